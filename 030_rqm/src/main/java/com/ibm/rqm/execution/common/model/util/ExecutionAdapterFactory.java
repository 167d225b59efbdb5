package com.ibm.rqm.execution.common.model.util;

import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.rqm.execution.common.IMessage;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealth;
import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.rqm.execution.common.model.AdapterResponse;
import com.ibm.rqm.execution.common.model.ExecutionElementResult;
import com.ibm.rqm.execution.common.model.ExecutionElementResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ExecutionRecord;
import com.ibm.rqm.execution.common.model.ExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionRequest;
import com.ibm.rqm.execution.common.model.ExecutionRequestHandle;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.rqm.execution.common.model.ExecutionResultGroup;
import com.ibm.rqm.execution.common.model.ExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.model.ExecutionResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionResultState;
import com.ibm.rqm.execution.common.model.ExecutionResultStateHandle;
import com.ibm.rqm.execution.common.model.ExecutionTask;
import com.ibm.rqm.execution.common.model.ExecutionTaskHandle;
import com.ibm.rqm.execution.common.model.ExecutionTaskResult;
import com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.model.Instruction;
import com.ibm.rqm.execution.common.model.Message;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecord;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.TestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ToolAdapter;
import com.ibm.rqm.execution.common.model.ToolAdapterHandle;
import com.ibm.rqm.execution.common.model.ToolAdapterHealth;
import com.ibm.rqm.execution.common.model.ToolAdapterHealthHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class ExecutionAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package
	 */
	protected static ExecutionPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public ExecutionAdapterFactory() {
		// The package is held in a static field, so all factory instances share one value. Every
		// constructor assigns the same eINSTANCE singleton, so two threads racing on the null
		// check both store the same object. Touching eINSTANCE here also makes sure the package is
		// set up before isFactoryForType compares against it.
		if (modelPackage == null) {
			modelPackage = ExecutionPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// EMF passes the package object itself as the type key when asking whether a factory
		// serves a model. Identity comparison is used, so a different package instance with equal
		// content is not accepted.
		if (object == modelPackage) {
			return true;
		}
		// Any non-EObject that is not the package is rejected below, which keeps createAdapter's
		// cast from being reached through adapt for such objects.
		if (object instanceof EObject) {
			// Only objects whose class is declared directly in this package qualify. Objects from
			// the repository model are refused here even though the switch has cases for their
			// types, so those cases run only for subclasses declared in this package.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code>methods.
	 */
	protected ExecutionSwitch modelSwitch =
		new ExecutionSwitch() {
			// Each case just forwards to the matching create method and ignores the object. A
			// subclass that wants an adapter for a type overrides the create method and leaves
			// this switch as it is.
			public Object caseExecutionElementResult(ExecutionElementResult object) {
				return createExecutionElementResultAdapter();
			}
			// Handle and facade cases follow the class they belong to. Which of them runs first
			// for a given object depends on the supertype order the generated switch uses, and the
			// first non-null result stops the search.
			public Object caseExecutionElementResultHandle(ExecutionElementResultHandle object) {
				return createExecutionElementResultHandleAdapter();
			}
			// Facade cases are keyed on the public interface type. An adapter returned for an
			// interface also covers every model class that implements it, unless a more specific
			// case answers first.
			public Object caseExecutionElementResultHandleFacade(IExecutionElementResultHandle object) {
				return createExecutionElementResultHandleFacadeAdapter();
			}
			public Object caseExecutionElementResultFacade(IExecutionElementResult object) {
				return createExecutionElementResultFacadeAdapter();
			}
			public Object caseExecutionResult(ExecutionResult object) {
				return createExecutionResultAdapter();
			}
			public Object caseExecutionResultHandle(ExecutionResultHandle object) {
				return createExecutionResultHandleAdapter();
			}
			public Object caseExecutionResultHandleFacade(IExecutionResultHandle object) {
				return createExecutionResultHandleFacadeAdapter();
			}
			public Object caseExecutionResultFacade(IExecutionResult object) {
				return createExecutionResultFacadeAdapter();
			}
			public Object caseExecutionRecord(ExecutionRecord object) {
				return createExecutionRecordAdapter();
			}
			public Object caseExecutionRecordHandle(ExecutionRecordHandle object) {
				return createExecutionRecordHandleAdapter();
			}
			public Object caseExecutionRecordHandleFacade(IExecutionRecordHandle object) {
				return createExecutionRecordHandleFacadeAdapter();
			}
			public Object caseExecutionRecordFacade(IExecutionRecord object) {
				return createExecutionRecordFacadeAdapter();
			}
			public Object caseTestcaseExecutionRecord(TestcaseExecutionRecord object) {
				return createTestcaseExecutionRecordAdapter();
			}
			public Object caseTestcaseExecutionRecordHandle(TestcaseExecutionRecordHandle object) {
				return createTestcaseExecutionRecordHandleAdapter();
			}
			public Object caseTestcaseExecutionRecordHandleFacade(ITestcaseExecutionRecordHandle object) {
				return createTestcaseExecutionRecordHandleFacadeAdapter();
			}
			public Object caseTestcaseExecutionRecordFacade(ITestcaseExecutionRecord object) {
				return createTestcaseExecutionRecordFacadeAdapter();
			}
			public Object caseTestSuiteExecutionRecord(TestSuiteExecutionRecord object) {
				return createTestSuiteExecutionRecordAdapter();
			}
			public Object caseTestSuiteExecutionRecordHandle(TestSuiteExecutionRecordHandle object) {
				return createTestSuiteExecutionRecordHandleAdapter();
			}
			public Object caseTestSuiteExecutionRecordHandleFacade(ITestSuiteExecutionRecordHandle object) {
				return createTestSuiteExecutionRecordHandleFacadeAdapter();
			}
			public Object caseTestSuiteExecutionRecordFacade(ITestSuiteExecutionRecord object) {
				return createTestSuiteExecutionRecordFacadeAdapter();
			}
			public Object caseExecutionResultGroup(ExecutionResultGroup object) {
				return createExecutionResultGroupAdapter();
			}
			public Object caseExecutionResultGroupHandle(ExecutionResultGroupHandle object) {
				return createExecutionResultGroupHandleAdapter();
			}
			public Object caseExecutionResultGroupHandleFacade(IExecutionResultGroupHandle object) {
				return createExecutionResultGroupHandleFacadeAdapter();
			}
			public Object caseExecutionResultGroupFacade(IExecutionResultGroup object) {
				return createExecutionResultGroupFacadeAdapter();
			}
			public Object caseTestExecutionSuiteElement(TestExecutionSuiteElement object) {
				return createTestExecutionSuiteElementAdapter();
			}
			public Object caseTestExecutionSuiteElementFacade(ITestExecutionSuiteElement object) {
				return createTestExecutionSuiteElementFacadeAdapter();
			}
			public Object caseExecutionResultState(ExecutionResultState object) {
				return createExecutionResultStateAdapter();
			}
			public Object caseExecutionResultStateHandle(ExecutionResultStateHandle object) {
				return createExecutionResultStateHandleAdapter();
			}
			public Object caseExecutionResultStateHandleFacade(IExecutionResultStateHandle object) {
				return createExecutionResultStateHandleFacadeAdapter();
			}
			public Object caseExecutionResultStateFacade(IExecutionResultState object) {
				return createExecutionResultStateFacadeAdapter();
			}
			public Object caseExecutionTask(ExecutionTask object) {
				return createExecutionTaskAdapter();
			}
			public Object caseExecutionTaskHandle(ExecutionTaskHandle object) {
				return createExecutionTaskHandleAdapter();
			}
			public Object caseExecutionTaskHandleFacade(IExecutionTaskHandle object) {
				return createExecutionTaskHandleFacadeAdapter();
			}
			public Object caseExecutionTaskFacade(IExecutionTask object) {
				return createExecutionTaskFacadeAdapter();
			}
			// This case is typed on Map.Entry rather than a model class, so it applies to the map
			// entry objects the model uses for its map features.
			public Object caseExecutionMap(Map.Entry object) {
				return createExecutionMapAdapter();
			}
			public Object caseExecutionTaskResult(ExecutionTaskResult object) {
				return createExecutionTaskResultAdapter();
			}
			public Object caseExecutionTaskResultHandle(ExecutionTaskResultHandle object) {
				return createExecutionTaskResultHandleAdapter();
			}
			public Object caseExecutionTaskResultHandleFacade(IExecutionTaskResultHandle object) {
				return createExecutionTaskResultHandleFacadeAdapter();
			}
			public Object caseExecutionTaskResultFacade(IExecutionTaskResult object) {
				return createExecutionTaskResultFacadeAdapter();
			}
			public Object caseAdapterResponse(AdapterResponse object) {
				return createAdapterResponseAdapter();
			}
			public Object caseAdapterResponseFacade(IAdapterResponse object) {
				return createAdapterResponseFacadeAdapter();
			}
			public Object caseToolAdapter(ToolAdapter object) {
				return createToolAdapterAdapter();
			}
			public Object caseToolAdapterHandle(ToolAdapterHandle object) {
				return createToolAdapterHandleAdapter();
			}
			public Object caseToolAdapterHandleFacade(IToolAdapterHandle object) {
				return createToolAdapterHandleFacadeAdapter();
			}
			public Object caseToolAdapterFacade(IToolAdapter object) {
				return createToolAdapterFacadeAdapter();
			}
			public Object caseExecutionRequest(ExecutionRequest object) {
				return createExecutionRequestAdapter();
			}
			public Object caseExecutionRequestHandle(ExecutionRequestHandle object) {
				return createExecutionRequestHandleAdapter();
			}
			public Object caseExecutionRequestHandleFacade(IExecutionRequestHandle object) {
				return createExecutionRequestHandleFacadeAdapter();
			}
			public Object caseExecutionRequestFacade(IExecutionRequest object) {
				return createExecutionRequestFacadeAdapter();
			}
			public Object caseMessage(Message object) {
				return createMessageAdapter();
			}
			public Object caseMessageFacade(IMessage object) {
				return createMessageFacadeAdapter();
			}
			public Object caseInstruction(Instruction object) {
				return createInstructionAdapter();
			}
			public Object caseInstructionFacade(IInstruction object) {
				return createInstructionFacadeAdapter();
			}
			public Object caseToolAdapterHealth(ToolAdapterHealth object) {
				return createToolAdapterHealthAdapter();
			}
			public Object caseToolAdapterHealthHandle(ToolAdapterHealthHandle object) {
				return createToolAdapterHealthHandleAdapter();
			}
			public Object caseToolAdapterHealthHandleFacade(IToolAdapterHealthHandle object) {
				return createToolAdapterHealthHandleFacadeAdapter();
			}
			public Object caseToolAdapterHealthFacade(IToolAdapterHealth object) {
				return createToolAdapterHealthFacadeAdapter();
			}
			public Object caseTempMigrationExecutionRecord(TempMigrationExecutionRecord object) {
				return createTempMigrationExecutionRecordAdapter();
			}
			public Object caseTempMigrationExecutionRecordHandle(TempMigrationExecutionRecordHandle object) {
				return createTempMigrationExecutionRecordHandleAdapter();
			}
			// The parameter type is the testcase record handle interface, the same type the
			// testcase handle facade case takes. Which case an object reaches depends on the class
			// it is switched on, not on this parameter type.
			public Object caseTempMigrationExecutionRecordHandleFacade(ITestcaseExecutionRecordHandle object) {
				return createTempMigrationExecutionRecordHandleFacadeAdapter();
			}
			// Like the handle facade case above, this takes the testcase record interface.
			// Overriding the testcase facade method does not change what this case returns.
			public Object caseTempMigrationExecutionRecordFacade(ITestcaseExecutionRecord object) {
				return createTempMigrationExecutionRecordFacadeAdapter();
			}
			// From here on the cases cover repository model types that the execution classes
			// extend. They run only as fallbacks once the execution-specific cases for an object
			// have all returned null.
			public Object caseItemHandleFacade(IItemHandle object) {
				return createItemHandleFacadeAdapter();
			}
			public Object caseItemHandle(ItemHandle object) {
				return createItemHandleAdapter();
			}
			public Object caseItemFacade(IItem object) {
				return createItemFacadeAdapter();
			}
			// Item sits near the root of the item hierarchy. An adapter returned from
			// createItemAdapter is used for every item-derived object in this package that has no
			// more specific non-null case.
			public Object caseItem(Item object) {
				return createItemAdapter();
			}
			public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
				return createManagedItemHandleFacadeAdapter();
			}
			public Object caseManagedItemHandle(ManagedItemHandle object) {
				return createManagedItemHandleAdapter();
			}
			public Object caseManagedItemFacade(IManagedItem object) {
				return createManagedItemFacadeAdapter();
			}
			public Object caseManagedItem(ManagedItem object) {
				return createManagedItemAdapter();
			}
			public Object caseAuditableHandleFacade(IAuditableHandle object) {
				return createAuditableHandleFacadeAdapter();
			}
			public Object caseAuditableHandle(AuditableHandle object) {
				return createAuditableHandleAdapter();
			}
			public Object caseAuditableFacade(IAuditable object) {
				return createAuditableFacadeAdapter();
			}
			public Object caseAuditable(Auditable object) {
				return createAuditableAdapter();
			}
			public Object caseHelperFacade(IHelper object) {
				return createHelperFacadeAdapter();
			}
			public Object caseHelper(Helper object) {
				return createHelperAdapter();
			}
			public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
				return createSimpleItemHandleFacadeAdapter();
			}
			public Object caseSimpleItemHandle(SimpleItemHandle object) {
				return createSimpleItemHandleAdapter();
			}
			public Object caseSimpleItemFacade(ISimpleItem object) {
				return createSimpleItemFacadeAdapter();
			}
			public Object caseSimpleItem(SimpleItem object) {
				return createSimpleItemAdapter();
			}
			// This case is reached only when every more specific case for the object's class and
			// supertypes has returned null. Because all of them return null here, this is where
			// every switch ends up unless a subclass overrides a create method.
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every target is an EObject, so a Notifier that is not one fails here
		// with a ClassCastException instead of getting a null adapter. The switch tries the case
		// for the object's own class first and then each supertype in turn, and the first non-null
		// result wins. Every create method here returns null, so this method returns null for any
		// target unless a subclass overrides some of them. In EMF's AdapterFactoryImpl a null
		// result means no adapter is attached to the target.
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionElementResult <em>Element Result</em>}'.
	 */
	public Adapter createExecutionElementResultAdapter() {
		// Returning null means "no adapter for this type" and lets the switch move on to the next
		// supertype case. Override this to supply an adapter; a new instance should be returned
		// per call, since EMF attaches the result to one target.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionElementResultHandle <em>Element Result Handle</em>}'.
	 */
	public Adapter createExecutionElementResultHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionElementResultHandle <em>Element Result Handle Facade</em>}'.
	 */
	public Adapter createExecutionElementResultHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionElementResult <em>Element Result Facade</em>}'.
	 */
	public Adapter createExecutionElementResultFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionResult <em>Execution Result</em>}'.
	 */
	public Adapter createExecutionResultAdapter() {
		// A non-null result here takes priority over the cases for this class's supertypes, but
		// not over subclasses that have their own non-null override.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionResultHandle <em>Result Handle</em>}'.
	 */
	public Adapter createExecutionResultHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionResultHandle <em>Result Handle Facade</em>}'.
	 */
	public Adapter createExecutionResultHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionResult <em>Result Facade</em>}'.
	 */
	public Adapter createExecutionResultFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionResultGroup <em>Execution Result Group</em>}'.
	 */
	public Adapter createExecutionResultGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionResultGroupHandle <em>Result Group Handle</em>}'.
	 */
	public Adapter createExecutionResultGroupHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionResultGroupHandle <em>Result Group Handle Facade</em>}'.
	 */
	public Adapter createExecutionResultGroupHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionResultGroup <em>Result Group Facade</em>}'.
	 */
	public Adapter createExecutionResultGroupFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.TestExecutionSuiteElement <em>Test Execution Suite Element</em>}'.
	 */
	public Adapter createTestExecutionSuiteElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.ITestExecutionSuiteElement <em>Test Execution Suite Element Facade</em>}'.
	 */
	public Adapter createTestExecutionSuiteElementFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionResultState <em>Execution Result State</em>}'.
	 */
	public Adapter createExecutionResultStateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionResultStateHandle <em>Result State Handle</em>}'.
	 */
	public Adapter createExecutionResultStateHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionResultStateHandle <em>Result State Handle Facade</em>}'.
	 */
	public Adapter createExecutionResultStateHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionResultState <em>Result State Facade</em>}'.
	 */
	public Adapter createExecutionResultStateFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionTask <em>Execution Task</em>}'.
	 */
	public Adapter createExecutionTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionTaskHandle <em>Execution Task Handle</em>}'.
	 */
	public Adapter createExecutionTaskHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionTaskHandle <em>Execution Task Handle Facade</em>}'.
	 */
	public Adapter createExecutionTaskHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionTask <em>Execution Task Facade</em>}'.
	 */
	public Adapter createExecutionTaskFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>Execution Map</em>}'.
	 */
	public Adapter createExecutionMapAdapter() {
		// The Map.Entry adapter is separate from the model class adapters. Overriding a model
		// class method does not cover entries.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
	 */
	public Adapter createHelperAdapter() {
		// Helper objects reach this method only after their own more specific cases have returned
		// null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItemHandle <em>Item Handle Facade</em>}'.
	 */
	public Adapter createItemHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ItemHandle <em>Item Handle</em>}'.
	 */
	public Adapter createItemHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItem <em>Item Facade</em>}'.
	 */
	public Adapter createItemFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Item <em>Item</em>}'.
	 */
	public Adapter createItemAdapter() {
		// Overriding this affects many types at once, because Item is a supertype of the item
		// model classes here.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItemHandle <em>Managed Item Handle Facade</em>}'.
	 */
	public Adapter createManagedItemHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItemHandle <em>Managed Item Handle</em>}'.
	 */
	public Adapter createManagedItemHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItem <em>Managed Item Facade</em>}'.
	 */
	public Adapter createManagedItemFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItem <em>Managed Item</em>}'.
	 */
	public Adapter createManagedItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditableHandle <em>Auditable Handle Facade</em>}'.
	 */
	public Adapter createAuditableHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.AuditableHandle <em>Auditable Handle</em>}'.
	 */
	public Adapter createAuditableHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditable <em>Auditable Facade</em>}'.
	 */
	public Adapter createAuditableFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Auditable <em>Auditable</em>}'.
	 */
	public Adapter createAuditableAdapter() {
		// Auditable is checked after the execution record classes that extend it. Those classes
		// get this adapter only while their own create methods still return null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionTaskResultHandle <em>Execution Task Result Handle Facade</em>}'.
	 */
	public Adapter createExecutionTaskResultHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle <em>Execution Task Result Handle</em>}'.
	 */
	public Adapter createExecutionTaskResultHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionTaskResult <em>Execution Task Result Facade</em>}'.
	 */
	public Adapter createExecutionTaskResultFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.AdapterResponse <em>Adapter Response</em>}'.
	 */
	public Adapter createAdapterResponseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IAdapterResponse <em>Adapter Response Facade</em>}'.
	 */
	public Adapter createAdapterResponseFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ToolAdapter <em>Tool Adapter</em>}'.
	 */
	public Adapter createToolAdapterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ToolAdapterHandle <em>Tool Adapter Handle</em>}'.
	 */
	public Adapter createToolAdapterHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IToolAdapterHandle <em>Tool Adapter Handle Facade</em>}'.
	 */
	public Adapter createToolAdapterHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IToolAdapter <em>Tool Adapter Facade</em>}'.
	 */
	public Adapter createToolAdapterFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionRequest <em>Execution Request</em>}'.
	 */
	public Adapter createExecutionRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionRequestHandle <em>Execution Request Handle</em>}'.
	 */
	public Adapter createExecutionRequestHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionRequestHandle <em>Execution Request Handle Facade</em>}'.
	 */
	public Adapter createExecutionRequestHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionRequest <em>Execution Request Facade</em>}'.
	 */
	public Adapter createExecutionRequestFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.Message <em>Message</em>}'.
	 */
	public Adapter createMessageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IMessage <em>Message Facade</em>}'.
	 */
	public Adapter createMessageFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.Instruction <em>Instruction</em>}'.
	 */
	public Adapter createInstructionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IInstruction <em>Instruction Facade</em>}'.
	 */
	public Adapter createInstructionFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ToolAdapterHealth <em>Tool Adapter Health</em>}'.
	 */
	public Adapter createToolAdapterHealthAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ToolAdapterHealthHandle <em>Tool Adapter Health Handle</em>}'.
	 */
	public Adapter createToolAdapterHealthHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IToolAdapterHealthHandle <em>Tool Adapter Health Handle Facade</em>}'.
	 */
	public Adapter createToolAdapterHealthHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IToolAdapterHealth <em>Tool Adapter Health Facade</em>}'.
	 */
	public Adapter createToolAdapterHealthFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.TempMigrationExecutionRecord <em>Temp Migration Execution Record</em>}'.
	 */
	public Adapter createTempMigrationExecutionRecordAdapter() {
		// The temp migration record has its own create methods. They do not share results with the
		// testcase record methods even where the parameter types match.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.TempMigrationExecutionRecordHandle <em>Temp Migration Execution Record Handle</em>}'.
	 */
	public Adapter createTempMigrationExecutionRecordHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle <em>Temp Migration Execution Record Handle Facade</em>}'.
	 */
	public Adapter createTempMigrationExecutionRecordHandleFacadeAdapter() {
		// This is reached for the temp migration handle facade case. Its parameter is the testcase
		// handle interface.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.ITestcaseExecutionRecord <em>Temp Migration Execution Record Facade</em>}'.
	 */
	public Adapter createTempMigrationExecutionRecordFacadeAdapter() {
		// This is reached for the temp migration facade case. Its parameter is the testcase record
		// interface.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>Helper Facade</em>}'.
	 */
	public Adapter createHelperFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionTaskResult <em>Execution Task Result</em>}'.
	 */
	public Adapter createExecutionTaskResultAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionRecordHandle <em>Execution Record Handle Facade</em>}'.
	 */
	public Adapter createExecutionRecordHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionRecordHandle <em>Execution Record Handle</em>}'.
	 */
	public Adapter createExecutionRecordHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.IExecutionRecord <em>Execution Record Facade</em>}'.
	 */
	public Adapter createExecutionRecordFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.TestcaseExecutionRecord <em>Testcase Execution Record</em>}'.
	 */
	public Adapter createTestcaseExecutionRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.TestcaseExecutionRecordHandle <em>Testcase Execution Record Handle</em>}'.
	 */
	public Adapter createTestcaseExecutionRecordHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle <em>Testcase Execution Record Handle Facade</em>}'.
	 */
	public Adapter createTestcaseExecutionRecordHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.ITestcaseExecutionRecord <em>Testcase Execution Record Facade</em>}'.
	 */
	public Adapter createTestcaseExecutionRecordFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord <em>Test Suite Execution Record</em>}'.
	 */
	public Adapter createTestSuiteExecutionRecordAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.TestSuiteExecutionRecordHandle <em>Test Suite Execution Record Handle</em>}'.
	 */
	public Adapter createTestSuiteExecutionRecordHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle <em>Test Suite Execution Record Handle Facade</em>}'.
	 */
	public Adapter createTestSuiteExecutionRecordHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.ITestSuiteExecutionRecord <em>Test Suite Execution Record Facade</em>}'.
	 */
	public Adapter createTestSuiteExecutionRecordFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.rqm.execution.common.model.ExecutionRecord <em>Execution Record</em>}'.
	 */
	public Adapter createExecutionRecordAdapter() {
		// ExecutionRecord is a supertype of the testcase and suite records. A non-null adapter
		// here also serves those records when their own create methods return null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.ISimpleItemHandle <em>Simple Item Handle Facade</em>}'.
	 */
	public Adapter createSimpleItemHandleFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.SimpleItemHandle <em>Simple Item Handle</em>}'.
	 */
	public Adapter createSimpleItemHandleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.ISimpleItem <em>Simple Item Facade</em>}'.
	 */
	public Adapter createSimpleItemFacadeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.SimpleItem <em>Simple Item</em>}'.
	 */
	public Adapter createSimpleItemAdapter() {
		// SimpleItem is a fallback for simple item classes. Returning null lets the switch
		// continue toward defaultCase.
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 */
	public Adapter createEObjectAdapter() {
		// Returning null keeps the factory neutral for objects that match no model type.
		// Overriding this gives every unmatched object of this package the same adapter.
		return null;
	}

}
