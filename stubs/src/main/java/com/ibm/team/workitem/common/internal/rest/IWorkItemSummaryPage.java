// Stand-in for the team-server platform's IWorkItemSummaryPage: a page of work item summaries.
package com.ibm.team.workitem.common.internal.rest;

public interface IWorkItemSummaryPage {
}
