/*
 * Holds an execution result group as an EMF object: a creator reference, three boolean options, a
 * list of element summaries and four test-suite attributes, each tracking whether it was
 * explicitly set apart from its value. Typed accessors keep values in fields or in bits of
 * ALL_FLAGS1, while the creator's set bit lives in the ALL_FLAGS word this class inherits rather
 * than declares. Every setter and unsetter sends an EMF notification when eNotificationRequired
 * says listeners want one. The reflective eGet, eSet, eUnset and eIsSet methods subtract
 * EOFFSET_CORRECTION from the incoming feature ID and dispatch to those accessors, passing any
 * other ID to the superclass. Notifications add the same correction back, so observers see IDs
 * that the reflective methods accept.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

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
 * Feature IDs that none of the switches below recognise fall through to AbstractResultDTOImpl, so
 * inherited features keep working through the same reflective calls.
 */
public class ExecutionResultGroupDTOImpl extends AbstractResultDTOImpl implements ExecutionResultGroupDTO {
    /**
     * May hold an unresolved proxy until getCreator resolves it. Whether it was set is tracked by
     * CREATOR_ESETFLAG, not by null, so an explicit setCreator(null) still counts as set.
     */
    protected ContributorDTO creator;

    /**
     * This is bit 31, the sign bit of ALL_FLAGS, so the masked value is negative when set; every
     * test compares it with != 0, and a > 0 test would never see it as set.
     */
    protected static final int CREATOR_ESETFLAG = 1 << 31;
    protected static final boolean SEQUENTIAL_EXECUTION_EDEFAULT = false;

    /**
     * Starts at 0, so every feature begins unset and every boolean reads false. Bits 0 to 5 pair a
     * value bit with a set bit for each of the three booleans; bits 6 to 9 are only set bits for
     * the four test-suite attributes, whose values live in their own fields.
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * Each boolean uses two adjacent bits: EFLAG holds the value and ESETFLAG records an explicit
     * set, so false-and-set is distinguishable from false-and-unset.
     */
    protected static final int SEQUENTIAL_EXECUTION_EFLAG = 1 << 0;
    protected static final int SEQUENTIAL_EXECUTION_ESETFLAG = 1 << 1;
    protected static final boolean PASS_VARIABLES_EDEFAULT = false;
    protected static final int PASS_VARIABLES_EFLAG = 1 << 2;
    protected static final int PASS_VARIABLES_ESETFLAG = 1 << 3;
    protected static final boolean HALT_ON_FAILURE_EDEFAULT = false;
    protected static final int HALT_ON_FAILURE_EFLAG = 1 << 4;
    protected static final int HALT_ON_FAILURE_ESETFLAG = 1 << 5;
    /**
     * Created lazily by getElements and null until then; isSetElements and unsetElements treat
     * null as unset.
     */
    protected EList elements;

    protected static final int TEST_SUITE_ID_EDEFAULT = 0;

    /**
     * Holds the value only; 0 set explicitly and the unset default 0 can be told apart solely
     * through TEST_SUITE_ID_ESETFLAG.
     */
    protected int testSuiteId = TEST_SUITE_ID_EDEFAULT;

    protected static final int TEST_SUITE_ID_ESETFLAG = 1 << 6;
    protected static final String TEST_SUITE_NAME_EDEFAULT = null;

    /**
     * Null both when unset and when explicitly set to null; only TEST_SUITE_NAME_ESETFLAG
     * separates the two.
     */
    protected String testSuiteName = TEST_SUITE_NAME_EDEFAULT;

    protected static final int TEST_SUITE_NAME_ESETFLAG = 1 << 7;
    protected static final String TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT = null;

    protected String testSuiteVersionableItemId = TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT;

    protected static final int TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 8;
    protected static final int TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT = 0;

    /**
     * Like testSuiteId, the unset default 0 and an explicit 0 differ only in
     * TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG.
     */
    protected int testSuiteSnapshotRevision = TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT;

    protected static final int TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG = 1 << 9;

    /**
     * Difference between the creator's feature ID as the EClass numbers it at runtime and the
     * static constant. For example, if getFeatureID returned 12 while the constant were 10, the
     * correction would be 2: eGet(12, ...) switches on 10 and reaches the creator case, and
     * notifications report 10 + 2 = 12.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_RESULT_GROUP_DTO.getFeatureID(
            RestPackage.Literals.EXECUTION_RESULT_GROUP_DTO__CREATOR) - RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR;

    /**
     * Protected, so only subclasses and code in this package can instantiate it directly.
     */
    protected ExecutionResultGroupDTOImpl() {
        super();
    }

