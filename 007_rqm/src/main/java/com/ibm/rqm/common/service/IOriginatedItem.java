package com.ibm.rqm.common.service;

import com.ibm.team.repository.common.IContributorHandle;

/**
 * Base interface for OSLC items in RQM that have an originator
 * 
 */
public interface IOriginatedItem extends IOSLCItem {

    /**
     * The originator is separate from the owner inherited from IOSLCItem.
     */
    public IContributorHandle getOriginator();

    public void setOriginator(IContributorHandle originator);
}
