package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.repository.common.UUID;

import com.ibm.rqm.planning.common.IManualExecutionScript;

import java.util.List;

/**
 * Model object for a ManualExecutionScript
 */
public interface ManualExecutionScript extends ExecutionScript, ManualExecutionScriptHandle, IManualExecutionScript {

	/**
	* Returns the value of the '<em><b>Elements</b></em>' containment reference list.
	* The list contents are of type {@link com.ibm.rqm.planning.common.model.ExecutionElement}.
	* It is bidirectional and its opposite is '{@link com.ibm.rqm.planning.common.model.ExecutionElement#getScript <em>Script</em>}'.
	* <!-- begin-user-doc -->
	* <p>
	* If the meaning of the '<em>Elements</em>' containment reference list isn't clear,
	* there really should be more of a description here...
	* </p>
	* <!-- end-user-doc -->
	* @return the value of the '<em>Elements</em>' containment reference list.
	*/
	public List getElements();
	/**
	 * Elements change only through the list from getElements, as no setter exists; unsetElements
	 * clears the feature, and the raw List leaves element types unchecked.
	 */
	public void unsetElements();
	public boolean isSetElements();


    List getManualScriptSections();

    void unsetManualScriptSections();

    boolean isSetManualScriptSections();

    ITemplateHandle getTemplate();

    void setTemplate(ITemplateHandle value);

    void unsetTemplate();

    boolean isSetTemplate();

    UUID getTemplateStateId();

    void setTemplateStateId(UUID value);

    void unsetTemplateStateId();

    boolean isSetTemplateStateId();
}
