/*
 * Holds one risk assessment as a model object: five int values (weight, likelihood, cost, current
 * impact, risk score), six String values (very high, high, medium, low, very low, mitigation
 * action) and one reference to a RiskFactorDTO. Each of these twelve features has a bit in
 * ALL_FLAGS that records whether it was explicitly set, so a value equal to its default can still
 * be told apart from one never set. The typed setters and unsetters update the field and the bit
 * together, then send a change notification when listeners need one. The reflective eGet, eSet,
 * eUnset and eIsSet methods subtract EOFFSET_CORRECTION from the package feature ID to get a local
 * index from 1 to 12 and dispatch to the matching typed method; any other ID goes to the
 * superclass. The reference may hold an unresolved proxy, which getAssessFactor resolves on first
 * access.
 */
package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskAssessmentDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Inherits notification delivery, proxy resolution and the reflective fallbacks from HelperImpl;
 * every feature this class adds is handled locally before those fallbacks are reached.
 */
public class RiskAssessmentDTOImpl extends HelperImpl implements RiskAssessmentDTO {

	/**
	 * Per-instance bit set with one bit for each feature, bits 1 to 12; bit 0 is never used. It
	 * starts at 0, so every feature reads as unset until its setter runs. The name is upper-case,
	 * but it is a mutable instance field, not a shared constant.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Value that unsetWeight restores. The flag below is 1 << 1 = 2, and each later feature takes
	 * the next bit, up to 1 << 12 = 4096 for the reference.
	 */
	protected static final int WEIGHT_EDEFAULT = 0;
	protected int weight = WEIGHT_EDEFAULT;
	protected static final int WEIGHT_ESETFLAG = 1 << 1;

	protected static final int LIKELIHOOD_EDEFAULT = 0;
	protected int likelihood = LIKELIHOOD_EDEFAULT;
	protected static final int LIKELIHOOD_ESETFLAG = 1 << 2;

	protected static final int COST_EDEFAULT = 0;
	protected int cost = COST_EDEFAULT;
	protected static final int COST_ESETFLAG = 1 << 3;

	protected static final int CURRENT_IMPACT_EDEFAULT = 0;
	protected int currentImpact = CURRENT_IMPACT_EDEFAULT;
	protected static final int CURRENT_IMPACT_ESETFLAG = 1 << 4;

	protected static final int RISK_SCORE_EDEFAULT = 0;
	protected int riskScore = RISK_SCORE_EDEFAULT;
	protected static final int RISK_SCORE_ESETFLAG = 1 << 5;

	/**
	 * The String features default to null, so their getters return null both before any set and
	 * after an unset; only the matching isSet method tells those cases apart.
	 */
	protected static final String VERY_HIGH_EDEFAULT = null;
	protected String veryHigh = VERY_HIGH_EDEFAULT;
	protected static final int VERY_HIGH_ESETFLAG = 1 << 6;

	protected static final String HIGH_EDEFAULT = null;
	protected String high = HIGH_EDEFAULT;
	protected static final int HIGH_ESETFLAG = 1 << 7;

	protected static final String MEDIUM_EDEFAULT = null;
	protected String medium = MEDIUM_EDEFAULT;
	protected static final int MEDIUM_ESETFLAG = 1 << 8;

	protected static final String LOW_EDEFAULT = null;
	protected String low = LOW_EDEFAULT;
	protected static final int LOW_ESETFLAG = 1 << 9;

	protected static final String VERY_LOW_EDEFAULT = null;
	protected String veryLow = VERY_LOW_EDEFAULT;
	protected static final int VERY_LOW_ESETFLAG = 1 << 10;

	protected static final String MITIGATION_ACTION_EDEFAULT = null;
	protected String mitigationAction = MITIGATION_ACTION_EDEFAULT;
	protected static final int MITIGATION_ACTION_ESETFLAG = 1 << 11;

