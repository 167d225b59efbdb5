/*
 * Builds instances of the risk model for EMF: `init` returns the factory registered in the global
 * package registry under the namespace URI "com.ibm.rqm.risk", or a new `RiskFactoryImpl` if none
 * is registered or the lookup fails. The reflective `create(EClass)` reads the class's classifier
 * ID and hands off to one typed `createX` method per concrete classifier. Each of those methods
 * builds a fresh implementation object with its protected constructor. `getRiskPackage` and
 * `getPackage` give typed access to the package metadata that the classifier IDs come from.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.Comment;
import com.ibm.rqm.risk.common.model.CommentHandle;
import com.ibm.rqm.risk.common.model.CommunityRisk;
import com.ibm.rqm.risk.common.model.CommunityRiskAssessment;
import com.ibm.rqm.risk.common.model.CommunityRiskAssessmentHandle;
import com.ibm.rqm.risk.common.model.IndividualAssessment;
import com.ibm.rqm.risk.common.model.IndividualAssessmentHandle;
import com.ibm.rqm.risk.common.model.IndividualRisk;
import com.ibm.rqm.risk.common.model.Risk;
import com.ibm.rqm.risk.common.model.RiskAssessment;
import com.ibm.rqm.risk.common.model.RiskComment;
import com.ibm.rqm.risk.common.model.RiskFactor;
import com.ibm.rqm.risk.common.model.RiskFactorHandle;
import com.ibm.rqm.risk.common.model.RiskFactory;
import com.ibm.rqm.risk.common.model.RiskHandle;
import com.ibm.rqm.risk.common.model.RiskMeasurement;
import com.ibm.rqm.risk.common.model.RiskMeasurementHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.RiskProfile;
import com.ibm.rqm.risk.common.model.RiskProfileHandle;
import com.ibm.rqm.risk.common.model.RiskType;
import com.ibm.rqm.risk.common.model.RiskTypeHandle;
import com.ibm.rqm.risk.common.model.SystemRisk;
import com.ibm.rqm.risk.common.model.SystemRiskAssessment;
import com.ibm.rqm.risk.common.model.SystemRiskAssessmentHandle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RiskFactoryImpl extends EFactoryImpl implements RiskFactory {
    /**
     * Creates the default factory implementation.
     */
    public static RiskFactory init() {
        // Any exception in the lookup, such as a `ClassCastException` when the registered factory
        // is not a `RiskFactory`, is logged and swallowed, so control reaches the fallback below.
        try {
            RiskFactory theRiskFactory = (RiskFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.risk");
            // Null means no factory is registered under that URI.
            if (theRiskFactory != null) {
                return theRiskFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when the lookup returned null or threw. The new instance is not put into the
        // registry here, so repeated calls in that state each return a different object.
        return new RiskFactoryImpl();
    }

    /**
     * Generic EMF entry point used by reflective and deserializing code, as opposed to the typed
     * `createX` methods that callers use directly.
     */
    @Override
    public EObject create(EClass eClass) {
        // Dispatch is on the classifier ID of the runtime EClass; classifiers with no concrete case
        // here fall to the exception.
        switch (eClass.getClassifierID()) {
            // For example, an `EClass` whose `getClassifierID()` equals `RiskPackage.RISK` yields
            // a new `RiskImpl` through `createRisk()`. The cases cover model classes and their
            // handle counterparts alike.
            case RiskPackage.RISK_PROFILE: return createRiskProfile();
            case RiskPackage.RISK_PROFILE_HANDLE: return createRiskProfileHandle();
            case RiskPackage.RISK_FACTOR: return createRiskFactor();
            case RiskPackage.RISK_FACTOR_HANDLE: return createRiskFactorHandle();
            case RiskPackage.RISK_TYPE: return createRiskType();
            case RiskPackage.RISK_TYPE_HANDLE: return createRiskTypeHandle();
            case RiskPackage.RISK: return createRisk();
            case RiskPackage.RISK_HANDLE: return createRiskHandle();
            case RiskPackage.SYSTEM_RISK: return createSystemRisk();
            case RiskPackage.COMMUNITY_RISK: return createCommunityRisk();
            case RiskPackage.INDIVIDUAL_RISK: return createIndividualRisk();
            case RiskPackage.RISK_ASSESSMENT: return createRiskAssessment();
            case RiskPackage.RISK_COMMENT: return createRiskComment();
            case RiskPackage.RISK_MEASUREMENT: return createRiskMeasurement();
            case RiskPackage.RISK_MEASUREMENT_HANDLE: return createRiskMeasurementHandle();
            case RiskPackage.COMMENT: return createComment();
            case RiskPackage.COMMENT_HANDLE: return createCommentHandle();
            case RiskPackage.INDIVIDUAL_ASSESSMENT: return createIndividualAssessment();
            case RiskPackage.INDIVIDUAL_ASSESSMENT_HANDLE: return createIndividualAssessmentHandle();
            case RiskPackage.SYSTEM_RISK_ASSESSMENT: return createSystemRiskAssessment();
            case RiskPackage.SYSTEM_RISK_ASSESSMENT_HANDLE: return createSystemRiskAssessmentHandle();
            case RiskPackage.COMMUNITY_RISK_ASSESSMENT: return createCommunityRiskAssessment();
            case RiskPackage.COMMUNITY_RISK_ASSESSMENT_HANDLE: return createCommunityRiskAssessmentHandle();
            // Any classifier ID without a case, such as one from another package or a classifier
            // with no concrete implementation here, ends in an `IllegalArgumentException` naming
            // the class.
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Each typed create method returns a new object with no container and no resource, so the
     * caller must attach it to a container or resource itself.
     */
    public RiskProfile createRiskProfile() {
        RiskProfileImpl riskProfile = new RiskProfileImpl();
        return riskProfile;
    }

    public RiskProfileHandle createRiskProfileHandle() {
        RiskProfileHandleImpl riskProfileHandle = new RiskProfileHandleImpl();
        return riskProfileHandle;
    }

    public RiskFactor createRiskFactor() {
        RiskFactorImpl riskFactor = new RiskFactorImpl();
        return riskFactor;
    }

    public RiskFactorHandle createRiskFactorHandle() {
        RiskFactorHandleImpl riskFactorHandle = new RiskFactorHandleImpl();
        return riskFactorHandle;
    }

    public RiskType createRiskType() {
        RiskTypeImpl riskType = new RiskTypeImpl();
        return riskType;
    }

    public RiskTypeHandle createRiskTypeHandle() {
        RiskTypeHandleImpl riskTypeHandle = new RiskTypeHandleImpl();
        return riskTypeHandle;
    }

    public Risk createRisk() {
        RiskImpl risk = new RiskImpl();
        return risk;
    }

    public RiskHandle createRiskHandle() {
        RiskHandleImpl riskHandle = new RiskHandleImpl();
        return riskHandle;
    }

    /**
     * The system, community and individual risk kinds each get their own implementation class.
     * Nothing here links them to a parent `Risk`; that happens through the setters on `RiskImpl`.
     */
    public SystemRisk createSystemRisk() {
        SystemRiskImpl systemRisk = new SystemRiskImpl();
        return systemRisk;
    }

    public CommunityRisk createCommunityRisk() {
        CommunityRiskImpl communityRisk = new CommunityRiskImpl();
        return communityRisk;
    }

    public IndividualRisk createIndividualRisk() {
        IndividualRiskImpl individualRisk = new IndividualRiskImpl();
        return individualRisk;
    }

    public RiskAssessment createRiskAssessment() {
        RiskAssessmentImpl riskAssessment = new RiskAssessmentImpl();
        return riskAssessment;
    }

    public RiskComment createRiskComment() {
        RiskCommentImpl riskComment = new RiskCommentImpl();
        return riskComment;
    }

    public RiskMeasurement createRiskMeasurement() {
        RiskMeasurementImpl riskMeasurement = new RiskMeasurementImpl();
        return riskMeasurement;
    }

    public RiskMeasurementHandle createRiskMeasurementHandle() {
        RiskMeasurementHandleImpl riskMeasurementHandle = new RiskMeasurementHandleImpl();
        return riskMeasurementHandle;
    }

    public Comment createComment() {
        CommentImpl comment = new CommentImpl();
        return comment;
    }

    public CommentHandle createCommentHandle() {
        CommentHandleImpl commentHandle = new CommentHandleImpl();
        return commentHandle;
    }

    public IndividualAssessment createIndividualAssessment() {
        IndividualAssessmentImpl individualAssessment = new IndividualAssessmentImpl();
        return individualAssessment;
    }

    public IndividualAssessmentHandle createIndividualAssessmentHandle() {
        IndividualAssessmentHandleImpl individualAssessmentHandle = new IndividualAssessmentHandleImpl();
        return individualAssessmentHandle;
    }

    public SystemRiskAssessment createSystemRiskAssessment() {
        SystemRiskAssessmentImpl systemRiskAssessment = new SystemRiskAssessmentImpl();
        return systemRiskAssessment;
    }

    public SystemRiskAssessmentHandle createSystemRiskAssessmentHandle() {
        SystemRiskAssessmentHandleImpl systemRiskAssessmentHandle = new SystemRiskAssessmentHandleImpl();
        return systemRiskAssessmentHandle;
    }

    public CommunityRiskAssessment createCommunityRiskAssessment() {
        CommunityRiskAssessmentImpl communityRiskAssessment = new CommunityRiskAssessmentImpl();
        return communityRiskAssessment;
    }

    public CommunityRiskAssessmentHandle createCommunityRiskAssessmentHandle() {
        CommunityRiskAssessmentHandleImpl communityRiskAssessmentHandle = new CommunityRiskAssessmentHandleImpl();
        return communityRiskAssessmentHandle;
    }

    /**
     * Casts the package that EMF associated with this factory. This assumes that package is the
     * `RiskPackage`; any other package causes a `ClassCastException`.
     */
    public RiskPackage getRiskPackage() {
        return (RiskPackage)getEPackage();
    }

    /**
     * Unlike `getRiskPackage`, this reads the static `RiskPackage.eINSTANCE` singleton and does
     * not depend on which package this factory instance is bound to.
     */
    public static RiskPackage getPackage() {
        return RiskPackage.eINSTANCE;
    }

}
