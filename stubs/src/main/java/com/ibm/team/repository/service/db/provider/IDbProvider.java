// Stand-in for the team-server platform's IDbProvider: the database vendor's specifics (handed on, no member called).
package com.ibm.team.repository.service.db.provider;

public interface IDbProvider {
}
