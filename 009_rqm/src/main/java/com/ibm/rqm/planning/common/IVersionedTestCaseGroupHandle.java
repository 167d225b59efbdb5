package com.ibm.rqm.planning.common;

/**
 * Handle interface for a VersionedTestCaseGroup.
 * 
 * 
 */
public interface IVersionedTestCaseGroupHandle extends IVersionableItemHandle {
    // no methods
}
