package com.ibm.rqm.common;

/**
 * Handle to a search term attribute holding search term reference values.
 * @noimplement
 */
public interface IReferenceSearchTermAttributeHandle extends ISearchTermAttributeHandle {
}
