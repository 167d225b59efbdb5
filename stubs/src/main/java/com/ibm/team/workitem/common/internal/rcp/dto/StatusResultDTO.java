// Stand-in for the team-server platform's StatusResultDTO: the outcome of one work item operation.
package com.ibm.team.workitem.common.internal.rcp.dto;

public class StatusResultDTO {
}
