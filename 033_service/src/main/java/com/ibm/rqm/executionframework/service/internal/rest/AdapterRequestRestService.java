/*
 * Serves the REST operations for adapter requests: searching them in a project area, creating or
 * editing them, deleting them, logging adapter responses against them, and turning them into DTOs.
 * Each public operation first resolves the project area handle from its parameters, and each write
 * operation except the search checks a "com.ibm.rqm.adapter.request.save" permission before doing
 * anything. Create and edit calls go through postCreateRequest, which serializes writes to the
 * same request through the shared writeLock map and then hands the working copy to modifyRequest,
 * which applies the parameters, the JSON properties and the JSON response, maintains auditable
 * links to scripts, results, result groups, suites and work items, and saves. After a save or a
 * logged response, a change event is published unless the request's progress was already 100
 * before the call. The DTO methods fetch linked items and contributors, and requestToDTO may
 * rewrite a script link while it reads it.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import static com.ibm.rqm.planning.common.service.rest.RestUtils.isParameterSet;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.IMessage;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.executionframework.common.service.WriteSynchronizationObject;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.planning.service.utils.ContributorDTOManager;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.IEndPointDescriptor;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Rest Service to handle requests
 */
public class AdapterRequestRestService extends TestArtifactRestCommon implements IAdapterRequestRestService {

	/**
	 * Shared by every instance because it is static; maps a request's item UUID to the object its
	 * writers synchronize on. All reads and updates of the map itself happen while holding the
	 * map's own monitor, and the count field tracks how many extra callers are using an entry so
	 * the last one out can remove it.
	 */
	private static Map<String, WriteSynchronizationObject> writeLock = new HashMap<String, WriteSynchronizationObject>();

