/*
 * Exports and imports a project area's execution result states as a JSON object that holds one
 * array under the EXECUTION_RESULT_STATES_SETTINGS key. getSettings asks the result state REST
 * service for every state, hidden ones included, and turns the DTOs into a JSON string. It then
 * parses that string into an array and places the array under the key. saveSettings reads the same
 * shape back and, for each state, looks up a stored state with the same id to choose between
 * update and create before posting it. Read errors are logged and leave the key out, while save
 * errors are logged and rethrown as TeamRepositoryException.
 */
package com.ibm.rqm.execution.service.settingshandler;

import com.ibm.rational.test.lm.logging.RlmLogger;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.marshaller.ExecutionResultStateJSONUtil;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultStateRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.service.internal.rest.Messages;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

/**
 * Reads and saves the execution settings of a project area as JSON.
 */
public class ExecutionSettingHandler extends AbstractService implements ISettingsHandler {

    /**
     * The name of the JSON object that defines all the Execution Result States
     * settings
     */
    public static final String EXECUTION_RESULT_STATES_SETTINGS = "EXECUTION_RESULT_STATES_SETTINGS"; //$NON-NLS-1$

    /**
     * Get all the Execution Result States for the given Project Area and put
     * them in a JSON structure
     * 
     * @param projectHandle
     *            The project Area
     * @return The settings generated in JSON
     * @throws TeamRepositoryException
     */
    @Override
    public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException {

        JSONObject jsonObject = new JSONObject();

        // The null check runs before any service call, so a caller gets a localized
        // TeamRepositoryException instead of failing later at getItemId.
        if (projectHandle == null) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }

        /*
         * Add the execution results settings
         */
        JSONArray resultStateSetting = getResultStatesJSON(projectHandle);
        // The array is null when marshalling or parsing failed or the JSON string was not set, so
        // the key is left out and an object without settings is returned.
        if (resultStateSetting != null) {
            jsonObject.put(EXECUTION_RESULT_STATES_SETTINGS, resultStateSetting);
        }

