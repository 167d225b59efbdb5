// Stand-in for the team-server platform's ILicenseService: checks that the caller holds the licence an operation needs.
package com.ibm.team.repository.common;

public interface ILicenseService {
    /** @throws LicenseNotGrantedException when the caller holds no licence for the operation */
    void assertLicense(String operationId) throws TeamRepositoryException;

    /** Like assertLicense, assigning a free licence to the caller where one would do. */
    void assertLicenseAndAssign(String operationId) throws TeamRepositoryException;

    /** Per operation: null when licensed, else the refusal. */
    LicenseNotGrantedException[] checkLicenses(String[] operationIds) throws TeamRepositoryException;
}
