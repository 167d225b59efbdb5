// Stand-in for the test-lab framework's sequencer RestPackageImpl: builds its step data classes in code.
package com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.impl;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO;
import com.ibm.team.repository.common.internal.emf.CodeBuiltPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

public class RestPackageImpl extends CodeBuiltPackage implements RestPackage {
    private static boolean isInited = false;

    private EClass stepDTO, stepResultDTO;

    private EAttribute stepDTOStepType, stepResultDTOStepType;

    private RestPackageImpl() {
        // A bare Ecore factory with no create methods of its own, unlike a generated package,
        // which passes its own generated factory that builds each class's implementation object.
        super(eNS_URI, EcoreFactory.eINSTANCE.createEFactory());
    }

    public static RestPackage init() {
        if (isInited) {
            return (RestPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        }
        isInited = true;
        RestPackageImpl thePackage = new RestPackageImpl();
        thePackage.setName("dto"); //$NON-NLS-1$
        thePackage.setNsPrefix("sequencer.rest.dto"); //$NON-NLS-1$
        thePackage.setNsURI(eNS_URI);
        EcorePackage ecore = EcorePackage.eINSTANCE;
        EClass helper = RepositoryPackage.eINSTANCE.getHelper();
        thePackage.stepDTO = thePackage.eClass("StepDTO", StepDTO.class, true, helper); //$NON-NLS-1$
        thePackage.stepDTOStepType = attribute(thePackage.stepDTO, "stepType", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.stepDTO, "index", ecore.getEInt()); //$NON-NLS-1$
        attribute(thePackage.stepDTO, "internalUUID", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.stepDTO, "executable", ecore.getEString()); //$NON-NLS-1$
        thePackage.stepResultDTO = thePackage.eClass("StepResultDTO", StepResultDTO.class, true, helper); //$NON-NLS-1$
        thePackage.stepResultDTOStepType = attribute(thePackage.stepResultDTO, "stepType", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.stepResultDTO, "index", ecore.getEInt()); //$NON-NLS-1$
        attribute(thePackage.stepResultDTO, "resultItemId", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.stepResultDTO, "resultState", ecore.getEString()); //$NON-NLS-1$
        attribute(thePackage.stepResultDTO, "isRunning", ecore.getEBoolean()); //$NON-NLS-1$
        thePackage.register();
        return thePackage;
    }

    public EClass getStepDTO() {
        return this.stepDTO;
    }

    public EAttribute getStepDTO_StepType() {
        return this.stepDTOStepType;
    }

    public EClass getStepResultDTO() {
        return this.stepResultDTO;
    }

    public EAttribute getStepResultDTO_StepType() {
        return this.stepResultDTOStepType;
    }
}
