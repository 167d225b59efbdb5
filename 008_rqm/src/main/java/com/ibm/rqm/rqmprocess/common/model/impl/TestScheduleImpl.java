/*
 * Stores the state of a test schedule model object (scalar attributes, contributor, plan and
 * project-area references, and a list of test-phase handles). It exposes that state through typed
 * accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet, which dispatch on feature
 * IDs to those accessors. Each single-valued feature has its own bit in ALL_FLAGS recording
 * whether it was explicitly set, so an unset feature differs from one holding its default; the
 * phase list tracks this itself. Changes send EMF notifications when adapters listen, using
 * feature IDs shifted by EOFFSET_CORRECTION, and reference getters replace proxies with resolved
 * objects and cache them.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.TestSchedule;
import com.ibm.rqm.rqmprocess.common.model.TestScheduleHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.AuditableImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Test Schedule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getOriginator
 * <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getTestPhases <em>Test
 * Phases</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getTargetTestPlan <em>Target
 * Test Plan</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getExternalId <em>External
 * Id</em>}</li>
 *   <li>{@link com.ibm.rqm.rqmprocess.common.model.impl.TestScheduleImpl#getProjectArea
 * <em>Project Area</em>}</li>
 * </ul>
 * </p>
 */
public class TestScheduleImpl extends AuditableImpl implements TestSchedule {
    /**
     * Bit set of explicitly set features in this class: each settable single-valued feature owns
     * one bit from 14 to 21, which the set, unset and isSet methods and toString read or change.
     * Starting at 0 means a new object reports every such feature as unset.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag representing whether the id attribute has been set.
     */
    protected static final int ID_ESETFLAG = 1 << 14;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 15;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
     *
     * @see #getOwner()
     */
    protected IContributorHandle owner;

    /**
     * The flag representing whether the owner reference has been set.
     */
    protected static final int OWNER_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     *
     * @see #getStatus()
     */
    protected static final String STATUS_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     *
     * @see #getStatus()
     */
    protected String status = STATUS_EDEFAULT;

    /**
     * The flag representing whether the status attribute has been set.
     */
    protected static final int STATUS_ESETFLAG = 1 << 17;

    /**
     * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
     *
     * @see #getOriginator()
     */
    protected IContributorHandle originator;

    /**
     * The flag representing whether the originator reference has been set.
     */
    protected static final int ORIGINATOR_ESETFLAG = 1 << 18;

    /**
     * The cached value of the '{@link #getTestPhases() <em>Test Phases</em>}' reference list.
     *
     * @see #getTestPhases()
     */
    protected EList testPhases;

    /**
     * The cached value of the '{@link #getTargetTestPlan() <em>Target Test Plan</em>}' reference.
     *
     * @see #getTargetTestPlan()
     */
    protected IVersionedTestPlanHandle targetTestPlan;

    /**
     * The flag representing whether the target test plan reference has been set.
     */
    protected static final int TARGET_TEST_PLAN_ESETFLAG = 1 << 19;

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     *
     * @see #getExternalId()
     */
    protected static final String EXTERNAL_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     *
     * @see #getExternalId()
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * The flag representing whether the external id attribute has been set.
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 20;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     *
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * The flag representing whether the project area reference has been set.
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 21;

    /**
     * Protected by the language rules, so only subclasses or code in this package can construct
     * instances directly.
     */
    protected TestScheduleImpl() {
        super();
    }

    /**
     * Tells EMF reflection that instances belong to the TEST_SCHEDULE metaclass;
     * EOFFSET_CORRECTION is computed against this same metaclass, so the two must stay in step.
     */
    @Override
    protected EClass eStaticClass() {
        return RqmprocessPackage.Literals.TEST_SCHEDULE;
    }

    /**
     * Shift between the feature IDs used below (starting at 20) and the runtime feature IDs of this class.
     */
    private static final int EOFFSET_CORRECTION = RqmprocessPackage.Literals.TEST_SCHEDULE
            .getFeatureID(RqmprocessPackage.Literals.TEST_SCHEDULE__ID)
            - RqmprocessPackage.TEST_SCHEDULE__ID;

    public int getId() {
        return id;
    }

