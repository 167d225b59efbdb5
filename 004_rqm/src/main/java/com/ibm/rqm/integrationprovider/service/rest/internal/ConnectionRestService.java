/*
 * Stores, looks up and deletes connection items that tie a local project area, by
 * rqmProjectAreaItemId and provider type, to a project area on a remote server. Lookups query the
 * connection query model and fetch complete items. The two post methods reuse an existing item's
 * working copy or create a new item, check the remote server through validateConcertConnection to
 * learn its repository and project area ids, save, and then schedule the build information
 * collector task. Configuration changes also schedule that task, and credentials are read from the
 * service's configuration properties.
 */
package com.ibm.rqm.integrationprovider.service.rest.internal;

import com.ibm.rqm.buildintegration.service.asynctask.RTCBuildInformationCollector;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnectionHandle;
import com.ibm.rqm.integrationprovider.common.IUserCredentials;
import com.ibm.rqm.integrationprovider.common.model.query.BaseTeamConcertConnectionQueryModel.TeamConcertConnectionQueryModel;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestFactory;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
import com.ibm.rqm.integrationprovider.service.internal.util.ConnectionHelper;
import com.ibm.rqm.integrationprovider.service.internal.util.JSON;
import com.ibm.rqm.integrationprovider.service.internal.util.LogMessages;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IAsynchronousTaskSchedulerService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.transport.client.RemoteTeamServer;

import java.util.List;

/**
 *
 * @see IConnectionRestService
 *
 */
public class ConnectionRestService extends AbstractService implements IConnectionRestService
{
	/**
	 * Resolves the connection through getTeamConcertConnectionByRQMProject, so providerTypeId
	 * narrows the match only when set, then copies the complete item's fields into a new REST DTO
	 * with UUIDs turned into strings. Zero or several matches, or any other repository failure,
	 * yield null instead of an exception.
	 */
	public TeamConcertProjectAreaConnection getDefaultTeamConcertDefectsConnection(ParamsGetTeamConcertConnection parms) throws TeamRepositoryException {
		try {
			ITeamConcertConnectionHandle handle = getTeamConcertConnectionByRQMProject( parms.rqmProjectAreaItemId, parms.providerTypeId );
			IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			ITeamConcertConnection connection = (ITeamConcertConnection) itemService.fetchItem(handle, IRepositoryItemService.COMPLETE);

			TeamConcertProjectAreaConnection result = RestFactory.eINSTANCE.createTeamConcertProjectAreaConnection();
			result.setName(connection.getName());
			result.setDescription( connection.getDescription());
			result.setRepositoryUrl( connection.getRepositoryUrl());
			result.setProjectAreaName( connection.getProjectAreaName());
			result.setProjectAreaItemId( connection.getProjectAreaItemId().getUuidValue());
			result.setRqmProjectAreaItemId(connection.getRqmProjectArea().getItemId().getUuidValue() );
			result.setProviderTypeId(connection.getProviderTypeId());

			return result;
		} catch (TeamRepositoryException e) {
			return null;
		}
	}

	/**
	 * Return the <code>ITeamConcertConnectionHandle</code> from the given arguments.
	 * The provider type is only used as a filter when it is set.
	 *
	 * @param itemId The item id of the RQM project area
	 * @param providerType The provider type id, may be unset
	 * @return The Item handle if found.
	 */
	private ITeamConcertConnectionHandle getTeamConcertConnectionByRQMProject(String itemId, String providerType) throws TeamRepositoryException {
		IQueryService queryService = getService(IQueryService.class);

		IItemQuery query = IItemQuery.FACTORY.newInstance(TeamConcertConnectionQueryModel.ROOT);
		final TeamConcertConnectionQueryModel model = TeamConcertConnectionQueryModel.ROOT;
		// With a provider type, the filter ANDs the project area id and the type; without one,
		// only the project area id filters, so a project area with connections for two provider
		// types matches twice and the lookup fails below.
		if( RestUtils.isParameterSet(providerType)) {
			query.filter(TeamConcertConnectionQueryModel.ROOT.rqmProjectArea().itemId()._eq(UUID.valueOf(itemId))
		         ._and(model.providerTypeId()._eq(providerType)));
		}  else {
			query.filter(TeamConcertConnectionQueryModel.ROOT.rqmProjectArea().itemId()._eq(UUID.valueOf(itemId))
			         );
		}
		// The third argument, 512, is the page size; only this page's handles are read, which is
		// enough because success needs exactly one match.
		IItemQueryPage page = queryService.queryItems(query, IQueryService.EMPTY_PARAMETERS,
			512);
		// Zero and several matches both raise TeamRepositoryException, which the post methods
		// catch as "create a new connection" and the delete passes on.
		if(page.getResultSize() != 1)	{
			throw new TeamRepositoryException("Can not determine the item handle");
		}
		List handles = page.getItemHandles();

		return (ITeamConcertConnectionHandle) handles.iterator().next();
	}

