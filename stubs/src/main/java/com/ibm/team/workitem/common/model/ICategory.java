// Stand-in for the team-server platform's ICategory: a work item category (filed against).
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IAuditable;

public interface ICategory extends IAuditable, ICategoryHandle {
}
