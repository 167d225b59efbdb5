// Stand-in for the team-server platform's ILicenseAdminService: the licence types and their assignment to contributors.
package com.ibm.team.repository.common;

public interface ILicenseAdminService {
    IContributorLicenseType[] getLicenseTypes() throws TeamRepositoryException;

    String[] getAssignedLicenses(IContributorHandle contributor) throws TeamRepositoryException;

    void assignLicense(IContributorHandle contributor, String licenseId) throws TeamRepositoryException;
}
