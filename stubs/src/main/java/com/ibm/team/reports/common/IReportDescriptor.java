// Stand-in for the team-server platform's IReportDescriptor: a report (item) of a project area with its design contents by key.
package com.ibm.team.reports.common;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

import java.util.Map;

public interface IReportDescriptor extends ISharableDescriptor, IReportDescriptorHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("ReportDescriptor", ReportsPackage.INSTANCE.getNsURI()); //$NON-NLS-1$

    /** Key prefix of the design contents; the file extension follows after a dot. */
    String DESIGN_CONTENT_KEY = "com.ibm.team.reports.design"; //$NON-NLS-1$

    String getId();

    void setId(String id);

    /** Sets the project area, process area, owner and sharing of a new report. */
    void setup(IProjectAreaHandle projectArea, IProcessAreaHandle processArea, IContributorHandle owner, boolean shared);

    /** The contents of the report by key (a live map). */
    Map<String, IContent> getContents();

    /** The design content, stored under DESIGN_CONTENT_KEY + "." + fileExtension. */
    void setDesignContent(String fileExtension, IContent content);

    IContent getDesignContent();
}
