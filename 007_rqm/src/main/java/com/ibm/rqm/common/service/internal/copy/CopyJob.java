/*
 * Keeps the state of each copy job in a static concurrent map keyed by a generated UUID, from
 * registration until it is read after finishing or purged by age. A registered job is given its
 * context once, then receives a progress report per copied item, optional correlations and
 * cancellation, while status readers build DTOs from the same object. Most mutations go through
 * updateTimestampAndRun, which holds the job's monitor and refreshes the last-update time even
 * when the action throws. The copied-item list is also guarded by its own lock. get removes a job
 * that is complete or carries a deferred error, so a finished job's status can be read only once.
 */
package com.ibm.rqm.common.service.internal.copy;

import com.ibm.rqm.common.rest.dto.CopiedItemDTO;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A copy job's state.  
 * 
 * Instances of this class are shared between threads that either fire the traversal and copy tasks and the REST service threads that poll 
 * for status and may issue other requests, such as correlation mapping, while the job is running.  Thus, some synchronization or lazy 
 * initialization may be required.
 */
final class CopyJob {
	/**
	 * Removes only stale jobs that are also complete (finished, canceled or failed); the public
	 * overload below removes every stale job regardless of state.
	 */
	public static void purgeCompletedJobsOlderThan(Date cutoff) {
		purgeJobsOlderThan(cutoff, true);
	}
	public static void purgeJobsOlderThan(Date cutoff) {
		purgeJobsOlderThan(cutoff, false);
	}

	/**
	 * An unknown or already purged job id is silently ignored.
	 */
	public static void registerError(UUID jobId, TeamRepositoryException e) {
		CopyJob status = g_map.get(jobId);
		if (status == null) {
			return;
		}

		status.registerError(e);
	}

	public static UUID registerNewJob(Collection<IItemHandle> itemsToCopy,
									  IItemHandle optContainerItem,
									  IProjectAreaHandle sourceProjectArea,
									  IProjectAreaHandle targetProjectArea,
									  IContributorHandle owner) 
	{
		final UUID id = UUID.generate();
		g_map.put(id, new CopyJob(itemsToCopy, optContainerItem, sourceProjectArea, targetProjectArea, owner, id));
		return id;
	}

	/**
	 * Returns null for an unknown id. Because get purges finished jobs, reading the status of a
	 * completed job also forgets it, and a deferred error is thrown here instead of returning a
	 * DTO.
	 */
	public static CopyStatusDTO getStatusDTO(UUID jobId) throws TeamRepositoryException {
		CopyJob status = get(jobId);
		return status == null ? null : status.toDTO(jobId);
	}
	public static CopyJob get(UUID jobId) throws TeamRepositoryException {
		CopyJob status = g_map.get(jobId);
		// Starts true so an unknown id is simply removed again. If isComplete throws the deferred
		// error, the job is still removed in the finally block before the exception propagates.
		boolean purgeMap = true;

		try {
			if (status != null) {
				purgeMap = status.isComplete(true);
			}

			return status;
		} finally {
			if (purgeMap) {
				g_map.remove(jobId);
			}
		}
	}

	public Iterable<IItemHandle> getItemsToCopy() {
		return m_items;
	}

	public IProjectAreaHandle getSourceProjectArea() {
		return m_sourceProjectArea;
	}
	public IProjectAreaHandle getTargetProjectArea() {
		return m_targetProjectArea;
	}

	/**
	 * The context may be set once only: null gives IllegalArgumentException, a second call gives
	 * IllegalStateException, and the timestamp is refreshed either way.
	 */
	public void setContext(final ICopyContext context) {
		updateTimestampAndRun(new IRunnable() { public void run() {
			if (context == null) {
				throw new IllegalArgumentException();
			}
			if (m_context != null) {
				throw new IllegalStateException();
			}

			m_context = context;
		}});
	}
	
	public ICopyContext getContext() {
		return m_context;
	}

	public synchronized void reportProgress(IItemHandle copy, IRepositoryItemService rSvc) throws TeamRepositoryException {
		
		// NB: This must be synchronized because the threads that are responsible for copying and the one polling for status
		// are different.
		
		try {

			ICopyHandler handler = CopyHandlerRegistryReader.getHandler(copy.getItemType());
			CopiedItemDTO dto = RestFactory.eINSTANCE.createCopiedItemDTO();
			int internalId = handler.getInternalId(copy, rSvc);
			
			// A negative internal id is read as "none", so the DTO's internal id is left unset.
			if (internalId >= 0) {
				dto.setInternalId(handler.getInternalId(copy, rSvc));
			}
			dto.setItemId(copy.getItemId());
	
			synchronized (m_copiedItems) {
				m_copiedItems.add(dto);
			}

		} finally {
			// The timestamp is refreshed even if the handler lookup or id resolution fails.
			m_lastUpdated = new Date();
		}
		
	}

	public boolean isCanceled() {
		return m_canceled;
	}

	public IContributorHandle getOwner() {
		return m_owner;
	}

	public void cancel() {
		updateTimestampAndRun(m_cancelRunnable);
	}

