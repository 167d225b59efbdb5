/*
 * Holds a test configuration as an EMF object with three features (an execution environment
 * reference, a test case reference and an id) and raises change notifications when they change.
 * Each feature has typed accessors plus set, unset and isSet methods, and the ALL_FLAGS bitmask
 * tracks which features are set. The reflective eGet, eSet, eUnset and eIsSet methods turn a
 * class-wide feature ID into a local index 1 to 3 through EOFFSET_CORRECTION, then call the typed
 * accessors. Reads through eGet with resolve true swap a proxy reference for its resolved object.
 */
package com.ibm.rqm.configuration.common.web.rest.dto.impl;

import com.ibm.rqm.configuration.common.web.rest.dto.RestPackage;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TestConfigurationDTOImpl extends HelperImpl implements
		TestConfigurationDTO {

	/**
	 * Bitmask of explicitly set features, one bit per feature, so a feature set to null still
	 * counts as set while a never-set one does not.
	 */
	protected int ALL_FLAGS = 0;

	protected ExecutionEnvironmentDTO executionEnvironment;

	protected static final int EXECUTION_ENVIRONMENT_ESETFLAG = 1 << 1;

	protected TestCaseDTO testCase;

	protected static final int TEST_CASE_ESETFLAG = 1 << 2;

	protected static final UUID ID_EDEFAULT = null;

	protected UUID id = ID_EDEFAULT;

	protected static final int ID_ESETFLAG = 1 << 3;

	protected TestConfigurationDTOImpl() {
		super();
	}

	/**
	 * Maps local indices to class-wide feature IDs: if the execution environment feature has ID 5
	 * in the class, the correction is 4 and local cases 1, 2, 3 stand for IDs 5, 6, 7.
	 */
	private static final int EOFFSET_CORRECTION = (RestPackage.Literals.TEST_CONFIGURATION_DTO
			.getFeatureID(RestPackage.Literals.TEST_CONFIGURATION_DTO__EXECUTION_ENVIRONMENT) - 1);

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_CONFIGURATION_DTO;
	}

	/**
	 * Resolves a proxy reference lazily on read and stores the resolved object back in the field,
	 * so later reads skip resolution.
	 */
	public ExecutionEnvironmentDTO getExecutionEnvironment() {
		if (executionEnvironment != null && ((EObject) executionEnvironment).eIsProxy()) {
			InternalEObject oldExecutionEnvironment = (InternalEObject) executionEnvironment;
			executionEnvironment = (ExecutionEnvironmentDTO) eResolveProxy(oldExecutionEnvironment);
			if (executionEnvironment != oldExecutionEnvironment) {
				// A RESOLVE notification goes out only when resolution returned a different
				// object; if it returns the same object, nothing is sent.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1 + EOFFSET_CORRECTION, oldExecutionEnvironment,
							executionEnvironment));
			}
		}
		return executionEnvironment;
	}

	/**
	 * Returns the stored reference without resolving, so the caller may receive an unresolved
	 * proxy.
	 */
	public ExecutionEnvironmentDTO basicGetExecutionEnvironment() {
		return executionEnvironment;
	}

	public void setExecutionEnvironment(
			ExecutionEnvironmentDTO newExecutionEnvironment) {
		ExecutionEnvironmentDTO oldExecutionEnvironment = executionEnvironment;
		executionEnvironment = newExecutionEnvironment;
		// The old flag is read before the bit is set so the notification can report whether this
		// call is the first set.
		boolean oldExecutionEnvironmentESet = (ALL_FLAGS & EXECUTION_ENVIRONMENT_ESETFLAG) != 0;
		ALL_FLAGS |= EXECUTION_ENVIRONMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION, oldExecutionEnvironment,
					executionEnvironment, !oldExecutionEnvironmentESet));
	}

	public void unsetExecutionEnvironment() {
		ExecutionEnvironmentDTO oldExecutionEnvironment = executionEnvironment;
		// The flag is captured before clearing so the UNSET notification can tell listeners
		// whether there was a set value to remove.
		boolean oldExecutionEnvironmentESet = (ALL_FLAGS & EXECUTION_ENVIRONMENT_ESETFLAG) != 0;
		executionEnvironment = null;
		ALL_FLAGS &= ~EXECUTION_ENVIRONMENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION, oldExecutionEnvironment, null,
					oldExecutionEnvironmentESet));
	}

	public boolean isSetExecutionEnvironment() {
		return (ALL_FLAGS & EXECUTION_ENVIRONMENT_ESETFLAG) != 0;
	}

	/**
	 * Works like getExecutionEnvironment, but uses local feature index 2 in its RESOLVE
	 * notification.
	 */
	public TestCaseDTO getTestCase() {
		if (testCase != null && ((EObject) testCase).eIsProxy()) {
			InternalEObject oldTestCase = (InternalEObject) testCase;
			testCase = (TestCaseDTO) eResolveProxy(oldTestCase);
			if (testCase != oldTestCase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2 + EOFFSET_CORRECTION, oldTestCase, testCase));
			}
		}
		return testCase;
	}

	public TestCaseDTO basicGetTestCase() {
		return testCase;
	}

	public void setTestCase(TestCaseDTO newTestCase) {
		TestCaseDTO oldTestCase = testCase;
		testCase = newTestCase;
		boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2 + EOFFSET_CORRECTION, oldTestCase, testCase,
					!oldTestCaseESet));
	}

	public void unsetTestCase() {
		TestCaseDTO oldTestCase = testCase;
		boolean oldTestCaseESet = (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
		testCase = null;
		ALL_FLAGS &= ~TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2 + EOFFSET_CORRECTION, oldTestCase, null, oldTestCaseESet));
	}

	public boolean isSetTestCase() {
		return (ALL_FLAGS & TEST_CASE_ESETFLAG) != 0;
	}

	public UUID getId() {
		return id;
	}

	/**
	 * Unlike the references, the id is never a proxy, so getId does no resolution.
	 */
	public void setId(UUID newId) {
		UUID oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		UUID oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		// Unsetting puts back the null default and clears the bit, so isSetId then returns false
		// even though setId(null) would have returned true.
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting the correction turns the class-wide ID into the local index; any other ID
		// falls through to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			// When resolve is false, reflective reads get the raw field, possibly a proxy.
			if (resolve)
				return getExecutionEnvironment();
			return basicGetExecutionEnvironment();
		case 2:
			if (resolve)
				return getTestCase();
			return basicGetTestCase();
		case 3:
			return getId();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			// The cast throws ClassCastException if the value is not the feature's type.
			setExecutionEnvironment((ExecutionEnvironmentDTO) newValue);
			return;
		case 2:
			setTestCase((TestCaseDTO) newValue);
			return;
		case 3:
			setId((UUID) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			unsetExecutionEnvironment();
			return;
		case 2:
			unsetTestCase();
			return;
		case 3:
			unsetId();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return isSetExecutionEnvironment();
		case 2:
			return isSetTestCase();
		case 3:
			return isSetId();
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Only IDs given relative to TestConfigurationDTO are mapped here; IDs for any other base
		// class go to the superclass.
		if (baseClass == TestConfigurationDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 1:
				return 1 + EOFFSET_CORRECTION;
			case 2:
				return 2 + EOFFSET_CORRECTION;
			case 3:
				return 3 + EOFFSET_CORRECTION;
			default:
				// -1 means the base feature ID matches none of this type's three features.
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
		result.append(" (id: ");
		// Prints "<unset>" when the flag is clear, so an explicitly set null id shows as "null"
		// instead.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
