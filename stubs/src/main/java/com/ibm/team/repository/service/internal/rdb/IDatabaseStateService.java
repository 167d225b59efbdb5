// Stand-in for the team-server platform's IDatabaseStateService: the state of the repository database.
package com.ibm.team.repository.service.internal.rdb;

public interface IDatabaseStateService {

    /** Whether the repository's tables (its package map) exist in the database. */
    boolean packageMapExists();
}
