/*
 * Specializes ExecutionScriptDTO for manual scripts with required scripts, an environment and an
 * element list, plus a datapool record selection and a template item id.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

public interface ManualExecutionScriptDTO extends ExecutionScriptDTO
{
    /**
     * Both raw lists have no setter and no element type; change them through the returned list.
     */
    java.util.List getRequiredScripts();
    void unsetRequiredScripts();
    boolean isSetRequiredScripts();
    ExecutionEnvironmentDTO getEnvironment();
    void setEnvironment(ExecutionEnvironmentDTO value);
    void unsetEnvironment();
    boolean isSetEnvironment();
    java.util.List getElements();
    void unsetElements();
    boolean isSetElements();

	DatapoolRecordSelectionDTO getDatapoolRecordSelection();
	void setDatapoolRecordSelection(DatapoolRecordSelectionDTO value);

	String getTemplateItemId();
	void setTemplateItemId(String value);
}
