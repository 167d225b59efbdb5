/*
 * Holds a community risk assessment as an EMF model object: seven int attributes (an id, a risk
 * level and five amounts from very high to very low) plus two lazily created reference lists, one
 * of individual-assessment handles and one of comment handles. Each int attribute keeps a cached
 * value and its own bit in ALL_FLAGS that records whether it was explicitly set, so a value of 0
 * that was set differs from the unset default of 0. The typed setters, unsetters and isSet checks
 * update value and flag together and send an EMF notification only when some adapter is listening.
 * The reflective eGet, eSet, eUnset and eIsSet methods route a runtime feature ID to those typed
 * methods by subtracting EOFFSET_CORRECTION and switching on the static IDs 17 to 25, passing any
 * other ID to SimpleItemImpl.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.ICommentHandle;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ICommunityRiskAssessmentHandle;
import com.ibm.rqm.risk.common.IIndividualAssessmentHandle;
import com.ibm.rqm.risk.common.model.CommunityRiskAssessment;
import com.ibm.rqm.risk.common.model.CommunityRiskAssessmentHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Bits 11 to 17 of ALL_FLAGS each belong to one int attribute, from Id at bit 11 to Very Low
 * Amount at bit 17; the two lists track their set state inside the list objects instead.
 */
public class CommunityRiskAssessmentImpl extends SimpleItemImpl implements CommunityRiskAssessment {
    /**
     * These bits represent the unsettable state of some features.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * 
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * 
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * This is true if the Id attribute has been set.
     */
    protected static final int ID_ESETFLAG = 1 << 11;

