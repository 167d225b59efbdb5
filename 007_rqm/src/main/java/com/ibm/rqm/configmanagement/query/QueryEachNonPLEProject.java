package com.ibm.rqm.configmanagement.query;

import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.common.service.util.TestArtifact;
import com.ibm.rqm.common.service.util.TestArtifactFactory;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IConfigurationAwareRepositoryItemService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query, or looks for an item, in every active project area that keeps its artifacts
 * outside configurations of its own (not PLE-enabled), each in the project area's primordial
 * stream: e.g. the copies of an artifact made in other project areas.
 */
public class QueryEachNonPLEProject {

    /**
     * This is the number of rows fetched per round trip. queryAll keeps fetching until the last
     * page, so it does not cap the result size.
     */
    private static final int PAGE_SIZE = 512;

    protected final IQueryService queryService;
    protected final IRepositoryItemService itemService;
    protected final ISettingsService settingsService;
    protected final IQualityManagerConfigurationService configurationService;

    /** The configuration-aware item service is not needed: items are read in the project areas' streams. */
    public QueryEachNonPLEProject(IQueryService queryService, IRepositoryItemService itemService,
            IConfigurationAwareRepositoryItemService configAwareItemService, ISettingsService settingsService,
            IQualityManagerConfigurationService configurationService) {
        this.queryService = queryService;
        this.itemService = itemService;
        this.settingsService = settingsService;
        this.configurationService = configurationService;
    }

    /** The project areas queried: the active ones not PLE-enabled. */
    protected List<IProjectAreaHandle> getProjectAreas() throws TeamRepositoryException {
        BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        query.filter(model.archived()._isFalse());
        List<IProjectAreaHandle> projectAreas = new ArrayList<IProjectAreaHandle>();
        // The query takes no parameters and pages through every unarchived project area.
        for (IItemHandle handle : queryAll(query, IQueryService.EMPTY_PARAMETERS)) {
            IProjectAreaHandle projectArea = (IProjectAreaHandle) handle;
            // One settings lookup per project area. PLE-enabled ones are dropped here, so they are
            // never queried.
            if (!settingsService.isPLEEnabledInProject(projectArea)) {
                projectAreas.add(projectArea);
            }
        }
        return projectAreas;
    }

    /**
     * The items the query answers in each project area; the project area is bound to the query's
     * first argument, the given parameters to the others.
     */
    public List<TestArtifact> findItems(final IItemQuery query, Object[] params) throws TeamRepositoryException {
        final List<IItemHandle> handles = new ArrayList<IItemHandle>();
        for (IProjectAreaHandle projectArea : getProjectAreas()) {
            // Each project area gets a new list because the Callable captures it. The project area
            // must come first to match the query's first parameter.
            final List<Object> bound = new ArrayList<Object>();
            bound.add(projectArea);
            // params must not be null; pass an empty array when the query takes only the project
            // area.
            bound.addAll(Arrays.asList(params));
            // Results are appended in project-area order and no duplicates are removed. An item
            // answered in several project areas is listed once per area.
            handles.addAll(configurationService.executeWithActiveConfiguration(new Callable<List<IItemHandle>>() {
                public List<IItemHandle> call() throws Exception {
                    return queryAll(query, bound.toArray());
                }
            }, configurationService.getPrimordialStream(projectArea)));
        }
        return TestArtifactFactory.INSTANCE.createList(handles, itemService);
    }

    /** The item, read in the first of the project areas' streams holding it. */
    public TestArtifact findItem(final IItemHandle handle) throws TeamRepositoryException {
        for (IProjectAreaHandle projectArea : getProjectAreas()) {
            // Existence is checked inside each stream because an item can exist in one project
            // area's stream and not in another's.
            TestArtifact artifact = configurationService.executeWithActiveConfiguration(new Callable<TestArtifact>() {
                public TestArtifact call() throws Exception {
                    return itemService.itemExists(handle) ? TestArtifactFactory.INSTANCE.createTestArtifact(handle, itemService) : null;
                }
            }, configurationService.getPrimordialStream(projectArea));
            // null means the item is absent from this stream. The order of getProjectAreas
            // therefore decides which copy is returned.
            if (artifact != null) {
                return artifact;
            }
        }
        // Also thrown when no project area qualifies at all.
        throw new ItemNotFoundException("No project area holds the item " + handle.getItemId().getUuidValue()); //$NON-NLS-1$
    }

    private List<IItemHandle> queryAll(IItemQuery query, Object[] params) throws TeamRepositoryException {
        List<IItemHandle> handles = new ArrayList<IItemHandle>();
        // The first page runs the query. Later pages are fetched by the previous page's token and
        // next start position until hasNext is false.
        IItemQueryPage page = queryService.queryItems(query, params, PAGE_SIZE);
        handles.addAll(page.getItemHandles());
        while (page.hasNext()) {
            page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), PAGE_SIZE);
            handles.addAll(page.getItemHandles());
        }
        return handles;
    }
}
