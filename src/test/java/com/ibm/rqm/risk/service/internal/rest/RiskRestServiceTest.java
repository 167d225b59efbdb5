/*
 * Tests the risk REST service in two ways. One test calls the service object in the same JVM: it
 * posts a risk whose assessments arrive as a JSON string, hangs it on a test plan, and reads it
 * back through the saved plan. The other test goes over HTTP as a signed-in user and checks the
 * error answer for a request missing a required parameter. Each test starts and stops its own
 * server, and the services are looked up only after the server has started.
 */
package com.ibm.rqm.risk.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.rest.IRiskRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.apache.wink.json4j.JSONObject;
import org.junit.Test;

public class RiskRestServiceTest {

    /**
     * The risk of a test plan: a risk posted for the plan's artifact type with a measurement of one factor (its
     * calculated system risk holds the factor's assessment), kept by the plan and read back through it.
     */
    @Test
    public void planKeepsItsMeasuredRisk() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // The start creates a project area under this name, which is then found by the same name
        // below to get its handle.
        settings.setProperty("project.1.name", "RiskPlan");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            // The project is looked up by name rather than given a fresh handle, because the plan
            // and the posted risk need a project area that really exists.
            IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
                    .findProcessArea("RiskPlan", null).getItemHandle();
            IRiskFactor cost = ((IRiskFactorService) services.getService(IRiskFactorService.class.getName()))
                    .createRiskFactor("cost", "Cost", "Business", "Cost overrun", project);

            IRiskRestService.ParamsPostRisk post = new IRiskRestService.ParamsPostRisk();
            post.isNewItem = true;
            post.artifactType = "com.ibm.rqm.planning.TestPlan";
            post.processArea = project.getItemId().getUuidValue();
            // The assessments travel as a JSON array of one object carrying the factor's UUID as a
            // string; of its numbers, only the likelihood of 2 is checked below.
            post.assessmentsJSON = "[{\"riskFactorItemId\":\"" + cost.getItemId().getUuidValue() + "\",\"likelihood\":2,\"cost\":3,\"weight\":3}]";
            // postRisk returns the new risk item, and it is attached to the plan unchanged.
            IRisk risk = ((IRiskRestService) services.getService(IRiskRestService.class.getName())).postRisk(post);

            ITestPlanService plans = (ITestPlanService) services.getService(ITestPlanService.class.getName());
            IVersionedTestPlan plan = plans.createTestPlan("Spring release");
            plan.setProjectArea(project);
            plan.setProcessArea(project);
            // The versioned plan and its full-state test plan each get the project and process
            // area, so both records belong to the same project.
            ITestPlan testPlan = (ITestPlan) plan.getTestPlan().getFullState();
            testPlan.setProjectArea(project);
            testPlan.setProcessArea(project);
            plan.setRisk(risk);
            plan = plans.save(plan);

            // The plan is fetched with a null profile, and only its risk handle is used from it.
            IVersionedTestPlan read = (IVersionedTestPlan) items.fetchItem(plan.getItemHandle(), null);
            // The risk is fetched with the COMPLETE profile, so that its calculated risk and
            // assessments can be read below.
            IRisk planRisk = (IRisk) items.fetchItem(read.getRisk(), IRepositoryItemService.COMPLETE);
            assertEquals(1, planRisk.getCalculatedRisk().getAssessments().size());
            IRiskAssessment measured = planRisk.getCalculatedRisk().getAssessments().get(0);
            // The risk factor is compared by item id, because the assessment holds a handle to it
            // rather than the same object.
            assertTrue(measured.getRiskFactor().sameItemId(cost));
            assertEquals(2, measured.getLikelihood());
        } finally {
            server.stop();
        }
    }

    /** A risk asked for with neither its item id nor the project area of a new one answers which parameter is missing. */
    @Test
    public void aMissingParameterAnswersItsMessage() throws Exception {
        TeamServer server = TeamServer.start(SignedInClient.settings());
        try {
            // The query names only an artifact type, with neither a risk item id nor a process
            // area, so the server must refuse it.
            Object[] answer = new SignedInClient(server, "alice", "alice-pw")
                    .get("com.ibm.rqm.risk.common.service.rest.IRiskRestService/riskDTO?artifactType=testcase");
            // The answer is a pair of status and body text; the body is passed as the assertion
            // message so that a wrong status shows what the server said.
            assertEquals((String) answer[1], 500, answer[0]);
            // The refusal is a JSON object whose errorMessage field names the first missing
            // parameter.
            assertEquals("The parameter processArea is missing.", new JSONObject((String) answer[1]).getString("errorMessage"));
        } finally {
            server.stop();
        }
    }
}
