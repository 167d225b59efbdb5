package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.VersionedTestCaseHandle;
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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Versioned Test Case</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.VersionedTestCaseImpl#getTestCase <em>Test Case</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.VersionedTestCaseImpl#getVScripts <em>VScripts</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.VersionedTestCaseImpl#getRisk <em>Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.VersionedTestCaseImpl#getRiskStateId <em>Risk State Id</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VersionedTestCaseImpl extends VersionableItemImpl implements VersionedTestCase {
	/**
	 * The cached value of the '{@link #getTestCase() <em>Test Case</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestCase()
	 * @generated
	 * @ordered
	 */
	protected ITestCaseHandle testCase;
	/**
	 * This is true if the Test Case reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int TEST_CASE_ESETFLAG = 1 << 24;

	/**
	 * The cached value of the '{@link #getVScripts() <em>VScripts</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVScripts()
	 * @generated
	 * @ordered
	 */
	protected EList vScripts;
	/**
	 * The cached value of the '{@link #getRisk() <em>Risk</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRisk()
	 * @generated
	 * @ordered
	 */
	protected IRiskHandle risk;
	/**
	 * This is true if the Risk reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_ESETFLAG = 1 << 25;

	/**
	 * The default value of the '{@link #getRiskStateId() <em>Risk State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRiskStateId()
	 * @generated
	 * @ordered
	 */
	protected static final UUID RISK_STATE_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getRiskStateId() <em>Risk State Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRiskStateId()
	 * @generated
	 * @ordered
	 */
	protected UUID riskStateId = RISK_STATE_ID_EDEFAULT;
	/**
	 * This is true if the Risk State Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int RISK_STATE_ID_ESETFLAG = 1 << 26;

	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getVersionedTestCase().getFeatureID(
			PlanningPackage.eINSTANCE.getVersionedTestCase_TestCase())
			- PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	protected VersionedTestCaseImpl() {
		super();
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getVersionedTestCase();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ITestCaseHandle getTestCase() {
		if (testCase != null && ((EObject) testCase).eIsProxy()) {
			InternalEObject oldTestCase = (InternalEObject) testCase;
			testCase = (ITestCaseHandle) eResolveProxy(oldTestCase);
			if (testCase != oldTestCase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase));
			}
		}
		return testCase;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ITestCaseHandle basicGetTestCase() {
		return testCase;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTestCase(ITestCaseHandle newTestCase) {
		ITestCaseHandle oldTestCase = testCase;
		testCase = newTestCase;
		boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase, !oldTestCaseESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTestCase() {
		ITestCaseHandle oldTestCase = testCase;
		boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		testCase = null;
		ALL_FLAGS &= ~TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, null, oldTestCaseESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTestCase() {
		if ((ALL_FLAGS & TEST_CASE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getVScripts() {
		if (vScripts == null) {
			vScripts = new EObjectResolvingEList.Unsettable(IVersionedExecutionScriptHandle.class, this, PlanningPackage.VERSIONED_TEST_CASE__VSCRIPTS + EOFFSET_CORRECTION);
		}
		return vScripts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetVScripts() {
		if (vScripts != null)
			((InternalEList.Unsettable) vScripts).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetVScripts() {
		if (vScripts != null && ((InternalEList.Unsettable) vScripts).isSet())
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IRiskHandle getRisk() {
		if (risk != null && ((EObject) risk).eIsProxy()) {
			InternalEObject oldRisk = (InternalEObject) risk;
			risk = (IRiskHandle) eResolveProxy(oldRisk);
			if (risk != oldRisk) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.VERSIONED_TEST_CASE__RISK + EOFFSET_CORRECTION, oldRisk, risk));
			}
		}
		return risk;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IRiskHandle basicGetRisk() {
		return risk;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRisk(IRiskHandle newRisk) {
		IRiskHandle oldRisk = risk;
		risk = newRisk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_TEST_CASE__RISK + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRisk() {
		IRiskHandle oldRisk = risk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		risk = null;
		ALL_FLAGS &= ~RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_TEST_CASE__RISK + EOFFSET_CORRECTION, oldRisk, null, oldRiskESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRisk() {
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UUID getRiskStateId() {
		return riskStateId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRiskStateId(UUID newRiskStateId) {
		UUID oldRiskStateId = riskStateId;
		riskStateId = newRiskStateId;
		boolean oldRiskStateIdESet = (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID + EOFFSET_CORRECTION, oldRiskStateId, riskStateId, !oldRiskStateIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetRiskStateId() {
		UUID oldRiskStateId = riskStateId;
		boolean oldRiskStateIdESet = (ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0;
		riskStateId = RISK_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~RISK_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID + EOFFSET_CORRECTION, oldRiskStateId, RISK_STATE_ID_EDEFAULT, oldRiskStateIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetRiskStateId() {
		if ((ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE:
			if (resolve)
				return getTestCase();
			return basicGetTestCase();
		case PlanningPackage.VERSIONED_TEST_CASE__VSCRIPTS:
			return getVScripts();
		case PlanningPackage.VERSIONED_TEST_CASE__RISK:
			if (resolve)
				return getRisk();
			return basicGetRisk();
		case PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID:
			return getRiskStateId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE:
			setTestCase((ITestCaseHandle) newValue);
			return;
		case PlanningPackage.VERSIONED_TEST_CASE__VSCRIPTS:
			getVScripts().clear();
			getVScripts().addAll((Collection) newValue);
			return;
		case PlanningPackage.VERSIONED_TEST_CASE__RISK:
			setRisk((IRiskHandle) newValue);
			return;
		case PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID:
			setRiskStateId((UUID) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE:
			unsetTestCase();
			return;
		case PlanningPackage.VERSIONED_TEST_CASE__VSCRIPTS:
			unsetVScripts();
			return;
		case PlanningPackage.VERSIONED_TEST_CASE__RISK:
			unsetRisk();
			return;
		case PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID:
			unsetRiskStateId();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE:
			return isSetTestCase();
		case PlanningPackage.VERSIONED_TEST_CASE__VSCRIPTS:
			return isSetVScripts();
		case PlanningPackage.VERSIONED_TEST_CASE__RISK:
			return isSetRisk();
		case PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID:
			return isSetRiskStateId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IVersionedTestCaseHandle.class) {
			return -1;
		}
		if (baseClass == VersionedTestCaseHandle.class) {
			return -1;
		}
		if (baseClass == IVersionedTestCase.class) {
			return -1;
		}
		if (baseClass == VersionedTestCase.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE:
				return PlanningPackage.VERSIONED_TEST_CASE__TEST_CASE + EOFFSET_CORRECTION;
			case PlanningPackage.VERSIONED_TEST_CASE__VSCRIPTS:
				return PlanningPackage.VERSIONED_TEST_CASE__VSCRIPTS + EOFFSET_CORRECTION;
			case PlanningPackage.VERSIONED_TEST_CASE__RISK:
				return PlanningPackage.VERSIONED_TEST_CASE__RISK + EOFFSET_CORRECTION;
			case PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID:
				return PlanningPackage.VERSIONED_TEST_CASE__RISK_STATE_ID + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (riskStateId: ");
		if ((ALL_FLAGS & RISK_STATE_ID_ESETFLAG) != 0)
			result.append(riskStateId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
//VersionedTestCaseImpl
