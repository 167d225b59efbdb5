/*
 * Holds a requirement project as an EMF model object: an id, name, status, username, password, a
 * list of requirement type handles, the last sync time and whether the last sync succeeded. Each
 * attribute has get, set, unset and isSet methods. One bit of ALL_FLAGS per attribute records
 * whether it was explicitly set, and one more bit holds the success value itself. Setters and
 * unsetters notify adapters when EMF requires it. The reflective eGet, eSet, eUnset and eIsSet
 * methods subtract EOFFSET_CORRECTION from the incoming feature ID and hand other IDs to
 * SimpleItemImpl.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.model.RequirementProject;
import com.ibm.rqm.requirement.common.model.RequirementProjectHandle;
import com.ibm.team.repository.common.model.RepositoryFactory;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs that match none of the switches below fall through to SimpleItemImpl's reflective
 * methods.
 */
public class RequirementProjectImpl extends SimpleItemImpl implements RequirementProject {

    /**
     * Bits 11 to 18 are used here: bit 17 holds the lastSyncSuccess value and the others mark an
     * attribute as explicitly set; no code in this class reads or writes the lower bits.
     */
    protected int                    ALL_FLAGS            = 0;
    /**
     * Value id holds at construction and again after unsetId.
     */
    protected static final int       ID_EDEFAULT          = 0;
    protected int                    id                   = ID_EDEFAULT;
    /**
     * Bit 11 (2048) stays raised even when id is set back to 0, which is how isSetId tells an
     * explicit 0 from the default.
     */
    protected static final int       ID_ESETFLAG          = 1 << 11;

    protected static final String    NAME_EDEFAULT        = "";
    /**
     * Starts at NAME_EDEFAULT; isSetName is decided by NAME_ESETFLAG alone, never by comparing
     * against the default.
     */
    protected String                 name                 = NAME_EDEFAULT;
    protected static final int       NAME_ESETFLAG        = 1 << 12;

    protected static final String    STATUS_EDEFAULT      = "";
    protected String                 status               = STATUS_EDEFAULT;
    protected static final int       STATUS_ESETFLAG      = 1 << 13;

    protected static final String    USERNAME_EDEFAULT    = "";
    protected String                 username             = USERNAME_EDEFAULT;
    protected static final int       USERNAME_ESETFLAG    = 1 << 14;

    protected static final String    PASSWORD_EDEFAULT    = "";
    protected String                 password             = PASSWORD_EDEFAULT;
    protected static final int       PASSWORD_ESETFLAG    = 1 << 15;

    /**
     * Built lazily by getRequirementTypes; while null, isSetRequirementTypes reports false and
     * unsetRequirementTypes has nothing to do.
     */
    protected EList/* <IRequirementTypeHandle> */requirementTypes;

    /**
     * The default value of the '{@link #getLastSyncTime() <em>Last Sync Time</em>}' attribute.
     * 
     * @see #getLastSyncTime()
     */
    protected static final java.sql.Timestamp LAST_SYNC_TIME_EDEFAULT    = (java.sql.Timestamp) RepositoryFactory.eINSTANCE
                                                                                 .createFromString(RepositoryPackage.eINSTANCE.getTimestamp(),
                                                                                         "");

    /**
     * The cached value of the '{@link #getLastSyncTime() <em>Last Sync Time</em>}' attribute.
     * 
     * @see #getLastSyncTime()
     */
    protected java.sql.Timestamp     lastSyncTime         = LAST_SYNC_TIME_EDEFAULT;
    /**
     * The flag representing whether the lastSyncTime attribute has been set.
     */
    protected static final int       LAST_SYNC_TIME_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #isLastSyncSuccess() <em>Last Sync Success</em>}'
     * attribute.
     * 
     * @see #isLastSyncSuccess()
     */
    protected static final boolean   LAST_SYNC_SUCCESS_EDEFAULT   = false;

    /**
     * The flag holding the value of the '{@link #isLastSyncSuccess() <em>Last Sync Success</em>}'
     * attribute.
     * @see #isLastSyncSuccess()
     */
    protected static final int       LAST_SYNC_SUCCESS_EFLAG      = 1 << 17;
    
