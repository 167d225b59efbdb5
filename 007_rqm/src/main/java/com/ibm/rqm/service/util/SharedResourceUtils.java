/*
 * Reads a project area's shared-resources-location option and returns its JSON array value as a
 * String array.
 */
package com.ibm.rqm.service.util;

import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;

import java.io.IOException;
import java.io.StringReader;

public class SharedResourceUtils {

    public final static String[] getAvailableShares(UUID projectAreaId, IOptionRestService optSvc) throws TeamRepositoryException {
        IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
        optParams.category = IOptionRestService.ProjectCategory.SHARED_RESOURCES_LOCATION_CATEGORY.name();
        optParams.projectAreaItemId = projectAreaId;
        IOption opt = optSvc.getProjectOption(optParams);
        if (opt != null) {
            String jsonPrefValue = opt.getValue();
            if (jsonPrefValue != null && jsonPrefValue.length() > 0) {
                JSONArray prefJSONArray;
                try {
                    // A parse failure is wrapped in a TeamRepositoryException.
                    prefJSONArray = JSONArray.parse(new StringReader(jsonPrefValue));
                } catch (IOException e) {
                    throw new TeamRepositoryException(e);
                }
                String[] shares = prefJSONArray.toArray(new String[prefJSONArray.size()]);
                return shares;
            }
        }
        // An absent option or an empty value gives null rather than an empty array, so callers
        // must check for null.
        return null;
    }
}
