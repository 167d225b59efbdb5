/*
 * Carries the connection details of a server (protocol, hostname, port), its item ID, version and
 * name, plus a lazily created list of project DTOs, as an EMF object. Each scalar has its own bit
 * in ALL_FLAGS, so "explicitly set" is tracked apart from the value. Typed setters and unsetters
 * update value and bit together and send a notification when EMF requires one. The generic eGet,
 * eSet, eUnset and eIsSet switches first remove EOFFSET_CORRECTION from the incoming feature ID
 * and then dispatch to those typed accessors. IDs they do not own go to HelperImpl.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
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

public class ReqProServerAndProjectsDTOImpl extends HelperImpl
	implements ReqProServerAndProjectsDTO {
	/**
	 * Bits 1 to 6 mark protocol, hostname, port, itemId, serverVersion and name as explicitly set.
	 * Bit 0 is not used by this class. For example, 2 | 8 = 10 means only protocol and port are
	 * set.
	 */
	protected int ALL_FLAGS = 0;
	protected static final String PROTOCOL_EDEFAULT = null;
	protected String protocol = PROTOCOL_EDEFAULT;
	protected static final int PROTOCOL_ESETFLAG = 1 << 1;
	protected static final String HOSTNAME_EDEFAULT = null;
	protected String hostname = HOSTNAME_EDEFAULT;
	protected static final int HOSTNAME_ESETFLAG = 1 << 2;
	/**
	 * Because the default is 0, a port that was never set and one set to 0 read the same through
	 * getPort. Only isSetPort tells them apart.
	 */
	protected static final int PORT_EDEFAULT = 0;
	protected int port = PORT_EDEFAULT;
	protected static final int PORT_ESETFLAG = 1 << 3;
	protected static final String ITEM_ID_EDEFAULT = null;
	protected String itemId = ITEM_ID_EDEFAULT;
	protected static final int ITEM_ID_ESETFLAG = 1 << 4;
	protected static final String SERVER_VERSION_EDEFAULT = null;
	protected String serverVersion = SERVER_VERSION_EDEFAULT;
	protected static final int SERVER_VERSION_ESETFLAG = 1 << 5;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final int NAME_ESETFLAG = 1 << 6;
	protected EList projects;
	/**
	 * This is the gap between the feature ID the EClass assigns to protocol at runtime and the
	 * static constant. Every feature of this class is shifted by the same amount. It is added when
	 * IDs are sent out in notifications and lists, and subtracted before each switch.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_SERVER_AND_PROJECTS_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL) - RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL;

	protected ReqProServerAndProjectsDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RestPackage.Literals.REQ_PRO_SERVER_AND_PROJECTS_DTO;
	}

	public String getProtocol() {
		return protocol;
	}
	
	/**
	 * The old value and the old flag are captured before the bit is set. The notification's last
	 * argument is then true only when protocol goes from unset to set. Setting it again, even to
	 * the same value, still sends a SET notification.
	 */
	public void setProtocol(String newProtocol) {
		String oldProtocol = protocol;
		protocol = newProtocol;
		boolean oldProtocolESet = (ALL_FLAGS & PROTOCOL_ESETFLAG) != 0;
		ALL_FLAGS |= PROTOCOL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL + EOFFSET_CORRECTION, oldProtocol, protocol, !oldProtocolESet));
	}
	
	/**
	 * After this, the field is back at the null default and the bit is cleared. The UNSET
	 * notification marks an is-set change only if protocol had been set before.
	 */
	public void unsetProtocol() {
		String oldProtocol = protocol;
		boolean oldProtocolESet = (ALL_FLAGS & PROTOCOL_ESETFLAG) != 0;
		protocol = PROTOCOL_EDEFAULT;
		ALL_FLAGS &= ~PROTOCOL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL + EOFFSET_CORRECTION, oldProtocol, PROTOCOL_EDEFAULT, oldProtocolESet));
	}
	
	public boolean isSetProtocol() {
		if ((ALL_FLAGS & PROTOCOL_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	public String getHostname() {
		return hostname;
	}
	
	/**
	 * This follows the same pattern as setProtocol, using HOSTNAME_ESETFLAG (bit 2).
	 */
	public void setHostname(String newHostname) {
		String oldHostname = hostname;
		hostname = newHostname;
		boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
		ALL_FLAGS |= HOSTNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, hostname, !oldHostnameESet));

	}
	
	public void unsetHostname() {
		String oldHostname = hostname;
		boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
		hostname = HOSTNAME_EDEFAULT;
		ALL_FLAGS &= ~HOSTNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, HOSTNAME_EDEFAULT, oldHostnameESet));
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
	 * For example, setPort(0) leaves port at 0 but makes isSetPort return true and toString print
	 * 0 instead of <unset>.
	 */
	public void setPort(int newPort) {
		int oldPort = port;
		port = newPort;
		boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
		ALL_FLAGS |= PORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT + EOFFSET_CORRECTION, oldPort, port, !oldPortESet));
	}
	
	/**
	 * Resetting to PORT_EDEFAULT gives 0, not an absent value. Callers that must tell absence
	 * apart have to use isSetPort.
	 */
	public void unsetPort() {
		int oldPort = port;
		boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
		port = PORT_EDEFAULT;
		ALL_FLAGS &= ~PORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT + EOFFSET_CORRECTION, oldPort, PORT_EDEFAULT, oldPortESet));
	}
	
	public boolean isSetPort() {
		if ((ALL_FLAGS & PORT_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	public String getItemId() {
		return itemId;
	}
	
	/**
	 * This follows the same value-then-flag order as the other setters, with bit 4.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}
	
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}
	
	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	public String getServerVersion() {
		return serverVersion;
	}
	
	/**
	 * This follows the same value-then-flag order as the other setters, with bit 5.
	 */
	public void setServerVersion(String newServerVersion) {
		String oldServerVersion = serverVersion;
		serverVersion = newServerVersion;
		boolean oldServerVersionESet = (ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0;
		ALL_FLAGS |= SERVER_VERSION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION + EOFFSET_CORRECTION, oldServerVersion, serverVersion, !oldServerVersionESet));
	}
	
	public void unsetServerVersion() {
		String oldServerVersion = serverVersion;
		boolean oldServerVersionESet = (ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0;
		serverVersion = SERVER_VERSION_EDEFAULT;
		ALL_FLAGS &= ~SERVER_VERSION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION + EOFFSET_CORRECTION, oldServerVersion, SERVER_VERSION_EDEFAULT, oldServerVersionESet));
	}
	
	public boolean isSetServerVersion() {
		if ((ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * This follows the same value-then-flag order as the other setters, with bit 6.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));

	}
	
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}
	
	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}
	
	/**
	 * The list is built on first access and its elements are typed to ReqProProjectDTO. Its
	 * notifications carry the offset-corrected PROJECTS ID.
	 */
	public List getProjects() {
		if (projects == null) {
			projects = new EObjectResolvingEList.Unsettable(ReqProProjectDTO.class, this, RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS + EOFFSET_CORRECTION);
		}
		return projects;
	}
	
	/**
	 * If getProjects was never called there is no list, so this does nothing, and isSetProjects
	 * below returns false.
	 */
	public void unsetProjects() {
		if (projects != null) ((InternalEList.Unsettable)projects).unset();
	}
	
	public boolean isSetProjects() {
		if (projects != null) return ((InternalEList.Unsettable)projects).isSet();
		return false;
	}

	/**
	 * The incoming ID is the runtime ID, so the offset is removed before matching. The port is
	 * boxed into an Integer because this method returns Object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL:
				return getProtocol();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME:
				return getHostname();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT:
				return new Integer(getPort());
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID:
				return getItemId();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION:
				return getServerVersion();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME:
				return getName();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS:
				return getProjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	/**
	 * The port case unboxes the value. A null value throws NullPointerException, and a non-Integer
	 * value throws ClassCastException. For projects, the existing list is cleared and refilled
	 * rather than replaced, so the owner keeps the same list object.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL:
				setProtocol((String)newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME:
				setHostname((String)newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT:
				setPort(((Integer)newValue).intValue());
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION:
				setServerVersion((String)newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS:
				getProjects().clear();
				getProjects().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	/**
	 * Each case delegates to the matching unset method, so the flag, the default value and the
	 * notification stay in step with direct calls.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL:
				unsetProtocol();
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME:
				unsetHostname();
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT:
				unsetPort();
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID:
				unsetItemId();
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION:
				unsetServerVersion();
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME:
				unsetName();
				return;
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS:
				unsetProjects();
				return;
		}
		super.eUnset(featureID);
	}
	
	/**
	 * Set state is taken from the flag bits and the list's own set state, never from comparing a
	 * value with its default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL:
				return isSetProtocol();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME:
				return isSetHostname();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT:
				return isSetPort();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID:
				return isSetItemId();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION:
				return isSetServerVersion();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME:
				return isSetName();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS:
				return isSetProjects();
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * This maps a feature ID given relative to the ReqProServerAndProjectsDTO interface to this
	 * class's runtime ID. An ID of that interface that matches none of the seven features returns
	 * -1. Any other base class is left to the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ReqProServerAndProjectsDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL: return RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME: return RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT: return RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID: return RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION: return RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME: return RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS: return RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
	
	/**
	 * Proxies print only the superclass form. Otherwise each scalar prints its value if its bit is
	 * set, and <unset> if not. The projects list is not included. With only port set to 80, the
	 * appended text is " (protocol: <unset>, hostname: <unset>, port: 80, itemId: <unset>,
	 * serverVersion: <unset>, name: <unset>)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (protocol: ");
		if ((ALL_FLAGS & PROTOCOL_ESETFLAG) != 0)
			result.append(protocol);
		else
			result.append("<unset>");
		result.append(", hostname: ");
		if ((ALL_FLAGS & HOSTNAME_ESETFLAG) != 0)
			result.append(hostname);
		else
			result.append("<unset>");
		result.append(", port: ");
		if ((ALL_FLAGS & PORT_ESETFLAG) != 0)
			result.append(port);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", serverVersion: ");
		if ((ALL_FLAGS & SERVER_VERSION_ESETFLAG) != 0)
			result.append(serverVersion);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
