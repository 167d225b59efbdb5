/*
 * Manages requirement types and the requirement items they hold in the repository. It can create,
 * save, list and delete types, and it reconciles a type's items against a list of incoming configs
 * matched by reqKey. fetchAllRequirementItemsInType resolves a type's item handles in batches of
 * 2048 into a reqKey map, which the add/update, remove and recover paths consult. New items are
 * created through the requirement item service and appended to a working copy of the type, which
 * is saved once at the end. Changed items go through updateItem, which stores the suspect flag
 * inside the version string and marks a version change as UPDATED on both the item and its work
 * item.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IPackageInfoHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItem.RequirementItemConfig;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.rqm.requirement.common.model.RequirementItem;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementTypeQueryModel;
import com.ibm.rqm.requirement.common.service.IPackageInfoService;
import com.ibm.rqm.requirement.common.service.IRequirementItemService;
import com.ibm.rqm.requirement.common.service.IRequirementTypeService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Collaborating services are looked up through getService on every call rather than held in
 * fields, so the class keeps no per-instance state beyond what it inherits.
 */
public class RequirementTypeService extends TestArtifactCommon implements IRequirementTypeService, com.ibm.rqm.planning.service.internal.IIdGeneratorService {

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementTypeService> CLAZZ = RequirementTypeService.class;
	/**
	 * Unfiltered query over every requirement type, built once when the class loads and reused by
	 * each findAllRequirementTypes call.
	 */
	private static final IItemQuery ALL_REQUIREMENT_TYPE_QUERY = createAllRequirementTypeQuery();

	private static IItemQuery createAllRequirementTypeQuery() {

		logger.trace(CLAZZ, "createAllRequirementTypeQuery", null); //$NON-NLS-1$

		BaseRequirementTypeQueryModel.RequirementTypeQueryModel root = BaseRequirementTypeQueryModel.RequirementTypeQueryModel.ROOT;

		IItemQuery allRequirementTypeQuery = IItemQuery.FACTORY.newInstance(root);

		logger.trace(CLAZZ, "createAllRequirementTypeQuery", null); //$NON-NLS-1$

		return allRequirementTypeQuery;
	}

	/**
	 * Builds a data query whose single selected column is the largest id over all requirement
	 * types.
	 */
	protected IDataQuery getMaxIdQuery() {
		logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$

		BaseRequirementTypeQueryModel.RequirementTypeQueryModel root = BaseRequirementTypeQueryModel.RequirementTypeQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(root);
		query.select(query.max(root.id()));
		logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$

		return query;

	}

