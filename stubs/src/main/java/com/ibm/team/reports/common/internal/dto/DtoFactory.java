// Stand-in for the team-server platform's reports DtoFactory: makes the report DTOs.
package com.ibm.team.reports.common.internal.dto;

import com.ibm.team.reports.common.dto.IReportEngineDescriptor;

public final class DtoFactory {
    public static final DtoFactory eINSTANCE = new DtoFactory();

    private DtoFactory() {
    }

    public FolderDescriptorDTO createFolderDescriptorDTO() {
        return (FolderDescriptorDTO) DtoPackage.eINSTANCE.getEFactoryInstance().create(DtoPackage.eINSTANCE.getFolderDescriptorDTO());
    }

    public ReportDescriptorDTO createReportDescriptorDTO() {
        return (ReportDescriptorDTO) DtoPackage.eINSTANCE.getEFactoryInstance().create(DtoPackage.eINSTANCE.getReportDescriptorDTO());
    }

    public ReportQueryDescriptorDTO createReportQueryDescriptorDTO() {
        return (ReportQueryDescriptorDTO) DtoPackage.eINSTANCE.getEFactoryInstance().create(DtoPackage.eINSTANCE.getReportQueryDescriptorDTO());
    }

    public IReportEngineDescriptor createReportEngineDescriptor() {
        return (IReportEngineDescriptor) DtoPackage.eINSTANCE.getEFactoryInstance().create(DtoPackage.eINSTANCE.getReportEngineDescriptor());
    }
}
