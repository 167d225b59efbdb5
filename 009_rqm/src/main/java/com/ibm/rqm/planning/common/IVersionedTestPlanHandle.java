package com.ibm.rqm.planning.common;

/**
 * Handle for {@link IVersionedTestPlan}.
 *
 */
public interface IVersionedTestPlanHandle  extends IVersionableItemHandle
{

}
