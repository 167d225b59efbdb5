// Stand-in for the team-server platform's IWorkItemSummaryPage: a page of work item summaries.
package com.ibm.team.workitem.common.internal.rest;

import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemSummaryDTO;
import java.util.List;

public interface IWorkItemSummaryPage {
    List<WorkItemSummaryDTO> getWorkItemSummaryDTOs();
}
