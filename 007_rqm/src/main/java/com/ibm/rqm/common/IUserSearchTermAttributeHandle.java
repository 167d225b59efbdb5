package com.ibm.rqm.common;

/**
 * Handle to a search term attribute holding user values.
 * @noimplement
 */
public interface IUserSearchTermAttributeHandle extends ISearchTermAttributeHandle {
}
