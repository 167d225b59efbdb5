/*
 * Stores type filters, each linking a project area to a ReqPro project and holding a list of type
 * items, and creates, saves, deletes and looks them up. Three item queries are built once when the
 * class loads and shared by all calls: one matches by ReqPro project, one by project area and one
 * by both. The find methods fill each query's handle arguments from a parameter array, read pages
 * of up to 1000 items and turn the matches into a handle, null or an array. Filter writes go
 * through save, which refuses a filter missing either link. addTypeToFilter and
 * removeTypesFromFilter fetch a complete working copy, edit its type list and save it back.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.rqm.requirement.common.IReqProTypeFilter;
import com.ibm.rqm.requirement.common.IReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.IReqProTypeHandle;
import com.ibm.rqm.requirement.common.model.query.BaseReqProTypeFilterQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseReqProTypeFilterQueryModel.ReqProTypeFilterQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProTypeFilterService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class ReqProTypeFilterService extends TestArtifactCommon implements IReqProTypeFilterService {

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service");

	private static final Class<ReqProTypeFilterService> CLAZZ = ReqProTypeFilterService.class;
	
	/**
	 * These static queries are built by the factory methods below during class initialisation and
	 * reused on every call; only the argument values change per call.
	 */
	private static final IItemQuery FILTER_FOR_REQPRO_PROJECT_QUERY = createFilterByReqProProjectQuery();
	private static final IItemQuery FILTER_FOR_PROCESS_AREA_QUERY = createFilterByProcessAreaQuery();
	private static final IItemQuery FILTER_FOR_REQPRO_PROJECT_PROCESS_AREA_QUERY = createFilterByReqProProjectProcessAreaQuery();

	private static IItemQuery createFilterByReqProProjectQuery(){
		ReqProTypeFilterQueryModel queryModel = BaseReqProTypeFilterQueryModel.ReqProTypeFilterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The single handle argument slot is filled from the first element of the parameter array
		// given to queryItems.
		IPredicate predicate =queryModel.reqProProject()._eq(query.newItemHandleArg());
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createFilterByProcessAreaQuery(){
		ReqProTypeFilterQueryModel queryModel = BaseReqProTypeFilterQueryModel.ReqProTypeFilterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate =queryModel.rqmProjectArea()._eq(query.newItemHandleArg());
		query.filter(predicate);
		return query;
	}

	private static IItemQuery createFilterByReqProProjectProcessAreaQuery(){
		ReqProTypeFilterQueryModel queryModel = BaseReqProTypeFilterQueryModel.ReqProTypeFilterQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Arguments are bound in the order they are created: first the project area, then the
		// ReqPro project, so parameter arrays for this query must list them in that order.
		IPredicate predicate =queryModel.rqmProjectArea()._eq(query.newItemHandleArg())
				._and(queryModel.reqProProject()._eq(query.newItemHandleArg()));
		query.filter(predicate);
		return query;
	}
	
	@Override
	public IReqProTypeFilter createFilter(IProjectAreaHandle rqmProjectArea,
			IReqProProjectHandle reqProProject) throws TeamRepositoryException {
		logger.trace(CLAZZ, "createFilter", Util.paramsToString(new Object [] {rqmProjectArea, reqProProject}));

		// createItem yields a new unsaved item; the copy returned by save, not this one, is what
		// the caller receives.
		IReqProTypeFilter item = (IReqProTypeFilter) IReqProTypeFilter.ITEM_TYPE.createItem();
		item.setReqProProject(reqProProject);
		item.setRqmProjectArea(rqmProjectArea);

		IReqProTypeFilter savedFilter = save(item);
		logger.trace(CLAZZ, "createFilter", Util.paramsToString(new Object [] {rqmProjectArea, reqProProject}));

		return savedFilter;
	}

	@Override
	public void delete(IReqProTypeFilterHandle handle)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "delete", Util.paramsToString(new Object [] {handle}));

		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		
		// Only the filter item is deleted here; the type items its list refers to are left in the
		// repository.
		repositoryItemService.deleteItem(handle);

		logger.trace(CLAZZ, "delete", Util.paramsToString(new Object [] {handle}));
	}

	public IReqProTypeFilterHandle findFilterForReqProProject(IReqProProjectHandle handle) throws TeamRepositoryException{
		logger.trace(CLAZZ, "findFilterForReqProProject", Util.paramsToString(new Object [] {handle}));

		Object [] parmValues = new Object[] {handle};

		// 1000 is the page size; getAllItemsForPages gathers the matches starting from this first
		// page.
		IItemQueryPage page = getQueryService().queryItems(FILTER_FOR_REQPRO_PROJECT_QUERY, parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		// A ReqPro project is expected to have at most one filter; two or more matches raise an
		// error instead of picking one.
		if(results.size()>1){
			throw new TeamRepositoryException("more than one filter was found for reqpro project " +handle.getItemId().getUuidValue());
		}
		logger.trace(CLAZZ, "findFilterForReqProProject", Util.paramsToString(new Object [] {handle}));

		// No match gives null, so callers must check the result before using it.
		if(results.size()==0){
			return null;
		}
		return (IReqProTypeFilter)results.get(0);
	}

	public IReqProTypeFilterHandle findFilterForReqProProjectAndRqmProject(IProjectAreaHandle rqmProjectArea, IReqProProjectHandle reqProProject) throws TeamRepositoryException{
		logger.trace(CLAZZ, "findFilterForReqProProjectAndRqmProject", Util.paramsToString(new Object [] {rqmProjectArea, reqProProject}));

		Object [] parmValues = new Object[] {rqmProjectArea, reqProProject};

		// The parameter array lists the project area before the ReqPro project, matching the
		// argument order the query was built with.
		IItemQueryPage page = getQueryService().queryItems(FILTER_FOR_REQPRO_PROJECT_PROCESS_AREA_QUERY, parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		// As in the single-project lookup, duplicates are an error rather than being resolved.
		if(results.size()>1){
			throw new TeamRepositoryException("more than one filter was found for reqpro project " + reqProProject.getItemId().getUuidValue() + "in rqm process area "+ rqmProjectArea.getItemId().getUuidValue());
		}
		if(results.size()==0){
			logger.trace(CLAZZ, "findFilterForReqProProjectAndRqmProject", Util.paramsToString(new Object [] {rqmProjectArea, reqProProject}));

			return null;
		} else {
			logger.trace(CLAZZ, "findFilterForReqProProjectAndRqmProject", Util.paramsToString(new Object [] {rqmProjectArea, reqProProject}));

			return (IReqProTypeFilter)results.get(0);
		}
	}

	@Override
	public IReqProTypeFilterHandle[] findFiltersForRqmProject(
			IProjectAreaHandle handle) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findFilterForRqmProject", Util.paramsToString(new Object [] {handle}));

		Object [] parmValues = new Object[] {handle};

		IItemQueryPage page = getQueryService().queryItems(FILTER_FOR_PROCESS_AREA_QUERY, parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		logger.trace(CLAZZ, "findFilterForRqmProject", Util.paramsToString(new Object [] {handle}));

		// A project area with no filters yields a zero-length array, never null.
		return results.toArray(new IReqProTypeFilterHandle[results.size()]);

	}

	@Override
	public IReqProTypeFilter save(IReqProTypeFilter workingCopy)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "save", Util.paramsToString(new Object [] {workingCopy}));

		// Both links are checked before any repository call, so a filter lacking either is never
		// written.
		if(workingCopy.getReqProProject() == null){
			throw new TeamRepositoryException("reqproProject cannot be null");
		}
		if(workingCopy.getRqmProjectArea() == null){
			throw new TeamRepositoryException("rqmProject cannot be null");
		}
		
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);
		IReqProTypeFilter item = (IReqProTypeFilter)repositoryItemService.saveItem(workingCopy);

		logger.trace(CLAZZ, "save", Util.paramsToString(new Object [] {workingCopy}));

		return item;
	}

	@Override
	public IReqProTypeHandle addTypeToFilter(IReqProTypeFilterHandle filterHandle, String prefix, String name) throws TeamRepositoryException{
		logger.trace(CLAZZ, "addTypeToFilter", Util.paramsToString(new Object [] {filterHandle, prefix, name}));

		// Only the name is required; a null prefix is passed on to the new type unchanged.
		if(name == null){
			throw new TeamRepositoryException("name cannot be null");
		}
		
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);		
		// A complete, editable copy is needed because the type list is changed and the whole
		// filter is saved again.
		IReqProTypeFilter filter = (IReqProTypeFilter) itemSvc.fetchItem(filterHandle,IRepositoryItemService.COMPLETE).getWorkingCopy().getFullState();
		
		IReqProType newType;
		newType = (IReqProType) IReqProType.ITEM_TYPE.createItem();
		newType.setPrefix(prefix);
		newType.setName(name);
		// The type is saved on its own first, so the filter's list refers to a stored item with a
		// repository id.
		newType = (IReqProType)itemSvc.saveItem(newType);
		
		// No check for an existing type with the same prefix and name is made; each call adds a
		// new type item.
		filter.getTypes().add(newType);
		save(filter);

		logger.trace(CLAZZ, "addTypeToFilter", Util.paramsToString(new Object [] {filterHandle, prefix, name}));

		return newType;
	}
	
	@Override
	public void removeTypesFromFilter(IReqProTypeFilterHandle filterHandle, IReqProTypeHandle [] typesToRemove) throws TeamRepositoryException{
		logger.trace(CLAZZ, "removeTypesFromFilter", Util.paramsToString(new Object [] {filterHandle, typesToRemove}));

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		IReqProTypeFilter filter = (IReqProTypeFilter) itemSvc.fetchItem(filterHandle,IRepositoryItemService.COMPLETE).getWorkingCopy().getFullState();

		// types are matched by item id, not by handle identity
		List<IItemHandle> removeList = new ArrayList<IItemHandle>();
		List<IReqProTypeHandle> types = filter.getTypes();
		// Matching handles are collected first and removed after the loop, so the list is not
		// changed while it is being iterated. Example: filter types A, B, C and request B, D give
		// a remove list of B, leaving A, C; D is not in the filter and is ignored.
		for (IReqProTypeHandle type : types) {
			for(IReqProTypeHandle typeToRemove:typesToRemove){
				if(type.getItemId().equals(typeToRemove.getItemId())){
					removeList.add(type);
					break;
				}
			}
		}
		// removeAll uses the handles taken from the filter's own list, so it removes those
		// entries; the filter is saved even when nothing matched.
		types.removeAll(removeList);
		save(filter);		
		logger.trace(CLAZZ, "removeTypesFromFilter", Util.paramsToString(new Object [] {filterHandle, typesToRemove}));
	}

	@Override
	protected IDataQuery getMaxIdQuery() {
		// This service has no max-id query and returns null for it.
		return null;
	}

	protected IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	public IReqProTypeFilterHandle getFilterByReqProProjectAndRqmProject(
			IProjectAreaHandle rqmProjectArea,
			IReqProProjectHandle reqProProject) throws TeamRepositoryException {

		logger.trace(CLAZZ, "getFilterByReqProProjectAndRqmProject", Util.paramsToString(new Object [] {rqmProjectArea, reqProProject}));

		// The lookup goes through the service registered for the interface rather than calling the
		// method on this instance directly.
		IReqProTypeFilterService _reqProTypeFilterService = getService(IReqProTypeFilterService.class);

		IReqProTypeFilterHandle typeFilterHandle = _reqProTypeFilterService.findFilterForReqProProjectAndRqmProject(rqmProjectArea, reqProProject);		
		logger.trace(CLAZZ, "getFilterByReqProProjectAndRqmProject", Util.paramsToString(new Object [] {rqmProjectArea, reqProProject}));

		return typeFilterHandle;
	}

	public IReqProType[] getTypefromFilter(IReqProTypeFilterHandle typeFilterHandle) throws TeamRepositoryException {

		logger.trace(CLAZZ, "getTypefromFilter", Util.paramsToString(new Object [] {typeFilterHandle}));

		// A null fetch profile is used here; only the filter's type handles are read from it.
		IReqProTypeFilter typeFilter = (IReqProTypeFilter) getItemService().fetchItem(typeFilterHandle, null).getWorkingCopy();
		IRepositoryItemService _repositoryItemService = getService(IRepositoryItemService.class);

		// All type handles in the filter are fetched in one call; an empty type list yields an
		// empty array.
		IItem[] items = _repositoryItemService.fetchItems((IItemHandle[]) typeFilter.getTypes().toArray(new IItemHandle[0]),null);

		IReqProType[] types = new IReqProType[items.length];
		// Each fetched item is cast to a type, so the returned array has one entry per item that
		// fetchItems returns.
		for(int i=0;i< items.length;i++){
			types[i] = (IReqProType)items[i];
		}
		logger.trace(CLAZZ, "getTypefromFilter", Util.paramsToString(new Object [] {typeFilterHandle}));

		return types;
	}

}
