/*
 * Converts a project area's default defect connection to and from a JSON string. getSettings looks
 * the connection up through the connection REST service, keyed by the project area's UUID, and
 * marshals it to JSON. saveSettings parses incoming JSON back into a connection and posts its
 * fields as that project area's default connection. Both methods fetch the service with getService
 * on each call, so the handler keeps no state between calls.
 */
package com.ibm.rqm.buildintegration.service.settinghandler;

import com.ibm.rqm.integration.common.ISettingsHandler;
import com.ibm.rqm.integrationprovider.common.marshaller.TeamConcertConnectionJSONUtil;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
import com.ibm.rqm.integrationprovider.service.rest.internal.IConnectionRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;

import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;

public class BuildIntegrationSettingsHandler extends AbstractService implements ISettingsHandler
{
    public BuildIntegrationSettingsHandler()
    {
        super();
    }

    @Override
    public String getSettings(IProjectAreaHandle  projectHandle) throws TeamRepositoryException
    {
        IConnectionRestService connectionService = getService(IConnectionRestService.class);
        IConnectionRestService.ParamsGetTeamConcertConnection paramsGet = new IConnectionRestService.ParamsGetTeamConcertConnection();
        // The project area's UUID string is the only field set on the request, so the lookup is
        // scoped to exactly this project area.
        paramsGet.rqmProjectAreaItemId= projectHandle.getItemId().getUuidValue();
        
        TeamConcertProjectAreaConnection connections = connectionService.getDefaultTeamConcertDefectsConnection(paramsGet);
        JSONObject connectionsJson;
        try 
        {
            // A missing connection yields the empty object "{}" rather than null, so callers
            // always receive a parseable JSON string.
            if ( connections == null)
            {
                return "{}";
            }
            connectionsJson = TeamConcertConnectionJSONUtil.createConnectionJSONString(connections);
            return connectionsJson.toString(false);
        } catch (MarshallingException e)
        {
            // A marshalling failure is logged and swallowed. The caller gets "{}", the same answer
            // as when no connection exists.
            getLog().error("Error marshalling Build Integration connections settings to JSON", e);
            return "{}";
        }

    }

    @Override
    public void saveSettings(IProjectAreaHandle  projectHandle, String settings) throws TeamRepositoryException
    {

        // When settings is not set, as judged by RestUtils.isParameterSet, the method returns
        // without posting anything and without raising an error.
        if (RestUtils.isParameterSet(settings))
        {
            try
            {
                IConnectionRestService connectionService = getService(IConnectionRestService.class);
                JSONObject array = JSONObject.parse(new StringReader(settings));
                // Conversion happens before any request is built. A parse failure therefore
                // surfaces as an IOException and nothing is posted.
                TeamConcertProjectAreaConnection connections = TeamConcertConnectionJSONUtil.jsonToConnection(array);
                
                IConnectionRestService.ParamsPostTeamConcertConnection postParams =  new IConnectionRestService.ParamsPostTeamConcertConnection();
                postParams.rqmProjectAreaItemId= projectHandle.getItemId().getUuidValue();
                // If the JSON converts to no connection, nothing is posted and no error is raised.
                // The call then silently leaves the stored connection unchanged.
                if(array != null && connections != null)
                {
                    // Only these six connection fields, plus the project area id, reach the post
                    // request. Any other data in the JSON is dropped here.
                    postParams.connectionId = connections.getConnectionId();
                    postParams.description= connections.getDescription();
                    postParams.name= connections.getName();
                    postParams.projectAreaName= connections.getProjectAreaName();
                    postParams.providerTypeId= connections.getProviderTypeId();
                    postParams.repositoryUrl= connections.getRepositoryUrl();
                    connectionService.postDefaultTeamConcertConnection(postParams);
                }
            } catch (IOException e)
            {
                // The full settings text is embedded in the message and wrapped. This exception is
                // thrown from a catch clause, so the sibling TeamRepositoryException handler below
                // does not log it.
                String message = MessageFormat.format("Error is parsing passed JSON {0}", settings);
                throw new TeamRepositoryException(message, e); 
            } catch (TeamRepositoryException e)
            {
                // Failures from getService, from conversion or from the post are logged together
                // with the settings text and then rethrown unchanged.
                String message = MessageFormat.format("Settings [{0}] details were not saved correctly, check if target server is accesible and User credentials provided in service configuration for com.ibm.rqm.integrationprovider.service.rest.internal.IConnectionRestService is correct", settings);
                getLog().error(message, e);
                throw e; 
            }
        }
    }

}
