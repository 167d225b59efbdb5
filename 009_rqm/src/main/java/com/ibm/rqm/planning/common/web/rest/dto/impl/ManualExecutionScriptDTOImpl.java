package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.DatapoolRecordSelectionDTO;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Manual Execution Script DTO</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ManualExecutionScriptDTOImpl#getRequiredScripts <em>Required Scripts</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ManualExecutionScriptDTOImpl#getEnvironment <em>Environment</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.web.rest.dto.impl.ManualExecutionScriptDTOImpl#getElements <em>Elements</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class ManualExecutionScriptDTOImpl extends ExecutionScriptDTOImpl implements ManualExecutionScriptDTO {

	protected static final String TEMPLATE_ITEM_ID_EDEFAULT = null;

	protected String templateItemId = TEMPLATE_ITEM_ID_EDEFAULT;

	public String getTemplateItemId() {
		return templateItemId;
	}

	public void setTemplateItemId(String newTemplateItemId) {
		String oldTemplateItemId = templateItemId;
		templateItemId = newTemplateItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldTemplateItemId, templateItemId));
	}


	protected DatapoolRecordSelectionDTO datapoolRecordSelection;

	public DatapoolRecordSelectionDTO getDatapoolRecordSelection() {
		return datapoolRecordSelection;
	}

	public void setDatapoolRecordSelection(DatapoolRecordSelectionDTO newDatapoolRecordSelection) {
		DatapoolRecordSelectionDTO oldDatapoolRecordSelection = datapoolRecordSelection;
		datapoolRecordSelection = newDatapoolRecordSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldDatapoolRecordSelection, datapoolRecordSelection));
	}

	/**
	 * The cached value of the '{@link #getRequiredScripts() <em>Required Scripts</em>}' reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getRequiredScripts()
	 * @generated
	 * @ordered
	 */
	protected EList requiredScripts;

	/**
	 * The cached value of the '{@link #getEnvironment() <em>Environment</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getEnvironment()
	 * @generated
	 * @ordered
	 */
	protected ExecutionEnvironmentDTO environment;

	/**
	 * The flag representing whether the default value for the '{@link #getEnvironment() <em>Environment</em>}' reference has
	 * been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int ENVIRONMENT_ESETFLAG = 1 << 19;

	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getElements()
	 * @generated
	 * @ordered
	 */
	protected EList elements;

	protected ManualExecutionScriptDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.MANUAL_EXECUTION_SCRIPT_DTO;
	}

	public List getRequiredScripts() {
		if (requiredScripts == null) {
			requiredScripts = new EObjectResolvingEList.Unsettable(ManualExecutionScriptDTO.class, this, 41);
		}
		return requiredScripts;
	}

	public void unsetRequiredScripts() {
		if (requiredScripts != null) ((InternalEList.Unsettable) requiredScripts).unset();
	}

	public boolean isSetRequiredScripts() {
		return requiredScripts != null && ((InternalEList.Unsettable) requiredScripts).isSet();
	}

	public ExecutionEnvironmentDTO getEnvironment() {
		if (environment != null && ((EObject) environment).eIsProxy()) {
			InternalEObject oldEnvironment = (InternalEObject) environment;
			environment = (ExecutionEnvironmentDTO) eResolveProxy(oldEnvironment);
			if (environment != oldEnvironment) {
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, oldEnvironment, environment));
			}
		}
		return environment;
	}

	public ExecutionEnvironmentDTO basicGetEnvironment() {
		return environment;
	}

	public void setEnvironment(ExecutionEnvironmentDTO newEnvironment) {
		ExecutionEnvironmentDTO oldEnvironment = environment;
		environment = newEnvironment;
		boolean oldEnvironmentESet = (ALL_FLAGS & ENVIRONMENT_ESETFLAG) != 0;
		ALL_FLAGS |= ENVIRONMENT_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 42, oldEnvironment, environment, !oldEnvironmentESet));
	}

	public void unsetEnvironment() {
		ExecutionEnvironmentDTO oldEnvironment = environment;
		boolean oldEnvironmentESet = (ALL_FLAGS & ENVIRONMENT_ESETFLAG) != 0;
		environment = null;
		ALL_FLAGS &= ~ENVIRONMENT_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 42, oldEnvironment, null, oldEnvironmentESet));
	}

	public boolean isSetEnvironment() {
		return (ALL_FLAGS & ENVIRONMENT_ESETFLAG) != 0;
	}

	public List getElements() {
		if (elements == null) {
			elements = new EObjectResolvingEList.Unsettable(ExecutionElementDTO.class, this, 43);
		}
		return elements;
	}

	public void unsetElements() {
		if (elements != null) ((InternalEList.Unsettable) elements).unset();
	}

	public boolean isSetElements() {
		return elements != null && ((InternalEList.Unsettable) elements).isSet();
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
			case 45:
				return getTemplateItemId();
			case 44:
				return getDatapoolRecordSelection();
			case 41:
				return getRequiredScripts();
			case 42:
				if (resolve) return getEnvironment();
				return basicGetEnvironment();
			case 43:
				return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
			case 45:
				setTemplateItemId((String) newValue);
				return;
			case 44:
				setDatapoolRecordSelection((DatapoolRecordSelectionDTO) newValue);
				return;
			case 41:
				getRequiredScripts().clear();
				getRequiredScripts().addAll((Collection) newValue);
				return;
			case 42:
				setEnvironment((ExecutionEnvironmentDTO) newValue);
				return;
			case 43:
				getElements().clear();
				getElements().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
			case 45:
				setTemplateItemId(TEMPLATE_ITEM_ID_EDEFAULT);
				return;
			case 44:
				setDatapoolRecordSelection(null);
				return;
			case 41:
				unsetRequiredScripts();
				return;
			case 42:
				unsetEnvironment();
				return;
			case 43:
				unsetElements();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
			case 45:
				return TEMPLATE_ITEM_ID_EDEFAULT == null ? templateItemId != null : !TEMPLATE_ITEM_ID_EDEFAULT.equals(templateItemId);
			case 44:
				return datapoolRecordSelection != null;
			case 41:
				return isSetRequiredScripts();
			case 42:
				return isSetEnvironment();
			case 43:
				return isSetElements();
		}
		return super.eIsSet(featureID);
	}

} // ManualExecutionScriptDTOImpl
