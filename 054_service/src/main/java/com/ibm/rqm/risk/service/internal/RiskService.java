/*
 * Builds, scores and stores risk items, each holding a calculated system risk and a community
 * risk. System risks are built from profile assessments, explicit factor values or a merge of a
 * profile into an existing risk. Each assessment gets its own score from calculateIndividualRisk,
 * and calculateAggregateRisk turns those scores into a weight-averaged level. Community ratings
 * are kept once per contributor and tallied into five counters, and the weighted mean of those
 * counters is the community level. Dynamic assessments can only be scored when a weight is passed,
 * so callers that pass a null weight fail on any assessment that Util.isDynamicRisk reports as
 * dynamic.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskProfileService;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.service.internal.rest.Util;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Service manipulating IRisk via the repository.
 */
public class RiskService extends RiskCommon implements IRiskService {

	/**
	 * Shared tracer for the entry, exit and FINE-level parameter traces; CLAZZ is the class passed
	 * to each of those calls.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.risk.service"); //$NON-NLS-1$
    private static final Class<RiskService> CLAZZ = RiskService.class;

	@Override
	public IRisk createRisk(boolean saveItem) throws TeamRepositoryException {
		// A working copy is taken so the setters below can run before any save. The new risk
		// starts with an empty system risk (level 0, no assessments) and a community risk whose
		// counters are all zero.
		IRisk risk = (IRisk)IRisk.ITEM_TYPE.createItem().getWorkingCopy();
        risk.setCalculatedRisk(createEmptySystemRisk());
		risk.setCommunityRisk(createCommunityRisk());
		if (saveItem) {
			// saveItem returns the stored item, which replaces the local reference; when saveItem
			// is false the unsaved working copy is returned.
			risk = (IRisk) (getService(IRepositoryItemService.class)).saveItem(risk);
		}
		return risk;
	}

	@Override
	public IRisk createRiskFromDefaultProfile(IProjectAreaHandle project, String artifactType, Integer weight) throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "createRiskFromDefaultProfile"); //$NON-NLS-1$

		// Not saved here, so the caller must persist the returned risk.
		IRisk newRisk = createRisk(false);
        newRisk.setCommunityRisk(createCommunityRisk());
		IRiskProfileService profileSvc = getService(IRiskProfileService.class);
		IRiskProfile profile = profileSvc.findDefaultRiskProfileByArtifact(artifactType, project);
        // With no default profile for the artifact type, the risk keeps the empty system risk from
        // createRisk at level 0.
        if (profile != null) {
        	ISystemRisk systemRisk = createSystemRisk(profile, weight);
        	newRisk.setCalculatedRisk(systemRisk);
        }
        logger.traceExit(CLAZZ, "createRiskFromDefaultProfile"); //$NON-NLS-1$
		return newRisk;
	}

	@Override
	public ICommunityRisk createCommunityRisk() throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "createCommunityRisk"); //$NON-NLS-1$

		// Every counter and the level start at zero so that updateCommunityStats can add to and
		// subtract from known values.
		ICommunityRisk communityRisk = (ICommunityRisk) ICommunityRisk.HELPER_TYPE.createHelper();
		communityRisk.setVeryHighAmount(0);
		communityRisk.setHighAmount(0);
		communityRisk.setNeutralAmount(0);
		communityRisk.setLowAmount(0);
		communityRisk.setVeryLowAmount(0);
		communityRisk.setRiskLevel(0);

        logger.traceExit(CLAZZ, "createCommunityRisk"); //$NON-NLS-1$
        return communityRisk;
	}

    @Override
	public ISystemRisk createEmptySystemRisk() throws TeamRepositoryException {
		ISystemRisk systemRisk = (ISystemRisk) ISystemRisk.HELPER_TYPE.createHelper();
		systemRisk.setRiskLevel(0);

		return systemRisk;
    }

	@Override
	public ISystemRisk createSystemRisk(IRiskProfile profile, Integer weight) throws TeamRepositoryException  {

		// A null profile yields a system risk with no assessments, whose level still comes from
		// updateAggregateRisk over the empty list.
		ISystemRisk systemRisk = (ISystemRisk) ISystemRisk.HELPER_TYPE.createHelper();
		if (profile != null) {
			for (IRiskAssessment profileAssess : profile.getRiskMeasurements()) {
				// Each profile assessment is copied into a new helper, so the profile's own
				// assessment objects are never added to the risk; only the risk factor reference
				// is shared.
				IRiskAssessment newAssess = (IRiskAssessment) IRiskAssessment.HELPER_TYPE.createHelper();
				newAssess.setRiskFactor(profileAssess.getRiskFactor());
				copyValue(newAssess, profileAssess);
	
		        // Assessments copied from a profile start with current impact not set,
		        // so the static score uses only cost and likelihood.
		        newAssess.setCurrentImpact(RiskConstants.UNASSIGNED);
				updateIndividualRisk(newAssess, weight);
				systemRisk.getAssessments().add(newAssess);
			}
		}
		// The aggregate step rescores every assessment before averaging, so the level reflects the
		// weight passed here.
		updateAggregateRisk(systemRisk, weight);

		return systemRisk;
	}

	@Override
	public ISystemRisk updateSystemRisk(ISystemRisk systemRisk, Integer weight) throws TeamRepositoryException  {
        // Recalculates every assessment score and the level in place and returns the same object.
        updateAggregateRisk(systemRisk, weight);
		return systemRisk;
	}

	public IRisk addCommunityRating(IRiskHandle handle, Integer newRanking, String rankComment, boolean saveItem)
	throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        // A handle that already carries full state is used as is; otherwise the complete item is
        // fetched.
        IRisk risk = (IRisk) ((handle.hasFullState()) ? handle : rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE));
        // Only a working copy can be modified and saved.
        if (!risk.isWorkingCopy()) {
        	risk = (IRisk)risk.getWorkingCopy();
        }
        ICommunityRisk communityRisk = risk.getCommunityRisk();
        // A risk stored without a community risk gets a fresh helper before ratings or comments
        // are added to it.
        if (communityRisk == null) {
        	communityRisk = (ICommunityRisk) ICommunityRisk.HELPER_TYPE.createHelper();
        	risk.setCommunityRisk(communityRisk);
        }

        // The authenticated contributor is both the comment creator and the evaluator that
        // identifies this rater's ranking.
        IContributorHandle rater = getAuthenticatedContributor();

        // Handle additional comments
        if (RestUtils.isParameterSet(rankComment)) {
            // A comment is appended only when RestUtils reports it as set, so a rating can be
            // given without a comment and a comment without a rating.
            IRiskComment comment = (IRiskComment) IRiskComment.HELPER_TYPE.createHelper();
            comment.setContent(rankComment);
            comment.setCreationDate(new Timestamp(System.currentTimeMillis()));
            comment.setCreator(rater);
            communityRisk.getComments().add(comment);

        }

        // Handle ranking
        if (RestUtils.isParameterSet(newRanking)) {
            // -1 means "no previous ranking", the value updateCommunityStats expects for a first
            // rating.
            boolean isNew = true;
            int oldRanking = -1;

            // Each evaluator keeps at most one individual assessment: a repeat rating overwrites
            // it and records the old value so its counter can be moved.
            for (IIndividualRisk assessment : communityRisk.getIndividualAssessments()) {
        		if (rater.sameItemId(assessment.getEvaluator())) {
        			oldRanking = assessment.getMyRanking();
        			assessment.setMyRanking(newRanking);
        			isNew = false;
        			break;
        		}
            }
            if (isNew) {
                IIndividualRisk assessment = (IIndividualRisk) IIndividualRisk.HELPER_TYPE.createHelper();
                assessment.setEvaluator(rater);
                assessment.setMyRanking(newRanking);
                communityRisk.getIndividualAssessments().add(assessment);
            }

            // For a changed rating, the new bucket gains one and the old bucket loses one, so the
            // total number of rankings stays the same.
            updateCommunityStats(communityRisk, newRanking, oldRanking);
        }

        // Save back to database
        if (saveItem) {
    		// Without saveItem the modified working copy is returned unsaved.
    		risk = (IRisk) (getService(IRepositoryItemService.class)).saveItem(risk);
        }

        return risk;
	}

	/**
	 * Update the community risk assessment statistics.  The underlying code assumes the
	 * oldRanking value is passed as -1 if there was no previous ranking otherwise this method
	 * will not work as expected.
	 *
	 * @param commRisk community risk information object
	 * @param newRanking new ranking value to add as an integer
	 * @param oldRanking previous ranking value to remove, or -1 if none
	 */
	private void updateCommunityStats(ICommunityRisk commRisk, int newRanking, int oldRanking) {
		// A ranking that maps to none of the five buckets falls into default and leaves the
		// counters unchanged.
		RiskConstants.Assessment newAssess = RiskConstants.Assessment.valueOf(newRanking);
		switch(newAssess) {
		case VERY_LOW:
			commRisk.setVeryLowAmount(commRisk.getVeryLowAmount()+1);
			break ;
		case LOW:
			commRisk.setLowAmount(commRisk.getLowAmount()+1);
			break ;
		case MEDIUM:
			commRisk.setNeutralAmount(commRisk.getNeutralAmount()+1);
			break ;
		case HIGH:
			commRisk.setHighAmount(commRisk.getHighAmount()+1);
			break ;
		case VERY_HIGH:
			commRisk.setVeryHighAmount(commRisk.getVeryHighAmount()+1);
			break ;
		default:
			break ;
		}

		// The decrement is guarded by > 0 so no counter goes negative, even if the old bucket was
		// never counted.
		if (oldRanking > -1) {
    		// Remove old ranking
    		RiskConstants.Assessment oldAssess = RiskConstants.Assessment.valueOf(oldRanking);
    		switch(oldAssess) {
    		case VERY_LOW:
    			if (commRisk.getVeryLowAmount() > 0) {
    				commRisk.setVeryLowAmount(commRisk.getVeryLowAmount()-1);
    			}
    			break ;
    		case LOW:
    			if (commRisk.getLowAmount() > 0) {
    				commRisk.setLowAmount(commRisk.getLowAmount()-1);
    			}
    			break ;
    		case MEDIUM:
    			if (commRisk.getNeutralAmount() > 0) {
    				commRisk.setNeutralAmount(commRisk.getNeutralAmount()-1);
    			}
    			break ;
    		case HIGH:
    			if (commRisk.getHighAmount() > 0) {
    				commRisk.setHighAmount(commRisk.getHighAmount()-1);
    			}
    			break ;
    		case VERY_HIGH:
    			if (commRisk.getVeryHighAmount() > 0) {
    				commRisk.setVeryHighAmount(commRisk.getVeryHighAmount()-1);
    			}
    			break ;
    		default:
    			break ;
    		}
		}

		// Buckets are weighted 5 down to 1. Example: one very high, two high and one low give 5 +
		// 8 + 2 = 15 over 4 rankings, and integer division yields 3.
		int totalScore = 5 * commRisk.getVeryHighAmount()
					   + 4 * commRisk.getHighAmount()
					   + 3 * commRisk.getNeutralAmount()
					   + 2 * commRisk.getLowAmount()
					   +     commRisk.getVeryLowAmount();
		int numRankings = commRisk.getVeryHighAmount()
						+ commRisk.getHighAmount()
						+ commRisk.getNeutralAmount()
						+ commRisk.getLowAmount()
						+ commRisk.getVeryLowAmount();
		// With no rankings left, the level is 0 instead of a division by zero.
		int riskLevel = numRankings > 0 ? (totalScore / numRankings) : 0;
		commRisk.setRiskLevel(riskLevel);
	}

