/*
 * Keeps one signed-in session per instance. The constructor posts the credentials to the form
 * sign-in and stores the cookies of that answer, and every later request built by open() sends
 * them back in a Cookie header. get and both post methods address /service/<path>, ask for JSON
 * and return a two-element array: the Integer status and the body decoded as UTF-8, read from the
 * error stream once the status is 400 or more.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Test client of a server started by the launcher with a small settings file: signs a user in
 * through the form sign-in and calls the services over HTTP with that session.
 */
public final class SignedInClient {

    /** Users alice, bob and GUEST; project Alpha (members alice, bob, GUEST; admin alice) and Beta (member bob). */
    public static Properties settings() {
        Properties settings = new Properties();
        // The client never reads this value; it takes the real port from the started server
        // through getPort.
        settings.setProperty("port", "0");
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("user.alice.name", "Alice Tester");
        settings.setProperty("user.bob.password", "bob-pw");
        settings.setProperty("user.bob.name", "Bob Builder");
        settings.setProperty("project.1.name", "Alpha");
        settings.setProperty("user.GUEST.password", "guest-pw");
        settings.setProperty("project.1.members", "alice, bob, GUEST");
        settings.setProperty("project.1.admins", "alice");
        settings.setProperty("project.2.name", "Beta");
        settings.setProperty("project.2.members", "bob");
        return settings;
    }

    /**
     * Port of the server this client was built for; every URL goes to localhost on it.
     */
    private final int port;
    /**
     * Used only as a store: open() writes the Cookie header by hand from every stored cookie,
     * whatever its domain or path.
     */
    private final CookieManager cookies = new CookieManager();

    public SignedInClient(TeamServer server, String userId, String password) throws IOException {
        this.port = server.getPort();
        HttpURLConnection c = open("/j_security_check");
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Redirects stay off, so the Set-Cookie headers are read from the sign-in answer itself
        // and not from a page it redirects to.
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        // Both values are URL-encoded, so an & or = inside a password cannot split the form.
        out.write(("j_username=" + URLEncoder.encode(userId, "UTF-8") + "&j_password=" + URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
        out.close();
        // Sends the request and waits for the answer's headers; the status itself is not used.
        c.getResponseCode();
        keepCookies(c);
    }

    /** GET of /service/&lt;path&gt;: the status code and the body. */
    public Object[] get(String path) throws IOException {
        HttpURLConnection c = open("/service/" + path);
        // GET is HttpURLConnection's default method, so none is set.
        c.setRequestProperty("Accept", "application/json");
        return answer(c);
    }

    /** POST of /service/&lt;path&gt; with the form fields (name, value, name, value, …): the status code and the body. */
    public Object[] post(String path, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        // Walks the varargs as name/value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException at the last name, and only values are URL-encoded, so
        // names must already be form-safe. For ("a", "x y") the body is a=x+y.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i > 0 ? "&" : "").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = open("/service/" + path);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Accept", "application/json");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();
        return answer(c);
    }

    private static Object[] answer(HttpURLConnection c) throws IOException {
        int status = c.getResponseCode();
        // getInputStream throws for an error status, so error answers are read from getErrorStream
        // instead; that stream may be null when there is no body, and the body is then the empty
        // string.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
            in.close();
        }
        return new Object[] { status, body.toString("UTF-8") };
    }

    private HttpURLConnection open(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        StringBuilder cookie = new StringBuilder();
        // Joins every stored cookie as name=value pairs separated by "; ", giving for example a=1;
        // b=2.
        for (java.net.HttpCookie h : cookies.getCookieStore().getCookies()) {
            cookie.append(cookie.length() > 0 ? "; " : "").append(h.getName()).append('=').append(h.getValue());
        }
        // With no stored cookies the header is left out rather than sent empty.
        if (cookie.length() > 0) {
            c.setRequestProperty("Cookie", cookie.toString());
        }
        return c;
    }

    private void keepCookies(HttpURLConnection c) throws IOException {
        for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet()) {
            // HttpURLConnection lists the status line under a null key; putting the literal first
            // keeps that key from throwing. Header names are matched ignoring case.
            if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                for (String value : header.getValue()) {
                    // For each header value only the first cookie that parse returns is kept,
                    // stored under no URI.
                    cookies.getCookieStore().add(null, java.net.HttpCookie.parse(value).get(0));
                }
            }
        }
    }

    /** POST of /service/&lt;path&gt; with the form (URL-encoded parameters): the status code and the body. */
    public Object[] post(String path, String form) throws IOException {
        // A call with exactly one string after the path binds to this overload rather than the
        // varargs one, because Java tries fixed-arity methods first. The form is sent exactly as
        // given, so the caller must encode it.
        HttpURLConnection c = open("/service/" + path);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Accept", "application/json");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = c.getOutputStream();
        out.write(form.getBytes("UTF-8"));
        out.close();
        // Reads the answer as answer() does: the error stream from 400 up, a UTF-8 body, and the
        // status and body in a two-element array.
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
            in.close();
        }
        return new Object[] { status, body.toString("UTF-8") };
    }
}
