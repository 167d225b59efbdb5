/*
 * Declares the handle type that references a custom attribute item.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface CustomAttributeHandle extends AuditableHandle,
        ICustomAttributeHandle
{
}
