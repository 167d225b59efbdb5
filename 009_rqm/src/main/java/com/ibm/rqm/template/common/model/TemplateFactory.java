/*
 * Creates each template model object: the template, both section kinds with their handles, and the
 * attribute, editor and artifact attribute helpers; eINSTANCE is the shared factory, built by
 * TemplateFactoryImpl.init when the interface is first initialised.
 */
package com.ibm.rqm.template.common.model;

import com.ibm.rqm.template.common.model.impl.TemplateFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TemplateFactory extends EFactory
{
    TemplateFactory eINSTANCE = TemplateFactoryImpl.init();

    Template createTemplate();

    TemplateHandle createTemplateHandle();

    StaticSection createStaticSection();

    StaticSectionHandle createStaticSectionHandle();

    DynamicSection createDynamicSection();

    DynamicSectionHandle createDynamicSectionHandle();

    Attribute createAttribute();

    Editor createEditor();

    ArtifactAttribute createArtifactAttribute();

    SectionArtifactAttribute createSectionArtifactAttribute();

    TemplatePackage getTemplatePackage();

}
