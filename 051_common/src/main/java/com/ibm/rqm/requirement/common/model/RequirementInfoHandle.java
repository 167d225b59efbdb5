/*
 * Handle type for requirement info items; unlike the other handles here it extends only the
 * simple-item handle.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface RequirementInfoHandle extends SimpleItemHandle
{
}
