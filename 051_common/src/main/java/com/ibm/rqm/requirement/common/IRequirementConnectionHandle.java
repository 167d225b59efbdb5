/*
 * Empty handle type for requirement connections, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IRequirementConnectionHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
