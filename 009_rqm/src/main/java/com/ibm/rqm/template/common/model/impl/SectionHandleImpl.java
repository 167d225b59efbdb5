package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.model.SectionHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Section Handle</b></em>'.
 */
public abstract class SectionHandleImpl extends SimpleItemHandleImpl implements SectionHandle
{
   /**
    * Bit flags recording which features have been explicitly set.
    */
   protected int ALL_FLAGS = 0;

   /**
    * Abstract base for section handles; the ALL_FLAGS field declared here is shared by subclasses,
    * which must each pick unused bits.
    */
   protected SectionHandleImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return TemplatePackage.Literals.SECTION_HANDLE;
   }

} //SectionHandleImpl
