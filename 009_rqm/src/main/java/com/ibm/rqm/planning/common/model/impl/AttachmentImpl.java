package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.model.Attachment;
import com.ibm.rqm.planning.common.model.AttachmentHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attachment</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getCreationDate <em>Creation Date</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getCustomField <em>Custom Field</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.AttachmentImpl#getExternalId <em>External Id</em>}</li>
 * </ul>
 */
public class AttachmentImpl extends AuditableImpl implements Attachment {
	/**
	 * Bit flags recording which features of this object have been set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The flag representing whether the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The flag representing whether the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The flag representing whether the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 16;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' containment reference.
	 * @see #getContent()
	 */
	protected IContent content;

	/**
	 * The flag representing whether the Content containment reference has been set.
	 */
	protected static final int CONTENT_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * @see #getCreationDate()
	 */
	protected static final Timestamp CREATION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
	 * @see #getCreationDate()
	 */
	protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

	/**
	 * The flag representing whether the Creation Date attribute has been set.
	 */
	protected static final int CREATION_DATE_ESETFLAG = 1 << 18;

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
	 * @see #getCreator()
	 */
	protected IContributorHandle creator;

	/**
	 * The flag representing whether the Creator reference has been set.
	 */
	protected static final int CREATOR_ESETFLAG = 1 << 19;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * @see #getProjectArea()
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * The flag representing whether the Project Area reference has been set.
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 20;

