package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.model.Category;
import com.ibm.rqm.planning.common.model.CategoryType;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.planning.service.copy.CustomAttributeItemCopyHandler;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A default implementation for items that support categories.
 * 
 * For each category associated with the item, use the category name and the category type to locate the matching category
 * in the target project area (either an existing one, or a newly created one), then attach it to the copied item.
 * 
 * Subclasses may override copyDeep_AfterCategories to continue the copy once the categories are set.
 * 
 */
public abstract class CategorizedItemCopyHandler<T extends Auditable & ICategorizedItem, F extends IAuditable> extends CustomAttributeItemCopyHandler<T, F>
{
	private static final String[] HINT_PROPS = new String[] { ICategoryType.NAME_PROPERTY, ICategoryType.ARCHIVED_PROPERTY };

	private final CopyCorrelationAlternatives.CorrelationType m_correlationType;
	private final IColumnMappingService.ArtifactType m_artifactType;

	protected CategorizedItemCopyHandler(IItemType itemType, IColumnMappingService.ArtifactType artifactType, CopyCorrelationAlternatives.CorrelationType categoryCorrelationType,
			CopyCorrelationAlternatives.CorrelationType customAttrCorrelationType)
	{
		super(itemType, customAttrCorrelationType);
		m_artifactType = artifactType;
		m_correlationType = categoryCorrelationType;
	}

