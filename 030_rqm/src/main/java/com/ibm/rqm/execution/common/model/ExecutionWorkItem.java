package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;

import java.util.List;

/**
 * Execution Work Item model object
 * 
 */
public interface ExecutionWorkItem extends ExecutionRecord, ExecutionWorkItemHandle, IExecutionWorkItem {


    /**
     * Returns the value of the '<em><b>Frequency</b></em>' attribute. 
     */
    String getFrequency();

    /**
     * Sets the value of the '{@link IExecutionWorkItem#getFrequency <em>Frequency</em>}' attribute.
     * 
     */
    void setFrequency(String value);

    /**
     * Unsets the value of the '{@link IExecutionWorkItem#getFrequency <em>Frequency</em>}' attribute.
     * 
     */
    void unsetFrequency();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getFrequency <em>Frequency</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Frequency</em>' attribute is set
     */
    boolean isSetFrequency();

    /**
     * Returns the value of the '<em><b>Results</b></em>' reference list. 
     */
    List getResults();

    /**
     * Unsets the value of the '{@link IExecutionWorkItem#getResults <em>Results</em>}' reference list.
     * 
     */
    void unsetResults();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getResults <em>Results</em>}' reference list is set.
     * 
     * @return whether the value of the '<em>Results</em>' reference list is set
     */
    boolean isSetResults();

    /**
     * Returns the value of the '<em><b>VDefault Script</b></em>' reference. 
     */
    IVersionedExecutionScriptHandle getVDefaultScript();

    /**
     * Sets the value of the '{@link IExecutionWorkItem#getVDefaultScript <em>VDefault Script</em>}' reference.
     * 
     */
    void setVDefaultScript(IVersionedExecutionScriptHandle value);

    /**
     * Unsets the value of the '{@link IExecutionWorkItem#getVDefaultScript <em>VDefault Script</em>}' reference.
     * 
     */
    void unsetVDefaultScript();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getVDefaultScript <em>VDefault Script</em>}' reference is set.
     * 
     * @return whether the value of the '<em>VDefault Script</em>' reference is set
     */
    boolean isSetVDefaultScript();

    /**
     * Returns the value of the '<em><b>Environment</b></em>' reference. 
     */
    IExecutionEnvironmentHandle getEnvironment();

    /**
     * Sets the value of the '{@link IExecutionWorkItem#getEnvironment <em>Environment</em>}' reference.
     * 
     */
    void setEnvironment(IExecutionEnvironmentHandle value);

    /**
     * Unsets the value of the '{@link IExecutionWorkItem#getEnvironment <em>Environment</em>}' reference.
     * 
     */
    void unsetEnvironment();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getEnvironment <em>Environment</em>}' reference is set.
     * 
     * @return whether the value of the '<em>Environment</em>' reference is set
     */
    boolean isSetEnvironment();

    /**
     * Returns the value of the '<em><b>Current Result</b></em>' reference. 
     */
    IExecutionResultHandle getCurrentResult();

    /**
     * Sets the new value of the '{@link IExecutionWorkItem#getCurrentResult <em>Current Result</em>}' reference.
     * 
     */
    void setCurrentResult(IExecutionResultHandle value);
    
    /**
     * Unsets the value of the '{@link IExecutionWorkItem#getCurrentResult <em>Current Result</em>}' reference.
     * 
     */
    void unsetCurrentResult();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getCurrentResult <em>Current Result</em>}' reference is set.
     * 
     * @return whether the value of the '<em>Current Result</em>' reference is set
     */
    boolean isSetCurrentResult();

    /**
     * Returns the value of the ' <em><b>Weight</b></em>' attribute. 
     */
    int getWeight();

    /**
     * Sets the new value of the ' {@link IExecutionWorkItem#getWeight} attribute.
     * 
     */
    void setWeight(int value);
    
    /**
     * Unsets the value of the '{@link IExecutionWorkItem#getWeight} attribute.
     * 
     */
    void unsetWeight();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getWeight} attribute is set.
     * 
     * @return whether the value of the ' <em>Weight</em>' attribute is set.
     */
    boolean isSetWeight();

    /**
     * Returns the value of the ' <em><b>Test Case</b></em>' reference. 
     */
    IVersionedTestCaseHandle getTestCase();

    /**
     * Sets the new value of the ' {@link IExecutionWorkItem#getTestCase <em>Test Case</em>}' reference.
     * 
     */
    void setTestCase(IVersionedTestCaseHandle value);
    
    /**
     * Unsets the value of the ' {@link IExecutionWorkItem#getTestCase <em>Test Case</em>} ' reference.
     * 
     */
    void unsetTestCase();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getTestCase <em>Test Case</em>}' reference is set.
     * 
     * @return whether the value of the '<em>Test Case</em>' reference is set
     */
    boolean isSetTestCase();

    /**
     * Returns the value of the ' <em><b>Priority</b></em>' attribute. 
     */
    String getPriority();

    /**
     * Sets the new value of the ' {@link IExecutionWorkItem#getPriority <em>Priority</em>} ' attribute.
     * 
     */
    void setPriority(String value);
    
    /**
     * Unsets the value of the ' {@link IExecutionWorkItem#getPriority <em>Priority</em>} ' attribute.
     * 
     */
    void unsetPriority();

    /**
     * Returns whether the value of the ' {@link IExecutionWorkItem#getPriority <em>Priority</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>Priority</em>' attribute is set
     */
    boolean isSetPriority();

    /**
     * Returns the value of the ' <em><b>Legacy Data</b></em>' attribute. 
     */
    IContent getLegacyData();

    /**
     * Sets the new value of the '{@link IExecutionWorkItem#getLegacyData <em>Legacy Data</em>} ' attribute.
     * 
     */
    void setLegacyData(IContent value);
    
    /**
     * Unsets the value of the ' {@link IExecutionWorkItem#getLegacyData <em>Legacy Data</em>} ' attribute.
     * 
     */
    void unsetLegacyData();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getLegacyData <em>Legacy Data</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>Legacy Data</em>' attribute is set
     */
    boolean isSetLegacyData();

    /**
     * Returns the value of the ' <em><b>Reservation Request</b></em>' attribute. 
     */
    String getReservationRequest();

    /**
     * Sets the new value of the '{@link IExecutionWorkItem#getReservationRequest <em>Reservation Request</em>} ' attribute.
     * 
     */
    void setReservationRequest(String value);

    /**
     * Unsets the value of the ' {@link IExecutionWorkItem#getReservationRequest <em>Reservation Request</em>} ' attribute.
     * 
     */
    void unsetReservationRequest();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getReservationRequest <em>Reservation Request</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>Reservation Request</em>' attribute is set
     */
    boolean isSetReservationRequest();

    /**
     * Returns the value of the ' <em><b>Tags</b></em>' attribute. 
     */
    String getTags();

    /**
     * Sets the new value of the '{@link IExecutionWorkItem#getTags <em>Tags</em>} ' attribute.
     * 
     */
    void setTags(String value);

    /**
     * Unsets the value of the ' {@link IExecutionWorkItem#getTags <em>Tags</em>} ' attribute.
     * 
     */
    void unsetTags();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getTags <em>Tags</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>Tags</em>' attribute is set
     */
    boolean isSetTags();
    
    /**
     * Returns the value of the '<em><b>Is Regression</b></em>' attribute.
     */
    boolean isRegression();

    /**
     * Sets the value of the '{@link IExecutionWorkItem#isRegression <em>Is Regression</em>} ' attribute.
     */
    void setRegression(boolean value);

    /**
     * Unsets the value of the ' {@link IExecutionWorkItem#isRegression <em>Is Regression</em>} ' attribute.
     */
    void unsetRegression();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#isRegression <em>Is Regression</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>Is Regression</em>' attribute is set
     */
    boolean isSetRegression();
    
    /**
     * Returns the value of the ' <em><b>Summary</b></em>' attribute. 
     */
    String getSummary();

    /**
     * Sets the new value of the '{@link IExecutionWorkItem#getSummary <em>Summary</em>} ' attribute.
     * 
     */
    void setSummary(String value);

    /**
     * Unsets the value of the ' {@link IExecutionWorkItem#getSummary <em>Summary</em>} ' attribute.
     * 
     */
    void unsetSummary();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#getSummary <em>Summary</em>} ' attribute is set.
     * 
     * @return whether the value of the '<em>Summary</em>' attribute is set
     */
    boolean isSetSummary();

    /**
     * Returns the value of the '<em><b>Notes</b></em>' attribute.
     */
    IContent getNotes();

    /**
     * Sets the value of '{@link IExecutionWorkItem#getNotes <em>Notes</em>}'
     * attribute.
     */
    void setNotes(IContent value);

    /**
     * Unsets the value of '{@link IExecutionWorkItem#getNotes <em>Notes</em>}'
     * attribute.
     */
    void unsetNotes();

    /**
     * Returns whether the value of '{@link IExecutionWorkItem#getNotes <em>Notes</em>}'
     * attribute is set.
     * 
     * @return whether value of '<em>Notes</em>' attribute is set.
     */
    boolean isSetNotes();

    /**
     * Returns the value of the '<em><b>Cloned for Snapshot</b></em>' attribute.
     */
    boolean isClonedForSnapshot();

    /**
     * Sets the value of the '{@link IExecutionWorkItem#isClonedForSnapshot <em>Cloned for Snapshot</em>}' attribute.
     */
    void setClonedForSnapshot(boolean value);

    /**
     * Unsets the value of the '{@link IExecutionWorkItem#isClonedForSnapshot <em>Cloned for Snapshot</em>}' attribute.
     */
    void unsetClonedForSnapshot();

    /**
     * Returns whether the value of the '{@link IExecutionWorkItem#isClonedForSnapshot <em>Cloned for Snapshot</em>}' attribute is set.
     * 
     * @return whether the value of the '<em>Cloned for Snapshot</em>' attribute is set
     */
    boolean isSetClonedForSnapshot();
}
