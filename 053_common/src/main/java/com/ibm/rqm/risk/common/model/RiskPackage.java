/*
 * Describes the EMF package of the risk model. It holds the namespace, one shared instance, an int
 * id for each of its 46 classes, and getters for each class and its attributes and references. The
 * ids come in groups of four (class, handle, handle facade, facade) or of two (class, facade). The
 * nested Literals interface copies one EClass per id and one feature per main class into
 * constants. Every literal is read from eINSTANCE, so touching Literals first initialises this
 * interface and runs RiskPackageImpl.init().
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.model.impl.RiskPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package for the risk model. The class ids follow the createEClass order of the implementation.
 */
public interface RiskPackage extends EPackage {

	public static final String eNAME = "risk"; //$NON-NLS-1$

	/**
	 * The namespace URI is a plain dotted name, not an address. Changing it changes the identity
	 * under which EMF code looks the package up.
	 */
	public static final String eNS_URI = "com.ibm.rqm.risk"; //$NON-NLS-1$

	public static final String eNS_PREFIX = "risk"; //$NON-NLS-1$

	/**
	 * This is built by RiskPackageImpl.init() when the interface is first initialised. Each getter
	 * below and each Literals constant is read from this one object.
	 */
	public static final RiskPackage eINSTANCE = RiskPackageImpl.init();

	/**
	 * Ids 0 to 3 are the risk profile's class, handle, handle facade and facade. The ids follow
	 * creation order, so a class inserted in the middle shifts every later id.
	 */
	public static final int RISK_PROFILE = 0;

	public static final int RISK_PROFILE_HANDLE = 1;

	public static final int RISK_PROFILE_HANDLE_FACADE = 2;

	public static final int RISK_PROFILE_FACADE = 3;

	public static final int RISK_FACTOR = 4;

	public static final int RISK_FACTOR_HANDLE = 5;

	public static final int RISK_FACTOR_HANDLE_FACADE = 6;

	public static final int RISK_FACTOR_FACADE = 7;

	public static final int RISK_TYPE = 8;

	public static final int RISK_TYPE_HANDLE = 9;

	public static final int RISK_TYPE_HANDLE_FACADE = 10;

	public static final int RISK_TYPE_FACADE = 11;

	/**
	 * Risk is the last group of four before the pairs: 12 = 3 groups × 4.
	 */
	public static final int RISK = 12;

	public static final int RISK_HANDLE = 13;

	public static final int RISK_HANDLE_FACADE = 14;

	public static final int RISK_FACADE = 15;

	/**
	 * From 16 the ids come in pairs with no handle. System risk takes 16 and 17, community risk 18
	 * and 19, individual risk 20 and 21, risk assessment 22 and 23, and risk comment 24 and 25.
	 */
	public static final int SYSTEM_RISK = 16;

	public static final int SYSTEM_RISK_FACADE = 17;

	public static final int COMMUNITY_RISK = 18;

	public static final int COMMUNITY_RISK_FACADE = 19;

	public static final int INDIVIDUAL_RISK = 20;

	public static final int INDIVIDUAL_RISK_FACADE = 21;

	public static final int RISK_ASSESSMENT = 22;

	public static final int RISK_ASSESSMENT_FACADE = 23;

	public static final int RISK_COMMENT = 24;

	public static final int RISK_COMMENT_FACADE = 25;

	/**
	 * Groups of four start again here, since 26 = 16 + 5 pairs × 2. Risk measurement takes 26 to
	 * 29, comment 30 to 33, individual assessment 34 to 37, and system risk assessment 38 to 41.
	 */
	public static final int RISK_MEASUREMENT = 26;

	public static final int RISK_MEASUREMENT_HANDLE = 27;

	public static final int RISK_MEASUREMENT_HANDLE_FACADE = 28;

	public static final int RISK_MEASUREMENT_FACADE = 29;

	public static final int COMMENT = 30;

	public static final int COMMENT_HANDLE = 31;

	public static final int COMMENT_HANDLE_FACADE = 32;

	public static final int COMMENT_FACADE = 33;

	public static final int INDIVIDUAL_ASSESSMENT = 34;

	public static final int INDIVIDUAL_ASSESSMENT_HANDLE = 35;

	public static final int INDIVIDUAL_ASSESSMENT_HANDLE_FACADE = 36;

