/*
 * Empty handle type for ReqPro type filters, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProTypeFilterHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
