/*
 * Stores and looks up sizing records, repository items that each point at one target test artifact
 * within a project area, and creates task work items for that area. Lookups by numeric id,
 * external id or artifact run one of three queries built once in static fields, with their
 * arguments passed in order. The query results are gathered across every page, and the first item
 * found is returned. For a snapshot artifact, the lookup goes through the snapshot map instead of
 * a query. New records are named after their artifact and get the next numeric id when first
 * saved. Deleting a record also removes it from the full-text index.
 */
package com.ibm.rqm.process.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.ISnapshotMapService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ISizingRecordHandle;
import com.ibm.rqm.process.common.service.ISizingService;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.rqm.rqmprocess.common.model.query.BaseSizingRecordQueryModel;
import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The SizingService provides various APIs for finding,
 * creating and updating Sizing Record.
 * 
 */
public class SizingService extends AbstractService implements ISizingService {
	/**
	 * Tracer shared by all instances; the methods log through it on entry and exit with the same
	 * method name.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");
	
	/**
	 * Prefix for names built by createSizingRecord, so an artifact named Login gives the record
	 * name "Sizing: Login".
	 */
	private static final String SIZING_PREX = "Sizing";
	/**
	 * Contributor id that getDefaultOwner turns into the owner handle given to every record that
	 * createSizingRecord makes.
	 */
	private static final UUID NULL_CONTRIBUTOR_ITEM_ID = UUID.valueOf("_YNh4MOlsEdq4xpiOKg5hvA");
	
	//build queries statically so it will be re-used and not have to be rebuilt
	//by the query service every time
	private static final IItemQuery SIZING_RECORD_BY_ID_QUERY = createByIdQuery();
	/**
	 * Takes two item-handle arguments in this order: the target artifact, then the project area;
	 * findSizingRecordByArtifact passes them in that order.
	 */
	private static final IItemQuery SIZING_RECORD_BY_ARTIFACT_QUERY = createByArtifactQuery();
	/**
	 * Takes one string argument, the external id to match exactly.
	 */
	private static final IItemQuery SIZING_RECORD_BY_EXTERNALID_QUERY = createByExternalIdQuery();
	
	/**
	 * Unlike the static lookup queries, this is rebuilt on each call; it selects the largest id
	 * over all sizing records, and save uses it to number new items.
	 */
	private IDataQuery getMaxIdQuery() {
		logger.trace(this.getClass(), "getMaxIdQuery", null);
		BaseSizingRecordQueryModel.SizingRecordQueryModel model = BaseSizingRecordQueryModel.SizingRecordQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		query.select(query.max(model.id()));
		logger.trace(this.getClass(), "getMaxIdQuery", null);
		return query;
	}
	/**
	 * Creates a query to find a ISizingRecord using the Id attribute value of the resource.
	 * 
	 * @return query
	 */
	private static IItemQuery createByIdQuery() {
		logger.trace(SizingService.class, "createByIdQuery", null);
		BaseSizingRecordQueryModel.SizingRecordQueryModel queryModel = BaseSizingRecordQueryModel.SizingRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The single integer argument is filled by findSizingRecordById.
		query.filter(queryModel.id()._eq(query.newIntegerArg()));
		logger.trace(SizingService.class, "createByIdQuery", null);
		return query;
	}
	
	/**
	 * Creates a query to find a ISizingRecord using the Artifact attribute value.
	 * 
	 * @return query
	 */
	private static IItemQuery createByArtifactQuery() {
		logger.trace(SizingService.class, "createByArtifactQuery", null);
		BaseSizingRecordQueryModel.SizingRecordQueryModel queryModel = BaseSizingRecordQueryModel.SizingRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		
		// The two handle arguments are joined with AND, so a record matches only when both its
		// target artifact and its project area are equal to the arguments.
		IPredicate predicate = queryModel.targetArtifact()._eq(query.newItemHandleArg());
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(predicate);
		
		logger.trace(SizingService.class, "createByArtifactQuery", null);
		return query;
	}

