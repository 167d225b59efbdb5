/*
 * Defines the test case execution record item, with its test case, default script, current result
 * and plain attributes such as frequency, priority, tags, summary, notes, legacy data and a
 * regression flag. Several static arrays gather model feature names from the execution package,
 * each naming a subset of the record's properties, and TEST_CASE_PROPERTY holds one such name on
 * its own. All these names are read from the model when the interface is initialized, so they stay
 * in step with the model features.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItemType;

public interface ITestcaseExecutionRecord extends ITestcaseExecutionRecordHandle,
													IExecutionRecord {
	
	public IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
											 ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord().getName(),
											 "com.ibm.rqm.execution"); //$NON-NLS-1$
	
	/**
	 * Two names: the record's id and its versioned default script.
	 */
	final static public String[] SCRIPT_PROFILE = {
		ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
		ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_VDefaultScript().getName()
	};

	/**
	 * Five names: owner, name, id, project area and test case; the trailing comma adds no entry.
	 */
	final static public String[] UPDATEEVENT_PROFILE = {
		ExecutionPackage.eINSTANCE.getExecutionRecord_Owner().getName(),
		ExecutionPackage.eINSTANCE.getExecutionRecord_Name().getName(),
		ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
		ExecutionPackage.eINSTANCE.getExecutionRecord_ProjectArea().getName(),
		ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_TestCase().getName(),
	};
	
	/**
	 * Holds the id plus the names in SCRIPT_PROFILE, with the test case between them.
	 */
	final static public String[] TESTCASE_AND_SCRIPT_PROFILE = {
		ExecutionPackage.eINSTANCE.getExecutionRecord_Id().getName(),
		ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_TestCase().getName(),
		ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_VDefaultScript().getName()
	};

	/**
	 * A single entry, the weight feature of the base execution record.
	 */
	final static public String[] WEIGHT_PROFILE = {
		ExecutionPackage.eINSTANCE.getExecutionRecord_Weight().getName()
	};

	public static final String EWI_ID = "com.ibm.rqm.execution.ExecutionWorkItem"; //$NON-NLS-1$
	/**
	 * Holds the same string as the test case entry in UPDATEEVENT_PROFILE and
	 * TESTCASE_AND_SCRIPT_PROFILE.
	 */
	public static final String TEST_CASE_PROPERTY = (ExecutionPackage.eINSTANCE
			.getTestcaseExecutionRecord_TestCase()).getName();

	void setTestCase(IVersionedTestCaseHandle resolvedHandle);

	void setFrequency(String string);

	IVersionedTestCaseHandle getTestCase();

	IExecutionResultHandle getCurrentResult();

	String getFrequency();

	IVersionedExecutionScriptHandle getVDefaultScript();

	void setCurrentResult(IExecutionResultHandle executionResultHandle);

	void setVDefaultScript(IVersionedExecutionScriptHandle vDefaultScript);

	String getReservationRequest();

	void setReservationRequest(String reservationRequest);
	
	String getPriority();

	void setPriority(String priority);
	
	String getTags();
	
	void setTags(String tag);
	
	String getSummary();
	
	void setSummary(String summary);

	IContent getNotes();

	void setNotes(IContent notes);
	
	IContent getLegacyData();
	
	void setLegacyData(IContent data);

	boolean isRegression();

	void setRegression(boolean regression);

}
