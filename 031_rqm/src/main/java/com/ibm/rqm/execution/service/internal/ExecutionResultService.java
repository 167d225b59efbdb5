/*
 * Server-side service that creates execution results, saves them with a numeric id and
 * asynchronous search indexing, records pause and resume as step results, links and unlinks
 * defects, and answers lookups by execution record, owner, name, state, time window, id and
 * external id. Most lookups build an item query over the execution result model, scoped to one
 * project area and, unless archived items are requested, ANDed with archived == false through
 * appendExcludePredicate. Items written by the create, pause and resume paths pass through save,
 * which assigns ids to new items and refuses snapshot clones before storing. The filter builders
 * assemble a single predicate from optional search values, adding one condition per value
 * supplied. Lock checks combine a result's own flag with the flags of the result groups that
 * contain it.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.common.service.util.ItemsVisitor;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionTaskResultQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.execution.service.internal.query.ExecutionResultArtifact;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.DocumentStateEnum;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementResultStateTypeRegistry;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.ICustomAttributeService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ParamsCustomAttributes;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * 
 * Service class for ExecResult model, allows operations on the repository targeted at the ExecResult model
 * 
 * Provides methods to retrieve and update Execution Result Items.
 */
public class ExecutionResultService extends TestArtifactCommon implements IExecutionResultService,ICategorizedService, ICustomAttributeService, ExecutionFrameworkConstants {
	
	// Query used to find a clone by an origin state.
	private static IItemQuery CLONED_RESULT_QUERY_BY_ORIGIN_STATE = createClonedResultQueryByOriginState();
	
	// Map of valid sort properties and the fields they use
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	/**
	 * The same map instance is returned on every getCategoryQueryFieldMap call, so a change a
	 * caller makes to it is seen by every later caller.
	 */
	private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();
	
	
	/**
	 * Built once when the class loads and kept in a static field, so each clone lookup reuses the
	 * same query and only binds its one string argument, the snapshot external id.
	 */
	private static IItemQuery createClonedResultQueryByOriginState(){
		
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Only items flagged as cloned for a snapshot can match, and the external id is left as a
		// parameter slot filled by findExecutionResultCloneByOriginState.
		query.filter(
				queryModel.clonedForSnapshot()._eq(true)
				._and
				(queryModel.externalId()._eq(query.newStringArg()))
			);
		return query;
	}
	
	
	/**
	 * Retrieves the latest completed Execution Result for a TestcaseExecutionRecord
	 * The latest is determined by selecting the execution result with the latest endTime
	 * 
	 * @param terHandle
	 *            the TestcaseExecutionRecord used to select the Execution Result for
	 * @param includeArchived
	 * @param projectArea
	 *            the project area context
	 * @return the latest completed Execution Result
	 * @throws TeamRepositoryException
	 *             if a repository error occurs
	 */
	public IExecutionResult findLatestCompletedExecResultInTER(ITestcaseExecutionRecordHandle terHandle, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {

		// The ROOT model is the shared entry point for execution result fields; every query in
		// this class starts from it.
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		
		// The item handle argument is bound to terHandle at query time; endTime > 0 restricts the
		// match to results that have finished, since an unfinished result keeps end time 0.
		IPredicate predicate = queryModel.executionRecord()._eq(query.newItemHandleArg())._and(queryModel.endTime()._gt(0));
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		
		// Example: with includeArchived false the filter becomes record == terHandle AND endTime >
		// 0 AND archived == false AND projectArea == projectArea.
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		//order by descending end time so the latest completed execution results
		//is the first entry in the query
		query.orderByDsc(queryModel.endTime());
		// The limit of 1 together with descending end time makes the single row the latest one;
		// results without an end time (end time 0) are excluded by the filter.
		query.setResultLimit(1);
		// The page size of 1 matches the result limit, so the first page already holds the single
		// row.
		IItemQueryPage page = getService(IQueryService.class)
				.queryItems(query, new Object[] { terHandle }, 1);
		// The null check below guards the list built from the page by the inherited helper before
		// its first element is read.
		List<IItem> results = getAllItemsForPages(page);
		//we can assume one result is returned because we set the query result limit
		//to 1
		if (results != null && results.size() > 0){
			// Because of the descending order, index 0 is the result with the largest end time;
			// with no finished result the method returns null.
			return (IExecutionResult) results.get(0);
		}
		return null;
	}
	
	
	/**
	 * Creates new execution result
	 * 
	 * @param vScriptHandle
	 *            handler of script whose result are to be created
	 * @param terHandle
	 *            handler of test case execution record
	 * @param name
	 *            execution name           
	 * @param projectArea
	 *            the project area context for the created execution result
	 * @return created execution result item
	 * @throws TeamRepositoryException
	 * 
	 */
	public IExecutionResult createExecutionResult(IVersionedExecutionScriptHandle vScriptHandle, ITestcaseExecutionRecordHandle terHandle, 
			String name, IProjectAreaHandle projectArea) throws TeamRepositoryException {

		// A brand-new item, so the call to save at the end takes the new-item branch and assigns
		// the next integer id.
		IExecutionResult result = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
		setCreationDate(result);
		// Every new result starts in the project's in-progress state, looked up by its default id
		// within the given project area.
		result.setState(getExecutionState(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS, projectArea));
		result.setVScript(vScriptHandle);
		result.setProjectArea(projectArea);
		result.setExecutionRecord(terHandle);
		// A result may be created without a script; then vScript stays null and no script state is
		// copied.
		if(vScriptHandle != null) {
			IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScriptByHandle(vScriptHandle);
			// Stores the UUID string of the script's state id, capturing the script's state at the
			// moment the result is created.
			result.setScriptState(script.getStateId().getUuidValue());
		}
		result.setName(name);
		// The owner is whoever is authenticated for this call, not a value supplied by the caller.
		result.setOwner(getAuthenticatedContributor());
		// Goes through save rather than the repository directly, so the id is assigned and the new
		// result is indexed.
		return save(result);
	}
	
	public IExecutionResult createExecutionResult2(IVersionedExecutionScriptHandle script, ITestcaseExecutionRecordHandle terHandle, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// The name defaults to null, so a call without a script creates an unnamed result with no
		// script.
		String name = null;
		if(script != null){
			// The full script item is fetched only to read its name, which then becomes the
			// result's name.
			IVersionedExecutionScript scriptItem = (IVersionedExecutionScript) fetchItem(script);
			name = scriptItem.getName();
		}
		return createExecutionResult(script, terHandle, name, projectArea);
	}
	
	/**
	 * If Execution Result is new item then compute and set the Integer id of item and then
	 * save it. Saving a result cloned for a snapshot is refused.
	 * 
	 * @return the saved execution result item
	 * @param workingCopy
	 *            execution result item to save
	 * @throws TeamRepositoryException
	 * 
	 */
	public IExecutionResult save(IExecutionResult workingCopy) throws TeamRepositoryException {

		// New items need an id before their first store; computeId is inherited and supplies the
		// integer.
		if (workingCopy.isNewItem()) {
			int id = computeId();
			// Existing items keep their id, so this line runs at most once per result.
			workingCopy.setId(id); // Integer getter/setter
		} else {
			// Snapshot clones are read-only through this path: saving one that already exists
			// throws, while a new clone can still be stored once because the new-item branch above
			// is taken instead.
			if(((ExecutionResult)workingCopy).isClonedForSnapshot()){
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.Messages.getClientString("Planning_GeneralMessage_1"));
			}
		}
		// The stored copy returned by the repository, not the working copy, is what gets indexed
		// and returned to the caller.
		IExecutionResult executionResult = (IExecutionResult) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
		// The artifact wraps the stored result for the full-text index; the final false argument
		// is passed through to ExecutionResultArtifact.
		IInformationArtifact artifact = new ExecutionResultArtifact(executionResult, getService(IRepositoryItemService.class),getService(IContentService.class), false);
		// Indexing is requested after the save succeeds; if saveItem throws, nothing is indexed.
		indexAsync(artifact);
		return executionResult;
	}
	
