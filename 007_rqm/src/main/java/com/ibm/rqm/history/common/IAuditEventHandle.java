package com.ibm.rqm.history.common;

/**
 * Handle for an audit event instance.
 * @noimplement 
 *
 * @generated
 */
public interface IAuditEventHandle {
} // IAuditEventHandle