	/**
	 * Creates a query to find a ISizingRecord using the ExternalId attribute value.
	 * 
	 * @return query
	 */
	private static IItemQuery createByExternalIdQuery() {
		logger.trace(SizingService.class, "createByExternalIdQuery", null);
		BaseSizingRecordQueryModel.SizingRecordQueryModel queryModel = BaseSizingRecordQueryModel.SizingRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.externalId()._eq(query.newStringArg()));
		logger.trace(SizingService.class, "createByExternalIdQuery", null);
		return query;
	}
	
	/**
	 * Returns the sizing record for an artifact, or null if none exists; the project area is used
	 * only on the query path, not for snapshot artifacts.
	 */
	public ISizingRecord findSizingRecordByArtifact(IProjectAreaHandle projectArea, IItemHandle vItemHandle) throws TeamRepositoryException {
      logger.traceEntry(this.getClass(), "findSizingRecordByArtifact");
      logger.trace(this.getClass(), "findSizingRecordByArtifact", Util.paramsToString(vItemHandle));
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IVersionableItem vItem = null;
		// Uses the state the handle already carries and fetches the complete item only when it has
		// none.
		if (vItemHandle.hasFullState()) {
			vItem = (IVersionableItem) vItemHandle.getFullState();
		} else {
			vItem = (IVersionableItem) rSvc.fetchItem(vItemHandle, IRepositoryItemService.COMPLETE);
		}

		ISizingRecord sizing = null;
		// A snapshot artifact is resolved through the states mapped to it, not through the
		// artifact query.
		if (vItem.isSnapshot())
		{
			ISnapshotMapService sSvc = getService(ISnapshotMapService.class);
			IAuditableHandle[] stateHandles = sSvc.findMappedStates(vItem, ISizingRecord.ITEM_TYPE);
			// No mapped sizing state means the snapshot has no record, so null is returned.
			if (stateHandles == null || stateHandles.length == 0)
				return sizing;
			
			// At most one sizing state may be mapped to a snapshot item; two or more raise an
			// exception.
			if (stateHandles.length > 1)
				throw new TeamRepositoryException("too many matches = shouldn't happen!"); //$NON-NLS-1$
			// fetchState loads the mapped state itself rather than the current version of the
			// record.
			sizing = (ISizingRecord) rSvc.fetchState(stateHandles[0], IRepositoryItemService.COMPLETE);
		}
		else
		{
			// If several records match the artifact and area, findOneSizingRecord keeps only the
			// first.
			IItemQueryPage page = getQueryService().queryItems(
				SIZING_RECORD_BY_ARTIFACT_QUERY, new Object[] {vItemHandle, projectArea }, Integer.MAX_VALUE);
			sizing = findOneSizingRecord(page);
		}
		
	   logger.traceExit(this.getClass(), "findSizingRecordByArtifact");
		return sizing;
	}

	/**
	 * @throws TeamRepositoryException 
	 * @see com.ibm.rqm.process.common.service.ISizingService#findSizingRecordByUId(java.lang.String)
	 */
	@Override
	public ISizingRecord findSizingRecordByUId(String uid) throws TeamRepositoryException {
      logger.trace(this.getClass(), "findSizingRecordByUId", Util.paramsToString(uid));
		// The handle is built straight from the uid string, with no query; the record is then
		// fetched by that handle.
		IItemHandle handle = ISizingRecord.ITEM_TYPE.createItemHandle(UUID.valueOf(uid), null);
      logger.trace(this.getClass(), "findSizingRecordByUId", Util.paramsToString(uid));
		return (ISizingRecord) getRepoService().fetchItem(handle, null);
	}
	
	/**
	 * @see com.ibm.rqm.process.common.service.ISizingService#findSizingRecordById(int)
	 */
	public ISizingRecord findSizingRecordById(int id) throws TeamRepositoryException {
      logger.trace(this.getClass(), "findSizingRecordById", Util.paramsToString(Integer.valueOf(id)));
		// The id is boxed into the one-element argument array that the integer argument of the id
		// query expects.
		IItemQueryPage page = getQueryService().queryItems(
			SIZING_RECORD_BY_ID_QUERY, new Object[] {new Integer(id)}, Integer.MAX_VALUE);
      logger.trace(this.getClass(), "findSizingRecordById", Util.paramsToString(Integer.valueOf(id)));
		return findOneSizingRecord(page);
	}

	/**
	 * @throws TeamRepositoryException 
	 * @see com.ibm.rqm.process.common.service.ISizingService#findSizingRecordByExternalId(java.lang.String)
	 */
	@Override
	public ISizingRecord findSizingRecordByExternalId(String externalId) throws TeamRepositoryException {
      logger.trace(this.getClass(), "findSizingRecordByExternalId", Util.paramsToString(externalId));
		// Duplicate external ids are not rejected here; only the first match is returned.
		IItemQueryPage page = getQueryService().queryItems(
			SIZING_RECORD_BY_EXTERNALID_QUERY, new Object[] {externalId}, Integer.MAX_VALUE);
      logger.trace(this.getClass(), "findSizingRecordByExternalId", Util.paramsToString(externalId));
		return findOneSizingRecord(page);
	}

	/**
	 * @see com.ibm.rqm.process.common.service.ISizingService#createSizingRecord(com.ibm.team.process.common.IProjectAreaHandle, com.ibm.rqm.planning.common.IVersionableItemHandle)
	 */
	public ISizingRecord createSizingRecord(IProjectAreaHandle projectArea, IVersionableItemHandle targetArtifactHandle) throws TeamRepositoryException {
      logger.trace(this.getClass(), "createSizingRecord", Util.paramsToString(targetArtifactHandle));
		// A fresh item counts as new, so the save call at the end assigns its id.
		ISizingRecord sizingRecord = (ISizingRecord) ISizingRecord.ITEM_TYPE.createItem();
		// The originator is the caller who is authenticated on this request.
		sizingRecord.setOriginator(getAuthenticatedContributor());
		// The owner starts as the fixed placeholder contributor, not as the caller.
		sizingRecord.setOwner(getDefaultOwner());
		sizingRecord.setTargetArtifact(targetArtifactHandle);
		// An artifact of a type getArtifactName does not handle gives an empty name, so the record
		// is named "Sizing: ".
		String artifactName = getArtifactName(targetArtifactHandle);
		sizingRecord.setName(SIZING_PREX+": "+artifactName); //$NON-NLS-1$
		// The project area must be set before saving so that findSizingRecordByArtifact can find
		// the record by artifact and area.
		sizingRecord.setProjectArea(projectArea);
      logger.trace(this.getClass(), "createSizingRecord", Util.paramsToString(targetArtifactHandle));
		return save(sizingRecord);
	}
	
	/**
	 * @see com.ibm.rqm.process.common.service.ISizingService#save(com.ibm.rqm.process.common.ISizingRecord)
	 */
	public ISizingRecord save(ISizingRecord workingCopy) throws TeamRepositoryException {
      logger.trace(this.getClass(), "save", Util.paramsToString(workingCopy));
		// Only new items get an id; an item that is saved again keeps the id it already has.
		boolean newItem = workingCopy.isNewItem();
		ISizingRecord sizingRecord = null;
		if (newItem) {
			// The next id is worked out from the current maximum id over all sizing records.
			ItemMaxIdUtil mUtil = ItemMaxIdUtil.getInstance(getQueryService(), getMaxIdQuery());
			int id = mUtil.computeId();
			workingCopy.setId(id);
		}
		// The item handed back by saveItem is returned, not workingCopy.
		sizingRecord = (ISizingRecord) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
      logger.trace(this.getClass(), "save", Util.paramsToString(workingCopy));
		return sizingRecord;
	}

	/**
	 * @see com.ibm.rqm.process.common.service.ISizingService#delete(com.ibm.rqm.process.common.ISizingRecordHandle)
	 */
	public void delete(ISizingRecordHandle siHandle) throws TeamRepositoryException {
      logger.trace(this.getClass(), "delete", Util.paramsToString(siHandle));
		// The item is deleted from the repository first; if that throws, the index entry is left
		// in place.
		getService(IRepositoryItemService.class).deleteItem(siHandle);
		removeFromIndex(siHandle);
      logger.trace(this.getClass(), "delete", Util.paramsToString(siHandle));
	}

	/**
	 * @see com.ibm.rqm.process.common.service.ISizingService#createWorkItem(String, String, String, ITestArtifactCommon.WorkItemData)
	 */
	@Override
	public IWorkItem createWorkItem(String summary, String description, String section, ITestArtifactCommon.WorkItemData data) throws TeamRepositoryException {
      logger.trace(this.getClass(), "createWorkItem", Util.paramsToString(summary, description, section, data));
		// Assertions run only when they are enabled; with them disabled, a null name gives
		// getProjectAreaByName null.
		assert data.projectAreaName != null;
		
		// The project area is found by exact name match.
		IProjectArea area = getProjectAreaByName(data.projectAreaName);
		IWorkItemServer workItemService = getService(IWorkItemServer.class);

		// Work items made here are always of the type with id "task" in that area.
		IWorkItemType workItemType = workItemService.findWorkItemType(area, "task", null); //$NON-NLS-1$
		IWorkItem workItem = workItemService.createWorkItem2(workItemType);
		
		// Plain text is converted to XML strings so that markup characters in summary and
		// description are escaped.
		workItem.setHTMLSummary(XMLString.createFromPlainText(summary));
		workItem.setHTMLDescription(XMLString.createFromPlainText(description));
		
		//Set the WI owner:
		if(data.owner != null) {
			// An explicit owner in data wins; otherwise the authenticated caller owns the work
			// item.
			workItem.setOwner(data.owner);
		}
		else {
			workItem.setOwner(getAuthenticatedContributor());
		}		
		
		// The due date is left unset when data gives none.
		if (data.dueDate != null) {
			workItem.setDueDate(data.dueDate);
		}
		
		// The category is named after the project area and is created on first use.
		ICategory category = getDefaultCategory(area, workItemService);
		// The section value is kept in a custom attribute, which must exist in the area before it
		// can be added and set.
		IAttribute sectionAttribute = getAttribute(area, "com.ibm.team.workitem.workItemType.authoring.section"); //$NON-NLS-1$
		workItem.addCustomAttribute(sectionAttribute);
		workItem.setValue(sectionAttribute, section);
		
		workItem.setCategory(category);
		
		// The in-memory work item is returned after the save, not one read back from the
		// repository.
		workItemService.saveWorkItem2(workItem, null, null);
      logger.trace(this.getClass(), "createWorkItem", Util.paramsToString(summary, description, section, data));
		return workItem;
	}

	/**
	 * Fetches every item on all pages and returns the first, or null when the query matched
	 * nothing; which item comes first when several match is set by the query service.
	 */
	private ISizingRecord findOneSizingRecord(IItemQueryPage page) throws TeamRepositoryException {
      logger.trace(this.getClass(), "findOneSizingRecord", Util.paramsToString(page));
				
		List<IItem> results = getAllItemsForPages(page);
		if (results.size() > 0) {
         logger.trace(this.getClass(), "findOneSizingRecord", Util.paramsToString(page));
			return (ISizingRecord) results.get(0);
		}
      logger.trace(this.getClass(), "findOneSizingRecord", Util.paramsToString(page));
		return null;
	}
	
	/**
	 * Fetches the complete items of the given page and of all following pages.
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page)
			throws TeamRepositoryException {
		// The list is sized from the page's reported result size before any items are fetched.
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		
		while (true) {
			// Each page of handles is turned into complete items in one fetch per page.
			IItem [] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item: items) {
				results.add(item);
			}
			
			// The loop ends on the first page that reports no next page, so a single-page result
			// does one fetch and no page requests.
			if (! page.hasNext()) {
				break;
			}
			// The next page is requested with the query token and the next start position.
			page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
		return results;
	}


   private IQueryService getQueryService() {
      logger.trace(this.getClass(), "getQueryService", null);
      logger.trace(this.getClass(), "getQueryService", null);
      return getService(IQueryService.class);
   }
	
   /**
    * Gets a display name for the record's target: test plans and test cases give their own name,
    * and a versioned execution script is resolved through the execution script service to the
    * script that holds the name. Any other type gives an empty string.
    */
   private String getArtifactName(IVersionableItemHandle targetArtifactHandle) throws TeamRepositoryException {
      logger.trace(this.getClass(), "getArtifactName", Util.paramsToString(targetArtifactHandle));
      IItem artifact = getRepoService().fetchItem(targetArtifactHandle, null);
      if (artifact instanceof ITestPlan) {
         logger.trace(this.getClass(), "getArtifactName", Util.paramsToString(targetArtifactHandle));
         return ((ITestPlan)artifact).getName();
      } else if (artifact instanceof ITestCase) {
         logger.trace(this.getClass(), "getArtifactName", Util.paramsToString(targetArtifactHandle));
         return ((ITestCase)artifact).getName();
      } else if (artifact instanceof IVersionedExecutionScript) {
         logger.trace(this.getClass(), "getArtifactName", Util.paramsToString(targetArtifactHandle));
         IVersionedExecutionScript vScript = (IVersionedExecutionScript) artifact;
         IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
         return script.getName();
      }
      logger.trace(this.getClass(), "getArtifactName", Util.paramsToString(targetArtifactHandle));
      return ""; //$NON-NLS-1$
   }

	/**
	 * Builds a handle only; the placeholder contributor is not fetched or checked here.
	 */
	protected IContributorHandle getDefaultOwner() {
      logger.trace(this.getClass(), "getDefaultOwner", null);
      logger.trace(this.getClass(), "getDefaultOwner", null);
	 return (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(NULL_CONTRIBUTOR_ITEM_ID, null);
	}
	
	@SuppressWarnings("unchecked")
	protected ICategory getDefaultCategory(IProjectArea area, IWorkItemServer workItemService) throws TeamRepositoryException {
      logger.trace(this.getClass(), "getDefaultCategory", Util.paramsToString(area, workItemService));
		List<ICategory> categories = workItemService.findCategories(area, ICategory.DEFAULT_PROFILE, null);
		Iterator<ICategory> iterator = categories.iterator();
		while (iterator.hasNext()) {
			ICategory cat = iterator.next();
			if (cat.getName().equals(area.getName())) {
            logger.trace(this.getClass(), "getDefaultCategory", Util.paramsToString(area, workItemService));
				return cat;
			}
		}
		
		ICategory category = workItemService.createCategory(area, area.getName(), null);
		workItemService.saveCategory(category, null);
      logger.trace(this.getClass(), "getDefaultCategory", Util.paramsToString(area, workItemService));
		return category;
	}

	/**
	 * Finds a work item attribute by id in the area, or creates it as a smallString attribute
	 * whose display name is also the id.
	 */
	protected IAttribute getAttribute(IProjectArea area, String attributeId) throws TeamRepositoryException {
		IWorkItemServer workItemService = getService(IWorkItemServer.class);
		IAttribute attribute = workItemService.findAttribute(area, attributeId, null);
		if (attribute == null) {
			Exception saveE = null;
			try {
				// If creating fails, the attribute may already exist, so it is looked up again below
				attribute = workItemService.createAttribute(area, attributeId, "smallString", attributeId, null); //$NON-NLS-1$
			} catch (Exception e) {
				saveE = e;
			}
			if (attribute == null) {
				attribute = workItemService.findAttribute(area, attributeId, null);
			}
			// When creating and looking it up again both fail, the creation exception is wrapped;
			// it is null if creating returned null without throwing.
			if (attribute == null) {
				throw new TeamRepositoryException(saveE);
			}
		}
		return attribute;
	}

	/**
	 * Returns the fully fetched project area whose name equals the given one, or null for a null
	 * name or no match.
	 */
	protected IProjectArea getProjectAreaByName(String projectAreaName) throws TeamRepositoryException {
      logger.trace(this.getClass(), "getProjectAreaByName", Util.paramsToString(projectAreaName));
		if (projectAreaName != null) {
			BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(model);
			query.filter(model.name()._eq(projectAreaName));
			
			// A page size of one is enough because only the first matching handle is used.
			IItemQueryPage page = getService(IQueryService.class).
					 queryItems(query, IQueryService.EMPTY_PARAMETERS, 1);
			
			List itemHandles = page.getItemHandles();
			if (itemHandles.size() > 0) {
            logger.trace(this.getClass(), "getProjectAreaByName", Util.paramsToString(projectAreaName));
				return (IProjectArea) (getService(IRepositoryItemService.class)).
						 fetchItem((IItemHandle) itemHandles.get(0), null);
			}
		 }
      logger.trace(this.getClass(), "getProjectAreaByName", Util.paramsToString(projectAreaName));
		return null;
	}

	/**
	 * Saves a link of the related sizing record type from the work item, as source, to the given
	 * item, as target, with the comment stored on the target reference.
	 */
	private void createLink(IItemHandle handle, IWorkItem workItem, String comment) throws TeamRepositoryException {
      logger.trace(this.getClass(), "createLink", Util.paramsToString(handle, workItem, comment));
		assert workItem != null;
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
		IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(handle, comment);
		String linkTypeId = "com.ibm.rqm.process.linktype.relatedSizingRecord"; //$NON-NLS-1$
		ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
		ILinkService linkService = getService(ILinkService.class);
		linkService.saveAuditableLink(link);
      logger.trace(this.getClass(), "createLink", Util.paramsToString(handle, workItem, comment));
	}

   private IRepositoryItemService getRepoService() {
      logger.trace(this.getClass(), "getRepoService", null);
      logger.trace(this.getClass(), "getRepoService", null);
      return getService(IRepositoryItemService.class);
   }
   
	/**
	 * Remove the Sizing Record from the index
	 * 
	 * @param handle
	 * @throws TeamRepositoryException
	 */
	protected void removeFromIndex(IItemHandle handle) throws TeamRepositoryException {
      logger.trace(this.getClass(), "removeFromIndex", Util.paramsToString(handle));
		// The index entry is identified by the item's relative location, its type written as
		// namespace URI, dot and type name, and its uuid used for both id fields of the reference.
		URI uri = Location.itemLocation(handle, null).toRelativeUri();
		String type = ISizingRecord.ITEM_TYPE.getNamespaceURI() + "." + ISizingRecord.ITEM_TYPE.getName(); //$NON-NLS-1$
		String uuid = handle.getItemId().getUuidValue();
		URIReference ref = new URIReference(uuid, uuid, type, uri);
		IFullTextService fts = getService(IFullTextService.class);
		fts.delete(ref, null);
      logger.trace(this.getClass(), "removeFromIndex", Util.paramsToString(handle));
	}

}
