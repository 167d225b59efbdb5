/*
 * Empty marker type, declaring no members, that IAuditEvent extends alongside ISimpleItem.
 */
package com.ibm.rqm.integration.common;

public interface IAuditEventHandle {

}
