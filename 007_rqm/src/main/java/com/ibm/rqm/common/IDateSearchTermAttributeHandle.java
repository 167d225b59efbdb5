package com.ibm.rqm.common;

/**
 * Handle to a search term attribute holding date values.
 * @noimplement
 */
public interface IDateSearchTermAttributeHandle extends ISearchTermAttributeHandle {
}
