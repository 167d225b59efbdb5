package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.FieldDTO;
import com.ibm.rqm.common.rest.dto.FieldPointDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>FieldPointDTO</b></em>'.
 *
 * @generated
 */
public class FieldPointDTOImpl extends EObjectImpl implements FieldPointDTO {
	protected FieldPointDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.FIELD_POINT_DTO;
	}

	protected FieldDTO field;

	public FieldDTO getField() {
		return field;
	}

	public void setField(FieldDTO newField) {
		FieldDTO oldField = field;
		field = newField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldField, field));
	}

	protected static final int TOTAL_EDEFAULT = 0;

	protected int total = TOTAL_EDEFAULT;

	public int getTotal() {
		return total;
	}

	public void setTotal(int newTotal) {
		int oldTotal = total;
		total = newTotal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTotal, total));
	}

	protected static final int UN_ATTEMPTED_EDEFAULT = 0;

	protected int unAttempted = UN_ATTEMPTED_EDEFAULT;

	public int getUnAttempted() {
		return unAttempted;
	}

	public void setUnAttempted(int newUnAttempted) {
		int oldUnAttempted = unAttempted;
		unAttempted = newUnAttempted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUnAttempted, unAttempted));
	}

	protected static final int ATTEMPTED_EDEFAULT = 0;

	protected int attempted = ATTEMPTED_EDEFAULT;

	public int getAttempted() {
		return attempted;
	}

	public void setAttempted(int newAttempted) {
		int oldAttempted = attempted;
		attempted = newAttempted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAttempted, attempted));
	}

	protected static final int PASSED_EDEFAULT = 0;

	protected int passed = PASSED_EDEFAULT;

	public int getPassed() {
		return passed;
	}

	public void setPassed(int newPassed) {
		int oldPassed = passed;
		passed = newPassed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPassed, passed));
	}

	protected static final int FAILED_EDEFAULT = 0;

	protected int failed = FAILED_EDEFAULT;

	public int getFailed() {
		return failed;
	}

	public void setFailed(int newFailed) {
		int oldFailed = failed;
		failed = newFailed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFailed, failed));
	}

	protected static final int BLOCKED_EDEFAULT = 0;

	protected int blocked = BLOCKED_EDEFAULT;

	public int getBlocked() {
		return blocked;
	}

	public void setBlocked(int newBlocked) {
		int oldBlocked = blocked;
		blocked = newBlocked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBlocked, blocked));
	}

	protected static final int INCONCLUSIVE_EDEFAULT = 0;

	protected int inconclusive = INCONCLUSIVE_EDEFAULT;

	public int getInconclusive() {
		return inconclusive;
	}

	public void setInconclusive(int newInconclusive) {
		int oldInconclusive = inconclusive;
		inconclusive = newInconclusive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldInconclusive, inconclusive));
	}

	protected static final int PERM_FAILED_EDEFAULT = 0;

	protected int permFailed = PERM_FAILED_EDEFAULT;

	public int getPermFailed() {
		return permFailed;
	}

	public void setPermFailed(int newPermFailed) {
		int oldPermFailed = permFailed;
		permFailed = newPermFailed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPermFailed, permFailed));
	}

	protected static final int DEFERRED_EDEFAULT = 0;

	protected int deferred = DEFERRED_EDEFAULT;

	public int getDeferred() {
		return deferred;
	}

	public void setDeferred(int newDeferred) {
		int oldDeferred = deferred;
		deferred = newDeferred;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDeferred, deferred));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getField();
			case 1:
				return getTotal();
			case 2:
				return getUnAttempted();
			case 3:
				return getAttempted();
			case 4:
				return getPassed();
			case 5:
				return getFailed();
			case 6:
				return getBlocked();
			case 7:
				return getInconclusive();
			case 8:
				return getPermFailed();
			case 9:
				return getDeferred();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setField((FieldDTO) newValue);
				return;
			case 1:
				setTotal(((Integer) newValue).intValue());
				return;
			case 2:
				setUnAttempted(((Integer) newValue).intValue());
				return;
			case 3:
				setAttempted(((Integer) newValue).intValue());
				return;
			case 4:
				setPassed(((Integer) newValue).intValue());
				return;
			case 5:
				setFailed(((Integer) newValue).intValue());
				return;
			case 6:
				setBlocked(((Integer) newValue).intValue());
				return;
			case 7:
				setInconclusive(((Integer) newValue).intValue());
				return;
			case 8:
				setPermFailed(((Integer) newValue).intValue());
				return;
			case 9:
				setDeferred(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setField(null);
				return;
			case 1:
				setTotal(TOTAL_EDEFAULT);
				return;
			case 2:
				setUnAttempted(UN_ATTEMPTED_EDEFAULT);
				return;
			case 3:
				setAttempted(ATTEMPTED_EDEFAULT);
				return;
			case 4:
				setPassed(PASSED_EDEFAULT);
				return;
			case 5:
				setFailed(FAILED_EDEFAULT);
				return;
			case 6:
				setBlocked(BLOCKED_EDEFAULT);
				return;
			case 7:
				setInconclusive(INCONCLUSIVE_EDEFAULT);
				return;
			case 8:
				setPermFailed(PERM_FAILED_EDEFAULT);
				return;
			case 9:
				setDeferred(DEFERRED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return field != null;
			case 1:
				return total != TOTAL_EDEFAULT;
			case 2:
				return unAttempted != UN_ATTEMPTED_EDEFAULT;
			case 3:
				return attempted != ATTEMPTED_EDEFAULT;
			case 4:
				return passed != PASSED_EDEFAULT;
			case 5:
				return failed != FAILED_EDEFAULT;
			case 6:
				return blocked != BLOCKED_EDEFAULT;
			case 7:
				return inconclusive != INCONCLUSIVE_EDEFAULT;
			case 8:
				return permFailed != PERM_FAILED_EDEFAULT;
			case 9:
				return deferred != DEFERRED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
