package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestSuiteHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * A representation of the model object '<em><b>Versioned Test Suite</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getTestSuite <em>Test Suite</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getSteps <em>Steps</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRisk <em>Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRiskStateId <em>Risk State Id</em>}</li>
 * </ul>
 */
public interface VersionedTestSuite extends VersionableItem, VersionedTestSuiteHandle, IVersionedTestSuite {
	/**
	 * Returns the value of the '<em><b>Test Suite</b></em>' reference.
	 * @return the value of the '<em>Test Suite</em>' reference.
	 * @see #isSetTestSuite()
	 * @see #unsetTestSuite()
	 * @see #setTestSuite(ITestSuiteHandle)
	 */
	ITestSuiteHandle getTestSuite();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getTestSuite <em>Test Suite</em>}' reference.
	 * @param value the new value of the '<em>Test Suite</em>' reference.
	 * @see #isSetTestSuite()
	 * @see #unsetTestSuite()
	 * @see #getTestSuite()
	 */
	void setTestSuite(ITestSuiteHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getTestSuite <em>Test Suite</em>}' reference.
	 * @see #isSetTestSuite()
	 * @see #getTestSuite()
	 * @see #setTestSuite(ITestSuiteHandle)
	 */
	void unsetTestSuite();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getTestSuite <em>Test Suite</em>}' reference is set.
	 * @return whether the value of the '<em>Test Suite</em>' reference is set.
	 * @see #unsetTestSuite()
	 * @see #getTestSuite()
	 * @see #setTestSuite(ITestSuiteHandle)
	 */
	boolean isSetTestSuite();

	/**
	 * Returns the value of the '<em><b>Steps</b></em>' reference list.
	 * @return the value of the '<em>Steps</em>' reference list.
	 * @see #isSetSteps()
	 * @see #unsetSteps()
	 */
	List getSteps();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getSteps <em>Steps</em>}' reference list.
	 * @see #isSetSteps()
	 * @see #getSteps()
	 */
	void unsetSteps();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getSteps <em>Steps</em>}' reference list is set.
	 * @return whether the value of the '<em>Steps</em>' reference list is set.
	 * @see #unsetSteps()
	 * @see #getSteps()
	 */
	boolean isSetSteps();

	/**
	 * Returns the value of the '<em><b>Risk</b></em>' reference.
	 * @return the value of the '<em>Risk</em>' reference.
	 * @see #isSetRisk()
	 * @see #unsetRisk()
	 * @see #setRisk(IRiskHandle)
	 */
	IRiskHandle getRisk();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRisk <em>Risk</em>}' reference.
	 * @param value the new value of the '<em>Risk</em>' reference.
	 * @see #isSetRisk()
	 * @see #unsetRisk()
	 * @see #getRisk()
	 */
	void setRisk(IRiskHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRisk <em>Risk</em>}' reference.
	 * @see #isSetRisk()
	 * @see #getRisk()
	 * @see #setRisk(IRiskHandle)
	 */
	void unsetRisk();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRisk <em>Risk</em>}' reference is set.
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
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRiskStateId <em>Risk State Id</em>}' attribute.
	 * @param value the new value of the '<em>Risk State Id</em>' attribute.
	 * @see #isSetRiskStateId()
	 * @see #unsetRiskStateId()
	 * @see #getRiskStateId()
	 */
	void setRiskStateId(UUID value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRiskStateId <em>Risk State Id</em>}' attribute.
	 * @see #isSetRiskStateId()
	 * @see #getRiskStateId()
	 * @see #setRiskStateId(UUID)
	 */
	void unsetRiskStateId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestSuite#getRiskStateId <em>Risk State Id</em>}' attribute is set.
	 * @return whether the value of the '<em>Risk State Id</em>' attribute is set.
	 * @see #unsetRiskStateId()
	 * @see #getRiskStateId()
	 * @see #setRiskStateId(UUID)
	 */
	boolean isSetRiskStateId();

} // VersionedTestSuite
