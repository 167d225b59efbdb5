/*
 * Declares the contract for an execution work item, which joins its handle type with the general
 * execution-record contract. It adds accessors for the test case, default script, environment,
 * current and past results, and descriptive fields. It also publishes the item type and three
 * arrays of feature names, all read from the ExecutionPackage model metadata when the interface is
 * initialised.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * An execution work item: the execution record of a test case, with an optional default script
 * and execution environment.
 */
public interface IExecutionWorkItem extends IExecutionWorkItemHandle, IExecutionRecord{

     /**
      * Item type looked up in the registry by the model class name of ExecutionWorkItem within the
      * "com.ibm.rqm.execution" namespace.
      */
     IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( ExecutionPackage.eINSTANCE.getExecutionWorkItem().getName(), "com.ibm.rqm.execution");

     /**
      * Interface fields are implicitly public static final. This array holds the model names of
      * the id and default-script features.
      */
     String[] SCRIPT_PROFILE = {ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
             ExecutionPackage.eINSTANCE.getExecutionWorkItem_VDefaultScript().getName()};
     /**
      * Names of the owner, name, id, project area and test case features, read from the model so
      * they follow its feature names.
      */
     String[] UPDATEEVENT_PROFILE = {ExecutionPackage.eINSTANCE.getExecutionRecord_Owner().getName(),
             ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName(),
             ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
             ExecutionPackage.eINSTANCE.getExecutionRecord_ProjectArea().getName(),
             ExecutionPackage.eINSTANCE.getExecutionWorkItem_TestCase().getName()};
    /**
     * Names of the id, test case, default script and results features, the widest of the three
     * arrays.
     */
    public static final String[] TESTCASE_AND_SCRIPT_PROFILE = {ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
            ExecutionPackage.eINSTANCE.getExecutionWorkItem_TestCase().getName(),
            ExecutionPackage.eINSTANCE.getExecutionWorkItem_VDefaultScript().getName(),
            ExecutionPackage.eINSTANCE.getExecutionWorkItem_Results().getName()};
    
    public static final String EWI_ID = "com.ibm.rqm.execution.ExecutionWorkItem";
    
    public void setTestCase(IVersionedTestCaseHandle testCase);
    
    public void setFrequency(String frequency);

    public void setEnvironment(IExecutionEnvironmentHandle environment);

    public IVersionedTestCaseHandle getTestCase();

    /**
     * A single result handle, kept apart from the list that getResults returns.
     */
    public IExecutionResultHandle getCurrentResult();

    public String getFrequency();
    
    public List<IExecutionResultHandle> getResults();

    public IExecutionEnvironmentHandle getEnvironment();

    public IVersionedExecutionScriptHandle getVDefaultScript();

    public void setCurrentResult(IExecutionResultHandle currentResult);

    public void setVDefaultScript(IVersionedExecutionScriptHandle vDefaultScript);

    public int getWeight();

    public void setWeight(int weight);

    public String getReservationRequest();

    public void setReservationRequest(String reservationRequest);

    public String getPriority();

    public void setPriority(String priority);

    public String getTags();

    public void setTags(String tags);
    
    public String getSummary();

    public void setSummary(String summary);

    public IContent getNotes();

    public void setNotes(IContent notes);

    public IContent getLegacyData();

    public void setLegacyData(IContent legacyData);
    
    public boolean isRegression();

    public void setRegression(boolean isRegression);
    
    /**
     * Read-only here; the model interface ExecutionWorkItem adds the setter and unset methods.
     */
    boolean isClonedForSnapshot();


}
