/*
 * Holds one suite step as an EMF object: test case and test script references that are resolved
 * from proxies when read, two string config attributes, and default script and owner references.
 * Features 1 to 4 record whether they were set in bits of ALL_FLAGS, while features 5 and 6 have
 * no flag and count as set when non-null. The reflective eGet, eSet, eUnset and eIsSet methods
 * subtract EOFFSET_CORRECTION from a package feature ID to get a local number 1 to 6, then call
 * the typed accessor. Each setter and unsetter notifies listeners only when
 * eNotificationRequired() is true.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SuiteStepDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 * The implementation of the SuiteStep DTO object
 *
 */
public class SuiteStepDTOImpl extends HelperImpl implements SuiteStepDTO {

	/**
	 * Local feature 5. It has no bit in ALL_FLAGS, so eIsSet reports it set exactly when it is
	 * non-null, and eUnset simply stores null.
	 */
	protected ExecutionScriptSummaryDTO defaultScript;

	public ExecutionScriptSummaryDTO getDefaultScript() {
		return defaultScript;
	}

	/**
	 * The notification omits the set-state-change argument that the flagged setters pass, because
	 * this feature keeps no separate set state.
	 */
	public void setDefaultScript(ExecutionScriptSummaryDTO newDefaultScript) {
		ExecutionScriptSummaryDTO oldDefaultScript = defaultScript;
		defaultScript = newDefaultScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (5 + EOFFSET_CORRECTION), oldDefaultScript, defaultScript));
	}

	/**
	 * Local feature 6, handled like defaultScript: no set flag, and non-null means set.
	 */
	protected ContributorDTO owner;

	public ContributorDTO getOwner() {
		return owner;
	}

	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (6 + EOFFSET_CORRECTION), oldOwner, owner));
	}

	/**
	 * Bit set recording which features have been explicitly set.
	 */
	protected int ALL_FLAGS = 0;	
	/**
	 * The cached value of the '{@link #getTestCase() <em>Test Case</em>}' reference
	 * @see #getTestCase()
	 */
	protected TestCaseDTO testCase;

	/**
	 * The flag representing whether the testCase reference has been set
	 * @see #isSetTestCase()
	 * @see #getTestCase()
	 * @see #setTestCase(TestCaseDTO)
	 * @see #unsetTestCase()
	 */
	protected static final int TEST_CASE_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getTestScript() <em>Test Script</em>}' reference
	 * @see #getTestScript()
	 */
	protected ExecutionScriptSummaryDTO testScript;

	/**
	 * The flag representing whether the testScript reference has been set
	 * @see #isSetTestScript()
	 * @see #getTestScript()
	 * @see #setTestScript(ExecutionScriptSummaryDTO)
	 * @see #unsetTestScript()
	 */
	protected static final int TEST_SCRIPT_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getConfigId() <em>Config Id</em>}' attribute
	 * @see #getConfigId()
	 */
	protected static final String CONFIG_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigId() <em>Config Id</em>}' attribute
	 * @see #getConfigId()
	 */
	protected String configId= CONFIG_ID_EDEFAULT;

	/**
	 * The flag representing whether the configId attribute has been set
	 * @see #isSetConfigId()
	 * @see #getConfigId()
	 * @see #setConfigId(String)
	 * @see #unsetConfigId()
	 */
	protected static final int CONFIG_ID_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getConfigName() <em>Config Name</em>}' attribute
	 * @see #getConfigName()
	 */
	protected static final String CONFIG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigName() <em>Config Name</em>}' attribute
	 * @see #getConfigName()
	 */
	protected String configName= CONFIG_NAME_EDEFAULT;

	
	/**
	 * The flag representing whether the configName attribute has been set
	 * @see #isSetConfigName()
	 * @see #getConfigName()
	 * @see #setConfigName(String)
	 * @see #unsetConfigName()
	 */
	protected static final int CONFIG_NAME_ESETFLAG = 1 << 4;

	/**
	 * Protected, so only this package and subclasses can construct instances directly.
	 */
	protected SuiteStepDTOImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		// EOFFSET_CORRECTION is derived from this same EClass, so the two must refer to one class
		// for the local numbering to line up.
		return RestPackage.Literals.SUITE_STEP_DTO;
	}

	/**
	 * If the cached reference is a proxy, it is resolved and the field is overwritten with the
	 * result. A RESOLVE notification is sent only when resolution returned a different object. The
	 * set flag is left unchanged.
	 */
	public TestCaseDTO getTestCase() {
		if (testCase != null && ((EObject)testCase).eIsProxy()) {
			InternalEObject oldTestCase = (InternalEObject)testCase;
			testCase = (TestCaseDTO)eResolveProxy(oldTestCase);
			if (testCase != oldTestCase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1 + EOFFSET_CORRECTION, oldTestCase, testCase));
			}
		}
		return testCase;
	}

	/**
	 * Returns the field without resolving. eGet uses it when resolve is false.
	 */
	public TestCaseDTO basicGetTestCase() {
		return testCase;
	}

	public void setTestCase(TestCaseDTO newTestCase) {
		TestCaseDTO oldTestCase = testCase;
		testCase = newTestCase;
		// The old flag is read before it is raised, so the last notification argument, the
		// set-state change, is true only on the first set. For example, flags 0 gives true; a
		// second call gives false. Setting null still marks the feature as set.
		boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldTestCase, testCase, !oldTestCaseESet));
	}

	public void unsetTestCase() {
		TestCaseDTO oldTestCase = testCase;
		boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		// The reference is cleared to null directly; there is no default constant for reference
		// features.
		testCase = null;
		ALL_FLAGS &= ~TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldTestCase, null, oldTestCaseESet));
	}

	public boolean isSetTestCase() {
		return (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
	}

	/**
	 * Same proxy-resolving pattern as getTestCase, under local feature 2.
	 */
	public ExecutionScriptSummaryDTO getTestScript() {
		if (testScript != null && ((EObject)testScript).eIsProxy()) {
			InternalEObject oldTestScript = (InternalEObject)testScript;
			testScript = (ExecutionScriptSummaryDTO)eResolveProxy(oldTestScript);
			if (testScript != oldTestScript) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2 + EOFFSET_CORRECTION, oldTestScript, testScript));
			}
		}
		return testScript;
	}
	
	public ExecutionScriptSummaryDTO basicGetTestScript() {
		return testScript;
	}

	/**
	 * Like setTestCase: the flag is raised even for null, and the change argument is true only on
	 * the first set.
	 */
	public void setTestScript(ExecutionScriptSummaryDTO newTestScript) {
		ExecutionScriptSummaryDTO oldTestScript = testScript;
		testScript = newTestScript;
		boolean oldTestScriptESet = (ALL_FLAGS & TEST_SCRIPT_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldTestScript, testScript, !oldTestScriptESet));
	}

	public void unsetTestScript() {
		ExecutionScriptSummaryDTO oldTestScript = testScript;
		boolean oldTestScriptESet = (ALL_FLAGS & TEST_SCRIPT_ESETFLAG) != 0;
		testScript = null;
		ALL_FLAGS &= ~TEST_SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldTestScript, null, oldTestScriptESet));
	}

	public boolean isSetTestScript() {
		return (ALL_FLAGS & TEST_SCRIPT_ESETFLAG) != 0;
	}
	
	public String getConfigId() {
		return configId;
	}

	public void setConfigId(String newConfigId) {
		String oldConfigId = configId;
		// Storing null still raises the flag, so toString prints null instead of <unset> after
		// setConfigId(null).
		configId = newConfigId;
		boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
		ALL_FLAGS |= CONFIG_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldConfigId, configId, !oldConfigIdESet));
	}

	public void unsetConfigId() {
		String oldConfigId = configId;
		boolean oldConfigIdESet = (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
		configId = CONFIG_ID_EDEFAULT;
		ALL_FLAGS &= ~CONFIG_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldConfigId, CONFIG_ID_EDEFAULT, oldConfigIdESet));
	}

	public boolean isSetConfigId() {
		return (ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0;
	}
	
	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String newConfigName) {
		String oldConfigName = configName;
		configName = newConfigName;
		boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= CONFIG_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldConfigName, configName, !oldConfigNameESet));
	}

	public void unsetConfigName() {
		String oldConfigName = configName;
		boolean oldConfigNameESet = (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
		configName = CONFIG_NAME_EDEFAULT;
		ALL_FLAGS &= ~CONFIG_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldConfigName, CONFIG_NAME_EDEFAULT, oldConfigNameESet));
	}

	public boolean isSetConfigName() {
		return (ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Worked example: if the package gives TEST_CASE the feature ID 10, then the offset is 9,
		// and feature ID 14 maps to case 5, the default script. IDs that match no case fall
		// through to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
			case 5:
				return getDefaultScript();
			case 6:
				return getOwner();
			case 1:
				// Only the two proxy-capable references honour the resolve argument; the other
				// features return the stored value in either case.
				if (resolve) return getTestCase();
				return basicGetTestCase();
		case 2:
            if (resolve) return getTestScript();
			return basicGetTestScript();
		case 3:
			return getConfigId();
		case 4:
			return getConfigName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type, so a value of the wrong type throws
		// ClassCastException before any field changes.
		switch (featureID - EOFFSET_CORRECTION) {
			case 5:
				setDefaultScript((ExecutionScriptSummaryDTO) newValue);
				return;
			case 6:
				setOwner((ContributorDTO) newValue);
				return;
			case 1:
				setTestCase((TestCaseDTO)newValue);
				return;
		case 2:
            setTestScript((ExecutionScriptSummaryDTO)newValue);
			return;
		case 3:
            setConfigId((String) newValue);
			return;
		case 4:
            setConfigName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 5:
				// Features 5 and 6 have no unset method, so unsetting them just assigns null
				// through the setter. That still sends a SET notification, not an UNSET one.
				setDefaultScript(null);
				return;
			case 6:
				setOwner(null);
				return;
			case 1:
				unsetTestCase();
				return;
		case 2:
            unsetTestScript();
			return;
		case 3:
            unsetConfigId();
			return;
		case 4:
            unsetConfigName();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Flagged features report whether they were explicitly set, even to null. Features 5 and 6
		// report only whether they hold a value.
		switch (featureID - EOFFSET_CORRECTION) {
			case 5:
				return defaultScript != null;
			case 6:
				return owner != null;
			case 1:
				return isSetTestCase();
		case 2:
            return isSetTestScript();
		case 3:
            return isSetConfigId();
		case 4:
            return isSetConfigName();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, @SuppressWarnings("rawtypes") Class baseClass) {
		// Only IDs given relative to SuiteStepDTO are mapped here; IDs for any other base class
		// are passed to the superclass.
		if (baseClass == SuiteStepDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 5:
				return 5 + EOFFSET_CORRECTION;
			case 6:
				return 6 + EOFFSET_CORRECTION;
				// This class numbers its own features the same way as the interface, so each local
				// number maps back to the same ID plus the offset.
				case 1: return 1 + EOFFSET_CORRECTION;
				case 2: return 2 + EOFFSET_CORRECTION;
				case 3: return 3 + EOFFSET_CORRECTION;
				case 4: return 4 + EOFFSET_CORRECTION;
				// Base feature numbers outside 1 to 6 have no counterpart here, and -1 signals
				// that.
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the two string attributes are printed; the four reference features are left out of
		// the text.
		result.append(" (configId: ");
		if ((ALL_FLAGS & CONFIG_ID_ESETFLAG) != 0) result.append(configId); else result.append("<unset>");
		result.append(", configName: ");
		if ((ALL_FLAGS & CONFIG_NAME_ESETFLAG) != 0) result.append(configName); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * Offset between this class's feature IDs and the local feature numbers 1 to 4.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.SUITE_STEP_DTO.getFeatureID(RestPackage.Literals.SUITE_STEP_DTO__TEST_CASE) - 1;
}
