package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseGroup;

import java.util.List;

/**
 * A representation of the model object '<em><b>Versioned Test Case Group</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCaseGroups
 * <em>Test Case Groups</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCases <em>Test Cases</em>}</li>
 * <li>{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCaseGroup <em>Test Case Group</em>}</li>
 * </ul>
 * 
 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getVersionedTestCaseGroup()
 * @model extendedMetaData="name='VersionedTestCaseGroup'"
 * @generated
 */
public interface VersionedTestCaseGroup extends VersionableItem, VersionedTestCaseGroupHandle,
		IVersionedTestCaseGroup {
	/**
	 * Returns the value of the '<em><b>Test Case Groups</b></em>' attribute list. The list contents are of type
	 * {@link com.ibm.rqm.planning.common.ITestCaseGroupHandle}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc -->List of catalog test case groups for this Test Plan<!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Test Case Groups</em>' attribute list.
	 * @see #isSetTestCaseGroups()
	 * @see #unsetTestCaseGroups()
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getVersionedTestCaseGroup_TestCaseGroups()
	 * @model type="com.ibm.rqm.planning.common.model.TestCaseGroupHandle" unique="false"
	 * @generated
	 */
	List getTestCaseGroups();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCaseGroups
	 * <em>Test Case Groups</em>}' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetTestCaseGroups()
	 * @see #getTestCaseGroups()
	 * @generated
	 */
	void unsetTestCaseGroups();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCaseGroups
	 * <em>Test Case Groups</em>}' attribute list is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Test Case Groups</em>' attribute list is set.
	 * @see #unsetTestCaseGroups()
	 * @see #getTestCaseGroups()
	 * @generated
	 */
	boolean isSetTestCaseGroups();

	/**
	 * Returns the value of the '<em><b>Test Cases</b></em>' attribute list. The list contents are of type
	 * {@link com.ibm.team.repository.common.IItemHandle}. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc -->List of catalog test cases in this test case group<!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Test Cases</em>' attribute list.
	 * @see #isSetTestCases()
	 * @see #unsetTestCases()
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getVersionedTestCaseGroup_TestCases()
	 * @model type="com.ibm.team.repository.common.model.ItemHandle"
	 * @generated
	 */
	List getTestCases();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCases
	 * <em>Test Cases</em>}' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetTestCases()
	 * @see #getTestCases()
	 * @generated
	 */
	void unsetTestCases();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCases
	 * <em>Test Cases</em>}' attribute list is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Test Cases</em>' attribute list is set.
	 * @see #unsetTestCases()
	 * @see #getTestCases()
	 * @generated
	 */
	boolean isSetTestCases();

	/**
	 * Returns the value of the '<em><b>Test Case Group</b></em>' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Test Case Group</em>' reference.
	 * @see #isSetTestCaseGroup()
	 * @see #unsetTestCaseGroup()
	 * @see #setTestCaseGroup(ITestCaseGroupHandle)
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getVersionedTestCaseGroup_TestCaseGroup()
	 * @model type="com.ibm.rqm.planning.common.model.TestCaseGroupHandle" resolveProxies="false" unsettable="true"
	 * @generated
	 */
	ITestCaseGroupHandle getTestCaseGroup();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCaseGroup <em>Test Case Group</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Test Case Group</em>' reference.
	 * @see #isSetTestCaseGroup()
	 * @see #unsetTestCaseGroup()
	 * @see #getTestCaseGroup()
	 * @generated
	 */
	void setTestCaseGroup(ITestCaseGroupHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCaseGroup <em>Test Case Group</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetTestCaseGroup()
	 * @see #getTestCaseGroup()
	 * @see #setTestCaseGroup(ITestCaseGroupHandle)
	 * @generated
	 */
	void unsetTestCaseGroup();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCaseGroup#getTestCaseGroup
	 * <em>Test Case Group</em>}' reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Test Case Group</em>' reference is set.
	 * @see #unsetTestCaseGroup()
	 * @see #getTestCaseGroup()
	 * @see #setTestCaseGroup(ITestCaseGroupHandle)
	 * @generated
	 */
	boolean isSetTestCaseGroup();

} // VersionedTestCaseGroup
