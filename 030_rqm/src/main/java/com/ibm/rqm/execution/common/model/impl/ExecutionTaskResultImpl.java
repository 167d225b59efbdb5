/*
 * Implements the ExecutionTaskResult model interface as an EMF object with plain attributes,
 * lazily resolved references to other repository items, two lazily built lists, a variable map and
 * fifty ICategoryHandle slots named s0 to s49. Each single-valued feature keeps its value in a
 * field and its "has been set" state in one bit of the int words ALL_FLAGS, ALL_FLAGS1 or
 * ALL_FLAGS2; the archived, locked and cloned-for-snapshot booleans keep even their value as a
 * bit. Every setter and unsetter updates the field and the bit first and then, if listeners need
 * it, sends an ENotificationImpl whose feature ID is the ExecutionPackage constant plus
 * EOFFSET_CORRECTION. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove
 * subtract that same correction and dispatch to the typed accessors, and hand any ID outside this
 * class to AuditableImpl. Custom attribute access is delegated to CustomAttributeItemUtil.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.CustomAttributeItemUtil;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.impl.VariableMapEntryImpl;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Abstract, so the concrete result objects are subclasses of it. The bit positions declared below
 * are a fixed layout shared by the typed accessors and the reflective switches at the end of the
 * class. A change to one bit has to be made in the constant, in every literal that repeats it, and
 * in the matching ExecutionPackage feature ID, all together.
 */
@SuppressWarnings("all")
// CHECKSTYLE:OFF
public abstract class ExecutionTaskResultImpl extends AuditableImpl implements ExecutionTaskResult {
    /**
     * Bit field holding boolean attribute values and whether attributes have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Value getId returns before any setId and again after unsetId. Only isSetId can tell an
     * explicit setId(0) apart from this default.
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * Read directly by getId. setId and unsetId are the only writers in this class, and each of
     * them also updates ID_ESETFLAG.
     */
    protected int id = ID_EDEFAULT;

    /**
     * Set-state bit for id, bit 14 (0x4000) of ALL_FLAGS. This class uses bits 14 to 31 of
     * ALL_FLAGS, from here up to POINTS_INCONCLUSIVE_ESETFLAG, and no code here reads or writes
     * bits 0 to 13 of that word.
     */
    protected static final int ID_ESETFLAG = 1 << 14;

