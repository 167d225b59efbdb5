/*
 * Answers REST requests about which process advisors apply to saving or executing a given artifact
 * type in one or more process areas, and returns one advisor's configuration details. Each request
 * first maps the artifact type's simple name to a process operation id, for save or for execute,
 * then fetches the process area from its UUID string and asks the server process for the advisor
 * declarations bound to that operation. An unrecognised artifact type yields null declarations,
 * which the public methods turn into an empty array or an empty DTO. Save lookups can span several
 * process areas; execute lookups use the single processArea parameter.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.rest.dto.AdvisorDeclarationDTO;
import com.ibm.rqm.common.rest.dto.ProcessConfigurationDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.planning.common.service.rest.IAdvisorConfigurationRestService;
import com.ibm.rqm.planning.service.utils.ProcessSpecificationNavigator;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.advice.IAdvisorDeclaration;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdvisorConfigurationRestService extends AbstractService implements
		IAdvisorConfigurationRestService {
	
	/**
	 * Simple type names compared against the text after the last dot of the artifactType
	 * parameter, so a package-qualified name also matches.
	 */
	public static final String TYPE_TESTPLAN = "TestPlan"; //$NON-NLS-1$
	public static final String TYPE_TESTCASE = "TestCase"; //$NON-NLS-1$
	public static final String TYPE_TESTSUITE = "TestSuite"; //$NON-NLS-1$
	public static final String TYPE_TESTCASEEXECUTIONRECORD = "TestcaseExecutionRecord"; //$NON-NLS-1$
	public static final String TYPE_TESTSUITEEXECUTIONRECORD = "TestSuiteExecutionRecord"; //$NON-NLS-1$
	public static final String TYPE_TESTSCRIPT = "ManualExecutionScript"; //$NON-NLS-1$
	public static final String TYPE_TESTCASE_RESULT = "ExecutionResult"; //$NON-NLS-1$
	public static final String TYPE_TESTSUITE_RESULT = "ExecutionResultGroup"; //$NON-NLS-1$
	public static final String TYPE_FORMAL_REVIEW = "FormalReview"; //$NON-NLS-1$

	/**
	 * Save operation ids handed to the server process to find the advisors declared for saving
	 * each artifact type.
	 */
	public static final String OPERATION_TESTPLAN = "com.ibm.rqm.planning.testplan.save"; //$NON-NLS-1$
	public static final String OPERATION_TESTCASE = "com.ibm.rqm.planning.testcase.save"; //$NON-NLS-1$
	public static final String OPERATION_TESTSUITE = "com.ibm.rqm.planning.testsuite.save"; //$NON-NLS-1$
	public static final String OPERATION_TESTSCRIPT = "com.ibm.rqm.planning.testscript.save"; //$NON-NLS-1$
	public static final String OPERATION_TESTCASE_RESULT = "com.ibm.rqm.execution.result.save"; //$NON-NLS-1$
	public static final String OPERATION_TESTSUITE_RESULT = "com.ibm.rqm.execution.testsuitelog.save"; //$NON-NLS-1$

	/**
	 * Execute operation ids; a test case and its execution record share one, as do a test suite
	 * and its execution record.
	 */
	public static final String OPERATION_TESTCASE_EXECUTE = "com.ibm.rqm.planning.testcase.execute"; //$NON-NLS-1$
	public static final String OPERATION_TESTSUITE_EXECUTE = "com.ibm.rqm.planning.testsuite.execute"; //$NON-NLS-1$

	public static final String OPERATION_FORMAL_REVIEW = "com.ibm.rqm.process.approval.save"; //$NON-NLS-1$
	
	/**
	 * Save operation for test suite execution records, chosen by the save mapping for that type
	 * name.
	 */
	public static final String OPERATION_TESTSUITEEXECUTIONRECORD = "com.ibm.rqm.execution.tser.save";
	
	/**
	 * Prefers the processAreas array; otherwise wraps the single processArea in a one-element
	 * array, even when that value is itself unset.
	 */
	private static String[] getProcessAreas(ParamsGetAdvisorConfiguration params) {
		if (RestUtils.isParameterSet(params.processAreas)) {
			return params.processAreas;
		} else {
			return new String[] {params.processArea};
		}
	}
	
	/**
	 * Union of advisor identifiers over every requested process area for the save operation of
	 * params.artifactType.
	 */
	public String[] getAdvisorsEnabledForSaveOperation(
			ParamsGetAdvisorConfiguration params) throws TeamRepositoryException {
		
		// Only the artifact type is checked here; the process area values are parsed later as UUID
		// strings.
		if (!RestUtils.isParameterSet(params.artifactType)) {
			throw new TeamRepositoryException("Missing required arguments.");
		}
		
		// A set so an advisor declared in several process areas is reported once; the returned
		// array therefore has no defined order.
		Set<String> ids = new HashSet<String>();
		
		for (String processArea : getProcessAreas(params)) {
			IAdvisorDeclaration[] advisorDeclarations = getAdvisorDeclarationsForSave(processArea, params.artifactType);
			// Null means the artifact type maps to no save operation; that area contributes
			// nothing, so an unknown type gives an empty array.
			if (advisorDeclarations != null) {
				for (int j=0; j<advisorDeclarations.length; j++) {
					IAdvisorDeclaration advisorDeclaration = advisorDeclarations[j];
					ids.add(advisorDeclaration.getIdentifier());
				}
			}
		}
		
		return ids.toArray(new String[ids.size()]);
	}

	/**
	 * Advisor identifiers for the execute operation of params.artifactType in the one process area
	 * given by params.processArea.
	 */
	public String[] getAdvisorsEnabledForExecuteOperation(
			ParamsGetAdvisorConfiguration params) throws TeamRepositoryException {
		
		// Execute lookups need the single processArea; the processAreas array is not consulted
		// here.
		if (!RestUtils.isParameterSet(params.artifactType)
				|| !RestUtils.isParameterSet(params.processArea)) {
			throw new TeamRepositoryException("Missing required arguments.");
		}
		
		IAdvisorDeclaration[] advisorDeclarations = getAdvisorDeclarationsForExecute(params.processArea, params.artifactType);
		if (advisorDeclarations == null) {
			// Unknown artifact type: an empty array rather than null.
			return new String[0];
		}
		
		// Result keeps the declaration order and, unlike the save variant, is not deduplicated.
		String[] advisorIds = new String[advisorDeclarations.length];
		for (int i=0; i<advisorDeclarations.length; i++) {
			IAdvisorDeclaration advisorDeclaration = advisorDeclarations[i];
			advisorIds[i] = advisorDeclaration.getIdentifier();
		}
		return advisorIds;
	}

	/**
	 * Finds one advisor by identifier among the save or execute declarations and returns its name,
	 * identifier, optional and overrulable flags, plus one named child configuration element with
	 * its attributes.
	 */
	public AdvisorDeclarationDTO getConfigurationsForAdvisor(
			ParamsGetAdvisorConfiguration params) throws TeamRepositoryException {
		
		// All three are required; processArea is not checked, though the execute path parses it.
		if (!RestUtils.isParameterSet(params.advisorId)
				|| !RestUtils.isParameterSet(params.artifactType)
				|| !RestUtils.isParameterSet(params.isSaveOperation)) {
			throw new TeamRepositoryException("Missing required arguments.");
		}
		
		AdvisorDeclarationDTO advisorDTO = RestFactory.eINSTANCE.createAdvisorDeclarationDTO();
		ProcessConfigurationDTO processConfigDTO = RestFactory.eINSTANCE.createProcessConfigurationDTO();
		
		// Boolean.valueOf gives true only for "true" in any letter case, so any other value such
		// as "yes" selects the execute path.
		boolean isSaveOperation = Boolean.valueOf(params.isSaveOperation);
		IAdvisorDeclaration[] advisorDeclarations = null;
		IAdvisorDeclaration advisorDeclaration = null;

		if (isSaveOperation) {
			// Save declarations from all requested areas are concatenated, so the same advisor can
			// appear more than once; the loop below takes the first match.
			advisorDeclarations = getAdvisorDeclarationsForSave(getProcessAreas(params), params.artifactType);
		} else {
			advisorDeclarations = getAdvisorDeclarationsForExecute(params.processArea, params.artifactType);
		}
		
		// Unknown artifact type: the DTO comes back with none of its fields set.
		if (advisorDeclarations == null) {
			return advisorDTO;
		}
		
		// find the advisor requested
		for (int i=0; i<advisorDeclarations.length; i++) {
			IAdvisorDeclaration ad = advisorDeclarations[i];
			if (ad.getIdentifier().equals(params.advisorId)) {
				advisorDeclaration = ad;
				break;
			}
		}
		// No advisor with that identifier: same empty DTO as above.
		if (advisorDeclaration== null) {
			return advisorDTO;
		}
		
		// advisor found
		// get configuration details
		advisorDTO.setName(advisorDeclaration.getName());
		advisorDTO.setIdentifier(advisorDeclaration.getIdentifier());
		advisorDTO.setIsOptional(advisorDeclaration.isOptional());
		advisorDTO.setIsOverrulable(advisorDeclaration.isOverrulable());
		
		IProcessConfigurationElement advisorConfiguration = advisorDeclaration.getConfigurationElement();
		ProcessSpecificationNavigator navigator = new ProcessSpecificationNavigator(advisorConfiguration);

		// Without a configuration element id the DTO holds the advisor fields but no process
		// configuration.
		if (!RestUtils.isParameterSet(params.configElementId)) {
			// no elementId
			return advisorDTO;
		}
		
		// get the requested the process configuration
		IProcessConfigurationElement requiredConfig = navigator.getChildElement(params.configElementId);
		// When the child element is not found, an empty process configuration is still attached
		// below, so callers can tell the advisor exists but the element does not.
		if (requiredConfig != null) {
			// get all attributes for this configuration
			Map<String, String> attributes = ProcessSpecificationNavigator.getAttributes(requiredConfig);
			processConfigDTO.setName(requiredConfig.getName());
			processConfigDTO.getAttributesMap().putAll(attributes);
		}
		advisorDTO.setProcessConfiguration(processConfigDTO);
		return advisorDTO;
	}
	
	/**
	 * Calls the single-area lookup for each area and joins the results in area order; areas
	 * returning null are skipped, so the result is never null.
	 */
	private IAdvisorDeclaration[] getAdvisorDeclarationsForSave(String[] processAreas, String artifactType) 
	throws TeamRepositoryException {
		List<IAdvisorDeclaration> result = new ArrayList<IAdvisorDeclaration>();
		for (String processArea : processAreas) {
			IAdvisorDeclaration[] declarations = getAdvisorDeclarationsForSave(processArea, artifactType);
			if (declarations != null) {
				result.addAll(Arrays.asList(declarations));
			}
		}
		return result.toArray(new IAdvisorDeclaration[result.size()]);
	}
	
	/**
	 * Resolves the process area and then the operation id; the fetch comes first, so a malformed
	 * UUID fails even for an artifact type that maps to no operation.
	 */
	private IAdvisorDeclaration[] getAdvisorDeclarationsForSave(String processAreaStr, String artifactType) 
			throws TeamRepositoryException {
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		UUID uuid = UUID.valueOf(processAreaStr);
		IProcessAreaHandle processAreaHandle = (IProcessAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(uuid, null);
		// Loaded in full because getServerProcess needs the process area item, not just its
		// handle.
		IProcessArea processArea = (IProcessArea) repositoryItemService.fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);
		
		IProcessServerService serverService = getService(IProcessServerService.class);
		IServerProcess serverProcess = serverService.getServerProcess(processArea);
		
		String operationId = null;
		// Get the simple name of the artifact type
		String itemTypeName = artifactType;
		// Reduces a qualified name to its last segment, e.g. "a.b.TestPlan" becomes "TestPlan"; a
		// name without a dot is used as is.
		if (itemTypeName.indexOf(".") != -1) { //$NON-NLS-1$
			itemTypeName = itemTypeName.substring(itemTypeName.lastIndexOf(".") + 1); //$NON-NLS-1$
		}
		
		// Exact, case-sensitive match against the save type names; "testplan" would not match.
		if (itemTypeName.equals(TYPE_TESTPLAN)) {
			operationId = OPERATION_TESTPLAN;
		} else if (itemTypeName.equals(TYPE_TESTCASE)) {
			operationId = OPERATION_TESTCASE;
		} else if (itemTypeName.equals(TYPE_TESTSCRIPT)) {
			operationId = OPERATION_TESTSCRIPT;
		} else if (itemTypeName.equals(TYPE_TESTSUITE)) {
			operationId = OPERATION_TESTSUITE;
		} else if (itemTypeName.equals(TYPE_TESTCASE_RESULT)) {
			operationId = OPERATION_TESTCASE_RESULT;
		} else if (itemTypeName.equals(TYPE_TESTSUITE_RESULT)) {
			operationId = OPERATION_TESTSUITE_RESULT;
		} else if (itemTypeName.equals(TYPE_FORMAL_REVIEW)) {
			operationId = OPERATION_FORMAL_REVIEW;
		} else if(itemTypeName.equals(TYPE_TESTSUITEEXECUTIONRECORD)){
			operationId = OPERATION_TESTSUITEEXECUTIONRECORD;
		} else {
			// No save operation for this type; both callers treat null as no advisors.
			return null;
		}
		
		// Declarations registered for this save operation in the fetched process area.
		IAdvisorDeclaration[] advisorDeclarations = serverProcess.getAdvisorDeclarations(processArea, operationId);
		return advisorDeclarations;
	}
	
	/**
	 * Mirrors the save lookup but maps to execute operation ids, covering only test cases, test
	 * suites and their execution records.
	 */
	private IAdvisorDeclaration[] getAdvisorDeclarationsForExecute(String processAreaStr, String artifactType) 
			throws TeamRepositoryException {
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		UUID uuid = UUID.valueOf(processAreaStr);
		IProcessAreaHandle processAreaHandle = (IProcessAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(uuid, null);
		IProcessArea processArea = (IProcessArea) repositoryItemService.fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);
		
		IProcessServerService serverService = getService(IProcessServerService.class);
		IServerProcess serverProcess = serverService.getServerProcess(processArea);
		
		String operationId = null;
		// Get the simple name of the artifact type
		String itemTypeName = artifactType;
		// Same last-segment reduction as the save lookup, so qualified and simple names behave
		// alike.
		if (itemTypeName.indexOf(".") != -1) { //$NON-NLS-1$
			itemTypeName = itemTypeName.substring(itemTypeName.lastIndexOf(".") + 1); //$NON-NLS-1$
		}
		
		// Execution record and test case both resolve to the test case execute operation, so
		// either type name returns the same advisors.
		if (itemTypeName.equals(TYPE_TESTCASEEXECUTIONRECORD)) {
			operationId = OPERATION_TESTCASE_EXECUTE;
		} else if (itemTypeName.equals(TYPE_TESTCASE)) {
			operationId = OPERATION_TESTCASE_EXECUTE;
		} else if (itemTypeName.equals(TYPE_TESTSUITEEXECUTIONRECORD)) {
			operationId = OPERATION_TESTSUITE_EXECUTE;
		} else if(itemTypeName.equals(TYPE_TESTSUITE)){
			operationId = OPERATION_TESTSUITE_EXECUTE;
		} else {
			// Any other type, including TestPlan, has no execute operation and yields null.
			return null;
		}
		
		// Declarations registered for this execute operation in the fetched process area.
		IAdvisorDeclaration[] advisorDeclarations = serverProcess.getAdvisorDeclarations(processArea, operationId);
		return advisorDeclarations;
	}

}
