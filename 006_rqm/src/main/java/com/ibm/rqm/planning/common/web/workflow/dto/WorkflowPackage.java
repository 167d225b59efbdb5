/*
 * Describes the workflow DTO model to EMF. It numbers ten classes, and within each class it
 * numbers every feature from zero. It also declares accessors that return the EClass, EAttribute
 * and EReference objects for those classes and features. The impl classes switch on the numeric
 * constants in eGet, eSet, eUnset and eIsSet, so constants and impls must agree. The accessors and
 * the Literals shortcuts give the same metadata as objects, all obtained from the single eINSTANCE
 * that WorkflowPackageImpl.init() returns.
 */
package com.ibm.rqm.planning.common.web.workflow.dto;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The workflow DTOs the planning services answer: the workflow configuration of a project area and
 * the states, actions and state groups the workflow service looks up.
 */
public interface WorkflowPackage extends EPackage {
	String eNAME = "workflow";

	/**
	 * EMF looks the package up by this namespace URI and qualifies serialized elements with it,
	 * with eNS_PREFIX as the matching prefix; it is an identifier, not the Java package name.
	 */
	String eNS_URI = "com.ibm.rqm.planning.workflow.dto";

	String eNS_PREFIX = "workflow";

	/**
	 * Set when this interface is first initialized; the Literals fields read through it, and so do
	 * the eStaticClass methods of ActionImpl and ActionInfoImpl, so they all share one package
	 * object.
	 */
	WorkflowPackage eINSTANCE = com.ibm.rqm.planning.common.web.workflow.dto.impl.WorkflowPackageImpl.init();

	/**
	 * Class ids follow declaration order, from 0 for WorkflowsDTO to 9 for GroupInfo; for example,
	 * ACTION is 3 and ACTION_INFO is 8.
	 */
	int WORKFLOWS_DTO = 0;

	/**
	 * Feature ids restart at 0 in each class and follow declaration order; WorkflowsDTO runs from
	 * 0 (isFinal) to 6 (bindingDefinitions).
	 */
	int WORKFLOWS_DTO__IS_FINAL = 0;

	int WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID = 1;

	int WORKFLOWS_DTO__PROCESS_PROVIDER_NAME = 2;

	int WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL = 3;

	int WORKFLOWS_DTO__WORKFLOW_DEFINITIONS = 4;

	int WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS = 5;

	int WORKFLOWS_DTO__BINDING_DEFINITIONS = 6;

	/**
	 * Each feature count is the last feature id plus one: 6 + 1 = 7 here.
	 */
	int WORKFLOWS_DTO_FEATURE_COUNT = 7;

	int WORKFLOW_DEFINITION = 1;

	int WORKFLOW_DEFINITION__ID = 0;

	int WORKFLOW_DEFINITION__WORKFLOW = 1;

	int WORKFLOW_DEFINITION_FEATURE_COUNT = 2;

	int WORKFLOW = 2;

	int WORKFLOW__NAME = 0;

	int WORKFLOW__DESCRIPTION = 1;

	int WORKFLOW__START_ACTION_ID = 2;

	int WORKFLOW__ACTIONS = 3;

	int WORKFLOW__STATES = 4;

	int WORKFLOW_FEATURE_COUNT = 5;

	/**
	 * ActionImpl's four reflective switches use ids 0 to 5 below, so renumbering one sends those
	 * calls to a different accessor.
	 */
	int ACTION = 3;

	int ACTION__ID = 0;

	int ACTION__NAME = 1;

	int ACTION__ICON = 2;

	int ACTION__ICON_URL = 3;

	int ACTION__DESCRIPTION = 4;

	int ACTION__STATE = 5;

	int ACTION_FEATURE_COUNT = 6;

	int STATE = 4;

	int STATE__ID = 0;

	int STATE__NAME = 1;

	int STATE__ICON = 2;

	int STATE__ICON_URL = 3;

	int STATE__DESCRIPTION = 4;

