package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;

/**
 * A representation of the model object '<em><b>Versioned Execution Script</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.VersionedExecutionScript#getExecutionScript <em>Execution Script</em>}</li>
 * </ul>
 */
public interface VersionedExecutionScript extends VersionableItem, VersionedExecutionScriptHandle, IVersionedExecutionScript {
	/**
	 * Returns the value of the '<em><b>Execution Script</b></em>' reference.
	 * @return the value of the '<em>Execution Script</em>' reference.
	 * @see #isSetExecutionScript()
	 * @see #unsetExecutionScript()
	 * @see #setExecutionScript(IExecutionScriptHandle)
	 */
	IExecutionScriptHandle getExecutionScript();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedExecutionScript#getExecutionScript <em>Execution Script</em>}' reference.
	 * @param value the new value of the '<em>Execution Script</em>' reference.
	 * @see #isSetExecutionScript()
	 * @see #unsetExecutionScript()
	 * @see #getExecutionScript()
	 */
	void setExecutionScript(IExecutionScriptHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.VersionedExecutionScript#getExecutionScript <em>Execution Script</em>}' reference.
	 * @see #isSetExecutionScript()
	 * @see #getExecutionScript()
	 * @see #setExecutionScript(IExecutionScriptHandle)
	 */
	void unsetExecutionScript();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.VersionedExecutionScript#getExecutionScript <em>Execution Script</em>}' reference is set.
	 * @return whether the value of the '<em>Execution Script</em>' reference is set.
	 * @see #unsetExecutionScript()
	 * @see #getExecutionScript()
	 * @see #setExecutionScript(IExecutionScriptHandle)
	 */
	boolean isSetExecutionScript();

} // VersionedExecutionScript
