// Stand-in for the team-server platform's IReportQueryDescriptor: a saved run of a report (its parameters) in a folder.
package com.ibm.team.reports.common;

import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.repository.common.IItemType;

import java.util.Map;

public interface IReportQueryDescriptor extends ISharableDescriptor, IReportQueryDescriptorHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("ReportQueryDescriptor", ReportsPackage.INSTANCE.getNsURI()); //$NON-NLS-1$

    IReportDescriptorHandle getReport();

    void setReport(IReportDescriptorHandle report);

    IFolderDescriptorHandle getFolder();

    void setFolder(IFolderDescriptorHandle folder);

    /** The report parameters by name (a live map). */
    Map<String, String> getParameters();
}
