package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.Auditable;

/**
 * The model form of {@link ICustomAttributeValue}.
 * @generated
 */
public interface CustomAttributeValue extends Auditable, CustomAttributeValueHandle, ICustomAttributeValue {

    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    ICustomAttributeHandle getCustomAttribute();

    void setCustomAttribute(ICustomAttributeHandle value);

    void unsetCustomAttribute();

    boolean isSetCustomAttribute();

    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle value);

    void unsetProjectArea();

    boolean isSetProjectArea();

    boolean isIsDefault();

    void setIsDefault(boolean value);

    void unsetIsDefault();

    boolean isSetIsDefault();
}
