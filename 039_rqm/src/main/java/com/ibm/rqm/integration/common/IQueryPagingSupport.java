/*
 * Paged querying: runPagedQuery takes the request URI, filter parameters, page size, archive flag
 * and field selection and returns a page, while fetchPage reads a later page of an existing query
 * from its UUID, page number and fetch count.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQueryPage;

import java.util.Map;

public interface IQueryPagingSupport {

  public IItemQueryPage runPagedQuery(IIntegrationServiceURI uri,
                                      Map<String,String> filterParams,
                                      int pageSize,
                                      boolean includeArchived,
                                      IFields fields) throws TeamRepositoryException;

  public IItemQueryPage fetchPage(UUID queryUUID, int pageNumber, int fetchCount)
      throws TeamRepositoryException;

}
