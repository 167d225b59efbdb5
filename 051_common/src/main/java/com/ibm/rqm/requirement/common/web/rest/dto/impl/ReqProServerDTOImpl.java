/*
 * Holds six attributes describing a server: protocol, hostname, port, server version, item id and
 * name. Each has a value and a bit in ALL_FLAGS that records whether it was explicitly set. The
 * typed getters, setters, unset and isSet methods keep that bit and the value in step, and they
 * fire change notifications when listeners need them. The reflective eGet, eSet, eUnset and eIsSet
 * methods take a feature ID and subtract EOFFSET_CORRECTION from it. They then route to those
 * typed methods, and any ID outside this class's six attributes goes to the superclass.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Every attribute is tracked as value plus set bit, so an explicit null or 0 stays distinguishable
 * from an attribute that was never assigned.
 */
public class ReqProServerDTOImpl extends HelperImpl implements ReqProServerDTO {
	/**
	 * Bits recording which attributes have been explicitly set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Offset between the class's feature IDs and the local numbers used in the switches.
	 * @see #eDerivedStructuralFeatureID(int, Class)
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_SERVER_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_SERVER_DTO__PROTOCOL) - RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL;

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
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Protected, so instances are created only by subclasses or by code in this package.
	 */
	protected ReqProServerDTOImpl() {
		super();
	}

	/**
	 * Ties this object to the REQ_PRO_SERVER_DTO class, which is the class whose feature numbering
	 * EOFFSET_CORRECTION is computed against.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.REQ_PRO_SERVER_DTO;
	}

	public String getProtocol() {
		return protocol;
	}

	/**
	 * Any argument, including null, marks protocol as set; only unsetProtocol clears the bit
	 * again.
	 */
	public void setProtocol(String newProtocol) {
		String oldProtocol = protocol;
		protocol = newProtocol;
		// The old bit must be read before the OR on the next line, or the notification could never
		// report that this call first made the attribute set.
		boolean oldProtocolESet = (ALL_FLAGS & PROTOCOL_ESETFLAG) != 0;
		ALL_FLAGS |= PROTOCOL_ESETFLAG;
		// The last argument is true only on the first set after construction or an unset, so
		// listeners can tell a change of value from a change of set state. The feature ID is
		// shifted back by EOFFSET_CORRECTION to the class's own numbering.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL + EOFFSET_CORRECTION, oldProtocol, protocol, !oldProtocolESet));
	}

	/**
	 * A flag representing whether the '{@link #getProtocol() <em>Protocol</em>}' attribute has been set.
	 * @see #getProtocol()
	 */
	protected static final int PROTOCOL_ESETFLAG = 1 << 1;

