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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Tool Adapter</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getHostName <em>Host Name</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getPollingInterval <em>Polling Interval</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getLastHeartBeat <em>Last Heart Beat</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#isBusy <em>Busy</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getInstructions <em>Instructions</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getAdapterType <em>Adapter Type</em>}</li>
 *   <li>{@link com.ibm.rqm.executionframework.common.model.impl.ToolAdapterImpl#getProjectArea <em>Project Area</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ToolAdapterImpl extends SimpleItemImpl implements ToolAdapter
{
    /**
     * All boolean values get packed into a single int
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getId()
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getId()
     */
    protected int id = ID_EDEFAULT;

    /**
     * This is true if the Id attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected static final int ID_ESETFLAG = 2048;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected static final int NAME_ESETFLAG = 4096;

    /**
     * The default value of the '{@link #getHostName() <em>Host Name</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getHostName()
     */
    protected static final String HOST_NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getHostName() <em>Host Name</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getHostName()
     */
    protected String hostName = HOST_NAME_EDEFAULT;

    /**
     * This is true if the Host Name attribute has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected static final int HOST_NAME_ESETFLAG = 8192;

    /**
     * The default value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getPollingInterval()
     */
    protected static final long POLLING_INTERVAL_EDEFAULT = 10000L;

    /**
     * The cached value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getPollingInterval()
     */
    protected long pollingInterval = POLLING_INTERVAL_EDEFAULT;

    /**
     * This is true if the Polling Interval attribute has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected static final int POLLING_INTERVAL_ESETFLAG = 16384;

    /**
     * The default value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLastHeartBeat()
     */
    protected static final long LAST_HEART_BEAT_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getLastHeartBeat() <em>Last Heart Beat</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLastHeartBeat()
     */
    protected long lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;

    /**
     * This is true if the Last Heart Beat attribute has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected static final int LAST_HEART_BEAT_ESETFLAG = 32768;

    /**
     * The default value of the '{@link #isBusy() <em>Busy</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #isBusy()
     */
    protected static final boolean BUSY_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isBusy() <em>Busy</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isBusy()
     */
    protected static final int BUSY_EFLAG = 65536;

    /**
     * This is true if the Busy attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    protected static final int BUSY_ESETFLAG = 131072;

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getExternalId()
     */
    protected static final String EXTERNAL_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getExternalId()
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * This is true if the External Id attribute has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 262144;

    /**
     * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getCreator()
     */
    protected IContributorHandle creator;

    /**
     * This is true if the Creator reference has been set. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     */
    protected static final int CREATOR_ESETFLAG = 524288;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * This is true if the Description attribute has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected static final int DESCRIPTION_ESETFLAG = 1048576;

    /**
     * The cached value of the '{@link #getInstructions() <em>Instructions</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getInstructions()
     */
    protected EList instructions;

    /**
     * The default value of the '{@link #getAdapterType() <em>Adapter Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAdapterType()
     */
    protected static final String ADAPTER_TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getAdapterType() <em>Adapter Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAdapterType()
     */
    protected String adapterType = ADAPTER_TYPE_EDEFAULT;

    /**
     * This is true if the Adapter Type attribute has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected static final int ADAPTER_TYPE_ESETFLAG = 2097152;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getProjectArea()
     */
    protected IProjectAreaHandle projectArea;

    /**
     * This is true if the Project Area reference has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     */
    protected static final int PROJECT_AREA_ESETFLAG = 4194304;

    /**
     * A correction to account for gaps in the feature ID's inherited from the various base
     * interfaces. It is derived from the package's metamodel representation.
     */
    private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.TOOL_ADAPTER.getFeatureID(ExecutionframeworkPackage.Literals.TOOL_ADAPTER__ID) - ExecutionframeworkPackage.TOOL_ADAPTER__ID;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected ToolAdapterImpl()
    {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected EClass eStaticClass()
    {
        return ExecutionframeworkPackage.Literals.TOOL_ADAPTER;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public int getId()
    {
        return id;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setId(int newId)
    {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetId()
    {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getName()
    {
        return name;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetName()
    {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetName()
    {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getHostName()
    {
        return hostName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setHostName(String newHostName)
    {
        String oldHostName = hostName;
        hostName = newHostName;
        boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= HOST_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME + EOFFSET_CORRECTION, oldHostName, hostName, !oldHostNameESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetHostName()
    {
        String oldHostName = hostName;
        boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
        hostName = HOST_NAME_EDEFAULT;
        ALL_FLAGS &= ~HOST_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME + EOFFSET_CORRECTION, oldHostName, HOST_NAME_EDEFAULT, oldHostNameESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetHostName()
    {
        if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public long getPollingInterval()
    {
        return pollingInterval;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setPollingInterval(long newPollingInterval)
    {
        long oldPollingInterval = pollingInterval;
        pollingInterval = newPollingInterval;
        boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
        ALL_FLAGS |= POLLING_INTERVAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL + EOFFSET_CORRECTION, oldPollingInterval, pollingInterval, !oldPollingIntervalESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetPollingInterval()
    {
        long oldPollingInterval = pollingInterval;
        boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
        pollingInterval = POLLING_INTERVAL_EDEFAULT;
        ALL_FLAGS &= ~POLLING_INTERVAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL + EOFFSET_CORRECTION, oldPollingInterval, POLLING_INTERVAL_EDEFAULT,
                    oldPollingIntervalESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetPollingInterval()
    {
        if ((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public long getLastHeartBeat()
    {
        return lastHeartBeat;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setLastHeartBeat(long newLastHeartBeat)
    {
        long oldLastHeartBeat = lastHeartBeat;
        lastHeartBeat = newLastHeartBeat;
        boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
        ALL_FLAGS |= LAST_HEART_BEAT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT + EOFFSET_CORRECTION, oldLastHeartBeat, lastHeartBeat, !oldLastHeartBeatESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetLastHeartBeat()
    {
        long oldLastHeartBeat = lastHeartBeat;
        boolean oldLastHeartBeatESet = (ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0;
        lastHeartBeat = LAST_HEART_BEAT_EDEFAULT;
        ALL_FLAGS &= ~LAST_HEART_BEAT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT + EOFFSET_CORRECTION, oldLastHeartBeat, LAST_HEART_BEAT_EDEFAULT,
                    oldLastHeartBeatESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetLastHeartBeat()
    {
        if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isBusy()
    {
        if ((ALL_FLAGS & BUSY_EFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setBusy(boolean newBusy)
    {
        boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
        if (newBusy)
            ALL_FLAGS |= BUSY_EFLAG;
        else
            ALL_FLAGS &= ~BUSY_EFLAG;
        boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
        ALL_FLAGS |= BUSY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__BUSY + EOFFSET_CORRECTION, oldBusy, newBusy, !oldBusyESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetBusy()
    {
        boolean oldBusy = (ALL_FLAGS & BUSY_EFLAG) != 0;
        boolean oldBusyESet = (ALL_FLAGS & BUSY_ESETFLAG) != 0;
        ALL_FLAGS &= ~BUSY_EFLAG;
        ALL_FLAGS &= ~BUSY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__BUSY + EOFFSET_CORRECTION, oldBusy, BUSY_EDEFAULT, oldBusyESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetBusy()
    {
        if ((ALL_FLAGS & BUSY_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getExternalId()
    {
        return externalId;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setExternalId(String newExternalId)
    {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetExternalId()
    {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetExternalId()
    {
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IContributorHandle getCreator()
    {
        if (creator != null && ((EObject)creator).eIsProxy())
        {
            InternalEObject oldCreator = (InternalEObject)creator;
            creator = (IContributorHandle)eResolveProxy(oldCreator);
            if (creator != oldCreator)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
            }
        }
        return creator;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IContributorHandle basicGetCreator()
    {
        return creator;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setCreator(IContributorHandle newCreator)
    {
        IContributorHandle oldCreator = creator;
        creator = newCreator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        ALL_FLAGS |= CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetCreator()
    {
        IContributorHandle oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        creator = null;
        ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetCreator()
    {
        if ((ALL_FLAGS & CREATOR_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setDescription(String newDescription)
    {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetDescription()
    {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT,
                    oldDescriptionESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetDescription()
    {
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public List getInstructions()
    {
        if (instructions == null)
        {
            instructions = new EObjectContainmentEList.Unsettable(IInstruction.class, this, ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS + EOFFSET_CORRECTION);
        }
        return instructions;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetInstructions()
    {
        if (instructions != null)
            ((InternalEList.Unsettable)instructions).unset();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetInstructions()
    {
        if (instructions != null && ((InternalEList.Unsettable)instructions).isSet())
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getAdapterType()
    {
        return adapterType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setAdapterType(String newAdapterType)
    {
        String oldAdapterType = adapterType;
        adapterType = newAdapterType;
        boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ADAPTER_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE + EOFFSET_CORRECTION, oldAdapterType, adapterType, !oldAdapterTypeESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetAdapterType()
    {
        String oldAdapterType = adapterType;
        boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
        adapterType = ADAPTER_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ADAPTER_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE + EOFFSET_CORRECTION, oldAdapterType, ADAPTER_TYPE_EDEFAULT, oldAdapterTypeESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetAdapterType()
    {
        if ((ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IProjectAreaHandle getProjectArea()
    {
        if (projectArea != null && ((EObject)projectArea).eIsProxy())
        {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IProjectAreaHandle basicGetProjectArea()
    {
        return projectArea;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea)
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetProjectArea()
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetProjectArea()
    {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS:
                return ((InternalEList)getInstructions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionframeworkPackage.TOOL_ADAPTER__ID:
                return new Integer(getId());
            case ExecutionframeworkPackage.TOOL_ADAPTER__NAME:
                return getName();
            case ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME:
                return getHostName();
            case ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                return new Long(getPollingInterval());
            case ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT:
                return new Long(getLastHeartBeat());
            case ExecutionframeworkPackage.TOOL_ADAPTER__BUSY:
                return isBusy() ? Boolean.TRUE : Boolean.FALSE;
            case ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID:
                return getExternalId();
            case ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR:
                if (resolve)
                    return getCreator();
                return basicGetCreator();
            case ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION:
                return getDescription();
            case ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS:
                return getInstructions();
            case ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                return getAdapterType();
            case ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionframeworkPackage.TOOL_ADAPTER__ID:
                setId(((Integer)newValue).intValue());
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__NAME:
                setName((String)newValue);
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME:
                setHostName((String)newValue);
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                setPollingInterval(((Long)newValue).longValue());
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT:
                setLastHeartBeat(((Long)newValue).longValue());
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__BUSY:
                setBusy(((Boolean)newValue).booleanValue());
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID:
                setExternalId((String)newValue);
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR:
                setCreator((IContributorHandle)newValue);
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS:
                getInstructions().clear();
                getInstructions().addAll((Collection)newValue);
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                setAdapterType((String)newValue);
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionframeworkPackage.TOOL_ADAPTER__ID:
                unsetId();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__NAME:
                unsetName();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME:
                unsetHostName();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                unsetPollingInterval();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT:
                unsetLastHeartBeat();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__BUSY:
                unsetBusy();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID:
                unsetExternalId();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR:
                unsetCreator();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION:
                unsetDescription();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS:
                unsetInstructions();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                unsetAdapterType();
                return;
            case ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionframeworkPackage.TOOL_ADAPTER__ID:
                return isSetId();
            case ExecutionframeworkPackage.TOOL_ADAPTER__NAME:
                return isSetName();
            case ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME:
                return isSetHostName();
            case ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                return isSetPollingInterval();
            case ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT:
                return isSetLastHeartBeat();
            case ExecutionframeworkPackage.TOOL_ADAPTER__BUSY:
                return isSetBusy();
            case ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID:
                return isSetExternalId();
            case ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR:
                return isSetCreator();
            case ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION:
                return isSetDescription();
            case ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS:
                return isSetInstructions();
            case ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                return isSetAdapterType();
            case ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == IToolAdapterHandle.class)
        {
            return -1;
        }
        if (baseClass == ToolAdapterHandle.class)
        {
            return -1;
        }
        if (baseClass == IToolAdapter.class)
        {
            return -1;
        }
        if (baseClass == ToolAdapter.class)
        {
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case ExecutionframeworkPackage.TOOL_ADAPTER__ID:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__ID + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__NAME:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__NAME + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__HOST_NAME + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__POLLING_INTERVAL + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__LAST_HEART_BEAT + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__BUSY:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__BUSY + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__EXTERNAL_ID + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__DESCRIPTION + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__INSTRUCTIONS + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__ADAPTER_TYPE + EOFFSET_CORRECTION;
                case ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA:
                    return ExecutionframeworkPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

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
        result.append(", hostName: ");
        if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0)
            result.append(hostName);
        else
            result.append("<unset>");
        result.append(", pollingInterval: ");
        if ((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0)
            result.append(pollingInterval);
        else
            result.append("<unset>");
        result.append(", lastHeartBeat: ");
        if ((ALL_FLAGS & LAST_HEART_BEAT_ESETFLAG) != 0)
            result.append(lastHeartBeat);
        else
            result.append("<unset>");
        result.append(", busy: ");
        if ((ALL_FLAGS & BUSY_ESETFLAG) != 0)
            result.append((ALL_FLAGS & BUSY_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
            result.append(externalId);
        else
            result.append("<unset>");
        result.append(", description: ");
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
            result.append(description);
        else
            result.append("<unset>");
        result.append(", adapterType: ");
        if ((ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0)
            result.append(adapterType);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ToolAdapterImpl
