/*
 * Creates, updates, archives and looks up ReqPro project items in the repository. Each query is
 * built once into a static field and reused with positional arguments. All writes share one path:
 * create and update fill a new item or a fetched working copy, then hand it to save, which rejects
 * a missing server before calling the repository item service. Archiving only flips the archived
 * flag. Every lookup except findReqProProject filters archived projects out, so an archived
 * project stays findable only by server and name. createProject and updateProject both set
 * archived to false, so updating an archived project brings it back into the other lookups.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.model.query.BaseReqProProjectQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

/**
 *  Implemented operations for managing the lifecycle of Rational ReqPro Projects
 */
public class ReqProProjectService extends TestArtifactCommon implements IReqProProjectService {

    /**
     * Tracer under the same category the server service uses. Each public method traces once on
     * entry and once on exit, with CLAZZ as the source.
     */
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
    private static final Class<ReqProProjectService> CLAZZ = ReqProProjectService.class;

    /**
     * These queries are built once when the class loads and are only bound to fresh values on each
     * call. The argument arrays in the find methods must therefore list values in the order the
     * create method adds its newItemHandleArg and newStringArg arguments.
     */
    private static final IItemQuery REQPRO_PROJECTS_BY_PROCESS_AREA_QUERY = createReqProProjectsByProcessAreaQuery();
    private static final IItemQuery REQPRO_PROJECTS_BY_PROCESS_AREA_AND_NAME_QUERY = createReqProProjectsByProcessAreaAndNameQuery();
    private static final IItemQuery REQPRO_PROJECT_BY_PROCESS_AREA_AND_GUID_QUERY = createReqProProjectByProcessAreaAndGuidQuery();
    private static final IItemQuery REQPRO_PROJECTS_BY_REQ_PRO_SERVER_QUERY = createReqProProjectsByReqProServerQuery();
    private static final IItemQuery REQPRO_PROJECT_BY_SERVER_AND_NAME_QUERY = createReqProProjectByServerAndNameQuery();
    

    private static IItemQuery createReqProProjectsByProcessAreaQuery() {
        BaseReqProProjectQueryModel.ReqProProjectQueryModel queryModel = BaseReqProProjectQueryModel.ReqProProjectQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        
        // Matches non-archived projects whose project-area collection contains the supplied area
        // handle. distinct then collapses duplicate result rows, so each project appears once.
        IPredicate predicate = queryModel.rqmProjectAreas().
            _contains(query.newItemHandleArg()).
            _and(queryModel.archived()._isFalse());
         
        query.filter(predicate);
        query.distinct();
        return query;
    }
    
    private static IItemQuery createReqProProjectByProcessAreaAndGuidQuery() {
    	BaseReqProProjectQueryModel.ReqProProjectQueryModel queryModel = BaseReqProProjectQueryModel.ReqProProjectQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        // Argument order is area handle, ReqPro key string, then server handle, which matches the
        // array built in findReqProProjectByGUID. All four conditions must hold for a project to
        // match.
        IPredicate predicate = queryModel.rqmProjectAreas().
            _contains(query.newItemHandleArg()).
            _and(queryModel.reqProKey()._eq(query.newStringArg())).
            _and(queryModel.archived()._isFalse()).
            _and(queryModel.reqProServer()._eq(query.newItemHandleArg()));
         
        query.filter(predicate);
        query.distinct();
        return query;
    }

    private static IItemQuery createReqProProjectsByProcessAreaAndNameQuery() {
        BaseReqProProjectQueryModel.ReqProProjectQueryModel queryModel = BaseReqProProjectQueryModel.ReqProProjectQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        
        // Arguments are the area handle, then the name, in the order findReqProProjectByName
        // supplies them.
        IPredicate predicate = queryModel.rqmProjectAreas().
            _contains(query.newItemHandleArg()).
            _and(queryModel.name()._eq(query.newStringArg())).
            _and(queryModel.archived()._isFalse());
         
        query.filter(predicate);
        query.distinct();
        return query;
    }
    
    private static IItemQuery createReqProProjectsByReqProServerQuery() {
    	BaseReqProProjectQueryModel.ReqProProjectQueryModel queryModel = BaseReqProProjectQueryModel.ReqProProjectQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        // Only non-archived projects on the given server match. The server service's archive
        // relies on this list to decide which projects it archives and unlinks.
        IPredicate predicate = queryModel.reqProServer()._eq(query.newItemHandleArg()).
        	_and(queryModel.archived()._isFalse());
        query.filter(predicate);
        return query;
	}
    
    private static IItemQuery createReqProProjectByServerAndNameQuery() {
    	BaseReqProProjectQueryModel.ReqProProjectQueryModel queryModel = BaseReqProProjectQueryModel.ReqProProjectQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        // Unlike the other project queries here, this one does not test the archived flag, so
        // archived projects with a matching server and name are returned too. Arguments are the
        // server handle, then the name.
        IPredicate predicate = queryModel.reqProServer()._eq(query.newItemHandleArg()).
        		_and(queryModel.name()._eq(query.newStringArg()));
        query.filter(predicate);
        return query;
	}

