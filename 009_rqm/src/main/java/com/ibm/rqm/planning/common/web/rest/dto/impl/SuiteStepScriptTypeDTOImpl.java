package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepScriptTypeDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SuiteStepScriptTypeDTO</b></em>'.
 *
 * @generated
 */
public class SuiteStepScriptTypeDTOImpl extends HelperImpl implements SuiteStepScriptTypeDTO {
	protected SuiteStepScriptTypeDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.SUITE_STEP_SCRIPT_TYPE_DTO;
	}

	protected static final String SCRIPT_TYPE_EDEFAULT = null;

	protected String scriptType = SCRIPT_TYPE_EDEFAULT;

	public String getScriptType() {
		return scriptType;
	}

	public void setScriptType(String newScriptType) {
		String oldScriptType = scriptType;
		scriptType = newScriptType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldScriptType, scriptType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getScriptType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setScriptType((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setScriptType(SCRIPT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return SCRIPT_TYPE_EDEFAULT == null ? scriptType != null : !SCRIPT_TYPE_EDEFAULT.equals(scriptType);
		}
		return super.eIsSet(featureID);
	}
}
