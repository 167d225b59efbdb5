/*
 * Defines the suite-level execution record item: a handle, an execution record and an extensible
 * item in one type, with a current result group and a versioned test suite. Its item type and two
 * of its property names come from the execution model package when the interface is initialized,
 * so they follow that model.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;

public interface ITestSuiteExecutionRecord extends ITestSuiteExecutionRecordHandle,
													IExecutionRecord,
													IExtensibleItem {
	
	/**
	 * Looked up once, by the model class name under the "com.ibm.rqm.execution" namespace.
	 */
	public IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
											 ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecord().getName(),
											 "com.ibm.rqm.execution"); //$NON-NLS-1$
	
	/**
	 * Taken from the model feature, so the string matches the feature's name.
	 */
	public static final String CURRENTRESULT_PROPERTY = (ExecutionPackage.eINSTANCE
			.getTestSuiteExecutionRecord_CurrentResult()).getName();
	public static final String VERSIONED_SUITE_PROPERTY = (ExecutionPackage.eINSTANCE
			.getTestSuiteExecutionRecord_VSuite()).getName();

	public static final String SUITE_ID = "com.ibm.rqm.execution.TestExecutionSuite"; //$NON-NLS-1$

	public static final String TSER_SECTION_ID = "com.ibm.rqm.execution.editor.section.sers"; //$NON-NLS-1$

	IExecutionResultGroupHandle getCurrentResult();
	
	void setCurrentResult(IExecutionResultGroupHandle executionResultGroupHandle);

	IVersionedTestSuiteHandle getVSuite();

	void setVSuite(IVersionedTestSuiteHandle vSuite);
}
