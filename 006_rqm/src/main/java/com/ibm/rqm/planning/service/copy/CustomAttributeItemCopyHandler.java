/*
 * Holds the shared copy logic for items that carry custom attributes, remapping each attribute and
 * value from the source project area onto a matching attribute in the target. The shallow step
 * copies values unchanged only inside the same project area. copyDeep correlates every source
 * attribute through the copy context and CustomAttributeAlternativeRetriever, including attributes
 * reached through enumerated values; the retriever lists same-scope, same-type, non-archived
 * target candidates and prefers a name match. The copy's source references are then swapped for
 * target ones. Subclasses pick the correlation type and extend behaviour through the two
 * _AfterCustomAttrs hooks, which run last.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IEnumeratedCustomAttributeItem;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.rqm.process.deployment.ProxiedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItem;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract superclass for the CustomAttribute copiers.
 */
public abstract class CustomAttributeItemCopyHandler<T extends Auditable&ICustomAttributeItem,F extends IAuditable> extends ProxiedItemCopyHandler<T,F> {

	/**
	 * Tells the copy context which target custom attributes may stand in for a source one, and
	 * which of them to suggest first.
	 */
	public static class CustomAttributeAlternativeRetriever implements ICopyContext.IAlternativeRetriever<ICustomAttributeHandle> {
		/**
		 * Builds the candidate map for one target project area. The source attribute's scope and
		 * type are fetched, then a paged query of 512 handles per page collects every non-archived
		 * attribute in projectArea with that scope and type. Results are keyed by item id, so
		 * repeated handles collapse into one entry.
		 */
		@SuppressWarnings("unchecked")
		public HashMap<UUID, ICustomAttributeHandle> getAlternatives(IProjectAreaHandle projectArea, ICopyContext context, ICustomAttributeHandle sourceItemHandle) throws TeamRepositoryException {
			IRepositoryItemService rSvc = context.getRepoService();
			IQueryService qSvc = context.getQueryService();
			HashMap<UUID, ICustomAttributeHandle> alternatives = new HashMap<UUID, ICustomAttributeHandle>();

			// Query all non-archived CustomAttributes in the target project area with the
			// same scope and type as the source item.
			BaseCustomAttributeQueryModel.CustomAttributeQueryModel model = BaseCustomAttributeQueryModel.CustomAttributeQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(model);
			List<Object> queryParams = new ArrayList<Object>();

			// get the source attrs scope and type
			ICustomAttribute sourceItem = (ICustomAttribute)rSvc.fetchItem(sourceItemHandle, ATTR_ALTERNATIVES_FIELDS);
			ItemScope scope = sourceItem.getScope();
			CustomAttributeType type = sourceItem.getType();
			IPredicate predicate = model.scope()._eq(query.newEnumArg());
			// Each parameter is added right after its arg is created, keeping the array in scope,
			// project area, type order to match the predicate's args.
			queryParams.add(scope);
			predicate = predicate._and(model.projectArea()._eq(query.newItemHandleArg()));
			queryParams.add(projectArea);
			predicate = predicate._and(model.type()._eq(query.newEnumArg())._and(model.archived()._isFalse()));
			queryParams.add(type);

			query.filter(predicate);
			IItemQueryPage page = qSvc.queryItems(query, queryParams.toArray(), 512);

			for (;;) {
				@SuppressWarnings("rawtypes")
				List results = page.getItemHandles();
				for (@SuppressWarnings("rawtypes")
				Iterator iter = results.iterator(); iter.hasNext();) {
					ICustomAttributeHandle attrHandle = (ICustomAttributeHandle)iter.next();
					alternatives.put(attrHandle.getItemId(), attrHandle);
				}
				// Stops once the current page has no successor; otherwise the next 512 handles are
				// fetched using the page token and the next start position.
				if (!page.hasNext()) break;
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
			return alternatives;
		}

		/**
		 * Picks the suggested alternative by name. An exact, case-sensitive match is returned at
		 * once; otherwise a case-insensitive match is kept, and when several match that way the
		 * one met last in the map's iteration order wins. For example, source Priority against
		 * candidates PRIORITY and priority returns whichever of those two comes later, while a
		 * candidate named Priority is returned immediately. Null alternatives or no match give
		 * null.
		 */
		public ICustomAttributeHandle getHintItem(ICustomAttributeHandle sourceItem, HashMap<?, ICustomAttributeHandle> alternatives, ICopyContext context) throws TeamRepositoryException {
			ICustomAttributeHandle hintItem  = null;

			if (alternatives == null)
				return hintItem;

			// The source name is read through the configuration service in the source
			// configuration, while each candidate is fetched separately from the repository with
			// only its name field.
			IRepositoryItemService rSvc = context.getRepoService();

			// get the name of the source attr
			ICustomAttribute sourceAttr = (ICustomAttribute)context.getConfigurationService().fetchItem(
					context.getSourceConfiguration(), sourceItem);
			String name = sourceAttr.getName();

			// return the first alternative with the same name
			// else fall back to a case insensitive name match
			for (ICustomAttributeHandle attrHandle : alternatives.values()) {
				ICustomAttribute attr = (ICustomAttribute)rSvc.fetchItem(attrHandle, ATTR_HINTS_FIELDS);

				String compareName = attr.getName();
				if (compareName.equals(name)) {
					return attrHandle;
				}
				if (compareName.equalsIgnoreCase(name)) {
					hintItem = attrHandle;
				}
			}
			return hintItem;
		}

		/**
		 * Field lists for partial fetches: hints need only the name, and alternatives need only
		 * scope and type.
		 */
		private static final String[] ATTR_HINTS_FIELDS = new String[] { PlanningPackage.eINSTANCE.getCustomAttribute_Name().getName() };

		private static final String[] ATTR_ALTERNATIVES_FIELDS = new String[] {
				PlanningPackage.eINSTANCE.getCustomAttribute_Scope().getName(),
				PlanningPackage.eINSTANCE.getCustomAttribute_Type().getName() };
	}

