/*
 * Computes per-day defect facts for test plans by chaining repository queries through the injected
 * query service, which initialize must set before createUpdates runs. Three defect sets are
 * handled in turn: work items created within startTime's day, those resolved within that day, and
 * those with no resolution date. For each set it collects work item ids, follows links of one
 * fixed link type from those work items to their targets, then scans execution records to map each
 * target id to a project area name, test plan id and phase id. Every match yields its own update
 * carrying a single 1; nothing is summed here.
 */
package com.ibm.rqm.datawarehouse.service.internal;

import com.ibm.rqm.datawarehouse.service.IFactInfoUpdate;
import com.ibm.rqm.datawarehouse.service.IQueryServiceFactUpdater;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.team.links.internal.links.query.BaseAuditableLinkQueryModel;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class RQMFactUpdater implements IQueryServiceFactUpdater{

	/**
	 * Set by initialize and read by every query in createUpdates; checkState rejects null before
	 * any query is built.
	 */
	public IQueryService fQueryService;
	
	@Override
	public void initialize(IQueryService queryService){
		fQueryService = queryService;
	}
	
	@Override
	public Collection<IFactInfoUpdate> createUpdates(long startTime) throws TeamRepositoryException {
		checkState();
		
		Collection<IFactInfoUpdate> result = new ArrayList<IFactInfoUpdate>();
		
		// Lower bound of the day window: startTime's local-time date at 00:00:00. Only hours,
		// minutes and seconds are reset, so startTime's milliseconds carry over, and 14:32:10.250
		// gives 00:00:00.250.
		Date currentDateBegin = new Date(startTime);
		currentDateBegin.setHours(0);
		currentDateBegin.setMinutes(0);
		currentDateBegin.setSeconds(0);
		
		// Upper bound: the same day at 23:59:59 with the same carried milliseconds, 23:59:59.250
		// in the example above.
		Date currentDateEnd = new Date(startTime);
		currentDateEnd.setHours(23);
		currentDateEnd.setMinutes(59);
		currentDateEnd.setSeconds(59);

		// detect new defects
		BaseWorkItemQueryModel.WorkItemQueryModel workItemModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
		IDataQuery workItemQuery = IDataQuery.FACTORY.newInstance(workItemModel);
		workItemQuery.select(workItemModel.itemId());
		// Both comparisons are strict, so the window is open at both ends and a creation date
		// exactly equal to either bound is not counted.
		workItemQuery.filter(workItemModel.creationDate()._gt(currentDateBegin)._and(workItemModel.creationDate()._lt(currentDateEnd)));
		PlanningSnapshotService.DataRowIterator dataRowIterator = new PlanningSnapshotService.DataRowIterator(workItemQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
		List<UUID> workItemIdList = new ArrayList<UUID>();
		while(dataRowIterator.hasNext()){
			IDataRow row = dataRowIterator.next();
			// Column 0 is the work item id, the only selected column.
			workItemIdList.add(row.getUUID(0));
		}

		// Skipping on an empty list keeps the _in filter below from receiving an empty array and
		// avoids the remaining queries when there is nothing to match.
		if(workItemIdList.size() > 0){
			// find related test execution results
			BaseAuditableLinkQueryModel.AuditableLinkQueryModel linkModel = BaseAuditableLinkQueryModel.AuditableLinkQueryModel.ROOT;
			IDataQuery linkQuery = IDataQuery.FACTORY.newInstance(linkModel);
			linkQuery.select(linkModel.targetRef().referencedItem().itemId());
			// Keeps links of this one type whose source is a collected work item. The selected
			// target id is matched against execution record ids below, and a target linked from
			// several work items is collected once per link.
			linkQuery.filter(linkModel.name()._eq("com.ibm.rqm.execution.linktype.eresultrelatedtodefect")._and(linkModel.sourceRef().referencedItem().itemId()._in(workItemIdList.toArray(new UUID[]{}))));
			dataRowIterator = new PlanningSnapshotService.DataRowIterator(linkQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
			List<UUID> executionRecordList = new ArrayList<UUID>();
			
			while(dataRowIterator.hasNext()){
				IDataRow row = dataRowIterator.next();
				executionRecordList.add(row.getUUID(0));
			}
			
			if(executionRecordList.size() > 0){
				// find related plans and estimation iterations
				BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel executionRecordModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
				// This query has no filter, so every execution record is read and matched in
				// memory against the collected ids. Columns come back in select order: 0 record
				// id, 1 test plan id, 2 phase id, 3 project area name.
				IDataQuery executionRecordQuery = IDataQuery.FACTORY.newInstance(executionRecordModel);
				executionRecordQuery.select(executionRecordModel.itemId());
				executionRecordQuery.select(executionRecordModel.testPlan().itemId());
				executionRecordQuery.select(executionRecordModel.phase().itemId());
				executionRecordQuery.select(executionRecordModel.projectArea().name());
				dataRowIterator = new PlanningSnapshotService.DataRowIterator(executionRecordQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
				while(dataRowIterator.hasNext()){
					IDataRow row = dataRowIterator.next();
					UUID executionResultUUID = row.getUUID(0);
					// List.remove(Object) drops one occurrence and returns true while any remain.
					// A record id collected three times therefore yields three updates of count 1,
					// and a record already consumed is not counted again.
					while(executionRecordList.remove(executionResultUUID)){
						// Arguments map to created=1, resolved=0, open=0, and the phase id becomes
						// the iteration id.
						result.add(create(row.getString(3), row.getUUID(1), row.getUUID(2), 1, 0, 0));
					}
				}
			}
		}
		
		// detect resolved defects
		workItemModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
		workItemQuery = IDataQuery.FACTORY.newInstance(workItemModel);
		workItemQuery.select(workItemModel.itemId());
		// Same day window as the creation check, applied to the resolution date.
		workItemQuery.filter(workItemModel.resolutionDate()._gt(currentDateBegin)._and(workItemModel.resolutionDate()._lt(currentDateEnd)));
		dataRowIterator = new PlanningSnapshotService.DataRowIterator(workItemQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
		workItemIdList = new ArrayList<UUID>();
		while(dataRowIterator.hasNext()){
			IDataRow row = dataRowIterator.next();
			workItemIdList.add(row.getUUID(0));
		}

		if(workItemIdList.size() > 0){
			// find related test execution results
			BaseAuditableLinkQueryModel.AuditableLinkQueryModel linkModel = BaseAuditableLinkQueryModel.AuditableLinkQueryModel.ROOT;
			IDataQuery linkQuery = IDataQuery.FACTORY.newInstance(linkModel);
			linkQuery.select(linkModel.targetRef().referencedItem().itemId());
			linkQuery.filter(linkModel.name()._eq("com.ibm.rqm.execution.linktype.eresultrelatedtodefect")._and(linkModel.sourceRef().referencedItem().itemId()._in(workItemIdList.toArray(new UUID[]{}))));
			dataRowIterator = new PlanningSnapshotService.DataRowIterator(linkQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
			List<UUID> executionRecordList = new ArrayList<UUID>();
			while(dataRowIterator.hasNext()){
				IDataRow row = dataRowIterator.next();
				executionRecordList.add(row.getUUID(0));
			}
			
			if(executionRecordList.size() > 0){
				// find related plans and estimation iterations
				BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel executionRecordModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
				IDataQuery executionRecordQuery = IDataQuery.FACTORY.newInstance(executionRecordModel);
				executionRecordQuery.select(executionRecordModel.itemId());
				executionRecordQuery.select(executionRecordModel.testPlan().itemId());
				executionRecordQuery.select(executionRecordModel.phase().itemId());
				executionRecordQuery.select(executionRecordModel.projectArea().name());
				dataRowIterator = new PlanningSnapshotService.DataRowIterator(executionRecordQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
				while(dataRowIterator.hasNext()){
					IDataRow row = dataRowIterator.next();
					UUID executionResultUUID = row.getUUID(0);
					while(executionRecordList.remove(executionResultUUID)){
						// The second count argument is set, which create stores as resolved.
						result.add(create(row.getString(3), row.getUUID(1), row.getUUID(2), 0, 1, 0));
					}
				}
			}
		}
		
		// detect open defects (current count)
		workItemModel = BaseWorkItemQueryModel.WorkItemQueryModel.ROOT;
		workItemQuery = IDataQuery.FACTORY.newInstance(workItemModel);
		workItemQuery.select(workItemModel.itemId());
		// Unlike the other two checks this one ignores startTime: every work item without a
		// resolution date is selected, so the count reflects the moment the query runs.
		workItemQuery.filter(workItemModel.resolutionDate()._isNull());
		dataRowIterator = new PlanningSnapshotService.DataRowIterator(workItemQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
		workItemIdList = new ArrayList<UUID>();
		while(dataRowIterator.hasNext()){
			IDataRow row = dataRowIterator.next();
			workItemIdList.add(row.getUUID(0));
		}

		if(workItemIdList.size() > 0){
			// find related test execution results
			BaseAuditableLinkQueryModel.AuditableLinkQueryModel linkModel = BaseAuditableLinkQueryModel.AuditableLinkQueryModel.ROOT;
			IDataQuery linkQuery = IDataQuery.FACTORY.newInstance(linkModel);
			linkQuery.select(linkModel.targetRef().referencedItem().itemId());
			linkQuery.filter(linkModel.name()._eq("com.ibm.rqm.execution.linktype.eresultrelatedtodefect")._and(linkModel.sourceRef().referencedItem().itemId()._in(workItemIdList.toArray(new UUID[]{}))));
			dataRowIterator = new PlanningSnapshotService.DataRowIterator(linkQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
			List<UUID> executionRecordList = new ArrayList<UUID>();
			while(dataRowIterator.hasNext()){
				IDataRow row = dataRowIterator.next();
				executionRecordList.add(row.getUUID(0));
			}
			
			if(executionRecordList.size() > 0){
				// find related plans and estimation iterations
				BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel executionRecordModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
				IDataQuery executionRecordQuery = IDataQuery.FACTORY.newInstance(executionRecordModel);
				executionRecordQuery.select(executionRecordModel.itemId());
				executionRecordQuery.select(executionRecordModel.testPlan().itemId());
				executionRecordQuery.select(executionRecordModel.phase().itemId());
				executionRecordQuery.select(executionRecordModel.projectArea().name());
				dataRowIterator = new PlanningSnapshotService.DataRowIterator(executionRecordQuery, fQueryService, IQueryService.EMPTY_PARAMETERS);
				while(dataRowIterator.hasNext()){
					IDataRow row = dataRowIterator.next();
					UUID executionResultUUID = row.getUUID(0);
					while(executionRecordList.remove(executionResultUUID)){
						// The third count argument is set, which create stores as open.
						result.add(create(row.getString(3), row.getUUID(1), row.getUUID(2), 0, 0, 1));
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Enforces the required call order: createUpdates throws IllegalStateException if initialize
	 * was never called or was given null.
	 */
	private void checkState(){
		if(fQueryService == null){
			throw new IllegalStateException();
		}
	}

	/**
	 * Wraps fixed values in an anonymous IFactInfoUpdate whose getters return the captured
	 * arguments. Its parameter order is created, resolved, open, unlike the interface's getter
	 * order of created, open, resolved, so callers must pass counts in this method's order.
	 */
	private IFactInfoUpdate create(final String projectAreaName, final UUID planItemId, final UUID iterationItemId, final int created, final int resolved, final int open){
		return new IFactInfoUpdate() {
			
			@Override
			public String getProjectAreaName() {
				return projectAreaName;
			}
			
			@Override
			public UUID getPlanItemId() {
				return planItemId;
			}
			
			@Override
			public UUID getIterationItemId() {
				return iterationItemId;
			}
			
			@Override
			public int getCreatedWorkItems() {
				return created;
			}
			
			@Override
			public int getOpenWorkItems() {
				return open;
			}
			
			@Override
			public int getResolvedWorkItems() {
				return resolved;
			}
		};
	}
}
