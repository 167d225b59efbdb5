/*
 * Answers whether an artifact type must have a unique name within a project area, based on the
 * project's name-uniqueness process configuration data. Each query fetches the project area, reads
 * that configuration data, turns its elements into an uppercase-keyed map of id to boolean, and
 * looks the type up. Nothing is cached between calls.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.service.IArtifactNameUniquenessConfigService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ArtifactNameUniquenessConfigService extends AbstractService implements IArtifactNameUniquenessConfigService {

	public static final String NAME_UNIQUENESS_DEFINITION_ELEMENT = "com.ibm.rqm.process.configuration.nameUniqueness"; //$NON-NLS-1$
	
	public static final String PLATFORM_RESOURCE_SCHEME = "platform:/"; //$NON-NLS-1$
	
	/**
	 * Loads the complete project area item, gets its server process and asks for the project
	 * configuration data under the name-uniqueness element id; the caller treats a null result as
	 * having no constraints.
	 */
	private IProcessConfigurationData getProcessConfigurationData(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		        
		IProcessArea processArea = (IProcessArea) (getService(IRepositoryItemService.class))
                		.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);
                        
		IServerProcess serverProcess = getService(IProcessServerService.class)
        		.getServerProcess(processArea);
		
		IProcessConfigurationData data = serverProcess.getProjectConfigurationData(NAME_UNIQUENESS_DEFINITION_ELEMENT);
		return data;
	}
	
	/**
	 * Builds the map from each configuration element's id and value attributes. Keys are
	 * uppercased with Locale.ROOT so lookups ignore case, and a later element with the same
	 * uppercased id overwrites an earlier one. Boolean.parseBoolean gives true only for true in
	 * any letter case: id testPlan with value TRUE becomes TESTPLAN mapped to true, while a
	 * missing or other value maps to false.
	 */
	private Map<String, Boolean>  getArtifactNameUniquenessConstraints(String projectArea) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(projectArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "projectArea")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(projectArea), null);
		Map<String, Boolean> artifactConstraint = new HashMap<String, Boolean>();
		
		ConfigurationDataElement data = (ConfigurationDataElement)getProcessConfigurationData(projectAreaHandle);
		if (data != null) {
			IProcessConfigurationElement[] e = data.getElements();
			for (int i =0; i<e.length; i++) {
				IProcessConfigurationElement priorityElem = e[i];
				String id = priorityElem.getAttribute("id"); //$NON-NLS-1$
				String sValue = priorityElem.getAttribute("value"); //$NON-NLS-1$
				Boolean value = Boolean.parseBoolean(sValue);
				artifactConstraint.put(id.toUpperCase(Locale.ROOT), value);
			}
			return artifactConstraint;
		}
		return artifactConstraint;
	}
	
	/**
	 * The type is validated before the project area, which is checked inside the helper. A type
	 * absent from the map and one mapped to false both give false, so testplan matches a TESTPLAN
	 * entry only when that entry's value parsed as true.
	 */
	@Override
	public boolean isNameUniquenessArtifact(String projectArea, String type) throws TeamRepositoryException  {
		if (!RestUtils.isParameterSet(type)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "type")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Map<String, Boolean> artifactConstraints = getArtifactNameUniquenessConstraints(projectArea);
		if (artifactConstraints.containsKey(type.toUpperCase(Locale.ROOT)) && 
				artifactConstraints.get(type.toUpperCase(Locale.ROOT)).booleanValue()) {
			return true;
		}
		return false;
	}
	
}
