package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.FieldDTO;
import com.ibm.rqm.common.rest.dto.FirstDimensionCountDTO;
import com.ibm.rqm.common.rest.dto.MatrixCountsDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>MatrixCountsDTO</b></em>'.
 *
 * @generated
 */
public class MatrixCountsDTOImpl extends EObjectImpl implements MatrixCountsDTO {
	protected MatrixCountsDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.MATRIX_COUNTS_DTO;
	}

	protected static final String FIELD1_ID_EDEFAULT = null;

	protected String field1Id = FIELD1_ID_EDEFAULT;

	public String getField1Id() {
		return field1Id;
	}

	public void setField1Id(String newField1Id) {
		String oldField1Id = field1Id;
		field1Id = newField1Id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldField1Id, field1Id));
	}

	protected static final String FIELD2_ID_EDEFAULT = null;

	protected String field2Id = FIELD2_ID_EDEFAULT;

	public String getField2Id() {
		return field2Id;
	}

	public void setField2Id(String newField2Id) {
		String oldField2Id = field2Id;
		field2Id = newField2Id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldField2Id, field2Id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTotalCount, totalCount));
	}

	protected EList<FieldDTO> field1;

	public EList<FieldDTO> getField1() {
		if (field1 == null) {
			field1 = new EObjectResolvingEList<FieldDTO>(FieldDTO.class, this, 3);
		}
		return field1;
	}

	protected EList<FieldDTO> field2;

	public EList<FieldDTO> getField2() {
		if (field2 == null) {
			field2 = new EObjectResolvingEList<FieldDTO>(FieldDTO.class, this, 4);
		}
		return field2;
	}

	protected EList<FirstDimensionCountDTO> fieldCounts;

	public EList<FirstDimensionCountDTO> getFieldCounts() {
		if (fieldCounts == null) {
			fieldCounts = new EObjectResolvingEList<FirstDimensionCountDTO>(FirstDimensionCountDTO.class, this, 5);
		}
		return fieldCounts;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getField1Id();
			case 1:
				return getField2Id();
			case 2:
				return getTotalCount();
			case 3:
				return getField1();
			case 4:
				return getField2();
			case 5:
				return getFieldCounts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setField1Id((String) newValue);
				return;
			case 1:
				setField2Id((String) newValue);
				return;
			case 2:
				setTotalCount(((Integer) newValue).intValue());
				return;
			case 3:
				getField1().clear();
				getField1().addAll((Collection) newValue);
				return;
			case 4:
				getField2().clear();
				getField2().addAll((Collection) newValue);
				return;
			case 5:
				getFieldCounts().clear();
				getFieldCounts().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setField1Id(FIELD1_ID_EDEFAULT);
				return;
			case 1:
				setField2Id(FIELD2_ID_EDEFAULT);
				return;
			case 2:
				setTotalCount(TOTAL_COUNT_EDEFAULT);
				return;
			case 3:
				getField1().clear();
				return;
			case 4:
				getField2().clear();
				return;
			case 5:
				getFieldCounts().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return FIELD1_ID_EDEFAULT == null ? field1Id != null : !FIELD1_ID_EDEFAULT.equals(field1Id);
			case 1:
				return FIELD2_ID_EDEFAULT == null ? field2Id != null : !FIELD2_ID_EDEFAULT.equals(field2Id);
			case 2:
				return totalCount != TOTAL_COUNT_EDEFAULT;
			case 3:
				return field1 != null && !field1.isEmpty();
			case 4:
				return field2 != null && !field2.isEmpty();
			case 5:
				return fieldCounts != null && !fieldCounts.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
