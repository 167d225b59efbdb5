/*
 * Manages stored requirement connections (records holding a hostname, port and project areas) and
 * the requirement projects they reference, using the repository item and query services obtained
 * through getService. Five item queries are built once in the static block and shared by every
 * call; each call passes its values in the order the query created its arguments. save gives new
 * connections a numeric id from computeId before storing them, and getMaxIdQuery and
 * getISingleItemQueryModel expose that id field. Project lists are kept in step by fetching each
 * handle and comparing names. findOrAddRequirementItemInConnection parses an external id string to
 * find the connection and project, then finds or creates the requirement type and item.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementConnectionHandle;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementConnectionQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementProjectQueryModel;
import com.ibm.rqm.requirement.common.service.IRequirementConnectionService;
import com.ibm.rqm.requirement.common.service.IRequirementProjectService;
import com.ibm.rqm.requirement.common.service.IRequirementTypeService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.service.internal.util.RequirementUtils;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class RequirementConnectionService extends TestArtifactCommon implements IRequirementConnectionService, com.ibm.rqm.planning.service.internal.IIdGeneratorService {

	/**
	 * Shared tracer; each method traces the same name and arguments on entry and again before each
	 * return.
	 */
	private static final ITracer						logger							= RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementConnectionService>	CLAZZ							= RequirementConnectionService.class;

	/**
	 * Prebuilt queries, assigned once in the static initializer and reused by the finder methods,
	 * which supply parameter values per call.
	 */
	private static final IItemQuery						ALL_ACTIVE_REQUIREMENT_CONNECTION_QUERY;
	private static final IItemQuery						ALL_REQUIREMENT_CONNECTION_QUERY;
	private static final IItemQuery						REQUIREMENT_CONNECTION_BYPA_QUERY;
	private static final IItemQuery						REQUIREMENT_CONNECTION_BYID_QUERY;
	private static final IItemQuery	REQUIREMENT_CONNECTION_BYIP_QUERY;
	
	/**
	 * Compared with the external id text before its first "/" to choose https instead of http for
	 * the connection hostname lookup.
	 */
	private static final String REQPRO_SECURED_PREFIX = "reqprohttps"; //$NON-NLS-1$

	static {
		// Runs once at class load, so each query object exists before any instance method can use
		// it.
		ALL_ACTIVE_REQUIREMENT_CONNECTION_QUERY = createAllActiveRequirementConnectionQuery();
		ALL_REQUIREMENT_CONNECTION_QUERY = createAllRequirementConnectionQuery();
		REQUIREMENT_CONNECTION_BYPA_QUERY = createRequirementConnectionByPaQuery();
		REQUIREMENT_CONNECTION_BYID_QUERY = createRequirementConnectionByIdQuery();
		REQUIREMENT_CONNECTION_BYIP_QUERY = createRequirementConnectionByIpQuery();
	}

	/**
	 * Matches every connection with no filter; distinct keeps the results from repeating an item.
	 */
	private static IItemQuery createAllRequirementConnectionQuery() {
		logger.trace(RequirementConnectionService.class,"createAllRequirementConnectionQuery", null);

		BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel queryModel = BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
		itemQuery.distinct();		
		
		logger.trace(RequirementConnectionService.class,"createAllRequirementConnectionQuery", null);
		return itemQuery;
	}
	
	/**
	 * Filters on the archived flag of the connection's project areas, so connections whose project
	 * areas are archived are left out.
	 */
	private static IItemQuery createAllActiveRequirementConnectionQuery() {
		logger.trace(RequirementConnectionService.class,"createAllActiveRequirementConnectionQuery", null);

		BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel queryModel = BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel.ROOT;
		IItemQuery itemQuery = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.projectAreas().archived()._isFalse();
		itemQuery.filter(predicate);
		
		logger.trace(RequirementConnectionService.class,"createAllActiveRequirementConnectionQuery", null);
		return itemQuery;
	}
	
	/**
	 * Takes one item handle argument, a project area, and matches connections whose projectAreas
	 * collection contains it; distinct avoids repeats of the same connection.
	 */
	private static IItemQuery createRequirementConnectionByPaQuery() {
		logger.trace(RequirementConnectionService.class,"createRequirementConnectionByPaQuery", null);

		BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel queryModel = BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.projectAreas()._contains(query.newItemHandleArg());
		query.filter(predicate);
		query.distinct();
		
		logger.trace(RequirementConnectionService.class,"createRequirementConnectionByPaQuery", null);
		return query;
	}

	/**
	 * One integer argument compared with the connection's numeric id field, which save fills in
	 * for new items.
	 */
	private static IItemQuery createRequirementConnectionByIdQuery() {
		logger.trace(RequirementConnectionService.class,"createRequirementConnectionByIdQuery", null);

		BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel queryModel = BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(predicate);
		
		logger.trace(RequirementConnectionService.class,"createRequirementConnectionByIdQuery", null);
		return query;
	}
	
	private static IItemQuery createRequirementConnectionByIpQuery() {
		logger.trace(RequirementConnectionService.class,"createRequirementConnectionByIdQuery", null);

		BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel queryModel = BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Two string arguments in order, hostname first and then port, so callers must pass the
		// parameter array in that same order.
		IPredicate predicate = queryModel.hostname()._eq(query.newStringArg());
		predicate = predicate._and(queryModel.port()._eq(query.newStringArg()));
		query.filter(predicate);
		
		logger.trace(RequirementConnectionService.class,"createRequirementConnectionByIdQuery", null);
		return query;
	}

	/**
	 * Helper method to create an IRequirementConnection item.
	 * 
	 * @param projectArea
	 * @param name
	 * @param connectionType
	 * @param hostname
	 * @param port
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IRequirementConnection createConnection(IProjectAreaHandle projectArea, String name, String connectionType, String hostname, String port)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "createConnection", Util.paramsToString(name, connectionType, hostname, port));

		// The new connection starts with sync running, belongs to exactly the one given project
		// area, and has no requirement projects until addRequirementProject(s) is called.
		IRequirementConnection connection = (IRequirementConnection) IRequirementConnection.ITEM_TYPE.createItem();
		connection.setName(name);
		connection.setConnectionType(connectionType);
		connection.setHostname(hostname);
		connection.setPort(port);
		connection.setSyncStopped(false);
		connection.getProjectAreas().add(projectArea);
		
		// Goes through save so the new item gets its numeric id before it reaches the repository.
		IRequirementConnection requirementConnection = save(connection);
		logger.trace(CLAZZ, "createConnection", Util.paramsToString(name, connectionType, hostname, port));
		return requirementConnection;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IRequirementConnectionService#deleteConnection(IRequirementConnectionHandle)
	 */
	public void deleteConnection(IRequirementConnectionHandle handle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "deleteConnection", Util.paramsToString(handle));

		// Fetched complete so the requirement project handle list can be read before anything is
		// deleted.
		IRequirementConnection conn = (IRequirementConnection) getService(IRepositoryItemService.class).fetchItem(handle, IRepositoryItemService.COMPLETE);
		
		// Delete the requirement projects of the connection
		IItemHandle[] handles = (IItemHandle[])conn.getRequirementProjects().toArray(new IItemHandle[conn.getRequirementProjects().size()]);
		// Each project is deleted through the project service before the connection itself, so the
		// connection is never removed while its projects remain. The loop walks a copied array
		// rather than the live list.
		for (IItemHandle projHandle : handles) {
			getService(IRequirementProjectService.class).deleteRequirementProject((IRequirementProjectHandle)projHandle);
		}		
		getService(IRepositoryItemService.class).deleteItem(handle);
		
		logger.trace(CLAZZ, "deleteConnection", Util.paramsToString(handle));
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IRequirementConnectionService#save(IRequirementConnection)
	 */
	public IRequirementConnection save(IRequirementConnection workingCopy) throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(workingCopy));

		// Assign an id to a new item.
		if (workingCopy.isNewItem()) {
			// Only new items get an id; an existing item keeps its id on later saves.
			int id = computeId();
			workingCopy.setId(id);
		}
		// The repository returns the saved item, which is what callers receive; the passed working
		// copy is not returned.
		IRequirementConnection connection = (IRequirementConnection) getService(IRepositoryItemService.class).saveItem(workingCopy);
		
		logger.trace(CLAZZ, "save", Util.paramsToString(workingCopy));
		return connection;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IRequirementConnectionService#findAllActiveRequirementConnection(IProjectAreaHandle)
	 */
	public IRequirementConnection[] findAllActiveRequirementConnection(IProjectAreaHandle projectArea) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findAllActiveRequirementConnection", null);

		IItemQueryPage page = null;
		// A null project area selects the archived-filtered query over all connections; otherwise
		// the by-project-area query is used, and it has no archived filter.
		if (projectArea == null) {
			page = getQueryService().queryItems(ALL_ACTIVE_REQUIREMENT_CONNECTION_QUERY, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		} else {
			Object parameters[] = new Object[] { projectArea };
			page = getQueryService().queryItems(REQUIREMENT_CONNECTION_BYPA_QUERY, parameters, Integer.MAX_VALUE);
		}

		// getAllItemsForPages, from the superclass, gathers the results, and the page size
		// Integer.MAX_VALUE asks for them in a single page.
		List results = getAllItemsForPages(page);
		IRequirementConnection[] allRequirementConnection = (IRequirementConnection[]) results.toArray(new IRequirementConnection[results.size()]);
		
		logger.trace(CLAZZ, "findAllActiveRequirementConnection", null);
		return allRequirementConnection;
	}

	public IRequirementConnection[] findAllRequirementConnection() throws TeamRepositoryException {
		logger.trace(CLAZZ, "findAllRequirementConnection", null);

		IItemQueryPage page = null;
		
		// No parameters, so every stored connection is returned, archived project areas included.
		page = getQueryService().queryItems(ALL_REQUIREMENT_CONNECTION_QUERY, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		

		List results = getAllItemsForPages(page);
		IRequirementConnection[] allRequirementConnection = (IRequirementConnection[]) results.toArray(new IRequirementConnection[results.size()]);
		
		logger.trace(CLAZZ, "findAllRequirementConnection", null);
		return  allRequirementConnection;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rqm.requirement.common.service.IRequirementConnectionService#findAllNotInUseRequirementProjects()
	 */
	public IRequirementProject[] findAllNotInUseRequirementProjects() throws TeamRepositoryException {
		logger.trace(CLAZZ, "findAllNotInUseRequirementProjects", null);

		// Collect the ids of all requirement projects referenced by any requirement connection.
		ArrayList<UUID> activeProjUUIDs = new ArrayList<UUID>();
		BaseRequirementProjectQueryModel.RequirementProjectQueryModel queryModel = BaseRequirementProjectQueryModel.RequirementProjectQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// Gets this service through the registry and reads every connection, not only active ones,
		// so projects referenced only by connections in archived project areas still count as in
		// use.
		IRequirementConnection[] connections = getService(IRequirementConnectionService.class).findAllRequirementConnection();
		for (IRequirementConnection connection : connections) {
			List projectL = connection.getRequirementProjects();
			for (int j = 0; j < projectL.size(); j++) {
				IRequirementProject project = (IRequirementProject) getService(IRepositoryItemService.class).fetchItem(
						(IItemHandle) projectL.get(j), null);
				// De-duplicates by item id so a project shared by connections gets a single query
				// argument; for example projects A, B, A across connections yield two ids.
				if (!activeProjUUIDs.contains(project.getItemId())) {
					activeProjUUIDs.add(project.getItemId());
				}
			}
		}

		// One handle argument is created per id, and inParams holds the matching UUID at the same
		// index, since query values bind to arguments by position.
		int size = activeProjUUIDs.size();
		IItemHandleInputArg[] inArgs = new IItemHandleInputArg[size];
		UUID[] inParams = new UUID[size];
		for (int i = 0; i < size; i++) {
			inArgs[i] = query.newItemHandleArg();
			inParams[i] = activeProjUUIDs.get(i);
		}

		// NOT IN over the collected ids, so only projects that no connection references are
		// returned.
		query.filter(queryModel._in(inArgs)._not());

		IItemQueryPage page = getQueryService().queryItems(query, inParams, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		IRequirementProject[] allRequirementProjects = (IRequirementProject[]) results.toArray(new IRequirementProject[results.size()]);
		
		logger.trace(CLAZZ, "findAllNotInUseRequirementProjects", null);
		return allRequirementProjects;
	}

	public IRequirementConnection[] findRequirementConnectionByIp(String ip, String port) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findRequirementConnectionByIp", Util.paramsToString(ip, port));

		// Order must match the query's arguments: hostname, then port.
		Object parameters[] = new Object[] { ip, port };
		IItemQueryPage page = getQueryService().queryItems(REQUIREMENT_CONNECTION_BYIP_QUERY, parameters, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		IRequirementConnection[] requirementConnectionByIp = (IRequirementConnection[]) results.toArray(new IRequirementConnection[results.size()]);
		
		logger.trace(CLAZZ, "findRequirementConnectionByIp", Util.paramsToString(ip, port));
		return requirementConnectionByIp;
	}

	/**
	 * Create IDataQuery object for finding maximum Id of RequirementConnection type items.
	 * 
	 * @return returns the IDataQuery object
	 */
	public IDataQuery getMaxIdQuery() {
		logger.trace(CLAZZ, "getMaxIdQuery", null);

		BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel model = BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		// Selects the largest id among stored connections rather than the items themselves.
		query.select(query.max(model.id()));
		
		logger.trace(CLAZZ, "getMaxIdQuery", null);
		return query;
	}
	
	/**
	 * Add a new requirement project item to a requirement connection item.
	 * 
	 * @param conn
	 * @param name
	 * @param status
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IRequirementProject addRequirementProject(IRequirementConnection conn, String name, String status) throws TeamRepositoryException {
		logger.trace(CLAZZ, "addRequirementProject", Util.paramsToString(conn, name, status));

		// Changes are made on a working copy and then saved, since the passed item is not edited
		// directly.
		IRequirementConnection workingCopy = (IRequirementConnection)conn.getWorkingCopy();
		// The project is created before it is attached, so the handle added to the list refers to
		// an existing project.
		IRequirementProject project = getRequirementProjectService().createRequirementProject(name, status, null, null);
		workingCopy.getRequirementProjects().add(project);
		save(workingCopy);

		logger.trace(CLAZZ, "addRequirementProject", Util.paramsToString(conn, name, status));
		return project;
	}
	
	/**
	 * Add a list of new requirement projects to a requirement connection item.
	 * 
	 * @param conn
	 * @param projects
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IRequirementProject[] addRequirementProjects(IRequirementConnection conn, List<String> projects) throws TeamRepositoryException {
		logger.trace(CLAZZ, "addRequirementProjects", Util.paramsToString(conn, projects));
		
		IRequirementConnection workingCopy = (IRequirementConnection)conn.getWorkingCopy();
		// Runs against the original connection before the loop: stored projects missing from the
		// names list are marked removed, and removed ones that reappear return to new status.
		removeNonExistRequirementProject(conn, projects);
		List<IRequirementProject> list = new ArrayList<IRequirementProject>();
		for (String project : projects) {
			// Looks in the original connection, so a name already stored reuses that project
			// instead of creating a duplicate.
			IRequirementProject reqProject = findRequirementProject(conn, project);
			if (reqProject == null) {
				// Only names not found get a new project with new status, added to the working
				// copy's list.
				reqProject = getRequirementProjectService().createRequirementProject(project, RequirementConst.STATUS_NEW, null, null);
				workingCopy.getRequirementProjects().add(reqProject);
			}
			// The result follows the order of the input names and holds both reused and newly
			// created projects.
			list.add(reqProject);
		}
		// A single save stores all the new project references at once.
		save(workingCopy);

		IRequirementProject[] requirementProjects = list.toArray(new IRequirementProject[list.size()]);
		logger.trace(CLAZZ, "addRequirementProjects", Util.paramsToString(conn, projects));
		return requirementProjects;
	}
	
	/**
	 * @param externalId
	 * @param typePrefix
	 * @param typeName
	 * @param itemConfig
	 * @return the uuid of an existing or new requirement item
	 * @throws TeamRepositoryException
	 */
	public String findOrAddRequirementItemInConnection(String externalId, String typePrefix, String typeName, IRequirementItem.RequirementItemConfig itemConfig) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findOrAddRequirementItemInConnection", Util.paramsToString(externalId, typePrefix, typeName, itemConfig));
		// Example: for "reqpro/host:8080/Proj/x" the helpers give hostname "host", port "8080" and
		// project name "Proj".
		String hostname = getReqProHostName(externalId);
		String port = getReqProPort(externalId);
		String projectName = getReqProProjectName(externalId);
		// Fails early when the host or project could not be parsed, before any lookup is made.
		if (isEmpty(hostname) || isEmpty(projectName)) {
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionService_2", externalId)); //$NON-NLS-1$
		}
		if (isEmpty(typePrefix) || isEmpty(typeName)) {
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionService_3", typePrefix, typeName)); //$NON-NLS-1$
		}
		IRequirementConnection[] conns = findRequirementConnectionByIp(getReqProURIPrefix(externalId)
				.concat(hostname), port);
		// Only the first match is used, even when several connections share the host and port.
		if (conns == null || conns.length <= 0) {
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionService_4", hostname, port)); //$NON-NLS-1$
		}
		IRequirementConnection conn = conns[0];
		IRequirementProject reqProj = findRequirementProject(conn, projectName);
		if (reqProj == null) {
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionService_5", //$NON-NLS-1$
					projectName, hostname, port));
		}
		
		// find the required type and if not found, create a new one
		IRequirementProjectService reqProjSrv = getService(IRequirementProjectService.class);
		IRequirementTypeService reqTypeSrv = getService(IRequirementTypeService.class);
		IRequirementItem reqItem = null;
		// The type is looked up by typePrefix; typeName is used only when a new type must be
		// created.
		IRequirementType requirementType = reqProjSrv.findRequirementType(reqProj, typePrefix);
		// An item lookup by reqKey is only worth doing in an existing type; a new type has no
		// items yet.
		if (requirementType != null) {
			reqItem = reqTypeSrv.findRequirementItem(requirementType, itemConfig.reqKey);
		} else {
			// reqItem stays null here, so the code below always adds the item to the newly created
			// type.
			requirementType = reqProjSrv.addRequirementType(reqProj, itemConfig.tag, typeName, RequirementConst.STATUS_NEW);
		}

		if (reqItem == null) {
			List<IRequirementItem.RequirementItemConfig> items = new ArrayList<IRequirementItem.RequirementItemConfig>();
			items.add(itemConfig);
			// addOrUpdateRequirementItems takes a list, so the single config is wrapped in one;
			// the first returned id is the uuid string of the item.
			String[] itemIds = reqTypeSrv.addOrUpdateRequirementItems(requirementType, items);
			// An empty array or a null first id means nothing was added, which ends in an
			// exception instead of a null return.
			if (itemIds != null && itemIds.length > 0 && itemIds[0] != null) {
				logger.trace(CLAZZ, "findOrAddRequirementItemInConnection", Util.paramsToString(externalId, typePrefix, typeName, itemConfig));
				return itemIds[0];
			}
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionService_5", //$NON-NLS-1$
					itemConfig.name, typeName, hostname, port));
		}
		logger.trace(CLAZZ, "findOrAddRequirementItemInConnection", Util.paramsToString(externalId, typePrefix, typeName, itemConfig));
		// Gives the existing item's uuid in the same string form as the new-item path.
		return reqItem.getItemId().getUuidValue();
	}

	/**
	 * @param conn
	 * @param projects
	 * @throws TeamRepositoryException
	 */
	public void removeNonExistRequirementProject(IRequirementConnection conn, List<String> projects) throws TeamRepositoryException {
		logger.trace(CLAZZ, "removeNonExistRequirementProject", Util.paramsToString(conn, projects));
		
		// Handles are fetched one at a time; a fetch or save failure is logged and the loop moves
		// on to the next project.
		for (int i = 0; i < conn.getRequirementProjects().size(); i++) {
			try {
				// Fetch each requirement project of the connection and update its status depending on
				// whether it is still in the list of current projects.
				IRequirementProject project = (IRequirementProject) getService(IRepositoryItemService.class).fetchItem(
						(IItemHandle) conn.getRequirementProjects().get(i), null);
				// Matching is by exact, case-sensitive name against the current list.
				if (!isReqProjectExist(project.getName(), projects)) {
					// Remove its requirement types and mark the project as removed.
					IRequirementProject projectWC = (IRequirementProject)project.getWorkingCopy();
					// The project's requirement types are removed before its status becomes
					// removed.
					getRequirementProjectService().removeNonExistRequirementType(project, null);
					projectWC.setStatus(RequirementConst.STATUS_REMOVED);
					getRequirementProjectService().save(projectWC);
				} else {
					IRequirementProject projectWC = (IRequirementProject)project.getWorkingCopy();
					// Only projects currently marked removed are saved again; projects in any
					// other status are left alone.
					if (projectWC.getStatus().equals(RequirementConst.STATUS_REMOVED)) {
						projectWC.setStatus(RequirementConst.STATUS_NEW);
						getRequirementProjectService().save(projectWC);
					}
				}
			} catch(TeamRepositoryException e) {
				// Skip projects with a broken reference.
				getLog().warn("Broken project reference project in connection: " + conn.getName(), e);
			}
		}
		
		logger.trace(CLAZZ, "removeNonExistRequirementProject", Util.paramsToString(conn, projects));
	}
	
	/**
	 * Helper method to check if a requirement project name still exists in the list of current projects.
	 * 
	 * @param projectName
	 * @param projects
	 * @return
	 */
	private boolean isReqProjectExist(String projectName, List<String> projects) {
		logger.trace(CLAZZ, "isReqProjectExist", Util.paramsToString(projectName, projects));
		
		// Exact equals comparison; an empty list means every stored project counts as missing.
		for(String project : projects) {
			if (projectName.equals(project)) {
				logger.trace(CLAZZ, "isReqProjectExist", Util.paramsToString(projectName, projects));
				return true;
			}
		}
		
		logger.trace(CLAZZ, "isReqProjectExist", Util.paramsToString(projectName, projects));
		return false;
	}

	/**
	 * Remove a requirement project item from a requirement connection item.
	 * 
	 * @param conn
	 * @param name
	 * @throws TeamRepositoryException
	 */
	public void removeRequirementProject(IRequirementConnection conn, String name) throws TeamRepositoryException {
		logger.trace(CLAZZ, "removeRequirementProject", Util.paramsToString(conn, name));

		// The list entries are handles, so each project is fetched to read its name. After a
		// removal, i is stepped back so the item shifted into place is also checked.
		IRequirementConnection workingCopy = (IRequirementConnection)conn.getWorkingCopy();
		// Tracks whether anything matched so the connection is saved only when its list actually
		// changed.
		boolean removed = false;
		for (int i=0; i<workingCopy.getRequirementProjects().size(); i++) {
			IRequirementProject project = (IRequirementProject) getService(IRepositoryItemService.class).fetchItem(
					(IItemHandle) workingCopy.getRequirementProjects().get(i), null);
			if (project.getName().equals(name)) {
				workingCopy.getRequirementProjects().remove(i);
				i--;
				removed = true;
			}
		}
		// The connection is saved once at the end when any project was removed.
		if (removed) {
			save(workingCopy);
		}

		logger.trace(CLAZZ, "removeRequirementProject", Util.paramsToString(conn, name));
	}
	
	/**
	 * Helper method to get the IRequirementProjectService.
	 * 
	 * @return
	 */
	private IRequirementProjectService getRequirementProjectService() {
		logger.trace(CLAZZ, "getRequirementProjectService", null);
		
		// Looked up on each call rather than cached in a field.
		IRequirementProjectService requirementProjectService = getService(IRequirementProjectService.class);
		
		logger.trace(CLAZZ, "getRequirementProjectService", null);
		return requirementProjectService;
	}
	
	/**
	 * Find the requirement project with the given name in a requirement connection.
	 * 
	 * @param conn
	 * @param name
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IRequirementProject findRequirementProject(IRequirementConnection conn, String name) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findRequirementProject", Util.paramsToString(conn, name));

		// Each handle is fetched to read its name; the first project with an exactly equal name
		// wins, and null means none matched.
		IItemHandle[] handles = (IItemHandle[])conn.getRequirementProjects().toArray(new IItemHandle[conn.getRequirementProjects().size()]);
		for(IItemHandle handle : handles) {
			IRequirementProject project = (IRequirementProject)getService(IRepositoryItemService.class).fetchItem(handle, null);
			if (project.getName().equals(name)) {
				logger.trace(CLAZZ, "findRequirementProject", Util.paramsToString(conn, name));
				return project;
			}
		}
		
		logger.trace(CLAZZ, "findRequirementProject", Util.paramsToString(conn, name));
		return null;
	}

	/**
	 * Find a RequirementConnection by ID in RQM
	 * 
	 * @param id
	 * @return IRequirementConnection, or null if none is found
	 * @throws TeamRepositoryException
	 */
	public IRequirementConnection findRequirementConnectionById(String id) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findRequirementConnectionById", Util.paramsToString(id));

		// The id string is parsed as an integer, so text that is not a number throws
		// NumberFormatException before any query runs.
		Object params[] = new Object[] { new Integer(id) };
		IItemQueryPage page = getQueryService().queryItems(REQUIREMENT_CONNECTION_BYID_QUERY, params, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		// More than one match breaks the rule that ids are unique and is reported as an error;
		// zero matches give null.
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Requirement_RequirementConnectionService_1", id)); //$NON-NLS-1$
		}
		if (results.size() == 1) {
			IRequirementConnection requirementConnection = (IRequirementConnection) results.get(0);
			logger.trace(CLAZZ, "findRequirementConnectionById", Util.paramsToString(id));
			return requirementConnection;
		}
		
		logger.trace(CLAZZ, "findRequirementConnectionById", Util.paramsToString(id));
		return null;
	}
	
	/**
	 * Helper method to delete an array of IRequirementConnectionHandle objects.
	 * 
	 * @param handles
	 * @throws TeamRepositoryException
	 */
	public void deleteConnections(IRequirementConnectionHandle[] handles) throws TeamRepositoryException {
		logger.trace(CLAZZ, "deleteConnections", Util.paramsToString(new Object[] { handles }));
		
		// Deletes in array order; an exception on one handle stops the loop, and the handles after
		// it are not deleted.
		for (IRequirementConnectionHandle handle : handles) {
			deleteConnection(handle);
		}
		
		logger.trace(CLAZZ, "deleteConnections", Util.paramsToString(new Object[] { handles }));
	}
	
	/**
	 * getReqProHostName
	 * @param eid
	 * @return
	 */
	//todo: add this as requirement utility later	
	private String getReqProHostName(String eid) {
		// Null gives an empty string, which the caller's isEmpty check turns into an exception.
		if (eid == null) {
			return "";	 //$NON-NLS-1$
		}
		// The host begins after the first "/", the one that ends the scheme text.
		int start = eid.indexOf("/"); //$NON-NLS-1$ 
		//either its ":" or its second "/"
		int end = eid.indexOf(":"); //$NON-NLS-1$ 
		if (end < 0) {
			end = eid.indexOf("/", start + 1);  //$NON-NLS-1$
		}
		
		return eid.substring(start+1, end);
	}

	/**
	 * getReqProURIPrefix
	 * @param eid
	 * @return
	 */
	//todo: add this as requirement utility later	
	private String getReqProURIPrefix(String eid) {
		String prefix = "http://"; //$NON-NLS-1$
		if(eid == null) {
			return ""; //$NON-NLS-1$	
		}
		
		// The text before the first "/" is the scheme segment, for example "reqpro" or
		// "reqprohttps".
		int end = eid.indexOf("/"); //$NON-NLS-1$
		String temp = eid.substring(0, end);
		if(REQPRO_SECURED_PREFIX.equals(temp)) {
			return "https://"; //$NON-NLS-1$
		} else {
			return prefix;
		}
	}
	/**
	 * getReqProPort
	 * @param eid
	 * @return
	 */
	//todo: add this as requirement utility later	
	private String getReqProPort(String eid) {
		if (eid == null) {
			return "";	 //$NON-NLS-1$
		}
		//it might have the port
		int start = eid.indexOf(":"); //$NON-NLS-1$
		if (start < 0) {
			//didn't spcecify port
			return ""; //$NON-NLS-1$
		}
		// This index is relative to the colon, so start is added back below; for
		// "reqpro/host:8080/Proj" start is 11, end is 5, and substring(12, 16) gives "8080".
		int end = eid.substring(start).indexOf("/"); //$NON-NLS-1$
		if (end < 0) {
			//didn't spcecify port
			return ""; //$NON-NLS-1$
		}
		return eid.substring(start+1, end+start); 
	}

	/**
	 * getReqProProjectName
	 * @param eid
	 * @return
	 */
	//todo: add this as requirement utility later	
	private String getReqProProjectName(String eid) {
		if (eid == null) {
			return "";	 //$NON-NLS-1$
		}
		// Drops everything before the host, so the next "/" found is the one after the host or
		// port.
		String temp = eid.substring(eid.indexOf(getReqProHostName(eid)));
		
		// With no "/" after the host there is no project segment, and an empty name makes the
		// caller throw.
		int start = temp.indexOf("/"); //$NON-NLS-1$
		if (start < 0) {
			return "";	 //$NON-NLS-1$
		}
		temp = temp.substring(start+1);
		
		// The project name needs a closing "/"; "reqpro/host/Proj" with nothing after Proj gives
		// an empty name.
		int end = temp.indexOf("/"); //$NON-NLS-1$
		if (end < 0) {
			return "";	 //$NON-NLS-1$
		}
		
		String name = temp.substring(0, end);
		// The segment is unescaped so the name matches the stored project names compared in
		// findRequirementProject.
		return RequirementUtils.unescapeExternalId(name);
	}
	
	/**
	 * @param value
	 * @return
	 */
	private boolean isEmpty(String value) {
		// Whitespace-only strings count as not empty here.
		if (value == null || value.equals("")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/** The model whose "id" field numbers the items this service saves. */
	public com.ibm.team.repository.common.query.ast.ISingleItemQueryModel getISingleItemQueryModel() {
		// Same root model as the connection queries, whose id field save fills in for new items.
		return com.ibm.rqm.requirement.common.model.query.BaseRequirementConnectionQueryModel.RequirementConnectionQueryModel.ROOT;
	}

	public com.ibm.team.repository.service.IDistributedOperationService getCacheService() {
		// Resolved through the service registry on every call.
		return getService(com.ibm.team.repository.service.IDistributedOperationService.class);
	}
}
