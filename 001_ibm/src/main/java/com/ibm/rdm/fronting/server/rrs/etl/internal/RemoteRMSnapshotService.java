package com.ibm.rdm.fronting.server.rrs.etl.internal;

import com.ibm.rational.etl.data.model.ResourceGroup;
import com.ibm.rational.etl.data.model.ResourceGroupCategory;
import com.ibm.rational.etl.data.model.XMLDataConfiguration;
import com.ibm.rdm.fronting.server.rrs.etl.IRMODSETLBuild;
import com.ibm.rdm.fronting.server.rrs.etl.IRemoteRMSnapshotService;
import com.ibm.rdm.fronting.server.rrs.etl.RMETLFilter;
import com.ibm.rdm.fronting.server.rrs.etl.RMETLMetrics;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMCustomAttributeDefETL;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMCustomAttributeETL;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMExternalLinkETL;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMLinkTypeETL;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMMigrateRequirementLinksTimestampsETL;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMMigrateRequirementPrimaryText;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMRequirementETL;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMRequirementTypeETL;
import com.ibm.rdm.fronting.server.rrs.etl.internal.etlbuild.RMRequirementsLookupsETL;
import com.ibm.rdm.fronting.server.rrs.etl.util.ETLTracer;
import com.ibm.rdm.fronting.server.rrs.etl.util.FullTableName;
import com.ibm.rdm.fronting.server.rrs.etl.util.RESTLinkTypeRow;
import com.ibm.rdm.fronting.server.rrs.etl.util.RESTResourceRow;
import com.ibm.rdm.fronting.server.rrs.etl.util.RMUtil;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.IRemoteSnapshotService;
import com.ibm.team.datawarehouse.service.etl.AbstractRemoteSnapshotService;
import com.ibm.team.datawarehouse.service.etl.util.DataWarehouseFunctions;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IServerDescriptionService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.common.util.EList;

public class RemoteRMSnapshotService extends AbstractRemoteSnapshotService implements IRemoteRMSnapshotService {

	/*
	 * WARNING: This enum doesn't seem to include all tables... Don't know if
	 * fixup is working...
	 */
	private enum RM_DW_TABLES_WURL {
		/* tableName, PK, urlCol, md5Col, srcCol */
		RQRMENT_HISTORY(Schemas.CALM, "REQUIREMENT_HISTORY_ID", "URL",
				"EXTERNAL_ID", "SOURCE_ID"), REQUIREMENT(Schemas.ODS,
				"REQUIREMENT_ID", "URL", "EXTERNAL_ID", "SOURCE_ID"), REQUIREMENT_COLLECTION(
				Schemas.ODS, "REQUIREMENT_COLLECTION_ID", "URL",
				"EXTERNAL_ID", "SOURCE_ID"), REQUIREMENT_LINK_TYPE(
				Schemas.ODS, "LINK_TYPE_ID", "URL", "EXTERNAL_ID", "SOURCE_ID");
		private Schemas schema;
		private String pk;
		private String url;
		private String md5;
		private String srcId;

		RM_DW_TABLES_WURL(Schemas s, String pkCol, String urlCol, String md5Col,
				String srcIdCol) {
			this.schema = s;
			this.pk = pkCol;
			this.url = urlCol;
			this.md5 = md5Col;
			this.srcId = srcIdCol;
		}

		/**
		 * 
		 * @param context
		 * @return the schema of the referenced table for this enum entry
		 */
		public String getSchema(IContext context)
				throws TeamRepositoryException {
			String retval = null;
			switch (this.schema) {
			case CALM:
				retval = context.getCALMSchemaName();
				break;
			case ODS:
				retval = context.getODSSchemaName();
				break;
			case DW:
				retval = context.getDWSchemaName();
				break;
			default:
				throw new TeamRepositoryException(
						"Unrecognized parameter " + this.schema);
			}
			return retval;
		}

		/**
		 * 
		 * @return the name of the PK column of the referenced table for this
		 *         enum entry
		 * @see getSchema
		 */
		public String getPk() {
			return this.pk;
		}

		/**
		 * 
		 * @return the name of the URL column of the referenced table for this
		 *         enum entry
		 * @see getSchema
		 */
		public String getUrl() {
			return this.url;
		}

		/**
		 * 
		 * @return the name of the MD5 column of the referenced table for this
		 *         enum entry
		 * @see getSchema
		 */
		public String getMd5() {
			return this.md5;
		}

		/**
		 * 
		 * @return the name of the SOURCE column of the referenced table for
		 *         this enum entry
		 * @see getSchema
		 */
		public String getSrcId() {
			return this.srcId;
		}
	}

	/**
	 * The constant names are used directly as XDC table names in the resource query, so renaming a
	 * constant changes the table that is read.
	 */
	public enum RequestType {
		AllResources, AllResourcesLinksOnly, AllResourcesNoLinks, AllResourcesPT, AllResourcesLinksOnlyPT, AllResourcesNoLinksPT
	}

	private enum Schemas {
		CALM, DW, ODS
	}

	/**
	 * The static settings below are shared by all instances. A setting that is absent or
	 * unreadable keeps the value from the previous run, not the initializer.
	 */
	private static int PAGE_SIZE = 100;
	private static int LINKS_PAGE_SIZE = 100;
	private static int etlFailureThreshold = 0;
	private static boolean filterETLRows = true;
	private static boolean etlNameGen = false;
	private static boolean loadPrimaryText = false;
	private static boolean cleanupBeforeFullLoad = true;
	private static String defaultModuleViewType = "";
	/**
	 * The configuration keys are all prefixed with the snapshot name returned by getSnapshotName.
	 */
	private static final String RM_ETL_THRESHOLD = "REMOTE_RM5_SNAPSHOT.job.threshold";
	private static final String RM_ETL_METRICS_FLAG = "REMOTE_RM5_SNAPSHOT.remoteSnapshot.metrics";
	private static final String RM_ETL_FILTER_ROWS_FLAG = "REMOTE_RM5_SNAPSHOT.remoteSnapshot.filterRows";
	private static final String RM_ETL_NAME_GEN_FLAG = "REMOTE_RM5_SNAPSHOT.remoteSnapshot.nameGen";
	private static final String RM_ETL_PRIMARY_TEXT_FLAG = "REMOTE_RM5_SNAPSHOT.remoteSnapshot.primaryText";
	private static final String RM_ETL_CLEANUP_B4_FULL = "REMOTE_RM5_SNAPSHOT.remoteSnapshot.fullLoadCleanup";
	private static final String RM_ETL_DEFAULT_MODULE_VIEW_TYPE = "REMOTE_RM5_SNAPSHOT.remoteSnapshot.moduleViewDefaultType";

	private static String XDC_CONFIGURATION_PROPERTY_ID = "com.ibm.team.datawarehouse.service.rm.rm.xdc";
	private static String RESOURCE_CATEGORY = "RRC";

	private static final Log g_logger = LogFactory
			.getLog(RemoteRMSnapshotService.class);

	/**
	 * The numbers are used to determine when an ETL job has migrated the
	 * database so that a subsequent run wouldn't try to run the same ETL
	 * migration
	 */
	private static final int RM_DW_LEVEL_COLLECTIONS_MIGRATED = 2;
	private static final int RM_DW_LEVEL_LINKS_MIGRATED = 4;

	/**
	 * This is for RM 4.0.5+
	 */
	private static final int RM_DW_LEVEL_PRIMARY_TEXT_MIGRATED = 6;

	/**
	 * Added to the stored migration level only when the primary text has
	 * been migrated.
	 */
	private static final int RM_DW_50_LEVEL_PRIMARYTEXT_MIGRATED = 8;
	/**
	 * Always part of the stored migration level, to indicate that the
	 * datasource was migrated.
	 * 
	 * NOTE: This value should not be altered or reused
	 */
	private static final int RM_DW_50_LEVEL_DATASOURCE_MIGRATED = 16;

	private RMETLMetrics metrics = null;

	public RemoteRMSnapshotService() {
	}

	@Override
	public String getSnapshotName() {
		return "REMOTE_RM5_SNAPSHOT";
	}

