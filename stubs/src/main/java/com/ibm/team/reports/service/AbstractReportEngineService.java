// Stand-in for the team-server platform's AbstractReportEngineService: base of report engine services.
package com.ibm.team.reports.service;

import com.ibm.team.reports.common.dto.IReportEngineDescriptor;
import com.ibm.team.reports.common.internal.dto.DtoFactory;
import com.ibm.team.repository.service.AbstractService;

public abstract class AbstractReportEngineService extends AbstractService implements IReportEngineService {
    protected IReportEngineDescriptor createReportEngineDescriptor() {
        return DtoFactory.eINSTANCE.createReportEngineDescriptor();
    }
}
