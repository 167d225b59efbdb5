/*
 * Declares the properties of a group of execution results built on AbstractResultDTO. These are
 * its creator, three execution flags, the member elements, and the test suite it refers to by id,
 * name, versionable item id and snapshot revision. Elements are a list with no setter, exposed
 * only through get, unset and isSet.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ExecutionResultGroupDTO extends AbstractResultDTO {
	ContributorDTO getCreator();
	void setCreator(ContributorDTO creator);
	void unsetCreator();
	boolean isSetCreator();
	/**
	 * These flags return primitive booleans, so false alone does not show whether a value was set;
	 * use the matching isSet method.
	 */
	boolean isSequentialExecution();
	void setSequentialExecution(boolean sequentialExecution);
	void unsetSequentialExecution();
	boolean isSetSequentialExecution();
	boolean isPassVariables();
	void setPassVariables(boolean passVariables);
	void unsetPassVariables();
	boolean isSetPassVariables();
	boolean isHaltOnFailure();
	void setHaltOnFailure(boolean haltOnFailure);
	void unsetHaltOnFailure();
	boolean isSetHaltOnFailure();
	List getElements();
	void unsetElements();
	boolean isSetElements();
	int getTestSuiteId();
	void setTestSuiteId(int testSuiteId);
	void unsetTestSuiteId();
	boolean isSetTestSuiteId();
	String getTestSuiteName();
	void setTestSuiteName(String testSuiteName);
	void unsetTestSuiteName();
	boolean isSetTestSuiteName();
	String getTestSuiteVersionableItemId();
	void setTestSuiteVersionableItemId(String testSuiteVersionableItemId);
	void unsetTestSuiteVersionableItemId();
	boolean isSetTestSuiteVersionableItemId();
	int getTestSuiteSnapshotRevision();
	void setTestSuiteSnapshotRevision(int testSuiteSnapshotRevision);
	void unsetTestSuiteSnapshotRevision();
	boolean isSetTestSuiteSnapshotRevision();
}
