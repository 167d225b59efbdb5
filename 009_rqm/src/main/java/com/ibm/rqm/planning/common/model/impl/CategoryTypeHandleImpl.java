/*
 * Supplies the EMF handle class for category types; beyond its superclass it only reports the
 * planning package's category-type-handle metaclass as its static class.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.CategoryTypeHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class CategoryTypeHandleImpl extends SimpleItemHandleImpl implements CategoryTypeHandle {

   protected int ALL_FLAGS = 0;

   protected CategoryTypeHandleImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // Reflective EMF calls on this handle resolve features through this metaclass.
      return PlanningPackage.eINSTANCE.getCategoryTypeHandle();
   }
}
