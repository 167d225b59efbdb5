// Stand-in for the test-lab framework's LmPackage: the EMF package of its lab items, here only the handle classes other models refer to.
package com.ibm.rational.test.lm.common.model;

import com.ibm.rational.test.lm.common.model.impl.LmPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface LmPackage extends EPackage {
    String eNS_URI = "com.ibm.rational.test.lm"; //$NON-NLS-1$

    LmPackage eINSTANCE = LmPackageImpl.init();

    EClass getLabResourceHandle();

    EClass getAssetConfigurationHandle();

    EClass getReservationHandle();
}
