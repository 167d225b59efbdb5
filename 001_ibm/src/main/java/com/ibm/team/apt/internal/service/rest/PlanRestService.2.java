/*
 * Serves iteration plan data to a web client over REST, and saves plan links. Each public method
 * follows one sequence: create a PerfMeter, validate the call with the web service guard using
 * params._t, open a session item store, and wrap it in a WebUISerializer whose context resolves
 * the plan. It then adds serialized items to a ResultDTO and, if requested, appends the referenced
 * DTOs that the serializer gathered. Last, it finishes the result and records timings. buildDTOs
 * must run after every serializer call, because only items serialized before it are collected.
 * postPlanModel is the only method that writes: it rebuilds plan links from JSON and saves a
 * working copy of the plan record.
 */
package com.ibm.team.apt.internal.service.rest;

import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.Flags;
import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.internal.common.IPlanningCommon;
import com.ibm.team.apt.internal.common.InvalidConfigurationException;
import com.ibm.team.apt.internal.common.plantype.IAttributeDefinitionDescriptor;
import com.ibm.team.apt.internal.common.plantype.IParameter;
import com.ibm.team.apt.internal.common.plantype.IPlanModeDescription;
import com.ibm.team.apt.internal.common.plantype.IPlanType;
import com.ibm.team.apt.internal.common.plantype.ISharedPlanMode;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.wiki.IWikiPage;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.calm.PlanReferences;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.tools.AbstractPlanResolveHelper;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.rtc.internal.common.service.IWebServiceGuardService;
import com.ibm.team.workitem.common.model.ICategory;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * REST entry points for reading and updating iteration plans, their plan modes and their items.
 */
public class PlanRestService extends AbstractPlanService implements IPlanRestService{

    /**
     * Shared by every PerfMeter created here, so timings from all endpoints go to one log
     * category.
     */
    private static final Log fgLogger = LogFactory.getLog(PlanRestService.class);

