package com.ibm.rqm.template.common.web.rest.dto.impl;

import com.ibm.rqm.template.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.template.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object ' <em><b>Item DTO</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.ItemDTOImpl#getItemId <em>Item Id</em>}</li>
 * <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.ItemDTOImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.ItemDTOImpl#getDescription <em> Description</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ItemDTOImpl extends EObjectImpl implements ItemDTO {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * This bit is set to true if the Attribute is set and false if unset
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This bit is set to true if the Attribute is set and false if unset
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected static final int NAME_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This bit is set to true if the Attribute is set and false if unset
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 2;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ItemDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.ITEM_DTO;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getItemId() {
		return itemId;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("hiding")
	@Override
	public void setItemId(String newItemId) {
		final String oldItemId = itemId;
		itemId = newItemId;
		final boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ITEM_DTO__ITEM_ID, oldItemId, itemId,
					!oldItemIdESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("hiding")
	@Override
	public void unsetItemId() {
		final String oldItemId = itemId;
		final boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ITEM_DTO__ITEM_ID, oldItemId,
					ITEM_ID_EDEFAULT, oldItemIdESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("hiding")
	@Override
	public void setName(String newName) {
		final String oldName = name;
		name = newName;
		final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ITEM_DTO__NAME, oldName, name, !oldNameESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("hiding")
	@Override
	public void unsetName() {
		final String oldName = name;
		final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;

		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ITEM_DTO__NAME, oldName, NAME_EDEFAULT,
					oldNameESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("hiding")
	@Override
	public void setDescription(String newDescription) {
		final String oldDescription = description;
		description = newDescription;
		final boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ITEM_DTO__DESCRIPTION, oldDescription,
					description, !oldDescriptionESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("hiding")
	@Override
	public void unsetDescription() {
		final String oldDescription = description;
		final boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ITEM_DTO__DESCRIPTION, oldDescription,
					DESCRIPTION_EDEFAULT, oldDescriptionESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RestPackage.ITEM_DTO__ITEM_ID:
			return getItemId();
		case RestPackage.ITEM_DTO__NAME:
			return getName();
		case RestPackage.ITEM_DTO__DESCRIPTION:
			return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RestPackage.ITEM_DTO__ITEM_ID:
			setItemId((String) newValue);
			return;
		case RestPackage.ITEM_DTO__NAME:
			setName((String) newValue);
			return;
		case RestPackage.ITEM_DTO__DESCRIPTION:
			setDescription((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RestPackage.ITEM_DTO__ITEM_ID:
			unsetItemId();
			return;
		case RestPackage.ITEM_DTO__NAME:
			unsetName();
			return;
		case RestPackage.ITEM_DTO__DESCRIPTION:
			unsetDescription();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RestPackage.ITEM_DTO__ITEM_ID:
			return isSetItemId();
		case RestPackage.ITEM_DTO__NAME:
			return isSetName();
		case RestPackage.ITEM_DTO__DESCRIPTION:
			return isSetDescription();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: "); //$NON-NLS-1$
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) {
			result.append(itemId);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", name: "); //$NON-NLS-1$
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
			result.append(name);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", description: "); //$NON-NLS-1$
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
			result.append(description);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // ItemDTOImpl
