/*
 * Creates, saves, deletes and finds requirement items, and turns search filters into query
 * predicates over external requirements. A new item is filled in by createRequirementItem, which
 * hands it to save; save numbers new items before the repository stores them, and getMaxIdQuery
 * supplies a query for the largest stored id. The static queries and the field map are built once
 * when the class loads and are shared by every instance. The filter builders only return
 * predicates; running them is left to the caller. UUIDListSource streams item ids into the large
 * in-list predicates those filters build.
 */
package com.ibm.rqm.requirement.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.requirement.common.IExternalRequirementHandle;
import com.ibm.rqm.requirement.common.IPackageInfo;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementItemHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.rqm.requirement.common.model.StatusTraceType;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel;
import com.ibm.rqm.requirement.common.service.IPackageInfoService;
import com.ibm.rqm.requirement.common.service.IRequirementItemService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RequirementItemService extends TestArtifactCommon implements IRequirementItemService, com.ibm.rqm.planning.service.internal.IIdGeneratorService {
   
    private static final String EMPTY_STR = "";

    /**
     * Feeds the item ids of a list of handles, one at a time in list order, to an in-large-list
     * predicate. The counter only moves forward, so an instance can be read through once; build a
     * new one for each predicate.
     */
    private class UUIDListSource implements IInListValueSource<com.ibm.team.repository.common.UUID>
    {
		private List<? extends IItemHandle> source;
		private int counter = 0;
		public UUIDListSource(List<? extends IItemHandle> source)
		{
			this.source = source;
		}
			
		@Override
		public boolean hasNext() throws TeamRepositoryException {
			// True while the counter is still inside the list; an empty list yields no ids at all.
			if (counter < source.size()) return true;
			else return false;
		}

		@Override
		public UUID next() throws TeamRepositoryException {
			// Returns the current handle's item id, then moves the counter on to the next handle.
			return source.get(counter++).getItemId();
		}
    }
    
	public static int rows_per_item = 1;

    /**
     * Must stay above the static query fields below, because their factory methods call
     * logger.trace while the class is being loaded; static fields are set in the order they are
     * written.
     */
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
    private static final Class<RequirementItemService> CLAZZ = RequirementItemService.class;
    /**
     * Built once and reused by every call; it has no filter, so it matches all requirement items.
     */
    private static final IItemQuery ALL_REQUIREMENT_ITEM_QUERY = createAllRequirementItemQuery();
    /**
     * Reused by every call; it holds one date-time argument, so every run must pass exactly one
     * timestamp parameter.
     */
    private static final IItemQuery UPDATED_REQUIREMENT_ITEM_QUERY = createUpdateRequirementItemQuery();

    public static final String STATUS_NORMAL = "normal";
    
    /**
     * Maps filter names to external requirement query fields; callers look up keys in lower case.
     */
    private static final HashMap<String, IField> QUERY_FIELD_MAP = initQueryFieldMap();

    public static final String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.Requirement."; //$NON-NLS-1$
    
	public static final String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit"; //$NON-NLS-1$
	public static final int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;
    
    /**
     * Helper method that initializes the query field map.
     */
    private static HashMap<String, IField> initQueryFieldMap() {
        // Multi-word keys are lowercased as they go in, so "ownerUUIDs" is stored as "owneruuids"
        // and a lookup must lowercase its key first. Some names differ from their fields:
        // calculatedRisk points to riskAssessment, sources to srcTag and status to statusTrace.
        HashMap<String, IField> queryFields = new HashMap<String, IField>();
        queryFields.put("id", BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.id()); //$NON-NLS-1$
        queryFields.put("name",BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.requirementInfo().name()); //$NON-NLS-1$
        queryFields.put("ownerUUIDs".toLowerCase(),BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.requirementInfo().owner().userId()); //$NON-NLS-1$
        queryFields.put("communityRisk".toLowerCase(),BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.communityRisk()); //$NON-NLS-1$
        queryFields.put("requirementPackage".toLowerCase(),BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.requirementInfo().requirementPackage()); //$NON-NLS-1$
        queryFields.put("calculatedRisk".toLowerCase(),BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.riskAssessment()); //$NON-NLS-1$
        queryFields.put("description",BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.requirementInfo().shortDescription()); //$NON-NLS-1$
        queryFields.put("sourceId".toLowerCase(),BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.requirementInfo().srcId()); //$NON-NLS-1$
        queryFields.put("sources".toLowerCase(),BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.requirementInfo().srcTag()); //$NON-NLS-1$
        queryFields.put("status",BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT.statusTrace()); //$NON-NLS-1$
        return queryFields;
    }
    
	private static IItemQuery createAllRequirementItemQuery() {
		logger.trace(RequirementItemService.class, "createAllRequirementItemQuery", null);
		BaseRequirementItemQueryModel.RequirementItemQueryModel queryModel = BaseRequirementItemQueryModel.RequirementItemQueryModel.ROOT;
		IItemQuery allRequirementItemQuery = IItemQuery.FACTORY
				.newInstance(queryModel);
        logger.trace(RequirementItemService.class, "createAllRequirementItemQuery", null);
		return allRequirementItemQuery;
	}
	
	/**
	 * Builds the query for recently changed items: status is either the updated or the removed
	 * constant, and the status update time is at or after a cutoff given when the query runs.
	 */
	private static IItemQuery createUpdateRequirementItemQuery() {
		logger.trace(RequirementItemService.class, "createUpdateRequirementItemQuery", null);
		BaseRequirementItemQueryModel.RequirementItemQueryModel queryModel = BaseRequirementItemQueryModel.RequirementItemQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);
		IPredicate predicate = queryModel.status()._in(new String[] { RequirementConst.STATUS_UPDATED, RequirementConst.STATUS_REMOVED });
		// The date-time argument is the only parameter slot in this query, so
		// findUpdatedRequirementItems fills it with parameters[0].
		predicate = predicate._and(queryModel.statusUpdateTime()._gtOrEq(query.newDateTimeArg()));
		query.filter(predicate);
		logger.trace(RequirementItemService.class, "createUpdateRequirementItemQuery", null);
		return query;
	}

    public IRequirementItem[] findAllRequirementItems() throws TeamRepositoryException
    {
        logger.trace(CLAZZ, "findAllRequirementItems", null); //$NON-NLS-1$
        // Asks for the whole result with a page size of Integer.MAX_VALUE; getAllItemsForPages
        // then gathers every page into one list.
        IItemQueryPage page = getQueryService().queryItems(ALL_REQUIREMENT_ITEM_QUERY, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List results = getAllItemsForPages(page);
        // The list is copied into a typed array; an empty result gives an empty array, not null.
        IRequirementItem[] allRequirementItems = (IRequirementItem[]) results.toArray(new IRequirementItem[results.size()]);
        logger.trace(CLAZZ, "findAllRequirementItems", null); //$NON-NLS-1$
        return allRequirementItems;
    }

    public IRequirementItem[] findUpdatedRequirementItems() throws TeamRepositoryException {
        logger.trace(CLAZZ, "findUpdatedRequirementItems", null); //$NON-NLS-1$
        Object[] parameters = new Object[1];
        // The cutoff is the current time minus the fresh-time constant. For example, at 1,000,000
        // ms with a fresh time of 300,000 ms, only items whose status changed at or after 700,000
        // ms are returned.
        parameters[0] = new Timestamp(System.currentTimeMillis() - RequirementConst.ITEMFRESHTIME);
        IItemQueryPage page = getQueryService().queryItems(UPDATED_REQUIREMENT_ITEM_QUERY, parameters, Integer.MAX_VALUE);
        List results = getAllItemsForPages(page);
        IRequirementItem[] updatedRequirementItems = (IRequirementItem[]) results.toArray(new IRequirementItem[results.size()]);
        logger.trace(CLAZZ, "findUpdatedRequirementItems", null); //$NON-NLS-1$
        return updatedRequirementItems;
    }

    /**
     * Builds a new item from the given values and saves it in one call, so the returned item
     * already carries its repository state and a new id.
     */
    public IRequirementItem createRequirementItem(String name,
            String tag,
            String description,
            String status,
            String reqKey,
            String priority,
            String reviewStatus,
            String suspect,
            String version,
            String packageInfo,
            String guid,
            IRequirementItem.RequirementAttributeConfig[] attrs,
            IRequirementTypeHandle type) throws TeamRepositoryException
    {
        logger.trace(CLAZZ, "createRequirementItem", Util.paramsToString(new Object[] { name, tag, description, status, reqKey, priority, reviewStatus, suspect, version, packageInfo })); //$NON-NLS-1$
        IRequirementItem item = (IRequirementItem) IRequirementItem.ITEM_TYPE.createItem();
        item.setName(name);
        item.setTag(tag);
        // The stored description is the result of StringUtils.truncate, so it can be shorter than
        // the text passed in.
        String shortDescription = StringUtils.truncate(description,"string");
        item.setDescription(shortDescription);
        item.setStatus(status);
        item.setReqKey(reqKey);
        item.setPriority(priority);
        item.setReviewStatus(reviewStatus);

        item.setRequirementType(type);
        
        // A package is created only for a non-null, non-empty name; the new package info is added
        // to the item's list of package infos.
        if(packageInfo != null && !packageInfo.equals(EMPTY_STR)) {
            IPackageInfo packageItem = getService(IPackageInfoService.class).createPackageInfo(packageInfo);
            item.getPackageInfos().add(packageItem);
        }
        
        // clean old customized attrs
        Set<String> oldCustomizedAttrs = item.getExtensionKeys();
        // Clears every string extension already set on the item, so that only the attributes given
        // below remain as custom values.
        for(String noExistingKey : oldCustomizedAttrs) {
            if(item.isStringExtensionSet(noExistingKey)) {
                item.unsetStringExtension(noExistingKey);
            }
        }
        
        // add new customized attrs
        if(attrs != null) {
            // Each attribute is stored as a string extension under its name; when two entries
            // share a name, the later one wins.
            for(IRequirementItem.RequirementAttributeConfig attrConf : attrs) {
                String key = attrConf.name;
                String value = attrConf.value;
                item.setStringExtension(key, value);
            }
        }
        
        // "".endsWith(suspect) is true only for an empty suspect, so the suffix is added only when
        // suspect is non-null and non-empty. For example, version "3" with suspect "s" is stored
        // as "3&&s". A null version with a suspect becomes "null&&s" through string concatenation.
        if(suspect != null && !EMPTY_STR.endsWith(suspect)) {
            version += ("&&" + suspect);
        }
        item.setVersion(version);
	// Sets the GUID extension before saving, so it goes to the repository in the same save.
	updateRequirementItemGUID(item, guid);

	IRequirementItem savedRequirementItem = save(item);
        logger.trace(CLAZZ, "createRequirementItem", Util.paramsToString(new Object[] { name, tag, description, status, reqKey, priority, reviewStatus, suspect, version, packageInfo })); //$NON-NLS-1$
        return savedRequirementItem;
    }

    /**
     * Passes empty strings for priority, review status, suspect, version and package, so no
     * package is created and the version stays empty. It passes null for the attributes and the
     * type, so no custom attributes are set and the item has no requirement type.
     */
    public IRequirementItem createRequirementItemSimple(String name, String tag, String description, String status, String reqKey, String guid)
            throws TeamRepositoryException {
        return createRequirementItem(
                name,
                tag,
                description,
                status,
                reqKey,
                EMPTY_STR,
                EMPTY_STR,
                EMPTY_STR,
                EMPTY_STR,
                EMPTY_STR,
                guid,
                null,
                null);
    }

    /**
     * Deletes through the repository item service; tracing happens before and after the call.
     */
    public void deleteRequirementItem(IRequirementItemHandle handle) throws TeamRepositoryException {
        logger.trace(CLAZZ, "deleteRequirementItem", Util.paramsToString(new Object[] { handle })); //$NON-NLS-1$
        getService(IRepositoryItemService.class).deleteItem(handle);
        logger.trace(CLAZZ, "deleteRequirementItem", Util.paramsToString(new Object[] { handle })); //$NON-NLS-1$
    }
    
    /**
     * Only a new item gets an id, taken from computeId, before it is stored; a saved item keeps
     * the id it already has. The item returned by the repository is the one to use afterwards.
     */
    public IRequirementItem save(IRequirementItem workingCopy) throws TeamRepositoryException {
        logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] { workingCopy })); //$NON-NLS-1$
        if(workingCopy.isNewItem()) {
            int id = computeId();
            workingCopy.setId(id);
        }
        IRequirementItem item = (IRequirementItem) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
        logger.trace(CLAZZ, "save", Util.paramsToString(new Object[] { workingCopy })); //$NON-NLS-1$
        return item;
    }

    /**
     * Selects a single column: the largest id among requirement items.
     */
    protected IDataQuery getMaxIdQuery()
    {
        logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$
        BaseRequirementItemQueryModel.RequirementItemQueryModel model = BaseRequirementItemQueryModel.RequirementItemQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        query.select(query.max(model.id()));
        logger.trace(CLAZZ, "getMaxIdQuery", null); //$NON-NLS-1$
        return query;
    }

    /**
     * Returns the shared static map, not a copy, so a change made by a caller is seen by every
     * later caller.
     */
    @Override
    public HashMap<String, IField> getQueryFieldMap()
    {    
        return QUERY_FIELD_MAP;
    }

    /**
     * The same external requirement model that the field map and the filter predicates use.
     */
    public IItemQueryModel getQueryModel()
    {
        return BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
    }
    
    /**
     * ORs together case-insensitive LIKE matches of the one text argument against name, owner
     * name, owner user id, short description, source tag and package. The '!' character is the
     * escape character, so a caller can match a literal wildcard by putting '!' in front of it.
     */
    public IPredicate createTextPredicate(IProjectAreaHandle projectArea, IStringInputArg textArg, String textFilter, Integer intVal, Float floatVal, Boolean boolVal)
    {
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel queryModel = BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        IPredicate textPredicate = queryModel.requirementInfo().name()._ignoreCaseLike(textArg, '!');
        textPredicate = textPredicate._or(queryModel.requirementInfo().owner().name()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(queryModel.requirementInfo().owner().userId()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(queryModel.requirementInfo().shortDescription()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(queryModel.requirementInfo().srcTag()._ignoreCaseLike(textArg, '!'));
        textPredicate = textPredicate._or(queryModel.requirementInfo().requirementPackage()._ignoreCaseLike(textArg, '!'));
        // hardcoded to read only ID field
        if (intVal != null)
        {
            // When a number is given, an exact id match is added as one more OR branch, so an item
            // can be found either by its text or by its id.
            textPredicate = textPredicate._or(queryModel.id()._eq(intVal));
        }
        return textPredicate; 
    }
    
    /**
     * Starts from the project area and ANDs on each filter that is set. Null strings, empty
     * arrays, an id of 0 or less, and a risk of -1 or less all mean "no filter". Returns a
     * predicate only; nothing is run here.
     */
    public IPredicate getRequirementsFilterPredicate(IProjectAreaHandle projectArea, 
    		boolean isArchived, boolean myItemsOnly, int id, String name, String tag, String[] status, 
    		UUID[] ownerUUIDs, String sourceId, String[] sources, String description, int communityRisk, int calculatedRisk,
    		IVersionedTestCaseHandle relatedCase, IVersionedTestPlanHandle[] constrainToPlans, 
			IVersionedTestPlanHandle relatedPlan, String packageName, 
			boolean isForNonePackage, boolean excludeDOORS, String[] customAttrParams) throws TeamRepositoryException
    {
        BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model = BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);

        /*
		 * filter by project area
		 */
        IPredicate predicate = model.projectArea()._eq(projectArea);
        // Unless isArchived is set, archived requirements are left out.
        if(!isArchived) {
        	IPredicate pred = model.statusTrace()._eq(StatusTraceType.ARCHIVED);
        	pred = pred._not();
        	predicate = predicate._and(pred);
        }
        
        /*
         * filter by ID
         */
        if (id > 0)
        {
        	// Exact match on the id, used only for positive ids.
        	predicate = predicate._and(model.id()._eq(id));
        }
        
        /*
         * filter by name
         */
        if (name != null)
        {
        	// The name is wrapped in % so it matches anywhere in the field, ignoring case; "log"
        	// becomes "%log%".
        	predicate = predicate._and(model.requirementInfo().name()._ignoreCaseLike("%" + name + "%"));
        }

        /*
         * filter by tag
         */
        if (tag != null)
        {
        	predicate = predicate._and(model.requirementInfo().srcTag()._ignoreCaseLike("%" + tag + "%"));
        }
        
        /*
         * filter by source Id
         */
        if (sourceId != null)
        {
        	predicate = predicate._and(model.requirementInfo().srcId()._ignoreCaseLike("%" + sourceId + "%"));
        }
        
        /*
         * filter by sources
         */
        if (sources != null && sources.length > 0)
        {
        	IPredicate sourcePred = null;
        	// The copy lets the local marker be removed below: a list from Arrays.asList has a
        	// fixed size and would throw on remove. The caller's array also stays as it was.
        	ArrayList<String> sourceList = new ArrayList<String>(Arrays.asList(sources));
        	if (sourceList.contains(RequirementConst.SOURCE_LOCAL))
        	{
        		// A local requirement is one with an empty or null source id.
        		sourcePred = model.requirementInfo().srcId()._eq(EMPTY_STR);
        		sourcePred = sourcePred._or(model.requirementInfo().srcId()._isNull());
        		sourceList.remove(RequirementConst.SOURCE_LOCAL);
        	}
        	
        	if (!sourceList.isEmpty())
        	{
	        	// Every other source is a case-sensitive prefix match on the source id, and the
	        	// sources are ORed together. With sources {local, "abc"} the result is (srcId = ''
	        	// OR srcId IS NULL) OR srcId LIKE 'abc%'.
	        	IPredicate p = model.requirementInfo().srcId()._like(sourceList.get(0) + "%");
	        	for (int index=1; index<sourceList.size(); index++)
	        	{
	        		p = p._or(model.requirementInfo().srcId()._like(sourceList.get(index) + "%"));
	        	}
	
	        	sourcePred = (sourcePred != null) ? sourcePred._or(p) : p;
        	}
        	
        	if (sourcePred != null)
        	{
        		predicate = predicate._and(sourcePred);
        	}
        }        
        
        /*
         * filter by short description
         */
        if (description != null)
        {
        	predicate = predicate._and(model.requirementInfo().shortDescription()._ignoreCaseLike("%" + description + "%"));
        }
        
        /*
         * filter by community risk
         */
        if (communityRisk>-1)
        {
        	// The risk is compared as text, so 2 matches the stored value "2".
        	IPredicate communityRiskPred = model.communityRisk()._eq(String.valueOf(communityRisk));
        	if (communityRisk==0)
        	{
        		// A risk of 0 also matches items with no risk stored, so 0 finds both "0" and
        		// null.
        		communityRiskPred = communityRiskPred._or(model.communityRisk()._isNull());
        	}
        	predicate = predicate._and(communityRiskPred);
        }
        
        /*
         * filter by calculated risk
         */
        if (calculatedRisk>-1)
        {
        	IPredicate calculatedRiskPred = model.riskAssessment()._eq(String.valueOf(calculatedRisk));
        	if (calculatedRisk==0)
        	{
        		calculatedRiskPred = calculatedRiskPred._or(model.riskAssessment()._isNull());
        	}
        	predicate = predicate._and(calculatedRiskPred);
        }
        
        /*
         * filter by package name
         */
        if (!isForNonePackage && packageName != null)
        {
        	// A package name filters only when isForNonePackage is false; when it is true, no
        	// package predicate is added at all.
        	predicate = predicate._and(model.requirementInfo().requirementPackage()._ignoreCaseLike("%" + packageName + "%"));	
        }
        
        /*
         * filter by myitems or ownerUUIDs
         */
        if (myItemsOnly)
        {
        	// The logged-in contributor takes precedence: when myItemsOnly is set, the ownerUUIDs
        	// array is ignored.
        	predicate = predicate._and(model.requirementInfo().owner().itemId()._eq(getAuthenticatedContributor().getItemId()));
        }
        else if (RestUtils.isParameterSet(ownerUUIDs))
        {
        	predicate = predicate._and(model.requirementInfo().owner().itemId()._in(ownerUUIDs));
        }

        /*
         * filter by work item related actions:
         * 
         * Note: 
         * 
         * related case, related plan: don't show these requirements
         * constrain plans: show only these requirements 
         */
        
        List<IExternalRequirementHandle> excludeWIList = new ArrayList<IExternalRequirementHandle>();

        
        if (relatedCase != null)
        {
        	IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(relatedCase);
	        // Finds links of the test case link type that start from the related case; the target
	        // of each link is resolved and added to the list of requirements to hide.
	        ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesBySource(new String[] {"com.ibm.rqm.requirement.linkType.testCase"}, source);
	        for (ILink link : links) {
	            IReference reference = link.getTargetRef();
	            excludeWIList.add((IExternalRequirementHandle) reference.resolve());
	        }
        }
        if (relatedPlan != null)
        {
        	IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(relatedPlan);
	        // Same as above for the related plan, using the test plan link type; its targets are
	        // added to the same exclusion list.
	        ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesBySource(new String[] {"com.ibm.rqm.requirement.linkType.testPlan"}, source);
	        for (ILink link : links) {
	            IReference reference = link.getTargetRef();
	            excludeWIList.add((IExternalRequirementHandle) reference.resolve());
	        }
        }
        
        if (excludeWIList.size()>0)
        {
        	UUIDListSource listSource = new UUIDListSource(excludeWIList);
	        // Every collected requirement is left out through a negated large in-list over the
	        // item ids.
	        predicate = predicate._and(model.itemId()._inLargeList(listSource)._not());
        }
        
        if (constrainToPlans != null && constrainToPlans.length > 0)
        {
        	List<IExternalRequirementHandle> constrainWIList = new ArrayList<IExternalRequirementHandle>();
        	for (IVersionedTestPlanHandle constrainedPlan : constrainToPlans) {
	        	IItemReference source = IReferenceFactory.INSTANCE.createReferenceToItem(constrainedPlan);
		        // Collects the requirements linked to any of the given plans, so the constraint is
		        // the union over all of them.
		        ILink[] links = getService(ILinkService.class).findAuditableLinksByNamesBySource(new String[] {"com.ibm.rqm.requirement.linkType.testPlan"}, source);
		        for (ILink link : links) {
		            IReference reference = link.getTargetRef();
		            constrainWIList.add((IExternalRequirementHandle) reference.resolve());
		        }
	        }
	        // When none of the plans has a linked requirement, no constraint is added, and the
	        // results are not narrowed by plan.
	        if (constrainWIList.size()>0)
	        {
	        	UUIDListSource listSource = new UUIDListSource(constrainWIList);
	        	predicate = predicate._and(model.itemId()._inLargeList(listSource));
	        }
        }

        
        /*
         * filter by hide DOORS
         */
        if (excludeDOORS)
        {
        	// Leaves out requirements whose source id starts, ignoring case, with the prefix in
        	// this pattern.
        	predicate = predicate._and(model.requirementInfo().srcId()._ignoreCaseLike("doors/%")._not());
        }
        
        /*
         * filter by requirement status
         */
        IPredicate preStatusPreds = null;
        if (status != null && status.length > 0)
        {
        	// Rewrites the caller's status array in place: "normal" becomes the new-status
        	// constant, and each entry is uppercased with the English locale so the result does
        	// not depend on the server's locale. The statuses are then ORed together.
        	for (int i=0; i<status.length; i++)
        	{
        		if (STATUS_NORMAL.equals(status[i]))
        		{
        			status[i] = RequirementConst.STATUS_NEW;
        		}
        		status[i] = status[i].toUpperCase(Locale.ENGLISH);
        		if (preStatusPreds != null)
        		{
        			IPredicate statusPreds = preStatusPreds._or(model.statusTrace()._eq(StatusTraceType.get(status[i]).getValue()));
        			preStatusPreds = statusPreds;
        		}
        		else
        		{
        			IPredicate statusPreds = model.statusTrace()._eq(StatusTraceType.get(status[i]).getValue());
        			preStatusPreds = statusPreds;
        		}
        	}
        	// Added as one grouped term, so the ORs among the statuses do not mix with the ANDs of
        	// the other filters.
        	predicate = predicate._and(preStatusPreds);
        }
        
        /*
		 * filter by custom attributes
		 */
        if (customAttrParams != null)
        {
        	predicate = appendRequirementCustomAttributePredicate(model, predicate, customAttrParams);
        }
        return predicate;
    }
    
    private IPredicate appendRequirementCustomAttributePredicate(
			BaseExternalRequirementQueryModel.ExternalRequirementQueryModel model, IPredicate  searchPredicate,
			String[] customAttrParams) throws TeamRepositoryException {
    	if (customAttrParams == null) 
    		return searchPredicate;
    	// Each parameter has the form key:value. The value is matched case-insensitively anywhere
    	// in the string extension with that key, and each parameter is ANDed onto the predicate.
    	for (String customAttrParam: customAttrParams) {
    		// the separator string should not be regex string
    		String[] typeAndValues = customAttrParam.split(":", 2);
    		// The split stops after the first colon, so "color:a:b" gives the key "color" and the
    		// value "a:b". A parameter with no colon aborts the whole search with an exception.
    		if (typeAndValues.length < 2) {
    			throw new TeamRepositoryException(EMPTY_STR, customAttrParam);
    		}
    		String attrKey = typeAndValues[0];
    		String attrValue = typeAndValues[1];
    		
    		// A parameter with an empty value, such as "color:", is skipped instead of matching
    		// everything.
    		if (attrValue == null || EMPTY_STR.equals(attrValue)) 
    		{
    			continue;
    		}

    		searchPredicate = 		searchPredicate._and(
    				model.stringExtensions()._ignoreCaseLike(attrKey, "%" + attrValue + "%"));
    	}
    		
    	return searchPredicate;
    }

	/**
	 * Always true for this service.
	 */
	@Override
    public boolean supportsVersionedItemHandles()
    {
        return true;
    }
    
    /**
     * Copies the rows of the given page and then of each following page into one array. Following
     * pages are fetched with the page token, from the next start position, 512 rows at a time. An
     * empty first page gives an empty array.
     */
    protected IDataRow[] getAllDataRowsForPages(IDataQueryPage page) throws TeamRepositoryException {
        List<IDataRow> results = new ArrayList<IDataRow>();
        for (;;) {
            for (int i = 0; i < page.getSize(); i++) {
                results.add(page.getRow(i));
            }
            if (!page.hasNext()) {
                return results.toArray(new IDataRow[results.size()]);
            }
            page = (IDataQueryPage) getQueryService().fetchPage(page.getToken(), page.getNextStartPosition(), 512);
        }
    }
    
    /**
     * Stores the GUID as the medium string extension "REQGUID". Returns true only when the stored
     * value actually changed. A null or empty GUID leaves any existing value in place and returns
     * false.
     */
    public boolean updateRequirementItemGUID(IRequirementItem item, String guid) {
    	if (guid != null && !EMPTY_STR.equals(guid)) {
    		String key = "REQGUID";
    		String value = guid;
    		if (!guid.equals(item.getMediumStringExtension(key))) {
    			item.setMediumStringExtension(key, value);
    			return true;
    		}
    	}
    	return false;
    }

	/**
	 * Fetches the current type so it can be compared by id. Returns true when it changed the item:
	 * when exactly one of the two types is null, including clearing the type by passing null, or
	 * when their ids differ. Returns false when both are null or both have the same id.
	 */
	public boolean updateRequirementItemType(IRequirementItem item, IRequirementType type) throws TeamRepositoryException {
		IRequirementType reqType = null;
		if (item.getRequirementType() != null) 
			reqType = (IRequirementType)(getService(IRepositoryItemService.class)).fetchItem(item.getRequirementType(), null);
		
		if (reqType == null && type == null) {
			return false;
		}
		else if (reqType == null || type == null) {
			item.setRequirementType(type);
			return true;
		}
		else if (reqType.getId() != type.getId()) {
			item.setRequirementType(type);
			return true;
		}
		else {
			return false;
		}
	
		
	}


    /**
     * Returns an empty string when the GUID extension is not set, never null.
     */
    public String getRequirementItemGUID(IRequirementItem item) {
		String key = "REQGUID";
		String value = "";
		if (item.isMediumStringExtensionSet(key)) {
			value = item.getMediumStringExtension(key);
		}
		return value;
    }

    /** A requirement work item keeps its information in its own attributes here: there is nothing stored apart to update. */
    public void updateRequirementInfo(com.ibm.team.workitem.common.model.IWorkItem requirement) throws TeamRepositoryException {
        getLog().debug("Requirement work item saved: " + requirement.getId()); //$NON-NLS-1$
    }

	/** The model whose "id" field numbers the items this service saves. */
	public com.ibm.team.repository.common.query.ast.ISingleItemQueryModel getISingleItemQueryModel() {
		return com.ibm.rqm.requirement.common.model.query.BaseRequirementItemQueryModel.RequirementItemQueryModel.ROOT;
	}

	/**
	 * Looks up the distributed operation service again on each call; nothing is cached in this
	 * class.
	 */
	public com.ibm.team.repository.service.IDistributedOperationService getCacheService() {
		return getService(com.ibm.team.repository.service.IDistributedOperationService.class);
	}
}
