// Stand-in for the data-warehouse framework's ETL functions: the start of each resource group's last run, kept in the warehouse table RICALM.ETLINFO over JDBC.
package com.ibm.team.datawarehouse.service.etl.util;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class DataWarehouseFunctions {

    private DataWarehouseFunctions() {
    }

    /**
     * The time from which the resource group's data is to be loaded: the start of its last
     * successful run less delta days, or the epoch when it never ran successfully; formatted
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC.
     */
    public static String getModifiedSince(Connection connection, String resourceId, int delta) throws TeamRepositoryException {
        long since = 0;
        try (PreparedStatement s = connection.prepareStatement(
                "SELECT MAX(START_TIME) FROM RICALM.ETLINFO WHERE RESOURCE_ID = ? AND SUCCESSFUL = 1")) { //$NON-NLS-1$
            s.setString(1, resourceId);
            try (ResultSet r = s.executeQuery()) {
                if (r.next() && r.getTimestamp(1) != null) {
                    since = r.getTimestamp(1).getTime() - delta * 24L * 60 * 60 * 1000;
                }
            }
        } catch (SQLException e) {
            throw new TeamRepositoryException(e);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); //$NON-NLS-1$
        format.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
        return format.format(new java.util.Date(since < 0 ? 0 : since));
    }

    /** Records a run of the resource group: its start and whether it succeeded. */
    public static void setModifiedSince(Connection connection, boolean successful, Timestamp startTime, String resourceId)
            throws TeamRepositoryException {
        try (PreparedStatement s = connection.prepareStatement(
                "INSERT INTO RICALM.ETLINFO (RESOURCE_ID, START_TIME, SUCCESSFUL) VALUES (?, ?, ?)")) { //$NON-NLS-1$
            s.setString(1, resourceId);
            s.setTimestamp(2, startTime);
            s.setInt(3, successful ? 1 : 0);
            s.executeUpdate();
        } catch (SQLException e) {
            throw new TeamRepositoryException(e);
        }
    }
}
