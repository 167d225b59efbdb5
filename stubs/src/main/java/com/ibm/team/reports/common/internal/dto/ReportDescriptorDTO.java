// Stand-in for the team-server platform's ReportDescriptorDTO: a report as sent to clients.
package com.ibm.team.reports.common.internal.dto;

import com.ibm.team.reports.common.dto.IReportEngineDescriptor;

import org.eclipse.emf.ecore.EObject;

public interface ReportDescriptorDTO extends EObject {
    void setReportUUID(String value);

    void setName(String value);

    void setReportId(String value);

    void setDescription(String value);

    void setShared(boolean value);

    void setEngine(IReportEngineDescriptor value);
}
