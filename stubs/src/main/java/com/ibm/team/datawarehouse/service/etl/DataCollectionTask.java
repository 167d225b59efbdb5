// Stand-in for the data-warehouse framework's collection job: a scheduled task that creates the warehouse tables it lacks (plugins/000_datawarehouse/warehouse.sql) and runs each registered remote snapshot service whose snapshots may proceed, by precedence, handing it the warehouse connection, a jdbc:rds: connection to each data configuration it names and their resource groups.
package com.ibm.team.datawarehouse.service.etl;

import com.ibm.rational.drivers.jdbc.xml.RDSDriver;
import com.ibm.rational.etl.data.model.ResourceGroup;
import com.ibm.rational.etl.data.model.ResourceGroupCategory;
import com.ibm.rational.etl.data.model.XMLDataConfiguration;
import com.ibm.team.datawarehouse.service.IInternalDataWarehouseService;
import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.datawarehouse.service.ITransactionRunner;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataCollectionTask extends AbstractAutoScheduledTask {

    public String getTaskId() {
        return "DataCollectionTask"; //$NON-NLS-1$
    }

    @Override
    protected void runTask() throws TeamRepositoryException {
        final List<AbstractRemoteSnapshotService> snapshots = new ArrayList<AbstractRemoteSnapshotService>();
        for (Object service : ServiceRegistry.getCurrent().getServices().values()) {
            if (service instanceof AbstractRemoteSnapshotService) {
                snapshots.add((AbstractRemoteSnapshotService) service);
            }
        }
        snapshots.sort(Comparator.comparing(AbstractRemoteSnapshotService::getPrecedence));
        getService(IInternalDataWarehouseService.class).getTransactionRunner(IInternalDataWarehouseService.ProviderType.remote)
                .write(new ITransactionRunner.IRunnable() {
                    public Object run(Connection warehouse) throws TeamRepositoryException {
                        createMissingTables(warehouse);
                        for (AbstractRemoteSnapshotService snapshot : snapshots) {
                            if (snapshot.getCanSnapshotsProceed()) {
                                Run run = new Run(snapshot, warehouse);
                                try {
                                    snapshot.updateSnapshot(run);
                                } finally {
                                    run.close();
                                }
                            }
                        }
                        return null;
                    }
                }, true);
    }

    /** Runs each statement of the script on a table the warehouse lacks: its CREATE TABLE (and schema), then its INSERTs. */
    private static void createMissingTables(Connection warehouse) throws TeamRepositoryException {
        Pattern statement = Pattern.compile("(CREATE TABLE|INSERT INTO) (\\w+)\\.\"?(\\w+)\"?.*", Pattern.DOTALL); //$NON-NLS-1$
        Set<String> created = new HashSet<String>();
        try (InputStream in = DataCollectionTask.class.getClassLoader().getResourceAsStream("plugins/000_datawarehouse/warehouse.sql"); //$NON-NLS-1$
                Scanner script = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter(";\\s*"); //$NON-NLS-1$
                Statement s = warehouse.createStatement()) {
            while (script.hasNext()) {
                String sql = script.next().replaceAll("(?m)^--.*$", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
                Matcher m = statement.matcher(sql);
                if (!m.matches()) {
                    continue;
                }
                String table = m.group(2) + '.' + m.group(3);
                if (m.group(1).startsWith("CREATE")) { //$NON-NLS-1$
                    try (ResultSet tables = warehouse.getMetaData().getTables(null, m.group(2), m.group(3), null)) {
                        if (tables.next()) {
                            continue;
                        }
                    }
                    try (ResultSet schemas = warehouse.getMetaData().getSchemas(null, m.group(2))) {
                        if (!schemas.next()) {
                            s.execute("CREATE SCHEMA " + m.group(2)); //$NON-NLS-1$
                        }
                    }
                    created.add(table);
                } else if (!created.contains(table)) {
                    continue;
                }
                s.execute(sql);
            }
        } catch (IOException | SQLException e) {
            throw new TeamRepositoryException(e);
        }
    }

    /** A run of one snapshot: its context. */
    private static final class Run implements ISnapshotService.IContext {

        private final AbstractRemoteSnapshotService snapshot;
        private final Connection warehouse;
        private final Map<String, XMLDataConfiguration> configurations = new HashMap<String, XMLDataConfiguration>();
        private final Map<String, Connection> connections = new HashMap<String, Connection>();
        private final List<File> files = new ArrayList<File>();

        Run(AbstractRemoteSnapshotService snapshot, Connection warehouse) {
            this.snapshot = snapshot;
            this.warehouse = warehouse;
        }

        public Connection getDataWarehouseConnection() {
            return warehouse;
        }

        private XMLDataConfiguration configuration(String xdcId) throws TeamRepositoryException {
            if (!configurations.containsKey(xdcId)) {
                configurations.put(xdcId, snapshot.getDataConfiguration(xdcId));
            }
            return configurations.get(xdcId);
        }

        /** The collected data of the data configuration as this run has it (saved for the driver). */
        public Connection getDataServicesConnection(String xdcId) throws TeamRepositoryException {
            if (!connections.containsKey(xdcId)) {
                try {
                    File file = File.createTempFile("collection", ".xdc"); //$NON-NLS-1$ //$NON-NLS-2$
                    files.add(file);
                    try (OutputStream out = new FileOutputStream(file)) {
                        configuration(xdcId).eResource().save(out, null);
                    }
                    connections.put(xdcId, DriverManager.getConnection(RDSDriver.URL_PREFIX + file.getPath()));
                } catch (IOException | SQLException e) {
                    throw new TeamRepositoryException(e);
                }
            }
            return connections.get(xdcId);
        }

        public Map<String, String> getResourceGroups(String xdcId) throws TeamRepositoryException {
            Map<String, String> groups = new LinkedHashMap<String, String>();
            add(configuration(xdcId).getResourceGroupCategory(), groups);
            return groups;
        }

        private static void add(ResourceGroupCategory category, Map<String, String> groups) {
            if (category != null) {
                for (ResourceGroup group : category.getResourceGroup()) {
                    groups.put(group.getGuid(), group.getName());
                }
                for (ResourceGroupCategory child : category.getResourceGroupCategory()) {
                    add(child, groups);
                }
            }
        }

        /** Each run reloads from the start of the last successful one. */
        public int getDelta() {
            return 0;
        }

        public String getODSSchemaName() {
            return "RIODS"; //$NON-NLS-1$
        }

        public String getCALMSchemaName() {
            return "RICALM"; //$NON-NLS-1$
        }

        public String getDWSchemaName() {
            return "RIDW"; //$NON-NLS-1$
        }

        void close() {
            for (Connection connection : connections.values()) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    // the collected data is in memory: nothing is lost
                }
            }
            for (File file : files) {
                file.delete();
            }
        }
    }
}
