package com.ibm.rqm.common;

import com.ibm.team.repository.common.IAuditableHandle;

/**
 * Handle to the quality approval (formal review) of an artifact.
 * @noimplement
 */
public interface IQualityApprovalHandle extends IAuditableHandle {
}
