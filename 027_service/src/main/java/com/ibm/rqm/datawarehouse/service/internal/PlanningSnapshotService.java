/*
 * Builds a planning snapshot in the data warehouse and answers lookup queries for report
 * parameters. updateSnapshot picks one or more snapshot times, and updateAllSnapshots, for each
 * time, records it, rewrites PLAN_DIMENSION from the current versioned test plans, appends
 * EWI_FACT rows of execution totals, and appends WORKITEM_FACT rows of summed defect counts. The
 * fact writers number their rows from getNextFactId, and the defect path passes its counter
 * through a shared FactInfo that insertWorkItemFact advances. fetchData resolves a project area
 * from the parameters and then serves workflow states, priorities, severities or execution counts
 * as rows of objects.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.datawarehouse.service.IFactInfoUpdate;
import com.ibm.rqm.datawarehouse.service.IFactUpdater;
import com.ibm.rqm.datawarehouse.service.IPlanningSnapshotService;
import com.ibm.rqm.datawarehouse.service.IQueryServiceFactUpdater;
import com.ibm.rqm.datawarehouse.service.ISQLFactUpdater;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.team.datawarehouse.common.IDataDescriptor;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.service.AbstractSnapshotService;
import com.ibm.team.datawarehouse.service.ITransactionRunner;
import com.ibm.team.datawarehouse.service.IWritableDataRow;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.IWorkItemCommon;
import com.ibm.team.workitem.common.internal.workflow.WorkflowManager;
import com.ibm.team.workitem.common.model.IEnumeration;
import com.ibm.team.workitem.common.model.ILiteral;
import com.ibm.team.workitem.common.model.IPriority;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;
import com.ibm.team.workitem.common.workflow.IWorkflowInfo;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Snapshot service whose name, via getSnapshotName, is PLANNING_SNAPSHOT; the inner classes hold
 * the defect counts while they are summed.
 */
public class PlanningSnapshotService extends AbstractSnapshotService implements IPlanningSnapshotService 
{
    public static final String FACT_UPDATER_EXTENSION = "com.ibm.rqm.datawarehouse.factUpdater"; //$NON-NLS-1$
    public static final String SNAPSHOT_NAME = "PLANNING_SNAPSHOT"; //$NON-NLS-1$

    private static final Class<PlanningSnapshotService> CLASS = PlanningSnapshotService.class;
    private static final ITracer g_logger = RlmTracer.getTracer("com.ibm.rqm.datawarehouse.service"); //$NON-NLS-1$

    @Override
    public String getSnapshotName()
    {
        return SNAPSHOT_NAME;
    }

    /**
     * Chooses the snapshot times from the gap since the last WORKITEM_FACT snapshot, so that
     * missed days are filled in one run.
     */
    protected void updateSnapshot() throws TeamRepositoryException
    {
        // 1000 * 60 * 60 * 24 = 86,400,000; three of these halved is 129,600,000 ms (36 hours),
        // which still fits in an int.
        int MILLIS_IN_ONE_DAY = 1000 * 60 * 60 * 24;

        long now = System.currentTimeMillis();
        long lastTime = getLastSnapshotTime(getTableDescriptor("WORKITEM_FACT")); // $NON-NLS-1$

        // check for any gaps of a day and a half or more
        if (now - lastTime >= 3 * MILLIS_IN_ONE_DAY / 2) {
        	
        	// A lastTime of 0 gives zero missed days, so the loop below runs once, at now. With a
        	// gap of 3.2 days, numOfDays is 3 and snapshots are taken at now-3d, now-2d, now-1d
        	// and now, four in all; with a gap of exactly 1.5 days it is 1, giving now-1d and now.
        	long numOfDays = lastTime == 0 ? 0 : (now - lastTime) / MILLIS_IN_ONE_DAY;
        	
        	// update the snapshot for each day that we missed
        	for (long time = now - (numOfDays * MILLIS_IN_ONE_DAY); time <= now; time += MILLIS_IN_ONE_DAY) {
        		// Each pass builds a full snapshot stamped with that loop time.
        		updateAllSnapshots(time);
        	}
        } else {
        	updateAllSnapshots(now);
        }
    }
    
