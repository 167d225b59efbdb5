package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Stores the category references s9 through s21. Each one has a bit in ALL_FLAGS1, from 0x20000
 * for s9 up to 0x20000000 for s21, doubling each time. Each one also has a feature ID from 58 +
 * EOFFSET_CORRECTION up to 70 + EOFFSET_CORRECTION. All the accessors must use the same bit and
 * the same ID for a given reference.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase {

    /**
     * The cached value of the '{@link #getS9() <em>S9</em>}' reference.
     * @see #getS9()
     */
    protected ICategoryHandle s9;

    /**
     * The cached value of the '{@link #getS10() <em>S10</em>}' reference.
     * @see #getS10()
     */
    protected ICategoryHandle s10;

    /**
     * The cached value of the '{@link #getS11() <em>S11</em>}' reference.
     * @see #getS11()
     */
    protected ICategoryHandle s11;

    /**
     * The cached value of the '{@link #getS12() <em>S12</em>}' reference.
     * @see #getS12()
     */
    protected ICategoryHandle s12;

    /**
     * The cached value of the '{@link #getS13() <em>S13</em>}' reference.
     * @see #getS13()
     */
    protected ICategoryHandle s13;

    /**
     * The cached value of the '{@link #getS14() <em>S14</em>}' reference.
     * @see #getS14()
     */
    protected ICategoryHandle s14;

    /**
     * The cached value of the '{@link #getS15() <em>S15</em>}' reference.
     * @see #getS15()
     */
    protected ICategoryHandle s15;

    /**
     * The cached value of the '{@link #getS16() <em>S16</em>}' reference.
     * @see #getS16()
     */
    protected ICategoryHandle s16;

    /**
     * The cached value of the '{@link #getS17() <em>S17</em>}' reference.
     * @see #getS17()
     */
    protected ICategoryHandle s17;

    /**
     * The cached value of the '{@link #getS18() <em>S18</em>}' reference.
     * @see #getS18()
     */
    protected ICategoryHandle s18;

    /**
     * The cached value of the '{@link #getS19() <em>S19</em>}' reference.
     * @see #getS19()
     */
    protected ICategoryHandle s19;

    /**
     * The cached value of the '{@link #getS20() <em>S20</em>}' reference.
     * @see #getS20()
     */
    protected ICategoryHandle s20;

    /**
     * The cached value of the '{@link #getS21() <em>S21</em>}' reference.
     * @see #getS21()
     */
    protected ICategoryHandle s21;

	/**
	 * A set of all the bit flags in the feature map
	 */
	protected int ALL_FLAGS1 = 0;

	/**
	 * Feature IDs below are written as fixed numbers and shifted by this amount, so they follow
	 * the position of the name feature in the package's TestCase class. With the name feature at
	 * ID 20 the correction is 0 and s9 uses ID 58. If the name feature moved to 22, every ID here
	 * would move up by 2.
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestCase().getFeatureID(PlanningPackage.eINSTANCE.getTestCase_Name()) - 20;

    /**
     * Returns s9, resolving a proxy on first access and caching the result in the field. A null
     * field is returned as it is, with no resolution and no notification.
     */
    public ICategoryHandle getS9() {
        if (this.s9 != null && ((EObject) this.s9).eIsProxy()) {
            InternalEObject oldS9 = (InternalEObject) this.s9;
            this.s9 = (ICategoryHandle) this.eResolveProxy(oldS9);
            // A RESOLVE notification is sent only when resolution produced a different object. A
            // proxy that could not be resolved comes back unchanged and produces no event.
            if (this.s9 != oldS9) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 58 + EOFFSET_CORRECTION, oldS9, this.s9));
            }
        }
        return this.s9;
    }

    /**
     * Returns the stored value with no proxy resolution. The result may still be an unresolved
     * proxy.
     */
    public ICategoryHandle basicGetS9() {
        return this.s9;
    }

    /**
     * Sets s9, which may be null, and marks it as set. A SET notification is sent even when the
     * new value equals the old one.
     */
    public void setS9(ICategoryHandle newS9) {
        ICategoryHandle oldS9 = this.s9;
        this.s9 = newS9;
        // The previous "is set" state is read before the flag is raised. It becomes the
        // notification's wasSet flag, so listeners can tell a first assignment from a replacement.
        final boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
        // Bit 0x20000 records that s9 has been set explicitly. It stays raised after a null is
        // set, so isSetS9 can report true while the value is null.
        ALL_FLAGS1 |= 0x20000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 58 + EOFFSET_CORRECTION, oldS9, this.s9, !oldS9ESet));
    }

    /**
     * Clears s9 to null and drops its set flag. An UNSET notification is sent even if s9 was never
     * set. The old wasSet state goes with it.
     */
    public void unsetS9() {
        ICategoryHandle oldS9 = this.s9;
        // The flag is read before it is cleared, so the notification reports the state as it was
        // before this call.
        final boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
        this.s9 = null;
        ALL_FLAGS1 &= ~0x20000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 58 + EOFFSET_CORRECTION, oldS9, null, oldS9ESet));
    }

    /**
     * The answer comes from the flag bit, not from whether s9 is null. It is true after
     * setS9(null) and false only after unsetS9 or when s9 was never set.
     */
    public boolean isSetS9() {
        if ((ALL_FLAGS1 & 0x20000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same resolve-and-cache pattern as getS9, using feature ID 59 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS10() {
        if (this.s10 != null && ((EObject) this.s10).eIsProxy()) {
            InternalEObject oldS10 = (InternalEObject) this.s10;
            this.s10 = (ICategoryHandle) this.eResolveProxy(oldS10);
            if (this.s10 != oldS10) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 59 + EOFFSET_CORRECTION, oldS10, this.s10));
            }
        }
        return this.s10;
    }

    public ICategoryHandle basicGetS10() {
        return this.s10;
    }

    /**
     * Uses bit 0x40000. The bit is raised even when the new value is null.
     */
    public void setS10(ICategoryHandle newS10) {
        ICategoryHandle oldS10 = this.s10;
        this.s10 = newS10;
        final boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
        ALL_FLAGS1 |= 0x40000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 59 + EOFFSET_CORRECTION, oldS10, this.s10, !oldS10ESet));
    }

    /**
     * Nulls s10 and clears bit 0x40000. The old set state is captured first for the notification.
     */
    public void unsetS10() {
        ICategoryHandle oldS10 = this.s10;
        final boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
        this.s10 = null;
        ALL_FLAGS1 &= ~0x40000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 59 + EOFFSET_CORRECTION, oldS10, null, oldS10ESet));
    }

    /**
     * True after any setS10 call, including one with null, until unsetS10 is called.
     */
    public boolean isSetS10() {
        if ((ALL_FLAGS1 & 0x40000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s11 and caches it, using feature ID 60 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS11() {
        if (this.s11 != null && ((EObject) this.s11).eIsProxy()) {
            InternalEObject oldS11 = (InternalEObject) this.s11;
            this.s11 = (ICategoryHandle) this.eResolveProxy(oldS11);
            if (this.s11 != oldS11) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 60 + EOFFSET_CORRECTION, oldS11, this.s11));
            }
        }
        return this.s11;
    }

    public ICategoryHandle basicGetS11() {
        return this.s11;
    }

    /**
     * Uses bit 0x80000. The old set state is captured before the bit is raised.
     */
    public void setS11(ICategoryHandle newS11) {
        ICategoryHandle oldS11 = this.s11;
        this.s11 = newS11;
        final boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
        ALL_FLAGS1 |= 0x80000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 60 + EOFFSET_CORRECTION, oldS11, this.s11, !oldS11ESet));
    }

    /**
     * Nulls s11 and clears bit 0x80000. The old set state is captured first.
     */
    public void unsetS11() {
        ICategoryHandle oldS11 = this.s11;
        final boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
        this.s11 = null;
        ALL_FLAGS1 &= ~0x80000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 60 + EOFFSET_CORRECTION, oldS11, null, oldS11ESet));
    }

    public boolean isSetS11() {
        if ((ALL_FLAGS1 & 0x80000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s12 and caches it, using feature ID 61 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS12() {
        if (this.s12 != null && ((EObject) this.s12).eIsProxy()) {
            InternalEObject oldS12 = (InternalEObject) this.s12;
            this.s12 = (ICategoryHandle) this.eResolveProxy(oldS12);
            if (this.s12 != oldS12) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 61 + EOFFSET_CORRECTION, oldS12, this.s12));
            }
        }
        return this.s12;
    }

    public ICategoryHandle basicGetS12() {
        return this.s12;
    }

    /**
     * Uses bit 0x100000 for s12.
     */
    public void setS12(ICategoryHandle newS12) {
        ICategoryHandle oldS12 = this.s12;
        this.s12 = newS12;
        final boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
        ALL_FLAGS1 |= 0x100000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 61 + EOFFSET_CORRECTION, oldS12, this.s12, !oldS12ESet));
    }

    /**
     * Nulls s12 and clears bit 0x100000.
     */
    public void unsetS12() {
        ICategoryHandle oldS12 = this.s12;
        final boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
        this.s12 = null;
        ALL_FLAGS1 &= ~0x100000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 61 + EOFFSET_CORRECTION, oldS12, null, oldS12ESet));
    }

    public boolean isSetS12() {
        if ((ALL_FLAGS1 & 0x100000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s13 and caches it, using feature ID 62 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS13() {
        if (this.s13 != null && ((EObject) this.s13).eIsProxy()) {
            InternalEObject oldS13 = (InternalEObject) this.s13;
            this.s13 = (ICategoryHandle) this.eResolveProxy(oldS13);
            if (this.s13 != oldS13) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 62 + EOFFSET_CORRECTION, oldS13, this.s13));
            }
        }
        return this.s13;
    }

    public ICategoryHandle basicGetS13() {
        return this.s13;
    }

    /**
     * Uses bit 0x200000 for s13.
     */
    public void setS13(ICategoryHandle newS13) {
        ICategoryHandle oldS13 = this.s13;
        this.s13 = newS13;
        final boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
        ALL_FLAGS1 |= 0x200000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 62 + EOFFSET_CORRECTION, oldS13, this.s13, !oldS13ESet));
    }

    /**
     * Nulls s13 and clears bit 0x200000.
     */
    public void unsetS13() {
        ICategoryHandle oldS13 = this.s13;
        final boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
        this.s13 = null;
        ALL_FLAGS1 &= ~0x200000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 62 + EOFFSET_CORRECTION, oldS13, null, oldS13ESet));
    }

    public boolean isSetS13() {
        if ((ALL_FLAGS1 & 0x200000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s14 and caches it, using feature ID 63 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS14() {
        if (this.s14 != null && ((EObject) this.s14).eIsProxy()) {
            InternalEObject oldS14 = (InternalEObject) this.s14;
            this.s14 = (ICategoryHandle) this.eResolveProxy(oldS14);
            if (this.s14 != oldS14) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 63 + EOFFSET_CORRECTION, oldS14, this.s14));
            }
        }
        return this.s14;
    }

    public ICategoryHandle basicGetS14() {
        return this.s14;
    }

    /**
     * Uses bit 0x400000 for s14.
     */
    public void setS14(ICategoryHandle newS14) {
        ICategoryHandle oldS14 = this.s14;
        this.s14 = newS14;
        final boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
        ALL_FLAGS1 |= 0x400000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 63 + EOFFSET_CORRECTION, oldS14, this.s14, !oldS14ESet));
    }

    /**
     * Nulls s14 and clears bit 0x400000.
     */
    public void unsetS14() {
        ICategoryHandle oldS14 = this.s14;
        final boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
        this.s14 = null;
        ALL_FLAGS1 &= ~0x400000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 63 + EOFFSET_CORRECTION, oldS14, null, oldS14ESet));
    }

    public boolean isSetS14() {
        if ((ALL_FLAGS1 & 0x400000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s15 and caches it, using feature ID 64 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS15() {
        if (this.s15 != null && ((EObject) this.s15).eIsProxy()) {
            InternalEObject oldS15 = (InternalEObject) this.s15;
            this.s15 = (ICategoryHandle) this.eResolveProxy(oldS15);
            if (this.s15 != oldS15) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 64 + EOFFSET_CORRECTION, oldS15, this.s15));
            }
        }
        return this.s15;
    }

    public ICategoryHandle basicGetS15() {
        return this.s15;
    }

    /**
     * Uses bit 0x800000 for s15.
     */
    public void setS15(ICategoryHandle newS15) {
        ICategoryHandle oldS15 = this.s15;
        this.s15 = newS15;
        final boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
        ALL_FLAGS1 |= 0x800000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 64 + EOFFSET_CORRECTION, oldS15, this.s15, !oldS15ESet));
    }

    /**
     * Nulls s15 and clears bit 0x800000.
     */
    public void unsetS15() {
        ICategoryHandle oldS15 = this.s15;
        final boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
        this.s15 = null;
        ALL_FLAGS1 &= ~0x800000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 64 + EOFFSET_CORRECTION, oldS15, null, oldS15ESet));
    }

    public boolean isSetS15() {
        if ((ALL_FLAGS1 & 0x800000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s16 and caches it, using feature ID 65 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS16() {
        if (this.s16 != null && ((EObject) this.s16).eIsProxy()) {
            InternalEObject oldS16 = (InternalEObject) this.s16;
            this.s16 = (ICategoryHandle) this.eResolveProxy(oldS16);
            if (this.s16 != oldS16) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 65 + EOFFSET_CORRECTION, oldS16, this.s16));
            }
        }
        return this.s16;
    }

    public ICategoryHandle basicGetS16() {
        return this.s16;
    }

    /**
     * Uses bit 0x1000000 for s16.
     */
    public void setS16(ICategoryHandle newS16) {
        ICategoryHandle oldS16 = this.s16;
        this.s16 = newS16;
        final boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
        ALL_FLAGS1 |= 0x1000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 65 + EOFFSET_CORRECTION, oldS16, this.s16, !oldS16ESet));
    }

    /**
     * Nulls s16 and clears bit 0x1000000.
     */
    public void unsetS16() {
        ICategoryHandle oldS16 = this.s16;
        final boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
        this.s16 = null;
        ALL_FLAGS1 &= ~0x1000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 65 + EOFFSET_CORRECTION, oldS16, null, oldS16ESet));
    }

    public boolean isSetS16() {
        if ((ALL_FLAGS1 & 0x1000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s17 and caches it, using feature ID 66 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS17() {
        if (this.s17 != null && ((EObject) this.s17).eIsProxy()) {
            InternalEObject oldS17 = (InternalEObject) this.s17;
            this.s17 = (ICategoryHandle) this.eResolveProxy(oldS17);
            if (this.s17 != oldS17) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 66 + EOFFSET_CORRECTION, oldS17, this.s17));
            }
        }
        return this.s17;
    }

    public ICategoryHandle basicGetS17() {
        return this.s17;
    }

    /**
     * Uses bit 0x2000000 for s17.
     */
    public void setS17(ICategoryHandle newS17) {
        ICategoryHandle oldS17 = this.s17;
        this.s17 = newS17;
        final boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
        ALL_FLAGS1 |= 0x2000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 66 + EOFFSET_CORRECTION, oldS17, this.s17, !oldS17ESet));
    }

    /**
     * Nulls s17 and clears bit 0x2000000.
     */
    public void unsetS17() {
        ICategoryHandle oldS17 = this.s17;
        final boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
        this.s17 = null;
        ALL_FLAGS1 &= ~0x2000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 66 + EOFFSET_CORRECTION, oldS17, null, oldS17ESet));
    }

    public boolean isSetS17() {
        if ((ALL_FLAGS1 & 0x2000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s18 and caches it, using feature ID 67 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS18() {
        if (this.s18 != null && ((EObject) this.s18).eIsProxy()) {
            InternalEObject oldS18 = (InternalEObject) this.s18;
            this.s18 = (ICategoryHandle) this.eResolveProxy(oldS18);
            if (this.s18 != oldS18) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 67 + EOFFSET_CORRECTION, oldS18, this.s18));
            }
        }
        return this.s18;
    }

    public ICategoryHandle basicGetS18() {
        return this.s18;
    }

    /**
     * Uses bit 0x4000000 for s18.
     */
    public void setS18(ICategoryHandle newS18) {
        ICategoryHandle oldS18 = this.s18;
        this.s18 = newS18;
        final boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
        ALL_FLAGS1 |= 0x4000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 67 + EOFFSET_CORRECTION, oldS18, this.s18, !oldS18ESet));
    }

    /**
     * Nulls s18 and clears bit 0x4000000.
     */
    public void unsetS18() {
        ICategoryHandle oldS18 = this.s18;
        final boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
        this.s18 = null;
        ALL_FLAGS1 &= ~0x4000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 67 + EOFFSET_CORRECTION, oldS18, null, oldS18ESet));
    }

    public boolean isSetS18() {
        if ((ALL_FLAGS1 & 0x4000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s19 and caches it, using feature ID 68 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS19() {
        if (this.s19 != null && ((EObject) this.s19).eIsProxy()) {
            InternalEObject oldS19 = (InternalEObject) this.s19;
            this.s19 = (ICategoryHandle) this.eResolveProxy(oldS19);
            if (this.s19 != oldS19) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 68 + EOFFSET_CORRECTION, oldS19, this.s19));
            }
        }
        return this.s19;
    }

    public ICategoryHandle basicGetS19() {
        return this.s19;
    }

    /**
     * Uses bit 0x8000000 for s19.
     */
    public void setS19(ICategoryHandle newS19) {
        ICategoryHandle oldS19 = this.s19;
        this.s19 = newS19;
        final boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
        ALL_FLAGS1 |= 0x8000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 68 + EOFFSET_CORRECTION, oldS19, this.s19, !oldS19ESet));
    }

    /**
     * Nulls s19 and clears bit 0x8000000.
     */
    public void unsetS19() {
        ICategoryHandle oldS19 = this.s19;
        final boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
        this.s19 = null;
        ALL_FLAGS1 &= ~0x8000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 68 + EOFFSET_CORRECTION, oldS19, null, oldS19ESet));
    }

    public boolean isSetS19() {
        if ((ALL_FLAGS1 & 0x8000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s20 and caches it, using feature ID 69 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS20() {
        if (this.s20 != null && ((EObject) this.s20).eIsProxy()) {
            InternalEObject oldS20 = (InternalEObject) this.s20;
            this.s20 = (ICategoryHandle) this.eResolveProxy(oldS20);
            if (this.s20 != oldS20) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 69 + EOFFSET_CORRECTION, oldS20, this.s20));
            }
        }
        return this.s20;
    }

    public ICategoryHandle basicGetS20() {
        return this.s20;
    }

    /**
     * Uses bit 0x10000000 for s20.
     */
    public void setS20(ICategoryHandle newS20) {
        ICategoryHandle oldS20 = this.s20;
        this.s20 = newS20;
        final boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
        ALL_FLAGS1 |= 0x10000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.SET, 69 + EOFFSET_CORRECTION, oldS20, this.s20, !oldS20ESet));
    }

    /**
     * Nulls s20 and clears bit 0x10000000.
     */
    public void unsetS20() {
        ICategoryHandle oldS20 = this.s20;
        final boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
        this.s20 = null;
        ALL_FLAGS1 &= ~0x10000000;
        if (this.eNotificationRequired())
            this.eNotify(new ENotificationImpl(this, Notification.UNSET, 69 + EOFFSET_CORRECTION, oldS20, null, oldS20ESet));
    }

    public boolean isSetS20() {
        if ((ALL_FLAGS1 & 0x10000000) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a proxy held in s21 and caches it, using feature ID 70 + EOFFSET_CORRECTION.
     */
    public ICategoryHandle getS21() {
        if (this.s21 != null && ((EObject) this.s21).eIsProxy()) {
            InternalEObject oldS21 = (InternalEObject) this.s21;
            this.s21 = (ICategoryHandle) this.eResolveProxy(oldS21);
            if (this.s21 != oldS21) {
                if (this.eNotificationRequired())
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, 70 + EOFFSET_CORRECTION, oldS21, this.s21));
            }
        }
        return this.s21;
    }

    /**
     * Returns s21 as stored, without resolving a proxy.
     */
    public ICategoryHandle basicGetS21() {
        return this.s21;
    }

}
