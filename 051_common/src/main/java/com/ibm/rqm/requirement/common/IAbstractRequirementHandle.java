/*
 * Empty handle type for requirements; adds nothing to IAuditableHandle.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IAbstractRequirementHandle extends IAuditableHandle {

}