	@Override
	public boolean updateSnapshot(IContext context)
			throws TeamRepositoryException {
		// The tracer buffer is dumped to the log only on errors, giving the steps that led up to a
		// failure.
		ETLTracer _tracer = new ETLTracer();
		final String tracerSource = getSource("updateSnapshot(?)"); //$NON-NLS-1$
		_tracer.record(tracerSource, "CALL", new Object[] // //$NON-NLS-1$
				{ context });
		final String opETL = "Requirements Management ETL jobs"; //$NON-NLS-1$
		g_logger.info(opETL);
		g_logger.info("-=START=-"); //$NON-NLS-1$
		RMLinkTypeETL typesETLjob = null;
		ArrayList<IRMODSETLBuild> etlPhaseRequirementJobs = null;
		// ////////////////////////////
		// Initialize snapshot and ETL phase properties
		_tracer.record(tracerSource, "Initializing ETL properties");
		// ///////////////////

		// see if we are to gather metrics
		boolean provideMetrics = true;
		// A missing metrics property keeps the default true. Unlike the static settings, this
		// value is local and resets on every run.
		try {
			Boolean prop = getBooleanConfigProperty(RM_ETL_METRICS_FLAG);
			if (prop != null) {
				provideMetrics = prop.booleanValue();
			}
		} catch (Exception e) {
			g_logger.info("Metrics property not specified. Using the default value..."); //$NON-NLS-1$
		} finally {
			g_logger.info("Will collect metrics: " + provideMetrics); //$NON-NLS-1$
		}
		// instantiate the metrics class
		if (metrics == null) {
			metrics = new RMETLMetrics(provideMetrics);
		} else {
			metrics.reset(provideMetrics);
		}
		metrics.start(opETL, 0);

		Connection rds = null;
		boolean successful = true;
		boolean dataWasMigrated = false;
		boolean migrationWasSuccessful = true;
		boolean allETLSuccess = true;
		// startTime is taken again for each resource group before any data is read. That time is
		// what setModifiedSince records, so changes made during the run are picked up next time.
		Timestamp startTime = new Timestamp(new Date().getTime());
		String currentResourceId = null;
		// ////////////////////
		// check if a threshold is specified
		// ////////////////////
		try {
			Integer prop = getIntegerConfigProperty(RM_ETL_THRESHOLD);
			if (prop != null) {
				etlFailureThreshold = prop.intValue();
			}
		} catch (Exception e) {
			g_logger.info("Threshold property not specified. Using the default value..."); //$NON-NLS-1$
		} finally {
			g_logger.info("Using threshold value " + etlFailureThreshold); //$NON-NLS-1$
		}
		// ////////////////////
		// check if we are to filter all ETL rows in an attempt to drop those
		// that don't exist or have no URL (project has been deleted, etc)
		// ////////////////////
		try {
			Boolean prop = getBooleanConfigProperty(RM_ETL_FILTER_ROWS_FLAG);
			if (prop != null) {
				filterETLRows = prop.booleanValue();
			}
		} catch (Exception e) {
			g_logger.info("Filter rows property not specified. Using the default value..."); //$NON-NLS-1$
		} finally {
			g_logger.info("Will filter incomplete rows: " + filterETLRows); //$NON-NLS-1$
		}
		if (filterETLRows) {
			RMETLFilter.info("Filter is ON"); //$NON-NLS-1$
		}

		// ////////////////////
		// check if we are to load the requirements primary text
		// ////////////////////
		try {
			Boolean prop = getBooleanConfigProperty(RM_ETL_PRIMARY_TEXT_FLAG);
			if (prop != null) {
				loadPrimaryText = prop.booleanValue();
			}
		} catch (Exception e) {
			g_logger.info("Primary text property not specified. Using the default value..."); //$NON-NLS-1$
		} finally {
			g_logger.info("Will load requirement primary text: " + loadPrimaryText); //$NON-NLS-1$
		}
		if (loadPrimaryText) {
			RMETLFilter.info("ETL will load the requirements primary text"); //$NON-NLS-1$
		}

		// ////////////////////
		// check if we are to generate names for requirements etc.
		// ////////////////////
		try {
			Boolean prop = getBooleanConfigProperty(RM_ETL_NAME_GEN_FLAG);
			if (prop != null) {
				etlNameGen = prop.booleanValue();
			}
		} catch (Exception e) {
			g_logger.info("Name generation property not specified. Using the default value..."); //$NON-NLS-1$
		} finally {
			g_logger.info("Will generate names if empty: " + etlNameGen); //$NON-NLS-1$
		}

		// ////////////////////
		// check if we are to cleanup the data warehouse on a full load
		// ////////////////////
		try {
			Boolean prop = getBooleanConfigProperty(RM_ETL_CLEANUP_B4_FULL);
			if (prop != null) {
				cleanupBeforeFullLoad = prop.booleanValue();
			}
		} catch (Exception e) {
			g_logger.info("Cleanup property not found or not specified. Using the default value..."); //$NON-NLS-1$
		} finally {
			g_logger.info("Will cleanup if a full load is detected: "
					+ cleanupBeforeFullLoad);
		}

		// ////////////////////
		// check for the default type of module views
		// ////////////////////
		try {
			String prop = getStringConfigProperty(RM_ETL_DEFAULT_MODULE_VIEW_TYPE);
			if (prop != null) {
				defaultModuleViewType = prop.trim();
			}
		} catch (Exception e) {
			g_logger.info("The module view default type was not specified..."); //$NON-NLS-1$
		} finally {
			g_logger.info("Module views type will be set to: "
					+ defaultModuleViewType);
		}
		// END Checking properties ...

		if (loadPrimaryText) {
			RMETLFilter.info("ETL will load the requirements primary text"); //$NON-NLS-1$
		}

		if (loadPrimaryText) {
			RMETLFilter.info("ETL will load the requirements primary text"); //$NON-NLS-1$
		}

		_tracer.record(tracerSource, "Begining the ETL process");

		// ***IMPORTANT***
		// **************
		// setModifiedSince, set the status to FAIL and send a notification
		// on any exception that occurs.
		// **************
		try {
			rds = context.getDataServicesConnection(XDC_CONFIGURATION_PROPERTY_ID);
			String modifiedSince = null;
			IInternalDataWarehouseService dwHelperService = getDataWarehouseService();
			Connection dwConnection = context.getDataWarehouseConnection();
			String resourceId = null;
			Set<String> resourceGroups = context.getResourceGroups(XDC_CONFIGURATION_PROPERTY_ID)
					.keySet();
			for (Iterator resIdIter = resourceGroups.iterator(); resIdIter
					.hasNext();) {
				resourceId = (String) resIdIter.next();
				g_logger.info("Processing resource group " + resourceId);
				currentResourceId = resourceId;
				_tracer.record(tracerSource, "Processing next resource group",
						new Object[] // //$NON-NLS-1$
						{ resourceId });
				// Finding the old source reads link type pages through the shared cursor, so the
				// cursor is closed before the lookup and afterwards, even if the lookup throws.
				resetPages(_tracer);
				try {
					resourceId = updateResourceIdIfNeeded(context,
							dwConnection, dwHelperService, resourceId, _tracer);
				} finally {
					resetPages(_tracer);
				}
				stopIfRequested();
				try {
					_tracer.record(tracerSource, "Getting modified date", // //$NON-NLS-1$
							new Object[] { resourceId });
					modifiedSince = DataWarehouseFunctions.getModifiedSince(
							dwConnection, context.getConfigSchemaName(),
							resourceId, context.getDelta());
					_tracer.record(tracerSource, "Got modified date", // //$NON-NLS-1$
							new Object[] { modifiedSince });
				} catch (TeamRepositoryException e1) {
					g_logger.error("Unable to retrieve modified since", e1);
					_tracer.dump();
					return false;
				}
				currentResourceId = resourceId;
				context.checkSchemaVersion();
				startTime = new Timestamp(new Date().getTime());
				migrationWasSuccessful = true;
				allETLSuccess = true;
				// first, check if a migration is required and apply it
				RMUtil.VersionInfo versionInfo = new RMUtil.VersionInfo();
				String resourceGroupName = (String) context.getResourceGroups(XDC_CONFIGURATION_PROPERTY_ID)
						.get(resourceId);
				boolean rmVersionIsPresent = checkIfVersionIsPresent(rds,
						resourceGroupName, _tracer, versionInfo);

				_tracer.record(tracerSource, "Getting the migration version", // //$NON-NLS-1$
						new Object[] // //$NON-NLS-1$
						{ resourceId });

				// This reads the stored level, which a successful run leaves at 16 or 24.
				int lastMigrationVersion = DataWarehouseFunctions
						.getLastMigrationVersion(
								context.getDataWarehouseConnection(),
								context.getConfigSchemaName(), resourceId);
				_tracer.record(tracerSource,
						"Check if migration is required for " // //$NON-NLS-1$
								+ lastMigrationVersion, new Object[] //
										{ resourceId });
				// A stored level below 2 on an incremental load means collection URLs created
				// under the older scheme may still be in the warehouse, so they are rewritten
				// before any ETL runs.
				if ((lastMigrationVersion < RM_DW_LEVEL_COLLECTIONS_MIGRATED)
						&& (!DataWarehouseFunctions.BEGINNING_OF_TIME
								.equals(modifiedSince))) {
					g_logger.info("Migration required for " + resourceId //$NON-NLS-1$
							+ " to version " + RM_DW_LEVEL_COLLECTIONS_MIGRATED); //$NON-NLS-1$
					migrationWasSuccessful = migrateCollectionUrl(dwConnection,
							context, resourceId, _tracer);
					if (migrationWasSuccessful) {
						lastMigrationVersion = RM_DW_LEVEL_COLLECTIONS_MIGRATED;
						dataWasMigrated = true;
					}
					/*
					 * handle the clean up and send the message in here to
					 * prevent the general clean up messages from being sent
					 */
					if (!migrationWasSuccessful) {
						DataWarehouseFunctions.setModifiedSince(
								context.getDataWarehouseConnection(),
								context.getConfigSchemaName(), false, startTime,
								resourceId);
						getInternalDataWarehouseService()
								.sendSnapshotFailureNotification(resourceId);
						throw new Exception(
								"Could not migrate the collection urls"); //$NON-NLS-1$
					}
				} else if (DataWarehouseFunctions.BEGINNING_OF_TIME
						.equals(modifiedSince)
						&& (lastMigrationVersion < RM_DW_LEVEL_COLLECTIONS_MIGRATED)) {
					lastMigrationVersion = RM_DW_LEVEL_COLLECTIONS_MIGRATED;
					dataWasMigrated = true;
				}
				boolean shouldMigrateLinks = false;
				if (migrationWasSuccessful
						&& (lastMigrationVersion < RM_DW_LEVEL_LINKS_MIGRATED)
						&& (!DataWarehouseFunctions.BEGINNING_OF_TIME
								.equals(modifiedSince))) {
					// use the RM info bean
					shouldMigrateLinks = rmVersionIsPresent;
					if (shouldMigrateLinks) {
						g_logger.info("Migration required for " + resourceId //$NON-NLS-1$
								+ " to version " + RM_DW_LEVEL_LINKS_MIGRATED); //$NON-NLS-1$
						try {
							migrationWasSuccessful = migrateRequirementLinksAndTimestamps(
									dwConnection, context, resourceId, _tracer,
									versionInfo);
						} finally {
							resetPages(_tracer);
						}
						if (migrationWasSuccessful) {
							lastMigrationVersion = RM_DW_LEVEL_LINKS_MIGRATED;
							dataWasMigrated = true;
						}
						/*
						 * handle the clean up and send the message in here to
						 * prevent the general clean up messages from being sent
						 */
						if (!migrationWasSuccessful) {
							DataWarehouseFunctions.setModifiedSince(
									context.getDataWarehouseConnection(),
									context.getConfigSchemaName(), false,
									startTime, resourceId);
							getInternalDataWarehouseService()
									.sendSnapshotFailureNotification(
											resourceId);
							throw new Exception(
									"Could not migrate the collection urls"); //$NON-NLS-1$
						}
					} else {
						g_logger.warn("");
						String msg = "The RM server version is too low and does not allow links migration!";
						g_logger.warn(msg);
						metrics.addImportantInfo(msg);
						g_logger.warn("");
					}
				} else if (DataWarehouseFunctions.BEGINNING_OF_TIME
						.equals(modifiedSince)
						&& (lastMigrationVersion < RM_DW_LEVEL_LINKS_MIGRATED)) {
					lastMigrationVersion = RM_DW_LEVEL_LINKS_MIGRATED;
					dataWasMigrated = true;
				}

				/*
				 * The primary text migration needs an RM server of at least
				 * 4.0.5 and the primary text loading enabled; on a full load
				 * the level is only recorded if primary text loading is
				 * enabled
				 */
				if (migrationWasSuccessful
						&& (lastMigrationVersion < RM_DW_LEVEL_PRIMARY_TEXT_MIGRATED)
						&& (!DataWarehouseFunctions.BEGINNING_OF_TIME
								.equals(modifiedSince))) {
					boolean atLeast405 = RMUtil.versionIsAtLeast405(
							versionInfo);
					// Primary text is migrated only when the server is at least 4.0.5 and loading
					// primary text is enabled. Otherwise the level stays below 6, and the
					// migration is tried again on the next incremental run.
					if (atLeast405 && loadPrimaryText) {
						// Earlier migrations may have left the shared paging cursor open, so it is
						// closed before this migration starts its own query.
						resetPages(_tracer);
						g_logger.info("Migration required for " + resourceId //$NON-NLS-1$
								+ " to version " + RM_DW_LEVEL_PRIMARY_TEXT_MIGRATED); //$NON-NLS-1$
						try {
							migrationWasSuccessful = migrateRequirementPrimaryText(
									dwConnection, context, resourceId, _tracer,
									versionInfo);
						} finally {
							resetPages(_tracer);
						}
						if (migrationWasSuccessful) {
							lastMigrationVersion = RM_DW_LEVEL_PRIMARY_TEXT_MIGRATED;
							dataWasMigrated = true;
						}
						/*
						 * handle the clean up and send the message in here to
						 * prevent the general clean up messages from being sent
						 */
						if (!migrationWasSuccessful) {
							DataWarehouseFunctions.setModifiedSince(
									context.getDataWarehouseConnection(),
									context.getConfigSchemaName(), false,
									startTime, resourceId);
							getInternalDataWarehouseService()
									.sendSnapshotFailureNotification(
											resourceId);
							throw new Exception(
									"Could not migrate the requirements primary text"); //$NON-NLS-1$
						}
					} else {
						g_logger.warn("");
						String msg;
						if (!rmVersionIsPresent) {
							msg = "The RM server version is too low and does not allow links migration!";
						} else if (!atLeast405) {
							msg = "The RM server version is too low and does not support primary text migration!";
						} else if (!loadPrimaryText) {
							msg = "The primary text information was not migrated"
									+ " because the 'Load Requirement Primary Text' property is disabled";
						} else {
							msg = "Unexpected conditions prevent the primary text migration at this time.";
						}

						g_logger.warn(msg);
						metrics.addImportantInfo(msg);
						g_logger.warn("");
					}
				} else if (DataWarehouseFunctions.BEGINNING_OF_TIME
						.equals(modifiedSince)
						&& loadPrimaryText
						&& (lastMigrationVersion < RM_DW_LEVEL_PRIMARY_TEXT_MIGRATED)) {
					lastMigrationVersion = RM_DW_LEVEL_PRIMARY_TEXT_MIGRATED;
					dataWasMigrated = true;
				}
				// The level is written only when some step actually advanced it in this run and
				// nothing failed. A run that needed no migration leaves the stored level
				// untouched.
				if (dataWasMigrated && migrationWasSuccessful) {
					/*
					 * If an exception occurs the enclosing TRY should handle
					 * the setModifiedSince
					 */
					// The following is a a re-calculation of the current status
					// (so that it always includes 16)
					int dwMigrationLevel = RM_DW_50_LEVEL_DATASOURCE_MIGRATED;
					if (lastMigrationVersion == RM_DW_LEVEL_PRIMARY_TEXT_MIGRATED) {
						dwMigrationLevel += RM_DW_50_LEVEL_PRIMARYTEXT_MIGRATED;
					}

					DataWarehouseFunctions.setLastMigrationVersion(
							context.getDataWarehouseConnection(),
							context.getConfigSchemaName(), dwMigrationLevel, // use
																				// calculated
																				// #
									startTime, resourceId);
				}
				/*
				 * On a full load, clean up the data warehouse first if enabled
				 */
				if (DataWarehouseFunctions.BEGINNING_OF_TIME
						.equals(modifiedSince)) {
					if (cleanupBeforeFullLoad) {
						g_logger.info("Full load detected. Cleaning the data warehouse.)"); //$NON-NLS-1$
						_tracer.record(tracerSource,
								"Full load detected; cleaning up the data warehouse", // //$NON-NLS-1$
								new Object[] // //$NON-NLS-1$
								{ resourceGroupName });
						// A cleanup failure is logged and swallowed so that the full load still
						// runs.
						try {
							RMUtil.cleanupForFullLoad(dwConnection,
									dwHelperService, resourceId, _tracer,
									versionInfo);
						} catch (Exception e) {
							// The ETL can run anyway...
							g_logger.warn("The data warehouse cleanup has failed! The ETL process will attempt to continue.");
							g_logger.warn(e);
							_tracer.dump();
						}
					} else {
						g_logger.info("Full load detected, but cleaning the data warehouse is disabled.)"); //$NON-NLS-1$
					}
				}
				// finished all migrations so reset the pages in case some were
				// left open
				resetPages(_tracer);

				// Now onto the actual ETL code
				boolean stopOnError = false;
				stopIfRequested();

				boolean morePages = true;
				_tracer.record(tracerSource, "First pass", // //$NON-NLS-1$
						new Object[] { resourceGroupName });
				g_logger.info("-=LINKS=-"); //$NON-NLS-1$

				/*
				 * Kickstart the ETL process by loading the link types (which
				 * are needed by the other ETL jobs later on)
				 */
				String opLinks = "Load all RM link types"; //$NON-NLS-1$
				g_logger.info(opLinks);
				metrics.start(opLinks, 1);
				// Link types are loaded before the requirement jobs, because those jobs refer to
				// the link types.
				typesETLjob = new RMLinkTypeETL(dwConnection, dwHelperService,
						etlFailureThreshold, metrics, filterETLRows, _tracer,
						versionInfo);

				RESTLinkTypeRow[] types = (RESTLinkTypeRow[]) null;
				_tracer.record(tracerSource, opLinks);

				while (morePages) {
					String opGetLinksPage = "Get page - RM link types"; //$NON-NLS-1$
					metrics.start(opGetLinksPage, 2);
					types = getNextLinkTypesPage(rds, resourceGroupName,
							_tracer);
					// getNextLinkTypesPage signals the end with an empty array. The null test is
					// only a guard.
					if (types == null || types.length == 0) {
						// no more link types to process
						_tracer.record(tracerSource,
								"Empty link types page returned");
						metrics.cancel(opGetLinksPage);
						break;
					} else {
						_tracer.record(tracerSource, "Link types page retrieved");
					}
					metrics.stop(opGetLinksPage);

					String opLoadLinksPage = "Load page - RM link types"; //$NON-NLS-1$
					metrics.start(opLoadLinksPage, 2);
					successful = typesETLjob
							.execute(dwConnection, types, modifiedSince);
					metrics.stop(opLoadLinksPage);

					if (!successful) {
						allETLSuccess = false;
						g_logger.warn(typesETLjob.getClass().getName()
								+ " failed to complete"); //$NON-NLS-1$
						if (!typesETLjob.continueOnFailure()) {
							g_logger.error("!!!" //$NON-NLS-1$
									+ this.getClass().getName()
									+ " has failed. Aborting all the jobs !!!"); //$NON-NLS-1$
							// If the link types job is not allowed to continue after a failure,
							// morePages is false here. That also skips the whole requirements
							// phase below.
							morePages = false;
							stopOnError = true;
						}
					}// end if (!successful)
				}
				metrics.stop(opLinks);

				// finished processing the link types; time to update the stats
				// on the RM tables (only if no failures occurred)
				if (!stopOnError && (typesETLjob.needsStatisticsUpdate())) {
					try {
						metrics.start("Updating RM tables statistics", 1); //$NON-NLS-1$
						String statsTable = "REQUIREMENT_LINK_TYPE"; //$NON-NLS-1$
						_tracer.record(tracerSource,
								"Updating link types stats", // //$NON-NLS-1$
								new Object[] // //$NON-NLS-1$
								{ statsTable });
						g_logger.info("Updating statistics for " //$NON-NLS-1$
								+ statsTable);
						dwHelperService.updateStatistics(dwConnection,
								context.getODSSchemaName(), statsTable);
						metrics.stop("Updating RM tables statistics");
					} catch (Exception ex) {
						g_logger.warn(ex);
						_tracer.dump();
						metrics.cancel("Updating RM tables statistics");
					}
				}
				// This closes the link type cursor, so that getNextResourcesPage issues its own
				// resources query instead of reading link type rows.
				resetPages(_tracer);

				/*
				 * for the next jobs (the requirements phase) the results come
				 * in pages, so after setting things up it will be necessary to
				 * retrieve the next page of resources. We use a decorated
				 * BOOLEAN to handle this. Also note that the total number of
				 * pages is unknown and we may have to go through many.
				 */
				boolean someDataWasReturned = true;
				// The array lets getNextResourcesPage report whether more rows remain, separately
				// from the page it returns.
				boolean[] more = { true };
				String opRequirements = "Loading requirements"; //$NON-NLS-1$
				g_logger.info("-=REQUIREMENTS=-"); //$NON-NLS-1$

				if (morePages) {
					_tracer.record(tracerSource, "Loading RM requirements data");
					String opInit1 = "Initializing jobs for Requirements Phase"; //$NON-NLS-1$
					_tracer.record(tracerSource, opInit1);
					metrics.start(opInit1, 1);
					// The jobs run in this list order on every page. The type and attribute
					// definition jobs come before the requirement job, and the custom attribute,
					// lookup and external link jobs come after it.
					etlPhaseRequirementJobs = new ArrayList<IRMODSETLBuild>();
					etlPhaseRequirementJobs.add(
							new RMRequirementTypeETL(dwConnection,
									dwHelperService, etlFailureThreshold,
									metrics, filterETLRows, _tracer,
									versionInfo));
					etlPhaseRequirementJobs.add(
							new RMCustomAttributeDefETL(dwConnection,
									dwHelperService, etlFailureThreshold,
									metrics, filterETLRows, _tracer,
									versionInfo));

					RMRequirementETL requirementJob;
					requirementJob = new RMRequirementETL(dwConnection,
							dwHelperService, etlFailureThreshold, metrics,
							filterETLRows, _tracer, versionInfo);
					requirementJob.setGenerateName(etlNameGen);
					requirementJob.setLoadPrimaryText(loadPrimaryText);
					requirementJob.setDefaultViewType(defaultModuleViewType);
					etlPhaseRequirementJobs.add(requirementJob);
					etlPhaseRequirementJobs
							.add(new RMCustomAttributeETL(dwConnection,
									dwHelperService, etlFailureThreshold,
									metrics, filterETLRows, _tracer,
									versionInfo));
					etlPhaseRequirementJobs.add(
							new RMRequirementsLookupsETL(dwConnection,
									dwHelperService, etlFailureThreshold,
									metrics, filterETLRows, _tracer,
									versionInfo));
					etlPhaseRequirementJobs.add(
							new RMExternalLinkETL(dwConnection, dwHelperService,
									etlFailureThreshold, metrics, filterETLRows, _tracer, versionInfo));

					metrics.stop(opInit1);

					metrics.start(opRequirements, 1);
				}

				int pageNo = 0;
				while (morePages) {

					String opGetReqsPage = "Get page - RM requirements"; //$NON-NLS-1$
					_tracer.record(tracerSource, opGetReqsPage,
							new Object[] //
									{ Integer.valueOf(pageNo++) });
					metrics.start(opGetReqsPage, 2);

					List<RESTResourceRow> resPage = getNextResourcesPage(rds,
							resourceGroupName, modifiedSince, PAGE_SIZE,
							loadPrimaryText ? RequestType.AllResourcesPT
									: RequestType.AllResources,
							more, _tracer);
					// more[0] can already be false while the page just returned still holds the
					// final rows, so that page is still processed before the loop ends.
					morePages = more[0];

					// A null page is returned only when the very first query finds no rows. In
					// that case, no statistics are updated for the requirement tables.
					if (resPage == null) {
						someDataWasReturned = false;
						morePages = false;
						metrics.cancel(opGetReqsPage);
						metrics.cancel(opRequirements);
						_tracer.record(tracerSource,
							"Empty requirements page returned",
							new Object[] // //$NON-NLS-1$
							{Integer.valueOf(pageNo) });
						g_logger.info("No more pages"); //$NON-NLS-1$
						break;
					} else {
						metrics.stop(opGetReqsPage);
						_tracer.record(tracerSource,
								"Requirements page retrieved",
								new Object[] // //$NON-NLS-1$
								{ Integer.valueOf(pageNo) });
					}

					/*
					 * we had valid requirements so run each ETL job of the
					 * requirements phase on this page
					 */
					Iterator<IRMODSETLBuild> iter = etlPhaseRequirementJobs
							.iterator();
					while (iter.hasNext()) {
						stopIfRequested();
						IRMODSETLBuild etl = iter.next();
						String opLoadNoLinksPage = "Load page - RM requirements"; //$NON-NLS-1$
						metrics.start(opLoadNoLinksPage, 2);

						successful = etl.execute(dwConnection, resPage,
								modifiedSince);

						metrics.stop(opLoadNoLinksPage);

						if (!successful) {
							allETLSuccess = false;
							g_logger.warn(etl.getClass().getName()
									+ " failed to complete"); //$NON-NLS-1$
							// A job that cannot continue stops the remaining jobs for this page
							// and all later pages. Jobs that may continue only clear
							// allETLSuccess.
							if (!etl.continueOnFailure()) {
								g_logger.error("!!!" //$NON-NLS-1$
										+ this.getClass().getName()
										+ " has failed. Aborting all the jobs !!!"); //$NON-NLS-1$
								morePages = false;
								stopOnError = true;
								metrics.cancel(opRequirements);
								break;
							}
						}
					}
				}
				g_logger.info("End of loading requirements"); //$NON-NLS-1$
				// After a normal end the loop exits with morePages false, so this stop runs only
				// if the loop was never entered in a state that clears it.
				if (morePages) {
					metrics.stop(opRequirements);
				}

				// finished processing ALL the requirement pages; time to update
				// the stats on the Requirement tables (only if no failures
				// occurred and if some data has been processed)
				if ((someDataWasReturned) && (!stopOnError)) {
					_tracer.record(tracerSource,
							"Updating requirement tables statistics");

					Iterator<IRMODSETLBuild> iter = etlPhaseRequirementJobs.iterator();
					while (iter.hasNext()) {
						stopIfRequested();
						IRMODSETLBuild etl = (IRMODSETLBuild) iter.next();
						if (!etl.needsStatisticsUpdate()) {
							continue;
						}
						FullTableName[] tableNames = etl.getTableNamesForStats();
						for (FullTableName tableName : tableNames) {
							_tracer.record(tracerSource,
								"Updating table statistics",
								new Object[] // //$NON-NLS-1$
								{tableName });
							String statsTable = tableName.toString();
							g_logger.info("Updating statistics for " //$NON-NLS-1$
									+ statsTable);
							try {
								metrics.start("Updating RM tables statistics", 1);
								dwHelperService.updateStatistics(dwConnection,
									tableName.getSchema(), tableName.getTableName());
								metrics.stop("Updating RM tables statistics");
							} catch (TeamRepositoryException e) {
								g_logger.warn(e.getMessage());
								metrics.cancel("Updating RM tables statistics");
							}
						}
					}
				}

				// finally update the modified since before closing the
				// connections
				g_logger.debug("Setting modified since and status..."); //$NON-NLS-1$
				_tracer.record(tracerSource, "Updating modified status",
						new Object[] // //$NON-NLS-1$
						{ startTime });
				// allETLSuccess is reset for each resource group, so it reflects only the jobs of
				// this group.
				DataWarehouseFunctions.setModifiedSince(dwConnection,
						context.getConfigSchemaName(), allETLSuccess, startTime,
						resourceId);
				if (!allETLSuccess) {
					getInternalDataWarehouseService()
							.sendSnapshotFailureNotification(resourceId);
				}
				g_logger.info("-=END=-"); //$NON-NLS-1$
				metrics.stop(opETL);
				_tracer.record(tracerSource, "Printing metrics report"); //$NON-NLS-1$
				try {
					metrics.printReport();
				} catch (Exception e) {
					g_logger.error(e);
				}
			}
		} catch (Exception e1) {
			g_logger.error(e1);
			_tracer.dump();
			allETLSuccess = false;
			successful = false;
			// ****************************
			// Set MODIFIED_SINCE & SEND NOTIFICATION
			// ****************************
			g_logger.info("Recording failed data collection job for " //$NON-NLS-1$
					+ currentResourceId);
			DataWarehouseFunctions.setModifiedSince(
					context.getDataWarehouseConnection(),
					context.getConfigSchemaName(), allETLSuccess, startTime,
					currentResourceId);
			getInternalDataWarehouseService()
					.sendSnapshotFailureNotification(currentResourceId);
		}
		finally {
			resetPages(_tracer);
			_tracer.record(tracerSource, "Cleaning up the ETL jobs");
			if (typesETLjob != null) typesETLjob.cleanup();
			if (etlPhaseRequirementJobs != null) for (IRMODSETLBuild job : etlPhaseRequirementJobs) job.cleanup();
		}
		// The value returned is the result of the last job executed, not allETLSuccess. A run can
		// report true even though an earlier job failed and continued.
		return successful;
	}

