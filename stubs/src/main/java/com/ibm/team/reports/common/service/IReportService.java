// Stand-in for the team-server platform's IReportService: fetches and saves report, query and folder descriptors.
package com.ibm.team.reports.common.service;

import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IFolderDescriptor;
import com.ibm.team.reports.common.IFolderDescriptorHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportQueryDescriptor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IReportService {
    /** Visibility flag: shared descriptors. */
    int SHARED = 1;

    /** Visibility flag: the owner's private descriptors. */
    int PRIVATE = 4;

    /**
     * The folder descriptors of the project area (every project area when null), SHARED ones or the owner's PRIVATE ones
     * (0: both), optionally only those in the given process areas and under the given parent folder.
     */
    IFolderDescriptor[] fetchFolderDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea,
            IProcessAreaHandle[] processAreas, IFolderDescriptorHandle parent, int flags) throws TeamRepositoryException;

    /** The report descriptors, filtered like {@link #fetchFolderDescriptors}, optionally by report id; type is not used here. */
    IReportDescriptor[] fetchReportDescriptors(IContributorHandle owner, IProjectAreaHandle projectArea,
            IProcessAreaHandle[] processAreas, String reportID, String[] type, int visibility) throws TeamRepositoryException;

    /** Saves the query descriptor; answers its folder. */
    IFolderDescriptorHandle saveQueryDescriptor(IReportQueryDescriptor descriptor, boolean sharedIfNullFolder)
            throws TeamRepositoryException;
}