    /**
     * Runs one snapshot for the given time: the time record first, then the plan dimension, then
     * execution facts, then defect facts, tracing how long it took.
     */
    private void updateAllSnapshots(long time) throws TeamRepositoryException {
        long startTime = System.currentTimeMillis();
        g_logger.trace(CLASS, "updateSnapshot", "Updating Snapshot: [" + getSnapshotName() + "] for " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                new Date(time)); //$NON-NLS-1$
        
        // create this record before updating the facts
        getCommonSnapshotService().createOneTimeRecord(time);
        
        // The plan rows are taken from the current test plans whatever time is passed, so
        // back-filled days see the same plans.
        updatePlanDimension();

        // Both fact updates receive the same time value, so all rows of one snapshot share a
        // TIME_ID.
        updateExecutionFact(time);
        
        updateDefectFact(time);

        // Turns elapsed milliseconds into seconds through string parsing; for example, 2500 ms
        // becomes 2500.0 / 1000.0 = 2.5.
        double elapsed = Double.parseDouble(Long.valueOf(System.currentTimeMillis() - startTime).toString())
                / Double.parseDouble("1000");
        g_logger.trace(CLASS, "updateSnapshot", "Updated Snapshot: [" + getSnapshotName() + "] in [" + elapsed //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + "] seconds"); //$NON-NLS-1$
    }
    
    /**
     * Writes one WORKITEM_FACT row with the current fact id and the FactInfo time, then advances
     * factInfo.factId so the next call gets a fresh id.
     */
    private void insertWorkItemFact(PlanningSnapshotService.FactInfo factInfo, 
            String projectAreaName, UUID planItemId, UUID phaseItemId, int created, int resolved, int open) throws TeamRepositoryException {
        ITableDescriptor table = getTableDescriptor("WORKITEM_FACT"); //$NON-NLS-1$
        IWritableDataRow writableDataRow = createTableRecord(table);
        writableDataRow.setLong("FACT_ID", factInfo.factId); //$NON-NLS-1$
        writableDataRow.setLong("TIME_ID", factInfo.time); //$NON-NLS-1$
        writableDataRow.setUUID("WORKITEM_PLAN_ITEMID", planItemId); //$NON-NLS-1$
        writableDataRow.setUUID("WORKITEM_PHASE_ITEMID", phaseItemId); //$NON-NLS-1$
        writableDataRow.setLong("WORKITEM_CREATED", created); //$NON-NLS-1$
        writableDataRow.setLong("WORKITEM_RESOLVED", resolved); //$NON-NLS-1$
        writableDataRow.setLong("WORKITEM_OPEN", open); //$NON-NLS-1$
        writableDataRow.setString("PROJECT_AREA_NAME", projectAreaName); //$NON-NLS-1$
        // The id is incremented only after the store succeeds; if storeTableRecord throws, the
        // counter is left where it was.
        storeTableRecord(table, writableDataRow);
        // increment fact id
        factInfo.factId++;
    }
    
    /**
     * Asks a fact updater for defect count updates at the given time, sums them per project, plan
     * and iteration, and writes one WORKITEM_FACT row per sum.
     */
    private void updateDefectFact(long time) throws TeamRepositoryException {
        // Numbering starts at the table's next free id and continues through FactInfo for all rows
        // of this call.
        long factId = getNextFactId(getTableDescriptor("WORKITEM_FACT")); // $NON-NLS-1$

        final FactInfo factInfo = new FactInfo(time, factId);

        // loadFactUpdater always returns a new RQMFactUpdater, so the branch below depends on
        // which updater interfaces that type implements.
        final IFactUpdater factUpdater = loadFactUpdater();
        g_logger.trace(CLASS, "updateDefectFact", "Updating FACT [WORKITEM_FACT] starting fact ["
                + factInfo.factId + "] using updater [" + factUpdater.getClass().getName() + "]");

        Collection<IFactInfoUpdate> result = null;
        // for query service fact updaters
        if (factUpdater instanceof IQueryServiceFactUpdater) {
            ((IQueryServiceFactUpdater) factUpdater).initialize(getService(IQueryService.class));
            // A query service updater is initialized with the repository query service before it
            // produces updates.
            result = factUpdater.createUpdates(factInfo.time);
        }
        // for SQL fact updaters
        else if (factUpdater instanceof ISQLFactUpdater) {
            // A SQL updater needs a JDBC statement, so it runs inside read(), where a connection
            // is supplied; the statement is created before initialize and closed after the updates
            // are built.
            result = (Collection<IFactInfoUpdate>) read(new ITransactionRunner.IRunnable() {
                public Object run(Connection connection) throws TeamRepositoryException {
                    Statement statement = null;
                    try {
                        // SQLException is wrapped in TeamRepositoryException because the runnable
                        // may throw only that type.
                        statement = connection.createStatement();
                    }
                    catch (SQLException exception) {
                        throw new TeamRepositoryException(exception);
                    }

                    ((ISQLFactUpdater) factUpdater).initialize(statement);

                    Collection<IFactInfoUpdate> result = factUpdater.createUpdates(factInfo.time);

                    try {
                        statement.close();
                    }
                    catch (SQLException exception) {
                        throw new TeamRepositoryException(exception);
                    }

                    return result;
                }
            });
        }
        // for any other fact updaters
        else {
            // Any other updater receives no initialization before createUpdates.
            result = factUpdater.createUpdates(factInfo.time);
        }

        // Several updates for the same project, plan and iteration merge here; for example,
        // updates with created counts 2 and 3 for one key yield a single row with created 5.
        DefectDimensionsMap defectDimensionsMap = new DefectDimensionsMap();
        Iterator<IFactInfoUpdate> infoUpdateIterator = result.iterator();
        while (infoUpdateIterator.hasNext()) {
            IFactInfoUpdate update = infoUpdateIterator.next();
            // Null plan or iteration ids are replaced inside the key, so updates lacking one still
            // group together.
            PlanIterationKey key = new PlanIterationKey(update.getProjectAreaName(), update.getPlanItemId(), update.getIterationItemId());
            defectDimensionsMap.add(key, update.getCreatedWorkItems(), update.getResolvedWorkItems(),
                    update.getOpenWorkItems());
        }

        // The rows are written in HashMap iteration order, so which key gets which fact id is not
        // fixed between runs.
        Iterator<PlanIterationKey> sumKeyIterator = defectDimensionsMap.keySet().iterator();
        while (sumKeyIterator.hasNext()) {
            PlanIterationKey key = sumKeyIterator.next();
            DefectFacts facts = defectDimensionsMap.get(key);
            insertWorkItemFact(factInfo, key.getProjectAreaName(), key.getPlan(), key.getIteration(), facts.created, facts.resolved, facts.open);
        }

        g_logger.trace(CLASS, "updateDefectFact", "Updated FACT [WORKITEM_FACT] starting fact [" 
                + factInfo.factId + "]");
    }

    /**
     * Appends one EWI_FACT row per group of test case execution records, carrying summed weight
     * and points per plan, phase, result state and archive flags for each project area.
     */
    private void updateExecutionFact(long time) throws TeamRepositoryException
    {
        g_logger.trace(CLASS, "updateExecutionFact", "Updating Snapshot: [" + getSnapshotName() + "], table: [EWI_FACT]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        ITableDescriptor table = getTableDescriptor("EWI_FACT");
        
        // Row ids continue from the table's next free id and increase by one per stored row.
        long nextFactId = getNextFactId(getTableDescriptor("EWI_FACT")); // $NON-NLS-1$

        // The query has no time filter, so every row holds the data as it stands at run time, and
        // the time parameter fills only TIME_ID.
        BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel model = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);

        // The select order fixes the column indexes read below: 0 plan item id, 1 phase id, 2 plan
        // archived, 3 result archived, 4 state id, 5 weight sum, 6 to 8 point sums, 9 project area
        // name.
        query.select(model.testPlan().itemId());
        query.select(model.phase().id());
        query.select(model.testPlan().archived());
        query.select(model.currentResult().archived());
        query.select(model.currentResult().state().id());
        query.select(query.sum(model.weight()));
        query.select(query.sum(model.currentResult().pointsAttempted()));
        query.select(query.sum(model.currentResult().pointsPassed()));
        query.select(query.sum(model.currentResult().pointsFailed()));
        query.select(model.projectArea().name());

        // Every non-aggregated selected column is grouped, so each result row is one distinct
        // combination of them and the sums cover that combination.
        query.groupBy(model.projectArea().name());
        query.groupBy(model.testPlan().itemId());
        query.groupBy(model.phase().id());
        query.groupBy(model.currentResult().state().id());
        query.groupBy(model.testPlan().archived());
        query.groupBy(model.currentResult().archived());

        IQueryService queryService = getService(IQueryService.class);
        // The first page asks for up to Integer.MAX_VALUE rows; any later pages are fetched 100 at
        // a time below.
        IDataQueryPage page = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        
        g_logger.trace(CLASS, "updateExecutionFact", 
                "Snapshot: [" + getSnapshotName() + "]; Fact: [" + "EWI_FACT" + "] contains [" + ((page != null) ? page.getSize() : 0) + "] records." );  //$NON-NLS-1$ //$NON-NLS-2$
        
        boolean hasNext;
        // A do-while loop so the first page is always processed, then pages are fetched while
        // hasNext reports more.
        do {
            for (int i = 0; i < page.getSize(); i++)
            {
                IDataRow dataRow = page.getRow(i);

                IWritableDataRow writableDataRow = createTableRecord(table);

                writableDataRow.setLong("FACT_ID", nextFactId);
                writableDataRow.setLong("TIME_ID", time);
                writableDataRow.setUUID("EWI_PLAN_ITEMID", dataRow.getUUID(0));
                writableDataRow.setInt("EWI_PHASE_ID", dataRow.getInt(1));
                String archiveString = dataRow.getString(2);
                // Archive flags arrive as strings; only "1" counts as archived, and null or any
                // other value maps to false.
                writableDataRow.setBoolean("EWI_PLAN_IS_ARCHIVED", ((archiveString != null) && archiveString.equals("1"))); //$NON-NLS-1$
                archiveString = dataRow.getString(3);
                writableDataRow.setBoolean("EWI_RESULT_IS_ARCHIVED", ((archiveString != null) && archiveString.equals("1"))); //$NON-NLS-1$
                writableDataRow.setString("EWI_RESULT_STATE", dataRow.getString(4));
                writableDataRow.setInt("EWI_WEIGHT", dataRow.getInt(5));
                writableDataRow.setInt("EWI_RESULT_POINTSATTEMPTED", dataRow.getInt(6));
                writableDataRow.setInt("EWI_RESULT_POINTSPASSED", dataRow.getInt(7));
                writableDataRow.setInt("EWI_RESULT_POINTSFAILED", dataRow.getInt(8));
                writableDataRow.setString("PROJECT_AREA_NAME", dataRow.getString(9));

                storeTableRecord(table, writableDataRow);
                
                // The id advances only after the row is stored.
                ++nextFactId;
            }
            hasNext = page.hasNext();
            if (hasNext) {
                // The next page comes from the previous page's token and start position.
                page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 100);
            }
        } while (hasNext);

        g_logger.trace(CLASS, "updateExecutionFact", "Done updating Snapshot: [" + getSnapshotName() + "], table: [EWI_FACT] with last record " +nextFactId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /**
     * Collects every row of a paged query result into one list, fetching further pages until
     * hasNext is false.
     */
    protected List<IDataRow> getAllResultsForPages(IDataQueryPage page) throws TeamRepositoryException
    {
        // Sized from the total result size so the list does not need to grow while pages are
        // appended.
        List<IDataRow> results = new ArrayList<IDataRow>(page.getResultSize());
        while (true) {
            for (int i = 0; i < page.getSize(); i++) {
                results.add(page.getRow(i));
            }
            if (!page.hasNext()) {
                break;
            }
            // Later pages are requested with Integer.MAX_VALUE as the page size.
            page = (IDataQueryPage) (getService(IQueryService.class)).fetchPage(page.getToken(),
                    page.getNextStartPosition(), Integer.MAX_VALUE);
        }

        return results;
    }

    /**
     * Writes one PLAN_DIMENSION row per versioned test plan with its item id, plan id, name and
     * archived flag.
     */
    private void updatePlanDimension() throws TeamRepositoryException
    {
        BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel model = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);

        query.select(model.itemId());
        query.select(model.testPlan().id());
        query.select(model.testPlan().name());
        query.select(model.archived());
        query.select(model.projectArea().name());

        ITableDescriptor table = getTableDescriptor("PLAN_DIMENSION");
        IQueryService queryService = getService(IQueryService.class);
        // Paging matches updateExecutionFact: an unlimited first page, then pages of 100.
        IDataQueryPage page = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

        boolean hasNext;
        do {
            for (int i = 0; i < page.getSize(); i++) {
                IDataRow dataRow = page.getRow(i);
    
                IWritableDataRow writableDataRow = createTableRecord(table);
    
                writableDataRow.setUUID("PLAN_ITEMID", dataRow.getUUID(0));
                writableDataRow.setInt("PLAN_ID", dataRow.getInt(1));
                writableDataRow.setString("PLAN_NAME", dataRow.getString(2));
    
                String archiveString = dataRow.getString(3);
                // Archived is true only when the column string equals "1"; the same test is
                // repeated in the trace line below.
                writableDataRow.setBoolean("PLAN_IS_ARCHIVED", (archiveString.equals("1")));
                g_logger.trace(CLASS, "updatePlanDimension", "Test plan [" + dataRow.getString(2) + "] isArchived = " + ((archiveString.equals("1"))));
                storeTableRecord(table, writableDataRow);
            }
            
            hasNext = page.hasNext();
            if (hasNext) {
                page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 100);
            }
        } while (hasNext);
    }

