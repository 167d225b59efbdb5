// Stand-in for the team-server platform's WorkItemSummaryDTO: the summary of a work item in REST answers.
package com.ibm.team.workitem.common.internal.web.rest.dto;

public class WorkItemSummaryDTO {
}
