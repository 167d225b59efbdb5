/*
 * Serves reports on the repository server: it stores, queries and deletes report, query and folder
 * descriptors, picks a report engine and variable resolvers from extension-point registries, and
 * tracks running report jobs. Each fetch method builds an item query from optional owner, project
 * area, process area, parent and flag filters, collects handles through a ResultIterator, then
 * fetches complete items in one batch. Each save and delete goes through an internal method that
 * either calls a do* method directly or, when permissions are checked for a non-admin in a process
 * area, hands an operation built with this service to the server process. Change events follow for
 * shared items. A data-warehouse listener reprocesses reports without data sets and flushes HTML,
 * parameter and query caches after each normal snapshot update.
 */
package com.ibm.team.reports.service.internal;

import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.reports.common.ICoreDescriptor;
import com.ibm.team.reports.common.ICoreDescriptorHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.ISharableDescriptor;
import com.ibm.team.reports.common.internal.FolderDescriptor;
import com.ibm.team.reports.common.internal.IReportBundleRegistry;
import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.reports.common.query.IBaseFolderDescriptorQueryModel;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.common.query.IBaseReportQueryDescriptorQueryModel;
import com.ibm.team.reports.common.service.ReportContentsInvalidException;
import com.ibm.team.reports.common.service.ReportDescriptorConflictException;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.IInternalReportStorageService;
import com.ibm.team.reports.service.IReportEngineService;
import com.ibm.team.reports.service.IVariableResolverService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.reports.service.internal.operations.FolderCreateOperation;
import com.ibm.team.reports.service.internal.operations.FolderDeleteOperation;
import com.ibm.team.reports.service.internal.operations.FolderModifyOperation;
import com.ibm.team.reports.service.internal.operations.FolderMoveOperation;
import com.ibm.team.reports.service.internal.operations.QueryCreateOperation;
import com.ibm.team.reports.service.internal.operations.QueryDeleteOperation;
import com.ibm.team.reports.service.internal.operations.QueryModifyOperation;
import com.ibm.team.reports.service.internal.operations.QueryMoveOperation;
import com.ibm.team.reports.service.internal.operations.QuerySetAsDefaultOperation;
import com.ibm.team.reports.service.internal.operations.ReportCreateOperation;
import com.ibm.team.reports.service.internal.operations.ReportDeleteOperation;
import com.ibm.team.reports.service.internal.operations.ReportModifyOperation;
import com.ibm.team.reports.service.internal.operations.ReportSetAsDefaultOperation;
import com.ibm.team.reports.service.internal.util.ResultIterator;
import com.ibm.team.reports.service.internal.util.Util;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ILicenseService;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.common.service.IPermissionService;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;
import com.ibm.team.repository.common.validation.IItemValidator;
import com.ibm.team.repository.common.validation.IStringSizeConstraintErrorStatus;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IItemQueryResult;
import com.ibm.team.repository.service.IItemServiceIterator;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.ItemServiceIteratorFactory;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The two registries and the job manager are per service instance, while the localized
 * system-folder name sets are static and so shared by every instance in the class loader.
 */
public class InternalReportService extends AbstractService implements IInternalReportService {
		
	/**
	 * Holder for a rendered HTML string; the volatile field makes a value written by one thread
	 * visible to others that read it without locking.
	 */
	private final static class ReportLock {
		  private volatile String reportHtml = null;
		  public String getReportHtml() { return reportHtml; }
		  public void setReportHtml(String html) { reportHtml = html; }
	}
	
	private static final String DEFAULT_REPORT_LINK_TYPE = "com.ibm.team.reports.linktype.defaultReport"; //$NON-NLS-1$
	private static final String DEFAULT_CHART_LINK_TYPE = "com.ibm.team.reports.linktype.defaultChart"; //$NON-NLS-1$
	
	/**
	 * A registry for report engine implementations. The registry is implemented as a registry
	 * reader on the report engine extension point.
	 */
	private static class ReportEngineRegistry extends ExtensionRegistryReader<String>
	{
		/**
		 * Extension point id under the plug-in id passed to the superclass constructor, so the
		 * full point is the plug-in id plus this suffix.
		 */
		private static final String EXTENSION_POINT_ID = "reportEngine"; //$NON-NLS-1$
		
		private static final String ENGINE_ELEMENT_NAME = "engine"; //$NON-NLS-1$
		private static final String FILE_EXTENSION_ATTRIBUTE = "fileExtension"; //$NON-NLS-1$
		private static final String DEFAULT_ATTRIBUTE = "default"; //$NON-NLS-1$
		
		/**
		 * Maps a file extension to the descriptor of the engine registered for it; a later
		 * extension with the same fileExtension replaces the earlier entry. Reads and writes
		 * happen under lock.
		 */
		private Map<String, IExtensionServiceElementDescriptor<IReportEngineService>> engines = new HashMap<String, IExtensionServiceElementDescriptor<IReportEngineService>>();
		/**
		 * Extension of the last engine seen whose default attribute is true; it stays null until
		 * such an engine is added.
		 */
		private String defaultFileExtension = null;
		
	    /**
	     * Guards the engines map and writes to defaultFileExtension, so extension events on one
	     * thread and lookups on another do not interleave.
	     */
	    private final Object lock = new Object();
		
		protected ReportEngineRegistry()
		{
			super("com.ibm.team.reports.service", EXTENSION_POINT_ID); //$NON-NLS-1$
		}
		
		/**
		 * Copies the keys into a new array while holding the lock, so the caller gets a snapshot
		 * that later additions or removals cannot change.
		 */
		public String[] getFileExtensions()
		{
			synchronized(lock)
			{
				Set<String> names = engines.keySet();
				return names.toArray(new String[names.size()]);
			}
		}
		
		public String getDefaultFileExtension()
		{
			return defaultFileExtension;
		}
		
		/**
		 * The descriptor is read under the lock, but the implementation is obtained outside it, so
		 * a slow or failing engine start does not block other lookups. An unknown extension and a
		 * failure in getImplementation both give null; the failure is also logged.
		 */
		public IReportEngineService getEngine(String fileExtension)
		{
			IExtensionServiceElementDescriptor<IReportEngineService> engineElement = null;
			synchronized(lock)
			{
				engineElement = engines.get(fileExtension);
			}
			if (engineElement != null)
			{
				try
				{
					return engineElement.getImplementation();
				}
				catch (Exception e)
				{
					Util.getLog().error(e.getMessage(), e);
				}
			}
			return null;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.team.repository.common.util.ExtensionRegistryReader#handleExtensionAdded(org.eclipse.core.runtime.IConfigurationElement)
		 */
		@Override
		protected String handleExtensionAdded(IConfigurationElement element)
		{
			// Only elements named engine are handled; for any other element nothing is registered
			// and null is returned. The returned extension string is the key
			// handleExtensionRemoved uses to find the engine again.
			if (element.getName().equals(ENGINE_ELEMENT_NAME))
			{
				final String fileExtension = element.getAttribute(FILE_EXTENSION_ATTRIBUTE);
							
				// equalsIgnoreCase accepts true in any letter case, such as TRUE or True; a
				// missing attribute compares as false and leaves the current default unchanged.
				if (Boolean.TRUE.toString().equalsIgnoreCase(element.getAttribute(DEFAULT_ATTRIBUTE)))
				{
					synchronized(lock)
					{	
						defaultFileExtension = fileExtension;
					}
				}
				
				// An engine is mapped only when exactly one extensionService child exists; with
				// none or several, the element can still set the default extension but no engine
				// is put into the map.
				IConfigurationElement[] children = element.getChildren("extensionService"); //$NON-NLS-1$
				if (children.length == 1)
				{
					IConfigurationElement child = children[0];
					IExtensionServiceElementDescriptor<IReportEngineService> extensionServiceElement = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, IReportEngineService.class);
					try {
						// A failure to start is logged and the descriptor is still put into the
						// map, so getEngine will later try getImplementation on it and log again
						// if that throws.
						extensionServiceElement.start();
					}
					catch (Exception e)
					{
						Util.getLog().error(e.getMessage(), e);
					}
					
					synchronized(lock)
					{
						engines.put(fileExtension, extensionServiceElement);
					}
				}
				return fileExtension;
			}
			return null;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.team.repository.common.util.ExtensionRegistryReader#handleExtensionRemoved(org.eclipse.core.runtime.IConfigurationElement, java.lang.Object)
		 */
		@Override
		protected void handleExtensionRemoved(IConfigurationElement element, String fileExtension)
		{
			// Uses the extension string returned by handleExtensionAdded as the map key; the
			// engine is removed under the lock and stopped outside it, and errors from stop are
			// only logged.
			if (element.getName().equals(ENGINE_ELEMENT_NAME))
			{
				IExtensionServiceElementDescriptor<IReportEngineService> engine = null; 
				synchronized(lock)
				{
					engine = engines.remove(fileExtension);
				}
				if (engine != null)
				{
					try {
						engine.stop();
					}
					catch (Exception e)
					{
						Util.getLog().error(e.getMessage(), e);
					}
				}
			}
		}
	}
	
	/**
	 * A registry for variable resolver implementations. The registry is implemented as a registry
	 * reader on the variable resolver extension point.
	 */
	private static class VariableResolverRegistry extends ExtensionRegistryReader<String>
	{
		private static final String EXTENSION_POINT_ID = "variableResolver"; //$NON-NLS-1$
		
		private static final String RESOLVER_ELEMENT_NAME = "resolver"; //$NON-NLS-1$
		/**
		 * Attribute holding a comma-separated list of variable names that one resolver serves.
		 */
		private static final String VARIABLES_ATTRIBUTE = "variables"; //$NON-NLS-1$
		
		/**
		 * Maps each single variable name to its resolver descriptor, so one descriptor can appear
		 * under several keys. Reads and writes happen under lock.
		 */
		private Map<String, IExtensionServiceElementDescriptor<IVariableResolverService>> resolvers = new HashMap<String, IExtensionServiceElementDescriptor<IVariableResolverService>>();
		
	    private final Object lock = new Object();
		
		protected VariableResolverRegistry()
		{
			super("com.ibm.team.reports.service", EXTENSION_POINT_ID); //$NON-NLS-1$
		}
		
		/**
		 * Returns a snapshot of the registered variable names, copied while holding the lock.
		 */
		public String[] getVariables()
		{
			synchronized(lock)
			{
				Set<String> names = resolvers.keySet();
				return names.toArray(new String[names.size()]);
			}
		}
		
