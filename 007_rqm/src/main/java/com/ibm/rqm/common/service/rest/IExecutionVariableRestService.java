package com.ibm.rqm.common.service.rest;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The execution variables of a project area (names with a list of values, one of them the
 * default), over HTTP; its paged search lists the variables of a project area.
 */
public interface IExecutionVariableRestService extends ITeamModelledRestService, IPagedSearchRestService {

    /** Parameters of <code>getExecutionVariablesDTO</code>. */
    public static final class ParamsGetExecutionVariable implements IParameterWrapper {
        /** Item id of the project area; required. */
        public String processArea;

        /** Whether each variable comes with its values. */
        public boolean resolveValues;
    }

    /** Parameters of <code>postExecutionVariable</code>. */
    public static final class ParamsPostExecutionVariable implements IParameterWrapper {
        /** Whether a new variable is created; otherwise the variable <code>itemId</code> is renamed. */
        public boolean newExecutionVariable;

        /** Item id of the variable to change (not new). */
        public String itemId;

        /** Item id of the project area; required. */
        public String processArea;

        /** Name of the variable, unique among the project area's active variables; required. */
        public String name;
    }

    /** The variables of the project area (active ones only), sorted by name. */
    public ExecutionVariableDTO[] getExecutionVariablesDTO(ParamsGetExecutionVariable params) throws TeamRepositoryException;

    /**
     * The DTO of the variable, with its default value when <code>resolveDefaultValue</code> and
     * its active values when <code>resolveValues</code>.
     */
    public ExecutionVariableDTO executionVariableToDTO(IExecutionVariable variable, boolean resolveDefaultValue,
            boolean resolveValues) throws TeamRepositoryException;

    /** Creates or renames a variable; answers the saved variable. */
    public IExecutionVariable postExecutionVariable(ParamsPostExecutionVariable params) throws TeamRepositoryException;
}
