package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryValuesDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>CategoryValuesDTO</b></em>'.
 *
 * @generated
 */
public class CategoryValuesDTOImpl extends HelperImpl implements CategoryValuesDTO {
	protected CategoryValuesDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.CATEGORY_VALUES_DTO;
	}

	protected EList<CategoryDTO> associatedValues;

	public EList<CategoryDTO> getAssociatedValues() {
		if (associatedValues == null) {
			associatedValues = new EObjectResolvingEList<CategoryDTO>(CategoryDTO.class, this, 1);
		}
		return associatedValues;
	}

	protected EList<CategoryDTO> allValues;

	public EList<CategoryDTO> getAllValues() {
		if (allValues == null) {
			allValues = new EObjectResolvingEList<CategoryDTO>(CategoryDTO.class, this, 2);
		}
		return allValues;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getAssociatedValues();
			case 2:
				return getAllValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				getAssociatedValues().clear();
				getAssociatedValues().addAll((Collection) newValue);
				return;
			case 2:
				getAllValues().clear();
				getAllValues().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				getAssociatedValues().clear();
				return;
			case 2:
				getAllValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return associatedValues != null && !associatedValues.isEmpty();
			case 2:
				return allValues != null && !allValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
