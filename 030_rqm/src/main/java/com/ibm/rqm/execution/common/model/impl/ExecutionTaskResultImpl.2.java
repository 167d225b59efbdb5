package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.DocumentState;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.impl.VariableMapEntryImpl;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class ExecutionTaskResultImpl extends AuditableImpl implements ExecutionTaskResult {
    /**
 * The default value of the '{@link #getPhaseStateId() <em>Phase State Id</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPhaseStateId()
 * @ordered
 */
    protected static final UUID PHASE_STATE_ID_EDEFAULT = null;
    /**
 * The cached value of the '{@link #getPhaseStateId() <em>Phase State Id</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPhaseStateId()
 * @ordered
 */
    protected UUID phaseStateId = PHASE_STATE_ID_EDEFAULT;
    /**
 * The cached value of the '{@link #getVariableMap() <em>Variable Map</em>}' map.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getVariableMap()
 * @ordered
 */
    protected EMap variableMap;
    /**
 * The default value of the '{@link #getPointsPassed() <em>Points Passed</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsPassed()
 * @ordered
 */
    protected static final int POINTS_PASSED_EDEFAULT = 0;
    /**
 * The cached value of the '{@link #getPointsPassed() <em>Points Passed</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsPassed()
 * @ordered
 */
    protected int pointsPassed = POINTS_PASSED_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS recording whether the Points Passed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int POINTS_PASSED_ESETFLAG = 1 << 28;
    /**
 * The default value of the '{@link #getPointsFailed() <em>Points Failed</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsFailed()
 * @ordered
 */
    protected static final int POINTS_FAILED_EDEFAULT = 0;
    /**
 * The cached value of the '{@link #getPointsFailed() <em>Points Failed</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsFailed()
 * @ordered
 */
    protected int pointsFailed = POINTS_FAILED_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS recording whether the Points Failed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int POINTS_FAILED_ESETFLAG = 1 << 29;
    /**
 * The default value of the '{@link #getPointsBlocked() <em>Points Blocked</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsBlocked()
 * @ordered
 */
    protected static final int POINTS_BLOCKED_EDEFAULT = 0;
    /**
 * The cached value of the '{@link #getPointsBlocked() <em>Points Blocked</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsBlocked()
 * @ordered
 */
    protected int pointsBlocked = POINTS_BLOCKED_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS recording whether the Points Blocked attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int POINTS_BLOCKED_ESETFLAG = 1 << 30;
    /**
 * The default value of the '{@link #getPointsInconclusive() <em>Points Inconclusive</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsInconclusive()
 * @ordered
 */
    protected static final int POINTS_INCONCLUSIVE_EDEFAULT = 0;
    /**
 * The cached value of the '{@link #getPointsInconclusive() <em>Points Inconclusive</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsInconclusive()
 * @ordered
 */
    protected int pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS recording whether the Points Inconclusive attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int POINTS_INCONCLUSIVE_ESETFLAG = 1 << 31;
    /**
 * The default value of the '{@link #getPointsAttempted() <em>Points Attempted</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsAttempted()
 * @ordered
 */
    protected static final int POINTS_ATTEMPTED_EDEFAULT = 0;
    /**
 * The cached value of the '{@link #getPointsAttempted() <em>Points Attempted</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPointsAttempted()
 * @ordered
 */
    protected int pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS1 recording whether the Points Attempted attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int POINTS_ATTEMPTED_ESETFLAG = 1 << 0;
    /**
 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getWeight()
 * @ordered
 */
    protected static final int WEIGHT_EDEFAULT = 0;
    /**
 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getWeight()
 * @ordered
 */
    protected int weight = WEIGHT_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS1 recording whether the Weight attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int WEIGHT_ESETFLAG = 1 << 1;
    /**
 * The default value of the '{@link #getDocumentState() <em>Document State</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getDocumentState()
 * @ordered
 */
    protected static final DocumentState DOCUMENT_STATE_EDEFAULT = DocumentState.NEW_LITERAL;
    /**
 * The cached value of the '{@link #getDocumentState() <em>Document State</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getDocumentState()
 * @ordered
 */
    protected DocumentState documentState = DOCUMENT_STATE_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS1 recording whether the Document State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int DOCUMENT_STATE_ESETFLAG = 1 << 2;
    /**
 * The default value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getCreationDate()
 * @ordered
 */
    protected static final Timestamp CREATION_DATE_EDEFAULT = null;
    /**
 * The cached value of the '{@link #getCreationDate() <em>Creation Date</em>}' attribute.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getCreationDate()
 * @ordered
 */
    protected Timestamp creationDate = CREATION_DATE_EDEFAULT;

    /**
	 * Flag bit in ALL_FLAGS1 recording whether the Creation Date attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int CREATION_DATE_ESETFLAG = 1 << 3;
    /**
 * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference list.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getCustomAttributes()
 * @ordered
 */
    protected EList customAttributes;
    /**
     * Feature ids in this class are written as literals from 28 to 42, numbered as if the ID
     * feature had id 20. This offset is the real id of ID in the EXECUTION_TASK_RESULT class minus
     * 20. If inherited features shift that id, every literal shifts with it. For example, if ID
     * has id 23 the offset is 3, so Project Area's 28 becomes 31 and Cloned For Snapshot's 42
     * becomes 45.
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK_RESULT.getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK_RESULT__ID)
        - 20;

    /**
	 * Flag bit in ALL_FLAGS1 holding the value of the Cloned For Snapshot attribute.
	 */
    protected static final int ECLONED_FOR_SNAPSHOT = 1 << 4;

    /**
	 * Flag bit in ALL_FLAGS1 recording whether the Cloned For Snapshot attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int CLONED_FOR_SNAPSHOT_ESETFLAG = 1 << 5;
    /**
 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getProjectArea()
 * @ordered
 */
    protected IProjectAreaHandle projectArea;

    /**
	 * Flag bit in ALL_FLAGS recording whether the Project Area reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 24;
    /**
 * The cached value of the '{@link #getVTestPlan() <em>VTest Plan</em>}' reference.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getVTestPlan()
 * @ordered
 */
    protected IVersionedTestPlanHandle vTestPlan;

    /**
	 * Flag bit in ALL_FLAGS recording whether the VTest Plan reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int VTEST_PLAN_ESETFLAG = 1 << 25;
    /**
 * The cached value of the '{@link #getPhase() <em>Phase</em>}' reference.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @see #getPhase()
 * @ordered
 */
    protected ITestPhaseHandle phase;
    /**
 * Flag bit in ALL_FLAGS recording whether the Phase reference has been set.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @ordered
 */
    protected static final int PHASE_ESETFLAG = 1 << 26;

    /**
     * The old value and old set flag are captured first, because the notification reports both.
     * Its last argument is true only when this is the first set since construction or the last
     * unset. Setting null still counts as set; only unsetProjectArea clears the flag.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * The set flag is read before it is cleared. The UNSET notification reports whether a value
     * had been set, with null as the new value.
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public IVersionedTestPlanHandle getVTestPlan() {
        // A stored proxy is resolved on first read and the resolved object replaces it. When
        // resolution fails, eResolveProxy gives back the proxy itself, so no RESOLVE notification
        // is sent.
        if (vTestPlan != null && ((EObject) vTestPlan).eIsProxy()) {
            InternalEObject oldVTestPlan = (InternalEObject) vTestPlan;
            vTestPlan = (IVersionedTestPlanHandle) eResolveProxy(oldVTestPlan);
            // RESOLVE is sent only when resolution actually changed the reference. It carries no
            // touch flag because the set state does not change.
            if (vTestPlan != oldVTestPlan) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 29 + EOFFSET_CORRECTION, oldVTestPlan, vTestPlan));
            }
        }
        return vTestPlan;
    }

    /**
     * Returns the stored reference as is, possibly an unresolved proxy, and sends no notification.
     */
    public IVersionedTestPlanHandle basicGetVTestPlan() {
        return vTestPlan;
    }

    /**
     * Same capture order as setProjectArea. A null argument still marks the reference as set.
     */
    public void setVTestPlan(IVersionedTestPlanHandle newVTestPlan) {
        IVersionedTestPlanHandle oldVTestPlan = vTestPlan;
        vTestPlan = newVTestPlan;
        boolean oldVTestPlanESet = (ALL_FLAGS & VTEST_PLAN_ESETFLAG) != 0;
        ALL_FLAGS |= VTEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldVTestPlan, vTestPlan, !oldVTestPlanESet));
    }

    /**
     * Clears both the reference and its set flag. The notification records whether it had been
     * set.
     */
    public void unsetVTestPlan() {
        IVersionedTestPlanHandle oldVTestPlan = vTestPlan;
        boolean oldVTestPlanESet = (ALL_FLAGS & VTEST_PLAN_ESETFLAG) != 0;
        vTestPlan = null;
        ALL_FLAGS &= ~VTEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldVTestPlan, null, oldVTestPlanESet));
    }

    public boolean isSetVTestPlan() {
        if ((ALL_FLAGS & VTEST_PLAN_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public ITestPhaseHandle getPhase() {
        // Same lazy proxy resolution as getVTestPlan, for the Phase reference.
        if (phase != null && ((EObject) phase).eIsProxy()) {
            InternalEObject oldPhase = (InternalEObject) phase;
            phase = (ITestPhaseHandle) eResolveProxy(oldPhase);
            if (phase != oldPhase) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 30 + EOFFSET_CORRECTION, oldPhase, phase));
            }
        }
        return phase;
    }

    /**
     * Returns the stored reference without resolving a proxy.
     */
    public ITestPhaseHandle basicGetPhase() {
        return phase;
    }

    /**
     * Same pattern as setVTestPlan, with bit PHASE_ESETFLAG in ALL_FLAGS.
     */
    public void setPhase(ITestPhaseHandle newPhase) {
        ITestPhaseHandle oldPhase = phase;
        phase = newPhase;
        boolean oldPhaseESet = (ALL_FLAGS & PHASE_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30 + EOFFSET_CORRECTION, oldPhase, phase, !oldPhaseESet));
    }

    /**
     * Clears the phase and its set flag. An unresolved proxy is dropped without being resolved.
     */
    public void unsetPhase() {
        ITestPhaseHandle oldPhase = phase;
        boolean oldPhaseESet = (ALL_FLAGS & PHASE_ESETFLAG) != 0;
        phase = null;
        ALL_FLAGS &= ~PHASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 30 + EOFFSET_CORRECTION, oldPhase, null, oldPhaseESet));
    }

    public boolean isSetPhase() {
        if ((ALL_FLAGS & PHASE_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    public UUID getPhaseStateId() {
        return phaseStateId;
    }

    /**
     * A null id is stored as given and still marks the attribute as set. That lets
     * isSetPhaseStateId tell an explicit null apart from never set.
     */
    public void setPhaseStateId(UUID newPhaseStateId) {
        UUID oldPhaseStateId = phaseStateId;
        phaseStateId = newPhaseStateId;
        boolean oldPhaseStateIdESet = (ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 31 + EOFFSET_CORRECTION, oldPhaseStateId, phaseStateId, !oldPhaseStateIdESet));
    }

    /**
     * Restores the default, which is null, and clears bit 27 of ALL_FLAGS.
     */
    public void unsetPhaseStateId() {
        UUID oldPhaseStateId = phaseStateId;
        boolean oldPhaseStateIdESet = (ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0;
        phaseStateId = PHASE_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~PHASE_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 31 + EOFFSET_CORRECTION, oldPhaseStateId, PHASE_STATE_ID_EDEFAULT, oldPhaseStateIdESet));
    }

    public boolean isSetPhaseStateId() {
        if ((ALL_FLAGS & PHASE_STATE_ID_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    /**
     * The map is created on first access and bound to feature 32 plus the offset. Callers get the
     * map view, so changes through it go to the underlying EMap.
     */
    public Map getVariableMap() {
        if (variableMap == null) {
            variableMap = new EcoreEMap.Unsettable(PlanningPackage.eINSTANCE.getVariableMapEntry(), VariableMapEntryImpl.class, this, 32 + EOFFSET_CORRECTION);
        }
        return variableMap.map();
    }

    /**
     * If the map was never created there is nothing to clear, so the call does nothing.
     */
    public void unsetVariableMap() {
        if (variableMap != null)
            ((InternalEList.Unsettable) variableMap).unset();
    }

    /**
     * A map that was never created counts as not set. A created map reports its own set state, so
     * only reading the map does not make it set.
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
     * The point counts are stored unchecked: negative values and values that disagree with one
     * another are accepted as given.
     */
    public void setPointsPassed(int newPointsPassed) {
        int oldPointsPassed = pointsPassed;
        pointsPassed = newPointsPassed;
        boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_PASSED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 33 + EOFFSET_CORRECTION, oldPointsPassed, pointsPassed, !oldPointsPassedESet));
    }

    /**
     * Resets to 0 and clears the flag. A count explicitly set to 0 differs from an unset one only
     * by the flag.
     */
    public void unsetPointsPassed() {
        int oldPointsPassed = pointsPassed;
        boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
        pointsPassed = POINTS_PASSED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_PASSED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 33 + EOFFSET_CORRECTION, oldPointsPassed, POINTS_PASSED_EDEFAULT, oldPointsPassedESet));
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
     * Same pattern as setPointsPassed, with bit 29 of ALL_FLAGS.
     */
    public void setPointsFailed(int newPointsFailed) {
        int oldPointsFailed = pointsFailed;
        pointsFailed = newPointsFailed;
        boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_FAILED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 34 + EOFFSET_CORRECTION, oldPointsFailed, pointsFailed, !oldPointsFailedESet));
    }

    public void unsetPointsFailed() {
        int oldPointsFailed = pointsFailed;
        boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
        pointsFailed = POINTS_FAILED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_FAILED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 34 + EOFFSET_CORRECTION, oldPointsFailed, POINTS_FAILED_EDEFAULT, oldPointsFailedESet));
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
     * Same pattern, with bit 30 of ALL_FLAGS.
     */
    public void setPointsBlocked(int newPointsBlocked) {
        int oldPointsBlocked = pointsBlocked;
        pointsBlocked = newPointsBlocked;
        boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_BLOCKED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 35 + EOFFSET_CORRECTION, oldPointsBlocked, pointsBlocked, !oldPointsBlockedESet));
    }

    public void unsetPointsBlocked() {
        int oldPointsBlocked = pointsBlocked;
        boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
        pointsBlocked = POINTS_BLOCKED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_BLOCKED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 35 + EOFFSET_CORRECTION, oldPointsBlocked, POINTS_BLOCKED_EDEFAULT, oldPointsBlockedESet));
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
     * Same pattern, with bit 31 of ALL_FLAGS, the sign bit.
     */
    public void setPointsInconclusive(int newPointsInconclusive) {
        int oldPointsInconclusive = pointsInconclusive;
        pointsInconclusive = newPointsInconclusive;
        boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_INCONCLUSIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 36 + EOFFSET_CORRECTION, oldPointsInconclusive, pointsInconclusive, !oldPointsInconclusiveESet));
    }

    public void unsetPointsInconclusive() {
        int oldPointsInconclusive = pointsInconclusive;
        boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
        pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;
        ALL_FLAGS &= ~POINTS_INCONCLUSIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 36 + EOFFSET_CORRECTION, oldPointsInconclusive, POINTS_INCONCLUSIVE_EDEFAULT, oldPointsInconclusiveESet));
    }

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
     * This flag lives in ALL_FLAGS1 at bit 0, not in ALL_FLAGS.
     */
    public void setPointsAttempted(int newPointsAttempted) {
        int oldPointsAttempted = pointsAttempted;
        pointsAttempted = newPointsAttempted;
        boolean oldPointsAttemptedESet = (ALL_FLAGS1 & POINTS_ATTEMPTED_ESETFLAG) != 0;
        ALL_FLAGS1 |= POINTS_ATTEMPTED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 37 + EOFFSET_CORRECTION, oldPointsAttempted, pointsAttempted, !oldPointsAttemptedESet));
    }

    public void unsetPointsAttempted() {
        int oldPointsAttempted = pointsAttempted;
        boolean oldPointsAttemptedESet = (ALL_FLAGS1 & POINTS_ATTEMPTED_ESETFLAG) != 0;
        pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;
        ALL_FLAGS1 &= ~POINTS_ATTEMPTED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 37 + EOFFSET_CORRECTION, oldPointsAttempted, POINTS_ATTEMPTED_EDEFAULT, oldPointsAttemptedESet));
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
     * Weight is stored unchecked. Its set flag is bit 1 of ALL_FLAGS1.
     */
    public void setWeight(int newWeight) {
        int oldWeight = weight;
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS1 |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 38 + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
    }

    public void unsetWeight() {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS1 & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS1 &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 38 + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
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

    public void setDocumentState(DocumentState newDocumentState) {
        DocumentState oldDocumentState = documentState;
        // A null argument is stored as the default state, NEW_LITERAL, so getDocumentState never
        // returns null. The set flag is still raised, so after setDocumentState(null)
        // isSetDocumentState returns true even though the value equals the default.
        documentState = newDocumentState == null ? DOCUMENT_STATE_EDEFAULT : newDocumentState;
        boolean oldDocumentStateESet = (ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0;
        ALL_FLAGS1 |= DOCUMENT_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 39 + EOFFSET_CORRECTION, oldDocumentState, documentState, !oldDocumentStateESet));
    }

    public void unsetDocumentState() {
        DocumentState oldDocumentState = documentState;
        boolean oldDocumentStateESet = (ALL_FLAGS1 & DOCUMENT_STATE_ESETFLAG) != 0;
        // Unset restores the default literal rather than null, which keeps the non-null rule for
        // getDocumentState.
        documentState = DOCUMENT_STATE_EDEFAULT;
        ALL_FLAGS1 &= ~DOCUMENT_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 39 + EOFFSET_CORRECTION, oldDocumentState, DOCUMENT_STATE_EDEFAULT, oldDocumentStateESet));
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
     * A null timestamp is stored and still marks the attribute as set. The stored object is the
     * caller's own, not a copy.
     */
    public void setCreationDate(Timestamp newCreationDate) {
        Timestamp oldCreationDate = creationDate;
        creationDate = newCreationDate;
        boolean oldCreationDateESet = (ALL_FLAGS1 & CREATION_DATE_ESETFLAG) != 0;
        ALL_FLAGS1 |= CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 40 + EOFFSET_CORRECTION, oldCreationDate, creationDate, !oldCreationDateESet));
    }

    public void unsetCreationDate() {
        Timestamp oldCreationDate = creationDate;
        boolean oldCreationDateESet = (ALL_FLAGS1 & CREATION_DATE_ESETFLAG) != 0;
        creationDate = CREATION_DATE_EDEFAULT;
        ALL_FLAGS1 &= ~CREATION_DATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 40 + EOFFSET_CORRECTION, oldCreationDate, CREATION_DATE_EDEFAULT, oldCreationDateESet));
    }

    public boolean isSetCreationDate() {
        if ((ALL_FLAGS1 & CREATION_DATE_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    /**
     * The list is created lazily and resolves proxies of ICustomAttributeHandle as elements are
     * read. It is the live list, so callers change it in place.
     */
    public List getCustomAttributes() {
        if (customAttributes == null) {
            customAttributes = new EObjectResolvingEList.Unsettable(ICustomAttributeHandle.class, this, 41 + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }

    /**
     * Does nothing if the list was never created.
     */
    public void unsetCustomAttributes() {
        if (customAttributes != null)
            ((InternalEList.Unsettable) customAttributes).unset();
    }

    /**
     * A list that was never created counts as not set.
     */
    public boolean isSetCustomAttributes() {
        if (customAttributes != null)
            return ((InternalEList.Unsettable) customAttributes).isSet();
        return false;
    }

    /**
     * Reads the value bit, not the set flag. The answer is false both when never set and when set
     * to false.
     */
    public boolean isClonedForSnapshot() {
        if ((ALL_FLAGS1 & ECLONED_FOR_SNAPSHOT) != 0)
            return true;
        else
            return false;
    }

    /**
     * Cloned For Snapshot has no field of its own. Its value is bit ECLONED_FOR_SNAPSHOT in
     * ALL_FLAGS1, so the old value must be read from the bit before the bit is changed.
     */
    public void setClonedForSnapshot(boolean newClonedForSnapshot) {
        boolean oldClonedForSnapshot = (ALL_FLAGS1 & ECLONED_FOR_SNAPSHOT) != 0;
        if (newClonedForSnapshot)
            ALL_FLAGS1 |= ECLONED_FOR_SNAPSHOT;
        else
            ALL_FLAGS1 &= ~ECLONED_FOR_SNAPSHOT;
        // The set flag is read before it is raised. Otherwise the notification could never report
        // a first-time set.
        boolean oldClonedForSnapshotESet = (ALL_FLAGS1 & CLONED_FOR_SNAPSHOT_ESETFLAG) != 0;
        ALL_FLAGS1 |= CLONED_FOR_SNAPSHOT_ESETFLAG;
        // The notification carries the argument as the new value. That argument equals the stored
        // bit, since the bit was just written from it.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 42 + EOFFSET_CORRECTION, oldClonedForSnapshot, newClonedForSnapshot, !oldClonedForSnapshotESet));
    }

    /**
     * Bit field shared by the "is set" flags of this class. Bits 24 to 31 are used here: Project
     * Area, VTest Plan, Phase, Phase State Id, then the four point counts. Bit 31 is the sign bit,
     * so the field goes negative once Points Inconclusive is set. Flags are only ever tested with
     * a nonzero mask, so the sign does not matter. A new flag must not reuse any of these bits.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Second bit field, used once ALL_FLAGS ran out of bits. Bits 0 to 3 are "is set" flags for
     * Points Attempted, Weight, Document State and Creation Date. Bit 4 holds the Cloned For
     * Snapshot value itself, and bit 5 records whether that value was set. Each setter must use
     * the same field as its isSet method, or the two will disagree.
     */
    protected int ALL_FLAGS1 = 0;

    /**
	 * Flag bit in ALL_FLAGS recording whether the Phase State Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
    protected static final int PHASE_STATE_ID_ESETFLAG = 1 << 27;
}
