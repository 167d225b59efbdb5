/*
 * Base extension type holding id, name, description and icon, each with get/set/unset/isSet;
 * ExecutionScriptType and ExecutionStateExtensionType extend it.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface SimpleExtensionType extends Helper
{
    String getId();
    void setId(String value);
    void unsetId();
    boolean isSetId();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    String getDescription();
    void setDescription(String value);
    void unsetDescription();
    boolean isSetDescription();
    String getIcon();
    void setIcon(String value);
    void unsetIcon();
    boolean isSetIcon();
}
