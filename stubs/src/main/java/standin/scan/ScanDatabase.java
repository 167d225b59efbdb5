// Stand-in of the scan server's database (the SQL Server database 019's scan REST front reads): H2 in SQL Server mode,
// served by H2's TCP server, with the stored procedures 019 calls, and a JDBC driver for 019's jdbc:sqlserver URLs.
package standin.scan;

import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.ErrorCode;
import org.h2.tools.Server;

/**
 * The scan server's database: two scans (job 5 with report pack 7, both named "Nightly"; job 11 with report pack 12,
 * "Disk") of the service account "scanner" in folder 2 (where the scan front looks for templates), the pages and issues
 * of job 5's scan, four test policies, and the stored procedures the scan front calls written as H2 functions over its
 * tables (a created scan copies its templates, their options too). A scan run (activity action 2) is taken by the
 * scan engine once the activity has been read after the request: a new iteration, ready (state 1, action 1), its issues
 * those of the report pack; or, when the job's run meets an error (RunErrors: job 11 fills the disk), suspended (state
 * 9) with that error. Settings: scan.port (default 1433, 019's default port; 0: a free port), scan.name (database name,
 * default AppScanEnterprise, 019's default), scan.user and scan.password (default empty, as 019's). 019 then reaches it
 * with config.host=localhost, config.port, config.name, config.user, config.pass and config.svcacct=scanner.
 */
public final class ScanDatabase {

    private static final String SELF = "\"" + ScanDatabase.class.getName() + "."; //$NON-NLS-1$ //$NON-NLS-2$

