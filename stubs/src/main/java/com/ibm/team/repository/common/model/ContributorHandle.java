// Stand-in for the team-server platform's ContributorHandle: EMF model interface of contributor handles.
package com.ibm.team.repository.common.model;

public interface ContributorHandle extends AuditableHandle, com.ibm.team.repository.common.IContributorHandle {
}