	/**
	 * 
	 * Checks whether the RM link types in the data warehouse belong to a
	 * different data source and, if so, updates the RM tables to reflect the
	 * change in the resourceId
	 * 
	 * NOTE: the resource groups are used to connect with the proper XDC. The
	 * dataWarehouseConnection is the connection to the Data warehouse against
	 * which the queries will be run
	 * 
	 * @param dataWarehouseConnection
	 * @return the resourceId
	 */
	private String updateResourceIdIfNeeded(IContext context, Connection dataWarehouseConnection,
			IInternalDataWarehouseService dwHelperService, String resourceId,
			ETLTracer _tracer)
			throws SQLException, TeamRepositoryException {
		final String tracerSource = getSource("updateResourceIdIfNeeded(resourceId = " //$NON-NLS-1$
				+ resourceId + ")"); //$NON-NLS-1$
		_tracer.record(tracerSource, "CALL"); //$NON-NLS-1$
		/*
		 * see if I need to update this data warehouse because the data source
		 * has been changed
		 */
		// first count the rows of the link types table
		_tracer.record(tracerSource, "Counting the existing RM link types"); //$NON-NLS-1$
		// Rows with LINK_TYPE_ID of -1 or lower are excluded from the count, so a table that holds
		// only such rows counts as empty.
		PreparedStatement pCheckStmt = dataWarehouseConnection
				.prepareStatement("SELECT COUNT(*) FROM " + dwHelperService.getOdsSchema() //$NON-NLS-1$
						+ ".REQUIREMENT_LINK_TYPE WHERE LINK_TYPE_ID > -1"); //$NON-NLS-1$
		ResultSet rset = pCheckStmt.executeQuery();
		rset.next();
		// if there are no link types, assume that the table is empty and
		// resourceId can be used
		int existingLinkTypes = rset.getInt(1);
		rset.close();
		pCheckStmt.close();
		// With no link types stored, there is no earlier source to compare with. This is treated
		// as the first ETL for the group.
		if (existingLinkTypes == 0) {
			g_logger.info("No link types present in the DW"); //$NON-NLS-1$
			_tracer.record(tracerSource, "No RM link types present in the DW"); //$NON-NLS-1$
			// no need to check here as this is the first ETL for this resource
			// group
			return resourceId;
		}
		_tracer.record(tracerSource,
				"Getting RM link types to see if there are any RM projects in the DW"); //$NON-NLS-1$
		Connection rds = context.getDataServicesConnection(XDC_CONFIGURATION_PROPERTY_ID);
		String resourceGroupName = (String) context.getResourceGroups(XDC_CONFIGURATION_PROPERTY_ID)
				.get(resourceId);

		g_logger.info("Using the existing link types to check if the datasource has changed"); //$NON-NLS-1$
		pCheckStmt = dataWarehouseConnection
				.prepareStatement("SELECT SOURCE_ID FROM " + dwHelperService.getOdsSchema() //$NON-NLS-1$
						+ ".REQUIREMENT_LINK_TYPE WHERE EXTERNAL_ID = ?"); //$NON-NLS-1$
		RESTLinkTypeRow[] linkTypes = (RESTLinkTypeRow[]) null;
		String sourceId = null;

		// Pages are read until a stored link type matches one from the XDC by UUID, or until the
		// pages run out. The first match decides the old source.
		do {
			linkTypes = getNextLinkTypesPage(rds, resourceGroupName, _tracer);
			if (RMUtil.isNullOrEmpty(linkTypes)) {
				// no more link types to evaluate => break
				_tracer.record(tracerSource, "No more link types");
				break;
			}
			_tracer.record(tracerSource,
					"REST link types found; will look for source Id");
			// use the UUID of every link type as external id in the query
			// to see if the data source (ie, the resourceId) has changed...
			for (RESTLinkTypeRow linkType : linkTypes) {
				_tracer.record(tracerSource,
						"Using a link type to identify resourceId", // //$NON-NLS-1$
						new Object[] // //$NON-NLS-1$
						{ linkType.URL, linkType.UUID });
				pCheckStmt.setString(1, linkType.UUID);
				rset = pCheckStmt.executeQuery();
				// Only the first row's SOURCE_ID is used, even if several rows share this
				// EXTERNAL_ID.
				if (rset.next()) {
					sourceId = rset.getString(1);
					rset.close();
					break;
				}
				rset.close();
			}
			if (!RMUtil.isNullOrEmpty(sourceId)) {
				// no need to continue looping over the link types
				_tracer.record(tracerSource,
					"Datasource identified from existing RM link types",
					new Object[] //
					{sourceId });
				break;
			}
		} while (!RMUtil.isNullOrEmpty(linkTypes));
		pCheckStmt.close();
		// end looping over datasources and links

		/*
		 * Finished attempting to identify the data source previously used by
		 * analysing existing link types. Did I succeed?
		 */
		if (!RMUtil.isNullOrEmpty(sourceId)) {
			if (sourceId.equals(resourceId)) {
				g_logger.info("RM datasource has not changed"); //$NON-NLS-1$
				return resourceId;
			}
			_tracer.record(tracerSource,
					"New source is different than the existing one", // //$NON-NLS-1$
					new Object[] { resourceId, sourceId });
			g_logger.info("Updating the DW data source for RM from " //$NON-NLS-1$
					+ sourceId + " to " + resourceId); //$NON-NLS-1$
			updateSourceForRequirementTables(dataWarehouseConnection,
					dwHelperService, sourceId, resourceId, _tracer);
		} else {
			_tracer.record(tracerSource,
				"An empty data source was identified; this is unexpected!"); //$NON-NLS-1$
			g_logger.warn("An empty data source was identified; this is unexpected!");
		}
		return resourceId;
	}

