/*
 * Tests the risk service against a server started inside the test. Two risk factors are created
 * through the factor service, and their measurements become a calculated system risk. That risk is
 * attached to a new risk item, which is saved and fetched back. The services come from the
 * registry that the started server makes current, so they are looked up only after
 * TeamServer.start returns.
 */
package com.ibm.rqm.risk.service.internal;

import static org.junit.Assert.assertEquals;

import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.common.service.IRiskService.RiskFactorValue;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.junit.Test;

public class RiskServiceTest {

    /**
     * Risk factors get consecutive ids; a risk assessed from two of them scores each factor from
     * impact and likelihood and the whole by the importance-weighted mean, and is stored with it.
     */
    @Test
    public void riskAssessedFromFactorsIsStoredWithItsScore() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRiskFactorService factorService = (IRiskFactorService) services.getService(IRiskFactorService.class.getName());
            IRiskService riskService = (IRiskService) services.getService(IRiskService.class.getName());
            IRepositoryItemService itemService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            // The handle gets a fresh random id and no project area item is saved for it here, so
            // the factors only record this handle as their project.
            IProjectAreaHandle project = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.generate(), null);

            IRiskFactor cost = factorService.createRiskFactor("cost", "Cost", "Business", "Cost overrun", project);
            IRiskFactor staff = factorService.createRiskFactor("staff", "Staff", "Business", "Staff turnover", project);
            // The second factor's numeric id must be exactly one above the first's, so the ids are
            // handed out in creation order with no gap.
            assertEquals(cost.getId() + 1, staff.getId());

            // impact 4, likelihood 3: (7 + 5) / 2 = 6, importance 3; impact 1, likelihood 2: (1 + 3) / 2 = 2, importance 1
            ISystemRisk assessed = riskService.createSystemRiskByFactors(
                    new RiskFactorValue[] { value(cost, 4, 3, 3), value(staff, 1, 2, 1) }, null);
            // The new risk is empty until the calculated system risk from the factor values is set
            // on it; only the saved copy is checked below.
            IRisk risk = riskService.createRisk(false);
            risk.setCalculatedRisk(assessed);
            // The item returned by saveItem replaces the working copy, because the handle taken
            // from it is what the fetch below looks up.
            risk = (IRisk) itemService.saveItem(risk);

            IRisk stored = riskService.getRisk((IRiskHandle) risk.getItemHandle());
            assertEquals(2, stored.getCalculatedRisk().getAssessments().size());
            // Index 0 is expected to hold the cost factor's score of 6, so the assessments keep
            // the order of the array passed to createSystemRiskByFactors.
            assertEquals(6, stored.getCalculatedRisk().getAssessments().get(0).getRiskScore());
            assertEquals(5, stored.getCalculatedRisk().getRiskLevel()); // (3 * 6 + 1 * 2) / 4
        } finally {
            // Runs even when an assertion fails, so a failing test still stops its server.
            server.stop();
        }
    }

    /**
     * Builds one factor measurement keyed by the factor's item id, not its numeric id; impact,
     * likelihood and importance are copied as given.
     */
    private static RiskFactorValue value(IRiskFactor factor, int impact, int likelihood, int importance) {
        RiskFactorValue value = new RiskFactorValue();
        value.riskFactorItemId = factor.getItemId();
        value.impact = impact;
        value.likelihood = likelihood;
        value.importance = importance;
        return value;
    }
}
