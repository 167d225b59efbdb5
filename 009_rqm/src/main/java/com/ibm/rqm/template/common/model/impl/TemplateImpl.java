/*
 * Holds a template's data as an Eclipse Modeling Framework (EMF) object: id, name, description,
 * editor id, a project-area reference, a list of section handles, the modifiable and archived
 * booleans, a purged flag and a list of contained section artifact attributes. The modifiable and
 * archived values, and whether each optional feature has been set, are packed as bits into the
 * shared ALL_FLAGS field. Each typed setter and unsetter updates the field and the bits first,
 * then sends a change notification, but only if listeners exist. The reflective eGet, eSet, eUnset
 * and eIsSet methods subtract EOFFSET_CORRECTION from the runtime feature ID, so they can switch
 * on the package constants and call the typed accessors.
 */
package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.ISectionArtifactAttribute;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.model.Template;
import com.ibm.rqm.template.common.model.TemplateHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Template</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#getEditorId <em>Editor Id</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#isModifiable <em>Modifiable</em>}</li>
 *   <li>{@link com.ibm.rqm.template.common.model.impl.TemplateImpl#isArchived <em>Archived</em>}</li>
 * </ul>
 * </p>
 */
public class TemplateImpl extends AuditableImpl implements Template {
	/**
	 * Bit flags holding the boolean attribute values and whether each feature is set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 16384;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 32768;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 65536;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * The flag representing whether the Project Area reference has been set.
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 131072;

	/**
	 * The default value of the '{@link #getEditorId() <em>Editor Id</em>}' attribute.
	 */
	protected static final String EDITOR_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEditorId() <em>Editor Id</em>}' attribute.
	 */
	protected String editorId = EDITOR_ID_EDEFAULT;

	/**
	 * The flag representing whether the Editor Id attribute has been set.
	 */
	protected static final int EDITOR_ID_ESETFLAG = 262144;

	/**
	 * The cached value of the '{@link #getSections() <em>Sections</em>}' reference list.
	 */
	protected EList sections;

	/**
	 * The default value of the '{@link #isModifiable() <em>Modifiable</em>}' attribute.
	 * 
	 * @see #isModifiable()
	 */
	protected static final boolean MODIFIABLE_EDEFAULT = true;

	/**
	 * The flag representing the value of the Modifiable attribute.
	 */
	protected static final int MODIFIABLE_EFLAG = 524288;

	/**
	 * The flag representing whether the Modifiable attribute has been set.
	 */
	protected static final int MODIFIABLE_ESETFLAG = 1048576;

	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * 
	 * @see #isArchived()
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the Archived attribute.
	 */
	protected static final int ARCHIVED_EFLAG = 2097152;

	/**
	 * The flag representing whether the Archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 4194304;

	/**
	 * Offset between the local feature IDs and the runtime feature IDs.
	 */
	private static final int EOFFSET_CORRECTION = TemplatePackage.Literals.TEMPLATE.getFeatureID(TemplatePackage.Literals.TEMPLATE__ID)
		- TemplatePackage.TEMPLATE__ID;

	/**
	 * Because MODIFIABLE_EDEFAULT is true, a new template starts with the Modifiable value bit on
	 * and its set bit off. So isModifiable() returns true while isSetModifiable() returns false
	 * until setModifiable is called.
	 */
	protected TemplateImpl() {
		super();
		if (MODIFIABLE_EDEFAULT)
			ALL_FLAGS |= MODIFIABLE_EFLAG;
	}

	/**
	 * Gives the EClass that EMF's reflective machinery uses to look up this object's features and
	 * their runtime IDs.
	 */
	@Override
	protected EClass eStaticClass() {
		return TemplatePackage.Literals.TEMPLATE;
	}

	public String getId() {
		return id;
	}

	/**
	 * Stores the value and marks Id as set even when the new value is null or equal to the old
	 * one, because no equality check is made. The notification is built only when
	 * eNotificationRequired() is true, so no object is allocated without listeners.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		// The old set bit must be read before the next line turns it on; in the reverse order it
		// would always read true. Negated, it tells listeners whether this call moved Id from
		// unset to set.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				TemplatePackage.TEMPLATE__ID + EOFFSET_CORRECTION,
				oldId,
				id,
				!oldIdESet));
	}

	/**
	 * Restores the default (null) and clears the set bit. The notification still fires if Id was
	 * already unset; in that case its set-change flag is false because oldIdESet was false.
	 */
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.UNSET,
				TemplatePackage.TEMPLATE__ID + EOFFSET_CORRECTION,
				oldId,
				ID_EDEFAULT,
				oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * Follows setId's order of capturing the old state before raising the flag. Calling
	 * setName(null) still marks Name as set, so isSetName() can tell an explicit null from a value
	 * that was never assigned.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				TemplatePackage.TEMPLATE__NAME + EOFFSET_CORRECTION,
				oldName,
				name,
				!oldNameESet));
	}

	/**
	 * Fires an UNSET notification whose new value is NAME_EDEFAULT, which is null, and whose
	 * set-change flag mirrors the prior set bit.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.UNSET,
				TemplatePackage.TEMPLATE__NAME + EOFFSET_CORRECTION,
				oldName,
				NAME_EDEFAULT,
				oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same capture-then-flag sequence as the other string setters, using DESCRIPTION_ESETFLAG, a
	 * bit distinct from every other flag this class uses.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				TemplatePackage.TEMPLATE__DESCRIPTION + EOFFSET_CORRECTION,
				oldDescription,
				description,
				!oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.UNSET,
				TemplatePackage.TEMPLATE__DESCRIPTION + EOFFSET_CORRECTION,
				oldDescription,
				DESCRIPTION_EDEFAULT,
				oldDescriptionESet));
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
	 * If the stored handle is a proxy, it is resolved and the resolved object replaces the field,
	 * so later calls skip resolution. A RESOLVE notification is sent only when resolution produced
	 * a different object.
	 */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(
						this,
						Notification.RESOLVE,
						TemplatePackage.TEMPLATE__PROJECT_AREA + EOFFSET_CORRECTION,
						oldProjectArea,
						projectArea));
			}
		}
		return projectArea;
	}

	/**
	 * Returns the stored handle as-is, proxy or not; eGet uses it when the caller passes
	 * resolve=false.
	 */
	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	/**
	 * Does not resolve or inspect the new handle; it may be a proxy that getProjectArea() resolves
	 * on first read.
	 */
	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				TemplatePackage.TEMPLATE__PROJECT_AREA + EOFFSET_CORRECTION,
				oldProjectArea,
				projectArea,
				!oldProjectAreaESet));
	}

	/**
	 * This reference has no EDEFAULT constant, so unsetting writes null directly and reports null
	 * as the new value.
	 */
	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.UNSET,
				TemplatePackage.TEMPLATE__PROJECT_AREA + EOFFSET_CORRECTION,
				oldProjectArea,
				null,
				oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	public String getEditorId() {
		return editorId;
	}

	/**
	 * Editor id keeps its own set bit, EDITOR_ID_ESETFLAG, and follows the same old-value and
	 * old-flag capture as the other string setters.
	 */
	public void setEditorId(String newEditorId) {
		String oldEditorId = editorId;
		editorId = newEditorId;
		boolean oldEditorIdESet = (ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EDITOR_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				TemplatePackage.TEMPLATE__EDITOR_ID + EOFFSET_CORRECTION,
				oldEditorId,
				editorId,
				!oldEditorIdESet));
	}

	public void unsetEditorId() {
		String oldEditorId = editorId;
		boolean oldEditorIdESet = (ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0;
		editorId = EDITOR_ID_EDEFAULT;
		ALL_FLAGS &= ~EDITOR_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.UNSET,
				TemplatePackage.TEMPLATE__EDITOR_ID + EOFFSET_CORRECTION,
				oldEditorId,
				EDITOR_ID_EDEFAULT,
				oldEditorIdESet));
	}

	public boolean isSetEditorId() {
		return (ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0;
	}

	/**
	 * Creates the list on first access. It is a non-containment list of ISectionHandle that
	 * resolves proxies and, being Unsettable, tracks its own set state; that is why no ESETFLAG
	 * bit exists for Sections.
	 */
	public List getSections() {
		if (sections == null) {
			sections = (EList)new EObjectResolvingEList.Unsettable(
				ISectionHandle.class,
				this,
				TemplatePackage.TEMPLATE__SECTIONS + EOFFSET_CORRECTION);
		}
		return sections;
	}

	/**
	 * If the list was never created, there is nothing to unset and the feature already reads as
	 * unset.
	 */
	public void unsetSections() {
		if (sections != null)
			((InternalEList.Unsettable)sections).unset();
	}

	/**
	 * Returns false before getSections() has ever been called, because the list is still null. It
	 * does not create the list.
	 */
	public boolean isSetSections() {
		return sections != null && ((InternalEList.Unsettable)sections).isSet();
	}

	public boolean isModifiable() {
		return (ALL_FLAGS & MODIFIABLE_EFLAG) != 0;
	}

	/**
	 * The old value is taken from the value bit before it changes. Reading the set bit afterwards
	 * is still correct because it is a separate bit, MODIFIABLE_ESETFLAG.
	 */
	public void setModifiable(boolean newModifiable) {
		boolean oldModifiable = (ALL_FLAGS & MODIFIABLE_EFLAG) != 0;
		if (newModifiable)
			ALL_FLAGS |= MODIFIABLE_EFLAG;
		else
			ALL_FLAGS &= ~MODIFIABLE_EFLAG;
		boolean oldModifiableESet = (ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				TemplatePackage.TEMPLATE__MODIFIABLE + EOFFSET_CORRECTION,
				oldModifiable,
				newModifiable,
				!oldModifiableESet));
	}

	/**
	 * Unsetting returns Modifiable to its default of true. The value bit is therefore turned on,
	 * not cleared, while the set bit is cleared.
	 */
	public void unsetModifiable() {
		boolean oldModifiable = (ALL_FLAGS & MODIFIABLE_EFLAG) != 0;
		boolean oldModifiableESet = (ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIABLE_EFLAG;
		ALL_FLAGS &= ~MODIFIABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.UNSET,
				TemplatePackage.TEMPLATE__MODIFIABLE + EOFFSET_CORRECTION,
				oldModifiable,
				MODIFIABLE_EDEFAULT,
				oldModifiableESet));
	}

	public boolean isSetModifiable() {
		return (ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0;
	}

	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * Archived uses the same two-bit scheme as Modifiable: ARCHIVED_EFLAG holds the value and
	 * ARCHIVED_ESETFLAG records that it was set.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived)
			ALL_FLAGS |= ARCHIVED_EFLAG;
		else
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				TemplatePackage.TEMPLATE__ARCHIVED + EOFFSET_CORRECTION,
				oldArchived,
				newArchived,
				!oldArchivedESet));
	}

	/**
	 * The default is false, so both the value bit and the set bit are cleared; after this,
	 * isArchived() and isSetArchived() both return false.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.UNSET,
				TemplatePackage.TEMPLATE__ARCHIVED + EOFFSET_CORRECTION,
				oldArchived,
				ARCHIVED_EDEFAULT,
				oldArchivedESet));
	}

	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	/**
	 * Whether the template was purged (its content removed for good).
	 */
	protected boolean purged;

	/**
	 * The attributes shown in each section (contained helpers).
	 */
	protected EList sectionArtifactAttributes;

	/**
	 * Purged is a plain field with no set bit, so there is no separate unset state: eIsSet treats
	 * it as set only when true.
	 */
	public boolean isPurged() {
		return purged;
	}

	/**
	 * Uses the notification constructor without a set-change flag, since Purged has no set state
	 * to report. It notifies even if the value is unchanged.
	 */
	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.TEMPLATE__PURGED + EOFFSET_CORRECTION, oldPurged, purged));
	}

	/**
	 * Creates the containment list lazily. Adding an attribute makes this template its container,
	 * so the attribute is owned here and removed from any previous container.
	 */
	public List<ISectionArtifactAttribute> getSectionArtifactAttributes() {
		if (sectionArtifactAttributes == null) {
			sectionArtifactAttributes = new EObjectContainmentEList(ISectionArtifactAttribute.class, this, TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES + EOFFSET_CORRECTION);
		}
		return sectionArtifactAttributes;
	}

	/**
	 * When a contained section artifact attribute is detached from the other side, basicRemove
	 * drops it from the list without another inverse callback; IDs of all other features go to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID - EOFFSET_CORRECTION == TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES) {
			return ((InternalEList) getSectionArtifactAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The runtime ID is shifted by EOFFSET_CORRECTION to match the package constants; IDs outside
	 * this class's features fall through to the superclass. Boolean features are returned as
	 * Boolean.TRUE or Boolean.FALSE.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case TemplatePackage.TEMPLATE__ID:
				return getId();
			case TemplatePackage.TEMPLATE__NAME:
				return getName();
			case TemplatePackage.TEMPLATE__DESCRIPTION:
				return getDescription();
			case TemplatePackage.TEMPLATE__PROJECT_AREA:
				// The resolve argument chooses between resolving a proxied project area and
				// returning the raw stored handle.
				if (resolve)
					return getProjectArea();
				return basicGetProjectArea();
			case TemplatePackage.TEMPLATE__EDITOR_ID:
				return getEditorId();
			case TemplatePackage.TEMPLATE__SECTIONS:
				return getSections();
			case TemplatePackage.TEMPLATE__MODIFIABLE:
				return isModifiable() ? Boolean.TRUE : Boolean.FALSE;
			case TemplatePackage.TEMPLATE__ARCHIVED:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case TemplatePackage.TEMPLATE__PURGED:
				return isPurged() ? Boolean.TRUE : Boolean.FALSE;
			case TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES:
				return getSectionArtifactAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts throw ClassCastException when newValue has the wrong type, and the Boolean cases
	 * throw NullPointerException on a null value because of unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case TemplatePackage.TEMPLATE__ID:
				setId((String)newValue);
				return;
			case TemplatePackage.TEMPLATE__NAME:
				setName((String)newValue);
				return;
			case TemplatePackage.TEMPLATE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case TemplatePackage.TEMPLATE__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle)newValue);
				return;
			case TemplatePackage.TEMPLATE__EDITOR_ID:
				setEditorId((String)newValue);
				return;
			case TemplatePackage.TEMPLATE__SECTIONS:
				// List features are replaced wholesale: the existing entries are cleared, then
				// every element of the given collection is added in order.
				getSections().clear();
				getSections().addAll((Collection)newValue);
				return;
			case TemplatePackage.TEMPLATE__MODIFIABLE:
				setModifiable(((Boolean)newValue).booleanValue());
				return;
			case TemplatePackage.TEMPLATE__ARCHIVED:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case TemplatePackage.TEMPLATE__PURGED:
				setPurged(((Boolean)newValue).booleanValue());
				return;
			case TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES:
				// For the containment list, clearing removes the current attributes from this
				// container before the new ones are added, and each new one becomes contained
				// here.
				getSectionArtifactAttributes().clear();
				getSectionArtifactAttributes().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each optional feature returns to its default through its unset method. Purged has no unset
	 * method, so it is reset to false, and the attribute list is cleared.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case TemplatePackage.TEMPLATE__ID:
				unsetId();
				return;
			case TemplatePackage.TEMPLATE__NAME:
				unsetName();
				return;
			case TemplatePackage.TEMPLATE__DESCRIPTION:
				unsetDescription();
				return;
			case TemplatePackage.TEMPLATE__PROJECT_AREA:
				unsetProjectArea();
				return;
			case TemplatePackage.TEMPLATE__EDITOR_ID:
				unsetEditorId();
				return;
			case TemplatePackage.TEMPLATE__SECTIONS:
				unsetSections();
				return;
			case TemplatePackage.TEMPLATE__MODIFIABLE:
				unsetModifiable();
				return;
			case TemplatePackage.TEMPLATE__ARCHIVED:
				unsetArchived();
				return;
			case TemplatePackage.TEMPLATE__PURGED:
				setPurged(false);
				return;
			case TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES:
				getSectionArtifactAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Features with set bits report those bits. The attribute list counts as set only when it is
	 * non-empty, so clearing it makes eIsSet false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case TemplatePackage.TEMPLATE__ID:
				return isSetId();
			case TemplatePackage.TEMPLATE__NAME:
				return isSetName();
			case TemplatePackage.TEMPLATE__DESCRIPTION:
				return isSetDescription();
			case TemplatePackage.TEMPLATE__PROJECT_AREA:
				return isSetProjectArea();
			case TemplatePackage.TEMPLATE__EDITOR_ID:
				return isSetEditorId();
			case TemplatePackage.TEMPLATE__SECTIONS:
				return isSetSections();
			case TemplatePackage.TEMPLATE__MODIFIABLE:
				return isSetModifiable();
			case TemplatePackage.TEMPLATE__ARCHIVED:
				return isSetArchived();
			case TemplatePackage.TEMPLATE__PURGED:
				// Purged has no set bit, so this returns the value itself: false means both
				// "false" and "not set".
				return purged;
			case TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES:
				return sectionArtifactAttributes != null && !sectionArtifactAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class baseClass) {
		// The handle and API interfaces declare no structural features of their own
		if (baseClass == ITemplateHandle.class) {
			return -1;
		}

		if (baseClass == TemplateHandle.class) {
			return -1;
		}

		if (baseClass == ITemplate.class) {
			return -1;
		}

		// Template declares the same features in the same order, so each ID maps to itself.
		if (baseClass == Template.class) {
			// Each known ID is shifted to a package constant and shifted back, so the result
			// equals baseFeatureID. For example, passing TEMPLATE__NAME + EOFFSET_CORRECTION
			// returns that same number. Unknown IDs give -1 instead of falling through to the
			// superclass.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case TemplatePackage.TEMPLATE__ID:
					return TemplatePackage.TEMPLATE__ID + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__NAME:
					return TemplatePackage.TEMPLATE__NAME + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__DESCRIPTION:
					return TemplatePackage.TEMPLATE__DESCRIPTION + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__PROJECT_AREA:
					return TemplatePackage.TEMPLATE__PROJECT_AREA + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__EDITOR_ID:
					return TemplatePackage.TEMPLATE__EDITOR_ID + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__SECTIONS:
					return TemplatePackage.TEMPLATE__SECTIONS + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__MODIFIABLE:
					return TemplatePackage.TEMPLATE__MODIFIABLE + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__ARCHIVED:
					return TemplatePackage.TEMPLATE__ARCHIVED + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__PURGED:
					return TemplatePackage.TEMPLATE__PURGED + EOFFSET_CORRECTION;

				case TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES:
					return TemplatePackage.TEMPLATE__SECTION_ARTIFACT_ATTRIBUTES + EOFFSET_CORRECTION;

				default:
					return -1;

			}
		}

		// Base classes other than the four checked above, such as the superclass's own interfaces,
		// are mapped by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass text, because its fields are not loaded. Project area,
	 * sections, purged and the attribute list are never printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// An explicitly set null prints as "null" while a never-set value prints "<unset>": after
		// setId(null) the text reads "id: null", whereas before any set it reads "id: <unset>".
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>");
		result.append(", editorId: ");
		if ((ALL_FLAGS & EDITOR_ID_ESETFLAG) != 0)
			result.append(editorId);
		else
			result.append("<unset>");
		result.append(", modifiable: ");
		// For the boolean features, the set bit decides whether a value is shown at all, so a
		// default that was never set explicitly prints "<unset>" rather than true or false.
		if ((ALL_FLAGS & MODIFIABLE_ESETFLAG) != 0)
			result.append((ALL_FLAGS & MODIFIABLE_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // TemplateImpl
