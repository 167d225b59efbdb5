/*
 * Adapts RestoreHandler to templates restored from the trash service. Reindexing does nothing and
 * no full-text artifact is supplied. The uniqueness check queries for an unarchived template with
 * the same id in the same project area. If one exists, it is passed to the inherited
 * three-argument check.
 */
package com.ibm.rqm.template.service.internal.rest;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.model.query.BaseTemplateQueryModel;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

public class TemplateRestoreHandler extends RestoreHandler<ITemplate> {
  /**
   * Field initializers run after super(trashService) returns, so the inherited service is usable
   * here; the query service is looked up once per handler.
   */
  protected final IQueryService queryService = service.getService(IQueryService.class);

  public TemplateRestoreHandler(ITrashService<ITemplate> trashService) {
    super(trashService);
  }

  /** {@inheritDoc} */
  @Override
  protected void reindex(ITemplate restored) {
  }

  /** {@inheritDoc} */
  @Override
  protected IInformationArtifact getInformationArtifact(ITemplate restored) {
    return null;
  }

  /** {@inheritDoc} */
  @Override
  protected void assertUniqueExternalId(ITemplate item) throws TeamRepositoryException {
    String id = item.getId();
    // A template with a null or empty id cannot clash, so no query is made.
    if ((id == null) || (id.isEmpty()))
      return;

    BaseTemplateQueryModel.TemplateQueryModel queryModel = BaseTemplateQueryModel.TemplateQueryModel.ROOT;
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    // The two argument slots are filled in order from the values array below: the project area
    // handle, then the id.
    IPredicate predicate = queryModel.projectArea()._eq(query.newItemHandleArg());
    predicate = predicate._and(queryModel.id()._eq(query.newStringArg()));
    // Archived templates are excluded, so only a live template with the same id counts as a clash.
    predicate = predicate._and(queryModel.archived()._isFalse());
    query.filter(predicate);

    // The limit of 1 asks for at most one match, which is enough to know a clash exists.
    IItemQueryPage page = this.queryService.queryItems(query, new Object[] { item.getProjectArea(), id }, 1);
    if (page.getResultSize() > 0) {
      // The full item is fetched so the inherited check can compare it with the template being
      // restored.
      IItem[] items = this.repoService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
      ITemplate existingItem = (ITemplate) items[0];
      assertUniqueExternalId(item, existingItem, id);
    }
  }
}
