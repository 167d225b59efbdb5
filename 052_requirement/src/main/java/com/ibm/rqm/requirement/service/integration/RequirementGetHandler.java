/*
 * Serves requirement resources for the integration REST service. It looks up requirements by URI
 * id, queries them in pages or by links to test plans and test cases, and turns each item into a
 * Requirement XML object. Three kinds of item are handled: CALM requirements (fetched in part from
 * a remote RM server through the RM proxy), ReqPro requirements and external (work item)
 * requirements. getItem decides which lookup an id goes to, and getExternalId produces the id that
 * marshal later puts into each identifier URI, so the two must agree on the prefix-plus-colon
 * form. HTML and RDF requests for a single requirement are answered by redirecting to the ReqPro
 * web page or to the CALM link.
 */
package com.ibm.rqm.requirement.service.integration;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.PerfLog;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IAbstractRequirement;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.RequirementUtils;
import com.ibm.rqm.requirement.common.model.CalmRequirement;
import com.ibm.rqm.requirement.common.model.ExternalRequirement;
import com.ibm.rqm.requirement.common.model.ReqProRequirement;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.model.query.BaseAbstractRequirementQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseCalmRequirementQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.common.service.rest.IReqProRequirementRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.internal.RequirementService;
import com.ibm.rqm.requirement.service.rmproxy.QmRequirementItem;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyConnectionInfo;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyFacadeManager;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyGetFacade;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyUtils;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Requirement;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.service.internal.query.InListArrayAdapter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;

/**
 * Handler for GET / query operations of the Requirement resource
 */

