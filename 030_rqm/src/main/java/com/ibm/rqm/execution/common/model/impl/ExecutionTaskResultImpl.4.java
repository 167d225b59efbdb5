package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Category handle accessors for slots 9 through 21: each slot has a getter, a basic getter,
 * a setter, an unsetter and an "is set" check, all tracked through ALL_FLAGS1.
 */
public abstract class ExecutionTaskResultImpl extends AuditableImpl implements ExecutionTaskResult
{
	/**
	 * Shifts the hard-coded feature numbers below so they follow the ID feature's actual position
	 * in the package. For example, if ID's feature ID is 20 the correction is 0 and s9 reports
	 * feature 55. If ID's feature ID is 23, s9 reports 58.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT.getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID) - 20;

	/**
	 * One bit per slot records whether it was explicitly set, independent of its value. s9 uses
	 * bit 17 (0x20000), and each later slot uses the next bit up, through s20 at bit 28
	 * (0x10000000). The lower bits are not touched here, so a new slot must not reuse one.
	 */
	protected int ALL_FLAGS1 = 0;
	protected ICategoryHandle s9;
	protected ICategoryHandle s10;
	protected ICategoryHandle s11;
	protected ICategoryHandle s12;
	protected ICategoryHandle s13;
	protected ICategoryHandle s14;
	protected ICategoryHandle s15;
	protected ICategoryHandle s16;
	protected ICategoryHandle s17;
	protected ICategoryHandle s18;
	protected ICategoryHandle s19;
	protected ICategoryHandle s20;
	protected ICategoryHandle s21;

