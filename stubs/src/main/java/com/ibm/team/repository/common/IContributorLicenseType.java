// Stand-in for the team-server platform's IContributorLicenseType: a kind of client access licence.
package com.ibm.team.repository.common;

public interface IContributorLicenseType {
    String getId();

    String getName();
}