	/**
	 * Picks exactly one finder from the combination of filters that are set, testing the branches
	 * in order so the first match wins. For example, requestType 1 and selectedAdapterId 5 with
	 * isTaken and state unset goes to findRequestByRequestTypeSelectedAdapterId. A state filter is
	 * only honoured together with all of requestType, selectedAdapterId and isTaken; any other
	 * combination that reaches the end returns every request in the project area.
	 */
	@Override
	public IAdapterRequest[] getRequest(ParamsSearchRequest params) throws TeamRepositoryException {

		// The project area id is mandatory for every search, including a lookup by numeric request
		// id.
		if (!isParameterSet(params.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$

		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId);

		// A request id overrides every other filter; a missing request yields an empty array
		// rather than null.
		if (params.requestId != null) {
			IAdapterRequest request = getExecutionService().findRequestById(params.requestId.intValue(), projectArea);
			if (request != null)
				return new IAdapterRequest[] { request };
			else
				return new IAdapterRequest[] {};
		}

		if (params.requestType != null && params.selectedAdapterId != null && params.isTaken == null && !isParameterSet(params.state))
			return getExecutionService().findRequestByRequestTypeSelectedAdapterId(AdapterCapability.get(params.requestType.intValue()),
					new Integer(params.selectedAdapterId.intValue()), projectArea);
		if (params.requestType != null && params.selectedAdapterId != null && params.isTaken != null && !isParameterSet(params.state)) {
			return getExecutionService().findRequestByRequestTypeSelectedAdapterIdAndIsTaken(AdapterCapability.get(params.requestType.intValue()), params.selectedAdapterId, params.isTaken, projectArea);
		}

		if (params.requestType == null && params.selectedAdapterId != null && params.isTaken == null && !isParameterSet(params.state)) {
			return getExecutionService().findRequestBySelectedAdapterId(new Integer(params.selectedAdapterId.intValue()), projectArea);
		}
		if (params.requestType == null && params.selectedAdapterId != null && params.isTaken != null && !isParameterSet(params.state))
			return getExecutionService().findRequestBySelectedAdapterIdAndIsTaken(new Integer(params.selectedAdapterId.intValue()), params.isTaken, projectArea);

		// An external adapter id is resolved to an internal one by asking the registration
		// service; only the first registered adapter returned is used, and no match returns an
		// empty result instead of falling through to the broader searches below.
		if (params.requestType != null && params.selectedAdapterId == null && params.selectedAdapterExternalId != null && !"".equals(params.selectedAdapterExternalId) && !isParameterSet(params.state)) {
			IToolAdapter[] toolAdapters = getToolAdapterService().getRegisteredToolAdapter(0, params.selectedAdapterExternalId, null, null, null, projectArea);
			if (toolAdapters != null && toolAdapters.length > 0)
				return getExecutionService().findRequestByRequestTypeSelectedAdapterId(AdapterCapability.get(params.requestType.intValue()), toolAdapters[0].getId(), projectArea);
			else
				return new IAdapterRequest[] {};
		}

		// As in the branch above, an unknown external id returns no requests rather than every
		// request in the project area.
		if (params.requestType == null && params.selectedAdapterId == null && isParameterSet(params.selectedAdapterExternalId) && !isParameterSet(params.state)) {
			IToolAdapter[] toolAdapters = getToolAdapterService().getRegisteredToolAdapter(0, params.selectedAdapterExternalId, null, null, null, projectArea);
			if (toolAdapters != null && toolAdapters.length > 0)
				return getExecutionService().findRequestBySelectedAdapterId(toolAdapters[0].getId(), projectArea);
			else
				return new IAdapterRequest[] {};
		}
		// Reached only when no adapter filter of either kind is set, so the search narrows by
		// request type alone.
		if (params.requestType != null && params.selectedAdapterId == null && !isParameterSet(params.selectedAdapterExternalId) && !isParameterSet(params.state))
			return getExecutionService().findRequestByRequestType(AdapterCapability.get(params.requestType.intValue()), projectArea);

		// The only branch that uses the state filter; it needs all four filters, otherwise a set
		// state is ignored by the branches above and the search falls through to findAllRequest.
		if (params.selectedAdapterId != null && params.isTaken != null && isParameterSet(params.state) && params.requestType != null)
			return getExecutionService().findRequestByRequestTypeSelectedAdapterIdStateAndIsTaken(AdapterCapability.get(params.requestType.intValue()), params.selectedAdapterId, params.isTaken, params.state,
					projectArea);
		return getExecutionService().findAllRequest(projectArea);
	}

	/**
	 * Creates a new request when isNew is set, or edits the one found by numeric id otherwise,
	 * then publishes a change event. The permission action is "create" for new requests and "edit"
	 * for existing ones, checked before any item is built or fetched.
	 */
	@Override
	public IAdapterRequest postCreateRequest(ParamsPostRequest paramsRequest) throws TeamRepositoryException {
		if (getLog().isTraceEnabled())
			getLog().trace(new StringBuilder("ENTRY:").append(AdapterRequestRestService.class).append("postCreateRequest(").append(paramsRequest).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$

		IAdapterRequest request = null;
		// Stays 0 for new requests, so the change event below is always published for them.
		int previousProgress = 0;
		if (!isParameterSet(paramsRequest.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$

		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, paramsRequest.projectAreaItemId);

		IPermissionService pdpService = getService(IPermissionService.class);
		pdpService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.adapter.request.save", paramsRequest.isNew ? "create" : "edit"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// A new request starts in the "not taken" state, belongs to the given project area, and
		// records the authenticated contributor as its creator; its fields are filled in later by
		// modifyRequest.
		if (paramsRequest.isNew) {
			request = (IAdapterRequest) IAdapterRequest.ITEM_TYPE.createItem();
			request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
			request.setProjectArea(projectArea);
			request.setCreator(getAuthenticatedContributor());
		} else {
			// For an edit, the progress before the change is remembered so a request that was
			// already at 100 does not emit another change event.
			request = getExecutionService().findRequestById(paramsRequest.id.intValue(), projectArea);
			previousProgress = request.getProgress();
		}
		// The lock key is the item UUID, so concurrent edits of the same request block each other
		// while edits of different requests proceed in parallel. A new request has its own fresh
		// UUID and therefore never waits on another caller.
		String uid = request.getItemId().getUuidValue();
		WriteSynchronizationObject wso = null;
		// Registration and release of the per-request lock object both hold the map's monitor, so
		// two callers can never create separate lock objects for the same UUID.
		synchronized (writeLock) {
			wso = writeLock.get(uid);
			if (wso != null) {
				// A second caller reuses the existing object and bumps its count so the first
				// caller's release does not remove an entry still in use.
				writeLock.get(uid).count++;
			} else {
				wso = new WriteSynchronizationObject(uid);
				writeLock.put(uid, wso);
			}
		}
		try {
		synchronized (wso) {
			// Without a client-supplied stateId the request is fetched again inside the lock, so
			// the working copy is based on the state current once the previous writer has finished
			// rather than the one read before waiting.
			if (!isParameterSet(paramsRequest.stateId) && !paramsRequest.isNew) {
				request = (IAdapterRequest) getItemService().fetchItem(request.getItemHandle(), null);
			}
			request = modifyRequest(request, paramsRequest, projectArea);
		}
		} finally {
		// Release runs in finally so an exception from modifyRequest still frees the entry; a zero
		// count removes it, otherwise only the count is lowered and the entry stays for the
		// remaining caller.
		synchronized (writeLock) {
			if (wso.count == 0) {
				writeLock.remove(uid);
			} else {
				wso.count--;
			}
		}
		}
		// Uses the progress captured before the edit: a request that was already at 100 publishes
		// nothing, while one that reaches 100 in this call still publishes its final event.
		if (previousProgress != 100) {
			changeEvent(request, projectArea.getItemId().getUuidValue());
		}
		if (getLog().isTraceEnabled())
			getLog().warn(new StringBuilder("ENTRY:").append(AdapterRequestRestService.class).append("postCreateRequest(").append(paramsRequest).append(")").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		return request;
	}

	/**
	 * Applies every set parameter to a working copy and saves it, returning the saved request. The
	 * order matters: JSON properties are merged before the EXECUTE defaults read them, and the
	 * taken flag is applied before an explicit state so the explicit state can override it.
	 */
	private IAdapterRequest modifyRequest(IAdapterRequest request, ParamsPostRequest paramsRequest, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		request = (IAdapterRequest) request.getWorkingCopy();
		if (paramsRequest.requestType != null) {
			request.setRequestType(AdapterCapability.get(paramsRequest.requestType.intValue()));
		}

		// A numeric adapter id wins over an external one; the external id is resolved through
		// findToolAdapterByExternalId.
		if (paramsRequest.selectedAdapterId != null) {
			request.setSelectedAdapterId(paramsRequest.selectedAdapterId);
		} else if (isParameterSet(paramsRequest.selectedAdapterExternalId)) {
			IToolAdapter adapter = getToolAdapterService().findToolAdapterByExternalId(paramsRequest.selectedAdapterExternalId, projectArea);
			request.setSelectedAdapterId(adapter.getId());
		}

		if (isParameterSet(paramsRequest.propsJsonString)) {
			updateRequestAndPropertiesFromJSON(request, request.getPropertiesMap(), toJSONArray(paramsRequest.propsJsonString));
		}

		// A response helper is created only if the request has none yet, so JSON messages are
		// appended to an existing response instead of replacing it.
		if (isParameterSet(paramsRequest.responseJsonString)) {
			if (request.getResponse() == null) {
				request.setResponse((IAdapterResponse) IAdapterResponse.HELPER_TYPE.createHelper());
			}
			updateResponseFromJSONbject(paramsRequest.responseJsonString, request.getResponse());
		}
		/*
		 * Some Default properties
		 */
		if (request.getRequestType().getValue() == AdapterCapability.EXECUTE && paramsRequest.isNew) {
			String planName = null;
			String phaseName = null;
			String sharePrefix = null;
			String scriptItemId = null;
			String relativePath = null;
			String fullPath = null;
			String testPlanId = null;
			String milestoneItemId = null;
			String scriptResolvedSharePrefix = null;
			boolean managedByAdapter = false;
			boolean bDone = false;
			// Scans the merged properties for plan, phase and share prefix values and copies the
			// work item, result, result group and suite ids into the parameters so the link code
			// further down handles them the same way as ids passed directly.
			for (IPropertyEntry propertyEntry : request.getPropertiesMap()) {
				String propName = propertyEntry.getKey();
				if ("testPlan".equals(propName)) { //$NON-NLS-1$
					planName = propertyEntry.getValue();
					continue;
				} else if ("testPhase".equals(propName)) { //$NON-NLS-1$
					phaseName = propertyEntry.getValue();
					continue;
				} else if ("sharePrefix".equals(propName)) { //$NON-NLS-1$
					sharePrefix = propertyEntry.getValue();
					continue;
				} else if ("ewiItemId".equals(propName)) { //$NON-NLS-1$
					paramsRequest.ewiItemId = propertyEntry.getValue();
					continue;
				} else if ("resultGroupItemId".equals(propName)) { //$NON-NLS-1$
					paramsRequest.resultGroupItemId = propertyEntry.getValue();
					continue;
				} else if ("resultItemId".equals(propName)) { //$NON-NLS-1$
					paramsRequest.resultItemId = propertyEntry.getValue();
					continue;
				} else if ("testSuiteItemId".equals(propName)) { //$NON-NLS-1$
					paramsRequest.testSuiteItemId = propertyEntry.getValue();
					continue;
				} else if ("scriptItemId".equals(propName) && paramsRequest.scriptItemId == null) { //$NON-NLS-1$
					paramsRequest.scriptItemId = scriptItemId = propertyEntry.getValue();
					createAuditableLink("com.ibm.rqm.executionframework.linktype.taskscript", request.getItemHandle(), paramsRequest.scriptItemId); //$NON-NLS-1$

					IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, propertyEntry.getValue());
					IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(scriptHandle, null);
					IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
					// Non-remote scripts still get the link but leave the resource paths and share
					// prefix unset.
					if (script instanceof IRemoteExecutionScript) {
						IRemoteExecutionScript remScript = (IRemoteExecutionScript) script;
						scriptResolvedSharePrefix = remScript.getSharePrefix();
						fullPath = remScript.getFullPath();
						relativePath = remScript.getRelativePath();
						managedByAdapter = remScript.isManagedByAdapter();
						List<IPropertyEntry> scriptProps = remScript.getProperties();
						for (IPropertyEntry propertyEntry2 : scriptProps) {
							// The plan id key here comes from the message bundle, whereas the
							// equivalent loop below matches the literal "testPlanId".
							if (Messages.getString("AdapterRequestRestService.18").equals(propertyEntry2.getKey())) { //$NON-NLS-1$
								testPlanId = propertyEntry2.getValue();
							} else if ("milestoneItemId".equals(propertyEntry2.getKey())) {//$NON-NLS-1$
								milestoneItemId = propertyEntry2.getValue();
							}
						}
					}
					// Marks the script as already resolved so the block below does not link or
					// fetch it a second time.
					bDone = true;
				}
			}
			// Handles a scriptItemId passed directly as a parameter when no scriptItemId property
			// was processed in the loop.
			if (isParameterSet(paramsRequest.scriptItemId) && !bDone) {
				scriptItemId = paramsRequest.scriptItemId;
				if (!paramsRequest.isNew) {
					deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskscript", request.getItemId().getUuidValue()); //$NON-NLS-1$
				}
				createAuditableLink("com.ibm.rqm.executionframework.linktype.taskscript", request.getItemHandle(), paramsRequest.scriptItemId); //$NON-NLS-1$

				IVersionedExecutionScriptHandle scriptHandle = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, scriptItemId);
				IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(scriptHandle, null);
				IExecutionScript script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
				if (script instanceof IRemoteExecutionScript) {
					IRemoteExecutionScript remScript = (IRemoteExecutionScript) script;
					scriptResolvedSharePrefix = remScript.getSharePrefix();
					fullPath = remScript.getFullPath();
					relativePath = remScript.getRelativePath();
					managedByAdapter = remScript.isManagedByAdapter();
					List<IPropertyEntry> scriptProps = remScript.getProperties();
					for (IPropertyEntry propertyEntry2 : scriptProps) {
						if ("testPlanId".equals(propertyEntry2.getKey())) { //$NON-NLS-1$
							testPlanId = propertyEntry2.getValue();
						} else if ("milestoneItemId".equals(propertyEntry2.getKey())) {//$NON-NLS-1$
							milestoneItemId = propertyEntry2.getValue();
						}
					}
				}
				bDone = true;
			}
			// Once a script id is known, the resource fields come from the script rather than from
			// the request parameters.
			if (isParameterSet(paramsRequest.scriptItemId)) {
				request.setManagedByAdapter(managedByAdapter);
				request.setResourceFullPath(fullPath);
				request.setResourceRelativePath(relativePath);
				// With plan, phase, share prefix, plan id and milestone id all present, both
				// placeholders are filled in; for example
				// "C:/share/($Test-Plan)/($Test-Milestone)" with plan "P1" and phase "M1" becomes
				// "C:/share/P1/M1".
				if (isParameterSet(planName) && isParameterSet(phaseName) && isParameterSet(sharePrefix) && isParameterSet(testPlanId) && isParameterSet(milestoneItemId)) {
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Plan\\)", planName); //$NON-NLS-1$
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Milestone\\)", phaseName); //$NON-NLS-1$
					request.setResourceSharePrefix(sharePrefix);
				} else if (isParameterSet(planName) && isParameterSet(sharePrefix) && isParameterSet(testPlanId)) {
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Plan\\)", planName); //$NON-NLS-1$
					int indexOfSep = sharePrefix.indexOf("($Test-Milestone)"); //$NON-NLS-1$
					// A token found at index 0 or 1 is not truncated; the replaceAll below then
					// only removes the token itself.
					if (indexOfSep > 1) {
						sharePrefix = sharePrefix.substring(0, indexOfSep - 1);
					}
					sharePrefix = sharePrefix.replaceAll("\\(\\$Test-Milestone\\)", ""); //$NON-NLS-1$ //$NON-NLS-2$
					request.setResourceSharePrefix(sharePrefix);
				} else if (isParameterSet(scriptResolvedSharePrefix)) {
					request.setResourceSharePrefix(scriptResolvedSharePrefix);
				}
			} else {
				//the ExecutionScriptItemId will not be updated so properties must be set from ParamsPostRequest instead.
				if (isParameterSet(paramsRequest.resourceFullPath))
					request.setResourceFullPath(paramsRequest.resourceFullPath);
				if (isParameterSet(paramsRequest.resourceRelativePath))
					request.setResourceRelativePath(paramsRequest.resourceRelativePath);
				if (isParameterSet(paramsRequest.resourceSharePrefix))
					request.setResourceSharePrefix(paramsRequest.resourceSharePrefix);
				request.setManagedByAdapter(paramsRequest.managedByAdapter);
			}

			// Each id, whether taken from a property or from a parameter, becomes an auditable
			// link of its own link type from the request to the target item.
			if (isParameterSet(paramsRequest.ewiItemId)) {
				if (!paramsRequest.isNew) {
					deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskewi", request.getItemId().getUuidValue()); //$NON-NLS-1$
				}
				createAuditableLink("com.ibm.rqm.executionframework.linktype.taskewi", request.getItemHandle(), paramsRequest.ewiItemId); //$NON-NLS-1$
			}
			if (isParameterSet(paramsRequest.resultItemId)) {
				if (!paramsRequest.isNew) {
					deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskresult", request.getItemId().getUuidValue()); //$NON-NLS-1$
				}
				createAuditableLink("com.ibm.rqm.executionframework.linktype.taskresult", request.getItemHandle(), paramsRequest.resultItemId); //$NON-NLS-1$
			}
			if (isParameterSet(paramsRequest.resultGroupItemId)) {
				if (!paramsRequest.isNew) {
					deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskresultgroup", request.getItemId().getUuidValue()); //$NON-NLS-1$
				}
				createAuditableLink("com.ibm.rqm.executionframework.linktype.taskresultgroup", request.getItemHandle(), paramsRequest.resultGroupItemId); //$NON-NLS-1$
			}

			// The suite id is fetched as a complete item and the link points to the handle
			// returned by its getExecutionRecord method, found by reflection. Any failure of that
			// lookup or call is logged and leaves the request without a suite link, and the save
			// still goes ahead.
			if (isParameterSet(paramsRequest.testSuiteItemId)) {
				if (!paramsRequest.isNew) {
					deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.tasksuite", request.getItemId().getUuidValue()); //$NON-NLS-1$
				}
				IItemHandle vSuiteHadle = IAdapterRequest.ITEM_TYPE.createItemHandle(UUID.valueOf(paramsRequest.testSuiteItemId), null);
				IItem vSuite = getItemService().fetchItem(vSuiteHadle, IRepositoryItemService.COMPLETE);
				try {
					Method m = vSuite.getClass().getMethod("getExecutionRecord"); //$NON-NLS-1$
					AuditableHandle suiteHandle = (AuditableHandle) m.invoke(vSuite);
					assert suiteHandle != null;
					createAuditableLink("com.ibm.rqm.executionframework.linktype.tasksuite", request.getItemHandle(), suiteHandle.getItemId().getUuidValue()); //$NON-NLS-1$
				} catch (NoSuchMethodException e) {
					getLog().error("", e); //$NON-NLS-1$
				} catch (Exception e) {
					getLog().error("", e); //$NON-NLS-1$
				}
			}
		}

