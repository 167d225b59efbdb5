/*
 * Turns the Risk element of an incoming test plan update into a posted system risk assessment. The
 * test plan is found by passing the same URI to the registered "testplan" GET handler. Its full
 * state is fetched from the repository when the handle carries none. Factors from the XML are
 * flattened into five parallel string arrays, one slot per factor. A post is made only when the
 * Risk element exists and holds at least one factor.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.risk.common.service.rest.IRiskAssessmentRestService;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.rqm.xml.bind.Testplan;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public class RiskTestplanPutEnhancer extends AbstractURIEnhancer<Testplan> {

	/**
	 * @see
	 * com.ibm.rqm.integration.handler.AbstractURIEnhancer#enhance(com.ibm.rqm
	 * .integration.common.IIntegrationServiceURI, java.lang.Object)
	 */
	public void enhance(IIntegrationServiceURI iuri, Testplan jaxbTestplan)
			throws TeamRepositoryException {
		// With no Risk element in the payload, the method does nothing and no service is looked
		// up.
		Risk jaxbRisk = jaxbTestplan.getRisk();
		if (jaxbRisk != null) {
			IRiskAssessmentRestService service = getService(IRiskAssessmentRestService.class);
			IIntegrationService integrationService = getService(IIntegrationService.class);
	        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
			IRiskAssessmentRestService.ParamsPostRiskAssessment params = new IRiskAssessmentRestService.ParamsPostRiskAssessment();
			
	        // The GET handler resolves the request URI to the stored test plan, so PUT needs no
	        // lookup logic of its own.
	        IURIHandler testplanGetHandler = integrationService.getHandler("testplan", "GET");
	        IVersionedTestPlanHandle vtestplanHandle = (IVersionedTestPlanHandle)testplanGetHandler.getItem(iuri);
	        
			IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) vtestplanHandle.getFullState();
			// getFullState yields null for a handle without loaded state; fetchItem with COMPLETE
			// loads the whole item so its item id can be read.
			if (versionedTestPlan == null) {
				// The handler here is not a full one so we'll need to refetch the artifact.
				versionedTestPlan = (IVersionedTestPlan) itemService.fetchItem(vtestplanHandle, IRepositoryItemService.COMPLETE);
			}

			params.artifactType = "com.ibm.rqm.planning.TestPlan";
			params.artifactItemId = versionedTestPlan.getItemId().getUuidValue();
			params.processArea = iuri.getProjectArea().getItemId().getUuidValue();
			Risk.Factors factors = jaxbRisk.getFactors();
			// A missing or empty factor list ends the method without posting anything.
			if (factors != null && factors.getFactor() != null && factors.getFactor().size() > 0) {
				int size = factors.getFactor().size();
				params.costs = new String[size];
				params.likelihoods = new String[size];
				params.mitigationActions = new String[size];
				params.weights = new String[size];
				params.riskFactorIds = new String[size];
				// Index i in every array describes the same factor; for example, two factors with
				// costs 3 and 5 give costs {"3","5"} and riskFactorIds {"0","1"}.
				for (int i = 0; i < size; i++) {
					Risk.Factors.Factor factor = factors.getFactor().get(i);
					params.costs[i] = String.valueOf(factor.getCost());
					params.likelihoods[i] = String.valueOf(factor.getProbability());
					params.mitigationActions[i] = factor.getMitigationAction();
					params.weights[i] = String.valueOf(factor.getWeight());
					// Factor ids are list positions, so they depend on the order of factors in the
					// XML.
					params.riskFactorIds[i] = String.valueOf(i);
				}
				service.postSystemRiskAssessment(params);
				return;
			}
		}	// if jaxbRisk
	}	// enhance
}	// RiskTestplanPutEnhancer
