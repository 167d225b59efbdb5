/*
 * Adds risk data to a test case's XML representation. The versioned test case handle is used
 * directly as the artifact for the risk assessment REST service. Both the system and the community
 * assessment are looked up in the request URI's project area. The Risk element is built by
 * createRisk and attached only when a system assessment exists.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.service.rest.IRiskAssessmentRestService;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testcase;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class RiskTestcaseGetEnhancer extends AbstractRiskEnhancer<Testcase> {

    public RiskTestcaseGetEnhancer() {
    }
    
    public void enhance(IIntegrationServiceURI iuri, Testcase jaxbTestcase, IItemHandle itemHandle) throws TeamRepositoryException {
        IRiskAssessmentRestService riskAssessmentService = getService(IRiskAssessmentRestService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        IVersionedTestCaseHandle vtestcaseHandle = (IVersionedTestCaseHandle) itemHandle;
        IRiskAssessmentRestService.ParametersGetRiskAssessment params = new IRiskAssessmentRestService.ParametersGetRiskAssessment();
        params.artifactType = "com.ibm.rqm.planning.TestCase";
        // The assessment is keyed by the test case handle's item id, sent as a UUID string
        // together with the test case artifact type.
        params.artifactItemId = vtestcaseHandle.getItemId().getUuidValue();
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        // The skipCreate flag is set to true on the parameter object, which is shared by the
        // system and community lookups.
        params.skipCreate = true;
        ISystemRiskAssessment riskAssessment = riskAssessmentService.getSystemRiskAssessment(params);
        ICommunityRiskAssessment communityAssessment = riskAssessmentService.getCommunityRiskAssessment(params);

        // If no system assessment exists, the test case gets no Risk element, whatever the
        // community lookup returned.
        if (riskAssessment != null) {
            Risk jaxbRisk = createRisk(riskAssessment, communityAssessment, itemService);
            jaxbTestcase.setRisk(jaxbRisk);
        }
    }
}
