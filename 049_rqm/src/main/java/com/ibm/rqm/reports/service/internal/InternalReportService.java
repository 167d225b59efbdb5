/*
 * Searches a project area for report query descriptors and report descriptors, and turns the
 * result into a search result. searchQueryAndReportDescriptor first filters folders and reports in
 * memory by name and sharing scope, then uses the IDs that remain to build an item query over
 * query descriptors. It can also add report descriptors that no query descriptor references. The
 * fetch methods are thin wrappers over the report service, and the private helpers are used only
 * by the search. A parameterized query is built once at class load and reused with per-call
 * arguments.
 */
package com.ibm.rqm.reports.service.internal;

import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.reports.common.service.IInternalReportService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.reports.common.ISharableDescriptor;
import com.ibm.team.reports.common.query.IBaseReportDescriptorQueryModel;
import com.ibm.team.reports.common.query.IBaseReportQueryDescriptorQueryModel;
import com.ibm.team.reports.common.service.IReportService;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class InternalReportService extends ReportServiceCommon implements IInternalReportService
{
    //
    // Queryable state:
    //
    private static final IItemQuery All_REPORT_QUERY_DESCRIPTORS_QUERY = createAllReportQueryDescriptorsQuery();
    
	/**
	 * Works in stages, and the first two can return an empty result early: folder filtering (only
	 * when folderNames is non-null), report filtering (skipped for an all-reports query), then an
	 * item query. Example: folderNames {"System"} with reportName "plan" sets
	 * onlyNoQueryReportsFolder. The result then holds only reports whose names contain "plan" and
	 * that no query descriptor in the project area references.
	 */
	@Override
    public ISearchResult searchQueryAndReportDescriptor(IProjectAreaHandle projectArea,
            ITestArtifactCommon.SearchLimitPolicy policy, boolean fetchFullStates, String[] folderNames,
            String reportName, Boolean isShared) throws TeamRepositoryException
    {
        final IContributorHandle currentUser = getAuthenticatedContributor();

        // Check on the qualifying folders (if used by the filter):
        boolean isContainNoQueryReportsFolder = (folderNames == null);// treat null as search for all or search the no-query reports
        // Becomes true only when "System" is the sole entry; in that case only reports without a
        // query descriptor are returned.
        boolean onlyNoQueryReportsFolder = false;
        // Stays empty when folderNames is null, and an empty list then adds no folder clause to
        // the query.
        List<UUID> folderUUIDList = new ArrayList<UUID>();// definitely not abandoned query folders
        if (folderNames != null)
        {
            // check if this folder filter contains the system or "no-query" folder
            for (String folderName : folderNames)
            {
                // The test ignores case, so "system" or "SYSTEM" also selects reports that have no
                // query descriptor.
                if (NO_QUERY_REPORTS_SYSTEM_FOLDER_NAME.equalsIgnoreCase(folderName))//$NON-NLS-1$
                {
                	isContainNoQueryReportsFolder = true;
                    break;
                }
            }
            
            onlyNoQueryReportsFolder = (folderNames.length == 1) && isContainNoQueryReportsFolder;

            List<IFolderDescriptor> queriedFolderDescs = new LinkedList<IFolderDescriptor>();
            // Sharing scope: TRUE gives shared folders only, FALSE gives the current user's
            // private folders, and null puts both lists into the LinkedList.
            if (Boolean.TRUE.equals(isShared))
            {
            	queriedFolderDescs = getSharedFolderDescriptors(projectArea);
            }
            else if (Boolean.FALSE.equals(isShared))
            {
            	queriedFolderDescs = getPrivateFolderDescriptors(currentUser, projectArea);
            }
            else
            {
            	queriedFolderDescs.addAll(getSharedFolderDescriptors(projectArea));
            	queriedFolderDescs.addAll(getPrivateFolderDescriptors(currentUser, projectArea));
            }
            
            // Folder names match exactly but without regard to case. An empty folderNames array,
            // or a blank entry in it, matches every folder, because the name checks accept a
            // missing or blank key.
            for (IFolderDescriptor folderDesc : queriedFolderDescs)
            {
            	// this includes exact query
                if (checkSharableDescriptorByNameArray(folderDesc, folderNames, true, false))// Folder name is not case sensitive.
                {
                    folderUUIDList.add(folderDesc.getItemId());
                }
            }

			// If the names match no folder and "System" is absent, nothing can match, so no item
			// query is run.
			if (folderUUIDList.isEmpty() && !isContainNoQueryReportsFolder)// no qualifying folders & no "System" => meaningless query
            {
				return createEmptySearchResult();
            }
        }

        // Check if there is any qualifying reports (various conditions)
    	List<UUID> reportUUIDList = new ArrayList<UUID>();
        // An all-reports query (no report name, a folder filter, no "System") skips the report
        // pass, and the report ID list is not used as a filter.
        boolean isAllQuery = (reportName == null) && (folderNames != null) && !isContainNoQueryReportsFolder;
        if (!isAllQuery)
        {
            List<IReportDescriptor> queriedReportDescs = new LinkedList<IReportDescriptor>();
            if (Boolean.TRUE.equals(isShared))
            {
            	queriedReportDescs = getSharedReportDescriptors(projectArea);
            }
            else if (Boolean.FALSE.equals(isShared))
            {
            	queriedReportDescs = getPrivateReportDescriptors(currentUser, projectArea);
            }
            else
            {
            	queriedReportDescs.addAll(getSharedReportDescriptors(projectArea));
            	queriedReportDescs.addAll(getPrivateReportDescriptors(currentUser, projectArea));
            }
            
            for (IReportDescriptor reportDesc : queriedReportDescs)
            {
                // Report names match as a substring without regard to case, so "def" matches "My
                // Defects"; a null or blank reportName keeps every report.
                if (checkSharableDescriptorByName(reportDesc, reportName, false, false))// report name is not case sensitive
                {
                    reportUUIDList.add(reportDesc.getItemId());
                }
            }

            // if a specific report name is mandatory, but there is no match then quit
			if ((reportName != null) && reportUUIDList.isEmpty())
            {
				// Only a non-null name can reach this; an empty string matches every report, so it
				// returns empty only when the scope holds no reports.
				return createEmptySearchResult();
            }
        }

        // Get the base queries (first searching by the filter criteria)
        IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel queryModel = IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel.ROOT;

        // Both the folder and the report of each query descriptor must belong to the project area.
        IPredicate searchPredicate = queryModel.folder().projectArea()._eq(projectArea);// report and folder are in the same project area
        searchPredicate = searchPredicate._and(queryModel.report().projectArea()._eq(projectArea));

        // Folders are restricted when a folder filter without "System" is given, or when some
        // folders matched. With folderNames null, or "System" and no matching folder, any folder
        // is allowed.
        if ( (folderNames != null && !isContainNoQueryReportsFolder) || !folderUUIDList.isEmpty())
        {
            searchPredicate = searchPredicate._and(queryModel.folder().itemId()._inLargeList(
                            getInLargeListArgReference(folderUUIDList.toArray(new UUID[folderUUIDList.size()]))));
        }
        if (!isAllQuery)
        {
        	searchPredicate = searchPredicate._and(queryModel.report().itemId()._inLargeList(
                            getInLargeListArgReference(reportUUIDList.toArray(new UUID[reportUUIDList.size()]))));
        }

        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(searchPredicate);
        query.distinct();// there could be repetitive query descriptor items

        // First returned result handling
        IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItem> fetchedQueryDescs = getAllItemsForPages(page);

        // Look up all the query and report descriptors in the context of the project area
        Object[] paramValues = new Object[] { projectArea, projectArea };
        // The cached query takes two item-handle arguments in order, the folder's project area and
        // then the report's, so the project area is passed twice. This list is used only to find
        // which reports have a query descriptor.
        page = getQueryService().queryItems(All_REPORT_QUERY_DESCRIPTORS_QUERY, paramValues, Integer.MAX_VALUE);
        List<IItem> allQueryDescs = getAllItemsForPages(page);
        
        // Fewer query descriptors than matched reports means some reports have no query
        // descriptor; those reports are looked up then, or when only they are requested.
        if (fetchedQueryDescs.size() < reportUUIDList.size() || onlyNoQueryReportsFolder)// abandoned reports exist
        {
            // Reduces reportUUIDList to the reports that no query descriptor in the project area
            // references; 5 matched reports of which 3 are referenced leave 2 IDs.
            for(IItem item : allQueryDescs)
            {
                IReportQueryDescriptor queryDesc = (IReportQueryDescriptor) item;
                if (reportUUIDList.contains(queryDesc.getReport().getItemId()))// not abandoned reports are removed
                {
                	// remove receives the UUID as an object, not as an index, so it deletes the
                	// entry equal to it.
                	reportUUIDList.remove(queryDesc.getReport().getItemId());
                }
            }

            // Search for the corresponding report descriptors ("no-query reports")
            IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel reportDescQueryModel = IBaseReportDescriptorQueryModel.IReportDescriptorQueryModel.ROOT;
            IPredicate reportDescPredicate = reportDescQueryModel.projectArea()._eq(projectArea);
            reportDescPredicate = reportDescPredicate._and(reportDescQueryModel.itemId()
                    ._inLargeList(getInLargeListArgReference(reportUUIDList.toArray(new UUID[reportUUIDList.size()]))));
            IItemQuery reportDescQuery = IItemQuery.FACTORY.newInstance(reportDescQueryModel);
            reportDescQuery.filter(reportDescPredicate);
            reportDescQuery.distinct();// there could be repetitive report descriptor items
            IItemQueryPage reportDescPage = getQueryService().queryItems(reportDescQuery, IQueryService.EMPTY_PARAMETERS,
                    Integer.MAX_VALUE);

            List<IItem> noQueryReportDescs = getAllItemsForPages(reportDescPage);
            // With "System" as the only folder, the query-descriptor matches are replaced. With
            // "System" among several names, the no-query reports are added. Without "System", the
            // reports are looked up but not used.
            if (onlyNoQueryReportsFolder)// this has the highest priority, therefore only return no-query reports
            {
             fetchedQueryDescs = noQueryReportDescs;
            }
            else if (isContainNoQueryReportsFolder)
            {
            	fetchedQueryDescs.addAll(noQueryReportDescs);
            }
        }
        
        // Further consideration of the search result limit
        int searchLimit = -1;
        // A limit of -1 is passed for IGNORE. Otherwise the project preference is read, with 1000
        // as the fallback, and a non-numeric stored value makes Integer.parseInt throw
        // NumberFormatException.
        if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE)
        {
        	IPreferenceEntry pref = getService(IPreferenceService.class)
                    .findPreferenceEntry(projectArea, PREF_SEARCH_RESULT_LIMIT_KEY);
            searchLimit = (pref != null) ? Integer.parseInt(pref.getValue()) : PREF_SEARCH_RESULT_LIMIT_DEFAULT;
        }
        
        // The list may mix query descriptors and report descriptors; both are passed on as item
        // handles.
        ISearchResult searchResult = createSearchResult(fetchedQueryDescs.toArray(new IItemHandle[fetchedQueryDescs
                .size()]), policy, searchLimit, fetchFullStates);
        return searchResult;
    }
    
    @Override
	public List<IFolderDescriptor> getFolderDescriptors(IContributorHandle owner,
			IProjectAreaHandle projectArea, int folderFlag)
			throws TeamRepositoryException {
		// Arrays.asList wraps the array in a fixed-size list. Callers can read or copy it but
		// cannot add to it or remove from it, which is why the search copies both scopes into a
		// LinkedList.
		return Arrays.asList(getReportService().fetchFolderDescriptors(owner, projectArea, null, null, folderFlag));
	}

    @Override
	public List<IFolderDescriptor> getSharedFolderDescriptors(
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		return getFolderDescriptors(null, projectArea, IReportService.SHARED);
	}

	@Override
	public List<IFolderDescriptor> getPrivateFolderDescriptors(
			IContributorHandle owner, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		return getFolderDescriptors(owner, projectArea, IReportService.PRIVATE);
	}

	@Override
	public List<IReportDescriptor> getReportDescriptors(IContributorHandle owner,
			IProjectAreaHandle projectArea, int reportFlag)
			throws TeamRepositoryException {
		return Arrays.asList(getReportService().fetchReportDescriptors(owner, projectArea, null, 
				null, null, reportFlag));
	}

	@Override
	public List<IReportDescriptor> getSharedReportDescriptors(
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		return getReportDescriptors(null, projectArea, IReportService.SHARED);
	}

	@Override
	public List<IReportDescriptor> getPrivateReportDescriptors(
			IContributorHandle owner, IProjectAreaHandle projectArea)
			throws TeamRepositoryException {
		return getReportDescriptors(owner, projectArea, IReportService.PRIVATE);
	}

    /**
     * Checks whether the descriptor name matches the given name key.
     * 
     * @param descriptor
     * @param nameKey
     * @param exactMatch
     *            exactMatch if or wildcard one (the default)
     * @param caseSensitive
     *            treat the case or not (the default)
     * @return
     */
    private boolean checkSharableDescriptorByName(ISharableDescriptor descriptor, String nameKey, boolean exactMatch,
            boolean caseSensitive)
    {
        boolean result = true;

        if (nameKey != null && nameKey.trim().length() > 0)
        {
            // A null name is left as null and then fails both the exact and the substring test.
            String name = caseSensitive || descriptor.getName() == null ? descriptor.getName() : descriptor.getName().toLowerCase();
            nameKey = caseSensitive ? nameKey : nameKey.toLowerCase();
            if (exactMatch)
            {
                // Compares whole names after the optional lowercasing: key "plans" matches "Plans"
                // but not "Plan".
                if (null == name || !name.equals(nameKey))
                {
                    result = false;
                }
            }
            else
            {
                // Note the java reg exp check do have the overhead, full check only when required.
                String matchNameExpr = new StringBuilder( "^.*").append(Pattern.quote(nameKey)).append(".*$").toString();//$NON-NLS-1$
                // Pattern.quote makes characters such as "." in the key literal, so this is a
                // plain substring test: "a.b" matches "xa.by" but not "axb".
                if (name == null || !name.matches(matchNameExpr))
                {
                    result = false;
                }
            }
        }

        return result;
    }
    
    /**
     * Returns true as soon as any key matches; a null or empty array counts as no filter and
     * accepts the descriptor.
     */
    private boolean checkSharableDescriptorByNameArray(ISharableDescriptor descriptor, String[] nameKeyArray,
            boolean exactMatch, boolean caseSensitive)
    {
        if (nameKeyArray != null && nameKeyArray.length > 0)
        {
            for (String nameKey : nameKeyArray)
            {
                if (checkSharableDescriptorByName(descriptor, nameKey, exactMatch, caseSensitive))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps the array as a single-pass source for _inLargeList; counter is never reset, so each
     * predicate needs its own instance.
     */
    private IInListValueSource<UUID> getInLargeListArgReference(final UUID[] uuids)
    {
        return new IInListValueSource<UUID>() {
            int counter = 0;

            public boolean hasNext() throws TeamRepositoryException
            {
                if (counter < uuids.length)
                    return true;
                return false;
            }

            // There is no bounds check here, so calling next after hasNext has returned false
            // throws ArrayIndexOutOfBoundsException.
            public UUID next() throws TeamRepositoryException
            {
                UUID result = uuids[counter];
                ++counter;
                return result;
            }
        };
    }

    // find all report query descriptors whose folder and report belong to the given project areas
    private static IItemQuery createAllReportQueryDescriptorsQuery()
    {
        IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel queryModel = IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // Each newItemHandleArg call adds a positional parameter, so callers must supply two
        // handles in order, for the folder's area and then the report's.
        IPredicate predicate = queryModel.folder().projectArea()._eq(query.newItemHandleArg());
        predicate = predicate._and(queryModel.report().projectArea()._eq(query.newItemHandleArg()));
        query.filter(predicate);
        // The query is stored in a static field and shared by every search; only its arguments
        // change per call.
        query.distinct();
        return query;
    }
    
}
