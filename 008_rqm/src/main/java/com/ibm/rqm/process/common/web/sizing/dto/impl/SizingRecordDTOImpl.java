package com.ibm.rqm.process.common.web.sizing.dto.impl;

import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SizingRecordDTOImpl extends EObjectImpl implements SizingRecordDTO
{
	/**
	 * The cached value of the '{@link #getWorkItem() <em>Work Item</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWorkItem()
	 * @generated
	 * @ordered
	 */
	protected WorkItemDTO workItem;

	/**
	 * This is true if the Work Item reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int WORK_ITEM_ESETFLAG = 1 << 0;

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
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getEffort() <em>Effort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEffort()
	 * @generated
	 * @ordered
	 */
	protected static final double EFFORT_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getEffort() <em>Effort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEffort()
	 * @generated
	 * @ordered
	 */
	protected double effort = EFFORT_EDEFAULT;

	/**
	 * This is true if the Effort attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int EFFORT_ESETFLAG = 1 << 2;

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
	 * This is true if the Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int ID_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginator()
	 * @generated
	 * @ordered
	 */
	protected ContributorDTO originator;

	/**
	 * This is true if the Originator reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int ORIGINATOR_ESETFLAG = 1 << 4;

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
	 */
	protected static final int OWNER_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getSizingType() <em>Sizing Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSizingType()
	 * @generated
	 * @ordered
	 */
	protected static final String SIZING_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSizingType() <em>Sizing Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSizingType()
	 * @generated
	 * @ordered
	 */
	protected String sizingType = SIZING_TYPE_EDEFAULT;

	/**
	 * This is true if the Sizing Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int SIZING_TYPE_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * This is true if the State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int STATE_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnit()
	 * @generated
	 * @ordered
	 */
	protected static final String UNIT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUnit() <em>Unit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnit()
	 * @generated
	 * @ordered
	 */
	protected String unit = UNIT_EDEFAULT;

	/**
	 * This is true if the Unit attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int UNIT_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getUid() <em>Uid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUid()
	 * @generated
	 * @ordered
	 */
	protected static final String UID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUid() <em>Uid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUid()
	 * @generated
	 * @ordered
	 */
	protected String uid = UID_EDEFAULT;

	/**
	 * This is true if the Uid attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int UID_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getEstimatedEffort() <em>Estimated Effort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEstimatedEffort()
	 * @generated
	 * @ordered
	 */
	protected static final double ESTIMATED_EFFORT_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getEstimatedEffort() <em>Estimated Effort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEstimatedEffort()
	 * @generated
	 * @ordered
	 */
	protected double estimatedEffort = ESTIMATED_EFFORT_EDEFAULT;

	/**
	 * This is true if the Estimated Effort attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int ESTIMATED_EFFORT_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";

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
	 * This is true if the Name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int NAME_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getRollupedUpEffort() <em>Rolluped Up Effort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRollupedUpEffort()
	 * @generated
	 * @ordered
	 */
	protected static final double ROLLUPED_UP_EFFORT_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getRollupedUpEffort() <em>Rolluped Up Effort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRollupedUpEffort()
	 * @generated
	 * @ordered
	 */
	protected double rollupedUpEffort = ROLLUPED_UP_EFFORT_EDEFAULT;

	/**
	 * This is true if the Rolluped Up Effort attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int ROLLUPED_UP_EFFORT_ESETFLAG = 1 << 12;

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
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 13;

	/**
	 * Bit flags recording which features have been set.
	 */
    protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SizingRecordDTOImpl()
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
		return SizingPackage.Literals.SIZING_RECORD_DTO;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WorkItemDTO getWorkItem()
	{
		if (workItem != null && ((EObject)workItem).eIsProxy())
		{
			InternalEObject oldWorkItem = (InternalEObject)workItem;
			workItem = (WorkItemDTO)eResolveProxy(oldWorkItem);
			if (workItem != oldWorkItem)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SizingPackage.SIZING_RECORD_DTO__WORK_ITEM, oldWorkItem, workItem));
			}
		}
		return workItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WorkItemDTO basicGetWorkItem()
	{
		return workItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWorkItem(WorkItemDTO newWorkItem)
	{
		WorkItemDTO oldWorkItem = workItem;
		workItem = newWorkItem;
		boolean oldWorkItemESet = (ALL_FLAGS & WORK_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= WORK_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__WORK_ITEM, oldWorkItem, workItem, !oldWorkItemESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetWorkItem()
	{
		WorkItemDTO oldWorkItem = workItem;
		boolean oldWorkItemESet = (ALL_FLAGS & WORK_ITEM_ESETFLAG) != 0;
		workItem = null;
		ALL_FLAGS &= ~WORK_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__WORK_ITEM, oldWorkItem, null, oldWorkItemESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetWorkItem()
	{
		if ((ALL_FLAGS & WORK_ITEM_ESETFLAG) != 0)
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
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__DESCRIPTION, oldDescription, description, !oldDescriptionESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__DESCRIPTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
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
	public double getEffort()
	{
		return effort;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEffort(double newEffort)
	{
		double oldEffort = effort;
		effort = newEffort;
		boolean oldEffortESet = (ALL_FLAGS & EFFORT_ESETFLAG) != 0;
		ALL_FLAGS |= EFFORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__EFFORT, oldEffort, effort, !oldEffortESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetEffort()
	{
		double oldEffort = effort;
		boolean oldEffortESet = (ALL_FLAGS & EFFORT_ESETFLAG) != 0;
		effort = EFFORT_EDEFAULT;
		ALL_FLAGS &= ~EFFORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__EFFORT, oldEffort, EFFORT_EDEFAULT, oldEffortESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetEffort()
	{
		if ((ALL_FLAGS & EFFORT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setId(int newId)
	{
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__ID, oldId, id, !oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetId()
	{
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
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
	public ContributorDTO getOriginator()
	{
		if (originator != null && ((EObject)originator).eIsProxy())
		{
			InternalEObject oldOriginator = (InternalEObject)originator;
			originator = (ContributorDTO)eResolveProxy(oldOriginator);
			if (originator != oldOriginator)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SizingPackage.SIZING_RECORD_DTO__ORIGINATOR, oldOriginator, originator));
			}
		}
		return originator;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContributorDTO basicGetOriginator()
	{
		return originator;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOriginator(ContributorDTO newOriginator)
	{
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__ORIGINATOR, oldOriginator, originator, !oldOriginatorESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetOriginator()
	{
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__ORIGINATOR, oldOriginator, null, oldOriginatorESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetOriginator()
	{
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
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
		if (owner != null && ((EObject)owner).eIsProxy())
		{
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (ContributorDTO)eResolveProxy(oldOwner);
			if (owner != oldOwner)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SizingPackage.SIZING_RECORD_DTO__OWNER, oldOwner, owner));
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
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__OWNER, oldOwner, owner, !oldOwnerESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__OWNER, oldOwner, null, oldOwnerESet));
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
	public String getSizingType()
	{
		return sizingType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSizingType(String newSizingType)
	{
		String oldSizingType = sizingType;
		sizingType = newSizingType;
		boolean oldSizingTypeESet = (ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= SIZING_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__SIZING_TYPE, oldSizingType, sizingType, !oldSizingTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetSizingType()
	{
		String oldSizingType = sizingType;
		boolean oldSizingTypeESet = (ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0;
		sizingType = SIZING_TYPE_EDEFAULT;
		ALL_FLAGS &= ~SIZING_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__SIZING_TYPE, oldSizingType, SIZING_TYPE_EDEFAULT, oldSizingTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetSizingType()
	{
		if ((ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getState()
	{
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setState(String newState)
	{
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__STATE, oldState, state, !oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetState()
	{
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__STATE, oldState, STATE_EDEFAULT, oldStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetState()
	{
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUnit()
	{
		return unit;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnit(String newUnit)
	{
		String oldUnit = unit;
		unit = newUnit;
		boolean oldUnitESet = (ALL_FLAGS & UNIT_ESETFLAG) != 0;
		ALL_FLAGS |= UNIT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__UNIT, oldUnit, unit, !oldUnitESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetUnit()
	{
		String oldUnit = unit;
		boolean oldUnitESet = (ALL_FLAGS & UNIT_ESETFLAG) != 0;
		unit = UNIT_EDEFAULT;
		ALL_FLAGS &= ~UNIT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__UNIT, oldUnit, UNIT_EDEFAULT, oldUnitESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetUnit()
	{
		if ((ALL_FLAGS & UNIT_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUid()
	{
		return uid;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUid(String newUid)
	{
		String oldUid = uid;
		uid = newUid;
		boolean oldUidESet = (ALL_FLAGS & UID_ESETFLAG) != 0;
		ALL_FLAGS |= UID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__UID, oldUid, uid, !oldUidESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetUid()
	{
		String oldUid = uid;
		boolean oldUidESet = (ALL_FLAGS & UID_ESETFLAG) != 0;
		uid = UID_EDEFAULT;
		ALL_FLAGS &= ~UID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__UID, oldUid, UID_EDEFAULT, oldUidESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetUid()
	{
		if ((ALL_FLAGS & UID_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public double getEstimatedEffort()
	{
		return estimatedEffort;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEstimatedEffort(double newEstimatedEffort)
	{
		double oldEstimatedEffort = estimatedEffort;
		estimatedEffort = newEstimatedEffort;
		boolean oldEstimatedEffortESet = (ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0;
		ALL_FLAGS |= ESTIMATED_EFFORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__ESTIMATED_EFFORT, oldEstimatedEffort, estimatedEffort, !oldEstimatedEffortESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetEstimatedEffort()
	{
		double oldEstimatedEffort = estimatedEffort;
		boolean oldEstimatedEffortESet = (ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0;
		estimatedEffort = ESTIMATED_EFFORT_EDEFAULT;
		ALL_FLAGS &= ~ESTIMATED_EFFORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__ESTIMATED_EFFORT, oldEstimatedEffort, ESTIMATED_EFFORT_EDEFAULT, oldEstimatedEffortESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetEstimatedEffort()
	{
		if ((ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0)
			return true;
		return false;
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
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__NAME, oldName, name, !oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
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
	public double getRollupedUpEffort()
	{
		return rollupedUpEffort;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRollupedUpEffort(double newRollupedUpEffort)
	{
		double oldRollupedUpEffort = rollupedUpEffort;
		rollupedUpEffort = newRollupedUpEffort;
		boolean oldRollupedUpEffortESet = (ALL_FLAGS & ROLLUPED_UP_EFFORT_ESETFLAG) != 0;
		ALL_FLAGS |= ROLLUPED_UP_EFFORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT, oldRollupedUpEffort, rollupedUpEffort, !oldRollupedUpEffortESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRollupedUpEffort()
	{
		double oldRollupedUpEffort = rollupedUpEffort;
		boolean oldRollupedUpEffortESet = (ALL_FLAGS & ROLLUPED_UP_EFFORT_ESETFLAG) != 0;
		rollupedUpEffort = ROLLUPED_UP_EFFORT_EDEFAULT;
		ALL_FLAGS &= ~ROLLUPED_UP_EFFORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT, oldRollupedUpEffort, ROLLUPED_UP_EFFORT_EDEFAULT, oldRollupedUpEffortESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRollupedUpEffort()
	{
		if ((ALL_FLAGS & ROLLUPED_UP_EFFORT_ESETFLAG) != 0)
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
			eNotify(new ENotificationImpl(this, Notification.SET, SizingPackage.SIZING_RECORD_DTO__STATE_ID, oldStateId, stateId, !oldStateIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, SizingPackage.SIZING_RECORD_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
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
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case SizingPackage.SIZING_RECORD_DTO__WORK_ITEM: // workItem
				if (resolve) return getWorkItem();
				return basicGetWorkItem();
			case SizingPackage.SIZING_RECORD_DTO__DESCRIPTION: // description
				return getDescription();
			case SizingPackage.SIZING_RECORD_DTO__EFFORT: // effort
				return new Double(getEffort());
			case SizingPackage.SIZING_RECORD_DTO__ID: // id
				return new Integer(getId());
			case SizingPackage.SIZING_RECORD_DTO__ORIGINATOR: // originator
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case SizingPackage.SIZING_RECORD_DTO__OWNER: // owner
				if (resolve) return getOwner();
				return basicGetOwner();
			case SizingPackage.SIZING_RECORD_DTO__SIZING_TYPE: // sizingType
				return getSizingType();
			case SizingPackage.SIZING_RECORD_DTO__STATE: // state
				return getState();
			case SizingPackage.SIZING_RECORD_DTO__UNIT: // unit
				return getUnit();
			case SizingPackage.SIZING_RECORD_DTO__UID: // uid
				return getUid();
			case SizingPackage.SIZING_RECORD_DTO__ESTIMATED_EFFORT: // estimatedEffort
				return new Double(getEstimatedEffort());
			case SizingPackage.SIZING_RECORD_DTO__NAME: // name
				return getName();
			case SizingPackage.SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT: // rollupedUpEffort
				return new Double(getRollupedUpEffort());
			case SizingPackage.SIZING_RECORD_DTO__STATE_ID: // stateId
				return getStateId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case SizingPackage.SIZING_RECORD_DTO__WORK_ITEM: // workItem
				setWorkItem((WorkItemDTO)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__DESCRIPTION: // description
				setDescription((String)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__EFFORT: // effort
				setEffort(((Double)newValue).doubleValue());
				return;
			case SizingPackage.SIZING_RECORD_DTO__ID: // id
				setId(((Integer)newValue).intValue());
				return;
			case SizingPackage.SIZING_RECORD_DTO__ORIGINATOR: // originator
				setOriginator((ContributorDTO)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__OWNER: // owner
				setOwner((ContributorDTO)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__SIZING_TYPE: // sizingType
				setSizingType((String)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__STATE: // state
				setState((String)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__UNIT: // unit
				setUnit((String)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__UID: // uid
				setUid((String)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__ESTIMATED_EFFORT: // estimatedEffort
				setEstimatedEffort(((Double)newValue).doubleValue());
				return;
			case SizingPackage.SIZING_RECORD_DTO__NAME: // name
				setName((String)newValue);
				return;
			case SizingPackage.SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT: // rollupedUpEffort
				setRollupedUpEffort(((Double)newValue).doubleValue());
				return;
			case SizingPackage.SIZING_RECORD_DTO__STATE_ID: // stateId
				setStateId((String)newValue);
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
		switch (featureID)
		{
			case SizingPackage.SIZING_RECORD_DTO__WORK_ITEM: // workItem
				unsetWorkItem();
				return;
			case SizingPackage.SIZING_RECORD_DTO__DESCRIPTION: // description
				unsetDescription();
				return;
			case SizingPackage.SIZING_RECORD_DTO__EFFORT: // effort
				unsetEffort();
				return;
			case SizingPackage.SIZING_RECORD_DTO__ID: // id
				unsetId();
				return;
			case SizingPackage.SIZING_RECORD_DTO__ORIGINATOR: // originator
				unsetOriginator();
				return;
			case SizingPackage.SIZING_RECORD_DTO__OWNER: // owner
				unsetOwner();
				return;
			case SizingPackage.SIZING_RECORD_DTO__SIZING_TYPE: // sizingType
				unsetSizingType();
				return;
			case SizingPackage.SIZING_RECORD_DTO__STATE: // state
				unsetState();
				return;
			case SizingPackage.SIZING_RECORD_DTO__UNIT: // unit
				unsetUnit();
				return;
			case SizingPackage.SIZING_RECORD_DTO__UID: // uid
				unsetUid();
				return;
			case SizingPackage.SIZING_RECORD_DTO__ESTIMATED_EFFORT: // estimatedEffort
				unsetEstimatedEffort();
				return;
			case SizingPackage.SIZING_RECORD_DTO__NAME: // name
				unsetName();
				return;
			case SizingPackage.SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT: // rollupedUpEffort
				unsetRollupedUpEffort();
				return;
			case SizingPackage.SIZING_RECORD_DTO__STATE_ID: // stateId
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
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case SizingPackage.SIZING_RECORD_DTO__WORK_ITEM: // workItem
				return isSetWorkItem();
			case SizingPackage.SIZING_RECORD_DTO__DESCRIPTION: // description
				return isSetDescription();
			case SizingPackage.SIZING_RECORD_DTO__EFFORT: // effort
				return isSetEffort();
			case SizingPackage.SIZING_RECORD_DTO__ID: // id
				return isSetId();
			case SizingPackage.SIZING_RECORD_DTO__ORIGINATOR: // originator
				return isSetOriginator();
			case SizingPackage.SIZING_RECORD_DTO__OWNER: // owner
				return isSetOwner();
			case SizingPackage.SIZING_RECORD_DTO__SIZING_TYPE: // sizingType
				return isSetSizingType();
			case SizingPackage.SIZING_RECORD_DTO__STATE: // state
				return isSetState();
			case SizingPackage.SIZING_RECORD_DTO__UNIT: // unit
				return isSetUnit();
			case SizingPackage.SIZING_RECORD_DTO__UID: // uid
				return isSetUid();
			case SizingPackage.SIZING_RECORD_DTO__ESTIMATED_EFFORT: // estimatedEffort
				return isSetEstimatedEffort();
			case SizingPackage.SIZING_RECORD_DTO__NAME: // name
				return isSetName();
			case SizingPackage.SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT: // rollupedUpEffort
				return isSetRollupedUpEffort();
			case SizingPackage.SIZING_RECORD_DTO__STATE_ID: // stateId
				return isSetStateId();
		}
		return super.eIsSet(featureID);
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
		result.append(" (description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", effort: ");
		if ((ALL_FLAGS & EFFORT_ESETFLAG) != 0) result.append(effort); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", sizingType: ");
		if ((ALL_FLAGS & SIZING_TYPE_ESETFLAG) != 0) result.append(sizingType); else result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", unit: ");
		if ((ALL_FLAGS & UNIT_ESETFLAG) != 0) result.append(unit); else result.append("<unset>");
		result.append(", uid: ");
		if ((ALL_FLAGS & UID_ESETFLAG) != 0) result.append(uid); else result.append("<unset>");
		result.append(", estimatedEffort: ");
		if ((ALL_FLAGS & ESTIMATED_EFFORT_ESETFLAG) != 0) result.append(estimatedEffort); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", rollupedUpEffort: ");
		if ((ALL_FLAGS & ROLLUPED_UP_EFFORT_ESETFLAG) != 0) result.append(rollupedUpEffort); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SizingRecordDTOImpl
