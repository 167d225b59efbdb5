/*
 * Empty handle type for external requirements, extending the requirement handle.
 */
package com.ibm.rqm.requirement.common;

public interface IExternalRequirementHandle extends IAbstractRequirementHandle {

}
