/*
 * Checks the feed.maxentries configuration value and reports a range error for it. The
 * three-argument validateProperties ignores its services map and defers to the two-argument one,
 * which returns a map from property key to error status that is empty when the value is valid or
 * absent.
 */
package com.ibm.rqm.integration.service;

import com.ibm.team.repository.service.AbstractConfigurationPropertyValidator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class IntegrationServiceConfigurationPropertyValidator extends
        AbstractConfigurationPropertyValidator {
    /**
     * Used only as the plugin identifier of each error Status built below.
     */
    private static final String PLUGIN_ID = "feed.maxentries"; //$NON-NLS-1$
    
    /** The maximum number of entries in a single feed */
    private static final String FEED_MAX_ENTRIES_KEY = "feed.maxentries"; //$NON-NLS-1$
    
    public IntegrationServiceConfigurationPropertyValidator() {
        super();
    }

    /**
     * Validates the maximum number of feed entries to ensure it is in
     * the range 1-500.
     */
    public Map<String, IStatus> validateProperties(
            Map<String, Object> properties, boolean fast) {

        // Validate the property itself
        Map<String, IStatus> statusMap = new HashMap<String, IStatus>();
        // A missing key yields null and skips all checks, while a value that is not an Integer
        // makes the cast throw ClassCastException.
        Integer maxNumberOfFeedEntries = (Integer)properties.get(FEED_MAX_ENTRIES_KEY);
        if (null != maxNumberOfFeedEntries) {
            int nMaxNumberOfFeedEntries = maxNumberOfFeedEntries.intValue();
            // The bounds are inclusive: 0 gets the too-small error, 501 the too-large error, and 1
            // or 500 add nothing.
            if ( nMaxNumberOfFeedEntries < 1) {
                // Add the status error to the response map
                statusMap.put(
                        FEED_MAX_ENTRIES_KEY,
                        new Status(
                                IStatus.ERROR,
                                PLUGIN_ID,
                                Messages.getClientString("IntegrationServiceConfigurationPropertyValidator.max_feed_entries_too_small")));        //$NON-NLS-1$
            } else if (nMaxNumberOfFeedEntries > 500) {
                // Reject values above 500
                statusMap.put(
                        FEED_MAX_ENTRIES_KEY,
                        new Status(
                                IStatus.ERROR,
                                PLUGIN_ID,
                                Messages.getClientString("IntegrationServiceConfigurationPropertyValidator.max_feed_entries_too_large")));        //$NON-NLS-1$
            }
        }
        
        // Callers treat an empty map as success, and at most one entry is ever added.
        return statusMap;
    }

    public Map<String, IStatus> validateProperties(Map<String, Object> properties,
            boolean fast, Map<String, Object> services) {
        // The fast flag is passed through unchanged.
        return validateProperties(properties, fast);
    }

}