    /**
     * The EClass returned here is the same literal EOFFSET_CORRECTION is computed from, which
     * keeps feature IDs consistent.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.EXECUTION_RESULT_GROUP_DTO;
    }

    /**
     * Returns the creator, replacing a stored proxy with its resolved object on first access.
     */
    public ContributorDTO getCreator() {
        if (creator != null && ((EObject) creator).eIsProxy()) {
            InternalEObject oldCreator = (InternalEObject) creator;
            // If resolution yields the same proxy object, the field is unchanged and no
            // notification is sent.
            creator = (ContributorDTO) eResolveProxy(oldCreator);
            if (creator != oldCreator) {
                // A RESOLVE notification tells listeners the stored reference changed from proxy
                // to target, though the logical value did not.
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
            }
        }
        return creator;
    }

    /**
     * Returns the raw field, proxy or not, without resolving; eGet uses it when the caller passes
     * resolve = false.
     */
    public ContributorDTO basicGetCreator() {
        return creator;
    }

    /**
     * Always marks the creator as set and notifies, even when the new value equals the old one or
     * is null.
     */
    public void setCreator(ContributorDTO newCreator) {
        ContributorDTO oldCreator = creator;
        creator = newCreator;
        // The old set state is read before the flag is OR-ed in, so the notification's final
        // argument is true only on the first set after being unset.
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        ALL_FLAGS |= CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
    }

    /**
     * Clears both the reference and its set bit; the notification's final argument is true only if
     * the creator had been set.
     */
    public void unsetCreator() {
        ContributorDTO oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        creator = null;
        ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
    }

