/*
 * Saves a project area's non-archived objectives into a process template and recreates them in a
 * target project area. Export queries the objective REST service, copies each objective into an
 * ObjectivesSerializable and serializes the array. Import deserializes the array and posts one new
 * objective per entry. The serializer is created once per instance and used in both directions.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.service.util.ExceptionUtil;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.service.rest.IObjectiveRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.service.ITemplatizationParticipant;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Service class for the templatization of objectives
 */
public class ObjectivesTemplatization extends AbstractService 
	implements ITemplatizationParticipant {

	private static Logger log = Logger.getLogger(ObjectivesTemplatization.class);	
	private ObjectivesSerializer serializer;
	
	public ObjectivesTemplatization() {
		serializer = new ObjectivesSerializer();
	}
	
	IObjectiveRestService getObjectivesRestSrv() {
		return getService(IObjectiveRestService.class);
	}

	public byte[] getDataToBeSavedInTemplate(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		try {
			//Get all the non-archived objectives for the process area
			IObjectiveRestService.ParamsGetObjectives params = new IObjectiveRestService.ParamsGetObjectives();
			// The project area's UUID string limits the query to that area.
			params.processAreaUUID = projectAreaHandle.getItemId().getUuidValue();
			params.includeArchived = false;
			
			IObjective[] objectives = getObjectivesRestSrv().getObjectives(params);
			
			// Returns null rather than an empty payload when the query finds no objectives.
			if (objectives == null || objectives.length == 0)
				return null;
			
			//Convert array of IObjectives to serializable package
			ObjectivesSerializable[] objectivesSerializable = toObjectivesSerializable(objectives);
			//return serialized version of objectives list
			return serializer.serialize(objectivesSerializable);
		
		} catch (Throwable e) {
			log.error(LogUtils.getMessage("com.ibm.rqm.planning.service", "PROCESS_ATTACHMENT_EXPORT_ERROR", new Object[0]), e);
			throw ExceptionUtil.wrapAsTeamRepositoryException(e);
		}
	}

	public void restoreDataFromTemplate(IProjectAreaHandle projectAreaHandle, byte[] data)
			throws TeamRepositoryException {
		try {
			ObjectivesSerializable[] objectiveSerializables = serializer.deserialize(data);

			// A null or empty result ends the import without posting anything.
			if (objectiveSerializables == null || objectiveSerializables.length == 0)
				return;
			
			createObjectives(objectiveSerializables, projectAreaHandle.getItemId());

		} catch (Throwable e) {
			log.error(LogUtils.getMessage("com.ibm.rqm.planning.service", "PROCESS_ATTACHMENT_IMPORT_ERROR", new Object[0]), e);
			throw ExceptionUtil.wrapAsTeamRepositoryException(e);
		}
	}

	/**
	 * Keeps the order returned by the REST service; setFromCustomAttributeDTO fills each entry.
	 */
	private ObjectivesSerializable[] toObjectivesSerializable(IObjective[] objectives) {
		List<ObjectivesSerializable> serializables = new ArrayList<ObjectivesSerializable>();
		 
		for (IObjective objective : objectives) {
			ObjectivesSerializable serializable = new ObjectivesSerializable();
			serializable.setFromCustomAttributeDTO(objective);
			serializables.add(serializable);
		}
		
		return serializables.toArray(new ObjectivesSerializable[serializables.size()]);
	}

	/**
	 * Posts the objectives one by one in array order with isNewItem set, reusing the exported id
	 * and external id but the target project area's UUID; an exception from any post stops the
	 * loop and propagates.
	 */
	private void createObjectives(ObjectivesSerializable[] objectiveSerializables, UUID projectArea) throws TeamRepositoryException {
		for (ObjectivesSerializable serializable : objectiveSerializables) {
			IObjectiveRestService.ParamsPostObjective _params = new IObjectiveRestService.ParamsPostObjective();
			_params.processArea = projectArea.getUuidValue();
			_params.id = serializable.id;
			_params.externalId = serializable.externalId;
			_params.name = serializable.name;
			_params.isNewItem = true;
			_params.description = serializable.description;
			_params.operator = serializable.operator;
			_params.evaluatorId = serializable.evaluator;
			_params.targetValue = serializable.target;
			// properties holds the "key:value" strings, or null when the objective had none.
			_params.properties = serializable.properties;
			
			getObjectivesRestSrv().postObjective(_params);
		}
	}
}
