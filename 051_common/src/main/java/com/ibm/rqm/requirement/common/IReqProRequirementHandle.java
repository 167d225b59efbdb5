/*
 * The handle extends the requirement handle, not the simple item handle the other ReqPro handles
 * use.
 */
package com.ibm.rqm.requirement.common;

public interface IReqProRequirementHandle extends IAbstractRequirementHandle{
}
