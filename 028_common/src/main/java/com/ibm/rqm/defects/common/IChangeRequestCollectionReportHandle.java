/*
 * Handle type for change request collection report items; it adds nothing to IItemHandle.
 */
package com.ibm.rqm.defects.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IChangeRequestCollectionReportHandle extends IItemHandle
{
}
