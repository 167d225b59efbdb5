/*
 * Declares lookups for execution result states by UUID, string id, name or severity, a listing of
 * all states, and a mapping from the built-in DefaultExecutionState constants to a project area's
 * state objects. The enum fixes each built-in state's id string, display name, int severity and
 * visibility.
 */
package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface IExecutionResultStateService {

    enum DefaultExecutionState {

        /**
         * Severities are not unique: PARTIALLY_BLOCKED and INCONCLUSIVE both use 3, and
         * findStateBySeverity returns an array. IN_PROGRESS at -1 and PAUSED at -2 are the only
         * negative values and the only constants with visible set to false.
         */
        PASSED("com.ibm.rqm.execution.common.state.passed", "Passed", 1, true), FAILED("com.ibm.rqm.execution.common.state.failed", "Failed", 4, true), BLOCKED(
                "com.ibm.rqm.execution.common.state.blocked", "Blocked", 6, true), PARTIALLY_BLOCKED("com.ibm.rqm.execution.common.state.part_blocked",
                "Partially Blocked", 3, true), INCOMPLETE("com.ibm.rqm.execution.common.state.incomplete", "Incomplete", 2, true), PERM_FAILED(
                "com.ibm.rqm.execution.common.state.perm_failed", "PermFailed", 7, true), DEFERRED("com.ibm.rqm.execution.common.state.deferred", "Deferred", 8,
                true), INCONCLUSIVE("com.ibm.rqm.execution.common.state.inconclusive", "Inconclusive", 3, true), ERROR(
                "com.ibm.rqm.execution.common.state.error", "Error", 5, true), IN_PROGRESS("com.ibm.rqm.execution.common.state.inprogress", "In Progress", -1,
                false), PAUSED("com.ibm.rqm.execution.common.state.paused", "Paused", -2, false);

        private String id;

        private String name;

        /**
         * Across the constants the values run from -2 to 8, and the visible states cover every
         * value from 1 to 8.
         */
        private int severity;

        private boolean visible;

        /**
         * Fields are assigned only here and the enum has getters but no setters, so each constant
         * keeps the values it was declared with.
         */
        DefaultExecutionState(String id, String name, int severity, boolean visible) {
            this.id = id;
            this.name = name;
            this.severity = severity;
            this.visible = visible;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSeverity() {
            return severity;
        }

        public boolean isVisible() {
            return visible;
        }
    }

    IExecutionResultState findState(UUID id, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    IExecutionResultState findStateById(String id, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    IExecutionResultState findStateByName(String name, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    IExecutionResultState[] findStateBySeverity(int severity, IProjectAreaHandle projectArea) throws TeamRepositoryException;

    IExecutionResultState[] findAllExecutionResultStates(IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Takes an enum constant rather than the id string that findStateById takes.
     */
    IExecutionResultState getExecutionState(DefaultExecutionState defaultExecutionState, IProjectAreaHandle projectArea) throws TeamRepositoryException;

}
