package com.ibm.rqm.calm.sample.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SampleSetupServiceTest {

    private static TeamServer server;
    private static String session;
    private static String alpha;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("project.1.name", "Alpha");
        settings.setProperty("project.1.members", "alice");
        server = TeamServer.start(settings);
        alpha = ((IProcessService) ServiceRegistry.getCurrent().getService(IProcessService.class.getName()))
                .findProcessArea("Alpha", null).getItemId().getUuidValue(); //$NON-NLS-1$
        HttpURLConnection c = open("/j_security_check", "POST");
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        write(c, "j_username=alice&j_password=alice-pw");
        c.getResponseCode();
        session = c.getHeaderField("Set-Cookie").split(";")[0];
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void setupRunsTheSampleDefinitionNamedByItsAlias() throws Exception {
        Object[] answer = post("MoneyMatters");
        assertEquals(answer[1].toString(), 200, answer[0]);
        // the planning contribution created the sample's plan, case and script in the project area
        String planning = "/service/com.ibm.rqm.planning.common.service.rest.";
        assertTrue(get(planning + "ITestPlanRestService/testPlansDTO?processArea=" + alpha).contains("\"Online banking release test plan\""));
        assertTrue(get(planning + "ITestCaseRestService/testCasesDTO?processArea=" + alpha + "&name=Sign%20in%20to%20online%20banking").contains("\"Sign in to online banking\""));
        assertTrue(get(planning + "IManualExecutionScriptRestService/executionScriptsDTO?projectAreaItemId=" + alpha + "&name=Sign%20in%20to%20online%20banking").contains("\"Sign in to online banking\""));
    }

    @Test
    public void unknownSampleIsRefused() throws Exception {
        Object[] answer = post("NoSuchSample");
        assertEquals(400, answer[0]);
        assertTrue((String) answer[1], ((String) answer[1]).contains("NoSuchSample"));
    }

    private static Object[] post(String sampleId) throws IOException {
        HttpURLConnection c = open("/service/com.ibm.rqm.calm.sample.service.ISampleSetupService", "POST");
        c.setRequestProperty("Cookie", session);
        c.setRequestProperty("Content-Type", "application/json");
        write(c, "{\"sample\":{\"id\":\"" + sampleId + "\",\"version\":\"1\",\"context\":{\"moneyMatters\":"
                + "{\"uri\":\"http://localhost/process/project-areas/" + alpha + "\",\"label\":\"Alpha\"}}}}");
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int b; in != null && (b = in.read()) != -1;) {
            body.write(b);
        }
        return new Object[] { status, body.toString("UTF-8") };
    }

    private static String get(String path) throws IOException {
        HttpURLConnection c = open(path, "GET");
        c.setRequestProperty("Cookie", session);
        c.setRequestProperty("Accept", "application/json");
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1;) {
            body.write(b);
        }
        assertEquals(path + " " + body.toString("UTF-8"), 200, status);
        return body.toString("UTF-8");
    }

    private static HttpURLConnection open(String path, String method) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        return c;
    }

    private static void write(HttpURLConnection c, String body) throws IOException {
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
    }
}
