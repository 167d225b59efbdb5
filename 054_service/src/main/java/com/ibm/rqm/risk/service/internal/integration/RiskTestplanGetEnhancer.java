/*
 * Attaches risk data to a test plan returned through the integration GET path. The handle is
 * treated as a versioned test plan, and its id and the URI's project area form one parameter
 * object. That object is used to look up both the system and the community risk assessment. A Risk
 * element is built and set on the outgoing test plan only when a system assessment comes back.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.service.rest.IRiskAssessmentRestService;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class RiskTestplanGetEnhancer extends AbstractRiskEnhancer<Testplan> {

	/**
	 * Test plan Get URI Enhancer to add the Risk element in a testplan
	 */
	public void enhance(IIntegrationServiceURI iuri, Testplan jaxbTestplan, IItemHandle itemHandle)
			throws TeamRepositoryException
	{
		IRiskAssessmentRestService riskAssessmentService = getService(IRiskAssessmentRestService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		// The cast assumes the caller always passes a versioned test plan handle; any other handle
		// type throws ClassCastException here.
		IVersionedTestPlanHandle vtestplanHandle = (IVersionedTestPlanHandle) itemHandle;
		// get the risk assessment
		IRiskAssessmentRestService.ParametersGetRiskAssessment params = new IRiskAssessmentRestService.ParametersGetRiskAssessment();
		params.artifactType = "com.ibm.rqm.planning.TestPlan";
		params.artifactItemId = vtestplanHandle.getItemId().getUuidValue();
		params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
		params.skipCreate = true;
		
        ISystemRiskAssessment riskAssessment = riskAssessmentService.getSystemRiskAssessment(params);
        // Both lookups share the same params object, so they always target the same test plan and
        // project area.
        ICommunityRiskAssessment communityAssessment = riskAssessmentService.getCommunityRiskAssessment(params);
        
        // A null community assessment does not stop enhancement; only the system assessment
        // decides whether the test plan gets a Risk element, otherwise it is left without one.
        if (riskAssessment != null) {
        	Risk jaxbRisk = createRisk(riskAssessment, communityAssessment, itemService);
        	jaxbTestplan.setRisk(jaxbRisk);
        }
	}	// enhance
}	// RiskTestplanGetEnhancer
