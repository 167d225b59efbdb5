// Stand-in for the team-server platform's IReportEngineService: a report engine that renders reports of its design format.
package com.ibm.team.reports.service;

import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.dto.IReportBaseParameter;
import com.ibm.team.reports.common.dto.IReportEngineDescriptor;
import com.ibm.team.reports.common.dto.IReportParameterGroupValues;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IReportEngineService {
    String getRenderedReport(IReportDescriptor reportDescriptor, Map<String, String> parameters, boolean showArchived,
            String urlPrefix, String serverURL) throws TeamRepositoryException;

    String getRenderedReportFromBundle(String bundleSymbolicName, String path, Map<String, String> parameters,
            boolean showArchived, String urlPrefix, String serverURL) throws TeamRepositoryException;

    void rawRenderReport(IReportDescriptor reportDescriptor, String format, Map<String, String> parameters, boolean showArchived,
            String urlPrefix, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException;

    void processReportDescriptor(IReportDescriptor reportDescriptor) throws TeamRepositoryException;

    void processReportDescriptor(IReportDescriptor reportDescriptor, int options) throws TeamRepositoryException;

    IReportParameterGroupValues getParameterGroupValues(IReportDescriptor reportDescriptor, String groupName,
            boolean showArchived) throws TeamRepositoryException;

    IReportParameterValues getParameterValues(IReportDescriptor reportDescriptor, String parameterName, boolean showArchived)
            throws TeamRepositoryException;

    IReportBaseParameter[] getParameters(IReportDescriptor reportDescriptor) throws TeamRepositoryException;

    IReportEngineDescriptor getReportEngineDescriptor();
}
