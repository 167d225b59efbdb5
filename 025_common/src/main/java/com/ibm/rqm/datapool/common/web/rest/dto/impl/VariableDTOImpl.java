package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Variable DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.VariableDTOImpl#getSuggestedType <em>Suggested Type</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.VariableDTOImpl#getRole <em>Role</em>}</li>
 *   <li>{@link com.ibm.rqm.datapool.common.web.rest.dto.impl.VariableDTOImpl#getItemId <em>Item Id</em>}</li>
 * </ul>
 * </p>
 */
public class VariableDTOImpl extends NamedElementImpl implements VariableDTO {
	/**
	 * The default value of the '{@link #getSuggestedType() <em>Suggested Type</em>}' attribute.
	 * @see #getSuggestedType()
	 */
	protected static final String SUGGESTED_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuggestedType() <em>Suggested Type</em>}' attribute.
	 * @see #getSuggestedType()
	 */
	protected String suggestedType = SUGGESTED_TYPE_EDEFAULT;

	/**
	 * The flag bit recording whether the Suggested Type attribute has been set.
	 */
	protected static final int SUGGESTED_TYPE_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getRole() <em>Role</em>}' attribute.
	 * @see #getRole()
	 */
	protected static final int ROLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRole() <em>Role</em>}' attribute.
	 * @see #getRole()
	 */
	protected int role = ROLE_EDEFAULT;

	/**
	 * The flag bit recording whether the Role attribute has been set.
	 */
	protected static final int ROLE_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * The flag bit recording whether the Item Id attribute has been set.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 5;

	protected VariableDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.VARIABLE_DTO;
	}

	/**
	 * Returns the cached value, which is null both before any set and after unset; use
	 * isSetSuggestedType to tell those apart.
	 */
	public String getSuggestedType() {
		return suggestedType;
	}

	/**
	 * Marks the attribute as set even when the new value is null or equal to the old one, so
	 * isSetSuggestedType becomes true after any call.
	 */
	public void setSuggestedType(String newSuggestedType) {
		String oldSuggestedType = suggestedType;
		suggestedType = newSuggestedType;
		// The old set state is read before the flag is raised, so the notification can report
		// whether this call changed the attribute from unset to set.
		boolean oldSuggestedTypeESet = (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= SUGGESTED_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.VARIABLE_DTO__SUGGESTED_TYPE, oldSuggestedType, suggestedType, !oldSuggestedTypeESet));
	}

	/**
	 * Restores the default value and clears the set flag; calling it when already unset still
	 * notifies, with the last argument false.
	 */
	public void unsetSuggestedType() {
		String oldSuggestedType = suggestedType;
		// Captured before the flag is cleared so the UNSET notification reports whether the
		// attribute had been set.
		boolean oldSuggestedTypeESet = (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
		suggestedType = SUGGESTED_TYPE_EDEFAULT;
		ALL_FLAGS &= ~SUGGESTED_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.VARIABLE_DTO__SUGGESTED_TYPE, oldSuggestedType, SUGGESTED_TYPE_EDEFAULT, oldSuggestedTypeESet));
	}

	public boolean isSetSuggestedType() {
		return (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
	}

	/**
	 * Role defaults to 0, so a 0 here cannot by itself show whether the role was ever set.
	 */
	public int getRole() {
		return role;
	}

	/**
	 * Flag bits 3, 4 and 5 are used by this class; the lower bits of ALL_FLAGS come from
	 * NamedElementImpl, so new flags must not reuse them.
	 */
	public void setRole(int newRole) {
		int oldRole = role;
		role = newRole;
		boolean oldRoleESet = (ALL_FLAGS & ROLE_ESETFLAG) != 0;
		ALL_FLAGS |= ROLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.VARIABLE_DTO__ROLE, oldRole, role, !oldRoleESet));
	}

	/**
	 * Resets role to 0 and clears bit 4; the notification carries the old role and whether it had
	 * been set.
	 */
	public void unsetRole() {
		int oldRole = role;
		boolean oldRoleESet = (ALL_FLAGS & ROLE_ESETFLAG) != 0;
		role = ROLE_EDEFAULT;
		ALL_FLAGS &= ~ROLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.VARIABLE_DTO__ROLE, oldRole, ROLE_EDEFAULT, oldRoleESet));
	}

	public boolean isSetRole() {
		return (ALL_FLAGS & ROLE_ESETFLAG) != 0;
	}

	public String getItemId() {
		return itemId;
	}

	/**
	 * Same pattern as setSuggestedType: the set flag is raised even for a null id.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.VARIABLE_DTO__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.VARIABLE_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Feature ids not listed fall through to NamedElementImpl, so inherited features keep working.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.VARIABLE_DTO__SUGGESTED_TYPE:
				return getSuggestedType();
			case RestPackage.VARIABLE_DTO__ROLE:
				// Role is boxed because the reflective getter returns Object.
				return new Integer(getRole());
			case RestPackage.VARIABLE_DTO__ITEM_ID:
				return getItemId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A null value for the role feature throws NullPointerException on unboxing, while null for
	 * the two string features is stored and marks them set.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.VARIABLE_DTO__SUGGESTED_TYPE:
				setSuggestedType((String)newValue);
				return;
			case RestPackage.VARIABLE_DTO__ROLE:
				setRole(((Integer)newValue).intValue());
				return;
			case RestPackage.VARIABLE_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.VARIABLE_DTO__SUGGESTED_TYPE:
				unsetSuggestedType();
				return;
			case RestPackage.VARIABLE_DTO__ROLE:
				unsetRole();
				return;
			case RestPackage.VARIABLE_DTO__ITEM_ID:
				unsetItemId();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.VARIABLE_DTO__SUGGESTED_TYPE:
				return isSetSuggestedType();
			case RestPackage.VARIABLE_DTO__ROLE:
				return isSetRole();
			case RestPackage.VARIABLE_DTO__ITEM_ID:
				return isSetItemId();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (suggestedType: ");
		if ((ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0) result.append(suggestedType); else result.append("<unset>");
		result.append(", role: ");
		if ((ALL_FLAGS & ROLE_ESETFLAG) != 0) result.append(role); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //VariableDTOImpl
