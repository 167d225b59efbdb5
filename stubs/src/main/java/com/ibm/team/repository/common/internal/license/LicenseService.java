// Stand-in for the team-server platform's licence server: no licences are installed here, so every licence check refuses and none is assigned.
package com.ibm.team.repository.common.internal.license;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IContributorLicenseType;
import com.ibm.team.repository.common.ILicenseAdminService;
import com.ibm.team.repository.common.ILicenseService;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

public class LicenseService extends AbstractService implements ILicenseService, ILicenseAdminService {

    private static LicenseNotGrantedException refusal(String operationId) {
        return new LicenseNotGrantedException("No licence grants the operation " + operationId); //$NON-NLS-1$
    }

    public void assertLicense(String operationId) throws TeamRepositoryException {
        throw refusal(operationId);
    }

    public void assertLicenseAndAssign(String operationId) throws TeamRepositoryException {
        throw refusal(operationId);
    }

    public LicenseNotGrantedException[] checkLicenses(String[] operationIds) throws TeamRepositoryException {
        LicenseNotGrantedException[] result = new LicenseNotGrantedException[operationIds.length];
        for (int i = 0; i < operationIds.length; i++) {
            result[i] = refusal(operationIds[i]);
        }
        return result;
    }

    public IContributorLicenseType[] getLicenseTypes() throws TeamRepositoryException {
        return new IContributorLicenseType[0];
    }

    public String[] getAssignedLicenses(IContributorHandle contributor) throws TeamRepositoryException {
        return new String[0];
    }

    public void assignLicense(IContributorHandle contributor, String licenseId) throws TeamRepositoryException {
        throw refusal(licenseId);
    }
}
