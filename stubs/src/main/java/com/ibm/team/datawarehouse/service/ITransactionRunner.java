// Stand-in for the data-warehouse framework's transaction runner: runs work on a warehouse JDBC connection.
package com.ibm.team.datawarehouse.service;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;

public interface ITransactionRunner {

    /** Work done on the warehouse connection. */
    public interface IRunnable {
        Object run(Connection connection) throws TeamRepositoryException;
    }

    /**
     * Runs the work on a warehouse connection and commits; on failure rolls back.
     * @param autoCommit when true, the connection commits each statement
     */
    Object write(IRunnable runnable, boolean autoCommit) throws TeamRepositoryException;
}