	/**
	 * Return the <code>ITeamConcertConnectionHandle</code> for the given project area and provider type.
	 *
	 * @param itemId The item id of the RQM project area
	 * @param providerId The provider type id
	 * @return The Item handle if found.
	 */
	private ITeamConcertConnectionHandle getTeamConcertConnection(String itemId, String providerId) throws TeamRepositoryException {
		// Unlike getTeamConcertConnectionByRQMProject, both criteria always filter, so one project
		// area can keep separate connections per provider type; postDefaultTeamConcertConnection
		// and the non-blank branch of the delete use it.
		IQueryService queryService = getService(IQueryService.class);

		IItemQuery query = IItemQuery.FACTORY.newInstance(TeamConcertConnectionQueryModel.ROOT);
		final TeamConcertConnectionQueryModel model = TeamConcertConnectionQueryModel.ROOT;
		query.filter(model.rqmProjectArea().itemId()._eq(UUID.valueOf(itemId))
				                   ._and(model.providerTypeId()._eq(providerId)));
		IItemQueryPage page = queryService.queryItems(query, IQueryService.EMPTY_PARAMETERS,
			512);
		if(page.getResultSize() != 1)	{
			throw new TeamRepositoryException("Can not determine the item handle");
		}
		List handles = page.getItemHandles();

		return (ITeamConcertConnectionHandle) handles.iterator().next();
	}


	/**
	 * Return an array of <code>ITeamConcertConnection</code> representing all the items from the database
	 * @return an array of <code>ITeamConcertConnection</code>
	 * @throws TeamRepositoryException
	 */
	public ITeamConcertConnection[] getAllTeamConcertConnections() throws TeamRepositoryException {
		// No filter is set, so the query covers every connection item; the handles of the one page
		// requested with size 512 are fetched together with complete content.
		IItemQuery query = IItemQuery.FACTORY.newInstance(TeamConcertConnectionQueryModel.ROOT);
		IItemQueryPage page = getService(IQueryService.class).queryItems(query,
		IQueryService.EMPTY_PARAMETERS, 512);

		List pageResult = page.getItemHandles();
		IItem[] result = getService(IRepositoryItemService.class).fetchItems((IItemHandle[]) pageResult
				.toArray(new IItemHandle[pageResult.size()]), IRepositoryItemService.COMPLETE);
		// fetchItems yields IItem[], so each element is cast into a typed array of the same length
		// and order.
		ITeamConcertConnection connections[] = new ITeamConcertConnection[result.length];
		for (int i = 0; i < result.length; i++) {
			connections[i] = (ITeamConcertConnection) result[i];
		}
		return connections;
	}

