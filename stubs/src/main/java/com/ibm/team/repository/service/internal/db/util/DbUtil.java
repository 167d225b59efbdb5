// Stand-in for the team-server platform's DbUtil: JDBC helpers.
package com.ibm.team.repository.service.internal.db.util;

import java.sql.SQLException;
import java.sql.Statement;

public final class DbUtil {

    private DbUtil() {
    }

    /** Closes each statement that is not null, going on past failures. */
    public static void close(Statement[] statements) {
        for (Statement statement : statements) {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    // closing is best effort
                }
            }
        }
    }
}
