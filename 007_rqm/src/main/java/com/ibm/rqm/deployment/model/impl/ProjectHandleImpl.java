/*
 * Handle class for project items: it extends SimpleItemHandleImpl, declares no features, reports
 * PROJECT_HANDLE as its static EClass, and its ALL_FLAGS field is neither set nor read here.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.ProjectHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ProjectHandleImpl extends SimpleItemHandleImpl implements ProjectHandle {

   /**
    * Bit flags recording which attributes have been set.
    */
   protected int ALL_FLAGS = 0;

   protected ProjectHandleImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DeploymentPackage.Literals.PROJECT_HANDLE;
   }


}
