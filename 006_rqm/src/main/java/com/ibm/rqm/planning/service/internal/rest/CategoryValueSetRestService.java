/*
 * Serves category value sets: each set is tied to a category type and a key category and holds a
 * list of category handles. A set is found by its item id, or else by type and key through
 * ICategoryRestService. postCategoryValueSet fetches or creates the set, applies removals and then
 * additions, saves only on change and returns a DTO; save wraps that call in a transaction status.
 * toDTO fetches every value category so that its name can be put into the DTO.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.ICategoryValueSetHandle;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryValueSetRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryMinimalDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValueSetDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.team.links.common.IReference;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * See: CategoryValueSetDTO.
 *
 */
public class CategoryValueSetRestService extends AbstractService implements ICategoryValueSetRestService { 

	/**
	 * Synchronized on this service instance, so only one post runs at a time here and the fetch,
	 * edit and save of a set do not interleave.
	 */
	@Override
	public synchronized CategoryValueSetDTO postCategoryValueSet(ParamsPostCategoryValueSet params) throws TeamRepositoryException {
		
		// Parameters that are not set become null, so getCategoryValueSet can choose between
		// lookup by item id and lookup by type and key.
		UUID itemId = RestUtils.isParameterSet(params.itemId) ? UUID.valueOf(params.itemId) : null;
		UUID categoryType = RestUtils.isParameterSet(params.categoryType) ? UUID.valueOf(params.categoryType) : null;
		UUID key = RestUtils.isParameterSet(params.key) ? UUID.valueOf(params.key) : null;
		
		ICategoryValueSet valueSet = this.getCategoryValueSet(itemId, categoryType, key);
		// When nothing is found, a new set is built from the given type and key handles and starts
		// with no values.
		if(valueSet == null) {
			valueSet = (ICategoryValueSet) ICategoryValueSet.ITEM_TYPE.createItem();
			valueSet.setCategoryType((ICategoryTypeHandle) ICategoryType.ITEM_TYPE.createItemHandle(categoryType, null));
			valueSet.setKey((ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(key, null));
		} else {
			// An existing set is edited through a working copy, which is what gets saved.
			valueSet = (ICategoryValueSet) valueSet.getWorkingCopy();
		}
		
		boolean needToSave = false;
		if (RestUtils.isParameterSet(params.valuesRemoved)) {
			// Removals run before additions, so an id in both lists ends up present; for example,
			// values [A], removed [A], added [A] gives [A] with needToSave true.
			for (String value : params.valuesRemoved) {
				final ICategoryHandle category = (ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(value), null);
				final List<ICategoryHandle> values = valueSet.getValues();
				// Matching is by item id, and ids not in the set are ignored without error.
				final ICategoryHandle found = (ICategoryHandle) findIn(values.toArray(new ICategoryHandle[values.size()]), category);
				if (found != null) {
					values.remove(found);
					needToSave = true;
				}
			}
		}
		
		// Any removal or addition that changes the values sets needToSave. A request that changes
		// nothing returns the copy without persisting it.
		if (RestUtils.isParameterSet(params.valuesAdded)) {
			for (String value : params.valuesAdded) {
				// The check runs against the growing list, so an id repeated in valuesAdded is
				// added only once.
				if (!this.isContained(value, valueSet.getValues())) {
					final ICategoryHandle category = (ICategoryHandle) ICategory.ITEM_TYPE.createItemHandle(UUID.valueOf(value), null);
					valueSet.getValues().add(category);
					needToSave = true;
				}
			}
		}
		
		if (needToSave) {
			// The saved item replaces the copy, so the returned DTO reflects the saved state.
			valueSet = saveValueSet(valueSet);
		}
		
		return toDTO(valueSet);
	}

	private boolean isContained(String categoryUuid, List<ICategoryHandle> values) {
		for (ICategoryHandle value : values) {
			// Compares the raw parameter string with the UUID's string value, so the string must
			// be in exactly that form to match.
			if (categoryUuid.equals(value.getItemId().getUuidValue())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public CategoryValueSetDTO getCategoryValueSetDTO(ParamsGetCategoryValueSet params) throws TeamRepositoryException {
		UUID itemId = RestUtils.isParameterSet(params.itemId) ? UUID.valueOf(params.itemId) : null;
		UUID categoryType = RestUtils.isParameterSet(params.categoryType) ? UUID.valueOf(params.categoryType) : null;
		UUID key = RestUtils.isParameterSet(params.key) ? UUID.valueOf(params.key) : null;
		
		ICategoryValueSet valueSet = this.getCategoryValueSet(itemId, categoryType, key);
		return toDTO(valueSet);
	}

	/**
	 * Obtains a category value set by its item id or by its category type and category key. 
	 * @param itemId			null if category type and key are set instead.
	 * @param categoryType		null if item id is set instead.
	 * @param key				null if item id is set instead.
	 * @return the value set
	 * @throws TeamRepositoryException
	 */
	public ICategoryValueSet getCategoryValueSet(final UUID itemId, final UUID categoryType, final UUID key) throws TeamRepositoryException {
		final ICategoryValueSet valueSet;
		if (itemId != null) {
			final ICategoryValueSetHandle handle = (ICategoryValueSetHandle) ICategoryValueSet.ITEM_TYPE.createItemHandle(itemId, null);
			valueSet = (ICategoryValueSet) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
		} else {
			// These asserts only take effect when assertions are enabled at run time.
			assert categoryType != null;
			assert key != null;
			valueSet = this.getService(ICategoryRestService.class).getCategoryValueSet(categoryType, key);
		}
		return valueSet;
	}

	/**
	 * Converts the value set to DTO
	 * 
	 * @param valueSet
	 *            value set
	 * @return DTO
	 * @throws TeamRepositoryException
	 */
	private CategoryValueSetDTO toDTO(final ICategoryValueSet valueSet) throws TeamRepositoryException { 
		// A lookup that finds no set yields a null DTO.
		if (valueSet == null) {
			return null;
		}
		final CategoryValueSetDTO dto = RestFactory.eINSTANCE.createCategoryValueSetDTO();

		dto.setItemId(valueSet.getItemId());
		dto.setStateId(valueSet.getStateId());
		// Assumes the set has both a category type and a key.
		dto.setCategoryTypeItemId(valueSet.getCategoryType().getItemId());
		dto.setKey(valueSet.getKey().getItemId());

		final List<ICategoryHandle> categoryHandles = valueSet.getValues();
		final ICategoryHandle[] handleArray = categoryHandles.toArray(new ICategoryHandle[categoryHandles.size()]);

		// All value categories are fetched in one call; the DTO's values follow the order of the
		// returned array.
		final IItem[] result = this.getService(IRepositoryItemService.class).fetchItems(handleArray, IRepositoryItemService.COMPLETE);
		for (IItem categoryItem : result) {
			// Each fetched item is cast to ICategory; only its id and name reach the minimal DTO.
			final ICategory category = (ICategory) categoryItem;
			final CategoryMinimalDTO catDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createCategoryMinimalDTO();
			catDTO.setItemId(category.getItemId());
			catDTO.setName(category.getName());
			dto.getValues().add(catDTO);
		}
		return dto;
	}
	
	private ICategoryValueSet saveValueSet(ICategoryValueSet wc) throws TeamRepositoryException {
		return TransactionUtils.saveItem(getService(IRepositoryItemService.class), wc);
	}

	public void linkAdded(IReference reference) throws TeamRepositoryException {
	}

	@Override
	public ITransactionStatus save(TransactionItem item, ParamsPostCategoryValueSet wrapper) throws TeamRepositoryException {
		final CategoryValueSetDTO result = this.postCategoryValueSet(wrapper);
		return new TransactionStatus(Status.OK_STATUS, result.getItemId(), (EObject) result);
	}

	/**
	 * Returns the first handle whose item id equals the given one, or null when none does.
	 */
	private static IItemHandle findIn(final IItemHandle[] handles, final IItemHandle handle) {
		for (int i = 0; i < handles.length; i++) {
			if (handle.getItemId().equals(handles[i].getItemId())) {
				return handles[i];
			}
		}
		return null;
	}

	public void archiveFollowUp(IItemHandle resource) throws TeamRepositoryException {
		// Archive follow-up is not supported for value sets; every call throws.
		throw new TeamRepositoryException("archiveFollowUp Not Supported");
	}
	
}
