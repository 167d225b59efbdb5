/*
 * Declares the model of a user-defined attribute: an auditable item with a name, identifier,
 * description, scope, project area, value type, required, archived and purged flags, a default
 * enumeration value and an external URI. Each property has get, set, unset and isSet.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;

import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

public interface CustomAttribute extends Auditable, CustomAttributeHandle,
        ICustomAttribute
{

    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    String getIdentifier();

    void setIdentifier(String value);

    void unsetIdentifier();

    boolean isSetIdentifier();

    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();

    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    ItemScope getScope();

    void setScope(ItemScope value);

    void unsetScope();

    boolean isSetScope();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    /**
     * The type is one of the five CustomAttributeType literals; stored codes 0 to 4 map back
     * through CustomAttributeType.get(int), and any other code gives null.
     */
    CustomAttributeType getType();

    void setType(CustomAttributeType value);

    void unsetType();

    boolean isSetType();

    boolean isRequired();

    void setRequired(boolean value);

    void unsetRequired();

    boolean isSetRequired();


    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();

    /**
     * The default is held as a handle to a custom attribute value item, not as the value itself.
     */
    ICustomAttributeValueHandle getDefaultEnumerationValue();

    void setDefaultEnumerationValue(ICustomAttributeValueHandle value);

    void unsetDefaultEnumerationValue();

    boolean isSetDefaultEnumerationValue();

    String getExternalURI();

    void setExternalURI(String value);

    void unsetExternalURI();

    boolean isSetExternalURI();
}
