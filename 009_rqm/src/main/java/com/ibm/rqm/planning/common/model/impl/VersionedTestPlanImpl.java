/*
 * Implements the versioned test plan as an EMF object with three multi-valued references (test
 * cases, test suites, children), two single references (test plan, risk), a master boolean and a
 * risk state UUID. The multi-valued references live in unsettable lists that are created only when
 * first read. The single-valued features record whether they are set as bits in the inherited
 * ALL_FLAGS word, and master also keeps its value there. The reflective eGet, eSet, eUnset and
 * eIsSet remove EOFFSET_CORRECTION from the feature ID and then call the typed accessors, so both
 * kinds of access share the same state and send the same notifications.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestPlan;
import com.ibm.rqm.planning.common.model.VersionedTestPlanHandle;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.UUID;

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

public class VersionedTestPlanImpl extends VersionableItemImpl implements
        VersionedTestPlan {
    /**
     * Created on first call to getTestCases; while it is null, isSetTestCases reports false and
     * unsetTestCases does nothing.
     */
    protected EList testCases;
    protected EList testSuites;
    protected ITestPlanHandle testPlan;
    /**
     * Bit 24 of the inherited ALL_FLAGS marks testPlan as explicitly set, so a null stored by
     * setTestPlan(null) can be told apart from a test plan that was never set.
     */
    protected static final int TEST_PLAN_ESETFLAG = 1 << 24;

    protected EList children;
    protected static final boolean MASTER_EDEFAULT = false;
    /**
     * Bit 25 holds the master value itself and bit 26 records whether master was set, so the
     * boolean attribute needs no field of its own.
     */
    protected static final int MASTER_EFLAG = 1 << 25;
    protected static final int MASTER_ESETFLAG = 1 << 26;

    protected IRiskHandle risk;

    protected static final int RISK_ESETFLAG = 1 << 27;

    protected static final UUID RISK_STATE_ID_EDEFAULT = null;
    /**
     * Starts at the null default, and unsetRiskStateId restores that same default.
     */
    protected UUID riskStateId = RISK_STATE_ID_EDEFAULT;

    protected static final int RISK_STATE_ID_ESETFLAG = 1 << 28;

    // Shifts the local feature IDs to the IDs the package actually assigns
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getVersionedTestPlan().getFeatureID(PlanningPackage.eINSTANCE.getVersionedTestPlan_TestCases()) 
                                                          - PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES;

    protected VersionedTestPlanImpl() {
        super();
    }

    /**
     * Supplies the package's VersionedTestPlan EClass, whose features the corrected IDs used
     * throughout this class index.
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getVersionedTestPlan();
    }

    public List getTestCases() {
        if (testCases == null) {
            // The list is bound to this owner and the corrected feature ID, so the notifications
            // it sends carry the ID the package assigns; being Unsettable, it tracks set state
            // separately from being empty.
            testCases = new EObjectResolvingEList.Unsettable(IVersionedTestCaseHandle.class, this, PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES + EOFFSET_CORRECTION);
        }
        return testCases;
    }

    public void unsetTestCases() {
        // A list that was never created holds no set state, so the null case is skipped and the
        // feature stays unset.
        if (testCases != null) ((InternalEList.Unsettable)testCases).unset();
    }

    public boolean isSetTestCases() {
        if (testCases != null) return ((InternalEList.Unsettable)testCases).isSet();
        return false;
    }

    public List getTestSuites() {
        if (testSuites == null) {
            testSuites = new EObjectResolvingEList.Unsettable(IVersionedTestSuiteHandle.class, this, PlanningPackage.VERSIONED_TEST_PLAN__TEST_SUITES + EOFFSET_CORRECTION);
        }
        return testSuites;
    }

    public void unsetTestSuites() {
        if (testSuites != null) ((InternalEList.Unsettable)testSuites).unset();
    }

    public boolean isSetTestSuites() {
        if (testSuites != null) return ((InternalEList.Unsettable)testSuites).isSet();
        return false;
    }

    public ITestPlanHandle getTestPlan() {
        // On the first read of a proxy, the reference is resolved and the result is stored back
        // into the field, so later reads skip resolution.
        if (testPlan != null && ((EObject)testPlan).eIsProxy()) {
            InternalEObject oldTestPlan = (InternalEObject)testPlan;
            testPlan = (ITestPlanHandle)eResolveProxy(oldTestPlan);
            // A RESOLVE notification goes out only when resolution produced a different object
            // than the proxy.
            if (testPlan != oldTestPlan) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan));
            }
        }
        return testPlan;
    }

    /**
     * Returns the stored reference, possibly a proxy, without resolving it; eGet uses this when
     * resolve is false.
     */
    public ITestPlanHandle basicGetTestPlan() {
        return testPlan;
    }

    public void setTestPlan(ITestPlanHandle newTestPlan) {
        ITestPlanHandle oldTestPlan = testPlan;
        testPlan = newTestPlan;
        // The set state is read before the flag is raised, so the notification's final argument is
        // true only on the first set, when the set state actually changes.
        boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan, !oldTestPlanESet));
    }

    public void unsetTestPlan() {
        ITestPlanHandle oldTestPlan = testPlan;
        // The previous set state is captured before the flag is cleared, so the UNSET notification
        // reports a set-state change only if the feature had been set.
        boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
        testPlan = null;
        ALL_FLAGS &= ~TEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, null, oldTestPlanESet));
    }

    public boolean isSetTestPlan() {
        return (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
    }
    
    public List getChildren() {
        if (children == null) {
            children = new EObjectResolvingEList.Unsettable(IVersionedTestPlanHandle.class, this, PlanningPackage.VERSIONED_TEST_PLAN__CHILDREN + EOFFSET_CORRECTION);
        }
        return children;
    }

    public void unsetChildren() {
        if (children != null) ((InternalEList.Unsettable)children).unset();
    }

    public boolean isSetChildren() {
        if (children != null) return ((InternalEList.Unsettable)children).isSet();
        return false;
    }

    /**
     * Reads only the value bit, so a master that was never set reports false, matching
     * MASTER_EDEFAULT.
     */
    public boolean isMaster() {
        return (ALL_FLAGS & MASTER_EFLAG) != 0;
    }

    public void setMaster(boolean newMaster) {
        boolean oldMaster = (ALL_FLAGS & MASTER_EFLAG) != 0;
        // Only the value bit changes here and the set bit is raised afterwards, so
        // setMaster(false) still leaves master marked as set.
        if (newMaster) ALL_FLAGS |= MASTER_EFLAG;
        else ALL_FLAGS &= ~MASTER_EFLAG;
        boolean oldMasterESet = (ALL_FLAGS & MASTER_ESETFLAG) != 0;
        ALL_FLAGS |= MASTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_TEST_PLAN__MASTER + EOFFSET_CORRECTION, oldMaster, newMaster, !oldMasterESet));
    }

    public void unsetMaster() {
        boolean oldMaster = (ALL_FLAGS & MASTER_EFLAG) != 0;
        boolean oldMasterESet = (ALL_FLAGS & MASTER_ESETFLAG) != 0;
        // Clearing the value bit returns master to its false default, and clearing the set bit
        // then marks it unset.
        ALL_FLAGS &= ~MASTER_EFLAG;
        ALL_FLAGS &= ~MASTER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_TEST_PLAN__MASTER + EOFFSET_CORRECTION, oldMaster, MASTER_EDEFAULT, oldMasterESet));
    }

    public boolean isSetMaster() {
        return (ALL_FLAGS & MASTER_ESETFLAG) != 0;
    }
    
    public IRiskHandle getRisk() {
        // Follows the same resolve-and-replace pattern as getTestPlan, with its own feature ID in
        // the RESOLVE notification.
        if (risk != null && ((EObject)risk).eIsProxy()) {
            InternalEObject oldRisk = (InternalEObject)risk;
            risk = (IRiskHandle)eResolveProxy(oldRisk);
            if (risk != oldRisk) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.VERSIONED_TEST_PLAN__RISK + EOFFSET_CORRECTION, oldRisk, risk));
            }
        }
        return risk;
    }

    public IRiskHandle basicGetRisk() {
        return risk;
    }

    public void setRisk(IRiskHandle newRisk) {
        IRiskHandle oldRisk = risk;
        risk = newRisk;
        // The set bit is read before it is raised, so the notification flags a set-state change
        // only when risk was previously unset.
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_TEST_PLAN__RISK + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
    }

    public void unsetRisk() {
        IRiskHandle oldRisk = risk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        risk = null;
        ALL_FLAGS &= ~RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_TEST_PLAN__RISK + EOFFSET_CORRECTION, oldRisk, null, oldRiskESet));
    }

    public boolean isSetRisk() {
        return (ALL_FLAGS & RISK_ESETFLAG) != 0;
    }

    public UUID getRiskStateId() {
        return riskStateId;
    }

    public void setRiskStateId(UUID newRiskStateId) {
        UUID oldRiskStateId = riskStateId;
        // Unlike risk and testPlan, riskStateId is a plain value with no proxy resolution, so
        // getRiskStateId returns the field directly.
        riskStateId = newRiskStateId;
        boolean oldRiskStateIdESet = (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID + EOFFSET_CORRECTION, oldRiskStateId, riskStateId, !oldRiskStateIdESet));
    }

    public void unsetRiskStateId() {
        UUID oldRiskStateId = riskStateId;
        boolean oldRiskStateIdESet = (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
        riskStateId = RISK_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~RISK_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID + EOFFSET_CORRECTION, oldRiskStateId, RISK_STATE_ID_EDEFAULT, oldRiskStateIdESet));
    }

    public boolean isSetRiskStateId() {
        return (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Incoming IDs are shifted back by EOFFSET_CORRECTION before being matched against the
        // package constants; for example, if the package places test cases at 20 while the
        // constant is 17, the correction is 3 and an incoming 20 selects the test cases case.
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES:
                return getTestCases();
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_SUITES:
                return getTestSuites();
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN:
                // With resolve false, callers can read a proxy reference without triggering
                // resolution or a RESOLVE notification.
                if (resolve)
                    return getTestPlan();
                return basicGetTestPlan();
            case PlanningPackage.VERSIONED_TEST_PLAN__CHILDREN:
                return getChildren();
            case PlanningPackage.VERSIONED_TEST_PLAN__MASTER:
                // The boolean is boxed because the reflective interface returns Object.
                return isMaster() ? Boolean.TRUE : Boolean.FALSE;
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK:
                if (resolve)
                    return getRisk();
                return basicGetRisk();
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID:
                return getRiskStateId();
        }
        // IDs that match none of this class's features fall through to the features inherited from
        // VersionableItemImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES:
                // A list value is replaced wholesale: clear first, then addAll, so afterwards the
                // list holds exactly the given collection's elements in its iteration order.
                getTestCases().clear();
                getTestCases().addAll((Collection)newValue);
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_SUITES:
                getTestSuites().clear();
                getTestSuites().addAll((Collection)newValue);
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN:
                setTestPlan((ITestPlanHandle)newValue);
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__CHILDREN:
                getChildren().clear();
                getChildren().addAll((Collection)newValue);
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__MASTER:
                // Reflective callers pass a Boolean, which is unboxed before the flag-based setter
                // runs.
                setMaster(((Boolean)newValue).booleanValue());
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK:
                setRisk((IRiskHandle)newValue);
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID:
                setRiskStateId((UUID)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        // Each case calls the typed unset, so reflective unsets clear the same flags and send the
        // same notifications as direct calls.
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES:
                unsetTestCases();
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_SUITES:
                unsetTestSuites();
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN:
                unsetTestPlan();
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__CHILDREN:
                unsetChildren();
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__MASTER:
                unsetMaster();
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK:
                unsetRisk();
                return;
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID:
                unsetRiskStateId();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        // Set state comes from the ALL_FLAGS bits for the single-valued features and from the
        // lists for the multi-valued ones.
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES:
                return isSetTestCases();
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_SUITES:
                return isSetTestSuites();
            case PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN:
                return isSetTestPlan();
            case PlanningPackage.VERSIONED_TEST_PLAN__CHILDREN:
                return isSetChildren();
            case PlanningPackage.VERSIONED_TEST_PLAN__MASTER:
                return isSetMaster();
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK:
                return isSetRisk();
            case PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID:
                return isSetRiskStateId();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The handle types contribute no features numbered in this class, so no base ID maps
        // across and -1 is returned.
        if (baseClass == IVersionedTestPlanHandle.class) {
            return -1;
        }
        if (baseClass == VersionedTestPlanHandle.class) {
            return -1;
        }
        if (baseClass == IVersionedTestPlan.class) {
            return -1;
        }
        if (baseClass == VersionedTestPlan.class) {
            // VersionedTestPlan uses this class's own numbering, so each recognized corrected ID
            // maps to itself and any other ID gives -1.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES: return PlanningPackage.VERSIONED_TEST_PLAN__TEST_CASES + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONED_TEST_PLAN__TEST_SUITES: return PlanningPackage.VERSIONED_TEST_PLAN__TEST_SUITES + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN: return PlanningPackage.VERSIONED_TEST_PLAN__TEST_PLAN + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONED_TEST_PLAN__CHILDREN: return PlanningPackage.VERSIONED_TEST_PLAN__CHILDREN + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONED_TEST_PLAN__MASTER: return PlanningPackage.VERSIONED_TEST_PLAN__MASTER + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONED_TEST_PLAN__RISK: return PlanningPackage.VERSIONED_TEST_PLAN__RISK + EOFFSET_CORRECTION;
                case PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID: return PlanningPackage.VERSIONED_TEST_PLAN__RISK_STATE_ID + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // A proxy prints only the inherited form, since its attribute values are not meaningful
        // until it is resolved.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (master: ");
        // Reads the bits directly so that an unset master prints as <unset> instead of the false
        // that isMaster would give.
        if ((ALL_FLAGS & MASTER_ESETFLAG) != 0) result.append((ALL_FLAGS & MASTER_EFLAG) != 0);
        else result.append("<unset>");
        result.append(", riskStateId: ");
        // The set bit decides the output, so a riskStateId explicitly set to null prints null
        // rather than <unset>.
        if ((ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0) result.append(riskStateId);
        else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}

 //VersionedTestPlanImpl
