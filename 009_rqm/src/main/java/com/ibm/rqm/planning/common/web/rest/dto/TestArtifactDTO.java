/*
 * Minimal reference to a test artifact by String id, item id and name, each with
 * get/set/unset/isSet.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface TestArtifactDTO extends Helper
{
    String getId();
    void setId(String value);
    void unsetId();
    boolean isSetId();
    String getItemId();
    void setItemId(String value);
    void unsetItemId();
    boolean isSetItemId();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
}
