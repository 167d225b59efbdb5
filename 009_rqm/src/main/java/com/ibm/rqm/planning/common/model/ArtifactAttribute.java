package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.team.repository.common.model.Helper;

/**
 * The model form of {@link IArtifactAttribute}.
 * @generated
 */
public interface ArtifactAttribute extends Helper, IArtifactAttribute {

    String getPredefinedAttributeId();

    void setPredefinedAttributeId(String value);

    void unsetPredefinedAttributeId();

    boolean isSetPredefinedAttributeId();

    ICustomAttributeHandle getCustomAttribute();

    void setCustomAttribute(ICustomAttributeHandle value);

    void unsetCustomAttribute();

    boolean isSetCustomAttribute();
}
