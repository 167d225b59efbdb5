/*
 * Handle type for static sections, adding no members to ISectionHandle.
 */
package com.ibm.rqm.template.common;

public interface IStaticSectionHandle extends ISectionHandle
{

}
