/*
 * Serves keyword artifacts from the repository: looks them up by id, external id, name, tag,
 * script and modification time, builds search predicates for filtered and free-text keyword
 * searches, and saves keywords and their versioned snapshots. Lookups run queries built by a
 * KeywordQueryFactory that exists only between activate and deactivate, so every query method
 * depends on that order. The predicate builders add query arguments and push each bound value onto
 * a list owned by the caller, and the two must stay in the same order. Saving gives new keywords
 * an id, indexes the saved copy and emits one history event. Script types are resolved first from
 * the type registry and then from custom adapter configuration.
 */
package com.ibm.rqm.keyword.service.internal;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.JoinParentQueryItems;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.keyword.common.IVersionedKeyword;
import com.ibm.rqm.keyword.common.model.KeywordPackage;
import com.ibm.rqm.keyword.common.model.query.BaseKeywordQueryModel;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.keyword.service.internal.query.KeywordArtifact;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.ICategorizedService;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.rest.ICustomAdapterConfigRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.rqm.planning.service.internal.IIdGeneratorService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.purge.KeywordPurgeHandler;
import com.ibm.rqm.planning.service.restore.KeywordRestoreHandler;
import com.ibm.rqm.process.deployment.internal.Messages;
import com.ibm.rqm.service.util.PurgeHandler;
import com.ibm.rqm.service.util.RestoreHandler;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IDistributedOperationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * An implementation of the IKeyword service. This class should not be accessed
 * directly, but through its interface as follows: <pre>
 * IKeywordService keywordService = (IKeywordService) getService(IKeywordService
 * .class);
 * </pre></code>
 */
public class KeywordService extends TestArtifactCommon implements IKeywordService, IIdGeneratorService, ICategorizedService {

	/**
	 * Created in activate and cleared in deactivate; every find method goes through it, so those
	 * methods only work while the service is active.
	 */
	private KeywordQueryFactory queryFactory;
    
    /**
     * Shared, built once at class load and handed out as the same instance by getQueryFieldMap, so
     * any change a caller makes is seen by all callers.
     */
    private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();
    /**
     * Starts empty and this class never adds to it; getCategoryQueryFieldMap returns this same
     * instance.
     */
    private static final HashMap<String, IField> CATEGORY_QUERY_FIELD_MAP = new HashMap<String, IField>();

	@Override
	public void activate() {
		// The superclass is activated first so inherited services are ready before the factory is
		// built.
		super.activate();
		// The factory is rooted at the keyword query model and produces item queries, which
		// queryItems needs.
		queryFactory = new KeywordQueryFactory(
				BaseKeywordQueryModel.KeywordQueryModel.ROOT, IItemQuery.FACTORY);
	}

	@Override
	public void deactivate() {
		// Dropping the factory before the superclass deactivates means any find call made after
		// this point fails instead of running against a stopped service.
		queryFactory = null;
		super.deactivate();
	}
    
    /**
     * Keys are lower-cased with Locale.ROOT, so a caller has to lower-case a search term the same
     * way before looking it up.
     */
    private static HashMap<String, IField> initQueryFieldMap() {

        // Maps lower-cased search term names to the query fields they filter on
        final HashMap<String, IField> queryFields = new HashMap<String, IField>();

        // The key is the attribute's own name from the keyword model package, lower-cased, and it
        // maps to the keyword name field.
        queryFields.put(KeywordPackage.eINSTANCE.getKeyword_Name().getName().toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.name());
        // Script name and script type filter through the keyword's default versioned script to its
        // execution script, not through the keyword itself.
        queryFields.put("scriptName".toLowerCase(Locale.ROOT), BaseKeywordQueryModel.KeywordQueryModel.ROOT.vDefaultScript().executionScript().name());
        queryFields.put("scriptTypeIds".toLowerCase(Locale.ROOT), BaseKeywordQueryModel.KeywordQueryModel.ROOT.vDefaultScript().executionScript().scriptType());

        // Both "modifieddatetime" and "modified" map to the same modified field, so either term
        // filters on the same column.
        queryFields.put("modifiedDateTime".toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.modified());
        // Owner, originator and modifiedBy terms compare against the contributor's name rather
        // than the contributor's item id.
        queryFields.put("ownerUUIDs".toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.owner().name());
        queryFields.put("originator".toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.originator().name());
        queryFields.put("id".toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.id());
        queryFields.put("name".toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.name());
        queryFields.put("tags".toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.tags());
        queryFields.put("modifiedBy".toLowerCase(Locale.ROOT),  BaseKeywordQueryModel.KeywordQueryModel.ROOT.modifiedBy().name());
        queryFields.put("modified".toLowerCase(Locale.ROOT), BaseKeywordQueryModel.KeywordQueryModel.ROOT.modified());
        
        return queryFields;
    }