        return jsonObject.toString(false);
    }

    /**
     * @param projectHandle
     *            The project Area
     * @return the execution result states stored for the provided 'projectHandle'
     * @throws TeamRepositoryException
     */
    private JSONArray getResultStatesJSON(IProjectAreaHandle projectHandle) throws TeamRepositoryException {
        // The service is looked up through AbstractService on each call, and no service is cached
        // in a field.
        IExecutionResultStateRestService resultStateService = getService(IExecutionResultStateRestService.class);

        IExecutionResultStateRestService.ParamsGetResultStates params = new IExecutionResultStateRestService.ParamsGetResultStates();
        params.projectAreaItemId = projectHandle.getItemId().getUuidValue();
        // Hidden states are requested too, so the export carries every state and its visible flag
        // for saveSettings to restore.
        params.includeHidden = true;

        ExecutionResultStateDTO[] states = resultStateService.getExecutionResultStatesDTO(params);
        JSONArray jsonArray = null;
        String jsonString = null;
        try {
            jsonString = ExecutionResultStateJSONUtil.createResultStatesJSONString(Arrays.asList(states));

            // Parse only when the JSON string is not empty
            if (RestUtils.isParameterSet(jsonString)) {
                // Parsing the marshalled string back into a JSONArray lets it nest inside the
                // outer object as structure rather than as a quoted string.
                jsonArray = JSONArray.parse(new StringReader(jsonString));
            }

        } catch (MarshallingException e) {
            // Marshalling failures are only logged with the project UUID, so the method returns
            // null and getSettings omits the key.
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_SETTING_HANDLER_ERROR", //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[]{projectHandle.getItemId().getUuidValue()});
        } catch (IOException e) {
            // The IO error log also records the JSON string that failed to parse.
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_SETTING_HANDLER_ERROR2", //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[]{projectHandle.getItemId().getUuidValue(), jsonString});
        }

        // Null means either a failure or nothing to export, and callers cannot tell the two apart.
        return jsonArray;
    }

    /**
     * @param projectHandle
     *            The Project Area
     * @param settings
     *            The settings in JSON that needs to be saved.
     * @throws TeamRepositoryException
     */
    @Override
    public void saveSettings(IProjectAreaHandle projectHandle, String settings) throws TeamRepositoryException {

        if (projectHandle == null) {
            throw new TeamRepositoryException(Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
        }

        IOptionRestService.UpdateOptionParameters paramsUpdate = new IOptionRestService.UpdateOptionParameters();
        paramsUpdate.projectAreaItemId = projectHandle.getItemId();

        IOptionRestService.CreateOptionParameters paramsCreate = new IOptionRestService.CreateOptionParameters();
        paramsCreate.projectAreaItemId = projectHandle.getItemId();

        try {
            // An unset settings string saves nothing and returns without error.
            if (RestUtils.isParameterSet(settings)) {
                /*
                 * Parse the JSON into a JSON object
                 */
                JSONObject object = JSONObject.parse(new StringReader(settings));

                /*
                 * Save the execution results settings
                 */
                JSONArray executionResultStates = (JSONArray) object.get(EXECUTION_RESULT_STATES_SETTINGS);
                // A missing key saves nothing, and a value that is not an array throws
                // ClassCastException, which the catch below logs and rethrows.
                if (executionResultStates != null) {
                    ExecutionResultStateDTO[] dtos = ExecutionResultStateJSONUtil.jsonToExecutionResultStates(executionResultStates);
                    IExecutionResultStateRestService resultStateService = getService(IExecutionResultStateRestService.class);
                    IExecutionResultStateRestService.ParamsPostResultState paramsStateUpdate = new IExecutionResultStateRestService.ParamsPostResultState();
                    IExecutionResultStateRestService.ParamsGetResultStates getParam = new IExecutionResultStateRestService.ParamsGetResultStates();
                    // The chained assignment gives both parameter objects the project UUID. Both
                    // objects are reused for every state, so each pass overwrites the lookup id,
                    // isNewItem and the posted fields.
                    paramsStateUpdate.processArea = getParam.projectAreaItemId = projectHandle.getItemId().getUuidValue();
                    for (ExecutionResultStateDTO executionResultStateDTO : dtos) {
                        if (executionResultStateDTO != null) {
                            getParam.id = executionResultStateDTO.getId();
                            // The lookup uses the DTO's id within this project to find a state
                            // that is already stored.
                            IExecutionResultState[] resultStates = resultStateService.getExecutionResultStates(getParam);
                            //Consider only the first 'resultStates' assumes that only one state is returned by 'resultStateService.getExecutionResultStates'
                            if (resultStates == null || resultStates[0] == null) {
                                // With no stored match the post creates a new state.
                                paramsStateUpdate.isNewItem = true;
                            }else {
                                // A match turns the post into an update of that stored item,
                                // identified by its item UUID.
                                paramsStateUpdate.itemId = resultStates[0].getItemId().getUuidValue();
                                paramsStateUpdate.isNewItem = false;
                            }
                            paramsStateUpdate.id = executionResultStateDTO.getId();
                            paramsStateUpdate.name = executionResultStateDTO.getName();
                            paramsStateUpdate.severity = executionResultStateDTO.getSeverity();
                            paramsStateUpdate.visible = executionResultStateDTO.isVisible();

                            // Each state is posted on its own, so the states posted before a
                            // failing one stay saved when the exception propagates.
                            resultStateService.postExecutionResultState(paramsStateUpdate);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every exception from parsing, casting or the service calls ends up here and is
            // logged with the raw settings and the project UUID.
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_SETTING_HANDLER_ERROR4", //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[]{settings, projectHandle.getItemId().getUuidValue()});
            // The same message key and arguments are formatted again so the thrown exception
            // carries the text that was logged.
            String formatted = RlmLogger.getLogger("com.ibm.rqm.execution.service").getMessage("EXEC_SETTING_HANDLER_ERROR4", //$NON-NLS-1$ //$NON-NLS-2$
                    new Object[]{settings, projectHandle.getItemId().getUuidValue()});
            // The original exception is kept as the cause.
            throw new TeamRepositoryException(formatted, e);
        }
    }

}
