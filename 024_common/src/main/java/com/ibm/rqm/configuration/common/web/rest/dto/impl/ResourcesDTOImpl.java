package com.ibm.rqm.configuration.common.web.rest.dto.impl;

import com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.RestPackage;
import com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ResourcesDTOImpl extends HelperImpl implements ResourcesDTO {
	/**
	 * @generated
	 */
	protected EList resources;

	/**
	 * @generated
	 */
	protected ResourcesDTOImpl() {
		super();
	}

	/**
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.RESOURCES_DTO;
	}

	/**
	 * @generated
	 */
	public List getResources() {
		if (resources == null) {
			resources = new EObjectResolvingEList.Unsettable(TestArtifactResourceDTO.class, this,
					1 + EOFFSET_CORRECTION);
		}
		return resources;
	}

	/**
	 * @generated
	 */
	public void unsetResources() {
		if (resources != null)
			((InternalEList.Unsettable) resources).unset();
	}

	/**
	 * @generated
	 */
	public boolean isSetResources() {
		if (resources != null && ((InternalEList.Unsettable) resources).isSet())
			return true;
		return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return getResources();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			getResources().clear();
			getResources().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			unsetResources();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return isSetResources();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ResourcesDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 1:
				return 1 + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * @generated flags
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Offset between the feature IDs of the model class and the local feature numbers.
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.RESOURCES_DTO.getFeatureID(RestPackage.Literals.RESOURCES_DTO__RESOURCES) - 1;

} //ResourcesDTOImpl