	/**
	 * 
	 * @param dataWarehouseConnection
	 * @param dwHelperService
	 * @param sourceId
	 * @param resourceId
	 * @throws SQLException
	 * @throws TeamRepositoryException
	 */
	private void updateSourceForRequirementTables(Connection dataWarehouseConnection,
			IInternalDataWarehouseService dwHelperService, String sourceId, String resourceId,
			ETLTracer _tracer)
			throws SQLException, TeamRepositoryException {
		final String tracerSource = getSource("updateSourceForRequirementTables(" + sourceId
				+ " , " + resourceId + ")");
		_tracer.record(tracerSource, "CALL"); // //$NON-NLS-1$
		g_logger.info("Updating the DW tables to replace datasource " //$NON-NLS-1$
				+ sourceId + " with " + resourceId); //$NON-NLS-1$

		// REQUIREMENT
		_tracer.record(tracerSource, "Updating datasource for REQUIREMENT");
		PreparedStatement sourceUpdate = dataWarehouseConnection
				.prepareStatement("UPDATE " + dwHelperService.getOdsSchema() //$NON-NLS-1$
						+ ".REQUIREMENT SET SOURCE_ID = ? WHERE SOURCE_ID = ?"); //$NON-NLS-1$
		sourceUpdate.setString(1, resourceId);
		sourceUpdate.setString(2, sourceId);
		sourceUpdate.execute();
		sourceUpdate.close();

		// REQUIREMENT_COLLECTION
		_tracer.record(tracerSource, "Updating datasource for REQUIREMENT_COLLECTION");
		sourceUpdate = dataWarehouseConnection
				.prepareStatement("UPDATE " + dwHelperService.getOdsSchema() //$NON-NLS-1$
						+ ".REQUIREMENT_COLLECTION SET SOURCE_ID = ? WHERE SOURCE_ID = ?"); //$NON-NLS-1$
		sourceUpdate.setString(1, resourceId);
		sourceUpdate.setString(2, sourceId);
		sourceUpdate.execute();
		sourceUpdate.close();
		// REQUIREMENT_LINK_TYPE
		_tracer.record(tracerSource, "Updating datasource for REQUIREMENT_LINK_TYPE");
		sourceUpdate = dataWarehouseConnection
				.prepareStatement("UPDATE " + dwHelperService.getOdsSchema() //$NON-NLS-1$
						+ ".REQUIREMENT_LINK_TYPE SET SOURCE_ID = ? WHERE SOURCE_ID = ?"); //$NON-NLS-1$
		sourceUpdate.setString(1, resourceId);
		sourceUpdate.setString(2, sourceId);
		sourceUpdate.execute();
		sourceUpdate.close();
		// REQUIREMENT_REVISION_HISTORY
		_tracer.record(tracerSource, "Updating datasource for REQUIREMENT_REVISION_HISTORY");
		sourceUpdate = dataWarehouseConnection
				.prepareStatement("UPDATE " + dwHelperService.getOdsSchema() //$NON-NLS-1$
						+ ".REQUIREMENT_REVISION_HISTORY SET SOURCE_ID = ? WHERE SOURCE_ID = ?"); //$NON-NLS-1$
		sourceUpdate.setString(1, resourceId);
		sourceUpdate.setString(2, sourceId);
		sourceUpdate.execute();
		sourceUpdate.close();
		// RQRMENT_HISTORY
		_tracer.record(tracerSource, "Updating datasource for RQRMENT_HISTORY");
		sourceUpdate = dataWarehouseConnection
				.prepareStatement("UPDATE " + dwHelperService.getCalmSchema() //$NON-NLS-1$
						+ ".RQRMENT_HISTORY SET SOURCE_ID = ? WHERE SOURCE_ID = ?"); //$NON-NLS-1$
		sourceUpdate.setString(1, resourceId);
		sourceUpdate.setString(2, sourceId);
		sourceUpdate.execute();
		sourceUpdate.close();

		// ETL_INFO
		_tracer.record(tracerSource, "Updating datasource for ETL_INFO");
		sourceUpdate = dataWarehouseConnection
				.prepareStatement("UPDATE " + dwHelperService.getConfigSchema() //$NON-NLS-1$
						+ ".ETL_INFO SET DATASOURCE_ID = ? WHERE DATASOURCE_ID = ?"); //$NON-NLS-1$
		sourceUpdate.setString(1, resourceId);
		sourceUpdate.setString(2, sourceId);
		sourceUpdate.execute();
		sourceUpdate.close();
	}


