/*
 * Implements a repository item that holds one link to a versioned test plan, three lazily created
 * lists of requirement, view and package handles, a sync status, a sync time and an archived flag.
 * Each single-valued feature tracks whether it has been explicitly set, using bits in ALL_FLAGS,
 * so unset and set-to-default can be told apart. The archived value itself also lives in that
 * bitfield rather than in a field. Typed setters and unsetters fire EMF notifications only when
 * listeners are present. The reflective eGet, eSet, eUnset and eIsSet methods subtract
 * EOFFSET_CORRECTION from a runtime feature ID, dispatch to the typed methods, and pass any other
 * ID to the superclass.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.IReqProPackageHandle;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.model.ReqProAssembly;
import com.ibm.rqm.requirement.common.model.ReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.model.ReqProSyncStatus;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.sql.Timestamp;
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

public class ReqProAssemblyImpl extends SimpleItemImpl implements ReqProAssembly {
    /**
     * Bitfield for the flag constants below: bits 11 to 13 record whether test plan, sync status
     * and sync time were set, bit 14 holds the archived value itself and bit 15 records whether
     * archived was set. Each constant is a distinct power of two, so the masks never overlap.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Single test plan reference, which may hold an unresolved proxy until getTestPlan resolves
     * it. Null here can mean either unset or explicitly set to null, and only TEST_PLAN_ESETFLAG
     * tells them apart.
     */
    protected IVersionedTestPlanHandle testPlan;

    protected static final int TEST_PLAN_ESETFLAG = 1 << 11;

    /**
     * Each list stays null until its getter first runs; a null list counts as not set.
     */
    protected EList reqProRequirements;

    protected EList reqProViews;

    protected EList reqProPackages;

    protected static final ReqProSyncStatus LAST_SYNC_STATUS_EDEFAULT = ReqProSyncStatus.UNKNOWN_LITERAL;

    /**
     * Starts at UNKNOWN, and setLastSyncStatus maps null back to UNKNOWN, so the getter never
     * returns null.
     */
    protected ReqProSyncStatus lastSyncStatus = LAST_SYNC_STATUS_EDEFAULT;

    protected static final int LAST_SYNC_STATUS_ESETFLAG = 1 << 12;

    /**
     * Default restored by unsetLastSyncTime, produced by the repository factory's string
     * conversion for its timestamp data type rather than by a constructor.
     */
    protected static final Timestamp LAST_SYNC_TIME_EDEFAULT = (Timestamp) RepositoryFactory.eINSTANCE.createFromString(RepositoryPackage.eINSTANCE.getTimestamp(), "");

    protected Timestamp lastSyncTime = LAST_SYNC_TIME_EDEFAULT;

    protected static final int LAST_SYNC_TIME_ESETFLAG = 1 << 13;

    protected static final boolean ARCHIVED_EDEFAULT = false;

    protected static final int ARCHIVED_EFLAG = 1 << 14;

    protected static final int ARCHIVED_ESETFLAG = 1 << 15;

    /**
     * Difference between the feature's index as reported by the EClass and the static package
     * constant. It is added when building notification and list IDs and subtracted before each
     * switch. Example: if the EClass reports 20 and the constant is 18, the correction is 2, so
     * eGet(20) switches on 18 and reaches the test plan case.
     */
    private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_ASSEMBLY.getFeatureID(RequirementPackage.Literals.REQ_PRO_ASSEMBLY__TEST_PLAN) - RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN;

    protected ReqProAssemblyImpl() {
        super();
    }

    /**
     * Binds this implementation to the ReqProAssembly EClass, the same class EOFFSET_CORRECTION is
     * computed from.
     */
    @Override
    protected EClass eStaticClass() {
        return RequirementPackage.Literals.REQ_PRO_ASSEMBLY;
    }

    @Override
    public IVersionedTestPlanHandle getTestPlan() {
        // A proxy is resolved on read and the result replaces it in the field, so later reads skip
        // resolution.
        if (testPlan != null && ((EObject) testPlan).eIsProxy()) {
            InternalEObject oldTestPlan = (InternalEObject) testPlan;
            testPlan = (IVersionedTestPlanHandle) eResolveProxy(oldTestPlan);
            // A RESOLVE notification is sent only when resolution returned a different object; an
            // unresolvable proxy comes back unchanged and fires nothing.
            if (testPlan != oldTestPlan) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan));
            }
        }
        return testPlan;
    }

    /**
     * Returns the stored reference without resolving a proxy; eGet uses it when called with
     * resolve set to false.
     */
    public IVersionedTestPlanHandle basicGetTestPlan() {
        return testPlan;
    }

    @Override
    public void setTestPlan(IVersionedTestPlanHandle newTestPlan) {
        IVersionedTestPlanHandle oldTestPlan = testPlan;
        testPlan = newTestPlan;
        // The previous set state is read before the bit is raised, so the notification reports
        // whether this call moved the feature from unset to set. Passing null still marks the
        // feature as set.
        boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, testPlan, !oldTestPlanESet));
    }

    @Override
    public void unsetTestPlan() {
        IVersionedTestPlanHandle oldTestPlan = testPlan;
        // Old set state is captured before clearing, so the UNSET notification reports whether
        // anything was actually set; unsetting an already unset feature still notifies, with that
        // flag false.
        boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
        testPlan = null;
        ALL_FLAGS &= ~TEST_PLAN_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN + EOFFSET_CORRECTION, oldTestPlan, null, oldTestPlanESet));
    }

    @Override
    public boolean isSetTestPlan() {
        if ((ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    @Override
    public List getReqProRequirements() {
        if (reqProRequirements == null) {
            // Created as an unsettable resolving list bound to this object, using the
            // offset-corrected feature ID so list notifications carry the same ID that eGet
            // accepts.
            reqProRequirements = new EObjectResolvingEList.Unsettable(IReqProRequirementHandle.class, this, RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS + EOFFSET_CORRECTION);
        }
        return reqProRequirements;
    }

    @Override
    public void unsetReqProRequirements() {
        // A never-created list has nothing to unset; otherwise the list clears its contents and
        // drops its set state.
        if (reqProRequirements != null)
            ((InternalEList.Unsettable) reqProRequirements).unset();
    }

    @Override
    public boolean isSetReqProRequirements() {
        // A never-created list counts as not set, which also avoids creating it just to answer
        // this query.
        if (reqProRequirements != null && ((InternalEList.Unsettable) reqProRequirements).isSet())
            return true;
        else
            return false;
    }

    @Override
    public List getReqProViews() {
        if (reqProViews == null) {
            // Same lazy, unsettable pattern as the requirement list, typed to view handles.
            reqProViews = new EObjectResolvingEList.Unsettable(IReqProViewHandle.class, this, RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS + EOFFSET_CORRECTION);
        }
        return reqProViews;
    }

    @Override
    public void unsetReqProViews() {
        if (reqProViews != null)
            ((InternalEList.Unsettable) reqProViews).unset();
    }

    @Override
    public boolean isSetReqProViews() {
        if (reqProViews != null && ((InternalEList.Unsettable) reqProViews).isSet())
            return true;
        else
            return false;
    }

    @Override
    public List getReqProPackages() {
        if (reqProPackages == null) {
            // Same lazy, unsettable pattern again, typed to package handles.
            reqProPackages = new EObjectResolvingEList.Unsettable(IReqProPackageHandle.class, this, RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES + EOFFSET_CORRECTION);
        }
        return reqProPackages;
    }

    @Override
    public void unsetReqProPackages() {
        if (reqProPackages != null)
            ((InternalEList.Unsettable) reqProPackages).unset();
    }

    @Override
    public boolean isSetReqProPackages() {
        if (reqProPackages != null && ((InternalEList.Unsettable) reqProPackages).isSet())
            return true;
        else
            return false;
    }

    @Override
    public ReqProSyncStatus getLastSyncStatus() {
        return lastSyncStatus;
    }

    @Override
    public void setLastSyncStatus(ReqProSyncStatus newLastSyncStatus) {
        ReqProSyncStatus oldLastSyncStatus = lastSyncStatus;
        // Null is replaced by UNKNOWN, yet the feature is still marked set; only
        // unsetLastSyncStatus clears the bit. Example: setLastSyncStatus(null) leaves
        // getLastSyncStatus() at UNKNOWN and isSetLastSyncStatus() true.
        lastSyncStatus = newLastSyncStatus == null ? LAST_SYNC_STATUS_EDEFAULT : newLastSyncStatus;
        boolean oldLastSyncStatusESet = (ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_SYNC_STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS + EOFFSET_CORRECTION, oldLastSyncStatus, lastSyncStatus, !oldLastSyncStatusESet));
    }

    @Override
    public void unsetLastSyncStatus() {
        ReqProSyncStatus oldLastSyncStatus = lastSyncStatus;
        boolean oldLastSyncStatusESet = (ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0;
        // Restores the default and sends it as the new value in the UNSET notification.
        lastSyncStatus = LAST_SYNC_STATUS_EDEFAULT;
        ALL_FLAGS &= ~LAST_SYNC_STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS + EOFFSET_CORRECTION, oldLastSyncStatus, LAST_SYNC_STATUS_EDEFAULT, oldLastSyncStatusESet));
    }

    @Override
    public boolean isSetLastSyncStatus() {
        if ((ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    @Override
    public Timestamp getLastSyncTime() {
        return lastSyncTime;
    }

    @Override
    public void setLastSyncTime(Timestamp newLastSyncTime) {
        Timestamp oldLastSyncTime = lastSyncTime;
        // Unlike the status, null is not replaced by the default here; it is stored as given while
        // the feature is marked set.
        lastSyncTime = newLastSyncTime;
        boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME + EOFFSET_CORRECTION, oldLastSyncTime, lastSyncTime, !oldLastSyncTimeESet));
    }

    @Override
    public void unsetLastSyncTime() {
        Timestamp oldLastSyncTime = lastSyncTime;
        boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
        // Resets to the shared default instance rather than to null.
        lastSyncTime = LAST_SYNC_TIME_EDEFAULT;
        ALL_FLAGS &= ~LAST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME + EOFFSET_CORRECTION, oldLastSyncTime, LAST_SYNC_TIME_EDEFAULT, oldLastSyncTimeESet));
    }

    @Override
    public boolean isSetLastSyncTime() {
        if ((ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    @Override
    public boolean isArchived() {
        // There is no archived field; the value is read from the ARCHIVED_EFLAG bit of ALL_FLAGS.
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
            return true;
        else
            return false;
    }

    @Override
    public void setArchived(boolean newArchived) {
        // The old value is captured before the bit changes, so the notification carries true old
        // and new values; for example, archived false followed by setArchived(true) reports false
        // to true.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived)
            ALL_FLAGS |= ARCHIVED_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        // The set bit is separate from the value bit, so setArchived(false) on a fresh object
        // makes isSetArchived true while isArchived stays false.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }

    @Override
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        // Clearing the value bit returns isArchived to ARCHIVED_EDEFAULT, false, and clearing the
        // set bit makes isSetArchived false.
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    @Override
    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            return true;
        else
            return false;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Runtime IDs are shifted back by EOFFSET_CORRECTION to match the package constants used
        // as case labels; any ID not listed falls through to the inherited features.
        switch(featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN:
                // Honours the resolve argument: true resolves a test plan proxy through
                // getTestPlan, false returns the raw reference.
                if (resolve)
                    return getTestPlan();
                return basicGetTestPlan();
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS:
                return getReqProRequirements();
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS:
                return getReqProViews();
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES:
                return getReqProPackages();
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS:
                return getLastSyncStatus();
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME:
                return getLastSyncTime();
            case RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED:
                // Boxed to the shared Boolean constants because the reflective API returns Object.
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN:
                setTestPlan((IVersionedTestPlanHandle) newValue);
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS:
                // Many-valued features are replaced wholesale by clearing and then adding every
                // element of newValue, which must be a Collection or the cast fails.
                getReqProRequirements().clear();
                getReqProRequirements().addAll((Collection) newValue);
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS:
                getReqProViews().clear();
                getReqProViews().addAll((Collection) newValue);
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES:
                getReqProPackages().clear();
                getReqProPackages().addAll((Collection) newValue);
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS:
                setLastSyncStatus((ReqProSyncStatus) newValue);
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME:
                setLastSyncTime((Timestamp) newValue);
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED:
                // newValue must be a non-null Boolean; unboxing null throws NullPointerException.
                setArchived(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case delegates to the typed unsetter, so flag bits and notifications behave exactly
        // as with direct calls.
        switch(featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN:
                unsetTestPlan();
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS:
                unsetReqProRequirements();
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS:
                unsetReqProViews();
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES:
                unsetReqProPackages();
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS:
                unsetLastSyncStatus();
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME:
                unsetLastSyncTime();
                return;
            case RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED:
                unsetArchived();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Delegates to the typed isSet methods, so set state comes from the ESET bits or, for
        // lists, from the lists' own set state.
        switch(featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN:
                return isSetTestPlan();
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS:
                return isSetReqProRequirements();
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS:
                return isSetReqProViews();
            case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES:
                return isSetReqProPackages();
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS:
                return isSetLastSyncStatus();
            case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME:
                return isSetLastSyncTime();
            case RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED:
                return isSetArchived();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // For these three types this class reports no matching feature and returns -1 at once.
        if (baseClass == IReqProAssemblyHandle.class) {
            return -1;
        }
        if (baseClass == ReqProAssemblyHandle.class) {
            return -1;
        }
        if (baseClass == IReqProAssembly.class) {
            return -1;
        }
        if (baseClass == ReqProAssembly.class) {
            // Features of ReqProAssembly keep the same ID here: the offset is removed for the
            // switch and added back on return, so each known ID maps to itself and an unknown one
            // to -1.
            switch(baseFeatureID - EOFFSET_CORRECTION) {
                case RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN:
                    return RequirementPackage.REQ_PRO_ASSEMBLY__TEST_PLAN + EOFFSET_CORRECTION;
                case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS:
                    return RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_REQUIREMENTS + EOFFSET_CORRECTION;
                case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS:
                    return RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_VIEWS + EOFFSET_CORRECTION;
                case RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES:
                    return RequirementPackage.REQ_PRO_ASSEMBLY__REQ_PRO_PACKAGES + EOFFSET_CORRECTION;
                case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS:
                    return RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_STATUS + EOFFSET_CORRECTION;
                case RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME:
                    return RequirementPackage.REQ_PRO_ASSEMBLY__LAST_SYNC_TIME + EOFFSET_CORRECTION;
                case RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED:
                    return RequirementPackage.REQ_PRO_ASSEMBLY__ARCHIVED + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // Any other base class is resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy prints only the inherited description, without attribute values.
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (lastSyncStatus: ");
        // Each attribute is printed only when its set bit is raised, otherwise as <unset>, and the
        // test plan and lists are never printed. Example: status set, time unset and archived set
        // to true give " (lastSyncStatus: <status>, lastSyncTime: <unset>, archived: true)".
        if ((ALL_FLAGS & LAST_SYNC_STATUS_ESETFLAG) != 0)
            result.append(lastSyncStatus);
        else
            result.append("<unset>");
        result.append(", lastSyncTime: ");
        if ((ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0)
            result.append(lastSyncTime);
        else
            result.append("<unset>");
        result.append(", archived: ");
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
