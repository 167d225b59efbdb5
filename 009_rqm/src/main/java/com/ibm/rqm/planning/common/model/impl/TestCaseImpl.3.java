package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF model object for a test case; each feature keeps both a value and an is-set bit in
 * ALL_FLAGS1, so "unset" differs from "set to the default". Bits 0x10 through 0x10000 are used
 * here; bits below 0x10 are not touched by this class and must not be reused for new features
 * without checking the rest of the hierarchy.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase {
    // Bit flags holding boolean values and the is-set state of features.
    protected int ALL_FLAGS1 = 0;
    /**
     * Created lazily by getObjectives; null means never touched and is treated the same as unset.
     */
    protected EList objectives = null;
    protected static final String TRIGGER_EDEFAULT = null;
    protected String trigger = TRIGGER_EDEFAULT;
    protected static final String ACTIVITY_EDEFAULT = null;
    protected String activity = ACTIVITY_EDEFAULT;
    protected EMap variableMap = null;
    protected EList customAttributes = null;
    protected ICategoryHandle s0 = null;
    protected ICategoryHandle s1 = null;
    protected ICategoryHandle s2 = null;
    protected ICategoryHandle s3 = null;
    protected ICategoryHandle s4 = null;
    protected ICategoryHandle s5 = null;
    protected ICategoryHandle s6 = null;
    protected ICategoryHandle s7 = null;
    protected ICategoryHandle s8 = null;
    // Shifts the feature IDs used below to the IDs the package actually assigns.
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE
        .getTestCase().getFeatureID(PlanningPackage.eINSTANCE.getTestCase_Name()) - 20;

    /**
     * Clears both the value bit (0x10) and its is-set bit (0x20). The old values are read first so
     * the UNSET notification can report what was lost; reordering the reads after the clears would
     * always report false.
     */
    public void unsetLocked() {
        boolean oldLocked = (ALL_FLAGS1 & 0x10) != 0;
        boolean oldLockedESet = (ALL_FLAGS1 & 0x20) != 0;
        ALL_FLAGS1 &= ~0x10;
        ALL_FLAGS1 &= ~0x20;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 43
                    + EOFFSET_CORRECTION, oldLocked, false, oldLockedESet));
    }
    public boolean isSetLocked() {
        if ((ALL_FLAGS1 & 0x20) != 0) return true;
        return false;
    }
    public List getObjectives() {
        if (objectives == null) {
            // A containment list: adding an objective makes this test case its container, and the
            // Unsettable variant tracks is-set separately from emptiness, so an explicitly cleared
            // list still counts as set.
            objectives = new EObjectContainmentEList.Unsettable(
                IObjectiveStatus.class, this, 44 + EOFFSET_CORRECTION);
        }
        return objectives;
    }
    public void unsetObjectives() {
        // Nothing to unset when the list was never created; the list itself sends the
        // notifications.
        if (objectives != null) ((InternalEList.Unsettable)objectives).unset();
    }
    public boolean isSetObjectives() {
        // A list that was never created is reported as not set, without forcing its creation.
        if (objectives != null &&
            ((InternalEList.Unsettable)objectives).isSet()) return true;
        return false;
    }
    public String getTrigger() {
        return trigger;
    }
    public void setTrigger(String newTrigger) {
        String oldTrigger = trigger;
        trigger = newTrigger;
        // Read before the bit is raised so the notification can say whether this is the first set;
        // !oldTriggerESet is true only on the first set since construction or the last unset.
        boolean oldTriggerESet = (ALL_FLAGS1 & 0x40) != 0;
        ALL_FLAGS1 |= 0x40;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 45
                    + EOFFSET_CORRECTION, oldTrigger, trigger, !oldTriggerESet));
    }
    public void unsetTrigger() {
        String oldTrigger = trigger;
        boolean oldTriggerESet = (ALL_FLAGS1 & 0x40) != 0;
        // Resets to the null default and clears bit 0x40, so isSetTrigger returns false even
        // though a set to null would have returned true.
        trigger = TRIGGER_EDEFAULT;
        ALL_FLAGS1 &= ~0x40;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 45
                    + EOFFSET_CORRECTION, oldTrigger, TRIGGER_EDEFAULT,
                oldTriggerESet));
    }
    public boolean isSetTrigger() {
        if ((ALL_FLAGS1 & 0x40) != 0) return true;
        return false;
    }
    public String getActivity() {
        return activity;
    }
    public void setActivity(String newActivity) {
        String oldActivity = activity;
        activity = newActivity;
        // Same pattern as trigger, using bit 0x80 for the is-set state of activity.
        boolean oldActivityESet = (ALL_FLAGS1 & 0x80) != 0;
        ALL_FLAGS1 |= 0x80;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 46
                    + EOFFSET_CORRECTION, oldActivity, activity,
                !oldActivityESet));
    }
    public void unsetActivity() {
        String oldActivity = activity;
        boolean oldActivityESet = (ALL_FLAGS1 & 0x80) != 0;
        // Restores the null default and clears bit 0x80; notifies with the previous is-set state.
        activity = ACTIVITY_EDEFAULT;
        ALL_FLAGS1 &= ~0x80;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 46
                    + EOFFSET_CORRECTION, oldActivity, ACTIVITY_EDEFAULT,
                oldActivityESet));
    }
    public boolean isSetActivity() {
        if ((ALL_FLAGS1 & 0x80) != 0) return true;
        return false;
    }
    public Map getVariableMap() {
        if (variableMap == null) {
            // Entries are VariableMapEntryImpl objects held in an unsettable EMap; callers get the
            // java.util.Map view, and changes through that view go back into the EMap and its
            // notifications.
            variableMap = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE
                .getVariableMapEntry(), VariableMapEntryImpl.class, this,
                47 + EOFFSET_CORRECTION);
        }
        // Returns a live view, not a copy.
        return variableMap.map();
    }
    public void unsetVariableMap() {
        if (variableMap != null) ((InternalEList.Unsettable)variableMap)
            .unset();
    }
    public boolean isSetVariableMap() {
        if (variableMap != null &&
            ((InternalEList.Unsettable)variableMap).isSet()) return true;
        return false;
    }
    public List getCustomAttributes() {
        if (customAttributes == null) {
            // A resolving, non-containment list: custom attributes are only referenced, and
            // proxies in it are resolved when read.
            customAttributes = new EObjectResolvingEList.Unsettable(
                ICustomAttributeHandle.class, this, 48 + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }
    public void unsetCustomAttributes() {
        if (customAttributes != null) ((InternalEList.Unsettable)customAttributes)
            .unset();
    }
    public boolean isSetCustomAttributes() {
        if (customAttributes != null &&
            ((InternalEList.Unsettable)customAttributes).isSet()) return true;
        return false;
    }
    public ICategoryHandle getS0() {
        // A proxy is swapped for the resolved object on first read and stored back into s0; later
        // reads return the resolved object directly.
        if (s0 != null && ((EObject)s0).eIsProxy()) {
            InternalEObject oldS0 = (InternalEObject)s0;
            s0 = (ICategoryHandle)eResolveProxy(oldS0);
            // A RESOLVE notification is sent only when resolution actually produced a different
            // object; if eResolveProxy cannot resolve it returns the proxy itself and listeners
            // hear nothing.
            if (s0 != oldS0) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        49 + EOFFSET_CORRECTION, oldS0, s0));
            }
        }
        return s0;
    }
    /**
     * Returns the stored reference without resolving proxies, so it may return an unresolved
     * proxy.
     */
    public ICategoryHandle basicGetS0() {
        return s0;
    }
    public void setS0(ICategoryHandle newS0) {
        ICategoryHandle oldS0 = s0;
        // Setting null still marks the feature as set (bit 0x100); only unsetS0 clears the bit.
        s0 = newS0;
        boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
        ALL_FLAGS1 |= 0x100;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 49
                    + EOFFSET_CORRECTION, oldS0, s0,
                !oldS0ESet));
    }
    public void unsetS0() {
        ICategoryHandle oldS0 = s0;
        boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
        // The default of every s feature is null, so unset both nulls the field and clears its
        // is-set bit.
        s0 = null;
        ALL_FLAGS1 &= ~0x100;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 49
                    + EOFFSET_CORRECTION, oldS0, null, oldS0ESet));
    }
    public boolean isSetS0() {
        if ((ALL_FLAGS1 & 0x100) != 0) return true;
        return false;
    }
    /**
     * s1 through s8 follow the same pattern as s0, with feature IDs 50 to 57 before correction and
     * is-set bits 0x200 to 0x10000; each bit doubles the one before, so a new feature would take
     * 0x20000.
     */
    public ICategoryHandle getS1() {
        if (s1 != null && ((EObject)s1).eIsProxy()) {
            InternalEObject oldS1 = (InternalEObject)s1;
            s1 = (ICategoryHandle)eResolveProxy(oldS1);
            if (s1 != oldS1) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        50 + EOFFSET_CORRECTION, oldS1, s1));
            }
        }
        return s1;
    }
    public ICategoryHandle basicGetS1() {
        return s1;
    }
    public void setS1(ICategoryHandle newS1) {
        ICategoryHandle oldS1 = s1;
        s1 = newS1;
        boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
        ALL_FLAGS1 |= 0x200;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 50
                    + EOFFSET_CORRECTION, oldS1, s1,
                !oldS1ESet));
    }
    public void unsetS1() {
        ICategoryHandle oldS1 = s1;
        boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
        s1 = null;
        ALL_FLAGS1 &= ~0x200;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 50
                    + EOFFSET_CORRECTION, oldS1, null, oldS1ESet));
    }
    public boolean isSetS1() {
        if ((ALL_FLAGS1 & 0x200) != 0) return true;
        return false;
    }
    public ICategoryHandle getS2() {
        if (s2 != null && ((EObject)s2).eIsProxy()) {
            InternalEObject oldS2 = (InternalEObject)s2;
            s2 = (ICategoryHandle)eResolveProxy(oldS2);
            if (s2 != oldS2) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        51 + EOFFSET_CORRECTION, oldS2, s2));
            }
        }
        return s2;
    }
    public ICategoryHandle basicGetS2() {
        return s2;
    }
    public void setS2(ICategoryHandle newS2) {
        ICategoryHandle oldS2 = s2;
        s2 = newS2;
        boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
        ALL_FLAGS1 |= 0x400;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 51
                    + EOFFSET_CORRECTION, oldS2, s2,
                !oldS2ESet));
    }
    public void unsetS2() {
        ICategoryHandle oldS2 = s2;
        boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
        s2 = null;
        ALL_FLAGS1 &= ~0x400;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 51
                    + EOFFSET_CORRECTION, oldS2, null, oldS2ESet));
    }
    public boolean isSetS2() {
        if ((ALL_FLAGS1 & 0x400) != 0) return true;
        return false;
    }
    public ICategoryHandle getS3() {
        if (s3 != null && ((EObject)s3).eIsProxy()) {
            InternalEObject oldS3 = (InternalEObject)s3;
            s3 = (ICategoryHandle)eResolveProxy(oldS3);
            if (s3 != oldS3) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        52 + EOFFSET_CORRECTION, oldS3, s3));
            }
        }
        return s3;
    }
    public ICategoryHandle basicGetS3() {
        return s3;
    }
    public void setS3(ICategoryHandle newS3) {
        ICategoryHandle oldS3 = s3;
        s3 = newS3;
        boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
        ALL_FLAGS1 |= 0x800;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 52
                    + EOFFSET_CORRECTION, oldS3, s3,
                !oldS3ESet));
    }
    public void unsetS3() {
        ICategoryHandle oldS3 = s3;
        boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
        s3 = null;
        ALL_FLAGS1 &= ~0x800;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 52
                    + EOFFSET_CORRECTION, oldS3, null, oldS3ESet));
    }
    public boolean isSetS3() {
        if ((ALL_FLAGS1 & 0x800) != 0) return true;
        return false;
    }
    public ICategoryHandle getS4() {
        if (s4 != null && ((EObject)s4).eIsProxy()) {
            InternalEObject oldS4 = (InternalEObject)s4;
            s4 = (ICategoryHandle)eResolveProxy(oldS4);
            if (s4 != oldS4) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        53 + EOFFSET_CORRECTION, oldS4, s4));
            }
        }
        return s4;
    }
    public ICategoryHandle basicGetS4() {
        return s4;
    }
    public void setS4(ICategoryHandle newS4) {
        ICategoryHandle oldS4 = s4;
        s4 = newS4;
        boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
        ALL_FLAGS1 |= 0x1000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 53
                    + EOFFSET_CORRECTION, oldS4, s4,
                !oldS4ESet));
    }
    public void unsetS4() {
        ICategoryHandle oldS4 = s4;
        boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
        s4 = null;
        ALL_FLAGS1 &= ~0x1000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 53
                    + EOFFSET_CORRECTION, oldS4, null, oldS4ESet));
    }
    public boolean isSetS4() {
        if ((ALL_FLAGS1 & 0x1000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS5() {
        if (s5 != null && ((EObject)s5).eIsProxy()) {
            InternalEObject oldS5 = (InternalEObject)s5;
            s5 = (ICategoryHandle)eResolveProxy(oldS5);
            if (s5 != oldS5) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        54 + EOFFSET_CORRECTION, oldS5, s5));
            }
        }
        return s5;
    }
    public ICategoryHandle basicGetS5() {
        return s5;
    }
    public void setS5(ICategoryHandle newS5) {
        ICategoryHandle oldS5 = s5;
        s5 = newS5;
        boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
        ALL_FLAGS1 |= 0x2000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 54
                    + EOFFSET_CORRECTION, oldS5, s5,
                !oldS5ESet));
    }
    public void unsetS5() {
        ICategoryHandle oldS5 = s5;
        boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
        s5 = null;
        ALL_FLAGS1 &= ~0x2000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 54
                    + EOFFSET_CORRECTION, oldS5, null, oldS5ESet));
    }
    public boolean isSetS5() {
        if ((ALL_FLAGS1 & 0x2000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS6() {
        if (s6 != null && ((EObject)s6).eIsProxy()) {
            InternalEObject oldS6 = (InternalEObject)s6;
            s6 = (ICategoryHandle)eResolveProxy(oldS6);
            if (s6 != oldS6) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        55 + EOFFSET_CORRECTION, oldS6, s6));
            }
        }
        return s6;
    }
    public ICategoryHandle basicGetS6() {
        return s6;
    }
    public void setS6(ICategoryHandle newS6) {
        ICategoryHandle oldS6 = s6;
        s6 = newS6;
        boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
        ALL_FLAGS1 |= 0x4000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 55
                    + EOFFSET_CORRECTION, oldS6, s6,
                !oldS6ESet));
    }
    public void unsetS6() {
        ICategoryHandle oldS6 = s6;
        boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
        s6 = null;
        ALL_FLAGS1 &= ~0x4000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 55
                    + EOFFSET_CORRECTION, oldS6, null, oldS6ESet));
    }
    public boolean isSetS6() {
        if ((ALL_FLAGS1 & 0x4000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS7() {
        if (s7 != null && ((EObject)s7).eIsProxy()) {
            InternalEObject oldS7 = (InternalEObject)s7;
            s7 = (ICategoryHandle)eResolveProxy(oldS7);
            if (s7 != oldS7) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        56 + EOFFSET_CORRECTION, oldS7, s7));
            }
        }
        return s7;
    }
    public ICategoryHandle basicGetS7() {
        return s7;
    }
    public void setS7(ICategoryHandle newS7) {
        ICategoryHandle oldS7 = s7;
        s7 = newS7;
        boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
        ALL_FLAGS1 |= 0x8000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 56
                    + EOFFSET_CORRECTION, oldS7, s7,
                !oldS7ESet));
    }
    public void unsetS7() {
        ICategoryHandle oldS7 = s7;
        boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
        s7 = null;
        ALL_FLAGS1 &= ~0x8000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 56
                    + EOFFSET_CORRECTION, oldS7, null, oldS7ESet));
    }
    public boolean isSetS7() {
        if ((ALL_FLAGS1 & 0x8000) != 0) return true;
        return false;
    }
    public ICategoryHandle getS8() {
        if (s8 != null && ((EObject)s8).eIsProxy()) {
            InternalEObject oldS8 = (InternalEObject)s8;
            s8 = (ICategoryHandle)eResolveProxy(oldS8);
            if (s8 != oldS8) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        57 + EOFFSET_CORRECTION, oldS8, s8));
            }
        }
        return s8;
    }
    public ICategoryHandle basicGetS8() {
        return s8;
    }
    public void setS8(ICategoryHandle newS8) {
        ICategoryHandle oldS8 = s8;
        s8 = newS8;
        // Highest is-set bit in use here; ALL_FLAGS1 is an int, so at most 32 flags fit in it.
        boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
        ALL_FLAGS1 |= 0x10000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 57
                    + EOFFSET_CORRECTION, oldS8, s8,
                !oldS8ESet));
    }
    public void unsetS8() {
        ICategoryHandle oldS8 = s8;
        boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
        s8 = null;
        ALL_FLAGS1 &= ~0x10000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 57
                    + EOFFSET_CORRECTION, oldS8, null, oldS8ESet));
    }
    public boolean isSetS8() {
        if ((ALL_FLAGS1 & 0x10000) != 0) return true;
        return false;
    }
}
