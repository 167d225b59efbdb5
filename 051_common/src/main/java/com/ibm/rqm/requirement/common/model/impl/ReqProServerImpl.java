/*
 * Holds a server's description as a model object with six attributes: protocol, hostname, port,
 * server version, name and an archived flag. Each attribute has a "set" bit in ALL_FLAGS, and
 * archived keeps its value there too, so "never set" can be told apart from "set to the default".
 * Every setter and unsetter changes the value and its bit, then notifies listeners only when some
 * are attached. The reflective eGet, eSet, eUnset and eIsSet methods map a runtime feature ID
 * through EOFFSET_CORRECTION to the typed accessors and pass unknown IDs to SimpleItemImpl.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.model.ReqProServer;
import com.ibm.rqm.requirement.common.model.ReqProServerHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Req Pro Server</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProServerImpl#getProtocol <em>Protocol</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProServerImpl#getHostname <em>Hostname</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProServerImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProServerImpl#getServerVersion <em>Server Version</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProServerImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.model.impl.ReqProServerImpl#isArchived <em>Archived</em>}</li>
 * </ul>
 */
public class ReqProServerImpl extends SimpleItemImpl implements ReqProServer {
    /**
     * Bit flags holding the set state of the attributes and the value of the Archived attribute.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getProtocol() <em>Protocol</em>}' attribute.
     * @see #getProtocol()
     */
    protected static final String PROTOCOL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProtocol() <em>Protocol</em>}' attribute.
     * @see #getProtocol()
     */
    protected String protocol = PROTOCOL_EDEFAULT;
    /**
     * This is true if the Protocol attribute has been set.
     */
    protected static final int PROTOCOL_ESETFLAG = 1 << 11;
    /**
     * The default value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
     * @see #getHostname()
     */
    protected static final String HOSTNAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
     * @see #getHostname()
     */
    protected String hostname = HOSTNAME_EDEFAULT;
    /**
     * This is true if the Hostname attribute has been set.
     */
    protected static final int HOSTNAME_ESETFLAG = 1 << 12;

    /**
     * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
     * @see #getPort()
     */
    protected static final int PORT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
     * @see #getPort()
     */
    protected int port = PORT_EDEFAULT;
    /**
     * This is true if the Port attribute has been set.
     */
    protected static final int PORT_ESETFLAG = 1 << 13;
    /**
     * The default value of the '{@link #getServerVersion() <em>Server Version</em>}' attribute.
     * @see #getServerVersion()
     */
    protected static final String SERVER_VERSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getServerVersion() <em>Server Version</em>}' attribute.
     * @see #getServerVersion()
     */
    protected String serverVersion = SERVER_VERSION_EDEFAULT;
    /**
     * This is true if the Server Version attribute has been set.
     */
    protected static final int SERVER_VERSION_ESETFLAG = 1 << 14;
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;
    /**
     * This is true if the Name attribute has been set.
     */
    protected static final int NAME_ESETFLAG = 1 << 15;
    /**
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * @see #isArchived()
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag holding the value of the Archived attribute.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 16;
    /**
     * This is true if the Archived attribute has been set.
     */
    protected static final int ARCHIVED_ESETFLAG = 1 << 17;

    /**
     * Offset between the runtime feature IDs and the feature IDs used in this class.
     */
    private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_SERVER
            .getFeatureID(RequirementPackage.Literals.REQ_PRO_SERVER__PROTOCOL)
            - RequirementPackage.REQ_PRO_SERVER__PROTOCOL;

    /**
     * Protected, so only this package or subclasses can construct it. Every field starts at its
     * default and ALL_FLAGS starts at 0, so all six attributes report as unset.
     */
    protected ReqProServerImpl() {
        super();
    }

    /**
     * The metaclass returned here is the same one whose feature numbering defines
     * EOFFSET_CORRECTION, so the ID arithmetic in the reflective methods stays consistent with it.
     */
    @Override
    protected EClass eStaticClass() {
        return RequirementPackage.Literals.REQ_PRO_SERVER;
    }

    /**
     * Returns the cached field: null both before any set and after unsetProtocol. Only
     * isSetProtocol can tell an explicit setProtocol(null) from a never-set protocol.
     */
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String newProtocol) {
        String oldProtocol = protocol;
        protocol = newProtocol;
        // The old set state must be read before the bit is raised below; otherwise the
        // notification could never report a first-time set.
        boolean oldProtocolESet = (ALL_FLAGS & PROTOCOL_ESETFLAG) != 0;
        ALL_FLAGS |= PROTOCOL_ESETFLAG;
        // Building the notification is skipped when no adapter listens. The last argument
        // (!oldProtocolESet) is true only when this call moved the attribute from unset to set,
        // e.g. the first setProtocol call on a new object.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    (RequirementPackage.REQ_PRO_SERVER__PROTOCOL + EOFFSET_CORRECTION), oldProtocol, protocol,
                    !oldProtocolESet));
    }

    /**
     * Restores the default (null) and clears bit 11. The notification's last argument is the
     * previous set state, so unsetting an attribute that was never set reports no change of set
     * state.
     */
    public void unsetProtocol() {
        String oldProtocol = protocol;
        boolean oldProtocolESet = (ALL_FLAGS & PROTOCOL_ESETFLAG) != 0;
        protocol = PROTOCOL_EDEFAULT;
        ALL_FLAGS &= ~PROTOCOL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    (RequirementPackage.REQ_PRO_SERVER__PROTOCOL + EOFFSET_CORRECTION), oldProtocol,
                    PROTOCOL_EDEFAULT, oldProtocolESet));
    }

    /**
     * Tests only the set bit, never the value, so it stays true after setProtocol(null).
     */
    public boolean isSetProtocol() {
        if ((ALL_FLAGS & PROTOCOL_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getHostname() {
        return hostname;
    }

    /**
     * Same sequence as setProtocol, using bit 12: capture the old value and old set state, store,
     * raise the bit, then notify if anyone listens.
     */
    public void setHostname(String newHostname) {
        String oldHostname = hostname;
        hostname = newHostname;
        boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
        ALL_FLAGS |= HOSTNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    (RequirementPackage.REQ_PRO_SERVER__HOSTNAME + EOFFSET_CORRECTION), oldHostname, hostname,
                    !oldHostnameESet));
    }

    /**
     * Resets hostname to null and clears bit 12; old values are read before anything changes so
     * the notification carries them.
     */
    public void unsetHostname() {
        String oldHostname = hostname;
        boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
        hostname = HOSTNAME_EDEFAULT;
        ALL_FLAGS &= ~HOSTNAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    (RequirementPackage.REQ_PRO_SERVER__HOSTNAME + EOFFSET_CORRECTION), oldHostname,
                    HOSTNAME_EDEFAULT, oldHostnameESet));
    }

    public boolean isSetHostname() {
        if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    public int getPort() {
        return port;
    }

    /**
     * The port value lives in its own int field while its set state is bit 13. Old and new values
     * are passed to the notification as ints.
     */
    public void setPort(int newPort) {
        int oldPort = port;
        port = newPort;
        boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
        ALL_FLAGS |= PORT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    (RequirementPackage.REQ_PRO_SERVER__PORT + EOFFSET_CORRECTION), oldPort, port, !oldPortESet));
    }

    /**
     * Unsetting brings port back to 0, so getPort cannot separate "unset" from an explicit
     * setPort(0); callers need isSetPort for that.
     */
    public void unsetPort() {
        int oldPort = port;
        boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
        port = PORT_EDEFAULT;
        ALL_FLAGS &= ~PORT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    (RequirementPackage.REQ_PRO_SERVER__PORT + EOFFSET_CORRECTION), oldPort, PORT_EDEFAULT,
                    oldPortESet));
    }

    public boolean isSetPort() {
        if ((ALL_FLAGS & PORT_ESETFLAG) != 0)
            return true;
        return false;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    /**
     * Follows the same capture, store, flag and notify order as the other string setters, using
     * bit 14.
     */
    public void setServerVersion(String newServerVersion) {
        String oldServerVersion = serverVersion;
        serverVersion = newServerVersion;
        boolean oldServerVersionESet = (ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0;
        ALL_FLAGS |= SERVER_VERSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    (RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION + EOFFSET_CORRECTION), oldServerVersion,
                    serverVersion, !oldServerVersionESet));
    }

    /**
     * Resets serverVersion to null and clears bit 14, reporting the previous set state in the
     * notification.
     */
    public void unsetServerVersion() {
        String oldServerVersion = serverVersion;
        boolean oldServerVersionESet = (ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0;
        serverVersion = SERVER_VERSION_EDEFAULT;
        ALL_FLAGS &= ~SERVER_VERSION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    (RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION + EOFFSET_CORRECTION), oldServerVersion,
                    SERVER_VERSION_EDEFAULT, oldServerVersionESet));
    }

    public boolean isSetServerVersion() {
        if ((ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Unlike the other string attributes, name defaults to the empty string, not null, so an unset
     * name reads as "".
     */
    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    (RequirementPackage.REQ_PRO_SERVER__NAME + EOFFSET_CORRECTION), oldName, name, !oldNameESet));
    }

    /**
     * After this call getName returns "" again and bit 15 is cleared.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    (RequirementPackage.REQ_PRO_SERVER__NAME + EOFFSET_CORRECTION), oldName, NAME_EDEFAULT,
                    oldNameESet));
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Archived has no field; its value is bit 16 of ALL_FLAGS, which reads as false (the default)
     * whenever the bit is clear.
     */
    public boolean isArchived() {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
            return true;
        return false;
    }

    public void setArchived(boolean newArchived) {
        // The old value is read from the value bit before it is changed, since no separate field
        // keeps it.
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived)
            ALL_FLAGS |= ARCHIVED_EFLAG;
        else
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        // The set bit (17) is raised even when the value is unchanged, e.g. setArchived(false) on
        // a new object still makes isSetArchived return true.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    (RequirementPackage.REQ_PRO_SERVER__ARCHIVED + EOFFSET_CORRECTION), oldArchived, newArchived,
                    !oldArchivedESet));
    }

    /**
     * Both bits are cleared, so isArchived then returns false, which matches ARCHIVED_EDEFAULT,
     * and isSetArchived returns false.
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    (RequirementPackage.REQ_PRO_SERVER__ARCHIVED + EOFFSET_CORRECTION), oldArchived,
                    ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            return true;
        return false;
    }

    /**
     * Returns attribute values boxed as Objects: port as an Integer and archived as one of the
     * shared Boolean constants. IDs that match none of the six cases are passed to SimpleItemImpl.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Subtracting the correction turns the runtime ID back into this class's constants. For
        // example, if the metaclass numbered protocol 9 while REQ_PRO_SERVER__PROTOCOL were 7, the
        // correction would be 2 and ID 9 would select the protocol case.
        switch (featureID - EOFFSET_CORRECTION) {
        case RequirementPackage.REQ_PRO_SERVER__PROTOCOL:
            return getProtocol();
        case RequirementPackage.REQ_PRO_SERVER__HOSTNAME:
            return getHostname();
        case RequirementPackage.REQ_PRO_SERVER__PORT:
            return new Integer(getPort());
        case RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION:
            return getServerVersion();
        case RequirementPackage.REQ_PRO_SERVER__NAME:
            return getName();
        case RequirementPackage.REQ_PRO_SERVER__ARCHIVED:
            return isArchived() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Routes through the typed setters so that flags and notifications behave exactly as with
     * direct calls.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RequirementPackage.REQ_PRO_SERVER__PROTOCOL:
            setProtocol((String) newValue);
            return;
        case RequirementPackage.REQ_PRO_SERVER__HOSTNAME:
            setHostname((String) newValue);
            return;
        case RequirementPackage.REQ_PRO_SERVER__PORT:
            // newValue must be a non-null Integer here, and a non-null Boolean for archived. Null
            // or another type fails with an exception from the cast or the unboxing.
            setPort(((Integer) newValue).intValue());
            return;
        case RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION:
            setServerVersion((String) newValue);
            return;
        case RequirementPackage.REQ_PRO_SERVER__NAME:
            setName((String) newValue);
            return;
        case RequirementPackage.REQ_PRO_SERVER__ARCHIVED:
            setArchived(((Boolean) newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Delegates to the typed unsetters, which restore defaults and clear set bits; other IDs go to
     * the superclass.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RequirementPackage.REQ_PRO_SERVER__PROTOCOL:
            unsetProtocol();
            return;
        case RequirementPackage.REQ_PRO_SERVER__HOSTNAME:
            unsetHostname();
            return;
        case RequirementPackage.REQ_PRO_SERVER__PORT:
            unsetPort();
            return;
        case RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION:
            unsetServerVersion();
            return;
        case RequirementPackage.REQ_PRO_SERVER__NAME:
            unsetName();
            return;
        case RequirementPackage.REQ_PRO_SERVER__ARCHIVED:
            unsetArchived();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers from the set bits rather than comparing values with defaults, so an attribute
     * explicitly set to its default still counts as set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RequirementPackage.REQ_PRO_SERVER__PROTOCOL:
            return isSetProtocol();
        case RequirementPackage.REQ_PRO_SERVER__HOSTNAME:
            return isSetHostname();
        case RequirementPackage.REQ_PRO_SERVER__PORT:
            return isSetPort();
        case RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION:
            return isSetServerVersion();
        case RequirementPackage.REQ_PRO_SERVER__NAME:
            return isSetName();
        case RequirementPackage.REQ_PRO_SERVER__ARCHIVED:
            return isSetArchived();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Translates a feature ID from the given class or interface into this class's runtime ID. The
     * two handle types and IReqProServer contribute none of these features, so they yield -1. Only
     * ReqProServer maps the six attributes, and any other class goes to the superclass.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IReqProServerHandle.class) {
            return -1;
        }
        if (baseClass == ReqProServerHandle.class) {
            return -1;
        }
        if (baseClass == IReqProServer.class) {
            return -1;
        }
        if (baseClass == ReqProServer.class) {
            // Both sides apply the same correction, so each matching case returns baseFeatureID
            // unchanged; any other ID from ReqProServer yields -1.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case RequirementPackage.REQ_PRO_SERVER__PROTOCOL:
                return RequirementPackage.REQ_PRO_SERVER__PROTOCOL + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_SERVER__HOSTNAME:
                return RequirementPackage.REQ_PRO_SERVER__HOSTNAME + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_SERVER__PORT:
                return RequirementPackage.REQ_PRO_SERVER__PORT + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION:
                return RequirementPackage.REQ_PRO_SERVER__SERVER_VERSION + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_SERVER__NAME:
                return RequirementPackage.REQ_PRO_SERVER__NAME + EOFFSET_CORRECTION;
            case RequirementPackage.REQ_PRO_SERVER__ARCHIVED:
                return RequirementPackage.REQ_PRO_SERVER__ARCHIVED + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Only the superclass text is used for a proxy, because a proxy stands for an object held
     * elsewhere and its own fields carry no loaded state.
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        // The superclass text comes first, and the attributes follow in parentheses, e.g. "
        // (protocol: http, hostname: <unset>, port: 8080, ...)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (protocol: "); //$NON-NLS-1$
        // Chooses between the value and "<unset>" by the set bit, so an explicitly set null
        // protocol prints as "null" while a never-set one prints "<unset>".
        if ((ALL_FLAGS & PROTOCOL_ESETFLAG) != 0)
            result.append(protocol);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", hostname: "); //$NON-NLS-1$
        if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0)
            result.append(hostname);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", port: "); //$NON-NLS-1$
        // Port is appended as an int only when bit 13 is set, so an unset port shows "<unset>"
        // instead of 0.
        if ((ALL_FLAGS & PORT_ESETFLAG) != 0)
            result.append(port);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", serverVersion: "); //$NON-NLS-1$
        if ((ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0)
            result.append(serverVersion);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", name: "); //$NON-NLS-1$
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(", archived: "); //$NON-NLS-1$
        // Archived prints true or false from bit 16 only when bit 17 marks it as set.
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>"); //$NON-NLS-1$
        result.append(')');
        return result.toString();
    }

} //ReqProServerImpl
