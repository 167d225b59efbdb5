/*
 * Summary counterpart of TestArtifactWorkItemDTO, holding an IWorkItemSummaryDTO instead of a full
 * work item, a section string, and a raw list of link types with no setter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.rest.IWorkItemSummaryDTO;

public interface TestArtifactWorkItemSummaryDTO extends Helper
{
    IWorkItemSummaryDTO getWorkItemSummary();
    void setWorkItemSummary(IWorkItemSummaryDTO value);
    void unsetWorkItemSummary();
    boolean isSetWorkItemSummary();
    java.util.List getLinkTypeDTOs();
    void unsetLinkTypeDTOs();
    boolean isSetLinkTypeDTOs();
    String getSection();
    void setSection(String value);
    void unsetSection();
    boolean isSetSection();
}