    /**
     * Default that unsetExternalId restores. setExternalId(null) stores null and marks the feature
     * set, so a null from getExternalId comes from an explicit set and never from an unset.
     */
    protected static final String EXTERNAL_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute
     * @see #getExternalId()
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * This is true if the External Id attribute has been set.
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 15;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #getStartTime() <em>Start Time</em>}' attribute
     * @see #getStartTime()
     */
    protected static final long START_TIME_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getStartTime() <em>Start Time</em>}' attribute
     * @see #getStartTime()
     */
    protected long startTime = START_TIME_EDEFAULT;

    /**
     * This is true if the Start Time attribute has been set.
     */
    protected static final int START_TIME_ESETFLAG = 1 << 17;

    /**
     * The default value of the '{@link #getEndTime() <em>End Time</em>}' attribute
     * @see #getEndTime()
     */
    protected static final long END_TIME_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getEndTime() <em>End Time</em>}' attribute
     * @see #getEndTime()
     */
    protected long endTime = END_TIME_EDEFAULT;

    /**
     * This is true if the End Time attribute has been set.
     */
    protected static final int END_TIME_ESETFLAG = 1 << 18;

    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute
     * @see #isArchived()
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute
     * @see #isArchived()
     */
    protected static final int ARCHIVED_EFLAG = 1 << 19;

    /**
     * This is true if the Archived attribute has been set.
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 20;

    /**
     * The default value of the '{@link #isLocked() <em>Locked</em>}' attribute
     * @see #isLocked()
     */
    protected static final boolean LOCKED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isLocked() <em>Locked</em>}' attribute
     * @see #isLocked()
     */
    protected static final int LOCKED_EFLAG = 1 << 21;

    /**
     * This is true if the Locked attribute has been set.
     */
    protected static final int LOCKED_ESETFLAG = 1 << 22;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference
     * @see #getOwner()
     */
    protected IContributorHandle owner;

    /**
     * This is true if the Owner reference has been set.
     */
    protected static final int OWNER_ESETFLAG = 1 << 23;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * This is true if the Project Area reference has been set.
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 24;

    /**
     * Versioned test plan reference. It may hold a proxy until getVTestPlan resolves it, and
     * basicGetVTestPlan returns it unresolved.
     */
    protected IVersionedTestPlanHandle vTestPlan;

    /**
     * Bit 25 of ALL_FLAGS. Only unsetVTestPlan clears it, so after setVTestPlan(null)
     * isSetVTestPlan still returns true.
     */
    protected static final int VTEST_PLAN_ESETFLAG = 1 << 25;

    /**
     * Phase reference, resolved lazily by getPhase in the same way as owner and projectArea.
     */
    protected ITestPhaseHandle phase;

    /**
     * Bit 26 of ALL_FLAGS. It tracks phase only and is independent of the phase state id bit right
     * after it.
     */
    protected static final int PHASE_ESETFLAG = 1 << 26;

    /**
     * The null default means unsetPhaseStateId leaves the field null, as on a fresh object.
     * isSetPhaseStateId is what tells an explicit null set apart from that state.
     */
    protected static final UUID PHASE_STATE_ID_EDEFAULT = null;

    /**
     * Plain attribute with no proxy handling. getPhaseStateId returns it exactly as stored.
     */
    protected UUID phaseStateId = PHASE_STATE_ID_EDEFAULT;

    /**
     * Bit 27 of ALL_FLAGS.
     */
    protected static final int PHASE_STATE_ID_ESETFLAG = 1 << 27;

    /**
     * Stays null until the first getVariableMap call builds an unsettable EcoreEMap, which is why
     * unsetVariableMap and isSetVariableMap test for null first. Its set state is held by the map
     * object itself, not by a bit in the flag words.
     */
    protected EMap variableMap;

    /**
     * The five point counters below are independent ints. Their setters store any value, including
     * negatives, with no range check and no link to the other counters.
     */
    protected static final int POINTS_PASSED_EDEFAULT = 0;

    /**
     * Returned unchanged by getPointsPassed and reset to 0 by unsetPointsPassed.
     */
    protected int pointsPassed = POINTS_PASSED_EDEFAULT;

    /**
     * Bit 28 of ALL_FLAGS.
     */
    protected static final int POINTS_PASSED_ESETFLAG = 1 << 28;

    protected static final int POINTS_FAILED_EDEFAULT = 0;

    protected int pointsFailed = POINTS_FAILED_EDEFAULT;

    /**
     * Bit 29 of ALL_FLAGS.
     */
    protected static final int POINTS_FAILED_ESETFLAG = 1 << 29;

    protected static final int POINTS_BLOCKED_EDEFAULT = 0;

    protected int pointsBlocked = POINTS_BLOCKED_EDEFAULT;

    /**
     * Bit 30 of ALL_FLAGS.
     */
    protected static final int POINTS_BLOCKED_ESETFLAG = 1 << 30;

    protected static final int POINTS_INCONCLUSIVE_EDEFAULT = 0;

    protected int pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;

    /**
     * Bit 31 of ALL_FLAGS and the last free bit of that word. 1 << 31 is 0x80000000,
     * Integer.MIN_VALUE, a negative int, so every test against it uses != 0 and never > 0.
     */
    protected static final int POINTS_INCONCLUSIVE_ESETFLAG = 1 << 31;

    protected static final int POINTS_ATTEMPTED_EDEFAULT = 0;

    /**
     * Its set state sits in ALL_FLAGS1 because ALL_FLAGS has no bit left after
     * POINTS_INCONCLUSIVE_ESETFLAG.
     */
    protected int pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;

    /**
     * Second bit field, used once the first one is full.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * Bit 0 of ALL_FLAGS1. From here to S23_ESETFLAG the constants apply to ALL_FLAGS1, even where
     * a number repeats one used for ALL_FLAGS, so each must be combined only with its own word.
     */
    protected static final int POINTS_ATTEMPTED_ESETFLAG = 1 << 0;

    protected static final int WEIGHT_EDEFAULT = 0;

    /**
     * Returned by getWeight and reset to 0 by unsetWeight. The setter stores any int.
     */
    protected int weight = WEIGHT_EDEFAULT;

    /**
     * Bit 1 (0x2) of ALL_FLAGS1.
     */
    protected static final int WEIGHT_ESETFLAG = 1 << 1;

    /**
     * Initial value, the value unsetDocumentState restores, and the value setDocumentState stores
     * when it receives null. Through this class's setters, documentState therefore never becomes
     * null.
     */
    protected static final DocumentState DOCUMENT_STATE_EDEFAULT = DocumentState.NEW_LITERAL;

    /**
     * Starts at NEW_LITERAL, so a fresh object reports that state while isSetDocumentState is
     * still false.
     */
    protected DocumentState documentState = DOCUMENT_STATE_EDEFAULT;

    /**
     * @see #getDocumentState()
     */
    protected static final int DOCUMENT_STATE_ESETFLAG = 1 << 2;

    /**
     * null default, so an unset creation date reads as null.
     */
    protected static final Timestamp CREATION_DATE_EDEFAULT = null;

    /**
     * Holds the Timestamp reference passed to setCreationDate, not a copy of it.
     */
    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

    /**
     * Bit 3 (0x8) of ALL_FLAGS1.
     */
    protected static final int CREATION_DATE_ESETFLAG = 1 << 3;

    /**
     * Stays null until the first getCustomAttributes call, which builds an unsettable resolving
     * list of ICustomAttributeHandle. The list keeps its own set state.
     */
    protected EList customAttributes;

    /**
     * The default value of the '{@link #isClonedForSnapshot() <em>Cloned For Snapshot</em>}' attribute
     * @see #isClonedForSnapshot()
     */
    protected static final boolean CLONED_FOR_SNAPSHOT_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isClonedForSnapshot() <em>Cloned For Snapshot</em>}'
     * attribute
     * @see #isClonedForSnapshot()
     */
    protected static final int CLONED_FOR_SNAPSHOT_EFLAG = 1 << 4;

    /**
     * This is true if the Cloned For Snapshot attribute has been set.
     */
    protected static final int CLONED_FOR_SNAPSHOT_ESETFLAG = 1 << 5;

    /**
     * Execution record reference, resolved lazily by getExecutionRecord.
     */
    protected IExecutionRecordHandle executionRecord;

    /**
     * Bit 6 (0x40) of ALL_FLAGS1. The execution record accessors test the literal 0x40, which has
     * to stay equal to this constant.
     */
    protected static final int EXECUTION_RECORD_ESETFLAG = 1 << 6;

    /**
     * Stays null until the first getCollections call, which builds an unsettable resolving list of
     * ICategoryHandle elements.
     */
    protected EList collections;

    /**
     * Build record reference, resolved lazily by getBuildRecord.
     */
    protected IBuildRecordHandle buildRecord;

    /**
     * Bit 7 (0x80) of ALL_FLAGS1. The build record accessors use the literal 0x80.
     */
    protected static final int BUILD_RECORD_ESETFLAG = 1 << 7;

    // Category references s0 to s49, each with its own set flag
    protected ICategoryHandle s0;

    /**
     * Bit 8 (0x100) of ALL_FLAGS1. S0 to S23 take bits 8 to 31 of that word in order, so slot n
     * uses 1 << (n + 8); for example S5 is 1 << 13 = 0x2000.
     */
    protected static final int S0_ESETFLAG = 1 << 8;

    protected ICategoryHandle s1;

    protected static final int S1_ESETFLAG = 1 << 9;

    protected ICategoryHandle s2;

    protected static final int S2_ESETFLAG = 1 << 10;

    protected ICategoryHandle s3;

    protected static final int S3_ESETFLAG = 1 << 11;

    protected ICategoryHandle s4;

    protected static final int S4_ESETFLAG = 1 << 12;

    protected ICategoryHandle s5;

    protected static final int S5_ESETFLAG = 1 << 13;

    protected ICategoryHandle s6;

    /**
     * 1 << 14 is the same number as ID_ESETFLAG, but this one is only ever combined with
     * ALL_FLAGS1 and ID_ESETFLAG only with ALL_FLAGS, so the two never overlap.
     */
    protected static final int S6_ESETFLAG = 1 << 14;

    protected ICategoryHandle s7;

    protected static final int S7_ESETFLAG = 1 << 15;

    protected ICategoryHandle s8;

    protected static final int S8_ESETFLAG = 1 << 16;

    protected ICategoryHandle s9;

    protected static final int S9_ESETFLAG = 1 << 17;

    protected ICategoryHandle s10;

    /**
     * Bit 18 (0x40000) of ALL_FLAGS1, the value setS10 and unsetS10 use as a literal.
     */
    protected static final int S10_ESETFLAG = 1 << 18;

    protected ICategoryHandle s11;

    protected static final int S11_ESETFLAG = 1 << 19;

    protected ICategoryHandle s12;

    protected static final int S12_ESETFLAG = 1 << 20;

    protected ICategoryHandle s13;

    protected static final int S13_ESETFLAG = 1 << 21;

    protected ICategoryHandle s14;

    protected static final int S14_ESETFLAG = 1 << 22;

    protected ICategoryHandle s15;

    /**
     * Bit 23 (0x800000) of ALL_FLAGS1, matching the 0x800000 used by the S15 accessors.
     */
    protected static final int S15_ESETFLAG = 1 << 23;

    protected ICategoryHandle s16;

    protected static final int S16_ESETFLAG = 1 << 24;

    protected ICategoryHandle s17;

    protected static final int S17_ESETFLAG = 1 << 25;

    protected ICategoryHandle s18;

    protected static final int S18_ESETFLAG = 1 << 26;

    protected ICategoryHandle s19;

    protected static final int S19_ESETFLAG = 1 << 27;

    protected ICategoryHandle s20;

    /**
     * Bit 28 (0x10000000) of ALL_FLAGS1. S21 to S23 still follow in bits 29 to 31.
     */
    protected static final int S20_ESETFLAG = 1 << 28;

    protected ICategoryHandle s21;

    /**
     * Bit 29 (0x20000000). unsetS21 clears it with the mask 0xdfffffff, which is the complement of
     * this value.
     */
    protected static final int S21_ESETFLAG = 1 << 29;

    protected ICategoryHandle s22;

    /**
     * Bit 30 (0x40000000). unsetS22 clears it with 0xbfffffff.
     */
    protected static final int S22_ESETFLAG = 1 << 30;

    protected ICategoryHandle s23;

    /**
     * Bit 31, 0x80000000, the sign bit of ALL_FLAGS1 and its last bit. unsetS23 clears it with
     * 0x7fffffff.
     */
    protected static final int S23_ESETFLAG = 1 << 31;

    /**
     * First slot whose set state lives in ALL_FLAGS2, because ALL_FLAGS1 is full once S23 takes
     * bit 31.
     */
    protected ICategoryHandle s24;

    /**
     * Third bit field, used once the second one is full.
     */
    protected int ALL_FLAGS2 = 0;

    /**
     * Bit 0 of ALL_FLAGS2. S24 to S49 take bits 0 to 25 of that word, so slot n uses 1 << (n -
     * 24); for example S40 is 1 << 16 = 0x10000.
     */
    protected static final int S24_ESETFLAG = 1 << 0;

    protected ICategoryHandle s25;

    protected static final int S25_ESETFLAG = 1 << 1;

    protected ICategoryHandle s26;

    protected static final int S26_ESETFLAG = 1 << 2;

    protected ICategoryHandle s27;

    protected static final int S27_ESETFLAG = 1 << 3;

    protected ICategoryHandle s28;

    protected static final int S28_ESETFLAG = 1 << 4;

    protected ICategoryHandle s29;

    protected static final int S29_ESETFLAG = 1 << 5;

    protected ICategoryHandle s30;

    protected static final int S30_ESETFLAG = 1 << 6;

    protected ICategoryHandle s31;

    protected static final int S31_ESETFLAG = 1 << 7;

    protected ICategoryHandle s32;

    /**
     * Bit 8 (0x100) of ALL_FLAGS2. It has the same number as S0_ESETFLAG but belongs to the other
     * word.
     */
    protected static final int S32_ESETFLAG = 1 << 8;

    protected ICategoryHandle s33;

    protected static final int S33_ESETFLAG = 1 << 9;

    protected ICategoryHandle s34;

    protected static final int S34_ESETFLAG = 1 << 10;

    protected ICategoryHandle s35;

    protected static final int S35_ESETFLAG = 1 << 11;

    protected ICategoryHandle s36;

    protected static final int S36_ESETFLAG = 1 << 12;

    protected ICategoryHandle s37;

    protected static final int S37_ESETFLAG = 1 << 13;

    protected ICategoryHandle s38;

    protected static final int S38_ESETFLAG = 1 << 14;

    protected ICategoryHandle s39;

    protected static final int S39_ESETFLAG = 1 << 15;

    protected ICategoryHandle s40;

    /**
     * Bit 16 (0x10000) of ALL_FLAGS2.
     */
    protected static final int S40_ESETFLAG = 1 << 16;

    protected ICategoryHandle s41;

    protected static final int S41_ESETFLAG = 1 << 17;

    protected ICategoryHandle s42;

    protected static final int S42_ESETFLAG = 1 << 18;

    protected ICategoryHandle s43;

    protected static final int S43_ESETFLAG = 1 << 19;

    protected ICategoryHandle s44;

    protected static final int S44_ESETFLAG = 1 << 20;

    protected ICategoryHandle s45;

    protected static final int S45_ESETFLAG = 1 << 21;

    protected ICategoryHandle s46;

    /**
     * Bit 22 (0x400000) of ALL_FLAGS2. unsetS46 clears it with 0xFFBFFFFF.
     */
    protected static final int S46_ESETFLAG = 1 << 22;

    protected ICategoryHandle s47;

    protected static final int S47_ESETFLAG = 1 << 23;

    protected ICategoryHandle s48;

    protected static final int S48_ESETFLAG = 1 << 24;

    protected ICategoryHandle s49;

    /**
     * Bit 25 (0x2000000) of ALL_FLAGS2, the highest set-state bit in this class. No code here
     * touches bits 26 to 31 of ALL_FLAGS2.
     */
    protected static final int S49_ESETFLAG = 1 << 25;

    /**
     * Difference between the runtime feature id of the first feature and its static id.
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT
            .getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID) - ExecutionPackage.EXECUTION_TASK_RESULT__ID;

    /**
     * Has no body beyond the implicit super call. Every field declared here starts at its EDEFAULT
     * or null and all three flag words start at 0, so a new object reports each of its features as
     * unset.
     */
    protected ExecutionTaskResultImpl() {
    }

    /**
     * Gives EMF the static EClass. Runtime feature IDs come from that EClass, and they can differ
     * from the ExecutionPackage constants by a fixed amount. EOFFSET_CORRECTION is computed once
     * from the id feature and bridges the two. Example: if the EClass gave id the runtime ID 25
     * while the constant were 23, the correction would be 2; notifications add 2 and the switches
     * subtract 2.
     */
    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.EXECUTION_TASK_RESULT;
    }

    /**
     * Plain read of the field. It makes no distinction between a default 0 and an explicit 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Stores the value, then records whether id was already set before forcing the bit on. The
     * notification's last argument is !oldIdESet, so it is true only for the first set after
     * construction or after unsetId. No equality check is made, so setting the same value again
     * still sends a SET notification.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // Has to be read before the next line forces the bit on; otherwise it would always read
        // true and every notification would claim no set-state change.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
        }
    }

    /**
     * Captures the old value and set state before resetting, since both go into the UNSET
     * notification. Its last argument is oldIdESet: true when this call moved id from set to
     * unset, and false when it was already unset, in which case the notification still fires.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
                    oldIdESet));
        }
    }

    /**
     * Reads only the flag and ignores the value, so setId(0) makes this true even though getId
     * still equals the default.
     */
    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Returns null if null was set explicitly, otherwise the stored string or the default.
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Follows the same order as setId, with set state in bit 15 (0x8000) of ALL_FLAGS. null is
     * accepted and stored as is, and only unsetExternalId returns the field to
     * EXTERNAL_ID_EDEFAULT with the flag cleared.
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
                    externalId, !oldExternalIdESet));
        }
    }

    /**
     * The notification's new value is EXTERNAL_ID_EDEFAULT, which is what the field holds once
     * this returns.
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
                    EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
        }
    }

    /**
     * True after any setExternalId call, null included, until unsetExternalId runs.
     */
    public boolean isSetExternalId() {
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) return true;
        return false;
    }

    public String getName() {
        return name;
    }

    /**
     * Set state is bit 16 (0x10000) of ALL_FLAGS. The notification carries the field just
     * assigned, which is newName itself, with no trimming or validation.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__NAME + EOFFSET_CORRECTION, oldName, name,
                    !oldNameESet));
        }
    }

    /**
     * Resets to NAME_EDEFAULT and clears bit 16. The old name and the old set state are taken
     * first so that both reach listeners.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__NAME + EOFFSET_CORRECTION, oldName,
                    NAME_EDEFAULT, oldNameESet));
        }
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
        return false;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Stores the long exactly as given, with set state in bit 17 (0x20000). Neither this setter
     * nor setEndTime reads the other time field, so no order between start and end is enforced
     * here.
     */
    public void setStartTime(long newStartTime) {
        long oldStartTime = startTime;
        startTime = newStartTime;
        boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= START_TIME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME + EOFFSET_CORRECTION, oldStartTime,
                    startTime, !oldStartTimeESet));
        }
    }

    /**
     * Returns startTime to 0L and clears bit 17. An unset start time therefore reads the same as
     * an explicit setStartTime(0), except through isSetStartTime.
     */
    public void unsetStartTime() {
        long oldStartTime = startTime;
        boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
        startTime = START_TIME_EDEFAULT;
        ALL_FLAGS &= ~START_TIME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME + EOFFSET_CORRECTION, oldStartTime,
                    START_TIME_EDEFAULT, oldStartTimeESet));
        }
    }

    public boolean isSetStartTime() {
        if ((ALL_FLAGS & START_TIME_ESETFLAG) != 0) return true;
        return false;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Set state is bit 18 (0x40000) of ALL_FLAGS. An end time earlier than startTime is stored
     * without any check.
     */
    public void setEndTime(long newEndTime) {
        long oldEndTime = endTime;
        endTime = newEndTime;
        boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= END_TIME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME + EOFFSET_CORRECTION, oldEndTime, endTime,
                    !oldEndTimeESet));
        }
    }

    /**
     * Returns endTime to 0L and clears bit 18.
     */
    public void unsetEndTime() {
        long oldEndTime = endTime;
        boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
        endTime = END_TIME_EDEFAULT;
        ALL_FLAGS &= ~END_TIME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME + EOFFSET_CORRECTION, oldEndTime,
                    END_TIME_EDEFAULT, oldEndTimeESet));
        }
    }

    public boolean isSetEndTime() {
        if ((ALL_FLAGS & END_TIME_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Archived has no field: its value is bit 19 (0x80000) of ALL_FLAGS, and this returns true
     * exactly when that bit is on.
     */
    public boolean isArchived() {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) return true;
        return false;
    }

    /**
     * Writes the value into ARCHIVED_EFLAG and then turns on ARCHIVED_ESETFLAG, two separate bits.
     * Example: with both bits off, setArchived(false) leaves bit 19 off but sets bit 20
     * (0x100000), so isArchived() returns false and isSetArchived() true, and the notification
     * reports old false, new false, set-state change true.
     */
    public void setArchived(boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
        else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        // Read after the value bit was changed, which does not matter here because value and set
        // state are different bits.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    newArchived, !oldArchivedESet));
        }
    }

    /**
     * Clears both bits, so afterwards isArchived() returns false, matching ARCHIVED_EDEFAULT, and
     * isSetArchived() returns false. Both old states are read before either bit changes.
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    ARCHIVED_EDEFAULT, oldArchivedESet));
        }
    }

    /**
     * Tests bit 20 only, independent of whether the stored value is true or false.
     */
    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Locked is stored as bit 21 (0x200000) of ALL_FLAGS, and bit 22 records whether it was set.
     */
    public boolean isLocked() {
        if ((ALL_FLAGS & LOCKED_EFLAG) != 0) return true;
        return false;
    }

    /**
     * Example: on a fresh object setLocked(true) turns on bits 21 and 22, so ALL_FLAGS gains
     * 0x200000 | 0x400000 = 0x600000. A later setLocked(false) clears only 0x200000 and leaves the
     * set bit on.
     */
    public void setLocked(boolean newLocked) {
        boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
        if (newLocked) ALL_FLAGS |= LOCKED_EFLAG;
        else ALL_FLAGS &= ~LOCKED_EFLAG;
        boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
        ALL_FLAGS |= LOCKED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED + EOFFSET_CORRECTION, oldLocked, newLocked,
                    !oldLockedESet));
        }
    }

    /**
     * Clears both locked bits, so afterwards isLocked() returns false and isSetLocked() returns
     * false.
     */
    public void unsetLocked() {
        boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
        boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
        ALL_FLAGS &= ~LOCKED_EFLAG;
        ALL_FLAGS &= ~LOCKED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED + EOFFSET_CORRECTION, oldLocked,
                    LOCKED_EDEFAULT, oldLockedESet));
        }
    }

    public boolean isSetLocked() {
        if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Resolves lazily. If the stored handle is an EMF proxy, eResolveProxy supplies the real
     * object, which replaces the field so that later calls skip resolution. When resolution fails
     * EMF hands back the proxy itself; the identity check then sees no change, no RESOLVE
     * notification goes out, and the next call tries again. The cast to EObject requires every
     * stored handle to be an EObject.
     */
    public IContributorHandle getOwner() {
        if (owner != null && ((EObject)owner).eIsProxy()) {
            InternalEObject oldOwner = ( InternalEObject )owner;
            owner = ( IContributorHandle )eResolveProxy(oldOwner);
            if (owner != oldOwner) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            ExecutionPackage.EXECUTION_TASK_RESULT__OWNER + EOFFSET_CORRECTION,
                            oldOwner, owner));
            }
        }
        return owner;
    }

    /**
     * Returns the field without resolving, so the result may be a proxy. eGet uses it when called
     * with resolve false.
     */
    public IContributorHandle basicGetOwner() {
        return owner;
    }

    /**
     * Assigns without resolving or checking the handle, and marks the feature set even for null.
     * Only unsetOwner clears OWNER_ESETFLAG (bit 23), so setOwner(null) and unsetOwner() both
     * leave the field null, yet isSetOwner() is true after the first and false after the second.
     */
    public void setOwner(IContributorHandle newOwner) {
        IContributorHandle oldOwner = owner;
        owner = newOwner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__OWNER + EOFFSET_CORRECTION, oldOwner, owner,
                    !oldOwnerESet));
        }
    }

    /**
     * Clears the field and bit 23. The notification carries the possibly unresolved old handle,
     * because the field is read directly here and not through getOwner.
     */
    public void unsetOwner() {
        IContributorHandle oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        owner = null;
        ALL_FLAGS &= ~OWNER_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__OWNER + EOFFSET_CORRECTION, oldOwner, null,
                    oldOwnerESet));
        }
    }

    public boolean isSetOwner() {
        if ((ALL_FLAGS & OWNER_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Uses the same lazy resolution as getOwner. addCustomAttribute calls this getter, so adding a
     * custom attribute can resolve the project area and fire a RESOLVE notification.
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = ( InternalEObject )projectArea;
            projectArea = ( IProjectAreaHandle )eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA + EOFFSET_CORRECTION,
                            oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * Raw field read that never triggers proxy resolution.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }


    /**
	 * Flag bit in ALL_FLAGS1 holding the value of the Cloned For Snapshot attribute.
	 */
    protected static final int ECLONED_FOR_SNAPSHOT = 1 << 4;

    /**
     * Set state is bit 24 (0x1000000) of ALL_FLAGS. Like setOwner, a null argument still marks the
     * feature set.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * Clears the field and bit 24. The old handle goes to listeners as stored, possibly still a
     * proxy.
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * Reports only bit 24, so it stays true after setProjectArea(null).
     */
    public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    /**
     * Same lazy proxy resolution as getOwner, applied to the versioned test plan field, with a
     * RESOLVE notification only when the stored object actually changed.
     */
    public IVersionedTestPlanHandle getVTestPlan() {
        if (vTestPlan != null && ((EObject) vTestPlan).eIsProxy()) {
            InternalEObject oldVTestPlan = (InternalEObject) vTestPlan;
            vTestPlan = (IVersionedTestPlanHandle) eResolveProxy(oldVTestPlan);
            if (vTestPlan != oldVTestPlan) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN + EOFFSET_CORRECTION, oldVTestPlan, vTestPlan));
            }
        }
        return vTestPlan;
    }

    public IVersionedTestPlanHandle basicGetVTestPlan() {
        return vTestPlan;
    }

    /**
     * Stores the handle and turns on bit 25. The SET notification's last argument is true only if
     * the plan was unset before.
     */
    public void setVTestPlan(IVersionedTestPlanHandle newVTestPlan) {
        IVersionedTestPlanHandle oldVTestPlan = vTestPlan;
        vTestPlan = newVTestPlan;
        boolean oldVTestPlanESet = (ALL_FLAGS & VTEST_PLAN_ESETFLAG) != 0;
        ALL_FLAGS |= VTEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN + EOFFSET_CORRECTION, oldVTestPlan, vTestPlan, !oldVTestPlanESet));
    }

    /**
     * Clears the field to null and bit 25. The UNSET notification reports whether the plan had
     * been set.
     */
    public void unsetVTestPlan() {
        IVersionedTestPlanHandle oldVTestPlan = vTestPlan;
        boolean oldVTestPlanESet = (ALL_FLAGS & VTEST_PLAN_ESETFLAG) != 0;
        vTestPlan = null;
        ALL_FLAGS &= ~VTEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN + EOFFSET_CORRECTION, oldVTestPlan, null, oldVTestPlanESet));
    }

    public boolean isSetVTestPlan() {
        if ((ALL_FLAGS & VTEST_PLAN_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    /**
     * Resolves the phase proxy lazily and writes the result back into the field.
     */
    public ITestPhaseHandle getPhase() {
        if (phase != null && ((EObject) phase).eIsProxy()) {
            InternalEObject oldPhase = (InternalEObject) phase;
            phase = (ITestPhaseHandle) eResolveProxy(oldPhase);
            if (phase != oldPhase) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__PHASE + EOFFSET_CORRECTION, oldPhase, phase));
            }
        }
        return phase;
    }

    public ITestPhaseHandle basicGetPhase() {
        return phase;
    }

    /**
     * Bit 26 of ALL_FLAGS. phaseStateId and its bit 27 are left untouched, so changing the phase
     * does not clear a stored phase state id.
     */
    public void setPhase(ITestPhaseHandle newPhase) {
        ITestPhaseHandle oldPhase = phase;
        phase = newPhase;
        boolean oldPhaseESet = (ALL_FLAGS & PHASE_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__PHASE + EOFFSET_CORRECTION, oldPhase, phase, !oldPhaseESet));
    }

    /**
     * Clears only the phase and bit 26; phaseStateId keeps its value and set state.
     */
    public void unsetPhase() {
        ITestPhaseHandle oldPhase = phase;
        boolean oldPhaseESet = (ALL_FLAGS & PHASE_ESETFLAG) != 0;
        phase = null;
        ALL_FLAGS &= ~PHASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__PHASE + EOFFSET_CORRECTION, oldPhase, null, oldPhaseESet));
    }

    public boolean isSetPhase() {
        if ((ALL_FLAGS & PHASE_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    /**
     * Plain attribute with no proxy handling. The UUID comes back as stored, and it is null by
     * default.
     */
    public UUID getPhaseStateId() {
        return phaseStateId;
    }

    /**
     * Stores the UUID reference and turns on bit 27. A null argument is allowed and still marks
     * the feature set.
     */
    public void setPhaseStateId(UUID newPhaseStateId) {
        UUID oldPhaseStateId = phaseStateId;
        phaseStateId = newPhaseStateId;
        boolean oldPhaseStateIdESet = (ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID + EOFFSET_CORRECTION, oldPhaseStateId, phaseStateId, !oldPhaseStateIdESet));
    }

    /**
     * Resets to PHASE_STATE_ID_EDEFAULT, which is null, and clears bit 27.
     */
    public void unsetPhaseStateId() {
        UUID oldPhaseStateId = phaseStateId;
        boolean oldPhaseStateIdESet = (ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0;
        phaseStateId = PHASE_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~PHASE_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID + EOFFSET_CORRECTION, oldPhaseStateId, PHASE_STATE_ID_EDEFAULT, oldPhaseStateIdESet));
    }

    public boolean isSetPhaseStateId() {
        if ((ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    /**
     * Builds the backing EcoreEMap on the first call. Entries use PlanningPackage's
     * VariableMapEntry EClass and are created as VariableMapEntryImpl, with this object as owner
     * and the corrected VARIABLE_MAP feature ID so that the map's own notifications name the right
     * feature. The caller gets the java.util.Map view; eGet, eSet and eInverseRemove reach the
     * underlying EMap through EMap.InternalMapView.eMap().
     */
    public Map getVariableMap() {
        if (variableMap == null) {
            variableMap = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE.getVariableMapEntry(), VariableMapEntryImpl.class, this, ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP + EOFFSET_CORRECTION);
        }
        return variableMap.map();
    }

    /**
     * Does nothing when the map was never built, because there is nothing to clear and
     * isSetVariableMap already reports false. Otherwise the unsettable map empties itself and
     * drops its set state.
     */
    public void unsetVariableMap() {
        if (variableMap != null)
            ((InternalEList.Unsettable) variableMap).unset();
    }

    /**
     * Delegates to the map's own set state. A map that exists but was never changed, for example
     * after a bare getVariableMap call, is not counted as set.
     */
    public boolean isSetVariableMap() {
        if (variableMap != null)
            return ((InternalEList.Unsettable) variableMap).isSet();
        return false;
    }

    public int getPointsPassed() {
        return pointsPassed;
    }

    /**
     * Set state is bit 28 (0x10000000) of ALL_FLAGS. No other counter is recomputed here; each
     * counter changes only through its own setter or eSet.
     */
    public void setPointsPassed(int newPointsPassed) {
        int oldPointsPassed = pointsPassed;
        pointsPassed = newPointsPassed;
        boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_PASSED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed, pointsPassed, !oldPointsPassedESet));
    }

    /**
     * Returns the counter to 0 and clears bit 28. The old value and the old flag go to listeners.
     */
    public void unsetPointsPassed() {
        int oldPointsPassed = pointsPassed;
        boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
        pointsPassed = POINTS_PASSED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_PASSED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed, POINTS_PASSED_EDEFAULT, oldPointsPassedESet));
    }

    public boolean isSetPointsPassed() {
        if ((ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public int getPointsFailed() {
        return pointsFailed;
    }

    /**
     * Set state is bit 29 (0x20000000) of ALL_FLAGS. The stored value is the int given, with no
     * range check.
     */
    public void setPointsFailed(int newPointsFailed) {
        int oldPointsFailed = pointsFailed;
        pointsFailed = newPointsFailed;
        boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_FAILED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed, pointsFailed, !oldPointsFailedESet));
    }

    /**
     * Resets to 0 and clears bit 29 only, so the other counters keep their set states.
     */
    public void unsetPointsFailed() {
        int oldPointsFailed = pointsFailed;
        boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
        pointsFailed = POINTS_FAILED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_FAILED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed, POINTS_FAILED_EDEFAULT, oldPointsFailedESet));
    }

    public boolean isSetPointsFailed() {
        if ((ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public int getPointsBlocked() {
        return pointsBlocked;
    }

    /**
     * Set state is bit 30 (0x40000000) of ALL_FLAGS.
     */
    public void setPointsBlocked(int newPointsBlocked) {
        int oldPointsBlocked = pointsBlocked;
        pointsBlocked = newPointsBlocked;
        boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_BLOCKED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked, pointsBlocked, !oldPointsBlockedESet));
    }

    /**
     * Resets to 0 and clears bit 30.
     */
    public void unsetPointsBlocked() {
        int oldPointsBlocked = pointsBlocked;
        boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
        pointsBlocked = POINTS_BLOCKED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_BLOCKED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked, POINTS_BLOCKED_EDEFAULT, oldPointsBlockedESet));
    }

    public boolean isSetPointsBlocked() {
        if ((ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public int getPointsInconclusive() {
        return pointsInconclusive;
    }

    /**
     * Set state is bit 31 of ALL_FLAGS. ORing in 0x80000000 makes ALL_FLAGS negative, which is
     * harmless because every test compares against 0 with !=.
     */
    public void setPointsInconclusive(int newPointsInconclusive) {
        int oldPointsInconclusive = pointsInconclusive;
        pointsInconclusive = newPointsInconclusive;
        boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_INCONCLUSIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive, pointsInconclusive, !oldPointsInconclusiveESet));
    }

    /**
     * Clears bit 31 with ~0x80000000, which is 0x7FFFFFFF, and resets the counter to 0.
     */
    public void unsetPointsInconclusive() {
        int oldPointsInconclusive = pointsInconclusive;
        boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
        pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;
        ALL_FLAGS &= ~POINTS_INCONCLUSIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive, POINTS_INCONCLUSIVE_EDEFAULT, oldPointsInconclusiveESet));
    }

    /**
     * Must use != 0: with bit 31 on, the masked result is Integer.MIN_VALUE, which a > 0 test
     * would treat as unset.
     */
    public boolean isSetPointsInconclusive() {
        if ((ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public int getPointsAttempted() {
        return pointsAttempted;
    }

    /**
     * First accessor pair that keeps its set state in ALL_FLAGS1, at bit 0. It must not be moved
     * to ALL_FLAGS, whose bit 0 is outside this class's range.
     */
    public void setPointsAttempted(int newPointsAttempted) {
        int oldPointsAttempted = pointsAttempted;
        pointsAttempted = newPointsAttempted;
        boolean oldPointsAttemptedESet = (ALL_FLAGS1 & POINTS_ATTEMPTED_ESETFLAG) != 0;
        ALL_FLAGS1 |= POINTS_ATTEMPTED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted, pointsAttempted, !oldPointsAttemptedESet));
    }

    /**
     * Resets to 0 and clears bit 0 of ALL_FLAGS1.
     */
    public void unsetPointsAttempted() {
        int oldPointsAttempted = pointsAttempted;
        boolean oldPointsAttemptedESet = (ALL_FLAGS1 & POINTS_ATTEMPTED_ESETFLAG) != 0;
        pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;
        ALL_FLAGS1 &= ~POINTS_ATTEMPTED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted, POINTS_ATTEMPTED_EDEFAULT, oldPointsAttemptedESet));
    }

    public boolean isSetPointsAttempted() {
        if ((ALL_FLAGS1 & POINTS_ATTEMPTED_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Set state is bit 1 (0x2) of ALL_FLAGS1. Any int is stored, including 0 and negatives.
     */
    public void setWeight(int newWeight) {
        int oldWeight = weight;
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS1 |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
    }

    /**
     * Resets weight to 0 and clears bit 1 of ALL_FLAGS1.
     */
    public void unsetWeight() {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS1 &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
    }

    public boolean isSetWeight() {
        if ((ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public DocumentState getDocumentState() {
        return documentState;
    }

    /**
     * A null argument is replaced by DOCUMENT_STATE_EDEFAULT before storing, yet the set bit still
     * goes on. setDocumentState(null) therefore leaves NEW_LITERAL with isSetDocumentState() true,
     * unlike unsetDocumentState(). The notification carries the substituted value, never null.
     */
    public void setDocumentState(DocumentState newDocumentState) {
        DocumentState oldDocumentState = documentState;
        documentState = newDocumentState == null ? DOCUMENT_STATE_EDEFAULT : newDocumentState;
        boolean oldDocumentStateESet = (ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0;
        ALL_FLAGS1 |= DOCUMENT_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState, documentState, !oldDocumentStateESet));
    }

    /**
     * Restores NEW_LITERAL and clears bit 2 of ALL_FLAGS1. Listeners get the old state and the
     * default.
     */
    public void unsetDocumentState() {
        DocumentState oldDocumentState = documentState;
        boolean oldDocumentStateESet = (ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0;
        documentState = DOCUMENT_STATE_EDEFAULT;
        ALL_FLAGS1 &= ~DOCUMENT_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState, DOCUMENT_STATE_EDEFAULT, oldDocumentStateESet));
    }

    public boolean isSetDocumentState() {
        if ((ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public Timestamp getCreationDate() {
        return creationDate;
    }

    /**
     * Stores the caller's Timestamp object itself. Later changes made through that reference show
     * up in getCreationDate without any notification.
     */
    public void setCreationDate(Timestamp newCreationDate) {
        Timestamp oldCreationDate = creationDate;
        creationDate = newCreationDate;
        boolean oldCreationDateESet = (ALL_FLAGS1 & CREATION_DATE_ESETFLAG) != 0;
        ALL_FLAGS1 |= CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
    }

    /**
     * Resets to null and clears bit 3 of ALL_FLAGS1.
     */
    public void unsetCreationDate() {
        Timestamp oldCreationDate = creationDate;
        boolean oldCreationDateESet = (ALL_FLAGS1 & CREATION_DATE_ESETFLAG) != 0;
        creationDate = CREATION_DATE_EDEFAULT;
        ALL_FLAGS1 &= ~CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
    }

    public boolean isSetCreationDate() {
        if ((ALL_FLAGS1 & CREATION_DATE_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    /**
     * Builds the list on the first call as an unsettable resolving list of ICustomAttributeHandle
     * with the corrected feature ID, so element reads through get resolve proxies. The same list
     * instance is returned every time after that, so holders of it see later changes.
     */
    public List getCustomAttributes() {
        if (customAttributes == null) {
            customAttributes = new EObjectResolvingEList.Unsettable(ICustomAttributeHandle.class, this, ExecutionPackage.EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }

    /**
     * Does nothing if the list was never built. Otherwise the list clears its elements and its set
     * state.
     */
    public void unsetCustomAttributes() {
        if (customAttributes != null)
            ((InternalEList.Unsettable) customAttributes).unset();
    }

    /**
     * False for a list that was never built, and otherwise whatever the list reports.
     */
    public boolean isSetCustomAttributes() {
        if (customAttributes != null)
            return ((InternalEList.Unsettable) customAttributes).isSet();
        return false;
    }

    /**
     * The value lives in bit 4 (0x10) of ALL_FLAGS1; ECLONED_FOR_SNAPSHOT and
     * CLONED_FOR_SNAPSHOT_EFLAG are both 1 << 4.
     */
    public boolean isClonedForSnapshot() {
        if ((ALL_FLAGS1 & ECLONED_FOR_SNAPSHOT) != 0)
            return true;
        else
            return false;
    }

    /**
     * Writes bit 4 for the value and then bit 5 (0x20) for the set state. Example: on a fresh
     * object setClonedForSnapshot(true) adds 0x30 to ALL_FLAGS1, and the notification reports old
     * false, new true, first set true.
     */
    public void setClonedForSnapshot(boolean newClonedForSnapshot) {
        boolean oldClonedForSnapshot = (ALL_FLAGS1 & ECLONED_FOR_SNAPSHOT) != 0;
        if (newClonedForSnapshot)
            ALL_FLAGS1 |= ECLONED_FOR_SNAPSHOT;
        else
            ALL_FLAGS1 &= ~ECLONED_FOR_SNAPSHOT;
        boolean oldClonedForSnapshotESet = (ALL_FLAGS1 & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS1 |= CLONED_FOR_SNAPSHOT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION, oldClonedForSnapshot, newClonedForSnapshot, !oldClonedForSnapshotESet));
    }
	/**
	 * The literals 0x10 and 0x20 equal ECLONED_FOR_SNAPSHOT and CLONED_FOR_SNAPSHOT_ESETFLAG and
	 * have to change with them. Clearing both bits returns the value to false, which is also the
	 * new value the notification reports.
	 */
	public void unsetClonedForSnapshot() {
		boolean oldClonedForSnapshot = (ALL_FLAGS1 & 0x10) != 0;
		boolean oldClonedForSnapshotESet = (ALL_FLAGS1 & 0x20) != 0;
		ALL_FLAGS1 &= ~0x10;
		ALL_FLAGS1 &= ~0x20;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT +EOFFSET_CORRECTION, oldClonedForSnapshot, false, oldClonedForSnapshotESet));
	}
	/**
	 * Tests bit 5 (0x20), so it is true even after setClonedForSnapshot(false).
	 */
	public boolean isSetClonedForSnapshot() {
		if ((ALL_FLAGS1 & 0x20) != 0) return true;
		return false;
	}
	/**
	 * The two ifs without braces act as one statement: a RESOLVE notification goes out only when
	 * resolution produced a different object and a listener needs it. If resolution fails the
	 * proxy stays in the field.
	 */
	public IExecutionRecordHandle getExecutionRecord() {
		if (executionRecord != null && ((EObject)executionRecord).eIsProxy()) {
			InternalEObject oldExecutionRecord = (InternalEObject)executionRecord;
			executionRecord = (IExecutionRecordHandle) eResolveProxy(oldExecutionRecord);
			if (executionRecord != oldExecutionRecord) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD +EOFFSET_CORRECTION, oldExecutionRecord, executionRecord));
		}
		return executionRecord;
	}
	/**
	 * Unresolved read used by eGet when resolve is false.
	 */
	public IExecutionRecordHandle basicGetExecutionRecord() { return executionRecord; }
	/**
	 * Stores the handle and turns on bit 6 (0x40) of ALL_FLAGS1. Null is allowed and still counts
	 * as set.
	 */
	public void setExecutionRecord(IExecutionRecordHandle newExecutionRecord) {
		IExecutionRecordHandle oldExecutionRecord = executionRecord;
		executionRecord = newExecutionRecord;
		boolean oldExecutionRecordESet = (ALL_FLAGS1 & 0x40) != 0;
		ALL_FLAGS1 |= 0x40;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD +EOFFSET_CORRECTION, oldExecutionRecord, executionRecord, !oldExecutionRecordESet));
	}
	/**
	 * ~0x40 is 0xFFFFFFBF, which clears bit 6 only. Points attempted, weight and the other bits in
	 * ALL_FLAGS1 are kept.
	 */
	public void unsetExecutionRecord() {
		IExecutionRecordHandle oldExecutionRecord = executionRecord;
		boolean oldExecutionRecordESet = (ALL_FLAGS1 & 0x40) != 0;
		executionRecord = null;
		ALL_FLAGS1 &= ~0x40;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD +EOFFSET_CORRECTION, oldExecutionRecord, null, oldExecutionRecordESet));
	}
	/**
	 * True from any setExecutionRecord call until unsetExecutionRecord, whatever value was stored.
	 */
	public boolean isSetExecutionRecord() {
		if ((ALL_FLAGS1 & 0x40) != 0) return true;
		return false;
	}
	/**
	 * Holds ICategoryHandle elements, the same handle type as s0 to s49 but as a growable list. It
	 * is built lazily with the corrected COLLECTIONS feature ID.
	 */
	public List getCollections() {
		if (collections == null) {
			collections = new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this, ExecutionPackage.EXECUTION_TASK_RESULT__COLLECTIONS +EOFFSET_CORRECTION);
		}
		return collections;
	}
	/**
	 * No-op when the list was never built. Otherwise it empties the list and clears its set state.
	 */
	public void unsetCollections() {
		if (collections != null)
			((InternalEList.Unsettable) collections).unset();
	}
	/**
	 * False until the list exists and has been changed.
	 */
	public boolean isSetCollections() {
		if (collections != null)
			return ((InternalEList.Unsettable) collections).isSet();
		return false;
	}
	/**
	 * Same lazy proxy resolution as getExecutionRecord.
	 */
	public IBuildRecordHandle getBuildRecord() {
		if (buildRecord != null && ((EObject)buildRecord).eIsProxy()) {
			InternalEObject oldBuildRecord = (InternalEObject)buildRecord;
			// The field is overwritten even when resolution fails and gives back the same proxy,
			// which leaves it as it was.
			buildRecord = (IBuildRecordHandle) eResolveProxy(oldBuildRecord);
			if (buildRecord != oldBuildRecord) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD +EOFFSET_CORRECTION, oldBuildRecord, buildRecord));
		}
		return buildRecord;
	}
	/**
	 * Raw read, may return a proxy.
	 */
	public IBuildRecordHandle basicGetBuildRecord() { return buildRecord; }
	/**
	 * Turns on bit 7 (0x80) of ALL_FLAGS1 after storing the handle. The notification flags a first
	 * set when that bit was off.
	 */
	public void setBuildRecord(IBuildRecordHandle newBuildRecord) {
		IBuildRecordHandle oldBuildRecord = buildRecord;
		buildRecord = newBuildRecord;
		boolean oldBuildRecordESet = (ALL_FLAGS1 & 0x80) != 0;
		ALL_FLAGS1 |= 0x80;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD +EOFFSET_CORRECTION, oldBuildRecord, buildRecord, !oldBuildRecordESet));
	}
	/**
	 * ~0x80 is 0xFFFFFF7F, clearing bit 7 and nothing else.
	 */
	public void unsetBuildRecord() {
		IBuildRecordHandle oldBuildRecord = buildRecord;
		boolean oldBuildRecordESet = (ALL_FLAGS1 & 0x80) != 0;
		buildRecord = null;
		ALL_FLAGS1 &= ~0x80;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD +EOFFSET_CORRECTION, oldBuildRecord, null, oldBuildRecordESet));
	}
	/**
	 * Tests bit 7 of ALL_FLAGS1.
	 */
	public boolean isSetBuildRecord() {
		if ((ALL_FLAGS1 & 0x80) != 0) return true;
		return false;
	}
	
	/**
	 * s0 to s8 are nine category references with "is set"
	 * masks 0x100 to 0x10000, each the next power of two; adding a feature means taking the next
	 * free bit and ID.
	 */
	public ICategoryHandle getS0() {
		// A proxy is swapped for what eResolveProxy returns, and RESOLVE is sent only when the
		// object really changed and a listener exists.
		if (s0 != null && ((EObject)s0).eIsProxy()) {
			InternalEObject oldS0 = (InternalEObject)s0;
			s0 = (ICategoryHandle) eResolveProxy(oldS0);
			if (s0 != oldS0) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S0 +EOFFSET_CORRECTION, oldS0, s0));
		}
		return s0;
	}
	/**
	 * Unresolved read of slot s0 for eGet with resolve false.
	 */
	public ICategoryHandle basicGetS0() { return s0; }
	/**
	 * Example: on a fresh object ALL_FLAGS1 is 0. setS0(h) makes it 0x100, oldS0ESet is false, and
	 * the notification's set-state argument is true; a second setS0 leaves the word at 0x100 and
	 * sends false.
	 */
	public void setS0(ICategoryHandle newS0) {
		ICategoryHandle oldS0 = s0;
		s0 = newS0;
		boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
		ALL_FLAGS1 |= 0x100;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S0 +EOFFSET_CORRECTION, oldS0, s0, !oldS0ESet));
	}
	/**
	 * ~0x100 is 0xFFFFFEFF, so only bit 8 is cleared and the flags of points attempted, weight and
	 * the other slots in ALL_FLAGS1 are kept.
	 */
	public void unsetS0() {
		ICategoryHandle oldS0 = s0;
		boolean oldS0ESet = (ALL_FLAGS1 & 0x100) != 0;
		s0 = null;
		ALL_FLAGS1 &= ~0x100;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S0 +EOFFSET_CORRECTION, oldS0, null, oldS0ESet));
	}
	/**
	 * Reads bit 8 alone. A slot set to null still reports true here.
	 */
	public boolean isSetS0() {
		if ((ALL_FLAGS1 & 0x100) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x200.
	 */
	public ICategoryHandle getS1() {
		if (s1 != null && ((EObject)s1).eIsProxy()) {
			InternalEObject oldS1 = (InternalEObject)s1;
			s1 = (ICategoryHandle) eResolveProxy(oldS1);
			if (s1 != oldS1) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S1 +EOFFSET_CORRECTION, oldS1, s1));
		}
		return s1;
	}
	/**
	 * Raw field read for slot s1.
	 */
	public ICategoryHandle basicGetS1() { return s1; }
	/**
	 * Turns on bit 9 of ALL_FLAGS1. Its neighbours are 0x100 for s0 and 0x400 for s2, so this
	 * literal picks out s1's state only.
	 */
	public void setS1(ICategoryHandle newS1) {
		ICategoryHandle oldS1 = s1;
		s1 = newS1;
		boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
		ALL_FLAGS1 |= 0x200;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S1 +EOFFSET_CORRECTION, oldS1, s1, !oldS1ESet));
	}
	/**
	 * ~0x200 is 0xFFFFFDFF. The field goes to null and listeners learn whether s1 had been set.
	 */
	public void unsetS1() {
		ICategoryHandle oldS1 = s1;
		boolean oldS1ESet = (ALL_FLAGS1 & 0x200) != 0;
		s1 = null;
		ALL_FLAGS1 &= ~0x200;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S1 +EOFFSET_CORRECTION, oldS1, null, oldS1ESet));
	}
	/**
	 * True from the first setS1 until unsetS1, whatever handle is stored.
	 */
	public boolean isSetS1() {
		if ((ALL_FLAGS1 & 0x200) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x400.
	 */
	public ICategoryHandle getS2() {
		if (s2 != null && ((EObject)s2).eIsProxy()) {
			InternalEObject oldS2 = (InternalEObject)s2;
			s2 = (ICategoryHandle) eResolveProxy(oldS2);
			if (s2 != oldS2) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S2 +EOFFSET_CORRECTION, oldS2, s2));
		}
		return s2;
	}
	public ICategoryHandle basicGetS2() { return s2; }
	/**
	 * Stores the handle, then sets bit 10. Example: with s0 and s1 already set (0x300), ALL_FLAGS1
	 * becomes 0x700.
	 */
	public void setS2(ICategoryHandle newS2) {
		ICategoryHandle oldS2 = s2;
		s2 = newS2;
		boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
		ALL_FLAGS1 |= 0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S2 +EOFFSET_CORRECTION, oldS2, s2, !oldS2ESet));
	}
	/**
	 * Clearing 0x400 from 0x700 leaves 0x300, so s0 and s1 stay set.
	 */
	public void unsetS2() {
		ICategoryHandle oldS2 = s2;
		boolean oldS2ESet = (ALL_FLAGS1 & 0x400) != 0;
		s2 = null;
		ALL_FLAGS1 &= ~0x400;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S2 +EOFFSET_CORRECTION, oldS2, null, oldS2ESet));
	}
	public boolean isSetS2() {
		if ((ALL_FLAGS1 & 0x400) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x800.
	 */
	public ICategoryHandle getS3() {
		if (s3 != null && ((EObject)s3).eIsProxy()) {
			InternalEObject oldS3 = (InternalEObject)s3;
			s3 = (ICategoryHandle) eResolveProxy(oldS3);
			if (s3 != oldS3) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S3 +EOFFSET_CORRECTION, oldS3, s3));
		}
		return s3;
	}
	/**
	 * Unresolved read for slot s3.
	 */
	public ICategoryHandle basicGetS3() { return s3; }
	/**
	 * Sets bit 11 of ALL_FLAGS1 after storing the new handle. The SET notification carries the
	 * stored field, which equals newS3.
	 */
	public void setS3(ICategoryHandle newS3) {
		ICategoryHandle oldS3 = s3;
		s3 = newS3;
		boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
		ALL_FLAGS1 |= 0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S3 +EOFFSET_CORRECTION, oldS3, s3, !oldS3ESet));
	}
	/**
	 * ~0x800 is 0xFFFFF7FF; only s3's flag is dropped.
	 */
	public void unsetS3() {
		ICategoryHandle oldS3 = s3;
		boolean oldS3ESet = (ALL_FLAGS1 & 0x800) != 0;
		s3 = null;
		ALL_FLAGS1 &= ~0x800;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S3 +EOFFSET_CORRECTION, oldS3, null, oldS3ESet));
	}
	public boolean isSetS3() {
		if ((ALL_FLAGS1 & 0x800) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x1000.
	 */
	public ICategoryHandle getS4() {
		if (s4 != null && ((EObject)s4).eIsProxy()) {
			InternalEObject oldS4 = (InternalEObject)s4;
			s4 = (ICategoryHandle) eResolveProxy(oldS4);
			if (s4 != oldS4) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S4 +EOFFSET_CORRECTION, oldS4, s4));
		}
		return s4;
	}
	public ICategoryHandle basicGetS4() { return s4; }
	/**
	 * Bit 12 of ALL_FLAGS1. Set is recorded even if the handle is null.
	 */
	public void setS4(ICategoryHandle newS4) {
		ICategoryHandle oldS4 = s4;
		s4 = newS4;
		boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
		ALL_FLAGS1 |= 0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S4 +EOFFSET_CORRECTION, oldS4, s4, !oldS4ESet));
	}
	/**
	 * ~0x1000 is 0xFFFFEFFF.
	 */
	public void unsetS4() {
		ICategoryHandle oldS4 = s4;
		boolean oldS4ESet = (ALL_FLAGS1 & 0x1000) != 0;
		s4 = null;
		ALL_FLAGS1 &= ~0x1000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S4 +EOFFSET_CORRECTION, oldS4, null, oldS4ESet));
	}
	public boolean isSetS4() {
		if ((ALL_FLAGS1 & 0x1000) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x2000.
	 */
	public ICategoryHandle getS5() {
		if (s5 != null && ((EObject)s5).eIsProxy()) {
			InternalEObject oldS5 = (InternalEObject)s5;
			s5 = (ICategoryHandle) eResolveProxy(oldS5);
			if (s5 != oldS5) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S5 +EOFFSET_CORRECTION, oldS5, s5));
		}
		return s5;
	}
	public ICategoryHandle basicGetS5() { return s5; }
	/**
	 * Bit 13 (0x2000) of ALL_FLAGS1, that is 1 << (5 + 8).
	 */
	public void setS5(ICategoryHandle newS5) {
		ICategoryHandle oldS5 = s5;
		s5 = newS5;
		boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
		ALL_FLAGS1 |= 0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S5 +EOFFSET_CORRECTION, oldS5, s5, !oldS5ESet));
	}
	/**
	 * ~0x2000 is 0xFFFFDFFF. The old handle reported to listeners is the raw field, possibly a
	 * proxy.
	 */
	public void unsetS5() {
		ICategoryHandle oldS5 = s5;
		boolean oldS5ESet = (ALL_FLAGS1 & 0x2000) != 0;
		s5 = null;
		ALL_FLAGS1 &= ~0x2000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S5 +EOFFSET_CORRECTION, oldS5, null, oldS5ESet));
	}
	public boolean isSetS5() {
		if ((ALL_FLAGS1 & 0x2000) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x4000.
	 */
	public ICategoryHandle getS6() {
		if (s6 != null && ((EObject)s6).eIsProxy()) {
			InternalEObject oldS6 = (InternalEObject)s6;
			s6 = (ICategoryHandle) eResolveProxy(oldS6);
			if (s6 != oldS6) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S6 +EOFFSET_CORRECTION, oldS6, s6));
		}
		return s6;
	}
	public ICategoryHandle basicGetS6() { return s6; }
	/**
	 * Bit 14 (0x4000) of ALL_FLAGS1, the same number as ID_ESETFLAG, but applied to the other
	 * word.
	 */
	public void setS6(ICategoryHandle newS6) {
		ICategoryHandle oldS6 = s6;
		s6 = newS6;
		boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
		ALL_FLAGS1 |= 0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S6 +EOFFSET_CORRECTION, oldS6, s6, !oldS6ESet));
	}
	/**
	 * Clears bit 14 of ALL_FLAGS1 only; ALL_FLAGS and id's set state are not touched.
	 */
	public void unsetS6() {
		ICategoryHandle oldS6 = s6;
		boolean oldS6ESet = (ALL_FLAGS1 & 0x4000) != 0;
		s6 = null;
		ALL_FLAGS1 &= ~0x4000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S6 +EOFFSET_CORRECTION, oldS6, null, oldS6ESet));
	}
	public boolean isSetS6() {
		if ((ALL_FLAGS1 & 0x4000) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x8000.
	 */
	public ICategoryHandle getS7() {
		if (s7 != null && ((EObject)s7).eIsProxy()) {
			InternalEObject oldS7 = (InternalEObject)s7;
			s7 = (ICategoryHandle) eResolveProxy(oldS7);
			if (s7 != oldS7) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S7 +EOFFSET_CORRECTION, oldS7, s7));
		}
		return s7;
	}
	public ICategoryHandle basicGetS7() { return s7; }
	/**
	 * Bit 15 (0x8000) of ALL_FLAGS1.
	 */
	public void setS7(ICategoryHandle newS7) {
		ICategoryHandle oldS7 = s7;
		s7 = newS7;
		boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
		ALL_FLAGS1 |= 0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S7 +EOFFSET_CORRECTION, oldS7, s7, !oldS7ESet));
	}
	/**
	 * ~0x8000 is 0xFFFF7FFF.
	 */
	public void unsetS7() {
		ICategoryHandle oldS7 = s7;
		boolean oldS7ESet = (ALL_FLAGS1 & 0x8000) != 0;
		s7 = null;
		ALL_FLAGS1 &= ~0x8000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S7 +EOFFSET_CORRECTION, oldS7, null, oldS7ESet));
	}
	public boolean isSetS7() {
		if ((ALL_FLAGS1 & 0x8000) != 0) return true;
		return false;
	}
	/**
	 * "Is set" mask 0x10000, the highest bit this class uses in ALL_FLAGS1.
	 */
	public ICategoryHandle getS8() {
		if (s8 != null && ((EObject)s8).eIsProxy()) {
			InternalEObject oldS8 = (InternalEObject)s8;
			s8 = (ICategoryHandle) eResolveProxy(oldS8);
			if (s8 != oldS8) 
				if (eNotificationRequired()) 
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S8 +EOFFSET_CORRECTION, oldS8, s8));
		}
		return s8;
	}
	public ICategoryHandle basicGetS8() { return s8; }
	/**
	 * Bit 16 of ALL_FLAGS1. Slots s9 to s23 continue upward to bit 31.
	 */
	public void setS8(ICategoryHandle newS8) {
		ICategoryHandle oldS8 = s8;
		s8 = newS8;
		boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
		ALL_FLAGS1 |= 0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S8 +EOFFSET_CORRECTION, oldS8, s8, !oldS8ESet));
	}
	/**
	 * ~0x10000 is 0xFFFEFFFF.
	 */
	public void unsetS8() {
		ICategoryHandle oldS8 = s8;
		boolean oldS8ESet = (ALL_FLAGS1 & 0x10000) != 0;
		s8 = null;
		ALL_FLAGS1 &= ~0x10000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S8 +EOFFSET_CORRECTION, oldS8, null, oldS8ESet));
	}
	public boolean isSetS8() {
		if ((ALL_FLAGS1 & 0x10000) != 0) return true;
		return false;
	}

	/**
	 * A proxy is swapped for the result of eResolveProxy, and RESOLVE is sent only when the object
	 * changed and a listener needs it. A failed resolution keeps the proxy, and the next call
	 * tries again.
	 */
	public ICategoryHandle getS9() {
		if (s9 != null && ((EObject)s9).eIsProxy()) {
			InternalEObject oldS9 = (InternalEObject)s9;
			s9 = (ICategoryHandle)eResolveProxy(oldS9);
			if (s9 != oldS9) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S9 + EOFFSET_CORRECTION, oldS9, s9));
			}
		}
		return s9;
	}

	/**
	 * Unresolved read used by eGet when resolve is false.
	 */
	public ICategoryHandle basicGetS9() {
		return s9;
	}

	/**
	 * Bit 17 (0x20000) of ALL_FLAGS1, that is 1 << (9 + 8). Value and bit are updated before
	 * notifying, so listeners already see the new state.
	 */
	public void setS9(ICategoryHandle newS9) {
		ICategoryHandle oldS9 = s9;
		s9 = newS9;
		boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
		ALL_FLAGS1 |= 0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S9 + EOFFSET_CORRECTION, oldS9, s9, !oldS9ESet));
	}

	/**
	 * ~0x20000 clears bit 17 alone. The field becomes null and the notification states whether s9
	 * had been set.
	 */
	public void unsetS9() {
		ICategoryHandle oldS9 = s9;
		boolean oldS9ESet = (ALL_FLAGS1 & 0x20000) != 0;
		s9 = null;
		ALL_FLAGS1 &= ~0x20000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S9 + EOFFSET_CORRECTION, oldS9, null, oldS9ESet));
	}

	/**
	 * True after any setS9 call, null included, until unsetS9.
	 */
	public boolean isSetS9() {
		if ((ALL_FLAGS1 & 0x20000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same lazy proxy resolution as getS9.
	 */
	public ICategoryHandle getS10() {
		if (s10 != null && ((EObject)s10).eIsProxy()) {
			InternalEObject oldS10 = (InternalEObject)s10;
			s10 = (ICategoryHandle)eResolveProxy(oldS10);
			if (s10 != oldS10) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S10 + EOFFSET_CORRECTION, oldS10, s10));
			}
		}
		return s10;
	}

	/**
	 * Raw read of s10.
	 */
	public ICategoryHandle basicGetS10() {
		return s10;
	}

	/**
	 * Same contract as setS9, using bit 18 (0x40000).
	 */
	public void setS10(ICategoryHandle newS10) {
		ICategoryHandle oldS10 = s10;
		s10 = newS10;
		boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
		ALL_FLAGS1 |= 0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S10 + EOFFSET_CORRECTION, oldS10, s10, !oldS10ESet));
	}

	/**
	 * Example: with s9 and s10 both set (0x60000), clearing 0x40000 leaves 0x20000, so s9 stays
	 * set.
	 */
	public void unsetS10() {
		ICategoryHandle oldS10 = s10;
		boolean oldS10ESet = (ALL_FLAGS1 & 0x40000) != 0;
		s10 = null;
		ALL_FLAGS1 &= ~0x40000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S10 + EOFFSET_CORRECTION, oldS10, null, oldS10ESet));
	}

	/**
	 * Tests bit 18 of ALL_FLAGS1 only.
	 */
	public boolean isSetS10() {
		if ((ALL_FLAGS1 & 0x40000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s11, identical in steps to getS9.
	 */
	public ICategoryHandle getS11() {
		if (s11 != null && ((EObject)s11).eIsProxy()) {
			InternalEObject oldS11 = (InternalEObject)s11;
			s11 = (ICategoryHandle)eResolveProxy(oldS11);
			if (s11 != oldS11) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S11 + EOFFSET_CORRECTION, oldS11, s11));
			}
		}
		return s11;
	}

	/**
	 * Raw read of s11, possibly a proxy.
	 */
	public ICategoryHandle basicGetS11() {
		return s11;
	}

	/**
	 * Uses bit 19 (0x80000). The bit and the feature number
	 * must change together if this slot moves.
	 */
	public void setS11(ICategoryHandle newS11) {
		ICategoryHandle oldS11 = s11;
		s11 = newS11;
		boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
		ALL_FLAGS1 |= 0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S11 + EOFFSET_CORRECTION, oldS11, s11, !oldS11ESet));
	}

	/**
	 * ~0x80000 is 0xFFF7FFFF.
	 */
	public void unsetS11() {
		ICategoryHandle oldS11 = s11;
		boolean oldS11ESet = (ALL_FLAGS1 & 0x80000) != 0;
		s11 = null;
		ALL_FLAGS1 &= ~0x80000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S11 + EOFFSET_CORRECTION, oldS11, null, oldS11ESet));
	}

	/**
	 * Tests bit 19 of ALL_FLAGS1.
	 */
	public boolean isSetS11() {
		if ((ALL_FLAGS1 & 0x80000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Resolves an s12 proxy on demand and writes the result back into the field.
	 */
	public ICategoryHandle getS12() {
		if (s12 != null && ((EObject)s12).eIsProxy()) {
			InternalEObject oldS12 = (InternalEObject)s12;
			s12 = (ICategoryHandle)eResolveProxy(oldS12);
			if (s12 != oldS12) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S12 + EOFFSET_CORRECTION, oldS12, s12));
			}
		}
		return s12;
	}

	/**
	 * Raw read of s12.
	 */
	public ICategoryHandle basicGetS12() {
		return s12;
	}

	/**
	 * Uses bit 20 (0x100000).
	 */
	public void setS12(ICategoryHandle newS12) {
		ICategoryHandle oldS12 = s12;
		s12 = newS12;
		boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
		ALL_FLAGS1 |= 0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S12 + EOFFSET_CORRECTION, oldS12, s12, !oldS12ESet));
	}

	/**
	 * ~0x100000 is 0xFFEFFFFF; only s12's flag is cleared.
	 */
	public void unsetS12() {
		ICategoryHandle oldS12 = s12;
		boolean oldS12ESet = (ALL_FLAGS1 & 0x100000) != 0;
		s12 = null;
		ALL_FLAGS1 &= ~0x100000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S12 + EOFFSET_CORRECTION, oldS12, null, oldS12ESet));
	}

	/**
	 * Tests bit 20 of ALL_FLAGS1.
	 */
	public boolean isSetS12() {
		if ((ALL_FLAGS1 & 0x100000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s13.
	 */
	public ICategoryHandle getS13() {
		if (s13 != null && ((EObject)s13).eIsProxy()) {
			InternalEObject oldS13 = (InternalEObject)s13;
			s13 = (ICategoryHandle)eResolveProxy(oldS13);
			if (s13 != oldS13) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S13 + EOFFSET_CORRECTION, oldS13, s13));
			}
		}
		return s13;
	}

	/**
	 * Raw read of s13.
	 */
	public ICategoryHandle basicGetS13() {
		return s13;
	}

	/**
	 * Uses bit 21 (0x200000).
	 */
	public void setS13(ICategoryHandle newS13) {
		ICategoryHandle oldS13 = s13;
		s13 = newS13;
		boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
		ALL_FLAGS1 |= 0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S13 + EOFFSET_CORRECTION, oldS13, s13, !oldS13ESet));
	}

	/**
	 * ~0x200000 is 0xFFDFFFFF.
	 */
	public void unsetS13() {
		ICategoryHandle oldS13 = s13;
		boolean oldS13ESet = (ALL_FLAGS1 & 0x200000) != 0;
		s13 = null;
		ALL_FLAGS1 &= ~0x200000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S13 + EOFFSET_CORRECTION, oldS13, null, oldS13ESet));
	}

	/**
	 * Tests bit 21 of ALL_FLAGS1.
	 */
	public boolean isSetS13() {
		if ((ALL_FLAGS1 & 0x200000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s14, with a RESOLVE notification only when the stored object changes.
	 */
	public ICategoryHandle getS14() {
		if (s14 != null && ((EObject)s14).eIsProxy()) {
			InternalEObject oldS14 = (InternalEObject)s14;
			s14 = (ICategoryHandle)eResolveProxy(oldS14);
			if (s14 != oldS14) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S14 + EOFFSET_CORRECTION, oldS14, s14));
			}
		}
		return s14;
	}

	/**
	 * Raw read of s14.
	 */
	public ICategoryHandle basicGetS14() {
		return s14;
	}

	/**
	 * Uses bit 22 (0x400000).
	 */
	public void setS14(ICategoryHandle newS14) {
		ICategoryHandle oldS14 = s14;
		s14 = newS14;
		boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
		ALL_FLAGS1 |= 0x400000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S14 + EOFFSET_CORRECTION, oldS14, s14, !oldS14ESet));
	}

	/**
	 * ~0x400000 is 0xFFBFFFFF.
	 */
	public void unsetS14() {
		ICategoryHandle oldS14 = s14;
		boolean oldS14ESet = (ALL_FLAGS1 & 0x400000) != 0;
		s14 = null;
		ALL_FLAGS1 &= ~0x400000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S14 + EOFFSET_CORRECTION, oldS14, null, oldS14ESet));
	}

	/**
	 * Tests bit 22 of ALL_FLAGS1.
	 */
	public boolean isSetS14() {
		if ((ALL_FLAGS1 & 0x400000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s15.
	 */
	public ICategoryHandle getS15() {
		if (s15 != null && ((EObject)s15).eIsProxy()) {
			InternalEObject oldS15 = (InternalEObject)s15;
			s15 = (ICategoryHandle)eResolveProxy(oldS15);
			if (s15 != oldS15) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S15 + EOFFSET_CORRECTION, oldS15, s15));
			}
		}
		return s15;
	}

	/**
	 * Raw read of s15.
	 */
	public ICategoryHandle basicGetS15() {
		return s15;
	}

	/**
	 * Uses bit 23 (0x800000).
	 */
	public void setS15(ICategoryHandle newS15) {
		ICategoryHandle oldS15 = s15;
		s15 = newS15;
		boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
		ALL_FLAGS1 |= 0x800000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S15 + EOFFSET_CORRECTION, oldS15, s15, !oldS15ESet));
	}

	/**
	 * ~0x800000 is 0xFF7FFFFF.
	 */
	public void unsetS15() {
		ICategoryHandle oldS15 = s15;
		boolean oldS15ESet = (ALL_FLAGS1 & 0x800000) != 0;
		s15 = null;
		ALL_FLAGS1 &= ~0x800000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S15 + EOFFSET_CORRECTION, oldS15, null, oldS15ESet));
	}

	/**
	 * Tests bit 23 of ALL_FLAGS1.
	 */
	public boolean isSetS15() {
		if ((ALL_FLAGS1 & 0x800000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s16.
	 */
	public ICategoryHandle getS16() {
		if (s16 != null && ((EObject)s16).eIsProxy()) {
			InternalEObject oldS16 = (InternalEObject)s16;
			s16 = (ICategoryHandle)eResolveProxy(oldS16);
			if (s16 != oldS16) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S16 + EOFFSET_CORRECTION, oldS16, s16));
			}
		}
		return s16;
	}

	/**
	 * Raw read of s16.
	 */
	public ICategoryHandle basicGetS16() {
		return s16;
	}

	/**
	 * Uses bit 24 (0x1000000).
	 */
	public void setS16(ICategoryHandle newS16) {
		ICategoryHandle oldS16 = s16;
		s16 = newS16;
		boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
		ALL_FLAGS1 |= 0x1000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S16 + EOFFSET_CORRECTION, oldS16, s16, !oldS16ESet));
	}

	/**
	 * ~0x1000000 is 0xFEFFFFFF.
	 */
	public void unsetS16() {
		ICategoryHandle oldS16 = s16;
		boolean oldS16ESet = (ALL_FLAGS1 & 0x1000000) != 0;
		s16 = null;
		ALL_FLAGS1 &= ~0x1000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S16 + EOFFSET_CORRECTION, oldS16, null, oldS16ESet));
	}

	/**
	 * Tests bit 24 of ALL_FLAGS1.
	 */
	public boolean isSetS16() {
		if ((ALL_FLAGS1 & 0x1000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s17.
	 */
	public ICategoryHandle getS17() {
		if (s17 != null && ((EObject)s17).eIsProxy()) {
			InternalEObject oldS17 = (InternalEObject)s17;
			s17 = (ICategoryHandle)eResolveProxy(oldS17);
			if (s17 != oldS17) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S17 + EOFFSET_CORRECTION, oldS17, s17));
			}
		}
		return s17;
	}

	/**
	 * Raw read of s17.
	 */
	public ICategoryHandle basicGetS17() {
		return s17;
	}

	/**
	 * Uses bit 25 (0x2000000).
	 */
	public void setS17(ICategoryHandle newS17) {
		ICategoryHandle oldS17 = s17;
		s17 = newS17;
		boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
		ALL_FLAGS1 |= 0x2000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S17 + EOFFSET_CORRECTION, oldS17, s17, !oldS17ESet));
	}

	/**
	 * ~0x2000000 is 0xFDFFFFFF.
	 */
	public void unsetS17() {
		ICategoryHandle oldS17 = s17;
		boolean oldS17ESet = (ALL_FLAGS1 & 0x2000000) != 0;
		s17 = null;
		ALL_FLAGS1 &= ~0x2000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S17 + EOFFSET_CORRECTION, oldS17, null, oldS17ESet));
	}

	/**
	 * Tests bit 25 of ALL_FLAGS1.
	 */
	public boolean isSetS17() {
		if ((ALL_FLAGS1 & 0x2000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s18.
	 */
	public ICategoryHandle getS18() {
		if (s18 != null && ((EObject)s18).eIsProxy()) {
			InternalEObject oldS18 = (InternalEObject)s18;
			s18 = (ICategoryHandle)eResolveProxy(oldS18);
			if (s18 != oldS18) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S18 + EOFFSET_CORRECTION, oldS18, s18));
			}
		}
		return s18;
	}

	/**
	 * Raw read of s18.
	 */
	public ICategoryHandle basicGetS18() {
		return s18;
	}

	/**
	 * Uses bit 26 (0x4000000).
	 */
	public void setS18(ICategoryHandle newS18) {
		ICategoryHandle oldS18 = s18;
		s18 = newS18;
		boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
		ALL_FLAGS1 |= 0x4000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S18 + EOFFSET_CORRECTION, oldS18, s18, !oldS18ESet));
	}

	/**
	 * ~0x4000000 is 0xFBFFFFFF.
	 */
	public void unsetS18() {
		ICategoryHandle oldS18 = s18;
		boolean oldS18ESet = (ALL_FLAGS1 & 0x4000000) != 0;
		s18 = null;
		ALL_FLAGS1 &= ~0x4000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S18 + EOFFSET_CORRECTION, oldS18, null, oldS18ESet));
	}

	/**
	 * Tests bit 26 of ALL_FLAGS1.
	 */
	public boolean isSetS18() {
		if ((ALL_FLAGS1 & 0x4000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s19.
	 */
	public ICategoryHandle getS19() {
		if (s19 != null && ((EObject)s19).eIsProxy()) {
			InternalEObject oldS19 = (InternalEObject)s19;
			s19 = (ICategoryHandle)eResolveProxy(oldS19);
			if (s19 != oldS19) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S19 + EOFFSET_CORRECTION, oldS19, s19));
			}
		}
		return s19;
	}

	/**
	 * Raw read of s19.
	 */
	public ICategoryHandle basicGetS19() {
		return s19;
	}

	/**
	 * Uses bit 27 (0x8000000).
	 */
	public void setS19(ICategoryHandle newS19) {
		ICategoryHandle oldS19 = s19;
		s19 = newS19;
		boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
		ALL_FLAGS1 |= 0x8000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S19 + EOFFSET_CORRECTION, oldS19, s19, !oldS19ESet));
	}

	/**
	 * ~0x8000000 is 0xF7FFFFFF.
	 */
	public void unsetS19() {
		ICategoryHandle oldS19 = s19;
		boolean oldS19ESet = (ALL_FLAGS1 & 0x8000000) != 0;
		s19 = null;
		ALL_FLAGS1 &= ~0x8000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S19 + EOFFSET_CORRECTION, oldS19, null, oldS19ESet));
	}

	/**
	 * Tests bit 27 of ALL_FLAGS1.
	 */
	public boolean isSetS19() {
		if ((ALL_FLAGS1 & 0x8000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution for s20.
	 */
	public ICategoryHandle getS20() {
		if (s20 != null && ((EObject)s20).eIsProxy()) {
			InternalEObject oldS20 = (InternalEObject)s20;
			s20 = (ICategoryHandle)eResolveProxy(oldS20);
			if (s20 != oldS20) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S20 + EOFFSET_CORRECTION, oldS20, s20));
			}
		}
		return s20;
	}

	/**
	 * Raw read of s20.
	 */
	public ICategoryHandle basicGetS20() {
		return s20;
	}

	/**
	 * Uses bit 28 (0x10000000). This is the highest flag bit
	 * used in this class, which leaves bits 29 to 31 of the int.
	 */
	public void setS20(ICategoryHandle newS20) {
		ICategoryHandle oldS20 = s20;
		s20 = newS20;
		boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
		ALL_FLAGS1 |= 0x10000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S20 + EOFFSET_CORRECTION, oldS20, s20, !oldS20ESet));
	}

	/**
	 * ~0x10000000 is 0xEFFFFFFF. Bits 29 to 31 of ALL_FLAGS1, used by s21 to s23, survive.
	 */
	public void unsetS20() {
		ICategoryHandle oldS20 = s20;
		boolean oldS20ESet = (ALL_FLAGS1 & 0x10000000) != 0;
		s20 = null;
		ALL_FLAGS1 &= ~0x10000000;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S20 + EOFFSET_CORRECTION, oldS20, null, oldS20ESet));
	}

	/**
	 * Tests bit 28 of ALL_FLAGS1.
	 */
	public boolean isSetS20() {
		if ((ALL_FLAGS1 & 0x10000000) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Lazy resolution as in getS9.
	 */
	public ICategoryHandle getS21() {
		if (s21 != null && ((EObject)s21).eIsProxy()) {
			InternalEObject oldS21 = (InternalEObject)s21;
			s21 = (ICategoryHandle)eResolveProxy(oldS21);
			if (s21 != oldS21) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S21 + EOFFSET_CORRECTION, oldS21, s21));
			}
		}
		return s21;
	}

	/**
	 * Raw read of s21.
	 */
	public ICategoryHandle basicGetS21() {
		return s21;
	}

    /**
     * Bit 29 (0x20000000) of ALL_FLAGS1, which is S21_ESETFLAG. The parameter name differs from
     * the other setters but the steps are the same.
     */
    public void setS21(ICategoryHandle newCategory21)
    {
        ICategoryHandle oldCategory21 = s21;
        s21 = newCategory21;
        boolean oldCategory21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
        ALL_FLAGS1 |= 0x20000000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S21 + EOFFSET_CORRECTION, oldCategory21, s21, !oldCategory21ESet));
    }

    /**
     * 0xdfffffff is ~0x20000000, written out as a literal mask. ANDing with it keeps every bit of
     * ALL_FLAGS1 except bit 29.
     */
    public void unsetS21()
    {
        ICategoryHandle oldCategory21 = s21;
        boolean oldCategory21ESet = (ALL_FLAGS1 & 0x20000000) != 0;
        s21 = null;
        ALL_FLAGS1 &= 0xdfffffff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S21 + EOFFSET_CORRECTION, oldCategory21, null, oldCategory21ESet));
    }

    /**
     * Tests bit 29 of ALL_FLAGS1.
     */
    public boolean isSetS21()
    {
        if ((ALL_FLAGS1 & 0x20000000) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s22. The resolved object replaces the proxy in the field.
     */
    public ICategoryHandle getS22()
    {
        if (s22 != null && ((EObject)s22).eIsProxy())
        {
            InternalEObject oldCategory22 = (InternalEObject)s22;
            s22 = (ICategoryHandle)eResolveProxy(oldCategory22);
            if (s22 != oldCategory22)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S22 + EOFFSET_CORRECTION, oldCategory22, s22));
            }
        }
        return s22;
    }

    /**
     * Raw read of s22.
     */
    public ICategoryHandle basicGetS22()
    {
        return s22;
    }

    /**
     * Bit 30 (0x40000000) of ALL_FLAGS1.
     */
    public void setS22(ICategoryHandle newCategory22)
    {
        ICategoryHandle oldCategory22 = s22;
        s22 = newCategory22;
        boolean oldCategory22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
        ALL_FLAGS1 |= 0x40000000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S22 + EOFFSET_CORRECTION, oldCategory22, s22, !oldCategory22ESet));
    }

    /**
     * 0xbfffffff is ~0x40000000 and clears bit 30 only.
     */
    public void unsetS22()
    {
        ICategoryHandle oldCategory22 = s22;
        boolean oldCategory22ESet = (ALL_FLAGS1 & 0x40000000) != 0;
        s22 = null;
        ALL_FLAGS1 &= 0xbfffffff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S22 + EOFFSET_CORRECTION, oldCategory22, null, oldCategory22ESet));
    }

    /**
     * Tests bit 30 of ALL_FLAGS1.
     */
    public boolean isSetS22()
    {
        if ((ALL_FLAGS1 & 0x40000000) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s23.
     */
    public ICategoryHandle getS23()
    {
        if (s23 != null && ((EObject)s23).eIsProxy())
        {
            InternalEObject oldCategory23 = (InternalEObject)s23;
            s23 = (ICategoryHandle)eResolveProxy(oldCategory23);
            if (s23 != oldCategory23)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S23 + EOFFSET_CORRECTION, oldCategory23, s23));
            }
        }
        return s23;
    }

    /**
     * Raw read of s23.
     */
    public ICategoryHandle basicGetS23()
    {
        return s23;
    }

    /**
     * Bit 31, the sign bit: after this call ALL_FLAGS1 is negative, which every != 0 test in the
     * class handles.
     */
    public void setS23(ICategoryHandle newCategory23)
    {
        ICategoryHandle oldCategory23 = s23;
        s23 = newCategory23;
        boolean oldCategory23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
        ALL_FLAGS1 |= 0x80000000;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S23 + EOFFSET_CORRECTION, oldCategory23, s23, !oldCategory23ESet));
    }

    /**
     * 0x7fffffff clears the sign bit only, so all other flags in ALL_FLAGS1 remain.
     */
    public void unsetS23()
    {
        ICategoryHandle oldCategory23 = s23;
        boolean oldCategory23ESet = (ALL_FLAGS1 & 0x80000000) != 0;
        s23 = null;
        ALL_FLAGS1 &= 0x7fffffff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S23 + EOFFSET_CORRECTION, oldCategory23, null, oldCategory23ESet));
    }

    /**
     * Must stay a != 0 test; (ALL_FLAGS1 & 0x80000000) is Integer.MIN_VALUE when set.
     */
    public boolean isSetS23()
    {
        if ((ALL_FLAGS1 & 0x80000000) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s24, the first slot tracked in ALL_FLAGS2.
     */
    public ICategoryHandle getS24()
    {
        if (s24 != null && ((EObject)s24).eIsProxy())
        {
            InternalEObject oldCategory24 = (InternalEObject)s24;
            s24 = (ICategoryHandle)eResolveProxy(oldCategory24);
            if (s24 != oldCategory24)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S24 + EOFFSET_CORRECTION, oldCategory24, s24));
            }
        }
        return s24;
    }

    /**
     * Raw read of s24.
     */
    public ICategoryHandle basicGetS24()
    {
        return s24;
    }

    /**
     * Bit 0 (0x1) of ALL_FLAGS2, which is S24_ESETFLAG. ALL_FLAGS1 is not touched here.
     */
    public void setS24(ICategoryHandle newCategory24)
    {
        ICategoryHandle oldCategory24 = s24;
        s24 = newCategory24;
        boolean oldCategory24ESet = (ALL_FLAGS2 & 0x1) != 0;
        ALL_FLAGS2 |= 0x1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S24 + EOFFSET_CORRECTION, oldCategory24, s24, !oldCategory24ESet));
    }

    /**
     * 0xfffffffe is ~0x1 and clears bit 0 of ALL_FLAGS2 only, so s25 to s49 keep their flags.
     */
    public void unsetS24()
    {
        ICategoryHandle oldCategory24 = s24;
        boolean oldCategory24ESet = (ALL_FLAGS2 & 0x1) != 0;
        s24 = null;
        ALL_FLAGS2 &= 0xfffffffe;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S24 + EOFFSET_CORRECTION, oldCategory24, null, oldCategory24ESet));
    }

    /**
     * Tests bit 0 of ALL_FLAGS2.
     */
    public boolean isSetS24()
    {
        if ((ALL_FLAGS2 & 0x1) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s25.
     */
    public ICategoryHandle getS25()
    {
        if (s25 != null && ((EObject)s25).eIsProxy())
        {
            InternalEObject oldCategory25 = (InternalEObject)s25;
            s25 = (ICategoryHandle)eResolveProxy(oldCategory25);
            if (s25 != oldCategory25)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S25 + EOFFSET_CORRECTION, oldCategory25, s25));
            }
        }
        return s25;
    }

    /**
     * Raw read of s25.
     */
    public ICategoryHandle basicGetS25()
    {
        return s25;
    }

    /**
     * Bit 1 (0x2) of ALL_FLAGS2. Example: with s24 already set, ALL_FLAGS2 goes from 0x1 to 0x3.
     */
    public void setS25(ICategoryHandle newCategory25)
    {
        ICategoryHandle oldCategory25 = s25;
        s25 = newCategory25;
        boolean oldCategory25ESet = (ALL_FLAGS2 & 0x2) != 0;
        ALL_FLAGS2 |= 0x2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S25 + EOFFSET_CORRECTION, oldCategory25, s25, !oldCategory25ESet));
    }

    /**
     * 0xfffffffd is ~0x2; applied to 0x3 it leaves 0x1, so s24 stays set.
     */
    public void unsetS25()
    {
        ICategoryHandle oldCategory25 = s25;
        boolean oldCategory25ESet = (ALL_FLAGS2 & 0x2) != 0;
        s25 = null;
        ALL_FLAGS2 &= 0xfffffffd;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S25 + EOFFSET_CORRECTION, oldCategory25, null, oldCategory25ESet));
    }

    /**
     * Tests bit 1 of ALL_FLAGS2.
     */
    public boolean isSetS25()
    {
        if ((ALL_FLAGS2 & 0x2) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s26.
     */
    public ICategoryHandle getS26()
    {
        if (s26 != null && ((EObject)s26).eIsProxy())
        {
            InternalEObject oldCategory26 = (InternalEObject)s26;
            s26 = (ICategoryHandle)eResolveProxy(oldCategory26);
            if (s26 != oldCategory26)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S26 + EOFFSET_CORRECTION, oldCategory26, s26));
            }
        }
        return s26;
    }

    /**
     * Raw read of s26.
     */
    public ICategoryHandle basicGetS26()
    {
        return s26;
    }

    /**
     * Bit 2 (0x4) of ALL_FLAGS2.
     */
    public void setS26(ICategoryHandle newCategory26)
    {
        ICategoryHandle oldCategory26 = s26;
        s26 = newCategory26;
        boolean oldCategory26ESet = (ALL_FLAGS2 & 0x4) != 0;
        ALL_FLAGS2 |= 0x4;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S26 + EOFFSET_CORRECTION, oldCategory26, s26, !oldCategory26ESet));
    }

    /**
     * 0xfffffffb is ~0x4.
     */
    public void unsetS26()
    {
        ICategoryHandle oldCategory26 = s26;
        boolean oldCategory26ESet = (ALL_FLAGS2 & 0x4) != 0;
        s26 = null;
        ALL_FLAGS2 &= 0xfffffffb;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S26 + EOFFSET_CORRECTION, oldCategory26, null, oldCategory26ESet));
    }

    /**
     * Tests bit 2 of ALL_FLAGS2.
     */
    public boolean isSetS26()
    {
        if ((ALL_FLAGS2 & 0x4) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s27.
     */
    public ICategoryHandle getS27()
    {
        if (s27 != null && ((EObject)s27).eIsProxy())
        {
            InternalEObject oldCategory27 = (InternalEObject)s27;
            s27 = (ICategoryHandle)eResolveProxy(oldCategory27);
            if (s27 != oldCategory27)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S27 + EOFFSET_CORRECTION, oldCategory27, s27));
            }
        }
        return s27;
    }

    /**
     * Raw read of s27.
     */
    public ICategoryHandle basicGetS27()
    {
        return s27;
    }

    /**
     * Bit 3 (0x8) of ALL_FLAGS2.
     */
    public void setS27(ICategoryHandle newCategory27)
    {
        ICategoryHandle oldCategory27 = s27;
        s27 = newCategory27;
        boolean oldCategory27ESet = (ALL_FLAGS2 & 0x8) != 0;
        ALL_FLAGS2 |= 0x8;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S27 + EOFFSET_CORRECTION, oldCategory27, s27, !oldCategory27ESet));
    }

    /**
     * 0xfffffff7 is ~0x8.
     */
    public void unsetS27()
    {
        ICategoryHandle oldCategory27 = s27;
        boolean oldCategory27ESet = (ALL_FLAGS2 & 0x8) != 0;
        s27 = null;
        ALL_FLAGS2 &= 0xfffffff7;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S27 + EOFFSET_CORRECTION, oldCategory27, null, oldCategory27ESet));
    }

    /**
     * Tests bit 3 of ALL_FLAGS2.
     */
    public boolean isSetS27()
    {
        if ((ALL_FLAGS2 & 0x8) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s28.
     */
    public ICategoryHandle getS28()
    {
        if (s28 != null && ((EObject)s28).eIsProxy())
        {
            InternalEObject oldCategory28 = (InternalEObject)s28;
            s28 = (ICategoryHandle)eResolveProxy(oldCategory28);
            if (s28 != oldCategory28)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S28 + EOFFSET_CORRECTION, oldCategory28, s28));
            }
        }
        return s28;
    }

    /**
     * Raw read of s28.
     */
    public ICategoryHandle basicGetS28()
    {
        return s28;
    }

    /**
     * Bit 4 (0x10) of ALL_FLAGS2, the same number as the cloned-for-snapshot value bit, which
     * lives in ALL_FLAGS1.
     */
    public void setS28(ICategoryHandle newCategory28)
    {
        ICategoryHandle oldCategory28 = s28;
        s28 = newCategory28;
        boolean oldCategory28ESet = (ALL_FLAGS2 & 0x10) != 0;
        ALL_FLAGS2 |= 0x10;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S28 + EOFFSET_CORRECTION, oldCategory28, s28, !oldCategory28ESet));
    }

    /**
     * 0xffffffef is ~0x10.
     */
    public void unsetS28()
    {
        ICategoryHandle oldCategory28 = s28;
        boolean oldCategory28ESet = (ALL_FLAGS2 & 0x10) != 0;
        s28 = null;
        ALL_FLAGS2 &= 0xffffffef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S28 + EOFFSET_CORRECTION, oldCategory28, null, oldCategory28ESet));
    }

    /**
     * Tests bit 4 of ALL_FLAGS2.
     */
    public boolean isSetS28()
    {
        if ((ALL_FLAGS2 & 0x10) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s29.
     */
    public ICategoryHandle getS29()
    {
        if (s29 != null && ((EObject)s29).eIsProxy())
        {
            InternalEObject oldCategory29 = (InternalEObject)s29;
            s29 = (ICategoryHandle)eResolveProxy(oldCategory29);
            if (s29 != oldCategory29)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S29 + EOFFSET_CORRECTION, oldCategory29, s29));
            }
        }
        return s29;
    }

    /**
     * Raw read of s29.
     */
    public ICategoryHandle basicGetS29()
    {
        return s29;
    }

    /**
     * Bit 5 (0x20) of ALL_FLAGS2.
     */
    public void setS29(ICategoryHandle newCategory29)
    {
        ICategoryHandle oldCategory29 = s29;
        s29 = newCategory29;
        boolean oldCategory29ESet = (ALL_FLAGS2 & 0x20) != 0;
        ALL_FLAGS2 |= 0x20;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S29 + EOFFSET_CORRECTION, oldCategory29, s29, !oldCategory29ESet));
    }

    /**
     * 0xffffffdf is ~0x20.
     */
    public void unsetS29()
    {
        ICategoryHandle oldCategory29 = s29;
        boolean oldCategory29ESet = (ALL_FLAGS2 & 0x20) != 0;
        s29 = null;
        ALL_FLAGS2 &= 0xffffffdf;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S29 + EOFFSET_CORRECTION, oldCategory29, null, oldCategory29ESet));
    }

    /**
     * Tests bit 5 of ALL_FLAGS2.
     */
    public boolean isSetS29()
    {
        if ((ALL_FLAGS2 & 0x20) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s30.
     */
    public ICategoryHandle getS30()
    {
        if (s30 != null && ((EObject)s30).eIsProxy())
        {
            InternalEObject oldCategory30 = (InternalEObject)s30;
            s30 = (ICategoryHandle)eResolveProxy(oldCategory30);
            if (s30 != oldCategory30)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S30 + EOFFSET_CORRECTION, oldCategory30, s30));
            }
        }
        return s30;
    }

    /**
     * Raw read of s30.
     */
    public ICategoryHandle basicGetS30()
    {
        return s30;
    }

    /**
     * Bit 6 (0x40) of ALL_FLAGS2.
     */
    public void setS30(ICategoryHandle newCategory30)
    {
        ICategoryHandle oldCategory30 = s30;
        s30 = newCategory30;
        boolean oldCategory30ESet = (ALL_FLAGS2 & 0x40) != 0;
        ALL_FLAGS2 |= 0x40;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S30 + EOFFSET_CORRECTION, oldCategory30, s30, !oldCategory30ESet));
    }

    /**
     * 0xffffffbf is ~0x40.
     */
    public void unsetS30()
    {
        ICategoryHandle oldCategory30 = s30;
        boolean oldCategory30ESet = (ALL_FLAGS2 & 0x40) != 0;
        s30 = null;
        ALL_FLAGS2 &= 0xffffffbf;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S30 + EOFFSET_CORRECTION, oldCategory30, null, oldCategory30ESet));
    }

    /**
     * Tests bit 6 of ALL_FLAGS2.
     */
    public boolean isSetS30()
    {
        if ((ALL_FLAGS2 & 0x40) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s31.
     */
    public ICategoryHandle getS31()
    {
        if (s31 != null && ((EObject)s31).eIsProxy())
        {
            InternalEObject oldCategory31 = (InternalEObject)s31;
            s31 = (ICategoryHandle)eResolveProxy(oldCategory31);
            if (s31 != oldCategory31)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S31 + EOFFSET_CORRECTION, oldCategory31, s31));
            }
        }
        return s31;
    }

    /**
     * Raw read of s31.
     */
    public ICategoryHandle basicGetS31()
    {
        return s31;
    }

    /**
     * Bit 7 (0x80) of ALL_FLAGS2.
     */
    public void setS31(ICategoryHandle newCategory31)
    {
        ICategoryHandle oldCategory31 = s31;
        s31 = newCategory31;
        boolean oldCategory31ESet = (ALL_FLAGS2 & 0x80) != 0;
        ALL_FLAGS2 |= 0x80;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S31 + EOFFSET_CORRECTION, oldCategory31, s31, !oldCategory31ESet));
    }

    /**
     * 0xffffff7f is ~0x80.
     */
    public void unsetS31()
    {
        ICategoryHandle oldCategory31 = s31;
        boolean oldCategory31ESet = (ALL_FLAGS2 & 0x80) != 0;
        s31 = null;
        ALL_FLAGS2 &= 0xffffff7f;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S31 + EOFFSET_CORRECTION, oldCategory31, null, oldCategory31ESet));
    }

    /**
     * Tests bit 7 of ALL_FLAGS2.
     */
    public boolean isSetS31()
    {
        if ((ALL_FLAGS2 & 0x80) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s32.
     */
    public ICategoryHandle getS32()
    {
        if (s32 != null && ((EObject)s32).eIsProxy())
        {
            InternalEObject oldCategory32 = (InternalEObject)s32;
            s32 = (ICategoryHandle)eResolveProxy(oldCategory32);
            if (s32 != oldCategory32)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S32 + EOFFSET_CORRECTION, oldCategory32, s32));
            }
        }
        return s32;
    }

    /**
     * Raw read of s32.
     */
    public ICategoryHandle basicGetS32()
    {
        return s32;
    }

    /**
     * Bit 8 (0x100) of ALL_FLAGS2, that is 1 << (32 - 24).
     */
    public void setS32(ICategoryHandle newCategory32)
    {
        ICategoryHandle oldCategory32 = s32;
        s32 = newCategory32;
        boolean oldCategory32ESet = (ALL_FLAGS2 & 0x100) != 0;
        ALL_FLAGS2 |= 0x100;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S32 + EOFFSET_CORRECTION, oldCategory32, s32, !oldCategory32ESet));
    }

    /**
     * 0xfffffeff is ~0x100.
     */
    public void unsetS32()
    {
        ICategoryHandle oldCategory32 = s32;
        boolean oldCategory32ESet = (ALL_FLAGS2 & 0x100) != 0;
        s32 = null;
        ALL_FLAGS2 &= 0xfffffeff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S32 + EOFFSET_CORRECTION, oldCategory32, null, oldCategory32ESet));
    }

    /**
     * Tests bit 8 of ALL_FLAGS2.
     */
    public boolean isSetS32()
    {
        if ((ALL_FLAGS2 & 0x100) != 0) return true;
        return false;
    }

    /**
     * Lazy resolution for s33.
     */
    public ICategoryHandle getS33()
    {
        if (s33 != null && ((EObject)s33).eIsProxy())
        {
            InternalEObject oldCategory33 = (InternalEObject)s33;
            s33 = (ICategoryHandle)eResolveProxy(oldCategory33);
            if (s33 != oldCategory33)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S33 + EOFFSET_CORRECTION, oldCategory33, s33));
            }
        }
        return s33;
    }

    /**
     * Raw read of s33.
     */
    public ICategoryHandle basicGetS33()
    {
        return s33;
    }

    /**
     * Last feature in this block. It uses bit 9 (0x200) of ALL_FLAGS2.
     */
    public void setS33(ICategoryHandle newCategory33)
    {
        ICategoryHandle oldCategory33 = s33;
        s33 = newCategory33;
        boolean oldCategory33ESet = (ALL_FLAGS2 & 0x200) != 0;
        ALL_FLAGS2 |= 0x200;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S33 + EOFFSET_CORRECTION, oldCategory33, s33, !oldCategory33ESet));
    }

    /**
     * 0xfffffdff is ~0x200 and clears bit 9 of ALL_FLAGS2 only.
     */
    public void unsetS33()
    {
        ICategoryHandle oldCategory33 = s33;
        boolean oldCategory33ESet = (ALL_FLAGS2 & 0x200) != 0;
        s33 = null;
        ALL_FLAGS2 &= 0xfffffdff;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S33 + EOFFSET_CORRECTION, oldCategory33, null, oldCategory33ESet));
    }

	/**
	 * Tests bit 9 of ALL_FLAGS2.
	 */
	public boolean isSetS33() {
		if ((ALL_FLAGS2 & 0x200) != 0) return true;
		return false;
	}

	/**
	 * Each s-property from s34 to s46 uses the same pattern, with flag
	 * bit 0x400 << n. For example s38 (n = 4) uses bit 0x4000.
	 */
	public ICategoryHandle getS34(){
		if (s34 != null && ((EObject)s34).eIsProxy()) {
			InternalEObject oldS34 = (InternalEObject)s34;
			s34 = (ICategoryHandle)eResolveProxy(oldS34);
			if (s34 != oldS34) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S34 + EOFFSET_CORRECTION, oldS34, s34));
			}
		}
		return s34;
	}

	/**
	 * Raw read of s34.
	 */
	public ICategoryHandle basicGetS34(){
		return s34;
	}

	/**
	 * Bit 10 (0x400) of ALL_FLAGS2. The flag goes on even for a null handle.
	 */
	public void setS34(ICategoryHandle newS34){
		ICategoryHandle oldS34 = s34;
		s34 = newS34;
		boolean oldS34ESet = (ALL_FLAGS2 & 0x400) != 0;
		ALL_FLAGS2 |= 0x400;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S34 + EOFFSET_CORRECTION, oldS34, s34, !oldS34ESet));
	}

	/**
	 * ~0x400 clears bit 10. The UNSET notification reports the raw old field, possibly a proxy.
	 */
	public void unsetS34(){
		ICategoryHandle oldS34 = s34;
		boolean oldS34ESet = (ALL_FLAGS2 & 0x400) != 0;
		s34 = null;
		ALL_FLAGS2 &= ~0x400;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S34 + EOFFSET_CORRECTION, oldS34, null, oldS34ESet));
	}

	/**
	 * Tests bit 10 of ALL_FLAGS2.
	 */
	public boolean isSetS34(){
		if ((ALL_FLAGS2 & 0x400) != 0) return true;
		return false;
	}

	public ICategoryHandle getS35(){
		// Same lazy proxy resolution as getS34.
		if (s35 != null && ((EObject)s35).eIsProxy()) {
			InternalEObject oldS35 = (InternalEObject)s35;
			s35 = (ICategoryHandle)eResolveProxy(oldS35);
			if (s35 != oldS35) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S35 + EOFFSET_CORRECTION, oldS35, s35));
			}
		}
		return s35;
	}

	/**
	 * Raw read of s35.
	 */
	public ICategoryHandle basicGetS35(){
		return s35;
	}

	/**
	 * Bit 11 (0x800) of ALL_FLAGS2.
	 */
	public void setS35(ICategoryHandle newS35){
		ICategoryHandle oldS35 = s35;
		s35 = newS35;
		boolean oldS35ESet = (ALL_FLAGS2 & 0x800) != 0;
		ALL_FLAGS2 |= 0x800;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S35 + EOFFSET_CORRECTION, oldS35, s35, !oldS35ESet));
	}

	/**
	 * ~0x800 clears bit 11 only.
	 */
	public void unsetS35(){
		ICategoryHandle oldS35 = s35;
		boolean oldS35ESet = (ALL_FLAGS2 & 0x800) != 0;
		s35 = null;
		ALL_FLAGS2 &= ~0x800;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S35 + EOFFSET_CORRECTION, oldS35, null, oldS35ESet));
	}

	/**
	 * Tests bit 11 of ALL_FLAGS2.
	 */
	public boolean isSetS35(){
		if ((ALL_FLAGS2 & 0x800) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s36.
	 */
	public ICategoryHandle getS36(){
		if (s36 != null && ((EObject)s36).eIsProxy()) {
			InternalEObject oldS36 = (InternalEObject)s36;
			s36 = (ICategoryHandle)eResolveProxy(oldS36);
			if (s36 != oldS36) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S36 + EOFFSET_CORRECTION, oldS36, s36));
			}
		}
		return s36;
	}

	/**
	 * Raw read of s36.
	 */
	public ICategoryHandle basicGetS36(){
		return s36;
	}

	/**
	 * Bit 12 (0x1000) of ALL_FLAGS2.
	 */
	public void setS36(ICategoryHandle newS36){
		ICategoryHandle oldS36 = s36;
		s36 = newS36;
		boolean oldS36ESet = (ALL_FLAGS2 & 0x1000) != 0;
		ALL_FLAGS2 |= 0x1000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S36 + EOFFSET_CORRECTION, oldS36, s36, !oldS36ESet));
	}

	/**
	 * ~0x1000 clears bit 12.
	 */
	public void unsetS36(){
		ICategoryHandle oldS36 = s36;
		boolean oldS36ESet = (ALL_FLAGS2 & 0x1000) != 0;
		s36 = null;
		ALL_FLAGS2 &= ~0x1000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S36 + EOFFSET_CORRECTION, oldS36, null, oldS36ESet));
	}

	/**
	 * Tests bit 12 of ALL_FLAGS2.
	 */
	public boolean isSetS36(){
		if ((ALL_FLAGS2 & 0x1000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s37.
	 */
	public ICategoryHandle getS37(){
		if (s37 != null && ((EObject)s37).eIsProxy()) {
			InternalEObject oldS37 = (InternalEObject)s37;
			s37 = (ICategoryHandle)eResolveProxy(oldS37);
			if (s37 != oldS37) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S37 + EOFFSET_CORRECTION, oldS37, s37));
			}
		}
		return s37;
	}

	/**
	 * Raw read of s37.
	 */
	public ICategoryHandle basicGetS37(){
		return s37;
	}

	/**
	 * Bit 13 (0x2000) of ALL_FLAGS2.
	 */
	public void setS37(ICategoryHandle newS37){
		ICategoryHandle oldS37 = s37;
		s37 = newS37;
		boolean oldS37ESet = (ALL_FLAGS2 & 0x2000) != 0;
		ALL_FLAGS2 |= 0x2000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S37 + EOFFSET_CORRECTION, oldS37, s37, !oldS37ESet));
	}

	/**
	 * ~0x2000 clears bit 13.
	 */
	public void unsetS37(){
		ICategoryHandle oldS37 = s37;
		boolean oldS37ESet = (ALL_FLAGS2 & 0x2000) != 0;
		s37 = null;
		ALL_FLAGS2 &= ~0x2000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S37 + EOFFSET_CORRECTION, oldS37, null, oldS37ESet));
	}

	/**
	 * Tests bit 13 of ALL_FLAGS2.
	 */
	public boolean isSetS37(){
		if ((ALL_FLAGS2 & 0x2000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s38.
	 */
	public ICategoryHandle getS38(){
		if (s38 != null && ((EObject)s38).eIsProxy()) {
			InternalEObject oldS38 = (InternalEObject)s38;
			s38 = (ICategoryHandle)eResolveProxy(oldS38);
			if (s38 != oldS38) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S38 + EOFFSET_CORRECTION, oldS38, s38));
			}
		}
		return s38;
	}

	/**
	 * Raw read of s38.
	 */
	public ICategoryHandle basicGetS38(){
		return s38;
	}

	public void setS38(ICategoryHandle newS38){
		ICategoryHandle oldS38 = s38;
		s38 = newS38;
		boolean oldS38ESet = (ALL_FLAGS2 & 0x4000) != 0;
		ALL_FLAGS2 |= 0x4000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S38 + EOFFSET_CORRECTION, oldS38, s38, !oldS38ESet));
	}

	/**
	 * ~0x4000 clears bit 14 of ALL_FLAGS2.
	 */
	public void unsetS38(){
		ICategoryHandle oldS38 = s38;
		boolean oldS38ESet = (ALL_FLAGS2 & 0x4000) != 0;
		s38 = null;
		ALL_FLAGS2 &= ~0x4000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S38 + EOFFSET_CORRECTION, oldS38, null, oldS38ESet));
	}

	/**
	 * Tests bit 14 of ALL_FLAGS2.
	 */
	public boolean isSetS38(){
		if ((ALL_FLAGS2 & 0x4000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s39.
	 */
	public ICategoryHandle getS39(){
		if (s39 != null && ((EObject)s39).eIsProxy()) {
			InternalEObject oldS39 = (InternalEObject)s39;
			s39 = (ICategoryHandle)eResolveProxy(oldS39);
			if (s39 != oldS39) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S39 + EOFFSET_CORRECTION, oldS39, s39));
			}
		}
		return s39;
	}

	/**
	 * Raw read of s39.
	 */
	public ICategoryHandle basicGetS39(){
		return s39;
	}

	/**
	 * Bit 15 (0x8000) of ALL_FLAGS2, that is 0x400 << 5.
	 */
	public void setS39(ICategoryHandle newS39){
		ICategoryHandle oldS39 = s39;
		s39 = newS39;
		boolean oldS39ESet = (ALL_FLAGS2 & 0x8000) != 0;
		ALL_FLAGS2 |= 0x8000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S39 + EOFFSET_CORRECTION, oldS39, s39, !oldS39ESet));
	}

	/**
	 * ~0x8000 clears bit 15.
	 */
	public void unsetS39(){
		ICategoryHandle oldS39 = s39;
		boolean oldS39ESet = (ALL_FLAGS2 & 0x8000) != 0;
		s39 = null;
		ALL_FLAGS2 &= ~0x8000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S39 + EOFFSET_CORRECTION, oldS39, null, oldS39ESet));
	}

	/**
	 * Tests bit 15 of ALL_FLAGS2.
	 */
	public boolean isSetS39(){
		if ((ALL_FLAGS2 & 0x8000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s40.
	 */
	public ICategoryHandle getS40(){
		if (s40 != null && ((EObject)s40).eIsProxy()) {
			InternalEObject oldS40 = (InternalEObject)s40;
			s40 = (ICategoryHandle)eResolveProxy(oldS40);
			if (s40 != oldS40) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S40 + EOFFSET_CORRECTION, oldS40, s40));
			}
		}
		return s40;
	}

	/**
	 * Raw read of s40.
	 */
	public ICategoryHandle basicGetS40(){
		return s40;
	}

	/**
	 * Bit 16 (0x10000) of ALL_FLAGS2.
	 */
	public void setS40(ICategoryHandle newS40){
		ICategoryHandle oldS40 = s40;
		s40 = newS40;
		boolean oldS40ESet = (ALL_FLAGS2 & 0x10000) != 0;
		ALL_FLAGS2 |= 0x10000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S40 + EOFFSET_CORRECTION, oldS40, s40, !oldS40ESet));
	}

	/**
	 * ~0x10000 clears bit 16.
	 */
	public void unsetS40(){
		ICategoryHandle oldS40 = s40;
		boolean oldS40ESet = (ALL_FLAGS2 & 0x10000) != 0;
		s40 = null;
		ALL_FLAGS2 &= ~0x10000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S40 + EOFFSET_CORRECTION, oldS40, null, oldS40ESet));
	}

	/**
	 * Tests bit 16 of ALL_FLAGS2.
	 */
	public boolean isSetS40(){
		if ((ALL_FLAGS2 & 0x10000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s41.
	 */
	public ICategoryHandle getS41(){
		if (s41 != null && ((EObject)s41).eIsProxy()) {
			InternalEObject oldS41 = (InternalEObject)s41;
			s41 = (ICategoryHandle)eResolveProxy(oldS41);
			if (s41 != oldS41) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S41 + EOFFSET_CORRECTION, oldS41, s41));
			}
		}
		return s41;
	}

	/**
	 * Raw read of s41.
	 */
	public ICategoryHandle basicGetS41(){
		return s41;
	}

	/**
	 * Bit 17 (0x20000) of ALL_FLAGS2.
	 */
	public void setS41(ICategoryHandle newS41){
		ICategoryHandle oldS41 = s41;
		s41 = newS41;
		boolean oldS41ESet = (ALL_FLAGS2 & 0x20000) != 0;
		ALL_FLAGS2 |= 0x20000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S41 + EOFFSET_CORRECTION, oldS41, s41, !oldS41ESet));
	}

	/**
	 * ~0x20000 clears bit 17.
	 */
	public void unsetS41(){
		ICategoryHandle oldS41 = s41;
		boolean oldS41ESet = (ALL_FLAGS2 & 0x20000) != 0;
		s41 = null;
		ALL_FLAGS2 &= ~0x20000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S41 + EOFFSET_CORRECTION, oldS41, null, oldS41ESet));
	}

	/**
	 * Tests bit 17 of ALL_FLAGS2.
	 */
	public boolean isSetS41(){
		if ((ALL_FLAGS2 & 0x20000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s42.
	 */
	public ICategoryHandle getS42(){
		if (s42 != null && ((EObject)s42).eIsProxy()) {
			InternalEObject oldS42 = (InternalEObject)s42;
			s42 = (ICategoryHandle)eResolveProxy(oldS42);
			if (s42 != oldS42) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S42 + EOFFSET_CORRECTION, oldS42, s42));
			}
		}
		return s42;
	}

	/**
	 * Raw read of s42.
	 */
	public ICategoryHandle basicGetS42(){
		return s42;
	}

	/**
	 * Bit 18 (0x40000) of ALL_FLAGS2.
	 */
	public void setS42(ICategoryHandle newS42){
		ICategoryHandle oldS42 = s42;
		s42 = newS42;
		boolean oldS42ESet = (ALL_FLAGS2 & 0x40000) != 0;
		ALL_FLAGS2 |= 0x40000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S42 + EOFFSET_CORRECTION, oldS42, s42, !oldS42ESet));
	}

	/**
	 * ~0x40000 clears bit 18.
	 */
	public void unsetS42(){
		ICategoryHandle oldS42 = s42;
		boolean oldS42ESet = (ALL_FLAGS2 & 0x40000) != 0;
		s42 = null;
		ALL_FLAGS2 &= ~0x40000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S42 + EOFFSET_CORRECTION, oldS42, null, oldS42ESet));
	}

	/**
	 * Tests bit 18 of ALL_FLAGS2.
	 */
	public boolean isSetS42(){
		if ((ALL_FLAGS2 & 0x40000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s43.
	 */
	public ICategoryHandle getS43(){
		if (s43 != null && ((EObject)s43).eIsProxy()) {
			InternalEObject oldS43 = (InternalEObject)s43;
			s43 = (ICategoryHandle)eResolveProxy(oldS43);
			if (s43 != oldS43) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S43 + EOFFSET_CORRECTION, oldS43, s43));
			}
		}
		return s43;
	}

	/**
	 * Raw read of s43.
	 */
	public ICategoryHandle basicGetS43(){
		return s43;
	}

	/**
	 * Bit 19 (0x80000) of ALL_FLAGS2.
	 */
	public void setS43(ICategoryHandle newS43){
		ICategoryHandle oldS43 = s43;
		s43 = newS43;
		boolean oldS43ESet = (ALL_FLAGS2 & 0x80000) != 0;
		ALL_FLAGS2 |= 0x80000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S43 + EOFFSET_CORRECTION, oldS43, s43, !oldS43ESet));
	}

	/**
	 * ~0x80000 clears bit 19.
	 */
	public void unsetS43(){
		ICategoryHandle oldS43 = s43;
		boolean oldS43ESet = (ALL_FLAGS2 & 0x80000) != 0;
		s43 = null;
		ALL_FLAGS2 &= ~0x80000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S43 + EOFFSET_CORRECTION, oldS43, null, oldS43ESet));
	}

	/**
	 * Tests bit 19 of ALL_FLAGS2.
	 */
	public boolean isSetS43(){
		if ((ALL_FLAGS2 & 0x80000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s44.
	 */
	public ICategoryHandle getS44(){
		if (s44 != null && ((EObject)s44).eIsProxy()) {
			InternalEObject oldS44 = (InternalEObject)s44;
			s44 = (ICategoryHandle)eResolveProxy(oldS44);
			if (s44 != oldS44) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S44 + EOFFSET_CORRECTION, oldS44, s44));
			}
		}
		return s44;
	}

	/**
	 * Raw read of s44.
	 */
	public ICategoryHandle basicGetS44(){
		return s44;
	}

	/**
	 * Bit 20 (0x100000) of ALL_FLAGS2.
	 */
	public void setS44(ICategoryHandle newS44){
		ICategoryHandle oldS44 = s44;
		s44 = newS44;
		boolean oldS44ESet = (ALL_FLAGS2 & 0x100000) != 0;
		ALL_FLAGS2 |= 0x100000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S44 + EOFFSET_CORRECTION, oldS44, s44, !oldS44ESet));
	}

	/**
	 * ~0x100000 clears bit 20.
	 */
	public void unsetS44(){
		ICategoryHandle oldS44 = s44;
		boolean oldS44ESet = (ALL_FLAGS2 & 0x100000) != 0;
		s44 = null;
		ALL_FLAGS2 &= ~0x100000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S44 + EOFFSET_CORRECTION, oldS44, null, oldS44ESet));
	}

	/**
	 * Tests bit 20 of ALL_FLAGS2.
	 */
	public boolean isSetS44(){
		if ((ALL_FLAGS2 & 0x100000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s45.
	 */
	public ICategoryHandle getS45(){
		if (s45 != null && ((EObject)s45).eIsProxy()) {
			InternalEObject oldS45 = (InternalEObject)s45;
			s45 = (ICategoryHandle)eResolveProxy(oldS45);
			if (s45 != oldS45) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S45 + EOFFSET_CORRECTION, oldS45, s45));
			}
		}
		return s45;
	}

	/**
	 * Raw read of s45.
	 */
	public ICategoryHandle basicGetS45(){
		return s45;
	}

	/**
	 * Bit 21 (0x200000) of ALL_FLAGS2.
	 */
	public void setS45(ICategoryHandle newS45){
		ICategoryHandle oldS45 = s45;
		s45 = newS45;
		boolean oldS45ESet = (ALL_FLAGS2 & 0x200000) != 0;
		ALL_FLAGS2 |= 0x200000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S45 + EOFFSET_CORRECTION, oldS45, s45, !oldS45ESet));
	}

	/**
	 * ~0x200000 clears bit 21.
	 */
	public void unsetS45(){
		ICategoryHandle oldS45 = s45;
		boolean oldS45ESet = (ALL_FLAGS2 & 0x200000) != 0;
		s45 = null;
		ALL_FLAGS2 &= ~0x200000;
		if(eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S45 + EOFFSET_CORRECTION, oldS45, null, oldS45ESet));
	}

	/**
	 * Tests bit 21 of ALL_FLAGS2.
	 */
	public boolean isSetS45(){
		if ((ALL_FLAGS2 & 0x200000) != 0) return true;
		return false;
	}

	/**
	 * Lazy resolution for s46, the last slot covered by the 0x400 << n pattern (n = 12 gives
	 * 0x400000).
	 */
	public ICategoryHandle getS46(){
		if (s46 != null && ((EObject)s46).eIsProxy()) {
			InternalEObject oldS46 = (InternalEObject)s46;
			s46 = (ICategoryHandle)eResolveProxy(oldS46);
			if (s46 != oldS46) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S46 + EOFFSET_CORRECTION, oldS46, s46));
			}
		}
		return s46;
	}

	/**
	 * Raw read of s46.
	 */
	public ICategoryHandle basicGetS46(){
		return s46;
	}
	
	/**
	 * Bit 22 (0x400000) of ALL_FLAGS2. The this. qualifiers change nothing in behaviour.
	 */
	public void setS46(ICategoryHandle newS46) {
		ICategoryHandle oldS46 = this.s46;
		this.s46 = newS46;
		boolean oldS46ESet = (this.ALL_FLAGS2 & 0x400000) != 0;
		this.ALL_FLAGS2 |= 0x400000;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S46 + EOFFSET_CORRECTION, oldS46, this.s46, !oldS46ESet));
		}
	}

	/**
	 * 0xFFBFFFFF is ~0x400000 written out, clearing bit 22 only.
	 */
	public void unsetS46() {
		ICategoryHandle oldS46 = this.s46;
		boolean oldS46ESet = (this.ALL_FLAGS2 & 0x400000) != 0;
		this.s46 = null;
		this.ALL_FLAGS2 &= 0xFFBFFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S46 + EOFFSET_CORRECTION, oldS46, null, oldS46ESet));
		}
	}

	/**
	 * Tests bit 22 of ALL_FLAGS2.
	 */
	public boolean isSetS46() {
		if ((this.ALL_FLAGS2 & 0x400000) != 0) {
			return true;
		}

		return false;
	}

	/**
	 * Combines the change test and the listener test in one condition; the effect is the same as
	 * the nested ifs in the earlier getters.
	 */
	public ICategoryHandle getS47() {
		if ((this.s47 != null) && (((EObject)this.s47).eIsProxy())) {
			InternalEObject oldS47 = (InternalEObject)this.s47;
			this.s47 = ((ICategoryHandle)eResolveProxy(oldS47));
			if ((this.s47 != oldS47) && 
					(eNotificationRequired()))
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S47 + EOFFSET_CORRECTION, oldS47, this.s47));
		}
		return this.s47;
	}

	/**
	 * Raw read of s47.
	 */
	public ICategoryHandle basicGetS47() {
		return this.s47;
	}

	/**
	 * Bit 23 (0x800000) of ALL_FLAGS2.
	 */
	public void setS47(ICategoryHandle newS47) {
		ICategoryHandle oldS47 = this.s47;
		this.s47 = newS47;
		boolean oldS47ESet = (this.ALL_FLAGS2 & 0x800000) != 0;
		this.ALL_FLAGS2 |= 0x800000;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S47 + EOFFSET_CORRECTION, oldS47, this.s47, !oldS47ESet));
		}
	}

	/**
	 * 0xFF7FFFFF is ~0x800000.
	 */
	public void unsetS47() {
		ICategoryHandle oldS47 = this.s47;
		boolean oldS47ESet = (this.ALL_FLAGS2 & 0x800000) != 0;
		this.s47 = null;
		this.ALL_FLAGS2 &= 0xFF7FFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S47 + EOFFSET_CORRECTION, oldS47, null, oldS47ESet));
		}
	}

	/**
	 * Tests bit 23 of ALL_FLAGS2.
	 */
	public boolean isSetS47() {
		if ((this.ALL_FLAGS2 & 0x800000) != 0) {
			return true;
		}

		return false;
	}

	/**
	 * Lazy resolution for s48.
	 */
	public ICategoryHandle getS48() {
		if ((this.s48 != null) && (((EObject)this.s48).eIsProxy())) {
			InternalEObject oldS48 = (InternalEObject)this.s48;
			this.s48 = ((ICategoryHandle)eResolveProxy(oldS48));
			if ((this.s48 != oldS48) && 
					(eNotificationRequired()))
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S48 + EOFFSET_CORRECTION, oldS48, this.s48));
		}
		return this.s48;
	}

	/**
	 * Raw read of s48.
	 */
	public ICategoryHandle basicGetS48() {
		return this.s48;
	}

	/**
	 * Bit 24 (0x1000000) of ALL_FLAGS2.
	 */
	public void setS48(ICategoryHandle newS48) {
		ICategoryHandle oldS48 = this.s48;
		this.s48 = newS48;
		boolean oldS48ESet = (this.ALL_FLAGS2 & 0x1000000) != 0;
		this.ALL_FLAGS2 |= 0x1000000;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S48 + EOFFSET_CORRECTION, oldS48, this.s48, !oldS48ESet));
		}
	}

	/**
	 * 0xFEFFFFFF is ~0x1000000.
	 */
	public void unsetS48() {
		ICategoryHandle oldS48 = this.s48;
		boolean oldS48ESet = (this.ALL_FLAGS2 & 0x1000000) != 0;
		this.s48 = null;
		this.ALL_FLAGS2 &= 0xFEFFFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S48 + EOFFSET_CORRECTION, oldS48, null, oldS48ESet));
		}
	}

	/**
	 * Tests bit 24 of ALL_FLAGS2.
	 */
	public boolean isSetS48() {
		if ((this.ALL_FLAGS2 & 0x1000000) != 0) {
			return true;
		}

		return false;
	}

	/**
	 * Lazy resolution for s49, the last slot.
	 */
	public ICategoryHandle getS49() {
		if ((this.s49 != null) && (((EObject)this.s49).eIsProxy())) {
			InternalEObject oldS49 = (InternalEObject)this.s49;
			this.s49 = ((ICategoryHandle)eResolveProxy(oldS49));
			if ((this.s49 != oldS49) && 
					(eNotificationRequired()))
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK_RESULT__S49 + EOFFSET_CORRECTION, oldS49, this.s49));
		}
		return this.s49;
	}

	/**
	 * Raw read of s49.
	 */
	public ICategoryHandle basicGetS49() {
		return this.s49;
	}

	/**
	 * Bit 25 (0x2000000) of ALL_FLAGS2, that is 1 << (49 - 24).
	 */
	public void setS49(ICategoryHandle newS49) {
		ICategoryHandle oldS49 = this.s49;
		this.s49 = newS49;
		boolean oldS49ESet = (this.ALL_FLAGS2 & 0x2000000) != 0;
		this.ALL_FLAGS2 |= 0x2000000;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK_RESULT__S49 + EOFFSET_CORRECTION, oldS49, this.s49, !oldS49ESet));
		}
	}

	/**
	 * 0xFDFFFFFF is ~0x2000000 and clears bit 25 only.
	 */
	public void unsetS49() {
		ICategoryHandle oldS49 = this.s49;
		boolean oldS49ESet = (this.ALL_FLAGS2 & 0x2000000) != 0;
		this.s49 = null;
		this.ALL_FLAGS2 &= 0xFDFFFFFF;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK_RESULT__S49 + EOFFSET_CORRECTION, oldS49, null, oldS49ESet));
		}
	}

	/**
	 * Tests bit 25 of ALL_FLAGS2.
	 */
	public boolean isSetS49() {
		if ((this.ALL_FLAGS2 & 0x2000000) != 0) {
			return true;
		}

		return false;
	}

	/**
	 * EMF calls this to detach an object from one of this object's features. Only the variable map
	 * is handled here: the entry is removed from the underlying EMap with basicRemove, reached
	 * through the Map view that getVariableMap returns, which also builds the map if it does not
	 * exist yet. Callers pass runtime IDs, hence the subtraction; all other IDs go to
	 * AuditableImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP:
			return ((InternalEList)((EMap.InternalMapView)getVariableMap()).eMap()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read. Subtracting EOFFSET_CORRECTION turns the runtime feature ID back into the
	 * ExecutionPackage constant used in the cases. Primitive features come back boxed, and for
	 * single references resolve picks getX, which may resolve a proxy and notify, or basicGetX,
	 * which returns the raw field. coreType affects only the variable map.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_TASK_RESULT__ID:
			// new Integer builds a fresh box on every call, so callers have to compare results
			// with equals and not ==.
			return new Integer(getId());
		case ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID:
			return getExternalId();
		case ExecutionPackage.EXECUTION_TASK_RESULT__NAME:
			return getName();
		case ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME:
			return new Long(getStartTime());
		case ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME:
			return new Long(getEndTime());
		case ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED:
			// Uses the shared Boolean constants, so no new object is created for the two boolean
			// flags.
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED:
			return isLocked() ? Boolean.TRUE : Boolean.FALSE;
		// With resolve false a proxy is returned as stored, so the field does not change and no
		// RESOLVE notification is sent.
		case ExecutionPackage.EXECUTION_TASK_RESULT__OWNER:
			if (resolve) return getOwner();
			return basicGetOwner();
		case ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA:
			if (resolve) return getProjectArea();
			return basicGetProjectArea();
		case ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN:
			if (resolve) return getVTestPlan();
			return basicGetVTestPlan();
		case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE:
			if (resolve) return getPhase();
			return basicGetPhase();
		case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID:
			return getPhaseStateId();
		case ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP:
			// With coreType true the caller gets the EMap itself, whose entries are
			// VariableMapEntryImpl objects; otherwise it gets the java.util.Map view. Both paths
			// build the map if it does not exist yet.
			if (coreType) return ((EMap.InternalMapView)getVariableMap()).eMap(); return getVariableMap();
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED:
			return new Integer(getPointsPassed());
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED:
			return new Integer(getPointsFailed());
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED:
			return new Integer(getPointsBlocked());
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE:
			return new Integer(getPointsInconclusive());
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED:
			return new Integer(getPointsAttempted());
		case ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT:
			return new Integer(getWeight());
		case ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE:
			return getDocumentState();
		case ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE:
			return getCreationDate();
		// Returns the live lazily built list, not a copy, and builds it if needed.
		case ExecutionPackage.EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES:
			return getCustomAttributes();
		case ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT:
			return isClonedForSnapshot() ? Boolean.TRUE : Boolean.FALSE;
		case ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD:
			if (resolve) return getExecutionRecord();
			return basicGetExecutionRecord();
		case ExecutionPackage.EXECUTION_TASK_RESULT__COLLECTIONS:
			return getCollections();
		case ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD:
			if (resolve) return getBuildRecord();
			return basicGetBuildRecord();
		// The fifty slot cases below differ only in which getter pair they call.
		case ExecutionPackage.EXECUTION_TASK_RESULT__S0:
			if (resolve) return getS0();
			return basicGetS0();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S1:
			if (resolve) return getS1();
			return basicGetS1();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S2:
			if (resolve) return getS2();
			return basicGetS2();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S3:
			if (resolve) return getS3();
			return basicGetS3();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S4:
			if (resolve) return getS4();
			return basicGetS4();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S5:
			if (resolve) return getS5();
			return basicGetS5();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S6:
			if (resolve) return getS6();
			return basicGetS6();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S7:
			if (resolve) return getS7();
			return basicGetS7();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S8:
			if (resolve) return getS8();
			return basicGetS8();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S9:
			if (resolve) return getS9();
			return basicGetS9();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S10:
			if (resolve) return getS10();
			return basicGetS10();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S11:
			if (resolve) return getS11();
			return basicGetS11();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S12:
			if (resolve) return getS12();
			return basicGetS12();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S13:
			if (resolve) return getS13();
			return basicGetS13();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S14:
			if (resolve) return getS14();
			return basicGetS14();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S15:
			if (resolve) return getS15();
			return basicGetS15();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S16:
			if (resolve) return getS16();
			return basicGetS16();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S17:
			if (resolve) return getS17();
			return basicGetS17();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S18:
			if (resolve) return getS18();
			return basicGetS18();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S19:
			if (resolve) return getS19();
			return basicGetS19();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S20:
			if (resolve) return getS20();
			return basicGetS20();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S21:
			if (resolve) return getS21();
			return basicGetS21();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S22:
			if (resolve) return getS22();
			return basicGetS22();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S23:
			if (resolve) return getS23();
			return basicGetS23();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S24:
			if (resolve) return getS24();
			return basicGetS24();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S25:
			if (resolve) return getS25();
			return basicGetS25();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S26:
			if (resolve) return getS26();
			return basicGetS26();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S27:
			if (resolve) return getS27();
			return basicGetS27();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S28:
			if (resolve) return getS28();
			return basicGetS28();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S29:
			if (resolve) return getS29();
			return basicGetS29();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S30:
			if (resolve) return getS30();
			return basicGetS30();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S31:
			if (resolve) return getS31();
			return basicGetS31();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S32:
			if (resolve) return getS32();
			return basicGetS32();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S33:
			if (resolve) return getS33();
			return basicGetS33();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S34:
			if (resolve) return getS34();
			return basicGetS34();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S35:
			if (resolve) return getS35();
			return basicGetS35();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S36:
			if (resolve) return getS36();
			return basicGetS36();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S37:
			if (resolve) return getS37();
			return basicGetS37();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S38:
			if (resolve) return getS38();
			return basicGetS38();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S39:
			if (resolve) return getS39();
			return basicGetS39();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S40:
			if (resolve) return getS40();
			return basicGetS40();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S41:
			if (resolve) return getS41();
			return basicGetS41();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S42:
			if (resolve) return getS42();
			return basicGetS42();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S43:
			if (resolve) return getS43();
			return basicGetS43();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S44:
			if (resolve) return getS44();
			return basicGetS44();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S45:
			if (resolve) return getS45();
			return basicGetS45();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S46:
			if (resolve) return getS46();
			return basicGetS46();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S47:
			if (resolve) return getS47();
			return basicGetS47();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S48:
			if (resolve) return getS48();
			return basicGetS48();
		case ExecutionPackage.EXECUTION_TASK_RESULT__S49:
			if (resolve) return getS49();
			return basicGetS49();
		}
		// Any ID not declared by this class, after correction, is read by AuditableImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write, dispatched like eGet. Primitive features unbox their argument, so a null
	 * or wrongly typed value throws NullPointerException or ClassCastException before any field
	 * changes. Strings, enums and references pass straight to their setters, which accept null and
	 * mark the feature set.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_TASK_RESULT__ID:
			setId(((Integer)newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID:
			setExternalId((String)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__NAME:
			setName((String)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME:
			// Needs a Long; an Integer passed for a time feature throws ClassCastException.
			setStartTime(((Long)newValue).longValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME:
			setEndTime(((Long)newValue).longValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED:
			setArchived(((Boolean)newValue).booleanValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED:
			setLocked(((Boolean)newValue).booleanValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__OWNER:
			setOwner((IContributorHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA:
			setProjectArea((IProjectAreaHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN:
			setVTestPlan((IVersionedTestPlanHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE:
			setPhase((ITestPhaseHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID:
			setPhaseStateId((UUID)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP:
			((EStructuralFeature.Setting)((EMap.InternalMapView)getVariableMap()).eMap()).set(newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED:
			setPointsPassed(((Integer)newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED:
			setPointsFailed(((Integer)newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED:
			setPointsBlocked(((Integer)newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE:
			setPointsInconclusive(((Integer)newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED:
			setPointsAttempted(((Integer)newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT:
			setWeight(((Integer)newValue).intValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE:
			// A null value becomes NEW_LITERAL inside setDocumentState.
			setDocumentState((DocumentState)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE:
			setCreationDate((Timestamp)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES:
			// List features are replaced, not merged: the list is cleared and then refilled from
			// newValue, which must be a Collection. Clearing and adding are separate steps, each
			// of which can notify listeners.
			getCustomAttributes().clear();
			getCustomAttributes().addAll((Collection)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT:
			setClonedForSnapshot(((Boolean)newValue).booleanValue());
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD:
			setExecutionRecord((IExecutionRecordHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__COLLECTIONS:
			// Same replace-by-clear-then-add order as for custom attributes, applied to the
			// collections list.
			getCollections().clear();
			getCollections().addAll((Collection)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD:
			setBuildRecord((IBuildRecordHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S0:
			setS0((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S1:
			setS1((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S2:
			setS2((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S3:
			setS3((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S4:
			setS4((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S5:
			setS5((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S6:
			setS6((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S7:
			setS7((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S8:
			setS8((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S9:
			setS9((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S10:
			setS10((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S11:
			setS11((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S12:
			setS12((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S13:
			setS13((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S14:
			setS14((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S15:
			setS15((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S16:
			setS16((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S17:
			setS17((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S18:
			setS18((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S19:
			setS19((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S20:
			setS20((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S21:
			setS21((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S22:
			setS22((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S23:
			setS23((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S24:
			setS24((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S25:
			setS25((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S26:
			setS26((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S27:
			setS27((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S28:
			setS28((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S29:
			setS29((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S30:
			setS30((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S31:
			setS31((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S32:
			setS32((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S33:
			setS33((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S34:
			setS34((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S35:
			setS35((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S36:
			setS36((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S37:
			setS37((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S38:
			setS38((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S39:
			setS39((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S40:
			setS40((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S41:
			setS41((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S42:
			setS42((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S43:
			setS43((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S44:
			setS44((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S45:
			setS45((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S46:
			setS46((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S47:
			setS47((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S48:
			setS48((ICategoryHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_TASK_RESULT__S49:
			setS49((ICategoryHandle)newValue);
			return;
		}
		// IDs not handled above are written by AuditableImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset. Each corrected ID goes to its unsetX method, which resets the value and
	 * clears its set bit, or for the lists and the map empties them and drops their set state.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_TASK_RESULT__ID:
				unsetId();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID:
				unsetExternalId();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__NAME:
				unsetName();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME:
				unsetStartTime();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME:
				unsetEndTime();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED:
				unsetArchived();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED:
				unsetLocked();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__OWNER:
				unsetOwner();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA:
				unsetProjectArea();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN:
				unsetVTestPlan();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE:
				unsetPhase();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID:
				unsetPhaseStateId();
				return;
			// Has no effect when the map was never built.
			case ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP:
				unsetVariableMap();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED:
				unsetPointsPassed();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED:
				unsetPointsFailed();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED:
				unsetPointsBlocked();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE:
				unsetPointsInconclusive();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED:
				unsetPointsAttempted();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT:
				unsetWeight();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE:
				unsetDocumentState();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE:
				unsetCreationDate();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES:
				// Has no effect when the list was never built.
				unsetCustomAttributes();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT:
				unsetClonedForSnapshot();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD:
				unsetExecutionRecord();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__COLLECTIONS:
				unsetCollections();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD:
				unsetBuildRecord();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S0:
				unsetS0();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S1:
				unsetS1();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S2:
				unsetS2();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S3:
				unsetS3();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S4:
				unsetS4();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S5:
				unsetS5();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S6:
				unsetS6();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S7:
				unsetS7();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S8:
				unsetS8();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S9:
				unsetS9();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S10:
				unsetS10();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S11:
				unsetS11();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S12:
				unsetS12();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S13:
				unsetS13();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S14:
				unsetS14();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S15:
				unsetS15();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S16:
				unsetS16();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S17:
				unsetS17();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S18:
				unsetS18();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S19:
				unsetS19();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S20:
				unsetS20();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S21:
				unsetS21();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S22:
				unsetS22();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S23:
				unsetS23();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S24:
				unsetS24();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S25:
				unsetS25();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S26:
				unsetS26();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S27:
				unsetS27();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S28:
				unsetS28();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S29:
				unsetS29();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S30:
				unsetS30();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S31:
				unsetS31();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S32:
				unsetS32();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S33:
				unsetS33();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S34:
				unsetS34();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S35:
				unsetS35();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S36:
				unsetS36();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S37:
				unsetS37();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S38:
				unsetS38();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S39:
				unsetS39();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S40:
				unsetS40();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S41:
				unsetS41();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S42:
				unsetS42();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S43:
				unsetS43();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S44:
				unsetS44();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S45:
				unsetS45();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S46:
				unsetS46();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S47:
				unsetS47();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S48:
				unsetS48();
				return;
			case ExecutionPackage.EXECUTION_TASK_RESULT__S49:
				unsetS49();
				return;
		}
		// IDs not handled above are unset by AuditableImpl.
		super.eUnset(featureID);
	}

	/**
	 * Reports each feature's set bit instead of comparing the value with its default, so a feature
	 * explicitly set to its default counts as set. For the lists and the map it asks the container
	 * and gives false when the container was never built.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_TASK_RESULT__ID:
				return isSetId();
			case ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID:
				return isSetExternalId();
			case ExecutionPackage.EXECUTION_TASK_RESULT__NAME:
				return isSetName();
			case ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME:
				return isSetStartTime();
			case ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME:
				return isSetEndTime();
			case ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED:
				return isSetArchived();
			case ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED:
				return isSetLocked();
			case ExecutionPackage.EXECUTION_TASK_RESULT__OWNER:
				return isSetOwner();
			case ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA:
				return isSetProjectArea();
			case ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN:
				return isSetVTestPlan();
			case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE:
				return isSetPhase();
			case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID:
				return isSetPhaseStateId();
			case ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP:
				return isSetVariableMap();
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED:
				return isSetPointsPassed();
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED:
				return isSetPointsFailed();
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED:
				return isSetPointsBlocked();
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE:
				return isSetPointsInconclusive();
			case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED:
				return isSetPointsAttempted();
			case ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT:
				return isSetWeight();
			case ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE:
				return isSetDocumentState();
			case ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE:
				return isSetCreationDate();
			case ExecutionPackage.EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES:
				return isSetCustomAttributes();
			case ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT:
				return isSetClonedForSnapshot();
			case ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD:
				return isSetExecutionRecord();
			case ExecutionPackage.EXECUTION_TASK_RESULT__COLLECTIONS:
				return isSetCollections();
			case ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD:
				return isSetBuildRecord();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S0:
				return isSetS0();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S1:
				return isSetS1();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S2:
				return isSetS2();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S3:
				return isSetS3();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S4:
				return isSetS4();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S5:
				return isSetS5();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S6:
				return isSetS6();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S7:
				return isSetS7();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S8:
				return isSetS8();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S9:
				return isSetS9();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S10:
				return isSetS10();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S11:
				return isSetS11();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S12:
				return isSetS12();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S13:
				return isSetS13();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S14:
				return isSetS14();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S15:
				return isSetS15();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S16:
				return isSetS16();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S17:
				return isSetS17();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S18:
				return isSetS18();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S19:
				return isSetS19();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S20:
				return isSetS20();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S21:
				return isSetS21();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S22:
				return isSetS22();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S23:
				return isSetS23();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S24:
				return isSetS24();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S25:
				return isSetS25();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S26:
				return isSetS26();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S27:
				return isSetS27();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S28:
				return isSetS28();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S29:
				return isSetS29();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S30:
				return isSetS30();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S31:
				return isSetS31();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S32:
				return isSetS32();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S33:
				return isSetS33();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S34:
				return isSetS34();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S35:
				return isSetS35();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S36:
				return isSetS36();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S37:
				return isSetS37();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S38:
				return isSetS38();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S39:
				return isSetS39();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S40:
				return isSetS40();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S41:
				return isSetS41();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S42:
				return isSetS42();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S43:
				return isSetS43();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S44:
				return isSetS44();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S45:
				return isSetS45();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S46:
				return isSetS46();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S47:
				return isSetS47();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S48:
				return isSetS48();
			case ExecutionPackage.EXECUTION_TASK_RESULT__S49:
				return isSetS49();
		}
		// IDs not handled above are answered by AuditableImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID of baseClass to this object's own feature ID. The three handle and
	 * interface types tested first yield -1 for every ID. For ExecutionTaskResult each known
	 * feature maps to itself: the corrected ID goes in and the constant plus EOFFSET_CORRECTION
	 * comes out, so the result equals baseFeatureID. Any other class is passed to AuditableImpl.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == ExecutionTaskResultHandle.class) {
			return -1;
		}
		if (baseClass == IExecutionTaskResultHandle.class) {
			return -1;
		}
		if (baseClass == IExecutionTaskResult.class) {
			return -1;
		}
		if (baseClass == ExecutionTaskResult.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				// Example: a baseFeatureID equal to EXECUTION_TASK_RESULT__NAME +
				// EOFFSET_CORRECTION reaches the NAME case after the subtraction and returns that
				// same number.
				case ExecutionPackage.EXECUTION_TASK_RESULT__ID: return ExecutionPackage.EXECUTION_TASK_RESULT__ID + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID: return ExecutionPackage.EXECUTION_TASK_RESULT__EXTERNAL_ID + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__NAME: return ExecutionPackage.EXECUTION_TASK_RESULT__NAME + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME: return ExecutionPackage.EXECUTION_TASK_RESULT__START_TIME + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME: return ExecutionPackage.EXECUTION_TASK_RESULT__END_TIME + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED: return ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED: return ExecutionPackage.EXECUTION_TASK_RESULT__LOCKED + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__OWNER: return ExecutionPackage.EXECUTION_TASK_RESULT__OWNER + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA: return ExecutionPackage.EXECUTION_TASK_RESULT__PROJECT_AREA + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN: return ExecutionPackage.EXECUTION_TASK_RESULT__VTEST_PLAN + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE: return ExecutionPackage.EXECUTION_TASK_RESULT__PHASE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID: return ExecutionPackage.EXECUTION_TASK_RESULT__PHASE_STATE_ID + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP: return ExecutionPackage.EXECUTION_TASK_RESULT__VARIABLE_MAP + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED: return ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_PASSED + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED: return ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_FAILED + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED: return ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_BLOCKED + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE: return ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED: return ExecutionPackage.EXECUTION_TASK_RESULT__POINTS_ATTEMPTED + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT: return ExecutionPackage.EXECUTION_TASK_RESULT__WEIGHT + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE: return ExecutionPackage.EXECUTION_TASK_RESULT__DOCUMENT_STATE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE: return ExecutionPackage.EXECUTION_TASK_RESULT__CREATION_DATE + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES: return ExecutionPackage.EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT: return ExecutionPackage.EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD: return ExecutionPackage.EXECUTION_TASK_RESULT__EXECUTION_RECORD + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__COLLECTIONS: return ExecutionPackage.EXECUTION_TASK_RESULT__COLLECTIONS + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD: return ExecutionPackage.EXECUTION_TASK_RESULT__BUILD_RECORD + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S0: return ExecutionPackage.EXECUTION_TASK_RESULT__S0 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S1: return ExecutionPackage.EXECUTION_TASK_RESULT__S1 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S2: return ExecutionPackage.EXECUTION_TASK_RESULT__S2 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S3: return ExecutionPackage.EXECUTION_TASK_RESULT__S3 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S4: return ExecutionPackage.EXECUTION_TASK_RESULT__S4 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S5: return ExecutionPackage.EXECUTION_TASK_RESULT__S5 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S6: return ExecutionPackage.EXECUTION_TASK_RESULT__S6 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S7: return ExecutionPackage.EXECUTION_TASK_RESULT__S7 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S8: return ExecutionPackage.EXECUTION_TASK_RESULT__S8 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S9: return ExecutionPackage.EXECUTION_TASK_RESULT__S9 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S10: return ExecutionPackage.EXECUTION_TASK_RESULT__S10 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S11: return ExecutionPackage.EXECUTION_TASK_RESULT__S11 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S12: return ExecutionPackage.EXECUTION_TASK_RESULT__S12 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S13: return ExecutionPackage.EXECUTION_TASK_RESULT__S13 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S14: return ExecutionPackage.EXECUTION_TASK_RESULT__S14 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S15: return ExecutionPackage.EXECUTION_TASK_RESULT__S15 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S16: return ExecutionPackage.EXECUTION_TASK_RESULT__S16 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S17: return ExecutionPackage.EXECUTION_TASK_RESULT__S17 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S18: return ExecutionPackage.EXECUTION_TASK_RESULT__S18 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S19: return ExecutionPackage.EXECUTION_TASK_RESULT__S19 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S20: return ExecutionPackage.EXECUTION_TASK_RESULT__S20 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S21: return ExecutionPackage.EXECUTION_TASK_RESULT__S21 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S22: return ExecutionPackage.EXECUTION_TASK_RESULT__S22 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S23: return ExecutionPackage.EXECUTION_TASK_RESULT__S23 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S24: return ExecutionPackage.EXECUTION_TASK_RESULT__S24 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S25: return ExecutionPackage.EXECUTION_TASK_RESULT__S25 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S26: return ExecutionPackage.EXECUTION_TASK_RESULT__S26 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S27: return ExecutionPackage.EXECUTION_TASK_RESULT__S27 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S28: return ExecutionPackage.EXECUTION_TASK_RESULT__S28 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S29: return ExecutionPackage.EXECUTION_TASK_RESULT__S29 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S30: return ExecutionPackage.EXECUTION_TASK_RESULT__S30 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S31: return ExecutionPackage.EXECUTION_TASK_RESULT__S31 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S32: return ExecutionPackage.EXECUTION_TASK_RESULT__S32 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S33: return ExecutionPackage.EXECUTION_TASK_RESULT__S33 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S34: return ExecutionPackage.EXECUTION_TASK_RESULT__S34 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S35: return ExecutionPackage.EXECUTION_TASK_RESULT__S35 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S36: return ExecutionPackage.EXECUTION_TASK_RESULT__S36 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S37: return ExecutionPackage.EXECUTION_TASK_RESULT__S37 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S38: return ExecutionPackage.EXECUTION_TASK_RESULT__S38 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S39: return ExecutionPackage.EXECUTION_TASK_RESULT__S39 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S40: return ExecutionPackage.EXECUTION_TASK_RESULT__S40 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S41: return ExecutionPackage.EXECUTION_TASK_RESULT__S41 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S42: return ExecutionPackage.EXECUTION_TASK_RESULT__S42 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S43: return ExecutionPackage.EXECUTION_TASK_RESULT__S43 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S44: return ExecutionPackage.EXECUTION_TASK_RESULT__S44 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S45: return ExecutionPackage.EXECUTION_TASK_RESULT__S45 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S46: return ExecutionPackage.EXECUTION_TASK_RESULT__S46 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S47: return ExecutionPackage.EXECUTION_TASK_RESULT__S47 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S48: return ExecutionPackage.EXECUTION_TASK_RESULT__S48 + EOFFSET_CORRECTION;
				case ExecutionPackage.EXECUTION_TASK_RESULT__S49: return ExecutionPackage.EXECUTION_TASK_RESULT__S49 + EOFFSET_CORRECTION;
				// An ID that is not one of this class's features, for ExecutionTaskResult, means
				// no matching feature.
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

    /**
     * Delegates to CustomAttributeItemUtil with this object as the item; lookup and any conversion
     * happen there.
     */
    public Object getValue(ICustomAttribute attribute) {
        return CustomAttributeItemUtil.getValue(this, attribute);
    }

    /**
     * Delegates the write to CustomAttributeItemUtil with this object as the target item.
     */
    public void setValue(ICustomAttribute attribute, Object value) {
        CustomAttributeItemUtil.setValue(this, attribute, value);
    }

    /**
     * Delegates the membership test for the given handle to CustomAttributeItemUtil.
     */
    public boolean hasCustomAttribute(ICustomAttributeHandle attributeHandle) {
        return CustomAttributeItemUtil.hasCustomAttribute(this, attributeHandle);
    }

    /**
     * Passes the project area through getProjectArea() and not basicGetProjectArea(), so a proxy
     * is resolved first and may fire a RESOLVE notification. If no project area was set, the util
     * receives null.
     */
    public void addCustomAttribute(ICustomAttribute attribute) {
        CustomAttributeItemUtil.addCustomAttribute(getProjectArea(), this, attribute);
    }

    /**
     * Delegates removal to CustomAttributeItemUtil. Unlike addCustomAttribute, no project area is
     * passed.
     */
    public void removeCustomAttribute(ICustomAttribute attribute) {
        CustomAttributeItemUtil.removeCustomAttribute(this, attribute);
    }
}
