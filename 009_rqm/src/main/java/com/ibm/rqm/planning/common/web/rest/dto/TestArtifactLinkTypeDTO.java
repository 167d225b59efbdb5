/*
 * Describes one link type: id, display name, icon URL, item type, single-valued and source flags,
 * and a raw list of links with no setter.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface TestArtifactLinkTypeDTO extends Helper
{
    String getId();
    void setId(String value);
    void unsetId();
    boolean isSetId();
    String getDisplayName();
    void setDisplayName(String value);
    void unsetDisplayName();
    boolean isSetDisplayName();
    String getIconUrl();
    void setIconUrl(String value);
    void unsetIconUrl();
    boolean isSetIconUrl();
    /**
     * The accessor names carry a doubled "is", as in isIsSingleValued for the isSingleValued
     * field; both flags have isSet methods that tell false apart from unset.
     */
    boolean isIsSingleValued();
    void setIsSingleValued(boolean value);
    void unsetIsSingleValued();
    boolean isSetIsSingleValued();
    boolean isIsSource();
    void setIsSource(boolean value);
    void unsetIsSource();
    boolean isSetIsSource();
    String getItemType();
    void setItemType(String value);
    void unsetItemType();
    boolean isSetItemType();
    java.util.List getLinkDTOs();
    void unsetLinkDTOs();
    boolean isSetLinkDTOs();
}
