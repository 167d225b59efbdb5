package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.rqm.risk.common.web.rest.dto.RiskFactorDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RiskMeasurementDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Risk Measurement DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getWeight <em>Weight</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getLikelihood <em>Likelihood</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getCost <em>Cost</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getCurrentImpact <em>Current Impact</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getRiskScore <em>Risk Score</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getVeryHigh <em>Very High</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getHigh <em>High</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getMedium <em>Medium</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getLow <em>Low</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getVeryLow <em>Very Low</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getMitigationAction <em>Mitigation Action</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.web.rest.dto.impl.RiskMeasurementDTOImpl#getAssessFactor <em>Assess Factor</em>}</li>
 * </ul>
 * </p>
 */
public class RiskMeasurementDTOImpl extends HelperImpl implements RiskMeasurementDTO {
    /**
     * Bit flags recording which features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     * @see #getWeight()
     */
    protected static final String WEIGHT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     * @see #getWeight()
     */
    protected String weight = WEIGHT_EDEFAULT;

    /**
     * The bit in {@link #ALL_FLAGS} that is set when the Weight attribute has been set.
     */
    protected static final int WEIGHT_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getLikelihood() <em>Likelihood</em>}' attribute.
     * @see #getLikelihood()
     */
    protected static final String LIKELIHOOD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLikelihood() <em>Likelihood</em>}' attribute.
     * @see #getLikelihood()
     */
    protected String likelihood = LIKELIHOOD_EDEFAULT;

    /**
     * The bit in {@link #ALL_FLAGS} that is set when the Likelihood attribute has been set.
     */
    protected static final int LIKELIHOOD_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getCost() <em>Cost</em>}' attribute.
     * @see #getCost()
     */
    protected static final String COST_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCost() <em>Cost</em>}' attribute.
     * @see #getCost()
     */
    protected String cost = COST_EDEFAULT;

    /**
     * The bit in {@link #ALL_FLAGS} that is set when the Cost attribute has been set.
     */
    protected static final int COST_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getCurrentImpact() <em>Current Impact</em>}' attribute.
     * @see #getCurrentImpact()
     */
    protected static final String CURRENT_IMPACT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCurrentImpact() <em>Current Impact</em>}' attribute.
     * @see #getCurrentImpact()
     */
    protected String currentImpact = CURRENT_IMPACT_EDEFAULT;

    /**
     * The bit in {@link #ALL_FLAGS} that is set when the Current Impact attribute has been set.
     */
    protected static final int CURRENT_IMPACT_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getRiskScore() <em>Risk Score</em>}' attribute.
     * @see #getRiskScore()
     */
    protected static final String RISK_SCORE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRiskScore() <em>Risk Score</em>}' attribute.
     * @see #getRiskScore()
     */
    protected String riskScore = RISK_SCORE_EDEFAULT;

    /**
     * The bit in {@link #ALL_FLAGS} that is set when the Risk Score attribute has been set.
     */
    protected static final int RISK_SCORE_ESETFLAG = 1 << 5;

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
     * The bit in {@link #ALL_FLAGS} that is set when the Very High attribute has been set.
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
     * The bit in {@link #ALL_FLAGS} that is set when the High attribute has been set.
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
     * The bit in {@link #ALL_FLAGS} that is set when the Medium attribute has been set.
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
     * The bit in {@link #ALL_FLAGS} that is set when the Low attribute has been set.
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
     * The bit in {@link #ALL_FLAGS} that is set when the Very Low attribute has been set.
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
     * The bit in {@link #ALL_FLAGS} that is set when the Mitigation Action attribute has been set.
     */
    protected static final int MITIGATION_ACTION_ESETFLAG = 1 << 11;

    /**
     * The cached value of the '{@link #getAssessFactor() <em>Assess Factor</em>}' reference.
     * @see #getAssessFactor()
     */
    protected RiskFactorDTO assessFactor;

    /**
     * The bit in {@link #ALL_FLAGS} that is set when the Assess Factor reference has been set.
     */
    protected static final int ASSESS_FACTOR_ESETFLAG = 1 << 12;

    /**
     * The constructor is protected, so instances are expected to come from the package factory
     * rather than direct construction. Every feature starts unset with a null value.
     */
    protected RiskMeasurementDTOImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Ties this implementation to its EClass. Reflective calls and EOFFSET_CORRECTION both
        // depend on that literal.
        return RestPackage.Literals.RISK_MEASUREMENT_DTO;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String newWeight) {
        String oldWeight = weight;
        weight = newWeight;
        // The old set state must be read before the flag is raised on the next line. Reversing
        // these two steps would always report the feature as previously set. The last argument
        // tells listeners whether this call changed the set state. It is true only on the first
        // set after construction or after an unset.
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        // The bit is raised even when newWeight is null. Explicitly setting null is therefore
        // different from never having set the value.
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        // Notifications are built only when some adapter is listening. With no listeners, a set
        // costs just the field write and the bit update.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
    }

    public void unsetWeight() {
        String oldWeight = weight;
        // The set state is captured before the bit is cleared. This lets the notification say
        // whether the unset actually changed anything. A second unset in a row reports false.
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
    }

    /**
     * The feature counts as set only while its bit in ALL_FLAGS is 1. This is independent of the
     * field's current value.
     */
    public boolean isSetWeight() {
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getLikelihood() {
        return likelihood;
    }

    public void setLikelihood(String newLikelihood) {
        String oldLikelihood = likelihood;
        likelihood = newLikelihood;
        boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
        ALL_FLAGS |= LIKELIHOOD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldLikelihood, likelihood, !oldLikelihoodESet));
    }

    public void unsetLikelihood() {
        String oldLikelihood = likelihood;
        boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
        likelihood = LIKELIHOOD_EDEFAULT;
        ALL_FLAGS &= ~LIKELIHOOD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldLikelihood, LIKELIHOOD_EDEFAULT, oldLikelihoodESet));
    }

    public boolean isSetLikelihood() {
        if ((ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String newCost) {
        String oldCost = cost;
        cost = newCost;
        boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
        ALL_FLAGS |= COST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldCost, cost, !oldCostESet));
    }

    public void unsetCost() {
        String oldCost = cost;
        boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
        cost = COST_EDEFAULT;
        ALL_FLAGS &= ~COST_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldCost, COST_EDEFAULT, oldCostESet));
    }

    public boolean isSetCost() {
        if ((ALL_FLAGS & COST_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getCurrentImpact() {
        return currentImpact;
    }

    public void setCurrentImpact(String newCurrentImpact) {
        String oldCurrentImpact = currentImpact;
        currentImpact = newCurrentImpact;
        boolean oldCurrentImpactESet = (ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_IMPACT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldCurrentImpact, currentImpact, !oldCurrentImpactESet));
    }

    public void unsetCurrentImpact() {
        String oldCurrentImpact = currentImpact;
        boolean oldCurrentImpactESet = (ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0;
        currentImpact = CURRENT_IMPACT_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_IMPACT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldCurrentImpact, CURRENT_IMPACT_EDEFAULT, oldCurrentImpactESet));
    }

    public boolean isSetCurrentImpact() {
        if ((ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getRiskScore() {
        return riskScore;
    }

    public void setRiskScore(String newRiskScore) {
        String oldRiskScore = riskScore;
        riskScore = newRiskScore;
        boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_SCORE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldRiskScore, riskScore, !oldRiskScoreESet));
    }

    public void unsetRiskScore() {
        String oldRiskScore = riskScore;
        boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
        riskScore = RISK_SCORE_EDEFAULT;
        ALL_FLAGS &= ~RISK_SCORE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldRiskScore, RISK_SCORE_EDEFAULT, oldRiskScoreESet));
    }

    public boolean isSetRiskScore() {
        if ((ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getVeryHigh() {
        return veryHigh;
    }

    public void setVeryHigh(String newVeryHigh) {
        String oldVeryHigh = veryHigh;
        veryHigh = newVeryHigh;
        boolean oldVeryHighESet = (ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_HIGH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldVeryHigh, veryHigh, !oldVeryHighESet));
    }

    public void unsetVeryHigh() {
        String oldVeryHigh = veryHigh;
        boolean oldVeryHighESet = (ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0;
        veryHigh = VERY_HIGH_EDEFAULT;
        ALL_FLAGS &= ~VERY_HIGH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldVeryHigh, VERY_HIGH_EDEFAULT, oldVeryHighESet));
    }

    public boolean isSetVeryHigh() {
        if ((ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getHigh() {
        return high;
    }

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
        if ((ALL_FLAGS & HIGH_ESETFLAG) != 0)
            return true;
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
        if ((ALL_FLAGS & MEDIUM_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getLow() {
        return low;
    }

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
        if ((ALL_FLAGS & LOW_ESETFLAG) != 0)
            return true;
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
        if ((ALL_FLAGS & VERY_LOW_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getMitigationAction() {
        return mitigationAction;
    }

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
        if ((ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns the assessed factor, resolving it first if it is a proxy.
     */
    public RiskFactorDTO getAssessFactor() {
        // A proxy is resolved lazily when the reference is first read. The resolved object
        // replaces the field, so later reads skip the resolution.
        if (assessFactor != null && ((EObject)assessFactor).eIsProxy()) {
            InternalEObject oldAssessFactor = (InternalEObject)assessFactor;
            assessFactor = (RiskFactorDTO)eResolveProxy(oldAssessFactor);
            // A RESOLVE notification is sent only when resolution produced a different object. If
            // resolution fails, the same proxy comes back and nothing is sent. Resolving never
            // changes the set bit.
            if (assessFactor != oldAssessFactor) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12 + EOFFSET_CORRECTION, oldAssessFactor, assessFactor));
            }
        }
        return assessFactor;
    }

    /**
     * Returns the raw field without resolving it, so the result may still be a proxy. eGet uses
     * this path when resolve is false.
     */
    public RiskFactorDTO basicGetAssessFactor() {
        return assessFactor;
    }

    /**
     * The new reference is stored as given, without resolution. A proxy passed in here stays a
     * proxy until getAssessFactor is called.
     */
    public void setAssessFactor(RiskFactorDTO newAssessFactor) {
        RiskFactorDTO oldAssessFactor = assessFactor;
        assessFactor = newAssessFactor;
        // As with the attributes, the old set state is read before the bit is raised. Setting a
        // null factor still marks the reference as set.
        boolean oldAssessFactorESet = (ALL_FLAGS & ASSESS_FACTOR_ESETFLAG) != 0;
        ALL_FLAGS |= ASSESS_FACTOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12 + EOFFSET_CORRECTION, oldAssessFactor, assessFactor, !oldAssessFactorESet));
    }

    /**
     * The reference is cleared and its set bit is dropped. Listeners get UNSET with null as the
     * new value.
     */
    public void unsetAssessFactor() {
        RiskFactorDTO oldAssessFactor = assessFactor;
        boolean oldAssessFactorESet = (ALL_FLAGS & ASSESS_FACTOR_ESETFLAG) != 0;
        // This reference has no default constant, so unset always returns it to null.
        assessFactor = null;
        ALL_FLAGS &= ~ASSESS_FACTOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 12 + EOFFSET_CORRECTION, oldAssessFactor, null, oldAssessFactorESet));
    }

    public boolean isSetAssessFactor() {
        if ((ALL_FLAGS & ASSESS_FACTOR_ESETFLAG) != 0)
            return true;
        return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each incoming feature ID is shifted down by EOFFSET_CORRECTION so that the cases can use
        // local numbers 1 to 12. This works only while the twelve features keep the same
        // contiguous order in the EClass, starting at Weight. Any ID outside that range falls
        // through to the superclass.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getWeight();
            case 2:
                return getLikelihood();
            case 3:
                return getCost();
            case 4:
                return getCurrentImpact();
            case 5:
                return getRiskScore();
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
                // When resolve is true, the reference goes through proxy resolution. Otherwise the
                // stored object is returned as it is, and it may be a proxy.
                if (resolve) return getAssessFactor();
                return basicGetAssessFactor();
        }
        // IDs that do not belong to this class are passed to HelperImpl, which handles the
        // inherited features.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // The same local numbering as in eGet applies here. Each cast throws ClassCastException
        // when the value has the wrong type, and nothing is assigned in that case. A null value
        // still counts as a set, so it marks the feature as set.
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setWeight((String)newValue);
                return;
            case 2:
                setLikelihood((String)newValue);
                return;
            case 3:
                setCost((String)newValue);
                return;
            case 4:
                setCurrentImpact((String)newValue);
                return;
            case 5:
                setRiskScore((String)newValue);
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
        // Inherited features are assigned by the superclass. This covers any ID that is not one of
        // the twelve local ones.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case resets the field to its default and clears the set bit, instead of only
        // assigning null. After this, eIsSet reports false for that feature.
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
        // Inherited features are unset by the superclass.
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // The result comes from the set bits, not from comparing values with their defaults. A
        // feature that was explicitly set to null therefore still reports true here.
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
        // The set state of inherited features comes from the superclass.
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Maps feature IDs from the RiskMeasurementDTO interface to IDs in this class. The mapping
        // is the identity because both sides use the same offset. For this interface, an ID
        // outside 1 to 12 returns -1, meaning the feature does not belong to it.
        if (baseClass == RiskMeasurementDTO.class) {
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
        // For any other base class, the superclass decides the mapping.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // A proxy prints only the base text. Its attribute fields hold nothing meaningful until it
        // is resolved.
        if (eIsProxy()) return super.toString();

        // Unset features print as "<unset>", so an explicit null shows as "null". AssessFactor is
        // not printed, which avoids walking into the referenced object.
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

    // Shifts the local feature numbers 1..12 to the real feature IDs of the EClass.
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.RISK_MEASUREMENT_DTO.getFeatureID(RestPackage.Literals.RISK_MEASUREMENT_DTO__WEIGHT) - 1;

} //RiskMeasurementDTOImpl
