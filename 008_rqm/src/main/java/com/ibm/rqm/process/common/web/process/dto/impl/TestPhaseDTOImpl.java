/*
 * Holds a test phase's data as an EMF model object: sixteen single-valued features kept in plain
 * fields, plus one list of ITestPhaseDetail references. Generic feature-ID methods (eGet, eSet,
 * eUnset, eIsSet) route each ID to the matching typed accessor. Whether a single-valued feature
 * has been explicitly set is tracked apart from its value, as one bit per feature in the shared
 * ALL_FLAGS int, so a feature set to its default value still counts as set; the list tracks its
 * own set state instead. Each scalar setter and unsetter updates the value and the bit first, then
 * sends one notification carrying the old value, the new value and whether the set state changed,
 * but only when listeners need it. The owner reference may hold an unresolved proxy, which
 * getOwner resolves on read and basicGetOwner leaves alone, and toString reads the same bits to
 * print each attribute or "<unset>".
 */
package com.ibm.rqm.process.common.web.process.dto.impl;

import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Test Phase DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getStartDate <em>Start Date</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getEndDate <em>End Date</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getDuration <em>Duration</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getTargetTestPlanUUID <em>Target Test Plan UUID</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getExpectedDefects <em>Expected Defects</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getExpectedTotalPoints <em>Expected Total Points</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getExpectedValidityRate <em>Expected Validity Rate</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getExpectedStartDate <em>Expected Start Date</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getExpectedEndDate <em>Expected End Date</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getExpectedDuration <em>Expected Duration</em>}</li>
 *   <li>{@link com.ibm.rqm.process.common.web.process.dto.impl.TestPhaseDTOImpl#getTestPhaseDetails <em>Test Phase Details</em>}</li>
 * </ul>
 * </p>
 */
public class TestPhaseDTOImpl extends EObjectImpl implements TestPhaseDTO {
	
	/**
	 * Holds one bit per single-valued feature. The flag constants below are distinct powers of two
	 * from 1 to 32768, so 16 of the int's 32 bits are used and no two features share a bit.
	 * Setters OR a bit in, unsetters AND it out and the isSet methods test it. For example, after
	 * setItemId and setName the value is 1 | 4 = 5, and a later unsetItemId leaves 5 & ~1 = 4.
	 * Despite the capitalised name this is a per-instance field, and it starts at 0 so every
	 * feature begins unset. The details list has no bit here.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Item Id attribute has been set.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 ;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 2 ;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * This is true if the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 4 ;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * This is true if the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 8 ;

	/**
	 * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected static final String START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected String startDate = START_DATE_EDEFAULT;

	/**
	 * This is true if the Start Date attribute has been set.
	 */
	protected static final int START_DATE_ESETFLAG = 16 ;

	/**
	 * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected static final String END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected String endDate = END_DATE_EDEFAULT;

	/**
	 * This is true if the End Date attribute has been set.
	 */
	protected static final int END_DATE_ESETFLAG = 32 ;

	/**
	 * The default value of the '{@link #getDuration() <em>Duration</em>}' attribute.
	 * @see #getDuration()
	 */
	protected static final int DURATION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDuration() <em>Duration</em>}' attribute.
	 * @see #getDuration()
	 */
	protected int duration = DURATION_EDEFAULT;

	/**
	 * This is true if the Duration attribute has been set.
	 */
	protected static final int DURATION_ESETFLAG = 64 ;

	/**
	 * The default value of the '{@link #getTargetTestPlanUUID() <em>Target Test Plan UUID</em>}' attribute.
	 * @see #getTargetTestPlanUUID()
	 */
	protected static final String TARGET_TEST_PLAN_UUID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTargetTestPlanUUID() <em>Target Test Plan UUID</em>}' attribute.
	 * @see #getTargetTestPlanUUID()
	 */
	protected String targetTestPlanUUID = TARGET_TEST_PLAN_UUID_EDEFAULT;

	/**
	 * This is true if the Target Test Plan UUID attribute has been set.
	 */
	protected static final int TARGET_TEST_PLAN_UUID_ESETFLAG = 128 ;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * @see #getOwner()
	 */
	protected ContributorDTO owner;

	/**
	 * This is true if the Owner reference has been set.
	 */
	protected static final int OWNER_ESETFLAG = 256 ;

	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * This is true if the State Id attribute has been set.
	 */
	protected static final int STATE_ID_ESETFLAG = 512 ;

	/**
	 * The default value of the '{@link #getExpectedDefects() <em>Expected Defects</em>}' attribute.
	 * @see #getExpectedDefects()
	 */
	protected static final long EXPECTED_DEFECTS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getExpectedDefects() <em>Expected Defects</em>}' attribute.
	 * @see #getExpectedDefects()
	 */
	protected long expectedDefects = EXPECTED_DEFECTS_EDEFAULT;

	/**
	 * This is true if the Expected Defects attribute has been set.
	 */
	protected static final int EXPECTED_DEFECTS_ESETFLAG = 1024 ;

	/**
	 * The default value of the '{@link #getExpectedTotalPoints() <em>Expected Total Points</em>}' attribute.
	 * @see #getExpectedTotalPoints()
	 */
	protected static final long EXPECTED_TOTAL_POINTS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getExpectedTotalPoints() <em>Expected Total Points</em>}' attribute.
	 * @see #getExpectedTotalPoints()
	 */
	protected long expectedTotalPoints = EXPECTED_TOTAL_POINTS_EDEFAULT;

	/**
	 * This is true if the Expected Total Points attribute has been set.
	 */
	protected static final int EXPECTED_TOTAL_POINTS_ESETFLAG = 2048 ;

	/**
	 * The default value of the '{@link #getExpectedValidityRate() <em>Expected Validity Rate</em>}' attribute.
	 * @see #getExpectedValidityRate()
	 */
	protected static final int EXPECTED_VALIDITY_RATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getExpectedValidityRate() <em>Expected Validity Rate</em>}' attribute.
	 * @see #getExpectedValidityRate()
	 */
	protected int expectedValidityRate = EXPECTED_VALIDITY_RATE_EDEFAULT;

	/**
	 * This is true if the Expected Validity Rate attribute has been set.
	 */
	protected static final int EXPECTED_VALIDITY_RATE_ESETFLAG = 4096 ;

	/**
	 * The default value of the '{@link #getExpectedStartDate() <em>Expected Start Date</em>}' attribute.
	 * @see #getExpectedStartDate()
	 */
	protected static final String EXPECTED_START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpectedStartDate() <em>Expected Start Date</em>}' attribute.
	 * @see #getExpectedStartDate()
	 */
	protected String expectedStartDate = EXPECTED_START_DATE_EDEFAULT;

	/**
	 * This is true if the Expected Start Date attribute has been set.
	 */
	protected static final int EXPECTED_START_DATE_ESETFLAG = 8192 ;

	/**
	 * The default value of the '{@link #getExpectedEndDate() <em>Expected End Date</em>}' attribute.
	 * @see #getExpectedEndDate()
	 */
	protected static final String EXPECTED_END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpectedEndDate() <em>Expected End Date</em>}' attribute.
	 * @see #getExpectedEndDate()
	 */
	protected String expectedEndDate = EXPECTED_END_DATE_EDEFAULT;

	/**
	 * This is true if the Expected End Date attribute has been set.
	 */
	protected static final int EXPECTED_END_DATE_ESETFLAG = 16384 ;

	/**
	 * The default value of the '{@link #getExpectedDuration() <em>Expected Duration</em>}' attribute.
	 * @see #getExpectedDuration()
	 */
	protected static final int EXPECTED_DURATION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getExpectedDuration() <em>Expected Duration</em>}' attribute.
	 * @see #getExpectedDuration()
	 */
	protected int expectedDuration = EXPECTED_DURATION_EDEFAULT;

	/**
	 * This is true if the Expected Duration attribute has been set.
	 */
	protected static final int EXPECTED_DURATION_ESETFLAG = 32768 ;

	/**
	 * The cached value of the '{@link #getTestPhaseDetails() <em>Test Phase Details</em>}' reference list.
	 * @see #getTestPhaseDetails()
	 */
	protected EList<ITestPhaseDetail> testPhaseDetails;

	/**
	 * Protected, so only code in this package or a subclass can call new directly. Once
	 * construction finishes, the field initialisers have put every feature at its default,
	 * ALL_FLAGS is 0 so every isSet method answers false, and testPhaseDetails is still null until
	 * first requested.
	 */
	protected TestPhaseDTOImpl() {
		super();
	}

	/**
	 * EMF's reflective machinery uses this EClass for this object, and the TEST_PHASE_DTO__
	 * feature IDs switched on in eGet, eSet, eUnset and eIsSet identify its features.
	 */
	@Override
	protected EClass eStaticClass() {
		return ProcessPackage.Literals.TEST_PHASE_DTO;
	}

	/**
	 * Returns the field as it is, without consulting the set bit. A never-set item id and one
	 * explicitly set to null both read as null; only isSetItemId tells them apart.
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * Stores the new value, then marks bit 1 as set. There is no equality check, so setting null
	 * or the same value again still marks the feature set and still notifies when listeners need
	 * it.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		// The old bit is read before the OR below. That way the notification's last argument is
		// true only on the first set after construction or after an unset, telling listeners that
		// the set state changed as well as the value. Reading it after the OR would always report
		// it as already set.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		// Checked first so that an ENotificationImpl is only allocated when adapters are attached
		// and delivery is enabled; otherwise the change is silent.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__ITEM_ID, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * Captures the old value and the old bit before resetting both, because the UNSET notification
	 * reports them. Its last argument is true only if the item id had been set. Unsetting an
	 * already unset feature still notifies when required, with that argument false and with old
	 * and new values both ITEM_ID_EDEFAULT.
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__ITEM_ID, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * Answers from bit 1 alone, never from the value: after setItemId(null) this returns true even
	 * though getItemId still returns null.
	 */
	public boolean isSetItemId() {
		if((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Before any set, or after unsetId, this returns 0, which is the same result as an explicit
	 * setId(0). Only isSetId distinguishes the two cases.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Follows the same sequence as setItemId, using bit 2. The primitive overload of
	 * ENotificationImpl carries the old and new ints without boxing them. For example, setId(0) on
	 * a new instance leaves id at 0 but moves ALL_FLAGS from 0 to 2, so toString then prints "id:
	 * 0" instead of "id: <unset>".
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__ID, oldId, id, !oldIdESet));
	}

	/**
	 * Resets id to 0 and clears only bit 2. For example, ALL_FLAGS 6 (id and name set) becomes 6 &
	 * ~2 = 4, leaving the name bit in place.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Only bit 2 decides the answer; the current value of id is not examined.
	 */
	public boolean isSetId() {
		if((ALL_FLAGS & ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getName() {
		return name;
	}

	/**
	 * Uses bit 4, with the same order of steps as setItemId: read the old bit, then OR it in. That
	 * order decides whether listeners see a change of set state.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__NAME, oldName, name, !oldNameESet));
	}

	/**
	 * Sets name back to null and clears bit 4; the other features and their bits are left
	 * unchanged.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if((ALL_FLAGS & NAME_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Uses bit 8. A null or repeated description still counts as a set, because only the bit
	 * records it.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__DESCRIPTION, oldDescription, description, !oldDescriptionESet));
	}

	/**
	 * Resets description to null and clears bit 8. The UNSET notification's last argument reflects
	 * whether the bit was on beforehand.
	 */
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__DESCRIPTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Dates are held as plain strings. No parsing happens here, and nothing checks that the start
	 * date comes before the end date or agrees with duration.
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * Uses bit 16. The string is stored exactly as given, with no format check.
	 */
	public void setStartDate(String newStartDate) {
		String oldStartDate = startDate;
		startDate = newStartDate;
		boolean oldStartDateESet = (ALL_FLAGS & START_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__START_DATE, oldStartDate, startDate, !oldStartDateESet));
	}

	/**
	 * Clears bit 16 and restores null, so getStartDate and toString both show the start date as
	 * absent again.
	 */
	public void unsetStartDate() {
		String oldStartDate = startDate;
		boolean oldStartDateESet = (ALL_FLAGS & START_DATE_ESETFLAG) != 0;
		startDate = START_DATE_EDEFAULT;
		ALL_FLAGS &= ~START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__START_DATE, oldStartDate, START_DATE_EDEFAULT, oldStartDateESet));
	}

	public boolean isSetStartDate() {
		if((ALL_FLAGS & START_DATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getEndDate() {
		return endDate;
	}

	/**
	 * Uses bit 32. It is independent of startDate: setting one never touches the other's value or
	 * bit.
	 */
	public void setEndDate(String newEndDate) {
		String oldEndDate = endDate;
		endDate = newEndDate;
		boolean oldEndDateESet = (ALL_FLAGS & END_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__END_DATE, oldEndDate, endDate, !oldEndDateESet));
	}

	/**
	 * Resets endDate to null and clears bit 32 only.
	 */
	public void unsetEndDate() {
		String oldEndDate = endDate;
		boolean oldEndDateESet = (ALL_FLAGS & END_DATE_ESETFLAG) != 0;
		endDate = END_DATE_EDEFAULT;
		ALL_FLAGS &= ~END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__END_DATE, oldEndDate, END_DATE_EDEFAULT, oldEndDateESet));
	}

	public boolean isSetEndDate() {
		if((ALL_FLAGS & END_DATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Stored on its own; nothing here derives it from startDate and endDate or keeps the three
	 * consistent.
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * Uses bit 64. Any int, including negatives, is stored as given.
	 */
	public void setDuration(int newDuration) {
		int oldDuration = duration;
		duration = newDuration;
		boolean oldDurationESet = (ALL_FLAGS & DURATION_ESETFLAG) != 0;
		ALL_FLAGS |= DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__DURATION, oldDuration, duration, !oldDurationESet));
	}

	/**
	 * Returns duration to 0 and clears bit 64, so a later eIsSet on this feature answers false
	 * even though 0 is also a value that could have been set.
	 */
	public void unsetDuration() {
		int oldDuration = duration;
		boolean oldDurationESet = (ALL_FLAGS & DURATION_ESETFLAG) != 0;
		duration = DURATION_EDEFAULT;
		ALL_FLAGS &= ~DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__DURATION, oldDuration, DURATION_EDEFAULT, oldDurationESet));
	}

	public boolean isSetDuration() {
		if((ALL_FLAGS & DURATION_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike the other string features, whose defaults are null, this one starts at
	 * TARGET_TEST_PLAN_UUID_EDEFAULT and goes back to it on unset, so it does not read as null
	 * before it is set.
	 */
	public String getTargetTestPlanUUID() {
		return targetTestPlanUUID;
	}

	/**
	 * Uses bit 128. Passing null is allowed and stores null, which differs from the default this
	 * field starts with.
	 */
	public void setTargetTestPlanUUID(String newTargetTestPlanUUID) {
		String oldTargetTestPlanUUID = targetTestPlanUUID;
		targetTestPlanUUID = newTargetTestPlanUUID;
		boolean oldTargetTestPlanUUIDESet = (ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_TEST_PLAN_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID, oldTargetTestPlanUUID, targetTestPlanUUID, !oldTargetTestPlanUUIDESet));
	}

	/**
	 * Restores TARGET_TEST_PLAN_UUID_EDEFAULT rather than null and clears bit 128. The UNSET
	 * notification carries that default as its new value.
	 */
	public void unsetTargetTestPlanUUID() {
		String oldTargetTestPlanUUID = targetTestPlanUUID;
		boolean oldTargetTestPlanUUIDESet = (ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0;
		targetTestPlanUUID = TARGET_TEST_PLAN_UUID_EDEFAULT;
		ALL_FLAGS &= ~TARGET_TEST_PLAN_UUID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID, oldTargetTestPlanUUID, TARGET_TEST_PLAN_UUID_EDEFAULT, oldTargetTestPlanUUIDESet));
	}

	public boolean isSetTargetTestPlanUUID() {
		if((ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Resolves a proxy lazily. If the stored owner is an EMF proxy, eResolveProxy looks up the
	 * real object and the field is overwritten with it, so later reads skip resolution. A RESOLVE
	 * notification goes out only when resolution produced a different object; if the proxy cannot
	 * be resolved, the proxy itself comes back and nothing is sent. Resolution never changes bit
	 * 256.
	 */
	public ContributorDTO getOwner() {
		// The null check comes first, so eIsProxy is never called on a missing owner.
		if (owner != null && ((EObject)owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (ContributorDTO)eResolveProxy(oldOwner);
			// Compares references: only when a different object came back is the owner treated as
			// resolved and announced.
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ProcessPackage.TEST_PHASE_DTO__OWNER, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * Returns the stored reference even if it is an unresolved proxy, and never notifies. eGet
	 * uses it when called with resolve set to false.
	 */
	public ContributorDTO basicGetOwner() {
		return owner;
	}

	/**
	 * Stores the reference as given, proxy or not, without resolving it, and marks bit 256. This
	 * is a plain one-way reference: nothing here updates the ContributorDTO side.
	 */
	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__OWNER, oldOwner, owner, !oldOwnerESet));
	}

	/**
	 * References have no EDEFAULT constant, so null serves both as the reset value and as the new
	 * value in the UNSET notification.
	 */
	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__OWNER, oldOwner, null, oldOwnerESet));
	}

	/**
	 * Setting the owner to null still leaves bit 256 on, so this can answer true while getOwner
	 * returns null.
	 */
	public boolean isSetOwner() {
		if((ALL_FLAGS & OWNER_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Held as a string; this class does not check it against any list of states.
	 */
	public String getStateId() {
		return stateId;
	}

	/**
	 * Uses bit 512, with the same read-old-bit-then-OR order as the other setters.
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__STATE_ID, oldStateId, stateId, !oldStateIdESet));
	}

	/**
	 * Resets stateId to null and clears bit 512.
	 */
	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__STATE_ID, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		if((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * A long, like expectedTotalPoints. eGet boxes it as a Long and eSet requires a Long, so
	 * passing an Integer through eSet fails the cast.
	 */
	public long getExpectedDefects() {
		return expectedDefects;
	}

	/**
	 * Uses bit 1024. The long overload of ENotificationImpl keeps the old and new values unboxed.
	 */
	public void setExpectedDefects(long newExpectedDefects) {
		long oldExpectedDefects = expectedDefects;
		expectedDefects = newExpectedDefects;
		boolean oldExpectedDefectsESet = (ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_DEFECTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_DEFECTS, oldExpectedDefects, expectedDefects, !oldExpectedDefectsESet));
	}

	/**
	 * Resets the count to 0L and clears bit 1024.
	 */
	public void unsetExpectedDefects() {
		long oldExpectedDefects = expectedDefects;
		boolean oldExpectedDefectsESet = (ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0;
		expectedDefects = EXPECTED_DEFECTS_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_DEFECTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_DEFECTS, oldExpectedDefects, EXPECTED_DEFECTS_EDEFAULT, oldExpectedDefectsESet));
	}

	public boolean isSetExpectedDefects() {
		if((ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public long getExpectedTotalPoints() {
		return expectedTotalPoints;
	}

	/**
	 * Uses bit 2048. It is stored independently of expectedDefects, and no relation between the
	 * two is enforced.
	 */
	public void setExpectedTotalPoints(long newExpectedTotalPoints) {
		long oldExpectedTotalPoints = expectedTotalPoints;
		expectedTotalPoints = newExpectedTotalPoints;
		boolean oldExpectedTotalPointsESet = (ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_TOTAL_POINTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS, oldExpectedTotalPoints, expectedTotalPoints, !oldExpectedTotalPointsESet));
	}

	/**
	 * Resets the value to 0L and clears bit 2048.
	 */
	public void unsetExpectedTotalPoints() {
		long oldExpectedTotalPoints = expectedTotalPoints;
		boolean oldExpectedTotalPointsESet = (ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0;
		expectedTotalPoints = EXPECTED_TOTAL_POINTS_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_TOTAL_POINTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS, oldExpectedTotalPoints, EXPECTED_TOTAL_POINTS_EDEFAULT, oldExpectedTotalPointsESet));
	}

	public boolean isSetExpectedTotalPoints() {
		if((ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * An int with no range check: any value, including a negative one, is stored and returned
	 * unchanged.
	 */
	public int getExpectedValidityRate() {
		return expectedValidityRate;
	}

	/**
	 * Uses bit 4096.
	 */
	public void setExpectedValidityRate(int newExpectedValidityRate) {
		int oldExpectedValidityRate = expectedValidityRate;
		expectedValidityRate = newExpectedValidityRate;
		boolean oldExpectedValidityRateESet = (ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_VALIDITY_RATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE, oldExpectedValidityRate, expectedValidityRate, !oldExpectedValidityRateESet));
	}

	/**
	 * Resets the rate to 0 and clears bit 4096. Afterwards isSetExpectedValidityRate is false,
	 * while getExpectedValidityRate still returns 0.
	 */
	public void unsetExpectedValidityRate() {
		int oldExpectedValidityRate = expectedValidityRate;
		boolean oldExpectedValidityRateESet = (ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0;
		expectedValidityRate = EXPECTED_VALIDITY_RATE_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_VALIDITY_RATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE, oldExpectedValidityRate, EXPECTED_VALIDITY_RATE_EDEFAULT, oldExpectedValidityRateESet));
	}

	public boolean isSetExpectedValidityRate() {
		if((ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getExpectedStartDate() {
		return expectedStartDate;
	}

	/**
	 * Uses bit 8192. Like startDate, it is an unparsed string.
	 */
	public void setExpectedStartDate(String newExpectedStartDate) {
		String oldExpectedStartDate = expectedStartDate;
		expectedStartDate = newExpectedStartDate;
		boolean oldExpectedStartDateESet = (ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_START_DATE, oldExpectedStartDate, expectedStartDate, !oldExpectedStartDateESet));
	}

	/**
	 * Resets expectedStartDate to null and clears bit 8192.
	 */
	public void unsetExpectedStartDate() {
		String oldExpectedStartDate = expectedStartDate;
		boolean oldExpectedStartDateESet = (ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0;
		expectedStartDate = EXPECTED_START_DATE_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_START_DATE, oldExpectedStartDate, EXPECTED_START_DATE_EDEFAULT, oldExpectedStartDateESet));
	}

	public boolean isSetExpectedStartDate() {
		if((ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public String getExpectedEndDate() {
		return expectedEndDate;
	}

	/**
	 * Uses bit 16384. It is independent of expectedStartDate and of the actual endDate.
	 */
	public void setExpectedEndDate(String newExpectedEndDate) {
		String oldExpectedEndDate = expectedEndDate;
		expectedEndDate = newExpectedEndDate;
		boolean oldExpectedEndDateESet = (ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_END_DATE, oldExpectedEndDate, expectedEndDate, !oldExpectedEndDateESet));
	}

	/**
	 * Resets expectedEndDate to null and clears bit 16384.
	 */
	public void unsetExpectedEndDate() {
		String oldExpectedEndDate = expectedEndDate;
		boolean oldExpectedEndDateESet = (ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0;
		expectedEndDate = EXPECTED_END_DATE_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_END_DATE, oldExpectedEndDate, EXPECTED_END_DATE_EDEFAULT, oldExpectedEndDateESet));
	}

	public boolean isSetExpectedEndDate() {
		if((ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	public int getExpectedDuration() {
		return expectedDuration;
	}

	/**
	 * Uses bit 32768, the highest bit ALL_FLAGS holds so far; a new single-valued feature would
	 * need the next power of two, 65536.
	 */
	public void setExpectedDuration(int newExpectedDuration) {
		int oldExpectedDuration = expectedDuration;
		expectedDuration = newExpectedDuration;
		boolean oldExpectedDurationESet = (ALL_FLAGS & EXPECTED_DURATION_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_DURATION, oldExpectedDuration, expectedDuration, !oldExpectedDurationESet));
	}

	/**
	 * Resets expectedDuration to 0 and clears bit 32768.
	 */
	public void unsetExpectedDuration() {
		int oldExpectedDuration = expectedDuration;
		boolean oldExpectedDurationESet = (ALL_FLAGS & EXPECTED_DURATION_ESETFLAG) != 0;
		expectedDuration = EXPECTED_DURATION_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ProcessPackage.TEST_PHASE_DTO__EXPECTED_DURATION, oldExpectedDuration, EXPECTED_DURATION_EDEFAULT, oldExpectedDurationESet));
	}

	public boolean isSetExpectedDuration() {
		if((ALL_FLAGS & EXPECTED_DURATION_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing through it changes this object and
	 * notifies through the list itself. Because the list resolves references, a proxy element is
	 * resolved when read through get.
	 */
	public List<ITestPhaseDetail> getTestPhaseDetails() {
		if (testPhaseDetails == null) {
			// The list is created lazily, so the list itself sends this
			// object's change notifications and records whether it has been set. Until the first
			// call, the field stays null.
			testPhaseDetails = new EObjectResolvingEList.Unsettable<ITestPhaseDetail>(ITestPhaseDetail.class, this, ProcessPackage.TEST_PHASE_DTO__TEST_PHASE_DETAILS);
		}
		return testPhaseDetails;
	}

	/**
	 * When the list exists, its own unset empties it and marks it unset, and the list issues the
	 * notification. When the list was never created there is nothing to clear, so the call does
	 * nothing and creates no list.
	 */
	public void unsetTestPhaseDetails() {
		if (testPhaseDetails != null) ((InternalEList.Unsettable<?>)testPhaseDetails).unset();
	}

	/**
	 * A list that was never fetched answers false without being created. Once getTestPhaseDetails
	 * has created the list, the answer comes from the list's own flag, so merely fetching it does
	 * not make the feature set.
	 */
	public boolean isSetTestPhaseDetails() {
		if (testPhaseDetails != null) return ((InternalEList.Unsettable<?>)testPhaseDetails).isSet();
		return false;
	}

	/**
	 * Routes a feature ID to its typed getter. Primitive values are boxed into fresh Integer or
	 * Long objects, so comparing two results by identity fails even when the values are equal. The
	 * coreType argument is not used by these cases.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_DTO__ITEM_ID:
				return getItemId();
			case ProcessPackage.TEST_PHASE_DTO__ID:
				return new Integer(getId());
			case ProcessPackage.TEST_PHASE_DTO__NAME:
				return getName();
			case ProcessPackage.TEST_PHASE_DTO__DESCRIPTION:
				return getDescription();
			case ProcessPackage.TEST_PHASE_DTO__START_DATE:
				return getStartDate();
			case ProcessPackage.TEST_PHASE_DTO__END_DATE:
				return getEndDate();
			case ProcessPackage.TEST_PHASE_DTO__DURATION:
				return new Integer(getDuration());
			case ProcessPackage.TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID:
				return getTargetTestPlanUUID();
			case ProcessPackage.TEST_PHASE_DTO__OWNER:
				// With resolve set to false, the owner comes back exactly as stored, possibly a
				// proxy, with no field update and no RESOLVE notification.
				if (resolve) return getOwner();
				return basicGetOwner();
			case ProcessPackage.TEST_PHASE_DTO__STATE_ID:
				return getStateId();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DEFECTS:
				return new Long(getExpectedDefects());
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS:
				return new Long(getExpectedTotalPoints());
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE:
				return new Integer(getExpectedValidityRate());
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_START_DATE:
				return getExpectedStartDate();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_END_DATE:
				return getExpectedEndDate();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DURATION:
				return new Integer(getExpectedDuration());
			case ProcessPackage.TEST_PHASE_DTO__TEST_PHASE_DETAILS:
				// Creates the list if it did not exist yet, so a reflective read allocates it but
				// leaves it unset.
				return getTestPhaseDetails();
		}
		// Any ID not matched above is handed to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to each feature's Java type before calling the typed setter. The caller must
	 * therefore pass a String, Integer, Long, ContributorDTO or Collection as each feature
	 * requires. A wrong wrapper type throws ClassCastException, and null for an int or long
	 * feature throws NullPointerException on unboxing. Each case marks the feature set, just as
	 * the typed setter does.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__ID:
				setId(((Integer)newValue).intValue());
				return;
			case ProcessPackage.TEST_PHASE_DTO__NAME:
				setName((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__START_DATE:
				setStartDate((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__END_DATE:
				setEndDate((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__DURATION:
				setDuration(((Integer)newValue).intValue());
				return;
			case ProcessPackage.TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID:
				setTargetTestPlanUUID((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__OWNER:
				setOwner((ContributorDTO)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__STATE_ID:
				setStateId((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DEFECTS:
				setExpectedDefects(((Long)newValue).longValue());
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS:
				setExpectedTotalPoints(((Long)newValue).longValue());
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE:
				setExpectedValidityRate(((Integer)newValue).intValue());
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_START_DATE:
				setExpectedStartDate((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_END_DATE:
				setExpectedEndDate((String)newValue);
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DURATION:
				setExpectedDuration(((Integer)newValue).intValue());
				return;
			case ProcessPackage.TEST_PHASE_DTO__TEST_PHASE_DETAILS:
				// Replaces the contents: the list is cleared first, then every given element is
				// added in order, so it ends up holding newValue's elements instead of a merge
				// with the old ones. Listeners receive the clear and the addition as separate
				// changes.
				getTestPhaseDetails().clear();
				getTestPhaseDetails().addAll((Collection<? extends ITestPhaseDetail>)newValue);
				return;
		}
		// IDs not handled above are passed to EObjectImpl's eSet.
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes to the matching unset method, which resets the value to its default and clears its
	 * bit. For the details list, the list is emptied and unset only if it already exists.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_DTO__ITEM_ID:
				unsetItemId();
				return;
			case ProcessPackage.TEST_PHASE_DTO__ID:
				unsetId();
				return;
			case ProcessPackage.TEST_PHASE_DTO__NAME:
				unsetName();
				return;
			case ProcessPackage.TEST_PHASE_DTO__DESCRIPTION:
				unsetDescription();
				return;
			case ProcessPackage.TEST_PHASE_DTO__START_DATE:
				unsetStartDate();
				return;
			case ProcessPackage.TEST_PHASE_DTO__END_DATE:
				unsetEndDate();
				return;
			case ProcessPackage.TEST_PHASE_DTO__DURATION:
				unsetDuration();
				return;
			case ProcessPackage.TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID:
				unsetTargetTestPlanUUID();
				return;
			case ProcessPackage.TEST_PHASE_DTO__OWNER:
				unsetOwner();
				return;
			case ProcessPackage.TEST_PHASE_DTO__STATE_ID:
				unsetStateId();
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DEFECTS:
				unsetExpectedDefects();
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS:
				unsetExpectedTotalPoints();
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE:
				unsetExpectedValidityRate();
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_START_DATE:
				unsetExpectedStartDate();
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_END_DATE:
				unsetExpectedEndDate();
				return;
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DURATION:
				unsetExpectedDuration();
				return;
			case ProcessPackage.TEST_PHASE_DTO__TEST_PHASE_DETAILS:
				unsetTestPhaseDetails();
				return;
		}
		// IDs not handled above are passed to EObjectImpl's eUnset.
		super.eUnset(featureID);
	}

	/**
	 * Answers from the set bits and the list's own flag, not by comparing values with defaults. A
	 * feature explicitly set to its default value therefore counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProcessPackage.TEST_PHASE_DTO__ITEM_ID:
				return isSetItemId();
			case ProcessPackage.TEST_PHASE_DTO__ID:
				return isSetId();
			case ProcessPackage.TEST_PHASE_DTO__NAME:
				return isSetName();
			case ProcessPackage.TEST_PHASE_DTO__DESCRIPTION:
				return isSetDescription();
			case ProcessPackage.TEST_PHASE_DTO__START_DATE:
				return isSetStartDate();
			case ProcessPackage.TEST_PHASE_DTO__END_DATE:
				return isSetEndDate();
			case ProcessPackage.TEST_PHASE_DTO__DURATION:
				return isSetDuration();
			case ProcessPackage.TEST_PHASE_DTO__TARGET_TEST_PLAN_UUID:
				return isSetTargetTestPlanUUID();
			case ProcessPackage.TEST_PHASE_DTO__OWNER:
				return isSetOwner();
			case ProcessPackage.TEST_PHASE_DTO__STATE_ID:
				return isSetStateId();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DEFECTS:
				return isSetExpectedDefects();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_TOTAL_POINTS:
				return isSetExpectedTotalPoints();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_VALIDITY_RATE:
				return isSetExpectedValidityRate();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_START_DATE:
				return isSetExpectedStartDate();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_END_DATE:
				return isSetExpectedEndDate();
			case ProcessPackage.TEST_PHASE_DTO__EXPECTED_DURATION:
				return isSetExpectedDuration();
			case ProcessPackage.TEST_PHASE_DTO__TEST_PHASE_DETAILS:
				return isSetTestPhaseDetails();
		}
		// IDs not handled above are passed to EObjectImpl's eIsSet.
		return super.eIsSet(featureID);
	}

	/**
	 * An unresolved proxy prints only the superclass form. Otherwise each attribute is printed, in
	 * field order, as its value or as <unset> according to its bit; owner and testPhaseDetails are
	 * left out. For example, a new instance after setName("Beta") and setId(0) ends with (itemId:
	 * <unset>, id: 0, name: Beta, description: <unset>, and so on through expectedDuration:
	 * <unset>).
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		// The bit, not the value, chooses between the value and <unset>, so an item id explicitly
		// set to null prints as null.
		if((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", id: ");
		if((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", startDate: ");
		if((ALL_FLAGS & START_DATE_ESETFLAG) != 0) result.append(startDate); else result.append("<unset>");
		result.append(", endDate: ");
		if((ALL_FLAGS & END_DATE_ESETFLAG) != 0) result.append(endDate); else result.append("<unset>");
		result.append(", duration: ");
		if((ALL_FLAGS & DURATION_ESETFLAG) != 0) result.append(duration); else result.append("<unset>");
		result.append(", targetTestPlanUUID: ");
		// Reports the value only when bit 128 is on. Before any set it shows <unset> even though
		// the field already holds its default.
		if((ALL_FLAGS & TARGET_TEST_PLAN_UUID_ESETFLAG) != 0) result.append(targetTestPlanUUID); else result.append("<unset>");
		result.append(", stateId: ");
		// The owner is skipped between these two entries, so the text goes straight from
		// targetTestPlanUUID to stateId.
		if((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", expectedDefects: ");
		if((ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0) result.append(expectedDefects); else result.append("<unset>");
		result.append(", expectedTotalPoints: ");
		if((ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0) result.append(expectedTotalPoints); else result.append("<unset>");
		result.append(", expectedValidityRate: ");
		if((ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0) result.append(expectedValidityRate); else result.append("<unset>");
		result.append(", expectedStartDate: ");
		if((ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0) result.append(expectedStartDate); else result.append("<unset>");
		result.append(", expectedEndDate: ");
		if((ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0) result.append(expectedEndDate); else result.append("<unset>");
		result.append(", expectedDuration: ");
		if((ALL_FLAGS & EXPECTED_DURATION_ESETFLAG) != 0) result.append(expectedDuration); else result.append("<unset>");
		// The closing parenthesis matches the " (" appended after the superclass text.
		result.append(')');
		return result.toString();
	}

} //TestPhaseDTOImpl
