/*
 * Checks the raw report service against a TeamServer whose content store is a temporary folder
 * holding one report template. A plain call with sign-in parameters answers the content tree, and
 * op=run with a report path runs that template. The template's ${release} placeholder and the
 * p_release parameter show how a prompt value reaches the page.
 */
package com.ibm.rqm.reports.service.cognos.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CognosReportServiceTest {

    private static final String SERVICE = "com.ibm.rqm.reports.service.cognos.internal.ICognosReportService";

    /**
     * Sign-in parameters carried by every call; the base href asserted below is this cognosurl
     * followed by /servlet/.
     */
    private static final String SIGN_IN = "cognosurl=" + "http://reports.example:9300/p2pd" + "&user=rita&pw=rita-pw&ns=LDAP";

    @ClassRule
    public static final TemporaryFolder CONTENT = new TemporaryFolder();

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        File folder = new File(CONTENT.getRoot(), "Quality/Plans");
        folder.mkdirs();
        Files.write(new File(folder, "Status.html").toPath(),
                "<html><head></head><body>Release ${release}</body></html>".getBytes(StandardCharsets.UTF_8));
        // Set before the server starts and cleared only after it stops, so the property holds for
        // the server's whole run.
        System.setProperty("cognos.contentStore", CONTENT.getRoot().getPath());
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
        System.clearProperty("cognos.contentStore");
    }

    @Test
    public void reportsAreListedAndRunThroughTheReportServer() throws Exception {
        SignedInClient client = new SignedInClient(server, "alice", "alice-pw");
        Object[] list = client.get(SERVICE + "?" + SIGN_IN);
        assertEquals(200, list[0]);
        String tree = (String) list[1];
        assertTrue(tree, tree.contains("name:'Quality',type:'package'"));
        assertTrue(tree, tree.contains("name:'Plans',type:'folder'"));
        String path = "/content/package[@name='Quality']/folder[@name='Plans']/report[@name='Status']";
        // Package, folder and report match the Quality, Plans and Status.html layout written in
        // start; the path is listed URL-encoded.
        assertTrue(tree, tree.contains("name:'Status',type:'report',path:'" + URLEncoder.encode(path, "UTF-8") + "'"));

        // p_release carries a selectOption element; the page shows Release R1, so the useValue R1
        // replaced ${release}, not the displayValue Release 1.
        Object[] run = client.get(SERVICE + "?op=run&" + SIGN_IN + "&report=" + URLEncoder.encode(path, "UTF-8")
                + "&p_release=" + URLEncoder.encode("<selectOption useValue=\"R1\" displayValue=\"Release 1\"/>", "UTF-8"));
        assertEquals(200, run[0]);
        String page = (String) run[1];
        assertTrue(page, page.contains("<base href=\"http://reports.example:9300/p2pd/servlet/\"/>"));
        assertTrue(page, page.contains("Release R1"));
    }
}
