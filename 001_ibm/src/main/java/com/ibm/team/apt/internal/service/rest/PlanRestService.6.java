/*
 * Answers plan REST requests by turning the iteration plan record named by params.planId into
 * result DTOs for a web UI. Each public method follows the same path: create a PerfMeter, open a
 * session item store, wrap it in a WebUISerializer, build a plan handle, and get an
 * AbstractPlanResolveHelper for it from the serializer context. The helper supplies the plan type,
 * project and process areas, categories, views and plan items. The serializer turns each of these
 * into a string entry in the result's items, and buildDTOs adds the referenced DTOs. Private
 * helpers share the configuration, attribute and custom-iteration steps, and the meter's results
 * are appended just before each result is returned.
 */
package com.ibm.team.apt.internal.service.rest;
import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.Flags;
import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.internal.common.InvalidConfigurationException;
import com.ibm.team.apt.internal.common.plantype.IAttributeDefinitionDescriptor;
import com.ibm.team.apt.internal.common.plantype.IFilterDescription;
import com.ibm.team.apt.internal.common.plantype.IParameter;
import com.ibm.team.apt.internal.common.plantype.IPlanModeDescription;
import com.ibm.team.apt.internal.common.plantype.ISharedPlanMode;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.rest.dto.PlanEditorResultDTO;
import com.ibm.team.apt.internal.common.rest.dto.RestFactory;
import com.ibm.team.apt.internal.common.rest.dto.UIItemHierarchyDTO;
import com.ibm.team.apt.internal.common.rest.dto.UIItemMappingDTO;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.util.ItemHashMap;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.rest.serialize.AbstractItemHierarchySerialzable;
import com.ibm.team.apt.internal.service.rest.serialize.AbstractItemMappingSerialzable;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.rest.serialize.items.AllParentsSerializable;
import com.ibm.team.apt.internal.service.tools.AbstractPlanResolveHelper;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.rtc.internal.common.service.IWebServiceGuardService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ICategory;
import com.ibm.team.workitem.common.model.IWorkItemHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each request builds its own item store, serializer and resolve helper, so no request state is
 * kept in fields between calls.
 */
public class PlanRestService extends AbstractPlanService implements IPlanRestService {

    /**
     * Shared logger handed to every PerfMeter.create call, so timing output for all endpoints goes
     * to one category.
     */
    private static final Log fgLogger= LogFactory.getLog(PlanRestService.class);

    /**
     * Returns the plan record itself followed by its plan type configuration. Referenced DTOs
     * gathered by the serializer are attached, but the result is not passed through
     * ProxyFactory.finish here.
     */
    public ResultDTO getPlan2(PlanParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getPlan2"); //$NON-NLS-1$

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        WebUISerializer serializer= new WebUISerializer(this, itemStore, perf);

        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);
        // The process store is keyed by the helper's project area; its own project area is what
        // the configuration entry below is built against.
        IPlanningItemStore.IPlanningProcessStore process= serializer.getContext().getItemStore().getProcessStore(resolveHelper.getProjectArea(), null);

        ResultDTO result= ProxyFactory.createResultDTO(params.flags);
        // When Flags.isNotSet(params.flags, 1) holds, 2 is OR-ed in, so an input of 0 becomes 2
        // and 4 becomes 6. Otherwise the caller's value passes through unchanged.
        int flags= Flags.isNotSet(params.flags, 1) ? params.flags | 2 : params.flags;
        // The order matters to clients reading items by position: the plan item is always first
        // and the configuration second.
        result.getItems().add(serializer.item(planHandle, flags));
        result.getItems().add(serializer.configuration(resolveHelper.getPlanType(), process.getProjectArea(), flags));
        // Called after the serializer calls above, so the referenced DTOs it returns can cover
        // what those calls touched.
        result.getReferencedItems().addAll(serializer.buildDTOs());

