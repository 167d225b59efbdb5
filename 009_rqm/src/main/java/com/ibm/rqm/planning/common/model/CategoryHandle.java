/*
 * Declares the handle type that references a category item.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface CategoryHandle extends SimpleItemHandle, ICategoryHandle {
}