	/**
	 * Puts the default back and clears the bit; calling it on an attribute that is already unset
	 * still notifies, with the final argument false.
	 */
	public void unsetProtocol() {
		String oldProtocol = protocol;
		boolean oldProtocolESet = (ALL_FLAGS & PROTOCOL_ESETFLAG) != 0;
		protocol = PROTOCOL_EDEFAULT;
		ALL_FLAGS &= ~PROTOCOL_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL + EOFFSET_CORRECTION, oldProtocol, PROTOCOL_EDEFAULT, oldProtocolESet));
	}

	/**
	 * Answers from the flag alone: after setProtocol(null) this is true even though getProtocol()
	 * returns null, as it would before any set.
	 */
	public boolean isSetProtocol() {
		if ((ALL_FLAGS & PROTOCOL_ESETFLAG) == 0) return false;
		return true;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String newHostname) {
		String oldHostname = hostname;
		hostname = newHostname;
		boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
		ALL_FLAGS |= HOSTNAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, hostname, !oldHostnameESet));
	}

	/**
	 * A flag representing whether the '{@link #getHostname() <em>Hostname</em>}' attribute has been set.
	 * @see #getHostname()
	 */
	protected static final int HOSTNAME_ESETFLAG = 1 << 2;

	public void unsetHostname() {
		String oldHostname = hostname;
		boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
		hostname = HOSTNAME_EDEFAULT;
		ALL_FLAGS &= ~HOSTNAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, HOSTNAME_EDEFAULT, oldHostnameESet));
	}

	public boolean isSetHostname() {
		if ((ALL_FLAGS & HOSTNAME_ESETFLAG) == 0) return false;
		return true;
	}

	public int getPort() {
		return port;
	}

	/**
	 * With a primitive int there is no null, so isSetPort is the only way to tell an explicit 0
	 * from the default 0.
	 */
	public void setPort(int newPort) {
		int oldPort = port;
		port = newPort;
		boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
		ALL_FLAGS |= PORT_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_DTO__PORT + EOFFSET_CORRECTION, oldPort, port, !oldPortESet));
	}

	/**
	 * A flag representing whether the '{@link #getPort() <em>Port</em>}' attribute has been set.
	 * @see #getPort()
	 */
	protected static final int PORT_ESETFLAG = 1 << 3;

	/**
	 * Resets port to 0 and clears its bit (value 8), so toString then prints port as unset.
	 */
	public void unsetPort() {
		int oldPort = port;
		boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
		port = PORT_EDEFAULT;
		ALL_FLAGS &= ~PORT_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_DTO__PORT + EOFFSET_CORRECTION, oldPort, PORT_EDEFAULT, oldPortESet));
	}

	public boolean isSetPort() {
		if ((ALL_FLAGS & PORT_ESETFLAG) == 0) return false;
		return true;
	}

	public String getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(String newServerVersion) {
		String oldServerVersion = serverVersion;
		serverVersion = newServerVersion;
		boolean oldServerVersionESet = (ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0;
		ALL_FLAGS |= SERVER_VERSION_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION + EOFFSET_CORRECTION, oldServerVersion, serverVersion, !oldServerVersionESet));
	}

	/**
	 * A flag representing whether the '{@link #getServerVersion() <em>Server Version</em>}' attribute has been set.
	 * @see #getServerVersion()
	 */
	protected static final int SERVER_VERSION_ESETFLAG = 1 << 4;

	public void unsetServerVersion() {
		String oldServerVersion = serverVersion;
		boolean oldServerVersionESet = (ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0;
		serverVersion = SERVER_VERSION_EDEFAULT;
		ALL_FLAGS &= ~SERVER_VERSION_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION + EOFFSET_CORRECTION, oldServerVersion, SERVER_VERSION_EDEFAULT, oldServerVersionESet));
	}

	public boolean isSetServerVersion() {
		if ((ALL_FLAGS & SERVER_VERSION_ESETFLAG) == 0) return false;
		return true;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * A flag representing whether the '{@link #getItemId() <em>Item Id</em>}' attribute has been set.
	 * @see #getItemId()
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 5;

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) == 0) return false;
		return true;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * A flag representing whether the '{@link #getName() <em>Name</em>}' attribute has been set.
	 * @see #getName()
	 */
	protected static final int NAME_ESETFLAG = 1 << 6;

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) == 0) return false;
		return true;
	}

	/**
	 * Converts the incoming ID to local numbering. For example, if the class reported protocol at
	 * 5 while the package constant were 0, the offset would be 5, and an incoming 5 would become 0
	 * and match the protocol case. IDs that match no case are passed on unchanged to the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL:
				return getProtocol();
			case RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME:
				return getHostname();
			case RestPackage.REQ_PRO_SERVER_DTO__PORT:
				// The reflective API returns Object, so the int port is boxed here.
				return new Integer(getPort());
			case RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION:
				return getServerVersion();
			case RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID:
				return getItemId();
			case RestPackage.REQ_PRO_SERVER_DTO__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the attribute's type, so a value of the wrong type throws
	 * ClassCastException before any state changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL:
				setProtocol((String) newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME:
				setHostname((String) newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__PORT:
				// A null newValue for port throws NullPointerException when intValue is called,
				// and port and its flag are left untouched.
				setPort(((Integer) newValue).intValue());
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION:
				setServerVersion((String) newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID:
				setItemId((String) newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__NAME:
				setName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes to the typed unset method, so reflective and direct unsets clear the same flag bit
	 * and send the same notification.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL:
				unsetProtocol();
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME:
				unsetHostname();
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__PORT:
				unsetPort();
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION:
				unsetServerVersion();
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID:
				unsetItemId();
				return;
			case RestPackage.REQ_PRO_SERVER_DTO__NAME:
				unsetName();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the flag bits, not whether the value differs from its default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL:
				return isSetProtocol();
			case RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME:
				return isSetHostname();
			case RestPackage.REQ_PRO_SERVER_DTO__PORT:
				return isSetPort();
			case RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION:
				return isSetServerVersion();
			case RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID:
				return isSetItemId();
			case RestPackage.REQ_PRO_SERVER_DTO__NAME:
				return isSetName();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For the ReqProServerDTO interface, each of the six IDs maps to itself: the offset is
	 * subtracted to match a case, then added back. Any other ID for that interface gives -1, and
	 * IDs for other classes are resolved by the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ReqProServerDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL:
					return RestPackage.REQ_PRO_SERVER_DTO__PROTOCOL + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME:
					return RestPackage.REQ_PRO_SERVER_DTO__HOSTNAME + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_DTO__PORT:
					return RestPackage.REQ_PRO_SERVER_DTO__PORT + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION:
					return RestPackage.REQ_PRO_SERVER_DTO__SERVER_VERSION + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID:
					return RestPackage.REQ_PRO_SERVER_DTO__ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_DTO__NAME:
					return RestPackage.REQ_PRO_SERVER_DTO__NAME + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy returns only the superclass text. Otherwise each attribute is appended, for example
	 * " (protocol: http, hostname: <unset>, port: 8080, ...)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (protocol: ");
		// A protocol explicitly set to null prints as "null", while one never set prints
		// "<unset>"; the same check is repeated for each attribute below.
		if ((ALL_FLAGS & PROTOCOL_ESETFLAG) != 0) result.append(protocol); else result.append("<unset>");
		result.append(", hostname: ");
		if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0) result.append(hostname); else result.append("<unset>");
		result.append(", port: ");
		if ((ALL_FLAGS & PORT_ESETFLAG) != 0) result.append(port); else result.append("<unset>");
		result.append(", serverVersion: ");
		if ((ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0) result.append(serverVersion); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ReqProServerDTOImpl
