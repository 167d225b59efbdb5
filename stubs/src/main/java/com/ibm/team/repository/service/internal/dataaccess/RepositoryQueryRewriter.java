// Stand-in for the team-server platform's RepositoryQueryRewriter: rewrites SQL written with {SCHEMA.TABLE} and {column} names to the database's names.
package com.ibm.team.repository.service.internal.dataaccess;

import com.ibm.team.repository.service.internal.rdbmodel.Schema;

public abstract class RepositoryQueryRewriter {

    public abstract String rewriteQuery(String sql);

    /** Adds schemas whose tables the rewritten SQL may name. */
    public abstract void addSchema(Schema[] schemas);
}
