/*
 * Declares the checks an implementing class must supply: a no-argument validate() and one
 * single-argument method per field, each returning a boolean. The interface holds no fields and
 * sets no call order, so any state or sequencing the checks rely on belongs to the implementation.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * Interface methods are implicitly public and abstract, so an implementing class must declare
 * every one of these as public to compile.
 */
public interface AdapterRequestDTOValidator {
	/**
	 * With no parameter, anything this method inspects must come from state held by the
	 * implementing object itself.
	 */
	public boolean validate();
	
	public boolean validateId(int id);
	
	/**
	 * This identifier arrives as a repository UUID object rather than a primitive, so a null
	 * reference is a possible input the implementation must handle.
	 */
	public boolean validateSelectedAdapterId(UUID id);
	
	public boolean validateProgress(int progress);
	
	public boolean validateResponse(AdapterResponseDTO response);
	
	/**
	 * The raw List type places no compile-time limit on element types, so any element check
	 * happens at run time.
	 */
	public boolean validatePropertiesMap(List propertiesMap);
	
	public boolean validateRequestType(String requestType);
	
	public boolean validateCreator(ContributorDTO contributorDto);
	
	public boolean validateModified(String modified);
	
	public boolean validateTaken(boolean taken);
	
	public boolean validateResourceSharePrefix(String resourceSharePrefix);
	
	public boolean validateResourceRelativePath(String resourceRelativePath);
	
	public boolean validateResourceFullPath(String resourceFullPath);
	
	public boolean validateManagedByAdapter(boolean managedByAdapter);
	
	public boolean validateStateId(String stateId);
	
	public boolean validateState(SimpleExtensionType simpleExtensionType);
	
	public boolean validateEwiItemId(String ewiItemId);
	
	public boolean validateTestCaseName(String testCaseName);
	
	public boolean validateTestPlan(String testPlan);
	
	public boolean validateTestPhase(String testPhase);
	
	public boolean validateResultItemId(String resultItemId);
	
	public boolean validateResultResultStateName(String resultResultStateName);
	
	public boolean validateResultResultStateId(String resultResultStateId);
	
	public boolean validateTserItemId(String tserItemId);
	
	public boolean validateResultGroupItemId(String resultGroupItemId);
	
	public boolean validateSuiteElementIndex(int suiteElementIndex);
	
	public boolean validateConfiguration(String configuration);
	
	public boolean validateConfigId(String configId);
	
	public boolean validateScriptItemId(String scriptItemId);
	
	public boolean validateScriptType(String scriptType);
	
	public boolean validateScriptId(int scriptId);
	
	public boolean validateScriptName(String scriptName);
	
	public boolean validateScriptTypeName(String scriptTypeName);
	
	public boolean validateScriptRevision(String scriptRevision);
	
	public boolean validateScriptSnapshotName(String scriptSnapshotName);
	
	public boolean validateMachine(String machine);
	
	public boolean validateIndex(int index);
}
