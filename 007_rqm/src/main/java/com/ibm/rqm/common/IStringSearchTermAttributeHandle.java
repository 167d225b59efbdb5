package com.ibm.rqm.common;

/**
 * Handle to a search term attribute holding string values.
 * @noimplement
 */
public interface IStringSearchTermAttributeHandle extends ISearchTermAttributeHandle {
}
