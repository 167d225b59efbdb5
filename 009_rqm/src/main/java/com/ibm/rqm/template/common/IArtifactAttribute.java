package com.ibm.rqm.template.common;

import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * One attribute shown in a section of a template: either a predefined attribute (by its id, e.g.
 * of the manual step section) or a custom attribute.
 */
public interface IArtifactAttribute extends IHelper
{
    /**
     * Resolved when the interface is initialized, from the helper type registry entry keyed by the
     * model class name and TemplatePackage's namespace URI.
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(TemplatePackage.eINSTANCE.getArtifactAttribute().getName(), TemplatePackage.eNS_URI);

    String getPredefinedAttributeId();

    void setPredefinedAttributeId(String predefinedAttributeId);

    ICustomAttributeHandle getCustomAttribute();

    void setCustomAttribute(ICustomAttributeHandle customAttribute);
}
