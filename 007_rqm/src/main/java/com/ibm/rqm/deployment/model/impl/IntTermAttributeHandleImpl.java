/*
 * Handle class for integer search term attributes: it declares no features, reports
 * INT_TERM_ATTRIBUTE_HANDLE as its static EClass and inherits all else from
 * SearchTermAttributeHandleImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.IntTermAttributeHandle;

import org.eclipse.emf.ecore.EClass;

public class IntTermAttributeHandleImpl extends SearchTermAttributeHandleImpl implements IntTermAttributeHandle {

   protected IntTermAttributeHandleImpl() {
      super();
   }
   
   @Override
   protected EClass eStaticClass() {
      return DeploymentPackage.Literals.INT_TERM_ATTRIBUTE_HANDLE;
   }
}
