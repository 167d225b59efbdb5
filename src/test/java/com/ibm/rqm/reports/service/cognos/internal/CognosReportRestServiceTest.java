/*
 * Drives the report-server REST path end to end against one TeamServer shared by the whole class.
 * A report read from a temporary content folder is listed by the raw service, then uploaded as a
 * project report descriptor through the REST service. The test then finds it in the project's
 * descriptor list, renders it into a frame whose source runs it back through the raw service, and
 * uploads it again under the same id to provoke the conflict. The server starts only after the
 * content folder and the cognos.contentStore property are in place. SignedInClient answers each
 * call as an array of status code and body text.
 */
package com.ibm.rqm.reports.service.cognos.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.reports.common.IReportDescriptor;
import com.ibm.team.reports.common.IReportDescriptorHandle;
import com.ibm.team.reports.service.IInternalReportService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CognosReportRestServiceTest {

    private static final String RAW = "com.ibm.rqm.reports.service.cognos.internal.ICognosReportService";

    /**
     * Ends in a slash because operation names such as uploadCognosReportTemplate and
     * cognosReportDescriptors are appended directly to it.
     */
    private static final String REST = "com.ibm.rqm.reports.service.cognos.internal.ICognosReportRestService/";

    private static final String REPORT_SERVER = "http://reports.example:9300/p2pd";

    @ClassRule
    public static final TemporaryFolder CONTENT = new TemporaryFolder();

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        // The tree asserts depend on this layout: directory Quality, subdirectory Plans and file
        // Status.html show up as the package, folder and report named Quality, Plans and Status.
        File folder = new File(CONTENT.getRoot(), "Quality/Plans");
        folder.mkdirs();
        Files.write(new File(folder, "Status.html").toPath(),
                "<html><head></head><body>Two plans, three cases</body></html>".getBytes(StandardCharsets.UTF_8));
        System.setProperty("cognos.contentStore", CONTENT.getRoot().getPath());
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
        // Cleared only after the server has stopped, so the property stays set for the server's
        // whole run.
        System.clearProperty("cognos.contentStore");
    }

    /**
     * A report of the report server, as its list gives it, is saved as a report descriptor of the
     * project, listed among the project's report-server reports and opened: the engine frames the report
     * server's run of it. Saving another report under the same id is answered with the conflict.
     */
    @Test
    public void reportServerReportIsSavedListedAndOpened() throws Exception {
        SignedInClient client = new SignedInClient(server, "alice", "alice-pw");
        String signIn = "cognosurl=" + REPORT_SERVER + "&user=rita&pw=rita-pw&ns=LDAP";
        String tree = (String) client.get(RAW + "?" + signIn)[1];
        // Encoded once, exactly as the tree lists it, since the assert below matches that text
        // verbatim.
        String path = URLEncoder.encode("/content/package[@name='Quality']/folder[@name='Plans']/report[@name='Status']", "UTF-8");
        assertTrue(tree, tree.contains("name:'Status',type:'report',path:'" + path + "'"));

        ServiceRegistry services = ServiceRegistry.getCurrent();
        IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
        byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Alpha"));
        IProjectAreaHandle project = (IProjectAreaHandle) ((IQueryService) services.getService(IQueryService.class.getName())).queryItems(byName,
                IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];
        // reportPath encodes the already encoded path a second time, so after form decoding the
        // value sent equals the once-encoded path from the tree. The string ends with name= so
        // each post appends its own name, and Plan+status decodes to Plan status, which the
        // listing assert looks for.
        String upload = "ip=" + URLEncoder.encode(REPORT_SERVER, "UTF-8") + "&username=rita&password=rita-pw&namespace=LDAP"
                + "&reportPath=" + URLEncoder.encode(path, "UTF-8") + "&projectArea=" + project.getItemId().getUuidValue()
                + "&isShared=true&id=plan.status&description=Plans&name=";
        Object[] saved = client.post(REST + "uploadCognosReportTemplate", upload + "Plan+status");
        assertEquals(200, saved[0]);
        assertTrue((String) saved[1], ((String) saved[1]).contains("success"));

        String listed = (String) client.get(REST + "cognosReportDescriptors?projectAreaUUID=" + project.getItemId().getUuidValue())[1];
        assertTrue(listed, listed.contains("Plan status") && listed.contains("plan.status"));

        IInternalReportService reports = (IInternalReportService) services.getService(IInternalReportService.class.getName());
        // Looked up by the id plan.status sent in the upload, within the project the upload named.
        IReportDescriptor report = reports.fetchReportDescriptors(null, project, null, "plan.status", null, 0)[0];
        String frame = reports.getRenderedReport((IReportDescriptorHandle) report.getItemHandle(), Collections.<String, String>emptyMap());
        // Takes the text between src=" and the next quote; 5 is the length of src=" itself.
        String src = frame.substring(frame.indexOf("src=\"") + 5, frame.indexOf('"', frame.indexOf("src=\"") + 5));
        assertTrue(frame, src.startsWith("service/" + RAW + "?op=run"));
        // The frame's src is relative to the service root while the client takes paths below
        // service/, so that prefix is dropped before the run is fetched.
        Object[] page = client.get(src.substring("service/".length()));
        assertEquals(200, page[0]);
        assertTrue((String) page[1], ((String) page[1]).contains("Two plans, three cases"));

        // Same id plan.status under a different name; only the body is checked for the conflict
        // exception name, not the status code.
        Object[] again = client.post(REST + "uploadCognosReportTemplate", upload + "Plan+status+again");
        assertTrue((String) again[1], ((String) again[1]).contains("ReportDescriptorConflictException"));
    }
}
