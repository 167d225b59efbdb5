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
 * An implementation of the model object '<em><b>Test Case</b></em>'.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase {

	// Bit flags recording which of the s-features have been explicitly set
	protected int ALL_FLAGS2 = 0;

	protected ICategoryHandle s34;

	protected ICategoryHandle s35;

	protected ICategoryHandle s36;

	protected ICategoryHandle s37;

	protected ICategoryHandle s38;

	protected ICategoryHandle s39;

	protected ICategoryHandle s40;

	protected ICategoryHandle s41;

	protected ICategoryHandle s42;

	protected ICategoryHandle s43;

	protected ICategoryHandle s44;

	protected ICategoryHandle s45;

	protected ICategoryHandle s46;

	/**
	 * Feature IDs below are written as fixed numbers and shifted by this correction so they follow
	 * the ID the package actually gives Name. Example: if getFeatureID for Name returns 20, the
	 * correction is 0 and s34 notifies with ID 83. If it returns 25, every ID moves up by 5, so
	 * s34 uses 88.
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestCase()
			.getFeatureID(PlanningPackage.eINSTANCE.getTestCase_Name())
			- 20;

	/**
	 * Checks bit 0x200, the bit just below s34's 0x400. Only this check for s33 touches ALL_FLAGS2
	 * here.
	 */
	public boolean isSetS33() {
		if ((this.ALL_FLAGS2 & 0x200) != 0)
			return true;
		return false;
	}

	public ICategoryHandle getS34() {
		// Proxy resolution happens lazily on read. If the handle is still an unresolved proxy, it
		// is swapped in place for the resolved object, so later reads skip resolution.
		if (this.s34 != null && ((EObject) this.s34).eIsProxy()) {
			InternalEObject oldS34 = (InternalEObject) this.s34;
			this.s34 = (ICategoryHandle) eResolveProxy(oldS34);
			// RESOLVE is sent only when resolution produced a different object. An unresolvable
			// proxy comes back unchanged, stays in the field, and triggers no event.
			if (this.s34 != oldS34) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							83 + EOFFSET_CORRECTION, oldS34,
							this.s34));
			}
		}
		return this.s34;
	}

	/**
	 * Returns the stored handle without resolving proxies, so it may return a proxy. Use this
	 * where resolution must not load anything or fire RESOLVE.
	 */
	public ICategoryHandle basicGetS34() {
		return this.s34;
	}

	/**
	 * Any value, including null, marks the feature as set. The SET event carries the raw new
	 * value, not a resolved one.
	 */
	public void setS34(ICategoryHandle newS34) {
		ICategoryHandle oldS34 = this.s34;
		this.s34 = newS34;
		// The old flag is read before the bit is OR-ed in below. The notification's isSetChange
		// argument is then true only on the first set since construction or the last unset.
		// Reading it after line 78 would always report false.
		boolean oldS34ESet = (this.ALL_FLAGS2 & 0x400) != 0;
		this.ALL_FLAGS2 |= 0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					83 + EOFFSET_CORRECTION, oldS34, this.s34, !oldS34ESet));
	}

	/**
	 * Unset differs from set(null): it clears the bit, so isSetS34 turns false afterwards. The
	 * UNSET event always reports null as the new value.
	 */
	public void unsetS34() {
		ICategoryHandle oldS34 = this.s34;
		// The flag is captured before line 88 clears it. UNSET then reports isSetChange as true
		// only when the feature was actually set, so unsetting twice reports no set-state change
		// the second time.
		boolean oldS34ESet = (this.ALL_FLAGS2 & 0x400) != 0;
		this.s34 = null;
		this.ALL_FLAGS2 &= ~0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					83 + EOFFSET_CORRECTION, oldS34, null, oldS34ESet));
	}

	/**
	 * Reports only the bit for s34, not whether the field is non-null.
	 */
	public boolean isSetS34() {
		if ((this.ALL_FLAGS2 & 0x400) != 0)
			return true;
		return false;
	}

	/**
	 * Same lazy proxy resolution as getS34, with feature ID 84 plus the correction.
	 */
	public ICategoryHandle getS35() {
		if (this.s35 != null && ((EObject) this.s35).eIsProxy()) {
			InternalEObject oldS35 = (InternalEObject) this.s35;
			this.s35 = (ICategoryHandle) eResolveProxy(oldS35);
			if (this.s35 != oldS35) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							84 + EOFFSET_CORRECTION, oldS35,
							this.s35));
			}
		}
		return this.s35;
	}

	public ICategoryHandle basicGetS35() {
		return this.s35;
	}

	public void setS35(ICategoryHandle newS35) {
		ICategoryHandle oldS35 = this.s35;
		this.s35 = newS35;
		// Bit 0x800 belongs to s35. It is read before being set so isSetChange reflects the first
		// set only.
		boolean oldS35ESet = (this.ALL_FLAGS2 & 0x800) != 0;
		this.ALL_FLAGS2 |= 0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					84 + EOFFSET_CORRECTION, oldS35, this.s35, !oldS35ESet));
	}

	public void unsetS35() {
		ICategoryHandle oldS35 = this.s35;
		// Captured before the bit is cleared so the UNSET event reports the prior set state.
		boolean oldS35ESet = (this.ALL_FLAGS2 & 0x800) != 0;
		this.s35 = null;
		this.ALL_FLAGS2 &= ~0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					84 + EOFFSET_CORRECTION, oldS35, null, oldS35ESet));
	}

	public boolean isSetS35() {
		if ((this.ALL_FLAGS2 & 0x800) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 85 plus the correction. It must match setS36 and unsetS36.
	 */
	public ICategoryHandle getS36() {
		if (this.s36 != null && ((EObject) this.s36).eIsProxy()) {
			InternalEObject oldS36 = (InternalEObject) this.s36;
			this.s36 = (ICategoryHandle) eResolveProxy(oldS36);
			if (this.s36 != oldS36) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							85 + EOFFSET_CORRECTION, oldS36,
							this.s36));
			}
		}
		return this.s36;
	}

	public ICategoryHandle basicGetS36() {
		return this.s36;
	}

	public void setS36(ICategoryHandle newS36) {
		ICategoryHandle oldS36 = this.s36;
		this.s36 = newS36;
		// Bit 0x1000 belongs to s36.
		boolean oldS36ESet = (this.ALL_FLAGS2 & 0x1000) != 0;
		this.ALL_FLAGS2 |= 0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					85 + EOFFSET_CORRECTION, oldS36, this.s36, !oldS36ESet));
	}

	public void unsetS36() {
		ICategoryHandle oldS36 = this.s36;
		boolean oldS36ESet = (this.ALL_FLAGS2 & 0x1000) != 0;
		this.s36 = null;
		this.ALL_FLAGS2 &= ~0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					85 + EOFFSET_CORRECTION, oldS36, null, oldS36ESet));
	}

	public boolean isSetS36() {
		if ((this.ALL_FLAGS2 & 0x1000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 86 plus the correction.
	 */
	public ICategoryHandle getS37() {
		if (this.s37 != null && ((EObject) this.s37).eIsProxy()) {
			InternalEObject oldS37 = (InternalEObject) this.s37;
			this.s37 = (ICategoryHandle) eResolveProxy(oldS37);
			if (this.s37 != oldS37) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							86 + EOFFSET_CORRECTION, oldS37,
							this.s37));
			}
		}
		return this.s37;
	}

	public ICategoryHandle basicGetS37() {
		return this.s37;
	}

	public void setS37(ICategoryHandle newS37) {
		ICategoryHandle oldS37 = this.s37;
		this.s37 = newS37;
		// Bit 0x2000 belongs to s37.
		boolean oldS37ESet = (this.ALL_FLAGS2 & 0x2000) != 0;
		this.ALL_FLAGS2 |= 0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					86 + EOFFSET_CORRECTION, oldS37, this.s37, !oldS37ESet));
	}

	public void unsetS37() {
		ICategoryHandle oldS37 = this.s37;
		boolean oldS37ESet = (this.ALL_FLAGS2 & 0x2000) != 0;
		this.s37 = null;
		this.ALL_FLAGS2 &= ~0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					86 + EOFFSET_CORRECTION, oldS37, null, oldS37ESet));
	}

	public boolean isSetS37() {
		if ((this.ALL_FLAGS2 & 0x2000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 87 plus the correction.
	 */
	public ICategoryHandle getS38() {
		if (this.s38 != null && ((EObject) this.s38).eIsProxy()) {
			InternalEObject oldS38 = (InternalEObject) this.s38;
			this.s38 = (ICategoryHandle) eResolveProxy(oldS38);
			if (this.s38 != oldS38) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							87 + EOFFSET_CORRECTION, oldS38,
							this.s38));
			}
		}
		return this.s38;
	}

	public ICategoryHandle basicGetS38() {
		return this.s38;
	}

	public void setS38(ICategoryHandle newS38) {
		ICategoryHandle oldS38 = this.s38;
		this.s38 = newS38;
		// Bit 0x4000 belongs to s38.
		boolean oldS38ESet = (this.ALL_FLAGS2 & 0x4000) != 0;
		this.ALL_FLAGS2 |= 0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					87 + EOFFSET_CORRECTION, oldS38, this.s38, !oldS38ESet));
	}

	public void unsetS38() {
		ICategoryHandle oldS38 = this.s38;
		boolean oldS38ESet = (this.ALL_FLAGS2 & 0x4000) != 0;
		this.s38 = null;
		this.ALL_FLAGS2 &= ~0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					87 + EOFFSET_CORRECTION, oldS38, null, oldS38ESet));
	}

	public boolean isSetS38() {
		if ((this.ALL_FLAGS2 & 0x4000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 88 plus the correction.
	 */
	public ICategoryHandle getS39() {
		if (this.s39 != null && ((EObject) this.s39).eIsProxy()) {
			InternalEObject oldS39 = (InternalEObject) this.s39;
			this.s39 = (ICategoryHandle) eResolveProxy(oldS39);
			if (this.s39 != oldS39) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							88 + EOFFSET_CORRECTION, oldS39,
							this.s39));
			}
		}
		return this.s39;
	}

	public ICategoryHandle basicGetS39() {
		return this.s39;
	}

	public void setS39(ICategoryHandle newS39) {
		ICategoryHandle oldS39 = this.s39;
		this.s39 = newS39;
		// Bit 0x8000 belongs to s39.
		boolean oldS39ESet = (this.ALL_FLAGS2 & 0x8000) != 0;
		this.ALL_FLAGS2 |= 0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					88 + EOFFSET_CORRECTION, oldS39, this.s39, !oldS39ESet));
	}

	public void unsetS39() {
		ICategoryHandle oldS39 = this.s39;
		boolean oldS39ESet = (this.ALL_FLAGS2 & 0x8000) != 0;
		this.s39 = null;
		this.ALL_FLAGS2 &= ~0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					88 + EOFFSET_CORRECTION, oldS39, null, oldS39ESet));
	}

	public boolean isSetS39() {
		if ((this.ALL_FLAGS2 & 0x8000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 89 plus the correction.
	 */
	public ICategoryHandle getS40() {
		if (this.s40 != null && ((EObject) this.s40).eIsProxy()) {
			InternalEObject oldS40 = (InternalEObject) this.s40;
			this.s40 = (ICategoryHandle) eResolveProxy(oldS40);
			if (this.s40 != oldS40) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							89 + EOFFSET_CORRECTION, oldS40,
							this.s40));
			}
		}
		return this.s40;
	}

	public ICategoryHandle basicGetS40() {
		return this.s40;
	}

	public void setS40(ICategoryHandle newS40) {
		ICategoryHandle oldS40 = this.s40;
		this.s40 = newS40;
		// Bit 0x10000 belongs to s40.
		boolean oldS40ESet = (this.ALL_FLAGS2 & 0x10000) != 0;
		this.ALL_FLAGS2 |= 0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					89 + EOFFSET_CORRECTION, oldS40, this.s40, !oldS40ESet));
	}

	public void unsetS40() {
		ICategoryHandle oldS40 = this.s40;
		boolean oldS40ESet = (this.ALL_FLAGS2 & 0x10000) != 0;
		this.s40 = null;
		this.ALL_FLAGS2 &= ~0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					89 + EOFFSET_CORRECTION, oldS40, null, oldS40ESet));
	}

	public boolean isSetS40() {
		if ((this.ALL_FLAGS2 & 0x10000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 90 plus the correction.
	 */
	public ICategoryHandle getS41() {
		if (this.s41 != null && ((EObject) this.s41).eIsProxy()) {
			InternalEObject oldS41 = (InternalEObject) this.s41;
			this.s41 = (ICategoryHandle) eResolveProxy(oldS41);
			if (this.s41 != oldS41) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							90 + EOFFSET_CORRECTION, oldS41,
							this.s41));
			}
		}
		return this.s41;
	}

	public ICategoryHandle basicGetS41() {
		return this.s41;
	}

	public void setS41(ICategoryHandle newS41) {
		ICategoryHandle oldS41 = this.s41;
		this.s41 = newS41;
		// Bit 0x20000 belongs to s41.
		boolean oldS41ESet = (this.ALL_FLAGS2 & 0x20000) != 0;
		this.ALL_FLAGS2 |= 0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					90 + EOFFSET_CORRECTION, oldS41, this.s41, !oldS41ESet));
	}

	public void unsetS41() {
		ICategoryHandle oldS41 = this.s41;
		boolean oldS41ESet = (this.ALL_FLAGS2 & 0x20000) != 0;
		this.s41 = null;
		this.ALL_FLAGS2 &= ~0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					90 + EOFFSET_CORRECTION, oldS41, null, oldS41ESet));
	}

	public boolean isSetS41() {
		if ((this.ALL_FLAGS2 & 0x20000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 91 plus the correction.
	 */
	public ICategoryHandle getS42() {
		if (this.s42 != null && ((EObject) this.s42).eIsProxy()) {
			InternalEObject oldS42 = (InternalEObject) this.s42;
			this.s42 = (ICategoryHandle) eResolveProxy(oldS42);
			if (this.s42 != oldS42) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							91 + EOFFSET_CORRECTION, oldS42,
							this.s42));
			}
		}
		return this.s42;
	}

	public ICategoryHandle basicGetS42() {
		return this.s42;
	}

	public void setS42(ICategoryHandle newS42) {
		ICategoryHandle oldS42 = this.s42;
		this.s42 = newS42;
		// Bit 0x40000 belongs to s42.
		boolean oldS42ESet = (this.ALL_FLAGS2 & 0x40000) != 0;
		this.ALL_FLAGS2 |= 0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					91 + EOFFSET_CORRECTION, oldS42, this.s42, !oldS42ESet));
	}

	public void unsetS42() {
		ICategoryHandle oldS42 = this.s42;
		boolean oldS42ESet = (this.ALL_FLAGS2 & 0x40000) != 0;
		this.s42 = null;
		this.ALL_FLAGS2 &= ~0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					91 + EOFFSET_CORRECTION, oldS42, null, oldS42ESet));
	}

	public boolean isSetS42() {
		if ((this.ALL_FLAGS2 & 0x40000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 92 plus the correction.
	 */
	public ICategoryHandle getS43() {
		if (this.s43 != null && ((EObject) this.s43).eIsProxy()) {
			InternalEObject oldS43 = (InternalEObject) this.s43;
			this.s43 = (ICategoryHandle) eResolveProxy(oldS43);
			if (this.s43 != oldS43) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							92 + EOFFSET_CORRECTION, oldS43,
							this.s43));
			}
		}
		return this.s43;
	}

	public ICategoryHandle basicGetS43() {
		return this.s43;
	}

	public void setS43(ICategoryHandle newS43) {
		ICategoryHandle oldS43 = this.s43;
		this.s43 = newS43;
		// Bit 0x80000 belongs to s43.
		boolean oldS43ESet = (this.ALL_FLAGS2 & 0x80000) != 0;
		this.ALL_FLAGS2 |= 0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					92 + EOFFSET_CORRECTION, oldS43, this.s43, !oldS43ESet));
	}

	public void unsetS43() {
		ICategoryHandle oldS43 = this.s43;
		boolean oldS43ESet = (this.ALL_FLAGS2 & 0x80000) != 0;
		this.s43 = null;
		this.ALL_FLAGS2 &= ~0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					92 + EOFFSET_CORRECTION, oldS43, null, oldS43ESet));
	}

	public boolean isSetS43() {
		if ((this.ALL_FLAGS2 & 0x80000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 93 plus the correction.
	 */
	public ICategoryHandle getS44() {
		if (this.s44 != null && ((EObject) this.s44).eIsProxy()) {
			InternalEObject oldS44 = (InternalEObject) this.s44;
			this.s44 = (ICategoryHandle) eResolveProxy(oldS44);
			if (this.s44 != oldS44) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							93 + EOFFSET_CORRECTION, oldS44,
							this.s44));
			}
		}
		return this.s44;
	}

	public ICategoryHandle basicGetS44() {
		return this.s44;
	}

	public void setS44(ICategoryHandle newS44) {
		ICategoryHandle oldS44 = this.s44;
		this.s44 = newS44;
		// Bit 0x100000 belongs to s44.
		boolean oldS44ESet = (this.ALL_FLAGS2 & 0x100000) != 0;
		this.ALL_FLAGS2 |= 0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					93 + EOFFSET_CORRECTION, oldS44, this.s44, !oldS44ESet));
	}

	public void unsetS44() {
		ICategoryHandle oldS44 = this.s44;
		boolean oldS44ESet = (this.ALL_FLAGS2 & 0x100000) != 0;
		this.s44 = null;
		this.ALL_FLAGS2 &= ~0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					93 + EOFFSET_CORRECTION, oldS44, null, oldS44ESet));
	}

	public boolean isSetS44() {
		if ((this.ALL_FLAGS2 & 0x100000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 94 plus the correction.
	 */
	public ICategoryHandle getS45() {
		if (this.s45 != null && ((EObject) this.s45).eIsProxy()) {
			InternalEObject oldS45 = (InternalEObject) this.s45;
			this.s45 = (ICategoryHandle) eResolveProxy(oldS45);
			if (this.s45 != oldS45) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							94 + EOFFSET_CORRECTION, oldS45,
							this.s45));
			}
		}
		return this.s45;
	}

	public ICategoryHandle basicGetS45() {
		return this.s45;
	}

	public void setS45(ICategoryHandle newS45) {
		ICategoryHandle oldS45 = this.s45;
		this.s45 = newS45;
		// Bit 0x200000 belongs to s45.
		boolean oldS45ESet = (this.ALL_FLAGS2 & 0x200000) != 0;
		this.ALL_FLAGS2 |= 0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					94 + EOFFSET_CORRECTION, oldS45, this.s45, !oldS45ESet));
	}

	public void unsetS45() {
		ICategoryHandle oldS45 = this.s45;
		boolean oldS45ESet = (this.ALL_FLAGS2 & 0x200000) != 0;
		this.s45 = null;
		this.ALL_FLAGS2 &= ~0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					94 + EOFFSET_CORRECTION, oldS45, null, oldS45ESet));
	}

	public boolean isSetS45() {
		if ((this.ALL_FLAGS2 & 0x200000) != 0)
			return true;
		return false;
	}

	/**
	 * Feature ID 95 plus the correction, one past s45, following the same sequence.
	 */
	public ICategoryHandle getS46() {
		if (this.s46 != null && ((EObject) this.s46).eIsProxy()) {
			InternalEObject oldS46 = (InternalEObject) this.s46;
			this.s46 = (ICategoryHandle) eResolveProxy(oldS46);
			if (this.s46 != oldS46) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							95 + EOFFSET_CORRECTION, oldS46,
							this.s46));
			}
		}
		return this.s46;
	}

	/**
	 * Returns s46 without proxy resolution and without firing RESOLVE.
	 */
	public ICategoryHandle basicGetS46() {
		return this.s46;
	}

}
