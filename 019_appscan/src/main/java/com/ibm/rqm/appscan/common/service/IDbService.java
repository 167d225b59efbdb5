package com.ibm.rqm.appscan.common.service;

/**
 * Provides access to DB service info.
 */
public interface IDbService {
    /**
     * Get the base URL.
     * 
     * @return the base URL.
     */
    public String getBaseUrl();
}