    private static final String[] SCHEMA = {
        "CREATE TABLE Users (UserId INT, UserName NVARCHAR(64))",
        "CREATE TABLE FolderItems (FolderItemId INT, Name NVARCHAR(64), Type INT, OwnerId INT, FolderId INT, Contact NVARCHAR(64), LastUpdated TIMESTAMP,"
            + " Description NVARCHAR(256))",
        "CREATE TABLE FolderItemOptions (OptionId INT, FolderItemId INT, OptionType INT, Content NVARCHAR(64), LastUpdated TIMESTAMP)",
        "CREATE TABLE Activities (ActivityId INT, State INT, Action INT, CurrentIteration INT, LastUpdated TIMESTAMP,"
            + " ErrorMsgId INT DEFAULT 0, ErrorMsgParam NVARCHAR(64), StartDate TIMESTAMP)",
        "CREATE TABLE RunErrors (ActivityId INT, ErrorMsgId INT, ErrorMsgParam NVARCHAR(64))",
        "CREATE TABLE Issues (IssueId INT, ReportPackId INT, Severity INT, IssueTitle NVARCHAR(64), TestUrl NVARCHAR(256))",
        "CREATE TABLE Pages (PageId INT, JobId INT, Url NVARCHAR(256))",
        "CREATE TABLE TestPolicies (TestPolicyId INT, Name NVARCHAR(64), Type INT)",
        "INSERT INTO Users VALUES (3, 'scanner')",
        "INSERT INTO FolderItems (FolderItemId, Name, Type, OwnerId, FolderId, Contact, LastUpdated) VALUES"
            + " (5, 'Nightly', 1, 3, 2, 'qa@example.com', CURRENT_TIMESTAMP), (7, 'Nightly', 512, 3, 2, 'qa@example.com', CURRENT_TIMESTAMP)",
        "INSERT INTO FolderItems (FolderItemId, Name, Type, OwnerId, FolderId, Contact, LastUpdated) VALUES"
            + " (8, 'Weekly', 512, 3, 2, 'qa@example.com', CURRENT_TIMESTAMP),"
            + " (11, 'Disk', 1, 3, 2, 'qa@example.com', CURRENT_TIMESTAMP), (12, 'Disk', 512, 3, 2, 'qa@example.com', CURRENT_TIMESTAMP)",
        // 313000: the report pack's job; 132: the job's template name
        "INSERT INTO FolderItemOptions VALUES (1, 7, 313000, '5', CURRENT_TIMESTAMP), (2, 12, 313000, '11', CURRENT_TIMESTAMP),"
            + " (3, 5, 132, 'Nightly', CURRENT_TIMESTAMP)",
        "INSERT INTO Activities (ActivityId, State, Action, CurrentIteration, LastUpdated) VALUES (5, 1, 1, 4, CURRENT_TIMESTAMP),"
            + " (7, 1, 1, 4, CURRENT_TIMESTAMP), (11, 1, 1, 4, CURRENT_TIMESTAMP), (12, 1, 1, 4, CURRENT_TIMESTAMP)",
        "INSERT INTO RunErrors VALUES (11, 1203, 'disk full')",
        // severities: 400 high, 300 medium, 200 low, 100 information
        "INSERT INTO Issues VALUES (1, 7, 400, 'Cross-site scripting', 'http://shop.example.com/search'),"
            + " (2, 7, 400, 'SQL injection', 'http://shop.example.com/login'), (3, 7, 200, 'Autocomplete enabled', 'http://shop.example.com/login'),"
            + " (4, 7, 300, 'Session not invalidated', 'http://shop.example.com/logout'), (5, 8, 400, 'SQL injection', 'http://shop.example.com/cart')",
        "INSERT INTO Pages VALUES (1, 5, 'http://shop.example.com/'), (2, 5, 'http://shop.example.com/login'), (3, 5, 'http://shop.example.com/search')",
        "INSERT INTO TestPolicies VALUES (1, 'Complete', 2), (2, 'Application-Only', 2), (3, 'Infrastructure-Only', 2), (4, 'Web Services', 1)",
        "CREATE ALIAS DbUserInfo_Select_ByUserName FOR " + SELF + "userByName\"",
        "CREATE ALIAS DbUserInfo_Select_ByUserId FOR " + SELF + "userById\"",
        "CREATE ALIAS DbRepository_Select_Version FOR " + SELF + "version\"",
        "CREATE ALIAS DbFolderItem_SelectOne FOR " + SELF + "folderItem\"",
        "CREATE ALIAS DbFolderItemSummary_Select FOR " + SELF + "folderItems\"",
        "CREATE ALIAS DbFolderItem_Copy FOR " + SELF + "copy\"",
        "CREATE ALIAS DbFolderItem_Delete FOR " + SELF + "delete\"",
        "CREATE ALIAS DbJob_Update FOR " + SELF + "updateJob\"",
        "CREATE ALIAS DbReportPack_Update FOR " + SELF + "updateReportPack\"",
        "CREATE ALIAS DbFolderItemOption_Insert_New FOR " + SELF + "insertOption\"",
        "CREATE ALIAS DbFolderItemOption_Update FOR " + SELF + "updateOption\"",
        "CREATE ALIAS DbFolderItemOption_Delete FOR " + SELF + "deleteOption\"",
        "CREATE ALIAS DbFolderItemOption_Select FOR " + SELF + "options\"",
        "CREATE ALIAS DbFolderItemLog_Select_Count FOR " + SELF + "logCount\"",
        "CREATE ALIAS DbActivity_SelectOne FOR " + SELF + "activity\"",
        "CREATE ALIAS DbActivity_Update FOR " + SELF + "updateActivity\"",
        "CREATE ALIAS DbContentJobRunInfo_Select FOR " + SELF + "runInfo\"",
        "CREATE ALIAS DbRepPack_SecIssuesBySeverity FOR " + SELF + "issuesBySeverity\"",
        "CREATE ALIAS DbListCurrentURLs FOR " + SELF + "pages\"",
        "CREATE ALIAS DbListCurrentVulnerabilities FOR " + SELF + "vulnerabilities\"",
        "CREATE ALIAS DbTestPolicy_Select FOR " + SELF + "testPolicies\"",
    };

    private final Server server;
    /** Keeps the in-memory database open while the stand-in serves. */
    private final Connection database;

    private ScanDatabase(Server server, Connection database) {
        this.server = server;
        this.database = database;
    }