	/*
     * (non-Javadoc)
     * 
     * @see com.ibm.rqm.requirement.common.service.IReqProProjectService#
     * 	createProject(java.lang.String, java.lang.String, java.lang.String, 
     * 			com.ibm.rqm.requirement.common.IReqProServerHandle, java.lang.String)
     */
    @Override
	public IReqProProject createProject(String name, String username, String encPassword,
			IReqProServerHandle server, String reqProProjectKey)
		throws TeamRepositoryException {

        // The password is not passed to the tracer; a fixed mask string takes its place in the
        // logged parameters.
        logger.trace(CLAZZ, "createProject", Util.paramsToString(new Object[] {name, username, "xxxxxxxxxxxx"})); //$NON-NLS-1$
        
        // A new item is filled in full, and archived is set to false explicitly so the project
        // shows up in the archived-filtering lookups at once. A null server makes save throw after
        // the item is built, and nothing is stored.
        IReqProProject item = (IReqProProject) IReqProProject.ITEM_TYPE.createItem();
        item.setName(name);
        item.setUsername(username);
        item.setEncPassword(encPassword);
        item.setReqProServer(server);
        item.setArchived(false);
        item.setReqProKey(reqProProjectKey); 
    	IReqProProject savedProject = save(item);

        logger.trace(CLAZZ, "createProject", Util.paramsToString(new Object[]{name, username, "xxxxxxxxxxxx"})); //$NON-NLS-1$
        return savedProject;
    }

    @Override
	public IReqProProject updateProject(
            IReqProProjectHandle projectHandle,
			String name, String username, String encPassword, IReqProServerHandle server, String reqProProjectKey)
            throws TeamRepositoryException {
        logger.trace(CLAZZ, "updateProject", Util.paramsToString(new Object[] {projectHandle, name, username, "xxxxxxxxxxxx"})); //$NON-NLS-1$
        
        // A null handle is rejected with an exception before anything is fetched.
        if (projectHandle == null) {
            throw new TeamRepositoryException("projectHandle cannot be null"); //$NON-NLS-1$
        }
        
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        // The item is fetched complete and turned into a working copy. Every field is then
        // overwritten, including archived, which is reset to false, so updating an archived
        // project restores it.
        IReqProProject workingCopy = (IReqProProject) itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE)
                .getWorkingCopy();

