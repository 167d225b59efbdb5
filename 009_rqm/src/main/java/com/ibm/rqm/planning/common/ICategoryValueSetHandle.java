package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/** 
 * Handle to an {@link ICategoryValueSet}. 
*/
public interface ICategoryValueSetHandle extends ISimpleItemHandle {
}