	private interface CustomAttributeCallback {
		public void run(ICustomAttribute attr) throws TeamRepositoryException;
	}

	/**
	 * Final, so subclasses add shallow-copy work through copyAlways_AfterCustomAttrs, which runs
	 * after the value copy whether or not that copy happened; correlating attributes is left to
	 * copyDeep.
	 */
	@Override
	protected final void copyAlways_AfterProjectAreaSet(final ICopyContext context, final T fromItem, final T toItem) throws TeamRepositoryException {
		// delay retrieving alternatives until they are needed, see: copyDeep

		// when copying within the same project area, copy the source custom attribute values directly
		if (context.isSameProjectArea() && context.inCopyMode()) {
			// Within one project area no correlation is done: each value is read and written under
			// the same source attribute.
			final IRepositoryItemService rSvc = context.getRepoService();

			List<ICustomAttributeHandle> fromAttrHandles = fromItem.getCustomAttributes();
			forEachCustomAttr(fromAttrHandles, new CustomAttributeCallback() {
				public void run(final ICustomAttribute attr) throws TeamRepositoryException {
					toItem.setValue(attr, fromItem.getValue(attr));
				}
			}, rSvc);
		}
		copyAlways_AfterCustomAttrs(context, fromItem, toItem);
	}

	/**
	 * Final; deep work for subclasses goes in copyDeep_AfterCustomAttrs, which runs after every
	 * attribute has been handled.
	 */
	@Override
	protected final void copyDeep(ICopyContext context, T fromItem, final T toItem) throws TeamRepositoryException {
		IRepositoryItemService rSvc = context.getRepoService();

		// Builds one list of attribute handles to process: the item's direct custom attributes, if
		// any, plus, for enumerated items, the attribute behind each enumerated value, fetched one
		// value at a time. An attribute with several values therefore appears once per value.
		List<ICustomAttributeHandle> fromAttrHandles = new ArrayList<ICustomAttributeHandle>();

		List<ICustomAttributeHandle> fromCustAttrHandles = fromItem.getCustomAttributes();
		if(fromCustAttrHandles != null) {
			for (ICustomAttributeHandle fromCustAttrHandle : fromCustAttrHandles) {
				fromAttrHandles.add(fromCustAttrHandle);
			}
		}

		if (fromItem instanceof IEnumeratedCustomAttributeItem) {
			List<ICustomAttributeValueHandle> fromEnumeratedAttrHandles = ((IEnumeratedCustomAttributeItem) fromItem).getEnumeratedCustomAttributeValues();
			for (ICustomAttributeValueHandle handle : fromEnumeratedAttrHandles) {
				ICustomAttributeValue value = (ICustomAttributeValue)rSvc.fetchItem(handle, null);
				fromAttrHandles.add(value.getCustomAttribute());
			}
		}
		
		forEachCustomAttr(fromAttrHandles, new CustomAttributeCallback() {
			public void run(final ICustomAttribute attr) throws TeamRepositoryException {
				// Finds the target attribute matching this source attribute through the context,
				// which can use the retriever's candidates and name hint; this runs before the
				// mode check, so it happens in compare mode too.
				ICustomAttributeHandle toAttributeHandle = context.getCorrelatedItem(
						new ManagedItemKeyValuePair(attr),
						new CustomAttributeAlternativeRetriever(),
						m_customAttributeCorrelationType,
						new ManagedItemCorrelationIdentifier<ICustomAttribute, ICustomAttributeHandle>() {
							@Override
							protected String getItemNameHelper(ICustomAttribute item) {
								return item.getName();
							}
						});
				// Compare mode stops after correlating and leaves toItem untouched.
				if (!context.inCopyMode())
					return;	// no need to deep copy in compare mode
				
				// The copy still holds the source references, so they are removed first. For an
				// enumeration, only the first enumerated value of fromItem whose attribute is this
				// one is dropped from toItem and kept in value; for other types the attribute
				// itself is dropped.
				ICustomAttributeValue value = null;
				if (attr.getType().getValue() == CustomAttributeType.ENUMERATION) {
					// want to just remove the individual custom attribute value instead of removing all of them
					// get list of all values
					List<ICustomAttributeValueHandle> enumeratedValues = ((IEnumeratedCustomAttributeItem) fromItem).getEnumeratedCustomAttributeValues();
					// find the value to remove from toItem
					for (Iterator<ICustomAttributeValueHandle> iterator = enumeratedValues.iterator(); iterator.hasNext();) {
						ICustomAttributeValueHandle valueH = iterator.next();
						ICustomAttributeValue enumeratedValue = (ICustomAttributeValue) rSvc.fetchItem(valueH, null);
						if (enumeratedValue.getCustomAttribute().sameItemId(attr)) {
							((IEnumeratedCustomAttributeItem)toItem).getEnumeratedCustomAttributeValues().remove(valueH);
							value = enumeratedValue;
							break;
						}
					}
				} else {
					((ICustomAttributeItem)toItem).removeCustomAttribute(attr);
				}

				// With no correlated target, the source reference stays removed and nothing
				// replaces it.
				if (toAttributeHandle == null)
					return;

				ICustomAttribute toAttr  = (ICustomAttribute)rSvc.fetchItem(toAttributeHandle, IRepositoryItemService.COMPLETE);
				// Non-enumeration targets get the attribute added and the source value set under
				// it. Enumeration targets need a value object in the target, found in this order:
				// the context cache keyed by value name and target attribute id, then a lookup
				// through the REST service, then creation by post. If all three fail, no value is
				// added.
				if (toAttr.getType().getValue() != CustomAttributeType.ENUMERATION) {
					((ICustomAttributeItem)toItem).addCustomAttribute(toAttr);
					((ICustomAttributeItem)toItem).setValue(toAttr, ((ICustomAttributeItem)fromItem).getValue(attr));
				} else {
					// For Enumerated values, first check to see if it's already been copied over.
					// If it has, try to get it.
					// If it has not, create a new one.
					// If it can't be created, don't add the value to the new item.
					if (value != null) {
						ICustomAttributeValueRestService valueSvc = getService(ICustomAttributeValueRestService.class);
						ICustomAttributeValue targetValue = (ICustomAttributeValue) context.findTargetEnumeratedCustomAttributeValue(value.getName(), toAttr.getItemId().getUuidValue());
						if (targetValue == null) {
							targetValue = getTargetCustomAttributeValue(value.getName(), toAttr.getItemId(), valueSvc);
							if (targetValue != null) {
								// Caching the found value lets later items in this copy take it
								// from the context without another service call.
								context.saveTargetEnumeratedCustomAttributeValue(targetValue.getName(), targetValue.getCustomAttribute().getItemId().getUuidValue(), targetValue);
							}
						}

						if (targetValue == null) {
							ICustomAttributeValueRestService.ParamsPostCustomAttributeValue postParam = new ICustomAttributeValueRestService.ParamsPostCustomAttributeValue();
							postParam.newCustomAttributeValue = true;
							postParam.customAttributeItemId = toAttr.getItemId().getUuidValue();
							postParam.name = value.getName();
							postParam.processArea = toAttr.getProjectArea().getItemId().getUuidValue();

							targetValue = valueSvc.postCustomAttributeValue(postParam);

							if (targetValue != null) {
								context.saveTargetEnumeratedCustomAttributeValue(value.getName(), toAttr.getItemId().getUuidValue(), targetValue);
							}
						}
						
						if (targetValue != null) {
							((IEnumeratedCustomAttributeItem)toItem).getEnumeratedCustomAttributeValues().add(targetValue);
						}
					}
				}
			}
		}, rSvc);

		// Finalize the copy for derived classes.
		copyDeep_AfterCustomAttrs(context, fromItem, toItem);
	}

