/*
 * Serves read access to category types over the integration interface, either as one item or as
 * paged query results. getItem finds a type by internal or external id within the request's
 * project area, and marshal builds the XML-bound CategoryType from it, with its flags and scope.
 * It adds href links to its default category and to the type it depends on, and, for a dependent
 * type, one value set per key category. runPagedQuery and fetchPage provide paging over the
 * project area's types in the same way as for categories. The unpaged runQuery always fails.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.model.query.BaseCategoryTypeQueryModel;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.xml.bind.CategoryType;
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
 * Handler for GET of CategoryType.
 *
 *
 */
public class CategoryTypeGetHandler extends AbstractGetHandler<CategoryType> implements IQueryPagingSupport {

  /**
   * Default constructor.
   */
  public CategoryTypeGetHandler() {
    super();
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.handler.AbstractGetHandler#getItem(com.ibm.rqm.integration.common.IIntegrationServiceURI)
   */
  @Override
  public IItemHandle getItem(IIntegrationServiceURI iuri)
    throws TeamRepositoryException {
    // Same lookup rule as for categories: an internal id takes precedence, and otherwise the URI's
    // plain id is used as the external id, always within the URI's project area.
    ICategoryTypeRestService.ParamsGetCategoryTypes params = new ICategoryTypeRestService.ParamsGetCategoryTypes();
    params.processAreaUUID = iuri.getProjectAreaHandle().getItemId().getUuidValue();

    if (iuri.hasInternalId())
      params.itemId = iuri.getInternalId();
    else
      params.externalId = iuri.getId();

    ICategoryType categoryType = getService(ICategoryTypeRestService.class).getCategoryType(params);

    // Returned as a full item, so marshal can use it directly without fetching it again.
    return categoryType;
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.handler.AbstractGetHandler#marshal(com.ibm.team.repository.common.IItemHandle, com.ibm.rqm.integration.common.IIntegrationServiceURI, boolean, com.ibm.rqm.integration.common.IFields)
   */
  @Override
  protected CategoryType marshal(IItemHandle itemHandle, IIntegrationServiceURI uri, boolean abbreviate, IFields fields)
  throws TeamRepositoryException {

    if (itemHandle == null)
      return null;

    ICategoryType categoryType = null;

    // A handle without full state is fetched completely first, since flags, scope and links all
    // need the full item.
    if(itemHandle.hasFullState())
      categoryType = (ICategoryType) itemHandle;
    else
      categoryType = (ICategoryType)getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);

    CategoryType jaxbCategoryType = new CategoryType();

    IIntegrationServiceURI identifierUri = CategoryJaxbUtils.resolveCategoryType(categoryType, uri, getIRIPrefix());
    jaxbCategoryType.setIdentifier(identifierUri.toString());

    jaxbCategoryType.setTitle(categoryType.getName());
    jaxbCategoryType.setUpdated(getGregorianCalendar(categoryType.modified()));
    // Multi-select, required and scope are copied from the item unchanged.
    jaxbCategoryType.setMultiSelectable(categoryType.isMultiSelectable());
    jaxbCategoryType.setRequired(categoryType.isRequired());
    jaxbCategoryType.setScope(categoryType.getScope());

    // The default category is optional; when the type has none, the element is left out.
    if(categoryType.getDefaultCategory() != null) {
      ICategory defaultCategory  = (ICategory)getService(IRepositoryItemService.class).fetchItem(categoryType.getDefaultCategory(), IRepositoryItemService.COMPLETE);
      identifierUri = CategoryJaxbUtils.resolveCategory(defaultCategory, uri, getIRIPrefix());
      CategoryType.DefaultCategory defaultCategoryRef = new CategoryType.DefaultCategory();
      defaultCategoryRef.setHref(identifierUri.toString());
      jaxbCategoryType.setDefaultCategory(defaultCategoryRef);
    }

    // Value sets are written only for a type that depends on another type; a type without a
    // dependency gets neither a dependsOn link nor any value sets.
    if(categoryType.getDependsOn() != null) {
      ICategoryType dependsOn = (ICategoryType)getService(IRepositoryItemService.class).fetchItem(categoryType.getDependsOn(), IRepositoryItemService.COMPLETE);
      identifierUri = CategoryJaxbUtils.resolveCategoryType(dependsOn, uri, getIRIPrefix());
      CategoryType.DependsOn categoryTypeRef = new CategoryType.DependsOn();
      categoryTypeRef.setHref(identifierUri.toString());
      jaxbCategoryType.setDependsOn(categoryTypeRef);

      ICategoryRestService categoryRestService = getService(ICategoryRestService.class);

      // Each value set pairs a key category with the categories allowed for it. For example, two
      // value sets whose keys each allow three values give two valueset elements, each with one
      // key and three values.
      ICategoryValueSet[] valueSets = categoryRestService.getCategoryValueSets(categoryType);

      for(ICategoryValueSet valueSet : valueSets) {

          CategoryType.Valueset jaxbValueSet = new CategoryType.Valueset();
          // The key is fetched on its own, one fetch per value set.
          ICategory key = (ICategory)getService(IRepositoryItemService.class).fetchItem(valueSet.getKey(), IRepositoryItemService.COMPLETE);
          identifierUri = CategoryJaxbUtils.resolveCategory(key, uri, getIRIPrefix());

          CategoryType.Valueset.Key jaxbKey = new CategoryType.Valueset.Key();
          jaxbKey.setHref(identifierUri.toString());
          jaxbValueSet.setKey(jaxbKey);

          // The value handles are copied into an array so all values of one set can be fetched in
          // a single batch call.
          ICategoryHandle[] valueHandles = valueSet.getValues().toArray(new ICategoryHandle[valueSet.getValues().size()]);
          IItem[] values = getService(IRepositoryItemService.class).fetchItems(valueHandles, IRepositoryItemService.COMPLETE);

          for(IItem value : values) {
              identifierUri = CategoryJaxbUtils.resolveCategory((ICategory)value, uri, getIRIPrefix());
              CategoryType.Valueset.Value jaxbValue = new CategoryType.Valueset.Value();
              jaxbValue.setHref(identifierUri.toString());

              // Values are added in the order of the fetched array, one href each.
              jaxbValueSet.getValue().add(jaxbValue);
          }
          // Each finished value set is appended, so the output keeps the order returned by the
          // REST service.
          jaxbCategoryType.getValueset().add(jaxbValueSet);
      }
    }

    return jaxbCategoryType;
  }

  /**
   * Builds the same kind of query as the category handler, but over the category type model: a
   * project area filter first, then the optional archive and date filters, then sorting, then the
   * first page.
   */
  @Override
  public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
    Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields)
    throws TeamRepositoryException {

	  // Query models
	    BaseCategoryTypeQueryModel.CategoryTypeQueryModel queryModel = BaseCategoryTypeQueryModel.CategoryTypeQueryModel.ROOT;

	    // Create query and predicate
	    IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
	    List<Object> parameters = new ArrayList<Object>();
	    // The placeholder values for the project area filter go into parameters, which are passed
	    // to the query in the same order.
	    IPredicate predicate = resolveProjectAreasFilter(iuri, query, parameters, queryModel.projectArea());

	    if(predicate == null) {
	    	// No project area filter could be resolved
	    	return IItemQueryPage.EMPTY_RESULT;
	    }

	    // Archived category types are left out unless the caller asks for them.
	    if (!includeArchived)
	      predicate = predicate._and(queryModel.archived()._isFalse());

	    String date_str = requestHeaders.get("modifiedSince");        //$NON-NLS-1$
	    if (date_str != null) {
	      try {
	        Date date = parseDate(date_str);
	        // Strictly greater: a type modified exactly at the modifiedSince date is not returned.
	        predicate = predicate._and(queryModel.modified()._gt(date));
	      }
	      catch (IllegalArgumentException e){
	        log.warn("Cannot parse modifiedSince request parameter: " + date_str, e); //$NON-NLS-1$
	        // The unparsable date is logged and rethrown, so the request fails instead of running
	        // without the date filter.
	        throw e;
	      }
	    }

	    query.filter(predicate);
	    sortQueryResults(iuri, query, queryModel, queryModel.projectArea());

	    // perform query
	    IQueryService qSvc = getService(IQueryService.class);
	    // maxPageSize limits this first page; later pages come from fetchPage with the page's
	    // token.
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

    // Continues a query started by runPagedQuery; the token identifies that query's result set.
    return (IItemQueryPage)qSvc.fetchPage(token, startIndex, pageSize);
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.handler.AbstractGetHandler#runQuery(com.ibm.rqm.integration.common.IIntegrationServiceURI, java.util.List, java.util.Map, boolean)
   */
  @Override
  protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
      List<RelationalConstraint> constraints,
      Map<String, String> requestHeaders, boolean includeArchived)
      throws TeamRepositoryException {
	  // Only paged querying is offered, so every call of this method raises an error.
	  throw new TeamRepositoryException("Unsupported");
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.handler.AbstractGetHandler#getPredicateBindingMap()
   */
  @Override
  protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
	  // No field-level predicate bindings are declared for category types.
	  return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.rqm.integration.handler.AbstractGetHandler#isArchived(com.ibm.team.repository.common.IItem)
   */
  @Override
  protected boolean isArchived(IItem item) {
	// The item is assumed to be a category type; any other item type fails the cast.
	return ((ICategoryType)item).isArchived();
  }
}