    /**
     * The default value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute.
     * 
     * @see #getRiskLevel()
     */
    protected static final int RISK_LEVEL_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getRiskLevel() <em>Risk Level</em>}' attribute.
     * 
     * @see #getRiskLevel()
     */
    protected int riskLevel = RISK_LEVEL_EDEFAULT;

    /**
     * This is true if the Risk Level attribute has been set.
     */
    protected static final int RISK_LEVEL_ESETFLAG = 1 << 12;

    /**
     * The default value of the '{@link #getVeryHighAmount()
     * <em>Very High Amount</em>}' attribute.
     * 
     * @see #getVeryHighAmount()
     */
    protected static final int VERY_HIGH_AMOUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getVeryHighAmount()
     * <em>Very High Amount</em>}' attribute.
     * 
     * @see #getVeryHighAmount()
     */
    protected int veryHighAmount = VERY_HIGH_AMOUNT_EDEFAULT;

    /**
     * This is true if the Very High Amount attribute has been set.
     */
    protected static final int VERY_HIGH_AMOUNT_ESETFLAG = 1 << 13;

    /**
     * The default value of the '{@link #getHighAmount() <em>High Amount</em>}' attribute.
     * 
     * @see #getHighAmount()
     */
    protected static final int HIGH_AMOUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getHighAmount() <em>High Amount</em>}' attribute.
     * 
     * @see #getHighAmount()
     */
    protected int highAmount = HIGH_AMOUNT_EDEFAULT;

    /**
     * This is true if the High Amount attribute has been set.
     */
    protected static final int HIGH_AMOUNT_ESETFLAG = 1 << 14;

    /**
     * The default value of the '{@link #getNeutralAmount() <em>Neutral Amount</em>}'
     * attribute.
     * 
     * @see #getNeutralAmount()
     */
    protected static final int NEUTRAL_AMOUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getNeutralAmount() <em>Neutral Amount</em>}'
     * attribute.
     * 
     * @see #getNeutralAmount()
     */
    protected int neutralAmount = NEUTRAL_AMOUNT_EDEFAULT;

    /**
     * This is true if the Neutral Amount attribute has been set.
     */
    protected static final int NEUTRAL_AMOUNT_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getLowAmount() <em>Low Amount</em>}' attribute.
     * 
     * @see #getLowAmount()
     */
    protected static final int LOW_AMOUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLowAmount() <em>Low Amount</em>}' attribute.
     * 
     * @see #getLowAmount()
     */
    protected int lowAmount = LOW_AMOUNT_EDEFAULT;

    /**
     * This is true if the Low Amount attribute has been set.
     */
    protected static final int LOW_AMOUNT_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #getVeryLowAmount() <em>Very Low Amount</em>}'
     * attribute.
     * 
     * @see #getVeryLowAmount()
     */
    protected static final int VERY_LOW_AMOUNT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getVeryLowAmount() <em>Very Low Amount</em>}'
     * attribute.
     * 
     * @see #getVeryLowAmount()
     */
    protected int veryLowAmount = VERY_LOW_AMOUNT_EDEFAULT;

    /**
     * This is true if the Very Low Amount attribute has been set.
     */
    protected static final int VERY_LOW_AMOUNT_ESETFLAG = 1 << 17;

    /**
     * The cached value of the '{@link #getIndividualAssessments()
     * <em>Individual Assessments</em>}' reference list.
     * 
     * @see #getIndividualAssessments()
     */
    protected EList individualAssessments;

    /**
     * The cached value of the '{@link #getComments() <em>Comments</em>}' reference list.
     * 
     * @see #getComments()
     */
    protected EList comments;

    /**
     * Shift between the static feature IDs used below (starting at 17 for Id)
     * and the feature IDs of the class at runtime.
     */
    private static final int EOFFSET_CORRECTION;
    static {
        // Runs once when the class loads: the Id feature's position in the runtime class minus its
        // static ID 17. For example, if Id has runtime ID 20 the correction is 3, and every switch
        // below maps 20 back to case 17; the single offset works only while the nine features keep
        // their order 17 to 25 relative to Id.
        EOFFSET_CORRECTION = RiskPackage.Literals.COMMUNITY_RISK_ASSESSMENT.getFeatureID(
                RiskPackage.Literals.COMMUNITY_RISK_ASSESSMENT__ID)
                - 17;
    }

    /**
     * Protected, so only subclasses and same-package code create instances; each starts with every
     * int at 0, no set flags and both lists null.
     */
    protected CommunityRiskAssessmentImpl() {
        super();
    }

    /**
     * Gives EMF the class metadata for this object, the same class whose Id feature fixes
     * EOFFSET_CORRECTION.
     */
    @Override
    protected EClass eStaticClass() {
        return RiskPackage.Literals.COMMUNITY_RISK_ASSESSMENT;
    }

    /**
     * Returns 0 both when Id was never set and when it was set to 0; isSetId tells these apart.
     */
    public int getId() {
        return id;
    }

    /**
     * Marks Id as set even when the new value equals the old one; listeners receive a SET
     * notification whose last argument is true only on the first set, meaning the isSet state
     * changed along with the value.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // Must be read before the next line sets the bit, or the notification would never report
        // an isSet change.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // Skips building the notification object when no adapter is listening.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17
                    + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores 0 and clears bit 11; the UNSET notification reports an isSet change only if Id was
     * set before, so a second unset in a row reports false.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 17
                    + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * Depends only on the flag, so after setId(0) this returns true.
     */
    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    /**
     * Same steps as setId under static ID 18, using bit 12 for the set state.
     */
    public void setRiskLevel(int newRiskLevel) {
        int oldRiskLevel = riskLevel;
        riskLevel = newRiskLevel;
        boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_LEVEL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18
                    + EOFFSET_CORRECTION, oldRiskLevel, riskLevel, !oldRiskLevelESet));
    }

    /**
     * Resets the risk level to 0, clears bit 12 and notifies under ID 18.
     */
    public void unsetRiskLevel() {
        int oldRiskLevel = riskLevel;
        boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
        riskLevel = RISK_LEVEL_EDEFAULT;
        ALL_FLAGS &= ~RISK_LEVEL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18
                    + EOFFSET_CORRECTION, oldRiskLevel, RISK_LEVEL_EDEFAULT, oldRiskLevelESet));
    }

    public boolean isSetRiskLevel() {
        if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getVeryHighAmount() {
        return veryHighAmount;
    }

    /**
     * Same steps as setId under static ID 19, using bit 13.
     */
    public void setVeryHighAmount(int newVeryHighAmount) {
        int oldVeryHighAmount = veryHighAmount;
        veryHighAmount = newVeryHighAmount;
        boolean oldVeryHighAmountESet = (ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_HIGH_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19
                    + EOFFSET_CORRECTION, oldVeryHighAmount, veryHighAmount, !oldVeryHighAmountESet));
    }

    /**
     * Resets to 0, clears bit 13 and notifies under ID 19.
     */
    public void unsetVeryHighAmount() {
        int oldVeryHighAmount = veryHighAmount;
        boolean oldVeryHighAmountESet = (ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0;
        veryHighAmount = VERY_HIGH_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~VERY_HIGH_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 19
                    + EOFFSET_CORRECTION, oldVeryHighAmount, VERY_HIGH_AMOUNT_EDEFAULT, oldVeryHighAmountESet));
    }

    public boolean isSetVeryHighAmount() {
        if ((ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getHighAmount() {
        return highAmount;
    }

    /**
     * Same steps as setId under static ID 20, using bit 14.
     */
    public void setHighAmount(int newHighAmount) {
        int oldHighAmount = highAmount;
        highAmount = newHighAmount;
        boolean oldHighAmountESet = (ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= HIGH_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20
                    + EOFFSET_CORRECTION, oldHighAmount, highAmount, !oldHighAmountESet));
    }

    /**
     * Resets to 0, clears bit 14 and notifies under ID 20.
     */
    public void unsetHighAmount() {
        int oldHighAmount = highAmount;
        boolean oldHighAmountESet = (ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0;
        highAmount = HIGH_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~HIGH_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20
                    + EOFFSET_CORRECTION, oldHighAmount, HIGH_AMOUNT_EDEFAULT, oldHighAmountESet));
    }

    public boolean isSetHighAmount() {
        if ((ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getNeutralAmount() {
        return neutralAmount;
    }

    /**
     * Same steps as setId under static ID 21, using bit 15.
     */
    public void setNeutralAmount(int newNeutralAmount) {
        int oldNeutralAmount = neutralAmount;
        neutralAmount = newNeutralAmount;
        boolean oldNeutralAmountESet = (ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= NEUTRAL_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21
                    + EOFFSET_CORRECTION, oldNeutralAmount, neutralAmount, !oldNeutralAmountESet));
    }

    /**
     * Resets to 0, clears bit 15 and notifies under ID 21.
     */
    public void unsetNeutralAmount() {
        int oldNeutralAmount = neutralAmount;
        boolean oldNeutralAmountESet = (ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0;
        neutralAmount = NEUTRAL_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~NEUTRAL_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21
                    + EOFFSET_CORRECTION, oldNeutralAmount, NEUTRAL_AMOUNT_EDEFAULT, oldNeutralAmountESet));
    }

    public boolean isSetNeutralAmount() {
        if ((ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getLowAmount() {
        return lowAmount;
    }

    /**
     * Same steps as setId under static ID 22, using bit 16.
     */
    public void setLowAmount(int newLowAmount) {
        int oldLowAmount = lowAmount;
        lowAmount = newLowAmount;
        boolean oldLowAmountESet = (ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22
                    + EOFFSET_CORRECTION, oldLowAmount, lowAmount, !oldLowAmountESet));
    }

    /**
     * Resets to 0, clears bit 16 and notifies under ID 22.
     */
    public void unsetLowAmount() {
        int oldLowAmount = lowAmount;
        boolean oldLowAmountESet = (ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0;
        lowAmount = LOW_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22
                    + EOFFSET_CORRECTION, oldLowAmount, LOW_AMOUNT_EDEFAULT, oldLowAmountESet));
    }

    public boolean isSetLowAmount() {
        if ((ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getVeryLowAmount() {
        return veryLowAmount;
    }

    /**
     * Same steps as setId under static ID 23, using bit 17.
     */
    public void setVeryLowAmount(int newVeryLowAmount) {
        int oldVeryLowAmount = veryLowAmount;
        veryLowAmount = newVeryLowAmount;
        boolean oldVeryLowAmountESet = (ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23
                    + EOFFSET_CORRECTION, oldVeryLowAmount, veryLowAmount, !oldVeryLowAmountESet));
    }

    /**
     * Resets to 0, clears bit 17 and notifies under ID 23.
     */
    public void unsetVeryLowAmount() {
        int oldVeryLowAmount = veryLowAmount;
        boolean oldVeryLowAmountESet = (ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0;
        veryLowAmount = VERY_LOW_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~VERY_LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23
                    + EOFFSET_CORRECTION, oldVeryLowAmount, VERY_LOW_AMOUNT_EDEFAULT, oldVeryLowAmountESet));
    }

    public boolean isSetVeryLowAmount() {
        if ((ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Creates the list on first access, so even reading through this getter allocates it; the list
     * is typed to IIndividualAssessmentHandle, holds non-containment references that are resolved
     * when read, and reports its changes under static ID 24.
     */
    public List getIndividualAssessments() {
        if (individualAssessments == null) {
            individualAssessments = (EList)new EObjectResolvingEList.Unsettable(IIndividualAssessmentHandle.class,
                    this, 24 + EOFFSET_CORRECTION);
        }
        return individualAssessments;
    }

    /**
     * Does nothing if the list was never created; otherwise the list clears itself and marks
     * itself unset.
     */
    public void unsetIndividualAssessments() {
        if (individualAssessments != null)
            ((InternalEList.Unsettable)individualAssessments).unset();
    }

    /**
     * Checks for null first so the query never allocates the list; a list that exists but has not
     * changed since creation or the last unset reports false.
     */
    public boolean isSetIndividualAssessments() {
        if ((individualAssessments != null) && ((InternalEList.Unsettable)individualAssessments).isSet())
            return true;
        return false;
    }

    /**
     * Same lazy creation as the individual-assessment list, typed to ICommentHandle and notifying
     * under static ID 25.
     */
    public List getComments() {
        if (comments == null) {
            comments = (EList)new EObjectResolvingEList.Unsettable(ICommentHandle.class, this,
                    25 + EOFFSET_CORRECTION);
        }
        return comments;
    }

    /**
     * No effect before the list exists; otherwise clears it and marks it unset.
     */
    public void unsetComments() {
        if (comments != null)
            ((InternalEList.Unsettable)comments).unset();
    }

    /**
     * The null check keeps this query from creating the list.
     */
    public boolean isSetComments() {
        if ((comments != null) && ((InternalEList.Unsettable)comments).isSet())
            return true;
        return false;
    }

    /**
     * Ints come back boxed as Integer; the lists come back as the live list objects, so changes
     * made through them change this object, and asking for one creates it. resolve and coreType
     * are not used for these features.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Example: with a correction of 3, runtime ID 21 becomes 18 and returns the risk level.
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return new Integer(getId());
            case 18:
                return new Integer(getRiskLevel());
            case 19:
                return new Integer(getVeryHighAmount());
            case 20:
                return new Integer(getHighAmount());
            case 21:
                return new Integer(getNeutralAmount());
            case 22:
                return new Integer(getLowAmount());
            case 23:
                return new Integer(getVeryLowAmount());
            case 24:
                return getIndividualAssessments();
            case 25:
                return getComments();
        }
        // Any other ID, including the superclass's own features, is answered by SimpleItemImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Static IDs 17 to 23 expect an Integer: another type throws ClassCastException and null
     * throws NullPointerException on unboxing.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                setId(((Integer)newValue).intValue());
                return;
            case 18:
                setRiskLevel(((Integer)newValue).intValue());
                return;
            case 19:
                setVeryHighAmount(((Integer)newValue).intValue());
                return;
            case 20:
                setHighAmount(((Integer)newValue).intValue());
                return;
            case 21:
                setNeutralAmount(((Integer)newValue).intValue());
                return;
            case 22:
                setLowAmount(((Integer)newValue).intValue());
                return;
            case 23:
                setVeryLowAmount(((Integer)newValue).intValue());
                return;
            case 24:
                // Clearing first makes the list's contents equal newValue's, while the list object
                // itself stays the same for anyone already holding it; both steps may notify
                // listeners.
                getIndividualAssessments().clear();
                getIndividualAssessments().addAll((Collection)newValue);
                return;
            case 25:
                getComments().clear();
                getComments().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Routes to the typed unset methods, so each int returns to 0 with its flag cleared, and each
     * list is cleared and marked unset only if it already exists.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                unsetId();
                return;
            case 18:
                unsetRiskLevel();
                return;
            case 19:
                unsetVeryHighAmount();
                return;
            case 20:
                unsetHighAmount();
                return;
            case 21:
                unsetNeutralAmount();
                return;
            case 22:
                unsetLowAmount();
                return;
            case 23:
                unsetVeryLowAmount();
                return;
            case 24:
                unsetIndividualAssessments();
                return;
            case 25:
                unsetComments();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set flags rather than by comparing with defaults, so an attribute
     * explicitly set to 0 counts as set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 17:
                return isSetId();
            case 18:
                return isSetRiskLevel();
            case 19:
                return isSetVeryHighAmount();
            case 20:
                return isSetHighAmount();
            case 21:
                return isSetNeutralAmount();
            case 22:
                return isSetLowAmount();
            case 23:
                return isSetVeryLowAmount();
            case 24:
                return isSetIndividualAssessments();
            case 25:
                return isSetComments();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID numbered for baseClass into this class's numbering. The two handle
     * types and ICommunityRiskAssessment contribute no features here and answer -1, while
     * CommunityRiskAssessment shares this class's numbering, so its IDs 17 to 25 map to
     * themselves.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ICommunityRiskAssessmentHandle.class) {
            return -1;
        }
        if (baseClass == CommunityRiskAssessmentHandle.class) {
            return -1;
        }
        if (baseClass == ICommunityRiskAssessment.class) {
            return -1;
        }
        if (baseClass == CommunityRiskAssessment.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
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
                // IDs of CommunityRiskAssessment outside 17 to 25 give -1 and are not passed to
                // the superclass.
                default:
                    return -1;
            }
        }
        // Any base class not named above is left to SimpleItemImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * A proxy stands for an unresolved object, so only the superclass text is printed for it.
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        // Appends each int as its value or <unset>, following its flag; the two lists are left
        // out. With only id set to 5, the text ends with (id: 5, riskLevel: <unset>, and so on up
        // to veryLowAmount: <unset>).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", riskLevel: ");
        if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
            result.append(riskLevel);
        else
            result.append("<unset>");
        result.append(", veryHighAmount: ");
        if ((ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0)
            result.append(veryHighAmount);
        else
            result.append("<unset>");
        result.append(", highAmount: ");
        if ((ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0)
            result.append(highAmount);
        else
            result.append("<unset>");
        result.append(", neutralAmount: ");
        if ((ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0)
            result.append(neutralAmount);
        else
            result.append("<unset>");
        result.append(", lowAmount: ");
        if ((ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0)
            result.append(lowAmount);
        else
            result.append("<unset>");
        result.append(", veryLowAmount: ");
        if ((ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0)
            result.append(veryLowAmount);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
