package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.AbstractResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Abstract Result DTO</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getExternalId <em>External Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getItemId <em>Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getEndTime <em>End Time</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getPointsPassed <em>Points Passed</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getPointsFailed <em>Points Failed</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getPointsBlocked <em>Points Blocked</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getPointsInconclusive <em>Points Inconclusive</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getWeight <em>Weight</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getDocumentState <em>Document State</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getStateId <em>State Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getPointsAttempted <em>Points Attempted</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getVariableMap <em>Variable Map</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getModified <em>Modified</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getPhaseName <em>Phase Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getPhaseItemId <em>Phase Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getTestPlanName <em>Test Plan Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getTestPlanId <em>Test Plan Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#isArchived <em>Archived</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#isLocked <em>Locked</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getProjectArea <em>Project Area</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getCustomAttributes <em>Custom Attributes</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getCategories <em>Categories</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getParentBuildDefName <em>Parent Build Def Name</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getBuildId <em>Build Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getBuildItemId <em>Build Item Id</em>}</li>
 *   <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.AbstractResultDTOImpl#getBuildName <em>Build Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class AbstractResultDTOImpl extends HelperImpl implements AbstractResultDTO {
	/**
	 * The flag representing all the flags in the object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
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
	 * The flag representing whether the id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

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
	 * The flag representing whether the external id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 2;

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
	 * The flag representing whether the item id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 3;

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
	 * The flag representing whether the name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int NAME_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartTime()
	 * @generated
	 * @ordered
	 */
	protected static final long START_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartTime()
	 * @generated
	 * @ordered
	 */
	protected long startTime = START_TIME_EDEFAULT;

	/**
	 * The flag representing whether the start time attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int START_TIME_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getEndTime() <em>End Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndTime()
	 * @generated
	 * @ordered
	 */
	protected static final long END_TIME_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getEndTime() <em>End Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndTime()
	 * @generated
	 * @ordered
	 */
	protected long endTime = END_TIME_EDEFAULT;

	/**
	 * The flag representing whether the end time attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int END_TIME_ESETFLAG = 1 << 6;

	/**
	 * The default value of the '{@link #getPointsPassed() <em>Points Passed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsPassed()
	 * @generated
	 * @ordered
	 */
	protected static final int POINTS_PASSED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPointsPassed() <em>Points Passed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsPassed()
	 * @generated
	 * @ordered
	 */
	protected int pointsPassed = POINTS_PASSED_EDEFAULT;

	/**
	 * The flag representing whether the points passed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int POINTS_PASSED_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #getPointsFailed() <em>Points Failed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsFailed()
	 * @generated
	 * @ordered
	 */
	protected static final int POINTS_FAILED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPointsFailed() <em>Points Failed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsFailed()
	 * @generated
	 * @ordered
	 */
	protected int pointsFailed = POINTS_FAILED_EDEFAULT;

	/**
	 * The flag representing whether the points failed attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int POINTS_FAILED_ESETFLAG = 1 << 8;

	/**
	 * The default value of the '{@link #getPointsBlocked() <em>Points Blocked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsBlocked()
	 * @generated
	 * @ordered
	 */
	protected static final int POINTS_BLOCKED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPointsBlocked() <em>Points Blocked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsBlocked()
	 * @generated
	 * @ordered
	 */
	protected int pointsBlocked = POINTS_BLOCKED_EDEFAULT;

	/**
	 * The flag representing whether the points blocked attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int POINTS_BLOCKED_ESETFLAG = 1 << 9;

	/**
	 * The default value of the '{@link #getPointsInconclusive() <em>Points Inconclusive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsInconclusive()
	 * @generated
	 * @ordered
	 */
	protected static final int POINTS_INCONCLUSIVE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPointsInconclusive() <em>Points Inconclusive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsInconclusive()
	 * @generated
	 * @ordered
	 */
	protected int pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;

	/**
	 * The flag representing whether the points inconclusive attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int POINTS_INCONCLUSIVE_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeight()
	 * @generated
	 * @ordered
	 */
	protected static final int WEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWeight()
	 * @generated
	 * @ordered
	 */
	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * The flag representing whether the weight attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int WEIGHT_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getDocumentState() <em>Document State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentState()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCUMENT_STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentState() <em>Document State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentState()
	 * @generated
	 * @ordered
	 */
	protected String documentState = DOCUMENT_STATE_EDEFAULT;

	/**
	 * The flag representing whether the document state attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int DOCUMENT_STATE_ESETFLAG = 1 << 12;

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
	 * The flag representing whether the state id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int STATE_ID_ESETFLAG = 1 << 13;

	/**
	 * The default value of the '{@link #getPointsAttempted() <em>Points Attempted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsAttempted()
	 * @generated
	 * @ordered
	 */
	protected static final int POINTS_ATTEMPTED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPointsAttempted() <em>Points Attempted</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPointsAttempted()
	 * @generated
	 * @ordered
	 */
	protected int pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;

	/**
	 * The flag representing whether the points attempted attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int POINTS_ATTEMPTED_ESETFLAG = 1 << 14;

	/**
	 * The cached value of the '{@link #getVariableMap() <em>Variable Map</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVariableMap()
	 * @generated
	 * @ordered
	 */
	protected EList variableMap;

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
	 * The flag representing whether the modified attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int MODIFIED_ESETFLAG = 1 << 15;

	/**
	 * The default value of the '{@link #getPhaseName() <em>Phase Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhaseName()
	 * @generated
	 * @ordered
	 */
	protected static final String PHASE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhaseName() <em>Phase Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhaseName()
	 * @generated
	 * @ordered
	 */
	protected String phaseName = PHASE_NAME_EDEFAULT;

	/**
	 * The flag representing whether the phase name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int PHASE_NAME_ESETFLAG = 1 << 16;

	/**
	 * The default value of the '{@link #getPhaseItemId() <em>Phase Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhaseItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String PHASE_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhaseItemId() <em>Phase Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhaseItemId()
	 * @generated
	 * @ordered
	 */
	protected String phaseItemId = PHASE_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the phase item id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int PHASE_ITEM_ID_ESETFLAG = 1 << 17;

	/**
	 * The default value of the '{@link #getTestPlanName() <em>Test Plan Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestPlanName()
	 * @generated
	 * @ordered
	 */
	protected static final String TEST_PLAN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTestPlanName() <em>Test Plan Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestPlanName()
	 * @generated
	 * @ordered
	 */
	protected String testPlanName = TEST_PLAN_NAME_EDEFAULT;

	/**
	 * The flag representing whether the test plan name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int TEST_PLAN_NAME_ESETFLAG = 1 << 18;

	/**
	 * The default value of the '{@link #getTestPlanId() <em>Test Plan Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestPlanId()
	 * @generated
	 * @ordered
	 */
	protected static final String TEST_PLAN_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTestPlanId() <em>Test Plan Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestPlanId()
	 * @generated
	 * @ordered
	 */
	protected String testPlanId = TEST_PLAN_ID_EDEFAULT;

	/**
	 * The flag representing whether the test plan id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int TEST_PLAN_ID_ESETFLAG = 1 << 19;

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
	protected static final int ARCHIVED_EFLAG = 1 << 20;

	/**
	 * The flag representing whether the archived attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 21;

	/**
	 * The default value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOCKED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isLocked() <em>Locked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLocked()
	 * @generated
	 * @ordered
	 */
	protected static final int LOCKED_EFLAG = 1 << 22;

	/**
	 * The flag representing whether the locked attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int LOCKED_ESETFLAG = 1 << 23;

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
	 * The flag representing whether the project area reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int PROJECT_AREA_ESETFLAG = 1 << 24;

	/**
	 * The cached value of the '{@link #getCustomAttributes() <em>Custom Attributes</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCustomAttributes()
	 * @generated
	 * @ordered
	 */
	protected EList customAttributes;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected ExecutionResultStateDTO state;

	/**
	 * The flag representing whether the state reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int STATE_ESETFLAG = 1 << 25;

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
	 * The flag representing whether the owner reference has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int OWNER_ESETFLAG = 1 << 26;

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
	 * The default value of the '{@link #getParentBuildDefName() <em>Parent Build Def Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentBuildDefName()
	 * @generated
	 * @ordered
	 */
	protected static final String PARENT_BUILD_DEF_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentBuildDefName() <em>Parent Build Def Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentBuildDefName()
	 * @generated
	 * @ordered
	 */
	protected String parentBuildDefName = PARENT_BUILD_DEF_NAME_EDEFAULT;

	/**
	 * The flag representing whether the parent build def name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int PARENT_BUILD_DEF_NAME_ESETFLAG = 1 << 27;

	/**
	 * The default value of the '{@link #getBuildId() <em>Build Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildId()
	 * @generated
	 * @ordered
	 */
	protected static final int BUILD_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBuildId() <em>Build Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildId()
	 * @generated
	 * @ordered
	 */
	protected int buildId = BUILD_ID_EDEFAULT;

	/**
	 * The flag representing whether the build id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int BUILD_ID_ESETFLAG = 1 << 28;

	/**
	 * The default value of the '{@link #getBuildItemId() <em>Build Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String BUILD_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBuildItemId() <em>Build Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildItemId()
	 * @generated
	 * @ordered
	 */
	protected String buildItemId = BUILD_ITEM_ID_EDEFAULT;

	/**
	 * The flag representing whether the build item id attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int BUILD_ITEM_ID_ESETFLAG = 1 << 29;

	/**
	 * The default value of the '{@link #getBuildName() <em>Build Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildName()
	 * @generated
	 * @ordered
	 */
	protected static final String BUILD_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBuildName() <em>Build Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBuildName()
	 * @generated
	 * @ordered
	 */
	protected String buildName = BUILD_NAME_EDEFAULT;

	/**
	 * The flag representing whether the build name attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @ordered
	 */
	protected static final int BUILD_NAME_ESETFLAG = 1 << 30;

	/**
	 * The offset correction factor for this feature's offset in our
	 * superclasses' features lists
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.ABSTRACT_RESULT_DTO
		.getFeatureID(RestPackage.Literals.ABSTRACT_RESULT_DTO__ID) - RestPackage.ABSTRACT_RESULT_DTO__ID;

	
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected AbstractResultDTOImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		
		return RestPackage.Literals.ABSTRACT_RESULT_DTO;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetExternalId() {
		return (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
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
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStartTime(long newStartTime) {
		long oldStartTime = startTime;
		startTime = newStartTime;
		boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= START_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__START_TIME + EOFFSET_CORRECTION, oldStartTime, startTime, !oldStartTimeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStartTime() {
		long oldStartTime = startTime;
		boolean oldStartTimeESet = (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
		startTime = START_TIME_EDEFAULT;
		ALL_FLAGS &= ~START_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__START_TIME + EOFFSET_CORRECTION, oldStartTime, START_TIME_EDEFAULT, oldStartTimeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStartTime() {
		return (ALL_FLAGS & START_TIME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getEndTime() {
		return endTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEndTime(long newEndTime) {
		long oldEndTime = endTime;
		endTime = newEndTime;
		boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
		ALL_FLAGS |= END_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__END_TIME + EOFFSET_CORRECTION, oldEndTime, endTime, !oldEndTimeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetEndTime() {
		long oldEndTime = endTime;
		boolean oldEndTimeESet = (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
		endTime = END_TIME_EDEFAULT;
		ALL_FLAGS &= ~END_TIME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__END_TIME + EOFFSET_CORRECTION, oldEndTime, END_TIME_EDEFAULT, oldEndTimeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetEndTime() {
		return (ALL_FLAGS & END_TIME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getPointsPassed() {
		return pointsPassed;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPointsPassed(int newPointsPassed) {
		int oldPointsPassed = pointsPassed;
		pointsPassed = newPointsPassed;
		boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_PASSED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed, pointsPassed, !oldPointsPassedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPointsPassed() {
		int oldPointsPassed = pointsPassed;
		boolean oldPointsPassedESet = (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
		pointsPassed = POINTS_PASSED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_PASSED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED + EOFFSET_CORRECTION, oldPointsPassed, POINTS_PASSED_EDEFAULT, oldPointsPassedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPointsPassed() {
		return (ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getPointsFailed() {
		return pointsFailed;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPointsFailed(int newPointsFailed) {
		int oldPointsFailed = pointsFailed;
		pointsFailed = newPointsFailed;
		boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_FAILED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed, pointsFailed, !oldPointsFailedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPointsFailed() {
		int oldPointsFailed = pointsFailed;
		boolean oldPointsFailedESet = (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
		pointsFailed = POINTS_FAILED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_FAILED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED + EOFFSET_CORRECTION, oldPointsFailed, POINTS_FAILED_EDEFAULT, oldPointsFailedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPointsFailed() {
		return (ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getPointsBlocked() {
		return pointsBlocked;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPointsBlocked(int newPointsBlocked) {
		int oldPointsBlocked = pointsBlocked;
		pointsBlocked = newPointsBlocked;
		boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_BLOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked, pointsBlocked, !oldPointsBlockedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPointsBlocked() {
		int oldPointsBlocked = pointsBlocked;
		boolean oldPointsBlockedESet = (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
		pointsBlocked = POINTS_BLOCKED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_BLOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION, oldPointsBlocked, POINTS_BLOCKED_EDEFAULT, oldPointsBlockedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPointsBlocked() {
		return (ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getPointsInconclusive() {
		return pointsInconclusive;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPointsInconclusive(int newPointsInconclusive) {
		int oldPointsInconclusive = pointsInconclusive;
		pointsInconclusive = newPointsInconclusive;
		boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_INCONCLUSIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive, pointsInconclusive, !oldPointsInconclusiveESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPointsInconclusive() {
		int oldPointsInconclusive = pointsInconclusive;
		boolean oldPointsInconclusiveESet = (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
		pointsInconclusive = POINTS_INCONCLUSIVE_EDEFAULT;
		ALL_FLAGS &= ~POINTS_INCONCLUSIVE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION, oldPointsInconclusive, POINTS_INCONCLUSIVE_EDEFAULT, oldPointsInconclusiveESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPointsInconclusive() {
		return (ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getWeight() {
		return weight;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		ALL_FLAGS |= WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, weight, !oldWeightESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetWeight() {
		int oldWeight = weight;
		boolean oldWeightESet = (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
		weight = WEIGHT_EDEFAULT;
		ALL_FLAGS &= ~WEIGHT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__WEIGHT + EOFFSET_CORRECTION, oldWeight, WEIGHT_EDEFAULT, oldWeightESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetWeight() {
		return (ALL_FLAGS & WEIGHT_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDocumentState() {
		return documentState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDocumentState(String newDocumentState) {
		String oldDocumentState = documentState;
		documentState = newDocumentState;
		boolean oldDocumentStateESet = (ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0;
		ALL_FLAGS |= DOCUMENT_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState, documentState, !oldDocumentStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetDocumentState() {
		String oldDocumentState = documentState;
		boolean oldDocumentStateESet = (ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0;
		documentState = DOCUMENT_STATE_EDEFAULT;
		ALL_FLAGS &= ~DOCUMENT_STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION, oldDocumentState, DOCUMENT_STATE_EDEFAULT, oldDocumentStateESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetDocumentState() {
		return (ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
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
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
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
	public int getPointsAttempted() {
		return pointsAttempted;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPointsAttempted(int newPointsAttempted) {
		int oldPointsAttempted = pointsAttempted;
		pointsAttempted = newPointsAttempted;
		boolean oldPointsAttemptedESet = (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
		ALL_FLAGS |= POINTS_ATTEMPTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted, pointsAttempted, !oldPointsAttemptedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPointsAttempted() {
		int oldPointsAttempted = pointsAttempted;
		boolean oldPointsAttemptedESet = (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
		pointsAttempted = POINTS_ATTEMPTED_EDEFAULT;
		ALL_FLAGS &= ~POINTS_ATTEMPTED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION, oldPointsAttempted, POINTS_ATTEMPTED_EDEFAULT, oldPointsAttemptedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPointsAttempted() {
		return (ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getVariableMap() {
		if (variableMap == null) {
			variableMap = new EObjectResolvingEList.Unsettable(VariableMapEntryDTO.class, this, RestPackage.ABSTRACT_RESULT_DTO__VARIABLE_MAP + EOFFSET_CORRECTION);
		}
		return variableMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetVariableMap() {
		if (variableMap != null) ((InternalEList.Unsettable)variableMap).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetVariableMap() {
		return variableMap != null && ((InternalEList.Unsettable)variableMap).isSet();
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
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__MODIFIED + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetModified() {
		return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPhaseName() {
		return phaseName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPhaseName(String newPhaseName) {
		String oldPhaseName = phaseName;
		phaseName = newPhaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, phaseName, !oldPhaseNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPhaseName() {
		String oldPhaseName = phaseName;
		boolean oldPhaseNameESet = (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
		phaseName = PHASE_NAME_EDEFAULT;
		ALL_FLAGS &= ~PHASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME + EOFFSET_CORRECTION, oldPhaseName, PHASE_NAME_EDEFAULT, oldPhaseNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPhaseName() {
		return (ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPhaseItemId() {
		return phaseItemId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPhaseItemId(String newPhaseItemId) {
		String oldPhaseItemId = phaseItemId;
		phaseItemId = newPhaseItemId;
		boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION, oldPhaseItemId, phaseItemId, !oldPhaseItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPhaseItemId() {
		String oldPhaseItemId = phaseItemId;
		boolean oldPhaseItemIdESet = (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
		phaseItemId = PHASE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~PHASE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION, oldPhaseItemId, PHASE_ITEM_ID_EDEFAULT, oldPhaseItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPhaseItemId() {
		return (ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTestPlanName() {
		return testPlanName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTestPlanName(String newTestPlanName) {
		String oldTestPlanName = testPlanName;
		testPlanName = newTestPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName, testPlanName, !oldTestPlanNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTestPlanName() {
		String oldTestPlanName = testPlanName;
		boolean oldTestPlanNameESet = (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
		testPlanName = TEST_PLAN_NAME_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION, oldTestPlanName, TEST_PLAN_NAME_EDEFAULT, oldTestPlanNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTestPlanName() {
		return (ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTestPlanId() {
		return testPlanId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTestPlanId(String newTestPlanId) {
		String oldTestPlanId = testPlanId;
		testPlanId = newTestPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, testPlanId, !oldTestPlanIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTestPlanId() {
		String oldTestPlanId = testPlanId;
		boolean oldTestPlanIdESet = (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
		testPlanId = TEST_PLAN_ID_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION, oldTestPlanId, TEST_PLAN_ID_EDEFAULT, oldTestPlanIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTestPlanId() {
		return (ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0;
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
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isLocked() {
		return (ALL_FLAGS & LOCKED_EFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLocked(boolean newLocked) {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		if (newLocked) ALL_FLAGS |= LOCKED_EFLAG; else ALL_FLAGS &= ~LOCKED_EFLAG;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS |= LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__LOCKED + EOFFSET_CORRECTION, oldLocked, newLocked, !oldLockedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetLocked() {
		boolean oldLocked = (ALL_FLAGS & LOCKED_EFLAG) != 0;
		boolean oldLockedESet = (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
		ALL_FLAGS &= ~LOCKED_EFLAG;
		ALL_FLAGS &= ~LOCKED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__LOCKED + EOFFSET_CORRECTION, oldLocked, LOCKED_EDEFAULT, oldLockedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetLocked() {
		return (ALL_FLAGS & LOCKED_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public ProjectAreaDTO getProjectArea() {
		if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject)projectArea;
			projectArea = (ProjectAreaDTO)eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea));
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
	 * @generated not
	 */
	public void setProjectArea(ProjectAreaDTO newProjectArea) {
		ProjectAreaDTO oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, projectArea, !oldProjectAreaESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void unsetProjectArea() {
		ProjectAreaDTO oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA + EOFFSET_CORRECTION, oldProjectArea, null, oldProjectAreaESet));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public boolean isSetProjectArea() {
		return (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public List getCustomAttributes() {
		if (customAttributes == null) {
			customAttributes = new EObjectResolvingEList.Unsettable(CustomAttributeValueDTO.class, this, RestPackage.ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION);
		}
		return customAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void unsetCustomAttributes() {
		if (customAttributes != null)
			((InternalEList.Unsettable)customAttributes).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public boolean isSetCustomAttributes() {
		return customAttributes != null && ((InternalEList.Unsettable)customAttributes).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public ExecutionResultStateDTO getState() {
		if (state != null && ((EObject)state).eIsProxy()) {
			InternalEObject oldState = (InternalEObject)state;
			state = (ExecutionResultStateDTO)eResolveProxy(oldState);
			if (state != oldState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.ABSTRACT_RESULT_DTO__STATE + EOFFSET_CORRECTION, oldState, state));
				
			}
		}
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExecutionResultStateDTO basicGetState() {
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void setState(ExecutionResultStateDTO newState) {
		ExecutionResultStateDTO oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__STATE + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
			
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void unsetState() {
		ExecutionResultStateDTO oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = null;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__STATE + EOFFSET_CORRECTION, oldState, null, oldStateESet));
			
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public ContributorDTO getOwner() {
		if (owner != null && ((EObject)owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (ContributorDTO)eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.ABSTRACT_RESULT_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
				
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
	 * @generated not
	 */
	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
			
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
			
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetOwner() {
		return (ALL_FLAGS & OWNER_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getCategories() {
		if (categories == null) {
			categories = new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, RestPackage.ABSTRACT_RESULT_DTO__CATEGORIES + EOFFSET_CORRECTION);
		}
		return categories;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetCategories() {
		if (categories != null) ((InternalEList.Unsettable)categories).unset();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetCategories() {
		return categories != null && ((InternalEList.Unsettable)categories).isSet();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParentBuildDefName() {
		return parentBuildDefName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentBuildDefName(String newParentBuildDefName) {
		String oldParentBuildDefName = parentBuildDefName;
		parentBuildDefName = newParentBuildDefName;
		boolean oldParentBuildDefNameESet = (ALL_FLAGS & PARENT_BUILD_DEF_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= PARENT_BUILD_DEF_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME + EOFFSET_CORRECTION, oldParentBuildDefName, parentBuildDefName, !oldParentBuildDefNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetParentBuildDefName() {
		String oldParentBuildDefName = parentBuildDefName;
		boolean oldParentBuildDefNameESet = (ALL_FLAGS & PARENT_BUILD_DEF_NAME_ESETFLAG) != 0;
		parentBuildDefName = PARENT_BUILD_DEF_NAME_EDEFAULT;
		ALL_FLAGS &= ~PARENT_BUILD_DEF_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME + EOFFSET_CORRECTION, oldParentBuildDefName, PARENT_BUILD_DEF_NAME_EDEFAULT, oldParentBuildDefNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetParentBuildDefName() {
		return (ALL_FLAGS & PARENT_BUILD_DEF_NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getBuildId() {
		return buildId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBuildId(int newBuildId) {
		int oldBuildId = buildId;
		buildId = newBuildId;
		boolean oldBuildIdESet = (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
		ALL_FLAGS |= BUILD_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID + EOFFSET_CORRECTION, oldBuildId, buildId, !oldBuildIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetBuildId() {
		int oldBuildId = buildId;
		boolean oldBuildIdESet = (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
		buildId = BUILD_ID_EDEFAULT;
		ALL_FLAGS &= ~BUILD_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID + EOFFSET_CORRECTION, oldBuildId, BUILD_ID_EDEFAULT, oldBuildIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetBuildId() {
		return (ALL_FLAGS & BUILD_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getBuildItemId() {
		return buildItemId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBuildItemId(String newBuildItemId) {
		String oldBuildItemId = buildItemId;
		buildItemId = newBuildItemId;
		boolean oldBuildItemIdESet = (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= BUILD_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION, oldBuildItemId, buildItemId, !oldBuildItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetBuildItemId() {
		String oldBuildItemId = buildItemId;
		boolean oldBuildItemIdESet = (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
		buildItemId = BUILD_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~BUILD_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION, oldBuildItemId, BUILD_ITEM_ID_EDEFAULT, oldBuildItemIdESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetBuildItemId() {
		return (ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getBuildName() {
		return buildName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBuildName(String newBuildName) {
		String oldBuildName = buildName;
		buildName = newBuildName;
		boolean oldBuildNameESet = (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= BUILD_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME + EOFFSET_CORRECTION, oldBuildName, buildName, !oldBuildNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetBuildName() {
		String oldBuildName = buildName;
		boolean oldBuildNameESet = (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
		buildName = BUILD_NAME_EDEFAULT;
		ALL_FLAGS &= ~BUILD_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME + EOFFSET_CORRECTION, oldBuildName, BUILD_NAME_EDEFAULT, oldBuildNameESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetBuildName() {
		return (ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {

		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.ABSTRACT_RESULT_DTO__ID:
				return new Integer(getId());
			case RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID:
				return getExternalId();
			case RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID:
				return getItemId();
			case RestPackage.ABSTRACT_RESULT_DTO__NAME:
				return getName();
			case RestPackage.ABSTRACT_RESULT_DTO__START_TIME:
				return new Long(getStartTime());
			case RestPackage.ABSTRACT_RESULT_DTO__END_TIME:
				return new Long(getEndTime());
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED:
				return new Integer(getPointsPassed());
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED:
				return new Integer(getPointsFailed());
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED:
				return new Integer(getPointsBlocked());
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE:
				return new Integer(getPointsInconclusive());
			case RestPackage.ABSTRACT_RESULT_DTO__WEIGHT:
				return new Integer(getWeight());
			case RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE:
				return getDocumentState();
			case RestPackage.ABSTRACT_RESULT_DTO__STATE_ID:
				return getStateId();
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED:
				return new Integer(getPointsAttempted());
			case RestPackage.ABSTRACT_RESULT_DTO__VARIABLE_MAP:
				return getVariableMap();
			case RestPackage.ABSTRACT_RESULT_DTO__MODIFIED:
				return getModified();
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME:
				return getPhaseName();
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID:
				return getPhaseItemId();
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME:
				return getTestPlanName();
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID:
				return getTestPlanId();
			case RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED:
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case RestPackage.ABSTRACT_RESULT_DTO__LOCKED:
				return isLocked() ? Boolean.TRUE : Boolean.FALSE;
			case RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA:
				if (resolve) return getProjectArea();
				return basicGetProjectArea();
			case RestPackage.ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES:
				return getCustomAttributes();
			case RestPackage.ABSTRACT_RESULT_DTO__STATE:
				if (resolve) return getState();
				return basicGetState();
			case RestPackage.ABSTRACT_RESULT_DTO__OWNER:
				if (resolve) return getOwner();
				return basicGetOwner();
			case RestPackage.ABSTRACT_RESULT_DTO__CATEGORIES:
				return getCategories();
			case RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME:
				return getParentBuildDefName();
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID:
				return new Integer(getBuildId());
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID:
				return getBuildItemId();
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME:
				return getBuildName();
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
			case RestPackage.ABSTRACT_RESULT_DTO__ID:
				setId(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID:
				setExternalId((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__START_TIME:
				setStartTime(((Long)newValue).longValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__END_TIME:
				setEndTime(((Long)newValue).longValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED:
				setPointsPassed(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED:
				setPointsFailed(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED:
				setPointsBlocked(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE:
				setPointsInconclusive(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__WEIGHT:
				setWeight(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE:
				setDocumentState((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__STATE_ID:
				setStateId((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED:
				setPointsAttempted(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__VARIABLE_MAP:
				getVariableMap().clear();
				getVariableMap().addAll((Collection)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__MODIFIED:
				setModified((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME:
				setPhaseName((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID:
				setPhaseItemId((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME:
				setTestPlanName((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID:
				setTestPlanId((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__LOCKED:
				setLocked(((Boolean)newValue).booleanValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA:
				setProjectArea((ProjectAreaDTO)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES:
				getCustomAttributes().clear();
				getCustomAttributes().addAll((Collection)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__STATE:
				setState((ExecutionResultStateDTO)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__OWNER:
				setOwner((ContributorDTO)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__CATEGORIES:
				getCategories().clear();
				getCategories().addAll((Collection)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME:
				setParentBuildDefName((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID:
				setBuildId(((Integer)newValue).intValue());
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID:
				setBuildItemId((String)newValue);
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME:
				setBuildName((String)newValue);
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
			case RestPackage.ABSTRACT_RESULT_DTO__ID:
				unsetId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID:
				unsetExternalId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID:
				unsetItemId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__NAME:
				unsetName();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__START_TIME:
				unsetStartTime();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__END_TIME:
				unsetEndTime();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED:
				unsetPointsPassed();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED:
				unsetPointsFailed();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED:
				unsetPointsBlocked();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE:
				unsetPointsInconclusive();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__WEIGHT:
				unsetWeight();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE:
				unsetDocumentState();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__STATE_ID:
				unsetStateId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED:
				unsetPointsAttempted();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__VARIABLE_MAP:
				unsetVariableMap();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__MODIFIED:
				unsetModified();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME:
				unsetPhaseName();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID:
				unsetPhaseItemId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME:
				unsetTestPlanName();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID:
				unsetTestPlanId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED:
				unsetArchived();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__LOCKED:
				unsetLocked();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA:
				unsetProjectArea();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES:
				unsetCustomAttributes();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__STATE:
				unsetState();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__OWNER:
				unsetOwner();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__CATEGORIES:
				unsetCategories();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME:
				unsetParentBuildDefName();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID:
				unsetBuildId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID:
				unsetBuildItemId();
				return;
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME:
				unsetBuildName();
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
			case RestPackage.ABSTRACT_RESULT_DTO__ID:
				return isSetId();
			case RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID:
				return isSetExternalId();
			case RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID:
				return isSetItemId();
			case RestPackage.ABSTRACT_RESULT_DTO__NAME:
				return isSetName();
			case RestPackage.ABSTRACT_RESULT_DTO__START_TIME:
				return isSetStartTime();
			case RestPackage.ABSTRACT_RESULT_DTO__END_TIME:
				return isSetEndTime();
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED:
				return isSetPointsPassed();
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED:
				return isSetPointsFailed();
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED:
				return isSetPointsBlocked();
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE:
				return isSetPointsInconclusive();
			case RestPackage.ABSTRACT_RESULT_DTO__WEIGHT:
				return isSetWeight();
			case RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE:
				return isSetDocumentState();
			case RestPackage.ABSTRACT_RESULT_DTO__STATE_ID:
				return isSetStateId();
			case RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED:
				return isSetPointsAttempted();
			case RestPackage.ABSTRACT_RESULT_DTO__VARIABLE_MAP:
				return isSetVariableMap();
			case RestPackage.ABSTRACT_RESULT_DTO__MODIFIED:
				return isSetModified();
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME:
				return isSetPhaseName();
			case RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID:
				return isSetPhaseItemId();
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME:
				return isSetTestPlanName();
			case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID:
				return isSetTestPlanId();
			case RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED:
				return isSetArchived();
			case RestPackage.ABSTRACT_RESULT_DTO__LOCKED:
				return isSetLocked();
			case RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA:
				return isSetProjectArea();
			case RestPackage.ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES:
				return isSetCustomAttributes();
			case RestPackage.ABSTRACT_RESULT_DTO__STATE:
				return isSetState();
			case RestPackage.ABSTRACT_RESULT_DTO__OWNER:
				return isSetOwner();
			case RestPackage.ABSTRACT_RESULT_DTO__CATEGORIES:
				return isSetCategories();
			case RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME:
				return isSetParentBuildDefName();
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID:
				return isSetBuildId();
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID:
				return isSetBuildItemId();
			case RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME:
				return isSetBuildName();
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
		if (baseClass == AbstractResultDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.ABSTRACT_RESULT_DTO__ID: return RestPackage.ABSTRACT_RESULT_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID: return RestPackage.ABSTRACT_RESULT_DTO__EXTERNAL_ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID: return RestPackage.ABSTRACT_RESULT_DTO__ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__NAME: return RestPackage.ABSTRACT_RESULT_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__START_TIME: return RestPackage.ABSTRACT_RESULT_DTO__START_TIME + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__END_TIME: return RestPackage.ABSTRACT_RESULT_DTO__END_TIME + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED: return RestPackage.ABSTRACT_RESULT_DTO__POINTS_PASSED + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED: return RestPackage.ABSTRACT_RESULT_DTO__POINTS_FAILED + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED: return RestPackage.ABSTRACT_RESULT_DTO__POINTS_BLOCKED + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE: return RestPackage.ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__WEIGHT: return RestPackage.ABSTRACT_RESULT_DTO__WEIGHT + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE: return RestPackage.ABSTRACT_RESULT_DTO__DOCUMENT_STATE + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__STATE_ID: return RestPackage.ABSTRACT_RESULT_DTO__STATE_ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED: return RestPackage.ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__VARIABLE_MAP: return RestPackage.ABSTRACT_RESULT_DTO__VARIABLE_MAP + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__MODIFIED: return RestPackage.ABSTRACT_RESULT_DTO__MODIFIED + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME: return RestPackage.ABSTRACT_RESULT_DTO__PHASE_NAME + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID: return RestPackage.ABSTRACT_RESULT_DTO__PHASE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME: return RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_NAME + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID: return RestPackage.ABSTRACT_RESULT_DTO__TEST_PLAN_ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED: return RestPackage.ABSTRACT_RESULT_DTO__ARCHIVED + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__LOCKED: return RestPackage.ABSTRACT_RESULT_DTO__LOCKED + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA: return RestPackage.ABSTRACT_RESULT_DTO__PROJECT_AREA + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES: return RestPackage.ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__STATE: return RestPackage.ABSTRACT_RESULT_DTO__STATE + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__OWNER: return RestPackage.ABSTRACT_RESULT_DTO__OWNER + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__CATEGORIES: return RestPackage.ABSTRACT_RESULT_DTO__CATEGORIES + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME: return RestPackage.ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID: return RestPackage.ABSTRACT_RESULT_DTO__BUILD_ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID: return RestPackage.ABSTRACT_RESULT_DTO__BUILD_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME: return RestPackage.ABSTRACT_RESULT_DTO__BUILD_NAME + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0) result.append(externalId); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", startTime: ");
		if ((ALL_FLAGS & START_TIME_ESETFLAG) != 0) result.append(startTime); else result.append("<unset>");
		result.append(", endTime: ");
		if ((ALL_FLAGS & END_TIME_ESETFLAG) != 0) result.append(endTime); else result.append("<unset>");
		result.append(", pointsPassed: ");
		if ((ALL_FLAGS & POINTS_PASSED_ESETFLAG) != 0) result.append(pointsPassed); else result.append("<unset>");
		result.append(", pointsFailed: ");
		if ((ALL_FLAGS & POINTS_FAILED_ESETFLAG) != 0) result.append(pointsFailed); else result.append("<unset>");
		result.append(", pointsBlocked: ");
		if ((ALL_FLAGS & POINTS_BLOCKED_ESETFLAG) != 0) result.append(pointsBlocked); else result.append("<unset>");
		result.append(", pointsInconclusive: ");
		if ((ALL_FLAGS & POINTS_INCONCLUSIVE_ESETFLAG) != 0) result.append(pointsInconclusive); else result.append("<unset>");
		result.append(", weight: ");
		if ((ALL_FLAGS & WEIGHT_ESETFLAG) != 0) result.append(weight); else result.append("<unset>");
		result.append(", documentState: ");
		if ((ALL_FLAGS & DOCUMENT_STATE_ESETFLAG) != 0) result.append(documentState); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", pointsAttempted: ");
		if ((ALL_FLAGS & POINTS_ATTEMPTED_ESETFLAG) != 0) result.append(pointsAttempted); else result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
		result.append(", phaseName: ");
		if ((ALL_FLAGS & PHASE_NAME_ESETFLAG) != 0) result.append(phaseName); else result.append("<unset>");
		result.append(", phaseItemId: ");
		if ((ALL_FLAGS & PHASE_ITEM_ID_ESETFLAG) != 0) result.append(phaseItemId); else result.append("<unset>");
		result.append(", testPlanName: ");
		if ((ALL_FLAGS & TEST_PLAN_NAME_ESETFLAG) != 0) result.append(testPlanName); else result.append("<unset>");
		result.append(", testPlanId: ");
		if ((ALL_FLAGS & TEST_PLAN_ID_ESETFLAG) != 0) result.append(testPlanId); else result.append("<unset>");
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(", locked: ");
		if ((ALL_FLAGS & LOCKED_ESETFLAG) != 0) result.append((ALL_FLAGS & LOCKED_EFLAG) != 0); else result.append("<unset>");
		result.append(", parentBuildDefName: ");
		if ((ALL_FLAGS & PARENT_BUILD_DEF_NAME_ESETFLAG) != 0) result.append(parentBuildDefName); else result.append("<unset>");
		result.append(", buildId: ");
		if ((ALL_FLAGS & BUILD_ID_ESETFLAG) != 0) result.append(buildId); else result.append("<unset>");
		result.append(", buildItemId: ");
		if ((ALL_FLAGS & BUILD_ITEM_ID_ESETFLAG) != 0) result.append(buildItemId); else result.append("<unset>");
		result.append(", buildName: ");
		if ((ALL_FLAGS & BUILD_NAME_ESETFLAG) != 0) result.append(buildName); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //AbstractResultDTOImpl