	@Override
	protected final void copyDeep_AfterCustomAttrs(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException
	{
		ICategoryRestService crSvc = getService(ICategoryRestService.class);
		IColumnMappingService cmSvc = getService(IColumnMappingService.class);

		List<ICategoryHandle> toCollections = (toItem).getCollections();
		// The target's category list is emptied first so that only categories resolved below end
		// up on the copied item. An item with no source categories is left with none.
		toCollections.clear();

		// Clear every category slot (setS0, setS1, ...) on the target item via reflection,
		// stopping at the first index without a setter.
		Class<?> categorizedItemClass = fromItem.getClass();
		ICategoryHandle nullHandle = null;
		int index = 0;
		while (true)
		{
			Method setter;
			try
			{
				// Category slots are looked up on the source item's runtime class but invoked on
				// toItem, which is fine because both share the type T. The loop relies on slot
				// setters being numbered contiguously from zero, so any gap ends the clearing
				// early.
				setter = categorizedItemClass.getMethod("setS" + index, ICategoryHandle.class);
			}
			catch (NoSuchMethodException e1)
			{
				// Ok, there are no more categories with this index. Leave the loop
				break;
			}
			try
			{
				// The single null argument must be passed through a variable typed as
				// ICategoryHandle. A bare null literal would be read as a null varargs array
				// rather than one null argument.
				setter.invoke(toItem, nullHandle);
			}
			catch (Exception e2)
			{
				// Reflection failures, including a setter that throws, are wrapped so the caller
				// only sees TeamRepositoryException.
				TeamRepositoryException teamRepositoryException = new TeamRepositoryException(e2);
				throw teamRepositoryException;
			}
			++index;
		}

		List<ICategoryHandle> fromCollections = (fromItem).getCollections();

		int numCategories = fromCollections.size();
		
		// only search if there are categories on the from item
		if (numCategories > 0){
			//create parameters for query			
			BaseCategoryQueryModel.CategoryQueryModel m = BaseCategoryQueryModel.CategoryQueryModel.ROOT;
			com.ibm.team.repository.common.query.IItemQuery q = IItemQuery.FACTORY.newInstance(m);
			UUID[] inParams = new UUID[numCategories];
			int inArgsIdx = 0;
			for (ICategoryHandle fromCategoryHandle : fromCollections) {
				inParams[inArgsIdx] = fromCategoryHandle.getItemId();
				inArgsIdx++;
			}
			
			//create in list predicate to run query with
			List<Object> queryParams = new ArrayList<Object>();
			// The IDs are bound as query parameters, with their values collected into queryParams
			// in the same order. That list must be passed unchanged to queryItems.
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(
					m.itemId(), inParams, queryParams, q);
			
			//add filter for searching from inList, archived items and archived category types
			q.filter(inListPredicate._and(m.archived()._isFalse()._and(
					m.categoryType().archived()._isFalse())));
			
			//retrieve query service so query can be run
			IQueryService qSvc = context.getQueryService();
			// Results come back in pages of 512, and the loop follows page tokens until no page
			// remains. Source categories not returned by the query are never copied.
			com.ibm.team.repository.common.query.IItemQueryPage page = qSvc.queryItems(q, queryParams.toArray(), 512);
			
			while (true) {
				Iterator itemsIt = page.getItemHandles().iterator();
				while (true) {
					if (!itemsIt.hasNext()) {
						break;
					}
					ICategoryHandle fromCategoryHandle = (ICategoryHandle) itemsIt.next();
					ICategoryHandle targetCategoryHandle = null;
					targetCategoryHandle = maybeGetTargetCategory(fromCategoryHandle, context, crSvc, cmSvc, toItem);
					// A null result means the category or its type was skipped or could not be
					// matched. Such categories are left off the target item without raising an
					// error.
					if (targetCategoryHandle != null)
						toCollections.add(targetCategoryHandle);
				}
				if (!page.hasNext())
					break;
				page = (com.ibm.team.repository.common.query.IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
		}
		
		// In copy mode, a snapshot of this item's final target categories is recorded in the
		// context, grouped by item type. It is a copy, so later changes to toCollections do not
		// affect it.
		if (context.inCopyMode())
		{
			IItemType itemType = toItem.getItemType();
			Map<IItemType, Collection<Collection<IItemHandle>>> categoryMap = context.getCategoryMap();
			Collection<Collection<IItemHandle>> categoriesForGivenType = categoryMap.get(itemType);
			if (categoriesForGivenType == null)
			{
				categoriesForGivenType = new ArrayList<Collection<IItemHandle>>();
				categoryMap.put(itemType, categoriesForGivenType);
			}
			Collection<IItemHandle> categories = new ArrayList<IItemHandle>(toCollections.size());
			categories.addAll(toCollections);
			categoriesForGivenType.add(categories);
		}

		// This runs only after categories and category columns are set, so subclasses can rely on
		// them being in place.
		copyDeep_AfterCategories(context, fromItem, toItem);
	}

	@SuppressWarnings("unused")
	protected void copyDeep_AfterCategories(ICopyContext context, T fromItem, T toItem)
			throws TeamRepositoryException {
	}

	/**
	 * Retrieves the category handle of the category in the target project area that corresponds to the source one. The two are identified by category name, category source scope and category type
	 * name.
	 */
	private ICategoryHandle maybeGetTargetCategory(ICategoryHandle inputCategoryHandle, ICopyContext context, ICategoryRestService crSvc,
			IColumnMappingService cmSvc, T toItem) throws TeamRepositoryException
	{
		IRepositoryItemService rSvc = context.getRepoService();

		ICategory category = (ICategory) rSvc.fetchItem(inputCategoryHandle, IRepositoryItemService.COMPLETE);
		if (category.isArchived())
			return null;

		ICategoryType inputCategoryType = (ICategoryType) rSvc.fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);
		if (inputCategoryType.isArchived())
			return null;

		CategoryTypeAlternativeRetriever categoryTypeSelector = new CategoryTypeAlternativeRetriever(inputCategoryType.getScope());

		// The source category type is correlated to a target type with the same scope, using name
		// as the hint. Correlation happens before the copy-mode check, so it also runs outside
		// copy mode.
		ICategoryTypeHandle categoryTypeHandle = context.getCorrelatedItem(new ManagedItemKeyValuePair(inputCategoryType), categoryTypeSelector, m_correlationType,
				new ManagedItemCorrelationIdentifier<ICategoryType, ICategoryTypeHandle>()
				{
					@Override
					public String getItemNameHelper(ICategoryType category)
					{
						return category.getName();
					}
				});

		// Outside copy mode no target category is resolved or created, and the caller adds
		// nothing.
		if (!context.inCopyMode())
			return null;

		if (categoryTypeHandle == null)
		{
			return null;
		}

		// Find the matching category in the target project area, or create it.
		ICategoryType categoryType = (ICategoryType) rSvc.fetchItem(categoryTypeHandle, IRepositoryItemService.COMPLETE);
		// The context cache is keyed by category name plus target type UUID. It is checked first
		// so repeated categories across copied items resolve to one target without another lookup
		// or creation.
		ICategory targetCategory = (ICategory) context.findTargetCategory(category.getName(), categoryType.getItemId().getUuidValue());
		if (targetCategory == null)
		{
			// When the cache misses, the target project area is searched before anything is
			// created, which avoids duplicate categories with the same name and type.
			targetCategory = getTargetCategory(category.getName(), categoryType.getItemId(), crSvc, categoryType.getProjectArea());
			if (targetCategory != null)
				context.saveTargetCategory(category.getName(), categoryType.getItemId().getUuidValue(), targetCategory);
		}

		if (targetCategory == null)
		{
			// A new category is created only when neither the cache nor a search finds one. It
			// keeps the source name and external URI under the correlated target type.
			ICategoryRestService.ParamsPostCategory params = new ICategoryRestService.ParamsPostCategory();
			params.processArea = categoryType.getProjectArea().getItemId().getUuidValue();
			params.name = category.getName();
			params.newCategory = true;
			params.typeItemId = categoryType.getItemId().getUuidValue();
			params.typeName = categoryType.getName();
			params.typeItemType = categoryType.getScope();
			params.externalURI = category.getExternalURI();
			targetCategory = crSvc.postCategory(params);
			if (targetCategory != null)
				context.saveTargetCategory(category.getName(), categoryType.getItemId().getUuidValue(), targetCategory);
		}

		// The column mapping is updated even if postCategory returned null. In that case a null
		// category is passed on.
		cmSvc.setCategoryColumn(categoryType.getProjectArea(), m_artifactType, (CategoryType) categoryType, (Category) targetCategory, toItem);
		return targetCategory;
	}

	/**
	 * Safely retrieves the category used for the copy operation.
	 * 
	 * @returns category that corresponds to the input parameters. If there are multiple such items, the first one is returned.
	 */
	private ICategory getTargetCategory(String name, UUID typeId, ICategoryRestService crSvc, IProjectAreaHandle targetProjectArea) throws TeamRepositoryException
	{
		ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
		params.name = name;
		params.typeItemId = typeId.getUuidValue();
		params.processAreaUUID = targetProjectArea.getItemId().getUuidValue();

		// Only the first match is used; further matches are ignored. An empty result gives null.
		for (ICategory c : crSvc.getCategories(params))
			return c;

		return null;
	}

	/**
	 * Helper class to select the matching category type in a target project area, based on its scope and name.
	 */
	private final class CategoryTypeAlternativeRetriever implements ICopyContext.IAlternativeRetriever<ICategoryTypeHandle>
	{
		private final String m_scope;

		public CategoryTypeAlternativeRetriever(String scope)
		{
			m_scope = scope;
		}

		@Override
		public final HashMap<UUID, ICategoryTypeHandle> getAlternatives(IProjectAreaHandle projectArea, ICopyContext context, ICategoryTypeHandle sourceItem)
				throws TeamRepositoryException
		{
			ICategoryTypeRestService ctrSvc = getService(ICategoryTypeRestService.class);
			ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
			params.processAreaUUID = projectArea.getItemId().getUuidValue();
			params.includeArchived = false;
			ICategoryType[] results = ctrSvc.getCategoryTypes(params);

			HashMap<UUID, ICategoryTypeHandle> filteredResults = new HashMap<UUID, ICategoryTypeHandle>();

			/* keep only the category types with the same scope */
			for (int i = 0; i < results.length; i++)
			{
				// Only category types whose scope exactly equals the source type's scope are
				// offered as alternatives, keyed by item ID.
				if (results[i].getScope().equals(m_scope))
				{
					filteredResults.put(results[i].getItemId(), results[i]);
				}
			}
			return filteredResults;
		}

		@SuppressWarnings("restriction")
		@Override
		public final ICategoryTypeHandle getHintItem(ICategoryTypeHandle sourceItem, HashMap<?, ICategoryTypeHandle> alternatives, ICopyContext context)
				throws TeamRepositoryException
		{
			ICategoryTypeHandle hintItem = null;
			if (alternatives == null)
				return hintItem;

			IRepositoryItemService rSvc = context.getRepoService();

			// The source type is read through the source configuration, while the alternatives are
			// read from the repository with only the name and archived properties.
			ICategoryType sourceCategoryType = (ICategoryType) context.getConfigurationService().fetchItem(context.getSourceConfiguration(), sourceItem);

			String name = sourceCategoryType.getName();
			for (ICategoryTypeHandle categoryTypeHandle : alternatives.values())
			{
				ICategoryType categoryType = (ICategoryType) rSvc.fetchItem(categoryTypeHandle, HINT_PROPS);
				if (categoryType.isArchived())
					continue;
				String targetName = categoryType.getName();
				// An exact name match wins at once. Otherwise the last case-insensitive match seen
				// is kept, and because HashMap order is unspecified, it is arbitrary when there
				// are several. With no match the result is null.
				if (targetName.equals(name))
				{
					return categoryTypeHandle;
				}
				else if (targetName.equalsIgnoreCase(name))
					hintItem = categoryTypeHandle;
			}
			return hintItem;
		}

	}
}