	public IRisk changeRiskProfile(IRiskHandle riskHandle, IRiskProfileHandle profileHandle, boolean replace)  throws TeamRepositoryException {
		// A null weight is passed on, so any dynamic assessment in the profile or risk makes
		// scoring throw.
		return changeRiskProfileWeighted(riskHandle, profileHandle, null, replace);
	}

	@Override
	public IRisk changeRiskProfileWeighted(IRiskHandle riskHandle, IRiskProfileHandle profileHandle, Integer weight, boolean replace)
		throws TeamRepositoryException  {
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// The profile is required; without it there is nothing to apply.
		if (profileHandle == null ){
			throw new TeamRepositoryException(Messages.getClientString("Risk_MissingParameter", "profileHandle")); //$NON-NLS-1$
		}

		IRiskProfile profile = (IRiskProfile) itemSvc.fetchItem(profileHandle, IRepositoryItemService.COMPLETE);
		IRisk risk = null;
		// A null risk handle creates a new risk built from the profile, with a zeroed community
		// risk.
		if (riskHandle == null) {
			risk = (IRisk) IRisk.ITEM_TYPE.createItem();
        	risk.setCalculatedRisk(createSystemRisk(profile, weight));
        	risk.setCommunityRisk(createCommunityRisk());
		} else {
			// Existing risks are turned into working copies either from the handle's full state or
			// from a complete fetch.
			if (riskHandle.hasFullState()) {
				risk = (IRisk)riskHandle.getFullState().getWorkingCopy();
			} else {
				risk = (IRisk)itemSvc.fetchItem(riskHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			}
		}

		// Replace discards all current assessments; merge keeps them and overwrites values only
		// for factors that are also in the profile.
		if (replace) {
        	ISystemRisk newSystemRisk = createSystemRisk(profile, weight);
        	risk.setCalculatedRisk(newSystemRisk);
		} else {
			// Find whether the item contains existing values for each risk factor in the profile.  If not all the values are there
			// insert the missing ones.
			appendSystemRisk(risk.getCalculatedRisk(), profile, weight);
		}
		// Unlike createRisk, this method always saves, and it returns the stored item.
		risk = (IRisk)itemSvc.saveItem(risk);

		return risk;
	}

	 /**
	 * Method merges in data from a profile to an existing systemRisk.
	 *
	 * @param systemRisk
	 * @param profile
	 * @param weight
	 * @throws TeamRepositoryException
	 * @return systemRisk
	 */
	public ISystemRisk appendSystemRisk(ISystemRisk systemRisk, IRiskProfile profile, Integer weight)
	throws TeamRepositoryException  {
		// Matching is done by risk factor item id in findAssessment. Assessments whose factor is
		// not in the profile are kept and are still rescored by the aggregate step.
		List<IRiskAssessment> currentAssessments = systemRisk.getAssessments();
		List<IRiskAssessment> newAssessments = profile.getRiskMeasurements();
		for(IRiskAssessment profileAssessment : newAssessments) {
			IRiskAssessment existing = findAssessment(currentAssessments, profileAssessment);
			// An existing assessment keeps its current impact, because copyValue does not copy it;
			// createSystemRisk instead resets that value to unassigned.
			if (existing != null) {
				// Found equivalent chosen assessment, copy data from source.
				copyValue(existing, profileAssessment);
			} else {
				IRiskAssessment newAssessment = (IRiskAssessment) IRiskAssessment.HELPER_TYPE.createHelper();
				newAssessment.setRiskFactor(profileAssessment.getRiskFactor());
				copyValue(newAssessment, profileAssessment);
				systemRisk.getAssessments().add(newAssessment);
			}
		}

		// Re-calculate final risk score and factor in the weight to overall calculation
		updateAggregateRisk(systemRisk, weight);
		return systemRisk;
	}

	@Override
	public ISystemRisk createSystemRiskByFactors(RiskFactorValue[] factorValues, Integer weight) throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "createSystemRiskByFactors"); //$NON-NLS-1$
		// Factors that findRiskFactor cannot resolve are skipped silently, so the result may hold
		// fewer assessments than factorValues.
		IRiskFactorService factorSvc = getService(IRiskFactorService.class);

