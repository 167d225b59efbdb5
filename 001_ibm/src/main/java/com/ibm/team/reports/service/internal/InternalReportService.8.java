package com.ibm.team.reports.service.internal;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.process.service.IServerProcess;
import com.ibm.team.reports.common.ICoreDescriptorHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.dto.IReportParameterGroupValues;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.reports.common.internal.dto.DtoFactory;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.reports.service.internal.operations.FolderCreateOperation;
import com.ibm.team.reports.service.internal.operations.FolderDeleteOperation;
import com.ibm.team.reports.service.internal.operations.FolderModifyOperation;
import com.ibm.team.reports.service.internal.operations.FolderMoveOperation;
import com.ibm.team.reports.service.internal.operations.QueryDeleteOperation;
import com.ibm.team.reports.service.internal.operations.QuerySetAsDefaultOperation;
import com.ibm.team.reports.service.internal.operations.ReportDeleteOperation;
import com.ibm.team.reports.service.internal.operations.ReportSetAsDefaultOperation;
import com.ibm.team.repository.common.FileLocator;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.ILicenseService;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.common.service.IPermissionService;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerQueryService;
import com.ibm.team.repository.service.internal.counters.ICounterService;
import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.Path;
import org.eclipse.osgi.util.NLS;

public class InternalReportService extends AbstractService implements IInternalReportService {

	private static final Set<String> myReportsFolderNames = new HashSet<String>();
	private static final Set<String> sharedReportsFolderNames = new HashSet<String>();

	private Boolean showArchived = null;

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
		
