package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IQueryFilterHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * Represents a handle for a query filter entity.
 */
public interface QueryFilterHandle extends SimpleItemHandle, IQueryFilterHandle {
}
