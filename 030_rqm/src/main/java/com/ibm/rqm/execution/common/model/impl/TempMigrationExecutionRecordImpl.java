package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TempMigrationExecutionRecord;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Temp Migration Execution Record</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TempMigrationExecutionRecordImpl extends ExecutionRecordImpl implements TempMigrationExecutionRecord {
	protected TempMigrationExecutionRecordImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TEMP_MIGRATION_EXECUTION_RECORD;
	}

	public void setTestCase(IVersionedTestCaseHandle testCase) {
		// Intentionally blank
	}

	public void setFrequency(String frequency) {
		// Intentionally blank
	}

	public IVersionedTestCaseHandle getTestCase() {
		return null;
	}

	public IExecutionResultHandle getCurrentResult() {
		return null;
	}

	public String getFrequency() {
		return null;
	}

	public List<IExecutionResultHandle> getResults() {
		return null;
	}

	public IVersionedExecutionScriptHandle getVDefaultScript() {
		return null;
	}

	public void setCurrentResult(IExecutionResultHandle result) {
		// empty implementation
	}

	public void setVDefaultScript(IVersionedExecutionScriptHandle script) {
		// empty implementation
	}

	public String getReservationRequest() {
		return null;
	}

	public void setReservationRequest(String resRequest) {
		// empty implementation
	}

	public String getPriority() {
		return null;
	}

	public void setPriority(String priority) {
		// empty implementation
	}

	public String getTags() {
		return null;
	}

	public void setTags(String tags) {
		// empty implementation
	}

	public String getSummary() {
		return null;
	}

	public void setSummary(String summary) {
		// empty implementation
	}

	public IContent getNotes() {
		return null;
	}

	public void setNotes(IContent notes) {
		// empty implementation
	}

	public IContent getLegacyData() {
		return null;
	}

	public void setLegacyData(IContent legacyData) {
		// empty implementation
	}

	public boolean isRegression() {
		return false;
	}

	public void setRegression(boolean regression) {
		// empty implementation
	}

} //TempMigrationExecutionRecordImpl
