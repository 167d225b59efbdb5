// Stand-in for the team-server platform's Contributor: EMF model interface of contributors (users).
package com.ibm.team.repository.common.model;

public interface Contributor extends Auditable, ContributorHandle, com.ibm.team.repository.common.IContributor {
    /** Item id of the server's internal administrator. */
    com.ibm.team.repository.common.UUID ADMIN_UUID = com.ibm.team.repository.common.UUID.valueOf("_af2nTmLNST2tZ0aXZwnbFQ"); //$NON-NLS-1$
}
