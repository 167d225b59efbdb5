package com.ibm.rqm.buildintegration.common.web.rest.dto.impl;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Build Provider Type DTO</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl#getProviderTypeId
 *       <em>Provider Type Id</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl#getBuildRecordStates
 *       <em>Build Record States</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl#getName
 *       <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.buildintegration.common.web.rest.dto.impl.BuildProviderTypeDTOImpl#getBuildRecordStatuses
 *       <em>Build Record Statuses</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BuildProviderTypeDTOImpl extends EObjectImpl implements BuildProviderTypeDTO {
	/**
	 * The flag representing whether the Provider Type Id attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getProviderTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBuildRecordStates() <em>Build Record States</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getBuildRecordStates()
	 * @generated
	 * @ordered
	 */
	protected EList buildRecordStates;

	/**
	 * The flag representing whether the Name attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBuildRecordStatuses() <em>Build Record Statuses</em>}' reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getBuildRecordStatuses()
	 * @generated
	 * @ordered
	 */
	protected EList buildRecordStatuses;

	/**
	 * The flags to represent attribute values. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The ID of the provider type.
	 */
	protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;

	/**
	 * The name of the provider type.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected BuildProviderTypeDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.BUILD_PROVIDER_TYPE_DTO;
	}

	/**
	 * Returns the value of the '<em><b>Provider Type Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Provider Type Id</em>' attribute.
	 * @see #isSetProviderTypeId()
	 * @see #unsetProviderTypeId()
	 * @see #setProviderTypeId(String)
	 */
	public String getProviderTypeId() {
		return providerTypeId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getProviderTypeId
	 * <em>Provider Type Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newProviderTypeId
	 *            the new value of the '<em>Provider Type Id</em>' attribute.
	 * @see #isSetProviderTypeId()
	 * @see #unsetProviderTypeId()
	 * @see #getProviderTypeId()
	 */
	public void setProviderTypeId(String newProviderTypeId) {
		String oldProviderTypeId = providerTypeId;
		providerTypeId = newProviderTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, providerTypeId,
					!oldProviderTypeIdESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getProviderTypeId
	 * <em>Provider Type Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetProviderTypeId()
	 * @see #getProviderTypeId()
	 * @see #setProviderTypeId(String)
	 */
	public void unsetProviderTypeId() {
		String oldProviderTypeId = providerTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
		ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, PROVIDER_TYPE_ID_EDEFAULT,
					oldProviderTypeIdESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getProviderTypeId
	 * <em>Provider Type Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Provider Type Id</em>' attribute is set.
	 * @see #unsetProviderTypeId()
	 * @see #getProviderTypeId()
	 * @see #setProviderTypeId(String)
	 */
	public boolean isSetProviderTypeId() {
		return (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Build Record States</b></em>' reference list. The list contents are
	 * of type {@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO}. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Build Record States</em>' reference list.
	 * @see #isSetBuildRecordStates()
	 * @see #unsetBuildRecordStates()
	 */
	public List getBuildRecordStates() {
		if (buildRecordStates == null) {
			buildRecordStates = new EObjectResolvingEList.Unsettable(BuildRecordStatesDTO.class,
					this, RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES);
		}
		return buildRecordStates;
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStates
	 * <em>Build Record States</em>}' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetBuildRecordStates()
	 * @see #getBuildRecordStates()
	 */
	public void unsetBuildRecordStates() {
		if (buildRecordStates != null)
			((InternalEList.Unsettable) buildRecordStates).unset();
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStates
	 * <em>Build Record States</em>}' reference list is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Build Record States</em>' reference list is set.
	 * @see #unsetBuildRecordStates()
	 * @see #getBuildRecordStates()
	 */
	public boolean isSetBuildRecordStates() {
		return buildRecordStates != null && ((InternalEList.Unsettable) buildRecordStates).isSet();
	}

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getName <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newName
	 *            the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.BUILD_PROVIDER_TYPE_DTO__NAME,
					oldName, name, !oldNameESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getName <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.BUILD_PROVIDER_TYPE_DTO__NAME,
					oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getName <em>Name</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String)
	 */
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Build Record Statuses</b></em>' reference list. The list contents are
	 * of type {@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO}. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Build Record Statuses</em>' reference list.
	 * @see #isSetBuildRecordStatuses()
	 * @see #unsetBuildRecordStatuses()
	 */
	public List getBuildRecordStatuses() {
		if (buildRecordStatuses == null) {
			buildRecordStatuses = new EObjectResolvingEList.Unsettable(BuildRecordStatesDTO.class,
					this, RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES);
		}
		return buildRecordStatuses;
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStatuses
	 * <em>Build Record Statuses</em>}' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetBuildRecordStatuses()
	 * @see #getBuildRecordStatuses()
	 */
	public void unsetBuildRecordStatuses() {
		if (buildRecordStatuses != null)
			((InternalEList.Unsettable) buildRecordStatuses).unset();
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO#getBuildRecordStatuses
	 * <em>Build Record Statuses</em>}' reference list is set. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return whether the value of the '<em>Build Record Statuses</em>' reference list is set.
	 * @see #unsetBuildRecordStatuses()
	 * @see #getBuildRecordStatuses()
	 */
	public boolean isSetBuildRecordStatuses() {
		return buildRecordStatuses != null && ((InternalEList.Unsettable) buildRecordStatuses).isSet();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID:
			return getProviderTypeId();
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES:
			return getBuildRecordStates();
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__NAME:
			return getName();
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES:
			return getBuildRecordStatuses();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID:
			setProviderTypeId((String) newValue);
			return;
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES:
			getBuildRecordStates().clear();
			getBuildRecordStates().addAll((Collection) newValue);
			return;
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__NAME:
			setName((String) newValue);
			return;
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES:
			getBuildRecordStatuses().clear();
			getBuildRecordStatuses().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID:
			unsetProviderTypeId();
			return;
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES:
			unsetBuildRecordStates();
			return;
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__NAME:
			unsetName();
			return;
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES:
			unsetBuildRecordStatuses();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID:
			return isSetProviderTypeId();
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES:
			return isSetBuildRecordStates();
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__NAME:
			return isSetName();
		case RestPackage.BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES:
			return isSetBuildRecordStatuses();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (providerTypeId: "); //$NON-NLS-1$
		if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
			result.append(providerTypeId);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", name: "); //$NON-NLS-1$
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} // BuildProviderTypeDTOImpl
