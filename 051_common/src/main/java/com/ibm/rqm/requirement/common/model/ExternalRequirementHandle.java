/*
 * Reference to an ExternalRequirement; it adds no methods of its own.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IExternalRequirementHandle;

public interface ExternalRequirementHandle extends AbstractRequirementHandle, IExternalRequirementHandle {
    // no methods
}
