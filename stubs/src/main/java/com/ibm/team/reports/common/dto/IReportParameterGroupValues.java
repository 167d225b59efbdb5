// Stand-in for the team-server platform's IReportParameterGroupValues (report parameter data of a report engine; no engine here offers any).
package com.ibm.team.reports.common.dto;

public interface IReportParameterGroupValues {
}
