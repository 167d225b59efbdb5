// Stand-in for the team-server platform's IContributorHandle: a handle to a contributor (user).
package com.ibm.team.repository.common;

public interface IContributorHandle extends IAuditableHandle {
}
