/*
 * Declares the handle type that references a category type item.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface CategoryTypeHandle extends SimpleItemHandle, ICategoryTypeHandle {

}
