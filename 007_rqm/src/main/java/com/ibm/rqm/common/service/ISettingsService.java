package com.ibm.rqm.common.service;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ISettingsService {

    /**
     * Reports whether the menu is laid out vertically.
     */
    public boolean menuIsVertical();
    
    /**
     * Reports whether CSV export is enabled.
     */
    public boolean isCSVExportEnabled();

    /** The most saved queries the web UI shows promoted in its menus. */
    public int getPromotedSavedQueriesMaxCount();

    /** Whether the web UI shows an artifact's sections one below the other instead of in tabs. */
    public boolean displayIsTabless();

    /** Whether the web UI warns of a concurrent edit in a modal dialog. */
    public boolean isConcurrentEditModal();

    /** Whether artifacts are versioned in fine-grained components (more than one per project area). */
    public boolean isQMFGCEnabled();

    /** Whether the project area versions its artifacts in configurations of its own (product lines). */
    public boolean isPLEEnabledInProject(IProjectAreaHandle projectArea) throws TeamRepositoryException;
}
