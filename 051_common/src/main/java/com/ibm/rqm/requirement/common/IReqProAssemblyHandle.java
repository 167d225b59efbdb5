/*
 * Empty handle type for ReqPro assemblies, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProAssemblyHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
