/*
 * Supplies the web UI's startup settings as one JSON object holding a nested webUISettings object
 * of flags and limits. Most values come from ISettingsService, which is looked up again for each
 * value. The diff-merge preview flag comes from a JVM system property, and the multi-FGC flag
 * comes from the static CommonUtils check.
 */
package com.ibm.rqm.planning.service.internal.web;

import com.ibm.rqm.common.service.ISettingsService;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IWebUIInitializer;

/**
 * Provide the initialization data for the Web UI init method.
 *
 */
public class SettingsWebUIInitializer extends AbstractService implements IWebUIInitializer {

    private static final String WEBUI_SETTINGS = "webUISettings";
    private static final String MENU_IS_VERTICAL_ATTR = "menuIsVertical";
    private static final String IS_CSV_EXPORT_ENABLED = "isCSVExportEnabled";
    private static final String PROMOTED_SAVED_QUERIES_MAX_ATTTR = "promotedSavedQueriesMaxCount";
    private static final String TABLESS_DISPLAY_ATTR = "displayIsTabless";
    private static final String CONCURRENT_EDIT_MODAL_ATTR = "concurrentEditModalWarning";

    private static final String SYS_PROP_ENABLE_DIFFMERGE_PREVIEW = "com.ibm.rqm.diffmerge.enabled";
    private static final String ENABLE_DIFFMERGE_PREVIEW = "isPreviewDiffmergeEnabled";
    private static final String ENABLE_FGC = "isFGCEnabled";
    private static final String ENABLE_MULTIFGC = "isMultiFGCEnabled";

    public JSONObject getInitializationData() {
        JSONObject settingsDataJSON = new JSONObject();

        JSONObject inner = new JSONObject();
        inner.put(MENU_IS_VERTICAL_ATTR,
                getService(ISettingsService.class).menuIsVertical());
        inner.put(IS_CSV_EXPORT_ENABLED,
                getService(ISettingsService.class).isCSVExportEnabled());
        inner.put(PROMOTED_SAVED_QUERIES_MAX_ATTTR,
                getService(ISettingsService.class).getPromotedSavedQueriesMaxCount());
        inner.put(TABLESS_DISPLAY_ATTR,
                getService(ISettingsService.class).displayIsTabless());
        inner.put(CONCURRENT_EDIT_MODAL_ATTR,
                getService(ISettingsService.class).isConcurrentEditModal());

        // enable diffmerge only if property is not set or is true
        String value = System.getProperty(SYS_PROP_ENABLE_DIFFMERGE_PREVIEW);
        // An unset property gives true. Otherwise Boolean.parseBoolean decides, so "TRUE" gives
        // true while "yes", "1" or an empty value give false.
        boolean enableDiffMerge = (value==null)? true: Boolean.parseBoolean(value);

        inner.put(ENABLE_DIFFMERGE_PREVIEW, enableDiffMerge);
        inner.put(ENABLE_FGC, getService(ISettingsService.class).isQMFGCEnabled());
        // Unlike its neighbours, this flag does not come from ISettingsService.
        inner.put(ENABLE_MULTIFGC, CommonUtils.isMultiFGCEnabled());

        // Clients read every setting under the single webUISettings key, never at the top level of
        // the returned object.
        settingsDataJSON.put(WEBUI_SETTINGS, inner);

        return settingsDataJSON;
    }
}
