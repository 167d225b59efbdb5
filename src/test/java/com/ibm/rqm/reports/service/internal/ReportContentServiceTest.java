/*
 * Tests the header and footer pictures of the report content service through HTTP calls to a
 * TeamServer that each test starts and stops in a finally block. A header comes from a project
 * preference entry whose value is the UUID of a saved attachment. A project without a footer
 * preference is answered a GIF, and a repeated request for that default honours If-Modified-Since.
 * Project Alpha is looked up through the project alias service.
 */
package com.ibm.rqm.reports.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.reports.common.service.IReportContentService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayInputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class ReportContentServiceTest {

    /**
     * The report header of a project is the picture its report preference names: the stored
     * attachment's content is answered.
     */
    @Test
    public void headerAnswersThePictureStoredForTheProject() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IContentService contents = (IContentService) services.getService(IContentService.class.getName());
            IProjectAreaHandle project = ((IProjectAliasService) services.getService(IProjectAliasService.class.getName()))
                    .getProjectAreaByAlias("Alpha");

            // Plain text bytes rather than a real PNG: only the bytes are compared, so the answer
            // body must equal this text exactly.
            byte[] picture = "header picture".getBytes("UTF-8");
            IContent content = contents.storeContent("image/png", null, new ByteArrayInputStream(picture), picture.length);
            IAttachment attachment = (IAttachment) IAttachment.ITEM_TYPE.createItem();
            attachment.setName("logo.png");
            attachment.setContent(content);
            attachment = (IAttachment) items.saveItem(attachment);
            IPreferenceEntry preference = (IPreferenceEntry) IPreferenceEntry.ITEM_TYPE.createItem();
            preference.setProjectArea(project);
            preference.setKey(IReportContentService.HEADER_PREFERENCE_KEY);
            // The preference points at the attachment by its UUID string, not by a handle; the
            // answer below shows that this UUID leads back to the stored content.
            preference.setValue(attachment.getItemId().getUuidValue());
            items.saveItem(preference);

            // The path is the service interface name, then the header token, then the project UUID
            // as the project-area parameter.
            Object[] answer = new SignedInClient(server, "alice", "alice-pw").get(IReportContentService.class.getName()
                    + "/" + IReportContentService.HEADER_URI_TOKEN + "?" + IReportContentService.PARAM_PROJECT_AREA + "="
                    + project.getItemId().getUuidValue());

            assertEquals(200, answer[0]);
            assertEquals("header picture", answer[1]);
        } finally {
            server.stop();
        }
    }

    /** A project that stores no report footer gets the default footer picture. */
    @Test
    public void footerOfAProjectWithoutPictureIsTheDefault() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            IProjectAreaHandle project = ((IProjectAliasService) ServiceRegistry.getCurrent()
                    .getService(IProjectAliasService.class.getName())).getProjectAreaByAlias("Alpha");

            Object[] answer = new SignedInClient(server, "alice", "alice-pw").get(IReportContentService.class.getName()
                    + "/" + IReportContentService.FOOTER_URI_TOKEN + "?" + IReportContentService.PARAM_PROJECT_AREA + "="
                    + project.getItemId().getUuidValue());

            assertEquals(200, answer[0]);
            // GIF89a is the signature that opens a GIF file, so this checks only that a GIF
            // picture came back.
            assertTrue(((String) answer[1]).startsWith("GIF89a"));
        } finally {
            server.stop();
        }
    }
    /** The default footer requested again with its own Last-Modified as If-Modified-Since is answered 304. */
    @Test
    public void currentDefaultFooterIsNotModified() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            IProjectAreaHandle project = ((IProjectAliasService) ServiceRegistry.getCurrent()
                    .getService(IProjectAliasService.class.getName())).getProjectAreaByAlias("Alpha");
            // Built as a raw URL on the server's port so HttpURLConnection can send
            // If-Modified-Since on the second request.
            URL footer = new URL("http://localhost:" + server.getPort() + "/service/" + IReportContentService.class.getName()
                    + "/" + IReportContentService.FOOTER_URI_TOKEN + "?" + IReportContentService.PARAM_PROJECT_AREA + "="
                    + project.getItemId().getUuidValue());
            // The previous default handler is kept and restored in the inner finally, so the
            // global cookie handler set here does not outlast this test.
            CookieHandler cookies = CookieHandler.getDefault();
            CookieHandler.setDefault(new CookieManager()); // keeps the sign-in's session for the connections below
            try {
                // The client object is discarded; it is created only so that its sign-in puts the
                // session cookie into the CookieManager.
                new SignedInClient(server, "alice", "alice-pw");
                HttpURLConnection first = (HttpURLConnection) footer.openConnection();
                assertEquals(200, first.getResponseCode());
                // A positive Last-Modified shows the header was sent; that same value becomes the
                // condition of the next request.
                assertTrue(first.getLastModified() > 0);

                HttpURLConnection again = (HttpURLConnection) footer.openConnection();
                again.setIfModifiedSince(first.getLastModified());
                // The condition equals the footer's own timestamp, so the server answers 304,
                // which under HTTP carries no body.
                assertEquals(304, again.getResponseCode());
            } finally {
                CookieHandler.setDefault(cookies);
            }
        } finally {
            server.stop();
        }
    }
}