	/**
	 * Finds execution result clone for given external id and execution state (IExecutionResultState or IExecutionElementResult).
	 * 
	 * @param originExternalId executionResult externalId
	 * @param item IExecutionResultState or IExecutionElementResult
	 * @return execution result clone
	 * @throws TeamRepositoryException
	 */
	public IExecutionResult findExecutionResultCloneByOriginState(String originExternalId, IItem item) throws TeamRepositoryException{
		// The clone's external id is derived from the origin result's external id together with
		// the state or element result item, so the same pair always maps to the same lookup key.
		String externalId = SnapshotUtil.createSnapshotExternalId(originExternalId, item);
		// Page size Integer.MAX_VALUE asks for all matches on one page; only the first one is used
		// below.
		IItemQueryPage page = getQueryService().queryItems(
				CLONED_RESULT_QUERY_BY_ORIGIN_STATE, new Object[] { externalId },
				Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		// When several clones share the key, the first row returned is taken; with none the method
		// returns null.
		if (results.size()>0){
			return (IExecutionResult) results.get(0);
		}
		return null;
	}
	
	/**
	 * Gets execution result item state for the given DefaultExecutionState
	 * @param state the DefaultExecutionState to retrieve
	 * @param projectArea
	 *            the project area context under which state is searched
	 *
	 * @return execution result state for selected state
	 * @throws TeamRepositoryException
	 * 
	 */
	private IExecutionResultState getExecutionState(IExecutionResultStateService.DefaultExecutionState state, IProjectAreaHandle projectArea) 
		throws TeamRepositoryException {
		// Resolves a default state by its id within one project area, so the same default can map
		// to a different state item in each project.
		return (getService(IExecutionResultStateService.class)).findStateById(state.getId(), projectArea);
	} 
	
	/*
	 * Fetches the item for the given item handle
	 * 
	 * @throws TeamRepositoryException
	 * 
	 */
	private IItem fetchItem(IItemHandle handle) throws TeamRepositoryException {
		IItem item = getService(IRepositoryItemService.class).fetchItem(handle, null);
		return item;
	}
	
	/* 
	 *
	 * Returns the Execution Element Results of the given result whose result matches the given state
	 * 
	 * @throws TeamRepositoryException
	 * 
	 */
	public IExecutionElementResult[] findExecutionElementResultsForState(IExecutionResult result, final String stateId) throws TeamRepositoryException{

		// The step results are handles only; the visitor below fetches the full items before their
		// result value can be compared.
		List<IExecutionElementResultHandle> resultElements = result.getStepResults();
		final List<IExecutionElementResult> matchElements = new ArrayList<IExecutionElementResult>();
		IRepositoryItemService rSvc = getService( IRepositoryItemService.class);
		// Null or empty step lists skip the fetch entirely and return an empty array rather than
		// null.
		if ((resultElements != null) && (!resultElements.isEmpty())) {
			// The visitor appends into the final list declared above, which is why that list and
			// stateId are final and captured by the anonymous class.
			ItemsVisitor iv = new ItemsVisitor() {
				public void processItems(IItem[] items) throws TeamRepositoryException {
					for (IItem step : items) {
						IExecutionElementResult element = (IExecutionElementResult) step;
						// The registry lookup maps stateId to a registered type, and that type's
						// id is what element results store; it is resolved again for each step.
						SimpleExtensionType resolvedType = ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(stateId);
						// Example: if stateId resolves to a type whose id is X, only steps whose
						// stored result equals X are collected, in the order the visitor delivers
						// them.
						if (element.getResult().equals(resolvedType.getId())) {
							matchElements.add(element);
						}
					}
				}
			};
			// The handle list is copied to an array and handed to the visitor along with the
			// repository item service used for fetching.
			iv.fetchAndProcess(resultElements.toArray(new IExecutionElementResultHandle[resultElements .size()]), rSvc);		
		}
		// The array matches the collected order; it is empty when no step has the requested
		// result.
		return matchElements.toArray(new IExecutionElementResult[matchElements.size()]);		
	}
	
	/**
	 * Neither pause nor resume changes the result's state item here; each appends a new step
	 * result carrying the target state id through setState.
	 */
	public IExecutionResult pauseExecution(IExecutionResult executionResult) throws TeamRepositoryException {
		return setState(executionResult, IExecutionResultStateService.DefaultExecutionState.PAUSED.getId());
	}
	
	public IExecutionResult resumeExecution(IExecutionResult executionResult) throws TeamRepositoryException {
		return setState(executionResult, IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId());
	}
	
	/**
	 * Returns an unsaved element result; the caller must store it before it can be referenced from
	 * a result's step list.
	 */
	public IExecutionElementResult createElementResult() {
		return (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
	}

	// Records the new state as a step result and saves the execution result
	private IExecutionResult setState(IExecutionResultHandle executionResult, String execResultTypeId) throws TeamRepositoryException{
		// A fresh element result records this state change; one is added per call, so repeated
		// pauses leave repeated entries.
		IExecutionElementResult executionElementResult = (IExecutionElementResult)  IExecutionElementResult.ITEM_TYPE.createItem();
		
		// A null or empty id falls back to the in-progress id below, so resuming and passing no id
		// produce the same recorded state.
		if(execResultTypeId!=null&&execResultTypeId.length()>0){
			SimpleExtensionType resultType =
				ExecutionElementResultStateTypeRegistry.getInstance().getTypeById(execResultTypeId);
			// The id stored is the registry type's own id, which is the value
			// findExecutionElementResultsForState later compares against.
			executionElementResult.setResult(resultType.getId());
		}else{
			executionElementResult.setResult(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId());
		}
		IRepositoryItemService rSvc = getService( IRepositoryItemService.class);
		// The element result is stored first so the handle added to the step list refers to an
		// item that already exists in the repository.
		executionElementResult = (IExecutionElementResult) rSvc.saveItem(executionElementResult);
		// A fresh copy of the result is fetched and turned into a working copy, so the step is
		// appended to the current stored version and not to the caller's object.
		IExecutionResult result = (IExecutionResult) (getService(IRepositoryItemService.class)).fetchItem(executionResult, null).getWorkingCopy();
		result.getStepResults().add(executionElementResult);
		// Saving through save keeps the snapshot-clone refusal and reindexes the result with its
		// new step.
		return save(result);
	}

	@Override
	protected IDataQuery getMaxIdQuery() {
		// Supplies the inherited id logic with a data query that selects the largest id among all
		// stored execution results.
		BaseExecutionResultQueryModel.ExecutionResultQueryModel model = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		// A single max aggregate over the id field; no filter is applied, so every project's
		// results count toward the maximum.
		query.select(query.max(model.id()));
		return query;
	}
	
	public void linkDefect(IExecutionResultHandle handle, int defectId)
			throws TeamRepositoryException {
		// Fetch the complete execution result.
		IExecutionResult execResult = (IExecutionResult) (getService(IRepositoryItemService.class)).fetchItem(handle, IRepositoryItemService.COMPLETE);
		IWorkItemServer workItemServer = getService(IWorkItemServer.class);
		IWorkItem wi = workItemServer.findWorkItemById(defectId, IWorkItem.SMALL_PROFILE, new NullProgressMonitor());
		// Make sure we don't dup defect links.
		Collection<ILink> links = findLinks(
				handle, LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		// Existing links of the result-to-defect type are read with this result at the target end,
		// and each is checked for a source that is already this defect.
		for (Iterator iterator = links.iterator(); iterator.hasNext();) {
			ILink link = (ILink) iterator.next();
			// Only references that resolve to an item handle can be compared; any other kind is
			// passed over.
			Object resolved = link.getSourceRef().resolve();
			if (resolved instanceof IItemHandle ){
				IItemHandle _handle = (IItemHandle)resolved;
				// Matching on item id means a second call with the same defect id returns here
				// without creating a duplicate link or audit event.
				if (_handle.getItemId().equals(wi.getItemId()))
					return;
			}
			
		}
		// Create link from ER to defect
		createLink("com.ibm.rqm.execution.linktype.eresultrelatedtodefect",
				execResult, wi, com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("Execution_Execution_Result"));
		// Reached only when no matching link was found above, after the link from the result to
		// the work item has been created with its text label; an audit event then records the
		// defect number on the result.
		IAuditEventService auditService = getService(IAuditEventService.class); 
		auditService.createEvent(execResult, "Defect "+wi.getId()+" added.");			
		// no exception yet means creation was successful
	}
	
	public void removeDefect(IExecutionResultHandle handle, int defectId)
			throws TeamRepositoryException {
		IWorkItemServer workItemServer = getService(IWorkItemServer.class);
		IWorkItem wi = workItemServer.findWorkItemById(defectId, IWorkItem.SMALL_PROFILE, new NullProgressMonitor());
		// Links are looked up from the defect side, where the defect is the source end and
		// execution results are targets.
		Collection<ILink> links = findLinks(
				wi.getItemHandle(), LinkEndpoints.RESULT_RELATEDTO_DEFECT.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
		for (Iterator iterator = links.iterator(); iterator.hasNext();) {
			ILink link = (ILink) iterator.next();
			Object item = link.getTargetRef().resolve();
			// Targets that are not execution result handles cannot be this result and are skipped.
			if (!(item instanceof IExecutionResultHandle)) 
				continue;
			IExecutionResultHandle result = (IExecutionResultHandle)item;
			// Ids are compared as UUID strings, so two handle objects for the same item still
			// match.
			if (result.getItemId().getUuidValue().equals(handle.getItemId().getUuidValue())){
				// The link is deleted through the link service's auditable delete, and an audit
				// event naming the defect number is added to the result.
				getService(ILinkService.class).deleteAuditableLink(link);
				IAuditEventService auditService = getService(IAuditEventService.class); 
				auditService.createEvent(result, "Defect "+wi.getId()+" removed.");
				// Stops after the first matching link, so at most one link is removed per call.
				break;
			}
		}
	}

	private static IItemQuery createAllExecResultQuery(boolean includeArchived, IProjectAreaHandle projectArea)
	{
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		// Every stored execution result carries an id, so "id is not null" serves as a match-all
		// condition that the archive and project filters can be ANDed onto.
		IPredicate predicate = queryModel.id()._isNull()._not();
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Project scope is ANDed last, after the optional archive exclusion.
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	/**
	 * Create query to get all execution results
	 * ordered by modification time descending
	 */
	private static IItemQuery createAllExecResultQuerySortDesc(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel =
			BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT; 
		// Reuses the match-all query and only adds ordering by modification time, newest first.
		IItemQuery query = createAllExecResultQuery(includeArchived, projectArea);
		
		//order descending so the newest execution results show first
		query.orderByDsc(queryModel.modified());
		return query;
	}
	
	/**
	 * Create query to get all execution results by the specified owner
	 *  
	 */
	private static IItemQuery createAllExecResultQueryByOwner(boolean includeArchived, IProjectAreaHandle projectArea)
	{
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The owner is a handle parameter bound when the query runs;
		// findAllExecutionResultsByOwner passes it as the single argument.
		IPredicate predicate = queryModel.owner()._eq(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		
		return query;		
	}
	
	/**
	 * Create query to get execution results by the specified id
	 *  
	 */
	private static IItemQuery createExecResultByIdQuesry(boolean includeArchived, IProjectAreaHandle projectArea)
	{
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The id is an integer parameter; findExecutionResultWithId supplies it, and zero never
		// reaches this query.
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());

		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;		
	}
		

	/**
		 * Create query to get execution results by the specified external id
		 * 
		 * 
		 */
		private static IItemQuery createExecResultByExternalIdQuery(boolean includeArchived, IProjectAreaHandle projectArea)
		{
			BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
			IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
			// Exact match on the external id string, bound at query time.
			IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
			
			query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

			return query;		
		}
		
	
	
	/**
	 * Create query to get all execution results by the specified state
	 *  
	 */
	private static IItemQuery createAllExecResultQueryByState(boolean includeArchived, IProjectAreaHandle projectArea)
	{
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Matches on the id of the result's state item, not its display name.
		IPredicate predicate = queryModel.state().id()._eq(query.newStringArg());

		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));

		return query;		
	}

	
	
	/**
	 * Creates query to find execution results by name
	 * 
	 */
	private static IItemQuery createAllExecResultQueryByName(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Exact, case-sensitive name equality, unlike the filter builders further down, which use
		// case-insensitive partial matches.
		IPredicate predicate = queryModel.name()._eq(query.newStringArg());

		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;		
	}
	
	/**
	 * Creates query to find execution results by timestamp 
	 * 
	 */
	private static IItemQuery createAllExecResultQueryByTime(boolean includeArchived, IProjectAreaHandle projectArea) {
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Both bounds are long parameters in order: start at or after the first, end before the
		// second. Example: arguments 100 and 200 match a result with start 150 and end 199 but not
		// one ending at 200.
		IPredicate predicate = queryModel.startTime()._gtOrEq(query.newLongArg())
		._and
		(queryModel.endTime()._lt(query.newLongArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;		
	}
	
	/**
	 * Create query to get all execution results by the specified test case execution record
	 * 
	 */
	private static IItemQuery createAllExecResultQueryByTestcaseExecutionRecord(boolean includeArchived, IProjectAreaHandle projectArea)
	{
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// A null project area leaves the query unscoped, so results of the given record in any
		// project area can match.
		IPredicate projectAreaPredicate= null;
		if (projectArea != null)
			projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.executionRecord()._eq(query.newItemHandleArg());
		predicate = appendExcludePredicate(predicate, includeArchived);
		
		// The project predicate is only ANDed when it was built, since it stays null without a
		// project area.
		if (projectArea != null)
			query.filter(predicate._and(projectAreaPredicate));
		else 
			query.filter(predicate);
		return query;		
	}
	
	
	/**
	 * Finds all execution results
	 * @return all execution results
	 */
	public IExecutionResult[] findAllExecutionResults(boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{		
		// Page size Integer.MAX_VALUE asks for all matching results in one page; no parameters are
		// needed because the query has no argument slots.
		IItemQueryPage page = getQueryService().queryItems(createAllExecResultQuery(archived, projectArea), IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionResult[results.size()]);
	}
	
	@Override
	public IExecutionResultHandle[] findAllExecutionResultHandlesSortDesc(boolean shouldIncludeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		
		// Builds its query inline instead of through appendExcludePredicate, with the same rule of
		// excluding archived items unless they are requested.
		BaseExecutionResultQueryModel.ExecutionResultQueryModel model = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		IPredicate predicate = model.projectArea()._eq(projectArea);
		if (!shouldIncludeArchived){
			predicate = predicate._and(model.archived()._eq(false));
		}
		query.orderByDsc(model.modified());
		query.filter(predicate);
		// Unlike the item lookups, this one requests a page size of 512 and collects handles only,
		// which avoids fetching full items.
		IItemQueryPage queryPage = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		List<IItemHandle> handleList = getAllItemHandlesForPages(queryPage);
		IExecutionResultHandle[] results =  handleList.toArray(new IExecutionResultHandle[handleList.size()]);
		return results;
	}
	
	public IExecutionResult[] findAllExecutionResultsSortDesc(boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// Same match-all scope as findAllExecutionResults, ordered by modification time
		// descending.
		IItemQueryPage page = getQueryService().queryItems(createAllExecResultQuerySortDesc(archived, projectArea), IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionResult[results.size()]);
	}
	
	
	/*
	 * Finds all TestExecutionResults with given name
	 * 
	 */
	public IExecutionResult[] findAllExecutionResultsByName(String name, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {

		// A null name means no name filter, so the method falls back to every result in scope; a
		// non-null name is matched exactly with page size 1000.
		if (name != null) {
			IItemQueryPage page = getQueryService().queryItems(createAllExecResultQueryByName(archived, projectArea), new Object[] { name }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			return results.toArray(new IExecutionResult[results.size()]);
		} else {
			return findAllExecutionResults(archived, projectArea);
		}
	}
	
	
	/*
	 * Finds all TestExecutionResults with given owner
	 * 
	 */
	public IExecutionResult[] findAllExecutionResultsByOwner(IContributorHandle owner, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {

		// A null owner falls back to all results in scope instead of returning none.
		if (owner != null) {
			Object[] parmValues = new Object[] { owner };
			IItemQueryPage page = getQueryService().queryItems(createAllExecResultQueryByOwner(archived, projectArea), parmValues, 1000);
			List<IItem> results = getAllItemsForPages(page);
			return results.toArray(new IExecutionResult[results.size()]);
		} else {
			return findAllExecutionResults(archived, projectArea);
		}
	}
	
	
	/*
	 * Finds all TestExecutionResults with given state
	 * 
	 */
	public IExecutionResult[] findAllExecutionResultsByState(String state, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {

		// The state argument is compared with the state item's id; null again means no state
		// filter.
		if (state != null) {
			IItemQueryPage page = getQueryService().queryItems(createAllExecResultQueryByState(archived, projectArea), new Object[] { state }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			return results.toArray(new IExecutionResult[results.size()]);
		} else {
			return findAllExecutionResults(archived, projectArea);
		}
	}
	
	
	/*
	 *  Finds all TestExecutionResults from given StartTime to EndTime
	 * 
	 */
	public IExecutionResult[] findAllExecutionResultsByTime(long startTime, long endTime, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Equal bounds are accepted; only an inverted window throws. Example: 300 and 200 throws,
		// while 200 and 200 runs and can match nothing since start must be at least 200 and end
		// below 200.
		if (startTime > endTime){
			throw new TeamRepositoryException("Start time should not be greater than the end time for the query to find Test Results in a given time period");
		}
		// The two longs are passed in the order of the query's two parameter slots, start bound
		// first and end bound second.
		IItemQueryPage page = getQueryService().queryItems(createAllExecResultQueryByTime(archived, projectArea), new Object[] {startTime, endTime}, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionResult[results.size()]);	
	}
	
	
	public IExecutionResult findExecutionResultWithExternalId(String externalId, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// A null external id returns null without querying.
		if (externalId != null){
			IItemQueryPage page = getQueryService().queryItems(createExecResultByExternalIdQuery(archived, projectArea), new Object[]{externalId}, 1000);
			List<IItem> results = getAllItemsForPages(page);
			// If several results share the external id, the first row returned is used.
			if (results.size() > 0) {
					return (IExecutionResult) results.get(0);
			}
		}
		return null;
	}
	
	
	public IExecutionResult findExecutionResultWithId(int id, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
		// Id 0 returns null without a query; any other value, including a negative one, is looked
		// up.
		if (id != 0){
			IItemQueryPage page = getQueryService().queryItems(createExecResultByIdQuesry(archived, projectArea), new Object[]{id}, 1000);
			List<IItem> results = getAllItemsForPages(page);
			if (results.size() > 0) {
					return (IExecutionResult) results.get(0);
			}
		}
		return null;
	}
	
	public IExecutionResultHandle[] findExecutionResultWithTestcaseExecutionRecord(ITestcaseExecutionRecordHandle terHandle, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException{
		// A null record handle returns null rather than an empty array, so callers must check for
		// null.
		if (terHandle != null){
			IItemQueryPage page = getQueryService().queryItems(
					createAllExecResultQueryByTestcaseExecutionRecord(includeArchived, projectArea),
					new Object[]{terHandle},
					1000);
			
			List<IItemHandle> results = getAllItemHandlesForPages(page);
			return results.toArray(new IExecutionResultHandle[results.size()]);		
		}
		// Reached only for a null record handle.
		return null;

	}
	
	
	/**
	 * Shared by the static query builders: with includeArchived false the given predicate is ANDed
	 * with archived == false; with true it is returned unchanged.
	 */
	private static IPredicate appendExcludePredicate(IPredicate predicate,
			boolean includeArchived) {
		if (includeArchived == false) {
			IPredicate excludeArchivedPredicate = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.archived()
			._eq(false);			
			return predicate._and(excludeArchivedPredicate);
		}
		
		return predicate;
	}
	
	/**
	 * Keys are lower-case property names used to pick the query field for sorting; some come from
	 * the model package's attribute names and some are literal strings.
	 */
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		
		// ExecutionPackage fields
		queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Name().getName().toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.name());
		// Lower-casing at insertion makes the key "testphasename"; lookups must use the same
		// lower-case form to hit it.
		queryFields.put("testPhaseName".toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.phase().name());
		
		// Several keys reach through related items, so sorting on "testplan" orders by the name of
		// the test plan behind the versioned plan.
		queryFields.put("testplan", 
				BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.vTestPlan().testPlan().name());

		queryFields.put("completed", 
				BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.endTime());

		queryFields.put("testcase", 
				BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.testCase().testCase().name());
		queryFields.put("testscript",
				BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.vScript().executionScript().name());
		queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Id().getName().toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.id());
		// The key "stateids" maps to the state's name, not its id, so sorting by it orders by
		// name.
		queryFields.put("stateids",
				BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.state().name());
		queryFields.put("buildRecordName".toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.buildRecord().name());
		queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsAttempted().getName().toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.pointsAttempted());
		queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsBlocked().getName().toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.pointsBlocked());
		queryFields.put("pointsfail", BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.pointsFailed());
		queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsInconclusive().getName().toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.pointsInconclusive());
		queryFields.put("pointspass", BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.pointsPassed());
		queryFields.put("documentStateIds".toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.documentState());
		// Owner sorting uses the owner's item id, so the order follows the UUID and not the
		// display name.
		queryFields.put("ownerUUIDs".toLowerCase(),  BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.owner().itemId());
		queryFields.put("TER".toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.executionRecord().name());
		// Weight sorting reads the weight of the linked execution record rather than a field on
		// the result itself.
		queryFields.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Weight().getName().toLowerCase(), BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.executionRecord().weight());
		
		return queryFields;
	}
	
	/**
	 * Returns the shared static map itself; edits made by a caller affect every later user.
	 */
	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}
	
	public HashMap<String, IField> getCategoryQueryFieldMap() {
		return CATEGORY_QUERY_FIELD_MAP;
	}

	/**
	 * Category queries and general queries both use the execution result ROOT model.
	 */
	@Override
	public ISingleItemQueryModel getCateogryQueryModel() {
		return BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
	}

	@Override
	public IColumnMappingService.ArtifactType getCategoryArtifactType() {
		return IColumnMappingService.ArtifactType.EXECUTIONRESULT;
	}

	@Override
	public IItemQueryModel getQueryModel() {
		return BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
	}

	@Override
	public ItemScope getItemScope() {
		return com.ibm.rqm.planning.common.model.ItemScope.TESTCASE_RESULT_LITERAL;
	}

	/**
	 * Maps a custom attribute type to the matching extension collection of the execution result
	 * model; types not listed in the cases yield null.
	 */
	@Override
	public IStateExtensions getStateExtensionsQueryModel(
			CustomAttributeType type) {
		// Any other type returns null and callers must handle that.
		switch(type.getValue()){
		// Small and medium strings live in separate extension collections, so each type must query
		// its own one.
		case CustomAttributeType.SMALL_STRING:
		{
			return BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.stringExtensions();
		}
		case CustomAttributeType.MEDIUM_STRING:
		{
			return BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.mediumStringExtensions();
		}
		case CustomAttributeType.INTEGER:
		{
			return BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.intExtensions();
		}
		case CustomAttributeType.TIMESTAMP:
		{
			return BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT.timestampExtensions();
		}
		default: //Not supported
			{
				return null;
			}
		}
	}

	
	
	/** 
	 * Creates a predicate matching the given text against the searchable attributes of execution results.
	 */
	public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {
		// Each text match below uses '!' as the escape character for the pattern in textArg.
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		
		// The text can match the result's own name, its phase name, the owner's name or user id,
		// or the state name; any one of them is enough.
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg,'!');
		textPredicate = textPredicate._or(queryModel.phase().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.owner().name()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.owner().userId()._ignoreCaseLike(textArg, '!'));
		textPredicate = textPredicate._or(queryModel.state().name()._ignoreCaseLike(textArg, '!'));
		//Match the document state by its localized value
			DocumentState ds = getDocumentStateByLocalizedValuePart(textFilter);
			// The document state is matched by its localized value found from the raw filter text;
			// when no state matches that text, no document state condition is added.
			if (ds != null){
			IPredicate documentStatePredicate = queryModel.documentState()._eq(ds.getValue());
			textPredicate = textPredicate._or(documentStatePredicate);
			}
		
		// Matches through related items only count when those items are not archived, so text
		// found in an archived test case does not select the result.
		IPredicate testCasePredicate = queryModel.testCase().testCase().name()._ignoreCaseLike(textArg, '!');
		testCasePredicate = testCasePredicate._and((queryModel.testCase().archived()._isFalse()));
		textPredicate = textPredicate._or(testCasePredicate);
		
		IPredicate testScriptPredicate = queryModel.vScript().executionScript().name()._ignoreCaseLike(textArg, '!');
		testScriptPredicate = testScriptPredicate._and((queryModel.vScript().executionScript().archived()._isFalse()));
		textPredicate = textPredicate._or(testScriptPredicate);
		
		IPredicate testPlanPredicate = queryModel.vTestPlan().testPlan().name()._ignoreCaseLike(textArg, '!');
		testPlanPredicate = testPlanPredicate._and((queryModel.vTestPlan().archived()._isFalse()));
		textPredicate = textPredicate._or(testPlanPredicate);
		
		IPredicate buildRecPredicate = queryModel.buildRecord().name()._ignoreCaseLike(textArg, '!');
		buildRecPredicate = buildRecPredicate._and((queryModel.buildRecord().archived()._isFalse())); 
		textPredicate = textPredicate._or(buildRecPredicate);
		
		// Category matches also require both the category and its category type to be unarchived.
		IPredicate categoryPredicate = queryModel.collections().name()._ignoreCaseLike(textArg, '!');
		categoryPredicate = categoryPredicate._and(queryModel.collections().archived()._isFalse());
		categoryPredicate = categoryPredicate._and(queryModel.collections().categoryType().archived()._isFalse());
		textPredicate = textPredicate._or(categoryPredicate);
		
		// A numeric filter additionally matches the result's id or its weight. Example: intVal 7
		// selects result 7 and any result with weight 7.
		if(intVal != null){
			textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
			textPredicate = textPredicate._or(queryModel.weight()._eq(intVal));
		}
		
		// Custom attribute conditions are added by the inherited helper, which can extend the OR
		// chain with string, integer, float or boolean matches.
		textPredicate = appendCustomAttributeTextPredicate(projectArea, textPredicate, textArg, textFilter, intVal, floatVal, boolVal);
		return textPredicate;
	}
	

	/**
	 * Creates a predicate for execution results from filter values. Matches all non-null values.
	 */
	public IPredicate getExecutionResultFilterPredicate(IProjectAreaHandle projectArea, boolean myItemsOnly, boolean includeArchived, int id, String name, 
			UUID[] owners, 	String[] categories, String[] stateIds, String testCaseName, UUID[] vTestCaseUUIDs, 
			String testScriptName, boolean isForNoneScript, UUID[] vScriptUUIDs, boolean includeNoneScriptUUID, 
			String testPlanName, UUID[] vTestPlanUUIDs, boolean includeUnassignedTestPlan, String testPhaseName, 
			String buildRecordName,
			Long startFrom, Long startTo, Boolean isCompleted, Long completedFrom, Long completedTo, 
			String[] documentStateIds, 
			String weightComparator, int weightValue,  ParamsCustomAttributes customAttrParams) 
			throws TeamRepositoryException {

		// Delegates to the private builder; this public method only exposes it to callers.
		IPredicate searchPredicate = getExecutionResultSearchPredicate(projectArea, myItemsOnly, includeArchived, id, name, 
				owners, categories, stateIds, testCaseName, vTestCaseUUIDs, testScriptName, isForNoneScript, vScriptUUIDs, 
				includeNoneScriptUUID, testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan, testPhaseName,
				buildRecordName, 
				startFrom, startTo, isCompleted, completedFrom, completedTo, 
				documentStateIds, weightComparator, weightValue, customAttrParams);

		return searchPredicate;
	}
	
	/**
	 * Returns a filter predicate to select ExecutionResults matching the given
	 * query.
	 */
	private IPredicate getExecutionResultSearchPredicate(IProjectAreaHandle projectArea, boolean myItemsOnly,
			boolean includeArchived, int id, String name, UUID[] owners, 
			String[] categories, String[] stateIds, String testCaseName, UUID[] vTestCaseUUIDs, String testScriptName,
			boolean isForNoneScript, UUID[] vScriptUUIDs, boolean includeNoneScriptUUID,
			String testPlanName, UUID[] vTestPlanUUIDs, boolean includeUnassignedTestPlan, 
			String testPhaseName, String buildRecordName,
			Long startFrom, Long startTo, Boolean isCompleted, Long completedFrom, Long completedTo, 
			String[] documentStateIds, 
			String weightComparator, int weightValue,
			ParamsCustomAttributes customAttrParams) throws TeamRepositoryException {
		
		// Starts from the conditions shared with script results, then adds the ones specific to
		// execution results.
		BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IPredicate searchPredicate = getExecutionResultCommonPredicate(queryModel, projectArea, myItemsOnly, includeArchived, id, name, 
				owners, testPlanName, vTestPlanUUIDs, includeUnassignedTestPlan, testPhaseName,
				buildRecordName,
				startFrom, startTo, isCompleted, completedFrom, completedTo, 
				weightComparator, weightValue, customAttrParams);
		
		// The category condition is built by the inherited helper over the result's collections,
		// using the execution result artifact type.
		if (categories != null){
			searchPredicate = appendCategoryPredicate(projectArea, searchPredicate, queryModel, queryModel.collections(), IColumnMappingService.ArtifactType.EXECUTIONRESULT, categories);
		}
		
		// A non-null state id array is applied even when empty.
		if ((stateIds != null)) {
			searchPredicate = searchPredicate
					._and(queryModel.state().id()._in(stateIds));
		}
		// Document state ids are turned into values and ORed. Example: ids [a, b] give
		// documentState == value(a) OR documentState == value(b), and that group is ANDed onto the
		// rest.
		if (documentStateIds != null && documentStateIds.length > 0){
			DocumentState docState = com.ibm.rqm.planning.common.model.DocumentState.get(DocumentStateEnum.getById(documentStateIds[0]).getValue()); 
			IPredicate documentStatePredicate = queryModel.documentState()._eq(docState.getValue());
			// Starts at index 1 because the first id already seeded the OR chain above.
			for (int i=1; i < documentStateIds.length; i++){
				docState = com.ibm.rqm.planning.common.model.DocumentState.get(DocumentStateEnum.getById(documentStateIds[i]).getValue());
				documentStatePredicate = documentStatePredicate._or(queryModel.documentState()._eq(docState.getValue()));
			}	
			searchPredicate = searchPredicate._and(documentStatePredicate);
		}
		// Partial, case-insensitive matching: the name is wrapped in % on both sides.
		if (testCaseName != null) {
			searchPredicate = searchPredicate
					._and(queryModel.testCase().testCase().name()._ignoreCaseLike("%" + testCaseName + "%"));
		}
		
		// Versioned test case UUIDs restrict by exact item id; an empty array adds nothing.
		if (vTestCaseUUIDs != null && vTestCaseUUIDs.length > 0) {
			searchPredicate = searchPredicate
					._and(queryModel.testCase().itemId()._in(vTestCaseUUIDs));
		}
		
		// When isForNoneScript is true, any script name is ignored and only results with no script
		// can match.
		if (!isForNoneScript) {
			// filter by test script name if a non-blank one is given
			if (testScriptName != null && testScriptName.trim().length() > 0) {
				searchPredicate = searchPredicate
						._and(queryModel.vScript().executionScript().name()._ignoreCaseLike("%" + testScriptName + "%"));
			}
		} else {
			// make sure only return test results with no test script
			searchPredicate = searchPredicate._and(queryModel.vScript()._isNull());
		}
		// if specify the test scripts by UUIDs
		IPredicate scriptUUIDPred = null;
		// A UUID list restricts to those versioned scripts; it is combined with the flag below by
		// OR, not AND.
		if (vScriptUUIDs != null && vScriptUUIDs.length > 0) {
			scriptUUIDPred = queryModel.vScript().itemId()._in(vScriptUUIDs);
		}
		// test results without a test script are included
		if (includeNoneScriptUUID) {
			// With includeNoneScriptUUID set, results without a script are also accepted. Example:
			// UUIDs [u] plus the flag give vScript.itemId in [u] OR vScript is null.
			IPredicate p = queryModel.vScript()._isNull();
			scriptUUIDPred = scriptUUIDPred != null ? scriptUUIDPred._or(p) : p;
		}
		// Nothing is added when neither the UUID list nor the flag was supplied.
		if (scriptUUIDPred != null) {
			searchPredicate = searchPredicate._and(scriptUUIDPred);
		}
		return searchPredicate;
	}
	
	/**
	 * Returns the predicate to select ExecutionResults common to both TestCaseResult and TestScriptResult. 
	 */
	public IPredicate getExecutionResultCommonPredicate(BaseExecutionTaskResultQueryModel queryModel, IProjectAreaHandle projectArea, boolean myItemsOnly,
			boolean includeArchived, int id, String name, UUID[] owners, 
			String testPlanName, UUID[] vTestPlanUUIDs, boolean includeUnassignedTestPlan, 
			String testPhaseName, String buildRecordName,
			Long startFrom, Long startTo, Boolean isCompleted, Long completedFrom, Long completedTo, 
			String weightComparator, int weightValue, ParamsCustomAttributes customAttrParams)
			throws TeamRepositoryException {
		// The project area condition is always present; every other condition is optional and
		// ANDed onto it.
		IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);
		if (!includeArchived) {
			searchPredicate = searchPredicate
					._and(queryModel.archived()._eq(false));
		}
		// Only positive ids filter; 0 or a negative id means no id condition.
		if (id > 0) {
			searchPredicate = searchPredicate
					._and(queryModel.id()._eq(id));
		}

		// The name is matched case-insensitively as a substring by wrapping it in %.
		if (name != null) {
			searchPredicate = searchPredicate
					._and(queryModel.name()._ignoreCaseLike("%" + name + "%"));
		}
		// The owners list and myItemsOnly are ANDed, so with both set a result must be owned by
		// the caller and its owner must also be in the list.
		if (owners != null && owners.length > 0){			
			searchPredicate = searchPredicate._and(queryModel.owner().itemId()._in(owners));
		}
		if (myItemsOnly) {
			IContributorHandle me = getAuthenticatedContributor();
			searchPredicate = searchPredicate
					._and(queryModel.owner()._eq(me));
		}
		// When both a plan name and plan UUIDs are given, the UUID condition replaces the name
		// condition rather than being combined with it.
		IPredicate testPlanPredicate = null;
		if (testPlanName != null) {
			testPlanPredicate = queryModel.vTestPlan().testPlan().name()._ignoreCaseLike("%" + testPlanName + "%");			
		} 
		if (vTestPlanUUIDs != null && vTestPlanUUIDs.length > 0) {
			testPlanPredicate = queryModel.vTestPlan().itemId()._in(vTestPlanUUIDs);
		}
		// Adds results without a test plan as an OR alternative, or on its own when no other plan
		// condition was built.
		if (includeUnassignedTestPlan) {
			IPredicate p = queryModel.vTestPlan()._isNull();
			testPlanPredicate = (testPlanPredicate != null) ? testPlanPredicate._or(p) : p;
		}
		if (testPlanPredicate != null) {
			searchPredicate = searchPredicate._and(testPlanPredicate);
		}
		if (testPhaseName != null) {
			IPredicate testPhasePred = queryModel.phase().name()._ignoreCaseLike("%" + testPhaseName + "%");
			// For the value RestUtils treats as unassigned, results without a phase also match,
			// alongside any phase whose name contains the text.
			if (RestUtils.isUnassignedValue(testPhaseName, false)){
				//	For the unassigned value, also match results without a phase
				testPhasePred = testPhasePred._or(queryModel.phase()._isNull());
			}
			searchPredicate = searchPredicate._and(testPhasePred);
		}
		if (buildRecordName != null) {
			IPredicate buildRecordPred = queryModel.buildRecord().name()._ignoreCaseLike("%" + buildRecordName + "%");
			// Same rule for build records: the unassigned value also matches results with no build
			// record.
			if (RestUtils.isUnassignedValue(buildRecordName, false)){
				buildRecordPred = buildRecordPred._or(queryModel.buildRecord()._isNull());
			}
			searchPredicate = searchPredicate._and(buildRecordPred);
		}
		// Start bounds form a half-open range: at or after startFrom and before startTo.
		if (startFrom != null ){
			searchPredicate = searchPredicate._and(queryModel.startTime()._gtOrEq(startFrom));
		}
		if (startTo != null){
			searchPredicate = searchPredicate._and(queryModel.startTime()._lt(startTo));
		}
		// isCompleted true requires endTime > 0 and applies the completion bounds; false selects
		// only results whose end time is still 0 and ignores both bounds.
		if (isCompleted != null){
			if (isCompleted){
				// Example: isCompleted true with completedFrom 1000 and completedTo 2000 matches
				// end times from 1000 up to 1999.
				searchPredicate = searchPredicate._and(queryModel.endTime()._gt(0));
				if (completedFrom != null ){
					searchPredicate = searchPredicate._and(queryModel.endTime()._gtOrEq(completedFrom));
				}
				if (completedTo != null){
					searchPredicate = searchPredicate._and(queryModel.endTime()._lt(completedTo));
				}
			} else 
				//TEST results without completion date
				searchPredicate = searchPredicate._and(queryModel.endTime()._eq(0));
		} else {
			// With isCompleted null the completion bounds still apply, and a lower bound also
			// excludes unfinished results whose end time is 0.
			if (completedFrom != null ){
				searchPredicate = searchPredicate._and(queryModel.endTime()._gtOrEq(completedFrom));
				//Negation on endTime() == 0  <--> endTime() > 0
				searchPredicate = searchPredicate._and(queryModel.endTime()._eq(0)._not());
			}
			if (completedTo != null){
				searchPredicate = searchPredicate._and(queryModel.endTime()._lt(completedTo));
			}
		}
		// A weight value of -1 or lower, or a null comparator, means no weight condition.
		if (weightComparator != null && weightValue > -1) {
			int weightInt = weightValue;
			// The operator string is turned into a comparator, and the case chosen decides which
			// comparison is applied to the result's weight.
			switch (NumericComparator.fromOperator(weightComparator)) {
			case EQUAL: {
				searchPredicate = searchPredicate
						._and(queryModel.weight()._eq(weightInt));
				break;
			}
			case GREATER_THAN: {
				searchPredicate = searchPredicate
						._and(queryModel.weight()._gt(weightInt));
				break;
			}
			case GREATER_THAN_OR_EQUAL_TO: {
				searchPredicate = searchPredicate
						._and(queryModel.weight()._gtOrEq(weightInt));
				break;
			}
			case LESS_THAN: {
				searchPredicate = searchPredicate
						._and(queryModel.weight()._lt(weightInt));
				break;
			}
			case LESS_THAN_OR_EQUAL_TO: {
				searchPredicate = searchPredicate
						._and(queryModel.weight()._ltOrEq(weightInt));
				break;
			}
			// Any comparator outside the five handled cases throws with a message naming the given
			// value and the "weightComparator" parameter.
			default: {
				throw new TeamRepositoryException(
						com.ibm.rqm.planning.service.internal.rest.Messages
								.getClientString(
										"Planning_InvalidNumericComparator",
										new Object[] { weightComparator,
												"weightComparator" }));
			}
			}
		}
		
		// The extension models are set on the parameters first, because the custom attribute
		// predicate is built against whichever query model this method received.
		if(customAttrParams != null) {
			// set query extensions based on model for the query filtering
			customAttrParams.setExtensionQueryModels(queryModel.intExtensions(), queryModel.mediumStringExtensions(), queryModel.stringExtensions(), queryModel.timestampExtensions());
			searchPredicate = appendCustomAttributePredicate(projectArea, searchPredicate, customAttrParams);
		}
		return searchPredicate;
	}
	
	/**
	 * Match-all query for result groups, using the same id-is-not-null trick as for results.
	 */
	private static IItemQuery createAllExecResultGroupQuery(boolean includeArchived, IProjectAreaHandle projectArea)
	{
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// The group version of the archive exclusion is used because the archived field belongs to
		// the group model.
		IPredicate predicate = queryModel.id()._isNull()._not();
		query.filter(appendExcludeGroupPredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	/**
	 * Same rule as appendExcludePredicate, but applied to the archived field of the result group
	 * model.
	 */
	private static IPredicate appendExcludeGroupPredicate(IPredicate predicate, boolean includeArchived)
	{
		if (includeArchived == false) {
			IPredicate excludeArchivedPredicate = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT.archived()
			._eq(false);	
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}
	
	private static IItemQuery createAllExecResultGroupQueryByExecutionRecord(boolean includeArchived, IProjectAreaHandle projectArea)
	{
		BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		// Matches groups that have an element whose task result is the handle bound at query time.
		IPredicate predicate = queryModel.elements().taskResult()._eq(query.newItemHandleArg());
		query.filter(appendExcludeGroupPredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;		
	}
	
	/**
	 * Returns every group in scope, fetched in a single page of size Integer.MAX_VALUE.
	 */
	private IExecutionResultGroup[] findAllExecutionResultGroup(boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException{
		IItemQueryPage page = getService(IQueryService.class).queryItems(createAllExecResultGroupQuery(includeArchived, projectArea), IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IExecutionResultGroup[results.size()]);
	}
	
	public IExecutionResultGroup[] findAllExecutionResultGroupByExecutionRecord(IExecutionResult er, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException{
		// With a result given, only groups containing it are returned, with page size 1000.
		if (er != null){
			IItemQueryPage page = getService(IQueryService.class).queryItems(
					createAllExecResultGroupQueryByExecutionRecord(includeArchived, projectArea),
					new Object[]{er},
					1000);
			
			List<IItem> results = getAllItemsForPages(page);
			return results.toArray(new IExecutionResultGroup[results.size()]);
		}
		// A null result returns all groups in scope instead of none.
		return findAllExecutionResultGroup(includeArchived, projectArea);
	}

	/**
	 * A execution result is locked if :
	 * <ul>
	 *   <li>It is locked</li>
	 *   OR
	 *   <li>The execution result group to which it belongs is locked</li>
	 * </ul>
	 */
	public boolean isLocked(IExecutionResult er, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		// The result's own lock decides first; the group lookup runs only when it is unlocked.
		if (er.isLocked())
			return true;
		// Archived groups are included (true), so a lock on an archived group still counts.
		IExecutionResultGroup[] parent = findAllExecutionResultGroupByExecutionRecord(er, true, projectArea);
		// Zero groups means unlocked and one group decides alone; more than one logs a warning and
		// the result is locked if any of them is.
		if (parent.length == 0)
		{
			return false;
		} else
		if (parent.length == 1){
			return parent[0].isLocked();
		}
		// We have more than one group to which this execution result is attached to.
		// Log a warning and check whether any of the groups is locked
		LogFactory.getLog("com.ibm.rqm.execution").warn(
				com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("ExecutionResultRestService.40"));
		// Returns true at the first locked group found; false only when every group is unlocked.
		for (IExecutionResultGroup erg: parent){
			if (erg.isLocked()){
				return true;
			}
		}				
		return false;
	}

	/**
	 * A execution result is unlockable if :
	 * <ul>
	 *   <li>The execution result group to which it belongs is unlocked</li>
	 * </ul>
	 */
	@Override
	public boolean isUnlockable(IExecutionResult er, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		// Only the containing groups are checked here; the result's own lock flag does not affect
		// the answer.
		IExecutionResultGroup[] parent = findAllExecutionResultGroupByExecutionRecord(er, true, projectArea);
		// No group means unlockable; with one group it is unlockable when that group is unlocked;
		// with several, a warning is logged and every group must be unlocked.
		if (parent.length == 0)
			return true;
		if (parent.length == 1){
			return !parent[0].isLocked();
		}
		// We have more than one group to which this execution result is attached to.
		// Log a warning and check that none of the groups are locked
		LogFactory.getLog("com.ibm.rqm.execution").warn(
				com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("ExecutionResultRestService.40"));
		// The first locked group makes the answer false.
		for (IExecutionResultGroup erg: parent){
			if (erg.isLocked()){
				return false;
			}
		}				
		return true;
	}

	/**
	 * Creates a result for the script with no execution record, the name again taken from the
	 * script when one is given.
	 */
	public IExecutionResult createExecutionResult2(IVersionedExecutionScriptHandle script, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		return createExecutionResult2(script, null, projectArea);
	}
}
