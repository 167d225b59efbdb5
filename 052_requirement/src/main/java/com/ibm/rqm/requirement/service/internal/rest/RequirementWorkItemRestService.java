/*
 * Serves REST operations on external requirements of a project area: building paged-search
 * predicates, looking requirements up by source id, number, UUID or link, importing them from
 * JSON, archiving them, reassigning owners, changing risk profiles and ratings, and creating test
 * cases linked to them. Most reads follow one path: a query or a link-service lookup yields
 * handles, each handle is fetched complete, and requirementWorkItemToDTO or
 * requirementWorkItemToLatestDTO turns the item into a RequirementWorkItemDTO. Writes take a
 * working copy, change it and save it through IRequirementService. Status changes then set or
 * clear the suspect flag on test cases linked to the requirement. The class keeps no per-request
 * fields, services are looked up on every call, and a few bulk operations wrap their loop in
 * runInTransaction.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsPostArtifactRisk;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanSummaryDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.IAbstractRequirementHandle;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.RequirementUtils;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IRequirementItemService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementAttributeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Suppresses the access-restriction warnings that Eclipse raises for the internal packages
 * imported above, such as LocationUtil, BaseProjectAreaQueryModel and the internal work item query
 * model.
 */
@SuppressWarnings("restriction")
public class RequirementWorkItemRestService extends TestArtifactRestCommon
        implements IRequirementWorkItemRestService {

    /**
     * Link type that joins an external requirement (link source) to a requirement item (link
     * target). createExtReqLink writes such links. getLinkedRequirementItem and
     * updateLinkedRequirment read them from the requirement side, and
     * getRequirementItemRelatedRequirements reads them from the item side.
     */
    private static final String LINKTYPE_REQUIREMENT_ITEM = 
            "com.ibm.team.workitem.linktype.relatedartifact";
    
    /**
     * Editor id sent to the template service, so getDefaultTemplate asks for the default test case
     * template of a project area.
     */
    private static final String TEST_CASE_EDITOR_ID = 
            "com.ibm.rqm.planning.editor.testcase";

    /**
     * Shared tracer. Each traced method passes CLAZZ and its own name, and most log the same
     * parameter array once on entry and again just before returning.
     */
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
    private static final Class<RequirementWorkItemRestService> CLAZZ = RequirementWorkItemRestService.class;
    

    /**
     * Supplies the search service for the paged search that buildQueryPredicate and
     * toSearchResultsDTO also serve. The requirement item service is cast to IPagedSearchService,
     * so a service without that interface fails here with a ClassCastException.
     */
    @Override
    public IPagedSearchService getPagedSearchService() {        
        return (IPagedSearchService) getService(IRequirementItemService.class);
    }

    @Override
    public IPredicate buildQueryPredicate(IPagedSearchRestService.PagedSearchParamWrapper params)
            throws TeamRepositoryException {
        logger.trace(CLAZZ, "buildQueryPredicate", Util.paramsToString(
                        new Object[] {params}));                
        
        // processArea is the one mandatory filter, because every predicate is scoped to a project
        // area; without it the request fails with a localized message naming the missing
        // parameter.
        if( ! RestUtils.isParameterSet(params.processArea) ) {
            throw new TeamRepositoryException(
                    Messages.getClientString("Requirement_RequirementWorkItemRestService_2",
                            "processArea"));
        }
        
        IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
        // Each optional text filter stays null unless RestUtils reports it as set, so the
        // predicate builder receives null for every filter the caller left out.
        String  name         = null;
        if( RestUtils.isParameterSet(params.name) ) {
            name = params.name;
        }
        
        // The array filters pass through RestUtils.removeEmptyElements, and owner ids are parsed
        // into UUIDs before they are handed to the predicate builder.
        String[]  status = RestUtils.removeEmptyElements(params.status);
        UUID[]  ownerUUIDs = RestUtils.parseUUID(params.ownerUUIDs);
        
        // The sourceId request parameter feeds the tag argument of the predicate builder.
        String tag = null;
        if( RestUtils.isParameterSet(params.sourceId) ) {
            tag = params.sourceId;
        }
        
        String[] sources = RestUtils.removeEmptyElements(params.sources);
        String  description  = null;
        if( RestUtils.isParameterSet(params.description) ) {
            description = params.description;
        }
        
        // The two risk filters are primitive ints and are passed on as given, with no set or unset
        // check.
        int communityRisk = params.communityRisk;
        int calculatedRisk = params.calculatedRisk;
        
        String  packageName  = null;
        if( RestUtils.isParameterSet(params.packageName) ) {
            packageName = params.packageName;
        }
        
        // Filled only when a related test case is given, with every test plan that
        // getRelatedTestPlanByCaseDTO reports for that case. Otherwise it stays empty and an empty
        // array is passed as constrainToPlans.
        ArrayList<IVersionedTestPlanHandle> constrainToPlanList = 
                new ArrayList<IVersionedTestPlanHandle>();
        
        IVersionedTestCaseHandle relatedCase = null;
        if( RestUtils.isParameterSet(params.relatedTestCaseItemId) ) {
            // The handle is built with a null state id, so it names the test case item rather than
            // one saved state of it.
            relatedCase = (IVersionedTestCaseHandle) 
                    IVersionedTestCase.ITEM_TYPE.createItemHandle(
                            UUID.valueOf(params.relatedTestCaseItemId), null);
            ITestPlanRestService.ParamsGetRelatedPlan paramsGetPlans = new ITestPlanRestService.ParamsGetRelatedPlan();
            paramsGetPlans.uuid = params.relatedTestCaseItemId;
            ITestPlanRestService service = getService(ITestPlanRestService.class);
            // A null or empty answer from the plan service leaves constrainToPlanList empty
            // instead of failing the search.
            TestPlanDTO[] parentPlans = service.getRelatedTestPlanByCaseDTO(paramsGetPlans);
            if( parentPlans != null && parentPlans.length > 0 ) {
                for( TestPlanDTO testPlanDTO : parentPlans ) 
                {
                    // getItemHandle turns each plan's versionable UUID string into a plan handle,
                    // again without a state id.
                    constrainToPlanList.add(
                        (IVersionedTestPlanHandle)
                        getItemHandle( IVersionedTestPlan.ITEM_TYPE, 
                                testPlanDTO.getVersionableItemId() ) );
                }
            }
        }
        
        IVersionedTestPlanHandle relatedPlan = null;
        // Independent of the related test case: a given plan item id becomes its own relatedPlan
        // argument, separate from the constrainToPlans array.
        if( RestUtils.isParameterSet(params.relatedTestPlanItemId) ) {
            relatedPlan = (IVersionedTestPlanHandle) 
                    IVersionedTestPlan.ITEM_TYPE.createItemHandle(
                            UUID.valueOf(params.relatedTestPlanItemId), null);
        }
        
        // The array is presized to the list size, so toArray fills it without allocating a second
        // one; two parent plans give an array of length 2.
        IVersionedTestPlanHandle[] constrainToPlans = 
                constrainToPlanList.toArray(
                        new IVersionedTestPlanHandle[constrainToPlanList.size()]);
                
        // The arguments are positional, so their order must follow getRequirementsFilterPredicate
        // exactly. includeArchived, myItemsOnly, id, isForNonePackage, excludeDOORS and
        // strCustomAttributes are forwarded straight from the request.
        return  ( getService(IRequirementItemService.class) )
                    .getRequirementsFilterPredicate(    
                            projectArea, 
                            params.includeArchived,
                            params.myItemsOnly, 
                            params.id, 
                            name,
                            tag,
                            status,
                            ownerUUIDs, 
                            null, //not use
                            sources, 
                            description,
                            communityRisk,
                            calculatedRisk, 
                            relatedCase,
                            constrainToPlans, 
                            relatedPlan, 
                            packageName,
                            params.isForNonePackage,
                            params.excludeDOORS,
                            params.strCustomAttributes);
    }

    @Override
    public List<?> toSearchResultsDTO(List<IItemHandle> results,
            IPagedSearchRestService.PagedSearchParamWrapper params) throws TeamRepositoryException {

        // Typed as handles but filled with complete items; each IExternalRequirement is itself a
        // handle, so toDTO can take the array directly.
        IExternalRequirementHandle[] reqHandles = new IExternalRequirementHandle[results.size()];
        
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        // Fetches each search hit in full, one call per hit, and casts it to IExternalRequirement,
        // so a hit of any other item type ends the conversion with a ClassCastException.
        for( int x=0;x < results.size();x++){
            reqHandles[x] = (IExternalRequirement) repoService.fetchItem(results.get(x), IRepositoryItemService.COMPLETE); 
        }
        
        // toDTO fetches every element by handle once more and builds one DTO per element in result
        // order. Arrays.asList wraps that array as a fixed-size list.
        return Arrays.asList(this.toDTO(reqHandles));
    }

    /**
     * Picks exactly one lookup by precedence: externalId first, then ids, then workItemId, and
     * only when none is set every non-archived requirement of the project area. Single-item
     * lookups return null when nothing matches, while the ids lookup returns an array that may be
     * empty.
     */
    public IExternalRequirementHandle[] getWorkItems(ParametersGetReqWorkItem params)
            throws TeamRepositoryException {
                    
        logger.trace(CLAZZ, "getWorkItems", Util.paramsToString(
            new Object[] {params}));
        // The project area handle scopes every lookup below, so requirements of other project
        // areas are not returned.
        IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
        
        if( RestUtils.isParameterSet(params.externalId) ) {
            IExternalRequirementHandle reqHandle = null;
            String srcId = null;
            // A generalized external id is escaped and any other form is URL-encoded, which is the
            // same key postWorkItems stores as srcId. An encoding failure only prints the stack
            // trace and leaves srcId null.
            if( RequirementUtils.isGeneralizedExternalId(params.externalId) ) {
                srcId = RequirementUtils.escapeExternalId(params.externalId);
            }
            else {
                try {
                    srcId = LocationUtil.encode(params.externalId);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // getRequirementBySourceId returns the first non-archived match in the project area,
            // or null.
            reqHandle = getRequirementBySourceId( srcId, projectArea );
            if( reqHandle != null ) {
                IExternalRequirementHandle[] reqs = { reqHandle };
                logger.trace(CLAZZ, "getWorkItems", Util.paramsToString(
                    new Object[] {params}));
                return reqs;
            }
            else {
                logger.trace(CLAZZ, "getWorkItems", Util.paramsToString(
                    new Object[] {params}));
                return null;
            }
        }
        else if( RestUtils.isParameterSet(params.ids) ) {
            List<IExternalRequirementHandle> reqList = new ArrayList<IExternalRequirementHandle>();
            for( String reqId : params.ids ) 
            { 
                IExternalRequirementHandle result = 
                    getExternalReqById( Integer.parseInt(reqId), projectArea);
        
                if( result != null ) {
                    reqList.add(result);
                }
            }
            logger.trace(CLAZZ, "getWorkItems", Util.paramsToString(
                new Object[] {params}));
            // When every id misses, the result is an empty array, not null.
            return reqList.toArray(new IExternalRequirementHandle[reqList.size()]);
        }
        else if( RestUtils.isParameterSet(params.workItemId) ) {            
            IExternalRequirementHandle result = 
                getExternalReqById( Integer.parseInt(params.workItemId), projectArea);
            
            if( result != null ) {
                IExternalRequirementHandle[] reqs = { result };
                logger.trace(CLAZZ, "getWorkItems", Util.paramsToString(
                    new Object[] {params}));
                return reqs;
            }
            else {
                logger.trace(CLAZZ, "getWorkItems", Util.paramsToString(
                    new Object[] {params}));
                return null;
            }
        }
        else {
            // Fallback when no selector is set: every requirement in the project area whose status
            // trace is not ARCHIVED.
            IExternalRequirementHandle[] allReqWorkItems = getAllReqWorkItems(projectArea);
            logger.trace(CLAZZ, "getWorkItems", Util.paramsToString(
                new Object[] {params}));
            return allReqWorkItems;
        }
    }

    /**
     * Chooses the requirements by precedence: testPlanItemId, then testCaseItemId, then
     * relatedTestCaseItemId, and otherwise all non-archived requirements of the project area. The
     * chosen requirements are then converted with toDTO.
     */
    public RequirementWorkItemDTO[] getWorkItemDTOs(
            ParametersGetReqWorkItem params) throws TeamRepositoryException {
        
        logger.trace(CLAZZ, "getWorkItemDTOs", Util.paramsToString(
            new Object[] {params}));        
        IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
        IExternalRequirementHandle[] reqHandles = null;
        // A plan's requirements are found through testPlan links whose source is the plan;
        // getLinkedReqs follows those links to their external requirement targets.
        if( RestUtils.isParameterSet(params.testPlanItemId) ) {
            IItemHandle handle = getItemHandle( IVersionedTestPlan.ITEM_TYPE, 
                    params.testPlanItemId );
            reqHandles = getLinkedReqs( "com.ibm.rqm.requirement.linkType.testPlan", 
                    handle );
        }
        else if( RestUtils.isParameterSet(params.testCaseItemId) ) {
            // Same lookup keyed on a test case, through the testCase link type.
            IItemHandle handle = getItemHandle( IVersionedTestCase.ITEM_TYPE, 
                    params.testCaseItemId );
            reqHandles = getLinkedReqs( "com.ibm.rqm.requirement.linkType.testCase", 
                    handle );            
        }
        else if( RestUtils.isParameterSet(params.relatedTestCaseItemId) ) {
        
            // For a related test case, the requirements of every plan that contains the case are
            // merged.
            ITestPlanRestService.ParamsGetRelatedPlan paramsGetPlans = new ITestPlanRestService.ParamsGetRelatedPlan();
            paramsGetPlans.uuid = params.relatedTestCaseItemId;
            ITestPlanRestService service = getService(ITestPlanRestService.class);
            TestPlanDTO[] parentPlans = service.getRelatedTestPlanByCaseDTO(paramsGetPlans);
            if( parentPlans != null && parentPlans.length > 0 ) {
                // Keyed by requirement item id, so a requirement linked from several plans appears
                // once. If plans A and B both link requirement R, R is put twice under one key and
                // ends up once. HashMap keeps no order, so the result order is unspecified.
                Map<UUID, IExternalRequirementHandle> map = 
                    new HashMap<UUID, IExternalRequirementHandle>();
                for( TestPlanDTO testPlanDTO : parentPlans ) 
                {
                    IItemHandle handle = getItemHandle( 
                                            IVersionedTestPlan.ITEM_TYPE, 
                                            testPlanDTO.getVersionableItemId() );
                    
                    for( IExternalRequirementHandle workItemHandle : 
                        getLinkedReqs( "com.ibm.rqm.requirement.linkType.testPlan", handle ) ) 
                    {
                        map.put(workItemHandle.getItemId(), workItemHandle);
                    }
                }
                reqHandles = map.values().toArray( 
                        new IExternalRequirementHandle[map.values().size()] );
            }
            else {
                // When the case belongs to no plan, the plan filter is dropped and all
                // non-archived requirements of the project area are returned, not an empty result.
                reqHandles = getAllReqWorkItems(projectArea);
            }
        }
        else { 
            reqHandles = getAllReqWorkItems(projectArea);
        }
        
        logger.trace(CLAZZ, "getWorkItemDTOs", Util.paramsToString(
            new Object[] {params}));
        // toDTO skips null handles, fetches each requirement complete and builds its DTO.
        return toDTO(reqHandles);
    }

    /**
     * Returns one DTO or null. ids and workItemId are read differently: only ids[0] is used, and
     * it is taken as an item UUID string, while workItemId is a requirement number resolved inside
     * the project area.
     */
    public RequirementWorkItemDTO getRequirementDTO(
            ParametersGetReqWorkItem params) throws TeamRepositoryException {
        
        logger.trace(CLAZZ, "getRequirementDTO", Util.paramsToString(
            new Object[] {params}));
        
        IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
        
        RequirementWorkItemDTO dto = null;
        
        if( RestUtils.isParameterSet(params.ids) ) {
            IExternalRequirement req;
            // getItemHandle builds a handle without a state id, so the fetch returns the current
            // state of the requirement.
            IItemHandle handle = getItemHandle(IExternalRequirement.ITEM_TYPE, params.ids[0]);
            req = (IExternalRequirement) getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
            dto = requirementWorkItemToDTO(req);
        }
        else if( RestUtils.isParameterSet(params.workItemId) ) {
            IExternalRequirement req;
            // Unlike the ids branch, this lookup excludes archived requirements and requirements
            // of other project areas.
            IExternalRequirementHandle handle = this.getExternalReqById(
                                                    Integer.parseInt(params.workItemId), projectArea);
            req = (IExternalRequirement) getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
            dto = requirementWorkItemToDTO(req);
        }
        
        logger.trace(CLAZZ, "getRequirementDTO", Util.paramsToString(
            new Object[] {params}));
        // Stays null when neither ids nor workItemId is set.
        return dto;
    }

    /**
     * Refreshes requirements from their linked requirement items and returns the resulting DTOs.
     * It selects by testPlanItemId, testCaseItemId, ids or workItemId in that order, and otherwise
     * takes all non-archived requirements of the project area.
     */
    public RequirementWorkItemDTO[] postLatestWorkItemDTOs(
            ParametersGetReqWorkItem params) throws TeamRepositoryException {
        
        logger.trace(CLAZZ, "postLatestWorkItemDTOs", Util.paramsToString(
            new Object[] {params}));
        
        // The permission is asserted before anything is read, because the conversion at the end
        // writes: it saves requirements, may archive them and changes suspect flags on linked test
        // cases.
        IPermissionService permissionService = getService(
                                                                        IPermissionService.class);
        // Permission checking
        permissionService.assertPermissionProcessArea(    
                params.processArea, "com.ibm.rqm.requirement.save", "changestatus");
        
        IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
        IExternalRequirement req;
        IExternalRequirementHandle[] reqHandles = null;
        if( RestUtils.isParameterSet(params.testPlanItemId) ) {
            IItemHandle testPlanHandle = getItemHandle( IVersionedTestPlan.ITEM_TYPE, 
                    params.testPlanItemId );
            reqHandles = getLinkedReqs("com.ibm.rqm.requirement.linkType.testPlan", testPlanHandle);
        }
        else if( RestUtils.isParameterSet(params.testCaseItemId) ) {
            IItemHandle testCaseHandle = getItemHandle( IVersionedTestCase.ITEM_TYPE, 
                    params.testCaseItemId );
            reqHandles = getLinkedReqs("com.ibm.rqm.requirement.linkType.testCase", testCaseHandle);
        }
        else if( RestUtils.isParameterSet(params.ids) ) {
            List<IExternalRequirementHandle> reqHandleList = 
                new ArrayList<IExternalRequirementHandle>();
            for( String reqId : params.ids ) {
                // ids here go through the String overload of getExternalReqById, which parses them
                // as requirement numbers. Ids that match nothing are dropped from the result.
                IExternalRequirementHandle reqHandle = getExternalReqById(reqId, projectArea);
                if( reqHandle != null ) {
                    req = (IExternalRequirement) getItemService().fetchItem(
                            reqHandle, IRepositoryItemService.COMPLETE);
                    reqHandleList.add(reqHandle);
                }
            }
            reqHandles = reqHandleList.toArray( 
                    new IExternalRequirementHandle[reqHandleList.size()] );
        }
        else if( RestUtils.isParameterSet(params.workItemId) ) {
            IExternalRequirementHandle wiHandle = 
                getExternalReqById(params.workItemId, projectArea);
            // A missing match gives an empty array rather than null, so toLastestDTO always
            // receives an array.
            if( wiHandle != null ) {
                reqHandles = new IExternalRequirementHandle[1];
                reqHandles[0] = wiHandle;
            }
            else {
                reqHandles = new IExternalRequirementHandle[0];
            }
        }
        else {
            reqHandles = getAllReqWorkItems(projectArea);
        }        
        
        logger.trace(CLAZZ, "postLatestWorkItemDTOs", Util.paramsToString(
            new Object[] {params}));
        // Requirements whose linked item is marked removed are archived inside toLastestDTO and
        // left out, so the result can be shorter than the selection.
        return this.toLastestDTO(reqHandles);
    }
    
    /**
     * Imports or updates external requirements from the JSON array in jsonString, one requirement
     * per element, and returns the DTOs of all saved requirements in input order. Each element is
     * matched to an existing requirement by externalId, else by workItemId, and a new requirement
     * is created when neither matches.
     */
    public RequirementWorkItemDTO[] postWorkItems(ParametersPostReqWorkItem parameters)
            throws TeamRepositoryException {
        
        logger.trace(CLAZZ, "postWorkItems", Util.paramsToString(
            new Object[] {parameters}));
        
        // Checked against the import action before the JSON is parsed, so a caller without that
        // right changes nothing.
        IPermissionService permissionService = getService(IPermissionService.class);
        //Permission checking.
        permissionService.assertPermissionProcessArea(    
            parameters.processArea, "com.ibm.rqm.requirement.save", "import");
         
        IProjectAreaHandle projectAreaHandle = 
            createProjectAreaHandle(parameters.processArea);
        IProjectArea area = (IProjectArea) getItemService().fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
        
        JSONArray jsonArray = null;
        try {
            // A malformed payload surfaces as an IOException from the parser and is rethrown
            // wrapped in TeamRepositoryException, the only checked exception this method declares.
            jsonArray = JSONArray.parse(new StringReader(parameters.jsonString));
        } catch (IOException e) {
            e.printStackTrace();
            throw new TeamRepositoryException(e);
        }
        
        List<IExternalRequirement> reqs = new ArrayList<IExternalRequirement>();
        // Declared outside the loop, so it must be cleared at the end of every iteration; see the
        // reset after the save.
        IExternalRequirementHandle reqHandle = null;
        for( Object object : jsonArray )
        {
             // Every element must be a JSON object; any other element throws ClassCastException
             // and stops the import at that element.
             JSONObject params = (JSONObject) object;
                    
             // externalId becomes the stored source id, internalId is read as the UUID of a
             // requirement item to link a new requirement to, and workItemId is a requirement
             // number.
             String externalId = (String) params.get("externalId");
             String internalId = (String) params.get("internalId");
             String itemId = (String) params.get("workItemId");   
              
             IExternalRequirement req = null;
             String srcId = null;
             // externalId takes precedence over workItemId. srcId is built the same way
             // getWorkItems builds its lookup key, so a later getWorkItems with the same
             // externalId finds this requirement.
             if( RestUtils.isParameterSet(externalId) ) {            
                 if( RequirementUtils.isGeneralizedExternalId(externalId) ) {
                     srcId = RequirementUtils.escapeExternalId(externalId);
                 }
                 else {
                    try {
                        srcId = LocationUtil.encode(externalId);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                 }
                 
                 reqHandle = getRequirementBySourceId( srcId, projectAreaHandle);
             }
             else if( RestUtils.isParameterSet(itemId) ) {
                 // With only workItemId set, srcId stays null, so an existing requirement keeps
                 // its stored source id.
                 reqHandle = getExternalReqById(itemId, projectAreaHandle);
             }

             if( reqHandle != null ) {
                 // The match is fetched complete so every field and extension can be read and
                 // rewritten.
                 req = (IExternalRequirement) getItemService().fetchItem(reqHandle,
                                                     IRepositoryItemService.COMPLETE);
             }
             // Reached when nothing matched or when neither key was given.
             if(req == null) {
                 getLog().info("To Save a new external requirement item");
                 // createRequirement returns an unsaved item that already carries empty
                 // requirement info and the project area; the save at the end of this iteration is
                 // the first time it is stored.
                 req = createRequirement(parameters.processArea);  
                 // internalId is turned into a requirement item handle that uses the same UUID as
                 // item id and state id. createExtReqLink creates and saves the link before the
                 // requirement itself is saved below. The link comment starts with the bracketed
                 // source tag derived from externalId.
                 if( internalId != null && ! internalId.equalsIgnoreCase("") ) {
                     UUID uuid = UUID.valueOf(internalId);
                     IItemHandle handle = 
                             IRequirementItem.ITEM_TYPE.createItemHandle( uuid, uuid );
                     createExtReqLink( handle, req, getRequirementSrcName(externalId) );                     
                 }
             }else {
                 // The fetched item is replaced by its working copy, so the setters that follow
                 // change a copy that the save below writes back.
                 req = (IExternalRequirement) req.getWorkingCopy();
                 getLog().info("To Save an exisiting external requirement item");
             }
             IRequirementHelper reqInfo = req.getRequirementInfo();
             // Covers requirements stored without requirement info: a blank info object built from
             // nine null arguments is attached before any field is set on it.
             if( reqInfo ==null )
             {
                 IRequirementService requirementService = 
                         getService(IRequirementService.class);
                 reqInfo = requirementService.createRequirementInfo( null, null, null, 
                             null, null, null, null, null, null);
                 req.setRequirementInfo(reqInfo);
             }
             
             String owner = (String) params.get("owner");
             // A non-blank owner user id is looked up. If the lookup yields null, a warning is
             // logged and the authenticated caller becomes the owner. A blank or missing owner
             // also makes the caller the owner.
             if( ! isEmptyString(owner) ) {
             
                 IContributorHandle ownerHandle = getService(
                         IContributorService.class).fetchContributorByUserId(owner);
                 
                 if( ownerHandle != null ) {
                     reqInfo.setOwner(ownerHandle);
                 }
                 else {                 
                     getLog().warn("invalid user id provided for requirement "+req.getId()+": "+owner);
                     reqInfo.setOwner(getAuthenticatedContributor());
                 }
             }
             else {
                 reqInfo.setOwner(getAuthenticatedContributor());
             }
             // Name and summary are always written, after truncation by
             // StringUtils.truncateMedium, so leaving them out of the JSON replaces the stored
             // values instead of keeping them.
             String name = StringUtils.truncateMedium(
                      (String) params.get("name") );
             reqInfo.setName(name);
             
             String description = 
                 StringUtils.truncateMedium((String) params.get("summary") );  
             reqInfo.setShortDescription(description);
            
             // Only a srcId computed from externalId is stored. The blocks after this one also set
             // a field only when its JSON value is non-blank, so absent keys keep their existing
             // values.
             if( srcId != null ) {
                 reqInfo.setSrcId(srcId);
             }
             String srcTag =(String)  params.get("externalTag");
               
             if(! isEmptyString(srcTag) ) {
                 reqInfo.setSrcTag(srcTag);
                 getLog().info("External requirement tag is "+srcTag);                
             }
             
             String launchUrl = (String) params.get("launchUrl");
             if( ! isEmptyString(launchUrl) ) 
             {                 
                 reqInfo.setLaunchURL( launchUrl );
                 getLog().info("Launch URL for requirement "+launchUrl);
             }
                 
             String priority = (String) params.get("priority");
             if( ! isEmptyString(priority) ) 
             { 
                 reqInfo.setPriority(priority);
             }

             String reviewStatus = (String) params.get("reviewStatus");
             if( ! isEmptyString(reviewStatus) )
             {
                 reqInfo.setReviewStatus(reviewStatus);
             }
                
             String suspectStatus = (String) params.get("suspectStatus");
             if( ! isEmptyString(suspectStatus) )
             {
                 // The value is upper-cased with Locale.ENGLISH so that the lookup of the enum
                 // name in StatusTraceType does not depend on the server's default locale, for
                 // example on the dotless i of a Turkish locale.
                 req.setStatusTrace(StatusTraceType.get(suspectStatus.toUpperCase(Locale.ENGLISH)));
             } 
             
            
             String packageInfo = (String) params.get("packageInfo");
             if( ! isEmptyString(packageInfo) )
             {
                 reqInfo.setRequirementPackage(packageInfo);
             }
                 
             String guid = (String) params.get("reqGUID");
             if( ! isEmptyString(guid) ) 
             {
                 req.setExternalUID(guid);
             }
                 
             // When the requirement is linked to a requirement item, that item's custom attributes
             // take precedence. First, each extension key on the requirement that the item does
             // not set as a string is unset. Then every string extension of the item is copied. A
             // requirement holding keys a and b, linked to an item holding b and c, ends with b
             // and c, both taking the item's values.
             IRequirementItem reqItem = getLinkedRequirementItem(LINKTYPE_REQUIREMENT_ITEM, req);
             if( reqItem != null ) {
             
                 //Clean up the original customized attributes                
                 Set<String> oldCustomizedAttrs = req.getExtensionKeys();
                 for( String noExistingKey: oldCustomizedAttrs )
                 {
                     if( ! reqItem.isStringExtensionSet(noExistingKey) )
                     {
                         req.unsetStringExtension(noExistingKey);
                     }
                 }
                 
                 //Update the customized attributes
                 Set<String> attributeKeys = reqItem.getExtensionKeys();
                 for( String key: attributeKeys )
                 {     
                     if( reqItem.isStringExtensionSet(key) ) 
                     {
                         String value = reqItem.getStringExtension(key);
                         req.setStringExtension(key, value);
                     }
                 }
                 
                 //Update the guid
                 guid = getService(
                         IRequirementItemService.class).getRequirementItemGUID(reqItem);
                 // A non-blank GUID from the item overrides any reqGUID from the JSON that was set
                 // above.
                 if( ! isEmptyString(guid) ) 
                 {
                     req.setExternalUID(guid);
                 }
             }
             
             IRequirementService requirementService = 
                 getService(IRequirementService.class);
             // Each element is saved on its own. This method opens no transaction, so saves made
             // before a failing element are not undone here.
             requirementService.save(req);  
             // reqHandle lives outside the loop, so the reset below stops an element with neither
             // externalId nor workItemId from reusing the previous element's handle and rewriting
             // that requirement.
             reqs.add(req);   
             
             //Reset variables
             reqHandle = null;
             srcId = null;
        }
        
        // toDTO fetches each saved requirement again through its handle, so the DTOs show the
        // stored state rather than the working copies.
        RequirementWorkItemDTO[] requirementWorkItemDTO = 
            this.toDTO( reqs.toArray( new IExternalRequirement[reqs.size()] ) );     
        logger.trace(CLAZZ, "postWorkItems", Util.paramsToString(
            new Object[] {parameters}));
        return requirementWorkItemDTO;
    }
    
    /**
     * Treats null and whitespace-only strings alike: null and "  " give true, while " x " gives
     * false.
     */
    private boolean isEmptyString(String value) {
        
        if(value == null) {
            return true;
        }
        
        if( value.trim().length() == 0) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Archives each requirement named by UUID in itemIds, except read-only ones, and returns one
     * localized message line per skipped requirement. The result is empty when all were archived
     * or itemIds is unset.
     */
    public String postArchiveRequirements(
            ParametersPostArchiveReqWorkItem parameters)
            throws TeamRepositoryException {
        
        StringBuffer result = new StringBuffer();
        IExternalRequirement req;
        
        IPermissionService permissionService = getService(IPermissionService.class);
        //Permission checking.
        permissionService.assertPermissionProcessArea(    
            parameters.processArea, "com.ibm.rqm.requirement.save", "archive");
        
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        if( RestUtils.isParameterSet(parameters.itemIds) ) {
            for( UUID itemId : parameters.itemIds ) 
            {
                // The handle carries no state id, so the current state is fetched.
                IItemHandle wiHandle = IExternalRequirement.ITEM_TYPE.createItemHandle(itemId, null);
                req = (IExternalRequirement) repoService.fetchItem(wiHandle
                                                    , IRepositoryItemService.COMPLETE);
                
                // isReadOnlyRequirement is true only when the source id starts with "doors/" and
                // some test plan links to the requirement. Such requirements are reported, not
                // archived.
                if(isReadOnlyRequirement(req)) {
                    result.append( Messages.getClientString("Requirement_RequirementWorkItemRestService_1",
                            req.getId()) );
                    result.append( "\n" );
                }
                else {
                    // archiveRequirement also updates the suspect flags of linked test cases and
                    // deletes every link of the requirement.
                    archiveRequirement(req);
                }
            }
        }
        
        return result.toString();
    }
    
    
    /**
     * Sets the owner of each requirement numbered in ids to the contributor whose UUID is
     * ownerUUID, and returns DTOs of the saved requirements in ids order. An unset ids gives an
     * empty array.
     */
    public RequirementWorkItemDTO[] postReassignRequirementOwner
        (ParametersPostReassignRequirementOwner params) throws TeamRepositoryException {
       
        IPermissionService permissionService = getService(IPermissionService.class);
        // Permission checking
        permissionService.assertPermissionProcessArea(    
            params.processArea, "com.ibm.rqm.requirement.save", "edit");
        
        // Stays the empty list when ids is unset, so the method still returns an empty array.
        List<RequirementWorkItemDTO> results = new ArrayList<RequirementWorkItemDTO>();
        IProjectAreaHandle projectArea = createProjectAreaHandle(params.processArea);
        IRepositoryItemService itemSvc = 
                    getService(IRepositoryItemService.class);
        IRequirementService service = 
            getService(IRequirementService.class);

        if( RestUtils.isParameterSet(params.ids) ) {
            
            // The loop runs through runInTransaction. The anonymous runnable reads params,
            // projectArea and itemSvc from the enclosing method, which Java allows because none of
            // them is reassigned.
            results = 
                runInTransaction(false, new ITransactionRunnable< List<RequirementWorkItemDTO> >() {
                    
                public List<RequirementWorkItemDTO> run() throws TeamRepositoryException
                {   
                    List<RequirementWorkItemDTO> dtos = new ArrayList<RequirementWorkItemDTO>();
                    // The owner handle is built once from ownerUUID, without a state id, and is
                    // not checked against existing contributors here.
                    IContributorHandle owner = (IContributorHandle) 
                        IContributor.ITEM_TYPE.createItemHandle(
                            UUID.valueOf(params.ownerUUID), null);
            
                    for( String id : params.ids )
                    {
                        // ids are requirement numbers resolved within the project area, excluding
                        // archived requirements. The fetched item becomes a working copy before
                        // its owner changes.
                        IExternalRequirementHandle handle = getExternalReqById(id, projectArea);
                        IExternalRequirement req = (IExternalRequirement) 
                            itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                        
                        IRequirementHelper reqInfo = req.getRequirementInfo();
                        reqInfo.setOwner(owner);
                          
                        getService(IRequirementService.class).save(req);
                        
                        // Refetch the saved requirement before converting it
                        req = (IExternalRequirement) 
                            itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);                        
                        // The DTO is built from the stored item rather than from the working copy
                        // that was saved.
                        dtos.add( requirementWorkItemToDTO( req ) );
                    }
                    return dtos;
                }
            });
        }

        return results.toArray(new RequirementWorkItemDTO[results.size()]);
    }
    
    
    /**
     * For each requirement in itemIds, switches its risk to the profile riskProfileItemId, stores
     * the new calculated risk level on the requirement when it changed, and links a newly created
     * risk to the requirement. Returns the item ids, as strings, of every requirement processed.
     */
    public String[] postBulkUpdate(final ParametersPostBulkUpdate params) throws TeamRepositoryException
    {
        
        IPermissionService permissionService = getService(
                                            IPermissionService.class);
        
        // Permission checking
        permissionService.assertPermissionProcessArea(    
            params.processArea, "com.ibm.rqm.requirement.save", "edit");
        
        IProjectAreaHandle itemHandle =
                (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.processArea, null);
        final IRepositoryItemService service = 
                        getService(IRepositoryItemService.class);
        final IRiskService riskSvc = 
                        getService(IRiskService.class);
        final ILinkService linkSvc  = getLinkService();

        // Both ids are mandatory. They are checked after the permission check and before any
        // change is made.
        if (! RestUtils.isParameterSet(params.itemIds))
        {
            throw new TeamRepositoryException(
                    Messages.getClientString("Requirement_MissingParameter", "itemIds"));
        }

        if ( ! RestUtils.isParameterSet(params.riskProfileItemId))
        {
            throw new TeamRepositoryException(
                    Messages.getClientString("Requirement_MissingParameter", "riskProfileItemId"));
        }
        
        
        // The whole loop runs in one runInTransaction call; the runnable captures the final locals
        // service, riskSvc, linkSvc and params.
        String[] results = 
            runInTransaction(false, new ITransactionRunnable<String[]>() {
                
                @SuppressWarnings("static-access")
                public String[] run() throws TeamRepositoryException
                {
                    List<String> updated = new ArrayList<String>();
                    
                    for (int i=0; i < params.itemIds.length; i++)
                    {
                        IItemHandle reqHandle = null;
                        // isExternalRequirement chooses between the ExternalRequirement and
                        // CalmRequirement item types, looked up in the item type registry by model
                        // class name in the com.ibm.rqm.requirement namespace. The handle has no
                        // state id.
                        if(params.isExternalRequirement)
                        {
                            reqHandle = 
                                IItemType.IRegistry.INSTANCE.getItemType(
                                    RequirementPackage.eINSTANCE.getExternalRequirement().getName()
                                    , "com.ibm.rqm.requirement")
                                    .createItemHandle(
                                        params.itemIds[i], null);
                        }
                        else
                        {
                            reqHandle = 
                                IItemType.IRegistry.INSTANCE.getItemType(
                                    RequirementPackage.eINSTANCE.getCalmRequirement().getName()
                                        , "com.ibm.rqm.requirement")
                                        .createItemHandle(
                                            params.itemIds[i], null);
                        }
                        boolean wiModified = false;
                        
                        // 1. Changing the Risk Profile.
                        //     Link exists   => change it
                        //     No link exists => create a default
                        if (RestUtils.isParameterSet(params.riskProfileItemId))
                        {
                            // Finds the risk currently attached, which is the first
                            // requirementToRisk link from this requirement whose target is an item
                            // reference of risk type. riskHandle stays null when no such link
                            // exists.
                            IReference reqtRef = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
                            Object[] linkObjs = linkSvc.findAuditableLinksByNamesBySource( new String[]
                                {"com.ibm.rqm.risk.linkType.requirementToRisk"
                                }, reqtRef);
                            IRiskHandle riskHandle = null;
                            for( Object linkObj: linkObjs )
                            {
                                IReference target = ((ILink)linkObj).getTargetRef();
                                if (target.isItemReference())
                                {
                                    IItemHandle itemHdl = ((IItemReference) target).getReferencedItem();
                                    if( IRisk.ITEM_TYPE.equals( itemHdl.getItemType() ) )
                                    {
                                        riskHandle =  (IRiskHandle) itemHdl;
                                        break;
                                    }
                                }
                            }

                            IItem req = null;
                            // The requirement is fetched after the link lookup and turned into a
                            // working copy.
                            req = getService(IRepositoryItemService.class).fetchItem(reqHandle, null).getWorkingCopy();
                            IRiskProfileHandle profile = (IRiskProfileHandle)
                                    IRiskProfile.ITEM_TYPE.createItemHandle(params.riskProfileItemId, null);
                            // isNewRisk is captured before changeRiskProfile, since that call
                            // cannot change the local riskHandle. When riskHandle is null, the
                            // returned risk is linked to the requirement further down.
                            boolean isNewRisk = riskHandle == null;
                            IRisk risk = riskSvc.changeRiskProfile(riskHandle, profile, params.riskProfileReplace);

                            // The id is recorded as soon as the profile change returns, whether or
                            // not the requirement itself is saved.
                            updated.add(req.getItemId().toString());
                            
                            // See if the risks have changed
                            String riskAttrVal = ((IAbstractRequirement) req).getRiskAssessment();
                            // The stored risk assessment is compared as a string with the new
                            // calculated level, and a null stored value counts as the empty
                            // string. A requirement with no value and a new level of 3 is saved
                            // with "3"; a stored "3" with level 3 is not saved.
                            String oldVal = riskAttrVal != null ? riskAttrVal : new String();
                            String newVal = Integer.toString(risk.getCalculatedRisk().getRiskLevel());
                            if( ! newVal.equals(oldVal) )
                            {
                                req = ((IAbstractRequirement) req).getWorkingCopy();
                                ((IAbstractRequirement) req).setRiskAssessment(newVal);
                                wiModified = true;
                            }

                            // SAVE the work item if needed.
                            if(wiModified)
                            {
                                getService(IRequirementService.class).save((IAbstractRequirement) req);
                            }
                            
                            // A requirementToRisk link with the comment "Requirement Risk
                            // Assessment" is created only for a risk that did not exist before;
                            // existing links are kept as they are.
                            if(isNewRisk)
                            {
                                IItemReference source =
                                        IReferenceFactory.INSTANCE.createReferenceToItem(req);
                                IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(risk,
                                        "Requirement Risk Assessment");

                                ILink link = ILinkFactory.INSTANCE.createLink(
                                        "com.ibm.rqm.risk.linkType.requirementToRisk",
                                        source,
                                        target);
                                linkSvc.saveAuditableLink(link);
                            }
                        }
                    }
                    return updated.toArray( new String[updated.size()] );    
                }
            });
        return results;
    }

    /**
     * Archives one requirement: sets its status trace to ARCHIVED, saves it, adjusts the suspect
     * flags of linked test cases, and finally deletes all of its links. A null requirement is
     * ignored.
     */
    public void archiveRequirement(IExternalRequirement req) throws TeamRepositoryException
    {
        IRequirementService reqSvc = getService(IRequirementService.class);
        if (req == null)
        {
            return;
        }  
        // A working copy is taken so the status change can be saved; the previous status is read
        // from it before it is overwritten.
        req = (IExternalRequirement) req.getWorkingCopy();

        StatusTraceType preState = req.getStatusTrace();
        req.setStatusTrace(StatusTraceType.ARCHIVED_LITERAL);

        // The ARCHIVED state is saved before the suspect handling, so when markArtifactAsUnsupect
        // checks the requirements linked to a test case, this one no longer counts as removed or
        // updated.
        reqSvc.save(req);

        // If the requirement was already REMOVED, its test cases lose the suspect flag unless
        // another linked requirement is removed or updated. Archiving from any other status marks
        // every linked test case suspect.
        if (preState == StatusTraceType.REMOVED_LITERAL)
        {
            markArtifactAsUnsupect(req);
        }
        else
        {
            markArtifactAsSuspect(req);
        }
        // Links are deleted last, because both suspect routines find the test cases through this
        // requirement's links.
        deleteAllLinks(req);
    }

    /**
     * Deletes, in one deleteAuditableLinks call, every auditable link that
     * findAuditableLinksByEndpoint returns for the requirement.
     */
    private void deleteAllLinks(IExternalRequirement workItem)
            throws TeamRepositoryException 
    {
        IItemReference endpoint =
                IReferenceFactory.INSTANCE.createReferenceToItem(workItem);
        ILinkHandle[] linkHandles = (ILinkHandle[])getLinkService().findAuditableLinksByEndpoint(endpoint);
        getLinkService().deleteAuditableLinks(linkHandles);
    }


    /**
     * Convert input params to DTO
     * @param reqHandles
     * @return RequirementWorkItemDTO
     * @throws TeamRepositoryException
     */
    public RequirementWorkItemDTO[] toDTO(IExternalRequirementHandle[] reqHandles)
        throws TeamRepositoryException{
        
        // Builds one DTO per non-null handle and keeps the input order. Each handle is fetched
        // complete first, so full items work as well as bare handles. A null entry is skipped,
        // which makes the result shorter than the input.
        logger.trace(CLAZZ, "toDTO", Util.paramsToString(
            new Object[] {reqHandles}));
        
        IExternalRequirement req;
        List<RequirementWorkItemDTO> reqDTOs = new ArrayList<RequirementWorkItemDTO>(); 
        for( IExternalRequirementHandle handle : reqHandles ) 
        {   
            if( handle != null ) {
                req = (IExternalRequirement) getItemService().fetchItem(handle,
                    IRepositoryItemService.COMPLETE);
                reqDTOs.add( requirementWorkItemToDTO( req ) );
            }
        }
        logger.trace(CLAZZ, "toDTO", Util.paramsToString(
            new Object[] {reqHandles}));
        return reqDTOs.toArray( new RequirementWorkItemDTO[reqDTOs.size()] );
    }
    
    /**
     * Update the state of linked requirements based on the status of a requirement item
     * @param item
     * @param status
     * @throws TeamRepositoryException
     */
    public void updateWorkItemStatus(IRequirementItem item, String status) throws TeamRepositoryException
    {
        // Pushes a requirement item's status to every external requirement linked to it. Each
        // requirement is fetched, copied, given the status trace named by status once upper-cased,
        // and saved.
        logger.trace(CLAZZ, "updateWorkItemStatus", Util.paramsToString(
            new Object[] {item, status}));
        IExternalRequirement req;
        IExternalRequirementHandle[] reqHandles = this.getRequirementItemRelatedRequirements(item);
        for( IExternalRequirementHandle reqHandle : reqHandles ) 
        {
            req = (IExternalRequirement) getItemService().fetchItem(reqHandle,
                                    IRepositoryItemService.COMPLETE);

            req = (IExternalRequirement) req.getWorkingCopy();
            // status must match a StatusTraceType name once upper-cased; Locale.ENGLISH keeps that
            // mapping independent of the default locale.
            req.setStatusTrace(StatusTraceType.get(status.toUpperCase(Locale.ENGLISH)));
                  
            getService(IRequirementService.class).save(req);
              
            // The suspect check compares the original string, not the upper-cased one, with
            // RequirementConst.STATUS_UPDATED and STATUS_REMOVED. On a match, every test case
            // linked to the requirement is flagged suspect.
            if( status.equals( RequirementConst.STATUS_UPDATED ) || 
                status.equals( RequirementConst.STATUS_REMOVED ) ) 
            {
                markArtifactAsSuspect((IAbstractRequirementHandle)req);
            }
        }
        logger.trace(CLAZZ, "updateWorkItemStatus", Util.paramsToString(
            new Object[] {item, status}));
    }
    
    /**
     * Set the status of a requirement and mark its linked test cases as suspect
     * when the status is updated or removed
     * @param reqHandle
     * @param status
     * @throws TeamRepositoryException
     */
    public void markAssociatedArtifactAsSuspect(IExternalRequirement reqHandle, String status) 
        throws TeamRepositoryException
    {
           // Saves the named status on a fresh copy of the requirement. When the status equals
           // STATUS_UPDATED or STATUS_REMOVED, it also flags the linked test cases as suspect.
           logger.trace(CLAZZ, "markAssociatedArtifactAsSuspect", Util.paramsToString(
               new Object[] {reqHandle, status}));
           
           //We must refetch the item to be working on. Sometime, the reqHandle is one pending changes.
           IAbstractRequirement newReq = (IAbstractRequirement) getItemService().fetchItem(
                    IExternalRequirement.ITEM_TYPE.createItemHandle(reqHandle.getItemId(), null),
                    null).getWorkingCopy();
           // The handle used for the refetch carries no state id, so the latest stored state is
           // copied and saved, not the state held by the argument.
           newReq.setStatusTrace(StatusTraceType.get(status.toUpperCase(Locale.ENGLISH)));
           getService(IRequirementService.class).save(newReq);

              
           if( status.equals( RequirementConst.STATUS_UPDATED ) || 
               status.equals( RequirementConst.STATUS_REMOVED ) ) 
           {
               markArtifactAsSuspect(reqHandle);
           }
        
           logger.trace(CLAZZ, "markAssociatedArtifactAsSuspect", Util.paramsToString(
               new Object[] {reqHandle, status}));
    }
    
    /**
     * Mark test cases linked to a requirement as suspect
     * @param reqHandle
     * @throws TeamRepositoryException
     */
    private void markArtifactAsSuspect(IAbstractRequirementHandle reqHandle) 
        throws TeamRepositoryException
    {   
        // For each test case linked to the requirement through a testCase link, fetches the
        // underlying ITestCase, sets its suspect flag and saves it with saveAuditable, even when
        // it was already suspect.
        logger.trace(CLAZZ, "markArtifactAsSuspect", Util.paramsToString(
            new Object[] {reqHandle}));
        IVersionedTestCase testCase;
        ITestCase testCase1;
        // getLinkedTestCases returns versioned test cases. The flag lives on the ITestCase each
        // one points to, so that item is fetched and copied.
        for( IVersionedTestCase versionedTestCase : this.getLinkedTestCases(reqHandle) ) 
        {
            testCase = versionedTestCase;
 
            testCase1 = (ITestCase) getItemService().fetchItem(
                    testCase.getTestCase(), null).getWorkingCopy();
            
            testCase1.setSuspect(true);
            getService(ITestCaseService.class).saveAuditable(testCase1);
        }
        logger.trace(CLAZZ, "markArtifactAsSuspect", Util.paramsToString(
            new Object[] {reqHandle}));
    }
    
    /**
     * Unset the suspect flag of linked test cases if none of the
     * requirements associated with the test case is removed or updated.
     * @param reqHandle deleted requirement
     * @throws TeamRepositoryException
     */
    private void markArtifactAsUnsupect(IExternalRequirementHandle reqHandle) 
        throws TeamRepositoryException
    {
        // For each linked test case, clears the suspect flag only when no requirement linked to
        // that test case has a removed or updated status; a single such requirement keeps the
        // flag.
        logger.trace(CLAZZ, "markArtifactAsUnsupect", Util.paramsToString(
            new Object[] {reqHandle}));
        IVersionedTestCase testCase;
        ITestCase testCase1;
        IExternalRequirementHandle[] reqHandles;
        IExternalRequirement req;
        String status;
        boolean suspect;
        for( IVersionedTestCase versionedTestCase: this.getLinkedTestCases(reqHandle) ) 
        {
            testCase = versionedTestCase;
            testCase1 = (ITestCase) getItemService().fetchItem(
                                testCase.getTestCase(), null).getWorkingCopy();
            // Requirements are found from the test case side: testCase links whose source is the
            // versioned test case.
            reqHandles = this.getLinkedReqs("com.ibm.rqm.requirement.linkType.testCase", 
                    testCase);
            
            suspect = false;
            for( IExternalRequirementHandle handle: reqHandles ) 
            {                
                req = (IExternalRequirement) getItemService().fetchItem(handle,
                                    IRepositoryItemService.COMPLETE);
                
                // The status trace name is lower-cased before it is compared with the
                // RequirementConst constants. A test case linked to one requirement whose status
                // matches STATUS_UPDATED stays suspect, however many of its other requirements are
                // new or archived.
                status = req.getStatusTrace().toString().toLowerCase();
                if( status.equals( RequirementConst.STATUS_REMOVED ) || 
                        status.equals( RequirementConst.STATUS_UPDATED ) )
                {
                    suspect = true;
                    // The first removed or updated requirement decides, so the remaining
                    // requirements are not fetched.
                    break;
                }
            }
            
            // The copy is saved only when the flag is cleared; a test case that stays suspect is
            // not written.
            if( ! suspect ) {
                testCase1.setSuspect(false);
                getService(ITestCaseService.class).saveAuditable(testCase1);
            }
        }
        logger.trace(CLAZZ, "markArtifactAsUnsupect", Util.paramsToString(
            new Object[] {reqHandle}));
    }
    
    /**
     * Convert input param to DTO
     * @param reqHandles requirements
     * @return RequirementWorkItemDTOs
     * @throws TeamRepositoryException
     */
    private RequirementWorkItemDTO[] toLastestDTO(IExternalRequirementHandle[] reqHandles)
        throws TeamRepositoryException
    {    
        // Like toDTO, but each requirement passes through requirementWorkItemToLatestDTO, which
        // can save or archive it. A null result means the requirement was archived, and it is left
        // out, so the output may be shorter than the input.
        logger.trace(CLAZZ, "toLastestDTO", Util.paramsToString(
                new Object[] {reqHandles}));
        
        IExternalRequirement req;
        List<RequirementWorkItemDTO> reqDTOs = new ArrayList<RequirementWorkItemDTO>();
        for( IExternalRequirementHandle handle  : reqHandles ) 
        {   
            if( handle != null ) {
                req = (IExternalRequirement) getItemService().fetchItem(handle,
                        IRepositoryItemService.COMPLETE);
                RequirementWorkItemDTO  dto= requirementWorkItemToLatestDTO( req );
                if(dto != null ) {
                    reqDTOs.add( dto );
                }
            }
        }
        logger.trace(CLAZZ, "toLastestDTO", Util.paramsToString(
            new Object[] {reqHandles}));
        return reqDTOs.toArray( new RequirementWorkItemDTO[reqDTOs.size()] );
    }
   
    
    /**
     * Formats both risk values into one string and writes 0 for a missing value; the community
     * part always comes first. A community risk of "2" and no risk assessment give
     * "communityRisk:2 calculatedRisk:0".
     */
    private String getRiskAssessmentValue(IAbstractRequirement req ) 
                        throws TeamRepositoryException
    {
        String  systemRiskStr = "calculatedRisk:";
        String  communityRiskStr = "communityRisk:"; 
                
        String communityrisk = req.getCommunityRisk();
        if(communityrisk != null )
        {
            communityRiskStr += communityrisk;
        }
        else 
        {
        	// Concatenating the int 0 appends the text "0".
        	communityRiskStr += 0;
        }
    
        String systemrisk = req.getRiskAssessment();
        if(systemrisk != null )
        {
            systemRiskStr += systemrisk;
        }
        else 
        {
        	systemRiskStr += 0;
        }

        return communityRiskStr+" "+ systemRiskStr;
    }
    
    /**
     * convert IExternalRequirement to DTO
     * @param req
     * @return
     * @throws TeamRepositoryException
     */
    private RequirementWorkItemDTO requirementWorkItemToDTO( IExternalRequirement req )
        throws TeamRepositoryException 
    {   
        // Builds the full DTO from stored data: identity, state, texts, owner, external id and
        // URL, status, risk, package, every string extension, and the item ids of linked test
        // cases and test plans. Nothing is saved here.
        IRepositoryItemService  service = 
                    getService(IRepositoryItemService.class);

        RequirementWorkItemDTO  itemDTO = 
            RestFactory.eINSTANCE.createRequirementWorkItemDTO();       

        IRequirementHelper reqInfo = req.getRequirementInfo();
        String externalId = reqInfo.getSrcId();
        // The requirement number becomes a string through concatenation with "".
        itemDTO.setId(req.getId() + "");
        itemDTO.setItemId(req.getItemId().getUuidValue());
        // A null state id is allowed here and gives a null DTO state id.
        itemDTO.setStateId(req.getStateId() != null ? req.getStateId().getUuidValue() : null);
        itemDTO.setName(reqInfo.getName());
        itemDTO.setDescription(reqInfo.getShortDescription());
        itemDTO.setPriority(reqInfo.getPriority());
        itemDTO.setReviewStatus(reqInfo.getReviewStatus());
        IContributorHandle ownerhandle = reqInfo.getOwner();
        // The owner handle is fetched so that ContributorDTOManager can build the contributor DTO
        // from the full item.
        IContributor owner = (IContributor) getItemService().fetchItem(ownerhandle, null);
        itemDTO.setOwner( ContributorDTOManager.getInstance().getContributorDTO(owner)); 

        // A generalized id is shown as stored; any other id is URL-decoded first, which reverses
        // the encoding postWorkItems applies. If decoding throws, the DTO gets no external id.
        if( RequirementUtils.isGeneralizedExternalId(externalId) ) {
            itemDTO.setExternalId(externalId);
        }
        else {
            try {
                itemDTO.setExternalId(LocationUtil.decode(externalId));
            } catch (UnsupportedEncodingException e) {
            }
        }
 
        String launchUrl = reqInfo.getLaunchURL();
        // Without a stored launch URL, one is derived from the external id by
        // generateWebUrlFromExternalId; an encoding failure leaves launchUrl as it was.
        if( launchUrl == null || launchUrl.equals("")) {
            try {
                launchUrl = generateWebUrlFromExternalId(externalId);
            } catch (UnsupportedEncodingException e) {
            }
        }
        
        // The URL is decoded once more before it reaches the DTO; an encoding failure leaves the
        // external URL unset.
        try {
            itemDTO.setExternalUrl( LocationUtil.decode(launchUrl));        
        } catch (UnsupportedEncodingException e) {
        }

        itemDTO.setExternalTag(reqInfo.getSrcTag());
        
        // The status is the lower-cased enum literal name; the STATUS_NEW branch applies only when
        // that name is empty.
        String statusTrace = req.getStatusTrace().toString().toLowerCase();
        if( statusTrace != null && ! statusTrace.equals("") )
        {
            itemDTO.setStatus(statusTrace);
        }
        else
        {
            itemDTO.setStatus( RequirementConst.STATUS_NEW );
        }
        String riskStr = getRiskAssessmentValue( req );
        itemDTO.setRisk( riskStr );
         
        Object packageInfo = reqInfo.getRequirementPackage();
        if( packageInfo != null ) {
            itemDTO.setPackageInfo( (String)packageInfo );
        }
        //Add the customized attributes
        Set<String> keySet = req.getExtensionKeys();
         
        RequirementAttributeDTO  attributeDTO;
        String value ;
        // Every extension key becomes a name/value attribute, with the value read through
        // getStringExtension.
        for( String key: keySet )
        {
            value = req.getStringExtension(key);
            attributeDTO = RestFactory.eINSTANCE.createRequirementAttributeDTO();
            attributeDTO.setName( key );
            attributeDTO.setValue( value );
            itemDTO.getAttributes().add( attributeDTO );
        }
        
         
        //Add all the linked test cases.
        List<String> cases = new ArrayList<String>();
        IVersionedTestCase testCase;
        IVersionedTestCaseHandle testCaseHandle;
        // Linked artifacts are found with the requirement as the link target: testCase links for
        // test cases and testPlan links for plans, the link sources being the versioned artifacts.
        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(req.getItemHandle());
        
        ILink[] links = getLinkService().findAuditableLinksByNamesByTarget(
                new String[]{"com.ibm.rqm.requirement.linkType.testCase"}, target);
        for( ILink link: links ) 
        {
            IReference reference = link.getSourceRef();
            // Each source is resolved and fetched only to read its item id, so the list holds UUID
            // strings.
            testCaseHandle = (IVersionedTestCaseHandle) reference.resolve();
            testCase = (IVersionedTestCase) getItemService().fetchItem(testCaseHandle, null);
            cases.add(testCase.getItemId().getUuidValue());
        }
        itemDTO.getVersionedTCid().addAll(cases);
        
        //Add all the linked test plans.
        List<String> tps = new ArrayList<String>();
        IVersionedTestPlan testplan;
        IVersionedTestPlanHandle testPlanHandle;
        links = getLinkService().findAuditableLinksByNamesByTarget(
                    new String[]{"com.ibm.rqm.requirement.linkType.testPlan"}, target);
        
        for( ILink link: links ) 
        {
            IReference reference = link.getSourceRef();
            testPlanHandle = (IVersionedTestPlanHandle) reference.resolve();
            testplan = (IVersionedTestPlan) getItemService().fetchItem(testPlanHandle, null);
            tps.add(testplan.getItemId().getUuidValue());
        } 
        itemDTO.getVersionedTPid().addAll(tps);
         
        return itemDTO;
    }
    
    /**
     * convert IExternalRequirement to DTO
     * @param req
     * @return RequirementWorkItemDTO
     * @throws TeamRepositoryException
     */
    private RequirementWorkItemDTO requirementWorkItemToLatestDTO(IExternalRequirement req)
        throws TeamRepositoryException
    {    
        // Brings a requirement up to date from its linked requirement item and returns the DTO, or
        // null when the requirement was archived. For an item status of STATUS_UPDATED, the item's
        // fields are copied into the requirement and the DTO, the links are rebuilt and the
        // requirement is saved, then set to NEW with suspect flags cleared. STATUS_REMOVED
        // archives the requirement. With no linked item, the requirement is set to NEW and its
        // test cases are cleared.
        logger.trace(CLAZZ, "requirementWorkItemToLatestDTO", Util.paramsToString(
            new Object[] {req}));
        
        IRepositoryItemService  service = 
                getService(IRepositoryItemService.class);
        
        IRequirementService reqSvc = 
                getService(IRequirementService.class);

        RequirementWorkItemDTO  itemDTO = 
                RestFactory.eINSTANCE.createRequirementWorkItemDTO();
                        
        // The fields set here come from the stored requirement; the updated branch below
        // overwrites name, description and tag in the DTO with the item's values.
        itemDTO.setId(req.getId() + "");

        String externalId = null;
        IRequirementHelper reqInfo = req.getRequirementInfo();
        externalId = reqInfo.getSrcId();
        if ( RequirementUtils.isGeneralizedExternalId(externalId) ) {
            itemDTO.setExternalId(externalId);
        }
        else {
            try {
                itemDTO.setExternalId(LocationUtil.decode(externalId));
            } catch (UnsupportedEncodingException e) {
            }
        }
        
        String launchUrl = reqInfo.getLaunchURL();
        if( launchUrl == null || launchUrl.equals("")) {
            try {
                launchUrl = generateWebUrlFromExternalId(externalId);
            } catch (UnsupportedEncodingException e) {
            }
        }
        try {
            itemDTO.setExternalUrl( LocationUtil.decode(launchUrl));
        } catch (UnsupportedEncodingException e) {
        }
        String externalTag = null;
        externalTag = reqInfo.getSrcTag();        
        itemDTO.setExternalTag(externalTag);
                          
        itemDTO.setItemId(req.getItemId().getUuidValue());
        // Unlike requirementWorkItemToDTO, this reads the state id without a null check.
        itemDTO.setStateId(req.getStateId().getUuidValue());
        itemDTO.setName(reqInfo.getName());
        itemDTO.setDescription(reqInfo.getShortDescription());
        IContributorHandle ownerhandle = reqInfo.getOwner();
        IContributor owner = 
            (IContributor)(getItemService().fetchItem(ownerhandle, null));
        itemDTO.setOwner( ContributorDTOManager.getInstance().getContributorDTO(owner));
        
        String riskStr = getRiskAssessmentValue( req );
        itemDTO.setRisk( riskStr );
      
        // getLinkedRequirementItem returns the first link target that is a requirement item, or
        // null.
        IRequirementItem reqItem = getLinkedRequirementItem(
                LINKTYPE_REQUIREMENT_ITEM, req);
        if( reqItem != null ) {
            // Any item status other than STATUS_NEW, STATUS_UPDATED or STATUS_REMOVED leaves the
            // DTO status unset and saves nothing.
            if(reqItem.getStatus().equals(RequirementConst.STATUS_NEW) ) {
                itemDTO.setStatus( RequirementConst.STATUS_NEW );
            }
            else if(reqItem.getStatus().equals(RequirementConst.STATUS_UPDATED) )
            {
                // A null or empty name falls back to the item's tag; name "" with tag "R7" gives
                // "R7". The same rule feeds the requirement name below.
                itemDTO.setName( reqItem.getName() != null && 
                      !reqItem.getName().equals("") ? 
                          reqItem.getName() : reqItem.getTag() 
                 );            
               // The DTO gets the item's full description. The requirement stores it cut by
               // StringUtils.truncate2 with a limit of 1000, or the empty string when the item has
               // no description.
               itemDTO.setDescription( reqItem.getDescription() );     
               itemDTO.setStatus( RequirementConst.STATUS_NEW );
               // reqInfo now points at the working copy's info, so the setters below change the
               // copy that is saved.
               IExternalRequirement reqWC = (IExternalRequirement) req.getWorkingCopy();
               reqInfo = reqWC.getRequirementInfo();
               reqInfo.setName( reqItem.getName() != null && 
                       !reqItem.getName().equals("") ? 
                        reqItem.getName() : reqItem.getTag()
               );
               if ( reqItem.getDescription() != null ){
                 reqInfo.setShortDescription( 
                          StringUtils.truncate2(reqItem.getDescription(), 1000L));  
               }
               else 
               {
                 reqInfo.setShortDescription("");
               }
               // Tag, priority and review status overwrite the stored values only when the item
               // has a non-empty value.
               String srcTag = reqItem.getTag();
               if(srcTag != null && !srcTag.equals("") ) {
                     reqInfo.setSrcTag(srcTag);
                     itemDTO.setExternalTag( srcTag );
               }
               String priority = reqItem.getPriority();
               if(priority != null && !priority.equals("") ) {
                    reqInfo.setPriority( priority );   
               }
               String reviewStatus = reqItem.getReviewStatus();
               if(reviewStatus != null && !reviewStatus.equals("") ) {
                    reqInfo.setReviewStatus(reviewStatus);
               }
               
               // Only the item's first package info is used, and only on the DTO; the
               // requirement's stored package is not changed.
               if( reqItem.getPackageInfos().size() > 0 ) {
                   String packageInfo = (String) reqItem.getPackageInfos().get(0);
                   if( packageInfo != null ) {
                       itemDTO.setPackageInfo(packageInfo);
                   }
               }
               // The DTO gets every extension of the item; unlike in postWorkItems, the
               // requirement's own extensions are not changed here.
               Set<String> keySet = reqItem.getExtensionKeys();
               
               RequirementAttributeDTO  attributeDTO;
               String value ;
               for( String key: keySet )
               {
                   value = reqItem.getStringExtension(key);
                   attributeDTO = 
                       RestFactory.eINSTANCE.createRequirementAttributeDTO();
                   attributeDTO.setName( key );
                   attributeDTO.setValue( value );
                   itemDTO.getAttributes().add( attributeDTO );
               }

               // Before the requirement is saved, its requirement-item links are rebuilt, with
               // comments taken from the item's current name or description, and the old links are
               // deleted.
               updateLinkedRequirment(reqWC);
                       
               // Saves the copied fields. A new working copy is then fetched by item id without a
               // state id, so the status change is applied on top of the state just saved rather
               // than on reqWC.
               reqSvc.save(reqWC);
               IExternalRequirement newReq =
                       (IExternalRequirement) getItemService().fetchItem( 
                               IExternalRequirement.ITEM_TYPE.createItemHandle(req.getItemId(), null), null).getWorkingCopy();
               newReq.setStatusTrace(StatusTraceType.get(
                       RequirementConst.STATUS_NEW.toUpperCase(Locale.ENGLISH)));
               reqSvc.save(newReq);
               // With the requirement now NEW, linked test cases lose the suspect flag unless
               // another linked requirement is removed or updated.
               markArtifactAsUnsupect(newReq);
            }
            else if(reqItem.getStatus().equals( RequirementConst.STATUS_REMOVED ) ) {
                
                // Archive the requirement and delete all its links

                archiveRequirement(req);
                logger.trace(CLAZZ, "requirementWorkItemToLatestDTO", Util.paramsToString(
                    new Object[] {req}));
                // Returning null tells toLastestDTO to leave the archived requirement out.
                return null;
            }
        }
        else {                
            // With no linked item, the requirement is reset to NEW and saved, and suspect flags
            // are cleared as in the updated branch.
            IExternalRequirement reqWC = (IExternalRequirement) req.getWorkingCopy();
            reqWC.setStatusTrace(StatusTraceType.get(
                    RequirementConst.STATUS_NEW.toUpperCase(Locale.ENGLISH)));
            reqSvc.save(reqWC);
            markArtifactAsUnsupect(reqWC); 
            itemDTO.setStatus( RequirementConst.STATUS_NEW );
        }
        logger.trace(CLAZZ, "requirementWorkItemToLatestDTO", Util.paramsToString(
            new Object[] {req}));
        return itemDTO;
    }


    /**
     * Returns null for a null or empty UUID string. Otherwise it returns a handle of the given
     * type for that UUID with no state id, so fetches return the current state. A malformed UUID
     * string is left to UUID.valueOf.
     */
    protected IItemHandle getItemHandle( IItemType itemType, 
                  String uuidValue ) {

        logger.trace(CLAZZ, "getItemHandle", Util.paramsToString(
            new Object[] {itemType, uuidValue}));
        
        if( uuidValue == null || uuidValue.length() == 0 ) {
            logger.trace(CLAZZ, "getItemHandle", Util.paramsToString(
                    new Object[] {itemType, uuidValue}));
            return null;
        }
        
        UUID itemId = UUID.valueOf(uuidValue);
        IItemHandle itemHandle =null;
        itemHandle = itemType.createItemHandle(itemId, null);
        logger.trace(CLAZZ, "getItemHandle", Util.paramsToString(
            new Object[] {itemType, uuidValue}));
        return itemHandle;

    }


    /**
     * Get all non-archived external requirements of a project area
     * @param projectArea
     * @return external requirement handles
     * @throws TeamRepositoryException
     */
    private IExternalRequirementHandle[] getAllReqWorkItems(
       IProjectAreaHandle projectArea ) throws TeamRepositoryException
    {
        // Returns all external requirements of the project area whose status trace is not
        // ARCHIVED, in query order.
        logger.trace(CLAZZ, "getAllReqWorkItems", null);
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
                BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = 
            model.projectArea()._eq(projectArea)
                ._and(model.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());
        query.filter(predicate);
        // Queried in pages of 512; getAllItemHandlesForPages gathers the handles starting from
        // this first page.
        IItemQueryPage queryPage =
                getQueryService().queryItems(query, new Object[0], 512);
        
        List<IItemHandle> handleList = getAllItemHandlesForPages(queryPage);
        IExternalRequirementHandle[] results = handleList.toArray(
            new IExternalRequirementHandle[handleList.size()]);
        logger.trace(CLAZZ, "getAllReqWorkItems", null);
        return results;
    }
    
    /**
     * Get external requirements linked from an item by the given link type.
     * @param linkType link type
     * @param handle handle of item
     * @return external requirements
     * @throws TeamRepositoryException
     */
    private IExternalRequirementHandle[] getLinkedReqs( String linkType, 
            IItemHandle handle )
        throws TeamRepositoryException
    {
        // Works in two steps. The link service first gives the external requirement handles that
        // the item links to with linkType, and a query by item id then returns the matching stored
        // requirements. Link targets that resolve to work item handles are only counted and
        // reported in one warning; other targets are ignored.
        logger.trace(CLAZZ, "getLinkedReqs", Util.paramsToString(
            new Object[] {linkType, handle}));
        List<IExternalRequirementHandle> reqHandleList = 
            new ArrayList<IExternalRequirementHandle>();
        IItemReference source = 
            IReferenceFactory.INSTANCE.createReferenceToItem(handle);
        
        ILink[] links = getLinkService().findAuditableLinksByNamesBySource( 
                new String[]{linkType}, source);
        IExternalRequirementHandle wiHandle;
        // Example: a plan linking to requirements R1 and R2 and to one work item gives one warning
        // with a count of 1 and a query over R1 and R2.
        int workItemRequirements = 0;
        for( ILink link: links ) 
        {
            IReference reference = link.getTargetRef();
            if( reference.resolve() 
                instanceof IExternalRequirementHandle) { 
                wiHandle = (IExternalRequirementHandle) reference.resolve();
                reqHandleList.add( wiHandle );
            }
            else if ( reference.resolve() 
                instanceof IWorkItemHandle) 
            {
                workItemRequirements++;
               
            }
        }
        if(workItemRequirements > 0) {
            logger.warning(CLAZZ, "getLinkedReqs", "REQUIREMENT_GET_WORKITEM_TYPE_REQUIREMENT", 
                    new Object[] {workItemRequirements} );
        }
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
            BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        // Feeds the collected ids to the in-list predicate one at a time. counter is never reset,
        // so this source can be used once, and hasNext turns false after the last id.
        IInListValueSource<UUID> listSource =
        new IInListValueSource<UUID>() {

                    int counter = 0;
                    public UUID next() throws TeamRepositoryException {
                        return reqHandleList.get(counter++).getItemId();
                    }
        
                    public boolean hasNext() throws TeamRepositoryException {
                        if (counter < reqHandleList.size())
                            return true;
                        return false;
                    }
        
        };
        // _inLargeList matches item ids against the whole list. Unlike the project-area queries,
        // this one does not filter out archived requirements.
        IPredicate predicate = model.itemId()._inLargeList(listSource);
        query.filter(predicate);
        IItemQueryPage qryPage =
                getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
        List<IItemHandle> handles = getAllItemHandlesForPages(qryPage);
        logger.trace(CLAZZ, "getLinkedReqs", Util.paramsToString(
            new Object[] {linkType, handle}));
        // The returned handles come from the query, not from the links.
        return handles.toArray(new IExternalRequirementHandle[handles.size()]);
    }
    
    /**
     * Get requirement work items linked to a requirement item
     * @param handle requirement item
     * @return requirement work items
     * @throws TeamRepositoryException
     */
    private IExternalRequirementHandle[] getRequirementItemRelatedRequirements(
             IRequirementItemHandle  handle)
        throws TeamRepositoryException
    {
        // The reverse of getLinkedReqs: finds the requirements whose requirement-item link points
        // at the given item, keeping link sources that resolve to external requirement handles.
        logger.trace(CLAZZ, "getRequirementItemRelatedRequirements", Util.paramsToString(
            new Object[] {LINKTYPE_REQUIREMENT_ITEM, handle}));
        
        List<IExternalRequirementHandle> reqHandleList = 
            new ArrayList<IExternalRequirementHandle>();
        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(handle);
        
        IExternalRequirementHandle reqHandle;
        ILink[] links = 
            getLinkService().findAuditableLinksByNamesByTarget(
                new String[]{LINKTYPE_REQUIREMENT_ITEM}, target);
        for( ILink link: links ) 
        {
            IReference reference = link.getSourceRef();
            if( reference.resolve() instanceof 
                IExternalRequirementHandle) { 
                reqHandle = (IExternalRequirementHandle) reference.resolve();
                reqHandleList.add( reqHandle );
            }

        }
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
                BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
          IItemQuery query = 
                IItemQuery.FACTORY.newInstance(model);
            IInListValueSource<UUID> listSource = 
                new IInListValueSource<UUID>() {

                int counter = 0;
                
                public UUID next() throws TeamRepositoryException {     
                    return ( reqHandleList.get(counter++) ).getItemId();
                }
                public boolean hasNext() throws TeamRepositoryException {

                    if(counter < reqHandleList.size() ) {
                        return true;
                    }
                    return false;
                }
            };
            IPredicate predicate = model.itemId()
                                        ._inLargeList(listSource);
              query.filter(predicate);
              IItemQueryPage qryPage = getQueryService().queryItems(
                  query, IQueryService.EMPTY_PARAMETERS, 512);
              // getAllItemsForPages returns items, so the array holds IExternalRequirement items
              // typed as handles.
              List<IItem> handles = getAllItemsForPages(qryPage);
        logger.trace(CLAZZ, "getRequirementItemRelatedRequirements", Util.paramsToString(
            new Object[] {LINKTYPE_REQUIREMENT_ITEM, handle}));
        return handles.toArray(new IExternalRequirementHandle[handles.size()]);
    }
    
    /**
     * Builds the web URL of a requirement item from the source id of the first external
     * requirement linked to it. Returns null when none is linked or when URL decoding fails.
     */
    public String getRequirementItemWebUrl(
            IRequirementItemHandle  handle) throws TeamRepositoryException
    {   
        IExternalRequirementHandle[] reqHandles = getRequirementItemRelatedRequirements(handle);
        if( reqHandles == null || reqHandles.length == 0 ) {
            return null;
        }
        
        IExternalRequirementHandle reqHandle = reqHandles[0];
        IExternalRequirement req = 
            (IExternalRequirement) getItemService().fetchItem(reqHandle,
                IRepositoryItemService.COMPLETE);
        IRequirementHelper reqInfo = req.getRequirementInfo();
        String externalId = reqInfo.getSrcId();
        try {
            return generateWebUrlFromExternalId(externalId);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

     /* Get the requirement item linked to an item
     * @param linkType
     * @param handle
     * @return
     * @throws TeamRepositoryException
     */
    private IRequirementItem getLinkedRequirementItem( String linkType, 
            IItemHandle handle )
                throws TeamRepositoryException {

       // Scans the links of linkType from the given item in link-service order and returns the
       // first target that fetches as an IRequirementItem. An ItemNotFoundException on any target
       // ends the scan with null, even if a later link would match.
       logger.trace(CLAZZ, "getLinkedRequirementItem", Util.paramsToString(
           new Object[] {linkType, handle}));
        IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(
                                    handle );
        ILink[] links = 
            getLinkService().findAuditableLinksByNamesBySource( 
                    new String[]{linkType}, source);
        IItemHandle wiHandle;
        IItem item;
        for(ILink link: links ) {

            IReference reference = link.getTargetRef();        
             // Each target reference is resolved to a handle and fetched; targets of other item
             // types are passed over.
             wiHandle = (IItemHandle) reference.resolve();
            try {
                item = getItemService().fetchItem(wiHandle, null); 
                if( item instanceof IRequirementItem ) {
                    logger.trace(CLAZZ, "getLinkedRequirementItem", Util.paramsToString(
                        new Object[] {linkType, handle}));
                    return (IRequirementItem) item;
                }
            }
            catch( ItemNotFoundException ex ) {
                logger.trace(CLAZZ, "getLinkedRequirementItem", Util.paramsToString(
                    new Object[] {linkType, handle}));
                return null;
            
            }
        }

        logger.trace(CLAZZ, "getLinkedRequirementItem", Util.paramsToString(
            new Object[] {linkType, handle}));
        return null;
  }
    
    
    /* Recreate the requirement item links of an external requirement
     * and delete the old ones
     * @param handle
     * @throws TeamRepositoryException
     */
    private void updateLinkedRequirment(
                IItemHandle handle) throws TeamRepositoryException {

            // Replaces every requirement-item link of the requirement. For each link,
            // createExtReqLink makes a new link to the same target, with a comment rebuilt from
            // the item's current tag, name or description, and the old link is then deleted.
            IRequirementService service = getService(IRequirementService.class);
            IRepositoryItemService itemSvc = 
                        getService(IRepositoryItemService.class);
            
            logger.trace(CLAZZ, "updateLinkedRequirment", Util.paramsToString(
                new Object[] {LINKTYPE_REQUIREMENT_ITEM, handle}));
            IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(
                                        handle );

            ILink[] links = 
                getLinkService().findAuditableLinksByNamesBySource( 
                        new String[]{LINKTYPE_REQUIREMENT_ITEM}, source);
            IItemHandle itemHandle;
            IExternalRequirementHandle reqItemHandle;
            IExternalRequirement reqItem;
            IRequirementHelper reqInfo;
            for(ILink link: links ) {

                IReference reference = link.getTargetRef();        
                 itemHandle = (IItemHandle) reference.resolve();
                 // A new link is made only when the target resolves to an item and the requirement
                 // is an external requirement handle. The old link is deleted in every case, so a
                 // link that fails this check is removed without replacement.
                 if( itemHandle!=null && handle!= null &&
                     handle instanceof IExternalRequirementHandle
                 ) {
                     reqItemHandle = (IExternalRequirementHandle) handle;
                     // The requirement is fetched again from the repository, and its stored srcId
                     // becomes the comment prefix passed to createExtReqLink.
                     reqItem = (IExternalRequirement) itemSvc.fetchItem(
                         reqItemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
                     reqInfo = reqItem.getRequirementInfo();
                     String RequirementSrcName=reqInfo.getSrcId();
                     // The new link is saved before the old one is deleted.
                     createExtReqLink(itemHandle, reqItemHandle,RequirementSrcName);
                 }
                 getService(ILinkService.class).deleteAuditableLink(link);

            } 
      }

    /**
     * Get test cases linked to a requirement
     * @param wiHandle
     * @return test cases
     * @throws TeamRepositoryException
     */
    private IVersionedTestCase[] getLinkedTestCases( IAbstractRequirementHandle wiHandle )
        throws TeamRepositoryException
    {
        // The test cases are the sources of testCase links that target the requirement. Each is
        // fetched and returned as a versioned test case, in link order.
        logger.trace(CLAZZ, "getLinkedTestCases", Util.paramsToString(
            new Object[] {wiHandle}));
        List<IVersionedTestCase> cases = new ArrayList<IVersionedTestCase>();
        IVersionedTestCaseHandle testCaseHandle;
        IVersionedTestCase testCase;
        
        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(wiHandle);
        
        ILink[] links = getLinkService().findAuditableLinksByNamesByTarget(
                new String[]{"com.ibm.rqm.requirement.linkType.testCase"}, target);
        for( ILink link: links ) 
        {
            IReference reference = link.getSourceRef();
            testCaseHandle = (IVersionedTestCaseHandle) reference.resolve();
            testCase = (IVersionedTestCase) getItemService().fetchItem(testCaseHandle, null);
            cases.add(testCase);
        }
        IVersionedTestCase[] linkedTestCases = 
            cases.toArray(new IVersionedTestCase[cases.size()]);
        logger.trace(CLAZZ, "getLinkedTestCases", Util.paramsToString(
            new Object[] {wiHandle}));
        return linkedTestCases;
    }
    
    /**
     * Load external requirement using source id
     * @param srcId
     * @param projectArea
     * @return external requirement handle
     * @throws TeamRepositoryException
     */
    protected IExternalRequirementHandle getRequirementBySourceId(
        String srcId, IProjectAreaHandle projectArea )  throws TeamRepositoryException
    {   
        // Matches srcId exactly, so it must be in the escaped or encoded form that postWorkItems
        // stores. Archived requirements and other project areas are excluded, the first of several
        // matches wins, and null is returned when none match.
        logger.trace(CLAZZ, "getRequirementBySourceId", Util.paramsToString(
            new Object[] {srcId}));
      
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
                            BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.requirementInfo().srcId()._eq(srcId)
                ._and(model.projectArea()._eq(projectArea))
                    ._and(model.statusTrace()
                        ._eq(StatusTraceType.ARCHIVED)._not());
        query.filter(predicate);
        IItemQueryPage page = 
                getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
        
        List<IItemHandle> results = getAllItemHandlesForPages(page);
        if( results != null && results.size() >= 1 )  
        {
            logger.trace(CLAZZ, "getRequirementBySourceId", Util.paramsToString(
                new Object[] {srcId}));
            return (IExternalRequirementHandle) results.get(0);
        }

        return null;
    }
    
    /**
     * Load external requirement using item id
     * @param itemId
     * @param projectArea
     * @return external requirement handle
     * @throws TeamRepositoryException
     */
    protected IExternalRequirementHandle getExternalReqById( String itemId, 
        IProjectAreaHandle projectArea )  throws TeamRepositoryException
    {
        // Parses the number with Integer.parseInt, so "12" finds requirement 12 and "12a" throws
        // NumberFormatException.
        return getExternalReqById( Integer.parseInt(itemId), projectArea );
    }
    
    /**
     * Load external requirement using item id
     * @param itemId
     * @param projectArea
     * @return external requirement handle
     * @throws TeamRepositoryException
     */
    protected IExternalRequirementHandle getExternalReqById( int  itemId, 
            IProjectAreaHandle projectArea )  throws TeamRepositoryException
    {
        // Matches the requirement number within the project area, excluding ARCHIVED requirements,
        // and returns the first hit or null.
        logger.trace(CLAZZ, "getExternalReqById", Util.paramsToString(
            new Object[] {itemId}));
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
            BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);        

        IPredicate predicate = model.id()._eq(Integer.valueOf(itemId))
                ._and(model.projectArea()._eq(projectArea))
                    ._and(model.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());
        query.filter(predicate);
        IItemQueryPage page = 
            getQueryService().queryItems(
                query, IQueryService.EMPTY_PARAMETERS, 512 );
        List<IItemHandle> results = getAllItemHandlesForPages(page);    
        if( results != null && results.size() >= 1 )  
        {
            logger.trace(CLAZZ, "getExternalReqById", Util.paramsToString(
                new Object[] {itemId}));
            return (IExternalRequirementHandle) results.get(0);
        }

        return null;
    }

    /**
     * Create a new external requirement instance
     * @param projectAreaItemId
     * @return external requirement
     * @throws TeamRepositoryException
     */
    protected IExternalRequirement createRequirement(String projectAreaItemId) 
        throws TeamRepositoryException 
    {
        // Creates an unsaved external requirement with blank requirement info in the given project
        // area; callers must save it. If the project area id is null or unknown,
        // getProjectAreaByItemId returns null and that null is set as the project area.
        logger.trace(CLAZZ, "createRequirement", Util.paramsToString(
            new Object[] {projectAreaItemId}));
        
        IProjectArea area = getProjectAreaByItemId(projectAreaItemId);
        IRequirementService reqService = 
            getService(IRequirementService.class);
        
        // Eight empty strings and a null initialize the info fields, whereas postWorkItems passes
        // nine nulls when it adds missing info.
        IRequirementHelper reqInfo = 
            reqService.createRequirementInfo( "", "", "", "", "", "", "", "", null);

        IExternalRequirement externalReq = (IExternalRequirement) 
            IExternalRequirement.ITEM_TYPE.createItem();

        externalReq.setRequirementInfo( reqInfo );
        externalReq.setProjectArea(area);
        logger.trace(CLAZZ, "createRequirement", Util.paramsToString(
            new Object[] {projectAreaItemId}));
        return externalReq;
    }
    
    /**
     * Get project area by item id
     * @param itemId
     * @return project area
     * @throws TeamRepositoryException
     */
    protected IProjectArea getProjectAreaByItemId( String itemId ) 
        throws TeamRepositoryException
    {
        // Looks up the project area with the given UUID string through a one-item query and
        // fetches the first hit. Returns null when itemId is null or no area matches.
        logger.trace(CLAZZ, "getProjectAreaByItemId", Util.paramsToString(
            new Object[] {itemId}));
        
        if( itemId != null ) {
        
            BaseProjectAreaQueryModel.ProjectAreaQueryModel model = 
                BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            query.filter(model.itemId()._eq(UUID.valueOf(itemId)));
                IItemQueryPage page =  getService(IQueryService.class).queryItems(query, 
                    IQueryService.EMPTY_PARAMETERS, 1);
            
            List itemHandles = page.getItemHandles();
            
            if( itemHandles.size() > 0 ) {
                IProjectArea projectArea = (IProjectArea) (getService(IRepositoryItemService.class)).
                        fetchItem((IItemHandle) itemHandles.get(0), null);
                logger.trace(CLAZZ, "getProjectAreaByItemId", Util.paramsToString(
                    new Object[] {itemId}));
                return projectArea;
            }
        }
        logger.trace(CLAZZ, "getProjectAreaByItemId", Util.paramsToString(
            new Object[] {itemId}));
        return null;
    }
                
    /**
     * Link external requirement and requirement item
     * @param handle
     * @param reqHandle
     * @param requirementSrc
     * @throws TeamRepositoryException
     */
    public void createExtReqLink( IItemHandle handle,
            IAbstractRequirementHandle reqHandle,String requirementSrc )
        throws TeamRepositoryException
    {
        // Links a requirement to a requirement item with the requirement-item link type and puts a
        // readable comment on the target end. The comment is requirementSrc, then the item's tag,
        // then ": " and the item's name, or its description if the name is blank. A comment longer
        // than 60 characters is cut to 60 and "..." is appended.
        logger.trace(CLAZZ, "createLink", Util.paramsToString(new Object[] {handle, reqHandle}));
        // assert runs only when assertions are enabled in the JVM.
        assert (reqHandle!=null);
        IRequirementItem item = (IRequirementItem)getItemService().fetchItem(handle, null);
        String comment = new StringBuilder().append(requirementSrc).append(item.getTag()).toString();

        if(item.getName()!=null && !item.getName().trim().equals(""))
        {
            comment = new StringBuilder().append(comment).append(": ").append(item.getName()).toString();
        }
        else if(item.getDescription()!=null && !item.getDescription().trim().equals(""))
        {
            comment = new StringBuilder().append(comment).append(": ").append(item.getDescription()).toString();
        }
        // Example: prefix "[X] ", tag "T1" and a 70-character name make 4+2+2+70 = 78 characters.
        // The comment becomes its first 60 characters plus "...", 63 in all. A comment of exactly
        // 60 characters is kept whole.
        if (comment!=null && comment.length() > 60)
        {
            comment = new StringBuilder().append(comment.substring(0, 60)).append("...").toString();
        }
        // The requirement is the source and the item is the target, which is the direction
        // getLinkedRequirementItem and getRequirementItemRelatedRequirements read.
        IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
        IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(handle, comment);
        
        String linkTypeId = LINKTYPE_REQUIREMENT_ITEM;
        ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
        ILinkService linkService = getService(ILinkService.class);
        linkService.saveAuditableLink(link);
        
        logger.trace(CLAZZ, "createLink", Util.paramsToString(new Object[] {handle, reqHandle}));
    } 

    /**
     * Get query service from service manager
     * @return query service
     */
    protected IQueryService getQueryService() {
        
        // Each call looks the service up again; no field caches it.
        logger.trace(CLAZZ, "getQueryService", null);
        IQueryService queryService = 
            getService(IQueryService.class);
        logger.trace(CLAZZ, "getQueryService", null);
        return queryService;
    }
    
    /**
     * Get link service from service manager
     * @return link service
     */
    protected ILinkService getLinkService() {
        // Looked up on every call as well, like the query and item services.
        logger.trace(CLAZZ, "getLinkService", null);
        ILinkService linkService =  
            getService(ILinkService.class);
        logger.trace(CLAZZ, "getLinkService", null);
        return linkService;
    }
    
    /**
     * Get item service from service manager
     * @return IRepositoryItemService item service
     */
    @Override
    protected IRepositoryItemService getItemService() {
        logger.trace(CLAZZ, "getItemService", null);
        IRepositoryItemService  repositoryItemService = 
            getService(IRepositoryItemService.class);
        logger.trace(CLAZZ, "getItemService", null);
        return repositoryItemService;
    }
    

    /**
     * Returns summaries of the non-archived test cases linked to the requirement whose item UUID
     * is reqWorkItemUUID, optionally only those contained in the plan testPlanItemId. Returns an
     * empty array when reqWorkItemUUID is null.
     */
    public TestCaseSummaryDTO[] getTestCasesByRequirement(
            ParametersGetTestByRequirement params) throws TeamRepositoryException
    {
        logger.trace(CLAZZ, "getTestCasesByRequirement", Util.paramsToString(
            new Object[] {params}));
        
        if( params.reqWorkItemUUID != null ) {
        
            IItemHandle wiHandle = getItemHandle( IExternalRequirement.ITEM_TYPE, 
                params.reqWorkItemUUID );
            IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(wiHandle);
                
            ILink[] links = getLinkService().findAuditableLinksByNamesByTarget(
                new String[]{"com.ibm.rqm.requirement.linkType.testCase"}, target);
            IVersionedTestCaseHandle testCaseHandle;
            IVersionedTestCase testCase;
            List<IVersionedTestCase> testcases = new ArrayList<IVersionedTestCase>();
            for( ILink link: links ) 
            {
                // The test cases are the sources of testCase links that target the requirement.
                testCaseHandle = (IVersionedTestCaseHandle) link.getSourceRef().resolve();
                testCase = (IVersionedTestCase) getItemService().fetchItem(testCaseHandle, null);
                
                // With no plan id, every non-archived linked test case is kept. With a plan id,
                // isTPcontainsTC fetches that plan once per test case.
                if( ( params.testPlanItemId == null || 
                      isTPcontainsTC(params.testPlanItemId, testCase) ) &&
                    ! testCase.isArchived() ) 
                {
                    testcases.add(testCase);
                }
            }
        ITestCaseRestService restService =  
            getService(ITestCaseRestService.class);

        TestCaseSummaryDTO[] testCaseSummaryDTO = restService.toSummaryDTO(
                testcases.toArray(
                        new IVersionedTestCase[testcases.size()] ) );
        logger.trace(CLAZZ, "getTestCasesByRequirement", Util.paramsToString(
            new Object[] {params}));
        return testCaseSummaryDTO;
        }
        TestCaseSummaryDTO[] testCaseSummaryDTO  = new TestCaseSummaryDTO[0];
        logger.trace(CLAZZ, "getTestCasesByRequirement", Util.paramsToString(
            new Object[] {params}));
        return testCaseSummaryDTO;
    }
    
    /**
     * Collects the test cases of every requirement in itemIds, with no plan filter, and keeps each
     * test case once by versionable item id, in first-seen order. A null itemIds gives an empty
     * array.
     */
    public TestCaseSummaryDTO[] getTestCasesByRequirements(
                        ParametersGetTestByRequirements params)
        throws TeamRepositoryException
    {
        logger.traceEntry(CLAZZ, "getTestCasesByRequirements");
        logger.trace(CLAZZ, "getTestCasesByRequirements", Util.paramsToString(
            new Object[] {params}));

        if (params.itemIds == null)
        {
            return new TestCaseSummaryDTO[0];
        }

        List <String> addedIds = new ArrayList<String>();
        List <TestCaseSummaryDTO> uniqueDTOs = new ArrayList<TestCaseSummaryDTO>();

        for( UUID itemId: params.itemIds ) 
        { 
            ParametersGetTestByRequirement p = new ParametersGetTestByRequirement();
            p.reqWorkItemUUID = itemId.getUuidValue();
            for( TestCaseSummaryDTO dto: getTestCasesByRequirement(p) ) 
            {
                // Example: requirements R1 and R2 both linked to test case T give T once, at the
                // position where R1's list put it.
                if ( ! addedIds.contains(dto.getVersionableItemId()) )
                {
                    uniqueDTOs.add(dto);
                    addedIds.add(dto.getVersionableItemId());
                }
            }
        }
        TestCaseSummaryDTO dtos[] = 
            uniqueDTOs.toArray( new TestCaseSummaryDTO[uniqueDTOs.size()] );
        logger.traceExit(CLAZZ, "getTestCasesByRequirements");
        return dtos;
    }

    /**
     * Returns summaries of the non-archived test plans linked to the requirement through testPlan
     * links; the summaries include work items, test suites and test cases. Returns an empty array
     * when reqWorkItemUUID is null.
     */
    public TestPlanSummaryDTO[] getTestPlansByRequirement(
            ParametersGetTestByRequirement params) throws TeamRepositoryException
    {
        logger.trace(CLAZZ, "getTestPlansByRequirement", Util.paramsToString(
            new Object[] {params}));
        
        if( params.reqWorkItemUUID != null ) {
        
        IItemHandle reqHandle = getItemHandle( IExternalRequirement.ITEM_TYPE, 
                                                    params.reqWorkItemUUID );
        IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
            
        ILink[] links = getLinkService().findAuditableLinksByNamesByTarget(
            new String[]{"com.ibm.rqm.requirement.linkType.testPlan"}, target);
        IVersionedTestPlanHandle testPlanHandle;
        IVersionedTestPlan testPlan;
        List<IVersionedTestPlan> testplans = new ArrayList<IVersionedTestPlan>();
        for( ILink link: links ) 
        {
            testPlanHandle = (IVersionedTestPlanHandle)link.getSourceRef().resolve();
            testPlan = (IVersionedTestPlan) getItemService().fetchItem(testPlanHandle, null);
            if( ! testPlan.isArchived() )
            {
                testplans.add(testPlan);
            }
        }
        ITestPlanRestService restService =  
            getService(ITestPlanRestService.class);
        
        ITestPlanRestService.ParamsTestPlanToDTO  dtoParam =  new ITestPlanRestService.ParamsTestPlanToDTO();
        dtoParam.includeWorkItems = true;
        dtoParam.includeTestSuites  = true;
        dtoParam.includeTestCases  = true;

        TestPlanSummaryDTO[] testPlanSummaryDTO = restService.toSummaryDTO(  
                testplans.toArray( 
                        new IVersionedTestPlan[testplans.size()]), dtoParam 
                );
        logger.trace(CLAZZ, "getTestPlansByRequirement", Util.paramsToString(
            new Object[] {params}));
        return testPlanSummaryDTO;
        }
        TestPlanSummaryDTO[] testPlanSummaryDTO  = new TestPlanSummaryDTO[0];
        logger.trace(CLAZZ, "getTestPlansByRequirement", Util.paramsToString(
            new Object[] {params}));
        return testPlanSummaryDTO;
    }
    
    /**
     * Fetches the current state of the plan and compares the UUID strings of its test case handles
     * with the test case's item id, returning true on the first match.
     */
    private boolean isTPcontainsTC(String testPlanItemId, IVersionedTestCase testCase) 
        throws TeamRepositoryException
    {
        logger.trace(CLAZZ, "isTPcontainsTC", Util.paramsToString(
            new Object[] {testPlanItemId, testCase}));
        IVersionedTestPlan testPlan = 
            (IVersionedTestPlan) getItemService().fetchItem(
                IVersionedTestPlan.ITEM_TYPE.createItemHandle(
                        UUID.valueOf(testPlanItemId), null), null);
        
        for (Object object : testPlan.getTestCases())
        {
            IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) object;
            if (testCaseHandle.getItemId().getUuidValue().equals(
                    testCase.getItemHandle().getItemId().getUuidValue() ) )
            {
                logger.trace(CLAZZ, "isTPcontainsTC", Util.paramsToString(
                    new Object[] {testPlanItemId, testCase}));
                return true;
            }
        }
        logger.trace(CLAZZ, "isTPcontainsTC", Util.paramsToString(
            new Object[] {testPlanItemId, testCase}));
        return false;
    }
    
    private String generateWebUrlFromExternalId(String externalId) throws UnsupportedEncodingException {
        if (externalId.startsWith("doors/")) {
            externalId = externalId.substring("doors/".length(), externalId.length());
            // The server part must be followed by "/". Without one, indexOf gives -1 and substring
            // throws StringIndexOutOfBoundsException.
            int idx = externalId.indexOf("/");
            String serverAndPort = externalId.substring(0, idx);
            String otherPart = externalId.substring(idx + 1, externalId.length()) ;
            return "doors://"+serverAndPort+"/?"+otherPart.replaceAll("%26", "&");
        }
        else if ( externalId.startsWith("caliberrm") ) {
            // The prefix test checks "caliberrm", but the cut skips "caliberrm/", so the id must
            // continue with a slash and then a server part followed by another slash.
            String substr = externalId.substring("caliberrm/".length());
            int idx = substr.indexOf("/");
            String serverLocation = substr.substring(0, idx);
            return "alm://caliberrm!" + serverLocation +substr.substring(idx)
                       .replaceAll("%26", "&")
                       .replaceAll("%3b", ";");
        }
        return LocationUtil.decode(externalId);
    }
    
    /**
     * Read-only means both conditions hold: the source id starts with "doors/" and at least one
     * testPlan link targets the requirement. A null source id is never read-only.
     */
    private boolean isReadOnlyRequirement(IExternalRequirement req) 
        throws TeamRepositoryException
    {
        IRequirementHelper reqInfo = req.getRequirementInfo();
        String externalId = reqInfo.getSrcId() ;
        
        // The DOORS requirements associated with test plan is read only
        if ( externalId != null && externalId.startsWith("doors/") &&
             isRequirementAssociateWithTestPlans(req))        
        {            
            return true;
        }
        
        return false;
    }
   
    /**
     * Chooses the bracketed tag that prefixes requirement-item link comments, using a
     * case-insensitive substring test. reqpro/ and reqprohttps/ are checked first, so
     * "X/REQPRO/doors/1" gets the first tag. Null or unmatched ids give "".
     */
    private String getRequirementSrcName(String eid) {
       if ( eid ==  null ) return "";

       String lowerEid = eid.toLowerCase();

       if( lowerEid.contains("reqpro/") ||
           lowerEid.contains("reqprohttps/") ) {
           return "[RequisitePro] ";
       }
       else if (lowerEid.contains( "doors/" ) ) {
           return "[DOORS] ";
       }
       else if (lowerEid.contains( "caliberrm/" ) ) {
           return "[CaliberRM] ";
       }
       else {
           return "";
       }

    }

    /**
     * Creates test cases for requirements identified by source id and links them through
     * IReqProRequirementService, optionally adding them to the test plan planId. In single mode,
     * one test case built from the first element of each array is linked to all listed
     * requirements. Otherwise each index i builds its own test case for ids[i] from names[i],
     * weights[i] and the other arrays.
     */
    public TestCaseSummaryDTO[] postCreateTestCasesByReqProRequirement(
            ParametersPostCreateTestCaseByReq params)
            throws TeamRepositoryException
    {        
        logger.trace(CLAZZ, "postCreateTestCasesByRequirement", 
            Util.paramsToString(new Object[] {params}));
        
        // to Fetch the project area        
        IProjectArea projectArea = getProjectAreaByItemId(params.processArea);
        IReqProRequirementService reqSvc = 
            getService(IReqProRequirementService.class);
        
        // In the parameter arrays, "-1" means no value; owner, category and work item JSON then
        // stay null.
        if( params.isSingleTestCase )
        {
            String owner = null;
            String categories = null;
            String wiJson = null;
            
            if ( params.ownerIds[0] != null && 
                 ! params.ownerIds[0].equalsIgnoreCase("-1") )
            {
                owner = params.ownerIds[0];
            }
            
            if ( params.categories != null && 
                ! params.categories[0].equalsIgnoreCase("-1") )
            {
                categories = params.categories[0];
            }
            
            if ( params.workItemsJsonStrings != null && 
                 ! params.workItemsJsonStrings[0].equalsIgnoreCase("-1") )
            {
                wiJson = params.workItemsJsonStrings[0];
            }
            
            // indexArtifact is true, so the single test case is indexed when it is posted.
            IVersionedTestCase testCase = createTestCaseREST(
                    params.names[0],
                    params.descriptions[0],
                    params.weights[0],
                    owner,
                    params.templateItemId,
                    params.templateStateId,
                    categories,
                    wiJson,
                    projectArea,
                    true);
         
            
            for( int i=0;i<params.ids.length; i++)
            {            
                // The same project area handle is rebuilt on every pass; each requirement is
                // looked up by source id in that area and linked on its own.
                IProjectAreaHandle projectAreaHandle = 
                        (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                                UUID.valueOf(params.processArea), null);
                
                IReqProRequirementHandle reqHandle = 
                        reqSvc.findRequirementWithSrcId(params.ids[i], 
                                projectAreaHandle);
                IReqProRequirementHandle[] reqHandles = 
                    { reqHandle };
        
                reqSvc.addRequirementsToTestCase(
                        (IVersionedTestCaseHandle) testCase.getItemHandle(), reqHandles);
            }
            
            //append the test cases
            if( params.planId != null ) {
                // The plan is looked up by planId within the project area and changed only when
                // exactly one plan matches. Zero or several matches leave the test case outside
                // any plan.
                ITestPlanRestService.ParamsGetTestPlan planParam = new ITestPlanRestService.ParamsGetTestPlan();
                planParam.id = params.planId;
                planParam.processArea = params.processArea;
                IVersionedTestPlan vPlans[] = 
                    getService(ITestPlanRestService.class).getTestPlansAsVersionable(planParam);
                if( vPlans != null && vPlans.length == 1 ) {
                    IVersionedTestCaseHandle testCaseHandle = 
                                   (IVersionedTestCaseHandle) testCase.getItemHandle();
                    // Both the versioned plan and its ITestPlan are copied, so the plan can be
                    // saved with the new test case appended.
                    IVersionedTestPlan vPlan = (IVersionedTestPlan) vPlans[0].getWorkingCopy();
                    ITestPlan plan = (ITestPlan) getItemService().fetchItem(vPlan
                            .getTestPlan(), IRepositoryItemService.COMPLETE)
                            .getWorkingCopy();
                    vPlan.setTestPlan(plan);
                    vPlan.getTestCases().add(testCaseHandle);
                    getService(ITestPlanService.class).save(vPlan);
                }
            }
            // Single mode runs outside runInTransaction and returns a one-element summary array.
            return ( 
                        getService(ITestCaseRestService.class)).toSummaryDTO(
                        new IVersionedTestCase[]{testCase});
        }
        
        // In multi mode, the loop, the indexing and the plan update run in one runInTransaction
        // call through the final alias args.
        final ParametersPostCreateTestCaseByReq args = params;
        TestCaseSummaryDTO[] results =  runInTransaction(false, new
            ITransactionRunnable<TestCaseSummaryDTO[]>()
            {   
                public TestCaseSummaryDTO[] run()
                        throws TeamRepositoryException
                {
                    // The arrays are parallel: names, weights and, when not null, ownerIds,
                    // categories and workItemsJsonStrings need at least ids.length entries.
                    // descriptions is not read in this mode.
                    IVersionedTestCase[] tesecases = 
                            new IVersionedTestCase[args.ids.length];
                    for( int i=0;i< args.ids.length;i++)
                    {            
                        IProjectAreaHandle projectAreaHandle = 
                            (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                                    UUID.valueOf(args.processArea), null);
                                
                        IReqProRequirementHandle reqHandle = 
                            reqSvc.findRequirementWithSrcId(args.ids[i], 
                                    projectAreaHandle);
                           
                        IReqProRequirementHandle[] reqHandles = 
                            { reqHandle };             
                                
                        String name = args.names[i];
                        String owner = null;
                        if ( args.ownerIds != null && 
                             ! args.ownerIds[i].equalsIgnoreCase("-1") )
                        {
                            owner = args.ownerIds[i];
                        }
                        
                        String categories = null;
                        if ( args.categories != null && 
                             ! args.categories[i].equalsIgnoreCase("-1") )
                        {
                            categories = args.categories[i];
                        }
                        
                        String wiJson = null;
                        if ( args.workItemsJsonStrings != null && 
                             ! args.workItemsJsonStrings[i].equalsIgnoreCase("-1") )
                        {
                            wiJson = args.workItemsJsonStrings[i];
                        }
                        // indexArtifact is false here; indexTestCases indexes all the new test
                        // cases together after the loop.
                        IVersionedTestCase testCase = createTestCaseREST(
                                name,
                                null,
                                args.weights[i],
                                owner,
                                args.templateItemId,
                                args.templateStateId,
                                categories,
                                wiJson,
                                projectArea,
                                false );
                        
                        reqSvc.addRequirementsToTestCase(
                                (IVersionedTestCaseHandle) testCase.getItemHandle(), reqHandles);
                        tesecases[i] = testCase;
                    }
                    getService(ITestCaseService.class)
                            .indexTestCases(tesecases);
                    
                    if( args.planId != null ) {
                        ITestPlanRestService.ParamsGetTestPlan planParam = new ITestPlanRestService.ParamsGetTestPlan();
                        planParam.id = args.planId;
                        planParam.processArea = args.processArea;
                        IVersionedTestPlan vPlans[] = 
                            getService(
                                    ITestPlanRestService.class).getTestPlansAsVersionable(planParam);
                        if( vPlans != null && vPlans.length == 1 ) {
                            // addTestCasesToPlan appends every new test case to the single
                            // matching plan with one save.
                            addTestCasesToPlan( vPlans[0], tesecases );
                        }
                    }
                    
                    return ( 
                                getService(ITestCaseRestService.class)).toSummaryDTO(tesecases);
                }
            });
        return results;
    }
    
    /**
     * Same flow as postCreateTestCasesByReqProRequirement, but ids are requirement numbers
     * resolved with getExternalReqById in the project area. Each test case is linked to its
     * requirement by a testCase link whose source end carries the comment "number: name".
     */
    public TestCaseSummaryDTO[] postCreateTestCasesByRequirement(
        IRequirementWorkItemRestService.ParametersPostCreateTestCaseByReq params)
        throws TeamRepositoryException {
        
        logger.trace(CLAZZ, "postCreateTestCasesByRequirement",
            Util.paramsToString( new Object[] {params} ));

        // to get the project area
        IProjectArea projectArea = getProjectAreaByItemId(params.processArea);

        if (params.isSingleTestCase) {
            String owner = null;
            String categories = null;
            String wiJson = null;

            if (params.ownerIds[0] != null
                    && !params.ownerIds[0].equalsIgnoreCase("-1")) {
                owner = params.ownerIds[0];
            }

            if (params.categories != null
                    && !params.categories[0].equalsIgnoreCase("-1")) {
                categories = params.categories[0];
            }

            if (params.workItemsJsonStrings != null
                    && !params.workItemsJsonStrings[0].equalsIgnoreCase("-1")) {
                wiJson = params.workItemsJsonStrings[0];
            }

            IVersionedTestCase testCase = createTestCaseREST(params.names[0],
                    params.descriptions[0], params.weights[0], owner,
                    params.templateItemId, params.templateStateId, categories,
                    wiJson, projectArea, true);

            IExternalRequirementHandle requirement;
            for (int i = 0; i < params.ids.length; i++)
            {
                // In single mode, every listed requirement is linked to the one test case.
                requirement = getExternalReqById(
                    params.ids[i], projectArea);
                createLink(testCase, requirement,
                        "com.ibm.rqm.requirement.linkType.testCase");
            }

            if (params.planId != null)
            {
                ITestPlanRestService.ParamsGetTestPlan planParam = new ITestPlanRestService.ParamsGetTestPlan();
                planParam.id = params.planId;
                planParam.processArea = params.processArea;
                IVersionedTestPlan vPlans[] = getService(ITestPlanRestService.class)
                        .getTestPlansAsVersionable(planParam);
                if (vPlans != null && vPlans.length == 1)
                {
                    IVersionedTestCaseHandle testCaseHandle = (IVersionedTestCaseHandle) testCase
                            .getItemHandle();
                    IVersionedTestPlan vPlan = (IVersionedTestPlan) vPlans[0]
                            .getWorkingCopy();
                    ITestPlan plan = (ITestPlan) getItemService().fetchItem(
                            vPlan.getTestPlan(), IRepositoryItemService.COMPLETE)
                            .getWorkingCopy();
                    vPlan.setTestPlan(plan);
                    vPlan.getTestCases().add(testCaseHandle);
                    getService(ITestPlanService.class)
                            .save(vPlan);
                }
            }
            return (getService(ITestCaseRestService.class))
                    .toSummaryDTO(new IVersionedTestCase[] { testCase });
        }

        final ParametersPostCreateTestCaseByReq args = params;
        TestCaseSummaryDTO[] results = runInTransaction(
                false,
                new ITransactionRunnable<TestCaseSummaryDTO[]>() {
                    public TestCaseSummaryDTO[] run()
                            throws TeamRepositoryException
                    {
                        IVersionedTestCase[] tesecases = new IVersionedTestCase[args.ids.length];
                        IExternalRequirementHandle requirement;
                        for (int i = 0; i < args.ids.length; i++)
                        {
                            // In multi mode, each index gets its own test case, linked only to
                            // requirement ids[i].
                            requirement = getExternalReqById(
                                args.ids[i], projectArea);
                            String name = args.names[i];
                            String owner = null;
                            if (args.ownerIds != null
                                    && !args.ownerIds[i]
                                            .equalsIgnoreCase("-1"))
                            {
                                owner = args.ownerIds[i];
                            }

                            String categories = null;
                            if (args.categories != null
                                    && !args.categories[i]
                                            .equalsIgnoreCase("-1"))
                            {
                                categories = args.categories[i];
                            }

                            String wiJson = null;
                            if (args.workItemsJsonStrings != null
                                    && !args.workItemsJsonStrings[i]
                                            .equalsIgnoreCase("-1"))
                            {
                                wiJson = args.workItemsJsonStrings[i];
                            }
                            IVersionedTestCase testCase = createTestCaseREST(
                                    name, null, args.weights[i], owner,
                                    args.templateItemId, args.templateStateId,
                                    categories, wiJson, projectArea, false);

                            createLink(testCase, requirement,
                                "com.ibm.rqm.requirement.linkType.testCase");
                            tesecases[i] = testCase;
                        }
                        getService(ITestCaseService.class)
                                .indexTestCases(tesecases);

                        if (args.planId != null) {
                            ITestPlanRestService.ParamsGetTestPlan planParam = new ITestPlanRestService.ParamsGetTestPlan();
                            planParam.id = args.planId;
                            planParam.processArea = args.processArea;
                            IVersionedTestPlan vPlans[] = getService(ITestPlanRestService.class)
                                    .getTestPlansAsVersionable(planParam);
                            if (vPlans != null && vPlans.length == 1) {
                                addTestCasesToPlan(vPlans[0], tesecases);
                            }
                        }

                        return (getService(ITestCaseRestService.class))
                        		.toSummaryDTO(tesecases);
                    }
                });
        return results;
    }
    
    /**
     * Appends the test cases to a working copy of the versioned plan, attaches a working copy of
     * its ITestPlan, and saves both through one ITestPlanService save.
     */
    private void addTestCasesToPlan(IVersionedTestPlan vPlan, IVersionedTestCase[] testCases)
        throws TeamRepositoryException
    {
        IVersionedTestPlan newPlan = (IVersionedTestPlan) vPlan.getWorkingCopy();
        ITestPlan testplan = (ITestPlan) getItemService().fetchItem(
                newPlan.getTestPlan(), IRepositoryItemService.COMPLETE)
                .getWorkingCopy();
                        
        for( int i=0;i< testCases.length;i++)
        {
            IVersionedTestCaseHandle testCaseHandle = 
                            (IVersionedTestCaseHandle) testCases[i].getItemHandle();
            newPlan.getTestCases().add(testCaseHandle);
        }
        newPlan.setTestPlan(testplan);
        getService(ITestPlanService.class).save(newPlan); 
    }
    
    /**
     * Builds "number: name" from the test case's ITestCase, for example "42: Login".
     */
    private String createLinkComment(IVersionedTestCase testcase)
        throws TeamRepositoryException
    {
        IVersionedTestCase vcase = 
            (IVersionedTestCase) testcase.getWorkingCopy();
        ITestCase testCase = (ITestCase) getItemService().fetchItem(
                vcase.getTestCase(), null).getWorkingCopy();

        String idStr = Integer.toString(testCase.getId());
        String name = testCase.getName();
        String comment = new StringBuilder().append(idStr).append(": ")
                .append(name).toString();
        return comment;
    }
    
    /**
     * Saves a link of linkTypeId whose source is the versioned test case, carrying the
     * createLinkComment text, and whose target is the given item. getLinkedTestCases and
     * getTestCasesByRequirement read such links from the requirement side.
     */
    private void createLink( IVersionedTestCase testcase,
                     IItemHandle targetHandle, String linkTypeId )
        throws TeamRepositoryException
    {
        IItemHandle sourceHandle = testcase.getItemHandle();
        String comment =  this.createLinkComment(testcase);
        IReference source = 
            IReferenceFactory.INSTANCE.createReferenceToItem(sourceHandle, comment);
        IItemReference target = 
            IReferenceFactory.INSTANCE.createReferenceToItem(targetHandle);
        
        ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
        ILinkService linkService = getService(ILinkService.class);
        linkService.saveAuditableLink(link);
    }
     
    
    /**
     * Posts a new test case through ITestCaseRestService.postTestCase in the "new" artifact state
     * from the state type registry. The name is cut by StringUtils.truncateSmall; description,
     * weight, owner, categories and work item JSON are passed as given.
     */
    private IVersionedTestCase createTestCaseREST(String name, 
                  String description, 
                  int weight,
                  String ownerId,
                  String templateItemId, 
                  String templateStateId,
                  String categories,
                  String workItemsJsonString,
                  IProjectArea projectArea,
                  boolean indexArtifact ) 
        throws TeamRepositoryException
    {
        ITestCaseRestService.ParamsPostTestCase parms = new ITestCaseRestService.ParamsPostTestCase();
        parms.processArea = projectArea.getItemId().getUuidValue();
        parms.isNewItem = true;
        parms.newTestCase = true;
        parms.name = StringUtils.truncateSmall(name);
        parms.description = description;
        parms.weight = weight;
        parms.state = ArtifactStateTypeRegistry.getInstance()
           .getTypeById(
                "com.ibm.rqm.planning.common.new").getId();
         
        // The template from the arguments is used only when both its item id and its state id are
        // given. If either is missing, the project area's default test case template is looked up
        // instead.
        if( templateItemId != null && templateStateId != null ) {
            parms.templateItemId = templateItemId;
            parms.templateStateId = templateStateId;
        }
        else {
            
            // if the template is not set try and use the default one 
            TemplateDTO template = getDefaultTemplate( ITestCase.ITEM_TYPE, projectArea );
            // is the template is null then an exception will be thrown when posting the test case 
            if( template != null ) {
                parms.templateItemId = template.getItemId();
                parms.templateStateId = template.getStateId();
            }
        }
        parms.ownerId = ownerId; 
        parms.workItemsJsonString = workItemsJsonString;
        parms.categories = categories;
        parms.indexArtifact = indexArtifact; 
        
        return ( 
                        getService(ITestCaseRestService.class)).postTestCase(parms);
        
        
    }
    
    /**
     * Asks the template service for the default template of the test case editor in the given
     * project area.
     */
    private TemplateDTO getDefaultTemplate(IItemType itemType, IProjectArea projectArea)
        throws TeamRepositoryException {
        
        ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
        parms.processAreaUUID = projectArea.getItemId().getUuidValue();
        parms.editorId = TEST_CASE_EDITOR_ID;

        return ( getService(ITemplateRestService.class) ).getDefaultTemplate(parms);
    }

    /**
     * Returns true when the project area holds at least one non-archived external requirement. The
     * handles of every page are gathered, but only whether the list is empty matters.
     */
    public boolean getIsExternalReqImported( ParameterGetIsReqImported                             
        param ) throws TeamRepositoryException {
                       
         logger.trace(CLAZZ, "getIsExternalRequirementImported", 
             Util.paramsToString( new Object[] {param.processArea}));

         boolean result = false;
         IProjectAreaHandle projectArea = createProjectAreaHandle(param.processArea);
         
         BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
            BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
  
         IItemQuery query = IItemQuery.FACTORY.newInstance(model);
         
         IPredicate predicate =  
             model.projectArea()._eq(projectArea)
             ._and( model.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());
         query.filter(predicate);
         
         IItemQueryPage page = 
                 getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
        
         List<IItemHandle> results = getAllItemHandlesForPages(page);
        
         if( results != null && results.size() > 0 ) {
             result = true;
         }         
        
         logger.trace(CLAZZ, "getIsExternalRequirementImported",
             Util.paramsToString(new Object[] {param.processArea}));
         return result;
    }

    /**
     * Returns the non-archived external requirements, of one project area or of all when
     * projectArea is null, whose source id passes isGeneralizedReqProExternalId and whose second
     * slash-separated segment appears within the connection's "hostname:port". A null connection
     * gives an empty array.
     */
    public IExternalRequirement[] getExternalRequirementByProjAreaByConnection( 
            IProjectAreaHandle  projectArea, IRequirementConnection conn) 
        throws TeamRepositoryException
    {
        logger.trace(CLAZZ, "getExternalRequirementByProjAreaByConnection",
             Util.paramsToString( new Object[] {projectArea} ));
         
        if ( conn == null ) {
            return new IExternalRequirement[0];
        }
         
        String serverURL = conn.getHostname() + ":" + conn.getPort();
                  
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
                BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        
        IItemQuery query =  IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate =
            model.statusTrace()._eq(StatusTraceType.ARCHIVED)._not();

        // Restrict to the project area when one is given
        if( projectArea != null ) {
            predicate = 
                model.projectArea()._eq(projectArea)
                    ._and( predicate );
        }
        query.filter(predicate);
        IItemQueryPage page = getQueryService().queryItems(
            query, IQueryService.EMPTY_PARAMETERS, 512);
         
        List<IItem>  allworkItems = getAllItemsForPages(page);
        List<IExternalRequirement> results = new ArrayList<IExternalRequirement>();
        
        if ( allworkItems == null || allworkItems.size() < 1 ) {              	
        	return new IExternalRequirement[0];
        }

        for( IItem item: allworkItems) {

        	IExternalRequirement workItem = (IExternalRequirement) item;
        	String externalId = workItem.getRequirementInfo().getSrcId();
         
        	// Requirements without a source id are skipped.
        	if( externalId == null ) 
        		continue;

            if( RequirementUtils.isGeneralizedReqProExternalId(externalId) ) {
                String[] segments = externalId.split("/");            
                // Example: host "srv" and port 80 give "srv:80", so a source id that splits into
                // "x", "srv:80" and "y" has three segments and is kept. The match is a substring
                // test, so a segment "srv" would also match.
                if(  segments.length > 2 && segments[1] != null && serverURL.contains(segments[1]) ) {
            	    results.add(workItem);     
                }
            }
         }
         
         logger.trace(CLAZZ, "getExternalRequirementByProjAreaByConnection",
             Util.paramsToString( new Object[] {projectArea}));
         return results.toArray(new IExternalRequirement[results.size()]);          
    }
    
    //Archive the given requirements, except read-only DOORS requirements associated with test plans.
    public StringBuffer deleteRequirement(IExternalRequirement[] externalReqs) throws TeamRepositoryException
    {
        // Returns one localized message line for each requirement skipped as read-only. Null
        // entries are skipped, and a null array gives an empty buffer.
        logger.trace(CLAZZ, "deleteRequirement",
                Util.paramsToString( new Object[] {externalReqs}));
        StringBuffer result = new StringBuffer();
        if ( externalReqs == null ) {
            return result;
        }
        for( IExternalRequirement externalReq: externalReqs ) {
                        
            if( externalReq == null ) 
            	continue;
            
            if( isReadOnlyRequirement(externalReq) ) {
                result.append( Messages.getClientString("Requirement_RequirementWorkItemRestService_1",
                        externalReq.getId()) );
                result.append( "\n" );
            }
            else {
                //Archive the requirements here!
                archiveRequirement(externalReq); 
            }
        }        
        logger.trace(CLAZZ, "deleteRequirement",
        Util.paramsToString( new Object[] {externalReqs}));
        return result;
    }
    
    /**
     * Returns true when any testPlan link targets the requirement; a null requirement gives false.
     */
    private boolean isRequirementAssociateWithTestPlans( 
          IExternalRequirement req) throws TeamRepositoryException 
    {             
        logger.trace(CLAZZ, "isRequirementAssociateWithTestPlans",
                Util.paramsToString( new Object[] {req} ));
        
        boolean isAssociated = false;
        if( req != null ) {
            IItemHandle wiHandle = req.getItemHandle();
            IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(wiHandle);
                
            ILink[] links = getLinkService().findAuditableLinksByNamesByTarget(
                new String[]{"com.ibm.rqm.requirement.linkType.testPlan"}, target);
          
            if( links.length > 0 ) {
                isAssociated = true;
            }
        }
        logger.trace(CLAZZ, "isRequirementAssociateWithTestPlans",
                Util.paramsToString( new Object[] {req}));
        return  isAssociated;   
    }

    /**
     * Finds a non-archived requirement by exact source id within the project area named by
     * projectAreaItemId. The full item is returned as a handle, or null when none match.
     */
    public IExternalRequirementHandle getExternalRequirementBySrcId(
            ParamtersGetReqsBySrcId params) 
                throws TeamRepositoryException {
        
        logger.trace(CLAZZ, "getExternalRequirementBySrcId",
            Util.paramsToString( new Object[] {params.srcId, params.projectAreaItemId})); 
        
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = 
                BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);


        IPredicate predicate =  
            model.requirementInfo().srcId()._eq(params.srcId)
                ._and(model.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());
        
        IProjectAreaHandle projectAreaHandle = 
            (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                    UUID.valueOf(params.projectAreaItemId), null);
                
        if( projectAreaHandle != null ) {
            predicate = model.projectArea()._eq(projectAreaHandle)
                ._and(predicate);            
        }

        query.filter(predicate);
        IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
         
        List<IItem> allworkItems = getAllItemsForPages(page); 
        
        logger.trace(CLAZZ, "getExternalRequirementBySrcId",
            Util.paramsToString( new Object[] {params.srcId, params.projectAreaItemId}));   
        
        if(allworkItems != null && allworkItems.size() > 0 ) {
            return (IExternalRequirementHandle)allworkItems.get(0);
        }
        return null;
    }
    
    /**
     * Adds a community rating to the risk of the requirement artifactItemId and stores the
     * resulting calculated and community risk levels on the requirement. If the requirement has no
     * risk yet, a risk is created, rated and linked with the comment "Requirement Risk Assessment"
     * before both levels are written.
     */
    public void postExternalRequirementRisk( ParamsPostArtifactRisk params ) 
        throws TeamRepositoryException
    {     
        // A missing artifactItemId is rejected with an empty message before any lookup.
        if( !RestUtils.isParameterSet(params.artifactItemId) ) {
            throw new TeamRepositoryException("");
        }

        IRiskService riskSvc = 
                getService(IRiskService.class);

        ILinkService ilinkService = getService(ILinkService.class);

        IExternalRequirement req;
        IItemHandle reqHandle = IExternalRequirement.ITEM_TYPE
                                        .createItemHandle(params.artifactItemId, null);     
        IReference reqtRef = IReferenceFactory.INSTANCE.createReferenceToItem(reqHandle);
        Object[] linkObjs = ilinkService
                .findAuditableLinksByNamesBySource( new String[]
                {"com.ibm.rqm.risk.linkType.requirementToRisk"
                }, reqtRef);

        // The existing risk is the first requirementToRisk link target that is an item reference
        // of risk type.
        IRiskHandle riskHandle = null;
        for( Object linkObj: linkObjs ) {
            IReference target = ((ILink)linkObj).getTargetRef();
            if (target.isItemReference()) {
                IItemHandle itemHdl = ((IItemReference) target).getReferencedItem();
                if( IRisk.ITEM_TYPE.equals( itemHdl.getItemType() ) ) {
                    riskHandle =  (IRiskHandle) itemHdl;
                    break;
                }
            }
        }

        boolean isNewRisk = riskHandle == null;
        req = (IExternalRequirement) (getService(IRepositoryItemService.class))
                .fetchItem(reqHandle, null).getWorkingCopy();
 
        if (!isNewRisk) {
            IRisk risk = getService(IRiskService.class)
                    .addCommunityRating( riskHandle, params.ranking,
                            params.comment, true );
      
            boolean isModified = false;

            // Each level is compared as a string with the stored value, null counting as "", and
            // the requirement is saved once if either changed. Stored values "2" and null, with
            // new levels 2 and 1, save only the community risk "1".
            String riskAttrVal = req.getRiskAssessment();
            String oldVal = riskAttrVal != null ? riskAttrVal : new String();
            String newVal = Integer.toString(risk.getCalculatedRisk().getRiskLevel());
            if( ! newVal.equals(oldVal) ) {
                req.setRiskAssessment(newVal);
                isModified = true;
            }

            String comRiskAttrVal = req.getCommunityRisk();
            String oldCVal = comRiskAttrVal != null ? comRiskAttrVal : new String();
            String newCVal = Integer.toString(risk.getCommunityRisk().getRiskLevel());
            if(!newCVal.equals(oldCVal))
            {
                req.setCommunityRisk(newCVal);
                isModified = true;
            }

            if(isModified)
            {
                getService(IRequirementService.class)
                        .save(req);
            }
        } else {
            IItemReference source = IReferenceFactory.INSTANCE
                    .createReferenceToItem(req);

            riskHandle = riskSvc.createRisk(true);

            IRisk risk = getService(IRiskService.class)
                .addCommunityRating( riskHandle, params.ranking,
                        params.comment, true );

            IReference target = IReferenceFactory.INSTANCE
               .createReferenceToItem(riskHandle,
                       "Requirement Risk Assessment");

            ILink link = ILinkFactory.INSTANCE.createLink(
                 "com.ibm.rqm.risk.linkType.requirementToRisk", source, target);
            ilinkService.saveAuditableLink(link);

            // For a new risk, both levels are always written and saved, without comparing.
            req = (IExternalRequirement) req.getWorkingCopy();
            req.setRiskAssessment(Integer.toString(risk.getCalculatedRisk().getRiskLevel()));
            req.setCommunityRisk(Integer.toString(risk.getCommunityRisk().getRiskLevel()));
            getService(IRequirementService.class)
                    .save(req);
        }        
    }

    /**
     * Returns the work items of requirement type in the project area whose modified time is
     * strictly after date, so one modified exactly at date is left out. All matching work items
     * are fetched complete before filtering.
     */
    public com.ibm.team.workitem.common.model.IWorkItem[] getWorkItemsByModifiedSince(java.util.Date date, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel.WorkItemQueryModel model =
                com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
        com.ibm.team.repository.common.query.IItemQuery query = com.ibm.team.repository.common.query.IItemQuery.FACTORY.newInstance(model);
        query.filter(model.workItemType()._eq(com.ibm.rqm.requirement.sync.RequirementConst.WITYPE_REQUIREMENT)._and(model.projectArea()._eq(projectArea)));
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        List<com.ibm.team.workitem.common.model.IWorkItem> changed = new ArrayList<com.ibm.team.workitem.common.model.IWorkItem>();
        // The query asks for up to Integer.MAX_VALUE results and reads the item handles of the
        // page it returns.
        List<?> handles = getService(com.ibm.team.repository.common.service.IQueryService.class)
                .queryItems(query, com.ibm.team.repository.common.service.IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE).getItemHandles();
        for (IItem item : itemSvc.fetchItems(handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE)) {
            com.ibm.team.workitem.common.model.IWorkItem workItem = (com.ibm.team.workitem.common.model.IWorkItem) item;
            if (workItem != null && workItem.modified() != null && workItem.modified().after(date)) {
                changed.add(workItem);
            }
        }
        return changed.toArray(new com.ibm.team.workitem.common.model.IWorkItem[changed.size()]);
    }

    /**
     * Deletes the requirement item whose number is id through IRequirementItemService. id is
     * parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException, and an id
     * with no match deletes nothing.
     */
    public void getDeleteRequirementItem(String id) throws TeamRepositoryException {
        com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel.RequirementItemQueryModel model =
                com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel.RequirementItemQueryModel.ROOT;
        com.ibm.team.repository.common.query.IItemQuery query = com.ibm.team.repository.common.query.IItemQuery.FACTORY.newInstance(model);
        query.filter(model.id()._eq(Integer.valueOf(id)));
        List<?> handles = getService(com.ibm.team.repository.common.service.IQueryService.class)
                .queryItems(query, com.ibm.team.repository.common.service.IQueryService.EMPTY_PARAMETERS, 1).getItemHandles();
        IRequirementItemService itemSvc = getService(IRequirementItemService.class);
        for (Object handle : handles) {
            itemSvc.deleteRequirementItem((com.ibm.rqm.requirement.common.IRequirementItemHandle) handle);
        }
    }
}
