package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DraftContainer;
import com.ibm.rqm.deployment.model.DraftContainerHandle;
import com.ibm.rqm.deployment.model.DateTermAttribute;
import com.ibm.rqm.deployment.model.DateTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentFactory;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.ESignatureRecord;
import com.ibm.rqm.deployment.model.ExecutionVariable;
import com.ibm.rqm.deployment.model.ExecutionVariableHandle;
import com.ibm.rqm.deployment.model.ExecutionVariableValue;
import com.ibm.rqm.deployment.model.ExecutionVariableValueHandle;
import com.ibm.rqm.deployment.model.GroupTermAttribute;
import com.ibm.rqm.deployment.model.GroupTermAttributeHandle;
import com.ibm.rqm.deployment.model.IntTermAttribute;
import com.ibm.rqm.deployment.model.IntTermAttributeHandle;
import com.ibm.rqm.deployment.model.PersistableString;
import com.ibm.rqm.deployment.model.Project;
import com.ibm.rqm.deployment.model.QualityApproval;
import com.ibm.rqm.deployment.model.QualityApprovalHandle;
import com.ibm.rqm.deployment.model.ProjectHandle;
import com.ibm.rqm.deployment.model.RefTermAttribute;
import com.ibm.rqm.deployment.model.RefTermAttributeHandle;
import com.ibm.rqm.deployment.model.SearchTerm;
import com.ibm.rqm.deployment.model.SearchTermHandle;
import com.ibm.rqm.deployment.model.SnapshotMap;
import com.ibm.rqm.deployment.model.SnapshotMapHandle;
import com.ibm.rqm.deployment.model.StrTermAttribute;
import com.ibm.rqm.deployment.model.StrTermAttributeHandle;
import com.ibm.rqm.deployment.model.UserTermAttribute;
import com.ibm.rqm.deployment.model.UserTermAttributeHandle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DeploymentFactoryImpl extends EFactoryImpl implements DeploymentFactory {
  /**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public static DeploymentFactory init() {
    try {
      DeploymentFactory theDeploymentFactory = (DeploymentFactory) EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.deployment");
      if (theDeploymentFactory != null) {
        return theDeploymentFactory;
      }
    } catch (Exception exception) {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new DeploymentFactoryImpl();
  }

  /**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public DeploymentFactoryImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public EObject create(EClass eClass) {
    switch (eClass.getClassifierID()) {
    case DeploymentPackage.PROJECT:
      return (EObject) createProject();
    case DeploymentPackage.PROJECT_HANDLE:
      return (EObject) createProjectHandle();
    case DeploymentPackage.INT_TERM_ATTRIBUTE:
      return (EObject) createIntTermAttribute();
    case DeploymentPackage.INT_TERM_ATTRIBUTE_HANDLE:
      return (EObject) createIntTermAttributeHandle();
    case DeploymentPackage.STR_TERM_ATTRIBUTE:
      return (EObject) createStrTermAttribute();
    case DeploymentPackage.STR_TERM_ATTRIBUTE_HANDLE:
      return (EObject) createStrTermAttributeHandle();
    case DeploymentPackage.DATE_TERM_ATTRIBUTE:
      return (EObject) createDateTermAttribute();
    case DeploymentPackage.DATE_TERM_ATTRIBUTE_HANDLE:
      return (EObject) createDateTermAttributeHandle();
    case DeploymentPackage.GROUP_TERM_ATTRIBUTE:
      return (EObject) createGroupTermAttribute();
    case DeploymentPackage.GROUP_TERM_ATTRIBUTE_HANDLE:
      return (EObject) createGroupTermAttributeHandle();
    case DeploymentPackage.USER_TERM_ATTRIBUTE:
      return (EObject) createUserTermAttribute();
    case DeploymentPackage.USER_TERM_ATTRIBUTE_HANDLE:
      return (EObject) createUserTermAttributeHandle();
    case DeploymentPackage.REF_TERM_ATTRIBUTE:
      return (EObject) createRefTermAttribute();
    case DeploymentPackage.REF_TERM_ATTRIBUTE_HANDLE:
      return (EObject) createRefTermAttributeHandle();
    case DeploymentPackage.SEARCH_TERM:
      return (EObject) createSearchTerm();
    case DeploymentPackage.SEARCH_TERM_HANDLE:
      return (EObject) createSearchTermHandle();
    case DeploymentPackage.PERSISTABLE_STRING:
      return (EObject) createPersistableString();
    case DeploymentPackage.SNAPSHOT_MAP:
      return (EObject) createSnapshotMap();
    case DeploymentPackage.SNAPSHOT_MAP_HANDLE:
      return (EObject) createSnapshotMapHandle();
    case DeploymentPackage.EXECUTION_VARIABLE:
      return (EObject) createExecutionVariable();
    case DeploymentPackage.EXECUTION_VARIABLE_HANDLE:
      return (EObject) createExecutionVariableHandle();
    case DeploymentPackage.EXECUTION_VARIABLE_VALUE:
      return (EObject) createExecutionVariableValue();
    case DeploymentPackage.EXECUTION_VARIABLE_VALUE_HANDLE:
      return (EObject) createExecutionVariableValueHandle();
    case DeploymentPackage.ESIGNATURE_RECORD:
      return (EObject) createESignatureRecord();
    case DeploymentPackage.QUALITY_APPROVAL:
      return (EObject) createQualityApproval();
    case DeploymentPackage.QUALITY_APPROVAL_HANDLE:
      return (EObject) createQualityApprovalHandle();
    case DeploymentPackage.DRAFT_CONTAINER:
      return (EObject) createDraftContainer();
    case DeploymentPackage.DRAFT_CONTAINER_HANDLE:
      return (EObject) createDraftContainerHandle();
    default:
      throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public Project createProject() {
    ProjectImpl project = new ProjectImpl();
    return project;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public ProjectHandle createProjectHandle() {
    ProjectHandleImpl projectHandle = new ProjectHandleImpl();
    return projectHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public IntTermAttribute createIntTermAttribute() {
    IntTermAttributeImpl intTermAttribute = new IntTermAttributeImpl();
    return intTermAttribute;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public IntTermAttributeHandle createIntTermAttributeHandle() {
    IntTermAttributeHandleImpl intTermAttributeHandle = new IntTermAttributeHandleImpl();
    return intTermAttributeHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public StrTermAttribute createStrTermAttribute() {
    StrTermAttributeImpl strTermAttribute = new StrTermAttributeImpl();
    return strTermAttribute;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public StrTermAttributeHandle createStrTermAttributeHandle() {
    StrTermAttributeHandleImpl strTermAttributeHandle = new StrTermAttributeHandleImpl();
    return strTermAttributeHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public DateTermAttribute createDateTermAttribute() {
    DateTermAttributeImpl dateTermAttribute = new DateTermAttributeImpl();
    return dateTermAttribute;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public DateTermAttributeHandle createDateTermAttributeHandle() {
    DateTermAttributeHandleImpl dateTermAttributeHandle = new DateTermAttributeHandleImpl();
    return dateTermAttributeHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public GroupTermAttribute createGroupTermAttribute() {
    GroupTermAttributeImpl groupTermAttribute = new GroupTermAttributeImpl();
    return groupTermAttribute;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public GroupTermAttributeHandle createGroupTermAttributeHandle() {
    GroupTermAttributeHandleImpl groupTermAttributeHandle = new GroupTermAttributeHandleImpl();
    return groupTermAttributeHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public UserTermAttribute createUserTermAttribute() {
    UserTermAttributeImpl userTermAttribute = new UserTermAttributeImpl();
    return userTermAttribute;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public UserTermAttributeHandle createUserTermAttributeHandle() {
    UserTermAttributeHandleImpl userTermAttributeHandle = new UserTermAttributeHandleImpl();
    return userTermAttributeHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public RefTermAttribute createRefTermAttribute() {
    RefTermAttributeImpl refTermAttribute = new RefTermAttributeImpl();
    return refTermAttribute;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public RefTermAttributeHandle createRefTermAttributeHandle() {
    RefTermAttributeHandleImpl refTermAttributeHandle = new RefTermAttributeHandleImpl();
    return refTermAttributeHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public SearchTerm createSearchTerm() {
    SearchTermImpl searchTerm = new SearchTermImpl();
    return searchTerm;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public SearchTermHandle createSearchTermHandle() {
    SearchTermHandleImpl searchTermHandle = new SearchTermHandleImpl();
    return searchTermHandle;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public PersistableString createPersistableString() {
    PersistableStringImpl persistableString = new PersistableStringImpl();
    return persistableString;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public SnapshotMap createSnapshotMap() {
    SnapshotMapImpl snapshotMap = new SnapshotMapImpl();
    return snapshotMap;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public SnapshotMapHandle createSnapshotMapHandle() {
    SnapshotMapHandleImpl snapshotMapHandle = new SnapshotMapHandleImpl();
    return snapshotMapHandle;
  }

  /**
	 * @generated
	 */
  public ExecutionVariable createExecutionVariable() {
    ExecutionVariableImpl executionVariable = new ExecutionVariableImpl();
    return executionVariable;
  }

  /**
	 * @generated
	 */
  public ExecutionVariableHandle createExecutionVariableHandle() {
    ExecutionVariableHandleImpl executionVariableHandle = new ExecutionVariableHandleImpl();
    return executionVariableHandle;
  }

  /**
	 * @generated
	 */
  public ExecutionVariableValue createExecutionVariableValue() {
    ExecutionVariableValueImpl executionVariableValue = new ExecutionVariableValueImpl();
    return executionVariableValue;
  }

  /**
	 * @generated
	 */
  public ExecutionVariableValueHandle createExecutionVariableValueHandle() {
    ExecutionVariableValueHandleImpl executionVariableValueHandle = new ExecutionVariableValueHandleImpl();
    return executionVariableValueHandle;
  }

  /**
	 * @generated
	 */
  public QualityApproval createQualityApproval() {
    QualityApprovalImpl qualityApproval = new QualityApprovalImpl();
    return qualityApproval;
  }

  /**
	 * @generated
	 */
  public QualityApprovalHandle createQualityApprovalHandle() {
    QualityApprovalHandleImpl qualityApprovalHandle = new QualityApprovalHandleImpl();
    return qualityApprovalHandle;
  }

  /**
	 * @generated
	 */
  public DraftContainer createDraftContainer() {
    DraftContainerImpl draftContainer = new DraftContainerImpl();
    return draftContainer;
  }

  /**
	 * @generated
	 */
  public DraftContainerHandle createDraftContainerHandle() {
    DraftContainerHandleImpl draftContainerHandle = new DraftContainerHandleImpl();
    return draftContainerHandle;
  }

  /**
	 * @generated
	 */
  public ESignatureRecord createESignatureRecord() {
    ESignatureRecordImpl eSignatureRecord = new ESignatureRecordImpl();
    return eSignatureRecord;
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public DeploymentPackage getDeploymentPackage() {
    return (DeploymentPackage) getEPackage();
  }

  /**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
  public static DeploymentPackage getPackage() {
    return DeploymentPackage.eINSTANCE;
  }

} // DeploymentFactoryImpl
