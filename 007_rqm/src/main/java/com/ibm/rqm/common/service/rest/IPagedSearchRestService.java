/*
 * Declares a service that runs paged searches over repository items. buildQueryPredicate turns the
 * filter fields of a PagedSearchParamWrapper into a query predicate, toSearchResultsDTO converts
 * found item handles into result DTOs, getPagedSearchResult returns one page, and
 * getAllItemHandles returns every handle for a query token. The parameter wrappers form one
 * inheritance chain: each carries the query token, AllItemHandlesParamWrapper adds the kind of
 * handles wanted, PagingParamWrapper adds page, page size and sort columns,
 * PagedSearchConstrainParamWrapper adds parent-artifact constraints, and PagedSearchParamWrapper
 * adds the filter fields.
 */
package com.ibm.rqm.common.service.rest;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.service.IDataQueryResultForPaging;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.transport.IParameterWrapper;

import java.util.ArrayList;
import java.util.List;

public interface IPagedSearchRestService {

	/**
	 * Returns a wildcard list, so the element type of the DTOs is chosen by each implementation.
	 */
	public abstract List<?> toSearchResultsDTO(List<IItemHandle> itemHandles, PagedSearchParamWrapper parameters) throws TeamRepositoryException;

	/**
	 * Builds the predicate from the parameters alone, without a search query or argument list to
	 * fill.
	 */
	public abstract IPredicate buildQueryPredicate(PagedSearchParamWrapper parameters) throws TeamRepositoryException;