    /**
     * Serves a lookup table for a named project area; the project area comes from the parameters
     * and the table name picks the fetch method.
     */
    protected Object[][] fetchData(IDataDescriptor table, IFieldDescriptor[] selectedFields,
            IFieldDescriptor[] parameterFields, Object[][] parameterValues, int resultSetSize,
            IFieldDescriptor timeField, Timestamp fromTime, Timestamp toTime) throws TeamRepositoryException
    {
        String projectName = "";
        IProjectArea projectArea = null;
        // Each parameter field with flag bit 0x80 set supplies a project area name from the first
        // value of its row; if several match, the last one wins.
        for (int i = 0; i < parameterFields.length; i++)
            if ((parameterFields[i].getFlags() & 0x80) > 0) {
                projectName = (String) parameterValues[i][0];
                projectArea = getProjectAreaByName(projectName);
            }
        // With no matching parameter or no project area of that name, projectArea stays null and
        // no fetch runs.
        if (projectArea != null) {
            if (table.getName().equals("WORKITEM_STATES"))
                return fetchStateNames((IProjectAreaHandle) projectArea.getItemHandle());
            if (table.getName().equals("WORKITEM_PRIORITIES"))
                return fetchPriorityNames((IProjectAreaHandle) projectArea.getItemHandle());
            if (table.getName().equals("WORKITEM_SEVERITIES"))
                return fetchSeverityNames((IProjectAreaHandle) projectArea.getItemHandle());
            if (table.getName().equals("EWI_EXECUTION_COUNTS"))
                return fetchExecutionCounts((IProjectAreaHandle) projectArea.getItemHandle(), selectedFields);
        }

        // Table names other than the four handled here also return null.
        return null;
    }

