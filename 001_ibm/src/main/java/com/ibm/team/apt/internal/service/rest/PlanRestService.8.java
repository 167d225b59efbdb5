/*
 * Builds the JSON payloads that the web planning client reads for resource allocations, workflows,
 * timelines, team area paths and state transitions, and saves allocation edits. Each public
 * handler follows the same path: start a PerfMeter, open a session item store, wrap it in a
 * WebUISerializer, add serialized items to a ResultDTO, then add serializer.buildDTOs() as
 * referenced items before ProxyFactory.finish. Saving allocations runs in one transaction and
 * works in three phases: deleted assignments, then removed contributors, then added or changed
 * assignments grouped per contributor. A private helper also gathers a project area's process,
 * iteration, category, attribute and workflow data as a flat list of serialized strings.
 */
package com.ibm.team.apt.internal.service.rest;

import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.Flags;
import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.common.resource.IResourcePlanningService;
import com.ibm.team.apt.common.resource.IWorkResourceDetails;
import com.ibm.team.apt.internal.common.items.ItemUtil;
import com.ibm.team.apt.internal.common.plantype.IAttributeDefinitionDescriptor;
import com.ibm.team.apt.internal.common.plantype.IConfigurationElement;
import com.ibm.team.apt.internal.common.plantype.IParameter;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.resource.dto.DTO_ContributorInfo;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.rest.resource.dto.OperationReportDTO;
import com.ibm.team.apt.internal.common.util.IterationHierarchy;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.rest.helper.AllocationDTOParser;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.rest.serialize.items.ContributorSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.DevelopmentLineSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.TeamAreaPathSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.items.TeamAreaSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemAttributeSerializable;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemSerializable;
import com.ibm.team.apt.internal.service.tools.AbstractPlanResolveHelper;
import com.ibm.team.apt.internal.service.tools.AllocationResolver;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IDevelopmentLineHandle;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.rtc.internal.common.service.IWebServiceGuardService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;
import com.ibm.team.workitem.common.model.AttributeTypes;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IResolution;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IStateTransition;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.ICombinedWorkflowInfos;
import com.ibm.team.workitem.common.workflow.IWorkflowAction;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IWorkItemServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

