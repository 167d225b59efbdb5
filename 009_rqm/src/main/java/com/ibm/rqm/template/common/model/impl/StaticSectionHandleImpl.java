/*
 * Concrete static section handle that adds no state and only overrides its EMF class, which the
 * factory creates for the STATIC_SECTION_HANDLE classifier.
 */
package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.model.StaticSectionHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;

import org.eclipse.emf.ecore.EClass;

public class StaticSectionHandleImpl extends SectionHandleImpl implements StaticSectionHandle {
    protected StaticSectionHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective calls such as eClass see this literal instead of the inherited one.
        return TemplatePackage.Literals.STATIC_SECTION_HANDLE;
    }

} //StaticSectionHandleImpl
