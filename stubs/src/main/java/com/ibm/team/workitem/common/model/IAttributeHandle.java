// Stand-in for the team-server platform's IAttributeHandle: handle of a work item attribute.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IAttributeHandle extends IAuditableHandle {
}
