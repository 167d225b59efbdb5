package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestCaseGroup;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;
import java.sql.Timestamp;

/**
 * A representation of the model object '<em><b>Test Case Group</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getDescription <em>Description</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOriginator <em>Originator</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOwner <em>Owner</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getState <em>State</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getCreationDate <em>Creation Date</em>}</li>
 * </ul>
 * 
 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup()
 * @model extendedMetaData="name='TestCaseGroup'"
 * @generated
 */
public interface TestCaseGroup extends Auditable, TestCaseGroupHandle, ITestCaseGroup {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #setName(String)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup_Name()
	 * @model unsettable="true"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getName <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name</em>' attribute.
	 * @see #isSetName()
	 * @see #unsetName()
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getName <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	void unsetName();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getName
	 * <em>Name</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Name</em>' attribute is set.
	 * @see #unsetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @generated
	 */
	boolean isSetName();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #setDescription(String)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup_Description()
	 * @model unsettable="true"
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getDescription
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Description</em>' attribute.
	 * @see #isSetDescription()
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getDescription
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	void unsetDescription();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getDescription
	 * <em>Description</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Description</em>' attribute is set.
	 * @see #unsetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @generated
	 */
	boolean isSetDescription();

	/**
	 * Returns the value of the '<em><b>Originator</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * <!-- begin-model-doc -->Creator of Test Case Group<!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Originator</em>' reference.
	 * @see #isSetOriginator()
	 * @see #unsetOriginator()
	 * @see #setOriginator(IContributorHandle)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup_Originator()
	 * @model resolveProxies="false" unsettable="true" required="true"
	 * @generated
	 */
	IContributorHandle getOriginator();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOriginator <em>Originator</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Originator</em>' reference.
	 * @see #isSetOriginator()
	 * @see #unsetOriginator()
	 * @see #getOriginator()
	 * @generated
	 */
	void setOriginator(IContributorHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOriginator
	 * <em>Originator</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetOriginator()
	 * @see #getOriginator()
	 * @see #setOriginator(IContributorHandle)
	 * @generated
	 */
	void unsetOriginator();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOriginator
	 * <em>Originator</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Originator</em>' reference is set.
	 * @see #unsetOriginator()
	 * @see #getOriginator()
	 * @see #setOriginator(IContributorHandle)
	 * @generated
	 */
	boolean isSetOriginator();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #setId(int)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup_Id()
	 * @model unsettable="true"
	 * @generated
	 */
	int getId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Id</em>' attribute.
	 * @see #isSetId()
	 * @see #unsetId()
	 * @see #getId()
	 * @generated
	 */
	void setId(int value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getId <em>Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	void unsetId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getId <em>Id</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Id</em>' attribute is set.
	 * @see #unsetId()
	 * @see #getId()
	 * @see #setId(int)
	 * @generated
	 */
	boolean isSetId();

	/**
	 * Returns the value of the '<em><b>Owner</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc -->Owner<!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Owner</em>' reference.
	 * @see #isSetOwner()
	 * @see #unsetOwner()
	 * @see #setOwner(IContributorHandle)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup_Owner()
	 * @model unsettable="true"
	 * @generated
	 */
	IContributorHandle getOwner();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOwner <em>Owner</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Owner</em>' reference.
	 * @see #isSetOwner()
	 * @see #unsetOwner()
	 * @see #getOwner()
	 * @generated
	 */
	void setOwner(IContributorHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOwner <em>Owner</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetOwner()
	 * @see #getOwner()
	 * @see #setOwner(IContributorHandle)
	 * @generated
	 */
	void unsetOwner();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getOwner
	 * <em>Owner</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Owner</em>' reference is set.
	 * @see #unsetOwner()
	 * @see #getOwner()
	 * @see #setOwner(IContributorHandle)
	 * @generated
	 */
	boolean isSetOwner();

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * <!-- begin-model-doc -->State<!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>State</em>' attribute.
	 * @see #isSetState()
	 * @see #unsetState()
	 * @see #setState(String)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup_State()
	 * @model unsettable="true"
	 * @generated
	 */
	String getState();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getState <em>State</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>State</em>' attribute.
	 * @see #isSetState()
	 * @see #unsetState()
	 * @see #getState()
	 * @generated
	 */
	void setState(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getState <em>State</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetState()
	 * @see #getState()
	 * @see #setState(String)
	 * @generated
	 */
	void unsetState();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.TestCaseGroup#getState <em>State</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>State</em>' attribute is set.
	 * @see #unsetState()
	 * @see #getState()
	 * @see #setState(String)
	 * @generated
	 */
	boolean isSetState();

	/**
	 * Returns the value of the '<em><b>Creation Date</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Creation Date</em>' attribute.
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroup_CreationDate()
	 * @model dataType="com.ibm.team.repository.common.model.Timestamp" unsettable="true"
	 * @generated
	 */
	Timestamp getCreationDate();

	/**
	 * @generated
	 */
	void setCreationDate(Timestamp value);

	/**
	 * @generated
	 */
	void unsetCreationDate();

	/**
	 * @generated
	 */
	boolean isSetCreationDate();

} // TestCaseGroup
