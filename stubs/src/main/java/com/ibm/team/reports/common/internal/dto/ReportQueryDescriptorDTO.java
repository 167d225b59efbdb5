// Stand-in for the team-server platform's ReportQueryDescriptorDTO: a report query (report, folder, parameters) as sent to clients.
package com.ibm.team.reports.common.internal.dto;

import com.ibm.team.reports.common.dto.IReportEngineDescriptor;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ReportQueryDescriptorDTO extends EObject {
    void setQueryUUID(String value);

    void setName(String value);

    void setDescription(String value);

    void setReportUUID(String value);

    void setFolderUUID(String value);

    List<String> getParameterNames();

    List<String> getParameterValues();

    void setEngine(IReportEngineDescriptor value);
}
