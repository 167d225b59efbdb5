/*
 * Stores a risk item with two single-valued containment features, a calculated `ISystemRisk` and
 * an `ICommunityRisk`, on top of the repository's auditable item base. Each feature keeps the
 * contained object in a field and records in a bit of `ALL_FLAGS` whether it has been set,
 * separately from whether the value is null. Public setters and unsetters detach the old child,
 * attach the new one, update the field and flag through the `basicX` methods, then dispatch one
 * chain of notifications. The reflective `eGet`/`eSet`/`eUnset`/`eIsSet`/`eInverseRemove`
 * overrides convert runtime feature IDs back to the local IDs 20 and 21 using
 * `EOFFSET_CORRECTION`.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.model.Risk;
import com.ibm.rqm.risk.common.model.RiskHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Risk</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskImpl#getCalculatedRisk <em>Calculated Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.risk.common.model.impl.RiskImpl#getCommunityRisk <em>Community Risk</em>}</li>
 * </ul>
 */
public class RiskImpl extends AuditableImpl implements Risk {
    /**
     * Bit field holding this class's "is set" markers. Bits 14 and 15 are used below, and all bits
     * start cleared, so both features begin unset.
     */
    protected int ALL_FLAGS = 0 ;

    /**
     * The cached value of the '{@link #getCalculatedRisk() <em>Calculated Risk</em>}' containment reference.
     * @see #getCalculatedRisk()
     */
    protected ISystemRisk calculatedRisk;

    // Shift between the local feature IDs (20, 21) and the IDs in the runtime EClass
    private static final int EOFFSET_CORRECTION = RiskPackage.Literals.RISK.getFeatureID(RiskPackage.Literals.RISK__CALCULATED_RISK) - 20;

    /**
     * Bit 14 (value 16384) is set once `calculatedRisk` has been assigned, even to null, and is
     * cleared only by an unset.
     */
    protected static final int CALCULATED_RISK_ESETFLAG = 1 << 14;

    /**
     * The cached value of the '{@link #getCommunityRisk() <em>Community Risk</em>}' containment reference.
     * @see #getCommunityRisk()
     */
    protected ICommunityRisk communityRisk;

    /**
     * Bit 15 (value 32768) plays the same role for `communityRisk`.
     */
    protected static final int COMMUNITY_RISK_ESETFLAG = 1 << 15;

