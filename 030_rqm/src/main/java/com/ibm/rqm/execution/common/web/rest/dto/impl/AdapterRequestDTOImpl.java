package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.team.repository.common.UUID;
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

public class AdapterRequestDTOImpl extends HelperImpl implements AdapterRequestDTO {
	// Bit field holding the "is set" flags and boolean values of the first group of features.
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * This is true if the Id attribute has been set.
	 */
	protected static final int ID_ESETFLAG = 2;

	/**
	 * The default value of the '{@link #getSelectedAdapterId() <em>Selected Adapter Id</em>}' attribute.
	 * @see #getSelectedAdapterId()
	 */
	protected static final UUID SELECTED_ADAPTER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSelectedAdapterId() <em>Selected Adapter Id</em>}' attribute.
	 * @see #getSelectedAdapterId()
	 */
	protected UUID selectedAdapterId = SELECTED_ADAPTER_ID_EDEFAULT;

	/**
	 * This is true if the Selected Adapter Id attribute has been set.
	 */
	protected static final int SELECTED_ADAPTER_ID_ESETFLAG = 4;

	/**
	 * The default value of the '{@link #getProgress() <em>Progress</em>}' attribute.
	 * @see #getProgress()
	 */
	protected static final int PROGRESS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getProgress() <em>Progress</em>}' attribute.
	 * @see #getProgress()
	 */
	protected int progress = PROGRESS_EDEFAULT;

	/**
	 * This is true if the Progress attribute has been set.
	 */
	protected static final int PROGRESS_ESETFLAG = 8;

	/**
	 * The default value of the '{@link #getSuiteProgress() <em>Suite Progress</em>}' attribute.
	 * @see #getSuiteProgress()
	 */
	protected static final int SUITE_PROGRESS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSuiteProgress() <em>Suite Progress</em>}' attribute.
	 * @see #getSuiteProgress()
	 */
	protected int suiteProgress = SUITE_PROGRESS_EDEFAULT;

	/**
	 * This is true if the Suite Progress attribute has been set.
	 */
	protected static final int SUITE_PROGRESS_ESETFLAG = 16;

	/**
	 * The cached value of the '{@link #getResponse() <em>Response</em>}' reference.
	 * @see #getResponse()
	 */
	protected AdapterResponseDTO response;

	/**
	 * This is true if the Response reference has been set.
	 */
	protected static final int RESPONSE_ESETFLAG = 32;

	/**
	 * The cached value of the '{@link #getPropertiesMap() <em>Properties Map</em>}' reference list.
	 * @see #getPropertiesMap()
	 */
	protected EList propertiesMap;

	/**
	 * The default value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
	 * @see #getRequestType()
	 */
	protected static final String REQUEST_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRequestType() <em>Request Type</em>}' attribute.
	 * @see #getRequestType()
	 */
	protected String requestType = REQUEST_TYPE_EDEFAULT;

	/**
	 * This is true if the Request Type attribute has been set.
	 */
	protected static final int REQUEST_TYPE_ESETFLAG = 64;

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' reference.
	 * @see #getCreator()
	 */
	protected ContributorDTO creator;

	/**
	 * This is true if the Creator reference has been set.
	 */
	protected static final int CREATOR_ESETFLAG = 128;

	/**
	 * The default value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * @see #getModified()
	 */
	protected static final String MODIFIED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModified() <em>Modified</em>}' attribute.
	 * @see #getModified()
	 */
	protected String modified = MODIFIED_EDEFAULT;

	/**
	 * This is true if the Modified attribute has been set.
	 */
	protected static final int MODIFIED_ESETFLAG = 256;

	/**
	 * The default value of the '{@link #isTaken() <em>Taken</em>}' attribute.
	 * @see #isTaken()
	 */
	protected static final boolean TAKEN_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isTaken() <em>Taken</em>}' attribute.
	 * @see #isTaken()
	 */
	protected static final int TAKEN_EFLAG = 512;

	/**
	 * This is true if the Taken attribute has been set.
	 */
	protected static final int TAKEN_ESETFLAG = 1024;

	/**
	 * The default value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
	 * @see #getResourceSharePrefix()
	 */
	protected static final String RESOURCE_SHARE_PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceSharePrefix() <em>Resource Share Prefix</em>}' attribute.
	 * @see #getResourceSharePrefix()
	 */
	protected String resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;

	/**
	 * This is true if the Resource Share Prefix attribute has been set.
	 */
	protected static final int RESOURCE_SHARE_PREFIX_ESETFLAG = 2048;

	/**
	 * The default value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
	 * @see #getResourceRelativePath()
	 */
	protected static final String RESOURCE_RELATIVE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceRelativePath() <em>Resource Relative Path</em>}' attribute.
	 * @see #getResourceRelativePath()
	 */
	protected String resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;

	/**
	 * This is true if the Resource Relative Path attribute has been set.
	 */
	protected static final int RESOURCE_RELATIVE_PATH_ESETFLAG = 4096;

	/**
	 * The default value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
	 * @see #getResourceFullPath()
	 */
	protected static final String RESOURCE_FULL_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceFullPath() <em>Resource Full Path</em>}' attribute.
	 * @see #getResourceFullPath()
	 */
	protected String resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;

	/**
	 * This is true if the Resource Full Path attribute has been set.
	 */
	protected static final int RESOURCE_FULL_PATH_ESETFLAG = 8192;

	/**
	 * The default value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
	 * @see #isManagedByAdapter()
	 */
	protected static final boolean MANAGED_BY_ADAPTER_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isManagedByAdapter() <em>Managed By Adapter</em>}' attribute.
	 * @see #isManagedByAdapter()
	 */
	protected static final int MANAGED_BY_ADAPTER_EFLAG = 16384;

	/**
	 * This is true if the Managed By Adapter attribute has been set.
	 */
	protected static final int MANAGED_BY_ADAPTER_ESETFLAG = 32768;

	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}' attribute.
	 * @see #getStateId()
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	/**
	 * This is true if the State Id attribute has been set.
	 */
	protected static final int STATE_ID_ESETFLAG = 65536;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' reference.
	 * @see #getState()
	 */
	protected SimpleExtensionType state;

	/**
	 * This is true if the State reference has been set.
	 */
	protected static final int STATE_ESETFLAG = 131072;

	/**
	 * The default value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute.
	 * @see #getEwiItemId()
	 */
	protected static final String EWI_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEwiItemId() <em>Ewi Item Id</em>}' attribute.
	 * @see #getEwiItemId()
	 */
	protected String ewiItemId = EWI_ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Ewi Item Id attribute has been set.
	 */
	protected static final int EWI_ITEM_ID_ESETFLAG = 262144;

	/**
	 * The default value of the '{@link #getTestCaseName() <em>Test Case Name</em>}' attribute.
	 * @see #getTestCaseName()
	 */
	protected static final String TEST_CASE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTestCaseName() <em>Test Case Name</em>}' attribute.
	 * @see #getTestCaseName()
	 */
	protected String testCaseName = TEST_CASE_NAME_EDEFAULT;

	/**
	 * This is true if the Test Case Name attribute has been set.
	 */
	protected static final int TEST_CASE_NAME_ESETFLAG = 524288;

	/**
	 * The default value of the '{@link #getTestPlan() <em>Test Plan</em>}' attribute.
	 * @see #getTestPlan()
	 */
	protected static final String TEST_PLAN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTestPlan() <em>Test Plan</em>}' attribute.
	 * @see #getTestPlan()
	 */
	protected String testPlan = TEST_PLAN_EDEFAULT;

	/**
	 * This is true if the Test Plan attribute has been set.
	 */
	protected static final int TEST_PLAN_ESETFLAG = 1048576;

	/**
	 * The default value of the '{@link #getTestPhase() <em>Test Phase</em>}' attribute.
	 * @see #getTestPhase()
	 */
	protected static final String TEST_PHASE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTestPhase() <em>Test Phase</em>}' attribute.
	 * @see #getTestPhase()
	 */
	protected String testPhase = TEST_PHASE_EDEFAULT;

	/**
	 * This is true if the Test Phase attribute has been set.
	 */
	protected static final int TEST_PHASE_ESETFLAG = 2097152;

	/**
	 * The default value of the '{@link #getTerName() <em>Ter Name</em>}' attribute.
	 * @see #getTerName()
	 */
	protected static final String TER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTerName() <em>Ter Name</em>}' attribute.
	 * @see #getTerName()
	 */
	protected String terName = TER_NAME_EDEFAULT;

	/**
	 * This is true if the Ter Name attribute has been set.
	 */
	protected static final int TER_NAME_ESETFLAG = 4194304;

	/**
	 * The default value of the '{@link #getTserName() <em>Tser Name</em>}' attribute.
	 * @see #getTserName()
	 */
	protected static final String TSER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTserName() <em>Tser Name</em>}' attribute.
	 * @see #getTserName()
	 */
	protected String tserName = TSER_NAME_EDEFAULT;

	/**
	 * This is true if the Tser Name attribute has been set.
	 */
	protected static final int TSER_NAME_ESETFLAG = 8388608;

	/**
	 * The default value of the '{@link #getResultItemId() <em>Result Item Id</em>}' attribute.
	 * @see #getResultItemId()
	 */
	protected static final String RESULT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultItemId() <em>Result Item Id</em>}' attribute.
	 * @see #getResultItemId()
	 */
	protected String resultItemId = RESULT_ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Result Item Id attribute has been set.
	 */
	protected static final int RESULT_ITEM_ID_ESETFLAG = 16777216;

	/**
	 * The default value of the '{@link #getResultResultStateName() <em>Result Result State Name</em>}' attribute.
	 * @see #getResultResultStateName()
	 */
	protected static final String RESULT_RESULT_STATE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultResultStateName() <em>Result Result State Name</em>}' attribute.
	 * @see #getResultResultStateName()
	 */
	protected String resultResultStateName = RESULT_RESULT_STATE_NAME_EDEFAULT;

	/**
	 * This is true if the Result Result State Name attribute has been set.
	 */
	protected static final int RESULT_RESULT_STATE_NAME_ESETFLAG = 33554432;

	/**
	 * The default value of the '{@link #getResultResultStateId() <em>Result Result State Id</em>}' attribute.
	 * @see #getResultResultStateId()
	 */
	protected static final String RESULT_RESULT_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultResultStateId() <em>Result Result State Id</em>}' attribute.
	 * @see #getResultResultStateId()
	 */
	protected String resultResultStateId = RESULT_RESULT_STATE_ID_EDEFAULT;

	/**
	 * This is true if the Result Result State Id attribute has been set.
	 */
	protected static final int RESULT_RESULT_STATE_ID_ESETFLAG = 67108864;

	/**
	 * The default value of the '{@link #getTserItemId() <em>Tser Item Id</em>}' attribute.
	 * @see #getTserItemId()
	 */
	protected static final String TSER_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTserItemId() <em>Tser Item Id</em>}' attribute.
	 * @see #getTserItemId()
	 */
	protected String tserItemId = TSER_ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Tser Item Id attribute has been set.
	 */
	protected static final int TSER_ITEM_ID_ESETFLAG = 134217728;

	/**
	 * The default value of the '{@link #getResultGroupId() <em>Result Group Id</em>}' attribute.
	 * @see #getResultGroupId()
	 */
	protected static final int RESULT_GROUP_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getResultGroupId() <em>Result Group Id</em>}' attribute.
	 * @see #getResultGroupId()
	 */
	protected int resultGroupId = RESULT_GROUP_ID_EDEFAULT;

	/**
	 * This is true if the Result Group Id attribute has been set.
	 */
	protected static final int RESULT_GROUP_ID_ESETFLAG = 268435456;

	/**
	 * The default value of the '{@link #getResultGroupItemId() <em>Result Group Item Id</em>}' attribute.
	 * @see #getResultGroupItemId()
	 */
	protected static final String RESULT_GROUP_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultGroupItemId() <em>Result Group Item Id</em>}' attribute.
	 * @see #getResultGroupItemId()
	 */
	protected String resultGroupItemId = RESULT_GROUP_ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Result Group Item Id attribute has been set.
	 */
	protected static final int RESULT_GROUP_ITEM_ID_ESETFLAG = 536870912;

	/**
	 * The default value of the '{@link #getResultGroupStateId() <em>Result Group State Id</em>}' attribute.
	 * @see #getResultGroupStateId()
	 */
	protected static final String RESULT_GROUP_STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultGroupStateId() <em>Result Group State Id</em>}' attribute.
	 * @see #getResultGroupStateId()
	 */
	protected String resultGroupStateId = RESULT_GROUP_STATE_ID_EDEFAULT;

	/**
	 * This is true if the Result Group State Id attribute has been set.
	 */
	protected static final int RESULT_GROUP_STATE_ID_ESETFLAG = 1073741824;

	/**
	 * The default value of the '{@link #getSuiteElementIndex() <em>Suite Element Index</em>}' attribute.
	 * @see #getSuiteElementIndex()
	 */
	protected static final int SUITE_ELEMENT_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSuiteElementIndex() <em>Suite Element Index</em>}' attribute.
	 * @see #getSuiteElementIndex()
	 */
	protected int suiteElementIndex = SUITE_ELEMENT_INDEX_EDEFAULT;

	/**
	 * This is true if the Suite Element Index attribute has been set.
	 */
	protected static final int SUITE_ELEMENT_INDEX_ESETFLAG = -2147483648;

	/**
	 * The default value of the '{@link #getConfiguration() <em>Configuration</em>}' attribute.
	 * @see #getConfiguration()
	 */
	protected static final String CONFIGURATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfiguration() <em>Configuration</em>}' attribute.
	 * @see #getConfiguration()
	 */
	protected String configuration = CONFIGURATION_EDEFAULT;
	// Second bit field, used once all 32 bits of ALL_FLAGS are taken.
	protected int ALL_FLAGS1 = 0;

	/**
	 * This is true if the Configuration attribute has been set.
	 */
	protected static final int CONFIGURATION_ESETFLAG = 1;

	/**
	 * The default value of the '{@link #getConfigId() <em>Config Id</em>}' attribute.
	 * @see #getConfigId()
	 */
	protected static final String CONFIG_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConfigId() <em>Config Id</em>}' attribute.
	 * @see #getConfigId()
	 */
	protected String configId = CONFIG_ID_EDEFAULT;

	/**
	 * This is true if the Config Id attribute has been set.
	 */
	protected static final int CONFIG_ID_ESETFLAG = 2;

	/**
	 * The default value of the '{@link #getScriptItemId() <em>Script Item Id</em>}' attribute.
	 * @see #getScriptItemId()
	 */
	protected static final String SCRIPT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptItemId() <em>Script Item Id</em>}' attribute.
	 * @see #getScriptItemId()
	 */
	protected String scriptItemId = SCRIPT_ITEM_ID_EDEFAULT;

	/**
	 * This is true if the Script Item Id attribute has been set.
	 */
	protected static final int SCRIPT_ITEM_ID_ESETFLAG = 4;

	/**
	 * The default value of the '{@link #getScriptType() <em>Script Type</em>}' attribute.
	 * @see #getScriptType()
	 */
	protected static final String SCRIPT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptType() <em>Script Type</em>}' attribute.
	 * @see #getScriptType()
	 */
	protected String scriptType = SCRIPT_TYPE_EDEFAULT;

	/**
	 * This is true if the Script Type attribute has been set.
	 */
	protected static final int SCRIPT_TYPE_ESETFLAG = 8;

	/**
	 * The default value of the '{@link #getScriptId() <em>Script Id</em>}' attribute.
	 * @see #getScriptId()
	 */
	protected static final int SCRIPT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScriptId() <em>Script Id</em>}' attribute.
	 * @see #getScriptId()
	 */
	protected int scriptId = SCRIPT_ID_EDEFAULT;

	/**
	 * This is true if the Script Id attribute has been set.
	 */
	protected static final int SCRIPT_ID_ESETFLAG = 16;

	/**
	 * The default value of the '{@link #getScriptName() <em>Script Name</em>}' attribute.
	 * @see #getScriptName()
	 */
	protected static final String SCRIPT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptName() <em>Script Name</em>}' attribute.
	 * @see #getScriptName()
	 */
	protected String scriptName = SCRIPT_NAME_EDEFAULT;

	/**
	 * This is true if the Script Name attribute has been set.
	 */
	protected static final int SCRIPT_NAME_ESETFLAG = 32;

	/**
	 * The default value of the '{@link #getScriptTypeName() <em>Script Type Name</em>}' attribute.
	 * @see #getScriptTypeName()
	 */
	protected static final String SCRIPT_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptTypeName() <em>Script Type Name</em>}' attribute.
	 * @see #getScriptTypeName()
	 */
	protected String scriptTypeName = SCRIPT_TYPE_NAME_EDEFAULT;

	/**
	 * This is true if the Script Type Name attribute has been set.
	 */
	protected static final int SCRIPT_TYPE_NAME_ESETFLAG = 64;

	/**
	 * The default value of the '{@link #getScriptRevision() <em>Script Revision</em>}' attribute.
	 * @see #getScriptRevision()
	 */
	protected static final String SCRIPT_REVISION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptRevision() <em>Script Revision</em>}' attribute.
	 * @see #getScriptRevision()
	 */
	protected String scriptRevision = SCRIPT_REVISION_EDEFAULT;

	/**
	 * This is true if the Script Revision attribute has been set.
	 */
	protected static final int SCRIPT_REVISION_ESETFLAG = 128;

	/**
	 * The default value of the '{@link #getScriptSnapshotName() <em>Script Snapshot Name</em>}' attribute.
	 * @see #getScriptSnapshotName()
	 */
	protected static final String SCRIPT_SNAPSHOT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getScriptSnapshotName() <em>Script Snapshot Name</em>}' attribute.
	 * @see #getScriptSnapshotName()
	 */
	protected String scriptSnapshotName = SCRIPT_SNAPSHOT_NAME_EDEFAULT;

	/**
	 * This is true if the Script Snapshot Name attribute has been set.
	 */
	protected static final int SCRIPT_SNAPSHOT_NAME_ESETFLAG = 256;

	/**
	 * The default value of the '{@link #getMachine() <em>Machine</em>}' attribute.
	 * @see #getMachine()
	 */
	protected static final String MACHINE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMachine() <em>Machine</em>}' attribute.
	 * @see #getMachine()
	 */
	protected String machine = MACHINE_EDEFAULT;

	/**
	 * This is true if the Machine attribute has been set.
	 */
	protected static final int MACHINE_ESETFLAG = 512;

	/**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected static final int INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected int index = INDEX_EDEFAULT;

	/**
	 * This is true if the Index attribute has been set.
	 */
	protected static final int INDEX_ESETFLAG = 1024;

	/**
	 * The cached value of the '{@link #getVariableMap() <em>Variable Map</em>}' reference list.
	 * @see #getVariableMap()
	 */
	protected EList variableMap;

	/**
	 * The default value of the '{@link #isHaltOnFailure() <em>Halt On Failure</em>}' attribute.
	 * @see #isHaltOnFailure()
	 */
	protected static final boolean HALT_ON_FAILURE_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isHaltOnFailure() <em>Halt On Failure</em>}' attribute.
	 * @see #isHaltOnFailure()
	 */
	protected static final int HALT_ON_FAILURE_EFLAG = 2048;

	/**
	 * This is true if the Halt On Failure attribute has been set.
	 */
	protected static final int HALT_ON_FAILURE_ESETFLAG = 4096;

	// Shift between the local feature numbers (1..43) and the feature IDs used by the EClass at runtime.
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.ADAPTER_REQUEST_DTO.getFeatureID(RestPackage.Literals.ADAPTER_REQUEST_DTO__ID) - 1;

	/**
	 * Instances are created through the package's factory rather than directly. Every feature
	 * starts unset, with both flag words at 0 and both lists not yet allocated.
	 */
	protected AdapterRequestDTOImpl() {
		super();
	}

	/**
	 * This EClass determines the feature IDs that EOFFSET_CORRECTION is computed against.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.ADAPTER_REQUEST_DTO;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		// The old "is set" state is captured before the flag is raised. The notification's last
		// argument is then true only on the first set. Setting 0 still marks the feature as set,
		// which tells it apart from a never-set default.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		// Notifications are built only when an adapter is listening, so the common case allocates
		// nothing.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		int oldId = id;
		// The previous "is set" state is passed on, so listeners can tell an unset of a set
		// feature from a redundant unset.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		// Resetting to ID_EDEFAULT (0) and clearing the flag go together. Doing only one would
		// leave getId() and isSetId() disagreeing.
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		// The "is set" state comes only from the bit. Whether id currently equals its default
		// plays no part.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public UUID getSelectedAdapterId() {
		return selectedAdapterId;
	}

	public void setSelectedAdapterId(UUID newSelectedAdapterId) {
		UUID oldSelectedAdapterId = selectedAdapterId;
		selectedAdapterId = newSelectedAdapterId;
		// Setting null still marks the feature as set; only unsetSelectedAdapterId clears the
		// flag.
		boolean oldSelectedAdapterIdESet = (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= SELECTED_ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldSelectedAdapterId, selectedAdapterId, !oldSelectedAdapterIdESet));
	}

	public void unsetSelectedAdapterId() {
		UUID oldSelectedAdapterId = selectedAdapterId;
		boolean oldSelectedAdapterIdESet = (ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0;
		selectedAdapterId = SELECTED_ADAPTER_ID_EDEFAULT;
		ALL_FLAGS &= ~SELECTED_ADAPTER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldSelectedAdapterId, SELECTED_ADAPTER_ID_EDEFAULT, oldSelectedAdapterIdESet));
	}

	public boolean isSetSelectedAdapterId() {
		if ((ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int newProgress) {
		int oldProgress = progress;
		progress = newProgress;
		// Progress is feature 3 with its "is set" bit at value 8 of ALL_FLAGS. Any int is stored
		// as given, with no range check.
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		ALL_FLAGS |= PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldProgress, progress, !oldProgressESet));
	}

	public void unsetProgress() {
		int oldProgress = progress;
		boolean oldProgressESet = (ALL_FLAGS & PROGRESS_ESETFLAG) != 0;
		progress = PROGRESS_EDEFAULT;
		ALL_FLAGS &= ~PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldProgress, PROGRESS_EDEFAULT, oldProgressESet));
	}

	public boolean isSetProgress() {
		if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getSuiteProgress() {
		return suiteProgress;
	}

	public void setSuiteProgress(int newSuiteProgress) {
		int oldSuiteProgress = suiteProgress;
		suiteProgress = newSuiteProgress;
		// Suite Progress is feature 4 with its "is set" bit at value 16 of ALL_FLAGS. The value is
		// stored unchecked.
		boolean oldSuiteProgressESet = (ALL_FLAGS & SUITE_PROGRESS_ESETFLAG) != 0;
		ALL_FLAGS |= SUITE_PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldSuiteProgress, suiteProgress, !oldSuiteProgressESet));
	}

	public void unsetSuiteProgress() {
		int oldSuiteProgress = suiteProgress;
		boolean oldSuiteProgressESet = (ALL_FLAGS & SUITE_PROGRESS_ESETFLAG) != 0;
		suiteProgress = SUITE_PROGRESS_EDEFAULT;
		ALL_FLAGS &= ~SUITE_PROGRESS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldSuiteProgress, SUITE_PROGRESS_EDEFAULT, oldSuiteProgressESet));
	}

	public boolean isSetSuiteProgress() {
		if ((ALL_FLAGS & SUITE_PROGRESS_ESETFLAG) != 0)
			return true;
		return false;
	}

	public AdapterResponseDTO getResponse() {
		// A proxy held here is resolved on first read and the field is replaced with the result. A
		// RESOLVE notification fires only when resolution actually produced a different object. If
		// resolution fails and returns the same proxy, no notification is sent.
		if (response != null && ((EObject)response).eIsProxy()) {
			InternalEObject oldResponse = (InternalEObject)response;
			response = (AdapterResponseDTO)eResolveProxy(oldResponse);
			if (response != oldResponse) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5 + EOFFSET_CORRECTION, oldResponse, response));
			}
		}
		return response;
	}

	/**
	 * Returns the field as stored, possibly an unresolved proxy. eGet uses this when the caller
	 * passes resolve = false.
	 */
	public AdapterResponseDTO basicGetResponse() {
		return response;
	}

	public void setResponse(AdapterResponseDTO newResponse) {
		AdapterResponseDTO oldResponse = response;
		response = newResponse;
		// Setting a null Response still counts as set, unlike unsetResponse, which also clears
		// RESPONSE_ESETFLAG (32).
		boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
		ALL_FLAGS |= RESPONSE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldResponse, response, !oldResponseESet));
	}

	public void unsetResponse() {
		AdapterResponseDTO oldResponse = response;
		boolean oldResponseESet = (ALL_FLAGS & RESPONSE_ESETFLAG) != 0;
		// References have no EDEFAULT constant; unsetting always stores null.
		response = null;
		ALL_FLAGS &= ~RESPONSE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldResponse, null, oldResponseESet));
	}

	public boolean isSetResponse() {
		if ((ALL_FLAGS & RESPONSE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public List getPropertiesMap() {
		// The list is created on first access, so a fresh object holds null here. Callers should
		// go through this getter rather than the field. The Unsettable variant keeps its own "is
		// set" state instead of using a bit in ALL_FLAGS.
		if (propertiesMap == null) {
			propertiesMap = new EObjectResolvingEList.Unsettable(ExecutionPropertyDTO.class, this, 6 + EOFFSET_CORRECTION);
		}
		return propertiesMap;
	}

	public void unsetPropertiesMap() {
		// When the list was never created there is nothing to unset, and the call does nothing.
		if (propertiesMap != null) ((InternalEList.Unsettable)propertiesMap).unset();
	}

	public boolean isSetPropertiesMap() {
		// A list that was never created counts as not set, without forcing its creation.
		return propertiesMap != null && ((InternalEList.Unsettable)propertiesMap).isSet();
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String newRequestType) {
		String oldRequestType = requestType;
		requestType = newRequestType;
		// Request Type is feature 7 with bit 64. A null argument still marks it as set.
		boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= REQUEST_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldRequestType, requestType, !oldRequestTypeESet));
	}

	public void unsetRequestType() {
		String oldRequestType = requestType;
		boolean oldRequestTypeESet = (ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0;
		requestType = REQUEST_TYPE_EDEFAULT;
		ALL_FLAGS &= ~REQUEST_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldRequestType, REQUEST_TYPE_EDEFAULT, oldRequestTypeESet));
	}

	public boolean isSetRequestType() {
		if ((ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public ContributorDTO getCreator() {
		// Same lazy proxy resolution as for Response, notified as feature 8.
		if (creator != null && ((EObject)creator).eIsProxy()) {
			InternalEObject oldCreator = (InternalEObject)creator;
			creator = (ContributorDTO)eResolveProxy(oldCreator);
			if (creator != oldCreator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8 + EOFFSET_CORRECTION, oldCreator, creator));
			}
		}
		return creator;
	}

	public ContributorDTO basicGetCreator() {
		return creator;
	}

	public void setCreator(ContributorDTO newCreator) {
		ContributorDTO oldCreator = creator;
		creator = newCreator;
		// Creator is feature 8 with bit 128. A null creator still marks it as set.
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		ALL_FLAGS |= CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldCreator, creator, !oldCreatorESet));
	}

	public void unsetCreator() {
		ContributorDTO oldCreator = creator;
		boolean oldCreatorESet = (ALL_FLAGS & CREATOR_ESETFLAG) != 0;
		// Unsetting always stores null for this reference.
		creator = null;
		ALL_FLAGS &= ~CREATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldCreator, null, oldCreatorESet));
	}

	public boolean isSetCreator() {
		if ((ALL_FLAGS & CREATOR_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		// Modified is feature 9 with bit 256. It is kept as a plain String and not parsed.
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	public boolean isSetModified() {
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			return true;
		return false;
	}

	public boolean isTaken() {
		return (ALL_FLAGS & TAKEN_EFLAG) != 0;
	}

	public void setTaken(boolean newTaken) {
		// Taken has no field of its own; its value lives in the TAKEN_EFLAG bit (512) of
		// ALL_FLAGS. Its "is set" state lives separately in TAKEN_ESETFLAG (1024). The old value
		// must be read before the bit is changed, or the notification would carry the new value as
		// both old and new.
		boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
		if (newTaken) ALL_FLAGS |= TAKEN_EFLAG; else ALL_FLAGS &= ~TAKEN_EFLAG;
		// The "was set" state is read before TAKEN_ESETFLAG is raised, so the notification can
		// report whether this call moved the feature from unset to set.
		boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
		ALL_FLAGS |= TAKEN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldTaken, newTaken, !oldTakenESet));
	}

	public void unsetTaken() {
		boolean oldTaken = (ALL_FLAGS & TAKEN_EFLAG) != 0;
		boolean oldTakenESet = (ALL_FLAGS & TAKEN_ESETFLAG) != 0;
		// Unsetting clears both the value bit and the "is set" bit. Clearing the value bit is what
		// makes isTaken() fall back to TAKEN_EDEFAULT (false).
		ALL_FLAGS &= ~TAKEN_EFLAG;
		ALL_FLAGS &= ~TAKEN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldTaken, TAKEN_EDEFAULT, oldTakenESet));
	}

	public boolean isSetTaken() {
		if ((ALL_FLAGS & TAKEN_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResourceSharePrefix() {
		return resourceSharePrefix;
	}

	public void setResourceSharePrefix(String newResourceSharePrefix) {
		String oldResourceSharePrefix = resourceSharePrefix;
		resourceSharePrefix = newResourceSharePrefix;
		// Resource Share Prefix is feature 11 with bit 2048.
		boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldResourceSharePrefix, resourceSharePrefix, !oldResourceSharePrefixESet));
	}

	public void unsetResourceSharePrefix() {
		String oldResourceSharePrefix = resourceSharePrefix;
		boolean oldResourceSharePrefixESet = (ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0;
		resourceSharePrefix = RESOURCE_SHARE_PREFIX_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_SHARE_PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11 + EOFFSET_CORRECTION, oldResourceSharePrefix, RESOURCE_SHARE_PREFIX_EDEFAULT, oldResourceSharePrefixESet));
	}

	public boolean isSetResourceSharePrefix() {
		if ((ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResourceRelativePath() {
		return resourceRelativePath;
	}

	public void setResourceRelativePath(String newResourceRelativePath) {
		String oldResourceRelativePath = resourceRelativePath;
		resourceRelativePath = newResourceRelativePath;
		// Resource Relative Path is feature 12 with bit 4096.
		boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12 + EOFFSET_CORRECTION, oldResourceRelativePath, resourceRelativePath, !oldResourceRelativePathESet));
	}

	public void unsetResourceRelativePath() {
		String oldResourceRelativePath = resourceRelativePath;
		boolean oldResourceRelativePathESet = (ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0;
		resourceRelativePath = RESOURCE_RELATIVE_PATH_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_RELATIVE_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12 + EOFFSET_CORRECTION, oldResourceRelativePath, RESOURCE_RELATIVE_PATH_EDEFAULT, oldResourceRelativePathESet));
	}

	public boolean isSetResourceRelativePath() {
		if ((ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResourceFullPath() {
		return resourceFullPath;
	}

	public void setResourceFullPath(String newResourceFullPath) {
		String oldResourceFullPath = resourceFullPath;
		resourceFullPath = newResourceFullPath;
		// Resource Full Path is feature 13 with bit 8192. It is stored independently of the prefix
		// and relative path; nothing here keeps the three consistent.
		boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
		ALL_FLAGS |= RESOURCE_FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13 + EOFFSET_CORRECTION, oldResourceFullPath, resourceFullPath, !oldResourceFullPathESet));
	}

	public void unsetResourceFullPath() {
		String oldResourceFullPath = resourceFullPath;
		boolean oldResourceFullPathESet = (ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0;
		resourceFullPath = RESOURCE_FULL_PATH_EDEFAULT;
		ALL_FLAGS &= ~RESOURCE_FULL_PATH_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13 + EOFFSET_CORRECTION, oldResourceFullPath, RESOURCE_FULL_PATH_EDEFAULT, oldResourceFullPathESet));
	}

	public boolean isSetResourceFullPath() {
		if ((ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0)
			return true;
		return false;
	}

	public boolean isManagedByAdapter() {
		return (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
	}

	public void setManagedByAdapter(boolean newManagedByAdapter) {
		// Managed By Adapter stores its value in bit 16384 and its "is set" state in bit 32768 of
		// ALL_FLAGS. The old value is taken from the bit before it is overwritten.
		boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
		if (newManagedByAdapter) ALL_FLAGS |= MANAGED_BY_ADAPTER_EFLAG; else ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
		boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		ALL_FLAGS |= MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14 + EOFFSET_CORRECTION, oldManagedByAdapter, newManagedByAdapter, !oldManagedByAdapterESet));
	}

	public void unsetManagedByAdapter() {
		boolean oldManagedByAdapter = (ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0;
		boolean oldManagedByAdapterESet = (ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0;
		// Both bits are cleared, so isManagedByAdapter() returns MANAGED_BY_ADAPTER_EDEFAULT
		// (false) after an unset.
		ALL_FLAGS &= ~MANAGED_BY_ADAPTER_EFLAG;
		ALL_FLAGS &= ~MANAGED_BY_ADAPTER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14 + EOFFSET_CORRECTION, oldManagedByAdapter, MANAGED_BY_ADAPTER_EDEFAULT, oldManagedByAdapterESet));
	}

	public boolean isSetManagedByAdapter() {
		if ((ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		// State Id is feature 15 with bit 65536. It is kept separately from the State reference
		// (feature 16), and setting one does not touch the other.
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15 + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public SimpleExtensionType getState() {
		// Same lazy proxy resolution as for Response, notified as feature 16.
		if (state != null && ((EObject)state).eIsProxy()) {
			InternalEObject oldState = (InternalEObject)state;
			state = (SimpleExtensionType)eResolveProxy(oldState);
			if (state != oldState) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16 + EOFFSET_CORRECTION, oldState, state));
			}
		}
		return state;
	}

	public SimpleExtensionType basicGetState() {
		return state;
	}

	public void setState(SimpleExtensionType newState) {
		SimpleExtensionType oldState = state;
		state = newState;
		// State is feature 16 with bit 131072.
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16 + EOFFSET_CORRECTION, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		SimpleExtensionType oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		// Unsetting always stores null for this reference.
		state = null;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16 + EOFFSET_CORRECTION, oldState, null, oldStateESet));
	}

	public boolean isSetState() {
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getEwiItemId() {
		return ewiItemId;
	}

	public void setEwiItemId(String newEwiItemId) {
		String oldEwiItemId = ewiItemId;
		ewiItemId = newEwiItemId;
		// Ewi Item Id is feature 17 with bit 262144.
		boolean oldEwiItemIdESet = (ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldEwiItemId, ewiItemId, !oldEwiItemIdESet));
	}

	public void unsetEwiItemId() {
		String oldEwiItemId = ewiItemId;
		boolean oldEwiItemIdESet = (ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0;
		ewiItemId = EWI_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~EWI_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldEwiItemId, EWI_ITEM_ID_EDEFAULT, oldEwiItemIdESet));
	}

	public boolean isSetEwiItemId() {
		if ((ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getTestCaseName() {
		return testCaseName;
	}

	public void setTestCaseName(String newTestCaseName) {
		String oldTestCaseName = testCaseName;
		testCaseName = newTestCaseName;
		// Test Case Name is feature 18 with bit 524288.
		boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_CASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldTestCaseName, testCaseName, !oldTestCaseNameESet));
	}

	public void unsetTestCaseName() {
		String oldTestCaseName = testCaseName;
		boolean oldTestCaseNameESet = (ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0;
		testCaseName = TEST_CASE_NAME_EDEFAULT;
		ALL_FLAGS &= ~TEST_CASE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldTestCaseName, TEST_CASE_NAME_EDEFAULT, oldTestCaseNameESet));
	}

	public boolean isSetTestCaseName() {
		if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getTestPlan() {
		return testPlan;
	}

	public void setTestPlan(String newTestPlan) {
		String oldTestPlan = testPlan;
		testPlan = newTestPlan;
		// Test Plan is feature 19 with bit 1048576.
		boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PLAN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19 + EOFFSET_CORRECTION, oldTestPlan, testPlan, !oldTestPlanESet));
	}

	public void unsetTestPlan() {
		String oldTestPlan = testPlan;
		boolean oldTestPlanESet = (ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0;
		testPlan = TEST_PLAN_EDEFAULT;
		ALL_FLAGS &= ~TEST_PLAN_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 19 + EOFFSET_CORRECTION, oldTestPlan, TEST_PLAN_EDEFAULT, oldTestPlanESet));
	}

	public boolean isSetTestPlan() {
		if ((ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getTestPhase() {
		return testPhase;
	}

	public void setTestPhase(String newTestPhase) {
		String oldTestPhase = testPhase;
		testPhase = newTestPhase;
		// Test Phase is feature 20 with bit 2097152.
		boolean oldTestPhaseESet = (ALL_FLAGS & TEST_PHASE_ESETFLAG) != 0;
		ALL_FLAGS |= TEST_PHASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20 + EOFFSET_CORRECTION, oldTestPhase, testPhase, !oldTestPhaseESet));
	}

	public void unsetTestPhase() {
		String oldTestPhase = testPhase;
		boolean oldTestPhaseESet = (ALL_FLAGS & TEST_PHASE_ESETFLAG) != 0;
		testPhase = TEST_PHASE_EDEFAULT;
		ALL_FLAGS &= ~TEST_PHASE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 20 + EOFFSET_CORRECTION, oldTestPhase, TEST_PHASE_EDEFAULT, oldTestPhaseESet));
	}

	public boolean isSetTestPhase() {
		if ((ALL_FLAGS & TEST_PHASE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getTerName() {
		return terName;
	}

	public void setTerName(String newTerName) {
		String oldTerName = terName;
		terName = newTerName;
		// Ter Name is feature 21 with bit 4194304.
		boolean oldTerNameESet = (ALL_FLAGS & TER_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21 + EOFFSET_CORRECTION, oldTerName, terName, !oldTerNameESet));
	}

	public void unsetTerName() {
		String oldTerName = terName;
		boolean oldTerNameESet = (ALL_FLAGS & TER_NAME_ESETFLAG) != 0;
		terName = TER_NAME_EDEFAULT;
		ALL_FLAGS &= ~TER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 21 + EOFFSET_CORRECTION, oldTerName, TER_NAME_EDEFAULT, oldTerNameESet));
	}

	public boolean isSetTerName() {
		if ((ALL_FLAGS & TER_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getTserName() {
		return tserName;
	}

	public void setTserName(String newTserName) {
		String oldTserName = tserName;
		tserName = newTserName;
		// Tser Name is feature 22 with bit 8388608.
		boolean oldTserNameESet = (ALL_FLAGS & TSER_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= TSER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22 + EOFFSET_CORRECTION, oldTserName, tserName, !oldTserNameESet));
	}

	public void unsetTserName() {
		String oldTserName = tserName;
		boolean oldTserNameESet = (ALL_FLAGS & TSER_NAME_ESETFLAG) != 0;
		tserName = TSER_NAME_EDEFAULT;
		ALL_FLAGS &= ~TSER_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 22 + EOFFSET_CORRECTION, oldTserName, TSER_NAME_EDEFAULT, oldTserNameESet));
	}

	public boolean isSetTserName() {
		if ((ALL_FLAGS & TSER_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResultItemId() {
		return resultItemId;
	}

	public void setResultItemId(String newResultItemId) {
		String oldResultItemId = resultItemId;
		resultItemId = newResultItemId;
		// Result Item Id is feature 23 with bit 16777216.
		boolean oldResultItemIdESet = (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldResultItemId, resultItemId, !oldResultItemIdESet));
	}

	public void unsetResultItemId() {
		String oldResultItemId = resultItemId;
		boolean oldResultItemIdESet = (ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0;
		resultItemId = RESULT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RESULT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldResultItemId, RESULT_ITEM_ID_EDEFAULT, oldResultItemIdESet));
	}

	public boolean isSetResultItemId() {
		if ((ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResultResultStateName() {
		return resultResultStateName;
	}

	public void setResultResultStateName(String newResultResultStateName) {
		String oldResultResultStateName = resultResultStateName;
		resultResultStateName = newResultResultStateName;
		// Result Result State Name is feature 24 with bit 33554432.
		boolean oldResultResultStateNameESet = (ALL_FLAGS & RESULT_RESULT_STATE_NAME_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_RESULT_STATE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24 + EOFFSET_CORRECTION, oldResultResultStateName, resultResultStateName, !oldResultResultStateNameESet));
	}

	public void unsetResultResultStateName() {
		String oldResultResultStateName = resultResultStateName;
		boolean oldResultResultStateNameESet = (ALL_FLAGS & RESULT_RESULT_STATE_NAME_ESETFLAG) != 0;
		resultResultStateName = RESULT_RESULT_STATE_NAME_EDEFAULT;
		ALL_FLAGS &= ~RESULT_RESULT_STATE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 24 + EOFFSET_CORRECTION, oldResultResultStateName, RESULT_RESULT_STATE_NAME_EDEFAULT, oldResultResultStateNameESet));
	}

	public boolean isSetResultResultStateName() {
		if ((ALL_FLAGS & RESULT_RESULT_STATE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResultResultStateId() {
		return resultResultStateId;
	}

	public void setResultResultStateId(String newResultResultStateId) {
		String oldResultResultStateId = resultResultStateId;
		resultResultStateId = newResultResultStateId;
		// Result Result State Id is feature 25 with bit 67108864.
		boolean oldResultResultStateIdESet = (ALL_FLAGS & RESULT_RESULT_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_RESULT_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25 + EOFFSET_CORRECTION, oldResultResultStateId, resultResultStateId, !oldResultResultStateIdESet));
	}

	public void unsetResultResultStateId() {
		String oldResultResultStateId = resultResultStateId;
		boolean oldResultResultStateIdESet = (ALL_FLAGS & RESULT_RESULT_STATE_ID_ESETFLAG) != 0;
		resultResultStateId = RESULT_RESULT_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~RESULT_RESULT_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 25 + EOFFSET_CORRECTION, oldResultResultStateId, RESULT_RESULT_STATE_ID_EDEFAULT, oldResultResultStateIdESet));
	}

	public boolean isSetResultResultStateId() {
		if ((ALL_FLAGS & RESULT_RESULT_STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getTserItemId() {
		return tserItemId;
	}

	public void setTserItemId(String newTserItemId) {
		String oldTserItemId = tserItemId;
		tserItemId = newTserItemId;
		// Tser Item Id is feature 26 with bit 134217728.
		boolean oldTserItemIdESet = (ALL_FLAGS & TSER_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= TSER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26 + EOFFSET_CORRECTION, oldTserItemId, tserItemId, !oldTserItemIdESet));
	}

	public void unsetTserItemId() {
		String oldTserItemId = tserItemId;
		boolean oldTserItemIdESet = (ALL_FLAGS & TSER_ITEM_ID_ESETFLAG) != 0;
		tserItemId = TSER_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~TSER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 26 + EOFFSET_CORRECTION, oldTserItemId, TSER_ITEM_ID_EDEFAULT, oldTserItemIdESet));
	}

	public boolean isSetTserItemId() {
		if ((ALL_FLAGS & TSER_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getResultGroupId() {
		return resultGroupId;
	}

	public void setResultGroupId(int newResultGroupId) {
		int oldResultGroupId = resultGroupId;
		resultGroupId = newResultGroupId;
		// Result Group Id is feature 27 with bit 268435456. Setting 0 marks it as set even though
		// 0 is also its default.
		boolean oldResultGroupIdESet = (ALL_FLAGS & RESULT_GROUP_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_GROUP_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27 + EOFFSET_CORRECTION, oldResultGroupId, resultGroupId, !oldResultGroupIdESet));
	}

	public void unsetResultGroupId() {
		int oldResultGroupId = resultGroupId;
		boolean oldResultGroupIdESet = (ALL_FLAGS & RESULT_GROUP_ID_ESETFLAG) != 0;
		resultGroupId = RESULT_GROUP_ID_EDEFAULT;
		ALL_FLAGS &= ~RESULT_GROUP_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 27 + EOFFSET_CORRECTION, oldResultGroupId, RESULT_GROUP_ID_EDEFAULT, oldResultGroupIdESet));
	}

	public boolean isSetResultGroupId() {
		if ((ALL_FLAGS & RESULT_GROUP_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptItemId() {
		return scriptItemId;
	}

	public void setScriptItemId(String newScriptItemId) {
		String oldScriptItemId = scriptItemId;
		scriptItemId = newScriptItemId;
		// Script Item Id is feature 33 but keeps its "is set" bit in ALL_FLAGS1 (value 4), not
		// ALL_FLAGS. All 32 bits of ALL_FLAGS are already taken, up to
		// SUITE_ELEMENT_INDEX_ESETFLAG. Mixing up the two words would silently flip an unrelated
		// feature's flag.
		boolean oldScriptItemIdESet = (ALL_FLAGS1 & SCRIPT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33 + EOFFSET_CORRECTION, oldScriptItemId, scriptItemId, !oldScriptItemIdESet));
	}

	public void unsetScriptItemId() {
		String oldScriptItemId = scriptItemId;
		boolean oldScriptItemIdESet = (ALL_FLAGS1 & SCRIPT_ITEM_ID_ESETFLAG) != 0;
		scriptItemId = SCRIPT_ITEM_ID_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 33 + EOFFSET_CORRECTION, oldScriptItemId, SCRIPT_ITEM_ID_EDEFAULT, oldScriptItemIdESet));
	}

	public boolean isSetScriptItemId() {
		if ((ALL_FLAGS1 & SCRIPT_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptType() {
		return scriptType;
	}

	public void setScriptType(String newScriptType) {
		String oldScriptType = scriptType;
		scriptType = newScriptType;
		// Script Type is feature 34 with bit 8 of ALL_FLAGS1.
		boolean oldScriptTypeESet = (ALL_FLAGS1 & SCRIPT_TYPE_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34 + EOFFSET_CORRECTION, oldScriptType, scriptType, !oldScriptTypeESet));
	}

	public void unsetScriptType() {
		String oldScriptType = scriptType;
		boolean oldScriptTypeESet = (ALL_FLAGS1 & SCRIPT_TYPE_ESETFLAG) != 0;
		scriptType = SCRIPT_TYPE_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 34 + EOFFSET_CORRECTION, oldScriptType, SCRIPT_TYPE_EDEFAULT, oldScriptTypeESet));
	}

	public boolean isSetScriptType() {
		if ((ALL_FLAGS1 & SCRIPT_TYPE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getScriptId() {
		return scriptId;
	}

	public void setScriptId(int newScriptId) {
		int oldScriptId = scriptId;
		scriptId = newScriptId;
		// Script Id is feature 35 with bit 16 of ALL_FLAGS1. Setting 0 still marks it as set.
		boolean oldScriptIdESet = (ALL_FLAGS1 & SCRIPT_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35 + EOFFSET_CORRECTION, oldScriptId, scriptId, !oldScriptIdESet));
	}

	public void unsetScriptId() {
		int oldScriptId = scriptId;
		boolean oldScriptIdESet = (ALL_FLAGS1 & SCRIPT_ID_ESETFLAG) != 0;
		scriptId = SCRIPT_ID_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 35 + EOFFSET_CORRECTION, oldScriptId, SCRIPT_ID_EDEFAULT, oldScriptIdESet));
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
		// Script Name is feature 36 with bit 32 of ALL_FLAGS1.
		boolean oldScriptNameESet = (ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36 + EOFFSET_CORRECTION, oldScriptName, scriptName, !oldScriptNameESet));
	}

	public void unsetScriptName() {
		String oldScriptName = scriptName;
		boolean oldScriptNameESet = (ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0;
		scriptName = SCRIPT_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 36 + EOFFSET_CORRECTION, oldScriptName, SCRIPT_NAME_EDEFAULT, oldScriptNameESet));
	}

	public boolean isSetScriptName() {
		if ((ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptTypeName() {
		return scriptTypeName;
	}

	public void setScriptTypeName(String newScriptTypeName) {
		String oldScriptTypeName = scriptTypeName;
		scriptTypeName = newScriptTypeName;
		// Script Type Name is feature 37 with bit 64 of ALL_FLAGS1.
		boolean oldScriptTypeNameESet = (ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37 + EOFFSET_CORRECTION, oldScriptTypeName, scriptTypeName, !oldScriptTypeNameESet));
	}

	public void unsetScriptTypeName() {
		String oldScriptTypeName = scriptTypeName;
		boolean oldScriptTypeNameESet = (ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0;
		scriptTypeName = SCRIPT_TYPE_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_TYPE_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 37 + EOFFSET_CORRECTION, oldScriptTypeName, SCRIPT_TYPE_NAME_EDEFAULT, oldScriptTypeNameESet));
	}

	public boolean isSetScriptTypeName() {
		if ((ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptRevision() {
		return scriptRevision;
	}

	public void setScriptRevision(String newScriptRevision) {
		String oldScriptRevision = scriptRevision;
		scriptRevision = newScriptRevision;
		// Script Revision is feature 38 with bit 128 of ALL_FLAGS1. It is held as a String, so no
		// ordering of revisions is implied.
		boolean oldScriptRevisionESet = (ALL_FLAGS1 & SCRIPT_REVISION_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38 + EOFFSET_CORRECTION, oldScriptRevision, scriptRevision, !oldScriptRevisionESet));
	}

	public void unsetScriptRevision() {
		String oldScriptRevision = scriptRevision;
		boolean oldScriptRevisionESet = (ALL_FLAGS1 & SCRIPT_REVISION_ESETFLAG) != 0;
		scriptRevision = SCRIPT_REVISION_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_REVISION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 38 + EOFFSET_CORRECTION, oldScriptRevision, SCRIPT_REVISION_EDEFAULT, oldScriptRevisionESet));
	}

	public boolean isSetScriptRevision() {
		if ((ALL_FLAGS1 & SCRIPT_REVISION_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getScriptSnapshotName() {
		return scriptSnapshotName;
	}

	public void setScriptSnapshotName(String newScriptSnapshotName) {
		String oldScriptSnapshotName = scriptSnapshotName;
		scriptSnapshotName = newScriptSnapshotName;
		// Script Snapshot Name is feature 39 with bit 256 of ALL_FLAGS1.
		boolean oldScriptSnapshotNameESet = (ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0;
		ALL_FLAGS1 |= SCRIPT_SNAPSHOT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39 + EOFFSET_CORRECTION, oldScriptSnapshotName, scriptSnapshotName, !oldScriptSnapshotNameESet));
	}

	public void unsetScriptSnapshotName() {
		String oldScriptSnapshotName = scriptSnapshotName;
		boolean oldScriptSnapshotNameESet = (ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0;
		scriptSnapshotName = SCRIPT_SNAPSHOT_NAME_EDEFAULT;
		ALL_FLAGS1 &= ~SCRIPT_SNAPSHOT_NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 39 + EOFFSET_CORRECTION, oldScriptSnapshotName, SCRIPT_SNAPSHOT_NAME_EDEFAULT, oldScriptSnapshotNameESet));
	}

	public boolean isSetScriptSnapshotName() {
		if ((ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String newMachine) {
		String oldMachine = machine;
		machine = newMachine;
		// Machine is feature 40 with bit 512 of ALL_FLAGS1.
		boolean oldMachineESet = (ALL_FLAGS1 & MACHINE_ESETFLAG) != 0;
		ALL_FLAGS1 |= MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40 + EOFFSET_CORRECTION, oldMachine, machine, !oldMachineESet));
	}

	public void unsetMachine() {
		String oldMachine = machine;
		boolean oldMachineESet = (ALL_FLAGS1 & MACHINE_ESETFLAG) != 0;
		machine = MACHINE_EDEFAULT;
		ALL_FLAGS1 &= ~MACHINE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 40 + EOFFSET_CORRECTION, oldMachine, MACHINE_EDEFAULT, oldMachineESet));
	}

	public boolean isSetMachine() {
		if ((ALL_FLAGS1 & MACHINE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int newIndex) {
		int oldIndex = index;
		index = newIndex;
		// Index is feature 41 with bit 1024 of ALL_FLAGS1. It is separate from Suite Element Index
		// (feature 30, in ALL_FLAGS).
		boolean oldIndexESet = (ALL_FLAGS1 & INDEX_ESETFLAG) != 0;
		ALL_FLAGS1 |= INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41 + EOFFSET_CORRECTION, oldIndex, index, !oldIndexESet));
	}

	public void unsetIndex() {
		int oldIndex = index;
		boolean oldIndexESet = (ALL_FLAGS1 & INDEX_ESETFLAG) != 0;
		index = INDEX_EDEFAULT;
		ALL_FLAGS1 &= ~INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 41 + EOFFSET_CORRECTION, oldIndex, INDEX_EDEFAULT, oldIndexESet));
	}

	public boolean isSetIndex() {
		if ((ALL_FLAGS1 & INDEX_ESETFLAG) != 0)
			return true;
		return false;
	}

	public List getVariableMap() {
		if (variableMap == null) {
			// Created lazily like the properties list, and registered as feature 42 so its change
			// notifications carry the right feature ID.
			variableMap = new EObjectResolvingEList.Unsettable(VariableMapEntryDTO.class, this, 42 + EOFFSET_CORRECTION);
		}
		return variableMap;
	}

	public void unsetVariableMap() {
		// When the list was never created, the call does nothing.
		if (variableMap != null) ((InternalEList.Unsettable)variableMap).unset();
	}

	public boolean isSetVariableMap() {
		// False when the list was never created; it is not allocated just to answer.
		return variableMap != null && ((InternalEList.Unsettable)variableMap).isSet();
	}

	public boolean isHaltOnFailure() {
		return (ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0;
	}

	public void setHaltOnFailure(boolean newHaltOnFailure) {
		// Halt On Failure keeps its value in bit 2048 and its "is set" state in bit 4096 of
		// ALL_FLAGS1, not ALL_FLAGS.
		boolean oldHaltOnFailure = (ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0;
		if (newHaltOnFailure) ALL_FLAGS1 |= HALT_ON_FAILURE_EFLAG; else ALL_FLAGS1 &= ~HALT_ON_FAILURE_EFLAG;
		boolean oldHaltOnFailureESet = (ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0;
		ALL_FLAGS1 |= HALT_ON_FAILURE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43 + EOFFSET_CORRECTION, oldHaltOnFailure, newHaltOnFailure, !oldHaltOnFailureESet));
	}

	public void unsetHaltOnFailure() {
		boolean oldHaltOnFailure = (ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0;
		boolean oldHaltOnFailureESet = (ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0;
		// Clearing the value bit is required, because isHaltOnFailure() reads only that bit;
		// leaving it would keep returning true after an unset.
		ALL_FLAGS1 &= ~HALT_ON_FAILURE_EFLAG;
		ALL_FLAGS1 &= ~HALT_ON_FAILURE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 43 + EOFFSET_CORRECTION, oldHaltOnFailure, HALT_ON_FAILURE_EDEFAULT, oldHaltOnFailureESet));
	}

	public boolean isSetHaltOnFailure() {
		if ((ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResultGroupItemId() {
		return resultGroupItemId;
	}

	public void setResultGroupItemId(String newResultGroupItemId) {
		String oldResultGroupItemId = resultGroupItemId;
		resultGroupItemId = newResultGroupItemId;
		// Result Group Item Id is feature 28. Although it appears after the ALL_FLAGS1 features in
		// this file, its bit (536870912) is in ALL_FLAGS.
		boolean oldResultGroupItemIdESet = (ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_GROUP_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldResultGroupItemId, resultGroupItemId, !oldResultGroupItemIdESet));
	}

	public void unsetResultGroupItemId() {
		String oldResultGroupItemId = resultGroupItemId;
		boolean oldResultGroupItemIdESet = (ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0;
		resultGroupItemId = RESULT_GROUP_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~RESULT_GROUP_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldResultGroupItemId, RESULT_GROUP_ITEM_ID_EDEFAULT, oldResultGroupItemIdESet));
	}

	public boolean isSetResultGroupItemId() {
		if ((ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getResultGroupStateId() {
		return resultGroupStateId;
	}

	public void setResultGroupStateId(String newResultGroupStateId) {
		String oldResultGroupStateId = resultGroupStateId;
		resultGroupStateId = newResultGroupStateId;
		// Result Group State Id is feature 29 with bit 1073741824 of ALL_FLAGS.
		boolean oldResultGroupStateIdESet = (ALL_FLAGS & RESULT_GROUP_STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= RESULT_GROUP_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldResultGroupStateId, resultGroupStateId, !oldResultGroupStateIdESet));
	}

	public void unsetResultGroupStateId() {
		String oldResultGroupStateId = resultGroupStateId;
		boolean oldResultGroupStateIdESet = (ALL_FLAGS & RESULT_GROUP_STATE_ID_ESETFLAG) != 0;
		resultGroupStateId = RESULT_GROUP_STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~RESULT_GROUP_STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldResultGroupStateId, RESULT_GROUP_STATE_ID_EDEFAULT, oldResultGroupStateIdESet));
	}

	public boolean isSetResultGroupStateId() {
		if ((ALL_FLAGS & RESULT_GROUP_STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public int getSuiteElementIndex() {
		return suiteElementIndex;
	}

	public void setSuiteElementIndex(int newSuiteElementIndex) {
		int oldSuiteElementIndex = suiteElementIndex;
		suiteElementIndex = newSuiteElementIndex;
		// SUITE_ELEMENT_INDEX_ESETFLAG is bit 31, the int sign bit, so ALL_FLAGS goes negative
		// once this feature is set. The test must stay "!= 0"; a "> 0" test would report this
		// feature as never set.
		boolean oldSuiteElementIndexESet = (ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0;
		ALL_FLAGS |= SUITE_ELEMENT_INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30 + EOFFSET_CORRECTION, oldSuiteElementIndex, suiteElementIndex, !oldSuiteElementIndexESet));
	}

	public void unsetSuiteElementIndex() {
		int oldSuiteElementIndex = suiteElementIndex;
		boolean oldSuiteElementIndexESet = (ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0;
		suiteElementIndex = SUITE_ELEMENT_INDEX_EDEFAULT;
		ALL_FLAGS &= ~SUITE_ELEMENT_INDEX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 30 + EOFFSET_CORRECTION, oldSuiteElementIndex, SUITE_ELEMENT_INDEX_EDEFAULT, oldSuiteElementIndexESet));
	}

	public boolean isSetSuiteElementIndex() {
		if ((ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getConfiguration() {
		return configuration;
	}

	public void setConfiguration(String newConfiguration) {
		String oldConfiguration = configuration;
		configuration = newConfiguration;
		// Configuration is feature 31 but uses bit value 1 of ALL_FLAGS1, the first bit of the
		// second word. Its number and its bit position do not line up as they do for features 1 to
		// 30.
		boolean oldConfigurationESet = (ALL_FLAGS1 & CONFIGURATION_ESETFLAG) != 0;
		ALL_FLAGS1 |= CONFIGURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31 + EOFFSET_CORRECTION, oldConfiguration, configuration, !oldConfigurationESet));
	}

	public void unsetConfiguration() {
		String oldConfiguration = configuration;
		boolean oldConfigurationESet = (ALL_FLAGS1 & CONFIGURATION_ESETFLAG) != 0;
		configuration = CONFIGURATION_EDEFAULT;
		ALL_FLAGS1 &= ~CONFIGURATION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 31 + EOFFSET_CORRECTION, oldConfiguration, CONFIGURATION_EDEFAULT, oldConfigurationESet));
	}

	public boolean isSetConfiguration() {
		if ((ALL_FLAGS1 & CONFIGURATION_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getConfigId() {
		return configId;
	}

	public void setConfigId(String newConfigId) {
		String oldConfigId = configId;
		configId = newConfigId;
		// Config Id is feature 32 with bit 2 of ALL_FLAGS1.
		boolean oldConfigIdESet = (ALL_FLAGS1 & CONFIG_ID_ESETFLAG) != 0;
		ALL_FLAGS1 |= CONFIG_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32 + EOFFSET_CORRECTION, oldConfigId, configId, !oldConfigIdESet));
	}

	public void unsetConfigId() {
		String oldConfigId = configId;
		boolean oldConfigIdESet = (ALL_FLAGS1 & CONFIG_ID_ESETFLAG) != 0;
		configId = CONFIG_ID_EDEFAULT;
		ALL_FLAGS1 &= ~CONFIG_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 32 + EOFFSET_CORRECTION, oldConfigId, CONFIG_ID_EDEFAULT, oldConfigIdESet));
	}

	public boolean isSetConfigId() {
		if ((ALL_FLAGS1 & CONFIG_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs arriving here are absolute for the EClass, so subtracting EOFFSET_CORRECTION
		// maps them onto the local numbers 1 to 43. For example, if ADAPTER_REQUEST_DTO__ID has ID
		// 5, the correction is 4 and ID 5 lands on case 1. Any ID outside 1 to 43 after the shift
		// is passed to HelperImpl.
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				// Primitive features are boxed for the reflective API. Callers get an Integer even
				// when the feature is unset, where it holds ID_EDEFAULT (0).
				return new Integer(getId());
			case 2:
				return getSelectedAdapterId();
			case 3:
				return new Integer(getProgress());
			case 4:
				return new Integer(getSuiteProgress());
			case 5:
				// With resolve = false the raw field is returned, so a proxy is not resolved and
				// no RESOLVE notification can fire.
				if (resolve) return getResponse();
				return basicGetResponse();
			case 6:
				return getPropertiesMap();
			case 7:
				return getRequestType();
			case 8:
				if (resolve) return getCreator();
				return basicGetCreator();
			case 9:
				return getModified();
			case 10:
				// Boolean flags are read from their bit and returned as the shared Boolean
				// constants.
				return isTaken() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return getResourceSharePrefix();
			case 12:
				return getResourceRelativePath();
			case 13:
				return getResourceFullPath();
			case 14:
				return isManagedByAdapter() ? Boolean.TRUE : Boolean.FALSE;
			case 15:
				return getStateId();
			case 16:
				if (resolve) return getState();
				return basicGetState();
			case 17:
				return getEwiItemId();
			case 18:
				return getTestCaseName();
			case 19:
				return getTestPlan();
			case 20:
				return getTestPhase();
			case 21:
				return getTerName();
			case 22:
				return getTserName();
			case 23:
				return getResultItemId();
			case 24:
				return getResultResultStateName();
			case 25:
				return getResultResultStateId();
			case 26:
				return getTserItemId();
			case 27:
				return new Integer(getResultGroupId());
			case 28:
				return getResultGroupItemId();
			case 29:
				return getResultGroupStateId();
			case 30:
				return new Integer(getSuiteElementIndex());
			case 31:
				return getConfiguration();
			case 32:
				return getConfigId();
			case 33:
				return getScriptItemId();
			case 34:
				return getScriptType();
			case 35:
				return new Integer(getScriptId());
			case 36:
				return getScriptName();
			case 37:
				return getScriptTypeName();
			case 38:
				return getScriptRevision();
			case 39:
				return getScriptSnapshotName();
			case 40:
				return getMachine();
			case 41:
				return new Integer(getIndex());
			case 42:
				return getVariableMap();
			case 43:
				return isHaltOnFailure() ? Boolean.TRUE : Boolean.FALSE;
		}
		// Unknown feature IDs go to HelperImpl, so features inherited from it keep working through
		// this switch.
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				// Primitive features expect a boxed Integer. A null here throws a
				// NullPointerException on unboxing instead of unsetting; eUnset is the way to
				// clear.
				setId(((Integer)newValue).intValue());
				return;
			case 2:
				setSelectedAdapterId((UUID)newValue);
				return;
			case 3:
				setProgress(((Integer)newValue).intValue());
				return;
			case 4:
				setSuiteProgress(((Integer)newValue).intValue());
				return;
			case 5:
				setResponse((AdapterResponseDTO)newValue);
				return;
			case 6:
				// Replacing the whole list is done as clear followed by addAll, so newValue must
				// be a Collection. Any other type fails with a ClassCastException after the list
				// has already been emptied.
				getPropertiesMap().clear();
				getPropertiesMap().addAll((Collection)newValue);
				return;
			case 7:
				setRequestType((String)newValue);
				return;
			case 8:
				setCreator((ContributorDTO)newValue);
				return;
			case 9:
				setModified((String)newValue);
				return;
			case 10:
				// A null Boolean throws on unboxing; use eUnset to return to the default.
				setTaken(((Boolean)newValue).booleanValue());
				return;
			case 11:
				setResourceSharePrefix((String)newValue);
				return;
			case 12:
				setResourceRelativePath((String)newValue);
				return;
			case 13:
				setResourceFullPath((String)newValue);
				return;
			case 14:
				// A null Boolean throws on unboxing; use eUnset to return to the default.
				setManagedByAdapter(((Boolean)newValue).booleanValue());
				return;
			case 15:
				setStateId((String)newValue);
				return;
			case 16:
				setState((SimpleExtensionType)newValue);
				return;
			case 17:
				setEwiItemId((String)newValue);
				return;
			case 18:
				setTestCaseName((String)newValue);
				return;
			case 19:
				setTestPlan((String)newValue);
				return;
			case 20:
				setTestPhase((String)newValue);
				return;
			case 21:
				setTerName((String)newValue);
				return;
			case 22:
				setTserName((String)newValue);
				return;
			case 23:
				setResultItemId((String)newValue);
				return;
			case 24:
				setResultResultStateName((String)newValue);
				return;
			case 25:
				setResultResultStateId((String)newValue);
				return;
			case 26:
				setTserItemId((String)newValue);
				return;
			case 27:
				setResultGroupId(((Integer)newValue).intValue());
				return;
			case 28:
				setResultGroupItemId((String)newValue);
				return;
			case 29:
				setResultGroupStateId((String)newValue);
				return;
			case 30:
				setSuiteElementIndex(((Integer)newValue).intValue());
				return;
			case 31:
				setConfiguration((String)newValue);
				return;
			case 32:
				setConfigId((String)newValue);
				return;
			case 33:
				setScriptItemId((String)newValue);
				return;
			case 34:
				setScriptType((String)newValue);
				return;
			case 35:
				setScriptId(((Integer)newValue).intValue());
				return;
			case 36:
				setScriptName((String)newValue);
				return;
			case 37:
				setScriptTypeName((String)newValue);
				return;
			case 38:
				setScriptRevision((String)newValue);
				return;
			case 39:
				setScriptSnapshotName((String)newValue);
				return;
			case 40:
				setMachine((String)newValue);
				return;
			case 41:
				setIndex(((Integer)newValue).intValue());
				return;
			case 42:
				// Same clear-then-addAll replacement as feature 6. The old contents are gone even
				// if the cast of newValue fails.
				getVariableMap().clear();
				getVariableMap().addAll((Collection)newValue);
				return;
			case 43:
				// A null Boolean throws on unboxing; use eUnset to return to the default.
				setHaltOnFailure(((Boolean)newValue).booleanValue());
				return;
		}
		// Unknown feature IDs go to HelperImpl rather than being ignored.
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				unsetId();
				return;
			case 2:
				unsetSelectedAdapterId();
				return;
			case 3:
				unsetProgress();
				return;
			case 4:
				unsetSuiteProgress();
				return;
			case 5:
				unsetResponse();
				return;
			case 6:
				unsetPropertiesMap();
				return;
			case 7:
				unsetRequestType();
				return;
			case 8:
				unsetCreator();
				return;
			case 9:
				unsetModified();
				return;
			case 10:
				unsetTaken();
				return;
			case 11:
				unsetResourceSharePrefix();
				return;
			case 12:
				unsetResourceRelativePath();
				return;
			case 13:
				unsetResourceFullPath();
				return;
			case 14:
				unsetManagedByAdapter();
				return;
			case 15:
				unsetStateId();
				return;
			case 16:
				unsetState();
				return;
			case 17:
				unsetEwiItemId();
				return;
			case 18:
				unsetTestCaseName();
				return;
			case 19:
				unsetTestPlan();
				return;
			case 20:
				unsetTestPhase();
				return;
			case 21:
				unsetTerName();
				return;
			case 22:
				unsetTserName();
				return;
			case 23:
				unsetResultItemId();
				return;
			case 24:
				unsetResultResultStateName();
				return;
			case 25:
				unsetResultResultStateId();
				return;
			case 26:
				unsetTserItemId();
				return;
			case 27:
				unsetResultGroupId();
				return;
			case 28:
				unsetResultGroupItemId();
				return;
			case 29:
				unsetResultGroupStateId();
				return;
			case 30:
				unsetSuiteElementIndex();
				return;
			case 31:
				unsetConfiguration();
				return;
			case 32:
				unsetConfigId();
				return;
			case 33:
				unsetScriptItemId();
				return;
			case 34:
				unsetScriptType();
				return;
			case 35:
				unsetScriptId();
				return;
			case 36:
				unsetScriptName();
				return;
			case 37:
				unsetScriptTypeName();
				return;
			case 38:
				unsetScriptRevision();
				return;
			case 39:
				unsetScriptSnapshotName();
				return;
			case 40:
				unsetMachine();
				return;
			case 41:
				unsetIndex();
				return;
			case 42:
				unsetVariableMap();
				return;
			case 43:
				unsetHaltOnFailure();
				return;
		}
		// Unknown feature IDs go to HelperImpl rather than being ignored.
		super.eUnset(featureID);
	}

	/**
	 * Reports the "is set" state, not whether a value differs from its default. A feature
	 * explicitly set to its default reports true.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 1:
				return isSetId();
			case 2:
				return isSetSelectedAdapterId();
			case 3:
				return isSetProgress();
			case 4:
				return isSetSuiteProgress();
			case 5:
				return isSetResponse();
			case 6:
				return isSetPropertiesMap();
			case 7:
				return isSetRequestType();
			case 8:
				return isSetCreator();
			case 9:
				return isSetModified();
			case 10:
				return isSetTaken();
			case 11:
				return isSetResourceSharePrefix();
			case 12:
				return isSetResourceRelativePath();
			case 13:
				return isSetResourceFullPath();
			case 14:
				return isSetManagedByAdapter();
			case 15:
				return isSetStateId();
			case 16:
				return isSetState();
			case 17:
				return isSetEwiItemId();
			case 18:
				return isSetTestCaseName();
			case 19:
				return isSetTestPlan();
			case 20:
				return isSetTestPhase();
			case 21:
				return isSetTerName();
			case 22:
				return isSetTserName();
			case 23:
				return isSetResultItemId();
			case 24:
				return isSetResultResultStateName();
			case 25:
				return isSetResultResultStateId();
			case 26:
				return isSetTserItemId();
			case 27:
				return isSetResultGroupId();
			case 28:
				return isSetResultGroupItemId();
			case 29:
				return isSetResultGroupStateId();
			case 30:
				return isSetSuiteElementIndex();
			case 31:
				return isSetConfiguration();
			case 32:
				return isSetConfigId();
			case 33:
				return isSetScriptItemId();
			case 34:
				return isSetScriptType();
			case 35:
				return isSetScriptId();
			case 36:
				return isSetScriptName();
			case 37:
				return isSetScriptTypeName();
			case 38:
				return isSetScriptRevision();
			case 39:
				return isSetScriptSnapshotName();
			case 40:
				return isSetMachine();
			case 41:
				return isSetIndex();
			case 42:
				return isSetVariableMap();
			case 43:
				return isSetHaltOnFailure();
		}
		// Inherited features are answered by HelperImpl.
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Only features declared on AdapterRequestDTO are translated. Each local number maps to
		// itself plus the offset, and any other ID for this class yields -1.
		if (baseClass == AdapterRequestDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case 1: return 1 + EOFFSET_CORRECTION;
				case 2: return 2 + EOFFSET_CORRECTION;
				case 3: return 3 + EOFFSET_CORRECTION;
				case 4: return 4 + EOFFSET_CORRECTION;
				case 5: return 5 + EOFFSET_CORRECTION;
				case 6: return 6 + EOFFSET_CORRECTION;
				case 7: return 7 + EOFFSET_CORRECTION;
				case 8: return 8 + EOFFSET_CORRECTION;
				case 9: return 9 + EOFFSET_CORRECTION;
				case 10: return 10 + EOFFSET_CORRECTION;
				case 11: return 11 + EOFFSET_CORRECTION;
				case 12: return 12 + EOFFSET_CORRECTION;
				case 13: return 13 + EOFFSET_CORRECTION;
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
				case 24: return 24 + EOFFSET_CORRECTION;
				case 25: return 25 + EOFFSET_CORRECTION;
				case 26: return 26 + EOFFSET_CORRECTION;
				case 27: return 27 + EOFFSET_CORRECTION;
				case 28: return 28 + EOFFSET_CORRECTION;
				case 29: return 29 + EOFFSET_CORRECTION;
				case 30: return 30 + EOFFSET_CORRECTION;
				case 31: return 31 + EOFFSET_CORRECTION;
				case 32: return 32 + EOFFSET_CORRECTION;
				case 33: return 33 + EOFFSET_CORRECTION;
				case 34: return 34 + EOFFSET_CORRECTION;
				case 35: return 35 + EOFFSET_CORRECTION;
				case 36: return 36 + EOFFSET_CORRECTION;
				case 37: return 37 + EOFFSET_CORRECTION;
				case 38: return 38 + EOFFSET_CORRECTION;
				case 39: return 39 + EOFFSET_CORRECTION;
				case 40: return 40 + EOFFSET_CORRECTION;
				case 41: return 41 + EOFFSET_CORRECTION;
				case 42: return 42 + EOFFSET_CORRECTION;
				case 43: return 43 + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// For an unresolved proxy only the base text is returned, since the attribute values of a
		// proxy are not meaningful.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Every attribute prints "<unset>" when its flag is clear, even though the field holds a
		// default such as 0 or null. References and the two lists are not printed.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", selectedAdapterId: ");
		if ((ALL_FLAGS & SELECTED_ADAPTER_ID_ESETFLAG) != 0) result.append(selectedAdapterId); else result.append("<unset>");
		result.append(", progress: ");
		if ((ALL_FLAGS & PROGRESS_ESETFLAG) != 0) result.append(progress); else result.append("<unset>");
		result.append(", suiteProgress: ");
		if ((ALL_FLAGS & SUITE_PROGRESS_ESETFLAG) != 0) result.append(suiteProgress); else result.append("<unset>");
		result.append(", requestType: ");
		if ((ALL_FLAGS & REQUEST_TYPE_ESETFLAG) != 0) result.append(requestType); else result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0) result.append(modified); else result.append("<unset>");
		result.append(", taken: ");
		// For boolean features the value is taken from the value bit, since there is no field to
		// print.
		if ((ALL_FLAGS & TAKEN_ESETFLAG) != 0) result.append((ALL_FLAGS & TAKEN_EFLAG) != 0); else result.append("<unset>");
		result.append(", resourceSharePrefix: ");
		if ((ALL_FLAGS & RESOURCE_SHARE_PREFIX_ESETFLAG) != 0) result.append(resourceSharePrefix); else result.append("<unset>");
		result.append(", resourceRelativePath: ");
		if ((ALL_FLAGS & RESOURCE_RELATIVE_PATH_ESETFLAG) != 0) result.append(resourceRelativePath); else result.append("<unset>");
		result.append(", resourceFullPath: ");
		if ((ALL_FLAGS & RESOURCE_FULL_PATH_ESETFLAG) != 0) result.append(resourceFullPath); else result.append("<unset>");
		result.append(", managedByAdapter: ");
		if ((ALL_FLAGS & MANAGED_BY_ADAPTER_ESETFLAG) != 0) result.append((ALL_FLAGS & MANAGED_BY_ADAPTER_EFLAG) != 0); else result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) result.append(stateId); else result.append("<unset>");
		result.append(", ewiItemId: ");
		if ((ALL_FLAGS & EWI_ITEM_ID_ESETFLAG) != 0) result.append(ewiItemId); else result.append("<unset>");
		result.append(", testCaseName: ");
		if ((ALL_FLAGS & TEST_CASE_NAME_ESETFLAG) != 0) result.append(testCaseName); else result.append("<unset>");
		result.append(", testPlan: ");
		if ((ALL_FLAGS & TEST_PLAN_ESETFLAG) != 0) result.append(testPlan); else result.append("<unset>");
		result.append(", testPhase: ");
		if ((ALL_FLAGS & TEST_PHASE_ESETFLAG) != 0) result.append(testPhase); else result.append("<unset>");
		result.append(", terName: ");
		if ((ALL_FLAGS & TER_NAME_ESETFLAG) != 0) result.append(terName); else result.append("<unset>");
		result.append(", tserName: ");
		if ((ALL_FLAGS & TSER_NAME_ESETFLAG) != 0) result.append(tserName); else result.append("<unset>");
		result.append(", resultItemId: ");
		if ((ALL_FLAGS & RESULT_ITEM_ID_ESETFLAG) != 0) result.append(resultItemId); else result.append("<unset>");
		result.append(", resultResultStateName: ");
		if ((ALL_FLAGS & RESULT_RESULT_STATE_NAME_ESETFLAG) != 0) result.append(resultResultStateName); else result.append("<unset>");
		result.append(", resultResultStateId: ");
		if ((ALL_FLAGS & RESULT_RESULT_STATE_ID_ESETFLAG) != 0) result.append(resultResultStateId); else result.append("<unset>");
		result.append(", tserItemId: ");
		if ((ALL_FLAGS & TSER_ITEM_ID_ESETFLAG) != 0) result.append(tserItemId); else result.append("<unset>");
		result.append(", resultGroupId: ");
		if ((ALL_FLAGS & RESULT_GROUP_ID_ESETFLAG) != 0) result.append(resultGroupId); else result.append("<unset>");
		result.append(", resultGroupItemId: ");
		if ((ALL_FLAGS & RESULT_GROUP_ITEM_ID_ESETFLAG) != 0) result.append(resultGroupItemId); else result.append("<unset>");
		result.append(", resultGroupStateId: ");
		if ((ALL_FLAGS & RESULT_GROUP_STATE_ID_ESETFLAG) != 0) result.append(resultGroupStateId); else result.append("<unset>");
		result.append(", suiteElementIndex: ");
		if ((ALL_FLAGS & SUITE_ELEMENT_INDEX_ESETFLAG) != 0) result.append(suiteElementIndex); else result.append("<unset>");
		result.append(", configuration: ");
		// From here on the flags are read from ALL_FLAGS1, matching the word each feature's setter
		// writes.
		if ((ALL_FLAGS1 & CONFIGURATION_ESETFLAG) != 0) result.append(configuration); else result.append("<unset>");
		result.append(", configId: ");
		if ((ALL_FLAGS1 & CONFIG_ID_ESETFLAG) != 0) result.append(configId); else result.append("<unset>");
		result.append(", scriptItemId: ");
		if ((ALL_FLAGS1 & SCRIPT_ITEM_ID_ESETFLAG) != 0) result.append(scriptItemId); else result.append("<unset>");
		result.append(", scriptType: ");
		if ((ALL_FLAGS1 & SCRIPT_TYPE_ESETFLAG) != 0) result.append(scriptType); else result.append("<unset>");
		result.append(", scriptId: ");
		if ((ALL_FLAGS1 & SCRIPT_ID_ESETFLAG) != 0) result.append(scriptId); else result.append("<unset>");
		result.append(", scriptName: ");
		if ((ALL_FLAGS1 & SCRIPT_NAME_ESETFLAG) != 0) result.append(scriptName); else result.append("<unset>");
		result.append(", scriptTypeName: ");
		if ((ALL_FLAGS1 & SCRIPT_TYPE_NAME_ESETFLAG) != 0) result.append(scriptTypeName); else result.append("<unset>");
		result.append(", scriptRevision: ");
		if ((ALL_FLAGS1 & SCRIPT_REVISION_ESETFLAG) != 0) result.append(scriptRevision); else result.append("<unset>");
		result.append(", scriptSnapshotName: ");
		if ((ALL_FLAGS1 & SCRIPT_SNAPSHOT_NAME_ESETFLAG) != 0) result.append(scriptSnapshotName); else result.append("<unset>");
		result.append(", machine: ");
		if ((ALL_FLAGS1 & MACHINE_ESETFLAG) != 0) result.append(machine); else result.append("<unset>");
		result.append(", index: ");
		if ((ALL_FLAGS1 & INDEX_ESETFLAG) != 0) result.append(index); else result.append("<unset>");
		result.append(", haltOnFailure: ");
		if ((ALL_FLAGS1 & HALT_ON_FAILURE_ESETFLAG) != 0) result.append((ALL_FLAGS1 & HALT_ON_FAILURE_EFLAG) != 0); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //AdapterRequestDTOImpl
