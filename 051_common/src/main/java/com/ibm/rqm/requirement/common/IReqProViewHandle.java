/*
 * Empty handle type for ReqPro views, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProViewHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
