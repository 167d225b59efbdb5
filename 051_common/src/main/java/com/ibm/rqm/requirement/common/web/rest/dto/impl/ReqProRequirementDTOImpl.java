package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ReqProRequirementDTOImpl extends HelperImpl implements ReqProRequirementDTO
{
    /**
     * @generated NOT
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * This is true if the Description attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getReqProProjectItemId() <em>Req Pro Project Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReqProProjectItemId()
     * @generated
     * @ordered
     */
    protected static final String REQ_PRO_PROJECT_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReqProProjectItemId() <em>Req Pro Project Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReqProProjectItemId()
     * @generated
     * @ordered
     */
    protected String reqProProjectItemId = REQ_PRO_PROJECT_ITEM_ID_EDEFAULT;

    /**
     * This is true if the Req Pro Project Item Id attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int REQ_PRO_PROJECT_ITEM_ID_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getReqProKey() <em>Req Pro Key</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReqProKey()
     * @generated
     * @ordered
     */
    protected static final String REQ_PRO_KEY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getReqProKey() <em>Req Pro Key</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReqProKey()
     * @generated
     * @ordered
     */
    protected String reqProKey = REQ_PRO_KEY_EDEFAULT;

    /**
     * This is true if the Req Pro Key attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int REQ_PRO_KEY_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * This is true if the Item Id attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected static final String STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getStatus()
     * @generated
     * @ordered
     */
    protected String status = STATUS_EDEFAULT;

    /**
     * This is true if the Status attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int STATUS_ESETFLAG = 1 << 6;

    /**
     * The default value of the '{@link #getSrcId() <em>Src Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getSrcId()
     * @generated
     * @ordered
     */
    protected static final String SRC_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSrcId() <em>Src Id</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getSrcId()
     * @generated
     * @ordered
     */
    protected String srcId = SRC_ID_EDEFAULT;

    /**
     * This is true if the Src Id attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int SRC_ID_ESETFLAG = 1 << 7;

    /**
     * The default value of the '{@link #getGuid() <em>Guid</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getGuid()
     * @generated
     * @ordered
     */
    protected static final String GUID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getGuid() <em>Guid</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getGuid()
     * @generated
     * @ordered
     */
    protected String guid = GUID_EDEFAULT;

    /**
     * This is true if the Guid attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int GUID_ESETFLAG = 1 << 8;

    /**
     * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getVersion()
     * @generated
     * @ordered
     */
    protected static final String VERSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getVersion()
     * @generated
     * @ordered
     */
    protected String version = VERSION_EDEFAULT;

    /**
     * This is true if the Version attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int VERSION_ESETFLAG = 1 << 9;

    /**
     * The default value of the '{@link #getLastSyncTime() <em>Last Sync Time</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getLastSyncTime()
     * @generated
     * @ordered
     */
    protected static final Timestamp LAST_SYNC_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastSyncTime() <em>Last Sync Time</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getLastSyncTime()
     * @generated
     * @ordered
     */
    protected Timestamp lastSyncTime = LAST_SYNC_TIME_EDEFAULT;

    /**
     * This is true if the Last Sync Time attribute has been set.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     * @ordered
     */
    protected static final int LAST_SYNC_TIME_ESETFLAG = 1 << 10;

    /** offset correction for superclass */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_REQUIREMENT_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_REQUIREMENT_DTO__NAME) - RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected ReqProRequirementDTOImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.REQ_PRO_REQUIREMENT_DTO;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getName()
    {
        return name;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetName()
    {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setDescription(String newDescription)
    {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetDescription()
    {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetDescription()
    {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getReqProProjectItemId()
    {
        return reqProProjectItemId;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setReqProProjectItemId(String newReqProProjectItemId)
    {
        String oldReqProProjectItemId = reqProProjectItemId;
        reqProProjectItemId = newReqProProjectItemId;
        boolean oldReqProProjectItemIdESet = (ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_PROJECT_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId, reqProProjectItemId, !oldReqProProjectItemIdESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetReqProProjectItemId()
    {
        String oldReqProProjectItemId = reqProProjectItemId;
        boolean oldReqProProjectItemIdESet = (ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0;
        reqProProjectItemId = REQ_PRO_PROJECT_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_PROJECT_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId, REQ_PRO_PROJECT_ITEM_ID_EDEFAULT,
                    oldReqProProjectItemIdESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetReqProProjectItemId()
    {
        if ((ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getReqProKey()
    {
        return reqProKey;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setReqProKey(String newReqProKey)
    {
        String oldReqProKey = reqProKey;
        reqProKey = newReqProKey;
        boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
        ALL_FLAGS |= REQ_PRO_KEY_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, reqProKey, !oldReqProKeyESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetReqProKey()
    {
        String oldReqProKey = reqProKey;
        boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
        reqProKey = REQ_PRO_KEY_EDEFAULT;
        ALL_FLAGS &= ~REQ_PRO_KEY_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, REQ_PRO_KEY_EDEFAULT, oldReqProKeyESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetReqProKey()
    {
        if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getItemId()
    {
        return itemId;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setItemId(String newItemId)
    {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetItemId()
    {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetItemId()
    {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setStatus(String newStatus)
    {
        String oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetStatus()
    {
        String oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetStatus()
    {
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getSrcId()
    {
        return srcId;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setSrcId(String newSrcId)
    {
        String oldSrcId = srcId;
        srcId = newSrcId;
        boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
        ALL_FLAGS |= SRC_ID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID + EOFFSET_CORRECTION, oldSrcId, srcId, !oldSrcIdESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetSrcId()
    {
        String oldSrcId = srcId;
        boolean oldSrcIdESet = (ALL_FLAGS & SRC_ID_ESETFLAG) != 0;
        srcId = SRC_ID_EDEFAULT;
        ALL_FLAGS &= ~SRC_ID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID + EOFFSET_CORRECTION, oldSrcId, SRC_ID_EDEFAULT, oldSrcIdESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetSrcId()
    {
        if ((ALL_FLAGS & SRC_ID_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getGuid()
    {
        return guid;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setGuid(String newGuid)
    {
        String oldGuid = guid;
        guid = newGuid;
        boolean oldGuidESet = (ALL_FLAGS & GUID_ESETFLAG) != 0;
        ALL_FLAGS |= GUID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID + EOFFSET_CORRECTION, oldGuid, guid, !oldGuidESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetGuid()
    {
        String oldGuid = guid;
        boolean oldGuidESet = (ALL_FLAGS & GUID_ESETFLAG) != 0;
        guid = GUID_EDEFAULT;
        ALL_FLAGS &= ~GUID_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID + EOFFSET_CORRECTION, oldGuid, GUID_EDEFAULT, oldGuidESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetGuid()
    {
        if ((ALL_FLAGS & GUID_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setVersion(String newVersion)
    {
        String oldVersion = version;
        version = newVersion;
        boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
        ALL_FLAGS |= VERSION_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION + EOFFSET_CORRECTION, oldVersion, version, !oldVersionESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetVersion()
    {
        String oldVersion = version;
        boolean oldVersionESet = (ALL_FLAGS & VERSION_ESETFLAG) != 0;
        version = VERSION_EDEFAULT;
        ALL_FLAGS &= ~VERSION_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION + EOFFSET_CORRECTION, oldVersion, VERSION_EDEFAULT, oldVersionESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetVersion()
    {
        if ((ALL_FLAGS & VERSION_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public Timestamp getLastSyncTime()
    {
        return lastSyncTime;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void setLastSyncTime(Timestamp newLastSyncTime)
    {
        Timestamp oldLastSyncTime = lastSyncTime;
        lastSyncTime = newLastSyncTime;
        boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME + EOFFSET_CORRECTION, oldLastSyncTime, lastSyncTime, !oldLastSyncTimeESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated NOT
     */
    public void unsetLastSyncTime()
    {
        Timestamp oldLastSyncTime = lastSyncTime;
        boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
        lastSyncTime = LAST_SYNC_TIME_EDEFAULT;
        ALL_FLAGS &= ~LAST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME + EOFFSET_CORRECTION, oldLastSyncTime, LAST_SYNC_TIME_EDEFAULT, oldLastSyncTimeESet));
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc --> * By default this will return true if the field has been set, otherwise it will return false.
     * <!-- end-model-doc -->
     * @generated NOT
     */
    public boolean isSetLastSyncTime()
    {
        if ((ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0)
        {
            return true;
        }

        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME:
                return getName();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION:
                return getDescription();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID:
                return getReqProProjectItemId();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY:
                return getReqProKey();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID:
                return getItemId();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS:
                return getStatus();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID:
                return getSrcId();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID:
                return getGuid();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION:
                return getVersion();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME:
                return getLastSyncTime();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME:
                setName((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID:
                setReqProProjectItemId((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY:
                setReqProKey((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID:
                setItemId((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS:
                setStatus((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID:
                setSrcId((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID:
                setGuid((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION:
                setVersion((String)newValue);
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME:
                setLastSyncTime((Timestamp)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME:
                unsetName();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION:
                unsetDescription();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID:
                unsetReqProProjectItemId();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY:
                unsetReqProKey();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID:
                unsetItemId();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS:
                unsetStatus();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID:
                unsetSrcId();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID:
                unsetGuid();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION:
                unsetVersion();
                return;
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME:
                unsetLastSyncTime();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME:
                return isSetName();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION:
                return isSetDescription();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID:
                return isSetReqProProjectItemId();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY:
                return isSetReqProKey();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID:
                return isSetItemId();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS:
                return isSetStatus();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID:
                return isSetSrcId();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID:
                return isSetGuid();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION:
                return isSetVersion();
            case RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME:
                return isSetLastSyncTime();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == ReqProRequirementDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__NAME + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__DESCRIPTION + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__ITEM_ID + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__STATUS + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__SRC_ID + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__GUID + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__VERSION + EOFFSET_CORRECTION;

                case RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME:
                    return RestPackage.REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME + EOFFSET_CORRECTION;

                default:
                    return -1;
            }
        }

        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * will pull set members from internal representation
     *                           <!-- end-model-doc -->
     * @generated NOT
     */
    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: "); //$NON-NLS-1$
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", description: "); //$NON-NLS-1$
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", reqProProjectItemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0)
            result.append(reqProProjectItemId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", reqProKey: "); //$NON-NLS-1$
        if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0)
            result.append(reqProKey);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", itemId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", status: "); //$NON-NLS-1$
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
            result.append(status);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", srcId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & SRC_ID_ESETFLAG) != 0)
            result.append(srcId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", guid: "); //$NON-NLS-1$
        if ((ALL_FLAGS & GUID_ESETFLAG) != 0)
            result.append(guid);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", version: "); //$NON-NLS-1$
        if ((ALL_FLAGS & VERSION_ESETFLAG) != 0)
            result.append(version);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", lastSyncTime: "); //$NON-NLS-1$
        if ((ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0)
            result.append(lastSyncTime);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

}