	/**
	 * Get a group of connection matching given criteria. If no criteria are given, it will return
	 * all connections.
	 * @param params the given input parameters from the IConnectionRestService.ParamsGetTeamConcertConnection
	 * @return ITeamConcertConnection[]
	 * @throws TeamRepositoryException on unexpected failure.
	 */
	public ITeamConcertConnection[] getTeamConcertConnections( ParamsGetTeamConcertConnection params ) throws TeamRepositoryException{
		// Combines up to two optional criteria: the project area id when RestUtils.isParameterSet
		// accepts it, and the provider type when it is non-null and not blank after trimming. For
		// example, an id with providerTypeId "  " filters by project area only; with neither,
		// filterPredicate stays null and is passed to filter unchanged.
		IItemQuery query = IItemQuery.FACTORY.newInstance(TeamConcertConnectionQueryModel.ROOT);

		IPredicate projectAreaPredicate = null;
		IPredicate providerTypePredicate = null;
		IPredicate filterPredicate = null;
		if( RestUtils.isParameterSet(params.rqmProjectAreaItemId)) {
			projectAreaPredicate =  TeamConcertConnectionQueryModel.ROOT.rqmProjectArea().itemId()._eq(UUID.valueOf(params.rqmProjectAreaItemId));
			filterPredicate = projectAreaPredicate;
		}
		if( params.providerTypeId!= null && params.providerTypeId.trim().length() > 0) {
			providerTypePredicate = TeamConcertConnectionQueryModel.ROOT.providerTypeId()._eq(params.providerTypeId);
			if( filterPredicate!= null) {
				filterPredicate = filterPredicate._and(providerTypePredicate);
			} else {
				filterPredicate = providerTypePredicate;
			}
		}
		query.filter( filterPredicate);

		IItemQueryPage page = getService(IQueryService.class).queryItems(query,
		IQueryService.EMPTY_PARAMETERS, 512);

		List pageResult = page.getItemHandles();
		IItem[] result = getService(IRepositoryItemService.class).fetchItems((IItemHandle[]) pageResult
				.toArray(new IItemHandle[pageResult.size()]), IRepositoryItemService.COMPLETE);
		ITeamConcertConnection connections[] = new ITeamConcertConnection[result.length];
		for (int i = 0; i < result.length; i++) {
			connections[i] = (ITeamConcertConnection) result[i];
		}
		return connections;
	}


	/**
	 * Creates or updates the connection for a project area, filtering by provider type only when
	 * it is set. A single match is edited through its working copy so the saved item keeps its
	 * identity and connection id; zero or several matches lead to a new active item. The remote
	 * server is checked, fields are applied, the item saved and the collector task scheduled.
	 */
	public ITeamConcertConnection postDefaultTeamConcertDefectsConnection( ParamsPostTeamConcertConnection parms )
		throws TeamRepositoryException
	{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		ITeamConcertConnection connection = null;
		ITeamConcertConnectionHandle handle = null;
		try {
			// Try to get the item if it exists. We want to reuse the same connection ID
			//when updating the item.
			handle = getTeamConcertConnectionByRQMProject( parms.rqmProjectAreaItemId, parms.providerTypeId );
			connection = (ITeamConcertConnection) itemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
			// Fields are set on this working copy, and saving it updates the fetched item rather
			// than adding another.
			connection = (ITeamConcertConnection) connection.getWorkingCopy();
		} catch (TeamRepositoryException e) {
			// Absorb the exception, we just need to create a new defect connection
			connection = (ITeamConcertConnection) ITeamConcertConnection.ITEM_TYPE.createItem();
			connection.setActive(true);
			// The new connection id uses only the project area id, e.g. "X" gives
			// "com.ibm.rqm.testconnection_X", whereas postDefaultTeamConcertConnection appends the
			// provider type.
			connection.setConnectionId("com.ibm.rqm.testconnection_" + parms.rqmProjectAreaItemId );
		}
		// Verification runs before any field is written; if the remote project area is not found,
		// its TeamRepositoryException propagates and nothing is saved.
		ConnectionVerification verification = validateConcertConnection(parms);

		// Update the various attributes
		connection.setName(parms.name);
		connection.setDescription(parms.description);
		connection.setRepositoryUrl( parms.repositoryUrl);
		connection.setProjectAreaName(parms.projectAreaName);
		connection.setProviderTypeId(parms.providerTypeId);
		// The repository and remote project area ids come from the verification, not from the
		// caller, and must parse as UUID strings.
		connection.setRepositoryId( UUID.valueOf( verification.getRepositoryItemId()));
		connection.setProjectAreaItemId( UUID.valueOf( verification.getProjectAreaItemId()));
		// Only a handle is built from the local project area id; the project area itself is
		// neither fetched nor checked to exist here.
		IProjectAreaHandle rqmProjectAreaHandle = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf( parms.rqmProjectAreaItemId ), null);
		connection.setRqmProjectArea( rqmProjectAreaHandle );