		// Progress is only overwritten when given, so a partial update keeps the stored value.
		if (paramsRequest.progress != null)
			request.setProgress(paramsRequest.progress);

		// A cancelled request keeps its state: the taken flag below may still change, but neither
		// the derived nor an explicitly supplied state is applied.
		boolean isCancelledRequest = request.getState() == null ? false : request.getState().equalsIgnoreCase("com.ibm.rqm.executionframework.common.requeststate.cancelled");
		if (paramsRequest.isTaken != null) {
			//We set the state to taken only if we have already in not toke state...
			request.setTaken(paramsRequest.isTaken);
			// The taken flag moves the state only when the caller gave no explicit state: taken
			// turns "not taken" into "taken", and not-taken gives a request with no state the "not
			// taken" state; any other existing state is left as it is.
			if (!isCancelledRequest && !isParameterSet(paramsRequest.state)) { // set state only if user didn't specifically provide state in paramsRequest
				if (paramsRequest.isTaken) {
					if ("com.ibm.rqm.executionframework.common.requeststate.nottaken".equals(request.getState())) { //$NON-NLS-1$
						request.setState("com.ibm.rqm.executionframework.common.requeststate.taken"); //$NON-NLS-1$
					}
				} else if (!isParameterSet(request.getState())) {
					// Initially the request doesn't have any state. In this case set it to not taken.
					request.setState("com.ibm.rqm.executionframework.common.requeststate.nottaken"); //$NON-NLS-1$
				}
			}
		}
		// An explicit state replaces whatever the taken logic chose; it is looked up in the state
		// registry and the registered type's id is stored.
		if (!isCancelledRequest && isParameterSet(paramsRequest.state)) { //Otherwise, use state provided
			SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById(paramsRequest.state);
			request.setState(requestState.getId());			
		}
		