    /**
     * Finds a project area by exact name and fetches the full item; returns null for a null name
     * or when nothing matches.
     */
    protected IProjectArea getProjectAreaByName(String projectAreaName) throws TeamRepositoryException
    {
        if (projectAreaName != null) {

            BaseProjectAreaQueryModel.ProjectAreaQueryModel model = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;

            IItemQuery query = IItemQuery.FACTORY.newInstance(model);

            query.filter(model.name()._eq(projectAreaName));

            IQueryService qs = getService(IQueryService.class);
            // A page size of 1 is enough because only the first handle is used.
            IItemQueryPage queryPage = qs.queryItems(query, IQueryService.EMPTY_PARAMETERS, 1);

            List<?> list = queryPage.getItemHandles();

            if (list.size() > 0) {
                return (IProjectArea) (getService(IRepositoryItemService.class)).fetchItem(
                        (IItemHandle) list.get(0), null);
            }
        }
        return null;
    }

    /**
     * Returns one row per state of the project area's "bugzillaWorkflow" workflow, each row
     * holding the state's string identifier and its display name.
     */
    private Object[][] fetchStateNames(IProjectAreaHandle projectHandle) throws TeamRepositoryException
    {
        WorkflowManager workflowMgr = (getService(IWorkItemServer.class))
                .getWorkflowManager(); 
        // The trailing false and null are passed unchanged to getWorkflowInfo.
        IWorkflowInfo statesInfo = workflowMgr.getWorkflowInfo(projectHandle, "bugzillaWorkflow", false, null); 
        Identifier[] stateIDs = statesInfo.getAllStateIds();

        List<Object[]> result = new LinkedList<Object[]>();

        for (int i = 0; i < stateIDs.length; i++)
        {
            List<Object> row = new ArrayList<Object>(2);
            String name = statesInfo.getStateName(stateIDs[i]);
            row.add(stateIDs[i].getStringIdentifier());
            row.add(name);

            // Each two-element list becomes an Object array, so the result is an array of
            // [identifier, name] pairs.
            result.add(row.toArray(new Object[row.size()]));
        }
        return result.toArray(new Object[result.size()][]);
    }

