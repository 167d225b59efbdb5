/*
 * Builds at runtime an EMF metamodel of nine DTO classes for REST risk data, and hands out those
 * classes and their structural features to callers. Setup follows a fixed order. init() gets or
 * constructs the package object and forces the work item REST package to load.
 * createPackageContents() then makes empty classes and features, initializePackageContents() gives
 * them names, types, supertypes and links, and freeze() closes the model. Feature getters pick
 * features by list position, not by name, so they depend on the order of the create calls. The
 * static isInited flag and the instance flags isCreated and isInitialized let each phase run at
 * most once.
 */
package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RestFactory;
import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskMeasurementDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskProfileDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskTypeDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.SystemRiskDTO;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage  {
	/**
	 * Handles to the nine classes, all set by createPackageContents(). Until that runs they are
	 * null: the class getters return null and every feature getter throws NullPointerException.
	 */
	private EClass riskFactorDTOEClass = null;

	private EClass riskTypeDTOEClass = null;

	private EClass riskProfileDTOEClass = null;

	private EClass communityRiskDTOEClass = null;

	private EClass	systemRiskDTOEClass	= null;

	private EClass	riskAssessmentDTOEClass	= null;

	private EClass riskDTOEClass = null;

	private EClass riskMeasurementDTOEClass = null;
	private EClass systemRiskAssessmentDTOEClass = null;

	/**
	 * Private, so instances come only from init(). The EPackageImpl constructor that takes a URI
	 * registers the new package in EPackage.Registry.INSTANCE under that URI. That is why the
	 * registry lookups in init() find this object on later calls.
	 */
	private RestPackageImpl() {
		super("com.ibm.rqm.risk.rest.dto", RestFactory.eINSTANCE);
	}

	/**
	 * Set once the first init() call begins and never cleared, so every later call takes the early
	 * return.
	 */
	private static boolean isInited = false;

	static public RestPackage init() {
		// Later calls skip all setup and return whatever the global registry holds for this
		// namespace URI, normally the instance built by the first call.
		if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.risk.rest.dto");

		// Reuses the registry entry only when it already is this implementation. If there is no
		// entry, or an object of another type, a fresh instance is built, and its constructor
		// registers it.
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.risk.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.risk.rest.dto") : new RestPackageImpl());

		// Raised before any contents are built, so a repeat call to init() made while the steps
		// below run returns the registry entry and does not start a second setup.
		isInited = true;

		// Touching eINSTANCE and calling eClass() loads the work item REST package so it is in the
		// registry. initializePackageContents() looks that package up by URI to type the comments
		// reference of CommunityRiskDTO.
		com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.eClass();


		// Order matters. initializePackageContents() reads features through the getters, which
		// index into lists that createPackageContents() fills. freeze() comes last, once
		// structure, resource and annotations are in place.
		theRestPackage.createPackageContents();

		theRestPackage.initializePackageContents();

		theRestPackage.freeze();

		return theRestPackage;
	}

	public EClass getRiskFactorDTO() {
		return riskFactorDTOEClass;
	}

	/**
	 * Each feature getter returns the element at a fixed 0-based position in its class's feature
	 * list. Position is the feature ID passed in createPackageContents() minus one, so ID 2 for
	 * RiskFactorDTO becomes index 1 here. The cast throws ClassCastException if the element at
	 * that position is not of the expected kind.
	 */
	public EAttribute getRiskFactorDTO_Id() {
		return (EAttribute)riskFactorDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRiskFactorDTO_ItemId() {
		return (EAttribute)riskFactorDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRiskFactorDTO_Key() {
		return (EAttribute)riskFactorDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRiskFactorDTO_Name() {
		return (EAttribute)riskFactorDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRiskFactorDTO_Description() {
		return (EAttribute)riskFactorDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Last RiskFactorDTO feature: six features were created (IDs 1 to 6), so index 5 is the end of
	 * the list.
	 */
	public EAttribute getRiskFactorDTO_RiskType() {
		return (EAttribute)riskFactorDTOEClass.getEStructuralFeatures().get(5);
	}

	public EClass getRiskTypeDTO() {
		return riskTypeDTOEClass;
	}

	public EAttribute getRiskTypeDTO_Id() {
		return (EAttribute)riskTypeDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRiskTypeDTO_ItemId() {
		return (EAttribute)riskTypeDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRiskTypeDTO_Name() {
		return (EAttribute)riskTypeDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the fourth feature, the one made with createEReference, so the cast to EReference
	 * matches.
	 */
	public EReference getRiskTypeDTO_RiskFactors() {
		return (EReference)riskTypeDTOEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRiskProfileDTO() {
		return riskProfileDTOEClass;
	}

	@Override
	public EAttribute getRiskProfileDTO_ItemId() {
		// In RiskProfileDTO, itemId sits before id, the reverse of RiskFactorDTO and RiskTypeDTO.
		// This matches the creation and initialization order for this class.
		return (EAttribute)riskProfileDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRiskProfileDTO_Id() {
		return (EAttribute)riskProfileDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRiskProfileDTO_ProfileName() {
		return (EAttribute)riskProfileDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRiskProfileDTO_Description() {
		return (EAttribute)riskProfileDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRiskProfileDTO_TargetArtifactType() {
		return (EAttribute)riskProfileDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getRiskProfileDTO_RiskMeasurements() {
		// The reference sits in the middle of the list. Features 1 to 5 are attributes, 6 is a
		// reference and 7 to 8 are attributes again, so the getters for indices 6 and 7 below
		// still cast to EAttribute.
		return (EReference)riskProfileDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getRiskProfileDTO_DefaultProfile() {
		return (EAttribute)riskProfileDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRiskProfileDTO_Archive() {
		return (EAttribute)riskProfileDTOEClass.getEStructuralFeatures().get(7);
	}

	public EClass getCommunityRiskDTO() {
		return communityRiskDTOEClass;
	}

	@Override
	public EAttribute getCommunityRiskDTO_VeryHighAmount() {
		// CommunityRiskDTO has seven int attributes at indices 0 to 6 and one reference at index
		// 7.
		return (EAttribute)communityRiskDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCommunityRiskDTO_HighAmount() {
		return (EAttribute)communityRiskDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCommunityRiskDTO_NeutralAmount() {
		return (EAttribute)communityRiskDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCommunityRiskDTO_LowAmount() {
		return (EAttribute)communityRiskDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCommunityRiskDTO_VeryLowAmount() {
		return (EAttribute)communityRiskDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCommunityRiskDTO_MyRanking() {
		return (EAttribute)communityRiskDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCommunityRiskDTO_RiskLevel() {
		return (EAttribute)communityRiskDTOEClass.getEStructuralFeatures().get(6);
	}

	public EReference getCommunityRiskDTO_Comments() {
		return (EReference)communityRiskDTOEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getSystemRiskDTO() {
		return systemRiskDTOEClass;
	}

	@Override
	public EAttribute getSystemRiskDTO_RiskLevel() {
		// SystemRiskDTO has only two features: one attribute at index 0 and one reference at index
		// 1.
		return (EAttribute)systemRiskDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getSystemRiskDTO_AssessElements() {
		return (EReference)systemRiskDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getRiskAssessmentDTO() {
		return riskAssessmentDTOEClass;
	}

	@Override
	public EAttribute getRiskAssessmentDTO_Weight() {
		// RiskAssessmentDTO has twelve features: attributes at indices 0 to 10 and its single
		// reference last, at index 11.
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_Likelihood() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_Cost() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_CurrentImpact() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_RiskScore() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_VeryHigh() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_High() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_Medium() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_Low() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getRiskAssessmentDTO_VeryLow() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getRiskAssessmentDTO_MitigationAction() {
		return (EAttribute)riskAssessmentDTOEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getRiskAssessmentDTO_AssessFactor() {
		return (EReference)riskAssessmentDTOEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getRiskDTO() {
		return riskDTOEClass;
	}

	@Override
	public EAttribute getRiskDTO_ItemId() {
		// RiskDTO puts its two attributes first (indices 0 and 1) and its two references after
		// them (indices 2 and 3).
		return (EAttribute)riskDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRiskDTO_StateId() {
		return (EAttribute)riskDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getRiskDTO_SystemRisk() {
		return (EReference)riskDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getRiskDTO_CommunityRisk() {
		return (EReference)riskDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRiskMeasurementDTO() {
		return riskMeasurementDTOEClass;
	}

	@Override
	public EAttribute getRiskMeasurementDTO_Weight() {
		// RiskMeasurementDTO uses the same twelve-slot layout and the same indices as
		// RiskAssessmentDTO, but initializePackageContents() gives it different data types.
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_Likelihood() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_Cost() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_CurrentImpact() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_RiskScore() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_VeryHigh() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_High() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_Medium() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_Low() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_VeryLow() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getRiskMeasurementDTO_MitigationAction() {
		return (EAttribute)riskMeasurementDTOEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getRiskMeasurementDTO_AssessFactor() {
		return (EReference)riskMeasurementDTOEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getSystemRiskAssessmentDTO() {
		return systemRiskAssessmentDTOEClass;
	}

	@Override
	public EAttribute getSystemRiskAssessmentDTO_Id() {
		// In SystemRiskAssessmentDTO the reference at index 2 sits between attributes, so index 3
		// is an attribute again, matching the create order 1, 2, reference 3, then 4.
		return (EAttribute)systemRiskAssessmentDTOEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSystemRiskAssessmentDTO_RiskLevel() {
		return (EAttribute)systemRiskAssessmentDTOEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSystemRiskAssessmentDTO_AssessElements() {
		return (EReference)systemRiskAssessmentDTOEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSystemRiskAssessmentDTO_TargetArtifactItemId() {
		return (EAttribute)systemRiskAssessmentDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the package's factory instance, which the constructor set to RestFactory.eINSTANCE,
	 * cast to the RestFactory interface.
	 */
	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}

	/**
	 * Guard that makes createPackageContents() a no-op after its first run, so a second call
	 * cannot add duplicate features.
	 */
	private boolean isCreated = false;

	/**
	 * Makes each class with its class-ID constant from RestPackage and adds unnamed, untyped
	 * features to it. The second argument of each create call is the feature ID, and its list
	 * position (ID minus one) is what the getters above hard-code. Inserting, removing or
	 * reordering a call here shifts every later index in that class.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// RiskFactorDTO: six attributes, IDs 1 to 6.
		riskFactorDTOEClass = createEClass(RISK_FACTOR_DTO);
		createEAttribute(riskFactorDTOEClass, 1);
		createEAttribute(riskFactorDTOEClass, 2);
		createEAttribute(riskFactorDTOEClass, 3);
		createEAttribute(riskFactorDTOEClass, 4);
		createEAttribute(riskFactorDTOEClass, 5);
		createEAttribute(riskFactorDTOEClass, 6);

		riskTypeDTOEClass = createEClass(RISK_TYPE_DTO);
		createEAttribute(riskTypeDTOEClass, 1);
		createEAttribute(riskTypeDTOEClass, 2);
		createEAttribute(riskTypeDTOEClass, 3);
		createEReference(riskTypeDTOEClass, 4);

		// RiskProfileDTO mixes kinds. ID 6 is a reference, while 7 and 8 are attributes, so
		// reordering these calls would break both the getter casts and the init calls below.
		riskProfileDTOEClass = createEClass(RISK_PROFILE_DTO);	
		createEAttribute(riskProfileDTOEClass, 1);
		createEAttribute(riskProfileDTOEClass, 2);
		createEAttribute(riskProfileDTOEClass, 3);
		createEAttribute(riskProfileDTOEClass, 4);
		createEAttribute(riskProfileDTOEClass, 5);
		createEReference(riskProfileDTOEClass, 6);
		createEAttribute(riskProfileDTOEClass, 7);
		createEAttribute(riskProfileDTOEClass, 8);

		communityRiskDTOEClass = createEClass(COMMUNITY_RISK_DTO);
		createEAttribute(communityRiskDTOEClass, 1);
		createEAttribute(communityRiskDTOEClass, 2);
		createEAttribute(communityRiskDTOEClass, 3);
		createEAttribute(communityRiskDTOEClass, 4);
		createEAttribute(communityRiskDTOEClass, 5);
		createEAttribute(communityRiskDTOEClass, 6);
		createEAttribute(communityRiskDTOEClass, 7);
		createEReference(communityRiskDTOEClass, 8);

		// SystemRiskDTO: one attribute, then one reference.
		systemRiskDTOEClass = createEClass(SYSTEM_RISK_DTO);
		createEAttribute(systemRiskDTOEClass, 1);
		createEReference(systemRiskDTOEClass, 2);

		// RiskAssessmentDTO: eleven attributes, then a reference as ID 12. RiskMeasurementDTO
		// below repeats this exact shape.
		riskAssessmentDTOEClass = createEClass(RISK_ASSESSMENT_DTO);
		createEAttribute(riskAssessmentDTOEClass, 1);
		createEAttribute(riskAssessmentDTOEClass, 2);
		createEAttribute(riskAssessmentDTOEClass, 3);
		createEAttribute(riskAssessmentDTOEClass, 4);
		createEAttribute(riskAssessmentDTOEClass, 5);
		createEAttribute(riskAssessmentDTOEClass, 6);
		createEAttribute(riskAssessmentDTOEClass, 7);
		createEAttribute(riskAssessmentDTOEClass, 8);
		createEAttribute(riskAssessmentDTOEClass, 9);
		createEAttribute(riskAssessmentDTOEClass, 10);
		createEAttribute(riskAssessmentDTOEClass, 11);
		createEReference(riskAssessmentDTOEClass, 12);

		riskDTOEClass = createEClass(RISK_DTO);
		createEAttribute(riskDTOEClass, 1);
		createEAttribute(riskDTOEClass, 2);
		createEReference(riskDTOEClass, 3);
		createEReference(riskDTOEClass, 4);

		riskMeasurementDTOEClass = createEClass(RISK_MEASUREMENT_DTO);
		createEAttribute(riskMeasurementDTOEClass, 1);
		createEAttribute(riskMeasurementDTOEClass, 2);
		createEAttribute(riskMeasurementDTOEClass, 3);
		createEAttribute(riskMeasurementDTOEClass, 4);
		createEAttribute(riskMeasurementDTOEClass, 5);
		createEAttribute(riskMeasurementDTOEClass, 6);
		createEAttribute(riskMeasurementDTOEClass, 7);
		createEAttribute(riskMeasurementDTOEClass, 8);
		createEAttribute(riskMeasurementDTOEClass, 9);
		createEAttribute(riskMeasurementDTOEClass, 10);
		createEAttribute(riskMeasurementDTOEClass, 11);
		createEReference(riskMeasurementDTOEClass, 12);

		// SystemRiskAssessmentDTO puts its reference third and an attribute fourth.
		systemRiskAssessmentDTOEClass = createEClass(SYSTEM_RISK_ASSESSMENT_DTO);
		createEAttribute(systemRiskAssessmentDTOEClass, 1);
		createEAttribute(systemRiskAssessmentDTOEClass, 2);
		createEReference(systemRiskAssessmentDTOEClass, 3);
		createEAttribute(systemRiskAssessmentDTOEClass, 4);
	}

	/**
	 * Guard that makes initializePackageContents() a no-op after its first run.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents() to have run first, because every feature getter called here
	 * indexes into lists built there. Each class gets its Java interface, supertype, feature
	 * names, types and bounds, and then the package gets its resource and annotations.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("rest");
		setNsPrefix("risk.restDTO");
		// The namespace URI is the same string init() and the constructor use as the registry key.
		setNsURI("com.ibm.rqm.risk.rest.dto");

		// Both dependency packages are fetched from the global registry by URI. If one is missing
		// the lookup gives null, and the supertype or comments setup below throws
		// NullPointerException.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workItemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.workitem.rest.dto");

		// All nine classes get the repository package's Helper class as their supertype.
		riskFactorDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		riskTypeDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		riskProfileDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		communityRiskDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());	
		systemRiskDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());	
		riskAssessmentDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());	
		riskDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		riskMeasurementDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		systemRiskAssessmentDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

		// initEClass ties each EClass to its Java interface and marks it concrete, not an
		// interface, and backed by a generated instance class.
		initEClass(riskFactorDTOEClass, RiskFactorDTO.class, "RiskFactorDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each initEAttribute call sets the data type, the name, a null default and bounds 0..1.
		// It also sets flags: not transient, not volatile, changeable, unsettable, not an ID,
		// unique, not derived and ordered. The interface argument names the class that owns the
		// feature.
		initEAttribute(getRiskFactorDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, RiskFactorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskFactorDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, RiskFactorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskFactorDTO_Key(), ecorePackage.getEString(), "key", null, 0, 1, RiskFactorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskFactorDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RiskFactorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskFactorDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, RiskFactorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskFactorDTO_RiskType(), ecorePackage.getEString(), "riskType", null, 0, 1, RiskFactorDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskTypeDTOEClass, RiskTypeDTO.class, "RiskTypeDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRiskTypeDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, RiskTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskTypeDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, RiskTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskTypeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, RiskTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes riskFactors many-valued with no limit. It is not a containment, so
		// listed RiskFactorDTO objects are referenced, not owned, and proxies are resolved on
		// access. The null third argument means the reference has no opposite.
		initEReference(getRiskTypeDTO_RiskFactors(), this.getRiskFactorDTO(), null, "riskFactors", null, 0, -1, RiskTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskProfileDTOEClass, RiskProfileDTO.class, "RiskProfileDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRiskProfileDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfileDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfileDTO_ProfileName(), ecorePackage.getEString(), "profileName", null, 0, 1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfileDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfileDTO_TargetArtifactType(), ecorePackage.getEString(), "targetArtifactType", null, 0, 1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// riskMeasurements takes RiskAssessmentDTO as its element type, not RiskMeasurementDTO, so
		// the values it holds must be RiskAssessmentDTO instances.
		initEReference(getRiskProfileDTO_RiskMeasurements(), this.getRiskAssessmentDTO(), null, "riskMeasurements", null, 0, -1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultProfile and archive are the only boolean features in the package.
		initEAttribute(getRiskProfileDTO_DefaultProfile(), ecorePackage.getEBoolean(), "defaultProfile", null, 0, 1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskProfileDTO_Archive(), ecorePackage.getEBoolean(), "archive", null, 0, 1, RiskProfileDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(communityRiskDTOEClass, CommunityRiskDTO.class, "CommunityRiskDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The five amounts, myRanking and riskLevel are all EInt.
		initEAttribute(getCommunityRiskDTO_VeryHighAmount(), ecorePackage.getEInt(), "veryHighAmount", null, 0, 1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskDTO_HighAmount(), ecorePackage.getEInt(), "highAmount", null, 0, 1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskDTO_NeutralAmount(), ecorePackage.getEInt(), "neutralAmount", null, 0, 1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskDTO_LowAmount(), ecorePackage.getEInt(), "lowAmount", null, 0, 1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskDTO_VeryLowAmount(), ecorePackage.getEInt(), "veryLowAmount", null, 0, 1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskDTO_MyRanking(), ecorePackage.getEInt(), "myRanking", null, 0, 1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCommunityRiskDTO_RiskLevel(), ecorePackage.getEInt(), "riskLevel", null, 0, 1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The element type comes from the work item REST package's comment DTO class, the
		// dependency init() loads before setup. Like the other list references, it is many-valued
		// and not a containment.
		initEReference(getCommunityRiskDTO_Comments(), workItemRestPackage.getCommentDTO(), null, "comments", null, 0, -1, CommunityRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemRiskDTOEClass, SystemRiskDTO.class, "SystemRiskDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSystemRiskDTO_RiskLevel(), ecorePackage.getEInt(), "riskLevel", null, 0, 1, SystemRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// assessElements is a many-valued reference to RiskAssessmentDTO. riskLevel on this class
		// is EInt, while the attribute of the same name on SystemRiskAssessmentDTO is EString.
		initEReference(getSystemRiskDTO_AssessElements(), this.getRiskAssessmentDTO(), null, "assessElements", null, 0, -1, SystemRiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskAssessmentDTOEClass, RiskAssessmentDTO.class, "RiskAssessmentDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// weight, likelihood, cost, currentImpact and riskScore are EInt here. The five level
		// attributes and mitigationAction that follow are EString.
		initEAttribute(getRiskAssessmentDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_Likelihood(), ecorePackage.getEInt(), "likelihood", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_Cost(), ecorePackage.getEInt(), "cost", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_CurrentImpact(), ecorePackage.getEInt(), "currentImpact", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_RiskScore(), ecorePackage.getEInt(), "riskScore", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_VeryHigh(), ecorePackage.getEString(), "veryHigh", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_High(), ecorePackage.getEString(), "high", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_Medium(), ecorePackage.getEString(), "medium", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_Low(), ecorePackage.getEString(), "low", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_VeryLow(), ecorePackage.getEString(), "veryLow", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskAssessmentDTO_MitigationAction(), ecorePackage.getEString(), "mitigationAction", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound 1 makes assessFactor hold at most one RiskFactorDTO.
		initEReference(getRiskAssessmentDTO_AssessFactor(), this.getRiskFactorDTO(), null, "assessFactor", null, 0, 1, RiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskDTOEClass, RiskDTO.class, "RiskDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRiskDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, RiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, RiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// systemRisk and communityRisk each hold at most one object. Neither is a containment, so
		// the RiskDTO references them but does not own them.
		initEReference(getRiskDTO_SystemRisk(), this.getSystemRiskDTO(), null, "systemRisk", null, 0, 1, RiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRiskDTO_CommunityRisk(), this.getCommunityRiskDTO(), null, "communityRisk", null, 0, 1, RiskDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(riskMeasurementDTOEClass, RiskMeasurementDTO.class, "RiskMeasurementDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike RiskAssessmentDTO, where these five names are EInt, every attribute of
		// RiskMeasurementDTO from weight to riskScore is EString.
		initEAttribute(getRiskMeasurementDTO_Weight(), ecorePackage.getEString(), "weight", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_Likelihood(), ecorePackage.getEString(), "likelihood", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_Cost(), ecorePackage.getEString(), "cost", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_CurrentImpact(), ecorePackage.getEString(), "currentImpact", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_RiskScore(), ecorePackage.getEString(), "riskScore", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_VeryHigh(), ecorePackage.getEString(), "veryHigh", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_High(), ecorePackage.getEString(), "high", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_Medium(), ecorePackage.getEString(), "medium", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_Low(), ecorePackage.getEString(), "low", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_VeryLow(), ecorePackage.getEString(), "veryLow", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRiskMeasurementDTO_MitigationAction(), ecorePackage.getEString(), "mitigationAction", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Like RiskAssessmentDTO, RiskMeasurementDTO points to a single RiskFactorDTO through
		// assessFactor.
		initEReference(getRiskMeasurementDTO_AssessFactor(), this.getRiskFactorDTO(), null, "assessFactor", null, 0, 1, RiskMeasurementDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemRiskAssessmentDTOEClass, SystemRiskAssessmentDTO.class, "SystemRiskAssessmentDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Here id is EString, whereas the id features of RiskFactorDTO, RiskTypeDTO and
		// RiskProfileDTO are EInt.
		initEAttribute(getSystemRiskAssessmentDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, SystemRiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSystemRiskAssessmentDTO_RiskLevel(), ecorePackage.getEString(), "riskLevel", null, 0, 1, SystemRiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// assessElements on this class holds any number of RiskMeasurementDTO objects. The
		// reference of the same name on SystemRiskDTO holds RiskAssessmentDTO objects instead.
		initEReference(getSystemRiskAssessmentDTO_AssessElements(), this.getRiskMeasurementDTO(), null, "assessElements", null, 0, -1, SystemRiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSystemRiskAssessmentDTO_TargetArtifactItemId(), ecorePackage.getEString(), "targetArtifactItemId", null, 0, 1, SystemRiskAssessmentDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package into an EMF resource under its namespace URI, so cross-document
		// references to its classes have a resource to resolve against.
		createResource("com.ibm.rqm.risk.rest.dto");

		// Annotations are added only after every class is initialized, because the annotation
		// calls take the class handles as their targets.
		createTeamPackageAnnotations();

		createComAnnotations();
	}

	/**
	 * The details array alternates keys and values, so this records two entries on the package
	 * itself. clientBasePackage maps to com.ibm.rqm.risk.common.web and clientPackageSuffix maps
	 * to dto, all under the source teamPackage.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";			
		addAnnotation
		(this, 
				source,

				new String[] {
						"clientBasePackage", "com.ibm.rqm.risk.common.web",
						"clientPackageSuffix", "dto"
		});	
	}

	/**
	 * Adds an annotation with this source and no details to seven classes: RiskFactorDTO,
	 * RiskTypeDTO, RiskProfileDTO, CommunityRiskDTO, SystemRiskDTO, RiskAssessmentDTO and RiskDTO.
	 * RiskMeasurementDTO and SystemRiskAssessmentDTO get none. The empty array means each
	 * annotation carries only its source string, so its presence alone is the marker.
	 */
	protected void createComAnnotations() {
		String source = "com.ibm.team.codegen.helperTypeMarker";															
		addAnnotation
		(riskFactorDTOEClass, 
				source, 
				new String[] {															   
		});

		addAnnotation
		(riskTypeDTOEClass, 
				source, 
				new String[] {															   
		});

		addAnnotation
		(riskProfileDTOEClass, 
				source, 
				new String[] {															   
		});

		addAnnotation
		(communityRiskDTOEClass, 
				source, 
				new String[] {															   
		});

		addAnnotation
		(systemRiskDTOEClass, 
				source, 
				new String[] {															   
		});

		addAnnotation
		(riskAssessmentDTOEClass, 
				source, 
				new String[] {															   
		});

		addAnnotation
		(riskDTOEClass, 
				source, 
				new String[] {															   
		});
	}
}
