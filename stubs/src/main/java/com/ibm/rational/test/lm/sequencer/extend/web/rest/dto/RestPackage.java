// Stand-in for the test-lab framework's sequencer RestPackage: the EMF package of its step data objects.
package com.ibm.rational.test.lm.sequencer.extend.web.rest.dto;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface RestPackage extends EPackage {
    String eNS_URI = "com.ibm.rational.test.lm.sequencer.extend"; //$NON-NLS-1$

    RestPackage eINSTANCE = RestPackageImpl.init();

    EClass getStepDTO();

    EAttribute getStepDTO_StepType();

    EClass getStepResultDTO();

    EAttribute getStepResultDTO_StepType();

    /**
     * Only the two step-type attributes are here, while an EMF-generated Literals interface also
     * names each class and its other features.
     */
    interface Literals {
        EAttribute STEP_DTO__STEP_TYPE = eINSTANCE.getStepDTO_StepType();

        EAttribute STEP_RESULT_DTO__STEP_TYPE = eINSTANCE.getStepResultDTO_StepType();
    }
}
