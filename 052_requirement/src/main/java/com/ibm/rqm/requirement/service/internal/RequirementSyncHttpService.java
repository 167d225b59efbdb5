/*
 * Runs one queued requirement sync task over HTTP. A GET reads the task id parameter and takes the
 * matching task from the shared singleton queue. If a task is found, it is passed to the sync
 * request processor and then removed from the queue. A plain-text reply is always sent, with or
 * without a task.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.RequirementSyncRequest;
import com.ibm.rqm.requirement.common.service.IRequirementSyncHttpService;
import com.ibm.rqm.requirement.common.service.ISyncRequestProcessor;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.RequirementSyncQueue;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This service handles HTTP requests that run queued requirement sync tasks.
 */
public class RequirementSyncHttpService extends TeamRawService implements IRequirementSyncHttpService {

	/**
	 * Name of the request parameter that carries the id of the queued task.
	 */
	public static final String TASKID = "taskid";

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");
	private static final Class<RequirementSyncHttpService> CLAZZ = RequirementSyncHttpService.class;

	/**
	 * Processes the queued sync task named by the task id request parameter and removes it from the queue.
	 * @throws IOException 
	 */
	@Override
	public void perform_GET(String uri, HttpServletRequest req, HttpServletResponse res) throws IOException {
		logger.trace(CLAZZ, "perform_GET", Util.paramsToString(new Object[]{uri, req, res}));
		String taskId = req.getParameter(TASKID);
		getLog().debug("Get a requirement task id - " + taskId);
		// A missing or unknown id yields null, so nothing is processed.
		RequirementSyncRequest task = RequirementSyncQueue.getInstance().getSyncTaskFromQueue(taskId);
		if(task != null) {
			getService(ISyncRequestProcessor.class).processSyncRequest(task);
			// Removal comes after processing; if processSyncRequest throws, this line is skipped
			// and the task stays queued.
			RequirementSyncQueue.getInstance().removeSyncTaskFromQueue(taskId);
		}
		
		// send response to output stream
		res.setContentType("text/plain");
		res.setHeader("Cache-Control", "no-cache");
		// The message echoes the id even when no task was found or run.
		res.getOutputStream().print("Task id " + taskId + " sync finish.");
		res.getOutputStream().flush();
		res.setStatus(HttpServletResponse.SC_OK);
		
		logger.trace(CLAZZ, "perform_GET", Util.paramsToString(new Object[]{uri, req, res}));
	}
	
	/**
	 * Nothing needs to be set up when the service is activated.
	 */
	@Override
	protected void activate()
	{
		
	}
}
