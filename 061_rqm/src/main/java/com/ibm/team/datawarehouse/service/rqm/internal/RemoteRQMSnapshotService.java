/*
 * Runs the Quality Management data warehouse snapshot and shapes the XML data configurations that
 * feed it. updateSnapshot first checks for active project areas, then runs a fixed, ordered list
 * of ETL jobs for each resource group of the main configuration and records each group's outcome
 * and start time in the modified-since table. Before processing, preProcessXDC renames or creates
 * resource groups from the active project areas, or from the public host for the cross project
 * configuration. After processing, postProcessXDC sets group GUIDs from project aliases or the
 * repository root id. On download, groups are added for each QM application location found in the
 * stored ETL job data. In every category, group 0 is the template that added groups copy, target
 * and are linked from, and nested categories are walked recursively.
 */
package com.ibm.team.datawarehouse.service.rqm.internal;

import com.ibm.rational.etl.data.model.ModelFactory;
import com.ibm.rational.etl.data.model.ResourceGroup;
import com.ibm.rational.etl.data.model.ResourceGroupCategory;
import com.ibm.rational.etl.data.model.XMLDataConfiguration;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.datawarehouse.common.IEtlApplicationData;
import com.ibm.team.datawarehouse.common.IEtlJobData;
import com.ibm.team.datawarehouse.service.AbstractSnapshotService;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.IRemoteSnapshotService;
import com.ibm.team.datawarehouse.service.ITransactionRunner;
import com.ibm.team.datawarehouse.service.etl.AbstractRemoteSnapshotService;
import com.ibm.team.datawarehouse.service.etl.util.DataWarehouseFunctions;
import com.ibm.team.datawarehouse.service.rqm.IRQMODSETLBuild;
import com.ibm.team.datawarehouse.service.rqm.IRemoteRQMSnapshotService;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMBuildRecordETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMCategoryETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMCategoryTypeETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMConfigurationETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMCustomAttributeETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMEWIRelaLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMExecResRelaLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMExecStepResRequestLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMExecutionResultETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMExecutionStepResultETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMExecutionWorkItemETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMJobETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMJobResultETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMKeyWordETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMKeyWordTestScriptLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMLabRequestChangeStateETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMLabRequestETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMLabResourceETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMMigrationPreTaskETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMObjectiveETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMRemoteScriptETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMRequirementETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMReservationETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMReservationRequestLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMResourceGroupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestCaseETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestCaseRelaLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestPhaseETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestPhaseExecDetailETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestPlanETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestPlanObjectiveStatusETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestPlanRelaLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestScriptETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestSuExecRecCurrentLogLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestSuLogRelaLookupETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestSuiteETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestSuiteElementETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestSuiteExecutionRecordETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestSuiteLogETL;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMTestSuiteRelaLookupETL;
import com.ibm.team.datawarehouse.service.rqm.util.DomUtil;
import com.ibm.team.datawarehouse.service.rqm.util.ProjectAreaComparator;
import com.ibm.team.datawarehouse.service.rqm.util.RQMUtil;
import com.ibm.team.jfs.app.http.util.UriUtil;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IServerDescriptionService;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

