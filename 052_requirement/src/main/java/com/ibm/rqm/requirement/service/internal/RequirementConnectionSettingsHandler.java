/*
 * Exports and imports a project area's requirement connections as one marshalled string.
 * getSettings asks the requirement connection REST service for the connection DTOs of the given
 * project area and marshals them as a list with CustomEObjectMarshaller. saveSettings reverses
 * this: it demarshals the string back into a DTO list and posts each entry to the same service for
 * the given project area. Both methods log marshalling failures and rethrow them as
 * TeamRepositoryException, and they share no state besides the logger.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.planning.common.editor.CustomEObjectMarshaller;
import com.ibm.rqm.requirement.common.service.rest.IRequirementConnectionRestService;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;

public class RequirementConnectionSettingsHandler extends AbstractService implements ISettingsHandler {
	protected Log log = LogFactory.getLog(RequirementConnectionSettingsHandler.class.getName());

	public RequirementConnectionSettingsHandler() {
		// no action
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.integration.common.ISettingsHandler#getSettings(com.ibm.team.process.common.IProjectAreaHandle)
	 */
	public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException {
		// The service is looked up on every call rather than held in a field.
		IRequirementConnectionRestService requirementConnectionRestService = getService(IRequirementConnectionRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		IRequirementConnectionRestService.ParametersGetReqConnections params = new IRequirementConnectionRestService.ParametersGetReqConnections();
		// The query is limited to the connections of the project area identified by the UUID
		// string of its item id.
		params.processArea = projectHandle.getItemId().getUuidValue();

		RequirementConnectionDTO[] dtos = requirementConnectionRestService.getRequirementConnectionDTOs(params);
		// The array is wrapped as a list so that the marshalled form is a list, which is the shape
		// saveSettings casts the demarshalled object back to.
		List<RequirementConnectionDTO> dtoList = Arrays.asList(dtos);

		String reqConJsonString = null;
		try {
			reqConJsonString = marshaller.marshalObjectToString(dtoList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Planning Preference Settings", e);
			// Wrapping keeps the original cause and turns the failure into the checked type this
			// method declares.
			throw new TeamRepositoryException("Error Marshalling Planning Preference Settings", e);
		}
		return reqConJsonString;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.integration.common.ISettingsHandler#saveSettings(com.ibm.team.process.common.IProjectAreaHandle, java.lang.String)
	 */
	public void saveSettings(IProjectAreaHandle projectHandle, String settings) throws TeamRepositoryException {
		IRequirementConnectionRestService requirementConnectionRestService = getService(IRequirementConnectionRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();

		List<RequirementConnectionDTO> reqConList = null;
		try {
			// The string must have the form getSettings produces, a marshalled list of
			// RequirementConnectionDTO.
			Object reqConObject = marshaller.demarshalStringToObject(settings);
			reqConList = (List<RequirementConnectionDTO>) reqConObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling Planning Preference Settings", e);
			throw new TeamRepositoryException("Error Demarshalling Planning Preference Settings", e);
		}

		// One post is made per entry, always for the project area passed in, not one recorded in
		// the DTO. Only connection type, name, port and hostname are carried over from each DTO.
		for (RequirementConnectionDTO reqCon : reqConList) {
			IRequirementConnectionRestService.ParametersPostReqConnection params = new IRequirementConnectionRestService.ParametersPostReqConnection();
			params.processArea = projectHandle.getItemId().getUuidValue();
			params.connectionType = reqCon.getConnectionType();
			params.name = reqCon.getName();
			params.port = reqCon.getPort();
			params.hostname = reqCon.getHostname();
			params.ignoreCheck = true;
			requirementConnectionRestService.postRequirementConnection(params);
		}
	}

}
