package com.ibm.rqm.appscan.service.internal.rest;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

/**
 * The scan server's database for the tests: an embedded H2 in MSSQL mode holding one scan (job 5
 * with report pack 7, both named "Nightly") of the service account "scanner", with the stored
 * procedures the scan status and summary call, written as H2 functions over its tables.
 */
public final class ScanDatabase {

    static final String URL = "jdbc:h2:mem:scan;MODE=MSSQLServer;DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE"; //$NON-NLS-1$

    private static final String[] SCHEMA = {
        "CREATE TABLE Users (UserId INT, UserName NVARCHAR(64))",
        "CREATE TABLE FolderItems (FolderItemId INT, Name NVARCHAR(64), Type INT, OwnerId INT, Contact NVARCHAR(64), LastUpdated TIMESTAMP)",
        "CREATE TABLE FolderItemOptions (OptionId INT, FolderItemId INT, OptionType INT, Content NVARCHAR(64), LastUpdated TIMESTAMP)",
        "CREATE TABLE Activities (ActivityId INT, State INT, LastUpdated TIMESTAMP)",
        "CREATE TABLE Issues (IssueId INT, ReportPackId INT, Severity NVARCHAR(16))",
        "INSERT INTO Users VALUES (3, 'scanner')",
        "INSERT INTO FolderItems VALUES (5, 'Nightly', 1, 3, 'qa@example.com', CURRENT_TIMESTAMP), (7, 'Nightly', 512, 3, 'qa@example.com', CURRENT_TIMESTAMP)",
        "INSERT INTO FolderItems VALUES (8, 'Weekly', 512, 3, 'qa@example.com', CURRENT_TIMESTAMP)",
        "INSERT INTO FolderItemOptions VALUES (1, 7, 313000, '5', CURRENT_TIMESTAMP)",
        "INSERT INTO Activities VALUES (5, 3, CURRENT_TIMESTAMP), (7, 1, CURRENT_TIMESTAMP)",
        "INSERT INTO Issues VALUES (1, 7, 'High'), (2, 7, 'High'), (3, 7, 'Low'), (4, 7, 'Medium'), (5, 8, 'High')",
        "CREATE ALIAS DbUserInfo_Select_ByUserName FOR \"com.ibm.rqm.appscan.service.internal.rest.ScanDatabase.userByName\"",
        "CREATE ALIAS DbFolderItem_SelectOne FOR \"com.ibm.rqm.appscan.service.internal.rest.ScanDatabase.folderItem\"",
        "CREATE ALIAS DbFolderItemOption_Select FOR \"com.ibm.rqm.appscan.service.internal.rest.ScanDatabase.options\"",
        "CREATE ALIAS DbActivity_SelectOne FOR \"com.ibm.rqm.appscan.service.internal.rest.ScanDatabase.activity\"",
        "CREATE ALIAS DbRepPack_SecIssuesBySeverity FOR \"com.ibm.rqm.appscan.service.internal.rest.ScanDatabase.issuesBySeverity\"",
    };

    private ScanDatabase() {
    }

    /** Creates the database (once per JVM) and opens a connection to it. */
    static synchronized Connection connect() throws SQLException {
        Connection connection = DriverManager.getConnection(URL);
        if (!connection.getMetaData().getTables(null, null, "Users", null).next()) { //$NON-NLS-1$
            Statement statement = connection.createStatement();
            for (String sql : SCHEMA) {
                statement.execute(sql);
            }
            statement.close();
        }
        return connection;
    }

    public static ResultSet userByName(Connection c, String userName) throws SQLException {
        return query(c, "SELECT UserId, UserName FROM Users WHERE UserName = ?", userName);
    }

    public static ResultSet folderItem(Connection c, Integer curUserId, Integer folderItemId) throws SQLException {
        return query(c, "SELECT FolderItemId, Name, Type, OwnerId, Contact, LastUpdated FROM FolderItems WHERE FolderItemId = ?", folderItemId);
    }

    /** The options, and (H2 answers output parameters from the result's columns) OptionsLastUpdated as 5th column. */
    public static ResultSet options(Connection c, Integer folderItemId, Integer optionType, Short iteration, Timestamp optionsLastUpdated) throws SQLException {
        return query(c, "SELECT OptionId, Content, FolderItemId, OptionType, LastUpdated AS OptionsLastUpdated FROM FolderItemOptions"
                + " WHERE FolderItemId = ? AND OptionType = ?", folderItemId, optionType);
    }

    public static ResultSet activity(Connection c, Integer curUserId, Integer activityId) throws SQLException {
        return query(c, "SELECT ActivityId, State, LastUpdated FROM Activities WHERE ActivityId = ?", activityId);
    }

    public static ResultSet issuesBySeverity(Connection c, Integer curUserId, Integer reportPackId, Short iteration) throws SQLException {
        return query(c, "SELECT Severity, COUNT(*) AS IssueCount FROM Issues WHERE ReportPackId = ? GROUP BY Severity ORDER BY Severity", reportPackId);
    }

    private static ResultSet query(Connection c, String sql, Object... parameters) throws SQLException {
        PreparedStatement statement = c.prepareStatement(sql);
        for (int i = 0; i < parameters.length; i++) {
            statement.setObject(i + 1, parameters[i]);
        }
        return statement.executeQuery();
    }
}
