/*
 * Holds one comment's creation timestamp, text and creator handle as an EMF object. Its features
 * can be reached through typed getters and setters or through the generic eGet, eSet, eUnset and
 * eIsSet dispatchers, which route by feature ID to those same accessors. Each feature keeps a set
 * bit in ALL_FLAGS beside its value, so a feature set to its default still counts as set until its
 * unset method clears the bit. Each change sends an EMF notification when eNotificationRequired()
 * is true, carrying the old and new values and whether the set state changed.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.model.RiskComment;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RiskCommentImpl extends HelperImpl implements RiskComment {
    /**
     * Bit mask of per-feature set states: bit 1 is the creation date, bit 2 the content and bit 3
     * the creator. It is read and written with plain int operations and no synchronization.
     */
    protected int ALL_FLAGS = 0;

    protected static final Timestamp CREATION_DATE_EDEFAULT = null;

    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

    protected static final int CREATION_DATE_ESETFLAG = 1 << 1;

    protected static final String CONTENT_EDEFAULT = "";

    protected String content = CONTENT_EDEFAULT;

    protected static final int CONTENT_ESETFLAG = 1 << 2;

    /**
     * May hold an unresolved EMF proxy until getCreator resolves it. It reads null both when unset
     * and when explicitly set to null, and only isSetCreator tells those two cases apart.
     */
    protected IContributorHandle creator;

    protected static final int CREATOR_ESETFLAG = 1 << 3;

    // Shifts the local feature numbers (1..3) onto the actual feature IDs of the class.
    private static final int EOFFSET_CORRECTION = RiskPackage.Literals.RISK_COMMENT
            .getFeatureID(RiskPackage.Literals.RISK_COMMENT__CREATION_DATE) - 1;

    protected RiskCommentImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RiskPackage.Literals.RISK_COMMENT;
    }

    public Timestamp getCreationDate() {
        return creationDate;
    }

    /**
     * Reads whether the feature was already set before raising its bit, so the notification's last
     * argument is true only on the first move from unset to set. Setting null still marks the
     * feature set, and listeners are notified even when the new value equals the old one.
     */
    public void setCreationDate(Timestamp newCreationDate) {
        Timestamp oldCreationDate = creationDate;
        creationDate = newCreationDate;
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        ALL_FLAGS |= CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION,
                    oldCreationDate, creationDate, !oldCreationDateESet));
    }

    /**
     * Restores the null default and clears the bit. The notification's last argument is true only
     * if the feature had been set, so unsetting an already unset date reports no change of set
     * state.
     */
    public void unsetCreationDate() {
        Timestamp oldCreationDate = creationDate;
        boolean oldCreationDateESet = (ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
        creationDate = CREATION_DATE_EDEFAULT;
        ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION,
                    oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
    }

    public boolean isSetCreationDate() {
        if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getContent() {
        return content;
    }

    /**
     * Follows the same capture, assign, flag and notify order as setCreationDate, and null is
     * stored as given.
     */
    public void setContent(String newContent) {
        String oldContent = content;
        content = newContent;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        ALL_FLAGS |= CONTENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldContent,
                    content, !oldContentESet));
    }

    /**
     * After this call getContent returns the same CONTENT_EDEFAULT a new object starts with, not
     * null. Only isSetContent differs from before the first set.
     */
    public void unsetContent() {
        String oldContent = content;
        boolean oldContentESet = (ALL_FLAGS & CONTENT_ESETFLAG) != 0;
        content = CONTENT_EDEFAULT;
        ALL_FLAGS &= ~CONTENT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldContent,
                    CONTENT_EDEFAULT, oldContentESet));
    }

    public boolean isSetContent() {
        if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * If the stored handle is an EMF proxy, resolves it through eResolveProxy and keeps the result
     * in the field, so later calls skip resolution. A RESOLVE notification goes out only when
     * resolution produced a different object, and the set bit is left untouched.
     */
    public IContributorHandle getCreator() {
        if (creator != null && ((EObject) creator).eIsProxy()) {
            InternalEObject oldCreator = (InternalEObject) creator;
            creator = (IContributorHandle) eResolveProxy(oldCreator);
            if (creator != oldCreator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3 + EOFFSET_CORRECTION,
                            oldCreator, creator));
            }
        }
        return creator;
    }

    /**
     * Returns the stored handle without resolving it, so the result may be a proxy. eGet uses this
     * path when called with resolve false.
     */
    public IContributorHandle basicGetCreator() {
        return creator;
    }

    public void setCreator(IContributorHandle newCreator) {
        IContributorHandle oldCreator = creator;
        creator = newCreator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        ALL_FLAGS |= CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldCreator,
                    creator, !oldCreatorESet));
    }

    /**
     * Drops the reference to null and clears the set bit. Afterwards getCreator returns null
     * without attempting any proxy resolution.
     */
    public void unsetCreator() {
        IContributorHandle oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        creator = null;
        ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldCreator,
                    null, oldCreatorESet));
    }

    public boolean isSetCreator() {
        if ((ALL_FLAGS & CREATOR_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Subtracts EOFFSET_CORRECTION to turn the incoming ID into the local numbers 1..3, and passes
     * any other ID to the superclass. For example, if the creation-date feature had ID 8, the
     * correction would be 7 and ID 10 would reach case 3, the creator. The coreType argument is
     * not used here.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getCreationDate();
            case 2:
                return getContent();
            case 3:
                if (resolve)
                    return getCreator();
                return basicGetCreator();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the feature's type, so a value of another type throws ClassCastException.
     * Unknown IDs go to the superclass.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setCreationDate((Timestamp) newValue);
                return;
            case 2:
                setContent((String) newValue);
                return;
            case 3:
                setCreator((IContributorHandle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetCreationDate();
                return;
            case 2:
                unsetContent();
                return;
            case 3:
                unsetCreator();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set bits, not from comparing values with their defaults.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetCreationDate();
            case 2:
                return isSetContent();
            case 3:
                return isSetCreator();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID seen from an interface into this class's ID. For IRiskComment no ID
     * maps, so -1 comes back. For RiskComment, IDs whose corrected value is 1..3 map to themselves
     * and others give -1. Any other class is left to the superclass.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IRiskComment.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == RiskComment.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 1:
                    return 1 + EOFFSET_CORRECTION;
                case 2:
                    return 2 + EOFFSET_CORRECTION;
                case 3:
                    return 3 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Appends the creation date and content after the superclass text, printing <unset> for a
     * feature whose set bit is clear. The creator is never printed, and a proxy shows only the
     * superclass text.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (creationDate: ");
        if ((ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0)
            result.append(creationDate);
        else
            result.append("<unset>");
        result.append(", content: ");
        if ((ALL_FLAGS & CONTENT_ESETFLAG) != 0)
            result.append(content);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
