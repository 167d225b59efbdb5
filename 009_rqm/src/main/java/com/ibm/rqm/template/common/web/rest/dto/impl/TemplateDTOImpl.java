package com.ibm.rqm.template.common.web.rest.dto.impl;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.rqm.planning.common.web.editor.dto.Section;
import com.ibm.rqm.template.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.template.common.web.rest.dto.RestPackage;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Template DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getEditorId <em>Editor Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#isModifiable <em>Modifiable</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#isIsDefault <em>Is Default</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.web.rest.dto.impl.TemplateDTOImpl#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TemplateDTOImpl extends EObjectImpl implements TemplateDTO {

	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldPurged, purged));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldArchived, archived));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldModified, modified));
	}

	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldModifiedBy, modifiedBy));
	}

	/**
	 * Bit flags holding the values of the boolean attributes and whether each unsettable feature has been set.
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the Item Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 0;

	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 * @generated
	 * @ordered
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * The flag representing whether the State Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the Name attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Description attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getEditorId() <em>Editor Id</em>}' attribute.
	 * @see #getEditorId()
	 * @generated
	 * @ordered
	 */
	protected static final String EDITOR_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEditorId() <em>Editor Id</em>}' attribute.
	 * @see #getEditorId()
	 * @generated
	 * @ordered
	 */
	protected String editorId = EDITOR_ID_EDEFAULT;

	/**
	 * The flag representing whether the Editor Id attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int EDITOR_ID_ESETFLAG = 1 << 5;

	/**
	 * The cached value of the '{@link #getSections() <em>Sections</em>}' reference list.
	 * @see #getSections()
	 * @generated
	 * @ordered
	 */
	protected EList<Section> sections;

	/**
	 * The default value of the '{@link #isModifiable() <em>Modifiable</em>}' attribute.
	 * @see #isModifiable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MODIFIABLE_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isModifiable() <em>Modifiable</em>}' attribute.
	 * @see #isModifiable()
	 * @generated
	 * @ordered
	 */
	protected static final int MODIFIABLE_EFLAG = 1 << 6;

	/**
	 * The flag representing whether the Modifiable attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int MODIFIABLE_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #isIsDefault() <em>Is Default</em>}' attribute.
	 * @see #isIsDefault()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isIsDefault() <em>Is Default</em>}' attribute.
	 * @see #isIsDefault()
	 * @generated
	 * @ordered
	 */
	protected static final int IS_DEFAULT_EFLAG = 1 << 8;

	/**
	 * The flag representing whether the Is Default attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int IS_DEFAULT_ESETFLAG = 1 << 9;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * @see #getProjectArea()
	 * @generated
	 * @ordered
	 */
	protected ItemDTO projectArea;

	/**
	 * The flag representing whether the Project Area reference has been set.
	 * @generated
	 * @ordered
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 10;

	protected TemplateDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEMPLATE_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__ID, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
	}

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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__NAME, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__DESCRIPTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__DESCRIPTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	@Override
	public String getEditorId() {
		return editorId;
	}

	@Override
	public void setEditorId(String newEditorId) {
		String oldEditorId = editorId;
		editorId = newEditorId;
		boolean oldEditorIdESet = (ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EDITOR_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__EDITOR_ID, oldEditorId, editorId, !oldEditorIdESet));
	}

	public void unsetEditorId() {
		String oldEditorId = editorId;
		boolean oldEditorIdESet = (ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0;
		editorId = EDITOR_ID_EDEFAULT;
		ALL_FLAGS &= ~EDITOR_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__EDITOR_ID, oldEditorId, EDITOR_ID_EDEFAULT, oldEditorIdESet));
	}

	public boolean isSetEditorId() {
		return (ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0;
	}

	@Override
	public List<Section> getSections() {
		if (sections == null) {
			sections = new EObjectResolvingEList.Unsettable<Section>(Section.class, this, RestPackage.TEMPLATE_DTO__SECTIONS);
		}
		return sections;
	}

	public void unsetSections() {
		if (sections != null)
			((InternalEList.Unsettable<?>)sections).unset();
	}

	public boolean isSetSections() {
		return sections != null && ((InternalEList.Unsettable<?>)sections).isSet();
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__STATE_ID, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	@Override
	public boolean isModifiable() {
		return (ALL_FLAGS & MODIFIABLE_EFLAG) != 0;
	}

	@Override
	public void setModifiable(boolean newModifiable) {
		boolean oldModifiable = (ALL_FLAGS & MODIFIABLE_EFLAG) != 0;
		if (newModifiable) ALL_FLAGS |= MODIFIABLE_EFLAG; else ALL_FLAGS &= ~MODIFIABLE_EFLAG;
		boolean oldModifiableESet = (ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__MODIFIABLE, oldModifiable, newModifiable, !oldModifiableESet));
	}

	public void unsetModifiable() {
		boolean oldModifiable = (ALL_FLAGS & MODIFIABLE_EFLAG) != 0;
		boolean oldModifiableESet = (ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0;
		ALL_FLAGS &= ~MODIFIABLE_EFLAG;
		ALL_FLAGS &= ~MODIFIABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__MODIFIABLE, oldModifiable, MODIFIABLE_EDEFAULT, oldModifiableESet));
	}

	public boolean isSetModifiable() {
		return (ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0;
	}

	@Override
	public boolean isIsDefault() {
		return (ALL_FLAGS & IS_DEFAULT_EFLAG) != 0;
	}

	@Override
	public void setIsDefault(boolean newIsDefault) {
		boolean oldIsDefault = (ALL_FLAGS & IS_DEFAULT_EFLAG) != 0;
		if (newIsDefault) ALL_FLAGS |= IS_DEFAULT_EFLAG; else ALL_FLAGS &= ~IS_DEFAULT_EFLAG;
		boolean oldIsDefaultESet = (ALL_FLAGS & IS_DEFAULT_ESETFLAG) != 0;
		ALL_FLAGS |= IS_DEFAULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__IS_DEFAULT, oldIsDefault, newIsDefault, !oldIsDefaultESet));
	}

	public void unsetIsDefault() {
		boolean oldIsDefault = (ALL_FLAGS & IS_DEFAULT_EFLAG) != 0;
		boolean oldIsDefaultESet = (ALL_FLAGS & IS_DEFAULT_ESETFLAG) != 0;
		ALL_FLAGS &= ~IS_DEFAULT_EFLAG;
		ALL_FLAGS &= ~IS_DEFAULT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__IS_DEFAULT, oldIsDefault, IS_DEFAULT_EDEFAULT, oldIsDefaultESet));
	}

	public boolean isSetIsDefault() {
		return (ALL_FLAGS & IS_DEFAULT_ESETFLAG) != 0;
	}

	@Override
	public ItemDTO getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (ItemDTO)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.TEMPLATE_DTO__PROJECT_AREA, oldProjectArea, projectArea));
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.TEMPLATE_DTO__PROJECT_AREA, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea() {
		ItemDTO oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.TEMPLATE_DTO__PROJECT_AREA, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 13:
				return isPurged();
			case 10:
				return isArchived();
			case 11:
				return getModified();
			case 12:
				return getModifiedBy();
			case RestPackage.TEMPLATE_DTO__ITEM_ID: // itemId
				return getItemId();
			case RestPackage.TEMPLATE_DTO__STATE_ID: // stateId
				return getStateId();
			case RestPackage.TEMPLATE_DTO__ID: // id
				return getId();
			case RestPackage.TEMPLATE_DTO__NAME: // name
				return getName();
			case RestPackage.TEMPLATE_DTO__DESCRIPTION: // description
				return getDescription();
			case RestPackage.TEMPLATE_DTO__EDITOR_ID: // editorId
				return getEditorId();
			case RestPackage.TEMPLATE_DTO__SECTIONS: // sections
				return getSections();
			case RestPackage.TEMPLATE_DTO__MODIFIABLE: // modifiable
				return isModifiable();
			case RestPackage.TEMPLATE_DTO__IS_DEFAULT: // isDefault
				return isIsDefault();
			case RestPackage.TEMPLATE_DTO__PROJECT_AREA: // projectArea
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 13:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 10:
				setArchived(((Boolean) newValue).booleanValue());
				return;
			case 11:
				setModified((String) newValue);
				return;
			case 12:
				setModifiedBy((ContributorDTO) newValue);
				return;
			case RestPackage.TEMPLATE_DTO__ITEM_ID: // itemId
				setItemId((String)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__STATE_ID: // stateId
				setStateId((String)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__ID: // id
				setId((String)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__NAME: // name
				setName((String)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__DESCRIPTION: // description
				setDescription((String)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__EDITOR_ID: // editorId
				setEditorId((String)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__SECTIONS: // sections
				getSections().clear();
				getSections().addAll((Collection<? extends Section>)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__MODIFIABLE: // modifiable
				setModifiable((Boolean)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__IS_DEFAULT: // isDefault
				setIsDefault((Boolean)newValue);
				return;
			case RestPackage.TEMPLATE_DTO__PROJECT_AREA: // projectArea
				setProjectArea((ItemDTO)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 13:
				setPurged(PURGED_EDEFAULT);
				return;
			case 10:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case 11:
				setModified(MODIFIED_EDEFAULT);
				return;
			case 12:
				setModifiedBy(null);
				return;
			case RestPackage.TEMPLATE_DTO__ITEM_ID: // itemId
				unsetItemId();
				return;
			case RestPackage.TEMPLATE_DTO__STATE_ID: // stateId
				unsetStateId();
				return;
			case RestPackage.TEMPLATE_DTO__ID: // id
				unsetId();
				return;
			case RestPackage.TEMPLATE_DTO__NAME: // name
				unsetName();
				return;
			case RestPackage.TEMPLATE_DTO__DESCRIPTION: // description
				unsetDescription();
				return;
			case RestPackage.TEMPLATE_DTO__EDITOR_ID: // editorId
				unsetEditorId();
				return;
			case RestPackage.TEMPLATE_DTO__SECTIONS: // sections
				unsetSections();
				return;
			case RestPackage.TEMPLATE_DTO__MODIFIABLE: // modifiable
				unsetModifiable();
				return;
			case RestPackage.TEMPLATE_DTO__IS_DEFAULT: // isDefault
				unsetIsDefault();
				return;
			case RestPackage.TEMPLATE_DTO__PROJECT_AREA: // projectArea
				unsetProjectArea();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 13:
				return purged != PURGED_EDEFAULT;
			case 10:
				return archived != ARCHIVED_EDEFAULT;
			case 11:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case 12:
				return modifiedBy != null;
			case RestPackage.TEMPLATE_DTO__ITEM_ID: // itemId
				return isSetItemId();
			case RestPackage.TEMPLATE_DTO__STATE_ID: // stateId
				return isSetStateId();
			case RestPackage.TEMPLATE_DTO__ID: // id
				return isSetId();
			case RestPackage.TEMPLATE_DTO__NAME: // name
				return isSetName();
			case RestPackage.TEMPLATE_DTO__DESCRIPTION: // description
				return isSetDescription();
			case RestPackage.TEMPLATE_DTO__EDITOR_ID: // editorId
				return isSetEditorId();
			case RestPackage.TEMPLATE_DTO__SECTIONS: // sections
				return isSetSections();
			case RestPackage.TEMPLATE_DTO__MODIFIABLE: // modifiable
				return isSetModifiable();
			case RestPackage.TEMPLATE_DTO__IS_DEFAULT: // isDefault
				return isSetIsDefault();
			case RestPackage.TEMPLATE_DTO__PROJECT_AREA: // projectArea
				return isSetProjectArea();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", editorId: ");
		if ((ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0) result.append(editorId); else result.append("<unset>");
		result.append(", modifiable: ");
		if ((ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0) result.append((ALL_FLAGS & MODIFIABLE_EFLAG) != 0); else result.append("<unset>");
		result.append(", isDefault: ");
		if ((ALL_FLAGS & IS_DEFAULT_ESETFLAG) != 0) result.append((ALL_FLAGS & IS_DEFAULT_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TemplateDTOImpl