	/**
	 * Reads the app id and version of the RM server from the RMVersion XDC
	 * table into versionInfo.
	 * 
	 * @param con
	 * @param resourceGroupName
	 * @param tracer
	 * @param versionInfo
	 * @return true if the app id is RRC and both version parts are present
	 */
	private boolean checkIfVersionIsPresent(Connection con,
			String resourceGroupName, ETLTracer tracer,
			RMUtil.VersionInfo versionInfo) {
		g_logger.debug("Checking the reporting server version..."); //$NON-NLS-1$
		tracer.record(getSource(
			"checkIfVersionIsPresent(Connection con, String resourceGroupName)"), "CALL", //$NON-NLS-1$
				new Object[] // //$NON-NLS-1$
				{ con, resourceGroupName });
		ResultSet rSet = null;
		PreparedStatement ps = null;
		StringBuilder stmt = new StringBuilder("SELECT * FROM "); //$NON-NLS-1$
		stmt.append(resourceGroupName);
		stmt.append(".RMVersion"); //$NON-NLS-1$
		try {
			ps = con.prepareStatement(stmt.toString());
			g_logger.trace("Executing the query against the REST table..."); //$NON-NLS-1$
			tracer.record(getSource("checkIfVersionIsPresent(?,?)"), "Querying the XDC table"); //$NON-NLS-1$
			rSet = ps.executeQuery();
			tracer.record(getSource("checkIfVersionIsPresent(?,?)"), "Getting the XDC rows"); //$NON-NLS-1$
			// Only the first row of RMVersion is read.
			if (rSet.next()) {
				versionInfo.setAppId(rSet.getString("appId"));
				versionInfo.setvMajor(rSet.getString("vMajor"));
				versionInfo.setvMinor(rSet.getString("vMinor"));
			}
		} catch (Exception ex) {
			g_logger.error(ex.getMessage());
			return false;
		} finally {
			RMUtil.close(rSet, g_logger);
			RMUtil.close(ps, g_logger);
		}
		g_logger.info("App: " + versionInfo.getAppId()
			+ " Major: " + versionInfo.getvMajor()
			+ " Minor: " + versionInfo.getvMinor());
		if ("RRC".equals(versionInfo.getAppId()) && !RMUtil.isNullOrEmpty(versionInfo.getvMajor())
				&& !RMUtil.isNullOrEmpty(versionInfo.getvMinor())) {
			return true;
		}
		return false;
	}

	@Override
	protected String[] getXDCIds() {
		return new String[] { XDC_CONFIGURATION_PROPERTY_ID };
	}

	@Override
	protected String[] getResourceCategories() {
		return new String[] { RESOURCE_CATEGORY };
	}

	@Override
	public String getQualifiedClassName() {
		return this.getClass().getName();
	}

	@Override
	public IRemoteSnapshotService.Precedence getPrecedence() {
		return IRemoteSnapshotService.Precedence.low;
	}

	@Override
	public boolean canRun() {
		return true;
	}

	private IServerDescriptionService getServerDescriptionService() {
		return (IServerDescriptionService) getService(IServerDescriptionService.class);
	}

	private IInternalDataWarehouseService getInternalDataWarehouseService() {
		return (IInternalDataWarehouseService) getService(IInternalDataWarehouseService.class);
	}

	@Override
	protected void postProcessXDC(XMLDataConfiguration dataConfiguration)
			throws TeamRepositoryException {
		super.postProcessXDC(dataConfiguration);
	}

	@Override
	protected void postProcessXDCForDownload(
			XMLDataConfiguration dataConfiguration, List<String> serverVariables)
			throws TeamRepositoryException {
		super.postProcessXDCForDownload(dataConfiguration, serverVariables);
	}

