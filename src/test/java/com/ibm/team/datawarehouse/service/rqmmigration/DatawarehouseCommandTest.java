/*
 * Prepares an H2 warehouse holding one project keyed by a resource-group guid, with one
 * requirement, and starts a server that has a project named Payments and is pointed at that
 * warehouse. It then writes a temporary data configuration file whose single resource group has
 * that guid and the project's integration feed URL. The command is run first with a path that
 * names no file, then with the real path. The warehouse is then queried for the rekeyed project,
 * the requirement's soft-delete flag and the migration record, and the finally block stops the
 * server, deletes the file and drops every database object.
 */
package com.ibm.team.datawarehouse.service.rqmmigration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

public class DatawarehouseCommandTest {

    private static final String WAREHOUSE = "jdbc:h2:mem:xdccommand;MODE=DB2;DB_CLOSE_DELAY=-1";

    /**
     * The command runs a data configuration whose quality-management resource group is the
     * project's resource feed on this server: the warehouse project collected under the group's
     * guid is keyed by the project area again, and the migration run is recorded. A schema path
     * that names no file is refused.
     */
    @Test
    public void dataConfigurationMigratesItsProjectInTheWarehouse() throws Exception {
        // The warehouse tables and rows are created before the server is started with this URL.
        Connection warehouse = DriverManager.getConnection(WAREHOUSE, "sa", "");
        try (Statement s = warehouse.createStatement()) {
            s.execute("CREATE SCHEMA RICALM");
            s.execute("CREATE TABLE RICALM.ETLINFO (RESOURCE_ID VARCHAR(64), START_TIME TIMESTAMP, SUCCESSFUL INT)");
            s.execute("CREATE SCHEMA RIODS");
            s.execute("CREATE TABLE RIODS.PROJECT (PROJECT_ID INT, EXTERNAL_KEY2 VARCHAR(64), REC_DATETIME TIMESTAMP)");
            s.execute("CREATE TABLE RIODS.M_PROJECT (TARGET_PROJECT_ID INT, EXTERNAL_KEY2 VARCHAR(64), REC_DATETIME TIMESTAMP)");
            // Requirement 1 belongs to project 7 and class 4 and starts with ISSOFTDELETED 0;
            // after the command the test expects 1.
            s.execute("CREATE TABLE RIODS.REQUIREMENT (REQUIREMENT_ID INT, PROJECT_ID INT, REQUIREMENT_CLASS_ID INT,"
                    + " ISSOFTDELETED INT, REC_DATETIME TIMESTAMP)");
            s.execute("CREATE TABLE RIODS.REQUIREMENT_CLASSIFICATION (REQUIREMENT_CLASS_ID INT, NAME VARCHAR(64))");
            s.execute("INSERT INTO RIODS.REQUIREMENT_CLASSIFICATION VALUES (4, 'RQM Requirement')");
            // Project 7 is keyed by the same guid as the resource group in the file and starts
            // with no REC_DATETIME; the test expects both values to change.
            s.execute("INSERT INTO RIODS.PROJECT VALUES (7, '_rg2xPayments', NULL)");
            s.execute("INSERT INTO RIODS.REQUIREMENT VALUES (1, 7, 4, 0, NULL)");
        }

        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Payments");
        settings.setProperty("config.warehouseUrl", WAREHOUSE);
        TeamServer server = TeamServer.start(settings);
        // The temporary file starts empty, is filled below and is deleted in the finally block.
        File xdc = File.createTempFile("payments", ".xdc");
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
            // Finds the project area by name; the result is capped at one handle, and indexing [0]
            // throws if none is found.
            IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
            byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Payments"));
            IProjectAreaHandle project = (IProjectAreaHandle) queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];
            // The project alias, not its name, forms the last segment of the feed URL.
            String alias = ((IProjectAliasService) services.getService(IProjectAliasService.class.getName())).getProjectAreaAlias(project);
            // The URL is built from the registry's public repository URL plus the integration
            // service's resources path and the alias.
            String feed = services.getPublicRepositoryURL() + "secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/" + alias;
            // The guid in this XML must equal EXTERNAL_KEY2 of project 7 for the migrated row to
            // be found.
            Files.write(xdc.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<model:XMLDataConfiguration xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
                    + " xmlns:model=\"http:///com/ibm/rational/etl/data/model.ecore\" name=\"Quality\">\n"
                    + "  <resourceGroupCategory name=\"All\">\n"
                    + "    <resourceGroupCategory name=\"RationalQualityManager\">\n"
                    + "      <resourceGroup name=\"QM001_Payments\" guid=\"_rg2xPayments\" url=\"" + feed + "\"/>\n"
                    + "    </resourceGroupCategory>\n"
                    + "  </resourceGroupCategory>\n"
                    + "</model:XMLDataConfiguration>\n").getBytes(StandardCharsets.UTF_8));

            // a mistyped file name is refused before anything is read
            assertEquals(-1, new DatawarehouseCommand().run(Collections.singletonMap("schema", xdc.getPath() + ".missing")));
            // A return of 0 marks a successful run, against the -1 returned for the missing file.
            assertEquals(0, new DatawarehouseCommand().run(Collections.singletonMap("schema", xdc.getPath())));

            try (Statement s = warehouse.createStatement()) {
                try (ResultSet r = s.executeQuery("SELECT EXTERNAL_KEY2, REC_DATETIME FROM RIODS.PROJECT WHERE PROJECT_ID = 7")) {
                    assertTrue(r.next());
                    // EXTERNAL_KEY2 now holds the project area's UUID in place of the group guid.
                    assertEquals(project.getItemId().getUuidValue(), r.getString(1));
                    assertTrue(r.getTimestamp(2) != null);
                }
                try (ResultSet r = s.executeQuery("SELECT ISSOFTDELETED FROM RIODS.REQUIREMENT")) {
                    assertTrue(r.next());
                    assertEquals(1, r.getInt(1));
                }
                // There is exactly one ETLINFO row, named by the guid with _MIG appended and
                // marked successful.
                try (ResultSet r = s.executeQuery("SELECT RESOURCE_ID, SUCCESSFUL FROM RICALM.ETLINFO")) {
                    assertTrue(r.next());
                    assertEquals("_rg2xPayments_MIG", r.getString(1));
                    assertEquals(1, r.getInt(2));
                    assertFalse(r.next());
                }
            }
        } finally {
            server.stop();
            xdc.delete();
            try (Statement s = warehouse.createStatement()) {
                s.execute("DROP ALL OBJECTS");
            }
            warehouse.close();
        }
    }
}