	/**
	 * May hold a proxy until getAssessFactor resolves it. It has no EDEFAULT constant;
	 * unsetAssessFactor clears it to null directly.
	 */
	protected RiskFactorDTO assessFactor;
	protected static final int ASSESS_FACTOR_ESETFLAG = 1 << 12;

	// Offset so that the weight feature maps to local index 1
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.RISK_ASSESSMENT_DTO.getFeatureID(RestPackage.Literals.RISK_ASSESSMENT_DTO__WEIGHT) - 1;

	/**
	 * Protected, so outside this package only subclasses can construct it. A new instance holds
	 * every default with all flags clear.
	 */
	protected RiskAssessmentDTOImpl() {
		super();
	}

	/**
	 * Returns the same EClass that EOFFSET_CORRECTION is computed from, so the local indices and
	 * the class's feature IDs stay consistent.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.RISK_ASSESSMENT_DTO;
	}

	public int getWeight() {
		return weight;
	}

	/**
	 * Reads the old value and the old flag before overwriting them; the notification then reports
	 * old and new value plus !oldWeightESet, so listeners can see a first-time set. It fires even
	 * when the value does not change. For example, if weight has feature ID 7 in the EClass, the
	 * correction is 6 and the sent ID is 1 + 6 = 7.
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		ALL_FLAGS |= WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
	}

	/**
	 * Restores 0 and clears the bit. This differs from setWeight(0), after which isSetWeight still
	 * returns true. The notification's last argument is true only if the feature had been set
	 * before the call.
	 */
	public void unsetWeight() {
		int oldWeight = weight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		weight = WEIGHT_EDEFAULT;
		ALL_FLAGS &= ~WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
	}

