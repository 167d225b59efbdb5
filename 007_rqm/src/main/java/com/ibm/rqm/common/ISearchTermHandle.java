package com.ibm.rqm.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

/**
 * Handle to a search term item.
 * @noimplement
 */
public interface ISearchTermHandle extends ISimpleItemHandle {
}
