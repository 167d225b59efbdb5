/*
 * Handle type for dynamic sections, adding no members to ISectionHandle.
 */
package com.ibm.rqm.template.common;

public interface IDynamicSectionHandle extends ISectionHandle
{

}
