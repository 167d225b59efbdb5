/*
 * Declares the handle type that references a category value set item.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICategoryValueSetHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface CategoryValueSetHandle extends SimpleItemHandle, ICategoryValueSetHandle {

}
