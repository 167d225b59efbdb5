package com.ibm.rqm.common;

import com.ibm.team.repository.common.IContributorHandle;

/**
 * Search term attribute whose values are contributor handles.
 * @noimplement
 */
public interface IUserSearchTermAttribute extends ISearchTermAttribute<IContributorHandle>, IUserSearchTermAttributeHandle {
}
