/*
 * Holds one risk measurement as an EMF object with an int id, eleven string attributes and one
 * risk-factor reference, each with get, set, unset and isSet operations. Every setter and unsetter
 * keeps one bit of ALL_FLAGS in step with its field. When listeners are attached, each also sends
 * a change notification carrying the feature's ID. The reflective eGet, eSet, eUnset and eIsSet
 * methods subtract EOFFSET_CORRECTION from a package feature ID to get a local number from 17 to
 * 29, then dispatch to the typed accessors; any other ID goes to SimpleItemImpl. toString reads
 * the same flags to show which attributes were set.
 */
package com.ibm.rqm.risk.common.model.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Each feature owns one bit of ALL_FLAGS, from bit 11 for id up to bit 23 for riskScore, so the
 * bit number is always its local feature number minus 6. For example, medium is local 25 and uses
 * 1 << 19. The bit, not the field value, decides isSet. A string set to null therefore still
 * counts as set. A newly built object reports every feature here as unset, with id 0 and all the
 * rest null.
 */
public class RiskMeasurementImpl extends com.ibm.team.repository.common.model.impl.SimpleItemImpl implements com.ibm.rqm.risk.common.model.RiskMeasurement
{

    /**
     * Bit field holding the flags that record which features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag representing whether the '{@link #getId() <em>Id</em>}' attribute has been set.
     * @see #getId()
     */
    protected static final int ID_ESETFLAG = 1 << 11;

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
     * The flag representing whether the '{@link #getLikelihood() <em>Likelihood</em>}' attribute has been set.
     * @see #getLikelihood()
     */
    protected static final int LIKELIHOOD_ESETFLAG = 1 << 12;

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
     * The flag representing whether the '{@link #getCost() <em>Cost</em>}' attribute has been set.
     * @see #getCost()
     */
    protected static final int COST_ESETFLAG = 1 << 13;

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
     * The flag representing whether the '{@link #getWeight() <em>Weight</em>}' attribute has been set.
     * @see #getWeight()
     */
    protected static final int WEIGHT_ESETFLAG = 1 << 14;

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
     * The flag representing whether the '{@link #getCurrentImpact() <em>Current Impact</em>}' attribute has been set.
     * @see #getCurrentImpact()
     */
    protected static final int CURRENT_IMPACT_ESETFLAG = 1 << 15;

    /**
     * The cached value of the '{@link #getRiskFactor() <em>Risk Factor</em>}' reference.
     * @see #getRiskFactor()
     */
    protected com.ibm.rqm.risk.common.IRiskFactorHandle riskFactor;

    /**
     * The flag representing whether the riskFactor reference has been set.
     * @see #getRiskFactor()
     */
    protected static final int RISK_FACTOR_ESETFLAG = 1 << 16;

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
     * The flag representing whether the '{@link #getVeryHigh() <em>Very High</em>}' attribute has been set.
     * @see #getVeryHigh()
     */
    protected static final int VERY_HIGH_ESETFLAG = 1 << 17;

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
     * The flag representing whether the '{@link #getHigh() <em>High</em>}' attribute has been set.
     * @see #getHigh()
     */
    protected static final int HIGH_ESETFLAG = 1 << 18;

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
     * The flag representing whether the '{@link #getMedium() <em>Medium</em>}' attribute has been set.
     * @see #getMedium()
     */
    protected static final int MEDIUM_ESETFLAG = 1 << 19;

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
     * The flag representing whether the '{@link #getLow() <em>Low</em>}' attribute has been set.
     * @see #getLow()
     */
    protected static final int LOW_ESETFLAG = 1 << 20;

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
     * The flag representing whether the '{@link #getVeryLow() <em>Very Low</em>}' attribute has been set.
     * @see #getVeryLow()
     */
    protected static final int VERY_LOW_ESETFLAG = 1 << 21;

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
     * The flag representing whether the '{@link #getMitigationAction() <em>Mitigation Action</em>}' attribute has been set.
     * @see #getMitigationAction()
     */
    protected static final int MITIGATION_ACTION_ESETFLAG = 1 << 22;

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
     * The flag representing whether the '{@link #getRiskScore() <em>Risk Score</em>}' attribute has been set.
     * @see #getRiskScore()
     */
    protected static final int RISK_SCORE_ESETFLAG = 1 << 23;

