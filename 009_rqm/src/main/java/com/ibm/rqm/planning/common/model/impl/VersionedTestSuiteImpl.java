package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestSuite;
import com.ibm.rqm.planning.common.model.VersionedTestSuiteHandle;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.UUID;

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
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Versioned Test Suite</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class VersionedTestSuiteImpl extends VersionableItemImpl implements VersionedTestSuite {
    /**
     * The cached value of the '{@link #getTestSuite() <em>Test Suite</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getTestSuite()
     * @generated
     * @ordered
     */
    protected ITestSuiteHandle testSuite;

    /**
     * The flag representing whether the test suite reference is set. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #testSuite
     * @generated
     * @ordered
     */
    protected static final int TEST_SUITE_ESETFLAG = 1 << 24;

    /**
     * The cached value of the '{@link #getSteps() <em>Steps</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSteps()
     * @generated
     * @ordered
     */
    protected EList/* <ITestSuiteStep> */steps;

    /**
     * The cached value of the '{@link #getRisk() <em>Risk</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getRisk()
     * @generated
     * @ordered
     */
    protected IRiskHandle risk;

    /**
     * This is true if the Risk reference has been set. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #risk
     * @generated
     * @ordered
     */
    protected static final int RISK_ESETFLAG = 1 << 25;

    /**
     * The default value of the '{@link #getRiskStateId() <em>Risk State Id</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getRiskStateId()
     * @generated
     * @ordered
     */
    protected static final UUID RISK_STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRiskStateId() <em>Risk State Id</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getRiskStateId()
     * @generated
     * @ordered
     */
    protected UUID riskStateId = RISK_STATE_ID_EDEFAULT;

    /**
     * This is true if the Risk State Id attribute has been set. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getRiskStateId()
     * @generated
     * @ordered
     */
    protected static final int RISK_STATE_ID_ESETFLAG = 1 << 26;

    // Shift between the static feature IDs and the IDs in the runtime package
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getVersionedTestSuite()
            .getFeatureID(PlanningPackage.eINSTANCE.getVersionedTestSuite_TestSuite()) - PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE;

    protected VersionedTestSuiteImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getVersionedTestSuite();
    }

    public ITestSuiteHandle getTestSuite() {
        if (testSuite != null && ((EObject) testSuite).eIsProxy()) {
            InternalEObject oldTestSuite = (InternalEObject) testSuite;
            testSuite = (ITestSuiteHandle) eResolveProxy(oldTestSuite);
            if (testSuite != oldTestSuite && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE + EOFFSET_CORRECTION, oldTestSuite, testSuite));
        }
        return testSuite;
    }

    public ITestSuiteHandle basicGetTestSuite() {
        return testSuite;
    }

    public void setTestSuite(ITestSuiteHandle newTestSuite) {
        ITestSuiteHandle oldTestSuite = testSuite;
        testSuite = newTestSuite;
        boolean oldTestSuiteESet = (ALL_FLAGS & TEST_SUITE_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_SUITE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE + EOFFSET_CORRECTION, oldTestSuite, testSuite,
                    !oldTestSuiteESet));
    }

    public void unsetTestSuite() {
        ITestSuiteHandle oldTestSuite = testSuite;
        boolean oldTestSuiteESet = (ALL_FLAGS & TEST_SUITE_ESETFLAG) != 0;
        testSuite = null;
        ALL_FLAGS &= ~TEST_SUITE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE + EOFFSET_CORRECTION, oldTestSuite, null,
                    oldTestSuiteESet));
    }

    public boolean isSetTestSuite() {
        return (ALL_FLAGS & TEST_SUITE_ESETFLAG) != 0;
    }

    public List getSteps() {
        if (steps == null) {
            steps = (EList/* <ITestSuiteStep> */) new EObjectContainmentEList.Unsettable(ITestSuiteStep.class, this,
                    PlanningPackage.VERSIONED_TEST_SUITE__STEPS + EOFFSET_CORRECTION);
        }
        return steps;
    }

    public void unsetSteps() {
        if (steps != null)
            ((InternalEList.Unsettable) steps).unset();
    }

    public boolean isSetSteps() {
        return steps != null && ((InternalEList.Unsettable) steps).isSet();
    }

    public IRiskHandle getRisk() {
        if (risk != null && ((EObject) risk).eIsProxy()) {
            InternalEObject oldRisk = (InternalEObject) risk;
            risk = (IRiskHandle) eResolveProxy(oldRisk);
            if (risk != oldRisk && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.VERSIONED_TEST_SUITE__RISK + EOFFSET_CORRECTION, oldRisk, risk));
        }
        return risk;
    }

    public IRiskHandle basicGetRisk() {
        return risk;
    }

    public void setRisk(IRiskHandle newRisk) {
        IRiskHandle oldRisk = risk;
        risk = newRisk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONED_TEST_SUITE__RISK + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
    }

    public void unsetRisk() {
        IRiskHandle oldRisk = risk;
        boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
        risk = null;
        ALL_FLAGS &= ~RISK_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONED_TEST_SUITE__RISK + EOFFSET_CORRECTION, oldRisk, null, oldRiskESet));
    }

    public boolean isSetRisk() {
        return (ALL_FLAGS & RISK_ESETFLAG) != 0;
    }

    public UUID getRiskStateId() {
        return riskStateId;
    }

    public void setRiskStateId(UUID newRiskStateId) {
        UUID oldRiskStateId = riskStateId;
        riskStateId = newRiskStateId;
        boolean oldRiskStateIdESet = (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= RISK_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID + EOFFSET_CORRECTION, oldRiskStateId,
                    riskStateId, !oldRiskStateIdESet));
    }

    public void unsetRiskStateId() {
        UUID oldRiskStateId = riskStateId;
        boolean oldRiskStateIdESet = (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
        riskStateId = RISK_STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~RISK_STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID + EOFFSET_CORRECTION, oldRiskStateId,
                    RISK_STATE_ID_EDEFAULT, oldRiskStateIdESet));
    }

    public boolean isSetRiskStateId() {
        return (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.VERSIONED_TEST_SUITE__STEPS:
            return ((InternalEList) getSteps()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE:
            if (resolve)
                return getTestSuite();
            return basicGetTestSuite();
        case PlanningPackage.VERSIONED_TEST_SUITE__STEPS:
            return getSteps();
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK:
            if (resolve)
                return getRisk();
            return basicGetRisk();
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID:
            return getRiskStateId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE:
            setTestSuite((ITestSuiteHandle) newValue);
            return;
        case PlanningPackage.VERSIONED_TEST_SUITE__STEPS: {
            getSteps().clear();
            getSteps().addAll((Collection) newValue);
            return;
        }
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK:
            setRisk((IRiskHandle) newValue);
            return;
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID:
            setRiskStateId((UUID) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE:
            unsetTestSuite();
            return;
        case PlanningPackage.VERSIONED_TEST_SUITE__STEPS:
            unsetSteps();
            return;
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK:
            unsetRisk();
            return;
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID:
            unsetRiskStateId();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE:
            return isSetTestSuite();
        case PlanningPackage.VERSIONED_TEST_SUITE__STEPS:
            return isSetSteps();
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK:
            return isSetRisk();
        case PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID:
            return isSetRiskStateId();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IVersionedTestSuiteHandle.class)
            return -1;
        if (baseClass == VersionedTestSuiteHandle.class)
            return -1;
        if (baseClass == IVersionedTestSuite.class)
            return -1;
        if (baseClass == VersionedTestSuite.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE:
                return PlanningPackage.VERSIONED_TEST_SUITE__TEST_SUITE + EOFFSET_CORRECTION;
            case PlanningPackage.VERSIONED_TEST_SUITE__STEPS:
                return PlanningPackage.VERSIONED_TEST_SUITE__STEPS + EOFFSET_CORRECTION;
            case PlanningPackage.VERSIONED_TEST_SUITE__RISK:
                return PlanningPackage.VERSIONED_TEST_SUITE__RISK + EOFFSET_CORRECTION;
            case PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID:
                return PlanningPackage.VERSIONED_TEST_SUITE__RISK_STATE_ID + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (riskStateId: "); //$NON-NLS-1$
        if ((ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0)
            result.append(riskStateId);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} //VersionedTestSuiteImpl
