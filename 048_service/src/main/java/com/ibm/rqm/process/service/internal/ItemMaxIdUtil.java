/*
 * Hands out sequential integer ids for new items, seeding the counter once from the largest id a
 * data query reports. computeId lazily calls computeMaxId, which takes the first value from the
 * first non-empty result page via maxWorkItemId and toList, then increments a shared counter under
 * a lock. One shared instance holds the counter, query service and query.
 */
package com.ibm.rqm.process.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.process.service.internal.rest.Util;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemMaxIdUtil {

    private static volatile ItemMaxIdUtil INSTANCE = null;
    
    /**
     * The first call's query service and query are kept; later calls get that same instance and
     * their arguments are not used.
     */
    public static final synchronized ItemMaxIdUtil getInstance(IQueryService queryService, IDataQuery maxIdQuery) {
        if (INSTANCE == null) {
            INSTANCE = new ItemMaxIdUtil(queryService, maxIdQuery);
        }
        return INSTANCE;
    }

    /**
     * A value of -1 marks the counter as not yet seeded; otherwise it holds the next id to hand
     * out.
     */
    private volatile int fMaxId = -1;
    private Object mutex = new Object();
    private IQueryService queryService;

    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.process.service");
    
    private IDataQuery maxIdQuery;
    
    private ItemMaxIdUtil(IQueryService queryService, IDataQuery maxIdQuery) {
        this.queryService = queryService;
        this.maxIdQuery = maxIdQuery;
    }
    
    /**
     * Returns a new id that is guaranteed to be unique.
     * 
     * @return int - the unique id to be used for persisting a new work
     *         item
     * @throws TeamRepositoryException 
     */
    public int computeId() throws TeamRepositoryException {
        logger.trace(this.getClass(), "computeId", null);
        // The max query runs outside the lock, so concurrent first callers may each run it, but
        // the recheck inside the lock lets only the first one seed the counter.
        if (fMaxId == -1) {
            int maxId = computeMaxId();
            synchronized (mutex) {
                if (fMaxId == -1) {
                    // For example, a stored max of 41 seeds 42, so this call returns 42 and the
                    // next call returns 43.
                    fMaxId = maxId + 1;
                }
            }
        }
        int id = -1;
        // Reading and incrementing under one lock gives each caller a distinct id.
        synchronized (mutex) {
            id = fMaxId;
            fMaxId++;
        }
        logger.trace(this.getClass(), "computeId", null);
        return id;
    }

    private int computeMaxId() throws TeamRepositoryException {
        logger.trace(this.getClass(), "computeMaxId", null);
        Number next = maxWorkItemId();
        // A missing value is treated as a max of 0, so counting starts at 1.
        if (next == null) {
            logger.trace(this.getClass(), "computeMaxId", null);
            return 0;
        }
        logger.trace(this.getClass(), "computeMaxId", null);
        return next.intValue();
    }

    private Number maxWorkItemId() throws TeamRepositoryException {
        logger.trace(this.getClass(), "maxWorkItemId", null);
        // Without a query the max is taken as 1, so the first id handed out is 2.
        if (maxIdQuery == null) {
            logger.trace(this.getClass(), "maxWorkItemId", null);
            return new Integer(1);
        }
        IDataQueryPage page = queryService.queryData(maxIdQuery, IQueryService.EMPTY_PARAMETERS, 1);

        Iterator<Number> i;
        // Keeps fetching the following page, one row at a time, while the current page has no
        // rows; the first value found is taken as the max.
        for (i = toList(page).iterator(); !i.hasNext(); i = toList(page).iterator()) {
            page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 1);
        }

        logger.trace(this.getClass(), "maxWorkItemId", null);
        return i.next();
    }

    private List<Number> toList(IDataQueryPage page) {
        logger.trace(this.getClass(), "toList", Util.paramsToString(new Object[]{page}));
        List<Number> list = new ArrayList<Number>();
        // Reads column 0 of each row, which must hold a Number.
        for (int i = 0; i < page.getSize(); i++)
            list.add((Number) page.getRow(i).getObject(0));
        logger.trace(this.getClass(), "toList", Util.paramsToString(new Object[]{page}));
        return list;
    }
}
