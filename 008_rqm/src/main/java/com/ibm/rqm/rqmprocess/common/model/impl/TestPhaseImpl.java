/*
 * Stores the state of a test phase as an EMF object: plain attributes (text, dates, durations,
 * expected counts and an archived flag), three handle references and a contained list of phase
 * details. Each plain feature keeps a cached value and an is-set bit in one of two int bit sets.
 * That lets a feature left at its default be told apart from one explicitly set to the same value.
 * Typed setters and unsetters change the value and the bit together, then post a notification when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods subtract
 * EOFFSET_CORRECTION from an incoming feature ID, dispatch to those typed methods and pass any ID
 * they do not list to the superclass.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.TestPhase;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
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

/**
 * Is-set state is kept in two places. Bits 14 through 31 of ALL_FLAGS hold it for the eighteen
 * features from id to expectedEndDate. Bits 0 to 3 of ALL_FLAGS1 hold it for expectedDuration,
 * projectArea, and the archived value and its is-set state. The phaseDetails list keeps its own
 * is-set state. Bit 31 is the sign bit, so EXPECTED_END_DATE_ESETFLAG equals -2147483648 and a
 * masked test for it yields a negative number. The != 0 comparisons used throughout still read
 * that as set.
 */
public class TestPhaseImpl extends AuditableImpl implements TestPhase
{

