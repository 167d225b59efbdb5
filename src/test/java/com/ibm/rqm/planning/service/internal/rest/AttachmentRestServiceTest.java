/*
 * Runs end-to-end checks of attachment handling over real HTTP against one embedded team server
 * that is started once for the class and signed into as one user. Raw requests go through call,
 * which returns the status, the body bytes and the Set-Cookie header; upload builds a multipart
 * form and pulls the stored item's id and length out of the reply. Tests upload files and then
 * download them to compare bytes, link an upload to a test case and list it, send a form in small
 * chunks, and store an inline image. Other tests tidy rich text, list a case whose rich text names
 * the service, and archive an attachment to check its audit history. All tests share the one
 * project, so attachments they store pile up across them.
 */
package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.history.common.model.ChangeEventType;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Attachments over HTTP, as the planning web UI uploads, links, lists and downloads them. */
public class AttachmentRestServiceTest {

    /**
     * Path segment after "/service/" for both upload (POST with a projectId query) and download
     * (GET with "/" and the stored id).
     */
    static final String ATTACHMENTS = "com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService"; //$NON-NLS-1$

    /**
     * Set once in start and read by every test; nothing resets them between tests.
     */
    private static TeamServer server;
    private static SignedInClient alice;
    /**
     * Only the name=value part of the session cookie, as signIn returns it, sent on the raw HTTP
     * calls that bypass alice.
     */
    private static String cookie;
    private static String project;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "Attach"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        cookie = signIn(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        // Uses the in-process service registry, so it only works after TeamServer.start has run in
        // this JVM; the area's UUID string becomes the projectId and processArea parameters in
        // later requests.
        project = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Attach", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    /** The session cookie of a form sign-in. */
    static String signIn(TeamServer server, String user, String password) throws Exception {
        // Sends no cookie and a URL-encoded body; user and password are not escaped, so they must
        // not contain '&' or '='.
        Object[] answer = call(server, "POST", "/j_security_check", "application/x-www-form-urlencoded", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                ("j_username=" + user + "&j_password=" + password).getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Keeps the text before the first ';' of Set-Cookie, dropping attributes such as the path,
        // so the result can be sent back as a Cookie header.
        return ((String) answer[2]).split(";")[0]; //$NON-NLS-1$
    }

    /** A request with the cookie: the status, the body bytes and the Set-Cookie header. */
    static Object[] call(TeamServer server, String method, String path, String contentType, String cookie, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + path).openConnection(); //$NON-NLS-1$
        c.setRequestMethod(method);
        // Without this, a redirect after sign-in would be followed and the status and Set-Cookie
        // would come from the final page, not this response.
        c.setInstanceFollowRedirects(false);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
        }
        // A null body means no Content-Type and no output stream, which is how the GET downloads
        // are sent.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType); //$NON-NLS-1$
            OutputStream out = c.getOutputStream();
            out.write(body);
            out.close();
        }
        int status = c.getResponseCode();
        // getInputStream throws for error statuses, so the error stream is read instead; it can be
        // null when the server sends no body, hence the check below.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                bytes.write(buffer, 0, n);
            }
            in.close();
        }
        // The status is boxed to Integer, so callers compare it with assertEquals against an int
        // literal.
        return new Object[] { status, bytes.toByteArray(), c.getHeaderField("Set-Cookie") }; //$NON-NLS-1$
    }

    /** Uploads a file as the web UI's upload form does: "File Upload Response:uuid,length,id". */
    static String[] upload(String query, String fileName, byte[] content) throws Exception {
        ByteArrayOutputStream form = new ByteArrayOutputStream();
        form.write(("--XyZ\r\nContent-Disposition: form-data; name=\"uploadFileInput\"; filename=\"" + fileName //$NON-NLS-1$
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
        form.write(content);
        // The closing delimiter is the boundary followed by "--"; the CRLF before it ends the file
        // content so the stored length excludes it.
        form.write("\r\n--XyZ--\r\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] answer = call(server, "POST", "/service/" + ATTACHMENTS + query, "multipart/form-data; boundary=XyZ", cookie, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                form.toByteArray());
        String body = new String((byte[]) answer[1], "UTF-8"); //$NON-NLS-1$
        // The groups are the stored id (up to a comma or '<'), the stored length and a third
        // number; for "File Upload Response:abc,3000,7" the result is {"abc", "3000", "7"}.
        Matcher m = Pattern.compile("File Upload Response:([^,<]+),(\\d+),(\\d+)").matcher(body); //$NON-NLS-1$
        // On failure the message shows the HTTP status and the whole reply.
        assertTrue(answer[0] + " " + body, m.find()); //$NON-NLS-1$
        return new String[] { m.group(1), m.group(2), m.group(3) };
    }

    @Test
    public void fileIsUploadedLinkedToACaseListedAndDownloadedUnchanged() throws Exception {
        byte[] content = new byte[3000];
        for (int i = 0; i < content.length; i++) {
            // The multiplication wraps to a byte, so the data is not all zeros; for i = 40, 280
            // becomes 24. A truncated or shifted download then fails the array comparison.
            content[i] = (byte) (i * 7);
        }
        String[] stored = upload("?projectId=" + project, "notes.bin", content); //$NON-NLS-1$ //$NON-NLS-2$
        // The reported length must equal the bytes sent, with no multipart framing counted in.
        assertEquals("3000", stored[1]); //$NON-NLS-1$

        // A test case needs a template item, taken from the project's default template for the
        // test case editor.
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + project + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String testCase = field(ok(alice.post("com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/testCaseDTO", //$NON-NLS-1$
                "processArea", project, "name", "Refund", "newTestCase", "true", "templateItemId", template)), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
        String linked = "com.ibm.rqm.planning.common.service.rest.IAttachmentWithArtifactRestService/attachmentsWithArtifact"; //$NON-NLS-1$
        Object[] posted = alice.post(linked, "artifactUUID", testCase, "artifactType", "TestCase", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                "addedAttachments", "notes.bin\\" + stored[0]); //$NON-NLS-1$ //$NON-NLS-2$
        // The body is the failure message; success is 204 with no content.
        assertEquals((String) posted[1], 204, posted[0]);
        String list = (String) ok(alice.get(linked + "?artifactType=TestCase&artifactUUID=" + testCase))[1]; //$NON-NLS-1$
        // Checks both the id and the quoted name, so the listing must carry the name given at link
        // time.
        assertTrue(list, list.contains(stored[0]) && list.contains("\"notes.bin\"")); //$NON-NLS-1$

        Object[] download = call(server, "GET", "/service/" + ATTACHMENTS + "/" + stored[0], null, cookie, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertEquals(200, download[0]);
        // The download must return exactly the uploaded bytes.
        assertArrayEquals(content, (byte[]) download[1]);

        // a form without a file name is refused
        Object[] unnamed = call(server, "POST", "/service/" + ATTACHMENTS + "?projectId=" + project, "multipart/form-data; boundary=XyZ", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                cookie, "--XyZ\r\nContent-Disposition: form-data; name=\"uploadFileInput\"; filename=\"\"\r\n\r\nx\r\n--XyZ--\r\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
        String refusal = new String((byte[]) unnamed[1], "UTF-8"); //$NON-NLS-1$
        assertTrue(refusal, refusal.contains("An invalid or empty file name was provided.")); //$NON-NLS-1$
    }

    /** A form sent in small chunks, with a field after the file: the part header spans several reads. */
    @Test
    public void fileSentInSmallChunksIsStoredOnceAndWhole() throws Exception {
        byte[] content = new byte[3000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 11);
        }
        ByteArrayOutputStream form = new ByteArrayOutputStream();
        // Built by hand rather than with upload, because the form needs a second part and the
        // request needs chunked sending.
        form.write("--XyZ\r\nContent-Disposition: form-data; name=\"uploadFileInput\"; filename=\"chunks.bin\"\r\nContent-Type: application/octet-stream\r\n\r\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
        form.write(content);
        // The "note" field after the file means the server must find the file's end at the next
        // boundary, not at the end of the body.
        form.write("\r\n--XyZ\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nsecond field\r\n--XyZ--\r\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/service/" + ATTACHMENTS //$NON-NLS-1$ //$NON-NLS-2$
                + "?projectId=" + project).openConnection(); //$NON-NLS-1$
        c.setRequestMethod("POST"); //$NON-NLS-1$
        c.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ"); //$NON-NLS-1$ //$NON-NLS-2$
        c.setDoOutput(true);
        // With chunks of 16 bytes, the part header alone is split across many reads on the server.
        c.setChunkedStreamingMode(16);
        OutputStream out = c.getOutputStream();
        out.write(form.toByteArray());
        out.close();
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        // The reply is read one byte at a time; it is small, so speed does not matter.
        for (int b; (b = in.read()) != -1;) {
            answer.write(b);
        }
        in.close();
        String body = answer.toString("UTF-8"); //$NON-NLS-1$
        // Only the id and the length are captured; the third number is not checked here.
        Matcher m = Pattern.compile("File Upload Response:([^,<]+),(\\d+),").matcher(body); //$NON-NLS-1$
        assertTrue(c.getResponseCode() + " " + body, m.find()); //$NON-NLS-1$
        assertEquals("3000", m.group(2)); //$NON-NLS-1$
        // The -1 limit keeps trailing empty pieces, so the piece count minus one is the exact
        // number of replies, and it must be 1.
        assertEquals(body, 1, body.split("File Upload Response:", -1).length - 1); //$NON-NLS-1$
        assertArrayEquals(content, (byte[]) call(server, "GET", "/service/" + ATTACHMENTS + "/" + m.group(1), null, cookie, null)[1]); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Test
    public void inlineImageIsStoredAndRichTextTidied() throws Exception {
        byte[] png = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2, 3 };
        Object[] answer = call(server, "POST", "/service/com.ibm.rqm.planning.common.service.rest.IImageAttachmentService?projectArea=" //$NON-NLS-1$ //$NON-NLS-2$
                + project, "text/plain", cookie, ("data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png)).getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String body = new String((byte[]) answer[1], "UTF-8"); //$NON-NLS-1$
        Matcher m = Pattern.compile("File Upload Response:([^,<]+),12,").matcher(body); //$NON-NLS-1$
        assertTrue(answer[0] + " " + body, m.find()); //$NON-NLS-1$
        Object[] download = call(server, "GET", "/service/" + ATTACHMENTS + "/" + m.group(1), null, cookie, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertArrayEquals(png, (byte[]) download[1]);

        // The input leaves <b> open inside <p>.
        String xhtml = (String) ok(alice.post("com.ibm.rqm.planning.common.service.rest.IRichTextRestService/contentToXHTML", //$NON-NLS-1$
                "content", "<p>Pay <b>now</p>"))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        // The XHTML must close the bold element around the text it covers.
        assertTrue(xhtml, xhtml.contains("<b>now</b>")); //$NON-NLS-1$
    }

    @Test
    public void caseWhoseSectionNamesTheAttachmentServiceInPlainTextListsItsAttachments() throws Exception {
        String template = field(ok(alice.get("com.ibm.rqm.template.common.service.ITemplateRestService/defaultTemplate?processAreaUUID=" //$NON-NLS-1$
                + project + "&editorId=com.ibm.rqm.planning.editor.testcase")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        String testCase = field(ok(alice.post("com.ibm.rqm.planning.common.service.rest.ITestCaseRestService/testCaseDTO", //$NON-NLS-1$
                "processArea", project, "name", "Upload", "newTestCase", "true", "templateItemId", template, "sectionJsonString", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                "[{\"id\":\"com.ibm.rqm.planning.editor.section.testCaseDesign\",\"name\":\"Test Case Design\",\"attributes\":[{\"type\":\"richtext\"," //$NON-NLS-1$
                + "\"name\":\"content\",\"value\":\"<div>Files go to com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService</div>\"}]}]")), "itemId"); //$NON-NLS-1$ //$NON-NLS-2$
        Object[] list = alice.get("com.ibm.rqm.planning.common.service.rest.IAttachmentWithArtifactRestService/attachmentsWithArtifact" //$NON-NLS-1$
                + "?artifactType=TestCase&artifactUUID=" + testCase); //$NON-NLS-1$
        // The only requirement is that listing the case's attachments succeeds, even though it has
        // none.
        assertEquals((String) list[1], 200, list[0]);
    }

    /** Archiving an attachment leaves an archive event in its history. */
    @Test
    public void archivingAnAttachmentIsAuditedAsAnArchive() throws Exception {
        // A one-byte file is enough; only its id is used, to fetch the item.
        String[] stored = upload("?projectId=" + project, "old.txt", new byte[] { 'x' }); //$NON-NLS-1$ //$NON-NLS-2$
        ServiceRegistry services = ServiceRegistry.getCurrent();
        // The item is fetched complete through a handle built from the uploaded id, so archive
        // receives a full item.
        IAttachment attachment = (IAttachment) ((IRepositoryItemService) services.getService(IRepositoryItemService.class.getName()))
                .fetchItem(IAttachment.ITEM_TYPE.createItemHandle(UUID.valueOf(stored[0]), null), IRepositoryItemService.COMPLETE);
        ((IAttachmentUtilService) services.getService(IAttachmentUtilService.class.getName())).archive(attachment);
        IAuditEvent[] events = ((IAuditEventService) services.getService(IAuditEventService.class.getName())).getAllEventsForItem(attachment);
        // Only the newest event is checked, so any events recorded earlier for the item do not
        // matter.
        assertEquals(ChangeEventType.ITEM_ARCHIVED_LITERAL, events[events.length - 1].getEventType());
    }
}
