package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CustomAttributeDTOImpl extends HelperImpl implements
		CustomAttributeDTO {

	protected CustomAttributeEnumerationValueDTO defaultValue;

	public CustomAttributeEnumerationValueDTO getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(CustomAttributeEnumerationValueDTO newDefaultValue) {
		CustomAttributeEnumerationValueDTO oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (16 + EOFFSET_CORRECTION), oldDefaultValue, defaultValue));
	}


	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (15 + EOFFSET_CORRECTION), oldPurged, purged));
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
			eNotify(new ENotificationImpl(this, Notification.SET, (11 + EOFFSET_CORRECTION), oldExternalURI, externalURI));
	}

	protected static final String MODIFIED_EDEFAULT = null;

	protected String modified = MODIFIED_EDEFAULT;

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (12 + EOFFSET_CORRECTION), oldModified, modified));
	}

	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (13 + EOFFSET_CORRECTION), oldModifiedBy, modifiedBy));
	}

	protected EList<CustomAttributeEnumerationValueDTO> enumerationValues;

	public EList<CustomAttributeEnumerationValueDTO> getEnumerationValues() {
		if (enumerationValues == null) {
			enumerationValues = new EObjectResolvingEList<CustomAttributeEnumerationValueDTO>(CustomAttributeEnumerationValueDTO.class, this, (14 + EOFFSET_CORRECTION));
		}
		return enumerationValues;
	}

	
	protected int ALL_FLAGS = 0;

	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	protected static final String STATE_ID_EDEFAULT = null;

	protected String stateId = STATE_ID_EDEFAULT;

	protected static final int STATE_ID_ESETFLAG = 1 << 2;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 3;

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected static final int IDENTIFIER_ESETFLAG = 1 << 4;

	
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final int DESCRIPTION_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isArchived()
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 6;

	/**
	 * This is true if the Archived attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getScope() <em>Scope</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getScope()
	 * @generated
	 * @ordered
	 */
	protected static final String SCOPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScope() <em>Scope</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getScope()
	 * @generated
	 * @ordered
	 */
	protected String scope = SCOPE_EDEFAULT;

	/**
	 * This is true if the Scope attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SCOPE_ESETFLAG = 1 << 8;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProjectArea()
	 * @generated
	 * @ordered
	 */
	protected ItemDTO projectArea;

	/**
	 * This is true if the Project Area reference has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int TYPE_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #isRequired() <em>Required</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isRequired()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REQUIRED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isRequired() <em>Required</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isRequired()
	 * @generated
	 * @ordered
	 */
	protected static final int REQUIRED_EFLAG = 1 << 11;

	/**
	 * This is true if the Required attribute has been set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int REQUIRED_ESETFLAG = 1 << 12;

	// Shift between the local feature numbers (1..10) and the actual feature IDs of the EClass
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.CUSTOM_ATTRIBUTE_DTO
			.getFeatureID(RestPackage.Literals.CUSTOM_ATTRIBUTE_DTO__ITEM_ID) - 1;

	protected CustomAttributeDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.CUSTOM_ATTRIBUTE_DTO;
	}

	@Override
    public String getItemId() {
		return itemId;
	}

	@Override
    public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	@Override
    public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
					oldItemIdESet));
	}

	@Override
    public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	@Override
    public String getStateId() {
		return stateId;
	}

	@Override
    public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2 + EOFFSET_CORRECTION, oldStateId, stateId,
					!oldStateIdESet));
	}

	@Override
    public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT,
					oldStateIdESet));
	}

	@Override
    public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET,
					3 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	@Override
    public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	@Override
    public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	@Override
    public String getIdentifier() {
		return identifier;
	}

	@Override
    public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		boolean oldIdentifierESet = (ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0;
		ALL_FLAGS |= IDENTIFIER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4 + EOFFSET_CORRECTION, oldIdentifier, identifier,
					!oldIdentifierESet));
	}

	@Override
    public void unsetIdentifier() {
		String oldIdentifier = identifier;
		boolean oldIdentifierESet = (ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0;
		identifier = IDENTIFIER_EDEFAULT;
		ALL_FLAGS &= ~IDENTIFIER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4 + EOFFSET_CORRECTION, oldIdentifier,
					IDENTIFIER_EDEFAULT, oldIdentifierESet));
	}

	@Override
    public boolean isSetIdentifier() {
		return (ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0;
	}

	@Override
    public String getDescription() {
		return description;
	}

	@Override
    public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5 + EOFFSET_CORRECTION, oldDescription, description,
					!oldDescriptionESet));
	}

	@Override
    public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					5 + EOFFSET_CORRECTION, oldDescription,
					DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	@Override
    public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	@Override
    public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	@Override
    public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	@Override
    public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	@Override
    public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	@Override
    public String getScope() {
		return scope;
	}

	@Override
    public void setScope(String newScope) {
		String oldScope = scope;
		scope = newScope;
		boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
		ALL_FLAGS |= SCOPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldScope, scope, !oldScopeESet));
	}

	@Override
    public void unsetScope() {
		String oldScope = scope;
		boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
		scope = SCOPE_EDEFAULT;
		ALL_FLAGS &= ~SCOPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					7 + EOFFSET_CORRECTION, oldScope, SCOPE_EDEFAULT,
					oldScopeESet));
	}

	@Override
    public boolean isSetScope() {
		return (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
	}

	@Override
    public ItemDTO getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (ItemDTO)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

    public ItemDTO basicGetProjectArea() {
		return projectArea;
	}

	@Override
    public void setProjectArea(ItemDTO newProjectArea) {
		ItemDTO oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	@Override
    public void unsetProjectArea() {
		ItemDTO oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	@Override
    public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	@Override
    public String getType() {
		return type;
	}

	@Override
    public void setType(String newType) {
		String oldType = type;
		type = newType;
		boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldType, type, !oldTypeESet));
	}

	@Override
    public void unsetType() {
		String oldType = type;
		boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
		type = TYPE_EDEFAULT;
		ALL_FLAGS &= ~TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					9 + EOFFSET_CORRECTION, oldType, TYPE_EDEFAULT,
					oldTypeESet));
	}

	@Override
    public boolean isSetType() {
		return (ALL_FLAGS & TYPE_ESETFLAG) != 0;
	}

	@Override
    public boolean isRequired() {
		return (ALL_FLAGS & REQUIRED_EFLAG) != 0;
	}

	@Override
    public void setRequired(boolean newRequired) {
		boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
		if (newRequired) ALL_FLAGS |= REQUIRED_EFLAG; else ALL_FLAGS &= ~REQUIRED_EFLAG;
		boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
		ALL_FLAGS |= REQUIRED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldRequired, newRequired, !oldRequiredESet));
	}

	@Override
    public void unsetRequired() {
		boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
		boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
		ALL_FLAGS &= ~REQUIRED_EFLAG;
		ALL_FLAGS &= ~REQUIRED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldRequired, REQUIRED_EDEFAULT, oldRequiredESet));
	}

	@Override
    public boolean isSetRequired() {
		return (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				return getDefaultValue();
			case 15:
				return isPurged();
			case 11:
				return getExternalURI();
			case 12:
				return getModified();
			case 13:
				return getModifiedBy();
			case 14:
				return getEnumerationValues();
		case 1:
			return getItemId();
		case 2:
			return getStateId();
		case 3:
			return getName();
		case 4:
			return getIdentifier();
		case 5:
			return getDescription();
		case 6:
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case 7:
			return getScope();
		case 8:
			if (resolve)
				return getProjectArea();
			return basicGetProjectArea();
		case 9:
			return getType();
		case 10:
			return isRequired() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				setDefaultValue((CustomAttributeEnumerationValueDTO) newValue);
				return;
			case 15:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 11:
				setExternalURI((String) newValue);
				return;
			case 12:
				setModified((String) newValue);
				return;
			case 13:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case 14:
				getEnumerationValues().clear();
				getEnumerationValues().addAll((Collection) newValue);
				return;
		case 1:
			setItemId((String)newValue);
			return;
		case 2:
			setStateId((String)newValue);
			return;
		case 3:
			setName((String)newValue);
			return;
		case 4:
			setIdentifier((String)newValue);
			return;
		case 5:
			setDescription((String)newValue);
			return;
		case 6:
			setArchived((Boolean)newValue);
			return;
		case 7:
			setScope((String)newValue);
			return;
		case 8:
			setProjectArea((ItemDTO)newValue);
			return;
		case 9:
			setType((String)newValue);
			return;
		case 10:
			setRequired((Boolean)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				setDefaultValue(null);
				return;
			case 15:
				setPurged(PURGED_EDEFAULT);
				return;
			case 11:
				setExternalURI(EXTERNAL_URI_EDEFAULT);
				return;
			case 12:
				setModified(MODIFIED_EDEFAULT);
				return;
			case 13:
				setModifiedBy(null);
				return;
			case 14:
				getEnumerationValues().clear();
				return;
		case 1:
			unsetItemId();
			return;
		case 2:
			unsetStateId();
			return;
		case 3:
			unsetName();
			return;
		case 4:
			unsetIdentifier();
			return;
		case 5:
			unsetDescription();
			return;
		case 6:
			unsetArchived();
			return;
		case 7:
			unsetScope();
			return;
		case 8:
			unsetProjectArea();
			return;
		case 9:
			unsetType();
			return;
		case 10:
			unsetRequired();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
    public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				return defaultValue != null;
			case 15:
				return purged != PURGED_EDEFAULT;
			case 11:
				return EXTERNAL_URI_EDEFAULT == null ? externalURI != null : !EXTERNAL_URI_EDEFAULT.equals(externalURI);
			case 12:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case 13:
				return modifiedBy != null;
			case 14:
				return enumerationValues != null && !enumerationValues.isEmpty();
		case 1:
			return isSetItemId();
		case 2:
			return isSetStateId();
		case 3:
			return isSetName();
		case 4:
			return isSetIdentifier();
		case 5:
			return isSetDescription();
		case 6:
			return isSetArchived();
		case 7:
			return isSetScope();
		case 8:
			return isSetProjectArea();
		case 9:
			return isSetType();
		case 10:
			return isSetRequired();
		}
		return super.eIsSet(featureID);
	}

	@Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == CustomAttributeDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 16:
				return 16 + EOFFSET_CORRECTION;
			case 15:
				return 15 + EOFFSET_CORRECTION;
			case 11:
				return 11 + EOFFSET_CORRECTION;
			case 12:
				return 12 + EOFFSET_CORRECTION;
			case 13:
				return 13 + EOFFSET_CORRECTION;
			case 14:
				return 14 + EOFFSET_CORRECTION;
			case 1:
				return 1 + EOFFSET_CORRECTION;
			case 2:
				return 2 + EOFFSET_CORRECTION;
			case 3:
				return 3 + EOFFSET_CORRECTION;
			case 4:
				return 4 + EOFFSET_CORRECTION;
			case 5:
				return 5 + EOFFSET_CORRECTION;
			case 6:
				return 6 + EOFFSET_CORRECTION;
			case 7:
				return 7 + EOFFSET_CORRECTION;
			case 8:
				return 8 + EOFFSET_CORRECTION;
			case 9:
				return 9 + EOFFSET_CORRECTION;
			case 10:
				return 10 + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", identifier: ");
		if ((ALL_FLAGS & IDENTIFIER_ESETFLAG) != 0)
			result.append(identifier);
		else
			result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", scope: ");
		if ((ALL_FLAGS & SCOPE_ESETFLAG) != 0)
			result.append(scope);
		else
			result.append("<unset>");
		result.append(", type: ");
		if ((ALL_FLAGS & TYPE_ESETFLAG) != 0)
			result.append(type);
		else
			result.append("<unset>");
		result.append(", required: ");
		if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & REQUIRED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
