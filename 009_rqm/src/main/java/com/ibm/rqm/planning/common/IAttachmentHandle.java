package com.ibm.rqm.planning.common;

import com.ibm.team.repository.common.IAuditableHandle;

/** 
 * Handle to an {@link IAttachment}. 
*/
public interface IAttachmentHandle extends IAuditableHandle {
}
