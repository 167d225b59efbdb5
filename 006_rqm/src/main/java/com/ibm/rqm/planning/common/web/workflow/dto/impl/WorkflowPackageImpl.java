/*
 * Builds and registers the Ecore metadata for the workflow DTO model: ten EClasses with their
 * attributes and references. init gets one package instance and first runs createPackageContents,
 * which creates each EClass and its features in a fixed order. It then runs
 * initializePackageContents, which gives them names, types, bounds and containment flags. Finally
 * it freezes the result and stores it in the global EPackage registry under the namespace URI. The
 * feature accessors return features by their position in each class's feature list, so they only
 * work while that creation order stays the same.
 */
package com.ibm.rqm.planning.common.web.workflow.dto.impl;

import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowsDTO;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.Workflow;
import com.ibm.rqm.planning.common.web.workflow.dto.Action;
import com.ibm.rqm.planning.common.web.workflow.dto.State;
import com.ibm.rqm.planning.common.web.workflow.dto.StateGroupDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.BindingDefinition;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.GroupInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowFactory;
import com.ibm.rqm.planning.common.web.workflow.dto.WorkflowPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class WorkflowPackageImpl extends EPackageImpl implements WorkflowPackage {
	/**
	 * Each EClass field stays null until createPackageContents runs. Before that, the class
	 * accessors return null and the feature accessors throw NullPointerException.
	 */
	private EClass workflowsDTOEClass = null;

	private EClass workflowDefinitionEClass = null;

	private EClass workflowEClass = null;

	private EClass actionEClass = null;

	private EClass stateEClass = null;

	private EClass stateGroupDefinitionEClass = null;

	private EClass bindingDefinitionEClass = null;

	private EClass stateInfoEClass = null;

	private EClass actionInfoEClass = null;

	private EClass groupInfoEClass = null;

	private WorkflowPackageImpl() {
		// Binds the package to its namespace URI and to the factory exposed as
		// WorkflowFactory.eINSTANCE. The constructor is private, so instances come only from init.
		super(eNS_URI, WorkflowFactory.eINSTANCE);
	}

	/**
	 * A static one-shot flag shared by every caller of init. Once it is true, init only looks the
	 * package up again in the registry.
	 */
	private static boolean isInited = false;

	public static WorkflowPackage init() {
		// After the first run the registry entry is returned, so repeated calls neither rebuild
		// nor refreeze the metadata.
		if (isInited) return (WorkflowPackage)EPackage.Registry.INSTANCE.getEPackage(WorkflowPackage.eNS_URI);

		// Obtain or create and register package
		WorkflowPackageImpl theWorkflowPackage = (WorkflowPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof WorkflowPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new WorkflowPackageImpl());

		// The flag is set before the metadata is built. A call to init that arrives while building
		// is under way takes the early return instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theWorkflowPackage.createPackageContents();

		// Initialize created meta-data
		theWorkflowPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theWorkflowPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(WorkflowPackage.eNS_URI, theWorkflowPackage);
		// Callers get the package only after it is frozen and registered. createPackageContents
		// must run before initializePackageContents, because the second reads the EClass fields
		// and feature lists that the first fills.
		return theWorkflowPackage;
	}

	public EClass getWorkflowsDTO() {
		return workflowsDTOEClass;
	}

	public EAttribute getWorkflowsDTO_IsFinal() {
		// This is a positional lookup. Index 0 is the first feature createPackageContents adds to
		// workflowsDTOEClass, so moving a create call there changes what every later index
		// returns.
		return (EAttribute)workflowsDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getWorkflowsDTO_ProcessProviderItemId() {
		return (EAttribute)workflowsDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getWorkflowsDTO_ProcessProviderName() {
		return (EAttribute)workflowsDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getWorkflowsDTO_IsProcessProviderFinal() {
		return (EAttribute)workflowsDTOEClass.getEStructuralFeatures().get(3);
	}

	public EReference getWorkflowsDTO_WorkflowDefinitions() {
		// The DTO's three references come after its four attributes, so they sit at indexes 4, 5
		// and 6.
		return (EReference)workflowsDTOEClass.getEStructuralFeatures().get(4);
	}

	public EReference getWorkflowsDTO_StateGroupDefinitions() {
		return (EReference)workflowsDTOEClass.getEStructuralFeatures().get(5);
	}

	public EReference getWorkflowsDTO_BindingDefinitions() {
		return (EReference)workflowsDTOEClass.getEStructuralFeatures().get(6);
	}

	public EClass getWorkflowDefinition() {
		return workflowDefinitionEClass;
	}

	public EAttribute getWorkflowDefinition_Id() {
		// WorkflowDefinition has two features: the id attribute at 0 and the workflow reference at
		// 1.
		return (EAttribute)workflowDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getWorkflowDefinition_Workflow() {
		return (EReference)workflowDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getWorkflow() {
		return workflowEClass;
	}

	public EAttribute getWorkflow_Name() {
		// Workflow's attributes name, description and startActionId sit at 0 to 2. Its actions and
		// states references follow at 3 and 4.
		return (EAttribute)workflowEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getWorkflow_Description() {
		return (EAttribute)workflowEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getWorkflow_StartActionId() {
		return (EAttribute)workflowEClass.getEStructuralFeatures().get(2);
	}

	public EReference getWorkflow_Actions() {
		return (EReference)workflowEClass.getEStructuralFeatures().get(3);
	}

	public EReference getWorkflow_States() {
		return (EReference)workflowEClass.getEStructuralFeatures().get(4);
	}

	public EClass getAction() {
		return actionEClass;
	}

	public EAttribute getAction_Id() {
		// Action has six attributes and no reference, in the order id, name, icon, iconUrl,
		// description, state, so getAction_State reads index 5.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAction_Name() {
		return (EAttribute)actionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAction_Icon() {
		return (EAttribute)actionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAction_IconUrl() {
		return (EAttribute)actionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAction_Description() {
		return (EAttribute)actionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getAction_State() {
		return (EAttribute)actionEClass.getEStructuralFeatures().get(5);
	}

	public EClass getState() {
		return stateEClass;
	}

	public EAttribute getState_Id() {
		// State's nine features are all attributes, id through actionIds at indexes 0 to 8;
		// getState_ActionIds therefore reads index 8.
		return (EAttribute)stateEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getState_Name() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getState_Icon() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getState_IconUrl() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getState_Description() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getState_Group() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getState_ShowResolution() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getState_ExternalValue() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getState_ActionIds() {
		return (EAttribute)stateEClass.getEStructuralFeatures().get(8);
	}

	public EClass getStateGroupDefinition() {
		return stateGroupDefinitionEClass;
	}

	public EAttribute getStateGroupDefinition_Id() {
		// StateGroupDefinition has four attributes, id, name, category and icon, at 0 to 3.
		return (EAttribute)stateGroupDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStateGroupDefinition_Name() {
		return (EAttribute)stateGroupDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStateGroupDefinition_Category() {
		return (EAttribute)stateGroupDefinitionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStateGroupDefinition_Icon() {
		return (EAttribute)stateGroupDefinitionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getBindingDefinition() {
		return bindingDefinitionEClass;
	}

	public EAttribute getBindingDefinition_ArtifactType() {
		// BindingDefinition has just two attributes: artifactType at 0 and workflowId at 1.
		return (EAttribute)bindingDefinitionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBindingDefinition_WorkflowId() {
		return (EAttribute)bindingDefinitionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getStateInfo() {
		return stateInfoEClass;
	}

	public EAttribute getStateInfo_Id() {
		return (EAttribute)stateInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStateInfo_Name() {
		return (EAttribute)stateInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStateInfo_IconUrl() {
		return (EAttribute)stateInfoEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStateInfo_Description() {
		return (EAttribute)stateInfoEClass.getEStructuralFeatures().get(3);
	}

	public EReference getStateInfo_GroupInfo() {
		// In StateInfo the groupInfo reference is created between description and workflowId. It
		// therefore sits at index 4, and the attribute workflowId sits at 5. The EReference cast
		// here and the EAttribute cast at index 5 both rely on that order.
		return (EReference)stateInfoEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getStateInfo_WorkflowId() {
		return (EAttribute)stateInfoEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getStateInfo_ExternalValue() {
		return (EAttribute)stateInfoEClass.getEStructuralFeatures().get(6);
	}

	public EClass getActionInfo() {
		return actionInfoEClass;
	}

	public EAttribute getActionInfo_Id() {
		return (EAttribute)actionInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getActionInfo_Name() {
		return (EAttribute)actionInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getActionInfo_IconUrl() {
		return (EAttribute)actionInfoEClass.getEStructuralFeatures().get(2);
	}

	public EReference getActionInfo_StateInfo() {
		// ActionInfo has the same pattern: the stateInfo reference is created fourth, at index 3,
		// and the description attribute follows at 4.
		return (EReference)actionInfoEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getActionInfo_Description() {
		return (EAttribute)actionInfoEClass.getEStructuralFeatures().get(4);
	}

	public EClass getGroupInfo() {
		return groupInfoEClass;
	}

	public EAttribute getGroupInfo_Id() {
		// GroupInfo is built last; its id, name and category attributes sit at 0 to 2.
		return (EAttribute)groupInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGroupInfo_Name() {
		return (EAttribute)groupInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getGroupInfo_Category() {
		return (EAttribute)groupInfoEClass.getEStructuralFeatures().get(2);
	}

	public WorkflowFactory getWorkflowFactory() {
		// Casts the package's factory instance; the cast fails if a factory of another type has
		// been set.
		return (WorkflowFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents per instance, separately from the static isInited flag. A
	 * second call on the same object therefore does nothing.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		// Without this guard, a second call would add a second set of EClasses to the package's
		// classifiers. The fields would then point at the new set while the old set stayed in the
		// package.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		workflowsDTOEClass = createEClass(WORKFLOWS_DTO);
		// Each createEAttribute or createEReference call adds a feature to the class just created.
		// The order of these calls sets the indexes the accessors above read. The second argument
		// is that feature's ID constant from WorkflowPackage.
		createEAttribute(workflowsDTOEClass, WORKFLOWS_DTO__IS_FINAL);
		createEAttribute(workflowsDTOEClass, WORKFLOWS_DTO__PROCESS_PROVIDER_ITEM_ID);
		createEAttribute(workflowsDTOEClass, WORKFLOWS_DTO__PROCESS_PROVIDER_NAME);
		createEAttribute(workflowsDTOEClass, WORKFLOWS_DTO__IS_PROCESS_PROVIDER_FINAL);
		createEReference(workflowsDTOEClass, WORKFLOWS_DTO__WORKFLOW_DEFINITIONS);
		createEReference(workflowsDTOEClass, WORKFLOWS_DTO__STATE_GROUP_DEFINITIONS);
		createEReference(workflowsDTOEClass, WORKFLOWS_DTO__BINDING_DEFINITIONS);

		// Each createEClass call assigns the classifier ID that WorkflowFactoryImpl.create
		// switches on. A class added here with no matching case there cannot be made through the
		// factory's create method.
		workflowDefinitionEClass = createEClass(WORKFLOW_DEFINITION);
		createEAttribute(workflowDefinitionEClass, WORKFLOW_DEFINITION__ID);
		createEReference(workflowDefinitionEClass, WORKFLOW_DEFINITION__WORKFLOW);

		workflowEClass = createEClass(WORKFLOW);
		createEAttribute(workflowEClass, WORKFLOW__NAME);
		createEAttribute(workflowEClass, WORKFLOW__DESCRIPTION);
		createEAttribute(workflowEClass, WORKFLOW__START_ACTION_ID);
		createEReference(workflowEClass, WORKFLOW__ACTIONS);
		createEReference(workflowEClass, WORKFLOW__STATES);

		actionEClass = createEClass(ACTION);
		createEAttribute(actionEClass, ACTION__ID);
		createEAttribute(actionEClass, ACTION__NAME);
		createEAttribute(actionEClass, ACTION__ICON);
		createEAttribute(actionEClass, ACTION__ICON_URL);
		createEAttribute(actionEClass, ACTION__DESCRIPTION);
		createEAttribute(actionEClass, ACTION__STATE);

		stateEClass = createEClass(STATE);
		createEAttribute(stateEClass, STATE__ID);
		createEAttribute(stateEClass, STATE__NAME);
		createEAttribute(stateEClass, STATE__ICON);
		createEAttribute(stateEClass, STATE__ICON_URL);
		createEAttribute(stateEClass, STATE__DESCRIPTION);
		createEAttribute(stateEClass, STATE__GROUP);
		createEAttribute(stateEClass, STATE__SHOW_RESOLUTION);
		createEAttribute(stateEClass, STATE__EXTERNAL_VALUE);
		createEAttribute(stateEClass, STATE__ACTION_IDS);

		stateGroupDefinitionEClass = createEClass(STATE_GROUP_DEFINITION);
		createEAttribute(stateGroupDefinitionEClass, STATE_GROUP_DEFINITION__ID);
		createEAttribute(stateGroupDefinitionEClass, STATE_GROUP_DEFINITION__NAME);
		createEAttribute(stateGroupDefinitionEClass, STATE_GROUP_DEFINITION__CATEGORY);
		createEAttribute(stateGroupDefinitionEClass, STATE_GROUP_DEFINITION__ICON);

		bindingDefinitionEClass = createEClass(BINDING_DEFINITION);
		createEAttribute(bindingDefinitionEClass, BINDING_DEFINITION__ARTIFACT_TYPE);
		createEAttribute(bindingDefinitionEClass, BINDING_DEFINITION__WORKFLOW_ID);

		stateInfoEClass = createEClass(STATE_INFO);
		createEAttribute(stateInfoEClass, STATE_INFO__ID);
		createEAttribute(stateInfoEClass, STATE_INFO__NAME);
		createEAttribute(stateInfoEClass, STATE_INFO__ICON_URL);
		createEAttribute(stateInfoEClass, STATE_INFO__DESCRIPTION);
		// This position is what getStateInfo_GroupInfo's index 4 depends on: four attributes come
		// before it and two after.
		createEReference(stateInfoEClass, STATE_INFO__GROUP_INFO);
		createEAttribute(stateInfoEClass, STATE_INFO__WORKFLOW_ID);
		createEAttribute(stateInfoEClass, STATE_INFO__EXTERNAL_VALUE);

		actionInfoEClass = createEClass(ACTION_INFO);
		createEAttribute(actionInfoEClass, ACTION_INFO__ID);
		createEAttribute(actionInfoEClass, ACTION_INFO__NAME);
		createEAttribute(actionInfoEClass, ACTION_INFO__ICON_URL);
		createEReference(actionInfoEClass, ACTION_INFO__STATE_INFO);
		createEAttribute(actionInfoEClass, ACTION_INFO__DESCRIPTION);

		groupInfoEClass = createEClass(GROUP_INFO);
		createEAttribute(groupInfoEClass, GROUP_INFO__ID);
		createEAttribute(groupInfoEClass, GROUP_INFO__NAME);
		createEAttribute(groupInfoEClass, GROUP_INFO__CATEGORY);

	}

	/**
	 * Per-instance guard for initializePackageContents. It is set before any work is done, so a
	 * second call returns at once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and namespace URI come from WorkflowPackage constants. The URI is the
		// same key init uses for the registry.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(workflowsDTOEClass, WorkflowsDTO.class, "WorkflowsDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the type come the feature name, the default literal (null here), then the lower
		// and upper bounds, where 0 and 1 mean one optional value. Next is the Java class that
		// holds the feature, then the flags: persisted, not volatile, changeable, no separate
		// unset state, and not an ID. EBoolean is the primitive boolean type.
		initEAttribute(getWorkflowsDTO_IsFinal(), ecorePackage.getEBoolean(), "isFinal", null, 0, 1, WorkflowsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflowsDTO_ProcessProviderItemId(), ecorePackage.getEString(), "processProviderItemId", null, 0, 1, WorkflowsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflowsDTO_ProcessProviderName(), ecorePackage.getEString(), "processProviderName", null, 0, 1, WorkflowsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflowsDTO_IsProcessProviderFinal(), ecorePackage.getEBoolean(), "isProcessProviderFinal", null, 0, 1, WorkflowsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// References use upper bound -1 for an unbounded list and IS_COMPOSITE for containment, so
		// the DTO owns its workflow definitions, state group definitions and binding definitions.
		// The null after the target type means there is no opposite reference. !IS_RESOLVE_PROXIES
		// means contained objects are returned without proxy resolution.
		initEReference(getWorkflowsDTO_WorkflowDefinitions(), this.getWorkflowDefinition(), null, "workflowDefinitions", null, 0, -1, WorkflowsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkflowsDTO_StateGroupDefinitions(), this.getStateGroupDefinition(), null, "stateGroupDefinitions", null, 0, -1, WorkflowsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkflowsDTO_BindingDefinitions(), this.getBindingDefinition(), null, "bindingDefinitions", null, 0, -1, WorkflowsDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workflowDefinitionEClass, WorkflowDefinition.class, "WorkflowDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWorkflowDefinition_Id(), ecorePackage.getEString(), "id", null, 0, 1, WorkflowDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// workflow is a single, optional, contained value rather than a list, so each definition
		// owns at most one Workflow, and that Workflow's container is the definition.
		initEReference(getWorkflowDefinition_Workflow(), this.getWorkflow(), null, "workflow", null, 0, 1, WorkflowDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workflowEClass, Workflow.class, "Workflow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWorkflow_Name(), ecorePackage.getEString(), "name", null, 0, 1, Workflow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflow_Description(), ecorePackage.getEString(), "description", null, 0, 1, Workflow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWorkflow_StartActionId(), ecorePackage.getEString(), "startActionId", null, 0, 1, Workflow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// These two containment references back the EObjectContainmentEList fields in
		// WorkflowImpl, and their 0 to -1 bounds make them lists.
		initEReference(getWorkflow_Actions(), this.getAction(), null, "actions", null, 0, -1, Workflow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWorkflow_States(), this.getState(), null, "states", null, 0, -1, Workflow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(actionEClass, Action.class, "Action", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each init call gets its feature through the positional accessor, so the name given here
		// lands on whatever feature sits at that index. If the creation order changed without the
		// accessors, a name such as "icon" could end up on the feature created as iconUrl.
		initEAttribute(getAction_Id(), ecorePackage.getEString(), "id", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_Name(), ecorePackage.getEString(), "name", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_Icon(), ecorePackage.getEString(), "icon", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_Description(), ecorePackage.getEString(), "description", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_State(), ecorePackage.getEString(), "state", null, 0, 1, Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stateEClass, State.class, "State", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getState_Id(), ecorePackage.getEString(), "id", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getState_Name(), ecorePackage.getEString(), "name", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getState_Icon(), ecorePackage.getEString(), "icon", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getState_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getState_Description(), ecorePackage.getEString(), "description", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getState_Group(), ecorePackage.getEString(), "group", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// showResolution is State's only boolean attribute; all its other attributes are strings.
		initEAttribute(getState_ShowResolution(), ecorePackage.getEBoolean(), "showResolution", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getState_ExternalValue(), ecorePackage.getEString(), "externalValue", null, 0, 1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// actionIds is the only multi-valued attribute in the model. With upper bound -1 and
		// !IS_UNIQUE, a state can list the same action id more than once, and the order is kept.
		initEAttribute(getState_ActionIds(), ecorePackage.getEString(), "actionIds", null, 0, -1, State.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stateGroupDefinitionEClass, StateGroupDefinition.class, "StateGroupDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStateGroupDefinition_Id(), ecorePackage.getEString(), "id", null, 0, 1, StateGroupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateGroupDefinition_Name(), ecorePackage.getEString(), "name", null, 0, 1, StateGroupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateGroupDefinition_Category(), ecorePackage.getEString(), "category", null, 0, 1, StateGroupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateGroupDefinition_Icon(), ecorePackage.getEString(), "icon", null, 0, 1, StateGroupDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(bindingDefinitionEClass, BindingDefinition.class, "BindingDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// workflowId is held as a plain string, not as a reference, so the metadata does not link
		// a binding to any WorkflowDefinition object.
		initEAttribute(getBindingDefinition_ArtifactType(), ecorePackage.getEString(), "artifactType", null, 0, 1, BindingDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBindingDefinition_WorkflowId(), ecorePackage.getEString(), "workflowId", null, 0, 1, BindingDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stateInfoEClass, StateInfo.class, "StateInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStateInfo_Id(), ecorePackage.getEString(), "id", null, 0, 1, StateInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateInfo_Name(), ecorePackage.getEString(), "name", null, 0, 1, StateInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateInfo_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1, StateInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateInfo_Description(), ecorePackage.getEString(), "description", null, 0, 1, StateInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// groupInfo is a contained single value, so a StateInfo owns its GroupInfo. In the same
		// way, an ActionInfo owns the StateInfo given below.
		initEReference(getStateInfo_GroupInfo(), this.getGroupInfo(), null, "groupInfo", null, 0, 1, StateInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateInfo_WorkflowId(), ecorePackage.getEString(), "workflowId", null, 0, 1, StateInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStateInfo_ExternalValue(), ecorePackage.getEString(), "externalValue", null, 0, 1, StateInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(actionInfoEClass, ActionInfo.class, "ActionInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getActionInfo_Id(), ecorePackage.getEString(), "id", null, 0, 1, ActionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActionInfo_Name(), ecorePackage.getEString(), "name", null, 0, 1, ActionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActionInfo_IconUrl(), ecorePackage.getEString(), "iconUrl", null, 0, 1, ActionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The stateInfo reference is initialized between iconUrl and description, which matches
		// the creation order that puts it at index 3.
		initEReference(getActionInfo_StateInfo(), this.getStateInfo(), null, "stateInfo", null, 0, 1, ActionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActionInfo_Description(), ecorePackage.getEString(), "description", null, 0, 1, ActionInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// GroupInfo is initialized last among the classes, after all the classes its containing
		// references point to have been created and named.
		initEClass(groupInfoEClass, GroupInfo.class, "GroupInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGroupInfo_Id(), ecorePackage.getEString(), "id", null, 0, 1, GroupInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupInfo_Name(), ecorePackage.getEString(), "name", null, 0, 1, GroupInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupInfo_Category(), ecorePackage.getEString(), "category", null, 0, 1, GroupInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //WorkflowPackageImpl