//Runs the Quality Management ETL jobs and prepares the resource groups of the RQM data configurations
public class RemoteRQMSnapshotService extends AbstractRemoteSnapshotService implements
		IRemoteRQMSnapshotService {

	/**
	 * Configuration property id whose value, through getUserIdConfigurationId, gives the
	 * repository user id for the remote connection.
	 */
	private static String REPOSITORY_USERID_CONFIGURATION_PROPERTY = "datawarehouse.service.rqm.userid"; //$NON-NLS-1$ 

	private static String REPOSITORY_PASSWORD_CONFIGURATION_PROPERTY = "datawarehouse.service.rqm.password"; //$NON-NLS-1$ 

	/**
	 * Id of the main data configuration; updateSnapshot takes both its data services connection
	 * and its resource groups from this id.
	 */
	private static String XDC_CONFIGURATION_PROPERTY_ID = "com.ibm.team.datawarehouse.service.rqm.rqm.xdc"; //$NON-NLS-1$
	
	private static String XDC_LIVE_CONFIGURATION_PROPERTY_ID = "com.ibm.team.rqm.livexdc"; //$NON-NLS-1$
	
	/**
	 * The three ids here are returned together by getXDCIds, and the cross project configuration
	 * is recognised elsewhere by its name, CROSS_PROJECT_XDC, not by this id.
	 */
	private static String XDC_CROSSPROJECT_CONFIGURATION_PROPERTY_ID = "com.ibm.team.rqm.crossprojectxdc"; //$NON-NLS-1$

	private static String RESOURCE_CATEGORY = "RQM";

	private static final String  RQM = "RQM";
	private static final String  QM = "QM";
	private static final String ETL_JOBDATA_NAME = "RQMEtlData";
	/**
	 * Marker inside a template group URL: the URL text from its first occurrence onward is kept
	 * and the text before it is replaced by an application location.
	 */
	private static final String LOCATION_PREFIX = "secure";
	private static final String UTF8 = "UTF-8";
	private static final String CROSS_PROJECT_XDC = "Cross Project XDC";
	
	/**
	 * Upper bound on generated resource group names, applied by truncation in
	 * getResourceGroupName.
	 */
	private static final int RES_GRP_MAX_LEN = 35;
	
	private static final Class<RemoteRQMSnapshotService> CLAZZ = RemoteRQMSnapshotService.class;
	private static final ITracer g_logger= RQMUtil.getGlogger();

	/**
	 * Written from inside the anonymous transaction runnable, because Java lets an inner class
	 * assign only fields, not local variables of the enclosing method; it keeps the last pre-task
	 * result between calls.
	 */
	private boolean canRun = true;

	public String getSnapshotName() {
		return "REMOTE_PLANNING_SNAPSHOT";
	}

	public boolean getCanSnapshotsProceed() throws TeamRepositoryException {
		g_logger.trace(CLAZZ, "getCanSnapshotsProceed()",
				"before calling getCanCurrentSnapshotProceed()");
		return getCanCurrentSnapshotProceed();
	}

	/**
	 * Evaluates if the snapshot can be run, either because the server
	 * property allows it or because the migration pre-task succeeds.
	 * 
	 * @return <code>true</code> if the snapshot can proceed.
	 * @throws TeamRepositoryException
	 */
	private boolean getCanCurrentSnapshotProceed()
			throws TeamRepositoryException {
		// A true value of this server property skips the migration pre-task entirely; unboxing the
		// cast value requires the property to be set.
		String cfgPropId = "com.ibm.team.datawarehouse.service.rqm.configurationProperty1";
		boolean canRunServerProperty = (Boolean) getConfigurationProperty(cfgPropId);
		g_logger.trace(CLAZZ, "getCanCurrentSnapshotProceed()",
				"canRunServerProperty==>" + canRunServerProperty);
		if (canRunServerProperty)
			return canRunServerProperty;

		try {
			// The pre-task runs in a write transaction on the remote provider, and its boolean
			// result decides whether the snapshot proceeds; any failure, including a checked one
			// from the runner, is wrapped as a TeamRepositoryException.
			getDataWarehouseService()
					.getTransactionRunner(
							IInternalDataWarehouseService.ProviderType.remote)
					.write(new ITransactionRunner.IRunnable() {
						public Object run(Connection connection)
								throws TeamRepositoryException {
							RQMMigrationPreTaskETL oRQMMigrationPreTaskETL = new RQMMigrationPreTaskETL();
							canRun = oRQMMigrationPreTaskETL.execute(connection);

							return null;
						}
					}, true);
		} catch (Exception e) {
			throw new TeamRepositoryException(e);

		}

		return this.canRun;
	}

	/**
	 * Returns true only if every resource group finished with all its jobs successful; a group
	 * whose jobs stop early still lets the following groups run, but an exception stops the loop
	 * after that group's status is recorded.
	 */
	public boolean updateSnapshot(IContext context)
			throws TeamRepositoryException {
		Connection rds = null;
		boolean successful = true;
		boolean resourceJobStatus = true;
		boolean rqmJobStatus = true;

		//detect if the server has a Project Area
		//if not, then just return with the job status set to true
		boolean emptyPAs = false;
		// getProjectAreas already leaves out archived areas, so an empty result covers both a
		// server with no areas and one whose areas are all archived.
		IProjectArea[] projectAreas = getProjectAreas(false);
		//if projectAreas array is null or empty, then take this as an indication that
		//the server has no project area
		if(projectAreas == null || projectAreas.length == 0)		
		{
			emptyPAs = true;
		}
		else
		{
			int archiveCount = 0;
			for (IProjectArea pa : projectAreas) {
				if (pa.isArchived())
					archiveCount++;	
			}
			//if all of the project areas are archived, treat it as having none
			if(archiveCount == projectAreas.length)
				emptyPAs = true;
			
		}
		
		if (emptyPAs) {
			g_logger.info(
					CLAZZ,
					"updateSnapshot",
					"JAVA_ETL_EXEC_INFO",
					new Object[] { "******" + this.getClass().getName() + "*****"
							+ "No Project Areas present. Not running RQM jobs." });
			return true;
		}
		
		
		
		// One data services connection is shared by every job of every resource group in this run.
		rds = context.getDataServicesConnection(XDC_CONFIGURATION_PROPERTY_ID);
		String modifiedSince = null;
		String dbVendor = getDataWarehouseService().getDbVendor();

		// Read once and passed to every job, so all jobs of the run use the same failure
		// threshold.
		int failureThreshold = getIntegerConfigProperty("REMOTE_PLANNING_SNAPSHOT.remoteSnapshot.failureThreshold");

		//run the ETL jobs separately for each resource group and record the status of each group
		for (String resourceId : context
				.getResourceGroups(XDC_CONFIGURATION_PROPERTY_ID).keySet()) {
			// Taken before any job runs, so the modified-since table stores when this group's run
			// started rather than when it ended.
			Timestamp startTime = new java.sql.Timestamp((new java.util.Date())
					.getTime());
			try {
				// The delta window is computed per resource group from that group's last recorded
				// run, so groups can be at different points in time.
				modifiedSince = DataWarehouseFunctions.getModifiedSince(
						context.getDataWarehouseConnection(), resourceId,
						context.getDelta());
				successful = true;
				
				
				
				// Reset per group, so a failure in one group does not mark the next group as
				// failed.
				resourceJobStatus = true;
				//The ETL jobs, executed in this order for the resource group
                ArrayList<IRQMODSETLBuild> etlList = new ArrayList<IRQMODSETLBuild>();
				etlList.add(new RQMCategoryETL());
				etlList.add(new RQMCategoryTypeETL());
				etlList.add(new RQMConfigurationETL());
				etlList.add(new RQMRequirementETL());
				etlList.add(new RQMTestScriptETL());
				etlList.add(new RQMRemoteScriptETL());
				etlList.add(new RQMTestCaseETL());
				etlList.add(new RQMTestPlanETL());
				etlList.add(new RQMObjectiveETL());
				etlList.add(new RQMTestPhaseETL()); // in RQM,
																// Test Phase !=
																// Test Plan
																// Iteration
				etlList.add(new RQMTestPhaseExecDetailETL());
				etlList.add(new RQMKeyWordETL());
				etlList.add(new RQMLabRequestETL());
				etlList.add(new RQMLabRequestChangeStateETL());
				etlList.add(new RQMTestSuiteETL());
				etlList.add(new RQMTestSuiteElementETL());
				etlList.add(new RQMTestSuiteExecutionRecordETL());
				etlList.add(new RQMBuildRecordETL());
				etlList.add(new RQMTestSuiteLogETL());
				etlList.add(new RQMExecutionResultETL());
				etlList.add(new RQMExecutionStepResultETL());
				etlList.add(new RQMExecutionWorkItemETL());
				etlList.add(new RQMResourceGroupETL());
				etlList.add(new RQMLabResourceETL());
				etlList.add(new RQMReservationETL());
				etlList.add(new RQMJobETL());
				etlList.add(new RQMJobResultETL());
				etlList.add(new RQMTestPlanObjectiveStatusETL());
				// Load the custom attributes for all the below Artifacts
				etlList.add(new RQMCustomAttributeETL(
						RQMCustomAttributeETL.ArtifactType.TESTPLAN));
				etlList.add(new RQMCustomAttributeETL(
						RQMCustomAttributeETL.ArtifactType.TESTCASE));
				etlList.add(new RQMCustomAttributeETL(
						RQMCustomAttributeETL.ArtifactType.TESTSCRIPT));
				etlList.add(new RQMCustomAttributeETL(
						RQMCustomAttributeETL.ArtifactType.REMOTESCRIPT));
				etlList.add(new RQMCustomAttributeETL(
						RQMCustomAttributeETL.ArtifactType.TESTSUITE));
				etlList.add(new RQMCustomAttributeETL(
						RQMCustomAttributeETL.ArtifactType.EXECUTION_RESULT));				
				etlList.add(new RQMCustomAttributeETL(
						RQMCustomAttributeETL.ArtifactType.TESTSUITELOG));
				// ----ETL lookup at the end-----//
				etlList.add(new RQMTestCaseRelaLookupETL());
				etlList.add(new RQMTestPlanRelaLookupETL());
				etlList.add(new RQMEWIRelaLookupETL());
				etlList.add(new RQMExecResRelaLookupETL());
				etlList.add(new RQMKeyWordTestScriptLookupETL());
				etlList.add(new RQMReservationRequestLookupETL());
				etlList.add(new RQMTestSuiteRelaLookupETL());
				etlList.add(new RQMTestSuLogRelaLookupETL());
				etlList.add(new RQMTestSuExecRecCurrentLogLookupETL());
				etlList.add(new RQMExecStepResRequestLookupETL());
				// Jobs run strictly in list order; once one fails, resourceJobStatus stays false
				// for the rest of the group even if later jobs succeed.
				Iterator<IRQMODSETLBuild> iter = etlList.iterator();
				while (iter.hasNext()) {
					IRQMODSETLBuild etl = iter.next();
					
					successful = etl
							.execute(
									context.getDataWarehouseConnection(),
									rds,
									context.getODSSchemaName(),
									context.getCALMSchemaName(),
									context.getDWSchemaName(),
									context.getResourceGroups(
											XDC_CONFIGURATION_PROPERTY_ID)
											.get(resourceId), resourceId,
									modifiedSince, getLog(), dbVendor,
									failureThreshold,
									getService(IInternalDataWarehouseService.class));
					/*	Job status handling on failure:
						ABORT
						stop all the remaining jobs.
						DEFAULT
						stop unless the failed job allows continuing on failure.
						any other action
						continue with the remaining jobs.
					 	*/


					resourceJobStatus = resourceJobStatus && successful;
					
					// The action is read again after every job, so a changed setting takes effect
					// for the next job of the same run.
					String actionOnFailure = getStringConfigProperty("actionOnFailure");
					RQMUtil.ActionOnFailure actionType = RQMUtil.ActionOnFailure.getActionOnFailure(actionOnFailure);
					
					//Depending on value of actionOnFailure parameter,
					//we may have to break out of the ETL jobs for this resource group
					if(!successful)
					{
						// A break here only leaves this group's job list; the finally block still
						// records the failure and the outer loop moves on to the next resource
						// group.
						if(actionType == RQMUtil.ActionOnFailure.ABORT || 
								( actionType == RQMUtil.ActionOnFailure.DEFAULT && !etl.continueOnFailure()))
						{
							g_logger.info(
									CLAZZ,
									"updateSnapshot",
									"JAVA_ETL_EXEC_INFO",
									new Object[] { "******" + this.getClass().getName() + "*****"
											+ "This job  has failed. Aborting all the jobs :" + etl.getClass()
											.getName() });
							break;
						}
						else
						{
							//log that there was a failure and continue processing
							g_logger.info(
									CLAZZ,
									"updateSnapshot",
									"JAVA_ETL_EXEC_INFO",
									new Object[] { "******" + this.getClass().getName() + "*****"
											+ "The job " + etl.getClass()
											.getName() + " has failed." });
						}
					}

				}
			} catch (Exception e) {
				// Set before rethrowing so the finally block records the group as failed and folds
				// the failure into rqmJobStatus; the exception then ends the whole snapshot.
				resourceJobStatus = false;
				g_logger.error(CLAZZ, "updateSnapshot", "JAVA_ETL_EXEC_ERROR", e);
				
				throw new TeamRepositoryException(e);
			} finally {
				
				//capture the Resource Group job status information
				//in the modified since table.
				DataWarehouseFunctions.setModifiedSince(
						context.getDataWarehouseConnection(), resourceJobStatus,
						startTime, resourceId);
				
				rqmJobStatus = rqmJobStatus && resourceJobStatus;
			}
		}

		return rqmJobStatus;
	}

	/**
	 * The main, live and cross project configurations are all handed to the base class for
	 * processing.
	 */
	protected String[] getXDCIds() {
		return new String[] { XDC_CONFIGURATION_PROPERTY_ID, XDC_LIVE_CONFIGURATION_PROPERTY_ID, XDC_CROSSPROJECT_CONFIGURATION_PROPERTY_ID };
	}

	protected String getUserIdConfigurationId() {
		return REPOSITORY_USERID_CONFIGURATION_PROPERTY;
	}

	protected String getPasswordConfigurationId() {
		return REPOSITORY_PASSWORD_CONFIGURATION_PROPERTY;
	}

	protected String[] getResourceCategories() {
		// Only add a specified set of resource categories to the XDC
		return new String[] { RESOURCE_CATEGORY };
	}

	public String getQualifiedClassName() {
		return this.getClass().getName();
	}

	public IRemoteSnapshotService.Precedence getPrecedence() {
		return IRemoteSnapshotService.Precedence.medium;
	}

	//generates the resource group names and ids	
	protected void preProcessXDC(XMLDataConfiguration dataConfig)
			throws TeamRepositoryException {
		boolean processExpXdc = false;
		try {
			if(dataConfig.getName() != null && dataConfig.getName().equals(CROSS_PROJECT_XDC))
				processExpXdc = true;
			
			IProjectArea[] projectAreas = getProjectAreas(true);
			ResourceGroupCategory rcg = dataConfig.getResourceGroupCategory();
			processResourceGroupCategoriesForInstance(projectAreas, rcg, processExpXdc);
		} catch (Exception e) {
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * Each category, including nested ones, restarts its count at 0, so group 0 of every category
	 * is overwritten by the first active project area rather than copied.
	 */
	private void processResourceGroupCategoriesForInstance(
			IProjectArea[] projectAreas, ResourceGroupCategory category, boolean processExpXdc)
			throws TeamRepositoryException {
		if (category == null)
			return;

		EList<ResourceGroup> resourceGroups = category.getResourceGroup();
		if(!processExpXdc)
			processProjectAreasForInstance(projectAreas, resourceGroups, 0);
		else
			processXdcForInstance(resourceGroups, 0);
			
		for (ResourceGroupCategory c : category.getResourceGroupCategory()) {
			processResourceGroupCategoriesForInstance(projectAreas, c, processExpXdc);
		}
		
	}

	@Override
	protected void postProcessXDCForDownload(XMLDataConfiguration dataConfiguration, List<String> serverVariables)
			throws TeamRepositoryException {
			// The base class post-processing runs first; the location-based groups are added to
			// the configuration it returns to the caller.
			super.postProcessXDCForDownload(dataConfiguration, serverVariables);
			ResourceGroupCategory category = dataConfiguration.getResourceGroupCategory();
		    boolean processExpXdc = false;
		    
			if(dataConfiguration.getName() != null && dataConfiguration.getName().equals(CROSS_PROJECT_XDC))
				processExpXdc = true;
		    
			processResourceGroupCategoryForDownload(category, processExpXdc);
		}
	
	/**
	 * Walks categories recursively and, for each non-empty one, adds groups for QM application
	 * locations that no existing group URL already starts with.
	 */
	private void processResourceGroupCategoryForDownload(ResourceGroupCategory category, boolean processExpXdc) 
								throws TeamRepositoryException{
		//	For each QM Application Location
		//	Get the ETL job data of the application
		//	Parse the XML Document for the Location and add the resource groups if they do not exist

		if (category == null)
			return;

		EList<ResourceGroup> resourceGroups = category.getResourceGroup();
		if(resourceGroups!=null && resourceGroups.size() > 0)
		{
			// count begins as the group count, so groups built later are appended after the
			// existing ones; with no active project areas it is forced to 0, so the first project
			// area found overwrites template group 0 instead of appending.
			int count=resourceGroups.size();
			//handle the case for which the server does not have a project area
			if(getProjectAreas(false).length == 0)
				count = 0;
			
			List<IEtlApplicationData> origEtlData = getDataWarehouseService().getApplicationEtlData(QM);
			//already processed locations first, then the rest sorted by location
			List<IEtlApplicationData> etlData = sortApplicationData(origEtlData, resourceGroups);
			for(IEtlApplicationData appData : etlData)
			{
				IEtlJobData jobData = appData.getJob(ETL_JOBDATA_NAME);
				g_logger.info(
						CLAZZ,
						"postProcessXDCForDownload",
						"JAVA_ETL_EXEC_INFO",
						new Object[] { "Jobdata :->"+jobData.getData() });
				
				// Each application's stored ETL job data is an XML document whose root has a
				// Location child and, for project scoped data, ProjectArea children with Alias,
				// ItemId and AuthType.
				Document xmlDoc = DomUtil.stringToDom(jobData.getData());
				Element el = xmlDoc.getDocumentElement();
				String location = DomUtil.getTextValue(el, "Location");
					
				g_logger.info(
						CLAZZ,
						"postProcessXDCForDownload",
						"JAVA_ETL_EXEC_INFO",
						new Object[] { "Location from DOM :->" + location });
				
				if(location != null && location.length() > 0) 
				{ 
					if(processExpXdc)
					{
						// The cross project configuration gets one group per new location, not per
						// project area.
						if(!isLocationProcessed(resourceGroups, location))
							count=addLocationToRG(resourceGroups, count, location,getResourceGroupNames(resourceGroups));
					}
					else
					{
						//for each new location, add the associated RGs
						//if a location was already processed and added, don't re add
						//unless there was no pre processed state to parse from
						if(!isLocationProcessed(resourceGroups, location) || count == 0 )
						{
							NodeList paList = el.getElementsByTagName("ProjectArea");
							if(paList != null && paList.getLength() > 0)
							{
								for(int i=0; i<paList.getLength(); i++)
								{
									String alias = DomUtil.getTextValue((Element)paList.item(i), "Alias");
									String itemId = DomUtil.getTextValue((Element)paList.item(i), "ItemId");
									String authType = DomUtil.getTextValue((Element)paList.item(i), "AuthType");
			
									// The name list is rebuilt from the current groups on every
									// call, so each new name continues the numbering after the
									// most recently added group.
									count = addProjectAreaToRG(resourceGroups, count, location, alias, itemId, authType,getResourceGroupNames(resourceGroups));
								}
							}
						}
					}
				}
			}
		}

		for (ResourceGroupCategory c : category.getResourceGroupCategory()) 
		{
			processResourceGroupCategoryForDownload(c, processExpXdc);
		}
	}
	
	/**
	 * Returns the group names in list order, or an empty list for null or no groups;
	 * getResourceGroupName numbers a new name from the last entry.
	 */
	private List<String> getResourceGroupNames(EList<ResourceGroup> resourceGroups)
	{
		List<String> rtn = new ArrayList<String>();
		if(resourceGroups != null && resourceGroups.size() > 0)
		{
			Iterator<ResourceGroup> iter = resourceGroups.iterator();
			while(iter.hasNext())
			{
				ResourceGroup rg = iter.next();
				rtn.add(rg.getName());
			}
			
			return rtn;
		}
		return rtn;
	}
	
	/**
	 * Splits the data into locations already covered by a group, kept in their original order, and
	 * the rest, sorted by location with String.compareTo, which is case sensitive; the covered
	 * ones come first.
	 */
	private List<IEtlApplicationData> sortApplicationData(List<IEtlApplicationData> etlData,
			EList<ResourceGroup> resourceGroups) throws TeamRepositoryException{
		List<IEtlApplicationData> rtn = new ArrayList<IEtlApplicationData>();
		List<IEtlApplicationData> list2 = new ArrayList<IEtlApplicationData>();
		for(IEtlApplicationData appData : etlData)
		{
			if(isLocationProcessed(resourceGroups, appData.getLocation()))
				rtn.add(appData);
			else
				list2.add(appData);
		}
		Collections.sort(list2,new Comparator<IEtlApplicationData>(){
			public int compare(IEtlApplicationData o1, IEtlApplicationData o2) {				
				int rtn=0;
				// Null entries compare as equal to anything, so they keep their relative place in
				// the stable sort.
				if(o1 != null && o2 != null) {
					rtn = o1.getLocation().compareTo(o2.getLocation());
					g_logger.info(
							CLAZZ,
							"sortApplicationData",
							"JAVA_ETL_EXEC_INFO",
							new Object[] { "rtn :"+rtn+"o1->"+o1.getLocation()+"o2->"+o2.getLocation()});
				}
				return rtn;
			}});
		
		rtn.addAll(list2);		
		return rtn;
	}
	
	/**
	 * A location counts as processed when its normalised, lowercased form is a leading prefix of
	 * some group's normalised, lowercased URL; a group URL that fails to parse is logged and
	 * skipped rather than failing the check.
	 */
	private boolean isLocationProcessed(EList<ResourceGroup> resourceGroups, String location) throws TeamRepositoryException
	{
		boolean rtn = false;
		for(ResourceGroup rg : resourceGroups)
		{
			try {
				String rgloc = UriUtil.normalize(rg.getUrl(),false).toLowerCase();
				String jobLoc = UriUtil.normalize(location,false).toLowerCase();
				if(rgloc.indexOf(jobLoc) == 0)
				{
					g_logger.info(
							CLAZZ,
							"isLocationProcessed",
							"JAVA_ETL_EXEC_INFO",
							new Object[] { "location is present" });
					rtn = true;
					break;
				}
			} catch (URISyntaxException e) {
				g_logger.error(CLAZZ, "isLocationProcessed", "error while normalizing the URL", e);
			}
		}
		return rtn;
	}
	
	/**
	 * Appends a copy of template group 0 for a whole location and returns the next count; the
	 * count is unchanged when no repository root id can be read for the location.
	 */
	private int addLocationToRG(EList<ResourceGroup> resourceGroups, int count, String location, List<String> rgNames) throws TeamRepositoryException {
		if(resourceGroups != null && resourceGroups.size() == 0)
			return count;	
		
		String methodName = "addLocationToRG";
		ResourceGroup sourceRg = resourceGroups.get(0);
		ResourceGroup resourceGroup = copyResourceGroup(sourceRg);
		// The new group's GUID comes from the location's repository root id, limited to 36
		// characters, so each location gets its own GUID.
		String repoRootId = getRepoRootId(location);
		if(repoRootId == null)
		{
			g_logger.info(
					CLAZZ,
					methodName,
					"JAVA_ETL_EXEC_INFO",
					new Object[] { "Reporoot Id is null. Not adding the location "+location });
			return count;
		}
		resourceGroup.setGuid(generateGUIDForRG(repoRootId, RQM));
		// Named after the location's host and port, for example a host part of qmhost:9443 gives a
		// name such as QM004_qmhost9443 when the last group was QM003 and stripSpecialChars drops
		// the colon.
		resourceGroup.setName(getResourceGroupName(getHostName(location), rgNames));		
		resourceGroup.setUrl(getUrlForLocation(location,sourceRg));		
		resourceGroup.setLinkable(true);
		// Every added group targets group 0 and is listed in group 0's links; get(count) returns
		// the new group here because count equals the list size before the add.
		resourceGroup.setTarget(resourceGroups.get(0));
	
		resourceGroups.add(resourceGroup);
		sourceRg.getLinks().add(resourceGroups.get(count));
		g_logger.info(
				CLAZZ,
				methodName,
				"JAVA_ETL_EXEC_INFO",
				new Object[] { "base resource group :" + sourceRg });
		g_logger.info(
				CLAZZ,
				methodName,
				"JAVA_ETL_EXEC_INFO",
				new Object[] { "New resource group added to xdc:" + resourceGroup });
		count++;
		return count;	}
	
	/**
	 * Either overwrites template group 0, when count is 0, or appends a copy of it for the project
	 * area; in both cases count goes up by one and the new group takes the project area's item id
	 * as GUID.
	 */
	private int addProjectAreaToRG(EList<ResourceGroup> resourceGroups,
			int count, String location, String alias, String itemId, String authType, List<String> rgNames) throws TeamRepositoryException{
		if(resourceGroups != null && resourceGroups.size() == 0)
			return count;	
		
		String MethodName = "addProjectAreaToRG";
		if(count == 0)
		{
			ResourceGroup rg = resourceGroups.get(0);
			rg.setGuid(itemId);
			rg.setUrl(getModifiedUrl(location, alias, rg));
			rg.setName(getResourceGroupName(alias, rgNames));
			// AuthType must be a decimal integer string; anything else makes Integer.parseInt
			// throw NumberFormatException out of the download post-processing.
			rg.setAuthtype(Integer.parseInt(authType));
			g_logger.info(CLAZZ, MethodName, "JAVA_ETL_EXEC_INFO", 
					new Object[]{"Updated the existing resource group - " + rg});
			
		}
		else
		{
			
			ResourceGroup sourceRg = resourceGroups.get(0);
			ResourceGroup resourceGroup = copyResourceGroup(sourceRg);
			resourceGroup.setGuid(itemId);
			resourceGroup.setName(getResourceGroupName(alias, rgNames));
			resourceGroup.setAuthtype(Integer.parseInt(authType));
			// The URL is built from the template's URL, not this group's own, so every added group
			// shares the template's path after the location prefix.
			resourceGroup.setUrl(getModifiedUrl(location, alias, sourceRg));		
			resourceGroup.setLinkable(true);
			resourceGroup.setTarget(resourceGroups.get(0));
		
			resourceGroups.add(resourceGroup);
			sourceRg.getLinks().add(resourceGroups.get(count));
			g_logger.info(
					CLAZZ,
					MethodName,
					"JAVA_ETL_EXEC_INFO",
					new Object[] { "base resource group :" + sourceRg });
			g_logger.info(
					CLAZZ,
					MethodName,
					"JAVA_ETL_EXEC_INFO",
					new Object[] { "New resource group added to xdc:" + resourceGroup });
		}
		count++;
		
		return count;
	}
	
	/**
	 * The first active project area overwrites group 0; each later one updates the group whose
	 * GUID equals its item id, or appends a copy of group 0 when none matches.
	 */
	private int processProjectAreasForInstance(IProjectArea[] projectAreas,
			EList<ResourceGroup> resourceGroups, int count) throws TeamRepositoryException {
		String MethodName = "processProjectAreasForInstance";
		boolean projectExists = false;
		// A fresh name list per call means names in each category are numbered again from QM001.
		List<String> rgNames = new ArrayList<String>();
		if(resourceGroups != null && resourceGroups.size() == 0)
			return count;	
		
		for (IProjectArea pa : projectAreas) {
			projectExists = false;
			if (pa.isArchived()) {
				g_logger.info(
						CLAZZ,
						MethodName,
						"JAVA_ETL_EXEC_INFO",
						new Object[] { "Project area %s has been archived. Not processing."
								+ pa.getName() });
			} else {			
				
				String alias = getProjectAlias(pa);
				
				if(count != 0)
				{					
					for(ResourceGroup rg : resourceGroups)
					{
						// Group 0 already carries the first area's id at this point, so a later
						// area with the same id would rename group 0 instead of being added.
						if(rg.getGuid().equals(pa.getItemId().getUuidValue()))
						{
							//Found that the project exists, so update the url and name
							rg.setUrl(getModifiedUrl(alias, rg));
							rg.setName(getResourceGroupName(alias, rgNames));
							projectExists = true;
							g_logger.info(CLAZZ, MethodName, "JAVA_ETL_EXEC_INFO", 
									new Object[]{"Updated the resource group -"  + rg});
							break;
						}
					}
					if(!projectExists)
					{
						//Project does not exist, so add a new
						
						ResourceGroup sourceRg = resourceGroups.get(0);
						ResourceGroup resourceGroup = copyResourceGroup(sourceRg);
						resourceGroup.setGuid(pa.getItemId().getUuidValue());
						resourceGroup.setName(getResourceGroupName(alias, rgNames));
						resourceGroup.setUrl(getModifiedUrl(alias, sourceRg));		
						resourceGroup.setLinkable(true);
						resourceGroup.setTarget(resourceGroups.get(0));
					
						resourceGroups.add(resourceGroup);
						// The link goes to the group at index count, which is the one just added
						// only while count matches the list size before the add.
						sourceRg.getLinks().add(resourceGroups.get(count));
						g_logger.info(
								CLAZZ,
								MethodName,
								"JAVA_ETL_EXEC_INFO",
								new Object[] { "base resource group :" + sourceRg });
						g_logger.info(
								CLAZZ,
								MethodName,
								"JAVA_ETL_EXEC_INFO",
								new Object[] { "New resource group added to xdc:" + resourceGroup });
					}
				}
				else
				{
					//is the first project hence can be directly updated
					ResourceGroup rg = resourceGroups.get(0);
					rg.setGuid(pa.getItemId().getUuidValue());
					rg.setUrl(getModifiedUrl(alias, rg));
					rg.setName(getResourceGroupName(alias, rgNames));
					g_logger.info(CLAZZ, MethodName, "JAVA_ETL_EXEC_INFO", 
							new Object[]{"Updated the existing resource group - " + rg});
				}
				// Counted for every active area, whether it was matched, added or written into
				// group 0.
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Only renames group 0, after the host of its URL once the $jts or $public placeholder is
	 * replaced; other groups are left as they are.
	 */
	private int processXdcForInstance(EList<ResourceGroup> resourceGroups, int count) throws TeamRepositoryException {
		String MethodName = "processXdcForInstance";
		List<String> rgNames = new ArrayList<String>();
		if(resourceGroups != null && resourceGroups.size() == 0)
			return count;	
		
		ResourceGroup rg = resourceGroups.get(0);
		rg.setName(getResourceGroupName(getHostName(getPublicUrl(rg.getUrl())), rgNames));
		g_logger.info(CLAZZ, MethodName, "JAVA_ETL_EXEC_INFO", 
				new Object[]{"Updated the existing resource group - " + rg});
		count++;
		
		return count;
	}
	
	
	//Builds a resource group name of the form QM[number]_[Name],
	//numbered after the last generated name and cut to RES_GRP_MAX_LEN characters.
	//If the name is null or empty after decoding, QM is used as the name.
	private String getResourceGroupName(String name, List<String> rgNames) 
														throws TeamRepositoryException
	{
		//set the default name to QM
		String rtn = QM;
		
		try {
			if(name!=null)
				rtn = RQMUtil.stripSpecialChars(URLDecoder.decode(name,UTF8));
		} catch (UnsupportedEncodingException e) {
			
			throw new TeamRepositoryException(e);
		}
	
		// Decoding or stripping can leave an empty string, which falls back to the QM default.
		if(rtn == null || rtn.equals(""))
			rtn = QM;
		
		StringBuilder sb = new StringBuilder();
		int num = 0;
		if(rgNames.size() > 0)
		{
			String lastName = rgNames.get(rgNames.size() - 1);
			
			//the number of the last name sits between the QM prefix and the first underscore
			try{
				// Example: a last name of QM003_Alpha has its underscore at index 5, so the text
				// between index 2 and 5 parses to 3 and the new name is numbered 004; a last name
				// without an underscore or with a non-numeric part leaves num at 0, giving 001.
				int delimIndex = lastName.indexOf("_");
				if(delimIndex > -1)
					num = Integer.parseInt(lastName.substring(QM.length(),delimIndex));
			}
			catch(NumberFormatException e){
				g_logger.error(CLAZZ, "getResourceGroupName", "JAVA_ETL_EXEC_ERROR", e);
			}
		}
		num++;
		Formatter f = new Formatter(sb, Locale.US);
		// Pads to at least three digits, so 7 becomes 007 and 1234 stays 1234.
		f.format("%03d",num);
		sb.insert(0, QM);
		sb.append("_");
		sb.append(rtn);
		
		// setLength cuts longer names to 35 characters and pads shorter ones with null characters,
		// which trim then strips because they are below U+0020; for example QM001_Alpha stays 11
		// characters.
		sb.setLength(RES_GRP_MAX_LEN);
		rtn = sb.toString().trim();
		
		g_logger.info(
				CLAZZ,
				"getResourceGroupName",
				"JAVA_ETL_EXEC_INFO",
				new Object[] { "Resource group Name" + rtn });
		// Recording the name here makes the next call in the same pass number its name one higher.
		rgNames.add(rtn);
		
		return rtn;
	}
	
	
	
	//sets the resource group guids from the project area aliases or the repository root id
	protected void postProcessXDC(XMLDataConfiguration dataConfig)
			throws TeamRepositoryException {
		boolean expXdc = false;
		if(dataConfig.getName() != null && dataConfig.getName().equals(CROSS_PROJECT_XDC))
			expXdc = true;
		
		IProjectArea[] projectAreas = getProjectAreas(false);
		// Maps each active project alias to its project area's item id; if two areas share an
		// alias, the later one in the list wins.
		Map<String, String> nameMap = new HashMap<String, String>();
		for (IProjectArea pa : projectAreas) {
			if (!pa.isArchived()) {
				IProjectAreaHandle paHandle = pa.getProjectArea();
				String alias = getProjectAlias(pa);
				nameMap.put(alias, paHandle.getItemId().getUuidValue());
			}
		}

		ResourceGroupCategory category = dataConfig.getResourceGroupCategory();

		// Pairs with the pre-processing step, which put each alias as the last URL segment, so
		// that segment can be mapped back to the project area id here.
		processResGrpCatForPostProcess(category, nameMap, expXdc);
		
	}

	private void processResGrpCatForPostProcess(ResourceGroupCategory category,
			Map<String, String> nameMap, boolean expXdc) throws TeamRepositoryException {
		if (category == null)
			return;

		
		// Every group in this category is visited, including ones added during download
		// post-processing.
		int size = category.getResourceGroup() != null ? category
		.getResourceGroup().size() : 0;
		EList<ResourceGroup> resourceGroups = category.getResourceGroup();
		getResourceGroupNames(resourceGroups);
		for (int i = 0; i < size; i++) {

			ResourceGroup group = category.getResourceGroup().get(i);
			if (group != null) {
				if(expXdc)
				{
					//configuring the GUID using the Repo root id.
					String publicUri = ensureNoTrailingSlash(getPublicRepositoryURL());
					// For the cross project configuration every group of every category gets the
					// same GUID, the root id of the public repository URL; without it the GUID is
					// blanked and the whole post-processing fails.
					String repoRootId = getRepoRootId(publicUri);
					if(repoRootId == null)
					{
						group.setGuid("");
						TeamRepositoryException e = new TeamRepositoryException("RepoRootId is null");
						throw e;
					}
					group.setGuid(repoRootId);
				}
				else
				{
					String url = group.getUrl();
					String paName=null;
					if (url != null) {

						// Takes the text after the last slash, or the whole URL when it has no
						// slash; groups whose segment matches no active alias keep their existing
						// GUID.
						paName = url.substring(url.lastIndexOf("/") + 1);

					}

					if (paName != null && nameMap.get(paName) != null) {

						group.setGuid(nameMap.get(paName));

					}
				}
			}
		}

		for (ResourceGroupCategory c : category.getResourceGroupCategory()) {
			processResGrpCatForPostProcess(c, nameMap, expXdc);
		}

	}

	/**
	 * Returns only non-archived areas, as a new array that is empty when none are active; sorting
	 * with ProjectAreaComparator is applied only when doSorting is true, which decides which area
	 * claims group 0 in pre-processing.
	 */
	private IProjectArea[] getProjectAreas(boolean doSorting) throws TeamRepositoryException {
		
		IProcessRestService ser = getService(IProcessRestService.class);
		
		IProjectArea[] projectAreas = null;
		projectAreas = ser.getProjectAreas();
		List<IProjectArea> paList=new ArrayList<IProjectArea>();
		for(IProjectArea pa : projectAreas) {
			if(!pa.isArchived())
				paList.add(pa);
		}
		
		if(doSorting)
		{
			Collections.sort(paList,new ProjectAreaComparator());
			
		}
		projectAreas = paList.toArray(new IProjectArea[0]);
		return projectAreas;
	}
	
	private String getProjectAlias(IProjectArea pa) throws TeamRepositoryException
	{
		IProjectAreaHandle paHandle = pa.getProjectArea();
		IProjectAliasService aliasService = getService(IProjectAliasService.class);
		return aliasService.getProjectAreaAlias(paHandle);
	}
/**
 * Replaces the last path segment with the alias: a URL ending in /projects/Old becomes one ending
 * in /projects/ plus the alias, and a URL without a slash becomes just the alias; null or empty
 * URLs are returned unchanged.
 */
private String getModifiedUrl(String paName, ResourceGroup rg){
		
		String rtn = rg.getUrl();
		
		if(rtn != null && rtn.length() != 0)
		{
			rtn = rtn.substring(0, rtn.lastIndexOf("/") + 1) + paName;
		}
		
		return rtn;
	}
	
	/**
	 * Rebuilds the URL as the location, then the template text from the first secure marker up to
	 * and including its last slash, then the alias; without the marker, or with a null URL or
	 * location, the template URL is returned unchanged.
	 */
	private String getModifiedUrl(String location, String paName, ResourceGroup rg)
	{
		
		String rtn = null;
		String url = rg.getUrl();
		rtn = url;
		if(url != null && location != null)
		{
			int replIndex = rg.getUrl().indexOf(LOCATION_PREFIX);
			if(replIndex >-1 )
			{
				rtn = location + url.substring(replIndex, url.lastIndexOf("/") + 1) + paName;
			}
		}
		return rtn;
	}
	
	/**
	 * Like the three argument getModifiedUrl but keeps the whole template path from the secure
	 * marker on, with no alias appended.
	 */
	private String getUrlForLocation(String location, ResourceGroup rg)
	{
		String rtn = null;
		String url = rg.getUrl();
		rtn = url;
		if(url != null && location != null)
		{
			int replIndex = rg.getUrl().indexOf(LOCATION_PREFIX);
			if(replIndex >-1 )
			{
				rtn = location + url.substring(replIndex);
			}
		}
		return rtn;
	}
	
	/**
	 * Builds a new EMF group from the factory and copies only name, description, version, URL,
	 * type, authentication and authtype; GUID, links, target and linkable are left for the caller
	 * to set.
	 */
	private ResourceGroup copyResourceGroup(ResourceGroup sourceRg)
	{
		ModelFactory mf = ModelFactory.eINSTANCE;
		ResourceGroup resourceGroup = mf.createResourceGroup();
		
		resourceGroup.setName(sourceRg.getName());
		resourceGroup.setDescription(sourceRg.getDescription());
		resourceGroup.setVersion(sourceRg.getVersion());
		resourceGroup.setUrl(sourceRg.getUrl());
		resourceGroup.setType(sourceRg.getType());
		resourceGroup.setAuthentication(sourceRg.getAuthentication());
		resourceGroup.setAuthtype(sourceRg.getAuthtype());

		return resourceGroup;
	}


	/**
	 * Returns the prefix followed by the name of the active project area whose item id equals the
	 * resource group id; with no match, or when loading the areas fails, the prefix is returned
	 * alone.
	 */
	public String getDisplayNameForResourceGroupId(String resourceGroupId){
		String displayNameForRGId = "Quality Management Jobs for ";
		String methodName = "getDisplayNameForResourceGroupId";
		try {			
			
			IProjectArea[] projectAreas = getProjectAreas(false);
            for (IProjectArea pa : projectAreas) {
                if (!pa.isArchived()) {
                    if(resourceGroupId.equals(pa.getItemId().getUuidValue())){
                        displayNameForRGId = displayNameForRGId + pa.getName();
                        break;
                    }
                }
            }
		} catch (TeamRepositoryException e) {
			g_logger.error(CLAZZ, methodName, "error while fetching project areas",e);
		}
	
		g_logger.info(CLAZZ, methodName, "JAVA_ETL_EXEC_INFO", new Object[]{"displayNameForRGId:: "+displayNameForRGId});
		return displayNameForRGId;
	}
	
	private static String getHostName(String url){
		if(url != null){
			url = url.toLowerCase().replaceFirst("http://","");
			url = url.toLowerCase().replaceFirst("https://","");
			url = url.substring(0,url.indexOf('/'));
		}
		
		return url;
	}
	
	/**
	 * Limits the repository root id to 36 characters through resizeString; the result is used
	 * directly as a resource group GUID.
	 */
	protected String generateGUIDForRG(String guid, String suffix){
		guid = AbstractSnapshotService.resizeString(guid, 36L);
		return guid;
	}
	
	//resolves the $jts and $public placeholders of a resource group URL
	private String getPublicUrl(String groupUrl) {
		// replacing $jts and $public with actual values from the
		// server description
		String jtsUri = getServerDescriptionService()
				.getJazzTeamServerURI();
		String publicUri = getPublicRepositoryURL();

		// making sure URLs have no trailing slashes
		jtsUri = ensureNoTrailingSlash(jtsUri);
		publicUri = ensureNoTrailingSlash(publicUri);

		String oldGroupURL = groupUrl;
		String newGroupURL = oldGroupURL;
		
		// Only one placeholder is replaced, and $jts is checked first, so a URL holding both keeps
		// its $public text.
		if (oldGroupURL != null && oldGroupURL.contains("$jts")) {
			newGroupURL = oldGroupURL.replace("$jts", jtsUri);
		} else if (oldGroupURL != null && oldGroupURL.contains("$public")) {
			newGroupURL = oldGroupURL.replace("$public", publicUri);
		}

		return newGroupURL;
	}
	
	/**
	 * Removes a single trailing slash, so substituted placeholders do not produce a double slash
	 * before the rest of the path.
	 */
	private static String ensureNoTrailingSlash(String url) {
		if (url != null && url.endsWith("/")) {
			url = url.substring(0, url.length() - 1);
		}
		return url;
	}
	
	/**
	 * An IOException from the base lookup is logged and turned into a null result, which
	 * addLocationToRG treats as a location to skip and postProcessXDC treats as a failure.
	 */
	@Override
	protected String getRepoRootId(String url) throws TeamRepositoryException {
		String repoRootId = null;
		try {
			repoRootId = super.getRepoRootId(url);
		} catch (IOException e) {
			g_logger.error(CLAZZ, "getRepoRootId", "JAVA_ETL_EXEC_ERROR", e);
		}
		return  repoRootId;
	}

	private IServerDescriptionService getServerDescriptionService() {
		return getService(IServerDescriptionService.class);
	}

}