	/**
	 * The bit set holding the "is set" flags of the attributes and references.
	 */
	protected int ALL_FLAGS = 0;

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
	 * The flag representing whether the id attribute has been set.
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
	 * The flag representing whether the name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getTableType() <em>Table Type</em>}' attribute.
	 * @see #getTableType()
	 */
	protected static final String TABLE_TYPE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTableType() <em>Table Type</em>}' attribute.
	 * @see #getTableType()
	 */
	protected String tableType = TABLE_TYPE_EDEFAULT;

	/**
	 * The flag representing whether the tableType attribute has been set.
	 */
	protected static final int TABLE_TYPE_ESETFLAG = 1 << 16;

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
	 * The flag representing whether the description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected static final Timestamp START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected Timestamp startDate = START_DATE_EDEFAULT;

	/**
	 * The flag representing whether the startDate attribute has been set.
	 */
	protected static final int START_DATE_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected static final Timestamp END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected Timestamp endDate = END_DATE_EDEFAULT;

	/**
	 * The flag representing whether the endDate attribute has been set.
	 */
	protected static final int END_DATE_ESETFLAG = 1 << 19;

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
	 * The flag representing whether the duration attribute has been set.
	 */
	protected static final int DURATION_ESETFLAG = 1 << 20;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * @see #getOwner()
	 */
	protected IContributorHandle owner;

	/**
	 * The flag representing whether the owner reference has been set.
	 */
	protected static final int OWNER_ESETFLAG = 1 << 21;

	/**
	 * The cached value of the '{@link #getTargetTestPlan() <em>Target Test Plan</em>}' reference.
	 * @see #getTargetTestPlan()
	 */
	protected IVersionedTestPlanHandle targetTestPlan;

	/**
	 * The flag representing whether the targetTestPlan reference has been set.
	 */
	protected static final int TARGET_TEST_PLAN_ESETFLAG = 1 << 22;

	/**
	 * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
	protected static final String EXTERNAL_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
	 * @see #getExternalId()
	 */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
	 * The flag representing whether the externalId attribute has been set.
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 23;

	/**
	 * The default value of the '{@link #getCustomField1() <em>Custom Field1</em>}' attribute.
	 * @see #getCustomField1()
	 */
	protected static final String CUSTOM_FIELD1_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCustomField1() <em>Custom Field1</em>}' attribute.
	 * @see #getCustomField1()
	 */
	protected String customField1 = CUSTOM_FIELD1_EDEFAULT;

	/**
	 * The flag representing whether the customField1 attribute has been set.
	 */
	protected static final int CUSTOM_FIELD1_ESETFLAG = 1 << 24;

	/**
	 * The default value of the '{@link #getCustomField2() <em>Custom Field2</em>}' attribute.
	 * @see #getCustomField2()
	 */
	protected static final String CUSTOM_FIELD2_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCustomField2() <em>Custom Field2</em>}' attribute.
	 * @see #getCustomField2()
	 */
	protected String customField2 = CUSTOM_FIELD2_EDEFAULT;

	/**
	 * The flag representing whether the customField2 attribute has been set.
	 */
	protected static final int CUSTOM_FIELD2_ESETFLAG = 1 << 25;

	/**
	 * The default value of the '{@link #getCustomField3() <em>Custom Field3</em>}' attribute.
	 * @see #getCustomField3()
	 */
	protected static final String CUSTOM_FIELD3_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCustomField3() <em>Custom Field3</em>}' attribute.
	 * @see #getCustomField3()
	 */
	protected String customField3 = CUSTOM_FIELD3_EDEFAULT;

	/**
	 * The flag representing whether the customField3 attribute has been set.
	 */
	protected static final int CUSTOM_FIELD3_ESETFLAG = 1 << 26;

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
	 * The flag representing whether the expectedTotalPoints attribute has been set.
	 */
	protected static final int EXPECTED_TOTAL_POINTS_ESETFLAG = 1 << 27;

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
	 * The flag representing whether the expectedDefects attribute has been set.
	 */
	protected static final int EXPECTED_DEFECTS_ESETFLAG = 1 << 28;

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
	 * The flag representing whether the expectedValidityRate attribute has been set.
	 */
	protected static final int EXPECTED_VALIDITY_RATE_ESETFLAG = 1 << 29;

	/**
	 * The default value of the '{@link #getExpectedStartDate() <em>Expected Start Date</em>}' attribute.
	 * @see #getExpectedStartDate()
	 */
	protected static final Timestamp EXPECTED_START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpectedStartDate() <em>Expected Start Date</em>}' attribute.
	 * @see #getExpectedStartDate()
	 */
	protected Timestamp expectedStartDate = EXPECTED_START_DATE_EDEFAULT;

	/**
	 * The flag representing whether the expectedStartDate attribute has been set.
	 */
	protected static final int EXPECTED_START_DATE_ESETFLAG = 1 << 30;

	/**
	 * The default value of the '{@link #getExpectedEndDate() <em>Expected End Date</em>}' attribute.
	 * @see #getExpectedEndDate()
	 */
	protected static final Timestamp EXPECTED_END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpectedEndDate() <em>Expected End Date</em>}' attribute.
	 * @see #getExpectedEndDate()
	 */
	protected Timestamp expectedEndDate = EXPECTED_END_DATE_EDEFAULT;

	/**
	 * The flag representing whether the expectedEndDate attribute has been set.
	 */
	protected static final int EXPECTED_END_DATE_ESETFLAG = 1 << 31;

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
	 * The second bit set of flags, used once the first one is full.
	 */
	protected int ALL_FLAGS1 = 0;

	/**
	 * The flag representing whether the expectedDuration attribute has been set.
	 */
	protected static final int EXPECTED_DURATION_ESETFLAG = 1 << 0;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
	 * @see #getProjectArea()
	 */
	protected IProjectAreaHandle projectArea;

	/**
	 * The flag representing whether the projectArea reference has been set.
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getPhaseDetails() <em>Phase Details</em>}' containment reference list.
	 * @see #getPhaseDetails()
	 */
	protected EList phaseDetails;

	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * @see #isArchived()
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
	 * @see #isArchived()
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 2;

	/**
	 * The flag representing whether the archived attribute has been set.
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 3;

	/**
	 * The offset correction applied to the local feature IDs.
	 */
	private static final int EOFFSET_CORRECTION =
		RqmprocessPackage.Literals.TEST_PHASE.getFeatureID(RqmprocessPackage.Literals.TEST_PHASE__ID)
		- RqmprocessPackage.TEST_PHASE__ID;

	/**
	 * Protected, so only subclasses or code in this package can construct it. Field initializers
	 * leave every feature at its EDEFAULT or null, the phaseDetails list uncreated, and every
	 * is-set bit in both flag ints clear.
	 */
	protected TestPhaseImpl()
	{
		super();
	}

	/**
	 * Returns the EClass that EMF reflection treats as this object's static type.
	 * EOFFSET_CORRECTION is derived from this same EClass, so the feature IDs it reports line up
	 * with the corrected IDs used below.
	 */
	protected EClass eStaticClass()
	{
		return RqmprocessPackage.Literals.TEST_PHASE;
	}

	/**
	 * Returns 0 both before any set and after unsetId, so only isSetId can tell an unset id from
	 * an explicit 0.
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * Stores the new id without comparing it to the old one. Setting the same value again still
	 * marks the id set and still fires a SET notification.
	 */
	public void setId(int newId)
	{
		int oldId = id;
		id = newId;
		// The old is-set state must be read before the bit is raised on the next line. It becomes
		// the last notification argument, which is true only when this call moves the id from
		// unset to set.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		// A notification is built only when eNotificationRequired reports listeners, so an object
		// with no adapters pays only the field and bit writes. Adding EOFFSET_CORRECTION gives the
		// ID the EClass reports. For example, if the EClass reports 40 for id and the package
		// constant is 38, the correction is 2 and listeners receive 40.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Restores 0 and clears the bit. Calling it while the id is already unset still posts an UNSET
	 * notification, whose last argument is then false because the is-set state did not change.
	 */
	public void unsetId()
	{
		int oldId = id;
		// Captured before the bit is cleared two lines down; read afterwards, it would always be
		// false.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Reads only the bit, not the value. After setId(0) this returns true, even though getId
	 * returns the same 0 as for an unset id.
	 */
	public boolean isSetId()
	{
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns null if setName(null) was called, but the empty string after unsetName or before any
	 * set.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Accepts null and stores it as given. The name bit is raised either way, so a null name still
	 * counts as set.
	 */
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		// Once raised, this bit stays up until unsetName runs; later setName calls never lower it,
		// even when they pass the empty default.
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName()
	{
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		// The default is the empty string, so an unset name reads as "" and the UNSET notification
		// carries "" as its new value.
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName()
	{
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
		return false;
	}

	public String getTableType()
	{
		return tableType;
	}

	public void setTableType(String newTableType)
	{
		String oldTableType = tableType;
		tableType = newTableType;
		boolean oldTableTypeESet = (ALL_FLAGS & TABLE_TYPE_ESETFLAG) != 0;
		// Raises bit 16. With only id and tableType set, ALL_FLAGS holds (1<<14) | (1<<16) = 16384
		// + 65536 = 81920.
		ALL_FLAGS |= TABLE_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__TABLE_TYPE + EOFFSET_CORRECTION, oldTableType, tableType, !oldTableTypeESet));
	}

	public void unsetTableType()
	{
		String oldTableType = tableType;
		boolean oldTableTypeESet = (ALL_FLAGS & TABLE_TYPE_ESETFLAG) != 0;
		tableType = TABLE_TYPE_EDEFAULT;
		ALL_FLAGS &= ~TABLE_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__TABLE_TYPE + EOFFSET_CORRECTION, oldTableType, TABLE_TYPE_EDEFAULT, oldTableTypeESet));
	}

	public boolean isSetTableType()
	{
		if ((ALL_FLAGS & TABLE_TYPE_ESETFLAG) != 0) return true;
		return false;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Setting "" explicitly leaves the value equal to the default, yet isSetDescription then
	 * returns true and toString prints the empty text instead of <unset>.
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription()
	{
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription()
	{
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Returns the stored Timestamp field directly. Its default is null, so callers see null
	 * whenever the start date was never set or was unset.
	 */
	public Timestamp getStartDate()
	{
		return startDate;
	}

	/**
	 * Nothing here compares the value with endDate, so a start later than the end is stored as
	 * given.
	 */
	public void setStartDate(Timestamp newStartDate)
	{
		Timestamp oldStartDate = startDate;
		startDate = newStartDate;
		boolean oldStartDateESet = (ALL_FLAGS & START_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__START_DATE + EOFFSET_CORRECTION, oldStartDate, startDate, !oldStartDateESet));
	}

	public void unsetStartDate()
	{
		Timestamp oldStartDate = startDate;
		boolean oldStartDateESet = (ALL_FLAGS & START_DATE_ESETFLAG) != 0;
		// All four Timestamp features default to null, so an unset start date reads as null and
		// the notification carries null as its new value.
		startDate = START_DATE_EDEFAULT;
		ALL_FLAGS &= ~START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__START_DATE + EOFFSET_CORRECTION, oldStartDate, START_DATE_EDEFAULT, oldStartDateESet));
	}

	public boolean isSetStartDate()
	{
		// True after setStartDate(null), even though getStartDate then returns the same null as an
		// unset start date.
		if ((ALL_FLAGS & START_DATE_ESETFLAG) != 0) return true;
		return false;
	}

	public Timestamp getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Timestamp newEndDate)
	{
		Timestamp oldEndDate = endDate;
		endDate = newEndDate;
		boolean oldEndDateESet = (ALL_FLAGS & END_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__END_DATE + EOFFSET_CORRECTION, oldEndDate, endDate, !oldEndDateESet));
	}

	public void unsetEndDate()
	{
		Timestamp oldEndDate = endDate;
		boolean oldEndDateESet = (ALL_FLAGS & END_DATE_ESETFLAG) != 0;
		// Resets the end date to null, independently of startDate, whose bit and value are left
		// alone.
		endDate = END_DATE_EDEFAULT;
		ALL_FLAGS &= ~END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__END_DATE + EOFFSET_CORRECTION, oldEndDate, END_DATE_EDEFAULT, oldEndDateESet));
	}

	public boolean isSetEndDate()
	{
		if ((ALL_FLAGS & END_DATE_ESETFLAG) != 0) return true;
		return false;
	}

	public int getDuration()
	{
		return duration;
	}

	/**
	 * Any int, including a negative one, is stored unchanged. No relation to startDate or endDate
	 * is computed or checked here.
	 */
	public void setDuration(int newDuration)
	{
		int oldDuration = duration;
		duration = newDuration;
		boolean oldDurationESet = (ALL_FLAGS & DURATION_ESETFLAG) != 0;
		ALL_FLAGS |= DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__DURATION + EOFFSET_CORRECTION, oldDuration, duration, !oldDurationESet));
	}

	public void unsetDuration()
	{
		int oldDuration = duration;
		boolean oldDurationESet = (ALL_FLAGS & DURATION_ESETFLAG) != 0;
		// After this the duration reads 0, and the UNSET notification reports the old int value
		// and 0.
		duration = DURATION_EDEFAULT;
		ALL_FLAGS &= ~DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__DURATION + EOFFSET_CORRECTION, oldDuration, DURATION_EDEFAULT, oldDurationESet));
	}

	public boolean isSetDuration()
	{
		if ((ALL_FLAGS & DURATION_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Resolves a proxy owner lazily. When the stored handle is a proxy, eResolveProxy supplies the
	 * real object and the field is overwritten with it. A null owner or one that is not a proxy is
	 * returned as is.
	 */
	public IContributorHandle getOwner()
	{
		// The cast requires every stored IContributorHandle to also be an EObject; any other
		// implementation fails here with ClassCastException.
		if (owner != null && ((EObject)owner).eIsProxy())
		{
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (IContributorHandle)eResolveProxy(oldOwner);
			// When resolution fails, eResolveProxy returns the same proxy object. The identity
			// check then skips the notification and the proxy stays in the field.
			if (owner != oldOwner)
			{
				// A RESOLVE notification carries no is-set argument, and OWNER_ESETFLAG is left
				// untouched, because resolving replaces the object without changing whether the
				// owner was set.
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.TEST_PHASE__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * Returns the field without proxy resolution. eGet takes this path when called with resolve
	 * false, so neither the field nor listeners are touched.
	 */
	public IContributorHandle basicGetOwner()
	{
		return owner;
	}

	/**
	 * Stores the handle as given, proxy or not, and defers resolution to the next getOwner.
	 * Passing null still marks the owner set.
	 */
	public void setOwner(IContributorHandle newOwner)
	{
		IContributorHandle oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__OWNER + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
	}

	public void unsetOwner()
	{
		IContributorHandle oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		// References have no EDEFAULT constant, so null is written here and also sent as the new
		// value in the notification.
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__OWNER + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
	}

	/**
	 * Only the bit counts: after setOwner(null) this is true while getOwner still returns null.
	 */
	public boolean isSetOwner()
	{
		if ((ALL_FLAGS & OWNER_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Uses the same lazy proxy resolution as getOwner, applied to the target test plan. Once
	 * resolved, the real object replaces the proxy in the field, so later calls skip
	 * eResolveProxy.
	 */
	public IVersionedTestPlanHandle getTargetTestPlan()
	{
		if (targetTestPlan != null && ((EObject)targetTestPlan).eIsProxy())
		{
			InternalEObject oldTargetTestPlan = (InternalEObject)targetTestPlan;
			targetTestPlan = (IVersionedTestPlanHandle)eResolveProxy(oldTargetTestPlan);
			if (targetTestPlan != oldTargetTestPlan)
			{
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN + EOFFSET_CORRECTION, oldTargetTestPlan, targetTestPlan));
			}
		}
		return targetTestPlan;
	}

	public IVersionedTestPlanHandle basicGetTargetTestPlan()
	{
		return targetTestPlan;
	}

	public void setTargetTestPlan(IVersionedTestPlanHandle newTargetTestPlan)
	{
		// Raises bit 22 of ALL_FLAGS. A proxy handle passed here is kept until the next
		// getTargetTestPlan resolves it.
		IVersionedTestPlanHandle oldTargetTestPlan = targetTestPlan;
		targetTestPlan = newTargetTestPlan;
		boolean oldTargetTestPlanESet = (ALL_FLAGS & TARGET_TEST_PLAN_ESETFLAG) != 0;
		ALL_FLAGS |= TARGET_TEST_PLAN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN + EOFFSET_CORRECTION, oldTargetTestPlan, targetTestPlan, !oldTargetTestPlanESet));
	}

	public void unsetTargetTestPlan()
	{
		IVersionedTestPlanHandle oldTargetTestPlan = targetTestPlan;
		boolean oldTargetTestPlanESet = (ALL_FLAGS & TARGET_TEST_PLAN_ESETFLAG) != 0;
		// Clears the reference to null and, on the next line, its bit. A later getTargetTestPlan
		// then returns null without trying to resolve anything.
		targetTestPlan = null;
		ALL_FLAGS &= ~TARGET_TEST_PLAN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN + EOFFSET_CORRECTION, oldTargetTestPlan, null, oldTargetTestPlanESet));
	}

	public boolean isSetTargetTestPlan()
	{
		if ((ALL_FLAGS & TARGET_TEST_PLAN_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Unlike the other text features, the default here is null rather than "", so an unset
	 * external id reads as null.
	 */
	public String getExternalId()
	{
		return externalId;
	}

	/**
	 * Raises bit 23. An explicit setExternalId(null) makes isSetExternalId true while the value is
	 * the same null as the default.
	 */
	public void setExternalId(String newExternalId)
	{
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

	public void unsetExternalId()
	{
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	public boolean isSetExternalId()
	{
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * The three custom fields are independent strings with an empty-string default and separate
	 * is-set bits 24, 25 and 26 of ALL_FLAGS. Nothing here reads or checks their content.
	 */
	public String getCustomField1()
	{
		return customField1;
	}

	public void setCustomField1(String newCustomField1)
	{
		String oldCustomField1 = customField1;
		customField1 = newCustomField1;
		boolean oldCustomField1ESet = (ALL_FLAGS & CUSTOM_FIELD1_ESETFLAG) != 0;
		ALL_FLAGS |= CUSTOM_FIELD1_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1 + EOFFSET_CORRECTION, oldCustomField1, customField1, !oldCustomField1ESet));
	}

	public void unsetCustomField1()
	{
		String oldCustomField1 = customField1;
		boolean oldCustomField1ESet = (ALL_FLAGS & CUSTOM_FIELD1_ESETFLAG) != 0;
		customField1 = CUSTOM_FIELD1_EDEFAULT;
		ALL_FLAGS &= ~CUSTOM_FIELD1_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1 + EOFFSET_CORRECTION, oldCustomField1, CUSTOM_FIELD1_EDEFAULT, oldCustomField1ESet));
	}

	public boolean isSetCustomField1()
	{
		if ((ALL_FLAGS & CUSTOM_FIELD1_ESETFLAG) != 0) return true;
		return false;
	}

	public String getCustomField2()
	{
		return customField2;
	}

	public void setCustomField2(String newCustomField2)
	{
		String oldCustomField2 = customField2;
		customField2 = newCustomField2;
		boolean oldCustomField2ESet = (ALL_FLAGS & CUSTOM_FIELD2_ESETFLAG) != 0;
		ALL_FLAGS |= CUSTOM_FIELD2_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2 + EOFFSET_CORRECTION, oldCustomField2, customField2, !oldCustomField2ESet));
	}

	public void unsetCustomField2()
	{
		String oldCustomField2 = customField2;
		boolean oldCustomField2ESet = (ALL_FLAGS & CUSTOM_FIELD2_ESETFLAG) != 0;
		customField2 = CUSTOM_FIELD2_EDEFAULT;
		ALL_FLAGS &= ~CUSTOM_FIELD2_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2 + EOFFSET_CORRECTION, oldCustomField2, CUSTOM_FIELD2_EDEFAULT, oldCustomField2ESet));
	}

	public boolean isSetCustomField2()
	{
		if ((ALL_FLAGS & CUSTOM_FIELD2_ESETFLAG) != 0) return true;
		return false;
	}

	public String getCustomField3()
	{
		return customField3;
	}

	public void setCustomField3(String newCustomField3)
	{
		String oldCustomField3 = customField3;
		customField3 = newCustomField3;
		boolean oldCustomField3ESet = (ALL_FLAGS & CUSTOM_FIELD3_ESETFLAG) != 0;
		ALL_FLAGS |= CUSTOM_FIELD3_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3 + EOFFSET_CORRECTION, oldCustomField3, customField3, !oldCustomField3ESet));
	}

	public void unsetCustomField3()
	{
		String oldCustomField3 = customField3;
		boolean oldCustomField3ESet = (ALL_FLAGS & CUSTOM_FIELD3_ESETFLAG) != 0;
		customField3 = CUSTOM_FIELD3_EDEFAULT;
		ALL_FLAGS &= ~CUSTOM_FIELD3_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3 + EOFFSET_CORRECTION, oldCustomField3, CUSTOM_FIELD3_EDEFAULT, oldCustomField3ESet));
	}

	public boolean isSetCustomField3()
	{
		if ((ALL_FLAGS & CUSTOM_FIELD3_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Held as a long with default 0L. eGet boxes it as a Long, so a reflective eSet for this
	 * feature must pass a Long, not an Integer.
	 */
	public long getExpectedTotalPoints()
	{
		return expectedTotalPoints;
	}

	/**
	 * Raises bit 27 of ALL_FLAGS. The value is not range-checked, so a negative count is stored as
	 * given.
	 */
	public void setExpectedTotalPoints(long newExpectedTotalPoints)
	{
		long oldExpectedTotalPoints = expectedTotalPoints;
		expectedTotalPoints = newExpectedTotalPoints;
		boolean oldExpectedTotalPointsESet = (ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_TOTAL_POINTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS + EOFFSET_CORRECTION, oldExpectedTotalPoints, expectedTotalPoints, !oldExpectedTotalPointsESet));
	}

	public void unsetExpectedTotalPoints()
	{
		long oldExpectedTotalPoints = expectedTotalPoints;
		boolean oldExpectedTotalPointsESet = (ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0;
		expectedTotalPoints = EXPECTED_TOTAL_POINTS_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_TOTAL_POINTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS + EOFFSET_CORRECTION, oldExpectedTotalPoints, EXPECTED_TOTAL_POINTS_EDEFAULT, oldExpectedTotalPointsESet));
	}

	public boolean isSetExpectedTotalPoints()
	{
		if ((ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * A long count with default 0L, boxed as Long by eGet and unboxed from Long by eSet, like the
	 * total points above.
	 */
	public long getExpectedDefects()
	{
		return expectedDefects;
	}

	public void setExpectedDefects(long newExpectedDefects)
	{
		long oldExpectedDefects = expectedDefects;
		expectedDefects = newExpectedDefects;
		boolean oldExpectedDefectsESet = (ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_DEFECTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS + EOFFSET_CORRECTION, oldExpectedDefects, expectedDefects, !oldExpectedDefectsESet));
	}

	public void unsetExpectedDefects()
	{
		long oldExpectedDefects = expectedDefects;
		boolean oldExpectedDefectsESet = (ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0;
		expectedDefects = EXPECTED_DEFECTS_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_DEFECTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS + EOFFSET_CORRECTION, oldExpectedDefects, EXPECTED_DEFECTS_EDEFAULT, oldExpectedDefectsESet));
	}

	public boolean isSetExpectedDefects()
	{
		if ((ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Stored as a plain int with default 0; nothing here limits its range.
	 */
	public int getExpectedValidityRate()
	{
		return expectedValidityRate;
	}

	/**
	 * Raises bit 29 of ALL_FLAGS, whose numeric value is 536870912.
	 */
	public void setExpectedValidityRate(int newExpectedValidityRate)
	{
		int oldExpectedValidityRate = expectedValidityRate;
		expectedValidityRate = newExpectedValidityRate;
		boolean oldExpectedValidityRateESet = (ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_VALIDITY_RATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE + EOFFSET_CORRECTION, oldExpectedValidityRate, expectedValidityRate, !oldExpectedValidityRateESet));
	}

	public void unsetExpectedValidityRate()
	{
		int oldExpectedValidityRate = expectedValidityRate;
		boolean oldExpectedValidityRateESet = (ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0;
		expectedValidityRate = EXPECTED_VALIDITY_RATE_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_VALIDITY_RATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE + EOFFSET_CORRECTION, oldExpectedValidityRate, EXPECTED_VALIDITY_RATE_EDEFAULT, oldExpectedValidityRateESet));
	}

	public boolean isSetExpectedValidityRate()
	{
		if ((ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Null when never set or after unsetExpectedStartDate. It is kept apart from startDate and not
	 * compared with it.
	 */
	public Timestamp getExpectedStartDate()
	{
		return expectedStartDate;
	}

	public void setExpectedStartDate(Timestamp newExpectedStartDate)
	{
		Timestamp oldExpectedStartDate = expectedStartDate;
		expectedStartDate = newExpectedStartDate;
		boolean oldExpectedStartDateESet = (ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE + EOFFSET_CORRECTION, oldExpectedStartDate, expectedStartDate, !oldExpectedStartDateESet));
	}

	public void unsetExpectedStartDate()
	{
		Timestamp oldExpectedStartDate = expectedStartDate;
		boolean oldExpectedStartDateESet = (ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0;
		expectedStartDate = EXPECTED_START_DATE_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_START_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE + EOFFSET_CORRECTION, oldExpectedStartDate, EXPECTED_START_DATE_EDEFAULT, oldExpectedStartDateESet));
	}

	public boolean isSetExpectedStartDate()
	{
		if ((ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0) return true;
		return false;
	}

	public Timestamp getExpectedEndDate()
	{
		return expectedEndDate;
	}

	/**
	 * Raises bit 31, the sign bit. The first call with ALL_FLAGS at 0 turns it into -2147483648,
	 * which the != 0 tests still treat as set.
	 */
	public void setExpectedEndDate(Timestamp newExpectedEndDate)
	{
		Timestamp oldExpectedEndDate = expectedEndDate;
		expectedEndDate = newExpectedEndDate;
		boolean oldExpectedEndDateESet = (ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0;
		ALL_FLAGS |= EXPECTED_END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE + EOFFSET_CORRECTION, oldExpectedEndDate, expectedEndDate, !oldExpectedEndDateESet));
	}

	public void unsetExpectedEndDate()
	{
		Timestamp oldExpectedEndDate = expectedEndDate;
		boolean oldExpectedEndDateESet = (ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0;
		expectedEndDate = EXPECTED_END_DATE_EDEFAULT;
		ALL_FLAGS &= ~EXPECTED_END_DATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE + EOFFSET_CORRECTION, oldExpectedEndDate, EXPECTED_END_DATE_EDEFAULT, oldExpectedEndDateESet));
	}

	public boolean isSetExpectedEndDate()
	{
		if ((ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0) return true;
		return false;
	}

	public int getExpectedDuration()
	{
		return expectedDuration;
	}

	/**
	 * Its is-set bit is bit 0 of ALL_FLAGS1, not of ALL_FLAGS. Testing EXPECTED_DURATION_ESETFLAG
	 * against ALL_FLAGS would read bit 0 of the other int instead.
	 */
	public void setExpectedDuration(int newExpectedDuration)
	{
		int oldExpectedDuration = expectedDuration;
		expectedDuration = newExpectedDuration;
		boolean oldExpectedDurationESet = (ALL_FLAGS1 & EXPECTED_DURATION_ESETFLAG) != 0;
		ALL_FLAGS1 |= EXPECTED_DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION + EOFFSET_CORRECTION, oldExpectedDuration, expectedDuration, !oldExpectedDurationESet));
	}

	public void unsetExpectedDuration()
	{
		int oldExpectedDuration = expectedDuration;
		boolean oldExpectedDurationESet = (ALL_FLAGS1 & EXPECTED_DURATION_ESETFLAG) != 0;
		expectedDuration = EXPECTED_DURATION_EDEFAULT;
		// Clears only bit 0. The projectArea and archived bits that share ALL_FLAGS1 are left
		// untouched.
		ALL_FLAGS1 &= ~EXPECTED_DURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION + EOFFSET_CORRECTION, oldExpectedDuration, EXPECTED_DURATION_EDEFAULT, oldExpectedDurationESet));
	}

	public boolean isSetExpectedDuration()
	{
		if ((ALL_FLAGS1 & EXPECTED_DURATION_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Resolves a proxy project area the same way getOwner resolves its handle; its is-set bit is
	 * bit 1 of ALL_FLAGS1.
	 */
	public IProjectAreaHandle getProjectArea()
	{
		if (projectArea != null && ((EObject)projectArea).eIsProxy())
		{
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea)
			{
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.TEST_PHASE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	public IProjectAreaHandle basicGetProjectArea()
	{
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea)
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		// Reads and raises bit 1 of ALL_FLAGS1. With expectedDuration also set, ALL_FLAGS1 holds 1
		// | 2 = 3.
		boolean oldProjectAreaESet = (ALL_FLAGS1 & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS1 |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	public void unsetProjectArea()
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS1 & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS1 &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	public boolean isSetProjectArea()
	{
		if ((ALL_FLAGS1 & PROJECT_AREA_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Creates the list on first access, so even a read allocates it. It is an unsettable
	 * containment list with ITestPhaseDetail as its element class. Elements added to it get this
	 * object as their container, and the list's own is-set state stands in for a flag bit.
	 */
	public List getPhaseDetails()
	{
		if (phaseDetails == null)
		{
			// The corrected feature ID given to the list is the same corrected ID that the
			// reflective methods below subtract EOFFSET_CORRECTION from.
			phaseDetails = new EObjectContainmentEList.Unsettable(ITestPhaseDetail.class, this, RqmprocessPackage.TEST_PHASE__PHASE_DETAILS + EOFFSET_CORRECTION);
		}
		return phaseDetails;
	}

	public void unsetPhaseDetails()
	{
		// Does nothing when the list was never created, because it already counts as unset. This
		// method posts no notification of its own.
		if (phaseDetails != null) ((InternalEList.Unsettable)phaseDetails).unset();
	}

	public boolean isSetPhaseDetails()
	{
		// A list that was never created counts as unset, so reading this does not allocate it.
		// Otherwise the answer is whatever the list reports.
		return phaseDetails != null && ((InternalEList.Unsettable)phaseDetails).isSet();
	}

	public boolean isArchived()
	{
		// The archived value has no field of its own; it is bit 2 of ALL_FLAGS1, so a clear bit
		// gives false, matching ARCHIVED_EDEFAULT.
		return (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
	}

	public void setArchived(boolean newArchived)
	{
		// The old value must be read from the bit before the next line overwrites it.
		boolean oldArchived = (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
		// Sets or clears only bit 2. The separate is-set bit 3 lets false be an explicitly set
		// value. After setArchived(true), bits 2 and 3 add 4 + 8 = 12 to ALL_FLAGS1.
		if (newArchived) ALL_FLAGS1 |= ARCHIVED_EFLAG; else ALL_FLAGS1 &= ~ARCHIVED_EFLAG;
		boolean oldArchivedESet = (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS1 |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_PHASE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	public void unsetArchived()
	{
		boolean oldArchived = (ALL_FLAGS1 & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0;
		// Clearing the value bit as well as the is-set bit makes isArchived return the false
		// default after an unset, and the notification always reports false as the new value.
		ALL_FLAGS1 &= ~ARCHIVED_EFLAG;
		ALL_FLAGS1 &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_PHASE__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	/**
	 * Tests bit 3, not bit 2: after setArchived(false) this returns true while isArchived stays
	 * false.
	 */
	public boolean isSetArchived()
	{
		if ((ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * Handles inverse removal for the phaseDetails containment. Subtracting EOFFSET_CORRECTION
	 * turns the incoming ID back into the package constant used by the case. basicRemove takes the
	 * element out of the list without triggering another inverse call, and the returned chain
	 * carries pending notifications back to the caller.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RqmprocessPackage.TEST_PHASE__PHASE_DETAILS:
				return ((InternalEList)getPhaseDetails()).basicRemove(otherEnd, msgs);
			default:
				// Any other ID goes to the superclass as the original argument, not the corrected
				// value used for the switch.
				return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * Maps a corrected feature ID to the matching typed getter. Primitive values come back boxed
	 * as Integer, Long or Boolean, and reference features honour the resolve flag. No case here
	 * reads coreType; it is only forwarded. Example: an ID equal to TEST_PHASE__ID +
	 * EOFFSET_CORRECTION becomes TEST_PHASE__ID after subtraction and returns the boxed id.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RqmprocessPackage.TEST_PHASE__ID:
				// Each call builds a new Integer, so reflective callers must compare results with
				// equals rather than ==.
				return new Integer(getId());
			case RqmprocessPackage.TEST_PHASE__NAME:
				return getName();
			case RqmprocessPackage.TEST_PHASE__TABLE_TYPE:
				return getTableType();
			case RqmprocessPackage.TEST_PHASE__DESCRIPTION:
				return getDescription();
			case RqmprocessPackage.TEST_PHASE__START_DATE:
				return getStartDate();
			case RqmprocessPackage.TEST_PHASE__END_DATE:
				return getEndDate();
			case RqmprocessPackage.TEST_PHASE__DURATION:
				return new Integer(getDuration());
			case RqmprocessPackage.TEST_PHASE__OWNER:
				// With resolve true, a proxy owner is resolved and may be replaced in the field.
				// With false, the raw, possibly proxy, handle comes back.
				if (resolve) return getOwner();
				return basicGetOwner();
			case RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN:
				if (resolve) return getTargetTestPlan();
				return basicGetTargetTestPlan();
			case RqmprocessPackage.TEST_PHASE__EXTERNAL_ID:
				return getExternalId();
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1:
				return getCustomField1();
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2:
				return getCustomField2();
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3:
				return getCustomField3();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS:
				return new Long(getExpectedTotalPoints());
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS:
				return new Long(getExpectedDefects());
			case RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE:
				return new Integer(getExpectedValidityRate());
			case RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE:
				return getExpectedStartDate();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE:
				return getExpectedEndDate();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION:
				return new Integer(getExpectedDuration());
			case RqmprocessPackage.TEST_PHASE__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case RqmprocessPackage.TEST_PHASE__PHASE_DETAILS:
				// Returns the live list, creating it if needed. Changes made through the returned
				// list change this object directly.
				return getPhaseDetails();
			case RqmprocessPackage.TEST_PHASE__ARCHIVED:
				// Returns the shared Boolean constants, so == works for this feature, unlike the
				// Integer and Long cases above.
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		}
		// IDs not listed above, such as the superclass's own features, reach the superclass with
		// the original argument.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the type each typed setter takes, so every set goes through the same flag
	 * and notification logic. A value of the wrong class fails with ClassCastException. Null for
	 * an int, long or boolean feature fails with NullPointerException while unboxing. String,
	 * Timestamp and handle features accept null.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RqmprocessPackage.TEST_PHASE__ID:
				// Requires an Integer here; a Long or Short passed for this int feature is a
				// ClassCastException.
				setId(((Integer)newValue).intValue());
				return;
			case RqmprocessPackage.TEST_PHASE__NAME:
				setName((String)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__TABLE_TYPE:
				setTableType((String)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__START_DATE:
				setStartDate((Timestamp)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__END_DATE:
				setEndDate((Timestamp)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__DURATION:
				setDuration(((Integer)newValue).intValue());
				return;
			case RqmprocessPackage.TEST_PHASE__OWNER:
				setOwner((IContributorHandle)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN:
				setTargetTestPlan((IVersionedTestPlanHandle)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__EXTERNAL_ID:
				setExternalId((String)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1:
				setCustomField1((String)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2:
				setCustomField2((String)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3:
				setCustomField3((String)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS:
				// Requires a Long; an Integer passed here is a ClassCastException even though its
				// value would fit.
				setExpectedTotalPoints(((Long)newValue).longValue());
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS:
				setExpectedDefects(((Long)newValue).longValue());
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE:
				setExpectedValidityRate(((Integer)newValue).intValue());
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE:
				setExpectedStartDate((Timestamp)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE:
				setExpectedEndDate((Timestamp)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION:
				setExpectedDuration(((Integer)newValue).intValue());
				return;
			case RqmprocessPackage.TEST_PHASE__PROJECT_AREA:
				setProjectArea((IProjectAreaHandle)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__PHASE_DETAILS:
				// Replaces the whole contents. Because the list is cleared before adding, the old
				// details are already gone if addAll then fails. Passing the current list itself
				// as newValue leaves it empty, since it is cleared before being copied.
				getPhaseDetails().clear();
				getPhaseDetails().addAll((Collection)newValue);
				return;
			case RqmprocessPackage.TEST_PHASE__ARCHIVED:
				// Going through setArchived keeps both the value bit and the is-set bit in
				// ALL_FLAGS1 up to date.
				setArchived(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes each corrected ID to its unset method, which returns the feature to its default and
	 * clears its is-set state. For phaseDetails, only a list that already exists is touched.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RqmprocessPackage.TEST_PHASE__ID:
				unsetId();
				return;
			case RqmprocessPackage.TEST_PHASE__NAME:
				unsetName();
				return;
			case RqmprocessPackage.TEST_PHASE__TABLE_TYPE:
				unsetTableType();
				return;
			case RqmprocessPackage.TEST_PHASE__DESCRIPTION:
				unsetDescription();
				return;
			case RqmprocessPackage.TEST_PHASE__START_DATE:
				unsetStartDate();
				return;
			case RqmprocessPackage.TEST_PHASE__END_DATE:
				unsetEndDate();
				return;
			case RqmprocessPackage.TEST_PHASE__DURATION:
				unsetDuration();
				return;
			case RqmprocessPackage.TEST_PHASE__OWNER:
				unsetOwner();
				return;
			case RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN:
				unsetTargetTestPlan();
				return;
			case RqmprocessPackage.TEST_PHASE__EXTERNAL_ID:
				unsetExternalId();
				return;
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1:
				unsetCustomField1();
				return;
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2:
				unsetCustomField2();
				return;
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3:
				unsetCustomField3();
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS:
				unsetExpectedTotalPoints();
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS:
				unsetExpectedDefects();
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE:
				unsetExpectedValidityRate();
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE:
				unsetExpectedStartDate();
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE:
				unsetExpectedEndDate();
				return;
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION:
				unsetExpectedDuration();
				return;
			case RqmprocessPackage.TEST_PHASE__PROJECT_AREA:
				unsetProjectArea();
				return;
			case RqmprocessPackage.TEST_PHASE__PHASE_DETAILS:
				unsetPhaseDetails();
				return;
			case RqmprocessPackage.TEST_PHASE__ARCHIVED:
				unsetArchived();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers through the typed isSet methods. A feature that was explicitly set to its default
	 * counts as set here, while one never set counts as unset.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RqmprocessPackage.TEST_PHASE__ID:
				return isSetId();
			case RqmprocessPackage.TEST_PHASE__NAME:
				return isSetName();
			case RqmprocessPackage.TEST_PHASE__TABLE_TYPE:
				return isSetTableType();
			case RqmprocessPackage.TEST_PHASE__DESCRIPTION:
				return isSetDescription();
			case RqmprocessPackage.TEST_PHASE__START_DATE:
				return isSetStartDate();
			case RqmprocessPackage.TEST_PHASE__END_DATE:
				return isSetEndDate();
			case RqmprocessPackage.TEST_PHASE__DURATION:
				return isSetDuration();
			case RqmprocessPackage.TEST_PHASE__OWNER:
				return isSetOwner();
			case RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN:
				return isSetTargetTestPlan();
			case RqmprocessPackage.TEST_PHASE__EXTERNAL_ID:
				return isSetExternalId();
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1:
				return isSetCustomField1();
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2:
				return isSetCustomField2();
			case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3:
				return isSetCustomField3();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS:
				return isSetExpectedTotalPoints();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS:
				return isSetExpectedDefects();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE:
				return isSetExpectedValidityRate();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE:
				return isSetExpectedStartDate();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE:
				return isSetExpectedEndDate();
			case RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION:
				return isSetExpectedDuration();
			case RqmprocessPackage.TEST_PHASE__PROJECT_AREA:
				return isSetProjectArea();
			case RqmprocessPackage.TEST_PHASE__PHASE_DETAILS:
				// The only case whose answer depends on lazily created state: it stays false while
				// the list has not been created.
				return isSetPhaseDetails();
			case RqmprocessPackage.TEST_PHASE__ARCHIVED:
				return isSetArchived();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates a feature ID numbered by one of this object's supertypes into this class's
	 * numbering. For ITestPhaseHandle, TestPhaseHandle and ITestPhase, every ID maps to -1, so
	 * none of their IDs is translated here. For TestPhase, each listed ID maps to itself and any
	 * other yields -1. Every other class goes to the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == ITestPhaseHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TestPhaseHandle.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ITestPhase.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TestPhase.class) {
			// Example: a baseFeatureID of TEST_PHASE__NAME + EOFFSET_CORRECTION subtracts to
			// TEST_PHASE__NAME, and the matching case adds the correction back, returning the
			// input unchanged.
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
				case RqmprocessPackage.TEST_PHASE__ID: return RqmprocessPackage.TEST_PHASE__ID + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__NAME: return RqmprocessPackage.TEST_PHASE__NAME + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__TABLE_TYPE: return RqmprocessPackage.TEST_PHASE__TABLE_TYPE + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__DESCRIPTION: return RqmprocessPackage.TEST_PHASE__DESCRIPTION + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__START_DATE: return RqmprocessPackage.TEST_PHASE__START_DATE + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__END_DATE: return RqmprocessPackage.TEST_PHASE__END_DATE + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__DURATION: return RqmprocessPackage.TEST_PHASE__DURATION + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__OWNER: return RqmprocessPackage.TEST_PHASE__OWNER + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN: return RqmprocessPackage.TEST_PHASE__TARGET_TEST_PLAN + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__EXTERNAL_ID: return RqmprocessPackage.TEST_PHASE__EXTERNAL_ID + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1: return RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD1 + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2: return RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD2 + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3: return RqmprocessPackage.TEST_PHASE__CUSTOM_FIELD3 + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS: return RqmprocessPackage.TEST_PHASE__EXPECTED_TOTAL_POINTS + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS: return RqmprocessPackage.TEST_PHASE__EXPECTED_DEFECTS + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE: return RqmprocessPackage.TEST_PHASE__EXPECTED_VALIDITY_RATE + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE: return RqmprocessPackage.TEST_PHASE__EXPECTED_START_DATE + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE: return RqmprocessPackage.TEST_PHASE__EXPECTED_END_DATE + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION: return RqmprocessPackage.TEST_PHASE__EXPECTED_DURATION + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__PROJECT_AREA: return RqmprocessPackage.TEST_PHASE__PROJECT_AREA + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__PHASE_DETAILS: return RqmprocessPackage.TEST_PHASE__PHASE_DETAILS + EOFFSET_CORRECTION;
				case RqmprocessPackage.TEST_PHASE__ARCHIVED: return RqmprocessPackage.TEST_PHASE__ARCHIVED + EOFFSET_CORRECTION;
				// An unknown ID for TestPhase returns -1 here rather than reaching the superclass.
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Builds a summary of the plain attributes only; owner, targetTestPlan, projectArea and
	 * phaseDetails are left out. A proxy gets only the superclass text.
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Each attribute prints its value only when its is-set bit is up, so an id set to 0 prints
		// 0 while an unset id prints <unset>. Example: with only name set to Alpha, the text
		// continues " (id: <unset>, name: Alpha, tableType: <unset>" and so on.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", tableType: ");
		if ((ALL_FLAGS & TABLE_TYPE_ESETFLAG) != 0) result.append(tableType); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", startDate: ");
		// StringBuffer appends a null object as the text null, so a start date explicitly set to
		// null prints null rather than <unset>.
		if ((ALL_FLAGS & START_DATE_ESETFLAG) != 0) result.append(startDate); else result.append("<unset>");
		result.append(", endDate: ");
		if ((ALL_FLAGS & END_DATE_ESETFLAG) != 0) result.append(endDate); else result.append("<unset>");
		result.append(", duration: ");
		if ((ALL_FLAGS & DURATION_ESETFLAG) != 0) result.append(duration); else result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(", customField1: ");
		if ((ALL_FLAGS & CUSTOM_FIELD1_ESETFLAG) != 0) result.append(customField1); else result.append("<unset>");
		result.append(", customField2: ");
		if ((ALL_FLAGS & CUSTOM_FIELD2_ESETFLAG) != 0) result.append(customField2); else result.append("<unset>");
		result.append(", customField3: ");
		if ((ALL_FLAGS & CUSTOM_FIELD3_ESETFLAG) != 0) result.append(customField3); else result.append("<unset>");
		result.append(", expectedTotalPoints: ");
		if ((ALL_FLAGS & EXPECTED_TOTAL_POINTS_ESETFLAG) != 0) result.append(expectedTotalPoints); else result.append("<unset>");
		result.append(", expectedDefects: ");
		if ((ALL_FLAGS & EXPECTED_DEFECTS_ESETFLAG) != 0) result.append(expectedDefects); else result.append("<unset>");
		result.append(", expectedValidityRate: ");
		if ((ALL_FLAGS & EXPECTED_VALIDITY_RATE_ESETFLAG) != 0) result.append(expectedValidityRate); else result.append("<unset>");
		result.append(", expectedStartDate: ");
		if ((ALL_FLAGS & EXPECTED_START_DATE_ESETFLAG) != 0) result.append(expectedStartDate); else result.append("<unset>");
		result.append(", expectedEndDate: ");
		if ((ALL_FLAGS & EXPECTED_END_DATE_ESETFLAG) != 0) result.append(expectedEndDate); else result.append("<unset>");
		result.append(", expectedDuration: ");
		// The last two attributes read ALL_FLAGS1; every earlier one reads ALL_FLAGS.
		if ((ALL_FLAGS1 & EXPECTED_DURATION_ESETFLAG) != 0) result.append(expectedDuration); else result.append("<unset>");
		result.append(", archived: ");
		// Prints true or false from bit 2 only while bit 3 is set, giving for example "archived:
		// false" after setArchived(false).
		if ((ALL_FLAGS1 & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS1 & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TestPhaseImpl