	/**
	 * The default value of the '{@link #getCustomField() <em>Custom Field</em>}' attribute.
	 * @see #getCustomField()
	 */
	protected static final String CUSTOM_FIELD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCustomField() <em>Custom Field</em>}' attribute.
	 * @see #getCustomField()
	 */
	protected String customField = CUSTOM_FIELD_EDEFAULT;

	/**
	 * The flag representing whether the Custom Field attribute has been set.
	 */
	protected static final int CUSTOM_FIELD_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * The flag representing whether the External Id attribute has been set.
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 22;

	/**
	 * Difference between the runtime feature ID of the Id attribute and its static ID.
	 * Added to static feature IDs and subtracted from derived IDs.
	 */
	private final static int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE
			.getAttachment()
			.getFeatureID(
					PlanningPackage.eINSTANCE.getAttachment_Id())
			- PlanningPackage.ATTACHMENT__ID;

	/**
	 * Constructor is protected so instances come from the package factory rather than direct
	 * construction.
	 */
	protected AttachmentImpl() {
		super();
	}


	/**
	 * Returns the Attachment EClass from the package singleton; EMF uses it to look up feature IDs
	 * and metadata for this object.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getAttachment();
	}

	public int getId() {
		return id;
	}

	/**
	 * Setting marks the feature as set even when the new value equals the old one or the default,
	 * so isSetId() reports true afterwards. The notification's touch flag is !oldIdESet, meaning
	 * the first set of an unset feature is reported as a real change.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= ID_ESETFLAG;
		// The feature ID sent to listeners is the static ID 20 shifted by EOFFSET_CORRECTION, so
		// listeners see the runtime ID that the package assigned to Id.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * The old value and the old set-state are captured before the reset, so the UNSET notification
	 * can report both.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (this.ALL_FLAGS & ID_ESETFLAG) != 0;
		// Unsetting restores -1 rather than 0, so a caller reading getId() afterwards cannot tell
		// an explicit -1 from an unset id; use isSetId() to tell them apart.
		id = ID_EDEFAULT;
		this.ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((this.ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		// Name falls back to the empty string, not null, after an unset.
		name = NAME_EDEFAULT;
		this.ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		this.ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		this.ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if ((this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		return false;
	}

	public IContent getContent() {
		return content;
	}

	/**
	 * Only updates the field, the set flag and the notification; it does not touch the inverse
	 * side of the containment. The notification is queued on msgs, or becomes the chain if msgs is
	 * null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetContent(IContent newContent, NotificationChain msgs) {
		IContent oldContent = content;
		content = newContent;
		boolean oldContentESet = (this.ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		this.ALL_FLAGS |= CONTENT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__CONTENT + EOFFSET_CORRECTION, oldContent, newContent, !oldContentESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setContent(IContent newContent) {
		// Identity comparison: a different but equal IContent still goes through the full inverse
		// remove/add path.
		if (newContent != content) {
			NotificationChain msgs = null;
			// The old content is detached from this container first, and only then is the new one
			// attached, so both inverse updates join one chain that is dispatched once after the
			// field changes.
			if (content != null)
				msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PlanningPackage.ATTACHMENT__CONTENT - EOFFSET_CORRECTION, null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject)newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PlanningPackage.ATTACHMENT__CONTENT - EOFFSET_CORRECTION, null, msgs);
			msgs = basicSetContent(newContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			// Re-setting the same instance, including null to null, still marks Content as set and
			// sends a touch notification when it was already set.
			boolean oldContentESet = (this.ALL_FLAGS & CONTENT_ESETFLAG) != 0;
			this.ALL_FLAGS |= CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__CONTENT + EOFFSET_CORRECTION, newContent, newContent, !oldContentESet));
		}
	}

	/**
	 * Clears the field without calling eInverseRemove on the old content; this is the path
	 * eInverseRemove uses when the child detaches itself.
	 */
	public NotificationChain basicUnsetContent(NotificationChain msgs) {
		IContent oldContent = content;
		// Content has no default constant; unset always means null.
		content = null;
		boolean oldContentESet = (this.ALL_FLAGS & CONTENT_ESETFLAG) != 0;
		this.ALL_FLAGS &= ~CONTENT_ESETFLAG;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__CONTENT + EOFFSET_CORRECTION, oldContent, null, oldContentESet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void unsetContent() {
		// With no current content there is nothing to detach, so only the flag is cleared and a
		// null-to-null UNSET is sent.
		if (content != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PlanningPackage.ATTACHMENT__CONTENT - EOFFSET_CORRECTION, null, msgs);
			msgs = basicUnsetContent(msgs);
			if (msgs != null) msgs.dispatch();
		}
		else {
			boolean oldContentESet = (this.ALL_FLAGS & CONTENT_ESETFLAG) != 0;
			this.ALL_FLAGS &= ~CONTENT_ESETFLAG;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__CONTENT + EOFFSET_CORRECTION, null, null, oldContentESet));
		}
	}

	public boolean isSetContent() {
		if ((this.ALL_FLAGS & CONTENT_ESETFLAG) != 0)
			return true;
		return false;
	}

	public Timestamp getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Timestamp newCreationDate) {
		Timestamp oldCreationDate = creationDate;
		creationDate = newCreationDate;
		boolean oldCreationDateESet = (this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		this.ALL_FLAGS |= CREATION_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
	}

	public void unsetCreationDate() {
		Timestamp oldCreationDate = creationDate;
		boolean oldCreationDateESet = (this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0;
		creationDate = CREATION_DATE_EDEFAULT;
		this.ALL_FLAGS &= ~CREATION_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
	}

	public boolean isSetCreationDate() {
		if ((this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolving the creator proxy replaces the cached field, so later calls return the resolved
	 * object. A RESOLVE notification is sent only when resolution actually produced a different
	 * instance.
	 */
	public IContributorHandle getCreator() {
		if (creator != null && ((EObject)creator).eIsProxy()) {
			InternalEObject oldCreator = (InternalEObject)creator;
			creator = (IContributorHandle)eResolveProxy(oldCreator);
			if (creator != oldCreator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.ATTACHMENT__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
			}
		}
		return creator;
	}

	/**
	 * Returns the raw field, which may still be an unresolved proxy; eGet uses it when resolve is
	 * false.
	 */
	public IContributorHandle basicGetCreator() {
		return creator;
	}

	public void setCreator(IContributorHandle newCreator) {
		IContributorHandle oldCreator = creator;
		creator = newCreator;
		boolean oldCreatorESet = (this.ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		this.ALL_FLAGS |= CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
	}

	public void unsetCreator() {
		IContributorHandle oldCreator = creator;
		boolean oldCreatorESet = (this.ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		creator = null;
		this.ALL_FLAGS &= ~CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
	}

	public boolean isSetCreator() {
		if ((this.ALL_FLAGS & CREATOR_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Same lazy proxy resolution as getCreator, applied to the project area.
	 */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.ATTACHMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	public IProjectAreaHandle basicGetProjectArea() {
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea) {
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		this.ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea() {
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		this.ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		if ((this.ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getCustomField() {
		return customField;
	}

	/**
	 * Custom Field defaults to null, unlike Name, Description and External Id, which default to
	 * the empty string.
	 */
	public void setCustomField(String newCustomField) {
		String oldCustomField = customField;
		customField = newCustomField;
		boolean oldCustomFieldESet = (this.ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0;
		this.ALL_FLAGS |= CUSTOM_FIELD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__CUSTOM_FIELD + EOFFSET_CORRECTION, oldCustomField, customField, !oldCustomFieldESet));
	}

	public void unsetCustomField() {
		String oldCustomField = customField;
		boolean oldCustomFieldESet = (this.ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0;
		customField = CUSTOM_FIELD_EDEFAULT;
		this.ALL_FLAGS &= ~CUSTOM_FIELD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__CUSTOM_FIELD + EOFFSET_CORRECTION, oldCustomField, CUSTOM_FIELD_EDEFAULT, oldCustomFieldESet));
	}

	public boolean isSetCustomField() {
		if ((this.ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.ATTACHMENT__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		this.ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.ATTACHMENT__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	public boolean isSetExternalId() {
		if ((this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only Content is a containment here. Other IDs fall through to AuditableImpl, which owns
		// the inherited features.
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.ATTACHMENT__CONTENT:
				return basicUnsetContent(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The switch uses the static IDs 20–28. Subtracting the offset maps the runtime feature ID
		// back onto them, so a shift in the inherited feature count does not break the cases.
		switch (featureID - EOFFSET_CORRECTION) {
            case 29:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case 30:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
			case PlanningPackage.ATTACHMENT__ID:
				// The primitive id is boxed because eGet returns Object.
				return new Integer(getId());
			case PlanningPackage.ATTACHMENT__NAME:
				return getName();
			case PlanningPackage.ATTACHMENT__DESCRIPTION:
				return getDescription();
			case PlanningPackage.ATTACHMENT__CONTENT:
				return getContent();
			case PlanningPackage.ATTACHMENT__CREATION_DATE:
				return getCreationDate();
			case PlanningPackage.ATTACHMENT__CREATOR:
				// A reflective get with resolve false must not trigger proxy resolution.
				if (resolve) return getCreator();
				return basicGetCreator();
			case PlanningPackage.ATTACHMENT__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case PlanningPackage.ATTACHMENT__CUSTOM_FIELD:
				return getCustomField();
			case PlanningPackage.ATTACHMENT__EXTERNAL_ID:
				return getExternalId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 29:
                setArchived(((Boolean) newValue).booleanValue());
                return;
            case 30:
                setPurged(((Boolean) newValue).booleanValue());
                return;
			case PlanningPackage.ATTACHMENT__ID:
				// Unboxes without a null check; a null value for Id throws NullPointerException.
				setId(((Integer)newValue).intValue());
				return;
			case PlanningPackage.ATTACHMENT__NAME:
				setName((String)newValue);
				return;
			case PlanningPackage.ATTACHMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PlanningPackage.ATTACHMENT__CONTENT:
				setContent((IContent)newValue);
				return;
			case PlanningPackage.ATTACHMENT__CREATION_DATE:
				setCreationDate((Timestamp)newValue);
				return;
			case PlanningPackage.ATTACHMENT__CREATOR:
				setCreator((IContributorHandle)newValue);
				return;
			case PlanningPackage.ATTACHMENT__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle)newValue);
				return;
			case PlanningPackage.ATTACHMENT__CUSTOM_FIELD:
				setCustomField((String)newValue);
				return;
			case PlanningPackage.ATTACHMENT__EXTERNAL_ID:
				setExternalId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 29:
                unsetArchived();
                return;
            case 30:
                unsetPurged();
                return;
			case PlanningPackage.ATTACHMENT__ID:
				unsetId();
				return;
			case PlanningPackage.ATTACHMENT__NAME:
				unsetName();
				return;
			case PlanningPackage.ATTACHMENT__DESCRIPTION:
				unsetDescription();
				return;
			case PlanningPackage.ATTACHMENT__CONTENT:
				unsetContent();
				return;
			case PlanningPackage.ATTACHMENT__CREATION_DATE:
				unsetCreationDate();
				return;
			case PlanningPackage.ATTACHMENT__CREATOR:
				unsetCreator();
				return;
			case PlanningPackage.ATTACHMENT__PROJECT_AREA:
				unsetProjectArea();
				return;
			case PlanningPackage.ATTACHMENT__CUSTOM_FIELD:
				unsetCustomField();
				return;
			case PlanningPackage.ATTACHMENT__EXTERNAL_ID:
				unsetExternalId();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 29:
                return isSetArchived();
            case 30:
                return isSetPurged();
			case PlanningPackage.ATTACHMENT__ID:
				return isSetId();
			case PlanningPackage.ATTACHMENT__NAME:
				return isSetName();
			case PlanningPackage.ATTACHMENT__DESCRIPTION:
				return isSetDescription();
			case PlanningPackage.ATTACHMENT__CONTENT:
				return isSetContent();
			case PlanningPackage.ATTACHMENT__CREATION_DATE:
				return isSetCreationDate();
			case PlanningPackage.ATTACHMENT__CREATOR:
				return isSetCreator();
			case PlanningPackage.ATTACHMENT__PROJECT_AREA:
				return isSetProjectArea();
			case PlanningPackage.ATTACHMENT__CUSTOM_FIELD:
				return isSetCustomField();
			case PlanningPackage.ATTACHMENT__EXTERNAL_ID:
				return isSetExternalId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID declared on a base type to this class's runtime ID. The handle and
	 * interface types declare none of these features, so they map to -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IAttachmentHandle.class) {
			return -1;
		}
		if (baseClass == AttachmentHandle.class) {
			return -1;
		}
		if (baseClass == IAttachment.class) {
			return -1;
		}
		if (baseClass == Attachment.class) {
			// Attachment's own IDs pass through unchanged after the offset round-trip. Any ID
			// outside 20–28 is unknown to Attachment and yields -1.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 29: return 29 + EOFFSET_CORRECTION;
                case 30: return 30 + EOFFSET_CORRECTION;

				case PlanningPackage.ATTACHMENT__ID: return PlanningPackage.ATTACHMENT__ID + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__NAME: return PlanningPackage.ATTACHMENT__NAME + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__DESCRIPTION: return PlanningPackage.ATTACHMENT__DESCRIPTION + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__CONTENT: return PlanningPackage.ATTACHMENT__CONTENT + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__CREATION_DATE: return PlanningPackage.ATTACHMENT__CREATION_DATE + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__CREATOR: return PlanningPackage.ATTACHMENT__CREATOR + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__PROJECT_AREA: return PlanningPackage.ATTACHMENT__PROJECT_AREA + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__CUSTOM_FIELD: return PlanningPackage.ATTACHMENT__CUSTOM_FIELD + EOFFSET_CORRECTION;
				case PlanningPackage.ATTACHMENT__EXTERNAL_ID: return PlanningPackage.ATTACHMENT__EXTERNAL_ID + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only its identity, because its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Only set features print their value; unset ones print "<unset>", so a default-valued but
		// set field stays distinguishable. Content, Creator and Project Area are left out.
		if ((this.ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((this.ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", creationDate: ");
		if ((this.ALL_FLAGS & CREATION_DATE_ESETFLAG) != 0) result.append(creationDate); else result.append("<unset>");
		result.append(", customField: ");
		if ((this.ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0) result.append(customField); else result.append("<unset>");
		result.append(", externalId: ");
		if ((this.ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @generated
     */
    protected static final int ARCHIVED_EFLAG = 1 << 0;

    /**
     * The flag representing whether the Archived attribute has been set.
     * @generated
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public boolean isArchived() {
        return (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS1 |= ARCHIVED_EFLAG; else ALL_FLAGS1 &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS1 |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    /**
     * @generated
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(ARCHIVED_EFLAG | ARCHIVED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldArchived, false, oldArchivedESet));
    }

    /**
     * @generated
     */
    public boolean isSetArchived() {
        return (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
    }

    /**
     * The flag representing the value of the '{@link #isPurged() <em>Purged</em>}' attribute.
     * @generated
     */
    protected static final int PURGED_EFLAG = 1 << 2;

    /**
     * The flag representing whether the Purged attribute has been set.
     * @generated
     */
    protected static final int PURGED_ESETFLAG = 1 << 3;

    /**
     * @generated
     */
    public boolean isPurged() {
        return (ALL_FLAGS1 & PURGED_EFLAG) != 0;
    }

    /**
     * @generated
     */
    public void setPurged(boolean newPurged) {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        if (newPurged) ALL_FLAGS1 |= PURGED_EFLAG; else ALL_FLAGS1 &= ~PURGED_EFLAG;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 |= PURGED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30 + EOFFSET_CORRECTION, oldPurged, newPurged, !oldPurgedESet));
    }

    /**
     * @generated
     */
    public void unsetPurged() {
        boolean oldPurged = (ALL_FLAGS1 & PURGED_EFLAG) != 0;
        boolean oldPurgedESet = (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~(PURGED_EFLAG | PURGED_ESETFLAG);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 30 + EOFFSET_CORRECTION, oldPurged, false, oldPurgedESet));
    }

    /**
     * @generated
     */
    public boolean isSetPurged() {
        return (ALL_FLAGS1 & PURGED_ESETFLAG) != 0;
    }
} //AttachmentImpl
