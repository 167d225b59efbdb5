/*
 * Reads the custom execution adapter types stored in a project area's process configuration and
 * turns them into ExecutionScriptType DTOs. getProcessConfigurationData fetches the project area,
 * gets its server process and asks it for the data under ADAPTER_CONFIGURATION_DATA_TYPE_ID.
 * getAllCustomAdapterTypes turns each top-level element into one DTO, taking its id and then the
 * name, description and input parameters from the element's first child. getCustomAdapterType
 * builds that whole list and picks one entry, first by id and then by name.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.service.rest.ICustomAdapterConfigRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.ScriptDisplayConfigurationDTO;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationData;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapterConfigRestService extends AbstractService implements ICustomAdapterConfigRestService {
	
	public static final String ADAPTER_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.adapter"; //$NON-NLS-1$
    public static final String PLATFORM_RESOURCE_SCHEME = "platform:/"; //$NON-NLS-1$

	/**
	 * Get the Process Configuration Data for the Adapters
	 * 
	 * @param projectAreaHandle
	 * @return
	 * @throws TeamRepositoryException
	 */
	    private IProcessConfigurationData getProcessConfigurationData(
	        IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {

	        // The project area is fetched in full because the process server needs the complete
	        // process area to resolve its process.
	        IProcessArea processArea = (IProcessArea)
	                getService(IRepositoryItemService.class).fetchItem(projectAreaHandle,
	                        IRepositoryItemService.COMPLETE);

	        IServerProcess serverProcess = getService(IProcessServerService.class).getServerProcess(processArea);

	        //Get the processConfiguration based on processDataTypeId.
	        IProcessConfigurationData data = serverProcess.getProjectConfigurationData(ADAPTER_CONFIGURATION_DATA_TYPE_ID);
	        return data;

	    }

	@Override
	public ExecutionScriptType[] getAllCustomAdapterTypes(ParamsGetConfig params) throws TeamRepositoryException {
		if (!RestUtils.isParameterSet(params.projectArea)) {
			// A request without projectArea is refused before any lookup.
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "projectArea"));
		}
		IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(params.projectArea, null);

		List<ExecutionScriptType> executionScriptTypeList = new ArrayList<ExecutionScriptType>();
		ConfigurationDataElement data = (ConfigurationDataElement) getProcessConfigurationData(projectAreaHandle);
		// When the project has no adapter configuration, the loop is skipped and an empty array is
		// returned.
		if (data != null) {
			IProcessConfigurationElement[] elements = data.getElements();
			for (int i = 0; i < elements.length; i++) {
				IProcessConfigurationElement customAdapterTypeElem = elements[i];
				ExecutionScriptType executionScriptTypeDto = RestFactory.eINSTANCE.createExecutionScriptType();
				// Every type built here is marked as custom.
				executionScriptTypeDto.setCustomType(true);
				String id = customAdapterTypeElem.getAttribute("id");
				executionScriptTypeDto.setId(id);
				IProcessConfigurationElement[] descriptionChild = customAdapterTypeElem.getChildren();
				// Only the first child is read, so each adapter element must have at least one
				// child.
				String name = descriptionChild[0].getAttribute("name");
				// The id serves as the name when none is given; for example, an element with id
				// "x" and no name gets name and adapterName "x".
				if (name != null) {
					executionScriptTypeDto.setName(name);
					executionScriptTypeDto.setAdapterName(name);
				} else {
					executionScriptTypeDto.setName(id);
					executionScriptTypeDto.setAdapterName(id);
				}
				String description = descriptionChild[0].getAttribute("description");
				executionScriptTypeDto.setDescription(description);
				// Each child of the first child describes one input parameter of the adapter.
				IProcessConfigurationElement[] inputVars = descriptionChild[0].getChildren();
				for (IProcessConfigurationElement inputVar : inputVars) {
					ScriptDisplayConfigurationDTO inputParamConfigDTO = RestFactory.eINSTANCE.createScriptDisplayConfigurationDTO();
					String inputParamName = inputVar.getAttribute("name");
					String varDesc = inputVar.getAttribute("description");
					String defaultValue = inputVar.getAttribute("defaultValue");
					String type = inputVar.getAttribute("type");
					// Boolean.parseBoolean gives true only for "true" in any letter case; a
					// missing attribute gives false.
					boolean isRequired = Boolean.parseBoolean(inputVar.getAttribute("required"));
					inputParamConfigDTO.setName(inputParamName);
					inputParamConfigDTO.setDefaultValue(defaultValue);
					inputParamConfigDTO.setType(type);
					inputParamConfigDTO.setRequired(isRequired);
					inputParamConfigDTO.setDescription(varDesc);
					executionScriptTypeDto.getDisplayConfigurations().add(inputParamConfigDTO);
				}

				executionScriptTypeList.add(executionScriptTypeDto);
			}
		}
		return executionScriptTypeList.toArray(new ExecutionScriptType[executionScriptTypeList.size()]);
	}

	@Override
	public ExecutionScriptType getCustomAdapterType(ParamsGetConfig params) throws TeamRepositoryException {
		ExecutionScriptType[] scriptTypes = getAllCustomAdapterTypes(params);
		// An id match wins; if an id is given but matches nothing, the name search still runs.
		if (params.id != null && scriptTypes != null) {
			for (int i = 0; i < scriptTypes.length; i++) {
				if (params.id.equals(scriptTypes[i].getId())) {
					return scriptTypes[i];
				}
			}
		}
		if (params.name != null && scriptTypes != null) {
			for (int i = 0; i < scriptTypes.length; i++) {
				// The name comparison ignores letter case, and the first match in list order is
				// returned.
				if (scriptTypes[i].getName().equalsIgnoreCase(params.name)) {
					return scriptTypes[i];
				}
			}
		}
		// Null when neither id nor name matches, or when neither was given.
		return null;
	}

}
