/*
 * Model-side handle for dynamic sections; it declares no members.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.IDynamicSectionHandle;

public interface DynamicSectionHandle extends SectionHandle, IDynamicSectionHandle
{

}
