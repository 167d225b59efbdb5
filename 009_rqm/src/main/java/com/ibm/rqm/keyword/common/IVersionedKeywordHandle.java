/*
 * Handle type for keyword snapshots; declares nothing beyond ISimpleItemHandle.
 */
package com.ibm.rqm.keyword.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface IVersionedKeywordHandle extends ISimpleItemHandle {

}
