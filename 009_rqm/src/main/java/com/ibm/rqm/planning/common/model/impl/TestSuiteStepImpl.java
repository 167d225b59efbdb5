package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.List;

import com.ibm.team.repository.common.IContributorHandle;

import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestSuiteStep;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Test Suite Step</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.TestSuiteStepImpl#getVTestCase <em>VTest Case</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.TestSuiteStepImpl#getVScript <em>VScript</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.TestSuiteStepImpl#getConfiguration <em>Configuration</em>}</li>
 * </ul>
 * </p>
 */
public class TestSuiteStepImpl extends HelperImpl implements TestSuiteStep {
    // Shifts the local feature numbers to the feature IDs the package actually assigns
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestSuiteStep()
            .getFeatureID(PlanningPackage.eINSTANCE.getTestSuiteStep_VTestCase()) - PlanningPackage.TEST_SUITE_STEP__VTEST_CASE;

    /**
     * The cached value of the '{@link #getVTestCase() <em>VTest Case</em>}' reference.
     * @see #getVTestCase()
     */
    protected IVersionedTestCaseHandle vTestCase;

    /**
     * The AllFlags member for all of this class's features.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The flag representing whether the VTestCase reference has been set.
     */
    protected static final int VTEST_CASE_ESETFLAG = 1 << 1;

    /**
     * The cached value of the '{@link #getVScript() <em>VScript</em>}' reference.
     * @see #getVScript()
     */
    protected IVersionedExecutionScriptHandle vScript;

    /**
     * The flag representing whether the VScript reference has been set.
     */
    protected static final int VSCRIPT_ESETFLAG = 1 << 2;

    /**
     * The cached value of the '{@link #getConfiguration() <em>Configuration</em>}' reference.
     * @see #getConfiguration()
     */
    protected IItemHandle configuration;

    /**
     * The flag representing whether the Configuration reference has been set.
     */
    protected static final int CONFIGURATION_ESETFLAG = 1 << 3;

