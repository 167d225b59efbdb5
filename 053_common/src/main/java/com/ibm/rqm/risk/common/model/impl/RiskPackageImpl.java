/*
 * Builds the EMF metadata for the risk model, registers it, and lets callers look up its classes
 * and features at run time. The static init method returns the one instance and drives the two
 * build phases. createPackageContents makes every EClass and its attributes and references in a
 * fixed order. initializePackageContents then sets supertypes, instance classes, feature types,
 * multiplicities and flags, and adds the annotations. Each per-feature getter reads a feature by
 * its position in its class's local feature list, so the getters depend on the creation order in
 * createPackageContents. The phases are guarded by flags so that each runs only once, and the
 * finished package is frozen and registered under its namespace URI.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IComment;
import com.ibm.rqm.risk.common.ICommentHandle;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ICommunityRiskAssessmentHandle;
import com.ibm.rqm.risk.common.IIndividualAssessment;
import com.ibm.rqm.risk.common.IIndividualAssessmentHandle;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.rqm.risk.common.IRiskTypeHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessmentHandle;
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
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EPackage implementation whose metadata is built at run time and then frozen. Every getter
 * returns an object created by createPackageContents, so the getters return null or fail on an
 * instance that has not been through init.
 */
public class RiskPackageImpl extends EPackageImpl implements RiskPackage  {

	/**
	 * Each EClass field stays null until createPackageContents assigns it, and keeps the same
	 * object for the life of the package. Most model types here come as four EClasses: the
	 * persisted item, its handle, a handle facade and an item facade. The five helper types
	 * (SystemRisk, CommunityRisk, IndividualRisk, RiskAssessment, RiskComment) have only the class
	 * and its facade.
	 */
	private EClass riskProfileEClass = null;
	private EClass riskProfileHandleEClass = null;
	private EClass riskProfileHandleFacadeEClass = null;
	private EClass riskProfileFacadeEClass = null;
	private EClass riskFactorEClass = null;
	private EClass riskFactorHandleEClass = null;
	private EClass riskFactorHandleFacadeEClass = null;
	private EClass riskFactorFacadeEClass = null;
	private EClass riskTypeEClass = null;
	private EClass riskTypeHandleEClass = null;
	private EClass riskTypeHandleFacadeEClass = null;
	private EClass riskTypeFacadeEClass = null;
	private EClass riskEClass = null;
	private EClass riskHandleEClass = null;
	private EClass riskHandleFacadeEClass = null;
	private EClass riskFacadeEClass = null;
	private EClass systemRiskEClass = null;
	private EClass systemRiskFacadeEClass = null;
	private EClass communityRiskEClass = null;
	private EClass communityRiskFacadeEClass = null;
	private EClass individualRiskEClass = null;
	private EClass individualRiskFacadeEClass = null;
	private EClass riskAssessmentEClass = null;
	private EClass riskAssessmentFacadeEClass = null;
	private EClass riskCommentEClass = null;
	private EClass riskCommentFacadeEClass = null;
	private EClass riskMeasurementEClass = null;
	private EClass riskMeasurementHandleEClass = null;
	private EClass riskMeasurementHandleFacadeEClass = null;
	private EClass riskMeasurementFacadeEClass = null;
	private EClass commentEClass = null;
	private EClass commentHandleEClass = null;
	private EClass commentHandleFacadeEClass = null;
	private EClass commentFacadeEClass = null;
	private EClass individualAssessmentEClass = null;
	private EClass individualAssessmentHandleEClass = null;
	private EClass individualAssessmentHandleFacadeEClass = null;
	private EClass individualAssessmentFacadeEClass = null;
	private EClass systemRiskAssessmentEClass = null;
	private EClass systemRiskAssessmentHandleEClass = null;
	private EClass systemRiskAssessmentHandleFacadeEClass = null;
	private EClass systemRiskAssessmentFacadeEClass = null;
	private EClass communityRiskAssessmentEClass = null;
	private EClass communityRiskAssessmentHandleEClass = null;
	private EClass communityRiskAssessmentHandleFacadeEClass = null;
	private EClass communityRiskAssessmentFacadeEClass = null;