    // Shift between the package's feature IDs and the local numbering (17..29) used in the switches below
    private static final int EOFFSET_CORRECTION = com.ibm.rqm.risk.common.model.RiskPackage.Literals.RISK_MEASUREMENT.getFeatureID(com.ibm.rqm.risk.common.model.RiskPackage.Literals.RISK_MEASUREMENT__ID) - 17;

    /**
     * Returns the stored int as is. Before any setId, or after unsetId, this is ID_EDEFAULT, which
     * is 0, so a result of 0 cannot tell an unset id from one set to 0; isSetId makes that
     * distinction.
     */
    public int getId()
    {
        return id;

    }

    public void setId(int newId)
    {
        // The previous value is captured before the assignment so the notification can report both
        // the old and the new value.
        int oldId = id;
        id = newId;
        // The set flag is read before it is raised on the next line. Reading it afterwards would
        // always give true, and the notification could no longer tell a first set from an
        // overwrite.
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // Sent only when eNotificationRequired reports listeners, and sent even when newId equals
        // the old value, since no equality check is made. The feature ID is rebuilt as 17 plus
        // EOFFSET_CORRECTION, the same ID that eGet maps back to case 17. The last argument is
        // true only when this call is the one that turns the flag on.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores id to 0 and clears bit 11. It notifies even if id was never set, passing false as
     * the last argument in that case, so two calls in a row send two UNSET events when listeners
     * exist.
     */
    public void unsetId()
    {
        int oldId = id;
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        // Both the old value and the old flag were captured before being overwritten, so listeners
        // receive the value that was removed and whether it had been explicitly set.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * Tests only ID_ESETFLAG and never looks at the id value. After setId(0) this returns true,
     * even though getId still returns the default.
     */
    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Returns the cached string. It is null when unset, but null can also be a value explicitly
     * stored through setLikelihood; isSetLikelihood tells the two apart.
     */
    public String getLikelihood()
    {
        return likelihood;

    }

    /**
     * Accepts null as an ordinary value: setLikelihood(null) stores null yet raises
     * LIKELIHOOD_ESETFLAG. isSetLikelihood then becomes true, and toString prints "likelihood:
     * null" rather than "<unset>". Notifies under local feature 18 plus the offset.
     */
    public void setLikelihood(String newLikelihood)
    {
        String oldLikelihood = likelihood;
        likelihood = newLikelihood;
        final boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
        ALL_FLAGS |= LIKELIHOOD_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldLikelihood, likelihood, !oldLikelihoodESet));
    }

