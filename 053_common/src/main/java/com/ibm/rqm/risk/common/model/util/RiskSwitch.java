/*
 * Routes a risk model object to a chain of overridable case methods and returns the first non-null
 * answer. doSwitch(EObject) reads the object's EClass; if that class is outside the risk package,
 * the switch climbs the first-supertype chain until it finds one that is inside. The classifier ID
 * then selects a fixed list: the object's own case, then cases for its item, handle, facade and
 * base repository types, then defaultCase. Every case method here returns null, so a subclass
 * overrides only the cases it needs; the first override that returns non-null wins and all later
 * ones are skipped.
 */
package com.ibm.rqm.risk.common.model.util;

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
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches a risk model object to the case method of its class, then to those of its supertypes,
 * until one returns a non-null result.
 */
public class RiskSwitch {
	/**
	 * The package whose classifiers this switch dispatches on. It is static, so all instances
	 * share it, and it is compared by identity with each EClass's container in doSwitch(EClass,
	 * EObject).
	 */
	protected static RiskPackage modelPackage;

	public RiskSwitch() {
		// Set on the first construction only; later constructors find it non-null and keep the
		// same RiskPackage.eINSTANCE.
		if (modelPackage == null) {
			modelPackage = RiskPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point: resolves the object's runtime EClass and hands both on. A null object fails
	 * here with NullPointerException. The result is whatever the first answering case returns, or
	 * null when no case answers and defaultCase is not overridden.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Finds a risk-package class to dispatch on. An EClass from this package goes straight to the
	 * ID switch. Any other class recurses on its first supertype only, so its other supertypes are
	 * never consulted. Example: a class from another package whose first supertype is RiskFactor
	 * recurses once, then runs the RISK_FACTOR chain.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Identity test against the shared package: in EMF, an EClass's container is the EPackage
		// that owns it.
		if (theEClass.eContainer() == modelPackage) {
			// Classifier IDs are indices within a single package, which is why the package check
			// must come before using the ID.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// A raw List from EMF, whose element 0 is cast to EClass. When no supertypes are left,
			// the climb ends at defaultCase, so an object unrelated to the risk package gets null
			// from this base class.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Runs the case chain for one classifier ID. Each branch casts the object to its class, tries
	 * the most specific case, tries each listed supertype case while the result is still null, and
	 * calls defaultCase last. The ID must match the object's class: called directly with a
	 * mismatched ID, the cast throws ClassCastException.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Full item types (risk profile, factor, type and measurement, comment, individual
			// assessment, system and community risk assessment) each try sixteen case methods in
			// this same order before defaultCase.
			case RiskPackage.RISK_PROFILE: {
				// The cast holds because, when entered through doSwitch(EObject), the ID came from
				// this object's own EClass.
				RiskProfile riskProfile = (RiskProfile)theEObject;
				Object result = caseRiskProfile(riskProfile);
				// Each step runs only while no earlier case has answered; a non-null result skips
				// every later check, including defaultCase. Example: if a subclass returns "x"
				// from caseSimpleItem, a RiskProfile yields "x", and its caseRiskProfileHandle is
				// never called for that profile.
				if (result == null) result = caseSimpleItem(riskProfile);
				// A RiskProfile is passed where a RiskProfileHandle is expected. An override of
				// caseRiskProfileHandle therefore sees full profiles as well as handles, unless
				// caseRiskProfile or caseSimpleItem answered first.
				if (result == null) result = caseRiskProfileHandle(riskProfile);
				// Facade cases take the public interface type, letting a subclass handle objects
				// by interface rather than by model class.
				if (result == null) result = caseRiskProfileFacade(riskProfile);
				if (result == null) result = caseManagedItem(riskProfile);
				if (result == null) result = caseSimpleItemHandle(riskProfile);
				if (result == null) result = caseSimpleItemFacade(riskProfile);
				if (result == null) result = caseRiskProfileHandleFacade(riskProfile);
				if (result == null) result = caseItem(riskProfile);
				if (result == null) result = caseManagedItemHandle(riskProfile);
				if (result == null) result = caseManagedItemFacade(riskProfile);
				if (result == null) result = caseSimpleItemHandleFacade(riskProfile);
				if (result == null) result = caseItemHandle(riskProfile);
				if (result == null) result = caseItemFacade(riskProfile);
				if (result == null) result = caseManagedItemHandleFacade(riskProfile);
				if (result == null) result = caseItemHandleFacade(riskProfile);
				// Reached only when all sixteen cases above returned null; it receives the
				// original object.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Handle branches try eight cases: the handle type, its facade, then the handle and
			// handle-facade cases of the base types, and finally defaultCase. Here
			// caseSimpleItemHandle comes second, while in the full RiskProfile branch it comes
			// sixth.
			case RiskPackage.RISK_PROFILE_HANDLE: {
				RiskProfileHandle riskProfileHandle = (RiskProfileHandle)theEObject;
				Object result = caseRiskProfileHandle(riskProfileHandle);
				if (result == null) result = caseSimpleItemHandle(riskProfileHandle);
				if (result == null) result = caseRiskProfileHandleFacade(riskProfileHandle);
				if (result == null) result = caseManagedItemHandle(riskProfileHandle);
				if (result == null) result = caseSimpleItemHandleFacade(riskProfileHandle);
				if (result == null) result = caseItemHandle(riskProfileHandle);
				if (result == null) result = caseManagedItemHandleFacade(riskProfileHandle);
				if (result == null) result = caseItemHandleFacade(riskProfileHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same sixteen-step order as RISK_PROFILE, with the risk factor cases in the four
			// type-specific slots.
			case RiskPackage.RISK_FACTOR: {
				RiskFactor riskFactor = (RiskFactor)theEObject;
				Object result = caseRiskFactor(riskFactor);
				if (result == null) result = caseSimpleItem(riskFactor);
				if (result == null) result = caseRiskFactorHandle(riskFactor);
				if (result == null) result = caseRiskFactorFacade(riskFactor);
				if (result == null) result = caseManagedItem(riskFactor);
				if (result == null) result = caseSimpleItemHandle(riskFactor);
				if (result == null) result = caseSimpleItemFacade(riskFactor);
				if (result == null) result = caseRiskFactorHandleFacade(riskFactor);
				if (result == null) result = caseItem(riskFactor);
				if (result == null) result = caseManagedItemHandle(riskFactor);
				if (result == null) result = caseManagedItemFacade(riskFactor);
				if (result == null) result = caseSimpleItemHandleFacade(riskFactor);
				if (result == null) result = caseItemHandle(riskFactor);
				if (result == null) result = caseItemFacade(riskFactor);
				if (result == null) result = caseManagedItemHandleFacade(riskFactor);
				if (result == null) result = caseItemHandleFacade(riskFactor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same eight-step order as RISK_PROFILE_HANDLE, using the risk factor handle cases.
			case RiskPackage.RISK_FACTOR_HANDLE: {
				RiskFactorHandle riskFactorHandle = (RiskFactorHandle)theEObject;
				Object result = caseRiskFactorHandle(riskFactorHandle);
				if (result == null) result = caseSimpleItemHandle(riskFactorHandle);
				if (result == null) result = caseRiskFactorHandleFacade(riskFactorHandle);
				if (result == null) result = caseManagedItemHandle(riskFactorHandle);
				if (result == null) result = caseSimpleItemHandleFacade(riskFactorHandle);
				if (result == null) result = caseItemHandle(riskFactorHandle);
				if (result == null) result = caseManagedItemHandleFacade(riskFactorHandle);
				if (result == null) result = caseItemHandleFacade(riskFactorHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same sixteen-step pattern, for risk types.
			case RiskPackage.RISK_TYPE: {
				RiskType riskType = (RiskType)theEObject;
				Object result = caseRiskType(riskType);
				if (result == null) result = caseSimpleItem(riskType);
				if (result == null) result = caseRiskTypeHandle(riskType);
				if (result == null) result = caseRiskTypeFacade(riskType);
				if (result == null) result = caseManagedItem(riskType);
				if (result == null) result = caseSimpleItemHandle(riskType);
				if (result == null) result = caseSimpleItemFacade(riskType);
				if (result == null) result = caseRiskTypeHandleFacade(riskType);
				if (result == null) result = caseItem(riskType);
				if (result == null) result = caseManagedItemHandle(riskType);
				if (result == null) result = caseManagedItemFacade(riskType);
				if (result == null) result = caseSimpleItemHandleFacade(riskType);
				if (result == null) result = caseItemHandle(riskType);
				if (result == null) result = caseItemFacade(riskType);
				if (result == null) result = caseManagedItemHandleFacade(riskType);
				if (result == null) result = caseItemHandleFacade(riskType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same eight-step handle pattern, for risk type handles.
			case RiskPackage.RISK_TYPE_HANDLE: {
				RiskTypeHandle riskTypeHandle = (RiskTypeHandle)theEObject;
				Object result = caseRiskTypeHandle(riskTypeHandle);
				if (result == null) result = caseSimpleItemHandle(riskTypeHandle);
				if (result == null) result = caseRiskTypeHandleFacade(riskTypeHandle);
				if (result == null) result = caseManagedItemHandle(riskTypeHandle);
				if (result == null) result = caseSimpleItemHandleFacade(riskTypeHandle);
				if (result == null) result = caseItemHandle(riskTypeHandle);
				if (result == null) result = caseManagedItemHandleFacade(riskTypeHandle);
				if (result == null) result = caseItemHandleFacade(riskTypeHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Risk follows the sixteen-step pattern, but the auditable cases (caseAuditable,
			// caseAuditableHandle and their facades) take the places that the simple-item cases
			// hold for simple items. So caseSimpleItem is never reached for a Risk.
			case RiskPackage.RISK: {
				Risk risk = (Risk)theEObject;
				Object result = caseRisk(risk);
				if (result == null) result = caseAuditable(risk);
				if (result == null) result = caseRiskHandle(risk);
				if (result == null) result = caseRiskFacade(risk);
				if (result == null) result = caseManagedItem(risk);
				if (result == null) result = caseAuditableHandle(risk);
				if (result == null) result = caseAuditableFacade(risk);
				if (result == null) result = caseRiskHandleFacade(risk);
				if (result == null) result = caseItem(risk);
				if (result == null) result = caseManagedItemHandle(risk);
				if (result == null) result = caseManagedItemFacade(risk);
				if (result == null) result = caseAuditableHandleFacade(risk);
				if (result == null) result = caseItemHandle(risk);
				if (result == null) result = caseItemFacade(risk);
				if (result == null) result = caseManagedItemHandleFacade(risk);
				if (result == null) result = caseItemHandleFacade(risk);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Risk handles go through caseAuditableHandle and its facade instead of the
			// simple-item handle cases.
			case RiskPackage.RISK_HANDLE: {
				RiskHandle riskHandle = (RiskHandle)theEObject;
				Object result = caseRiskHandle(riskHandle);
				if (result == null) result = caseAuditableHandle(riskHandle);
				if (result == null) result = caseRiskHandleFacade(riskHandle);
				if (result == null) result = caseManagedItemHandle(riskHandle);
				if (result == null) result = caseAuditableHandleFacade(riskHandle);
				if (result == null) result = caseItemHandle(riskHandle);
				if (result == null) result = caseManagedItemHandleFacade(riskHandle);
				if (result == null) result = caseItemHandleFacade(riskHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Helper branches (system risk, community risk, individual risk, risk assessment, risk
			// comment) try only four cases: the type, caseHelper, the type's facade and
			// caseHelperFacade. None of the item, handle or managed-item cases is reached for
			// these objects.
			case RiskPackage.SYSTEM_RISK: {
				SystemRisk systemRisk = (SystemRisk)theEObject;
				Object result = caseSystemRisk(systemRisk);
				// An override of caseHelper answers for all five helper types unless a type's own
				// case answers first.
				if (result == null) result = caseHelper(systemRisk);
				if (result == null) result = caseSystemRiskFacade(systemRisk);
				if (result == null) result = caseHelperFacade(systemRisk);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same four-step helper pattern, for community risk.
			case RiskPackage.COMMUNITY_RISK: {
				CommunityRisk communityRisk = (CommunityRisk)theEObject;
				Object result = caseCommunityRisk(communityRisk);
				if (result == null) result = caseHelper(communityRisk);
				if (result == null) result = caseCommunityRiskFacade(communityRisk);
				if (result == null) result = caseHelperFacade(communityRisk);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same four-step helper pattern, for individual risk.
			case RiskPackage.INDIVIDUAL_RISK: {
				IndividualRisk individualRisk = (IndividualRisk)theEObject;
				Object result = caseIndividualRisk(individualRisk);
				if (result == null) result = caseHelper(individualRisk);
				if (result == null) result = caseIndividualRiskFacade(individualRisk);
				if (result == null) result = caseHelperFacade(individualRisk);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same four-step helper pattern, for risk assessments.
			case RiskPackage.RISK_ASSESSMENT: {
				RiskAssessment riskAssessment = (RiskAssessment)theEObject;
				Object result = caseRiskAssessment(riskAssessment);
				if (result == null) result = caseHelper(riskAssessment);
				if (result == null) result = caseRiskAssessmentFacade(riskAssessment);
				if (result == null) result = caseHelperFacade(riskAssessment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same four-step helper pattern, for risk comments.
			case RiskPackage.RISK_COMMENT: {
				RiskComment riskComment = (RiskComment)theEObject;
				Object result = caseRiskComment(riskComment);
				if (result == null) result = caseHelper(riskComment);
				if (result == null) result = caseRiskCommentFacade(riskComment);
				if (result == null) result = caseHelperFacade(riskComment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Risk measurements are dispatched as simple items, using the full sixteen-step
			// pattern with their own handle and facade cases.
			case RiskPackage.RISK_MEASUREMENT: {
				RiskMeasurement riskMeasurement = (RiskMeasurement)theEObject;
				Object result = caseRiskMeasurement(riskMeasurement);
				if (result == null) result = caseSimpleItem(riskMeasurement);
				if (result == null) result = caseRiskMeasurementHandle(riskMeasurement);
				if (result == null) result = caseRiskMeasurementFacade(riskMeasurement);
				if (result == null) result = caseManagedItem(riskMeasurement);
				if (result == null) result = caseSimpleItemHandle(riskMeasurement);
				if (result == null) result = caseSimpleItemFacade(riskMeasurement);
				if (result == null) result = caseRiskMeasurementHandleFacade(riskMeasurement);
				if (result == null) result = caseItem(riskMeasurement);
				if (result == null) result = caseManagedItemHandle(riskMeasurement);
				if (result == null) result = caseManagedItemFacade(riskMeasurement);
				if (result == null) result = caseSimpleItemHandleFacade(riskMeasurement);
				if (result == null) result = caseItemHandle(riskMeasurement);
				if (result == null) result = caseItemFacade(riskMeasurement);
				if (result == null) result = caseManagedItemHandleFacade(riskMeasurement);
				if (result == null) result = caseItemHandleFacade(riskMeasurement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same eight-step handle pattern, for risk measurement handles.
			case RiskPackage.RISK_MEASUREMENT_HANDLE: {
				RiskMeasurementHandle riskMeasurementHandle = (RiskMeasurementHandle)theEObject;
				Object result = caseRiskMeasurementHandle(riskMeasurementHandle);
				if (result == null) result = caseSimpleItemHandle(riskMeasurementHandle);
				if (result == null) result = caseRiskMeasurementHandleFacade(riskMeasurementHandle);
				if (result == null) result = caseManagedItemHandle(riskMeasurementHandle);
				if (result == null) result = caseSimpleItemHandleFacade(riskMeasurementHandle);
				if (result == null) result = caseItemHandle(riskMeasurementHandle);
				if (result == null) result = caseManagedItemHandleFacade(riskMeasurementHandle);
				if (result == null) result = caseItemHandleFacade(riskMeasurementHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same sixteen-step pattern, for comments.
			case RiskPackage.COMMENT: {
				Comment comment = (Comment)theEObject;
				Object result = caseComment(comment);
				if (result == null) result = caseSimpleItem(comment);
				if (result == null) result = caseCommentHandle(comment);
				if (result == null) result = caseCommentFacade(comment);
				if (result == null) result = caseManagedItem(comment);
				if (result == null) result = caseSimpleItemHandle(comment);
				if (result == null) result = caseSimpleItemFacade(comment);
				if (result == null) result = caseCommentHandleFacade(comment);
				if (result == null) result = caseItem(comment);
				if (result == null) result = caseManagedItemHandle(comment);
				if (result == null) result = caseManagedItemFacade(comment);
				if (result == null) result = caseSimpleItemHandleFacade(comment);
				if (result == null) result = caseItemHandle(comment);
				if (result == null) result = caseItemFacade(comment);
				if (result == null) result = caseManagedItemHandleFacade(comment);
				if (result == null) result = caseItemHandleFacade(comment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same eight-step handle pattern, for comment handles.
			case RiskPackage.COMMENT_HANDLE: {
				CommentHandle commentHandle = (CommentHandle)theEObject;
				Object result = caseCommentHandle(commentHandle);
				if (result == null) result = caseSimpleItemHandle(commentHandle);
				if (result == null) result = caseCommentHandleFacade(commentHandle);
				if (result == null) result = caseManagedItemHandle(commentHandle);
				if (result == null) result = caseSimpleItemHandleFacade(commentHandle);
				if (result == null) result = caseItemHandle(commentHandle);
				if (result == null) result = caseManagedItemHandleFacade(commentHandle);
				if (result == null) result = caseItemHandleFacade(commentHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same sixteen-step pattern, for individual assessments.
			case RiskPackage.INDIVIDUAL_ASSESSMENT: {
				IndividualAssessment individualAssessment = (IndividualAssessment)theEObject;
				Object result = caseIndividualAssessment(individualAssessment);
				if (result == null) result = caseSimpleItem(individualAssessment);
				if (result == null) result = caseIndividualAssessmentHandle(individualAssessment);
				if (result == null) result = caseIndividualAssessmentFacade(individualAssessment);
				if (result == null) result = caseManagedItem(individualAssessment);
				if (result == null) result = caseSimpleItemHandle(individualAssessment);
				if (result == null) result = caseSimpleItemFacade(individualAssessment);
				if (result == null) result = caseIndividualAssessmentHandleFacade(individualAssessment);
				if (result == null) result = caseItem(individualAssessment);
				if (result == null) result = caseManagedItemHandle(individualAssessment);
				if (result == null) result = caseManagedItemFacade(individualAssessment);
				if (result == null) result = caseSimpleItemHandleFacade(individualAssessment);
				if (result == null) result = caseItemHandle(individualAssessment);
				if (result == null) result = caseItemFacade(individualAssessment);
				if (result == null) result = caseManagedItemHandleFacade(individualAssessment);
				if (result == null) result = caseItemHandleFacade(individualAssessment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same eight-step handle pattern, for individual assessment handles.
			case RiskPackage.INDIVIDUAL_ASSESSMENT_HANDLE: {
				IndividualAssessmentHandle individualAssessmentHandle = (IndividualAssessmentHandle)theEObject;
				Object result = caseIndividualAssessmentHandle(individualAssessmentHandle);
				if (result == null) result = caseSimpleItemHandle(individualAssessmentHandle);
				if (result == null) result = caseIndividualAssessmentHandleFacade(individualAssessmentHandle);
				if (result == null) result = caseManagedItemHandle(individualAssessmentHandle);
				if (result == null) result = caseSimpleItemHandleFacade(individualAssessmentHandle);
				if (result == null) result = caseItemHandle(individualAssessmentHandle);
				if (result == null) result = caseManagedItemHandleFacade(individualAssessmentHandle);
				if (result == null) result = caseItemHandleFacade(individualAssessmentHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same sixteen-step pattern, for system risk assessments.
			case RiskPackage.SYSTEM_RISK_ASSESSMENT: {
				SystemRiskAssessment systemRiskAssessment = (SystemRiskAssessment)theEObject;
				Object result = caseSystemRiskAssessment(systemRiskAssessment);
				if (result == null) result = caseSimpleItem(systemRiskAssessment);
				if (result == null) result = caseSystemRiskAssessmentHandle(systemRiskAssessment);
				if (result == null) result = caseSystemRiskAssessmentFacade(systemRiskAssessment);
				if (result == null) result = caseManagedItem(systemRiskAssessment);
				if (result == null) result = caseSimpleItemHandle(systemRiskAssessment);
				if (result == null) result = caseSimpleItemFacade(systemRiskAssessment);
				if (result == null) result = caseSystemRiskAssessmentHandleFacade(systemRiskAssessment);
				if (result == null) result = caseItem(systemRiskAssessment);
				if (result == null) result = caseManagedItemHandle(systemRiskAssessment);
				if (result == null) result = caseManagedItemFacade(systemRiskAssessment);
				if (result == null) result = caseSimpleItemHandleFacade(systemRiskAssessment);
				if (result == null) result = caseItemHandle(systemRiskAssessment);
				if (result == null) result = caseItemFacade(systemRiskAssessment);
				if (result == null) result = caseManagedItemHandleFacade(systemRiskAssessment);
				if (result == null) result = caseItemHandleFacade(systemRiskAssessment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same eight-step handle pattern, for system risk assessment handles.
			case RiskPackage.SYSTEM_RISK_ASSESSMENT_HANDLE: {
				SystemRiskAssessmentHandle systemRiskAssessmentHandle = (SystemRiskAssessmentHandle)theEObject;
				Object result = caseSystemRiskAssessmentHandle(systemRiskAssessmentHandle);
				if (result == null) result = caseSimpleItemHandle(systemRiskAssessmentHandle);
				if (result == null) result = caseSystemRiskAssessmentHandleFacade(systemRiskAssessmentHandle);
				if (result == null) result = caseManagedItemHandle(systemRiskAssessmentHandle);
				if (result == null) result = caseSimpleItemHandleFacade(systemRiskAssessmentHandle);
				if (result == null) result = caseItemHandle(systemRiskAssessmentHandle);
				if (result == null) result = caseManagedItemHandleFacade(systemRiskAssessmentHandle);
				if (result == null) result = caseItemHandleFacade(systemRiskAssessmentHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same sixteen-step pattern, for community risk assessments.
			case RiskPackage.COMMUNITY_RISK_ASSESSMENT: {
				CommunityRiskAssessment communityRiskAssessment = (CommunityRiskAssessment)theEObject;
				Object result = caseCommunityRiskAssessment(communityRiskAssessment);
				if (result == null) result = caseSimpleItem(communityRiskAssessment);
				if (result == null) result = caseCommunityRiskAssessmentHandle(communityRiskAssessment);
				if (result == null) result = caseCommunityRiskAssessmentFacade(communityRiskAssessment);
				if (result == null) result = caseManagedItem(communityRiskAssessment);
				if (result == null) result = caseSimpleItemHandle(communityRiskAssessment);
				if (result == null) result = caseSimpleItemFacade(communityRiskAssessment);
				if (result == null) result = caseCommunityRiskAssessmentHandleFacade(communityRiskAssessment);
				if (result == null) result = caseItem(communityRiskAssessment);
				if (result == null) result = caseManagedItemHandle(communityRiskAssessment);
				if (result == null) result = caseManagedItemFacade(communityRiskAssessment);
				if (result == null) result = caseSimpleItemHandleFacade(communityRiskAssessment);
				if (result == null) result = caseItemHandle(communityRiskAssessment);
				if (result == null) result = caseItemFacade(communityRiskAssessment);
				if (result == null) result = caseManagedItemHandleFacade(communityRiskAssessment);
				if (result == null) result = caseItemHandleFacade(communityRiskAssessment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same eight-step handle pattern, for community risk assessment handles.
			case RiskPackage.COMMUNITY_RISK_ASSESSMENT_HANDLE: {
				CommunityRiskAssessmentHandle communityRiskAssessmentHandle = (CommunityRiskAssessmentHandle)theEObject;
				Object result = caseCommunityRiskAssessmentHandle(communityRiskAssessmentHandle);
				if (result == null) result = caseSimpleItemHandle(communityRiskAssessmentHandle);
				if (result == null) result = caseCommunityRiskAssessmentHandleFacade(communityRiskAssessmentHandle);
				if (result == null) result = caseManagedItemHandle(communityRiskAssessmentHandle);
				if (result == null) result = caseSimpleItemHandleFacade(communityRiskAssessmentHandle);
				if (result == null) result = caseItemHandle(communityRiskAssessmentHandle);
				if (result == null) result = caseManagedItemHandleFacade(communityRiskAssessmentHandle);
				if (result == null) result = caseItemHandleFacade(communityRiskAssessmentHandle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any other classifier ID skips every typed case and goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * The most specific case for a full risk profile, tried first in its branch. Returning null,
	 * as here, means the object is not handled and lets the chain continue; an override must
	 * return non-null to stop it.
	 */
	public Object caseRiskProfile(RiskProfile object) {
		return null;
	}

	/**
	 * Reached from both the RISK_PROFILE and RISK_PROFILE_HANDLE branches, so it also receives
	 * full profiles when nothing earlier answered.
	 */
	public Object caseRiskProfileHandle(RiskProfileHandle object) {
		return null;
	}

	/**
	 * Interface-typed case for profile handles, reached from both profile branches.
	 */
	public Object caseRiskProfileHandleFacade(IRiskProfileHandle object) {
		return null;
	}

	/**
	 * Interface-typed case reached only from the RISK_PROFILE branch.
	 */
	public Object caseRiskProfileFacade(IRiskProfile object) {
		return null;
	}

	/**
	 * Risk factor counterparts of the four profile cases, called by RISK_FACTOR and
	 * RISK_FACTOR_HANDLE in the same positions.
	 */
	public Object caseRiskFactor(RiskFactor object) {
		return null;
	}

	public Object caseRiskFactorHandle(RiskFactorHandle object) {
		return null;
	}

	public Object caseRiskFactorHandleFacade(IRiskFactorHandle object) {
		return null;
	}

	public Object caseRiskFactorFacade(IRiskFactor object) {
		return null;
	}

	/**
	 * Risk type counterparts of the four profile cases, with the same reach.
	 */
	public Object caseRiskType(RiskType object) {
		return null;
	}

	public Object caseRiskTypeHandle(RiskTypeHandle object) {
		return null;
	}

	public Object caseRiskTypeHandleFacade(IRiskTypeHandle object) {
		return null;
	}

	public Object caseRiskTypeFacade(IRiskType object) {
		return null;
	}

	/**
	 * Called only from the RISK branch, first in line.
	 */
	public Object caseRisk(Risk object) {
		return null;
	}

	/**
	 * Reached from RISK and RISK_HANDLE, so full risks arrive here when caseRisk and caseAuditable
	 * both return null.
	 */
	public Object caseRiskHandle(RiskHandle object) {
		return null;
	}

	public Object caseRiskHandleFacade(IRiskHandle object) {
		return null;
	}

	public Object caseRiskFacade(IRisk object) {
		return null;
	}

	/**
	 * Each helper type has only a model case and a facade case, with no handle variants, matching
	 * the four-step helper branches.
	 */
	public Object caseSystemRisk(SystemRisk object) {
		return null;
	}

	public Object caseSystemRiskFacade(ISystemRisk object) {
		return null;
	}

	/**
	 * Community risk model case, first in the COMMUNITY_RISK branch.
	 */
	public Object caseCommunityRisk(CommunityRisk object) {
		return null;
	}

	public Object caseCommunityRiskFacade(ICommunityRisk object) {
		return null;
	}

	/**
	 * Individual risk model case, first in the INDIVIDUAL_RISK branch.
	 */
	public Object caseIndividualRisk(IndividualRisk object) {
		return null;
	}

	public Object caseIndividualRiskFacade(IIndividualRisk object) {
		return null;
	}

	/**
	 * Risk assessment model case, first in the RISK_ASSESSMENT branch.
	 */
	public Object caseRiskAssessment(RiskAssessment object) {
		return null;
	}

	public Object caseRiskAssessmentFacade(IRiskAssessment object) {
		return null;
	}

	/**
	 * Risk comment model case, first in the RISK_COMMENT branch.
	 */
	public Object caseRiskComment(RiskComment object) {
		return null;
	}

	public Object caseRiskCommentFacade(IRiskComment object) {
		return null;
	}

	/**
	 * Risk measurement cases mirror the profile set: model, handle, handle facade and facade.
	 */
	public Object caseRiskMeasurement(RiskMeasurement object) {
		return null;
	}

	public Object caseRiskMeasurementHandle(RiskMeasurementHandle object) {
		return null;
	}

	public Object caseRiskMeasurementHandleFacade(IRiskMeasurementHandle object) {
		return null;
	}

	public Object caseRiskMeasurementFacade(IRiskMeasurement object) {
		return null;
	}

	/**
	 * Comment cases, with the same reach across the two comment branches as the profile cases.
	 */
	public Object caseComment(Comment object) {
		return null;
	}

	public Object caseCommentHandle(CommentHandle object) {
		return null;
	}

	public Object caseCommentHandleFacade(ICommentHandle object) {
		return null;
	}

	public Object caseCommentFacade(IComment object) {
		return null;
	}

	/**
	 * Individual assessment cases, used by INDIVIDUAL_ASSESSMENT and its handle branch.
	 */
	public Object caseIndividualAssessment(IndividualAssessment object) {
		return null;
	}

	public Object caseIndividualAssessmentHandle(IndividualAssessmentHandle object) {
		return null;
	}

	public Object caseIndividualAssessmentHandleFacade(IIndividualAssessmentHandle object) {
		return null;
	}

	public Object caseIndividualAssessmentFacade(IIndividualAssessment object) {
		return null;
	}

	/**
	 * System risk assessment cases, used by SYSTEM_RISK_ASSESSMENT and its handle branch.
	 */
	public Object caseSystemRiskAssessment(SystemRiskAssessment object) {
		return null;
	}

	public Object caseSystemRiskAssessmentHandle(SystemRiskAssessmentHandle object) {
		return null;
	}

	public Object caseSystemRiskAssessmentHandleFacade(ISystemRiskAssessmentHandle object) {
		return null;
	}

	public Object caseSystemRiskAssessmentFacade(ISystemRiskAssessment object) {
		return null;
	}

	/**
	 * Community risk assessment cases, used by COMMUNITY_RISK_ASSESSMENT and its handle branch.
	 */
	public Object caseCommunityRiskAssessment(CommunityRiskAssessment object) {
		return null;
	}

	public Object caseCommunityRiskAssessmentHandle(CommunityRiskAssessmentHandle object) {
		return null;
	}

	public Object caseCommunityRiskAssessmentHandleFacade(ICommunityRiskAssessmentHandle object) {
		return null;
	}

	public Object caseCommunityRiskAssessmentFacade(ICommunityRiskAssessment object) {
		return null;
	}

	/**
	 * Shared by all eight full simple-item branches, second in each. An override here answers for
	 * all of them unless a type's own case answers first.
	 */
	public Object caseSimpleItem(SimpleItem object) {
		return null;
	}

	/**
	 * Reached from the eight simple-item branches and the RISK branch, fifth in each.
	 */
	public Object caseManagedItem(ManagedItem object) {
		return null;
	}

	/**
	 * Called by every simple-item branch and every simple-item handle branch: second in the handle
	 * branches and sixth in the full-item branches.
	 */
	public Object caseSimpleItemHandle(SimpleItemHandle object) {
		return null;
	}

	/**
	 * Reached only from the eight full simple-item branches, seventh in each.
	 */
	public Object caseSimpleItemFacade(ISimpleItem object) {
		return null;
	}

	/**
	 * Ninth in each full-item branch, including RISK.
	 */
	public Object caseItem(Item object) {
		return null;
	}

	/**
	 * Tenth in the full-item branches and fourth in the handle branches, including RISK and
	 * RISK_HANDLE.
	 */
	public Object caseManagedItemHandle(ManagedItemHandle object) {
		return null;
	}

	/**
	 * Reached only from the nine full-item branches, eleventh in each.
	 */
	public Object caseManagedItemFacade(IManagedItem object) {
		return null;
	}

	/**
	 * Twelfth in the full simple-item branches and fifth in their handle branches; never reached
	 * for a risk or a risk handle.
	 */
	public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
		return null;
	}

	/**
	 * Reached from all eighteen item and handle branches but from none of the helper branches. An
	 * override here catches every non-helper risk object that earlier cases leave unanswered.
	 */
	public Object caseItemHandle(ItemHandle object) {
		return null;
	}

	/**
	 * Reached only from the nine full-item branches, fourteenth in each.
	 */
	public Object caseItemFacade(IItem object) {
		return null;
	}

	/**
	 * Second to last in all eighteen non-helper branches.
	 */
	public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
		return null;
	}

	/**
	 * The last typed case in all eighteen non-helper branches, tried just before defaultCase.
	 */
	public Object caseItemHandleFacade(IItemHandle object) {
		return null;
	}

	/**
	 * Only the RISK branch reaches the auditable model case.
	 */
	public Object caseAuditable(Auditable object) {
		return null;
	}

	/**
	 * Reached from both RISK and RISK_HANDLE.
	 */
	public Object caseAuditableHandle(AuditableHandle object) {
		return null;
	}

	/**
	 * Reached only from the RISK branch.
	 */
	public Object caseAuditableFacade(IAuditable object) {
		return null;
	}

	/**
	 * Reached from both RISK and RISK_HANDLE, just before caseItemHandle.
	 */
	public Object caseAuditableHandleFacade(IAuditableHandle object) {
		return null;
	}

	/**
	 * Second in all five helper branches.
	 */
	public Object caseHelper(Helper object) {
		return null;
	}

	/**
	 * The last typed case in the helper branches, tried just before defaultCase.
	 */
	public Object caseHelperFacade(IHelper object) {
		return null;
	}

	/**
	 * The final fallback: it ends every branch, serves the default switch label, and ends the
	 * supertype climb when it runs out. Returning null here makes doSwitch return null for any
	 * object no case handles; override it to give a non-null answer for everything else.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
