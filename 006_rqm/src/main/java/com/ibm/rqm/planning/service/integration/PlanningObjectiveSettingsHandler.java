/*
 * Exports a project area's planning objectives, archived ones included, as one marshalled string,
 * and writes such a string back by posting each objective through the objective REST service. Both
 * directions fetch the area's current objectives with the same query. On save, those stored
 * objectives serve only to tell which incoming objectives already exist, matched by id: existing
 * ones are posted as updates carrying the stored item id, the rest as new items. Marshalling
 * failures are logged and rethrown as TeamRepositoryException.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.common.service.util.CustomEObjectMarshaller;
import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.service.rest.IObjectiveRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * Reads and saves the planning objectives of a project area as settings.
 */
public class PlanningObjectiveSettingsHandler extends AbstractService implements ISettingsHandler {
	/**
	 * Logger named after this class; used only to record marshalling failures just before they are
	 * rethrown.
	 */
	protected Log log = LogFactory.getLog(PlanningObjectiveSettingsHandler.class.getName());
	
	/* (non-Javadoc)
	 * @see com.ibm.rqm.integration.common.ISettingsHandler#getSettings(com.ibm.team.process.common.IProjectAreaHandle)
	 */
	@Override
	public String getSettings(IProjectAreaHandle projectHandle) throws TeamRepositoryException {
		
		IObjectiveRestService objectiveRestSvc = this.getService(IObjectiveRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		IObjectiveRestService.ParamsGetObjectives goptions = new IObjectiveRestService.ParamsGetObjectives();
		goptions.processAreaUUID = projectHandle.getItemId().getUuidValue();
		// Archived objectives are requested too, so the exported string carries the full set and
		// not only the active ones.
		goptions.includeArchived = true;
		IObjective[] objectives = objectiveRestSvc.getObjectives(goptions);
		
		// convert objectives to a List
		List<IObjective> objectiveList = Arrays.asList(objectives);
		String objectiveJsonString = null;
		
		try {
			// The whole list is marshalled in one call; a project area with no objectives gives an
			// empty list here.
			objectiveJsonString = marshaller.marshalObjectToString(objectiveList);
		} catch (MarshallingException e) {
			log.error("Error Marshalling Planning Objectives Settings", e);
			// The marshaller's exception is kept as the cause so callers can see why the export
			// failed.
			throw new TeamRepositoryException("Error Marshalling Planning Objectives Settings", e);
		}
		
		return objectiveJsonString;
	}

	// (non-Javadoc)
	// @see com.ibm.rqm.integration.common.ISettingsHandler#saveSettings(com.ibm.team.process.common.IProjectAreaHandle, java.lang.String)
	// Settings is a String of objectives in json form
	@Override
	public void saveSettings(IProjectAreaHandle projectHandle, String settings) throws TeamRepositoryException {
		
		IObjectiveRestService objectiveRestSvc = this.getService(IObjectiveRestService.class);
		CustomEObjectMarshaller marshaller = new CustomEObjectMarshaller();
		IObjectiveRestService.ParamsGetObjectives goptions = new IObjectiveRestService.ParamsGetObjectives();
		goptions.processAreaUUID = projectHandle.getItemId().getUuidValue();
		goptions.includeArchived = true;
		// Same query as getSettings, archived included, so an incoming objective whose stored copy
		// is archived is still found and updated rather than posted as new.
		IObjective[] objectives = objectiveRestSvc.getObjectives(goptions);
		
		// Create a map so we can do lookups using the object id
		HashMap<String, IObjective> objectiveMap = new HashMap<String, IObjective>();
		for (IObjective objective : objectives) {
			// Keyed by objective id; if two stored objectives shared an id, the later one in the
			// array would hold the entry.
			objectiveMap.put(objective.getId(), objective);
		}
		
		// Demarshal String back into list of objectives
		@SuppressWarnings("unchecked")
		List<IObjective> objectiveList = null;
		try {
			Object objectiveObject = marshaller.demarshalStringToObject(settings);
			// The cast expects the marshalled value to be a list of objectives, as getSettings
			// produces.
			objectiveList = (List<IObjective>)objectiveObject;
		} catch (MarshallingException e) {
			log.error("Error Demarshalling Planning objective Settings", e);
			throw new TeamRepositoryException("Error Demarshalling Planning objective Settings", e);
		}
		
		// Only objectives present in the string are posted; stored objectives absent from it are
		// left as they are.
		for (IObjective objective : objectiveList) {
			
			IObjectiveRestService.ParamsPostObjective modifyoptions = new IObjectiveRestService.ParamsPostObjective();
			modifyoptions.archive = objective.isArchived();
			modifyoptions.description = objective.getDescription();
			modifyoptions.evaluatorId = objective.getEvaluatorId();
			modifyoptions.externalId = objective.getExternalId();
			modifyoptions.name = objective.getName();
			modifyoptions.operator = objective.getOperator();
			// The process area always comes from the target project handle, not from the
			// marshalled objective, so settings exported from one area are written into the area
			// passed in.
			modifyoptions.processArea = projectHandle.getItemId().getUuidValue();
			modifyoptions.id = objective.getId();
			modifyoptions.targetValue = objective.getTargetValue();
			
			// Example: an incoming objective with id "A" that is already stored reuses the stored
			// item id and posts as an update; one whose id is not in the map posts with isNewItem
			// true and no item id.
			if (objectiveMap.containsKey(objective.getId())) {
				IObjective oldObjective = objectiveMap.get(objective.getId());
				modifyoptions.itemId = oldObjective.getItemId().getUuidValue();
				modifyoptions.isNewItem = false;
			} else {
				modifyoptions.isNewItem = true;
			}
			// Each objective is a separate post, so a failure partway leaves the earlier ones
			// already written.
			objectiveRestSvc.postObjective(modifyoptions);
		}
	}
}
