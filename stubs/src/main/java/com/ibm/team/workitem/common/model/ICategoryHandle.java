// Stand-in for the team-server platform's ICategoryHandle: a handle to a work item category.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ICategoryHandle extends IAuditableHandle {
}
