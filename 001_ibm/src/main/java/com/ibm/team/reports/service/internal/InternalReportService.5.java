/*
 * Serves report design files and resources by checking content stored on a report descriptor, then
 * descriptors with the same id up the parent project area chain, and finally files packaged in a
 * registered bundle. Query descriptors can be cached temporarily by serializing them into the
 * storage service under a fixed namespace keyed by item UUID, and fetchQueryDescriptor checks that
 * cache before the repository. Report job calls are handed to a job manager. activate must run
 * before any bundle-backed lookup, because it creates the bundle registry that deactivate disposes
 * and sets to null.
 */
package com.ibm.team.reports.service.internal;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.ICoreDescriptorHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptorHandle;
import com.ibm.team.reports.common.internal.FolderDescriptor;
import com.ibm.team.reports.common.internal.IReportBundleRegistry;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.reports.service.IInternalReportStorageService;
import com.ibm.team.reports.service.internal.nls.Messages;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.internal.counters.ICounterService;
import com.ibm.team.repository.service.internal.counters.IIntegralRangeCounter;
import com.ibm.team.repository.service.internal.counters.IScalarCounter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import org.eclipse.osgi.service.localization.BundleLocalization;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

@SuppressWarnings("restriction")
public class InternalReportService extends AbstractService implements IInternalReportService {

	private final ReportEngineRegistry reportEngineRegistry = new ReportEngineRegistry();
	private final VariableResolverRegistry variableResolverRegistry = new VariableResolverRegistry();
	private final ReportJobManager reportJobManager = new ReportJobManager();
	/**
	 * Created in activate and set to null in deactivate; openReportDesign, isFromBundle and
	 * openReportResource dereference it, so they need an active service.
	 */
	private IReportBundleRegistry reportBundleRegistry = null;
	/**
	 * These cached settings are put back to null and -1 by deactivate.
	 */
	private String tempFolder = null;
	private Boolean showArchived = null;
	private int maximumRecordCount = -1;
	private int largeRecordCount = -1;
	private int longRunningTime = -1;
	private ServiceTracker localizationTracker = null;
	/**
	 * Guards the lazy creation of localizationTracker so concurrent callers do not open two
	 * trackers.
	 */
	private Object lock = new Object();

	@Override
	public IReportQueryDescriptor fetchQueryDescriptor(String queryUUID) throws TeamRepositoryException {
		// A query saved with saveTempReportQueryDescriptor is found here first; only when the
		// storage service has no entry for the UUID is the repository item fetched with the
		// complete profile.
		IReportQueryDescriptor descriptor = fetchTempReportQueryDescriptor(queryUUID);
		if (descriptor == null) {
			descriptor = (IReportQueryDescriptor) getItemService().fetchItem(IReportQueryDescriptor.ITEM_TYPE.createItemHandle(UUID.valueOf(queryUUID), null),
					IRepositoryItemService.COMPLETE);
		}
		return descriptor;
	}

	@SuppressWarnings("resource")
	@Override
	public void saveTempReportQueryDescriptor(IReportQueryDescriptor descriptor) throws TeamRepositoryException {
		// Serialize the query and store it using the storage service
		ByteArrayOutputStream bos = null;
		ObjectOutputStream oos = null;
		ByteArrayInputStream bis = null;
		// The descriptor is wrapped in a ReportRestService.ReportQuery before it is written;
		// fetchTempReportQueryDescriptor reads back that same wrapper type.
		try {
			bos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(bos);
			oos.writeObject(new ReportRestService.ReportQuery(descriptor));
			// The object stream is closed before toByteArray so that its buffered bytes are
			// flushed into bos; otherwise the stored bytes could be cut short.
			close(oos);
			close(bos);
			bis = new ByteArrayInputStream(bos.toByteArray());
			// Keyed by the descriptor's item UUID string, so fetchQueryDescriptor given that UUID
			// finds it and deleteTempReportQueryDescriptor can remove it.
			getStorageService().putContent("com.ibm.team.reports.temp.query.cache", descriptor.getItemId().getUuidValue(), null, bis); //$NON-NLS-1$
		}
		catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		finally {
			// The closes are repeated here so the streams are also released when serialization or
			// putContent throws.
			close(bis);
			close(oos);
			close(bos);
		}
	}

