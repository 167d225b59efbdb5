// Stand-in for the team-server platform's IReportDescriptorHandle: handle of a ReportDescriptor item.
package com.ibm.team.reports.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IReportDescriptorHandle extends IAuditableHandle {
}