		// Save the item
		connection = (ITeamConcertConnection) itemService.saveItem(connection);

		// Now that the item is saved, schedule the build collector task
		scheduleRTCBuildInfoCollectorTask();

		// Finally return the created item.
		return connection;
	}


	/**
	 * A null or blank provider type goes through getTeamConcertConnectionByRQMProject, a non-blank
	 * one through getTeamConcertConnection, which needs a single match on both fields. Any lookup
	 * failure propagates before deleteItem runs, so nothing is deleted on zero or several matches.
	 */
	public void postDeleteDefaultTeamConcertConnection( ParamsPostDeleteTeamConcertConnection parms )
		throws TeamRepositoryException
	{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		ITeamConcertConnectionHandle handle = null;
		if( parms.providerTypeId == null || parms.providerTypeId.trim().length() == 0) {
			handle = getTeamConcertConnectionByRQMProject( parms.rqmProjectAreaItemId, parms.providerTypeId );
		} else {
			handle = getTeamConcertConnection( parms.rqmProjectAreaItemId, parms.providerTypeId );
		}
		// Delete the item
		itemService.deleteItem(handle);
	}


	/**
	 * Immutable pair of ids read from the remote server by validateConcertConnection and copied
	 * onto the saved connection.
	 */
	private static class ConnectionVerification
	{
		private final String fRepositoryItemId;
		private final String fProjectAreaItemId;

		public ConnectionVerification( String repositoryItemId, String projectAreaItemId )
		{
			fProjectAreaItemId = projectAreaItemId;
			fRepositoryItemId = repositoryItemId;
		}

		public String getRepositoryItemId()
		{
			return fRepositoryItemId;
		}

		public String getProjectAreaItemId()
		{
			return fProjectAreaItemId;
		}
	}


	/**
	 * Connects to params.repositoryUrl through a ConnectionHelper built on an unsaved item
	 * carrying only that URL. A GET of "repository" yields the repository item id; a GET of
	 * "projectareas" yields a collection scanned for an entry whose projectArea/name/value equals
	 * params.projectAreaName, and that entry's _meta/href supplies the project area id. A missing
	 * collection or no matching name throws TeamRepositoryException.
	 */
	private ConnectionVerification validateConcertConnection(ParamsPostTeamConcertConnection params)
		throws TeamRepositoryException
	{
		ITeamConcertConnection teamConcertConnection = (ITeamConcertConnection)ITeamConcertConnection.ITEM_TYPE.createItem();
		teamConcertConnection.setRepositoryUrl(params.repositoryUrl);

		ConnectionHelper repoUtil = new ConnectionHelper(teamConcertConnection, this);
		RemoteTeamServer server = repoUtil.getRemoteTeamServer();

		JSONObject repository = repoUtil.performGet("com.ibm.team.workitem.service.internal.roa.IRestService", server, "repository", null, true);
		String repositoryItemId = JSON.select(repository, "repository/itemId/value", String.class);

		JSONObject projectAreas = repoUtil.performGet("com.ibm.team.workitem.service.internal.roa.IRestService", server, "projectareas", null, true);
		Object areasArray = projectAreas.get("collection");
		String href = "";
		if(areasArray!= null && areasArray instanceof JSONArray ) {
			JSONArray array = (JSONArray) areasArray;
			// The loop does not stop at a match, so with duplicate names the last matching entry's
			// href is kept; the comparison is exact and case-sensitive.
			for( int i=0; i< array.size(); i++){
				String name = JSON.select(array.get( i ), "projectArea/name/value", String.class);
				if(name.equals(params.projectAreaName)){
					href = JSON.select(array.get(i), "_meta/href", String.class);
				}
			}
		}
		// An empty href means no match, so connections are closed before throwing; the success
		// path closes them at the end as well.
		if (href.length() == 0) {
			server.closeConnections();
			throw new TeamRepositoryException("Can not find the project area " + params.projectAreaName);
		}
		// The id is the text after the last slash, e.g. "a/b/c" gives "c"; with no slash
		// lastIndexOf gives -1 and the whole href is used.
		int index = href.lastIndexOf('/');
		String projectAreaItemId = href.substring( index + 1);
		server.closeConnections();

		return new ConnectionVerification(repositoryItemId, projectAreaItemId);
	}


	/**
	 * Works like postDefaultTeamConcertDefectsConnection, but the lookup always matches both
	 * project area id and provider type, so each type keeps its own item. A new item's connection
	 * id joins both, e.g. project area "X" and type "T" give "com.ibm.rqm.testconnection_X_T". A
	 * failed verification again aborts before saving.
	 */
	public ITeamConcertConnection postDefaultTeamConcertConnection(ParamsPostTeamConcertConnection parms) throws TeamRepositoryException {
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		ITeamConcertConnection connection = null;
		ITeamConcertConnectionHandle handle = null;

		try {
			// Try to get the item if it exists. We want to reuse the same connection ID
			//when updating the item.
			handle = getTeamConcertConnection( parms.rqmProjectAreaItemId, parms.providerTypeId );
			connection = (ITeamConcertConnection) itemService.fetchItem(handle, IRepositoryItemService.COMPLETE);
			connection = (ITeamConcertConnection) connection.getWorkingCopy();
		} catch (TeamRepositoryException e) {
			// Absorb the exception, we just need to create a new defect connection
			connection = (ITeamConcertConnection) ITeamConcertConnection.ITEM_TYPE.createItem();
			connection.setActive(true);
			connection.setConnectionId("com.ibm.rqm.testconnection_" + parms.rqmProjectAreaItemId + "_" + parms.providerTypeId);
		}
		ConnectionVerification verification = validateConcertConnection(parms);

		// Update the various attributes
		connection.setName(parms.name);
		connection.setDescription(parms.description);
		connection.setRepositoryUrl( parms.repositoryUrl);
		connection.setProjectAreaName(parms.projectAreaName);
		connection.setProviderTypeId(parms.providerTypeId);
		connection.setRepositoryId( UUID.valueOf( verification.getRepositoryItemId()));
		connection.setProjectAreaItemId( UUID.valueOf( verification.getProjectAreaItemId()));
		IProjectAreaHandle rqmProjectAreaHandle = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf( parms.rqmProjectAreaItemId ), null);
		connection.setRqmProjectArea( rqmProjectAreaHandle );

		// Save the item
		connection = (ITeamConcertConnection) itemService.saveItem(connection);

		// Now that the item is saved, schedule the build collector task
		scheduleRTCBuildInfoCollectorTask();

		// Finally return the created item.
		return connection;
	}


	/**
	 * @see com.ibm.team.repository.service.AbstractService#configurationChanged()
	 */
	@Override
	protected void configurationChanged()
	{
		super.configurationChanged();

		// Restart the async task that collects the build information if it is not already running.
		scheduleRTCBuildInfoCollectorTask();
	}


	/**
	 * Restarts the build information collector through the asynchronous task scheduler only when
	 * RTCBuildInformationCollector reports it is not running. Any Exception, including a failed
	 * service lookup, is logged and swallowed, so a save or configuration change still completes
	 * when scheduling fails.
	 */
	private void scheduleRTCBuildInfoCollectorTask()
	{
		try
		{
			// Check if the task is running already
			// If it is already running the restart should be ignored
			if(!RTCBuildInformationCollector.isRunning())
			{
				IAsynchronousTaskSchedulerService scheduler = getService(IAsynchronousTaskSchedulerService.class);
				RTCBuildInformationCollector.restartTask(scheduler);
			}
		}
		catch(Exception exception)
		{
			LogUtils.error("com.ibm.rqm.buildintegration.service", exception, LogMessages.BUILD_INTEGRATION_FAILED_SCHEDULE_TASK_ERROR, new Object[] { "com.ibm.rqm.buildintegration", "rtcBuildInformationCollector" });
		}
	}


	/**
	 * Each getter reads its configuration property when called instead of storing it, so the
	 * returned object reflects the configuration at call time.
	 */
	public IUserCredentials getUserCredentials() {
		return new IUserCredentials(){

			public String getUserPassword() {
				return getStringConfigProperty( "userPassword");
			}

			public String getUserName() {
				return getStringConfigProperty( "userName");
			}
		};
	}

}
