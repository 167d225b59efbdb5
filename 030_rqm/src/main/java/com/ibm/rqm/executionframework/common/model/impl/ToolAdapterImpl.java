package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.model.ToolAdapter;
import com.ibm.rqm.executionframework.common.model.ToolAdapterHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tool Adapter</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getHostName <em>Host Name</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getPollingInterval <em>Polling Interval</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#isBusy <em>Busy</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getInstructions <em>Instructions</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getAdapterType <em>Adapter Type</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getLastHeartBeat <em>Last Heart Beat</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ToolAdapterImpl extends SimpleItemImpl
    implements ToolAdapter {
    /**
     * The bit mask holding the boolean values and the is-set flags of the features on this EClass.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
	protected static final int ID_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
	protected int id = ID_EDEFAULT;

	/**
     * The flag representing whether the Id attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
	protected static final int ID_ESETFLAG = 1 << 11;

	/**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
	protected static final String NAME_EDEFAULT = "";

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
     * @see #getName()
     * @generated
     * @ordered
     */
	protected static final int NAME_ESETFLAG = 1 << 12;

	/**
     * The default value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getHostName()
     * @generated
     * @ordered
     */
	protected static final String HOST_NAME_EDEFAULT = "";

	/**
     * The cached value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getHostName()
     * @generated
     * @ordered
     */
	protected String hostName = HOST_NAME_EDEFAULT;

	/**
     * The flag representing whether the Host Name attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getHostName()
     * @generated
     * @ordered
     */
	protected static final int HOST_NAME_ESETFLAG = 1 << 13;

	/**
     * The default value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getPollingInterval()
     * @generated
     * @ordered
     */
	protected static final long POLLING_INTERVAL_EDEFAULT = 10000L;

	/**
     * The cached value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getPollingInterval()
     * @generated
     * @ordered
     */
	protected long pollingInterval = POLLING_INTERVAL_EDEFAULT;

	/**
     * The flag representing whether the Polling Interval attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getPollingInterval()
     * @generated
     * @ordered
     */
	protected static final int POLLING_INTERVAL_ESETFLAG = 1 << 14;

	/**
     * The default value of the '{@link #isBusy() <em>Busy</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #isBusy()
     * @generated
     * @ordered
     */
	protected static final boolean BUSY_EDEFAULT = false;

	/**
     * The flag representing the value of the '{@link #isBusy() <em>Busy</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #isBusy()
     * @generated
     * @ordered
     */
	protected static final int BUSY_EFLAG = 1 << 15;

	/**
     * The flag representing whether the Busy attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #isBusy()
     * @generated
     * @ordered
     */
	protected static final int BUSY_ESETFLAG = 1 << 16;

	/**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
	protected static final String EXTERNAL_ID_EDEFAULT = "";

	/**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
	protected String externalId = EXTERNAL_ID_EDEFAULT;

	/**
     * The flag representing whether the External Id attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 17;

	/**
     * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getCreator()
     * @generated
     * @ordered
     */
	protected IContributorHandle creator;

	/**
     * The flag representing whether the Creator reference has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getCreator()
     * @generated
     * @ordered
     */
	protected static final int CREATOR_ESETFLAG = 1 << 18;

	/**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
     * The flag representing whether the Description attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 19;

	/**
     * The cached value of the '{@link #getInstructions() <em>Instructions</em>}' containment reference list.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getInstructions()
     * @generated
     * @ordered
     */
	protected EList instructions;

	/**
     * The default value of the '{@link #getAdapterType() <em>Adapter Type</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getAdapterType()
     * @generated
     * @ordered
     */
	protected static final String ADAPTER_TYPE_EDEFAULT = "";

	/**
     * The cached value of the '{@link #getAdapterType() <em>Adapter Type</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getAdapterType()
     * @generated
     * @ordered
     */
	protected String adapterType = ADAPTER_TYPE_EDEFAULT;

	/**
     * The flag representing whether the Adapter Type attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getAdapterType()
     * @generated
     * @ordered
     */
	protected static final int ADAPTER_TYPE_ESETFLAG = 1 << 20;

	/**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getProjectArea()
     * @generated
     * @ordered
     */
	protected IProjectAreaHandle projectArea;

	/**
     * The flag representing whether the Project Area reference has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getProjectArea()
     * @generated
     * @ordered
     */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 21;

	/**
     * The default value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getLastHeartBeat()
     * @generated
     * @ordered
     */
	protected static final long LAST_HEART_BEAT_EDEFAULT = 0L;

	/**
     * The cached value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getLastHeartBeat()
     * @generated
     * @ordered
     */
	protected long lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;

	/**
     * The flag representing whether the Last Heart Beat attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getLastHeartBeat()
     * @generated
     * @ordered
     */
	protected static final int LAST_HEART_BEAT_ESETFLAG = 1 << 22;

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.TOOL_ADAPTER.getFeatureID(ExecutionframeworkPackage.Literals.TOOL_ADAPTER__ID) - 17;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected ToolAdapterImpl() {
        super();
    }

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected EClass eStaticClass() {
        return ExecutionframeworkPackage.Literals.TOOL_ADAPTER;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public int getId() {
        return id;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setId(int newId) {
	    int oldId = id;
        id = newId;
	    boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetId() {
	    int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetId() {
	    if ((ALL_FLAGS & ID_ESETFLAG) != 0)
	        return true;
		return false;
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
		    eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetName() {
	    if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public String getHostName() {
        return hostName;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setHostName(String newHostName) {
	    String oldHostName = hostName;
        hostName = newHostName;
	    boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= HOST_NAME_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 19 + EOFFSET_CORRECTION, oldHostName, hostName, !oldHostNameESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetHostName() {
	    String oldHostName = hostName;
        boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
        hostName = HOST_NAME_EDEFAULT;
		ALL_FLAGS &= ~HOST_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 19 + EOFFSET_CORRECTION, oldHostName, HOST_NAME_EDEFAULT, oldHostNameESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetHostName() {
	    if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public long getPollingInterval() {
        return pollingInterval;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setPollingInterval(long newPollingInterval) {
	    long oldPollingInterval = pollingInterval;
        pollingInterval = newPollingInterval;
	    boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
		ALL_FLAGS |= POLLING_INTERVAL_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldPollingInterval, pollingInterval, !oldPollingIntervalESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetPollingInterval() {
	    long oldPollingInterval = pollingInterval;
        boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
        pollingInterval = POLLING_INTERVAL_EDEFAULT;
		ALL_FLAGS &= ~POLLING_INTERVAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldPollingInterval, POLLING_INTERVAL_EDEFAULT, oldPollingIntervalESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetPollingInterval() {
	    if ((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isBusy() {
	    if ((ALL_FLAGS & BUSY_EFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setBusy(boolean newBusy) {
	    boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
	    if (newBusy) ALL_FLAGS |= BUSY_EFLAG; else ALL_FLAGS &= ~BUSY_EFLAG;
	    boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
		ALL_FLAGS |= BUSY_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldBusy, newBusy, !oldBusyESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetBusy() {
	    boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
        boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
        ALL_FLAGS &= ~BUSY_EFLAG;
		ALL_FLAGS &= ~BUSY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldBusy, BUSY_EDEFAULT, oldBusyESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetBusy() {
	    if ((ALL_FLAGS & BUSY_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public String getExternalId() {
        return externalId;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setExternalId(String newExternalId) {
	    String oldExternalId = externalId;
        externalId = newExternalId;
	    boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetExternalId() {
	    String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetExternalId() {
	    if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public IContributorHandle getCreator() {
		if (creator != null && ((EObject)creator).eIsProxy()) {
			InternalEObject oldCreator = (InternalEObject)creator;
			creator = (IContributorHandle)eResolveProxy(oldCreator);
			if (creator != oldCreator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 23 + EOFFSET_CORRECTION, oldCreator, creator));
			}
		}
		return creator;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public IContributorHandle basicGetCreator() {
        return creator;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setCreator(IContributorHandle newCreator) {
	    IContributorHandle oldCreator = creator;
        creator = newCreator;
	    boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		ALL_FLAGS |= CREATOR_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetCreator() {
	    IContributorHandle oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        creator = null;
		ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetCreator() {
	    if ((ALL_FLAGS & CREATOR_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public String getDescription() {
        return description;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setDescription(String newDescription) {
	    String oldDescription = description;
        description = newDescription;
	    boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetDescription() {
	    String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetDescription() {
	    if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public List getInstructions() {
		if (instructions == null) {
			instructions = new EObjectContainmentEList.Unsettable(IInstruction.class, this, 25 + EOFFSET_CORRECTION);
		}
		return instructions;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetInstructions() {
		if (instructions != null) ((InternalEList.Unsettable)instructions).unset();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetInstructions() {
		return instructions != null && ((InternalEList.Unsettable)instructions).isSet();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public String getAdapterType() {
        return adapterType;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setAdapterType(String newAdapterType) {
	    String oldAdapterType = adapterType;
        adapterType = newAdapterType;
	    boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ADAPTER_TYPE_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 26 + EOFFSET_CORRECTION, oldAdapterType, adapterType, !oldAdapterTypeESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetAdapterType() {
	    String oldAdapterType = adapterType;
        boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
        adapterType = ADAPTER_TYPE_EDEFAULT;
		ALL_FLAGS &= ~ADAPTER_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 26 + EOFFSET_CORRECTION, oldAdapterType, ADAPTER_TYPE_EDEFAULT, oldAdapterTypeESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetAdapterType() {
	    if ((ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public IProjectAreaHandle getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 27 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setProjectArea(IProjectAreaHandle newProjectArea) {
	    IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
	    boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 27 + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetProjectArea() {
	    IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 27 + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetProjectArea() {
	    if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public long getLastHeartBeat() {
        return lastHeartBeat;
    }

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void setLastHeartBeat(long newLastHeartBeat) {
	    long oldLastHeartBeat = lastHeartBeat;
        lastHeartBeat = newLastHeartBeat;
	    boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
		ALL_FLAGS |= LAST_HEART_BEAT_ESETFLAG;
		if (eNotificationRequired())
		    eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldLastHeartBeat, lastHeartBeat, !oldLastHeartBeatESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public void unsetLastHeartBeat() {
	    long oldLastHeartBeat = lastHeartBeat;
        boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
        lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;
		ALL_FLAGS &= ~LAST_HEART_BEAT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldLastHeartBeat, LAST_HEART_BEAT_EDEFAULT, oldLastHeartBeatESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
	public boolean isSetLastHeartBeat() {
	    if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0)
	        return true;
		return false;
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	    switch (featureID - EOFFSET_CORRECTION) {
	        case 25:
	            return ((InternalEList)getInstructions()).basicRemove(otherEnd, msgs);
	    }
	    return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
		    case 17:
		        return new Integer(getId());
		    case 18:
		        return getName();
		    case 19:
		        return getHostName();
		    case 20:
		        return new Long(getPollingInterval());
		    case 21:
		        return isBusy() ? Boolean.TRUE : Boolean.FALSE;
		    case 22:
		        return getExternalId();
		    case 23:
		        if (resolve) return getCreator();
		        return basicGetCreator();
		    case 24:
		        return getDescription();
		    case 25:
		        return getInstructions();
		    case 26:
		        return getAdapterType();
		    case 27:
		        if (resolve) return getProjectArea();
		        return basicGetProjectArea();
		    case 28:
		        return new Long(getLastHeartBeat());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		    case 17:
		        setId(((Integer)newValue).intValue());
		        return;
		    case 18:
		        setName((String)newValue);
		        return;
		    case 19:
		        setHostName((String)newValue);
		        return;
		    case 20:
		        setPollingInterval(((Long)newValue).longValue());
		        return;
		    case 21:
		        setBusy(((Boolean)newValue).booleanValue());
		        return;
		    case 22:
		        setExternalId((String)newValue);
		        return;
		    case 23:
		        setCreator((IContributorHandle)newValue);
		        return;
		    case 24:
		        setDescription((String)newValue);
		        return;
		    case 25:
		        getInstructions().clear();
		        getInstructions().addAll((Collection)newValue);
		        return;
		    case 26:
		        setAdapterType((String)newValue);
		        return;
		    case 27:
		        setProjectArea((IProjectAreaHandle)newValue);
		        return;
		    case 28:
		        setLastHeartBeat(((Long)newValue).longValue());
		        return;
		}
		super.eSet(featureID, newValue);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		    case 17:
		        unsetId();
		        return;
		    case 18:
		        unsetName();
		        return;
		    case 19:
		        unsetHostName();
		        return;
		    case 20:
		        unsetPollingInterval();
		        return;
		    case 21:
		        unsetBusy();
		        return;
		    case 22:
		        unsetExternalId();
		        return;
		    case 23:
		        unsetCreator();
		        return;
		    case 24:
		        unsetDescription();
		        return;
		    case 25:
		        unsetInstructions();
		        return;
		    case 26:
		        unsetAdapterType();
		        return;
		    case 27:
		        unsetProjectArea();
		        return;
		    case 28:
		        unsetLastHeartBeat();
		        return;
		}
		super.eUnset(featureID);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		    case 17:
		        return isSetId();
		    case 18:
		        return isSetName();
		    case 19:
		        return isSetHostName();
		    case 20:
		        return isSetPollingInterval();
		    case 21:
		        return isSetBusy();
		    case 22:
		        return isSetExternalId();
		    case 23:
		        return isSetCreator();
		    case 24:
		        return isSetDescription();
		    case 25:
		        return isSetInstructions();
		    case 26:
		        return isSetAdapterType();
		    case 27:
		        return isSetProjectArea();
		    case 28:
		        return isSetLastHeartBeat();
		}
		return super.eIsSet(featureID);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IToolAdapterHandle.class) {
            return -1;
        }
        if (baseClass == ToolAdapterHandle.class) {
            return -1;
        }
        if (baseClass == IToolAdapter.class) {
            return -1;
        }
        if (baseClass == ToolAdapter.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 17: return 17 + EOFFSET_CORRECTION;
                case 18: return 18 + EOFFSET_CORRECTION;
                case 19: return 19 + EOFFSET_CORRECTION;
                case 20: return 20 + EOFFSET_CORRECTION;
                case 21: return 21 + EOFFSET_CORRECTION;
                case 22: return 22 + EOFFSET_CORRECTION;
                case 23: return 23 + EOFFSET_CORRECTION;
                case 24: return 24 + EOFFSET_CORRECTION;
                case 25: return 25 + EOFFSET_CORRECTION;
                case 26: return 26 + EOFFSET_CORRECTION;
                case 27: return 27 + EOFFSET_CORRECTION;
                case 28: return 28 + EOFFSET_CORRECTION;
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
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", hostName: ");
		if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0) result.append(hostName); else result.append("<unset>");
		result.append(", pollingInterval: ");
		if ((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0) result.append(pollingInterval); else result.append("<unset>");
		result.append(", busy: ");
		if ((ALL_FLAGS & BUSY_ESETFLAG) != 0) result.append((ALL_FLAGS & BUSY_EFLAG) != 0); else result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", adapterType: ");
		if ((ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0) result.append(adapterType); else result.append("<unset>");
		result.append(", lastHeartBeat: ");
		if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0) result.append(lastHeartBeat); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ToolAdapterImpl