	public static final int INDIVIDUAL_ASSESSMENT_FACADE = 37;

	public static final int SYSTEM_RISK_ASSESSMENT = 38;

	public static final int SYSTEM_RISK_ASSESSMENT_HANDLE = 39;

	public static final int SYSTEM_RISK_ASSESSMENT_HANDLE_FACADE = 40;

	public static final int SYSTEM_RISK_ASSESSMENT_FACADE = 41;

	public static final int COMMUNITY_RISK_ASSESSMENT = 42;

	public static final int COMMUNITY_RISK_ASSESSMENT_HANDLE = 43;

	public static final int COMMUNITY_RISK_ASSESSMENT_HANDLE_FACADE = 44;

	/**
	 * The last id is 45, so the valid class ids run from 0 to 45, 46 in all.
	 */
	public static final int COMMUNITY_RISK_ASSESSMENT_FACADE = 45;

	/**
	 * Each class's getters give its EClass, then its attributes and references, then the EClasses
	 * of its handle and facade variants, in the same order as the ids above.
	 */
	public EClass getRiskProfile();

	public EAttribute getRiskProfile_Id();

	public EAttribute getRiskProfile_ProfileName();

	public EAttribute getRiskProfile_Description();

	public EAttribute getRiskProfile_TargetArtifactType();

	public EAttribute getRiskProfile_DefaultProfile();

	public EAttribute getRiskProfile_Archived();

	/**
	 * The profile's two references are to its risk measurements and to a project area; its other
	 * features are attributes.
	 */
	public EReference getRiskProfile_RiskMeasurements();

	public EReference getRiskProfile_ProjectArea();

	public EClass getRiskProfileHandle();

	public EClass getRiskProfileHandleFacade();

	public EClass getRiskProfileFacade();

	public EClass getRiskFactor();

	public EAttribute getRiskFactor_Id();

	public EAttribute getRiskFactor_Key();

	public EAttribute getRiskFactor_Name();

	public EAttribute getRiskFactor_RiskType();

	public EAttribute getRiskFactor_Description();

	public EAttribute getRiskFactor_Archived();

	/**
	 * Like the profile and the risk type, a risk factor references a project area.
	 */
	public EReference getRiskFactor_ProjectArea();

	public EClass getRiskFactorHandle();

	public EClass getRiskFactorHandleFacade();

	public EClass getRiskFactorFacade();

	public EClass getRiskType();

	public EAttribute getRiskType_Id();

	public EAttribute getRiskType_Name();

	/**
	 * A risk type references its risk factors, which in turn carry a risk type attribute.
	 */
	public EReference getRiskType_RiskFactors();

	public EReference getRiskType_ProjectArea();

	public EClass getRiskTypeHandle();

	public EClass getRiskTypeHandleFacade();

	public EClass getRiskTypeFacade();

	/**
	 * Risk declares no attributes here, only two references: one to a calculated risk and one to a
	 * community risk.
	 */
	public EClass getRisk();

	public EReference getRisk_CalculatedRisk();

	public EReference getRisk_CommunityRisk();

	public EClass getRiskHandle();

	public EClass getRiskHandleFacade();

	public EClass getRiskFacade();

	/**
	 * System, community and individual risk have a facade but no handle, which matches their
	 * paired ids 16 to 21.
	 */
	public EClass getSystemRisk();

	public EAttribute getSystemRisk_RiskLevel();

	public EReference getSystemRisk_Assessments();

	public EClass getSystemRiskFacade();

	public EClass getCommunityRisk();

	public EAttribute getCommunityRisk_RiskLevel();

	/**
	 * There are five amounts, one per rating from very high to very low, beside the overall risk
	 * level.
	 */
	public EAttribute getCommunityRisk_VeryHighAmount();

	public EAttribute getCommunityRisk_HighAmount();

	public EAttribute getCommunityRisk_NeutralAmount();

	public EAttribute getCommunityRisk_LowAmount();

	public EAttribute getCommunityRisk_VeryLowAmount();

	/**
	 * Besides the amounts, community risk references individual assessments and comments.
	 */
	public EReference getCommunityRisk_IndividualAssessments();

	public EReference getCommunityRisk_Comments();

	public EClass getCommunityRiskFacade();

	public EClass getIndividualRisk();