    /**
     * Resolves the literals of the project area's priority attribute through IWorkItemCommon.
     */
    private List<? extends ILiteral> findPriorities(IProjectAreaHandle projectArea, IProgressMonitor monitor)
            throws TeamRepositoryException
    {
        IWorkItemCommon workItemCommon = getService(IWorkItemCommon.class);
        IEnumeration<? extends ILiteral> enumeration = workItemCommon.resolveEnumeration(workItemCommon.findAttribute(projectArea,
                IWorkItem.PRIORITY_PROPERTY, monitor), monitor);

        List<? extends ILiteral> priortyForIncident = enumeration.getEnumerationLiterals();

        return priortyForIncident;
    }

    /**
     * Returns one [identifier, name] row per priority literal, in enumeration order, calling
     * findPriorities with no progress monitor.
     */
    private Object[][] fetchPriorityNames(IProjectAreaHandle projectHandle) throws TeamRepositoryException
    {
        List<? extends ILiteral> prioritiesList = findPriorities(projectHandle, null);
        List<Object[]> result = new LinkedList<Object[]>();

        for (int i = 0; i < prioritiesList.size(); i++)
        {
            // The cast to IPriority relies on each literal of the priority enumeration being an
            // IPriority.
            IPriority ipriority = (IPriority) prioritiesList.get(i);
            List<Object> row = new ArrayList<Object>(2);

            row.add(ipriority.getIdentifier2().getStringIdentifier());
            row.add(ipriority.getName());

            result.add(row.toArray(new Object[row.size()]));
        }
        return result.toArray(new Object[result.size()][]);
    }