	/**
	 * Builds the query predicate of the search query from the parameters, adding the values of
	 * the arguments it makes to the list.
	 */
	public abstract IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList,
			PagedSearchParamWrapper parameters) throws TeamRepositoryException;

	public abstract IPagedSearchService getPagedSearchService();

	public abstract AllPagedItemResultsDTO getAllItemHandles(AllItemHandlesParamWrapper parameters) throws TeamRepositoryException;

	public abstract PagedSearchResultDTO getPagedSearchResult(PagedSearchParamWrapper parameters) throws TeamRepositoryException;
	
	/**
	 * Base of every wrapper here, so each request can carry the same query token.
	 */
	public static class QueryTokenParamWrapper implements IParameterWrapper {
		public UUID queryToken;
	}

	public static class AllItemHandlesParamWrapper extends QueryTokenParamWrapper {
		public String kindOfHandles;
		/**
		 * Starts as null, the same value an unset reference field would have.
		 */
		public UUID constraintParentArtifactUUID = null;
		public boolean includeArchived;
	}

	/**
	 * The int fields default to 0 when a caller leaves them unset.
	 */
	public static class PagingParamWrapper extends QueryTokenParamWrapper {
		public int page;
		public int pageSize;
		public String[] sortColumns;
	}

	public static class PagedSearchConstrainParamWrapper extends PagingParamWrapper {
		public String constrainToCase;
		public String constrainToPlan;
		public UUID parentVTestCase;
		/**
		 * Boolean objects rather than primitives, so null (not given) stays distinct from false.
		 */
		public Boolean includeParentVTestCase;
		public UUID parentVTestPlan;
		public UUID constrainParentVTestPlan;
		public UUID constrainParentVTestSuite;
		public Boolean childrenPlansOnly;
	}

	/**
	 * Filter fields for every searchable artifact kind share this one class; a request sets only
	 * the fields that apply to it.
	 */
	public static class PagedSearchParamWrapper extends PagedSearchConstrainParamWrapper {
		public String textSearch;
		public String projectArea;
		public String processArea;
		public int id;
		public String name;
		public String scriptName;
		public String tags;
		public String[] ownerUUIDs;
		public String[] owner;
		public String[] originatorUUIDs;
		public String[] stateIds;
		public String[] statusIds;
		public String[] categories;
		/**
		 * Numeric filters come as a comparator string paired with a value string; parsing both is
		 * left to the implementation.
		 */
		public String weightComparator;
		public String weightValue;
		public String idComparator;
		public String idValue;
		public String progressComparator;
		public String progressValue;
		public Boolean suspect;
		/**
		 * Start at -1 instead of the int default 0, so a caller that sets 0 stays distinguishable
		 * from an untouched field.
		 */
		public int communityRisk = -1;
		public int calculatedRisk = -1;
		/**
		 * Nullable Long bounds; either end of the modified range may be left null.
		 */
		public Long modifiedFrom;
		public Long modifiedTo;
		public boolean myItemsOnly;
		/**
		 * Set to false explicitly, matching the default a boolean field gets anyway.
		 */
		public boolean includeArchived = false;
		public boolean includeSnapshots = false;
		public String policy;
		public String externalId;
		public UUID itemId;
		public String[] scriptTypeIds;
		public UUID associatedReq;
		public boolean includeUnassignedTestPlan;
		public String configuration;
		public String defaultScriptName;
		public String isBlocking;
		public String description;
		public String[] bvtStatus;
		public int buildDefId;
		public Long startTime;
		public Long endTime;
		public Boolean potentialChildren;
		public String[] types;

		public String testCaseName;
		public String[] vTestCaseUUIDs;
		public String testSuiteName;
		public String[] vTestSuiteUUIDs;
		public String testScriptName;
		public Long startFrom;
		public Long startTo;
		public Boolean isCompleted;
		public Long completedFrom;
		public Long completedTo;
		public Long resultModifiedFrom;
		public Long resultModifiedTo;
		public String buildRecordName;
		public String testPlanName;
		public String[] vTestPlanItemIds;
		public String testPhaseName;
		public boolean isForNoneScript = false;
		
		public String[] vScriptUUIDs;
		public String tag;
		public String[] status;
		public String sourceId;
		public String[] sources;
		public String relatedTestCaseItemId;
		public String relatedTestPlanItemId;
		
		public boolean excludeDOORS = false;
		public String packageName;
		public boolean isForNonePackage = false;
		
		
		/**
		 * Custom attribute filters are split by kind of value: string, integer and time.
		 */
		public String[] strCustomAttributes;
		public String[] intCustomAttributes;
		public String[] timeCustomAttributes;		
		public String requirementTypeID;
		public String[] documentStateIds;
		
		// Job filters
		public UUID[] jobItemIds;
		/**
		 * Each schedule, activation and expiry filter is a pair of nullable Long bounds.
		 */
		public Long nextScheduledTimeFrom;
		public Long nextScheduledTimeTo;
		public String[] scheduleTypes;
		public Long activationDateFrom;
		public Long activationDateTo;
		public Long expiryDateFrom;
		public Long expiryDateTo;
		
		public String hostname;
		
		// Adapter filters
		public String adapterName;
		public String[] adapterTypes;
		public String machineName;
		public String pollingInterval;
		public UUID ergItemId;
		
		// ERG filters
		public Integer ergId;
		public String[] requestTypes;
		public String[] resultStateIds;
		
		// TSER automation filters
		public boolean isLocalComputer;
		public String tserName;
		public String[] tserUUIDs;
		public Long heartbeatFrom;
		public Long heartbeatTo;
		
		public String approval;
		public String attemptedPointComparator;
		public String attemptedPointValue;
		public String blockedPointComparator;
		public String blockedPointValue;
		public boolean calculateDefaultScript;
		public String[] channelIds;
		public UUID constrainArtifactItemId;
		public String constrainArtifactType;
		public String[] copiedFrom;
		public String[] copiedRoot;
		public String deferredPointComparator;
		public String deferredPointValue;
		public String devItemLink;
		public String devPlanLink;
		public String estimateComparator;
		public String estimateValue;
		public String failedPointComparator;
		public String failedPointValue;
		public String gcConfigValue;
		public String groupBy;
		public boolean includeScriptElementInKeyword;
		public String inconclusivePointComparator;
		public String inconclusivePointValue;
		public boolean isArchived;
		public boolean isPrintCmd;
		public boolean isPurged;
		public UUID keywordItemId;
		public String locked;
		public String modifiedBy;
		public String[] parentArtifactCategories;
		public String[] parentKeywords;
		public String[] parentVTestCases;
		public String[] parentVTestPlans;
		public String passedPointComparator;
		public String passedPointValue;
		public String permFailedPointComparator;
		public String permFailedPointValue;
		public String[] priority;
		public UUID relatedTestPlanForTestCaseItemId;
		public UUID relatedTestPlanForTestSuiteItemId;
		public String reqCollLink;
		public String reqlLink;
		public String requirementLink;
		/**
		 * The only resolve flag that starts as true; every other resolve flag starts as false.
		 */
		public boolean resolveAttributes = true;
		public boolean resolveCategories;
		public boolean resolveParentKeywords;
		public boolean resolveParentTestCases;
		public boolean resolveParentTestPlans;
		public boolean resolveScripts;
		public boolean resolveUsedInScripts;
		public boolean resolveUsedKeywords;
		public String[] teamAreas;
		public String[] testPhases;
		public String timeSpentComparator;
		public String timeSpentValue;
		public String totalPointComparator;
		public String totalPointValue;
		public boolean traceabilityViewType;
		public String[] usedInVScriptUUIDs;
		public String[] usedKeywords;
	}

	/**
	 * A row of a paged search, run as a data query, over the execution variables of artifacts:
	 * the variable and the value the artifact gives it (null: none).
	 */
	public static class DataQueryResult implements IDataQueryResultForPaging {
		/**
		 * Item id of the execution variable for this row.
		 */
		public UUID variableItemId;
		/**
		 * Item id of the value the artifact gives the variable; null when it gives none.
		 */
		public UUID valueItemId;
	}
}
