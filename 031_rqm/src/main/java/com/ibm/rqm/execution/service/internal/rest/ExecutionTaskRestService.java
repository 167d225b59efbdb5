/*
 * Serves execution tasks both as REST resources and as sequencer steps: it converts stored tasks
 * to DTOs, finds, creates, updates and archives them, and runs them. A task ties one execution
 * record (a test case record or a suite record) to a script map and, under manual adapter
 * selection, an adapter map, both keyed by step index. Creation flows from createStep (an XML
 * step) through saveStep (a JSON array) into postExecutionTask, which turns
 * index/scriptId/adapterId elements into those maps and saves; setStepInJaxbElement turns a saved
 * task back into XML. runExecutionTask reads the maps and either posts one test case execution
 * with a chosen adapter, or builds a JSON element list for a suite execution, picking adapters by
 * stored choice, testcell preference and round-robin, then links the resulting group to the task.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rational.test.lm.sequencer.extend.IStepProvider;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO;
import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.rqm.execution.common.service.IExecutionTaskService;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.execution.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.execution.common.service.rest.IExecutionTaskRestService;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.execution.service.ExecutionConstants;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.rqm.xml.bind.Executionstep;
import com.ibm.rqm.xml.bind.Executiontask;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.rqm.xml.bind.Remotescript;
import com.ibm.rqm.xml.bind.Sequencestep;
import com.ibm.rqm.xml.bind.Suiteexecutionrecord;
import com.ibm.rqm.xml.bind.Testscript;
import com.ibm.rqm.xml.bind.Tooladapter;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Besides the REST interface, IStepProvider makes saveStep, createStep, setStepInJaxbElement,
 * toStepDTO, toStepResultDTO, archiveStep and getStepInfo the entry points the sequencer uses,
 * each keyed by the task's numeric id as a string.
 */
