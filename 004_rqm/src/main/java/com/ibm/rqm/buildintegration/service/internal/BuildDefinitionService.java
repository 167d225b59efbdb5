package com.ibm.rqm.buildintegration.service.internal;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.rqm.buildintegration.common.model.query.BaseBuildDefinitionQueryModel.BuildDefinitionQueryModel;
import com.ibm.rqm.buildintegration.common.service.IBuildDefinitionService;
import com.ibm.rqm.buildintegration.service.internal.query.BuildDefinitionArtifact;
import com.ibm.rqm.buildintegration.service.rest.internal.Messages;
import com.ibm.rqm.planning.service.internal.IIdGeneratorService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BuildDefinitionService extends TestArtifactCommon implements IBuildDefinitionService, IIdGeneratorService {

	private static IItemQuery createAllBuildDefinitionQuery() {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		return IItemQuery.FACTORY.newInstance(queryModel);
	}
	
	private static IItemQuery createAllBuildDefinitionQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// Create predicate that matches project area
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);

		// The id-not-null test gives the filter a base predicate, so the archived and project-area
		// conditions always have something to be ANDed onto.
		IPredicate predicate = queryModel.id()._isNull()._not();
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createBuildDefinitionByExternalIdQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// Create predicate that matches project area
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.externalId()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createBuildDefinitionByProviderTypeIdQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// Create predicate that matches project area
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.providerTypeId()._eq(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createBuildDefinitionByIdQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// Create predicate that matches project area
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createBuildDefinitionByBuildRecordIdQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// Create predicate that matches project area
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.buildRecords().id()._eq(query.newIntegerArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	private static IItemQuery createBuildDefinitionByNameQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// Create predicate that matches project area
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.name()._like(query.newStringArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}
	
	private static IItemQuery createBuildDefinitionByModifiedSinceQuery(boolean includeArchived, IProjectAreaHandle projectArea) {
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// Create predicate that matches project area
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.modified()._gt(query.newDateTimeArg());
		query.filter(appendExcludePredicate(predicate, includeArchived)._and(projectAreaPredicate));
		return query;
	}

	/**
	 * Find all build definitions
	 * @return BuildDefinition items
	 * @throws TeamRepositoryException
	 */

	public IBuildDefinition[] findAllBuildDefinitions() throws TeamRepositoryException {
		// This has no project-area or archived filter, so it returns every build definition in the
		// repository. 512 is only the page size; getAllItemsForPages keeps fetching until the last
		// page.
		IItemQueryPage queryPage = getQueryService().queryItems(createAllBuildDefinitionQuery(), IQueryService.EMPTY_PARAMETERS, 512);
		List<IItem> results = getAllItemsForPages(queryPage);
		return results.toArray(new IBuildDefinition[results.size()]);
	}
	
	public IBuildDefinition[] findAllBuildDefinition(boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Integer.MAX_VALUE as the page size asks for everything in one page. getAllItemsForPages
		// still follows any further pages.
		IItemQueryPage page = getQueryService().queryItems(createAllBuildDefinitionQuery(archived, projectArea), IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IBuildDefinition[results.size()]);
	}
	
	/**
	 * Find the build definition with the specified external ID
	 * @param externalId  external id of the build definition
	 * @param archived if {@code true} archived build definitions are included
	 * @param projectArea  project area handle
	 * @return matching BuildDefinition item, or null if not found
	 * @throws TeamRepositoryException
	 */
	public IBuildDefinition findBuildDefinitionWithExternalId(String externalId, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {	
		// The query runs only for a non-null external id. A null id returns null without touching
		// the repository.
		IItemQueryPage page = null;
		
		if (externalId != null) {
			// The single parameter fills the string argument created by newStringArg in the query.
			// If several definitions match, only the first one returned is used.
			page = getQueryService().queryItems(createBuildDefinitionByExternalIdQuery(archived, projectArea), new Object[] { externalId }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			if (results.size() > 0) {
				return (IBuildDefinition) results.get(0);
			}
		}
		
		return null;
	}

	public IBuildDefinition findBuildDefinitionWithProviderTypeId(String providerTypeId, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {	
		IItemQueryPage page = null;
		
		// A null providerTypeId returns null without querying.
		if (providerTypeId != null) {
			// If several definitions have this provider type id, only the first one returned is used.
			page = getQueryService().queryItems(createBuildDefinitionByProviderTypeIdQuery(archived, projectArea), new Object[] { providerTypeId }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			if (results.size() > 0) {
				return (IBuildDefinition) results.get(0);
			}
		}
		
		return null;
	}

	/**
	 * Find the build definition with the specified ID
	 * @param id Id of the build definition
	 * @param archived if {@code true} archived build definitions are included
	 * @param projectArea  project area handle
	 * @return matching BuildDefinition item, or null if not found
	 * @throws TeamRepositoryException
	 */

	public IBuildDefinition findBuildDefinitionWithId(int id, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {	
		IItemQueryPage page = null;
		
		// An id of 0 is treated as "no id" and returns null without a query.
		if (id != 0) {
			page = getQueryService().queryItems(createBuildDefinitionByIdQuery(archived, projectArea), new Object[] { id }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			if (results.size() > 0) {
				return (IBuildDefinition) results.get(0);
			}
		}
		
		return null;
	}

	/**
	 * Find the build definition that contains the build record with the specified ID
	 * @param id BuildRecord Id 
	 * @param archived if {@code true} archived build definitions are included
	 * @param projectArea  project area handle
	 * @return matching BuildDefinition item, or null if not found
	 * @throws TeamRepositoryException
	 */

	public IBuildDefinition findBuildDefinitionWithBuildRecordId(int id, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = null;
		
		// A build record id of 0 returns null without a query.
		if (id != 0) {
			// The query matches a definition through its buildRecords collection, so the result is
			// the definition that holds the record.
			page = getQueryService().queryItems(createBuildDefinitionByBuildRecordIdQuery(archived, projectArea), new Object[] { id }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			if (results.size() > 0) {
				return (IBuildDefinition) results.get(0);
			}
		}
		
		return null;
	}
	
	/**
	 * Find all build definitions that contain the specified name
	 * @param name  The name of the build definitions; if null, all build definitions are returned
	 * @param archived if {@code true} archived build definitions are included
	 * @param projectArea  project area handle
	 * @return matching BuildDefinition items
	 * @throws TeamRepositoryException
	 */
	
	public IBuildDefinition[] findAllBuildDefinitionByName(String name, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = null;
		// A non-null name runs a project-scoped substring search. A null name falls through to
		// findAllBuildDefinitions.
		if (name != null) {
			// Wrapping the name in % makes the like test a substring match, e.g. "nightly" becomes
			// "%nightly%". Any % or _ inside the name also act as wildcards.
			page = getQueryService().queryItems(createBuildDefinitionByNameQuery(archived, projectArea), new Object[] { "%" + name + "%" }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			return results.toArray(new IBuildDefinition[results.size()]);
		}
		
		// The null-name result ignores both archived and projectArea, so it can include archived
		// definitions and other project areas.
		return this.findAllBuildDefinitions();
	}
	
	/**
	 * Create or update a build definition and index it
	 * @param buildDefinition  Build definition to save
	 * @return the updated build definition item
	 * @throws TeamRepositoryException
	 */
	@SuppressWarnings("unchecked")
	public IBuildDefinition saveBuildDefinition(IBuildDefinition buildDefinition) throws TeamRepositoryException {		
		// Only new items get an id from computeId. Existing items keep their id, so re-saving
		// never renumbers them.
		if(buildDefinition.isNewItem()) {
	        int id = computeId();
	        buildDefinition.setId(id);
	    }

		// The index is built from the item returned by saveItem, not from the argument, so it
		// reflects what was actually stored.
		IBuildDefinition definition =  (IBuildDefinition) getItemService().saveItem(buildDefinition);
        index(new BuildDefinitionArtifact(definition, getItemService()));
		return definition;
	}
	
	
	/**
	 * Find all build definition by modified since date
	 * @param date Date
	 * @param archived if {@code true} archived build definitions are included
	 * @param projectArea  project area handle
	 * @return BuildDefinition items
	 * @throws TeamRepositoryException
	 */

	public IBuildDefinition[] findAllBuildDefinitionsByModifiedSince(Date date, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// date must not be null; getTime would throw. The comparison is strictly later, so items
		// modified exactly at that time are excluded.
		Object[] parmValues = new Object[]{new Timestamp(date.getTime())};
		IItemQueryPage page = getQueryService().queryItems(createBuildDefinitionByModifiedSinceQuery(archived, projectArea), parmValues, 1000);
		List<IItem> results = getAllItemsForPages(page);
		return results.toArray(new IBuildDefinition[results.size()]);
	}
	   
	@Override
	public IItemQueryModel getQueryModel() {
		return BuildDefinitionQueryModel.ROOT;
	}
	
	public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal)
	{
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;
		
		// '!' is the escape character for the like pattern held in textArg. Name and description
		// matches are ORed, so either field matching is enough.
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');
		textPredicate = textPredicate._or(queryModel.description()._ignoreCaseLike(textArg, '!'));
		// now append state filter
		String statusKey = getStatusKeyByLocalizedValuePart(textFilter);
		if (statusKey != null)
		{
			textPredicate = textPredicate._or(queryModel.state()._eq(statusKey));
		}
		// append id filter
		if(intVal != null){
			textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
		}
		return textPredicate;
	}
	
	public IPredicate getBuildDefinitionFilterPredicate(IProjectAreaHandle projectArea, boolean includeArchived, String name, String description, 
			String[] stateIds) throws TeamRepositoryException {
		
		BuildDefinitionQueryModel queryModel = BuildDefinitionQueryModel.ROOT;

		// Every condition below is ANDed onto the project-area match, so results never leave the
		// given project area.
		IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);
		 
		if (!includeArchived) {
			searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
		}
		
		// Null name, description or stateIds each mean "no restriction on that field". The name
		// and description tests are case-insensitive substring matches.
		if (name != null) {
			searchPredicate = searchPredicate._and(queryModel.name()._ignoreCaseLike("%" + name + "%"));
		}

		if (description != null) {
			searchPredicate = searchPredicate._and(queryModel.description()._ignoreCaseLike("%" + description + "%"));
		}
		
		if (stateIds != null) {
			// stateIds must hold state keys, not localized labels.
			searchPredicate = searchPredicate._and(queryModel.state()._in(stateIds));
		}
		return searchPredicate;
	}
	
	
	/**
	 * Keys are the lower-cased model feature names of name and description, so lookups must use
	 * lower-case keys.
	 */
	private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
	
	private static HashMap<String, IField> initQueryFieldMap() {
		HashMap<String, IField> queryFields = new HashMap<String, IField>();
		queryFields.put(BuildintegrationPackage.eINSTANCE.getBuildDefinition_Name().getName().toLowerCase(),
				BuildDefinitionQueryModel.ROOT.name());
		queryFields.put(BuildintegrationPackage.eINSTANCE.getBuildDefinition_Description().getName().toLowerCase(),
				BuildDefinitionQueryModel.ROOT.description());
		return queryFields;
	}
	

	public HashMap<String, IField> getQueryFieldMap() {
		return QUERY_FIELD_MAP;
	}

	public IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	protected IDataQuery getMaxIdQuery()
	{
		BuildDefinitionQueryModel model = BuildDefinitionQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);
		// select the highest id
		query.select(query.max(model.id()));
		return query;
	}
	
	/*********************************
	 * Internal 
	 *********************************/
	private static IPredicate appendExcludePredicate(IPredicate predicate, boolean includeArchived) {
		// When archived items are excluded, archived must equal false.
		if (!includeArchived) {
			IPredicate excludeArchivedPredicate = BuildDefinitionQueryModel.ROOT.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}
	
	protected String getStatusKeyByLocalizedValuePart(String value)
	{
		String key = null;
		// A null value yields no key, so no state condition is added.
		if (value == null) {
			return key;
		}
		// Both the input and the labels are lower-cased, so the match ignores case. It is a
		// substring test: "err" can match the error label. An empty string is contained in every
		// label, so it maps to the ok key.
		value = value.toLowerCase();
		// The checks run in a fixed order (ok, error, in progress, unassigned), and the first
		// label that contains the value wins. A value found in two labels therefore resolves to
		// the earlier one.
		if(Messages.getClientString("com.ibm.rqm.buildintegration.buildstatus.ok").toLowerCase().contains(value))
		{
			key = "com.ibm.rqm.buildintegration.buildstatus.ok";
		} else if(Messages.getClientString("com.ibm.rqm.buildintegration.buildstatus.error").toLowerCase().contains(value))
		{
			key = "com.ibm.rqm.buildintegration.buildstatus.error";
		} else if(Messages.getClientString("com.ibm.rqm.buildintegration.buildstatus.inprogress").toLowerCase().contains(value))
		{
			key = "com.ibm.rqm.buildintegration.buildstatus.inprogress";
		} else if(Messages.getClientString("com.ibm.buildintegration.common.states.unassigned").toLowerCase().contains(value))
		{
			key = "com.ibm.buildintegration.common.states.unassigned";
		}
		return key;
	}

    /** The server's shared cache, where the id generator of computeId keeps its counter. */
    public IDistributedOperationService getCacheService() {
        return getService(IDistributedOperationService.class);
    }

    /** The query model whose "id" field computeId numbers. */
    public ISingleItemQueryModel getISingleItemQueryModel() {
        return BuildDefinitionQueryModel.ROOT;
    }
}
