package com.ibm.team.datawarehouse.service.rqm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.datawarehouse.service.rqm.IRemoteRQMSnapshotService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

public class RemoteRQMSnapshotServiceTest {

    private static final String WAREHOUSE = "jdbc:h2:mem:snapshot;MODE=DB2;DB_CLOSE_DELAY=-1";

    /**
     * A snapshot run loads the resource group's collected test plans into the warehouse and
     * records the run of the group; as the other jobs find no tables of theirs, the run and the
     * group are reported failed.
     */
    @Test
    public void snapshotLoadsTheGroupsTestPlansAndRecordsTheRun() throws Exception {
        final Connection warehouse = DriverManager.getConnection(WAREHOUSE, "sa", "");
        try (Statement s = warehouse.createStatement()) {
            s.execute("CREATE SCHEMA RICALM");
            s.execute("CREATE TABLE RICALM.ETLINFO (RESOURCE_ID VARCHAR(64), START_TIME TIMESTAMP, SUCCESSFUL INT)");
            s.execute("CREATE SCHEMA QM001_Sample");
            s.execute("CREATE TABLE QM001_Sample.RQMTestPlan (updated TIMESTAMP, title VARCHAR(250), owner VARCHAR(250),"
                    + " uuid VARCHAR(64), owner_uuid VARCHAR(64), testplan_state VARCHAR(250), creationDate TIMESTAMP,"
                    + " DATASOURCE_ID VARCHAR(64), webId INT, url VARCHAR(1000), itemId VARCHAR(64), isSoftDeleted INT,"
                    + " projectId VARCHAR(64), modifiedsince VARCHAR(30))");
            s.execute("CREATE SCHEMA RIODS");
            s.execute("CREATE TABLE RIODS.TESTPLAN (TESTPLAN_ID INT, LAST_UPDATED TIMESTAMP, SOURCE_ID VARCHAR(64),"
                    + " TESTPLAN_STATE VARCHAR(250), EXTERNAL_ID VARCHAR(64), NAME VARCHAR(250), REC_DATETIME TIMESTAMP,"
                    + " OWNER_ID INT, TESTPLAN_CLASS_ID INT, PROJECT_ID INT, URL VARCHAR(1000), ISSOFTDELETED INT,"
                    + " EXTERNAL_KEY2 VARCHAR(64), REFERENCE_ID VARCHAR(64), CREATION_DATE TIMESTAMP)");
            s.execute("CREATE TABLE RIODS.\"RESOURCE\" (RESOURCE_ID INT, EXTERNAL_ID VARCHAR(64))");
            s.execute("CREATE TABLE RIODS.PROJECT (PROJECT_ID INT, EXTERNAL_KEY2 VARCHAR(64))");
            s.execute("CREATE TABLE RIODS.M_PROJECT (TARGET_PROJECT_ID INT, EXTERNAL_KEY2 VARCHAR(64))");
            s.execute("CREATE TABLE RIODS.TESTPLAN_CLASSIFICATION (TESTPLAN_CLASS_ID INT, NAME VARCHAR(250))");
            s.execute("INSERT INTO RIODS.TESTPLAN_CLASSIFICATION VALUES (2, 'RQM Test Plan')");
            // collected in the first load of the group, which starts at the epoch
            s.execute("INSERT INTO QM001_Sample.RQMTestPlan VALUES (TIMESTAMP '2026-01-05 10:00:00', 'Release plan', 'Owner',"
                    + " 'plan-uuid', 'owner-uuid', 'draft', TIMESTAMP '2026-01-01 09:00:00',"
                    + " 'qm', 12, 'https://qm/plan/12', '_planItem', 0, '_projectArea', '1970-01-01T00:00:00.000Z')");
        }

        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("project.1.name", "Sample");
        settings.setProperty("config.warehouseUrl", WAREHOUSE);
        TeamServer server = TeamServer.start(settings);
        // the jobs that find no tables of theirs log their failures: kept out of the test output
        Logger jobLog = Logger.getLogger("com.ibm.team.datawarehouse.service.rqm");
        Level level = jobLog.getLevel();
        jobLog.setLevel(Level.OFF);
        try {
            ISnapshotService snapshot = (ISnapshotService) ServiceRegistry.getCurrent().getService(IRemoteRQMSnapshotService.class.getName());
            assertFalse(snapshot.updateSnapshot(new ISnapshotService.IContext() {
                public Connection getDataWarehouseConnection() {
                    return warehouse;
                }

                public Connection getDataServicesConnection(String xdcId) {
                    return warehouse;
                }

                public Map<String, String> getResourceGroups(String xdcId) {
                    return Collections.singletonMap("_resourceGroup", "QM001_Sample");
                }

                public int getDelta() {
                    return 0;
                }

                public String getODSSchemaName() {
                    return "RIODS";
                }

                public String getCALMSchemaName() {
                    return "RICALM";
                }

                public String getDWSchemaName() {
                    return "RIDW";
                }
            }));
        } finally {
            jobLog.setLevel(level);
            server.stop();
        }

        try (Statement s = warehouse.createStatement()) {
            try (ResultSet r = s.executeQuery("SELECT NAME, EXTERNAL_KEY2 FROM RIODS.TESTPLAN")) {
                assertTrue(r.next());
                assertEquals("Release plan", r.getString(1));
                assertEquals("_planItem", r.getString(2));
                assertFalse(r.next());
            }
            try (ResultSet r = s.executeQuery("SELECT RESOURCE_ID, SUCCESSFUL FROM RICALM.ETLINFO")) {
                assertTrue(r.next());
                assertEquals("_resourceGroup", r.getString(1));
                assertEquals(0, r.getInt(2));
                assertFalse(r.next());
            }
            s.execute("DROP ALL OBJECTS");
        }
        warehouse.close();
    }
}
