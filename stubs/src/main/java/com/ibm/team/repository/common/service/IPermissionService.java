// Stand-in for the team-server platform's IPermissionService: checks that the calling user holds a repository permission (group).
package com.ibm.team.repository.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface IPermissionService {

    /** Throws when the calling user does not hold the permission (e.g. "JazzAdmins"). */
    void assertPermission(String permission) throws TeamRepositoryException;
}
