package com.ibm.rqm.common;

/**
 * Handle to a search term attribute holding integer values.
 * @noimplement
 */
public interface IIntegerSearchTermAttributeHandle extends ISearchTermAttributeHandle {
}