        workingCopy.setName(name);
        workingCopy.setUsername(username);
        workingCopy.setEncPassword(encPassword);
        workingCopy.setReqProServer(server);
        workingCopy.setArchived(false);
        workingCopy.setReqProKey(reqProProjectKey);
        IReqProProject savedProject = save(workingCopy);
        logger.trace(CLAZZ, "updateProject", Util.paramsToString(new Object[]{projectHandle, name, username, "xxxxxxxxxxxx"})); //$NON-NLS-1$
        return savedProject;
    }

	@Override
	public IReqProProject updateProjectName(IReqProProjectHandle projectHandle,
			String newProjectName) throws TeamRepositoryException {
        logger.trace(CLAZZ, "updateProjectName", Util.paramsToString(new Object[] {projectHandle})); //$NON-NLS-1$
        
        if (projectHandle == null) {
            throw new TeamRepositoryException("projectHandle cannot be null"); //$NON-NLS-1$
        }
        
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        IReqProProject workingCopy = (IReqProProject) itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE)
                .getWorkingCopy();

        // Only the name changes; the archived flag and the server stay as fetched. save still
        // requires the stored server to be non-null.
        workingCopy.setName(newProjectName);
        
        IReqProProject savedProject = save(workingCopy);
        logger.trace(CLAZZ, "updateProjectName", Util.paramsToString(new Object[]{projectHandle})); //$NON-NLS-1$
        return savedProject;
	}

	@Override
	public void archive(IReqProProjectHandle handle) throws TeamRepositoryException {
        logger.trace(CLAZZ, "archive", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
    	IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IReqProProject project = (IReqProProject) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE)
                .getWorkingCopy();
        // Archiving only sets the flag; project-area links are kept here. The server service
        // clears them separately when it archives a whole server.
        project.setArchived(true);
        save(project);
        logger.trace(CLAZZ, "archive", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
	}

	@Override
	public IReqProProjectHandle[] findReqProProjectByName(IProjectAreaHandle handle, String reqProProjName)
			throws TeamRepositoryException {
        logger.trace(CLAZZ, "findReqProProjectByName", Util.paramsToString(new Object[]{handle, reqProProjName})); //$NON-NLS-1$
        Object[] parmValues = new Object[] {handle, reqProProjName};
        // Page size 1000. The list that getAllItemsForPages builds from this page is copied into a
        // handle array sized to it, which is empty when nothing matches.
        IItemQueryPage page = getQueryService().queryItems(REQPRO_PROJECTS_BY_PROCESS_AREA_AND_NAME_QUERY, parmValues, 1000);
        List<IItem> results = getAllItemsForPages(page);
        
        logger.trace(CLAZZ, "findReqProProjectByName", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
        return results.toArray(new IReqProProjectHandle[results.size()]);
	}
	
	
    @Override
    public IReqProProjectHandle[] findReqProProjectsForRqmProject(IProjectAreaHandle handle) 
            throws TeamRepositoryException {
        logger.trace(CLAZZ, "findReqProProjectsForRqmProject", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
        Object[] parmValues = new Object[] {handle};
        // Lists the non-archived projects linked to the given project area, with the same page
        // size and array conversion as findReqProProjectByName.
        IItemQueryPage page = getQueryService().queryItems(REQPRO_PROJECTS_BY_PROCESS_AREA_QUERY, parmValues, 1000);
        List<IItem> results = getAllItemsForPages(page);
        
        logger.trace(CLAZZ, "findReqProProjectsForRqmProject", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
        return results.toArray(new IReqProProjectHandle[results.size()]);
    }
    
    @Override
    public IReqProProjectHandle[] findReqProProjectsForReqProServer(
            IReqProServerHandle handle) throws TeamRepositoryException {
        logger.trace(CLAZZ, "findReqProProjectsForReqProServer", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
        Object[] parmValues = new Object[] {handle};
        // Archived projects are excluded by the query, so the returned handles cover only active
        // projects on this server.
        IItemQueryPage page = getQueryService().queryItems(REQPRO_PROJECTS_BY_REQ_PRO_SERVER_QUERY, parmValues, 1000);

        List<IItem> results = getAllItemsForPages(page);
        
        logger.trace(CLAZZ, "findReqProProjectsForReqProServer", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
        return results.toArray(new IReqProProjectHandle[results.size()]);
    }

	@Override
	public IReqProProjectHandle findReqProProject(String projectName,
			IReqProServerHandle handle) throws TeamRepositoryException {
        logger.trace(CLAZZ, "findReqProProject", Util.paramsToString(new Object[]{projectName, handle})); //$NON-NLS-1$
        IReqProProjectHandle projectHandle = null;
        // Server comes first, then name, matching the query's argument order. Only the first
        // handle is used, and the result is null when the list is empty. With several matches,
        // archived ones included, which one comes back depends on the order the query returns
        // them.
        Object[] parmValues = new Object[] {handle, projectName};
        IItemQueryPage page = getQueryService().queryItems(REQPRO_PROJECT_BY_SERVER_AND_NAME_QUERY, parmValues, 1);
        List<IItemHandle> results = getAllItemHandlesForPages(page);
        if (results.size() > 0) {
	        projectHandle = (IReqProProjectHandle) results.get(0);
        }
        
        logger.trace(CLAZZ, "findReqProProject", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
        return projectHandle;
	}

	@Override
	public IReqProProjectHandle findReqProProjectByGUID(IProjectAreaHandle handle, 
			String reqProGUID, IReqProServerHandle serverHandle) throws TeamRepositoryException {
        logger.trace(CLAZZ, "findReqProProjectByGUID", Util.paramsToString(new Object[]{handle, reqProGUID})); //$NON-NLS-1$
        IReqProProjectHandle projectHandle = null;
        // Values are area, key, then server handle, in query order. The first result is returned,
        // or null when nothing matches.
        Object[] parmValues = new Object[] {handle, reqProGUID, serverHandle};
        IItemQueryPage page = getQueryService().queryItems(REQPRO_PROJECT_BY_PROCESS_AREA_AND_GUID_QUERY, parmValues, 100);
        List<IItem> results = getAllItemsForPages(page);
        if (results.size() > 0) {
	        projectHandle = (IReqProProjectHandle) results.get(0);
        }
        
        logger.trace(CLAZZ, "findReqProProjectByGUID", Util.paramsToString(new Object[]{handle})); //$NON-NLS-1$
        return projectHandle;
	}

	@Override
	public IReqProProject save(IReqProProject workingCopy) throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] {workingCopy})); //$NON-NLS-1$
		
		// Every create, update, rename and archive path in this class ends here, so the
		// null-server check applies to all of them before saveItem. The returned item is whatever
		// saveItem returns.
		if (workingCopy.getReqProServer() == null) {
            throw new TeamRepositoryException("reqproServer cannot be null"); //$NON-NLS-1$
        }
		
		IReqProProject item = (IReqProProject) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] {workingCopy})); //$NON-NLS-1$
		return item;
	}
	

    /**
     * Returns null; no max-id query is provided for this item type.
     */
    @Override
    protected IDataQuery getMaxIdQuery() {
        return null;
    }
}
