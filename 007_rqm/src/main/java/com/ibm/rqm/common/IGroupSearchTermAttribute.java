package com.ibm.rqm.common;

import com.ibm.team.repository.common.IItemHandle;

/**
 * Search term attribute whose values are handles of the groups searched for.
 * @noimplement
 */
public interface IGroupSearchTermAttribute extends ISearchTermAttribute<IItemHandle>, IGroupSearchTermAttributeHandle {
}
