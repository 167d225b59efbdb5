package com.ibm.rqm.common;

/**
 * Handle to a search term attribute holding group values.
 * @noimplement
 */
public interface IGroupSearchTermAttributeHandle extends ISearchTermAttributeHandle {
}
