/*
 * Holds the connection record kept by the item model: an int id, four strings (name, connection
 * type, hostname, port), a stop flag, two lists of project handles, and the latest sync status
 * text and timestamp. Each scalar feature has get, set, unset and isSet methods that also record
 * in the shared ALL_FLAGS bit mask whether the feature was explicitly set. The flag holds even
 * when the value equals the default. Changes raise EMF notifications when listeners need them. The
 * generic eGet, eSet, eUnset and eIsSet switches translate a runtime feature ID back to the
 * package constant and dispatch to the typed accessors, and unmatched IDs go to SimpleItemImpl.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.model.RequirementConnection;
import com.ibm.rqm.requirement.common.model.RequirementConnectionHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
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
 * Stores state in plain fields plus one int of flag bits. Every reflective entry point subtracts
 * EOFFSET_CORRECTION before matching package constants, so typed and reflective access stay on the
 * same fields.
 */
public class RequirementConnectionImpl extends SimpleItemImpl implements RequirementConnection {

    /**
     * Per-instance bit mask shared by all features here. Bits 11 to 19 are used: bits 11–15 and
     * 17–19 mark "explicitly set", and bit 16 holds the syncStopped value itself. Any new feature
     * must take an unused bit.
     */
    protected int ALL_FLAGS = 0;

    protected static final int ID_EDEFAULT = 0;
    /**
     * Starts at the default with the set bit clear, so a fresh object reports isSetId() false even
     * though getId() returns 0.
     */
    protected int id = ID_EDEFAULT;
    protected static final int ID_ESETFLAG = 1 << 11;

    protected static final String NAME_EDEFAULT = "";
    protected String name = NAME_EDEFAULT;
    /**
     * Each ESETFLAG is a distinct power of two, so testing with & and clearing with &~ touches
     * only that feature's bit.
     */
    protected static final int NAME_ESETFLAG = 1 << 12;

    protected static final String CONNECTION_TYPE_EDEFAULT = "";
    protected String connectionType = CONNECTION_TYPE_EDEFAULT;
    protected static final int CONNECTION_TYPE_ESETFLAG = 1 << 13;

    protected static final String HOSTNAME_EDEFAULT = "";
    protected String hostname = HOSTNAME_EDEFAULT;
    protected static final int HOSTNAME_ESETFLAG = 1 << 14;

    protected static final String PORT_EDEFAULT = "";
    protected String port = PORT_EDEFAULT;
    protected static final int PORT_ESETFLAG = 1 << 15;

    protected static final boolean SYNC_STOPPED_EDEFAULT = false;
    /**
     * The boolean value lives in this bit of ALL_FLAGS rather than in a field. Bit 17 below
     * separately records whether it was set.
     */
    protected static final int SYNC_STOPPED_EFLAG = 1 << 16;
    protected static final int SYNC_STOPPED_ESETFLAG = 1 << 17;
    
    /**
     * Created lazily by the getters. While null, the matching unset does nothing and isSet reports
     * false.
     */
    protected EList requirementProjects;
    protected EList projectAreas;
    
    protected static final String LATEST_SYNC_STATUS_EDEFAULT = "";
    protected String latestSyncStatus = LATEST_SYNC_STATUS_EDEFAULT;
    protected static final int LATEST_SYNC_STATUS_ESETFLAG = 1 << 18;
    
    /**
     * Default built through the repository factory's string conversion for the Timestamp data
     * type. unsetLatestSyncTime restores this same shared instance.
     */
    protected static final Timestamp LATEST_SYNC_TIME_EDEFAULT = (Timestamp) RepositoryFactory.eINSTANCE.createFromString(
        RepositoryPackage.eINSTANCE.getTimestamp(), ""); //$NON-NLS-1$
    protected Timestamp latestSyncTime = LATEST_SYNC_TIME_EDEFAULT;
    protected static final int LATEST_SYNC_TIME_ESETFLAG = 1 << 19;

    // Shift between the locally numbered features and the runtime feature IDs of the EClass
    private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQUIREMENT_CONNECTION.getFeatureID(RequirementPackage.Literals.REQUIREMENT_CONNECTION__ID) - RequirementPackage.REQUIREMENT_CONNECTION__ID;
    