    /**
     * Resolves the literals of the project area's severity attribute the same way findPriorities
     * resolves priorities.
     */
    private List<? extends ILiteral> findSeverities(IProjectAreaHandle projectArea, IProgressMonitor monitor)
            throws TeamRepositoryException
    {
        IWorkItemCommon workItemCommon = getService(IWorkItemCommon.class);
        IEnumeration<? extends ILiteral> enumeration = workItemCommon.resolveEnumeration(workItemCommon.findAttribute(projectArea,
                IWorkItem.SEVERITY_PROPERTY, monitor), monitor);

        List<? extends ILiteral> priortyForIncident = enumeration.getEnumerationLiterals();

        return priortyForIncident;
    }

    /**
     * Returns one [identifier, name] row per severity literal, in enumeration order.
     */
    private Object[][] fetchSeverityNames(IProjectAreaHandle projectHandle) throws TeamRepositoryException
    {
        List<? extends ILiteral> severitiesList = findSeverities(projectHandle, null);
        List<Object[]> result = new LinkedList<Object[]>();

        for (int i = 0; i < severitiesList.size(); i++)
        {
            // The cast to ISeverity relies on each literal of the severity enumeration being an
            // ISeverity.
            ISeverity iseverity = (ISeverity) severitiesList.get(i);
            List<Object> row = new ArrayList<Object>(2);

            row.add(iseverity.getIdentifier2().getStringIdentifier());
            row.add(iseverity.getName());

            result.add(row.toArray(new Object[row.size()]));
        }
        return result.toArray(new Object[result.size()][]);
    }

