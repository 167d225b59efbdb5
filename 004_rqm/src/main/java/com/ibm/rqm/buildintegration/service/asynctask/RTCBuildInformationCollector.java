/*
 * Runs as an auto-scheduled background task that pulls build information from Team Concert
 * connections. Each run asks the connection REST service for every connection registered under
 * PROVIDER_ID. It then hands each connection, together with this task as the IServiceProvider, to
 * the build integration REST service for syncing. When no connections come back, the task cancels
 * itself and clears the static isRunning flag. restartTask later schedules it again through the
 * scheduler service and sets the flag back to true.
 */
package com.ibm.rqm.buildintegration.service.asynctask;

import com.ibm.rqm.buildintegration.common.service.rest.IBuildIntegrationRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integrationprovider.common.IServiceProvider;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.IUserCredentials;
import com.ibm.rqm.integrationprovider.service.internal.util.LogMessages;
import com.ibm.rqm.integrationprovider.service.rest.internal.IConnectionRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IAsynchronousTaskSchedulerService;
import com.ibm.team.repository.service.IScheduledTask;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

public class RTCBuildInformationCollector extends AbstractAutoScheduledTask implements IServiceProvider, IScheduledTask 
{
	public final static String PROPERTY_LINK_LIFESPAN = "linkLifeSpan";
	
	public static final String COMPONENT_ID = "com.ibm.rqm.buildintegration"; //$NON-NLS-N$
	public static final String TASK_ID = "rtcBuildInformationCollector"; //$NON-NLS-N$

	//Used in ITeamConcertConnection
	public static final String PROVIDER_ID = "com.ibm.rqm.buildintegration.common.providerType.build";	//$NON-NLS-N$

	/**
	 * Static, so it is shared by every instance and by the static restartTask. It starts true,
	 * becomes false only when a run finds no connections, and is set true again by restartTask.
	 */
	private static boolean isRunning = true;
	
	public static boolean isRunning(){
		return isRunning;
	}
	
	public String getTaskId() {
		return TASK_ID;
	}
	
	/**
	 * Connections are synced one after another in the order the service returns them. The end
	 * message is logged only on the path where at least one connection existed.
	 */
	protected void runTask() throws TeamRepositoryException {
		LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_AUTOTASK_START_INFO, new Object[] { TASK_ID });
		IConnectionRestService connectionService = getService(IConnectionRestService.class);
		IConnectionRestService.ParamsGetTeamConcertConnection params = new IConnectionRestService.ParamsGetTeamConcertConnection();
		params.providerTypeId = PROVIDER_ID;		
		ITeamConcertConnection[] connections = connectionService.getTeamConcertConnections(params);
		// A null array and an empty array both count as having no connections.
		if(connections != null && connections.length != 0) {
			for(ITeamConcertConnection teamConcertConnection : connections) {
				syncTeamConcertConnection(teamConcertConnection);
			}
			LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_AUTOTASK_END_INFO, new Object[] { TASK_ID });
		}else{
			LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_RUNTASK_ZEROCONN_INFO, new Object[0]);
			// Cancelling stops further runs of this task. isRunning is cleared so callers polling
			// isRunning() can see the task is stopped and call restartTask.
			this.setCancelled(true);
			isRunning = false;
		}
	}
	
	/**
	 * Returning true for every throwable asks the scheduler base class to keep the task scheduled
	 * after any failure in runTask.
	 */
	protected boolean shouldRescheduleOnThrowable(Throwable exception) {
		// Always reschedule after exceptions
		return true;
	}
	
	/**
	 * The anonymous credentials object captures no values when it is created. Each getter reads
	 * its config property, "userPassword" or "userName", at the moment it is called.
	 */
	public IUserCredentials getUserCredentials() {
		
		IUserCredentials userCredentials = 	new IUserCredentials() {

			public String getUserPassword() {
				return getStringConfigProperty("userPassword");
			}

			public String getUserName() {
				return getStringConfigProperty("userName");
			}			
			
		};
		
		return userCredentials;	
	}

	/**
	 * A TeamRepositoryException from one connection is caught and logged with that connection's
	 * repository URL. It therefore does not end the loop in runTask, and the remaining connections
	 * are still synced.
	 */
	private void syncTeamConcertConnection(ITeamConcertConnection connection) throws TeamRepositoryException {
		try {
			LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_SYNC_RTCCONN_START_INFO, new Object[] { connection.getRepositoryUrl() });
			IBuildIntegrationRestService service = getService(IBuildIntegrationRestService.class);
			// Passing this task as the IServiceProvider gives the sync service access to the
			// credentials from getUserCredentials.
			service.postSyncBuildInformationFromRTCConnection(connection, this);
			LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_SYNC_RTCCONN_SCUCCEEDED_INFO,	new Object[] { connection.getRepositoryUrl() });
		} catch (TeamRepositoryException e) {
			LogUtils.error("com.ibm.rqm.buildintegration.service", e,	LogMessages.BUILD_INTEGRATION_SYNC_RTCCONN_FAILED_WARNING, new Object[] { connection.getRepositoryUrl() });
		}
	}
	
	/**
	 * isRunning is set only after schedule returns. If scheduling throws, the flag keeps its
	 * previous value.
	 */
	public static void restartTask(IAsynchronousTaskSchedulerService taskSchedulerService) throws TeamRepositoryException, InterruptedException{
		LogUtils.info("com.ibm.rqm.buildintegration.service", LogMessages.BUILD_INTEGRATION_RESTART_TASK_INFO, new Object[] {COMPONENT_ID, TASK_ID });
		taskSchedulerService.schedule(COMPONENT_ID, TASK_ID);
		isRunning = true;
	}
}