		/**
		 * Same lookup scheme as getEngine: the map is read under the lock and the implementation
		 * is obtained outside it, with null for an unknown name or a failed getImplementation.
		 */
		public IVariableResolverService getResolver(String variable)
		{
			IExtensionServiceElementDescriptor<IVariableResolverService> resolverElement = null;
			synchronized(lock)
			{
				resolverElement = resolvers.get(variable);
			}
			if (resolverElement != null)
			{
				try
				{
					return resolverElement.getImplementation();
				}
				catch (Exception e)
				{
					Util.getLog().error(e.getMessage(), e);
				}
			}
			return null;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.team.repository.common.util.ExtensionRegistryReader#handleExtensionAdded(org.eclipse.core.runtime.IConfigurationElement)
		 */
		@Override
		protected String handleExtensionAdded(IConfigurationElement element)
		{
			if (element.getName().equals(RESOLVER_ELEMENT_NAME))
			{
				final String variables = element.getAttribute(VARIABLES_ATTRIBUTE);
			 				
				// As with engines, a resolver is registered only when exactly one extensionService
				// child is present.
				IConfigurationElement[] children = element.getChildren("extensionService"); //$NON-NLS-1$
				if (children.length == 1)
				{
					IConfigurationElement child = children[0];
					IExtensionServiceElementDescriptor<IVariableResolverService> extensionServiceElement = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, IVariableResolverService.class);
					try {
						extensionServiceElement.start();
					}
					catch (Exception e)
					{
						Util.getLog().error(e.getMessage(), e);
					}
					
					synchronized(lock)
					{
						// Splits the attribute on commas and trims each piece, so " a, b ,,c"
						// registers a, b and c, all mapped to this one descriptor; empty pieces
						// are skipped, and a name already present is remapped to this resolver.
						for (String variable : variables.split(",")) //$NON-NLS-1$
						{
							if (variable != null)
							{
								variable = variable.trim();
								if (variable.length() != 0)
								{
									resolvers.put(variable, extensionServiceElement);
								}
							}
						}
					}
				}
				// The raw attribute is returned, and handleExtensionRemoved splits and trims it
				// the same way to find the keys to remove.
				return variables;
			}
			return null;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.team.repository.common.util.ExtensionRegistryReader#handleExtensionRemoved(org.eclipse.core.runtime.IConfigurationElement, java.lang.Object)
		 */
		@Override
		protected void handleExtensionRemoved(IConfigurationElement element, String variables)
		{
			if (element.getName().equals(RESOLVER_ELEMENT_NAME))
			{
				IExtensionServiceElementDescriptor<IVariableResolverService> resolver = null; 
				synchronized(lock)
				{
					// Every listed name is removed from the map while the lock is held; the stop
					// call below runs after the lock is released.
					for (String variable : variables.split(",")) //$NON-NLS-1$
					{
						if (variable != null)
						{
							variable = variable.trim();
							if (variable.length() != 0)
							{
								resolver = resolvers.remove(variable);
							}
						}
					}
				}
				if (resolver != null)
				{
					try {
						resolver.stop();
					}
					catch (Exception e)
					{
						Util.getLog().error(e.getMessage(), e);
					}
				}
			}
		}
	}
	
	/**
	 * Inner, non-static class so that it can use the service's getLog, getCurrentUserId and
	 * permission service. It keeps running jobs in a map keyed by the UUID string of each job's
	 * id.
	 */
	private class ReportJobManager {
		private final Map<String, ReportJob> runningJobs;
		private Object lock = new Object();
		
		public ReportJobManager() {
			this.runningJobs = new HashMap<String, ReportJob>();
		}

		/**
		 * A null userId or projectAreaUUID means that filter is not applied; for example, userId
		 * "u1" with a null project area returns every running job requested by u1. The result is
		 * collected under the lock and returned as a new array.
		 */
		public ReportJob[] getRunningJobs(String userId, String projectAreaUUID) {
			List<ReportJob> jobs = new ArrayList<ReportJob>();
			synchronized (lock){
				for (ReportJob job : runningJobs.values()) {
					boolean filter = true;
					if (userId != null && !userId.equals(job.getRequestingUser())) {
						filter = false;
					}
					// The project area is matched by the UUID string of the project area handle on
					// the job's report descriptor.
					if (projectAreaUUID != null && !projectAreaUUID.equals(job.getReportDescriptor().getProjectArea().getItemId().getUuidValue())) {
						filter = false;
					}
					if (filter) {
						jobs.add(job);
					}
				}
			}
			return jobs.toArray(new ReportJob[jobs.size()]);
		}

		/**
		 * Returns false when the id is not among the running jobs. A caller who is not the job's
		 * requesting user must hold the JazzAdmins permission; a denial becomes a
		 * TeamRepositoryException naming the current user. Otherwise the result of
		 * job.cancel(null) is returned.
		 */
		@SuppressWarnings("restriction")
        public boolean cancelJob(String jobID) throws TeamRepositoryException {
			ReportJob job = runningJobs.get(jobID);
			Log log = getLog();
			if (log.isDebugEnabled()) {
				log.debug("Request to cancel job with ID " + jobID);
			}
			if (job == null) {
				if (log.isDebugEnabled()) {
					log.debug("Job " + jobID + " cannot be cancelled because it is not in the list of running jobs");
				}
				return false;
			}
			// Check if user is doing an admin request or if the job belongs to that user
			// If not a user and not an admin, then fail
		    String currentUser = getCurrentUserId();
		    if (!currentUser.equals(job.getRequestingUser())){
				try {
				    getPermissionService().assertPermission("JazzAdmins");
                } catch (PermissionDeniedException e) {
                    throw new TeamRepositoryException(NLS.bind(Messages.getString("InternalReportService.6"), currentUser));
                }
		    }
			if (log.isDebugEnabled()) {
				log.debug("Sending cancel request to job " + jobID);
			}
			return job.cancel(null);
		}

		/**
		 * The job is started first and then registered under its id's UUID string, so a caller can
		 * pass that id to cancelJob and hand the returned job back to finishJob.
		 */
		public ReportJob startReportJob(IReportDescriptor reportDescriptor,	String taskName, String requestingUserId) {
			ReportJob reportJob = new ReportJob(requestingUserId, reportDescriptor, taskName);
			reportJob.start();
			synchronized (lock){
				runningJobs.put(reportJob.getId().getUuidValue(), reportJob);
				Log log = getLog();
				if(log.isDebugEnabled()){
					log.debug("Started job for " + reportDescriptor.getName() + ". Assigned ID " + reportJob.getId().getUuidValue());
				}
			}
			return reportJob;
		}

		/**
		 * Finishes the job before removing it from the map; after this it no longer shows in
		 * getRunningJobs, and cancelJob returns false for its id.
		 */
		public void finishJob(ReportJob job) {
			job.finish();
			synchronized(lock){
				Log log = getLog();
				if(log.isDebugEnabled()){
					log.debug("Finishing job " + job.getId().getUuidValue());
				}
				runningJobs.remove(job.getId().getUuidValue());
			}
		}
	}
	
	/**
	 * Project area handle built from the snapshot service's NULL_ID with no state id.
	 */
	private static final IProjectAreaHandle NULL_PROJECT_AREA = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
			.createItemHandle(ISnapshotService.NULL_ID, null);
	
	/**
	 * License operation that must be granted before the data-warehouse listener reacts to an
	 * event.
	 */
	private static final String UPDATE_CACHE_OPERATION = "com.ibm.team.reports.service.updateCache"; //$NON-NLS-1$
	
	/** Group name for statistics reported by this service. */
	private static final String REPORTING_GROUP = "reporting";
	/** Statistic to track reports fetched from the cache */
	private static final String HTML_CACHE_HIT_COUNTER = "html cache hit";
	/** Statistic to track reports that have to be generated */
	private static final String HTML_CACHE_MISS_COUNTER = "html cache miss";
	/** Statistic to track count of report displays */
	private static final String REPORT_DISPLAY_COUNTER = "report display";
	/** Statistic to track duration of a report creation */
	private static final String REPORT_CREATION_DURATION = "report creation";
	
	/** A content type used to identify HTML cache content. */
	private static final String HTML_CACHE_CONTENT_TYPE = "com.ibm.team.reports.html.cache";  //$NON-NLS-1$
	/** A content type used to identify parameter group cache content. */
	private static final String PARAMETER_GROUP_CACHE_CONTENT_TYPE = "com.ibm.team.reports.parameter.group.cache";  //$NON-NLS-1$
	/** A content type used to identify parameter cache content. */
	private static final String PARAMETER_CACHE_CONTENT_TYPE = "com.ibm.team.reports.parameter.cache";  //$NON-NLS-1$
	/** A content type used to identify temp query content. */
	private static final String TEMP_QUERY_CONTENT_TYPE = "com.ibm.team.reports.temp.query.cache";  //$NON-NLS-1$
	
	/**
	 * Names of folders that correspond to personal reports
	 */
	private static final Set<String> myReportsFolderNames = new HashSet<String>();
	
	/**
	 * Names of folders that correspond to team shared reports
	 */
	private static final Set<String> sharedReportsFolderNames = new HashSet<String>();

	private final ReportEngineRegistry reportEngineRegistry = new ReportEngineRegistry();
	
	private final VariableResolverRegistry variableResolverRegistry = new VariableResolverRegistry();
	
	private final ReportJobManager reportJobManager = new ReportJobManager();
	
	/**
	 * A registry for report bundles. 
	 */
	private IReportBundleRegistry reportBundleRegistry = null;
	
	/**
	 * A temporary folder for report intermediate files
	 */
	private String tempFolder = null;
	
	/**
	 * A flag indicating whether archived project areas are shown.
	 */
	private Boolean showArchived = null;
	/**
	 * The maximum number of records for which a report can be generated. -1 if not set.
	 */
	private int maximumRecordCount = -1;
	/**
	 * The number of records from which a report counts as large. -1 if not set.
	 */
	private int largeRecordCount = -1;
	/**
	 * The time from which a report generation counts as long running. -1 if not set.
	 */
	private int longRunningTime = -1;

	private ServiceTracker localizationTracker = null;
	
	/**
	 * The data warehouse provider type
	 */
	private IInternalDataWarehouseService.ProviderType providerType = null;
	
	/**
	 * The data warehouse data source
	 */
	private IInternalDataWarehouseService.DataSource dataSource = null;
	
	/**
	 * The time of the current reporting database.
	 */
	private long updateTime = -1;
	
	private Object lock = new Object();
	
	private Map<String, ReportLock> reportRenderingLocks = new HashMap<String, ReportLock>();

	/**
	 * Reacts to data-warehouse events. It returns quietly when the cache-update license is not
	 * granted or the event is anything other than Normal Update.
	 */
	private final IInternalDataWarehouseService.IListener listener = new IInternalDataWarehouseService.IListener() {
		public void handleEvent(String snapshotName, String event) {
			try {
				getLicenseService().assertLicense(UPDATE_CACHE_OPERATION);
			} catch (LicenseNotGrantedException e) {
				// Not licensed
				return;
			}
			if (!event.equals("Normal Update")) //$NON-NLS-1$
				return; // only normal update events are handled
			try {
				// A failure while reprocessing reports is logged at info level and does not stop
				// the cache flush below, which runs for the snapshot in either case.
				processAllReportDescriptors();
			} catch (Exception e) {
				getLog().info(e);
			}

			// flush temp query, parameter caches etc.
			flushCaches(snapshotName);
		}
	};
	
	/**
	 * Quick/force save for adopter use
	 */
	public void quickSaveReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException
	{
	    // process, checkPermissions and fireEvents are all false: no process advisors, no change
	    // events, and the engine runs only if a new report with empty contents forces processing.
	    internalSaveReportDescriptor(descriptor, false, false, false);
	}
	
	/**
	 * Quick/force save for adopter use
	 */
	public IFolderDescriptorHandle quickSaveQueryDescriptor(IReportQueryDescriptor descriptor, boolean sharedIfNullFolder) throws TeamRepositoryException
	{
		// No permission checks, no change events and not a move; a null folder on the query is
		// still resolved to a shared or private root folder chosen by sharedIfNullFolder.
		return internalSaveQueryDescriptor(descriptor, sharedIfNullFolder, false, false, false, null);
	}
	
	/**
	 * Quick/force save for adopter use
	 */
	public ICoreDescriptorHandle[] quickSaveFolderDescriptor(IFolderDescriptor descriptor) throws TeamRepositoryException
	{
		// With checkPermissions false the folder is saved directly through doSaveFolderDescriptor,
		// and every descriptor that call changed is returned.
		return internalSaveFolderDescriptor(descriptor, false, false, null, false);
	}
	
	/**
	 * Quick/force delete for adopter use
	 */
	public void quickDeleteReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException
	{
	    // With checkPermissions false the report and its queries are deleted directly, but a
	    // shared report in a process area still gets a delete change event.
	    internalDeleteReportDescriptor(descriptor,false);
	}
	
	/**
	 * Quick/force delete for adopter use
	 */
	public void quickDeleteQueryDescriptor(IReportQueryDescriptor descriptor) throws TeamRepositoryException
	{
	    // Deletes the query directly; a query in a shared folder of a process area still produces
	    // a delete change event.
	    internalDeleteQueryDescriptor(descriptor, false);
	}
	
