/*
 * Restores a trashed custom attribute. Before the restore, assertRestorable runs the base checks
 * and then rejects the item if a non-archived attribute in the same project area and scope already
 * has the same name, ignoring case. In restoreRemnants, an enumeration attribute also gets its
 * values, archived included, restored one at a time through a CustomAttributeValueRestoreHandler,
 * and a value that throws UnableToRestoreException is skipped. Reindexing does nothing, no
 * information artifact is supplied, and no external-ID check is made.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.service.ITrashService;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.model.CustomAttributeType;
import com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.rqm.service.util.UnableToRestoreException;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

/**
 * The restore handler is responsible for restoring those items purged by the {@link CustomAttributePurgeHandler} For
 * each property which was cleared in the
 * {@link CustomAttributePurgeHandler#purge(com.ibm.team.repository.service.vvc.model.IConfiguration[], Object)
 * purge(IConfiguration, ICustomAttribute)} method, this should restore it.
 */
public class CustomAttributeRestoreHandler extends RestoreHandler<ICustomAttribute> {

   /**
    * Field initializers run after the superclass constructor, so the inherited service must
    * already be set by then.
    */
   final IQueryService querySvc = service.getService(IQueryService.class);
   final IRepositoryItemService rSvc;
   final ICustomAttributeValueRestService valueSvc = service.getService(ICustomAttributeValueRestService.class);
   final RestoreHandler<ICustomAttributeValue> valueRestoreHandler;

   public CustomAttributeRestoreHandler(ITrashService<ICustomAttribute> trashService) {
      super(trashService);
      // The trash service is cast to AbstractService to build the value purge handler, so a trash
      // service of any other kind fails here with a ClassCastException.
      valueRestoreHandler = new CustomAttributeValueRestoreHandler(new CustomAttributeValuePurgeHandler((AbstractService)trashService));
      rSvc = service.getService(IRepositoryItemService.class);
   }

   @Override
   protected void reindex(ICustomAttribute restored) {}

   @Override
   protected IInformationArtifact getInformationArtifact(ICustomAttribute restored) {
      return null;
   }

   @Override
   protected void restoreRemnants(ICustomAttribute restored) throws TeamRepositoryException {
      // Same type check as in the purge handler: only these attributes have value items to
      // bring back.
      if (restored.getType().getValue() == CustomAttributeType.ENUMERATION) {
         // Same lookup as in the purge handler, so the values brought back are the ones that were
         // purged, archived ones included.
         ICustomAttributeValueRestService.ParamsGetCustomAttributeValue params = new ICustomAttributeValueRestService.ParamsGetCustomAttributeValue();
         params.processArea = restored.getProjectArea().getItemId().getUuidValue();
         params.customAttributeItemId = restored.getItemId().getUuidValue();
         params.includeArchived = true;

         ICustomAttributeValue[] values = valueSvc.getCustomAttributeValues(params);
         for (ICustomAttributeValue value : values) {
            // Only UnableToRestoreException is caught, so the other values and the attribute still
            // restore; any other TeamRepositoryException ends the method before
            // super.restoreRemnants runs.
            try {
               valueRestoreHandler.restore(value);
            }
            catch (UnableToRestoreException e) {
               // a value that cannot be restored is skipped
            }
         }
      }
      super.restoreRemnants(restored);
   }

   @Override
   protected void assertRestorable(ICustomAttribute item) throws TeamRepositoryException {
      // Base checks come first; the duplicate-name check runs only if they pass.
      super.assertRestorable(item);
      UUID projectAreaUUID = item.getProjectArea().getItemId();
      Object[] queryParams = IQueryService.EMPTY_PARAMETERS;
      // The order matches the query's three argument slots: project area UUID, scope enum, name
      // string.
      queryParams = new Object[] {projectAreaUUID, item.getScope(), item.getName()};
      // A page size of 1 is enough, since one hit rejects the restore. Example: restoring
      // "Priority" while an active "PRIORITY" exists in the same project area and scope gives a
      // result size of 1 and throws.
      IItemQueryPage page = querySvc.queryItems(createCustomAttributeByScopeAndNameQuery(), queryParams, 1);
      if (page.getResultSize() > 0) {
         // The full item is fetched so the message can quote the existing attribute's stored name
         // rather than the one being restored.
         IItem[] items = repoService.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
         ICustomAttribute existingCustomAttribute = (ICustomAttribute)items[0];
         throw new UnableToRestoreException(Messages.getClientString("CUSTOMATTRIBUTE_RESTORE_FAILED_DUPLICATE_VALUE", existingCustomAttribute.getName()));
      }
   }

   /**
    * @return a query that looks for custom attributes by their scope & name within a certain project area
    */
   static private IItemQuery createCustomAttributeByScopeAndNameQuery() {
      // The filter matches the project area id and scope, excludes archived attributes so other
      // trashed ones don't block a restore, and compares upper-cased names so the match ignores
      // case.
      BaseCustomAttributeQueryModel.CustomAttributeQueryModel queryModel = BaseCustomAttributeQueryModel.CustomAttributeQueryModel.ROOT;
      IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
      // @formatter:off
      IPredicate predicate = queryModel.projectArea().itemId()._eq(query.newUUIDArg());
      predicate = predicate._and(queryModel.scope()._eq(query.newEnumArg()));
      predicate = predicate._and(queryModel.archived()._isFalse());
      query.filter(predicate._and(queryModel.name()._upper()._eq(query.newStringArg()._upper())));
      // @formatter:on
      return query;
   }

   /**
    * Left empty so that no external-ID uniqueness check is made.
    */
   @Override
   protected void assertUniqueExternalId(ICustomAttribute item) throws TeamRepositoryException {
      // An external ID is not used
   }

}
