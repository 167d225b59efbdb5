package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.FieldDTO;
import com.ibm.rqm.common.rest.dto.FirstDimensionCountDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import com.ibm.rqm.common.rest.dto.SecondDimensionCountDTO;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>FirstDimensionCountDTO</b></em>'.
 *
 * @generated
 */
public class FirstDimensionCountDTOImpl extends EObjectImpl implements FirstDimensionCountDTO {
	protected FirstDimensionCountDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.FIRST_DIMENSION_COUNT_DTO;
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

	protected EList<SecondDimensionCountDTO> counts;

	public EList<SecondDimensionCountDTO> getCounts() {
		if (counts == null) {
			counts = new EObjectResolvingEList<SecondDimensionCountDTO>(SecondDimensionCountDTO.class, this, 2);
		}
		return counts;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getField();
			case 1:
				return getTotal();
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
				setField((FieldDTO) newValue);
				return;
			case 1:
				setTotal(((Integer) newValue).intValue());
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
				setField(null);
				return;
			case 1:
				setTotal(TOTAL_EDEFAULT);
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
				return field != null;
			case 1:
				return total != TOTAL_EDEFAULT;
			case 2:
				return counts != null && !counts.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