    /**
     * Counts the non-archived execution results per execution record in one project area and
     * returns [record UUID, Integer count] rows.
     */
    private Object[][] fetchExecutionCounts(IProjectAreaHandle projectHandle, IFieldDescriptor[] selectedFields)
            throws TeamRepositoryException
    {
        BaseExecutionResultQueryModel.ExecutionResultQueryModel model = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
    
        query.select(model.executionRecord().itemId());
        // Grouping by the record id makes the count the number of results for each record.
        query.select(query.count(model.itemId()));
    
        query.groupBy(model.executionRecord().itemId());
    
        // Only results in this project area that are not archived are counted.
        IPredicate predicate = model.projectArea()._eq(projectHandle)._and(model.archived()._eq(false));
        query.filter(predicate);
    
        List<Object[]> result = new LinkedList<Object[]>();
        IQueryService queryService = getService(IQueryService.class);
        // Uses the same unlimited-first-page, 100-per-page paging as the snapshot writers.
        IDataQueryPage page = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

        boolean hasNext;
        do {
            for (int i = 0; i < page.getSize(); i++)
            {
                IDataRow dataRow = page.getRow(i);
    
                UUID ID = dataRow.getUUID(0);
                int count = dataRow.getInt(1);
    
                List<Object> row = new ArrayList<Object>(2);
                row.add(ID);
                row.add(Integer.valueOf(count));
    
                result.add(row.toArray(new Object[row.size()]));
            }
            
            hasNext = page.hasNext();
            if (hasNext) {
                page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 100);
            }
        } while (hasNext);