    /**
     * Stores the new id and marks it set, even when it equals the old value or the default 0; a
     * SET notification goes out on every call, not only on a real change.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // The old flag is read before the bit is turned on so the notification's last argument,
        // !oldIdESet, tells listeners whether this call moved the feature from unset to set.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // Notifications are built only when adapters are attached, and the feature ID is shifted
        // by EOFFSET_CORRECTION so listeners receive this class's runtime feature ID.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_SCHEDULE__ID
                    + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores the default 0 and clears the set bit; the UNSET notification's last argument is
     * true only if the id had been set, so unsetting an already unset id reports no set-state
     * change.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_SCHEDULE__ID
                    + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * True only while bit 14 of ALL_FLAGS is on: after setId(0) this returns true, while a fresh
     * object holding the same id 0 returns false.
     */
    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getName() {
        return name;
    }

    /**
     * Same set-and-notify pattern as setId; null is stored as given, and setName("") still counts
     * as set although it equals NAME_EDEFAULT.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_SCHEDULE__NAME
                    + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Resets the name to the empty default and clears its flag, after which toString prints
     * <unset> for the name instead of an empty value.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_SCHEDULE__NAME
                    + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns the owner, first replacing a proxy with whatever eResolveProxy returns and caching
     * that in the field, so later calls skip resolution.
     */
    public IContributorHandle getOwner() {
        if (owner != null && ((EObject) owner).eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject) owner;
            owner = (IContributorHandle) eResolveProxy(oldOwner);
            // A RESOLVE notification is sent only when resolution produced a different object;
            // when eResolveProxy hands back the same proxy, nothing is sent and the proxy is
            // returned.
            if (owner != oldOwner) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RqmprocessPackage.TEST_SCHEDULE__OWNER
                            + EOFFSET_CORRECTION, oldOwner, owner));
            }
        }
        return owner;
    }

    /**
     * Returns the cached owner without resolving, so the result may still be a proxy; eGet uses it
     * when resolve is false.
     */
    public IContributorHandle basicGetOwner() {
        return owner;
    }

    /**
     * Replaces the owner and marks it set; setOwner(null) leaves the feature set, unlike
     * unsetOwner, which clears the flag.
     */
    public void setOwner(IContributorHandle newOwner) {
        IContributorHandle oldOwner = owner;
        owner = newOwner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_SCHEDULE__OWNER
                    + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
    }

    /**
     * Clears the owner to null and drops its flag; the UNSET notification carries null as the new
     * value.
     */
    public void unsetOwner() {
        IContributorHandle oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
        owner = null;
        ALL_FLAGS &= ~OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_SCHEDULE__OWNER
                    + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
    }

    public boolean isSetOwner() {
        if ((ALL_FLAGS & OWNER_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Defaults to the empty string, like name, so a fresh object returns "" rather than null.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String newStatus) {
        String oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_SCHEDULE__STATUS
                    + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
    }

    public void unsetStatus() {
        String oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_SCHEDULE__STATUS
                    + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Same lazy proxy resolution as getOwner: the resolved originator replaces the cached proxy,
     * and RESOLVE is sent only when the object changed.
     */
    public IContributorHandle getOriginator() {
        if (originator != null && ((EObject) originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject) originator;
            originator = (IContributorHandle) eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator,
                            originator));
            }
        }
        return originator;
    }

    /**
     * Unresolved access, used by eGet when resolve is false.
     */
    public IContributorHandle basicGetOriginator() {
        return originator;
    }

    /**
     * Setting null keeps the set flag on; only unsetOriginator clears it.
     */
    public void setOriginator(IContributorHandle newOriginator) {
        IContributorHandle oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR
                    + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
    }

    public void unsetOriginator() {
        IContributorHandle oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, null,
                    oldOriginatorESet));
    }

    public boolean isSetOriginator() {
        if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Creates the list on first access, so the field stays null until a caller asks for it; the
     * list is typed to ITestPhaseHandle, resolves proxies on access, and notifies under the
     * shifted TEST_PHASES feature ID.
     */
    public List getTestPhases() {
        if (testPhases == null) {
            // The Unsettable variant tracks its own set state, which is why there is no test-phase
            // bit in ALL_FLAGS.
            testPhases = (EList) new EObjectResolvingEList.Unsettable(ITestPhaseHandle.class, this,
                    RqmprocessPackage.TEST_SCHEDULE__TEST_PHASES + EOFFSET_CORRECTION);
        }
        return testPhases;
    }

    /**
     * If the list was never created there is nothing to unset; otherwise the list clears its
     * contents and its set state itself.
     */
    public void unsetTestPhases() {
        if (testPhases != null)
            ((InternalEList.Unsettable) testPhases).unset();
    }

    /**
     * Checks the field directly instead of calling getTestPhases, so asking eIsSet on a fresh
     * object does not allocate a list; false when the list was never created or has been unset.
     */
    public boolean isSetTestPhases() {
        if (testPhases != null && ((InternalEList.Unsettable) testPhases).isSet())
            return true;
        return false;
    }

    /**
     * Resolves a proxy target test plan the same way as getOwner, caching the result and notifying
     * RESOLVE only when the object changed.
     */
    public IVersionedTestPlanHandle getTargetTestPlan() {
        if (targetTestPlan != null && ((EObject) targetTestPlan).eIsProxy()) {
            InternalEObject oldTargetTestPlan = (InternalEObject) targetTestPlan;
            targetTestPlan = (IVersionedTestPlanHandle) eResolveProxy(oldTargetTestPlan);
            if (targetTestPlan != oldTargetTestPlan) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN + EOFFSET_CORRECTION,
                            oldTargetTestPlan, targetTestPlan));
            }
        }
        return targetTestPlan;
    }

    /**
     * Raw field access without proxy resolution, used by eGet when resolve is false.
     */
    public IVersionedTestPlanHandle basicGetTargetTestPlan() {
        return targetTestPlan;
    }

    /**
     * Marks the target plan set even when newTargetTestPlan is null.
     */
    public void setTargetTestPlan(IVersionedTestPlanHandle newTargetTestPlan) {
        IVersionedTestPlanHandle oldTargetTestPlan = targetTestPlan;
        targetTestPlan = newTargetTestPlan;
        boolean oldTargetTestPlanESet = (ALL_FLAGS & TARGET_TEST_PLAN_ESETFLAG) != 0;
        ALL_FLAGS |= TARGET_TEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN + EOFFSET_CORRECTION, oldTargetTestPlan,
                    targetTestPlan, !oldTargetTestPlanESet));
    }

    /**
     * Clears the reference and its flag, reporting a set-state change only if it had been set.
     */
    public void unsetTargetTestPlan() {
        IVersionedTestPlanHandle oldTargetTestPlan = targetTestPlan;
        boolean oldTargetTestPlanESet = (ALL_FLAGS & TARGET_TEST_PLAN_ESETFLAG) != 0;
        targetTestPlan = null;
        ALL_FLAGS &= ~TARGET_TEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN + EOFFSET_CORRECTION, oldTargetTestPlan,
                    null, oldTargetTestPlanESet));
    }

    public boolean isSetTargetTestPlan() {
        if ((ALL_FLAGS & TARGET_TEST_PLAN_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Unlike name and status, the default here is null, so a fresh object returns null.
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Stores the value and turns on EXTERNAL_ID_ESETFLAG; setExternalId(null) still counts as set,
     * which isSetExternalId tells apart from never having been set.
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID
                    + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    /**
     * Returns the field to its null default and clears its flag.
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID
                    + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    public boolean isSetExternalId() {
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Same resolve-and-cache pattern as the other reference getters.
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject) projectArea;
            projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA + EOFFSET_CORRECTION,
                            oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * setProjectArea(null) keeps the flag on, so eIsSet for this feature stays true.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
                    projectArea, !oldProjectAreaESet));
    }

    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea,
                    null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Reflective reader: the runtime featureID is shifted back by EOFFSET_CORRECTION so it can be
     * compared with the package constants, and each case delegates to the typed getter.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // For example, if the id feature's runtime ID were 25 while TEST_SCHEDULE__ID were 20,
        // EOFFSET_CORRECTION would be 5, and featureID 25 would map back to 20, the id case.
        switch (featureID - EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_SCHEDULE__ID:
                // The int is boxed because eGet returns Object.
                return new Integer(getId());
            case RqmprocessPackage.TEST_SCHEDULE__NAME:
                return getName();
            case RqmprocessPackage.TEST_SCHEDULE__OWNER:
                // resolve chooses between the proxy-resolving getter and the raw cached value;
                // originator, target test plan and project area make the same choice.
                if (resolve)
                    return getOwner();
                return basicGetOwner();
            case RqmprocessPackage.TEST_SCHEDULE__STATUS:
                return getStatus();
            case RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR:
                if (resolve)
                    return getOriginator();
                return basicGetOriginator();
            case RqmprocessPackage.TEST_SCHEDULE__TEST_PHASES:
                return getTestPhases();
            case RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN:
                if (resolve)
                    return getTargetTestPlan();
                return basicGetTargetTestPlan();
            case RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID:
                return getExternalId();
            case RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
        }
        // IDs that match no case belong to inherited features and are handled by AuditableImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective writer: casts newValue to the feature's type and calls the typed setter, so every
     * reflective write also turns on the matching flag and notifies.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_SCHEDULE__ID:
                // A null value throws NullPointerException on unboxing, and a non-Integer value
                // throws ClassCastException.
                setId(((Integer) newValue).intValue());
                return;
            case RqmprocessPackage.TEST_SCHEDULE__NAME:
                setName((String) newValue);
                return;
            case RqmprocessPackage.TEST_SCHEDULE__OWNER:
                setOwner((IContributorHandle) newValue);
                return;
            case RqmprocessPackage.TEST_SCHEDULE__STATUS:
                setStatus((String) newValue);
                return;
            case RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR:
                setOriginator((IContributorHandle) newValue);
                return;
            case RqmprocessPackage.TEST_SCHEDULE__TEST_PHASES:
                // The list is emptied and refilled rather than replaced, so the same list instance
                // stays attached to this object; the first getTestPhases call creates it if
                // needed.
                getTestPhases().clear();
                getTestPhases().addAll((Collection) newValue);
                return;
            case RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN:
                setTargetTestPlan((IVersionedTestPlanHandle) newValue);
                return;
            case RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID:
                setExternalId((String) newValue);
                return;
            case RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle) newValue);
                return;
        }
        // Inherited features fall through to AuditableImpl.
        super.eSet(featureID, newValue);
    }

    /**
     * Reflective unset: delegates to the typed unset methods, which restore defaults, clear flags
     * and notify.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_SCHEDULE__ID:
                unsetId();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__NAME:
                unsetName();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__OWNER:
                unsetOwner();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__STATUS:
                unsetStatus();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR:
                unsetOriginator();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__TEST_PHASES:
                unsetTestPhases();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN:
                unsetTargetTestPlan();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID:
                unsetExternalId();
                return;
            case RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports set state from the flags, or from the list's own state for test phases, not by
     * comparing values with defaults, so a feature explicitly set to its default still reads as
     * set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RqmprocessPackage.TEST_SCHEDULE__ID:
                return isSetId();
            case RqmprocessPackage.TEST_SCHEDULE__NAME:
                return isSetName();
            case RqmprocessPackage.TEST_SCHEDULE__OWNER:
                return isSetOwner();
            case RqmprocessPackage.TEST_SCHEDULE__STATUS:
                return isSetStatus();
            case RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR:
                return isSetOriginator();
            case RqmprocessPackage.TEST_SCHEDULE__TEST_PHASES:
                return isSetTestPhases();
            case RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN:
                return isSetTargetTestPlan();
            case RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID:
                return isSetExternalId();
            case RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID given relative to one of the implemented interfaces onto this class's
     * feature ID; -1 means this class has no such feature for that interface.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The handle interfaces and ITestSchedule contribute no mapped features here, so every ID
        // asked through them returns -1.
        if (baseClass == ITestScheduleHandle.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == TestScheduleHandle.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ITestSchedule.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        // For TestSchedule the ID is shifted down, matched, and shifted back up, so each of the
        // nine known features returns the ID it was given, and any other ID returns -1.
        if (baseClass == TestSchedule.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RqmprocessPackage.TEST_SCHEDULE__ID:
                    return RqmprocessPackage.TEST_SCHEDULE__ID + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__NAME:
                    return RqmprocessPackage.TEST_SCHEDULE__NAME + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__OWNER:
                    return RqmprocessPackage.TEST_SCHEDULE__OWNER + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__STATUS:
                    return RqmprocessPackage.TEST_SCHEDULE__STATUS + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR:
                    return RqmprocessPackage.TEST_SCHEDULE__ORIGINATOR + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__TEST_PHASES:
                    return RqmprocessPackage.TEST_SCHEDULE__TEST_PHASES + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN:
                    return RqmprocessPackage.TEST_SCHEDULE__TARGET_TEST_PLAN + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID:
                    return RqmprocessPackage.TEST_SCHEDULE__EXTERNAL_ID + EOFFSET_CORRECTION;
                case RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA:
                    return RqmprocessPackage.TEST_SCHEDULE__PROJECT_AREA + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // Interfaces not listed above are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Appends only the four attribute features; the references and the phase list are left out of
     * the text.
     */
    @Override
    public String toString() {
        // For a proxy only the superclass text is returned, without the attribute list.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Each value is printed only when its flag is on, otherwise <unset>; a fresh object after
        // setId(7) ends with (id: 7, name: <unset>, status: <unset>, externalId: <unset>).
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
            result.append(status);
        else
            result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
            result.append(externalId);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //TestScheduleImpl
