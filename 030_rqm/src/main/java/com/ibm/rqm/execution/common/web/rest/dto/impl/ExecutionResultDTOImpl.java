package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;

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
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Execution Result DTO</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getDefects <em>Defects</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getLog <em>Log</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getMachine <em>Machine</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getElementResults <em>Element
 * Results</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getVerdict <em>Verdict</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getProperties <em>Properties</em>}
 * </li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getTestCase <em>Test Case</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getAttachments <em>Attachments</em>}
 * </li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getContent <em>Content</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getMachineItemId <em>Machine Item
 * Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getConfigurationItemId <em>
 * Configuration Item Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getConfigurationName <em>Configuration
 * Name</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getRequestId <em>Request Id</em>}
 * </li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getBuildRecord <em>Build Record</em>}
 * </li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getEwiName <em>Ewi Name</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getEwiItemId <em>Ewi Item Id</em>}
 * </li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getEwiId <em>Ewi Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getRequestItemId <em>Request Item
 * Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getRequestStateId <em>Request State
 * Id</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getEwiStateId <em>Ewi State Id</em>}
 * </li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getDatapoolName <em>Datapool
 * Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getDatapoolItemId <em>Datapool Item
 * Id</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getIterations <em>Iterations</em>}
 * </li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getIterationSize <em>Iteration
 * Size</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getScriptVersionableItemId <em>Script
 * Versionable Item Id</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getScriptId <em>Script Id</em>}</li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getScriptName <em>Script Name</em>}
 * </li>
 * <li>{@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getScriptTypeId <em>Script Type
 * Id</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getScriptTypeName <em>Script Type
 * Name</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getScriptSnapshotRevision <em>Script
 * Snapshot Revision</em>}</li>
 * <li>
 * {@link com.ibm.rqm.execution.common.web.rest.dto.impl.ExecutionResultDTOImpl#getScriptSnapshotName <em>Script
 * Snapshot Name</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ExecutionResultDTOImpl extends AbstractResultDTOImpl implements
		ExecutionResultDTO {

	/** <!-- begin-user-doc --> The cached value of the '{@link #getDefects() <em>Defects</em>}' reference list. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getDefects()
	 * @generated
	 * @ordered
	 */
	protected EList defects;

	/** <!-- begin-user-doc --> The default value of the '{@link #getLog() <em>Log</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getLog()
	 * @generated
	 * @ordered
	 */
	protected static final String LOG_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getLog() <em>Log</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getLog()
	 * @generated
	 * @ordered
	 */
	protected String log = LOG_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Log attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @generated
	 * @ordered
	 */
	protected static final int LOG_ESETFLAG = 1 << 31;

	/** <!-- begin-user-doc --> The default value of the '{@link #getMachine() <em>Machine</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getMachine()
	 * @generated
	 * @ordered
	 */
	protected static final String MACHINE_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getMachine() <em>Machine</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getMachine()
	 * @generated
	 * @ordered
	 */
	protected String machine = MACHINE_EDEFAULT;

	/**
	 * The set flags of the features from Machine on, which no longer fit into ALL_FLAGS.
	 */
	protected int ALL_FLAGS1 = 0;

	protected ExecutionScriptDTO script;

	protected static final int SCRIPT_ESETFLAG = 1 << 26;

	/** <!-- begin-user-doc --> The flag representing whether the Machine attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int MACHINE_ESETFLAG = 1 << 0;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getElementResults() <em>Element Results</em>}' reference list. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getElementResults()
	 * @generated
	 * @ordered
	 */
	protected EList elementResults;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getVerdict() <em>Verdict</em>}' reference. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getVerdict()
	 * @generated
	 * @ordered
	 */
	protected SimpleExtensionType verdict;

	/** <!-- begin-user-doc --> The flag representing whether the Verdict reference has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int VERDICT_ESETFLAG = 1 << 1;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList properties;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getTestCase() <em>Test Case</em>}' reference. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getTestCase()
	 * @generated
	 * @ordered
	 */
	protected TestCaseDTO testCase;

	/** <!-- begin-user-doc --> The flag representing whether the Test Case reference has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int TEST_CASE_ESETFLAG = 1 << 2;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getAttachments() <em>Attachments</em>}' reference list. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getAttachments()
	 * @generated
	 * @ordered
	 */
	protected EList attachments;

	/** <!-- begin-user-doc --> The default value of the '{@link #getContent() <em>Content</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTENT_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getContent() <em>Content</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected String content = CONTENT_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Content attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int CONTENT_ESETFLAG = 1 << 3;

	/** <!-- begin-user-doc --> The default value of the '{@link #getMachineItemId() <em>Machine Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getMachineItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String MACHINE_ITEM_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getMachineItemId() <em>Machine Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getMachineItemId()
	 * @generated
	 * @ordered
	 */
	protected String machineItemId = MACHINE_ITEM_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Machine Item Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int MACHINE_ITEM_ID_ESETFLAG = 1 << 4;

	/** <!-- begin-user-doc --> The default value of the '{@link #getConfigurationItemId() <em>Configuration Item Id</em>}' attribute. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getConfigurationItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIGURATION_ITEM_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getConfigurationItemId() <em>Configuration Item Id</em>}' attribute. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getConfigurationItemId()
	 * @generated
	 * @ordered
	 */
	protected String configurationItemId = CONFIGURATION_ITEM_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Configuration Item Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int CONFIGURATION_ITEM_ID_ESETFLAG = 1 << 5;

	/** <!-- begin-user-doc --> The default value of the '{@link #getConfigurationName() <em>Configuration Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getConfigurationName()
	 * @generated
	 * @ordered
	 */
	protected static final String CONFIGURATION_NAME_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getConfigurationName() <em>Configuration Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getConfigurationName()
	 * @generated
	 * @ordered
	 */
	protected String configurationName = CONFIGURATION_NAME_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Configuration Name attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int CONFIGURATION_NAME_ESETFLAG = 1 << 6;

	/** <!-- begin-user-doc --> The default value of the '{@link #getRequestId() <em>Request Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getRequestId()
	 * @generated
	 * @ordered
	 */
	protected static final String REQUEST_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getRequestId() <em>Request Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getRequestId()
	 * @generated
	 * @ordered
	 */
	protected String requestId = REQUEST_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Request Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int REQUEST_ID_ESETFLAG = 1 << 7;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getBuildRecord() <em>Build Record</em>}' reference. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getBuildRecord()
	 * @generated
	 * @ordered
	 */
	protected BuildRecordDTO buildRecord;

	/** <!-- begin-user-doc --> The flag representing whether the Build Record reference has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int BUILD_RECORD_ESETFLAG = 1 << 8;

	/** <!-- begin-user-doc --> The default value of the '{@link #getEwiName() <em>Ewi Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiName()
	 * @generated
	 * @ordered
	 */
	protected static final String EWI_NAME_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getEwiName() <em>Ewi Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiName()
	 * @generated
	 * @ordered
	 */
	protected String ewiName = EWI_NAME_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Ewi Name attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int EWI_NAME_ESETFLAG = 1 << 9;

	/** <!-- begin-user-doc --> The default value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String EWI_ITEM_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiItemId()
	 * @generated
	 * @ordered
	 */
	protected String ewiItemId = EWI_ITEM_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Ewi Item Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int EWI_ITEM_ID_ESETFLAG = 1 << 10;

	/** <!-- begin-user-doc --> The default value of the '{@link #getEwiId() <em>Ewi Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiId()
	 * @generated
	 * @ordered
	 */
	protected static final int EWI_ID_EDEFAULT = 0;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getEwiId() <em>Ewi Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiId()
	 * @generated
	 * @ordered
	 */
	protected int ewiId = EWI_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Ewi Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int EWI_ID_ESETFLAG = 1 << 11;

	/** <!-- begin-user-doc --> The default value of the '{@link #getRequestItemId() <em>Request Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getRequestItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String REQUEST_ITEM_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getRequestItemId() <em>Request Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getRequestItemId()
	 * @generated
	 * @ordered
	 */
	protected String requestItemId = REQUEST_ITEM_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Request Item Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int REQUEST_ITEM_ID_ESETFLAG = 1 << 12;

	/** <!-- begin-user-doc --> The default value of the '{@link #getRequestStateId() <em>Request State Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getRequestStateId()
	 * @generated
	 * @ordered
	 */
	protected static final String REQUEST_STATE_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getRequestStateId() <em>Request State Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getRequestStateId()
	 * @generated
	 * @ordered
	 */
	protected String requestStateId = REQUEST_STATE_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Request State Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int REQUEST_STATE_ID_ESETFLAG = 1 << 13;

	/** <!-- begin-user-doc --> The default value of the '{@link #getEwiStateId() <em>Ewi State Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiStateId()
	 * @generated
	 * @ordered
	 */
	protected static final String EWI_STATE_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getEwiStateId() <em>Ewi State Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getEwiStateId()
	 * @generated
	 * @ordered
	 */
	protected String ewiStateId = EWI_STATE_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Ewi State Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int EWI_STATE_ID_ESETFLAG = 1 << 14;

	/** <!-- begin-user-doc --> The default value of the '{@link #getDatapoolName() <em>Datapool Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getDatapoolName()
	 * @generated
	 * @ordered
	 */
	protected static final String DATAPOOL_NAME_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getDatapoolName() <em>Datapool Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getDatapoolName()
	 * @generated
	 * @ordered
	 */
	protected String datapoolName = DATAPOOL_NAME_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Datapool Name attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int DATAPOOL_NAME_ESETFLAG = 1 << 15;

	/** <!-- begin-user-doc --> The default value of the '{@link #getDatapoolItemId() <em>Datapool Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getDatapoolItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String DATAPOOL_ITEM_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getDatapoolItemId() <em>Datapool Item Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getDatapoolItemId()
	 * @generated
	 * @ordered
	 */
	protected String datapoolItemId = DATAPOOL_ITEM_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Datapool Item Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int DATAPOOL_ITEM_ID_ESETFLAG = 1 << 16;

	/** <!-- begin-user-doc --> The default value of the '{@link #getIterations() <em>Iterations</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getIterations()
	 * @generated
	 * @ordered
	 */
	protected static final int ITERATIONS_EDEFAULT = 1;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getIterations() <em>Iterations</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getIterations()
	 * @generated
	 * @ordered
	 */
	protected int iterations = ITERATIONS_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Iterations attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int ITERATIONS_ESETFLAG = 1 << 17;

	/** <!-- begin-user-doc --> The default value of the '{@link #getIterationSize() <em>Iteration Size</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getIterationSize()
	 * @generated
	 * @ordered
	 */
	protected static final int ITERATION_SIZE_EDEFAULT = 1;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getIterationSize() <em>Iteration Size</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getIterationSize()
	 * @generated
	 * @ordered
	 */
	protected int iterationSize = ITERATION_SIZE_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Iteration Size attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int ITERATION_SIZE_ESETFLAG = 1 << 18;

	/** <!-- begin-user-doc --> The default value of the '{@link #getScriptVersionableItemId() <em>Script Versionable Item Id</em>}' attribute.
	 * <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptVersionableItemId()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getScriptVersionableItemId() <em>Script Versionable Item Id</em>}' attribute. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptVersionableItemId()
	 * @generated
	 * @ordered
	 */
	protected String scriptVersionableItemId = SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Script Versionable Item Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 19;

	/** <!-- begin-user-doc --> The default value of the '{@link #getScriptId() <em>Script Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptId()
	 * @generated
	 * @ordered
	 */
	protected static final int SCRIPT_ID_EDEFAULT = 0;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getScriptId() <em>Script Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptId()
	 * @generated
	 * @ordered
	 */
	protected int scriptId = SCRIPT_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Script Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int SCRIPT_ID_ESETFLAG = 1 << 20;

	/** <!-- begin-user-doc --> The default value of the '{@link #getScriptName() <em>Script Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptName()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_NAME_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getScriptName() <em>Script Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptName()
	 * @generated
	 * @ordered
	 */
	protected String scriptName = SCRIPT_NAME_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Script Name attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int SCRIPT_NAME_ESETFLAG = 1 << 21;

	/** <!-- begin-user-doc --> The default value of the '{@link #getScriptTypeId() <em>Script Type Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_TYPE_ID_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getScriptTypeId() <em>Script Type Id</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptTypeId()
	 * @generated
	 * @ordered
	 */
	protected String scriptTypeId = SCRIPT_TYPE_ID_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Script Type Id attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int SCRIPT_TYPE_ID_ESETFLAG = 1 << 22;

	/** <!-- begin-user-doc --> The default value of the '{@link #getScriptTypeName() <em>Script Type Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptTypeName()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_TYPE_NAME_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getScriptTypeName() <em>Script Type Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptTypeName()
	 * @generated
	 * @ordered
	 */
	protected String scriptTypeName = SCRIPT_TYPE_NAME_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Script Type Name attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int SCRIPT_TYPE_NAME_ESETFLAG = 1 << 23;

	/** <!-- begin-user-doc --> The default value of the '{@link #getScriptSnapshotRevision() <em>Script Snapshot Revision</em>}' attribute. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptSnapshotRevision()
	 * @generated
	 * @ordered
	 */
	protected static final int SCRIPT_SNAPSHOT_REVISION_EDEFAULT = 0;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getScriptSnapshotRevision() <em>Script Snapshot Revision</em>}' attribute. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptSnapshotRevision()
	 * @generated
	 * @ordered
	 */
	protected int scriptSnapshotRevision = SCRIPT_SNAPSHOT_REVISION_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Script Snapshot Revision attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int SCRIPT_SNAPSHOT_REVISION_ESETFLAG = 1 << 24;

	/** <!-- begin-user-doc --> The default value of the '{@link #getScriptSnapshotName() <em>Script Snapshot Name</em>}' attribute. <!--
	 * end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptSnapshotName()
	 * @generated
	 * @ordered
	 */
	protected static final String SCRIPT_SNAPSHOT_NAME_EDEFAULT = null;

	/** <!-- begin-user-doc --> The cached value of the '{@link #getScriptSnapshotName() <em>Script Snapshot Name</em>}' attribute. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #getScriptSnapshotName()
	 * @generated
	 * @ordered
	 */
	protected String scriptSnapshotName = SCRIPT_SNAPSHOT_NAME_EDEFAULT;

	/** <!-- begin-user-doc --> The flag representing whether the Script Snapshot Name attribute has been set. <!-- end-user-doc -->
	 * <p>
	 * 
	 * @see #ALL_FLAGS1
	 * @generated NOT
	 */
	protected static final int SCRIPT_SNAPSHOT_NAME_ESETFLAG = 1 << 25;

	/**
	 * Offset between the runtime feature IDs of this class and the static feature IDs 32 to 62 used below.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_RESULT_DTO.getFeatureID(RestPackage.Literals.EXECUTION_RESULT_DTO__DEFECTS)
			- RestPackage.EXECUTION_RESULT_DTO__DEFECTS;

	protected ExecutionResultDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RestPackage.Literals.EXECUTION_RESULT_DTO;
	}

	public List getDefects() {
		if (defects == null) {
			defects = new EObjectResolvingEList.Unsettable(
					TestArtifactWorkItemDTO.class, this,
					RestPackage.EXECUTION_RESULT_DTO__DEFECTS + EOFFSET_CORRECTION);
		}
		return defects;
	}

	public void unsetDefects() {
		if (defects != null)
			((InternalEList.Unsettable) defects).unset();
	}

	public boolean isSetDefects() {
		if (defects != null)
			return ((InternalEList.Unsettable) defects).isSet();
		return false;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String newLog) {
		String oldLog = log;
		log = newLog;
		boolean oldLogESet = (ALL_FLAGS & LOG_ESETFLAG) != 0;
		ALL_FLAGS |= LOG_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__LOG + EOFFSET_CORRECTION, oldLog, log,
					!oldLogESet));
	}

	public void unsetLog() {
		String oldLog = log;
		boolean oldLogESet = (ALL_FLAGS & LOG_ESETFLAG) != 0;
		log = LOG_EDEFAULT;
		ALL_FLAGS &= ~LOG_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__LOG + EOFFSET_CORRECTION, oldLog, LOG_EDEFAULT,
					oldLogESet));
	}

	public boolean isSetLog() {
		if ((ALL_FLAGS & LOG_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String newMachine) {
		String oldMachine = machine;
		machine = newMachine;
		boolean oldMachineESet = (ALL_FLAGS1 & MACHINE_ESETFLAG) != 0;
		ALL_FLAGS1 |= MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__MACHINE + EOFFSET_CORRECTION, oldMachine, machine,
					!oldMachineESet));
	}

	public void unsetMachine() {
		String oldMachine = machine;
		boolean oldMachineESet = (ALL_FLAGS1 & MACHINE_ESETFLAG) != 0;
		machine = MACHINE_EDEFAULT;
		ALL_FLAGS1 &= ~MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__MACHINE + EOFFSET_CORRECTION, oldMachine,
					MACHINE_EDEFAULT, oldMachineESet));
	}

	public boolean isSetMachine() {
		if ((ALL_FLAGS1 & MACHINE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public List getElementResults() {
		if (elementResults == null) {
			elementResults = new EObjectResolvingEList.Unsettable(
					ExecutionElementResultDTO.class, this,
					RestPackage.EXECUTION_RESULT_DTO__ELEMENT_RESULTS + EOFFSET_CORRECTION);
		}
		return elementResults;
	}

	public void unsetElementResults() {
		if (elementResults != null)
			((InternalEList.Unsettable) elementResults).unset();
	}

	public boolean isSetElementResults() {
		if (elementResults != null)
			return ((InternalEList.Unsettable) elementResults).isSet();
		return false;
	}

	public SimpleExtensionType getVerdict() {
		if (verdict != null && ((EObject) verdict).eIsProxy()) {
			InternalEObject oldVerdict = (InternalEObject) verdict;
			verdict = (SimpleExtensionType) eResolveProxy(oldVerdict);
			if (verdict != oldVerdict) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RestPackage.EXECUTION_RESULT_DTO__VERDICT + EOFFSET_CORRECTION, oldVerdict, verdict));
			}
		}
		return verdict;
	}

	public SimpleExtensionType basicGetVerdict() {
		return verdict;
	}

	public void setVerdict(SimpleExtensionType newVerdict) {
		SimpleExtensionType oldVerdict = verdict;
		verdict = newVerdict;
		boolean oldVerdictESet = (ALL_FLAGS1 & VERDICT_ESETFLAG) != 0;
		ALL_FLAGS1 |= VERDICT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__VERDICT + EOFFSET_CORRECTION, oldVerdict, verdict,
					!oldVerdictESet));
	}

	public void unsetVerdict() {
		SimpleExtensionType oldVerdict = verdict;
		boolean oldVerdictESet = (ALL_FLAGS1 & VERDICT_ESETFLAG) != 0;
		verdict = null;
		ALL_FLAGS1 &= ~VERDICT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__VERDICT + EOFFSET_CORRECTION, oldVerdict, null,
					oldVerdictESet));
	}

	public boolean isSetVerdict() {
		if ((ALL_FLAGS1 & VERDICT_ESETFLAG) != 0)
			return true;
		return false;
	}

	public List getProperties() {
		if (properties == null) {
			properties = new EObjectResolvingEList.Unsettable(
					ExecutionPropertyDTO.class, this,
					RestPackage.EXECUTION_RESULT_DTO__PROPERTIES + EOFFSET_CORRECTION);
		}
		return properties;
	}

	public void unsetProperties() {
		if (properties != null)
			((InternalEList.Unsettable) properties).unset();
	}

	public boolean isSetProperties() {
		if (properties != null)
			return ((InternalEList.Unsettable) properties).isSet();
		return false;
	}

	public TestCaseDTO getTestCase() {
		if (testCase != null && ((EObject) testCase).eIsProxy()) {
			InternalEObject oldTestCase = (InternalEObject) testCase;
			testCase = (TestCaseDTO) eResolveProxy(oldTestCase);
			if (testCase != oldTestCase) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RestPackage.EXECUTION_RESULT_DTO__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase));
			}
		}
		return testCase;
	}

	public TestCaseDTO basicGetTestCase() {
		return testCase;
	}

	public void setTestCase(TestCaseDTO newTestCase) {
		TestCaseDTO oldTestCase = testCase;
		testCase = newTestCase;
		boolean oldTestCaseESet = (ALL_FLAGS1 & TEST_CASE_ESETFLAG) != 0;
		ALL_FLAGS1 |= TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, testCase,
					!oldTestCaseESet));
	}

	public void unsetTestCase() {
		TestCaseDTO oldTestCase = testCase;
		boolean oldTestCaseESet = (ALL_FLAGS1 & TEST_CASE_ESETFLAG) != 0;
		testCase = null;
		ALL_FLAGS1 &= ~TEST_CASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__TEST_CASE + EOFFSET_CORRECTION, oldTestCase, null,
					oldTestCaseESet));
	}

	public boolean isSetTestCase() {
		if ((ALL_FLAGS1 & TEST_CASE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public List getAttachments() {
		if (attachments == null) {
			attachments = new EObjectResolvingEList.Unsettable(
					UIItemDTO.class, this,
					RestPackage.EXECUTION_RESULT_DTO__ATTACHMENTS + EOFFSET_CORRECTION);
		}
		return attachments;
	}

	public void unsetAttachments() {
		if (attachments != null)
			((InternalEList.Unsettable) attachments).unset();
	}

	public boolean isSetAttachments() {
		if (attachments != null)
			return ((InternalEList.Unsettable) attachments).isSet();
		return false;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String newContent) {
		String oldContent = content;
		content = newContent;
		boolean oldContentESet = (ALL_FLAGS1 & CONTENT_ESETFLAG) != 0;
		ALL_FLAGS1 |= CONTENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__CONTENT + EOFFSET_CORRECTION, oldContent, content,
					!oldContentESet));
	}

	public void unsetContent() {
		String oldContent = content;
		boolean oldContentESet = (ALL_FLAGS1 & CONTENT_ESETFLAG) != 0;
		content = CONTENT_EDEFAULT;
		ALL_FLAGS1 &= ~CONTENT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__CONTENT + EOFFSET_CORRECTION, oldContent, CONTENT_EDEFAULT,
					oldContentESet));
	}

	public boolean isSetContent() {
		if ((ALL_FLAGS1 & CONTENT_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getMachineItemId() {
		return machineItemId;
	}

	public void setMachineItemId(String newMachineItemId) {
		String oldMachineItemId = machineItemId;
		machineItemId = newMachineItemId;
		boolean oldMachineItemIdESet = (ALL_FLAGS1 & MACHINE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= MACHINE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID + EOFFSET_CORRECTION, oldMachineItemId,
					machineItemId, !oldMachineItemIdESet));
	}

	public void unsetMachineItemId() {
		String oldMachineItemId = machineItemId;
		boolean oldMachineItemIdESet = (ALL_FLAGS1 & MACHINE_ITEM_ID_ESETFLAG) != 0;
		machineItemId = MACHINE_ITEM_ID_EDEFAULT;
		ALL_FLAGS1 &= ~MACHINE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID + EOFFSET_CORRECTION, oldMachineItemId,
					MACHINE_ITEM_ID_EDEFAULT, oldMachineItemIdESet));
	}

	public boolean isSetMachineItemId() {
		if ((ALL_FLAGS1 & MACHINE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getConfigurationItemId() {
		return configurationItemId;
	}

	public void setConfigurationItemId(String newConfigurationItemId) {
		String oldConfigurationItemId = configurationItemId;
		configurationItemId = newConfigurationItemId;
		boolean oldConfigurationItemIdESet = (ALL_FLAGS1 & CONFIGURATION_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= CONFIGURATION_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID + EOFFSET_CORRECTION, oldConfigurationItemId,
					configurationItemId, !oldConfigurationItemIdESet));
	}

	public void unsetConfigurationItemId() {
		String oldConfigurationItemId = configurationItemId;
		boolean oldConfigurationItemIdESet = (ALL_FLAGS1 & CONFIGURATION_ITEM_ID_ESETFLAG) != 0;
		configurationItemId = CONFIGURATION_ITEM_ID_EDEFAULT;
		ALL_FLAGS1 &= ~CONFIGURATION_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID + EOFFSET_CORRECTION, oldConfigurationItemId,
					CONFIGURATION_ITEM_ID_EDEFAULT, oldConfigurationItemIdESet));
	}

	public boolean isSetConfigurationItemId() {
		if ((ALL_FLAGS1 & CONFIGURATION_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getConfigurationName() {
		return configurationName;
	}

	public void setConfigurationName(String newConfigurationName) {
		String oldConfigurationName = configurationName;
		configurationName = newConfigurationName;
		boolean oldConfigurationNameESet = (ALL_FLAGS1 & CONFIGURATION_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= CONFIGURATION_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME + EOFFSET_CORRECTION, oldConfigurationName,
					configurationName, !oldConfigurationNameESet));
	}

	public void unsetConfigurationName() {
		String oldConfigurationName = configurationName;
		boolean oldConfigurationNameESet = (ALL_FLAGS1 & CONFIGURATION_NAME_ESETFLAG) != 0;
		configurationName = CONFIGURATION_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~CONFIGURATION_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME + EOFFSET_CORRECTION, oldConfigurationName,
					CONFIGURATION_NAME_EDEFAULT, oldConfigurationNameESet));
	}

	public boolean isSetConfigurationName() {
		if ((ALL_FLAGS1 & CONFIGURATION_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String newRequestId) {
		String oldRequestId = requestId;
		requestId = newRequestId;
		boolean oldRequestIdESet = (ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= REQUEST_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID + EOFFSET_CORRECTION, oldRequestId, requestId,
					!oldRequestIdESet));
	}

	public void unsetRequestId() {
		String oldRequestId = requestId;
		boolean oldRequestIdESet = (ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0;
		requestId = REQUEST_ID_EDEFAULT;
		ALL_FLAGS1 &= ~REQUEST_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID + EOFFSET_CORRECTION, oldRequestId,
					REQUEST_ID_EDEFAULT, oldRequestIdESet));
	}

	public boolean isSetRequestId() {
		if ((ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public BuildRecordDTO getBuildRecord() {
		if (buildRecord != null && ((EObject) buildRecord).eIsProxy()) {
			InternalEObject oldBuildRecord = (InternalEObject) buildRecord;
			buildRecord = (BuildRecordDTO) eResolveProxy(oldBuildRecord);
			if (buildRecord != oldBuildRecord) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD + EOFFSET_CORRECTION, oldBuildRecord,
							buildRecord));
			}
		}
		return buildRecord;
	}

	public BuildRecordDTO basicGetBuildRecord() {
		return buildRecord;
	}

	public void setBuildRecord(BuildRecordDTO newBuildRecord) {
		BuildRecordDTO oldBuildRecord = buildRecord;
		buildRecord = newBuildRecord;
		boolean oldBuildRecordESet = (ALL_FLAGS1 & BUILD_RECORD_ESETFLAG) != 0;
		ALL_FLAGS1 |= BUILD_RECORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD + EOFFSET_CORRECTION, oldBuildRecord, buildRecord,
					!oldBuildRecordESet));
	}

	public void unsetBuildRecord() {
		BuildRecordDTO oldBuildRecord = buildRecord;
		boolean oldBuildRecordESet = (ALL_FLAGS1 & BUILD_RECORD_ESETFLAG) != 0;
		buildRecord = null;
		ALL_FLAGS1 &= ~BUILD_RECORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD + EOFFSET_CORRECTION, oldBuildRecord, null,
					oldBuildRecordESet));
	}

	public boolean isSetBuildRecord() {
		if ((ALL_FLAGS1 & BUILD_RECORD_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getEwiName() {
		return ewiName;
	}

	public void setEwiName(String newEwiName) {
		String oldEwiName = ewiName;
		ewiName = newEwiName;
		boolean oldEwiNameESet = (ALL_FLAGS1 & EWI_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= EWI_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_NAME + EOFFSET_CORRECTION, oldEwiName, ewiName,
					!oldEwiNameESet));
	}

	public void unsetEwiName() {
		String oldEwiName = ewiName;
		boolean oldEwiNameESet = (ALL_FLAGS1 & EWI_NAME_ESETFLAG) != 0;
		ewiName = EWI_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~EWI_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_NAME + EOFFSET_CORRECTION, oldEwiName, EWI_NAME_EDEFAULT,
					oldEwiNameESet));
	}

	public boolean isSetEwiName() {
		if ((ALL_FLAGS1 & EWI_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getEwiId() {
		return ewiId;
	}

	public void setEwiId(int newEwiId) {
		int oldEwiId = ewiId;
		ewiId = newEwiId;
		boolean oldEwiIdESet = (ALL_FLAGS1 & EWI_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= EWI_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_ID + EOFFSET_CORRECTION, oldEwiId, ewiId,
					!oldEwiIdESet));
	}

	public void unsetEwiId() {
		int oldEwiId = ewiId;
		boolean oldEwiIdESet = (ALL_FLAGS1 & EWI_ID_ESETFLAG) != 0;
		ewiId = EWI_ID_EDEFAULT;
		ALL_FLAGS1 &= ~EWI_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_ID + EOFFSET_CORRECTION, oldEwiId, EWI_ID_EDEFAULT,
					oldEwiIdESet));
	}

	public boolean isSetEwiId() {
		if ((ALL_FLAGS1 & EWI_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getRequestItemId() {
		return requestItemId;
	}

	public void setRequestItemId(String newRequestItemId) {
		String oldRequestItemId = requestItemId;
		requestItemId = newRequestItemId;
		boolean oldRequestItemIdESet = (ALL_FLAGS1 & REQUEST_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= REQUEST_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID + EOFFSET_CORRECTION, oldRequestItemId,
					requestItemId, !oldRequestItemIdESet));
	}

	public void unsetRequestItemId() {
		String oldRequestItemId = requestItemId;
		boolean oldRequestItemIdESet = (ALL_FLAGS1 & REQUEST_ITEM_ID_ESETFLAG) != 0;
		requestItemId = REQUEST_ITEM_ID_EDEFAULT;
		ALL_FLAGS1 &= ~REQUEST_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID + EOFFSET_CORRECTION, oldRequestItemId,
					REQUEST_ITEM_ID_EDEFAULT, oldRequestItemIdESet));
	}

	public boolean isSetRequestItemId() {
		if ((ALL_FLAGS1 & REQUEST_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getRequestStateId() {
		return requestStateId;
	}

	public void setRequestStateId(String newRequestStateId) {
		String oldRequestStateId = requestStateId;
		requestStateId = newRequestStateId;
		boolean oldRequestStateIdESet = (ALL_FLAGS1 & REQUEST_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= REQUEST_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID + EOFFSET_CORRECTION, oldRequestStateId,
					requestStateId, !oldRequestStateIdESet));
	}

	public void unsetRequestStateId() {
		String oldRequestStateId = requestStateId;
		boolean oldRequestStateIdESet = (ALL_FLAGS1 & REQUEST_STATE_ID_ESETFLAG) != 0;
		requestStateId = REQUEST_STATE_ID_EDEFAULT;
		ALL_FLAGS1 &= ~REQUEST_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID + EOFFSET_CORRECTION, oldRequestStateId,
					REQUEST_STATE_ID_EDEFAULT, oldRequestStateIdESet));
	}

	public boolean isSetRequestStateId() {
		if ((ALL_FLAGS1 & REQUEST_STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getEwiStateId() {
		return ewiStateId;
	}

	public void setEwiStateId(String newEwiStateId) {
		String oldEwiStateId = ewiStateId;
		ewiStateId = newEwiStateId;
		boolean oldEwiStateIdESet = (ALL_FLAGS1 & EWI_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= EWI_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID + EOFFSET_CORRECTION, oldEwiStateId, ewiStateId,
					!oldEwiStateIdESet));
	}

	public void unsetEwiStateId() {
		String oldEwiStateId = ewiStateId;
		boolean oldEwiStateIdESet = (ALL_FLAGS1 & EWI_STATE_ID_ESETFLAG) != 0;
		ewiStateId = EWI_STATE_ID_EDEFAULT;
		ALL_FLAGS1 &= ~EWI_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID + EOFFSET_CORRECTION, oldEwiStateId,
					EWI_STATE_ID_EDEFAULT, oldEwiStateIdESet));
	}

	public boolean isSetEwiStateId() {
		if ((ALL_FLAGS1 & EWI_STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getDatapoolName() {
		return datapoolName;
	}

	public void setDatapoolName(String newDatapoolName) {
		String oldDatapoolName = datapoolName;
		datapoolName = newDatapoolName;
		boolean oldDatapoolNameESet = (ALL_FLAGS1 & DATAPOOL_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= DATAPOOL_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME + EOFFSET_CORRECTION, oldDatapoolName, datapoolName,
					!oldDatapoolNameESet));
	}

	public void unsetDatapoolName() {
		String oldDatapoolName = datapoolName;
		boolean oldDatapoolNameESet = (ALL_FLAGS1 & DATAPOOL_NAME_ESETFLAG) != 0;
		datapoolName = DATAPOOL_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~DATAPOOL_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME + EOFFSET_CORRECTION, oldDatapoolName,
					DATAPOOL_NAME_EDEFAULT, oldDatapoolNameESet));
	}

	public boolean isSetDatapoolName() {
		if ((ALL_FLAGS1 & DATAPOOL_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getDatapoolItemId() {
		return datapoolItemId;
	}

	public void setDatapoolItemId(String newDatapoolItemId) {
		String oldDatapoolItemId = datapoolItemId;
		datapoolItemId = newDatapoolItemId;
		boolean oldDatapoolItemIdESet = (ALL_FLAGS1 & DATAPOOL_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= DATAPOOL_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID + EOFFSET_CORRECTION, oldDatapoolItemId,
					datapoolItemId, !oldDatapoolItemIdESet));
	}

	public void unsetDatapoolItemId() {
		String oldDatapoolItemId = datapoolItemId;
		boolean oldDatapoolItemIdESet = (ALL_FLAGS1 & DATAPOOL_ITEM_ID_ESETFLAG) != 0;
		datapoolItemId = DATAPOOL_ITEM_ID_EDEFAULT;
		ALL_FLAGS1 &= ~DATAPOOL_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID + EOFFSET_CORRECTION, oldDatapoolItemId,
					DATAPOOL_ITEM_ID_EDEFAULT, oldDatapoolItemIdESet));
	}

	public boolean isSetDatapoolItemId() {
		if ((ALL_FLAGS1 & DATAPOOL_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getIterations() {
		return iterations;
	}

	public void setIterations(int newIterations) {
		int oldIterations = iterations;
		iterations = newIterations;
		boolean oldIterationsESet = (ALL_FLAGS1 & ITERATIONS_ESETFLAG) != 0;
		ALL_FLAGS1 |= ITERATIONS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__ITERATIONS + EOFFSET_CORRECTION, oldIterations, iterations,
					!oldIterationsESet));
	}

	public void unsetIterations() {
		int oldIterations = iterations;
		boolean oldIterationsESet = (ALL_FLAGS1 & ITERATIONS_ESETFLAG) != 0;
		iterations = ITERATIONS_EDEFAULT;
		ALL_FLAGS1 &= ~ITERATIONS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__ITERATIONS + EOFFSET_CORRECTION, oldIterations,
					ITERATIONS_EDEFAULT, oldIterationsESet));
	}

	public boolean isSetIterations() {
		if ((ALL_FLAGS1 & ITERATIONS_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getIterationSize() {
		return iterationSize;
	}

	public void setIterationSize(int newIterationSize) {
		int oldIterationSize = iterationSize;
		iterationSize = newIterationSize;
		boolean oldIterationSizeESet = (ALL_FLAGS1 & ITERATION_SIZE_ESETFLAG) != 0;
		ALL_FLAGS1 |= ITERATION_SIZE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE + EOFFSET_CORRECTION, oldIterationSize,
					iterationSize, !oldIterationSizeESet));
	}

	public void unsetIterationSize() {
		int oldIterationSize = iterationSize;
		boolean oldIterationSizeESet = (ALL_FLAGS1 & ITERATION_SIZE_ESETFLAG) != 0;
		iterationSize = ITERATION_SIZE_EDEFAULT;
		ALL_FLAGS1 &= ~ITERATION_SIZE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE + EOFFSET_CORRECTION, oldIterationSize,
					ITERATION_SIZE_EDEFAULT, oldIterationSizeESet));
	}

	public boolean isSetIterationSize() {
		if ((ALL_FLAGS1 & ITERATION_SIZE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptVersionableItemId() {
		return scriptVersionableItemId;
	}

	public void setScriptVersionableItemId(String newScriptVersionableItemId) {
		String oldScriptVersionableItemId = scriptVersionableItemId;
		scriptVersionableItemId = newScriptVersionableItemId;
		boolean oldScriptVersionableItemIdESet = (ALL_FLAGS1 & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldScriptVersionableItemId,
					scriptVersionableItemId, !oldScriptVersionableItemIdESet));
	}

	public void unsetScriptVersionableItemId() {
		String oldScriptVersionableItemId = scriptVersionableItemId;
		boolean oldScriptVersionableItemIdESet = (ALL_FLAGS1 & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		scriptVersionableItemId = SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION, oldScriptVersionableItemId,
					SCRIPT_VERSIONABLE_ITEM_ID_EDEFAULT,
					oldScriptVersionableItemIdESet));
	}

	public boolean isSetScriptVersionableItemId() {
		if ((ALL_FLAGS1 & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getScriptId() {
		return scriptId;
	}

	public void setScriptId(int newScriptId) {
		int oldScriptId = scriptId;
		scriptId = newScriptId;
		boolean oldScriptIdESet = (ALL_FLAGS1 & SCRIPT_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID + EOFFSET_CORRECTION, oldScriptId, scriptId,
					!oldScriptIdESet));
	}

	public void unsetScriptId() {
		int oldScriptId = scriptId;
		boolean oldScriptIdESet = (ALL_FLAGS1 & SCRIPT_ID_ESETFLAG) != 0;
		scriptId = SCRIPT_ID_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID + EOFFSET_CORRECTION, oldScriptId,
					SCRIPT_ID_EDEFAULT, oldScriptIdESet));
	}

	public boolean isSetScriptId() {
		if ((ALL_FLAGS1 & SCRIPT_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptName() {
		return scriptName;
	}

	public void setScriptName(String newScriptName) {
		String oldScriptName = scriptName;
		scriptName = newScriptName;
		boolean oldScriptNameESet = (ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME + EOFFSET_CORRECTION, oldScriptName, scriptName,
					!oldScriptNameESet));
	}

	public void unsetScriptName() {
		String oldScriptName = scriptName;
		boolean oldScriptNameESet = (ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0;
		scriptName = SCRIPT_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME + EOFFSET_CORRECTION, oldScriptName,
					SCRIPT_NAME_EDEFAULT, oldScriptNameESet));
	}

	public boolean isSetScriptName() {
		if ((ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptTypeId() {
		return scriptTypeId;
	}

	public void setScriptTypeId(String newScriptTypeId) {
		String oldScriptTypeId = scriptTypeId;
		scriptTypeId = newScriptTypeId;
		boolean oldScriptTypeIdESet = (ALL_FLAGS1 & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldScriptTypeId,
					scriptTypeId, !oldScriptTypeIdESet));
	}

	public void unsetScriptTypeId() {
		String oldScriptTypeId = scriptTypeId;
		boolean oldScriptTypeIdESet = (ALL_FLAGS1 & SCRIPT_TYPE_ID_ESETFLAG) != 0;
		scriptTypeId = SCRIPT_TYPE_ID_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_TYPE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION, oldScriptTypeId,
					SCRIPT_TYPE_ID_EDEFAULT, oldScriptTypeIdESet));
	}

	public boolean isSetScriptTypeId() {
		if ((ALL_FLAGS1 & SCRIPT_TYPE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptTypeName() {
		return scriptTypeName;
	}

	public void setScriptTypeName(String newScriptTypeName) {
		String oldScriptTypeName = scriptTypeName;
		scriptTypeName = newScriptTypeName;
		boolean oldScriptTypeNameESet = (ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME + EOFFSET_CORRECTION, oldScriptTypeName,
					scriptTypeName, !oldScriptTypeNameESet));
	}

	public void unsetScriptTypeName() {
		String oldScriptTypeName = scriptTypeName;
		boolean oldScriptTypeNameESet = (ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		scriptTypeName = SCRIPT_TYPE_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME + EOFFSET_CORRECTION, oldScriptTypeName,
					SCRIPT_TYPE_NAME_EDEFAULT, oldScriptTypeNameESet));
	}

	public boolean isSetScriptTypeName() {
		if ((ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getScriptSnapshotRevision() {
		return scriptSnapshotRevision;
	}

	public void setScriptSnapshotRevision(int newScriptSnapshotRevision) {
		int oldScriptSnapshotRevision = scriptSnapshotRevision;
		scriptSnapshotRevision = newScriptSnapshotRevision;
		boolean oldScriptSnapshotRevisionESet = (ALL_FLAGS1 & SCRIPT_SNAPSHOT_REVISION_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_SNAPSHOT_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION + EOFFSET_CORRECTION, oldScriptSnapshotRevision,
					scriptSnapshotRevision, !oldScriptSnapshotRevisionESet));
	}

	public void unsetScriptSnapshotRevision() {
		int oldScriptSnapshotRevision = scriptSnapshotRevision;
		boolean oldScriptSnapshotRevisionESet = (ALL_FLAGS1 & SCRIPT_SNAPSHOT_REVISION_ESETFLAG) != 0;
		scriptSnapshotRevision = SCRIPT_SNAPSHOT_REVISION_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_SNAPSHOT_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION + EOFFSET_CORRECTION, oldScriptSnapshotRevision,
					SCRIPT_SNAPSHOT_REVISION_EDEFAULT,
					oldScriptSnapshotRevisionESet));
	}

	public boolean isSetScriptSnapshotRevision() {
		if ((ALL_FLAGS1 & SCRIPT_SNAPSHOT_REVISION_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptSnapshotName() {
		return scriptSnapshotName;
	}

	public void setScriptSnapshotName(String newScriptSnapshotName) {
		String oldScriptSnapshotName = scriptSnapshotName;
		scriptSnapshotName = newScriptSnapshotName;
		boolean oldScriptSnapshotNameESet = (ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_SNAPSHOT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME + EOFFSET_CORRECTION, oldScriptSnapshotName,
					scriptSnapshotName, !oldScriptSnapshotNameESet));
	}

	public void unsetScriptSnapshotName() {
		String oldScriptSnapshotName = scriptSnapshotName;
		boolean oldScriptSnapshotNameESet = (ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0;
		scriptSnapshotName = SCRIPT_SNAPSHOT_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_SNAPSHOT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME + EOFFSET_CORRECTION, oldScriptSnapshotName,
					SCRIPT_SNAPSHOT_NAME_EDEFAULT, oldScriptSnapshotNameESet));
	}

	public boolean isSetScriptSnapshotName() {
		if ((ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getEwiItemId() {
		return ewiItemId;
	}

	public void setEwiItemId(String newEwiItemId) {
		String oldEwiItemId = ewiItemId;
		ewiItemId = newEwiItemId;
		boolean oldEwiItemIdESet = (ALL_FLAGS1 & EWI_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION, oldEwiItemId, ewiItemId,
					!oldEwiItemIdESet));
	}

	public void unsetEwiItemId() {
		String oldEwiItemId = ewiItemId;
		boolean oldEwiItemIdESet = (ALL_FLAGS1 & EWI_ITEM_ID_ESETFLAG) != 0;
		ewiItemId = EWI_ITEM_ID_EDEFAULT;
		ALL_FLAGS1 &= ~EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION, oldEwiItemId,
					EWI_ITEM_ID_EDEFAULT, oldEwiItemIdESet));
	}

	public boolean isSetEwiItemId() {
		if ((ALL_FLAGS1 & EWI_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public ExecutionScriptDTO getScript() {
		if (script != null && ((EObject) script).eIsProxy()) {
			InternalEObject oldScript = (InternalEObject) script;
			script = (ExecutionScriptDTO) eResolveProxy(oldScript);
			if (script != oldScript) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 63 + EOFFSET_CORRECTION, oldScript, script));
			}
		}
		return script;
	}

	public ExecutionScriptDTO basicGetScript() {
		return script;
	}

	public void setScript(ExecutionScriptDTO newScript) {
		ExecutionScriptDTO oldScript = script;
		script = newScript;
		boolean oldScriptESet = (ALL_FLAGS1 & SCRIPT_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 63 + EOFFSET_CORRECTION, oldScript, script, !oldScriptESet));
	}

	public void unsetScript() {
		ExecutionScriptDTO oldScript = script;
		boolean oldScriptESet = (ALL_FLAGS1 & SCRIPT_ESETFLAG) != 0;
		script = null;
		ALL_FLAGS1 &= ~SCRIPT_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 63 + EOFFSET_CORRECTION, oldScript, null, oldScriptESet));
	}

	public boolean isSetScript() {
		return (ALL_FLAGS1 & SCRIPT_ESETFLAG) != 0;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_RESULT_DTO__DEFECTS:
				return getDefects();
			case RestPackage.EXECUTION_RESULT_DTO__LOG:
				return getLog();
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE:
				return getMachine();
			case RestPackage.EXECUTION_RESULT_DTO__ELEMENT_RESULTS:
				return getElementResults();
			case RestPackage.EXECUTION_RESULT_DTO__VERDICT:
				if (resolve)
					return getVerdict();
				return basicGetVerdict();
			case RestPackage.EXECUTION_RESULT_DTO__PROPERTIES:
				return getProperties();
			case RestPackage.EXECUTION_RESULT_DTO__TEST_CASE:
				if (resolve)
					return getTestCase();
				return basicGetTestCase();
			case RestPackage.EXECUTION_RESULT_DTO__ATTACHMENTS:
				return getAttachments();
			case RestPackage.EXECUTION_RESULT_DTO__CONTENT:
				return getContent();
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID:
				return getMachineItemId();
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID:
				return getConfigurationItemId();
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME:
				return getConfigurationName();
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID:
				return getRequestId();
			case RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD:
				if (resolve)
					return getBuildRecord();
				return basicGetBuildRecord();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_NAME:
				return getEwiName();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID:
				return getEwiItemId();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ID:
				return new Integer(getEwiId());
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID:
				return getRequestItemId();
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID:
				return getRequestStateId();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID:
				return getEwiStateId();
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME:
				return getDatapoolName();
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID:
				return getDatapoolItemId();
			case RestPackage.EXECUTION_RESULT_DTO__ITERATIONS:
				return new Integer(getIterations());
			case RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE:
				return new Integer(getIterationSize());
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				return getScriptVersionableItemId();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID:
				return new Integer(getScriptId());
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME:
				return getScriptName();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID:
				return getScriptTypeId();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME:
				return getScriptTypeName();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION:
				return new Integer(getScriptSnapshotRevision());
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME:
				return getScriptSnapshotName();
			case 63:
				if (resolve) return getScript();
				return basicGetScript();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_RESULT_DTO__DEFECTS:
				getDefects().clear();
				getDefects().addAll((Collection) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__LOG:
				setLog((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE:
				setMachine((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ELEMENT_RESULTS:
				getElementResults().clear();
				getElementResults().addAll((Collection) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__VERDICT:
				setVerdict((SimpleExtensionType) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__TEST_CASE:
				setTestCase((TestCaseDTO) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ATTACHMENTS:
				getAttachments().clear();
				getAttachments().addAll((Collection) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__CONTENT:
				setContent((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID:
				setMachineItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID:
				setConfigurationItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME:
				setConfigurationName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID:
				setRequestId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD:
				setBuildRecord((BuildRecordDTO) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_NAME:
				setEwiName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID:
				setEwiItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ID:
				setEwiId(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID:
				setRequestItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID:
				setRequestStateId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID:
				setEwiStateId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME:
				setDatapoolName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID:
				setDatapoolItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ITERATIONS:
				setIterations(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE:
				setIterationSize(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				setScriptVersionableItemId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID:
				setScriptId(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME:
				setScriptName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID:
				setScriptTypeId((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME:
				setScriptTypeName((String) newValue);
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION:
				setScriptSnapshotRevision(((Integer) newValue).intValue());
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME:
				setScriptSnapshotName((String) newValue);
				return;
			case 63:
				setScript((ExecutionScriptDTO) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_RESULT_DTO__DEFECTS:
				unsetDefects();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__LOG:
				unsetLog();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE:
				unsetMachine();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ELEMENT_RESULTS:
				unsetElementResults();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__VERDICT:
				unsetVerdict();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__PROPERTIES:
				unsetProperties();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__TEST_CASE:
				unsetTestCase();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ATTACHMENTS:
				unsetAttachments();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__CONTENT:
				unsetContent();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID:
				unsetMachineItemId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID:
				unsetConfigurationItemId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME:
				unsetConfigurationName();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID:
				unsetRequestId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD:
				unsetBuildRecord();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_NAME:
				unsetEwiName();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID:
				unsetEwiItemId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ID:
				unsetEwiId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID:
				unsetRequestItemId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID:
				unsetRequestStateId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID:
				unsetEwiStateId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME:
				unsetDatapoolName();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID:
				unsetDatapoolItemId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ITERATIONS:
				unsetIterations();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE:
				unsetIterationSize();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				unsetScriptVersionableItemId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID:
				unsetScriptId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME:
				unsetScriptName();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID:
				unsetScriptTypeId();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME:
				unsetScriptTypeName();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION:
				unsetScriptSnapshotRevision();
				return;
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME:
				unsetScriptSnapshotName();
				return;
			case 63:
				unsetScript();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.EXECUTION_RESULT_DTO__DEFECTS:
				return isSetDefects();
			case RestPackage.EXECUTION_RESULT_DTO__LOG:
				return isSetLog();
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE:
				return isSetMachine();
			case RestPackage.EXECUTION_RESULT_DTO__ELEMENT_RESULTS:
				return isSetElementResults();
			case RestPackage.EXECUTION_RESULT_DTO__VERDICT:
				return isSetVerdict();
			case RestPackage.EXECUTION_RESULT_DTO__PROPERTIES:
				return isSetProperties();
			case RestPackage.EXECUTION_RESULT_DTO__TEST_CASE:
				return isSetTestCase();
			case RestPackage.EXECUTION_RESULT_DTO__ATTACHMENTS:
				return isSetAttachments();
			case RestPackage.EXECUTION_RESULT_DTO__CONTENT:
				return isSetContent();
			case RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID:
				return isSetMachineItemId();
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID:
				return isSetConfigurationItemId();
			case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME:
				return isSetConfigurationName();
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID:
				return isSetRequestId();
			case RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD:
				return isSetBuildRecord();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_NAME:
				return isSetEwiName();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID:
				return isSetEwiItemId();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_ID:
				return isSetEwiId();
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID:
				return isSetRequestItemId();
			case RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID:
				return isSetRequestStateId();
			case RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID:
				return isSetEwiStateId();
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME:
				return isSetDatapoolName();
			case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID:
				return isSetDatapoolItemId();
			case RestPackage.EXECUTION_RESULT_DTO__ITERATIONS:
				return isSetIterations();
			case RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE:
				return isSetIterationSize();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
				return isSetScriptVersionableItemId();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID:
				return isSetScriptId();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME:
				return isSetScriptName();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID:
				return isSetScriptTypeId();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME:
				return isSetScriptTypeName();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION:
				return isSetScriptSnapshotRevision();
			case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME:
				return isSetScriptSnapshotName();
			case 63:
				return isSetScript();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ExecutionResultDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.EXECUTION_RESULT_DTO__DEFECTS:
					return RestPackage.EXECUTION_RESULT_DTO__DEFECTS + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__LOG:
					return RestPackage.EXECUTION_RESULT_DTO__LOG + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__MACHINE:
					return RestPackage.EXECUTION_RESULT_DTO__MACHINE + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__ELEMENT_RESULTS:
					return RestPackage.EXECUTION_RESULT_DTO__ELEMENT_RESULTS + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__VERDICT:
					return RestPackage.EXECUTION_RESULT_DTO__VERDICT + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__PROPERTIES:
					return RestPackage.EXECUTION_RESULT_DTO__PROPERTIES + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__TEST_CASE:
					return RestPackage.EXECUTION_RESULT_DTO__TEST_CASE + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__ATTACHMENTS:
					return RestPackage.EXECUTION_RESULT_DTO__ATTACHMENTS + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__CONTENT:
					return RestPackage.EXECUTION_RESULT_DTO__CONTENT + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_DTO__MACHINE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME:
					return RestPackage.EXECUTION_RESULT_DTO__CONFIGURATION_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID:
					return RestPackage.EXECUTION_RESULT_DTO__REQUEST_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD:
					return RestPackage.EXECUTION_RESULT_DTO__BUILD_RECORD + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__EWI_NAME:
					return RestPackage.EXECUTION_RESULT_DTO__EWI_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_DTO__EWI_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__EWI_ID:
					return RestPackage.EXECUTION_RESULT_DTO__EWI_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_DTO__REQUEST_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID:
					return RestPackage.EXECUTION_RESULT_DTO__REQUEST_STATE_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID:
					return RestPackage.EXECUTION_RESULT_DTO__EWI_STATE_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME:
					return RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__ITERATIONS:
					return RestPackage.EXECUTION_RESULT_DTO__ITERATIONS + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE:
					return RestPackage.EXECUTION_RESULT_DTO__ITERATION_SIZE + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID:
					return RestPackage.EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID:
					return RestPackage.EXECUTION_RESULT_DTO__SCRIPT_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME:
					return RestPackage.EXECUTION_RESULT_DTO__SCRIPT_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID:
					return RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME:
					return RestPackage.EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION:
					return RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION + EOFFSET_CORRECTION;
				case RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME:
					return RestPackage.EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME + EOFFSET_CORRECTION;
				case 63: return 63 + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (log: ");
		if ((ALL_FLAGS & LOG_ESETFLAG) != 0)
			result.append(log);
		else
			result.append("<unset>");
		result.append(", machine: ");
		if ((ALL_FLAGS1 & MACHINE_ESETFLAG) != 0)
			result.append(machine);
		else
			result.append("<unset>");
		result.append(", content: ");
		if ((ALL_FLAGS1 & CONTENT_ESETFLAG) != 0)
			result.append(content);
		else
			result.append("<unset>");
		result.append(", machineItemId: ");
		if ((ALL_FLAGS1 & MACHINE_ITEM_ID_ESETFLAG) != 0)
			result.append(machineItemId);
		else
			result.append("<unset>");
		result.append(", configurationItemId: ");
		if ((ALL_FLAGS1 & CONFIGURATION_ITEM_ID_ESETFLAG) != 0)
			result.append(configurationItemId);
		else
			result.append("<unset>");
		result.append(", configurationName: ");
		if ((ALL_FLAGS1 & CONFIGURATION_NAME_ESETFLAG) != 0)
			result.append(configurationName);
		else
			result.append("<unset>");
		result.append(", requestId: ");
		if ((ALL_FLAGS1 & REQUEST_ID_ESETFLAG) != 0)
			result.append(requestId);
		else
			result.append("<unset>");
		result.append(", ewiName: ");
		if ((ALL_FLAGS1 & EWI_NAME_ESETFLAG) != 0)
			result.append(ewiName);
		else
			result.append("<unset>");
		result.append(", ewiItemId: ");
		if ((ALL_FLAGS1 & EWI_ITEM_ID_ESETFLAG) != 0)
			result.append(ewiItemId);
		else
			result.append("<unset>");
		result.append(", ewiId: ");
		if ((ALL_FLAGS1 & EWI_ID_ESETFLAG) != 0)
			result.append(ewiId);
		else
			result.append("<unset>");
		result.append(", requestItemId: ");
		if ((ALL_FLAGS1 & REQUEST_ITEM_ID_ESETFLAG) != 0)
			result.append(requestItemId);
		else
			result.append("<unset>");
		result.append(", requestStateId: ");
		if ((ALL_FLAGS1 & REQUEST_STATE_ID_ESETFLAG) != 0)
			result.append(requestStateId);
		else
			result.append("<unset>");
		result.append(", ewiStateId: ");
		if ((ALL_FLAGS1 & EWI_STATE_ID_ESETFLAG) != 0)
			result.append(ewiStateId);
		else
			result.append("<unset>");
		result.append(", datapoolName: ");
		if ((ALL_FLAGS1 & DATAPOOL_NAME_ESETFLAG) != 0)
			result.append(datapoolName);
		else
			result.append("<unset>");
		result.append(", datapoolItemId: ");
		if ((ALL_FLAGS1 & DATAPOOL_ITEM_ID_ESETFLAG) != 0)
			result.append(datapoolItemId);
		else
			result.append("<unset>");
		result.append(", iterations: ");
		if ((ALL_FLAGS1 & ITERATIONS_ESETFLAG) != 0)
			result.append(iterations);
		else
			result.append("<unset>");
		result.append(", iterationSize: ");
		if ((ALL_FLAGS1 & ITERATION_SIZE_ESETFLAG) != 0)
			result.append(iterationSize);
		else
			result.append("<unset>");
		result.append(", scriptVersionableItemId: ");
		if ((ALL_FLAGS1 & SCRIPT_VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(scriptVersionableItemId);
		else
			result.append("<unset>");
		result.append(", scriptId: ");
		if ((ALL_FLAGS1 & SCRIPT_ID_ESETFLAG) != 0)
			result.append(scriptId);
		else
			result.append("<unset>");
		result.append(", scriptName: ");
		if ((ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0)
			result.append(scriptName);
		else
			result.append("<unset>");
		result.append(", scriptTypeId: ");
		if ((ALL_FLAGS1 & SCRIPT_TYPE_ID_ESETFLAG) != 0)
			result.append(scriptTypeId);
		else
			result.append("<unset>");
		result.append(", scriptTypeName: ");
		if ((ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0)
			result.append(scriptTypeName);
		else
			result.append("<unset>");
		result.append(", scriptSnapshotRevision: ");
		if ((ALL_FLAGS1 & SCRIPT_SNAPSHOT_REVISION_ESETFLAG) != 0)
			result.append(scriptSnapshotRevision);
		else
			result.append("<unset>");
		result.append(", scriptSnapshotName: ");
		if ((ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0)
			result.append(scriptSnapshotName);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ExecutionResultDTOImpl