	/**
	 * Looks up an existing value by name under the given attribute id through the REST service; a
	 * null result is treated by the caller as not found.
	 */
	private ICustomAttributeValue getTargetCustomAttributeValue(String name, UUID customAttributeItemId, ICustomAttributeValueRestService cavSvc) throws TeamRepositoryException {
		ICustomAttributeValueRestService.ParamsGetCustomAttributeValue params = new ICustomAttributeValueRestService.ParamsGetCustomAttributeValue();
		params.name = name;
		params.customAttributeItemId = customAttributeItemId.getUuidValue();

		ICustomAttributeValue value = cavSvc.getCustomAttributeValue(params);
		return value;
	}
	
	/**
	 * Essentially copyAlways_AfterProjectAreaSet but with access to custom attributes.
	 * @param context copy referential information
	 * @param fromItem item in flight in the source
	 * @param toItem copy in flight into the target
	 */
	protected void copyAlways_AfterCustomAttrs(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException {}

	/**
	 * Essentially copyDeep but with access to custom attributes.
	 * @param context copy referential information
	 * @param fromItem item in flight in the source
	 * @param toItem copy in flight into the target
	 */
	protected void copyDeep_AfterCustomAttrs(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException {}

	// **************************************************************************************************

	protected CustomAttributeItemCopyHandler(IItemType itemType, CopyCorrelationAlternatives.CorrelationType customAttributeCorrelationType) {
		super(itemType);
		
		// Passed to every getCorrelatedItem call, so each subclass chooses how its custom
		// attributes are correlated.
		m_customAttributeCorrelationType = customAttributeCorrelationType;
	}

	/**
	 * Fetches the handles in full, in batches of at most 2048, and runs the callback once per
	 * fetched attribute; null or empty input returns without a fetch. With 5000 handles, the
	 * batches cover 0 to 2048, 2048 to 4096 and 4096 to 5000, after which the remaining count is 0
	 * and the loop ends.
	 */
	private static void forEachCustomAttr(List<ICustomAttributeHandle> attrHandles, CustomAttributeCallback callback, IRepositoryItemService rSvc) throws TeamRepositoryException {
		if (attrHandles == null || attrHandles.size() == 0)
			return;

		// fetch the attributes in batches of at most 2048 handles
		int listSize = attrHandles.size();
		int startIndex = 0;
		int toIndex = 2048;
		// A list of 2048 handles or fewer is used whole, giving a single batch after which the
		// remaining size is zero or negative.
		List<ICustomAttributeHandle> subList = listSize <= toIndex ? attrHandles : attrHandles.subList(startIndex, toIndex);
		for (;;) {
			IItem[] attrs = rSvc.fetchItems(subList.toArray(new IItemHandle[subList.size()]), IRepositoryItemService.COMPLETE);
			for(IItem attr : attrs) {
				callback.run((ICustomAttribute)attr);
			}

			int remainingSize = listSize - toIndex;
			if (remainingSize <= 0)
				return;
			startIndex = toIndex;
			// The end index advances by a full 2048 or only by the remainder, so it never passes
			// listSize.
			toIndex += remainingSize > 2048 ? 2048 : remainingSize;
			subList = attrHandles.subList(startIndex, toIndex);
		}
	}

	private final CopyCorrelationAlternatives.CorrelationType m_customAttributeCorrelationType;

}
