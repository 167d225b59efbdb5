package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Keyword</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getVManualScript <em>VManual Script</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getTags <em>Tags</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getVDefaultScript <em>VDefault Script</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 *
 * @generated
 */
public class KeywordImpl extends AuditableImpl implements Keyword {
    /**
     * The flags representing which features have been explicitly set.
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
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag representing whether the Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 14;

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
    protected static final int NAME_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
    protected static final String EXTERNAL_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * The flag representing whether the External Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 16;

    /**
     * The cached value of the '{@link #getVManualScript() <em>VManual Script</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVManualScript()
     * @generated
     * @ordered
     */
    protected IVersionedExecutionScriptHandle vManualScript;

    /**
     * The flag representing whether the VManual Script reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int VMANUAL_SCRIPT_ESETFLAG = 1 << 17;

    /**
     * The default value of the '{@link #getTags() <em>Tags</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTags()
     * @generated
     * @ordered
     */
    protected static final String TAGS_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getTags() <em>Tags</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTags()
     * @generated
     * @ordered
     */
    protected String tags = TAGS_EDEFAULT;

    /**
     * The flag representing whether the Tags attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int TAGS_ESETFLAG = 1 << 18;

    /**
     * The cached value of the '{@link #getVDefaultScript() <em>VDefault Script</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getVDefaultScript()
     * @generated
     * @ordered
     */
    protected IVersionedExecutionScriptHandle vDefaultScript;

