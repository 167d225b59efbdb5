package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.CountDTO;
import com.ibm.rqm.common.rest.dto.FieldCountsDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>FieldCountsDTO</b></em>'.
 *
 * @generated
 */
public class FieldCountsDTOImpl extends EObjectImpl implements FieldCountsDTO {
	protected FieldCountsDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.FIELD_COUNTS_DTO;
	}

	protected static final String FIELD_EDEFAULT = null;

	protected String field = FIELD_EDEFAULT;

	public String getField() {
		return field;
	}

	public void setField(String newField) {
		String oldField = field;
		field = newField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldField, field));
	}

	protected static final int TOTAL_COUNT_EDEFAULT = 0;

	protected int totalCount = TOTAL_COUNT_EDEFAULT;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int newTotalCount) {
		int oldTotalCount = totalCount;
		totalCount = newTotalCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTotalCount, totalCount));
	}

	protected EList<CountDTO> counts;

	public EList<CountDTO> getCounts() {
		if (counts == null) {
			counts = new EObjectResolvingEList<CountDTO>(CountDTO.class, this, 2);
		}
		return counts;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getField();
			case 1:
				return getTotalCount();
			case 2:
				return getCounts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setField((String) newValue);
				return;
			case 1:
				setTotalCount(((Integer) newValue).intValue());
				return;
			case 2:
				getCounts().clear();
				getCounts().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setField(FIELD_EDEFAULT);
				return;
			case 1:
				setTotalCount(TOTAL_COUNT_EDEFAULT);
				return;
			case 2:
				getCounts().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return FIELD_EDEFAULT == null ? field != null : !FIELD_EDEFAULT.equals(field);
			case 1:
				return totalCount != TOTAL_COUNT_EDEFAULT;
			case 2:
				return counts != null && !counts.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
