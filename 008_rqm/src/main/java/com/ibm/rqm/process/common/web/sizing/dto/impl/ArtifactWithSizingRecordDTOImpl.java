package com.ibm.rqm.process.common.web.sizing.dto.impl;

import com.ibm.rqm.process.common.web.sizing.dto.ArtifactWithSizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Artifact With Sizing Record DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getSizingRecord <em>Sizing Record</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getArtifactType <em>Artifact Type</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getArtifactId <em>Artifact Id</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.sizing.dto.impl.ArtifactWithSizingRecordDTOImpl#getStateId <em>State Id</em>}</li>
 *   </ul>
 * </p>
 * Feature IDs 0 to 8 follow the order of this list.
 *
 * @generated
 */
public class ArtifactWithSizingRecordDTOImpl extends EObjectImpl implements ArtifactWithSizingRecordDTO
{
    /**
     * The flags representing whether the features have been set.
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set.
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 0;

    /**
     * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected static final String ITEM_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * This is true if the Item Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getSizingRecord() <em>Sizing Record</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSizingRecord()
     * @generated
     * @ordered
     */
    protected SizingRecordDTO sizingRecord;

    /**
     * This is true if the Sizing Record reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int SIZING_RECORD_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = "";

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
     * This is true if the Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getArtifactType() <em>Artifact Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getArtifactType()
     * @generated
     * @ordered
     */
    protected static final String ARTIFACT_TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getArtifactType() <em>Artifact Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getArtifactType()
     * @generated
     * @ordered
     */
    protected String artifactType = ARTIFACT_TYPE_EDEFAULT;

    /**
     * This is true if the Artifact Type attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ARTIFACT_TYPE_ESETFLAG = 1 << 4;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOwner()
     * @generated
     * @ordered
     */
    protected ContributorDTO owner;

    /**
     * This is true if the Owner reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int OWNER_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = "";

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
     * This is true if the Description attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 6;

    /**
     * The default value of the '{@link #getArtifactId() <em>Artifact Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getArtifactId()
     * @generated
     * @ordered
     */
    protected static final int ARTIFACT_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getArtifactId() <em>Artifact Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getArtifactId()
     * @generated
     * @ordered
     */
    protected int artifactId = ARTIFACT_ID_EDEFAULT;

