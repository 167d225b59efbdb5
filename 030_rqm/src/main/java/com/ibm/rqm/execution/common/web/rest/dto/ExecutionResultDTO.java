/*
 * Declares the properties of one execution result, adding to AbstractResultDTO the log, machine,
 * verdict, test case, attachments, build record, request, datapool, iteration and script details.
 * Nearly every property comes as get, set, unset and isSet, so a caller can tell a value that was
 * assigned from one that never was. The list-valued properties (defects, element results,
 * properties, attachments) have no setter here, only get, unset and isSet.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;

import java.util.List;

public interface ExecutionResultDTO extends AbstractResultDTO {
	/**
	 * Defects is a raw List with no setter in this interface, and its element type is not fixed
	 * here; unsetDefects is the only way shown to clear it.
	 */
	List getDefects();
	void unsetDefects();
	boolean isSetDefects();
	String getLog();
	void setLog(String log);
	void unsetLog();
	boolean isSetLog();
	String getMachine();
	void setMachine(String machine);
	void unsetMachine();
	boolean isSetMachine();
	List getElementResults();
	void unsetElementResults();
	boolean isSetElementResults();
	/**
	 * The verdict is carried as a SimpleExtensionType object rather than a string; isSetVerdict
	 * reports whether one was assigned.
	 */
	SimpleExtensionType getVerdict();
	void setVerdict(SimpleExtensionType verdict);
	void unsetVerdict();
	boolean isSetVerdict();
	List getProperties();
	void unsetProperties();
	boolean isSetProperties();
	TestCaseDTO getTestCase();
	void setTestCase(TestCaseDTO testCase);
	void unsetTestCase();
	boolean isSetTestCase();
	List getAttachments();
	void unsetAttachments();
	boolean isSetAttachments();
	String getContent();
	void setContent(String content);
	void unsetContent();
	boolean isSetContent();
	String getMachineItemId();
	void setMachineItemId(String machineItemId);
	void unsetMachineItemId();
	boolean isSetMachineItemId();
	String getConfigurationItemId();
	void setConfigurationItemId(String configurationItemId);
	void unsetConfigurationItemId();
	boolean isSetConfigurationItemId();
	String getConfigurationName();
	void setConfigurationName(String configurationName);
	void unsetConfigurationName();
	boolean isSetConfigurationName();
	String getRequestId();
	void setRequestId(String requestId);
	void unsetRequestId();
	boolean isSetRequestId();
	BuildRecordDTO getBuildRecord();
	void setBuildRecord(BuildRecordDTO buildRecord);
	void unsetBuildRecord();
	boolean isSetBuildRecord();
	String getEwiName();
	void setEwiName(String ewiName);
	void unsetEwiName();
	boolean isSetEwiName();
	/**
	 * getEwiId returns a primitive int, which cannot be null and so cannot signal absence by
	 * itself; isSetEwiId tells whether a value was ever assigned. The same holds for iterations,
	 * iterationSize, scriptId and scriptSnapshotRevision.
	 */
	int getEwiId();
	void setEwiId(int ewiId);
	void unsetEwiId();
	boolean isSetEwiId();
	String getRequestItemId();
	void setRequestItemId(String requestItemId);
	void unsetRequestItemId();
	boolean isSetRequestItemId();
	String getRequestStateId();
	void setRequestStateId(String requestStateId);
	void unsetRequestStateId();
	boolean isSetRequestStateId();
	String getEwiStateId();
	void setEwiStateId(String ewiStateId);
	void unsetEwiStateId();
	boolean isSetEwiStateId();
	String getDatapoolName();
	void setDatapoolName(String datapoolName);
	void unsetDatapoolName();
	boolean isSetDatapoolName();
	String getDatapoolItemId();
	void setDatapoolItemId(String datapoolItemId);
	void unsetDatapoolItemId();
	boolean isSetDatapoolItemId();
	int getIterations();
	void setIterations(int iterations);
	void unsetIterations();
	boolean isSetIterations();
	int getIterationSize();
	void setIterationSize(int iterationSize);
	void unsetIterationSize();
	boolean isSetIterationSize();
	/**
	 * Script identity is spread over these flat fields and the full script object declared at the
	 * end. Each carries its own set flag, and nothing in this interface keeps them in agreement.
	 */
	String getScriptVersionableItemId();
	void setScriptVersionableItemId(String scriptVersionableItemId);
	void unsetScriptVersionableItemId();
	boolean isSetScriptVersionableItemId();
	int getScriptId();
	void setScriptId(int scriptId);
	void unsetScriptId();
	boolean isSetScriptId();
	String getScriptName();
	void setScriptName(String scriptName);
	void unsetScriptName();
	boolean isSetScriptName();
	String getScriptTypeId();
	void setScriptTypeId(String scriptTypeId);
	void unsetScriptTypeId();
	boolean isSetScriptTypeId();
	String getScriptTypeName();
	void setScriptTypeName(String scriptTypeName);
	void unsetScriptTypeName();
	boolean isSetScriptTypeName();
	int getScriptSnapshotRevision();
	void setScriptSnapshotRevision(int scriptSnapshotRevision);
	void unsetScriptSnapshotRevision();
	boolean isSetScriptSnapshotRevision();
	String getScriptSnapshotName();
	void setScriptSnapshotName(String scriptSnapshotName);
	void unsetScriptSnapshotName();
	boolean isSetScriptSnapshotName();
	String getEwiItemId();
	void setEwiItemId(String ewiItemId);
	void unsetEwiItemId();
	boolean isSetEwiItemId();

	ExecutionScriptDTO getScript();

	void setScript(ExecutionScriptDTO value);

	void unsetScript();

	boolean isSetScript();
}
