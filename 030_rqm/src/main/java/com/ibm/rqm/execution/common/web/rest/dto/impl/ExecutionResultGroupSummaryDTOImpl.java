package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Execution Result Group Summary DTO</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getEndTime <em>End Time</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateName <em>State Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsPassed <em>Points Passed</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsFailed <em>Points Failed</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsAttempted <em>Points Attempted</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsBlocked <em>Points Blocked</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsInconclusive <em>Points Inconclusive</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPhaseName <em>Phase Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanName <em>Test Plan Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanId <em>Test Plan Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getCustomAttributes <em>Custom Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerName <em>Owner Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerUserId <em>Owner User Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getCategories <em>Categories</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getDocumentState <em>Document State</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteId <em>Test Suite Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteName <em>Test Suite Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteVersionableItemId <em>Test Suite Versionable Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteSnapshotRevision <em>Test Suite Snapshot Revision</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getWeight <em>Weight</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildId <em>Build Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildName <em>Build Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildItemId <em>Build Item Id</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ExecutionResultGroupSummaryDTOImpl extends HelperImpl implements
        ExecutionResultGroupSummaryDTO {
    /**
     * Bit field recording which unsettable features have been explicitly set.
     *
     * @generated
     * @ordered
     */
    protected int ALL_FLAGS = 0;

    protected static final int ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     * @generated
     * @ordered
     */
    protected int id = ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getId() <em>Id</em>}' attribute.
     *
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final int ID_ESETFLAG = 1 << 1;

    protected static final long END_TIME_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getEndTime() <em>End Time</em>}' attribute.
     *
     * @see #getEndTime()
     * @generated
     * @ordered
     */
    protected long endTime = END_TIME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getEndTime() <em>End Time</em>}' attribute.
     *
     * @see #getEndTime()
     * @generated
     * @ordered
     */
    protected static final int END_TIME_ESETFLAG = 1 << 2;

    protected static final String ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
     *
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected String itemId = ITEM_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getItemId() <em>Item Id</em>}' attribute.
     *
     * @see #getItemId()
     * @generated
     * @ordered
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 3;

    protected static final String STATE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
     *
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected String stateId = STATE_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getStateId() <em>State Id</em>}' attribute.
     *
     * @see #getStateId()
     * @generated
     * @ordered
     */
    protected static final int STATE_ID_ESETFLAG = 1 << 4;

    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final int NAME_ESETFLAG = 1 << 5;

    protected static final String EXTERNAL_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalId() <em>External Id</em>}' attribute.
     *
     * @see #getExternalId()
     * @generated
     * @ordered
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getExternalId() <em>External Id</em>}'
     * attribute.
     *
     * @see #getExternalId()
     * @generated
     * @ordered
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 6;

    protected static final String STATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     *
     * @see #getState()
     * @generated
     * @ordered
     */
    protected String state = STATE_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getState() <em>State</em>}' attribute.
     *
     * @see #getState()
     * @generated
     * @ordered
     */
    protected static final int STATE_ESETFLAG = 1 << 7;

    protected static final String STATE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStateName() <em>State Name</em>}' attribute.
     *
     * @see #getStateName()
     * @generated
     * @ordered
     */
    protected String stateName = STATE_NAME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getStateName() <em>State Name</em>}' attribute.
     *
     * @see #getStateName()
     * @generated
     * @ordered
     */
    protected static final int STATE_NAME_ESETFLAG = 1 << 8;

    protected static final int POINTS_PASSED_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPointsPassed() <em>Points Passed</em>}' attribute.
     *
     * @see #getPointsPassed()
     * @generated
     * @ordered
     */
    protected int pointsPassed = POINTS_PASSED_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getPointsPassed() <em>Points Passed</em>}'
     * attribute.
     *
     * @see #getPointsPassed()
     * @generated
     * @ordered
     */
    protected static final int POINTS_PASSED_ESETFLAG = 1 << 9;

    protected static final int POINTS_FAILED_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPointsFailed() <em>Points Failed</em>}' attribute.
     *
     * @see #getPointsFailed()
     * @generated
     * @ordered
     */
    protected int pointsFailed = POINTS_FAILED_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getPointsFailed() <em>Points Failed</em>}'
     * attribute.
     *
     * @see #getPointsFailed()
     * @generated
     * @ordered
     */
    protected static final int POINTS_FAILED_ESETFLAG = 1 << 10;

    protected static final int POINTS_ATTEMPTED_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPointsAttempted() <em>Points Attempted</em>}' attribute.
     *
     * @see #getPointsAttempted()
     * @generated
     * @ordered
     */
    protected int pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getPointsAttempted() <em>Points Attempted</em>}'
     * attribute.
     *
     * @see #getPointsAttempted()
     * @generated
     * @ordered
     */
    protected static final int POINTS_ATTEMPTED_ESETFLAG = 1 << 11;

    protected static final int POINTS_BLOCKED_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPointsBlocked() <em>Points Blocked</em>}' attribute.
     *
     * @see #getPointsBlocked()
     * @generated
     * @ordered
     */
    protected int pointsBlocked = POINTS_BLOCKED_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getPointsBlocked() <em>Points Blocked</em>}'
     * attribute.
     *
     * @see #getPointsBlocked()
     * @generated
     * @ordered
     */
    protected static final int POINTS_BLOCKED_ESETFLAG = 1 << 12;

    protected static final int POINTS_INCONCLUSIVE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getPointsInconclusive() <em>Points Inconclusive</em>}'
     * attribute.
     *
     * @see #getPointsInconclusive()
     * @generated
     * @ordered
     */
    protected int pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getPointsInconclusive() <em>Points
     * Inconclusive</em>}' attribute.
     *
     * @see #getPointsInconclusive()
     * @generated
     * @ordered
     */
    protected static final int POINTS_INCONCLUSIVE_ESETFLAG = 1 << 13;

    protected static final String PHASE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPhaseName() <em>Phase Name</em>}' attribute.
     *
     * @see #getPhaseName()
     * @generated
     * @ordered
     */
    protected String phaseName = PHASE_NAME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getPhaseName() <em>Phase Name</em>}' attribute.
     *
     * @see #getPhaseName()
     * @generated
     * @ordered
     */
    protected static final int PHASE_NAME_ESETFLAG = 1 << 14;

    protected static final String TEST_PLAN_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTestPlanName() <em>Test Plan Name</em>}' attribute.
     *
     * @see #getTestPlanName()
     * @generated
     * @ordered
     */
    protected String testPlanName = TEST_PLAN_NAME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getTestPlanName() <em>Test Plan Name</em>}'
     * attribute.
     *
     * @see #getTestPlanName()
     * @generated
     * @ordered
     */
    protected static final int TEST_PLAN_NAME_ESETFLAG = 1 << 15;

    protected static final String TEST_PLAN_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTestPlanId() <em>Test Plan Id</em>}' attribute.
     *
     * @see #getTestPlanId()
     * @generated
     * @ordered
     */
    protected String testPlanId = TEST_PLAN_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getTestPlanId() <em>Test Plan Id</em>}'
     * attribute.
     *
     * @see #getTestPlanId()
     * @generated
     * @ordered
     */
    protected static final int TEST_PLAN_ID_ESETFLAG = 1 << 16;

    /**
     * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference
     * list.
     *
     * @see #getCustomAttributes()
     * @generated
     * @ordered
     */
    protected EList customAttributes;

    protected static final String OWNER_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
     *
     * @see #getOwnerName()
     * @generated
     * @ordered
     */
    protected String ownerName = OWNER_NAME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getOwnerName() <em>Owner Name</em>}' attribute.
     *
     * @see #getOwnerName()
     * @generated
     * @ordered
     */
    protected static final int OWNER_NAME_ESETFLAG = 1 << 17;

    protected static final String OWNER_USER_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwnerUserId() <em>Owner User Id</em>}' attribute.
     *
     * @see #getOwnerUserId()
     * @generated
     * @ordered
     */
    protected String ownerUserId = OWNER_USER_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getOwnerUserId() <em>Owner User Id</em>}'
     * attribute.
     *
     * @see #getOwnerUserId()
     * @generated
     * @ordered
     */
    protected static final int OWNER_USER_ID_ESETFLAG = 1 << 18;

    /**
     * The cached value of the '{@link #getCategories() <em>Categories</em>}' reference list.
     *
     * @see #getCategories()
     * @generated
     * @ordered
     */
    protected EList categories;

    protected static final String DOCUMENT_STATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDocumentState() <em>Document State</em>}' attribute.
     *
     * @see #getDocumentState()
     * @generated
     * @ordered
     */
    protected String documentState = DOCUMENT_STATE_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getDocumentState() <em>Document State</em>}'
     * attribute.
     *
     * @see #getDocumentState()
     * @generated
     * @ordered
     */
    protected static final int DOCUMENT_STATE_ESETFLAG = 1 << 19;

    protected static final int TEST_SUITE_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getTestSuiteId() <em>Test Suite Id</em>}' attribute.
     *
     * @see #getTestSuiteId()
     * @generated
     * @ordered
     */
    protected int testSuiteId = TEST_SUITE_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getTestSuiteId() <em>Test Suite Id</em>}'
     * attribute.
     *
     * @see #getTestSuiteId()
     * @generated
     * @ordered
     */
    protected static final int TEST_SUITE_ID_ESETFLAG = 1 << 20;

    protected static final String TEST_SUITE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTestSuiteName() <em>Test Suite Name</em>}' attribute.
     *
     * @see #getTestSuiteName()
     * @generated
     * @ordered
     */
    protected String testSuiteName = TEST_SUITE_NAME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getTestSuiteName() <em>Test Suite Name</em>}'
     * attribute.
     *
     * @see #getTestSuiteName()
     * @generated
     * @ordered
     */
    protected static final int TEST_SUITE_NAME_ESETFLAG = 1 << 21;

    protected static final String TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTestSuiteVersionableItemId() <em>Test Suite Versionable
     * Item Id</em>}' attribute.
     *
     * @see #getTestSuiteVersionableItemId()
     * @generated
     * @ordered
     */
    protected String testSuiteVersionableItemId = TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getTestSuiteVersionableItemId() <em>Test Suite
     * Versionable Item Id</em>}' attribute.
     *
     * @see #getTestSuiteVersionableItemId()
     * @generated
     * @ordered
     */
    protected static final int TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 22;

    protected static final int TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getTestSuiteSnapshotRevision() <em>Test Suite Snapshot
     * Revision</em>}' attribute.
     *
     * @see #getTestSuiteSnapshotRevision()
     * @generated
     * @ordered
     */
    protected int testSuiteSnapshotRevision = TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getTestSuiteSnapshotRevision() <em>Test Suite
     * Snapshot Revision</em>}' attribute.
     *
     * @see #getTestSuiteSnapshotRevision()
     * @generated
     * @ordered
     */
    protected static final int TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG = 1 << 23;

    protected static final int WEIGHT_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
     *
     * @see #getWeight()
     * @generated
     * @ordered
     */
    protected int weight = WEIGHT_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getWeight() <em>Weight</em>}' attribute.
     *
     * @see #getWeight()
     * @generated
     * @ordered
     */
    protected static final int WEIGHT_ESETFLAG = 1 << 24;

    protected static final int BUILD_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getBuildId() <em>Build Id</em>}' attribute.
     *
     * @see #getBuildId()
     * @generated
     * @ordered
     */
    protected int buildId = BUILD_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getBuildId() <em>Build Id</em>}' attribute.
     *
     * @see #getBuildId()
     * @generated
     * @ordered
     */
    protected static final int BUILD_ID_ESETFLAG = 1 << 25;

    protected static final String BUILD_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBuildName() <em>Build Name</em>}' attribute.
     *
     * @see #getBuildName()
     * @generated
     * @ordered
     */
    protected String buildName = BUILD_NAME_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getBuildName() <em>Build Name</em>}' attribute.
     *
     * @see #getBuildName()
     * @generated
     * @ordered
     */
    protected static final int BUILD_NAME_ESETFLAG = 1 << 26;

    protected static final String BUILD_ITEM_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBuildItemId() <em>Build Item Id</em>}' attribute.
     *
     * @see #getBuildItemId()
     * @generated
     * @ordered
     */
    protected String buildItemId = BUILD_ITEM_ID_EDEFAULT;

    /**
     * The flag set for unsettable feature '{@link #getBuildItemId() <em>Build Item Id</em>}'
     * attribute.
     *
     * @see #getBuildItemId()
     * @generated
     * @ordered
     */
    protected static final int BUILD_ITEM_ID_ESETFLAG = 1 << 27;

    /**
     * <!-- begin-user-doc --> The offset correction between {@link #eStaticClass()} feature IDs and
     * EDL feature IDs of available features. <!-- end-user-doc -->
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_RESULT_GROUP_SUMMARY_DTO
            .getFeatureID(RestPackage.Literals.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID) - RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected ExecutionResultGroupSummaryDTOImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.EXECUTION_RESULT_GROUP_SUMMARY_DTO;
    }

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Id</em>' attribute.
     * @generated
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getId
     * <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newId the new value of the '<em>Id</em>' attribute.
     * @generated
     */
    public void setId(int newId) {
        int oldId = id;
        id = newId;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        ALL_FLAGS |= ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getId
     * <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
    public void unsetId() {
        int oldId = id;
        boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
        id = ID_EDEFAULT;
        ALL_FLAGS &= ~ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT,
                    oldIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getId
     * <em>Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Id</em>' attribute is set.
     * @see #unsetId()
     * @see #getId()
     * @see #setId(int)
     * @generated
     */
    public boolean isSetId() {
        return (ALL_FLAGS & ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>End Time</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>End Time</em>' attribute.
     * @generated
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getEndTime
     * <em>End Time</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newEndTime the new value of the '<em>End Time</em>' attribute.
     * @generated
     */
    public void setEndTime(long newEndTime) {
        long oldEndTime = endTime;
        endTime = newEndTime;
        boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
        ALL_FLAGS |= END_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME + EOFFSET_CORRECTION, oldEndTime, endTime,
                    !oldEndTimeESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getEndTime
     * <em>End Time</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetEndTime()
     * @see #getEndTime()
     * @see #setEndTime(long)
     * @generated
     */
    public void unsetEndTime() {
        long oldEndTime = endTime;
        boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
        endTime = END_TIME_EDEFAULT;
        ALL_FLAGS &= ~END_TIME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME + EOFFSET_CORRECTION, oldEndTime,
                    END_TIME_EDEFAULT, oldEndTimeESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getEndTime
     * <em>End Time</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>End Time</em>' attribute is set.
     * @see #unsetEndTime()
     * @see #getEndTime()
     * @see #setEndTime(long)
     * @generated
     */
    public boolean isSetEndTime() {
        return (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Item Id</em>' attribute.
     * @generated
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getItemId
     * <em>Item Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newItemId the new value of the '<em>Item Id</em>' attribute.
     * @generated
     */
    public void setItemId(String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId,
                    !oldItemIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getItemId
     * <em>Item Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetItemId()
     * @see #getItemId()
     * @see #setItemId(String)
     * @generated
     */
    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId,
                    ITEM_ID_EDEFAULT, oldItemIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getItemId
     * <em>Item Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Item Id</em>' attribute is set.
     * @see #unsetItemId()
     * @see #getItemId()
     * @see #setItemId(String)
     * @generated
     */
    public boolean isSetItemId() {
        return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>State Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>State Id</em>' attribute.
     * @generated
     */
    public String getStateId() {
        return stateId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateId
     * <em>State Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newStateId the new value of the '<em>State Id</em>' attribute.
     * @generated
     */
    public void setStateId(String newStateId) {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId,
                    !oldStateIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateId
     * <em>State Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetStateId()
     * @see #getStateId()
     * @see #setStateId(String)
     * @generated
     */
    public void unsetStateId() {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId,
                    STATE_ID_EDEFAULT, oldStateIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateId
     * <em>State Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>State Id</em>' attribute is set.
     * @see #unsetStateId()
     * @see #getStateId()
     * @see #setStateId(String)
     * @generated
     */
    public boolean isSetStateId() {
        return (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getName
     * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newName the new value of the '<em>Name</em>' attribute.
     * @generated
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getName
     * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetName()
     * @see #getName()
     * @see #setName(String)
     * @generated
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
                    oldNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getName
     * <em>Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Name</em>' attribute is set.
     * @see #unsetName()
     * @see #getName()
     * @see #setName(String)
     * @generated
     */
    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>External Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>External Id</em>' attribute.
     * @generated
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getExternalId
     * <em>External Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newExternalId the new value of the '<em>External Id</em>' attribute.
     * @generated
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId,
                    !oldExternalIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getExternalId
     * <em>External Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     * @generated
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId,
                    EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getExternalId
     * <em>External Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>External Id</em>' attribute is set.
     * @see #unsetExternalId()
     * @see #getExternalId()
     * @see #setExternalId(String)
     * @generated
     */
    public boolean isSetExternalId() {
        return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>State</em>' attribute.
     * @generated
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getState
     * <em>State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newState the new value of the '<em>State</em>' attribute.
     * @generated
     */
    public void setState(String newState) {
        String oldState = state;
        state = newState;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE + EOFFSET_CORRECTION, oldState, state,
                    !oldStateESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getState
     * <em>State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
    public void unsetState() {
        String oldState = state;
        boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
        state = STATE_EDEFAULT;
        ALL_FLAGS &= ~STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE + EOFFSET_CORRECTION, oldState, STATE_EDEFAULT,
                    oldStateESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getState
     * <em>State</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>State</em>' attribute is set.
     * @see #unsetState()
     * @see #getState()
     * @see #setState(String)
     * @generated
     */
    public boolean isSetState() {
        return (ALL_FLAGS & STATE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>State Name</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>State Name</em>' attribute.
     * @generated
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateName
     * <em>State Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newStateName the new value of the '<em>State Name</em>' attribute.
     * @generated
     */
    public void setStateName(String newStateName) {
        String oldStateName = stateName;
        stateName = newStateName;
        boolean oldStateNameESet = (ALL_FLAGS & STATE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME + EOFFSET_CORRECTION, oldStateName, stateName,
                    !oldStateNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateName
     * <em>State Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetStateName()
     * @see #getStateName()
     * @see #setStateName(String)
     * @generated
     */
    public void unsetStateName() {
        String oldStateName = stateName;
        boolean oldStateNameESet = (ALL_FLAGS & STATE_NAME_ESETFLAG) != 0;
        stateName = STATE_NAME_EDEFAULT;
        ALL_FLAGS &= ~STATE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME + EOFFSET_CORRECTION, oldStateName,
                    STATE_NAME_EDEFAULT, oldStateNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getStateName
     * <em>State Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>State Name</em>' attribute is set.
     * @see #unsetStateName()
     * @see #getStateName()
     * @see #setStateName(String)
     * @generated
     */
    public boolean isSetStateName() {
        return (ALL_FLAGS & STATE_NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Points Passed</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Points Passed</em>' attribute.
     * @generated
     */
    public int getPointsPassed() {
        return pointsPassed;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsPassed
     * <em>Points Passed</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newPointsPassed the new value of the '<em>Points Passed</em>' attribute.
     * @generated
     */
    public void setPointsPassed(int newPointsPassed) {
        int oldPointsPassed = pointsPassed;
        pointsPassed = newPointsPassed;
        boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_PASSED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed,
                    pointsPassed, !oldPointsPassedESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsPassed
     * <em>Points Passed</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetPointsPassed()
     * @see #getPointsPassed()
     * @see #setPointsPassed(int)
     * @generated
     */
    public void unsetPointsPassed() {
        int oldPointsPassed = pointsPassed;
        boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
        pointsPassed = POINTS_PASSED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_PASSED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed,
                    POINTS_PASSED_EDEFAULT, oldPointsPassedESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsPassed
     * <em>Points Passed</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Points Passed</em>' attribute is set.
     * @see #unsetPointsPassed()
     * @see #getPointsPassed()
     * @see #setPointsPassed(int)
     * @generated
     */
    public boolean isSetPointsPassed() {
        return (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Points Failed</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Points Failed</em>' attribute.
     * @generated
     */
    public int getPointsFailed() {
        return pointsFailed;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsFailed
     * <em>Points Failed</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newPointsFailed the new value of the '<em>Points Failed</em>' attribute.
     * @generated
     */
    public void setPointsFailed(int newPointsFailed) {
        int oldPointsFailed = pointsFailed;
        pointsFailed = newPointsFailed;
        boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_FAILED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed,
                    pointsFailed, !oldPointsFailedESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsFailed
     * <em>Points Failed</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetPointsFailed()
     * @see #getPointsFailed()
     * @see #setPointsFailed(int)
     * @generated
     */
    public void unsetPointsFailed() {
        int oldPointsFailed = pointsFailed;
        boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
        pointsFailed = POINTS_FAILED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_FAILED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed,
                    POINTS_FAILED_EDEFAULT, oldPointsFailedESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsFailed
     * <em>Points Failed</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Points Failed</em>' attribute is set.
     * @see #unsetPointsFailed()
     * @see #getPointsFailed()
     * @see #setPointsFailed(int)
     * @generated
     */
    public boolean isSetPointsFailed() {
        return (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Points Attempted</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Points Attempted</em>' attribute.
     * @generated
     */
    public int getPointsAttempted() {
        return pointsAttempted;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsAttempted
     * <em>Points Attempted</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newPointsAttempted the new value of the '<em>Points Attempted</em>' attribute.
     * @generated
     */
    public void setPointsAttempted(int newPointsAttempted) {
        int oldPointsAttempted = pointsAttempted;
        pointsAttempted = newPointsAttempted;
        boolean oldPointsAttemptedESet = (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_ATTEMPTED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted,
                    pointsAttempted, !oldPointsAttemptedESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsAttempted
     * <em>Points Attempted</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetPointsAttempted()
     * @see #getPointsAttempted()
     * @see #setPointsAttempted(int)
     * @generated
     */
    public void unsetPointsAttempted() {
        int oldPointsAttempted = pointsAttempted;
        boolean oldPointsAttemptedESet = (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
        pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_ATTEMPTED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted,
                    POINTS_ATTEMPTED_EDEFAULT, oldPointsAttemptedESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsAttempted
     * <em>Points Attempted</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Points Attempted</em>' attribute is set.
     * @see #unsetPointsAttempted()
     * @see #getPointsAttempted()
     * @see #setPointsAttempted(int)
     * @generated
     */
    public boolean isSetPointsAttempted() {
        return (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Points Blocked</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Points Blocked</em>' attribute.
     * @generated
     */
    public int getPointsBlocked() {
        return pointsBlocked;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsBlocked
     * <em>Points Blocked</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newPointsBlocked the new value of the '<em>Points Blocked</em>' attribute.
     * @generated
     */
    public void setPointsBlocked(int newPointsBlocked) {
        int oldPointsBlocked = pointsBlocked;
        pointsBlocked = newPointsBlocked;
        boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_BLOCKED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked,
                    pointsBlocked, !oldPointsBlockedESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsBlocked
     * <em>Points Blocked</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetPointsBlocked()
     * @see #getPointsBlocked()
     * @see #setPointsBlocked(int)
     * @generated
     */
    public void unsetPointsBlocked() {
        int oldPointsBlocked = pointsBlocked;
        boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
        pointsBlocked = POINTS_BLOCKED_EDEFAULT;
        ALL_FLAGS &= ~POINTS_BLOCKED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked,
                    POINTS_BLOCKED_EDEFAULT, oldPointsBlockedESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsBlocked
     * <em>Points Blocked</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Points Blocked</em>' attribute is set.
     * @see #unsetPointsBlocked()
     * @see #getPointsBlocked()
     * @see #setPointsBlocked(int)
     * @generated
     */
    public boolean isSetPointsBlocked() {
        return (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Points Inconclusive</b></em>' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @return the value of the '<em>Points Inconclusive</em>' attribute.
     * @generated
     */
    public int getPointsInconclusive() {
        return pointsInconclusive;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsInconclusive
     * <em>Points Inconclusive</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newPointsInconclusive the new value of the '<em>Points Inconclusive</em>' attribute.
     * @generated
     */
    public void setPointsInconclusive(int newPointsInconclusive) {
        int oldPointsInconclusive = pointsInconclusive;
        pointsInconclusive = newPointsInconclusive;
        boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
        ALL_FLAGS |= POINTS_INCONCLUSIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive,
                    pointsInconclusive, !oldPointsInconclusiveESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsInconclusive
     * <em>Points Inconclusive</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetPointsInconclusive()
     * @see #getPointsInconclusive()
     * @see #setPointsInconclusive(int)
     * @generated
     */
    public void unsetPointsInconclusive() {
        int oldPointsInconclusive = pointsInconclusive;
        boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
        pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;
        ALL_FLAGS &= ~POINTS_INCONCLUSIVE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive,
                    POINTS_INCONCLUSIVE_EDEFAULT, oldPointsInconclusiveESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPointsInconclusive
     * <em>Points Inconclusive</em>}' attribute is set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return whether the value of the '<em>Points Inconclusive</em>' attribute is set.
     * @see #unsetPointsInconclusive()
     * @see #getPointsInconclusive()
     * @see #setPointsInconclusive(int)
     * @generated
     */
    public boolean isSetPointsInconclusive() {
        return (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Phase Name</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Phase Name</em>' attribute.
     * @generated
     */
    public String getPhaseName() {
        return phaseName;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPhaseName
     * <em>Phase Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newPhaseName the new value of the '<em>Phase Name</em>' attribute.
     * @generated
     */
    public void setPhaseName(String newPhaseName) {
        String oldPhaseName = phaseName;
        phaseName = newPhaseName;
        boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= PHASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, phaseName,
                    !oldPhaseNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPhaseName
     * <em>Phase Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetPhaseName()
     * @see #getPhaseName()
     * @see #setPhaseName(String)
     * @generated
     */
    public void unsetPhaseName() {
        String oldPhaseName = phaseName;
        boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
        phaseName = PHASE_NAME_EDEFAULT;
        ALL_FLAGS &= ~PHASE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName,
                    PHASE_NAME_EDEFAULT, oldPhaseNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getPhaseName
     * <em>Phase Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Phase Name</em>' attribute is set.
     * @see #unsetPhaseName()
     * @see #getPhaseName()
     * @see #setPhaseName(String)
     * @generated
     */
    public boolean isSetPhaseName() {
        return (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Test Plan Name</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Test Plan Name</em>' attribute.
     * @generated
     */
    public String getTestPlanName() {
        return testPlanName;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanName
     * <em>Test Plan Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newTestPlanName the new value of the '<em>Test Plan Name</em>' attribute.
     * @generated
     */
    public void setTestPlanName(String newTestPlanName) {
        String oldTestPlanName = testPlanName;
        testPlanName = newTestPlanName;
        boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName,
                    testPlanName, !oldTestPlanNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanName
     * <em>Test Plan Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetTestPlanName()
     * @see #getTestPlanName()
     * @see #setTestPlanName(String)
     * @generated
     */
    public void unsetTestPlanName() {
        String oldTestPlanName = testPlanName;
        boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
        testPlanName = TEST_PLAN_NAME_EDEFAULT;
        ALL_FLAGS &= ~TEST_PLAN_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName,
                    TEST_PLAN_NAME_EDEFAULT, oldTestPlanNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanName
     * <em>Test Plan Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Test Plan Name</em>' attribute is set.
     * @see #unsetTestPlanName()
     * @see #getTestPlanName()
     * @see #setTestPlanName(String)
     * @generated
     */
    public boolean isSetTestPlanName() {
        return (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Test Plan Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Test Plan Id</em>' attribute.
     * @generated
     */
    public String getTestPlanId() {
        return testPlanId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanId
     * <em>Test Plan Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newTestPlanId the new value of the '<em>Test Plan Id</em>' attribute.
     * @generated
     */
    public void setTestPlanId(String newTestPlanId) {
        String oldTestPlanId = testPlanId;
        testPlanId = newTestPlanId;
        boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, testPlanId,
                    !oldTestPlanIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanId
     * <em>Test Plan Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetTestPlanId()
     * @see #getTestPlanId()
     * @see #setTestPlanId(String)
     * @generated
     */
    public void unsetTestPlanId() {
        String oldTestPlanId = testPlanId;
        boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
        testPlanId = TEST_PLAN_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_PLAN_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId,
                    TEST_PLAN_ID_EDEFAULT, oldTestPlanIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestPlanId
     * <em>Test Plan Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Test Plan Id</em>' attribute is set.
     * @see #unsetTestPlanId()
     * @see #getTestPlanId()
     * @see #setTestPlanId(String)
     * @generated
     */
    public boolean isSetTestPlanId() {
        return (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Custom Attributes</b></em>' reference list. The list contents
     * are of type {@link com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO}. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the value of the '<em>Custom Attributes</em>' reference list.
     * @generated
     */
    public List getCustomAttributes() {
        if (customAttributes == null) {
            customAttributes = new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this,
                    RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION);
        }
        return customAttributes;
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getCustomAttributes
     * <em>Custom Attributes</em>}' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetCustomAttributes()
     * @see #getCustomAttributes()
     * @generated
     */
    public void unsetCustomAttributes() {
        if (customAttributes != null) {
            ((InternalEList.Unsettable) customAttributes).unset();
        }
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getCustomAttributes
     * <em>Custom Attributes</em>}' reference list is set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return whether the value of the '<em>Custom Attributes</em>' reference list is set.
     * @see #unsetCustomAttributes()
     * @see #getCustomAttributes()
     * @generated
     */
    public boolean isSetCustomAttributes() {
        return customAttributes != null && ((InternalEList.Unsettable) customAttributes).isSet();
    }

    /**
     * Returns the value of the '<em><b>Owner Name</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Owner Name</em>' attribute.
     * @generated
     */
    public String getOwnerName() {
        return ownerName;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerName
     * <em>Owner Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newOwnerName the new value of the '<em>Owner Name</em>' attribute.
     * @generated
     */
    public void setOwnerName(String newOwnerName) {
        String oldOwnerName = ownerName;
        ownerName = newOwnerName;
        boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName, ownerName,
                    !oldOwnerNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerName
     * <em>Owner Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetOwnerName()
     * @see #getOwnerName()
     * @see #setOwnerName(String)
     * @generated
     */
    public void unsetOwnerName() {
        String oldOwnerName = ownerName;
        boolean oldOwnerNameESet = (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
        ownerName = OWNER_NAME_EDEFAULT;
        ALL_FLAGS &= ~OWNER_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION, oldOwnerName,
                    OWNER_NAME_EDEFAULT, oldOwnerNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerName
     * <em>Owner Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Owner Name</em>' attribute is set.
     * @see #unsetOwnerName()
     * @see #getOwnerName()
     * @see #setOwnerName(String)
     * @generated
     */
    public boolean isSetOwnerName() {
        return (ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Owner User Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Owner User Id</em>' attribute.
     * @generated
     */
    public String getOwnerUserId() {
        return ownerUserId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerUserId
     * <em>Owner User Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newOwnerUserId the new value of the '<em>Owner User Id</em>' attribute.
     * @generated
     */
    public void setOwnerUserId(String newOwnerUserId) {
        String oldOwnerUserId = ownerUserId;
        ownerUserId = newOwnerUserId;
        boolean oldOwnerUserIdESet = (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
        ALL_FLAGS |= OWNER_USER_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId,
                    ownerUserId, !oldOwnerUserIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerUserId
     * <em>Owner User Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetOwnerUserId()
     * @see #getOwnerUserId()
     * @see #setOwnerUserId(String)
     * @generated
     */
    public void unsetOwnerUserId() {
        String oldOwnerUserId = ownerUserId;
        boolean oldOwnerUserIdESet = (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
        ownerUserId = OWNER_USER_ID_EDEFAULT;
        ALL_FLAGS &= ~OWNER_USER_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION, oldOwnerUserId,
                    OWNER_USER_ID_EDEFAULT, oldOwnerUserIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getOwnerUserId
     * <em>Owner User Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Owner User Id</em>' attribute is set.
     * @see #unsetOwnerUserId()
     * @see #getOwnerUserId()
     * @see #setOwnerUserId(String)
     * @generated
     */
    public boolean isSetOwnerUserId() {
        return (ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Categories</b></em>' reference list. The list contents are of
     * type {@link com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO}. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Categories</em>' reference list.
     * @generated
     */
    public List getCategories() {
        if (categories == null) {
            categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this,
                    RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION);
        }
        return categories;
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getCategories
     * <em>Categories</em>}' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetCategories()
     * @see #getCategories()
     * @generated
     */
    public void unsetCategories() {
        if (categories != null) {
            ((InternalEList.Unsettable) categories).unset();
        }
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getCategories
     * <em>Categories</em>}' reference list is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Categories</em>' reference list is set.
     * @see #unsetCategories()
     * @see #getCategories()
     * @generated
     */
    public boolean isSetCategories() {
        return categories != null && ((InternalEList.Unsettable) categories).isSet();
    }

    /**
     * Returns the value of the '<em><b>Document State</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Document State</em>' attribute.
     * @generated
     */
    public String getDocumentState() {
        return documentState;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getDocumentState
     * <em>Document State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newDocumentState the new value of the '<em>Document State</em>' attribute.
     * @generated
     */
    public void setDocumentState(String newDocumentState) {
        String oldDocumentState = documentState;
        documentState = newDocumentState;
        boolean oldDocumentStateESet = (ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0;
        ALL_FLAGS |= DOCUMENT_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState,
                    documentState, !oldDocumentStateESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getDocumentState
     * <em>Document State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetDocumentState()
     * @see #getDocumentState()
     * @see #setDocumentState(String)
     * @generated
     */
    public void unsetDocumentState() {
        String oldDocumentState = documentState;
        boolean oldDocumentStateESet = (ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0;
        documentState = DOCUMENT_STATE_EDEFAULT;
        ALL_FLAGS &= ~DOCUMENT_STATE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState,
                    DOCUMENT_STATE_EDEFAULT, oldDocumentStateESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getDocumentState
     * <em>Document State</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Document State</em>' attribute is set.
     * @see #unsetDocumentState()
     * @see #getDocumentState()
     * @see #setDocumentState(String)
     * @generated
     */
    public boolean isSetDocumentState() {
        return (ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Test Suite Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Test Suite Id</em>' attribute.
     * @generated
     */
    public int getTestSuiteId() {
        return testSuiteId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteId
     * <em>Test Suite Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newTestSuiteId the new value of the '<em>Test Suite Id</em>' attribute.
     * @generated
     */
    public void setTestSuiteId(int newTestSuiteId) {
        int oldTestSuiteId = testSuiteId;
        testSuiteId = newTestSuiteId;
        boolean oldTestSuiteIdESet = (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_SUITE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION, oldTestSuiteId,
                    testSuiteId, !oldTestSuiteIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteId
     * <em>Test Suite Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetTestSuiteId()
     * @see #getTestSuiteId()
     * @see #setTestSuiteId(int)
     * @generated
     */
    public void unsetTestSuiteId() {
        int oldTestSuiteId = testSuiteId;
        boolean oldTestSuiteIdESet = (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
        testSuiteId = TEST_SUITE_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_SUITE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION, oldTestSuiteId,
                    TEST_SUITE_ID_EDEFAULT, oldTestSuiteIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteId
     * <em>Test Suite Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Test Suite Id</em>' attribute is set.
     * @see #unsetTestSuiteId()
     * @see #getTestSuiteId()
     * @see #setTestSuiteId(int)
     * @generated
     */
    public boolean isSetTestSuiteId() {
        return (ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Test Suite Name</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Test Suite Name</em>' attribute.
     * @generated
     */
    public String getTestSuiteName() {
        return testSuiteName;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteName
     * <em>Test Suite Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newTestSuiteName the new value of the '<em>Test Suite Name</em>' attribute.
     * @generated
     */
    public void setTestSuiteName(String newTestSuiteName) {
        String oldTestSuiteName = testSuiteName;
        testSuiteName = newTestSuiteName;
        boolean oldTestSuiteNameESet = (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_SUITE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION, oldTestSuiteName,
                    testSuiteName, !oldTestSuiteNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteName
     * <em>Test Suite Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetTestSuiteName()
     * @see #getTestSuiteName()
     * @see #setTestSuiteName(String)
     * @generated
     */
    public void unsetTestSuiteName() {
        String oldTestSuiteName = testSuiteName;
        boolean oldTestSuiteNameESet = (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
        testSuiteName = TEST_SUITE_NAME_EDEFAULT;
        ALL_FLAGS &= ~TEST_SUITE_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION, oldTestSuiteName,
                    TEST_SUITE_NAME_EDEFAULT, oldTestSuiteNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteName
     * <em>Test Suite Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Test Suite Name</em>' attribute is set.
     * @see #unsetTestSuiteName()
     * @see #getTestSuiteName()
     * @see #setTestSuiteName(String)
     * @generated
     */
    public boolean isSetTestSuiteName() {
        return (ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Test Suite Versionable Item Id</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the value of the '<em>Test Suite Versionable Item Id</em>' attribute.
     * @generated
     */
    public String getTestSuiteVersionableItemId() {
        return testSuiteVersionableItemId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteVersionableItemId
     * <em>Test Suite Versionable Item Id</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @param newTestSuiteVersionableItemId the new value of the '<em>Test Suite Versionable Item
     *        Id</em>' attribute.
     * @generated
     */
    public void setTestSuiteVersionableItemId(String newTestSuiteVersionableItemId) {
        String oldTestSuiteVersionableItemId = testSuiteVersionableItemId;
        testSuiteVersionableItemId = newTestSuiteVersionableItemId;
        boolean oldTestSuiteVersionableItemIdESet = (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION,
                    oldTestSuiteVersionableItemId, testSuiteVersionableItemId,
                    !oldTestSuiteVersionableItemIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteVersionableItemId
     * <em>Test Suite Versionable Item Id</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isSetTestSuiteVersionableItemId()
     * @see #getTestSuiteVersionableItemId()
     * @see #setTestSuiteVersionableItemId(String)
     * @generated
     */
    public void unsetTestSuiteVersionableItemId() {
        String oldTestSuiteVersionableItemId = testSuiteVersionableItemId;
        boolean oldTestSuiteVersionableItemIdESet = (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
        testSuiteVersionableItemId = TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION,
                    oldTestSuiteVersionableItemId, TEST_SUITE_VERSIONABLE_ITEM_ID_EDEFAULT,
                    oldTestSuiteVersionableItemIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteVersionableItemId
     * <em>Test Suite Versionable Item Id</em>}' attribute is set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return whether the value of the '<em>Test Suite Versionable Item Id</em>' attribute is set.
     * @see #unsetTestSuiteVersionableItemId()
     * @see #getTestSuiteVersionableItemId()
     * @see #setTestSuiteVersionableItemId(String)
     * @generated
     */
    public boolean isSetTestSuiteVersionableItemId() {
        return (ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Test Suite Snapshot Revision</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the value of the '<em>Test Suite Snapshot Revision</em>' attribute.
     * @generated
     */
    public int getTestSuiteSnapshotRevision() {
        return testSuiteSnapshotRevision;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteSnapshotRevision
     * <em>Test Suite Snapshot Revision</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @param newTestSuiteSnapshotRevision the new value of the '<em>Test Suite Snapshot
     *        Revision</em>' attribute.
     * @generated
     */
    public void setTestSuiteSnapshotRevision(int newTestSuiteSnapshotRevision) {
        int oldTestSuiteSnapshotRevision = testSuiteSnapshotRevision;
        testSuiteSnapshotRevision = newTestSuiteSnapshotRevision;
        boolean oldTestSuiteSnapshotRevisionESet = (ALL_FLAGS & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0;
        ALL_FLAGS |= TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION + EOFFSET_CORRECTION,
                    oldTestSuiteSnapshotRevision, testSuiteSnapshotRevision,
                    !oldTestSuiteSnapshotRevisionESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteSnapshotRevision
     * <em>Test Suite Snapshot Revision</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isSetTestSuiteSnapshotRevision()
     * @see #getTestSuiteSnapshotRevision()
     * @see #setTestSuiteSnapshotRevision(int)
     * @generated
     */
    public void unsetTestSuiteSnapshotRevision() {
        int oldTestSuiteSnapshotRevision = testSuiteSnapshotRevision;
        boolean oldTestSuiteSnapshotRevisionESet = (ALL_FLAGS & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0;
        testSuiteSnapshotRevision = TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT;
        ALL_FLAGS &= ~TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION + EOFFSET_CORRECTION,
                    oldTestSuiteSnapshotRevision, TEST_SUITE_SNAPSHOT_REVISION_EDEFAULT,
                    oldTestSuiteSnapshotRevisionESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getTestSuiteSnapshotRevision
     * <em>Test Suite Snapshot Revision</em>}' attribute is set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @return whether the value of the '<em>Test Suite Snapshot Revision</em>' attribute is set.
     * @see #unsetTestSuiteSnapshotRevision()
     * @see #getTestSuiteSnapshotRevision()
     * @see #setTestSuiteSnapshotRevision(int)
     * @generated
     */
    public boolean isSetTestSuiteSnapshotRevision() {
        return (ALL_FLAGS & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Weight</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Weight</em>' attribute.
     * @generated
     */
    public int getWeight() {
        return weight;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getWeight
     * <em>Weight</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newWeight the new value of the '<em>Weight</em>' attribute.
     * @generated
     */
    public void setWeight(int newWeight) {
        int oldWeight = weight;
        weight = newWeight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        ALL_FLAGS |= WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, weight,
                    !oldWeightESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getWeight
     * <em>Weight</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetWeight()
     * @see #getWeight()
     * @see #setWeight(int)
     * @generated
     */
    public void unsetWeight() {
        int oldWeight = weight;
        boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
        weight = WEIGHT_EDEFAULT;
        ALL_FLAGS &= ~WEIGHT_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight,
                    WEIGHT_EDEFAULT, oldWeightESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getWeight
     * <em>Weight</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Weight</em>' attribute is set.
     * @see #unsetWeight()
     * @see #getWeight()
     * @see #setWeight(int)
     * @generated
     */
    public boolean isSetWeight() {
        return (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Build Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Build Id</em>' attribute.
     * @generated
     */
    public int getBuildId() {
        return buildId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildId
     * <em>Build Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newBuildId the new value of the '<em>Build Id</em>' attribute.
     * @generated
     */
    public void setBuildId(int newBuildId) {
        int oldBuildId = buildId;
        buildId = newBuildId;
        boolean oldBuildIdESet = (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
        ALL_FLAGS |= BUILD_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID + EOFFSET_CORRECTION, oldBuildId, buildId,
                    !oldBuildIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildId
     * <em>Build Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetBuildId()
     * @see #getBuildId()
     * @see #setBuildId(int)
     * @generated
     */
    public void unsetBuildId() {
        int oldBuildId = buildId;
        boolean oldBuildIdESet = (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
        buildId = BUILD_ID_EDEFAULT;
        ALL_FLAGS &= ~BUILD_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID + EOFFSET_CORRECTION, oldBuildId,
                    BUILD_ID_EDEFAULT, oldBuildIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildId
     * <em>Build Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Build Id</em>' attribute is set.
     * @see #unsetBuildId()
     * @see #getBuildId()
     * @see #setBuildId(int)
     * @generated
     */
    public boolean isSetBuildId() {
        return (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Build Name</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Build Name</em>' attribute.
     * @generated
     */
    public String getBuildName() {
        return buildName;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildName
     * <em>Build Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newBuildName the new value of the '<em>Build Name</em>' attribute.
     * @generated
     */
    public void setBuildName(String newBuildName) {
        String oldBuildName = buildName;
        buildName = newBuildName;
        boolean oldBuildNameESet = (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= BUILD_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME + EOFFSET_CORRECTION, oldBuildName, buildName,
                    !oldBuildNameESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildName
     * <em>Build Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetBuildName()
     * @see #getBuildName()
     * @see #setBuildName(String)
     * @generated
     */
    public void unsetBuildName() {
        String oldBuildName = buildName;
        boolean oldBuildNameESet = (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
        buildName = BUILD_NAME_EDEFAULT;
        ALL_FLAGS &= ~BUILD_NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME + EOFFSET_CORRECTION, oldBuildName,
                    BUILD_NAME_EDEFAULT, oldBuildNameESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildName
     * <em>Build Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Build Name</em>' attribute is set.
     * @see #unsetBuildName()
     * @see #getBuildName()
     * @see #setBuildName(String)
     * @generated
     */
    public boolean isSetBuildName() {
        return (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
    }

    /**
     * Returns the value of the '<em><b>Build Item Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Build Item Id</em>' attribute.
     * @generated
     */
    public String getBuildItemId() {
        return buildItemId;
    }

    /**
     * Sets the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildItemId
     * <em>Build Item Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param newBuildItemId the new value of the '<em>Build Item Id</em>' attribute.
     * @generated
     */
    public void setBuildItemId(String newBuildItemId) {
        String oldBuildItemId = buildItemId;
        buildItemId = newBuildItemId;
        boolean oldBuildItemIdESet = (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= BUILD_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION, oldBuildItemId,
                    buildItemId, !oldBuildItemIdESet));
    }

    /**
     * Unsets the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildItemId
     * <em>Build Item Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isSetBuildItemId()
     * @see #getBuildItemId()
     * @see #setBuildItemId(String)
     * @generated
     */
    public void unsetBuildItemId() {
        String oldBuildItemId = buildItemId;
        boolean oldBuildItemIdESet = (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
        buildItemId = BUILD_ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~BUILD_ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION, oldBuildItemId,
                    BUILD_ITEM_ID_EDEFAULT, oldBuildItemIdESet));
    }

    /**
     * Returns whether the value of the '{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultGroupSummaryDTOImpl#getBuildItemId
     * <em>Build Item Id</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return whether the value of the '<em>Build Item Id</em>' attribute is set.
     * @see #unsetBuildItemId()
     * @see #getBuildItemId()
     * @see #setBuildItemId(String)
     * @generated
     */
    public boolean isSetBuildItemId() {
        return (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID:
            return new Integer(getId());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME:
            return new Long(getEndTime());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID:
            return getItemId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID:
            return getStateId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME:
            return getName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID:
            return getExternalId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE:
            return getState();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME:
            return getStateName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED:
            return new Integer(getPointsPassed());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED:
            return new Integer(getPointsFailed());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED:
            return new Integer(getPointsAttempted());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED:
            return new Integer(getPointsBlocked());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE:
            return new Integer(getPointsInconclusive());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME:
            return getPhaseName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME:
            return getTestPlanName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID:
            return getTestPlanId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
            return getCustomAttributes();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME:
            return getOwnerName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID:
            return getOwnerUserId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES:
            return getCategories();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE:
            return getDocumentState();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID:
            return new Integer(getTestSuiteId());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME:
            return getTestSuiteName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            return getTestSuiteVersionableItemId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            return new Integer(getTestSuiteSnapshotRevision());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT:
            return new Integer(getWeight());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID:
            return new Integer(getBuildId());
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME:
            return getBuildName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID:
            return getBuildItemId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID:
            setId(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME:
            setEndTime(((Long) newValue).longValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID:
            setItemId((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID:
            setStateId((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME:
            setName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID:
            setExternalId((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE:
            setState((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME:
            setStateName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED:
            setPointsPassed(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED:
            setPointsFailed(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED:
            setPointsAttempted(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED:
            setPointsBlocked(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE:
            setPointsInconclusive(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME:
            setPhaseName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME:
            setTestPlanName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID:
            setTestPlanId((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
            getCustomAttributes().clear();
            getCustomAttributes().addAll((Collection) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME:
            setOwnerName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID:
            setOwnerUserId((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES:
            getCategories().clear();
            getCategories().addAll((Collection) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE:
            setDocumentState((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID:
            setTestSuiteId(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME:
            setTestSuiteName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            setTestSuiteVersionableItemId((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            setTestSuiteSnapshotRevision(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT:
            setWeight(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID:
            setBuildId(((Integer) newValue).intValue());
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME:
            setBuildName((String) newValue);
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID:
            setBuildItemId((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID:
            unsetId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME:
            unsetEndTime();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID:
            unsetItemId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID:
            unsetStateId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME:
            unsetName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID:
            unsetExternalId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE:
            unsetState();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME:
            unsetStateName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED:
            unsetPointsPassed();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED:
            unsetPointsFailed();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED:
            unsetPointsAttempted();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED:
            unsetPointsBlocked();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE:
            unsetPointsInconclusive();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME:
            unsetPhaseName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME:
            unsetTestPlanName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID:
            unsetTestPlanId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
            unsetCustomAttributes();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME:
            unsetOwnerName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID:
            unsetOwnerUserId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES:
            unsetCategories();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE:
            unsetDocumentState();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID:
            unsetTestSuiteId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME:
            unsetTestSuiteName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            unsetTestSuiteVersionableItemId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            unsetTestSuiteSnapshotRevision();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT:
            unsetWeight();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID:
            unsetBuildId();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME:
            unsetBuildName();
            return;
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID:
            unsetBuildItemId();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID:
            return isSetId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME:
            return isSetEndTime();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID:
            return isSetItemId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID:
            return isSetStateId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME:
            return isSetName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID:
            return isSetExternalId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE:
            return isSetState();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME:
            return isSetStateName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED:
            return isSetPointsPassed();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED:
            return isSetPointsFailed();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED:
            return isSetPointsAttempted();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED:
            return isSetPointsBlocked();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE:
            return isSetPointsInconclusive();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME:
            return isSetPhaseName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME:
            return isSetTestPlanName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID:
            return isSetTestPlanId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
            return isSetCustomAttributes();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME:
            return isSetOwnerName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID:
            return isSetOwnerUserId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES:
            return isSetCategories();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE:
            return isSetDocumentState();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID:
            return isSetTestSuiteId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME:
            return isSetTestSuiteName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
            return isSetTestSuiteVersionableItemId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION:
            return isSetTestSuiteSnapshotRevision();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT:
            return isSetWeight();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID:
            return isSetBuildId();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME:
            return isSetBuildName();
        case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID:
            return isSetBuildItemId();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ExecutionResultGroupSummaryDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME + EOFFSET_CORRECTION;
            case RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID:
                return RestPackage.EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION;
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
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        if ((ALL_FLAGS & ID_ESETFLAG) != 0)
            result.append(id);
        else
            result.append("<unset>");
        result.append(", endTime: ");
        if ((ALL_FLAGS & END_TIME_ESETFLAG) != 0)
            result.append(endTime);
        else
            result.append("<unset>");
        result.append(", itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(stateId);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", externalId: ");
        if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
            result.append(externalId);
        else
            result.append("<unset>");
        result.append(", state: ");
        if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
            result.append(state);
        else
            result.append("<unset>");
        result.append(", stateName: ");
        if ((ALL_FLAGS & STATE_NAME_ESETFLAG) != 0)
            result.append(stateName);
        else
            result.append("<unset>");
        result.append(", pointsPassed: ");
        if ((ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0)
            result.append(pointsPassed);
        else
            result.append("<unset>");
        result.append(", pointsFailed: ");
        if ((ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0)
            result.append(pointsFailed);
        else
            result.append("<unset>");
        result.append(", pointsAttempted: ");
        if ((ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0)
            result.append(pointsAttempted);
        else
            result.append("<unset>");
        result.append(", pointsBlocked: ");
        if ((ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0)
            result.append(pointsBlocked);
        else
            result.append("<unset>");
        result.append(", pointsInconclusive: ");
        if ((ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0)
            result.append(pointsInconclusive);
        else
            result.append("<unset>");
        result.append(", phaseName: ");
        if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0)
            result.append(phaseName);
        else
            result.append("<unset>");
        result.append(", testPlanName: ");
        if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0)
            result.append(testPlanName);
        else
            result.append("<unset>");
        result.append(", testPlanId: ");
        if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0)
            result.append(testPlanId);
        else
            result.append("<unset>");
        result.append(", ownerName: ");
        if ((ALL_FLAGS & OWNER_NAME_ESETFLAG) != 0)
            result.append(ownerName);
        else
            result.append("<unset>");
        result.append(", ownerUserId: ");
        if ((ALL_FLAGS & OWNER_USER_ID_ESETFLAG) != 0)
            result.append(ownerUserId);
        else
            result.append("<unset>");
        result.append(", documentState: ");
        if ((ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0)
            result.append(documentState);
        else
            result.append("<unset>");
        result.append(", testSuiteId: ");
        if ((ALL_FLAGS & TEST_SUITE_ID_ESETFLAG) != 0)
            result.append(testSuiteId);
        else
            result.append("<unset>");
        result.append(", testSuiteName: ");
        if ((ALL_FLAGS & TEST_SUITE_NAME_ESETFLAG) != 0)
            result.append(testSuiteName);
        else
            result.append("<unset>");
        result.append(", testSuiteVersionableItemId: ");
        if ((ALL_FLAGS & TEST_SUITE_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
            result.append(testSuiteVersionableItemId);
        else
            result.append("<unset>");
        result.append(", testSuiteSnapshotRevision: ");
        if ((ALL_FLAGS & TEST_SUITE_SNAPSHOT_REVISION_ESETFLAG) != 0)
            result.append(testSuiteSnapshotRevision);
        else
            result.append("<unset>");
        result.append(", weight: ");
        if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0)
            result.append(weight);
        else
            result.append("<unset>");
        result.append(", buildId: ");
        if ((ALL_FLAGS & BUILD_ID_ESETFLAG) != 0)
            result.append(buildId);
        else
            result.append("<unset>");
        result.append(", buildName: ");
        if ((ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0)
            result.append(buildName);
        else
            result.append("<unset>");
        result.append(", buildItemId: ");
        if ((ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0)
            result.append(buildItemId);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ExecutionResultGroupSummaryDTOImpl