    /**
     * This is true if the Artifact Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ARTIFACT_ID_ESETFLAG = 1 << 7;

    /**
     * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected static final String STATE_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected String stateId = STATE_ID_EDEFAULT;

    /**
     * This is true if the State Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int STATE_ID_ESETFLAG = 1 << 8;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ArtifactWithSizingRecordDTOImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @-generated
     */
    protected EClass eStaticClass()
    {
        return SizingPackage.Literals.ARTIFACT_WITH_SIZING_RECORD_DTO;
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
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__NAME, oldName, name, !oldNameESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetName()
    {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getItemId()
    {
        return itemId;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setItemId(String newItemId)
    {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetItemId()
    {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetItemId()
    {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SizingRecordDTO getSizingRecord()
    {
        if (sizingRecord != null && ((EObject) sizingRecord).eIsProxy())
        {
            InternalEObject oldSizingRecord = (InternalEObject) sizingRecord;
            sizingRecord = (SizingRecordDTO) eResolveProxy(oldSizingRecord);
            if (sizingRecord != oldSizingRecord)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD, oldSizingRecord, sizingRecord));
            }
        }
        return sizingRecord;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public SizingRecordDTO basicGetSizingRecord()
    {
        return sizingRecord;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setSizingRecord(SizingRecordDTO newSizingRecord)
    {
        SizingRecordDTO oldSizingRecord = sizingRecord;
        sizingRecord = newSizingRecord;
        boolean oldSizingRecordESet = (ALL_FLAGS & SIZING_RECORD_ESETFLAG) != 0;
        ALL_FLAGS |= SIZING_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD, oldSizingRecord, sizingRecord, !oldSizingRecordESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetSizingRecord()
    {
        SizingRecordDTO oldSizingRecord = sizingRecord;
        boolean oldSizingRecordESet = (ALL_FLAGS & SIZING_RECORD_ESETFLAG) != 0;
        sizingRecord = null;
        ALL_FLAGS &= ~SIZING_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD, oldSizingRecord, null, oldSizingRecordESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetSizingRecord()
    {
        if ((ALL_FLAGS & SIZING_RECORD_ESETFLAG) != 0)
            return true;
        return false;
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
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ID, oldId, id, !oldIdESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getArtifactType()
    {
        return artifactType;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setArtifactType(String newArtifactType)
    {
        String oldArtifactType = artifactType;
        artifactType = newArtifactType;
        boolean oldArtifactTypeESet = (ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ARTIFACT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE, oldArtifactType, artifactType, !oldArtifactTypeESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetArtifactType()
    {
        String oldArtifactType = artifactType;
        boolean oldArtifactTypeESet = (ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0;
        artifactType = ARTIFACT_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ARTIFACT_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE, oldArtifactType, ARTIFACT_TYPE_EDEFAULT, oldArtifactTypeESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetArtifactType()
    {
        if ((ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ContributorDTO getOwner()
    {
        if (owner != null && ((EObject) owner).eIsProxy())
        {
            InternalEObject oldOwner = (InternalEObject) owner;
            owner = (ContributorDTO) eResolveProxy(oldOwner);
            if (owner != oldOwner)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER, oldOwner, owner));
            }
        }
        return owner;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ContributorDTO basicGetOwner()
    {
        return owner;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setOwner(ContributorDTO newOwner)
    {
        ContributorDTO oldOwner = owner;
        owner = newOwner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER, oldOwner, owner, !oldOwnerESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetOwner()
    {
        ContributorDTO oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        owner = null;
        ALL_FLAGS &= ~OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER, oldOwner, null, oldOwnerESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetOwner()
    {
        if ((ALL_FLAGS & OWNER_ESETFLAG) != 0)
            return true;
        return false;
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
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION, oldDescription, description,
                    !oldDescriptionESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetDescription()
    {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getArtifactId()
    {
        return artifactId;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setArtifactId(int newArtifactId)
    {
        int oldArtifactId = artifactId;
        artifactId = newArtifactId;
        boolean oldArtifactIdESet = (ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ARTIFACT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID, oldArtifactId, artifactId, !oldArtifactIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetArtifactId()
    {
        int oldArtifactId = artifactId;
        boolean oldArtifactIdESet = (ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0;
        artifactId = ARTIFACT_ID_EDEFAULT;
        ALL_FLAGS &= ~ARTIFACT_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID, oldArtifactId, ARTIFACT_ID_EDEFAULT, oldArtifactIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetArtifactId()
    {
        if ((ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getStateId()
    {
        return stateId;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setStateId(String newStateId)
    {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID, oldStateId, stateId, !oldStateIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetStateId()
    {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetStateId()
    {
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__NAME:
            return getName();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID:
            return getItemId();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD:
            if (resolve)
                return getSizingRecord();
            return basicGetSizingRecord();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ID:
            return getId();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE:
            return getArtifactType();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER:
            if (resolve)
                return getOwner();
            return basicGetOwner();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION:
            return getDescription();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID:
            return new Integer(getArtifactId());
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID:
            return getStateId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__NAME:
            setName((String) newValue);
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID:
            setItemId((String) newValue);
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD:
            setSizingRecord((SizingRecordDTO) newValue);
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ID:
            setId((String) newValue);
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE:
            setArtifactType((String) newValue);
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER:
            setOwner((ContributorDTO) newValue);
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION:
            setDescription((String) newValue);
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID:
            setArtifactId(((Integer) newValue).intValue());
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID:
            setStateId((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__NAME:
            unsetName();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID:
            unsetItemId();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD:
            unsetSizingRecord();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ID:
            unsetId();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE:
            unsetArtifactType();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER:
            unsetOwner();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION:
            unsetDescription();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID:
            unsetArtifactId();
            return;
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID:
            unsetStateId();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__NAME:
            return isSetName();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID:
            return isSetItemId();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD:
            return isSetSizingRecord();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ID:
            return isSetId();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE:
            return isSetArtifactType();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER:
            return isSetOwner();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION:
            return isSetDescription();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID:
            return isSetArtifactId();
        case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID:
            return isSetStateId();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", artifactType: ");
        if ((ALL_FLAGS & ARTIFACT_TYPE_ESETFLAG) != 0)
            result.append(artifactType);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", artifactId: ");
        if ((ALL_FLAGS & ARTIFACT_ID_ESETFLAG) != 0)
            result.append(artifactId);
        else
            result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(stateId);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ArtifactWithSizingRecordDTOImpl
