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
 * Each optional reference keeps a set/unset bit apart from its value, so an explicit null counts
 * as set while an unset field is also null. Bits are packed into two int words, so adding a
 * reference means choosing a bit not used by any other accessor.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase {
	/**
	 * Holds the set bits for s21 (0x20000000), s22 (0x40000000) and s23 (0x80000000).
	 */
	protected int ALL_FLAGS1 = 0;

	/**
	 * The cached value of the '{@link #getS21() <em>S21</em>}' reference.
	 * @see #getS21()
	 */
	protected ICategoryHandle s21;

	/**
	 * The cached value of the '{@link #getS22() <em>S22</em>}' reference.
	 * @see #getS22()
	 */
	protected ICategoryHandle s22;

	/**
	 * The cached value of the '{@link #getS23() <em>S23</em>}' reference.
	 * @see #getS23()
	 */
	protected ICategoryHandle s23;

	/**
	 * The cached value of the '{@link #getS24() <em>S24</em>}' reference.
	 * @see #getS24()
	 */
	protected ICategoryHandle s24;

	/**
	 * Holds the set bits for s24 through s33, from 0x1 up to 0x200, one bit per reference in
	 * order.
	 */
	protected int ALL_FLAGS2 = 0;

	/**
	 * The cached value of the '{@link #getS25() <em>S25</em>}' reference.
	 * @see #getS25()
	 */
	protected ICategoryHandle s25;

	/**
	 * The cached value of the '{@link #getS26() <em>S26</em>}' reference.
	 * @see #getS26()
	 */
	protected ICategoryHandle s26;

	/**
	 * The cached value of the '{@link #getS27() <em>S27</em>}' reference.
	 * @see #getS27()
	 */
	protected ICategoryHandle s27;

	/**
	 * The cached value of the '{@link #getS28() <em>S28</em>}' reference.
	 * @see #getS28()
	 */
	protected ICategoryHandle s28;

	/**
	 * The cached value of the '{@link #getS29() <em>S29</em>}' reference.
	 * @see #getS29()
	 */
	protected ICategoryHandle s29;

	/**
	 * The cached value of the '{@link #getS30() <em>S30</em>}' reference.
	 * @see #getS30()
	 */
	protected ICategoryHandle s30;

	/**
	 * The cached value of the '{@link #getS31() <em>S31</em>}' reference.
	 * @see #getS31()
	 */
	protected ICategoryHandle s31;

	/**
	 * The cached value of the '{@link #getS32() <em>S32</em>}' reference.
	 * @see #getS32()
	 */
	protected ICategoryHandle s32;

	/**
	 * The cached value of the '{@link #getS33() <em>S33</em>}' reference.
	 * @see #getS33()
	 */
	protected ICategoryHandle s33;

	// Shifts the fixed feature numbers below onto the package's actual feature IDs.
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE
			.getTestCase().getFeatureID(PlanningPackage.eINSTANCE.getTestCase_Name())
			- 20;

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS21() <em>S21</em>}' reference.
	 */
	public void setS21(ICategoryHandle newS21) {
		ICategoryHandle oldS21 = s21;
		s21 = newS21;
		// The flag must be read before it is set on the next line; otherwise every SET
		// notification would report that the set state did not change.
		boolean oldS21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
		ALL_FLAGS1 |= 0x20000000;
		// The final argument tells listeners whether the set state changed: true only on the first
		// set after construction or an unset. Setting the same value again still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					70 + EOFFSET_CORRECTION,
					oldS21, s21, !oldS21ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS21() <em>S21</em>}' reference.
	 * @see #getS21()
	 * @see #setS21(ICategoryHandle)
	 * @see #isSetS21()
	 */
	public void unsetS21() {
		// The old value and set state are captured before clearing, so the UNSET notification can
		// report what was removed.
		ICategoryHandle oldS21 = s21;
		boolean oldS21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
		s21 = null;
		// After this, isSetS21 is false and s21 is null, so the value and its flag agree again.
		ALL_FLAGS1 &= ~(0x20000000);
		// The final argument is the old set state. Unsetting a reference that was never set still
		// notifies, but as no set-state change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					70 + EOFFSET_CORRECTION,
					oldS21, null, oldS21ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS21() <em>S21</em>}' reference is set.
	 * @see #unsetS21()
	 * @see #getS21()
	 * @see #setS21(ICategoryHandle)
	 */
	public boolean isSetS21() {
		// The value is not consulted here, so a reference set to null still reports true.
		if ((ALL_FLAGS1 & 0x20000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS22() {
		// A proxy is only a placeholder for an object that has not been loaded. Resolving it
		// replaces the field, so later calls return the loaded object without resolving again.
		if (s22 != null && ((EObject) s22).eIsProxy()) {
			InternalEObject oldS22 = (InternalEObject) s22;
			// Only the field changes here. The set bit is left alone, because resolving does not
			// count as setting the reference.
			s22 = (ICategoryHandle) eResolveProxy(oldS22);
			// A RESOLVE notification goes out only when resolution produced a different object. If
			// the proxy cannot be resolved, the field keeps the proxy and nobody is notified.
			if (s22 != oldS22) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							71 + EOFFSET_CORRECTION, oldS22,
							s22));
			}
		}
		return s22;
	}

	/**
	 * Returns the value of the S22 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS22() {
		// Returns the field as stored, so the result may still be an unresolved proxy. Use this
		// where loading the target object must be avoided.
		return s22;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference.
	 */
	public void setS22(ICategoryHandle newS22) {
		ICategoryHandle oldS22 = s22;
		s22 = newS22;
		// Same order as in setS21: read the bit before setting it, so the notification can report
		// the first set.
		boolean oldS22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
		ALL_FLAGS1 |= 0x40000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					71 + EOFFSET_CORRECTION,
					oldS22, s22, !oldS22ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference.
	 * @see #getS22()
	 * @see #setS22(ICategoryHandle)
	 * @see #isSetS22()
	 */
	public void unsetS22() {
		ICategoryHandle oldS22 = s22;
		boolean oldS22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
		s22 = null;
		// The bit is cleared together with the field. If only one of them changed, isSetS22 and
		// the value would disagree.
		ALL_FLAGS1 &= ~(0x40000000);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					71 + EOFFSET_CORRECTION,
					oldS22, null, oldS22ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS22() <em>S22</em>}' reference is set.
	 * @see #unsetS22()
	 * @see #getS22()
	 * @see #setS22(ICategoryHandle)
	 */
	public boolean isSetS22() {
		if ((ALL_FLAGS1 & 0x40000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS23() {
		if (s23 != null && ((EObject) s23).eIsProxy()) {
			InternalEObject oldS23 = (InternalEObject) s23;
			s23 = (ICategoryHandle) eResolveProxy(oldS23);
			if (s23 != oldS23) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							72 + EOFFSET_CORRECTION, oldS23,
							s23));
			}
		}
		return s23;
	}

	/**
	 * Returns the value of the S23 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS23() {
		return s23;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference.
	 */
	public void setS23(ICategoryHandle newS23) {
		ICategoryHandle oldS23 = s23;
		s23 = newS23;
		// 0x80000000 is the int sign bit. The masks still work because only zero or nonzero is
		// tested and ~ clears just that bit.
		boolean oldS23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
		ALL_FLAGS1 |= 0x80000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					72 + EOFFSET_CORRECTION,
					oldS23, s23, !oldS23ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference.
	 * @see #getS23()
	 * @see #setS23(ICategoryHandle)
	 * @see #isSetS23()
	 */
	public void unsetS23() {
		ICategoryHandle oldS23 = s23;
		boolean oldS23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
		s23 = null;
		ALL_FLAGS1 &= ~(0x80000000);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					72 + EOFFSET_CORRECTION,
					oldS23, null, oldS23ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS23() <em>S23</em>}' reference is set.
	 * @see #unsetS23()
	 * @see #getS23()
	 * @see #setS23(ICategoryHandle)
	 */
	public boolean isSetS23() {
		if ((ALL_FLAGS1 & 0x80000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS24() {
		if (s24 != null && ((EObject) s24).eIsProxy()) {
			InternalEObject oldS24 = (InternalEObject) s24;
			s24 = (ICategoryHandle) eResolveProxy(oldS24);
			if (s24 != oldS24) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							73 + EOFFSET_CORRECTION, oldS24,
							s24));
			}
		}
		return s24;
	}

	/**
	 * Returns the value of the S24 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS24() {
		return s24;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference.
	 */
	public void setS24(ICategoryHandle newS24) {
		ICategoryHandle oldS24 = s24;
		s24 = newS24;
		// s24 is the first reference tracked in ALL_FLAGS2; the bit index starts over at 0x1.
		boolean oldS24ESet = (ALL_FLAGS2 & 0x1) != 0;
		ALL_FLAGS2 |= 0x1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					73 + EOFFSET_CORRECTION,
					oldS24, s24, !oldS24ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference.
	 * @see #getS24()
	 * @see #setS24(ICategoryHandle)
	 * @see #isSetS24()
	 */
	public void unsetS24() {
		ICategoryHandle oldS24 = s24;
		boolean oldS24ESet = (ALL_FLAGS2 & 0x1) != 0;
		s24 = null;
		ALL_FLAGS2 &= ~(0x1);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					73 + EOFFSET_CORRECTION,
					oldS24, null, oldS24ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS24() <em>S24</em>}' reference is set.
	 * @see #unsetS24()
	 * @see #getS24()
	 * @see #setS24(ICategoryHandle)
	 */
	public boolean isSetS24() {
		if ((ALL_FLAGS2 & 0x1) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS25() {
		if (s25 != null && ((EObject) s25).eIsProxy()) {
			InternalEObject oldS25 = (InternalEObject) s25;
			s25 = (ICategoryHandle) eResolveProxy(oldS25);
			if (s25 != oldS25) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							74 + EOFFSET_CORRECTION, oldS25,
							s25));
			}
		}
		return s25;
	}

	/**
	 * Returns the value of the S25 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS25() {
		return s25;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference.
	 */
	public void setS25(ICategoryHandle newS25) {
		ICategoryHandle oldS25 = s25;
		s25 = newS25;
		// The bit must stay unique within ALL_FLAGS2. Reusing another reference's bit would let
		// setting one make the other report as set.
		boolean oldS25ESet = (ALL_FLAGS2 & 0x2) != 0;
		ALL_FLAGS2 |= 0x2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					74 + EOFFSET_CORRECTION,
					oldS25, s25, !oldS25ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference.
	 * @see #getS25()
	 * @see #setS25(ICategoryHandle)
	 * @see #isSetS25()
	 */
	public void unsetS25() {
		ICategoryHandle oldS25 = s25;
		boolean oldS25ESet = (ALL_FLAGS2 & 0x2) != 0;
		s25 = null;
		ALL_FLAGS2 &= ~(0x2);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					74 + EOFFSET_CORRECTION,
					oldS25, null, oldS25ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS25() <em>S25</em>}' reference is set.
	 * @see #unsetS25()
	 * @see #getS25()
	 * @see #setS25(ICategoryHandle)
	 */
	public boolean isSetS25() {
		if ((ALL_FLAGS2 & 0x2) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS26() {
		if (s26 != null && ((EObject) s26).eIsProxy()) {
			InternalEObject oldS26 = (InternalEObject) s26;
			s26 = (ICategoryHandle) eResolveProxy(oldS26);
			if (s26 != oldS26) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							75 + EOFFSET_CORRECTION, oldS26,
							s26));
			}
		}
		return s26;
	}

	/**
	 * Returns the value of the S26 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS26() {
		return s26;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference.
	 */
	public void setS26(ICategoryHandle newS26) {
		ICategoryHandle oldS26 = s26;
		s26 = newS26;
		boolean oldS26ESet = (ALL_FLAGS2 & 0x4) != 0;
		ALL_FLAGS2 |= 0x4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					75 + EOFFSET_CORRECTION,
					oldS26, s26, !oldS26ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference.
	 * @see #getS26()
	 * @see #setS26(ICategoryHandle)
	 * @see #isSetS26()
	 */
	public void unsetS26() {
		ICategoryHandle oldS26 = s26;
		boolean oldS26ESet = (ALL_FLAGS2 & 0x4) != 0;
		s26 = null;
		ALL_FLAGS2 &= ~(0x4);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					75 + EOFFSET_CORRECTION,
					oldS26, null, oldS26ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS26() <em>S26</em>}' reference is set.
	 * @see #unsetS26()
	 * @see #getS26()
	 * @see #setS26(ICategoryHandle)
	 */
	public boolean isSetS26() {
		if ((ALL_FLAGS2 & 0x4) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS27() {
		if (s27 != null && ((EObject) s27).eIsProxy()) {
			InternalEObject oldS27 = (InternalEObject) s27;
			s27 = (ICategoryHandle) eResolveProxy(oldS27);
			if (s27 != oldS27) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							76 + EOFFSET_CORRECTION, oldS27,
							s27));
			}
		}
		return s27;
	}

	/**
	 * Returns the value of the S27 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS27() {
		return s27;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference.
	 */
	public void setS27(ICategoryHandle newS27) {
		ICategoryHandle oldS27 = s27;
		s27 = newS27;
		boolean oldS27ESet = (ALL_FLAGS2 & 0x8) != 0;
		ALL_FLAGS2 |= 0x8;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					76 + EOFFSET_CORRECTION,
					oldS27, s27, !oldS27ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference.
	 * @see #getS27()
	 * @see #setS27(ICategoryHandle)
	 * @see #isSetS27()
	 */
	public void unsetS27() {
		ICategoryHandle oldS27 = s27;
		boolean oldS27ESet = (ALL_FLAGS2 & 0x8) != 0;
		s27 = null;
		ALL_FLAGS2 &= ~(0x8);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					76 + EOFFSET_CORRECTION,
					oldS27, null, oldS27ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS27() <em>S27</em>}' reference is set.
	 * @see #unsetS27()
	 * @see #getS27()
	 * @see #setS27(ICategoryHandle)
	 */
	public boolean isSetS27() {
		if ((ALL_FLAGS2 & 0x8) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS28() {
		if (s28 != null && ((EObject) s28).eIsProxy()) {
			InternalEObject oldS28 = (InternalEObject) s28;
			s28 = (ICategoryHandle) eResolveProxy(oldS28);
			if (s28 != oldS28) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							77 + EOFFSET_CORRECTION, oldS28,
							s28));
			}
		}
		return s28;
	}

	/**
	 * Returns the value of the S28 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS28() {
		return s28;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference.
	 */
	public void setS28(ICategoryHandle newS28) {
		ICategoryHandle oldS28 = s28;
		s28 = newS28;
		boolean oldS28ESet = (ALL_FLAGS2 & 0x10) != 0;
		ALL_FLAGS2 |= 0x10;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					77 + EOFFSET_CORRECTION,
					oldS28, s28, !oldS28ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference.
	 * @see #getS28()
	 * @see #setS28(ICategoryHandle)
	 * @see #isSetS28()
	 */
	public void unsetS28() {
		ICategoryHandle oldS28 = s28;
		boolean oldS28ESet = (ALL_FLAGS2 & 0x10) != 0;
		s28 = null;
		ALL_FLAGS2 &= ~(0x10);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					77 + EOFFSET_CORRECTION,
					oldS28, null, oldS28ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS28() <em>S28</em>}' reference is set.
	 * @see #unsetS28()
	 * @see #getS28()
	 * @see #setS28(ICategoryHandle)
	 */
	public boolean isSetS28() {
		if ((ALL_FLAGS2 & 0x10) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS29() {
		if (s29 != null && ((EObject) s29).eIsProxy()) {
			InternalEObject oldS29 = (InternalEObject) s29;
			s29 = (ICategoryHandle) eResolveProxy(oldS29);
			if (s29 != oldS29) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							78 + EOFFSET_CORRECTION, oldS29,
							s29));
			}
		}
		return s29;
	}

	/**
	 * Returns the value of the S29 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS29() {
		return s29;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference.
	 */
	public void setS29(ICategoryHandle newS29) {
		ICategoryHandle oldS29 = s29;
		s29 = newS29;
		boolean oldS29ESet = (ALL_FLAGS2 & 0x20) != 0;
		ALL_FLAGS2 |= 0x20;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					78 + EOFFSET_CORRECTION,
					oldS29, s29, !oldS29ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference.
	 * @see #getS29()
	 * @see #setS29(ICategoryHandle)
	 * @see #isSetS29()
	 */
	public void unsetS29() {
		ICategoryHandle oldS29 = s29;
		boolean oldS29ESet = (ALL_FLAGS2 & 0x20) != 0;
		s29 = null;
		ALL_FLAGS2 &= ~(0x20);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					78 + EOFFSET_CORRECTION,
					oldS29, null, oldS29ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS29() <em>S29</em>}' reference is set.
	 * @see #unsetS29()
	 * @see #getS29()
	 * @see #setS29(ICategoryHandle)
	 */
	public boolean isSetS29() {
		if ((ALL_FLAGS2 & 0x20) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS30() {
		if (s30 != null && ((EObject) s30).eIsProxy()) {
			InternalEObject oldS30 = (InternalEObject) s30;
			s30 = (ICategoryHandle) eResolveProxy(oldS30);
			if (s30 != oldS30) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							79 + EOFFSET_CORRECTION, oldS30,
							s30));
			}
		}
		return s30;
	}

	/**
	 * Returns the value of the S30 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS30() {
		return s30;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference.
	 */
	public void setS30(ICategoryHandle newS30) {
		ICategoryHandle oldS30 = s30;
		s30 = newS30;
		boolean oldS30ESet = (ALL_FLAGS2 & 0x40) != 0;
		ALL_FLAGS2 |= 0x40;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					79 + EOFFSET_CORRECTION,
					oldS30, s30, !oldS30ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference.
	 * @see #getS30()
	 * @see #setS30(ICategoryHandle)
	 * @see #isSetS30()
	 */
	public void unsetS30() {
		ICategoryHandle oldS30 = s30;
		boolean oldS30ESet = (ALL_FLAGS2 & 0x40) != 0;
		s30 = null;
		ALL_FLAGS2 &= ~(0x40);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					79 + EOFFSET_CORRECTION,
					oldS30, null, oldS30ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS30() <em>S30</em>}' reference is set.
	 * @see #unsetS30()
	 * @see #getS30()
	 * @see #setS30(ICategoryHandle)
	 */
	public boolean isSetS30() {
		if ((ALL_FLAGS2 & 0x40) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS31() {
		if (s31 != null && ((EObject) s31).eIsProxy()) {
			InternalEObject oldS31 = (InternalEObject) s31;
			s31 = (ICategoryHandle) eResolveProxy(oldS31);
			if (s31 != oldS31) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							80 + EOFFSET_CORRECTION, oldS31,
							s31));
			}
		}
		return s31;
	}

	/**
	 * Returns the value of the S31 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS31() {
		return s31;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference.
	 */
	public void setS31(ICategoryHandle newS31) {
		ICategoryHandle oldS31 = s31;
		s31 = newS31;
		boolean oldS31ESet = (ALL_FLAGS2 & 0x80) != 0;
		ALL_FLAGS2 |= 0x80;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					80 + EOFFSET_CORRECTION,
					oldS31, s31, !oldS31ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference.
	 * @see #getS31()
	 * @see #setS31(ICategoryHandle)
	 * @see #isSetS31()
	 */
	public void unsetS31() {
		ICategoryHandle oldS31 = s31;
		boolean oldS31ESet = (ALL_FLAGS2 & 0x80) != 0;
		s31 = null;
		ALL_FLAGS2 &= ~(0x80);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					80 + EOFFSET_CORRECTION,
					oldS31, null, oldS31ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS31() <em>S31</em>}' reference is set.
	 * @see #unsetS31()
	 * @see #getS31()
	 * @see #setS31(ICategoryHandle)
	 */
	public boolean isSetS31() {
		if ((ALL_FLAGS2 & 0x80) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS32() {
		if (s32 != null && ((EObject) s32).eIsProxy()) {
			InternalEObject oldS32 = (InternalEObject) s32;
			s32 = (ICategoryHandle) eResolveProxy(oldS32);
			if (s32 != oldS32) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							81 + EOFFSET_CORRECTION, oldS32,
							s32));
			}
		}
		return s32;
	}

	/**
	 * Returns the value of the S32 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS32() {
		return s32;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference.
	 */
	public void setS32(ICategoryHandle newS32) {
		ICategoryHandle oldS32 = s32;
		s32 = newS32;
		boolean oldS32ESet = (ALL_FLAGS2 & 0x100) != 0;
		ALL_FLAGS2 |= 0x100;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					81 + EOFFSET_CORRECTION,
					oldS32, s32, !oldS32ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference.
	 * @see #getS32()
	 * @see #setS32(ICategoryHandle)
	 * @see #isSetS32()
	 */
	public void unsetS32() {
		ICategoryHandle oldS32 = s32;
		boolean oldS32ESet = (ALL_FLAGS2 & 0x100) != 0;
		s32 = null;
		ALL_FLAGS2 &= ~(0x100);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					81 + EOFFSET_CORRECTION,
					oldS32, null, oldS32ESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS32() <em>S32</em>}' reference is set.
	 * @see #unsetS32()
	 * @see #getS32()
	 * @see #setS32(ICategoryHandle)
	 */
	public boolean isSetS32() {
		if ((ALL_FLAGS2 & 0x100) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS33() <em>S33</em>}' reference, resolving it if it is a proxy.
	 */
	public ICategoryHandle getS33() {
		if (s33 != null && ((EObject) s33).eIsProxy()) {
			InternalEObject oldS33 = (InternalEObject) s33;
			s33 = (ICategoryHandle) eResolveProxy(oldS33);
			if (s33 != oldS33) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							82 + EOFFSET_CORRECTION, oldS33,
							s33));
			}
		}
		return s33;
	}

	/**
	 * Returns the value of the S33 reference without resolving a proxy.
	 */
	public ICategoryHandle basicGetS33() {
		return s33;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS33() <em>S33</em>}' reference.
	 */
	public void setS33(ICategoryHandle newS33) {
		ICategoryHandle oldS33 = s33;
		s33 = newS33;
		// 0x200 is the highest bit used in ALL_FLAGS2. A new reference would take 0x400.
		boolean oldS33ESet = (ALL_FLAGS2 & 0x200) != 0;
		ALL_FLAGS2 |= 0x200;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					82 + EOFFSET_CORRECTION,
					oldS33, s33, !oldS33ESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCase#getS33() <em>S33</em>}' reference.
	 * @see #getS33()
	 * @see #setS33(ICategoryHandle)
	 */
	public void unsetS33() {
		// Captures the old value and set state before clearing, as in the other unset methods.
		ICategoryHandle oldS33 = s33;
		boolean oldS33ESet = (ALL_FLAGS2 & 0x200) != 0;
		s33 = null;
		ALL_FLAGS2 &= ~(0x200);
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					82 + EOFFSET_CORRECTION,
					oldS33, null, oldS33ESet));
	}

}
