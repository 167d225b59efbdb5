/*
 * Finds and saves datapools and datapool variables in the repository. Each public finder builds a
 * new item query with one of the private create...Query helpers and runs it through the query
 * service with a parameter array. The array's order must match the order in which that helper
 * created its query arguments. The finder then loads every result page through getAllItemsForPages
 * and returns either the whole set or the first match. Archived datapools are left out by
 * appendExcludePredicate unless includeArchived is true, and saved datapools are also passed to
 * index wrapped in a DatapoolArtifact.
 */
package com.ibm.rqm.datapool.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.query.BaseDatapoolQueryModel.DatapoolQueryModel;
import com.ibm.rqm.datapool.common.model.query.BaseDatapoolVariableQueryModel.DatapoolVariableQueryModel;
import com.ibm.rqm.datapool.common.service.IDatapoolService;
import com.ibm.rqm.datapool.service.internal.query.DatapoolArtifact;
import com.ibm.rqm.datapool.service.rest.internal.Util;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatapoolService
	extends TestArtifactCommon
	implements IDatapoolService
{

	/**
	 * Each traced method logs the same parameter string on entry and again before every return.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.datapool.service");
	private static final Class<DatapoolService> CLAZZ = DatapoolService.class;
	
	public HashMap<String, IField> getQueryFieldMap() {
		
		return QUERY_FIELD_MAP;
	}
	
	/**
	 * Maps the lower-cased model feature names of the datapool name and description to their
	 * query-model fields; built once when the class loads, and getQueryFieldMap returns this same
	 * instance to every caller.
	 */
	private static final HashMap<String,IField> QUERY_FIELD_MAP = initQueryFieldMap();

	private static HashMap<String,IField> initQueryFieldMap() {
		HashMap<String,IField> queryFields = new HashMap<String,IField>();
		queryFields.put(DatapoolPackage.eINSTANCE.getDatapool_Name().getName().toLowerCase(),  DatapoolQueryModel.ROOT.name());
		queryFields.put(DatapoolPackage.eINSTANCE.getDatapool_Description().getName().toLowerCase(),  DatapoolQueryModel.ROOT.description());
		return queryFields;
	}
	
	/**
	 * When includeArchived is false the predicate is ANDed with archived == false; otherwise it is
	 * returned unchanged, so archived and unarchived datapools both match.
	 */
	private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		
		logger.trace(CLAZZ, "appendExcludePredicate", Util.paramsToString(predicate, includeArchived));
		
		if(!includeArchived) {
			IPredicate excludeArchivedPredicate = DatapoolQueryModel.ROOT.archived()._eq(false);
			logger.trace(CLAZZ, "appendExcludePredicate", Util.paramsToString(predicate, includeArchived));
			return predicate._and(excludeArchivedPredicate);
		}
		logger.trace(CLAZZ, "appendExcludePredicate", Util.paramsToString(predicate, includeArchived));
		return predicate;
	}

	/**
	 * includeArchived is unboxed when handed to appendExcludePredicate, so a null Boolean throws
	 * NullPointerException here; the same holds for the other datapool query builders.
	 */
	private static IItemQuery createAllDatapoolQuery(Boolean includeArchived) {
		logger.trace(CLAZZ, "createAllDatapoolQuery", Util.paramsToString(includeArchived));
		DatapoolQueryModel queryModel = DatapoolQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The not-null itemId test gives the project-area condition a predicate to be ANDed onto,
		// so the only real filters are project area and, optionally, archived state.
		IPredicate predicate = queryModel.itemId()._isNull()._not();
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		
		query.filter(appendExcludePredicate(predicate, includeArchived));
		
		logger.trace(CLAZZ, "createAllDatapoolQuery", Util.paramsToString(includeArchived));
		return query;
	}
	
	private static IItemQuery createDatapoolByIdQuery(Boolean includeArchived) {
		logger.trace(CLAZZ, "createDatapoolByIdQuery", Util.paramsToString(includeArchived));
		DatapoolQueryModel queryModel = DatapoolQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

		// The item-handle argument is created before the string argument, so callers must pass
		// parameters as { projectArea, externalId }, which is the order findDatapoolByExternalId
		// uses.
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(query.newItemHandleArg());		
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate._and(projectAreaPredicate), includeArchived));
		
		logger.trace(CLAZZ, "createDatapoolByIdQuery", Util.paramsToString(includeArchived));
		return query;
	}
	
	private static IItemQuery createDatapoolByNameQuery(Boolean includeArchived) {
		logger.trace(CLAZZ, "createDatapoolByNameQuery", Util.paramsToString(includeArchived));
		DatapoolQueryModel queryModel = DatapoolQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Here the string argument comes first, so the parameters are { name, projectArea }, the
		// reverse of the external-id query.
		IPredicate predicate = queryModel.name()._eq(query.newStringArg());
		predicate = predicate._and(queryModel.projectArea()._eq(query.newItemHandleArg()));
		query.filter(appendExcludePredicate(predicate, includeArchived));
		
		logger.trace(CLAZZ, "createDatapoolByNameQuery", Util.paramsToString(includeArchived));
		return query;
	}
	
	private static IItemQuery createDatapoolByVariableItemQuery(Boolean includeArchived) {
		logger.trace(CLAZZ, "createDatapoolByVariableItemQuery", Util.paramsToString(includeArchived));
		DatapoolQueryModel queryModel = DatapoolQueryModel.ROOT;

		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// Matches datapools whose variables collection contains the given handle; unlike the other
		// datapool queries there is no project-area condition.
		IPredicate predicate = queryModel.variables()._contains(query.newItemHandleArg());
		query.filter(appendExcludePredicate(predicate, includeArchived));
		
		logger.trace(CLAZZ, "createDatapoolByVariableItemQuery", Util.paramsToString(includeArchived));
		return query;
	}
	
	/**
	 * Variable queries filter on a single argument only, with no project-area or archived
	 * condition.
	 */
	private static IItemQuery createDatapoolVariableByIdQuery() {
		logger.trace(CLAZZ, "createDatapoolVariableByIdQuery", null);
		DatapoolVariableQueryModel queryModel = DatapoolVariableQueryModel.ROOT;
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(queryModel.externalId()._eq(query.newStringArg()));
		
		logger.trace(CLAZZ, "createDatapoolVariableByIdQuery", null);
		return query;
	}
	
	private static IItemQuery createDatapoolVariableByItemIdQuery() {
		logger.trace(CLAZZ, "createDatapoolVariableByItemIdQuery", null);
		
		DatapoolVariableQueryModel queryModel = DatapoolVariableQueryModel.ROOT;
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		// The argument is a UUID, so findDatapoolVariableByItemId converts its string with
		// UUID.valueOf before running this query.
		query.filter(queryModel.itemId()._eq(query.newUUIDArg()));
		
		logger.trace(CLAZZ, "createDatapoolVariableByItemIdQuery", null);
		
		return query;
	}
	
	public IDatapool[] findAllDatapools(IProjectAreaHandle projectArea, Boolean includeArchived)
		throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "findAllDatapools", Util.paramsToString(includeArchived));
		// The first page holds at most 512 results; getAllItemsForPages fetches any remaining
		// pages, so the returned array covers every matching datapool in the project area.
		IItemQueryPage queryPage = getQueryService()
			.queryItems(
				createAllDatapoolQuery(includeArchived),
				new Object[] { projectArea },
				512
			);
		List<IItem> results = getAllItemsForPages(queryPage);
		
		logger.trace(CLAZZ, "findAllDatapools", Util.paramsToString(includeArchived));
		return results.toArray(new IDatapool[results.size()]);
	}
	
	
	public IDatapool findDatapoolByExternalId(IProjectAreaHandle projectArea, String id, Boolean includeArchived)
		throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "findDatapoolByExternalId", Util.paramsToString(id, includeArchived));
		assert id != null;
		Object[] params = { projectArea ,id };
		IItemQueryPage queryPage = getQueryService()
			.queryItems(
				createDatapoolByIdQuery(includeArchived),
				params,
				512
			);
		List<IItem> results = getAllItemsForPages(queryPage);
		// If several datapools match, only the first fetched is returned; with no match the method
		// returns null rather than throwing.
		if (results.size() > 0) {
			logger.trace(CLAZZ, "findDatapoolByExternalId", Util.paramsToString(id, includeArchived));
			return (IDatapool)results.get(0);
		}
		logger.trace(CLAZZ, "findDatapoolByExternalId", Util.paramsToString(id, includeArchived));
		return null;
	}
	
	public IDatapool findDatapoolByName(IProjectAreaHandle projectArea, String name, Boolean includeArchived)
		throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "findDatapoolByName", Util.paramsToString(name, includeArchived));
		assert name != null;
		Object[] params = { name, projectArea };
		IItemQueryPage queryPage = getQueryService()
			.queryItems(
				createDatapoolByNameQuery(includeArchived),
				params,
				512
			);
		List<IItem> results = getAllItemsForPages(queryPage);
		if (results.size() > 0) {
			logger.trace(CLAZZ, "findDatapoolByName", Util.paramsToString(name, includeArchived));
			return (IDatapool)results.get(0);
		}
		logger.trace(CLAZZ, "findDatapoolByName", Util.paramsToString(name, includeArchived));
		return null;
	}
	
	public IDatapool findDatapoolByVariableItem(IItemHandle itemHandle, Boolean includeArchived)
		throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "findDatapoolByVariableItem", Util.paramsToString(itemHandle, includeArchived));
		assert itemHandle != null;
		// The variable handle is the only parameter, matching the single argument of
		// createDatapoolByVariableItemQuery.
		Object[] params = { itemHandle };
		IItemQueryPage queryPage = getQueryService()
			.queryItems(
				createDatapoolByVariableItemQuery(includeArchived),
				params,
				512
			);
		List<IItem> results = getAllItemsForPages(queryPage);
		if (results.size() > 0) {
			logger.trace(CLAZZ, "findDatapoolByVariableItem", Util.paramsToString(itemHandle, includeArchived));
			return (IDatapool)results.get(0);
		}
		logger.trace(CLAZZ, "findDatapoolByVariableItem", Util.paramsToString(itemHandle, includeArchived));
		return null;
	}

	public IDatapoolVariable findDatapoolVariableByExternalId(String id)
		throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "findDatapoolVariableByExternalId", Util.paramsToString(id));
		assert id != null;
		Object[] params = { id };
		IItemQueryPage queryPage = getQueryService()
			.queryItems(
				createDatapoolVariableByIdQuery(),
				params,
				512
			);
		List<IItem> results = getAllItemsForPages(queryPage);
		if (results.size() > 0) {
			logger.trace(CLAZZ, "findDatapoolVariableByExternalId", Util.paramsToString(id));
			return (IDatapoolVariable)results.get(0);
		}
		logger.trace(CLAZZ, "findDatapoolVariableByExternalId", Util.paramsToString(id));
		return null;
	}
	
	public IDatapoolVariable findDatapoolVariableByItemId(String itemId)
		throws TeamRepositoryException
	{
		logger.trace(CLAZZ, "findDatapoolVariableByItemId", Util.paramsToString(itemId));
		
		assert itemId != null;
		// The string item id is turned into a UUID to fill the query's UUID argument.
		Object[] params = { UUID.valueOf(itemId)};
		IItemQueryPage queryPage = getQueryService()
			.queryItems(
				createDatapoolVariableByItemIdQuery(),
				params,
				512
			);
		List<IItem> results = getAllItemsForPages(queryPage);
		if (results.size() > 0) {
			logger.trace(CLAZZ, "findDatapoolVariableByItemId", Util.paramsToString(itemId));
			return (IDatapoolVariable)results.get(0);
		}
		logger.trace(CLAZZ, "findDatapoolVariableByItemId", Util.paramsToString(itemId));
		return null;
	}

	public IDatapool saveDatapool(IDatapool datapool) throws TeamRepositoryException {
		logger.trace(CLAZZ, "saveDatapool", Util.paramsToString(datapool));
		logger.trace(CLAZZ, "saveDatapool", Util.paramsToString(datapool));
        // saveItem returns the stored item; that returned copy, not the argument, is wrapped in a
        // DatapoolArtifact for index and handed back, so indexing must follow the save.
        IDatapool savedDatapool = (IDatapool)getItemService().saveItem(datapool);
        index(new DatapoolArtifact(savedDatapool, getItemService(), getService(IContentService.class)));
        return savedDatapool;
	}
	
	public IDatapoolVariable saveDatapoolVariable(IDatapoolVariable variable) throws TeamRepositoryException {
		logger.trace(CLAZZ, "saveDatapoolVariable", Util.paramsToString(variable));
		logger.trace(CLAZZ, "saveDatapoolVariable", Util.paramsToString(variable));
		// Variables are saved without being passed to index, unlike datapools.
		return (IDatapoolVariable)getItemService().saveItem(variable);
	}

	/**
	 * Loops over result pages: fetches the complete items for the current page's handles, appends
	 * them, returns once hasNext is false, and otherwise fetches the next page from its token and
	 * start position, asking for up to Integer.MAX_VALUE results. For example, 700 matches give
	 * 512 items from the first page and 188 from the next fetch. The list is pre-sized with
	 * page.getResultSize().
	 */
	protected List<IItem> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
		List<IItem> results = new ArrayList<IItem>(page.getResultSize());
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IQueryService qSvc = getService(IQueryService.class);
		while (true) {
			IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for(IItem item : items) {
				results.add(item);
			}
			if(!page.hasNext()) {
				return results;
			}
			page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
		}
	}

	public IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	protected IDataQuery getMaxIdQuery() {
		return null;
	}

	public IItemQueryModel getQueryModel() {
		return DatapoolQueryModel.ROOT;
	}

	public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) {
		DatapoolQueryModel queryModel = DatapoolQueryModel.ROOT;
		
		// Only textArg is used; projectArea, textFilter and the int, float and boolean values do
		// not affect the predicate, which matches the name or the description case-insensitively.
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.description()._ignoreCaseLike(textArg, '!'));
		
		return textPredicate;
	}
	
	/**
	 * Builds a search predicate from concrete values instead of query arguments: the project-area
	 * handle is compared directly, archived datapools are excluded unless includeArchived is true,
	 * and each non-null name or description adds a case-insensitive substring match.
	 */
	public IPredicate getDatapoolFilterPredicate(IProjectAreaHandle projectArea, boolean includeArchived, String name, String description) throws TeamRepositoryException {
		logger.trace(CLAZZ, "searchDatapools", Util.paramsToString(projectArea, includeArchived, name));
        
        DatapoolQueryModel queryModel = DatapoolQueryModel.ROOT;
        IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);
        if(!includeArchived) {
        	searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
        }
        
        if(name != null) {
        	// Wrapping the text in % makes it a contains match; for example, name "login" becomes
        	// "%login%" and matches "User Login Data". Any % or _ inside the text also acts as a
        	// wildcard.
        	searchPredicate = searchPredicate._and(queryModel.name()._ignoreCaseLike("%"+name+"%"));
        }
        
        if(description != null) {
        	// A null description adds no condition, so passing null for both name and description
        	// matches every datapool in the project area that passes the archived check.
        	searchPredicate = searchPredicate._and(queryModel.description()._ignoreCaseLike("%"+description+"%"));
        }

        
        return searchPredicate;
	}
}
