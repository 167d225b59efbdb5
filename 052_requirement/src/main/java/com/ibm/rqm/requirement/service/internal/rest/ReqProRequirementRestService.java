/*
 * Serves REST calls about imported requirements. Each public method turns string item IDs from a
 * parameter object into repository handles and passes the work to IReqProRequirementService,
 * ISyncRequestProcessor or IRepositoryItemService. Results are converted to DTOs through
 * toReqProRequirementDTOs and toReqProRequirementDTO. The sync methods build a working set of
 * requirement UUIDs and hand it to syncRequirements, which reconciles them project by project and
 * reports updated or removed ones. The package and view import methods gather parallel field lists
 * first, then create and link requirements inside runInTransaction, and save routes a saved
 * artifact's added and removed IDs to the link methods.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.IPagedSearchResult;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.model.ReqProRequirement;
import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IReqProTypeFilterService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.common.service.rest.IReqProRequirementRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementViewRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementWithTestCasesDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Status;

/**
 * The inherited helpers getService, createProjectAreaHandle, fetchItemsBulk and runInTransaction
 * come from the superclass chain. The class declares no instance fields, so each call works only
 * with the services it looks up and the parameter object it receives.
 */
public class ReqProRequirementRestService extends TestArtifactRestCommon implements IReqProRequirementRestService, ISaveParticipant<IReqProRequirementRestService.ParametersPostAddReqsBySaveParticipant> {
	/**
	 * Shared tracer. Most methods call trace with the same method name and parameter list on entry
	 * and again just before returning, so a pair of identical lines brackets each call in the log.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	/**
	 * Passed as the first argument of every trace call to tag entries with this class.
	 */
	private final static Class<ReqProRequirementRestService> CLAZZ = ReqProRequirementRestService.class;
	/**
	 * Class-wide lock shared by every instance. Its only use is the block in syncRequirements that
	 * writes the last sync status, so concurrent sync requests save those statuses one thread at a
	 * time.
	 */
	private static final Object syncObject = new Object();
	
	/**
	 * Casts the looked-up IReqProRequirementService to IPagedSearchService, so the registered
	 * implementation must implement both interfaces or a ClassCastException is thrown.
	 */
	public IPagedSearchService getPagedSearchService() {
		return (IPagedSearchService) getService(IReqProRequirementService.class);
	}