    /**
     * The flag representing whether the VDefault Script reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int VDEFAULT_SCRIPT_ESETFLAG = 1 << 19;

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
    protected static final int ARCHIVED_EFLAG = 1 << 20;

    /**
     * The flag representing whether the Archived attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 21;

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
     * The flag representing whether the Project Area reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 22;

    /**
     * A private shortcut for {@link KeywordPackage.Literals#KEYWORD}'s {@link KeywordPackage.Literals#KEYWORD feature IDs} correction factor for {@link #eGet(int, boolean, boolean) Feature ID}.
     */
    private static final int EOFFSET_CORRECTION = KeywordPackage.Literals.KEYWORD.getFeatureID(KeywordPackage.Literals.KEYWORD__ID) - 20;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected KeywordImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected EClass eStaticClass() {
        return KeywordPackage.Literals.KEYWORD;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getId() {
        return id;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetId() {
        return ((ALL_FLAGS & ID_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetName() {
        return ((ALL_FLAGS & NAME_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetExternalId() {
        return ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IVersionedExecutionScriptHandle getVManualScript() {
        if (vManualScript != null && ((EObject)vManualScript).eIsProxy()) {
            InternalEObject oldVManualScript = (InternalEObject)vManualScript;
            vManualScript = (IVersionedExecutionScriptHandle)eResolveProxy(oldVManualScript);
            if (vManualScript != oldVManualScript) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 23 + EOFFSET_CORRECTION, oldVManualScript, vManualScript));
            }
        }
        return vManualScript;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IVersionedExecutionScriptHandle basicGetVManualScript() {
        return vManualScript;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setVManualScript(IVersionedExecutionScriptHandle newVManualScript) {
        IVersionedExecutionScriptHandle oldVManualScript = vManualScript;
        vManualScript = newVManualScript;
        boolean oldVManualScriptESet = (ALL_FLAGS & VMANUAL_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= VMANUAL_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldVManualScript, vManualScript, !oldVManualScriptESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetVManualScript() {
        IVersionedExecutionScriptHandle oldVManualScript = vManualScript;
        boolean oldVManualScriptESet = (ALL_FLAGS & VMANUAL_SCRIPT_ESETFLAG) != 0;
        vManualScript = null;
        ALL_FLAGS &= ~VMANUAL_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldVManualScript, null, oldVManualScriptESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetVManualScript() {
        return ((ALL_FLAGS & VMANUAL_SCRIPT_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getTags() {
        return tags;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setTags(String newTags) {
        String oldTags = tags;
        tags = newTags;
        boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
        ALL_FLAGS |= TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldTags, tags, !oldTagsESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetTags() {
        String oldTags = tags;
        boolean oldTagsESet = (ALL_FLAGS & TAGS_ESETFLAG) != 0;
        tags = TAGS_EDEFAULT;
        ALL_FLAGS &= ~TAGS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldTags, TAGS_EDEFAULT, oldTagsESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetTags() {
        return ((ALL_FLAGS & TAGS_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IVersionedExecutionScriptHandle getVDefaultScript() {
        if (vDefaultScript != null && ((EObject)vDefaultScript).eIsProxy()) {
            InternalEObject oldVDefaultScript = (InternalEObject)vDefaultScript;
            vDefaultScript = (IVersionedExecutionScriptHandle)eResolveProxy(oldVDefaultScript);
            if (vDefaultScript != oldVDefaultScript) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 25 + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript));
            }
        }
        return vDefaultScript;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IVersionedExecutionScriptHandle basicGetVDefaultScript() {
        return vDefaultScript;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setVDefaultScript(IVersionedExecutionScriptHandle newVDefaultScript) {
        IVersionedExecutionScriptHandle oldVDefaultScript = vDefaultScript;
        vDefaultScript = newVDefaultScript;
        boolean oldVDefaultScriptESet = (ALL_FLAGS & VDEFAULT_SCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= VDEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript, !oldVDefaultScriptESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetVDefaultScript() {
        IVersionedExecutionScriptHandle oldVDefaultScript = vDefaultScript;
        boolean oldVDefaultScriptESet = (ALL_FLAGS & VDEFAULT_SCRIPT_ESETFLAG) != 0;
        vDefaultScript = null;
        ALL_FLAGS &= ~VDEFAULT_SCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldVDefaultScript, null, oldVDefaultScriptESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetVDefaultScript() {
        return ((ALL_FLAGS & VDEFAULT_SCRIPT_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isArchived() {
        return ((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26 + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 26 + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetArchived() {
        return ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 27 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 27 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 27 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetProjectArea() {
        return ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return new Integer(getId());
            case 21:
                return getName();
            case 22:
                return getExternalId();
            case 23:
                if (resolve) return getVManualScript();
                return basicGetVManualScript();
            case 24:
                return getTags();
            case 25:
                if (resolve) return getVDefaultScript();
                return basicGetVDefaultScript();
            case 26:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case 27:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                setId(((Integer)newValue).intValue());
                return;
            case 21:
                setName((String)newValue);
                return;
            case 22:
                setExternalId((String)newValue);
                return;
            case 23:
                setVManualScript((IVersionedExecutionScriptHandle)newValue);
                return;
            case 24:
                setTags((String)newValue);
                return;
            case 25:
                setVDefaultScript((IVersionedExecutionScriptHandle)newValue);
                return;
            case 26:
                setArchived(((Boolean)newValue).booleanValue());
                return;
            case 27:
                setProjectArea((IProjectAreaHandle)newValue);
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
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                unsetId();
                return;
            case 21:
                unsetName();
                return;
            case 22:
                unsetExternalId();
                return;
            case 23:
                unsetVManualScript();
                return;
            case 24:
                unsetTags();
                return;
            case 25:
                unsetVDefaultScript();
                return;
            case 26:
                unsetArchived();
                return;
            case 27:
                unsetProjectArea();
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
        switch (featureID - EOFFSET_CORRECTION) {
            case 20:
                return isSetId();
            case 21:
                return isSetName();
            case 22:
                return isSetExternalId();
            case 23:
                return isSetVManualScript();
            case 24:
                return isSetTags();
            case 25:
                return isSetVDefaultScript();
            case 26:
                return isSetArchived();
            case 27:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IKeywordHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == KeywordHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == IKeyword.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == Keyword.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 20: return 20 + EOFFSET_CORRECTION;
                case 21: return 21 + EOFFSET_CORRECTION;
                case 22: return 22 + EOFFSET_CORRECTION;
                case 23: return 23 + EOFFSET_CORRECTION;
                case 24: return 24 + EOFFSET_CORRECTION;
                case 25: return 25 + EOFFSET_CORRECTION;
                case 26: return 26 + EOFFSET_CORRECTION;
                case 27: return 27 + EOFFSET_CORRECTION;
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
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
        result.append(", tags: ");
        if ((ALL_FLAGS & TAGS_ESETFLAG) != 0) result.append(tags); else result.append("<unset>");
        result.append(", archived: ");
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // KeywordImpl
