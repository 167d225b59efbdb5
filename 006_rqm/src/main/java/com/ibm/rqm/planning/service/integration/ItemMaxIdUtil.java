/*
 * Hands out increasing integer ids from one shared instance: the first computeId call runs the
 * supplied data query and takes the first column of the first row it finds as the current maximum.
 * Later calls count up from that maximum under a lock.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemMaxIdUtil{
	
	private static ItemMaxIdUtil INSTANCE = null;
	
	/**
	 * Creates the shared instance on the first call; the arguments of any later call are ignored
	 * and the first instance is returned.
	 */
	public static final synchronized ItemMaxIdUtil getInstance(IQueryService service, IDataQuery query){
		if (INSTANCE == null){
			INSTANCE = new ItemMaxIdUtil(service, query);
		}
		
		return INSTANCE;
	}
	
	private volatile int fMaxId = -1;
	private Object mutex = new Object();
	private IQueryService queryService;
	private IDataQuery maxIdQuery;
	
	private ItemMaxIdUtil(IQueryService service, IDataQuery query){
		queryService = service;
		this.maxIdQuery = query;
	}
	
	public int computeId() throws TeamRepositoryException {
		// The query runs outside the lock, so two threads may both run it; the check under the
		// lock keeps only the first result. For example, a maximum of 41 gives ids 42, 43 and so
		// on.
		if (fMaxId == -1) {
			int maxId = computeMaxId();
			synchronized (mutex) {
				if (fMaxId == -1) {
					fMaxId = maxId + 1;
				}
			}
		}

		int id = -1;
		synchronized (mutex) {
			// Reading and incrementing under the same lock gives each caller a distinct id.
			id = fMaxId;
			fMaxId++;
		}
		return id;
	}


	private int computeMaxId() throws TeamRepositoryException {
		Number next = maxWorkItemId();
		// A null first value counts as zero, so ids start at 1.
		if (next == null) {
			return 0;
		}
		return next.intValue();
	}
	
	private Number maxWorkItemId() throws TeamRepositoryException {
		
		if (maxIdQuery == null){
			// With no query the maximum is 1, so the first id handed out is 2.
			return new Integer(1);
		}else{
			IDataQueryPage page = queryService.queryData(maxIdQuery, queryService.EMPTY_PARAMETERS, 1);
			Iterator<Number> i = toList(page).iterator();
			// Fetches the following pages one row at a time until a page holds a row.
			while (!i.hasNext()) {
				page = (IDataQueryPage)queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 1);
				i = toList(page).iterator();
			}
	
			return i.next();
		}
	}

	private List<Number> toList(IDataQueryPage page) {
		List<Number> list = new ArrayList<Number>();
		for(int i=0; i < page.getSize(); i++) {
			list.add((Number) page.getRow(i).getObject(0));
		}
		return list;
	}

}
