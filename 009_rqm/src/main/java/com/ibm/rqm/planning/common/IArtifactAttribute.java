package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * An attribute (predefined or custom) shown in a section of an artifact.
 * @generated
 */
public interface IArtifactAttribute extends IHelper {

    /**
     * The helper type of ArtifactAttribute helpers.
     * @generated
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            PlanningPackage.eINSTANCE.getArtifactAttribute().getName(), PlanningPackage.eNS_URI);

    public String getPredefinedAttributeId();

    public void setPredefinedAttributeId(String newPredefinedAttributeId);

    public ICustomAttributeHandle getCustomAttribute();

    public void setCustomAttribute(ICustomAttributeHandle newCustomAttribute);
}