    public boolean isSetCreator() {
        if ((ALL_FLAGS & CREATOR_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Reads only the value bit, ignoring whether the feature was set; after
     * unsetSequentialExecution it returns false, the declared default.
     */
    public boolean isSequentialExecution() {
        if ((ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Writes the value bit, then the set bit. Starting from ALL_FLAGS1 = 0,
     * setSequentialExecution(true) leaves 0b11 = 3; a following setSequentialExecution(false)
     * leaves 0b10 = 2, false but still set.
     */
    public void setSequentialExecution(boolean newSequentialExecution) {
        boolean oldSequentialExecution = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
        if (newSequentialExecution)
            ALL_FLAGS1 |= SEQUENTIAL_EXECUTION_EFLAG;
        else
            ALL_FLAGS1 &= ~SEQUENTIAL_EXECUTION_EFLAG;
        // Must be read before the next line sets the bit, otherwise the notification could never
        // report a first-time set.
        boolean oldSequentialExecutionESet = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
        ALL_FLAGS1 |= SEQUENTIAL_EXECUTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION, oldSequentialExecution,
                    newSequentialExecution, !oldSequentialExecutionESet));
    }

    /**
     * Clears both bits, so from 3 the low two bits return to 0; the notification reports the
     * default false as the new value.
     */
    public void unsetSequentialExecution() {
        boolean oldSequentialExecution = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0;
        boolean oldSequentialExecutionESet = (ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~SEQUENTIAL_EXECUTION_EFLAG;
        ALL_FLAGS1 &= ~SEQUENTIAL_EXECUTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION, oldSequentialExecution,
                    SEQUENTIAL_EXECUTION_EDEFAULT, oldSequentialExecutionESet));
    }

    public boolean isSetSequentialExecution() {
        if ((ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Same two-bit scheme as sequentialExecution, at bits 2 and 3.
     */
    public boolean isPassVariables() {
        if ((ALL_FLAGS1 & PASS_VARIABLES_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * From ALL_FLAGS1 = 0, setPassVariables(true) leaves 0b1100 = 12; neighbouring bits are
     * untouched because only this pair is masked.
     */
    public void setPassVariables(boolean newPassVariables) {
        boolean oldPassVariables = (ALL_FLAGS1 & PASS_VARIABLES_EFLAG) != 0;
        if (newPassVariables)
            ALL_FLAGS1 |= PASS_VARIABLES_EFLAG;
        else
            ALL_FLAGS1 &= ~PASS_VARIABLES_EFLAG;
        boolean oldPassVariablesESet = (ALL_FLAGS1 & PASS_VARIABLES_ESETFLAG) != 0;
        ALL_FLAGS1 |= PASS_VARIABLES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES + EOFFSET_CORRECTION, oldPassVariables,
                    newPassVariables, !oldPassVariablesESet));
    }

    /**
     * Clears bits 2 and 3 together, restoring the default false and the unset state.
     */
    public void unsetPassVariables() {
        boolean oldPassVariables = (ALL_FLAGS1 & PASS_VARIABLES_EFLAG) != 0;
        boolean oldPassVariablesESet = (ALL_FLAGS1 & PASS_VARIABLES_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~PASS_VARIABLES_EFLAG;
        ALL_FLAGS1 &= ~PASS_VARIABLES_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES + EOFFSET_CORRECTION, oldPassVariables,
                    PASS_VARIABLES_EDEFAULT, oldPassVariablesESet));
    }

    public boolean isSetPassVariables() {
        if ((ALL_FLAGS1 & PASS_VARIABLES_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Same two-bit scheme again, at bits 4 and 5.
     */
    public boolean isHaltOnFailure() {
        if ((ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0)
            return true;
        return false;
    }

    /**
     * From ALL_FLAGS1 = 0, setHaltOnFailure(true) leaves 0b110000 = 48.
     */
    public void setHaltOnFailure(boolean newHaltOnFailure) {
        boolean oldHaltOnFailure = (ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0;
        if (newHaltOnFailure)
            ALL_FLAGS1 |= HALT_ON_FAILURE_EFLAG;
        else
            ALL_FLAGS1 &= ~HALT_ON_FAILURE_EFLAG;
        boolean oldHaltOnFailureESet = (ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0;
        ALL_FLAGS1 |= HALT_ON_FAILURE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE + EOFFSET_CORRECTION, oldHaltOnFailure, newHaltOnFailure,
                    !oldHaltOnFailureESet));
    }

    /**
     * Clears bits 4 and 5, so isHaltOnFailure returns false and isSetHaltOnFailure returns false.
     */
    public void unsetHaltOnFailure() {
        boolean oldHaltOnFailure = (ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0;
        boolean oldHaltOnFailureESet = (ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0;
        ALL_FLAGS1 &= ~HALT_ON_FAILURE_EFLAG;
        ALL_FLAGS1 &= ~HALT_ON_FAILURE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE + EOFFSET_CORRECTION, oldHaltOnFailure,
                    HALT_ON_FAILURE_EDEFAULT, oldHaltOnFailureESet));
    }

    public boolean isSetHaltOnFailure() {
        if ((ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Creates the list on first call as an unsettable, proxy-resolving list of
     * TestExecutionSuiteElementSummaryDTO references; it does not contain them. The corrected
     * feature ID it receives is the one its change notifications carry.
     */
    public List getElements() {
        if (elements == null) {
            elements = new EObjectResolvingEList.Unsettable(TestExecutionSuiteElementSummaryDTO.class, this, RestPackage.EXECUTION_RESULT_GROUP_DTO__ELEMENTS + EOFFSET_CORRECTION);
        }
        return elements;
    }

    /**
     * With no list yet there is nothing to unset; otherwise the list's own unset empties it and
     * clears its set state.
     */
    public void unsetElements() {
        if (elements != null)
            ((InternalEList.Unsettable) elements).unset();
    }

    /**
     * False when the list was never created; merely calling getElements creates an empty list that
     * still reports unset.
     */
    public boolean isSetElements() {
        if (elements != null && ((InternalEList.Unsettable) elements).isSet())
            return true;
        return false;
    }

    public int getTestSuiteId() {
        return testSuiteId;
    }

    /**
     * No equality check: setting the same value still notifies, and setting 0 marks the feature
     * set even though 0 is the default.
     */
    public void setTestSuiteId(int newTestSuiteId) {
        int oldTestSuiteId = testSuiteId;
        testSuiteId = newTestSuiteId;
        boolean oldTestSuiteIdESet = (ALL_FLAGS1 & TEST_SUITE_ID_ESETFLAG) != 0;
        ALL_FLAGS1 |= TEST_SUITE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION, oldTestSuiteId, testSuiteId, !oldTestSuiteIdESet));
    }

    /**
     * Restores 0 and clears bit 6; the notification's final argument is true only if the id had
     * been set.
     */
    public void unsetTestSuiteId() {
        int oldTestSuiteId = testSuiteId;
        boolean oldTestSuiteIdESet = (ALL_FLAGS1 & TEST_SUITE_ID_ESETFLAG) != 0;
        testSuiteId = TEST_SUITE_ID_EDEFAULT;
        ALL_FLAGS1 &= ~TEST_SUITE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION, oldTestSuiteId, TEST_SUITE_ID_EDEFAULT,
                    oldTestSuiteIdESet));
    }

    public boolean isSetTestSuiteId() {
        if ((ALL_FLAGS1 & TEST_SUITE_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getTestSuiteName() {
        return testSuiteName;
    }

    /**
     * Accepts null, which stores null yet marks the name as set, unlike unsetTestSuiteName.
     */
    public void setTestSuiteName(String newTestSuiteName) {
        String oldTestSuiteName = testSuiteName;
        testSuiteName = newTestSuiteName;
        boolean oldTestSuiteNameESet = (ALL_FLAGS1 & TEST_SUITE_NAME_ESETFLAG) != 0;
        ALL_FLAGS1 |= TEST_SUITE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION, oldTestSuiteName, testSuiteName, !oldTestSuiteNameESet));
    }

    /**
     * Restores null and clears bit 7.
     */
    public void unsetTestSuiteName() {
        String oldTestSuiteName = testSuiteName;
        boolean oldTestSuiteNameESet = (ALL_FLAGS1 & TEST_SUITE_NAME_ESETFLAG) != 0;
        testSuiteName = TEST_SUITE_NAME_EDEFAULT;
        ALL_FLAGS1 &= ~TEST_SUITE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION, oldTestSuiteName, TEST_SUITE_NAME_EDEFAULT,
                    oldTestSuiteNameESet));
    }

    public boolean isSetTestSuiteName() {
        if ((ALL_FLAGS1 & TEST_SUITE_NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getTestSuiteVersionableItemId() {
        return testSuiteVersionableItemId;
    }

    /**
     * Same pattern as setTestSuiteName, using bit 8; null is accepted and counts as set.
     */
    public void setTestSuiteVersionableItemId(String newTestSuiteVersionableItemId) {
        String oldTestSuiteVersionableItemId = testSuiteVersionableItemId;
        testSuiteVersionableItemId = newTestSuiteVersionableItemId;
        boolean oldTestSuiteVersionableItemIdESet = (ALL_FLAGS1 & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS1 |= TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteVersionableItemId,
                    testSuiteVersionableItemId, !oldTestSuiteVersionableItemIdESet));
    }

    /**
     * Restores null and clears bit 8.
     */
    public void unsetTestSuiteVersionableItemId() {
        String oldTestSuiteVersionableItemId = testSuiteVersionableItemId;
        boolean oldTestSuiteVersionableItemIdESet = (ALL_FLAGS1 & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        testSuiteVersionableItemId = TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT;
        ALL_FLAGS1 &= ~TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldTestSuiteVersionableItemId,
                    TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT, oldTestSuiteVersionableItemIdESet));
    }

    public boolean isSetTestSuiteVersionableItemId() {
        if ((ALL_FLAGS1 & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getTestSuiteSnapshotRevision() {
        return testSuiteSnapshotRevision;
    }

    /**
     * Same pattern as setTestSuiteId, using bit 9; an explicit 0 counts as set.
     */
    public void setTestSuiteSnapshotRevision(int newTestSuiteSnapshotRevision) {
        int oldTestSuiteSnapshotRevision = testSuiteSnapshotRevision;
        testSuiteSnapshotRevision = newTestSuiteSnapshotRevision;
        boolean oldTestSuiteSnapshotRevisionESet = (ALL_FLAGS1 & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0;
        ALL_FLAGS1 |= TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION + EOFFSET_CORRECTION, oldTestSuiteSnapshotRevision,
                    testSuiteSnapshotRevision, !oldTestSuiteSnapshotRevisionESet));
    }

    /**
     * Restores 0 and clears bit 9.
     */
    public void unsetTestSuiteSnapshotRevision() {
        int oldTestSuiteSnapshotRevision = testSuiteSnapshotRevision;
        boolean oldTestSuiteSnapshotRevisionESet = (ALL_FLAGS1 & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0;
        testSuiteSnapshotRevision = TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT;
        ALL_FLAGS1 &= ~TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION + EOFFSET_CORRECTION, oldTestSuiteSnapshotRevision,
                    TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT, oldTestSuiteSnapshotRevisionESet));
    }

    public boolean isSetTestSuiteSnapshotRevision() {
        if ((ALL_FLAGS1 & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Subtracts the correction so the runtime ID matches the static constants; booleans come back
     * as the shared Boolean constants and ints boxed.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR:
            // With resolve true a proxy creator is resolved and replaced; with false the stored
            // proxy is returned as is.
            if (resolve)
                return getCreator();
            return basicGetCreator();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION:
            return isSequentialExecution() ? Boolean.TRUE : Boolean.FALSE;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES:
            return isPassVariables() ? Boolean.TRUE : Boolean.FALSE;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE:
            return isHaltOnFailure() ? Boolean.TRUE : Boolean.FALSE;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__ELEMENTS:
            // Creates the list if needed, so a reflective read never returns null for this
            // feature.
            return getElements();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID:
            // Creates a new Integer each call, so callers must compare results with equals, not
            // ==.
            return new Integer(getTestSuiteId());
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME:
            return getTestSuiteName();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            return getTestSuiteVersionableItemId();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            return new Integer(getTestSuiteSnapshotRevision());
        }
        // Any ID outside this class's features is handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the feature's type: a null for a boolean or int feature throws
     * NullPointerException on unboxing, and a wrong type throws ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR:
            setCreator((ContributorDTO) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION:
            setSequentialExecution(((Boolean) newValue).booleanValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES:
            setPassVariables(((Boolean) newValue).booleanValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE:
            setHaltOnFailure(((Boolean) newValue).booleanValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__ELEMENTS:
            // Replaces the contents by clearing then adding all, so newValue must be a Collection;
            // the list is created first if it did not exist.
            getElements().clear();
            getElements().addAll((Collection) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID:
            setTestSuiteId(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME:
            setTestSuiteName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            setTestSuiteVersionableItemId((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            setTestSuiteSnapshotRevision(((Integer) newValue).intValue());
            return;
        }
        // Unrecognised IDs go to the superclass.
        super.eSet(featureID, newValue);
    }

    /**
     * Each case delegates to the matching unsetter, which restores the default, clears the set
     * state and notifies.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR:
            unsetCreator();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION:
            unsetSequentialExecution();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES:
            unsetPassVariables();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE:
            unsetHaltOnFailure();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__ELEMENTS:
            // A list that was never created stays null; unset is not forced on it.
            unsetElements();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID:
            unsetTestSuiteId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME:
            unsetTestSuiteName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            unsetTestSuiteVersionableItemId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            unsetTestSuiteSnapshotRevision();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports explicit set state, not whether the value differs from its default: a feature set to
     * its default still returns true.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR:
            return isSetCreator();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION:
            return isSetSequentialExecution();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES:
            return isSetPassVariables();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE:
            return isSetHaltOnFailure();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__ELEMENTS:
            return isSetElements();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID:
            return isSetTestSuiteId();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME:
            return isSetTestSuiteName();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            return isSetTestSuiteVersionableItemId();
        case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            return isSetTestSuiteSnapshotRevision();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID given relative to ExecutionResultGroupDTO to this object's numbering;
     * since both use the same corrected IDs, each known case returns its input unchanged.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ExecutionResultGroupDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__CREATOR + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__ELEMENTS:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__ELEMENTS + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION:
                return RestPackage.EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION + EOFFSET_CORRECTION;
            default:
                // IDs that are not features of ExecutionResultGroupDTO yield -1.
                return -1;
            }
        }
        // Interfaces other than ExecutionResultGroupDTO are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Lists the seven attribute values, or "<unset>" for each one not explicitly set; creator and
     * elements are not included.
     */
    public String toString() {
        // For a proxy only the superclass text is returned, since the attribute values are not
        // meaningful yet.
        if (eIsProxy())
            return super.toString();

        // Appends to the superclass text, e.g. " (sequentialExecution: true, passVariables:
        // <unset>, haltOnFailure: false, testSuiteId: 0, ...)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (sequentialExecution: ");
        if ((ALL_FLAGS1 & SEQUENTIAL_EXECUTION_ESETFLAG) != 0)
            result.append((ALL_FLAGS1 & SEQUENTIAL_EXECUTION_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", passVariables: ");
        if ((ALL_FLAGS1 & PASS_VARIABLES_ESETFLAG) != 0)
            result.append((ALL_FLAGS1 & PASS_VARIABLES_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", haltOnFailure: ");
        if ((ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0)
            result.append((ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", testSuiteId: ");
        // An explicit 0 prints as 0, while an unset id prints "<unset>", even though both store 0.
        if ((ALL_FLAGS1 & TEST_SUITE_ID_ESETFLAG) != 0)
            result.append(testSuiteId);
        else
            result.append("<unset>");
        result.append(", testSuiteName: ");
        // A name explicitly set to null prints as "null"; an unset name prints "<unset>".
        if ((ALL_FLAGS1 & TEST_SUITE_NAME_ESETFLAG) != 0)
            result.append(testSuiteName);
        else
            result.append("<unset>");
        result.append(", testSuiteVersionableItemId: ");
        if ((ALL_FLAGS1 & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            result.append(testSuiteVersionableItemId);
        else
            result.append("<unset>");
        result.append(", testSuiteSnapshotRevision: ");
        if ((ALL_FLAGS1 & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0)
            result.append(testSuiteSnapshotRevision);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
