package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;

import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * A representation of the model object '<em><b>Versioned Test Plan</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestCases <em>Test Cases</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestSuites <em>Test Suites</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestPlan <em>Test Plan</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getChildren <em>Children</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#isMaster <em>Master</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRisk <em>Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRiskStateId <em>Risk State Id</em>}</li>
 * </ul>
 */
public interface VersionedTestPlan extends VersionableItem, VersionedTestPlanHandle, IVersionedTestPlan {
	/**
	 * Returns the value of the '<em><b>Test Cases</b></em>' reference list.
	 * @return the value of the '<em>Test Cases</em>' reference list.
	 * @see #isSetTestCases()
	 * @see #unsetTestCases()
	 */
	List<IVersionedTestCaseHandle> getTestCases();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestCases <em>Test Cases</em>}' reference list.
	 * @see #isSetTestCases()
	 * @see #getTestCases()
	 */
	void unsetTestCases();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestCases <em>Test Cases</em>}' reference list is set.
	 * @return whether the value of the '<em>Test Cases</em>' reference list is set.
	 * @see #unsetTestCases()
	 * @see #getTestCases()
	 */
	boolean isSetTestCases();

	/**
	 * Returns the value of the '<em><b>Test Suites</b></em>' reference list.
	 * @return the value of the '<em>Test Suites</em>' reference list.
	 * @see #isSetTestSuites()
	 * @see #unsetTestSuites()
	 */
	List<IVersionedTestSuiteHandle> getTestSuites();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestSuites <em>Test Suites</em>}' reference list.
	 * @see #isSetTestSuites()
	 * @see #getTestSuites()
	 */
	void unsetTestSuites();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestSuites <em>Test Suites</em>}' reference list is set.
	 * @return whether the value of the '<em>Test Suites</em>' reference list is set.
	 * @see #unsetTestSuites()
	 * @see #getTestSuites()
	 */
	boolean isSetTestSuites();

	/**
	 * Returns the value of the '<em><b>Test Plan</b></em>' reference.
	 * @return the value of the '<em>Test Plan</em>' reference.
	 * @see #isSetTestPlan()
	 * @see #unsetTestPlan()
	 * @see #setTestPlan(ITestPlanHandle)
	 */
	ITestPlanHandle getTestPlan();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestPlan <em>Test Plan</em>}' reference.
	 * @param value the new value of the '<em>Test Plan</em>' reference.
	 * @see #isSetTestPlan()
	 * @see #unsetTestPlan()
	 * @see #getTestPlan()
	 */
	void setTestPlan(ITestPlanHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestPlan <em>Test Plan</em>}' reference.
	 * @see #isSetTestPlan()
	 * @see #getTestPlan()
	 * @see #setTestPlan(ITestPlanHandle)
	 */
	void unsetTestPlan();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getTestPlan <em>Test Plan</em>}' reference is set.
	 * @return whether the value of the '<em>Test Plan</em>' reference is set.
	 * @see #unsetTestPlan()
	 * @see #getTestPlan()
	 * @see #setTestPlan(ITestPlanHandle)
	 */
	boolean isSetTestPlan();

	/**
	 * Returns the value of the '<em><b>Children</b></em>' reference list.
	 * @return the value of the '<em>Children</em>' reference list.
	 * @see #isSetChildren()
	 * @see #unsetChildren()
	 */
	List<IVersionedTestPlanHandle> getChildren();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getChildren <em>Children</em>}' reference list.
	 * @see #isSetChildren()
	 * @see #getChildren()
	 */
	void unsetChildren();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getChildren <em>Children</em>}' reference list is set.
	 * @return whether the value of the '<em>Children</em>' reference list is set.
	 * @see #unsetChildren()
	 * @see #getChildren()
	 */
	boolean isSetChildren();

	/**
	 * Returns the value of the '<em><b>Master</b></em>' attribute.
	 * @return the value of the '<em>Master</em>' attribute.
	 * @see #isSetMaster()
	 * @see #unsetMaster()
	 * @see #setMaster(boolean)
	 */
	boolean isMaster();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#isMaster <em>Master</em>}' attribute.
	 * @param value the new value of the '<em>Master</em>' attribute.
	 * @see #isSetMaster()
	 * @see #unsetMaster()
	 * @see #isMaster()
	 */
	void setMaster(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#isMaster <em>Master</em>}' attribute.
	 * @see #isSetMaster()
	 * @see #isMaster()
	 * @see #setMaster(boolean)
	 */
	void unsetMaster();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#isMaster <em>Master</em>}' attribute is set.
	 * @return whether the value of the '<em>Master</em>' attribute is set.
	 * @see #unsetMaster()
	 * @see #isMaster()
	 * @see #setMaster(boolean)
	 */
	boolean isSetMaster();

	/**
	 * Returns the value of the '<em><b>Risk</b></em>' reference.
	 * @return the value of the '<em>Risk</em>' reference.
	 * @see #isSetRisk()
	 * @see #unsetRisk()
	 * @see #setRisk(IRiskHandle)
	 */
	IRiskHandle getRisk();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRisk <em>Risk</em>}' reference.
	 * @param value the new value of the '<em>Risk</em>' reference.
	 * @see #isSetRisk()
	 * @see #unsetRisk()
	 * @see #getRisk()
	 */
	void setRisk(IRiskHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRisk <em>Risk</em>}' reference.
	 * @see #isSetRisk()
	 * @see #getRisk()
	 * @see #setRisk(IRiskHandle)
	 */
	void unsetRisk();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRisk <em>Risk</em>}' reference is set.
	 * @return whether the value of the '<em>Risk</em>' reference is set.
	 * @see #unsetRisk()
	 * @see #getRisk()
	 * @see #setRisk(IRiskHandle)
	 */
	boolean isSetRisk();

	/**
	 * Returns the value of the '<em><b>Risk State Id</b></em>' attribute.
	 * @return the value of the '<em>Risk State Id</em>' attribute.
	 * @see #isSetRiskStateId()
	 * @see #unsetRiskStateId()
	 * @see #setRiskStateId(UUID)
	 */
	UUID getRiskStateId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRiskStateId <em>Risk State Id</em>}' attribute.
	 * @param value the new value of the '<em>Risk State Id</em>' attribute.
	 * @see #isSetRiskStateId()
	 * @see #unsetRiskStateId()
	 * @see #getRiskStateId()
	 */
	void setRiskStateId(UUID value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRiskStateId <em>Risk State Id</em>}' attribute.
	 * @see #isSetRiskStateId()
	 * @see #getRiskStateId()
	 * @see #setRiskStateId(UUID)
	 */
	void unsetRiskStateId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestPlan#getRiskStateId <em>Risk State Id</em>}' attribute is set.
	 * @return whether the value of the '<em>Risk State Id</em>' attribute is set.
	 * @see #unsetRiskStateId()
	 * @see #getRiskStateId()
	 * @see #setRiskStateId(UUID)
	 */
	boolean isSetRiskStateId();

} // VersionedTestPlan
