/*
 * Adds one optional severity string, with unset and isSet, to the base extension type.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

public interface ExecutionStateExtensionType extends SimpleExtensionType
{
    String getSeverity();
    void setSeverity(String value);
    void unsetSeverity();
    boolean isSetSeverity();
}
