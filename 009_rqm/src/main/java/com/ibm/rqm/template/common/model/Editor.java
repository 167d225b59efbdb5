/*
 * Model-side editor helper whose single id field can be unset and tested for being set.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.IEditor;
import com.ibm.team.repository.common.model.Helper;

public interface Editor extends Helper, IEditor
{
    public String getId();

    public void setId(String newId);

    public void unsetId();

    public boolean isSetId();

}
