package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.AdvisorDeclarationDTO;
import com.ibm.rqm.common.rest.dto.ProcessConfigurationDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AdvisorDeclarationDTO</b></em>'.
 *
 * @generated
 */
public class AdvisorDeclarationDTOImpl extends EObjectImpl implements AdvisorDeclarationDTO {
	protected AdvisorDeclarationDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.ADVISOR_DECLARATION_DTO;
	}

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIdentifier, identifier));
	}

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	protected static final boolean IS_OPTIONAL_EDEFAULT = false;

	protected boolean isOptional = IS_OPTIONAL_EDEFAULT;

	public boolean isIsOptional() {
		return isOptional;
	}

	public void setIsOptional(boolean newIsOptional) {
		boolean oldIsOptional = isOptional;
		isOptional = newIsOptional;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIsOptional, isOptional));
	}

	protected static final boolean IS_OVERRULABLE_EDEFAULT = false;

	protected boolean isOverrulable = IS_OVERRULABLE_EDEFAULT;

	public boolean isIsOverrulable() {
		return isOverrulable;
	}

	public void setIsOverrulable(boolean newIsOverrulable) {
		boolean oldIsOverrulable = isOverrulable;
		isOverrulable = newIsOverrulable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldIsOverrulable, isOverrulable));
	}

	protected ProcessConfigurationDTO processConfiguration;

	public ProcessConfigurationDTO getProcessConfiguration() {
		return processConfiguration;
	}

	public void setProcessConfiguration(ProcessConfigurationDTO newProcessConfiguration) {
		ProcessConfigurationDTO oldProcessConfiguration = processConfiguration;
		processConfiguration = newProcessConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldProcessConfiguration, processConfiguration));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getIdentifier();
			case 1:
				return getName();
			case 2:
				return isIsOptional();
			case 3:
				return isIsOverrulable();
			case 4:
				return getProcessConfiguration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setIdentifier((String) newValue);
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setIsOptional(((Boolean) newValue).booleanValue());
				return;
			case 3:
				setIsOverrulable(((Boolean) newValue).booleanValue());
				return;
			case 4:
				setProcessConfiguration((ProcessConfigurationDTO) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setIsOptional(IS_OPTIONAL_EDEFAULT);
				return;
			case 3:
				setIsOverrulable(IS_OVERRULABLE_EDEFAULT);
				return;
			case 4:
				setProcessConfiguration(null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return isOptional != IS_OPTIONAL_EDEFAULT;
			case 3:
				return isOverrulable != IS_OVERRULABLE_EDEFAULT;
			case 4:
				return processConfiguration != null;
		}
		return super.eIsSet(featureID);
	}
}
