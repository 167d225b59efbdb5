package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to a search term attribute item.
 * @noimplement
 */
public interface ISearchTermAttributeHandle extends ISimpleItemHandle {
}
