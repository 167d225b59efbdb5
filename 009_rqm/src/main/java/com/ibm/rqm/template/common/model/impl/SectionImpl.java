package com.ibm.rqm.template.common.model.impl;

import com.ibm.rqm.template.common.IEditor;
import com.ibm.rqm.template.common.ISection;
import com.ibm.rqm.template.common.ISectionHandle;
import com.ibm.rqm.template.common.model.Section;
import com.ibm.rqm.template.common.model.SectionHandle;
import com.ibm.rqm.template.common.model.TemplatePackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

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
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class SectionImpl extends SimpleItemImpl implements Section {
    /**
     * Bit flags recording which features have been set and the values of the boolean attributes.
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
     * The flag representing whether the Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 11;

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
     * The flag representing whether the Name attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 12;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The flag representing whether the Description attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 13;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getProjectArea()
     * @generated
     * @ordered
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the ProjectArea reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 14;

    /**
	 * The cached value of the '{@link #getEditorsAllowed() <em>Editors Allowed</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEditorsAllowed()
	 * @generated
	 * @ordered
	 */
    protected EList editorsAllowed;

    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isArchived()
     * @generated
     * @ordered
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isArchived()
     * @generated
     * @ordered
     */
    protected static final int ARCHIVED_EFLAG = 1 << 15;

    /**
     * The flag representing whether the Archived attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #isRequired() <em>Required</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isRequired()
     * @generated
     * @ordered
     */
    protected static final boolean REQUIRED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isRequired() <em>Required</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isRequired()
     * @generated
     * @ordered
     */
    protected static final int REQUIRED_EFLAG = 1 << 17;

    /**
     * The flag representing whether the Required attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int REQUIRED_ESETFLAG = 1 << 18;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final int EOFFSET_CORRECTION = TemplatePackage.Literals.SECTION.getFeatureID(TemplatePackage.Literals.SECTION__ID) - TemplatePackage.SECTION__ID;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected SectionImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return TemplatePackage.Literals.SECTION;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getId()
    {
        return id;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setId(String newId)
    {
        String oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__ID + SectionImpl.EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetId()
    {
        String oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.SECTION__ID + SectionImpl.EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetId()
    {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName()
    {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__NAME + SectionImpl.EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.SECTION__NAME + SectionImpl.EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetName()
    {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDescription(String newDescription)
    {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__DESCRIPTION + SectionImpl.EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetDescription()
    {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.SECTION__DESCRIPTION + SectionImpl.EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetDescription()
    {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IProjectAreaHandle getProjectArea()
    {
        if (projectArea != null && ((EObject)projectArea).eIsProxy())
        {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, TemplatePackage.SECTION__PROJECT_AREA + SectionImpl.EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IProjectAreaHandle basicGetProjectArea()
    {
        return projectArea;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea)
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__PROJECT_AREA + SectionImpl.EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetProjectArea()
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.SECTION__PROJECT_AREA + SectionImpl.EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetProjectArea()
    {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public List getEditorsAllowed()
    {
        if (editorsAllowed == null)
        {
            editorsAllowed = (EList)new EObjectContainmentEList.Unsettable(IEditor.class, this, TemplatePackage.SECTION__EDITORS_ALLOWED + SectionImpl.EOFFSET_CORRECTION);
        }
        return editorsAllowed;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetEditorsAllowed()
    {
        if (editorsAllowed != null)
            ((InternalEList.Unsettable)editorsAllowed).unset();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetEditorsAllowed()
    {
        return editorsAllowed != null && ((InternalEList.Unsettable)editorsAllowed).isSet();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isArchived()
    {
        return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setArchived(boolean newArchived)
    {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__ARCHIVED + SectionImpl.EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetArchived()
    {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.SECTION__ARCHIVED + SectionImpl.EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetArchived()
    {
        return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isRequired()
    {
        return (ALL_FLAGS & REQUIRED_EFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setRequired(boolean newRequired)
    {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        if (newRequired) ALL_FLAGS |= REQUIRED_EFLAG; else ALL_FLAGS &= ~REQUIRED_EFLAG;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS |= REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__REQUIRED + SectionImpl.EOFFSET_CORRECTION, oldRequired, newRequired, !oldRequiredESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetRequired()
    {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS &= ~REQUIRED_EFLAG;
        ALL_FLAGS &= ~REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, TemplatePackage.SECTION__REQUIRED + SectionImpl.EOFFSET_CORRECTION, oldRequired, REQUIRED_EDEFAULT, oldRequiredESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetRequired()
    {
        return (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
    }

    /**
     * Whether the section was purged.
     */
    protected boolean purged;

    /**
     * The section's default content (contained).
     */
    protected IContent content;

    public boolean isPurged()
    {
        return purged;
    }

    public void setPurged(boolean newPurged)
    {
        boolean oldPurged = purged;
        purged = newPurged;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__PURGED + SectionImpl.EOFFSET_CORRECTION, oldPurged, purged));
    }

    public IContent getContent()
    {
        return content;
    }

    public NotificationChain basicSetContent(IContent newContent, NotificationChain msgs)
    {
        IContent oldContent = content;
        content = newContent;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__CONTENT + SectionImpl.EOFFSET_CORRECTION, oldContent, newContent);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setContent(IContent newContent)
    {
        if (newContent != content)
        {
            NotificationChain msgs = null;
            if (content != null)
                msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - (TemplatePackage.SECTION__CONTENT + SectionImpl.EOFFSET_CORRECTION), null, msgs);
            if (newContent != null)
                msgs = ((InternalEObject)newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - (TemplatePackage.SECTION__CONTENT + SectionImpl.EOFFSET_CORRECTION), null, msgs);
            msgs = basicSetContent(newContent, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.SECTION__CONTENT + SectionImpl.EOFFSET_CORRECTION, newContent, newContent));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID - SectionImpl.EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION__EDITORS_ALLOWED:
                return ((InternalEList)getEditorsAllowed()).basicRemove(otherEnd, msgs);
            case TemplatePackage.SECTION__CONTENT:
                return basicSetContent(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - SectionImpl.EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION__ID:
                return getId();
            case TemplatePackage.SECTION__NAME:
                return getName();
            case TemplatePackage.SECTION__DESCRIPTION:
                return getDescription();
            case TemplatePackage.SECTION__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
            case TemplatePackage.SECTION__EDITORS_ALLOWED:
                return getEditorsAllowed();
            case TemplatePackage.SECTION__ARCHIVED:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case TemplatePackage.SECTION__REQUIRED:
                return isRequired() ? Boolean.TRUE : Boolean.FALSE;
            case TemplatePackage.SECTION__PURGED:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case TemplatePackage.SECTION__CONTENT:
                return getContent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - SectionImpl.EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION__ID:
                setId((String)newValue);
                return;
            case TemplatePackage.SECTION__NAME:
                setName((String)newValue);
                return;
            case TemplatePackage.SECTION__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case TemplatePackage.SECTION__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
            case TemplatePackage.SECTION__EDITORS_ALLOWED:
                getEditorsAllowed().clear();
                getEditorsAllowed().addAll((Collection)newValue);
                return;
            case TemplatePackage.SECTION__ARCHIVED:
                setArchived(((Boolean)newValue).booleanValue());
                return;
            case TemplatePackage.SECTION__REQUIRED:
                setRequired(((Boolean)newValue).booleanValue());
                return;
            case TemplatePackage.SECTION__PURGED:
                setPurged(((Boolean)newValue).booleanValue());
                return;
            case TemplatePackage.SECTION__CONTENT:
                setContent((IContent)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - SectionImpl.EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION__ID:
                unsetId();
                return;
            case TemplatePackage.SECTION__NAME:
                unsetName();
                return;
            case TemplatePackage.SECTION__DESCRIPTION:
                unsetDescription();
                return;
            case TemplatePackage.SECTION__PROJECT_AREA:
                unsetProjectArea();
                return;
            case TemplatePackage.SECTION__EDITORS_ALLOWED:
                unsetEditorsAllowed();
                return;
            case TemplatePackage.SECTION__ARCHIVED:
                unsetArchived();
                return;
            case TemplatePackage.SECTION__REQUIRED:
                unsetRequired();
                return;
            case TemplatePackage.SECTION__PURGED:
                setPurged(false);
                return;
            case TemplatePackage.SECTION__CONTENT:
                setContent(null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - SectionImpl.EOFFSET_CORRECTION)
        {
            case TemplatePackage.SECTION__ID:
                return isSetId();
            case TemplatePackage.SECTION__NAME:
                return isSetName();
            case TemplatePackage.SECTION__DESCRIPTION:
                return isSetDescription();
            case TemplatePackage.SECTION__PROJECT_AREA:
                return isSetProjectArea();
            case TemplatePackage.SECTION__EDITORS_ALLOWED:
                return isSetEditorsAllowed();
            case TemplatePackage.SECTION__ARCHIVED:
                return isSetArchived();
            case TemplatePackage.SECTION__REQUIRED:
                return isSetRequired();
            case TemplatePackage.SECTION__PURGED:
                return purged;
            case TemplatePackage.SECTION__CONTENT:
                return content != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == ISectionHandle.class)
        {
            return -1;
        }
        if (baseClass == SectionHandle.class)
        {
            return -1;
        }
        if (baseClass == ISection.class)
        {
            return -1;
        }
        if (baseClass == Section.class)
        {
            switch (baseFeatureID - SectionImpl.EOFFSET_CORRECTION)
            {
                case TemplatePackage.SECTION__ID: return TemplatePackage.SECTION__ID + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__NAME: return TemplatePackage.SECTION__NAME + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__DESCRIPTION: return TemplatePackage.SECTION__DESCRIPTION + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__PROJECT_AREA: return TemplatePackage.SECTION__PROJECT_AREA + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__EDITORS_ALLOWED: return TemplatePackage.SECTION__EDITORS_ALLOWED + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__ARCHIVED: return TemplatePackage.SECTION__ARCHIVED + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__REQUIRED: return TemplatePackage.SECTION__REQUIRED + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__PURGED: return TemplatePackage.SECTION__PURGED + SectionImpl.EOFFSET_CORRECTION;
                case TemplatePackage.SECTION__CONTENT: return TemplatePackage.SECTION__CONTENT + SectionImpl.EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
        result.append(", archived: ");
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
        result.append(", required: ");
        if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0) result.append((ALL_FLAGS & REQUIRED_EFLAG) != 0); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //SectionImpl
