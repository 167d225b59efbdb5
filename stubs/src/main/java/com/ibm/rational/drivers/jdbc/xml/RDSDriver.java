// Stand-in for the collected-data JDBC driver (URLs jdbc:rds:<data configuration path>): registers itself with DriverManager when loaded; a connection serves the tables the data configuration names, read from this server's feeds (RDSConnection).
package com.ibm.rational.drivers.jdbc.xml;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class RDSDriver implements Driver {

    public static final String URL_PREFIX = "jdbc:rds:"; //$NON-NLS-1$

    static {
        try {
            DriverManager.registerDriver(new RDSDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(URL_PREFIX);
    }

    /** @return null for a URL of another driver */
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        return new RDSConnection(url.substring(URL_PREFIX.length())).proxy();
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
