package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.rest.IPreferenceRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;

/**
 * The PreferenceRestService class is responsible for the RESTful Preference
 * operations.
 */
public class PreferenceRestService extends AbstractService implements IPreferenceRestService {

    /**
     * The service returns a Preference for a given projectArea and key.
     *
     * @param params - the parameters sent by a GET request
     * @return The IPreferenceEntry for the requested parameters.
     * @throws TeamRepositoryException
     */
    @Override
    public IPreferenceEntry getPreferenceEntry(ParamsGetPreferenceEntry params) throws TeamRepositoryException {

        // Returns null, not an error, when either parameter is missing. params.projectArea must be
        // a valid UUID string.
        if (RestUtils.isParameterSet(params.projectArea) && RestUtils.isParameterSet(params.key)) {
            IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectArea),
                    null);
            return getPreferenceService().findPreferenceEntry(handle, params.key);
        }

        return null;
    }

    /**
     * The service returns an array of Preferences for a given projectArea and key prefix, where the key is the
     * given prefix followed by some additional text.
     *
     * @param params - the parameters sent by a GET request
     * @return The IPreferenceEntry array for the requested parameters.
     * @throws TeamRepositoryException
     */
    @Override
    public IPreferenceEntry[] getPreferenceEntries(ParamsGetPreferenceEntries params) throws TeamRepositoryException {

        // The prefix match is done by findPreferenceEntries. Missing parameters give null, not an
        // empty array.
        if (RestUtils.isParameterSet(params.projectArea) && RestUtils.isParameterSet(params.keyPrefix)) {
            IProjectAreaHandle handle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectArea),
                    null);
            return getPreferenceService().findPreferenceEntries(handle, params.keyPrefix);
        }

        return null;
    }

    /**
     * The service stores an array of Preferences for a given projectArea.
     *
     * @param params - the parameters sent by a POST request
     * @throws TeamRepositoryException
     */
    @Override
    public void postPreferenceEntries(ParamsPostPreferenceEntries params) throws TeamRepositoryException {
        IPreferenceEntry entry = null;
        IProjectAreaHandle projectAreaHandle = null;

        // Only the keys are checked. params.values is indexed in step with keys, so it must be at
        // least as long, or the loop throws part way through, after earlier entries were already
        // saved.
        if (RestUtils.isParameterSet(params.projectArea) && RestUtils.isParameterSet(params.keys)) {
            projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.projectArea),
                    null);

            for (int i = 0; i < params.keys.length; i++) {
                entry = getPreferenceService().findPreferenceEntry(projectAreaHandle, params.keys[i]);

                // Creates the entry when none exists for the key. Otherwise it edits a working
                // copy, because the found entry cannot be saved directly.
                if (entry == null) {
                    entry = (IPreferenceEntry) IPreferenceEntry.ITEM_TYPE.createItem();
                    entry.setProjectArea(projectAreaHandle);
                    entry.setKey(params.keys[i]);
                } else {
                    entry = (IPreferenceEntry) entry.getWorkingCopy();
                }
                entry.setValue(params.values[i]);
                // Each entry is saved on its own. A failure on one key leaves the earlier keys
                // saved.
                getPreferenceService().save(entry);
            }
        }

    }

    private IPreferenceService getPreferenceService() {
        return getService(IPreferenceService.class);
    }
}
