package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.CustomAttribute;
import com.ibm.rqm.planning.common.web.editor.dto.CustomAttributeEnumerationValue;
import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>CustomAttribute</b></em>'.
 *
 * @generated
 */
public class CustomAttributeImpl extends EObjectImpl implements CustomAttribute {

	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPurged, purged));
	}

	protected CustomAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EditorPackage.Literals.CUSTOM_ATTRIBUTE;
	}

	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldItemId, itemId));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	protected static final String SCOPE_EDEFAULT = null;

	protected String scope = SCOPE_EDEFAULT;

	public String getScope() {
		return scope;
	}

	public void setScope(String newScope) {
		String oldScope = scope;
		scope = newScope;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldScope, scope));
	}

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldType, type));
	}

	protected static final String EXTERNAL_URI_EDEFAULT = null;

	protected String externalURI = EXTERNAL_URI_EDEFAULT;

	public String getExternalURI() {
		return externalURI;
	}

	public void setExternalURI(String newExternalURI) {
		String oldExternalURI = externalURI;
		externalURI = newExternalURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldExternalURI, externalURI));
	}

	protected static final boolean REQUIRED_EDEFAULT = false;

	protected boolean required = REQUIRED_EDEFAULT;

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean newRequired) {
		boolean oldRequired = required;
		required = newRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRequired, required));
	}

	protected static final boolean ARCHIVED_EDEFAULT = false;

	protected boolean archived = ARCHIVED_EDEFAULT;

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean newArchived) {
		boolean oldArchived = archived;
		archived = newArchived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldArchived, archived));
	}

	protected CustomAttributeEnumerationValue defaultValue;

	public CustomAttributeEnumerationValue getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(CustomAttributeEnumerationValue newDefaultValue) {
		CustomAttributeEnumerationValue oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDefaultValue, defaultValue));
	}

	protected EList<CustomAttributeEnumerationValue> values;

	public EList<CustomAttributeEnumerationValue> getValues() {
		if (values == null) {
			values = new EObjectResolvingEList<CustomAttributeEnumerationValue>(CustomAttributeEnumerationValue.class, this, 9);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return isPurged();
			case 0:
				return getItemId();
			case 1:
				return getIdentifier();
			case 2:
				return getName();
			case 3:
				return getScope();
			case 4:
				return getType();
			case 5:
				return getExternalURI();
			case 6:
				return isRequired();
			case 7:
				return isArchived();
			case 8:
				return getDefaultValue();
			case 9:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 0:
				setItemId((String) newValue);
				return;
			case 1:
				setIdentifier((String) newValue);
				return;
			case 2:
				setName((String) newValue);
				return;
			case 3:
				setScope((String) newValue);
				return;
			case 4:
				setType((String) newValue);
				return;
			case 5:
				setExternalURI((String) newValue);
				return;
			case 6:
				setRequired(((Boolean) newValue).booleanValue());
				return;
			case 7:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 8:
				setDefaultValue((CustomAttributeEnumerationValue) newValue);
				return;
			case 9:
				getValues().clear();
				getValues().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setPurged(PURGED_EDEFAULT);
				return;
			case 0:
				setItemId(ITEM_ID_EDEFAULT);
				return;
			case 1:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setScope(SCOPE_EDEFAULT);
				return;
			case 4:
				setType(TYPE_EDEFAULT);
				return;
			case 5:
				setExternalURI(EXTERNAL_URI_EDEFAULT);
				return;
			case 6:
				setRequired(REQUIRED_EDEFAULT);
				return;
			case 7:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case 8:
				setDefaultValue(null);
				return;
			case 9:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return purged != PURGED_EDEFAULT;
			case 0:
				return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
			case 1:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return SCOPE_EDEFAULT == null ? scope != null : !SCOPE_EDEFAULT.equals(scope);
			case 4:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case 5:
				return EXTERNAL_URI_EDEFAULT == null ? externalURI != null : !EXTERNAL_URI_EDEFAULT.equals(externalURI);
			case 6:
				return required != REQUIRED_EDEFAULT;
			case 7:
				return archived != ARCHIVED_EDEFAULT;
			case 8:
				return defaultValue != null;
			case 9:
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
