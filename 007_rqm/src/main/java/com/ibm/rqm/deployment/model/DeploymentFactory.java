package com.ibm.rqm.deployment.model;

import com.ibm.rqm.deployment.model.impl.DeploymentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.deployment.model.DeploymentPackage
 * @generated
 */
public interface DeploymentFactory extends EFactory {
  /**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  DeploymentFactory eINSTANCE = DeploymentFactoryImpl.init();

  /**
	 * Returns a new object of class '<em>Project</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Project</em>'.
	 * @generated
	 */
  Project createProject();

  /**
	 * Returns a new object of class '<em>Project Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Project Handle</em>'.
	 * @generated
	 */
  ProjectHandle createProjectHandle();

  /**
	 * Returns a new object of class '<em>Int Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Int Term Attribute</em>'.
	 * @generated
	 */
  IntTermAttribute createIntTermAttribute();

  /**
	 * Returns a new object of class '<em>Int Term Attribute Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Int Term Attribute Handle</em>'.
	 * @generated
	 */
  IntTermAttributeHandle createIntTermAttributeHandle();

  /**
	 * Returns a new object of class '<em>Str Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Str Term Attribute</em>'.
	 * @generated
	 */
  StrTermAttribute createStrTermAttribute();

  /**
	 * Returns a new object of class '<em>Str Term Attribute Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Str Term Attribute Handle</em>'.
	 * @generated
	 */
  StrTermAttributeHandle createStrTermAttributeHandle();

  /**
	 * Returns a new object of class '<em>Date Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Date Term Attribute</em>'.
	 * @generated
	 */
  DateTermAttribute createDateTermAttribute();

  /**
	 * Returns a new object of class '<em>Date Term Attribute Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Date Term Attribute Handle</em>'.
	 * @generated
	 */
  DateTermAttributeHandle createDateTermAttributeHandle();

  /**
	 * Returns a new object of class '<em>Group Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Group Term Attribute</em>'.
	 * @generated
	 */
  GroupTermAttribute createGroupTermAttribute();

  /**
	 * Returns a new object of class '<em>Group Term Attribute Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Group Term Attribute Handle</em>'.
	 * @generated
	 */
  GroupTermAttributeHandle createGroupTermAttributeHandle();

  /**
	 * Returns a new object of class '<em>User Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Term Attribute</em>'.
	 * @generated
	 */
  UserTermAttribute createUserTermAttribute();

  /**
	 * Returns a new object of class '<em>User Term Attribute Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Term Attribute Handle</em>'.
	 * @generated
	 */
  UserTermAttributeHandle createUserTermAttributeHandle();

  /**
	 * Returns a new object of class '<em>Ref Term Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Ref Term Attribute</em>'.
	 * @generated
	 */
  RefTermAttribute createRefTermAttribute();

  /**
	 * Returns a new object of class '<em>Ref Term Attribute Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Ref Term Attribute Handle</em>'.
	 * @generated
	 */
  RefTermAttributeHandle createRefTermAttributeHandle();

  /**
	 * Returns a new object of class '<em>Search Term</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Search Term</em>'.
	 * @generated
	 */
  SearchTerm createSearchTerm();

  /**
	 * Returns a new object of class '<em>Search Term Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Search Term Handle</em>'.
	 * @generated
	 */
  SearchTermHandle createSearchTermHandle();

  /**
	 * Returns a new object of class '<em>Persistable String</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Persistable String</em>'.
	 * @generated
	 */
  PersistableString createPersistableString();

  /**
	 * Returns a new object of class '<em>Snapshot Map</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Snapshot Map</em>'.
	 * @generated
	 */
  SnapshotMap createSnapshotMap();

  /**
	 * Returns a new object of class '<em>Snapshot Map Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Snapshot Map Handle</em>'.
	 * @generated
	 */
  SnapshotMapHandle createSnapshotMapHandle();

  /**
	 * Returns a new object of class '<em>Execution Variable</em>'.
	 * @generated
	 */
  ExecutionVariable createExecutionVariable();

  /**
	 * Returns a new object of class '<em>Execution Variable Handle</em>'.
	 * @generated
	 */
  ExecutionVariableHandle createExecutionVariableHandle();

  /**
	 * Returns a new object of class '<em>Execution Variable Value</em>'.
	 * @generated
	 */
  ExecutionVariableValue createExecutionVariableValue();

  /**
	 * Returns a new object of class '<em>Execution Variable Value Handle</em>'.
	 * @generated
	 */
  ExecutionVariableValueHandle createExecutionVariableValueHandle();

  /**
	 * Returns a new object of class '<em>ESignature Record</em>'.
	 * @generated
	 */
  ESignatureRecord createESignatureRecord();

  /**
	 * Returns a new object of class '<em>Quality Approval</em>'.
	 * @generated
	 */
  QualityApproval createQualityApproval();

  /**
	 * Returns a new object of class '<em>Quality Approval Handle</em>'.
	 * @generated
	 */
  QualityApprovalHandle createQualityApprovalHandle();

  /**
	 * Returns a new object of class '<em>Draft Container</em>'.
	 * @generated
	 */
  DraftContainer createDraftContainer();

  /**
	 * Returns a new object of class '<em>Draft Container Handle</em>'.
	 * @generated
	 */
  DraftContainerHandle createDraftContainerHandle();

  /**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
  DeploymentPackage getDeploymentPackage();

} // DeploymentFactory