    protected TestSuiteStepImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getTestSuiteStep();
    }

    /**
     * Returns the value of the '<em><b>VTest Case</b></em>' reference.
     * @return the value of the '<em>VTest Case</em>' reference.
     * @see #isSetVTestCase()
     * @see #unsetVTestCase()
     * @see #setVTestCase(IVersionedTestCaseHandle)
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestSuiteStep_VTestCase()
     */
    public IVersionedTestCaseHandle getVTestCase() {
        // A proxy stays in the field until first read; resolving replaces it in place, so later
        // reads skip this step.
        if (vTestCase != null && ((EObject) vTestCase).eIsProxy()) {
            InternalEObject oldVTestCase = (InternalEObject) vTestCase;
            vTestCase = (IVersionedTestCaseHandle) eResolveProxy(oldVTestCase);
            // RESOLVE is only reported when resolution produced a different object; an
            // unresolvable proxy comes back unchanged and stays silent.
            if (vTestCase != oldVTestCase) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                                    PlanningPackage.TEST_SUITE_STEP__VTEST_CASE + EOFFSET_CORRECTION, oldVTestCase, vTestCase));
            }
        }
        return vTestCase;
    }

    /**
     * @return The raw value of the '<em>VTest Case</em>' reference.
     * @see #getVTestCase()
     */
    public IVersionedTestCaseHandle basicGetVTestCase() {
        // Returns the field as stored, possibly an unresolved proxy; eGet uses this when resolve
        // is false.
        return vTestCase;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestSuiteStep#getVTestCase <em>VTest Case</em>}' reference.
     * @param newVTestCase the new value of the '<em>VTest Case</em>' reference.
     * @see #isSetVTestCase()
     * @see #getVTestCase()
     * @see #unsetVTestCase()
     */
    public void setVTestCase(IVersionedTestCaseHandle newVTestCase) {
        IVersionedTestCaseHandle oldVTestCase = vTestCase;
        vTestCase = newVTestCase;
        // The set flag is read before it is raised so the notification can say whether this call
        // turned the feature from unset to set.
        boolean oldVTestCaseESet = (ALL_FLAGS & VTEST_CASE_ESETFLAG) != 0;
        ALL_FLAGS |= VTEST_CASE_ESETFLAG;
        // The flag is raised even when newVTestCase is null, so setting null still counts as set
        // and differs from unsetVTestCase.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE_STEP__VTEST_CASE + EOFFSET_CORRECTION,
                            oldVTestCase, vTestCase, !oldVTestCaseESet));
    }

    public void unsetVTestCase() {
        IVersionedTestCaseHandle oldVTestCase = vTestCase;
        // The old set state is captured before clearing so listeners learn whether the unset
        // changed anything.
        boolean oldVTestCaseESet = (ALL_FLAGS & VTEST_CASE_ESETFLAG) != 0;
        vTestCase = null;
        ALL_FLAGS &= ~VTEST_CASE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE_STEP__VTEST_CASE + EOFFSET_CORRECTION,
                            oldVTestCase, null, oldVTestCaseESet));
    }

    /**
     * @return whether the value of the '<em>VTest Case</em>' reference is set.
     * @see #unsetVTestCase()
     * @see #getVTestCase()
     * @see #setVTestCase(IVersionedTestCaseHandle)
     */
    public boolean isSetVTestCase() {
        // Set-ness comes only from the flag, not from a non-null value; a reference set to null
        // still reports true.
        if ((ALL_FLAGS & VTEST_CASE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns the value of the '<em><b>VScript</b></em>' reference.
     * @return the value of the '<em>VScript</em>' reference.
     * @see #isSetVScript()
     * @see #unsetVScript()
     * @see #setVScript(IVersionedExecutionScriptHandle)
     */
    public IVersionedExecutionScriptHandle getVScript() {
        if (vScript != null && ((EObject) vScript).eIsProxy()) {
            InternalEObject oldVScript = (InternalEObject) vScript;
            vScript = (IVersionedExecutionScriptHandle) eResolveProxy(oldVScript);
            if (vScript != oldVScript) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE_STEP__VSCRIPT
                                    + EOFFSET_CORRECTION, oldVScript, vScript));
            }
        }
        return vScript;
    }

    /**
     * @return The raw value of the '<em>VScript</em>' reference.
     * @see #getVScript()
     */
    public IVersionedExecutionScriptHandle basicGetVScript() {
        return vScript;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestSuiteStep#getVScript <em>VScript</em>}' reference.
     * @param newVScript the new value of the '<em>VScript</em>' reference.
     * @see #isSetVScript()
     * @see #getVScript()
     * @see #unsetVScript()
     */
    public void setVScript(IVersionedExecutionScriptHandle newVScript) {
        IVersionedExecutionScriptHandle oldVScript = vScript;
        vScript = newVScript;
        // Same order as setVTestCase: read the old flag, then raise it, so the notification's
        // touch argument is correct.
        boolean oldVScriptESet = (ALL_FLAGS & VSCRIPT_ESETFLAG) != 0;
        ALL_FLAGS |= VSCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE_STEP__VSCRIPT + EOFFSET_CORRECTION, oldVScript,
                            vScript, !oldVScriptESet));
    }

    public void unsetVScript() {
        IVersionedExecutionScriptHandle oldVScript = vScript;
        // Old set state is taken before clearing both field and flag.
        boolean oldVScriptESet = (ALL_FLAGS & VSCRIPT_ESETFLAG) != 0;
        vScript = null;
        ALL_FLAGS &= ~VSCRIPT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE_STEP__VSCRIPT + EOFFSET_CORRECTION,
                            oldVScript, null, oldVScriptESet));
    }

    /**
     * @return whether the value of the '<em>VScript</em>' reference is set.
     * @see #unsetVScript()
     * @see #getVScript()
     * @see #setVScript(IVersionedExecutionScriptHandle)
     */
    public boolean isSetVScript() {
        // Reports the flag only; a null script set explicitly still counts as set.
        if ((ALL_FLAGS & VSCRIPT_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns the value of the '<em><b>Configuration</b></em>' reference.
     * @return the value of the '<em>Configuration</em>' reference.
     * @see #isSetConfiguration()
     * @see #unsetConfiguration()
     * @see #setConfiguration(IItemHandle)
     */
    public IItemHandle getConfiguration() {
        // The first read replaces a proxy with its resolved object and reports RESOLVE only if it
        // changed.
        if (configuration != null && ((EObject) configuration).eIsProxy()) {
            InternalEObject oldConfiguration = (InternalEObject) configuration;
            configuration = (IItemHandle) eResolveProxy(oldConfiguration);
            if (configuration != oldConfiguration) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.TEST_SUITE_STEP__CONFIGURATION
                                    + EOFFSET_CORRECTION, oldConfiguration, configuration));
            }
        }
        return configuration;
    }

    /**
     * @return The raw value of the '<em>Configuration</em>' reference.
     * @see #getConfiguration()
     */
    public IItemHandle basicGetConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestSuiteStep#getConfiguration <em>Configuration</em>}' reference.
     * @param newConfiguration the new value of the '<em>Configuration</em>' reference.
     * @see #isSetConfiguration()
     * @see #getConfiguration()
     * @see #unsetConfiguration()
     */
    public void setConfiguration(IItemHandle newConfiguration) {
        IItemHandle oldConfiguration = configuration;
        configuration = newConfiguration;
        // Read the old flag before raising it; the flag is raised even for null.
        boolean oldConfigurationESet = (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
        ALL_FLAGS |= CONFIGURATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.TEST_SUITE_STEP__CONFIGURATION + EOFFSET_CORRECTION,
                            oldConfiguration, configuration, !oldConfigurationESet));
    }

    public void unsetConfiguration() {
        IItemHandle oldConfiguration = configuration;
        // Old set state is captured before the field and flag are cleared.
        boolean oldConfigurationESet = (ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0;
        configuration = null;
        ALL_FLAGS &= ~CONFIGURATION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.TEST_SUITE_STEP__CONFIGURATION + EOFFSET_CORRECTION,
                            oldConfiguration, null, oldConfigurationESet));
    }

    /**
     * @return whether the value of the '<em>Configuration</em>' reference is set.
     * @see #unsetConfiguration()
     * @see #getConfiguration()
     * @see #setConfiguration(IItemHandle)
     */
    public boolean isSetConfiguration() {
        if ((ALL_FLAGS & CONFIGURATION_ESETFLAG) != 0)
            return true;
        return false;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Local numbers 1..3 are the package feature IDs minus EOFFSET_CORRECTION; for example, if
        // VTestCase has ID 5, the offset is 4 and IDs 5..7 map to 1..3. Other IDs go to the
        // superclass.
        switch (featureID - EOFFSET_CORRECTION) {
            case 4:
                return getOwner();
            case PlanningPackage.TEST_SUITE_STEP__VTEST_CASE:
                // resolve=false returns the raw field so a proxy is not loaded.
                if (resolve)
                    return getVTestCase();
                return basicGetVTestCase();
            case PlanningPackage.TEST_SUITE_STEP__VSCRIPT:
                if (resolve)
                    return getVScript();
                return basicGetVScript();
            case PlanningPackage.TEST_SUITE_STEP__CONFIGURATION:
                if (resolve)
                    return getConfiguration();
                return basicGetConfiguration();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        // Same ID shift as eGet; the casts throw ClassCastException on a value of the wrong type.
        switch (featureID - EOFFSET_CORRECTION) {
            case 4:
                setOwner((IContributorHandle) newValue);
                return;
            case PlanningPackage.TEST_SUITE_STEP__VTEST_CASE:
                setVTestCase((IVersionedTestCaseHandle) newValue);
                return;
            case PlanningPackage.TEST_SUITE_STEP__VSCRIPT:
                setVScript((IVersionedExecutionScriptHandle) newValue);
                return;
            case PlanningPackage.TEST_SUITE_STEP__CONFIGURATION:
                setConfiguration((IItemHandle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 4:
                unsetOwner();
                return;
            case PlanningPackage.TEST_SUITE_STEP__VTEST_CASE:
                unsetVTestCase();
                return;
            case PlanningPackage.TEST_SUITE_STEP__VSCRIPT:
                unsetVScript();
                return;
            case PlanningPackage.TEST_SUITE_STEP__CONFIGURATION:
                unsetConfiguration();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set flags, so a feature set to null still counts as set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 4:
                return isSetOwner();
            case PlanningPackage.TEST_SUITE_STEP__VTEST_CASE:
                return isSetVTestCase();
            case PlanningPackage.TEST_SUITE_STEP__VSCRIPT:
                return isSetVScript();
            case PlanningPackage.TEST_SUITE_STEP__CONFIGURATION:
                return isSetConfiguration();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // ITestSuiteStep contributes no features of its own here, so every ID from it maps to -1.
        if (baseClass == ITestSuiteStep.class) {
            return -1;
        }
        if (baseClass == TestSuiteStep.class) {
            // IDs from TestSuiteStep map to the same shifted IDs; anything outside 1..3 is not a
            // feature of this class.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 4: return 4 + EOFFSET_CORRECTION;

                case PlanningPackage.TEST_SUITE_STEP__VTEST_CASE:
                    return PlanningPackage.TEST_SUITE_STEP__VTEST_CASE + EOFFSET_CORRECTION;
                case PlanningPackage.TEST_SUITE_STEP__VSCRIPT:
                    return PlanningPackage.TEST_SUITE_STEP__VSCRIPT + EOFFSET_CORRECTION;
                case PlanningPackage.TEST_SUITE_STEP__CONFIGURATION:
                    return PlanningPackage.TEST_SUITE_STEP__CONFIGURATION + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
     * @generated
     */
    protected IContributorHandle owner;

    /**
     * The flag representing whether the Owner reference has been set.
     * @generated
     */
    protected static final int OWNER_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public IContributorHandle getOwner() {
        if (owner != null && ((EObject) owner).eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject) owner;
            owner = (IContributorHandle) eResolveProxy(oldOwner);
            if (owner != oldOwner && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4 + EOFFSET_CORRECTION, oldOwner, owner));
        }
        return owner;
    }

    /**
     * @generated
     */
    public void setOwner(IContributorHandle newOwner) {
        IContributorHandle oldOwner = owner;
        owner = newOwner;
        boolean oldOwnerESet = (ALL_FLAGS1 & OWNER_ESETFLAG) != 0;
        ALL_FLAGS1 |= OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
    }

    /**
     * @generated
     */
    public void unsetOwner() {
        IContributorHandle oldOwner = owner;
        boolean oldOwnerESet = (ALL_FLAGS1 & OWNER_ESETFLAG) != 0;
        owner = null;
        ALL_FLAGS1 &= ~OWNER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
    }

    /**
     * @generated
     */
    public boolean isSetOwner() {
        return (ALL_FLAGS1 & OWNER_ESETFLAG) != 0;
    }

	/**
	 * The script the step runs: the given script if there is one, else the first script of the
	 * step's test case. Archived scripts are passed over unless includeArchived is set; null when
	 * no script fits.
	 */
	public IVersionedExecutionScript getDefaultTestScript(IRepositoryItemService itemService,
			IVersionedExecutionScriptHandle scriptHandle, boolean includeArchived) throws TeamRepositoryException {
		List<IVersionedExecutionScriptHandle> candidates = new ArrayList<IVersionedExecutionScriptHandle>();
		if (scriptHandle != null) {
			candidates.add(scriptHandle);
		} else if (getVTestCase() != null) {
			IVersionedTestCase testCase = (IVersionedTestCase) itemService.fetchItem(getVTestCase(), null);
			candidates.addAll(testCase.getVScripts());
		}
		for (IVersionedExecutionScriptHandle candidate : candidates) {
			IVersionedExecutionScript script = (IVersionedExecutionScript) itemService.fetchItem(candidate, null);
			if (includeArchived || !script.isArchived()) {
				return script;
			}
		}
		return null;
	}
} //TestSuiteStepImpl
