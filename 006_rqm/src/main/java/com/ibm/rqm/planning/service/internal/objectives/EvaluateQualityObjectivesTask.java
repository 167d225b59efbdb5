package com.ibm.rqm.planning.service.internal.objectives;

import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A task that is scheduled to evaluate the quality objectives in the project area. 
 * 
 */
public class EvaluateQualityObjectivesTask extends AbstractAutoScheduledTask {

	private IQueryService queryService;
	private IObjectiveService objectiveService;
	private IQualityManagerConfigurationService configurationService;
	
	private static final String TASK_ID = "EvaluateQualityObjectivesTask"; //$NON-NLS-1$

	
	/**
	 * Services are bound on activation and released on deactivation; runTask depends on them being
	 * set.
	 */
	protected void activate() {
		queryService = getService(IQueryService.class);
		objectiveService = getService(IObjectiveService.class);
		configurationService = getService(IQualityManagerConfigurationService.class);
	}
	
	protected void deactivate() {
		queryService = null;
		objectiveService = null;
		configurationService = null;
	}
	
	/**
	 *  This method returns a unique task id.
	 */
	public String getTaskId() {
		return TASK_ID;
	}
	
	/**
	 * @return A message for the given messageID
	 */
	String getMessage(String msgId) {
		return Messages.getClientString(msgId);
	}
	
	/**
	 * Fetches all the project areas that have quality objectives or objectives with custom evaluator defined in the project area. The evaluator 
	 * should be set for an objective to be evaluated.
	 */
	protected IDataQuery newFetchProjectAreasWithQualityObjectivesQuery() {
		
		BaseObjectiveQueryModel.ObjectiveQueryModel model = BaseObjectiveQueryModel.ObjectiveQueryModel.ROOT;
		
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		
		// get the project area itemId for the distinct projects
		query.select(model.projectArea().itemId());
		// fetch all the objectives that has evaluator set and belongs to un-archived project areas
		query.filter(
				model.evaluatorId()._isNull()._not()._and
				(model.archived()._isFalse()) . _and
				(model.projectArea().archived()._isFalse()));
		// An area with many evaluated objectives must appear once, or it would be evaluated once
		// per objective.
		query.distinct();
		
		return query;
	}
	
	/**
	 * Executes the query and returns a list of project areas handles.
	 */
	List<IProjectAreaHandle> fetchProjectAreasWithQualityObjectives() throws TeamRepositoryException {
		IDataQuery query = newFetchProjectAreasWithQualityObjectivesQuery();
		// The first page holds up to 512 rows; later pages ask for Integer.MAX_VALUE rows, so in
		// practice at most two round trips are made.
		IDataQueryPage page = queryService.queryData(query, IQueryService.EMPTY_PARAMETERS, 512);
		List<IProjectAreaHandle> projectAreas = new ArrayList<IProjectAreaHandle>();
		
		// Each row carries only the project area UUID in column 0, as selected by the query;
		// handles are built with no state id, so they refer to the current state.
		while (true) {
			for (int i = 0; i < page.getSize(); i++) {
				IItemHandle handle = IProjectArea.ITEM_TYPE.createItemHandle(page.getRow(i).getUUID(0), null);
				projectAreas.add((IProjectAreaHandle) handle);
			}
			
			if (page.hasNext()) {
				page = (IDataQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			} else {
				break;
			}
		}
		
		return projectAreas;
	}
	
	/**
	 * The method that reschedules the task on errors.
	 */
	@Override
	protected boolean shouldRescheduleOnThrowable(final Throwable exception) {
		// Any throwable, not only a repository error, leaves the task scheduled for its next run.
		return true;
	}
	
	/**
	 * The method which executes to perform the task.
	 */
	protected void runTask() throws TeamRepositoryException {
		List<IProjectAreaHandle> projectAreas = fetchProjectAreasWithQualityObjectives();

	    // Start off the evaluation in each project area. This will trigger the quality objects evaluation for all the streams in the 
		// project area.
		for (IProjectAreaHandle projectArea : projectAreas) {
			evaluateQualityObjectives(projectArea);
		}
	}
	
	void evaluateQualityObjectives(final IProjectAreaHandle area) throws TeamRepositoryException {

		// The callable captures only the area; the configuration service runs it once for each
		// stream in that area.
		Callable<Object> callable = new Callable<Object>() {
			
			public Object call() throws Exception {
				objectiveService.evaluateObjectives(area);
				return null;
			}
		};
		
		IProjectAreaHandle[] areas = new IProjectAreaHandle[] {
			area
		};
		
		configurationService.executeForEachStreamInProjectAreas(callable, areas);
	}
}