	/**
	 * Sets the auth type only on the resource groups of the first child category. Other categories
	 * are left unchanged.
	 */
	private void setAuthTypeToOAuth(XMLDataConfiguration dataConfiguration)
			throws TeamRepositoryException {
		ResourceGroupCategory mainGroupCategory = dataConfiguration
				.getResourceGroupCategory();
		if (mainGroupCategory != null) {
			EList<ResourceGroupCategory> firstLevelGroupCats = mainGroupCategory
					.getResourceGroupCategory();
			if (firstLevelGroupCats != null && firstLevelGroupCats.size() > 0) {
				ResourceGroupCategory firstGroupCategory = (ResourceGroupCategory) firstLevelGroupCats
						.get(0);
				if (firstGroupCategory != null) {
					EList<ResourceGroup> resourceGroups = firstGroupCategory
							.getResourceGroup();
					if (resourceGroups != null && resourceGroups.size() > 0) {
						IInternalDataWarehouseService.AuthType authType = getDataWarehouseService()
								.getXdcAuthType();
						for (ResourceGroup resGroup : resourceGroups) {
							if (resGroup != null) {
								// JTS authentication maps to 4, and any other type maps to 3.
								resGroup.setAuthtype(authType
										.equals(IInternalDataWarehouseService.AuthType.jts) ? 4 : 3);
							}
						}
					}
				}
			}
		}
	}

	/*
	 * The paging methods below keep their cursor in instance fields, so only
	 * one paging operation can be active at a time for an object of this
	 * class. They iterate directly over the results requested from the XDC
	 * tables.
	 */
	private ResultSet resourceRSet = null;
	private PreparedStatement psResourceRSet = null;

	/**
	 * Returns the next page of resources from the XDC table for the given
	 * request type. Rows following a full page keep being added while they
	 * have the same UUID as the previous row.
	 * 
	 * @return the page, or null if the query returned no rows
	 */
	private List<RESTResourceRow> getNextResourcesPage(Connection con,
			String resourceGroupName, String modifiedSince, int pageSize,
			RequestType requestType, boolean[] more, ETLTracer tracer)
			throws Exception {
		g_logger.debug("Getting next page for resources..."); //$NON-NLS-1$
		tracer.record(getSource(
			"getNextResourcesPage(Connection con, String resourceGroupName, String modifiedSince, int pageSize, boolean linksOnly, boolean[] more"), //$NON-NLS-1$
				"CALL", new Object[] // //$NON-NLS-1$
				{
						con,
						resourceGroupName,
						modifiedSince,
						Integer.valueOf(pageSize),
						more });
		// The query is built and run only on the first call after resetPages. Later calls continue
		// from the cursor row left by the previous call, which is already positioned on an unread
		// row.
		if (resourceRSet == null) {
			g_logger.info("Getting resources modified since " //$NON-NLS-1$
					+ modifiedSince.trim());
			StringBuilder stmt = new StringBuilder("SELECT * FROM "); //$NON-NLS-1$
			stmt.append(resourceGroupName);
			stmt.append("."); //$NON-NLS-1$
			stmt.append(requestType.name());
			stmt.append(" WHERE modifiedsince='"); //$NON-NLS-1$
			stmt.append(modifiedSince.trim());
			stmt.append("'"); //$NON-NLS-1$
			psResourceRSet = con.prepareStatement(stmt.toString());
			g_logger.trace("Executing the query against the REST table..."); //$NON-NLS-1$
			tracer.record(getSource("getNextResPage(?,...)"), "Querying the XDC table");
			resourceRSet = psResourceRSet.executeQuery();
			// An empty result both clears more[0] and returns null. Callers treat null, not an
			// empty list, as the end of the data.
			if (!resourceRSet.next()) {
				/*
				 * we have run out of resource pages
				 */
				more[0] = false;
				return null;
			}
		}
		/* resources */
		List<RESTResourceRow> page = new ArrayList<RESTResourceRow>(pageSize);
		RESTResourceRow row = null;
		RESTResourceRow prevRow = null;
		boolean pageNotComplete = true;
		tracer.record(getSource("getNextResPage(?,...)"), "Getting the XDC rows");
		do {
			try {
				stopIfRequested();
				row = new RESTResourceRow();
				row.init(resourceRSet, requestType);
				// While the page is below pageSize, every row is taken. The cursor is then
				// advanced so that it always rests on the next unread row.
				if (page.size() < pageSize) {
					page.add(row);
					prevRow = row;
					pageNotComplete = resourceRSet.next();
					// more[0] is only ever set to false here, never back to true. A caller's array
					// stays false once the data has run out.
					if (!pageNotComplete) {
						more[0] = pageNotComplete;
					}
				} else {
					/*
					 * check if this row is part of a projection from before
					 * (of the previous row)
					 */
					prevRow = row;
					pageNotComplete = resourceRSet.next();
					if (!pageNotComplete) {
						/*
						 * this was the last row and page is not completed; no
						 * use checking anything further...
						 */
						page.add(row);
						more[0] = pageNotComplete;
						break;
					}
					page.add(row);
					// This row is read only to compare UUIDs. If it differs, the loop ends with
					// the cursor left on it, so the next call picks it up as its first row.
					row = new RESTResourceRow();
					row.init(resourceRSet, requestType);
					pageNotComplete = row.UUID.equals(prevRow.UUID);
				}
			} catch (Exception e) {
				g_logger.warn(e);
				// row is never null here, since it is created before any call that can throw.
				g_logger.warn(row.toString());
				throw e;
			}
		} while (pageNotComplete);
		return page;
	}

	/**
	 * Returns up to LINKS_PAGE_SIZE link types from the XDC table.
	 * 
	 * @return the link types; an empty array when no rows remain
	 */
	private RESTLinkTypeRow[] getNextLinkTypesPage(Connection con,
			String resourceGroupName, ETLTracer tracer) throws SQLException {
		g_logger.debug("Getting next page for links..."); //$NON-NLS-1$
		tracer.record(getSource("getNextLinkTypesPage(Connection con, String resourceGroupName)"), //$NON-NLS-1$
				"CALL", new Object[] { con, resourceGroupName });
		// This shares the paging cursor with getNextResourcesPage. If a resources query is still
		// open, rows from that query would be read as link types, so callers reset the pages
		// first.
		if (resourceRSet == null) {
			StringBuilder stmt = new StringBuilder("SELECT * FROM "); //$NON-NLS-1$
			stmt.append(resourceGroupName);
			stmt.append(".LinkType"); //$NON-NLS-1$
			psResourceRSet = con.prepareStatement(stmt.toString());
			g_logger.trace("Executing the query against the REST table..."); //$NON-NLS-1$
			tracer.record(getSource("getNextLinkTypesPage(?,?)"), "Querying the XDC table");
			resourceRSet = psResourceRSet.executeQuery();
		}
		/* resources */
		Vector<RESTLinkTypeRow> types = new Vector<RESTLinkTypeRow>(LINKS_PAGE_SIZE);
		int i = 0;
		tracer.record(getSource("getNextLinkTypesPage(?,?)"), "Getting the XDC rows");
		// Unlike the resource paging, the cursor here is advanced before each row is read. After a
		// full page of LINKS_PAGE_SIZE, the cursor rests on the last row taken, and the next call
		// moves past it.
		while (resourceRSet.next()) {
			stopIfRequested();
			RESTLinkTypeRow row = new RESTLinkTypeRow();
			row.init(resourceRSet);
			types.add(row);
			i++;
			if (i == LINKS_PAGE_SIZE) {
				break;
			}
		}
		return types.toArray(new RESTLinkTypeRow[0]);
	}

	/**
	 * This must succeed before a new paging query can start. Failing to close either object
	 * throws, instead of leaving a stale cursor that the next page call would reuse.
	 */
	private void resetPages(ETLTracer tracer) throws TeamRepositoryException {
		tracer.record(getSource("resetPages()"), "CALL");
		if (!RMUtil.close(resourceRSet, g_logger)) {
			throw new TeamRepositoryException("Could not close pages resource set"); //$NON-NLS-1$
		}
		// The fields are cleared only after each close succeeds. On a failed close the old
		// reference is kept, and the exception propagates.
		resourceRSet = null;
		if (!RMUtil.close(psResourceRSet, g_logger)) {
			throw new TeamRepositoryException("Could not close pages resource set"); //$NON-NLS-1$
		}
		psResourceRSet = null;
	}
	
	/**
	 * This builds tracer source labels in the form "ClassName::method".
	 */
	private String getSource(String method) {
		return String.format("%s::%s", getClass().getSimpleName(), method); //$NON-NLS-1$
	}
	
	@Override
	protected boolean fixupSnapshot(IContext context)
			throws TeamRepositoryException {
		g_logger.debug("fixupSnapshot()"); //$NON-NLS-1$
	
		if (!canFixup())
			return false;
	
		boolean successful = true;
	
		for (String resourceId : context.getResourceGroups(XDC_CONFIGURATION_PROPERTY_ID)
				.keySet()) {
			try {
				for (RM_DW_TABLES_WURL rmTable : RM_DW_TABLES_WURL.values()) {
					g_logger.debug("Fix " + rmTable.name()); //$NON-NLS-1$
					successful = DataWarehouseFunctions.fixupURLs(
							context.getDataWarehouseConnection(),
							rmTable.getSchema(context), rmTable.name(),
							rmTable.getPk(), rmTable.getUrl(),
							rmTable.getMd5(), rmTable.getSrcId(), resourceId,
							g_logger, context.getDbVendor());
					if (!successful) {
						g_logger.debug("Could not fix " + rmTable.name()); //$NON-NLS-1$
						break;
					}
				}
			} catch (Exception e) {
				g_logger.error(e.getMessage());
				// Any error, including one raised while resolving a schema, is rethrown as
				// TeamRepositoryException, ending the fixup for all groups.
				throw new TeamRepositoryException(e);
			}
			if (!successful) {
				return false;
			}
		}
		return successful;
	}

	@Override
	public boolean canFixup() {
	    g_logger.debug("canFixup()?"); //$NON-NLS-1$

		IServerDescriptionService service = getServerDescriptionService();
		if (service == null) {
			g_logger.debug("No server description service!"); //$NON-NLS-1$
			return false;
		}

		boolean canFix = service.isThisJazzTeamServer() || service.isThisStandalone();

		if (!canFix) {
			g_logger.debug("Can't fix"); //$NON-NLS-1$
		}
		
		g_logger.debug("TRUE"); //$NON-NLS-1$
		return canFix;
	}