    /**
     * Puts back LIKELIHOOD_EDEFAULT, which is null, and clears bit 12. It notifies under the same
     * feature ID as setLikelihood, so listeners can pair the two kinds of event.
     */
    public void unsetLikelihood()
    {
        String oldLikelihood = likelihood;
        final boolean oldLikelihoodESet = (ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0;
        likelihood = LIKELIHOOD_EDEFAULT;
        ALL_FLAGS &= ~LIKELIHOOD_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldLikelihood, LIKELIHOOD_EDEFAULT, oldLikelihoodESet));
    }

    /**
     * Reports bit 12 only; the value may be null whether this returns true or false.
     */
    public boolean isSetLikelihood()
    {
        if ((ALL_FLAGS & LIKELIHOOD_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Cost is kept as a string, and nothing in this class parses or checks it, so any text is
     * stored and returned unchanged.
     */
    public String getCost()
    {
        return cost;

    }

    /**
     * Follows the same order as every setter here: old value, assignment, old flag, new flag, then
     * a notification with local feature 19. Raising the flag before reading it would make every
     * notification report the feature as already set.
     */
    public void setCost(String newCost)
    {
        String oldCost = cost;
        cost = newCost;
        final boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
        ALL_FLAGS |= COST_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 19 + EOFFSET_CORRECTION, oldCost, cost, !oldCostESet));
    }

    /**
     * After this call, getCost returns null and isSetCost returns false, matching a newly
     * constructed object.
     */
    public void unsetCost()
    {
        String oldCost = cost;
        final boolean oldCostESet = (ALL_FLAGS & COST_ESETFLAG) != 0;
        cost = COST_EDEFAULT;
        ALL_FLAGS &= ~COST_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 19 + EOFFSET_CORRECTION, oldCost, COST_EDEFAULT, oldCostESet));
    }

    /**
     * Bit 13 alone decides the answer.
     */
    public boolean isSetCost()
    {
        if ((ALL_FLAGS & COST_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Weight is also stored as unchecked text, under local feature 20 and bit 14.
     */
    public String getWeight()
    {
        return weight;

    }

    /**
     * Worked example with weight never set: setWeight("3") sends SET with old value null, new
     * value "3" and last argument true. A second call, setWeight("4"), sends old "3", new "4" and
     * last argument false, because bit 14 was already on.
     */
    public void setWeight(String newWeight)
    {
        String oldWeight = weight;
        weight = newWeight;
        final boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
    }

    /**
     * Continuing that example, unsetWeight then sends UNSET with old "4", new null and last
     * argument true, and clears bit 14.
     */
    public void unsetWeight()
    {
        String oldWeight = weight;
        final boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
    }

    /**
     * True from the first setWeight until the next unsetWeight, whatever value was stored.
     */
    public boolean isSetWeight()
    {
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Returns the stored text for local feature 21; no value is derived here from the other
     * attributes.
     */
    public String getCurrentImpact()
    {
        return currentImpact;

    }

    /**
     * Stores the value without any check against likelihood or the level attributes veryHigh
     * through veryLow, so this class enforces no relationship between them.
     */
    public void setCurrentImpact(String newCurrentImpact)
    {
        String oldCurrentImpact = currentImpact;
        currentImpact = newCurrentImpact;
        final boolean oldCurrentImpactESet = (ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_IMPACT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldCurrentImpact, currentImpact, !oldCurrentImpactESet));
    }

    /**
     * Clears bit 15 and restores null, notifying with whether the attribute had been set before.
     */
    public void unsetCurrentImpact()
    {
        String oldCurrentImpact = currentImpact;
        final boolean oldCurrentImpactESet = (ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0;
        currentImpact = CURRENT_IMPACT_EDEFAULT;
        ALL_FLAGS &= ~CURRENT_IMPACT_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldCurrentImpact, CURRENT_IMPACT_EDEFAULT, oldCurrentImpactESet));
    }

    /**
     * Reads bit 15 only.
     */
    public boolean isSetCurrentImpact()
    {
        if ((ALL_FLAGS & CURRENT_IMPACT_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Lazily resolves a proxy reference. When the stored handle is a proxy, eResolveProxy is asked
     * for the real object, and the result replaces the field so later calls return it directly.
     * The cast to EObject requires every non-null handle stored here to be an EObject; otherwise a
     * ClassCastException is thrown.
     */
    public com.ibm.rqm.risk.common.IRiskFactorHandle getRiskFactor()
    {
        // A null reference skips resolution entirely and is returned as null.
        if (riskFactor != null && ((EObject)riskFactor).eIsProxy())
        {
            InternalEObject oldRiskFactor = (InternalEObject)riskFactor;
            riskFactor = (com.ibm.rqm.risk.common.IRiskFactorHandle)eResolveProxy(oldRiskFactor);
            // A RESOLVE event is considered only when resolution produced a different object. If
            // eResolveProxy hands back the same proxy, nothing is sent and that proxy is returned.
            if (riskFactor != oldRiskFactor)
            {
                // Resolution never touches RISK_FACTOR_ESETFLAG, so replacing a proxy with its
                // target counts neither as a set nor as an unset.
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 22 + EOFFSET_CORRECTION, oldRiskFactor, riskFactor));
            }
        }
        return riskFactor;

    }

    /**
     * Returns the field without resolving, so the result may be an unresolved proxy. eGet uses it
     * when the caller passes resolve as false, which leaves the field and listeners undisturbed.
     */
    public com.ibm.rqm.risk.common.IRiskFactorHandle basicGetRiskFactor()
    {
        return riskFactor;
    }

    /**
     * Stores the handle exactly as given, proxy or not, and leaves resolution to the next
     * getRiskFactor. The SET notification uses local feature 22 plus the offset, the same ID used
     * by RESOLVE events.
     */
    public void setRiskFactor(com.ibm.rqm.risk.common.IRiskFactorHandle newRiskFactor)
    {
        com.ibm.rqm.risk.common.IRiskFactorHandle oldRiskFactor = riskFactor;
        riskFactor = newRiskFactor;
        final boolean oldRiskFactorESet = (ALL_FLAGS & RISK_FACTOR_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_FACTOR_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldRiskFactor, riskFactor, !oldRiskFactorESet));
    }

    /**
     * The reference has no default constant, so unset writes null directly; its UNSET event
     * therefore always carries null as the new value.
     */
    public void unsetRiskFactor()
    {
        com.ibm.rqm.risk.common.IRiskFactorHandle oldRiskFactor = riskFactor;
        final boolean oldRiskFactorESet = (ALL_FLAGS & RISK_FACTOR_ESETFLAG) != 0;
        riskFactor = null;
        ALL_FLAGS &= ~RISK_FACTOR_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldRiskFactor, null, oldRiskFactorESet));
    }

    /**
     * True after setRiskFactor, even setRiskFactor(null), until unsetRiskFactor clears bit 16.
     */
    public boolean isSetRiskFactor()
    {
        if ((ALL_FLAGS & RISK_FACTOR_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * First of five level attributes (veryHigh, high, medium, low, veryLow), held as plain strings
     * under local features 23 to 27.
     */
    public String getVeryHigh()
    {
        return veryHigh;

    }

    /**
     * Local feature 23, bit 17. As with the other strings, storing null still marks the attribute
     * set.
     */
    public void setVeryHigh(String newVeryHigh)
    {
        String oldVeryHigh = veryHigh;
        veryHigh = newVeryHigh;
        final boolean oldVeryHighESet = (ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_HIGH_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldVeryHigh, veryHigh, !oldVeryHighESet));
    }

    /**
     * Clears bit 17 and restores null.
     */
    public void unsetVeryHigh()
    {
        String oldVeryHigh = veryHigh;
        final boolean oldVeryHighESet = (ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0;
        veryHigh = VERY_HIGH_EDEFAULT;
        ALL_FLAGS &= ~VERY_HIGH_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldVeryHigh, VERY_HIGH_EDEFAULT, oldVeryHighESet));
    }

    /**
     * Bit 17 decides the answer.
     */
    public boolean isSetVeryHigh()
    {
        if ((ALL_FLAGS & VERY_HIGH_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Returns the high level text, local feature 24.
     */
    public String getHigh()
    {
        return high;

    }

    /**
     * Local feature 24, bit 18. The flag is raised on every call, even when the same text is
     * stored again.
     */
    public void setHigh(String newHigh)
    {
        String oldHigh = high;
        high = newHigh;
        final boolean oldHighESet = (ALL_FLAGS & HIGH_ESETFLAG) != 0;
        ALL_FLAGS |= HIGH_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldHigh, high, !oldHighESet));
    }

    /**
     * Clears bit 18; it notifies whether or not high had been set.
     */
    public void unsetHigh()
    {
        String oldHigh = high;
        final boolean oldHighESet = (ALL_FLAGS & HIGH_ESETFLAG) != 0;
        high = HIGH_EDEFAULT;
        ALL_FLAGS &= ~HIGH_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldHigh, HIGH_EDEFAULT, oldHighESet));
    }

    /**
     * Reads bit 18 only.
     */
    public boolean isSetHigh()
    {
        if ((ALL_FLAGS & HIGH_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Returns the medium level text, local feature 25.
     */
    public String getMedium()
    {
        return medium;

    }

    /**
     * Local feature 25, bit 19 (1 << 19, which is 524288 in ALL_FLAGS).
     */
    public void setMedium(String newMedium)
    {
        String oldMedium = medium;
        medium = newMedium;
        final boolean oldMediumESet = (ALL_FLAGS & MEDIUM_ESETFLAG) != 0;
        ALL_FLAGS |= MEDIUM_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldMedium, medium, !oldMediumESet));
    }

    /**
     * Restores null and clears bit 19.
     */
    public void unsetMedium()
    {
        String oldMedium = medium;
        final boolean oldMediumESet = (ALL_FLAGS & MEDIUM_ESETFLAG) != 0;
        medium = MEDIUM_EDEFAULT;
        ALL_FLAGS &= ~MEDIUM_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldMedium, MEDIUM_EDEFAULT, oldMediumESet));
    }

    /**
     * Bit 19 alone decides the answer.
     */
    public boolean isSetMedium()
    {
        if ((ALL_FLAGS & MEDIUM_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Returns the low level text, local feature 26.
     */
    public String getLow()
    {
        return low;

    }

    /**
     * Local feature 26, bit 20.
     */
    public void setLow(String newLow)
    {
        String oldLow = low;
        low = newLow;
        final boolean oldLowESet = (ALL_FLAGS & LOW_ESETFLAG) != 0;
        ALL_FLAGS |= LOW_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 26 + EOFFSET_CORRECTION, oldLow, low, !oldLowESet));
    }

    /**
     * Restores null and clears bit 20, reporting the old flag in the UNSET event.
     */
    public void unsetLow()
    {
        String oldLow = low;
        final boolean oldLowESet = (ALL_FLAGS & LOW_ESETFLAG) != 0;
        low = LOW_EDEFAULT;
        ALL_FLAGS &= ~LOW_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 26 + EOFFSET_CORRECTION, oldLow, LOW_EDEFAULT, oldLowESet));
    }

    /**
     * Reads bit 20 only.
     */
    public boolean isSetLow()
    {
        if ((ALL_FLAGS & LOW_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Returns the veryLow level text, local feature 27.
     */
    public String getVeryLow()
    {
        return veryLow;

    }

    /**
     * Local feature 27, bit 21; the last level attribute in the numbering.
     */
    public void setVeryLow(String newVeryLow)
    {
        String oldVeryLow = veryLow;
        veryLow = newVeryLow;
        final boolean oldVeryLowESet = (ALL_FLAGS & VERY_LOW_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_LOW_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 27 + EOFFSET_CORRECTION, oldVeryLow, veryLow, !oldVeryLowESet));
    }

    /**
     * Restores null and clears bit 21.
     */
    public void unsetVeryLow()
    {
        String oldVeryLow = veryLow;
        final boolean oldVeryLowESet = (ALL_FLAGS & VERY_LOW_ESETFLAG) != 0;
        veryLow = VERY_LOW_EDEFAULT;
        ALL_FLAGS &= ~VERY_LOW_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 27 + EOFFSET_CORRECTION, oldVeryLow, VERY_LOW_EDEFAULT, oldVeryLowESet));
    }

    /**
     * Bit 21 decides the answer.
     */
    public boolean isSetVeryLow()
    {
        if ((ALL_FLAGS & VERY_LOW_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Returns the mitigation text, local feature 28.
     */
    public String getMitigationAction()
    {
        return mitigationAction;

    }

    /**
     * Local feature 28, bit 22.
     */
    public void setMitigationAction(String newMitigationAction)
    {
        String oldMitigationAction = mitigationAction;
        mitigationAction = newMitigationAction;
        final boolean oldMitigationActionESet = (ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0;
        ALL_FLAGS |= MITIGATION_ACTION_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldMitigationAction, mitigationAction, !oldMitigationActionESet));
    }

    /**
     * Restores null and clears bit 22.
     */
    public void unsetMitigationAction()
    {
        String oldMitigationAction = mitigationAction;
        final boolean oldMitigationActionESet = (ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0;
        mitigationAction = MITIGATION_ACTION_EDEFAULT;
        ALL_FLAGS &= ~MITIGATION_ACTION_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldMitigationAction, MITIGATION_ACTION_EDEFAULT, oldMitigationActionESet));
    }

    /**
     * Reads bit 22 only.
     */
    public boolean isSetMitigationAction()
    {
        if ((ALL_FLAGS & MITIGATION_ACTION_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Nothing in this class computes the score from likelihood, cost, weight or the levels, so it
     * holds only what a caller last stored.
     */
    public String getRiskScore()
    {
        return riskScore;

    }

    /**
     * Local feature 29 and bit 23, the highest number handled by this class's switches.
     */
    public void setRiskScore(String newRiskScore)
    {
        String oldRiskScore = riskScore;
        riskScore = newRiskScore;
        final boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_SCORE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldRiskScore, riskScore, !oldRiskScoreESet));
    }

    /**
     * Restores null and clears bit 23.
     */
    public void unsetRiskScore()
    {
        String oldRiskScore = riskScore;
        final boolean oldRiskScoreESet = (ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0;
        riskScore = RISK_SCORE_EDEFAULT;
        ALL_FLAGS &= ~RISK_SCORE_ESETFLAG;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldRiskScore, RISK_SCORE_EDEFAULT, oldRiskScoreESet));
    }

    /**
     * Reads bit 23 only.
     */
    public boolean isSetRiskScore()
    {
        if ((ALL_FLAGS & RISK_SCORE_ESETFLAG) != 0) return true;
        else return false;
    }

    /**
     * Protected, so only subclasses and classes in this package can use new directly. Every
     * feature starts unset because ALL_FLAGS starts at 0.
     */
    protected RiskMeasurementImpl()
    {
        super();

    }

    /**
     * Gives EMF the RISK_MEASUREMENT class from RiskPackage. The feature IDs used throughout,
     * including the ID behind EOFFSET_CORRECTION, are numbered within that class.
     */
    protected EClass eStaticClass()
    {
        return com.ibm.rqm.risk.common.model.RiskPackage.Literals.RISK_MEASUREMENT;

    }

    /**
     * Turns a package feature ID into a local number by subtracting EOFFSET_CORRECTION. For
     * example, if RISK_MEASUREMENT__ID has ID 20 within RISK_MEASUREMENT, the correction is 3, so
     * eGet(21, ...) becomes case 18 and returns the likelihood.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 17:
                // The int is boxed because the reflective API returns Object; eSet reverses this
                // by unboxing an Integer.
                return new Integer(getId());
            case 18:
                return getLikelihood();
            case 19:
                return getCost();
            case 20:
                return getWeight();
            case 21:
                return getCurrentImpact();
            case 22:
                // resolve chooses between getRiskFactor, which may replace a proxy in the field
                // and notify, and basicGetRiskFactor, which leaves the field untouched. coreType
                // is not consulted for any feature here.
                if (resolve) return getRiskFactor();
                return basicGetRiskFactor();
            case 23:
                return getVeryHigh();
            case 24:
                return getHigh();
            case 25:
                return getMedium();
            case 26:
                return getLow();
            case 27:
                return getVeryLow();
            case 28:
                return getMitigationAction();
            case 29:
                return getRiskScore();

        }
        // Unmatched IDs are passed on unshifted, so the superclass applies its own numbering.
        return super.eGet(featureID, resolve, coreType);

    }

    /**
     * Casts newValue to the feature's type and delegates to the typed setter, so the flag and
     * notification behaviour is identical. A value of the wrong type throws ClassCastException.
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 17:
                // For id, newValue must be a non-null Integer because it is unboxed with intValue.
                // The strings and the reference accept null and still mark the feature set.
                setId(((Integer)newValue).intValue());
                return;
            case 18:
                setLikelihood((String)newValue);
                return;
            case 19:
                setCost((String)newValue);
                return;
            case 20:
                setWeight((String)newValue);
                return;
            case 21:
                setCurrentImpact((String)newValue);
                return;
            case 22:
                setRiskFactor((com.ibm.rqm.risk.common.IRiskFactorHandle)newValue);
                return;
            case 23:
                setVeryHigh((String)newValue);
                return;
            case 24:
                setHigh((String)newValue);
                return;
            case 25:
                setMedium((String)newValue);
                return;
            case 26:
                setLow((String)newValue);
                return;
            case 27:
                setVeryLow((String)newValue);
                return;
            case 28:
                setMitigationAction((String)newValue);
                return;
            case 29:
                setRiskScore((String)newValue);
                return;

        }
        // IDs outside 17 to 29 after the shift are handed to SimpleItemImpl with the original ID.
        super.eSet(featureID, newValue);

    }

    /**
     * Each case calls the matching unset method, restoring the default and clearing its bit, so a
     * reflective unset behaves exactly like the typed one.
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 17:
                unsetId();
                return;
            case 18:
                unsetLikelihood();
                return;
            case 19:
                unsetCost();
                return;
            case 20:
                unsetWeight();
                return;
            case 21:
                unsetCurrentImpact();
                return;
            case 22:
                unsetRiskFactor();
                return;
            case 23:
                unsetVeryHigh();
                return;
            case 24:
                unsetHigh();
                return;
            case 25:
                unsetMedium();
                return;
            case 26:
                unsetLow();
                return;
            case 27:
                unsetVeryLow();
                return;
            case 28:
                unsetMitigationAction();
                return;
            case 29:
                unsetRiskScore();
                return;

        }
        // Any other ID is unset by the superclass.
        super.eUnset(featureID);

    }

    /**
     * Answers from the flags rather than by comparing values with defaults. A feature explicitly
     * set to its default value, such as id 0 or a null string, still reports true.
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case 17:
                return isSetId();
            case 18:
                return isSetLikelihood();
            case 19:
                return isSetCost();
            case 20:
                return isSetWeight();
            case 21:
                return isSetCurrentImpact();
            case 22:
                return isSetRiskFactor();
            case 23:
                return isSetVeryHigh();
            case 24:
                return isSetHigh();
            case 25:
                return isSetMedium();
            case 26:
                return isSetLow();
            case 27:
                return isSetVeryLow();
            case 28:
                return isSetMitigationAction();
            case 29:
                return isSetRiskScore();

        }
        // IDs this class does not own are answered by the superclass.
        return super.eIsSet(featureID);

    }

    /**
     * Maps a feature ID declared on one of this class's interfaces to the ID used by this class.
     * The first three classes checked return -1 for every ID, meaning no feature of theirs maps to
     * one here. For RiskMeasurement, any of the thirteen local numbers maps back to itself plus
     * the offset, and any other ID gives -1.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == com.ibm.rqm.risk.common.IRiskMeasurementHandle.class)
        {
            return -1;
        }
        if (baseClass == com.ibm.rqm.risk.common.model.RiskMeasurementHandle.class)
        {
            return -1;
        }
        if (baseClass == com.ibm.rqm.risk.common.IRiskMeasurement.class)
        {
            return -1;
        }
        if (baseClass == com.ibm.rqm.risk.common.model.RiskMeasurement.class)
        {
            // The switch shifts by the correction and each case adds it back, so a valid ID is
            // returned unchanged; the switch acts only as a test for the range 17 to 29.
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case 17:
                    return 17 + EOFFSET_CORRECTION;
                case 18:
                    return 18 + EOFFSET_CORRECTION;
                case 19:
                    return 19 + EOFFSET_CORRECTION;
                case 20:
                    return 20 + EOFFSET_CORRECTION;
                case 21:
                    return 21 + EOFFSET_CORRECTION;
                case 22:
                    return 22 + EOFFSET_CORRECTION;
                case 23:
                    return 23 + EOFFSET_CORRECTION;
                case 24:
                    return 24 + EOFFSET_CORRECTION;
                case 25:
                    return 25 + EOFFSET_CORRECTION;
                case 26:
                    return 26 + EOFFSET_CORRECTION;
                case 27:
                    return 27 + EOFFSET_CORRECTION;
                case 28:
                    return 28 + EOFFSET_CORRECTION;
                case 29:
                    return 29 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // Any class not listed above is handed to SimpleItemImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);

    }

    /**
     * A proxy prints only the superclass text. Otherwise, each attribute follows in declaration
     * order as "name: value", or as "<unset>" when its bit is clear.
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        // Example: with only id 7 and riskScore "High" set, the suffix reads " (id: 7, likelihood:
        // <unset>, ..., riskScore: High)". riskFactor is never printed, whether it is set or not.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // The flag decides the output, so an id explicitly set to 0 shows 0, while an unset one
        // shows <unset>.
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", likelihood: ");
        // A likelihood explicitly set to null appends the text "null", because StringBuffer prints
        // a null String that way.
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
        // The closing parenthesis matches the one opened before "id:", after the superclass text.
        result.append(')');
        return result.toString();
    }
}
