/*
 * Handle type for templates, adding nothing to IAuditableHandle.
 */
package com.ibm.rqm.template.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface ITemplateHandle extends IAuditableHandle
{
}