	/**
	 * Quick/force delete for adopter use
	 */
	public void quickDeleteFolderDescriptor(IFolderDescriptor descriptor) throws TeamRepositoryException
	{
		// Deletes the folder tree directly; each query inside still goes through the
		// permission-checking public deleteQueryDescriptor.
		internalDeleteFolderDescriptor(descriptor, false);
	}
	
	public void quickSetDefaultTeamQueryDescriptor(final IProcessAreaHandle processArea,
			final IReportQueryDescriptorHandle queryHandle) throws TeamRepositoryException {
		// Bypasses the process advisors and replaces the default-query link directly.
		internalSetDefaultTeamQueryDescriptor(processArea, queryHandle, false);
	}
	
	public void quickSetDefaultReportDescriptor(final IProjectAreaHandle projectArea,
			final IReportDescriptorHandle reportHandle) throws TeamRepositoryException {
		// Bypasses the process advisors and replaces the project area's default-chart link
		// directly.
		internalSetDefaultReportDescriptor(projectArea, reportHandle, false);

	}

	/**
	 * The public delete methods pass checkPermissions true, so a non-admin deleting a shared
	 * folder in a process area goes through FolderDeleteOperation.
	 */
	public ICoreDescriptorHandle[] deleteFolderDescriptor(IFolderDescriptorHandle descriptorHandle) throws TeamRepositoryException
    {
        return internalDeleteFolderDescriptor(descriptorHandle, true);
    }

    public void deleteQueryDescriptor(IReportQueryDescriptorHandle descriptorHandle) throws TeamRepositoryException
    {
        internalDeleteQueryDescriptor(descriptorHandle, true);
    }

    public ICoreDescriptorHandle[] deleteReportDescriptor(IReportDescriptorHandle descriptorHandle) throws TeamRepositoryException
    {
        return internalDeleteReportDescriptor(descriptorHandle, true);
    }

    /**
     * Null filters mean no restriction, except that a null project area or empty process-area
     * array keeps only folders whose area is unset or unarchived. Flag bit 8 adds the two
     * in-memory system folders, 4 keeps private folders and 1 keeps shared ones.
     */
    public IFolderDescriptor[] fetchFolderDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea, IProcessAreaHandle[] processAreas, IFolderDescriptorHandle parent, int flags) throws TeamRepositoryException
    {
		List<IFolderDescriptor> descriptors = new ArrayList<IFolderDescriptor>();		
		if ((flags & 8) != 0)
		{
			descriptors.add(getMyReportsFolder());
			descriptors.add(getSharedReportsFolder());
		}
    	// getSystemFolder is non-null only when parent carries one of the two fixed system-folder
    	// item ids.
    	IFolderDescriptor systemFolder = getSystemFolder(parent);
    	if (systemFolder != null)
      	{
			// A system folder as parent is replaced by the real root folders of matching
			// visibility: 1 for the shared system folder, 4 for the private one.
			IFolderDescriptor[] roots = fetchRootFolderDescriptors(owner, projectArea, processAreas, systemFolder.isShared() ? 1 : 4);
    		for (IFolderDescriptor root : roots)
       		{
        		// A root whose name equals a localized system-folder name is not returned itself;
        		// its direct children are returned instead, by recursing with flags 0 so no system
        		// folders or sharing filter are added.
        		if (isMyReportsFolder(root) || isSharedReportsFolder(root))
        		{
            		descriptors.addAll(Arrays.asList(fetchFolderDescriptors(owner, projectArea, processAreas, root, 0)));
        		}
        		else 
        		{
            		descriptors.add(root);
        		}
       		}
     	}
    	else if (flags == 0 || (flags & 4) != 0 || (flags & 1) != 0)
    	{			
    		IServerQueryService queryService = getPublicQueryService();
    		IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel folderModel = IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel.ROOT;
    		
    		IItemQuery query = IItemQuery.FACTORY.newInstance(folderModel);
    		// Each argument is appended at the moment its placeholder is created, so the argument
    		// list stays in the same order as the placeholders in the predicate.
    		List queryArgs = new ArrayList();
    		
    		IPredicate predicate = null;
    		if (owner != null) 
    		{
    			queryArgs.add(owner);
    			predicate = folderModel.owner()._eq(query.newItemHandleArg());
    		}
    	
    		// With no project area, folders without one or in an unarchived project area match.
    		if (projectArea == null)   			
    		{  
    			IPredicate p = folderModel.projectArea()._isNull()._or(folderModel.projectArea().archived()._isFalse())	;
        		if (predicate != null)
    	    		predicate = predicate._and(p);   			    		
    	    	else   		
    	    		predicate = p;
    	
    		}
    		else if (projectArea != null)
    		{
    			queryArgs.add(projectArea);
    			IPredicate p = folderModel.projectArea()._eq(query.newItemHandleArg());
        		if (predicate != null)
            		predicate = predicate._and(p);
        		else
            		predicate = p;
    		}
    		
    		// Each process area gets its own handle placeholder inside one IN predicate; two
    		// areas, for example, add two placeholders and two arguments.
    		if (processAreas != null && processAreas.length != 0)
    		{
    			IItemHandleInputArg[] args = new IItemHandleInputArg[processAreas.length];
    			for (int i = 0; i < args.length; i++)
    			{
    				args[i] = query.newItemHandleArg();
    				queryArgs.add(processAreas[i]);
    			}
    			IPredicate p = folderModel.processArea()._in(args);
        		if (predicate != null)
            		predicate = predicate._and(p);
        		else
            		predicate = p;
    		}
    		else
    		{
    			// With no process areas given, only folders without one or in an unarchived
    			// process area match.
    			IPredicate p = folderModel.processArea()._isNull()._or(folderModel.processArea().archived()._isFalse());
        		if (predicate != null)
            		predicate = predicate._and(p);   			    		
            	else   		
            		predicate = p;
    		}
    		
    		// A parent restricts the result to that folder's direct children.
    		if (parent != null)
    		{
    			queryArgs.add(parent);
    			IPredicate p = folderModel.parent()._eq(query.newItemHandleArg());
        		if (predicate != null)
            		predicate = predicate._and(p);
        		else
            		predicate = p;
    		}
    		
    		// Bit 4 keeps only folders whose shared flag is false.
    		if ((flags & 4) != 0) 
    		{
				queryArgs.add(Boolean.FALSE);
				IPredicate p = folderModel.shared()._eq(query.newBooleanArg());
        		if (predicate != null)
            		predicate = predicate._and(p);   			    		
            	else   		
            		predicate = p;
    		}
    		
    		if ((flags & 1) != 0) 
    		{
				queryArgs.add(Boolean.TRUE);
				IPredicate p = folderModel.shared()._eq(query.newBooleanArg());
        		if (predicate != null)
            		predicate = predicate._and(p);   			    		
            	else   		
            		predicate = p;
    		}
    		
    		query.filter(predicate);
    		
			// Handles are collected first and the iterator is closed in finally even if iteration
			// throws; the complete items are then fetched in one batch.
			ResultIterator folderIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
			List handles = new ArrayList();
			try 
			{
				while(folderIterator.hasNext())
				{
					handles.add(folderIterator.next());
				}
			}
			finally 
			{
				folderIterator.close();
			}
			descriptors.addAll((List) Arrays.asList(fetchItems((IItemHandle[]) handles.toArray(new IItemHandle[handles.size()]),IRepositoryItemService.COMPLETE)));
    	}	
    	return descriptors.toArray(new IFolderDescriptor[descriptors.size()]);
    }

    /**
     * Same as the dashboard variant with no report template id.
     */
    public IReportQueryDescriptor[] fetchQueryDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea, IProcessAreaHandle[] processAreas, IReportDescriptorHandle report, IFolderDescriptorHandle folder, int flags) throws TeamRepositoryException
    {
    	return fetchQueryDescriptorsForDashboard(owner, projectArea, processAreas, report, folder, flags, null);
    }

