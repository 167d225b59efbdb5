/*
 * Extends the shared execution record with test-case data: the versioned test case and default
 * script, the current result, content-typed legacy data and notes, string fields for frequency,
 * priority, reservation request, tags and summary, and a regression flag. Each property has get,
 * set, unset and isSet. Unlike the suite element, none of these properties declares a basicGet
 * form.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;

/**
 * Implements (indirectly) the interface {@link com.ibm.rqm.execution.common.ITestcaseExecutionRecord}.
 */
public interface TestcaseExecutionRecord extends ExecutionRecord, TestcaseExecutionRecordHandle, ITestcaseExecutionRecord {
	public String getFrequency();
	public void setFrequency(String frequency);
	public void unsetFrequency();
	public boolean isSetFrequency();
	public IVersionedExecutionScriptHandle getVDefaultScript();
	public void setVDefaultScript(IVersionedExecutionScriptHandle vDefaultScript);
	public void unsetVDefaultScript();
	public boolean isSetVDefaultScript();
	public IExecutionResultHandle getCurrentResult();
	public void setCurrentResult(IExecutionResultHandle currentResult);
	public void unsetCurrentResult();
	public boolean isSetCurrentResult();
	public IVersionedTestCaseHandle getTestCase();
	public void setTestCase(IVersionedTestCaseHandle testCase);
	public void unsetTestCase();
	public boolean isSetTestCase();
	public String getPriority();
	public void setPriority(String priority);
	public void unsetPriority();
	public boolean isSetPriority();
	/**
	 * Legacy data and notes are typed as IContent, not String, unlike the plain-text summary and
	 * tags.
	 */
	public IContent getLegacyData();
	public void setLegacyData(IContent legacyData);
	public void unsetLegacyData();
	public boolean isSetLegacyData();
	public String getReservationRequest();
	public void setReservationRequest(String reservationRequest);
	public void unsetReservationRequest();
	public boolean isSetReservationRequest();
	public String getTags();
	public void setTags(String tags);
	public void unsetTags();
	public boolean isSetTags();
	/**
	 * isSetRegression is needed because a boolean getter returns false both when regression was
	 * stored as false and when it was never set.
	 */
	public boolean isRegression();
	public void setRegression(boolean regression);
	public void unsetRegression();
	public boolean isSetRegression();
	public String getSummary();
	public void setSummary(String summary);
	public void unsetSummary();
	public boolean isSetSummary();
	public IContent getNotes();
	public void setNotes(IContent notes);
	public void unsetNotes();
	public boolean isSetNotes();
}
