package com.ibm.team.datawarehouse.service.rqm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.datawarehouse.service.rqm.internal.etlbuild.RQMMigrationPreTaskETL;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class RemoteRQMSnapshotServiceTest {

    private static final String WAREHOUSE = "jdbc:h2:mem:collection;MODE=DB2;DB_CLOSE_DELAY=-1";

    /**
     * Two test plans made in a project are in the warehouse's RIODS.TESTPLAN after a scheduled run
     * of the warehouse's collection job: the snapshot service's test plan job reads them through the
     * shipped data configuration from the project's test plan feed.
     */
    @Test
    public void plansOfAProjectReachTheWarehouseOnTheCollectionSchedule() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("config.warehouseUrl", WAREHOUSE);
        settings.setProperty("config.fixedDelay", "1");
        TeamServer server = TeamServer.start(settings);
        Connection warehouse = DriverManager.getConnection(WAREHOUSE, "sa", "");
        try {
            SignedInClient alice = new SignedInClient(server, "alice", "alice-pw");
            String alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                    .findProcessArea("Alpha", null).getItemId().getUuidValue();
            TreeMap<String, String> made = new TreeMap<String, String>();
            for (String name : new String[] { "Release 1", "Release 2" }) {
                made.put(name, field(alice.post("com.ibm.rqm.planning.common.service.rest.ITestPlanRestService/testPlanDTO",
                        "processArea", alpha, "name", name, "newTestPlan", "true", "templateItemId",
                        field(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID="
                                + alpha + "&editorId=com.ibm.rqm.planning.editor.testplan"), "itemId")), "versionableItemId"));
            }

            TreeMap<String, String> loaded = new TreeMap<String, String>();
            for (long deadline = System.currentTimeMillis() + 120000; loaded.size() < 2 && System.currentTimeMillis() < deadline; Thread.sleep(200)) {
                loaded.clear();
                try (Statement s = warehouse.createStatement();
                        ResultSet r = s.executeQuery("SELECT NAME, EXTERNAL_KEY2 FROM RIODS.TESTPLAN")) {
                    while (r.next()) {
                        loaded.put(r.getString(1), r.getString(2));
                    }
                } catch (SQLException notYetCreated) {
                    // the warehouse tables are created at the first run
                }
            }
            assertEquals(made, loaded);
        } finally {
            server.stop();
            try (Statement s = warehouse.createStatement()) {
                s.execute("DROP ALL OBJECTS");
            }
            warehouse.close();
        }
    }

    /**
     * With an RQM 2.x project (no URL) in the warehouse, the snapshot may run once the migration
     * has succeeded: one MIG row of ETL_INFO at status 1 is enough, even when a row of an earlier
     * failed run, at status 0, comes after it.
     */
    @Test
    public void oneMigrationRowDoneCountsWhateverTheRowOrder() throws Exception {
        Connection warehouse = DriverManager.getConnection("jdbc:h2:mem:migrationpretask;MODE=DB2;DB_CLOSE_DELAY=-1", "sa", "");
        try (Statement s = warehouse.createStatement()) {
            s.execute("CREATE SCHEMA CONFIG");
            s.execute("CREATE TABLE CONFIG.ETL_INFO (ETL_ID VARCHAR(64), STATUS INT, DATASOURCE_ID VARCHAR(64))");
            s.execute("INSERT INTO CONFIG.ETL_INFO VALUES ('mig', 1, '_rg2xPayments_MIG')");
            s.execute("INSERT INTO CONFIG.ETL_INFO VALUES ('mig', 0, '_rg2xLoans_MIG')");
            s.execute("CREATE SCHEMA RIDW");
            s.execute("CREATE TABLE RIDW.D_PROJECT_CLASSIFICATION (PROJECT_CLASS_ID INT, NAME VARCHAR(64))");
            s.execute("INSERT INTO RIDW.D_PROJECT_CLASSIFICATION VALUES (1, 'RQM Project')");
            s.execute("CREATE SCHEMA RIODS");
            s.execute("CREATE TABLE RIODS.PROJECT (PROJECT_ID INT, NAME VARCHAR(64), URL VARCHAR(250), PROJECT_CLASS_ID INT)");
            s.execute("INSERT INTO RIODS.PROJECT VALUES (3, 'Payments', NULL, 1)");

            assertTrue(new RQMMigrationPreTaskETL().execute(warehouse));
        } finally {
            try (Statement s = warehouse.createStatement()) {
                s.execute("DROP ALL OBJECTS");
            }
            warehouse.close();
        }
    }

    /** The value of the first "name":"value" in the JSON answer. */
    private static String field(Object[] answer, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher((String) answer[1]);
        assertTrue(name + " in " + answer[1], m.find());
        return m.group(1);
    }
}