@SuppressWarnings("restriction")
public class ExecutionTaskRestService extends TestArtifactRestCommon
                                             implements IExecutionTaskRestService, IStepProvider, ExecutionConstants {

    /**
     * Keys and JSON fragments for the element objects of a task; the keys match those
     * postExecutionTask reads (index, scriptId, adapterId) and runExecutionTask writes (index,
     * adapterId, testScriptId), so renaming one side breaks the other.
     */
    public static final String ADAPTERID = "adapterId"; //$NON-NLS-1$
    /**
     * JSON_PROPNAME, JSON_PROPVALUE, JSON_PROPTYPE and JSON_CLOSE join, with values between them,
     * into one object of the form propertyName, propertyValue, propertyType; the values go in as
     * they are, with no escaping added by the fragments.
     */
    public static final String JSON_PROPNAME = "{\"propertyName\":\""; //$NON-NLS-1$
    public static final String JSON_PROPVALUE = "\", \"propertyValue\":\""; //$NON-NLS-1$
    public static final String JSON_PROPTYPE = "\",\"propertyType\":\""; //$NON-NLS-1$
    public static final String JSON_CLOSE = "\"}"; //$NON-NLS-1$
    public static final String JSON_ADAPTERID = "\"adapterId\":\""; //$NON-NLS-1$
    public static final String JSON_INDEX = "\"index\":\""; //$NON-NLS-1$
    public static final String JSON_WIID = "\"workItemid\":\""; //$NON-NLS-1$
    public static final String JSON_TESTSCRIPTID = "\"testScriptId\":\""; //$NON-NLS-1$
    public static final String JSON_SCRIPTID = "\"scriptId\":\""; //$NON-NLS-1$
    public static final String JSON_PROJECTAREA = "\"projectAreaItemId\":\""; //$NON-NLS-1$

    /**
     * Builds the full DTO of one task: originator, adapter selection name, the execution record as
     * a nested DTO, and two lists, adapters and scripts, whose positions match step indexes.
     * toDTO, postExecutionTaskDTO and toStepDTO all go through here, so a field added here shows
     * in all three.
     */
    @Override
    public ExecutionTaskDTO executionTaskToDTO(IExecutionTask eTask) throws TeamRepositoryException {
	ExecutionTaskDTO dto = RestFactory.eINSTANCE.createExecutionTaskDTO();
	dto.setId(eTask.getId());
	dto.setItemId(eTask.getItemId().getUuidValue());

	// The originator handle is fetched to a full contributor item because the DTO manager needs
	// the item, not the handle.
	IContributor contributor = (IContributor) getItemService().fetchItem(eTask.getOriginator(), null);
	dto.setOriginator(ContributorDTOManager.getInstance().getContributorDTO(contributor));

	dto.setAdapterSelectionCriteria(eTask.getAdapterSelection().getName());
	// The record is fetched once and used both for the executable name and to pick the nested DTO
	// form below.
	IExecutionRecord eRecord = (IExecutionRecord) getItemService().fetchItem(eTask.getExecutionRecord(), null);
	dto.setExecutable(eRecord.getName());

	// A suite record is converted with its steps resolved but without plan or current result;
	// every other record is cast to a test case record, so only these two record kinds are
	// expected here.
	if (eRecord instanceof ITestSuiteExecutionRecord) {
	    ITestSuiteExecutionRecordRestService.ParametersTSERToDTO params =
		    new ITestSuiteExecutionRecordRestService.ParametersTSERToDTO();
	    params.resolveCurrentResult = false;
	    params.resolvePlan = false;
	    params.resolveSteps = true;
	    TestSuiteExecutionRecordDTO suiteDTO = getService(ITestSuiteExecutionRecordRestService.class)
		    .testSuiteExecutionRecordToDTO((ITestSuiteExecutionRecord) eRecord, params);
	    dto.setExecutionRecord(suiteDTO);
	    // This type string is the one postExecutionTask and createStep use to tell suite records
	    // from test case records.
	    dto.setExecutionRecordType("com.ibm.rqm.execution.TestExecutionSuite");
	} else {
	    ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) eRecord;
	    ITestcaseExecutionRecordRestService.ParametersToExecWorkItemDTO terDtoParam =
		    new ITestcaseExecutionRecordRestService.ParametersToExecWorkItemDTO();
	    // Results and defects are left out to keep the DTO small, while work items, test case,
	    // plan, current result and configuration are resolved; ewisToDTO takes an array, so the
	    // single record is wrapped and element 0 taken back.
	    terDtoParam.resolveResults = false;
	    terDtoParam.resolveDefects = false;
	    terDtoParam.resolveWorkItems = true;
	    terDtoParam.resolveTestcase = true;
	    terDtoParam.resolvePlan = true;
	    terDtoParam.resolveCurrentResult = true;
	    terDtoParam.resolveConfiguration = true;
	    ExecutionWorkItemDTO[] ewiDTOs = getService(ITestcaseExecutionRecordRestService.class)
		    .ewisToDTO(new ITestcaseExecutionRecord[] { ewi }, terDtoParam);
	    dto.setExecutionRecord(ewiDTOs[0]);
	    dto.setExecutionRecordType("com.ibm.rqm.execution.ExecutionWorkItem");
	}

	// Adapters are listed only under manual selection; with runtime search no adapter is stored
	// per step, so the adapters list stays empty.
	if (eTask.getAdapterSelection().equals(AdapterSelectionCriteria.MANUAL_LITERAL)) {
	    // Indexes run from 0 to the script map size minus one, so both maps are expected to use
	    // contiguous integer keys from zero, as postExecutionTask and createStep write them; the
	    // adapter map may lack an index, for example for a manual script step.
	    for (int index = 0; index < eTask.getScriptMap().size(); index++) {
		IToolAdapterHandle adapterHandle = eTask.getAdapterMap().get(Integer.valueOf(index));
		ToolAdapterDTO[] adapterDTO = null;
		if (adapterHandle != null) {
		    try {
			IToolAdapter adapter = (IToolAdapter) getItemService().fetchItem(adapterHandle, null);
			if (adapter != null) {
			    adapterDTO = getService(IToolAdapterRegistrationRestService.class)
				    .toDTO(new IToolAdapter[] { adapter });
			}
		    } catch (ItemNotFoundException e) { // If adapter has been deleted, print the error and proceed
			e.printStackTrace();
		    }
		}

		// An empty adapter DTO is added when no adapter was found, converted or kept, so the
		// adapter at position i still belongs to step i; with three steps where step 1 has no
		// adapter the list reads A, empty, B.
		if ((adapterDTO != null) && (adapterDTO[0] != null)) {
		    dto.getAdapters().add(adapterDTO[0]);
		} else {
		    ToolAdapterDTO toolAdapterDTO = RestFactory.eINSTANCE.createToolAdapterDTO();
		    dto.getAdapters().add(toolAdapterDTO);
		}
	    }
	}

	// Scripts are listed under every selection mode; a script that cannot be fetched adds null,
	// which keeps later scripts at their step positions.
	for (int index = 0; index < eTask.getScriptMap().size(); index++) {
	    ExecutionScriptSummaryDTO[] scriptSummaryDTO = null;
	    IVersionedExecutionScriptHandle vScriptHandle =
		    eTask.getScriptMap().get(Integer.valueOf(index));
	    try {
		IVersionedExecutionScript vScript =
			(IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
		if (vScript != null) {
		    // The minimal summary comes from the manual script REST service for every versioned
		    // script here, remote ones included.
		    scriptSummaryDTO = getService(IManualExecutionScriptRestService.class).toMinimalDTO(new IVersionedExecutionScript[] { vScript });
		}
	    } catch (ItemNotFoundException e) {
		e.printStackTrace();
	    }
	    if ((scriptSummaryDTO != null) && (scriptSummaryDTO[0] != null)) {
		dto.getScripts().add(scriptSummaryDTO[0]);
	    } else {
		dto.getScripts().add(null);
	    }
	}

	// The step type is always TEST, the same value executionTaskToResultDTO sets.
	dto.setStepType("TEST"); //$NON-NLS-1$
	return dto;

    }

    /**
     * Builds the lighter result DTO with record type, executable name and machine. For a suite
     * record the machine is the fixed text Multiple; for a test case record it comes from the
     * given result and stays unset when resultItemId is null.
     */
    @Override
    public ExecutionTaskResultDTO executionTaskToResultDTO(IExecutionTask eTask, String resultItemId)
            throws TeamRepositoryException {
	ExecutionTaskResultDTO dto = RestFactory.eINSTANCE.createExecutionTaskResultDTO();
	IExecutionRecord eRecord = (IExecutionRecord) getItemService().fetchItem(eTask.getExecutionRecord(), null);
	if (eRecord instanceof ITestSuiteExecutionRecord) {
	    dto.setExecutionRecordType("com.ibm.rqm.execution.TestExecutionSuite"); //$NON-NLS-1$
	    dto.setMachine("Multiple"); //$NON-NLS-1$
	} else {
	    if (resultItemId != null) {
		// resultItemId must be a UUID string; UUID.valueOf parses it into a handle, and the result
		// is then fetched to read its machine.
		IExecutionResultHandle resultHandle = (IExecutionResultHandle) IExecutionResult.ITEM_TYPE
		        .createItemHandle(UUID.valueOf(resultItemId), null);
		IExecutionResult result = (IExecutionResult) getItemService().fetchItem(resultHandle, null);
		dto.setMachine(result.getMachine());
	    }
	    dto.setExecutionRecordType("com.ibm.rqm.execution.ExecutionWorkItem"); //$NON-NLS-1$
	}
	dto.setExecutable(eRecord.getName());
	dto.setStepType("TEST");
	return dto;
    }

    /**
     * Lookup precedence is id, then originator, then all tasks of the project area; only the first
     * parameter present is used. The project area is required even for lookup by id, although
     * findExecutionTaskById is called without it.
     */
    @Override
    public IExecutionTask[] getExecutionTasks(ParamsGetExecutionTasks params) throws TeamRepositoryException {

	if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.1")); //$NON-NLS-1$
	}
	IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectAreaItemId);

	if (params.id != null) {
	    IExecutionTask executionTask =
		    getExecutionTaskService().findExecutionTaskById(params.includeArchived, params.id);
	    // An id that matches nothing gives an empty array rather than null, so toDTO can loop over
	    // the result directly.
	    return executionTask != null ? new IExecutionTask[] { executionTask } : new IExecutionTask[] { };
	} else if (params.originator != null) {
	    // originator must be a contributor UUID string; it becomes a handle without any fetch, and
	    // includeArchived is passed on in every branch.
	    UUID uuid = UUID.valueOf(params.originator);
	    IContributorHandle contributor = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(uuid, null);
	    IExecutionTask[] executionTasks =
		    getExecutionTaskService().findExecutionTaskByOriginator(projectArea, params.includeArchived,
		            contributor);
	    return executionTasks;
	} else {
	    IExecutionTask[] executionTasks =
		    getExecutionTaskService().findAllExecutionTask(projectArea, params.includeArchived);
	    return executionTasks;
	}
    }

    /**
     * Runs the same lookup as getExecutionTasks and converts each task with executionTaskToDTO; an
     * empty lookup gives an empty array.
     */
    @Override
    public ExecutionTaskDTO[] getExecutionTasksDTO(ParamsGetExecutionTasks params) throws TeamRepositoryException {
	IExecutionTask[] executionTasks = getExecutionTasks(params);
	return toDTO(executionTasks);
    }

    /**
     * Sets or clears the archived flag of one task after checking the archive action of the task
     * save permission. A missing project area id or item id is rejected with an exception before
     * anything is fetched.
     */
    @Override
    public void postArchiveExecutionTask(ParamsArchiveExecutionTask params) throws TeamRepositoryException {

	if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.1")); //$NON-NLS-1$
	}
	IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectAreaItemId);
	getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.task.save", //$NON-NLS-1$
            "archive"); //$NON-NLS-1$

	// itemId is the task's UUID string, not its numeric id; archiveStep converts a numeric step id
	// into this form before calling.
	if (RestUtils.isParameterSet(params.itemId)) {
	    IExecutionTaskHandle taskHandle =
		    (IExecutionTaskHandle) getItemHandle(IExecutionTask.ITEM_TYPE, params.itemId);
	    IExecutionTask eTask =
		    (IExecutionTask) (getService(IRepositoryItemService.class)).fetchItem(taskHandle, null);
	    // Saves only when the flag really changes; archiving an already archived task, for
	    // example, fetches it and returns without saving. The change is made on a working copy,
	    // which is what gets saved.
	    if (params.archive != eTask.isArchived()) {
		eTask = (IExecutionTask) eTask.getWorkingCopy();
		if (params.archive) {
		    eTask.setArchived(true);
		} else {
		    eTask.setArchived(false);
		}
		getService(IExecutionTaskService.class).save(eTask);
	    }
	} else {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.8")); //$NON-NLS-1$
	}
    }

    /**
     * Creates or updates a task and saves it: check permission, get a new task or a working copy
     * of the found one, set adapter selection, resolve the execution record, then rebuild both
     * maps from executionElementsJsonString. It throws before saving when a new task has no
     * elements, an element's script is not found, or a remote script under manual selection lacks
     * a valid adapter.
     */
    @Override
    public IExecutionTask postExecutionTask(ParamsPostExecutionTask params) throws TeamRepositoryException {
	if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.1")); //$NON-NLS-1$
	}
	IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectAreaItemId);
	IExecutionTask eTask = null;
	// New tasks need the create action and existing ones the edit action of the same task save
	// permission.
	if (params.isNewItem) {
	    getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.task.save", //$NON-NLS-1$
                "create"); //$NON-NLS-1$
	    eTask = getExecutionTaskService().createExecutionTask(projectArea);
	} else {
	    getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.task.save", //$NON-NLS-1$
                "edit"); //$NON-NLS-1$
	    // With a stateId the task is looked up by id and state together, otherwise by id alone,
	    // always excluding archived tasks; id must be a decimal integer string, as
	    // Integer.parseInt throws on anything else.
	    if (RestUtils.isParameterSet(params.stateId)) {
		eTask =
			getExecutionTaskService().findExecutionTaskByIdAndState(projectArea, false, params.stateId,
			        Integer.parseInt(params.id));
	    } else {
		eTask = getExecutionTaskService().findExecutionTaskById(false, Integer.parseInt(params.id));
	    }
	    // A lookup that returns null leads to a brand new task instead of an error, so an update
	    // of an unknown id creates a task with a fresh id.
	    if (eTask == null) {
		eTask = getExecutionTaskService().createExecutionTask(projectArea);
	    } else {
		// workingCopy only if eTask is an existing item in the repository
		eTask = (IExecutionTask) eTask.getWorkingCopy();
	    }
	}

	// Any value other than manual, in any letter case, selects runtime search, for example MANUAL
	// and Manual both give manual while SEARCHRUNTIME gives runtime search;
	// adapterSelectionCriteria must not be null, since toLowerCase is called on it.
	eTask.setAdapterSelection(params.adapterSelectionCriteria.toLowerCase().equals("manual") //$NON-NLS-1$
	        ? AdapterSelectionCriteria.get(AdapterSelectionCriteria.MANUAL)
	        : AdapterSelectionCriteria.get(AdapterSelectionCriteria.SEARCHRUNTIME));

	IExecutionRecord eRecord = null;
	// eRecordItemId is first built as a test case record handle, but the fetched item's own type
	// decides: a versioned test suite id is mapped to the first existing suite execution record of
	// that suite, or to a newly posted default one when there is none.
	if (params.eRecordItemId != null) {
	    IItemHandle itemHandle =
		    getItemHandle(ITestcaseExecutionRecord.ITEM_TYPE, params.eRecordItemId, null);
	    IItem item = getItemService().fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
	    if (item.getItemType().equals(IVersionedTestSuite.ITEM_TYPE)) {
		IVersionedTestSuite vSuite = (IVersionedTestSuite) item;
		ITestSuite suite = (ITestSuite) getItemService().fetchItem(vSuite.getTestSuite(), null);
		ITestSuiteExecutionRecordService tserSvc =
			getService(ITestSuiteExecutionRecordService.class);
		ITestSuiteExecutionRecord[] tsers = tserSvc.findAllTSERByTestSuite(projectArea, false, vSuite);
		if ((tsers != null) && (tsers.length > 0)) {
		    eRecord = tsers[0];
		} else {
		    // The new suite record copies name, originator and owner from the test suite and
		    // points at the versioned suite item; it is posted at once, before the task itself is
		    // saved.
		    ITestSuiteExecutionRecordRestService.ParametersPostTSER tserParam =
			    new ITestSuiteExecutionRecordRestService.ParametersPostTSER();
		    tserParam.newTestExecutionSuite = true;
		    tserParam.name = suite.getName();
		    tserParam.suiteVersionableItemId = vSuite.getItemId();
		    tserParam.description = "Default Test Suite Execution Record"; //$NON-NLS-1$
		    tserParam.originator = suite.getOriginator().getItemId().getUuidValue();
		    tserParam.owner = suite.getOwner().getItemId().getUuidValue();
		    tserParam.projectAreaItemId = projectArea.getItemId();
		    eRecord =
			    getService(ITestSuiteExecutionRecordRestService.class)
			            .postTestSuiteExecutionRecord(tserParam);
		}
	    } else {
		eRecord = (IExecutionRecord) item;
	    }
	} else {
	    // Without eRecordItemId the record is looked up by executionRecordId and type; any type
	    // string other than the test case one is treated as a suite id, which excludes archived
	    // records.
	    if (params.executionRecordType.equals("com.ibm.rqm.execution.ExecutionWorkItem")) { //$NON-NLS-1$
		eRecord =
			getService(ITestcaseExecutionRecordService.class)
			        .findExecutionWorkitemWithId(params.executionRecordId, false, projectArea);
	    } else {
		eRecord =
			getService(ITestSuiteExecutionRecordService.class)
			        .findTestExecutionSuiteById(Integer.valueOf(params.executionRecordId), false,
			                projectArea);
	    }
	}

	eTask.setExecutionRecord((IExecutionRecordHandle) eRecord);

	// Elements are required only for new tasks; for an update, whatever the elements string holds
	// replaces all steps, since both maps are cleared below.
	if (params.isNewItem && !RestUtils.isParameterSet(params.executionElementsJsonString)) {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.2")); //$NON-NLS-1$
	}

	JSONArray jsArray = toJSONArray(params.executionElementsJsonString);

	// Clearing before the refill drops steps the caller no longer sends; entries are keyed by each
	// element's index field, not by its position in the array.
	eTask.getAdapterMap().clear();
	eTask.getScriptMap().clear();

	for (Object jsonObject : jsArray) {
	    JSONObject object = (JSONObject) jsonObject;
	    // Elements with no index or a blank index are skipped entirely, and a present index must
	    // parse as an integer. For example an element with index 0, a scriptId UUID and adapterId
	    // 12 gives script entry 0 and, when manual and remote, adapter entry 0.
	    String sIndex = object.get("index") != null ? object.get("index").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
	    if ((sIndex != null) && (sIndex.trim().length() >= 1)) {
		Integer index = Integer.parseInt(sIndex);
		String scriptId =
			object.get("scriptId") != null ? object.get("scriptId").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		IExecutionScript script = null;
		if ((scriptId != null) && (scriptId.length() > 0)) {
		    IVersionedExecutionScriptHandle vScriptHandle =
			    (IVersionedExecutionScriptHandle) IVersionedExecutionScript.ITEM_TYPE.createItemHandle(
			            UUID.valueOf(scriptId), null);
		    // The versioned script goes into the map, while the execution script resolved from it
		    // is only used to tell whether the step is remote.
		    IVersionedExecutionScript vScript = (IVersionedExecutionScript) getItemService().fetchItem(vScriptHandle, null);
		    if (vScript != null) {
			script = getService(IExecutionScriptService.class).getExecutionScript(vScript);
			eTask.getScriptMap().put(index, vScript);
		    }
		}

		// A missing or empty scriptId, or one that fetches nothing, aborts the whole save; up to
		// here only the working copy and possibly a newly posted suite record have changed.
		if (script == null) {
		    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.3")); //$NON-NLS-1$
		}

		// Adapters are stored only for remote scripts under manual selection; manual scripts and
		// runtime search leave no adapter entry for that index, and any adapterId they carry is
		// ignored.
		if (script instanceof IRemoteExecutionScript) {
		    if (eTask.getAdapterSelection().equals(AdapterSelectionCriteria.MANUAL_LITERAL)) {
			IToolAdapter adapter = null;
			String adapterId =
				object.get("adapterId") != null ? object.get("adapterId").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
			// adapterId is the adapter's integer id within the project area, not a UUID; a blank
			// value, or an id with no adapter in that area, aborts the save with an exception.
			if ((adapterId != null) && (adapterId.trim().length() > 0)) {
			    adapter =
				    getService(IToolAdapterRegistrationService.class)
				            .findToolAdapterById(Integer.parseInt(adapterId), projectArea);
			    if (adapter != null) {
				eTask.getAdapterMap().put(index, adapter);
			    } else {
				throw new TeamRepositoryException(
					Messages.getClientString("ExecutionTaskRestService.4") + //$NON-NLS-1$
					        Messages.getClientString("ExecutionTaskRestService.6")); //$NON-NLS-1$
			    }
			} else {
			    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.9")); //$NON-NLS-1$
			}
		    }
		}
	    }
	}

	// The context is set to public on every save, new or updated, right before the task is stored.
	eTask.setContextId(IContext.PUBLIC);
	eTask = getService(IExecutionTaskService.class).save(eTask);
	return eTask;
    }

    /**
     * Saves through postExecutionTask and returns the saved task converted by executionTaskToDTO,
     * so the DTO reflects the stored state, including a newly assigned id.
     */
    @Override
    public ExecutionTaskDTO postExecutionTaskDTO(ParamsPostExecutionTask params) throws TeamRepositoryException {

	IExecutionTask eTask = postExecutionTask(params);
	return executionTaskToDTO(eTask);
    }

    /**
     * Converts in input order; an exception for one task aborts the whole conversion and returns
     * nothing.
     */
    @Override
    public ExecutionTaskDTO[] toDTO(IExecutionTask[] executionTasks) throws TeamRepositoryException {

	List<ExecutionTaskDTO> dtos = new ArrayList<ExecutionTaskDTO>();
	for (IExecutionTask executionTask : executionTasks) {
	    dtos.add(executionTaskToDTO(executionTask));
	}
	return dtos.toArray(new ExecutionTaskDTO[dtos.size()]);

    }

    private IExecutionTaskService getExecutionTaskService() {
	return getService(IExecutionTaskService.class);
    }

    /**
     * Starts a run of the task's record after checking the execute permission on the record's
     * project area. A test case record is executed with its script at index 0 and the method
     * returns null; a suite record is executed with one JSON element per suite step and the result
     * group is returned and linked to the task. Any other record type returns null without
     * running.
     */
    @Override
    public IExecutionTaskResult runExecutionTask(IExecutionTask task) throws TeamRepositoryException {

	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

	IExecutionRecordHandle eRecordH = task.getExecutionRecord();
	IExecutionRecord eRecord = (IExecutionRecord) rSvc.fetchItem(eRecordH, null);

	IProjectAreaHandle projectArea = eRecord.getProjectArea();
	getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.task.execute", //$NON-NLS-1$
                "execute"); //$NON-NLS-1$
	// Both ids are optional string extensions of the task; when present they must be UUID strings,
	// when absent they stay null, and a null testcell means the adapter search is not limited to a
	// cell.
	String testcellId = task.getStringExtension("testcellId"); //$NON-NLS-1$
	UUID testcellItemId = testcellId!=null?UUID.valueOf(testcellId):null;
	String buildRecordId = task.getStringExtension("buildRecordItemId"); //$NON-NLS-1$
	UUID buildREcordItemId = buildRecordId == null ? null : UUID.valueOf(buildRecordId);
	IChangeEventService changeService = getService(IChangeEventService.class);
	String eRecordName = eRecord.getName();
	if (eRecord instanceof ITestcaseExecutionRecord) {
	    // The sequence log event and debug line are written only when debug logging is on; the
	    // error paths below write the event and log unconditionally.
	    if (getLog().isDebugEnabled()) {
		String message = Messages.getClientString("ExecutionTaskRestService.12", //$NON-NLS-1$
		        new Object[] { eRecordName });
		CommonUtils.createLogEvent(changeService, eRecord, projectArea, getAuthenticatedContributor(),
		        "com.ibm.rational.test.lm.sequencer.event.sequencelog", message); //$NON-NLS-1$
		getLog().debug(message);
	    }
	    ITestcaseExecutionRecordRestService.ParametersPostExecute executeParams =
		    new ITestcaseExecutionRecordRestService.ParametersPostExecute();
	    executeParams.ewiItemId = eRecord.getItemId().getUuidValue();
	    executeParams.projectAreaItemId = projectArea.getItemId().getUuidValue();
	    executeParams.resolveResult = false;

	    // Only step 0 is read, which matches createStep requiring exactly one execution step for a
	    // test case record.
	    IVersionedExecutionScriptHandle vScriptHandle =
		    task.getScriptMap().get(Integer.valueOf(0));
	    IExecutionScript script =
		    getService(IExecutionScriptService.class).getExecutionScriptByHandle(vScriptHandle);

	    if (script instanceof IRemoteExecutionScript) {
		if (task.getAdapterSelection() == AdapterSelectionCriteria.MANUAL_LITERAL) {
		    IToolAdapterHandle adapterHandle = task.getAdapterMap().get(Integer.valueOf(0));
		    IToolAdapter adapter = null;
		    // A missing adapter handle and a deleted adapter both end in an error event in the
		    // sequence log and a thrown exception; manual selection never falls back to a search.
		    if (adapterHandle != null) {
			try {
			    adapter = (IToolAdapter) rSvc.fetchItem(adapterHandle, null);
			} catch (ItemNotFoundException e) {
			    String logMessage = Messages.getClientString("ExecutionTaskRestService.22", //$NON-NLS-1$
				    new Object[] { adapterHandle.getItemId(), eRecordName });
			    CommonUtils.createLogEvent(changeService, eRecord, projectArea,
				    getAuthenticatedContributor(),
				    "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
			    getLog().error(logMessage);
			    throw new TeamRepositoryException(logMessage, e);
			}
		    }
		    if (adapter == null) {
			String logMessage = Messages.getClientString("ExecutionTaskRestService.22", //$NON-NLS-1$
			        new Object[] { adapterHandle != null ? adapterHandle.getItemId() : null, eRecordName });
			CommonUtils.createLogEvent(changeService, eRecord, projectArea,
			        getAuthenticatedContributor(),
			        "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
			getLog().error(logMessage);
			throw new TeamRepositoryException(logMessage);
		    }
		    executeParams.adapterItemId = adapter.getItemId();
		} else {
		    // Runtime search maps the script's type name to its registered extension id and asks
		    // findBestAvailableAdapter for one adapter, trying the task's testcell first.
		    SimpleExtensionType scriptExtentionType = ExecutionScriptTypeRegistry.getInstance().getTypeByName(script.getScriptType());
		    IToolAdapter adapter = findBestAvailableAdapter(projectArea, scriptExtentionType.getId(), testcellItemId);
                    if (adapter == null) {
			String logMessage =
				Messages.getClientString("ExecutionTaskRestService.21", //$NON-NLS-1$
				        new Object[] { eRecordName, script.getName() });
			CommonUtils.createLogEvent(changeService, eRecord, projectArea,
			        getAuthenticatedContributor(),
			        "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
			getLog().error(logMessage);
			throw new TeamRepositoryException(logMessage);
		    }
		    executeParams.adapterItemId = adapter.getItemId();
		}
	    }

	    // Build record, script and task ids are set for manual and remote scripts alike;
	    // adapterItemId is set only for remote scripts.
	    executeParams.buildRecordItemId = buildREcordItemId;
	    executeParams.scriptItemid = vScriptHandle.getItemId().getUuidValue();
	    executeParams.executionTaskId = task.getItemId();

	    LogUtil.debug(getLog(), Messages.getClientString("ExecutionTaskRestService.16"), //$NON-NLS-1$
		    new Object[] { eRecordName });

	    ITestcaseExecutionRecordRestService terSvc =
		    getService(ITestcaseExecutionRecordRestService.class);
	    // The return value of postExecuteDTO is not kept, so this branch reaches the final return
	    // null even after a successful post.
	    terSvc.postExecuteDTO(executeParams);

	    if (getLog().isDebugEnabled()) {
		String logMessage = Messages.getClientString("ExecutionTaskRestService.17", //$NON-NLS-1$
		        new Object[] { eRecordName });
		CommonUtils.createLogEvent(changeService, eRecord, projectArea, getAuthenticatedContributor(),
		        "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
		getLog().debug(logMessage);
	    }
	} else if (eRecord instanceof ITestSuiteExecutionRecord) {
	    if (getLog().isDebugEnabled()) {
		String message = Messages.getClientString("ExecutionTaskRestService.18", //$NON-NLS-1$
		        new Object[] { eRecordName });
		CommonUtils.createLogEvent(changeService, eRecord, projectArea, getAuthenticatedContributor(),
		        "com.ibm.rational.test.lm.sequencer.event.sequencelog", message); //$NON-NLS-1$

		getLog().debug(message);
	    }

	    ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) eRecord;

	    IVersionedTestSuiteHandle vSuiteH = tser.getVSuite();
	    // The versioned suite is fetched with only its steps and test suite properties, and the
	    // suite below with only its three execution settings, which are all this branch reads.
	    IVersionedTestSuite vSuite =
		    (IVersionedTestSuite) rSvc.fetchItem(vSuiteH, new String[] {
		            IVersionedTestSuite.STEP_PROPERTY, IVersionedTestSuite.TEST_SUITE_PROPERTY });
	    List<ITestSuiteStep> steps = vSuite.getSteps();

	    // Run the execution Suite

	    String[] suiteProfile =
		    new String[] { ITestSuite.HALT_ON_FAILURE_PROPERTY, ITestSuite.PASS_VARIABLES_PROPERTY,
		            ITestSuite.SEQUENTIAL_EXECUTION_PROPERTY };
	    ITestSuite suite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), suiteProfile);

	    ITestSuiteExecutionRecordRestService.ParametersExecuteTSER execSuiteParam =
		    new ITestSuiteExecutionRecordRestService.ParametersExecuteTSER();
	    // haltOnFailure and passVariables are copied only for sequential suites; for parallel
	    // suites they keep the parameter object's defaults.
	    execSuiteParam.isSerialExecution = suite.isSequentialExecution();
	    execSuiteParam.buildRecordItemId = buildREcordItemId;
	    if (suite.isSequentialExecution()) {
		execSuiteParam.haltOnFailure = suite.isHaltOnFailure();
		execSuiteParam.passVariables = suite.isPassVariables();
	    }
	    execSuiteParam.projectAreaItemId = projectArea.getItemId();
	    execSuiteParam.id = tser.getId();
	    execSuiteParam.stateId = tser.getStateId();

	    // The run's owner is the task's originator user id, not the authenticated caller, and the
	    // start time is taken here, before any adapter search.
	    IContributor contributor = (IContributor) rSvc.fetchItem(task.getOriginator(), null);
	    execSuiteParam.owner = contributor.getUserId();
	    execSuiteParam.startTime = System.currentTimeMillis();

	    // Cache entry per script type: the ranked adapters found once and the position of the next
	    // one to hand out.
	    final class AdapterInformation {
		IToolAdapter[] adapters;
		Integer index = 0;
	    }

	    StringBuilder json = new StringBuilder("["); //$NON-NLS-1$
	    boolean firstTime = true;

	    // The loop count comes from the suite's current steps, while scripts and adapters come
	    // from the task's maps at the same index, so the task is expected to hold one script per
	    // suite step, as createStep checks.
	    int totalSteps = steps.size();
	    IToolAdapter adapter = null;
	    Map<String, AdapterInformation> adapterMap = new HashMap<String, AdapterInformation>();
	    IToolAdapterRegistrationService toolRegistrySvc =
		    getService(IToolAdapterRegistrationService.class);
	    IVersionedExecutionScriptHandle vScriptHandle = null;
            for (int index = 0; index < totalSteps; index++) {
		adapter = null;
		vScriptHandle =
			task.getScriptMap().get(Integer.valueOf(index));
		IExecutionScript script =
			getService(IExecutionScriptService.class).getExecutionScriptByHandle(vScriptHandle);

		if (script instanceof IRemoteExecutionScript) {
		    if (task.getAdapterSelection().equals(AdapterSelectionCriteria.MANUAL_LITERAL)) {
			IToolAdapterHandle adapterHandle = task.getAdapterMap().get(Integer.valueOf(index));
			// Under manual selection the adapter stored for this index is fetched directly, with
			// no search and no round-robin.
			adapter = (IToolAdapter) rSvc.fetchItem(adapterHandle, null);
		    } else {
                        SimpleExtensionType scriptExtentionType = ExecutionScriptTypeRegistry.getInstance()
				        .getTypeByName(script.getScriptType());
			String keyScriptType = scriptExtentionType.getId();

			// Adapters are searched once per script type, asking for up to totalSteps of them so
			// that every step of that type could get its own, and the result is reused for later
			// steps of the same type.
			AdapterInformation adaptersInfo = adapterMap.get(keyScriptType);
			if (adaptersInfo == null) {
			    IToolAdapter[] adapters =
										toolRegistrySvc.searchAdaptersInRankForExecution(projectArea,
			                                keyScriptType, false, null, testcellItemId, totalSteps);				
				// This retry runs only when a testcell is set and the first search found nothing;
				// the user preference, which defaults to staying within the cell, decides whether
				// it searches without the cell.
				if((adapters == null || adapters.length == 0) && testcellId != null){
					//try again outside the testcell, unless the user preference restricts the search to it
					 
					 IOptionRestService optSvc;
					 optSvc = getService(IOptionRestService.class);
				     boolean searchWithinCell = ExecutionTaskRestService.getUserPrefSearchWithinTestCell(optSvc, projectArea.getItemId());
				     if(!searchWithinCell) {
						 adapters =
											toolRegistrySvc.searchAdaptersInRankForExecution(projectArea,
					                                keyScriptType, false, null, null, totalSteps);
				     }  
				}
				// A third search, again only with a testcell and only if nothing was found yet,
				// passes -1 in place of the null used above together with the testcell id.
				if((adapters == null || adapters.length == 0) && testcellId != null){
				    //try to rank from beginning
				     adapters =
										toolRegistrySvc.searchAdaptersInRankForExecution(projectArea,
			                                keyScriptType, false, -1, (testcellId!=null?UUID.valueOf(testcellId):null), totalSteps);
				     }
                            // Nothing is cached when every search comes back empty, so a later
                            // step of the same type repeats the searches.
                            if ((adapters != null) && (adapters.length > 0)) {
				adaptersInfo = new AdapterInformation();
				adaptersInfo.index = 0;
				adaptersInfo.adapters = adapters;
				adapterMap.put(keyScriptType, adaptersInfo);
			    }
			}

			// round-robin over the adapters found for this script type
			if (adaptersInfo != null) {
			    // With three adapters A, B and C, steps of this type get A, B, C, A and so on,
			    // since the index wraps by modulo the array length; with a single adapter the
			    // index stays at 0.
			    adapter = adaptersInfo.adapters[adaptersInfo.index.intValue()];
			    if (adaptersInfo.adapters.length > 1) {
				adaptersInfo.index = adaptersInfo.index.intValue() + 1;
				adaptersInfo.index = adaptersInfo.index.intValue() % adaptersInfo.adapters.length;
			    }
			}
		    }

		    // Only remote script steps must have an adapter; a manual script step skips this check
		    // and its element gets no adapterId.
		    if (adapter == null) {
			String logMessage =
				Messages.getClientString("ExecutionTaskRestService.22", //$NON-NLS-1$
				        new Object[] { eRecordName, script.getName() });
			CommonUtils.createLogEvent(changeService, eRecord, projectArea,
			        getAuthenticatedContributor(),
			        "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
			getLog().error(logMessage);
			throw new TeamRepositoryException(logMessage);
		    }
		}

		// Builds an array such as
		// [{"index":"0","adapterId":"7","testScriptId":"<uuid>"},{"index":"1","testScriptId":"<uuid>"}],
		// comma separated after the first element, which becomes suiteElementsJsonString.
		if (!firstTime) {
		    json.append(","); //$NON-NLS-1$
		}
		firstTime = false;

		json.append("{"); //$NON-NLS-1$
		json.append("\"index\":\""); //$NON-NLS-1$
		json.append(index);
		json.append("\""); //$NON-NLS-1$
		if (adapter != null) {
		    json.append(","); //$NON-NLS-1$
		    json.append("\"adapterId\":\""); //$NON-NLS-1$
		    json.append(adapter.getId());
		    json.append("\""); //$NON-NLS-1$
		}
		// vScriptHandle is reassigned on every iteration, so the testScriptId written always
		// belongs to the current index.
		if (script != null) {
		    json.append(","); //$NON-NLS-1$
		    json.append("\"testScriptId\":\""); //$NON-NLS-1$
		    json.append(vScriptHandle.getItemId().getUuidValue());
		    json.append("\""); //$NON-NLS-1$
		}
		json.append("}"); //$NON-NLS-1$
	    }
	    json.append("]"); //$NON-NLS-1$
	    // The cache lives only for this run; clearing it drops the round-robin positions, so the
	    // next run starts again at each type's first adapter.
	    adapterMap.clear();
	    execSuiteParam.suiteElementsJsonString = json.toString();

	    LogUtil.debug(getLog(), Messages.getClientString("ExecutionTaskRestService.19"), //$NON-NLS-1$
		    new Object[] { eRecordName });
	    IExecutionResultGroup erg =
		    getService(ITestSuiteExecutionRecordRestService.class)
		            .postExecute(execSuiteParam);

	    ITestcaseExecutionRecordService terSvc =
		    getService(ITestcaseExecutionRecordService.class);

	    // The current result link is replaced: existing links of that type from this task are
	    // deleted before the new one is made, so only this result group is current, while the
	    // results link type gains one more link per run.
	    deleteAuditableLinks(terSvc, "com.ibm.rqm.execution.linktype.executiontaskcurrentresult", task.getItemHandle()); //$NON-NLS-1$
	    terSvc.createAuditableLink("com.ibm.rqm.execution.linktype.executiontaskcurrentresult", task.getItemHandle(), //$NON-NLS-1$
		    erg.getItemHandle());
	    terSvc.createAuditableLink("com.ibm.rqm.execution.linktype.executiontaskresults", task.getItemHandle(), erg.getItemHandle()); //$NON-NLS-1$

	    String logMessage = Messages.getClientString("ExecutionTaskRestService.20", //$NON-NLS-1$
		    new Object[] { eRecordName });
	    if (getLog().isDebugEnabled()) {
		CommonUtils.createLogEvent(changeService, eRecord, projectArea, getAuthenticatedContributor(),
		        "com.ibm.rational.test.lm.sequencer.event.sequencelog", logMessage); //$NON-NLS-1$
		getLog().debug(logMessage);
	    }

	    return erg;
	}
	return null;
    }

    /**
     * Turns a JSON array string of task fields into ParamsPostExecutionTask, saves it through
     * postExecutionTask and returns the task's numeric id as text. Null or empty input is rejected
     * with an exception.
     */
    @SuppressWarnings("boxing")
    @Override
    public String saveStep(String stepDetails) throws TeamRepositoryException {
	if ((stepDetails == null) || (stepDetails.length() == 0)) {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.7")); //$NON-NLS-1$
	}

	IExecutionTaskRestService.ParamsPostExecutionTask params =
		new IExecutionTaskRestService.ParamsPostExecutionTask();

	String id = null;
	JSONArray jsArray = toJSONArray(stepDetails);
	// Each object overwrites the params fields, so with several objects the last one's values win;
	// fields set only under a condition, such as id, stateId and executionRecordId, keep an
	// earlier object's value when a later one leaves them unset.
	for (Object object : jsArray) {
	    JSONObject jsonObject = (JSONObject) object;
	    params.projectAreaItemId =
		    jsonObject.get("projectAreaItemId") != null ? jsonObject.get("projectAreaItemId").toString() //$NON-NLS-1$ //$NON-NLS-2$
			    : null;
	    params.adapterSelectionCriteria =
		    jsonObject.get("adapterSelectionCriteria") != null //$NON-NLS-1$
			    ? jsonObject.get("adapterSelectionCriteria").toString() //$NON-NLS-1$
			    : null;
	    params.eRecordItemId =
		    jsonObject.get("eRecordItemId") != null ? jsonObject.get("eRecordItemId").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
	    if (params.eRecordItemId == null) {
		String eRecordId =
			jsonObject.get("executionRecordId") != null ? jsonObject.get("executionRecordId") //$NON-NLS-1$//$NON-NLS-2$
			        .toString() : null;
		// With neither eRecordItemId nor executionRecordId, executionRecordId becomes -1 and is
		// passed on as is to the record lookup in postExecutionTask.
		params.executionRecordId = (eRecordId != null) ? Integer.parseInt(eRecordId) : -1;
	    }
	    params.executionRecordType =
		    jsonObject.get("executionRecordType") != null //$NON-NLS-1$
			    ? jsonObject.get("executionRecordType").toString() //$NON-NLS-1$
			    : null;
	    params.executionElementsJsonString =
		    jsonObject.get("executionElementsJsonString") != null ? jsonObject //$NON-NLS-1$
			    .get("executionElementsJsonString").toString() //$NON-NLS-1$
			    : null;
	    id = jsonObject.get("id") != null ? jsonObject.get("id").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
	    // A non-empty id marks an update of that task and a missing or empty one a new task;
	    // stateId is read only for updates.
	    if ((id != null) && (id.length() > 0)) {
		params.id = id;
		params.isNewItem = false;
		String stateId =
			jsonObject.get("stateId") != null ? jsonObject.get("stateId").toString() : null; //$NON-NLS-1$ //$NON-NLS-2$
		if ((stateId != null) && (stateId.length() > 0)) {
		    params.stateId = stateId;
		}
	    } else {
		params.isNewItem = true;
	    }

	}

	// The create action is checked here for updates too; postExecutionTask then checks create or
	// edit again on the same project area.
	IProjectAreaHandle projectArea = createProjectAreaHandle(params.projectAreaItemId);
	getService(IPermissionService.class).assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.task.save", //$NON-NLS-1$
            "create"); //$NON-NLS-1$

	IExecutionTask eTask = postExecutionTask(params);
	return String.valueOf(eTask.getId());
    }

    /**
     * Converts an XML sequence step into the JSON saveStep reads: resolves record, script and
     * adapter hrefs against the integration URI, checks step counts, chooses the selection mode,
     * and returns the saved task id followed by the JSON that was saved.
     */
    @SuppressWarnings("boxing")
    @Override
    public ArrayList<String> createStep(Object iuri, Object step) throws TeamRepositoryException {
	Sequencestep jaxbStep = (Sequencestep) step;
	Executiontask jaxbTask = jaxbStep.getExecutiontask();
	IIntegrationServiceURI iisuri = (IIntegrationServiceURI) iuri;
	IIntegrationService integrationService = getService(IIntegrationService.class);
	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	IURIHandler<Testscript> testscriptGetHandler = integrationService.getHandler("testscript", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
	IURIHandler<Executionworkitem> executionworkitemGetHandler =
		integrationService.getHandler("executionworkitem", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
	IURIHandler<Remotescript> remotescriptGetHandler = integrationService.getHandler("remotescript", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
	IURIHandler<Suiteexecutionrecord> suiteGetHandler =
		integrationService.getHandler("suiteexecutionrecord", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
	IURIHandler<Tooladapter> adapterGetHandler = integrationService.getHandler("adapter", "GET"); //$NON-NLS-1$ //$NON-NLS-2$
	JSONObject json = new JSONObject();
	json.put("projectAreaItemId", iisuri.getProjectArea().getItemId().getUuidValue()); //$NON-NLS-1$
	// An external step id, when present, becomes the task id so the save updates that task instead
	// of creating a new one.
	String id = jaxbStep.getExternalstepid();
	if ((id != null) && (id.length() > 0)) {
	    json.put("id", id); //$NON-NLS-1$
	}
	Executiontask.Executionworkitem jaxbTER = jaxbTask.getExecutionworkitem();
	ITestcaseExecutionRecord ter = null;
	// Both record elements are examined; if both are present the suite one is handled last and its
	// type and id overwrite the test case ones in the JSON.
	if (jaxbTER != null) {
	    IIntegrationServiceURI terUri = iisuri.resolveHref(jaxbTER.getHref());
	    ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle) executionworkitemGetHandler.getItem(terUri);
	    if (terH == null) {
		throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.201")); //$NON-NLS-1$
	    }
	    ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);
	    json.put("executionRecordType", "com.ibm.rqm.execution.ExecutionWorkItem");
	    json.put("executionRecordId", ter.getId()); //$NON-NLS-1$
	}
	Executiontask.Suiteexecutionrecord jaxbTSER = jaxbTask.getSuiteexecutionrecord();
	ITestSuiteExecutionRecord tser = null;
	if (jaxbTSER != null) {
	    IIntegrationServiceURI tserUri = iisuri.resolveHref(jaxbTSER.getHref());
	    ITestSuiteExecutionRecordHandle tserH = (ITestSuiteExecutionRecordHandle) suiteGetHandler.getItem(tserUri);
	    if (tserH == null) {
		throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.211")); //$NON-NLS-1$
	    }
	    tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH, null);
	    json.put("executionRecordType", "com.ibm.rqm.execution.TestExecutionSuite");
	    json.put("executionRecordId", tser.getId()); //$NON-NLS-1$
	}

	if ((tser == null) && (ter == null)) {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.27")); //$NON-NLS-1$

	}
	
	boolean hasAdapter =false;

	List<Executionstep> jaxbList = jaxbTask.getExecutionstep();
	// A suite record needs one execution step per suite step and a test case record exactly one;
	// for example a suite of 4 steps with 3 execution steps is rejected.
	if (tser != null) {
	    IVersionedTestSuiteHandle vtsh = tser.getVSuite();
	    IVersionedTestSuite vts = (IVersionedTestSuite) rSvc.fetchItem(vtsh, null);
	    if (vts.getSteps().size() != jaxbList.size()) {
		throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.24")); //$NON-NLS-1$
	    }
	} else /* ter != null */ {
	    if (jaxbList.size() != 1) {
		throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.26")); //$NON-NLS-1$
	    }
	}
	if ((jaxbList != null) && (jaxbList.size() > 0)) {
	    StringBuilder executionElementsJsonString = new StringBuilder("["); //$NON-NLS-1$
	    // Element indexes follow list order from 0, so the order of execution steps in the XML
	    // fixes which script runs at which step.
	    int index = 0;
	    boolean firstTime = true;
	    for (Executionstep jaxbScriptAdapter : jaxbList) {
		if (!firstTime) {
		    executionElementsJsonString.append(","); //$NON-NLS-1$
		}
		firstTime = false;
		Executionstep.Testscript jaxbManualScript = jaxbScriptAdapter.getTestscript();
		IVersionedExecutionScriptHandle vScriptHandle = null;
		// A step names either a test script or a remote script; the test script is tried first,
		// and a step with neither, or whose href resolves to nothing, is rejected.
		if (jaxbManualScript != null) {
		    IIntegrationServiceURI scriptUri = iisuri.resolveHref(jaxbManualScript.getHref());
		    vScriptHandle = (IVersionedExecutionScriptHandle) testscriptGetHandler.getItem(scriptUri);
		} else {
		    Executionstep.Remotescript jaxbRemoteScript = jaxbScriptAdapter.getRemotescript();
		    if (jaxbRemoteScript == null) {
			throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.28")); //$NON-NLS-1$
		    }
		    IIntegrationServiceURI scriptUri = iisuri.resolveHref(jaxbRemoteScript.getHref());
		    vScriptHandle =
			    (IVersionedExecutionScriptHandle) remotescriptGetHandler.getItem(scriptUri);
		}
		if (vScriptHandle == null) {
		    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.23")); //$NON-NLS-1$
		}
		String scriptId = vScriptHandle.getItemId().getUuidValue();
		executionElementsJsonString.append("{").append("\"index\":\"").append(index).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		executionElementsJsonString.append(",").append("\"scriptId\":\"").append(scriptId).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
		// An adapter on any single step switches the whole task to manual selection, and
		// postExecutionTask then requires a valid adapter on every remote script step.
		Executionstep.Tooladapter jaxbAdapter = jaxbScriptAdapter.getTooladapter();
		if (jaxbAdapter != null) {
		    IIntegrationServiceURI adapterUri = iisuri.resolveHref(jaxbAdapter.getHref());
		    IToolAdapterHandle adapterH =
			    (IToolAdapterHandle) adapterGetHandler.getItem(adapterUri);
		    if (adapterH == null) {
			throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.221")); //$NON-NLS-1$
		    }
		    hasAdapter = true;
		    IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterH, null);
		    executionElementsJsonString.append(",").append("\"adapterId\":\"").append(adapter.getId()) //$NON-NLS-1$ //$NON-NLS-2$
			    .append("\""); //$NON-NLS-1$
		}
		executionElementsJsonString.append("}"); //$NON-NLS-1$
		index++;
	    }
	    executionElementsJsonString.append("]"); //$NON-NLS-1$
	    json.put("executionElementsJsonString", executionElementsJsonString.toString()); //$NON-NLS-1$
	}

	if (!hasAdapter) {
	    json.put("adapterSelectionCriteria", "SEARCHRUNTIME");// no adapter given: search one at runtime
	} else {
	    json.put("adapterSelectionCriteria", "MANUAL");// adapter given in the step
	}
	// The object is wrapped in a one-element array because saveStep reads an array of objects.
	JSONArray jarry = new JSONArray();
	jarry.add(json);
	String eTaskJSON = jarry.toString();
	String stepId = saveStep(eTaskJSON);

	ArrayList<String> list = new ArrayList<String>();
	list.add(stepId);
	// The list holds the saved task id first and the JSON that produced it second.
	list.add(eTaskJSON);
	return list;
    }

    /**
     * Rebuilds the XML step of a saved task: the record href, then one execution step per script
     * map index with a script href and, under manual selection, an adapter href. stepId must parse
     * as an integer, and an id with no task throws.
     */
    @Override
    public Object setStepInJaxbElement(String stepId, Object iuri) throws TeamRepositoryException {
	IExecutionTask eTask =
		getService(IExecutionTaskService.class).findExecutionTaskById(
		        false, Integer.valueOf(stepId));
	if (eTask == null) {
	    throw new TeamRepositoryException(Messages.getClientString("ExecutionTaskRestService.25")); //$NON-NLS-1$
	}
	IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	Sequencestep jaxbStep = new Sequencestep();
	Executiontask jaxbTask = new Executiontask();
	IIntegrationServiceURI uri = (IIntegrationServiceURI) iuri;
	// includeVegaId is true only when the URI metadata is exactly UUID; each element then carries
	// the item UUID next to its href.
	boolean includeVegaId = "UUID".equals(uri.getMetadata()); //$NON-NLS-1$
	IExecutionRecordHandle erHandle = eTask.getExecutionRecord();
	if (erHandle != null) {
	    IExecutionRecord eRecord = (IExecutionRecord) rSvc.fetchItem(erHandle, null);
	    if (eRecord instanceof ITestSuiteExecutionRecord) {
		ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) eRecord;
		Executiontask.Suiteexecutionrecord jaxbTSER = new Executiontask.Suiteexecutionrecord();
		// A record without an external id gets a URN of a fixed prefix plus its numeric id, so id
		// 42 yields that prefix followed by 42, resolved under the suiteexecutionrecord path.
		String externalId = tser.getExternalId();
		if ((externalId == null) || (externalId.length() == 0)) {
		    externalId = "urn:com.ibm.rqm:suiteexecutionrecord:" + tser.getId(); //$NON-NLS-1$
		}
		IIntegrationServiceURI workitemUri =
			uri.resolveHref("suiteexecutionrecord/" + externalId); //$NON-NLS-1$
		jaxbTSER.setHref(workitemUri.toString());
		if (includeVegaId) {
		    jaxbTSER.setId(tser.getItemId().getUuidValue());
		}
		jaxbTask.setSuiteexecutionrecord(jaxbTSER);
	    } else {
		// Any record that is not a suite record is treated as a test case record, mirroring
		// executionTaskToDTO.
		ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord) eRecord;
		Executiontask.Executionworkitem jaxbTER = new Executiontask.Executionworkitem();
		String externalId = ewi.getExternalId();
		if ((externalId == null) || (externalId.length() == 0)) {
		    externalId = "urn:com.ibm.rqm:executionworkitem:" + ewi.getId(); //$NON-NLS-1$
		}
		IIntegrationServiceURI workitemUri =
			uri.resolveHref("executionworkitem" + "/" + externalId); //$NON-NLS-1$//$NON-NLS-2$
		jaxbTER.setHref(workitemUri.toString());
		if (includeVegaId) {
		    jaxbTER.setId(ewi.getItemId().getUuidValue());
		}
		jaxbTask.setExecutionworkitem(jaxbTER);
	    }
	}
	Map<Integer, IToolAdapterHandle> adaptermap = eTask.getAdapterMap();
	Map<Integer, IVersionedExecutionScriptHandle> scriptmap = eTask.getScriptMap();
	// Indexes are visited from 0 upward, so the XML steps come out in step order and createStep
	// reads them back into the same indexes.
	for (int index = 0; index < eTask.getScriptMap().size(); index++) {
	    Executionstep scriptAdapter = new Executionstep();
	    if (eTask.getAdapterSelection().equals(AdapterSelectionCriteria.MANUAL_LITERAL)) {
		IToolAdapterHandle adapterHandle = adaptermap.get(Integer.valueOf(index));
		// Steps without a stored adapter, such as manual scripts, get no adapter element, which
		// keeps a later createStep of this XML from seeing an adapter there.
		if (adapterHandle != null) {
		    IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(adapterHandle, null);
		    Executionstep.Tooladapter jaxbAdapter = new Executionstep.Tooladapter();
		    String externalId = adapter.getExternalId();
		    if ((externalId == null) || (externalId.length() == 0)) {
			externalId = "urn:com.ibm.rqm:adapter:" + adapter.getId(); //$NON-NLS-1$
		    }
		    IIntegrationServiceURI adapterUri = uri.resolveHref("adapter/" + externalId); //$NON-NLS-1$
		    jaxbAdapter.setHref(adapterUri.toString());
		    if (includeVegaId) {
			jaxbAdapter.setId(adapter.getItemId().getUuidValue());
		    }
		    scriptAdapter.setTooladapter(jaxbAdapter);
		}
	    }

	    IVersionedExecutionScriptHandle vScriptHandle = scriptmap.get(Integer.valueOf(index));
	    IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc.fetchItem(vScriptHandle, null);
	    IExecutionScriptHandle scriptH = vScript.getExecutionScript();
	    IExecutionScript script =
		    (IExecutionScript) rSvc.fetchItem(scriptH, IRepositoryItemService.COMPLETE);
	    // Manual scripts are written as test script elements and every other script type as a
	    // remote script element, the two forms createStep accepts.
	    boolean isManual = IManualExecutionScript.ITEM_TYPE.equals(script.getItemType());

	    IIntegrationServiceURI scriptUri = null;
	    String externalId = script.getExternalId();
	    if (isManual) {
		if ((externalId == null) || (externalId.length() == 0)) {
		    externalId = "urn:com.ibm.rqm:testscript:" + script.getId(); //$NON-NLS-1$
		}
		scriptUri = uri.resolveHref("testscript/" + externalId); //$NON-NLS-1$

		Executionstep.Testscript jaxbManualScript = new Executionstep.Testscript();
		jaxbManualScript.setHref(scriptUri.toString());
		if (includeVegaId) {
		    jaxbManualScript.setId(script.getItemId().getUuidValue());
		}
		scriptAdapter.setTestscript(jaxbManualScript);
	    } else {
		if ((externalId == null) || (externalId.length() == 0)) {
		    externalId = "urn:com.ibm.rqm:remotescript:" + script.getId(); //$NON-NLS-1$
		}
		scriptUri = uri.resolveHref("remotescript/" + externalId); //$NON-NLS-1$

		Executionstep.Remotescript jaxbRemoteScript = new Executionstep.Remotescript();
		jaxbRemoteScript.setHref(scriptUri.toString());
		if (includeVegaId) {
		    jaxbRemoteScript.setId(script.getItemId().getUuidValue());
		}
		scriptAdapter.setRemotescript(jaxbRemoteScript);
	    }
	    jaxbTask.getExecutionstep().add(scriptAdapter);
	}
	jaxbStep.setExecutiontask(jaxbTask);
	return (Object) jaxbStep;
    }

    /**
     * Returns null instead of throwing when no task has that id; stepId must parse as an integer,
     * and archived tasks are not found.
     */
    @Override
    public StepDTO toStepDTO(String stepId) throws TeamRepositoryException {
	IExecutionTask eTask =
		getService(IExecutionTaskService.class).findExecutionTaskById(
		        false, Integer.valueOf(stepId));
	return (eTask != null) ? executionTaskToDTO(eTask) : null;
    }

    /**
     * Same lookup as toStepDTO, then the lighter result DTO; resultItemId may be null, which
     * leaves the machine unset for test case records.
     */
    @Override
    public StepResultDTO toStepResultDTO(String stepId, String resultItemId) throws TeamRepositoryException {
	IExecutionTask eTask =
		getService(IExecutionTaskService.class).findExecutionTaskById(
		        false, Integer.valueOf(stepId));
	return (eTask != null) ? executionTaskToResultDTO(eTask, resultItemId) : null;
    }

    /**
     * Archives through postArchiveExecutionTask, so the archive permission is still checked;
     * returns false only when no non-archived task has that id.
     */
    @Override
    public boolean archiveStep(String stepId) throws TeamRepositoryException {
	IExecutionTask eTask =
		getService(IExecutionTaskService.class)
		        .findExecutionTaskById(false, Integer.valueOf(stepId));
	if (eTask != null) {
	    IExecutionTaskRestService.ParamsArchiveExecutionTask params =
		    new IExecutionTaskRestService.ParamsArchiveExecutionTask();
	    params.itemId = eTask.getItemId().getUuidValue();
	    params.archive = true;
	    params.projectAreaItemId = eTask.getProjectArea().getItemId().getUuidValue();

	    postArchiveExecutionTask(params);
	    return true;
	}
	return false;
    }
    
    /**
     * Find on which adapter the script should run based on the following rules:
     * <ol>
     * <li>search an adapter within the given testcell
     * <li>if none is found and the user preference does not restrict the search to the testcell,
     * search an adapter in all testcells
     * </ol>
     * 
     * @param projectArea Project area to use
     * @param scriptTypeId
     * @param testcellItemId
     * @return The adapter to use or <code>null</code> if none available
     * @throws TeamRepositoryException 
     */
    private IToolAdapter findBestAvailableAdapter(IProjectAreaHandle projectArea, String scriptTypeId, UUID testcellItemId) throws TeamRepositoryException {
	IToolAdapterRegistrationService toolRegistrySvc = getService(IToolAdapterRegistrationService.class);
	// One top ranked adapter is requested with searchOnlyFreeAdapter false; when testcellItemId is
	// null the first search already has no cell and is not repeated.
	int resultSize = 1;
	boolean searchOnlyFreeAdapter = false;
	IToolAdapter[] adapters = toolRegistrySvc.searchAdaptersInRankForExecution(projectArea, scriptTypeId, searchOnlyFreeAdapter, null, testcellItemId, resultSize);
	if((testcellItemId != null) && (adapters == null || adapters.length == 0)){
	    //try again outside the testcell, unless the user preference restricts the search to it
	    IOptionRestService optSvc = getService(IOptionRestService.class);
	    boolean searchWithinCell = ExecutionTaskRestService.getUserPrefSearchWithinTestCell(optSvc, projectArea.getItemId());
	    if(!searchWithinCell) {
		adapters = toolRegistrySvc.searchAdaptersInRankForExecution(projectArea, scriptTypeId, searchOnlyFreeAdapter, null, null, resultSize);
	    }  
	}
	// A null or empty array from the last search made gives null, which both callers in
	// runExecutionTask turn into a logged error.
	return (adapters == null || adapters.length == 0) ? null:adapters[0];
    }
    
    /**
     * Reads the user's adapter selection preference for the project area.
     * 
     * @param optSvc option service used to read the user option
     * @param projectAreaUUID project area of the option
     * @return whether the adapter search stays within the testcell; <code>true</code> if the preference is not set
     * @throws TeamRepositoryException
     */
    private static boolean getUserPrefSearchWithinTestCell(IOptionRestService optSvc, UUID projectAreaUUID) throws TeamRepositoryException {
	// Starts at true, so the search stays within the testcell unless the stored preference says
	// otherwise.
	boolean searchWithinCell = true;
	
	//Get user's adapter selection preference
	IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
	optParams.projectAreaItemId = projectAreaUUID;
	IOption opt = optSvc.getUserOption(optParams);
	String jsonPrefValue = opt.getValue();		
	
	// The option value is a JSON array of key/value objects; the first object whose key is the
	// adapter selection category and whose value is present decides, through its
	// searchAdapterWithinCell field, for example false there gives false, and no matching object
	// leaves true.
	if(jsonPrefValue != null && jsonPrefValue.length() > 0) {
		
		JSONArray prefJSONArray = toJSONArray(jsonPrefValue);
		ListIterator<JSONObject> jsIt = prefJSONArray.listIterator();
		while(jsIt.hasNext()) {
			JSONObject prefJsonObj = jsIt.next();
			if(prefJsonObj.containsKey("key") && prefJsonObj.get("key").equals("USER_UI_CUSTOMISE_ACTIONBAR_ADAPTERSELECTION_CATEGORY")
				&& prefJsonObj.get("value") != null) {
				JSONObject valueObj = (JSONObject) prefJsonObj.get("value");
				// Boolean.parseBoolean returns true only for the text true in any letter case, so
				// any other text counts as false.
				searchWithinCell = Boolean.parseBoolean(valueObj.get("searchAdapterWithinCell").toString());
				break;
			}
			
		}
	}
	
	return searchWithinCell;
    }


    /**
     * Returns the record type, record id and record name joined by colons, for example the test
     * case type string, then 15, then the record name; stepId must name an existing task, since
     * the DTO is used without a null check.
     */
    @Override
    public String getStepInfo(String stepId) throws TeamRepositoryException {
	ExecutionTaskDTO dto = (ExecutionTaskDTO)this.toStepDTO(stepId);
	StringBuffer buffer = new StringBuffer();
	buffer.append(dto.getExecutionRecordType()).append(":");
	buffer.append(dto.getExecutionRecord().getId()).append(":");
	buffer.append(dto.getExecutionRecord().getName());
	return buffer.toString();
    }
    
    
    
    /**
     * Deletes the links of the given type for which the handle is the source end; runExecutionTask
     * uses it to drop old current result links before adding the new one.
     */
    private static void deleteAuditableLinks(ITestcaseExecutionRecordService terSvc, String linkTypeId, IItemHandle sourceHandle) throws TeamRepositoryException {
	ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType(linkTypeId);
	terSvc.deleteAuditableLinks(sourceHandle, linkType, ITestArtifactCommon.EndpointType.SOURCE);
    }

}
