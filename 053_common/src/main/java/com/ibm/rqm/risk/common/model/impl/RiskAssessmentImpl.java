/*
 * Holds the twelve features of an EMF risk assessment object: four integer ratings, a reference to
 * a risk factor handle, five strings named for levels from very high to very low, a mitigation
 * action text and an integer risk score. Every feature is unsettable: each setter stores the value
 * and raises that feature's bit in ALL_FLAGS, each unset method restores the default and clears
 * the bit, and the isSet methods read only the bit. Changes reach listeners as EMF notifications
 * whose feature ID is a local number from 1 to 12 plus EOFFSET_CORRECTION. The reflective eGet,
 * eSet, eUnset and eIsSet subtract that same offset and dispatch to the typed accessors, passing
 * any other ID to HelperImpl.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.model.RiskAssessment;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Backs the RiskAssessment model interface; each feature's value lives in its own field while
 * whether it was set lives in a shared bit of ALL_FLAGS, so a feature holding its default can
 * still report as set.
 */
public class RiskAssessmentImpl extends HelperImpl implements RiskAssessment {

	/**
	 * Bit flags recording whether the unsettable features have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getLikelihood() <em>Likelihood</em>}' attribute.
	 * @see #getLikelihood()
	 */
	protected static final int LIKELIHOOD_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLikelihood() <em>Likelihood</em>}' attribute.
	 * @see #getLikelihood()
	 */
	protected int likelihood = LIKELIHOOD_EDEFAULT;

	/**
	 * The flag representing whether the Likelihood attribute has been set.
	 */
	protected static final int LIKELIHOOD_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getCost() <em>Cost</em>}' attribute.
	 * @see #getCost()
	 */
	protected static final int COST_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCost() <em>Cost</em>}' attribute.
	 * @see #getCost()
	 */
	protected int cost = COST_EDEFAULT;

	/**
	 * The flag representing whether the Cost attribute has been set.
	 */
	protected static final int COST_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected static final int WEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * The flag representing whether the Weight attribute has been set.
	 */
	protected static final int WEIGHT_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getCurrentImpact() <em>Current Impact</em>}' attribute.
	 * @see #getCurrentImpact()
	 */
	protected static final int CURRENT_IMPACT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCurrentImpact() <em>Current Impact</em>}' attribute.
	 * @see #getCurrentImpact()
	 */
	protected int currentImpact = CURRENT_IMPACT_EDEFAULT;

	/**
	 * The flag representing whether the Current Impact attribute has been set.
	 */
	protected static final int CURRENT_IMPACT_ESETFLAG = 1 << 4;

	/**
	 * The cached value of the '{@link #getRiskFactor() <em>Risk Factor</em>}' reference.
	 * @see #getRiskFactor()
	 */
	protected IRiskFactorHandle riskFactor;

	/**
	 * The flag representing whether the Risk Factor reference has been set.
	 */
	protected static final int RISK_FACTOR_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getVeryHigh() <em>Very High</em>}' attribute.
	 * @see #getVeryHigh()
	 */
	protected static final String VERY_HIGH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVeryHigh() <em>Very High</em>}' attribute.
	 * @see #getVeryHigh()
	 */
	protected String veryHigh = VERY_HIGH_EDEFAULT;

	/**
	 * The flag representing whether the Very High attribute has been set.
	 */
	protected static final int VERY_HIGH_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getHigh() <em>High</em>}' attribute.
	 * @see #getHigh()
	 */
	protected static final String HIGH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHigh() <em>High</em>}' attribute.
	 * @see #getHigh()
	 */
	protected String high = HIGH_EDEFAULT;

	/**
	 * The flag representing whether the High attribute has been set.
	 */
	protected static final int HIGH_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getMedium() <em>Medium</em>}' attribute.
	 * @see #getMedium()
	 */
	protected static final String MEDIUM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMedium() <em>Medium</em>}' attribute.
	 * @see #getMedium()
	 */
	protected String medium = MEDIUM_EDEFAULT;

	/**
	 * The flag representing whether the Medium attribute has been set.
	 */
	protected static final int MEDIUM_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getLow() <em>Low</em>}' attribute.
	 * @see #getLow()
	 */
	protected static final String LOW_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLow() <em>Low</em>}' attribute.
	 * @see #getLow()
	 */
	protected String low = LOW_EDEFAULT;

	/**
	 * The flag representing whether the Low attribute has been set.
	 */
	protected static final int LOW_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getVeryLow() <em>Very Low</em>}' attribute.
	 * @see #getVeryLow()
	 */
	protected static final String VERY_LOW_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVeryLow() <em>Very Low</em>}' attribute.
	 * @see #getVeryLow()
	 */
	protected String veryLow = VERY_LOW_EDEFAULT;

	/**
	 * The flag representing whether the Very Low attribute has been set.
	 */
	protected static final int VERY_LOW_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getMitigationAction() <em>Mitigation Action</em>}' attribute.
	 * @see #getMitigationAction()
	 */
	protected static final String MITIGATION_ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMitigationAction() <em>Mitigation Action</em>}' attribute.
	 * @see #getMitigationAction()
	 */
	protected String mitigationAction = MITIGATION_ACTION_EDEFAULT;

	/**
	 * The flag representing whether the Mitigation Action attribute has been set.
	 */
	protected static final int MITIGATION_ACTION_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getRiskScore() <em>Risk Score</em>}' attribute.
	 * @see #getRiskScore()
	 */
	protected static final int RISK_SCORE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRiskScore() <em>Risk Score</em>}' attribute.
	 * @see #getRiskScore()
	 */
	protected int riskScore = RISK_SCORE_EDEFAULT;

	/**
	 * The flag representing whether the Risk Score attribute has been set.
	 */
	protected static final int RISK_SCORE_ESETFLAG = 1 << 12;

	// Maps the local feature numbers 1..12 used below onto the real feature IDs of this class.
	private static final int EOFFSET_CORRECTION = RiskPackage.Literals.RISK_ASSESSMENT.getFeatureID(RiskPackage.Literals.RISK_ASSESSMENT__LIKELIHOOD) - 1;

	/**
	 * Protected, so only this package and subclasses can call it directly; every field starts at
	 * its default and every set bit starts clear.
	 */
	protected RiskAssessmentImpl() {
		super();
	}

	/**
	 * Names the EClass that EMF reflection uses; EOFFSET_CORRECTION is computed from this same
	 * class, so if the two differed every local feature number would map to the wrong feature.
	 */
	@Override
	protected EClass eStaticClass() {
		return RiskPackage.Literals.RISK_ASSESSMENT;
	}

	/**
	 * Returns the stored value whether or not the feature is set, so an unset likelihood reads as
	 * 0, the same as one set to 0.
	 */
	public int getLikelihood() {
        return likelihood;
	}

	/**
	 * Records the new value, marks the feature as set and, when listeners are attached, sends a
	 * SET notification for local feature 1. No equality check is made, so setting the value
	 * already held still notifies. The last constructor argument is true only on the first set:
	 * setLikelihood(5) on a fresh object sends old 0, new 5 and isSetChange true; a second
	 * setLikelihood(5) sends old 5, new 5 and isSetChange false.
	 */
	public void setLikelihood(int newLikelihood) {
		int oldLikelihood = likelihood;
        likelihood = newLikelihood;
        // The old flag must be read before the next line raises it; read afterwards it would
        // always be true and every notification would claim no change in set state.
        boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
        ALL_FLAGS |= LIKELIHOOD_ESETFLAG;
        // The guard avoids building a notification object when nothing is listening.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldLikelihood, likelihood, !oldLikelihoodESet));
	}

	/**
	 * Restores the default 0 and clears the set bit, then sends an UNSET notification whose
	 * isSetChange is true only if the feature was set beforehand, so calling it twice reports a
	 * set-state change only the first time.
	 */
	public void unsetLikelihood() {
		int oldLikelihood = likelihood;
        // Captured before the bit is cleared two lines down, for the same reason as in the setter.
        boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
        likelihood = LIKELIHOOD_EDEFAULT;
        ALL_FLAGS &= ~LIKELIHOOD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldLikelihood, LIKELIHOOD_EDEFAULT, oldLikelihoodESet));
	}

	/**
	 * Reads only the bit: after setLikelihood(0) this returns true even though the value equals
	 * the default, and after unsetLikelihood it returns false.
	 */
	public boolean isSetLikelihood() {
        if ((ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0) return true;
        return false;
	}

	public int getCost() {
        return cost;
	}

	/**
	 * Same pattern as setLikelihood, with COST_ESETFLAG and local feature number 2; with an offset
	 * of, say, 10 the notification carries feature ID 12.
	 */
	public void setCost(int newCost) {
		int oldCost = cost;
        cost = newCost;
        boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
        ALL_FLAGS |= COST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldCost, cost, !oldCostESet));
	}

	/**
	 * Resets cost to 0; as in every unset method here, the value is reset and the bit cleared
	 * before listeners are told, so a listener reading the object sees the unset state.
	 */
	public void unsetCost() {
		int oldCost = cost;
        boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
        cost = COST_EDEFAULT;
        ALL_FLAGS &= ~COST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldCost, COST_EDEFAULT, oldCostESet));
	}

	public boolean isSetCost() {
        if ((ALL_FLAGS & COST_ESETFLAG) != 0) return true;
        return false;
	}

	public int getWeight() {
        return weight;
	}

	/**
	 * Uses WEIGHT_ESETFLAG and local feature number 3; the |= on ALL_FLAGS raises only this
	 * feature's bit and leaves the other eleven untouched.
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
	}

	/**
	 * The mask ~WEIGHT_ESETFLAG has every bit but bit 3 raised, so the &= clears only this
	 * feature's flag.
	 */
	public void unsetWeight() {
		int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
	}

	public boolean isSetWeight() {
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) return true;
        return false;
	}

	public int getCurrentImpact() {
        return currentImpact;
	}

	/**
	 * Local feature number 4 with CURRENT_IMPACT_ESETFLAG, which is 1 << 4; for every feature in
	 * this class the bit position equals the local feature number, from likelihood at 1 to
	 * riskScore at 12.
	 */
	public void setCurrentImpact(int newCurrentImpact) {
		int oldCurrentImpact = currentImpact;
        currentImpact = newCurrentImpact;
        boolean oldCurrentImpactESet = (ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_IMPACT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldCurrentImpact, currentImpact, !oldCurrentImpactESet));
	}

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

	/**
	 * Resolves a proxy reference on access: if the cached handle is a proxy, eResolveProxy looks
	 * up the target and the result replaces the cached field, so later calls return the resolved
	 * object without resolving again. The handle is cast to EObject and InternalEObject, so any
	 * non-null value stored here must also be an EMF object at run time or a ClassCastException
	 * follows.
	 */
	public IRiskFactorHandle getRiskFactor() {
        if (riskFactor != null && ((EObject)riskFactor).eIsProxy()) {
            InternalEObject oldRiskFactor = (InternalEObject)riskFactor;
            riskFactor = (IRiskFactorHandle)eResolveProxy(oldRiskFactor);
            // A RESOLVE notification goes out only when resolution produced a different object; if
            // the same proxy comes back, nothing is sent and the field is unchanged.
            if (riskFactor != oldRiskFactor) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5 + EOFFSET_CORRECTION, oldRiskFactor, riskFactor));
            }
        }
        return riskFactor;
	}

	/**
	 * Returns the cached handle as is, possibly still a proxy; eGet uses it when the caller asks
	 * for no resolution.
	 */
	public IRiskFactorHandle basicGetRiskFactor() {
		return riskFactor;
	}

	/**
	 * Stores the handle without resolving it or checking for null; setting null still raises
	 * RISK_FACTOR_ESETFLAG, so isSetRiskFactor then returns true while the getter returns null.
	 */
	public void setRiskFactor(IRiskFactorHandle newRiskFactor) {
		IRiskFactorHandle oldRiskFactor = riskFactor;
        riskFactor = newRiskFactor;
        boolean oldRiskFactorESet = (ALL_FLAGS & RISK_FACTOR_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_FACTOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldRiskFactor, riskFactor, !oldRiskFactorESet));
	}

	/**
	 * Unlike the attribute unset methods there is no default constant for the reference; the field
	 * is cleared to null directly and the UNSET notification carries null as its new value.
	 */
	public void unsetRiskFactor() {
		IRiskFactorHandle oldRiskFactor = riskFactor;
        boolean oldRiskFactorESet = (ALL_FLAGS & RISK_FACTOR_ESETFLAG) != 0;
        riskFactor = null;
        ALL_FLAGS &= ~RISK_FACTOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldRiskFactor, null, oldRiskFactorESet));
	}

	public boolean isSetRiskFactor() {
        if ((ALL_FLAGS & RISK_FACTOR_ESETFLAG) != 0) return true;
        return false;
	}

	public String getVeryHigh() {
        return veryHigh;
	}

	/**
	 * String features follow the integer pattern with local numbers 6 to 11; the string is stored
	 * by reference, and null is accepted and counts as set.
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
	 * VERY_HIGH_EDEFAULT is null, so unsetting leaves the field null; the getter alone cannot tell
	 * an unset feature from one set to null, which is why isSetVeryHigh reads the bit instead.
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
	 * Local feature number 7; the notification passes the old and new strings as they are,
	 * including null.
	 */
	public void setHigh(String newHigh) {
		String oldHigh = high;
        high = newHigh;
        boolean oldHighESet = (ALL_FLAGS & HIGH_ESETFLAG) != 0;
        ALL_FLAGS |= HIGH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldHigh, high, !oldHighESet));
	}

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

	public void setMedium(String newMedium) {
		String oldMedium = medium;
        medium = newMedium;
        boolean oldMediumESet = (ALL_FLAGS & MEDIUM_ESETFLAG) != 0;
        ALL_FLAGS |= MEDIUM_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldMedium, medium, !oldMediumESet));
	}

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
	 * Local feature number 9 with LOW_ESETFLAG; like the other level strings, no format or range
	 * is checked.
	 */
	public void setLow(String newLow) {
		String oldLow = low;
        low = newLow;
        boolean oldLowESet = (ALL_FLAGS & LOW_ESETFLAG) != 0;
        ALL_FLAGS |= LOW_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldLow, low, !oldLowESet));
	}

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

	public void setVeryLow(String newVeryLow) {
		String oldVeryLow = veryLow;
        veryLow = newVeryLow;
        boolean oldVeryLowESet = (ALL_FLAGS & VERY_LOW_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_LOW_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldVeryLow, veryLow, !oldVeryLowESet));
	}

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
	 * Local feature number 11, the last string feature; the text is stored unchanged.
	 */
	public void setMitigationAction(String newMitigationAction) {
		String oldMitigationAction = mitigationAction;
        mitigationAction = newMitigationAction;
        boolean oldMitigationActionESet = (ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0;
        ALL_FLAGS |= MITIGATION_ACTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldMitigationAction, mitigationAction, !oldMitigationActionESet));
	}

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

	public int getRiskScore() {
        return riskScore;
	}

	/**
	 * The score is stored as given; nothing in this class derives it from likelihood, cost, weight
	 * or current impact, so it changes only through this setter, eSet or unsetRiskScore.
	 */
	public void setRiskScore(int newRiskScore) {
		int oldRiskScore = riskScore;
        riskScore = newRiskScore;
        boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_SCORE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12 + EOFFSET_CORRECTION, oldRiskScore, riskScore, !oldRiskScoreESet));
	}

	/**
	 * Resets the score to 0 and clears bit 12, the highest bit used in ALL_FLAGS.
	 */
	public void unsetRiskScore() {
		int oldRiskScore = riskScore;
        boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
        riskScore = RISK_SCORE_EDEFAULT;
        ALL_FLAGS &= ~RISK_SCORE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 12 + EOFFSET_CORRECTION, oldRiskScore, RISK_SCORE_EDEFAULT, oldRiskScoreESet));
	}

	public boolean isSetRiskScore() {
        if ((ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0) return true;
        return false;
	}

	/**
	 * Turns the EMF feature ID back into a local number by subtracting EOFFSET_CORRECTION; with an
	 * offset of 10, ID 15 becomes 5 and returns the risk factor. Integer features are boxed into a
	 * new Integer object on each call, and coreType is not consulted for any feature here. Results
	 * outside 1 to 12 go to HelperImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
		        return new Integer(getLikelihood());
			case 2:
		        return new Integer(getCost());
			case 3:
		        return new Integer(getWeight());
			case 4:
		        return new Integer(getCurrentImpact());
			case 5:
		        // resolve chooses between proxy resolution through getRiskFactor and the raw
		        // cached handle.
		        if (resolve) return getRiskFactor();
		        return basicGetRiskFactor();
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
		        return new Integer(getRiskScore());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Unboxes or casts newValue for the matched feature: null for an integer feature throws
	 * NullPointerException at intValue, and a value of the wrong type throws ClassCastException,
	 * both before any field changes. Each branch goes through the typed setter so the set bit and
	 * the notification stay consistent with direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
		        setLikelihood(((Integer)newValue).intValue());
		        return;
			case 2:
		        setCost(((Integer)newValue).intValue());
		        return;
			case 3:
		        setWeight(((Integer)newValue).intValue());
		        return;
			case 4:
		        setCurrentImpact(((Integer)newValue).intValue());
		        return;
			case 5:
		        setRiskFactor((IRiskFactorHandle)newValue);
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
		        setRiskScore(((Integer)newValue).intValue());
		        return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Delegates to the typed unset methods, so reflective unsetting restores the same defaults and
	 * sends the same notifications as direct calls.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
		        unsetLikelihood();
		        return;
			case 2:
		        unsetCost();
		        return;
			case 3:
		        unsetWeight();
		        return;
			case 4:
		        unsetCurrentImpact();
		        return;
			case 5:
		        unsetRiskFactor();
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
		        unsetRiskScore();
		        return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the set bits rather than comparing values with defaults, so reflective callers see a
	 * feature explicitly set to 0 or null as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
		        return isSetLikelihood();
			case 2:
		        return isSetCost();
			case 3:
		        return isSetWeight();
			case 4:
		        return isSetCurrentImpact();
			case 5:
		        return isSetRiskFactor();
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
		        return isSetRiskScore();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID declared by one of the implemented interfaces to this class's own ID. IDs
	 * outside the two interfaces checked here go to HelperImpl.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IRiskAssessment.class) {
			// The switch has only a default branch, so every ID for IRiskAssessment maps to -1,
			// meaning no feature of this class corresponds to it.
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == RiskAssessment.class) {
			// Local numbers 1 to 12 map back to themselves plus the offset, so the result equals
			// the input ID; any other ID yields -1.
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

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without its feature values.
		if (eIsProxy()) return super.toString();

		// Each feature prints as its value or as <unset> according to its flag; after only
		// setCost(3) the text ends with (likelihood: <unset>, cost: 3, weight: <unset>, and so on
		// through riskScore: <unset>). The risk factor reference is not printed, and a string
		// feature set to null prints as null rather than <unset>.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (likelihood: ");
		if ((ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0) result.append(likelihood); else result.append("<unset>");
		result.append(", cost: ");
		if ((ALL_FLAGS & COST_ESETFLAG) != 0) result.append(cost); else result.append("<unset>");
		result.append(", weight: ");
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) result.append(weight); else result.append("<unset>");
		result.append(", currentImpact: ");
		if ((ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0) result.append(currentImpact); else result.append("<unset>");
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
		result.append(", riskScore: ");
		if ((ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0) result.append(riskScore); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}


} //RiskAssessmentImpl
