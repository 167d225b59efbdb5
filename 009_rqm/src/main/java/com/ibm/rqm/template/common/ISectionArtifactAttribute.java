/*
 * Declares the helper that ties one template section handle to its ordered list of attributes,
 * with its helper type looked up by the template package's class name and namespace URI.
 */
package com.ibm.rqm.template.common;

import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

import java.util.List;

/**
 * The attributes a template shows in one of its sections.
 */
public interface ISectionArtifactAttribute extends IHelper
{
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(TemplatePackage.eINSTANCE.getSectionArtifactAttribute().getName(), TemplatePackage.eNS_URI);

    ISectionHandle getSection();

    void setSection(ISectionHandle section);

    List<IArtifactAttribute> getArtifactAttributes();
}