	/**
	 * Rows are selected with REQUIREMENT_COLLECTION_ID above the bound parameter. Passing -1
	 * selects all ids from 0 up.
	 */
	private PreparedStatement prepareCollectionSelect(Connection dw,
			IContext context) throws SQLException, TeamRepositoryException {
		/*
		 * REQUIREMENT_COLLECTION has EXTERNAL_ID as the MD5 of the URL, so it
		 * is selected to be compared with the MD5 of the collection URL. The
		 * eKey is selected as well so a collection URL and a new MD5 can be
		 * generated
		 */
		PreparedStatement selectUrl = dw.prepareStatement(new StringBuilder()
				.append("SELECT REQUIREMENT_COLLECTION_ID, EXTERNAL_KEY2, SOURCE_ID, EXTERNAL_ID FROM ")
				.append(context.getODSSchemaName())
				.append(".REQUIREMENT_COLLECTION ") //$NON-NLS-1$
				.append("WHERE SOURCE_ID = ? AND REQUIREMENT_COLLECTION_ID > ? ") //$NON-NLS-1$
				.append("ORDER BY REQUIREMENT_COLLECTION_ID") //$NON-NLS-1$
				.toString());

		return selectUrl;
	}

	private PreparedStatement prepareCollectionCount(Connection dw, IContext context)
			throws SQLException, TeamRepositoryException {
		PreparedStatement selectUrl = dw.prepareStatement(new StringBuilder()
				.append("SELECT COUNT(REQUIREMENT_COLLECTION_ID) FROM ") //$NON-NLS-1$
				.append(context.getODSSchemaName())
				.append(".REQUIREMENT_COLLECTION ") //$NON-NLS-1$
				.append("WHERE SOURCE_ID = ? AND REQUIREMENT_COLLECTION_ID > ? ") //$NON-NLS-1$
				.toString());
		return selectUrl;
	}

	private PreparedStatement prepareRequirementUrlSelect(Connection dw, IContext context)
			throws SQLException, TeamRepositoryException {
		PreparedStatement selectUrl = dw.prepareStatement(new StringBuilder()
				.append("SELECT URL FROM ") //$NON-NLS-1$
				.append(context.getODSSchemaName()).append(".REQUIREMENT ") //$NON-NLS-1$
				.append("WHERE SOURCE_ID = ? AND REQUIREMENT_ID > ? ") //$NON-NLS-1$
				.toString());

		return selectUrl;
	}

	private PreparedStatement prepareCollectionUrlUpdate(Connection dw,
			IContext context) throws SQLException, TeamRepositoryException {
		PreparedStatement updateUrl = dw.prepareStatement(new StringBuilder()
				.append("UPDATE ").append(context.getODSSchemaName()) //$NON-NLS-1$
				.append(".REQUIREMENT_COLLECTION SET ") //$NON-NLS-1$
				.append("URL = ? WHERE REQUIREMENT_COLLECTION_ID = ?").toString()); //$NON-NLS-1$

		return updateUrl;
	}

	/**
	 * Rebuilds each collection URL as the parent path of a requirement URL followed by "/" and the
	 * trimmed eKey. Returns true when there are no collections or no requirements. Returns false
	 * on a null URL, a URL without "/", a null eKey, or an MD5 mismatch.
	 */
	private boolean migrateCollectionUrl(Connection dw, IContext context,
			String resourceId, ETLTracer _tracer) throws Exception {
		final String tracerSource = getSource("migrateCollectionUrl(?,?,...)"); //$NON-NLS-1$
		_tracer.record(
			getSource("migrateCollectionUrl(Connection dw, IContext context, String resourceId)"), //$NON-NLS-1$
				"CALL", new Object[] // //$NON-NLS-1$
				{ dw, context, resourceId });
		/*
		 * Recalculates the collection URLs in the reporting database from the
		 * URL of a requirement and the collection eKey.
		 */
		PreparedStatement selectUrl = null;
		PreparedStatement updateUrl = null;
		ResultSet rs = null;
		try {
			/*
			 * First check if there are any collections. If there are none, we
			 * are already done!
			 */
			selectUrl = prepareCollectionCount(dw, context);
			selectUrl.setString(1, resourceId);
			selectUrl.setInt(2, -1);
			_tracer.record(tracerSource, "Counting collections to see if migration is needed");
			rs = selectUrl.executeQuery();
			rs.next();
			int totalCollections = rs.getInt(1);
			if (totalCollections == 0) {
				rs.close();
				selectUrl.close();
				return true;
			}
			rs.close();
			selectUrl.close();
			/*
			 * We have some collections present; get a requirement URL to
			 * derive the collection URLs from
			 */
			selectUrl = prepareRequirementUrlSelect(dw, context);
			selectUrl.setString(1, resourceId);
			selectUrl.setInt(2, -1);
			_tracer.record(tracerSource, "Selecting one requirement for its url");
			rs = selectUrl.executeQuery();
			if (!rs.next()) {
				rs.close();
				selectUrl.close();
				return true;
			}
			String sampleRequirementUrl = rs.getString(1);
			if (sampleRequirementUrl == null) {
				_tracer.record(tracerSource,
					"Requirement has a null url. Cannot calculate collection url");
				rs.close();
				selectUrl.close();
				return false;
			}
			int lastIndex = sampleRequirementUrl.lastIndexOf('/');
			if (lastIndex == -1) {
				_tracer.record(tracerSource,
					"Malformed requirement url: " + sampleRequirementUrl);
				rs.close();
				selectUrl.close();
				return false;
			}
			/*
			 * so now prepare the collection URL -- just chop off the end of the
			 * above URL
			 */
			sampleRequirementUrl = sampleRequirementUrl.substring(0, lastIndex);

			rs.close();
			selectUrl.close();

			final int BATCH_SIZE = 50000;
			_tracer.record(tracerSource, "Preparing collection statements");
			selectUrl = prepareCollectionSelect(dw, context);
			updateUrl = prepareCollectionUrlUpdate(dw, context);

			selectUrl.setString(1, resourceId);
			selectUrl.setInt(2, -1);
			_tracer.record(tracerSource, "Looking up the collection");
			rs = selectUrl.executeQuery();
			int count = 0;

			while (rs.next()) {
				long id = rs.getLong(1);
				String eKey = rs.getString(2);
				String externalId = rs.getString(4);

				if (eKey == null) {
					_tracer.record(tracerSource,
						"Collection " + id + " has eKey null");
					return false;
				}
				/*
				 * the following code assumes that the ekey fits into the
				 * collection URL database (ie, < 256*2 characters)
				 */
				String collectionUrl = sampleRequirementUrl + "/" //$NON-NLS-1$
						+ eKey.trim();
				_tracer.record(tracerSource, "Generating MD5");
				String md5 = DataWarehouseFunctions.convertToMD5(collectionUrl);
				// Both the trimmed and the untrimmed eKey are tried, since the stored EXTERNAL_ID
				// may be the MD5 of either form.
				String md5NonTrimmed = DataWarehouseFunctions.convertToMD5(sampleRequirementUrl + "/" //$NON-NLS-1$
						+ eKey);

				// A mismatch still flushes the updates queued so far before returning false, so
				// earlier rows in this batch are written.
				if (!externalId.equals(md5) && !externalId.equals(md5NonTrimmed)) {
					_tracer.record(tracerSource,
						String.format("MD5 '%s' does not match external id '%s'", md5, externalId));
					// can't equate externalId and md5
					updateUrl.executeBatch();
					updateUrl.clearBatch();
					rs.close();
					selectUrl.close();
					updateUrl.close();
					return false;
				}
				if (externalId.equals(md5NonTrimmed)) {
					g_logger.warn("Collection was previously using a non-trimmed external_id.  This collection is likely from an earlier release (2.x)"); //$NON-NLS-1$
				}

				updateUrl.setString(1, collectionUrl);
				updateUrl.setLong(2, id);
				_tracer.record(tracerSource, "Adding update to batch");
				updateUrl.addBatch();

				// Every 50,000 queued updates are written and committed, and the select is run
				// again. For example, 120,000 collections give commits after 50,000 and 100,000,
				// plus the final batch of 20,000.
				if (++count == BATCH_SIZE) {
					_tracer.record(tracerSource, "Executing the collection update batch");
					count = 0;
					updateUrl.executeBatch();
					updateUrl.clearBatch();
					rs.close();
					selectUrl.close();
					updateUrl.close();

					dw.commit();

					// need to reset the statements!!
					selectUrl = prepareCollectionSelect(dw, context);
					updateUrl = prepareCollectionUrlUpdate(dw, context);

					selectUrl.setString(1, resourceId);
					selectUrl.setLong(2, id);
					rs = selectUrl.executeQuery();
				}
			}
			// Updates are committed here only when the last batch is not empty. If the total is an
			// exact multiple of 50,000, the batch commit already covered every update.
			if (count > 0) {
				_tracer.record(tracerSource, "Final execution of the collection update batch");
				updateUrl.executeBatch();
				updateUrl.clearBatch();
				rs.close();
				rs = null;
				selectUrl.close();
				selectUrl = null;
				updateUrl.close();
				updateUrl = null;

				dw.commit();
			}
		} finally {
			RMUtil.close(rs, g_logger);
			RMUtil.close(selectUrl, g_logger);
			RMUtil.close(updateUrl, g_logger);
		}
		return true;
	}

