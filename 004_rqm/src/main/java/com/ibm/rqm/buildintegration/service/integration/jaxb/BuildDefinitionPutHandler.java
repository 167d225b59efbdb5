/*
 * Creates or updates a build definition from a request body parsed into a Builddefinition. It
 * first looks up an existing definition by internal id or external id in the URI's project area. A
 * missing definition marks the save as new with status 201; an existing one marks it as an update
 * with status 200 and a state id. Fields from the body are copied into save parameters, and each
 * posted build record href is resolved through the "buildrecord" GET handler to its numeric id.
 * Everything is then passed to postBuildDefinition.
 */
package com.ibm.rqm.buildintegration.service.integration.jaxb;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integrationprovider.service.internal.util.LogMessages;
import com.ibm.rqm.xml.bind.Builddefinition;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.Arrays;

import javax.servlet.http.HttpServletResponse;

public class BuildDefinitionPutHandler extends AbstractPostHandler<Builddefinition> {

	@Override
	protected void unmarshal(final Builddefinition bdbd, final IIntegrationServiceURI iuri, final UUID stateId, final HttpServletResponse response)
		throws TeamRepositoryException
	{
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IBuildDefinition buildDefinition = null;
		// The build record GET handler is fetched once here and reused to resolve every posted
		// link in the loop below.
		IURIHandler uriHandler = integrationService.getHandler("buildrecord", "GET");
		if(iuri.hasInternalId()) {
			String id = iuri.getInternalId();
			// The internal id is parsed as an int. A non-numeric value raises
			// NumberFormatException before anything is saved.
			buildDefinition = getService(IBuildDefinitionService.class).findBuildDefinitionWithId(Integer.parseInt(id), false, iuri.getProjectArea());
		}
		else {
			String buildDefinitionExternalId = iuri.getId();
			buildDefinition = getService(IBuildDefinitionService.class).findBuildDefinitionWithExternalId(buildDefinitionExternalId, false, iuri.getProjectArea());
		}

		IBuildIntegrationRestService.ParametersPostBuildDefinition params = new IBuildIntegrationRestService.ParametersPostBuildDefinition();

		if(buildDefinition == null) {
			params.newBuildDefinition = true;
			// The response status is chosen before the save runs, based only on whether the lookup
			// above found a definition.
			response.setStatus(HttpServletResponse.SC_CREATED);
		}
		else {
			params.newBuildDefinition = false;
			response.setStatus(HttpServletResponse.SC_OK);
			//Uses the state_id if one is provided. Otherwise, uses the current state_id of the stored build definition.
			if(stateId!=null){
				params.stateId = stateId.getUuidValue();
			}else{
				params.stateId = buildDefinition.getStateId().getUuidValue();
			}			
		}
		
		// A numeric internal id goes into params.id. Otherwise the URI's id, when present, is sent
		// as the external id; with neither, both stay unset.
		if(iuri.hasInternalId()) {
			params.id = Integer.valueOf(iuri.getInternalId());
		}
		else{
			//by default, put always uses external ID.
			if(iuri.getId()!=null){
				params.externalId = iuri.getId();
			}
		}

		params.name = bdbd.getTitle();
		params.description = bdbd.getDescription();
		params.projectArea = iuri.getProjectArea().getItemId().getUuidValue();
		params.state = bdbd.getState();
		params.status =  bdbd.getStatus();

		params.providerTypeId = bdbd.getProviderTypeId();

		// Set on every save, so the service is asked about unposted records no matter what the
		// request contains.
		params.removeUnPostedBuildRecords = true;
		
		// buildRecordIndex counts the resolved records and also marks the next free slot in
		// params.buildRecords.
		int buildRecordIndex = 0;
		// Sized to the posted list; unresolved links are skipped, and the array is cut to the
		// resolved ones after the loop.
		params.buildRecords = new Integer[bdbd.getBuildrecord().size()];
		for (Builddefinition.Buildrecord linkedBuildRecord : bdbd.getBuildrecord()){
			String linkedBuildRecordUriStr = linkedBuildRecord.getHref();	
			
			IBuildRecord buildRecordHandle = null;
			// Any IntegrationServiceURIException while resolving, checking or looking up the href
			// is logged. The handle then stays null and the link is skipped.
			try{
				IIntegrationServiceURI buildRecordUri = iuri.resolveHref(linkedBuildRecordUriStr);
				iuri.sameProjectArea(buildRecordUri);
				buildRecordHandle = (IBuildRecord) uriHandler.getItem(buildRecordUri);
			}catch (IntegrationServiceURIException e){
				LogUtils.warning("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_CANNT_CREAT_BR_WARNING, new Object[] { linkedBuildRecordUriStr, params.name, e.getMessage() });
			}

			if(buildRecordHandle!=null){
				// Example: three posted links where the second does not resolve give [7, 9, null]
				// and an index of 2. The copy after the loop trims this to [7, 9].
				params.buildRecords[buildRecordIndex++] = buildRecordHandle.getId();
			}else{
				LogUtils.warning("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_NO_ARTIFACT_FOUND_WARNING, new Object[] { linkedBuildRecordUriStr, params.name });
			}
		}
		params.buildRecords = Arrays.copyOf(params.buildRecords, buildRecordIndex);
		
		// Logs every save parameter at fine level before the save. After the save, only the name
		// is logged at info level.
		LogUtils.fine("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_SAVE_BD_INFO, new Object[] { 
				params.name, params.description, iuri.getProjectArea().getName(), params.state, params.status,
				params.providerTypeId, params.removeUnPostedBuildRecords, params.externalId, 
				params.stateId, params.newBuildDefinition, params.archive
		});

		IBuildIntegrationRestService service = getService(IBuildIntegrationRestService.class);
		buildDefinition = service.postBuildDefinition(params);
		LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_SAVE_BD_INFO, new Object[] {params.name });
	}

	/**
	 * Reads the archived flag from the item, which must be an IBuildDefinition or the cast fails.
	 */
	@Override
	protected boolean isArchived(IItem item)
	{
		IBuildDefinition bd = (IBuildDefinition)item;
		return bd.isArchived();
	}
}
