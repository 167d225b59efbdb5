/*
 * Declares the EMF package of the risk REST DTOs: its name, namespace URI and prefix, integer ids
 * for nine DTO classes, and getters for each class and its attributes and references.
 * RestPackageImpl.init creates eINSTANCE once, when the interface loads. Callers then fetch
 * metadata through the getters or through Literals, whose constants are read from that instance.
 * The class ids and the getters run in the same order, from the risk factor class to the system
 * risk assessment class.
 */
package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.rqm.risk.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package for the risk REST DTOs. The class ids follow the createEClass order of the implementation.
 */
public interface RestPackage extends EPackage {

	public static final String eNAME = "rest"; //$NON-NLS-1$

	/**
	 * This is an identifier, not an address to fetch: EMF keys its package registry by this
	 * string, so changing it changes which package serialized data resolves to.
	 */
	public static final String eNS_URI = "com.ibm.rqm.risk.rest.dto"; //$NON-NLS-1$

	/**
	 * Namespace prefix EMF uses for this package's elements when it writes them out.
	 */
	public static final String eNS_PREFIX = "risk.restDTO"; //$NON-NLS-1$

	/**
	 * Built when the interface is first loaded, and Literals reads from it, so init must not use
	 * Literals.
	 */
	public static final RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * Nine ids, 0 to 8, one per class, in the order the getters below declare their classes; a
	 * class inserted between two of them shifts every later id by one.
	 */
	public static final int RISK_FACTOR_DTO = 0;

	public static final int RISK_TYPE_DTO = 1;

	public static final int RISK_PROFILE_DTO = 2;

	public static final int COMMUNITY_RISK_DTO = 3;

	public static final int SYSTEM_RISK_DTO = 4;

	public static final int RISK_ASSESSMENT_DTO = 5;

	public static final int RISK_DTO = 6;

	public static final int RISK_MEASUREMENT_DTO = 7;

	public static final int SYSTEM_RISK_ASSESSMENT_DTO = 8;

	public EClass getRiskFactorDTO();

	public EAttribute getRiskFactorDTO_Id();

	public EAttribute getRiskFactorDTO_ItemId();

	public EAttribute getRiskFactorDTO_Key();

	public EAttribute getRiskFactorDTO_Name();

	public EAttribute getRiskFactorDTO_Description();

	/**
	 * RiskType is held as an attribute value, not as a reference to a RiskTypeDTO, while
	 * RiskTypeDTO lists its factors through the RiskFactors reference.
	 */
	public EAttribute getRiskFactorDTO_RiskType();

	public EClass getRiskTypeDTO();

	public EAttribute getRiskTypeDTO_Id();

	public EAttribute getRiskTypeDTO_ItemId();

	public EAttribute getRiskTypeDTO_Name();

	public EReference getRiskTypeDTO_RiskFactors();

	public EClass getRiskProfileDTO();

	public EAttribute getRiskProfileDTO_ItemId();

	public EAttribute getRiskProfileDTO_Id();

	public EAttribute getRiskProfileDTO_ProfileName();

	public EAttribute getRiskProfileDTO_Description();

	public EAttribute getRiskProfileDTO_TargetArtifactType();

	/**
	 * A profile holds its measurements by reference, so each measurement object carries its own
	 * weight, likelihood and score attributes, declared further down.
	 */
	public EReference getRiskProfileDTO_RiskMeasurements();

	public EAttribute getRiskProfileDTO_DefaultProfile();

	public EAttribute getRiskProfileDTO_Archive();

	public EClass getCommunityRiskDTO();

	/**
	 * Five amount attributes, one per level from very high to very low, sit beside MyRanking and
	 * RiskLevel; Comments is the only reference of this class.
	 */
	public EAttribute getCommunityRiskDTO_VeryHighAmount();

	public EAttribute getCommunityRiskDTO_HighAmount();

	public EAttribute getCommunityRiskDTO_NeutralAmount();

	public EAttribute getCommunityRiskDTO_LowAmount();

	public EAttribute getCommunityRiskDTO_VeryLowAmount();

	public EAttribute getCommunityRiskDTO_MyRanking();

	public EAttribute getCommunityRiskDTO_RiskLevel();

	public EReference getCommunityRiskDTO_Comments();

	public EClass getSystemRiskDTO();

	/**
	 * SystemRiskAssessmentDTO repeats these two features and adds Id and TargetArtifactItemId.
	 */
	public EAttribute getSystemRiskDTO_RiskLevel();

	public EReference getSystemRiskDTO_AssessElements();

	/**
	 * Twelve features; RiskMeasurementDTO, at id 7, declares the same twelve in the same order,
	 * yet stays a separate class with its own id.
	 */
	public EClass getRiskAssessmentDTO();

	public EAttribute getRiskAssessmentDTO_Weight();

	public EAttribute getRiskAssessmentDTO_Likelihood();

	public EAttribute getRiskAssessmentDTO_Cost();

