/*
 * Converts risk items to and from the JAXB Risk type used by the REST integration. doGET loads a
 * risk and copies its calculated level, each assessment as a factor, and the community vote
 * counts. doPUT goes the other way: it fills post parameters for the risk REST service, serializes
 * any factors to JSON, and returns the risk that service produces. Services are looked up through
 * getService on every call, and no state is kept between calls.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.integration.common.IRestHandler;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.integration.IRiskRestHandler;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.common.service.rest.IRiskRestService;
import com.ibm.rqm.risk.service.internal.rest.Util;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public class RiskRestHandler extends AbstractService implements
		IRiskRestHandler {

	@Override
	public Risk doGET(IItemHandle riskHandle) throws TeamRepositoryException {
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IRisk risk = null;
		// A handle that carries a state id asks for that exact stored state; without one, the
		// current state of the item is fetched.
		if (riskHandle.getStateId() != null) {
			risk = (IRisk) itemSvc.fetchState((IRiskHandle) riskHandle, IRepositoryItemService.COMPLETE);
		} else {
			risk = (IRisk) itemSvc.fetchItem(riskHandle, IRepositoryItemService.COMPLETE);
		}
		Risk jaxbRisk = new Risk(); 
		ISystemRisk systemRisk = risk.getCalculatedRisk();
		ICommunityRisk communityRisk = risk.getCommunityRisk();
		// When there is no calculated risk, the result has neither a risk level nor a factors
		// element.
		if (systemRisk != null) {
			jaxbRisk.setRiskLevel(systemRisk.getRiskLevel());
		
			List<IRiskAssessment> measurements = systemRisk.getAssessments();
			// The factors element is created only when at least one assessment exists, so an empty
			// list leaves it absent rather than empty.
			if (!measurements.isEmpty()) {
				Risk.Factors factors = new Risk.Factors();
				jaxbRisk.setFactors(factors);
				
				for (IRiskAssessment measurement : measurements) {
					Risk.Factors.Factor factor = new Risk.Factors.Factor();
					factors.getFactor().add(factor);
					// Negative numbers are written as 0: a cost of -1 becomes 0, while a cost of 3
					// stays 3.
					factor.setCost(measurement.getCost() > 0 ? measurement.getCost() : 0);
					factor.setProbability(measurement.getLikelihood() > 0 ? measurement.getLikelihood() : 0);
					factor.setWeight(measurement.getWeight() > 0 ? measurement.getWeight() : 0);
					factor.setMitigationAction(measurement.getMitigationAction());
					IRiskFactorHandle riskFactorHandle = measurement.getRiskFactor();
					// Each assessment costs one extra fetch to read the factor's id, name and
					// description.
					IRiskFactor riskFactor = (IRiskFactor) itemSvc.fetchItem(riskFactorHandle, null);
					factor.setDescription(riskFactor.getDescription());
					factor.setId(riskFactor.getId());
					factor.setName(riskFactor.getName());
				}
			}
		}
		if (communityRisk != null) {
			Risk.CommnunityAssessment jaxbcommunityRisk = new Risk.CommnunityAssessment();
			jaxbRisk.setCommnunityAssessment(jaxbcommunityRisk);
			jaxbcommunityRisk.setRiskLevel(communityRisk.getRiskLevel());
			jaxbcommunityRisk.setVeryHighAmount(communityRisk.getVeryHighAmount());
			jaxbcommunityRisk.setHighAmount(communityRisk.getHighAmount());
			jaxbcommunityRisk.setNeutralAmount(communityRisk.getNeutralAmount());
			jaxbcommunityRisk.setLowAmount(communityRisk.getLowAmount());
			jaxbcommunityRisk.setVeryLowAmount(communityRisk.getVeryLowAmount());
		}

		return jaxbRisk;
	}

	@Override
	public IRiskHandle doPUT(IProjectAreaHandle project, Risk jaxbRisk, IItemHandle riskHandle, IRestHandler.RestHandlerPutParams putParams)
			throws TeamRepositoryException {
		// A missing body posts nothing and returns null.
		if (jaxbRisk == null) {
			return null;
		}
		IRiskRestService.ParamsPostRisk params = new IRiskRestService.ParamsPostRisk();
		// The artifact type is the same fixed value for every project.
		params.artifactType = "com.ibm.rqm.planning.TestPlan";
		if(putParams != null){
			params.artifactWeight = putParams.artifactWeight;	 
		}
		params.processArea = project.getItemId().getUuidValue();
		// No handle means create; otherwise the item id, and the state id when present, identify
		// the risk to update.
		if (riskHandle == null) {
			params.isNewItem = true;
		} else {
			params.isNewItem = false;
			params.itemId = riskHandle.getItemId().getUuidValue();
			if (riskHandle.getStateId() != null) {
				params.stateId = riskHandle.getStateId().getUuidValue();
			}
		}
		IRiskFactorService factorSvc = getService(IRiskFactorService.class);
		IRiskRestService riskSvc = getService(IRiskRestService.class);
		Risk.Factors factors = jaxbRisk.getFactors();
		if (factors != null && factors.getFactor() != null && !factors.getFactor().isEmpty()) {
			int size = factors.getFactor().size();
			IRiskService.RiskFactorValue[] values = new IRiskService.RiskFactorValue[size];
			for(int i = 0; i < size; i++){
				Risk.Factors.Factor factorJAXB = factors.getFactor().get(i);
				IRiskService.RiskFactorValue f = new IRiskService.RiskFactorValue();
				Integer id = factorJAXB.getId();
				// Factors with a null or negative id are sent without a factor item id; an id of 0
				// or more is resolved through the factor service.
				if(id != null && id.intValue() > -1){
				IRiskFactor factorItem = factorSvc.findRiskFactorById(id);
				f.riskFactorItemId = factorItem.getItemId();
				} 
				// The XML names map across: probability becomes likelihood, cost becomes impact
				// and weight becomes importance.
				f.likelihood = factorJAXB.getProbability();
				f.impact = factorJAXB.getCost();
				f.mitigationAction = factorJAXB.getMitigationAction();
				f.importance = factorJAXB.getWeight();
				values[i] = f;
			}
			// When there are no factors, the assessments JSON stays unset.
			params.assessmentsJSON= Util.measurementsToJSON(values).toString();
		}
		
		IRisk risk = riskSvc.postRisk(params);
		return risk;
	}
}