		ISystemRisk systemRisk = (ISystemRisk) ISystemRisk.HELPER_TYPE.createHelper();
		for (RiskFactorValue factorValue : factorValues) {
			IRiskFactor riskFactor = factorSvc.findRiskFactor(factorValue.riskFactorItemId);
			if (riskFactor != null) {
				IRiskAssessment measurement = (IRiskAssessment) IRiskAssessment.HELPER_TYPE.createHelper();
				measurement.setRiskFactor(riskFactor);
				// Each measurement is scored when it is built, and the aggregate step below
				// rescores them all with the same weight.
				updateRiskMeasurement(measurement, factorValue, weight);
				systemRisk.getAssessments().add(measurement);
			}
		}
		updateAggregateRisk(systemRisk, weight);

        logger.traceExit(CLAZZ, "createSystemRiskByFactors"); //$NON-NLS-1$
		return systemRisk;
	}

	@Override
	public void updateRiskMeasurement(IRiskAssessment assessment, RiskFactorValue factorValue, Integer weight) throws TeamRepositoryException {
		// A missing importance falls back to DEFAULT_WEIGHT, so every assessment carries a weight
		// for the aggregate average.
		assessment.setWeight((factorValue.importance != null) ? factorValue.importance : RiskConstants.DEFAULT_WEIGHT);

		// Handle mitigations
		if (RestUtils.isParameterSet(factorValue.mitigationAction)) {
			// The mitigation is only overwritten when set, so an existing action is kept
			// otherwise.
			assessment.setMitigationAction(factorValue.mitigationAction);
		}

		// Static factors take impact and likelihood directly. A missing likelihood becomes 0 and a
		// missing current impact becomes unassigned.
		if (!Util.isDynamicRisk(factorValue)) {
			assessment.setCost(factorValue.impact);
			assessment.setLikelihood((factorValue.likelihood != null) ? factorValue.likelihood : 0);
	        assessment.setCurrentImpact((factorValue.currentImpact != null) ? factorValue.currentImpact : RiskConstants.UNASSIGNED);
		} else {
			// Dynamic values must hold at least five entries, ordered very high to very low; each
			// entry is trimmed before it is stored so that the integer parsing in
			// calculateRiskByWeight can read it.
			String[] values = factorValue.dynamicRiskValues;
			assessment.setVeryHigh(values[0].trim());
			assessment.setHigh(values[1].trim());
			assessment.setMedium(values[2].trim());
			assessment.setLow(values[3].trim());
			assessment.setVeryLow(values[4].trim());
			assessment.setCurrentImpact(factorValue.currentImpact);
		}
		// The score is recalculated only after every field above is set, because it depends on
		// them.
		updateIndividualRisk(assessment, weight);
	}

	public IRisk getRisk(IRiskHandle handle) throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "getRisk"); //$NON-NLS-1$
        // The parameter string is built only when FINE tracing is on.
        if (logger.isEnabled(Level.FINE)) {
            logger.trace(CLAZZ, "getRisk", Util.paramsToString(handle)); //$NON-NLS-1$
        }
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IRisk risk = null;
		// A handle with a state id fetches that exact historical state; without one, the current
		// state of the item is fetched.
		if (handle.getStateId() != null) {
			risk = (IRisk) itemSvc.fetchState(handle, IRepositoryItemService.COMPLETE);
		} else {
			risk = (IRisk) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}
        logger.traceExit(CLAZZ, "getRisk"); //$NON-NLS-1$
		return risk;
	}

	@Override
	public void deleteRisk(IRiskHandle handle) throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "deleteRisk"); //$NON-NLS-1$
        if (logger.isEnabled(Level.FINE)) {
            logger.trace(CLAZZ, "deleteRisk", Util.paramsToString(handle)); //$NON-NLS-1$
        }
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// The item is deleted through the repository service.
		itemSvc.deleteItem(handle);
        logger.traceExit(CLAZZ, "deleteRisk"); //$NON-NLS-1$
	}

	public void deleteAllRisk(IRiskHandle handle) throws TeamRepositoryException {
		// The store keeps every state of an item under the item: deleting the item deletes them all.
		deleteRisk(handle);
	}

	/**
	 * Copies the assessment values from newMeasurement into currentMeasurement.
	 *
	 * @param currentMeasurement
	 * @param newMeasurement
	 */
	private void copyValue(IRiskAssessment currentMeasurement, IRiskAssessment newMeasurement) {

		// Cost, likelihood, mitigation, weight and the five dynamic thresholds are copied. The
		// risk factor, current impact and risk score are not, so callers set or recompute them.
		currentMeasurement.setCost(newMeasurement.getCost());
		currentMeasurement.setLikelihood(newMeasurement.getLikelihood());
		currentMeasurement.setMitigationAction(newMeasurement.getMitigationAction());
		currentMeasurement.setWeight(newMeasurement.getWeight());

		// Dynamic risk values
		currentMeasurement.setVeryHigh(newMeasurement.getVeryHigh());
		currentMeasurement.setHigh(newMeasurement.getHigh());
		currentMeasurement.setMedium(newMeasurement.getMedium());
		currentMeasurement.setLow(newMeasurement.getLow());
		currentMeasurement.setVeryLow(newMeasurement.getVeryLow());
	}

	/**
	 * Updates the risk score
	 * @param assessment
	 * @param weight
	 * @throws TeamRepositoryException
	 */
	private void updateIndividualRisk(IRiskAssessment assessment, Integer weight) throws TeamRepositoryException  {
		int score = calculateIndividualRisk(assessment, weight);
		// The stored score is what calculateAggregateRisk multiplies by each assessment's weight.
		assessment.setRiskScore(score);
	}

	/**
	 * Calculates the risk score
	 * @param assessment
	 * @param weight
	 * @throws TeamRepositoryException
	 */
	public int calculateIndividualRisk(IRiskAssessment assessment, Integer weight) throws TeamRepositoryException  {
		int riskScore = 0;
		if (Util.isDynamicRisk(assessment)) {
			// Dynamic scoring compares the weight with the thresholds, so there is no default
			// weight to fall back on.
			if (weight == null) {
				throw new TeamRepositoryException(Messages.getClientString("Risk_MissingParameter", "weight")); //$NON-NLS-1$
			}
			// The score is the integer value of the band chosen by calculateRiskByWeight.
			riskScore = calculateRiskByWeight(assessment, weight).intVal();
		} else {
			// Static inputs are mapped by v*2-1. Example: cost 3 and likelihood 4 become 5 and 7,
			// and with an unassigned impact they give 12/2 = 6. Integer division truncates, so
			// cost 3 and likelihood 2 give 8/2 = 4.
			int likelihood = assessment.getLikelihood() * 2 - 1;
			int cost = assessment.getCost() * 2 - 1;
			int currentImpact = assessment.getCurrentImpact();
			// When no current impact was set, only cost and likelihood are averaged.
			// Any other non-zero value becomes a third term. Example: 5, 7 and impact 2 (mapped to
			// 3) give 15/3 = 5.
			if (currentImpact == RiskConstants.UNASSIGNED) {
				// When the current impact equals NOIMPACT, neither branch runs and the score stays
				// 0.
				riskScore = ((cost + likelihood)/2);
			} else if (currentImpact != RiskConstants.NOIMPACT) {
				// A current impact of zero leaves the score at zero
				riskScore = ((cost + likelihood + (currentImpact * 2 - 1))  / 3);
			}
		}
		return riskScore;
	}

	/**
	 * This method is used to update the aggregate risk value
	 *
	 * @param systemRisk
	 * @param weight
	 * @throws TeamRepositoryException
	 */
	private void updateAggregateRisk(ISystemRisk systemRisk, Integer weight) throws TeamRepositoryException  {
		int score = calculateAggregateRisk(systemRisk, weight);
		// The level is written onto the system risk so that readers such as getRiskSummary see it
		// without recalculating.
		systemRisk.setRiskLevel(score);
	}

	/**
	 * Calculates the aggregate risk score
	 *
	 * @param systemRisk
	 * @param weight
	 * @throws TeamRepositoryException
	 */
	public int calculateAggregateRisk(ISystemRisk systemRisk, Integer weight) throws TeamRepositoryException  {
        // The level is the weight-averaged score. Example: weights 2 and 1 with scores 6 and 3
        // give (12 + 3) / 3 = 5. Weights 1 and 1 with scores 4 and 5 give 4.5, which Math.round
        // makes 5.
        int totalWeight = 0;
        int totalRisk = 0;
        for (IRiskAssessment assessment : systemRisk.getAssessments()) {
       		// Every assessment is rescored first so stale stored scores never enter the average;
       		// with a null weight a dynamic assessment throws here.
       		updateIndividualRisk(assessment, weight);
    		totalRisk += (assessment.getWeight() * assessment.getRiskScore());
    		totalWeight += assessment.getWeight();
    	}

    	int riskScore = RiskConstants.Assessment.NO_RISK.intVal();
    	// A zero total weight or a zero total risk yields NO_RISK, so there is no division by
    	// zero.
    	if (totalWeight != 0 && totalRisk != 0) {
    		riskScore = (Math.round(1f * totalRisk/totalWeight));
    	}
    	return riskScore;
	}

	private RiskConstants.Assessment calculateRiskByWeight(IRiskAssessment assessment, int weight) {
		try {
			// A missing threshold counts as 0. Because a 0 threshold is met by any non-negative
			// weight, the band it guards wins if no higher band matched first.
			int veryHigh = (assessment.getVeryHigh() != null) ? Integer.parseInt(assessment.getVeryHigh()) : 0;
			int high	 = (assessment.getHigh() != null) ? Integer.parseInt(assessment.getHigh()) : 0;
			int medium	 = (assessment.getMedium() != null) ? Integer.parseInt(assessment.getMedium()) : 0;
			int low		 = (assessment.getLow() != null) ? Integer.parseInt(assessment.getLow()) : 0;
			int veryLow  = (assessment.getVeryLow() != null) ? Integer.parseInt(assessment.getVeryLow()) : 0;

			// Bands are checked from very high down, and the first threshold at or below the
			// weight wins. Example: thresholds 80, 60, 40, 20, 0 with weight 50 give MEDIUM.
			if (weight >= veryHigh) {
				return RiskConstants.Assessment.VERY_HIGH;
			}
			if (weight >= high) {
				return RiskConstants.Assessment.HIGH;
			}
			if (weight >= medium) {
				return RiskConstants.Assessment.MEDIUM;
			}
			if (weight >= low) {
				return RiskConstants.Assessment.LOW;
			}
			if (weight >= veryLow) {
				return RiskConstants.Assessment.VERY_LOW;
			}

		} catch (Exception e) {
			// A threshold that cannot be parsed is logged and the method falls through to NO_RISK.
			getLog().warn(Messages.getClientString("Risk_UnableToCalcWeightedRisk", assessment.getInternalId()), e);  //$NON-NLS-1$
		}
		// A weight below every threshold also ends here with NO_RISK.
		return RiskConstants.Assessment.NO_RISK;
	}

	/**
	 * Searches the provided list of risk assessments for the provided assessment value.  If found
	 * it returns the matching assessment record otherwise it returns null.  This is done
	 * based on the internal risk factor id in the assessment value.
	 *
	 * @param assessments list of assessments
	 * @param assessment assessment to find
	 * @return the matching assessment or null if not found
	 */
	private IRiskAssessment findAssessment(List<IRiskAssessment> assessments, IRiskAssessment assessment) {
		// The scan is linear, and the first assessment with the same risk factor item id is
		// returned.
		for (IRiskAssessment current : assessments) {
			if (current.getRiskFactor().sameItemId(assessment.getRiskFactor())) {
				return current;
			}
		}
		return null;
	}

	public String getRiskSummary(UUID itemId, UUID stateId) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "getRiskSummary");
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// Get requested risk record.
		IRiskHandle handle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(itemId, stateId);
		IRisk risk = null;
		if (stateId != null) {
			risk = (IRisk) itemSvc.fetchState(handle, IRepositoryItemService.COMPLETE);
		} else {
			risk = (IRisk) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
		}

		int sysRisk = RiskConstants.Assessment.NO_RISK.intVal();
		// Only levels above -1 are reported, so a negative level is summarised as NO_RISK.
		if (risk.getCalculatedRisk().getRiskLevel() > -1) {
			sysRisk = risk.getCalculatedRisk().getRiskLevel();
		}
		int commRisk = RiskConstants.Assessment.NO_RISK.intVal();
		// A risk without a community risk, or with a negative community level, is also summarised
		// as NO_RISK.
		if (risk.getCommunityRisk() != null && risk.getCommunityRisk().getRiskLevel() > -1) {
			commRisk = risk.getCommunityRisk().getRiskLevel();
		}

		// For example, "communityRisk:3 calculatedRisk:5".
		String summary = MessageFormat.format("communityRisk:{0} calculatedRisk:{1}", commRisk, sysRisk); //$NON-NLS-1$ 
		logger.trace(CLAZZ, "getRiskSummary", summary);
		logger.traceExit(CLAZZ, "getRiskSummary");
		return summary;
	}
}
