/*
 * Caches contributor transfer objects by item id in one process-wide instance obtained through
 * getInstance. A lookup builds a DTO from the contributor's email, id, name and user id, stores it
 * with the contributor's state id, and rebuilds it when the stored entry is judged stale. Every
 * lookup holds the instance lock and then empties the whole map once it has grown past its limit.
 */
package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory;

import java.util.HashMap;

public final class ContributorDTOManager {

	/**
	 * volatile so that a thread reading a non-null value outside the lock sees a fully built
	 * instance.
	 */
	private static volatile ContributorDTOManager INSTANCE = null;

	private HashMap<UUID, ContributorDTOWrapper> cache = new HashMap<UUID, ContributorDTOWrapper>();
	private static final int CACHE_MAX_SIZE = 125;

	private ContributorDTOManager() {
	}

	/**
	 * Lazily creates the instance using double-checked locking.
	 * 
	 * @return the one and only instance of this class
	 */
	public static ContributorDTOManager getInstance() {

		if (INSTANCE == null) {
			synchronized (ContributorDTOManager.class) {
				// Rechecked under the lock so that two threads that both saw null do not each
				// create an instance.
				if (INSTANCE == null) {
					INSTANCE = new ContributorDTOManager();
				}
			}
		}
		return INSTANCE;

	}

	/**
	 * Cache lookup by item id, rebuilding the entry when the contributor's state id differs. The
	 * cache is a plain HashMap guarded by the instance lock.
	 */
	public synchronized ContributorDTO getContributorDTO(IContributor contributor) {
		try {
			ContributorDTOWrapper value = cache.get(contributor.getItemId());
			if (value == null || value.isStale(contributor)) {
				return createNewCachedEntry(contributor).dto;
			} else {
				return value.dto;
			}
		} finally {
			// Runs after the DTO to return has already been taken, so a clear here does not affect
			// this caller; e.g. the lookup that adds the 126th entry returns it and then empties
			// the map.
			flushCacheIfNecessary();
		}
	}

	private ContributorDTOWrapper createNewCachedEntry(IContributor contributor) {
		ContributorDTOWrapper wrapper = new ContributorDTOWrapper(createDTO(contributor), contributor.getStateId());
		cache.put(contributor.getItemId(), wrapper);
		return wrapper;
	}

	private static ContributorDTO createDTO(IContributor contributor) {
		ContributorDTO contributorDTO = RestFactory.eINSTANCE.createContributorDTO();
		contributorDTO.setEmailAddress(contributor.getEmailAddress());
		contributorDTO.setItemId(contributor.getItemId().getUuidValue());
		contributorDTO.setName(contributor.getName());
		contributorDTO.setUserId(contributor.getUserId());
		return contributorDTO;
	}

	private void flushCacheIfNecessary() {
		if (cache.size() > CACHE_MAX_SIZE) {
			cache.clear();
		}
	}

	private static class ContributorDTOWrapper {

		private ContributorDTO dto = null;
		private UUID stateID = null;

		public ContributorDTOWrapper(ContributorDTO dto, UUID stateId) {
			assert stateId != null;
			assert dto != null;

			this.dto = dto;

			this.stateID = stateId;
		}

		public boolean isStale(IContributor contributor) {
			if (contributor.getStateId() != stateID) {
				return true;
			} else {
				return false;
			}
		}
	}

}
