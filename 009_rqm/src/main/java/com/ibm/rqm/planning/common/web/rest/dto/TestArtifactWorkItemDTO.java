/*
 * Pairs a work item DTO from the work item component with a section string, each with
 * get/set/unset/isSet.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

public interface TestArtifactWorkItemDTO extends Helper
{
    WorkItemDTO getWorkItem();
    void setWorkItem(WorkItemDTO value);
    void unsetWorkItem();
    boolean isSetWorkItem();
    String getSection();
    void setSection(String value);
    void unsetSection();
    boolean isSetSection();
}
