/*
 * Signs a user in through the form login and checks that the admin home page lists the admin pages
 * under the server's public URI. The class starts a server with a free port and alice's password.
 * The test posts the credentials to /j_security_check and copies the session cookie onto a GET of
 * /web/admin/home. It then checks the status, the RDF/XML content type, and an entry for User
 * Management whose resource URI is built on the same root.
 */
package com.ibm.rqm.planning.web.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class QMWebUIAdminHomeServletTest {

    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = new Properties();
        // The URLs below are built from getPort(), which is read back from the server instead of
        // using a fixed number.
        settings.setProperty("port", "0");
        settings.setProperty("user.alice.password", "alice-pw");
        server = TeamServer.start(settings);
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void adminHomeListsTheAdminPagesUnderThePublicUri() throws Exception {
        String root = "http://localhost:" + server.getPort();
        HttpURLConnection signIn = (HttpURLConnection) new URL(root + "/j_security_check").openConnection();
        signIn.setRequestMethod("POST");
        // Redirects are not followed, so the Set-Cookie header stays on the sign-in response
        // itself, where it is read further down.
        signIn.setInstanceFollowRedirects(false);
        signIn.setDoOutput(true);
        OutputStream out = signIn.getOutputStream();
        out.write("j_username=alice&j_password=alice-pw".getBytes("UTF-8"));
        out.close();
        // Reading the response code sends the request, after the credentials have been written and
        // the stream closed.
        signIn.getResponseCode();

        HttpURLConnection c = (HttpURLConnection) new URL(root + "/web/admin/home").openConnection();
        // Only the name=value part of the cookie is kept. For example, "S=abc; Path=/" becomes
        // "S=abc".
        c.setRequestProperty("Cookie", signIn.getHeaderField("Set-Cookie").split(";")[0]);
        // The language is set to English so the entry's title is "User Management".
        c.setRequestProperty("Accept-Language", "en");
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType(), c.getContentType().startsWith("application/rdf+xml"));
        InputStream in = c.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The body is read one byte at a time until read returns -1.
        for (int b; (b = in.read()) != -1;) {
            body.write(b);
        }
        String page = body.toString("UTF-8");
        assertTrue(page, page.contains("<jfs:AdminHomeEntries"));
        // The & in the admin URI appears as &amp; because the page is XML.
        assertTrue(page, page.contains("rdf:resource=\"" + root + "/admin#action=jazz.viewPage&amp;id=com.ibm.team.repository.users\""));
        assertTrue(page, page.contains("<dc:title>User Management</dc:title>"));
    }
}