	/**
	 * Re-reads every requirement from the beginning of time. It runs the links and timestamps job,
	 * then the custom attribute job, on each page. Both are created with a failure threshold of 0.
	 */
	private boolean migrateRequirementLinksAndTimestamps(Connection dw,
			IContext context, String resourceId, ETLTracer _tracer,
			RMUtil.VersionInfo vInfo) throws Exception {
		final String tracerSource = getSource("migrateRequirementLinksAndTimestamp(?,?,...)"); //$NON-NLS-1$
		_tracer.record(
			getSource("migrateRequirementLinksAndTimestamps(Connection dw, IContext context, String resourceId)"), //$NON-NLS-1$
				"CALL", new Object[] // //$NON-NLS-1$
				{ dw, context, resourceId });
		boolean morePages = true;
		int pageNo = 0;
		boolean[] more = { true };

		Connection rds = context.getDataServicesConnection(XDC_CONFIGURATION_PROPERTY_ID);
		String resourceGroupName = (String) context.getResourceGroups(XDC_CONFIGURATION_PROPERTY_ID)
				.get(resourceId);

		RMMigrateRequirementLinksTimestampsETL etl1 = new RMMigrateRequirementLinksTimestampsETL(
				dw, getDataWarehouseService(), 0, metrics, filterETLRows, _tracer, vInfo);
		RMCustomAttributeETL etl2 = new RMCustomAttributeETL(
				dw, getDataWarehouseService(), 0, metrics, filterETLRows, _tracer, vInfo);
		boolean successful = true;

		/*
		 * first check if there are *any* requirements in the data warehouse
		 * and if there aren't any, just exit do not bother querying the new
		 * ETL tables or the REST web service
		 */
		_tracer.record(tracerSource, "Checking if there are any requirements in the DW that could be migrated");
		// If the warehouse has no requirements for this source, there is nothing to migrate and
		// the XDC is not queried.
		if (!etl1.needsMigration(resourceId)) {
			g_logger.info("No requirements found, so no migration needed");
			return successful;
		}
		
		int processedPages = 0;
		while (morePages) {
			stopIfRequested();
			String opGetReqsPage = "Get page - RM requirements"; //$NON-NLS-1$
			_tracer.record(tracerSource, opGetReqsPage,	new Object[] { Integer.valueOf(pageNo++) });
			metrics.start(opGetReqsPage, 2);
			List<RESTResourceRow> resPage = getNextResourcesPage(rds,
					resourceGroupName,
					DataWarehouseFunctions.BEGINNING_OF_TIME, PAGE_SIZE,
					RequestType.AllResources, more, _tracer);
			morePages = more[0];

			if (resPage == null) {
				morePages = false;
				metrics.cancel(opGetReqsPage);
				_tracer.record(tracerSource, "Empty requirements page returned", new Object[] //
						{Integer.valueOf(pageNo) });
				g_logger.info("No more pages"); //$NON-NLS-1$
				break;
				// all links and time stamps were migrated to the new DB tables
			} else {
				metrics.stop(opGetReqsPage);
				_tracer.record(tracerSource, "Requirements page retrieved",	new Object[] { Integer.valueOf(pageNo) });
			}
			String opLoadPage = "Migrate RM requirement links and timestamps"; //$NON-NLS-1$
			metrics.start(opLoadPage, 2);

			successful = etl1.execute(dw, resPage,
					DataWarehouseFunctions.BEGINNING_OF_TIME);
			// The progress counter is incremented only when the count is divisible by 10.
			if (processedPages % 10 == 0) {
				g_logger.info(++processedPages + " pages of data processed so far...");
			}
			if (!successful) {
				g_logger.warn(etl1.getClass().getName() + " failed to complete"); //$NON-NLS-1$
				if (!etl1.continueOnFailure()) {
					g_logger.error("!!!" + this.getClass().getName() //$NON-NLS-1$
							+ " has failed. Aborting all the jobs !!!"); //$NON-NLS-1$
					morePages = false;
					break;
				}
			}
			/*
			 * execute part 2 of the migration: this is currently limited to
			 * handling the storage of attributes in the RM new tables.
			 */
			successful = etl2.execute(dw, resPage, DataWarehouseFunctions.BEGINNING_OF_TIME);
			if (processedPages % 10 == 0) {
				g_logger.info(++processedPages + " pages of data processed so far...");
			}
			metrics.stop(opLoadPage);
			if (!successful) {
				g_logger.warn(etl2.getClass().getName() + " failed to complete"); //$NON-NLS-1$
				if (!etl2.continueOnFailure()) {
					g_logger.error("!!!" + this.getClass().getName() //$NON-NLS-1$
							+ " has failed. Aborting all the jobs !!!"); //$NON-NLS-1$
					morePages = false;
					break;
				}
			}
		}   //end of the while loop... 
		
		if (successful) {
			if (etl1.needsStatisticsUpdate()) {
				final String traceSource = getSource("migrateRequirementLinksAndTimestamps(?,...)"); //$NON-NLS-1$
				_tracer.record(traceSource, "Updating statistics for migrated links");
				metrics.start("Updating RM tables statistics", 2); //$NON-NLS-1$
				// Only the first table reported by the links job gets its statistics updated.
				FullTableName[] tableNames = etl1.getTableNamesForStats(); 
				FullTableName tableName = tableNames[0];
				_tracer.record(traceSource, "Updating statistics", new Object[] //
						{tableName });
				g_logger.info("Updating statistics for " //$NON-NLS-1$
						+ tableName.getTableName());
				try {
					getDataWarehouseService().updateStatistics(dw, tableName.getSchema(), tableName.getTableName());
				} catch (TeamRepositoryException e) {
					g_logger.warn(e.getMessage());
					_tracer.dump();
				}
				metrics.stop("Updating RM tables statistics");
			}

			// CUSTOM ATTRIBUTES STATS UPDATE
			if (etl2.needsStatisticsUpdate()) {
				final String traceSource = getSource("migrateRequirementLinksAndTimestamps(?,...)"); //$NON-NLS-1$
				_tracer.record(traceSource, "Updating statistics for migrated attributes");
				metrics.start("Updating RM tables statistics", 2); //$NON-NLS-1$

				FullTableName[] tableNames = etl2.getTableNamesForStats();
				for (FullTableName tableName : tableNames) {
					_tracer.record(tracerSource, "Updating table statistics", //$NON-NLS-1$
							new Object[] // //$NON-NLS-1$
							{ tableName });
					g_logger.info("Updating statistics for " //$NON-NLS-1$
							+ tableName.toString());
					try {
						getDataWarehouseService().updateStatistics(dw,
								tableName.getSchema(), tableName.getTableName());
						metrics.stop("Updating RM tables statistics");
					} catch (TeamRepositoryException e) {
						g_logger.warn(e.getMessage());
						metrics.cancel("Updating RM tables statistics");
						_tracer.dump();
					}
				}
			}
		}
		return successful;
	}

	/**
	 * Re-reads all requirements, with primary text and without links, from the beginning of time.
	 * It writes the primary text through a single job with a failure threshold of 0.
	 */
	private boolean migrateRequirementPrimaryText(Connection dw, IContext context,
			String resourceId, ETLTracer _tracer, RMUtil.VersionInfo vInfo) throws Exception {
		final String tracerSource = getSource("migrateRequirementPrimaryText(?,?,...)"); //$NON-NLS-1$
		_tracer.record(
			getSource("migrateRequirementPrimaryText(Connection dw, IContext context, String resourceId)"), //$NON-NLS-1$
				"CALL", new Object[] // //$NON-NLS-1$
				{ dw, context, resourceId });
		boolean morePages = true;
		int pageNo = 0;
		boolean[] more = { true };
		Connection rds = context
				.getDataServicesConnection(XDC_CONFIGURATION_PROPERTY_ID);
		String resourceGroupName = (String) context.getResourceGroups(XDC_CONFIGURATION_PROPERTY_ID)
				.get(resourceId);
		RMMigrateRequirementPrimaryText etl = new RMMigrateRequirementPrimaryText(dw,
				getDataWarehouseService(), 0, metrics, filterETLRows, _tracer, vInfo);
		boolean successful = true;
		/*
		 * first check if there are *any* requirements in the data warehouse
		 * and if there aren't any, just exit do not bother querying the new
		 * ETL tables or the REST web service
		 */
		_tracer.record(tracerSource, "Checking if there are any requirements in the DW that could be migrated");
		if (!etl.needsMigration(resourceId)) {
			g_logger.info("No requirements found, so no migration needed");
			return successful;
		}
		int processedPages = 0;
		while (morePages) {
			stopIfRequested();
			String opGetReqsPage = "Get page - RM requirements"; //$NON-NLS-1$
			_tracer.record(tracerSource, opGetReqsPage, new Object[] //
					{Integer.valueOf(pageNo++) });
			metrics.start(opGetReqsPage, 2);
			List<RESTResourceRow> resPage = getNextResourcesPage(rds,
					resourceGroupName,
					DataWarehouseFunctions.BEGINNING_OF_TIME, PAGE_SIZE,
					RequestType.AllResourcesNoLinksPT, more, _tracer);
			morePages = more[0];
			if (resPage == null) {
				morePages = false;
				metrics.cancel(opGetReqsPage);
				_tracer.record(tracerSource, "Empty requirements page returned", new Object[] {Integer.valueOf(pageNo) });
				g_logger.info("No more pages"); //$NON-NLS-1$
				break;
			} else {
				metrics.stop(opGetReqsPage);
				_tracer.record(tracerSource, "Requirements page retrieved", new Object[] { Integer.valueOf(pageNo) });
			}
			String opLoadPage = "Migrate RM requirement primary text"; //$NON-NLS-1$
			metrics.start(opLoadPage, 2);
			successful = etl.execute(dw, resPage, DataWarehouseFunctions.BEGINNING_OF_TIME);
			if (processedPages % 10 == 0) {
				g_logger.info(++processedPages + " pages of data processed so far...");
			}
			if (!successful) {
				g_logger.warn(etl.getClass().getName() + " failed to complete"); //$NON-NLS-1$
				if (!etl.continueOnFailure()) {
				g_logger.error("!!!" + this.getClass().getName() //$NON-NLS-1$
							+ " has failed. Aborting all the jobs !!!"); //$NON-NLS-1$
					morePages = false;
					break;
				}
			}
			metrics.stop(opLoadPage);
		}
		if (successful && etl.needsStatisticsUpdate()) {
			final String traceSource = getSource("migrateRequirementPrimaryText(?,...)"); //$NON-NLS-1$
			_tracer.record(traceSource, "Updating statistics for migrated primary text");
			metrics.start("Updating RM tables statistics", 2); //$NON-NLS-1$
			FullTableName[] tableNames = etl.getTableNamesForStats(); 
			// Only the first table reported by the job gets its statistics updated.
			FullTableName tableName = tableNames[0];
			_tracer.record(traceSource, "Updating statistics", new Object[] //
					{tableName });
			g_logger.info("Updating statistics for " //$NON-NLS-1$
					+ tableName.getTableName());
			try {
				getDataWarehouseService().updateStatistics(dw, tableName.getSchema(), tableName.getTableName());
			} catch (TeamRepositoryException e) {
				g_logger.warn(e.getMessage());
				_tracer.dump();
			}
			metrics.stop("Updating RM tables statistics");
		}
		return successful;
	}
}
