package com.ibm.rqm.integrationprovider.common.web.rest.dto.impl;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Integration Provider Info DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.web.rest.dto.impl.IntegrationProviderInfoDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.web.rest.dto.impl.IntegrationProviderInfoDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.integrationprovider.common.web.rest.dto.impl.IntegrationProviderInfoDTOImpl#getProviderTypeId <em>Provider Type Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IntegrationProviderInfoDTOImpl extends EObjectImpl implements IntegrationProviderInfoDTO {
	/**
	 * Bit flags recording which attributes have been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that marks the Id attribute as set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that marks the Name attribute as set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProviderTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String PROVIDER_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProviderTypeId() <em>Provider Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProviderTypeId()
	 * @generated
	 * @ordered
	 */
	protected String providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;

	/**
	 * The bit in {@link #ALL_FLAGS} that marks the Provider Type Id attribute as set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PROVIDER_TYPE_ID_ESETFLAG = 1 << 2;

	protected IntegrationProviderInfoDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.INTEGRATION_PROVIDER_INFO_DTO;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDER_INFO_DTO__ID, oldId, id, !oldIdESet));
	}

	@Override
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDER_INFO_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
	}

	@Override
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDER_INFO_DTO__NAME, oldName, name, !oldNameESet));
	}

	@Override
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDER_INFO_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
	}

	@Override
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	@Override
	public String getProviderTypeId() {
		return providerTypeId;
	}

	@Override
	public void setProviderTypeId(String newProviderTypeId) {
		String oldProviderTypeId = providerTypeId;
		providerTypeId = newProviderTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, providerTypeId, !oldProviderTypeIdESet));
	}

	@Override
	public void unsetProviderTypeId() {
		String oldProviderTypeId = providerTypeId;
		boolean oldProviderTypeIdESet = (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
		providerTypeId = PROVIDER_TYPE_ID_EDEFAULT;
		ALL_FLAGS &= ~PROVIDER_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID, oldProviderTypeId, PROVIDER_TYPE_ID_EDEFAULT, oldProviderTypeIdESet));
	}

	@Override
	public boolean isSetProviderTypeId() {
		return (ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__ID:
				return getId();
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__NAME:
				return getName();
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID:
				return getProviderTypeId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__ID:
				setId((String)newValue);
				return;
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID:
				setProviderTypeId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__ID:
				unsetId();
				return;
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__NAME:
				unsetName();
				return;
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID:
				unsetProviderTypeId();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__ID:
				return isSetId();
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__NAME:
				return isSetName();
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID:
				return isSetProviderTypeId();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", providerTypeId: ");
		if ((ALL_FLAGS & PROVIDER_TYPE_ID_ESETFLAG) != 0)
			result.append(providerTypeId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //IntegrationProviderInfoDTOImpl
