/*
 * Runs as an auto-scheduled task that deletes item hash records not modified within a configured
 * number of days. It queries by modified date, fetches the matching items one page at a time and
 * deletes each one. Any throwable leaves the task scheduled to run again.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.planning.common.model.query.BaseItemHashQueryModel.ItemHashQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ItemHashCleanUpTask extends AbstractAutoScheduledTask {

	private static final String TASK_ID = "ItemHashCleanUpTask";

	public String getTaskId() 
	{
		return ItemHashCleanUpTask.TASK_ID;
	}

	protected void runTask() throws TeamRepositoryException {
		IQueryService qrySvc = getService(IQueryService.class);
		ItemHashQueryModel model = ItemHashQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		List <Object> queryParams = new ArrayList<Object>();
		long currentTime = System.currentTimeMillis();
		// The age is in days. For example, 30 days gives 30*24*60*60*1000 = 2,592,000,000 ms
		// before now. The 1000L makes that last multiplication long.
		Integer age = (Integer)getIntegerConfigProperty("ItemHashCleanUpTask.deletedAgedHash");
		long time = currentTime - (age * 24 * 60 * 60 * 1000L);
		IPredicate predicate = model.modified()._lt(query.newDateTimeArg());
		
		queryParams.add(new Timestamp(time));
		query.filter(predicate);
		// The first page holds at most 512 handles. Later pages are fetched with Integer.MAX_VALUE
		// as the size.
		IItemQueryPage page = qrySvc.queryItems(query, queryParams.toArray(), 512);
	    IRepositoryItemService rSvc = getService (IRepositoryItemService.class);
		while (true) {
			for(IItem item : rSvc.fetchItems (page.handlesAsArray (), null))
			{
				// Handles whose item no longer comes back, because it is null, are skipped and not
				// deleted.
				if (item != null)
				{
					rSvc.deleteItem(item);
				}
			}
			
			if(page.hasNext())
			{
				page = (IItemQueryPage) qrySvc.fetchPage (page.getToken (), page.getNextStartPosition (), Integer.MAX_VALUE);
			}
			else
			{
				break;
			}
		}
		// delete IItemHash with lastModified attr modified more than configured days
	}
	
	/**
	 * Returning true keeps the task on its schedule after any exception or error.
	 */
	@Override
	protected boolean shouldRescheduleOnThrowable (Throwable t)
	{
		return true;
	}
}
