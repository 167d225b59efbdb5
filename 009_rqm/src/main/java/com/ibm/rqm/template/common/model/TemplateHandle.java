/*
 * Model-side template handle joining AuditableHandle with ITemplateHandle.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface TemplateHandle extends AuditableHandle, ITemplateHandle
{

}