	public EAttribute getIndividualRisk_MyRanking();

	public EReference getIndividualRisk_Evaluator();

	public EClass getIndividualRiskFacade();

	public EClass getRiskAssessment();

	public EAttribute getRiskAssessment_Likelihood();

	public EAttribute getRiskAssessment_Cost();

	public EAttribute getRiskAssessment_Weight();

	public EAttribute getRiskAssessment_CurrentImpact();

	/**
	 * The risk factor is the only reference among the risk assessment's features; the rest are
	 * attributes.
	 */
	public EReference getRiskAssessment_RiskFactor();

	public EAttribute getRiskAssessment_VeryHigh();

	public EAttribute getRiskAssessment_High();

	public EAttribute getRiskAssessment_Medium();

	public EAttribute getRiskAssessment_Low();

	public EAttribute getRiskAssessment_VeryLow();

	public EAttribute getRiskAssessment_MitigationAction();

	public EAttribute getRiskAssessment_RiskScore();

	public EClass getRiskAssessmentFacade();

	public EClass getRiskComment();

	public EAttribute getRiskComment_CreationDate();

	public EAttribute getRiskComment_Content();

	public EReference getRiskComment_Creator();

	public EClass getRiskCommentFacade();

	/**
	 * RiskMeasurement repeats RiskAssessment's features in the same order: likelihood, cost,
	 * weight, current impact, risk factor, five level values, mitigation action and risk score. It
	 * adds an id first and has handle variants.
	 */
	public EClass getRiskMeasurement();

	public EAttribute getRiskMeasurement_Id();

	public EAttribute getRiskMeasurement_Likelihood();

	public EAttribute getRiskMeasurement_Cost();

	public EAttribute getRiskMeasurement_Weight();

	public EAttribute getRiskMeasurement_CurrentImpact();

	public EReference getRiskMeasurement_RiskFactor();

	public EAttribute getRiskMeasurement_VeryHigh();

	public EAttribute getRiskMeasurement_High();

	public EAttribute getRiskMeasurement_Medium();

	public EAttribute getRiskMeasurement_Low();

	public EAttribute getRiskMeasurement_VeryLow();

	public EAttribute getRiskMeasurement_MitigationAction();

	public EAttribute getRiskMeasurement_RiskScore();

	public EClass getRiskMeasurementHandle();

	public EClass getRiskMeasurementHandleFacade();

	public EClass getRiskMeasurementFacade();

	/**
	 * Comment has the same three features as RiskComment (creation date, content, creator), but it
	 * also has handle variants.
	 */
	public EClass getComment();

	public EAttribute getComment_CreationDate();

	public EAttribute getComment_Content();

	public EReference getComment_Creator();

	public EClass getCommentHandle();

	public EClass getCommentHandleFacade();

	public EClass getCommentFacade();

	/**
	 * IndividualAssessment repeats IndividualRisk's ranking and evaluator, with handle variants
	 * added.
	 */
	public EClass getIndividualAssessment();

	public EAttribute getIndividualAssessment_MyRanking();

	public EReference getIndividualAssessment_Evaluator();

	public EClass getIndividualAssessmentHandle();

	public EClass getIndividualAssessmentHandleFacade();

	public EClass getIndividualAssessmentFacade();

	/**
	 * SystemRiskAssessment adds an id in front of a risk level like SystemRisk's. Its reference is
	 * AssessElements, not Assessments.
	 */
	public EClass getSystemRiskAssessment();

	public EAttribute getSystemRiskAssessment_Id();

	public EAttribute getSystemRiskAssessment_RiskLevel();

	public EReference getSystemRiskAssessment_AssessElements();

	public EClass getSystemRiskAssessmentHandle();

	public EClass getSystemRiskAssessmentHandleFacade();

	public EClass getSystemRiskAssessmentFacade();

	/**
	 * CommunityRiskAssessment has CommunityRisk's features in the same order, with an id in front.
	 */
	public EClass getCommunityRiskAssessment();

	public EAttribute getCommunityRiskAssessment_Id();

	public EAttribute getCommunityRiskAssessment_RiskLevel();

	public EAttribute getCommunityRiskAssessment_VeryHighAmount();

	public EAttribute getCommunityRiskAssessment_HighAmount();

