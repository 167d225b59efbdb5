/*
 * Declares a no-argument validate() and boolean checks for a wrapped work item and its section
 * string.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

public interface TestArtifactWorkItemDTOValidator {
    boolean validate();
    boolean validateWorkItem(WorkItemDTO workItem);
    boolean validateSection(String section);
}
