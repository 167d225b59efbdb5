// Stand-in for the team-server platform's IReportQueryDescriptorHandle: handle of a ReportQueryDescriptor item.
package com.ibm.team.reports.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IReportQueryDescriptorHandle extends IAuditableHandle {
}
