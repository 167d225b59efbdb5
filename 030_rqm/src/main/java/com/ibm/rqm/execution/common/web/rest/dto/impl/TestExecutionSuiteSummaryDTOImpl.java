package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TestExecutionSuiteSummaryDTOImpl extends HelperImpl implements TestExecutionSuiteSummaryDTO {
	/** Bit set recording which attributes have been explicitly set. */
    protected int ALL_FLAGS = 0;
	
	/** The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * 
	 * @see #getItemId()
	 * @see #setItemId(String) */
	protected static final String ITEM_ID_EDEFAULT = null;

	/** The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * 
	 * @see #getItemId() */
	protected String itemId = ITEM_ID_EDEFAULT;

	/** The flag representing whether the ItemId attribute has been set.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String) */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	/** The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId()
	 * @see #setId(String) */
	protected static final String ID_EDEFAULT = null;

	/** The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId() */
	protected String id = ID_EDEFAULT;

	/** The flag representing whether the Id attribute has been set.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(String) */
	protected static final int ID_ESETFLAG = 1 << 2;

	/** The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName()
	 * @see #setName(String) */
	protected static final String NAME_EDEFAULT = null;

	/** The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * 
	 * @see #getName() */
	protected String name = NAME_EDEFAULT;

	/** The flag representing whether the Name attribute has been set.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String) */
	protected static final int NAME_ESETFLAG = 1 << 3;

	/** The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * 
	 * @see #getState()
	 * @see #setState(String) */
	protected static final String STATE_EDEFAULT = null;

	/** The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * 
	 * @see #getState() */
	protected String state = STATE_EDEFAULT;

	/** The flag representing whether the State attribute has been set.
	 * @see #isSetState()
	 * @see #unsetState()
	 * @see #getState()
	 * @see #setState(String) */
	protected static final int STATE_ESETFLAG = 1 << 4;

	/** The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * 
	 * @see #getStateId()
	 * @see #setStateId(String) */
	protected static final String STATE_ID_EDEFAULT = null;

	/** The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * 
	 * @see #getStateId() */
	protected String stateId = STATE_ID_EDEFAULT;

	/** The flag representing whether the StateId attribute has been set.
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #getStateId()
	 * @see #setStateId(String) */
	protected static final int STATE_ID_ESETFLAG = 1 << 5;

	/** The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * 
	 * @see #getModified()
	 * @see #setModified(String) */
	protected static final String MODIFIED_EDEFAULT = null;

	/** The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * 
	 * @see #getModified() */
	protected String modified = MODIFIED_EDEFAULT;

	/** The flag representing whether the Modified attribute has been set.
	 * @see #isSetModified()
	 * @see #unsetModified()
	 * @see #getModified()
	 * @see #setModified(String) */
	protected static final int MODIFIED_ESETFLAG = 1 << 6;

	/** The default value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
	 * 
	 * @see #getOwnerName()
	 * @see #setOwnerName(String) */
	protected static final String OWNER_NAME_EDEFAULT = null;

	/** The cached value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
	 * 
	 * @see #getOwnerName() */
	protected String ownerName = OWNER_NAME_EDEFAULT;

	/** The flag representing whether the OwnerName attribute has been set.
	 * @see #isSetOwnerName()
	 * @see #unsetOwnerName()
	 * @see #getOwnerName()
	 * @see #setOwnerName(String) */
	protected static final int OWNER_NAME_ESETFLAG = 1 << 7;

	/** The default value of the '{@link #getCurrentResultGroupId() <em>Current Result Group Id</em>}' attribute.
	 * 
	 * @see #getCurrentResultGroupId()
	 * @see #setCurrentResultGroupId(int) */
	protected static final int CURRENT_RESULT_GROUP_ID_EDEFAULT = 0;

	/** The cached value of the '{@link #getCurrentResultGroupId() <em>Current Result Group Id</em>}' attribute.
	 * 
	 * @see #getCurrentResultGroupId() */
	protected int currentResultGroupId = CURRENT_RESULT_GROUP_ID_EDEFAULT;

	/** The flag representing whether the CurrentResultGroupId attribute has been set.
	 * @see #isSetCurrentResultGroupId()
	 * @see #unsetCurrentResultGroupId()
	 * @see #getCurrentResultGroupId()
	 * @see #setCurrentResultGroupId(int) */
	protected static final int CURRENT_RESULT_GROUP_ID_ESETFLAG = 1 << 8;

	/** The default value of the '{@link #getCurrentResultGroupStateName() <em>Current Result Group State Name</em>}' attribute.
	 * 
	 * @see #getCurrentResultGroupStateName()
	 * @see #setCurrentResultGroupStateName(String) */
	protected static final String CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT = null;

	/** The cached value of the '{@link #getCurrentResultGroupStateName() <em>Current Result Group State Name</em>}' attribute.
	 * 
	 * @see #getCurrentResultGroupStateName() */
	protected String currentResultGroupStateName = CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT;

	/** The flag representing whether the CurrentResultGroupStateName attribute has been set.
	 * @see #isSetCurrentResultGroupStateName()
	 * @see #unsetCurrentResultGroupStateName()
	 * @see #getCurrentResultGroupStateName()
	 * @see #setCurrentResultGroupStateName(String) */
	protected static final int CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG = 1 << 9;

	/** The default value of the '{@link #getSnapshotInfoRevision() <em>Snapshot Info Revision</em>}' attribute.
	 * 
	 * @see #getSnapshotInfoRevision()
	 * @see #setSnapshotInfoRevision(int) */
	protected static final int SNAPSHOT_INFO_REVISION_EDEFAULT = 0;

	/** The cached value of the '{@link #getSnapshotInfoRevision() <em>Snapshot Info Revision</em>}' attribute.
	 * 
	 * @see #getSnapshotInfoRevision() */
	protected int snapshotInfoRevision = SNAPSHOT_INFO_REVISION_EDEFAULT;

	/** The flag representing whether the SnapshotInfoRevision attribute has been set.
	 * @see #isSetSnapshotInfoRevision()
	 * @see #unsetSnapshotInfoRevision()
	 * @see #getSnapshotInfoRevision()
	 * @see #setSnapshotInfoRevision(int) */
	protected static final int SNAPSHOT_INFO_REVISION_ESETFLAG = 1 << 10;

	/** The default value of the '{@link #getSnapshotInfoName() <em>Snapshot Info Name</em>}' attribute.
	 * 
	 * @see #getSnapshotInfoName()
	 * @see #setSnapshotInfoName(String) */
	protected static final String SNAPSHOT_INFO_NAME_EDEFAULT = null;

	/** The cached value of the '{@link #getSnapshotInfoName() <em>Snapshot Info Name</em>}' attribute.
	 * 
	 * @see #getSnapshotInfoName() */
	protected String snapshotInfoName = SNAPSHOT_INFO_NAME_EDEFAULT;

	/** The flag representing whether the SnapshotInfoName attribute has been set.
	 * @see #isSetSnapshotInfoName()
	 * @see #unsetSnapshotInfoName()
	 * @see #getSnapshotInfoName()
	 * @see #setSnapshotInfoName(String) */
	protected static final int SNAPSHOT_INFO_NAME_ESETFLAG = 1 << 11;

	/** The default value of the '{@link #getPhaseItemId() <em>Phase Item Id</em>}' attribute.
	 * 
	 * @see #getPhaseItemId()
	 * @see #setPhaseItemId(String) */
	protected static final String PHASE_ITEM_ID_EDEFAULT = null;

	/** The cached value of the '{@link #getPhaseItemId() <em>Phase Item Id</em>}' attribute.
	 * 
	 * @see #getPhaseItemId() */
	protected String phaseItemId = PHASE_ITEM_ID_EDEFAULT;

	/** The flag representing whether the PhaseItemId attribute has been set.
	 * @see #isSetPhaseItemId()
	 * @see #unsetPhaseItemId()
	 * @see #getPhaseItemId()
	 * @see #setPhaseItemId(String) */
	protected static final int PHASE_ITEM_ID_ESETFLAG = 1 << 12;

	/** The default value of the '{@link #getPhaseName() <em>Phase Name</em>}' attribute.
	 * 
	 * @see #getPhaseName()
	 * @see #setPhaseName(String) */
	protected static final String PHASE_NAME_EDEFAULT = null;

	/** The cached value of the '{@link #getPhaseName() <em>Phase Name</em>}' attribute.
	 * 
	 * @see #getPhaseName() */
	protected String phaseName = PHASE_NAME_EDEFAULT;

	/** The flag representing whether the PhaseName attribute has been set.
	 * @see #isSetPhaseName()
	 * @see #unsetPhaseName()
	 * @see #getPhaseName()
	 * @see #setPhaseName(String) */
	protected static final int PHASE_NAME_ESETFLAG = 1 << 13;

	/** The default value of the '{@link #getTestPlanId() <em>Test Plan Id</em>}' attribute.
	 * 
	 * @see #getTestPlanId()
	 * @see #setTestPlanId(String) */
	protected static final String TEST_PLAN_ID_EDEFAULT = null;

	/** The cached value of the '{@link #getTestPlanId() <em>Test Plan Id</em>}' attribute.
	 * 
	 * @see #getTestPlanId() */
	protected String testPlanId = TEST_PLAN_ID_EDEFAULT;

	/** The flag representing whether the TestPlanId attribute has been set.
	 * @see #isSetTestPlanId()
	 * @see #unsetTestPlanId()
	 * @see #getTestPlanId()
	 * @see #setTestPlanId(String) */
	protected static final int TEST_PLAN_ID_ESETFLAG = 1 << 14;

	/** The default value of the '{@link #getTestPlanVersionableItemId() <em>Test Plan Versionable Item Id</em>}' attribute.
	 * 
	 * @see #getTestPlanVersionableItemId()
	 * @see #setTestPlanVersionableItemId(String) */
	protected static final String TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT = null;

	/** The cached value of the '{@link #getTestPlanVersionableItemId() <em>Test Plan Versionable Item Id</em>}' attribute.
	 * 
	 * @see #getTestPlanVersionableItemId() */
	protected String testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;

	/** The flag representing whether the TestPlanVersionableItemId attribute has been set.
	 * @see #isSetTestPlanVersionableItemId()
	 * @see #unsetTestPlanVersionableItemId()
	 * @see #getTestPlanVersionableItemId()
	 * @see #setTestPlanVersionableItemId(String) */
	protected static final int TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 15;

	/** The default value of the '{@link #getTestPlanName() <em>Test Plan Name</em>}' attribute.
	 * 
	 * @see #getTestPlanName()
	 * @see #setTestPlanName(String) */
	protected static final String TEST_PLAN_NAME_EDEFAULT = null;

	/** The cached value of the '{@link #getTestPlanName() <em>Test Plan Name</em>}' attribute.
	 * 
	 * @see #getTestPlanName() */
	protected String testPlanName = TEST_PLAN_NAME_EDEFAULT;

	/** The flag representing whether the TestPlanName attribute has been set.
	 * @see #isSetTestPlanName()
	 * @see #unsetTestPlanName()
	 * @see #getTestPlanName()
	 * @see #setTestPlanName(String) */
	protected static final int TEST_PLAN_NAME_ESETFLAG = 1 << 16;

	/** The cached value of the '{@link #getCategories() <em>Categories</em>}' feature.
	 * 
	 * @see #getCategories() */
	protected EList categories;

	/**
	 * Offset between the local feature indices used in this class (starting at 1 for itemId)
	 * and the feature IDs of this class in the package.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_EXECUTION_SUITE_SUMMARY_DTO
			.getFeatureID(RestPackage.Literals.TEST_EXECUTION_SUITE_SUMMARY_DTO__ITEM_ID)
		- 1;

	/** Creates an instance. */
	protected TestExecutionSuiteSummaryDTOImpl() {
		// Every attribute starts at its EDEFAULT value with its flag cleared in ALL_FLAGS.
		// categories stays null until getCategories() is first called, so a new instance reports
		// nothing as set.
		super();
	}

	/**
	 * The EClass returned here is the same one EOFFSET_CORRECTION is computed from. If they
	 * differed, the local indices would line up with the wrong features.
	 */
	protected EClass eStaticClass() { return RestPackage.Literals.TEST_EXECUTION_SUITE_SUMMARY_DTO; }

	/**
	 * Returns the value of the '<em><b>Item Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #setItemId(String)
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getItemId <em>Item Id</em>}' attribute.
	 * @param newItemId the new value of the '<em>Item Id</em>' attribute.
	 * @see #isSetItemId()
	 * @see #unsetItemId()
	 * @see #getItemId()
	 */
	public void setItemId(String newItemId) {
		// The setters all follow the same pattern. The old value and the old set-flag are captured
		// before the flag is turned on, and the flag is set even when the new value equals the
		// default, including null. After setItemId(null), isSetItemId() returns true.
		String oldItemId = itemId;
		itemId = newItemId;
		// The flag has to be read before the line below turns it on. Otherwise the notification
		// could never report a change from unset to set.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		// A notification is built only when listeners need one. Its last argument is true only
		// when this call moved the attribute from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		// The old flag is read before it is cleared. The UNSET notification passes it on, so
		// listeners can tell whether the attribute was actually set before this call.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		// Unsetting restores the EDEFAULT value and clears the flag. A later get returns the
		// default, and isSet returns false.
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * Set-ness is tracked only by the flag bit and never by comparing the value with its default.
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #setId(String)
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getId <em>Id</em>}' attribute.
	 * @param newId the new value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #getId()
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getName <em>Name</em>}' attribute.
	 * @param newName the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute.
	 * 
	 * @return the value of the '<em>State</em>' attribute.
	 * @see #isSetState()
	 * @see #unsetState()
	 * @see #setState(String)
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getState <em>State</em>}' attribute.
	 * @param newState the new value of the '<em>State</em>' attribute.
	 * @see #isSetState()
	 * @see #unsetState()
	 * @see #getState()
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>State Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>State Id</em>' attribute.
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #setStateId(String)
	 */
	public String getStateId() {
		return stateId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getStateId <em>State Id</em>}' attribute.
	 * @param newStateId the new value of the '<em>State Id</em>' attribute.
	 * @see #isSetStateId()
	 * @see #unsetStateId()
	 * @see #getStateId()
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Modified</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Modified</em>' attribute.
	 * @see #isSetModified()
	 * @see #unsetModified()
	 * @see #setModified(String)
	 */
	public String getModified() {
		return modified;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getModified <em>Modified</em>}' attribute.
	 * @param newModified the new value of the '<em>Modified</em>' attribute.
	 * @see #isSetModified()
	 * @see #unsetModified()
	 * @see #getModified()
	 */
	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	public boolean isSetModified() {
		return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Owner Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Owner Name</em>' attribute.
	 * @see #isSetOwnerName()
	 * @see #unsetOwnerName()
	 * @see #setOwnerName(String)
	 */
	public String getOwnerName() {
		return ownerName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getOwnerName <em>Owner Name</em>}' attribute.
	 * @param newOwnerName the new value of the '<em>Owner Name</em>' attribute.
	 * @see #isSetOwnerName()
	 * @see #unsetOwnerName()
	 * @see #getOwnerName()
	 */
	public void setOwnerName(String newOwnerName) {
		String oldOwnerName = ownerName;
		ownerName = newOwnerName;
		boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldOwnerName, ownerName, !oldOwnerNameESet));
	}

	public void unsetOwnerName() {
		String oldOwnerName = ownerName;
		boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
		ownerName = OWNER_NAME_EDEFAULT;
		ALL_FLAGS &= ~OWNER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldOwnerName, OWNER_NAME_EDEFAULT, oldOwnerNameESet));
	}

	public boolean isSetOwnerName() {
		return (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Current Result Group Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Current Result Group Id</em>' attribute.
	 * @see #isSetCurrentResultGroupId()
	 * @see #unsetCurrentResultGroupId()
	 * @see #setCurrentResultGroupId(int)
	 */
	public int getCurrentResultGroupId() {
		return currentResultGroupId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getCurrentResultGroupId <em>Current Result Group Id</em>}' attribute.
	 * @param newCurrentResultGroupId the new value of the '<em>Current Result Group Id</em>' attribute.
	 * @see #isSetCurrentResultGroupId()
	 * @see #unsetCurrentResultGroupId()
	 * @see #getCurrentResultGroupId()
	 */
	public void setCurrentResultGroupId(int newCurrentResultGroupId) {
		// The int attributes follow the same set and unset protocol. Their default is 0, so only
		// the flag, and not the value, tells an explicit 0 apart from an unset attribute.
		int oldCurrentResultGroupId = currentResultGroupId;
		currentResultGroupId = newCurrentResultGroupId;
		boolean oldCurrentResultGroupIdESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_RESULT_GROUP_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldCurrentResultGroupId, currentResultGroupId, !oldCurrentResultGroupIdESet));
	}

	/**
	 * After this call, getCurrentResultGroupId() returns 0 and isSetCurrentResultGroupId() returns
	 * false.
	 */
	public void unsetCurrentResultGroupId() {
		int oldCurrentResultGroupId = currentResultGroupId;
		boolean oldCurrentResultGroupIdESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0;
		currentResultGroupId = CURRENT_RESULT_GROUP_ID_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_RESULT_GROUP_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldCurrentResultGroupId, CURRENT_RESULT_GROUP_ID_EDEFAULT, oldCurrentResultGroupIdESet));
	}

	public boolean isSetCurrentResultGroupId() {
		return (ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Current Result Group State Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Current Result Group State Name</em>' attribute.
	 * @see #isSetCurrentResultGroupStateName()
	 * @see #unsetCurrentResultGroupStateName()
	 * @see #setCurrentResultGroupStateName(String)
	 */
	public String getCurrentResultGroupStateName() {
		return currentResultGroupStateName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getCurrentResultGroupStateName <em>Current Result Group State Name</em>}' attribute.
	 * @param newCurrentResultGroupStateName the new value of the '<em>Current Result Group State Name</em>' attribute.
	 * @see #isSetCurrentResultGroupStateName()
	 * @see #unsetCurrentResultGroupStateName()
	 * @see #getCurrentResultGroupStateName()
	 */
	public void setCurrentResultGroupStateName(String newCurrentResultGroupStateName) {
		String oldCurrentResultGroupStateName = currentResultGroupStateName;
		currentResultGroupStateName = newCurrentResultGroupStateName;
		boolean oldCurrentResultGroupStateNameESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldCurrentResultGroupStateName, currentResultGroupStateName, !oldCurrentResultGroupStateNameESet));
	}

	public void unsetCurrentResultGroupStateName() {
		String oldCurrentResultGroupStateName = currentResultGroupStateName;
		boolean oldCurrentResultGroupStateNameESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0;
		currentResultGroupStateName = CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT;
		ALL_FLAGS &= ~CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION, oldCurrentResultGroupStateName, CURRENT_RESULT_GROUP_STATE_NAME_EDEFAULT, oldCurrentResultGroupStateNameESet));
	}

	public boolean isSetCurrentResultGroupStateName() {
		return (ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Snapshot Info Revision</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Snapshot Info Revision</em>' attribute.
	 * @see #isSetSnapshotInfoRevision()
	 * @see #unsetSnapshotInfoRevision()
	 * @see #setSnapshotInfoRevision(int)
	 */
	public int getSnapshotInfoRevision() {
		return snapshotInfoRevision;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getSnapshotInfoRevision <em>Snapshot Info Revision</em>}' attribute.
	 * @param newSnapshotInfoRevision the new value of the '<em>Snapshot Info Revision</em>' attribute.
	 * @see #isSetSnapshotInfoRevision()
	 * @see #unsetSnapshotInfoRevision()
	 * @see #getSnapshotInfoRevision()
	 */
	public void setSnapshotInfoRevision(int newSnapshotInfoRevision) {
		// An explicit setSnapshotInfoRevision(0) leaves the value equal to the default, but it
		// marks the attribute as set.
		int oldSnapshotInfoRevision = snapshotInfoRevision;
		snapshotInfoRevision = newSnapshotInfoRevision;
		boolean oldSnapshotInfoRevisionESet = (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldSnapshotInfoRevision, snapshotInfoRevision, !oldSnapshotInfoRevisionESet));
	}

	/**
	 * The revision goes back to 0 and its flag is cleared. The UNSET notification carries the
	 * previous value and whether it had been set.
	 */
	public void unsetSnapshotInfoRevision() {
		int oldSnapshotInfoRevision = snapshotInfoRevision;
		boolean oldSnapshotInfoRevisionESet = (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
		snapshotInfoRevision = SNAPSHOT_INFO_REVISION_EDEFAULT;
		ALL_FLAGS &= ~SNAPSHOT_INFO_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldSnapshotInfoRevision, SNAPSHOT_INFO_REVISION_EDEFAULT, oldSnapshotInfoRevisionESet));
	}

	public boolean isSetSnapshotInfoRevision() {
		return (ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Snapshot Info Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Snapshot Info Name</em>' attribute.
	 * @see #isSetSnapshotInfoName()
	 * @see #unsetSnapshotInfoName()
	 * @see #setSnapshotInfoName(String)
	 */
	public String getSnapshotInfoName() {
		return snapshotInfoName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getSnapshotInfoName <em>Snapshot Info Name</em>}' attribute.
	 * @param newSnapshotInfoName the new value of the '<em>Snapshot Info Name</em>' attribute.
	 * @see #isSetSnapshotInfoName()
	 * @see #unsetSnapshotInfoName()
	 * @see #getSnapshotInfoName()
	 */
	public void setSnapshotInfoName(String newSnapshotInfoName) {
		String oldSnapshotInfoName = snapshotInfoName;
		snapshotInfoName = newSnapshotInfoName;
		boolean oldSnapshotInfoNameESet = (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldSnapshotInfoName, snapshotInfoName, !oldSnapshotInfoNameESet));
	}

	public void unsetSnapshotInfoName() {
		String oldSnapshotInfoName = snapshotInfoName;
		boolean oldSnapshotInfoNameESet = (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
		snapshotInfoName = SNAPSHOT_INFO_NAME_EDEFAULT;
		ALL_FLAGS &= ~SNAPSHOT_INFO_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11 + EOFFSET_CORRECTION, oldSnapshotInfoName, SNAPSHOT_INFO_NAME_EDEFAULT, oldSnapshotInfoNameESet));
	}

	public boolean isSetSnapshotInfoName() {
		return (ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Phase Item Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Phase Item Id</em>' attribute.
	 * @see #isSetPhaseItemId()
	 * @see #unsetPhaseItemId()
	 * @see #setPhaseItemId(String)
	 */
	public String getPhaseItemId() {
		return phaseItemId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getPhaseItemId <em>Phase Item Id</em>}' attribute.
	 * @param newPhaseItemId the new value of the '<em>Phase Item Id</em>' attribute.
	 * @see #isSetPhaseItemId()
	 * @see #unsetPhaseItemId()
	 * @see #getPhaseItemId()
	 */
	public void setPhaseItemId(String newPhaseItemId) {
		String oldPhaseItemId = phaseItemId;
		phaseItemId = newPhaseItemId;
		boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12 + EOFFSET_CORRECTION, oldPhaseItemId, phaseItemId, !oldPhaseItemIdESet));
	}

	public void unsetPhaseItemId() {
		String oldPhaseItemId = phaseItemId;
		boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
		phaseItemId = PHASE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12 + EOFFSET_CORRECTION, oldPhaseItemId, PHASE_ITEM_ID_EDEFAULT, oldPhaseItemIdESet));
	}

	public boolean isSetPhaseItemId() {
		return (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Phase Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Phase Name</em>' attribute.
	 * @see #isSetPhaseName()
	 * @see #unsetPhaseName()
	 * @see #setPhaseName(String)
	 */
	public String getPhaseName() {
		return phaseName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getPhaseName <em>Phase Name</em>}' attribute.
	 * @param newPhaseName the new value of the '<em>Phase Name</em>' attribute.
	 * @see #isSetPhaseName()
	 * @see #unsetPhaseName()
	 * @see #getPhaseName()
	 */
	public void setPhaseName(String newPhaseName) {
		String oldPhaseName = phaseName;
		phaseName = newPhaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13 + EOFFSET_CORRECTION, oldPhaseName, phaseName, !oldPhaseNameESet));
	}

	public void unsetPhaseName() {
		String oldPhaseName = phaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		phaseName = PHASE_NAME_EDEFAULT;
		ALL_FLAGS &= ~PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13 + EOFFSET_CORRECTION, oldPhaseName, PHASE_NAME_EDEFAULT, oldPhaseNameESet));
	}

	public boolean isSetPhaseName() {
		return (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Test Plan Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Test Plan Id</em>' attribute.
	 * @see #isSetTestPlanId()
	 * @see #unsetTestPlanId()
	 * @see #setTestPlanId(String)
	 */
	public String getTestPlanId() {
		return testPlanId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getTestPlanId <em>Test Plan Id</em>}' attribute.
	 * @param newTestPlanId the new value of the '<em>Test Plan Id</em>' attribute.
	 * @see #isSetTestPlanId()
	 * @see #unsetTestPlanId()
	 * @see #getTestPlanId()
	 */
	public void setTestPlanId(String newTestPlanId) {
		String oldTestPlanId = testPlanId;
		testPlanId = newTestPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14 + EOFFSET_CORRECTION, oldTestPlanId, testPlanId, !oldTestPlanIdESet));
	}

	public void unsetTestPlanId() {
		String oldTestPlanId = testPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		testPlanId = TEST_PLAN_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14 + EOFFSET_CORRECTION, oldTestPlanId, TEST_PLAN_ID_EDEFAULT, oldTestPlanIdESet));
	}

	public boolean isSetTestPlanId() {
		return (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Test Plan Versionable Item Id</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Test Plan Versionable Item Id</em>' attribute.
	 * @see #isSetTestPlanVersionableItemId()
	 * @see #unsetTestPlanVersionableItemId()
	 * @see #setTestPlanVersionableItemId(String)
	 */
	public String getTestPlanVersionableItemId() {
		return testPlanVersionableItemId;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getTestPlanVersionableItemId <em>Test Plan Versionable Item Id</em>}' attribute.
	 * @param newTestPlanVersionableItemId the new value of the '<em>Test Plan Versionable Item Id</em>' attribute.
	 * @see #isSetTestPlanVersionableItemId()
	 * @see #unsetTestPlanVersionableItemId()
	 * @see #getTestPlanVersionableItemId()
	 */
	public void setTestPlanVersionableItemId(String newTestPlanVersionableItemId) {
		String oldTestPlanVersionableItemId = testPlanVersionableItemId;
		testPlanVersionableItemId = newTestPlanVersionableItemId;
		boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15 + EOFFSET_CORRECTION, oldTestPlanVersionableItemId, testPlanVersionableItemId, !oldTestPlanVersionableItemIdESet));
	}

	public void unsetTestPlanVersionableItemId() {
		String oldTestPlanVersionableItemId = testPlanVersionableItemId;
		boolean oldTestPlanVersionableItemIdESet = (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		testPlanVersionableItemId = TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15 + EOFFSET_CORRECTION, oldTestPlanVersionableItemId, TEST_PLAN_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestPlanVersionableItemIdESet));
	}

	public boolean isSetTestPlanVersionableItemId() {
		return (ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Test Plan Name</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Test Plan Name</em>' attribute.
	 * @see #isSetTestPlanName()
	 * @see #unsetTestPlanName()
	 * @see #setTestPlanName(String)
	 */
	public String getTestPlanName() {
		return testPlanName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteSummaryDTO#getTestPlanName <em>Test Plan Name</em>}' attribute.
	 * @param newTestPlanName the new value of the '<em>Test Plan Name</em>' attribute.
	 * @see #isSetTestPlanName()
	 * @see #unsetTestPlanName()
	 * @see #getTestPlanName()
	 */
	public void setTestPlanName(String newTestPlanName) {
		String oldTestPlanName = testPlanName;
		testPlanName = newTestPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		// This is the highest bit in use, 1 << 16, and it belongs to local index 16. Any new
		// attribute needs a fresh bit and a matching index.
		ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
		// The notification uses index 16 + EOFFSET_CORRECTION, which must match case 16 in the
		// reflective switches.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16 + EOFFSET_CORRECTION, oldTestPlanName, testPlanName, !oldTestPlanNameESet));
	}

	public void unsetTestPlanName() {
		String oldTestPlanName = testPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		testPlanName = TEST_PLAN_NAME_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_NAME_ESETFLAG;
		// The UNSET notification carries the previous value and whether it had been set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16 + EOFFSET_CORRECTION, oldTestPlanName, TEST_PLAN_NAME_EDEFAULT, oldTestPlanNameESet));
	}

	public boolean isSetTestPlanName() {
		return (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
	}

	/**
	 * Returns the value of the '<em><b>Categories</b></em>' feature list. The list contents are of type {@link com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO}.
	 * 
	 * @return the value of the '<em>Categories</em>' feature list.
	 * @see #isSetCategories()
	 */
	public List getCategories() {
		// Repeated calls return the same list instance once it has been created.
		if (categories == null) {
			// The list is created lazily on first access and is the Unsettable variant, so it
			// tracks its own set state in place of a bit in ALL_FLAGS. Its feature ID, 17 +
			// EOFFSET_CORRECTION, must match case 17 in the reflective methods.
			categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, 17 + EOFFSET_CORRECTION);
		}
		return categories;
	}

	public void unsetCategories() {
		// When the list was never created there is nothing to unset, and the call leaves
		// categories null instead of allocating it.
		if (categories != null)
			((InternalEList.Unsettable)categories).unset();
	}

	public boolean isSetCategories() {
		// A list that was never created counts as unset, so calling this never allocates one. Only
		// a list that has been created and changed through its Unsettable contract reports true.
		return categories != null && ((InternalEList.Unsettable)categories).isSet();
	}

	/**
	 * The resolve and coreType arguments are only passed on to the superclass. The local
	 * attributes are returned the same way whatever their values.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Every reflective entry point subtracts EOFFSET_CORRECTION first, so the case labels are
		// the local indices 1 to 17 and not the package feature IDs. IDs outside that range fall
		// through to the superclass, which handles inherited features.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return getItemId();
			case 2:
				return getId();
			case 3:
				return getName();
			case 4:
				return getState();
			case 5:
				return getStateId();
			case 6:
				return getModified();
			case 7:
				return getOwnerName();
			case 8:
				// Primitive attributes are boxed so that eGet can return Object. eSet unboxes them
				// again through a cast to Integer.
				return new Integer(getCurrentResultGroupId());
			case 9:
				return getCurrentResultGroupStateName();
			case 10:
				return new Integer(getSnapshotInfoRevision());
			case 11:
				return getSnapshotInfoName();
			case 12:
				return getPhaseItemId();
			case 13:
				return getPhaseName();
			case 14:
				return getTestPlanId();
			case 15:
				return getTestPlanVersionableItemId();
			case 16:
				return getTestPlanName();
			case 17:
				// Going through getCategories() creates the list as a side effect, even for a
				// read.
				return getCategories();
		}
		// The superclass handles feature IDs that are not local to this class.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case delegates to the attribute's setter, so reflective writes also set the flag and
	 * fire notifications. String attributes take the value through a plain cast, so null is
	 * accepted and marks the attribute as set.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				setItemId((String)newValue);
				return;
			case 2:
				setId((String)newValue);
				return;
			case 3:
				setName((String)newValue);
				return;
			case 4:
				setState((String)newValue);
				return;
			case 5:
				setStateId((String)newValue);
				return;
			case 6:
				setModified((String)newValue);
				return;
			case 7:
				setOwnerName((String)newValue);
				return;
			case 8:
				// The cast requires an Integer. A null value fails when intValue() is called, and
				// the field and its flag stay untouched.
				setCurrentResultGroupId(((Integer)newValue).intValue());
				return;
			case 9:
				setCurrentResultGroupStateName((String)newValue);
				return;
			case 10:
				// As with case 8, only an Integer value is accepted here, and null fails before
				// the setter is reached.
				setSnapshotInfoRevision(((Integer)newValue).intValue());
				return;
			case 11:
				setSnapshotInfoName((String)newValue);
				return;
			case 12:
				setPhaseItemId((String)newValue);
				return;
			case 13:
				setPhaseName((String)newValue);
				return;
			case 14:
				setTestPlanId((String)newValue);
				return;
			case 15:
				setTestPlanVersionableItemId((String)newValue);
				return;
			case 16:
				setTestPlanName((String)newValue);
				return;
			case 17:
				// The list is cleared before addAll, so the new collection replaces the old
				// contents instead of being merged into them. addAll rejects a null collection,
				// and by then the list is already empty.
				getCategories().clear();
				// Elements go through the EObjectResolvingEList created in getCategories, so each
				// one must be a CategoryDTO.
				getCategories().addAll((Collection)newValue);
				return;
		}
		// This is reached only for IDs outside 1 to 17 after the offset is removed.
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case restores the attribute's default and clears its flag, or for case 17 unsets the
	 * list. Unknown IDs go to the superclass.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetItemId();
				return;
			case 2:
				unsetId();
				return;
			case 3:
				unsetName();
				return;
			case 4:
				unsetState();
				return;
			case 5:
				unsetStateId();
				return;
			case 6:
				unsetModified();
				return;
			case 7:
				unsetOwnerName();
				return;
			case 8:
				unsetCurrentResultGroupId();
				return;
			case 9:
				unsetCurrentResultGroupStateName();
				return;
			case 10:
				unsetSnapshotInfoRevision();
				return;
			case 11:
				unsetSnapshotInfoName();
				return;
			case 12:
				unsetPhaseItemId();
				return;
			case 13:
				unsetPhaseName();
				return;
			case 14:
				unsetTestPlanId();
				return;
			case 15:
				unsetTestPlanVersionableItemId();
				return;
			case 16:
				unsetTestPlanName();
				return;
			case 17:
				unsetCategories();
				return;
		}
		// Unknown IDs are passed to the superclass unchanged, with the offset still included.
		super.eUnset(featureID);
	}

	/**
	 * For each attribute, the answer comes from its isSet method and therefore from its flag bit
	 * or from the list's own state. It does not compare the current value with the default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetItemId();
			case 2:
				return isSetId();
			case 3:
				return isSetName();
			case 4:
				return isSetState();
			case 5:
				return isSetStateId();
			case 6:
				return isSetModified();
			case 7:
				return isSetOwnerName();
			case 8:
				return isSetCurrentResultGroupId();
			case 9:
				return isSetCurrentResultGroupStateName();
			case 10:
				return isSetSnapshotInfoRevision();
			case 11:
				return isSetSnapshotInfoName();
			case 12:
				return isSetPhaseItemId();
			case 13:
				return isSetPhaseName();
			case 14:
				return isSetTestPlanId();
			case 15:
				return isSetTestPlanVersionableItemId();
			case 16:
				return isSetTestPlanName();
			case 17:
				return isSetCategories();
		}
		// This is only for features that this class does not declare.
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID given in terms of TestExecutionSuiteSummaryDTO to this class's ID. Both
	 * sides use the same offset, so a known ID comes back unchanged. An unknown local index gives
	 * -1, and other base classes are passed to the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// The comparison uses the interface class, which is the class whose feature numbering
		// EOFFSET_CORRECTION follows.
		if (baseClass == TestExecutionSuiteSummaryDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 1:
					// Every mapping adds the same offset that was subtracted, so a known ID comes
					// back as the same value.
					return 1 + EOFFSET_CORRECTION;
				case 2:
					return 2 + EOFFSET_CORRECTION;
				case 3:
					return 3 + EOFFSET_CORRECTION;
				case 4:
					return 4 + EOFFSET_CORRECTION;
				case 5:
					return 5 + EOFFSET_CORRECTION;
				case 6:
					return 6 + EOFFSET_CORRECTION;
				case 7:
					return 7 + EOFFSET_CORRECTION;
				case 8:
					return 8 + EOFFSET_CORRECTION;
				case 9:
					return 9 + EOFFSET_CORRECTION;
				case 10:
					return 10 + EOFFSET_CORRECTION;
				case 11:
					return 11 + EOFFSET_CORRECTION;
				case 12:
					return 12 + EOFFSET_CORRECTION;
				case 13:
					return 13 + EOFFSET_CORRECTION;
				case 14:
					return 14 + EOFFSET_CORRECTION;
				case 15:
					return 15 + EOFFSET_CORRECTION;
				case 16:
					return 16 + EOFFSET_CORRECTION;
				case 17:
					return 17 + EOFFSET_CORRECTION;
				default:
					// -1 marks an ID that does not belong to any of the 17 features declared for
					// this interface.
					return -1;
			}
		}
		// IDs relative to any other base class are resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// A proxy prints only its superclass text, without any attribute values.
		if (eIsProxy())
			return super.toString();

		// The text starts with the superclass's toString() and adds the attributes in parentheses
		// after it.
		StringBuffer result = new StringBuffer(super.toString());
		// Attributes are printed in their local index order, separated by ", ".
		result.append(" (itemId: ");
		// Each attribute prints as "<unset>" when its flag is clear and as its value otherwise. A
		// field that was explicitly set to null prints as "null", which tells it apart from an
		// unset one. For example, after setName(null) and nothing else, the output contains "name:
		// null" and "itemId: <unset>".
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			result.append(modified);
		else
			result.append("<unset>");
		result.append(", ownerName: ");
		if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
			result.append(ownerName);
		else
			result.append("<unset>");
		result.append(", currentResultGroupId: ");
		// A primitive that was never set prints "<unset>" and not its default of 0.
		if ((ALL_FLAGS & CURRENT_RESULT_GROUP_ID_ESETFLAG) != 0)
			result.append(currentResultGroupId);
		else
			result.append("<unset>");
		result.append(", currentResultGroupStateName: ");
		if ((ALL_FLAGS & CURRENT_RESULT_GROUP_STATE_NAME_ESETFLAG) != 0)
			result.append(currentResultGroupStateName);
		else
			result.append("<unset>");
		result.append(", snapshotInfoRevision: ");
		// As with currentResultGroupId, the flag decides the output and not whether the value is
		// 0.
		if ((ALL_FLAGS & SNAPSHOT_INFO_REVISION_ESETFLAG) != 0)
			result.append(snapshotInfoRevision);
		else
			result.append("<unset>");
		result.append(", snapshotInfoName: ");
		if ((ALL_FLAGS & SNAPSHOT_INFO_NAME_ESETFLAG) != 0)
			result.append(snapshotInfoName);
		else
			result.append("<unset>");
		result.append(", phaseItemId: ");
		if ((ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0)
			result.append(phaseItemId);
		else
			result.append("<unset>");
		result.append(", phaseName: ");
		if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0)
			result.append(phaseName);
		else
			result.append("<unset>");
		result.append(", testPlanId: ");
		if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0)
			result.append(testPlanId);
		else
			result.append("<unset>");
		result.append(", testPlanVersionableItemId: ");
		if ((ALL_FLAGS & TEST_PLAN_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(testPlanVersionableItemId);
		else
			result.append("<unset>");
		result.append(", testPlanName: ");
		if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0)
			result.append(testPlanName);
		else
			result.append("<unset>");
		// categories is not included in this text; only the sixteen single-valued attributes
		// appear.
		result.append(')');
		// The finished text takes the form "<super> (itemId: ..., ..., testPlanName: ...)".
		return result.toString();
	}

} // TestExecutionSuiteSummaryDTOImpl