    /**
     * The flag representing whether the lastSyncSuccess attribute has been set.
     */
    protected static final int       LAST_SYNC_SUCCESS_ESETFLAG = 1 << 18;
    /**
     * Offset between the actual EMF feature IDs and the feature IDs used internally in this
     * implementation class.
     */
    private static final int EOFFSET_CORRECTION =
        RequirementPackage.Literals.REQUIREMENT_PROJECT.getFeatureID(RequirementPackage.Literals.REQUIREMENT_PROJECT__ID) - RequirementPackage.REQUIREMENT_PROJECT__ID;

    /**
     * Protected, so only subclasses and classes in this package construct instances; every
     * attribute starts at its default with all of this class's set bits clear.
     */
    protected RequirementProjectImpl() {
        super();
    }

    /**
     * EMF uses this model class for reflective lookups, and EOFFSET_CORRECTION is computed from
     * the feature positions it reports.
     */
    protected EClass eStaticClass() {
        return RequirementPackage.Literals.REQUIREMENT_PROJECT;
    }

    public int getId() {
        return id;
    }

    /**
     * The old set bit is read before it is raised, so the notification's last argument is true
     * only when isSet changes; setId(7) on a fresh object sends old 0, new 7, true, and a second
     * setId(7) sends old 7, new 7, false.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // Skips building the notification when EMF reports no adapter needs it; the field and bit
        // have already changed either way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                      RequirementPackage.REQUIREMENT_PROJECT__ID + EOFFSET_CORRECTION, oldId, id,
                      !oldIdESet));
    }

    /**
     * Unsetting an id that was never set still sends an UNSET notification, with false as its last
     * argument.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                      RequirementPackage.REQUIREMENT_PROJECT__ID + EOFFSET_CORRECTION, oldId,
                      ID_EDEFAULT, oldIdESet));
    }

    /**
     * True after any setId call, including setId(0), until unsetId clears bit 11.
     */
    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public String getName() {
        return name;
    }

