// Stand-in for the test-lab framework's common RestPackage: the EMF package of its catalog data objects (asset configurations, channels).
package com.ibm.rational.test.lm.common.rest.dto;

import com.ibm.rational.test.lm.common.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface RestPackage extends EPackage {
    String eNS_URI = "com.ibm.rational.test.lm.common.rest.dto"; //$NON-NLS-1$

    RestPackage eINSTANCE = RestPackageImpl.init();

    EClass getAssetConfigurationDTO();

    EClass getChannelDTO();
}
