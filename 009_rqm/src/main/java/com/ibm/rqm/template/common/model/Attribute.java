/*
 * Model-side attribute interface joining the repository Helper base with IAttribute; each of its
 * three fields gets an unset and an isSet method, so a field never assigned can be told apart from
 * one set to a value.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.IAttribute;
import com.ibm.team.repository.common.model.Helper;

public interface Attribute extends Helper, IAttribute
{
    public AttributeType getAttributeType();

    public void setAttributeType(AttributeType newAttributeType);

    public void unsetAttributeType();

    public boolean isSetAttributeType();

    public String getAttributeId();

    public void setAttributeId(String newAttributeId);

    public void unsetAttributeId();

    public boolean isSetAttributeId();

    public String getName();

    public void setName(String newName);

    public void unsetName();

    public boolean isSetName();

}