public class PlanRestService
    extends AbstractPlanService
    implements IPlanRestService
{
    /**
     * Shared logger, passed to every PerfMeter the handlers create.
     */
    private static final Log fgLogger = LogFactory.getLog(PlanRestService.class);
    
    /**
     * Collects serialized project area data in a fixed order: the area, its process area and
     * category hierarchies, unarchived team areas, unarchived development lines with their
     * iterations, categories, the null contributor, link types, seven kinds of planning
     * configuration, planning attributes with enum literals, work item types and each workflow.
     * The caller gets the strings in that order.
     */
    private Collection<String> piggyBackProjectAreaData(
        IProjectArea projectArea, WebUISerializer serializer, IPlanningItemStore.IPlanningProcessStore process)
        throws TeamRepositoryException
    {
        Collection<String> result = new ArrayList<String>();
        // project area
        result.add(serializer.item(projectArea, 1));
        // process areas
        result.add(serializer.hierarchy(ItemType.ProcessArea, projectArea, 1));
        // categories
        result.add(serializer.hierarchy(ItemType.Category, projectArea, 1));
        // team areas
        List<ITeamAreaHandle> teamAreas = projectArea.getTeamAreaHierarchy().getTeamAreas();
        for (ITeamAreaHandle handle : teamAreas)
        {
            // Fetches each team area with the profile its serializer needs, because the handle
            // alone has no archived flag to test.
            ITeamArea teamArea = (ITeamArea) serializer.getContext().fetchItem(handle, TeamAreaSerializable.PROFILE);
            // Archived team areas are left out of the result.
            if (!teamArea.isArchived()) {
                result.add(serializer.item(teamArea, 1));
            }
        }
        // development lines
        // iteration hierarchy
        for (IDevelopmentLineHandle handle : projectArea.getDevelopmentLines()) {
            IDevelopmentLine devLine = (IDevelopmentLine) serializer.getContext().fetchItem(handle, DevelopmentLineSerializable.PROFILE);
            // An archived development line is skipped along with its whole iteration hierarchy and
            // all of its iterations.
            if (!devLine.isArchived()) {
                result.add(serializer.item(devLine, 1));
                // Adds the iteration tree under this line, and the next lines add every iteration
                // in it as a separate item.
                result.add(serializer.hierarchy(
                    ItemType.Iteration, devLine, 2));
                // all iterations
                IterationHierarchy hierarchy = IterationHierarchy.create(handle, getAuditableServer(), null);
                result.addAll(serializer.items(hierarchy.getAllIterations().toCollection(), 2));
            }
        }
        // categories
        result.addAll(serializer.items(getWorkItemServer().findCategories(
            projectArea, ICategory.DEFAULT_PROFILE, null), 1));
        // The unassigned category is looked up apart from the plain category list, so it is added
        // as its own entry.
        result.add(serializer.item(getWorkItemServer().findUnassignedCategory(
            projectArea, ICategory.DEFAULT_PROFILE, null), 1));
        // unassigned contributor
        result.add(serializer.item(serializer.getContext().fetchItem(
            IContributor.ITEM_TYPE.createItemHandle(DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null), ContributorSerializable.PROFILE), 1));
        // link types
        result.add(serializer.collection(ItemType.LinkType, projectArea,
            LinkTypeRegistry.INSTANCE.allEntries(), 1));
        // plan types
        piggyBackAllConfigurationElements(projectArea, serializer, process, result,
            ItemType.PlanTypeDesc);
        // planning attributes
        piggyBackAllConfigurationElements(projectArea, serializer, process, result,
            ItemType.PlanningAttributeDesc);
        // plan modes
        piggyBackAllConfigurationElements(projectArea, serializer, process, result,
            ItemType.PlanModeDesc);
        // view modes
        piggyBackAllConfigurationElements(projectArea, serializer, process, result,
            ItemType.ViewModeDesc);
        // group modes
        piggyBackAllConfigurationElements(projectArea, serializer, process, result,
            ItemType.GroupModeDesc);
        // filters
        piggyBackAllConfigurationElements(projectArea, serializer, process, result,
            ItemType.FilterDesc);
        // sort modes
        piggyBackAllConfigurationElements(projectArea, serializer, process, result,
            ItemType.SortModeDesc);
        // attributes and literals
        List<IAttributeDefinitionDescriptor> attributeDefinitions =
            getPlanningCommon().findConfigurationElements2(
                IAttributeDefinitionDescriptor.class, process, null);
        // Each planning attribute definition points to a work item attribute through a parameter;
        // definitions that carry neither parameter add nothing.
        for (IAttributeDefinitionDescriptor attributeDefinition : attributeDefinitions) {
            // Prefers the itemId parameter and tries synAttributeItemId only when itemId is
            // absent.
            IParameter parameter = IParameter.FACTORY.findFirst("itemId", //$NON-NLS-1$
                attributeDefinition.getParameters());
            if (parameter == null) {
                // fall back to the synchronized attribute id
                parameter = IParameter.FACTORY.findFirst("synAttributeItemId", //$NON-NLS-1$
                    attributeDefinition.getParameters());
            }
            if (parameter != null) {
                // The parameter value is parsed as the attribute's UUID and turned into a handle
                // so the serializer context can fetch the full attribute.
                UUID itemId = UUID.valueOf(parameter.getValue());
                IItemHandle handle = IAttribute.ITEM_TYPE.createItemHandle(itemId, null);
                IAttribute attribute = (IAttribute) serializer.getContext().fetchItem(
                    handle, WorkItemAttributeSerializable.PROFILE);
                result.add(serializer.attribute(attribute, 1));
                // literals
                if (AttributeTypes.isEnumerationAttributeType(attribute.getAttributeType())) {
                    // Enumeration attributes also send every literal, each serialized with its
                    // attribute and enumeration.
                    IEnumeration<? extends ILiteral> enumeration = getWorkItemServer().resolveEnumeration(attribute, null);
                    List<? extends ILiteral> literals = enumeration.getEnumerationLiterals();
                    for (ILiteral literal : literals) {
                        result.add(serializer.literal(attribute, literal, enumeration, 1));
                    }
                }
            }
        }
        // work item types
        result.add(serializer.collection(
            ItemType.WorkItemType, projectArea, getWorkItemServer().findWorkItemTypes(projectArea, null),
            1));
        // work item workflow
        ICombinedWorkflowInfos combinedWorkflowInfo =
            getWorkItemServer().findCachedCombinedWorkflowInfos(projectArea);
        // Uses the cached combined workflow infos; for each workflow its actions, resolutions and
        // states come before the workflow entry itself.
        for (IWorkflowInfo workflowInfo : combinedWorkflowInfo.getWorkflowInfos()) {
            // actions
            for (Identifier<IWorkflowAction> identifier : workflowInfo.getAllActionIds()) {
                result.add(serializer.workflowAction(
                    identifier, workflowInfo, projectArea, 1));
            }
            // resolutions
            for (Identifier<IResolution> identifier : workflowInfo.getAllResolutionIds()) {
                result.add(serializer.workflowResolution(
                    identifier, workflowInfo, projectArea, 1));
            }
            // states
            for (Identifier<IState> identifier : workflowInfo.getAllStateIds()) {
                result.add(serializer.state(
                    identifier, workflowInfo, projectArea, 1));
            }
            // workflow
            result.add(serializer.workflowInfo(workflowInfo, projectArea, 1));
        }
        return result;
    }

    /**
     * Finds every configuration element of the given kind in the process store, adds one
     * collection entry listing them, then adds each element on its own. An empty list still yields
     * the collection entry.
     */
    private void piggyBackAllConfigurationElements(
        IProjectArea projectArea, WebUISerializer serializer, IPlanningItemStore.IPlanningProcessStore process,
        Collection<String> result, ItemType type)
        throws TeamRepositoryException
    {
        // ItemUtil maps the item type to the configuration class the lookup expects.
        List<? extends IConfigurationElement> elements = getPlanningCommon()
            .findConfigurationElements2(ItemUtil.getConfigurationType(type), process, null);
        result.add(serializer.collection(type, projectArea, elements, 1));
        for (IConfigurationElement element : elements) {
            result.add(serializer.configuration(element, projectArea, 1));
        }
    }
    
	/**
	 * Returns the allocation data for one plan: resource details, allocations and absences, plus
	 * contributors when flag bit 0 is unset.
	 */
	public ResultDTO getResourceAllocations(ResourceAllocationParameter params) throws TeamRepositoryException
	{
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getResourceAllocations"); //$NON-NLS-1$

		((IWebServiceGuardService) getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class,
				params._t);
		IPlanningItemStore itemStore = createSessionItemStore(perf);

		WebUISerializer serializer = new WebUISerializer(this, itemStore);

		// planId is turned into a plan record handle, and the resolver built from it supplies
		// every list added below.
		IIterationPlanRecordHandle planHandle = (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
		AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
		AllocationResolver allocationResolver = new AllocationResolver(resolveHelper);
		ResultDTO result = ProxyFactory.createResultDTO(params.flags);

		result.getItems().addAll(serializer.allocations(allocationResolver.fetchResourceDetails(), 2));
		result.getItems().addAll(serializer.allocations(allocationResolver.fetchAllocations(), 2));
		result.getItems().addAll(serializer.items(allocationResolver.fetchAbsences(), 2));
		// Contributors are serialized only when bit 0 of params.flags is clear; when it is set the
		// response holds no contributor items.
		if (!Flags.isSet(params.flags, 0))
		{
			result.getItems().addAll(serializer.items(allocationResolver.getContributors(), 2));
		}

		// buildDTOs runs only after every item has gone through the serializer, so the referenced
		// items cover everything serialized above.
		result.getReferencedItems().addAll(serializer.buildDTOs());
		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}

	/**
	 * Validates the call, creates the session store, checks planId and then hands the whole save
	 * to saveAllocations, which runs in a transaction.
	 */
	public ResultDTO postResourceAllocations(final PostResourceAllocationParams args) throws TeamRepositoryException
	{
		PerfMeter perf = PerfMeter.create(args.flags, fgLogger, "postResourceAllocations"); //$NON-NLS-1$
		
		((IWebServiceGuardService) getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, args._t);
		final IPlanningItemStore itemStore = createSessionItemStore(perf);

		// Check parameters		
		RestUtils.checkParameter(args.planId, new String[0]);
		
		// Every change in args is applied inside one transaction; an error thrown there leaves
		// this method before finish is called.
		ResultDTO result = saveAllocations(args, itemStore);
		
		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}

	/**
	 * Returns one serialized entry for each workflow in the project area's combined workflow
	 * infos.
	 */
	public ResultDTO postGetWorkflows(WorkflowsParams params) throws TeamRepositoryException
	{
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postGetWorkflows"); //$NON-NLS-1$

		IPlanningItemStore itemStore = createSessionItemStore(perf);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		ResultDTO result = ProxyFactory.createResultDTO(params.flags);

		IProjectAreaHandle projectAreaHandle = RestUtils.getProjectArea(params.projectAreaId);
		// Unlike the piggyback helper, this uses findCombinedWorkflowInfos instead of the cached
		// lookup.
		ICombinedWorkflowInfos combined = ((IWorkItemServer) getService(IWorkItemServer.class)).findCombinedWorkflowInfos(projectAreaHandle, null);
		for (IWorkflowInfo workflowInfo : combined.getWorkflowInfos())
		{
			result.getItems().add(serializer.workflowInfo(workflowInfo, projectAreaHandle, 2));
		}
		
		result.getReferencedItems().addAll(serializer.buildDTOs());
		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}

	/**
	 * Returns one serialized timelines entry for the given project area.
	 */
	public ResultDTO postGetTimelines(TimelinesParams params) throws TeamRepositoryException
	{
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postGetTimelines"); //$NON-NLS-1$

		IPlanningItemStore itemStore = createSessionItemStore(perf);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		ResultDTO result = ProxyFactory.createResultDTO(params.flags);

		IProjectAreaHandle projectAreaHandle = RestUtils.getProjectArea(params.projectAreaId);
		result.getItems().add(serializer.timelines(projectAreaHandle, 2));
		
		result.getReferencedItems().addAll(serializer.buildDTOs());
		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}

	/**
	 * Returns the path serialization for one team area; a missing teamAreaId is rejected before
	 * any store is created.
	 */
	public ResultDTO getTeamAreaPath(TeamAreaPathParams params) throws TeamRepositoryException
	{
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getTeamAreaPath"); //$NON-NLS-1$

		((IWebServiceGuardService) getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, params._t);
		if (params.teamAreaId == null)
		{
			throw new IllegalArgumentException();
		}

		IPlanningItemStore itemStore = createSessionItemStore(perf);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		ResultDTO result = ProxyFactory.createResultDTO(params.flags);

		// teamAreaId becomes a team area handle; the fetch below shows whether it really names a
		// team area.
		ITeamAreaHandle teamAreaHandle = (ITeamAreaHandle) RestUtils.createItemHandle(ITeamArea.ITEM_TYPE, params.teamAreaId);
		try
		{
			// If the fetched item is not an ITeamArea, the cast throws ClassCastException, which
			// is reported as the same IllegalArgumentException as a missing id.
			ITeamArea teamArea = (ITeamArea) serializer.getContext().fetchItem(teamAreaHandle, TeamAreaPathSerializable.PROFILE);
			result.getItems().add(serializer.teamAreaPath(teamArea, 2));
		}
		catch (ClassCastException e)
		{
			throw new IllegalArgumentException();
		}

		result.getReferencedItems().addAll(serializer.buildDTOs());
		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}

	/**
	 * For each given work item whose current state falls in the requested state group, returns its
	 * newest transition into a state of that group.
	 */
	public ResultDTO postGetStateTransition(StateTransitionParams params) throws TeamRepositoryException
	{
		PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postGetStateTransition"); //$NON-NLS-1$
		// Only the values 1, 2 and 4 are accepted; any other targetStateGroup is rejected before
		// any store is created.
		if (params.targetStateGroup != 1 && params.targetStateGroup != 4 && params.targetStateGroup != 2)
		{
			throw new IllegalArgumentException();
		}
		
		// A request for group 4 is widened to the mask 6 (4 | 2), so states of group 2 also count
		// as matches; requests for 1 or 2 stay as single bits.
		if(params.targetStateGroup == 4){
			params.targetStateGroup |= 2;
		}

		IPlanningItemStore itemStore = createSessionItemStore(perf);
		WebUISerializer serializer = new WebUISerializer(this, itemStore);
		ResultDTO result = ProxyFactory.createResultDTO(params.flags);

		// Each client handle string is parsed into an item handle, keeping the order of
		// params.handles.
		IItemHandle[] workItemHandles = new IItemHandle[params.handles.length];
		for (int i = 0; i < params.handles.length; i++)
		{
			workItemHandles[i] = RestUtils.createItemHandle(UIItemHandle.fromHandle(params.handles[i]));
		}

		// All work items are fetched in one call with the profile the work item serializer uses.
		List<IItem> workItems = serializer.getContext().fetchItems(Arrays.asList(workItemHandles), WorkItemSerializable.PROFILE);
		for (IItem item : workItems)
		{
			IWorkItem workItem = (IWorkItem) item;
			// Entries in the fetched list may be null; those are skipped with no output.
			if (workItem != null)
			{
				IWorkflowInfo workflowInfo = ((IWorkItemServer) getService(IWorkItemServer.class)).findWorkflowInfo(workItem, null);

				// The state group of the work item's current state decides whether the item is
				// looked at at all.
				int stateGroup = workflowInfo.getStateGroup(workItem.getState2());
				// A group passes when all its bits are inside the mask. With mask 6, group 2
				// passes (6 & 2 = 2) and group 1 fails (6 & 1 = 0). A group of 0 passes any mask.
				if ((params.targetStateGroup & stateGroup) == stateGroup)
				{
					// The transitions are copied into a new list, so removing entries through the
					// iterator changes only the copy.
					List<IStateTransition> allStateTransitions = new ArrayList<IStateTransition>(workItem.getStateTransitions().getAll());
					Iterator<IStateTransition> iter = allStateTransitions.iterator();
					while (iter.hasNext())
					{
						IStateTransition stateTransition = iter.next();
						Identifier<IState> targetStateId = stateTransition.getTargetStateId();
						int targetStateGroup = workflowInfo.getStateGroup(targetStateId);
						// Drops each transition whose target state group falls outside the mask,
						// by the same bit test as for the current state.
						if ((params.targetStateGroup & targetStateGroup) != targetStateGroup)
						{
							iter.remove();
						}
					}

					// newest transition first
					Collections.sort(allStateTransitions, new Comparator<IStateTransition>()
					{
						public int compare(IStateTransition o1, IStateTransition o2)
						{
							// Compares o2 with o1 to sort by transition date in descending order,
							// so index 0 holds the latest transition.
							return Long.compare(o2.getTransitionDate().getTime(), o1.getTransitionDate().getTime());
						}
					});
					// When no transition survives the filter, nothing is added for this work item.
					if (!allStateTransitions.isEmpty())
					{
						// Only the newest matching transition is serialized, tagged with the work
						// item's numeric id.
						result.getItems().add(serializer.stateTransition(allStateTransitions.get(0), workItem.getId(), 2));
					}
				}
			}
		}

		result.getReferencedItems().addAll(serializer.buildDTOs());
		ResultDTO finish = ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, finish);
		return finish;
	}
    
    /**
     * Runs the three save phases in one transaction and returns the serialized saved allocations,
     * plus any contributor newly added to the plan owner.
     */
    private ResultDTO saveAllocations(final PostResourceAllocationParams args, final IPlanningItemStore itemStore) throws TeamRepositoryException {
        
        // The inner runnable needs this service to build its serializer, so it is kept in a final
        // local.
        final PlanRestService service = this;
        return (ResultDTO) runInTransaction(false, new ITransactionRunnable<ResultDTO>() {
            public ResultDTO run() throws TeamRepositoryException
            {
                // Gathers the saved allocations of every contributor so they can be serialized
                // together after the loop.
                List<IWorkResourceDetails> savedAllocationsList = new ArrayList<IWorkResourceDetails>();
                ResultDTO result = ProxyFactory.createResultDTO(args.flags);
                WebUISerializer serializer = new WebUISerializer(service, itemStore);
                // The plan resolver gives the plan's owning process area and feeds the
                // AllocationResolver used when contributors are removed.
                AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(
                    (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, args.planId));
                IProcessArea planOwner = resolveHelper.getProcessArea();
                AllocationResolver allocationResolver = new AllocationResolver(resolveHelper);
                IResourcePlanningService resourcePlanningService = (IResourcePlanningService) getService(IResourcePlanningService.class);

                // contributor info cache
                Map<String, DTO_ContributorInfo> contribInfoMap = new HashMap<String, DTO_ContributorInfo>();

                // 1st phase : removal of deleted work assignments
                deleteAllocations(args.deletedAssignmentsIds, resourcePlanningService, itemStore);

                // Assignments are grouped by contributor id; the removal phase and the save loop
                // both read this map.
                Map<String, List<AllocationDTOParser>> parsedAllocationsMap = groupAllocationByContributor(args.assignments);

                // 2nd phase : delete contributors from the plan owner
                planOwner = removeContributors(args.deletedContributorsIds, planOwner, parsedAllocationsMap, allocationResolver,
                    itemStore);

                // 3rd  phase : deal with all assignments which changed/has been added.
                for (String contributorId : parsedAllocationsMap.keySet())
                {
                    // Turns true when any of this contributor's allocations is owned by the plan
                    // owner.
                    boolean memberCheck = false;
                    
                    List<AllocationDTOParser> allocations = parsedAllocationsMap.get(contributorId);
                    for (AllocationDTOParser allocation : allocations)
                    {
                        // Ownership is found by comparing the allocation owner string with the
                        // plan owner's item UUID as a string.
                        if (allocation.getOwner().equals(planOwner.getItemId().getUuidValue().toString()))
                        {
                            memberCheck=true;
                        }
                    }

                    IContributorHandle currentContributor = getContributorHandle(contributorId);
                    // A contributor is added as a member only if an allocation is owned by the
                    // plan owner and they are not already a member; the returned process area
                    // replaces planOwner for later iterations.
                    if (!planOwner.hasMember(currentContributor) && memberCheck)
                    {
                        planOwner = modifyProcessArea(planOwner, currentContributor, true, itemStore);
                        // Each contributor added here is also returned to the client as an item.
                        result.getItems().add(serializer.item(currentContributor, 2));
                    }

                    DTO_ContributorInfo contributorInfo = getContributorInfo2(contributorId, contribInfoMap);

                    // A new save handler is made per contributor; its saved allocations are read
                    // right after its save.
                    AllocationSaveHandler ash = new AllocationSaveHandler(resourcePlanningService);
                    OperationReportDTO resultDTO = ash.saveWorkAssignments(parsedAllocationsMap.get(contributorId), contributorInfo);

                    // fail the transaction when saving reported an error
                    if (resultDTO != null
                            && IStatus.ERROR ==
                                resultDTO.getSeverity())
                    {
                        TeamRepositoryException tre = new TeamRepositoryException(
                                (String)resultDTO.getMessages().get(0));
                        // The exception is given an empty stack trace before it is thrown.
                        StackTraceElement[] trace = new StackTraceElement[0];
                        tre.setStackTrace(trace);
                        throw tre;
                    }
                    
                    IWorkResourceDetails[] savedAllocations = ash.getSavedAllocations();

                    // A null or empty result from the handler adds nothing to the collected list.
                    if (savedAllocations != null)
                    {
                        if (savedAllocations.length > 0)
                        {
                            for (int i = 0; i < savedAllocations.length; i++)
                            {
                                savedAllocationsList.add(savedAllocations[i]);
                            }

                        }
                    }
                }

                // All saved allocations are serialized at once, and buildDTOs then adds what they
                // and any new contributor items referenced.
                result.getItems().addAll(serializer.allocations(savedAllocationsList, 2));
                result.getReferencedItems().addAll(serializer.buildDTOs());
                return result;
            }
        });
    }

}
