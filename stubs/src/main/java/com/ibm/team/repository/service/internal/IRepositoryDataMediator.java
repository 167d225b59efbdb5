// Stand-in for the team-server platform's IRepositoryDataMediator: the repository's access to its stored data within a transaction.
package com.ibm.team.repository.service.internal;

public interface IRepositoryDataMediator {
}