	/**
	 * In State, group is a plain string, while StateInfo carries its group as a GroupInfo
	 * reference (STATE_INFO__GROUP_INFO).
	 */
	int STATE__GROUP = 5;

	int STATE__SHOW_RESOLUTION = 6;

	int STATE__EXTERNAL_VALUE = 7;

	/**
	 * actionIds is a many-valued string attribute, hence EList<String> in State and an EAttribute
	 * accessor below, not a reference to Action objects.
	 */
	int STATE__ACTION_IDS = 8;

	int STATE_FEATURE_COUNT = 9;

	int STATE_GROUP_DEFINITION = 5;

	int STATE_GROUP_DEFINITION__ID = 0;

	int STATE_GROUP_DEFINITION__NAME = 1;

	int STATE_GROUP_DEFINITION__CATEGORY = 2;

	int STATE_GROUP_DEFINITION__ICON = 3;

	int STATE_GROUP_DEFINITION_FEATURE_COUNT = 4;

	int BINDING_DEFINITION = 6;

	int BINDING_DEFINITION__ARTIFACT_TYPE = 0;

	int BINDING_DEFINITION__WORKFLOW_ID = 1;

	int BINDING_DEFINITION_FEATURE_COUNT = 2;

	/**
	 * StateInfo, ActionInfo and GroupInfo are the shapes of lookup answers; StateInfo has
	 * workflowId and a nested GroupInfo, where State has a group string and action ids.
	 */
	int STATE_INFO = 7;

	int STATE_INFO__ID = 0;

	int STATE_INFO__NAME = 1;

	int STATE_INFO__ICON_URL = 2;

	int STATE_INFO__DESCRIPTION = 3;

	int STATE_INFO__GROUP_INFO = 4;

	int STATE_INFO__WORKFLOW_ID = 5;

	int STATE_INFO__EXTERNAL_VALUE = 6;

	int STATE_INFO_FEATURE_COUNT = 7;

	int ACTION_INFO = 8;

	int ACTION_INFO__ID = 0;

	int ACTION_INFO__NAME = 1;

	int ACTION_INFO__ICON_URL = 2;

	/**
	 * ActionInfoImpl passes EOPPOSITE_FEATURE_BASE minus this 3 when it attaches or detaches its
	 * StateInfo, and receives 3 back in eInverseRemove.
	 */
	int ACTION_INFO__STATE_INFO = 3;

	int ACTION_INFO__DESCRIPTION = 4;

	int ACTION_INFO_FEATURE_COUNT = 5;

	int GROUP_INFO = 9;

	int GROUP_INFO__ID = 0;

	int GROUP_INFO__NAME = 1;

	int GROUP_INFO__CATEGORY = 2;

	int GROUP_INFO_FEATURE_COUNT = 3;

	/**
	 * Metadata accessors: one per class returning its EClass, then one per feature returning an
	 * EAttribute for plain values or an EReference for nested DTOs.
	 */
	EClass getWorkflowsDTO();

	EAttribute getWorkflowsDTO_IsFinal();

	EAttribute getWorkflowsDTO_ProcessProviderItemId();

	EAttribute getWorkflowsDTO_ProcessProviderName();

	EAttribute getWorkflowsDTO_IsProcessProviderFinal();

	EReference getWorkflowsDTO_WorkflowDefinitions();

	EReference getWorkflowsDTO_StateGroupDefinitions();

	EReference getWorkflowsDTO_BindingDefinitions();

	EClass getWorkflowDefinition();

	EAttribute getWorkflowDefinition_Id();

	EReference getWorkflowDefinition_Workflow();

	EClass getWorkflow();

	EAttribute getWorkflow_Name();

	EAttribute getWorkflow_Description();

	EAttribute getWorkflow_StartActionId();

	EReference getWorkflow_Actions();

	EReference getWorkflow_States();

	EClass getAction();

	EAttribute getAction_Id();

	EAttribute getAction_Name();

	EAttribute getAction_Icon();

	EAttribute getAction_IconUrl();

	EAttribute getAction_Description();