	/**
	 * Builds the query filter for a paged requirement search. processArea is required.
	 * constrainToCase and constrainToPlan are optional UUID strings, and each one left unset is
	 * passed to getRequirementsFilterPredicate as null.
	 */
	public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "buildQueryPredicate", Util.paramsToString(new Object[]{params})); //$NON-NLS-1$
		
		// Fails before any handle is built, with a localized message that names the missing
		// processArea parameter.
		if(!RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementWorkItemRestService_2", "processArea"));			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
		
		IVersionedTestCaseHandle relatedCase = null;
		// Only a handle is made from the UUID and nothing is fetched, so an ID with no matching
		// item is not detected at this point.
		if(RestUtils.isParameterSet(params.constrainToCase))
			relatedCase = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.constrainToCase), null);
	    
		IVersionedTestPlanHandle relatedPlan = null;
		if(RestUtils.isParameterSet(params.constrainToPlan))
			relatedPlan = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.constrainToPlan), null);
		
	    return (getService(IReqProRequirementService.class)).getRequirementsFilterPredicate(projectArea, relatedCase, relatedPlan);
	}

	/**
	 * Converts one page of search hits. Each hit is fetched in full, one call per hit, and the
	 * fetched items are passed on as requirement handles. toReqProRequirementDTOs then fetches
	 * them again in bulk. The returned fixed-size list keeps the order of results.
	 */
	public List<?> toSearchResultsDTO(List<IItemHandle> results, IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {
		IReqProRequirementHandle[] reqHandles = new IReqProRequirementHandle[results.size()];
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		for(int x = 0; x < results.size(); x++) {
			reqHandles[x] = (IReqProRequirementHandle) repoService.fetchItem(results.get(x), IRepositoryItemService.COMPLETE);
		}
		return Arrays.asList(this.toReqProRequirementDTOs(reqHandles));
	}
	
	/**
	 * Returns DTOs for the requirements that findRequirementsForTestCase yields for the given test
	 * case, in the order that call returns them. The test case ID is only turned into a handle,
	 * not fetched.
	 */
	public ReqProRequirementDTO[] getRequirementsForTestCase(ParametersGetReqsForTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementsForTestCase", Util.paramsToString(new Object[]{params.vtestCaseItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestCaseItemId), null);	
		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestCase(vtcHandle);
		
		logger.trace(CLAZZ, "getRequirementsForTestCase", Util.paramsToString(new Object[]{params.vtestCaseItemId})); //$NON-NLS-1$
		return this.toReqProRequirementDTOs(reqHandles);		
	}
	
	/**
	 * Test plan form of getRequirementsForTestCase, with the plan ID likewise turned into a handle
	 * without a fetch.
	 */
	public ReqProRequirementDTO[] getRequirementsForTestPlan(ParametersGetReqsForTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementsForTestPlan", Util.paramsToString(new Object[]{params.vtestPlanItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestPlan(vtpHandle);
		logger.trace(CLAZZ, "getRequirementsForTestPlan", Util.paramsToString(new Object[]{params.vtestPlanItemId})); //$NON-NLS-1$
		return this.toReqProRequirementDTOs(reqHandles);
	}

	/**
	 * Merges the requirements of several test plans into one array in which no two entries share a
	 * srcId. A null or empty ID array yields null, not an empty array.
	 */
	public ReqProRequirementDTO[] getRequirementsForTestPlans(ParametersGetReqsForTestPlans params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getRequirementsForTestPlans", Util.paramsToString(new Object[]{params.vtestPlanItemIds})); //$NON-NLS-1$
		ReqProRequirementDTO requirements[];
		// Keyed by srcId, so a requirement linked to several plans appears once and the DTO from
		// the last plan processed wins. Example: plan A with S1 and S2 and plan B with S2 and S3
		// give three DTOs, with S2 taken from B.
		Map<String,ReqProRequirementDTO> resultMap = new HashMap<String,ReqProRequirementDTO>();
		List<ReqProRequirementDTO> results = new ArrayList<ReqProRequirementDTO>();

		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
				
		if(params.vtestPlanItemIds == null || params.vtestPlanItemIds.length == 0) {
			return null;
		}
		
		// Each plan costs one lookup and one bulk fetch. Requirements shared by several plans are
		// fetched again and only discarded when they reach the map.
		for(int step = 0; step < params.vtestPlanItemIds.length; step++) {
			String vtpId = params.vtestPlanItemIds[step];
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(vtpId), null);			
			IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestPlan(vtpHandle);
			requirements = toReqProRequirementDTOs(reqHandles);
			if(requirements != null ) {
				for (int index = 0; index < requirements.length; index++) {
					resultMap.put(requirements[index].getSrcId(), requirements[index] );
				}
			}
		}
		
		// Output order follows HashMap iteration over srcIds, not the order of the plan IDs or of
		// the requirements within a plan.
		for(Iterator it = resultMap.keySet().iterator(); it.hasNext(); ) {
			results.add(resultMap.get(it.next()));
		}
		
		logger.trace(CLAZZ, "getRequirementsForTestPlans", Util.paramsToString(new Object[]{params.vtestPlanItemIds})); //$NON-NLS-1$
		return results.toArray(new ReqProRequirementDTO[results.size()]);
	}
	
	/**
	 * Creates one requirement from the request fields after checking the import permission in the
	 * target project area. The returned DTO is built from the object createRequirement returns,
	 * with no second fetch.
	 */
	public ReqProRequirementDTO postRequirement(ParametersPostReq params) throws TeamRepositoryException {
		IPermissionService  pService = getService(IPermissionService.class);
  	  	// Runs first, so a caller without the import action under the requirement save operation
  	  	// fails before anything is logged or created.
  	  	pService.assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.requirement.save", "import"); //$NON-NLS-1$ //$NON-NLS-2$
		
  	  	logger.trace(CLAZZ, "postRequirement", Util.paramsToString(new Object[]{params.description,params.guid,params.key,params.name,params.projectAreaItemId,params.reqProProjectItemId,params.srcId, params.suspectDateTime, params.version})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		
		// Name and description are cut to the medium length limit in place on the parameter
		// object, so the exit trace shows the truncated values. Null values are left null.
		if(params.description != null) {
			params.description = StringUtils.truncateMedium(params.description);
		}
		
		if(params.name != null) {
			params.name = StringUtils.truncateMedium(params.name);
		}
		
		// Argument order matters: key, project, name, description, srcId, version, guid, suspect
		// time and project area.
		IReqProRequirement requirement = reqSvc.createRequirement( params.key, 
				                                                   reqProProjectHandle, 
				                                                   params.name, 
				                                                   params.description, 
				                                                   params.srcId, 
				                                                   params.version, 
				                                                   params.guid, 
				                                                   params.suspectDateTime,
				                                                   projectAreaHandle);
		
		logger.trace(CLAZZ, "postRequirement", Util.paramsToString(new Object[]{params.description,params.guid,params.key,params.name,params.projectAreaItemId,params.reqProProjectItemId,params.srcId, params.suspectDateTime, params.version})); //$NON-NLS-1$
		return toReqProRequirementDTO(requirement);
	}
	
	/**
	 * Same flow as postRequirement, but it calls createOrUpdateRequirement. Here the entry trace
	 * is written before the permission check, so a refused call is still logged.
	 */
	public ReqProRequirementDTO postUpdateRequirement(ParametersPostReq params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postUpdateRequirement", Util.paramsToString(new Object[]{params.description,params.guid,params.key,params.name,params.projectAreaItemId,params.reqProProjectItemId ,params.srcId,params.srcId, params.suspectDateTime, params.version})); //$NON-NLS-1$
		
		IPermissionService  pService = getService(IPermissionService.class);
	  	pService.assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.requirement.save", "import"); //$NON-NLS-1$ //$NON-NLS-2$
		
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		
		if(params.description != null) {
			params.description = StringUtils.truncateMedium(params.description);
		}
		
		if(params.name != null) {
			params.name = StringUtils.truncateMedium(params.name);
		}
		IReqProRequirement requirement = reqSvc.createOrUpdateRequirement(params.key, 
				                                                          reqProProjectHandle, 
				                                                          params.name, 
				                                                          params.description, 
				                                                          params.srcId, 
				                                                          params.version, 
				                                                          params.guid, 
				                                                          params.suspectDateTime, 
				                                                          projectAreaHandle);
		logger.trace(CLAZZ, "postUpdateRequirement", Util.paramsToString(new Object[]{params.description,params.guid,params.key,params.name,params.projectAreaItemId,params.reqProProjectItemId ,params.srcId,params.srcId, params.suspectDateTime, params.version})); //$NON-NLS-1$
		return toReqProRequirementDTO(requirement);
	}
	
	/**
	 * Bulk form of postRequirement. The array fields of params are parallel: index i across keys,
	 * names, descriptions, srcIds, versions, guids and suspectDateTimes describes one requirement.
	 */
	public ReqProRequirementDTO[] postRequirements(ParametersPostReqs params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postRequirements", Util.paramsToString(new Object[]{params.descriptions,params.guids,params.keys,params.names,params.projectAreaItemId,params.reqProProjectItemId,params.srcIds, params.suspectDateTimes, params.versions})); //$NON-NLS-1$
		
		IPermissionService  pService = getService(IPermissionService.class);
	  	pService.assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.requirement.save", "import"); //$NON-NLS-1$ //$NON-NLS-2$
	  	
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		// Truncation is driven by the length of descriptions and also touches names at the same
		// index, so names must have at least as many entries. When descriptions is null or empty,
		// names are passed on untruncated.
		if(params.descriptions != null && params.descriptions.length > 0)
		{
			for(int step = 0; step < params.descriptions.length; step++) {
				params.descriptions[step] = StringUtils.truncateMedium(params.descriptions[step]);
				params.names[step] = StringUtils.truncateMedium(params.names[step]);
			}
		}
		
		IReqProRequirementHandle[] requirements = reqSvc.createRequirements(params.keys, 
				                                                            reqProProjectHandle, 
				                                                            params.names, 
				                                                            params.descriptions, 
				                                                            params.srcIds, 
				                                                            params.versions, 
				                                                            params.guids, 
				                                                            params.suspectDateTimes, 
				                                                            projectAreaHandle);
		logger.trace(CLAZZ, "postRequirements", Util.paramsToString(new Object[]{params.descriptions,params.guids,params.keys,params.names,params.projectAreaItemId,params.reqProProjectItemId,params.srcIds, params.suspectDateTimes, params.versions})); //$NON-NLS-1$
		// The created handles are fetched again in bulk and returned in the order
		// createRequirements produced them.
		return toReqProRequirementDTOs(requirements);
	}

	/**
	 * Replaces the requirement links of one test case with the given list through
	 * setRequirementsForTestCase. A null requirementItemIds throws NullPointerException when its
	 * length is read; an empty array passes an empty handle array.
	 */
	public void postRequirementsForTestCase(ParametersPostReqsForTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postRequirementsForTestCase", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestCaseItemId), null);
		IReqProRequirementHandle[] reqHandles = null;
		
		int size = params.requirementItemIds.length;
		
		reqHandles = new IReqProRequirementHandle[size];
		// Handles are built straight from the UUID strings with no fetch, so the service call is
		// the first place an unknown requirement ID can fail.
		for ( int i = 0; i < size; i++ )
		{
			UUID uuid = UUID.valueOf(params.requirementItemIds[i]);
			
			reqHandles[i] = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
		}
		logger.trace(CLAZZ, "postRequirementsForTestCase", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
		reqSvc.setRequirementsForTestCase(vtcHandle, reqHandles);
	}

	/**
	 * Builds handles the same way as postRequirementsForTestCase and passes them to
	 * addRequirementsToTestCase. save reuses it for the IDs that a save added.
	 */
	public void postAddRequirementsToTestCase(ParametersPostAddReqsToTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAddRequirementsToTestCase", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestCaseItemId), null);
		IReqProRequirementHandle[] reqHandles = null;
		
		int size = params.requirementItemIds.length;
		
		reqHandles = new IReqProRequirementHandle[size];
		for ( int i = 0; i < size; i++ )
		{
			UUID uuid = UUID.valueOf(params.requirementItemIds[i]);
			
			reqHandles[i] = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
		}
		reqSvc.addRequirementsToTestCase(vtcHandle, reqHandles);
		logger.trace(CLAZZ, "postAddRequirementsToTestCase", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
	}

	/**
	 * Counterpart of postAddRequirementsToTestCase that passes the handles to
	 * removeRequirementsFromTestCase. save reuses it for removed IDs.
	 */
	public void postRemoveRequirementsFromTestCase(ParametersPostRemoveReqsFromTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postRemoveRequirementsFromTestCase", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestCaseItemId), null);
		IReqProRequirementHandle[] reqHandles = null;
		
		int size = params.requirementItemIds.length;
		
		reqHandles = new IReqProRequirementHandle[size];
		for ( int i = 0; i < size; i++ )
		{
			UUID uuid = UUID.valueOf(params.requirementItemIds[i]);
			
			reqHandles[i] = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
		}
		reqSvc.removeRequirementsFromTestCase(vtcHandle, reqHandles);
		logger.trace(CLAZZ, "postRemoveRequirementsFromTestCase", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
	}

	/**
	 * Test plan form of postRequirementsForTestCase. The extra true argument to
	 * setRequirementsForTestPlan is fixed here and cannot be chosen by the caller.
	 */
	public void postRequirementsForTestPlan(ParametersPostReqsForTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postRequirementsForTestPlan", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestPlanItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		IReqProRequirementHandle[] reqHandles = null;
		
		int size = params.requirementItemIds.length;
		
		reqHandles = new IReqProRequirementHandle[size];
		for ( int i = 0; i < size; i++ )
		{
			UUID uuid = UUID.valueOf(params.requirementItemIds[i]);
			
			reqHandles[i] = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
		}
		reqSvc.setRequirementsForTestPlan(vtpHandle, reqHandles, true);
		logger.trace(CLAZZ, "postRequirementsForTestPlan", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestPlanItemId})); //$NON-NLS-1$
	}

	/**
	 * Test plan form of postAddRequirementsToTestCase, also reused by save when the saved artifact
	 * is a plan.
	 */
	public void postAddRequirementsToTestPlan(ParametersPostAddReqsToTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAddRequirementsToTestPlan", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestPlanItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		IReqProRequirementHandle[] reqHandles = null;
		
		int size = params.requirementItemIds.length;
		
		reqHandles = new IReqProRequirementHandle[size];
		for ( int i = 0; i < size; i++ )
		{
			UUID uuid = UUID.valueOf(params.requirementItemIds[i]);
			
			reqHandles[i] = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
		}
		reqSvc.addRequirementsToTestPlan(vtpHandle, reqHandles);
		logger.trace(CLAZZ, "postAddRequirementsToTestPlan", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestPlanItemId})); //$NON-NLS-1$
	}

	/**
	 * Test plan form of postRemoveRequirementsFromTestCase, reused by save for IDs removed from a
	 * plan.
	 */
	public void postRemoveRequirementsFromTestPlan(ParametersPostRemoveReqsFromTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postRemoveRequirementsFromTestPlan", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestPlanItemId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		IReqProRequirementHandle[] reqHandles = null;
		
		int size = params.requirementItemIds.length;
		
		reqHandles = new IReqProRequirementHandle[size];
		for ( int i = 0; i < size; i++ )
		{
			UUID uuid = UUID.valueOf(params.requirementItemIds[i]);
			
			reqHandles[i] = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
		}
		reqSvc.removeRequirementsFromTestPlan(vtpHandle, reqHandles);
		logger.trace(CLAZZ, "postRemoveRequirementsFromTestPlan", Util.paramsToString(new Object[]{params.requirementItemIds, params.vtestPlanItemId})); //$NON-NLS-1$
	}

	/**
	 * Looks up a requirement by source ID within one project area and returns the handle exactly
	 * as findRequirementWithSrcId gives it, without fetching or converting it.
	 */
	public IReqProRequirementHandle getReqProRequriementBySrcId(ParamtersGetReqsBySrcId params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "getReqProRequriementBySrcId", Util.paramsToString(new Object[]{params.projectAreaItemId,params.srcId})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
		IReqProRequirementHandle reqHandle = reqSvc.findRequirementWithSrcId(params.srcId, projectAreaHandle);
		logger.trace(CLAZZ, "getReqProRequriementBySrcId", Util.paramsToString(new Object[]{params.projectAreaItemId,params.srcId})); //$NON-NLS-1$
		return reqHandle;
	}

	/**
	 * Pages through the test cases linked to the requirement with a given source ID and returns
	 * them as test case DTOs. A missing requirement, or one with no test case list, gives an empty
	 * page rather than an error.
	 */
	public PagedSearchResultDTO getFindAssociatedTestCases(ParametersFindAssociatedTestCases params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findAssociatedTestCases", Util.paramsToString(new Object[]{params.requirementSrcId,params.projectAreaItemId})); //$NON-NLS-1$

		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);

		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
		
		// Every space in the source ID becomes %20 before the lookup, so 'REQ 1' is searched as
		// 'REQ%201'. The parameter object is changed in place, so the exit trace shows the encoded
		// value.
		params.requirementSrcId = params.requirementSrcId.replaceAll(" ", "%20");//$NON-NLS-1$ //$NON-NLS-2$
		
		IReqProRequirementHandle reqHandle = reqSvc.findRequirementWithSrcId(params.requirementSrcId, projectAreaHandle);
		
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		// Fetched with a null profile; only getTestCases is read from the result.
		IReqProRequirement requirement = reqHandle == null ? null : (IReqProRequirement) service.fetchItem(reqHandle, null);
		List testCases = requirement == null ? null : requirement.getTestCases();		
		if(testCases == null) testCases = new ArrayList<IVersionedTestCaseHandle>();
		
		// The paged result is built over all linked handles, with the total set to their count.
		// The string token and the true flag are passed to PagedQueryUtil as they stand.
		IPagedSearchResult result = 
			PagedQueryUtil.createPagedSearchResult((IItemHandle[])testCases.toArray(new IItemHandle[testCases.size()]),
					"token", params.page, params.pageSize, testCases.size(),true, getService(IRepositoryItemService.class)); //$NON-NLS-1$ 
		
		PagedSearchResultDTO dto = PagedQueryUtil.toPagedSearchResultDTO(result);
		
		ITestCaseRestService tcSvc = getService(ITestCaseRestService.class);	
		int index = 0;
		// Walks one page of the fetched results: with page 2 and pageSize 10 it visits indexes 20
		// to 29, stopping early at the end of the list. Entries that are not IVersionedTestCase
		// instances are skipped without using a slot, and the loop also stops once pageSize DTOs
		// have been added.
		for(int step = params.page * params.pageSize; step < result.getResults().size() && index < params.pageSize; step++) {
			if(result.getResults().get(step) instanceof IVersionedTestCase) {
				IVersionedTestCase tc = (IVersionedTestCase) result.getResults().get(step);	
				// Converts one test case per call with default ParamsToTestCaseDTO settings and
				// keeps only the first element.
				TestCaseDTO[] tcDTO = tcSvc.toTestCasesDTO(new IVersionedTestCase[]{tc}, new ITestCaseRestService.ParamsToTestCaseDTO());
				dto.getResults().add(tcDTO[0]);
				index++;
				// The size is reset after each addition, so it ends as the count actually added.
				// If nothing is added, the size stays as toPagedSearchResultDTO set it.
				dto.setSize(index);
			}
		}

		logger.trace(CLAZZ, "findAssociatedTestCases", Util.paramsToString(new Object[]{params.projectAreaItemId,params.requirementSrcId})); //$NON-NLS-1$
		return dto;
	}
	
	/**
	 * Fetches all handles in one bulk call and converts each item in turn. dtos[i] always
	 * corresponds to requirementHandles[i], and an empty input gives an empty array.
	 */
	private ReqProRequirementDTO[] toReqProRequirementDTOs(IReqProRequirementHandle[] requirementHandles) throws TeamRepositoryException {
		logger.trace(CLAZZ, "toReqProRequirementDTOs", Util.paramsToString(new Object[]{requirementHandles})); //$NON-NLS-1$
		ReqProRequirementDTO dtos[] = new ReqProRequirementDTO[requirementHandles.length];
  	  	
		IItem [] requirements = fetchItemsBulk(requirementHandles);		
		for(int i = 0; i < requirementHandles.length; i++) {
			dtos[i] = toReqProRequirementDTO((IReqProRequirement) requirements[i]);
  		}

		logger.trace(CLAZZ, "toReqProRequirementDTOs", Util.paramsToString(new Object[]{requirementHandles})); //$NON-NLS-1$
  	  	return dtos;
  	}

  	/**
  	 * Copies six fields into a new DTO: description, item UUID, name, key, srcId and the owning
  	 * project's UUID. The requirement must have a project handle, or
  	 * getReqProProject().getItemId() throws NullPointerException. Status and last sync time are
  	 * left unset.
  	 */
  	private ReqProRequirementDTO toReqProRequirementDTO(IReqProRequirement requirement) {
	  	ReqProRequirementDTO requirementDTO = RestFactory.eINSTANCE.createReqProRequirementDTO();
	  	
		requirementDTO.setDescription(requirement.getDescription());
		requirementDTO.setItemId(requirement.getItemId().getUuidValue());
		requirementDTO.setName(requirement.getName());
		requirementDTO.setReqProKey(requirement.getReqProKey());
		requirementDTO.setReqProProjectItemId(requirement.getReqProProject().getItemId().getUuidValue());
		requirementDTO.setSrcId(requirement.getSrcId());

  	  	return requirementDTO;
  	}

	/**
	 * Checks the changestatus permission, works out which requirements of a test case to
	 * reconcile, and returns the DTOs that syncRequirements produces for those found updated or
	 * removed.
	 */
	public ReqProRequirementDTO[] postSyncRequirementsFromTestCase(ParametersPostSyncRequirementsFromTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postSyncRequirementsFromTestCase", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
		
		IPermissionService  pService = getService(IPermissionService.class);
	  	pService.assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.requirement.save", "changestatus"); //$NON-NLS-1$ //$NON-NLS-2$
		
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		List<UUID> currentUUIDs = new ArrayList<UUID>();
		
		// Find Unselected items if exclude is true
		if (params.isExclude) {
			// With isExclude set, reqproItemIds lists deselected requirements, and the working set
			// is every requirement linked to the test case minus those. Example: links A, B and C
			// with reqproItemIds B give A and C; without isExclude the same call syncs just B.
			IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestCaseItemId), null);
			IReqProRequirementHandle []currentRequirements = reqSvc.findRequirementsForTestCase( vtcHandle);
			
			for (IReqProRequirementHandle currentRequirement : currentRequirements) {
				currentUUIDs.add(currentRequirement.getItemId());
			}
			
			// Remove deselected items from UUID list
			for (String requirementToRemove : params.reqproItemIds) {
				// List.remove(Object) drops only the first equal UUID, so a requirement that
				// appears twice in the linked set stays once.
				if (currentUUIDs.contains(UUID.valueOf(requirementToRemove))) {
					currentUUIDs.remove(UUID.valueOf(requirementToRemove));
				}
			}
		} else {
			// Add selected items to list
			for (String requirementToAdd : params.reqproItemIds) {
				// vtestCaseItemId is not read on this path. The listed IDs are taken as they are,
				// duplicates included.
				currentUUIDs.add(UUID.valueOf(requirementToAdd));
			}
		}
		
		ReqProRequirementDTO[] results = syncRequirements(currentUUIDs, params.projectAreaItemId);
		logger.trace(CLAZZ, "postSyncRequirementsFromTestCase", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproItemIds, params.vtestCaseItemId})); //$NON-NLS-1$
		return results;
	}

	/**
	 * Test plan form of postSyncRequirementsFromTestCase. It applies the same permission check and
	 * the same include or exclude rule to the requirements linked to the plan.
	 */
	public ReqProRequirementDTO[] postSyncRequirementsFromTestPlan(ParametersPostSyncRequirementsFromTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postSyncRequirementsFromTestPlan", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproItemIds, params.vtestPlanItemId})); //$NON-NLS-1$

		
		IPermissionService  pService = getService(IPermissionService.class);
	  	pService.assertPermissionProcessArea(params.projectAreaItemId, "com.ibm.rqm.requirement.save", "changestatus"); //$NON-NLS-1$ //$NON-NLS-2$
		
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
			
		List<UUID> currentUUIDs = new ArrayList<UUID>();
		
		// Find Unselected items if exclude is true
		if (params.isExclude) {
			IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
			IReqProRequirementHandle []currentRequirements = reqSvc.findRequirementsForTestPlan(vtpHandle);
			
			for (IReqProRequirementHandle currentRequirement : currentRequirements) {
				currentUUIDs.add(currentRequirement.getItemId());
			}
			
			// Remove deselected items from UUID list
			for (String requirementToRemove : params.reqproItemIds) {
				if (currentUUIDs.contains(UUID.valueOf(requirementToRemove))) {
					currentUUIDs.remove(UUID.valueOf(requirementToRemove));
				}
			}
		} else {
			// Add selected items to list
			for (String requirementToAdd : params.reqproItemIds) {
				currentUUIDs.add(UUID.valueOf(requirementToAdd));
			}
		}
		
		ReqProRequirementDTO[] results = syncRequirements(currentUUIDs, params.projectAreaItemId);
		logger.trace(CLAZZ, "postSyncRequirementsFromTestPlan", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproItemIds, params.vtestPlanItemId}));			 //$NON-NLS-1$
		return results;
	}

	/**
	 * Reconciles the requirements with the given UUIDs against the server, one requirement project
	 * at a time. It returns a DTO for each requirement found updated and for each one the server
	 * no longer returned, and it saves a success status on each requirement of a project whose
	 * sync succeeded. Every UUID must name an existing requirement, since each is fetched before
	 * any sync starts.
	 */
	private ReqProRequirementDTO[] syncRequirements(List<UUID> currentUUIDs, String projectAreaItemId) throws TeamRepositoryException {
		logger.trace(CLAZZ, "syncRequirements", Util.paramsToString(new Object[]{currentUUIDs, projectAreaItemId})); //$NON-NLS-1$
		final IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		final ISyncRequestProcessor syncSvc = getService(ISyncRequestProcessor.class);
		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		final IRequirementViewRestService viewRestSvc = getService(IRequirementViewRestService.class);
		
		// Caches keyed by server UUID, project UUID and requirement external UID, plus each
		// project's list of requirement keys. Together they mean each server and project is
		// fetched once, however many requirements share it.
		Map<UUID,IReqProServer> serverUUIDToServerCache = new HashMap<UUID,IReqProServer>();
		Map<UUID,IReqProProject> projectUUIDToProjectCache = new HashMap<UUID,IReqProProject>();
		Map<String,IReqProRequirement> reqGuidToReqCache = new HashMap<String,IReqProRequirement>();
		Map<UUID,List<String>> projectToReqsMap = new HashMap<UUID,List<String>>();
		
		final IProjectAreaHandle pAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectAreaItemId), null);
	    // Fetched in full and passed to syncRequirements and findRequirementWithKey for every
	    // project.
	    final IProjectArea projectArea = (IProjectArea)itemSvc.fetchItem(pAreaHandle, IRepositoryItemService.COMPLETE);
		
		List<ReqProRequirementDTO> dtos = new ArrayList<ReqProRequirementDTO>();
				
		// Fetch set of current requirements and populate cache
		for (UUID uuid : currentUUIDs) {
			IReqProRequirementHandle reqHandle = (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE.createItemHandle(uuid, null);
			// Working copies are cached by external UID so that server results can be matched back
			// by GUID. Two requirements with the same external UID leave only the later one in the
			// cache.
			IReqProRequirement currentReq = (IReqProRequirement)itemSvc.fetchItem(reqHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			
			reqGuidToReqCache.put(currentReq.getExternalUID(), currentReq);
			
			UUID projectItemId = currentReq.getReqProProject().getItemId();
			IReqProProject reqProject= projectUUIDToProjectCache.get(projectItemId);
			// The first requirement seen for a project fetches the project and starts its key
			// list; later ones only append. Example: R1 and R3 in P1 and R2 in P2 give key lists
			// P1 [k1, k3] and P2 [k2], with two project fetches.
			if (reqProject == null) {
				reqProject = (IReqProProject)itemSvc.fetchItem(currentReq.getReqProProject(), IRepositoryItemService.COMPLETE).getWorkingCopy();
				projectUUIDToProjectCache.put(projectItemId, reqProject);
				List<String> reqList =  new ArrayList<String>();
				reqList.add(currentReq.getReqProKey());
				projectToReqsMap.put(projectItemId, reqList);
			} else {
				List<String> reqList =  projectToReqsMap.get(projectItemId);
				reqList.add(currentReq.getReqProKey());
			}
		}
		
		// For each project in the cache, sync current requirements and identify differences
		Iterator<UUID> iter = projectUUIDToProjectCache.keySet().iterator();
		IReqProRequirement currentReq = null;
		
		// Projects are visited in HashMap order. An exception in one project ends the whole call,
		// so later projects are neither synced nor marked.
		while (iter.hasNext())
		{
			UUID projectUUID = iter.next();
			IReqProProject reqProject = projectUUIDToProjectCache.get(projectUUID);
			
			UUID serverItemId = reqProject.getReqProServer().getItemId();
			// Projects on the same server share one fetched server working copy.
			IReqProServer reqServer = serverUUIDToServerCache.get(serverItemId);
			
			if (reqServer == null) {
				reqServer = (IReqProServer)itemSvc.fetchItem(reqProject.getReqProServer(), IRepositoryItemService.COMPLETE).getWorkingCopy();
				serverUUIDToServerCache.put(serverItemId, reqServer);
			}
			
			List<String> reqkeys = projectToReqsMap.get(projectUUID);
			
			// Read before this sync runs, and stamped as the last sync time on every DTO this
			// project yields.
			Timestamp timestamp = syncSvc.getSyncTimestamp(reqServer, reqProject);
			
			IRequirementItem.RequirementPagingInfoConfig req = null;
			// Starts as FAIL and becomes SUCCESS only after syncRequirements and the comparison
			// below both complete.
			ReqProSyncStatus syncStatus = ReqProSyncStatus.FAIL_LITERAL;
			try {
				req = syncSvc.syncRequirements(reqServer, reqProject, reqkeys, projectArea);
				
				if (req.requirementItemConfigs != null) {
					// Starts as all the keys sent. Each config the server returns removes its key,
					// so keys left over were not returned and are reported as removed. Example:
					// keys k1, k2 and k3 with configs for k1 and k3 leave k2.
					List<String> removedKeys = new ArrayList<String>(reqkeys);
					for (IRequirementItem.RequirementItemConfig itemConf : req.requirementItemConfigs) {				
						// Matched by GUID, not by key: currentReq is the cached working copy whose
						// external UID equals the config's guid.
						currentReq = reqGuidToReqCache.get(itemConf.guid);
						
						// The suspect string goes through getTimestampFromString, so an empty or
						// unparseable value is compared as time zero.
						if(reqSvc.isRequirmentUpdated(currentReq, itemConf.version, getTimestampFromString(itemConf.suspect))) {
							ReqProRequirementDTO dto = viewRestSvc.itemConfigToReqProRequirementDTO(itemConf, reqProject);
							dto.setStatus(RequirementConst.STATUS_UPDATED);
							dto.setReqProProjectItemId(projectUUID.getUuidValue());						
							dto.setLastSyncTime(timestamp);
							dtos.add(dto);
							
							// The DTO is built from the server config, so the local item ID is
							// looked up by its srcId in this project area. That lookup must find a
							// requirement, or getItemId fails.
							IReqProRequirementHandle handle = reqSvc.findRequirementWithSrcId(dto.getSrcId(), pAreaHandle);
							dto.setItemId(handle.getItemId().getUuidValue());
						}
						removedKeys.remove(itemConf.reqKey);
					}				
					
					// Anything left is a removed requirement
					for (String key : removedKeys) {
						// Removed requirements are found locally by key within this project and
						// project area, then converted by reqHandleToDTO.
						IReqProRequirementHandle reqHandle = reqSvc.findRequirementWithKey(key, reqProject, projectArea);
						ReqProRequirementDTO dto = viewRestSvc.reqHandleToDTO(reqHandle);
						dto.setStatus(RequirementConst.STATUS_REMOVED);	
						dto.setReqProProjectItemId(projectUUID.getUuidValue());	
						dto.setLastSyncTime(timestamp);
						dtos.add(dto);
					}
				}
				
				syncStatus = ReqProSyncStatus.SUCCESS_LITERAL;				
				
			} catch (Exception e) {
				// Any failure, including a runtime one, is rethrown as a TeamRepositoryException
				// with a fixed message and without the original cause. The throw leaves the
				// method, so the status-saving block below runs only after a successful sync.
				syncStatus = ReqProSyncStatus.FAIL_LITERAL;
				throw new TeamRepositoryException("Failed to reconcile RequisitePro Requirement. Please check log file to get more detail information");
			} 
			
			// Save the sync status to all the requirements that are in the project
			synchronized (syncObject) {
				// Each requirement is fetched afresh as a new working copy rather than reused from
				// the cache, given the status and saved. The class-wide lock keeps concurrent sync
				// calls from interleaving these saves.
				for (String key : reqkeys) {
					IReqProRequirementHandle reqHandle = reqSvc.findRequirementWithKey(key, reqProject, projectArea);
					currentReq = (IReqProRequirement)itemSvc.fetchItem(reqHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
					currentReq.setLastSyncStatus(syncStatus);
					reqSvc.save(currentReq);
				}
			}			
		}
		logger.trace(CLAZZ, "syncRequirements", Util.paramsToString(new Object[]{currentUUIDs, projectAreaItemId})); //$NON-NLS-1$
		// DTOs from all projects, in the order the projects were visited.
		return dtos.toArray(new ReqProRequirementDTO[dtos.size()]);
	}
	
	/**
	 * Imports requirements from one project on one server and links them to a test case. The
	 * requirements are either whole packages minus deselected keys or an explicit key list. It
	 * returns DTOs for every requirement linked to the test case afterwards, not only the new
	 * ones.
	 */
	public ReqProRequirementDTO[] postAddPackageRequirementsToTestCase(ParamtersPostAddPackageRequirementsToTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAddPackageRequirementsToTestCase", Util.paramsToString(new Object[]{params.isExclude, params.packageIds, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.vtestCaseItemId})); //$NON-NLS-1$
		final IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);		
		final ISyncRequestProcessor syncSvc = getService(ISyncRequestProcessor.class);
		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		// All four items (test case, project working copy, server and project area) are fetched
		// before any sync call is made.
		final IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestCaseItemId), null);
		final IVersionedTestCase testcase = (IVersionedTestCase)itemSvc.fetchItem(vtcHandle, IRepositoryItemService.COMPLETE);
		
		final IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqproProjectId), null);
		final IReqProProject project = (IReqProProject)itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

	    final IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.serverItemId), null);
	    final IReqProServer server = (IReqProServer)itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE);
		
	    final IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
	    final IProjectArea projectArea = (IProjectArea)itemSvc.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
	    
	    // Parallel lists: one entry is appended to each of the seven for every requirement kept,
	    // so index i across them describes one requirement and all have the same length when the
	    // transaction reads them. They are final so the anonymous runnable below can read them.
	    final List<String> keys = new ArrayList<String>();
	    final List<String> names = new ArrayList<String>();
	    final List<String> descriptions = new ArrayList<String>();
	    final List<String> versions = new ArrayList<String>();
	    final List<String> srcIds = new ArrayList<String>();
	    final List<String> guids = new ArrayList<String>();
	    final List<String> suspects = new ArrayList<String>();

		// Reused across packages and cleared at the start of each one.
		List<IRequirementItem.RequirementItemConfig> reqs = new ArrayList<IRequirementItem.RequirementItemConfig>();
		
		// Find Unselected items if exclude is true
		if (params.isExclude) {
			// On this path requirementKeys holds the deselected keys and packageIds selects what
			// to import. Example: a package returning k1 and k2 with k2 deselected keeps only k1.
			List<String> deselectedReqs = new ArrayList<String>();
			
			for (String key : params.requirementKeys) {
				deselectedReqs.add(key);
			}
			
			for (String packageKey : params.packageIds) {
				reqs.clear();
				// The same type filter lookup repeats for every package, since its arguments do
				// not depend on the package. With a filter, one package sync runs per type prefix
				// and the results accumulate; without one, a single sync with a null prefix
				// fetches the package.
				IReqProTypeFilterHandle typeFilterHandle = getService(IReqProTypeFilterService.class).getFilterByReqProProjectAndRqmProject(projectArea, project);
				if(typeFilterHandle != null) {	
					IReqProType[] typeList =getService(IReqProTypeFilterService.class).getTypefromFilter(typeFilterHandle);
					for(IReqProType typePrefix : typeList) {
						reqs.addAll(syncSvc.syncRequirementPackage(server, project, packageKey, typePrefix.getPrefix()));
					}
				} else {
					reqs.addAll(syncSvc.syncRequirementPackage(server, project, packageKey, null));
				}
				
				// A key returned under several prefixes or packages is appended once per
				// occurrence.
				for (IRequirementItem.RequirementItemConfig req : reqs) {
					if (!deselectedReqs.contains(req.reqKey)) {
						keys.add(req.reqKey); 
				        names.add(req.name);
				        descriptions.add(req.description);
				        versions.add(req.version);
				        suspects.add(req.suspect);
				        // The srcId comes from the service per key, so each kept requirement costs
				        // one extra call.
				        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
				        guids.add(req.guid);
					}
				}
			}
		} else {
			// Without isExclude, requirementKeys are the keys to import and packageIds is not
			// read. requirementItemConfigs is iterated without a null check.
			IRequirementItem.RequirementPagingInfoConfig pagedReqs = syncSvc.syncRequirements(server, project, Arrays.asList(params.requirementKeys), projectArea);
			for (IRequirementItem.RequirementItemConfig req : pagedReqs.requirementItemConfigs) {
				keys.add(req.reqKey); 
		        names.add(req.name);
		        descriptions.add(req.description);
		        versions.add(req.version);
		        suspects.add(req.suspect);
		        guids.add(req.guid);
		        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
			}
		}
	    
	    // Creation and linking run together inside one runnable passed to runInTransaction.
	    // Truncation works on array copies, so the lists keep the full text.
	    runInTransaction( false,  new ITransactionRunnable<Object>() {
			public Object run() throws TeamRepositoryException {
				// Truncate description and name if necessary
				int size = keys.size();
				String[] tempDescriptions = descriptions.toArray(new String[size]);
				String[] tempNames = names.toArray(new String[size]);
				
				for(int step = 0; step < size; step++) {
					tempDescriptions[step] = StringUtils.truncateMedium(tempDescriptions[step]);
					tempNames[step] = StringUtils.truncateMedium(tempNames[step]);
				}

				// Array arguments are built from the lists in the same index order, so position i
				// of every array refers to the same requirement.
				IReqProRequirementHandle[] createReqs = reqSvc.createRequirements(keys.toArray(new String[size]), 
														   					      projectHandle, 
																			      tempNames, 
																			      tempDescriptions, 
																			      srcIds.toArray(new String[size]), 
																			      versions.toArray(new String[size]), 
																			      guids.toArray(new String[size]),
																			      suspects.toArray(new String[size]),
																			      projectAreaHandle);
				reqSvc.addRequirementsToTestCase(testcase, createReqs);
				return null;
			}			
	    });

		// Queried after the runnable returns, so the result reflects all links on the test case.
		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestCase(vtcHandle);		
		logger.trace(CLAZZ, "postAddPackageRequirementsToTestCase", Util.paramsToString(new Object[]{params.isExclude, params.packageIds, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.vtestCaseItemId})); //$NON-NLS-1$
		return toReqProRequirementDTOs(reqHandles);
	}

	/**
	 * Test plan form of postAddPackageRequirementsToTestCase. Here reqs is cleared at the end of
	 * each package instead of the start, which still leaves each package's requirements counted
	 * once.
	 */
	public ReqProRequirementDTO[] postAddPackageRequirementsToTestPlan(ParamtersPostAddPackageRequirementsToTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAddPackageRequirementsToTestPlan", Util.paramsToString(new Object[]{params.isExclude, params.packageIds, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.vtestPlanItemId}));		 //$NON-NLS-1$
		final IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);		
		final ISyncRequestProcessor syncSvc = getService(ISyncRequestProcessor.class);
		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		final IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		final IVersionedTestPlan testplan = (IVersionedTestPlan)itemSvc.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);		
		
		final IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqproProjectId), null);
		final IReqProProject project = (IReqProProject)itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

	    final IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.serverItemId), null);
	    final IReqProServer server = (IReqProServer)itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE);
		
	    final IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
	    final IProjectArea projectArea = (IProjectArea)itemSvc.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
	    
	    final List<String> keys = new ArrayList<String>();
	    final List<String> names = new ArrayList<String>();
	    final List<String> descriptions = new ArrayList<String>();
	    final List<String> versions = new ArrayList<String>();
	    final List<String> srcIds = new ArrayList<String>();
	    final List<String> suspects = new ArrayList<String>();
	    final List<String> guids = new ArrayList<String>();

		List<IRequirementItem.RequirementItemConfig> reqs = new ArrayList<IRequirementItem.RequirementItemConfig>();
		
		// Find Unselected items if exclude is true
		if (params.isExclude) {
			List<String> deselectedReqs = new ArrayList<String>();
			
			for (String key : params.requirementKeys) {
				deselectedReqs.add(key);
			}
			
			for (String packageKey : params.packageIds) {
				
				// The type filter lookup repeats for each package with unchanged arguments. Each
				// prefix adds its own package sync results.
				IReqProTypeFilterHandle typeFilterHandle = getService(IReqProTypeFilterService.class).getFilterByReqProProjectAndRqmProject(projectArea, project);
				if(typeFilterHandle != null) {	
					IReqProType[] typeList =getService(IReqProTypeFilterService.class).getTypefromFilter(typeFilterHandle);
					for(IReqProType typePrefix : typeList) {
						reqs.addAll(syncSvc.syncRequirementPackage(server, project, packageKey, typePrefix.getPrefix()));
					}
				} else {
					reqs.addAll(syncSvc.syncRequirementPackage(server, project, packageKey, null));
				}

				for (IRequirementItem.RequirementItemConfig req : reqs) {
					if (!deselectedReqs.contains(req.reqKey)) {
						keys.add(req.reqKey); 
				        names.add(req.name);
				        descriptions.add(req.description);
				        versions.add(req.version);
				        suspects.add(req.suspect);
				        guids.add(req.guid);
				        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
					}
				}
				reqs.clear();
			}
		} else {
			// Here requirementKeys are the keys to import, and packageIds is ignored on this path.
			IRequirementItem.RequirementPagingInfoConfig pagedReqs = syncSvc.syncRequirements(server, project, Arrays.asList(params.requirementKeys), projectArea);
			for (IRequirementItem.RequirementItemConfig req : pagedReqs.requirementItemConfigs) {
				keys.add(req.reqKey); 
		        names.add(req.name);
		        descriptions.add(req.description);
		        versions.add(req.version);
		        guids.add(req.guid);
		        suspects.add(req.suspect);
		        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
			}
		}
	    
	    // Same create-then-link step as the test case variant, ending in
	    // addRequirementsToTestPlan.
	    runInTransaction( false, new ITransactionRunnable<Object>() {
			public Object run() throws TeamRepositoryException {
				// Truncate description and name if necessary
				int size = keys.size();
				String[] tempDescriptions = descriptions.toArray(new String[size]);
				String[] tempNames = names.toArray(new String[size]);
				
				for(int step = 0; step < size; step++) {
					tempDescriptions[step] = StringUtils.truncateMedium(tempDescriptions[step]);
					tempNames[step] = StringUtils.truncateMedium(tempNames[step]);
				}

				IReqProRequirementHandle[] createReqs = reqSvc.createRequirements(keys.toArray(new String[size]), 
														   					      projectHandle, 
																			      tempNames, 
																			      tempDescriptions, 
																			      srcIds.toArray(new String[size]), 
																			      versions.toArray(new String[size]), 
																			      guids.toArray(new String[size]),
																			      suspects.toArray(new String[size]),
																			      projectAreaHandle);
				reqSvc.addRequirementsToTestPlan(testplan, createReqs);
				return null;
			}			
	    });

		// Returns every requirement linked to the plan after the import.
		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestPlan(vtpHandle);		
		logger.trace(CLAZZ, "postAddPackageRequirementsToTestPlan", Util.paramsToString(new Object[]{params.isExclude, params.packageIds, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.vtestPlanItemId})); //$NON-NLS-1$
		return toReqProRequirementDTOs(reqHandles);
	}
	
	/**
	 * Like postAddPackageRequirementsToTestCase, but on the exclude path the requirements come
	 * from views: each view ID is synced with syncRequirementView, and no type filter is applied.
	 */
	public ReqProRequirementDTO[] postAddViewRequirementsToTestCase(ParamtersPostAddViewRequirementsToTestCase params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAddViewRequirementsToTestCase", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.viewIds, params.vtestCaseItemId})); //$NON-NLS-1$
		final IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);		
		final ISyncRequestProcessor syncSvc = getService(ISyncRequestProcessor.class);
		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		final IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestCaseItemId), null);
		final IVersionedTestCase testcase = (IVersionedTestCase)itemSvc.fetchItem(vtcHandle, IRepositoryItemService.COMPLETE);
		
		final IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqproProjectId), null);
		final IReqProProject project = (IReqProProject)itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

	    final IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.serverItemId), null);
	    final IReqProServer server = (IReqProServer)itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE);
		
	    final IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
	    final IProjectArea projectArea = (IProjectArea)itemSvc.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
	    
	    final List<String> keys = new ArrayList<String>();
	    final List<String> names = new ArrayList<String>();
	    final List<String> descriptions = new ArrayList<String>();
	    final List<String> versions = new ArrayList<String>();
	    final List<String> srcIds = new ArrayList<String>();
	    final List<String> suspects = new ArrayList<String>();
	    final List<String> guids = new ArrayList<String>();
		
		// Find unselected items if exclude is true
		if (params.isExclude) {
			List<String> deselectedReqs = new ArrayList<String>();
			
			for (String key : params.requirementKeys) {
				deselectedReqs.add(key);
			}
			
			// A key that appears in several views is appended once per view it appears in.
			for (String viewKey : params.viewIds) {
				List<IRequirementItem.RequirementItemConfig> reqs = syncSvc.syncRequirementView(server, project, viewKey);
				
				for (IRequirementItem.RequirementItemConfig req : reqs) {
					if (!deselectedReqs.contains(req.reqKey)) {
						keys.add(req.reqKey); 
				        names.add(req.name);
				        descriptions.add(req.description);
				        versions.add(req.version);
				        suspects.add(req.suspect);
				        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
				        guids.add(req.guid);
					}
				}				
			}
		} else {
			// Without isExclude the view IDs are unused and requirementKeys are synced directly.
			IRequirementItem.RequirementPagingInfoConfig pagedReqs = syncSvc.syncRequirements(server, project, Arrays.asList(params.requirementKeys), projectArea);
			for (IRequirementItem.RequirementItemConfig req : pagedReqs.requirementItemConfigs) {
				keys.add(req.reqKey); 
		        names.add(req.name);
		        descriptions.add(req.description);
		        versions.add(req.version);
		        suspects.add(req.suspect);
		        guids.add(req.guid);
		        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
			}
		}
	    
	    // Create-then-link inside one runnable, as in the package variants.
	    runInTransaction( false, new ITransactionRunnable<Object>() {
			public Object run() throws TeamRepositoryException {
				// Truncate description and name if necessary
				int size = keys.size();
				String[] tempDescriptions = descriptions.toArray(new String[size]);
				String[] tempNames = names.toArray(new String[size]);
				
				for(int step = 0; step < size; step++) {
					tempDescriptions[step] = StringUtils.truncateMedium(tempDescriptions[step]);
					tempNames[step] = StringUtils.truncateMedium(tempNames[step]);
				}

				IReqProRequirementHandle[] createReqs = reqSvc.createRequirements(keys.toArray(new String[size]), 
														   					      projectHandle, 
																			      tempNames, 
																			      tempDescriptions, 
																			      srcIds.toArray(new String[size]), 
																			      versions.toArray(new String[size]), 
																			      guids.toArray(new String[size]),
																			      suspects.toArray(new String[size]),
																			      projectAreaHandle);
				reqSvc.addRequirementsToTestCase(testcase, createReqs);
				return null;
			}			
	    });

		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestCase(vtcHandle);		
		logger.trace(CLAZZ, "postAddViewRequirementsToTestCase", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.viewIds, params.vtestCaseItemId})); //$NON-NLS-1$
		return toReqProRequirementDTOs(reqHandles);
	}

	/**
	 * Test plan form of postAddViewRequirementsToTestCase. It also returns every requirement
	 * linked to the plan afterwards.
	 */
	public ReqProRequirementDTO[] postAddViewRequirementsToTestPlan(ParamtersPostAddViewRequirementsToTestPlan params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postAddViewRequirementsToTestPlan", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.viewIds, params.vtestPlanItemId})); //$NON-NLS-1$
		final IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);		
		final ISyncRequestProcessor syncSvc = getService(ISyncRequestProcessor.class);
		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		final IVersionedTestPlanHandle vtpHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(params.vtestPlanItemId), null);
		final IVersionedTestPlan testplan = (IVersionedTestPlan)itemSvc.fetchItem(vtpHandle, IRepositoryItemService.COMPLETE);		
		
		final IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqproProjectId), null);
		final IReqProProject project = (IReqProProject)itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

	    final IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.serverItemId), null);
	    final IReqProServer server = (IReqProServer)itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE);
		
	    final IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
	    final IProjectArea projectArea = (IProjectArea)itemSvc.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
	    
	    final List<String> keys = new ArrayList<String>();
	    final List<String> names = new ArrayList<String>();
	    final List<String> descriptions = new ArrayList<String>();
	    final List<String> versions = new ArrayList<String>();
	    final List<String> srcIds = new ArrayList<String>();
	    final List<String> suspects = new ArrayList<String>();
	    final List<String> guids = new ArrayList<String>();
		
		// Find unselected items if exclude is true
		if (params.isExclude) {
			List<String> deselectedReqs = new ArrayList<String>();
			
			for (String key : params.requirementKeys) {
				deselectedReqs.add(key);
			}
			
			for (String viewKey : params.viewIds) {
				List<IRequirementItem.RequirementItemConfig> reqs = syncSvc.syncRequirementView(server, project, viewKey);
				
				for (IRequirementItem.RequirementItemConfig req : reqs) {
					if (!deselectedReqs.contains(req.reqKey)) {
						keys.add(req.reqKey); 
				        names.add(req.name);
				        descriptions.add(req.description);
				        versions.add(req.version);
				        guids.add(req.guid);
				        suspects.add(req.suspect);
				        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
					}
				}				
			}
		} else {
			IRequirementItem.RequirementPagingInfoConfig pagedReqs = syncSvc.syncRequirements(server, project, Arrays.asList(params.requirementKeys), projectArea);
			for (IRequirementItem.RequirementItemConfig req : pagedReqs.requirementItemConfigs) {
				keys.add(req.reqKey); 
		        names.add(req.name);
		        descriptions.add(req.description);
		        versions.add(req.version);
		        guids.add(req.guid);
		        suspects.add(req.suspect);
		        srcIds.add(reqSvc.getRequirementSrcId(req.reqKey, server, project));
			}
		}
	    
	    // Creates the requirements and links them to the plan within the runnable; truncation
	    // applies to array copies only.
	    runInTransaction( false, new ITransactionRunnable<Object>() {
			public Object run() throws TeamRepositoryException {
				// Truncate description and name if necessary
				int size = keys.size();
				String[] tempDescriptions = descriptions.toArray(new String[size]);
				String[] tempNames = names.toArray(new String[size]);
				
				for(int step = 0; step < size; step++) {
					tempDescriptions[step] = StringUtils.truncateMedium(tempDescriptions[step]);
					tempNames[step] = StringUtils.truncateMedium(tempNames[step]);
				}

				IReqProRequirementHandle[] createReqs = reqSvc.createRequirements(keys.toArray(new String[size]), 
														   					      projectHandle, 
																			      tempNames, 
																			      tempDescriptions, 
																			      srcIds.toArray(new String[size]), 
																			      versions.toArray(new String[size]), 
																			      guids.toArray(new String[size]),
																			      suspects.toArray(new String[size]),
																			      projectAreaHandle);
				reqSvc.addRequirementsToTestPlan(testplan, createReqs);
				return null;
			}			
	    });

		IReqProRequirementHandle[] reqHandles = reqSvc.findRequirementsForTestPlan(vtpHandle);		
		logger.trace(CLAZZ, "postAddViewRequirementsToTestPlan", Util.paramsToString(new Object[]{params.isExclude, params.projectAreaItemId, params.reqproProjectId, params.requirementKeys, params.serverItemId, params.viewIds, params.vtestPlanItemId})); //$NON-NLS-1$
		return toReqProRequirementDTOs(reqHandles);
	}
	
	/**
	 * Parses a suspect date string for the update check. Hyphens are turned into slashes first, so
	 * both yyyy-MM-dd and yyyy/MM/dd forms fit the pattern. A value that cannot be parsed yields a
	 * Timestamp of zero milliseconds. Null does too, because the NullPointerException from replace
	 * is also caught.
	 */
	private Timestamp getTimestampFromString( String suspect) {
        Timestamp syncTime = new Timestamp(0);
		
		// A new formatter is made on every call, since SimpleDateFormat instances are not safe to
		// share between threads. It reads the time in the JVM default time zone.
		SimpleDateFormat format =  new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"); //$NON-NLS-1$
    	if(suspect != "") { //$NON-NLS-1$
				try {
					syncTime =  new Timestamp(format.parse(suspect.replace('-', '/')).getTime());
				} catch (Exception e) {
					
				}
			}
		return syncTime;
	}

	/**
	 * Bulk update through updateRequirements with parallel arrays. Unlike postRequirements, it
	 * does no permission check and no truncation, and suspectDateTimes appears only in the trace
	 * and never reaches the service.
	 */
	public ReqProRequirementDTO[] postUpdateRequirements(ParametersPostReqs params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postUpdateRequirements", Util.paramsToString(new Object[]{params.descriptions,params.guids,params.keys,params.names,params.projectAreaItemId,params.reqProProjectItemId,params.srcIds, params.suspectDateTimes, params.versions})); //$NON-NLS-1$
		
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
		IReqProProjectHandle reqProProjectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqProProjectItemId), null);
		
		IReqProRequirementHandle[] requirements = reqSvc.updateRequirements(params.keys, 
				                                                            reqProProjectHandle, 
				                                                            params.names, 
				                                                            params.descriptions, 
				                                                            params.srcIds, 
				                                                            params.versions, 
				                                                            params.guids, 
				                                                            projectAreaHandle);
		logger.trace(CLAZZ, "postUpdateRequirements", Util.paramsToString(new Object[]{params.descriptions,params.guids,params.keys,params.names,params.projectAreaItemId,params.reqProProjectItemId,params.srcIds, params.suspectDateTimes, params.versions})); //$NON-NLS-1$
		return toReqProRequirementDTOs(requirements);
	}
	
	/**
	 * Returns the requirements with the given source IDs that have test cases, each with its non-archived test cases.
	 */
	public ReqProRequirementWithTestCasesDTO[] postFetchAssociatedTestCaseIdsBasedOnRequirementSrcId(ParamtersGetAssociatedTestCaseIdsBasedOnRequirementSrcId params) throws TeamRepositoryException {
		// Each srcId is looked up separately, and IDs with no match are dropped, so the output can
		// be shorter than srcIds. A requirement whose linked test cases are all archived is still
		// returned with an empty list, because the emptiness test runs before the filtering.
		logger.trace(CLAZZ, "postFetchAssociatedTestCaseIdsBasedOnRequirementSrcId", Util.paramsToString(new Object[]{params.projectAreaItemId, params.srcIds})); //$NON-NLS-1$
		IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		ITestCaseRestService tcSvc = getService(ITestCaseRestService.class);	
		
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
		List<IReqProRequirementHandle> reqHandles = new ArrayList<IReqProRequirementHandle>();
		List<ReqProRequirementWithTestCasesDTO> requirementsList = new ArrayList<ReqProRequirementWithTestCasesDTO>();
		
		for(int step = 0; step < params.srcIds.length; step++) {
			IReqProRequirementHandle handle = reqSvc.findRequirementWithSrcId(params.srcIds[step], projectAreaHandle);
			if(handle != null) {
				reqHandles.add(handle);
			}
		}
		
		// Fetched in one bulk call. The instanceof check below skips any slot that did not come
		// back as a requirement.
		IItem[] requirements = fetchItemsBulk(reqHandles.toArray(new IReqProRequirementHandle[reqHandles.size()]));
		
		for(int step = 0; step < requirements.length; step++) {
			if(requirements[step] instanceof IReqProRequirement) {
				IReqProRequirement requirement = (IReqProRequirement) requirements[step];
				List testcases = requirement.getTestCases();
				ReqProRequirementWithTestCasesDTO dto = RestFactory.eINSTANCE.createReqProRequirementWithTestCasesDTO();
				dto.setSrcId(requirement.getSrcId());
				
				if(testcases != null && testcases.size() != 0 ) {

					// Filter out archived test cases 
					List<IVersionedTestCase> testCases = new ArrayList<IVersionedTestCase>();
					
					for(int index = 0; index < testcases.size(); index++) {
						IVersionedTestCaseHandle handle = (IVersionedTestCaseHandle) testcases.get(index);
						// Each linked test case is fetched on its own with a null profile, so the
						// cost grows with the number of links.
						IVersionedTestCase testcase = (IVersionedTestCase) (getService(IRepositoryItemService.class)).fetchItem(handle, null);
						if (!testcase.isArchived()) {
							testCases.add(testcase);
						}
					}
					// toMinimalDTO builds summaries for the kept test cases, which are appended in
					// the order of the requirement's link list.
					TestCaseSummaryDTO[] dtos = tcSvc.toMinimalDTO(testCases.toArray(new IVersionedTestCase[testCases.size()]));
					for(int i=0;i<dtos.length;i++) {
						dto.getTestCases().add(dtos[i]);
					}
					requirementsList.add(dto);
				}	
			}
		}
		logger.trace(CLAZZ, "postFetchAssociatedTestCaseIdsBasedOnRequirementSrcId", Util.paramsToString(new Object[]{params.projectAreaItemId, params.srcIds})); //$NON-NLS-1$
		return requirementsList.toArray(new ReqProRequirementWithTestCasesDTO[requirementsList.size()]);
	}
	
	/**
	 * Fills in missing GUIDs for one requirement project. It finds local requirements without one,
	 * asks the server for their current data by key, and writes each returned guid into the
	 * matching requirement's external UID. It returns DTOs for the requirements saved; when none
	 * lack a GUID it makes no sync call and returns an empty array.
	 */
	public ReqProRequirementDTO[] postUpdateReqProGUID(ParamtersPostUpdateReqProGUID params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postUpdateReqProGUID", Util.paramsToString(new Object[]{params.projectAreaItemId, params.reqproProjectId, params.serverItemId})); //$NON-NLS-1$
		final IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		final ISyncRequestProcessor syncSvc = getService(ISyncRequestProcessor.class);
		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
						
		final IReqProProjectHandle projectHandle = (IReqProProjectHandle) IReqProProject.ITEM_TYPE.createItemHandle(UUID.valueOf(params.reqproProjectId), null);
		final IReqProProject project = (IReqProProject)itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
	    final IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.serverItemId), null);
	    final IReqProServer server = (IReqProServer)itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE);
	    
	    final IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);
	    final IProjectArea projectArea = (IProjectArea)itemSvc.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
	    
	    final IReqProRequirementHandle[] reqHandles = reqSvc.findNoGUIDRequirementInReqProProject(projectHandle, projectAreaHandle);
	    
	    List<String> reqkeys=new ArrayList<String>();
	    // Maps each requirement key to its handle, so server configs, which carry keys, can be
	    // matched back to local requirements.
	    final Map<String,IReqProRequirementHandle> reqkeyToReqCache = new HashMap<String,IReqProRequirementHandle>();
	    // Sized by the number of local requirements. Slot i pairs the guid and handle from the
	    // i-th config returned.
	    final String[] guids = new String[reqHandles.length];
	    final IReqProRequirementHandle[] handles = new IReqProRequirementHandle[reqHandles.length];
	    final List<IReqProRequirementHandle> newRequirementHandles = new ArrayList<IReqProRequirementHandle>();

		for(IReqProRequirementHandle reqHandle:reqHandles)
		{
			IReqProRequirement req = (IReqProRequirement)itemSvc.fetchItem(reqHandle, IRepositoryItemService.COMPLETE);
			reqkeys.add(req.getReqProKey());
			reqkeyToReqCache.put(req.getReqProKey(), reqHandle);
		}
		if(reqkeys.size()>0)
		{
			IRequirementItem.RequirementPagingInfoConfig reqInfoConfig = syncSvc.syncRequirements(server, project, reqkeys, projectArea);
			if (reqInfoConfig.requirementItemConfigs != null) {
				// Slots are filled in config order. Slots left unfilled keep a null handle and are
				// skipped in the transaction.
				int i=0;
			    for (IRequirementItem.RequirementItemConfig itemConf : reqInfoConfig.requirementItemConfigs) {
		            guids[i] = itemConf.guid;
		            handles[i] = reqkeyToReqCache.get(itemConf.reqKey);
	    	        i++;
			    }
			}
			runInTransaction( false,  new ITransactionRunnable<Object>() {
				public Object run() throws TeamRepositoryException {
		            for (int i = 0; i < guids.length; i++) {
		                // Skips slots with no matching local handle, whether the config's key was
		                // unknown or the slot was never filled.
		                if (handles[i] == null) continue;
		                IReqProRequirement req = (IReqProRequirement)itemSvc.fetchItem(handles[i], IRepositoryItemService.COMPLETE).getWorkingCopy();
		                req.setExternalUID(guids[i]);
		                // Collects the handle of the item save returns, which is what the final
		                // conversion fetches.
		                newRequirementHandles.add((IReqProRequirementHandle)reqSvc.save(req).getItemHandle());
		            }
		            return null;
				}			
		    });
		}
				
		logger.trace(CLAZZ, "postUpdateReqProGUID", Util.paramsToString(new Object[]{params.projectAreaItemId, params.reqproProjectId, params.serverItemId})); //$NON-NLS-1$
		return toReqProRequirementDTOs(newRequirementHandles.toArray(new IReqProRequirementHandle[newRequirementHandles.size()]));
	}
	
	/**
	 * Upgrades the local projects of one server. Local projects are matched to the server's
	 * project list by name and checked for access. Those that pass get the project GUID as their
	 * key when they have none, and their requirements without a GUID get one. It returns the names
	 * of projects that failed the access check, each followed by '; ', or an empty string when all
	 * passed.
	 */
	public String postUpdateReqProGUIDByServer(ParamtersPostUpdateReqProGUIDByServer params) throws TeamRepositoryException {
		logger.trace(CLAZZ, "postUpdateReqProGUIDByServer", Util.paramsToString(new Object[]{params.projectAreaItemId,params.serverItemId})); //$NON-NLS-1$
		final IReqProProjectService projectSvc = getService(IReqProProjectService.class);	
		final IReqProRequirementService reqSvc = getService(IReqProRequirementService.class);
		final ISyncRequestProcessor syncSvc = getService(ISyncRequestProcessor.class);

	    final IReqProServerHandle serverHandle = (IReqProServerHandle) IReqProServer.ITEM_TYPE.createItemHandle(UUID.valueOf(params.serverItemId), null);
		
	    final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

	    // Local projects registered for this server. The server itself is fetched as a working
	    // copy because its extension may be set and saved at the end.
	    final IReqProProjectHandle[] projects = projectSvc.findReqProProjectsForReqProServer(serverHandle);
	    
	    final IReqProServer server = (IReqProServer)itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
	    	    
	    final String projectAreaItemId = params.projectAreaItemId;
	    
	    // The project list as the server reports it, each entry giving a name and a projectGUID.
	    final List<IReqProProject.RequirementProjectConfig> allProjects = getService(ISyncRequestProcessor.class)
	    .getProjectsByServer(server.getHostname(), server.getPort(), server.getProtocol());
	    
	    final List<IReqProProjectHandle> upgradeProjectList = new ArrayList<IReqProProjectHandle>(); 
	    final List<String> guids = new ArrayList<String>();
	    final List<IReqProRequirementHandle> handles = new ArrayList<IReqProRequirementHandle>();
	    final List<IReqProRequirementHandle> newRequirementHandles = new ArrayList<IReqProRequirementHandle>();
	    String unReachableProjectsList = "";
	    int i,j;	    
	    
	    // Every remote entry is compared with every local project, and each comparison fetches the
	    // local project and queries its GUID-less requirements, so the cost is the product of the
	    // two counts. Example: 3 remote entries and 4 local projects make up to 12 fetches and
	    // queries.
	    for(i = 0; i < allProjects.size() ;i++) {
	    	IReqProProject.RequirementProjectConfig req = allProjects.get(i);
		    for(j = 0; j < projects.length;j++) {
		    	IReqProProject project = (IReqProProject)itemSvc.fetchItem(projects[j], IRepositoryItemService.COMPLETE); 
	    		boolean eqName = project.getName().equals(req.name);
	    		boolean noKey = "".equals(project.getReqProKey()) || project.getReqProKey() == null;
	    		IReqProRequirementHandle[] reqHandles = reqSvc.findNoGUIDRequirementInReqProProjectWithoutProjectArea((IReqProProjectHandle)project.getItemHandle());
	    	    // A local project qualifies when its name equals the remote name and it either has
	    	    // no key yet (null or empty) or still has requirements without a GUID. The break
	    	    // makes the first qualifying local project the only one checked for that remote
	    	    // entry.
	    	    if(eqName && (noKey || reqHandles.length>0)) {
	    		    boolean isSuccess =  syncSvc.isProjectAuthorizationSuccess(server.getProtocol(), server.getHostname(), 
	    					                                                    server.getPort(), params.serverItemId, project.getName(), project.getUsername(), project.getEncPassword());
	    		    // A failed access check only records the name: that project is not upgraded,
	    		    // and the server is not marked at the end. Example: Alpha failing and Beta
	    		    // passing returns 'Alpha; '.
	    		    if(!isSuccess)
	    			    unReachableProjectsList = new StringBuilder(String.valueOf(unReachableProjectsList)).append(project.getName()).append("; ").toString(); 
	    		    else
	    			    upgradeProjectList.add(projects[j]);
	    	    	break;
	    	    }
	        }
	    }
	    
	    
	    
	    // All writes for the upgraded projects happen inside this runnable. guids and handles
	    // accumulate across projects and are saved in one loop at the end.
	    runInTransaction( false,  new ITransactionRunnable<String>() {
			public String run() throws TeamRepositoryException {
				
				IProjectAreaHandle projectAreaHandle = null;
				IProjectArea projectArea = null;
				// projectAreaItemId is optional. When it is null, the GUID-less lookup ignores
				// project areas and syncRequirements receives a null project area.
				if(projectAreaItemId != null)
				{
				    projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectAreaItemId), null);
				    projectArea = (IProjectArea)itemSvc.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();		
				}
				if(upgradeProjectList.size() > 0) {
					for(int i = 0; i < upgradeProjectList.size() ;i++) {
						IReqProProjectHandle projectHandle = upgradeProjectList.get(i);
						IReqProProject project = (IReqProProject)itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
						// The project takes the projectGUID of a remote entry with the same name,
						// but only while its key is still null or empty. Once the key is set,
						// later entries with that name no longer match.
						for(int k = 0; k < allProjects.size() ;k++) {
					    	IReqProProject.RequirementProjectConfig req = allProjects.get(k);
					    	boolean eqName = project.getName().equals(req.name);
				    		boolean eqKey = "".equals(project.getReqProKey()) || project.getReqProKey() == null;
				    		if(eqName && eqKey) {
				    			project.setReqProKey(req.projectGUID);
				    		    itemSvc.saveItem(project);
				    		}
						}
			    		
				    	// Requirements lacking a GUID are looked up with or without the project
				    	// area, following the choice made above.
				    	IReqProRequirementHandle[] reqHandles = null;
					    if(projectAreaHandle != null) {
					        reqHandles = reqSvc.findNoGUIDRequirementInReqProProject(projectHandle, projectAreaHandle);  
					    } else {
						    reqHandles = reqSvc.findNoGUIDRequirementInReqProProjectWithoutProjectArea(projectHandle);
					    }
					    List<String> reqkeys=new ArrayList<String>();
					    final Map<String,IReqProRequirementHandle> reqkeyToReqCache = new HashMap<String,IReqProRequirementHandle>();
						for(IReqProRequirementHandle reqHandle:reqHandles)
						{
							IReqProRequirement req = (IReqProRequirement)itemSvc.fetchItem(reqHandle, IRepositoryItemService.COMPLETE);
							reqkeys.add(req.getReqProKey());
							reqkeyToReqCache.put(req.getReqProKey(), reqHandle);
						}
						if(reqkeys.size()>0)
						{
							// Server data is fetched per project by key. Each returned config
							// contributes its guid and the local handle found for its key, so the
							// two lists grow in step.
							IRequirementItem.RequirementPagingInfoConfig reqInfoConfig = syncSvc.syncRequirements(server, project, reqkeys, projectArea);
							if (reqInfoConfig.requirementItemConfigs != null) {
							    for (IRequirementItem.RequirementItemConfig itemConf : reqInfoConfig.requirementItemConfigs) {
									guids.add(itemConf.guid);
									handles.add(reqkeyToReqCache.get(itemConf.reqKey));
							    }
							}
						}
					}
				}
	            // Each pair is applied to a fresh working copy and saved. handles.get(i) holds the
	            // local requirement whose key the server returned at position i.
	            for (int i = 0; i < guids.size(); i++) {
	                IReqProRequirement req = (IReqProRequirement)itemSvc.fetchItem(handles.get(i), IRepositoryItemService.COMPLETE).getWorkingCopy();
	                req.setExternalUID(guids.get(i));
	                newRequirementHandles.add((IReqProRequirementHandle)reqSvc.save(req).getItemHandle());
	            }
	            return null;
			}			
	    });
	    
	    logger.trace(CLAZZ, "postUpdateReqProGUIDByServer", Util.paramsToString(new Object[]{params.projectAreaItemId,params.serverItemId})); //$NON-NLS-1$
	    // The server is marked with the syncKey extension and saved only when no project failed
	    // its access check. This save happens after the runnable, outside it.
	    if(unReachableProjectsList == null || unReachableProjectsList.length() == 0) {
	    	server.setBooleanExtension("syncKey",true); //$NON-NLS-1$
	    	itemSvc.saveItem(server);
	    }
	    return unReachableProjectsList; 
	}

	/**
	 * Does nothing; adding a reference needs no work from this class.
	 */
	public void linkAdded(IReference source) throws TeamRepositoryException {
	}

	/**
	 * Save participant entry that routes the added and removed requirement IDs of one saved
	 * artifact to the test case or test plan link methods. Additions run before removals, and a
	 * null or empty array skips its step. Example: a test case save with itemIds [a] and
	 * removedItemIds [b] adds the link to a, then removes the one to b.
	 */
	public ITransactionStatus save(TransactionItem item, ParametersPostAddReqsBySaveParticipant wrapper) throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{wrapper})); //$NON-NLS-1$
		if(wrapper.isForTestCase) {
			if(wrapper.itemIds != null && wrapper.itemIds.length > 0) {
				ParametersPostAddReqsToTestCase reqParams = new ParametersPostAddReqsToTestCase();
				reqParams.vtestCaseItemId = wrapper.artifactItemId;
				reqParams.requirementItemIds = wrapper.itemIds;
				postAddRequirementsToTestCase(reqParams);
			}
			if(wrapper.removedItemIds != null && wrapper.removedItemIds.length >0){
				ParametersPostRemoveReqsFromTestCase reqParams = new ParametersPostRemoveReqsFromTestCase();
				reqParams.vtestCaseItemId = wrapper.artifactItemId;
				reqParams.requirementItemIds = wrapper.removedItemIds;
				postRemoveRequirementsFromTestCase(reqParams);
			}
		} else {
			if(wrapper.itemIds != null && wrapper.itemIds.length > 0) {
				ParametersPostAddReqsToTestPlan reqParams = new ParametersPostAddReqsToTestPlan();
				reqParams.vtestPlanItemId =  wrapper.artifactItemId;
				reqParams.requirementItemIds = wrapper.itemIds;
				postAddRequirementsToTestPlan(reqParams);
			}
			
			if(wrapper.removedItemIds != null && wrapper.removedItemIds.length >0){
				ParametersPostRemoveReqsFromTestPlan reqParams = new ParametersPostRemoveReqsFromTestPlan();
				reqParams.vtestPlanItemId =  wrapper.artifactItemId;
				reqParams.requirementItemIds = wrapper.removedItemIds;
				postRemoveRequirementsFromTestPlan(reqParams);
			}
			
		}
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[]{wrapper})); //$NON-NLS-1$
		// Reports OK whenever the calls above return. A failure surfaces as the thrown
		// TeamRepositoryException, not as a status.
		return new TransactionStatus(Status.OK_STATUS, null, null);
	}
}
