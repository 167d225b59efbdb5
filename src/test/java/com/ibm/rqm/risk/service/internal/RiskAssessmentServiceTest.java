/*
 * Checks the risk services against a TeamServer started with users alice and bob. Two risk factors
 * are created, and a system assessment is computed from parallel per-factor arrays, stored with
 * one risk measurement per known factor and read back by id. A community assessment is then filled
 * with two individual assessments, saved, fetched by id and checked field by field. The project
 * handle is made from a fresh UUID and is never saved by the test.
 */
package com.ibm.rqm.risk.service.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.IIndividualAssessment;
import com.ibm.rqm.risk.common.IIndividualAssessmentHandle;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.service.ICommunityRiskAssessmentService;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskMeasurementService;
import com.ibm.rqm.risk.common.service.ISystemRiskAssessmentService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class RiskAssessmentServiceTest {

    /**
     * A test case's system risk is assessed from two factors (one by cost and likelihood, one by
     * the test case weight against its thresholds); each scored factor is a risk measurement with
     * an id; a factor id that names no factor is passed over. A community assessment gets the
     * rankings of two users and is found again by its id; an unknown id finds none.
     */
    @Test
    public void systemAndCommunityRiskAreAssessed() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // These settings name the users alice and bob, whose contributors the community votes
        // fetch below.
        settings.setProperty("user.alice.password", "alice-pw");
        settings.setProperty("user.bob.password", "bob-pw");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRiskFactorService factors = (IRiskFactorService) services.getService(IRiskFactorService.class.getName());
            ISystemRiskAssessmentService system = (ISystemRiskAssessmentService) services.getService(ISystemRiskAssessmentService.class.getName());
            IRiskMeasurementService measurements = (IRiskMeasurementService) services.getService(IRiskMeasurementService.class.getName());
            IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);

            IRiskFactor cost = factors.createRiskFactor("cost", "Cost", "Business", "Cost overrun", project);
            IRiskFactor size = factors.createRiskFactor("size", "Size", "Technical", "Large change", project);
            // A numeric id 100 above the size factor's, standing for an id that names no factor;
            // it is passed over, which leaves two assess elements.
            String unknown = String.valueOf(size.getId() + 100);

            // cost 3, likelihood 2, no current impact: (5 + 3) / 2 = 4, weight 3; test case weight 12
            // over the thresholds 20,15,10,5,0 of "size": 3, weight 1; level (3 * 4 + 1 * 3) / 4 = 3.75 -> 4
            ISystemRiskAssessment assessed = system.createSystemRiskAssessmentByFactors(
                    new String[] { String.valueOf(cost.getId()), String.valueOf(size.getId()), unknown },
                    new String[] { "2", "", "1" }, new String[] { "3", "None", "1" }, new String[] { "-1", "-1", "-1" },
                    new String[] { "3", "1", "1" }, null, new String[] { "", "20,15,10,5,0", "" }, 12);
            // Each array index is one factor, in the order cost, size, unknown. Cost's 2 and 3 are
            // its likelihood and cost, -1 means no current impact, 3 and 1 are the weights, and
            // 20,15,10,5,0 are the thresholds against which size scores the test case weight 12.
            // The rounded 3.75 gives the expected level 4.
            assertEquals(4, assessed.getRiskLevel());
            // Two elements, not three: the unknown factor id produced no measurement.
            assertEquals(2, assessed.getAssessElements().size());
            ISystemRiskAssessment found = system.findSystemRiskAssesmentById(assessed.getId());
            assertEquals(assessed.getItemId(), found.getItemId());
            IRiskMeasurement first = (IRiskMeasurement) items.fetchItem((IRiskMeasurementHandle) found.getAssessElements().get(0), null);
            IRiskMeasurement second = (IRiskMeasurement) items.fetchItem((IRiskMeasurementHandle) found.getAssessElements().get(1), null);
            // Measurements keep factor order: cost scores 4 and size scores 3, the factor scores
            // traced in the comment above, and both are stored as strings.
            assertEquals("4", first.getRiskScore());
            assertEquals("3", second.getRiskScore());
            // Measurement ids are consecutive, with the size factor's following the cost factor's.
            assertEquals(first.getId() + 1, second.getId());
            // Only these two measurements exist on this server, confirming that the unknown factor
            // added none.
            assertEquals(2, measurements.findAllRiskMeasurements().length);

            ICommunityRiskAssessmentService community = (ICommunityRiskAssessmentService) services.getService(ICommunityRiskAssessmentService.class.getName());
            IContributorService contributors = (IContributorService) services.getService(IContributorService.class.getName());
            ICommunityRiskAssessment votes = community.createCommunityRiskAssessment();
            String[] users = { "alice", "bob" };
            int[] rankings = { 5, 2 };
            for (int i = 0; i < users.length; i++) {
                IIndividualAssessment vote = (IIndividualAssessment) IIndividualAssessment.ITEM_TYPE.createItem();
                vote.setEvaluator(contributors.fetchContributorByUserId(users[i]));
                vote.setMyRanking(rankings[i]);
                // Each vote is saved on its own first, and the community assessment keeps only the
                // saved vote's handle.
                votes.getIndividualAssessments().add(items.saveItem(vote).getItemHandle());
            }
            // The very-high and low counts and the level are set by the test, not derived from the
            // rankings, and they come back unchanged.
            votes.setVeryHighAmount(1);
            votes.setLowAmount(1);
            votes.setRiskLevel(4);
            // The saved copy replaces votes, so the id and item id used below are the stored ones.
            votes = community.save(votes);
            ICommunityRiskAssessment again = community.findCommunityRiskAssessmentById(votes.getId());
            assertEquals(votes.getItemId(), again.getItemId());
            assertEquals(2, again.getIndividualAssessments().size());
            assertEquals(1, again.getVeryHighAmount());
            assertEquals(1, again.getLowAmount());
            // Index 1 is bob's vote, because the loop added the votes in the order alice, bob.
            IIndividualAssessment bobs = (IIndividualAssessment) items.fetchItem((IIndividualAssessmentHandle) again.getIndividualAssessments().get(1), null);
            assertEquals(contributors.fetchContributorByUserId("bob").getItemId(), bobs.getEvaluator().getItemId());
            assertEquals(2, bobs.getMyRanking());
            // Only one community assessment was created, so the next id finds none and the lookup
            // answers null.
            assertNull(community.findCommunityRiskAssessmentById(votes.getId() + 1));
        } finally {
            server.stop();
        }
    }
}
