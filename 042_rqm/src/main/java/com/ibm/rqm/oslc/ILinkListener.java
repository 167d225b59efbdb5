package com.ibm.rqm.oslc;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.net.URI;

/**
 * Listener for link events.
 */
public interface ILinkListener {

  /**
   * Called to handle a link created event.
   * 
   * @param inverseLinkType
   *          Inverse link type.
   * @param source
   *          Item handle of the link source.
   * @param targetType
   *          URI pointing to the link target.
   * @param projArea
   *          {@link IProjectAreaHandle} of the project area the link is in.
   * @throws TeamRepositoryException
   */
  void handleLinkCreated(String inverseLinkType, IItemHandle source, URI targetType, IProjectAreaHandle projArea) throws TeamRepositoryException;

  /**
   * Called to handle a link deleted event.
   * 
   * @param inverseLinkType
   *          Inverse link type.
   * @param target
   *          Item handle of the link target.
   * @param sourceType
   *          URI pointing to the link source.
   * @param projArea
   *          {@link IProjectAreaHandle} of the project area the link is in.
   * @throws TeamRepositoryException
   */
  void handleLinkDeleted(String inverseLinkType, IItemHandle target, URI sourceType, IProjectAreaHandle projArea) throws TeamRepositoryException;

}
