/*
 * Describes one test artifact link by item id, comment, URL and int id, each with unset/isSet, so
 * isSetId tells an id of 0 apart from no id.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface TestArtifactLinkDTO extends Helper
{
    String getItemId();
    void setItemId(String value);
    void unsetItemId();
    boolean isSetItemId();
    String getComment();
    void setComment(String value);
    void unsetComment();
    boolean isSetComment();
    String getUrl();
    void setUrl(String value);
    void unsetUrl();
    boolean isSetUrl();
    int getId();
    void setId(int value);
    void unsetId();
    boolean isSetId();
}
