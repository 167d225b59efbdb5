// Stand-in for the team-server platform's IReportEngineDescriptor: what a report engine offers (title shown, export formats).
package com.ibm.team.reports.common.dto;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface IReportEngineDescriptor extends EObject {
    void setTitleHidden(boolean value);

    List<String> getExportValues();

    List<String> getExportLabels();
}
