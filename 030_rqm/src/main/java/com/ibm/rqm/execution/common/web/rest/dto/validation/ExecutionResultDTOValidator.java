/*
 * Declares the largest set of boolean checks in this package: a no-argument validate() plus one
 * single-argument method per field. Parameters span primitives (int, long, boolean), strings, raw
 * lists and nested DTO types for state, verdict, script, owner, test case, project area and build
 * record. The interface holds no state and prescribes no order, so whether validate() calls these
 * methods, and in what sequence, depends entirely on the implementing class.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultStateDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.process.internal.common.rest.ProjectAreaDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ExecutionResultDTOValidator {
	public boolean validate();
	
	public boolean validateBuildItemId(String buildItemId);
	
	/**
	 * Defects, element results, properties, attachments and custom attributes are all raw Lists,
	 * so element types are unchecked at compile time.
	 */
	public boolean validateDefects(List defects);
	
	public boolean validateLog(String log);
	
	public boolean validateMachine(String machine);
	
	public boolean validateItemId(String itemId);
	
	public boolean validateElementResults(List elementResults);
	
	public boolean validateName(String name);
	
	/**
	 * Times are long values while modified is a String, so the two kinds of timestamp reach their
	 * checks in different forms.
	 */
	public boolean validateStartTime(long startTime);
	
	public boolean validateEndTime(long endTime);
	
	public boolean validateState(ExecutionResultStateDTO state);
	
	public boolean validateVerdict(SimpleExtensionType verdict);
	
	public boolean validateScript(ExecutionScriptDTO scriptDTO);
	
	/**
	 * Each points count gets its own int check; no single method here receives all five counts, so
	 * none can relate them to each other by its parameters alone.
	 */
	public boolean validatePointsPassed(int pointsPassed);
	
	public boolean validatePointsFailed(int pointsFailed);
	
	public boolean validatePointsAttempted(int pointsAttempted);
	
	public boolean validateProperties(List properties);
	
	public boolean validateOwner(ContributorDTO owner);
	
	public boolean validateTestCase(TestCaseDTO testCase);
	
	/**
	 * The numeric id here is an int, while requestId, configurationItemId and similar identifiers
	 * are Strings, so a null input is possible only for the String forms.
	 */
	public boolean validateId(int id);
	
	public boolean validateExternalId(String externalId);
	
	public boolean validateAttachments(List attachment);
	
	public boolean validateContent(String content);

	public boolean validatePointsBlocked(int pointsBlocked);
	
	public boolean validatePointsInconclusive(int pointsInconclusive);
	
	public boolean validateModified(String modified);
	
	public boolean validateArchived(boolean archived);
	
	public boolean validateStateId(String stateId);
	
	public boolean validateProjectArea(ProjectAreaDTO projectAreaDTO);

	public boolean validateMachineItemId(String machineItemId); 

	public boolean validateConfigurationItemId(String configurationItemId);

	public boolean validateRequestId(String requestId);	
	
	public boolean validateBuildName(String buildName);
	
	public boolean validateBuildId(int buildId);
	
	/**
	 * The build record arrives as a whole BuildRecordDTO, separate from the buildItemId, buildName
	 * and buildId field checks above.
	 */
	public boolean validateBuildRecord(BuildRecordDTO buildRecordDTO);
	
	public boolean validateEwiName(String ewiName);
	
	public boolean validateEwiItemId(String ewiItemId);
	
	public boolean validateEwiId(int ewiId);
	
	public boolean validateRequestItemId(String requestItemId); 

	public boolean validateRequestStateId(String requestStateId); 

	public boolean validateEwiStateId(String ewiStateId); 

	public boolean validatePhaseName(String phaseName);
	
	public boolean validatePhaseItemId(String phaseItemId);
	
	public boolean validateWeight(int weight);	
	
	public boolean validateTestPlanName(String testPlanName); 
	
	public boolean validateTestPlanId(String testPlanId); 

	public boolean validateDatapoolName(String datapoolName);
	
	public boolean validateDatapoolItemId(String datapoolItemId);

	/**
	 * Iterations and iteration size are separate int checks, so neither method receives the other
	 * value.
	 */
	public boolean validateIterations(int iterations);
	
	public boolean validateIterationSize(int iterationSize);
	
	public boolean validateDocumentState(String documentState);

	public boolean validateCustomAttributes(List customAttributes);
}
