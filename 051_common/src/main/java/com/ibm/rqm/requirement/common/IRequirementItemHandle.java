/*
 * Empty handle type for requirement items, a simple item handle.
 */
package com.ibm.rqm.requirement.common;

public interface IRequirementItemHandle extends com.ibm.team.repository.common.ISimpleItemHandle {
}
