package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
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

@SuppressWarnings("all")
// CHECKSTYLE:OFF
public abstract class ExecutionTaskResultImpl extends AuditableImpl implements ExecutionTaskResult {
    /**
     * Bit field holding boolean attribute values and whether attributes have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * A primitive int cannot be null, so only ID_ESETFLAG tells an explicit 0 apart from "never
     * set".
     */
    protected static final int ID_EDEFAULT = 0;

    protected int id = ID_EDEFAULT;

    /**
     * ID_ESETFLAG starts at bit 14 of ALL_FLAGS. Each set flag only has meaning against the bit
     * field it is tested with. Adding a flag means picking a bit that is still free in that same
     * field.
     */
    protected static final int ID_ESETFLAG = 1 << 14;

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

    protected IVersionedTestPlanHandle vTestPlan;

    protected static final int VTEST_PLAN_ESETFLAG = 1 << 25;

    protected ITestPhaseHandle phase;

    protected static final int PHASE_ESETFLAG = 1 << 26;

    /**
     * The default is null, so isSetPhaseStateId is the only way to tell an explicit null from an
     * untouched value.
     */
    protected static final UUID PHASE_STATE_ID_EDEFAULT = null;

    protected UUID phaseStateId = PHASE_STATE_ID_EDEFAULT;

    protected static final int PHASE_STATE_ID_ESETFLAG = 1 << 27;

    /**
     * The variable map has no set flag. Presence is judged by the map itself.
     */
    protected EMap variableMap;

    protected static final int POINTS_PASSED_EDEFAULT = 0;

    protected int pointsPassed = POINTS_PASSED_EDEFAULT;

    protected static final int POINTS_PASSED_ESETFLAG = 1 << 28;

    protected static final int POINTS_FAILED_EDEFAULT = 0;

    protected int pointsFailed = POINTS_FAILED_EDEFAULT;

    protected static final int POINTS_FAILED_ESETFLAG = 1 << 29;

    protected static final int POINTS_BLOCKED_EDEFAULT = 0;

    protected int pointsBlocked = POINTS_BLOCKED_EDEFAULT;

    protected static final int POINTS_BLOCKED_ESETFLAG = 1 << 30;

    protected static final int POINTS_INCONCLUSIVE_EDEFAULT = 0;

    protected int pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;

    /**
     * 1 << 31 is the int sign bit, so the constant is negative (Integer.MIN_VALUE). Tests use "!=
     * 0" rather than "> 0" so this bit still reads correctly. It is the last free bit of
     * ALL_FLAGS.
     */
    protected static final int POINTS_INCONCLUSIVE_ESETFLAG = 1 << 31;

    protected static final int POINTS_ATTEMPTED_EDEFAULT = 0;

    protected int pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;

    /**
     * Second bit field, used once the first one is full.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * This flag lives in ALL_FLAGS1, not ALL_FLAGS. Testing it against ALL_FLAGS would read the
     * unrelated bit 0 of the first field.
     */
    protected static final int POINTS_ATTEMPTED_ESETFLAG = 1 << 0;

    protected static final int WEIGHT_EDEFAULT = 0;

    protected int weight = WEIGHT_EDEFAULT;

    protected static final int WEIGHT_ESETFLAG = 1 << 1;

    protected static final DocumentState DOCUMENT_STATE_EDEFAULT = DocumentState.NEW_LITERAL;

    protected DocumentState documentState = DOCUMENT_STATE_EDEFAULT;

    /**
     * @see #getDocumentState()
     */
    protected static final int DOCUMENT_STATE_ESETFLAG = 1 << 2;

    /**
     * A null default means a set-but-null creation date and an unset one read the same. Only
     * CREATION_DATE_ESETFLAG separates them.
     */
    protected static final Timestamp CREATION_DATE_EDEFAULT = null;

    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

    protected static final int CREATION_DATE_ESETFLAG = 1 << 3;

    /**
     * The list references carry no set flags, unlike the single-valued ones.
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

    protected IExecutionRecordHandle executionRecord;

    protected static final int EXECUTION_RECORD_ESETFLAG = 1 << 6;

    protected EList collections;

    protected IBuildRecordHandle buildRecord;

    protected static final int BUILD_RECORD_ESETFLAG = 1 << 7;

    // Category references s0 to s49, each with its own set flag
    protected ICategoryHandle s0;

    /**
     * S0 to S23 use bits 8 to 31 of ALL_FLAGS1. They share bit values with ID_ESETFLAG and the
     * other first-field flags, so they are safe only with ALL_FLAGS1.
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
     * S6_ESETFLAG has the same value as ID_ESETFLAG (1 << 14). Mixing up the two bit fields would
     * silently set or clear the wrong attribute.
     */
    protected static final int S6_ESETFLAG = 1 << 14;

    protected ICategoryHandle s7;

    protected static final int S7_ESETFLAG = 1 << 15;

    protected ICategoryHandle s8;

    protected static final int S8_ESETFLAG = 1 << 16;

    protected ICategoryHandle s9;