	/**
	 * A nested holder class, so the join is built only when the getter first touches it, and the
	 * JVM class initialization makes it happen once.
	 */
	private static class HelperSingletons {

		/**
		 * Joins a keyword's item id to the item ids in a versioned execution script's
		 * usedKeywords, constrained by the script's item id, so callers can find keywords that a
		 * given script uses.
		 */
		private static JoinParentQueryItems joinUsedKeywordsInExecutionScriptStepsQueryItem = 
			new JoinParentQueryItems.Builder().
				joinModels(BaseKeywordQueryModel.KeywordQueryModel.ROOT,BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT).
				joinItemIds(BaseKeywordQueryModel.KeywordQueryModel.ROOT.itemId(), BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT.executionScript().usedKeywords().itemId()).
				constraintItemId(BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT.itemId()).build();
	}
	
	/**
	 * Protected so subclasses can supply a different join; getKeywordFilterPredicate reaches the
	 * join only through this method.
	 */
	protected JoinParentQueryItems getJoinUsedKeywordsInExecutionScriptStepsQueryItem() {
		return HelperSingletons.joinUsedKeywordsInExecutionScriptStepsQueryItem;
	}

    /**
     * Returns every keyword the factory's all-keyword query matches, with no archive or project
     * area filter given here; results come back 512 per page.
     */
    public IKeyword[] findAllKeywords() throws TeamRepositoryException {
		IItemQueryPage queryPage = getQueryService().queryItems(queryFactory.createAllKeywordQuery(),
		                IQueryService.EMPTY_PARAMETERS, 512);

		List<IItem> results = getAllItemsForPages(queryPage);

		return results.toArray(new IKeyword[results.size()]);
    }

