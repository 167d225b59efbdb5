/*
 * Serves read access to categories over the integration interface, either as one item or as paged
 * query results. getItem finds a category from the request URI by internal or external id within
 * its project area, and marshal turns that item into the XML-bound Category, with a link to its
 * category type. runPagedQuery builds a project-area-scoped item query, optionally filtered by
 * archive state and modification date, and returns the first page. fetchPage returns later pages
 * by token. Only the paged query path is supported; the unpaged runQuery always fails.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.xml.bind.Category;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handler for GET of Category.
 *
 *
 */
public class CategoryGetHandler extends AbstractGetHandler<Category> implements IQueryPagingSupport {

  /**
   * Default constructor.
   */
  public CategoryGetHandler() {
    super();
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.handler.AbstractGetHandler#getItem(com.ibm.rqm.integration.common.IIntegrationServiceURI)
   */
  @Override
  public IItemHandle getItem(IIntegrationServiceURI iuri)
    throws TeamRepositoryException {
    ICategoryRestService.ParamsGetCategories params = new ICategoryRestService.ParamsGetCategories();
    // The lookup is always scoped to the project area named in the request URI, so an id from
    // another project area does not resolve here.
    params.processAreaUUID = iuri.getProjectAreaHandle().getItemId().getUuidValue();
    // Exactly one of the two id fields is set: an internal id in the URI takes precedence, and
    // otherwise the URI's plain id is used as the external id.
    if (iuri.hasInternalId())
      params.itemId = iuri.getInternalId();
    else
      params.externalId = iuri.getId();

    ICategory category = getService(ICategoryRestService.class).getCategory(params);

    // A category is returned as its own handle, so marshal can later use it without another fetch.
    return category;
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.handler.AbstractGetHandler#marshal(com.ibm.team.repository.common.IItemHandle, com.ibm.rqm.integration.common.IIntegrationServiceURI, boolean, com.ibm.rqm.integration.common.IFields)
   */
  @Override
  protected Category marshal(IItemHandle itemHandle, IIntegrationServiceURI uri, boolean abbreviate, IFields fields)
  throws TeamRepositoryException {

    // A missing item yields no resource body rather than an error.
    if (itemHandle == null)
      return null;

    ICategory category = null;

    // An item that already carries full state, such as the one returned by getItem, is used as it
    // is; a bare handle is first fetched in complete form so its name and dates can be read.
    if(itemHandle.hasFullState())
      category = (ICategory) itemHandle;
    else
      category = (ICategory)getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);

    Category jaxbCategory = new Category();

    // The identifier is built from the category and the request URI with the handler's IRI prefix,
    // so it matches the address clients use to fetch this category.
    IIntegrationServiceURI identifierUri = CategoryJaxbUtils.resolveCategory(category, uri, getIRIPrefix());
    jaxbCategory.setIdentifier(identifierUri.toString());


    jaxbCategory.setTitle(category.getName());
    // The item's modified timestamp is converted to the calendar form the XML binding expects.
    jaxbCategory.setUpdated(getGregorianCalendar(category.modified()));

    // The category holds only a handle to its type, so the type is fetched completely before its
    // URI can be resolved.
    ICategoryType categoryType = (ICategoryType)getService(IRepositoryItemService.class).fetchItem(category.getCategoryType(), IRepositoryItemService.COMPLETE);

    identifierUri = CategoryJaxbUtils.resolveCategoryType(categoryType, uri, getIRIPrefix());
    com.ibm.rqm.xml.bind.Category.CategoryType categoryTypeRef = new com.ibm.rqm.xml.bind.Category.CategoryType();
    categoryTypeRef.setHref(identifierUri.toString());
    // The type is written as an href reference, not as an embedded copy.
    jaxbCategory.setCategoryType(categoryTypeRef);

    return jaxbCategory;
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.common.IQueryPagingSupport#runPagedQuery(com.ibm.rqm.integration.common.IIntegrationServiceURI, java.util.Map, int, boolean, com.ibm.rqm.integration.common.IFields)
   */
  @Override
  public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
    Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields)
    throws TeamRepositoryException {

    // Query models
    BaseCategoryQueryModel.CategoryQueryModel queryModel = BaseCategoryQueryModel.CategoryQueryModel.ROOT;

    // Create query and predicate
    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
    // This list is filled by resolveProjectAreasFilter with the values for the predicate's
    // placeholders, and is later passed to the query in the same order.
    List<Object> parameters = new ArrayList<Object>();
    IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());

    if(predicate == null) {
      // No project area filter could be resolved
      return IItemQueryPage.EMPTY_RESULT;
    }

    // Archived categories are left out unless the caller asks for them.
    if (!includeArchived)
      predicate = predicate._and(queryModel.archived()._isFalse());

    // The modifiedSince value is read from the request headers map, not from the URI.
    String date_str = requestHeaders.get("modifiedSince");        //$NON-NLS-1$
    if (date_str != null) {
      try {
        Date date = parseDate(date_str);
        // The comparison is strictly greater, so a category last modified exactly at the given
        // date is left out.
        predicate = predicate._and(queryModel.modified()._gt(date));
      }
      catch (IllegalArgumentException e){
        log.warn("Cannot parse modifiedSince request parameter: " + date_str, e); //$NON-NLS-1$
        // After logging, the parse error is rethrown, so a bad date fails the whole request rather
        // than being silently ignored.
        throw e;
      }
    }

    query.filter(predicate);
    // Sorting is applied after the filter, with the project area path as the sort context.
    sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

    // perform query
    IQueryService qSvc = getService(IQueryService.class);
    // maxPageSize limits only this first page; the returned page carries the token that fetchPage
    // uses for the rest.
    IItemQueryPage queryPage = qSvc.queryItems(query, parameters.toArray(new Object[parameters.size()]), maxPageSize);
    return queryPage;
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.common.IQueryPagingSupport#fetchPage(com.ibm.team.repository.common.UUID, int, int)
   */
  @Override
  public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
    throws TeamRepositoryException {
    IQueryService qSvc = getService(IQueryService.class);

    // The token must come from an earlier page of the same query; startIndex and pageSize pick the
    // slice to return.
    return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
  }

  @Override
  protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
    // No field-level predicate bindings are declared for categories.
    return null;
  }

  @Override
  protected boolean isArchived(IItem item) {
    // The item is assumed to be a category; any other item type fails the cast.
    return ((ICategory)item).isArchived();
  }

  @Override
  protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
      List<RelationalConstraint> constraints,
      Map<String, String> requestHeaders, boolean includeArchived)
      throws TeamRepositoryException {
    // Only paged querying is offered, so every call of this method raises an error.
    throw new TeamRepositoryException("Unsupported");
  }
}
