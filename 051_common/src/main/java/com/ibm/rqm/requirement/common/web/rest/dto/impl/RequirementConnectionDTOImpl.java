package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Requirement Connection DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#getConnectionType <em>Connection Type</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#getHostname <em>Hostname</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#isSyncStopped <em>Sync Stopped</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#getProjects <em>Projects</em>}</li>
 *   <li>{@link com.ibm.rqm.requirement.common.web.rest.dto.impl.RequirementConnectionDTOImpl#getLatestSyncStatus <em>Latest Sync Status</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RequirementConnectionDTOImpl 
	extends HelperImpl
	implements RequirementConnectionDTO {
    
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected String id = ID_EDEFAULT;

    /**
     * The flag representing whether the Id attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the Name attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 2;

    /**
     * The default value of the '{@link #getConnectionType() <em>Connection Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getConnectionType()
     * @generated
     * @ordered
     */
    protected static final String CONNECTION_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getConnectionType() <em>Connection Type</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getConnectionType()
     * @generated
     * @ordered
     */
    protected String connectionType = CONNECTION_TYPE_EDEFAULT;

    /**
     * The flag representing whether the Connection Type attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int CONNECTION_TYPE_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHostname()
     * @generated
     * @ordered
     */
    protected static final String HOSTNAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHostname()
     * @generated
     * @ordered
     */
    protected String hostname = HOSTNAME_EDEFAULT;

    /**
     * The flag representing whether the Hostname attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int HOSTNAME_ESETFLAG = 1 << 4;

    /**
     * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPort()
     * @generated
     * @ordered
     */
    protected static final String PORT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPort()
     * @generated
     * @ordered
     */
    protected String port = PORT_EDEFAULT;

    /**
     * The flag representing whether the Port attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int PORT_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #isSyncStopped() <em>Sync Stopped</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSyncStopped()
     * @generated
     * @ordered
     */
    protected static final boolean SYNC_STOPPED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isSyncStopped() <em>Sync Stopped</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSyncStopped()
     * @generated
     * @ordered
     */
    protected static final int SYNC_STOPPED_EFLAG = 1 << 6;

    /**
     * The flag representing whether the Sync Stopped attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int SYNC_STOPPED_ESETFLAG = 1 << 7;

    /**
     * The cached value of the '{@link #getProjects() <em>Projects</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getProjects()
     * @generated
     * @ordered
     */
    protected EList projects;

    /**
     * The default value of the '{@link #getLatestSyncStatus() <em>Latest Sync Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLatestSyncStatus()
     * @generated
     * @ordered
     */
    protected static final String LATEST_SYNC_STATUS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLatestSyncStatus() <em>Latest Sync Status</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLatestSyncStatus()
     * @generated
     * @ordered
     */
    protected String latestSyncStatus = LATEST_SYNC_STATUS_EDEFAULT;

    /**
     * The flag representing whether the Latest Sync Status attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int LATEST_SYNC_STATUS_ESETFLAG = 1 << 8;

    /**
     * The offset of the first feature ID of this class in the feature ID space of the actual base class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_CONNECTION_DTO.getFeatureID(RestPackage.Literals.REQUIREMENT_CONNECTION_DTO__ID) - RestPackage.REQUIREMENT_CONNECTION_DTO__ID;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected RequirementConnectionDTOImpl() {
		super();
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.REQUIREMENT_CONNECTION_DTO;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String getId() {
		return id;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetId() {
		switch (ALL_FLAGS & ID_ESETFLAG) {
			case 0: return false;
			case ID_ESETFLAG: return true;
			default: return false;
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String getName() {
		return name;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetName() {
		switch (ALL_FLAGS & NAME_ESETFLAG) {
			case 0: return false;
			case NAME_ESETFLAG: return true;
			default: return false;
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String getConnectionType() {
		return connectionType;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setConnectionType(String newConnectionType) {
		String oldConnectionType = connectionType;
		connectionType = newConnectionType;
		boolean oldConnectionTypeESet = (ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= CONNECTION_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE + EOFFSET_CORRECTION, oldConnectionType, connectionType, !oldConnectionTypeESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetConnectionType() {
		String oldConnectionType = connectionType;
		boolean oldConnectionTypeESet = (ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) != 0;
		connectionType = CONNECTION_TYPE_EDEFAULT;
		ALL_FLAGS &= ~CONNECTION_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE + EOFFSET_CORRECTION, oldConnectionType, CONNECTION_TYPE_EDEFAULT, oldConnectionTypeESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetConnectionType() {
		switch (ALL_FLAGS & CONNECTION_TYPE_ESETFLAG) {
			case 0: return false;
			case CONNECTION_TYPE_ESETFLAG: return true;
			default: return false;
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String getHostname() {
		return hostname;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setHostname(String newHostname) {
		String oldHostname = hostname;
		hostname = newHostname;
		boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
		ALL_FLAGS |= HOSTNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, hostname, !oldHostnameESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetHostname() {
		String oldHostname = hostname;
		boolean oldHostnameESet = (ALL_FLAGS & HOSTNAME_ESETFLAG) != 0;
		hostname = HOSTNAME_EDEFAULT;
		ALL_FLAGS &= ~HOSTNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME + EOFFSET_CORRECTION, oldHostname, HOSTNAME_EDEFAULT, oldHostnameESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetHostname() {
		switch (ALL_FLAGS & HOSTNAME_ESETFLAG) {
			case 0: return false;
			case HOSTNAME_ESETFLAG: return true;
			default: return false;
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String getPort() {
		return port;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setPort(String newPort) {
		String oldPort = port;
		port = newPort;
		boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
		ALL_FLAGS |= PORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_DTO__PORT + EOFFSET_CORRECTION, oldPort, port, !oldPortESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetPort() {
		String oldPort = port;
		boolean oldPortESet = (ALL_FLAGS & PORT_ESETFLAG) != 0;
		port = PORT_EDEFAULT;
		ALL_FLAGS &= ~PORT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_DTO__PORT + EOFFSET_CORRECTION, oldPort, PORT_EDEFAULT, oldPortESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetPort() {
		switch (ALL_FLAGS & PORT_ESETFLAG) {
			case 0: return false;
			case PORT_ESETFLAG: return true;
			default: return false;
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSyncStopped() {
		return (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setSyncStopped(boolean newSyncStopped) {
		boolean oldSyncStopped = (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
		if (newSyncStopped) ALL_FLAGS |= SYNC_STOPPED_EFLAG; else ALL_FLAGS &= ~SYNC_STOPPED_EFLAG;
		boolean oldSyncStoppedESet = (ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0;
		ALL_FLAGS |= SYNC_STOPPED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED + EOFFSET_CORRECTION, oldSyncStopped, newSyncStopped, !oldSyncStoppedESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetSyncStopped() {
		boolean oldSyncStopped = (ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0;
		boolean oldSyncStoppedESet = (ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0;
		ALL_FLAGS &= ~SYNC_STOPPED_EFLAG;
		ALL_FLAGS &= ~SYNC_STOPPED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED + EOFFSET_CORRECTION, oldSyncStopped, SYNC_STOPPED_EDEFAULT, oldSyncStoppedESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetSyncStopped() {
		switch (ALL_FLAGS & SYNC_STOPPED_ESETFLAG) {
			case 0: return false;
			case SYNC_STOPPED_ESETFLAG: return true;
			default: return false;
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public List getProjects() {
		if (projects == null) {
			projects = new EObjectResolvingEList.Unsettable(RequirementProjectDTO.class, this, RestPackage.REQUIREMENT_CONNECTION_DTO__PROJECTS + EOFFSET_CORRECTION);
		}
		return projects;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetProjects() {
		if (projects != null) ((InternalEList.Unsettable)projects).unset();
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetProjects() {
		return projects != null && ((InternalEList.Unsettable)projects).isSet();
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public String getLatestSyncStatus() {
		return latestSyncStatus;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void setLatestSyncStatus(String newLatestSyncStatus) {
		String oldLatestSyncStatus = latestSyncStatus;
		latestSyncStatus = newLatestSyncStatus;
		boolean oldLatestSyncStatusESet = (ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= LATEST_SYNC_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS + EOFFSET_CORRECTION, oldLatestSyncStatus, latestSyncStatus, !oldLatestSyncStatusESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void unsetLatestSyncStatus() {
		String oldLatestSyncStatus = latestSyncStatus;
		boolean oldLatestSyncStatusESet = (ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) != 0;
		latestSyncStatus = LATEST_SYNC_STATUS_EDEFAULT;
		ALL_FLAGS &= ~LATEST_SYNC_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS + EOFFSET_CORRECTION, oldLatestSyncStatus, LATEST_SYNC_STATUS_EDEFAULT, oldLatestSyncStatusESet));
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetLatestSyncStatus() {
		switch (ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) {
			case 0: return false;
			case LATEST_SYNC_STATUS_ESETFLAG: return true;
			default: return false;
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_CONNECTION_DTO__ID: return getId();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__NAME: return getName();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE: return getConnectionType();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME: return getHostname();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PORT: return getPort();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED: return isSyncStopped() ? Boolean.TRUE : Boolean.FALSE;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PROJECTS: return getProjects();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS: return getLatestSyncStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_CONNECTION_DTO__ID:
				setId((String)newValue);
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE:
				setConnectionType((String)newValue);
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME:
				setHostname((String)newValue);
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PORT:
				setPort((String)newValue);
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED:
				setSyncStopped(((Boolean)newValue).booleanValue());
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PROJECTS:
				getProjects().clear();
				getProjects().addAll((Collection)newValue);
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS:
				setLatestSyncStatus((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_CONNECTION_DTO__ID:
				unsetId();
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__NAME:
				unsetName();
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE:
				unsetConnectionType();
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME:
				unsetHostname();
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PORT:
				unsetPort();
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED:
				unsetSyncStopped();
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PROJECTS:
				unsetProjects();
				return;
			case RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS:
				unsetLatestSyncStatus();
				return;
		}
		super.eUnset(featureID);
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_CONNECTION_DTO__ID:
				return isSetId();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__NAME:
				return isSetName();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE:
				return isSetConnectionType();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME:
				return isSetHostname();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PORT:
				return isSetPort();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED:
				return isSetSyncStopped();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__PROJECTS:
				return isSetProjects();
			case RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS:
				return isSetLatestSyncStatus();
		}
		return super.eIsSet(featureID);
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == RequirementConnectionDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQUIREMENT_CONNECTION_DTO__ID: return RestPackage.REQUIREMENT_CONNECTION_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_CONNECTION_DTO__NAME: return RestPackage.REQUIREMENT_CONNECTION_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE: return RestPackage.REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME: return RestPackage.REQUIREMENT_CONNECTION_DTO__HOSTNAME + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_CONNECTION_DTO__PORT: return RestPackage.REQUIREMENT_CONNECTION_DTO__PORT + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED: return RestPackage.REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_CONNECTION_DTO__PROJECTS: return RestPackage.REQUIREMENT_CONNECTION_DTO__PROJECTS + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS: return RestPackage.REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	@Override
	public String toString() {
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
		if ((ALL_FLAGS & SYNC_STOPPED_ESETFLAG) != 0) result.append((ALL_FLAGS & SYNC_STOPPED_EFLAG) != 0); else result.append("<unset>");
		result.append(", latestSyncStatus: ");
		if ((ALL_FLAGS & LATEST_SYNC_STATUS_ESETFLAG) != 0) result.append(latestSyncStatus); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RequirementConnectionDTOImpl