        PerfMeter.appendResults(perf, result);
        return result;
    }

    /**
     * Serializes only the plan's root category, found through the resolve helper, with a fixed
     * flag value of 2 instead of the caller's flags.
     */
    public ResultDTO getRootCategory(PlanParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getRootCategory"); //$NON-NLS-1$

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        WebUISerializer serializer= new WebUISerializer(this, itemStore, perf);

        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);

        ResultDTO result= ProxyFactory.createResultDTO(params.flags);
        result.getItems().add(serializer.item(resolveHelper.findRootCategory(), 2));
        result.getReferencedItems().addAll(serializer.buildDTOs());

        PerfMeter.appendResults(perf, result);
        return result;
    }

    /**
     * Builds the full editor payload. The plan configuration comes first, then the plan type, tabs
     * and every built-in and shared plan mode, all collected into a PlanEditorResultDTO rather
     * than a plain ResultDTO.
     */
    public PlanEditorResultDTO getPlanEditorConfiguration(PlanEditorParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getPlanConfiguration"); //$NON-NLS-1$

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        WebUISerializer serializer= new WebUISerializer(this, itemStore, perf);

        PlanEditorResultDTO result= RestFactory.eINSTANCE.createPlanEditorResultDTO();
        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);
        IPlanningItemStore.IPlanningProcessStore process= serializer.getContext().getItemStore().getProcessStore(resolveHelper.getProjectArea(), null);
        IProjectArea projectArea= resolveHelper.getProjectArea();
        // Same flag adjustment as in getPlan2; only the configuration step below receives it,
        // while the editor details use their own fixed flags.
        int flags= Flags.isNotSet(params.flags, 1) ? params.flags | 2 : params.flags;

        // Runs first because it throws InvalidConfigurationException when the plan has no team
        // area categories, which aborts the request before any editor details are serialized.
        resolvePlanConfiguration(params.planModeId, serializer, resolveHelper, process, result, flags);
        resolvePlanEditorDetails(serializer, result, planHandle, resolveHelper, process, projectArea);

        result.getReferencedItems().addAll(serializer.buildDTOs());

        // The cast back is needed because finish is typed to return ResultDTO.
        PlanEditorResultDTO finish= (PlanEditorResultDTO) ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, finish);
        return finish;
    }

    /**
     * Returns the plan type configuration followed by the requested or default plan view, the
     * attribute descriptors, the scheduler and the filter descriptions. It fails with
     * InvalidConfigurationException when no team area categories exist.
     */
    public ResultDTO getPlanConfiguration(PlanConfigParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getPlanConfiguration"); //$NON-NLS-1$

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        WebUISerializer serializer= new WebUISerializer(this, itemStore, perf);

        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);
        IPlanningItemStore.IPlanningProcessStore process= serializer.getContext().getItemStore().getProcessStore(resolveHelper.getProjectArea(), null);

        ResultDTO result= ProxyFactory.createResultDTO(params.flags);
        int flags= Flags.isNotSet(params.flags, 1) ? params.flags | 2 : params.flags;
        result.getItems().add(serializer.configuration(resolveHelper.getPlanType(), resolveHelper.getProjectArea(), flags));

        resolvePlanConfiguration(params.planModeId, serializer, resolveHelper, process, result, flags);

        result.getReferencedItems().addAll(serializer.buildDTOs());
        ResultDTO finish= ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, finish);
        return finish;
    }

    public ResultDTO getPlanItems(PlanItemsParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getPlanItems"); //$NON-NLS-1$
        // The call is checked by the guard service against params._t before any store or
        // serializer is created.
        getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        WebUISerializer serializer= new WebUISerializer(this, itemStore, perf);
        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);

        // Falls back to the default view when no id was passed or the id does not resolve. The
        // view only decides whether parents are loaded, through hasParentHierarchy.
        IPlanModeDescription planView= null;
        if (RestUtils.isParameterSet(params.planViewId))
            planView= resolveHelper.fetchPlanView(params.planViewId);
        if (planView == null)
            planView= resolveHelper.fetchDefaultPlanView();

        ResultDTO result= loadPlanItems(serializer, resolveHelper, resolveHelper.hasParentHierarchy(planView), params.flags);
        ResultDTO finish= ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, finish);
        return finish;
    }

    /**
     * Same as getPlanItems, but always loads the parent work items, whatever view is configured.
     */
    public ResultDTO getPlanItemsWithParents(PlanItemsWithParentsParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getPlanItemsWithParents"); //$NON-NLS-1$
        getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        WebUISerializer serializer= new WebUISerializer(this, itemStore, perf);
        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);

        ResultDTO result= loadPlanItems(serializer, resolveHelper, true, params.flags);
        ResultDTO finish= ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, finish);
        return finish;
    }

    /**
     * Shared loader for the two plan item endpoints. It receives the caller's raw flags, without
     * the 1/2 adjustment applied elsewhere.
     */
    private ResultDTO loadPlanItems(WebUISerializer serializer, AbstractPlanResolveHelper resolveHelper, boolean includeParents, int flags) throws TeamRepositoryException {
        ResultDTO result= ProxyFactory.createResultDTO(flags);
        IPlanningItemStore.IPlanningProcessStore process= serializer.getContext().getItemStore().getProcessStore(resolveHelper.getProjectArea(), null);
        // Must run before fetchPlanItems2 so that the helper knows the custom iteration attribute
        // id, if the plan type defines one.
        fetchAndSetCustomIteration(resolveHelper, process);
        // With no team area categories, an empty result is returned with no items and no
        // referenced DTOs; it is not an error here, unlike resolvePlanConfiguration.
        if (resolveHelper.fetchTeamAreaCategories().isEmpty()) {
            // No categories available
            return result;
        }
        // Only fetch the work items if we actually have something to fetch for (e.g. categories in team areas).
        Collection<AbstractPlanResolveHelper.PlanItemInfo> planItemInfos= resolveHelper.fetchPlanItems2();
        for (AbstractPlanResolveHelper.PlanItemInfo planItemInfo : planItemInfos) {
            // Each plan item is serialized with the fixed value 66, ignoring the caller's flags.
            result.getItems().add(serializer.planItemInfo(planItemInfo, 66));
        }

        // The all-parents entry is added to items, and its serialized parent data is added as a
        // single referenced item built from the same planItemInfos, so parents match the loaded
        // items.
        if (includeParents) {
            // The collection Parents are the parent work items.
            AllParentsSerializable allParentsSerializable= new AllParentsSerializable(serializer.getContext(), resolveHelper.getPlanRecordHandle());

            result.getItems().add(serializer.allParents(resolveHelper.getPlanRecordHandle(), 1));
            result.getReferencedItems().add(allParentsSerializable.serializeParentsFromPlanItemInfos(serializer.getContext(), planItemInfos, resolveHelper, flags));
        }
        // Referenced DTOs are built only when Flags.isNotSet(flags, 1) holds; otherwise the result
        // carries just the item entries.
        if (Flags.isNotSet(flags, 1))
            result.getReferencedItems().addAll(serializer.buildDTOs());

        return result;
    }

    /**
     * Resolves parents for an explicit list of work item handles sent by the client, instead of
     * the plan's own items. The output shape is the same as the parents part of loadPlanItems.
     */
    public ResultDTO postGetParentItems(ParentItemsParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "postGetParentItems"); //$NON-NLS-1$
        getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        WebUISerializer serializer= new WebUISerializer(this, itemStore, perf);

        ResultDTO result= ProxyFactory.createResultDTO(params.flags);

        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);
        // Each incoming handle string goes through UIItemHandle.fromHandle and
        // RestUtils.createItemHandle, then is cast to a work item handle. An empty handles array
        // gives an empty list, and parents are then serialized for nothing.
        List<IWorkItemHandle> workItemHandles= new ArrayList(params.handles.length);
        for (int i= 0; i < params.handles.length; i++) {
            workItemHandles.add((IWorkItemHandle) RestUtils.createItemHandle(UIItemHandle.fromHandle(params.handles[i])));
        }

        // The collection Parents are the parent work items.
        AllParentsSerializable allParentsSerializable= new AllParentsSerializable(serializer.getContext(), resolveHelper.getPlanRecordHandle());

        result.getItems().add(serializer.allParents(resolveHelper.getPlanRecordHandle(), 1));
        result.getReferencedItems().add(allParentsSerializable.serializeParentsFromWorkItemHandles(serializer.getContext(), workItemHandles, resolveHelper, params.flags));

        // As in loadPlanItems, referenced DTOs are included only when Flags.isNotSet(params.flags,
        // 1) holds.
        if (Flags.isNotSet(params.flags, 1))
            result.getReferencedItems().addAll(serializer.buildDTOs());

        ResultDTO finish= ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, finish);
        return finish;
    }

    /**
     * Returns process context for the plan, such as areas, iterations, categories and work item
     * types, as item entries with their referenced DTOs.
     */
    public ResultDTO getPlanExtraData(PlanParams params) throws TeamRepositoryException {
        PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getPlanExtraData"); //$NON-NLS-1$
        getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);

        IPlanningItemStore itemStore= createSessionItemStore(perf);
        // Unlike the other endpoints, this serializer is created without the PerfMeter.
        WebUISerializer serializer= new WebUISerializer(this, itemStore);

        IIterationPlanRecordHandle planHandle= (IIterationPlanRecordHandle) RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        AbstractPlanResolveHelper resolveHelper= serializer.getContext().getPlanResolver(planHandle);

        Collection<String> references= piggyBackPlanExtraData(resolveHelper, serializer);
        ResultDTO result= ProxyFactory.createResultDTO(params.flags);
        result.getItems().addAll(references);
        result.getReferencedItems().addAll(serializer.buildDTOs());
        ResultDTO finish= ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, finish);
        return finish;
    }

    /**
     * Switches the serializer to resolve full hierarchies for hierarchy and mapping DTOs, then
     * serializes the plan's process context with flag 2. The returned strings keep this order:
     * project area, iteration, development line, process area, iteration hierarchy, process area
     * hierarchy, process-area-to-category mapping, unassigned category and work item types.
     */
    private Collection<String> piggyBackPlanExtraData(AbstractPlanResolveHelper resolveHelper, WebUISerializer serializer) throws TeamRepositoryException {
        // These options must be set before the hierarchy and mapping calls below, because they
        // change how those DTO classes are serialized by this serializer.
        serializer.setOption(UIItemHierarchyDTO.class, AbstractItemHierarchySerialzable.RESOLVE_HIERARCHY, Boolean.TRUE);
        serializer.setOption(UIItemMappingDTO.class, AbstractItemMappingSerialzable.RESOLVE_HIERARCHY, Boolean.TRUE);
        Collection<String> processItems= new ArrayList<String>();
        processItems.add(serializer.item(resolveHelper.getProjectArea(), 2));
        processItems.add(serializer.item(resolveHelper.fetchIteration(), 2));
        processItems.add(serializer.item(resolveHelper.fetchDevelopmentLine(), 2));
        processItems.add(serializer.item(resolveHelper.getProcessArea(), 2));
        processItems.add(serializer.hierarchy(ItemType.Iteration, resolveHelper.fetchDevelopmentLine(), 2));
        processItems.add(serializer.hierarchy(ItemType.ProcessArea, resolveHelper.getProcessArea(), 2));
        processItems.add(serializer.mapping(ItemType.ProcessArea, ItemType.Category, resolveHelper.getProcessArea(), 2));
        // The unassigned category is looked up through the work item server using the default
        // category profile.
        processItems.add(serializer.item(getWorkItemServer().findUnassignedCategory(resolveHelper.getProjectArea(), ICategory.DEFAULT_PROFILE, null), 2));
        processItems.add(serializer.collection(ItemType.WorkItemType, resolveHelper.getProjectArea(), getWorkItemServer().findWorkItemTypes(resolveHelper.getProjectArea(), null), 2));
        return processItems;
    }

    /**
     * Adds the plan type configuration with flag 1 and the tab configurations. Every plan mode of
     * the plan type goes into planModes as a configuration and into items as a lean plan view, and
     * shared plan modes are then appended to planModes after the built-in ones.
     */
    private void resolvePlanEditorDetails(WebUISerializer serializer, PlanEditorResultDTO result, IIterationPlanRecordHandle planHandle, AbstractPlanResolveHelper resolveHelper, IPlanningItemStore.IPlanningProcessStore process, IProjectArea projectArea) throws TeamRepositoryException {
        result.getItems().add(serializer.configuration(resolveHelper.getPlanType(), resolveHelper.getProjectArea(), 1));
        addTabConfigurations(planHandle, serializer, process, result);
        for (IPlanModeDescription planMode : resolveHelper.getPlanType().getPlanModes()) {
            result.getPlanModes().add(serializer.configuration(planMode, projectArea, 1));
            result.getItems().add(serializer.leanPlanView(planMode, resolveHelper.getProjectArea(), 2));
        }
        List<ISharedPlanMode> sharedPlanModes= resolveHelper.fetchSharedPlanModes();
        for (ISharedPlanMode planMode : sharedPlanModes) {
            result.getPlanModes().add(serializer.sharedPlanMode(planMode, projectArea, 2));
        }
    }

    /**
     * Common configuration step for the editor and configuration endpoints. It fixes the custom
     * iteration attribute, requires at least one team area category, then adds the plan view,
     * attributes, scheduler and filter descriptions to the result in that order.
     */
    private void resolvePlanConfiguration(String planModeId, WebUISerializer serializer, AbstractPlanResolveHelper resolveHelper, IPlanningItemStore.IPlanningProcessStore process, ResultDTO result, int flags) throws TeamRepositoryException {
        fetchAndSetCustomIteration(resolveHelper, process);
        List<ICategory> categories= resolveHelper.fetchTeamAreaCategories();
        // No categories means the plan cannot be shown. The error text is chosen by whether the
        // process area is a project area and names it through the server label provider.
        if (categories.isEmpty()) {
            IProcessArea processArea= resolveHelper.getProcessArea();
            String message;
            if (processArea instanceof IProjectArea)
                message= NLS.bind(Messages.getServerString("PlanRestService.ERR_NO_CATEGORIES_FOR_TEAM"), serializer.getContext().getServerLabelProvider().getText(processArea)); //$NON-NLS-1$
            else
                message= NLS.bind(Messages.getServerString("PlanRestService.ERR_NO_CATEGORIES_FOR_PROJECT"), serializer.getContext().getServerLabelProvider().getText(processArea)); //$NON-NLS-1$
            throw new InvalidConfigurationException(message);
        }
        resolveRequestedPlanView(planModeId, serializer, resolveHelper, result, flags);
        result.getItems().addAll(resolveAttributes(serializer, resolveHelper, process, flags));
        result.getItems().add(serializer.configuration(resolveHelper.getPlanType().getScheduler(), resolveHelper.getProjectArea(), flags));
        result.getItems().add(serializer.collection(ItemType.FilterDesc, resolveHelper.getProjectArea(), getPlanningCommon().findConfigurationElements2(IFilterDescription.class, process, null), flags));
    }

    /**
     * Sets the helper's custom iteration attribute id only when the plan type names a custom
     * iteration attribute and no id is set yet. A second call on the same helper, as loadPlanItems
     * and resolvePlanConfiguration may make, then does nothing.
     */
    private void fetchAndSetCustomIteration(AbstractPlanResolveHelper resolveHelper, IPlanningItemStore.IPlanningProcessStore process) throws TeamRepositoryException {
        if (resolveHelper.getPlanType().getCustomIterationAttribute() != null && resolveHelper.getCustomIterationAttributeId() == null) {
            IAttributeDefinitionDescriptor customIterationAttribute= (IAttributeDefinitionDescriptor) getPlanningCommon().findConfigurationElement2(IAttributeDefinitionDescriptor.class, resolveHelper.getPlanType().getCustomIterationAttribute(), process, null);
            if (customIterationAttribute != null) {
                // The id comes from the descriptor parameter keyed "attribute"; if several such
                // parameters exist, the last one wins. A missing descriptor leaves the id unset.
                for (IParameter param : customIterationAttribute.getParameters()) {
                    if (param.getKey().equals("attribute")) //$NON-NLS-1$
                        resolveHelper.setCustomIterationAttributeId(param.getValue());
                }
            }
        }
    }

    /**
     * Adds the view named by planViewId, or the default view when the id is not set or not found.
     * If neither exists, nothing is added and no error is raised.
     */
    private void resolveRequestedPlanView(String planViewId, WebUISerializer serializer, AbstractPlanResolveHelper resolveHelper, ResultDTO result, int flags) throws TeamRepositoryException {
        IPlanModeDescription planView= null;
        if (RestUtils.isParameterSet(planViewId))
            planView= resolveHelper.fetchPlanView(planViewId);
        if (planView == null)
            planView= resolveHelper.fetchDefaultPlanView();
        if (planView != null) {
            result.getItems().add(serializer.configuration(planView, resolveHelper.getProjectArea(), flags));
        }
    }

    /**
     * Serializes every attribute definition descriptor in the process store. Unless flag 32 is
     * set, it also gathers each descriptor's dependent data into the same list and appends the
     * collected link types as one collection at the end.
     */
    private Collection<String> resolveAttributes(WebUISerializer serializer, AbstractPlanResolveHelper resolveHelper, IPlanningItemStore.IPlanningProcessStore process, int flags) throws TeamRepositoryException {
        Collection<String> result= new ArrayList<String>();
        ItemHashMap<IItemHandle, IAttribute> workItemAttrsMap= new ItemHashMap();
        // With flag 32 set, the work item attribute map stays empty and
        // collectAttributeRelatedData is never called, so only the descriptor configurations are
        // returned.
        if (!Flags.isSet(flags, 32)) {
            List<IAttribute> attributes= serializer.getContext().getWorkItemService().findAttributes(resolveHelper.getProjectArea(), null);
            for (IAttribute attribute : attributes) {
                // Keyed by item handle through ItemHashMap, so the attribute-related step can look
                // up a work item attribute by its handle.
                workItemAttrsMap.put(attribute.getItemHandle(), attribute);
            }
        }
        Collection<ILinkType> linkTypes= new ArrayList<ILinkType>();

        for (IAttributeDefinitionDescriptor attribute : getPlanningCommon().findConfigurationElements2(IAttributeDefinitionDescriptor.class, process, null)) {
            result.add(serializer.configuration(attribute, resolveHelper.getProjectArea(), flags));
            if (!Flags.isSet(flags, 32)) {
                // Gathers the data the attribute depends on, such as link types and work item attributes.
                collectAttributeRelatedData(serializer, attribute, result, linkTypes, workItemAttrsMap, flags);
            }
        }
        // Link types are filled only by collectAttributeRelatedData; with flag 32 set, or when no
        // descriptor adds any, no LinkType collection entry is emitted.
        if (!linkTypes.isEmpty()) {
            result.add(serializer.collection(ItemType.LinkType, resolveHelper.getProjectArea(), linkTypes, flags));
        }
        return result;
    }

}