    /**
     * Protected, so instances are made through the model's factory or subclasses rather than
     * directly.
     */
    protected RequirementConnectionImpl() {}

    /**
     * Lets EMF find this object's metadata, and with it the runtime feature IDs used by
     * EOFFSET_CORRECTION.
     */
    protected EClass eStaticClass() {
        return RequirementPackage.Literals.REQUIREMENT_CONNECTION;
    }


    public int getId() {
        return id;
    }

    /**
     * For example, setId(5) on a fresh object notifies old 0, new 5, with the set-state change
     * true. A later setId(7) notifies old 5, new 7, with the change false.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // The old set state must be read before the bit is raised, or the notification could never
        // report that the feature went from unset to set.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // The package constant plus EOFFSET_CORRECTION gives the feature ID listeners see. If the
        // EClass numbers the id feature say 3 higher than the package constant, every notification
        // ID here is 3 higher too.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores 0 and clears the bit. The last notification argument is true only if the feature
     * had been set, so unsetting an already unset id reports no set-state change.
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * Reads only the flag. setId(0) still makes this true although the value equals the default.
     */
    public boolean isSetId() {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }


    public String getName() {
        return name;
    }

    /**
     * Accepts any string including null. The value is stored as given and the set bit is raised
     * either way.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Resets to the empty default and clears bit 12, so toString prints "<unset>" for the name
     * again.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * True after any setName call, including setName(""), until unsetName runs.
     */
    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }


    public String getConnectionType() {
        return connectionType;
    }

    /**
     * Same set pattern on bit 13. No check is made against known type values.
     */
    public void setConnectionType(String newConnectionType) {
        String oldConnectionType = connectionType;
        connectionType = newConnectionType;
        boolean oldConnectionTypeESet = (ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= CONNECTION_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE + EOFFSET_CORRECTION, oldConnectionType, connectionType, !oldConnectionTypeESet));
    }

    /**
     * Clears bit 13 after restoring the default, and notifies with the default as the new value.
     */
    public void unsetConnectionType() {
        String oldConnectionType = connectionType;
        boolean oldConnectionTypeESet = (ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0;
        connectionType = CONNECTION_TYPE_EDEFAULT;
        ALL_FLAGS &= ~CONNECTION_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE + EOFFSET_CORRECTION, oldConnectionType, CONNECTION_TYPE_EDEFAULT, oldConnectionTypeESet));
    }

    public boolean isSetConnectionType() {
        if ((ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }


    public String getHostname() {
        return hostname;
    }

    /**
     * The hostname is kept as a free string with no parsing or validation.
     */
    public void setHostname(String newHostname) {
        String oldHostname = hostname;
        hostname = newHostname;
        boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
        ALL_FLAGS |= HOSTNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME + EOFFSET_CORRECTION, oldHostname, hostname, !oldHostnameESet));
    }

    /**
     * Same as the other string unsets, on bit 14.
     */
    public void unsetHostname() {
        String oldHostname = hostname;
        boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
        hostname = HOSTNAME_EDEFAULT;
        ALL_FLAGS &= ~HOSTNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME + EOFFSET_CORRECTION, oldHostname, HOSTNAME_EDEFAULT, oldHostnameESet));
    }

    public boolean isSetHostname() {
        if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0)
            return true;
        return false;
    }


    public String getPort() {
        return port;
    }

    /**
     * The port is a string, not a number, so any text including the empty string is accepted and
     * kept.
     */
    public void setPort(String newPort) {
        String oldPort = port;
        port = newPort;
        boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
        ALL_FLAGS |= PORT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__PORT + EOFFSET_CORRECTION, oldPort, port, !oldPortESet));
    }

    /**
     * Restores the empty default and clears bit 15.
     */
    public void unsetPort() {
        String oldPort = port;
        boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
        port = PORT_EDEFAULT;
        ALL_FLAGS &= ~PORT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__PORT + EOFFSET_CORRECTION, oldPort, PORT_EDEFAULT, oldPortESet));
    }

    public boolean isSetPort() {
        if ((ALL_FLAGS & PORT_ESETFLAG) != 0)
            return true;
        return false;
    }


    /**
     * Derives the value from bit 16. With no call to setSyncStopped it is false, matching
     * SYNC_STOPPED_EDEFAULT.
     */
    public boolean isSyncStopped() {
        if ((ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0)
        	return true;
        return false;
    }

    /**
     * Two bits change: bit 16 takes the new value and bit 17 is raised. setSyncStopped(false) on a
     * fresh object therefore leaves the value false but makes isSetSyncStopped() true.
     */
    public void setSyncStopped(boolean newSyncStopped) {
        boolean oldSyncStopped = (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
        if (newSyncStopped) ALL_FLAGS |= SYNC_STOPPED_EFLAG; else ALL_FLAGS &= ~SYNC_STOPPED_EFLAG;
        // Read after the value bit is written but before bit 17 is raised, since only bit 17
        // decides the set-state change.
        boolean oldSyncStoppedESet = (ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0;
        ALL_FLAGS |= SYNC_STOPPED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED + EOFFSET_CORRECTION, oldSyncStopped, newSyncStopped, !oldSyncStoppedESet));
    }

    /**
     * Clearing both bits returns the value to false and the feature to unset. The old value and
     * old set state are captured first for the notification.
     */
    public void unsetSyncStopped() {
        boolean oldSyncStopped = (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
        boolean oldSyncStoppedESet = (ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0;
        ALL_FLAGS &= ~SYNC_STOPPED_EFLAG;
        ALL_FLAGS &= ~SYNC_STOPPED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED + EOFFSET_CORRECTION, oldSyncStopped, SYNC_STOPPED_EDEFAULT, oldSyncStoppedESet));
    }

    /**
     * Reports bit 17 only. Bit 16 may be clear while this is true, after setSyncStopped(false).
     */
    public boolean isSetSyncStopped() {
        if ((ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0)
            return true;
        return false;
    }


    /**
     * The first call creates an unsettable resolving list of requirement-project handles bound to
     * this object and its runtime feature ID. The list is then reused, and even a read-only call
     * creates it.
     */
    public List getRequirementProjects() {
        if (requirementProjects == null) {
            requirementProjects = new EObjectResolvingEList.Unsettable(IRequirementProjectHandle.class, this, RequirementPackage.REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS + EOFFSET_CORRECTION);
        }
        return requirementProjects;
    }

    /**
     * Delegates to the list's own unset, which empties it and clears its set state. Never-created
     * lists are left null.
     */
    public void unsetRequirementProjects() {
        if (requirementProjects != null)
            ((InternalEList.Unsettable)requirementProjects).unset();
    }

    /**
     * Both conditions are needed: a null list means the feature was never touched, and an existing
     * list tracks its own set state.
     */
    public boolean isSetRequirementProjects() {
        if (requirementProjects != null && ((InternalEList.Unsettable)requirementProjects).isSet())
            return true;
        return false;
    }

    /**
     * Same lazy creation as the requirement-project list, typed to project-area handles with its
     * own feature ID.
     */
    public List getProjectAreas() {
        if (projectAreas == null) {
            projectAreas = new EObjectResolvingEList.Unsettable(IProjectAreaHandle.class, this, RequirementPackage.REQUIREMENT_CONNECTION__PROJECT_AREAS + EOFFSET_CORRECTION);
        }
        return projectAreas;
    }

    /**
     * No list is created just to unset it.
     */
    public void unsetProjectAreas() {
        if (projectAreas != null)
            ((InternalEList.Unsettable)projectAreas).unset();
    }

    /**
     * Mirrors isSetRequirementProjects for the project-area list.
     */
    public boolean isSetProjectAreas() {
        if (projectAreas != null && ((InternalEList.Unsettable)projectAreas).isSet())
            return true;
        return false;
    }
    
    public String getLatestSyncStatus() {
        return latestSyncStatus;
    }

    /**
     * Stores any status string as given and raises bit 18. The notification uses the same
     * set-change rule as the other setters.
     */
    public void setLatestSyncStatus(String newLatestSyncStatus) {
        String oldLatestSyncStatus = latestSyncStatus;
        latestSyncStatus = newLatestSyncStatus;
        boolean oldLatestSyncStatusESet = (ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) != 0;
        ALL_FLAGS |= LATEST_SYNC_STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS + EOFFSET_CORRECTION, oldLatestSyncStatus, latestSyncStatus, !oldLatestSyncStatusESet));
    }

    /**
     * Returns to the empty default and clears bit 18.
     */
    public void unsetLatestSyncStatus() {
        String oldLatestSyncStatus = latestSyncStatus;
        boolean oldLatestSyncStatusESet = (ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) != 0;
        latestSyncStatus = LATEST_SYNC_STATUS_EDEFAULT;
        ALL_FLAGS &= ~LATEST_SYNC_STATUS_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS + EOFFSET_CORRECTION, oldLatestSyncStatus, LATEST_SYNC_STATUS_EDEFAULT, oldLatestSyncStatusESet));
    }

    public boolean isSetLatestSyncStatus() {
        if ((ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) != 0)
            return true;
        return false;
    }

    public Timestamp getLatestSyncTime() {
        return latestSyncTime;
    }

    /**
     * Keeps the Timestamp reference passed in. Later changes made to that object by a caller show
     * through getLatestSyncTime.
     */
    public void setLatestSyncTime(Timestamp newLatestSyncTime) {
        Timestamp oldLatestSyncTime = latestSyncTime;
        latestSyncTime = newLatestSyncTime;
        boolean oldLatestSyncTimeESet = (ALL_FLAGS & LATEST_SYNC_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= LATEST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME + EOFFSET_CORRECTION, oldLatestSyncTime, latestSyncTime, !oldLatestSyncTimeESet));
    }

    /**
     * Restores the shared default instance and clears bit 19.
     */
    public void unsetLatestSyncTime() {
        Timestamp oldLatestSyncTime = latestSyncTime;
        boolean oldLatestSyncTimeESet = (ALL_FLAGS & LATEST_SYNC_TIME_ESETFLAG) != 0;
        latestSyncTime = LATEST_SYNC_TIME_EDEFAULT;
        ALL_FLAGS &= ~LATEST_SYNC_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME + EOFFSET_CORRECTION, oldLatestSyncTime, LATEST_SYNC_TIME_EDEFAULT, oldLatestSyncTimeESet));
    }

    public boolean isSetLatestSyncTime() {
        if ((ALL_FLAGS & LATEST_SYNC_TIME_ESETFLAG) != 0)
            return true;
        return false;
    }


    /**
     * Subtracting EOFFSET_CORRECTION maps the runtime ID to the package constant used in the
     * cases. IDs outside these ten features fall through to SimpleItemImpl.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_CONNECTION__ID:
                // The int is boxed because the reflective API returns Object. The boolean case
                // returns the shared Boolean constants.
                return new Integer(getId());
            case RequirementPackage.REQUIREMENT_CONNECTION__NAME:
                return getName();
            case RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE:
                return getConnectionType();
            case RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME:
                return getHostname();
            case RequirementPackage.REQUIREMENT_CONNECTION__PORT:
                return getPort();
            case RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED:
                return isSyncStopped() ? Boolean.TRUE : Boolean.FALSE;
            case RequirementPackage.REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS:
                // Returns the live list, creating it if needed, so callers that modify it change
                // this object.
                return getRequirementProjects();
            case RequirementPackage.REQUIREMENT_CONNECTION__PROJECT_AREAS:
                return getProjectAreas();
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS:
                return getLatestSyncStatus();
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME:
                return getLatestSyncTime();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the feature's type before calling the typed setter. A value of the wrong
     * type fails with ClassCastException, and a null Integer or Boolean fails on unboxing.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_CONNECTION__ID:
                setId(((Integer)newValue).intValue());
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__NAME:
                setName((String)newValue);
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE:
                setConnectionType((String)newValue);
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME:
                setHostname((String)newValue);
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__PORT:
                setPort((String)newValue);
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED:
                setSyncStopped(((Boolean)newValue).booleanValue());
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS:
                // List features are replaced in place: the existing list is cleared and refilled
                // from the collection. The list object stays the same, and its notifications come
                // from the list itself.
                getRequirementProjects().clear();
                getRequirementProjects().addAll((Collection)newValue);
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__PROJECT_AREAS:
                getProjectAreas().clear();
                getProjectAreas().addAll((Collection)newValue);
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS:
            	setLatestSyncStatus((String)newValue);
            	return;
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME:
            	setLatestSyncTime((Timestamp)newValue);
                return;
        }
        // Features not handled here, such as those inherited from SimpleItemImpl, are set by the
        // superclass.
        super.eSet(featureID, newValue);
    }

    /**
     * Each case calls the matching unset, so scalars return to their defaults and lists are
     * emptied through their unsettable interface.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_CONNECTION__ID:
                unsetId();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__NAME:
                unsetName();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE:
                unsetConnectionType();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME:
                unsetHostname();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__PORT:
                unsetPort();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED:
                unsetSyncStopped();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS:
                unsetRequirementProjects();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__PROJECT_AREAS:
                unsetProjectAreas();
                return;
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS:
            	unsetLatestSyncStatus();
            	return;
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME:
            	unsetLatestSyncTime();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the explicit set state, not a comparison with the default, for each of the ten
     * features.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQUIREMENT_CONNECTION__ID:
                return isSetId();
            case RequirementPackage.REQUIREMENT_CONNECTION__NAME:
                return isSetName();
            case RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE:
                return isSetConnectionType();
            case RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME:
                return isSetHostname();
            case RequirementPackage.REQUIREMENT_CONNECTION__PORT:
                return isSetPort();
            case RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED:
                return isSetSyncStopped();
            case RequirementPackage.REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS:
                return isSetRequirementProjects();
            case RequirementPackage.REQUIREMENT_CONNECTION__PROJECT_AREAS:
                return isSetProjectAreas();
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS:
            	return isSetLatestSyncStatus();
            case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME:
            	return isSetLatestSyncTime();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID as numbered in a supertype to this class's runtime ID, or -1 if that
     * supertype has no such feature.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The handle and interface types declare no features of their own here, so every ID asked
        // for them gives -1.
        if (baseClass == IRequirementConnectionHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == RequirementConnectionHandle.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == IRequirementConnection.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        // For RequirementConnection the runtime numbering is shared with this class. Each of the
        // ten features maps to its own ID again: the offset is removed to match the constant, then
        // added back. Any other ID gives -1.
        if (baseClass == RequirementConnection.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RequirementPackage.REQUIREMENT_CONNECTION__ID: return RequirementPackage.REQUIREMENT_CONNECTION__ID + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__NAME: return RequirementPackage.REQUIREMENT_CONNECTION__NAME + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE: return RequirementPackage.REQUIREMENT_CONNECTION__CONNECTION_TYPE + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME: return RequirementPackage.REQUIREMENT_CONNECTION__HOSTNAME + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__PORT: return RequirementPackage.REQUIREMENT_CONNECTION__PORT + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED: return RequirementPackage.REQUIREMENT_CONNECTION__SYNC_STOPPED + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS: return RequirementPackage.REQUIREMENT_CONNECTION__REQUIREMENT_PROJECTS + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__PROJECT_AREAS: return RequirementPackage.REQUIREMENT_CONNECTION__PROJECT_AREAS + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS: return RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_STATUS + EOFFSET_CORRECTION;
                case RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME: return RequirementPackage.REQUIREMENT_CONNECTION__LATEST_SYNC_TIME + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        // Remaining base classes, such as those of SimpleItemImpl, are resolved by the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }
    
    /**
     * Appends each scalar feature after the superclass text, printing "<unset>" where the flag is
     * clear. The two lists are not included.
     */
    public String toString() {
        // For an unresolved proxy the feature fields carry no data, so only the superclass form is
        // returned.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", connectionType: ");
        if ((ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0) result.append(connectionType); else result.append("<unset>");
        result.append(", hostname: ");
        if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0) result.append(hostname); else result.append("<unset>");
        result.append(", port: ");
        if ((ALL_FLAGS & PORT_ESETFLAG) != 0) result.append(port); else result.append("<unset>");
        result.append(", syncStopped: ");
        // Prints true or false from bit 16 only when bit 17 marks the feature as set.
        if ((ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0) result.append((ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0); else result.append("<unset>");
        result.append(", latestSyncStatus: ");
        if ((ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) != 0) result.append(latestSyncStatus); else result.append("<unset>");
        result.append(", latestSyncTime: ");
        if ((ALL_FLAGS & LATEST_SYNC_TIME_ESETFLAG) != 0) result.append(latestSyncTime); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }
   
}
