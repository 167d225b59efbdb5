/*
 * Serves a project area's work items as integration resources and turns each one into a Workitem
 * JAXB object. The paged query keeps only work items that are in the project areas resolved from
 * the URI and are not of the requirement type. It can also filter on a modifiedSince header and on
 * the archived flag. runQuery handles relational constraints by following defect links back from
 * execution results, and getItem parses the numeric id at the end of a URI. marshal picks between
 * a full work item conversion and a short one for external proxies. No instance state is shared;
 * every method gets its repository services through getService on each call.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.xml.bind.Creator;
import com.ibm.rqm.xml.bind.CustomAttributes;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.bind.Owner;
import com.ibm.rqm.xml.bind.Workitem;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel.WorkItemQueryModel;
import com.ibm.team.workitem.common.model.AttributeTypes;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.ICategoryHandle;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IPriority;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IAuditableServer;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.abdera.model.AtomDate;

/**
 * URI Handler for getting work items (excluding requirements) for a given
 * project area.
 * 
 */
public class WorkItemGETHandler extends AbstractGetHandler<Workitem> implements
        IQueryPagingSupport {

    /**
     * Link type id that findLinksTo searches for: a defect is the link source and the execution
     * result is the target.
     */
    private final static String LINK_TYPE_DEFECT_TO_ER = "com.ibm.rqm.execution.linktype.eresultrelatedtodefect";

    /**
     * Work item type value excluded from every paged query, so requirement items never appear in
     * the results.
     */
    private final static String WORKITEM_TYPE_REQUIREMENT = "requirement";

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.rqm.integration.handler.AbstractGetHandler#getPredicateBindingMap
     * ()
     */
    protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {

        // Returns null instead of a map, so this handler offers no named predicate bindings.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.rqm.integration.common.IQueryPagingSupport#runPagedQuery(com
     * .ibm.rqm.integration.common.IIntegrationServiceURI, java.util.Map, int,
     * boolean, com.ibm.rqm.integration.common.IFields)
     */
    public IItemQueryPage runPagedQuery(
            IIntegrationServiceURI iuri,
            final Map<String, String> requestHeaders,
            int maxPageSize,
            boolean includeArchived,
            IFields fields) throws TeamRepositoryException {

        /*
         * Next, construct a query searching for matching Work items in the given
         * project area.
         */
        WorkItemQueryModel workItemQueryModel = WorkItemQueryModel.ROOT;
        // The query runs over the root work item model; every predicate below is built from that
        // same model instance.
        IItemQuery query = IItemQuery.FACTORY
                .newInstance(workItemQueryModel);

        // Holds the values for the query's argument placeholders, in the order the placeholders
        // were created. They are passed by position to queryItems, so each newXxxArg call must be
        // matched by exactly one add here.
        List<Object> parameters = new ArrayList();

        // add project areas filter

        IPredicate predicate = resolveProjectAreasFilter(iuri, query,
                parameters, workItemQueryModel.projectArea());

        // A null predicate means no project area filter could be resolved from the URI, so an
        // empty page is returned without running any query.
        if (predicate == null) {
            return IItemQueryPage.EMPTY_RESULT;
        }

        // not a requirement
        predicate = predicate
                ._and(workItemQueryModel.workItemType()._notEq(WORKITEM_TYPE_REQUIREMENT));

        // The modifiedSince value is read from the request headers map, not from the URI; when it
        // is absent, no date filter is added.
        String date_str = requestHeaders.get("modifiedSince");
        if (date_str != null) {
            try {

                // parseDate comes from the base handler; a value it cannot parse is signalled as
                // IllegalArgumentException, which the catch below logs and rethrows.
                Date date = parseDate(date_str);

                // The date-time placeholder created here is paired with the Timestamp added on the
                // next line; both must stay together to keep the argument order intact.
                predicate = predicate._and(workItemQueryModel.modified()._gt(
                        query.newDateTimeArg()));
                parameters.add(new Timestamp(date.getTime()));
            } catch (IllegalArgumentException e) {
                // The bad header is logged with its text before being rethrown, so the caller
                // still sees the failure.
                log.warn("Cannot parse modifiedSince request parameter: "
                        + date_str, e);
                throw e;
            }
        }

        // Archived items are excluded only when the caller did not ask for them; with
        // includeArchived true, no archived condition is added at all.
        if (!includeArchived) {
            predicate = predicate._and(workItemQueryModel.archived()._eq(
                    Boolean.FALSE));
        }

        // The filter must be set before sorting and running, because the query object is reused by
        // both steps.
        query.filter(predicate);

        // Sort order comes from the base class, using the URI and the project area attribute of
        // the same model.
        sortQueryResults(iuri, query, workItemQueryModel,
                workItemQueryModel.projectArea());

        /*
         * Run the work item query.
         */
        IQueryService queryService = getService(IQueryService.class);
        // maxPageSize limits only the first page; later pages are fetched by token through
        // fetchPage or getAllItemHandlesForPages.
        IItemQueryPage queryPage = queryService.queryItems(query, parameters
                .toArray(new Object[parameters.size()]), maxPageSize);

        return queryPage;
    }

    /**
     * Continues a paged query started by runPagedQuery, using the token carried by the earlier
     * page; the result is cast back to an item page.
     */
    public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
            throws TeamRepositoryException {
        IQueryService qSvc = getService(IQueryService.class);
        return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
    }

    protected IItemHandle[] runQuery(
            IIntegrationServiceURI iuri,
            List<RelationalConstraint> constraints,
            final Map<String, String> requestHeaders,
            boolean includeArchived) throws TeamRepositoryException {

        // The default result is an empty array, so callers get an empty array, never null, when no
        // constraint yields handles.
        IItemHandle[] workitemHandles = new IWorkItemHandle[0];

        // With no constraints there is nothing to resolve and the empty array is returned straight
        // away.
        if (constraints.size() >= 1) {

            IIntegrationService integrationService = getService(IIntegrationService.class);

            ILinkService linkService = getService(ILinkService.class);

            // The execution result GET handler is looked up before the loop. A missing handler
            // throws even when no constraint targets execution results.
            IURIHandler erHandler = integrationService.getHandler(
                    "executionresult",
                    "GET");
            if (erHandler == null) {
                throw new TeamRepositoryException(
                        "required URI Handler not found ");
            }

            // Only constraints whose target type is executionresult are used; all others are
            // ignored. Each executionresult constraint whose item is found replaces the array
            // instead of adding to it, so with two such constraints the result holds the defects
            // of the last one.
            for (RelationalConstraint constraint : constraints) {
                String targetType = constraint.getTargetType();

                if ("executionresult".equals(targetType)) {
                    String href = constraint.getHref();
                    // The constraint's href is resolved against the incoming URI so the execution
                    // result handler can look it up.
                    IIntegrationServiceURI erUri = iuri.resolve(
                            "executionresult", href);
                    IItemHandle er = erHandler.getItem(erUri);

                    // An execution result that cannot be found is logged and skipped, and the
                    // array from any earlier constraint is left as it was.
                    if (er == null) {
                        log.info("test execution result not found " + href);
                        continue;
                    }
                    // Collects the defect-to-result links whose target is this execution result;
                    // the defect side of each link is its source.
                    List<ILink> links = findLinksTo(LINK_TYPE_DEFECT_TO_ER, er,
                            linkService);

                    List<IItemHandle> wiList = new ArrayList<IItemHandle>();
                    for (ILink link : links) {
                        // The source reference resolves to the linked defect's handle, which is
                        // cast to an item handle without any type check.
                        IItemHandle defectHandle = (IItemHandle) link
                                .getSourceRef().resolve();
                        wiList.add(defectHandle);
                    }

                    workitemHandles = wiList
                            .toArray(new IItemHandle[wiList.size()]);
                }
            }

            return workitemHandles;

        } else {
            return workitemHandles;
        }
    }

    /**
     * Reads every page of a query result into one array. With a single page the page's own array
     * is returned. Otherwise an array sized by getResultSize is filled page by page at a moving
     * offset. For example, with 1200 results and a first page of 512, the first copy fills slots 0
     * to 511 and destIndex becomes 512. One further fetch of unlimited size then copies the
     * remaining 688 into slots 512 to 1199.
     */
    protected IItemHandle[] getAllItemHandlesForPages(IItemQueryPage page)
            throws TeamRepositoryException {
        IItemHandle[] allItemHandles;
        if (page.hasNext()) {
            IQueryService qSvc = getService(IQueryService.class);
            // Have to loop to get all Work items.
            allItemHandles = new IItemHandle[page.getResultSize()];
            // The first page is already in memory, so it is copied before any further fetch.
            IItemHandle[] currentPage = page.handlesAsArray();
            System.arraycopy(currentPage, 0, allItemHandles, 0,
                    currentPage.length);
            int destIndex = currentPage.length;
            while (page.hasNext()) {
                // Integer.MAX_VALUE as the page size asks for everything left in one fetch; the
                // loop still checks hasNext in case the service returns fewer.
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
                        page.getNextStartPosition(), Integer.MAX_VALUE);
                currentPage = page.handlesAsArray();
                System.arraycopy(currentPage, 0, allItemHandles, destIndex,
                        currentPage.length);
                destIndex += currentPage.length;
            }
        } else {
            // No further pages, so the handles of this page are the whole result.
            allItemHandles = page.handlesAsArray();
        }
        return allItemHandles;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.rqm.integration.handler.AbstractGetHandler#marshal(com.ibm.team
     * .repository.common.IItemHandle,
     * com.ibm.rqm.integration.common.IIntegrationServiceURI, boolean,
     * com.ibm.rqm.integration.common.IFields)
     */
    @Override
    protected Workitem marshal(
            IItemHandle item,
            IIntegrationServiceURI uri,
            boolean abbreviate,
            IFields fields) throws TeamRepositoryException {

        Workitem workitem;

        // Dispatches on the handle's item type, compared by identity with each type constant.
        // External proxies get only an identifier and a title; work items get the full conversion.
        if (item.getItemType() == IExternalProxy.ITEM_TYPE) {
            workitem = createWorkitemJaxb((IExternalProxyHandle) item, uri,
                    abbreviate);
        } else if (item.getItemType() == IWorkItem.ITEM_TYPE) {
            workitem = createWorkitemJaxb((IWorkItemHandle) item, uri,
                    abbreviate);
        } else {
            // Any other item type is rejected, so only work items and external proxies can be
            // marshalled.
            throw new TeamRepositoryException(
                    "Marshalled ItemHandle must be a IWorkItem or IExternalProxy");
        }
        return workitem;
    }

    /**
     * Converts a repository work item into its JAXB form. When abbreviate is true, only
     * resolution, identifier, title, updated time and description are filled. Otherwise it also
     * fills people, state, enumerations, planning fields, a state-change history and custom
     * attributes.
     */
    private Workitem createWorkitemJaxb(
            IWorkItemHandle handle,
            IIntegrationServiceURI uri,
            boolean abbreviate) throws TeamRepositoryException {

        Workitem workitemJaxb = new ObjectFactory().createWorkitem();

        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IAuditableServer auditableServer = getService(IAuditableServer.class);
        IWorkItemServer workItemServer = auditableServer
                .getServerLibrary(IWorkItemServer.class);

        // Uses the state already carried by the handle when there is one and fetches it from the
        // repository only when there is not.
        IWorkItem workItem = (IWorkItem) handle.getFullState();
        if (workItem == null) {
            workItem = (IWorkItem) itemService.fetchItem(handle, null);
        }

        // Workflow info converts the resolution id into its display name; when either the info or
        // the name is missing, no resolution is set.
        IWorkflowInfo workflowInfo = workItemServer.findWorkflowInfo(workItem,
                null);
        if (workflowInfo != null) {
            String resolutionName = workflowInfo
                    .getResolutionName(workItem.getResolution2());
            if (resolutionName != null) {
                workitemJaxb.setResolution(resolutionName);
            }
        }

        // The identifier is the workitem URI built from createId, whose value ends in ":" plus the
        // numeric id, which getItem later parses back.
        workitemJaxb.setIdentifier((uri.resolve("workitem", createId(workItem))
                .toString()));
        // Title and description are converted from HTML to plain text.
        workitemJaxb.setTitle(workItem.getHTMLSummary().getPlainText());
        Date modified = workItem.modified();
        if (modified != null) {
            XMLGregorianCalendar calendar = getGregorianCalendar(modified);
            workitemJaxb.setUpdated(calendar);
        }

        // abbreviated = title + Description
        workitemJaxb.setDescription(workItem.getHTMLDescription()
                .getPlainText());
        // Everything inside this block is skipped for abbreviated output.
        if (!abbreviate) {

            workitemJaxb.setWebId(workItem.getId());
            workitemJaxb.setType(workItem.getWorkItemType());
            Timestamp start = workItem.getCreationDate();
            if (start != null) {
                XMLGregorianCalendar calendar = getGregorianCalendar(start);
                workitemJaxb.setCreationtime(calendar);
            }
            Timestamp end = workItem.getResolutionDate();
            if (end != null) {
                XMLGregorianCalendar calendar = getGregorianCalendar(end);
                workitemJaxb.setResolvedtime(calendar);
            }
            // The summary element gets the plain-text description, the same text as the
            // description element.
            workitemJaxb
                    .setSummary(workItem.getHTMLDescription().getPlainText());
            // The creator is fetched as a contributor, and the same URI and user id fill both the
            // Creator and the Authorid elements.
            IContributor creatorContributor = (IContributor) itemService
                    .fetchItem(workItem.getCreator(), null);
            if (creatorContributor != null) {

                String creatorUri = getContributorURI(creatorContributor);
                String creatorUserId = creatorContributor.getUserId();

                Creator creator = new Creator();
                creator.setResource(creatorUri);
                creator.setContent(creatorUserId);
                workitemJaxb.setCreator(creator);

                Workitem.Authorid authorid = new Workitem.Authorid();
                authorid.setResource(creatorUri);
                authorid.setContent(creatorUserId);
                workitemJaxb.setAuthorid(authorid);

            }
            // The owner is handled the same way, filling both Owner and Ownerid.
            IContributor ownerContributor = (IContributor) itemService
                    .fetchItem(workItem.getOwner(), null);
            if (ownerContributor != null) {

                String ownerUri = getContributorURI(ownerContributor);
                String ownerUserId = ownerContributor.getUserId();

                Owner owner = new Owner();
                owner.setResource(ownerUri);
                owner.setContent(ownerUserId);
                workitemJaxb.setOwner(owner);

                Workitem.Ownerid ownerid = new Workitem.Ownerid();
                ownerid.setResource(ownerUri);
                ownerid.setContent(ownerUserId);
                workitemJaxb.setOwnerid(ownerid);

            }

            // The resolver fills only Resolverid; when no contributor is returned, the element is
            // left out.
            IContributor resolverContributor = (IContributor) itemService
                    .fetchItem(workItem.getResolver(), null);

            if (resolverContributor != null) {
                Workitem.Resolverid resolverid = new Workitem.Resolverid();
                resolverid.setResource(getContributorURI(resolverContributor));
                resolverid.setContent(resolverContributor.getUserId());
                workitemJaxb.setResolverid(resolverid);
            }
            String stateID = workItem.getStateId().getUuidValue();
            if (stateID != null) {
                workitemJaxb.setStateid(stateID);
            }

            // A second workflow lookup, this time through the IWorkItemServer service; its result
            // names the current state and every state in the history below.
            IWorkflowInfo info = getService(IWorkItemServer.class)
                    .findWorkflowInfo(workItem, null);
            if (info != null) {
                String state = info.getStateName(workItem.getState2());
                workitemJaxb.setState(state);
            }
            // The severity id becomes a display name through the project area's built-in severity
            // attribute and its enumeration. If the attribute's enumeration or the literal is
            // missing, severity is simply left unset.
            Identifier<ISeverity> severity = workItem.getSeverity();
            if (severity != null) {
                IAttribute severityAttribute = workItemServer.findAttribute(workItem
                        .getProjectArea(), IWorkItem.SEVERITY_PROPERTY, null);
                IEnumeration<ISeverity> enumeration = workItemServer.resolveEnumeration(
                        severityAttribute, null);
                if (enumeration != null) {
                    ILiteral literal = enumeration.findEnumerationLiteral(severity);
                    if (literal != null) {
                        workitemJaxb.setSeverity(literal.getName());
                    }
                }
            }
            // Priority is resolved the same way through the built-in priority attribute.
            Identifier<IPriority> priority = workItem.getPriority();
            if (priority != null) {
                IAttribute priorityAttribute = workItemServer.findAttribute(workItem
                        .getProjectArea(), IWorkItem.PRIORITY_PROPERTY, null);
                IEnumeration<IPriority> enumeration = workItemServer.resolveEnumeration(
                        priorityAttribute, null);
                if (enumeration != null) {
                    ILiteral literal = enumeration.findEnumerationLiteral(priority);
                    if (literal != null) {
                        workitemJaxb.setPriority(literal.getName());
                    }
                }
            }

            // The category and target iteration handles are fetched so their names can fill
            // filedagainst and plannedfor.
            ICategoryHandle categoryHandle = workItem.getCategory();
            if (categoryHandle != null) {
                ICategory category = (ICategory) itemService.fetchItem(
                        categoryHandle, null);
                if (category != null) {
                    workitemJaxb.setFiledagainst(category.getName());
                }
            }
            IIterationHandle iterationHandle = workItem.getTarget();
            if (iterationHandle != null) {
                IIteration iteration = (IIteration) itemService.fetchItem(
                        iterationHandle, null);
                if (iteration != null) {
                    workitemJaxb.setPlannedfor(iteration.getName());
                }
            }
            Timestamp dueDate = workItem.getDueDate();
            if (dueDate != null) {
                XMLGregorianCalendar calendar = getGregorianCalendar(dueDate);
                workitemJaxb.setDuedate(calendar);
            }
            // Tags are written only when the string is non-null and non-empty.
            String tagsString = workItem.getTags();
            if ((tagsString != null) && (tagsString.length() != 0)) {
                workitemJaxb.setTags(tagsString);
            }

            /*
             * Put in the list of State transitions.
             */
            Workitem.Changestates changestates = new Workitem.Changestates();
            // The history list is attached first and filled afterwards through its own
            // getChangestate list.
            workitemJaxb.setChangestates(changestates);
            String oldState = null;
            String state = null;
            String stateId = null;
            // get the state of the current work item
            if (info != null) {
                state = info.getStateName(workItem.getState2());
                stateId = workItem.getStateId().getUuidValue();
            }
            Date changeTime = workItem.modified();
            // Walks back through the stored states of this work item, newest first, adding one
            // entry each time the state name changes. changeTime is always the modified time of
            // the newer state in the pair, so each entry is dated when the new state first
            // appeared.
            IAuditableHandle predHandle = workItem.getPredecessorState();
            // walk back thru thre list of predecessor states to
            // build up the list of state changes for the work item
            while (predHandle != null) {
                // Each earlier state is fetched complete so its state and predecessor can be read.
                IWorkItem pred = (IWorkItem) itemService.fetchState(
                        predHandle,
                        IRepositoryItemService.COMPLETE);

                // A missing earlier state or missing workflow info ends the walk, and the loop
                // falls through to the final entry.
                if ((pred != null) && (info != null)) {
                    oldState = info.getStateName(pred.getState2());
                    // Consecutive states with the same name add nothing. For example, New,
                    // InProgress, InProgress, Done at times t1 to t4 gives InProgress to Done at
                    // t4 and New to InProgress at t2; the final entry below then adds New at t1.
                    if (!Objects.equals(oldState, state)) {
                        //
                        // reset the old state
                        //
                        Workitem.Changestates.Changestate changestate = new Workitem.Changestates.Changestate();
                        changestates.getChangestate().add(changestate);
                        changestate.setNewstate(state);
                        changestate.setOldstate(oldState);
                        XMLGregorianCalendar calendar = getGregorianCalendar(changeTime);
                        changestate.setStatechangedate(calendar);
                        changestate.setStateid(stateId);
                        // After recording a change, the tracked name and id move back to the older
                        // state, so the next comparison is made against it.
                        state = oldState;
                        stateId = pred.getStateId().getUuidValue();
                    }
                    // The predecessor and time always advance, whether or not an entry was added.
                    predHandle = pred.getPredecessorState();
                    changeTime = pred.modified();
                } else {
                    predHandle = null;
                }
            }
            // Closing entry for the earliest state reached, with an empty old state and that
            // state's modified time; it is added even when the walk stopped early.
            Workitem.Changestates.Changestate changestate = new Workitem.Changestates.Changestate();
            changestates.getChangestate().add(changestate);
            changestate.setNewstate(state);
            changestate.setOldstate("");
            XMLGregorianCalendar calendar = getGregorianCalendar(changeTime);
            changestate.setStatechangedate(calendar);
            changestate.setStateid(stateId);
            // Custom attributes are added only for full, non-abbreviated output.
            addCustomAttributes(workItem, workitemJaxb);

        }
        return workitemJaxb;
    }

    /**
     * Builds the JAXB form of an external proxy from the key/value map of its external state. Only
     * identifier and title are set, whatever the abbreviate flag says.
     */
    private Workitem createWorkitemJaxb(
            IExternalProxyHandle handle,
            IIntegrationServiceURI uri,
            boolean abbreviate) throws TeamRepositoryException {

        Workitem workitemJaxb = new ObjectFactory().createWorkitem();

        IRepositoryItemService itemService = getService(IRepositoryItemService.class);

        // proxy needs to be complete because of transient attribute.
        IExternalProxy proxy = (IExternalProxy) itemService.fetchItem(handle,
                IRepositoryItemService.COMPLETE);
        // The proxy's external state item holds the map that the work item URI and name are read
        // from.
        IExternalState proxyState = (IExternalState) itemService.fetchItem(
                proxy.getExternalStateItemHandle(),
                IRepositoryItemService.COMPLETE);
        Map<String, Object> states = proxyState.getState();

        // String.valueOf turns a missing key into the text "null" instead of failing.
        String workitemUri = String.valueOf(states.get("WORKITEM_URI_COLUMN"));
        String summary = String.valueOf(states.get("WORKITEM_NAME"));
        workitemJaxb.setIdentifier(workitemUri);
        workitemJaxb.setTitle(summary);

        return workitemJaxb;
    }

    /**
     * Builds the work item id as IRI prefix, URI prefix, a colon and the numeric id. For id 42 it
     * ends in ":42", which is the part getItem parses back.
     */
    private String createId(IWorkItem workItem) throws TeamRepositoryException {
        StringBuffer sb = new StringBuffer();

        if (sb.length() == 0) {
            sb.append(getIRIPrefix());
            sb.append(getURIPrefix());
            sb.append(":"); //$NON-NLS-1$
            sb.append(workItem.getId());
        }
        String id = sb.toString();
        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.rqm.integration.handler.AbstractGetHandler#getItem(com.ibm.rqm
     * .integration.common.IIntegrationServiceURI)
     */
    public IItemHandle getItem(IIntegrationServiceURI iuri)
            throws TeamRepositoryException {

        // Finds a work item by the numeric id at the end of the URI's id; it returns null when the
        // id is absent, not numeric or matches nothing.
        WorkItemQueryModel workItemQueryModel = WorkItemQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY
                .newInstance(workItemQueryModel);
        /*
         * need to strip the project area & work item type prefix off this id
         */
        String id = iuri.getId();
        if (id == null) {
            return null;
        }
        // Only the text after the last colon is the numeric id; for example "prefix:x:123" gives
        // "123".
        int index = id.lastIndexOf(':');

        String idString = id;
        // A colon at position 0 or no colon at all leaves the whole id, which then usually fails
        // the integer parse below.
        if (index > 0) {
            idString = id.substring(index + 1);
        }
        // test to make sure id string is valid integer
        // if not return null
        int intId = 0;
        // A non-integer id returns null instead of throwing, so a malformed URI reads as "not
        // found".
        try {
            intId = Integer.parseInt(idString);
        } catch (NumberFormatException e) {
            return null;
        }

        IPredicate predicate = workItemQueryModel.id()._eq(query
                .newIntegerArg());

        query.filter(predicate);

        // Queries by the integer id with a page size of 512; all pages are then read so the first
        // match can be returned.
        IItemQueryPage queryPage = getService(IQueryService.class)
                .queryItems(query, new Object[] { intId }, 512);
        // need to read all the link pages into memory
        IItemHandle[] queryResults = getAllItemHandlesForPages(queryPage);

        // No match returns null; with several matches only the first handle is used.
        if (queryResults.length == 0) {
            return null;

        }

        return queryResults[0];
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.rqm.integration.handler.AbstractGetHandler#isArchived(com
     * .ibm.team.repository.common.IItem)
     */
    protected boolean isArchived(IItem item) {
        // Reports every item as not archived.
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.rqm.integration.handler.AbstractGetHandler#getResourceEnclosureUrl(com.ibm.team.repository.common.IItemHandle, com.ibm.team.process.common.IProjectArea, javax.servlet.http.HttpServletRequest)
     */
    @Override
    protected String getResourceEnclosureUrl(
            IItemHandle handle,
            IProjectArea projectArea,
            HttpServletRequest request) throws TeamRepositoryException {

        String enclosureUrl;
        // Only external proxies need special handling: their enclosure URL is the work item URI
        // stored in the proxy's external state. Every other handle, including null, goes to the
        // base class.
        if ((handle != null) && handle.getItemType().equals(IExternalProxy.ITEM_TYPE)) {
            IRepositoryItemService itemService = getService(IRepositoryItemService.class);

            // proxy needs to be complete because of transient attribute.
            IExternalProxy proxy = (IExternalProxy) itemService.fetchItem(handle,
                    IRepositoryItemService.COMPLETE);
            IExternalState proxyState = (IExternalState) itemService.fetchItem(
                    proxy.getExternalStateItemHandle(),
                    IRepositoryItemService.COMPLETE);
            Map<String, Object> states = proxyState.getState();

            enclosureUrl = String.valueOf(states.get("WORKITEM_URI_COLUMN"));
        } else {
            enclosureUrl = super.getResourceEnclosureUrl(handle, projectArea, request);
        }
        return enclosureUrl;
    }

    public String getActionURLPart() {
        // Fixed fragment that selects the view work item action in the web UI.
        return "#action=com.ibm.team.workitem.viewWorkItem"; //$NON-NLS-1$
    }

    public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
        IRepositoryItemService repoSvc = getService(IRepositoryItemService.class);

        // Only work item handles get a sub-action; for id 42 the result is "&id=42", and any other
        // handle type yields null.
        if (itemHandle instanceof IWorkItemHandle) {

            IWorkItem wi = (IWorkItem) repoSvc
                    .fetchItem(itemHandle, null);

            return "&id=" + wi.getId(); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Fills the JAXB custom attribute list from the work item's custom attributes. Each value is
     * turned into text according to the attribute's type, and attributes of unhandled types or
     * with unresolved enumeration values are skipped. Any exception, including a repository one,
     * is wrapped in a new TeamRepositoryException, so one failing attribute aborts the whole list.
     */
    protected void addCustomAttributes(
            IWorkItem repoWorkitem,
            Workitem workitem) throws TeamRepositoryException {
        try {
            IRepositoryItemService itemService = getService(IRepositoryItemService.class);

            IWorkItemServer workItemServer = getService(IWorkItemServer.class);

            CustomAttributes attributes = new CustomAttributes();

            // The container is attached before it is filled; entries are added through the list it
            // returns.
            workitem.setCustomAttributes(attributes);
            List<CustomAttributes.CustomAttribute> attList = attributes.getCustomAttribute();
            // Clearing ensures the list holds only the entries added below.
            attList.clear();
            //
            // Get the work item custom attributes
            List<IAttributeHandle> attHandleList = repoWorkitem.getCustomAttributes();
            if ((attHandleList != null) && (attHandleList.size() > 0)) {
                for (IAttributeHandle attHandle : attHandleList) {
                    //
                    // get the attribute
                    IAttribute att = (IAttribute) itemService.fetchItem(
                            attHandle, null);
                    String displayName = att.getDisplayName();
                    String type = att.getAttributeType();
                    String value = null;
                    // Boolean, integer and long values are converted with toString on the returned
                    // object, so a null value throws here and the catch wraps it.
                    if (type.equals("boolean")) {
                        Boolean boolVal = (Boolean) repoWorkitem.getValue(att);
                        value = boolVal.toString();
                    } else if (type.equals("integer")) {
                        Integer intVal = (Integer) repoWorkitem.getValue(att);
                        value = intVal.toString();
                    } else if (type.equals("long")) {
                        Long longVal = (Long) repoWorkitem.getValue(att);
                        value = longVal.toString();
                    } else if (type.equals("timestamp")) {
                        // A null timestamp leaves the value null, and the entry is still added
                        // without a value.
                        Timestamp tsVal = (Timestamp) repoWorkitem.getValue(att);
                        if (tsVal != null) {
                            value = AtomDate.format(tsVal);
                        }
                    } else if (type.equals("string")
                            || type.equals("html")
                            || type.equals("mediumHtml")
                            || type.equals("mediumString")
                            || type.equals("smallString")) {
                        // All string and HTML variants are taken as their raw string.
                        value = (String) repoWorkitem.getValue(att);
                    } else if (type.equals("priority")) {
                        // this is a priority attribute
                        Identifier<IPriority>  _priority = (Identifier<IPriority>) repoWorkitem.getValue(att);
                        if (_priority == null) {
                            continue;
                        }
                        // A priority-typed attribute is resolved through the built-in priority
                        // property's enumeration, not its own identifier; a missing value,
                        // enumeration or literal skips the entry.
                        IAttribute priorityAttribute = workItemServer.findAttribute(repoWorkitem
                                .getProjectArea(), IWorkItem.PRIORITY_PROPERTY, null);
                        IEnumeration<IPriority> enumeration = workItemServer.resolveEnumeration(
                                priorityAttribute, null);
                        if (enumeration == null) {
                            continue;
                        }

                        ILiteral literal = enumeration.findEnumerationLiteral(_priority);

                        if (literal == null) {
                            continue;
                        }
                        value = literal.getName();

                    } else if (type.equals("severity")) {
                        // a severity attribute
                        Identifier<ISeverity> _severity = (Identifier<ISeverity>) repoWorkitem.getValue(att);
                        if (_severity == null) {
                            continue;
                        }
                        // A severity-typed attribute is resolved the same way through the built-in
                        // severity property.
                        IAttribute severityAttribute = workItemServer.findAttribute(repoWorkitem
                                .getProjectArea(), IWorkItem.SEVERITY_PROPERTY, null);
                        IEnumeration<ISeverity> enumeration = workItemServer.resolveEnumeration(
                                severityAttribute, null);
                        if (enumeration == null) {
                            continue;
                        }

                        ILiteral literal = enumeration.findEnumerationLiteral(_severity);

                        if (literal == null) {
                            continue;
                        }
                        value = literal.getName();
                    } else if (AttributeTypes.isEnumerationAttributeType(type)) {
                        Identifier<ILiteral>  _literal = (Identifier<ILiteral> ) repoWorkitem.getValue(att);
                        if (_literal == null) {
                            continue;
                        }
                        IAttribute enumAttribute = workItemServer.findAttribute(repoWorkitem
                                .getProjectArea(), att.getIdentifier(), null );
                        IEnumeration<ILiteral> enumeration = workItemServer.resolveEnumeration(
                                enumAttribute, null);
                        if (enumeration == null) {
                            continue;
                        }

                        ILiteral literal = enumeration.findEnumerationLiteral(_literal);

                        if (literal == null) {
                            continue;
                        }
                        value = literal.getName();
                    } else {
                        // Types not matched above produce no entry at all.
                        continue;
                    }
                    // Each entry always carries the type; name and value are set only when they
                    // are non-null.
                    CustomAttributes.CustomAttribute customAttribute = new CustomAttributes.CustomAttribute();
                    customAttribute.setType(type);
                    if (displayName != null) {
                        customAttribute.setName(displayName);
                    }
                    if (value != null) {
                        customAttribute.setValue(value);
                    }
                    attList.add(customAttribute);

                }
            }
        } catch (Exception e) {
            // Wrapping every exception here means callers see only TeamRepositoryException from
            // this method.
            throw new TeamRepositoryException(e);
        }
    }
}
