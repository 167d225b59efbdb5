/*
 * Serves planning REST calls that serialize, delete or return the content of items named by UI
 * item handles. Each handle's ItemType picks a branch through a table that maps every type's
 * ordinal to that ordinal plus one. The branch splits the handle's item id into parts with
 * CombinedIdentifier. It then resolves the project area, repository item, process configuration
 * element, workflow piece or link type that those parts name, and hands the result to a
 * WebUISerializer. Plain repository items are gathered and serialized in batches; other kinds are
 * serialized one at a time. Deletion and content requests validate the call with the web service
 * guard and record timing through PerfMeter.
 */
package com.ibm.team.apt.internal.service.rest;

import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.ItemType;
import com.ibm.team.apt.api.common.UIItemHandle;
import com.ibm.team.apt.api.common.internal.CombinedIdentifier;
import com.ibm.team.apt.api.common.internal.Flags;
import com.ibm.team.apt.common.IIterationPlanRecordHandle;
import com.ibm.team.apt.internal.common.IStore;
import com.ibm.team.apt.internal.common.items.ItemUtil;
import com.ibm.team.apt.internal.common.nucleus.IterationPlanRecordHandle;
import com.ibm.team.apt.internal.common.plantype.IConfigurationElement;
import com.ibm.team.apt.internal.common.plantype.IPlanModeDescription;
import com.ibm.team.apt.internal.common.plantype.ISharedPlanMode;
import com.ibm.team.apt.internal.common.rcp.IIterationPlanService;
import com.ibm.team.apt.internal.common.rcp.IPlanningItemStore;
import com.ibm.team.apt.internal.common.rest.items.dto.ResultDTO;
import com.ibm.team.apt.internal.common.wiki.IWikiPageHandle;
import com.ibm.team.apt.internal.common.wiki.IWikiService;
import com.ibm.team.apt.internal.service.APTServicePlugin;
import com.ibm.team.apt.internal.service.AbstractPlanService;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializationContext;
import com.ibm.team.apt.internal.service.rest.serialize.WebUISerializer;
import com.ibm.team.apt.internal.service.rest.serialize.workitem.WorkItemAttributeSerializable;
import com.ibm.team.calm.foundation.common.ServiceProvider;
import com.ibm.team.calm.foundation.common.linking.CALMLinkTypeInformation;
import com.ibm.team.calm.foundation.common.linking.CALMLinkTypeInformationRegistry;
import com.ibm.team.calm.foundation.common.linking.ILocalProjectLink;
import com.ibm.team.calm.foundation.server.internal.LocalLinkProvider;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.rtc.internal.common.service.IWebServiceGuardService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IPriority;
import com.ibm.team.workitem.common.model.IResolution;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IState;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemType;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.ICombinedWorkflowInfos;
import com.ibm.team.workitem.common.workflow.IStateGroup;
import com.ibm.team.workitem.common.workflow.IStateGroups;
import com.ibm.team.workitem.common.workflow.IWorkflowAction;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.Status;

/**
 * Calls getService, getWorkItemServer, getPlanningCommon and getAuditableServer unqualified, so
 * these come from AbstractPlanService.
 */
public class PlanRestService extends AbstractPlanService implements IPlanRestService {
	
	/**
	 * Passed to PerfMeter.create, so per-request timing is logged under this class's name.
	 */
	private static final Log fgLogger= LogFactory.getLog(PlanRestService.class);
	/**
	 * Cached ordinal-to-case table. It is null until the accessor below first runs, and every
	 * switch in the class reuses it after that.
	 */
	private static int[] $SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType;