	/**
	 * Same as findAllKeywords but scoped by archive flag and project area; the page size is
	 * Integer.MAX_VALUE rather than 512.
	 */
	@Override
	public IKeyword[] findAllKeyword(boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(queryFactory.createAllKeywordQuery(archived, projectArea),
		                IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);

		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IKeyword[results.size()]);
	}

    @Override
    public IKeyword[] findAllKeywordsByModifiedSince(IProjectAreaHandle projectArea, Date date, boolean includeArchived) throws TeamRepositoryException {
		// The date becomes a SQL Timestamp with the same millisecond value; the parameter order
		// (timestamp, then project area) must match the argument order in the factory's query.
		IItemQueryPage page = getQueryService().queryItems(queryFactory.createKeywordsByModifiedSinceQuery(includeArchived),
		                new Object[] { new Timestamp(date.getTime()), projectArea }, 512);
		List<IItem> results = getAllItemsForPages(page);

		return results.toArray(new IKeyword[results.size()]);
    }

	@Override
    public IKeyword findKeywordWithExternalId(String externalId, UUID stateId, boolean archived, IProjectAreaHandle projectArea)
            throws TeamRepositoryException {
		// A null external id returns null without running a query.
		if (externalId != null) {

            IItemQueryPage page = getQueryService().queryItems(queryFactory.createKeywordByExternalIdQuery(archived, projectArea), new Object[] { externalId }, 1000);

			List<IItem> results = getAllItemsForPages(page);
			// Only the first match is returned when several keywords share the external id; no
			// match gives null.
			return results.size() > 0 ? (IKeyword) results.get(0) : null;
		}

		return null;
	}

	@Override
    public IKeyword findKeywordWithId(int id, UUID stateId, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// Id 0 is treated as "no id", so it returns null without querying.
		if (id != 0) {
            IItemQueryPage page = getQueryService().queryItems(queryFactory.createKeywordByIdQuery(archived, projectArea), new Object[] { id }, 1000);
			List<IItem> results = getAllItemsForPages(page);
			return results.size() > 0 ? (IKeyword) results.get(0) : null;
		}

		return null;
	}

    /**
     * Returns just the handle from the query page, without fetching the item, and uses the
     * factory's id query that takes no archive or project area arguments.
     */
    public IKeywordHandle findKeywordHandleWithId(int id) throws TeamRepositoryException {
        if (id != 0) {
            IItemQueryPage page = getQueryService().queryItems(queryFactory.createKeywordByIdQuery(), new Object[] { id }, 10);

            // Only the first page of up to 10 handles is inspected, and only its first handle is
            // returned.
            if (page.getResultSize() > 0) {
                return (IKeywordHandle) page.getItemHandles().get(0);
            }
        }

        return null;
    }

    @Override
    public IKeyword[] findKeywordsByTag(String tag, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // The tag is wrapped in percent signs but not escaped, so a tag "ui" becomes "%ui%" and
        // any wildcard characters inside the tag keep their LIKE meaning.
        Object[] params = new Object[] { new StringBuilder("%").append(tag).append("%").toString() };

        IItemQueryPage queryPage = getQueryService().queryItems(queryFactory.createKeywordsByTagQuery(archived, projectArea), params, 512);
        List<IItem> results = getAllItemsForPages(queryPage);
        // No match returns null here, unlike findAllKeyword which returns an empty array.
        if (results.size() > 0) {
            return results.toArray(new IKeyword[results.size()]);
        }
		
		return null;
    }

    @Override
    public IKeyword[] findKeywordsByNameAndTag(String Name, String tag, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // The name and tag each become a "%value%" pattern, in that order, matching the order of
        // the two string arguments in the factory's query.
        Object[] params = new Object[] { new StringBuilder("%").append(Name).append("%").toString(),
                new StringBuilder("%").append(tag).append("%").toString() };

        IItemQueryPage queryPage = getQueryService().queryItems(queryFactory.createKeywordsByNameAndTagQuery(archived, projectArea), params, 512);
        List<IItem> results = getAllItemsForPages(queryPage);
        if (results.size() > 0) {
            return results.toArray(new IKeyword[results.size()]);
        }

        return null;
    }

    @Override
    public String findAllKeywordTags(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException {
        // A data query, not an item query: it returns rows with a "tags" column, read from the
        // first page of up to 512 rows.
        IDataQueryPage page = getService(IQueryService.class).queryData(queryFactory.createTagQuery(projectArea, includeArchived), IQueryService.EMPTY_PARAMETERS, 512);

        // Starts empty, so a project with no keyword rows yields "".
        StringBuffer allTags = new StringBuffer(""); //$NON-NLS-1$
        StringBuffer tagSeparator = new StringBuffer(","); //$NON-NLS-1$

        // Query back the tags
        for (int i = 0; i < page.getSize(); i++) {
            // Every row's tags are followed by a comma, so rows "a,b" and "c" give "a,b,c," with a
            // trailing comma and with any repeated tags kept.
            allTags = allTags.append(page.getRow(i).getString("tags")).append(tagSeparator); //$NON-NLS-1$
        }
        return allTags.toString();
	}

	@Override
	public IKeyword[] findAllKeywordByName(String name, boolean archived, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		// A name is matched as "%name%" without escaping.
		if (name != null) {
            IItemQueryPage page = getQueryService().queryItems(queryFactory.createKeywordByNameQuery(archived, projectArea), new Object[] { new StringBuilder("%").append(name).append("%").toString() }, 1000);

			List<IItem> results = getAllItemsForPages(page);
			return results.toArray(new IKeyword[results.size()]);
		}
		// A null name falls back to all keywords, ignoring the archived and projectArea arguments.
		return findAllKeywords();
    }

    @Override
    public IKeyword[] findAllKeywordsWithScript(IVersionedExecutionScriptHandle scriptHandle, IProjectAreaHandle projectArea) throws TeamRepositoryException {

        List<IItem> results = new ArrayList<IItem>();
        IItemQueryPage page = null;

        // A null script handle skips the query and returns an empty array.
        if (scriptHandle != null) {
            // The handle is bound three times because the factory's script query has three
            // item-handle arguments; archived keywords are excluded.
            page = getQueryService().queryItems(queryFactory.createKeywordByScriptQuery(false, projectArea), new Object[] { scriptHandle, scriptHandle, scriptHandle }, 512);
            results = getAllItemsForPages(page);
        }

        return results.toArray(new IKeyword[results.size()]);
    }

    /**
     * Each call builds a new handler bound to this service.
     */
    public RestoreHandler<IKeyword> getRestoreHandler() {
	    return new KeywordRestoreHandler(this);
    }

	@Override
	public PurgeHandler<IKeyword> getPurgeHandler() {
		return new KeywordPurgeHandler(this);
	}

	/**
	 * Saving needs an active repository transaction context from TransactionUtils; new keywords
	 * get an id before the save so the stored item carries it.
	 */
	@Override
    public IKeyword saveKeyword(IKeyword keyword) throws TeamRepositoryException {
		// Only new items get a fresh id from computeId; existing keywords keep theirs.
		if (keyword.isNewItem()) {
			int id = computeId();
			keyword.setId(id);
		}

        // The returned copy, not the argument, is what gets indexed and sent with the event, since
        // it holds the saved state.
        IKeyword keyword2 = TransactionUtils.saveItem(getItemService(), keyword);

		IContentService contentService = getService(IContentService.class);
		// Indexing happens after the save and before the event, using the item service and content
		// service to build the artifact.
		index(new KeywordArtifact(keyword2, getItemService(), contentService));

		// The choice uses the argument's state from before the save: a new item gives a created
		// event, otherwise an archived item gives an archived event, and anything else gives a
		// modified event.
		if (keyword.isNewItem()) {
            getService(ITrsEventService.class).createItemCreatedEvent(keyword2, keyword2.getProjectArea());
		} else if (keyword.isArchived()) {
            getService(ITrsEventService.class).createItemArchivedEvent(keyword2, keyword2.getProjectArea());
		} else {
            getService(ITrsEventService.class).createItemModifiedEvent(keyword2, keyword2.getProjectArea());
		}

		return keyword2;
	}

	/**
	 * Looked up on each call rather than cached.
	 */
	public IRepositoryItemService getItemService() {
		return getService(IRepositoryItemService.class);
	}

	/**
	 * Selects the largest id over all keywords, with no project area or archive filter, so ids are
	 * unique across the repository.
	 */
	@Override
	protected IDataQuery getMaxIdQuery() {
		BaseKeywordQueryModel.KeywordQueryModel model = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY
				.newInstance(model);
		query.select(query.max(model.id()));
		return query;
	}

   

    /**
     * Returns the shared static map itself, not a copy.
     */
    @Override
    public HashMap<String, IField> getQueryFieldMap() {
        return QUERY_FIELD_MAP;
    }

    @Override
    public HashMap<String, IField> getCategoryQueryFieldMap() {
     return CATEGORY_QUERY_FIELD_MAP ;
    }
 
    /**
     * This method and getISingleItemQueryModel return the same keyword root model under both
     * interfaces.
     */
    @Override
	public IItemQueryModel getQueryModel() {
		return BaseKeywordQueryModel.KeywordQueryModel.ROOT;
	}

	@Override
	public ISingleItemQueryModel getISingleItemQueryModel() {
		return BaseKeywordQueryModel.KeywordQueryModel.ROOT;
	}

	/**
	 * Looked up on each call rather than cached.
	 */
	@Override
	public IDistributedOperationService getCacheService() {
		return getService(IDistributedOperationService.class);
	}
	
	/**
	 * The caller creates and binds textArg; only the extra arguments this method creates are
	 * appended to queryParams, in the order they are created, so callers must place queryParams
	 * after the text value.
	 */
	public IPredicate createTextPredicate(IQuery query, List<Object> queryParams, 
			IProjectAreaHandle projectArea,
            IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal) throws TeamRepositoryException {

		// All clauses are joined with OR, so a keyword matches if any single field matches the
		// text.
		BaseKeywordQueryModel.KeywordQueryModel queryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
		
		// $this.name like '%text%'
		IPredicate textPredicate = queryModel.name()._ignoreCaseLike(textArg, '!');

		
		textPredicate = textPredicate._or(queryModel.tags()._ignoreCaseLike(textArg, '!'));

		// $this.modifiedBy.name like '%searchText%'
		textPredicate = textPredicate._or(queryModel.modifiedBy().name()._ignoreCaseLike(textArg, '!'));

		// $this.modifiedBy.userId like '%searchText%'
		textPredicate = textPredicate._or(queryModel.modifiedBy().userId()._ignoreCaseLike(textArg, '!'));

		// With true this returns a localized type name; null means textFilter is not part of any
		// known script type label, and then the type clauses are left out.
		String scriptTypeNameKey = getScriptTypeKeyByLocalizedValuePart(projectArea, textFilter, true);

		// Two clauses are added, one comparing the script type with the type name and one with the
		// type id, each with its own string argument, so two values are appended in that order.
		if (scriptTypeNameKey != null) {
			//  $this.scriptType = searchText
			textPredicate = textPredicate._or(queryModel.vDefaultScript().executionScript().scriptType()._eq(query.newStringArg()));
			queryParams.add(scriptTypeNameKey);
		
			// With false the same lookup returns the fixed type id instead of the name.
			String scriptTypeIdKey  = getScriptTypeKeyByLocalizedValuePart(projectArea, textFilter,false);

			// $this.scriptType = terms
			textPredicate = textPredicate._or(queryModel.vDefaultScript().executionScript().scriptType()._eq(query.newStringArg()));
			queryParams.add(scriptTypeIdKey);
		}

		// $this.collections.name like '%text%' and $this.collections.archived = 'false' and $this.collections.categoryType.archived = 'false'
		IPredicate categoryPredicate = queryModel.collections().name()._ignoreCaseLike(textArg, '!');
		// A category name match counts only when the collection and its category type are both
		// unarchived.
		categoryPredicate = categoryPredicate._and(queryModel.collections().archived()._isFalse());
		categoryPredicate = categoryPredicate._and(queryModel.collections().categoryType().archived()._isFalse());
		textPredicate = textPredicate._or(categoryPredicate);


		// The number clauses are added only when the caller parsed the text as an integer; its
		// value is appended once after any script type values.
		if (intVal != null) {
			INumericInputArg numberArg = query.newIntegerArg();
			queryParams.add(intVal);

			// $this.id = numberArg
			textPredicate = textPredicate._or(queryModel.id()._eq(numberArg));

			// $this.id = numberArg
			textPredicate = textPredicate._or(queryModel.id()._eq(numberArg));
		}

		// $this.defaultScript.executionScript.name like '%text%' ESCAPE '!'
		textPredicate = textPredicate._or(queryModel.vDefaultScript().executionScript().name()._ignoreCaseLike(textArg,'!'));
		
		//$this.channelScript.channel.name like '%text%' ESCAPE '!'
		textPredicate = textPredicate._or(queryModel.channelScriptRelation().channel().name()._ignoreCaseLike(textArg,'!'));

		return textPredicate;
	}

	/**
	 * Registry types take precedence; custom adapter configuration is only consulted when the
	 * registry has nothing or returns the type named "Unknown".
	 */
	@Override
	public ExecutionScriptType getTypeByIdOrName(IProcessAreaHandle processAreaH, String idOrName) throws TeamRepositoryException {
		// idOrName may be either a type id or a display name; the registry tries both.
		ExecutionScriptType scriptType = ExecutionScriptTypeRegistry.getInstance().getTypeByIdOrName(idOrName);
		// If a type is registered in the extension point, it overrides the custom types
		if (scriptType == null || "Unknown".equals(scriptType.getName())) { //$NON-NLS-1$
			
			// Custom script adapter support
			ICustomAdapterConfigRestService customAdapterSvc = getService(ICustomAdapterConfigRestService.class);
			ICustomAdapterConfigRestService.ParamsGetConfig params = new ICustomAdapterConfigRestService.ParamsGetConfig();
			params.id = idOrName; 
			
			// The process area is fetched only to find its project area, which scopes the custom
			// adapter lookup.
			IProcessArea processArea = (IProcessArea)(getService(IRepositoryItemService.class).fetchItem(processAreaH, null));
			params.projectArea = processArea.getProjectArea().getItemId();
			ExecutionScriptType customScriptType = customAdapterSvc.getCustomAdapterType(params);
			// The id lookup runs first; if it finds nothing, the same parameters are reused with
			// the name also set, and the lookup runs again.
			if (customScriptType == null) {
				// Check with the name
				params.name = idOrName;
				customScriptType = customAdapterSvc.getCustomAdapterType(params);
			}
			// With no custom type found, the registry result comes back, which may be null or the
			// "Unknown" type.
			return customScriptType == null ? scriptType : customScriptType;
		}
		return scriptType;
	}

	/**
	 * Each active filter ANDs one predicate onto the result and appends its values to
	 * queryParamList in the order the arguments are created; null or zero filters add nothing.
	 */
	@Override
	public IPredicate getKeywordFilterPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,  IProjectAreaHandle projectArea, boolean includeArchived, 
			boolean isArchived,
			boolean isPurged, 
			int id,
			String name,
			String tags, 
			String scriptName,
			String[] vScriptItemIds,
			String[] usedInScripts,
			String[] stateIds, 
			String[] scriptTypes,
			Long modifiedFrom,
			Long modifiedTo,
			String modifiedBy,
			String[] categories,
			UUID[] owners,
			UUID[] originators,
			String[] channelIds) throws TeamRepositoryException{
		BaseKeywordQueryModel.KeywordQueryModel queryModel = BaseKeywordQueryModel.KeywordQueryModel.ROOT;
		// The project area is always the first bound value, so every search is confined to one
		// project area.
		IPredicate searchPredicate = queryModel.projectArea()._eq(searchQuery.newItemHandleArg());
		queryParamList.add(projectArea);

		// Purged wins over archived; archived means archived and not purged; otherwise, without
		// includeArchived, only unarchived keywords match. With includeArchived and neither flag
		// set, no archive or purge condition is added.
		if (isPurged) {
			searchPredicate = searchPredicate._and(queryModel.purged()._isTrue());
		}
		else if (isArchived){
			searchPredicate = searchPredicate._and(queryModel.archived()._isTrue())._and(queryModel.purged()._isFalse());
		} 
		else if (!includeArchived) {
			searchPredicate = searchPredicate._and(queryModel.archived()._isFalse());
		}

		// Id 0 means no id filter.
		if (id != 0) {
			searchPredicate = searchPredicate._and(queryModel.id()._eq(searchQuery.newIntegerArg()));
			queryParamList.add(id);
		}

		if (name != null) {
			searchPredicate = searchPredicate._and(queryModel.name()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			// The name is escaped with '!', the same escape character the LIKE predicate declares,
			// then wrapped as "%name%".
			queryParamList.add(new StringBuilder("%").append(CommonUtils.escapeSearchText(name, '!')).append("%").toString());				 //$NON-NLS-1$ //$NON-NLS-2$
		}

		// An empty owners or originators array is skipped like null; the helper binds one value
		// per UUID onto queryParamList.
		if (owners != null && owners.length > 0) {
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.owner().itemId(), owners, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}
		
		if (originators != null && originators.length > 0) {
			IPredicate inListPredicate = CommonUtils.getBoundInListUUIDPredicate(queryModel.originator().itemId(), originators, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		// Tags, script name and modifiedBy use the same escaped "%value%" contains match as name.
		if (tags != null) {
			searchPredicate = searchPredicate._and(queryModel.tags()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add(new StringBuilder("%").append(CommonUtils.escapeSearchText(tags, '!')).append("%").toString());				 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (scriptName != null) {
			searchPredicate = searchPredicate._and(queryModel.vDefaultScript().executionScript().name()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add(new StringBuilder("%").append(CommonUtils.escapeSearchText(scriptName, '!')).append("%").toString());				 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		//Add script search filter
		IPredicate scriptUUIDPred=null;
		// Entries are either a versioned script UUID or one of two markers, "unassigned" and
		// "notEmpty", which select keywords with no channel script relation or with at least one.
		if (vScriptItemIds != null && vScriptItemIds.length > 0) {
			
			List<UUID> itemIds= new ArrayList<UUID>();			
			boolean hasUnassignedScript = false;
			boolean hasNotEmptyScript = false;
			// Any entry that is not a marker must be a valid UUID string, since UUID.valueOf
			// parses it.
			for (String vScriptItemId : vScriptItemIds) {
				if(vScriptItemId.equals("unassigned")) { //$NON-NLS-1$
					hasUnassignedScript=true;
				}else if(vScriptItemId.equals("notEmpty")) { //$NON-NLS-1$
					hasNotEmptyScript=true;
				} else {
					itemIds.add(UUID.valueOf(vScriptItemId));

				}
			}	
			// A UUID match counts only through an unarchived channel script relation.
			if(itemIds.size()>0) {
				scriptUUIDPred= CommonUtils.getBoundInListUUIDPredicate(
						queryModel.channelScriptRelation().vScript().itemId(), 
						itemIds.toArray(new UUID[itemIds.size()]), 
						queryParamList, 
						searchQuery);
				// For ["unassigned", id] the result is (script in [id] and relation unarchived) or
				// no relation at all; when both markers appear, only "unassigned" takes effect.
				scriptUUIDPred=scriptUUIDPred._and(queryModel.channelScriptRelation().archived()._isFalse());

			}

			// Search for keywords without or with an assigned script
			if(hasUnassignedScript) {
				IPredicate unassignedScriptPredicate= queryModel.channelScriptRelation()._isEmpty();
				if(scriptUUIDPred!=null) {
					scriptUUIDPred=scriptUUIDPred._or(unassignedScriptPredicate);
				} else {
					scriptUUIDPred=unassignedScriptPredicate;
				}
			} else if(hasNotEmptyScript) {
				IPredicate notEmptyScriptPredicate = queryModel.channelScriptRelation()._isEmpty()._not();
				if(scriptUUIDPred!=null) {
					scriptUUIDPred=scriptUUIDPred._or(notEmptyScriptPredicate);
				} else {
					scriptUUIDPred=notEmptyScriptPredicate;
				}
			}
		}
		
		// The script clause is built first as an OR group and then ANDed on whole, so its
		// alternatives do not escape the other filters.
		if(scriptUUIDPred!=null) {
			searchPredicate = searchPredicate._and(scriptUUIDPred);
		}


		// Keeps only keywords used in the given scripts, through the join; a null join predicate
		// adds nothing.
		if (usedInScripts != null){
			IPredicate joinPredicate = this.getJoinUsedKeywordsInExecutionScriptStepsQueryItem().getPredicate(
					usedInScripts,
					queryParamList,
					searchQuery, false);
			if(joinPredicate != null) {
				searchPredicate = searchPredicate._and(joinPredicate);
			}
		}

		// State and type filters apply to the keyword's default script's execution script, not to
		// its channel scripts.
		if (stateIds != null) {
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.vDefaultScript().executionScript().state(), stateIds, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}

		if (scriptTypes != null) {
			IPredicate inListPredicate = CommonUtils.getBoundInListStringPredicate(queryModel.vDefaultScript().executionScript().scriptType(), scriptTypes, queryParamList, searchQuery);
			searchPredicate = searchPredicate._and(inListPredicate);
		}


		// The lower bound is inclusive and the upper bound exclusive: from 1000 and to 2000 keep
		// keywords with 1000 <= modified < 2000 in epoch milliseconds.
		if (modifiedFrom != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedFrom.longValue()));
		}

		if (modifiedTo != null) {
			searchPredicate = searchPredicate._and(queryModel.modified()._lt(searchQuery.newDateTimeArg()));
			queryParamList.add(new Timestamp(modifiedTo.longValue()));
		}

		if (modifiedBy != null) {
			searchPredicate = searchPredicate._and(queryModel.modifiedBy().name()._ignoreCaseLike(searchQuery.newStringArg(), '!'));
			queryParamList.add(new StringBuilder("%").append(CommonUtils.escapeSearchText(modifiedBy, '!')).append("%").toString());  //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Category filtering is delegated to the inherited helper, which handles the keyword
		// collections and the KEYWORD artifact type.
		if (categories != null) {
			searchPredicate = appendCategoryPredicate(projectArea, searchPredicate, searchQuery, queryParamList, queryModel , queryModel.collections(), IColumnMappingService.ArtifactType.KEYWORD ,categories);
		}
		
			// The entry "-1" stands for keywords whose channel script relation has no channel; any
			// other entry must parse as a UUID.
			if (channelIds != null && channelIds.length > 0) {
				IPredicate channelPredicate=null;
				IPredicate unassignedChannelPredicate=null;
				
				List<UUID> channels=new ArrayList<>();
				for (String channelId : channelIds) {
					if(channelId.equals("-1")) { //$NON-NLS-1$
						unassignedChannelPredicate=queryModel.channelScriptRelation().channel()._isNull();
					} else {
						channels.add(UUID.valueOf(channelId));
					}
				}
				// Only real channel UUIDs are bound; the "-1" branch needs no value.
				if(channels.size()>0) {
					channelPredicate =  CommonUtils.getBoundInListUUIDPredicate(
							queryModel.channelScriptRelation().channel().itemId(), 
							channels.toArray(new UUID [channels.size()]), 
							queryParamList, 
							searchQuery);
				}
				
				// Because the array has at least one entry, at least one of the two predicates is
				// set by here, so channelPredicate is not null at the next step.
				if(unassignedChannelPredicate!=null) {
					if(channelPredicate!=null) {
						channelPredicate= channelPredicate._or(unassignedChannelPredicate);
					} else {
						channelPredicate= unassignedChannelPredicate;
					}
				}
				// The unarchived-relation condition is ANDed after the OR, so it applies to both
				// branches: ["-1", x] gives (channel in [x] or channel null) and relation
				// unarchived.
				channelPredicate = channelPredicate._and(queryModel.channelScriptRelation().archived()._eq(false));
				searchPredicate = searchPredicate._and(channelPredicate);
			}
		
		return searchPredicate;
	}

	/**
	 * Looks for a snapshot matching the keyword together with both state ids; only the first
	 * handle of up to 10 is fetched, in full.
	 */
	@Override
	public IVersionedKeyword findExistingKeywordSnapshot(IKeywordHandle keywordHandle, UUID keywordStateId, UUID scriptStateId)
			throws TeamRepositoryException {
		IItemQueryPage page = getQueryService().queryItems(
				queryFactory.createfindExistingKeywordSnapshotQuery(),
				new Object[] { keywordHandle, keywordStateId, scriptStateId },
				10);
		if (page.getResultSize() > 0) {
			IVersionedKeyword vkw = (IVersionedKeyword)(getService(IRepositoryItemService.class)).fetchItem(
					page.getItemHandles().get(0), IRepositoryItemService.COMPLETE);
			return vkw;
		}
		return null;
	}

	/**
	 * Saves through a transaction but, unlike saveKeyword, assigns no id, indexes nothing and
	 * emits no event.
	 */
	@Override
	public IVersionedKeyword saveVersionedKeyword(IVersionedKeyword vkw) throws TeamRepositoryException {
		return TransactionUtils.saveItem(getService(IRepositoryItemService.class), vkw);
	}

	@Override
	public IVersionedKeyword findVersionedKeyword(IKeywordHandle keyword, IVersionedExecutionScript binding) throws TeamRepositoryException {
		// The query runs in the primordial stream of the binding's project area, whatever
		// configuration the caller has active.
		IQualityManagerConfigurationService qmcSvc = getService(IQualityManagerConfigurationService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// The project area comes from the binding's process area, not from the keyword.
		IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(rSvc, binding.getProcessArea());
		IConfiguration configuration = qmcSvc.getPrimordialStream(projectArea);
		return runWithActiveConfiguration(new Callable<IVersionedKeyword>() {

			@Override
			public IVersionedKeyword call() throws Exception {
				// The anonymous callable reaches the captured keyword, binding and rSvc; the query
				// binds the keyword handle and the binding's item id.
				IItemQueryPage page = getQueryService().queryItems(
						queryFactory.createFindKeywordSnapshotForElementQuery(),
						new Object[] { keyword, binding.getItemId() },
						10);
				// The first handle is fetched in full; no match gives null.
				if (page.getResultSize() > 0) {
					IVersionedKeyword vkw = (IVersionedKeyword)rSvc.fetchItem(
							page.getItemHandles().get(0), IRepositoryItemService.COMPLETE);
					return vkw;
				}
				return null;
			}
			
		}, configuration);
	}
	
	/**
	 * Returns the fixed id of the first script type, in the order tested, whose localized label
	 * contains value ignoring case, or that type's resolved name when retTypeName is true; no
	 * match gives null.
	 */
	@Override
	public String getScriptTypeKeyByLocalizedValuePart(IProjectAreaHandle projectArea, String value, boolean retTypeName) throws TeamRepositoryException {
		String key = null;
		// The value is lower-cased with Locale.ROOT, like each label, so the contains test ignores
		// case.
		if (value != null) {
			value = value.toLowerCase(Locale.ROOT);
		}
		// The tests run in a fixed order and the first label that contains the value wins, so a
		// value that fits several labels maps to the earliest one.
		if (Messages.getClientString("com.ibm.rqm.adapter.appscan").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.adapter.appscan") : "com.ibm.rqm.adapter.appscan";
		} else if (Messages.getClientString("com.ibm.rqm.adapter.commandline").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.adapter.commandline") : "com.ibm.rqm.adapter.commandline";
		} else if (Messages.getClientString("com.ibm.rqm.adapter.selenium").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.adapter.selenium") : "com.ibm.rqm.adapter.selenium";
		} else if (Messages.getClientString("com.ibm.rqm.adapter.rft").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.adapter.rft") : "com.ibm.rqm.adapter.rft";
		} else if (Messages.getClientString("com.ibm.rqm.planning.common.scripttype.manual").toLowerCase(Locale.ROOT).contains(value)) {  //$NON-NLS-1$
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.planning.common.scripttype.manual") : "com.ibm.rqm.planning.common.scripttype.manual";
		} else if (Messages.getClientString("com.ibm.rqm.adapter.rpt").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.adapter.rpt") : "com.ibm.rqm.adapter.rpt";
		} else if (Messages.getClientString("com.ibm.rqm.adapter.testrt").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.adapter.testrt") : "com.ibm.rqm.adapter.testrt";
		} else if (Messages.getClientString("com.ibm.rqm.adapter.robot").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.adapter.robot") : "com.ibm.rqm.adapter.robot";
		} else if (Messages.getClientString("com.ibm.rqm.executionframework.common.scripttype.rst").toLowerCase(Locale.ROOT).contains(value)) {
			key = retTypeName ? getScriptTypeNameById(projectArea, "com.ibm.rqm.executionframework.common.scripttype.rst") : "com.ibm.rqm.executionframework.common.scripttype.rst";
		}
		return key;
	}

	/**
	 * Goes through getTypeByIdOrName, so a custom adapter can supply the name when the registry
	 * has none.
	 */
	private String getScriptTypeNameById(IProjectAreaHandle projectArea, String id) throws TeamRepositoryException {
		return getTypeByIdOrName(projectArea, id).getName();
	}

	/**
	 * Keywords use the KEYWORD artifact type for category lookups, matching the type passed in
	 * getKeywordFilterPredicate.
	 */
	@Override
	public IColumnMappingService.ArtifactType getCategoryArtifactType() {
		return IColumnMappingService.ArtifactType.KEYWORD;
	}

	/**
	 * Returns the same keyword root model as getQueryModel.
	 */
	@Override
	public ISingleItemQueryModel getCateogryQueryModel() {
		return BaseKeywordQueryModel.KeywordQueryModel.ROOT;
	}


}