public class RequirementGetHandler extends AbstractGetHandler<Requirement> implements
        IQueryPagingSupport {

    /**
     * Resource type segment passed to uri.resolve when building each requirement's identifier URI
     * in marshal.
     */
    private final static String RESOURCE_TYPE = "requirement";

    /**
     * Returns null, so this handler supplies no predicate binding map of its own.
     */
    protected HashMap<String,IPredicateBinding> getPredicateBindingMap(){
        return null;
    }

    /**
     * Builds the XML form of one requirement, choosing a branch by runtime type: CALM, then
     * ReqPro, and anything else is cast to an external requirement. Each branch fetches the
     * complete item only when the handle has no full state. When abbreviate is false, the first
     * linked risk is also attached, whatever the requirement type.
     */
    @Override
    protected Requirement marshal(IItemHandle item, IIntegrationServiceURI uri,
            boolean abbreviate, IFields fields) throws TeamRepositoryException {

        // Item service shared by all three branches for fetching full state and, in the external
        // branch, the owner contributor.
        IRepositoryItemService itemService = super
                .getService(IRepositoryItemService.class);
        IItemHandle reqItemHandle = item;
        Requirement requirementJaxb = new Requirement();
        if (reqItemHandle instanceof ICalmRequirement) {
            ICalmRequirement requirement = null;
            // A handle without full state would fail on getFullState, so the complete item is
            // fetched from the repository instead.
            if(!reqItemHandle.hasFullState()){
                requirement = (ICalmRequirement) itemService
                        .fetchItem(reqItemHandle, IRepositoryItemService.COMPLETE);
            }else {
                requirement = ((ICalmRequirement) reqItemHandle.getFullState());
            }
            // Requirement is not rest accessible: throw an exception to notify the client.
            if (!requirement.isRestAccessible()) {
                throw new TeamRepositoryException(Messages
                        .getClientString("Req_Not_Rest_Accessible"));
            }
            
            // The title and description start as generic proxy texts; they are replaced only when
            // the RM server is contacted in the non-abbreviated, non-ETL case below.
            requirementJaxb.setWebId(requirement.getId());
            requirementJaxb.setTitle(Messages.getClientString("Generic_ReqProxy_Name"));
            requirementJaxb.setDescription(Messages.getClientString("Generic_ReqProxy_Description"));
            // if srcId null then create urn
            String id = getExternalId(requirement, true);
            // getExternalId never returns null when getIfArchived is true (it falls back to a
            // built id), so the empty-string case only guards against that contract changing.
            requirementJaxb.setIdentifier(id == null ? "" : uri.resolve(RESOURCE_TYPE, id).toString());

            //if not in ETL mode, get remote requirement data
            if(!abbreviate){
                // In ETL mode the RM server is not contacted, so the generic title and description
                // remain, although the suspect status is still set.
                if(!uri.isEtlMode()){
                    long startGetProxiedReq = System.currentTimeMillis();
                    try{
                        requirementJaxb = getFullRequirementFromRmServer(requirement, requirementJaxb, uri.getProjectArea());
                    }catch (Exception e){
                        log.error(Messages.getClientString("Get_Req_Failed"), e);
                        // Any failure from the RM proxy, including runtime exceptions, is logged
                        // and rethrown as a TeamRepositoryException, so one unreachable RM server
                        // fails the whole marshal call.
                        throw new TeamRepositoryException(e);
                    }
                    if (PerfLog.isDetailEnabled())
                        PerfLog.logDetail(uri.getResourceType(),
                                  "RequirementGetHandler.marshal_proxiedReq_req", System.currentTimeMillis() - startGetProxiedReq);
                }

                // Suspect status for CALM requirements is only emitted in full mode; the external
                // branch sets it regardless of abbreviate.
                requirementJaxb.setSuspectStatus(requirement.getStatusTrace().getLiteral());
            }
        }
        else if (reqItemHandle instanceof IReqProRequirement) {
            IReqProRequirement requirement = null;
            if(!reqItemHandle.hasFullState()){
                requirement = (IReqProRequirement) itemService
                        .fetchItem(reqItemHandle, IRepositoryItemService.COMPLETE);                
            }else{
                requirement = ((IReqProRequirement) reqItemHandle.getFullState());
            }
            requirementJaxb.setTitle(requirement.getName());
            requirementJaxb.setDescription(requirement.getDescription());
            String id = getExternalId(requirement, true);
            // ReqPro source ids have their third path segment URL-encoded before being resolved
            // into a URI; see formatReqProSrcId.
            id = formatReqProSrcId(id);
            requirementJaxb.setIdentifier(id == null ? "" : uri.resolve(RESOURCE_TYPE, id).toString());
            requirementJaxb.setExternalReqId(requirement.getExternalUID());
            requirementJaxb.setWebId(requirement.getId());
        }
        else {
            // Fallback branch: any item that is neither CALM nor ReqPro is cast to
            // IExternalRequirement, so another item type here raises ClassCastException.
            IExternalRequirement requirement = null;
            if(!reqItemHandle.hasFullState())
            {
                requirement = (IExternalRequirement) itemService
                        .fetchItem(reqItemHandle, IRepositoryItemService.COMPLETE);
            }else{
                requirement = ((IExternalRequirement)reqItemHandle.getFullState());
            }
            // Name, description, priority, review status, tag and owner of an external requirement
            // all come from this helper rather than from the item itself.
            IRequirementHelper requirementHelper = requirement.getRequirementInfo();
            // if srcId null then create urn
            String id = getExternalId(requirement, true);
            requirementJaxb.setIdentifier(id == null ? "" : uri.resolve(RESOURCE_TYPE, id).toString());

            requirementJaxb.setWebId(requirement.getId());
            requirementJaxb.setTitle(requirementHelper.getName());
            requirementJaxb.setDescription(requirementHelper.getShortDescription());
            requirementJaxb.setPriority(requirementHelper.getPriority());
            requirementJaxb.setReviewStatus(requirementHelper.getReviewStatus());
            requirementJaxb.setExternalTag(requirementHelper.getSrcTag());
            requirementJaxb.setSuspectStatus(requirement.getStatusTrace().getLiteral());
            // The last-modified time of the repository item is used as the updated timestamp.
            requirementJaxb.setUpdated(super.getGregorianCalendar(requirement.modified()));

            // The owner is fetched with a null profile; no Owner element is written when the fetch
            // yields null.
            IContributor ownerContributor = (IContributor) itemService.fetchItem(requirementHelper.getOwner(), null);

            if (ownerContributor != null) {
                Owner owner = new Owner();
                owner.setResource(getContributorURI(ownerContributor));
                owner.setContent(ownerContributor.getUserId());
                requirementJaxb.setOwner(owner);
            }

            long startAttrib = System.currentTimeMillis();
            // Custom attributes are attached only when at least one extension key exists, so an
            // empty CustomAttributes element is never emitted.
            CustomAttributes cAttributes = getCustomAttribute(requirement);
            if (cAttributes.getCustomAttribute().size() > 0) {
                requirementJaxb.setCustomAttributes(cAttributes);
            }
            if (PerfLog.isDetailEnabled())
                PerfLog.logDetail(uri.getResourceType(), "RequirementGetHandler.marshal_customAttributes",
                        System.currentTimeMillis() - startAttrib);

        }

        if (!abbreviate) {
            

            // Get the risk linked to the requirement
            long startRSK = System.currentTimeMillis();
            // Only requirement-to-risk links whose source is this requirement are considered.
            List<ILink> reqLinks = findLinksFrom("com.ibm.rqm.risk.linkType.requirementToRisk", reqItemHandle,
                    this.getService(ILinkService.class));
            if (reqLinks != null && !reqLinks.isEmpty()) {
                // When several risks are linked, only the first link returned by the link service
                // is marshalled.
                ILink link = reqLinks.get(0);
                IRiskHandle riskHandle = (IRiskHandle) link.getTargetRef().resolve();
                IRiskRestHandler riskHandler = this.getService(IRiskRestHandler.class);
                // The risk is marshalled by the risk module's own REST handler, and a null result
                // leaves the requirement without a risk element.
                Risk jaxbRisk = riskHandler.doGET(riskHandle);
                if (jaxbRisk != null){
                    requirementJaxb.setRisk(jaxbRisk);
                }
            }
            if (PerfLog.isDetailEnabled())
                PerfLog.logDetail(uri.getResourceType(), "RequirementGetHandler.marshal_risk", System.currentTimeMillis()
                        - startRSK);
        }
        return requirementJaxb;
    }

    /**
     * Get requirement information from RM server
     * @param requirement
     * @param requirementJaxb
     * @param projectArea
     * @throws TeamRepositoryException
     */
    private Requirement getFullRequirementFromRmServer(ICalmRequirement requirement, Requirement requirementJaxb, IProjectArea projectArea) throws TeamRepositoryException {
        // Resolves the RM connection for the project area, gets the cached proxy facade for that
        // connection and asks it for the requirement behind the CALM link. The passed Requirement
        // object is modified in place and also returned.
        IRepositoryItemService repositoryItemService = this
        .getService(IRepositoryItemService.class);
        RmProxyConnectionInfo rmProxyConnectInfo = RmProxyUtils.getRmConnectionInfo(projectArea,
                repositoryItemService, this.getService(IQueryService.class),
                this.getService(IRequirementService.class));
        RmProxyGetFacade facade = RmProxyFacadeManager.INSTANCE.getRmProxyGetFacade(rmProxyConnectInfo);
        QmRequirementItem reqFromRmServer = facade.getRequirement(requirement.getCalmLink());
        //reqFromRmServer could be null
        if(reqFromRmServer != null){
            requirementJaxb.setTitle(reqFromRmServer.getName());
            requirementJaxb.setDescription(reqFromRmServer.getDescription());
            requirementJaxb.setPriority(reqFromRmServer.getPriority());
            requirementJaxb.setReviewStatus(reqFromRmServer.getReviewStatus());
            // The RM server supplies modified and creation times as strings; parseDate converts
            // them before they become calendar values.
            requirementJaxb.setUpdated(getGregorianCalendar(parseDate(reqFromRmServer.getModified())));
            requirementJaxb.setCreationtime(getGregorianCalendar(parseDate(reqFromRmServer.getCreationTime())));
            // The creator's user id is used both as resource and content of Creator and Owner, so
            // the owner shown for a proxied requirement is always its creator.
            String creatorUserID = reqFromRmServer.getCreator();
            if(creatorUserID != null){
                Creator creator = new Creator();
                creator.setResource(creatorUserID);
                creator.setContent(creatorUserID);
                requirementJaxb.setCreator(creator);
                
                Owner owner = new Owner();
                owner.setResource(creatorUserID);
                owner.setContent(creatorUserID);
                requirementJaxb.setOwner(owner);
            }
            
        } else {
            // A null answer from the RM server means the requirement is no longer there; the
            // generic title stays and the description says it was removed.
            requirementJaxb.setDescription(Messages.getClientString("Removed_ReqProxy_Description"));
        }
        return requirementJaxb;
    }

    /**
     * Finds every auditable link of the given link type whose source is srcItem. Used both for
     * risks in marshal and for test plan or test case links in runQuery.
     */
    protected List<ILink> findLinksFrom(String linkTypeId, IItemHandle srcItem, ILinkService linkService)
            throws TeamRepositoryException {
        if (log.isTraceEnabled())
            log.trace(new StringBuilder("ENTRY:").append(RequirementGetHandler.class)
                    .append(":findLinksFrom(").append(linkTypeId).append(",")
                    .append(srcItem.getItemId().getUuidValue()).append(")").toString());
        assert linkTypeId != null;
        assert srcItem != null;
        ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
        IEndPointDescriptor linkSourceDesc = linkType.getSourceEndPointDescriptor();
        IItemType sourceType = linkSourceDesc.getReferencedItemType();
        if (sourceType.isAbstract())
            sourceType = IExternalRequirement.ITEM_TYPE;
        // The source item is wrapped in a reference so the link service can match links by their
        // source end.
        IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(srcItem);
        ILink[] links = linkService.findAuditableLinksByNamesBySource(new String[] { linkTypeId }, source);
        // Arrays.asList gives a fixed-size list backed by the array, so callers must not add to or
        // remove from it.
        List<ILink> list = Arrays.asList(links);
        if (log.isTraceEnabled())
            log.trace(new StringBuilder("EXIT:").append(RequirementGetHandler.class).append(":findLinksFrom(")
                    .append(linkTypeId).append(",").append(srcItem.getItemId().getUuidValue()).append(")").toString());
        return list;
    }

    /**
     * Resolves requirements linked to the test plans and test cases named in the relational
     * constraints. It returns null when there are no constraints, and an array (possibly empty)
     * otherwise.
     */
    protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, List<RelationalConstraint> constraints, Map<String, String> requestHeaders, boolean includeArchived)
            throws TeamRepositoryException {
        IItemHandle[] requirementHandles = (IItemHandle[])null;

        //result map containing external and ReqPro requirement handles
        //linked to the test plans and test cases of the constraints
        if (constraints != null && !constraints.isEmpty())
        {

            // Keyed by item UUID so a requirement linked to several constraints, or found both by
            // link and by the ReqPro service, appears once in the result.
            Map<UUID, IItemHandle> workItemMap = new HashMap<UUID, IItemHandle>();

            for (RelationalConstraint constraint : constraints) {
                // Target types are compared case-insensitively; constraints whose target is
                // neither testplan nor testcase are ignored.
                if (constraint.getTargetType().equalsIgnoreCase("testplan"))
                {
                    IURIHandler testplanHandler = super
                            .getService(IIntegrationService.class).getHandler("testplan", "GET");
                    // A missing handler is a configuration error and aborts the whole query,
                    // whereas a missing test plan only skips that constraint.
                    if (testplanHandler == null)
                        throw new TeamRepositoryException("testplan URI Handler not found ");
                    // The constraint's href is resolved into a test plan URI and looked up through
                    // the test plan GET handler.
                    IVersionedTestPlanHandle vTestplanHandle = (IVersionedTestPlanHandle)testplanHandler.getItem(iuri.resolve("testplan", constraint.getHref()));
                  
                    if (vTestplanHandle == null)
                    {     log.info(new StringBuilder ("test plan was not found").append(constraint.getHref()).toString()); 
                          continue;
                    }
                    
                    List<ILink> linkList = findLinksFrom(
                            "com.ibm.rqm.requirement.linkType.testPlan", vTestplanHandle,
                            super.getService(ILinkService.class));
                
                    for (ILink link : linkList) {
                        // Each link target is cast to an external requirement handle, so this link
                        // type is expected to point only at external requirements.
                        IExternalRequirementHandle itemHandle = (IExternalRequirementHandle)link.getTargetRef().resolve();
                        workItemMap.put(itemHandle.getItemId(), itemHandle);
                    }  
                    // ReqPro requirements are not found through links but through their own
                    // service, and are merged into the same map.
                    IReqProRequirementService reqproRequirementSvc = getService(
                            IReqProRequirementService.class);
                    IReqProRequirementHandle[] reqproRequirements =
                        reqproRequirementSvc.findRequirementsForTestPlan(vTestplanHandle);
                    for(IReqProRequirementHandle reqproRequirement : reqproRequirements) {       
                        workItemMap.put(reqproRequirement.getItemId(), reqproRequirement);
                    }
                    
                }
                else if (constraint.getTargetType().equalsIgnoreCase("testcase"))
                {
                    IURIHandler testcaseHandler = super
                            .getService(IIntegrationService.class).getHandler("testcase", "GET");
                    if (testcaseHandler == null)
                        throw new TeamRepositoryException("testcase URI Handler not found ");
                    // Same steps as for test plans, using the test case handler, link type and
                    // ReqPro lookup.
                    IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle)testcaseHandler.getItem( iuri.resolve("testcase", constraint.getHref()));
                    
                    if(vtcHandle == null)
                    {
                        log.info(new StringBuilder ("testcase not found ").append(constraint.getHref()).toString()); 
                        continue;
                    }
                    List<ILink> linkList = findLinksFrom(
                            "com.ibm.rqm.requirement.linkType.testCase", vtcHandle,
                            super.getService(ILinkService.class));
                    
                    for (ILink link : linkList) {
                        IExternalRequirementHandle itemHandle = (IExternalRequirementHandle)link.getTargetRef().resolve();
                        workItemMap.put(itemHandle.getItemId(), itemHandle);
                    }  
                    IReqProRequirementService reqproRequirementSvc = getService(
                            IReqProRequirementService.class);
                    IReqProRequirementHandle[] reqproRequirements =
                        reqproRequirementSvc.findRequirementsForTestCase(vtcHandle);
                    for(IReqProRequirementHandle reqproRequirement : reqproRequirements) {       
                        workItemMap.put(reqproRequirement.getItemId(), reqproRequirement);
                    }
                }
            }
            // Map iteration order is not defined, so the returned handles have no particular
            // order.
            requirementHandles = workItemMap.values().toArray(new IItemHandle[workItemMap.size()]);
           
        }
        return requirementHandles;
    }

    /**
     * The maximum number of feed entries comes from the requirement service configuration.
     */
    protected int getMaxFeedEntries() {
        return (getService(IRequirementService.class))
                .getRequirementFeedMaxEntries();
    }

    /**
     * Builds one item query over all requirement kinds, restricted by project area, archive state
     * and the optional modifiedSince header. CALM requirements are limited to those marked REST
     * accessible. The first page is returned, and later pages come through fetchPage with the page
     * token.
     */
    public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
								        Map<String, String> requestHeaders,
								        int maxPageSize, boolean includeArchived,
								        IFields fields)
								        throws TeamRepositoryException {

        /*
         * The query is filtered by the project areas resolved from the request.
         */
        IQueryService qrySvc = getService(IQueryService.class);
        // The abstract requirement model covers CALM, ReqPro and external requirements, so one
        // query returns all three kinds.
        BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel queryModel = BaseAbstractRequirementQueryModel.AbstractRequirementQueryModel.ROOT;

        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        List<Object> parameters = new ArrayList<Object>();
        IPredicate predicate = this.resolveProjectAreasFilter(iuri, query,
                parameters, queryModel.projectArea());
        // A null predicate from the project area filter means none of the requested project areas
        // could be resolved.
        if (predicate == null) {
            // Returns an empty page instance to indicate the query returns no
            // results.
            return IItemQueryPage.EMPTY_RESULT;
        }
        // Archived requirements are excluded here; isArchived compares against ARCHIVED_LITERAL
        // instead, so both places must stay in step.
        if (!includeArchived)
            predicate = predicate._and(queryModel.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());

        // modifiedSince only keeps items modified strictly after the given date.
        String date_str = requestHeaders.get("modifiedSince");
        if (date_str != null) {
            try {
                Date date = parseDate(date_str);
                predicate = predicate._and(queryModel.modified()._gt(date));
            }
            catch (IllegalArgumentException e) {
                log.warn(new StringBuilder("Cannot parse modifiedSince request parameter: ").append(date_str).toString(), e);
                // The parse error is rethrown unchanged after logging, so a malformed header fails
                // the request rather than being ignored.
                throw e;
            }
        }

        /*
         * If the RM connection is not configured properly, no CALM requirement
         * is treated as rest accessible and all of them are filtered out.
         */
        UUID[] restAccessibleCalmRequirements;
        // The RM connection is checked first; if that check or the id query throws a
        // TeamRepositoryException, the list is treated as empty and every CALM requirement is
        // excluded below.
        try {
            // throw an exception if there is an error detected with the RM connection
            IRepositoryItemService itemService = super
                    .getService(IRepositoryItemService.class);
            RmProxyUtils.verifyRmConnectionStatus(iuri.getProjectArea(), itemService,
                    qrySvc, this.getService(IRequirementService.class));
            restAccessibleCalmRequirements = this.findAllRestCalmRequirements(iuri, requestHeaders, includeArchived,
                    qrySvc);
        }
        catch (TeamRepositoryException e) {
            log.error("RM connection has not set properly", e);
            restAccessibleCalmRequirements = new UUID[0];
        }
        if (restAccessibleCalmRequirements.length > 0) {
            // Above 200 ids the large in-list form is used; for example 150 accessible
            // requirements go into a plain IN clause, while 250 go through InListArrayAdapter.
            boolean useLargeInList = restAccessibleCalmRequirements.length > 200;
            if (useLargeInList) {
                // Keeps every external and every ReqPro requirement, but only those CALM
                // requirements whose item id is in the accessible list.
                predicate = predicate._and(queryModel._isTypeOf(ExternalRequirement.ITEM_TYPE)
                        ._or(queryModel._isTypeOf(ReqProRequirement.ITEM_TYPE))
                        ._or(queryModel.itemId()._inLargeList(
                                (IInListValueSource) new InListArrayAdapter(
                                        restAccessibleCalmRequirements))));
            }
            else
                predicate = predicate._and(queryModel._isTypeOf(ExternalRequirement.ITEM_TYPE)
                        ._or(queryModel._isTypeOf(ReqProRequirement.ITEM_TYPE))
                        ._or(queryModel.itemId()._in(restAccessibleCalmRequirements)));
        }
        else
            // if there are no rest accessible CALM requirements, filter
            // out all internal requirements
            predicate = predicate._and(queryModel._isTypeOf(CalmRequirement.ITEM_TYPE)
                    ._not());

        query.filter(predicate);
        // Sorting is applied after filtering and uses the project area attribute of the same
        // model.
        sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

        // The parameters list is filled by resolveProjectAreasFilter, so its order must match the
        // placeholders that method added to the predicate.
        IItemQueryPage queryPage = qrySvc.queryItems(query,
                parameters.toArray(new Object[parameters.size()]), maxPageSize);
        return queryPage;
    }

    /**
     * Collects the item ids of all REST-accessible CALM requirements in the URI's single project
     * area, applying the same archive and modifiedSince rules as the main query. It reads every
     * page before returning.
     */
    private UUID[] findAllRestCalmRequirements(IIntegrationServiceURI iuri,
            Map<String, String> requestHeaders, boolean includeArchived,
            IQueryService qrySvc) throws TeamRepositoryException {
        BaseCalmRequirementQueryModel.CalmRequirementQueryModel queryModel = BaseCalmRequirementQueryModel.CalmRequirementQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY
                .newInstance(queryModel);
        // distinct keeps each item id once in the result rows.
        query.distinct();
        query.select(new ISelectionElement[] { queryModel.itemId() });
        IPredicate predicate = queryModel.projectArea()._eq(iuri.getProjectArea());

        predicate = predicate._and(queryModel.restAccessible()._isTrue());

        {
            if (!includeArchived)
                predicate = predicate._and(queryModel.statusTrace()._eq(StatusTraceType.ARCHIVED)._not());

            String date_str = requestHeaders.get("modifiedSince");
            if (date_str != null) {
                try {
                    Date date = parseDate(date_str);
                    // This query keeps items modified on or after the date, whereas the main query
                    // uses strictly after.
                    predicate = predicate._and(queryModel.modified()._gtOrEq(date));
                }
                catch (IllegalArgumentException e) {
                    log.warn(new StringBuilder("Cannot parse modifiedSince request parameter: ").append(date_str).toString(), e);
                    throw e;
                }
            }
        }
        query.filter(predicate);
        // The first page is requested from a freshly obtained query service, and later pages come
        // from the passed qrySvc.
        IDataQueryPage page = getService(IQueryService.class).queryData(query,
                IQueryService.EMPTY_PARAMETERS,
                512);
        // getResultSize sizes the list for the whole result, not just the first page.
        List<UUID> results = new ArrayList<UUID>(page.getResultSize());
        // Pages of up to 512 rows are read until hasNext is false; for example 1100 ids arrive as
        // pages of 512, 512 and 76.
        while (true) {
            for (int i = 0; i < page.getSize(); i++) {
                IDataRow row = page.getRow(i);
                // Column 0 holds the item id, the only selected element.
                results.add(row.getUUID(0));
            }
            if (!page.hasNext())
                break;
            page = (IDataQueryPage) qrySvc.fetchPage(page.getToken(),
                    page.getNextStartPosition(),
                    512);
        }

        return results.toArray(new UUID[results.size()]);

    }

    /**
     * Returns a later page of a query started by runPagedQuery, identified by its token and start
     * position.
     */
    public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
            throws TeamRepositoryException {
        IQueryService qSvc = getService(IQueryService.class);
        return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
    }

    /**
     * Maps a URI id to a requirement handle. Ids that start with the built prefix are internal
     * numbers (CALM first, then work item); other non-empty ids are routed to ReqPro, work item or
     * CALM lookups by their form. It returns null when nothing matches or the id is empty.
     */
    public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
        IItemHandle reqHandle = null;
        // Same prefix that getExternalId uses when a requirement has no source id, followed there
        // by a colon.
        String reqUrnPrefix = getIRIPrefix() + getURIPrefix();
        if (iuri.getId().startsWith(reqUrnPrefix)) {
            // The +1 skips the colon after the prefix; with prefix X and id "X:42" this yields
            // "42". A non-numeric remainder makes Integer.parseInt throw NumberFormatException.
            String internalId = iuri.getId()
                    .substring(reqUrnPrefix.length() + 1);
            // it must be a internal CALM requirement
            reqHandle = super.getService(IRequirementService.class)
                    .findCalmRequirementByInternalId(Integer.parseInt(internalId),
                            iuri.getProjectArea());

            // When no CALM requirement has that internal number, the same number is tried as a
            // work item id in the URI's project area.
            if (reqHandle == null) {

                // otherwise look it up as a work item requirement
                IRequirementWorkItemRestService.ParametersGetReqWorkItem params = new IRequirementWorkItemRestService.ParametersGetReqWorkItem();
                params.workItemId = internalId;
                params.processArea = iuri.getProjectArea().getItemId().getUuidValue();

                IExternalRequirementHandle[] results = super.getService(IRequirementWorkItemRestService.class).getWorkItems(params);
                // Only the first work item returned is used.
                if (results != null && results.length > 0)
                    reqHandle = results[0];

            }
        } else {
            String externalId = iuri.getId();
            if (externalId != null && externalId.length()>0) {
                if (RequirementUtils.isGeneralizedReqProExternalId(externalId)){
                    // Get Generalized ReqPro Requirement by SrcId
                    IReqProRequirementRestService reqproRestSvc = getService(
                                IReqProRequirementRestService.class);
                    IReqProRequirementRestService.ParamtersGetReqsBySrcId params =
                            new IReqProRequirementRestService.ParamtersGetReqsBySrcId();
                    // Spaces in the source id are replaced by %20 before the ReqPro lookup; other
                    // characters are passed as they are.
                    params.srcId = externalId.replaceAll(" ", "%20");
                    params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

                    reqHandle = reqproRestSvc.getReqProRequriementBySrcId(params);
                } else if (RequirementService.isGeneralizedExternalId(externalId)) {
                    // look up the work item requirement by its external id
                    IRequirementWorkItemRestService.ParametersGetReqWorkItem params = new IRequirementWorkItemRestService.ParametersGetReqWorkItem();
                    params.externalId = externalId;
                    params.processArea = iuri.getProjectArea().getItemId().getUuidValue();

                    IExternalRequirementHandle[] results = super.getService(IRequirementWorkItemRestService.class).getWorkItems(params);
                    if (results != null && results.length > 0)
                        reqHandle = results[0];

                } else {
                    // it must be a internal CALM requirement
                    reqHandle = super.getService(IRequirementService.class)
                            .findCalmRequirementByExternalId(externalId, iuri.getProjectArea());
                }
            }
        }
        return reqHandle;
    }

    /**
     * Casts to IAbstractRequirement, so it assumes the item is one of the requirement kinds
     * handled here.
     */
    protected boolean isArchived(IItem item) {
        IAbstractRequirement req = (IAbstractRequirement) item;
        return req.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL);
    }

    /**
     * Returns the source id for the requirement's kind, or a built id of prefix, colon and the
     * numeric id when the source id is null or empty. It returns null only for an archived
     * requirement when getIfArchived is false.
     */
    public String getExternalId(IItemHandle requirementHandle, boolean getIfArchived)
            throws TeamRepositoryException {
        String externalId = null;
        try {
            // The item is fetched with a null profile, and every later branch only reads the
            // status trace, the source id fields and the numeric id.
            IAbstractRequirement absRequirement = (IAbstractRequirement) (super
                    .getService(IRepositoryItemService.class)).fetchItem(requirementHandle, null);

            // Doesn't return if it's archived unless getIfArchived is set to
            // true.
            if (!getIfArchived
                    && absRequirement.getStatusTrace().equals(StatusTraceType.ARCHIVED_LITERAL))
                return null;

            if (absRequirement instanceof ICalmRequirement) {
                ICalmRequirement requirement = (ICalmRequirement) absRequirement;
                externalId = requirement.getExternalId();
            }
            else if (absRequirement instanceof IReqProRequirement) {
                IReqProRequirement requirement = (IReqProRequirement) absRequirement;
                externalId = requirement.getSrcId();
            }
            else {
                IExternalRequirement requirement = ((IExternalRequirement) absRequirement);
                IRequirementHelper reqInfo = requirement.getRequirementInfo();
                externalId = reqInfo.getSrcId();

            }

            if ((externalId == null) || (externalId.equals(""))) {
                // For example, with prefix X and numeric id 42 the result is "X:42", which getItem
                // can parse back.
                StringBuffer sb = new StringBuffer();
                externalId = sb.append(getIRIPrefix()).append(getURIPrefix()).append(":")
                        .append(absRequirement.getId()).toString();
            }
        }
        catch (TeamRepositoryException e) {
            // The failure is logged with the item's UUID and rethrown, so callers still see the
            // original exception.
            log.warn(new StringBuilder(
                    "An unexpected exception was thrown while trying to access the requirement with uuid='")
                    .append(requirementHandle.getItemId().getUuidValue()).append("'.").toString(),
                    e);
            throw e;
        }
        return externalId;
    }

    /**
     * Builds a query fragment with the item UUID and numeric id for the external requirement view
     * when the handle is an IExternalRequirement; it returns null for every other handle.
     */
    public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
        String subactionURL = null;
        if (itemHandle instanceof IExternalRequirement) {
            IExternalRequirement req = (IExternalRequirement) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, null);
            subactionURL = new StringBuilder("&subAction=viewExternalRequirement&itemId=").append(req.getItemId().getUuidValue()).append("&id=").append(req.getId()).toString();
        }
        return subactionURL;
    }

    /**
     * Fill in custom attributes XML.
     *
     * @param reqItem
     *            The work item being marshalled
     * @return The CustomAttributes XML root element containing the CustomAttribute child elements.
     */
    private CustomAttributes getCustomAttribute(IExternalRequirement reqItem)
            throws TeamRepositoryException {
        // Copies every string extension of the external requirement into name and value pairs. An
        // item with no extension keys yields an empty container, which marshal does not attach.
        CustomAttributes jaxbAttributes = new CustomAttributes();
        List<CustomAttributes.CustomAttribute> jaxbAttList = jaxbAttributes.getCustomAttribute();
        jaxbAttList.clear();
        Set<String> oldCustomizedAttrs = reqItem.getExtensionKeys();
        try {
            for (String attributeKey : oldCustomizedAttrs)
            {
                // Each extension is read as a string; any exception while reading is wrapped into
                // a TeamRepositoryException.
                String value = reqItem.getStringExtension(attributeKey);
                String name =  attributeKey;
               
                CustomAttributes.CustomAttribute jaxbAttribute = new CustomAttributes.CustomAttribute();
                jaxbAttribute.setName(name);
                jaxbAttribute.setValue(value);
                jaxbAttList.add(jaxbAttribute);
            }
            return jaxbAttributes;
        }
        catch (Exception e)
        {
            throw new TeamRepositoryException(e);
        }
    }

    /**
     * URL-encodes only the third slash-separated segment of a ReqPro source id and rejoins all
     * segments with slashes. For example "a/b/c d/e" becomes "a/b/" plus the encoded "c d" plus
     * "/e". Ids with fewer than three segments, and null, are returned unchanged.
     */
    private String formatReqProSrcId(String id) throws TeamRepositoryException {
        if (id == null) return id;

        try {
            String[] segments = id.split("/");
            if (segments.length > 2 && segments[2] != null ) {
                String reqProPN = segments[2];
                reqProPN = LocationUtil.encode(reqProPN);
                // The id is rebuilt from scratch, putting the encoded segment at index 2 and a
                // slash between every pair of segments.
                id = "";
                for (int i = 0; i < segments.length; i++) {
                    if (i != 2) {
                        id = id.concat(segments[i]);
                    } else {
                        id = id.concat(reqProPN);
                    }
                    if (i < (segments.length - 1)) {
                        id = id.concat("/");
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            log.error(Messages.getClientString("Get_Req_Failed"), e);
            throw new TeamRepositoryException(e);
        }
        return id;
    }

    /**
     * ReqPro ids are answered with a redirect to the ReqPro web page; every other id, and a failed
     * redirect, falls back to the superclass HTML handling.
     */
    @Override
    protected void handleHTMLRequest(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response)
        throws TeamRepositoryException
    {
        // Handle general Calm requirements in the super class
        if (RequirementUtils.isGeneralizedReqProExternalId(uri.getId())) {
            IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
            IItemHandle handle = getItem(uri);

            // Requirement, project and server are fetched in turn, because the redirect URL needs
            // the server address, the project name and the requirement key.
            IReqProRequirement reqproReq = (IReqProRequirement) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
            IReqProProject reqproProject = (IReqProProject) itemSvc.fetchItem(reqproReq.getReqProProject(), IRepositoryItemService.COMPLETE);
            IReqProServer reqproServer = (IReqProServer) itemSvc.fetchItem(reqproProject.getReqProServer(), IRepositoryItemService.COMPLETE);

            StringBuilder sb = new StringBuilder();
            sb.append(reqproServer.getProtocol());
            sb.append("://");
            sb.append(reqproServer.getHostname());
            int port = reqproServer.getPort();
            // The port is appended only when positive; with port 8080 the address becomes
            // host:8080, and with 0 no port is written.
            if (port > 0) {
                sb.append(":");
                sb.append(port);
            }
            sb.append("/ReqWeb/ReqTabbedProp_Page.jsp?txtProject=");

            try {
                // The project name is encoded as UTF-8; if that charset were unsupported, the
                // one-argument encode with the platform default encoding is used instead.
                sb.append(URLEncoder.encode(reqproProject.getName(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(URLEncoder.encode(reqproProject.getName()));
            }

            sb.append("&ReqKey=");
            sb.append(reqproReq.getReqProKey());
            // The user id and password parameters carry literal placeholder texts rather than real
            // credentials.
            sb.append("&shortCut=true&showMainFrame=true&txtUID=<TypeYourUserID>&txtPWD=<TypeYourPassword>");

            try {
                response.sendRedirect(sb.toString());
            } catch (IOException e) {
                log.error(new StringBuilder("Failed to redirect to ReqPro requirment URL ").append(sb.toString()).toString(), e);
                super.handleHTMLRequest(uri, request, response);
            }
        } else {
            super.handleHTMLRequest(uri, request, response);
        }
    }

    /**
     * Redirects RDF requests for a CALM requirement to its CALM link. A missing requirement gives
     * 404, any other item type gives 400, and a CALM requirement without a link gives 500.
     */
    protected void handleRdfRequest(IIntegrationServiceURI uri, HttpServletResponse response)
        throws TeamRepositoryException
    {
        final Log log = getLog();
        try {
            IItemHandle reqItemHandle = getItem(uri);
            if (reqItemHandle == null) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
            } else if (reqItemHandle.getItemType() != ICalmRequirement.ITEM_TYPE) {
                response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            } else {
                IRepositoryItemService itemService = getService(IRepositoryItemService.class);
                ICalmRequirement requirement = (ICalmRequirement) itemService
                        .fetchItem(reqItemHandle, IRepositoryItemService.COMPLETE);
    
                String externalLocation = requirement.getCalmLink();
                if (externalLocation == null) {
                    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                    log.error(new StringBuilder("Cannot determine external location for requirement url ")
                            .append(uri).toString());
                } else {
                    if (log.isDebugEnabled()) {
                        getLog()
                                .debug(new StringBuilder("Redirecting RDF for ").append(uri).append(" to ")
                                        .append(externalLocation).toString());
                    }
                    response.sendRedirect(externalLocation);
                }
            }
        } catch (IOException e) {
            // I/O errors from sendError or sendRedirect are wrapped into TeamRepositoryException.
            throw new TeamRepositoryException(e);
        }
    }
}
