/*
 * Serves REST requests on versioned manual test scripts: it turns script steps into DTOs with
 * details of any linked keyword, archives or unarchives a script, reports which channels the step
 * keywords can run on, and locks or unlocks a script. Archiving and locking go through the server
 * process as an advised "com.ibm.rqm.planning.testscript.save" operation. Each such operation's
 * getActions names its one action, and its run method edits and saves a working copy. For locking,
 * the saved item comes back to the caller through the shared SaveOperationParameters. A cancelled
 * operation is rethrown as a TeamRepositoryException carrying the report's detailed message.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rational.test.lm.catalog.common.ISavedChannelRestService;
import com.ibm.rational.test.lm.common.model.ChannelHandle;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociation;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.keyword.common.web.rest.dto.ChannelReadynessDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.KeywordReadynessForChannelDTO;
import com.ibm.rqm.keyword.common.web.rest.dto.ScriptReadynessForChannelDTO;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ParamsLock;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IBehaviorConfiguration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.ContentNotFound;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

public class ManualExecutionScriptRestService extends TestArtifactRestCommon implements IManualExecutionScriptRestService {
	
	/**
	 * Builds the DTO in a fixed order: type, identity and text fields first, then properties and
	 * attachments, and keyword data last. Content and expected result are copied only when
	 * present. A ContentNotFound error is logged as a warning and leaves that DTO field unset, so
	 * one missing content item does not fail the whole step.
	 */
	private final ExecutionElementDTO elementToDTO(IExecutionElement element, IVersionedExecutionScript vScript) throws TeamRepositoryException {
		ExecutionElementDTO dto = RestFactory.eINSTANCE.createExecutionElementDTO();
		String typeId = element.getElementType();
		// The verification element type id is swapped for the reporting type before the registry
		// lookup, so such steps resolve to the reporting element type.
		if("com.ibm.rqm.execution.common.elementtype.verification".equals(typeId)) {
			typeId = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
		}
		SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);
		dto.setItemId(element.getItemId().getUuidValue());
		dto.setElementType(type);
		dto.setSummary(element.getSummary());
		if (element.getContent() != null) {
			try {
				dto.setContent(fromIContent(element.getContent()));
			} catch (ContentNotFound e) {
				getLog().warn(e.getMessage(), e);
			}
		}
		if (element.getExpectedResult() != null) {
			try {
				dto.setExpectedResult(fromIContent(element.getExpectedResult()));
			} catch (ContentNotFound e) {
				getLog().warn(e.getMessage(), e);
			}
		}
		dto.getProperties().addAll(propertiesToDTO(element.getProperties()));
		dto.getAttachments().addAll(toAttachmentDTO(element.getAttachments()));
		dto.setComment(element.getComment());
		dto.setCompare(element.getCompare());

		//adding keyword information
		IItemHandle itemH = (IKeywordHandle) element.getKeyword();
		// This must stay after the summary and content are set, because the keyword step
		// overwrites the summary and may replace the content set above.
		setKeyworkInDTO(vScript, dto, itemH);

		return dto;
	}

	/**
	 * Does nothing when the handle is null or the keyword no longer exists in the repository; the
	 * DTO then keeps the step's own summary and content. Snapshot scripts also get the versioned
	 * keyword's state, its script snapshot, and its default channel-less script snapshot.
	 */
	private void setKeyworkInDTO(IVersionedExecutionScript vScript,
			ExecutionElementDTO dto, IItemHandle keyworkItemH) throws TeamRepositoryException {
		//adding keyword information
		if (keyworkItemH != null) {
			// A fresh keyword handle is built from the item id alone, with a null state id, before
			// the existence check and fetch.
			IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keyworkItemH.getItemId(), null);
			IRepositoryItemService rSvc = (IRepositoryItemService) this.getService(IRepositoryItemService.class);
			if (rSvc.itemExists(keyH)) {
				dto.setKeywordItemId(keyH.getItemId());
				IKeyword keyword = (IKeyword) rSvc.fetchItem(keyH, null);
				// A linked keyword's name always replaces the step summary. It fills the content
				// only when that is null, empty or a lone "&nbsp;".
				dto.setSummary(keyword.getName());

				String content = dto.getContent();
				// Example: content "&nbsp;" becomes the keyword name, while content "Open the
				// login page" is kept.
				if (content == null || content.equals("") || content.equals("&nbsp;")) {
					dto.setContent(keyword.getName());
				}
				//for a snapshot script, add the versioned keyword information
				if (vScript.isSnapshot()) {
					IKeywordService keywordSvc = (IKeywordService) this.getService(IKeywordService.class);
					// The versioned keyword is looked up against this script version. When none is
					// found, the snapshot-related fields stay unset.
					IVersionedKeyword vKeyword = keywordSvc.findVersionedKeyword(keyH, vScript);
					if (vKeyword != null) {
						dto.setKeywordStateId(vKeyword.getKeywordStateId().getUuidValue());
						dto.setKeywordScriptRefSnapshotItemId(vKeyword.getScriptRefSnapshotItemId().getUuidValue());
						//find default keywords association
						for(IKeywordChannelScriptAssociationHandle handle : vKeyword.getChannelScriptRelation()) {
							IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) rSvc.fetchItem(handle, null);
							// Only associations with no channel, marked as default and stored as
							// snapshots qualify. If several qualify, the last one fetched wins
							// because each match overwrites the field.
							if (association.getChannel() == null && association.isDefaultScript() == true && association.isSnapshot()) {
								dto.setKeywordDefaultScriptRefSnapshotItemId(association.getVScript().getItemId().getUuidValue());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Produces one property DTO per entry, in the same order. An empty list yields an empty list.
	 */
	public List<ExecutionPropertyDTO> propertiesToDTO(List<IPropertyEntry> properties) throws TeamRepositoryException {
		List<ExecutionPropertyDTO> dtos = new ArrayList<ExecutionPropertyDTO>();
		for (IPropertyEntry mapValue : properties) {
			dtos.add(propertyToDTO(mapValue.getKey(), mapValue.getPropertyType(), mapValue.getValue()));
		}
		return dtos;
	}

	/**
	 * Copies the three values as given, with no checks; null values pass through.
	 */
	public ExecutionPropertyDTO propertyToDTO(String propertyName, String propertyType, String propertyValue) throws TeamRepositoryException {
		ExecutionPropertyDTO dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
		dto.setPropertyName(propertyName);
		dto.setPropertyType(propertyType);
		dto.setPropertyValue(propertyValue);
		return dto;
	}

	/**
	 * Returns quietly when no item id is given or when the stored archive flag already equals the
	 * requested one. Archiving runs as an advised process operation. Unarchiving calls the script
	 * service directly with no process advice. A StaleDataException from either path is handled by
	 * the catch block at the end.
	 */
	public void postArchiveTestScript(ParamsArchive params) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(params.versionableItemId)) return;

		//fetch the artefact
		final IRepositoryItemService itemService = (IRepositoryItemService) this.getService(IRepositoryItemService.class);

		IVersionableItem item = (IVersionableItem) itemService.fetchItem(
				this.getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);

		//nothing to do if the archive state already matches
		if (params.archive == item.isArchived()) return;

		final IVersionedExecutionScript vScript = (IVersionedExecutionScript) item;

		try
		{
			// Before archiving, the script's state is checked against the project's test script
			// workflow. An invalid state is replaced with the workflow's initial state, so
			// advisors always receive a state the workflow knows.
			if (params.archive == true) {

				final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

				IExecutionScript testScript = (IExecutionScript) itemService.fetchItem(vScript.getExecutionScript(), null);
				String state = testScript.getState();
				IProcessArea processArea = (IProcessArea) itemService.fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE);
				IProjectAreaHandle projectArea = processArea.getProjectArea();
				// Example: a script whose state id is not defined in this project's test script
				// workflow is sent to advisors with the initial state id instead.
				if (!((IWorkflowService ) this.getService(IWorkflowService.class)).isValidState(projectArea,  IWorkflowService.WorkflowType.TESTSCRIPT.name(), state)) {
					StateInfo stateInfo = ((IWorkflowService ) this.getService(IWorkflowService.class)).getInitialStateInfo(projectArea,  IWorkflowService.WorkflowType.TESTSCRIPT.name());
					state = stateInfo.getId();
				}

				saveParams.addAttribute("state", state); //$NON-NLS-1$
				saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$

				final IServerProcess serverProcess =
						((IProcessServerService)this.getService(IProcessServerService.class)).getServerProcess(processArea);

				final List<String> actions = new ArrayList<String>();
				actions.add("archive");   //$NON-NLS-1$
				try
				{
					// Process advisors see the "archive" action together with the state and
					// workflow type attributes. The run method then archives a working copy of the
					// fetched script.
					serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save",saveParams, processArea) //$NON-NLS-1$
					{

						public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException
						{

							IVersionedExecutionScript versionedScript = (IVersionedExecutionScript) vScript.getWorkingCopy();

							IExecutionScriptService executionScriptService = ManualExecutionScriptRestService.this.getExecutionScriptService();
							executionScriptService.archive(versionedScript);

							return null;
						}

						public String[] getActions() throws TeamRepositoryException
						{
							return (String[]) actions.toArray(new String[actions.size()]);
						}
					});

				}
				catch (TeamOperationCanceledException e)
				{
					// The cancellation is rethrown with the report's detailed message and the
					// original exception kept as the cause.
					IOperationReport report = e.getReport();
					String message =com.ibm.rqm.common.service.util.ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
					throw new TeamRepositoryException(message, e);
				}
			}
			else{
				// Unarchiving uses a working copy too, but no action is advised for it.
				IExecutionScriptService executionScriptService = this.getExecutionScriptService();
				executionScriptService.unarchive((IVersionedExecutionScript)vScript.getWorkingCopy());
			}
		}catch (StaleDataException  e) {
			// When the stored item changed underneath, the archive permission on the item's
			// process area is asserted first. The current script is then reloaded and handed to
			// processStaleDataException together with the original exception.
			IPermissionService permissionService =  (IPermissionService)this.getService(IPermissionService.class);
			permissionService.assertPermissionProcessAreaHandle(item.getProcessArea(), "com.ibm.rqm.planning.testscript.save", "archive"); //$NON-NLS-1$ //$NON-NLS-2$

			IManualExecutionScript updatedItem = (IManualExecutionScript)((IExecutionScriptService)this.getService(IExecutionScriptService.class)).getExecutionScript(vScript);

			processStaleDataException(updatedItem, e);
		}
	}

	/**
	 * Returns null when no id is given, when the script is not manual, or when its steps yield no
	 * keywords. Each keyword contributes the set of channels of its non-archived associations,
	 * with null standing for the unassigned channel. A channel is ready only if every keyword has
	 * it. Every other channel seen on any keyword is listed as not ready.
	 */
	public ScriptReadynessForChannelDTO getScriptChannelReadyness(ParamsChannelReadyness params) throws TeamRepositoryException {

		if (!RestUtils.isParameterSet(params.versionableItemId)) return null;

		IRepositoryItemService rSvc = (IRepositoryItemService) this.getService(IRepositoryItemService.class);
		IExecutionScriptService service = (IExecutionScriptService) this.getService(IExecutionScriptService.class);
		ISavedChannelRestService cSvc = (ISavedChannelRestService) this.getService(ISavedChannelRestService.class);
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(
				this.getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);

		IProcessAreaHandle processAreaHnadle = vScript.getProcessArea();
		IProcessArea processArea = (IProcessArea) this.getItemService().fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);
		IProjectAreaHandle projectArea = processArea.getProjectArea();

		// Only manual scripts are evaluated; all other script kinds fall through to the final
		// null.
		if (vScript.getExecutionScript() instanceof IManualExecutionScriptHandle) {
			ScriptReadynessForChannelDTO srdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE.createScriptReadynessForChannelDTO();
			List< Set<UUID> > channelSetList = new ArrayList<Set<UUID> >();
			Set<UUID> allChannelSet = new HashSet<UUID>();

			IKeyword[] keywords = ((IExecutionElement2Service )this.getService(IExecutionElement2Service.class)).
					getKeywordsForScriptSteps(vScript, false);
			if (keywords != null && keywords.length > 0) {
				for (IKeyword keyword: keywords) {
					//for every keyword return the type of channel supported

					KeywordReadynessForChannelDTO krdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE.createKeywordReadynessForChannelDTO();
					// The keyword's identity is filled in only when per-keyword readiness was
					// requested; otherwise the DTO is built but never added.
					if (params.includeKeywordReadyness) {
						krdto.setId(keyword.getId());
						krdto.setItemId(keyword.getItemId().getUuidValue());
						krdto.setName(keyword.getName());
					}

					List<IKeywordChannelScriptAssociationHandle> associationHandles = keyword.getChannelScriptRelation();
					Set<UUID> channelSet = new HashSet<UUID>();
					for (IKeywordChannelScriptAssociationHandle associationH: associationHandles) {
						IKeywordChannelScriptAssociation association = (IKeywordChannelScriptAssociation) rSvc.fetchItem(associationH, null);
						// Archived associations are skipped. A keyword whose associations are all
						// archived gets an empty set, which leaves the intersection below empty,
						// so no channel is ready.
						if (association.isArchived()) continue;

						//add
						ChannelHandle channelHandle = association.getChannel();
						if (channelHandle != null) {
							channelSet.add(channelHandle.getItemId());
							allChannelSet.add(channelHandle.getItemId());
						} else {
							//add a null channel representing the unassigned channel
							channelSet.add(null);
							allChannelSet.add(null);
						}
					}

					// The set is recorded before the early continue, so the intersection counts
					// every keyword whether or not per-keyword details were requested.
					channelSetList.add(channelSet);
					if (params.includeKeywordReadyness == false) continue;

					//fill channel
					Iterator<UUID> it = channelSet.iterator();
					// Each channel in the keyword's set is resolved through the saved channel
					// service without its attributes. A null id instead marks the keyword as ready
					// for the unassigned channel.
					while (it.hasNext()) {
						UUID channelItemId = it.next();
						if (channelItemId == null) {
							krdto.setIsReadyForUnassignedChannel(true);
						} else {
							ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
							param.id = channelItemId;
							param.projectAreaItemId = projectArea.getItemId();
							param.includeAttributes = false;
							krdto.getChannels().add(cSvc.getChannel(param));
						}
					}

					srdto.getKeywordReadyness().add(krdto);
				}

			}

			//compute list of channels
			if (channelSetList.size() > 0) {
				// Intersects the sets by checking each id of the first keyword's set against all
				// sets. Each common id is removed from allChannelSet, so what remains there is the
				// not-ready channels. Example: K1 has {A, B} and K2 has {B, null}; the common set
				// is {B}, and {A, null} remains. B is ready, A is not, and the unassigned flag is
				// false.
				Set<UUID> targetChannels = channelSetList.get(0);
				Set<UUID> commonChannels = new HashSet<UUID>();
				for (UUID itemId : targetChannels) {
					boolean found = true;
					for (Set<UUID> channelItemIds :channelSetList) {
						if (channelItemIds.contains(itemId) == false) {
							found = false;
							break;
						}
					}
					if (found) {
						commonChannels.add(itemId);
						allChannelSet.remove(itemId);
					}
				}

				//we have channel that are ready;
				Iterator<UUID> it = commonChannels.iterator();
				// Common ids become ready channel entries, and a common null sets the unassigned
				// flag to true.
				while (it.hasNext()) {
					UUID channelItemId = it.next();
					if (channelItemId == null) {
						//ready for null channel
						srdto.setIsReadyForUnassignedChannel(true);
					} else {
						ChannelReadynessDTO crdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE.createChannelReadynessDTO();

						ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
						param.id = channelItemId;
						param.projectAreaItemId = projectArea.getItemId();
						param.includeAttributes = false;

						crdto.setChannel(cSvc.getChannel(param));
						crdto.setIsReady(true);
						srdto.getChannelReadyness().add(crdto);
					}
				}

				// A null cannot be both common and remaining, because common ids were removed
				// above, so the two loops never set the unassigned flag to conflicting values.
				it = allChannelSet.iterator();
				while (it.hasNext()) {
					UUID channelItemId = it.next();
					if (channelItemId == null) {
						//not ready for null channel
						srdto.setIsReadyForUnassignedChannel(false);
					} else {
						ChannelReadynessDTO crdto = com.ibm.rqm.keyword.common.web.rest.dto.RestFactory.eINSTANCE.createChannelReadynessDTO();

						ISavedChannelRestService.SavedChannelParameters param = new ISavedChannelRestService.SavedChannelParameters();
						param.id = channelItemId;
						param.projectAreaItemId = projectArea.getItemId();
						param.includeAttributes = false;

						crdto.setChannel(cSvc.getChannel(param));
						crdto.setIsReady(false);
						srdto.getChannelReadyness().add(crdto);
					}
				}

				return srdto;
			}
		}


		return null;
	}

	//lock execution script
	public ExecutionScriptDTO postLockTestScript(final ParamsLock params) throws TeamRepositoryException {
		// Unlike archiving, a missing item id throws with a localized missing-parameter message
		// instead of returning quietly.
		if (!RestUtils.isParameterSet(params.versionableItemId)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", new Object[] {"versionableItemId"})); //$NON-NLS-1$ //$NON-NLS-2$
		}
		final List<String> actions = new ArrayList<String>();
		// Advisors see exactly one action, "lock" or "unlock", chosen from params.lock.
		actions.add(params.lock ? "lock" : "unlock");   //$NON-NLS-1$ //$NON-NLS-2$

		final SaveOperationParameters<IVersionableItem> saveParams = new SaveOperationParameters<IVersionableItem>();

		// The e-signature values are passed to advisors as given and may be null.
		saveParams.addAttribute("esignPassword", params.esignPassword); //$NON-NLS-1$
		saveParams.addAttribute("esignComment", params.esignComment); //$NON-NLS-1$
		saveParams.addAttribute("esignReason", params.esignReason); //$NON-NLS-1$

		// fetch the artifact from repository
		final IVersionedExecutionScript item = (IVersionedExecutionScript) this.getItemService().fetchItem(
				this.getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId), IRepositoryItemService.COMPLETE);
		IExecutionScript script = (IExecutionScript) this.getItemService().fetchItem(item.getExecutionScript(), IRepositoryItemService.COMPLETE);
		IProcessAreaHandle processAreaHnadle = item.getProcessArea();
		IProcessArea processArea = (IProcessArea) this.getItemService().fetchItem(processAreaHnadle, IRepositoryItemService.COMPLETE);

		final IServerProcess serverProcess = ((IProcessServerService)this.getService(IProcessServerService.class)).getServerProcess(processArea);

		saveParams.addAttribute("workflowType", IWorkflowService.WorkflowType.TESTSCRIPT.name()); //$NON-NLS-1$
		// The state attribute is the script's current state, passed on without the workflow check
		// that archiving applies.
		saveParams.addAttribute("state", script.getState()); //$NON-NLS-1$
		// The fetched item is stored first, and run replaces it with the saved version. After
		// adviseAndExecute returns, getItem therefore yields the newly saved script.
		saveParams.setItem(item);

		try
		{

			serverProcess.adviseAndExecute(new AdvisableOperation("com.ibm.rqm.planning.testscript.save", saveParams, processArea) { //$NON-NLS-1$


				@SuppressWarnings("restriction")
				public IOperationReport run(IBehaviorConfiguration configuration, IProgressMonitor monitor) throws TeamRepositoryException {

					// Inside run, the versioned script and its execution script are both fetched
					// and turned into working copies. The lock flag, and an e-signature record
					// when a password is given, are set on the execution script, which is then
					// attached and saved.
					IVersionedExecutionScript workingCopy = (IVersionedExecutionScript) item.getWorkingCopy();
					IExecutionScript script = (IExecutionScript) ((IRepositoryItemService) ManualExecutionScriptRestService.this.getService(IRepositoryItemService.class)).fetchItem(
							workingCopy.getExecutionScript(),
							null);
					script = (IExecutionScript) script.getWorkingCopy();

					if (RestUtils.isParameterSet(params.esignPassword)) {
						// The signature record is built from the action, comment and reason in
						// params and is added only when a password was supplied.
						script.addESignatureRecord(ManualExecutionScriptRestService.this.createESignatureRecord(params.esignAction, params.esignComment, params.esignReason));
					}
					script.setLocked(params.lock);
					workingCopy.setExecutionScript(script);

					IVersionedExecutionScript current = ManualExecutionScriptRestService.this.getExecutionScriptService().saveExecutionScript(workingCopy);
					// Audit events are written against the saved version: a signature event when a
					// password was given, and a general event when a comment was given.
					if (RestUtils.isParameterSet(params.esignPassword)) {
						((IAuditEventService) ManualExecutionScriptRestService.this.getService(IAuditEventService.class)).createSignatureEvent(current, params.esignComment);
					}
					if (RestUtils.isParameterSet(params.comment)) {
						((IAuditEventService) ManualExecutionScriptRestService.this.getService(IAuditEventService.class)).createEvent(current, params.comment);
					}
					saveParams.setItem(current);
					return null;
				}

				public String[] getActions() throws TeamRepositoryException
				{
					return (String[]) actions.toArray(new String[actions.size()]);
				}
			});

		}
		catch (TeamOperationCanceledException e)
		{
			IOperationReport report = e.getReport();
			String message = ProcessUtil.getDetailedErrorMessageFromOperationReport(report);
			// Here the new exception carries only the report's message; the cancellation is not
			// attached as its cause.
			throw new TeamRepositoryException(message);
		}

		// This reads the version saved inside run, not the item fetched before the operation.
		IVersionedExecutionScript current = (IVersionedExecutionScript) saveParams.getItem();

		return toDTO(current, null, false);
	}
}
