// Stand-in for the data-warehouse framework's service: the warehouse is a JDBC database named by the configuration properties warehouseUrl, warehouseUser, warehousePassword and dbVendor; the applications' ETL data are this server's IEtlData services.
package com.ibm.team.datawarehouse.service.internal;

import com.ibm.team.datawarehouse.common.IEtlApplicationData;
import com.ibm.team.datawarehouse.common.IEtlJobData;
import com.ibm.team.datawarehouse.common.IDataDescriptor;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.ISnapshotDescriptor;
import com.ibm.team.datawarehouse.common.IItemDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.common.IViewDescriptor;
import com.ibm.team.datawarehouse.service.AbstractTableDescriptorFactory;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.ITransactionRunner;
import com.ibm.team.datawarehouse.service.etl.IEtlData;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.ServiceRegistry;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;

public class DataWarehouseService extends AbstractService implements IInternalDataWarehouseService {

    /** The snapshot of the tables every snapshot refers to (TIME, CONTRIBUTOR). */
    public static final String COMMON_SNAPSHOT = "COMMON_SNAPSHOT"; //$NON-NLS-1$

    /** The snapshots described so far, by name. */
    private final Map<String, SnapshotDescriptors.Snapshot> snapshots = new LinkedHashMap<String, SnapshotDescriptors.Snapshot>();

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

    public synchronized ISnapshotDescriptor getSnapshotDescriptor(String snapshotName) throws TeamRepositoryException {
        if (snapshots.isEmpty()) {
            // every registered snapshot, in registration order (the host's common one first)
            for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(
                    "com.ibm.team.datawarehouse.service.snapshots")) { //$NON-NLS-1$
                SnapshotDescriptors.Snapshot snapshot = new SnapshotDescriptors.Snapshot(element.getAttribute("name")); //$NON-NLS-1$
                try {
                    ((AbstractTableDescriptorFactory) Class.forName(element.getAttribute("tableDescriptorFactory")) //$NON-NLS-1$
                            .getDeclaredConstructor().newInstance()).describe(snapshot, snapshots);
                } catch (ReflectiveOperationException e) {
                    throw new TeamRepositoryException(e);
                }
                createMissingTables(snapshot);
                snapshots.put(snapshot.getName(), snapshot);
            }
        }
        ISnapshotDescriptor snapshot = snapshots.get(snapshotName);
        if (snapshot == null) {
            throw new TeamRepositoryException("No snapshot " + snapshotName + " is registered"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return snapshot;
    }

    /** Creates the snapshot's own stored tables (in the schema of its name) that the warehouse lacks. */
    private void createMissingTables(ISnapshotDescriptor snapshot) throws TeamRepositoryException {
        Connection c = getConnection();
        try (Statement s = c.createStatement()) {
            c.setAutoCommit(true);
            boolean schema = false;
            for (IDataDescriptor data : snapshot.getDataDescriptors()) {
                if (!(data instanceof ITableDescriptor) || data instanceof IViewDescriptor || data instanceof IItemDescriptor
                        || !((ITableDescriptor) data).getQualifiedDbName().equals(snapshot.getName() + '.' + ((ITableDescriptor) data).getDbName())) {
                    continue;
                }
                ITableDescriptor table = (ITableDescriptor) data;
                try (ResultSet r = c.getMetaData().getTables(null, snapshot.getName(), table.getDbName(), null)) {
                    if (r.next()) {
                        continue;
                    }
                }
                if (!schema) {
                    try (ResultSet r = c.getMetaData().getSchemas(null, snapshot.getName())) {
                        if (!r.next()) {
                            s.execute("CREATE SCHEMA " + snapshot.getName()); //$NON-NLS-1$
                        }
                    }
                    schema = true;
                }
                List<String> columns = new ArrayList<String>();
                for (IFieldDescriptor field : table.getFieldDescriptors()) {
                    columns.add(field.getDbName() + ' ' + field.getKind().getSqlType(field.getSize()));
                }
                s.execute("CREATE TABLE " + table.getQualifiedDbName() + " (" + String.join(", ", columns) + ')'); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        } catch (SQLException e) {
            throw new TeamRepositoryException(e);
        }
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
