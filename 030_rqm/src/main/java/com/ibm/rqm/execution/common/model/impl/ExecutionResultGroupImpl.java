package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionResultGroup;
import com.ibm.rqm.execution.common.model.ExecutionResultGroupHandle;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.team.repository.common.IContributorHandle;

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

public class ExecutionResultGroupImpl
	extends ExecutionTaskResultImpl
	implements ExecutionResultGroup
{

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The flag representing whether the State attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 26;

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreator()
	 * @generated
	 * @ordered
	 */
	protected IContributorHandle creator;

	/**
	 * The flag representing whether the Creator reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int CREATOR_ESETFLAG = 1 << 27;

	/**
	 * The default value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSequentialExecution()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SEQUENTIAL_EXECUTION_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSequentialExecution()
	 * @generated
	 * @ordered
	 */
	protected static final int SEQUENTIAL_EXECUTION_EFLAG = 1 << 28;

	/**
	 * The flag representing whether the Sequential Execution attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int SEQUENTIAL_EXECUTION_ESETFLAG = 1 << 29;

	/**
	 * The default value of the '{@link #isPassVariables() <em>Pass Variables</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPassVariables()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PASS_VARIABLES_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isPassVariables() <em>Pass Variables</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPassVariables()
	 * @generated
	 * @ordered
	 */
	protected static final int PASS_VARIABLES_EFLAG = 1 << 30;

	/**
	 * The flag representing whether the Pass Variables attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int PASS_VARIABLES_ESETFLAG = 1 << 31;

	/**
	 * The default value of the '{@link #isHaltOnFailure() <em>Halt On Failure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHaltOnFailure()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HALT_ON_FAILURE_EDEFAULT = false;

	/**
	 * The cached value of the derived flag settings.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #ALL_FLAGS3
	 */
	protected int ALL_FLAGS3 = 0;
	/**
	 * The flag representing the value of the '{@link #isHaltOnFailure() <em>Halt On Failure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHaltOnFailure()
	 * @generated
	 * @ordered
	 */
	protected static final int HALT_ON_FAILURE_EFLAG = 1 << 0;

	/**
	 * The flag representing whether the Halt On Failure attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected static final int HALT_ON_FAILURE_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getElements()
	 * @generated
	 * @ordered
	 */
	protected EList elements;

	/**
	 * Correction added to the local feature IDs to get the actual feature IDs of this class.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_RESULT_GROUP.getFeatureID(ExecutionPackage.Literals.EXECUTION_RESULT_GROUP__STATE) - ExecutionPackage.EXECUTION_RESULT_GROUP__STATE;

	protected ExecutionResultGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_RESULT_GROUP;
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS2 & STATE_ESETFLAG) != 0;
		ALL_FLAGS2 |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT_GROUP__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS2 & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS2 &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT_GROUP__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		return (ALL_FLAGS2 & STATE_ESETFLAG) != 0;
	}

	public IContributorHandle getCreator() {
		if (creator != null && ((EObject)creator).eIsProxy()) {
			InternalEObject oldCreator = (InternalEObject)creator;
			creator = (IContributorHandle)eResolveProxy(oldCreator);
			if (creator != oldCreator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
			}
		}
		return creator;
	}

	public IContributorHandle basicGetCreator() {
		return creator;
	}

	public void setCreator(IContributorHandle newCreator) {
		IContributorHandle oldCreator = creator;
		creator = newCreator;
		boolean oldCreatorESet = (ALL_FLAGS2 & CREATOR_ESETFLAG) != 0;
		ALL_FLAGS2 |= CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
	}

	public void unsetCreator() {
		IContributorHandle oldCreator = creator;
		boolean oldCreatorESet = (ALL_FLAGS2 & CREATOR_ESETFLAG) != 0;
		creator = null;
		ALL_FLAGS2 &= ~CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
	}

	public boolean isSetCreator() {
		return (ALL_FLAGS2 & CREATOR_ESETFLAG) != 0;
	}

	public boolean isSequentialExecution() {
		return (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
	}

	public void setSequentialExecution(boolean newSequentialExecution) {
		boolean oldSequentialExecution = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
		if (newSequentialExecution) ALL_FLAGS2 |= SEQUENTIAL_EXECUTION_EFLAG; else ALL_FLAGS2 &= ~SEQUENTIAL_EXECUTION_EFLAG;
		boolean oldSequentialExecutionESet = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
		ALL_FLAGS2 |= SEQUENTIAL_EXECUTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION, oldSequentialExecution, newSequentialExecution, !oldSequentialExecutionESet));
	}

	public void unsetSequentialExecution() {
		boolean oldSequentialExecution = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
		boolean oldSequentialExecutionESet = (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
		ALL_FLAGS2 &= ~SEQUENTIAL_EXECUTION_EFLAG;
		ALL_FLAGS2 &= ~SEQUENTIAL_EXECUTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION, oldSequentialExecution, SEQUENTIAL_EXECUTION_EDEFAULT, oldSequentialExecutionESet));
	}

	public boolean isSetSequentialExecution() {
		return (ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
	}

	public boolean isPassVariables() {
		return (ALL_FLAGS2 & PASS_VARIABLES_EFLAG) != 0;
	}

	public void setPassVariables(boolean newPassVariables) {
		boolean oldPassVariables = (ALL_FLAGS2 & PASS_VARIABLES_EFLAG) != 0;
		if (newPassVariables) ALL_FLAGS2 |= PASS_VARIABLES_EFLAG; else ALL_FLAGS2 &= ~PASS_VARIABLES_EFLAG;
		boolean oldPassVariablesESet = (ALL_FLAGS2 & PASS_VARIABLES_ESETFLAG) != 0;
		ALL_FLAGS2 |= PASS_VARIABLES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES + EOFFSET_CORRECTION, oldPassVariables, newPassVariables, !oldPassVariablesESet));
	}

	public void unsetPassVariables() {
		boolean oldPassVariables = (ALL_FLAGS2 & PASS_VARIABLES_EFLAG) != 0;
		boolean oldPassVariablesESet = (ALL_FLAGS2 & PASS_VARIABLES_ESETFLAG) != 0;
		ALL_FLAGS2 &= ~PASS_VARIABLES_EFLAG;
		ALL_FLAGS2 &= ~PASS_VARIABLES_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES + EOFFSET_CORRECTION, oldPassVariables, PASS_VARIABLES_EDEFAULT, oldPassVariablesESet));
	}

	public boolean isSetPassVariables() {
		return (ALL_FLAGS2 & PASS_VARIABLES_ESETFLAG) != 0;
	}

	public boolean isHaltOnFailure() {
		return (ALL_FLAGS3 & HALT_ON_FAILURE_EFLAG) != 0;
	}

	public void setHaltOnFailure(boolean newHaltOnFailure) {
		boolean oldHaltOnFailure = (ALL_FLAGS3 & HALT_ON_FAILURE_EFLAG) != 0;
		if (newHaltOnFailure) ALL_FLAGS3 |= HALT_ON_FAILURE_EFLAG; else ALL_FLAGS3 &= ~HALT_ON_FAILURE_EFLAG;
		boolean oldHaltOnFailureESet = (ALL_FLAGS3 & HALT_ON_FAILURE_ESETFLAG) != 0;
		ALL_FLAGS3 |= HALT_ON_FAILURE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE + EOFFSET_CORRECTION, oldHaltOnFailure, newHaltOnFailure, !oldHaltOnFailureESet));
	}

	public void unsetHaltOnFailure() {
		boolean oldHaltOnFailure = (ALL_FLAGS3 & HALT_ON_FAILURE_EFLAG) != 0;
		boolean oldHaltOnFailureESet = (ALL_FLAGS3 & HALT_ON_FAILURE_ESETFLAG) != 0;
		ALL_FLAGS3 &= ~HALT_ON_FAILURE_EFLAG;
		ALL_FLAGS3 &= ~HALT_ON_FAILURE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE + EOFFSET_CORRECTION, oldHaltOnFailure, HALT_ON_FAILURE_EDEFAULT, oldHaltOnFailureESet));
	}

	public boolean isSetHaltOnFailure() {
		return (ALL_FLAGS3 & HALT_ON_FAILURE_ESETFLAG) != 0;
	}

	public List getElements() {
		if (elements == null) {
			elements = new EObjectContainmentEList.Unsettable(ITestExecutionSuiteElement.class, this, ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS + EOFFSET_CORRECTION);
		}
		return elements;
	}

	public void unsetElements() {
		if (elements != null) ((InternalEList.Unsettable)elements).unset();
	}

	public boolean isSetElements() {
		return elements != null && ((InternalEList.Unsettable)elements).isSet();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS:
			return ((InternalEList)getElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_GROUP__STATE:
			return getState();
		case ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR:
			if (resolve) return getCreator();
			return basicGetCreator();
		case ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION:
			return isSequentialExecution() ? Boolean.TRUE : Boolean.FALSE;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES:
			return isPassVariables() ? Boolean.TRUE : Boolean.FALSE;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE:
			return isHaltOnFailure() ? Boolean.TRUE : Boolean.FALSE;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS:
			return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_GROUP__STATE:
			setState((String)newValue);
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR:
			setCreator((IContributorHandle)newValue);
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION:
			setSequentialExecution(((Boolean)newValue).booleanValue());
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES:
			setPassVariables(((Boolean)newValue).booleanValue());
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE:
			setHaltOnFailure(((Boolean)newValue).booleanValue());
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS:
			getElements().clear();
			getElements().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_GROUP__STATE:
			unsetState();
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR:
			unsetCreator();
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION:
			unsetSequentialExecution();
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES:
			unsetPassVariables();
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE:
			unsetHaltOnFailure();
			return;
		case ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS:
			unsetElements();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionPackage.EXECUTION_RESULT_GROUP__STATE:
			return isSetState();
		case ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR:
			return isSetCreator();
		case ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION:
			return isSetSequentialExecution();
		case ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES:
			return isSetPassVariables();
		case ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE:
			return isSetHaltOnFailure();
		case ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS:
			return isSetElements();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IExecutionResultGroupHandle.class) {
			return -1;
		}
		if (baseClass == ExecutionResultGroupHandle.class) {
			return -1;
		}
		if (baseClass == IExecutionResultGroup.class) {
			return -1;
		}
		if (baseClass == ExecutionResultGroup.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case ExecutionPackage.EXECUTION_RESULT_GROUP__STATE: return ExecutionPackage.EXECUTION_RESULT_GROUP__STATE + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR: return ExecutionPackage.EXECUTION_RESULT_GROUP__CREATOR + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION: return ExecutionPackage.EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES: return ExecutionPackage.EXECUTION_RESULT_GROUP__PASS_VARIABLES + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE: return ExecutionPackage.EXECUTION_RESULT_GROUP__HALT_ON_FAILURE + EOFFSET_CORRECTION;
			case ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS: return ExecutionPackage.EXECUTION_RESULT_GROUP__ELEMENTS + EOFFSET_CORRECTION;
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (state: "); //$NON-NLS-1$
		if ((ALL_FLAGS2 & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", sequentialExecution: "); //$NON-NLS-1$
		if ((ALL_FLAGS2 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0)
			result.append ((ALL_FLAGS2 & SEQUENTIAL_EXECUTION_EFLAG) != 0);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", passVariables: "); //$NON-NLS-1$
		if ((ALL_FLAGS2 & PASS_VARIABLES_ESETFLAG) != 0)
			result.append ((ALL_FLAGS2 & PASS_VARIABLES_EFLAG) != 0);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(", haltOnFailure: "); //$NON-NLS-1$
		if ((ALL_FLAGS3 & HALT_ON_FAILURE_ESETFLAG) != 0)
			result.append ((ALL_FLAGS3 & HALT_ON_FAILURE_EFLAG) != 0);
		else
			result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

	public ItemScope getItemScope() {
		return ItemScope.TESTSUITE_RESULT_LITERAL;
	}

} //ExecutionResultGroupImpl
