/*
 * Links test execution items, test plans and test cases to change-management work items, and reads
 * those links back as WorkItemReference objects. An external work item is an interop proxy found
 * or created by URI in getProxy. Its external state map holds the work item's id, name, URI and
 * provider project key, and the write methods refresh that map through updateProxy before linking.
 * Links are created, found and deleted through the link service library, and findLink picks a link
 * out of a target's links by source item id or by source URI. createHandle and
 * createTestArtifactHandle turn item ids into handles, falling back to a second item type when the
 * first fetch throws, and link changes are recorded as audit events on the item.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.rqm.defects.common.internal.rest.dto.RestFactory;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.InteropFactory;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CmIntegrationRestService extends AbstractService implements
		ICmIntegrationRestService {

	/**
	 * Link type used by the plan item methods, with the test plan or test case as source and the
	 * work item proxy as target.
	 */
	private final static String LINK_TYPE_TESTED_BY = "com.ibm.rqm.planning.linktype.testedByTestCase";

	/**
	 * System property read by getIsOSLCCMV2Default.
	 */
	private static final String OSLC_CM_V1_SWITCH_PROPERTY = "com.ibm.rqm.use.oslc-cm1";
	/**
	 * Key used both in a proxy's external state map and in the work item JSON objects that
	 * postNewPlanItemLinks parses.
	 */
	private static final String WORKITEM_PROVIDER_PROJECT_KEY = "providerProjectKey";
	/**
	 * Service configuration property read by getIsWorkItemEmbedded.
	 */
	private static final String OSLC_CM_WorkItemDisplayEmbedded = "cmIntegrationRestService.OSLC_CM_WorkItemDisplayEmbedded"; //$NON-NLS-1$
	 
	/**
	 * For each given id, finds links of params.linkType that point at that item and turns each
	 * item-reference source into a WorkItemReference. Proxies are read from their external state,
	 * and native work items are fetched with a URI built from the repository URL. Sources that are
	 * URI references or other item types are skipped. An empty or absent id array gives an empty
	 * array.
	 */
	public WorkItemReference[] postAssociatedWorkItems(ParamsAssociatedWorkItems params) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary library = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory fac = library.referenceFactory();

		List<WorkItemReference> result = new ArrayList<WorkItemReference>();

		if (params.itemIdOrUriArray != null && params.itemIdOrUriArray.length > 0) {

			for (int i = 0; i < params.itemIdOrUriArray.length; i++) {

				// Resolves to the fetched execution result or, if fetching fails, to an execution
				// record handle.
				IItemHandle executionHandle = createHandle(
						params.itemIdOrUriArray[i], true);

				IItemReference target = fac.createReferenceToItem(executionHandle);

				/* Find the links of the given type that point to the execution item */
				ILinkQueryPage page = library.findLinks(params.linkType, target);

				Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator();

				while (iter.hasNext()) {

					ILink link = iter.next();

					IReference source = link.getSourceRef();

					if (source.isItemReference()) {
						IItemHandle handle = ((IItemReference) source)
								.getReferencedItem();
						// External work item: every field comes from the proxy's stored state map
						// rather than from the work item provider.
						if (handle instanceof IExternalProxyHandle) {
							IInteropService service = this
									.getService(IInteropService.class);
							IExternalProxy proxy = service
									.fetchProxy(
											(IExternalProxyHandle) handle,
											IRepositoryItemService.COMPLETE);
							IExternalState state = service
									.fetchExternalState(proxy
											.getExternalStateItemHandle());

							Map<String, Object> stateMap = state.getState();

							WorkItemReference reference = RestFactory.eINSTANCE
									.createWorkItemReference();

							// String.valueOf on a missing key yields the text "null", not null.
							// For example, a proxy saved without WORKITEM_STATEGROUP_COLUMN
							// reports stateGroup "null".
							reference.setId(String.valueOf(stateMap
									.get("WORKITEM_ID"))); //$NON-NLS-1$
							reference.setSummary(String.valueOf(stateMap
									.get("WORKITEM_NAME"))); //$NON-NLS-1$
							reference.setUri(String.valueOf(stateMap
									.get("WORKITEM_URI_COLUMN"))); //$NON-NLS-1$
							reference
									.setProviderProjectKey(String.valueOf(stateMap
											.get(WORKITEM_PROVIDER_PROJECT_KEY)));
							reference
									.setStateGroup(String.valueOf(stateMap
											.get("WORKITEM_STATEGROUP_COLUMN"))); //$NON-NLS-1$
							// Here the source item id is the execution item, whereas the native
							// work item branch below uses the work item's own id.
							reference.setSourceItemId(executionHandle
									.getItemId().getUuidValue());

							result.add(reference);
						} else if (handle instanceof IWorkItemHandle) {

							IWorkItemHandle wiHandle = (IWorkItemHandle) handle;

							IWorkItem wi = (IWorkItem) (this
									.getService(IRepositoryItemService.class))
									.fetchItem(wiHandle, null);

							WorkItemReference reference = RestFactory.eINSTANCE
									.createWorkItemReference();
							reference.setSummary(wi.getHTMLSummary()
									.getPlainText());
							reference.setId(Integer.toString(wi.getId()));
							reference.setSourceItemId(wi.getItemId()
									.getUuidValue());
							String repoURL = getPublicRepositoryURL();

							// No separator is added, so the repository URL must end in a slash.
							// With id 42 the URI ends
							// "resource/itemName/com.ibm.team.workitem.WorkItem/42".
							StringBuilder uriWI = new StringBuilder(repoURL);

							uriWI.append("resource/itemName/"); //$NON-NLS-1$
							uriWI.append("com.ibm.team.workitem.WorkItem"); //$NON-NLS-1$
							uriWI.append("/"); //$NON-NLS-1$
							uriWI.append(wi.getId());
							reference.setUri(uriWI.toString());
							
							result.add(reference);
						}
					}

				}

			}
		}

		return result.toArray(new WorkItemReference[result.size()]);

	}

	/**
	 * Finds or creates the proxy for params.cmUri, writes its id, summary, URI and provider key
	 * into the proxy state, then links proxy to item with params.linkType. The link is created
	 * only if it is not already there. Repeating the call therefore refreshes the state without
	 * adding a second link. New links are audited and, for blocking-defect links, the execution
	 * record can be saved again.
	 */
	public void postNewLink(ParamsPostNewLink params)
			throws TeamRepositoryException {

		IItemHandle handle = createHandle(params.itemId, true);

		if (handle == null) {
			throw new TeamRepositoryException("Could not create handle from: "
					+ params.itemId);
		}

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary library = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory fac = library.referenceFactory();

		IExternalProxy proxy = getProxy(params.cmUri);

		Map<String, Object> newState = new HashMap<String, Object>();

		newState.put("WORKITEM_ID", params.id); //$NON-NLS-1$
		newState.put("WORKITEM_NAME", params.summary); //$NON-NLS-1$
		newState.put("WORKITEM_URI_COLUMN", params.cmUri); //$NON-NLS-1$
		newState.put(WORKITEM_PROVIDER_PROJECT_KEY, params.providerProjectKey);

		// The state is written before the link lookup, so a changed summary is stored even when
		// the link already exists.
		updateProxy(proxy, newState);

		IItemReference source = fac.createReferenceToItem(proxy);

		IItemReference target = fac.createReferenceToItem(handle);

		// Matches by the proxy's item id among the links of this type whose target is the item.
		ILink link = findLink(source, target, params.linkType);

		if (link == null) {

			link = library.createLink(params.linkType, source, target);

			library.saveLink(link);

			String auditMessage = Messages.getClientString(
					"CmIntegrationRestService.CREATED_LINK", params.linkType, //$NON-NLS-1$
					params.cmUri);
			// Separate handle for the audit event; it goes through the same fetch and fallback as
			// the first.
			IItemHandle tmpHandle = createHandle(params.itemId, false);
			getService(IAuditEventService.class)
					.createEvent(tmpHandle, auditMessage);

			// The fetched item is cast to ITestcaseExecutionRecord, so this branch needs
			// params.itemId to name an execution record. Saving a working copy stores the record
			// again after the link change.
			if (params.isPostRequiredForArtifact == true
					&& params.linkType
							.equals("com.ibm.rqm.execution.linktype.ewiblockingdefect")) {
				ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) (getService(IRepositoryItemService.class))
						.fetchItem(tmpHandle, null).getWorkingCopy();
				getService(ITestcaseExecutionRecordService.class)
						.save(ter);
			}
		}
	}
	
	
	/**
	 * Sets or clears the blocking-defect link between one execution record and one defect proxy.
	 * Every matching link is deleted first and one is recreated only when isBlocked. So true
	 * leaves exactly one such link and false leaves none. Links from other defects to the same
	 * record are left alone.
	 */
	public void postBlockDefect(ParamsPostBlockDefect params)
			throws TeamRepositoryException {

		ITestcaseExecutionRecordHandle ewiHandle = null;
		// If ewiItemId is defined, use directly, otherwise retrieve associated Execution Work Item
		if (params.ewiItemId != null) {
			ewiHandle = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE
			.createItemHandle(UUID.valueOf(params.ewiItemId), null);
		} else {
			ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem paramsGetExecWorkItemew = 
					new ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem();
			paramsGetExecWorkItemew.resultItemId = params.resultItemId;
			paramsGetExecWorkItemew.projectAreaItemId = params.rqmProjectAreaItemId; 
			ITestcaseExecutionRecordRestService ewrs = getService(ITestcaseExecutionRecordRestService.class);
			// Looks up the execution records of the given result in the RQM project area; none
			// found is an error.
			ITestcaseExecutionRecord[] ewis = ewrs.getWorkItem(paramsGetExecWorkItemew); 
			if (ewis.length == 0 ) 
			{	
				throw new TeamRepositoryException("Could not find the related execution record for execution result with item id: "+ params.resultItemId); 
			}
			// Select only the first execution work item
			ewiHandle = ewis[0] ; 
		}
		// An unknown URI gets a new proxy with an empty state, so clearing a block for a
		// never-seen defect still creates a proxy.
		IExternalProxy defectProxy = getProxy(params.defectURI);

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary library = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory fac = library.referenceFactory();

		/* remove all links between the ewi and given defectProxy */
		ILinkQueryPage page = library.findLinks(
				"com.ibm.rqm.execution.linktype.ewiblockingdefect",
				fac.createReferenceToItem(ewiHandle));
		Iterator<ILink> linkIterator = page.getAllLinksFromHereOn().iterator();
		while (linkIterator.hasNext()) {

			ILink link = linkIterator.next();

			IReference source = link.getSourceRef();
			// Each blocking-defect source is resolved and compared by item id with the defect
			// proxy.
			IItemHandle resolvedHandle = (IItemHandle) source.resolve();
			if (resolvedHandle.getItemId().equals(defectProxy.getItemId())) {
				library.deleteLink(link);
			}
		}
		
		if (params.isBlocked) {
			IItemReference target = fac.createReferenceToItem(ewiHandle);
			IItemReference source = fac.createReferenceToItem(defectProxy);
			ILink link = library.createLink(
					"com.ibm.rqm.execution.linktype.ewiblockingdefect",
					source, target);
			library.saveLink(link);
		}
		
		// Save the execution work item as well when the caller asks for it
		if (params.isPostRequiredForArtifact)
		{
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) (getService(IRepositoryItemService.class))
			.fetchItem(ewiHandle, null).getWorkingCopy();
			getService(ITestcaseExecutionRecordService.class)
			.save(ter);
		}
	}

	/**
	 * For each defect URI, removes at most one link of the given type from that defect to the
	 * item. It tries a proxy-sourced link first, then a link whose source is the plain URI. An
	 * audit event is written only when a link is actually deleted. getProxy creates a proxy for a
	 * URI it has not seen, even here.
	 */
	@SuppressWarnings("deprecation")
	public void postDeleteLink(ParamsPostDeleteLink params)
			throws TeamRepositoryException {

		IItemHandle itemHandle = createHandle(params.itemIdOrURI, true);

		// A null link type means the execution-result-related-to-defect type.
		String linkType = params.linkType != null ? params.linkType
				: "com.ibm.rqm.execution.linktype.eresultrelatedtodefect";

		if (itemHandle == null) {
			throw new TeamRepositoryException("Could not create handle from: "
					+ params.itemIdOrURI);
		}

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary library = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory fac = library.referenceFactory();

		IItemReference itemReference = fac.createReferenceToItem(itemHandle);

		for (String defectURI : params.defectURIArray) {

			IExternalProxy defectProxy = getProxy(defectURI);

			IItemReference proxyReference = fac
					.createReferenceToItem(defectProxy);

			ILink proxyLink = findLink(proxyReference, itemReference, linkType);

			// The message is built before knowing whether anything is deleted, but it is only used
			// on the branches that delete.
			String auditMessage = Messages.getClientString(
					"CmIntegrationRestService.DELETED_LINK", linkType, //$NON-NLS-1$
					defectURI);
			IItemHandle tmpHandle = createHandle(params.itemIdOrURI, false);
			if (proxyLink != null) {

				library.deleteLink(proxyLink);
				getService(IAuditEventService.class)
						.createEvent(tmpHandle, auditMessage);
			} else {
				// Fall back to a link whose source is the plain defect URI
				IURIReference defectReference = fac
						.createReferenceFromURI(URI.create(defectURI));

				ILink defectLink = findLink(defectReference, itemReference,
						linkType);

				if (defectLink != null) {
					library.deleteLink(defectLink);
					getService(IAuditEventService.class)
							.createEvent(tmpHandle, auditMessage);
				}
			}
		}

	} 
	
	/**
	 * Converts the list from getReferencedDefectList for the REST response.
	 */
	public WorkItemReference[] getReferencedDefects(
			ParamsFindRelatedDefects params) throws TeamRepositoryException {

		List<WorkItemReference> result = getReferencedDefectList(params);

		return result.toArray(new WorkItemReference[result.size()]);
	}

	/**
	 * Runs the single-record lookup once per execution record id and merges the results into a
	 * HashSet. Duplicates are dropped only as far as WorkItemReference equality allows, and the
	 * order is not kept. If RestUtils finds ewiItemIdArray unset, the result is empty.
	 */
	public WorkItemReference[] getReferencedDefectsFromMultipleEWIs(
			ParamsFindRelatedDefects params) throws TeamRepositoryException {

		Set<WorkItemReference> referencedDefectsSet = new HashSet<WorkItemReference>();

		if (RestUtils.isParameterSet(params.ewiItemIdArray)) {

			for (int i = 0; i < params.ewiItemIdArray.length; i++) {

				// Each per-record query carries only the record id and the project area from the
				// outer params.
				ParamsFindRelatedDefects param = new ParamsFindRelatedDefects();
				param.ewiItemId = params.ewiItemIdArray[i];
				param.projectAreaItemId = params.projectAreaItemId;

				referencedDefectsSet.addAll(getReferencedDefectList(param));
			}
		}

		return referencedDefectsSet
				.toArray(new WorkItemReference[referencedDefectsSet.size()]);
	}

	/**
	 * Fetches the execution record by id and searches defects related to its test case and
	 * scripts. References are built first from the test case group and then from the test script
	 * group. Only proxy handles become references.
	 */
	private List<WorkItemReference> getReferencedDefectList(
			ParamsFindRelatedDefects params) throws TeamRepositoryException {

		ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem paramsGetExecWorkItemew = 
			new ITestcaseExecutionRecordRestService.ParametersGetExecWorkItem();
		paramsGetExecWorkItemew.itemId = params.ewiItemId;
		paramsGetExecWorkItemew.projectAreaItemId = params.projectAreaItemId; 
	
		ITestcaseExecutionRecordRestService ewrs = getService(ITestcaseExecutionRecordRestService.class);
		ITestcaseExecutionRecord[] ewis = ewrs
				.getWorkItem(paramsGetExecWorkItemew);

		// Only the first returned record is used.
		ITestcaseExecutionRecord ewi = ewis[0];

		IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
				.createItemHandle(UUID.valueOf(params.projectAreaItemId), null);

		Map<String, List<IItemHandle>> defects = searchRelatedDefects(ewi,
				projectArea);

		List<WorkItemReference> result = new ArrayList<WorkItemReference>();

		List<IItemHandle> defectItemHandles = defects.get("testCase-RTC"); //$NON-NLS-1$

		if (defectItemHandles != null) {
			for (IItemHandle itemHandle : defectItemHandles) {
				WorkItemReference workItemReference = createWorkItemReference(
						itemHandle, ewi);

				// createWorkItemReference returns null for handles that are not proxies, so those
				// are skipped.
				if (workItemReference != null) {
					result.add(workItemReference);
				}
			}
		}

		defectItemHandles = defects.get("testScript-RTC"); //$NON-NLS-1$

		if (defectItemHandles != null) {
			for (IItemHandle itemHandle : defectItemHandles) {
				WorkItemReference workItemReference = createWorkItemReference(
						itemHandle, ewi);
				if (workItemReference != null) {
					result.add(workItemReference);
				}
			}
		}
		return result;
	}

	/**
	 * Collects the record's test case plus the script of each of its execution results, then asks
	 * the execution record service for related defects. The returned map groups defect handles by
	 * category key.
	 */
	private Map<String, List<IItemHandle>> searchRelatedDefects(
			ITestcaseExecutionRecord ewi, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {

		IExecutionResultService ersrv = getService(IExecutionResultService.class);
		IExecutionResultHandle[] erhs = ersrv
				.findExecutionResultWithTestcaseExecutionRecord(
						(ITestcaseExecutionRecordHandle) ewi.getItemHandle(),
						false, projectArea);

		// A set, so a script shared by several results is passed once, as far as handle equality
		// goes.
		Set<IItemHandle> references = new HashSet<IItemHandle>();

		for (IExecutionResultHandle resultHandle : erhs) {
			// The script profile is fetched so that the result's script handle can be read.
			IExecutionResult er = (IExecutionResult) (getService(IRepositoryItemService.class))
					.fetchItem(resultHandle,
							IExecutionResult.SCRIPT_PROFILE);

			@SuppressWarnings("deprecation")
			IVersionedExecutionScriptHandle scriptHandle = er
					.getVScript();

			if (scriptHandle != null) {
				references.add(scriptHandle);
			}
		}

		// The test case is added whether or not any result has a script.
		references.add(ewi.getTestCase());

		IItemHandle[] itemHandles = references
				.toArray(new IItemHandle[references.size()]);

		ITestcaseExecutionRecordService service = getService(ITestcaseExecutionRecordService.class);
		Map<String, List<IItemHandle>> defects = service.searchRelatedDefects(
				projectArea, false, itemHandles);
		return defects;
	}

	/**
	 * Builds a reference from a proxy's stored state, with the execution record's id as source
	 * item id; any other handle type gives null.
	 */
	private WorkItemReference createWorkItemReference(IItemHandle itemHandle,
			ITestcaseExecutionRecord ewi) throws TeamRepositoryException {

		if (itemHandle instanceof IExternalProxyHandle) {
			IInteropService service = getService(IInteropService.class);
			IExternalProxy proxy = service.fetchProxy(
					(IExternalProxyHandle) itemHandle,
					IRepositoryItemService.COMPLETE);
			IExternalState state = service.fetchExternalState(proxy
					.getExternalStateItemHandle());

			Map<String, Object> stateMap = state.getState();

			WorkItemReference reference = RestFactory.eINSTANCE
					.createWorkItemReference();

			reference.setId(String.valueOf(stateMap
					.get("WORKITEM_ID"))); //$NON-NLS-1$
			reference.setSummary(String.valueOf(stateMap
					.get("WORKITEM_NAME"))); //$NON-NLS-1$
			reference.setUri(String.valueOf(stateMap
					.get("WORKITEM_URI_COLUMN"))); //$NON-NLS-1$
			reference.setProviderProjectKey(String.valueOf(stateMap
					.get(WORKITEM_PROVIDER_PROJECT_KEY)));
			reference.setStateGroup(String.valueOf(stateMap
					.get("WORKITEM_STATEGROUP_COLUMN"))); //$NON-NLS-1$
			reference.setSourceItemId(ewi.getItemId().getUuidValue());
			return reference;
		} 
		return null;
	}

	/**
	 * Find-or-create for the proxy of a URI. A proxy without external state gets a fresh state
	 * saved first, and the proxy is then saved pointing to it. The state must exist before
	 * updateProxy reads it. The returned proxy is a working copy.
	 */
	private IExternalProxy getProxy(String defectUri)
			throws TeamRepositoryException {

		IInteropService interopService = getService(IInteropService.class);
		IExternalProxy proxy = interopService.findProxybyUri(defectUri);
		if (proxy == null) {
			proxy = InteropFactory.INSTANCE.createExternalProxy();
			proxy = interopService.saveProxyWithUri(proxy, defectUri);
		}

		// A newly created proxy has no external state yet.
		IExternalState state = interopService.getExternalState(proxy);
		if (state == null) {
			state = InteropFactory.INSTANCE.createExternalState();
			state = interopService.saveExternalState(state);
			// The proxy must be a working copy before its state reference can be set and saved.
			proxy = ensureWorkingCopy(proxy);
			proxy.setExternalState(state);
			proxy = interopService.saveProxy(proxy);
		}

		proxy = ensureWorkingCopy(proxy);
		state = ensureWorkingCopy(state);

		return proxy;
	}

	/**
	 * Compares the stored state map with the new one using Map.equals and saves only when they
	 * differ. For example, a stored Integer 12 against a new String "12" is unequal, so the new
	 * map is saved.
	 */
	private boolean updateProxy(IExternalProxy proxy,
			Map<String, Object> newState) throws TeamRepositoryException {

		IInteropService interopService = getService(IInteropService.class);
		IExternalState state = interopService.getExternalState(proxy);

		if (state.getState().equals(newState) == true) {
			return false;
		}

		state = ensureWorkingCopy(state);

		state.setState(newState);
		interopService.saveExternalState(state);

		return false;
	}

	/**
	 * A null id gives null; otherwise the id is parsed as a UUID and fetched as an execution
	 * result. Any exception, including a failed fetch, falls back to an unfetched execution record
	 * handle with the same UUID. The flag only changes the cast; both branches build an execution
	 * result handle.
	 */
	@SuppressWarnings("deprecation")
	private IItemHandle createHandle(String executionItemIdOrUri,
			boolean maintainBackwardsCompatWithBug) {

		if (executionItemIdOrUri == null) {
			return null;
		}

		UUID uuid = UUID.valueOf(executionItemIdOrUri);

		try {

			IExecutionResultHandle handle;

			if (maintainBackwardsCompatWithBug) {
				handle = (IExecutionResult) IExecutionResult.ITEM_TYPE
						.createItemHandle(uuid, null);
			} else {
				handle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
						.createItemHandle(uuid, null);
			}

			return (getService(IRepositoryItemService.class))
					.fetchItem(handle, null);
		} catch (Exception e) {

			ITestcaseExecutionRecordHandle ewiHandle = (ITestcaseExecutionRecordHandle) ITestcaseExecutionRecord.ITEM_TYPE
					.createItemHandle(uuid, null);

			return ewiHandle;
		}
	}

	/**
	 * Returns the first link of the type whose target matches and whose source is an item
	 * reference with the same item id as source, or null. Links with URI sources are ignored here.
	 */
	private ILink findLink(IItemReference source, IItemReference target,
			String linkType) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary library = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		ILinkQueryPage page = library.findLinks(linkType, target);
		ILinkCollection linkCollection = page.getAllLinksFromHereOn();
		Iterator<ILink> linkIterator = linkCollection.iterator();

		// Comparison is by item id only, so any state of the same item matches.
		UUID sourceUUID = source.getReferencedItem()
				.getItemId();

		while (linkIterator.hasNext()) {
			ILink tmpLink = linkIterator.next();
			IReference tmpSource = tmpLink.getSourceRef();
			if (tmpSource.isItemReference()) {
				UUID tmpSourceUUID = ((IItemReference) tmpSource)
						.getReferencedItem().getItemId();
				if (sourceUUID.equals(tmpSourceUUID)) {
					return tmpLink;
				}
			}

		}

		return null;
	}

	private ILink findLink(IURIReference source, IItemReference target,
			String linkType) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary library = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		ILinkQueryPage page = library.findLinks(linkType, target);
		ILinkCollection linkCollection = page.getAllLinksFromHereOn();
		Iterator<ILink> linkIterator = linkCollection.iterator();

		URI sourceURI = source.getURI();

		while (linkIterator.hasNext()) {
			ILink tmpLink = linkIterator.next();
			IReference tmpSource = tmpLink.getSourceRef();
			if (tmpSource.isURIReference()) {
				URI tmpSourceURI = ((IURIReference) tmpSource).getURI();
				if (sourceURI.equals(tmpSourceURI)) {
					return tmpLink;
				}
			}

		}

		return null;
	}

	/**
	 * For each work item JSON string, parses it, finds or creates the proxy for its "uri",
	 * refreshes the proxy state, and adds a tested-by link from test artifact to proxy if missing.
	 * Here the artifact is the link source and the proxy the target, the reverse of the
	 * execution-side links.
	 */
	public void postNewPlanItemLinks(final ParamsNewPlanItemLinks params)
			throws TeamRepositoryException {
		IItemHandle handle = createTestArtifactHandle(params.testArtifactItemId);

		if (handle == null) {
			throw new TeamRepositoryException("Could not create handle from: "
					+ params.testArtifactItemId);
		}

		for (String workItemJsonString : params.workItemJsonStrings) {

			JSONObject wiJsonObject = null;
			try {
				wiJsonObject = JSONObject.parse(new StringReader(
						workItemJsonString));
			} catch (IOException e) {
				e.printStackTrace();
			}

			IExternalProxy proxy = getProxy((String) wiJsonObject.get("uri"));

			Map<String, Object> newState = new HashMap<String, Object>();

			// The values are stored as the parsed JSON objects, with no conversion to strings.
			newState.put("WORKITEM_ID", //$NON-NLS-1$
					wiJsonObject.get("id"));
			newState.put("WORKITEM_NAME", //$NON-NLS-1$
					wiJsonObject.get("summary"));
			newState.put("WORKITEM_URI_COLUMN", //$NON-NLS-1$
					wiJsonObject.get("uri"));
			newState.put(WORKITEM_PROVIDER_PROJECT_KEY,
					wiJsonObject.get(WORKITEM_PROVIDER_PROJECT_KEY));

			updateProxy(proxy, newState);

			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary library = linkService
					.getServiceLibrary(ILinkServiceLibrary.class);
			IReferenceFactory fac = library.referenceFactory();

			IItemReference target = fac.createReferenceToItem(proxy);

			IItemReference source = fac.createReferenceToItem(handle);

			// findLink searches the links of this type for the proxy and matches the one whose
			// source is this artifact.
			ILink link = findLink(source, target, LINK_TYPE_TESTED_BY);

			if (link == null) {
				link = library.createLink(LINK_TYPE_TESTED_BY, source, target);
				library.saveLink(link);

				// Audit events are written only when the handle reports itself as auditable.
				if (handle.isAuditable()) {
					getService(IAuditEventService.class)
							.createEvent(
									handle,
									Messages.getClientString(
											"CmIntegrationRestService.CREATED_LINK",
											LINK_TYPE_TESTED_BY,
											wiJsonObject.get("uri")));
				}

			}
		}
	}

	/**
	 * Reads the tested-by links for the artifact and turns each proxy target into a
	 * WorkItemReference from its stored state. Non-proxy targets are skipped, and no source item
	 * id is set on these references.
	 */
	public WorkItemReference[] getPlanItemLinks(
			ParamsGetPlanItemLinks params) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary library = linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory fac = library.referenceFactory();

		List<WorkItemReference> result = new ArrayList<WorkItemReference>();

		IItemHandle testArtifact = createTestArtifactHandle(params.testArtifactItemId);

		IItemReference source = fac.createReferenceToItem(testArtifact);

		ILinkQueryPage page = library.findLinks(LINK_TYPE_TESTED_BY,
				source);

		Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator();

		while (iter.hasNext()) {
			ILink link = iter.next();

			IReference target = link.getTargetRef();

			if (target.isItemReference()) {
				IItemHandle handle = ((IItemReference) target)
						.getReferencedItem();
				if (handle instanceof IExternalProxyHandle) {
					IInteropService service = this
							.getService(IInteropService.class);
					IExternalProxy proxy = service.fetchProxy(
							(IExternalProxyHandle) handle,
							IRepositoryItemService.COMPLETE);
					IExternalState state = service
							.fetchExternalState(proxy
									.getExternalStateItemHandle());

					Map<String, Object> stateMap = state.getState();

					WorkItemReference reference = RestFactory.eINSTANCE
							.createWorkItemReference();

					reference.setId(String.valueOf(stateMap
							.get("WORKITEM_ID"))); //$NON-NLS-1$
					reference.setSummary(String.valueOf(stateMap
							.get("WORKITEM_NAME"))); //$NON-NLS-1$
					reference.setUri(String.valueOf(stateMap
							.get("WORKITEM_URI_COLUMN"))); //$NON-NLS-1$
					reference
							.setProviderProjectKey(String.valueOf(stateMap
									.get(WORKITEM_PROVIDER_PROJECT_KEY)));
					reference.setStateGroup(String.valueOf(stateMap
							.get("WORKITEM_STATEGROUP_COLUMN"))); //$NON-NLS-1$

					result.add(reference);
				}

			}

		}

		return result.toArray(new WorkItemReference[result.size()]);
	}

	/**
	 * Tries to fetch the id as a test plan. Any exception returns an unfetched test case handle
	 * instead, so an id of neither type only fails later when used.
	 */
	@SuppressWarnings("deprecation")
	private IItemHandle createTestArtifactHandle(String testArtifactItemId) {

		UUID uuid = UUID.valueOf(testArtifactItemId);

		try {
			IVersionedTestPlanHandle tphandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE
					.createItemHandle(uuid, null);

			return (getService(IRepositoryItemService.class))
					.fetchItem(tphandle, null);

		} catch (Exception e) {
			return IVersionedTestCase.ITEM_TYPE.createItemHandle(uuid, null);
		}

	}

	/**
	 * For each work item URI, finds or creates its proxy and deletes the tested-by link from the
	 * artifact to it, auditing only when a link was deleted and the handle is auditable.
	 */
	public void postDeletePlanItemLinks(ParamsDeletePlanItemLinks params)
			throws TeamRepositoryException {
		IItemHandle handle = createTestArtifactHandle(params.testArtifactItemId);

		if (handle == null) {
			throw new TeamRepositoryException("Could not create handle from: "
					+ params.testArtifactItemId);
		}

		for (String workItemUri : params.workItemUris) {

			IExternalProxy proxy = getProxy(workItemUri);

			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary library = linkService
					.getServiceLibrary(ILinkServiceLibrary.class);
			IReferenceFactory fac = library.referenceFactory();

			IItemReference target = fac.createReferenceToItem(proxy);

			IItemReference source = fac.createReferenceToItem(handle);

			ILink link = findLink(source, target, LINK_TYPE_TESTED_BY);

			if (link != null) {
				library.deleteLink(link);
				if (handle.isAuditable()) {
					getService(IAuditEventService.class)
							.createEvent(
									handle,
									Messages.getClientString(
											"CmIntegrationRestService.DELETED_LINK",
											LINK_TYPE_TESTED_BY, workItemUri));
				}

			}
		}
	}

	
	/**
	 * Returns the item itself when it is already a working copy, otherwise its working copy cast
	 * back to the caller's type.
	 */
	public static <T extends IItem> T ensureWorkingCopy(T item) {
		if (item.isWorkingCopy()) {
			return item;
		} 
		return (T) item.getWorkingCopy();
	}

	public boolean getIsOSLCCMV2Default() 
	{
		// Boolean.getBoolean is true only when the system property equals "true", ignoring case.
		// So OSLC CM v2 is the default unless that property is set to true.
		boolean isCmV1Override = Boolean.getBoolean(OSLC_CM_V1_SWITCH_PROPERTY); 
		return !isCmV1Override ; 
	}

	/**
	 * Reads the embedded display setting from this service's configuration properties.
	 */
	public boolean getIsWorkItemEmbedded() {
		return getBooleanConfigProperty(OSLC_CM_WorkItemDisplayEmbedded); 
	}
	

}
