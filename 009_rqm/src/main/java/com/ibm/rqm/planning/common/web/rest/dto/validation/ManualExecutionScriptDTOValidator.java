/*
 * Declares a no-argument validate() and boolean checks for a manual script's originator, owner,
 * environment, modified string, required scripts and elements.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ManualExecutionScriptDTOValidator {
    boolean validate();
    boolean validateOriginator(ContributorDTO originator);
    /**
     * This check and the elements check take raw Lists, so element types are not constrained at
     * compile time.
     */
    boolean validateRequiredScripts(List requiredScripts);
    boolean validateEnvironment(ExecutionEnvironmentDTO environment);
    boolean validateElements(List elements);
    boolean validateModified(String modified);
    boolean validateOwner(ContributorDTO owner);
}