    /**
     * Owner, project area, process area and sharing are tested on each query's folder, not on the
     * query. A system folder is expanded into the real root folders of matching visibility before
     * querying.
     */
    @SuppressWarnings("nls")
	public IReportQueryDescriptor[] fetchQueryDescriptorsForDashboard(
			IContributorHandle owner, IProjectAreaHandle projectArea,
			IProcessAreaHandle[] processAreas, IReportDescriptorHandle report,
			IFolderDescriptorHandle folder, int flags,
			String reportTemplateID)
			throws TeamRepositoryException {
		IFolderDescriptor systemFolder= getSystemFolder(folder);
		if (systemFolder != null)
		{
			// 1 = shared folders, 4 = private folders
			IFolderDescriptor[] folders = fetchRootFolderDescriptors(owner, projectArea, processAreas, systemFolder.isShared() ? 1 : 4);
			List aggregateList = new ArrayList(folders.length);
			
			// Only roots whose names match a localized system-folder name contribute queries here,
			// each through a recursive call with that real folder; other roots add nothing.
			for (IFolderDescriptor fd : folders) {
				if (isMyReportsFolder(fd))
					aggregateList.addAll(Arrays.asList(fetchQueryDescriptors(owner, projectArea, processAreas, report, fd, flags)));
				else if (isSharedReportsFolder(fd))
					aggregateList.addAll(Arrays.asList(fetchQueryDescriptors(owner, projectArea, processAreas, report, fd, flags)));
			}
			
			return (IReportQueryDescriptor[])aggregateList.toArray(new IReportQueryDescriptor[aggregateList.size()]);
		}
		
		IServerQueryService queryService = getPublicQueryService();
		
		IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel model = IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel.ROOT;
		
		IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(model);
		
		List queryArgs = new ArrayList();
		
		IPredicate filter = null;
		
		// Folder owner, rather than the query itself, decides the owner match.
		if (owner != null) {
			queryArgs.add(owner);
			filter = model.folder().owner()._eq(query.newItemHandleArg());
		}
		
		// Without a project area, queries in folders with no project area or an unarchived one
		// match.
		if (projectArea == null) {			
			IPredicate paFilter = model.folder().projectArea()._isNull()._or(model.folder().projectArea().archived()._isFalse());
			
			if (filter != null)
				filter = filter._and(paFilter);
			else
				filter = paFilter;		
		}
		else {
			queryArgs.add(projectArea);
			IPredicate paFilter = model.folder().projectArea()._eq(query.newItemHandleArg());
			if (filter != null)
				filter = filter._and(paFilter);
			else
				filter = paFilter;			
		}
		
			// Given process areas become an IN list over the folder's process area; otherwise only
			// folders with no process area or an unarchived one match.
			if (processAreas != null && processAreas.length != 0) {
				IItemHandleInputArg[] args = new IItemHandleInputArg[processAreas.length];
				for (int i = 0; i < args.length; i++) {
					args[i] = query.newItemHandleArg();
					queryArgs.add(processAreas[i]);
				}
				IPredicate paFilter = model.folder().processArea()._in(args);
				if (filter != null)
					filter = filter._and(paFilter);
				else
					filter = paFilter;
			}
			else {
				IPredicate paFilter = model.folder().processArea()._isNull()._or(
						model.folder().processArea().archived()._isFalse());
				if (filter != null)
					filter = filter._and(paFilter);
				else
					filter = paFilter;	
			}
		
		// Limits the result to queries directly inside this folder.
		if (folder != null) {
			queryArgs.add(folder);
			IPredicate fFilter = model.folder()._eq(query.newItemHandleArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		// Limits the result to queries built on this report.
		if (report != null) {
			queryArgs.add(report);
			IPredicate fFilter = model.report()._eq(query.newItemHandleArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		// private folders only
		if ((flags & 4) != 0) {
			queryArgs.add(Boolean.FALSE);
			IPredicate fFilter = model.folder().shared()._eq(query.newBooleanArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		// shared folders only
		if ((flags & 1) != 0) {
			queryArgs.add(Boolean.TRUE);
			IPredicate fFilter = model.folder().shared()._eq(query.newBooleanArg());
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		
		// only reports whose id starts with "micro"
		if ((flags & 0x10) != 0) {
			// Lower-casing before indexOf makes the test case-insensitive, so an id such as
			// MicroChart matches.
			IPredicate fFilter = model.report().id()._lower()._indexOf("micro")._eq(0);
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}
		// only reports whose id does not start with "micro"
		if ((flags & 0x20) != 0) {
			// The opposite set: report ids whose lower-cased form does not begin with micro.
			IPredicate fFilter = model.report().id()._lower()._indexOf("micro")._notEq(0);
			if (filter != null)
				filter = filter._and(fFilter);
			else
				filter = fFilter;
		}

		query.filter(filter);
		ResultIterator reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
		List handles = new ArrayList();
		try {
			while (reportIterator.hasNext()) {
				handles.add(reportIterator.next());
			}
		}
		finally {
			reportIterator.close();
		}
		
		// Complete query descriptors are fetched in one batch from the collected handles.
		List descriptors = new ArrayList(Arrays.asList(fetchItems((IItemHandle[])handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE)));
		return (IReportQueryDescriptor[])descriptors.toArray(new IReportQueryDescriptor[descriptors.size()]);	
	}

	/**
	 * Resolves a report by id through the permission-aware public query service; a null id is
	 * rejected before any query is built.
	 */
	@SuppressWarnings("nls")
	public IReportDescriptor fetchReportDescriptor(String projectArea, String reportID)
	    throws TeamRepositoryException {
    	if (reportID == null) {
    		throw new IllegalArgumentException("Report id must not be null");
    	}
		IServerQueryService queryService = getPublicQueryService();
	    return fetchReportDescriptor(projectArea, reportID,	queryService, false);	
	}

    /**
     * permissionUnaware swaps the iterator's query for queryItemsPermissionsUnAware; the public
     * overload passes false. Throws ItemNotFoundException when nothing matches and
     * ReportDescriptorConflictException when more than one report does.
     */
    @SuppressWarnings("nls")
    private IReportDescriptor fetchReportDescriptor(String projectArea, String reportID,
    		IServerQueryService queryService, final boolean permissionUnaware)
                    throws TeamRepositoryException, ReportDescriptorConflictException,
                    ItemNotFoundException {

    	IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel model = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;

        IItemQuery query = (IItemQuery) IItemQuery.FACTORY.newInstance(model);

        List queryArgs = new ArrayList();
        queryArgs.add(reportID);

        // The id match is limited to reports whose process area is unset or unarchived.
        IPredicate predicate = model.id()._eq(query.newStringArg())
                ._and(model.processArea()._isNull()
                ._or(model.processArea().archived()._isFalse()));

        // Also match by item id when the report id is a UUID
        try {
            // UUID.valueOf throws on a string that is not a UUID, and that is swallowed. When it
            // parses, the filter becomes (id match with area condition) OR item id match, so the
            // item id alternative does not carry the archived check.
            UUID id = UUID.valueOf(reportID);
            queryArgs.add(id);
        	predicate = predicate._or(model.itemId()._eq(query.newUUIDArg()));
        }
        catch (Exception e) {}

        // projectArea is a string tried both as a project area name and, if it parses, as its item
        // UUID; that alternative is then ANDed with the whole report predicate.
        if (projectArea != null){
            queryArgs.add(projectArea);
            IPredicate predicate2 = model.projectArea().name()._eq(query.newStringArg());
            try {
                UUID id = UUID.valueOf(projectArea);
                queryArgs.add(id);
        		predicate2 = predicate2._or(model.projectArea().itemId()._eq(query.newUUIDArg()));
            }
            catch (Exception e) {}
            predicate = predicate._and(predicate2);
        }

        query.filter(predicate);

        ResultIterator reportIterator = null;

        if (permissionUnaware) {
            reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]))
            {

                protected IItemQueryResult runQuery(IServerQueryService queryService, IItemQuery query, Object[] args) throws TeamRepositoryException {
                    return queryService.queryItemsPermissionsUnAware(query, args);
                }

            };
        } else {
            reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
        }


        IReportDescriptor report = null;
        try {
            // The first match is fetched complete; a second match means the id is ambiguous and
            // raises a conflict. The iterator is closed on every path.
            if (!reportIterator.hasNext())
                throw new ItemNotFoundException("Report descriptor not found for: "+reportID);
            report = (IReportDescriptor) getItemService().fetchItem(reportIterator.next(), IRepositoryItemService.COMPLETE);

            if (reportIterator.hasNext())
                throw new ReportDescriptorConflictException(
                        reportID, true);
        }
        finally {
            reportIterator.close();
        }
        return report;
    }

	/**
	 * Like fetchFolderDescriptors but limited to folders without a parent; visibility uses the
	 * same bits (8 system folders, 4 private, 1 shared), and 0 queries roots without a sharing
	 * filter.
	 */
	public IFolderDescriptor[] fetchRootFolderDescriptors(
			IContributorHandle owner, IProjectAreaHandle projectAreaInfo, IProcessAreaHandle[] processAreas,
			int visibility) throws TeamRepositoryException {
		List descriptors = new ArrayList();
		
		// 8 = system folders
		if ((visibility & 8) != 0) {
				descriptors.add(getMyReportsFolder());
				descriptors.add(getSharedReportsFolder());
		}
		
		// 1 = shared folders, 4 = private folders
		if ((visibility == 0) || ((visibility & 4) != 0) ||
				((visibility & 1) != 0)) {
			IServerQueryService queryService = getPublicQueryService();
			
			IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel model = IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel.ROOT;
			
			IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(model);
			
			List queryArgs = new ArrayList();
			
			// Starting from the parent-is-null condition lets each later condition be ANDed on
			// directly, without the null checks fetchFolderDescriptors needs.
			IPredicate filter = model.parent()._isNull();
			
			if (owner != null) {
				queryArgs.add(owner);
				filter = filter._and(model.owner()._eq(query.newItemHandleArg()));			
			}
			
			if (projectAreaInfo == null) {
				filter = filter._and(model.projectArea()._isNull()._or(model.projectArea().archived()._isFalse()));
			}
			else {
				queryArgs.add(projectAreaInfo);
				filter = filter._and(model.projectArea()._eq(query.newItemHandleArg()));
			}
			
				if (processAreas != null && processAreas.length != 0) {
					IItemHandleInputArg[] args = new IItemHandleInputArg[processAreas.length];
					for (int i = 0; i < args.length; i++) {
						args[i] = query.newItemHandleArg();
						queryArgs.add(processAreas[i]);
					}
					IPredicate pAreaFilter = model.processArea()._in(args);
					filter =  filter._and(pAreaFilter);
				}
				else {
					filter = filter._and(model.processArea()._isNull()._or(model.processArea().archived()._isFalse()));
				}

			
			if ((visibility & 4) != 0) {
				queryArgs.add(Boolean.FALSE);
				filter = filter._and(model.shared()._eq(query.newBooleanArg()));
			}
			
			if ((visibility & 1) != 0) {
				queryArgs.add(Boolean.TRUE);
				filter = filter._and(model.shared()._eq(query.newBooleanArg()));
			}
			
			query.filter(filter);
			ResultIterator folderIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
			List handles = new ArrayList();
			try {
				while (folderIterator.hasNext()) {
					handles.add(folderIterator.next());
				}
			}
			finally {
				folderIterator.close();
			}
			
		descriptors.addAll(Arrays.asList(fetchItems((IItemHandle[])handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE)));
		}
		
		return (IFolderDescriptor[])descriptors.toArray(new IFolderDescriptor[descriptors.size()]);
	}

    /**
     * Compares only item ids with the two fixed system folders and returns a newly built instance
     * on a match; any other folder, or null, gives null.
     */
    public IFolderDescriptor getSystemFolder(IFolderDescriptorHandle folder) {
	if (folder == null) {
	    return null;
	}
	if (folder.getItemId().equals(getMyReportsFolder().getItemId())) {
	    return getMyReportsFolder();
	}
	if (folder.getItemId().equals(getSharedReportsFolder().getItemId())) {
	    return getSharedReportsFolder();
	}

	return null;
    }
    
    /**
     * Walks the content keys in the contents map's iteration order and skips those without the
     * design prefix. The bare prefix selects the default engine, while a suffix such as .ext
     * selects the engine registered for ext.
     */
    public IReportEngineService getReportEngine(IReportDescriptor descriptor) throws TeamRepositoryException {
	for (String key : descriptor.getContents().keySet()) {
	    if (!key.startsWith("com.ibm.team.reports.design")) { //$NON-NLS-1$
		continue;
	    }

	    key = key.replaceFirst("com.ibm.team.reports.design", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
	    String fileExtension = null;
	    if (key.length() == 0) {
		fileExtension = reportEngineRegistry.getDefaultFileExtension();
	    } else {
		// A prefixed key whose remainder does not start with a dot names no extension and is
		// skipped.
		if (!key.startsWith(".")) //$NON-NLS-1$
		    continue;

		fileExtension = key.substring(1);
	    }

	    IReportEngineService engine = reportEngineRegistry.getEngine(fileExtension);
	    if (engine != null) {
		return engine;
	    }

	    // The loop stops at the first key that names an extension, whether or not an engine is
	    // registered for it; a missing engine then leads to the exception below.
	    break;
	}

	throw new TeamRepositoryException(Messages.getString("InternalReportService.0") + " " + descriptor.getName()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Removes cached parameter values of a data-caching report and then saves a new working copy
     * of it, retrying with a refetched descriptor when the save hits stale data.
     */
    public void flushParameterValues(IReportDescriptor descriptor) throws TeamRepositoryException {
	if (descriptor == null) {
	    throw new IllegalArgumentException();
	}

	// Returns at once for reports without data caching: nothing is flushed and the report is not
	// saved.
	if (!descriptor.supportsDataCaching()) {
	    return;
	}

	flushCachedParameterValues(descriptor);

	// persist the change in the report, retrying on stale data
	boolean done = false;
	// tries counts attempts; after the 11th stale failure tries is 11, which is over 10, so the
	// loop gives up with an exception.
	int tries = 0;
	do {
	    try {
		// done is set before the save, so only a StaleDataException, which resets it, causes
		// another pass; a PermissionDeniedException is swallowed and ends the loop without saving.
		done = true;
		tries++;
		descriptor = (IReportDescriptor) descriptor.getWorkingCopy();
		doSaveReportDescriptor(descriptor);
	    } catch (PermissionDeniedException e) {
		// ignore
	    } catch (StaleDataException e) {
		done = false;
	    }

	    if (!done) {
		if (tries > 10) {
		    throw new TeamRepositoryException("failed to flush parameter values in repo"); //$NON-NLS-1$
		}

		// Refetches the current state so the next working copy is based on the latest state.
		descriptor = (IReportDescriptor) getItemService().fetchItem(descriptor, IRepositoryItemService.COMPLETE);
	    }
	} while (!done);
    }

    /**
     * In one transaction, deletes the folder's queries, then recurses into each child folder, then
     * deletes the folder itself. Returns the handles of every deleted item in that order.
     */
    public List<ICoreDescriptorHandle> doDeleteFolderDescriptor(final IFolderDescriptorHandle descriptor)
	    throws TeamRepositoryException {
	return runInTransaction(false, new ITransactionRunnable<List<ICoreDescriptorHandle>>() {
	    @Override
    public List<ICoreDescriptorHandle> run() throws TeamRepositoryException {
		List<ICoreDescriptorHandle> deleted = new ArrayList<ICoreDescriptorHandle>();
		// The null filters still keep only queries whose folder is in an unset or unarchived
		// project and process area. Each query goes through the public deleteQueryDescriptor, so
		// permission checks apply to each one.
		for (IReportQueryDescriptor q : fetchQueryDescriptors(null, null, null, null, descriptor, 0)) {
		    deleteQueryDescriptor(q);
		    deleted.add((ICoreDescriptorHandle) q.getItemHandle());
		}

		for (IFolderDescriptor f : fetchFolderDescriptors(null, null, null, descriptor, 0)) {
		    deleted.addAll(doDeleteFolderDescriptor(f));
		}

		// The folder is deleted last, after everything inside it.
		getItemService().deleteItem(descriptor);
		deleted.add(descriptor);

		return deleted;
	    }
	});
    }

    /**
     * Deletes every default-query link that targets this query before deleting the query, so no
     * such link is left pointing at a deleted item.
     */
    public void doDeleteQueryDescriptor(IReportQueryDescriptorHandle descriptorHandle) throws TeamRepositoryException {
	ILinkService linkService = getLinkService();
	ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

	IReference target = linkServiceLibrary.referenceFactory().createReferenceToItem(descriptorHandle);
	Object[] links = linkService.findAuditableLinksByNamesByTarget(new String[] { "com.ibm.team.reports.linktype.defaultReport" }, target); //$NON-NLS-1$
	for (int i = 0; i < links.length; i++)
	    linkService.deleteAuditableLink((ILink) links[i]);
	getItemService().deleteItem(descriptorHandle);
    }

    /**
     * In one transaction, deletes each query built on the report through the permission-checking
     * public method, then the report; returns the handles in that order.
     */
    public List<ICoreDescriptorHandle> doDeleteReportDescriptor(final IReportDescriptorHandle descriptor)
	    throws TeamRepositoryException {
	return runInTransaction(false, new ITransactionRunnable<List<ICoreDescriptorHandle>>() {
	    @Override
    public List<ICoreDescriptorHandle> run() throws TeamRepositoryException {
		List<ICoreDescriptorHandle> deleted = new ArrayList<ICoreDescriptorHandle>();
		for (IReportQueryDescriptor q : fetchQueryDescriptors(null, null, null, descriptor, null, 0)) {
		    deleteQueryDescriptor(q);
		    deleted.add((ICoreDescriptorHandle) q.getItemHandle());
		}
		getItemService().deleteItem(descriptor);
		deleted.add(descriptor);

		return deleted;
	    }
	});
    }

	/**
	 * A new folder has nothing inside it and is saved on its own. For an existing folder, one
	 * transaction pushes its sharing and process area down to changed child folders (recursively
	 * through this method) and its context id to the queries directly inside it, then saves the
	 * folder.
	 */
	@Override
	public List<ICoreDescriptorHandle> doSaveFolderDescriptor(final IFolderDescriptor descriptor) throws TeamRepositoryException {
		if (descriptor.isNewItem()) {
			getItemService().saveItemInTxn(descriptor);
			return Collections.singletonList((ICoreDescriptorHandle) descriptor.getItemHandle());
		}
		return runInTransaction(false, new ITransactionRunnable<List<ICoreDescriptorHandle>>() {
			public List<ICoreDescriptorHandle> run() throws TeamRepositoryException {
				// Recursively update the settings in all descendants
				List<ICoreDescriptorHandle> modified = new ArrayList<ICoreDescriptorHandle>();
				IFolderDescriptor[] folders = fetchFolderDescriptors(null, null, null, descriptor, 0);
				for (IFolderDescriptor f : folders) {
					f = (IFolderDescriptor) f.getWorkingCopy();
					boolean save = false;
					// shared carries the new sharing value into the process-area setup below, so a
					// child that differs in both respects gets both updated.
					boolean shared = f.isShared();
					if (f.isShared() != descriptor.isShared()) {
						shared = descriptor.isShared();
						f.setup(f.getProjectArea(), f.getProcessArea(), null, shared);
						save = true;
					}
					// The reference test covers the same handle object or both null. Otherwise the
					// areas differ when exactly one is null or their item ids differ, and the
					// child then takes the parent's project and process area.
					if (f.getProcessArea() != descriptor.getProcessArea()
							&& (f.getProcessArea() == null
							|| descriptor.getProcessArea() == null
							|| !f.getProcessArea().getItemId().equals(descriptor.getProcessArea().getItemId()))) {
						f.setup(descriptor.getProjectArea(), descriptor.getProcessArea(), null, shared);
						save = true;
					}
					// Only children that changed are saved and recursed into, so an unchanged
					// child's own descendants are not visited.
					if (save) {
						modified.addAll(doSaveFolderDescriptor(f));
					}
				}
				// Queries directly inside the folder take its context id, matching
				// internalSaveQueryDescriptor, which copies a folder's context id onto its
				// queries.
				IReportQueryDescriptor[] queries = fetchQueryDescriptors(null, null, null, null, descriptor, 0);
				for (IReportQueryDescriptor q : queries) {
					q = (IReportQueryDescriptor) q.getWorkingCopy();
					boolean save = false;
					if (q.getContextId() != descriptor.getContextId()) {
						q.setContextId(descriptor.getContextId());
						save = true;
					}
					if (save) {
						doSaveQueryDescriptor(q);
						modified.add(q);
					}
				}
				// The folder is saved after its descendants; the list holds every changed
				// descendant and then the folder itself.
				getItemService().saveItemInTxn(descriptor);
				modified.add((ICoreDescriptorHandle) descriptor.getItemHandle());
				return modified;
			}
		});
	}

	/**
	 * Saves in the current transaction with no checks; the internal methods and process operations
	 * decide whether this is reached.
	 */
	@Override
	public void doSaveQueryDescriptor(IReportQueryDescriptor descriptor) throws TeamRepositoryException {
		getItemService().saveItemInTxn(descriptor);
	}

	@Override
	public void doSaveReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException {
		getItemService().saveItemInTxn(descriptor);
	}

	/**
	 * Replaces rather than adds: every default-query link from the process area is deleted before
	 * the new public link to the query is saved in the current transaction.
	 */
	@Override
	public void doSetDefaultTeamQueryDescriptor(IProcessAreaHandle processArea, IReportQueryDescriptorHandle queryHandle) throws TeamRepositoryException {
		// Delete all previous default links
		ILinkService linkService = getLinkService();
		ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference source = linkServiceLibrary.referenceFactory().createReferenceToItem(processArea);
		Object[] links = linkService.findAuditableLinksByNamesBySource(new String[] { "com.ibm.team.reports.linktype.defaultReport" }, source); //$NON-NLS-1$
		for (int i = 0; i < links.length; i++) {
			linkService.deleteAuditableLink((ILink) links[i]);
		}

		// Create new link
		IReference target = linkServiceLibrary.referenceFactory().createReferenceToItem(queryHandle);
		ILink link = linkServiceLibrary.createLink("com.ibm.team.reports.linktype.defaultReport", source, target); //$NON-NLS-1$
		link.setContextId(IContext.PUBLIC);
		linkService.saveAuditableLinkInTxn(link);
	}

	/**
	 * Same replacement scheme as for the default query, but with the default-chart link type from
	 * a project area to a report.
	 */
	@Override
	public void doSetDefaultReportDescriptor(IProjectAreaHandle projectArea, IReportDescriptorHandle reportHandle) throws TeamRepositoryException {
		// Delete all previous default links
		ILinkService linkService = getLinkService();
		ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference source = linkServiceLibrary.referenceFactory().createReferenceToItem(projectArea);
		Object[] links = linkService.findAuditableLinksByNamesBySource(new String[] { "com.ibm.team.reports.linktype.defaultChart" }, source); //$NON-NLS-1$
		for (int i = 0; i < links.length; i++) {
			linkService.deleteAuditableLink((ILink) links[i]);
		}

		// Create new link
		IReference target = linkServiceLibrary.referenceFactory().createReferenceToItem(reportHandle);
		ILink link = linkServiceLibrary.createLink("com.ibm.team.reports.linktype.defaultChart", source, target); //$NON-NLS-1$
		link.setContextId(IContext.PUBLIC);
		linkService.saveAuditableLinkInTxn(link);
	}

	// The folder is built in memory with fixed item and state ids
	@Override
	public IFolderDescriptor getMyReportsFolder() {
		// A new object is built on every call, so callers compare by item id, as getSystemFolder
		// does, rather than by reference. The folder is private, has no project area, process area
		// or owner, and is not a working copy.
		FolderDescriptor folder = (FolderDescriptor) IFolderDescriptor.ITEM_TYPE.createItem();
		folder.setItemId(UUID.valueOf("_hBQkcKKdEdyBG7zOU69OLg")); //$NON-NLS-1$
		folder.setStateId(UUID.valueOf("_Fao70KKfEdyOGZldkDqnqg")); //$NON-NLS-1$
		folder.setName(Messages.getString("ReportService.3")); //$NON-NLS-1$
		folder.setDescription(folder.getName());
		folder.setup(null, null, null, false);
		folder.setWorkingCopy(false);
		return folder;
	}

	/**
	 * Counterpart of the personal folder with its own fixed ids; setup marks it as shared.
	 */
	@Override
	public IFolderDescriptor getSharedReportsFolder() {
		FolderDescriptor folder = (FolderDescriptor) IFolderDescriptor.ITEM_TYPE.createItem();
		folder.setItemId(UUID.valueOf("_rZGiAKKdEdyBG7zOU69OLg")); //$NON-NLS-1$
		folder.setStateId(UUID.valueOf("_MeSkwKKfEdyOGZldkDqnqg")); //$NON-NLS-1$
		folder.setName(Messages.getString("ReportService.7")); //$NON-NLS-1$
		folder.setDescription(folder.getName());
		folder.setup(null, null, null, true);
		folder.setWorkingCopy(false);
		return folder;
	}
	
	@Override
	public IInternalReportStorageService getStorageService() {
		return (IInternalReportStorageService) getService(IInternalReportStorageService.class);
	}

	/**
	 * Fetches only the user id property of the authenticated contributor, for comparing with a
	 * job's requesting user.
	 */
	private String getCurrentUserId() throws TeamRepositoryException {
		IContributorHandle contributorHandle = getAuthenticatedContributor();
		IContributor contributor = (IContributor) getItemService().fetchItem(contributorHandle, new String[] { IContributor.USERID_PROPERTY });
		return contributor.getUserId();
	}

	/**
	 * Deletes every HTML cache entry whose key starts with the report's item UUID string.
	 */
	private void flushCachedHTML(IReportDescriptor descriptor)
			throws TeamRepositoryException {
		// Remove cached HTML of this report
		String id = descriptor.getItemId().getUuidValue();

		IInternalReportStorageService storageService = getStorageService();
		for (String key : storageService.fetchKeys("com.ibm.team.reports.html.cache"))
		{
			if (key.startsWith(id))
			{
				storageService.deleteContent("com.ibm.team.reports.html.cache", key, null, null);
			}
		}
	}
	/**
	 * Applies the same key-prefix rule as the HTML cache to both the parameter-group cache and the
	 * parameter cache.
	 */
	private void flushCachedParameterValues(IReportDescriptor reportDescriptor)
			throws TeamRepositoryException {
		// Remove cached parameter values of this report
		String id = reportDescriptor.getItemId().getUuidValue();

		IInternalReportStorageService storageService = getStorageService();

		for (String key : storageService.fetchKeys("com.ibm.team.reports.parameter.group.cache"))
		{
			if (key.startsWith(id))
			{
				storageService.deleteContent("com.ibm.team.reports.parameter.group.cache", key, null, null);
			}
		}
		for (String key : storageService.fetchKeys("com.ibm.team.reports.parameter.cache"))
		{
			if (key.startsWith(id))
			{
				storageService.deleteContent("com.ibm.team.reports.parameter.cache", key, null, null);
			}
		}
	}

	/**
	 * Uses the private query service to find every report with no data sets whose process area is
	 * unset or unarchived. Each report is then fetched complete and handed to its engine.
	 */
	private void processAllReportDescriptors() throws TeamRepositoryException {
		IServerQueryService queryService = getPrivateQueryService();

		IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel reportModel = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(reportModel);

		List queryArgs = new ArrayList();

		IPredicate predicate = reportModel.dataSets()._isEmpty()
		._and(
				reportModel.processArea()._isNull()._or(
						reportModel.processArea().archived()._isFalse()
				)
		);

		query.filter(predicate);

		ResultIterator reportIterator = new ResultIterator(queryService, query, queryArgs
				.toArray(new Object[queryArgs.size()]));

		List handles = new ArrayList();
		try {
			while (reportIterator.hasNext()) {
				IItemHandle handle = (IItemHandle) reportIterator.next();
				handles.add(handle);
			}
		} finally {
			reportIterator.close();
		}
		IItem[] items = fetchItems((IItemHandle[]) handles.toArray(new IItemHandle[handles.size()]),
											IRepositoryItemService.COMPLETE);
		for (IItem item : items) {
			// null entries in the fetched array are skipped rather than cast.
			if (item == null) continue;
			IReportDescriptor descriptor = (IReportDescriptor) item;
			processReportDescriptor(descriptor);
		}
	}

	/**
	 * Works on a working copy and saves it only when finding the engine and processing with
	 * options 0 both succeed. A failure is swallowed, so one failing report does not stop
	 * processAllReportDescriptors from handling the rest.
	 */
	private void processReportDescriptor(IReportDescriptor descriptor)
			throws TeamRepositoryException {
		if (descriptor == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		descriptor = (IReportDescriptor) descriptor.getWorkingCopy();

		boolean success = true;
		// Let the report engine process the descriptor
		try {
			getReportEngine(descriptor).processReportDescriptor(descriptor, 0);
		} catch (Exception e) {
			success = false;
		}

		if (success) {
			// Save report descriptor
			doSaveReportDescriptor(descriptor);
		}
	}

	/**
	 * Constructs a change event to indicate a report was created, changed or deleted.<br>
	 * @param processArea the enclosing process area
	 * @param descriptor the involved descriptor, used to generate the title and description of the change event
	 * @param category the event category
	 */
	private void createChangeEvent(IProcessArea processArea, ICoreDescriptor descriptor, String category) throws TeamRepositoryException
	{
		// Nothing is posted without the report display license, or for a query that has no report
		// or whose report is a micro report or no longer exists. The event's project-area context
		// comes from the process area passed in.
		try {
			// without the reports license no change event is created
			getLicenseService().assertLicense("com.ibm.team.reports.service.report.display"); //$NON-NLS-1$
		} catch (LicenseNotGrantedException e) {
			return;
		}
		if (descriptor instanceof IReportQueryDescriptor) {
			IReportDescriptorHandle reportHandle = ((IReportQueryDescriptor)descriptor).getReport();
			if (reportHandle == null) {
				// No report yet set
				return;
			}
			try {
				IReportDescriptor report = (IReportDescriptor)getItemService().fetchItem(reportHandle, IRepositoryItemService.COMPLETE);
				if (report.isMicro()) {
					return;
				}
			} catch (ItemNotFoundException e) {
				return;
			}
		}
		// The author is fetched with only its name property, which is all the title needs.
		final IChangeEvent event = IChangeEvent.FACTORY.newInstance(descriptor);
		IContributor contributor = (IContributor)getItemService().fetchItem(getAuthenticatedContributor(), new String[] { IContributor.NAME_PROPERTY });
		event.setAuthor(contributor);
		event.setCategory(category);
		event.setTime(new Timestamp(System.currentTimeMillis()));
		event.setOwnerNamespace("com.ibm.team.reports"); //$NON-NLS-1$
		
		/* create an appropriate title and description */
		String action = null;
		// Each of the six known categories maps to its localized action text; any other category
		// throws IllegalArgumentException before anything is saved.
		if (category.equals("com.ibm.team.reports.eventCategory.createTemplate")) //$NON-NLS-1$
			action = Messages.getString("ReportService.26"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.modifyTemplate")) //$NON-NLS-1$
			action = Messages.getString("ReportService.27"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.deleteTemplate")) //$NON-NLS-1$
			action = Messages.getString("ReportService.28"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.createReport")) //$NON-NLS-1$
			action = Messages.getString("ReportService.29"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.modifyReport")) //$NON-NLS-1$
			action = Messages.getString("ReportService.30"); //$NON-NLS-1$
		else if (category.equals("com.ibm.team.reports.eventCategory.deleteReport")) //$NON-NLS-1$
			action = Messages.getString("ReportService.31"); //$NON-NLS-1$
		else
			throw new IllegalArgumentException();
		// Title is the escaped contributor name, a space, the action, then the escaped descriptor
		// name in single quotes. For example, a contributor name A & B appears as A &amp; B.
		String title = new StringBuilder(String.valueOf(htmlEscape(contributor.getName()))).append(' ').append(action).append(" '").append(htmlEscape(descriptor.getName())).append("'").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		// The same text serves as title and description, each cut separately to its own property's
		// size limit.
		event.setTitle(truncate(IChangeEvent.ITEM_TYPE, IChangeEvent.TITLE_PROPERTY, title));
		event.setDescription(truncate(IChangeEvent.ITEM_TYPE, IChangeEvent.DESCRIPTION_PROPERTY, title));
		event.setProcessArea(processArea);
		event.setContextId(processArea.getProjectArea().getItemId());
		
		getChangeEventService().save(event);
	}

	/**
	 * Returns null for a descriptor with no process area, which callers treat as a reason to skip
	 * the process advisors.
	 */
	private IProcessArea getProcessArea(ISharableDescriptor descriptor) throws TeamRepositoryException {
		IProcessAreaHandle processAreaHandle = descriptor.getProcessArea();		
		if (processAreaHandle != null) {
			return (IProcessArea)getItemService().fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);	
		}
		return null;
	}
	
	/**
	 * Admin means the authenticated contributor has the built-in admin contributor id; no
	 * permission lookup is made.
	 */
	private boolean isAdmin() {
		IContributorHandle authenticatedContributor = getAuthenticatedContributor();
		if (authenticatedContributor != null && authenticatedContributor.getItemId().equals(Contributor.ADMIN_UUID)) {
			return true;
		}
		return false;		
	}
	
	/**
	 * @param type
	 * @param propertyName
	 * @param value
	 * @return truncated value so that it is smaller than the specified max
	 */
	private static String truncate(IItemType type, String propertyName, String value) {
		// A null value passes through unchanged.
		if (value == null)
			return value;
		// On a size violation the value is cut to the reported maximum, then ended at a word
		// boundary until it validates or is empty. For example, with maximum 10, "ab cd efgh ij"
		// is cut to "ab cd efgh" and then to "ab cd".
		IStatus status = IItemValidator.INSTANCE.validateAttribute(type, propertyName, value);
		if (status instanceof IStringSizeConstraintErrorStatus) {
			long maxSize = ((IStringSizeConstraintErrorStatus)status).getMaxSize();
			String truncated = value.substring(0, (int)maxSize);
			// The do-while drops at least one word from the cut text before revalidating.
			do {
				truncated = endAtWordBoundary(truncated);
				status = IItemValidator.INSTANCE.validateAttribute(type, propertyName, truncated);
			} while (truncated.length() > 0 && status instanceof IStringSizeConstraintErrorStatus);
			return truncated;
		}
		else
			return value;
	}
	
	/**
	 * Cuts at the last space if it is past index 0; otherwise drops one character, and a string of
	 * length 0 or 1 becomes empty, which ends the loop in truncate.
	 */
	private static String endAtWordBoundary(String string) {
		int space = string.lastIndexOf(' ');
		if (space > 0)
			return string.substring(0, space);
		else if (string.length() > 1)
			return string.substring(0, string.length()-1);
		else
			return ""; //$NON-NLS-1$
	}
	
	/**
	 * Collects everything the item service's fetch iterator yields, in iteration order, into an
	 * array.
	 */
	private IItem[] fetchItems(IItemHandle[] itemHandles, String[] properties) throws TeamRepositoryException{
		IItemServiceIterator i = ItemServiceIteratorFactory.INSTANCE.createFetchItemsIterator(getItemService(), itemHandles, properties);
		List<IItem> items = new LinkedList<IItem>();
		while (i.hasNext()) {
			items.add(i.next());
		}
		return items.toArray(new IItem[items.size()]);
	}

	/**
	 * Same filter scheme as the folder queries, but applied to the report itself, plus a snapshot
	 * name matched against its data sets and bits 0x10 and 0x20 for micro ids. Fetched reports are
	 * kept only if their extension keys include every requested parameter.
	 */
	private IReportDescriptor[] internalFetchReportDescriptors(IServerQueryService queryService, IContributorHandle owner, IProjectAreaHandle projectArea, IProcessAreaHandle[] processAreas, String snapshotName, String[] parameters, int flags) throws TeamRepositoryException {
				
		// construct the query to fetch the report descriptors
		IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel reportModel = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;
		IItemQuery query = (IItemQuery)IItemQuery.FACTORY.newInstance(reportModel);
		List queryArgs = new ArrayList();
		
		// start with all non-archived process areas (and ones with a null process area)
		IPredicate predicate = reportModel.processArea()._isNull()._or(reportModel.processArea().archived()._isFalse());

		if (owner != null) {
			queryArgs.add(owner);
			IPredicate p = reportModel.owner()._eq(query.newItemHandleArg());
			predicate = predicate._and(p);
		}
		if (projectArea == null) {
			IPredicate p = reportModel.projectArea()._isNull()._or(reportModel.projectArea().archived()._isFalse());
			predicate = predicate._and(p);
		} else {
			queryArgs.add(projectArea);
			IPredicate p = reportModel.projectArea()._eq(query.newItemHandleArg());
			predicate = predicate._and(p);
		}
		// With no process areas the unset-or-unarchived condition is ANDed in; otherwise an IN
		// list of the given areas is.
		if (processAreas == null || processAreas.length == 0) {
			IPredicate p = reportModel.processArea()._isNull()._or(reportModel.processArea().archived()._isFalse());
			predicate = predicate._and(p);
		} else {
			IItemHandleInputArg[] args = new IItemHandleInputArg[processAreas.length];
			for (int i = 0; i < args.length; i++) {
				args[i] = query.newItemHandleArg();
				queryArgs.add(processAreas[i]);
			}
			IPredicate p = reportModel.processArea()._in(args);
			predicate = predicate._and(p);
		}
		// Limits the result to reports whose data sets name this snapshot; flushCaches uses this
		// to find the reports affected by a warehouse update.
		if (snapshotName != null) {
			queryArgs.add(snapshotName);
			IPredicate p = reportModel.dataSets().snapshot()._eq(query.newStringArg());
			predicate = predicate._and(p);
		}
		if ( (flags & 4) != 0) {
			queryArgs.add(Boolean.FALSE);
			IPredicate p = reportModel.shared()._eq(query.newBooleanArg());
			predicate = predicate._and(p);
		}
		if ( (flags & 1) != 0) {
			queryArgs.add(Boolean.TRUE);
			IPredicate p = reportModel.shared()._eq(query.newBooleanArg());
			predicate = predicate._and(p);
		}
		if ((flags & 0x10) != 0) {
			// Any where the ID starts with "micro"
			IPredicate p = reportModel.id()._lower()._indexOf("micro")._eq(0); //$NON-NLS-1$
			predicate = predicate._and(p);
		}
		if ((flags & 0x20) != 0) {
			// Any where the ID doesn't start with "micro"
			IPredicate p = reportModel.id()._lower()._indexOf("micro")._notEq(0); //$NON-NLS-1$
			predicate = predicate._and(p);
		}
		
		query.filter(predicate);
		// execute the query
		ResultIterator reportIterator = new ResultIterator(queryService, query, queryArgs.toArray(new Object[queryArgs.size()]));
		List handles = new ArrayList();
		try {
			while (reportIterator.hasNext()) {
				handles.add(reportIterator.next());
			}
		} finally {
			reportIterator.close();
		}
		
		IItem[] items = fetchItems((IItemHandle[])handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE);
				
		Set<String> params = new HashSet<String>();
		// With null parameters the set stays empty, and containsAll then keeps every fetched
		// report.
		if (parameters != null) {
			for (String parameter : parameters) {
				// A bare parameter name gets the package prefix, so foo becomes
				// com.ibm.team.reports.foo.
				if (!parameter.startsWith("com.ibm.team.reports")) { //$NON-NLS-1$
					parameter = new StringBuilder("com.ibm.team.reports.").append(parameter).toString(); //$NON-NLS-1$
				}
				params.add(parameter);
			}
		}
		List<IReportDescriptor> descriptors = new ArrayList<IReportDescriptor>(items.length);
		for (IItem item : items) {
			IReportDescriptor descriptor = (IReportDescriptor)item;
			if (descriptor.getExtensionKeys().containsAll(params)) {
				descriptors.add(descriptor);
			}
		}
		return descriptors.toArray(new IReportDescriptor[descriptors.size()]);
	}



	// Internal Methods
	private IFolderDescriptorHandle internalSaveQueryDescriptor(IReportQueryDescriptor descriptor, boolean sharedIfNullFolder, boolean checkPermissions, boolean fireEvents, boolean isMove, IFolderDescriptorHandle sourceFolder) throws TeamRepositoryException {
		// Saves a query working copy and returns the folder it ends up in. The process path
		// applies only with permission checks, a folder in a process area, a non-admin user, and a
		// shared target folder or, for a move, a shared source folder.
		if (descriptor == null) {
			throw new IllegalArgumentException("Descriptor must not be null"); //$NON-NLS-1$
		}
		if (!descriptor.isWorkingCopy()) {
			throw new IllegalArgumentException("Descriptor must be a working copy");  //$NON-NLS-1$
		}
		boolean isNew = descriptor.isNewItem();
		// A null folder is resolved first through the query's report, so getReport must be set in
		// that case.
		if (descriptor.getFolder() == null) {
			IReportDescriptor report = (IReportDescriptor)getItemService().fetchItem(descriptor.getReport(), IRepositoryItemService.COMPLETE);
			// see if the user has any folders they can use, e.g. SHARED
			IFolderDescriptor[] folders = fetchRootFolderDescriptors(sharedIfNullFolder ? null : getAuthenticatedContributor(), null,
					(report.getProcessArea() == null ? null : new IProcessAreaHandle[] { report.getProcessArea() }),
					sharedIfNullFolder ? 1 : 4);
			// The fallback folder is found by the current-locale system-folder name among shared
			// roots of any owner, or among the user's private roots, limited to the report's
			// process area when it has one.
			String folderName = sharedIfNullFolder ? getSharedReportsFolder().getName() : getMyReportsFolder().getName();
			IFolderDescriptor folder = null;
			for (IFolderDescriptor f : folders) {
				if (f.getName().equals(folderName)) {
					folder = f;
					break;
				}
			}
			if (folder == null) {
				// need to create shared or my reports folder
				folder = (IFolderDescriptor)IFolderDescriptor.ITEM_TYPE.createItem();
				folder.setName(folderName);
				folder.setup(report.getProjectArea(), report.getProcessArea(), getAuthenticatedContributor(), sharedIfNullFolder);
				internalSaveFolderDescriptor(folder, checkPermissions, false, null, false);
			}
			descriptor.setFolder(folder);
		}
		// The folder is read from the repository to get its context id and process area.
		IFolderDescriptor folder = (IFolderDescriptor)getItemService().fetchItem(descriptor.getFolder(), IRepositoryItemService.COMPLETE);
		IFolderDescriptor sourceFolderDescriptor = null;
		if (isMove && sourceFolder != null) {
			sourceFolderDescriptor = (IFolderDescriptor)getItemService().fetchItem(sourceFolder, IRepositoryItemService.COMPLETE);
		}
		// The query takes its folder's context id on every save.
		descriptor.setContextId(folder.getContextId());
		
		IProcessArea processArea = getProcessArea(folder);
		if (checkPermissions && processArea != null && !isAdmin() &&
				(folder.isShared() ||		// the parent is a shared folder
				 (sourceFolderDescriptor != null && sourceFolderDescriptor.isShared())) ) // or isMove and the source folder is shared
		{
			// save through the process, which checks the permissions
			IProcessServerService processService = getProcessService();
		    IServerProcess serverProcess = processService.getServerProcess(processArea);
		    if (isNew) {
		        serverProcess.adviseAndExecute(new QueryCreateOperation(processArea, descriptor, this));
		        // Change events are posted only for queries in shared folders.
		        if (fireEvents && folder.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createReport"); //$NON-NLS-1$
				}
		    } else if (isMove) {
		    	IProcessArea sourceProcessArea = getProcessArea(sourceFolderDescriptor);
		    	boolean sourceShared = sourceFolderDescriptor.isShared();
		    	boolean targetShared = folder.isShared();
		        // The move operation gets both process areas and both sharing states, so the
		        // source and the target sides can each be judged.
		        serverProcess.adviseAndExecute(new QueryMoveOperation(processArea, sourceProcessArea, targetShared, sourceShared, descriptor, this));
		        if (fireEvents && folder.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyReport"); //$NON-NLS-1$
				}
		    } else {
		        serverProcess.adviseAndExecute(new QueryModifyOperation(processArea, descriptor, this));
		        if (fireEvents && folder.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyReport"); //$NON-NLS-1$
				}
		    }
		} else {
			// The direct path saves first and then posts a create or modify event for a shared
			// folder in a process area.
			doSaveQueryDescriptor(descriptor);			
	        if (fireEvents && processArea != null && folder.isShared()) {
	        	if (isNew) {
	        		createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createReport"); //$NON-NLS-1$
	        	} else {
	        		createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyReport"); //$NON-NLS-1$
	        	}
			}
		}
		
		return descriptor.getFolder();
	}

	/**
	 * Saves a report working copy. A new or changed id already used in the same project area is
	 * rejected; contents are processed when asked or when a new report has none, and caches are
	 * flushed if an existing report's contents or caching changed.
	 */
	private void internalSaveReportDescriptor(IReportDescriptor descriptor, boolean process, boolean checkPermissions, boolean fireEvents) throws TeamRepositoryException 
	{
		if (descriptor == null) {
			throw new IllegalArgumentException("Descriptor must not be null"); //$NON-NLS-1$
		}
		if (!descriptor.isWorkingCopy()) {
			throw new IllegalArgumentException("Report Descriptor must be a working copy");  //$NON-NLS-1$
		}			
		boolean isNew = descriptor.isNewItem();
		IReportDescriptor oldDescriptor = null;
		if (isNew) {
			if (descriptor.getId() != null) {
				IProcessArea processArea = getProcessArea(descriptor);
				// Check for duplicate report ID (the API does not support duplicates).
				if (processArea != null) {
					try {
						// Finding the id yields ItemNotFoundException, which is the expected
						// outcome; finding a report means the id is taken and raises a conflict.
						fetchReportDescriptor(processArea.getProjectArea().getItemId().getUuidValue(), descriptor.getId());
						throw new ReportDescriptorConflictException(descriptor.getId(), true);
					} catch (ItemNotFoundException e) {
						// Expected. 
					}			
				}
			}
		} else {
			oldDescriptor = (IReportDescriptor)getItemService().fetchItem(descriptor, IRepositoryItemService.COMPLETE);
			
			// Only an id that differs from the stored one is checked, so saving an existing report
			// under its own id passes.
			if (descriptor.getId() != null && !descriptor.getId().equals(oldDescriptor.getId())) {
				IProcessArea processArea = getProcessArea(descriptor);
				// Check for duplicate report ID (the API does not support duplicates).
				if (processArea != null) {
					try {
						fetchReportDescriptor(processArea.getProjectArea().getItemId().getUuidValue(), descriptor.getId());
						throw new ReportDescriptorConflictException(descriptor.getId(), true);
					} catch (ItemNotFoundException e) {
						// Expected. 
					}			
				}				
			}			
		}
		// Only when the contents are set: process them and flush the caches if needed
		if (descriptor.isPropertySet(ReportsPackage.eINSTANCE.getReportDescriptor_Contents().getName())) {
			// Options start at 2; a new report with empty contents is filled by the migration
			// handler, gains bit 1 to give 3, and is processed even when process was false.
			int options = 2;
			Map<String, IContent> contents = descriptor.getContents();
			if (isNew && contents.isEmpty()) {
				ReportsMigrationHandler.updateReportContents(reportBundleRegistry, this, getContentService(), descriptor, false);
				process = true;
				options |= 1;
			}
			if (process) {
				try {
					getReportEngine(descriptor).processReportDescriptor(descriptor, options);
				} catch (ReportContentsInvalidException e) {
					throw e;
				} catch (Exception e) {
					// completely ignore errors here
				}
			}
			// The caches are flushed when data caching was turned off or the contents changed.
			if (!isNew) {
				boolean needToClearCaches = false;
				// Caches are flushed when data caching is switched off or when any content
				// changed. A change is a different entry count, a key present on only one side, or
				// a new content id; for example, the same keys with one new content id flush both
				// caches.
				if (oldDescriptor.supportsDataCaching() && !descriptor.supportsDataCaching()) {
					needToClearCaches = true;
				} else {
					Map<String, IContent> oldContents = oldDescriptor.getContents();
					if (oldContents.size() == contents.size()) {
						for (String key : contents.keySet()) {
							IContent content = contents.get(key);
							IContent oldContent = oldContents.get(key);
							if (content == null && oldContent == null) {
								continue;
							}
							if (content == null || oldContent == null) {
								needToClearCaches = true;
								break;
							}
							if (!oldContent.getContentId().equals(content.getContentId())) {
								needToClearCaches = true;
								break;
							}
						}
					} else {
						needToClearCaches = true;
					}
				}
				if (needToClearCaches) {
					flushCachedHTML(descriptor);
					flushCachedParameterValues(descriptor);				
				}
			}
		}
		
		// Shared reports get the public context id before they are saved.
		if (descriptor.isShared()) {
			descriptor.setContextId(IContext.PUBLIC);
		}
		// determine if it's in a process area
		IProcessArea processArea = getProcessArea(descriptor);
		// Unlike queries, a report in a process area goes through the process for a non-admin with
		// checks enabled whether or not it is shared.
		if (checkPermissions && processArea != null && !isAdmin()) {
			// save through the process, which checks the permissions
			IProcessServerService processService = getProcessService();
		    IServerProcess serverProcess = processService.getServerProcess(processArea);
		    if (isNew) {
		        serverProcess.adviseAndExecute(new ReportCreateOperation(processArea, descriptor, this));
		        if (fireEvents && descriptor.isShared()) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createTemplate"); //$NON-NLS-1$
		        }
		    } else {
		        serverProcess.adviseAndExecute(new ReportModifyOperation(processArea, descriptor, this));
		        // Modify events fire when the report is shared before or after the save, so
		        // withdrawing a shared report is announced too.
		        if (fireEvents && (descriptor.isShared() || oldDescriptor.isShared())) {
		        	createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyTemplate"); //$NON-NLS-1$
		        }
		    }
		} else {
			doSaveReportDescriptor(descriptor);
	        if (fireEvents && processArea != null) {
	        	if (isNew) {
	        		if (descriptor.isShared()) {
	        			createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.createTemplate"); //$NON-NLS-1$
	        		}
	        	} else {
	        		if (descriptor.isShared() || oldDescriptor.isShared()) {
	        			createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.modifyTemplate"); //$NON-NLS-1$	        		
	        		}
	        	}
	        }
		}
	}

	/**
	 * The process path applies only with checks enabled, a folder in a process area, a non-admin
	 * user, and a folder that is shared now or was shared before a move. No change events are
	 * posted for folders.
	 */
	private ICoreDescriptorHandle[] internalSaveFolderDescriptor(IFolderDescriptor descriptor, boolean checkPermissions,
			boolean isMove, IProcessArea sourceProcessArea,
			boolean isSharedBeforeMove)
			throws TeamRepositoryException {
		if (descriptor == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		
		if (!descriptor.isWorkingCopy()) {
			throw new IllegalArgumentException("Descriptor must be a working copy");
		}
		IProcessArea processArea = getProcessArea(descriptor);
		
		if (checkPermissions && processArea != null && !isAdmin() && (descriptor.isShared() || (isMove && isSharedBeforeMove))) {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);
			// A new folder returns only its own handle; a modify or move returns what the
			// operation reports as modified.
			if (descriptor.isNewItem()) {
				serverProcess.adviseAndExecute(new FolderCreateOperation(processArea, descriptor, this));
				return new ICoreDescriptorHandle[] { (ICoreDescriptorHandle) descriptor.getItemHandle() };
			} else {
				FolderModifyOperation op;
				if (isMove) {
					boolean sourceShared = isSharedBeforeMove;
					boolean targetShared = descriptor.isShared();
					// The move operation is assigned to a FolderModifyOperation variable, so both
					// kinds report their changes through getModified.
					op = new FolderMoveOperation(processArea, sourceProcessArea, targetShared, sourceShared, descriptor, this);
				} else {
					op = new FolderModifyOperation(processArea, descriptor, this);
				}
				serverProcess.adviseAndExecute(op);
				List<ICoreDescriptorHandle> modified = op.getModified();
				return modified.toArray(new ICoreDescriptorHandle[modified.size()]);
			}
		}
		List<ICoreDescriptorHandle> modified = doSaveFolderDescriptor(descriptor);
		return modified.toArray(new ICoreDescriptorHandle[modified.size()]);
	}



	/**
	 * A report that no longer exists yields an empty array instead of an error. A shared report
	 * with a process area gets a deleteTemplate event on both paths.
	 */
	private ICoreDescriptorHandle[] internalDeleteReportDescriptor(IReportDescriptorHandle descriptorHandle, boolean checkPermissions)
	throws TeamRepositoryException, TeamOperationCanceledException {
		if (descriptorHandle == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		
		try{
		// Fetched before deletion because its process area and sharing flag are still needed for
		// the event afterwards.
		IReportDescriptor descriptor = (IReportDescriptor) getItemService().fetchItem(descriptorHandle, IRepositoryItemService.COMPLETE);
		IProcessArea processArea = getProcessArea(descriptor);

		// Direct deletion applies when checks are off, there is no process area, or the user is
		// admin.
		if (!checkPermissions || processArea == null || isAdmin()) {
			List<ICoreDescriptorHandle> deleted = doDeleteReportDescriptor(descriptor);
			if (processArea != null && descriptor.isShared()) {
				createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.deleteTemplate");
				}
			return deleted.toArray(new ICoreDescriptorHandle[deleted.size()]);
		} else {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);

			ReportDeleteOperation op = new ReportDeleteOperation(processArea, descriptor, this);
			serverProcess.adviseAndExecute(op);
			if (descriptor.isShared())
			{
				createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.deleteTemplate");
			}
			List<ICoreDescriptorHandle> deleted = op.getDeleted();
			return deleted.toArray(new ICoreDescriptorHandle[deleted.size()]);
		}
		}
		catch(ItemNotFoundException e)
		{
			return new ICoreDescriptorHandle[0];
		}
	}

	/**
	 * Only queries in shared folders of a process area go through QueryDeleteOperation for a
	 * non-admin. A missing query or folder is ignored, so deleting twice is harmless.
	 */
	private void internalDeleteQueryDescriptor(IReportQueryDescriptorHandle descriptorHandle, boolean checkPermissions) throws TeamRepositoryException, TeamOperationCanceledException {
		if (descriptorHandle == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		try
		{
		IReportQueryDescriptor descriptor 	= (IReportQueryDescriptor) getItemService().fetchItem(descriptorHandle, IRepositoryItemService.COMPLETE);
		// The folder decides both the process area and whether the delete is checked and
		// announced.
		IFolderDescriptor folder			= (IFolderDescriptor) getItemService().fetchItem(descriptor.getFolder(), IRepositoryItemService.COMPLETE);
		IProcessArea processArea 			= getProcessArea(folder);

		if (checkPermissions && processArea != null && !isAdmin() && folder.isShared()) {
			
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);
			
			QueryDeleteOperation op = new QueryDeleteOperation(processArea, descriptorHandle, this);
			serverProcess.adviseAndExecute(op);	
			
			if (folder.isShared())
			{
				createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.deleteReport");
				}
				} 
		else {
			
			doDeleteQueryDescriptor(descriptor);
			if (processArea != null && folder.isShared())
			{
				createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.deleteReport");
			}
		}
		}
		catch(ItemNotFoundException e)
		{
			
		}
		
	}

	/**
	 * A missing folder yields an empty array. Private folders and folders outside process areas
	 * are deleted directly even when checks are on, and no change event is posted.
	 */
	private ICoreDescriptorHandle[] internalDeleteFolderDescriptor(IFolderDescriptorHandle descriptorHandle, boolean checkPermissions) throws TeamRepositoryException, TeamOperationCanceledException {
		if (descriptorHandle == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		try
		{
		IFolderDescriptor descriptor = (IFolderDescriptor) getItemService().fetchItem(descriptorHandle, IRepositoryItemService.COMPLETE);
		IProcessArea processArea = getProcessArea(descriptor);

		if (!checkPermissions || processArea == null || isAdmin() || !descriptor.isShared()) {
			List<ICoreDescriptorHandle> deleted = doDeleteFolderDescriptor(descriptor);
			return deleted.toArray(new ICoreDescriptorHandle[deleted.size()]);
		} else {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);

			FolderDeleteOperation op = new FolderDeleteOperation(processArea, descriptor, this);
			serverProcess.adviseAndExecute(op);
			List<ICoreDescriptorHandle> deleted = op.getDeleted();
			return deleted.toArray(new ICoreDescriptorHandle[deleted.size()]);
		}
		}
		catch(ItemNotFoundException e)
		{
			return new ICoreDescriptorHandle[0];
		}
	}

	/**
	 * Both handles are required. The process path is taken for any non-admin when checks are on,
	 * with no sharing condition.
	 */
	private void internalSetDefaultTeamQueryDescriptor(IProcessAreaHandle processAreaHandle, IReportQueryDescriptorHandle queryHandle, boolean checkPermissions) throws TeamRepositoryException {
		if (processAreaHandle == null) {
			throw new IllegalArgumentException();
		}
		if (queryHandle == null) {
			throw new IllegalArgumentException();
		}

		// Fetched complete because the process operation and getServerProcess take the item, not
		// the handle.
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);

		if (checkPermissions && !isAdmin()) {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);

			serverProcess.adviseAndExecute(new QuerySetAsDefaultOperation(processArea, queryHandle, this));
		} else {
			doSetDefaultTeamQueryDescriptor(processArea, queryHandle);
		}
	}

	/**
	 * Same scheme as the team default query, applied to a project area and its default chart
	 * report.
	 */
	private void internalSetDefaultReportDescriptor(IProjectAreaHandle projectAreaHandle, IReportDescriptorHandle reportHandle, boolean checkPermissions) throws TeamRepositoryException {
		if (projectAreaHandle == null) {
			throw new IllegalArgumentException();
		}
		if (reportHandle == null) {
			throw new IllegalArgumentException();
		}

		IProjectArea projectArea = (IProjectArea) getItemService().fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);

		if (checkPermissions && !isAdmin()) {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(projectArea);

			serverProcess.adviseAndExecute(new ReportSetAsDefaultOperation(projectArea, reportHandle, this));
		} else {
			doSetDefaultReportDescriptor(projectArea, reportHandle);
		}
	}

	/**
	 * On first use, fills a static set with the localized name for every available locale, then
	 * matches the folder name against it, so a folder named in any of those languages counts. The
	 * test is by name only.
	 */
	private boolean isMyReportsFolder(IFolderDescriptor folder) {
		synchronized(myReportsFolderNames) {
			if (myReportsFolderNames.isEmpty()) {
				for(Locale locale : Locale.getAvailableLocales()) {
					String name = Messages.getString("ReportService.3", locale); //$NON-NLS-1$
					if (name != null) {
						myReportsFolderNames.add(name);
					}
				}
			}
		return myReportsFolderNames.contains(folder.getName());
		}
	}
	
	/**
	 * Same lazy scheme for the shared folder name; it synchronizes on myReportsFolderNames, so one
	 * monitor covers both sets.
	 */
	private boolean isSharedReportsFolder(IFolderDescriptor folder) {
		synchronized(myReportsFolderNames) {
			if (sharedReportsFolderNames.isEmpty()) {					
				for(Locale locale : Locale.getAvailableLocales()) {
					String name = Messages.getString("ReportService.7",locale); //$NON-NLS-1$
					if (name != null) {
						sharedReportsFolderNames.add(name);
						}
					}
				}
		return sharedReportsFolderNames.contains(folder.getName());
		}
	}

	/**
	 * Converts plain text to XML text, so characters such as < or & in names appear literally in
	 * event titles.
	 */
	private String htmlEscape(String plainText) {
		return XMLString.createFromPlainText(plainText).getXMLText();
	}

	/**
	 * Each step has its own try, so a failure is logged and the next step still runs. Reports
	 * whose data sets use the snapshot are found, and the snapshot's entry in the database query
	 * cache is deleted.
	 */
	private void flushCaches(String snapshotName) {
    	IReportDescriptor[] descriptors = null;
		try {
		    descriptors = internalFetchReportDescriptors(getPrivateQueryService(), null, null, null, snapshotName, null, 0);
		} catch (Exception e) { getLog().error(e); }
		try {
			getStorageService().deleteContent("com.ibm.team.reports.db.query.cache", snapshotName, null, null);
		} catch (Exception e) { getLog().error(e); }
		if ((descriptors != null)) {
			for(IReportDescriptor descriptor : descriptors) {
				try {
					// For each data-caching report, cached HTML is dropped and then
					// flushParameterValues clears parameter caches and saves the report again.
					if(descriptor.supportsDataCaching()){
						flushCachedHTML(descriptor);
					}
				} catch (Exception e) { getLog().info(e); }
				try {
					if(descriptor.supportsDataCaching()){
				        flushParameterValues(descriptor);
					}
			    } catch (Exception e) { getLog().info(e); }
			}
		}
	}

	private IContentService getContentService() {
		return (IContentService)getService(IContentService.class);
	}

	/**
	 * Taken from the global team service registry rather than from this service's own getService.
	 */
	private final IRepositoryItemService getItemService() {
		return (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
	}

	/**
	 * The private query service also comes from the global registry; the listener paths use it,
	 * while public fetches use the public one.
	 */
	private final IServerQueryService getPrivateQueryService() {
		return (IServerQueryService) TeamServiceRegistry.INSTANCE.getService(IServerQueryService.class);
	}

	/**
	 * Public query service from this service's own dependencies, used by the fetch methods that
	 * callers reach directly.
	 */
	private final IServerQueryService getPublicQueryService() {
		return (IServerQueryService) getService(IServerQueryService.class);
	}

	private IProcessServerService getProcessService() {
		return (IProcessServerService) getService(IProcessServerService.class);
	}

	private ILicenseService getLicenseService() {
		return (ILicenseService) getService(ILicenseService.class);
	}

	private IChangeEventService getChangeEventService() {
		return (IChangeEventService)getService(IChangeEventService.class);
	}
	
	private ILinkService getLinkService() {
		return (ILinkService)getService(ILinkService.class);
	}
	
	private IPermissionService getPermissionService() {
		return (IPermissionService)getService(IPermissionService.class);
	}


}
