/*
 * Maps project areas to text aliases and back, storing each mapping as a project item that holds
 * the area handle and its alias. Lookups check two static caches shared by all instances, then
 * query the repository, and create missing alias items on demand. A failed alias lookup also
 * generates aliases for every project area that lacks one. As an operation participant it creates
 * the alias when an advisable operation runs on a project area, impersonating the internal admin
 * when the caller holds the Jazz admin role. Alias creation reuses any existing item, so repeated
 * calls for one area return the same project.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.deployment.model.query.BaseProjectQueryModel;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.process.deployment.IProject;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import org.eclipse.core.runtime.IProgressMonitor;

public class ProjectAliasService extends AbstractService implements IProjectAliasService, IOperationParticipant {

    /**
     * The queries are built once at class load and reused with parameters; this one takes one
     * item-handle argument and matches projects whose project area equals it.
     */
    private static final IItemQuery PROJECT_BY_PROJECT_AREA_QUERY = createProjectByProjectAreaQuery();
    /**
     * Takes one string argument and matches projects by exact alias.
     */
    private static final IItemQuery PROJECT_BY_ALIAS_QUERY = createProjectByAliasQuery();
    /**
     * Has no filter, so it returns every project alias item; used to read all existing aliases and
     * all aliased areas.
     */
    private static final IItemQuery ALL_PROJECT_AREAS_WITH_ALIAS_QUERY = createAllProjectAreasWithAliasQuery();
    /**
     * Has no filter and returns every project area, aliased or not.
     */
    private static final IItemQuery ALL_PROJECT_AREAS_QUERY = createAllProjectAreasQuery();
    
    /**
     * Synchronized map shared by every instance, so concurrent lookups can read and write it
     * safely. Entries are never evicted.
     */
    private static final Map<String, IProjectAreaHandle> projectAreaHandleByAliasCache = Collections.synchronizedMap(new HashMap<String, IProjectAreaHandle>());
    /**
     * Reverse cache from a project area's item UUID to its alias, filled by getProjectAreaAlias;
     * keying by UUID lets different handle objects for one area share an entry.
     */
    private static final ConcurrentHashMap<UUID, String> projectAliasByProjectAreaHandleCache = new ConcurrentHashMap<UUID, String>();

    private static IItemQuery createProjectByProjectAreaQuery() {
        BaseProjectQueryModel.ProjectQueryModel queryModel = BaseProjectQueryModel.ProjectQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.projectArea()._eq(query.newItemHandleArg()));
        return query;
    }

    private static IItemQuery createProjectByAliasQuery() {
        BaseProjectQueryModel.ProjectQueryModel queryModel = BaseProjectQueryModel.ProjectQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.projectAreaAlias()._eq(query.newStringArg()));
        return query;
    }

    private static IItemQuery createAllProjectAreasWithAliasQuery() {
        BaseProjectQueryModel.ProjectQueryModel model = BaseProjectQueryModel.ProjectQueryModel.ROOT;
        return IItemQuery.FACTORY.newInstance(model);
    }
    
    private static IItemQuery createAllProjectAreasQuery()
    {
        BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
        return IItemQuery.FACTORY.newInstance(model);
    }

    private IProject getProject(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
        Object[] parmValues = new Object[] { projectAreaHandle };
        // Only the first matching handle is fetched in full; the page size of 20 only bounds how
        // many handles one page carries.
        IItemQueryPage page = getQueryService().queryItems(PROJECT_BY_PROJECT_AREA_QUERY, parmValues, 20);
        if (page.getSize() > 0) {
            return (IProject) getService(IRepositoryItemService.class).fetchItem(page.handlesAsArray()[0],
                    IRepositoryItemService.COMPLETE);
        }
        return null;
    }

    /**
     * Returns the existing alias item when there is one, otherwise builds and saves a new one; the
     * check and the save hold the instance lock, so two callers on one instance do not both create
     * an item for the same area.
     */
    private synchronized IProject createProjectAlias(IProjectAreaHandle projectAreaHandle)
            throws TeamRepositoryException {
        IProject p = getProject(projectAreaHandle);
        if (p != null)
        {
            return p;
        }
        IProject projectAlias = (IProject) IProject.ITEM_TYPE.createItem();
            try {
                IProjectArea projectArea = (IProjectArea) getService(IRepositoryItemService.class).fetchItem(
                        projectAreaHandle, IRepositoryItemService.COMPLETE);
                // The area name is URL-encoded as UTF-8, so for example "My Project" becomes
                // "My+Project"; the catch below only turns the checked encoding exception into a
                // TeamRepositoryException.
                String alias = URLEncoder.encode(projectArea.getName(), "UTF-8");
                alias = uniquifyAlias(alias);
                projectAlias.setProjectArea(projectAreaHandle);
                projectAlias.setProjectAreaAlias(alias);
                return (IProject) getService(IRepositoryItemService.class).saveItem(projectAlias);

            } catch (UnsupportedEncodingException e) {
                throw new TeamRepositoryException(e);
            }
    }

    /**
     * Reads every alias item in full and appends _2, _3 and so on until the candidate is unused.
     * Example: with "QA" and "QA_2" taken, i starts at 2, "QA" is taken so the candidate becomes
     * "QA_2" and i is 3, that is taken so it becomes "QA_3", which is returned.
     */
    private String uniquifyAlias(String originalAlias) throws TeamRepositoryException {
        String uniqueAlias = originalAlias;
        IItemQueryPage page = getQueryService().queryItems(ALL_PROJECT_AREAS_WITH_ALIAS_QUERY, IQueryService.EMPTY_PARAMETERS, 2048);
        List results = getAllItemsForPages(page);
        IProject[] projects = (IProject[]) results.toArray(new IProject[results.size()]);
        List<String> existingAliases = new ArrayList<String>();
        for (IProject project : projects) {
            existingAliases.add(project.getProjectAreaAlias());
        }
        int i = 2;
        while (existingAliases.contains(uniqueAlias)) {
            uniqueAlias = originalAlias + "_" + i++;
        }
        return uniqueAlias;
    }

    @Override
    public String getProjectAreaAlias(IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // A cache hit returns at once; on a miss the alias item is found or created and its alias
        // cached.
        String alias = projectAliasByProjectAreaHandleCache.get(projectArea.getItemId());
        if (alias == null) {
            IProject project = getProject(projectArea);
            if (project == null) {
                project = createProjectAlias(projectArea);
            }
            alias = project.getProjectAreaAlias();
            // putIfAbsent keeps whichever value was stored first when two threads miss together;
            // this call still returns its own local alias.
            projectAliasByProjectAreaHandleCache.putIfAbsent(projectArea.getItemId(), alias);
        }
        return alias;
    }

    @Override
    public IProjectAreaHandle getProjectAreaByAlias(String alias) throws TeamRepositoryException {
        // A cached handle skips both the UUID parse and the query.
        IProjectAreaHandle projectAreaHandle = projectAreaHandleByAliasCache.get(alias);
        if (projectAreaHandle == null) {
            // see if the client used the UUID explicitly
            if (getLog().isTraceEnabled()) {
                getLog().trace("attempting to resolve project area handle by using alias "+alias+" as a UUID");
            }
            try {
                // An alias that parses as a UUID becomes a handle directly, with no repository
                // lookup; a parse failure is traced and the normal alias query follows.
                UUID uuid = UUID.valueOf(alias);
                projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(uuid, null);
            } catch (Throwable t) {
                if (getLog().isTraceEnabled()) {
                    getLog().trace("failed to resolve project area handle by using alias "+alias+" as a UUID",t);
                }
                // try to resolve using an alias as normal
            }
        }
        if (projectAreaHandle == null) {
        	Object[] parmValues = new Object[] { alias };
        	IItemQueryPage page = getQueryService().queryItems(PROJECT_BY_ALIAS_QUERY, parmValues, 10);
            // When nothing matches, aliases are generated for every area that lacks one and the
            // query runs once more; a second miss throws TeamRepositoryException.
            if (page.getSize() < 1) {
            	generateProjectAreaAliases();
            	page = getQueryService().queryItems(PROJECT_BY_ALIAS_QUERY, parmValues, 10);
            	if (page.getSize() < 1)
            	{
            	    throw new TeamRepositoryException("invalid project alias : " + alias);
            	}
            }
            List results = getAllItemsForPages(page);
            IProject[] projects = (IProject[]) results.toArray(new IProject[results.size()]);
            if(projects.length > 0) {
                // The first match's area is used and cached under the alias string.
                projectAreaHandle = projects[0].getProjectArea();
                projectAreaHandleByAliasCache.put(alias, projectAreaHandle);
            }
        }
        return projectAreaHandle;
    }

	/**
	 * Collects every project area, drops those already referenced by an alias item, compared by
	 * item UUID, then creates alias items for the rest and returns each new area with its alias;
	 * the map is empty when every area was already aliased.
	 */
	private HashMap<IProjectArea, String> generateProjectAreaAliases() throws TeamRepositoryException {
		// Populate alias for all the newly added project area
		IItemQueryPage page = getQueryService().queryItems(ALL_PROJECT_AREAS_QUERY,
                IQueryService.EMPTY_PARAMETERS, 2048);
		List allProjectAreas = page.getItemHandles();
		Set<IProjectAreaHandle> aliasedProjectAreas = getAliasedProjectAreas();
		List<IProjectAreaHandle> generateList = new ArrayList<IProjectAreaHandle>();
		for (int i = 0; i < allProjectAreas.size() ; i++) {
			IProjectAreaHandle projectArea = (IProjectAreaHandle) allProjectAreas.get(i);
			boolean found = false;
			for (IProjectAreaHandle aliasedProjectArea : aliasedProjectAreas) {
				if (aliasedProjectArea.getItemId().equals(projectArea.getItemId()))
				{
					found = true; //already aliased, no need to regenerate alias
					break;
				}
			}
			if (!found)
				generateList.add(projectArea);
		}	
		HashMap<IProjectArea, String> result = new HashMap<IProjectArea, String>();
		if (!generateList.isEmpty()) {
	        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
	        for (IProjectAreaHandle handle : generateList) {
	            IProjectArea projectArea = (IProjectArea) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
	            // The full project area is passed where a handle is expected, which compiles
	            // because the area item is also a project area handle.
	            IProject project = createProjectAlias(projectArea);
	            result.put(projectArea, project.getProjectAreaAlias());
	        }
	        return result;
		}
		return result;
	}

	/**
	 * Returns the area handle of every alias item; the caller matches them by item UUID, not by
	 * set membership.
	 */
	private Set<IProjectAreaHandle> getAliasedProjectAreas() throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(ALL_PROJECT_AREAS_WITH_ALIAS_QUERY, IQueryService.EMPTY_PARAMETERS, 2048);
        List results = getAllItemsForPages(page);
        IProject[] projects = (IProject[]) results.toArray(new IProject[results.size()]);
        Set<IProjectAreaHandle> projectAreas = new HashSet<IProjectAreaHandle>();
        for (IProject project : projects) {
            projectAreas.add(project.getProjectArea());
        }
        return projectAreas;
	}
	
    /**
     * Walks the pages to generate a complete List of items results
     */
    protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
        // The first page's handles are fetched in full, then each following page is requested
        // through the query token with an unbounded page size until hasNext is false; the list is
        // presized from the total result size.
        List<IItem> results = new ArrayList<IItem>(page.getResultSize());
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc = getService(IQueryService.class);

        while(true) {
            IItem items[] = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
            for(IItem item : items) {
                results.add(item);
            }
            if (!page.hasNext()) 
                break;

            page = (IItemQueryPage)qSvc.fetchPage(
                page.getToken(), 
                page.getNextStartPosition(), Integer.MAX_VALUE);
        }
        return results;
    }

    private IQueryService getQueryService() {

        return getService(IQueryService.class);
    }

	@Override
	public void run(final AdvisableOperation operation, IProcessConfigurationElement participantConfig,
			IParticipantInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException {
		try {
			// A Jazz admin caller runs alias creation as INTERNAL_ADMIN, others under their own
			// identity; an ExecutionException from the impersonated run is wrapped as
			// TeamRepositoryException.
			boolean isJazzAdmin = getService(IPermissionService.class).isJazzAdminRole();
			if (isJazzAdmin) { 
				getService(IImpersonationService.class).runAs(IPermissionService.INTERNAL_ADMIN, new IImpersonationService.ImpersonationRunnable() {
					@Override
					public void run() throws Exception {
						doRun(operation.getProcessArea());
					}
				});
			} else {
				doRun(operation.getProcessArea());
			}
		} catch (ExecutionException e) {
			throw new TeamRepositoryException(e);
		}
	}
	
	private void doRun(IProcessArea processArea) throws TeamRepositoryException {
		// Only project areas get an alias; other process areas are ignored.
		if (processArea instanceof IProjectAreaHandle) {
        	createProjectAlias((IProjectAreaHandle)processArea);
        }
	}

}
