package com.ibm.rqm.common.service;

public interface ISettingsService {

    /**
     * Reports whether the menu is laid out vertically.
     */
    public boolean menuIsVertical();
    
    /**
     * Reports whether CSV export is enabled.
     */
    public boolean isCSVExportEnabled();
}
