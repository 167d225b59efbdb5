/*
 * Adds risk data to an execution work item's XML representation. The work item is fetched in full
 * and its test case handle is taken. The risk assessment REST service is then asked for the system
 * and community assessments of that test case in the request URI's project area. The shared
 * createRisk builds the Risk element, which is attached only when a system assessment exists.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.service.rest.IRiskAssessmentRestService;
import com.ibm.rqm.xml.bind.Executionworkitem;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class RiskExecutionworkitemGetEnhancer extends AbstractRiskEnhancer<Executionworkitem> {

    public RiskExecutionworkitemGetEnhancer() {
    }

    public void enhance(IIntegrationServiceURI iuri, Executionworkitem jaxbRequirement, IItemHandle itemHandle) throws TeamRepositoryException {
        IRiskAssessmentRestService riskAssessmentService = getService(IRiskAssessmentRestService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);

        IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) itemHandle;
        // The full work item is needed only to reach its test case handle.
        IExecutionWorkItem ewi = (IExecutionWorkItem) itemService.fetchItem(ewiHandle, IRepositoryItemService.COMPLETE);

        IVersionedTestCaseHandle vtestcase = ewi.getTestCase();
        IRiskAssessmentRestService.ParametersGetRiskAssessment params = new IRiskAssessmentRestService.ParametersGetRiskAssessment();
        // The assessments are looked up under the test case artifact type and the test case's item
        // id, not under the execution work item itself.
        params.artifactType = "com.ibm.rqm.planning.TestCase";
        params.artifactItemId = vtestcase.getItemId().getUuidValue();
        // The process area is the item id of the project area named in the request URI.
        params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
        // The same parameter object, with skipCreate set to true, is used for both lookups below,
        // so both query the same artifact and area.
        params.skipCreate = true;
        ISystemRiskAssessment riskAssessment = riskAssessmentService.getSystemRiskAssessment(params);
        ICommunityRiskAssessment communityAssessment = riskAssessmentService.getCommunityRiskAssessment(params);

        // Without a system assessment nothing is attached, even when a community assessment was
        // found.
        if (riskAssessment != null) {
            Risk jaxbRisk = createRisk(riskAssessment, communityAssessment, itemService);
            jaxbRequirement.setRisk(jaxbRisk);
        }

    }

}
