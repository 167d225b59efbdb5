// Stand-in for the test-lab framework's LmPackage: the EMF package of its lab catalog items (lab resources, asset configurations, channels, resource collections, options) and their handles.
package com.ibm.rational.test.lm.common.model;

import com.ibm.rational.test.lm.common.model.impl.LmPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface LmPackage extends EPackage {
    String eNS_URI = "com.ibm.rational.test.lm"; //$NON-NLS-1$

    LmPackage eINSTANCE = LmPackageImpl.init();

    EClass getLabResourceHandle();

    EClass getAssetConfigurationHandle();

    EClass getReservationHandle();

    EClass getChannelHandle();

    EClass getResourceCollectionHandle();

    EClass getOptionHandle();

    EClass getLabResource();

    EAttribute getLabResource_Name();

    EAttribute getLabResource_InternalId();

    EClass getAssetConfiguration();

    EAttribute getAssetConfiguration_Name();

    EClass getFamily();

    EClass getAssetGroup();

    EClass getCellTopology();

    EClass getChannel();

    EAttribute getChannel_Name();

    EClass getResourceCollection();

    EAttribute getResourceCollection_Name();

    EClass getOption();
}
