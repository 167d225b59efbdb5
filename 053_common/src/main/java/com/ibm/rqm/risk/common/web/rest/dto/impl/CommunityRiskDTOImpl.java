/*
 * Holds a community risk summary as an EMF object: seven int amounts, a ranking and a risk level,
 * plus a list of comment references, each tracked as set or unset separately from its value. Typed
 * setters and unsetters update a field, flip that feature's bit in the shared ALL_FLAGS mask and,
 * when listeners exist, send a SET or UNSET notification carrying the feature ID. The reflective
 * eGet, eSet, eUnset and eIsSet turn the EClass feature ID into a local number from 1 to 8 by
 * subtracting EOFFSET_CORRECTION, then route to those typed methods. Feature IDs outside that
 * range go to HelperImpl.
 */
package com.ibm.rqm.risk.common.web.rest.dto.impl;

import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.CommentDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class CommunityRiskDTOImpl extends HelperImpl implements CommunityRiskDTO {
    /**
     * Bit mask of which int features have been set explicitly; each feature owns one bit, from
     * VERY_HIGH_AMOUNT_ESETFLAG at 2 up to RISK_LEVEL_ESETFLAG at 128, so after setting
     * veryHighAmount and lowAmount it holds 2 | 16 = 18. The comments list keeps its own set state
     * instead of a bit here.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Value each int feature reverts to on unset; since it is 0, getVeryHighAmount returns 0 both
     * before any set and after setVeryHighAmount(0), and only isSetVeryHighAmount tells the two
     * apart.
     */
    protected static final int VERY_HIGH_AMOUNT_EDEFAULT = 0;

    protected int veryHighAmount = VERY_HIGH_AMOUNT_EDEFAULT;

    protected static final int VERY_HIGH_AMOUNT_ESETFLAG = 1 << 1;

    protected static final int HIGH_AMOUNT_EDEFAULT = 0;

    protected int highAmount = HIGH_AMOUNT_EDEFAULT;

    protected static final int HIGH_AMOUNT_ESETFLAG = 1 << 2;

    protected static final int NEUTRAL_AMOUNT_EDEFAULT = 0;

    protected int neutralAmount = NEUTRAL_AMOUNT_EDEFAULT;

    protected static final int NEUTRAL_AMOUNT_ESETFLAG = 1 << 3;

    protected static final int LOW_AMOUNT_EDEFAULT = 0;

    protected int lowAmount = LOW_AMOUNT_EDEFAULT;

    protected static final int LOW_AMOUNT_ESETFLAG = 1 << 4;

    protected static final int VERY_LOW_AMOUNT_EDEFAULT = 0;

    protected int veryLowAmount = VERY_LOW_AMOUNT_EDEFAULT;

    protected static final int VERY_LOW_AMOUNT_ESETFLAG = 1 << 5;

    protected static final int MY_RANKING_EDEFAULT = 0;

    protected int myRanking = MY_RANKING_EDEFAULT;

    protected static final int MY_RANKING_ESETFLAG = 1 << 6;

    protected static final int RISK_LEVEL_EDEFAULT = 0;

    protected int riskLevel = RISK_LEVEL_EDEFAULT;

    protected static final int RISK_LEVEL_ESETFLAG = 1 << 7;

    /**
     * Created lazily by getComments, so null means the list was never touched; it holds CommentDTO
     * references without containing them.
     */
    protected EList comments;

    // Shifts the local feature numbers 1..8 onto the feature IDs of the EClass
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.COMMUNITY_RISK_DTO
            .getFeatureID(RestPackage.Literals.COMMUNITY_RISK_DTO__VERY_HIGH_AMOUNT) - 1;

    /**
     * Protected, so only code in this package or a subclass can create instances.
     */
    protected CommunityRiskDTOImpl() {
        super();
    }

    /**
     * The same EClass is the one whose feature numbering EOFFSET_CORRECTION is computed from, so
     * the switch numbers below line up with it.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.COMMUNITY_RISK_DTO;
    }

    public int getVeryHighAmount() {
        return veryHighAmount;
    }

    /**
     * The old set state is read before the flag is raised so the notification can report whether
     * this call turned an unset feature into a set one; setting an already set feature to the same
     * value still sends a notification.
     */
    public void setVeryHighAmount(int newVeryHighAmount) {
        int oldVeryHighAmount = veryHighAmount;
        veryHighAmount = newVeryHighAmount;
        boolean oldVeryHighAmountESet = (ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_HIGH_AMOUNT_ESETFLAG;
        // Notification objects are built only when eNotificationRequired reports that listeners
        // are attached and delivery is on, so plain use pays no allocation cost.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1 + EOFFSET_CORRECTION, oldVeryHighAmount, veryHighAmount,
                    !oldVeryHighAmountESet));
    }

    /**
     * Resets to the default and clears the bit; the UNSET notification reports a set-state change
     * only when the feature was set before, so a second unset in a row still notifies but marks no
     * change.
     */
    public void unsetVeryHighAmount() {
        int oldVeryHighAmount = veryHighAmount;
        boolean oldVeryHighAmountESet = (ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0;
        veryHighAmount = VERY_HIGH_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~VERY_HIGH_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    1 + EOFFSET_CORRECTION, oldVeryHighAmount,
                    VERY_HIGH_AMOUNT_EDEFAULT, oldVeryHighAmountESet));
    }

    /**
     * True only after a set call with no later unset, whatever value is stored.
     */
    public boolean isSetVeryHighAmount() {
        return (ALL_FLAGS & VERY_HIGH_AMOUNT_ESETFLAG) != 0;
    }

    public int getHighAmount() {
        return highAmount;
    }

    /**
     * Same pattern as setVeryHighAmount, using bit 4 and local feature number 2.
     */
    public void setHighAmount(int newHighAmount) {
        int oldHighAmount = highAmount;
        highAmount = newHighAmount;
        boolean oldHighAmountESet = (ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= HIGH_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2 + EOFFSET_CORRECTION, oldHighAmount, highAmount,
                    !oldHighAmountESet));
    }

    public void unsetHighAmount() {
        int oldHighAmount = highAmount;
        boolean oldHighAmountESet = (ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0;
        highAmount = HIGH_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~HIGH_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    2 + EOFFSET_CORRECTION, oldHighAmount,
                    HIGH_AMOUNT_EDEFAULT, oldHighAmountESet));
    }

    public boolean isSetHighAmount() {
        return (ALL_FLAGS & HIGH_AMOUNT_ESETFLAG) != 0;
    }

    public int getNeutralAmount() {
        return neutralAmount;
    }

    /**
     * Same pattern, using bit 8 and local feature number 3.
     */
    public void setNeutralAmount(int newNeutralAmount) {
        int oldNeutralAmount = neutralAmount;
        neutralAmount = newNeutralAmount;
        boolean oldNeutralAmountESet = (ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= NEUTRAL_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3 + EOFFSET_CORRECTION, oldNeutralAmount, neutralAmount,
                    !oldNeutralAmountESet));
    }

    public void unsetNeutralAmount() {
        int oldNeutralAmount = neutralAmount;
        boolean oldNeutralAmountESet = (ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0;
        neutralAmount = NEUTRAL_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~NEUTRAL_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    3 + EOFFSET_CORRECTION, oldNeutralAmount,
                    NEUTRAL_AMOUNT_EDEFAULT, oldNeutralAmountESet));
    }

    public boolean isSetNeutralAmount() {
        return (ALL_FLAGS & NEUTRAL_AMOUNT_ESETFLAG) != 0;
    }

    public int getLowAmount() {
        return lowAmount;
    }

    public void setLowAmount(int newLowAmount) {
        int oldLowAmount = lowAmount;
        lowAmount = newLowAmount;
        boolean oldLowAmountESet = (ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4 + EOFFSET_CORRECTION, oldLowAmount, lowAmount,
                    !oldLowAmountESet));
    }

    public void unsetLowAmount() {
        int oldLowAmount = lowAmount;
        boolean oldLowAmountESet = (ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0;
        lowAmount = LOW_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    4 + EOFFSET_CORRECTION, oldLowAmount, LOW_AMOUNT_EDEFAULT,
                    oldLowAmountESet));
    }

    public boolean isSetLowAmount() {
        return (ALL_FLAGS & LOW_AMOUNT_ESETFLAG) != 0;
    }

    public int getVeryLowAmount() {
        return veryLowAmount;
    }

    /**
     * Same pattern, using bit 32 and local feature number 5.
     */
    public void setVeryLowAmount(int newVeryLowAmount) {
        int oldVeryLowAmount = veryLowAmount;
        veryLowAmount = newVeryLowAmount;
        boolean oldVeryLowAmountESet = (ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0;
        ALL_FLAGS |= VERY_LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5 + EOFFSET_CORRECTION, oldVeryLowAmount, veryLowAmount,
                    !oldVeryLowAmountESet));
    }

    public void unsetVeryLowAmount() {
        int oldVeryLowAmount = veryLowAmount;
        boolean oldVeryLowAmountESet = (ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0;
        veryLowAmount = VERY_LOW_AMOUNT_EDEFAULT;
        ALL_FLAGS &= ~VERY_LOW_AMOUNT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    5 + EOFFSET_CORRECTION, oldVeryLowAmount,
                    VERY_LOW_AMOUNT_EDEFAULT, oldVeryLowAmountESet));
    }

    public boolean isSetVeryLowAmount() {
        return (ALL_FLAGS & VERY_LOW_AMOUNT_ESETFLAG) != 0;
    }

    public int getMyRanking() {
        return myRanking;
    }

    /**
     * Same pattern, using bit 64 and local feature number 6.
     */
    public void setMyRanking(int newMyRanking) {
        int oldMyRanking = myRanking;
        myRanking = newMyRanking;
        boolean oldMyRankingESet = (ALL_FLAGS & MY_RANKING_ESETFLAG) != 0;
        ALL_FLAGS |= MY_RANKING_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6 + EOFFSET_CORRECTION, oldMyRanking, myRanking,
                    !oldMyRankingESet));
    }

    public void unsetMyRanking() {
        int oldMyRanking = myRanking;
        boolean oldMyRankingESet = (ALL_FLAGS & MY_RANKING_ESETFLAG) != 0;
        myRanking = MY_RANKING_EDEFAULT;
        ALL_FLAGS &= ~MY_RANKING_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    6 + EOFFSET_CORRECTION, oldMyRanking, MY_RANKING_EDEFAULT,
                    oldMyRankingESet));
    }

    public boolean isSetMyRanking() {
        return (ALL_FLAGS & MY_RANKING_ESETFLAG) != 0;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    /**
     * Last of the int features: bit 128 and local feature number 7.
     */
    public void setRiskLevel(int newRiskLevel) {
        int oldRiskLevel = riskLevel;
        riskLevel = newRiskLevel;
        boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_LEVEL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    7 + EOFFSET_CORRECTION, oldRiskLevel, riskLevel,
                    !oldRiskLevelESet));
    }

    public void unsetRiskLevel() {
        int oldRiskLevel = riskLevel;
        boolean oldRiskLevelESet = (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
        riskLevel = RISK_LEVEL_EDEFAULT;
        ALL_FLAGS &= ~RISK_LEVEL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    7 + EOFFSET_CORRECTION, oldRiskLevel, RISK_LEVEL_EDEFAULT,
                    oldRiskLevelESet));
    }

    public boolean isSetRiskLevel() {
        return (ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0;
    }

    /**
     * The first call creates an unsettable resolving list for feature 8 plus the offset; it
     * resolves proxies when elements are read and, being unsettable, remembers whether it was set
     * even when empty. Callers get the live list, so their edits change this object directly and
     * notify through it.
     */
    public List getComments() {
        if (comments == null) {
            comments = new EObjectResolvingEList.Unsettable(CommentDTO.class,
                    this, 8 + EOFFSET_CORRECTION);
        }
        return comments;
    }

    /**
     * Does nothing when the list was never created; otherwise the list's own unset clears its
     * contents and marks it unset.
     */
    public void unsetComments() {
        if (comments != null) ((InternalEList.Unsettable) comments).unset();
    }

    /**
     * A list that was never created counts as unset, so this check never builds one.
     */
    public boolean isSetComments() {
        return comments != null
                && ((InternalEList.Unsettable) comments).isSet();
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Example: with an offset of 4, feature ID 7 becomes local 3 and returns neutralAmount,
        // while feature ID 3 becomes -1, matches no case and falls through to HelperImpl.
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            // Int values are boxed into new Integer objects; resolve and coreType matter only for
            // features handed on to the superclass.
            return new Integer(getVeryHighAmount());
        case 2:
            return new Integer(getHighAmount());
        case 3:
            return new Integer(getNeutralAmount());
        case 4:
            return new Integer(getLowAmount());
        case 5:
            return new Integer(getVeryLowAmount());
        case 6:
            return new Integer(getMyRanking());
        case 7:
            return new Integer(getRiskLevel());
        case 8:
            return getComments();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Callers must pass an Integer for features 1 to 7; any other type throws ClassCastException
     * and null throws NullPointerException on unboxing.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            setVeryHighAmount(((Integer) newValue).intValue());
            return;
        case 2:
            setHighAmount(((Integer) newValue).intValue());
            return;
        case 3:
            setNeutralAmount(((Integer) newValue).intValue());
            return;
        case 4:
            setLowAmount(((Integer) newValue).intValue());
            return;
        case 5:
            setVeryLowAmount(((Integer) newValue).intValue());
            return;
        case 6:
            setMyRanking(((Integer) newValue).intValue());
            return;
        case 7:
            setRiskLevel(((Integer) newValue).intValue());
            return;
        case 8:
            // Replaces the whole list rather than merging; because the clear happens first, a
            // newValue that is not a Collection fails the cast only after the list has already
            // been emptied.
            getComments().clear();
            getComments().addAll((Collection) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Routes each local number to its typed unsetter so the flag and notification logic live in
     * one place.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            unsetVeryHighAmount();
            return;
        case 2:
            unsetHighAmount();
            return;
        case 3:
            unsetNeutralAmount();
            return;
        case 4:
            unsetLowAmount();
            return;
        case 5:
            unsetVeryLowAmount();
            return;
        case 6:
            unsetMyRanking();
            return;
        case 7:
            unsetRiskLevel();
            return;
        case 8:
            unsetComments();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports set state rather than value, so a feature holding 0 after setRiskLevel(0) still
     * counts as set while a never-set one holding the same 0 does not.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case 1:
            return isSetVeryHighAmount();
        case 2:
            return isSetHighAmount();
        case 3:
            return isSetNeutralAmount();
        case 4:
            return isSetLowAmount();
        case 5:
            return isSetVeryLowAmount();
        case 6:
            return isSetMyRanking();
        case 7:
            return isSetRiskLevel();
        case 8:
            return isSetComments();
        }
        return super.eIsSet(featureID);
    }

    /**
     * For the CommunityRiskDTO interface the mapping returns each of the eight owned IDs unchanged
     * and any other ID from that interface yields -1; every other base class is handled by
     * HelperImpl.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == CommunityRiskDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case 1:
                return 1 + EOFFSET_CORRECTION;
            case 2:
                return 2 + EOFFSET_CORRECTION;
            case 3:
                return 3 + EOFFSET_CORRECTION;
            case 4:
                return 4 + EOFFSET_CORRECTION;
            case 5:
                return 5 + EOFFSET_CORRECTION;
            case 6:
                return 6 + EOFFSET_CORRECTION;
            case 7:
                return 7 + EOFFSET_CORRECTION;
            case 8:
                return 8 + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Proxies print only the inherited form; otherwise each of the seven int features is listed in
     * order, with "<unset>" where its flag is clear, giving for example " (veryHighAmount: 3,
     * highAmount: <unset>, ...)"; comments are left out.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (veryHighAmount: ");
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
        result.append(", myRanking: ");
        if ((ALL_FLAGS & MY_RANKING_ESETFLAG) != 0)
            result.append(myRanking);
        else
            result.append("<unset>");
        result.append(", riskLevel: ");
        if ((ALL_FLAGS & RISK_LEVEL_ESETFLAG) != 0)
            result.append(riskLevel);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