	EAttribute getAction_State();

	EClass getState();

	EAttribute getState_Id();

	EAttribute getState_Name();

	EAttribute getState_Icon();

	EAttribute getState_IconUrl();

	EAttribute getState_Description();

	EAttribute getState_Group();

	EAttribute getState_ShowResolution();

	EAttribute getState_ExternalValue();

	EAttribute getState_ActionIds();

	EClass getStateGroupDefinition();

	EAttribute getStateGroupDefinition_Id();

	EAttribute getStateGroupDefinition_Name();

	EAttribute getStateGroupDefinition_Category();

	EAttribute getStateGroupDefinition_Icon();

	EClass getBindingDefinition();

	EAttribute getBindingDefinition_ArtifactType();

	EAttribute getBindingDefinition_WorkflowId();

	EClass getStateInfo();

	EAttribute getStateInfo_Id();

	EAttribute getStateInfo_Name();

	EAttribute getStateInfo_IconUrl();

	EAttribute getStateInfo_Description();

	EReference getStateInfo_GroupInfo();

	EAttribute getStateInfo_WorkflowId();

	EAttribute getStateInfo_ExternalValue();

	EClass getActionInfo();

	EAttribute getActionInfo_Id();

	EAttribute getActionInfo_Name();

	EAttribute getActionInfo_IconUrl();

	EReference getActionInfo_StateInfo();

	EAttribute getActionInfo_Description();

	EClass getGroupInfo();

	EAttribute getGroupInfo_Id();

	EAttribute getGroupInfo_Name();

	EAttribute getGroupInfo_Category();

	/**
	 * The factory whose create methods build instances of these classes.
	 */
	WorkflowFactory getWorkflowFactory();

	/**
	 * Shortcuts to the same metadata objects, held as constants; each field calls eINSTANCE, so
	 * the first use of Literals also initializes the package.
	 */
	interface Literals {
		EClass WORKFLOWS_DTO = eINSTANCE.getWorkflowsDTO();

		EAttribute WORKFLOWS_DTO__IS_FINAL = eINSTANCE.getWorkflowsDTO_IsFinal();

		EAttribute WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID = eINSTANCE.getWorkflowsDTO_ProcessProviderItemId();

		EAttribute WORKFLOWS_DTO__PROCESS_PROVIDER_NAME = eINSTANCE.getWorkflowsDTO_ProcessProviderName();

		EAttribute WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL = eINSTANCE.getWorkflowsDTO_IsProcessProviderFinal();

		EReference WORKFLOWS_DTO__WORKFLOW_DEFINITIONS = eINSTANCE.getWorkflowsDTO_WorkflowDefinitions();

		EReference WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS = eINSTANCE.getWorkflowsDTO_StateGroupDefinitions();

		EReference WORKFLOWS_DTO__BINDING_DEFINITIONS = eINSTANCE.getWorkflowsDTO_BindingDefinitions();

		EClass WORKFLOW_DEFINITION = eINSTANCE.getWorkflowDefinition();

		EAttribute WORKFLOW_DEFINITION__ID = eINSTANCE.getWorkflowDefinition_Id();

		EReference WORKFLOW_DEFINITION__WORKFLOW = eINSTANCE.getWorkflowDefinition_Workflow();

		EClass WORKFLOW = eINSTANCE.getWorkflow();

		EAttribute WORKFLOW__NAME = eINSTANCE.getWorkflow_Name();

		EAttribute WORKFLOW__DESCRIPTION = eINSTANCE.getWorkflow_Description();

		EAttribute WORKFLOW__START_ACTION_ID = eINSTANCE.getWorkflow_StartActionId();

		EReference WORKFLOW__ACTIONS = eINSTANCE.getWorkflow_Actions();

		EReference WORKFLOW__STATES = eINSTANCE.getWorkflow_States();

		EClass ACTION = eINSTANCE.getAction();

		EAttribute ACTION__ID = eINSTANCE.getAction_Id();

		EAttribute ACTION__NAME = eINSTANCE.getAction_Name();

