package com.ibm.rqm.risk.common.web.rest.dto.util;

import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The Adapter Factory for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.risk.common.web.rest.dto.RestPackage
 * @generated
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static RestPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public RestAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = RestPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject)object).eClass().getEPackage() == modelPackage) {
              return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected RestSwitch modelSwitch =
        new RestSwitch() {
            public Object caseRiskFactorDTO(RiskFactorDTO object) {
                return RestAdapterFactory.this.createRiskFactorDTOAdapter();
            }
            public Object caseRiskTypeDTO(RiskTypeDTO object) {
                return RestAdapterFactory.this.createRiskTypeDTOAdapter();
            }
            public Object caseRiskProfileDTO(RiskProfileDTO object) {
                return RestAdapterFactory.this.createRiskProfileDTOAdapter();
            }
            public Object caseCommunityRiskDTO(CommunityRiskDTO object) {
                return RestAdapterFactory.this.createCommunityRiskDTOAdapter();
            }
            public Object caseSystemRiskDTO(SystemRiskDTO object) {
                return RestAdapterFactory.this.createSystemRiskDTOAdapter();
            }
            public Object caseRiskAssessmentDTO(RiskAssessmentDTO object) {
                return RestAdapterFactory.this.createRiskAssessmentDTOAdapter();
            }
            public Object caseRiskDTO(RiskDTO object) {
                return RestAdapterFactory.this.createRiskDTOAdapter();
            }
            public Object caseHelperFacade(IHelper object) {
                return RestAdapterFactory.this.createHelperFacadeAdapter();
            }
            public Object caseHelper(Helper object) {
                return RestAdapterFactory.this.createHelperAdapter();
            }
            public Object defaultCase(EObject object) {
                return RestAdapterFactory.this.createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO <em>Factor</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO
     * @generated
     */
    public Adapter createRiskFactorDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO <em>Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO
     * @generated
     */
    public Adapter createRiskTypeDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO <em>Profile</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO
     * @generated
     */
    public Adapter createRiskProfileDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO <em>Community Risk</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO
     * @generated
     */
    public Adapter createCommunityRiskDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO <em>System Risk</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO
     * @generated
     */
    public Adapter createSystemRiskDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO <em>Assessment</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO
     * @generated
     */
    public Adapter createRiskAssessmentDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.risk.common.web.rest.dto.RiskDTO <em>Risk</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskDTO
     * @generated
     */
    public Adapter createRiskDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>IHelper Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IHelper
     * @generated
     */
    public Adapter createHelperFacadeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Helper
     * @generated
     */
    public Adapter createHelperAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //RestAdapterFactory
