/*
 * Empty handle type for requirement projects, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IRequirementProjectHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
