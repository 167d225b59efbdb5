/*
 * Empty handle type for ReqPro types, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProTypeHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
