/*
 * Creates or updates a planning objective from an incoming Objective document. unmarshal first
 * looks up the objective in the URI's project area, by internal id if the URI carries one and by
 * external id otherwise. A missing objective means a create, answered with 201, and an existing
 * one means an update by its item UUID, answered with 200. The document's set fields and
 * properties are then copied into one ParamsPostObjective, which
 * IObjectiveRestService.postObjective applies.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.planning.common.service.rest.IObjectiveRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.xml.bind.Objective;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class ObjectivePutHandler extends AbstractPostHandler<Objective> {

	/**
	 * Forms the internal id of an objective created from an external id, e.g. external id "abc"
	 * gives "objectives.external_abc".
	 */
	private static final String DEFAULT_INTERNAL_ID_PREFIX = "objectives.external_";
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.planning.service"); //$NON-NLS-1$
	private static final Class<ObjectivePutHandler> CLAZZ = ObjectivePutHandler.class;

	@Override
	protected void unmarshal(Objective jaxbObjective, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ,"unmarshal"); //$NON-NLS-1$
		IObjective objective = null;
		// An internal id in the URI takes precedence; the external id is used only when none is
		// present.
		if (iuri.hasInternalId()) {
			objective = getService(IObjectiveService.class).findObjectiveById(iuri.getProjectArea(), iuri.getInternalId());
		} else {
			objective = getService(IObjectiveService.class).findObjectiveByExternalId(iuri.getProjectArea(), iuri.getId());
		}
		
		IObjectiveRestService.ParamsPostObjective params = new IObjectiveRestService.ParamsPostObjective();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		if (objective == null) {
			//does not exist, create
			response.setStatus(HttpServletResponse.SC_CREATED);
			params.isNewItem = Boolean.TRUE;
			if (iuri.hasInternalId()) {
				params.id = iuri.getInternalId();
			} else {
				// Only this branch records the external id, so it is later findable through
				// findObjectiveByExternalId.
				params.id = new StringBuilder(DEFAULT_INTERNAL_ID_PREFIX).append(iuri.getId()).toString();
				params.externalId = iuri.getId();
			}
		} else {
			//exists, update
			response.setStatus(HttpServletResponse.SC_OK);
			params.isNewItem = Boolean.FALSE;
			//get the itemId
			params.itemId = objective.getItemId().getUuidValue();
		}
		
		//set all params
		if (RestUtils.isParameterSet(jaxbObjective.getTitle()))
			params.name = jaxbObjective.getTitle();
		// Each field is copied only when RestUtils.isParameterSet accepts it; fields it rejects
		// stay unassigned in params.
		if (RestUtils.isParameterSet(jaxbObjective.getDescription()))
			params.description = jaxbObjective.getDescription();
		if (RestUtils.isParameterSet(jaxbObjective.getOperator()))
			params.operator = jaxbObjective.getOperator();
		if (RestUtils.isParameterSet(jaxbObjective.getEvaluatorId()))
			params.evaluatorId = jaxbObjective.getEvaluatorId();
		// Unlike the fields above, targetValue is always copied, whatever its value.
		params.targetValue = jaxbObjective.getTargetValue();
		
		//properties are passed as "name:value" strings
		if (jaxbObjective.getProperties() != null && jaxbObjective.getProperties().getProperty().size() > 0){
			List<String> propParams = new ArrayList<String>();
			for (Objective.Properties.Property prop : jaxbObjective.getProperties().getProperty()) {
				// A property named "priority" with value "high" becomes "priority:high"; a null
				// name or value is written as the text "null".
				propParams.add(new StringBuilder(String.valueOf(prop.getName())).append(":").append(prop.getValue()).toString());
			}
			params.properties = propParams.toArray(new String[propParams.size()]);
		}
		
		//Create or update the objective
		getService(IObjectiveRestService.class).postObjective(params);
		logger.traceExit(CLAZZ,"unmarshal"); //$NON-NLS-1$
	}

	@Override
	protected boolean isArchived(IItem item) {
		// The cast throws ClassCastException if the item is not an IObjective.
		IObjective ob = (IObjective)item;
		return ob.isArchived();
	}
}
