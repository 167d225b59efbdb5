/*
 * Builds objects of the workflow DTO model through EMF's reflective factory protocol. init looks
 * up the shared factory in the global EPackage registry by namespace URI and makes a new one if
 * that fails. create maps an EClass's classifier ID onto one of the typed creation methods. Each
 * of those methods returns a new object with every feature at its default.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class WorkflowFactoryImpl extends EFactoryImpl implements WorkflowFactory {
	public static WorkflowFactory init() {
		try {
			// The registry lookup and the cast share one try block. Either a lookup failure or a
			// registered factory that is not a WorkflowFactory is logged, and the code falls
			// through to building a new factory.
			WorkflowFactory theWorkflowFactory = (WorkflowFactory)EPackage.Registry.INSTANCE.getEFactory(WorkflowPackage.eNS_URI);
			if (theWorkflowFactory != null) {
				return theWorkflowFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry holds no factory for the URI or the lookup threw. The new
		// instance is returned without being put into the registry.
		return new WorkflowFactoryImpl();
	}

	public WorkflowFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Only the classifier ID is compared, not the owning package, so callers must pass an
		// EClass from the workflow package. An ID with no matching case throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case WorkflowPackage.WORKFLOWS_DTO: return createWorkflowsDTO();
			case WorkflowPackage.WORKFLOW_DEFINITION: return createWorkflowDefinition();
			case WorkflowPackage.WORKFLOW: return createWorkflow();
			case WorkflowPackage.ACTION: return createAction();
			case WorkflowPackage.STATE: return createState();
			case WorkflowPackage.STATE_GROUP_DEFINITION: return createStateGroupDefinition();
			case WorkflowPackage.BINDING_DEFINITION: return createBindingDefinition();
			case WorkflowPackage.STATE_INFO: return createStateInfo();
			case WorkflowPackage.ACTION_INFO: return createActionInfo();
			case WorkflowPackage.GROUP_INFO: return createGroupInfo();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method returns a fresh object with no feature set. WorkflowImpl's constructor is
	 * protected, so code outside this package gets a Workflow through createWorkflow.
	 */
	public WorkflowsDTO createWorkflowsDTO() {
		WorkflowsDTOImpl workflowsDTO = new WorkflowsDTOImpl();
		return workflowsDTO;
	}

	public WorkflowDefinition createWorkflowDefinition() {
		WorkflowDefinitionImpl workflowDefinition = new WorkflowDefinitionImpl();
		return workflowDefinition;
	}

	public Workflow createWorkflow() {
		WorkflowImpl workflow = new WorkflowImpl();
		return workflow;
	}

	public Action createAction() {
		ActionImpl action = new ActionImpl();
		return action;
	}

	public State createState() {
		StateImpl state = new StateImpl();
		return state;
	}

	public StateGroupDefinition createStateGroupDefinition() {
		StateGroupDefinitionImpl stateGroupDefinition = new StateGroupDefinitionImpl();
		return stateGroupDefinition;
	}

	public BindingDefinition createBindingDefinition() {
		BindingDefinitionImpl bindingDefinition = new BindingDefinitionImpl();
		return bindingDefinition;
	}

	public StateInfo createStateInfo() {
		StateInfoImpl stateInfo = new StateInfoImpl();
		return stateInfo;
	}

	public ActionInfo createActionInfo() {
		ActionInfoImpl actionInfo = new ActionInfoImpl();
		return actionInfo;
	}

	public GroupInfo createGroupInfo() {
		GroupInfoImpl groupInfo = new GroupInfoImpl();
		return groupInfo;
	}

	public WorkflowPackage getWorkflowPackage() {
		// Casts the package this factory is bound to; the cast fails if it is bound to a package
		// that is not a WorkflowPackage.
		return (WorkflowPackage)getEPackage();
	}

} //WorkflowFactoryImpl
