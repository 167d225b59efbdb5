package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle for a <code>Requirement Type</code>.
 *
 * @see IRequirementType
 */
public interface IRequirementTypeHandle extends ISimpleItemHandle {
    // no methods
}
