// Stand-in for the team-server platform's IWorkItemSummaryDTO: the summary of a work item as sent over REST.
package com.ibm.team.workitem.common.internal.rest;

public interface IWorkItemSummaryDTO {

    java.sql.Timestamp getModified();
}
