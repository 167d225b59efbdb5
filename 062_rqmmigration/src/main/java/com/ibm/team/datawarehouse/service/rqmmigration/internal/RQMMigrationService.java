/*
 * Migrates project data inside the data warehouse by way of ETL builds run over JDBC connections.
 * migrateData reads an XMI data configuration file, pairs each listed resource group GUID with the
 * item id of the project area whose integration resource URL matches it, and passes that map to an
 * ODS migration ETL inside a write transaction on the remote provider. The trend path shares state
 * held in fields: getMinimumDateOfExecutionResult captures a connection through
 * getDatawarehouseConnection and stores the earliest execution result end date.
 * performExecutionTrendMigrationForDate then uses both stored values, so it only does work after
 * that call has set them.
 */
package com.ibm.team.datawarehouse.service.rqmmigration.internal;

import com.ibm.rational.etl.data.model.ResourceGroup;
import com.ibm.rational.etl.data.model.ResourceGroupCategory;
import com.ibm.rational.etl.data.model.XMLDataConfiguration;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.ITransactionRunner;
import com.ibm.team.datawarehouse.service.rqmmigration.IRQMMigrationService;
import com.ibm.team.datawarehouse.service.rqmmigration.IRQMStarMigrationETLBuild;
import com.ibm.team.datawarehouse.service.rqmmigration.internal.etlbuild.ExecResPointsIterMigrMetricsFactETL;
import com.ibm.team.datawarehouse.service.rqmmigration.internal.etlbuild.RQMODSMigrationETL;
import com.ibm.team.datawarehouse.service.rqmmigration.util.RQMMigrationUtil;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class RQMMigrationService extends AbstractService implements IRQMMigrationService{

	private static final Class<RQMMigrationService> CLAZZ = RQMMigrationService.class;
	/**
	 * One tracer obtained from RQMMigrationUtil serves every method here.
	 */
	private static final ITracer g_logger = RQMMigrationUtil.getGlogger();

	/**
	 * Held while inited is read or written and while migrateData queries the data warehouse
	 * service.
	 */
	private final Object lock = new Object();
	private boolean inited = false;

	private final Object startTimeLock = new Object();
	/**
	 * Set to the current time inside the migrateData transaction, just before the orphaned project
	 * areas are processed.
	 */
	private Timestamp startTime;
	/**
	 * Earliest END_DATE stored by getMinimumDateOfExecutionResult; it stays null until that runs,
	 * and becomes null again when the query finds no value or no connection is available.
	 */
	private Timestamp minEndDate = null;
	/**
	 * Connection captured inside the getDatawarehouseConnection callback and reused by the later
	 * query and trend migration calls.
	 */
	private Connection dwConnection = null;
	/**
	 * Day offset of the most recent performExecutionTrendMigrationForDate call.
	 */
	private int dateIterationPass = 0;

	/**
	 * Runs the orphaned project area migration for the configuration file at xdcPath; the run is
	 * skipped without error while a project move is in progress.
	 */
	public final void migrateData(final String xdcPath) throws TeamRepositoryException {
		init();
          if (!canRun()) { // don't run if we can't
            return;
          }
        
          synchronized (lock) {
            getDataWarehouseService().getProviderType();
            getDataWarehouseService().getReportingDataSource();
          }

          try {
            final String dbVendor = getInternalDataWarehouseService().getDbVendor();
            IInternalDataWarehouseService serviceProviderService = getDataWarehouseService();
            // Returning here means no transaction is opened, so no ETL runs during a project move.
            if (serviceProviderService.isProjectMoveInProgress()) {
              return;
            }

            setCurrentStartTime(new Date());
            // Loading the driver class by name registers it with JDBC before the transaction needs
            // it; if the class is absent, the ClassNotFoundException is wrapped below.
            Class.forName("com.ibm.rational.drivers.jdbc.xml.RDSDriver");
            serviceProviderService.getTransactionRunner(IInternalDataWarehouseService.ProviderType.remote).write(new ITransactionRunner.IRunnable() {
              public Object run(Connection connection) throws TeamRepositoryException {
                g_logger.trace(CLAZZ, "migrateData()", "connection==>" + connection);
               
                try {
                  startTime = new Timestamp((new Date()).getTime());
                  // The ETL status is only traced; the runnable always returns null, so the caller
                  // cannot see whether the migration succeeded.
                  boolean status = processOrphanedProjectAreas(connection, dbVendor,xdcPath);
                  g_logger.trace(CLAZZ, "migrateData()", "status ==>" + status);
                  return null;
                } catch (IOException e) {
                  g_logger.error(CLAZZ, "migrateData()", "IRunnable", e);
                   // Wrapping the IOException lets it leave the runnable, whose run method may
                   // only throw TeamRepositoryException.
                   throw new TeamRepositoryException(e);
                }
                
              }
            }, true);
          } catch (ClassNotFoundException e) {
            throw new TeamRepositoryException(e);
          }
	}
	
	/**
	 * Opens a write transaction only to keep the connection handed to the callback in
	 * dwConnection, then returns that field. If the callback does not run, the earlier value is
	 * returned, which is null before any capture.
	 */
	public Connection  getDatawarehouseConnection() throws TeamRepositoryException{
		IInternalDataWarehouseService serviceProviderService = getDataWarehouseService();
		serviceProviderService.getTransactionRunner(IInternalDataWarehouseService.ProviderType.remote).write(new ITransactionRunner.IRunnable() {
          public Object run(Connection connection) throws TeamRepositoryException {
        	  dwConnection = connection;
        	g_logger.trace(CLAZZ, "getDatawarehouseConnection()", "dwConnection==>" + dwConnection);
        	return null;
          }
        } , true);
        
		
		return dwConnection;
	}
	
	/**
	 * Runs the execution results fact ETL for one day, counted from minEndDate. Both dwConnection
	 * and minEndDate must already be set, normally by getMinimumDateOfExecutionResult.
	 */
	public void performExecutionTrendMigrationForDate(final int dateIterationPass)throws TeamRepositoryException{
		g_logger.traceEntry(CLAZZ,"performExecutionTrendMigration()");
		try{
		final String dbVendor = getInternalDataWarehouseService().getDbVendor();
		setCurrentStartTime(new Date());
		// The parameter shadows the field, so the field is set through this.
		this.dateIterationPass = dateIterationPass;
		
		g_logger.trace(CLAZZ, "performExecutionTrendMigration()", "already set connection==>" + dwConnection);
		// When no connection or no minimum end date has been stored yet, the pass is only logged
		// and no exception is raised, so callers see no error.
		if(dwConnection != null && minEndDate != null){
			IRQMStarMigrationETLBuild execResPointsIterMigrMetricsFactETL =new ExecResPointsIterMigrMetricsFactETL();
			Calendar processDate = Calendar.getInstance();
			//set the process date with the minimum end date of execution results
			processDate.setTime(minEndDate);
			// Pass 0 processes minEndDate itself. Pass 3 processes the day three days later, and a
			// negative pass moves back by that many days.
			if(dateIterationPass != 0){
				processDate.add(Calendar.DATE, dateIterationPass);
			}
              // Schema names are passed as literals, and the fourth argument is null.
              execResPointsIterMigrMetricsFactETL.execute(dwConnection, "RIODS", "RICALM", "RIDW", null,dbVendor, processDate);
            g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_UPDATESNAPSHOT, "JAVA_ETL_EXEC_INFO", new Object[] { "******" + this.getClass().getName() + "*****" + String.format("Java ETL (RQM STAR MIGRATION): Fact migration build execution completed!(%s passed)", dateIterationPass)});
			g_logger.traceExit(CLAZZ,"performExecutionTrendMigration()");
		}else{
			g_logger.info(CLAZZ, RQMMigrationUtil.METHODNAME_UPDATESNAPSHOT, "JAVA_ETL_EXEC_INFO", new Object[] { "******" + this.getClass().getName() + "*****" +"connection is null and hence not processing"});
		}
	}catch(Exception e){
		throw new TeamRepositoryException(e);
		}
	}
	
	
	/**
	 * Gets a connection from getDatawarehouseConnection, queries the smallest END_DATE in
	 * RIODS.EXECUTION_RESULT, and stores it in minEndDate for the trend migration. The result is
	 * null when there is no connection or the table has no dated rows.
	 */
	public Timestamp getMinimumDateOfExecutionResult() throws TeamRepositoryException{
		String methodName = "getMinimumDateOfExecutionResult";
		g_logger.traceEntry(CLAZZ,methodName);
		
		try {
			Timestamp minEnddate = null;
			Statement dateStmt = null;
			ResultSet rsDate = null;
			StringBuilder dateQuery = new StringBuilder();
			dateQuery.append(String.format("SELECT MIN(END_DATE) FROM %s.EXECUTION_RESULT ", "RIODS"));
			Connection connection = getDatawarehouseConnection();
			if(connection != null){
	            dateStmt = connection.createStatement();
			
			if(dateStmt != null){
				rsDate = dateStmt.executeQuery(dateQuery.toString());
			}
			
			// MIN without GROUP BY yields exactly one row, so this loop reads one value; SQL NULL
			// from an empty table comes back as a null Timestamp.
			while(rsDate != null && rsDate.next()){
				minEnddate = rsDate.getTimestamp(1);
			}
			}else{
      		  g_logger.info(CLAZZ, methodName, "JAVA_ETL_EXEC_INFO", new Object[] { "connection is null"});
			}
			g_logger.trace(CLAZZ, methodName, "minEnddate==>" + minEnddate);
			
			// The field is overwritten even with null, which makes a later trend migration call
			// skip its work.
			minEndDate = minEnddate;
			
			g_logger.traceExit(CLAZZ,methodName);
		} catch (SQLException se) {

      		  // The SQL error is logged and then rethrown wrapped; minEndDate keeps its previous
      		  // value in this case.
      		  g_logger.error(CLAZZ, methodName, "JAVA_ETL_EXEC_INFO", new Object[] { "exception :" + se});
			
			throw new TeamRepositoryException(se);
		}
		
		return minEndDate;
	}

	protected void setCurrentStartTime(Date time) throws TeamRepositoryException {
		synchronized (startTimeLock) {
			new Date(time.getTime());
		}
	}
	
	private boolean canRun(){
		return true;
	}
	
   /**
    * Sets inited on the first call; later calls leave at the first check.
    */
   private void init() throws TeamRepositoryException {
	    synchronized (lock) {
            if (inited) {
              return;
            }
          }
        
          synchronized (lock) {
            inited = true;
          }
   }
	
	/**
	 * Builds the GUID to project area item id map from the configuration file and hands it to the
	 * ODS migration ETL. The ETL's boolean result is returned as is.
	 */
	private boolean processOrphanedProjectAreas(Connection dwConnection,String dbVendor, String pXdcPath) throws IOException, TeamRepositoryException {

		String methodName = "processOrphanedProjectAreas";
		// get tobeProcessedProjectAreaMap in memory;this project areas has an
		// entry in resource group table
		
		HashMap<String,String> tobeProcessedProjectAreaMap = getRQM2XRGGuidAndProjectAreaItemIdMap(pXdcPath, dwConnection);
		
		RQMODSMigrationETL oRQMODSMigrationETL = new RQMODSMigrationETL();
		boolean status = oRQMODSMigrationETL.execute(dwConnection, "RIODS", "RICALM", "RIDW", dbVendor, tobeProcessedProjectAreaMap);
		g_logger.traceExit(CLAZZ, methodName);
		return status;
	}

	// get RQM 2x RG - ProjectArea - ItemId Mapping for Orphaned project arrea in RQM 2.x
	@SuppressWarnings("unchecked")
	private HashMap<String,String> getRQM2XRGGuidAndProjectAreaItemIdMap(String pXdcPath,Connection dwConnection) {
		
		// Loads the configuration, then walks the resource groups listed under categories with the
		// matching name. A group's GUID is mapped to a project area item id when its lower-cased
		// URL is a key of the URL map built from current project areas. Any exception is logged
		// and swallowed, returning whatever entries were added so far, possibly none.
		HashMap<String,String> rqm2xGuidsToRqm3xProjectItemid = new HashMap<String,String>();
		String projectAredItemId = "";
		
		String methodName = "getRQM2XResourceGroupURLS";
		g_logger.traceEntry(CLAZZ,methodName);
		 XMLDataConfiguration dataConfig = null;
		 URL url= null;
		String xdcPathString = pXdcPath;

		g_logger.trace(CLAZZ, methodName, "xdcPathString :: " + xdcPathString);

		// The empty URI is only a placeholder, since the content is read from the input stream
		// rather than resolved by URI.
		Resource resource = new XMIResourceFactoryImpl().createResource(URI.createURI(new String()));
		InputStream input = null;
		try{
			input = new BufferedInputStream(new FileInputStream(xdcPathString));
			File file = new File(xdcPathString);
			// The URL form of the path is only traced.
			url =file.toURL();
			g_logger.trace(CLAZZ, methodName, "url :: " + url);
			resource.load(input, null);
		    // The first root object must be an XMLDataConfiguration; any other content ends in the
		    // catch below with an empty map.
		    dataConfig = (XMLDataConfiguration) resource.getContents().get(0);
		    
		    HashMap<String,String> rqm3xResourceGroupURLsMap = getResourceGroupURLMap(getProjectAreas());
		    
		    // With no project areas, an ETL info entry is recorded through
		    // RQMMigrationUtil.updateETLINFOTable; the map is then returned empty because the next
		    // check also needs a non-empty URL map.
		    if(rqm3xResourceGroupURLsMap.isEmpty()){
           	 RQMMigrationUtil.updateETLINFOTable(dwConnection, "_000000000000000000_MIG", true);
		    }
		    
		    if(dataConfig!=null && !rqm3xResourceGroupURLsMap.isEmpty()){
		    	ResourceGroupCategory resourceGroupCategory = dataConfig.getResourceGroupCategory();
		    	if(resourceGroupCategory!=null){
		    	org.eclipse.emf.common.util.EList<ResourceGroupCategory> rgCatList = null;
		    	if(resourceGroupCategory!=null){
                  	rgCatList =resourceGroupCategory.getResourceGroupCategory();
                  	}
                  	ResourceGroupCategory rgc = null;
                  	for(int j=0;j<rgCatList.size();j++){
                  		rgc =rgCatList.get(j);
                  		
                  		if(rgc!=null
                          		&& (rgc==null ||rgc.getName().equals("RationalQualityManager"))){
                  			//get RG list from rgc
                  			//check the rg exists in project area
                  			int size = rgc.getResourceGroup().size();
                              for ( int i = 0; i < size; i++){
                              	
                              	ResourceGroup rg = rgc.getResourceGroup().get(i);
                              	
                              	if(rg!=null){
                              		String rgUrl = rg.getUrl();
                              	if(rgUrl!=null && rgUrl.length() >0){
                              		// Lower-casing with the English locale matches how the keys
                              		// were built, so URLs that differ only in letter case, such as
                              		// Alpha and alpha, still pair up.
                              		projectAredItemId = rqm3xResourceGroupURLsMap.get(rgUrl.toLowerCase(Locale.ENGLISH));
                              		// An empty item id is skipped without logging, and a null id
                              		// is logged. A GUID that appears twice keeps the item id found
                              		// last.
                              		if(projectAredItemId != null && projectAredItemId.length() >0){
                              			rqm2xGuidsToRqm3xProjectItemid.put(rg.getGuid(), projectAredItemId);
                              		}else if(projectAredItemId==null){
                              			g_logger.info(CLAZZ, methodName, "JAVA_ETL_EXEC_INFO", new Object[] { "Project area Item Id of RQM 2 x is null::" + projectAredItemId});
                              		}
                              	g_logger.trace(CLAZZ, methodName, "rgUrl :: " + rgUrl);}
                              	}
                              	
                              }
                              
                  			
                  		}
                  		
                  	}}
		    	return rqm2xGuidsToRqm3xProjectItemid;
		    }
		}catch(Exception e){
			g_logger.error(CLAZZ, methodName, "JAVA_ETL_EXEC_INFO", new Object[] { "exception :" + e});
			
		}
		return rqm2xGuidsToRqm3xProjectItemid;
}		
	
	//Maps the lower-cased integration service resource URL of each project area
	//to the item id of that project area.
	private HashMap<String, String> getResourceGroupURLMap(IProjectArea[] pas) throws TeamRepositoryException{
		
		// Each key is the public repository URL, then the integration service resources path, then
		// the project alias, all lower-cased. Two project areas producing the same key leave only
		// the one processed later.
		HashMap<String, String> URLMap = new HashMap<String, String>();
	
		String URLPrefix = getPublicRepositoryURL() + "secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/";
		String url = "";
		for(IProjectArea pa : pas){	
			url = URLPrefix + getProjectAlias(pa);
			URLMap.put(url.toLowerCase(Locale.ENGLISH), pa.getItemId().getUuidValue());
		}
	
		return URLMap;
	}
	
	private IProjectArea[] getProjectAreas() throws TeamRepositoryException{
		// Every project area the process REST service returns takes part in the URL matching.
		IProcessRestService ser = getService(IProcessRestService.class);
		IProjectArea[] projectAreas = (IProjectArea[]) null;
		projectAreas = ser.getProjectAreas();
		return projectAreas;		
	}
	
	private String getProjectAlias(IProjectArea pa) throws TeamRepositoryException{
		
		//Get an instance of the project alias service
		//The service only understands IProjectAreaHandle as an identifier here.
		
		IProjectAreaHandle paHandle = pa.getProjectArea();
		// The alias returned here forms the last segment of each project area's resource URL.
		IProjectAliasService aliasService = getService(IProjectAliasService.class);

		//Get the alias 
		return aliasService.getProjectAreaAlias(paHandle); 
	   }
	
	/**
	 * Returns the internal Data Warehouse Service.
	 * 
	 * @return The internal Data Warehouse Service.
	 */
	private IInternalDataWarehouseService getInternalDataWarehouseService() {
		return getService(IInternalDataWarehouseService.class);
	}

	/**
	 * Returns the Data Warehouse Service.
	 * 
	 * @return The Data Warehouse Service.
	 */
	public IInternalDataWarehouseService getDataWarehouseService() {
		// Returns the same service type as getInternalDataWarehouseService; the public method is
		// also used by migrateData and getDatawarehouseConnection.
		return getService(IInternalDataWarehouseService.class);
	}


}
