package com.ibm.rqm.reports.common.service;

import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

/**
 * Preference keys, the default search limit and the name of the folder that stands for reports
 * without a query, shared by the search service and its callers.
 */
public interface IInternalReportService
{
    // preference
    String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.Report.";
    /**
     * Preference looked up per project area; when no entry exists the search falls back to the
     * default below.
     */
    String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit";
    /**
     * Used only when the policy is not IGNORE and the project area has no stored limit.
     */
    int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;
    
    /**
     * Compared ignoring case against the requested folder names, so "system" and "SYSTEM" also
     * select the reports that have no query.
     */
    String NO_QUERY_REPORTS_SYSTEM_FOLDER_NAME = "System";

    /**
     * Searching for the query and report descriptors on their names with the given filters.
     * 
     * @param projectArea
     *            the project area used for filtering
     * @param policy
     *            - the search result limit policy. see {@link ITestArtifactCommon.SearchLimitPolicy}.
     * @param fetchFullStates
     *            - if the returned report map {@link ISearchResult#getReports()} should be full
     *            state map. Example for lightweight state: If lightweight representation can
     *            successfully be returned for the given criteria, full state representation will not
     *            be returned. Example for full state: if full state representation is defined to be
     *            the same as lightweight, no lightweight state will be returned.
     * @param folderNames
     *            the folder names. The enlarged searching scope is the union of the following two
     *            sets of query and report descriptors:
     *            <ul>
     *            <li>All query and report descriptors in the matching folders. If the system folder
     *            {@link #NO_QUERY_REPORTS_SYSTEM_FOLDER_NAME} is in the list, the report
     *            descriptors without a query are included as well.</li>
     *            <li>All query and report descriptors with names matching the report name.</li>
     *            </ul>
     *            This parameter only allows exact query. Wild-carding is not enabled.
     *            <p>
     *            To query against all reports including the no-query reports,
     *            {@link #NO_QUERY_REPORTS_SYSTEM_FOLDER_NAME} needs to be added to the argument. If
     *            this parameter is not set, there is NO additional scoping. However, report name is
     *            still effective.
     *            </p>
     * @param reportName
     *            the name filter to a report; a report matches if its name contains this value,
     *            ignoring case. If this parameter is <code>null</code> or is an empty string "",
     *            the name is not used for filtering.
     * @param isShared
     *            if the searching scope includes shared or private reports. The def value is
     *            <code>null</code> which means both shared and private reports will be searched. If
     *            <code>Boolean.TRUE</code>, only shared reports will be searched. If
     *            <code>Boolean.FALSE</code>, only private reports will be searched.
     * @return the inclusively visible report descriptors. If it is an empty query should be done,
     *         an empty search result will be returned.
     * @throws TeamRepositoryException
     */
    ISearchResult searchQueryAndReportDescriptor(IProjectAreaHandle projectArea,
        ITestArtifactCommon.SearchLimitPolicy policy, boolean fetchFullStates, String[] folderNames,
        String reportName, Boolean isShared) throws TeamRepositoryException;

    /**
     * Get the folder descriptors of the project area selected by the given folder flag.
     * 
     * @param owner
     * @param projectArea
     * @param folderFlag
     * @return the requested folder descriptors
     * @throws TeamRepositoryException
     */
    List<IFolderDescriptor> getFolderDescriptors(IContributorHandle owner,
        IProjectAreaHandle projectArea, int folderFlag) throws TeamRepositoryException;

    /**
     * Get the shared folder descriptors in the context of the query folders.
     * 
     * @param projectArea
     * @return the requested folder descriptors
     * @throws TeamRepositoryException
     */
    List<IFolderDescriptor> getSharedFolderDescriptors(IProjectAreaHandle projectArea)
        throws TeamRepositoryException;

    /**
     * Get the private folder descriptors of the given owner
     * 
     * @param owner
     *            the folder creator
     * @param projectArea
     *            the project area used for filtering
     * @return the requested folder descriptors
     * @throws TeamRepositoryException
     */
    List<IFolderDescriptor> getPrivateFolderDescriptors(IContributorHandle owner,
        IProjectAreaHandle projectArea) throws TeamRepositoryException;

    /**
     * Fetches report descriptors with the given flag; the shared variant passes 1 with no owner,
     * the private variant passes 4 with the owner.
     */
    List<IReportDescriptor> getReportDescriptors(IContributorHandle owner,
        IProjectAreaHandle projectArea, int reportFlag) throws TeamRepositoryException;

    /**
     * Shared report descriptors of the project area, regardless of owner.
     */
    List<IReportDescriptor> getSharedReportDescriptors(IProjectAreaHandle projectArea)
        throws TeamRepositoryException;

    /**
     * Private report descriptors created by the given owner in the project area.
     */
    List<IReportDescriptor> getPrivateReportDescriptors(IContributorHandle owner,
        IProjectAreaHandle projectArea) throws TeamRepositoryException;

}