	@Override
	public IRequirementType createRequirementType(String prefix, String name, String status) throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "createRequirementType", Util.paramsToString(prefix, name, status)); //$NON-NLS-1$
		
		// The freshly created item reports isNewItem, so the save below assigns it an id before
		// storing it.
		IRequirementType type =  (IRequirementType) IRequirementType.ITEM_TYPE.createItem();
		type.setPrefix(prefix);
		type.setName(name);
		type.setStatus(status);
		IRequirementType savedRequirementType = save(type);
		
		logger.trace(CLAZZ, "createRequirementType", Util.paramsToString(prefix, name, status)); //$NON-NLS-1$
		
		return savedRequirementType;
	}

	@Override
	public void deleteRequirementType(IRequirementTypeHandle typeHandle) throws TeamRepositoryException {
	
		logger.trace(CLAZZ, "deleteRequirementType", Util.paramsToString(typeHandle)); //$NON-NLS-1$
		
		IRequirementWorkItemRestService wiSvc = getService(IRequirementWorkItemRestService.class);	
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		IRequirementType requirementType = null;
		
		// If the type cannot be fetched, the failure is logged and the method returns without
		// deleting anything or rethrowing.
		try { 
			requirementType = (IRequirementType) itemSvc.fetchItem(typeHandle, IRepositoryItemService.COMPLETE ); 
		} catch (TeamRepositoryException te ) {
			this.getLog().info("Not able to fetch type.");
			return;
		}
		
		String typeName = requirementType.getName();
		
		this.getLog().info("Deleting type " + typeName);
		 
		List<IItemHandle> reqItems = requirementType.getItems();

		// Fetch the items in batches of 2048 handles
		int fromIndex = 0;
		// Batching runs size/2048 + 1 times: 5000 handles give the ranges [0,2048), [2048,4096)
		// and [4096,5000); 4096 handles give a third, empty range [4096,4096).
		int toIndex = 2048;
		for (int i = 0; i <= reqItems.size() / 2048; i++) {
			// Clamps the upper bound to the list size so the last subList call stays in range.
			toIndex = (toIndex < reqItems.size()) ? toIndex : reqItems.size();
			List<IItemHandle> subList = reqItems.subList(fromIndex, toIndex);

			IItemHandle[] handles;
			handles = subList.toArray(new IItemHandle[toIndex - fromIndex]);
			IItem[] resolved = itemSvc.fetchItems(handles, IRepositoryItemService.COMPLETE);
			
			this.getLog().info("Deleting " + Integer.toString(resolved.length) + " items.");
			
			for (IItem item : resolved) {
				// Null entries in the fetched array are skipped instead of being cast.
				if (item == null) {
					continue;
				}
				IRequirementItem reqItem = (IRequirementItem)item;
				this.getLog().debug("Deleting Item " + reqItem.getName() + " of type " + typeName);
		
				String reqItemID = null;
			
				// Each item is deleted through the work item REST service by its numeric id as a
				// string; a failure is logged and the loop moves on to the next item.
				try {
					int id = reqItem.getId();
					reqItemID = Integer.toString(id);
					wiSvc.getDeleteRequirementItem(reqItemID);				
				
				} catch (Exception e) {			
					this.getLog().info("Unable to delete requirement item " + reqItemID, e);
				}
			}
			
			fromIndex = toIndex;
			toIndex += 2048;

		}
		
		// The type itself is deleted after every batch has been processed, even if some item
		// deletions failed.
		itemSvc.deleteItem(typeHandle);
		
		logger.trace(CLAZZ, "deleteRequirementType", Util.paramsToString(typeHandle)); //$NON-NLS-1$
	}

	@Override
	public IRequirementType[] findAllRequirementTypes() throws TeamRepositoryException {

		logger.trace(CLAZZ, "findAllRequirementTypes", null); //$NON-NLS-1$
		
		IQueryService qSvc = getService(IQueryService.class);

		// A page size of Integer.MAX_VALUE together with getAllItemsForPages gathers every
		// matching type; with no types the method returns an empty array.
		IItemQueryPage result = qSvc.queryItems(ALL_REQUIREMENT_TYPE_QUERY, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

	    List resultList = getAllItemsForPages(result);
	    
	    IRequirementType[] allRequirementTypes =  (IRequirementType[]) resultList.toArray(new IRequirementType[resultList.size()]);
		
		logger.trace(CLAZZ, "findAllRequirementTypes", null); //$NON-NLS-1$

		return allRequirementTypes;
	}

	@Override
	public IRequirementType save(IRequirementType reqType) throws TeamRepositoryException {
	
		logger.trace(CLAZZ, "save", Util.paramsToString(reqType)); //$NON-NLS-1$
		
		// Only new items get an id from computeId, so re-saving an existing type keeps its id.
		if (reqType.isNewItem()) {
			int id = computeId();
			reqType.setId(id);
		}

		IRepositoryItemService requirementTypeRepositoryItemService = getService(IRepositoryItemService.class);
		IRequirementType savedType = (IRequirementType) requirementTypeRepositoryItemService.saveItem(reqType);
	
		logger.trace(CLAZZ, "save", Util.paramsToString(reqType)); //$NON-NLS-1$
		
		return savedType;
	}

	@Override
	public String[] addOrUpdateRequirementItems(
			IRequirementType type,
			List<IRequirementItem.RequirementItemConfig> itemConfigList)
			throws TeamRepositoryException {
	
		logger.trace(CLAZZ, "addOrUpdateRequirementItems", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
		
		IRequirementItem rItem = null;
		IRequirementType originalType = null;
		IRequirementType workingCopy = null;
		
		this.getLog().info("Entered addOrUpdateRequirementItems with list of " +  ((itemConfigList != null) ? Integer.toString(itemConfigList.size()) : "0") + " items." );
		
		// A null list returns null and leaves the type untouched; an empty list returns an empty
		// array and still saves an unchanged working copy.
		if (itemConfigList != null) {
			String[] ids = new String[itemConfigList.size()];
			HashMap<String, IRequirementItem> itemHt= fetchAllRequirementItemsInType(type);
			
			this.getLog().info("Fetched requirement from repository for type: " 
					+ type.getName() + ", " + (( itemHt != null) ? Integer.toString(itemHt.size()) : "0") +  " fetched." )	;			
					
			originalType = type;
			// New items are appended to this working copy, and it is saved once after the loop;
			// the type passed in is not modified.
			workingCopy = (IRequirementType) originalType.getWorkingCopy();

			int pos = 0;
		
			for (RequirementItemConfig item : itemConfigList) {
				/* check to see if the requirement already exists, if it does, do up update */
				// Use reqKey as the key to filter out the existing Requirement Items in this Requirement Type.
				rItem = itemHt.get(item.reqKey);
				
				try {
					// A reqKey that is missing from the map built before the loop produces a new
					// item with STATUS_NEW, so a reqKey repeated in the list is created each time
					// it appears.
					if (rItem == null) {					
						rItem = getService(IRequirementItemService.class).createRequirementItem(
								item.name, 
								item.tag, 
								item.description, 
								RequirementConst.STATUS_NEW,  
								item.reqKey,
								item.priority,
								item.reviewStatus,
								item.suspect, 
								item.version,
								item.packageInfo);
						
						workingCopy.getItems().add(rItem);
						
					} else {
					
							// Existing items are replaced by the copy that updateItem returns, so
							// the id reported below belongs to the saved state.
							rItem = updateItem(rItem, item.name, item.tag, item.description, item.priority, item.reviewStatus, item.suspect, item.stability, item.version, item.packageInfo);
					}
				} catch (TeamRepositoryException te) {
					//Let the remaining works continue if some item fail to create or update.
					this.getLog().warn("Save or update requirement item failed due to " +  te.getMessage(), te);
				}
				
				// The ids array follows the order of the config list. If creating an item throws,
				// rItem is still null and that slot stays null; if updating throws, the existing
				// item's uuid is reported.
				ids[pos++] = (rItem != null) ? rItem.getItemId().getUuidValue() : null;
			}

	
			// Saving the type attaches the newly created items; an exception here propagates, and
			// the items already created stay unattached.
			save(workingCopy);
		
			itemHt= null;
			
			this.getLog().info("exting addOrUpdateRequirementItems");
			
			logger.trace(CLAZZ, "addOrUpdateRequirementItems", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
			
			return ids;
		}
		
		this.getLog().info("exting addOrUpdateRequirementItems");
	
		logger.trace(CLAZZ, "addOrUpdateRequirementItems", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
		return null;
		
	}

	/**
	 * Marks as REMOVED every item of the type whose reqKey is absent from the list; the items stay
	 * in the type. A null list marks all of them.
	 */
	public void removeRequirementItemsNotInList(IRequirementType type, List<RequirementItemConfig> itemConfigList)
			throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "removeRequirementItemsOtherThanList", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
		
		HashMap<String, IRequirementItem> itemHt = fetchAllRequirementItemsInType(type);
		
		if (itemConfigList != null) {
			for (RequirementItemConfig item: itemConfigList) {
				// Removing the listed keys leaves in the map exactly the items that should be
				// marked removed.
				itemHt.remove(item.reqKey);
			}
		}
		
		/* remaining keys left in the hashtable are reqItems that needs to be marked removed */
		IRequirementItem reqItem; 
		Iterator<String> it = itemHt.keySet().iterator();

		while (it.hasNext()) {
			try {
				reqItem = itemHt.get(it.next());
				// The status is changed on a working copy, saved, and then pushed to the work
				// item; a failure on one item is logged and the others continue.
				IRequirementItem workingCopy = (IRequirementItem) reqItem.getWorkingCopy();
				workingCopy.setStatus(RequirementConst.STATUS_REMOVED);
				getRequirementItemService().save(workingCopy);
				getRequirementWorkItemService().updateWorkItemStatus(workingCopy, RequirementConst.STATUS_REMOVED);
			} catch (TeamRepositoryException te) {
				//Let the remaining works continue if some item fail to remove.
				this.getLog().warn("Remove requirement item failed due to " +  te.getMessage(), te);
			}
		}
		
		itemHt = null;
		
		logger.trace(CLAZZ, "removeRequirementItemsOtherThanList", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
	}

	@Override
	public void recoverRequirementItemsInList(IRequirementType type, List<RequirementItemConfig> itemConfigList)
			throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "recoverRequirementItemsInList", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
		
		// Brings listed items back from REMOVED to NEW and creates any listed reqKey the type
		// lacks; the reverse of removeRequirementItemsNotInList.
		HashMap<String, IRequirementItem> itemHt = fetchAllRequirementItemsInType(type);
		
		IRequirementType originalType = type;
		IRequirementType workingCopy = (IRequirementType) originalType.getWorkingCopy();
		
		if (itemConfigList != null) {
			for (RequirementItemConfig item: itemConfigList) {
				// Use reqKey as the key to filter out the existing Requirement Items in this Requirement Type.
				IRequirementItem rItem = null;
				rItem = itemHt.get(item.reqKey);
				
				if (rItem != null) {
					try {
						IRequirementItem workingCopyItem = (IRequirementItem) rItem.getWorkingCopy();
						// Only items currently REMOVED are touched; items with any other status
						// are left unchanged and not saved.
						if (workingCopyItem.getStatus().equals(RequirementConst.STATUS_REMOVED)) {
							workingCopyItem.setStatus(RequirementConst.STATUS_NEW);
							getRequirementItemService().save(workingCopyItem);
							getRequirementWorkItemService().updateWorkItemStatus(workingCopyItem, RequirementConst.STATUS_NEW);
						}	
					} catch (TeamRepositoryException te) {
						//Let the remaining works continue if some item fail to recover.
						this.getLog().warn("Recover requirement item failed due to " +  te.getMessage(), te);
					}
				} else {
					// Unlike the add/update path, a failure here is not caught, so it propagates
					// before the final save and leaves earlier appended items unattached.
					rItem = getService(IRequirementItemService.class).createRequirementItem(
							item.name, 
							item.tag, 
							item.description, 
							RequirementConst.STATUS_NEW,  
							item.reqKey,
							item.priority,
							item.reviewStatus,
							item.suspect, 
							item.version,
							item.packageInfo);
					
					workingCopy.getItems().add(rItem);		
				}
	
			}
		}
		
		// The working copy is saved even when no item was created.
		save(workingCopy);
		
		itemHt = null;
		
		logger.trace(CLAZZ, "recoverRequirementItemsInList", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
		
	}

	/**
	 * Builds a map from reqKey to resolved item, using the same 2048-handle batching as
	 * deleteRequirementType; when two items share a reqKey, HashMap.put keeps the later one in
	 * handle order.
	 */
	private HashMap<String, IRequirementItem> fetchAllRequirementItemsInType(IRequirementType type)
			throws TeamRepositoryException {

		logger.trace(CLAZZ, "fetchAllRequirementItemsInType", Util.paramsToString(type)); //$NON-NLS-1$
		
		HashMap<String, IRequirementItem> itemHt= new HashMap<String, IRequirementItem>();		
		List<IItemHandle> reqItems = type.getItems();
	
		// Fetch the items in batches of 2048 handles
		int fromIndex = 0;
		int toIndex = 2048;
		for (int i = 0; i <= reqItems.size() / 2048; i++) {
			toIndex = (toIndex < reqItems.size()) ? toIndex : reqItems.size();
			List<IItemHandle> subList = reqItems.subList(fromIndex, toIndex);

			IItemHandle[] handles;
			handles = subList.toArray(new IItemHandle[toIndex - fromIndex]);
			IItem[] resolved = getService(IRepositoryItemService.class).fetchItems(handles, IRepositoryItemService.COMPLETE);
			
			for (IItem t : resolved) {
				if (t == null) {
					continue;
				}
				IRequirementItem item = (IRequirementItem)t;
				itemHt.put(item.getReqKey(), item);
			}
			
			fromIndex = toIndex;
			toIndex += 2048;
		}		
		
		logger.trace(CLAZZ, "fetchAllRequirementItemsInType", Util.paramsToString(type)); //$NON-NLS-1$
		
		return itemHt;
	}
	@Override
	public void removeRequirementItem(IRequirementType type, String name, String tag)
			throws TeamRepositoryException {
	
		logger.trace(CLAZZ, "removeRequirementItem", Util.paramsToString(type, name, tag)); //$NON-NLS-1$
		
		IRequirementItem reqItem;
		
		// Each entry of the type's item list is cast directly to IRequirementItem. The first item
		// whose tag equals tag is removed, the type passed in is saved, and the search stops.
		for ( int i = 0; i< type.getItems().size(); i++) {
			reqItem = (IRequirementItem) type.getItems().get(i);
			if (reqItem.getTag().equals(tag)) {
				type.getItems().remove(i);
				save(type);
				break;
			}
		}
		
		logger.trace(CLAZZ, "removeRequirementItem", Util.paramsToString(type, name, tag)); //$NON-NLS-1$

	}

	@Override
	public void removeNonExistRequirementItem(IRequirementType type,
			List<RequirementItemConfig> itemConfigList)
			throws TeamRepositoryException {
		
		logger.trace(CLAZZ, "removeNonExistRequirementItem", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
		
		IRequirementItem reqItem;
		
		// Items are fetched one handle at a time, so this costs one repository round trip per item
		// plus a linear scan of the config list for each.
		for ( int i = 0; i< type.getItems().size(); i++) {
			try {
				reqItem = (IRequirementItem) 
						getService(IRepositoryItemService.class).fetchItem((IItemHandle) 
								type.getItems().get(i), null);
				
				// An item not in the list is marked REMOVED; a listed item that is currently
				// REMOVED goes back to NEW. With a null list, isReqItemExist returns false, so
				// every item is marked removed.
				if (!isReqItemExist(reqItem.getReqKey(), itemConfigList))  {	
						IRequirementItem workingCopy = (IRequirementItem) reqItem.getWorkingCopy();
						workingCopy.setStatus(RequirementConst.STATUS_REMOVED);
						getRequirementItemService().save(workingCopy);
						getRequirementWorkItemService().updateWorkItemStatus(workingCopy, RequirementConst.STATUS_REMOVED);
				} else {
						IRequirementItem workingCopy = (IRequirementItem) reqItem.getWorkingCopy();
						if (workingCopy.getStatus().equals(RequirementConst.STATUS_REMOVED)) {
							workingCopy.setStatus(RequirementConst.STATUS_NEW);
							getRequirementItemService().save(workingCopy);
							getRequirementWorkItemService().updateWorkItemStatus(workingCopy, RequirementConst.STATUS_NEW);
						}	
				}

			} catch (TeamRepositoryException te) {
				//Skip items that cannot be fetched or saved and let the remaining work continue.
				this.getLog().warn("Broken item reference in type: " + type.getName(), te);
			}
		}
		
		logger.trace(CLAZZ, "removeNonExistRequirementItem", Util.paramsToString(type, itemConfigList)); //$NON-NLS-1$
	}	
	
	/**
	 * Linear search on reqKey; it returns false for a null list.
	 */
	private boolean isReqItemExist(String itemId, List<RequirementItemConfig> itemConfigList) {
				
		logger.trace(CLAZZ, "isReqItemExist", Util.paramsToString(itemId, itemConfigList)); //$NON-NLS-1$

		if (itemConfigList == null) {
			logger.trace(CLAZZ, "isReqItemExist", Util.paramsToString(itemId, itemConfigList)); //$NON-NLS-1$
			return false;
		}
		
		for (RequirementItemConfig item: itemConfigList) {
			// Use reqKey as the key to filter out the existing Requirement Items in this Requirement Type.
			if (item.reqKey.equals(itemId)) {
				logger.trace(CLAZZ, "isReqItemExist", Util.paramsToString(itemId, itemConfigList)); //$NON-NLS-1$
				return true;
			}
		}
		
		logger.trace(CLAZZ, "isReqItemExist", Util.paramsToString(itemId, itemConfigList)); //$NON-NLS-1$
		
		return false;
	}

	@Override
	public void updateRequirementItem(IRequirementItem item, String name, String tag, String description, String priority, String reviewStatus, String suspect, String stability, String version, String packageInfo) throws TeamRepositoryException {
		logger.trace(CLAZZ, "updateRequirementItem", Util.paramsToString(item, name, tag, description, priority, reviewStatus, suspect, stability, version, packageInfo)); //$NON-NLS-1$
		
		// The saved copy that updateItem returns is discarded, so callers holding item still see
		// its state from before the update.
		updateItem(item, name, tag, description, priority, reviewStatus, suspect, stability, version, packageInfo);	
		
		logger.trace(CLAZZ, "updateRequirementItem", Util.paramsToString(item, name, tag, description, priority, reviewStatus, suspect, stability, version)); //$NON-NLS-1$
	}

	/**
	 * Compares each incoming field with a working copy and saves only when something differs. The
	 * version string stores the suspect flag as version&&suspect; a change in that combined value
	 * sets changedRqmVersion and status UPDATED.
	 */
	private IRequirementItem updateItem(IRequirementItem item, String name, String tag, String description, String priority, String reviewStatus, String suspect, String stability, String version, String packageInfo) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "updateItem"); //$NON-NLS-1$
		if (logger.isEnabled(Level.FINEST)) {
			logger.trace(CLAZZ, "updateItem", Util.paramsToString(item, name, tag, description, priority, reviewStatus, suspect, stability, version, packageInfo)); //$NON-NLS-1$
		}
		IRequirementItem workingCopy = (IRequirementItem) item.getWorkingCopy();
		
		boolean changed = false;
		
		/*
		 *  Note: If the version or the suspect flag changes, set the status of the RQ
		 *  to updated
		 */
		String queryVersion = workingCopy.getVersion();
		boolean changedRqmVersion = false; 
		
		/* Probe for suspectFlag, if present, restore current flag or change */
		if (queryVersion.contains("&&") ) {  
			String oldSuspect = getSuspect(queryVersion);
			if (!isPropertyEqual(oldSuspect, suspect)) {
				String newVersion = createVersion(version, suspect);
				workingCopy.setVersion(newVersion);
				changedRqmVersion = true;
			}
		} else {
			
			// Example: stored 1.2 with incoming 1.2 and suspect yes keeps changedRqmVersion false,
			// while the block below writes 1.2&&yes as a plain change, so the status is not set to
			// UPDATED.
			if (!isPropertyEqual(queryVersion, version)) {
				changedRqmVersion = true;
			}
			
			if (suspect != null && !suspect.equals("")) {
				String newVersion = createVersion(version, suspect);
				workingCopy.setVersion(newVersion);
				changed = true;
			}
		}
		
		
		// Runs after the suspect handling and compares against the incoming version with its
		// suspect suffix, so a suffix just written is kept.
		String expectedVersion = createVersion(version, suspect);
		if (!isPropertyEqual(workingCopy.getVersion(), expectedVersion))  {
			workingCopy.setVersion(expectedVersion);
			changedRqmVersion = true;
		}
		if (!isPropertyEqual(workingCopy.getName(), name)) {
			workingCopy.setName(name);
			changed = true;
		}
		if (!isPropertyEqual(workingCopy.getTag(), tag)) {
			workingCopy.setTag(tag);
			changed = true;
		}

		// The description is truncated before the comparison, so the stored truncated text matches
		// later calls that pass the same long description.
		String newText = StringUtils.truncate(description, "string");
		if (!isPropertyEqual(workingCopy.getDescription(), newText)) {
			workingCopy.setDescription(newText);
			changed = true;
		}
		if (!isPropertyEqual(workingCopy.getPriority(), priority)) {
			workingCopy.setPriority(priority);
			changed = true;
		}
		if (!isPropertyEqual(workingCopy.getReviewStatus(), reviewStatus)) {
			workingCopy.setReviewStatus(reviewStatus);
			changed = true;
		}

		// A missing status update time is backfilled once from the original item's modified time,
		// which requires item to be a RequirementItem model instance.
		if(workingCopy.getStatusUpdateTime() == null) {
			workingCopy.setStatusUpdateTime(((RequirementItem)item).getModified());
			changed = true;
		}
		
		// With no package attached, one is created from packageInfo. Otherwise only the first
		// attached package is compared by name and updated through its handle, and a null
		// packageInfo against a named package still triggers that update.
		if (workingCopy.getPackageInfos().isEmpty() && packageInfo != null) {
			IPackageInfo packageInfoItem = getService(IPackageInfoService.class).createPackageInfo(packageInfo);
			workingCopy.getPackageInfos().add(packageInfoItem);
			changed = true;
		} else if (!workingCopy.getPackageInfos().isEmpty()) {
			IItemHandle[] packageInfoHandles = (IItemHandle[]) item.getPackageInfos().toArray(new IItemHandle[item.getPackageInfos().size()]);
			IPackageInfo packageInfoItem = (IPackageInfo)getService(IRepositoryItemService.class).fetchItem(packageInfoHandles[0], null);
			if (!isPropertyEqual(packageInfoItem.getPackageName(), packageInfo)) {
				getService(IPackageInfoService.class).updatedPackageInfo(packageInfo, (IPackageInfoHandle)packageInfoHandles[0]);
				changed = true;
			}
		}
		
		
		// Only a change in the combined version string sets status UPDATED and restamps the update
		// time with the current time.
		if (changedRqmVersion) {
			/* set the service marker to indicate the item needs update */
			workingCopy.setStatus(RequirementConst.STATUS_UPDATED);
			workingCopy.setStatusUpdateTime(new Timestamp(System.currentTimeMillis()));
		}
		
		
		// A single save covers all field changes; the saved copy replaces workingCopy so the
		// returned item reflects the stored state.
		if (changed || changedRqmVersion) {
			workingCopy = getRequirementItemService().save(workingCopy);
		}
		// The work item is notified after the save and receives the saved copy.
		if (changedRqmVersion) {
			getRequirementWorkItemService().updateWorkItemStatus(workingCopy, RequirementConst.STATUS_UPDATED);
		}
		
		logger.traceEntry(CLAZZ, "updateItem"); //$NON-NLS-1$
		
		return workingCopy;
	}

	/**
	 * Null-safe string equality: two nulls are equal, while null and an empty string are not.
	 */
	private boolean isPropertyEqual(String a, String b) {
		
		logger.trace(CLAZZ, "isPropertyEqual", Util.paramsToString(a, b)); //$NON-NLS-1$
		
		if (a == null && b == null) {
			logger.trace(CLAZZ, "isPropertyEqual", Util.paramsToString(a, b)); //$NON-NLS-1$
			return true;
		}
		
		if ( a != null && a.equals(b)) {
			logger.trace(CLAZZ, "isPropertyEqual", Util.paramsToString(a, b)); //$NON-NLS-1$
			return true;
		}
		
		logger.trace(CLAZZ, "isPropertyEqual", Util.paramsToString(a, b)); //$NON-NLS-1$
		return false;
	}	

	/**
	 * Returns the text between the first and second && separators, for example x for 1.0&&x&&y, or
	 * null when the version has no separator.
	 */
	private String getSuspect(String version) {
		String suspect = null;
		
		if (version.contains("&&") ) {
			String[] items = version.split("&&");
			suspect = items[1];
		}
		
		return suspect;
	}
	
	/**
	 * A null or empty version becomes an empty string before the suspect is appended: (2, null)
	 * gives 2, (2, yes) gives 2&&yes and (null, yes) gives &&yes.
	 */
	private String createVersion(String ver, String susp) {
		String version = ver;		
		if (ver == null || "".equals(ver)) {
			version = "";
		}
		
		if (susp == null || "".equals(susp)){
			return version;
		}
		else {
			//The suspect flag is kept in the version field.
			version = version+"&&"+susp;
		}
		return version; 
	}	
	
	
	/**
	 * Looks up the item service on each call; the item saves in this class go through it.
	 */
	public IRequirementItemService getRequirementItemService() {
		IRequirementItemService reqItemService = getService(IRequirementItemService.class);
		
		return reqItemService;
	}

	/**
	 * Looks up the work item REST service on each call; it receives every status change made here.
	 */
	public IRequirementWorkItemRestService getRequirementWorkItemService() {
		IRequirementWorkItemRestService workItemService = getService(IRequirementWorkItemRestService.class);
		
		return workItemService;
	}
	@Override
	public IRequirementItem findRequirementItem(IRequirementType type,
			String itemKey) throws TeamRepositoryException {

		logger.trace(CLAZZ, "findRequirementItem", Util.paramsToString(type, itemKey));
		
		// Items are fetched one by one in list order, and the first whose reqKey equals itemKey is
		// returned; null is returned when none matches.
		IItemHandle[] handles = (IItemHandle[]) type.getItems().toArray(new IItemHandle[type.getItems().size()]);
		
		for (IItemHandle itemH: handles) {
			IRequirementItem requirementItem =  (IRequirementItem)getService(IRepositoryItemService.class).fetchItem(itemH, null);
			if(requirementItem.getReqKey().equals(itemKey)) {
				logger.trace(CLAZZ, "findRequirementItem", Util.paramsToString(type, itemKey));
				return requirementItem;
			}
		}
		
		logger.trace(CLAZZ, "findRequirementItem", Util.paramsToString(type, itemKey));
		
		return null;
	}

	/** The model whose "id" field numbers the items this service saves. */
	public com.ibm.team.repository.common.query.ast.ISingleItemQueryModel getISingleItemQueryModel() {
		// Returns the same requirement type root model that the query builders above start from.
		return com.ibm.rqm.requirement.common.model.query.BaseRequirementTypeQueryModel.RequirementTypeQueryModel.ROOT;
	}

	public com.ibm.team.repository.service.IDistributedOperationService getCacheService() {
		// Looks up the distributed operation service on each call rather than caching it.
		return getService(com.ibm.team.repository.service.IDistributedOperationService.class);
	}
}
