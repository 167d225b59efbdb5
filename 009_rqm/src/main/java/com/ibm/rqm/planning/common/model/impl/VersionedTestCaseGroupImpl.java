/*
 * Implements the EMF model object for a versioned test case group with three features: two
 * many-valued lists of handles, testCaseGroups of versioned test case group handles and testCases
 * of versioned test case handles, plus a single testCaseGroup reference to a test case group
 * handle. The lists are created lazily on first get as unsettable resolving lists that keep their
 * own set-state, while the single reference records set-state in a bit of the inherited ALL_FLAGS.
 * Reflective eGet, eSet, eUnset and eIsSet shift the feature ID by EOFFSET_CORRECTION to local
 * numbers 28 to 30 and dispatch to the typed methods, passing other IDs to VersionableItemImpl.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroup;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestCaseGroup;
import com.ibm.rqm.planning.common.model.VersionedTestCaseGroupHandle;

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

@SuppressWarnings("unchecked")
public class VersionedTestCaseGroupImpl extends VersionableItemImpl implements VersionedTestCaseGroup  {
    
    /** A representation of the value of the model feature <code>testCaseGroups</code>. */
    protected EList testCaseGroups= null;    
    /** A representation of the value of the model feature <code>testCases</code>. */
    protected EList testCases= null;    
    /** A representation of the value of the model feature <code>testCaseGroup</code>. */
    protected ITestCaseGroupHandle testCaseGroup= null;
    /** A representation of unset for the model feature <code>testCaseGroup</code>. */
    protected static final int TEST_CASE_GROUP_ESETFLAG = 1 << 24;
    /** Shift between the local feature numbers (28..30) and the actual feature IDs of the class. */
    private static final int EOFFSET_CORRECTION = PlanningPackage.Literals.VERSIONED_TEST_CASE_GROUP.getFeatureID(PlanningPackage.Literals.VERSIONED_TEST_CASE_GROUP__TEST_CASE_GROUPS) - 28;

    protected VersionedTestCaseGroupImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.Literals.VERSIONED_TEST_CASE_GROUP;
    }

    /**
     * Creates the list on first call, typed by IVersionedTestCaseGroupHandle and bound to this
     * object and local feature 28 plus the offset, so its changes notify as this feature. It
     * resolves proxies as elements are read, and callers receive the live list, so edits to it
     * change the model directly.
     */
    public List getTestCaseGroups() {
        if (testCaseGroups == null) {
            testCaseGroups = new EObjectResolvingEList.Unsettable(IVersionedTestCaseGroupHandle.class, this, 28 + EOFFSET_CORRECTION);
        }
        return testCaseGroups;
    }

    /**
     * A list never created is already unset, so nothing is allocated; otherwise the list's own
     * unset clears it and marks it unset.
     */
    public void unsetTestCaseGroups() {
        if (testCaseGroups != null) ((InternalEList.Unsettable)testCaseGroups).unset();
    }

    /**
     * A created but never changed list reports false; once changed it stays set, even after being
     * emptied, until unset is called.
     */
    public boolean isSetTestCaseGroups() {
        return testCaseGroups != null && ((InternalEList.Unsettable)testCaseGroups).isSet();
    }

    /**
     * Same lazy creation as getTestCaseGroups, typed by IVersionedTestCaseHandle on local feature
     * 29.
     */
    public List getTestCases() {
        if (testCases == null) {
            testCases = new EObjectResolvingEList.Unsettable(IVersionedTestCaseHandle.class, this, 29 + EOFFSET_CORRECTION);
        }
        return testCases;
    }

    public void unsetTestCases() {
        if (testCases != null) ((InternalEList.Unsettable)testCases).unset();
    }

    public boolean isSetTestCases() {
        return testCases != null && ((InternalEList.Unsettable)testCases).isSet();
    }

    /**
     * Resolves a proxy lazily, replacing the field and sending RESOLVE on local feature 30 only
     * when a different object comes back; the set bit is not touched.
     */
    public ITestCaseGroupHandle getTestCaseGroup() {
        if (testCaseGroup != null && ((EObject)testCaseGroup).eIsProxy()) {
            InternalEObject oldTestCaseGroup = (InternalEObject)testCaseGroup;
            testCaseGroup = (ITestCaseGroupHandle)eResolveProxy(oldTestCaseGroup);
            if (testCaseGroup != oldTestCaseGroup) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 30 + EOFFSET_CORRECTION, oldTestCaseGroup, testCaseGroup));
            }
        }
        return testCaseGroup;
    }

    public ITestCaseGroupHandle basicGetTestCaseGroup() {
        return testCaseGroup;
    }

    public void setTestCaseGroup(ITestCaseGroupHandle newTestCaseGroup) {
        ITestCaseGroupHandle oldTestCaseGroup = testCaseGroup;
        testCaseGroup = newTestCaseGroup;
        // Bit 24 lives in the inherited ALL_FLAGS; reading it before raising it makes the
        // notification flag only the move from unset to set.
        boolean oldTestCaseGroupESet = (ALL_FLAGS & TEST_CASE_GROUP_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_CASE_GROUP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30 + EOFFSET_CORRECTION, oldTestCaseGroup, testCaseGroup, !oldTestCaseGroupESet));
    }

    public void unsetTestCaseGroup() {
        ITestCaseGroupHandle oldTestCaseGroup = testCaseGroup;
        boolean oldTestCaseGroupESet = (ALL_FLAGS & TEST_CASE_GROUP_ESETFLAG) != 0;
        testCaseGroup = null;
        ALL_FLAGS &= ~TEST_CASE_GROUP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 30 + EOFFSET_CORRECTION, oldTestCaseGroup, null, oldTestCaseGroupESet));
    }

    public boolean isSetTestCaseGroup() {
        return (ALL_FLAGS & TEST_CASE_GROUP_ESETFLAG) != 0;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Example: if the class's feature ID for testCaseGroups is 31, the offset is 3, so ID 33
        // maps to local 30, the single testCaseGroup reference.
        switch (featureID - EOFFSET_CORRECTION) {
            case 28: // testCaseGroups
                // Getting a list creates it if needed but does not mark it set, so eIsSet stays
                // false until the list is changed.
                return getTestCaseGroups();
            case 29: // testCases
                return getTestCases();
            case 30: // testCaseGroup
                if (resolve) return getTestCaseGroup();
                return basicGetTestCaseGroup();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                // Replaces the contents by clearing then adding every element of newValue, which
                // must be a Collection; non-empty old and new contents reach listeners as a
                // removal and then an addition rather than one SET, and a null newValue fails in
                // addAll after the clear.
                getTestCaseGroups().clear();
                getTestCaseGroups().addAll((Collection)newValue);
                return;
            case 29:
                getTestCases().clear();
                getTestCases().addAll((Collection)newValue);
                return;
            case 30:
                setTestCaseGroup((ITestCaseGroupHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                unsetTestCaseGroups();
                return;
            case 29:
                unsetTestCases();
                return;
            case 30:
                unsetTestCaseGroup();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 28:
                return isSetTestCaseGroups();
            case 29:
                return isSetTestCases();
            case 30:
                return isSetTestCaseGroup();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Only VersionedTestCaseGroup maps its IDs, as the identity for local 28 to 30 and -1
     * otherwise; the handle and interface classes contribute none and give -1, and any other class
     * goes to VersionableItemImpl.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IVersionedTestCaseGroupHandle.class) {
            return -1;
        }
        if (baseClass == VersionedTestCaseGroupHandle.class) {
            return -1;
        }
        if (baseClass == IVersionedTestCaseGroup.class) {
            return -1;
        }
        if (baseClass == VersionedTestCaseGroup.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 28: return 28 + EOFFSET_CORRECTION;
                case 29: return 29 + EOFFSET_CORRECTION;
                case 30: return 30 + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

}
