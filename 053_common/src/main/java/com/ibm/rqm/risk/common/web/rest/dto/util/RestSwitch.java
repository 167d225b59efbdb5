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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.risk.common.web.rest.dto.RestPackage
 * @generated
 */
public class RestSwitch {
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static RestPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public RestSwitch() {
        if (modelPackage == null) {
            modelPackage = RestPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }


    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case RestPackage.RISK_FACTOR_DTO: {
                RiskFactorDTO riskFactorDTO = (RiskFactorDTO)theEObject;
                Object result = caseRiskFactorDTO(riskFactorDTO);
                if (result == null) {
                    result = caseHelper(riskFactorDTO);
                }
                if (result == null) {
                    result = caseHelperFacade(riskFactorDTO);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case RestPackage.RISK_TYPE_DTO: {
                RiskTypeDTO riskTypeDTO = (RiskTypeDTO)theEObject;
                Object result = caseRiskTypeDTO(riskTypeDTO);
                if (result == null) {
                    result = caseHelper(riskTypeDTO);
                }
                if (result == null) {
                    result = caseHelperFacade(riskTypeDTO);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case RestPackage.RISK_PROFILE_DTO: {
                RiskProfileDTO riskProfileDTO = (RiskProfileDTO)theEObject;
                Object result = caseRiskProfileDTO(riskProfileDTO);
                if (result == null) {
                    result = caseHelper(riskProfileDTO);
                }
                if (result == null) {
                    result = caseHelperFacade(riskProfileDTO);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case RestPackage.COMMUNITY_RISK_DTO: {
                CommunityRiskDTO communityRiskDTO = (CommunityRiskDTO)theEObject;
                Object result = caseCommunityRiskDTO(communityRiskDTO);
                if (result == null) {
                    result = caseHelper(communityRiskDTO);
                }
                if (result == null) {
                    result = caseHelperFacade(communityRiskDTO);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case RestPackage.SYSTEM_RISK_DTO: {
                SystemRiskDTO systemRiskDTO = (SystemRiskDTO)theEObject;
                Object result = caseSystemRiskDTO(systemRiskDTO);
                if (result == null) {
                    result = caseHelper(systemRiskDTO);
                }
                if (result == null) {
                    result = caseHelperFacade(systemRiskDTO);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case RestPackage.RISK_ASSESSMENT_DTO: {
                RiskAssessmentDTO riskAssessmentDTO = (RiskAssessmentDTO)theEObject;
                Object result = caseRiskAssessmentDTO(riskAssessmentDTO);
                if (result == null) {
                    result = caseHelper(riskAssessmentDTO);
                }
                if (result == null) {
                    result = caseHelperFacade(riskAssessmentDTO);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case RestPackage.RISK_DTO: {
                RiskDTO riskDTO = (RiskDTO)theEObject;
                Object result = caseRiskDTO(riskDTO);
                if (result == null) {
                    result = caseHelper(riskDTO);
                }
                if (result == null) {
                    result = caseHelperFacade(riskDTO);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>Factor</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>Factor</em>'.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO
     * @generated
     */
    public Object caseRiskFactorDTO(RiskFactorDTO object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>Type</em>'.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO
     * @generated
     */
    public Object caseRiskTypeDTO(RiskTypeDTO object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>Profile</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>Profile</em>'.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO
     * @generated
     */
    public Object caseRiskProfileDTO(RiskProfileDTO object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>Community Risk</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>Community Risk</em>'.
     * @see com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO
     * @generated
     */
    public Object caseCommunityRiskDTO(CommunityRiskDTO object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>System Risk</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>System Risk</em>'.
     * @see com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO
     * @generated
     */
    public Object caseSystemRiskDTO(SystemRiskDTO object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>Assessment</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>Assessment</em>'.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO
     * @generated
     */
    public Object caseRiskAssessmentDTO(RiskAssessmentDTO object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>Risk</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>Risk</em>'.
     * @see com.ibm.rqm.risk.common.web.rest.dto.RiskDTO
     * @generated
     */
    public Object caseRiskDTO(RiskDTO object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>IHelper Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>IHelper Facade</em>'.
     * @see com.ibm.team.repository.common.IHelper
     * @generated
     */
    public Object caseHelperFacade(IHelper object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>Helper</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>Helper</em>'.
     * @see com.ibm.team.repository.common.model.Helper
     * @generated
     */
    public Object caseHelper(Helper object) {
        return null;
    }

    /**
     * Returns the result of interpretting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpretting the object as an instance of '<em>EObject</em>'.
     * @see org.eclipse.emf.ecore.EObject
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

} //RestSwitch
