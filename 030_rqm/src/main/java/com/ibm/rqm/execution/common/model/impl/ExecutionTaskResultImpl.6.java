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
 * Implementation of the execution task result model. The category handle properties
 * track their set state through bits of the shared flag field.
 */
public abstract class ExecutionTaskResultImpl extends AuditableImpl implements ExecutionTaskResult {
	/**
	 * Bit field recording which s-properties have been explicitly set, one bit per property from
	 * 0x200 (s33) up through 0x200000 (s45). A null value can still count as set, so these bits,
	 * not the field values, answer isSet.
	 */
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
	 * Shifts the hard-coded feature numbers below so they follow the package's real numbering: the
	 * ID feature's actual ID minus 20. If the package reports ID as 20, the correction is 0 and
	 * s34 notifies as feature 80; if it reports 25, s34 notifies as 85.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT.getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID) - 20;

	public boolean isSetS33() {
		// Bit 0x200 marks s33. Only the set-state is kept in this class; no field or accessors for
		// s33 appear here.
		if ((ALL_FLAGS2 & 0x200) != 0) return true;
		return false;
	}

	/**
	 * Each s-property from s34 to s46 uses the same pattern, with feature number 80 + n and flag
	 * bit 0x400 << n. For example s38 (n = 4) uses feature 84 and bit 0x4000.
	 */
	public ICategoryHandle getS34(){
		// Lazily replaces an unresolved proxy with the resolved object on first access. The field
		// is overwritten, so later calls return the resolved object without resolving again.
		if (s34 != null && ((EObject)s34).eIsProxy()) {
			InternalEObject oldS34 = (InternalEObject)s34;
			s34 = (ICategoryHandle)eResolveProxy(oldS34);
			// A RESOLVE notification goes out only when resolution produced a different object. A
			// proxy that cannot be resolved stays in the field and is returned unchanged.
			if (s34 != oldS34) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 80 + EOFFSET_CORRECTION, oldS34, s34));
			}
		}
		return s34;
	}

	/**
	 * Returns the raw field without resolving proxies, so callers can inspect the reference
	 * without triggering a load.
	 */
	public ICategoryHandle basicGetS34(){
		return s34;
	}

	public void setS34(ICategoryHandle newS34){
		ICategoryHandle oldS34 = s34;
		s34 = newS34;
		// Read the flag before setting it, so the notification can report whether the property was
		// unset before this call.
		boolean oldS34ESet = (ALL_FLAGS2 & 0x400) != 0;
		ALL_FLAGS2 |= 0x400;
		// The last argument is true only on the first set after construction or an unset.
		// Listeners use it to tell a fresh set from a plain value change.
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 80 + EOFFSET_CORRECTION, oldS34, s34, !oldS34ESet));
	}

	public void unsetS34(){
		ICategoryHandle oldS34 = s34;
		// Capture the prior set-state before clearing, so the UNSET notification carries whether
		// anything was actually unset.
		boolean oldS34ESet = (ALL_FLAGS2 & 0x400) != 0;
		s34 = null;
		ALL_FLAGS2 &= ~0x400;
		// Sent even when the property was already unset. The old set-state is passed so listeners
		// can ignore a no-op unset.
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 80 + EOFFSET_CORRECTION, oldS34, null, oldS34ESet));
	}

	/**
	 * True after setS34, even with a null argument, until unsetS34 clears bit 0x400.
	 */
	public boolean isSetS34(){
		if ((ALL_FLAGS2 & 0x400) != 0) return true;
		return false;
	}

	public ICategoryHandle getS35(){
		// Same lazy proxy resolution as getS34, for feature 81.
		if (s35 != null && ((EObject)s35).eIsProxy()) {
			InternalEObject oldS35 = (InternalEObject)s35;
			s35 = (ICategoryHandle)eResolveProxy(oldS35);
			if (s35 != oldS35) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 81 + EOFFSET_CORRECTION, oldS35, s35));
			}
		}
		return s35;
	}

	public ICategoryHandle basicGetS35(){
		return s35;
	}

	/**
	 * Bit 0x800 tracks s35. It must not overlap any other property's bit, or isSet results would
	 * bleed between properties.
	 */
	public void setS35(ICategoryHandle newS35){
		ICategoryHandle oldS35 = s35;
		s35 = newS35;
		boolean oldS35ESet = (ALL_FLAGS2 & 0x800) != 0;
		ALL_FLAGS2 |= 0x800;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 81 + EOFFSET_CORRECTION, oldS35, s35, !oldS35ESet));
	}

	public void unsetS35(){
		ICategoryHandle oldS35 = s35;
		boolean oldS35ESet = (ALL_FLAGS2 & 0x800) != 0;
		s35 = null;
		ALL_FLAGS2 &= ~0x800;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 81 + EOFFSET_CORRECTION, oldS35, null, oldS35ESet));
	}

	public boolean isSetS35(){
		if ((ALL_FLAGS2 & 0x800) != 0) return true;
		return false;
	}

	public ICategoryHandle getS36(){
		if (s36 != null && ((EObject)s36).eIsProxy()) {
			InternalEObject oldS36 = (InternalEObject)s36;
			s36 = (ICategoryHandle)eResolveProxy(oldS36);
			if (s36 != oldS36) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 82 + EOFFSET_CORRECTION, oldS36, s36));
			}
		}
		return s36;
	}

	public ICategoryHandle basicGetS36(){
		return s36;
	}

	/**
	 * Bit 0x1000 tracks s36.
	 */
	public void setS36(ICategoryHandle newS36){
		ICategoryHandle oldS36 = s36;
		s36 = newS36;
		boolean oldS36ESet = (ALL_FLAGS2 & 0x1000) != 0;
		ALL_FLAGS2 |= 0x1000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 82 + EOFFSET_CORRECTION, oldS36, s36, !oldS36ESet));
	}

	public void unsetS36(){
		ICategoryHandle oldS36 = s36;
		boolean oldS36ESet = (ALL_FLAGS2 & 0x1000) != 0;
		s36 = null;
		ALL_FLAGS2 &= ~0x1000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 82 + EOFFSET_CORRECTION, oldS36, null, oldS36ESet));
	}

	public boolean isSetS36(){
		if ((ALL_FLAGS2 & 0x1000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS37(){
		if (s37 != null && ((EObject)s37).eIsProxy()) {
			InternalEObject oldS37 = (InternalEObject)s37;
			s37 = (ICategoryHandle)eResolveProxy(oldS37);
			if (s37 != oldS37) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 83 + EOFFSET_CORRECTION, oldS37, s37));
			}
		}
		return s37;
	}

	public ICategoryHandle basicGetS37(){
		return s37;
	}

	/**
	 * Bit 0x2000 tracks s37.
	 */
	public void setS37(ICategoryHandle newS37){
		ICategoryHandle oldS37 = s37;
		s37 = newS37;
		boolean oldS37ESet = (ALL_FLAGS2 & 0x2000) != 0;
		ALL_FLAGS2 |= 0x2000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 83 + EOFFSET_CORRECTION, oldS37, s37, !oldS37ESet));
	}

	public void unsetS37(){
		ICategoryHandle oldS37 = s37;
		boolean oldS37ESet = (ALL_FLAGS2 & 0x2000) != 0;
		s37 = null;
		ALL_FLAGS2 &= ~0x2000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 83 + EOFFSET_CORRECTION, oldS37, null, oldS37ESet));
	}

	public boolean isSetS37(){
		if ((ALL_FLAGS2 & 0x2000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS38(){
		if (s38 != null && ((EObject)s38).eIsProxy()) {
			InternalEObject oldS38 = (InternalEObject)s38;
			s38 = (ICategoryHandle)eResolveProxy(oldS38);
			if (s38 != oldS38) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 84 + EOFFSET_CORRECTION, oldS38, s38));
			}
		}
		return s38;
	}

	public ICategoryHandle basicGetS38(){
		return s38;
	}

	/**
	 * Bit 0x4000 tracks s38.
	 */
	public void setS38(ICategoryHandle newS38){
		ICategoryHandle oldS38 = s38;
		s38 = newS38;
		boolean oldS38ESet = (ALL_FLAGS2 & 0x4000) != 0;
		ALL_FLAGS2 |= 0x4000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 84 + EOFFSET_CORRECTION, oldS38, s38, !oldS38ESet));
	}

	public void unsetS38(){
		ICategoryHandle oldS38 = s38;
		boolean oldS38ESet = (ALL_FLAGS2 & 0x4000) != 0;
		s38 = null;
		ALL_FLAGS2 &= ~0x4000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 84 + EOFFSET_CORRECTION, oldS38, null, oldS38ESet));
	}

	public boolean isSetS38(){
		if ((ALL_FLAGS2 & 0x4000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS39(){
		if (s39 != null && ((EObject)s39).eIsProxy()) {
			InternalEObject oldS39 = (InternalEObject)s39;
			s39 = (ICategoryHandle)eResolveProxy(oldS39);
			if (s39 != oldS39) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 85 + EOFFSET_CORRECTION, oldS39, s39));
			}
		}
		return s39;
	}

	public ICategoryHandle basicGetS39(){
		return s39;
	}

	/**
	 * Bit 0x8000 tracks s39.
	 */
	public void setS39(ICategoryHandle newS39){
		ICategoryHandle oldS39 = s39;
		s39 = newS39;
		boolean oldS39ESet = (ALL_FLAGS2 & 0x8000) != 0;
		ALL_FLAGS2 |= 0x8000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 85 + EOFFSET_CORRECTION, oldS39, s39, !oldS39ESet));
	}

	public void unsetS39(){
		ICategoryHandle oldS39 = s39;
		boolean oldS39ESet = (ALL_FLAGS2 & 0x8000) != 0;
		s39 = null;
		ALL_FLAGS2 &= ~0x8000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 85 + EOFFSET_CORRECTION, oldS39, null, oldS39ESet));
	}

	public boolean isSetS39(){
		if ((ALL_FLAGS2 & 0x8000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS40(){
		if (s40 != null && ((EObject)s40).eIsProxy()) {
			InternalEObject oldS40 = (InternalEObject)s40;
			s40 = (ICategoryHandle)eResolveProxy(oldS40);
			if (s40 != oldS40) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 86 + EOFFSET_CORRECTION, oldS40, s40));
			}
		}
		return s40;
	}

	public ICategoryHandle basicGetS40(){
		return s40;
	}

	/**
	 * Bit 0x10000 tracks s40.
	 */
	public void setS40(ICategoryHandle newS40){
		ICategoryHandle oldS40 = s40;
		s40 = newS40;
		boolean oldS40ESet = (ALL_FLAGS2 & 0x10000) != 0;
		ALL_FLAGS2 |= 0x10000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 86 + EOFFSET_CORRECTION, oldS40, s40, !oldS40ESet));
	}

	public void unsetS40(){
		ICategoryHandle oldS40 = s40;
		boolean oldS40ESet = (ALL_FLAGS2 & 0x10000) != 0;
		s40 = null;
		ALL_FLAGS2 &= ~0x10000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 86 + EOFFSET_CORRECTION, oldS40, null, oldS40ESet));
	}

	public boolean isSetS40(){
		if ((ALL_FLAGS2 & 0x10000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS41(){
		if (s41 != null && ((EObject)s41).eIsProxy()) {
			InternalEObject oldS41 = (InternalEObject)s41;
			s41 = (ICategoryHandle)eResolveProxy(oldS41);
			if (s41 != oldS41) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 87 + EOFFSET_CORRECTION, oldS41, s41));
			}
		}
		return s41;
	}

	public ICategoryHandle basicGetS41(){
		return s41;
	}

	/**
	 * Bit 0x20000 tracks s41.
	 */
	public void setS41(ICategoryHandle newS41){
		ICategoryHandle oldS41 = s41;
		s41 = newS41;
		boolean oldS41ESet = (ALL_FLAGS2 & 0x20000) != 0;
		ALL_FLAGS2 |= 0x20000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 87 + EOFFSET_CORRECTION, oldS41, s41, !oldS41ESet));
	}

	public void unsetS41(){
		ICategoryHandle oldS41 = s41;
		boolean oldS41ESet = (ALL_FLAGS2 & 0x20000) != 0;
		s41 = null;
		ALL_FLAGS2 &= ~0x20000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 87 + EOFFSET_CORRECTION, oldS41, null, oldS41ESet));
	}

	public boolean isSetS41(){
		if ((ALL_FLAGS2 & 0x20000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS42(){
		if (s42 != null && ((EObject)s42).eIsProxy()) {
			InternalEObject oldS42 = (InternalEObject)s42;
			s42 = (ICategoryHandle)eResolveProxy(oldS42);
			if (s42 != oldS42) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 88 + EOFFSET_CORRECTION, oldS42, s42));
			}
		}
		return s42;
	}

	public ICategoryHandle basicGetS42(){
		return s42;
	}

	/**
	 * Bit 0x40000 tracks s42.
	 */
	public void setS42(ICategoryHandle newS42){
		ICategoryHandle oldS42 = s42;
		s42 = newS42;
		boolean oldS42ESet = (ALL_FLAGS2 & 0x40000) != 0;
		ALL_FLAGS2 |= 0x40000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 88 + EOFFSET_CORRECTION, oldS42, s42, !oldS42ESet));
	}

	public void unsetS42(){
		ICategoryHandle oldS42 = s42;
		boolean oldS42ESet = (ALL_FLAGS2 & 0x40000) != 0;
		s42 = null;
		ALL_FLAGS2 &= ~0x40000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 88 + EOFFSET_CORRECTION, oldS42, null, oldS42ESet));
	}

	public boolean isSetS42(){
		if ((ALL_FLAGS2 & 0x40000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS43(){
		if (s43 != null && ((EObject)s43).eIsProxy()) {
			InternalEObject oldS43 = (InternalEObject)s43;
			s43 = (ICategoryHandle)eResolveProxy(oldS43);
			if (s43 != oldS43) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 89 + EOFFSET_CORRECTION, oldS43, s43));
			}
		}
		return s43;
	}

	public ICategoryHandle basicGetS43(){
		return s43;
	}

	/**
	 * Bit 0x80000 tracks s43.
	 */
	public void setS43(ICategoryHandle newS43){
		ICategoryHandle oldS43 = s43;
		s43 = newS43;
		boolean oldS43ESet = (ALL_FLAGS2 & 0x80000) != 0;
		ALL_FLAGS2 |= 0x80000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 89 + EOFFSET_CORRECTION, oldS43, s43, !oldS43ESet));
	}

	public void unsetS43(){
		ICategoryHandle oldS43 = s43;
		boolean oldS43ESet = (ALL_FLAGS2 & 0x80000) != 0;
		s43 = null;
		ALL_FLAGS2 &= ~0x80000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 89 + EOFFSET_CORRECTION, oldS43, null, oldS43ESet));
	}

	public boolean isSetS43(){
		if ((ALL_FLAGS2 & 0x80000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS44(){
		if (s44 != null && ((EObject)s44).eIsProxy()) {
			InternalEObject oldS44 = (InternalEObject)s44;
			s44 = (ICategoryHandle)eResolveProxy(oldS44);
			if (s44 != oldS44) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 90 + EOFFSET_CORRECTION, oldS44, s44));
			}
		}
		return s44;
	}

	public ICategoryHandle basicGetS44(){
		return s44;
	}

	/**
	 * Bit 0x100000 tracks s44.
	 */
	public void setS44(ICategoryHandle newS44){
		ICategoryHandle oldS44 = s44;
		s44 = newS44;
		boolean oldS44ESet = (ALL_FLAGS2 & 0x100000) != 0;
		ALL_FLAGS2 |= 0x100000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 90 + EOFFSET_CORRECTION, oldS44, s44, !oldS44ESet));
	}

	public void unsetS44(){
		ICategoryHandle oldS44 = s44;
		boolean oldS44ESet = (ALL_FLAGS2 & 0x100000) != 0;
		s44 = null;
		ALL_FLAGS2 &= ~0x100000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 90 + EOFFSET_CORRECTION, oldS44, null, oldS44ESet));
	}

	public boolean isSetS44(){
		if ((ALL_FLAGS2 & 0x100000) != 0) return true;
		return false;
	}

	public ICategoryHandle getS45(){
		if (s45 != null && ((EObject)s45).eIsProxy()) {
			InternalEObject oldS45 = (InternalEObject)s45;
			s45 = (ICategoryHandle)eResolveProxy(oldS45);
			if (s45 != oldS45) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 91 + EOFFSET_CORRECTION, oldS45, s45));
			}
		}
		return s45;
	}

	public ICategoryHandle basicGetS45(){
		return s45;
	}

	/**
	 * Bit 0x200000 tracks s45.
	 */
	public void setS45(ICategoryHandle newS45){
		ICategoryHandle oldS45 = s45;
		s45 = newS45;
		boolean oldS45ESet = (ALL_FLAGS2 & 0x200000) != 0;
		ALL_FLAGS2 |= 0x200000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 91 + EOFFSET_CORRECTION, oldS45, s45, !oldS45ESet));
	}

	public void unsetS45(){
		ICategoryHandle oldS45 = s45;
		boolean oldS45ESet = (ALL_FLAGS2 & 0x200000) != 0;
		s45 = null;
		ALL_FLAGS2 &= ~0x200000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 91 + EOFFSET_CORRECTION, oldS45, null, oldS45ESet));
	}

	public boolean isSetS45(){
		if ((ALL_FLAGS2 & 0x200000) != 0) return true;
		return false;
	}

	/**
	 * Feature number 92 is the last in this run. Only resolving and raw access are defined here
	 * for s46, and no flag bit is assigned to it in this class.
	 */
	public ICategoryHandle getS46(){
		if (s46 != null && ((EObject)s46).eIsProxy()) {
			InternalEObject oldS46 = (InternalEObject)s46;
			s46 = (ICategoryHandle)eResolveProxy(oldS46);
			if (s46 != oldS46) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 92 + EOFFSET_CORRECTION, oldS46, s46));
			}
		}
		return s46;
	}

	/**
	 * Returns the raw field for s46 without resolving proxies.
	 */
	public ICategoryHandle basicGetS46(){
		return s46;
	}

}
