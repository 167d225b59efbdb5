package com.ibm.team.reports.service.internal;

import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.ICoreDescriptorHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.internal.IReportBundleRegistry;
import com.ibm.team.reports.common.query.IBaseFolderDescriptorQueryModel;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.IReportEngineService;
import com.ibm.team.reports.service.IVariableResolverService;
import com.ibm.team.reports.service.internal.util.ResultIterator;
import com.ibm.team.reports.service.internal.util.Util;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.transport.registry.IExtensionServiceElementDescriptor;
import com.ibm.team.repository.common.util.ExtensionRegistryReader;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.util.tracker.ServiceTracker;

public class InternalReportService extends AbstractService implements IInternalReportService {
		
	/**
	 * Holds the HTML generated for one report while callers share a lock object per report key.
	 * The field is volatile so a thread waiting on the lock sees the HTML written by the thread
	 * that rendered it.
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
		private static final String EXTENSION_POINT_ID = "reportEngine"; //$NON-NLS-1$
		
		private static final String ENGINE_ELEMENT_NAME = "engine"; //$NON-NLS-1$
		private static final String FILE_EXTENSION_ATTRIBUTE = "fileExtension"; //$NON-NLS-1$
		private static final String DEFAULT_ATTRIBUTE = "default"; //$NON-NLS-1$
		
		private Map<String, IExtensionServiceElementDescriptor<IReportEngineService>> engines = new HashMap<String, IExtensionServiceElementDescriptor<IReportEngineService>>();
		private String defaultFileExtension = null;
		
	    private final Object lock = new Object();
		
		protected ReportEngineRegistry()
		{
			super("com.ibm.team.reports.service", EXTENSION_POINT_ID); //$NON-NLS-1$
		}
		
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
			// This read is not taken under the lock that guards the write. It returns null until
			// an engine marked as default has been added.
			return defaultFileExtension;
		}
		
		public IReportEngineService getEngine(String fileExtension)
		{
			IExtensionServiceElementDescriptor<IReportEngineService> engineElement = null;
			synchronized(lock)
			{
				// The lookup happens under the lock, but getImplementation runs outside it, so a
				// slow engine start never blocks registry updates.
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
			if (element.getName().equals(ENGINE_ELEMENT_NAME))
			{
				final String fileExtension = element.getAttribute(FILE_EXTENSION_ATTRIBUTE);
							
				// Only the literal "true", in any case, marks the default engine. If several
				// engines are marked, the last one added wins.
				if (Boolean.TRUE.toString().equalsIgnoreCase(element.getAttribute(DEFAULT_ATTRIBUTE)))
				{
					synchronized(lock)
					{	
						defaultFileExtension = fileExtension;
					}
				}
				
				IConfigurationElement[] children = element.getChildren("extensionService"); //$NON-NLS-1$
				// The engine is registered only when exactly one extensionService child exists.
				// Otherwise nothing is stored, but the file extension is still returned, so
				// removal later finds no entry and stops nothing.
				if (children.length == 1)
				{
					IConfigurationElement child = children[0];
					IExtensionServiceElementDescriptor<IReportEngineService> extensionServiceElement = (IExtensionServiceElementDescriptor) new ExtensionServiceElementDescriptor(child, IReportEngineService.class);
					// A start failure is only logged, and the descriptor is still registered. A
					// later getEngine may then fail in getImplementation, log the error and return
					// null.
					try {
						extensionServiceElement.start();
					}
					catch (Exception e)
					{
						Util.getLog().error(e.getMessage(), e);
					}
					
					synchronized(lock)
					{
						// A second engine for the same file extension replaces the first without
						// stopping it.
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
			if (element.getName().equals(ENGINE_ELEMENT_NAME))
			{
				IExtensionServiceElementDescriptor<IReportEngineService> engine = null; 
				synchronized(lock)
				{
					// The lock covers only the map change. stop runs outside it, so a stopping
					// engine cannot block other lookups.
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
		private static final String VARIABLES_ATTRIBUTE = "variables"; //$NON-NLS-1$
		
		private Map<String, IExtensionServiceElementDescriptor<IVariableResolverService>> resolvers = new HashMap<String, IExtensionServiceElementDescriptor<IVariableResolverService>>();
		
	    private final Object lock = new Object();
		
		protected VariableResolverRegistry()
		{
			super("com.ibm.team.reports.service", EXTENSION_POINT_ID); //$NON-NLS-1$
		}
		
		public String[] getVariables()
		{
			synchronized(lock)
			{
				Set<String> names = resolvers.keySet();
				return names.toArray(new String[names.size()]);
			}
		}
		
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
				// A resolver element without a "variables" attribute makes the split below throw.
				final String variables = element.getAttribute(VARIABLES_ATTRIBUTE);
			 				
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
						// The "variables" attribute is a comma-separated list. Each non-empty
						// trimmed name is mapped to the same started descriptor, so one resolver
						// serves several variables. A name already registered by another resolver
						// is silently replaced.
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
				// The raw attribute string is returned and later handed back to
				// handleExtensionRemoved, which splits it the same way to find the names to
				// remove. Both methods must keep the same parsing.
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
					for (String variable : variables.split(",")) //$NON-NLS-1$
					{
						if (variable != null)
						{
							variable = variable.trim();
							if (variable.length() != 0)
							{
								// Each trimmed name overwrites this variable, so after the loop it
								// holds the descriptor removed for the last name only. Every name
								// of one resolver element maps to the same descriptor, so stopping
								// that one instance stops the resolver once.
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
	 * A project area handle built from the snapshot service's null id. It stands for "no project
	 * area" where a handle value is required.
	 */
	private static final IProjectAreaHandle NULL_PROJECT_AREA = (IProjectAreaHandle) IProjectArea.ITEM_TYPE
			.createItemHandle(ISnapshotService.NULL_ID, null);
	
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
	
