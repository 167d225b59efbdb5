package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteDTO;
import com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SectionDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestPlanDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Test Execution Suite DTO</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getOriginator <em>Originator</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getTestPlan <em>Test Plan</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getPhase <em>Phase</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getCategories <em>Categories</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getResultGroups <em>Result Groups</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getSections <em>Sections</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getWorkItems <em>Work Items</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getCurrentResultGroup <em>Current Result Group</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#isSequentialExecution <em>Sequential Execution</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.TestExecutionSuiteDTOImpl#getSnapshotInfo <em>Snapshot Info</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TestExecutionSuiteDTOImpl extends HelperImpl implements
		TestExecutionSuiteDTO {
    /**
     * The flags representing which features have an explicitly set value.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    /**
     * The cached value of the '{@link #getOriginator() <em>Originator</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getOriginator()
     * @generated
     * @ordered
     */
    protected static final int WEIGHT_EDEFAULT = 0;

    protected int weight = WEIGHT_EDEFAULT;

    protected ContributorDTO originator;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getOwner()
     * @generated
     * @ordered
     */
    protected ContributorDTO owner;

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
    protected String itemId = ITEM_ID_EDEFAULT;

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
     * The default value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getExternalId()
     * @generated
     * @ordered
     */
    protected static final String EXTERNAL_ID_EDEFAULT = null;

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
     * The default value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #isArchived()
     * @generated
     * @ordered
     */
    protected static final boolean ARCHIVED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isArchived() <em>Archived</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #isArchived()
     * @generated
     * @ordered
     */
    protected static final int ARCHIVED_EFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getModified()
     * @generated
     * @ordered
     */
    protected static final String MODIFIED_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getModified()
     * @generated
     * @ordered
     */
    protected String modified = MODIFIED_EDEFAULT;

    /**
     * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getProjectArea()
     * @generated
     * @ordered
     */
    protected ProjectAreaDTO projectArea;

    /**
     * The cached value of the '{@link #getTestPlan() <em>Test Plan</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getTestPlan()
     * @generated
     * @ordered
     */
    protected TestPlanDTO testPlan;

    /**
     * The cached value of the '{@link #getPhase() <em>Phase</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getPhase()
     * @generated
     * @ordered
     */
    protected TestPhaseDTO phase;

    /**
     * The cached value of the '{@link #getCategories() <em>Categories</em>}' reference list.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getCategories()
     * @generated
     * @ordered
     */
    protected EList categories;

    /**
     * The cached value of the '{@link #getResultGroups() <em>Result Groups</em>}' reference list.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getResultGroups()
     * @generated
     * @ordered
     */
    protected EList resultGroups;

    /**
     * The cached value of the '{@link #getElements() <em>Elements</em>}' reference list.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getElements()
     * @generated
     * @ordered
     */
    protected EList elements;

    /**
     * The cached value of the '{@link #getSections() <em>Sections</em>}' reference list.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getSections()
     * @generated
     * @ordered
     */
    protected EList sections;

    /**
     * The cached value of the '{@link #getWorkItems() <em>Work Items</em>}' reference list.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getWorkItems()
     * @generated
     * @ordered
     */
    protected EList workItems;

    /**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getState()
     * @generated
     * @ordered
     */
    protected static final String STATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getState()
     * @generated
     * @ordered
     */
    protected String state = STATE_EDEFAULT;

    /**
     * The flag representing whether the '<em><b>State</b></em>' attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int STATE_ESETFLAG = 1 << 2;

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
     * The flag representing whether the '<em><b>Description</b></em>' attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int DESCRIPTION_ESETFLAG = 1 << 3;

    /**
     * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected static final String STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected String stateId = STATE_ID_EDEFAULT;

    /**
     * The flag representing whether the '<em><b>State Id</b></em>' attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int STATE_ID_ESETFLAG = 1 << 4;

    /**
     * The cached value of the '{@link #getCurrentResultGroup() <em>Current Result Group</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getCurrentResultGroup()
     * @generated
     * @ordered
     */
    protected ExecutionResultGroupDTO currentResultGroup;

    /**
     * The flag representing whether the '<em><b>Current Result Group</b></em>' reference has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int CURRENT_RESULT_GROUP_ESETFLAG = 1 << 5;

    /**
     * The default value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #isSequentialExecution()
     * @generated
     * @ordered
     */
    protected static final boolean SEQUENTIAL_EXECUTION_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isSequentialExecution() <em>Sequential Execution</em>}' attribute.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #isSequentialExecution()
     * @generated
     * @ordered
     */
    protected static final int SEQUENTIAL_EXECUTION_EFLAG = 1 << 6;

    /**
     * The flag representing whether the '<em><b>Sequential Execution</b></em>' attribute has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int SEQUENTIAL_EXECUTION_ESETFLAG = 1 << 7;

    /**
     * The cached value of the '{@link #getSnapshotInfo() <em>Snapshot Info</em>}' reference.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @see #getSnapshotInfo()
     * @generated
     * @ordered
     */
    protected SnapshotInfo snapshotInfo;

    /**
     * The flag representing whether the '<em><b>Snapshot Info</b></em>' reference has been set.
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected static final int SNAPSHOT_INFO_ESETFLAG = 1 << 8;

	/** 
	 * The offset correction between the feature IDs of this derived class and those
	 * of its base class.
	 * @generated
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.TEST_EXECUTION_SUITE_DTO
			.getFeatureID(RestPackage.Literals.EXECUTION_RECORD_DTO__ORIGINATOR)
			- 1;

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    protected TestExecutionSuiteDTOImpl() {
		super();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_EXECUTION_SUITE_DTO;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ContributorDTO getOriginator() {
		if (originator != null && ((EObject)originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject)originator;
            originator = (ContributorDTO)eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1 + EOFFSET_CORRECTION, oldOriginator, originator));
            }
        }
		return originator;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ContributorDTO basicGetOriginator() {
		return originator;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
        originator = newOriginator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldOriginator, originator));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ContributorDTO getOwner() {
		if (owner != null && ((EObject)owner).eIsProxy()) {
            InternalEObject oldOwner = (InternalEObject)owner;
            owner = (ContributorDTO)eResolveProxy(oldOwner);
            if (owner != oldOwner) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2 + EOFFSET_CORRECTION, oldOwner, owner));
            }
        }
		return owner;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ContributorDTO basicGetOwner() {
		return owner;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
        owner = newOwner;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldOwner, owner));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public String getItemId() {
		return itemId;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setItemId(String newItemId) {
		String oldItemId = itemId;
        itemId = newItemId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldItemId, itemId));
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
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldId, id));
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
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldName, name));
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
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldExternalId, externalId));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG; else ALL_FLAGS &= ~ARCHIVED_EFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldArchived, newArchived));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public String getModified() {
		return modified;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setModified(String newModified) {
		String oldModified = modified;
        modified = newModified;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldModified, modified));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ProjectAreaDTO getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (ProjectAreaDTO)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
            }
        }
		return projectArea;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ProjectAreaDTO basicGetProjectArea() {
		return projectArea;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setProjectArea(ProjectAreaDTO newProjectArea) {
		ProjectAreaDTO oldProjectArea = projectArea;
        projectArea = newProjectArea;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldProjectArea, projectArea));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public TestPlanDTO getTestPlan() {
		if (testPlan != null && ((EObject)testPlan).eIsProxy()) {
            InternalEObject oldTestPlan = (InternalEObject)testPlan;
            testPlan = (TestPlanDTO)eResolveProxy(oldTestPlan);
            if (testPlan != oldTestPlan) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10 + EOFFSET_CORRECTION, oldTestPlan, testPlan));
            }
        }
		return testPlan;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public TestPlanDTO basicGetTestPlan() {
		return testPlan;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setTestPlan(TestPlanDTO newTestPlan) {
		TestPlanDTO oldTestPlan = testPlan;
        testPlan = newTestPlan;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldTestPlan, testPlan));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public TestPhaseDTO getPhase() {
		if (phase != null && ((EObject)phase).eIsProxy()) {
            InternalEObject oldPhase = (InternalEObject)phase;
            phase = (TestPhaseDTO)eResolveProxy(oldPhase);
            if (phase != oldPhase) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11 + EOFFSET_CORRECTION, oldPhase, phase));
            }
        }
		return phase;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public TestPhaseDTO basicGetPhase() {
		return phase;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setPhase(TestPhaseDTO newPhase) {
		TestPhaseDTO oldPhase = phase;
        phase = newPhase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldPhase, phase));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public List getCategories() {
		if (categories == null) {
            categories = new EObjectResolvingEList(CategoryDTO.class, this, 12 + EOFFSET_CORRECTION);
        }
		return categories;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public List getResultGroups() {
		if (resultGroups == null) {
            resultGroups = new EObjectResolvingEList.Unsettable(ExecutionResultGroupDTO.class, this, 14 + EOFFSET_CORRECTION);
        }
		return resultGroups;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetResultGroups() {
		if (resultGroups != null) ((InternalEList.Unsettable)resultGroups).unset();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetResultGroups() {
		return resultGroups != null && ((InternalEList.Unsettable)resultGroups).isSet();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public List getElements() {
		if (elements == null) {
            elements = new EObjectResolvingEList.Unsettable(TestExecutionSuiteElementSummaryDTO.class, this, 15 + EOFFSET_CORRECTION);
        }
		return elements;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetElements() {
		if (elements != null) ((InternalEList.Unsettable)elements).unset();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetElements() {
		return elements != null && ((InternalEList.Unsettable)elements).isSet();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public List getSections() {
		if (sections == null) {
            sections = new EObjectResolvingEList.Unsettable(SectionDTO.class, this, 16 + EOFFSET_CORRECTION);
        }
		return sections;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetSections() {
		if (sections != null) ((InternalEList.Unsettable)sections).unset();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetSections() {
		return sections != null && ((InternalEList.Unsettable)sections).isSet();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public List getWorkItems() {
		if (workItems == null) {
            workItems = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemSummaryDTO.class, this, 17 + EOFFSET_CORRECTION);
        }
		return workItems;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetWorkItems() {
		if (workItems != null) ((InternalEList.Unsettable)workItems).unset();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetWorkItems() {
		return workItems != null && ((InternalEList.Unsettable)workItems).isSet();
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public String getState() {
		return state;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setState(String newState) {
		String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetState() {
		String oldState = state;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        state = STATE_EDEFAULT;
        ALL_FLAGS &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT, oldStateESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 19 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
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
            eNotify(new ENotificationImpl(this, Notification.UNSET, 19 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public String getStateId() {
		return stateId;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setStateId(String newStateId) {
		String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetStateId() {
		String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetStateId() {
		return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ExecutionResultGroupDTO getCurrentResultGroup() {
		if (currentResultGroup != null && ((EObject)currentResultGroup).eIsProxy()) {
            InternalEObject oldCurrentResultGroup = (InternalEObject)currentResultGroup;
            currentResultGroup = (ExecutionResultGroupDTO)eResolveProxy(oldCurrentResultGroup);
            if (currentResultGroup != oldCurrentResultGroup) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 21 + EOFFSET_CORRECTION, oldCurrentResultGroup, currentResultGroup));
            }
        }
		return currentResultGroup;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public ExecutionResultGroupDTO basicGetCurrentResultGroup() {
		return currentResultGroup;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setCurrentResultGroup(ExecutionResultGroupDTO newCurrentResultGroup) {
		ExecutionResultGroupDTO oldCurrentResultGroup = currentResultGroup;
        currentResultGroup = newCurrentResultGroup;
        boolean oldCurrentResultGroupESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ESETFLAG) != 0;
        ALL_FLAGS |= CURRENT_RESULT_GROUP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldCurrentResultGroup, currentResultGroup, !oldCurrentResultGroupESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetCurrentResultGroup() {
		ExecutionResultGroupDTO oldCurrentResultGroup = currentResultGroup;
        boolean oldCurrentResultGroupESet = (ALL_FLAGS & CURRENT_RESULT_GROUP_ESETFLAG) != 0;
        currentResultGroup = null;
        ALL_FLAGS &= ~CURRENT_RESULT_GROUP_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldCurrentResultGroup, null, oldCurrentResultGroupESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetCurrentResultGroup() {
		return (ALL_FLAGS & CURRENT_RESULT_GROUP_ESETFLAG) != 0;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSequentialExecution() {
		return (ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setSequentialExecution(boolean newSequentialExecution) {
		boolean oldSequentialExecution = (ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0;
        if (newSequentialExecution) ALL_FLAGS |= SEQUENTIAL_EXECUTION_EFLAG; else ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_EFLAG;
        boolean oldSequentialExecutionESet = (ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
        ALL_FLAGS |= SEQUENTIAL_EXECUTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldSequentialExecution, newSequentialExecution, !oldSequentialExecutionESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetSequentialExecution() {
		boolean oldSequentialExecution = (ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0;
        boolean oldSequentialExecutionESet = (ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
        ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_EFLAG;
        ALL_FLAGS &= ~SEQUENTIAL_EXECUTION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldSequentialExecution, SEQUENTIAL_EXECUTION_EDEFAULT, oldSequentialExecutionESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetSequentialExecution() {
		return (ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public SnapshotInfo getSnapshotInfo() {
		if (snapshotInfo != null && ((EObject)snapshotInfo).eIsProxy()) {
            InternalEObject oldSnapshotInfo = (InternalEObject)snapshotInfo;
            snapshotInfo = (SnapshotInfo)eResolveProxy(oldSnapshotInfo);
            if (snapshotInfo != oldSnapshotInfo) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 23 + EOFFSET_CORRECTION, oldSnapshotInfo, snapshotInfo));
            }
        }
		return snapshotInfo;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public SnapshotInfo basicGetSnapshotInfo() {
		return snapshotInfo;
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void setSnapshotInfo(SnapshotInfo newSnapshotInfo) {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
        snapshotInfo = newSnapshotInfo;
        boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
        ALL_FLAGS |= SNAPSHOT_INFO_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldSnapshotInfo, snapshotInfo, !oldSnapshotInfoESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public void unsetSnapshotInfo() {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
        boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
        snapshotInfo = null;
        ALL_FLAGS &= ~SNAPSHOT_INFO_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldSnapshotInfo, null, oldSnapshotInfoESet));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetSnapshotInfo() {
		return (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13 + EOFFSET_CORRECTION, oldWeight, weight));
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				if (resolve) return getOriginator();
				return basicGetOriginator();
			case 2:
				if (resolve) return getOwner();
				return basicGetOwner();
			case 3:
				return getItemId();
			case 4:
				return getId();
			case 5:
				return getName();
			case 6:
				return getExternalId();
			case 7:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return getModified();
			case 9:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case 10:
				if (resolve) return getTestPlan();
				return basicGetTestPlan();
			case 11:
				if (resolve) return getPhase();
				return basicGetPhase();
			case 12:
				return getCategories();
			case 13:
				return new Integer(getWeight());
			case 14:
				return getResultGroups();
			case 15:
				return getElements();
			case 16:
				return getSections();
			case 17:
				return getWorkItems();
			case 18:
				return getState();
			case 19:
				return getDescription();
			case 20:
				return getStateId();
			case 21:
				if (resolve) return getCurrentResultGroup();
				return basicGetCurrentResultGroup();
			case 22:
				return isSequentialExecution() ? Boolean.TRUE : Boolean.FALSE;
			case 23:
				if (resolve) return getSnapshotInfo();
				return basicGetSnapshotInfo();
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
			case 1:
				setOriginator((ContributorDTO)newValue);
				return;
			case 2:
				setOwner((ContributorDTO)newValue);
				return;
			case 3:
				setItemId((String)newValue);
				return;
			case 4:
				setId((String)newValue);
				return;
			case 5:
				setName((String)newValue);
				return;
			case 6:
				setExternalId((String)newValue);
				return;
			case 7:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case 8:
				setModified((String)newValue);
				return;
			case 9:
				setProjectArea((ProjectAreaDTO)newValue);
				return;
			case 10:
				setTestPlan((TestPlanDTO)newValue);
				return;
			case 11:
				setPhase((TestPhaseDTO)newValue);
				return;
			case 12:
				getCategories().clear();
				getCategories().addAll((Collection)newValue);
				return;
			case 13:
				setWeight(((Integer)newValue).intValue());
				return;
			case 14:
				getResultGroups().clear();
				getResultGroups().addAll((Collection)newValue);
				return;
			case 15:
				getElements().clear();
				getElements().addAll((Collection)newValue);
				return;
			case 16:
				getSections().clear();
				getSections().addAll((Collection)newValue);
				return;
			case 17:
				getWorkItems().clear();
				getWorkItems().addAll((Collection)newValue);
				return;
			case 18:
				setState((String)newValue);
				return;
			case 19:
				setDescription((String)newValue);
				return;
			case 20:
				setStateId((String)newValue);
				return;
			case 21:
				setCurrentResultGroup((ExecutionResultGroupDTO)newValue);
				return;
			case 22:
				setSequentialExecution(((Boolean)newValue).booleanValue());
				return;
			case 23:
				setSnapshotInfo((SnapshotInfo)newValue);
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
			case 1:
				setOriginator((ContributorDTO)null);
				return;
			case 2:
				setOwner((ContributorDTO)null);
				return;
			case 3:
				setItemId(ITEM_ID_EDEFAULT);
				return;
			case 4:
				setId(ID_EDEFAULT);
				return;
			case 5:
				setName(NAME_EDEFAULT);
				return;
			case 6:
				setExternalId(EXTERNAL_ID_EDEFAULT);
				return;
			case 7:
				setArchived(ARCHIVED_EDEFAULT);
				return;
			case 8:
				setModified(MODIFIED_EDEFAULT);
				return;
			case 9:
				setProjectArea((ProjectAreaDTO)null);
				return;
			case 10:
				setTestPlan((TestPlanDTO)null);
				return;
			case 11:
				setPhase((TestPhaseDTO)null);
				return;
			case 12:
				getCategories().clear();
				return;
			case 13:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case 14:
				unsetResultGroups();
				return;
			case 15:
				unsetElements();
				return;
			case 16:
				unsetSections();
				return;
			case 17:
				unsetWorkItems();
				return;
			case 18:
				unsetState();
				return;
			case 19:
				unsetDescription();
				return;
			case 20:
				unsetStateId();
				return;
			case 21:
				unsetCurrentResultGroup();
				return;
			case 22:
				unsetSequentialExecution();
				return;
			case 23:
				unsetSnapshotInfo();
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
			case 1:
				return originator != null;
			case 2:
				return owner != null;
			case 3:
				return ITEM_ID_EDEFAULT == null ? itemId != null : !ITEM_ID_EDEFAULT.equals(itemId);
			case 4:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 5:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return EXTERNAL_ID_EDEFAULT == null ? externalId != null : !EXTERNAL_ID_EDEFAULT.equals(externalId);
			case 7:
				return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
			case 8:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case 9:
				return projectArea != null;
			case 10:
				return testPlan != null;
			case 11:
				return phase != null;
			case 12:
				return categories != null && !categories.isEmpty();
			case 13:
				return weight != WEIGHT_EDEFAULT;
			case 14:
				return isSetResultGroups();
			case 15:
				return isSetElements();
			case 16:
				return isSetSections();
			case 17:
				return isSetWorkItems();
			case 18:
				return isSetState();
			case 19:
				return isSetDescription();
			case 20:
				return isSetStateId();
			case 21:
				return isSetCurrentResultGroup();
			case 22:
				return isSetSequentialExecution();
			case 23:
				return isSetSnapshotInfo();
		}
		return super.eIsSet(featureID);
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ExecutionRecordDTO.class) {
			switch (derivedFeatureID - EOFFSET_CORRECTION) {
				case 1: return 0;
				case 2: return 1;
				case 3: return 2;
				case 4: return 3;
				case 5: return 4;
				case 6: return 5;
				case 7: return 6;
				case 8: return 7;
				case 9: return 8;
				case 10: return 9;
				case 11: return 10;
				case 12: return 11;
				case 13: return 12;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
     * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ExecutionRecordDTO.class) {
			switch (baseFeatureID) {
				case 0: return 1 + EOFFSET_CORRECTION;
				case 1: return 2 + EOFFSET_CORRECTION;
				case 2: return 3 + EOFFSET_CORRECTION;
				case 3: return 4 + EOFFSET_CORRECTION;
				case 4: return 5 + EOFFSET_CORRECTION;
				case 5: return 6 + EOFFSET_CORRECTION;
				case 6: return 7 + EOFFSET_CORRECTION;
				case 7: return 8 + EOFFSET_CORRECTION;
				case 8: return 9 + EOFFSET_CORRECTION;
				case 9: return 10 + EOFFSET_CORRECTION;
				case 10: return 11 + EOFFSET_CORRECTION;
				case 11: return 12 + EOFFSET_CORRECTION;
				case 12: return 13 + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		if (baseClass == TestExecutionSuiteDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 14: return 14 + EOFFSET_CORRECTION;
				case 15: return 15 + EOFFSET_CORRECTION;
				case 16: return 16 + EOFFSET_CORRECTION;
				case 17: return 17 + EOFFSET_CORRECTION;
				case 18: return 18 + EOFFSET_CORRECTION;
				case 19: return 19 + EOFFSET_CORRECTION;
				case 20: return 20 + EOFFSET_CORRECTION;
				case 21: return 21 + EOFFSET_CORRECTION;
				case 22: return 22 + EOFFSET_CORRECTION;
				case 23: return 23 + EOFFSET_CORRECTION;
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
		result.append(" (itemId: ");
		result.append(itemId);
		result.append(", id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", externalId: ");
		result.append(externalId);
		result.append(", archived: ");
		result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		result.append(", modified: ");
		result.append(modified);
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0) result.append(state); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", sequentialExecution: ");
		if ((ALL_FLAGS & SEQUENTIAL_EXECUTION_ESETFLAG) != 0) result.append((ALL_FLAGS & SEQUENTIAL_EXECUTION_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TestExecutionSuiteDTOImpl