    protected RiskImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RiskPackage.Literals.RISK;
    }

    public ISystemRisk getCalculatedRisk() {
        return calculatedRisk;
    }

    /**
     * Assigns the field and marks it set without touching the child's container link. The
     * notification is appended to `msgs` rather than sent, so the caller decides when to dispatch.
     * The last argument is true only when the feature was previously unset, so listeners can tell
     * an is-set change apart from a plain value change.
     */
    public NotificationChain basicSetCalculatedRisk(ISystemRisk newCalculatedRisk, NotificationChain msgs) {
        ISystemRisk oldCalculatedRisk = calculatedRisk;
        calculatedRisk = newCalculatedRisk;
        boolean oldCalculatedRiskESet = (ALL_FLAGS & CALCULATED_RISK_ESETFLAG) != 0;
        ALL_FLAGS |= CALCULATED_RISK_ESETFLAG;
        if (eNotificationRequired()) {
            // Notifications carry the runtime feature ID. For example, if the `EClass` assigns
            // calculated risk ID 23, the offset is 3 and the notification carries 23.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldCalculatedRisk, newCalculatedRisk, !oldCalculatedRiskESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * If the value differs, the old child is detached and the new child attached before the field
     * changes, and all resulting notifications go out together at the end.
     */
    public void setCalculatedRisk(ISystemRisk newCalculatedRisk) {
        if (newCalculatedRisk != calculatedRisk) {
            NotificationChain msgs = null;
            // containment without opposite: the child is told the container's feature as -1 - featureID
            if (calculatedRisk != null)
                msgs = ((InternalEObject)calculatedRisk).eInverseRemove(this, -21 - EOFFSET_CORRECTION, null, msgs);
            // -21 - offset equals -1 - (20 + offset). With an offset of 3 that is -24, which tells
            // the child its container holds it through runtime feature 23.
            if (newCalculatedRisk != null)
                msgs = ((InternalEObject)newCalculatedRisk).eInverseAdd(this, -21 - EOFFSET_CORRECTION, null, msgs);
            msgs = basicSetCalculatedRisk(newCalculatedRisk, msgs);
            // Dispatching once after every step means listeners never observe a state where the
            // child and container links disagree.
            if (msgs != null) msgs.dispatch();
        }
        else {
            // Reassigning the same value, including null to null, skips the containment calls but
            // still marks the feature set. It also sends a SET notification whose old and new
            // values are equal.
            boolean oldCalculatedRiskESet = (ALL_FLAGS & CALCULATED_RISK_ESETFLAG) != 0;
            ALL_FLAGS |= CALCULATED_RISK_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, newCalculatedRisk, newCalculatedRisk, !oldCalculatedRiskESet));
        }
    }

    /**
     * Clears the field and its set bit without touching the child. The notification's is-set flag
     * is true only if the feature had been set before.
     */
    public NotificationChain basicUnsetCalculatedRisk(NotificationChain msgs) {
        ISystemRisk oldCalculatedRisk = calculatedRisk;
        calculatedRisk = null;
        boolean oldCalculatedRiskESet = (ALL_FLAGS & CALCULATED_RISK_ESETFLAG) != 0;
        ALL_FLAGS &= ~CALCULATED_RISK_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldCalculatedRisk, null, oldCalculatedRiskESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * With a child present, the child is detached first and then the feature is cleared. With no
     * child, only the set bit is cleared and an UNSET notification is sent.
     */
    public void unsetCalculatedRisk() {
        if (calculatedRisk != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject)calculatedRisk).eInverseRemove(this, -21 - EOFFSET_CORRECTION, null, msgs);
            msgs = basicUnsetCalculatedRisk(msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            boolean oldCalculatedRiskESet = (ALL_FLAGS & CALCULATED_RISK_ESETFLAG) != 0;
            ALL_FLAGS &= ~CALCULATED_RISK_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, null, null, oldCalculatedRiskESet));
        }
    }

    /**
     * Reports the flag, not the value, so after `setCalculatedRisk(null)` this returns true while
     * `getCalculatedRisk()` returns null.
     */
    public boolean isSetCalculatedRisk() {
        if ((ALL_FLAGS & CALCULATED_RISK_ESETFLAG) != 0) return true;
        return false;
    }

    public ICommunityRisk getCommunityRisk() {
        return communityRisk;
    }

    /**
     * Mirrors `basicSetCalculatedRisk` for the community risk, using local ID 21 and bit 15.
     */
    public NotificationChain basicSetCommunityRisk(ICommunityRisk newCommunityRisk, NotificationChain msgs) {
        ICommunityRisk oldCommunityRisk = communityRisk;
        communityRisk = newCommunityRisk;
        boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
        ALL_FLAGS |= COMMUNITY_RISK_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldCommunityRisk, newCommunityRisk, !oldCommunityRiskESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setCommunityRisk(ICommunityRisk newCommunityRisk) {
        if (newCommunityRisk != communityRisk) {
            NotificationChain msgs = null;
            // -22 - offset equals -1 - (21 + offset), the container-side encoding for the
            // community risk feature.
            if (communityRisk != null)
                msgs = ((InternalEObject)communityRisk).eInverseRemove(this, -22 - EOFFSET_CORRECTION, null, msgs);
            if (newCommunityRisk != null)
                msgs = ((InternalEObject)newCommunityRisk).eInverseAdd(this, -22 - EOFFSET_CORRECTION, null, msgs);
            msgs = basicSetCommunityRisk(newCommunityRisk, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            // The same-value case marks the feature set and notifies, without any containment
            // calls.
            boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
            ALL_FLAGS |= COMMUNITY_RISK_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, newCommunityRisk, newCommunityRisk, !oldCommunityRiskESet));
        }
    }

    /**
     * Mirrors `basicUnsetCalculatedRisk` for the community risk.
     */
    public NotificationChain basicUnsetCommunityRisk(NotificationChain msgs) {
        ICommunityRisk oldCommunityRisk = communityRisk;
        communityRisk = null;
        boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
        ALL_FLAGS &= ~COMMUNITY_RISK_ESETFLAG;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldCommunityRisk, null, oldCommunityRiskESet);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Mirrors `unsetCalculatedRisk`: a present child is detached before the field and bit are
     * cleared.
     */
    public void unsetCommunityRisk() {
        if (communityRisk != null) {
            NotificationChain msgs = null;
            msgs = ((InternalEObject)communityRisk).eInverseRemove(this, -22 - EOFFSET_CORRECTION, null, msgs);
            msgs = basicUnsetCommunityRisk(msgs);
            if (msgs != null) msgs.dispatch();
        }
        else {
            boolean oldCommunityRiskESet = (ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0;
            ALL_FLAGS &= ~COMMUNITY_RISK_ESETFLAG;
            if (eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, null, null, oldCommunityRiskESet));
        }
    }

    /**
     * Like `isSetCalculatedRisk`, this reflects the bit and not whether the value is null.
     */
    public boolean isSetCommunityRisk() {
        if ((ALL_FLAGS & COMMUNITY_RISK_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Called through EMF's containment handling when a contained child leaves this object. It
     * clears the matching feature and its set bit without calling back into the child. Other IDs
     * go to the auditable base class.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Subtracting the offset turns a runtime ID back into the local 20 or 21. For example,
        // with an offset of 3, runtime 23 maps to case 20.
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return basicUnsetCalculatedRisk(msgs);
            case 21:
                return basicUnsetCommunityRisk(msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Reflective read. A runtime ID of 20 + offset returns the calculated risk, and 21 +
        // offset returns the community risk.
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return getCalculatedRisk();
            case 21:
                return getCommunityRisk();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // The casts mean a value of the wrong type fails with a `ClassCastException` before any
        // state changes. Matching values go through the public setters, so containment and
        // notifications behave as with a direct call.
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                setCalculatedRisk((ISystemRisk)newValue);
                return;
            case 21:
                setCommunityRisk((ICommunityRisk)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Reflective unset routes through the public unsetters, so contained children are detached
        // too.
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                unsetCalculatedRisk();
                return;
            case 21:
                unsetCommunityRisk();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Reflective is-set reports the flag bits, not null checks.
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return isSetCalculatedRisk();
            case 21:
                return isSetCommunityRisk();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID expressed for a base type to this class's feature ID. The handle and
     * `IRisk` interfaces map nothing here and return -1. For `Risk`, local IDs 20 and 21 keep
     * their runtime value and any other ID returns -1. Other types go to the superclass.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IRiskHandle.class) return -1;
        if (baseClass == RiskHandle.class) return -1;
        if (baseClass == IRisk.class) return -1;
        if (baseClass == Risk.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 20:
                    return 20 + EOFFSET_CORRECTION;
                case 21:
                    return 21 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

}
