/*
 * Common handle type for static and dynamic section items; declares nothing.
 */
package com.ibm.rqm.template.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface ISectionHandle extends ISimpleItemHandle
{

}
