package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.repository.common.UUID;

import java.util.List;

/**
 * A representation of the model object '<em><b>Versioned Test Case</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getTestCase <em>Test Case</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getVScripts <em>VScripts</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRisk <em>Risk</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRiskStateId <em>Risk State Id</em>}</li>
 * </ul>
 */
public interface VersionedTestCase extends VersionableItem, VersionedTestCaseHandle, IVersionedTestCase {
	/**
	 * Returns the value of the '<em><b>Test Case</b></em>' reference.
	 * @return the value of the '<em>Test Case</em>' reference.
	 * @see #isSetTestCase()
	 * @see #unsetTestCase()
	 * @see #setTestCase(ITestCaseHandle)
	 */
	ITestCaseHandle getTestCase();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getTestCase <em>Test Case</em>}' reference.
	 * @param value the new value of the '<em>Test Case</em>' reference.
	 * @see #isSetTestCase()
	 * @see #unsetTestCase()
	 * @see #getTestCase()
	 */
	void setTestCase(ITestCaseHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getTestCase <em>Test Case</em>}' reference.
	 * @see #isSetTestCase()
	 * @see #getTestCase()
	 * @see #setTestCase(ITestCaseHandle)
	 */
	void unsetTestCase();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getTestCase <em>Test Case</em>}' reference is set.
	 * @return whether the value of the '<em>Test Case</em>' reference is set.
	 * @see #unsetTestCase()
	 * @see #getTestCase()
	 * @see #setTestCase(ITestCaseHandle)
	 */
	boolean isSetTestCase();

	/**
	 * Returns the value of the '<em><b>VScripts</b></em>' reference list.
	 * @return the value of the '<em>VScripts</em>' reference list.
	 * @see #isSetVScripts()
	 * @see #unsetVScripts()
	 */
	List getVScripts();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getVScripts <em>VScripts</em>}' reference list.
	 * @see #isSetVScripts()
	 * @see #getVScripts()
	 */
	void unsetVScripts();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getVScripts <em>VScripts</em>}' reference list is set.
	 * @return whether the value of the '<em>VScripts</em>' reference list is set.
	 * @see #unsetVScripts()
	 * @see #getVScripts()
	 */
	boolean isSetVScripts();

	/**
	 * Returns the value of the '<em><b>Risk</b></em>' reference.
	 * @return the value of the '<em>Risk</em>' reference.
	 * @see #isSetRisk()
	 * @see #unsetRisk()
	 * @see #setRisk(IRiskHandle)
	 */
	IRiskHandle getRisk();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRisk <em>Risk</em>}' reference.
	 * @param value the new value of the '<em>Risk</em>' reference.
	 * @see #isSetRisk()
	 * @see #unsetRisk()
	 * @see #getRisk()
	 */
	void setRisk(IRiskHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRisk <em>Risk</em>}' reference.
	 * @see #isSetRisk()
	 * @see #getRisk()
	 * @see #setRisk(IRiskHandle)
	 */
	void unsetRisk();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRisk <em>Risk</em>}' reference is set.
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
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRiskStateId <em>Risk State Id</em>}' attribute.
	 * @param value the new value of the '<em>Risk State Id</em>' attribute.
	 * @see #isSetRiskStateId()
	 * @see #unsetRiskStateId()
	 * @see #getRiskStateId()
	 */
	void setRiskStateId(UUID value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRiskStateId <em>Risk State Id</em>}' attribute.
	 * @see #isSetRiskStateId()
	 * @see #getRiskStateId()
	 * @see #setRiskStateId(UUID)
	 */
	void unsetRiskStateId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedTestCase#getRiskStateId <em>Risk State Id</em>}' attribute is set.
	 * @return whether the value of the '<em>Risk State Id</em>' attribute is set.
	 * @see #unsetRiskStateId()
	 * @see #getRiskStateId()
	 * @see #setRiskStateId(UUID)
	 */
	boolean isSetRiskStateId();

} // VersionedTestCase
