// Stand-in for the team-server platform's IRdbRepositoryDataMediator: a data mediator over a relational database.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.db.provider.IDbProvider;
import com.ibm.team.repository.service.internal.dataaccess.RepositoryQueryRewriter;

import java.sql.Connection;

public interface IRdbRepositoryDataMediator extends IRepositoryDataMediator {

    IDbProvider getProvider();

    /** The connection of the transaction. */
    Connection getTxConnection() throws TeamRepositoryException;

    /** Rewrites SQL with {SCHEMA.TABLE} and {column} names to the database's names. */
    RepositoryQueryRewriter getQueryRewriter();
}