	/**
	 * Private so that instances come only from init. The superclass call sets the namespace URI
	 * and attaches the factory that builds model objects, which getRiskFactory later hands back.
	 */
	private RiskPackageImpl() {
		super("com.ibm.rqm.risk", RiskFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared across the class loader. It is set before the build phases run, so a
	 * nested call to init made during the build returns at once instead of building a second
	 * instance.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single registered risk package and builds it on the first call. Steps: reuse a
	 * RiskPackageImpl already in the global registry or construct one, mark the package
	 * initialised, make sure the process package is loaded, create and then initialise the
	 * contents, freeze, and register. Later calls skip all of this and return whatever the
	 * registry holds under the namespace URI.
	 */
	public static RiskPackage init() {
		// Fast path: once the flag is set, the registry lookup under the same URI used in the put
		// at the end of init returns the built instance.
		if (isInited)
			return (RiskPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.risk");


		// An entry under this URI that is already a RiskPackageImpl is reused, so a package placed
		// in the registry by other means is not duplicated. Any other kind of entry, or no entry
		// at all, leads to a fresh private instance.
		RiskPackageImpl theRiskPackage = (RiskPackageImpl)(EPackage.Registry.INSTANCE.get("com.ibm.rqm.risk") instanceof RiskPackageImpl ? EPackage.Registry.INSTANCE.get("com.ibm.rqm.risk") : new RiskPackageImpl());

		// Set before the heavy work, so that re-entry from another package's init during
		// cross-package resolution takes the fast path rather than recursing.
		isInited = true;

		// Calling eClass() on the process package's eINSTANCE forces that package to load and
		// register itself. initializePackageContents later fetches it from the registry by URI to
		// type the projectArea references, and that lookup would not find it otherwise.
		ProcessPackage.eINSTANCE.eClass();


		// Creation comes first so that every EClass object and feature exists before
		// initializePackageContents links them to one another. Supertypes and reference types
		// point at EClasses that may be declared further down.
		theRiskPackage.createPackageContents();

		theRiskPackage.initializePackageContents();

		// After freeze, EMF treats this metadata as fixed and may cache values derived from it, so
		// no feature or supertype should be added afterwards.
		theRiskPackage.freeze();


		// Registers the finished package under the same URI the fast path reads. This put replaces
		// any earlier entry, including a descriptor that stood in for the package before it was
		// loaded.
		EPackage.Registry.INSTANCE.put("com.ibm.rqm.risk", theRiskPackage);
		return theRiskPackage;
	}


	/**
	 * The class getters return the field directly. Each class getter returns null until
	 * createPackageContents has run.
	 */
	public EClass getRiskProfile() {
		return riskProfileEClass;
	}


	/**
	 * Feature getters cast the entry at a fixed index of the class's local feature list, which
	 * holds only features declared on this class and none inherited from supertypes. Index 0 is
	 * the first createEAttribute call for riskProfileEClass, so reordering those calls breaks
	 * every getter below without any compile error.
	 */
	public EAttribute getRiskProfile_Id() {
		return (EAttribute)riskProfileEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getRiskProfile_ProfileName() {
		return (EAttribute)riskProfileEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getRiskProfile_Description() {
		return (EAttribute)riskProfileEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getRiskProfile_TargetArtifactType() {
		return (EAttribute)riskProfileEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getRiskProfile_DefaultProfile() {
		return (EAttribute)riskProfileEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getRiskProfile_Archived() {
		return (EAttribute)riskProfileEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * Index 6 is the first reference because six attributes were created before it. A
	 * ClassCastException here would mean the creation order no longer puts an EReference at this
	 * position.
	 */
	public EReference getRiskProfile_RiskMeasurements() {
		return (EReference)riskProfileEClass.getEStructuralFeatures().get(6);
	}


	/**
	 * Last local feature of RiskProfile, at index 7. It is typed in initializePackageContents
	 * against the process package's project-area handle facade.
	 */
	public EReference getRiskProfile_ProjectArea() {
		return (EReference)riskProfileEClass.getEStructuralFeatures().get(7);
	}


	/**
	 * Handle classes declare no features of their own, so only the EClass getter exists for them.
	 * Their structure comes from the supertypes added during initialisation.
	 */
	public EClass getRiskProfileHandle() {
		return riskProfileHandleEClass;
	}

	/**
	 * Handle facade EClasses are abstract interfaces, mapped to the public I...Handle interfaces
	 * by initEClass. Reference types point at these so that a reference holds a handle rather than
	 * a full item.
	 */
	public EClass getRiskProfileHandleFacade() {
		return riskProfileHandleFacadeEClass;
	}

	/**
	 * The item facade EClass maps to the public item interface and is added as the third supertype
	 * of the RiskProfile class.
	 */
	public EClass getRiskProfileFacade() {
		return riskProfileFacadeEClass;
	}

	/**
	 * RiskFactor follows the same pattern as RiskProfile, with six attributes at indexes 0 to 5
	 * followed by one reference.
	 */
	public EClass getRiskFactor() {
		return riskFactorEClass;
	}


	/**
	 * Index 0 matches the first createEAttribute call for riskFactorEClass. That call is required
	 * with lower bound 1 in initializePackageContents.
	 */
	public EAttribute getRiskFactor_Id() {
		return (EAttribute)riskFactorEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getRiskFactor_Key() {
		return (EAttribute)riskFactorEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getRiskFactor_Name() {
		return (EAttribute)riskFactorEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getRiskFactor_RiskType() {
		return (EAttribute)riskFactorEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getRiskFactor_Description() {
		return (EAttribute)riskFactorEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getRiskFactor_Archived() {
		return (EAttribute)riskFactorEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * The only reference of RiskFactor sits at index 6, after the six attributes; a seventh
	 * attribute created before it would shift this index.
	 */
	public EReference getRiskFactor_ProjectArea() {
		return (EReference)riskFactorEClass.getEStructuralFeatures().get(6);
	}


	public EClass getRiskFactorHandle() {
		return riskFactorHandleEClass;
	}

	public EClass getRiskFactorHandleFacade() {
		return riskFactorHandleFacadeEClass;
	}

	public EClass getRiskFactorFacade() {
		return riskFactorFacadeEClass;
	}

	/**
	 * RiskType has two attributes followed by two references, giving local indexes 0 to 3.
	 */
	public EClass getRiskType() {
		return riskTypeEClass;
	}


	public EAttribute getRiskType_Id() {
		return (EAttribute)riskTypeEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getRiskType_Name() {
		return (EAttribute)riskTypeEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Many-valued cross reference to risk factor handle facades, at index 2. It is the first
	 * reference created for riskTypeEClass.
	 */
	public EReference getRiskType_RiskFactors() {
		return (EReference)riskTypeEClass.getEStructuralFeatures().get(2);
	}


	public EReference getRiskType_ProjectArea() {
		return (EReference)riskTypeEClass.getEStructuralFeatures().get(3);
	}


	public EClass getRiskTypeHandle() {
		return riskTypeHandleEClass;
	}

	public EClass getRiskTypeHandleFacade() {
		return riskTypeHandleFacadeEClass;
	}

	public EClass getRiskTypeFacade() {
		return riskTypeFacadeEClass;
	}

	/**
	 * Risk declares no attributes of its own, so both of its local features are references, at
	 * indexes 0 and 1.
	 */
	public EClass getRisk() {
		return riskEClass;
	}


	/**
	 * Index 0 is the first createEReference call for riskEClass. It is a required containment of a
	 * system-risk helper.
	 */
	public EReference getRisk_CalculatedRisk() {
		return (EReference)riskEClass.getEStructuralFeatures().get(0);
	}


	public EReference getRisk_CommunityRisk() {
		return (EReference)riskEClass.getEStructuralFeatures().get(1);
	}


	public EClass getRiskHandle() {
		return riskHandleEClass;
	}

	public EClass getRiskHandleFacade() {
		return riskHandleFacadeEClass;
	}

	public EClass getRiskFacade() {
		return riskFacadeEClass;
	}

	/**
	 * SystemRisk is a helper class with one attribute at index 0 and one reference at index 1.
	 */
	public EClass getSystemRisk() {
		return systemRiskEClass;
	}


	/**
	 * Integer risk level, at index 0 of SystemRisk's local features.
	 */
	public EAttribute getSystemRisk_RiskLevel() {
		return (EAttribute)systemRiskEClass.getEStructuralFeatures().get(0);
	}


	public EReference getSystemRisk_Assessments() {
		return (EReference)systemRiskEClass.getEStructuralFeatures().get(1);
	}


	public EClass getSystemRiskFacade() {
		return systemRiskFacadeEClass;
	}

	/**
	 * CommunityRisk has six integer attributes at indexes 0 to 5, followed by two containment
	 * references at 6 and 7.
	 */
	public EClass getCommunityRisk() {
		return communityRiskEClass;
	}


	public EAttribute getCommunityRisk_RiskLevel() {
		return (EAttribute)communityRiskEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Index 1 follows riskLevel at 0. The five amount attributes keep the order veryHigh, high,
	 * neutral, low, veryLow in both the creation calls and these getters.
	 */
	public EAttribute getCommunityRisk_VeryHighAmount() {
		return (EAttribute)communityRiskEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getCommunityRisk_HighAmount() {
		return (EAttribute)communityRiskEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getCommunityRisk_NeutralAmount() {
		return (EAttribute)communityRiskEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getCommunityRisk_LowAmount() {
		return (EAttribute)communityRiskEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getCommunityRisk_VeryLowAmount() {
		return (EAttribute)communityRiskEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * First of CommunityRisk's two references, at index 6, after the six integer attributes.
	 */
	public EReference getCommunityRisk_IndividualAssessments() {
		return (EReference)communityRiskEClass.getEStructuralFeatures().get(6);
	}


	public EReference getCommunityRisk_Comments() {
		return (EReference)communityRiskEClass.getEStructuralFeatures().get(7);
	}


	public EClass getCommunityRiskFacade() {
		return communityRiskFacadeEClass;
	}

	/**
	 * IndividualRisk has the attribute myRanking at index 0 and the evaluator reference at index
	 * 1.
	 */
	public EClass getIndividualRisk() {
		return individualRiskEClass;
	}


	public EAttribute getIndividualRisk_MyRanking() {
		return (EAttribute)individualRiskEClass.getEStructuralFeatures().get(0);
	}


	public EReference getIndividualRisk_Evaluator() {
		return (EReference)individualRiskEClass.getEStructuralFeatures().get(1);
	}


	public EClass getIndividualRiskFacade() {
		return individualRiskFacadeEClass;
	}

	/**
	 * In RiskAssessment the reference is not last: four attributes, then the riskFactor reference
	 * at index 4, then seven more attributes at indexes 5 to 11.
	 */
	public EClass getRiskAssessment() {
		return riskAssessmentEClass;
	}


	/**
	 * Index 0 matches the first of RiskAssessment's createEAttribute calls, which initialisation
	 * types as EInt.
	 */
	public EAttribute getRiskAssessment_Likelihood() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getRiskAssessment_Cost() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getRiskAssessment_Weight() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getRiskAssessment_CurrentImpact() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(3);
	}


	/**
	 * Returned as EReference because the fifth feature created for riskAssessmentEClass is a
	 * createEReference call; the getters on either side of it cast to EAttribute.
	 */
	public EReference getRiskAssessment_RiskFactor() {
		return (EReference)riskAssessmentEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * Index 5 is the first attribute after the reference. The five level attributes at indexes 5
	 * to 9 are strings, while likelihood, cost, weight, currentImpact and riskScore are integers.
	 */
	public EAttribute getRiskAssessment_VeryHigh() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(5);
	}


	public EAttribute getRiskAssessment_High() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(6);
	}


	public EAttribute getRiskAssessment_Medium() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getRiskAssessment_Low() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(8);
	}


	public EAttribute getRiskAssessment_VeryLow() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(9);
	}


	public EAttribute getRiskAssessment_MitigationAction() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(10);
	}


	/**
	 * Last local feature of RiskAssessment, at index 11, matching the twelfth creation call.
	 */
	public EAttribute getRiskAssessment_RiskScore() {
		return (EAttribute)riskAssessmentEClass.getEStructuralFeatures().get(11);
	}


	public EClass getRiskAssessmentFacade() {
		return riskAssessmentFacadeEClass;
	}

	/**
	 * RiskComment has two attributes, then the creator reference at index 2.
	 */
	public EClass getRiskComment() {
		return riskCommentEClass;
	}


	/**
	 * Index 0 is typed by the repository package's Timestamp data type. Initialisation marks it
	 * required and unordered.
	 */
	public EAttribute getRiskComment_CreationDate() {
		return (EAttribute)riskCommentEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getRiskComment_Content() {
		return (EAttribute)riskCommentEClass.getEStructuralFeatures().get(1);
	}


	public EReference getRiskComment_Creator() {
		return (EReference)riskCommentEClass.getEStructuralFeatures().get(2);
	}


	public EClass getRiskCommentFacade() {
		return riskCommentFacadeEClass;
	}

	/**
	 * RiskMeasurement carries an extra id attribute at index 0, so each of its remaining features
	 * sits one index higher than the same-named feature in RiskAssessment.
	 */
	public EClass getRiskMeasurement() {
		return riskMeasurementEClass;
	}

	/**
	 * Index 0 is the id. Because of it, likelihood moves to 1 here, where the same name is at 0 in
	 * RiskAssessment.
	 */
	public EAttribute getRiskMeasurement_Id() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRiskMeasurement_Likelihood() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRiskMeasurement_Cost() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRiskMeasurement_Weight() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRiskMeasurement_CurrentImpact() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * The riskFactor reference falls at index 5, after id and four attributes; here too the
	 * reference sits between attributes rather than at the end.
	 */
	public EReference getRiskMeasurement_RiskFactor() {
		return (EReference)riskMeasurementEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getRiskMeasurement_VeryHigh() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRiskMeasurement_High() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getRiskMeasurement_Medium() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getRiskMeasurement_Low() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getRiskMeasurement_VeryLow() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getRiskMeasurement_MitigationAction() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Last of the thirteen RiskMeasurement features. Initialisation types it, like likelihood,
	 * cost, weight and currentImpact, as EString rather than EInt.
	 */
	public EAttribute getRiskMeasurement_RiskScore() {
		return (EAttribute)riskMeasurementEClass.getEStructuralFeatures().get(12);
	}

	public EClass getRiskMeasurementHandle() {
		return riskMeasurementHandleEClass;
	}

	public EClass getRiskMeasurementHandleFacade() {
		return riskMeasurementHandleFacadeEClass;
	}

	public EClass getRiskMeasurementFacade() {
		return riskMeasurementFacadeEClass;
	}
	/**
	 * Comment is the persisted counterpart of RiskComment, with two attributes at indexes 0 and 1
	 * and the creator reference at 2.
	 */
	public EClass getComment() {
		return commentEClass;
	}

	public EAttribute getComment_CreationDate() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComment_Content() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(1);
	}

	public EReference getComment_Creator() {
		return (EReference)commentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Handle for Comment. A CommunityRiskAssessment points at comments through the matching handle
	 * facade rather than by containment.
	 */
	public EClass getCommentHandle() {
		return commentHandleEClass;
	}

	public EClass getCommentHandleFacade() {
		return commentHandleFacadeEClass;
	}

	public EClass getCommentFacade() {
		return commentFacadeEClass;
	}
	/**
	 * IndividualAssessment has myRanking at index 0 and the evaluator reference at index 1.
	 */
	public EClass getIndividualAssessment() {
		return individualAssessmentEClass;
	}

	public EAttribute getIndividualAssessment_MyRanking() {
		return (EAttribute)individualAssessmentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIndividualAssessment_Evaluator() {
		return (EReference)individualAssessmentEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIndividualAssessmentHandle() {
		return individualAssessmentHandleEClass;
	}

	public EClass getIndividualAssessmentHandleFacade() {
		return individualAssessmentHandleFacadeEClass;
	}

	public EClass getIndividualAssessmentFacade() {
		return individualAssessmentFacadeEClass;
	}
	/**
	 * SystemRiskAssessment has two integer attributes at indexes 0 and 1 and one many-valued
	 * reference at 2.
	 */
	public EClass getSystemRiskAssessment() {
		return systemRiskAssessmentEClass;
	}

	public EAttribute getSystemRiskAssessment_Id() {
		return (EAttribute)systemRiskAssessmentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSystemRiskAssessment_RiskLevel() {
		return (EAttribute)systemRiskAssessmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Reference at index 2, typed to risk measurement handle facades, so an assessment lists
	 * measurements as separately stored items.
	 */
	public EReference getSystemRiskAssessment_AssessElements() {
		return (EReference)systemRiskAssessmentEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSystemRiskAssessmentHandle() {
		return systemRiskAssessmentHandleEClass;
	}

	public EClass getSystemRiskAssessmentHandleFacade() {
		return systemRiskAssessmentHandleFacadeEClass;
	}

	public EClass getSystemRiskAssessmentFacade() {
		return systemRiskAssessmentFacadeEClass;
	}
	/**
	 * CommunityRiskAssessment has seven integer attributes at indexes 0 to 6 (id, riskLevel and
	 * the five amounts) and two references at 7 and 8.
	 */
	public EClass getCommunityRiskAssessment() {
		return communityRiskAssessmentEClass;
	}

	public EAttribute getCommunityRiskAssessment_Id() {
		return (EAttribute)communityRiskAssessmentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCommunityRiskAssessment_RiskLevel() {
		return (EAttribute)communityRiskAssessmentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCommunityRiskAssessment_VeryHighAmount() {
		return (EAttribute)communityRiskAssessmentEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCommunityRiskAssessment_HighAmount() {
		return (EAttribute)communityRiskAssessmentEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCommunityRiskAssessment_NeutralAmount() {
		return (EAttribute)communityRiskAssessmentEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCommunityRiskAssessment_LowAmount() {
		return (EAttribute)communityRiskAssessmentEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCommunityRiskAssessment_VeryLowAmount() {
		return (EAttribute)communityRiskAssessmentEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 comes right after the seven attributes. Unlike CommunityRisk, this reference is not
	 * a containment and targets handle facades.
	 */
	public EReference getCommunityRiskAssessment_IndividualAssessments() {
		return (EReference)communityRiskAssessmentEClass.getEStructuralFeatures().get(7);
	}

	public EReference getCommunityRiskAssessment_Comments() {
		return (EReference)communityRiskAssessmentEClass.getEStructuralFeatures().get(8);
	}

	public EClass getCommunityRiskAssessmentHandle() {
		return communityRiskAssessmentHandleEClass;
	}

	public EClass getCommunityRiskAssessmentHandleFacade() {
		return communityRiskAssessmentHandleFacadeEClass;
	}

	public EClass getCommunityRiskAssessmentFacade() {
		return communityRiskAssessmentFacadeEClass;
	}

	/**
	 * The factory is the one passed to the constructor. The cast holds as long as the superclass
	 * keeps that instance.
	 */
	public RiskFactory getRiskFactory() {
		return (RiskFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard. Because init can reuse an instance found in the registry, the flag stops
	 * the EClasses from being created twice if that instance was already populated.
	 */
	private boolean isCreated = false;

	/**
	 * Creates every EClass with its classifier ID and, in order, the attributes and references it
	 * declares, without any type information. The order of feature calls within each class fixes
	 * the local list index that the feature getters use.
	 */
	public void createPackageContents() {
		// The flag is set before any work, so a re-entrant call during creation returns without
		// doing anything.
		if (isCreated) return;
		isCreated = true;


		// The classifier ID constant comes from the RiskPackage interface; createEClass also adds
		// the new class to this package's classifiers.
		riskProfileEClass = createEClass(RISK_PROFILE);
		// The second argument is the feature ID stored on the new attribute. The getters ignore it
		// and go only by position in the list, so the position and the ID must be kept in step by
		// hand when features change.
		createEAttribute(riskProfileEClass, 17);
		createEAttribute(riskProfileEClass, 18);
		createEAttribute(riskProfileEClass, 19);
		createEAttribute(riskProfileEClass, 20);
		createEAttribute(riskProfileEClass, 21);
		createEAttribute(riskProfileEClass, 22);
		// The first reference of RiskProfile, created after the six attributes, so it lands at
		// local index 6.
		createEReference(riskProfileEClass, 23);
		createEReference(riskProfileEClass, 24);

		// Handle and facade classes get no features here. Their role comes entirely from the
		// supertypes and initEClass settings applied later.
		riskProfileHandleEClass = createEClass(RISK_PROFILE_HANDLE);

		riskProfileHandleFacadeEClass = createEClass(RISK_PROFILE_HANDLE_FACADE);

		riskProfileFacadeEClass = createEClass(RISK_PROFILE_FACADE);

		riskFactorEClass = createEClass(RISK_FACTOR);
		createEAttribute(riskFactorEClass, 17);
		createEAttribute(riskFactorEClass, 18);
		createEAttribute(riskFactorEClass, 19);
		createEAttribute(riskFactorEClass, 20);
		createEAttribute(riskFactorEClass, 21);
		createEAttribute(riskFactorEClass, 22);
		createEReference(riskFactorEClass, 23);

		riskFactorHandleEClass = createEClass(RISK_FACTOR_HANDLE);

		riskFactorHandleFacadeEClass = createEClass(RISK_FACTOR_HANDLE_FACADE);

		riskFactorFacadeEClass = createEClass(RISK_FACTOR_FACADE);

		riskTypeEClass = createEClass(RISK_TYPE);
		createEAttribute(riskTypeEClass, 17);
		createEAttribute(riskTypeEClass, 18);
		createEReference(riskTypeEClass, 19);
		createEReference(riskTypeEClass, 20);

		riskTypeHandleEClass = createEClass(RISK_TYPE_HANDLE);

		riskTypeHandleFacadeEClass = createEClass(RISK_TYPE_HANDLE_FACADE);

		riskTypeFacadeEClass = createEClass(RISK_TYPE_FACADE);

		// Risk's feature IDs start at 20 rather than 17, unlike the other persisted classes. These
		// IDs are only recorded on the features and do not change the local indexes, which still
		// start at 0.
		riskEClass = createEClass(RISK);
		createEReference(riskEClass, 20);
		createEReference(riskEClass, 21);

		riskHandleEClass = createEClass(RISK_HANDLE);

		riskHandleFacadeEClass = createEClass(RISK_HANDLE_FACADE);

		riskFacadeEClass = createEClass(RISK_FACADE);

		// The helper classes number their features from 1, while the persisted item classes start
		// at 17 or higher.
		systemRiskEClass = createEClass(SYSTEM_RISK);
		createEAttribute(systemRiskEClass, 1);
		createEReference(systemRiskEClass, 2);

		systemRiskFacadeEClass = createEClass(SYSTEM_RISK_FACADE);

		communityRiskEClass = createEClass(COMMUNITY_RISK);
		createEAttribute(communityRiskEClass, 1);
		createEAttribute(communityRiskEClass, 2);
		createEAttribute(communityRiskEClass, 3);
		createEAttribute(communityRiskEClass, 4);
		createEAttribute(communityRiskEClass, 5);
		createEAttribute(communityRiskEClass, 6);
		createEReference(communityRiskEClass, 7);
		createEReference(communityRiskEClass, 8);

		communityRiskFacadeEClass = createEClass(COMMUNITY_RISK_FACADE);

		individualRiskEClass = createEClass(INDIVIDUAL_RISK);
		createEAttribute(individualRiskEClass, 1);
		createEReference(individualRiskEClass, 2);

		individualRiskFacadeEClass = createEClass(INDIVIDUAL_RISK_FACADE);

		// In this class the reference call comes fifth, between attribute calls, giving
		// getRiskAssessment_RiskFactor its index of 4.
		riskAssessmentEClass = createEClass(RISK_ASSESSMENT);
		createEAttribute(riskAssessmentEClass, 1);
		createEAttribute(riskAssessmentEClass, 2);
		createEAttribute(riskAssessmentEClass, 3);
		createEAttribute(riskAssessmentEClass, 4);
		createEReference(riskAssessmentEClass, 5);
		createEAttribute(riskAssessmentEClass, 6);
		createEAttribute(riskAssessmentEClass, 7);
		createEAttribute(riskAssessmentEClass, 8);
		createEAttribute(riskAssessmentEClass, 9);
		createEAttribute(riskAssessmentEClass, 10);
		createEAttribute(riskAssessmentEClass, 11);
		createEAttribute(riskAssessmentEClass, 12);

		riskAssessmentFacadeEClass = createEClass(RISK_ASSESSMENT_FACADE);

		riskCommentEClass = createEClass(RISK_COMMENT);
		createEAttribute(riskCommentEClass, 1);
		createEAttribute(riskCommentEClass, 2);
		createEReference(riskCommentEClass, 3);

		riskCommentFacadeEClass = createEClass(RISK_COMMENT_FACADE);

		// Thirteen features in all: the reference is the sixth call (index 5), matching
		// getRiskMeasurement_RiskFactor.
		riskMeasurementEClass = createEClass(RISK_MEASUREMENT);
		createEAttribute(riskMeasurementEClass, 17);
		createEAttribute(riskMeasurementEClass, 18);
		createEAttribute(riskMeasurementEClass, 19);
		createEAttribute(riskMeasurementEClass, 20);
		createEAttribute(riskMeasurementEClass, 21);
		createEReference(riskMeasurementEClass, 22);
		createEAttribute(riskMeasurementEClass, 23);
		createEAttribute(riskMeasurementEClass, 24);
		createEAttribute(riskMeasurementEClass, 25);
		createEAttribute(riskMeasurementEClass, 26);
		createEAttribute(riskMeasurementEClass, 27);
		createEAttribute(riskMeasurementEClass, 28);
		createEAttribute(riskMeasurementEClass, 29);

		riskMeasurementHandleEClass = createEClass(RISK_MEASUREMENT_HANDLE);

		riskMeasurementHandleFacadeEClass = createEClass(RISK_MEASUREMENT_HANDLE_FACADE);

		riskMeasurementFacadeEClass = createEClass(RISK_MEASUREMENT_FACADE);

		// Comment mirrors RiskComment's three features but uses the item-class ID range starting
		// at 17.
		commentEClass = createEClass(COMMENT);
		createEAttribute(commentEClass, 17);
		createEAttribute(commentEClass, 18);
		createEReference(commentEClass, 19);

		commentHandleEClass = createEClass(COMMENT_HANDLE);

		commentHandleFacadeEClass = createEClass(COMMENT_HANDLE_FACADE);

		commentFacadeEClass = createEClass(COMMENT_FACADE);

		individualAssessmentEClass = createEClass(INDIVIDUAL_ASSESSMENT);
		createEAttribute(individualAssessmentEClass, 17);
		createEReference(individualAssessmentEClass, 18);

		individualAssessmentHandleEClass = createEClass(INDIVIDUAL_ASSESSMENT_HANDLE);

		individualAssessmentHandleFacadeEClass = createEClass(INDIVIDUAL_ASSESSMENT_HANDLE_FACADE);

		individualAssessmentFacadeEClass = createEClass(INDIVIDUAL_ASSESSMENT_FACADE);

		systemRiskAssessmentEClass = createEClass(SYSTEM_RISK_ASSESSMENT);
		createEAttribute(systemRiskAssessmentEClass, 17);
		createEAttribute(systemRiskAssessmentEClass, 18);
		createEReference(systemRiskAssessmentEClass, 19);

		systemRiskAssessmentHandleEClass = createEClass(SYSTEM_RISK_ASSESSMENT_HANDLE);

		systemRiskAssessmentHandleFacadeEClass = createEClass(SYSTEM_RISK_ASSESSMENT_HANDLE_FACADE);

		systemRiskAssessmentFacadeEClass = createEClass(SYSTEM_RISK_ASSESSMENT_FACADE);

		// Nine features: seven attributes and then two references. Moving a reference between
		// attributes would break getCommunityRiskAssessment_IndividualAssessments and _Comments.
		communityRiskAssessmentEClass = createEClass(COMMUNITY_RISK_ASSESSMENT);
		createEAttribute(communityRiskAssessmentEClass, 17);
		createEAttribute(communityRiskAssessmentEClass, 18);
		createEAttribute(communityRiskAssessmentEClass, 19);
		createEAttribute(communityRiskAssessmentEClass, 20);
		createEAttribute(communityRiskAssessmentEClass, 21);
		createEAttribute(communityRiskAssessmentEClass, 22);
		createEAttribute(communityRiskAssessmentEClass, 23);
		createEReference(communityRiskAssessmentEClass, 24);
		createEReference(communityRiskAssessmentEClass, 25);

		communityRiskAssessmentHandleEClass = createEClass(COMMUNITY_RISK_ASSESSMENT_HANDLE);

		communityRiskAssessmentHandleFacadeEClass = createEClass(COMMUNITY_RISK_ASSESSMENT_HANDLE_FACADE);

		communityRiskAssessmentFacadeEClass = createEClass(COMMUNITY_RISK_ASSESSMENT_FACADE);
	}

	/**
	 * Separate from isCreated so that the two phases can be guarded on their own; init always
	 * calls create before initialise.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the empty classes: package identity, supertypes, instance classes and flags for
	 * each EClass, type and multiplicity for each feature, and finally the owning resource and
	 * annotations. It must run after createPackageContents, because every getter used here returns
	 * objects created there.
	 */
	public void initializePackageContents() {
		// Set first, so that a nested call made while the referenced packages resolve sees the
		// flag and returns without work.
		if (isInitialized) return;
		isInitialized = true;


		setName("risk");
		setNsPrefix("risk");
		// This namespace URI is the same key that init uses for the registry and that the
		// constructor passes to the superclass.
		setNsURI("com.ibm.rqm.risk");


		// Looked up by URI rather than through eINSTANCE, so the repository package must already
		// be registered. A missing entry gives null here and a NullPointerException at the first
		// supertype call below.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		// The process package was made to load in init through its eINSTANCE, so this lookup finds
		// a registered instance.
		ProcessPackage theProcessPackage = (ProcessPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");


		// Each persisted item class gets three supertypes in a fixed order: the repository base
		// type, its own handle, then its own facade. EMF treats the first supertype as the main
		// one when it lays out inherited features, so the order matters.
		riskProfileEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		riskProfileEClass.getESuperTypes().add(this.getRiskProfileHandle());
		riskProfileEClass.getESuperTypes().add(this.getRiskProfileFacade());
		// Handles get the repository's simple-item handle first, then their own handle facade;
		// they do not inherit the item facade.
		riskProfileHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		riskProfileHandleEClass.getESuperTypes().add(this.getRiskProfileHandleFacade());
		riskFactorEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		riskFactorEClass.getESuperTypes().add(this.getRiskFactorHandle());
		riskFactorEClass.getESuperTypes().add(this.getRiskFactorFacade());
		riskFactorHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		riskFactorHandleEClass.getESuperTypes().add(this.getRiskFactorHandleFacade());
		riskTypeEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		riskTypeEClass.getESuperTypes().add(this.getRiskTypeHandle());
		riskTypeEClass.getESuperTypes().add(this.getRiskTypeFacade());
		riskTypeHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		riskTypeHandleEClass.getESuperTypes().add(this.getRiskTypeHandleFacade());
		// Risk uses the repository's auditable base types instead of the simple-item ones used by
		// the other persisted classes, for both the item and its handle.
		riskEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		riskEClass.getESuperTypes().add(this.getRiskHandle());
		riskEClass.getESuperTypes().add(this.getRiskFacade());
		riskHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		riskHandleEClass.getESuperTypes().add(this.getRiskHandleFacade());
		// Helper classes derive from the repository helper type and their own facade only. They
		// have no handle, which fits their use as contained parts of other objects.
		systemRiskEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		systemRiskEClass.getESuperTypes().add(this.getSystemRiskFacade());
		communityRiskEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		communityRiskEClass.getESuperTypes().add(this.getCommunityRiskFacade());
		individualRiskEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		individualRiskEClass.getESuperTypes().add(this.getIndividualRiskFacade());
		riskAssessmentEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		riskAssessmentEClass.getESuperTypes().add(this.getRiskAssessmentFacade());
		riskCommentEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		riskCommentEClass.getESuperTypes().add(this.getRiskCommentFacade());
		// RiskMeasurement and the classes after it follow the same three-supertype pattern with
		// simple-item bases.
		riskMeasurementEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		riskMeasurementEClass.getESuperTypes().add(this.getRiskMeasurementHandle());
		riskMeasurementEClass.getESuperTypes().add(this.getRiskMeasurementFacade());
		riskMeasurementHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		riskMeasurementHandleEClass.getESuperTypes().add(this.getRiskMeasurementHandleFacade());
		commentEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		commentEClass.getESuperTypes().add(this.getCommentHandle());
		commentEClass.getESuperTypes().add(this.getCommentFacade());
		commentHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		commentHandleEClass.getESuperTypes().add(this.getCommentHandleFacade());
		individualAssessmentEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		individualAssessmentEClass.getESuperTypes().add(this.getIndividualAssessmentHandle());
		individualAssessmentEClass.getESuperTypes().add(this.getIndividualAssessmentFacade());
		individualAssessmentHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		individualAssessmentHandleEClass.getESuperTypes().add(this.getIndividualAssessmentHandleFacade());
		systemRiskAssessmentEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		systemRiskAssessmentEClass.getESuperTypes().add(this.getSystemRiskAssessmentHandle());
		systemRiskAssessmentEClass.getESuperTypes().add(this.getSystemRiskAssessmentFacade());
		systemRiskAssessmentHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		systemRiskAssessmentHandleEClass.getESuperTypes().add(this.getSystemRiskAssessmentHandleFacade());
		communityRiskAssessmentEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		communityRiskAssessmentEClass.getESuperTypes().add(this.getCommunityRiskAssessmentHandle());
		communityRiskAssessmentEClass.getESuperTypes().add(this.getCommunityRiskAssessmentFacade());
		communityRiskAssessmentHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		communityRiskAssessmentHandleEClass.getESuperTypes().add(this.getCommunityRiskAssessmentHandleFacade());


		// initEClass binds the EClass to its Java instance class and name. The flags make this a
		// concrete, non-interface class whose instance class is generated.
		initEClass(riskProfileEClass, RiskProfile.class, "RiskProfile", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// Arguments after the type and name are the default literal, lower and upper bound,
		// containing class, then the flags. Bounds 1..1 make id a required single value, and
		// IS_UNSETTABLE lets a model object tell an attribute never set from one set to its
		// default.
		initEAttribute(getRiskProfile_Id(), ecorePackage.getEInt(), "id", null, 1, 1, RiskProfile.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// Lower bound 0 and upper bound 1 make the profile name optional and single-valued; with
		// no default literal, an unset value reads as the type's default.
		initEAttribute(getRiskProfile_ProfileName(), ecorePackage.getEString(), "profileName", null, 0, 1,
			RiskProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfile_Description(), ecorePackage.getEString(), "description", null, 0, 1,
			RiskProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfile_TargetArtifactType(), ecorePackage.getEString(), "targetArtifactType", null,
			0, 1, RiskProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The literal "false" is turned into the EBoolean default, which is what an unset
		// defaultProfile reads as.
		initEAttribute(getRiskProfile_DefaultProfile(), ecorePackage.getEBoolean(), "defaultProfile", "false", 0, 1, RiskProfile.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfile_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, RiskProfile.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// Upper bound -1 means unbounded. IS_COMPOSITE makes the profile own these objects as
		// contained children, and proxy resolution is turned off, as it is for each containment
		// reference in this package.
		initEReference(getRiskProfile_RiskMeasurements(), this.getRiskAssessmentFacade(), null,
			"riskMeasurements", null, 0, -1, RiskProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
			IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-containing, required reference to a project-area handle facade in the process
		// package. Proxy resolution is on, so a handle loaded from elsewhere can be resolved when
		// the reference is read.
		initEReference(getRiskProfile_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null,
			"projectArea", null, 1, 1, RiskProfile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The handle EClass is concrete and generated; its only structure comes from the
		// supertypes added above.
		initEClass(riskProfileHandleEClass, RiskProfileHandle.class, "RiskProfileHandle", !IS_ABSTRACT,
			!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Facade EClasses are abstract interfaces whose instance class is a hand-written public
		// interface, so IS_GENERATED_INSTANCE_CLASS is turned off.
		initEClass(riskProfileHandleFacadeEClass, IRiskProfileHandle.class, "RiskProfileHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskProfileFacadeEClass, IRiskProfile.class, "RiskProfileFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);


		// RiskFactor is set up like RiskProfile: a required integer id, optional strings, an
		// archived flag that defaults to false, and a required project-area reference.
		initEClass(riskFactorEClass, RiskFactor.class, "RiskFactor", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRiskFactor_Id(), ecorePackage.getEInt(), "id", null, 1, 1, RiskFactor.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getRiskFactor_Key(), ecorePackage.getEString(), "key", null, 0, 1, RiskFactor.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getRiskFactor_Name(), ecorePackage.getEString(), "name", null, 0, 1, RiskFactor.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// riskType here is a plain string attribute, not a reference to the RiskType class defined
		// in this package.
		initEAttribute(getRiskFactor_RiskType(), ecorePackage.getEString(), "riskType", null, 0, 1, RiskFactor.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getRiskFactor_Description(), ecorePackage.getEString(), "description", null, 0, 1,
			RiskFactor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskFactor_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, RiskFactor.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEReference(getRiskFactor_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null,
			"projectArea", null, 1, 1, RiskFactor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskFactorHandleEClass, RiskFactorHandle.class, "RiskFactorHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskFactorHandleFacadeEClass, IRiskFactorHandle.class, "RiskFactorHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskFactorFacadeEClass, IRiskFactor.class, "RiskFactorFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);


		initEClass(riskTypeEClass, RiskType.class, "RiskType", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRiskType_Id(), ecorePackage.getEInt(), "id", null, 1, 1, RiskType.class, !IS_TRANSIENT,
			!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskType_Name(), ecorePackage.getEString(), "name", null, 0, 1, RiskType.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Many-valued cross reference to factor handles. It is not composite, so removing a factor
		// from this list does not delete it.
		initEReference(getRiskType_RiskFactors(), this.getRiskFactorHandleFacade(), null, "riskFactors",
			null, 0, -1, RiskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRiskType_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null,
			"projectArea", null, 1, 1, RiskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskTypeHandleEClass, RiskTypeHandle.class, "RiskTypeHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskTypeHandleFacadeEClass, IRiskTypeHandle.class, "RiskTypeHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskTypeFacadeEClass, IRiskType.class, "RiskTypeFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);


		initEClass(riskEClass, Risk.class, "Risk", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// Both of Risk's references are required (1..1) containments: each Risk owns exactly one
		// system-risk helper and one community-risk helper.
		initEReference(getRisk_CalculatedRisk(), this.getSystemRiskFacade(), null, "calculatedRisk",
			null, 1, 1, Risk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
			!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRisk_CommunityRisk(), this.getCommunityRiskFacade(), null, "communityRisk",
			null, 1, 1, Risk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
			!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskHandleEClass, RiskHandle.class, "RiskHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskHandleFacadeEClass, IRiskHandle.class, "RiskHandleFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskFacadeEClass, IRisk.class, "RiskFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);


		initEClass(systemRiskEClass, SystemRisk.class, "SystemRisk", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// Optional integer; if unset it reads as the EInt default.
		initEAttribute(getSystemRisk_RiskLevel(), ecorePackage.getEInt(), "riskLevel", null, 0, 1, SystemRisk.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		// The system risk contains any number of assessment helpers. Containment makes them part
		// of the owning Risk rather than separately stored items.
		initEReference(getSystemRisk_Assessments(), this.getRiskAssessmentFacade(), null, "assessments",
			null, 0, -1, SystemRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
			!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemRiskFacadeEClass, ISystemRisk.class, "SystemRiskFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(communityRiskEClass, CommunityRisk.class, "CommunityRisk", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCommunityRisk_RiskLevel(), ecorePackage.getEInt(), "riskLevel", null, 0, 1,
			CommunityRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRisk_VeryHighAmount(), ecorePackage.getEInt(), "veryHighAmount", null, 0, 1,
			CommunityRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRisk_HighAmount(), ecorePackage.getEInt(), "highAmount", null, 0, 1,
			CommunityRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRisk_NeutralAmount(), ecorePackage.getEInt(), "neutralAmount", null, 0, 1,
			CommunityRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRisk_LowAmount(), ecorePackage.getEInt(), "lowAmount", null, 0, 1, CommunityRisk.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getCommunityRisk_VeryLowAmount(), ecorePackage.getEInt(), "veryLowAmount", null, 0, 1,
			CommunityRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// The community risk contains its individual rankings and its comments as owned children.
		// This differs from CommunityRiskAssessment, which only refers to separately stored items.
		initEReference(getCommunityRisk_IndividualAssessments(), this.getIndividualRiskFacade(), null,
			"individualAssessments", null, 0, -1, CommunityRisk.class, !IS_TRANSIENT, !IS_VOLATILE,
			IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCommunityRisk_Comments(), this.getRiskCommentFacade(), null, "comments", null, 0,
			-1, CommunityRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
			!IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(communityRiskFacadeEClass, ICommunityRisk.class, "CommunityRiskFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(individualRiskEClass, IndividualRisk.class, "IndividualRisk", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIndividualRisk_MyRanking(), ecorePackage.getEInt(), "myRanking", null, 0, 1,
			IndividualRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
			IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional cross reference to a contributor handle in the repository package, resolved
		// through proxies.
		initEReference(getIndividualRisk_Evaluator(), theRepositoryPackage.getContributorHandleFacade(), null,
			"evaluator", null, 0, 1, IndividualRisk.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(individualRiskFacadeEClass, IIndividualRisk.class, "IndividualRiskFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		// Likelihood, cost, weight, currentImpact and riskScore are typed EInt here; the five
		// level attributes and mitigationAction are EString.
		initEClass(riskAssessmentEClass, RiskAssessment.class, "RiskAssessment", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRiskAssessment_Likelihood(), ecorePackage.getEInt(), "likelihood", null, 0, 1,
			RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessment_Cost(), ecorePackage.getEInt(), "cost", null, 0, 1, RiskAssessment.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getRiskAssessment_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, RiskAssessment.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getRiskAssessment_CurrentImpact(), ecorePackage.getEInt(), "currentImpact", null, 0, 1,
			RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// Optional single reference to a factor handle. It is not owned, so the factor stays
		// stored separately.
		initEReference(getRiskAssessment_RiskFactor(), this.getRiskFactorHandleFacade(), null, "riskFactor",
			null, 0, 1, RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessment_VeryHigh(), ecorePackage.getEString(), "veryHigh", null, 0, 1,
			RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessment_High(), ecorePackage.getEString(), "high", null, 0, 1, RiskAssessment.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getRiskAssessment_Medium(), ecorePackage.getEString(), "medium", null, 0, 1,
			RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessment_Low(), ecorePackage.getEString(), "low", null, 0, 1, RiskAssessment.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
		initEAttribute(getRiskAssessment_VeryLow(), ecorePackage.getEString(), "veryLow", null, 0, 1,
			RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessment_MitigationAction(), ecorePackage.getEString(), "mitigationAction", null, 0,
			1, RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessment_RiskScore(), ecorePackage.getEInt(), "riskScore", null, 0, 1,
			RiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);

		initEClass(riskAssessmentFacadeEClass, IRiskAssessment.class, "RiskAssessmentFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskCommentEClass, RiskComment.class, "RiskComment", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// Required timestamp. This class's three features are the only ones marked !IS_ORDERED,
		// which for single-valued features has no visible effect on the values stored.
		initEAttribute(getRiskComment_CreationDate(), theRepositoryPackage.getTimestamp(), "creationDate", null,
			1, 1, RiskComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
			IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The content attribute is given a default literal; unlike the other attributes it is not
		// left to the type default.
		initEAttribute(getRiskComment_Content(), ecorePackage.getEString(), "content", "", 0, 1, RiskComment.class,
			!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
			!IS_ORDERED);
		// Required (1..1) creator reference, whereas Comment's creator below is optional (0..1).
		initEReference(getRiskComment_Creator(), theRepositoryPackage.getContributorHandleFacade(), null, "creator",
			null, 1, 1, RiskComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(riskCommentFacadeEClass, IRiskComment.class, "RiskCommentFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskMeasurementEClass, RiskMeasurement.class, "RiskMeasurement", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// The id of the persisted measurement is optional (0..1), unlike the required ids of
		// RiskProfile, RiskFactor and RiskType.
		initEAttribute(getRiskMeasurement_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// Every measurement value, including likelihood and riskScore, is typed EString, so code
		// copying between assessments and measurements must convert between the integer and string
		// values.
		initEAttribute(getRiskMeasurement_Likelihood(), ecorePackage.getEString(), "likelihood", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_Cost(), ecorePackage.getEString(), "cost", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_Weight(), ecorePackage.getEString(), "weight", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_CurrentImpact(), ecorePackage.getEString(), "currentImpact", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getRiskMeasurement_RiskFactor(), this.getRiskFactorHandleFacade(), null, "riskFactor",
			null, 0, 1, RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_VeryHigh(), ecorePackage.getEString(), "veryHigh", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_High(), ecorePackage.getEString(), "high", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_Medium(), ecorePackage.getEString(), "medium", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_Low(), ecorePackage.getEString(), "low", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_VeryLow(), ecorePackage.getEString(), "veryLow", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_MitigationAction(), ecorePackage.getEString(), "mitigationAction", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurement_RiskScore(), ecorePackage.getEString(), "riskScore", null, 0, 1,
			RiskMeasurement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);

		// Handle and facade for RiskMeasurement follow the same concrete-handle and
		// interface-facade pattern as the earlier types.
		initEClass(riskMeasurementHandleEClass, RiskMeasurementHandle.class, "RiskMeasurementHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskMeasurementHandleFacadeEClass, IRiskMeasurementHandle.class, "RiskMeasurementHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(riskMeasurementFacadeEClass, IRiskMeasurement.class, "RiskMeasurementFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// The persisted Comment has an optional creation date and an optional creator, whereas
		// RiskComment requires both.
		initEAttribute(getComment_CreationDate(), theRepositoryPackage.getTimestamp(), "creationDate", null, 0, 1,
			Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getComment_Content(), ecorePackage.getEString(), "content", "", 0, 1,
			Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getComment_Creator(), theRepositoryPackage.getContributorHandleFacade(), null, "creator",
			null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commentHandleEClass, CommentHandle.class, "CommentHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(commentHandleFacadeEClass, ICommentHandle.class, "CommentHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(commentFacadeEClass, IComment.class, "CommentFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(individualAssessmentEClass, IndividualAssessment.class, "IndividualAssessment", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// myRanking is an optional integer that mirrors IndividualRisk.
		initEAttribute(getIndividualAssessment_MyRanking(), ecorePackage.getEInt(), "myRanking", null, 0, 1,
			IndividualAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEReference(getIndividualAssessment_Evaluator(), theRepositoryPackage.getContributorHandleFacade(), null, "evaluator",
			null, 0, 1, IndividualAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(individualAssessmentHandleEClass, IndividualAssessmentHandle.class, "IndividualAssessmentHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(individualAssessmentHandleFacadeEClass, IIndividualAssessmentHandle.class, "IndividualAssessmentHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(individualAssessmentFacadeEClass, IIndividualAssessment.class, "IndividualAssessmentFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(systemRiskAssessmentEClass, SystemRiskAssessment.class, "SystemRiskAssessment", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSystemRiskAssessment_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
			SystemRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSystemRiskAssessment_RiskLevel(), ecorePackage.getEInt(), "riskLevel", null, 0, 1,
			SystemRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// Many-valued, non-containing references to measurement handles, resolved through proxies,
		// so the measurements stay separate stored items.
		initEReference(getSystemRiskAssessment_AssessElements(), this.getRiskMeasurementHandleFacade(), null, "assessElements",
			null, 0, -1, SystemRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemRiskAssessmentHandleEClass, SystemRiskAssessmentHandle.class, "SystemRiskAssessmentHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(systemRiskAssessmentHandleFacadeEClass, ISystemRiskAssessmentHandle.class, "SystemRiskAssessmentHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(systemRiskAssessmentFacadeEClass, ISystemRiskAssessment.class, "SystemRiskAssessmentFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);

		initEClass(communityRiskAssessmentEClass, CommunityRiskAssessment.class, "CommunityRiskAssessment", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);
		// The seven integer attributes follow in the order they were created, matching getter
		// indexes 0 to 6.
		initEAttribute(getCommunityRiskAssessment_Id(), ecorePackage.getEInt(), "id", null, 0, 1,
			CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskAssessment_RiskLevel(), ecorePackage.getEInt(), "riskLevel", null, 0, 1,
			CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskAssessment_VeryHighAmount(), ecorePackage.getEInt(), "veryHighAmount", null, 0, 1,
			CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskAssessment_HighAmount(), ecorePackage.getEInt(), "highAmount", null, 0, 1,
			CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskAssessment_NeutralAmount(), ecorePackage.getEInt(), "neutralAmount", null, 0, 1,
			CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskAssessment_LowAmount(), ecorePackage.getEInt(), "lowAmount", null, 0, 1,
			CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskAssessment_VeryLowAmount(), ecorePackage.getEInt(), "veryLowAmount", null, 0, 1,
			CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
			!IS_DERIVED, IS_ORDERED);
		// Both references of this class point at handle facades of separately stored items
		// (individual assessments and comments) rather than owning them.
		initEReference(getCommunityRiskAssessment_IndividualAssessments(), this.getIndividualAssessmentHandleFacade(), null, "individualAssessments",
			null, 0, -1, CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCommunityRiskAssessment_Comments(), this.getCommentHandleFacade(), null, "comments",
			null, 0, -1, CommunityRiskAssessment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
			IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(communityRiskAssessmentHandleEClass, CommunityRiskAssessmentHandle.class, "CommunityRiskAssessmentHandle", !IS_ABSTRACT, !IS_INTERFACE,
			IS_GENERATED_INSTANCE_CLASS);

		initEClass(communityRiskAssessmentHandleFacadeEClass, ICommunityRiskAssessmentHandle.class, "CommunityRiskAssessmentHandleFacade", IS_ABSTRACT,
			IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		initEClass(communityRiskAssessmentFacadeEClass, ICommunityRiskAssessment.class, "CommunityRiskAssessmentFacade", IS_ABSTRACT, IS_INTERFACE,
			!IS_GENERATED_INSTANCE_CLASS);


		// Creates a resource with the package URI and adds the package to it, so that references
		// to its classifiers can be written and read back through that URI.
		createResource("com.ibm.rqm.risk");
		// Annotations go on last because they are attached to features and classes that must
		// already be fully set up.
		createTeamPackageAnnotations();
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
		createComAnnotations();
	}

	/**
	 * Adds one package-level annotation whose details are alternating key and value strings, read
	 * by the repository framework that consumes these models.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";
		// The details array must have an even length; each even index is a key and the following
		// odd index is its value.
		addAnnotation
		  (this,
		   source,
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm",
			 "clientPackageSuffix", "common.model",
			 "dbMapQueryablePropertiesOnly", "true",
			 "readAccessPolicy", "PUBLIC"
		   });
	}

	/**
	 * Adds "teamClass" annotations. Item and handle classes get persistence and handle settings;
	 * each facade gets a facadeForClass key naming the class it stands for.
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass";
		// Item and handle classes in this method carry the same four settings: state extensions
		// off, database-persistable, has a handle, default query visibility.
		addAnnotation
		  (riskProfileEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (riskProfileHandleEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		// The facadeForClass value must equal the name given to the matching class in initEClass,
		// since the link is made by string and not by object.
		addAnnotation
		  (riskProfileHandleFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskProfileHandle"
		   });
		addAnnotation
		  (riskProfileFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskProfile"
		   });
		addAnnotation
		  (riskFactorEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (riskFactorHandleEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (riskFactorHandleFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskFactorHandle"
		   });
		addAnnotation
		  (riskFactorFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskFactor"
		   });
		addAnnotation
		  (riskTypeEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (riskTypeHandleEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (riskTypeHandleFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskTypeHandle"
		   });
		addAnnotation
		  (riskTypeFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskType"
		   });
		addAnnotation
		  (riskEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (riskHandleEClass,
		   source,
		   new String[] {
			 "allowsStateExtensions", "false",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (riskHandleFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskHandle"
		   });
		addAnnotation
		  (riskFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "Risk"
		   });
		// The helper classes get only facade annotations in this method; their own classes are
		// marked later in createComAnnotations.
		addAnnotation
		  (systemRiskFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "SystemRisk"
		   });
		addAnnotation
		  (communityRiskFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "CommunityRisk"
		   });
		addAnnotation
		  (individualRiskFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "IndividualRisk"
		   });
		addAnnotation
		  (riskAssessmentFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskAssessment"
		   });
		addAnnotation
		  (riskCommentFacadeEClass,
		   source,
		   new String[] {
			 "facadeForClass", "RiskComment"
		   });
	}

	/**
	 * Marks the features that can be queried; only features named here get a "queryableProperty"
	 * annotation, each with a unique flag and a visibility.
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty";
		// The id of each persisted class is marked unique; the other queryable attributes in this
		// method are marked non-unique.
		addAnnotation
		  (getRiskProfile_Id(),
		   source,
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskProfile_ProfileName(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskProfile_TargetArtifactType(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskProfile_DefaultProfile(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskProfile_Archived(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		// The riskMeasurements containment is marked unique as a queryable property, as is
		// SystemRisk's assessments list further down.
		addAnnotation
		  (getRiskProfile_RiskMeasurements(),
		   source,
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskProfile_ProjectArea(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_Id(),
		   source,
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_Key(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_Name(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_RiskType(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_Archived(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_ProjectArea(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskType_Id(),
		   source,
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskType_Name(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskType_ProjectArea(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRisk_CalculatedRisk(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRisk_CommunityRisk(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getSystemRisk_RiskLevel(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getSystemRisk_Assessments(),
		   source,
		   new String[] {
			 "unique", "true",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getCommunityRisk_RiskLevel(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getCommunityRisk_VeryHighAmount(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getCommunityRisk_HighAmount(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getCommunityRisk_NeutralAmount(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getCommunityRisk_LowAmount(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getCommunityRisk_VeryLowAmount(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getIndividualRisk_MyRanking(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskAssessment_Likelihood(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskAssessment_Cost(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskAssessment_Weight(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskAssessment_CurrentImpact(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskAssessment_RiskFactor(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		addAnnotation
		  (getRiskAssessment_RiskScore(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
		// RiskComment's creator is the last queryable feature listed; its creation date and
		// content get no queryable annotation.
		addAnnotation
		  (getRiskComment_Creator(),
		   source,
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
	}

	/**
	 * Adds "teamAttribute" storage hints to string attributes only: a database string size and the
	 * smallest retrieval profile that loads the value.
	 */
	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute";
		// Short strings such as names and keys are marked SMALL with DEFAULT retrieval, so they
		// load with the ordinary profile.
		addAnnotation
		  (getRiskProfile_ProfileName(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		// Long free text such as descriptions, mitigation actions and comment content is marked
		// LARGE and needs the FULL retrieval profile to load.
		addAnnotation
		  (getRiskProfile_Description(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });
		addAnnotation
		  (getRiskProfile_TargetArtifactType(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_Key(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_Name(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_RiskType(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		addAnnotation
		  (getRiskFactor_Description(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });
		addAnnotation
		  (getRiskType_Name(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "SMALL",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });
		addAnnotation
		  (getRiskAssessment_MitigationAction(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });
		addAnnotation
		  (getRiskComment_Content(),
		   source,
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "LARGE",
			 "id", "false",
			 "minRetrievalProfile", "FULL"
		   });
	}

	/**
	 * Marks each of the five helper classes with an empty-detail annotation under the helper-type
	 * marker source. The source string alone carries the meaning, so the empty details array is
	 * expected.
	 */
	protected void createComAnnotations() {
		String source = "com.ibm.team.codegen.helperTypeMarker";
		addAnnotation
		  (systemRiskEClass,
		   source,
		   new String[] {
		   });
		addAnnotation
		  (communityRiskEClass,
		   source,
		   new String[] {
		   });
		addAnnotation
		  (individualRiskEClass,
		   source,
		   new String[] {
		   });
		addAnnotation
		  (riskAssessmentEClass,
		   source,
		   new String[] {
		   });
		addAnnotation
		  (riskCommentEClass,
		   source,
		   new String[] {
		   });
	}

}
