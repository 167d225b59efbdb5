// Stand-in for the data-warehouse framework's service: the warehouse is a JDBC database named by the configuration properties warehouseUrl, warehouseUser, warehousePassword and dbVendor; the applications' ETL data are this server's IEtlData services.
package com.ibm.team.datawarehouse.service.internal;

import com.ibm.team.datawarehouse.common.IEtlApplicationData;
import com.ibm.team.datawarehouse.common.IEtlJobData;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.ITransactionRunner;
import com.ibm.team.datawarehouse.service.etl.IEtlData;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.ServiceRegistry;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataWarehouseService extends AbstractService implements IInternalDataWarehouseService {

    /** The warehouse connection, opened at first use and kept until the server stops. */
    private Connection connection;

    public ProviderType getProviderType() {
        return ProviderType.remote;
    }

    public String getReportingDataSource() {
        return getStringConfigProperty("warehouseUrl"); //$NON-NLS-1$
    }

    public String getDbVendor() {
        return getStringConfigProperty("dbVendor"); //$NON-NLS-1$
    }

    private synchronized Connection getConnection() throws TeamRepositoryException {
        try {
            if (connection == null || connection.isClosed()) {
                connection = DriverManager.getConnection(getReportingDataSource(),
                        getStringConfigProperty("warehouseUser"), getStringConfigProperty("warehousePassword")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return connection;
        } catch (SQLException e) {
            throw new TeamRepositoryException(e);
        }
    }

    public ITransactionRunner getTransactionRunner(ProviderType providerType) {
        return new ITransactionRunner() {
            public Object write(IRunnable runnable, boolean autoCommit) throws TeamRepositoryException {
                synchronized (DataWarehouseService.this) {
                    Connection c = getConnection();
                    try {
                        c.setAutoCommit(autoCommit);
                        Object result = runnable.run(c);
                        if (!autoCommit) {
                            c.commit();
                        }
                        return result;
                    } catch (SQLException e) {
                        throw new TeamRepositoryException(e);
                    } catch (TeamRepositoryException | RuntimeException e) {
                        try {
                            if (!c.getAutoCommit()) {
                                c.rollback();
                            }
                        } catch (SQLException r) {
                            e.addSuppressed(r);
                        }
                        throw e;
                    }
                }
            }
        };
    }

    /** Projects are not moved between servers here. */
    public boolean isProjectMoveInProgress() {
        return false;
    }

    /** Runs the database's statistics command for the table (ANALYZE, RUNSTATS) where it has one. */
    public void updateStatistics(Connection c, String schemaName, String tableName) throws TeamRepositoryException {
        try (Statement s = c.createStatement()) {
            String product = c.getMetaData().getDatabaseProductName().toUpperCase();
            String table = schemaName + '.' + tableName;
            if (product.startsWith("H2")) { //$NON-NLS-1$
                s.execute("ANALYZE TABLE " + table); //$NON-NLS-1$
            } else if (product.startsWith("POSTGRESQL")) { //$NON-NLS-1$
                s.execute("ANALYZE " + table); //$NON-NLS-1$
            } else if (product.startsWith("DB2")) { //$NON-NLS-1$
                s.execute("CALL SYSPROC.ADMIN_CMD('RUNSTATS ON TABLE " + table + "')"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } catch (SQLException e) {
            throw new TeamRepositoryException(e);
        }
    }

    public AuthType getXdcAuthType() {
        return AuthType.valueOf(getStringConfigProperty("xdcAuthType")); //$NON-NLS-1$
    }

    /** No URL aliases are kept: every URL is known by itself. */
    public String getUrlAlias(String url) {
        return url;
    }

    /**
     * This server is the one application: its ETL jobs are its IEtlData services, each named
     * after its class without the "Remote" prefix and "ExtensionService" suffix.
     */
    public List<IEtlApplicationData> getApplicationEtlData(String applicationKind) throws TeamRepositoryException {
        final Map<String, String> jobs = new LinkedHashMap<String, String>();
        for (Object service : ServiceRegistry.getCurrent().getServices().values()) {
            if (service instanceof IEtlData) {
                String name = service.getClass().getSimpleName().replaceFirst("^Remote", "").replaceFirst("ExtensionService$", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                jobs.put(name, ((IEtlData) service).getData());
            }
        }
        final String location = getPublicRepositoryURL();
        List<IEtlApplicationData> applications = new ArrayList<IEtlApplicationData>();
        applications.add(new IEtlApplicationData() {
            public String getLocation() {
                return location;
            }

            public IEtlJobData getJob(String jobName) {
                final String data = jobs.get(jobName);
                return data == null ? null : new IEtlJobData() {
                    public String getData() {
                        return data;
                    }
                };
            }
        });
        return Collections.unmodifiableList(applications);
    }

    @Override
    protected synchronized void deactivate() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            getLog().warn("Cannot close the warehouse connection", e); //$NON-NLS-1$
        }
        connection = null;
    }
}