	/**
	 * Correlation requires a context that copies between different project areas; otherwise
	 * IllegalStateException is thrown before anything is recorded.
	 */
	public void registerCorrelation(final String sourceKey, final String targetKey, String optData) {
		if (m_context == null || m_context.isSameProjectArea()) {
			throw new IllegalStateException();
		}
		
		updateTimestampAndRun(new IRunnable() { public void run() {
			m_context.correlateItem(sourceKey, targetKey);
		}});
	}

	public void finishCorrelation() {
		m_context.finishCorrelation();
	}

	public IItemHandle getContainerItem() {
		return m_containerItem;
	}

	/**
	 * Collects matching ids first and removes them in a second pass. For example, with a cutoff of
	 * noon, a job last updated at 11:00 is purged, while one updated at 12:30 is kept.
	 */
	private static void purgeJobsOlderThan(Date cutoff, boolean onlyIfComplete) {
		ArrayList<UUID> jobsToPurge = new ArrayList<UUID>();
		
		for (Map.Entry<UUID, CopyJob> entry : g_map.entrySet()) {
			CopyJob job = entry.getValue();
			try {
				if (job.getLastUpdate().before(cutoff) && (!onlyIfComplete || job.isComplete(false))) {
					jobsToPurge.add(entry.getKey());
				}
			} catch (TeamRepositoryException e) {
				throw new IllegalStateException(e);
			}
		}
		
		for (UUID id : jobsToPurge) {
			g_map.remove(id);
		}
	}
	
	private synchronized Date getLastUpdate() {
		return m_lastUpdated;
	}

	/**
	 * A job counts as complete when an error is deferred, when it is canceled, or when the number
	 * of progress reports equals the number of items. For example, 3 items and 3 reports means
	 * complete. Every report adds one entry, duplicates included.
	 */
	private boolean isComplete(boolean throwIfError) throws TeamRepositoryException {
		if (m_deferredException != null) {
			if (throwIfError) {
				throw m_deferredException;
			}

			return true;
		}

		boolean complete;
		
		synchronized (m_copiedItems) {
			complete = m_canceled || (m_copiedItems.size() == m_items.size());
		}
		
		return complete;
	}

	private void registerError(final TeamRepositoryException e) {
		updateTimestampAndRun(new IRunnable() { public void run() {
			// Only the first error is kept; later ones are dropped.
			if (m_deferredException == null) {
				m_deferredException = e;
			}
		}});
	}
	private CopyStatusDTO toDTO(UUID id) throws TeamRepositoryException {
		CopyStatusDTO dto = RestFactory.eINSTANCE.createCopyStatusDTO();
		dto.setItemId(id);
		dto.getItems().addAll(m_items);

		synchronized (m_copiedItems) {
			dto.getCopiedItems().addAll(m_copiedItems);
		}

		// Item and copied counts come from the context only once it is set; before that they are
		// left unset in the DTO.
		if (m_context != null) {
			m_context.updateStatusDTOWithCorrelations(dto);
			dto.setItemCount(m_context.getItemCount());
			dto.setCopiedItemCount(m_context.getCopiedItemCount());
		}

		return dto;
	}

	/**
	 * Synchronized on the job, the same monitor used by reportProgress and getLastUpdate, so
	 * timestamp reads and writes do not interleave.
	 */
	synchronized void updateTimestampAndRun(IRunnable runnable) {
		try {
			if (runnable != null) {
				runnable.run();
			}
		} finally {
			m_lastUpdated = new Date();
		}
	}

	public UUID getId() {
		return m_id;
	}
	
	private CopyJob(Collection<IItemHandle> itemsToCopy,
					IItemHandle containerItem,
					IProjectAreaHandle sourceProjectArea,					
					IProjectAreaHandle targetProjectArea,
					IContributorHandle owner,
					UUID id)
	{		
		m_items = itemsToCopy;
		int numItems = m_items.size();
		// An empty item list, or a null project area or owner, is rejected; the container item may
		// be null. A null item collection fails at size() with NullPointerException.
		if (numItems == 0 || sourceProjectArea == null || targetProjectArea == null || owner == null) {
			throw new IllegalArgumentException();
		}
		
		// Sized to the item count, because completion is reached when the list grows to that size.
		m_copiedItems = new ArrayList<CopiedItemDTO>(numItems);
		
		m_containerItem = containerItem;
		m_sourceProjectArea = sourceProjectArea;
		m_targetProjectArea = targetProjectArea;
		m_owner = owner;
		m_id = id;
	}

	/**
	 * Shared by the copy task threads and the REST threads; entries live until get or a purge
	 * removes them.
	 */
	private static final ConcurrentHashMap<UUID, CopyJob> g_map = new ConcurrentHashMap<UUID, CopyJob>();

	private interface IRunnable {
		void run();
	}
	private final IRunnable m_cancelRunnable = new IRunnable() { public void run() {
		m_canceled = true;
	}};

	private final IContributorHandle m_owner;
	private final Collection<IItemHandle>m_items;

	private final IItemHandle m_containerItem;
	
	private final ArrayList<CopiedItemDTO> m_copiedItems;
	private ICopyContext m_context = null;
	private boolean m_canceled = false;
	private TeamRepositoryException m_deferredException = null;

	private final IProjectAreaHandle m_sourceProjectArea;
	private final IProjectAreaHandle m_targetProjectArea;

	private Date m_lastUpdated = new Date();

	private final UUID m_id;
}
