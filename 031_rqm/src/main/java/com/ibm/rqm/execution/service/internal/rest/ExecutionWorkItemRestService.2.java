package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.execution.common.EWIAlreadyExistException;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.internal.model.DefaultModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

	// one lock per test case item ID, shared by all requests
	private static final Map<UUID, ReentrantLock> testcaseLocks = new HashMap<>();

	/**
	 * Creates an execution work item, or updates an existing one when
	 * params.newExecutionWorkItem is false.
	 * 
	 * A new execution work item is not saved when one already exists for the
	 * same test case, test configuration, test plan and test phase in the
	 * project area; the existing one is returned instead.
	 * 
	 */
	public IExecutionWorkItem postWorkItem(ParametersPostExecWorkItem params) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(
					com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		if ((params.newExecutionWorkItem) && (!RestUtils.isParameterSet(params.testCase))) {
			throw new TeamRepositoryException("Testcase is required for creating TER");
		}
		// Retrieve project area
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE,
				params.projectAreaItemId, null);
		IVersionedExecutionRecord vWorkItem = null;
		IExecutionWorkItem workItem = null;

		IPermissionService permSvc = getService(IPermissionService.class);
		if (params.newExecutionWorkItem) {
			// We allow create access OR someone with permission to execute tests...
			try {
				// Creation passes with either the create permission on execution work items or the
				// execute permission on test cases; only the second check's failure reaches the
				// caller.
				permSvc.assertPermissionProcessAreaHandle(projectArea,
						"com.ibm.rqm.execution.ewi.save", "create");
			} catch (TeamRepositoryException e) {
				permSvc.assertPermissionProcessAreaHandle(projectArea,
						"com.ibm.rqm.planning.testcase.execute", "execute");
			}
			workItem = (IExecutionWorkItem) IExecutionWorkItem.ITEM_TYPE.createItem();
			workItem.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
			workItem.setProjectArea(projectArea);
			workItem.setOriginator(getAuthenticatedContributor());
			vWorkItem = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE.createItem();
			vWorkItem.setProjectArea(projectArea);
			vWorkItem.setExecutionRecord(workItem);
		} else {
			// Updating an existing Execution Work Item requires the edit permission
			permSvc.assertPermissionProcessAreaHandle(projectArea,
					"com.ibm.rqm.execution.ewi.save", "edit");


			ParametersGetExecWorkItem paramsGet = new ParametersGetExecWorkItem(); 
			
			paramsGet.id = params.id;
			paramsGet.projectAreaItemId = params.projectAreaItemId;
			paramsGet.externalId = params.externalId;
			if (RestUtils.isParameterSet(params.ewiStateId)) {
				paramsGet.ewiStateId = params.ewiStateId;
			}
			
			// The existing item is looked up by id or external ID, optionally pinned to a given
			// state; the first match is the one updated.
			IExecutionWorkItem [] executionWIs = getWorkItem(paramsGet);

			if (executionWIs.length == 0) {
				throw new TeamRepositoryException(
						com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ExecutionWorkItemRestService_4"));
			}
			// Working copies are taken so the fetched shared items are not changed before the
			// save.
			workItem = (IExecutionWorkItem) executionWIs[0].getWorkingCopy();
			vWorkItem = (IVersionedExecutionRecord) getExecutionWorkitemService()
					.findVersionedExecutionWorkItemCurrentState(workItem, false).getWorkingCopy();
		}

		if (params.defaultScript != null) {
			IVersionedExecutionScript vScript = null;
			try {
				// A default script value that is not a UUID makes valueOf throw
				// IllegalArgumentException, and it is then looked up as an external script ID.
				UUID itemId = UUID.valueOf(params.defaultScript);
				IVersionedExecutionScriptHandle vScriptHandle = (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(itemId, null);
				vScript = (IVersionedExecutionScript) getItemService()
						.fetchItem(vScriptHandle, null);
			} catch (IllegalArgumentException e) {
				// maybe it is an external ID
				IManualExecutionScriptRestService.ParamsGetExecutionScripts parammsS = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
				parammsS.projectAreaItemId = params.projectAreaItemId;
				parammsS.id = params.defaultScript;
				IVersionedExecutionScript[] vScripts = ((IManualExecutionScriptRestService) getService(IManualExecutionScriptRestService.class))
						.getExecutionScripts(parammsS);
				// An unknown script leaves vScript null, and then the current default script is
				// kept unchanged.
				if (vScripts != null && vScripts.length > 0) {
					// we take the first one even if we should have only one
					vScript = vScripts[0];
				}
			}
			if (vScript != null) {
				workItem.setVDefaultScript(vScript);
			}
		} else if (!params.isBulkUpdate) {
			// In a bulk update, a missing default script leaves the current one unchanged
			workItem.setVDefaultScript(null);
		}

		List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
		if (params.testCase != null) {
			IVersionedTestCaseHandle versionedTestCaseHandle = (IVersionedTestCaseHandle) getItemHandle(
					IVersionedTestCase.ITEM_TYPE, params.testCase, params.testcaseStateId);
			workItem.setTestCase(versionedTestCaseHandle);
			if (versionedTestCaseHandle != null) {
				IVersionedTestCase versionedTestCase = (IVersionedTestCase) getItemService()
						.fetchItem(versionedTestCaseHandle, null);
				ITestCaseHandle testCaseHandle = versionedTestCase.getTestCase();
				if (testCaseHandle != null) {
					ITestCase testCase = (ITestCase) getItemService().fetchItem(testCaseHandle, null);

					// A weight of 0 means "not given": the test case weight is copied here, and a
					// non-zero weight below overrides it.
					if (params.weight == 0) {
						workItem.setWeight(testCase.getWeight());
					}

					// if the test case has only one script and no default script is set, make it the default one
					if (params.newExecutionWorkItem) {
						// Only on creation, and only if no default script was set above, the test
						// case's single script becomes the default; with two or more scripts none
						// is chosen.
						if ((versionedTestCase.getVScripts().size() == 1)
								&& (workItem.getVDefaultScript() == null)) {
							workItem.setVDefaultScript((IVersionedExecutionScriptHandle) versionedTestCase.getVScripts().get(0));
						}
					}
					// with the blockOnPlanitems preference, open work items tested by the test case become blocking defects
					if (params.newExecutionWorkItem) {
						// The preference value is unboxed directly, so a missing
						// "blockOnPlanitems" entry throws a NullPointerException.
						if ((Boolean)getExecutionPreferences(projectArea.getItemId().getUuidValue()).get("blockOnPlanitems")) {
							blockingDefectsFromtestCase = getWIProxiesTestedByTestCase(versionedTestCase);
						}

					}
				}
			}
		}

		if (params.weight != 0) {
			workItem.setWeight(params.weight);
		}

		if (params.frequency != null) {
			SimpleExtensionType frequencyType = ExecutionFrequencyTypeRegistry.getInstance().getTypeByName(
					params.frequency);
			// getTypeByName is used without a null check, so the name given must be registered in
			// the frequency registry.
			workItem.setFrequency(frequencyType.getName());
		} else {
			SimpleExtensionType defaultFrequency = ExecutionFrequencyTypeRegistry.getInstance().getDefault();
			workItem.setFrequency(defaultFrequency.getName());
		}
		if (params.environment != null) {
			IExecutionEnvironmentHandle environment = (IExecutionEnvironmentHandle) this.getItemHandle(
					IExecutionEnvironment.ITEM_TYPE, params.environment);
			if (environment != null) {
				workItem.setEnvironment(environment);
			}

		} else if (params.environmentJsonString != null && !"".equals(params.environmentJsonString)) { //$NON-NLS-1$
			IExecutionEnvironment environment = fromJSONString(params.environmentJsonString);
			if (environment != null) {
				workItem.setEnvironment(environment);
			}
		}

		if (params.owner != null) {
			IContributorHandle owner = getService(IContributorService.class).fetchContributorByUserId(params.owner);
			// An unknown user ID leaves the current owner unchanged.
			if (owner != null)
				workItem.setOwner(owner);
		} else if (params.newExecutionWorkItem || workItem.getOwner() == null) {
			workItem.setOwner((IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(
					DefaultModel.NULL_CONTRIBUTOR_ITEM_ID, null));
		}

		if (params.testPhase != null) {
			try {
				// A test phase that is not a valid UUID is ignored and the current phase is kept.
				UUID uuid = UUID.valueOf(params.testPhase);
				workItem.setPhase((ITestPhaseHandle) ITestPhase.ITEM_TYPE.createItemHandle(uuid, null));
			} catch (Exception e) {
			}
		}

		if (RestUtils.isParameterSet(params.reservationRequest)) {
			workItem.setReservationRequest(params.reservationRequest);
		}

		if (RestUtils.isParameterSet(params.summary)) {
			workItem.setSummary(params.summary);
		}

		if (RestUtils.isParameterSet(params.legacyData)) {
			workItem.setLegacyData(createIContent(params.legacyData, "text/plain")); //$NON-NLS-1$
		}

		if (RestUtils.isParameterSet(params.name)) {
			// Names longer than 250 characters are cut to their first 249, e.g. a 300 character
			// name keeps characters 0 to 248.
			if (params.name.length() > 250) {
				params.name = params.name.substring(0, 249);
			}
			// setName is called only when the name differs, so an unchanged name does not modify
			// the item.
			if (!workItem.getName().equals(params.name)) {
				workItem.setName(params.name);
			}
		}

		if (RestUtils.isParameterSet(params.priority)) {
			workItem.setPriority(params.priority);
		}

		if (RestUtils.isParameterSet(params.tags)) {
			workItem.setTags(params.tags);
		}

		if (RestUtils.isParameterSet(params.notes)) {
			workItem.setNotes(createIContent(params.notes, "text/plain")); //$NON-NLS-1$
		}

		if (RestUtils.isParameterSet(params.externalId)) {
			workItem.setExternalId(params.externalId);
		}

		if (RestUtils.isParameterSet(params.testPlanItemId)) {
			// Unlike the test phase, an invalid test plan ID is not caught and fails the whole
			// request.
			UUID uuid = UUID.valueOf(params.testPlanItemId);
			workItem.setTestPlan((IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(uuid, null));
		}

		workItem.setArchived(params.archive);
		workItem.setRegression(params.regression);

		// The record is attached again because workItem was modified after vWorkItem was built or
		// fetched.
		vWorkItem.setExecutionRecord(workItem);

		// the existence check and the save are serialized with a lock per test case ID
		UUID testcaseItemId = workItem.getTestCase().getItemId();
		ReentrantLock tcLock = null;
		//locks are stored into a HashMap owned by the RestService, we need retrieve the one for the testcase ID or create it
		synchronized (ExecutionWorkItemRestService.testcaseLocks) {
			tcLock = ExecutionWorkItemRestService.testcaseLocks.get(testcaseItemId);
			if (tcLock == null) {
				tcLock = new ReentrantLock();
				ExecutionWorkItemRestService.testcaseLocks.put(testcaseItemId, tcLock);
			}
		}

		IExecutionWorkItem existingEWI = null;
		//now lock the lock
		tcLock.lock();
		try {
			// Only creation checks for a duplicate; the check and the save run under the same
			// lock, so two concurrent creations for the same test case cannot both pass the check
			// and both save.
			if (params.newExecutionWorkItem) {
				existingEWI = this.alreadyExists(params.testCase, params.testConfig, params.testPlanItemId,
						params.testPhase, projectArea);
			}
			// When a matching work item already exists, nothing is saved and the method returns it
			// below, skipping links and the audit event.
			if (existingEWI == null) {
				vWorkItem = this.getExecutionWorkitemService().save(vWorkItem);
				workItem = (IExecutionWorkItem) vWorkItem.getExecutionRecord().getFullState();
			}
		} catch (StaleDataException e) {
			// concurrent modification of the work item
			this.processStaleDataException(workItem, e);
		} finally {
			//always unlock
			tcLock.unlock();
		}

		//here we have released the lock, now we clean up the hashMap so that its size remains under control
		synchronized (ExecutionWorkItemRestService.testcaseLocks) {
			// The entry is removed only when no thread holds the lock. A thread that has fetched
			// the lock but not yet called lock() can find its entry removed, and a later request
			// then creates a second lock for the same test case.
			if (!tcLock.isLocked()) {
				ExecutionWorkItemRestService.testcaseLocks.remove(testcaseItemId);
			}
		}

		if (existingEWI != null) {
			return existingEWI;
		}
		// replace the link to the test configuration
		if (RestUtils.isParameterSet(params.testConfig)) {
			ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewiconfiguration");
			ItemType itemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
			getExecutionWorkitemService().deleteAuditableLinks(workItem, linkType,
					ITestArtifactCommon.EndpointType.SOURCE);
			IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(params.testConfig), null);
			getExecutionWorkitemService().createAuditableLink("com.ibm.rqm.execution.linktype.ewiconfiguration",
					workItem.getItemHandle(), target);
		}

		if ((params.addDefectIds != null) && (params.addDefectIds.length > 0)) {
			for (int i = 0; i < params.addDefectIds.length; i++) {
				getExecutionWorkitemService().linkBlockingDefect(workItem, params.addDefectIds[i]);
			}
		}

		if ((params.removeDefectIds != null) && (params.removeDefectIds.length > 0)) {
			for (int i = 0; i < params.removeDefectIds.length; i++) {
				getExecutionWorkitemService().removeLinkBlockingDefect(workItem, params.removeDefectIds[i]);
			}
		}

		//this creates new links if any blocking defects.
		if (blockingDefectsFromtestCase.size() > 0) {
			linkBlockingDevWorkItems(workItem, blockingDefectsFromtestCase);
		}

		// Web UI requests get no REST audit event.
		if (!params.isWebUI) {
			IAuditEventService service = (IAuditEventService) getService(IAuditEventService.class);
			service.createEvent(vWorkItem,
					com.ibm.rqm.integration.service.Messages.getClientString("Integration_RestEvent")); //$NON-NLS-1$
		}
		
		return workItem;
	}

	/**
	 * Creates one blocking defect link from each external proxy to the work item; each link is
	 * saved on its own, so a failure partway leaves the earlier links saved.
	 */
	private void linkBlockingDevWorkItems(IExecutionWorkItemHandle workItem,
			List<IExternalProxyHandle> blockingDefectsFromtestCase) throws TeamRepositoryException {

		ILinkService linkService = getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) linkService
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory factory = linkServiceLibrary.referenceFactory();
		IItemReference ewiReference = factory.createReferenceToItem(workItem);
		// create/save the link here
		Iterator<IExternalProxyHandle> iterator = blockingDefectsFromtestCase.iterator();
		while (iterator.hasNext()) {
			IExternalProxyHandle externalProxyHandle = (IExternalProxyHandle) iterator.next();
			IExternalProxy externalProxy = (IExternalProxy) getItemService().fetchItem(externalProxyHandle, null);
			IItemReference proxyReference = factory.createReferenceToItem(externalProxy);
			ILink linkS = linkServiceLibrary.createLink("com.ibm.rqm.execution.linktype.ewiblockingdefect", proxyReference,
					ewiReference);
			linkServiceLibrary.saveLink(linkS);
		}

	}

	/**
	 * Returns the external proxies linked by "tested by test case" whose work item state group is
	 * anything other than "closed"; a missing state value becomes the string "null" and so counts
	 * as open.
	 */
	private List<IExternalProxyHandle> getWIProxiesTestedByTestCase(IVersionedTestCaseHandle testCase)
			throws TeamRepositoryException {
		List<IExternalProxyHandle> blockingDefectsFromtestCase = new ArrayList<IExternalProxyHandle>();
		ILinkServiceLibrary linkService = (ILinkServiceLibrary) ((ILinkService) getService(ILinkService.class))
				.getServiceLibrary(ILinkServiceLibrary.class);
		IReferenceFactory refFactory = linkService.referenceFactory();
		ILinkQueryPage linkPage = ((ILinkServiceLibrary) ((ILinkService) getService(ILinkService.class))
				.getServiceLibrary(ILinkServiceLibrary.class)).findLinks("com.ibm.rqm.planning.linktype.testedByTestCase",
				refFactory.createReferenceToItem(testCase));
		Collection<ILink> links = linkPage.getAllLinksFromHereOn();
		Iterator<ILink> iterator = links.iterator();
		while (iterator.hasNext()) {
			ILink link = (ILink) iterator.next();
			IReference reference = link.getTargetRef();
			if (reference.isItemReference()) {
				IItemHandle item = (IItemHandle) reference.resolve();
				// Only external proxies are considered; other item targets of the link are
				// skipped.
				if (IExternalProxy.ITEM_TYPE.equals(item.getItemType())) {
					//check state of WI
					IInteropService service = getService(IInteropService.class);
					IExternalProxy proxy = service.fetchProxy((IExternalProxyHandle) item,
							IRepositoryItemService.COMPLETE);
					IExternalState state = service.fetchExternalState(proxy
							.getExternalStateItemHandle());
					Map<String, Object> stateMap = state.getState();
					String wiState = String.valueOf(stateMap.get("WORKITEM_STATEGROUP_COLUMN")); //$NON-NLS-1$
					if (!"closed".equals(wiState)) { //$NON-NLS-1$
						blockingDefectsFromtestCase.add((IExternalProxyHandle) item);
					}

				}
			}
		}
		return blockingDefectsFromtestCase;
	}

	@Override
	public ExecutionWorkItemDTO postWorkItemDTOEx(ParametersPostExecWorkItem params) throws TeamRepositoryException {

		// Work items are resolved and results are not resolved in the returned DTO.
		ExecutionWorkItemDTO dto = null;
		params.resolveWorkItems = true;
		params.resolveResults = false;
		// create in repository
		try {
			dto = executionWorkItemToDTO(postWorkItemEx(params), params);
		} catch (EWIAlreadyExistException e) {
			// When the work item already exists, the exception is given a DTO of the existing item
			// before it is rethrown, so callers can report it.
			e.ewiDTOAlreadyExist = executionWorkItemToDTO(e.ewiAlreadyExist, params);
			throw e;
		}
		return dto;
	}

}
