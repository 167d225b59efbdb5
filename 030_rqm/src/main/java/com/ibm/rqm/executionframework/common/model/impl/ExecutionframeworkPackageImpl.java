package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IMessage;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.model.AdapterRequest;
import com.ibm.rqm.executionframework.common.model.AdapterRequestHandle;
import com.ibm.rqm.executionframework.common.model.AdapterRequestList;
import com.ibm.rqm.executionframework.common.model.AdapterResponse;
import com.ibm.rqm.executionframework.common.model.ExecutionContext;
import com.ibm.rqm.executionframework.common.model.ExecutionContextHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkFactory;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.model.Instruction;
import com.ibm.rqm.executionframework.common.model.InstructionType;
import com.ibm.rqm.executionframework.common.model.Message;
import com.ibm.rqm.executionframework.common.model.ToolAdapter;
import com.ibm.rqm.executionframework.common.model.ToolAdapterHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ExecutionframeworkPackageImpl extends EPackageImpl implements ExecutionframeworkPackage {
	private EClass adapterResponseEClass = null;
	private EClass adapterResponseFacadeEClass = null;
	private EClass toolAdapterEClass = null;
	private EClass toolAdapterHandleEClass = null;
	private EClass toolAdapterHandleFacadeEClass = null;
	private EClass toolAdapterFacadeEClass = null;
	private EClass adapterRequestEClass = null;
	private EClass adapterRequestHandleEClass = null;
	private EClass adapterRequestHandleFacadeEClass = null;
	private EClass adapterRequestFacadeEClass = null;
	private EClass messageEClass = null;
	private EClass messageFacadeEClass = null;
	private EClass instructionEClass = null;
	private EClass instructionFacadeEClass = null;
	private EEnum instructionTypeEEnum = null;
	private EEnum adapterCapabilityEEnum = null;
	private EClass executionContextEClass = null;
	private EClass executionContextHandleEClass = null;
	private EClass adapterRequestListEClass = null;
	private EClass toolRegistryEntryEClass = null;
	private EClass requestEntryEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private ExecutionframeworkPackageImpl() {
		super("com.ibm.rqm.executionframework", ExecutionframeworkFactory.eINSTANCE);
	}

	/**
	 * Guards against initializing the package more than once.
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * Public static accessor for the singleton instance of the model.  
	 * This method can be used as follows to ensure that the package is initialized:
	 * <pre>
	 *   ExecutionframeworkPackage theExecutionframeworkPackage = ExecutionframeworkPackage.eINSTANCE;
	 * </pre>
	 * <!-- end-user-doc -->
	 * @return The singleton instance of the model
	 * @see #init()
	 * @generated
	 */
	public static ExecutionframeworkPackage init() {
		if (isInited) {
			return (ExecutionframeworkPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.executionframework");
		}
		
		// Obtain or create and register package model.
		ExecutionframeworkPackageImpl theExecutionframeworkPackage = (ExecutionframeworkPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.rqm.executionframework") instanceof ExecutionframeworkPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.executionframework")
				: new ExecutionframeworkPackageImpl());

		isInited = true;

		// Obtain or create and register interdependencies
		PlanningPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theExecutionframeworkPackage.createPackageContents();

		// Initialize created meta-data
		theExecutionframeworkPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theExecutionframeworkPackage.freeze();

		return theExecutionframeworkPackage;
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse <em>Adapter Response</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Adapter Response</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterResponse
	 * @generated
	 */
	@Override
	public EClass getAdapterResponse() {
		return adapterResponseEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getData <em>Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterResponse#getData()
	 * @see #getAdapterResponse()
	 * @generated
	 */
	public EReference getAdapterResponse_Data() {
		return (EReference)adapterResponseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getMessages <em>Messages</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Messages</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterResponse#getMessages()
	 * @see #getAdapterResponse()
	 * @generated
	 */
	public EReference getAdapterResponse_Messages() {
		return (EReference)adapterResponseEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.rqm.executionframework.common.model.AdapterResponse#getProperties <em>Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Properties</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterResponse#getProperties()
	 * @generated
	 */
	public EReference getAdapterResponse_Properties() {
		return (EReference)adapterResponseEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.execution.common.IAdapterResponse <em>Adapter Response Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Adapter Response Facade</em>'.
	 * @see com.ibm.rqm.execution.common.IAdapterResponse
	 * @generated
	 */
	public EClass getAdapterResponseFacade() {
		return adapterResponseFacadeEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter <em>Tool Adapter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tool Adapter</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter
	 * @generated
	 */
	public EClass getToolAdapter() {
		return toolAdapterEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getId()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_Id() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getName()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_Name() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getHostName <em>Host Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Host Name</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getHostName()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_HostName() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getPollingInterval <em>Polling Interval</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Polling Interval</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getPollingInterval()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_PollingInterval() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#isBusy <em>Busy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Busy</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#isBusy()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_Busy() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getExternalId <em>External Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>External Id</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getExternalId()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_ExternalId() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getCreator <em>Creator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Creator</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getCreator()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EReference getToolAdapter_Creator() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getDescription()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_Description() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getInstructions <em>Instructions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Instructions</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getInstructions()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EReference getToolAdapter_Instructions() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getAdapterType <em>Adapter Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Adapter Type</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getAdapterType()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_AdapterType() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getProjectArea <em>Project Area</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Project Area</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getProjectArea()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EReference getToolAdapter_ProjectArea() {
		return (EReference)toolAdapterEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.ToolAdapter#getLastHeartBeat <em>Last Heart Beat</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Last Heart Beat</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapter#getLastHeartBeat()
	 * @see #getToolAdapter()
	 * @generated
	 */
	public EAttribute getToolAdapter_LastHeartBeat() {
		return (EAttribute)toolAdapterEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.model.ToolAdapterHandle <em>Tool Adapter Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tool Adapter Handle</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.ToolAdapterHandle
	 * @generated
	 */
	public EClass getToolAdapterHandle() {
		return toolAdapterHandleEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.IToolAdapterHandle <em>Tool Adapter Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tool Adapter Handle Facade</em>'.
	 * @see com.ibm.rqm.executionframework.common.IToolAdapterHandle
	 * @generated
	 */
	public EClass getToolAdapterHandleFacade() {
		return toolAdapterHandleFacadeEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.IToolAdapter <em>Tool Adapter Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Tool Adapter Facade</em>'.
	 * @see com.ibm.rqm.executionframework.common.IToolAdapter
	 * @generated
	 */
	public EClass getToolAdapterFacade() {
		return toolAdapterFacadeEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest <em>Adapter Request</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Adapter Request</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest
	 * @generated
	 */
	public EClass getAdapterRequest() {
		return adapterRequestEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getPropertiesMap <em>Properties Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Properties Map</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getPropertiesMap()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EReference getAdapterRequest_PropertiesMap() {
		return (EReference)adapterRequestEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getId()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_Id() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getSelectedAdapterId <em>Selected Adapter Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selected Adapter Id</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getSelectedAdapterId()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_SelectedAdapterId() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProgress <em>Progress</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Progress</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getProgress()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_Progress() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResponse <em>Response</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Response</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getResponse()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EReference getAdapterRequest_Response() {
		return (EReference)adapterRequestEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getRequestType <em>Request Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Request Type</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getRequestType()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_RequestType() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isTaken <em>Taken</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Taken</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#isTaken()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_Taken() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getCreator <em>Creator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Creator</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getCreator()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EReference getAdapterRequest_Creator() {
		return (EReference)adapterRequestEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceSharePrefix <em>Resource Share Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Share Prefix</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceSharePrefix()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_ResourceSharePrefix() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceRelativePath <em>Resource Relative Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Relative Path</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceRelativePath()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_ResourceRelativePath() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceFullPath <em>Resource Full Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Full Path</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getResourceFullPath()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_ResourceFullPath() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isManagedByAdapter <em>Managed By Adapter</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Managed By Adapter</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#isManagedByAdapter()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_ManagedByAdapter() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getState <em>State</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>State</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getState()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_State() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#getProjectArea <em>Project Area</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Project Area</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#getProjectArea()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EReference getAdapterRequest_ProjectArea() {
		return (EReference)adapterRequestEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.AdapterRequest#isScrapable <em>Scrapable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Scrapable</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequest#isScrapable()
	 * @see #getAdapterRequest()
	 * @generated
	 */
	public EAttribute getAdapterRequest_Scrapable() {
		return (EAttribute)adapterRequestEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.model.AdapterRequestHandle <em>Adapter Request Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Adapter Request Handle</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterRequestHandle
	 * @generated
	 */
	public EClass getAdapterRequestHandle() {
		return adapterRequestHandleEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.IAdapterRequestHandle <em>Adapter Request Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Adapter Request Handle Facade</em>'.
	 * @see com.ibm.rqm.executionframework.common.IAdapterRequestHandle
	 * @generated
	 */
	public EClass getAdapterRequestHandleFacade() {
		return adapterRequestHandleFacadeEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.IAdapterRequest <em>Adapter Request Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Adapter Request Facade</em>'.
	 * @see com.ibm.rqm.executionframework.common.IAdapterRequest
	 * @generated
	 */
	public EClass getAdapterRequestFacade() {
		return adapterRequestFacadeEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.model.Message <em>Message</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Message</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.Message
	 * @generated
	 */
	public EClass getMessage() {
		return messageEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.Message#getMessage <em>Message</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Message</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.Message#getMessage()
	 * @see #getMessage()
	 * @generated
	 */
	public EAttribute getMessage_Message() {
		return (EAttribute)messageEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.Message#getStatusCode <em>Status Code</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status Code</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.Message#getStatusCode()
	 * @see #getMessage()
	 * @generated
	 */
	public EAttribute getMessage_StatusCode() {
		return (EAttribute)messageEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.execution.common.IMessage <em>Message Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Message Facade</em>'.
	 * @see com.ibm.rqm.execution.common.IMessage
	 * @generated
	 */
	public EClass getMessageFacade() {
		return messageFacadeEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.executionframework.common.model.Instruction <em>Instruction</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Instruction</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.Instruction
	 * @generated
	 */
	public EClass getInstruction() {
		return instructionEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.Instruction#getRequestId <em>Request Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Request Id</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.Instruction#getRequestId()
	 * @see #getInstruction()
	 * @generated
	 */
	public EAttribute getInstruction_RequestId() {
		return (EAttribute)instructionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.Instruction#getInstructionType <em>Instruction Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Instruction Type</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.Instruction#getInstructionType()
	 * @see #getInstruction()
	 * @generated
	 */
	public EAttribute getInstruction_InstructionType() {
		return (EAttribute)instructionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.executionframework.common.model.Instruction#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.Instruction#getItemId()
	 * @see #getInstruction()
	 * @generated
	 */
	public EAttribute getInstruction_ItemId() {
		return (EAttribute)instructionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.execution.common.IInstruction <em>Instruction Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Instruction Facade</em>'.
	 * @see com.ibm.rqm.execution.common.IInstruction
	 * @generated
	 */
	public EClass getInstructionFacade() {
		return instructionFacadeEClass;
	}

	/**
	 * Returns the meta object for enum '{@link com.ibm.rqm.executionframework.common.model.InstructionType <em>Instruction Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Instruction Type</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.InstructionType
	 * @generated
	 */
	public EEnum getInstructionType() {
		return instructionTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.ibm.rqm.executionframework.common.model.AdapterCapability <em>Adapter Capability</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Adapter Capability</em>'.
	 * @see com.ibm.rqm.executionframework.common.model.AdapterCapability
	 * @generated
	 */
	public EEnum getAdapterCapability() {
		return adapterCapabilityEEnum;
	}

	public EClass getExecutionContext() {
		return executionContextEClass;
	}

	public EReference getExecutionContext_ToolRegistries() {
		return (EReference)executionContextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExecutionContext_Requests() {
		return (EReference)executionContextEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExecutionContext_Properties() {
		return (EReference)executionContextEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExecutionContextHandle() {
		return executionContextHandleEClass;
	}

	public EClass getAdapterRequestList() {
		return adapterRequestListEClass;
	}

	public EReference getAdapterRequestList_Requests() {
		return (EReference)adapterRequestListEClass.getEStructuralFeatures().get(0);
	}

	public EClass getToolRegistryEntry() {
		return toolRegistryEntryEClass;
	}

	public EAttribute getToolRegistryEntry_Key() {
		return (EAttribute)toolRegistryEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getToolRegistryEntry_Value() {
		return (EReference)toolRegistryEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRequestEntry() {
		return requestEntryEClass;
	}

	public EAttribute getRequestEntry_Key() {
		return (EAttribute)requestEntryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRequestEntry_Value() {
		return (EReference)requestEntryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public ExecutionframeworkFactory getExecutionframeworkFactory() {
		return (ExecutionframeworkFactory)getEFactoryInstance();
	}

	/**
	 * Guards against creating the package contents more than once.
	 */
	private boolean isCreated = false;
	/**
	 * <!-- begin-user-doc -->
	 * Creates the meta-model objects for the model.
	 * This method is guarded to have no affect on any invocation but its intended only to invoke once per package instance.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		adapterResponseEClass = createEClass(ADAPTER_RESPONSE);
		createEReference(adapterResponseEClass, ADAPTER_RESPONSE__DATA);
		createEReference(adapterResponseEClass, ADAPTER_RESPONSE__MESSAGES);
		createEReference(adapterResponseEClass, ADAPTER_RESPONSE__PROPERTIES);

		adapterResponseFacadeEClass = createEClass(ADAPTER_RESPONSE_FACADE);

		toolAdapterEClass = createEClass(TOOL_ADAPTER);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__ID);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__NAME);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__HOST_NAME);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__POLLING_INTERVAL);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__LAST_HEART_BEAT);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__BUSY);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__EXTERNAL_ID);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__CREATOR);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__DESCRIPTION);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__INSTRUCTIONS);
		createEAttribute(toolAdapterEClass, TOOL_ADAPTER__ADAPTER_TYPE);
		createEReference(toolAdapterEClass, TOOL_ADAPTER__PROJECT_AREA);

		toolAdapterHandleEClass = createEClass(TOOL_ADAPTER_HANDLE);

		toolAdapterHandleFacadeEClass = createEClass(TOOL_ADAPTER_HANDLE_FACADE);

		toolAdapterFacadeEClass = createEClass(TOOL_ADAPTER_FACADE);

		adapterRequestEClass = createEClass(ADAPTER_REQUEST);
		createEReference(adapterRequestEClass, ADAPTER_REQUEST__PROPERTIES_MAP);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__ID);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__SELECTED_ADAPTER_ID);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__PROGRESS);
		createEReference(adapterRequestEClass, ADAPTER_REQUEST__RESPONSE);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__REQUEST_TYPE);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__TAKEN);
		createEReference(adapterRequestEClass, ADAPTER_REQUEST__CREATOR);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__RESOURCE_FULL_PATH);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__MANAGED_BY_ADAPTER);
		createEAttribute(adapterRequestEClass, ADAPTER_REQUEST__STATE);
		createEReference(adapterRequestEClass, ADAPTER_REQUEST__PROJECT_AREA);
		createEAttribute(adapterRequestEClass, 31);

		adapterRequestHandleEClass = createEClass(ADAPTER_REQUEST_HANDLE);

		adapterRequestHandleFacadeEClass = createEClass(ADAPTER_REQUEST_HANDLE_FACADE);

		adapterRequestFacadeEClass = createEClass(ADAPTER_REQUEST_FACADE);

		messageEClass = createEClass(MESSAGE);
		createEAttribute(messageEClass, MESSAGE__MESSAGE);
		createEAttribute(messageEClass, MESSAGE__STATUS_CODE);

		messageFacadeEClass = createEClass(MESSAGE_FACADE);

		instructionEClass = createEClass(INSTRUCTION);
		createEAttribute(instructionEClass, INSTRUCTION__REQUEST_ID);
		createEAttribute(instructionEClass, INSTRUCTION__INSTRUCTION_TYPE);
		createEAttribute(instructionEClass, INSTRUCTION__ITEM_ID);

		instructionFacadeEClass = createEClass(INSTRUCTION_FACADE);

		// Create enums
		instructionTypeEEnum = createEEnum(INSTRUCTION_TYPE);
		adapterCapabilityEEnum = createEEnum(ADAPTER_CAPABILITY);

		executionContextEClass = createEClass(EXECUTION_CONTEXT);
		createEReference(executionContextEClass, EXECUTION_CONTEXT__TOOL_REGISTRIES);
		createEReference(executionContextEClass, EXECUTION_CONTEXT__REQUESTS);
		createEReference(executionContextEClass, EXECUTION_CONTEXT__PROPERTIES);

		executionContextHandleEClass = createEClass(EXECUTION_CONTEXT_HANDLE);

		adapterRequestListEClass = createEClass(ADAPTER_REQUEST_LIST);
		createEReference(adapterRequestListEClass, ADAPTER_REQUEST_LIST__REQUESTS);

		toolRegistryEntryEClass = createEClass(TOOL_REGISTRY_ENTRY);
		createEAttribute(toolRegistryEntryEClass, TOOL_REGISTRY_ENTRY__KEY);
		createEReference(toolRegistryEntryEClass, TOOL_REGISTRY_ENTRY__VALUE);

		requestEntryEClass = createEClass(REQUEST_ENTRY);
		createEAttribute(requestEntryEClass, REQUEST_ENTRY__KEY);
		createEReference(requestEntryEClass, REQUEST_ENTRY__VALUE);
	}

	/**
	 * Guards against initializing the package contents more than once.
	 */
	private boolean isInitialized = false;
	/**
	 * <!-- begin-user-doc -->
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its intended only to invoke once per package instance
	 * after the package has been initialized via invocation of {@link #createPackageContents createPackageContents}.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("executionframework");
		setNsPrefix("executionframework");
		setNsURI("com.ibm.rqm.executionframework");

		// Obtain other dependent packages
		RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		PlanningPackage thePlanningPackage = (PlanningPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning");
		ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");

		// Add supertypes to classes
		adapterResponseEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		adapterResponseEClass.getESuperTypes().add(this.getAdapterResponseFacade());
		toolAdapterEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		toolAdapterEClass.getESuperTypes().add(this.getToolAdapterHandle());
		toolAdapterEClass.getESuperTypes().add(this.getToolAdapterFacade());
		toolAdapterHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		toolAdapterHandleEClass.getESuperTypes().add(this.getToolAdapterHandleFacade());
		adapterRequestEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		adapterRequestEClass.getESuperTypes().add(this.getAdapterRequestHandle());
		adapterRequestEClass.getESuperTypes().add(this.getAdapterRequestFacade());
		adapterRequestHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		adapterRequestHandleEClass.getESuperTypes().add(this.getAdapterRequestHandleFacade());
		messageEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		messageEClass.getESuperTypes().add(this.getMessageFacade());
		instructionEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		instructionEClass.getESuperTypes().add(this.getInstructionFacade());
		executionContextEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItem());
		executionContextEClass.getESuperTypes().add(this.getExecutionContextHandle());
		executionContextHandleEClass.getESuperTypes().add(theRepositoryPackage.getSimpleItemHandle());
		adapterRequestListEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		toolRegistryEntryEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		requestEntryEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

		// Initialize classes and features; add operations and parameters
		initEClass(adapterResponseEClass, AdapterResponse.class, "AdapterResponse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAdapterResponse_Data(), theRepositoryPackage.getContentFacade(), null, "data", null, 0, 1, AdapterResponse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAdapterResponse_Messages(), this.getMessageFacade(), null, "messages", null, 0, -1, AdapterResponse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAdapterResponse_Properties(), thePlanningPackage.getPropertyEntryFacade(), null, "properties", null, 0, -1, AdapterResponse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(adapterResponseFacadeEClass, IAdapterResponse.class, "AdapterResponseFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(toolAdapterEClass, ToolAdapter.class, "ToolAdapter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getToolAdapter_Id(), ecorePackage.getEInt(), "id", null, 1, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_Name(), ecorePackage.getEString(), "name", "", 1, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_HostName(), ecorePackage.getEString(), "hostName", "", 1, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_PollingInterval(), ecorePackage.getELong(), "pollingInterval", "10000", 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_Busy(), ecorePackage.getEBoolean(), "busy", "false", 1, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_ExternalId(), ecorePackage.getEString(), "externalId", "", 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_Creator(), theRepositoryPackage.getContributorHandleFacade(), null, "creator", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_Description(), ecorePackage.getEString(), "description", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_Instructions(), this.getInstructionFacade(), null, "instructions", null, 0, -1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_AdapterType(), ecorePackage.getEString(), "adapterType", "", 1, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolAdapter_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getToolAdapter_LastHeartBeat(), ecorePackage.getELong(), "lastHeartBeat", null, 0, 1, ToolAdapter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(toolAdapterHandleEClass, ToolAdapterHandle.class, "ToolAdapterHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(toolAdapterHandleFacadeEClass, IToolAdapterHandle.class, "ToolAdapterHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(toolAdapterFacadeEClass, IToolAdapter.class, "ToolAdapterFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(adapterRequestEClass, AdapterRequest.class, "AdapterRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAdapterRequest_PropertiesMap(), thePlanningPackage.getPropertyEntryFacade(), null, "propertiesMap", null, 0, -1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_Id(), ecorePackage.getEInt(), "id", "-1", 1, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_SelectedAdapterId(), ecorePackage.getEInt(), "selectedAdapterId", null, 1, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_Progress(), ecorePackage.getEInt(), "progress", "0", 1, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAdapterRequest_Response(), this.getAdapterResponseFacade(), null, "response", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_RequestType(), this.getAdapterCapability(), "requestType", null, 1, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_Taken(), ecorePackage.getEBoolean(), "taken", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAdapterRequest_Creator(), theRepositoryPackage.getContributorHandleFacade(), null, "creator", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_ResourceSharePrefix(), ecorePackage.getEString(), "resourceSharePrefix", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_ResourceRelativePath(), ecorePackage.getEString(), "resourceRelativePath", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_ResourceFullPath(), ecorePackage.getEString(), "resourceFullPath", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_ManagedByAdapter(), ecorePackage.getEBoolean(), "managedByAdapter", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_State(), ecorePackage.getEString(), "state", null, 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getAdapterRequest_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 1, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAdapterRequest_Scrapable(), ecorePackage.getEBoolean(), "scrapable", "false", 0, 1, AdapterRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(adapterRequestHandleEClass, AdapterRequestHandle.class, "AdapterRequestHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(adapterRequestHandleFacadeEClass, IAdapterRequestHandle.class, "AdapterRequestHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(adapterRequestFacadeEClass, IAdapterRequest.class, "AdapterRequestFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getMessage_Message(), ecorePackage.getEString(), "message", "", 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getMessage_StatusCode(), ecorePackage.getEInt(), "statusCode", null, 1, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(messageFacadeEClass, IMessage.class, "MessageFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(instructionEClass, Instruction.class, "Instruction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getInstruction_RequestId(), ecorePackage.getEString(), "requestId", null, 0, 1, Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getInstruction_InstructionType(), this.getInstructionType(), "instructionType", null, 0, 1, Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getInstruction_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, Instruction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(instructionFacadeEClass, IInstruction.class, "InstructionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(executionContextEClass, ExecutionContext.class, "ExecutionContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getExecutionContext_ToolRegistries(), this.getToolRegistryEntry(), null, "toolRegistries", null, 0, -1, ExecutionContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionContext_Requests(), this.getRequestEntry(), null, "requests", null, 0, -1, ExecutionContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getExecutionContext_Properties(), thePlanningPackage.getPropertyEntryFacade(), null, "properties", null, 0, -1, ExecutionContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(executionContextHandleEClass, ExecutionContextHandle.class, "ExecutionContextHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(adapterRequestListEClass, AdapterRequestList.class, "AdapterRequestList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAdapterRequestList_Requests(), this.getAdapterRequestHandleFacade(), null, "requests", null, 0, -1, AdapterRequestList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(toolRegistryEntryEClass, Map.Entry.class, "ToolRegistryEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getToolRegistryEntry_Key(), ecorePackage.getEIntegerObject(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getToolRegistryEntry_Value(), this.getToolAdapterHandleFacade(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(requestEntryEClass, Map.Entry.class, "RequestEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getRequestEntry_Key(), ecorePackage.getEIntegerObject(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getRequestEntry_Value(), this.getAdapterRequestList(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum(instructionTypeEEnum, InstructionType.class, "InstructionType"); //$NON-NLS-1$
		addEEnumLiteral(instructionTypeEEnum, InstructionType.CANCEL_LITERAL);

		initEEnum(adapterCapabilityEEnum, AdapterCapability.class, "AdapterCapability"); //$NON-NLS-1$
		addEEnumLiteral(adapterCapabilityEEnum, AdapterCapability.EXECUTE_LITERAL);
		addEEnumLiteral(adapterCapabilityEEnum, AdapterCapability.IMPORT_LITERAL);

		// Create resource
		createResource("com.ibm.rqm.executionframework");

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
		// com.ibm.team.codegen.helperTypeMarker
		createComAnnotations();
		// teamClass
		createTeamClassAnnotations();
		// queryableProperty
		createQueryablePropertyAnnotations();
		// teamAttribute
		createTeamAttributeAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage"; //$NON-NLS-1$				
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm",
			 "clientPackageSuffix", "common.model",
			 "dbMapQueryablePropertiesOnly", "true",
			 "readAccessPolicy", "PUBLIC"
		   });
	}

	/**
	 * Initializes the annotations for <b>com.ibm.team.codegen.helperTypeMarker</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createComAnnotations() {
		String source = "com.ibm.team.codegen.helperTypeMarker"; //$NON-NLS-1$						
		addAnnotation(adapterResponseEClass, source, new String[0]);
		addAnnotation(messageEClass, source, new String[0]);
		addAnnotation(instructionEClass, source, new String[0]);
	}

	/**
	 * Initializes the annotations for <b>teamClass</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass"; //$NON-NLS-1$						
		addAnnotation(adapterResponseEClass, source, 
			new String[] {
				"allowsStateExtensions", "false",
				"dbPersistable", "true",
				"hasHandle", "false",
				"queryModelVisibility", "DEFAULT",
			});	
		addAnnotation
		  (adapterResponseFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "AdapterResponse"
		   });			
		addAnnotation(toolAdapterEClass, source, 
			new String[] {
				"allowsStateExtensions", "false",
				"dbPersistable", "true",
				"hasHandle", "true",
				"queryModelVisibility", "DEFAULT",
			});	
		addAnnotation(toolAdapterHandleEClass, source, 
			new String[] {
				"allowsStateExtensions", "false",
				"dbPersistable", "true",
				"hasHandle", "true",
				"queryModelVisibility", "DEFAULT",
			});	
		addAnnotation
		  (toolAdapterHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ToolAdapterHandle"
		   });			
		addAnnotation
		  (toolAdapterFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "ToolAdapter"
		   });			
		addAnnotation(adapterRequestEClass, source, 
			new String[] {
				"allowsStateExtensions", "false",
				"dbPersistable", "true",
				"hasHandle", "false",
				"queryModelVisibility", "DEFAULT",
			});	
		addAnnotation(adapterRequestHandleEClass, source, 
			new String[] {
				"allowsStateExtensions", "false",
				"dbPersistable", "true",
				"hasHandle", "false",
				"queryModelVisibility", "DEFAULT",
			});	
		addAnnotation
		  (adapterRequestHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "AdapterRequestHandle"
		   });			
		addAnnotation
		  (adapterRequestFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "AdapterRequest"
		   });			
		addAnnotation
		  (messageFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "Message"
		   });			
		addAnnotation
		  (instructionFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "Instruction"
		   });			
	}

	/**
	 * Initializes the annotations for <b>queryableProperty</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty"; //$NON-NLS-1$
			
		addAnnotation(getAdapterResponse_Messages(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_Id(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_Name(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_HostName(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_PollingInterval(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_Busy(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_ExternalId(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_AdapterType(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_ProjectArea(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getToolAdapter_LastHeartBeat(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_Id(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_SelectedAdapterId(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_Progress(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_Response(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_RequestType(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_Taken(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_State(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_ProjectArea(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_Scrapable(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getMessage_Message(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});

		addAnnotation(getMessage_StatusCode(), source, new String[] {
			"unique", "false",
			"visibility", "DEFAULT"
		});
	}

	/**
	 * Initializes the annotations for <b>teamAttribute</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute"; //$NON-NLS-1$
			
		addAnnotation(getToolAdapter_ProjectArea(), source, new String[] {
			"belongsToHandle", "false",
			"dbStringSize", "SMALL",
			"id", "false",
			"minRetrievalProfile", "DEFAULT"
		});

		addAnnotation(getAdapterRequest_ProjectArea(), source, new String[] {
			"belongsToHandle", "false",
			"dbStringSize", "SMALL",
			"id", "false",
			"minRetrievalProfile", "DEFAULT"
		});
	}

} //ExecutionframeworkPackageImpl