		// Process advice runs only when permissions are requested, the folder belongs to a process
		// area, and the caller is not an admin. The folder must also be shared now, or, for a
		// move, it must have been shared before the move. Every other case saves directly.
		if (checkPermissions && processArea != null && !isAdmin() && (descriptor.isShared() || (isMove && isSharedBeforeMove))) {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);
			if (descriptor.isNewItem()) {
				serverProcess.adviseAndExecute(new FolderCreateOperation(processArea, descriptor, this));
				// A newly created folder yields only its own handle. Modify and move report
				// whatever the operation recorded as changed.
				return new ICoreDescriptorHandle[] { (ICoreDescriptorHandle) descriptor.getItemHandle() };
			} else {
				FolderModifyOperation op;
				if (isMove) {
					// The move operation receives the shared state from both before and after the
					// move, so it can check the source and target areas separately.
					boolean sourceShared = isSharedBeforeMove;
					boolean targetShared = descriptor.isShared();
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



	private ICoreDescriptorHandle[] internalDeleteReportDescriptor(IReportDescriptorHandle descriptorHandle, boolean checkPermissions)
	throws TeamRepositoryException, TeamOperationCanceledException {
		if (descriptorHandle == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		
		// A descriptor that no longer exists is not an error here. The catch returns an empty
		// array, so deleting twice is harmless.
		try{
		IReportDescriptor descriptor = (IReportDescriptor) getItemService().fetchItem(descriptorHandle, IRepositoryItemService.COMPLETE);
		IProcessArea processArea = getProcessArea(descriptor);

		// The direct path is taken when no check is wanted, when there is no process area, or when
		// the caller is an admin. The change event is still raised for shared reports on this
		// path, but only when a process area exists.
		if (!checkPermissions || processArea == null || isAdmin()) {
			List<ICoreDescriptorHandle> deleted = doDeleteReportDescriptor(descriptor);
			if (processArea != null && descriptor.isShared()) {
				createChangeEvent(processArea, descriptor, "com.ibm.team.reports.eventCategory.deleteTemplate");
				}
			return deleted.toArray(new ICoreDescriptorHandle[deleted.size()]);
		} else {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);

			// The operation runs under process advice, which may cancel it with
			// TeamOperationCanceledException. In that case no change event is created.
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

	private void internalDeleteQueryDescriptor(IReportQueryDescriptorHandle descriptorHandle, boolean checkPermissions) throws TeamRepositoryException, TeamOperationCanceledException {
		if (descriptorHandle == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		try
		{
		IReportQueryDescriptor descriptor 	= (IReportQueryDescriptor) getItemService().fetchItem(descriptorHandle, IRepositoryItemService.COMPLETE);
		// Sharing and the process area are taken from the containing folder, not from the query
		// itself.
		IFolderDescriptor folder			= (IFolderDescriptor) getItemService().fetchItem(descriptor.getFolder(), IRepositoryItemService.COMPLETE);
		IProcessArea processArea 			= getProcessArea(folder);

		// Only shared folders go through process advice. Private queries are always deleted
		// directly.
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

	private ICoreDescriptorHandle[] internalDeleteFolderDescriptor(IFolderDescriptorHandle descriptorHandle, boolean checkPermissions) throws TeamRepositoryException, TeamOperationCanceledException {
		if (descriptorHandle == null) {
			throw new IllegalArgumentException("Descriptor must not be null");
		}
		try
		{
		IFolderDescriptor descriptor = (IFolderDescriptor) getItemService().fetchItem(descriptorHandle, IRepositoryItemService.COMPLETE);
		IProcessArea processArea = getProcessArea(descriptor);

		// Private folders skip process advice, as do admins and folders without a process area.
		// Unlike report deletion, no change event is created here.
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

	private void internalSetDefaultTeamQueryDescriptor(IProcessAreaHandle processAreaHandle, IReportQueryDescriptorHandle queryHandle, boolean checkPermissions) throws TeamRepositoryException {
		if (processAreaHandle == null) {
			throw new IllegalArgumentException();
		}
		if (queryHandle == null) {
			throw new IllegalArgumentException();
		}

		// Unlike the delete methods, an ItemNotFoundException from this fetch is not caught and
		// reaches the caller.
		IProcessArea processArea = (IProcessArea) getItemService().fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);

		// Advice is applied whenever checks are requested and the caller is not an admin. It does
		// not depend on whether anything is shared.
		if (checkPermissions && !isAdmin()) {
			IProcessServerService processService = (IProcessServerService) getProcessService();
			IServerProcess serverProcess = processService.getServerProcess(processArea);

			serverProcess.adviseAndExecute(new QuerySetAsDefaultOperation(processArea, queryHandle, this));
		} else {
			doSetDefaultTeamQueryDescriptor(processArea, queryHandle);
		}
	}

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

	private boolean isMyReportsFolder(IFolderDescriptor folder) {
		// The set is filled once, on first use, with the folder name localized for every available
		// locale. A folder then matches whatever language created it. Locales with no translation
		// (null) are skipped.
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
	
	private boolean isSharedReportsFolder(IFolderDescriptor folder) {
		// Both name sets are guarded by the myReportsFolderNames monitor, so the two lazy fills
		// never run at the same time.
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
	 * The HTML field is volatile, so a value set by one thread is visible to readers on other
	 * threads without further locking.
	 */
	private static final class ReportLock {
		
		private volatile String reportHtml = null;

		public String getReportHtml() {
			return reportHtml;
		}

		public void setReportHtml(String html) {
			this.reportHtml = html;
		}
	}

	/**
	 * Serializable wrapper that writes its DTO by hand through the shared read and write helpers,
	 * together with the archived flag.
	 */
	public static class ParameterGroupValues implements Serializable {
	    private static final long serialVersionUID = -6046101620143596447L;
	    public IReportParameterGroupValues dto = null;
	    public boolean showArchived = false;
	    public ParameterGroupValues() {}
	    public ParameterGroupValues(IReportParameterGroupValues dto, boolean showArchived) {
	        this.dto = dto;
	        this.showArchived = showArchived;
	    }
	    /**
	     * Reads fields in exactly the order writeObject writes them: group name, parameter list,
	     * then the archived flag. Changing either side alone breaks every stream written by the
	     * other.
	     */
	    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException { 
	        dto = DtoFactory.eINSTANCE.createReportParameterGroupValuesDTO();
	        dto.setGroupName(in.readUTF());
	        InternalReportService.read(in, dto.getParameters());
	        this.showArchived = in.readBoolean();
	    }
	    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException { 
	        if (dto == null) {
	            return;
	        }
	        out.writeUTF(dto.getGroupName());
	        InternalReportService.write(out, dto.getParameters());
	        out.writeBoolean(this.showArchived);
	    }
	}
	
	public static class ParameterValues implements Serializable {
	    private static final long serialVersionUID = -7373285928573091401L;
	    public IReportParameterValues dto = null;
	    public boolean showArchived = false;
	    public ParameterValues() {}
	    public ParameterValues(IReportParameterValues dto, boolean showArchived) {
	        this.dto = dto;
	        this.showArchived = showArchived;
	    }
	    /**
	     * Mirrors writeObject: one parameter tree followed by the archived flag. The DTO is
	     * created here because the default serialized form of the field is never written.
	     */
	    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException { 
	        this.dto = DtoFactory.eINSTANCE.createReportParameterValuesDTO();
	        InternalReportService.read(in, dto);
	        this.showArchived = in.readBoolean();
	    }
	    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException { 
	        if (dto == null) {
	            return;
	        }
	        InternalReportService.write(out, dto);
	        out.writeBoolean(this.showArchived);
	    }
	}
	
	/**
	 * Keeps the running report jobs, keyed by the UUID string of each job's ID. Access to the map
	 * is guarded by lock.
	 */
	private class ReportJobManager {
		private final Map<String, ReportJob> runningJobs;
		private Object lock = new Object();
		
		public ReportJobManager() {
			this.runningJobs = new HashMap<String, ReportJob>();
		}

		public ReportJob[] getRunningJobs(String userId, String projectAreaUUID) {
			List<ReportJob> jobs = new ArrayList<ReportJob>();
			synchronized (lock){
				for (ReportJob job : runningJobs.values()) {
					boolean filter = true;
					if (userId != null && !userId.equals(job.getRequestingUser())) {
						filter = false;
					}
					// A null argument means no filter on that field. Passing both as null returns
					// every running job.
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

		@SuppressWarnings("restriction")
        public boolean cancelJob(String jobID) throws TeamRepositoryException {
			ReportJob job = runningJobs.get(jobID);
			Log log = getLog();
			if (log.isDebugEnabled()) {
				log.debug("Request to cancel job with ID " + jobID);
			}
			// An unknown or already finished job ID returns false rather than throwing.
			if (job == null) {
				if (log.isDebugEnabled()) {
					log.debug("Job " + jobID + " cannot be cancelled because it is not in the list of running jobs");
				}
				return false;
			}
			// Check if user is doing an admin request or if the job belongs to that user
			// If not a user and not an admin, then fail
		    String currentUser = getCurrentUserId();
		    // A job may be cancelled by its own requester. Anyone else must hold the JazzAdmins
		    // permission or the request fails.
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
		 * The job is started before it is registered, so for a short time a running job is not yet
		 * listed or cancellable by ID.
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
		 * The job is finished first and then removed from the map. After this call it can no
		 * longer be found for cancelling.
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
	 * The list format is an int count followed by that many parameters. A count of 0 adds nothing,
	 * so an empty list round-trips as empty.
	 */
	private static void read(java.io.ObjectInputStream in, List<IReportParameterValues> parameters) throws IOException { 
	    int parametersSize = in.readInt();
	    for (int i = 0; i < parametersSize; i++) {
	        IReportParameterValues p = DtoFactory.eINSTANCE.createReportParameterValuesDTO();
	        read(in, p);
	        parameters.add(p);
	    }
	}
	
	/**
	 * The field order must match write: name, flags, values with their count, labels with their
	 * count, then children. For example, a parameter with 2 values, no labels and no children is
	 * stored as name, flags, 2, v1, v2, 0, 0.
	 */
	private static void read(java.io.ObjectInputStream in, IReportParameterValues p) throws IOException { 
	    p.setParameterName(in.readUTF());
	    p.setFlags(in.readInt());
	    int valuesSize = in.readInt();
	    for (int i = 0; i < valuesSize; i++) {
	        p.getValues().add(in.readUTF());
	    }
	    int labelsSize = in.readInt();
	    for (int i = 0; i < labelsSize; i++) {
	        p.getLabels().add(in.readUTF());
	    }
	    // Recursion ends at a parameter whose child count is 0, so nesting depth follows the depth
	    // of the stored tree.
	    read(in, p.getChildren());
	}
	
	private static void write(java.io.ObjectOutputStream out, List<IReportParameterValues> parameters) throws IOException { 
	    out.writeInt(parameters.size());
	    for (IReportParameterValues p : parameters) {
	        write(out, p);
	    }
	}
	
	/**
	 * Each string goes through writeUTF, which allows at most 65535 encoded bytes. A longer name,
	 * value or label fails with an IOException.
	 */
	private static void write(java.io.ObjectOutputStream out, IReportParameterValues p) throws IOException { 
	    out.writeUTF(p.getParameterName());
	    out.writeInt(p.getFlags());
	    List<String> values = p.getValues();
	    out.writeInt(values.size());
	    for (String string : values) {
	        out.writeUTF(string);
	    }
	    List<String> labels = p.getLabels();
	    out.writeInt(labels.size());
	    for (String string : labels) {
	        out.writeUTF(string);
	    }
	    write(out, p.getChildren());
	}
	private interface ReportContentResolver {
		IContent getContent(IReportDescriptor descriptor);
	}

	/**
	 * The plain text is escaped for XML, so markup characters in it are shown as literal text.
	 */
	private String htmlEscape(String plainText) {
		return XMLString.createFromPlainText(plainText).getXMLText();
	}

	/**
	 * Strings longer than 30 characters are cut to 30 and "..." is appended. For example, a
	 * 40-character string becomes 33 characters. Null and shorter strings are returned unchanged.
	 */
	private static String truncate(String s) {
		if ((s != null) && (s.length() > 30)) {
			return s.substring(0, 30) + "...";
		}
		return s;
	}

	/**
	 * Each step has its own try block, so a failure is logged and the remaining steps still run.
	 * If the descriptor fetch fails, the stored query cache is still deleted and the per-report
	 * flushes are skipped.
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
					// Only descriptors that support data caching hold cached HTML and parameter
					// values to flush.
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

	/**
	 * A null argument is ignored, and an IOException on close is swallowed.
	 */
	private void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
			
	private URL findFile(String bundleSymbolicName, String path) {
		// A single leading slash is stripped, so "/a/b" and "a/b" resolve to the same
		// bundle-relative path.
		if (path != null && path.length() > 0 && path.charAt(0) == '/')
			path = path.substring(1);
		return FileLocator.find(bundleSymbolicName, new Path(path));
	}

	private IContentService getContentService() {
		return (IContentService)getService(IContentService.class);
	}

	/**
	 * These lookups go through the global service registry rather than through getService.
	 */
	private final IRepositoryItemService getItemService() {
		return (IRepositoryItemService) TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
	}

	private final IServerQueryService getPrivateQueryService() {
		return (IServerQueryService) TeamServiceRegistry.INSTANCE.getService(IServerQueryService.class);
	}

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

	private ICounterService getCounterService() {
        return (ICounterService)getService(ICounterService.class);
    }
	
	private IInternalDataWarehouseService getDataWarehouseService() {
        return (IInternalDataWarehouseService)getService(IInternalDataWarehouseService.class);
	}
}
