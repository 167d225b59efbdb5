package com.ibm.rqm.integration.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Converts between a REST data object of type T and a repository item: doPUT stores it and doGET
 * reads it back.
 */
public interface IRestHandler<T> {
  /**
   * Optional extra values for doPUT; artifactWeight is an Integer, so it can be left null.
   */
  public final static class RestHandlerPutParams {
    public Integer artifactWeight;
  }

  /**
   * This interface method implements the REST PUT resource; it can create a new planning artifact (e.g. test case)
   * resource or update an existing one. The source of the planning artifact will be represented by the data object T
   * and the target will be IItemHandle. If this is an update then target has to be specified. Otherwise, it should be
   * set to null. The inProjectArea is required to create a planning artifact.
   *
   * @param inProjectArea required project area handle to create a new planning artifact
   * @param target optional target handle for a resource to be updated
   */
  public IItemHandle doPUT(IProjectAreaHandle inProjectArea, T source, IItemHandle target, RestHandlerPutParams params) throws TeamRepositoryException;

  /**
   * Builds the data object T from the stored item.
   */
  public T doGET(IItemHandle source) throws TeamRepositoryException;

}