	@Override
	public void deleteTempReportQueryDescriptor(IReportQueryDescriptor descriptor) throws TeamRepositoryException {
		getStorageService().deleteContent("com.ibm.team.reports.temp.query.cache", descriptor.getItemId().getUuidValue(), null, null); //$NON-NLS-1$
	}
	
	@Override
	public InputStream openReportDesign(IReportDescriptor reportDescriptor) throws TeamRepositoryException {
		try {
			// This resolver selects the design content, so getReportContents looks for a design on
			// this descriptor and then on each parent descriptor.
			ReportContentResolver resolver = new ReportContentResolver() {
				public IContent getContent(IReportDescriptor descriptor) {
					return descriptor.getDesignContent();
				}
			};
			IContent content = getReportContents(reportDescriptor, new HashSet<UUID>(), resolver);
			// Null here means no descriptor in the parent chain had design content, so the
			// packaged bundle files are tried.
			if (content == null) {
				// Could be from a bundle?
				String id = reportDescriptor.getId();
				String name = reportDescriptor.getName();
				// The bundle registry is searched by id first and by name only when the id has no
				// entry.
				IReportBundleRegistry.ReportInfo reportInfo = (IReportBundleRegistry.ReportInfo) reportBundleRegistry.getIdToInfoMap().get(id);
				if (reportInfo == null) {
					reportInfo = (IReportBundleRegistry.ReportInfo) reportBundleRegistry.getNameToInfoMap().get(name);
				}
				if (reportInfo == null) {
					throw new TeamRepositoryException(Messages.getString("Util.1")); //$NON-NLS-1$
				}
				else {
					String path = null;
					// With a local warehouse provider, a copy under "/local" is preferred when the
					// bundle has one; for example "/a/b" is tried as "/local/a/b" and falls back
					// to "/a/b" when that file is missing.
					if (getProviderType().equals(IInternalDataWarehouseService.ProviderType.local)) {
						String localPath = new StringBuilder("/local").append(reportInfo.path).toString(); //$NON-NLS-1$
						if (findFile(reportInfo.bundle, localPath) == null) {
							path = reportInfo.path;
						}
						else {
							path = localPath;
						}
					}
					else {
						path = reportInfo.path;
					}
					return openReportResourceFromBundle(reportInfo.bundle, path);
				}
			}
			// Stored content is streamed from the content service using the content's UUID.
			return getContentService().get(content.getContentId().getUuidValue()).getInputStream();
		}
		catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	@Override
	public boolean isFromBundle(IReportDescriptor reportDescriptor) {
		// Could be from a bundle?
		String id = reportDescriptor.getId();
		String name = reportDescriptor.getName();
		IReportBundleRegistry.ReportInfo reportInfo = (IReportBundleRegistry.ReportInfo) reportBundleRegistry.getIdToInfoMap().get(id);
		if (reportInfo == null) {
			reportInfo = (IReportBundleRegistry.ReportInfo) reportBundleRegistry.getNameToInfoMap().get(name);
		}
		if (reportInfo != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public InputStream openReportResource(IReportDescriptor reportDescriptor, final String path) throws TeamRepositoryException {
		try {
			// Each descriptor in the parent chain is checked for an entry in its contents map
			// under the same path key.
			ReportContentResolver resolver = new ReportContentResolver() {
				public IContent getContent(IReportDescriptor descriptor) {
					return (IContent) descriptor.getContents().get(path);
				}
			};
			IContent content = getReportContents(reportDescriptor, new HashSet<UUID>(), resolver);
			if (content == null) {
				// Could be from a bundle?
				String id = reportDescriptor.getId();
				String name = reportDescriptor.getName();
				IReportBundleRegistry.ReportInfo reportInfo = (IReportBundleRegistry.ReportInfo) reportBundleRegistry.getIdToInfoMap().get(id);
				if (reportInfo == null) {
					reportInfo = (IReportBundleRegistry.ReportInfo) reportBundleRegistry.getNameToInfoMap().get(name);
				}
				if (reportInfo == null) {
					throw new TeamRepositoryException(Messages.getString("Util.1")); //$NON-NLS-1$
				}
				else {
					// Unlike openReportDesign, the bundle fallback uses the given path as is, with
					// no "/local" variant.
					return openReportResourceFromBundle(reportInfo.bundle, path);
				}
			}
			return getContentService().get(content.getContentId().getUuidValue()).getInputStream();
		}
		catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	@Override
	public InputStream openReportResourceFromBundle(String bundleSymbolicName, String path) throws TeamRepositoryException {
		try {
			// A missing file raises the same not-found error as a failed registry lookup, and any
			// IOException from opening the URL is wrapped.
			URL url = findFile(bundleSymbolicName, path);
			if (url == null) {
				throw new TeamRepositoryException(Messages.getString("Util.1")); //$NON-NLS-1$
			}
			return url.openStream();
		}
		catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	@Override
	public boolean cancelReportRendering(String jobUUID) throws TeamRepositoryException {
		return reportJobManager.cancelJob(jobUUID);
	}

	@Override
	public ReportJob[] getRunningReportJobs(String projectAreaUUID, String userId) {
		// The job manager takes the user id before the project area UUID, the reverse of this
		// method's parameters.
		return reportJobManager.getRunningJobs(userId, projectAreaUUID);
	}

	@Override
	public ReportJob startReportJob(IReportDescriptor descriptor, String taskName, String requestingUserId) {
		return reportJobManager.startReportJob(descriptor, taskName, requestingUserId);
	}

	@Override
	public void finishReportJob(ReportJob job) {
		reportJobManager.finishJob(job);
	}

	/**
	 * Recurses up the parent project areas until the resolver returns content or a descriptor has
	 * no parent area. For example A in P has no content and parent Q, so B with A's id in Q is
	 * tried and B's item id is recorded; if the chain later returns to an already recorded
	 * descriptor, an error is thrown instead of looping forever. Null is returned when no
	 * descriptor in the chain has content.
	 */
	private IContent getReportContents(IReportDescriptor reportDescriptor, Set<UUID> visited, ReportContentResolver resolver) throws TeamRepositoryException {
		IContent content = resolver.getContent(reportDescriptor);
		if (content == null && reportDescriptor.getParentProjectArea() != null) {
			// Retrieve the parent project area and then find the parent report
			IReportDescriptor parentDescriptor = getParentDescriptor(reportDescriptor, (IProjectArea) getItemService().fetchItem(reportDescriptor.getParentProjectArea(), null));
			if (parentDescriptor != null) {
				if (visited.contains(parentDescriptor.getItemId())) {
					// Prevent a loop through the parent chain
					throw new TeamRepositoryException(Messages.getString("InternalReportService.5")); //$NON-NLS-1$
				}
				visited.add(parentDescriptor.getItemId());
				return getReportContents(parentDescriptor, visited, resolver);
			}
		}
		return content;
	}

	/**
	 * Looks up the descriptor with the same id in the parent project area without checking
	 * permissions; a not-found exception and a null result both raise the same error naming the id
	 * and the area.
	 */
	private IReportDescriptor getParentDescriptor(IReportDescriptor descriptor, IProjectArea parentProjectArea) throws TeamRepositoryException {
		String id = descriptor.getId();
		String projectAreaId = parentProjectArea.getItemId().getUuidValue();
		IReportDescriptor parentDescriptor = null;
		try {
			parentDescriptor = fetchReportDescriptorPermissionUnaware(projectAreaId, id);
		}
		catch (ItemNotFoundException e) {
			throw new TeamRepositoryException(NLS.bind(Messages.getString("InternalReportService.4"), id, parentProjectArea.getName())); //$NON-NLS-1$
		}
		if (parentDescriptor == null) {
			throw new TeamRepositoryException(NLS.bind(Messages.getString("InternalReportService.4"), id, parentProjectArea.getName())); //$NON-NLS-1$
		}
		return parentDescriptor;
	}

	/**
	 * Lets one parent-chain walk serve both design content and named resources.
	 */
	private static interface ReportContentResolver {

		public IContent getContent(IReportDescriptor descriptor);
	}

	@Override
	public IInternalDataWarehouseService.ProviderType getProviderType() throws TeamRepositoryException {
		return getDataWarehouseService().getProviderType();
	}

	@Override
	protected void activate() {
		super.activate();
		reportEngineRegistry.start();
		variableResolverRegistry.start();
		reportBundleRegistry = IReportBundleRegistry.FACTORY.createInstance();
		getDataWarehouseService().appendSnapshotListener(listener);
	}

	@Override
	protected void deactivate() {
		// Undoes activate roughly in reverse, removing the listener first, then clears the cached
		// settings.
		getDataWarehouseService().removeSnapshotListener(listener);
		reportBundleRegistry.dispose();
		reportBundleRegistry = null;
		variableResolverRegistry.stop();
		reportEngineRegistry.stop();
		tempFolder = null;
		showArchived = null;
		maximumRecordCount = -1;
		largeRecordCount = -1;
		longRunningTime = -1;
		super.deactivate();
	}

	/**
	 * Opens the tracker lazily on first use; when the activator context is null no tracker is made
	 * and the next call tries again. Returns null when there is no tracker or no localization
	 * service.
	 */
	private ResourceBundle getLocalization(Bundle bundle, String locale) {
		BundleLocalization localization = null;		
		synchronized (lock) {
			if (localizationTracker == null) {
				BundleContext context = Activator.getContext();
				if (context != null) {
					localizationTracker = new ServiceTracker(context, BundleLocalization.class.getName(), null);
					localizationTracker.open();
				}
			}
			if (localizationTracker != null) {
				localization = (BundleLocalization) localizationTracker.getService();
			}
		}
		if (localization != null) {
			return localization.getLocalization(bundle, locale);
		}
		return null;
	}
	
	/**
	 * Returns null when the storage service reports no entry for the UUID; otherwise it
	 * deserializes the ReportQuery written by saveTempReportQueryDescriptor and returns its
	 * descriptor.
	 */
	private IReportQueryDescriptor fetchTempReportQueryDescriptor(String queryUUID) throws TeamRepositoryException {
		ByteArrayOutputStream bos = null;
		ObjectInputStream ois = null;
		ByteArrayInputStream bis = null;
		try {
			bos = new ByteArrayOutputStream();
			if (!getStorageService().fetchContent("com.ibm.team.reports.temp.query.cache", queryUUID, null, bos)) { //$NON-NLS-1$
				return null;
			}
			close(bos);
			bis = new ByteArrayInputStream(bos.toByteArray());
			ois = new ObjectInputStream(bis);
			ReportRestService.ReportQuery query = (ReportRestService.ReportQuery) ois.readObject();
			close(ois);
			close(bis);
			return query.getDescriptor();
		}
		catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		catch (ClassNotFoundException e) {
			throw new TeamRepositoryException(e);
		}
		finally {
			close(ois);
			close(bis);
			close(bos);
		}
	}
	
	/**
	 * Writes a debug message with the current contributor's name and the report id.
	 */
	private void logReportStart(String id) throws TeamRepositoryException{
		String userName = getCurrentContributorName();
		getLog().debug(NLS.bind(Messages.getString("InternalReportService.2"), userName, id)); //$NON-NLS-1$
	}
	
	/**
	 * The duration is passed with the user name and id as bind arguments of the debug message.
	 */
	private void logReportEnd(String id, int duration) throws TeamRepositoryException{
		String userName = getCurrentContributorName();		
		getLog().debug(NLS.bind(Messages.getString("InternalReportService.3"), new Object[]{userName, id, duration})); //$NON-NLS-1$
	}
	
	/**
	 * Fetches only the name property of the authenticated contributor; an empty string is returned
	 * when there is no authenticated contributor or the fetch yields null.
	 */
	private String getCurrentContributorName() throws TeamRepositoryException{
		IContributorHandle c = getAuthenticatedContributor();
		if (c != null) {
			IContributor contributor = (IContributor) getItemService().fetchItem(c, new String[] { IContributor.NAME_PROPERTY });
			if (contributor != null) {
				return contributor.getName();
			}
		}
		return ""; //$NON-NLS-1$
	}
	
	/**
	 * Creates a scalar counter in the "reporting" group for this name and report, then adds one to
	 * it.
	 */
	private void incrementCounter(String report, String name) {
		ICounterService counterService = getCounterService();
		IScalarCounter counter = counterService.createScalarCounter("reporting", name, report); //$NON-NLS-1$
		counterService.incrementCounter(counter, 1L);
	}
	
	/**
	 * Records the duration in an integral range counter in the "reporting" group for this name and
	 * report.
	 */
	private void storeRangeCounter(String report, String name, long duration) {
		ICounterService counterService = getCounterService();
		IIntegralRangeCounter counter = counterService.createIntegralRangeCounter("reporting", name, report); //$NON-NLS-1$
		counterService.updateIntegralRangeCounter(counter, duration);
	}
}