    /**
     * A null name is stored as given and still raises NAME_ESETFLAG.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                      RequirementPackage.REQUIREMENT_PROJECT__NAME + EOFFSET_CORRECTION, oldName,
                      name, !oldNameESet));
    }

    /**
     * Restores NAME_EDEFAULT and clears the bit; the last notification argument is true only if
     * the name had been set.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                      RequirementPackage.REQUIREMENT_PROJECT__NAME + EOFFSET_CORRECTION, oldName,
                      NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same ordering as setName: capture old value, assign, read the old set bit, raise it, then
     * notify.
     */
    public void setStatus(String newStatus) {
        String oldStatus = status;
        status = newStatus;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                      RequirementPackage.REQUIREMENT_PROJECT__STATUS + EOFFSET_CORRECTION, oldStatus,
                      status, !oldStatusESet));
    }

    /**
     * Works like unsetName, restoring STATUS_EDEFAULT.
     */
    public void unsetStatus() {
        String oldStatus = status;
        boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
        status = STATUS_EDEFAULT;
        ALL_FLAGS &= ~STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                      RequirementPackage.REQUIREMENT_PROJECT__STATUS + EOFFSET_CORRECTION, oldStatus,
                      STATUS_EDEFAULT, oldStatusESet));
    }

    public boolean isSetStatus() {
        return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
    }

    /**
     * The list only accepts IRequirementTypeHandle elements, and its own notifications carry the
     * offset-corrected feature ID that eGet expects. Calling this just to read still creates the
     * list, though it does not report itself set until modified.
     */
    public List getRequirementTypes() {
        if (requirementTypes == null) {
            requirementTypes =
                new EObjectResolvingEList.Unsettable(IRequirementTypeHandle.class, this, RequirementPackage.REQUIREMENT_PROJECT__REQUIREMENT_TYPES
                    + EOFFSET_CORRECTION);
        }
        return requirementTypes;
    }

    /**
     * A list never created cannot have been set, so nothing happens; otherwise the list clears
     * itself and marks itself unset.
     */
    public void unsetRequirementTypes() {
        if (requirementTypes != null)
            ((InternalEList.Unsettable) requirementTypes).unset();
    }

    /**
     * The null test comes first so that asking does not create the list as a side effect.
     */
    public boolean isSetRequirementTypes() {
        return requirementTypes != null && ((InternalEList.Unsettable) requirementTypes).isSet();
    }

    public java.sql.Timestamp getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Raises LAST_SYNC_TIME_ESETFLAG even when null is passed.
     */
    public void setLastSyncTime(java.sql.Timestamp newLastSyncTime) {
        java.sql.Timestamp oldLastSyncTime = lastSyncTime;
        lastSyncTime = newLastSyncTime;
        boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                      this,
                      Notification.SET,
                      RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME + EOFFSET_CORRECTION,
                      oldLastSyncTime, lastSyncTime, !oldLastSyncTimeESet));
    }

    /**
     * Puts back the single static LAST_SYNC_TIME_EDEFAULT instance, which all objects share.
     */
    public void unsetLastSyncTime() {
        java.sql.Timestamp oldLastSyncTime = lastSyncTime;
        boolean oldLastSyncTimeESet = (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
        lastSyncTime = LAST_SYNC_TIME_EDEFAULT;
        ALL_FLAGS &= ~LAST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                      RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME + EOFFSET_CORRECTION,
                      oldLastSyncTime, LAST_SYNC_TIME_EDEFAULT, oldLastSyncTimeESet));
    }

    public boolean isSetLastSyncTime() {
        return (ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0;
    }

    /**
     * No field backs this value; it lives in bit 17, so a cleared or never-set value reads false,
     * matching LAST_SYNC_SUCCESS_EDEFAULT.
     */
    public boolean isLastSyncSuccess() {
        return (ALL_FLAGS & LAST_SYNC_SUCCESS_EFLAG) != 0;
    }

    public void setLastSyncSuccess(boolean newLastSyncSuccess) {
        // The old value must be read before the bit changes, or the notification would report the
        // new value as the old one.
        boolean oldLastSyncSuccess = (ALL_FLAGS & LAST_SYNC_SUCCESS_EFLAG) != 0;
        if (newLastSyncSuccess)
            ALL_FLAGS |= LAST_SYNC_SUCCESS_EFLAG;
        else
            ALL_FLAGS &= ~LAST_SYNC_SUCCESS_EFLAG;
        // Bit 18 lets setLastSyncSuccess(false) be told apart from never set: bit 17 is clear in
        // both cases, but only the former has bit 18 raised.
        boolean oldLastSyncSuccessESet = (ALL_FLAGS & LAST_SYNC_SUCCESS_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_SYNC_SUCCESS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                      this,
                      Notification.SET,
                      RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS
                          + EOFFSET_CORRECTION, oldLastSyncSuccess, newLastSyncSuccess,
                      !oldLastSyncSuccessESet));
    }

    /**
     * After setLastSyncSuccess(true) both bits are raised; this call clears them and notifies
     * UNSET with old true, new false, last argument true.
     */
    public void unsetLastSyncSuccess() {
        boolean oldLastSyncSuccess = (ALL_FLAGS & LAST_SYNC_SUCCESS_EFLAG) != 0;
        boolean oldLastSyncSuccessESet = (ALL_FLAGS & LAST_SYNC_SUCCESS_ESETFLAG) != 0;
        ALL_FLAGS &= ~LAST_SYNC_SUCCESS_EFLAG;
        ALL_FLAGS &= ~LAST_SYNC_SUCCESS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                      RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS
                          + EOFFSET_CORRECTION, oldLastSyncSuccess, LAST_SYNC_SUCCESS_EDEFAULT,
                      oldLastSyncSuccessESet));
    }

    public boolean isSetLastSyncSuccess() {
        return (ALL_FLAGS & LAST_SYNC_SUCCESS_ESETFLAG) != 0;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Same pattern as setName, using USERNAME_ESETFLAG.
     */
    public void setUsername(String newUsername) {
        String oldUsername = username;
        username = newUsername;
        boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
        ALL_FLAGS |= USERNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                      RequirementPackage.REQUIREMENT_PROJECT__USERNAME + EOFFSET_CORRECTION,
                      oldUsername, username, !oldUsernameESet));
    }

    /**
     * Restores USERNAME_EDEFAULT and clears bit 14.
     */
    public void unsetUsername() {
        String oldUsername = username;
        boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
        username = USERNAME_EDEFAULT;
        ALL_FLAGS &= ~USERNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                      RequirementPackage.REQUIREMENT_PROJECT__USERNAME + EOFFSET_CORRECTION,
                      oldUsername, USERNAME_EDEFAULT, oldUsernameESet));
    }

    public boolean isSetUsername() {
        return (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Same pattern as setName, using bit 15.
     */
    public void setPassword(String newPassword) {
        String oldPassword = password;
        password = newPassword;
        boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
        ALL_FLAGS |= PASSWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                      RequirementPackage.REQUIREMENT_PROJECT__PASSWORD + EOFFSET_CORRECTION,
                      oldPassword, password, !oldPasswordESet));
    }

    /**
     * Restores PASSWORD_EDEFAULT and clears bit 15.
     */
    public void unsetPassword() {
        String oldPassword = password;
        boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
        password = PASSWORD_EDEFAULT;
        ALL_FLAGS &= ~PASSWORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                      RequirementPackage.REQUIREMENT_PROJECT__PASSWORD + EOFFSET_CORRECTION,
                      oldPassword, PASSWORD_EDEFAULT, oldPasswordESet));
    }

    public boolean isSetPassword() {
        return (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
    }

    /**
     * The resolve and coreType arguments are not consulted here; they reach only the superclass
     * call.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // EOFFSET_CORRECTION is the id feature's position as the REQUIREMENT_PROJECT class reports
        // it, minus the package constant for it; if the class reported 20 and the constant were 3,
        // the offset would be 17 and eGet(20) would land on the id case.
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_PROJECT__ID:
                // Primitives are boxed because the reflective API returns Object.
                return new Integer(getId());
            case RequirementPackage.REQUIREMENT_PROJECT__NAME:
                return getName();
            case RequirementPackage.REQUIREMENT_PROJECT__STATUS:
                return getStatus();
            case RequirementPackage.REQUIREMENT_PROJECT__USERNAME:
                return getUsername();
            case RequirementPackage.REQUIREMENT_PROJECT__PASSWORD:
                return getPassword();
            case RequirementPackage.REQUIREMENT_PROJECT__REQUIREMENT_TYPES:
                // Returns the object's own live list, creating it if needed, so reflective callers
                // edit the stored contents directly.
                return getRequirementTypes();
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME:
                return getLastSyncTime();
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS:
                // Read from bit 17 and returned as one of the two shared Boolean constants.
                return isLastSyncSuccess() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts throw ClassCastException for a value of the wrong type, and a null value for id or
     * lastSyncSuccess throws NullPointerException when unboxed.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_PROJECT__ID:
                setId(((Integer) newValue).intValue());
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__NAME:
                setName((String) newValue);
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__STATUS:
                setStatus((String) newValue);
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__USERNAME:
                setUsername((String) newValue);
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__PASSWORD:
                setPassword((String) newValue);
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__REQUIREMENT_TYPES:
                // The list object is kept and only its contents replaced, so references obtained
                // earlier from getRequirementTypes see the new elements.
                getRequirementTypes().clear();
                getRequirementTypes().addAll((Collection) newValue);
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME:
                setLastSyncTime((java.sql.Timestamp) newValue);
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS:
                setLastSyncSuccess(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each case resets the attribute to its default and clears its set marker; for requirement
     * types this does nothing if the list was never created.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_PROJECT__ID:
                unsetId();
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__NAME:
                unsetName();
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__STATUS:
                unsetStatus();
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__USERNAME:
                unsetUsername();
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__PASSWORD:
                unsetPassword();
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__REQUIREMENT_TYPES:
                unsetRequirementTypes();
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME:
                unsetLastSyncTime();
                return;
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS:
                unsetLastSyncSuccess();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set bits rather than comparing with defaults, so a feature explicitly set
     * to its default value still reports true.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_PROJECT__ID:
                return isSetId();
            case RequirementPackage.REQUIREMENT_PROJECT__NAME:
                return isSetName();
            case RequirementPackage.REQUIREMENT_PROJECT__STATUS:
                return isSetStatus();
            case RequirementPackage.REQUIREMENT_PROJECT__USERNAME:
                return isSetUsername();
            case RequirementPackage.REQUIREMENT_PROJECT__PASSWORD:
                return isSetPassword();
            case RequirementPackage.REQUIREMENT_PROJECT__REQUIREMENT_TYPES:
                return isSetRequirementTypes();
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME:
                return isSetLastSyncTime();
            case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS:
                return isSetLastSyncSuccess();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID numbered as in baseClass into this class's numbering; -1 means the
     * ID has no counterpart here.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // For the two handle types and IRequirementProject, every ID answers -1.
        if (baseClass == IRequirementProjectHandle.class) {
            return -1;
        }
        if (baseClass == RequirementProjectHandle.class) {
            return -1;
        }
        if (baseClass == IRequirementProject.class) {
            return -1;
        }
        if (baseClass == RequirementProject.class) {
            // Both sides use the same offset, so each of the eight known features maps to its own
            // ID unchanged; IDs outside them answer -1 without consulting the superclass.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RequirementPackage.REQUIREMENT_PROJECT__ID:
                    return RequirementPackage.REQUIREMENT_PROJECT__ID + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_PROJECT__NAME:
                    return RequirementPackage.REQUIREMENT_PROJECT__NAME + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_PROJECT__STATUS:
                    return RequirementPackage.REQUIREMENT_PROJECT__STATUS + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_PROJECT__USERNAME:
                    return RequirementPackage.REQUIREMENT_PROJECT__USERNAME + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_PROJECT__PASSWORD:
                    return RequirementPackage.REQUIREMENT_PROJECT__PASSWORD + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_PROJECT__REQUIREMENT_TYPES:
                    return RequirementPackage.REQUIREMENT_PROJECT__REQUIREMENT_TYPES
                        + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME:
                    return RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_TIME
                        + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS:
                    return RequirementPackage.REQUIREMENT_PROJECT__LAST_SYNC_SUCCESS
                        + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // Any other base class is left to SimpleItemImpl.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // A proxy shows only the superclass text, without attribute values.
        if (eIsProxy())
            return super.toString();

        // Each attribute shows its value only when its set bit is raised; after setId(7) and
        // setName("Alpha") alone, the tail reads " (id: 7, name: Alpha, status: <unset>, username:
        // <unset>, password: <unset>, lastSyncTime: <unset>, lastSyncSuccess: <unset>)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", status: ");
        if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
            result.append(status);
        else
            result.append("<unset>");
        result.append(", username: ");
        if ((ALL_FLAGS & USERNAME_ESETFLAG) != 0)
            result.append(username);
        else
            result.append("<unset>");
        result.append(", password: ");
        // the password itself is never written out
        if ((ALL_FLAGS & PASSWORD_ESETFLAG) != 0)
            result.append("********");
        else
            result.append("<unset>");
        result.append(", lastSyncTime: ");
        if ((ALL_FLAGS & LAST_SYNC_TIME_ESETFLAG) != 0)
            result.append(lastSyncTime);
        else
            result.append("<unset>");
        result.append(", lastSyncSuccess: ");
        // An explicit false prints false, while a value never set prints <unset>.
        if ((ALL_FLAGS & LAST_SYNC_SUCCESS_ESETFLAG) != 0)
            result.append((ALL_FLAGS & LAST_SYNC_SUCCESS_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }
}