    /**
     * Serializes the built-in modes of the plan's type and then the resolver's shared plan modes,
     * both against the resolved plan's project area.
     */
    @Override
    public ResultDTO getPlanModes(PlanModesParams params) throws TeamRepositoryException {
        PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getPlanModes");
        ((IWebServiceGuardService)getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, params._t);
        IPlanningItemStore itemStore = createSessionItemStore(perf);
        ResultDTO result = ProxyFactory.createResultDTO(params.flags);
        // params.planId is a raw id string, so it is wrapped as a handle of the plan record item
        // type before the resolver can load it.
        IIterationPlanRecordHandle planHandle = (IIterationPlanRecordHandle)RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, params.planId);
        WebUISerializer serializer = new WebUISerializer(this, itemStore);
        AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
        IPlanModeDescription[] planModes = resolveHelper.getPlanType().getPlanModes();
        for (IPlanModeDescription planMode : planModes) {
            result.getItems().add(serializer.configuration(planMode, resolveHelper.getProjectArea(), 66));
        }
        List<ISharedPlanMode> sharedPlanModes = resolveHelper.fetchSharedPlanModes();
        for (ISharedPlanMode sharedPlanMode : sharedPlanModes) {
            result.getItems().add(serializer.sharedPlanMode(sharedPlanMode, resolveHelper.getProjectArea(), 66));
        }
        // Referenced items are built only when flag bit 1 is clear; otherwise the response holds
        // only the top-level items.
        if (Flags.isNotSet(params.flags, 1)) {
            result.getReferencedItems().addAll(serializer.buildDTOs());
        }
        // finish may return a different object, so the reassigned result is the one timed and
        // returned.
        result = ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, result);
        return result;
    }

    /**
     * Accepts only a PlanRecord handle and checks that the client's copy is not stale. If links
     * are sent, it replaces the plan's links, then saves and returns the saved record serialized.
     */
    @Override
    public ResultDTO postPlanModel(ModifiedPlanParams params) throws TeamRepositoryException {
        PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postPlanModel");
        ((IWebServiceGuardService)getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, params._t);
        ResultDTO result = ProxyFactory.createResultDTO(params.flags);
        IPlanningItemStore itemStore = createSessionItemStore(perf);
        IUIItemHandle<IUIItem> handle = UIItemHandle.fromHandle(params.planHandle);
        // Any other item type is rejected before anything is loaded or changed.
        if (!handle.getType().equals(ItemType.PlanRecord)) {
            throw new TeamRepositoryException("postPlanModel does not support handle - " + handle.getType());
        }
        IIterationPlanRecordHandle planHandle = (IIterationPlanRecordHandle)RestUtils.createItemHandle(IIterationPlanRecord.ITEM_TYPE, handle.getItemId());
        WebUISerializer serializer = new WebUISerializer(this, itemStore);
        AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
        IIterationPlanRecord planItem = resolveHelper.getPlanRecord();
        // Runs before the links are parsed, so a stale request fails without touching references.
        checkForStaleData(planItem, handle);
        PlanReferences planReferences = null;
        // When no links are sent, planReferences stays null and is passed to save as null.
        if (params.serializedPlanLinks != null) {
            // Every link type the plan already has starts with an empty list. A type the client
            // omits is therefore cleared, and a type outside this map is rejected. For example,
            // two entries of type A and none of type B leave A with two references and B with
            // none.
            HashMap<ILinkType, List<IReference>> newReferences = new HashMap<ILinkType, List<IReference>>();
            planReferences = resolveHelper.getPlanReferences();
            Collection<ILinkType> linkTypes = planReferences.getLinkTypes();
            for (ILinkType linkType : linkTypes) {
                newReferences.put(linkType, new ArrayList<IReference>());
            }
            // References are set only after every entry has parsed. An invalid entry therefore
            // throws and leaves planReferences unchanged.
            JSONArray modifiedPlanLinks = RestUtils.getArray(params.serializedPlanLinks);
            for (int i = 0; i < modifiedPlanLinks.size(); ++i) {
                try {
                    JSONObject entry = (JSONObject)modifiedPlanLinks.get(i);
                    String linkTypeId = RestUtils.getString(entry, "linkTypeId");
                    String linkURI = RestUtils.getString(entry, "uri");
                    String comment = RestUtils.getString(entry, "comment");
                    // All three fields are required; a null comment is rejected as well, not
                    // defaulted.
                    if (linkTypeId == null || linkURI == null || comment == null) {
                        throw new TeamRepositoryException("Invalid reference parameters for postPlanModel");
                    }
                    // There are two separate checks: the id must be known to the registry, and the
                    // type must be one the plan itself has.
                    ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
                    if (linkType == null) {
                        throw new TeamRepositoryException(NLS.bind("Invalid link type: {0}", linkTypeId, new Object[0]));
                    }
                    List<IReference> refs = newReferences.get(linkType);
                    if (refs == null) {
                        throw new TeamRepositoryException(NLS.bind("Invalid link type: {0}", linkType, new Object[0]));
                    }
                    refs.add(IReferenceFactory.INSTANCE.createReferenceFromURI(new URI(linkURI), comment));
                }
                catch (URISyntaxException e) {
                    throw new TeamRepositoryException("Invalid reference uri for postPlanModel", e);
                }
            }
            for (Map.Entry<ILinkType, List<IReference>> entry : newReferences.entrySet()) {
                planReferences.setReferences(entry.getKey(), entry.getValue());
            }
        }
        // save receives a working copy of the loaded record, its owner and no wiki pages.
        IIterationPlanRecord plan = (IIterationPlanRecord)planItem.getWorkingCopy();
        IIterationPlanRecord newPlan = this.save(plan.getOwner(), plan, planReferences, params.ignoreBackLinkProblems, itemStore, new IWikiPage[0]).getIterationPlanRecord();
        // The record returned by save is the one serialized, not the working copy.
        result.getItems().add(serializer.item(newPlan, 2));
        if (Flags.isNotSet(params.flags, 1)) {
            result.getReferencedItems().addAll(serializer.buildDTOs());
        }
        result = ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, result);
        return result;
    }

    /**
     * Exposes the iteration plan service through the IPlanningCommon interface, for the plan type
     * and configuration lookups below.
     */
    private IPlanningCommon getPlanningCommon() {
        return this.getIterationPlanService();
    }

    /**
     * Returns, in this order: the plan type's configuration, every attribute definition descriptor
     * of the project's process, one entry per plan item, and the scheduler configuration. It fails
     * with InvalidConfigurationException when no categories are found.
     */
    @Override
    public ResultDTO getPlanModel2(PlanModelParams2 params) throws TeamRepositoryException {
        PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "getPlanModel2");
        ((IWebServiceGuardService)getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, params._t);
        IPlanningItemStore itemStore = createSessionItemStore(perf);
        IIterationPlanRecordHandle planHandle = (IIterationPlanRecordHandle)RestUtils.createItemHandle(params.h);
        WebUISerializer serializer = new WebUISerializer(this, itemStore, perf);
        AbstractPlanResolveHelper resolveHelper = serializer.getContext().getPlanResolver(planHandle);
        ResultDTO result = ProxyFactory.createResultDTO(params.flags);
        // This process store for the plan's project area is used for both the plan type lookup and
        // the descriptor lookup.
        IPlanningItemStore.IPlanningProcessStore process = serializer.getContext().getItemStore().getProcessStore(resolveHelper.getProjectArea(), null);
        IPlanType planType = this.getPlanningCommon().findPlanType2(process, resolveHelper.getPlanRecord().getPlanType(), null);
        result.getItems().add(serializer.configuration(planType, resolveHelper.getProjectArea(), 2));
        List<IAttributeDefinitionDescriptor> descriptors = this.getPlanningCommon().findConfigurationElements2(IAttributeDefinitionDescriptor.class, process, null);
        for (IAttributeDefinitionDescriptor descriptor : descriptors) {
            result.getItems().add(serializer.configuration(descriptor, resolveHelper.getProjectArea(), 1));
            // Each descriptor is serialized before this check. The resolver's custom iteration
            // attribute id is filled in only when the plan type names a custom attribute, the
            // resolver has no id yet, and this descriptor's id matches that name.
            if (planType.getCustomIterationAttribute() == null || resolveHelper.getCustomIterationAttributeId() != null || !descriptor.getId().equals(planType.getCustomIterationAttribute())) continue;
            // If the matching descriptor has several "attribute" parameters, the last one wins.
            // Once the id is set, later descriptors skip this block because the resolver's id is
            // no longer null.
            for (IParameter param : descriptor.getParameters()) {
                if (!param.getKey().equals("attribute")) continue;
                resolveHelper.setCustomIterationAttributeId(param.getValue());
            }
        }
        // The category check comes before fetchPlanItems, so a misconfigured area yields no plan
        // items at all.
        List<ICategory> categories = resolveHelper.fetchTeamAreaCategories();
        if (categories.isEmpty()) {
            String message;
            IProcessArea processArea = resolveHelper.getProcessArea();
            // The message key depends on whether the resolved process area is a project area. Both
            // keys get the area's label from the server label provider.
            if (processArea instanceof IProjectArea) {
                message = NLS.bind(Messages.getServerString("PlanRestService.ERR_NO_CATEGORIES_FOR_TEAM"), serializer.getContext().getServerLabelProvider().getText(processArea), new Object[0]);
            } else {
                message = NLS.bind(Messages.getServerString("PlanRestService.ERR_NO_CATEGORIES_FOR_PROJECT"), serializer.getContext().getServerLabelProvider().getText(processArea), new Object[0]);
            }
            throw new InvalidConfigurationException(message);
        }
        // By this point the custom iteration attribute id, if any was found, has been set on the
        // resolver.
        Collection<AbstractPlanResolveHelper.PlanItemInfo> planItemInfos = resolveHelper.fetchPlanItems();
        for (final AbstractPlanResolveHelper.PlanItemInfo planItemInfo : planItemInfos) {
            result.getItems().add(serializer.planItemInfo(planItemInfo, 66));
        }
        // The scheduler configuration is added after the plan items, so it comes last in the items
        // list.
        result.getItems().add(serializer.configuration(planType.getScheduler(), resolveHelper.getProjectArea(), 2));
        if (Flags.isNotSet(params.flags, 1)) {
            result.getReferencedItems().addAll(serializer.buildDTOs());
        }
        result = ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, result);
        return result;
    }

    /**
     * Resolves and serializes arbitrary client handles. The items list stays empty, and all output
     * goes into the referenced items regardless of flag bit 1.
     */
    @Override
    public ResultDTO postGetItems2(ItemsParams2 params) throws TeamRepositoryException {
        PerfMeter perf = PerfMeter.create(params.flags, fgLogger, "postGetItems2");
        ((IWebServiceGuardService)getService(IWebServiceGuardService.class)).validateCall(IPlanRestService.class, params._t);
        IPlanningItemStore itemStore = createSessionItemStore(perf);
        WebUISerializer serializer = new WebUISerializer(this, itemStore, perf);
        // The array is sized to params.h and each string is parsed on its own, so an empty request
        // gives an empty result.
        IUIItemHandle[] handles = new IUIItemHandle[params.h.length];
        for (int i = 0; i < handles.length; ++i) {
            handles[i] = UIItemHandle.fromHandle(params.h[i]);
        }
        // resolveAndSerialize only feeds the serializer; what it gathers is read back by buildDTOs
        // below.
        this.resolveAndSerialize(serializer, handles);
        ResultDTO result = ProxyFactory.createResultDTO(params.flags);
        result.getReferencedItems().addAll(serializer.buildDTOs());
        result = ProxyFactory.finish(result);
        PerfMeter.appendResults(perf, result);
        return result;
    }
}
