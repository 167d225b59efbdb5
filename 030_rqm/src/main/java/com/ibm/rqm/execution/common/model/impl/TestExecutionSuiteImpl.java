package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestExecutionSuiteHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestExecutionSuite;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteHandle;
import com.ibm.rqm.planning.common.ISection;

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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Execution Suite</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteImpl#getCurrentResult <em>Current Result</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteImpl#getResults <em>Results</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteImpl#isSequentialExecution <em>Sequential Execution</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.TestExecutionSuiteImpl#getState <em>State</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TestExecutionSuiteImpl extends ExecutionRecordImpl implements TestExecutionSuite {
    /**
     * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getElements()
     * @generated
     * @ordered
     */
    protected EList /*<ITestExecutionSuiteElement>*/ elements;

    /**
     * The cached value of the '{@link #getCurrentResult() <em>Current Result</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCurrentResult()
     * @generated
     * @ordered
     */
    protected IExecutionResultGroupHandle currentResult;

    /**
     * This is true if the Current Result reference has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int CURRENT_RESULT_ESETFLAG = 1 << 23;

    /**
     * The cached value of the '{@link #getResults() <em>Results</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getResults()
     * @generated
     * @ordered
     */
    protected EList /*<IExecutionResultGroupHandle>*/ results;

    /**
     * The cached value of the '{@link #getSections() <em>Sections</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSections()
     * @generated
     * @ordered
     */
    protected EList /*<ISection>*/ sections;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = ""; //$NON-NLS-1$

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * This is true if the Description attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 24;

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
     * The flag holding the value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSequentialExecution()
     * @generated
     * @ordered
     */
    protected static final int SEQUENTIAL_EXECUTION_EFLAG = 1 << 25;

    /**
     * This is true if the Sequential Execution attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int SEQUENTIAL_EXECUTION_ESETFLAG = 1 << 26;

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
     * This is true if the State attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int STATE_ESETFLAG = 1 << 27;

    /**
     * The offset correction factor: the difference between the runtime feature ID of the Elements feature
     * and the local feature numbers used in this class.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.TEST_EXECUTION_SUITE.getFeatureID(ExecutionPackage.Literals.TEST_EXECUTION_SUITE__ELEMENTS) - 61;

    protected TestExecutionSuiteImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.TEST_EXECUTION_SUITE;
    }

    public List getElements() {
        if (elements == null) {
            elements = new EObjectContainmentEList.Unsettable(ITestExecutionSuiteElement.class, this, 61 + EOFFSET_CORRECTION);
        }
        return elements;
    }

    public void unsetElements() {
        if (elements != null) ((InternalEList.Unsettable)elements).unset();
    }

    public boolean isSetElements() {
        if (elements != null) return ((InternalEList.Unsettable)elements).isSet();
        return false;
    }

    public List getSections() {
        if (sections == null) {
            sections = new EObjectContainmentEList.Unsettable(ISection.class, this, 64 + EOFFSET_CORRECTION);
        }
        return sections;
    }

    public void unsetSections() {
        if (sections != null) ((InternalEList.Unsettable)sections).unset();
    }

    public boolean isSetSections() {
        if (sections != null) return ((InternalEList.Unsettable)sections).isSet();
        return false;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS1 & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS1 |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 65 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS1 & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS1 &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 65 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription() {
        if ((ALL_FLAGS1 & DESCRIPTION_ESETFLAG) != 0) return true;
        return false;
    }

    public String getState() {
        return state;
    }

    public void setState(String newState) {
        String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS1 & STATE_ESETFLAG) != 0;
        ALL_FLAGS1 |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 67 + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
    }

    public void unsetState() {
        String oldState = state;
        boolean oldStateESet = (ALL_FLAGS1 & STATE_ESETFLAG) != 0;
        state = STATE_EDEFAULT;
        ALL_FLAGS1 &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 67 + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
    }

    public boolean isSetState() {
        if ((ALL_FLAGS1 & STATE_ESETFLAG) != 0) return true;
        return false;
    }

    public IExecutionResultGroupHandle getCurrentResult() {
        if (currentResult != null && ((EObject)currentResult).eIsProxy()) {
            InternalEObject oldCurrentResult = (InternalEObject)currentResult;
            currentResult = (IExecutionResultGroupHandle)eResolveProxy(oldCurrentResult);
            if (currentResult != oldCurrentResult) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 62 + EOFFSET_CORRECTION, oldCurrentResult, currentResult));
            }
        }
        return currentResult;
    }

    public IExecutionResultGroupHandle basicGetCurrentResult() {
        return currentResult;
    }

    public void setCurrentResult(IExecutionResultGroupHandle newCurrentResult) {
        IExecutionResultGroupHandle oldCurrentResult = currentResult;
        currentResult = newCurrentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS1 & CURRENT_RESULT_ESETFLAG) != 0;
        ALL_FLAGS1 |= CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 62 + EOFFSET_CORRECTION, oldCurrentResult, currentResult, !oldCurrentResultESet));
    }

    public void unsetCurrentResult() {
        IExecutionResultGroupHandle oldCurrentResult = currentResult;
        boolean oldCurrentResultESet = (ALL_FLAGS1 & CURRENT_RESULT_ESETFLAG) != 0;
        currentResult = null;
        ALL_FLAGS1 &= ~CURRENT_RESULT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 62 + EOFFSET_CORRECTION, oldCurrentResult, null, oldCurrentResultESet));
    }

    public boolean isSetCurrentResult() {
        if ((ALL_FLAGS1 & CURRENT_RESULT_ESETFLAG) != 0) return true;
        return false;
    }

    public List getResults() {
        if (results == null) {
            results = new EObjectResolvingEList.Unsettable(IExecutionResultGroupHandle.class, this, 63 + EOFFSET_CORRECTION);
        }
        return results;
    }

    public void unsetResults() {
        if (results != null) ((InternalEList.Unsettable)results).unset();
    }

    public boolean isSetResults() {
        if (results != null) return ((InternalEList.Unsettable)results).isSet();
        return false;
    }

    public boolean isSequentialExecution() {
        return (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
    }

    public void setSequentialExecution(boolean newSequentialExecution) {
        boolean oldSequentialExecution = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
        if (newSequentialExecution) ALL_FLAGS1 |= SEQUENTIAL_EXECUTION_EFLAG; else ALL_FLAGS1 &= ~SEQUENTIAL_EXECUTION_EFLAG;
        boolean oldSequentialExecutionESet = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
        ALL_FLAGS1 |= SEQUENTIAL_EXECUTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 66 + EOFFSET_CORRECTION, oldSequentialExecution, newSequentialExecution, !oldSequentialExecutionESet));
    }

    public void unsetSequentialExecution() {
        boolean oldSequentialExecution = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
        boolean oldSequentialExecutionESet = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~SEQUENTIAL_EXECUTION_EFLAG;
        ALL_FLAGS1 &= ~SEQUENTIAL_EXECUTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 66 + EOFFSET_CORRECTION, oldSequentialExecution, SEQUENTIAL_EXECUTION_EDEFAULT, oldSequentialExecutionESet));
    }

    public boolean isSetSequentialExecution() {
        if ((ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) return true;
        return false;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 61:
                return ((InternalEList)getElements()).basicRemove(otherEnd, msgs);
            case 64:
                return ((InternalEList)getSections()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 61:
                return getElements();
            case 62:
                if (resolve) return getCurrentResult();
                return basicGetCurrentResult();
            case 63:
                return getResults();
            case 64:
                return getSections();
            case 65:
                return getDescription();
            case 66:
                return isSequentialExecution() ? Boolean.TRUE : Boolean.FALSE;
            case 67:
                return getState();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 61:
                getElements().clear();
                getElements().addAll((Collection)newValue);
                return;
            case 62:
                setCurrentResult((IExecutionResultGroupHandle)newValue);
                return;
            case 63:
                getResults().clear();
                getResults().addAll((Collection)newValue);
                return;
            case 64:
                getSections().clear();
                getSections().addAll((Collection)newValue);
                return;
            case 65:
                setDescription((String)newValue);
                return;
            case 66:
                setSequentialExecution(((Boolean)newValue).booleanValue());
                return;
            case 67:
                setState((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 61:
                unsetElements();
                return;
            case 62:
                unsetCurrentResult();
                return;
            case 63:
                unsetResults();
                return;
            case 64:
                unsetSections();
                return;
            case 65:
                unsetDescription();
                return;
            case 66:
                unsetSequentialExecution();
                return;
            case 67:
                unsetState();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 61:
                return isSetElements();
            case 62:
                return isSetCurrentResult();
            case 63:
                return isSetResults();
            case 64:
                return isSetSections();
            case 65:
                return isSetDescription();
            case 66:
                return isSetSequentialExecution();
            case 67:
                return isSetState();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ITestExecutionSuiteHandle.class) return -1;
        if (baseClass == TestExecutionSuiteHandle.class) return -1;
        if (baseClass == ITestExecutionSuite.class) return -1;
        if (baseClass == TestExecutionSuite.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 61:
                    return 61 + EOFFSET_CORRECTION;
                case 62:
                    return 62 + EOFFSET_CORRECTION;
                case 63:
                    return 63 + EOFFSET_CORRECTION;
                case 64:
                    return 64 + EOFFSET_CORRECTION;
                case 65:
                    return 65 + EOFFSET_CORRECTION;
                case 66:
                    return 66 + EOFFSET_CORRECTION;
                case 67:
                    return 67 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (description: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>"); //$NON-NLS-1$
        result.append(", sequentialExecution: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) result.append((ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0); else result.append("<unset>"); //$NON-NLS-1$
        result.append(", state: "); //$NON-NLS-1$
        if ((ALL_FLAGS1 & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} //TestExecutionSuiteImpl
