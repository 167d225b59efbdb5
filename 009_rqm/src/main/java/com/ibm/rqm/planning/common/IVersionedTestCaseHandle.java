package com.ibm.rqm.planning.common;

/**
 * Handle for {@link IVersionedTestCase }.
 *
 */
public interface IVersionedTestCaseHandle extends IVersionableItemHandle {

}
