/*
 * Handle class for reference search term attributes: it declares no features, reports
 * REF_TERM_ATTRIBUTE_HANDLE as its static EClass and inherits all else from
 * SearchTermAttributeHandleImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.RefTermAttributeHandle;

import org.eclipse.emf.ecore.EClass;

public class RefTermAttributeHandleImpl extends SearchTermAttributeHandleImpl implements RefTermAttributeHandle {

   protected RefTermAttributeHandleImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DeploymentPackage.Literals.REF_TERM_ATTRIBUTE_HANDLE;
   }


}
