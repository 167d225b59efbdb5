/*
 * Model-side handle for static sections; it declares no members.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.IStaticSectionHandle;

public interface StaticSectionHandle extends SectionHandle, IStaticSectionHandle
{

}
