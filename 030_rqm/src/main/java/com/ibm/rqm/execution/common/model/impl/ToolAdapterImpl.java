/*
 * Holds the attribute and reference values of a tool adapter model object and exposes them two
 * ways: through typed get, set, unset and isSet methods, and through the reflective eGet, eSet,
 * eUnset and eIsSet, which dispatch by feature ID to those same methods. Every feature except the
 * instruction list owns one bit, from 11 through 21, in the shared ALL_FLAGS word, so the object
 * can tell an explicitly set value from one that only equals its default; the instruction list
 * keeps that state itself. Each mutator first updates the field and flag, and only then, if a
 * listener wants it, sends an EMF notification whose feature ID has EOFFSET_CORRECTION added.
 * Reflective calls subtract the same correction before matching cases, so the static package
 * constants and the runtime EClass numbering must stay consistent through that one offset.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ToolAdapter;
import com.ibm.rqm.execution.common.model.ToolAdapterHandle;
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
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getHostName <em>Host Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getPollingInterval <em>Polling Interval</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getInstructions <em>Instructions</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getAdapterType <em>Adapter Type</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getHealth <em>Health</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.model.impl.ToolAdapterImpl#getMachine <em>Machine</em>}</li>
 * </ul>
 * </p>
 */
public class ToolAdapterImpl extends SimpleItemImpl implements ToolAdapter {
    /**
     * Bit flags recording which unsettable features have been set.
     *
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     * @ordered
     */
    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     * @ordered
     */
    protected int id = ID_EDEFAULT;

    /**
     * This is true if the Id attribute has been set.
     *
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 11;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     * @ordered
     */
    protected static final String NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * This is true if the Name attribute has been set.
     *
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 12;