	/**
	 * The switch table of ItemType: each constant's position in declaration order, counted from 1,
	 * at its ordinal.
	 */
	private static int[] $SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType() {
		// The table is built only on first use; later calls return the same array.
		if ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType == null) {
			int[] table = new int[ItemType.values().length];
			for (ItemType type : ItemType.values()) {
				// Example: the constant with ordinal 16 gets 17, so it reaches case 17 in the
				// switches below.
				table[type.ordinal()] = type.ordinal() + 1;
			}
			$SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType = table;
		}
		return $SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType;
	}
	
	/**
	 * Resolves the given UI item handles and serializes the referenced items.
	 * Plain repository items without a state id are collected and serialized
	 * in batches of 2048; everything else is serialized one by one.
	 */
	private void resolveAndSerialize(WebUISerializer serializer, IUIItemHandle<IUIItem>[] handles) throws TeamRepositoryException {
		// Holds existing repository items that have no state id. It is flushed every 2048 entries
		// and once more after the loop, so a batch never exceeds 2048 handles.
		List<IItemHandle> expandedHandles = new ArrayList<IItemHandle>();
		for (IUIItemHandle<IUIItem> uiHandle : handles) {
			// 2 = complete expansion, 64 = full state (handle carries a state id)
			int flags = 2
				  | (uiHandle.getStateId() != null ? 64 : 0);

			CombinedIdentifier combinedIdentifier = null;
			IProjectAreaHandle projectArea = null;
			// case labels are positions in the ItemType switch table
			switch ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType()[uiHandle.getType().ordinal()]) {
			case 2:
			case 3:
			case 17:
			case 18:
			case 19:
			case 21:
			case 26:
			case 36:
			case 38:
			case 39:
			case 40:
			case 41:
			case 59: {
				IItemHandle itemHandle = RestUtils.createItemHandle(uiHandle);
				// Handles of items that do not exist are skipped with no log entry and no error.
				if (getService(IRepositoryItemService.class).itemExists(itemHandle)) {
					// With a state id the flags are 66 (2 | 64) and the item is serialized alone.
					// Only handles without a state id are batched, so every batched handle has
					// flags 2.
					if (Flags.isSet(flags, 64)) {
						serializer.item(itemHandle, flags);
					} else {
						expandedHandles.add(itemHandle);
						// 0x0800 is 2048. Example: 5000 batchable handles are written as batches
						// at the 2048th and 4096th handle, and the last 904 are written after the
						// loop.
						if (expandedHandles.size() == 0x0800) {
							serializer.items(expandedHandles, flags);
							expandedHandles.clear();
						}
					}
				}
			}
			break;
			case 4: {
				// The item id is used directly as the link type id, and the registry's result is
				// handed to the serializer as returned.
				ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(uiHandle.getItemId());
				serializer.linkType(linkType, flags);
			}
			break;
			case 6:
			case 7:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 24: {
				// The first part of the item id is the project area id. newFrom(1) drops that
				// part, and what remains names the configuration element, whose class is derived
				// from the handle's type.
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				Class<? extends IConfigurationElement> clazz = ItemUtil.getConfigurationType(uiHandle.getType());
				// The helper throws ItemNotFoundException when no element matches, which ends the
				// whole call. It serializes with flags 2 rather than the flags computed above.
				resolveAndSerialize(serializer, projectArea, clazz, combinedIdentifier.newFrom(1));
			}
			break;
			case 8: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				// The second part is the shared plan mode item id. That item is fetched through
				// the serializer's context before it is serialized with its project area.
				IItemHandle itemHandle = RestUtils.createItemHandle(ISharedPlanMode.ITEM_TYPE, combinedIdentifier.second());
				IItem item = serializer.getContext().fetchItem(itemHandle);
				serializer.sharedPlanMode((ISharedPlanMode)item, projectArea, flags);
			}
			break;				
			case 22: {
				// The returned id is not used; when no provider is found, nothing is written for
				// this handle.
				serializeCALMServiceProvider(serializer, uiHandle);
			}
			break;
			case 27: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				// The second part is the work item type id, wrapped as a typed Identifier.
				serializer.workItemType(Identifier.create(IWorkItemType.class, combinedIdentifier.second()), projectArea, flags);
			}
			break;
			case 28: {
				IItemHandle attributeHandle = RestUtils.createItemHandle(IAttribute.ITEM_TYPE, uiHandle.getItemId());
				// Fetched with WorkItemAttributeSerializable.PROFILE rather than the plain fetch
				// used by the other branches.
				IAttribute attribute = (IAttribute) serializer.getContext().fetchItem(attributeHandle, WorkItemAttributeSerializable.PROFILE);
				serializer.attribute(attribute, flags);
			}
			break;
			case 29: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				ICombinedWorkflowInfos combinedWorkflowInfos = getWorkItemServer().findCombinedWorkflowInfos(projectArea, null);
				IWorkflowInfo[] workflowInfos = combinedWorkflowInfos.getWorkflowInfos();
				String id = null;
				// Scans the project area's workflows for the one whose identifier equals the
				// second part. The loop stops once the serializer returns a non-null id; if no
				// workflow matches, nothing is serialized.
				for (int i = 0; id == null && i < workflowInfos.length; i++)
					if (workflowInfos[i].getIdentifier().equals(combinedIdentifier.second()))
						id = serializer.workflowInfo(workflowInfos[i], projectArea, flags);
			}
			break;
			case 30: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				// Item id parts are project area, workflow id and state id. findWorkflowInfo
				// returns null for an unknown workflow id, and that null is passed to the
				// serializer.
				Identifier<IState> stateId = Identifier.create(IState.class, combinedIdentifier.third());
				IWorkflowInfo workflowInfo = findWorkflowInfo(projectArea, combinedIdentifier.second());
				serializer.state(stateId, workflowInfo, projectArea, flags);
			}
			break;
			case 31: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				IWorkflowInfo workflowInfo = findWorkflowInfo(projectArea, combinedIdentifier.second());
				// Uses the same three-part layout as states, with the third part as the workflow
				// action id.
				serializer.workflowAction(Identifier.create(IWorkflowAction.class, combinedIdentifier.third()), workflowInfo, projectArea, flags);
			}
			break;
			case 32: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				IWorkflowInfo workflowInfo = findWorkflowInfo(projectArea, combinedIdentifier.second());
				// The third part here is the resolution id.
				serializer.workflowResolution(Identifier.create(IResolution.class, combinedIdentifier.third()), workflowInfo, projectArea, flags);
			}
			break;
			case 33: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				IStateGroups stateGroups= getWorkItemServer().getWorkflowManager().getStateGroups(projectArea, null);
				// The second part is the state group id, looked up among the project area's state
				// groups.
				IStateGroup stateGroup = stateGroups.getStateGroupById(combinedIdentifier.second());
				serializer.workflowStateGroup(stateGroup, projectArea, flags);
			}
			break;
			case 34: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				String attrId = combinedIdentifier.second();
				IAttribute attribute = getWorkItemServer().findAttribute(projectArea, attrId, null);
				Class<? extends ILiteral> itemType;
				// Priority and severity attribute ids get their own literal types; any other
				// attribute uses plain ILiteral. Example: a second part equal to
				// IWorkItem.SEVERITY_PROPERTY yields an ISeverity identifier built from the third
				// part.
				if (IWorkItem.PRIORITY_PROPERTY.equals(attrId))
					itemType = IPriority.class;
				else if (IWorkItem.SEVERITY_PROPERTY.equals(attrId))
					itemType = ISeverity.class;
				else
					itemType = ILiteral.class;
				serializer.literal(attribute, Identifier.create(itemType, combinedIdentifier.third()), flags);
			}
			break;
			case 42: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
					// Parts are the grouping type name, the grouped item's type name and the
					// grouped item id. The grouped item becomes a handle with a null state id.
					ItemType groupingType= ItemType.fromString(combinedIdentifier.first());
					IItemHandle itemHandle = RestUtils.createItemHandle(UIItemHandle.stateHandleFrom(ItemType.fromString(combinedIdentifier.second()), combinedIdentifier.third(), null));
					serializer.hierarchy(groupingType, itemHandle, flags);
			}
			break;
			case 43: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
					ItemType groupingType= ItemType.fromString(combinedIdentifier.first());
					// Four parts here: grouping type, grouped type, then the type and id of the
					// item the mapping is for.
					ItemType groupedType= ItemType.fromString(combinedIdentifier.second());
					IItemHandle itemHandle = RestUtils.createItemHandle(UIItemHandle.stateHandleFrom(ItemType.fromString(combinedIdentifier.third()), combinedIdentifier.forth(), null));
					serializer.mapping(groupingType, groupedType, itemHandle, flags);
			}
			break;
			case 44: {
				combinedIdentifier= new CombinedIdentifier(uiHandle.getItemId());
				projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
				ItemType targetType= ItemType.fromString(combinedIdentifier.second());
				// getAllOfType returns an empty collection for types it does not list, and that
				// empty collection is still serialized.
				Collection<?> collection = getAllOfType(serializer.getContext(), projectArea, targetType);
				serializer.collection(targetType, projectArea, collection, flags);
			}
			break;
			case 57: {
				// Throws ItemNotFoundException if the plan mode description is missing, which ends
				// the whole call.
				resolveAndSerializeLeanPlanView(serializer, uiHandle);
			}
			break;
			default:{
				// Status severity 2 is a warning; the handle is skipped and the loop continues.
				APTServicePlugin.getDefault().log(new Status(2, "com.ibm.team.apt.service", NLS.bind("getItems - no item for {0}", uiHandle.getHandleValue(), new Object[0])));
			}
			break;
		}
	}
		if (!expandedHandles.isEmpty()) {
			// Writes the last partial batch. Flags 2 matches the flags every batched handle had.
			serializer.items(expandedHandles, 2);
		}
	}

	/**
	 * Scans the project area's combined workflows and returns the first whose identifier equals
	 * id. It returns null when none does, which includes a null id.
	 */
	private IWorkflowInfo findWorkflowInfo(IProjectAreaHandle projectArea, String id) throws TeamRepositoryException {
		ICombinedWorkflowInfos combinedWorkflowInfos = getWorkItemServer().findCombinedWorkflowInfos(projectArea, null);
		IWorkflowInfo[] workflowInfos = combinedWorkflowInfos.getWorkflowInfos();
		for (int i = 0; i < workflowInfos.length; i++)
			if (workflowInfos[i].getIdentifier().equals(id))
				return workflowInfos[i];
		return null;
	}
	
	/**
	 * Serializes the CALM service provider identified by the handle's combined id
	 * (project link id or empty for a local link, link type id, project area id).
	 * Returns <code>null</code> if no provider can be found.
	 */
	private String serializeCALMServiceProvider(WebUISerializer serializer, IUIItemHandle<IUIItem> uiHandle) throws TeamRepositoryException {
		// Item id parts are the project link item id (empty for a local link), the link type id
		// and the project area id.
		CombinedIdentifier identifier= new CombinedIdentifier(uiHandle.getItemId());
		String projectAreaId= identifier.third();
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, projectAreaId);
		String itemLinkType= identifier.second();
		CALMLinkTypeInformation calmLinkType= CALMLinkTypeInformationRegistry.getLinkTypeInformation(itemLinkType);
		
		// An unknown link type id returns null without any further lookup.
		if (calmLinkType != null){
			ServiceProvider provider= null;
			String projectLinkItemId= identifier.first();
			// A non-empty first part names a project link item, which is fetched through the
			// serializer's context.
			if (projectLinkItemId.length() != 0){
				IItemHandle itemHandle = RestUtils.createItemHandle(IProjectLink.ITEM_TYPE, projectLinkItemId);
				IProjectLink projectLink = (IProjectLink) serializer.getContext().fetchItem(itemHandle);
				provider = new ServiceProvider(calmLinkType, projectLink);
			} else {
				// For a local link, asks the project area's local links for one matching the link
				// type's protocol id. If none matches, provider stays null and the method returns
				// null.
				ILocalProjectLink localProjectLink= new LocalLinkProvider(projectAreaHandle).getLocalProjectLink(calmLinkType.getProtocolId());
				if (localProjectLink != null){
					provider= new ServiceProvider(calmLinkType, localProjectLink);
				}
			}
			
			if (provider != null) {
				// Serialized with flags 2 whatever flags the caller computed.
				return serializer.calmServiceProvider(provider, projectAreaHandle, 2);
			}
		}

		return null;
	}

	
	/**
	 * Returns a new list holding every item of the given type for this project area. Types outside
	 * the listed cases give an empty list, never null.
	 */
	public Collection<?> getAllOfType(WebUISerializationContext cx, IProjectAreaHandle projectArea, ItemType type) throws TeamRepositoryException {
		Collection<Object> result = new ArrayList<Object>();
		switch ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType()[type.ordinal()]) {
		// Link types are global, so the registry's entries are returned whatever projectArea is
		// given.
		case 4:
			result.addAll(LinkTypeRegistry.INSTANCE.allEntries());
			break;
		case 6:
		case 7:
		case 9:
		case 12:
		case 13:
		case 14:
		case 15:
		case 24:	{
			// Configuration element types are searched in the project area's process store, taken
			// from the context's item store.
			IPlanningItemStore.IPlanningProcessStore process = cx.getItemStore().getProcessStore(projectArea, null);
			Class<? extends IConfigurationElement> clazz = ItemUtil.getConfigurationType(type);
			result.addAll(getPlanningCommon().findConfigurationElements2(clazz, process, null));
		}
		break;
		case 27:
			result.addAll(getWorkItemServer().findWorkItemTypes(projectArea, null));
			break;
		case 33:
			result.addAll(getWorkItemServer().getWorkflowManager().getStateGroups(projectArea, null).getAll());
			break;
		default:
			break;
		}
		return result;
	}
	
	/**
	 * Looks up the configuration element of the given class and id in the
	 * process store of the project area and serializes it.
	 * 
	 * @throws ItemNotFoundException if no such element exists
	 */
	private String resolveAndSerialize(WebUISerializer serializer, IProjectAreaHandle projectArea,
										   			  Class<? extends IConfigurationElement> clazz, String id)
														throws TeamRepositoryException {
		WebUISerializationContext cx = serializer.getContext();
		IPlanningItemStore.IPlanningProcessStore process = cx.getItemStore().getProcessStore(projectArea, null);
		IConfigurationElement element = getPlanningCommon().findConfigurationElement2(clazz, id, process, null);
		// A missing element raises ItemNotFoundException carrying the id, and it propagates out of
		// the caller's handle loop.
		if (element == null){
			throw new ItemNotFoundException(id);
		}
		
		// Serialized with flags 2 regardless of the caller's flags.
		return serializer.configuration(element, projectArea, 2);
	}
	
	private String resolveAndSerializeLeanPlanView(WebUISerializer serializer, IUIItemHandle<IUIItem> itemHandle)
			throws TeamRepositoryException {
		WebUISerializationContext cx = serializer.getContext();
		CombinedIdentifier combinedIdentifier= new CombinedIdentifier(itemHandle.getItemId());
		// Item id parts are the project area id, then the plan mode description id.
		IProjectAreaHandle projectArea = (IProjectAreaHandle) RestUtils.createItemHandle(IProjectArea.ITEM_TYPE, combinedIdentifier.first());
		String id = combinedIdentifier.second();
		IPlanningItemStore.IPlanningProcessStore process = cx.getItemStore().getProcessStore(projectArea, null);
		// Looked up as a configuration element of class IPlanModeDescription and cast; null means
		// no such description exists.
		IPlanModeDescription element = (IPlanModeDescription) getPlanningCommon().findConfigurationElement2(IPlanModeDescription.class, id, process, null);
		if (element == null){
			throw new ItemNotFoundException(id);
		}
		return serializer.leanPlanView(element, projectArea, 2);
	}

	public ResultDTO postDeleteItems(ItemsParams2 params) throws TeamRepositoryException {
		// Created first, so the timing covers the whole call, including the guard check.
		PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "postDeleteItems");
		// Runs before any handle is parsed or deleted.
		getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);
		ResultDTO result= ProxyFactory.createResultDTO(params.flags);

		// One session item store serves every shared plan mode deletion in this request.
		IPlanningItemStore itemStore = createSessionItemStore(perf);

		for (int i = 0; i < params.h.length; i++) {
			// Each string in params.h is parsed into a typed UI handle, and deletions run in array
			// order.
			IUIItemHandle<IUIItem> uiItemHandle = UIItemHandle.<IUIItem>fromHandle(params.h[i]);
			switch ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType()[uiItemHandle.getType().ordinal()]) {
				
				case 17:
					// Iteration plan records are deleted through the iteration plan service and
					// wiki pages through the wiki service.
					IIterationPlanRecordHandle iterationPlanRecordHandle = (IIterationPlanRecordHandle) RestUtils.createItemHandle(uiItemHandle);
					getService(IIterationPlanService.class).delete(iterationPlanRecordHandle);
					break;
					
				case 18:
					IWikiPageHandle wikiPageHandle = (IWikiPageHandle) RestUtils.createItemHandle(uiItemHandle);
					getService(IWikiService.class).deletePage(wikiPageHandle);
					break;
					
				case 8:
					// The second part of the item id is the shared plan mode id. A complete copy
					// is fetched from the session store, and its working copy is passed to the
					// delete.
					CombinedIdentifier combinedIdentifier = new CombinedIdentifier(uiItemHandle.getItemId());
					IItemHandle handle = RestUtils.createItemHandle(ISharedPlanMode.ITEM_TYPE, combinedIdentifier.second());
					ISharedPlanMode sharedPlanMode = (ISharedPlanMode) itemStore.fetchCompleteItem(handle, null).getWorkingCopy();
					deleteSharedPlanMode(sharedPlanMode, itemStore);
					break;

				default:
					// Unsupported types are logged as warnings and skipped; the remaining handles
					// are still processed.
					Status status= new Status(2, "com.ibm.team.apt.service", NLS.bind("postDeleteItems - NO DELETE HANDLER FOR {0}", uiItemHandle.getHandleValue(), new Object[0]));
					APTServicePlugin.getDefault().log(status);
					break;
			}
		}
		
		// finish returns the result to send, which replaces the local one before timing data is
		// added.
		result= ProxyFactory.finish(result);
		PerfMeter.appendResults(perf, result);
		return result;
	}

	/**
	 * Response has content
	 */
	public String getContent(ContentParams params) throws TeamRepositoryException {
		PerfMeter perf= PerfMeter.create(params.flags, fgLogger, "getContent");
		getService(IWebServiceGuardService.class).validateCall(IPlanRestService.class, params._t);

		// Only the single handle params.h is read here.
		IUIItemHandle<IUIItem> uiItemHandle= UIItemHandle.fromHandle(params.h);
		switch ($SWITCH_TABLE$com$ibm$team$apt$api$common$ItemType()[uiItemHandle.getType().ordinal()]) {

			case 17:
				IterationPlanRecordHandle iterationPlanRecordHandle = (IterationPlanRecordHandle) RestUtils.createItemHandle(params.h);
			    // For an iteration plan record, the response is the text form of a store built
			    // from the record through the auditable server.
			    IStore store = IStore.FACTORY.createStore(iterationPlanRecordHandle, getAuditableServer(), null);
				return store.toString();
		
			default:
				Status status= new Status(2, "com.ibm.team.apt.service", NLS.bind("getContent - NO HANDLER FOR {0}", uiItemHandle.getHandleValue(), new Object[0]));
				APTServicePlugin.getDefault().log(status);
				// Unsupported types log a warning, attach timing with no result and return null.
				PerfMeter.appendResults(perf, null);
				return null;
		}
	}

}