		EAttribute ACTION__ICON = eINSTANCE.getAction_Icon();

		EAttribute ACTION__ICON_URL = eINSTANCE.getAction_IconUrl();

		EAttribute ACTION__DESCRIPTION = eINSTANCE.getAction_Description();

		EAttribute ACTION__STATE = eINSTANCE.getAction_State();

		EClass STATE = eINSTANCE.getState();

		EAttribute STATE__ID = eINSTANCE.getState_Id();

		EAttribute STATE__NAME = eINSTANCE.getState_Name();

		EAttribute STATE__ICON = eINSTANCE.getState_Icon();

		EAttribute STATE__ICON_URL = eINSTANCE.getState_IconUrl();

		EAttribute STATE__DESCRIPTION = eINSTANCE.getState_Description();

		EAttribute STATE__GROUP = eINSTANCE.getState_Group();

		EAttribute STATE__SHOW_RESOLUTION = eINSTANCE.getState_ShowResolution();

		EAttribute STATE__EXTERNAL_VALUE = eINSTANCE.getState_ExternalValue();

		EAttribute STATE__ACTION_IDS = eINSTANCE.getState_ActionIds();

		EClass STATE_GROUP_DEFINITION = eINSTANCE.getStateGroupDefinition();

		EAttribute STATE_GROUP_DEFINITION__ID = eINSTANCE.getStateGroupDefinition_Id();

		EAttribute STATE_GROUP_DEFINITION__NAME = eINSTANCE.getStateGroupDefinition_Name();

		EAttribute STATE_GROUP_DEFINITION__CATEGORY = eINSTANCE.getStateGroupDefinition_Category();

		EAttribute STATE_GROUP_DEFINITION__ICON = eINSTANCE.getStateGroupDefinition_Icon();

		EClass BINDING_DEFINITION = eINSTANCE.getBindingDefinition();

		EAttribute BINDING_DEFINITION__ARTIFACT_TYPE = eINSTANCE.getBindingDefinition_ArtifactType();

		EAttribute BINDING_DEFINITION__WORKFLOW_ID = eINSTANCE.getBindingDefinition_WorkflowId();

		EClass STATE_INFO = eINSTANCE.getStateInfo();

		EAttribute STATE_INFO__ID = eINSTANCE.getStateInfo_Id();

		EAttribute STATE_INFO__NAME = eINSTANCE.getStateInfo_Name();

		EAttribute STATE_INFO__ICON_URL = eINSTANCE.getStateInfo_IconUrl();

		EAttribute STATE_INFO__DESCRIPTION = eINSTANCE.getStateInfo_Description();

		EReference STATE_INFO__GROUP_INFO = eINSTANCE.getStateInfo_GroupInfo();

		EAttribute STATE_INFO__WORKFLOW_ID = eINSTANCE.getStateInfo_WorkflowId();

		EAttribute STATE_INFO__EXTERNAL_VALUE = eINSTANCE.getStateInfo_ExternalValue();

		EClass ACTION_INFO = eINSTANCE.getActionInfo();

		EAttribute ACTION_INFO__ID = eINSTANCE.getActionInfo_Id();

		EAttribute ACTION_INFO__NAME = eINSTANCE.getActionInfo_Name();

		EAttribute ACTION_INFO__ICON_URL = eINSTANCE.getActionInfo_IconUrl();

		EReference ACTION_INFO__STATE_INFO = eINSTANCE.getActionInfo_StateInfo();

		EAttribute ACTION_INFO__DESCRIPTION = eINSTANCE.getActionInfo_Description();

		EClass GROUP_INFO = eINSTANCE.getGroupInfo();

		EAttribute GROUP_INFO__ID = eINSTANCE.getGroupInfo_Id();

		EAttribute GROUP_INFO__NAME = eINSTANCE.getGroupInfo_Name();

		EAttribute GROUP_INFO__CATEGORY = eINSTANCE.getGroupInfo_Category();

	}

} //WorkflowPackage
