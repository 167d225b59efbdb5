/*
 * Serves custom attribute enumeration values over REST. It looks them up, creates and edits them,
 * unarchives them, marks them as an attribute's default, and converts them to DTOs. Every read
 * goes through getCustomAttributeValues, which queries committed items and then merges in matching
 * values saved earlier in the current transaction; getCustomAttributeValue narrows that result to
 * at most one value. Writes go through postCustomAttributeValue, which resolves the existing
 * value, checks permission, validates input and saves inside a bucket lock keyed by attribute id
 * plus name. Holding that lock makes the duplicate checks and the save run as one step. Purge and
 * restore are handed to handler objects built around this service.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.item.enhance.impl.EnhancedItemFactory;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.rest.BasePagedSearchRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; each method obtains the repository, query, permission and lock
 * services through getService on every call.
 */
public class CustomAttributeValueRestService extends BasePagedSearchRestService implements ICustomAttributeValueRestService {

	/**
	 * Picks one of three lookups by which parameters are set. An item id wins and fetches that
	 * single item directly, with no archive, purge or sort filtering. Otherwise a name plus an
	 * attribute id matches the name under that attribute. Otherwise processArea is required and
	 * selects values by project area, optionally narrowed to one attribute.
	 */
	@Override
	public ICustomAttributeValue[] getCustomAttributeValues(ParamsGetCustomAttributeValue params)
			throws TeamRepositoryException {
		BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel queryModel = BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Each query branch replaces this array, and its order must match the order in which the
		// newUUIDArg and newStringArg placeholders are created in the predicate.
		Object[] queryParams = IQueryService.EMPTY_PARAMETERS;
		IPredicate predicate = null;

		if (RestUtils.isParameterSet(params.itemId)) {
			ICustomAttributeValueHandle valueHandle = (ICustomAttributeValueHandle) ICustomAttributeValue.ITEM_TYPE
					.createItemHandle(UUID.valueOf(params.itemId), null);
			ICustomAttributeValue[] results = new ICustomAttributeValue[1];
			results[0] = (ICustomAttributeValue) (getService(IRepositoryItemService.class))
					.fetchItem(valueHandle, IRepositoryItemService.COMPLETE);
			// Returns before the transaction merge below, so an id lookup ignores includeArchived
			// and isSortAlphabetically.
			return results;
		} else if (RestUtils.isParameterSet(params.name) && RestUtils.isParameterSet(params.customAttributeItemId)) {
			predicate = queryModel.customAttribute().itemId()._eq(query.newUUIDArg());
			// Both sides are upper-cased, so a stored name "Red" matches params.name "RED".
			predicate = predicate._and(queryModel.name()._upper()._eq(query.newStringArg()._upper()));
			queryParams = new Object[] { UUID.valueOf(params.customAttributeItemId), params.name };
			if (!params.includeArchived) {
				predicate = predicate._and(queryModel.archived()._isFalse());
			}
		} else {
			// Without processArea there is nothing to scope the search, so the call fails instead
			// of querying across project areas.
			if (!RestUtils.isParameterSet(params.processArea)) {
				throw new TeamRepositoryException(
						Messages.getClientString("Planning_MissingParameter", "processArea")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			UUID projectAreaUUID = UUID.valueOf(params.processArea);
			if (RestUtils.isParameterSet(params.customAttributeItemId)) {
				predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
				predicate = predicate._and(queryModel.customAttribute().itemId()._eq(query.newUUIDArg()));
				queryParams = new Object[] { projectAreaUUID, UUID.valueOf(params.customAttributeItemId) };
				if (!params.includeArchived) {
					predicate = predicate._and(queryModel.archived()._isFalse());
				}
			} else {
				predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
				// Only the first flag that is set applies, tested in this order: isPurged,
				// isNotPurged, then isArchived (archived but not purged). If none is set, archived
				// values are dropped unless includeArchived is true.
				if (params.isPurged) {
					predicate = predicate._and(queryModel.purged()._isTrue());
				} else if (params.isNotPurged) {
					predicate = predicate._and(queryModel.purged()._isFalse());
				} else if (params.isArchived) {
					predicate = predicate._and(queryModel.archived()._isTrue())
							._and(queryModel.purged()._isFalse());
				} else if (!params.includeArchived) {
					predicate = predicate._and(queryModel.archived()._isFalse());
				}
				queryParams = new Object[] { projectAreaUUID };
			}
		}

		if (params.isSortAlphabetically) {
			query.orderByAscUsingLocale(queryModel.name());
		}

		query.filter(predicate);

		IQueryService qSvc = getService(IQueryService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// Handles are fetched in pages of 512, and the first page is passed with both services to
		// getAllItemsForPages to build the item list.
		IItemQueryPage page = qSvc.queryItems(query, queryParams, 512);

		List<IItem> results = CommonUtils.getAllItemsForPages(page, rSvc, qSvc);

		List<IItemHandle> itemsSaved = new ArrayList<IItemHandle>();
		List<IItemHandle> itemsDeleted = new ArrayList<IItemHandle>();

		// Collects handles of custom attribute values saved or deleted in the current transaction,
		// so that values written earlier in the same transaction can be merged into the result;
		// only the saved ones are used.
		rSvc.itemsModifiedInTxn(IDataQuery.FACTORY.newInstance(queryModel), itemsSaved, itemsDeleted);

		ICustomAttributeValue value;
		for (IItemHandle handle : itemsSaved) {
			IItem item = EnhancedItemFactory.INSTANCE.enhanceAsSelfFetchingItemHandle(handle, rSvc).getFullState();
			value = (ICustomAttributeValue) item;
			// Only the name plus attribute lookup merges transaction items. Here the name test is
			// case-sensitive, unlike the query, and archived values are skipped even when
			// includeArchived is set.
			if (RestUtils.isParameterSet(params.name) && RestUtils.isParameterSet(params.customAttributeItemId)
					&& value.getName().equals(params.name)
					&& value.getCustomAttribute().getItemId().getUuidValue().equals(params.customAttributeItemId)
					&& (!value.isArchived())) {
				int foundIndex = -1;
				int i = 0;
				for (IItem intermedVal : results) {
					if (intermedVal.sameItemId(value)) {
						foundIndex = i;
						break;
					}
					i++;
				}
				// A value already in the results is replaced in place, keeping its position and
				// any alphabetical order; a value not yet present is appended at the end, outside
				// that order.
				if (foundIndex != -1) {
					results.remove(foundIndex);
					results.add(foundIndex, value);
				} else {
					results.add(value);
				}
			}
		}

		return results.toArray(new ICustomAttributeValue[results.size()]);
	}

	/**
	 * Narrows getCustomAttributeValues to one value: no match gives null, one match returns that
	 * value, and two or more throw an error carrying the count. For example, three values matching
	 * "red" under one attribute fail with 3.
	 */
	@Override
	public ICustomAttributeValue getCustomAttributeValue(ParamsGetCustomAttributeValue params)
			throws TeamRepositoryException {

		ICustomAttributeValue[] values = getCustomAttributeValues(params);

		if ((values == null) || (values.length <= 1)) {

			if ((values != null) && (values.length == 1)) {

				return values[0];

			}

			return null;

		}

		throw new TeamRepositoryException(
				Messages.getClientString("CustomAttributeRestService_2", Integer.valueOf(values.length))); //$NON-NLS-1$
	}

	public CustomAttributeEnumerationValueDTO getCustomAttributeEnumerationValueDTO(ParamsGetCustomAttributeValue params)
			throws TeamRepositoryException {
		// Passes params.includVariable through, so the DTO carries the attribute reference only
		// when the caller asks for it.
		return CustomAttributeValueToDTO(getCustomAttributeValue(params), params.includVariable);
	}

	@Override
	public CustomAttributeEnumerationValueDTO[] getCustomAttributeValuesDTO(ParamsGetCustomAttributeValue params)
			throws TeamRepositoryException {

		return toDTO(getCustomAttributeValues(params), params.includVariable);
	}

	/**
	 * Posts each entry in order; if one entry throws, the exception leaves the loop and no DTO
	 * array is returned for the batch.
	 */
	public CustomAttributeEnumerationValueDTO[] postCustomAttributeValuesDTO(ParamsPostCustomAttributeValue[] params)
			throws TeamRepositoryException {
		List<CustomAttributeEnumerationValueDTO> dtoList = new ArrayList<CustomAttributeEnumerationValueDTO>();
		for (ParamsPostCustomAttributeValue param : params) {
			dtoList.add(postCustomAttributeEnumerationValueDTO(param));
		}
		return dtoList.toArray(new CustomAttributeEnumerationValueDTO[dtoList.size()]);
	}

	/**
	 * Creates or edits one value, with params.newCustomAttributeValue choosing the path. For a new
	 * value, an archived match is unarchived and returned, a live match is a duplicate error, and
	 * no match creates a fresh item. For an edit, the value found by the lookup is copied for
	 * modification.
	 */
	@Override
	public ICustomAttributeValue postCustomAttributeValue(ParamsPostCustomAttributeValue params)
			throws TeamRepositoryException {
		final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		ICustomAttributeValue value = null;
		boolean isNew = false;

		IPermissionService permissionSvc = getService(IPermissionService.class);

		ParamsGetCustomAttributeValue getParams = null;
		getParams = new ParamsGetCustomAttributeValue();
		getParams.processArea = params.processArea;
		getParams.name = params.name;
		getParams.customAttributeItemId = params.customAttributeItemId;
		getParams.itemId = params.itemId;

		// The lookup runs before the permission check and before the name is truncated, so it
		// searches with the full submitted name.
		value = getCustomAttributeValue(getParams);
		final IProjectAreaHandle processArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
				.createItemHandle(UUID.valueOf(params.processArea), null);
		// Requires the edit action for custom attribute saves in the process area given by params
		// before anything is written.
		permissionSvc.assertPermissionProcessAreaParam(params, "com.ibm.rqm.planning.customattribute.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$

		if (params.newCustomAttributeValue) {
			isNew = true;
			if (value != null) {
				if (value.isArchived()) {
					// The changes go onto a working copy, and the item returned by saveItem is
					// what the caller receives. On this path the new name, archive flag and
					// setDefault in params are not applied.
					value = (ICustomAttributeValue) value.getWorkingCopy();
					value.setArchived(false);
					value = TransactionUtils.saveItem(rSvc, value);

					return value;
				}
				ICustomAttribute customAttribute = (ICustomAttribute) rSvc.fetchItem(value.getCustomAttribute(), null);
				throw new TeamRepositoryException(Messages.getClientString("CustoAttributeRestService_3", //$NON-NLS-1$
						customAttribute.getName(), value.getName()));
			}
			value = (ICustomAttributeValue) ICustomAttributeValue.ITEM_TYPE.createItem();
			value.setProjectArea((IProjectAreaHandle) IProjectArea.ITEM_TYPE
					.createItemHandle(UUID.valueOf(params.processArea), null));
		} else {
			value = (ICustomAttributeValue) value.getWorkingCopy();
		}

		// A purged value is returned unchanged and nothing is saved.
		if (value.isPurged()) {
			return value;
		}

		// Query is going to fail if the name is too long, so truncate it to
		// 250 characters if it is over
		if (RestUtils.isParameterSet(params.name) && (params.name.length() > 250L)) {
			params.name = params.name.substring(0, 250);
		}

		ICustomAttribute attribute = null;

		// A new value needs both a name and an attribute. An edit keeps its attribute and changes
		// the name only when a name is given.
		if (isNew) {
			if (!RestUtils.isParameterSet(params.name)) {

				throw new TeamRepositoryException(Messages.getClientString("CustoAttributeRestService_4")); //$NON-NLS-1$
			}
			if (!RestUtils.isParameterSet(params.customAttributeItemId)) {
				throw new TeamRepositoryException(
						Messages.getClientString("Planning_MissingParameter", "customAttributeItemId")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			value.setName(params.name);

			if (params.customAttributeItemId == null) {
				throw new TeamRepositoryException(
						Messages.getClientString("Planning_MissingParameter", "customAttributeItemId")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			ICustomAttributeHandle customAttributeHandle = (ICustomAttributeHandle) ICustomAttribute.ITEM_TYPE
					.createItemHandle(UUID.valueOf(params.customAttributeItemId), null);

			// The fetched attribute is kept in attribute, so the default step at the end reuses it
			// without a second fetch.
			attribute = (ICustomAttribute) rSvc.fetchItem(customAttributeHandle, null);
			value.setCustomAttribute(attribute);
		} else {
			if (RestUtils.isParameterSet(params.name)) {
				value.setName(params.name);
			}

			// An edit overwrites the name with params.name when one is given and sets the archived
			// flag only when it differs from the stored one.
			if (params.archive != value.isArchived()) {
				value.setArchived(params.archive);
			}
		}

		final ICustomAttributeValue finalValue = value;
		ICustomAttributeValue val = null;
		// Joins the attribute UUID string and the value name with no separator, so two saves of
		// the same name under one attribute contend for the same bucket. The key is built after
		// truncation, so it uses the name that is stored.
		String bucketKey = new StringBuilder(String.valueOf(value.getCustomAttribute().getItemId().getUuidValue()))
				.append(value.getName()).toString();
		IBucketLockService bucketLockService = getService(IBucketLockService.class);
		// Tries up to 10 times. On a collision the code re-checks for a committed duplicate and
		// retries. On the tenth collision (attempt 9) it rethrows the lock error with a reworded
		// message, and a successful run reaches the break below.
		for (int attempt = 0; attempt < 10; attempt++) {
			try {

				val = bucketLockService
						.runInTransactionS(new ITransactionRunnable<ICustomAttributeValue>() {
							@Override
							public ICustomAttributeValue run() throws TeamRepositoryException {
								// Archived values skip both duplicate checks, so archiving a value
								// never fails on its name. Running the checks inside the lock
								// keeps another save under the same key from committing between
								// the check and the save.
								if (finalValue.isArchived() != true) {
									assertNoDuplicate(finalValue);
									// assertNoDuplicate covers committed values; this second check
									// covers values saved earlier in the same transaction.
									assertNoDuplicateOnUncommitedItems(finalValue);
								}

								ICustomAttributeValue returnVal = TransactionUtils
										.saveItem(rSvc, finalValue);
								return returnVal;

							}
						}, processArea, ICustomAttributeValue.ITEM_TYPE.getName(), bucketKey);

			} catch (BucketLockCollisionException e) {
				// First check if this name exists so we don't make too many requests on the DB
				assertNoDuplicate(finalValue);
				// and then let another process fight for this lock
				if (9 == attempt) {
					String message = e.getLocalizedMessage();

					// Replaces the lock service's wording with the item type, so the error names
					// what was being saved.
					message = message.replace("BucketLock", "Custom Attribute Value"); //$NON-NLS-1$ //$NON-NLS-2$

					throw new TeamRepositoryException(message, e);
				}
				continue;
			}

			// Reached only when runInTransactionS returned without a collision, so val holds the
			// saved value.
			break;
		}

		// Making the value its attribute's default is a separate save on a working copy of the
		// attribute, outside the locked transaction.
		if (params.setDefault) {
			// An edited value has no attribute fetched yet
			if (attribute == null) {
				attribute = (ICustomAttribute) rSvc.fetchItem(val.getCustomAttribute(), null);
			}
			attribute = (ICustomAttribute) attribute.getWorkingCopy();
			attribute.setDefaultEnumerationValue(val);

			attribute = TransactionUtils.saveItem(rSvc, attribute);
		}

		return val;
	}

	/**
	 * Looks up values with the same name (ignoring case) under the same attribute and project
	 * area, archived ones included. It fails if one exists with a different item id, so an edit
	 * that keeps its own name passes. If more than one such value exists, getCustomAttributeValue
	 * throws its count error instead.
	 */
	private void assertNoDuplicate(ICustomAttributeValue value) throws TeamRepositoryException {
		ParamsGetCustomAttributeValue params = new ParamsGetCustomAttributeValue();
		params.processArea = value.getProjectArea().getItemId().getUuidValue();
		params.customAttributeItemId = value.getCustomAttribute().getItemId().getUuidValue();
		params.name = value.getName();
		params.includeArchived = true;

		ICustomAttributeValue duplicateCandidate = getCustomAttributeValue(params);
		if (duplicateCandidate != null && !value.sameItemId(duplicateCandidate)) {
			ICustomAttribute customAttribute = (ICustomAttribute) (getService(
					IRepositoryItemService.class)).fetchItem(value.getCustomAttribute(), null);
			throw new TeamRepositoryException(Messages.getClientString("CustoAttributeRestService_3", //$NON-NLS-1$
					customAttribute.getName(), duplicateCandidate.getName()));
		}
	}

	/**
	 * Scans every custom attribute value saved in the current transaction and fails on any whose
	 * name matches newValue's, ignoring case, under the same attribute. Unlike assertNoDuplicate,
	 * it does not exclude newValue's own item id or archived values.
	 */
	private void assertNoDuplicateOnUncommitedItems(ICustomAttributeValue newValue) throws TeamRepositoryException {
		BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel queryModel = BaseCustomAttributeValueQueryModel.CustomAttributeValueQueryModel.ROOT;

		IRepositoryItemService itemSvc = this
				.getService(IRepositoryItemService.class);

		List<IItemHandle> itemsSaved = new ArrayList<IItemHandle>();
		List<IItemHandle> itemsDeleted = new ArrayList<IItemHandle>();

		itemSvc.itemsModifiedInTxn(IDataQuery.FACTORY.newInstance(queryModel), itemsSaved, itemsDeleted);

		for (IItemHandle handle : itemsSaved) {
			IItem item = EnhancedItemFactory.INSTANCE.enhanceAsSelfFetchingItemHandle(handle, itemSvc).getFullState();
			ICustomAttributeValue value = (ICustomAttributeValue) item;
			if (value.getName().equalsIgnoreCase(newValue.getName())
					&& value.getCustomAttribute().sameItemId(newValue.getCustomAttribute())) {
				ICustomAttribute customAttribute = (ICustomAttribute) itemSvc
						.fetchItem(value.getCustomAttribute(), null);
				throw new TeamRepositoryException(Messages.getClientString("CustoAttributeRestService_3", //$NON-NLS-1$
						customAttribute.getName(), value.getName()));
			}
		}
	}

	/**
	 * The returned DTO always includes the attribute reference, whatever the caller's params say.
	 */
	public CustomAttributeEnumerationValueDTO postCustomAttributeEnumerationValueDTO(ParamsPostCustomAttributeValue params)
			throws TeamRepositoryException {
		final ICustomAttributeValue values = postCustomAttributeValue(params);
		return toDTO(new ICustomAttributeValue[] { values }, true)[0];
	}

	/**
	 * Converts the values in input order, so index i of the result belongs to values[i].
	 */
	public CustomAttributeEnumerationValueDTO[] toDTO(ICustomAttributeValue[] values, boolean includVariable)
			throws TeamRepositoryException {

		List<CustomAttributeEnumerationValueDTO> dtoList = new ArrayList<CustomAttributeEnumerationValueDTO>();
		for (ICustomAttributeValue value : values) {
			dtoList.add(CustomAttributeValueToDTO(value, includVariable));
		}
		return dtoList.toArray(new CustomAttributeEnumerationValueDTO[dtoList.size()]);
	}

	/**
	 * Fills the id, name and archive and purge flags for every value. Archived or purged values
	 * also get who modified them and the modification time as milliseconds in a string. Purged
	 * values stop there, with no project area, attribute or default flag.
	 */
	@Override
	public CustomAttributeEnumerationValueDTO CustomAttributeValueToDTO(ICustomAttributeValue value,
			boolean includeVariable) throws TeamRepositoryException {

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		CustomAttributeEnumerationValueDTO dto = RestFactory.eINSTANCE.createCustomAttributeEnumerationValueDTO();

		dto.setItemId(value.getItemId().getUuidValue());
		dto.setName(value.getName());
		dto.setArchived(value.isArchived());
		dto.setPurged(value.isPurged());

		if ((value.isArchived()) || (value.isPurged())) {
			IContributorHandle modifiedBy = value.getModifiedBy();
			if (modifiedBy != null) {
				IContributor contributor = (IContributor) rSvc.fetchItem(modifiedBy, null);
				dto.setModifiedBy(ContributorDTOManager.getInstance().getContributorDTO(contributor));
			}

			if (value.modified() != null) {
				dto.setModified(Long.toString(value.modified().getTime()));
			}

			if (value.isPurged()) {
				return dto;
			}
		}

		dto.setProjectAreaItemId(value.getProjectArea().getItemId().getUuidValue());

		ICustomAttributeHandle variableHandle = value.getCustomAttribute();
		// The attribute is fetched even when includeVariable is false, because the default check
		// below needs it.
		ICustomAttribute variable = (ICustomAttribute) (getService(
				IRepositoryItemService.class)).fetchItem(variableHandle, null);
		if (includeVariable) {
			NamedItemDTO variableDto = com.ibm.rqm.common.rest.dto.RestFactory.eINSTANCE.createNamedItemDTO();

			variableDto.setItemId(variable.getItemId());
			variableDto.setName(variable.getName());

			dto.setCustomAttribute(variableDto);
		}

		// isDefault is set only when true; for a value that is not the default, the DTO field
		// keeps its initial value.
		if ((variable.getDefaultEnumerationValue() != null)
				&& (variable.getDefaultEnumerationValue().sameItemId(value)))
			dto.setIsDefault(true);

		return dto;
	}

	@Override
	public PurgeHandler<ICustomAttributeValue> getPurgeHandler() {
		return new CustomAttributeValuePurgeHandler(this);
	}

	public RestoreHandler<ICustomAttributeValue> getRestoreHandler() {
		// This service is passed to the constructor that takes an ITrashService of custom
		// attribute values.
		return new CustomAttributeValueRestoreHandler(this);
	}
}