    /**
     * The default value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
     *
     * @see #getHostName()
     * @ordered
     */
    protected static final String HOST_NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getHostName() <em>Host Name</em>}' attribute.
     *
     * @see #getHostName()
     * @ordered
     */
    protected String hostName = HOST_NAME_EDEFAULT;

    /**
     * This is true if the Host Name attribute has been set.
     *
     * @ordered
     */
    protected static final int HOST_NAME_ESETFLAG = 1 << 13;

    /**
     * The default value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
     *
     * @see #getPollingInterval()
     * @ordered
     */
    protected static final long POLLING_INTERVAL_EDEFAULT = 10000L;

    /**
     * The cached value of the '{@link #getPollingInterval() <em>Polling Interval</em>}' attribute.
     *
     * @see #getPollingInterval()
     * @ordered
     */
    protected long pollingInterval = POLLING_INTERVAL_EDEFAULT;

    /**
     * This is true if the Polling Interval attribute has been set.
     *
     * @ordered
     */
    protected static final int POLLING_INTERVAL_ESETFLAG = 1 << 14;

    /**
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     *
     * @see #getExternalId()
     * @ordered
     */
    protected static final String EXTERNAL_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     *
     * @see #getExternalId()
     * @ordered
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * This is true if the External Id attribute has been set.
     *
     * @ordered
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 15;

    /**
     * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
     *
     * @see #getCreator()
     * @ordered
     */
    protected IContributorHandle creator;

    /**
     * This is true if the Creator reference has been set.
     *
     * @ordered
     */
    protected static final int CREATOR_ESETFLAG = 1 << 16;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     *
     * @see #getDescription()
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     *
     * @see #getDescription()
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * This is true if the Description attribute has been set.
     *
     * @ordered
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 17;

    /**
     * The cached value of the '{@link #getInstructions() <em>Instructions</em>}' containment reference list.
     *
     * @see #getInstructions()
     * @ordered
     */
    protected EList instructions;

    /**
     * The default value of the '{@link #getAdapterType() <em>Adapter Type</em>}' attribute.
     *
     * @see #getAdapterType()
     * @ordered
     */
    protected static final String ADAPTER_TYPE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getAdapterType() <em>Adapter Type</em>}' attribute.
     *
     * @see #getAdapterType()
     * @ordered
     */
    protected String adapterType = ADAPTER_TYPE_EDEFAULT;

    /**
     * This is true if the Adapter Type attribute has been set.
     *
     * @ordered
     */
    protected static final int ADAPTER_TYPE_ESETFLAG = 1 << 18;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     *
     * @see #getProjectArea()
     * @ordered
     */
    protected IProjectAreaHandle projectArea;

    /**
     * This is true if the Project Area reference has been set.
     *
     * @ordered
     */
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 19;

    /**
     * The cached value of the '{@link #getHealth() <em>Health</em>}' reference.
     *
     * @see #getHealth()
     * @ordered
     */
    protected IToolAdapterHealthHandle health;

    /**
     * This is true if the Health reference has been set.
     *
     * @ordered
     */
    protected static final int HEALTH_ESETFLAG = 1 << 20;

    /**
     * The cached value of the '{@link #getMachine() <em>Machine</em>}' reference.
     *
     * @see #getMachine()
     * @ordered
     */
    protected LabResourceHandle machine;

    /**
     * This is true if the Machine reference has been set.
     *
     * @ordered
     */
    protected static final int MACHINE_ESETFLAG = 1 << 21;

    /**
     * Offset correction. This TYPE's featureID's occupy the range from [offset..offset+length-1], and this is how much
	 * we have to correct by.
     */
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.TOOL_ADAPTER.getFeatureID(ExecutionPackage.Literals.TOOL_ADAPTER__ID) - ExecutionPackage.TOOL_ADAPTER__ID;

    /**
     * Protected, so only subclasses and code in this package can construct it directly; every
     * field starts at its declared default and every set-flag bit in ALL_FLAGS starts clear.
     */
    protected ToolAdapterImpl() {
        super();
    }

    /**
     * Tells the EMF runtime which EClass describes this object; reflective feature lookups on this
     * instance go through that class, whose feature numbering EOFFSET_CORRECTION is measured
     * against.
     */
    @Override
    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.TOOL_ADAPTER;
    }

    /**
     * Returns the cached value whether or not it was set; after construction or unsetId it is
     * ID_EDEFAULT (0), so use isSetId to tell an explicit 0 from the default.
     */
    public int getId() {
        return id;
    }

    /**
     * Stores the new id and marks it set; the notification's last argument is true only when the
     * flag was clear beforehand. Example: on a fresh object, setId(7) sends SET with old 0, new 7
     * and that argument true; a second setId(7) sends SET again with it false, because no equality
     * check suppresses repeated values.
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        // The previous flag state must be read before the OR on the next line; reading it
        // afterwards would always report the feature as already set, and listeners could not see
        // the first set.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        // eNotificationRequired only decides whether a notification object is built and sent; the
        // field and flag above are updated either way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores ID_EDEFAULT and clears the flag; the UNSET notification carries the flag state from
     * before the call, so a listener can tell whether anything was actually set. It is sent even
     * when the id was never set.
     */
    public void unsetId() {
        int oldId = id;
        // Captured before the flag is cleared on the next lines, for the same ordering reason as
        // in setId.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    /**
     * Reads only the flag bit, never the value, so an id explicitly set to 0 counts as set while a
     * fresh id of 0 does not.
     */
    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * Can return null after setName(null); the flag stays raised in that case, so isSetName is
     * true while the value is null.
     */
    public String getName() {
        return name;
    }

    /**
     * Same order as setId: old value and old flag are captured before the flag bit is raised, and
     * null is accepted without checks.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Resets to NAME_EDEFAULT and clears the flag; a later getName returns the default, not the
     * previously set name.
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * True from the first setName until the next unsetName, regardless of the value stored.
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getHostName() {
        return hostName;
    }

    /**
     * Follows the set pattern: the value is stored unchecked, the flag raised, and the
     * notification's last argument reports whether host name was unset before this call.
     */
    public void setHostName(String newHostName) {
        String oldHostName = hostName;
        hostName = newHostName;
        boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= HOST_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__HOST_NAME + EOFFSET_CORRECTION, oldHostName, hostName, !oldHostNameESet));
    }

    /**
     * Returns host name to HOST_NAME_EDEFAULT and clears its flag; the UNSET notification reports
     * the old flag state.
     */
    public void unsetHostName() {
        String oldHostName = hostName;
        boolean oldHostNameESet = (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
        hostName = HOST_NAME_EDEFAULT;
        ALL_FLAGS &= ~HOST_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__HOST_NAME + EOFFSET_CORRECTION, oldHostName, HOST_NAME_EDEFAULT, oldHostNameESet));
    }

    /**
     * Flag-only check, as for the other attributes.
     */
    public boolean isSetHostName() {
        return (ALL_FLAGS & HOST_NAME_ESETFLAG) != 0;
    }

    /**
     * Returns POLLING_INTERVAL_EDEFAULT (10000) until a value is set and again after
     * unsetPollingInterval.
     */
    public long getPollingInterval() {
        return pollingInterval;
    }

    /**
     * No range check is made: zero or negative values are stored and reported exactly as given.
     */
    public void setPollingInterval(long newPollingInterval) {
        long oldPollingInterval = pollingInterval;
        pollingInterval = newPollingInterval;
        boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
        ALL_FLAGS |= POLLING_INTERVAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL + EOFFSET_CORRECTION, oldPollingInterval, pollingInterval, !oldPollingIntervalESet));
    }

    /**
     * Restores 10000 rather than zero, and clears the flag so isSetPollingInterval turns false
     * even though the value is nonzero.
     */
    public void unsetPollingInterval() {
        long oldPollingInterval = pollingInterval;
        boolean oldPollingIntervalESet = (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
        pollingInterval = POLLING_INTERVAL_EDEFAULT;
        ALL_FLAGS &= ~POLLING_INTERVAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL + EOFFSET_CORRECTION, oldPollingInterval, POLLING_INTERVAL_EDEFAULT, oldPollingIntervalESet));
    }

    /**
     * Because unset restores 10000, checking the flag is the only way to know whether the interval
     * was chosen explicitly.
     */
    public boolean isSetPollingInterval() {
        return (ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0;
    }

    public String getExternalId() {
        return externalId;
    }

    /**
     * Stored unchecked, including null; the flag and notification follow the same order as the
     * other attribute setters.
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    /**
     * Reverts to EXTERNAL_ID_EDEFAULT and clears the flag.
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    public boolean isSetExternalId() {
        return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    }

    /**
     * Resolves lazily: if the stored handle is an unresolved EMF proxy, eResolveProxy is asked for
     * the real object and the field is overwritten with whatever comes back. A RESOLVE
     * notification is sent only when that returns a different object. Resolution never touches the
     * set flag, so isSetCreator gives the same answer before and after.
     */
    public IContributorHandle getCreator() {
        // The cast to EObject relies on every stored creator handle being an EMF object; a
        // non-null handle that is not one would throw ClassCastException here.
        if (creator != null && ((EObject)creator).eIsProxy()) {
            InternalEObject oldCreator = (InternalEObject)creator;
            creator = (IContributorHandle)eResolveProxy(oldCreator);
            if (creator != oldCreator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION, oldCreator, creator));
            }
        }
        return creator;
    }

    /**
     * Returns the stored handle without resolving, so it may still be a proxy; eGet uses this when
     * called with resolve false.
     */
    public IContributorHandle basicGetCreator() {
        return creator;
    }

    /**
     * Stores the handle as given, proxy or not; a proxy is only resolved on a later getCreator
     * call.
     */
    public void setCreator(IContributorHandle newCreator) {
        IContributorHandle oldCreator = creator;
        creator = newCreator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        ALL_FLAGS |= CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
    }

    /**
     * Reference features have no default constant, so unsetting stores null and clears the flag.
     */
    public void unsetCreator() {
        IContributorHandle oldCreator = creator;
        boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
        creator = null;
        ALL_FLAGS &= ~CREATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
    }

    /**
     * Flag-only, so a creator explicitly set to null still counts as set.
     */
    public boolean isSetCreator() {
        return (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
    }

    /**
     * Unlike the other string attributes, the default here is null, so an unset description reads
     * as null.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Stores the value unchecked and raises the description flag; setting null keeps the flag
     * raised, which toString then prints as null rather than <unset>.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        ALL_FLAGS |= DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
    }

    /**
     * Resets to DESCRIPTION_EDEFAULT, which is null, and clears the flag.
     */
    public void unsetDescription() {
        String oldDescription = description;
        boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
        description = DESCRIPTION_EDEFAULT;
        ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
    }

    public boolean isSetDescription() {
        return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
    }

    /**
     * Creates the list on first access, so calling this method is enough to allocate it. The list
     * is an unsettable containment list bound to this object and the corrected instructions
     * feature ID; adding an instruction makes this object its container, and the list tracks its
     * own set state instead of a bit in ALL_FLAGS.
     */
    public List getInstructions() {
        if (instructions == null) {
            instructions = new EObjectContainmentEList.Unsettable(IInstruction.class, this, ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS + EOFFSET_CORRECTION);
        }
        return instructions;
    }

    /**
     * Does nothing when the list was never created, since a missing list already counts as unset;
     * otherwise the list clears its contents and marks itself unset.
     */
    public void unsetInstructions() {
        if (instructions != null)
            ((InternalEList.Unsettable)instructions).unset();
    }

    /**
     * Reads the field directly instead of calling getInstructions, so asking does not allocate the
     * list; when the list exists, the answer comes from the list's own set state, not from whether
     * it holds elements.
     */
    public boolean isSetInstructions() {
        return instructions != null && ((InternalEList.Unsettable)instructions).isSet();
    }

    public String getAdapterType() {
        return adapterType;
    }

    /**
     * Same set pattern as the other string attributes: store unchecked, capture old flag, raise
     * flag, then notify.
     */
    public void setAdapterType(String newAdapterType) {
        String oldAdapterType = adapterType;
        adapterType = newAdapterType;
        boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= ADAPTER_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE + EOFFSET_CORRECTION, oldAdapterType, adapterType, !oldAdapterTypeESet));
    }

    /**
     * Reverts to ADAPTER_TYPE_EDEFAULT and clears the flag.
     */
    public void unsetAdapterType() {
        String oldAdapterType = adapterType;
        boolean oldAdapterTypeESet = (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
        adapterType = ADAPTER_TYPE_EDEFAULT;
        ALL_FLAGS &= ~ADAPTER_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE + EOFFSET_CORRECTION, oldAdapterType, ADAPTER_TYPE_EDEFAULT, oldAdapterTypeESet));
    }

    public boolean isSetAdapterType() {
        return (ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0;
    }

    /**
     * Same lazy proxy resolution as getCreator: a proxy is replaced by the resolved object,
     * RESOLVE is sent only if the object changed, and the set flag is unaffected.
     */
    public IProjectAreaHandle getProjectArea() {
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (IProjectAreaHandle)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    /**
     * Unresolved access used by eGet when resolve is false.
     */
    public IProjectAreaHandle basicGetProjectArea() {
        return projectArea;
    }

    /**
     * Stores the handle as given and raises the project area flag; no resolution happens here.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea) {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    /**
     * Stores null and clears the flag, since reference features have no default constant.
     */
    public void unsetProjectArea() {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
    }

    /**
     * Resolves a health proxy on access, replacing the field and notifying only when resolution
     * returned a different object.
     */
    public IToolAdapterHealthHandle getHealth() {
        if (health != null && ((EObject)health).eIsProxy()) {
            InternalEObject oldHealth = (InternalEObject)health;
            health = (IToolAdapterHealthHandle)eResolveProxy(oldHealth);
            if (health != oldHealth) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TOOL_ADAPTER__HEALTH + EOFFSET_CORRECTION, oldHealth, health));
            }
        }
        return health;
    }

    /**
     * Returns the stored health handle without resolving, so it may be a proxy.
     */
    public IToolAdapterHealthHandle basicGetHealth() {
        return health;
    }

    /**
     * Stores the handle unchecked; a proxy stays in the field until getHealth resolves it.
     */
    public void setHealth(IToolAdapterHealthHandle newHealth) {
        IToolAdapterHealthHandle oldHealth = health;
        health = newHealth;
        boolean oldHealthESet = (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
        ALL_FLAGS |= HEALTH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__HEALTH + EOFFSET_CORRECTION, oldHealth, health, !oldHealthESet));
    }

    /**
     * Stores null and clears the health flag, reporting the old flag state in the UNSET
     * notification.
     */
    public void unsetHealth() {
        IToolAdapterHealthHandle oldHealth = health;
        boolean oldHealthESet = (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
        health = null;
        ALL_FLAGS &= ~HEALTH_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__HEALTH + EOFFSET_CORRECTION, oldHealth, null, oldHealthESet));
    }

    public boolean isSetHealth() {
        return (ALL_FLAGS & HEALTH_ESETFLAG) != 0;
    }

    /**
     * Resolves a machine proxy on access using the same steps as the other reference getters.
     */
    public LabResourceHandle getMachine() {
        if (machine != null && ((EObject)machine).eIsProxy()) {
            InternalEObject oldMachine = (InternalEObject)machine;
            machine = (LabResourceHandle)eResolveProxy(oldMachine);
            if (machine != oldMachine) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.TOOL_ADAPTER__MACHINE + EOFFSET_CORRECTION, oldMachine, machine));
            }
        }
        return machine;
    }

    /**
     * Returns the stored machine handle without resolving.
     */
    public LabResourceHandle basicGetMachine() {
        return machine;
    }

    /**
     * Stores the handle unchecked and raises the machine flag.
     */
    public void setMachine(LabResourceHandle newMachine) {
        LabResourceHandle oldMachine = machine;
        machine = newMachine;
        boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
        ALL_FLAGS |= MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.TOOL_ADAPTER__MACHINE + EOFFSET_CORRECTION, oldMachine, machine, !oldMachineESet));
    }

    /**
     * Stores null and clears the machine flag.
     */
    public void unsetMachine() {
        LabResourceHandle oldMachine = machine;
        boolean oldMachineESet = (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
        machine = null;
        ALL_FLAGS &= ~MACHINE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.TOOL_ADAPTER__MACHINE + EOFFSET_CORRECTION, oldMachine, null, oldMachineESet));
    }

    public boolean isSetMachine() {
        return (ALL_FLAGS & MACHINE_ESETFLAG) != 0;
    }

    /**
     * EMF calls this when a contained instruction is removed from the other side; basicRemove
     * drops it from the list without calling back into the instruction. Every other feature ID is
     * passed to the superclass unchanged, still carrying the correction.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // The incoming ID uses the runtime numbering, so the correction is subtracted before
        // matching the static constants. Example: if the EClass gives the id feature the number 8
        // while TOOL_ADAPTER__ID is 5, EOFFSET_CORRECTION is 3 and an incoming 8 matches the id
        // case.
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS:
                // Goes through getInstructions rather than the field, so the call never sees a
                // null list.
                return ((InternalEList)getInstructions()).basicRemove(otherEnd, msgs);
            default:
                return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    /**
     * Returns each feature as an Object: primitives are boxed, and for the four reference features
     * the resolve argument picks getX, which may resolve and replace a proxy, or basicGetX, which
     * returns the stored handle as is. coreType is not used by these cases.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.TOOL_ADAPTER__ID:
                // A new Integer is created on each call, so callers should compare results with
                // equals rather than ==.
                return new Integer(getId());
            case ExecutionPackage.TOOL_ADAPTER__NAME:
                return getName();
            case ExecutionPackage.TOOL_ADAPTER__HOST_NAME:
                return getHostName();
            case ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                // The long is boxed the same way; an unset interval comes back as 10000.
                return new Long(getPollingInterval());
            case ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID:
                return getExternalId();
            case ExecutionPackage.TOOL_ADAPTER__CREATOR:
                if (resolve) return getCreator();
                return basicGetCreator();
            case ExecutionPackage.TOOL_ADAPTER__DESCRIPTION:
                return getDescription();
            case ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS:
                // Returns the live list, not a copy, and allocates it if needed, so a reflective
                // read alone creates the list.
                return getInstructions();
            case ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                return getAdapterType();
            case ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
            case ExecutionPackage.TOOL_ADAPTER__HEALTH:
                if (resolve) return getHealth();
                return basicGetHealth();
            case ExecutionPackage.TOOL_ADAPTER__MACHINE:
                if (resolve) return getMachine();
                return basicGetMachine();
        }
        // Reached only for IDs that match none of this class's features.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Writes each feature through its typed setter, so flags and notifications behave exactly as
     * in direct calls. The casts require an Integer for id and a Long for polling interval; a null
     * or wrongly typed value throws NullPointerException or ClassCastException before that field
     * changes.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.TOOL_ADAPTER__ID:
                setId(((Integer)newValue).intValue());
                return;
            case ExecutionPackage.TOOL_ADAPTER__NAME:
                setName((String)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__HOST_NAME:
                setHostName((String)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                setPollingInterval(((Long)newValue).longValue());
                return;
            case ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID:
                setExternalId((String)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__CREATOR:
                setCreator((IContributorHandle)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS:
                // Instructions are replaced as a whole: the list is cleared and then refilled, so
                // with listeners attached the removal and the additions arrive as separate
                // notifications.
                getInstructions().clear();
                // Because the list holds containment, each added instruction is taken from any
                // container it had before; newValue must be a Collection.
                getInstructions().addAll((Collection)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                setAdapterType((String)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__HEALTH:
                setHealth((IToolAdapterHealthHandle)newValue);
                return;
            case ExecutionPackage.TOOL_ADAPTER__MACHINE:
                setMachine((LabResourceHandle)newValue);
                return;
        }
        // Unknown IDs go to the superclass with the correction still included, as the superclass
        // expects.
        super.eSet(featureID, newValue);
    }

    /**
     * Routes to each unsetX, so a reflective unset restores defaults or null, clears flags and
     * notifies exactly like the typed calls.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.TOOL_ADAPTER__ID:
                unsetId();
                return;
            case ExecutionPackage.TOOL_ADAPTER__NAME:
                unsetName();
                return;
            case ExecutionPackage.TOOL_ADAPTER__HOST_NAME:
                unsetHostName();
                return;
            case ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                unsetPollingInterval();
                return;
            case ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID:
                unsetExternalId();
                return;
            case ExecutionPackage.TOOL_ADAPTER__CREATOR:
                unsetCreator();
                return;
            case ExecutionPackage.TOOL_ADAPTER__DESCRIPTION:
                unsetDescription();
                return;
            case ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS:
                // For instructions this clears the list's contents and set state, or does nothing
                // if the list was never created.
                unsetInstructions();
                return;
            case ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                unsetAdapterType();
                return;
            case ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA:
                unsetProjectArea();
                return;
            case ExecutionPackage.TOOL_ADAPTER__HEALTH:
                unsetHealth();
                return;
            case ExecutionPackage.TOOL_ADAPTER__MACHINE:
                unsetMachine();
                return;
        }
        // Only IDs outside this class's features reach this call.
        super.eUnset(featureID);
    }

    /**
     * Reports the set flag rather than comparing with the default, so a feature explicitly set to
     * its default value still counts as set; instructions report the list's own state.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case ExecutionPackage.TOOL_ADAPTER__ID:
                return isSetId();
            case ExecutionPackage.TOOL_ADAPTER__NAME:
                return isSetName();
            case ExecutionPackage.TOOL_ADAPTER__HOST_NAME:
                return isSetHostName();
            case ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                return isSetPollingInterval();
            case ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID:
                return isSetExternalId();
            case ExecutionPackage.TOOL_ADAPTER__CREATOR:
                return isSetCreator();
            case ExecutionPackage.TOOL_ADAPTER__DESCRIPTION:
                return isSetDescription();
            case ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS:
                return isSetInstructions();
            case ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                return isSetAdapterType();
            case ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA:
                return isSetProjectArea();
            case ExecutionPackage.TOOL_ADAPTER__HEALTH:
                return isSetHealth();
            case ExecutionPackage.TOOL_ADAPTER__MACHINE:
                return isSetMachine();
        }
        // Unknown IDs are answered by the superclass.
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID as numbered for an interface this class implements to this class's own
     * numbering. For the two handle types and IToolAdapter it returns -1 for any ID, meaning no
     * feature is mapped; for ToolAdapter each known feature maps to itself and unknown ones give
     * -1. Any other base class is left to the superclass.
     */
    @Override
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
            // The incoming ID is taken to already include the correction, so subtracting and
            // adding it back returns the input for each known feature. Example: with a correction
            // of 3, input 8 matches the id case and 8 is returned.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case ExecutionPackage.TOOL_ADAPTER__ID:
                    return ExecutionPackage.TOOL_ADAPTER__ID + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__NAME:
                    return ExecutionPackage.TOOL_ADAPTER__NAME + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__HOST_NAME:
                    return ExecutionPackage.TOOL_ADAPTER__HOST_NAME + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL:
                    return ExecutionPackage.TOOL_ADAPTER__POLLING_INTERVAL + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID:
                    return ExecutionPackage.TOOL_ADAPTER__EXTERNAL_ID + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__CREATOR:
                    return ExecutionPackage.TOOL_ADAPTER__CREATOR + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__DESCRIPTION:
                    return ExecutionPackage.TOOL_ADAPTER__DESCRIPTION + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS:
                    return ExecutionPackage.TOOL_ADAPTER__INSTRUCTIONS + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE:
                    return ExecutionPackage.TOOL_ADAPTER__ADAPTER_TYPE + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA:
                    return ExecutionPackage.TOOL_ADAPTER__PROJECT_AREA + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__HEALTH:
                    return ExecutionPackage.TOOL_ADAPTER__HEALTH + EOFFSET_CORRECTION;
                case ExecutionPackage.TOOL_ADAPTER__MACHINE:
                    return ExecutionPackage.TOOL_ADAPTER__MACHINE + EOFFSET_CORRECTION;
                // An ID outside this class's features yields -1 for ToolAdapter rather than
                // falling through to the superclass.
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Appends the plain attributes to the superclass text, printing <unset> for any whose flag is
     * clear.
     */
    @Override
    public String toString() {
        // Proxies print only the superclass form and skip the attribute list.
        if (eIsProxy()) return super.toString();

        // Lists only the attributes; creator, project area, health, machine and the instruction
        // list are left out. Example: a fresh object after setName("a") prints the superclass text
        // followed by (id: <unset>, name: a, hostName: <unset>, pollingInterval: <unset>,
        // externalId: <unset>, description: <unset>, adapterType: <unset>).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
        result.append(", hostName: ");
        if ((ALL_FLAGS & HOST_NAME_ESETFLAG) != 0) result.append(hostName); else result.append("<unset>");
        result.append(", pollingInterval: ");
        // An unset interval prints <unset>, not the 10000 that getPollingInterval would return.
        if ((ALL_FLAGS & POLLING_INTERVAL_ESETFLAG) != 0) result.append(pollingInterval); else result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
        result.append(", description: ");
        // A description explicitly set to null prints as null, while an unset one prints <unset>,
        // because only the flag decides which branch runs.
        if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
        result.append(", adapterType: ");
        if ((ALL_FLAGS & ADAPTER_TYPE_ESETFLAG) != 0) result.append(adapterType); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ToolAdapterImpl
