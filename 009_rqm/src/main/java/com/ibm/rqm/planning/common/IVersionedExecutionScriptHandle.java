package com.ibm.rqm.planning.common;

/**
 * Handle for {@link IVersionedExecutionScript }.
 *
 */
public interface IVersionedExecutionScriptHandle extends IVersionableItemHandle
{

}