    protected static final int S9_ESETFLAG = 1 << 17;

    protected ICategoryHandle s10;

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

    protected static final int S20_ESETFLAG = 1 << 28;

    protected ICategoryHandle s21;

    protected static final int S21_ESETFLAG = 1 << 29;

    protected ICategoryHandle s22;

    protected static final int S22_ESETFLAG = 1 << 30;

    protected ICategoryHandle s23;

    /**
     * S23 takes the sign bit of ALL_FLAGS1, which fills that field. S24 onward therefore moves to
     * ALL_FLAGS2.
     */
    protected static final int S23_ESETFLAG = 1 << 31;

    protected ICategoryHandle s24;

    /**
     * Third bit field, used once the second one is full.
     */
    protected int ALL_FLAGS2 = 0;

    /**
     * S24 to S49 use bits 0 to 25 of ALL_FLAGS2. Bits 26 to 31 are still free there.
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

    protected static final int S46_ESETFLAG = 1 << 22;

    protected ICategoryHandle s47;

    protected static final int S47_ESETFLAG = 1 << 23;

    protected ICategoryHandle s48;

    protected static final int S48_ESETFLAG = 1 << 24;

    protected ICategoryHandle s49;

    protected static final int S49_ESETFLAG = 1 << 25;

    /**
     * Difference between the runtime feature id of the first feature and its static id.
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT
            .getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID) - ExecutionPackage.EXECUTION_TASK_RESULT__ID;

    /**
     * All attributes start at their defaults with every set flag cleared. Every isSet method
     * therefore returns false until a setter runs.
     */
    protected ExecutionTaskResultImpl() {
    }

    /**
     * Returns the static EClass, against which EOFFSET_CORRECTION is measured.
     */
    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.EXECUTION_TASK_RESULT;
    }

    public int getId() {
        return id;
    }

    /**
     * The old value and the old set state are both captured before the flag is raised. The
     * notification can then report the real previous state.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // This must be read before ID_ESETFLAG is ORed in, or it would always be true.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired()) {
            // The last argument is true only when this call moves the attribute from unset to set.
            // Setting an already-set id to the same value still notifies, but with that argument
            // false.
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
        }
    }

    /**
     * The value is reset to ID_EDEFAULT and the set flag cleared together. isSetId and getId then
     * agree that the attribute holds its default.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired()) {
            // Here the last argument is the previous set state. Unsetting an attribute that was
            // never set still fires UNSET, with that argument false.
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
                    oldIdESet));
        }
    }

    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
        return false;
    }

    public String getExternalId() {
        return externalId;
    }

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

    public boolean isSetExternalId() {
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) return true;
        return false;
    }

    public String getName() {
        return name;
    }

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
     * Archived has no field of its own. Its value is the ARCHIVED_EFLAG bit of ALL_FLAGS, separate
     * from the ARCHIVED_ESETFLAG "was set" bit.
     */
    public boolean isArchived() {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) return true;
        return false;
    }

    public void setArchived(boolean newArchived) {
        // The old value is taken from the bit before it is overwritten. Moving this line below the
        // next statement would report the new value as old.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
        else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        // Setting false still marks the attribute as set. isArchived false with isSetArchived true
        // is a valid, distinct state.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    newArchived, !oldArchivedESet));
        }
    }

    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        // Clearing the value bit matches ARCHIVED_EDEFAULT, which is false. If the default changed
        // to true, this line would have to set the bit instead.
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    ExecutionPackage.EXECUTION_TASK_RESULT__ARCHIVED + EOFFSET_CORRECTION, oldArchived,
                    ARCHIVED_EDEFAULT, oldArchivedESet));
        }
    }

    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) return true;
        return false;
    }

    public boolean isLocked() {
        if ((ALL_FLAGS & LOCKED_EFLAG) != 0) return true;
        return false;
    }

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
     * Locked follows the same two-bit scheme as Archived, using LOCKED_EFLAG for the value and
     * LOCKED_ESETFLAG for the set state.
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
     * The stored handle may be a proxy. Reading through this getter replaces the field with the
     * resolved object, so later reads skip resolution.
     */
    public IContributorHandle getOwner() {
        if (owner != null && ((EObject)owner).eIsProxy()) {
            InternalEObject oldOwner = ( InternalEObject )owner;
            owner = ( IContributorHandle )eResolveProxy(oldOwner);
            // RESOLVE is sent only when resolution produced a different object. A proxy that could
            // not be resolved stays in the field without a notification.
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
     * Returns the raw field with no proxy resolution, so the result may still be a proxy.
     */
    public IContributorHandle basicGetOwner() {
        return owner;
    }

    /**
     * A null owner still counts as set. Only unsetOwner clears OWNER_ESETFLAG.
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

    public void unsetOwner() {
        IContributorHandle oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        // Null is the owner's default. After unsetting, getOwner and basicGetOwner both return
        // null.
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
     * Same lazy proxy resolution as getOwner. The field is overwritten with the resolved project
     * area.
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
     * Returns the project area without resolving, so a proxy may be returned.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

}