	/**
	 * The keys are report identifiers mapped to their rendering locks, and access goes through the
	 * lock object above.
	 */
	private Map<String, ReportLock> reportRenderingLocks = new HashMap<String, ReportLock>();

	/**
	 * Reacts to data warehouse snapshot updates by reprocessing report descriptors and flushing
	 * caches. It does nothing when the update-cache operation is not licensed.
	 */
	private final IInternalDataWarehouseService.IListener listener = new IInternalDataWarehouseService.IListener() {
		public void handleEvent(String snapshotName, String event) {
			try {
				getLicenseService().assertLicense(UPDATE_CACHE_OPERATION);
			} catch (LicenseNotGrantedException e) {
				// Not licensed
				return;
			}
			// Any event other than "Normal Update" leaves the descriptors and caches untouched.
			if (!event.equals("Normal Update")) //$NON-NLS-1$
				return; // only normal update events are handled
			try {
				// A failure here is only logged at info level, so the caches below are still
				// flushed for the snapshot.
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
	    internalSaveReportDescriptor(descriptor, false, false, false);
	}
	
	/**
	 * Quick/force save for adopter use
	 */
	public IFolderDescriptorHandle quickSaveQueryDescriptor(IReportQueryDescriptor descriptor, boolean sharedIfNullFolder) throws TeamRepositoryException
	{
		return internalSaveQueryDescriptor(descriptor, sharedIfNullFolder, false, false, false, null);
	}
	
	/**
	 * Quick/force save for adopter use
	 */
	public ICoreDescriptorHandle[] quickSaveFolderDescriptor(IFolderDescriptor descriptor) throws TeamRepositoryException
	{
		return internalSaveFolderDescriptor(descriptor, false, false, null, false);
	}
	
	/**
	 * Quick/force delete for adopter use
	 */
	public void quickDeleteReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException
	{
	    internalDeleteReportDescriptor(descriptor,false);
	}
	
	/**
	 * Quick/force delete for adopter use
	 */
	public void quickDeleteQueryDescriptor(IReportQueryDescriptor descriptor) throws TeamRepositoryException
	{
	    internalDeleteQueryDescriptor(descriptor, false);
	}
	
	/**
	 * Quick/force delete for adopter use
	 */
	public void quickDeleteFolderDescriptor(IFolderDescriptor descriptor) throws TeamRepositoryException
	{
		internalDeleteFolderDescriptor(descriptor, false);
	}
	
	public void quickSetDefaultTeamQueryDescriptor(final IProcessAreaHandle processArea,
			final IReportQueryDescriptorHandle queryHandle) throws TeamRepositoryException {
		internalSetDefaultTeamQueryDescriptor(processArea, queryHandle, false);
	}
	
	public void quickSetDefaultReportDescriptor(final IProjectAreaHandle projectArea,
			final IReportDescriptorHandle reportHandle) throws TeamRepositoryException {
		internalSetDefaultReportDescriptor(projectArea, reportHandle, false);

	}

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

    public IFolderDescriptor[] fetchFolderDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea, IProcessAreaHandle[] processAreas, IFolderDescriptorHandle parent, int flags) throws TeamRepositoryException
    {
		List<IFolderDescriptor> descriptors = new ArrayList<IFolderDescriptor>();		
		// Flag 8 adds the virtual My Reports and Shared Reports folders ahead of the other
		// results.
		if ((flags & 8) != 0)
		{
			descriptors.add(getMyReportsFolder());
			descriptors.add(getSharedReportsFolder());
		}
    	// A non-null result means the parent is one of the virtual system folders. Its children
    	// are the real root folders, shared ones (flag 1) or personal ones (flag 4), depending on
    	// which system folder it is.
    	IFolderDescriptor systemFolder = getSystemFolder(parent);
    	if (systemFolder != null)
      	{
			IFolderDescriptor[] roots = fetchRootFolderDescriptors(owner, projectArea, processAreas, systemFolder.isShared() ? 1 : 4);
    		for (IFolderDescriptor root : roots)
       		{
        		// Nested virtual folders are flattened: their own children are listed in their
        		// place instead of the folder itself.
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
    		// Arguments are added in the same order as the newItemHandleArg and newBooleanArg
    		// placeholders are created. Reordering the predicate blocks without moving the
    		// matching add calls binds the wrong values.
    		List queryArgs = new ArrayList();
    		
    		IPredicate predicate = null;
    		if (owner != null) 
    		{
    			queryArgs.add(owner);
    			predicate = folderModel.owner()._eq(query.newItemHandleArg());
    		}
    	
    		// Without a project area, folders with no project area are included, and so are those
    		// whose project area is not archived.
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
    		
    		// One placeholder is created per process area for the _in predicate, so every handle
    		// in the array is bound.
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
    			IPredicate p = folderModel.processArea()._isNull()._or(folderModel.processArea().archived()._isFalse());
        		if (predicate != null)
            		predicate = predicate._and(p);   			    		
            	else   		
            		predicate = p;
    		}
    		
    		if (parent != null)
    		{
    			queryArgs.add(parent);
    			IPredicate p = folderModel.parent()._eq(query.newItemHandleArg());
        		if (predicate != null)
            		predicate = predicate._and(p);
        		else
            		predicate = p;
    		}
    		
    		// Flag 4 limits the results to personal, unshared folders.
    		if ((flags & 4) != 0) 
    		{
				queryArgs.add(Boolean.FALSE);
				IPredicate p = folderModel.shared()._eq(query.newBooleanArg());
        		if (predicate != null)
            		predicate = predicate._and(p);   			    		
            	else   		
            		predicate = p;
    		}
    		
    		// Flag 1 limits the results to shared folders. When both 1 and 4 are set, the
    		// predicates are combined with AND, so shared must be both true and false and nothing
    		// matches.
    		if ((flags & 1) != 0) 
    		{
				queryArgs.add(Boolean.TRUE);
				IPredicate p = folderModel.shared()._eq(query.newBooleanArg());
        		if (predicate != null)
            		predicate = predicate._and(p);   			    		
            	else   		
            		predicate = p;
    		}
    		
    		// When owner, project area, process areas and parent are all null and no flags are
    		// set, the filter still holds the null-or-unarchived conditions on project area and
    		// process area, so it is never null here.
    		query.filter(predicate);
    		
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
			// Folders are fully fetched in a single batch after the iteration, not one by one.
			descriptors.addAll(Arrays.asList(fetchItems((IItemHandle[]) handles.toArray(new IItemHandle[handles.size()]),IRepositoryItemService.COMPLETE)));
    	}	
    	return descriptors.toArray(new IFolderDescriptor[descriptors.size()]);
    }

    public IReportQueryDescriptor[] fetchQueryDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea, IProcessAreaHandle[] processAreas, IReportDescriptorHandle report, IFolderDescriptorHandle folder, int flags) throws TeamRepositoryException
    {
    	// This is the dashboard variant with a null final argument.
    	return fetchQueryDescriptorsForDashboard(owner, projectArea, processAreas, report, folder, flags, null);
    }


}
