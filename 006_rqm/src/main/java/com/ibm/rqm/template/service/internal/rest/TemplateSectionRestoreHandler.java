/*
 * Adapts RestoreHandler to dynamic sections restored from the trash service, leaving every hook
 * empty. There is no reindexing, no full-text artifact (null) and no uniqueness check on an
 * external id, so a section restore never tests for a clash.
 */
package com.ibm.rqm.template.service.internal.rest;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.template.common.IDynamicSection;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;

public class TemplateSectionRestoreHandler extends RestoreHandler<IDynamicSection> {
  public TemplateSectionRestoreHandler(ITrashService<IDynamicSection> trashService) {
    super(trashService);
  }

  /** {@inheritDoc} */
  @Override
  protected void reindex(IDynamicSection restored) {
  }

  /** {@inheritDoc} */
  @Override
  protected IInformationArtifact getInformationArtifact(IDynamicSection restored) {
    return null;
  }

  /** {@inheritDoc} */
  @Override
  protected void assertUniqueExternalId(IDynamicSection item) throws TeamRepositoryException {
  }
}