	/**
	 * Resolves a proxy reference on first read and stores the resolved object back in the field,
	 * so later reads skip resolution. Returns null when nothing is held.
	 */
	public ICategoryHandle getS9() {
		if (s9 != null && ((EObject)s9).eIsProxy()) {
			InternalEObject oldS9 = (InternalEObject)s9;
			s9 = (ICategoryHandle)eResolveProxy(oldS9);
			// A RESOLVE notification goes out only when resolution produced a different object. A
			// proxy that cannot be resolved stays in the field and stays silent.
			if (s9 != oldS9) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 55 + EOFFSET_CORRECTION, oldS9, s9));
			}
		}
		return s9;
	}

	/**
	 * Returns the stored reference without resolving it, so the result may still be a proxy. Use
	 * this where triggering a load is unwanted.
	 */
	public ICategoryHandle basicGetS9() {
		return s9;
	}

	/**
	 * Marks the slot as set even when newS9 is null, so isSetS9 can be true while the value is
	 * null. Listeners receive both the old and new value.
	 */
	public void setS9(ICategoryHandle newS9) {
		ICategoryHandle oldS9 = s9;
		s9 = newS9;
		// The flag must be read before it is raised on the next line. The notification's last
		// argument is then true only on the first transition from unset to set.
		boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
		ALL_FLAGS1 |= 0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 55 + EOFFSET_CORRECTION, oldS9, s9, !oldS9ESet));
	}

	/**
	 * Clears both the value and the set flag. Calling it on an already unset slot still notifies,
	 * with the set-change argument false.
	 */
	public void unsetS9() {
		ICategoryHandle oldS9 = s9;
		// The flag is read before it is cleared so the UNSET notification can report whether the
		// slot was actually set before this call.
		boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
		s9 = null;
		ALL_FLAGS1 &= ~0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 55 + EOFFSET_CORRECTION, oldS9, null, oldS9ESet));
	}

	/**
	 * Reports the explicit-set flag, not whether the value is non-null. It is true after
	 * setS9(null) and false only after unsetS9 or before any set.
	 */
	public boolean isSetS9() {
		if ((ALL_FLAGS1 & 0x20000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same lazy proxy resolution as getS9, reporting RESOLVE against feature 56 plus the
	 * correction.
	 */
	public ICategoryHandle getS10() {
		if (s10 != null && ((EObject)s10).eIsProxy()) {
			InternalEObject oldS10 = (InternalEObject)s10;
			s10 = (ICategoryHandle)eResolveProxy(oldS10);
			if (s10 != oldS10) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 56 + EOFFSET_CORRECTION, oldS10, s10));
			}
		}
		return s10;
	}

	public ICategoryHandle basicGetS10() {
		return s10;
	}

	/**
	 * Same contract as setS9, using bit 18 (0x40000) and feature 56 plus the correction.
	 */
	public void setS10(ICategoryHandle newS10) {
		ICategoryHandle oldS10 = s10;
		s10 = newS10;
		boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
		ALL_FLAGS1 |= 0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 56 + EOFFSET_CORRECTION, oldS10, s10, !oldS10ESet));
	}

	/**
	 * Same contract as unsetS9 for bit 18 (0x40000).
	 */
	public void unsetS10() {
		ICategoryHandle oldS10 = s10;
		boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
		s10 = null;
		ALL_FLAGS1 &= ~0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 56 + EOFFSET_CORRECTION, oldS10, null, oldS10ESet));
	}

	public boolean isSetS10() {
		if ((ALL_FLAGS1 & 0x40000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS11() {
		if (s11 != null && ((EObject)s11).eIsProxy()) {
			InternalEObject oldS11 = (InternalEObject)s11;
			s11 = (ICategoryHandle)eResolveProxy(oldS11);
			if (s11 != oldS11) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 57 + EOFFSET_CORRECTION, oldS11, s11));
			}
		}
		return s11;
	}

	public ICategoryHandle basicGetS11() {
		return s11;
	}

	/**
	 * Uses bit 19 (0x80000) and feature 57 plus the correction. The bit and the feature number
	 * must change together if this slot moves.
	 */
	public void setS11(ICategoryHandle newS11) {
		ICategoryHandle oldS11 = s11;
		s11 = newS11;
		boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
		ALL_FLAGS1 |= 0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 57 + EOFFSET_CORRECTION, oldS11, s11, !oldS11ESet));
	}

	public void unsetS11() {
		ICategoryHandle oldS11 = s11;
		boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
		s11 = null;
		ALL_FLAGS1 &= ~0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 57 + EOFFSET_CORRECTION, oldS11, null, oldS11ESet));
	}

	public boolean isSetS11() {
		if ((ALL_FLAGS1 & 0x80000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS12() {
		if (s12 != null && ((EObject)s12).eIsProxy()) {
			InternalEObject oldS12 = (InternalEObject)s12;
			s12 = (ICategoryHandle)eResolveProxy(oldS12);
			if (s12 != oldS12) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 58 + EOFFSET_CORRECTION, oldS12, s12));
			}
		}
		return s12;
	}

	public ICategoryHandle basicGetS12() {
		return s12;
	}

	/**
	 * Uses bit 20 (0x100000) and feature 58 plus the correction.
	 */
	public void setS12(ICategoryHandle newS12) {
		ICategoryHandle oldS12 = s12;
		s12 = newS12;
		boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
		ALL_FLAGS1 |= 0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 58 + EOFFSET_CORRECTION, oldS12, s12, !oldS12ESet));
	}

	public void unsetS12() {
		ICategoryHandle oldS12 = s12;
		boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
		s12 = null;
		ALL_FLAGS1 &= ~0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 58 + EOFFSET_CORRECTION, oldS12, null, oldS12ESet));
	}

	public boolean isSetS12() {
		if ((ALL_FLAGS1 & 0x100000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS13() {
		if (s13 != null && ((EObject)s13).eIsProxy()) {
			InternalEObject oldS13 = (InternalEObject)s13;
			s13 = (ICategoryHandle)eResolveProxy(oldS13);
			if (s13 != oldS13) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 59 + EOFFSET_CORRECTION, oldS13, s13));
			}
		}
		return s13;
	}

	public ICategoryHandle basicGetS13() {
		return s13;
	}

	/**
	 * Uses bit 21 (0x200000) and feature 59 plus the correction.
	 */
	public void setS13(ICategoryHandle newS13) {
		ICategoryHandle oldS13 = s13;
		s13 = newS13;
		boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
		ALL_FLAGS1 |= 0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 59 + EOFFSET_CORRECTION, oldS13, s13, !oldS13ESet));
	}

	public void unsetS13() {
		ICategoryHandle oldS13 = s13;
		boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
		s13 = null;
		ALL_FLAGS1 &= ~0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 59 + EOFFSET_CORRECTION, oldS13, null, oldS13ESet));
	}

	public boolean isSetS13() {
		if ((ALL_FLAGS1 & 0x200000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS14() {
		if (s14 != null && ((EObject)s14).eIsProxy()) {
			InternalEObject oldS14 = (InternalEObject)s14;
			s14 = (ICategoryHandle)eResolveProxy(oldS14);
			if (s14 != oldS14) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 60 + EOFFSET_CORRECTION, oldS14, s14));
			}
		}
		return s14;
	}

	public ICategoryHandle basicGetS14() {
		return s14;
	}

	/**
	 * Uses bit 22 (0x400000) and feature 60 plus the correction.
	 */
	public void setS14(ICategoryHandle newS14) {
		ICategoryHandle oldS14 = s14;
		s14 = newS14;
		boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
		ALL_FLAGS1 |= 0x400000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 60 + EOFFSET_CORRECTION, oldS14, s14, !oldS14ESet));
	}

	public void unsetS14() {
		ICategoryHandle oldS14 = s14;
		boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
		s14 = null;
		ALL_FLAGS1 &= ~0x400000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 60 + EOFFSET_CORRECTION, oldS14, null, oldS14ESet));
	}

	public boolean isSetS14() {
		if ((ALL_FLAGS1 & 0x400000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS15() {
		if (s15 != null && ((EObject)s15).eIsProxy()) {
			InternalEObject oldS15 = (InternalEObject)s15;
			s15 = (ICategoryHandle)eResolveProxy(oldS15);
			if (s15 != oldS15) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 61 + EOFFSET_CORRECTION, oldS15, s15));
			}
		}
		return s15;
	}

	public ICategoryHandle basicGetS15() {
		return s15;
	}

	/**
	 * Uses bit 23 (0x800000) and feature 61 plus the correction.
	 */
	public void setS15(ICategoryHandle newS15) {
		ICategoryHandle oldS15 = s15;
		s15 = newS15;
		boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
		ALL_FLAGS1 |= 0x800000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 61 + EOFFSET_CORRECTION, oldS15, s15, !oldS15ESet));
	}

	public void unsetS15() {
		ICategoryHandle oldS15 = s15;
		boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
		s15 = null;
		ALL_FLAGS1 &= ~0x800000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 61 + EOFFSET_CORRECTION, oldS15, null, oldS15ESet));
	}

	public boolean isSetS15() {
		if ((ALL_FLAGS1 & 0x800000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS16() {
		if (s16 != null && ((EObject)s16).eIsProxy()) {
			InternalEObject oldS16 = (InternalEObject)s16;
			s16 = (ICategoryHandle)eResolveProxy(oldS16);
			if (s16 != oldS16) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 62 + EOFFSET_CORRECTION, oldS16, s16));
			}
		}
		return s16;
	}

	public ICategoryHandle basicGetS16() {
		return s16;
	}

	/**
	 * Uses bit 24 (0x1000000) and feature 62 plus the correction.
	 */
	public void setS16(ICategoryHandle newS16) {
		ICategoryHandle oldS16 = s16;
		s16 = newS16;
		boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
		ALL_FLAGS1 |= 0x1000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 62 + EOFFSET_CORRECTION, oldS16, s16, !oldS16ESet));
	}

	public void unsetS16() {
		ICategoryHandle oldS16 = s16;
		boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
		s16 = null;
		ALL_FLAGS1 &= ~0x1000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 62 + EOFFSET_CORRECTION, oldS16, null, oldS16ESet));
	}

	public boolean isSetS16() {
		if ((ALL_FLAGS1 & 0x1000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS17() {
		if (s17 != null && ((EObject)s17).eIsProxy()) {
			InternalEObject oldS17 = (InternalEObject)s17;
			s17 = (ICategoryHandle)eResolveProxy(oldS17);
			if (s17 != oldS17) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 63 + EOFFSET_CORRECTION, oldS17, s17));
			}
		}
		return s17;
	}

	public ICategoryHandle basicGetS17() {
		return s17;
	}

	/**
	 * Uses bit 25 (0x2000000) and feature 63 plus the correction.
	 */
	public void setS17(ICategoryHandle newS17) {
		ICategoryHandle oldS17 = s17;
		s17 = newS17;
		boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
		ALL_FLAGS1 |= 0x2000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 63 + EOFFSET_CORRECTION, oldS17, s17, !oldS17ESet));
	}

	public void unsetS17() {
		ICategoryHandle oldS17 = s17;
		boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
		s17 = null;
		ALL_FLAGS1 &= ~0x2000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 63 + EOFFSET_CORRECTION, oldS17, null, oldS17ESet));
	}

	public boolean isSetS17() {
		if ((ALL_FLAGS1 & 0x2000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS18() {
		if (s18 != null && ((EObject)s18).eIsProxy()) {
			InternalEObject oldS18 = (InternalEObject)s18;
			s18 = (ICategoryHandle)eResolveProxy(oldS18);
			if (s18 != oldS18) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 64 + EOFFSET_CORRECTION, oldS18, s18));
			}
		}
		return s18;
	}

	public ICategoryHandle basicGetS18() {
		return s18;
	}

	/**
	 * Uses bit 26 (0x4000000) and feature 64 plus the correction.
	 */
	public void setS18(ICategoryHandle newS18) {
		ICategoryHandle oldS18 = s18;
		s18 = newS18;
		boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
		ALL_FLAGS1 |= 0x4000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 64 + EOFFSET_CORRECTION, oldS18, s18, !oldS18ESet));
	}

	public void unsetS18() {
		ICategoryHandle oldS18 = s18;
		boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
		s18 = null;
		ALL_FLAGS1 &= ~0x4000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 64 + EOFFSET_CORRECTION, oldS18, null, oldS18ESet));
	}

	public boolean isSetS18() {
		if ((ALL_FLAGS1 & 0x4000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS19() {
		if (s19 != null && ((EObject)s19).eIsProxy()) {
			InternalEObject oldS19 = (InternalEObject)s19;
			s19 = (ICategoryHandle)eResolveProxy(oldS19);
			if (s19 != oldS19) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 65 + EOFFSET_CORRECTION, oldS19, s19));
			}
		}
		return s19;
	}

	public ICategoryHandle basicGetS19() {
		return s19;
	}

	/**
	 * Uses bit 27 (0x8000000) and feature 65 plus the correction.
	 */
	public void setS19(ICategoryHandle newS19) {
		ICategoryHandle oldS19 = s19;
		s19 = newS19;
		boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
		ALL_FLAGS1 |= 0x8000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65 + EOFFSET_CORRECTION, oldS19, s19, !oldS19ESet));
	}

	public void unsetS19() {
		ICategoryHandle oldS19 = s19;
		boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
		s19 = null;
		ALL_FLAGS1 &= ~0x8000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 65 + EOFFSET_CORRECTION, oldS19, null, oldS19ESet));
	}

	public boolean isSetS19() {
		if ((ALL_FLAGS1 & 0x8000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	public ICategoryHandle getS20() {
		if (s20 != null && ((EObject)s20).eIsProxy()) {
			InternalEObject oldS20 = (InternalEObject)s20;
			s20 = (ICategoryHandle)eResolveProxy(oldS20);
			if (s20 != oldS20) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 66 + EOFFSET_CORRECTION, oldS20, s20));
			}
		}
		return s20;
	}

	public ICategoryHandle basicGetS20() {
		return s20;
	}

	/**
	 * Uses bit 28 (0x10000000) and feature 66 plus the correction. This is the highest flag bit
	 * used in this class, which leaves bits 29 to 31 of the int.
	 */
	public void setS20(ICategoryHandle newS20) {
		ICategoryHandle oldS20 = s20;
		s20 = newS20;
		boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
		ALL_FLAGS1 |= 0x10000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 66 + EOFFSET_CORRECTION, oldS20, s20, !oldS20ESet));
	}

	public void unsetS20() {
		ICategoryHandle oldS20 = s20;
		boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
		s20 = null;
		ALL_FLAGS1 &= ~0x10000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 66 + EOFFSET_CORRECTION, oldS20, null, oldS20ESet));
	}

	public boolean isSetS20() {
		if ((ALL_FLAGS1 & 0x10000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution as in getS9, reporting RESOLVE against feature 67 plus the correction.
	 */
	public ICategoryHandle getS21() {
		if (s21 != null && ((EObject)s21).eIsProxy()) {
			InternalEObject oldS21 = (InternalEObject)s21;
			s21 = (ICategoryHandle)eResolveProxy(oldS21);
			if (s21 != oldS21) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 67 + EOFFSET_CORRECTION, oldS21, s21));
			}
		}
		return s21;
	}

	/**
	 * Returns the raw reference, which may still be an unresolved proxy.
	 */
	public ICategoryHandle basicGetS21() {
		return s21;
	}

}
