/*
 * Registers the requirement helper type with the generic helper copy handler and adds no behavior
 * of its own.
 */
package com.ibm.rqm.requirement.service.copy;

import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.model.RequirementHelper;

public class RequirementHelperCopyHandler extends HelperCopyHandler<RequirementHelper> {

	public RequirementHelperCopyHandler() {
		super(IRequirementHelper.HELPER_TYPE);
	}
}
