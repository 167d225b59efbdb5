/*
 * Declares the handle type that references an attachment item.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

public interface AttachmentHandle extends AuditableHandle, IAttachmentHandle
{
}