	/**
	 * Depends only on the bit, never on the value, so a weight explicitly set to 0 still counts as
	 * set.
	 */
	public boolean isSetWeight() {
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) return true;
		return false;
	}

	public int getLikelihood() {
		return likelihood;
	}

	/**
	 * Same pattern as setWeight with local index 2 and flag bit 4.
	 */
	public void setLikelihood(int newLikelihood) {
		int oldLikelihood = likelihood;
		likelihood = newLikelihood;
		boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
		ALL_FLAGS |= LIKELIHOOD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldLikelihood, likelihood, !oldLikelihoodESet));
	}

	/**
	 * Resets likelihood to 0 and clears bit 4; the notification uses local index 2.
	 */
	public void unsetLikelihood() {
		int oldLikelihood = likelihood;
		boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
		likelihood = LIKELIHOOD_EDEFAULT;
		ALL_FLAGS &= ~LIKELIHOOD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldLikelihood, LIKELIHOOD_EDEFAULT, oldLikelihoodESet));
	}

	public boolean isSetLikelihood() {
		if ((ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0) return true;
		return false;
	}

	public int getCost() {
		return cost;
	}

	/**
	 * Local index 3, flag bit 8; the old flag is read before the bit is turned on, so the first
	 * call reports the feature as previously unset.
	 */
	public void setCost(int newCost) {
		int oldCost = cost;
		cost = newCost;
		boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
		ALL_FLAGS |= COST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldCost, cost, !oldCostESet));
	}

	/**
	 * Resets cost to 0 and clears bit 8.
	 */
	public void unsetCost() {
		int oldCost = cost;
		boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
		cost = COST_EDEFAULT;
		ALL_FLAGS &= ~COST_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldCost, COST_EDEFAULT, oldCostESet));
	}

	public boolean isSetCost() {
		if ((ALL_FLAGS & COST_ESETFLAG) != 0) return true;
		return false;
	}

	public int getCurrentImpact() {
		return currentImpact;
	}

	/**
	 * Local index 4, flag bit 16.
	 */
	public void setCurrentImpact(int newCurrentImpact) {
		int oldCurrentImpact = currentImpact;
		currentImpact = newCurrentImpact;
		boolean oldCurrentImpactESet = (ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_IMPACT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldCurrentImpact, currentImpact, !oldCurrentImpactESet));
	}

	/**
	 * Resets to 0 and clears bit 16, so isSetCurrentImpact turns false.
	 */
	public void unsetCurrentImpact() {
		int oldCurrentImpact = currentImpact;
		boolean oldCurrentImpactESet = (ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0;
		currentImpact = CURRENT_IMPACT_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_IMPACT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldCurrentImpact, CURRENT_IMPACT_EDEFAULT, oldCurrentImpactESet));
	}

	public boolean isSetCurrentImpact() {
		if ((ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0) return true;
		return false;
	}

	public int getRiskScore() {
		return riskScore;
	}

	/**
	 * Stores the score exactly as given; this class never computes it from weight, likelihood or
	 * cost. Local index 5, flag bit 32.
	 */
	public void setRiskScore(int newRiskScore) {
		int oldRiskScore = riskScore;
		riskScore = newRiskScore;
		boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_SCORE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldRiskScore, riskScore, !oldRiskScoreESet));
	}

	/**
	 * Resets to 0 and clears bit 32.
	 */
	public void unsetRiskScore() {
		int oldRiskScore = riskScore;
		boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
		riskScore = RISK_SCORE_EDEFAULT;
		ALL_FLAGS &= ~RISK_SCORE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldRiskScore, RISK_SCORE_EDEFAULT, oldRiskScoreESet));
	}

	public boolean isSetRiskScore() {
		if ((ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0) return true;
		return false;
	}

	public String getVeryHigh() {
		return veryHigh;
	}

	/**
	 * Stores the reference as given; null is accepted and still turns the flag on, so
	 * isSetVeryHigh becomes true while getVeryHigh returns null. Local index 6, bit 64.
	 */
	public void setVeryHigh(String newVeryHigh) {
		String oldVeryHigh = veryHigh;
		veryHigh = newVeryHigh;
		boolean oldVeryHighESet = (ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0;
		ALL_FLAGS |= VERY_HIGH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldVeryHigh, veryHigh, !oldVeryHighESet));
	}

	/**
	 * Puts back null and clears bit 64.
	 */
	public void unsetVeryHigh() {
		String oldVeryHigh = veryHigh;
		boolean oldVeryHighESet = (ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0;
		veryHigh = VERY_HIGH_EDEFAULT;
		ALL_FLAGS &= ~VERY_HIGH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldVeryHigh, VERY_HIGH_EDEFAULT, oldVeryHighESet));
	}

	public boolean isSetVeryHigh() {
		if ((ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0) return true;
		return false;
	}

	public String getHigh() {
		return high;
	}

	/**
	 * Local index 7, flag bit 128.
	 */
	public void setHigh(String newHigh) {
		String oldHigh = high;
		high = newHigh;
		boolean oldHighESet = (ALL_FLAGS & HIGH_ESETFLAG) != 0;
		ALL_FLAGS |= HIGH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldHigh, high, !oldHighESet));
	}

	/**
	 * Puts back null and clears bit 128.
	 */
	public void unsetHigh() {
		String oldHigh = high;
		boolean oldHighESet = (ALL_FLAGS & HIGH_ESETFLAG) != 0;
		high = HIGH_EDEFAULT;
		ALL_FLAGS &= ~HIGH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldHigh, HIGH_EDEFAULT, oldHighESet));
	}

	public boolean isSetHigh() {
		if ((ALL_FLAGS & HIGH_ESETFLAG) != 0) return true;
		return false;
	}

	public String getMedium() {
		return medium;
	}

	/**
	 * Local index 8, flag bit 256.
	 */
	public void setMedium(String newMedium) {
		String oldMedium = medium;
		medium = newMedium;
		boolean oldMediumESet = (ALL_FLAGS & MEDIUM_ESETFLAG) != 0;
		ALL_FLAGS |= MEDIUM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldMedium, medium, !oldMediumESet));
	}

	/**
	 * Puts back null and clears bit 256.
	 */
	public void unsetMedium() {
		String oldMedium = medium;
		boolean oldMediumESet = (ALL_FLAGS & MEDIUM_ESETFLAG) != 0;
		medium = MEDIUM_EDEFAULT;
		ALL_FLAGS &= ~MEDIUM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldMedium, MEDIUM_EDEFAULT, oldMediumESet));
	}

	public boolean isSetMedium() {
		if ((ALL_FLAGS & MEDIUM_ESETFLAG) != 0) return true;
		return false;
	}

	public String getLow() {
		return low;
	}

	/**
	 * Local index 9, flag bit 512.
	 */
	public void setLow(String newLow) {
		String oldLow = low;
		low = newLow;
		boolean oldLowESet = (ALL_FLAGS & LOW_ESETFLAG) != 0;
		ALL_FLAGS |= LOW_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldLow, low, !oldLowESet));
	}

	/**
	 * Puts back null and clears bit 512.
	 */
	public void unsetLow() {
		String oldLow = low;
		boolean oldLowESet = (ALL_FLAGS & LOW_ESETFLAG) != 0;
		low = LOW_EDEFAULT;
		ALL_FLAGS &= ~LOW_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION, oldLow, LOW_EDEFAULT, oldLowESet));
	}

	public boolean isSetLow() {
		if ((ALL_FLAGS & LOW_ESETFLAG) != 0) return true;
		return false;
	}

	public String getVeryLow() {
		return veryLow;
	}

	/**
	 * Local index 10, flag bit 1024.
	 */
	public void setVeryLow(String newVeryLow) {
		String oldVeryLow = veryLow;
		veryLow = newVeryLow;
		boolean oldVeryLowESet = (ALL_FLAGS & VERY_LOW_ESETFLAG) != 0;
		ALL_FLAGS |= VERY_LOW_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldVeryLow, veryLow, !oldVeryLowESet));
	}

	/**
	 * Puts back null and clears bit 1024.
	 */
	public void unsetVeryLow() {
		String oldVeryLow = veryLow;
		boolean oldVeryLowESet = (ALL_FLAGS & VERY_LOW_ESETFLAG) != 0;
		veryLow = VERY_LOW_EDEFAULT;
		ALL_FLAGS &= ~VERY_LOW_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldVeryLow, VERY_LOW_EDEFAULT, oldVeryLowESet));
	}

	public boolean isSetVeryLow() {
		if ((ALL_FLAGS & VERY_LOW_ESETFLAG) != 0) return true;
		return false;
	}

	public String getMitigationAction() {
		return mitigationAction;
	}

	/**
	 * Local index 11, flag bit 2048; null values count as set, as with the other Strings.
	 */
	public void setMitigationAction(String newMitigationAction) {
		String oldMitigationAction = mitigationAction;
		mitigationAction = newMitigationAction;
		boolean oldMitigationActionESet = (ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0;
		ALL_FLAGS |= MITIGATION_ACTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldMitigationAction, mitigationAction, !oldMitigationActionESet));
	}

	/**
	 * Puts back null and clears bit 2048.
	 */
	public void unsetMitigationAction() {
		String oldMitigationAction = mitigationAction;
		boolean oldMitigationActionESet = (ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0;
		mitigationAction = MITIGATION_ACTION_EDEFAULT;
		ALL_FLAGS &= ~MITIGATION_ACTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11 + EOFFSET_CORRECTION, oldMitigationAction, MITIGATION_ACTION_EDEFAULT, oldMitigationActionESet));
	}

	public boolean isSetMitigationAction() {
		if ((ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Resolves a proxy only when one is present. The resolved object replaces the field, so later
	 * calls skip resolution. A RESOLVE notification is sent only if resolution produced a
	 * different object. If resolution returns the same proxy, the proxy is returned and the flag
	 * is left unchanged.
	 */
	public RiskFactorDTO getAssessFactor() {
		if (assessFactor != null && ((EObject)assessFactor).eIsProxy()) {
			InternalEObject oldAssessFactor = (InternalEObject)assessFactor;
			assessFactor = (RiskFactorDTO) eResolveProxy(oldAssessFactor);
			if (assessFactor != oldAssessFactor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12 + EOFFSET_CORRECTION, oldAssessFactor, assessFactor));
			}
		}
		return assessFactor;
	}

	/**
	 * Returns the field without resolving, so the result can be a proxy; eGet uses it when the
	 * caller passes resolve false.
	 */
	public RiskFactorDTO basicGetAssessFactor() {
		return assessFactor;
	}

	/**
	 * Only the field and bit 4096 change; nothing is updated on the referenced RiskFactorDTO. The
	 * old value sent with the notification is the raw field, so it may be an unresolved proxy.
	 */
	public void setAssessFactor(RiskFactorDTO newAssessFactor) {
		RiskFactorDTO oldAssessFactor = assessFactor;
		assessFactor = newAssessFactor;
		boolean oldAssessFactorESet = (ALL_FLAGS & ASSESS_FACTOR_ESETFLAG) != 0;
		ALL_FLAGS |= ASSESS_FACTOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12 + EOFFSET_CORRECTION, oldAssessFactor, assessFactor, !oldAssessFactorESet));
	}

	/**
	 * Clears the reference to null and clears bit 4096. The notification carries the old object
	 * and whether it had been set.
	 */
	public void unsetAssessFactor() {
		RiskFactorDTO oldAssessFactor = assessFactor;
		boolean oldAssessFactorESet = (ALL_FLAGS & ASSESS_FACTOR_ESETFLAG) != 0;
		assessFactor = null;
		ALL_FLAGS &= ~ASSESS_FACTOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12 + EOFFSET_CORRECTION, oldAssessFactor, null, oldAssessFactorESet));
	}

	public boolean isSetAssessFactor() {
		if ((ALL_FLAGS & ASSESS_FACTOR_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Example: with a correction of 6, feature ID 18 maps to local index 12 and returns the
	 * reference, resolved or raw depending on resolve. The int features come back boxed as Integer
	 * objects. Any ID whose local index falls outside 1 to 12 is passed to the superclass
	 * unchanged.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return new Integer(getWeight());
			case 2:
				return new Integer(getLikelihood());
			case 3:
				return new Integer(getCost());
			case 4:
				return new Integer(getCurrentImpact());
			case 5:
				return new Integer(getRiskScore());
			case 6:
				return getVeryHigh();
			case 7:
				return getHigh();
			case 8:
				return getMedium();
			case 9:
				return getLow();
			case 10:
				return getVeryLow();
			case 11:
				return getMitigationAction();
			case 12:
				if (resolve) return getAssessFactor();
				return basicGetAssessFactor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For local indices 1 to 5, newValue must be a non-null Integer; a null value throws
	 * NullPointerException at intValue and another type throws ClassCastException. Cases 6 to 12
	 * cast without unboxing, so null is passed through to the setter.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setWeight(((Integer)newValue).intValue());
				return;
			case 2:
				setLikelihood(((Integer)newValue).intValue());
				return;
			case 3:
				setCost(((Integer)newValue).intValue());
				return;
			case 4:
				setCurrentImpact(((Integer)newValue).intValue());
				return;
			case 5:
				setRiskScore(((Integer)newValue).intValue());
				return;
			case 6:
				setVeryHigh((String)newValue);
				return;
			case 7:
				setHigh((String)newValue);
				return;
			case 8:
				setMedium((String)newValue);
				return;
			case 9:
				setLow((String)newValue);
				return;
			case 10:
				setVeryLow((String)newValue);
				return;
			case 11:
				setMitigationAction((String)newValue);
				return;
			case 12:
				setAssessFactor((RiskFactorDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case delegates to the typed unset method, so reflective and direct unsets restore the
	 * same defaults and send the same notifications.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetWeight();
				return;
			case 2:
				unsetLikelihood();
				return;
			case 3:
				unsetCost();
				return;
			case 4:
				unsetCurrentImpact();
				return;
			case 5:
				unsetRiskScore();
				return;
			case 6:
				unsetVeryHigh();
				return;
			case 7:
				unsetHigh();
				return;
			case 8:
				unsetMedium();
				return;
			case 9:
				unsetLow();
				return;
			case 10:
				unsetVeryLow();
				return;
			case 11:
				unsetMitigationAction();
				return;
			case 12:
				unsetAssessFactor();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit-set bit rather than comparing with the default, so a feature set to its
	 * default value still reports true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetWeight();
			case 2:
				return isSetLikelihood();
			case 3:
				return isSetCost();
			case 4:
				return isSetCurrentImpact();
			case 5:
				return isSetRiskScore();
			case 6:
				return isSetVeryHigh();
			case 7:
				return isSetHigh();
			case 8:
				return isSetMedium();
			case 9:
				return isSetLow();
			case 10:
				return isSetVeryLow();
			case 11:
				return isSetMitigationAction();
			case 12:
				return isSetAssessFactor();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * IDs seen through the RiskAssessmentDTO interface map to the same IDs in this class, so each
	 * case returns its input unchanged; any other ID for that interface returns -1. Other base
	 * classes are handled by the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == RiskAssessmentDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 1: return 1 + EOFFSET_CORRECTION;
				case 2: return 2 + EOFFSET_CORRECTION;
				case 3: return 3 + EOFFSET_CORRECTION;
				case 4: return 4 + EOFFSET_CORRECTION;
				case 5: return 5 + EOFFSET_CORRECTION;
				case 6: return 6 + EOFFSET_CORRECTION;
				case 7: return 7 + EOFFSET_CORRECTION;
				case 8: return 8 + EOFFSET_CORRECTION;
				case 9: return 9 + EOFFSET_CORRECTION;
				case 10: return 10 + EOFFSET_CORRECTION;
				case 11: return 11 + EOFFSET_CORRECTION;
				case 12: return 12 + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form, because its attribute values have not been loaded.
	 * Otherwise the eleven attributes follow in feature order, with "<unset>" wherever the bit is
	 * clear; assessFactor is not printed. For example, if only weight was set to 3, the output
	 * contains "(weight: 3, likelihood: <unset>, ..." and a String set to null prints "null".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (weight: ");
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) result.append(weight); else result.append("<unset>");
		result.append(", likelihood: ");
		if ((ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0) result.append(likelihood); else result.append("<unset>");
		result.append(", cost: ");
		if ((ALL_FLAGS & COST_ESETFLAG) != 0) result.append(cost); else result.append("<unset>");
		result.append(", currentImpact: ");
		if ((ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0) result.append(currentImpact); else result.append("<unset>");
		result.append(", riskScore: ");
		if ((ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0) result.append(riskScore); else result.append("<unset>");
		result.append(", veryHigh: ");
		if ((ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0) result.append(veryHigh); else result.append("<unset>");
		result.append(", high: ");
		if ((ALL_FLAGS & HIGH_ESETFLAG) != 0) result.append(high); else result.append("<unset>");
		result.append(", medium: ");
		if ((ALL_FLAGS & MEDIUM_ESETFLAG) != 0) result.append(medium); else result.append("<unset>");
		result.append(", low: ");
		if ((ALL_FLAGS & LOW_ESETFLAG) != 0) result.append(low); else result.append("<unset>");
		result.append(", veryLow: ");
		if ((ALL_FLAGS & VERY_LOW_ESETFLAG) != 0) result.append(veryLow); else result.append("<unset>");
		result.append(", mitigationAction: ");
		if ((ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0) result.append(mitigationAction); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} // RiskAssessmentDTOImpl
