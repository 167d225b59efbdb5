/*
 * An EMF model object for an execution task, built on SimpleItemImpl. It holds an int id, lazily
 * created adapter and script maps, an adapter-selection enum, an archived boolean, and three
 * references (execution record, originator, project area) that are resolved from proxies on read.
 * For each single-valued feature, a bit in ALL_FLAGS records whether it has been set, so a feature
 * can be unset, which is different from holding its default. The reflective eGet, eSet, eUnset and
 * eIsSet methods subtract EOFFSET_CORRECTION from the runtime feature ID and dispatch to the typed
 * accessors, passing unknown IDs to the superclass. Every setter and unsetter sends an EMF
 * notification when one is required.
 */
package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.model.AdapterSelectionCriteria;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionTask;
import com.ibm.rqm.execution.common.model.ExecutionTaskHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Concrete execution-task item whose single-valued feature state lives in plain fields plus the
 * ALL_FLAGS bit set, while both map features live in EcoreEMap instances owned by this object.
 */
public class ExecutionTaskImpl
    extends SimpleItemImpl
    implements ExecutionTask
{
    /**
     * Bit set shared by all accessors: bits 11, 12, 13, 14 and 17 mark id, executionRecord,
     * adapterSelection, originator and projectArea as set. Bit 15 holds the archived value itself,
     * and bit 16 marks archived as set.
     */
    protected int ALL_FLAGS = 0;
    protected static final int ID_EDEFAULT = 0;
    protected int id = ID_EDEFAULT;
    /**
     * Bit 11, value 2048, tested and changed by setId, unsetId, isSetId and toString.
     */
    protected static final int ID_ESETFLAG = 1 << 11;
    protected IExecutionRecordHandle executionRecord;
    protected static final int EXECUTION_RECORD_ESETFLAG = 1 << 12;
    /**
     * Stays null until getAdapterMap first runs; while null, isSetAdapterMap reports false and
     * unsetAdapterMap does nothing.
     */
    protected EMap adapterMap;
    protected EMap scriptMap;
    /**
     * The value adapterSelection starts with and returns to on unset; setAdapterSelection(null)
     * also stores this value instead of null.
     */
    protected static final AdapterSelectionCriteria ADAPTER_SELECTION_EDEFAULT = AdapterSelectionCriteria.MANUAL_LITERAL;
    protected AdapterSelectionCriteria adapterSelection = ADAPTER_SELECTION_EDEFAULT;
    protected static final int ADAPTER_SELECTION_ESETFLAG = 1 << 13;
    protected IContributorHandle originator;
    protected static final int ORIGINATOR_ESETFLAG = 1 << 14;
    protected static final boolean ARCHIVED_EDEFAULT = false;
    /**
     * No boolean field exists for archived; this bit is the stored value, and ARCHIVED_ESETFLAG
     * separately records whether it was ever set.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 15;
    protected static final int ARCHIVED_ESETFLAG = 1 << 16;
    protected IProjectAreaHandle projectArea;
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 17;

    protected ExecutionTaskImpl()
    {
        // Every field starts at its default with all set flags clear, so each isSet method returns
        // false until the matching setter runs.
        super();
    }
    
    /**
     * The EClass that the static ExecutionPackage feature constants in the switches below refer
     * to.
     */
    protected EClass eStaticClass()
    {
        return ExecutionPackage.Literals.EXECUTION_TASK;
    }
    
    public int getId()
    {
        return id;
    }

    /**
     * Always marks id as set and sends SET, even when newId equals the current id. The last
     * notification argument is true only on the first set, when the set state changes: after a
     * fresh construction, setId(5) passes true, and a second setId(5) passes false.
     */
    public void setId(int newId)
    {
        int oldId = id;
        id = newId;
        // Read before the flag is raised so the notification can report whether this call changed
        // the set state.
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Restores id to 0 and clears bit 11. The UNSET notification reports a set-state change only
     * if id had been set, so unsetting a never-set id passes false.
     */
    public void unsetId()
    {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId()
    {
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * If the stored handle is an EMF proxy, this replaces the field with the object eResolveProxy
     * returns and sends RESOLVE only when that is a different instance. The handle must be an
     * EObject at runtime, because of the cast. Resolving never touches the set flag.
     */
    public IExecutionRecordHandle getExecutionRecord()
    {
        if (executionRecord != null && ((EObject)executionRecord).eIsProxy())
        {
            InternalEObject oldExecutionRecord = (InternalEObject)executionRecord;
            executionRecord = (IExecutionRecordHandle)eResolveProxy(oldExecutionRecord);
            if (executionRecord != oldExecutionRecord)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD + EOFFSET_CORRECTION, oldExecutionRecord, executionRecord));
            }
        }
        return executionRecord;
    }

    /**
     * Returns the stored handle, which may still be an unresolved proxy; eGet uses this when its
     * resolve argument is false.
     */
    public IExecutionRecordHandle basicGetExecutionRecord()
    {
        return executionRecord;
    }

    /**
     * Accepts null and still marks the reference as set, so isSetExecutionRecord stays true after
     * setExecutionRecord(null) until unsetExecutionRecord runs.
     */
    public void setExecutionRecord(IExecutionRecordHandle newExecutionRecord)
    {
        IExecutionRecordHandle oldExecutionRecord = executionRecord;
        executionRecord = newExecutionRecord;
        boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTION_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD + EOFFSET_CORRECTION, oldExecutionRecord, executionRecord, !oldExecutionRecordESet));
    }

    public void unsetExecutionRecord()
    {
        IExecutionRecordHandle oldExecutionRecord = executionRecord;
        boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
        executionRecord = null;
        ALL_FLAGS &= ~EXECUTION_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD + EOFFSET_CORRECTION, oldExecutionRecord, null, oldExecutionRecordESet));
    }

    public boolean isSetExecutionRecord()
    {
        if ((ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Creates the unsettable EMap on first call, with ExecutionMapImpl entries owned by this
     * object under the offset-corrected adapter-map feature ID. It returns the java.util.Map view
     * of it, so changes through the view reach the EMap and its notifications.
     */
    public Map getAdapterMap()
    {
        if (adapterMap == null)
        {
            adapterMap = new EcoreEMap.Unsettable(ExecutionPackage.Literals.EXECUTION_MAP, ExecutionMapImpl.class, this, ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP + EOFFSET_CORRECTION);
        }
        return adapterMap.map();
    }

    /**
     * When the map was never created there is nothing to clear, so this call does not create one.
     */
    public void unsetAdapterMap()
    {
        if (adapterMap != null) ((InternalEList.Unsettable)adapterMap).unset();
    }

    /**
     * Defers to the EMap's own set state; a map that was never requested counts as unset.
     */
    public boolean isSetAdapterMap()
    {
        if (adapterMap != null) return ((InternalEList.Unsettable)adapterMap).isSet();
        return false;
    }

    /**
     * Same lazy construction as getAdapterMap, with the script-map feature ID, so both maps share
     * the entry class but have separate feature identities.
     */
    public Map getScriptMap()
    {
        if (scriptMap == null)
        {
            scriptMap = new EcoreEMap.Unsettable(ExecutionPackage.Literals.EXECUTION_MAP, ExecutionMapImpl.class, this, ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP + EOFFSET_CORRECTION);
        }
        return scriptMap.map();
    }

    public void unsetScriptMap()
    {
        if (scriptMap != null) ((InternalEList.Unsettable)scriptMap).unset();
    }

    public boolean isSetScriptMap()
    {
        if (scriptMap != null) return ((InternalEList.Unsettable)scriptMap).isSet();
        return false;
    }

    public AdapterSelectionCriteria getAdapterSelection()
    {
        return adapterSelection;
    }

    /**
     * A null argument becomes MANUAL_LITERAL before storing, so getAdapterSelection never returns
     * null, and the notification carries the stored value rather than the argument.
     */
    public void setAdapterSelection(AdapterSelectionCriteria newAdapterSelection)
    {
        AdapterSelectionCriteria oldAdapterSelection = adapterSelection;
        adapterSelection = newAdapterSelection == null ? ADAPTER_SELECTION_EDEFAULT : newAdapterSelection;
        boolean oldAdapterSelectionESet = (ALL_FLAGS & ADAPTER_SELECTION_ESETFLAG) != 0;
        ALL_FLAGS |= ADAPTER_SELECTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION + EOFFSET_CORRECTION, oldAdapterSelection, adapterSelection, !oldAdapterSelectionESet));
    }

    /**
     * Resets to MANUAL_LITERAL and clears bit 13. The notification's new value is the default, and
     * it reports a set-state change only if the feature had been set.
     */
    public void unsetAdapterSelection()
    {
        AdapterSelectionCriteria oldAdapterSelection = adapterSelection;
        boolean oldAdapterSelectionESet = (ALL_FLAGS & ADAPTER_SELECTION_ESETFLAG) != 0;
        adapterSelection = ADAPTER_SELECTION_EDEFAULT;
        ALL_FLAGS &= ~ADAPTER_SELECTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION + EOFFSET_CORRECTION, oldAdapterSelection, ADAPTER_SELECTION_EDEFAULT, oldAdapterSelectionESet));
    }

    public boolean isSetAdapterSelection()
    {
        if ((ALL_FLAGS & ADAPTER_SELECTION_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Lazy proxy resolution, like getExecutionRecord: the resolved contributor replaces the field,
     * and RESOLVE is sent only if the instance changed.
     */
    public IContributorHandle getOriginator()
    {
        if (originator != null && ((EObject)originator).eIsProxy())
        {
            InternalEObject oldOriginator = (InternalEObject)originator;
            originator = (IContributorHandle)eResolveProxy(oldOriginator);
            if (originator != oldOriginator)
            {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator));
            }
        }
        return originator;
    }

    public IContributorHandle basicGetOriginator()
    {
        return originator;
    }

    /**
     * Null is stored as given and still counts as set; only unsetOriginator clears the flag.
     */
    public void setOriginator(IContributorHandle newOriginator)
    {
        IContributorHandle oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
    }

    public void unsetOriginator()
    {
        IContributorHandle oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK__ORIGINATOR + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
    }

    public boolean isSetOriginator()
    {
        if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) return true;
        return false;
    }
    
    /**
     * Reads bit 15 of ALL_FLAGS; with the flag clear this is false, which equals
     * ARCHIVED_EDEFAULT.
     */
    public boolean isArchived()
    {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) return true;
        return false;
    }

    /**
     * The old value is read from bit 15 before that bit is rewritten, then bit 16 marks the
     * feature as set. Example: from a fresh object, setArchived(true) sets bits 15 and 16 and
     * notifies old false, new true, set-state change true.
     */
    public void setArchived(boolean newArchived)
    {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
        else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
    }
    
    /**
     * Clears the value bit and the set bit together, so the value returns to false and
     * isSetArchived turns false; the notification's new value is ARCHIVED_EDEFAULT.
     */
    public void unsetArchived()
    {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
    }
    
    public boolean isSetArchived()
    {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * Lazy proxy resolution for the project area, following the same rules as the other two
     * references.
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
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_TASK__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    public IProjectAreaHandle basicGetProjectArea()
    {
        return projectArea;
    }

    /**
     * As with the other references, null is a legal set value and differs from the unset state.
     */
    public void setProjectArea(IProjectAreaHandle newProjectArea)
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_TASK__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
    }

    public void unsetProjectArea()
    {
        IProjectAreaHandle oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ExecutionPackage.EXECUTION_TASK__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
    }

    public boolean isSetProjectArea()
    {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * For either map, the removed entry is detached from the underlying EMap list without further
     * inverse handling. Calling the getter here creates the map if it was never built; other
     * feature IDs go to SimpleItemImpl.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs)
    {
        // Runtime feature IDs include EOFFSET_CORRECTION; subtracting it yields the static
        // ExecutionPackage constants the cases use. For example, if the runtime ID of id were 20
        // and the static constant 0, the correction would be 20.
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP:
                return ((InternalEList)((EMap.InternalMapView)getAdapterMap()).eMap()).basicRemove(otherEnd, msgs);
            case ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP:
                return ((InternalEList)((EMap.InternalMapView)getScriptMap()).eMap()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Returns the boxed id and archived values. For references, resolve chooses resolving or raw
     * access. For maps, coreType chooses the EMap itself, as EMF core code expects, or the Map
     * view that callers of getAdapterMap get.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionPackage.EXECUTION_TASK__ID:
                return new Integer(getId());
            case ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD:
                if (resolve) return getExecutionRecord();
                return basicGetExecutionRecord();
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP:
                if (coreType) return ((EMap.InternalMapView)getAdapterMap()).eMap();
                else return getAdapterMap();
            case ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP:
                if (coreType) return ((EMap.InternalMapView)getScriptMap()).eMap();
                else return getScriptMap();
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION:
                return getAdapterSelection();
            case ExecutionPackage.EXECUTION_TASK__ORIGINATOR:
                if (resolve) return getOriginator();
                return basicGetOriginator();
            case ExecutionPackage.EXECUTION_TASK__ARCHIVED:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case ExecutionPackage.EXECUTION_TASK__PROJECT_AREA:
                if (resolve) return getProjectArea();
                return basicGetProjectArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to each feature's type, so a wrong type throws ClassCastException, and a null
     * for id or archived throws NullPointerException on unboxing.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionPackage.EXECUTION_TASK__ID:
                setId(((Integer)newValue).intValue());
                return;
            case ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD:
                setExecutionRecord((IExecutionRecordHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP:
                ((EStructuralFeature.Setting)((EMap.InternalMapView)getAdapterMap()).eMap()).set(newValue);
                return;
            case ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP:
                ((EStructuralFeature.Setting)((EMap.InternalMapView)getScriptMap()).eMap()).set(newValue);
                return;
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION:
                setAdapterSelection((AdapterSelectionCriteria)newValue);
                return;
            case ExecutionPackage.EXECUTION_TASK__ORIGINATOR:
                setOriginator((IContributorHandle)newValue);
                return;
            case ExecutionPackage.EXECUTION_TASK__ARCHIVED:
                setArchived(((Boolean)newValue).booleanValue());
                return;
            case ExecutionPackage.EXECUTION_TASK__PROJECT_AREA:
                setProjectArea((IProjectAreaHandle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each case calls the typed unsetter, so reflective and typed unsets send the same
     * notifications and reset the same flags.
     */
    public void eUnset(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionPackage.EXECUTION_TASK__ID:
                unsetId();
                return;
            case ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD:
                unsetExecutionRecord();
                return;
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP:
                unsetAdapterMap();
                return;
            case ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP:
                unsetScriptMap();
                return;
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION:
                unsetAdapterSelection();
                return;
            case ExecutionPackage.EXECUTION_TASK__ORIGINATOR:
                unsetOriginator();
                return;
            case ExecutionPackage.EXECUTION_TASK__ARCHIVED:
                unsetArchived();
                return;
            case ExecutionPackage.EXECUTION_TASK__PROJECT_AREA:
                unsetProjectArea();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports set state from the flags or the map's own isSet, never by comparing values with
     * defaults, so a feature explicitly set to its default still counts as set.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID - EOFFSET_CORRECTION)
        {
            case ExecutionPackage.EXECUTION_TASK__ID:
                return isSetId();
            case ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD:
                return isSetExecutionRecord();
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP:
                return isSetAdapterMap();
            case ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP:
                return isSetScriptMap();
            case ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION:
                return isSetAdapterSelection();
            case ExecutionPackage.EXECUTION_TASK__ORIGINATOR:
                return isSetOriginator();
            case ExecutionPackage.EXECUTION_TASK__ARCHIVED:
                return isSetArchived();
            case ExecutionPackage.EXECUTION_TASK__PROJECT_AREA:
                return isSetProjectArea();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Maps a feature ID given relative to a supertype into this class's ID space.
     * IExecutionTaskHandle, ExecutionTaskHandle and IExecutionTask answer -1 for any ID.
     * ExecutionTask maps each of its eight features to the same offset-corrected ID and returns -1
     * for anything else. Any other class goes to SimpleItemImpl.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
        if (baseClass == IExecutionTaskHandle.class)
        {
            switch (baseFeatureID)
            {
                // No feature ID from this interface maps to a feature here.
                default: return -1;
            }
        }
        if (baseClass == ExecutionTaskHandle.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == IExecutionTask.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == ExecutionTask.class)
        {
            // The incoming ID already carries the offset, so it is removed for matching and added
            // back in each returned value.
            switch (baseFeatureID - EOFFSET_CORRECTION)
            {
                case ExecutionPackage.EXECUTION_TASK__ID:
                    return ExecutionPackage.EXECUTION_TASK__ID + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD:
                    return ExecutionPackage.EXECUTION_TASK__EXECUTION_RECORD + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP:
                    return ExecutionPackage.EXECUTION_TASK__ADAPTER_MAP + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP:
                    return ExecutionPackage.EXECUTION_TASK__SCRIPT_MAP + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION:
                    return ExecutionPackage.EXECUTION_TASK__ADAPTER_SELECTION + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_TASK__ORIGINATOR:
                    return ExecutionPackage.EXECUTION_TASK__ORIGINATOR + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_TASK__ARCHIVED:
                    return ExecutionPackage.EXECUTION_TASK__ARCHIVED + EOFFSET_CORRECTION;
                case ExecutionPackage.EXECUTION_TASK__PROJECT_AREA:
                    return ExecutionPackage.EXECUTION_TASK__PROJECT_AREA + EOFFSET_CORRECTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Lists only id, adapterSelection and archived, printing "<unset>" for each whose set flag is
     * clear. For example, after only setId(7) the suffix is " (id: 7, adapterSelection: <unset>,
     * archived: <unset>)". References and maps are not shown.
     */
    public String toString()
    {
        // A proxy prints only the superclass text and none of its own fields.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", adapterSelection: ");
        if ((ALL_FLAGS & ADAPTER_SELECTION_ESETFLAG) != 0) result.append(adapterSelection); else result.append("<unset>");
        result.append(", archived: ");
        // Reads archived straight from bit 15 and appends it as true or false.
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    // Shift between the runtime feature IDs and the static IDs used in the switches above
    private static final int EOFFSET_CORRECTION = ExecutionPackage.Literals.EXECUTION_TASK.getFeatureID(ExecutionPackage.Literals.EXECUTION_TASK__ID) - ExecutionPackage.EXECUTION_TASK__ID;
}