	public EAttribute getCommunityRiskAssessment_NeutralAmount();

	public EAttribute getCommunityRiskAssessment_LowAmount();

	public EAttribute getCommunityRiskAssessment_VeryLowAmount();

	public EReference getCommunityRiskAssessment_IndividualAssessments();

	public EReference getCommunityRiskAssessment_Comments();

	public EClass getCommunityRiskAssessmentHandle();

	public EClass getCommunityRiskAssessmentHandleFacade();

	public EClass getCommunityRiskAssessmentFacade();

	/**
	 * Like every getter here, this is reached through eINSTANCE, so it is usable only once
	 * RiskPackageImpl.init() has run.
	 */
	public RiskFactory getRiskFactory();

	/**
	 * Each constant here is read once from eINSTANCE when this nested interface is first
	 * initialised. Only the first feature of each main class has a constant; reach the others
	 * through the getters above.
	 */
	public interface Literals {

		/**
		 * A literal holds what its getter returned at initialisation. For example, RISK_PROFILE is
		 * eINSTANCE.getRiskProfile(), the class with id 0.
		 */
		public static final EClass RISK_PROFILE = eINSTANCE.getRiskProfile();

		/**
		 * A feature constant is named as the class name, two underscores, then the feature name in
		 * capitals. For example, getRiskProfile_Id() becomes RISK_PROFILE__ID.
		 */
		public static final EAttribute RISK_PROFILE__ID = eINSTANCE.getRiskProfile_Id();

		public static final EClass RISK_PROFILE_HANDLE = eINSTANCE.getRiskProfileHandle();

		public static final EClass RISK_PROFILE_HANDLE_FACADE = eINSTANCE.getRiskProfileHandleFacade();

		public static final EClass RISK_PROFILE_FACADE = eINSTANCE.getRiskProfileFacade();

		public static final EClass RISK_FACTOR = eINSTANCE.getRiskFactor();

		public static final EAttribute RISK_FACTOR__ID = eINSTANCE.getRiskFactor_Id();

		public static final EClass RISK_FACTOR_HANDLE = eINSTANCE.getRiskFactorHandle();

		public static final EClass RISK_FACTOR_HANDLE_FACADE = eINSTANCE.getRiskFactorHandleFacade();

		public static final EClass RISK_FACTOR_FACADE = eINSTANCE.getRiskFactorFacade();

		public static final EClass RISK_TYPE = eINSTANCE.getRiskType();

		public static final EAttribute RISK_TYPE__ID = eINSTANCE.getRiskType_Id();

		public static final EClass RISK_TYPE_HANDLE = eINSTANCE.getRiskTypeHandle();

		public static final EClass RISK_TYPE_HANDLE_FACADE = eINSTANCE.getRiskTypeHandleFacade();

		public static final EClass RISK_TYPE_FACADE = eINSTANCE.getRiskTypeFacade();

		public static final EClass RISK = eINSTANCE.getRisk();

		/**
		 * Risk's only feature literal is an EReference, because its first feature is the
		 * calculated risk reference.
		 */
		public static final EReference RISK__CALCULATED_RISK = eINSTANCE.getRisk_CalculatedRisk();

		public static final EClass RISK_HANDLE = eINSTANCE.getRiskHandle();

		public static final EClass RISK_HANDLE_FACADE = eINSTANCE.getRiskHandleFacade();

		public static final EClass RISK_FACADE = eINSTANCE.getRiskFacade();

		public static final EClass SYSTEM_RISK = eINSTANCE.getSystemRisk();

		public static final EAttribute SYSTEM_RISK__RISK_LEVEL = eINSTANCE.getSystemRisk_RiskLevel();

		public static final EClass SYSTEM_RISK_FACADE = eINSTANCE.getSystemRiskFacade();

		public static final EClass COMMUNITY_RISK = eINSTANCE.getCommunityRisk();

		public static final EAttribute COMMUNITY_RISK__RISK_LEVEL = eINSTANCE.getCommunityRisk_RiskLevel();

		public static final EClass COMMUNITY_RISK_FACADE = eINSTANCE.getCommunityRiskFacade();

		public static final EClass INDIVIDUAL_RISK = eINSTANCE.getIndividualRisk();

		public static final EAttribute INDIVIDUAL_RISK__MY_RANKING = eINSTANCE.getIndividualRisk_MyRanking();

