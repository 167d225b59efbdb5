/*
 * Base for integration enhancers that turn a system risk assessment, plus an optional community
 * assessment, into a JAXB Risk element. Subclasses look up the assessments and call createRisk
 * with a repository item service. createRisk fetches each referenced measurement and risk factor,
 * converts numeric strings to integers and nests the factors under the Risk element.
 */
package com.ibm.rqm.risk.service.internal.integration;

import com.ibm.rqm.integration.handler.AbstractURIEnhancer;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.xml.bind.Risk;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public abstract class AbstractRiskEnhancer<T> extends AbstractURIEnhancer<T> {

    public AbstractRiskEnhancer() {
        super();
    }

    protected Risk createRisk(ISystemRiskAssessment riskAssessment, ICommunityRiskAssessment communityAssessment, IRepositoryItemService itemService)
            throws TeamRepositoryException {
        Risk jaxbRisk = new Risk();
        // With a null system assessment, an empty Risk element is returned, and the community
        // assessment is ignored even when present.
        if (riskAssessment != null) {

            jaxbRisk.setId(riskAssessment.getId());
            jaxbRisk.setRiskLevel(riskAssessment.getRiskLevel());

            // Make community assessment
            if (communityAssessment != null) {
                // The community block carries the five vote counts from very high to very low. It
                // is created only when a community assessment is given.
                Risk.CommnunityAssessment jaxbCommunityAssessment = new Risk.CommnunityAssessment();
                jaxbRisk.setCommnunityAssessment(jaxbCommunityAssessment);
                jaxbCommunityAssessment.setVeryHighAmount(communityAssessment.getVeryHighAmount());
                jaxbCommunityAssessment.setHighAmount(communityAssessment.getHighAmount());
                jaxbCommunityAssessment.setNeutralAmount(communityAssessment.getNeutralAmount());
                jaxbCommunityAssessment.setLowAmount(communityAssessment.getLowAmount());
                jaxbCommunityAssessment.setVeryLowAmount(communityAssessment.getVeryLowAmount());
            }

            // Make factors
            List<IRiskMeasurementHandle> assessElementHandles = riskAssessment.getAssessElements();
            // The Factors element is added only when there is at least one measurement, so an
            // empty or null list leaves Factors unset.
            if (assessElementHandles != null && assessElementHandles.size() > 0) {
                Risk.Factors factors = new Risk.Factors();
                jaxbRisk.setFactors(factors);
                for (IRiskMeasurementHandle assessElementHandle : assessElementHandles) {
                    // Each measurement handle costs one fetch from the item service.
                    IRiskMeasurement assessElement = (IRiskMeasurement) itemService.fetchItem(assessElementHandle, null);

                    Risk.Factors.Factor factor = new Risk.Factors.Factor();
                    // The factor is added to the list before its fields are filled. If parsing
                    // below throws, the partly built Risk is not returned, because the exception
                    // leaves the method.
                    factors.getFactor().add(factor);
                    // Cost is stored as a string; null or empty becomes 0 and "5" becomes 5. A
                    // non-numeric value makes Integer.parseInt throw NumberFormatException, which
                    // leaves the method.
                    if (assessElement.getCost() != null && !assessElement.getCost().equals("")) {
                        factor.setCost(Integer.parseInt(assessElement.getCost()));
                    } else {
                        factor.setCost(0);
                    }
                    if (assessElement.getLikelihood() != null && !assessElement.getLikelihood().equals("")) {
                        // The measurement's likelihood string fills the factor's probability
                        // field, with the same null or empty to 0 rule.
                        factor.setProbability(Integer.parseInt(assessElement.getLikelihood()));
                    } else {
                        factor.setProbability(0);
                    }
                    if (assessElement.getWeight() != null && !assessElement.getWeight().equals("")) {
                        // Weight follows the same rule: null or empty gives 0, otherwise the
                        // parsed integer.
                        factor.setWeight(Integer.parseInt(assessElement.getWeight()));
                    } else {
                        factor.setWeight(0);
                    }
                    factor.setMitigationAction(assessElement.getMitigationAction());
                    IRiskFactorHandle riskFactorHandle = assessElement.getRiskFactor();
                    // The factor's description, id and name come from the referenced risk factor
                    // item, which is fetched separately for every measurement that has one.
                    if (riskFactorHandle != null) {
                        IRiskFactor riskFactor = (IRiskFactor) itemService.fetchItem(riskFactorHandle, null);
                        factor.setDescription(riskFactor.getDescription());
                        factor.setId(riskFactor.getId());
                        factor.setName(riskFactor.getName());
                    }
                }
            }
        }
        return jaxbRisk;
    }
}
