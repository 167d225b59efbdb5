/*
 * Requirement whose only attribute of its own is an IRequirementHelper, with get, set, unset and
 * isSet methods; everything else comes from AbstractRequirement.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IRequirementHelper;

public interface ExternalRequirement extends AbstractRequirement, ExternalRequirementHandle, IExternalRequirement {
    IRequirementHelper getRequirementInfo();

    void setRequirementInfo(IRequirementHelper newRequirementInfo);

    void unsetRequirementInfo();

    boolean isSetRequirementInfo();
}