		public static final EClass INDIVIDUAL_RISK_FACADE = eINSTANCE.getIndividualRiskFacade();

		public static final EClass RISK_ASSESSMENT = eINSTANCE.getRiskAssessment();

		public static final EAttribute RISK_ASSESSMENT__LIKELIHOOD = eINSTANCE.getRiskAssessment_Likelihood();

		public static final EClass RISK_ASSESSMENT_FACADE = eINSTANCE.getRiskAssessmentFacade();

		public static final EClass RISK_COMMENT = eINSTANCE.getRiskComment();

		public static final EAttribute RISK_COMMENT__CREATION_DATE = eINSTANCE.getRiskComment_CreationDate();

		public static final EClass RISK_COMMENT_FACADE = eINSTANCE.getRiskCommentFacade();

		/**
		 * The measurement's literal feature is its id, not likelihood, because the id comes first
		 * among its features.
		 */
		public static final EClass RISK_MEASUREMENT = eINSTANCE.getRiskMeasurement();

		public static final EAttribute RISK_MEASUREMENT__ID = eINSTANCE.getRiskMeasurement_Id();

		public static final EClass RISK_MEASUREMENT_HANDLE = eINSTANCE.getRiskMeasurementHandle();

		public static final EClass RISK_MEASUREMENT_HANDLE_FACADE = eINSTANCE.getRiskMeasurementHandleFacade();

		public static final EClass RISK_MEASUREMENT_FACADE = eINSTANCE.getRiskMeasurementFacade();

		public static final EClass COMMENT = eINSTANCE.getComment();

		public static final EAttribute COMMENT__CREATION_DATE = eINSTANCE.getComment_CreationDate();

		public static final EClass COMMENT_HANDLE = eINSTANCE.getCommentHandle();

		public static final EClass COMMENT_HANDLE_FACADE = eINSTANCE.getCommentHandleFacade();

		public static final EClass COMMENT_FACADE = eINSTANCE.getCommentFacade();

		public static final EClass INDIVIDUAL_ASSESSMENT = eINSTANCE.getIndividualAssessment();

		public static final EAttribute INDIVIDUAL_ASSESSMENT__MY_RANKING = eINSTANCE.getIndividualAssessment_MyRanking();

		public static final EClass INDIVIDUAL_ASSESSMENT_HANDLE = eINSTANCE.getIndividualAssessmentHandle();

		public static final EClass INDIVIDUAL_ASSESSMENT_HANDLE_FACADE = eINSTANCE.getIndividualAssessmentHandleFacade();

		public static final EClass INDIVIDUAL_ASSESSMENT_FACADE = eINSTANCE.getIndividualAssessmentFacade();

		public static final EClass SYSTEM_RISK_ASSESSMENT = eINSTANCE.getSystemRiskAssessment();

		public static final EAttribute SYSTEM_RISK_ASSESSMENT__ID = eINSTANCE.getSystemRiskAssessment_Id();

		public static final EClass SYSTEM_RISK_ASSESSMENT_HANDLE = eINSTANCE.getSystemRiskAssessmentHandle();

		public static final EClass SYSTEM_RISK_ASSESSMENT_HANDLE_FACADE = eINSTANCE.getSystemRiskAssessmentHandleFacade();

		public static final EClass SYSTEM_RISK_ASSESSMENT_FACADE = eINSTANCE.getSystemRiskAssessmentFacade();

		public static final EClass COMMUNITY_RISK_ASSESSMENT = eINSTANCE.getCommunityRiskAssessment();

		public static final EAttribute COMMUNITY_RISK_ASSESSMENT__ID = eINSTANCE.getCommunityRiskAssessment_Id();

		public static final EClass COMMUNITY_RISK_ASSESSMENT_HANDLE = eINSTANCE.getCommunityRiskAssessmentHandle();

		public static final EClass COMMUNITY_RISK_ASSESSMENT_HANDLE_FACADE = eINSTANCE.getCommunityRiskAssessmentHandleFacade();

		/**
		 * This literal matches id 45. A class added to the package gets no literal unless one is
		 * added here.
		 */
		public static final EClass COMMUNITY_RISK_ASSESSMENT_FACADE = eINSTANCE.getCommunityRiskAssessmentFacade();
	}
}
