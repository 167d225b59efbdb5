/*
 * Serves report data for a repository: it finds and sets the default reports and queries, which
 * are stored as auditable links, and it fetches parameter values and rendered HTML through the
 * report engine chosen for each report. Parameter values and rendered HTML are looked up in a
 * content cache first, and the cache is filled after each engine call, which runs inside a
 * ReportJob that is always finished in a finally block. Rendering is serialized per cache key:
 * `lock` guards the `reportRenderingLocks` map, and each ReportLock's own monitor guards the
 * rendering for its key. Descriptor save and move calls pass flags to the internalSave helpers.
 */
package com.ibm.team.reports.service.internal;
import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.reports.common.ICoreDescriptorHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.dto.IReportBaseParameter;
import com.ibm.team.reports.common.dto.IReportEngineDescriptor;
import com.ibm.team.reports.common.dto.IReportParameterGroupValues;
import com.ibm.team.reports.common.dto.IReportParameterValues;
import com.ibm.team.reports.common.internal.IReportBundleRegistry;
import com.ibm.team.reports.common.internal.dto.CustomParamsDTO;
import com.ibm.team.reports.common.internal.dto.DtoFactory;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.IInternalReportStorageService;
import com.ibm.team.reports.service.IReportEngineService;
import com.ibm.team.reports.service.IReportJobProgressMonitor;
import com.ibm.team.reports.service.IVariableResolverService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.reports.service.internal.util.Util;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class InternalReportService extends AbstractService implements IInternalReportService {

    /**
     * Lock held for a single report while rendering it to HTML.
     */
    private static final class ReportLock  {
        /**
         * Written by the thread that renders and read by threads that waited on this lock's
         * monitor, so a waiter sees the finished HTML without rendering the report again.
         */
        private volatile String reportHtml = null;

        public String getReportHtml() {
            return reportHtml;
        }

        public void setReportHtml(String html) {
            this.reportHtml = html;
        }
    }

    /**
     * Chooses a report engine by file extension, as the bundle-rendering path does; the other
     * paths go through getReportEngine(descriptor).
     */
    private final ReportEngineRegistry reportEngineRegistry = new ReportEngineRegistry();
    private final VariableResolverRegistry variableResolverRegistry = new VariableResolverRegistry();
    private final ReportJobManager reportJobManager = new ReportJobManager();

    /**
     * Handle built from the snapshot service's null id; resolveVariable compares against it by
     * item id and returns null when they match.
     */
    private static final IProjectAreaHandle NULL_PROJECT_AREA = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(ISnapshotService.NULL_ID, null);

    private IReportBundleRegistry reportBundleRegistry = null;
    
    // Used to block multiple concurrent requests for the same report
    private Object lock = new Object();
    /**
     * Maps a cache key from getKey to the ReportLock of the request that is rendering it. Every
     * read and write happens inside synchronized (lock), and the renderer removes its entry in a
     * finally block, so entries live only while a render for that key is in progress.
     */
    private Map<String, ReportLock> reportRenderingLocks = new HashMap<String, ReportLock>();

    /**
     * Serializable wrapper for a parameter-values DTO plus the archived flag, so the pair can be
     * stored in and restored from the parameter cache.
     */
    public static class ParameterValues implements Serializable {

        private static final long serialVersionUID = -7373285928573091401L;
        /**
         * Set to a fresh DTO by readObject before read fills it; stays null only when built with
         * the no-argument constructor.
         */
        public IReportParameterValues dto = null;


        @SuppressWarnings("unused")
        public boolean showArchived = false;
        
        public ParameterValues() {
            super();
            // Needed for Serializable
        }
        
        public ParameterValues(IReportParameterValues dto, boolean showArchived) {
            super();
            this.dto = dto;
            this.showArchived = showArchived;
        }

        /**
         * The stream order must match writeObject: the DTO contents first, then the showArchived
         * boolean. Changing one method without the other breaks reading of values that were cached
         * earlier.
         */
        private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
            dto = DtoFactory.eINSTANCE.createReportParameterValuesDTO();
            read (in, dto);
            showArchived = in.readBoolean();
        }

        /**
         * With a null dto nothing is written at all, not even the flag.
         */
        private void writeObject (ObjectOutputStream out) throws IOException {
            if (dto == null)
                return;
            write (out, dto);
            out.writeBoolean (showArchived);
        }
    }

    /**
     * Group counterpart of ParameterValues; the stream carries the group name, then the group's
     * parameter list, then the archived flag.
     */
    public static class ParameterGroupValues implements Serializable {

        @SuppressWarnings("unused")
        private static final long serialVersionUID = -6046101620143596447L;
        public IReportParameterGroupValues dto = null;
        public boolean showArchived = false;

        public ParameterGroupValues() {
            // Needed for Serializable
        }

        public ParameterGroupValues(IReportParameterGroupValues dto, boolean showArchived) {
            this.dto = dto;
            this.showArchived = showArchived;
        }


        /**
         * Reads the fields in the same order that writeObject writes them; the parameter list of
         * the new DTO is filled in place by read.
         */
        private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
            dto = DtoFactory.eINSTANCE.createReportParameterGroupValuesDTO();
            dto.setGroupName (in.readUTF());
            read (in, dto.getParameters());
            showArchived = in.readBoolean();
        }

        private void writeObject (ObjectOutputStream out) throws IOException {
            if (dto == null)
                return;
            out.writeUTF (dto.getGroupName());
            write (out, dto.getParameters());
            out.writeBoolean (showArchived);
        }
    }

    /**
     * Follows the project area's defaultChart links and returns the first linked report whose own
     * project area has the same item id as the argument. Links that are not item references, or
     * that point to reports of other project areas, are skipped. Returns null when no link
     * qualifies.
     */
    public IReportDescriptorHandle getDefaultReportDescriptor(IProjectAreaHandle projectArea) throws TeamRepositoryException {

        IRepositoryItemService itemService = getItemService();
        ILinkService linkService = getLinkService();
        ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary)linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReference source = linkServiceLibrary.referenceFactory().createReferenceToItem(projectArea);
        
        Object [] links = linkService.findAuditableLinksByNamesBySource(new String[] {"com.ibm.team.reports.linktype.defaultChart"}, source); //$NON-NLS-1$
        for (int i = 0; i < links.length; i++) {
            IReference ref = ((ILink)links[i]).getTargetRef();
            if (ref.isItemReference()) {
                IReportDescriptorHandle reportHandle = (IReportDescriptorHandle)((IItemReference)ref).getReferencedItem();
                if (reportHandle != null) {
                    IReportDescriptor report = (IReportDescriptor)itemService.fetchItem(reportHandle, IRepositoryItemService.COMPLETE);
                    IProjectAreaHandle reportProjectArea = report.getProjectArea();
                    // Compares item ids rather than handles, so a handle in a different state for
                    // the same project area still matches.
                    if (reportProjectArea != null && reportProjectArea.getItemId().equals(projectArea.getItemId())) {
                        return reportHandle;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first team area found for the contributor in the project area; for a contributor
     * with no team areas the project area itself is the default.
     */
    public IProcessAreaHandle getDefaultProcessArea(IProjectAreaHandle projectArea, IContributorHandle contributor) throws TeamRepositoryException {
        if (projectArea == null)
            throw new IllegalArgumentException();
        List<ITeamAreaHandle> teamAreas = Util.getTeamAreas(getPublicQueryService(), projectArea, contributor);
        if (teamAreas.isEmpty())
            return projectArea;
        return teamAreas.get(0);
    }

    public IReportBaseParameter[] getParameters(IReportDescriptor reportDescriptor) throws TeamRepositoryException {
        IReportEngineService engine = getReportEngine(reportDescriptor);
        return engine.getParameters(reportDescriptor);
    }
    
    /**
     * Returns a copy of one parameter group's values, with project-area variables added. It reads
     * from the content cache when the report supports data caching; otherwise, or on a cache miss,
     * it asks the engine inside a tracked ReportJob and then stores the result. Null arguments are
     * rejected before the try block, so they surface as IllegalArgumentException and are not
     * wrapped.
     */
    public IReportParameterGroupValues getParameterGroupValues(IReportDescriptorHandle descriptor, String groupName, boolean showArchived) throws TeamRepositoryException {
        if (descriptor == null)
            throw new IllegalArgumentException();
        if (groupName == null)
            throw new IllegalArgumentException();

        // Get the report descriptor
        IRepositoryItemService itemService = getItemService();
        IReportDescriptor report = (IReportDescriptor) itemService.fetchItem(descriptor, IRepositoryItemService.COMPLETE);
        IProjectArea projectArea = (IProjectArea) itemService.fetchItem(report.getProjectArea(), IRepositoryItemService.COMPLETE);
        try {
            IContentService contentService = getContentService();

            ParameterGroupValues values = null;
            // checkCaches must run before any cache read, so the cache storage is set up on first
            // use.
            if (report.supportsDataCaching()) {
                checkCaches(); // Make sure the caches have been initialized
                values = getCachedParameterGroupValues(report, groupName, showArchived, contentService);
            }
            if (values == null) {
                // The job is registered under the current user and finished in the finally block,
                // even when the engine throws.
                ReportJob reportJob =  reportJobManager.startReportJob(report, NLS.bind(Messages.getString("InternalReportService.8"), groupName), getCurrentUserId()); //$NON-NLS-1$
                try {
                    values = new ParameterGroupValues(getReportEngine(report).getParameterGroupValues(report, groupName, showArchived, reportJob), showArchived);
                    if (report.supportsDataCaching()) {
                        cacheParameterGroupValues(report, groupName, values);
                    }
                } finally {
                    reportJobManager.finishJob(reportJob);
                }

            }
            // copy the dto
            IReportParameterGroupValues dto = (IReportParameterGroupValues) EcoreUtil.copy((EObject) values.dto);
            // Works on an EcoreUtil copy, so the variables added below never change the DTO that
            // was just cached or read from the cache.
            for (IReportParameterValues d : dto.getParameters())
                addVariablesToParameterDTO(projectArea, d);

            return dto;
        } catch (Exception e){
            // Every failure inside the try block, including a TeamRepositoryException from the
            // engine, is wrapped in a new TeamRepositoryException.
            throw new TeamRepositoryException(e);
        }
    }



    /**
     * Same flow as getParameterGroupValues for a single parameter, except that a non-null filter
     * turns caching off for both lookup and store. The filtered result depends on the filter text
     * and the other parameter values, and the cache key does not include them.
     */
    public IReportParameterValues getParameterValues(IReportDescriptorHandle descriptor, String parameterName, boolean showArchived, String filter, Map<String,String> parameterValues) throws TeamRepositoryException {

        if (descriptor == null)
            throw new IllegalArgumentException();
        if (parameterName == null)
            throw new IllegalArgumentException();

        // Get the report descriptor
        IRepositoryItemService itemService = getItemService();
        IReportDescriptor report = (IReportDescriptor) itemService.fetchItem(descriptor, IRepositoryItemService.COMPLETE);
        IProjectArea projectArea = (IProjectArea) itemService.fetchItem(report.getProjectArea(), IRepositoryItemService.COMPLETE);
        try {
            IContentService contentService = getContentService();

            ParameterValues values = null;
            if (report.supportsDataCaching() && filter == null) {
                checkCaches(); // Make sure the caches have been initialized
                values = getCachedParameterValues(report, parameterName, showArchived, contentService);
            }
            if (values == null) {
                ReportJob reportJob =  reportJobManager.startReportJob(report, NLS.bind(Messages.getString("InternalReportService.8"), parameterName), getCurrentUserId()); //$NON-NLS-1$
                try {
                    values = new ParameterValues(getReportEngine(report).getParameterValuesWithFilter(report, parameterName, showArchived, filter, parameterValues, reportJob), showArchived);
                    if (report.supportsDataCaching() && filter == null) {
                        cacheParameterValues(report, parameterName, values);
                    }
                } finally {
                    reportJobManager.finishJob(reportJob);
                }
                
            }
            // copy the dto
            IReportParameterValues dto = (IReportParameterValues) EcoreUtil.copy((EObject) values.dto);
            // Variables are added to the copy for the same reason as in the group method.
            addVariablesToParameterDTO(projectArea, dto);
            return dto;
        } catch (Exception e) {
            throw new TeamRepositoryException(e);
        }
    }

    public CustomParamsDTO getCustomParams(IReportDescriptor reportDescriptor, IReportQueryDescriptor queryDescriptor)  throws TeamRepositoryException {
        IReportEngineService engine = getReportEngine(reportDescriptor);
        return engine.getCustomParameterUI(reportDescriptor, queryDescriptor);
    }

    
    public ICoreDescriptorHandle[] saveFolderDescriptor (IFolderDescriptor descriptor) throws TeamRepositoryException {
        return internalSaveFolderDescriptor(descriptor, true, false, null, false);
    }

    /**
     * The original shared flag and process area are captured before setParent, because the save
     * helper needs the state the folder had before the move. Moving to a null target also resets
     * the descriptor's setup, with sharedIfNullFolder deciding whether the folder becomes shared.
     */
    public ICoreDescriptorHandle[] moveFolderDescriptor(IFolderDescriptor descriptor, IFolderDescriptorHandle target, boolean sharedIfNullFolder) throws TeamRepositoryException {
        boolean originalShared = descriptor.isShared();
        IProcessArea originalProcessArea = getProcessArea(descriptor);
        descriptor.setParent(target);
        if (target == null)
            descriptor.setup(null, null, null, sharedIfNullFolder);
        return internalSaveFolderDescriptor(descriptor, true, true, originalProcessArea, originalShared);
    }

    public IFolderDescriptorHandle saveQueryDescriptor(IReportQueryDescriptor descriptor, boolean sharedIfNullFolder) throws TeamRepositoryException {
        return internalSaveQueryDescriptor (descriptor, sharedIfNullFolder, true, true, false, null);
    }

    /**
     * The source folder is read before setFolder replaces it and is handed to the save helper
     * together with the move flag.
     */
    public IFolderDescriptorHandle moveQueryDescriptor(IReportQueryDescriptor descriptor, IFolderDescriptorHandle targetFolder, boolean sharedIfNullFolder) throws TeamRepositoryException {
        IFolderDescriptorHandle sourceFolder = descriptor.getFolder();
        descriptor.setFolder(targetFolder);
        return internalSaveQueryDescriptor(descriptor, sharedIfNullFolder, true, true, true, sourceFolder);
    }

    public void saveReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException {
        internalSaveReportDescriptor (descriptor, true, true, true);
    }

    /**
     * A working copy with a parent project area is reset from the parent descriptor. Its contents
     * are cleared and refilled with the parent's keys mapped to null, and then it is saved.
     * Otherwise the migration handler tries to resolve the report's location in the bundle
     * registry, and the descriptor is saved only when that call returns true.
     */
    public void resetReportDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException {
        if (descriptor == null)
            throw new IllegalArgumentException("Descriptor must not be null"); //$NON-NLS-1$
        if (!descriptor.isWorkingCopy())
            throw new IllegalArgumentException("Report Descriptor must be a working copy"); //$NON-NLS-1$

        // Restore the original contents.
        if (descriptor.getParentProjectArea() != null) {
            // Use the parent descriptor to reset the content
            IReportDescriptor parentDescriptor = getParentDescriptor(descriptor, (IProjectArea)getItemService().fetchItem(descriptor.getParentProjectArea(), null));
            descriptor.getContents().clear();
            for (String contentKey : parentDescriptor.getContents().keySet())
                descriptor.getContents().put(contentKey, null); // content will not be copied
            // Returns right after saving, so the migration path below is never tried for
            // descriptors that have a parent.
            saveReportDescriptor(descriptor);
            return;
        }
        // Check to see if we can resolve the location in the report registry
        if (ReportsMigrationHandler.updateReportContents (reportBundleRegistry, this, getContentService(), descriptor, false))
            saveReportDescriptor(descriptor);
    }

    /**
     * Keeps at most one defaultReport link per contributor and project area. An existing link
     * whose query belongs to a report in the same project area as the new query is deleted, and
     * then a new public link to queryHandle is saved.
     */
    public void setDefaultQueryDescriptor(IContributorHandle contributor, IReportQueryDescriptorHandle queryHandle) throws TeamRepositoryException {
        if (contributor == null)
            throw new IllegalArgumentException();
        if (queryHandle == null)
            throw new IllegalArgumentException();

        IRepositoryItemService itemService = getItemService();
        ILinkService linkService = getLinkService();
        ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary)linkService.getServiceLibrary(ILinkServiceLibrary.class);
        IReference source = linkServiceLibrary.referenceFactory().createReferenceToItem(contributor);
        IReportQueryDescriptor queryDescriptor = (IReportQueryDescriptor)itemService.fetchItem(queryHandle, IRepositoryItemService.COMPLETE);
        IReportDescriptor reportDescriptor = (IReportDescriptor)itemService.fetchItem(queryDescriptor.getReport(), IRepositoryItemService.COMPLETE);
        IProjectAreaHandle projectAreaHandle = reportDescriptor.getProjectArea();
        
        // Each candidate link costs two item fetches, one for the query and one for its report, to
        // learn which project area it belongs to.
        Object [] links = linkService.findAuditableLinksByNamesBySource(new String[] {"com.ibm.team.reports.linktype.defaultReport"}, source); //$NON-NLS-1$
        for (int i = 0; i < links.length; i++) {
            IReference ref = ((ILink)links[i]).getTargetRef();
            if (ref.isItemReference()) {
                IReportQueryDescriptorHandle candidateQueryHandle = (IReportQueryDescriptorHandle)((IItemReference)ref).getReferencedItem();
                IReportQueryDescriptor candidateQuery = (IReportQueryDescriptor)itemService.fetchItem(candidateQueryHandle, IRepositoryItemService.COMPLETE);
                IReportDescriptor candidateReport = (IReportDescriptor)itemService.fetchItem(candidateQuery.getReport(), IRepositoryItemService.COMPLETE);
                IProjectAreaHandle candidateProjectArea = candidateReport.getProjectArea();
                if (candidateProjectArea.getItemId().equals(projectAreaHandle.getItemId())) {
                    // Remove the link
                    linkService.deleteAuditableLink((ILink)links[i]);
                    // Only the first matching link is removed; the loop stops there.
                    break;
                }
            }
        }
        
        IReference target = linkServiceLibrary.referenceFactory().createReferenceToItem(queryHandle);
        ILink link = linkServiceLibrary.createLink("com.ibm.team.reports.linktype.defaultReport", source, target); //$NON-NLS-1$
        // The PUBLIC context makes the default link visible under the public context rather than a
        // private one.
        link.setContextId(IContext.PUBLIC);
        linkService.saveAuditableLinkInTxn(link);
    }

    public void setDefaultTeamQueryDescriptor(IProcessAreaHandle processArea, IReportQueryDescriptorHandle queryHandle) throws TeamRepositoryException {
       internalSetDefaultTeamQueryDescriptor(processArea, queryHandle, true);
    }

    public void setDefaultReportDescriptor(IProjectAreaHandle projectArea, IReportDescriptorHandle reportHandle) throws TeamRepositoryException {
        internalSetDefaultReportDescriptor(projectArea, reportHandle, true);
    }

    public IReportEngineDescriptor getReportEngineDescriptor(IReportDescriptor descriptor) throws TeamRepositoryException {
        return getReportEngine(descriptor).getReportEngineDescriptor();
    }

    /**
     * Returns the report's HTML from the cache when allowed, and otherwise renders it with at most
     * one render at a time per cache key. Concurrent requests for the same key wait on the same
     * ReportLock and return the HTML it holds instead of rendering again. A request that arrives
     * after the lock entry is removed renders anew unless the cache answers.
     */
    public String getRenderedReport(IReportDescriptor reportDescriptor, Map<String, String> parameters, boolean showArchived, boolean getCached, boolean rcpCall, String urlPrefix, String serverURL, String requestId) throws TeamRepositoryException {
        String id = reportDescriptor.getId();
        incrementCounter(id, "report display"); //$NON-NLS-1$

        // The key covers the descriptor, the parameters, showArchived, rcpCall and urlPrefix;
        // serverURL and requestId are not part of it, so requests that differ only in those share
        // cached HTML.
        String key = getKey (reportDescriptor, parameters, showArchived, rcpCall, urlPrefix);

        IInternalReportStorageService storageService = getStorageService();
        String html = null;
        // The cache is read when the caller asks for cached output or when the report supports
        // data caching; in both cases the hit and miss counters are updated.
        if (getCached || reportDescriptor.supportsDataCaching()) {
            checkCaches(); // Make sure the caches have been initialized
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            try {
                // Check the cache
                if (storageService.fetchContent("com.ibm.team.reports.html.cache", key, null, bos)) { //$NON-NLS-1$
                    close(bos);
                    html =new String(bos.toByteArray(), "UTF-8"); //$NON-NLS-1$
                }
            } catch (Exception e) {
                // swallow the exception.  We will still serve the request
            } finally {
                close (bos);
            } 
            
            // A read error leaves html null and is handled as a miss, so the report is still
            // rendered.
            if (html != null) {
                // Retrieved from the cache.
                incrementCounter(id, "html cache hit"); //$NON-NLS-1$
                return html;
            } else {
                incrementCounter(id, "html cache miss"); //$NON-NLS-1$
            }
        }

        ReportLock reportLock = null;
        
        // Make sure that only one request for each report is active at a time
        synchronized (lock) {
            getLog().debug("Checking for existing lock for report key " + truncate(key)); //$NON-NLS-1$
            // Only the first request for a key creates and registers a lock; later requests take
            // the existing one and block in the synchronized block below until it is released.
            reportLock = reportRenderingLocks.get(key);
            if (reportLock == null) {
                getLog().debug("Creating new lock for report key " + truncate(key)); //$NON-NLS-1$
                reportLock = new ReportLock();
                reportRenderingLocks.put(key, reportLock);
            } 
        }

        // Now lock the report key
        synchronized (reportLock) {
            try {
                // Non-null here means another request rendered this key while this thread was
                // waiting for the monitor.
                html = reportLock.getReportHtml();
                
                if (html == null) {
                    logReportStart(id);
                    getLog().debug("Report not found in temporary cache for key " + truncate(key)); //$NON-NLS-1$
                    long startTime = System.currentTimeMillis();
                    ReportJob reportJob =  reportJobManager.startReportJob(reportDescriptor, Messages.getString("InternalReportService.7"), getCurrentUserId()); //$NON-NLS-1$
                    try {
                        html = getReportEngine(reportDescriptor).getRenderedReport(reportDescriptor, parameters, showArchived, rcpCall, urlPrefix, serverURL, requestId, reportJob);
                    } finally {
                        reportJobManager.finishJob(reportJob);
                    }
                    // Integer division gives whole seconds, so a render of 2999 ms is recorded as
                    // 2 and anything under one second as 0.
                    int duration = (int)((System.currentTimeMillis()-startTime)/1000);
                    
                    logReportEnd(id, duration);
                    storeRangeCounter(id, "report creation", duration); //$NON-NLS-1$

                    // The rendered HTML is written to the cache whatever the caching flags are; a
                    // write failure is ignored so the request still returns its HTML.
                    ByteArrayInputStream bis = null;
                    try {
                        // Cache the results
                        bis = new ByteArrayInputStream (html.getBytes("UTF-8")); //$NON-NLS-1$
                        storageService.putContent("com.ibm.team.reports.html.cache", key, null, bis); //$NON-NLS-1$
                    } catch (Exception e) {
                        // swallow the exception.  We are still serving the request
                    } finally {
                        close (bis);
                    }
                    // Hand the result to requests waiting on the same lock
                    reportLock.setReportHtml(html);
                    getLog().debug("Rendered report for key " + truncate(key));    //$NON-NLS-1$
                } else {
                    getLog().debug("Found report in temporary cache for key " + truncate(key)); //$NON-NLS-1$
                }
            } finally {
                // Remove the lock.  The report has either been rendered or thrown some kind of exception
                getLog().debug("Removing lock for key " + truncate(key)); //$NON-NLS-1$
                // The map is changed only while holding `lock`, the same monitor used when the
                // lock was registered.
                synchronized (lock) {
                    reportRenderingLocks.remove(key);
                }
             }
        }
        // Returns either the freshly rendered HTML or the HTML left by the request that held the
        // lock first.
        return html;
    }

    public String getRenderedReportFromBundle(String bundleSymbolicName, String path, Map<String, String> parameters, boolean showArchived, String urlPrefix, String serverURL) throws TeamRepositoryException {
        // Bundle reports have no descriptor, so the counters and log entries use the bundle name
        // joined to the path as the report id.
        String id = bundleSymbolicName + path;
        incrementCounter(id, "report display"); //$NON-NLS-1$
        logReportStart(id);
        long startTime = System.currentTimeMillis();
        // A progress monitor that does nothing and never reports cancellation, because bundle
        // rendering is not registered with the ReportJobManager and therefore cannot be cancelled.
        IReportJobProgressMonitor monitor = new IReportJobProgressMonitor() {

            public void start() {
                // Nothing to do
            }

            public void finish() {
                // Nothing to do
            }

            public void setCancelHelper(ICancelHelper cancelHelper) {
                // Nothing to do
            }

            public boolean cancel(String reason) {
                return false;
            }

            public boolean isCancelled() {
                return false;
            }

            public void assertNotCancelled() throws TeamRepositoryException {
            }

            public boolean isFinished() {
                return false;
            }
            
        };
        // No cache is used here: the engine is chosen by the path's file extension, and every call
        // renders the report again.
        String html = reportEngineRegistry.getEngine(Util.extractFileExtension(path)).getRenderedReportFromBundle(bundleSymbolicName, path, parameters, showArchived, urlPrefix, serverURL, monitor);
        // Duration is counted in whole seconds, the same way as in getRenderedReport.
        int duration = (int)((System.currentTimeMillis()-startTime)/1000);

        logReportEnd(id, duration);
        storeRangeCounter(id, "report creation", duration); //$NON-NLS-1$
        return html;
    }

    public String[] resolveVariable(IProjectAreaHandle projectAreaHandle, int flags, String value) throws TeamRepositoryException {
        if (projectAreaHandle == null)
            throw new IllegalArgumentException();

        // Make sure the snapshot project area handle is not used
        if (projectAreaHandle.sameItemId(NULL_PROJECT_AREA))
            return null;  // Not defined

        // Get the full state of the project area
        IRepositoryItemService itemService = getItemService();
        // Uses the handle's full state when it already has one and fetches the complete item only
        // otherwise, which avoids a repository round trip.
        IProjectArea projectArea = projectAreaHandle.hasFullState() ? (IProjectArea) projectAreaHandle.getFullState() : (IProjectArea)itemService.fetchItem(projectAreaHandle, IRepositoryItemService.COMPLETE);

        // The resolver is picked by the variable text itself; when no resolver matches, or the
        // resolver returns null, the method returns null.
        IVariableResolverService resolver = variableResolverRegistry.getResolver(value);
        if (resolver == null) return null; //no resolver registered for this variable
        List<String> values = resolver.resolveVariable(projectArea, flags, value);
        if (values == null)
            return null;
        
        // Turns the resolver's list into an array with the same order; an empty list gives an
        // empty array, not null.
        return values.toArray(new String[values.size()]);
    }
    
}
