package com.ibm.rqm.common.service.rest;

import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/** The values of the execution variables of a project area, over HTTP. */
public interface IExecutionVariableValueRestService extends ITeamModelledRestService {

    /** Parameters of <code>postExecutionVariableValue</code>. */
    public static final class ParamsPostExecutionVariableValue implements IParameterWrapper {
        /** Whether a new value is created; otherwise the value <code>itemId</code> is renamed. */
        public boolean newExecutionVariableValue;

        /** Item id of the value to change (not new). */
        public String itemId;

        /** Item id of the project area; required. */
        public String processArea;

        /** Name of the value, unique among the variable's active values; required. */
        public String name;

        /** Whether the value becomes the variable's default value. */
        public boolean setDefault;

        /** Item id of the variable the value belongs to; or else its name. */
        public String executionVariableItemId;

        /** Name of the variable the value belongs to, when its item id is not given. */
        public String executionVariableName;
    }

    /** The DTO of the value; with <code>fetchCurrent</code> the value's current state is read first. */
    public ExecutionVariableValueDTO ExecutionVariableValueToDTO(IExecutionVariableValue value, boolean fetchCurrent)
            throws TeamRepositoryException;

    /** Creates or renames a value (and makes it the default when asked); answers the saved value. */
    public IExecutionVariableValue postExecutionVariableValue(ParamsPostExecutionVariableValue params)
            throws TeamRepositoryException;
}
