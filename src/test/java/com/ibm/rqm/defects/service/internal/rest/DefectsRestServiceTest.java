/*
 * Starts one server for the whole class from the signed-in client's settings. Signed in as one
 * user over HTTP, it then reads the defects-providers and requirements-providers resources and
 * checks that each names the default provider the provider service declares.
 */
package com.ibm.rqm.defects.service.internal.rest;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.defects.service.internal.impl.DefectsProviderService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import org.apache.wink.json4j.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DefectsRestServiceTest {

    /**
     * Prefix of both resource paths; its trailing slash lets a resource name be appended directly.
     */
    private static final String SERVICE = "com.ibm.rqm.defects.service.internal.rest.IDefectsRestService/";

    /**
     * Shared by the test methods; it is started once before the first and stopped after the last.
     */
    private static TeamServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TeamServer.start(SignedInClient.settings());
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    @Test
    public void providersNameTheConfiguredDefectsAndRequirementsProviders() throws Exception {
        SignedInClient client = new SignedInClient(server, "alice", "alice-pw");
        Object[] defects = client.get(SERVICE + "defectsProviders");
        // get answers the status in slot 0 and the body text in slot 1, and the body is the
        // failure message, so a refused call shows why.
        assertEquals((String) defects[1], 200, defects[0]);
        assertEquals(DefectsProviderService.DEFAULT_DEFECT_PROVIDER,
                new JSONObject((String) defects[1]).getString("currentDefectsProviderId"));
        Object[] requirements = client.get(SERVICE + "requirementsProviders");
        // The requirements answer is read by the same key as the defects answer.
        assertEquals(DefectsProviderService.DEFAULT_REQUIREMENTS_PROVIDER,
                new JSONObject((String) requirements[1]).getString("currentDefectsProviderId"));
    }
}
