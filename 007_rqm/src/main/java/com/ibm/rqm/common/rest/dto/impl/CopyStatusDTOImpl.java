package com.ibm.rqm.common.rest.dto.impl;

import com.ibm.rqm.common.rest.dto.CopiedItemDTO;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Copy Status DTO</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.CopyStatusDTOImpl#getItems <em>Items</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.CopyStatusDTOImpl#getCopiedItems <em>Copied Items</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.CopyStatusDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.CopyStatusDTOImpl#getCorrelationItems <em>Correlation Items</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.CopyStatusDTOImpl#getItemCount <em>Item Count</em>}</li>
 *   <li>{@link com.ibm.rqm.common.rest.dto.impl.CopyStatusDTOImpl#getCopiedItemCount <em>Copied Item Count</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CopyStatusDTOImpl extends EObjectImpl implements CopyStatusDTO {
	/**
	 * A set of bit flags recording which unsettable attributes have been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItems()
	 * @generated
	 * @ordered
	 */
	protected EList<IItemHandle> items;

	/**
	 * The cached value of the '{@link #getCopiedItems() <em>Copied Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCopiedItems()
	 * @generated
	 * @ordered
	 */
	protected EList<CopiedItemDTO> copiedItems;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected UUID itemId = ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the itemId attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getCorrelationItems() <em>Correlation Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCorrelationItems()
	 * @generated
	 * @ordered
	 */
	protected EList<CorrelatorDTO> correlationItems;

	/**
	 * The default value of the '{@link #getItemCount() <em>Item Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemCount()
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_COUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getItemCount() <em>Item Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemCount()
	 * @generated
	 * @ordered
	 */
	protected int itemCount = ITEM_COUNT_EDEFAULT;

	/**
	 * The flag representing whether the itemCount attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_COUNT_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getCopiedItemCount() <em>Copied Item Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCopiedItemCount()
	 * @generated
	 * @ordered
	 */
	protected static final int COPIED_ITEM_COUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCopiedItemCount() <em>Copied Item Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCopiedItemCount()
	 * @generated
	 * @ordered
	 */
	protected int copiedItemCount = COPIED_ITEM_COUNT_EDEFAULT;

	/**
	 * The flag representing whether the copiedItemCount attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int COPIED_ITEM_COUNT_ESETFLAG = 1 << 2;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CopyStatusDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.COPY_STATUS_DTO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<IItemHandle> getItems() {
		if (items == null) {
			items = new EObjectResolvingEList.Unsettable<IItemHandle>(IItemHandle.class, this, RestPackage.COPY_STATUS_DTO__ITEMS);
		}
		return items;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetItems() {
		if (items != null) ((InternalEList.Unsettable<?>)items).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetItems() {
		return items != null && ((InternalEList.Unsettable<?>)items).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<CopiedItemDTO> getCopiedItems() {
		if (copiedItems == null) {
			copiedItems = new EObjectResolvingEList.Unsettable<CopiedItemDTO>(CopiedItemDTO.class, this, RestPackage.COPY_STATUS_DTO__COPIED_ITEMS);
		}
		return copiedItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCopiedItems() {
		if (copiedItems != null) ((InternalEList.Unsettable<?>)copiedItems).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCopiedItems() {
		return copiedItems != null && ((InternalEList.Unsettable<?>)copiedItems).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UUID getItemId() {
		return itemId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setItemId(UUID newItemId) {
		UUID oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.COPY_STATUS_DTO__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetItemId() {
		UUID oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.COPY_STATUS_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<CorrelatorDTO> getCorrelationItems() {
		if (correlationItems == null) {
			correlationItems = new EObjectResolvingEList.Unsettable<CorrelatorDTO>(CorrelatorDTO.class, this, RestPackage.COPY_STATUS_DTO__CORRELATION_ITEMS);
		}
		return correlationItems;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCorrelationItems() {
		if (correlationItems != null) ((InternalEList.Unsettable<?>)correlationItems).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCorrelationItems() {
		return correlationItems != null && ((InternalEList.Unsettable<?>)correlationItems).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getItemCount() {
		return itemCount;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setItemCount(int newItemCount) {
		int oldItemCount = itemCount;
		itemCount = newItemCount;
		boolean oldItemCountESet = (ALL_FLAGS & ITEM_COUNT_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_COUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.COPY_STATUS_DTO__ITEM_COUNT, oldItemCount, itemCount, !oldItemCountESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetItemCount() {
		int oldItemCount = itemCount;
		boolean oldItemCountESet = (ALL_FLAGS & ITEM_COUNT_ESETFLAG) != 0;
		itemCount = ITEM_COUNT_EDEFAULT;
		ALL_FLAGS &= ~ITEM_COUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.COPY_STATUS_DTO__ITEM_COUNT, oldItemCount, ITEM_COUNT_EDEFAULT, oldItemCountESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetItemCount() {
		return (ALL_FLAGS & ITEM_COUNT_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getCopiedItemCount() {
		return copiedItemCount;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCopiedItemCount(int newCopiedItemCount) {
		int oldCopiedItemCount = copiedItemCount;
		copiedItemCount = newCopiedItemCount;
		boolean oldCopiedItemCountESet = (ALL_FLAGS & COPIED_ITEM_COUNT_ESETFLAG) != 0;
		ALL_FLAGS |= COPIED_ITEM_COUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.COPY_STATUS_DTO__COPIED_ITEM_COUNT, oldCopiedItemCount, copiedItemCount, !oldCopiedItemCountESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCopiedItemCount() {
		int oldCopiedItemCount = copiedItemCount;
		boolean oldCopiedItemCountESet = (ALL_FLAGS & COPIED_ITEM_COUNT_ESETFLAG) != 0;
		copiedItemCount = COPIED_ITEM_COUNT_EDEFAULT;
		ALL_FLAGS &= ~COPIED_ITEM_COUNT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.COPY_STATUS_DTO__COPIED_ITEM_COUNT, oldCopiedItemCount, COPIED_ITEM_COUNT_EDEFAULT, oldCopiedItemCountESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCopiedItemCount() {
		return (ALL_FLAGS & COPIED_ITEM_COUNT_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.COPY_STATUS_DTO__ITEMS:
				return getItems();
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEMS:
				return getCopiedItems();
			case RestPackage.COPY_STATUS_DTO__ITEM_ID:
				return getItemId();
			case RestPackage.COPY_STATUS_DTO__CORRELATION_ITEMS:
				return getCorrelationItems();
			case RestPackage.COPY_STATUS_DTO__ITEM_COUNT:
				return new Integer(getItemCount());
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEM_COUNT:
				return new Integer(getCopiedItemCount());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.COPY_STATUS_DTO__ITEMS:
				getItems().clear();
				getItems().addAll((Collection<? extends IItemHandle>)newValue);
				return;
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEMS:
				getCopiedItems().clear();
				getCopiedItems().addAll((Collection<? extends CopiedItemDTO>)newValue);
				return;
			case RestPackage.COPY_STATUS_DTO__ITEM_ID:
				setItemId((UUID)newValue);
				return;
			case RestPackage.COPY_STATUS_DTO__CORRELATION_ITEMS:
				getCorrelationItems().clear();
				getCorrelationItems().addAll((Collection<? extends CorrelatorDTO>)newValue);
				return;
			case RestPackage.COPY_STATUS_DTO__ITEM_COUNT:
				setItemCount(((Integer)newValue).intValue());
				return;
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEM_COUNT:
				setCopiedItemCount(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.COPY_STATUS_DTO__ITEMS:
				unsetItems();
				return;
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEMS:
				unsetCopiedItems();
				return;
			case RestPackage.COPY_STATUS_DTO__ITEM_ID:
				unsetItemId();
				return;
			case RestPackage.COPY_STATUS_DTO__CORRELATION_ITEMS:
				unsetCorrelationItems();
				return;
			case RestPackage.COPY_STATUS_DTO__ITEM_COUNT:
				unsetItemCount();
				return;
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEM_COUNT:
				unsetCopiedItemCount();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.COPY_STATUS_DTO__ITEMS:
				return isSetItems();
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEMS:
				return isSetCopiedItems();
			case RestPackage.COPY_STATUS_DTO__ITEM_ID:
				return isSetItemId();
			case RestPackage.COPY_STATUS_DTO__CORRELATION_ITEMS:
				return isSetCorrelationItems();
			case RestPackage.COPY_STATUS_DTO__ITEM_COUNT:
				return isSetItemCount();
			case RestPackage.COPY_STATUS_DTO__COPIED_ITEM_COUNT:
				return isSetCopiedItemCount();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", itemCount: ");
		if ((ALL_FLAGS & ITEM_COUNT_ESETFLAG) != 0) result.append(itemCount); else result.append("<unset>");
		result.append(", copiedItemCount: ");
		if ((ALL_FLAGS & COPIED_ITEM_COUNT_ESETFLAG) != 0) result.append(copiedItemCount); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //CopyStatusDTOImpl
