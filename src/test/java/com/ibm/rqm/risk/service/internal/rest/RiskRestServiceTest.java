package com.ibm.rqm.risk.service.internal.rest;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.repository.service.internal.TeamServer;

import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

public class RiskRestServiceTest {

    /** A risk asked for with neither its item id nor the project area of a new one answers which parameter is missing. */
    @Test
    public void aMissingParameterAnswersItsMessage() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            Object[] answer = new SignedInClient(server, "alice", "alice-pw")
                    .get("com.ibm.rqm.risk.common.service.rest.IRiskRestService/riskDTO?artifactType=testcase");
            assertEquals((String) answer[1], 500, answer[0]);
            assertEquals("The parameter processArea is missing.", new JSONObject((String) answer[1]).getString("errorMessage"));
        } finally {
            server.stop();
        }
    }
}
