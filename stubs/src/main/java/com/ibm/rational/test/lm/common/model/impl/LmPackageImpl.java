// Stand-in for the test-lab framework's LmPackageImpl: builds its lab item handle classes in code.
package com.ibm.rational.test.lm.common.model.impl;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.ReservationHandle;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

public class LmPackageImpl extends CodeBuiltPackage implements LmPackage {
    private static boolean isInited = false;

    private EClass labResourceHandle, assetConfigurationHandle, reservationHandle;

    private LmPackageImpl() {
        super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
    }

    public static LmPackage init() {
        if (isInited) {
            return (LmPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        LmPackageImpl thePackage = new LmPackageImpl();
        thePackage.setName("lm"); //$NON-NLS-1$
        thePackage.setNsPrefix("lm"); //$NON-NLS-1$
        thePackage.setNsURI(eNS_URI);
        EClass auditableHandle = RepositoryPackage.eINSTANCE.getAuditableHandle();
        thePackage.labResourceHandle = thePackage.eClass("LabResourceHandle", LabResourceHandle.class, true, auditableHandle); //$NON-NLS-1$
        thePackage.assetConfigurationHandle = thePackage.eClass("AssetConfigurationHandle", AssetConfigurationHandle.class, true, auditableHandle); //$NON-NLS-1$
        thePackage.reservationHandle = thePackage.eClass("ReservationHandle", ReservationHandle.class, true, auditableHandle); //$NON-NLS-1$
        thePackage.register();
        return thePackage;
    }

    public EClass getLabResourceHandle() {
        return this.labResourceHandle;
    }

    public EClass getAssetConfigurationHandle() {
        return this.assetConfigurationHandle;
    }

    public EClass getReservationHandle() {
        return this.reservationHandle;
    }
}