    /** Creates the database and serves it on localhost (see the class comment for the settings). */
    public static ScanDatabase start(Properties settings) throws SQLException {
        Connection database = DriverManager.getConnection("jdbc:h2:mem:" + settings.getProperty("scan.name", "AppScanEnterprise") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE", //$NON-NLS-1$
                settings.getProperty("scan.user", ""), settings.getProperty("scan.password", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        Statement statement = database.createStatement();
        for (String sql : SCHEMA) {
            statement.execute(sql);
        }
        statement.close();
        return new ScanDatabase(Server.createTcpServer("-tcpPort", settings.getProperty("scan.port", "1433")).start(), database); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    public int getPort() {
        return server.getPort();
    }

    /** Stops serving and drops the database. */
    public void stop() throws SQLException {
        server.stop();
        database.createStatement().execute("SHUTDOWN"); //$NON-NLS-1$
    }

    /** By hand: {@code java -cp … standin.scan.ScanDatabase [settings file]}; prints the port. */
    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        if (args.length > 0) {
            FileInputStream in = new FileInputStream(args[0]);
            settings.load(in);
            in.close();
        }
        System.out.println("Scan database on port " + start(settings).getPort()); //$NON-NLS-1$
    }

    public static ResultSet userByName(Connection c, String userName) throws SQLException {
        return query(c, "SELECT UserId, UserName FROM Users WHERE UserName = ?", userName);
    }

    public static ResultSet userById(Connection c, Integer curUserId, Integer userId) throws SQLException {
        return query(c, "SELECT UserId, UserName FROM Users WHERE UserId = ?", userId);
    }

    /** The return value, then (as output parameters) the database and stored procedure versions. */
    public static ResultSet version(Connection c, Integer databaseVersion, Integer storedProcedureVersion) throws SQLException {
        return query(c, "SELECT 0 AS ReturnValue, 928 AS DatabaseVersion, 928 AS StoredProcedureVersion");
    }

    public static ResultSet folderItem(Connection c, Integer curUserId, Integer folderItemId) throws SQLException {
        return query(c, "SELECT FolderItemId, Name, Description, Type, OwnerId, FolderId, Contact, LastUpdated FROM FolderItems WHERE FolderItemId = ?", folderItemId);
    }

    /**
     * The items of the folder whose type is one of the filter's bits (the folder has no subfolders), by id, rows FromRow
     * to ToRow (counted from 1).
     */
    public static ResultSet folderItems(Connection c, Integer curUserId, Integer folderId, Integer descendants, Integer itemFilter,
            Integer fromRow, Integer toRow, Integer orderColumn, Integer sortDesc, Integer quickScan) throws SQLException {
        int offset = Math.max(fromRow == null ? 0 : fromRow.intValue() - 1, 0);
        return query(c, "SELECT FolderItemId, Name, Description, Type, OwnerId, FolderId, Contact, LastUpdated FROM FolderItems"
                + " WHERE FolderId = ? AND BITAND(Type, ?) <> 0 ORDER BY FolderItemId" + (sortDesc != null && sortDesc.intValue() == 1 ? " DESC" : "")
                + " LIMIT ? OFFSET ?", folderId, itemFilter, (int) Math.min(toRow == null ? Integer.MAX_VALUE : toRow.longValue() - offset, Integer.MAX_VALUE), offset);
    }

    /**
     * A copy of the item (its options too, an idle activity) in the folder, named, owned by the user; the new item as
     * result, FolderItemId and LastUpdated (output parameters) its 8th and 9th columns.
     */
    public static ResultSet copy(Connection c, Integer curUserId, Integer sourceFolderItemId, Integer folderId, String name,
            String description, String contact, Integer folderItemId, Timestamp lastUpdated) throws SQLException {
        Integer id = null;
        if (!columnsOnly(c)) {
            id = nextId(c, "SELECT MAX(FolderItemId) FROM FolderItems");
            update(c, "INSERT INTO FolderItems (FolderItemId, Name, Description, Type, OwnerId, FolderId, Contact, LastUpdated)"
                    + " SELECT ?, ?, ?, Type, ?, ?, ?, CURRENT_TIMESTAMP FROM FolderItems WHERE FolderItemId = ?",
                    id, name, description, curUserId, folderId, contact, sourceFolderItemId);
            ResultSet options = query(c, "SELECT OptionType, Content FROM FolderItemOptions WHERE FolderItemId = ?", sourceFolderItemId);
            while (options.next()) {
                insertOption(c, curUserId, id, options.getInt(1), options.getString(2), null);
            }
            update(c, "INSERT INTO Activities (ActivityId, State, Action, CurrentIteration, LastUpdated) VALUES (?, 1, 1, 0, CURRENT_TIMESTAMP)", id);
        }
        return query(c, "SELECT 0 AS ReturnValue, ? AS CurUserId, ? AS SourceFolderItemId, FolderId, Name, Description, Contact, FolderItemId,"
                + " LastUpdated FROM FolderItems WHERE FolderItemId = ?", curUserId, sourceFolderItemId, id);
    }

    /** Deletes the item with its options and activity; -4 (not found) when there is none. */
    public static int delete(Connection c, Integer curUserId, Integer folderItemId) throws SQLException {
        update(c, "DELETE FROM FolderItemOptions WHERE FolderItemId = ?", folderItemId);
        update(c, "DELETE FROM Activities WHERE ActivityId = ?", folderItemId);
        return found(update(c, "DELETE FROM FolderItems WHERE FolderItemId = ?", folderItemId));
    }

    public static int updateJob(Connection c, Integer curUserId, Integer jobId, String name, String description, Integer ownerId,
            String contact, Timestamp checkLastUpdated) throws SQLException {
        return found(update(c, "UPDATE FolderItems SET Name = ?, Description = ?, OwnerId = ?, Contact = ?, LastUpdated = CURRENT_TIMESTAMP"
                + " WHERE FolderItemId = ?", name, description, ownerId, contact, jobId));
    }

    public static int updateReportPack(Connection c, Integer curUserId, Integer reportPackId, String name, String description, String contact,
            Timestamp checkLastUpdated) throws SQLException {
        return found(update(c, "UPDATE FolderItems SET Name = ?, Description = ?, Contact = ?, LastUpdated = CURRENT_TIMESTAMP"
                + " WHERE FolderItemId = ?", name, description, contact, reportPackId));
    }

    public static int insertOption(Connection c, Integer curUserId, Integer folderItemId, Integer optionType, String content,
            Timestamp checkOptionsLastUpdated) throws SQLException {
        update(c, "INSERT INTO FolderItemOptions VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)",
                nextId(c, "SELECT MAX(OptionId) FROM FolderItemOptions"), folderItemId, optionType, content);
        return 0;
    }

    public static int updateOption(Connection c, Integer curUserId, Integer folderItemId, Integer optionId, String content,
            Timestamp checkOptionsLastUpdated) throws SQLException {
        return found(update(c, "UPDATE FolderItemOptions SET Content = ?, LastUpdated = CURRENT_TIMESTAMP WHERE FolderItemId = ? AND OptionId = ?",
                content, folderItemId, optionId));
    }

    /** Deletes the option; NewOptionsLastUpdated (output parameter) as 6th column. */
    public static ResultSet deleteOption(Connection c, Integer curUserId, Integer folderItemId, Integer optionId,
            Timestamp checkOptionsLastUpdated, Timestamp newOptionsLastUpdated) throws SQLException {
        if (!columnsOnly(c)) {
            update(c, "DELETE FROM FolderItemOptions WHERE FolderItemId = ? AND OptionId = ?", folderItemId, optionId);
        }
        return query(c, "SELECT 0 AS ReturnValue, ? AS CurUserId, ? AS FolderItemId, ? AS OptionId, ? AS CheckOptionsLastUpdated,"
                + " LOCALTIMESTAMP AS NewOptionsLastUpdated", curUserId, folderItemId, optionId, checkOptionsLastUpdated);
    }

    /** The options, and (H2 answers output parameters from the result's columns) OptionsLastUpdated as 5th column. */
    public static ResultSet options(Connection c, Integer folderItemId, Integer optionType, Short iteration, Timestamp optionsLastUpdated) throws SQLException {
        return query(c, "SELECT OptionId, Content, FolderItemId, OptionType, LastUpdated AS OptionsLastUpdated FROM FolderItemOptions"
                + " WHERE FolderItemId = ? AND OptionType = ?", folderItemId, optionType);
    }

    /** No log is kept: LogCount (4th column, the output parameter) 0. */
    public static ResultSet logCount(Connection c, Integer folderItemId, Short iteration, Integer logCount) throws SQLException {
        return query(c, "SELECT 0 AS ReturnValue, ? AS FolderItemId, 0 AS RequestIteration, 0 AS LogCount", folderItemId);
    }

    /** The activity; then (not when H2 asks for the columns) the scan engine takes a requested run (see the class comment). */
    public static ResultSet activity(Connection c, Integer curUserId, Integer activityId) throws SQLException {
        ResultSet activity = query(c, "SELECT ActivityId, State, Action, CurrentIteration, ErrorMsgId, ErrorMsgParam, LastUpdated FROM Activities"
                + " WHERE ActivityId = ?", activityId);
        if (!columnsOnly(c)
                && update(c, "UPDATE Activities SET State = 1, Action = 1, CurrentIteration = CurrentIteration + 1, StartDate = LastUpdated,"
                        + " LastUpdated = CURRENT_TIMESTAMP WHERE ActivityId = ? AND Action = 2", activityId) > 0) {
            update(c, "UPDATE Activities a SET State = 9, ErrorMsgId = (SELECT ErrorMsgId FROM RunErrors r WHERE r.ActivityId = a.ActivityId),"
                    + " ErrorMsgParam = (SELECT ErrorMsgParam FROM RunErrors r WHERE r.ActivityId = a.ActivityId)"
                    + " WHERE ActivityId = ? AND EXISTS (SELECT * FROM RunErrors r WHERE r.ActivityId = a.ActivityId)", activityId);
        }
        return activity;
    }

    /** The action is requested (2: run, see the class comment). */
    public static int updateActivity(Connection c, Integer curUserId, Integer activityId, Short action, Timestamp checkLastUpdated) throws SQLException {
        update(c, "UPDATE Activities SET Action = " + action + ", LastUpdated = CURRENT_TIMESTAMP WHERE ActivityId = ?", activityId);
        return 0;
    }

    /** The start of the job's last run. */
    public static ResultSet runInfo(Connection c, Integer activityId, Short requestIteration) throws SQLException {
        return query(c, "SELECT StartDate FROM Activities WHERE ActivityId = ?", activityId);
    }

    private static int update(Connection c, String sql, Object... parameters) throws SQLException {
        PreparedStatement statement = c.prepareStatement(sql);
        for (int i = 0; i < parameters.length; i++) {
            statement.setObject(i + 1, parameters[i]);
        }
        int count = statement.executeUpdate();
        statement.close();
        return count;
    }

    public static ResultSet issuesBySeverity(Connection c, Integer curUserId, Integer reportPackId, Short iteration) throws SQLException {
        return query(c, "SELECT Severity AS severity, COUNT(*) AS issue_count FROM Issues WHERE ReportPackId = ? GROUP BY Severity ORDER BY Severity DESC", reportPackId);
    }

    /** The pages the job's scan visited after the given one (one iteration is kept). */
    public static ResultSet pages(Connection c, Integer jobId, Integer jobIteration, Integer lastPageId) throws SQLException {
        return query(c, "SELECT PageId AS Id, Url AS Name FROM Pages WHERE JobId = ? AND PageId > ? ORDER BY PageId", jobId, lastPageId);
    }

    /** The issues of the job's report pack (option 313000) after the given one (one iteration is kept). */
    public static ResultSet vulnerabilities(Connection c, Integer jobId, Integer jobIteration, Integer lastVulnerabilityId) throws SQLException {
        return query(c, "SELECT i.IssueId AS Id, i.IssueTitle, i.TestUrl AS TestURL, i.Severity FROM Issues i JOIN FolderItemOptions o"
                + " ON o.FolderItemId = i.ReportPackId AND o.OptionType = 313000 WHERE o.Content = ? AND i.IssueId > ? ORDER BY i.IssueId",
                String.valueOf(jobId), lastVulnerabilityId);
    }

    public static ResultSet testPolicies(Connection c, Integer type) throws SQLException {
        return query(c, "SELECT TestPolicyId, Name, Type FROM TestPolicies WHERE Type = ? ORDER BY TestPolicyId", type);
    }

    /** True when H2 calls a function only for the columns of its result (then it changes nothing). */
    private static boolean columnsOnly(Connection c) throws SQLException {
        return c.getMetaData().getURL().startsWith("jdbc:columnlist"); //$NON-NLS-1$
    }

    private static int nextId(Connection c, String max) throws SQLException {
        ResultSet rs = query(c, max);
        rs.next();
        return rs.getInt(1) + 1;
    }

    /** 0, or -4 (not found) when no row was changed. */
    private static int found(int count) {
        return count > 0 ? 0 : -4;
    }

    private static ResultSet query(Connection c, String sql, Object... parameters) throws SQLException {
        PreparedStatement statement = c.prepareStatement(sql);
        for (int i = 0; i < parameters.length; i++) {
            statement.setObject(i + 1, parameters[i]);
        }
        return statement.executeQuery();
    }

    /**
     * 019's jdbc:sqlserver://HOST:PORT;databaseName=NAME;… URL where a stand-in serves: its H2 database, the key
     * statement each new connection runs (OPEN SYMMETRIC KEY) taken as done. Elsewhere it answers null (the SQL
     * Server driver's turn). Registered in META-INF/services/java.sql.Driver.
     */
    public static final class Driver implements java.sql.Driver {

        private static final Pattern URL = Pattern.compile("jdbc:sqlserver://([^:;]+):(\\d+);databaseName=([^;]+);.*"); //$NON-NLS-1$

        static {
            try {
                DriverManager.registerDriver(new Driver());
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        public Connection connect(String url, Properties info) throws SQLException {
            Matcher m = URL.matcher(url);
            if (!m.matches()) {
                return null;
            }
            Connection h2;
            try {
                h2 = new org.h2.Driver().connect("jdbc:h2:tcp://" + m.group(1) + ":" + m.group(2) + "/mem:" + m.group(3), info); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            } catch (SQLException e) {
                if (e.getErrorCode() == ErrorCode.CONNECTION_BROKEN_1) {
                    return null;
                }
                throw e;
            }
            return (Connection) wrap(h2, Connection.class);
        }

        /**
         * The connection, its statements and calls as SQL Server answers: the key statement done, a procedure's
         * return value (getInt(1)) 0 once its result is read to the end (H2 reads it from the result's row).
         */
        private static Object wrap(final Object target, Class<?> type) {
            return Proxy.newProxyInstance(ScanDatabase.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
                String name = method.getName();
                if (name.equals("executeUpdate") && ((String) args[0]).startsWith("OPEN SYMMETRIC KEY")) { //$NON-NLS-1$ //$NON-NLS-2$
                    return Integer.valueOf(0);
                }
                try {
                    Object result = method.invoke(target, args);
                    return name.equals("createStatement") ? wrap(result, Statement.class) //$NON-NLS-1$
                            : name.equals("prepareCall") ? wrap(result, CallableStatement.class) : result; //$NON-NLS-1$
                } catch (InvocationTargetException e) {
                    if (name.equals("getInt") && e.getCause() instanceof SQLException //$NON-NLS-1$
                            && ((SQLException) e.getCause()).getErrorCode() == ErrorCode.NO_DATA_AVAILABLE) {
                        return Integer.valueOf(0);
                    }
                    throw e.getCause();
                }
            });
        }

        public boolean acceptsURL(String url) {
            return URL.matcher(url).matches();
        }

        public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
            return new DriverPropertyInfo[0];
        }

        public int getMajorVersion() {
            return 1;
        }

        public int getMinorVersion() {
            return 0;
        }

        public boolean jdbcCompliant() {
            return false;
        }

        public Logger getParentLogger() throws SQLFeatureNotSupportedException {
            throw new SQLFeatureNotSupportedException();
        }
    }
}
