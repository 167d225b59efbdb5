/*
 * Answers web UI and feature setting queries for the service. Two flags are cached in static
 * fields. The menu flag is read from service configuration at activate and again on each
 * configurationChanged. The CSV flag comes from a JVM system property read only at activate. The
 * remaining settings are read from configuration on every call, and the two configuration-scope
 * queries always return false.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

public class SettingsService extends AbstractService implements ISettingsService {
    
    public static final String MENU_IS_VERTICAL_PROPERTY = "webUI.menuIsVertical";
    
    public static final String PROMOTED_SAVED_QUERIES_MAX_PROPERTY = "webUI.promotedSavedQueriesMaxCount"; //$NON-NLS-1$
    public static final String TABLESS_DISPLAY_PROPERTY = "webUI.displayIsTabless"; //$NON-NLS-1$
    public static final String CONCURRENT_EDIT_MODAL_PROPERTY = "webUI.concurrentEditModal"; //$NON-NLS-1$
    public static final String CSV_ENABLEMENT_PROPERTY = "com.ibm.rqm.settings.csv.enablement";
    
    
    /**
     * Static, so every instance shares these values; both read false until activate has run.
     */
    private static boolean _isMenuVertical = false;
    private static boolean _isCSVEnabled = false;
        
    protected void activate(){
        _isMenuVertical = getBooleanConfigProperty(MENU_IS_VERTICAL_PROPERTY);
        
        // Reads a JVM system property, not the service configuration, with "false" when unset;
        // parseBoolean gives true only for "true" in any case, so "yes" yields false.
        String csvEnablement = System.getProperty(CSV_ENABLEMENT_PROPERTY, Boolean.FALSE.toString());
        _isCSVEnabled = Boolean.parseBoolean(csvEnablement);
    }
    
    @Override
    protected void configurationChanged(){
        // Base handling runs before the menu flag is re-read; the CSV flag keeps the value read at
        // activation.
        super.configurationChanged();
        
        _isMenuVertical = getBooleanConfigProperty(MENU_IS_VERTICAL_PROPERTY);
    }
     
        
    @Override
    public boolean menuIsVertical() {
        return _isMenuVertical;
    }

    @Override
    public boolean isCSVExportEnabled() {
        return _isCSVEnabled;
    }

    @Override
    public int getPromotedSavedQueriesMaxCount() {
        // Read on each call rather than cached, so configuration changes apply without
        // reactivation.
        return getIntegerConfigProperty(PROMOTED_SAVED_QUERIES_MAX_PROPERTY);
    }

    @Override
    public boolean displayIsTabless() {
        return getBooleanConfigProperty(TABLESS_DISPLAY_PROPERTY);
    }

    @Override
    public boolean isConcurrentEditModal() {
        return getBooleanConfigProperty(CONCURRENT_EDIT_MODAL_PROPERTY);
    }

    /** Each project area has one configuration without components (see the configuration service). */
    @Override
    public boolean isQMFGCEnabled() {
        return false;
    }

    /** Each project area has one configuration, the repository's default: none of its own. */
    @Override
    public boolean isPLEEnabledInProject(IProjectAreaHandle projectArea) throws TeamRepositoryException {
        return false;
    }
}
