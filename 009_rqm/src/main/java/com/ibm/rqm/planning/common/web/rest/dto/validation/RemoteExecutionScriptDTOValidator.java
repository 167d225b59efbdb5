/*
 * Declares a no-argument validate() and boolean checks for a remote script's originator, owner and
 * raw List of properties.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface RemoteExecutionScriptDTOValidator {
    boolean validate();
    boolean validateOriginator(ContributorDTO originator);
    boolean validateProperties(List properties);
    boolean validateOwner(ContributorDTO owner);
}
