/*
 * Manages ReqPro server items: finding them, creating or updating them, and archiving a server
 * together with its projects. Every write goes through save, which checks hostname, port and
 * protocol before the repository item service stores the item. archive reaches into the project
 * service. It lists the server's non-archived projects, archives each one, strips its project-area
 * links and saves it, then archives the server, all inside one transaction runnable.
 * findAllServers skips archived servers, while findServer matches on protocol, hostname and port
 * whatever the archived flag.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.model.query.BaseReqProServerQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProServerService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.util.List;

public class ReqProServerService extends TestArtifactCommon implements
    IReqProServerService {

    /**
     * Shares its tracer category with the project service; CLAZZ is the source passed on every
     * trace call.
     */
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
    private static final Class<ReqProServerService> CLAZZ = ReqProServerService.class;

    /**
     * Both queries are built once when the class loads and reused. findServer must pass protocol,
     * hostname and port in the order createFindServerQuery creates its arguments.
     */
    private static final IItemQuery FIND_ALL_SERVERS_QUERY = createFindAllServersQuery();
    private static final IItemQuery FIND_SERVER_QUERY = createFindServerQuery();
    
    private static IItemQuery createFindAllServersQuery() {
    	BaseReqProServerQueryModel.ReqProServerQueryModel queryModel = BaseReqProServerQueryModel.ReqProServerQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        IPredicate predicate = queryModel.archived()._isFalse();
        query.filter(predicate);
        return query;
    }

    private static IItemQuery createFindServerQuery() {
    	BaseReqProServerQueryModel.ReqProServerQueryModel queryModel = BaseReqProServerQueryModel.ReqProServerQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        // All three fields must match. Port is bound as an integer argument, so findServer's int
        // port is boxed into the parameter array.
        IPredicate predicate = queryModel.protocol()._eq(query.newStringArg()).
	        _and(queryModel.hostname()._eq(query.newStringArg()).
    		_and(queryModel.port()._eq(query.newIntegerArg())));
        query.filter(predicate);
        return query;
    }

    @Override
    public IReqProServerHandle[] findAllServers() throws TeamRepositoryException {
        logger.trace(CLAZZ, "findAllServers", null); //$NON-NLS-1$
        
        // Takes no parameters and gathers every non-archived server handle, using page size 1000.
        IItemQueryPage page = getQueryService().queryItems(FIND_ALL_SERVERS_QUERY, IQueryService.EMPTY_PARAMETERS, 1000);
        List<IItemHandle> results = getAllItemHandlesForPages(page);
        
        logger.trace(CLAZZ, "findAllServers", null);    //$NON-NLS-1$
        return results.toArray(new IReqProServerHandle[results.size()]);
    }

    @Override
    public IReqProServerHandle findServer(String protocol,
            String hostname, int port) throws TeamRepositoryException {
        logger.trace(CLAZZ, "findServer", Util.paramsToString(new Object[] {protocol, hostname, port})); //$NON-NLS-1$
        
        IReqProServerHandle server = null;
        Object[] parmValues = new Object[] {protocol, hostname, port};
        // Page size is 1, and only the first handle on the returned page is used. A result size of
        // 0 leaves the null default, which is what callers get back for an unknown protocol, host
        // and port.
        IItemQueryPage page = getQueryService().queryItems(FIND_SERVER_QUERY, parmValues, 1);
        if (page.getResultSize() != 0) {
	        server = (IReqProServerHandle) page.getItemHandles().get(0);
        }
        logger.trace(CLAZZ, "findServer", Util.paramsToString(new Object[] {protocol, hostname, port}));  //$NON-NLS-1$
        return server;
    }

    @Override
    public IReqProServer createServer(String name, String protocol,
            String hostname, int port, String serverVersion) 
                throws TeamRepositoryException {
        logger.trace(CLAZZ, "createServer", Util.paramsToString(new Object[] {name, protocol, hostname, port, serverVersion})); //$NON-NLS-1$
        
        // save rejects a null hostname, a null protocol, or a port below 1. For example, port 0
        // throws while port 1 is accepted, and nothing is stored when it throws.
        IReqProServer item = (IReqProServer) IReqProServer.ITEM_TYPE.createItem();
        item.setName(name);
        item.setHostname(hostname);
        item.setPort(port);
        item.setProtocol(protocol);
        item.setServerVersion(serverVersion);
     	IReqProServer savedServer = save(item);

        logger.trace(CLAZZ, "createServer", Util.paramsToString(new Object[] {name, protocol, hostname, port, serverVersion})); //$NON-NLS-1$
        return savedServer;
    }

    @Override
    public IReqProServer updateServer(IReqProServerHandle serverHandle,
            String name, String protocol, String hostname, int port, String serverVersion)
            throws TeamRepositoryException {
        logger.trace(CLAZZ, "updateServer", Util.paramsToString(new Object[] {serverHandle, name, protocol, hostname, port, serverVersion})); //$NON-NLS-1$
        
        if (serverHandle == null) {
            throw new TeamRepositoryException("server handle cannot be null"); //$NON-NLS-1$
        }

        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        // Every field is overwritten and archived is reset to false, so updating an archived
        // server brings it back into findAllServers.
        IReqProServer workingCopy = (IReqProServer) itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();

        workingCopy.setName(name);
        workingCopy.setProtocol(protocol);
        workingCopy.setHostname(hostname);
        workingCopy.setPort(port);
        workingCopy.setServerVersion(serverVersion);
        workingCopy.setArchived(false);
    	IReqProServer savedServer = save(workingCopy);
        
        logger.trace(CLAZZ, "updateServer", Util.paramsToString(new Object[] {serverHandle, name, protocol, hostname, port, serverVersion})); //$NON-NLS-1$
        return savedServer;
    }

	@Override
	public void archive(IReqProServerHandle serverHandle) throws TeamRepositoryException {
        logger.trace(CLAZZ, "archive", Util.paramsToString(new Object[] {serverHandle})); //$NON-NLS-1$

		final IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        final IReqProProjectService projectSvc = getService(IReqProProjectService.class);
        // Projects are listed before the transaction starts, using the project query that excludes
        // archived projects, so already archived projects are not touched again.
        final IReqProProjectHandle[] projects = projectSvc.findReqProProjectsForReqProServer(serverHandle);
        // The project and server saves all run inside the one runnable given to runInTransaction.
        runInTransaction(false, new ITransactionRunnable<Object>() {
        	@Override
            public Object run() throws TeamRepositoryException {
        		// Archive all the RequirementProjects associated to this RequirementServer
	            for(IReqProProjectHandle projectHandle: projects) {
	            	// projectSvc.archive saves the project itself. The project is then fetched
	            	// again, so the area-clearing edit starts from the newly saved archived state
	            	// rather than an earlier copy.
	            	projectSvc.archive(projectHandle);

            		IReqProProject project = (IReqProProject) itemSvc.fetchItem(projectHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
            		// Remove any associations with the newly archived RequirementProjects
            		project.getRqmProjectAreas().clear();
	            	// This goes through the project service's save, so a project whose stored
	            	// server is null makes the whole archive call throw.
	            	projectSvc.save(project);
        		}

	            // Archive the RequirementServer
	            IReqProServer server = (IReqProServer) itemSvc.fetchItem(serverHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
	            server.setArchived(true);
	    		// Calls the outer service's save explicitly, so the hostname, port and protocol
	    		// checks apply to the archived server too.
	    		ReqProServerService.this.save(server);
				return null;
            }
        });
        logger.trace(CLAZZ, "archive", Util.paramsToString(new Object[] {serverHandle})); //$NON-NLS-1$
	}

    @Override
    public IReqProServer save(IReqProServer workingCopy) throws TeamRepositoryException {
        logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] {workingCopy})); //$NON-NLS-1$
        // The checks run before saveItem in the order hostname, port, protocol, and the first one
        // that fails throws. For example, a null hostname with port 0 reports the hostname.
        if (workingCopy.getHostname() == null) {
            throw new TeamRepositoryException("hostname cannot be null"); //$NON-NLS-1$
        }
        if (workingCopy.getPort() < 1) {
            throw new TeamRepositoryException("port must be > 0"); //$NON-NLS-1$
        }
        if (workingCopy.getProtocol() == null) {
            throw new TeamRepositoryException("protocol cannot be null"); //$NON-NLS-1$
        }

        IReqProServer item = (IReqProServer) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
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
