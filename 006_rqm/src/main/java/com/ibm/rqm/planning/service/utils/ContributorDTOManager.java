package com.ibm.rqm.planning.service.utils;

import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestFactory;

import java.util.HashMap;
import java.util.Objects;

/**
 *	A cacher for ContributorDTO
 */
final public class ContributorDTOManager {

    /**
     * One shared instance per class loader; the cache map is a plain HashMap guarded by the
     * instance lock, so concurrent callers access it one at a time.
     */
    static private ContributorDTOManager instance = new ContributorDTOManager();

    /**
     * Cache expressed as a hash map of contributor item ids to their ContributorDTO wrappers
     */
    private HashMap<UUID,ContributorDTOWrapper> cache = new HashMap<UUID,ContributorDTOWrapper>();

    /**
     * Upper bound on cached entries; once exceeded the whole cache is dropped, not trimmed, so up
     * to 126 entries can exist briefly.
     */
    private static final int CACHE_MAX_SIZE = 125;


    private ContributorDTOManager(){}

    /**
     * Return the singleton instance of the ContributorDTOManager
     */
    static public ContributorDTOManager getInstance()
    {
        return instance;
    }

    /**
     * Return the DTO for this contributor (or reuse the one we have cached)
     *
     * @param contributor the contributor
     * @return ContributorDTO
     */
    public synchronized ContributorDTO getContributorDTO(IContributor contributor)
    {
        try
        {
            // Keyed by item id, so each contributor has at most one entry; a newer state replaces
            // the old one in place.
            ContributorDTOWrapper value = cache.get(contributor.getItemId());

            // A cached DTO is reused only while the contributor's state id still matches; any
            // change to the contributor forces a rebuild.
            if (value == null || value.isStale(contributor)){
                ContributorDTOWrapper newValue = createNewCachedEntry(contributor);
                return newValue.dto;
            } else {
                return value.dto;
            }


        }
        finally
        {
            // Runs after every lookup, hit or miss, and even when the lookup throws, so the size
            // check never gets skipped.
            flushCacheIfNecessary();
        }
    }

    /**
     * Create a new ContributorDTOWrapper with a new contributor DTO and put
     * it in the hash map cache
     *
     * @param contributor the contributor
     * @return ContributorDTOWrapper
     */
    private ContributorDTOWrapper createNewCachedEntry(IContributor contributor)
    {
        // The state id is captured now so later lookups can tell whether this DTO still reflects
        // the contributor.
        ContributorDTOWrapper wrapper = new ContributorDTOWrapper(createDTO(contributor),  contributor.getStateId());
        cache.put(contributor.getItemId(), wrapper);
        return wrapper;
    }

    /**
     * Create and return the ContributorDTO
     * @param contributor the contributor
     * @return ContributorDTO
     */
    static private ContributorDTO createDTO(IContributor contributor)
    {
        ContributorDTO contributorDTO = RestFactory.eINSTANCE.createContributorDTO();
        contributorDTO.setEmailAddress(contributor.getEmailAddress());
        contributorDTO.setItemId(contributor.getItemId().getUuidValue());
        contributorDTO.setName(contributor.getName());
        contributorDTO.setUserId(contributor.getUserId());

        return contributorDTO;
    }

    private void flushCacheIfNecessary()
    {
        // Strictly greater than, so the 126th entry triggers the clear and the next lookup starts
        // from an empty cache.
        if (cache.size() > CACHE_MAX_SIZE )
        {
            cache.clear();
        }

    }

    private static class ContributorDTOWrapper {

        private ContributorDTO dto = null;
        private UUID stateID = null;

        public ContributorDTOWrapper(ContributorDTO dto, UUID stateId) {
            assert(stateId != null);
            assert(dto != null);
            this.dto = dto;
            this.stateID = stateId;
        }

        /**
         * Returns true if the wrapped ContributorDTO is Stale. This is done by
         * comparing the state id for the wrapper to the state id of the specified contributor.
         */
        public boolean isStale(IContributor contributor){
            // Objects.equals tolerates a null state id on either side; two nulls count as fresh.
            if (!Objects.equals(contributor.getStateId(), stateID)){
                return true;
            } else {
                return false;
            }
        }
    }
}
