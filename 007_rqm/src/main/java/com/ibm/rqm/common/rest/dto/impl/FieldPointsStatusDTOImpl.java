package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.FieldPointDTO;
import com.ibm.rqm.common.rest.dto.FieldPointsStatusDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>FieldPointsStatusDTO</b></em>'.
 *
 * @generated
 */
public class FieldPointsStatusDTOImpl extends EObjectImpl implements FieldPointsStatusDTO {
	protected FieldPointsStatusDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.FIELD_POINTS_STATUS_DTO;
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

	protected static final int TOTAL_POINT_EDEFAULT = 0;

	protected int totalPoint = TOTAL_POINT_EDEFAULT;

	public int getTotalPoint() {
		return totalPoint;
	}

	public void setTotalPoint(int newTotalPoint) {
		int oldTotalPoint = totalPoint;
		totalPoint = newTotalPoint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTotalPoint, totalPoint));
	}

	protected EList<FieldPointDTO> fieldPoints;

	public EList<FieldPointDTO> getFieldPoints() {
		if (fieldPoints == null) {
			fieldPoints = new EObjectResolvingEList<FieldPointDTO>(FieldPointDTO.class, this, 3);
		}
		return fieldPoints;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getField();
			case 1:
				return getTotalCount();
			case 2:
				return getTotalPoint();
			case 3:
				return getFieldPoints();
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
				setTotalPoint(((Integer) newValue).intValue());
				return;
			case 3:
				getFieldPoints().clear();
				getFieldPoints().addAll((Collection) newValue);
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
				setTotalPoint(TOTAL_POINT_EDEFAULT);
				return;
			case 3:
				getFieldPoints().clear();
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
				return totalPoint != TOTAL_POINT_EDEFAULT;
			case 3:
				return fieldPoints != null && !fieldPoints.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
