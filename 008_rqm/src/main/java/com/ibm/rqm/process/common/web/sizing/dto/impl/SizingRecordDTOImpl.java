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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldWorkItem, workItem));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldWorkItem, workItem, !oldWorkItemESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldWorkItem, null, oldWorkItemESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description, !oldDescriptionESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEffort, effort, !oldEffortESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldEffort, EFFORT_EDEFAULT, oldEffortESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id, !oldIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldId, ID_EDEFAULT, oldIdESet));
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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldOriginator, originator));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOriginator, originator, !oldOriginatorESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldOriginator, null, oldOriginatorESet));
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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldOwner, owner));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOwner, owner, !oldOwnerESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldOwner, null, oldOwnerESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSizingType, sizingType, !oldSizingTypeESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldSizingType, SIZING_TYPE_EDEFAULT, oldSizingTypeESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldState, state, !oldStateESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldState, STATE_EDEFAULT, oldStateESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldUnit, unit, !oldUnitESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldUnit, UNIT_EDEFAULT, oldUnitESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldUid, uid, !oldUidESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldUid, UID_EDEFAULT, oldUidESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldEstimatedEffort, estimatedEffort, !oldEstimatedEffortESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldEstimatedEffort, ESTIMATED_EFFORT_EDEFAULT, oldEstimatedEffortESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldName, name, !oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldName, NAME_EDEFAULT, oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldRollupedUpEffort, rollupedUpEffort, !oldRollupedUpEffortESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldRollupedUpEffort, ROLLUPED_UP_EFFORT_EDEFAULT, oldRollupedUpEffortESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldStateId, stateId, !oldStateIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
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
			case 0: // workItem
				if (resolve) return getWorkItem();
				return basicGetWorkItem();
			case 1: // description
				return getDescription();
			case 2: // effort
				return new Double(getEffort());
			case 3: // id
				return new Integer(getId());
			case 4: // originator
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case 5: // owner
				if (resolve) return getOwner();
				return basicGetOwner();
			case 6: // sizingType
				return getSizingType();
			case 7: // state
				return getState();
			case 8: // unit
				return getUnit();
			case 9: // uid
				return getUid();
			case 10: // estimatedEffort
				return new Double(getEstimatedEffort());
			case 11: // name
				return getName();
			case 12: // rollupedUpEffort
				return new Double(getRollupedUpEffort());
			case 13: // stateId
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
			case 0: // workItem
				setWorkItem((WorkItemDTO)newValue);
				return;
			case 1: // description
				setDescription((String)newValue);
				return;
			case 2: // effort
				setEffort(((Double)newValue).doubleValue());
				return;
			case 3: // id
				setId(((Integer)newValue).intValue());
				return;
			case 4: // originator
				setOriginator((ContributorDTO)newValue);
				return;
			case 5: // owner
				setOwner((ContributorDTO)newValue);
				return;
			case 6: // sizingType
				setSizingType((String)newValue);
				return;
			case 7: // state
				setState((String)newValue);
				return;
			case 8: // unit
				setUnit((String)newValue);
				return;
			case 9: // uid
				setUid((String)newValue);
				return;
			case 10: // estimatedEffort
				setEstimatedEffort(((Double)newValue).doubleValue());
				return;
			case 11: // name
				setName((String)newValue);
				return;
			case 12: // rollupedUpEffort
				setRollupedUpEffort(((Double)newValue).doubleValue());
				return;
			case 13: // stateId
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
			case 0: // workItem
				unsetWorkItem();
				return;
			case 1: // description
				unsetDescription();
				return;
			case 2: // effort
				unsetEffort();
				return;
			case 3: // id
				unsetId();
				return;
			case 4: // originator
				unsetOriginator();
				return;
			case 5: // owner
				unsetOwner();
				return;
			case 6: // sizingType
				unsetSizingType();
				return;
			case 7: // state
				unsetState();
				return;
			case 8: // unit
				unsetUnit();
				return;
			case 9: // uid
				unsetUid();
				return;
			case 10: // estimatedEffort
				unsetEstimatedEffort();
				return;
			case 11: // name
				unsetName();
				return;
			case 12: // rollupedUpEffort
				unsetRollupedUpEffort();
				return;
			case 13: // stateId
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
			case 0: // workItem
				return isSetWorkItem();
			case 1: // description
				return isSetDescription();
			case 2: // effort
				return isSetEffort();
			case 3: // id
				return isSetId();
			case 4: // originator
				return isSetOriginator();
			case 5: // owner
				return isSetOwner();
			case 6: // sizingType
				return isSetSizingType();
			case 7: // state
				return isSetState();
			case 8: // unit
				return isSetUnit();
			case 9: // uid
				return isSetUid();
			case 10: // estimatedEffort
				return isSetEstimatedEffort();
			case 11: // name
				return isSetName();
			case 12: // rollupedUpEffort
				return isSetRollupedUpEffort();
			case 13: // stateId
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
