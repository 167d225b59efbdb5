/*
 * Empty handle type for CALM requirements, extending the requirement handle.
 */
package com.ibm.rqm.requirement.common;

public interface ICalmRequirementHandle extends com.ibm.rqm.requirement.common.IAbstractRequirementHandle {
}
