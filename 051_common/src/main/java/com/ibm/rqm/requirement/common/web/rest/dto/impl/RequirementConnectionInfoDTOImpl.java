/*
 * Holds a connection-info record as an EMF object with five string features, a boolean
 * sync-stopped feature and two lazily created reference lists, each tracking whether it was
 * explicitly set apart from its value. The string and boolean features share one int, ALL_FLAGS,
 * in which each feature has its own "is set" bit and the boolean also keeps its value. Typed
 * setters and unsetters update the field and bits together, then send an EMF notification when
 * eNotificationRequired says someone listens. The reflective eGet, eSet, eUnset and eIsSet
 * subtract EOFFSET_CORRECTION from the incoming feature ID, dispatch to those typed methods and
 * pass any other ID to the superclass.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.BriefRequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class RequirementConnectionInfoDTOImpl extends HelperImpl implements RequirementConnectionInfoDTO
{
    /**
     * Bit set shared by the plain features: bits 1 to 5 mark id, name, connectionType, port and
     * hostname as set, bit 6 holds the syncStopped value and bit 7 marks syncStopped as set.
     * Example: from 0, setId("a") then setSyncStopped(true) gives 2 + 64 + 128 = 194.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Default that unsetId restores; because it is null, getId alone cannot tell an unset id from
     * one set to null, so isSetId is the way to tell them apart.
     */
    protected static final String ID_EDEFAULT = null;

    protected String id = ID_EDEFAULT;

    /**
     * Each *_ESETFLAG constant in this class takes its own single bit, so raising or clearing one
     * feature's set state never touches another's.
     */
    protected static final int ID_ESETFLAG = 1 << 1;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 1 << 2;

    protected static final String CONNECTION_TYPE_EDEFAULT = null;

    protected String connectionType = CONNECTION_TYPE_EDEFAULT;

    protected static final int CONNECTION_TYPE_ESETFLAG = 1 << 3;

    protected static final String PORT_EDEFAULT = null;

    protected String port = PORT_EDEFAULT;

    protected static final int PORT_ESETFLAG = 1 << 4;

    protected static final String HOSTNAME_EDEFAULT = null;

    protected String hostname = HOSTNAME_EDEFAULT;

    protected static final int HOSTNAME_ESETFLAG = 1 << 5;

    /**
     * Value reported for syncStopped when it is unset, and the value unsetSyncStopped announces as
     * the new one.
     */
    protected static final boolean SYNC_STOPPED_EDEFAULT = false;

    /**
     * Holds the syncStopped value itself inside ALL_FLAGS, so this boolean has no field of its
     * own; SYNC_STOPPED_ESETFLAG separately records whether it was set, letting a default false
     * differ from an explicit false.
     */
    protected static final int SYNC_STOPPED_EFLAG = 1 << 6;

    protected static final int SYNC_STOPPED_ESETFLAG = 1 << 7;

    /**
     * Stays null until getRequirementProjects first runs; null is treated as unset by
     * isSetRequirementProjects and unsetRequirementProjects.
     */
    protected EList requirementProjects;

    /**
     * Stays null until getProjectAreas first runs, with the same null-means-unset rule as
     * requirementProjects.
     */
    protected EList projectAreas;

    /**
     * A new instance starts with every feature unset: ALL_FLAGS is 0, the strings are null and
     * neither list exists yet.
     */
    protected RequirementConnectionInfoDTOImpl()
    {
        super();
    }

    /**
     * Names the model class whose feature IDs the reflective methods and EOFFSET_CORRECTION are
     * based on.
     */
    protected EClass eStaticClass()
    {
        return RestPackage.Literals.REQUIREMENT_CONNECTION_INFO_DTO;
    }

    public String getId()
    {
        return id;
    }

    /**
     * Stores the value and raises the set bit even when newId is null or equals the old value; the
     * old set state is read before the bit is raised, so the notification flags a set-state change
     * only on the first move from unset to set.
     */
    public void setId(String newId)
    {
        final String oldId = id;
        id = newId;
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID + EOFFSET_CORRECTION,
                oldId, id, !oldIdESet));
    }

    /**
     * Resets id to null and clears its bit; the set state is read before clearing, so the
     * notification flags a set-state change only when id really was set.
     */
    public void unsetId()
    {
        final String oldId = id;
        final boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID + EOFFSET_CORRECTION,
                oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * True from a setId or eSet until the next unsetId, whatever value is stored.
     */
    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Same order as setId: old value and old set state are captured before NAME_ESETFLAG is
     * raised.
     */
    public void setName(String newName)
    {
        final String oldName = name;
        name = newName;
        final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME + EOFFSET_CORRECTION,
                oldName, name, !oldNameESet));
    }

    /**
     * Clears both value and set bit; unsetting an already unset name still notifies, with the
     * set-state change flagged false.
     */
    public void unsetName()
    {
        final String oldName = name;
        final boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME + EOFFSET_CORRECTION,
                oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName()
    {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getConnectionType()
    {
        return connectionType;
    }

    /**
     * Follows the setId pattern on CONNECTION_TYPE_ESETFLAG; a null argument still counts as set.
     */
    public void setConnectionType(String newConnectionType)
    {
        final String oldConnectionType = connectionType;
        connectionType = newConnectionType;
        final boolean oldConnectionTypeESet = (ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= CONNECTION_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE + EOFFSET_CORRECTION, oldConnectionType, connectionType,
                !oldConnectionTypeESet));
    }

    public void unsetConnectionType()
    {
        final String oldConnectionType = connectionType;
        final boolean oldConnectionTypeESet = (ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0;
        connectionType = CONNECTION_TYPE_EDEFAULT;
        ALL_FLAGS &= ~CONNECTION_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE + EOFFSET_CORRECTION, oldConnectionType, CONNECTION_TYPE_EDEFAULT,
                oldConnectionTypeESet));
    }

    public boolean isSetConnectionType()
    {
        if ((ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getPort()
    {
        return port;
    }

    /**
     * The port is kept as a String, so no parsing or range check happens here; any text, or null,
     * is stored and marked set.
     */
    public void setPort(String newPort)
    {
        final String oldPort = port;
        port = newPort;
        final boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
        ALL_FLAGS |= PORT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT + EOFFSET_CORRECTION,
                oldPort, port, !oldPortESet));
    }

    public void unsetPort()
    {
        final String oldPort = port;
        final boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
        port = PORT_EDEFAULT;
        ALL_FLAGS &= ~PORT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT + EOFFSET_CORRECTION,
                oldPort, PORT_EDEFAULT, oldPortESet));
    }

    public boolean isSetPort()
    {
        if ((ALL_FLAGS & PORT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getHostname()
    {
        return hostname;
    }

    /**
     * Follows the setId pattern on HOSTNAME_ESETFLAG.
     */
    public void setHostname(String newHostname)
    {
        final String oldHostname = hostname;
        hostname = newHostname;
        final boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
        ALL_FLAGS |= HOSTNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, hostname, !oldHostnameESet));
    }

    public void unsetHostname()
    {
        final String oldHostname = hostname;
        final boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
        hostname = HOSTNAME_EDEFAULT;
        ALL_FLAGS &= ~HOSTNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, HOSTNAME_EDEFAULT, oldHostnameESet));
    }

    public boolean isSetHostname()
    {
        if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Reads the value straight from bit 6; while unset that bit is clear, so this returns false,
     * matching SYNC_STOPPED_EDEFAULT.
     */
    public boolean isSyncStopped()
    {
        return (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
    }

    /**
     * Writes the value bit, then the set bit. Example from ALL_FLAGS 0: setSyncStopped(true) gives
     * 64 | 128 = 192; a later setSyncStopped(false) gives 128, so isSetSyncStopped stays true
     * while isSyncStopped turns false.
     */
    public void setSyncStopped(boolean newSyncStopped)
    {
        // Captured before the value bit changes, so the notification carries the real old value
        // rather than the new one.
        final boolean oldSyncStopped = (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
        if (newSyncStopped)
            ALL_FLAGS |= SYNC_STOPPED_EFLAG;
        else
            ALL_FLAGS &= ~SYNC_STOPPED_EFLAG;
        final boolean oldSyncStoppedESet = (ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0;
        ALL_FLAGS |= SYNC_STOPPED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED + EOFFSET_CORRECTION, oldSyncStopped, newSyncStopped,
                !oldSyncStoppedESet));
    }

    /**
     * Clears both bits, which also leaves the value at false; example: 192 becomes 0, and other
     * features' bits are kept.
     */
    public void unsetSyncStopped()
    {
        final boolean oldSyncStopped = (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
        final boolean oldSyncStoppedESet = (ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0;
        ALL_FLAGS &= ~SYNC_STOPPED_EFLAG;
        ALL_FLAGS &= ~SYNC_STOPPED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED + EOFFSET_CORRECTION, oldSyncStopped, SYNC_STOPPED_EDEFAULT,
                oldSyncStoppedESet));
    }

    public boolean isSetSyncStopped()
    {
        if ((ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Creates the list on first access with this object as owner and its runtime feature ID, so
     * changes to the list notify as changes to this feature; it holds BriefRequirementProjectDTO
     * references without containing them and resolves proxies among them when they are read.
     */
    public List getRequirementProjects()
    {
        if (requirementProjects == null)
        {
            requirementProjects = new EObjectResolvingEList.Unsettable(BriefRequirementProjectDTO.class, this,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS + EOFFSET_CORRECTION);
        }
        return requirementProjects;
    }

    /**
     * Nothing to do when the list was never created, since it already counts as unset; otherwise
     * the list's own unset empties it and clears its set state.
     */
    public void unsetRequirementProjects()
    {
        if (requirementProjects != null)
            ((InternalEList.Unsettable) requirementProjects).unset();
    }

    /**
     * The list tracks its own set state, so creating it through getRequirementProjects does not by
     * itself make this return true.
     */
    public boolean isSetRequirementProjects()
    {
        if (requirementProjects != null && ((InternalEList.Unsettable) requirementProjects).isSet())
            return true;
        return false;
    }

    /**
     * Same lazy creation as getRequirementProjects, here for BriefProjectAreaDTO references.
     */
    public List getProjectAreas()
    {
        if (projectAreas == null)
        {
            projectAreas = new EObjectResolvingEList.Unsettable(BriefProjectAreaDTO.class, this,
                RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS + EOFFSET_CORRECTION);
        }
        return projectAreas;
    }

    public void unsetProjectAreas()
    {
        if (projectAreas != null)
            ((InternalEList.Unsettable) projectAreas).unset();
    }

    public boolean isSetProjectAreas()
    {
        if (projectAreas != null && ((InternalEList.Unsettable) projectAreas).isSet())
            return true;
        return false;
    }

    /**
     * Shifts featureID back to the package's local numbering before matching; for example, with an
     * offset of 6 a runtime ID of 7 becomes 1 and returns getId().
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID:
                return getId();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME:
                return getName();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE:
                return getConnectionType();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT:
                return getPort();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME:
                return getHostname();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED:
                // Boxes the bit value because the reflective API returns objects.
                return isSyncStopped() ? Boolean.TRUE : Boolean.FALSE;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS:
                return getRequirementProjects();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS:
                return getProjectAreas();
        }
        // IDs that belong to no feature of this class go to the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to each feature's type, so a value of the wrong type throws
     * ClassCastException; the syncStopped case also unboxes, so a null there throws
     * NullPointerException.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID:
                setId((String) newValue);
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE:
                setConnectionType((String) newValue);
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT:
                setPort((String) newValue);
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME:
                setHostname((String) newValue);
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED:
                setSyncStopped(((Boolean) newValue).booleanValue());
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS:
                // Clears before adding, so the list ends up with exactly the elements of the given
                // collection instead of merging them with the old ones.
                getRequirementProjects().clear();
                getRequirementProjects().addAll((Collection) newValue);
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS:
                getProjectAreas().clear();
                getProjectAreas().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Goes through the typed unset methods so the bits, the lazily created lists and the
     * notifications behave the same as with direct calls.
     */
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID:
                unsetId();
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME:
                unsetName();
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE:
                unsetConnectionType();
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT:
                unsetPort();
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME:
                unsetHostname();
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED:
                unsetSyncStopped();
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS:
                unsetRequirementProjects();
                return;
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS:
                unsetProjectAreas();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports the explicit set state, not whether the value differs from its default; a string
     * feature set to null still reports true.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID:
                return isSetId();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME:
                return isSetName();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE:
                return isSetConnectionType();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT:
                return isSetPort();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME:
                return isSetHostname();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED:
                return isSetSyncStopped();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS:
                return isSetRequirementProjects();
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS:
                return isSetProjectAreas();
        }
        return super.eIsSet(featureID);
    }

    /*
     * Shift between the runtime feature IDs of this class and the local numbering, which starts at 1 for id.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_CONNECTION_INFO_DTO.getFeatureID(RestPackage.Literals.REQUIREMENT_CONNECTION_INFO_DTO__ID) - RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID;

    /*
     * Maps a feature ID of the DTO interface to the feature ID used by this class.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        // Only feature IDs of this DTO interface are handled here; both sides use the same offset,
        // so each known ID maps to itself, and an unknown ID of this interface gives -1 instead of
        // going to the superclass.
        if (baseClass == RequirementConnectionInfoDTO.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__ID + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PORT + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS + EOFFSET_CORRECTION;
                case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS:
                    return RestPackage.REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        // Requests about any other base class are left to the superclass.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString()
    {
        // A proxy has no loaded feature values, so only the superclass text is shown.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Prints "<unset>" for a feature never set and the stored value otherwise, so an id set to
        // null prints "null"; example: with only id set to "a" the text ends "(id: a, name:
        // <unset>, connectionType: <unset>, port: <unset>, hostname: <unset>, syncStopped:
        // <unset>)".
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", connectionType: ");
        if ((ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0)
            result.append(connectionType);
        else
            result.append("<unset>");
        result.append(", port: ");
        if ((ALL_FLAGS & PORT_ESETFLAG) != 0)
            result.append(port);
        else
            result.append("<unset>");
        result.append(", hostname: ");
        if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0)
            result.append(hostname);
        else
            result.append("<unset>");
        result.append(", syncStopped: ");
        // The value bit is printed as true or false only while the set bit is on, so a default
        // false shows as "<unset>".
        if ((ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0);
        else
            result.append("<unset>");
        // The two reference lists are left out of this text.
        result.append(')');
        return result.toString();
    }

} //RequirementConnectionInfoDTOImpl