	public EAttribute getRiskAssessmentDTO_CurrentImpact();

	public EAttribute getRiskAssessmentDTO_RiskScore();

	public EAttribute getRiskAssessmentDTO_VeryHigh();

	public EAttribute getRiskAssessmentDTO_High();

	public EAttribute getRiskAssessmentDTO_Medium();

	public EAttribute getRiskAssessmentDTO_Low();

	public EAttribute getRiskAssessmentDTO_VeryLow();

	public EAttribute getRiskAssessmentDTO_MitigationAction();

	public EReference getRiskAssessmentDTO_AssessFactor();

	public EClass getRiskDTO();

	public EAttribute getRiskDTO_ItemId();

	public EAttribute getRiskDTO_StateId();

	/**
	 * A risk item joins the system view and the community view through these two references, next
	 * to its ItemId and StateId attributes.
	 */
	public EReference getRiskDTO_SystemRisk();

	public EReference getRiskDTO_CommunityRisk();

	public EClass getRiskMeasurementDTO();

	public EAttribute getRiskMeasurementDTO_Weight();

	public EAttribute getRiskMeasurementDTO_Likelihood();

	public EAttribute getRiskMeasurementDTO_Cost();

	public EAttribute getRiskMeasurementDTO_CurrentImpact();

	public EAttribute getRiskMeasurementDTO_RiskScore();

	public EAttribute getRiskMeasurementDTO_VeryHigh();

	public EAttribute getRiskMeasurementDTO_High();

	public EAttribute getRiskMeasurementDTO_Medium();

	public EAttribute getRiskMeasurementDTO_Low();

	public EAttribute getRiskMeasurementDTO_VeryLow();

	public EAttribute getRiskMeasurementDTO_MitigationAction();

	public EReference getRiskMeasurementDTO_AssessFactor();

	public EClass getSystemRiskAssessmentDTO();

	public EAttribute getSystemRiskAssessmentDTO_Id();

	public EAttribute getSystemRiskAssessmentDTO_RiskLevel();

	public EReference getSystemRiskAssessmentDTO_AssessElements();

	public EAttribute getSystemRiskAssessmentDTO_TargetArtifactItemId();

	public RestFactory getRestFactory();

	/**
	 * The same metadata as constants; each field is read from eINSTANCE when Literals is first
	 * used.
	 */
	public interface Literals {

		/**
		 * Each class gets its EClass and one feature constant only; any other feature, such as the
		 * risk factor name, must be fetched with the getters on eINSTANCE.
		 */
		public static final EClass RISK_FACTOR_DTO = eINSTANCE.getRiskFactorDTO();

		public static final EAttribute RISK_FACTOR_DTO__ID = eINSTANCE.getRiskFactorDTO_Id();

		public static final EClass RISK_TYPE_DTO = eINSTANCE.getRiskTypeDTO();

		public static final EAttribute RISK_TYPE_DTO__ID = eINSTANCE.getRiskTypeDTO_Id();

		public static final EClass RISK_PROFILE_DTO = eINSTANCE.getRiskProfileDTO();

		public static final EAttribute RISK_PROFILE_DTO__ITEM_ID = eINSTANCE.getRiskProfileDTO_ItemId();

		public static final EClass COMMUNITY_RISK_DTO = eINSTANCE.getCommunityRiskDTO();

		public static final EAttribute COMMUNITY_RISK_DTO__VERY_HIGH_AMOUNT = eINSTANCE.getCommunityRiskDTO_VeryHighAmount();

		public static final EClass SYSTEM_RISK_DTO = eINSTANCE.getSystemRiskDTO();

		public static final EAttribute SYSTEM_RISK_DTO__RISK_LEVEL = eINSTANCE.getSystemRiskDTO_RiskLevel();

		public static final EClass RISK_ASSESSMENT_DTO = eINSTANCE.getRiskAssessmentDTO();

		public static final EAttribute RISK_ASSESSMENT_DTO__WEIGHT = eINSTANCE.getRiskAssessmentDTO_Weight();

		public static final EClass RISK_DTO = eINSTANCE.getRiskDTO();

		public static final EAttribute RISK_DTO__ITEM_ID = eINSTANCE.getRiskDTO_ItemId();

		public static final EClass RISK_MEASUREMENT_DTO = eINSTANCE.getRiskMeasurementDTO();

		public static final EAttribute RISK_MEASUREMENT_DTO__WEIGHT = eINSTANCE.getRiskMeasurementDTO_Weight();

		public static final EClass SYSTEM_RISK_ASSESSMENT_DTO = eINSTANCE.getSystemRiskAssessmentDTO();

		/**
		 * Reading any one constant here runs the lookups for all of them at once, so every getter
		 * used in Literals must already work at that point.
		 */
		public static final EAttribute SYSTEM_RISK_ASSESSMENT_DTO__ID = eINSTANCE.getSystemRiskAssessmentDTO_Id();
	}
}
