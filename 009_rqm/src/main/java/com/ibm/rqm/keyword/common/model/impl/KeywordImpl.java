package com.ibm.rqm.keyword.common.model.impl;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordChannelScriptAssociationHandle;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.model.Keyword;
import com.ibm.rqm.keyword.common.model.KeywordHandle;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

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
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getOriginator <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#isPurged <em>Purged</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getTemplate <em>Template</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getTemplateStateId <em>Template State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getCollections <em>Collections</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getCustomAttributes <em>Custom Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getVExecutionScripts <em>VExecution Scripts</em>}</li>
 *   <li>{@link com.ibm.rqm.keyword.common.model.impl.KeywordImpl#getChannelScriptRelation <em>Channel Script Relation</em>}</li>
 *   <li>the fifty category slots S0 to S49</li>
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
    private static final int EOFFSET_CORRECTION = KeywordPackage.Literals.KEYWORD.getFeatureID(KeywordPackage.Literals.KEYWORD__ID) - KeywordPackage.KEYWORD__ID;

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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, KeywordPackage.KEYWORD__VMANUAL_SCRIPT + EOFFSET_CORRECTION, oldVManualScript, vManualScript));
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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__VMANUAL_SCRIPT + EOFFSET_CORRECTION, oldVManualScript, vManualScript, !oldVManualScriptESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__VMANUAL_SCRIPT + EOFFSET_CORRECTION, oldVManualScript, null, oldVManualScriptESet));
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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__TAGS + EOFFSET_CORRECTION, oldTags, tags, !oldTagsESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__TAGS + EOFFSET_CORRECTION, oldTags, TAGS_EDEFAULT, oldTagsESet));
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, KeywordPackage.KEYWORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript));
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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION, oldVDefaultScript, vDefaultScript, !oldVDefaultScriptESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION, oldVDefaultScript, null, oldVDefaultScriptESet));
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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, KeywordPackage.KEYWORD__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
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
            eNotify(new ENotificationImpl(this, Notification.SET, KeywordPackage.KEYWORD__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, KeywordPackage.KEYWORD__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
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
     * Local IDs of the features added after projectArea (27). The fifty category slots S0 to S49
     * follow CHANNEL_SCRIPT_RELATION_ID at 39 to 88; they are kept in {@link #slots}.
     */
    private static final int DESCRIPTION_ID = 28, ORIGINATOR_ID = 29, OWNER_ID = 30, PURGED_ID = 31, TEMPLATE_ID = 32,
            TEMPLATE_STATE_ID_ID = 33, COLLECTIONS_ID = 34, CUSTOM_ATTRIBUTES_ID = 35, SECTIONS_ID = 36,
            VEXECUTION_SCRIPTS_ID = 37, CHANNEL_SCRIPT_RELATION_ID = 38, S0_ID = 39, SLOT_COUNT = 50;

    protected String description;

    protected IContributorHandle originator;

    protected IContributorHandle owner;

    protected boolean purged;

    protected ITemplateHandle template;

    protected UUID templateStateId;

    protected List collections;

    protected List customAttributes;

    protected List sections;

    protected List vExecutionScripts;

    protected List channelScriptRelation;

    /**
     * The category slots S0 to S49: one category (or null) per slot, set by the category service
     * so that categories can be queried as columns.
     */
    protected final ICategoryHandle[] slots = new ICategoryHandle[SLOT_COUNT];

    private void notifySet(int localId, Object oldValue, Object newValue) {
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, localId + EOFFSET_CORRECTION, oldValue, newValue));
    }

    private Object resolve(Object value, int localId) {
        if (value != null && ((EObject) value).eIsProxy()) {
            InternalEObject oldValue = (InternalEObject) value;
            Object newValue = eResolveProxy(oldValue);
            if (newValue != oldValue && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, localId + EOFFSET_CORRECTION, oldValue, newValue));
            return newValue;
        }
        return value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        notifySet(DESCRIPTION_ID, oldDescription, description);
    }

    public IContributorHandle getOriginator() {
        return originator = (IContributorHandle) resolve(originator, ORIGINATOR_ID);
    }

    public void setOriginator(IContributorHandle newOriginator) {
        IContributorHandle oldOriginator = originator;
        originator = newOriginator;
        notifySet(ORIGINATOR_ID, oldOriginator, originator);
    }

    public IContributorHandle getOwner() {
        return owner = (IContributorHandle) resolve(owner, OWNER_ID);
    }

    public void setOwner(IContributorHandle newOwner) {
        IContributorHandle oldOwner = owner;
        owner = newOwner;
        notifySet(OWNER_ID, oldOwner, owner);
    }

    public boolean isPurged() {
        return purged;
    }

    public void setPurged(boolean newPurged) {
        boolean oldPurged = purged;
        purged = newPurged;
        notifySet(PURGED_ID, oldPurged, purged);
    }

    public ITemplateHandle getTemplate() {
        return template = (ITemplateHandle) resolve(template, TEMPLATE_ID);
    }

    public void setTemplate(ITemplateHandle newTemplate) {
        ITemplateHandle oldTemplate = template;
        template = newTemplate;
        notifySet(TEMPLATE_ID, oldTemplate, template);
    }

    public UUID getTemplateStateId() {
        return templateStateId;
    }

    public void setTemplateStateId(UUID newTemplateStateId) {
        UUID oldTemplateStateId = templateStateId;
        templateStateId = newTemplateStateId;
        notifySet(TEMPLATE_STATE_ID_ID, oldTemplateStateId, templateStateId);
    }

    public List<ICategoryHandle> getCollections() {
        if (collections == null) {
            collections = new EObjectResolvingEList(ICategoryHandle.class, this, COLLECTIONS_ID + EOFFSET_CORRECTION);
        }
        return collections;
    }

    public List<ICustomAttributeHandle> getCustomAttributes() {
        if (customAttributes == null) {
            customAttributes = new EObjectResolvingEList(ICustomAttributeHandle.class, this, CUSTOM_ATTRIBUTES_ID + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }

    public List<ISection> getSections() {
        if (sections == null) {
            sections = new EObjectContainmentEList(ISection.class, this, SECTIONS_ID + EOFFSET_CORRECTION);
        }
        return sections;
    }

    public List<IVersionedExecutionScriptHandle> getVExecutionScripts() {
        if (vExecutionScripts == null) {
            vExecutionScripts = new EObjectResolvingEList(IVersionedExecutionScriptHandle.class, this, VEXECUTION_SCRIPTS_ID + EOFFSET_CORRECTION);
        }
        return vExecutionScripts;
    }

    public List<IKeywordChannelScriptAssociationHandle> getChannelScriptRelation() {
        if (channelScriptRelation == null) {
            channelScriptRelation = new EObjectResolvingEList(IKeywordChannelScriptAssociationHandle.class, this, CHANNEL_SCRIPT_RELATION_ID + EOFFSET_CORRECTION);
        }
        return channelScriptRelation;
    }

    /**
     * <!-- begin-user-doc -->
     * Sections are contained, so removing one from the list detaches it.
     * <!-- end-user-doc -->
     * @generated
     */
    public org.eclipse.emf.common.notify.NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, org.eclipse.emf.common.notify.NotificationChain msgs) {
        if (featureID - EOFFSET_CORRECTION == SECTIONS_ID) {
            return ((org.eclipse.emf.ecore.util.InternalEList) getSections()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object getValue(ICustomAttribute attribute) {
        return CustomAttributeItemUtil.getValue(this, attribute);
    }

    public void setValue(ICustomAttribute attribute, Object value) {
        CustomAttributeItemUtil.setValue(this, attribute, value);
    }

    public boolean hasCustomAttribute(ICustomAttributeHandle attributeHandle) {
        return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
    }

    public void addCustomAttribute(ICustomAttribute attribute) {
        CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
    }

    public void removeCustomAttribute(ICustomAttribute attribute) {
        CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
    }

    /**
     * Keywords stand for script steps, so they take the custom attributes of test scripts.
     */
    public ItemScope getItemScope() {
        return ItemScope.TEST_SCRIPT_LITERAL;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case KeywordPackage.KEYWORD__ID:
                return new Integer(getId());
            case KeywordPackage.KEYWORD__NAME:
                return getName();
            case KeywordPackage.KEYWORD__EXTERNAL_ID:
                return getExternalId();
            case KeywordPackage.KEYWORD__VMANUAL_SCRIPT:
                if (resolve) return getVManualScript();
                return basicGetVManualScript();
            case KeywordPackage.KEYWORD__TAGS:
                return getTags();
            case KeywordPackage.KEYWORD__VDEFAULT_SCRIPT:
                if (resolve) return getVDefaultScript();
                return basicGetVDefaultScript();
            case KeywordPackage.KEYWORD__ARCHIVED:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case KeywordPackage.KEYWORD__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
            case DESCRIPTION_ID:
                return getDescription();
            case ORIGINATOR_ID:
                return resolve ? getOriginator() : originator;
            case OWNER_ID:
                return resolve ? getOwner() : owner;
            case PURGED_ID:
                return isPurged() ? Boolean.TRUE : Boolean.FALSE;
            case TEMPLATE_ID:
                return resolve ? getTemplate() : template;
            case TEMPLATE_STATE_ID_ID:
                return getTemplateStateId();
            case COLLECTIONS_ID:
                return getCollections();
            case CUSTOM_ATTRIBUTES_ID:
                return getCustomAttributes();
            case SECTIONS_ID:
                return getSections();
            case VEXECUTION_SCRIPTS_ID:
                return getVExecutionScripts();
            case CHANNEL_SCRIPT_RELATION_ID:
                return getChannelScriptRelation();
        }
        int slot = featureID - EOFFSET_CORRECTION - S0_ID;
        if (slot >= 0 && slot < SLOT_COUNT) {
            return resolve ? slots[slot] = (ICategoryHandle) resolve(slots[slot], S0_ID + slot) : slots[slot];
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
            case KeywordPackage.KEYWORD__ID:
                setId(((Integer)newValue).intValue());
                return;
            case KeywordPackage.KEYWORD__NAME:
                setName((String)newValue);
                return;
            case KeywordPackage.KEYWORD__EXTERNAL_ID:
                setExternalId((String)newValue);
                return;
            case KeywordPackage.KEYWORD__VMANUAL_SCRIPT:
                setVManualScript((IVersionedExecutionScriptHandle)newValue);
                return;
            case KeywordPackage.KEYWORD__TAGS:
                setTags((String)newValue);
                return;
            case KeywordPackage.KEYWORD__VDEFAULT_SCRIPT:
                setVDefaultScript((IVersionedExecutionScriptHandle)newValue);
                return;
            case KeywordPackage.KEYWORD__ARCHIVED:
                setArchived(((Boolean)newValue).booleanValue());
                return;
            case KeywordPackage.KEYWORD__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
            case DESCRIPTION_ID:
                setDescription((String) newValue);
                return;
            case ORIGINATOR_ID:
                setOriginator((IContributorHandle) newValue);
                return;
            case OWNER_ID:
                setOwner((IContributorHandle) newValue);
                return;
            case PURGED_ID:
                setPurged(((Boolean) newValue).booleanValue());
                return;
            case TEMPLATE_ID:
                setTemplate((ITemplateHandle) newValue);
                return;
            case TEMPLATE_STATE_ID_ID:
                setTemplateStateId((UUID) newValue);
                return;
            case COLLECTIONS_ID:
                getCollections().clear();
                getCollections().addAll((java.util.Collection) newValue);
                return;
            case CUSTOM_ATTRIBUTES_ID:
                getCustomAttributes().clear();
                getCustomAttributes().addAll((java.util.Collection) newValue);
                return;
            case SECTIONS_ID:
                getSections().clear();
                getSections().addAll((java.util.Collection) newValue);
                return;
            case VEXECUTION_SCRIPTS_ID:
                getVExecutionScripts().clear();
                getVExecutionScripts().addAll((java.util.Collection) newValue);
                return;
            case CHANNEL_SCRIPT_RELATION_ID:
                getChannelScriptRelation().clear();
                getChannelScriptRelation().addAll((java.util.Collection) newValue);
                return;
        }
        int slot = featureID - EOFFSET_CORRECTION - S0_ID;
        if (slot >= 0 && slot < SLOT_COUNT) {
            ICategoryHandle oldValue = slots[slot];
            slots[slot] = (ICategoryHandle) newValue;
            notifySet(S0_ID + slot, oldValue, newValue);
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
            case KeywordPackage.KEYWORD__ID:
                unsetId();
                return;
            case KeywordPackage.KEYWORD__NAME:
                unsetName();
                return;
            case KeywordPackage.KEYWORD__EXTERNAL_ID:
                unsetExternalId();
                return;
            case KeywordPackage.KEYWORD__VMANUAL_SCRIPT:
                unsetVManualScript();
                return;
            case KeywordPackage.KEYWORD__TAGS:
                unsetTags();
                return;
            case KeywordPackage.KEYWORD__VDEFAULT_SCRIPT:
                unsetVDefaultScript();
                return;
            case KeywordPackage.KEYWORD__ARCHIVED:
                unsetArchived();
                return;
            case KeywordPackage.KEYWORD__PROJECT_AREA:
                unsetProjectArea();
                return;
            case DESCRIPTION_ID:
            case ORIGINATOR_ID:
            case OWNER_ID:
            case TEMPLATE_ID:
            case TEMPLATE_STATE_ID_ID:
                eSet(featureID, null);
                return;
            case PURGED_ID:
                setPurged(false);
                return;
            case COLLECTIONS_ID:
                getCollections().clear();
                return;
            case CUSTOM_ATTRIBUTES_ID:
                getCustomAttributes().clear();
                return;
            case SECTIONS_ID:
                getSections().clear();
                return;
            case VEXECUTION_SCRIPTS_ID:
                getVExecutionScripts().clear();
                return;
            case CHANNEL_SCRIPT_RELATION_ID:
                getChannelScriptRelation().clear();
                return;
        }
        int slot = featureID - EOFFSET_CORRECTION - S0_ID;
        if (slot >= 0 && slot < SLOT_COUNT) {
            eSet(featureID, null);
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
            case KeywordPackage.KEYWORD__ID:
                return isSetId();
            case KeywordPackage.KEYWORD__NAME:
                return isSetName();
            case KeywordPackage.KEYWORD__EXTERNAL_ID:
                return isSetExternalId();
            case KeywordPackage.KEYWORD__VMANUAL_SCRIPT:
                return isSetVManualScript();
            case KeywordPackage.KEYWORD__TAGS:
                return isSetTags();
            case KeywordPackage.KEYWORD__VDEFAULT_SCRIPT:
                return isSetVDefaultScript();
            case KeywordPackage.KEYWORD__ARCHIVED:
                return isSetArchived();
            case KeywordPackage.KEYWORD__PROJECT_AREA:
                return isSetProjectArea();
            case DESCRIPTION_ID:
                return description != null;
            case ORIGINATOR_ID:
                return originator != null;
            case OWNER_ID:
                return owner != null;
            case PURGED_ID:
                return purged;
            case TEMPLATE_ID:
                return template != null;
            case TEMPLATE_STATE_ID_ID:
                return templateStateId != null;
            case COLLECTIONS_ID:
                return collections != null && !collections.isEmpty();
            case CUSTOM_ATTRIBUTES_ID:
                return customAttributes != null && !customAttributes.isEmpty();
            case SECTIONS_ID:
                return sections != null && !sections.isEmpty();
            case VEXECUTION_SCRIPTS_ID:
                return vExecutionScripts != null && !vExecutionScripts.isEmpty();
            case CHANNEL_SCRIPT_RELATION_ID:
                return channelScriptRelation != null && !channelScriptRelation.isEmpty();
        }
        int slot = featureID - EOFFSET_CORRECTION - S0_ID;
        if (slot >= 0 && slot < SLOT_COUNT) {
            return slots[slot] != null;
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
                case KeywordPackage.KEYWORD__ID: return KeywordPackage.KEYWORD__ID + EOFFSET_CORRECTION;
                case KeywordPackage.KEYWORD__NAME: return KeywordPackage.KEYWORD__NAME + EOFFSET_CORRECTION;
                case KeywordPackage.KEYWORD__EXTERNAL_ID: return KeywordPackage.KEYWORD__EXTERNAL_ID + EOFFSET_CORRECTION;
                case KeywordPackage.KEYWORD__VMANUAL_SCRIPT: return KeywordPackage.KEYWORD__VMANUAL_SCRIPT + EOFFSET_CORRECTION;
                case KeywordPackage.KEYWORD__TAGS: return KeywordPackage.KEYWORD__TAGS + EOFFSET_CORRECTION;
                case KeywordPackage.KEYWORD__VDEFAULT_SCRIPT: return KeywordPackage.KEYWORD__VDEFAULT_SCRIPT + EOFFSET_CORRECTION;
                case KeywordPackage.KEYWORD__ARCHIVED: return KeywordPackage.KEYWORD__ARCHIVED + EOFFSET_CORRECTION;
                case KeywordPackage.KEYWORD__PROJECT_AREA: return KeywordPackage.KEYWORD__PROJECT_AREA + EOFFSET_CORRECTION;
                default:
                    // The features added after projectArea (28 to 88, the slots included) map
                    // one to one as well.
                    int local = baseFeatureID - EOFFSET_CORRECTION;
                    return local >= DESCRIPTION_ID && local < S0_ID + SLOT_COUNT ? baseFeatureID : -1;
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
