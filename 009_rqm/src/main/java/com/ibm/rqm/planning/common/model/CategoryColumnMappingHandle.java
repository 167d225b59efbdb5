/*
 * Declares the handle type that references a category column mapping.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface CategoryColumnMappingHandle extends SimpleItemHandle {

}