		// The saved item returned by the service replaces the working copy, so callers get the
		// persisted state.
		request = getExecutionService().save(request);
		String projectAreaItemId = paramsRequest.projectAreaItemId;
		if (!isParameterSet(projectAreaItemId))
			projectAreaItemId = getDefaultProjectAreaId();

		return request;
	}

	/**
	 * Deletes the request with the given numeric id after checking the "delete" action of the save
	 * permission.
	 */
	@Override
	public void postDeleteRequest(ParamsPostRequest paramsRequest) throws TeamRepositoryException {
		if (!isParameterSet(paramsRequest.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, paramsRequest.projectAreaItemId);
		IPermissionService pdpService = getService(IPermissionService.class);
		pdpService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.adapter.request.save", "delete"); //$NON-NLS-1$ //$NON-NLS-2$

		IAdapterRequest request = getExecutionService().findRequestById(paramsRequest.id, projectArea);
		getItemService().deleteItem(request);
	}

	/**
	 * Returns the response the execution service has logged for the request with the given numeric
	 * id.
	 */
	@Override
	public IAdapterResponse getResponse(ParamsGetResponse paramsGetResponse) throws TeamRepositoryException {
		if (!isParameterSet(paramsGetResponse.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$

		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, paramsGetResponse.projectAreaItemId);

		IAdapterRequestHandle request = getExecutionService().findRequestById(paramsGetResponse.requestId.intValue(), projectArea);
		return getExecutionService().getLoggedResponse(request, projectArea);
	}

	/**
	 * Logs a status message, plain-text data, status code and progress against a request and
	 * returns the updated request as a DTO, after checking the "edit" permission.
	 */
	@Override
	public AdapterRequestDTO postResponse(ParamsPostResponse paramsResponse) throws TeamRepositoryException {
		if (!isParameterSet(paramsResponse.projectAreaItemId))
			throw new TeamRepositoryException(Messages.getString("ExecutionFramework.PROJECT_AREA_NOT_PROVIDED")); //$NON-NLS-1$

		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, paramsResponse.projectAreaItemId);
		IPermissionService pdpService = getService(IPermissionService.class);
		pdpService.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.adapter.request.save", "edit"); //$NON-NLS-1$ //$NON-NLS-2$

		IAdapterRequestHandle request = null;
		int previousProgress = 0;
		// The request is located either by numeric id, or by item id plus a specific state id; in
		// the second form that exact state is fetched to read the progress it had before this
		// update.
		if (paramsResponse.requestId != null) {
			request = getExecutionService().findRequestById(Integer.valueOf(paramsResponse.requestId), projectArea);
			if (request != null)
				previousProgress = ((IAdapterRequest) request).getProgress();
		} else if (paramsResponse.requestItemId != null) {
			request = (IAdapterRequestHandle) getItemHandle(IAdapterRequest.ITEM_TYPE, paramsResponse.requestItemId, paramsResponse.stateId);
			IAdapterRequest req = (IAdapterRequest) getItemService().fetchState((IAuditableHandle) request, null);
			previousProgress = req.getProgress();
		}
		// The data string is stored as "text/plain" content.
		IAdapterRequest req = getExecutionService().logStatus(request, paramsResponse.message, createIContent(paramsResponse.data, "text/plain"), paramsResponse.statusCode, paramsResponse.progress, projectArea); //$NON-NLS-1$

		if (isParameterSet(paramsResponse.projectAreaItemId)) {
			// As in postCreateRequest, no change event is published when the request was already
			// at 100 before this call.
			if (previousProgress != 100) {
				changeEvent(req, paramsResponse.projectAreaItemId);
			}
		}
		return requestToDTO(req);
	}

	/**
	 * Returns the server clock in milliseconds since the epoch, for example so clients can compare
	 * it with modified times in the DTOs.
	 */
	@Override
	public Long getServerTime() throws TeamRepositoryException {
		long currentTime = System.currentTimeMillis();
		return currentTime;
	}

	/*
	 * Translation between DTO's
	 */
	public AdapterRequestDTO[] getRequestDTO(ParamsSearchRequest params) throws TeamRepositoryException {
		return toDTO(getRequest(params));
	}

	public AdapterRequestDTO postCreateRequestDTO(ParamsPostRequest paramsRequest) throws TeamRepositoryException {
		return requestToDTO(postCreateRequest(paramsRequest));
	}

	/**
	 * Converts each request in array order; an empty array gives an empty array.
	 */
	public AdapterRequestDTO[] toDTO(IAdapterRequest[] requests) throws TeamRepositoryException {
		List<AdapterRequestDTO> dtos = new ArrayList<AdapterRequestDTO>();
		for (int i = 0; i < requests.length; i++) {
			dtos.add(requestToDTO(requests[i]));
		}

		return dtos.toArray(new AdapterRequestDTO[dtos.size()]);

	}

	/**
	 * Builds a full DTO, which needs extra reads for the creator and for the request's outgoing
	 * links. A missing modified time is reported as the current time, and the state is reported as
	 * the registry type registered for the request's state id.
	 */
	public AdapterRequestDTO requestToDTO(IAdapterRequest request) throws TeamRepositoryException {
		AdapterRequestDTO dto = RestFactory.eINSTANCE.createAdapterRequestDTO();
		dto.setId(request.getId());
		dto.setStateId(request.getStateId().getUuidValue());
		if (request.modified() != null)
			dto.setModified(new Long(request.modified().getTime()).toString());
		else
			dto.setModified(Long.valueOf(System.currentTimeMillis()).toString());
		dto.setProgress(request.getProgress());
		dto.setRequestType(request.getRequestType());
		dto.setSelectedAdapterId(request.getSelectedAdapterId());
		dto.setManagedByAdapter(request.isManagedByAdapter());
		dto.setResourceFullPath(request.getResourceFullPath());
		dto.setResourceRelativePath(request.getResourceRelativePath());
		dto.setResourceSharePrefix(request.getResourceSharePrefix());
		dto.setResourceSharePrefix(dto.getResourceSharePrefix());

		SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById(request.getState());
		dto.setState(requestState);

		IAdapterResponse response = request.getResponse();
		if (response != null) {
			dto.setResponse(responseToDTO(response));
		}

		dto.getPropertiesMap().addAll(propertiesToDTO(request.getPropertiesMap()));
		dto.setInternalId(request.getItemId());

		dto.setTaken(request.isTaken());
		IContributorHandle handle = request.getCreator();
		if (handle != null) {
			dto.setCreator(ContributorDTOManager.getInstance().getContributorDTO((IContributor) getItemService().fetchItem(handle, null)));
		}

		// Walks every link whose source is this request and stores the target id in the DTO field
		// that matches its link type; link types not listed here are ignored.
		Collection<ILink> allLinks = getExecutionService().findLinks(request.getItemHandle(), null, ITestArtifactCommon.EndpointType.SOURCE);
		for (ILink link : allLinks) {
			IReference itemRef = link.getTargetRef();
			IItemHandle itemHandle = (IItemHandle) itemRef.resolve();
			if (link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskewi")) { //$NON-NLS-1$
				dto.setEwiItemId(itemHandle.getItemId().getUuidValue());
			} else if (link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskscript")) { //$NON-NLS-1$
				// A script link that points to a non-versioned script is replaced during this
				// read: all script links of the request are deleted and one to the script's
				// current versioned state is created, so converting a request to a DTO can change
				// stored links.
				if (itemHandle.getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)) {
					dto.setScriptItemId(itemHandle.getItemId().getUuidValue());
				} else {
					// the link points to an unversioned script: relink it to its current versioned state
					IExecutionScriptHandle scriptH = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.createItemHandle(itemHandle.getItemId(), null);
					IVersionedExecutionScript vScript = getService(IExecutionScriptService.class).findVersionedTestScriptCurrentState(scriptH, true);
					deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskscript", request.getItemId().getUuidValue()); //$NON-NLS-1$
					createAuditableLink("com.ibm.rqm.executionframework.linktype.taskscript", request.getItemHandle(), vScript.getItemId().getUuidValue()); //$NON-NLS-1$
					dto.setScriptItemId(vScript.getItemId().getUuidValue());
				}
			} else if (link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskresult")) { //$NON-NLS-1$
				dto.setResultItemId(itemHandle.getItemId().getUuidValue());
			} else if (link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.taskresultgroup")) { //$NON-NLS-1$
				dto.setResultGroupItemId(itemHandle.getItemId().getUuidValue());
			} else if (link.getLinkTypeId().equals("com.ibm.rqm.executionframework.linktype.tasksuite")) { //$NON-NLS-1$
				dto.setTestSuiteItemId(itemHandle.getItemId().getUuidValue());
			}
		}

		return dto;
	}

	/**
	 * Accepts a raw list; each element is cast to IPropertyEntry, so any other element type fails
	 * with a ClassCastException.
	 */
	public List<ExecutionPropertyDTO> propertiesToDTO(List properties) throws TeamRepositoryException {

		List<ExecutionPropertyDTO> dtos = new ArrayList<ExecutionPropertyDTO>();
		for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
			IPropertyEntry mapValue = (IPropertyEntry) iterator.next();
			dtos.add(propertyToDTO(mapValue.getKey(), mapValue.getPropertyType(), mapValue.getValue()));
		}
		return dtos;
	}

	/**
	 * Response content that cannot be found is ignored, leaving the DTO without data instead of
	 * failing the whole conversion.
	 */
	public AdapterResponseDTO responseToDTO(IAdapterResponse response) throws TeamRepositoryException {
		AdapterResponseDTO dto = RestFactory.eINSTANCE.createAdapterResponseDTO();
		IContent content = response.getData();
		if (content != null) {
			try {
				dto.setData(fromIContent(content));
			} catch (ContentNotFound found) {
			}
		}
		List<IPropertyEntry> props = response.getProperties();
		if (props != null)
			dto.getProperties().addAll(propertiesToDTO(props));
		List<IMessage> messages = response.getMessages();
		if (messages != null)
			dto.getMessages().addAll(messagesToDTOs(messages));
		return dto;
	}

	public List<MessageDTO> messagesToDTOs(List<IMessage> messages) throws TeamRepositoryException {
		List<MessageDTO> dtos = new ArrayList<MessageDTO>();
		for (IMessage message : messages) {
			dtos.add(messageToDTO(message));
		}
		return dtos;
	}

	public MessageDTO messageToDTO(IMessage message) throws TeamRepositoryException {
		MessageDTO dto = RestFactory.eINSTANCE.createMessageDTO();
		dto.setMessage(message.getMessage());
		dto.setStatusCode(message.getStatusCode());
		return dto;
	}

	public ExecutionPropertyDTO propertyToDTO(String propertyName, String propertyType, String propertyValue) throws TeamRepositoryException {
		ExecutionPropertyDTO dto = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionPropertyDTO();
		dto.setPropertyName(propertyName);
		dto.setPropertyType(propertyType);
		dto.setPropertyValue(propertyValue);
		return dto;
	}

	/**
	 * Fetches all handles in one call with the minimal profile, then sizes each DTO from the
	 * evenSmaller map keyed by the numeric id as a string. For example, with {"42": true} request
	 * 42 gets a reduced DTO of id, item id, properties, progress, state and modified time; ids
	 * without an entry get a full DTO, and ids mapped to false are left out of the result.
	 */
	public AdapterRequestDTO[] getMinimalRequestDTO(IAdapterRequestHandle[] requestHandles, Map<String, Boolean> evenSmaller) throws TeamRepositoryException {
		List<AdapterRequestDTO> dtos = new ArrayList<AdapterRequestDTO>();

		IItem[] requests = getService(IRepositoryItemService.class).fetchItems(requestHandles, IAdapterRequest.MINIMAL_PROFILE);

		for (int i = 0; i < requests.length; i++) {
			IAdapterRequest request = (IAdapterRequest) requests[i];
			if (request != null) {
				String id = Integer.valueOf(request.getId()).toString();
				if (evenSmaller.get(id) == null)
					dtos.add(requestToDTO(request));
				else if (evenSmaller.get(id).booleanValue()) {
					AdapterRequestDTO reqDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();
					reqDTO.setId(request.getId());
					reqDTO.setInternalId(request.getItemId());
					reqDTO.getPropertiesMap().addAll(propertiesToDTO(request.getPropertiesMap()));
					reqDTO.setProgress(request.getProgress());
					SimpleExtensionType stateType = AdapterRequestStateTypeRegistry.getInstance().getTypeById(request.getState());
					reqDTO.setState(stateType);

					Date mod = request.modified();
					if (mod == null)
						mod = new Date(System.currentTimeMillis());
					reqDTO.setModified(new Long(mod.getTime()).toString());
					dtos.add(reqDTO);
				}
			} else {
				// A handle whose item no longer exists yields a placeholder reported as complete
				// with progress 100, so a caller polling the request sees it as finished.
				getLog().debug("Trying to retreive a deleted task..In AdapterRequestRestService#getMinimalRequestDTO");
				AdapterRequestDTO requestDTO = RestFactory.eINSTANCE.createAdapterRequestDTO();
				requestDTO.setProgress(100);
				SimpleExtensionType requestState = AdapterRequestStateTypeRegistry.getInstance().getTypeById("com.ibm.rqm.executionframework.common.requeststate.complete"); //$NON-NLS-1$
				requestDTO.setState(requestState);
				dtos.add(requestDTO);
			}
		}
		return dtos.toArray(new AdapterRequestDTO[dtos.size()]);
	}

	/**
	 * Returns every state type registered in the state registry, in the order the registry's map
	 * yields them.
	 */
	@Override
	public SimpleExtensionType[] getAllAdapterRequestStateTypes() {
		Map<String, SimpleExtensionType> typeMap = AdapterRequestStateTypeRegistry.getInstance().getTypes();
		return typeMap.values().toArray(new SimpleExtensionType[typeMap.values().size()]);
	}

	/*******************************************************************************************************************************
	 * 
	 * Privates 
	 * 
	 *******************************************************************************************************************************/
	private IAdapterRequestService getExecutionService() throws TeamRepositoryException {
		return getService(IAdapterRequestService.class);
	}

	private IToolAdapterRegistrationService getToolAdapterService() throws TeamRepositoryException {
		return getService(IToolAdapterRegistrationService.class);
	}

	@SuppressWarnings("unused")
	private IPropertyEntry[] fromJSONStringToProperties(String jsonString) throws TeamRepositoryException {
		JSONArray jsArray = toJSONArray(jsonString);
		List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();
		for (ListIterator<JSONObject> jsIt = jsArray.listIterator(); jsIt.hasNext();) {

			IPropertyEntry _prop = fromJSONPropObject(jsIt.next());
			if (_prop != null)
				props.add((_prop));
		}
		return props.toArray(new IPropertyEntry[props.size()]);
	}

	@SuppressWarnings("rawtypes")
	private IPropertyEntry fromJSONPropObject(JSONObject asJSON) throws TeamRepositoryException {
		String name = asJSON.get("propertyName") != null ? asJSON.get("propertyName").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$

		if (!isParameterSet(name))
			name = asJSON.get("key") != null ? asJSON.get("key").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$

		String value = asJSON.get("propertyValue") != null ? asJSON.get("propertyValue").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		if (!isParameterSet(value))
			value = asJSON.get("value") != null ? asJSON.get("value").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$

		String type = asJSON.get("propertyType") != null ? asJSON.get("propertyType").toString() : " "; //$NON-NLS-1$ //$NON-NLS-2$

		if (isParameterSet(name) && isParameterSet(value)) {
			IPropertyEntry prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			prop.setKey(name);
			prop.setValue(value);
			prop.setPropertyType(type);

			return prop;
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	private IAdapterResponse updateResponseFromJSONbject(String jsonString, IAdapterResponse response) throws TeamRepositoryException {
		JSONObject asJSON = toJSONObject(jsonString);
		String statusCode = asJSON.get("statusCode") != null ? asJSON.get("statusCode").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		String message = asJSON.get("message") != null ? asJSON.get("message").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		JSONArray messages = asJSON.get("messages") != null ? (JSONArray) asJSON.get("messages") : null; //$NON-NLS-1$ //$NON-NLS-2$
		if (messages != null) {
			for (int i = 0; i < messages.size(); i++) {
				JSONObject mes = messages.get(i) != null ? (JSONObject) messages.get(i) : null;
				if (mes != null) {
					String mStatusCode = mes.get("statusCode") != null ? mes.get("statusCode").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
					String mMessage = mes.get("message") != null ? mes.get("message").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
					IMessage messageObject = (IMessage) IMessage.HELPER_TYPE.createHelper();
					messageObject.setStatusCode(Integer.valueOf(mStatusCode));
					messageObject.setMessage(mMessage);
					response.getMessages().add(messageObject);
				}
			}
		}

		if (statusCode != null && message != null) {
			IMessage messageObject = (IMessage) IMessage.HELPER_TYPE.createHelper();
			messageObject.setStatusCode(Integer.valueOf(statusCode));
			messageObject.setMessage(message);
			response.getMessages().add(messageObject);
		}
		// Response properties are merged through the same routine as request properties, but with
		// a null request so no links are touched.
		if (asJSON.get("properties") != null && asJSON.get("properties") instanceof JSONArray) //$NON-NLS-1$ //$NON-NLS-2$
		{
			JSONArray propJson = (JSONArray) asJSON.get("properties"); //$NON-NLS-1$
			updateRequestAndPropertiesFromJSON(null, response.getProperties(), propJson);
		}

		String data = asJSON.get("data") != null ? asJSON.get("data").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		// Only non-empty data replaces the response content; otherwise the existing content is
		// kept.
		if (isParameterSet(data)) {
			response.setData(createIContent(data, "text/plain")); //$NON-NLS-1$
		}
		return response;
	}

	@SuppressWarnings({ "rawtypes" })
	private List<IPropertyEntry> updateRequestAndPropertiesFromJSON(IAdapterRequest request, List<IPropertyEntry> props, JSONArray propJson) throws TeamRepositoryException {

		HashMap<String, IPropertyEntry> propertiesMap = new HashMap<String, IPropertyEntry>();
		if (propJson != null && propJson.size() > 0) {
			if (props != null) {
				for (Iterator iterator = props.iterator(); iterator.hasNext();) {
					IPropertyEntry propertyEntry = (IPropertyEntry) iterator.next();
					// Indexing by key means a later existing entry with the same key shadows an
					// earlier one, so only that later entry is updated.
					propertiesMap.put(propertyEntry.getKey(), propertyEntry);
				}
			} else
				props = new ArrayList<IPropertyEntry>();

			for (Iterator iterator = propJson.iterator(); iterator.hasNext();) {
				JSONObject property = (JSONObject) iterator.next();
				String name = property.get("propertyName") != null ? property.get("propertyName").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
				if (!isParameterSet(name))
					name = property.get("key") != null ? property.get("key").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$

				String value = property.get("propertyValue") != null ? property.get("propertyValue").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
				if (!isParameterSet(value))
					value = property.get("value") != null ? property.get("value").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$

				String type = property.get("propertyType") != null ? property.get("propertyType").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$

				if (isParameterSet(name) && isParameterSet(value)) {
					IPropertyEntry prop = propertiesMap.get(name);
					if (prop == null) {
						prop = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
						prop.setKey(name);
						props.add(prop);
					}
					prop.setValue(value);
					// A missing or blank type is stored as "-".
					if (type == null || type.trim().length() == 0)
						type = "-"; //$NON-NLS-1$
					prop.setPropertyType(type);

					// For a request with a positive id, setting one of the known id properties
					// replaces all links of the matching type from the request with a single link
					// to the new value.
					if (request != null && request.getId() > 0) { // Link Creation if needed....
						if (name.equals("resultItemId")) { //$NON-NLS-1$
							deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskresult", request.getItemId().getUuidValue()); //$NON-NLS-1$
							createAuditableLink("com.ibm.rqm.executionframework.linktype.taskresult", request.getItemHandle(), value); //$NON-NLS-1$
						} else if (name.equals("scriptItemId")) { //$NON-NLS-1$
							deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskscript", request.getItemId().getUuidValue()); //$NON-NLS-1$
							createAuditableLink("com.ibm.rqm.executionframework.linktype.taskscript", request.getItemHandle(), value); //$NON-NLS-1$
						} else if (name.equals("ewiItemId")) { //$NON-NLS-1$
							deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskewi", request.getItemId().getUuidValue()); //$NON-NLS-1$
							createAuditableLink("com.ibm.rqm.executionframework.linktype.taskewi", request.getItemHandle(), value); //$NON-NLS-1$
						} else if (name.equals("resultGroupItemId")) { //$NON-NLS-1$
							deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.taskresultgroup", request.getItemId().getUuidValue()); //$NON-NLS-1$
							createAuditableLink("com.ibm.rqm.executionframework.linktype.taskresultgroup", request.getItemHandle(), value); //$NON-NLS-1$
						} else if (name.equals("testSuiteItemId")) { //$NON-NLS-1$
							deleteAuditableLinks("com.ibm.rqm.executionframework.linktype.tasksuite", request.getItemId().getUuidValue()); //$NON-NLS-1$
							createAuditableLink("com.ibm.rqm.executionframework.linktype.tasksuite", request.getItemHandle(), value); //$NON-NLS-1$
						}
					}
				}
			}
			return props;
		}
		return props;
	}

	/**
	 * Publishes an update event for the request in the given project area. The title carries the
	 * id and progress, the description adds the adapter id and the taken flag, and selected
	 * request properties are copied as string extensions. The event time is the request's modified
	 * time, so the request must have one.
	 */
	private void changeEvent(IAdapterRequest request, String projectAreaItemId) throws TeamRepositoryException {
		IProjectAreaHandle projectArea = com.ibm.rational.test.lm.service.RestUtils.getProjectAreaHandle(UUID.valueOf(projectAreaItemId));
		IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(request);
		changeEvent.setAuthor(getAuthenticatedContributor());
		changeEvent.setProcessArea(projectArea);
		changeEvent.setCategory("com.ibm.rqm.executionframework.request.update"); //$NON-NLS-1$
		changeEvent.setOwnerNamespace("com.ibm.rqm.executionframework"); //$NON-NLS-1$
		changeEvent.setItem(request);

		StringBuffer description = new StringBuffer("Request updated"); //$NON-NLS-1$
		description.append(" ;id :"); //$NON-NLS-1$
		description.append(request.getId());
		description.append(" ;progress :"); //$NON-NLS-1$
		description.append(request.getProgress());
		changeEvent.setTitle(description.toString());
		description.append(" ;adapterId :"); //$NON-NLS-1$
		description.append(request.getSelectedAdapterId());
		description.append(" ;taken :"); //$NON-NLS-1$
		description.append(request.isTaken());
		changeEvent.setDescription(description.toString());

		changeEvent.setTime(new Timestamp(request.modified().getTime()));
		changeEvent.setStringExtension("progress", Integer.valueOf(request.getProgress()).toString());  //$NON-NLS-1$
		changeEvent.setStringExtension("projectAreaItemId", projectAreaItemId);  //$NON-NLS-1$
		changeEvent.setStringExtension("state", request.getState()); //$NON-NLS-1$
		changeEvent.setStringExtension("requestId", String.valueOf(request.getId())); //$NON-NLS-1$

		for (IPropertyEntry property : request.getPropertiesMap()) {
			if ("suiteElementIndex".equals(property.getKey())) { //$NON-NLS-1$
				changeEvent.setStringExtension("suiteElementIndex", property.getValue()); //$NON-NLS-1$
			} else if ("testSuiteItemId".equals(property.getKey())) { //$NON-NLS-1$
				changeEvent.setStringExtension("testSuiteItemId", property.getValue()); //$NON-NLS-1$
			} else if ("resultGroupItemId".equals(property.getKey())) { //$NON-NLS-1$
				changeEvent.setStringExtension("resultGroupItemId", property.getValue()); //$NON-NLS-1$
			} else if ("reservationUUIDs".equals(property.getKey())) { //$NON-NLS-1$
				changeEvent.setStringExtension("reservationUUID", property.getValue()); //$NON-NLS-1$
			} else if ("resultItemId".equals(property.getKey())) { //$NON-NLS-1$
				changeEvent.setStringExtension("resultItemId", property.getValue()); //$NON-NLS-1$
			}
		}
		changeEvent = getService(IChangeEventService.class).save(changeEvent);
	}

	/**
	 * The target handle's item type comes from the link type's target endpoint descriptor, so the
	 * caller only needs to pass the target's UUID string.
	 */
	private void createAuditableLink(String link, IItemHandle sourceItemHandle, String targetItemId) throws TeamRepositoryException {
		ILinkType linkType = com.ibm.team.links.common.internal.registry.LinkTypeRegistry.INSTANCE.getLinkType(link);
		ItemType itemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
		IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(targetItemId), null);
		getToolAdapterService().createAuditableLink(link, sourceItemHandle, target);
	}

	/**
	 * Removes every link of the given type whose source is the given item, building the source
	 * handle from the link type's source endpoint descriptor.
	 */
	private void deleteAuditableLinks(String linkTypeId, String srcItemId) throws TeamRepositoryException {
		ILinkType linkType = com.ibm.team.links.common.internal.registry.LinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
		ItemType itemType = (ItemType) linkType.getSourceEndPointDescriptor().getReferencedItemType();
		IItemHandle sourceHandle = ItemUtil.createItemHandle(itemType, UUID.valueOf(srcItemId), null);
		getToolAdapterService().deleteAuditableLinks(sourceHandle, linkType, com.ibm.rqm.planning.common.service.ITestArtifactCommon.EndpointType.SOURCE);
	}

	/**
	 * Looks up auditable links of one type from a source item, building the source reference from
	 * the link type's source endpoint item type. The result is the fixed-size list view returned
	 * by Arrays.asList, so adding or removing elements throws an UnsupportedOperationException.
	 */
	protected List<ILink> findLinksFrom(String linkTypeId, String srcItemId, ILinkService linkService) throws TeamRepositoryException {

		assert linkTypeId != null;
		assert srcItemId != null;

		ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);

		IEndPointDescriptor linkSourceDesc = linkType.getSourceEndPointDescriptor();
		IItemType sourceType = linkSourceDesc.getReferencedItemType();
		UUID sourceId = UUID.valueOf(srcItemId);
		IItemHandle sourceHandle = sourceType.createItemHandle(sourceId, null);
		IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(sourceHandle);
		ILink[] links = linkService.findAuditableLinksByNamesBySource(new String[] { linkTypeId }, source);

		List<ILink> list = Arrays.asList(links);
		return list;
	}

}
