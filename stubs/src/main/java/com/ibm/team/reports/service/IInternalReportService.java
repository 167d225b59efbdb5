// Stand-in for the team-server platform's IInternalReportService: the server side of the report service.
package com.ibm.team.reports.service;

import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.dto.IReportEngineDescriptor;
import com.ibm.team.reports.common.service.IReportService;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IInternalReportService extends IReportService {
    /** Saves a report; ReportDescriptorConflictException when another report of its project area has its id. */
    void saveReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException;

    /** The descriptor of the engine that renders the report (by its design content's file extension). */
    IReportEngineDescriptor getReportEngineDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException;

    /** The report opened: rendered (HTML) by the engine of its design content, with the given parameters. */
    String getRenderedReport(com.ibm.team.reports.common.IReportDescriptorHandle report, java.util.Map<String, String> parameters)
            throws TeamRepositoryException;
}
