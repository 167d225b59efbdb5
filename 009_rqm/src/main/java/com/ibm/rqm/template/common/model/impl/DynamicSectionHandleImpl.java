/*
 * Handle type for a dynamic section. It adds no state to SectionHandleImpl and only reports
 * DYNAMIC_SECTION_HANDLE as its model class, so reflective lookups use that class.
 */
package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.model.DynamicSectionHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Dynamic Section Handle</b></em>'.
 */
public class DynamicSectionHandleImpl extends SectionHandleImpl implements DynamicSectionHandle
{
   protected DynamicSectionHandleImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return TemplatePackage.Literals.DYNAMIC_SECTION_HANDLE;
   }

} //DynamicSectionHandleImpl
