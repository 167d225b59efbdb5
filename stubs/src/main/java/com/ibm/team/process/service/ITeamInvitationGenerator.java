// Stand-in for the team-server platform's ITeamInvitationGenerator: writes the e-mail that invites a user to a process area.
package com.ibm.team.process.service;

import com.ibm.team.process.common.IProcessArea;

public interface ITeamInvitationGenerator {
    String generateEmailSubject(IProcessArea processArea, String repositoryUrl);

    String generateEmailBody(IProcessArea processArea, String repositoryUrl);
}
