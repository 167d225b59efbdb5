// Stand-in for the team-server platform's IFolderDescriptorHandle: handle of a FolderDescriptor item.
package com.ibm.team.reports.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IFolderDescriptorHandle extends IAuditableHandle {
}
