/*
 * Starts one server with a project area named "Capture" and drives the screen capture flow against
 * it from start to finish. The test gets an empty attachment id and then the launch file for that
 * attachment. It copies the launch file's jnlp.propN values into JVM system properties and then
 * has CaptureUploader upload a temporary file. Finally it reads the attachment back and downloads
 * it. The server, the signed-in client and the project id are static: they are set once in start()
 * and shared by both tests until stop().
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.AttachmentRestServiceTest.ATTACHMENTS;
import static com.ibm.rqm.planning.service.internal.rest.AttachmentRestServiceTest.call;
import static com.ibm.rqm.planning.service.internal.rest.AttachmentRestServiceTest.signIn;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.asq.screen.capture.internal.CaptureUploader;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The screen capture program (002) against the server: the capture service hands out its launch file with the
 * properties, the program's uploader posts a capture into the empty attachment made for it, and it is downloaded back.
 */
public class ScreenCaptureRestServiceTest {

    /**
     * Service path prefix for the capture utility calls; each request appends a method name and
     * its query.
     */
    private static final String UTIL = "com.ibm.rqm.planning.common.service.rest.IScreenCaptureUtilRestService/"; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * UUID value of the "Capture" project area, which every request that is scoped to a project
     * uses.
     */
    private static String project;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        // Set before the server starts, so that the project area looked up by the name "Capture"
        // below exists.
        settings.setProperty("project.1.name", "Capture"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        // In-process registry lookup; this works only after TeamServer.start has run.
        project = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Capture", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void captureIsPostedByTheProgramAndDownloaded() throws Exception {
        // The body is a JSON string, so its quotes are stripped: an answer of "42" in quotes
        // becomes 42, which the next line requires to be digits only.
        String attachId = ((String) ok(alice.get(UTIL + "emptyAttachmentId?projectArea=" + project))[1]).replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertTrue(attachId, attachId.matches("\\d+")); //$NON-NLS-1$
        String empty = (String) ok(alice.get(UTIL + "attachmentContent?attachId=" + attachId))[1]; //$NON-NLS-1$
        // Before any upload the attachment's content carries no itemId; after the upload the same
        // query carries one.
        assertTrue(empty, !empty.contains("itemId")); // nothing captured yet //$NON-NLS-1$

        // The raw call needs a session cookie and returns the body as bytes. The same cookie is
        // reused for the download below.
        String cookie = signIn(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        String jnlp = new String((byte[]) call(server, "GET", "/service/com.ibm.rqm.planning.common.service.rest.IScreenCaptureRestService?projectId=" //$NON-NLS-1$ //$NON-NLS-2$
                + project + "&attachId=" + attachId, null, cookie, null)[1], "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
        // Captures each property named jnlp.prop plus one digit, along with its quoted value.
        Matcher property = Pattern.compile("<property name=\"(jnlp\\.prop\\d)\" value=\"([^\"]*)\"").matcher(jnlp); //$NON-NLS-1$
        int properties = 0;
        // Each match becomes a system property, so the uploader runs with the launch file's
        // values, as the program would when started from that file.
        for (; property.find(); properties++) {
            System.setProperty(property.group(1), property.group(2));
        }
        // The launch file must list exactly four such properties, which are the ones cleared
        // below.
        assertEquals(jnlp, 4, properties); // server URL, attachment id, project area id and cookies
        byte[] png = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R' };
        File capture = File.createTempFile("capture", ".png"); //$NON-NLS-1$ //$NON-NLS-2$
        try {
            Files.write(capture.toPath(), png);
            CaptureUploader.doUpload(capture);
        } finally {
            // Runs even if the upload throws. System properties are JVM-wide and would otherwise
            // leak into later tests, so names 1 to 4 are cleared.
            capture.delete();
            for (int i = 1; i <= 4; i++) {
                System.clearProperty("jnlp.prop" + i); //$NON-NLS-1$
            }
        }

        Object[] stored = ok(alice.get(UTIL + "attachmentContent?attachId=" + attachId)); //$NON-NLS-1$
        // The stored attachment takes a generated name such as capture_123.png, not the temporary
        // file's name.
        assertTrue((String) stored[1], field(stored, "name").matches("capture_\\d+\\.png")); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] download = call(server, "GET", "/service/" + ATTACHMENTS + "/" + field(stored, "itemId"), null, cookie, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        assertEquals(200, download[0]);
        // The downloaded bytes must equal the sixteen written bytes exactly.
        assertArrayEquals(png, (byte[]) download[1]);
    }

    @Test
    public void downloadServiceServesOnlyItsListedFiles() throws Exception {
        String downloads = "/service/com.ibm.rqm.planning.common.service.rest.IScreenCaptureDownloadService/"; //$NON-NLS-1$
        // Sent with no cookie, so the download service serves splash.png without a sign-in. Bytes
        // 1 to 3 of its body must read PNG.
        Object[] splash = call(server, "GET", downloads + "splash.png", null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals(200, splash[0]);
        assertEquals("PNG", new String((byte[]) splash[1], 1, 3, "US-ASCII")); //$NON-NLS-1$ //$NON-NLS-2$
        // A file outside the service's own list is answered with 400, not served.
        assertEquals(400, call(server, "GET", downloads + "plugin.xml", null, null, null)[0]); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