        // An empty result yields a zero-length array, not null.
        return result.toArray(new Object[result.size()][]);
    }

    /**
     * A new updater instance is built on every call, so no updater state carries over between
     * snapshots.
     */
    private IFactUpdater loadFactUpdater() throws TeamRepositoryException {
        RQMFactUpdater updater = new RQMFactUpdater();
        return updater;
    }

    /**
     * A DataRowIterator is similar to an Iterator, it allows a caller to iterate through a set of IDataRow objects,
     * fetching further query pages as needed.
     */
    static class DataRowIterator
    {

        /**
         * The page currently being read; hasNext replaces it when its rows run out.
         */
        private IDataQueryPage page = null;
        private int currentRow = 0;
        private final IQueryService fQueryService;

        /**
         * The first page holds up to 512 rows; later pages hold 100.
         */
        public DataRowIterator(IDataQuery query, IQueryService service, Object[] parameters)
                throws TeamRepositoryException
        {
            this.fQueryService = service;
            this.page = service.queryData(query, parameters, 512);
        }

        public DataRowIterator(IDataQuery query, AbstractService service, Object[] parameters)
                throws TeamRepositoryException
        {
            this(query, service.getService(IQueryService.class), parameters);
        }

        /**
         * Fetches the next page when the current one is used up, resetting currentRow to 0, so
         * hasNext must be called before each next.
         */
        public boolean hasNext() throws TeamRepositoryException
        {
            boolean more = false;

            if (currentRow < page.getSize()) {
                more = true;
            }
            else if (page.hasNext()) {
                // Once a further page exists, more is set true without checking that page's size.
                page = (IDataQueryPage) this.fQueryService.fetchPage(page.getToken(), page.getNextStartPosition(), 100);
                currentRow = 0;
                more = true;
            }

            return more;
        }

        /**
         * Returns the row at currentRow and advances; it does no bounds check of its own.
         */
        public IDataRow next()
        {
            final IDataRow dataRow = page.getRow(currentRow);
            currentRow++;
            return dataRow;
        }
    }
    
    /**
     * Helper class to temporarily store the fact info.
     * 
     */
    class FactInfo {
    
        /**
         * Holds the snapshot time and a fact id counter that insertWorkItemFact increments after
         * each row.
         */
        public FactInfo(long time, long factId)
        {
            super();
            this.factId = factId;
            this.time = time;
        }
        
        /**
         * The time passed to createUpdates and written as TIME_ID.
         */
        long time = 0;
        long factId = 0;
    }
    
    /**
     * Helper class to store a project area, plan and iteration key for summarizing the defect facts.
     *  
     */
    class PlanIterationKey
    {
        /**
         * Together with plan and iteration this identifies one summed defect row.
         */
        private String projectAreaName;
        private UUID plan;
        private UUID iteration;

        /**
         * Null plan or iteration ids become NULL_ID, so equals and hashCode can call methods on
         * them and keys without a plan still compare equal.
         */
        public PlanIterationKey(String projectAreaName, UUID plan, UUID iteration)
        {
            super();
            this.projectAreaName = projectAreaName;
            this.plan = plan;
            this.iteration = iteration;

            if (this.plan == null) {
                this.plan = NULL_ID;
            }
            if (this.iteration == null) {
                this.iteration = NULL_ID;
            }
        }

        public String getProjectAreaName()
        {
            return this.projectAreaName;
        }

        public UUID getPlan()
        {
            return this.plan;
        }

        public UUID getIteration()
        {
            return this.iteration;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj instanceof PlanIterationKey) {
                PlanIterationKey planIterationKey = (PlanIterationKey) obj;
                // All three parts must match, including the project area name.
                if (this.projectAreaName.equals(planIterationKey.getProjectAreaName()) && this.plan.equals(planIterationKey.getPlan())
                        && this.iteration.equals(planIterationKey.getIteration())
                        )
                    return true;
                else
                    return false;
            }
            else {
                return false;
            }
        }

        @Override
        public int hashCode()
        {
            // The project area name is left out of the hash, so keys that differ only by project
            // share a hash value but are still told apart by equals.
            return this.plan.hashCode() ^ this.iteration.hashCode();
        }

        @Override
        public String toString()
        {
            return "project[" + projectAreaName 
                    + "] plan[" + plan 
                    + "] iteration[" + iteration + "]";
        }
    }

    /**
     * Helper class to summarize defects per PlanIterationKey.
     * 
     */
    class DefectDimensionsMap extends HashMap<PlanIterationKey, DefectFacts>
    {
        private static final long serialVersionUID = 8247399275231568746L;

        /**
         * Adds the three counts to the key's running totals, starting from zero for a new key; the
         * third argument is added to open.
         */
        public void add(PlanIterationKey key, int created, int resolved, int closed)
        {
            // For an existing key the stored DefectFacts object is updated in place, and put
            // stores that same object again.
            if (containsKey(key)) {
                DefectFacts value = get(key);
                value.created += created;
                value.resolved += resolved;
                value.open += closed;
                put(key, value);
            }
            else {
                DefectFacts value = new DefectFacts();
                value.created += created;
                value.resolved += resolved;
                value.open += closed;
                put(key, value);
            }
        }
    }

    /**
     * Helper class to store the defect counts per PlanIterationKey
     * 
     */
    class DefectFacts
    {
        /**
         * The three counts start at zero and accumulate through DefectDimensionsMap.add.
         */
        public int created = 0;
        public int resolved = 0;
        public int open = 0;

        @Override
        public String toString()
        {
            return "created: " + created + " " + "resolved: " + resolved + " " + "open: " + open;
        }
    }
}
