/*
 * Empty handle type for ReqPro servers, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProServerHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
