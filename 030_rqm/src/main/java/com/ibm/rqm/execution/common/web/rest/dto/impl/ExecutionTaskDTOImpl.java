package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.RestPackage;
import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionTaskDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Task DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getStepType <em>Step Type</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getIndex <em>Index</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getInternalUUID <em>Internal UUID</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getExecutable <em>Executable</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getOriginator <em>Originator</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getItemId <em>Item Id</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getExecutionRecord <em>Execution Record</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getExecutionRecordType <em>Execution Record Type</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getAdapters <em>Adapters</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getScripts <em>Scripts</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionTaskDTOImpl#getAdapterSelectionCriteria <em>Adapter Selection Criteria</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExecutionTaskDTOImpl extends HelperImpl implements ExecutionTaskDTO {
    /**
	 * The default value of the '{@link #getStepType() <em>Step Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepType()
	 * @generated
	 * @ordered
	 */
    protected static final String STEP_TYPE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getStepType() <em>Step Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepType()
	 * @generated
	 * @ordered
	 */
    protected String stepType;

    /**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndex()
	 * @generated
	 * @ordered
	 */
    protected static final int INDEX_EDEFAULT = 0;

    /**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndex()
	 * @generated
	 * @ordered
	 */
    protected int index;

    /**
	 * The default value of the '{@link #getInternalUUID() <em>Internal UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalUUID()
	 * @generated
	 * @ordered
	 */
    protected static final String INTERNAL_UUID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getInternalUUID() <em>Internal UUID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalUUID()
	 * @generated
	 * @ordered
	 */
    protected String internalUUID;

    /**
	 * The default value of the '{@link #getExecutable() <em>Executable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutable()
	 * @generated
	 * @ordered
	 */
    protected static final String EXECUTABLE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getExecutable() <em>Executable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutable()
	 * @generated
	 * @ordered
	 */
    protected String executable;

    /**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginator()
	 * @generated
	 * @ordered
	 */
    protected ContributorDTO originator;

    /**
	 * The bit in ALL_FLAGS that records whether the Originator reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int ORIGINATOR_ESETFLAG = 1 << 1;

    /**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
    protected static final String ITEM_ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItemId()
	 * @generated
	 * @ordered
	 */
    protected String itemId;

    /**
	 * The bit in ALL_FLAGS that records whether the Item Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int ITEM_ID_ESETFLAG = 1 << 2;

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
    protected int id;

    /**
	 * The bit in ALL_FLAGS that records whether the Id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int ID_ESETFLAG = 1 << 3;

    /**
	 * The cached value of the '{@link #getExecutionRecord() <em>Execution Record</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionRecord()
	 * @generated
	 * @ordered
	 */
    protected ExecutionRecordDTO executionRecord;

    /**
	 * The bit in ALL_FLAGS that records whether the Execution Record reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int EXECUTION_RECORD_ESETFLAG = 1 << 4;

    /**
	 * The default value of the '{@link #getExecutionRecordType() <em>Execution Record Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionRecordType()
	 * @generated
	 * @ordered
	 */
    protected static final String EXECUTION_RECORD_TYPE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getExecutionRecordType() <em>Execution Record Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutionRecordType()
	 * @generated
	 * @ordered
	 */
    protected String executionRecordType;

    /**
	 * The bit in ALL_FLAGS that records whether the Execution Record Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int EXECUTION_RECORD_TYPE_ESETFLAG = 1 << 5;

    /**
	 * The default value of the '{@link #getAdapterSelectionCriteria() <em>Adapter Selection Criteria</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdapterSelectionCriteria()
	 * @generated
	 * @ordered
	 */
    protected static final String ADAPTER_SELECTION_CRITERIA_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getAdapterSelectionCriteria() <em>Adapter Selection Criteria</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdapterSelectionCriteria()
	 * @generated
	 * @ordered
	 */
    protected String adapterSelectionCriteria;

    /**
	 * The bit in ALL_FLAGS that records whether the Adapter Selection Criteria attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
    protected static final int ADAPTER_SELECTION_CRITERIA_ESETFLAG = 1 << 6;

    /**
	 * The cached value of the '{@link #getAdapters() <em>Adapters</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdapters()
	 * @generated
	 * @ordered
	 */
	protected EList adapters;

	/**
	 * The cached value of the '{@link #getScripts() <em>Scripts</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScripts()
	 * @generated
	 * @ordered
	 */
	protected EList scripts;

    // A mask of all flags
    protected int ALL_FLAGS;
    
    // Offset between this class' feature IDs and the local numbering (starting at 1 for stepType)
    // used in the switches below.
    private final static int EOFFSET_CORRECTION = com.ibm.rqm.execution.common.web.rest.dto.RestPackage.Literals.EXECUTION_TASK_DTO.getFeatureID(RestPackage.Literals.STEP_DTO__STEP_TYPE) - 1;

    protected ExecutionTaskDTOImpl() {
        super();
        ALL_FLAGS = 0;
        stepType = STEP_TYPE_EDEFAULT;
        index = INDEX_EDEFAULT;
        internalUUID = INTERNAL_UUID_EDEFAULT;
        executable = EXECUTABLE_EDEFAULT;
        itemId = ITEM_ID_EDEFAULT;
        id = ID_EDEFAULT;
        executionRecordType = EXECUTION_RECORD_TYPE_EDEFAULT;
        adapterSelectionCriteria = ADAPTER_SELECTION_CRITERIA_EDEFAULT;
    }

    protected EClass eStaticClass() {
        return com.ibm.rqm.execution.common.web.rest.dto.RestPackage.Literals.EXECUTION_TASK_DTO;
    }

    public String getStepType() {
        return stepType;
    }

    public void setStepType(String newStepType) {
        String oldStepType = stepType;
        stepType = newStepType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldStepType, stepType));
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int newIndex) {
        int oldIndex = index;
        index = newIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldIndex, index));
    }

    public String getInternalUUID() {
        return internalUUID;
    }

    public void setInternalUUID(String newInternalUUID) {
        String oldInternalUUID = internalUUID;
        internalUUID = newInternalUUID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldInternalUUID, internalUUID));
    }

    public String getExecutable() {
        return executable;
    }

    public void setExecutable(String newExecutable) {
        String oldExecutable = executable;
        executable = newExecutable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldExecutable, executable));
    }

    public ContributorDTO getOriginator() {
        if (originator != null && ((EObject)originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject)originator;
            originator = (ContributorDTO)eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5 + EOFFSET_CORRECTION, oldOriginator, originator));
            }
        }
        return originator;
    }

    public ContributorDTO basicGetOriginator() {
        return originator;
    }

    public void setOriginator(ContributorDTO newOriginator) {
        ContributorDTO oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldOriginator, originator, !oldOriginatorESet));
    }

    public void unsetOriginator() {
        ContributorDTO oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldOriginator, null, oldOriginatorESet));
    }

    public boolean isSetOriginator() {
        return (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
    }

    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
    }

    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    public ExecutionRecordDTO getExecutionRecord() {
        if (executionRecord != null && ((EObject)executionRecord).eIsProxy()) {
            InternalEObject oldExecutionRecord = (InternalEObject)executionRecord;
            executionRecord = (ExecutionRecordDTO)eResolveProxy(oldExecutionRecord);
            if (executionRecord != oldExecutionRecord) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8 + EOFFSET_CORRECTION, oldExecutionRecord, executionRecord));
            }
        }
        return executionRecord;
    }

    public ExecutionRecordDTO basicGetExecutionRecord() {
        return executionRecord;
    }

    public void setExecutionRecord(ExecutionRecordDTO newExecutionRecord) {
        ExecutionRecordDTO oldExecutionRecord = executionRecord;
        executionRecord = newExecutionRecord;
        boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTION_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldExecutionRecord, executionRecord, !oldExecutionRecordESet));
    }

    public void unsetExecutionRecord() {
        ExecutionRecordDTO oldExecutionRecord = executionRecord;
        boolean oldExecutionRecordESet = (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
        executionRecord = null;
        ALL_FLAGS &= ~EXECUTION_RECORD_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldExecutionRecord, null, oldExecutionRecordESet));
    }

    public boolean isSetExecutionRecord() {
        return (ALL_FLAGS & EXECUTION_RECORD_ESETFLAG) != 0;
    }

    public String getExecutionRecordType() {
        return executionRecordType;
    }

    public void setExecutionRecordType(String newExecutionRecordType) {
        String oldExecutionRecordType = executionRecordType;
        executionRecordType = newExecutionRecordType;
        boolean oldExecutionRecordTypeESet = (ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTION_RECORD_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldExecutionRecordType, executionRecordType, !oldExecutionRecordTypeESet));
    }

    public void unsetExecutionRecordType() {
        String oldExecutionRecordType = executionRecordType;
        boolean oldExecutionRecordTypeESet = (ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0;
        executionRecordType = EXECUTION_RECORD_TYPE_EDEFAULT;
        ALL_FLAGS &= ~EXECUTION_RECORD_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION, oldExecutionRecordType, EXECUTION_RECORD_TYPE_EDEFAULT, oldExecutionRecordTypeESet));
    }

    public boolean isSetExecutionRecordType() {
        return (ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0;
    }

	public List getAdapters() {
		if (adapters == null) {
			adapters = new EObjectResolvingEList.Unsettable(ToolAdapterDTO.class, this, 11 + EOFFSET_CORRECTION);
		}
		return adapters;
	}

	public void unsetAdapters() {
		if (adapters != null) ((InternalEList.Unsettable)adapters).unset();
	}

	public boolean isSetAdapters() {
		return adapters != null && ((InternalEList.Unsettable)adapters).isSet();
	}

	public List getScripts() {
		if (scripts == null) {
			scripts = new EObjectResolvingEList.Unsettable(ExecutionScriptSummaryDTO.class, this, 12 + EOFFSET_CORRECTION);
		}
		return scripts;
	}

	public void unsetScripts() {
		if (scripts != null) ((InternalEList.Unsettable)scripts).unset();
	}

	public boolean isSetScripts() {
		return scripts != null && ((InternalEList.Unsettable)scripts).isSet();
	}

    public String getAdapterSelectionCriteria() {
        return adapterSelectionCriteria;
    }

    public void setAdapterSelectionCriteria(String newAdapterSelectionCriteria) {
        String oldAdapterSelectionCriteria = adapterSelectionCriteria;
        adapterSelectionCriteria = newAdapterSelectionCriteria;
        boolean oldAdapterSelectionCriteriaESet = (ALL_FLAGS & ADAPTER_SELECTION_CRITERIA_ESETFLAG) != 0;
        ALL_FLAGS |= ADAPTER_SELECTION_CRITERIA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldAdapterSelectionCriteria, adapterSelectionCriteria, !oldAdapterSelectionCriteriaESet));
    }

    public void unsetAdapterSelectionCriteria() {
        String oldAdapterSelectionCriteria = adapterSelectionCriteria;
        boolean oldAdapterSelectionCriteriaESet = (ALL_FLAGS & ADAPTER_SELECTION_CRITERIA_ESETFLAG) != 0;
        adapterSelectionCriteria = ADAPTER_SELECTION_CRITERIA_EDEFAULT;
        ALL_FLAGS &= ~ADAPTER_SELECTION_CRITERIA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldAdapterSelectionCriteria, ADAPTER_SELECTION_CRITERIA_EDEFAULT, oldAdapterSelectionCriteriaESet));
    }

    public boolean isSetAdapterSelectionCriteria() {
        return (ALL_FLAGS & ADAPTER_SELECTION_CRITERIA_ESETFLAG) != 0;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                return getStepType();
            case 2:
                return new Integer(getIndex());
            case 3:
                return getInternalUUID();
            case 4:
                return getExecutable();
            case 5:
                if (resolve) return getOriginator();
                return basicGetOriginator();
            case 6:
                return getItemId();
            case 7:
                return new Integer(getId());
            case 8:
                if (resolve) return getExecutionRecord();
                return basicGetExecutionRecord();
            case 9:
                return getExecutionRecordType();
            case 10:
                return getAdapterSelectionCriteria();
            case 11:
                return getAdapters();
            case 12:
                return getScripts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                setStepType((String)newValue);
                return;
            case 2:
                setIndex(((Integer)newValue).intValue());
                return;
            case 3:
                setInternalUUID((String)newValue);
                return;
            case 4:
                setExecutable((String)newValue);
                return;
            case 5:
                setOriginator((ContributorDTO)newValue);
                return;
            case 6:
                setItemId((String)newValue);
                return;
            case 7:
                setId(((Integer)newValue).intValue());
                return;
            case 8:
                setExecutionRecord((ExecutionRecordDTO)newValue);
                return;
            case 9:
                setExecutionRecordType((String)newValue);
                return;
            case 10:
                setAdapterSelectionCriteria((String)newValue);
                return;
            case 11:
                getAdapters().clear();
                getAdapters().addAll((Collection)newValue);
                return;
            case 12:
                getScripts().clear();
                getScripts().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                setStepType(STEP_TYPE_EDEFAULT);
                return;
            case 2:
                setIndex(INDEX_EDEFAULT);
                return;
            case 3:
                setInternalUUID(INTERNAL_UUID_EDEFAULT);
                return;
            case 4:
                setExecutable(EXECUTABLE_EDEFAULT);
                return;
            case 5:
                unsetOriginator();
                return;
            case 6:
                unsetItemId();
                return;
            case 7:
                unsetId();
                return;
            case 8:
                unsetExecutionRecord();
                return;
            case 9:
                unsetExecutionRecordType();
                return;
            case 10:
                unsetAdapterSelectionCriteria();
                return;
            case 11:
                unsetAdapters();
                return;
            case 12:
                unsetScripts();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch(featureID - EOFFSET_CORRECTION) {
            case 1:
                return STEP_TYPE_EDEFAULT == null ? stepType != null : !STEP_TYPE_EDEFAULT.equals(stepType);
            case 2:
                return index != INDEX_EDEFAULT;
            case 3:
                return INTERNAL_UUID_EDEFAULT == null ? internalUUID != null : !INTERNAL_UUID_EDEFAULT.equals(internalUUID);
            case 4:
                return EXECUTABLE_EDEFAULT == null ? executable != null : !EXECUTABLE_EDEFAULT.equals(executable);
            case 5:
                return isSetOriginator();
            case 6:
                return isSetItemId();
            case 7:
                return isSetId();
            case 8:
                return isSetExecutionRecord();
            case 9:
                return isSetExecutionRecordType();
            case 10:
                return isSetAdapterSelectionCriteria();
            case 11:
                return isSetAdapters();
            case 12:
                return isSetScripts();
        }
        return super.eIsSet(featureID);
    }

    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    	if (baseClass == StepDTO.class) {
    		switch (derivedFeatureID - EOFFSET_CORRECTION) {
    			case 1: return 0;
    			case 2: return 1;
    			case 3: return 2;
    			case 4: return 3;
    			default: return -1;
    		}
    	}
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    	if (baseClass == StepDTO.class) {
    		switch (baseFeatureID) {
    			case 0: return 1 + EOFFSET_CORRECTION;
    			case 1: return 2 + EOFFSET_CORRECTION;
    			case 2: return 3 + EOFFSET_CORRECTION;
    			case 3: return 4 + EOFFSET_CORRECTION;
    			default: return -1;
    		}
    	}
    	if (baseClass == ExecutionTaskDTO.class) {
    		switch (baseFeatureID - EOFFSET_CORRECTION) {
    			case 5: return 5 + EOFFSET_CORRECTION;
    			case 6: return 6 + EOFFSET_CORRECTION;
    			case 7: return 7 + EOFFSET_CORRECTION;
    			case 8: return 8 + EOFFSET_CORRECTION;
    			case 9: return 9 + EOFFSET_CORRECTION;
    			case 10: return 10 + EOFFSET_CORRECTION;
    			case 11: return 11 + EOFFSET_CORRECTION;
    			case 12: return 12 + EOFFSET_CORRECTION;
    			default: return -1;
    		}
    	}
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (stepType: ");
        result.append(stepType);
        result.append(", index: ");
        result.append(index);
        result.append(", internalUUID: ");
        result.append(internalUUID);
        result.append(", executable: ");
        result.append(executable);
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
        result.append(", id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
        result.append(", executionRecordType: ");
        if ((ALL_FLAGS & EXECUTION_RECORD_TYPE_ESETFLAG) != 0) result.append(executionRecordType); else result.append("<unset>");
        result.append(", adapterSelectionCriteria: ");
        if ((ALL_FLAGS & ADAPTER_SELECTION_CRITERIA_ESETFLAG) != 0) result.append(adapterSelectionCriteria); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ExecutionTaskDTOImpl
