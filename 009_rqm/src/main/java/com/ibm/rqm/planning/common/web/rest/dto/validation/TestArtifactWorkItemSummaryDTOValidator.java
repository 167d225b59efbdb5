/*
 * Declares a no-argument validate() and boolean checks for a work item summary and a raw List of
 * link types.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.team.workitem.common.internal.rest.IWorkItemSummaryDTO;

import java.util.List;

public interface TestArtifactWorkItemSummaryDTOValidator {
    boolean validate();
    boolean validateWorkItemSummary(IWorkItemSummaryDTO workItemSummary);
    boolean validateLinkTypeDTOs(List linkTypeDTOs);
}
