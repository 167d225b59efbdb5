/*
 * Builds, rescoring and stores system risk assessments, each holding a list of risk measurement
 * items that carry a weight and a risk score as strings. Every creation path builds or copies
 * measurements, scores each one, saves it, attaches it to the assessment and then saves the
 * assessment. A measurement is scored either from its cost and likelihood or, when no likelihood
 * or cost applies, by comparing a test case weight against its five thresholds. The assessment's
 * risk level is the weight-averaged score rounded to the nearest integer, or 0 when there is
 * nothing to average. Weights and scores are read with Integer.parseInt, so a non-numeric value
 * throws NumberFormatException everywhere except inside calculateRiskByTestCaseWeight, which
 * returns 0 instead.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRiskAssessmentHandle;
import com.ibm.rqm.risk.common.model.query.BaseSystemRiskAssessmentQueryModel;
import com.ibm.rqm.risk.common.service.IRiskFactorService;
import com.ibm.rqm.risk.common.service.IRiskMeasurementService;
import com.ibm.rqm.risk.common.service.ISystemRiskAssessmentService;
import com.ibm.rqm.risk.service.internal.rest.Util;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

public class SystemRiskAssessmentService extends TestArtifactCommon implements ISystemRiskAssessmentService {
	
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.risk.service");
	private static final Class<SystemRiskAssessmentService> CLAZZ = SystemRiskAssessmentService.class;
	
	/**
	 * Built once when the class loads and shared by every lookup; its single integer argument is
	 * bound per call in findSystemRiskAssesmentById.
	 */
	private static final IItemQuery SYSTEMRISK_ASSESSMENT_BYID_QUERY = createSystemRiskAssessmentByIdQuery();
	private static final int MAX_COST = 3;
	private static final int MAX_LIKELYHOOD = 3;
	
	/**
	 * Filters system risk assessments to those whose id equals one integer argument, so each
	 * execution must supply exactly one Integer parameter.
	 */
	private static IItemQuery createSystemRiskAssessmentByIdQuery() {
		logger.trace(CLAZZ, "createSystemRiskAssessmentByIdQuery", null);

		BaseSystemRiskAssessmentQueryModel.SystemRiskAssessmentQueryModel queryModel = BaseSystemRiskAssessmentQueryModel.SystemRiskAssessmentQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate predicate = queryModel.id()._eq(query.newIntegerArg());
		query.filter(predicate);

		logger.trace(CLAZZ, "createSystemRiskAssessmentByIdQuery", null);

		return query;
	}
	
	@Override
	public ISystemRiskAssessment createEmptySystemRiskAssessment()
			throws TeamRepositoryException {
		// The item starts with risk level 0 and no measurements, and goes through save so that it
		// receives a freshly computed id.
		ISystemRiskAssessment systemRisk = (ISystemRiskAssessment) ISystemRiskAssessment.ITEM_TYPE.createItem();
		systemRisk.setRiskLevel(0);
		return save(systemRisk);
	}
	
	/**
	 * Each measurement of the profile is fetched and cloned into a new measurement for the same
	 * risk factor, so the profile's own items are never changed. A null profile yields a saved
	 * assessment with no measurements and risk level 0.
	 */
	@Override
	public ISystemRiskAssessment createSystemRiskAssessment(IRiskProfile iRiskProfile, int testCaseWeight)
			throws TeamRepositoryException {
		int totalWeight = 0;
		int totalRisk = 0;

		ISystemRiskAssessment systemRisk = (ISystemRiskAssessment) ISystemRiskAssessment.ITEM_TYPE
				.createItem();

		if (iRiskProfile != null) {
			List<IRiskMeasurementHandle> handles = (List) iRiskProfile.getRiskMeasurements();
			for (IRiskMeasurementHandle riskMeasurementHandle : handles) {
				IRiskMeasurement measurement = (IRiskMeasurement) (getService(IRepositoryItemService.class))
						.fetchItem(riskMeasurementHandle, null);
				IRiskMeasurement element = getService(IRiskMeasurementService.class)
						.createRiskMeasurement(measurement.getRiskFactor());

				// Copies cost, likelihood, mitigation action, weight and the five thresholds; the
				// risk score and current impact are set here instead.
				copyValue(element, measurement);
				element.setCurrentImpact("-1");

				int riskScore = 0;
				if(element.getLikelihood() == null || element.getLikelihood().equals("")){
					riskScore = calculateRiskByTestCaseWeight(testCaseWeight, element);
				}else{
					// Values are mapped as 2n-1 and averaged with integer division, so likelihood
					// 3 and cost 2 give 5 and 3, and a score of (3+5)/2 = 4; likelihood 1 and cost
					// 2 give (3+1)/2 = 2. Once a likelihood is present the cost must also parse as
					// an integer.
					int likelihood = Integer.parseInt(element.getLikelihood()) * 2 - 1;
					int cost = Integer. parseInt(element.getCost()) * 2 - 1;
					riskScore= (cost + likelihood)/2;
				}
				element.setRiskScore(riskScore + "");
				// Each measurement adds weight times score to the risk total, so weight 3 and
				// score 4 add 12 to totalRisk and 3 to totalWeight.
				totalRisk += Integer.parseInt(element.getWeight()) * Integer.parseInt(element.getRiskScore());
				totalWeight += Integer.parseInt(element.getWeight());
				getService(IRiskMeasurementService.class).save(element);
				systemRisk.getAssessElements().add(element);
			}
		}
		calculateSystemRisk(systemRisk,totalWeight,totalRisk);
		return save(systemRisk);
	}
	
	@Override
	public ISystemRiskAssessment updateRiskAssessment(ISystemRiskAssessment systemRiskAssessment, int testCaseWeight)
			throws TeamRepositoryException {
		// Works on a working copy that this method does not save, so the new risk level is only
		// persisted if the caller saves the returned item.
		systemRiskAssessment = (ISystemRiskAssessment) systemRiskAssessment.getWorkingCopy();
		List<IRiskMeasurementHandle> handles = systemRiskAssessment.getAssessElements();
		int totalRisk = 0;
		int totalWeight = 0;
		// Fetches all attached measurements in one call, in the order of their handles.
		for (IItem item: getService(IRepositoryItemService.class).fetchItems(handles.toArray(new IRiskMeasurementHandle[handles.size()]), null)) {
			IRiskMeasurement measurement = (IRiskMeasurement) item.getWorkingCopy();
			
			//calculate the risk by test case weight directly if likelihood is null or empty
			if(measurement.getLikelihood() == null || measurement.getLikelihood().equals("")){
				// Only measurements without a likelihood are rescored and saved, because their
				// score depends on the test case weight; the others keep their stored score.
				int riskScore = calculateRiskByTestCaseWeight(testCaseWeight, measurement);
					
				measurement.setRiskScore(riskScore + "");
				getService(IRiskMeasurementService.class).save(measurement);
			}
			
			// The stored score is used as is for measurements that were not rescored, so every
			// attached measurement must hold a numeric score and weight.
			totalRisk += Integer.parseInt(measurement.getWeight()) * Integer.parseInt(measurement.getRiskScore());
			totalWeight += Integer.parseInt(measurement.getWeight());
		}
		calculateSystemRisk(systemRiskAssessment, totalWeight, totalRisk);
		return systemRiskAssessment;
	}


	@Override
	public ISystemRiskAssessment appendRiskAssements(
			ISystemRiskAssessment systemRiskAssessment,
			IRiskProfile riskProfile, int testCaseWeight)  throws TeamRepositoryException {
		// Merges a profile into an existing assessment: measurements whose risk factor is already
		// present are overwritten and rescored, the rest are added as new ones, and existing
		// measurements absent from the profile stay unchanged.
		systemRiskAssessment = (ISystemRiskAssessment) systemRiskAssessment.getWorkingCopy();
		List<IRiskMeasurementHandle> handles = systemRiskAssessment.getAssessElements();
		List<IRiskMeasurement> currentMeasurements = new ArrayList<IRiskMeasurement>();
		
		for (IItem item: getService(IRepositoryItemService.class).fetchItems(handles.toArray(new IRiskMeasurementHandle[handles.size()]), null)) {
			currentMeasurements.add((IRiskMeasurement) item);
		}
		
		// Unlike createSystemRiskAssessment, the profile is dereferenced here without a null
		// check.
		List<IRiskMeasurementHandle> newHandles = (List) riskProfile.getRiskMeasurements();
		for (IItem newItem : getService(IRepositoryItemService.class).fetchItems(newHandles.toArray(new IRiskMeasurementHandle[newHandles.size()]), null)) {
			IRiskMeasurement newMeasurement = (IRiskMeasurement)newItem;
			boolean isNew = true;
			
			for (IRiskMeasurement currentMeasurement : currentMeasurements) {
				// Measurements are matched by the UUID of their risk factor, compared ignoring
				// case; the break below means only the first match is updated.
				if (currentMeasurement.getRiskFactor().getItemId().getUuidValue().equalsIgnoreCase(newMeasurement.getRiskFactor().getItemId().getUuidValue())) {
					currentMeasurement = (IRiskMeasurement) currentMeasurement.getWorkingCopy();
					copyValue(currentMeasurement, newMeasurement);
					
					int riskScore = 0;
					currentMeasurement.setCurrentImpact("-1");
					
					if(currentMeasurement.getLikelihood() == null || currentMeasurement.getLikelihood().equals("")){
						riskScore = calculateRiskByTestCaseWeight(testCaseWeight, currentMeasurement);
					}else{
						int likelihood = Integer.parseInt(currentMeasurement.getLikelihood()) * 2 - 1;
						int cost = Integer. parseInt(currentMeasurement.getCost()) * 2 - 1;
						riskScore= (cost + likelihood)/2;
					}
					currentMeasurement.setRiskScore(riskScore + "");
					// This update is saved directly through the repository item service rather
					// than through IRiskMeasurementService.
					getService(IRepositoryItemService.class).saveItem(currentMeasurement);
					isNew = false;
					break;
				}
			}
			
			if (isNew) {
				IRiskMeasurement element = getService(IRiskMeasurementService.class)
						.createRiskMeasurement(newMeasurement.getRiskFactor());

				copyValue(element, newMeasurement);
				element.setCurrentImpact("-1");
				
				int riskScore = 0;
				if(element.getLikelihood() == null || element.getLikelihood().equals("")){
					riskScore = calculateRiskByTestCaseWeight(testCaseWeight, element);
				}else{
					int likelihood = 2 * Integer.parseInt(element.getLikelihood()) - 1;
					int cost = 2 * Integer. parseInt(element.getCost()) - 1;
					riskScore= (cost + likelihood)/2;
				}
				element.setRiskScore(riskScore + "");
				getService(IRiskMeasurementService.class).save(element);
				systemRiskAssessment.getAssessElements().add(element);
			}
		}
		
		// Totals are rebuilt by fetching every attached measurement again, which picks up both the
		// updated and the newly added ones saved above.
		calculateSystemRisk(systemRiskAssessment, testCaseWeight);
		
		// Unlike updateRiskAssessment, the merged assessment is saved here.
		return save(systemRiskAssessment);		
	}

	/**
	 * The arrays are read in parallel by index of riskFactorIds, and ids that resolve to no risk
	 * factor are skipped. mitigationActions and weights may be null or shorter, falling back to an
	 * empty action and weight 3. costs and currentImpacts need an entry for every index,
	 * likelihoods wherever a cost is given, and dynamicRiskValues wherever the cost is null or
	 * "None".
	 */
	@Override
	public ISystemRiskAssessment createSystemRiskAssessmentByFactors(
			String[] riskFactorIds, String[] likelihoods, String[] costs,
			String[] currentImpacts, String[] weights,
			String[] mitigationActions, String[] dynamicRiskValues, int testCaseWeight) throws TeamRepositoryException {
		int totalRisk = 0;
		int totalWeight = 0;
		ISystemRiskAssessment systemRisk = (ISystemRiskAssessment)ISystemRiskAssessment.ITEM_TYPE.createItem();
		systemRisk.setRiskLevel(0);
		for ( int i =0 ; i < riskFactorIds.length ; i++ ) {
			IRiskFactorHandle riskFactor = getService(IRiskFactorService.class).findRiskFactorById(Integer.parseInt(riskFactorIds[i]));
			if ( riskFactor != null) {
				IRiskMeasurement measurement = getService(IRiskMeasurementService.class).createRiskMeasurement(riskFactor);
				if(mitigationActions != null && mitigationActions.length > i ){
					measurement.setMitigationAction(mitigationActions[i]);
				}else{
					measurement.setMitigationAction("");
				}
				
				if(weights != null && weights.length > i){
					measurement.setWeight(weights[i]);
				}else{
					//no weight given, use the default weight
					measurement.setWeight("3");
				}
				//without a cost, the score comes from the dynamic thresholds and the test case weight;
				//otherwise it is computed from cost, likelihood and current impact
				
				if(costs[i] == null || costs[i].equalsIgnoreCase("None")){
					// Expects five comma-separated thresholds ordered very high, high, medium,
					// low, very low, such as "20,15,10,5,1"; fewer than five parts throws
					// ArrayIndexOutOfBoundsException, while non-numeric parts later make the score
					// 0.
					String[] values = dynamicRiskValues[i].split(",");
					measurement.setVeryHigh(values[0].trim());
					measurement.setHigh(values[1].trim());
					measurement.setMedium(values[2].trim());
					measurement.setLow(values[3].trim());
					measurement.setVeryLow(values[4].trim());
										
					// The current impact is stored but plays no part in a threshold-based score.
					measurement.setCurrentImpact(currentImpacts[i]);
					measurement.setRiskScore(calculateRiskByTestCaseWeight(testCaseWeight, measurement)+"");
					totalRisk = totalRisk + Integer.parseInt(measurement.getWeight()) * Integer.parseInt(measurement.getRiskScore());
					totalWeight += Integer.parseInt(measurement.getWeight());
				}else{
					// With cost 3, likelihood 2 and current impact 3, the mapped values are 5, 3
					// and 5, so the three-term branch gives 13/3 = 4; with cost 2, likelihood 2
					// and impact 1 it gives (3+3+1)/3 = 2.
					int cost = 2 * Integer.parseInt(costs[i]) - 1;
					int likelihood = 2 * Integer.parseInt(likelihoods[i]) - 1;
					int currentImpact = Integer.parseInt(currentImpacts[i]);

					measurement.setCost(costs[i]);
					measurement.setLikelihood(likelihoods[i]);
					measurement.setCurrentImpact(currentImpacts[i]);
					
					int riskScore =0 ;

					// When the current impact is unset, only cost and likelihood count.
					// A value of 0 forces the score to 0. Any other value is scaled the same way
					// as cost and likelihood and averaged over three terms.
					if(currentImpact == RiskConstants.UNASSIGNED){
						riskScore = (cost+likelihood)/2;
					}else if (currentImpact == RiskConstants.NOIMPACT){
						riskScore = 0;
					}else{
						riskScore = (cost + likelihood + (2 * currentImpact -1))/3;
					}

					measurement.setRiskScore(riskScore+"");
					totalRisk = totalRisk + Integer.parseInt(measurement.getWeight()) * Integer.parseInt(measurement.getRiskScore());
					totalWeight += Integer.parseInt(measurement.getWeight());
				}
				
				// Each measurement is saved before being attached, so the assessment saved at the
				// end refers to stored items.
				getService(IRiskMeasurementService.class).save(measurement);	
				systemRisk.getAssessElements().add(measurement);
			}
		}
		

		calculateSystemRisk(systemRisk,totalWeight,totalRisk);
		return save(systemRisk);
	}
	
	/**
	 * Deletes any risk item by its handle.
	 */
	public void deleteRisk(IRiskHandle handle ) throws TeamRepositoryException {
		logger.trace(CLAZZ, "deleteRisk", Util.paramsToString(new Object[] {handle}));
		getService(IRepositoryItemService.class).deleteItem(handle);	
		logger.trace(CLAZZ, "deleteRisk", Util.paramsToString(new Object[] {handle}));
	}
	
	@Override
	public void deleteSystemRiskAssessment(ISystemRiskAssessmentHandle handle)
			throws TeamRepositoryException {
		logger.trace(CLAZZ, "deleteSystemRiskAssessment", Util.paramsToString(new Object[] {handle}));
		getService(IRepositoryItemService.class).deleteItem(handle);		

		logger.trace(CLAZZ, "deleteSystemRiskAssessment", Util.paramsToString(new Object[] {handle}));
	}

	@Override
	public ISystemRiskAssessment findSystemRiskAssesmentById(int id) throws TeamRepositoryException {
		logger.trace(CLAZZ, "findSystemRiskAssessmentById", Util.paramsToString(new Object[] { id }));
		Object[] params = new Object[] { new Integer(id)};
		IItemQueryPage page = getQueryService().queryItems(SYSTEMRISK_ASSESSMENT_BYID_QUERY, params, Integer.MAX_VALUE);
		List results = getAllItemsForPages(page);
		// More than one assessment with the same id is treated as an error, with a localized
		// message naming the id; no match returns null.
		if (results.size() > 1) {
			throw new TeamRepositoryException(Messages.getClientString("Risk_SystemRiskAssessmentService_1", new Object[] {Integer.valueOf(id)}));
		}
		if (results.size() == 1) {
			ISystemRiskAssessment systemRisk = (ISystemRiskAssessment)results.get(0);
			logger.trace(CLAZZ, "findSystemRiskAssessmentById", Util.paramsToString(new Object[] { id }));
			return systemRisk;
		}
		logger.trace(CLAZZ, "findSystemRiskAssessmentById",  Util.paramsToString(new Object[] { id }));
		return null;
	}

	@Override
	public ISystemRiskAssessment save(ISystemRiskAssessment workingCopy) throws TeamRepositoryException {
		logger.trace(CLAZZ, "save",  Util.paramsToString(new Object[] { workingCopy }));
		if (workingCopy.isNewItem()) {
			int id = computeId();
			workingCopy.setId(id);
		}
		// Returns the item produced by saveItem, which callers should use in place of the passed
		// working copy.
		ISystemRiskAssessment systemRisk = (ISystemRiskAssessment) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
		logger.trace(CLAZZ, "save",  Util.paramsToString(new Object[] { workingCopy }));
		return systemRisk;
	}

	/**
	 * Selects the largest id among all stored system risk assessments.
	 */
	protected IDataQuery getMaxIdQuery() {
		logger.trace(CLAZZ, "getMaxIdQuery", null);

		BaseSystemRiskAssessmentQueryModel.SystemRiskAssessmentQueryModel model = BaseSystemRiskAssessmentQueryModel.SystemRiskAssessmentQueryModel.ROOT;
		IDataQuery query = IDataQuery.FACTORY.newInstance(model);

		query.select(query.max(model.id()));
		logger.trace(CLAZZ, "getMaxIdQuery", null);
		return query;
	}

	/**
	 * Leaves the risk factor, risk score and current impact of the target untouched, so every
	 * caller sets the score and current impact itself afterwards.
	 */
	private void copyValue(IRiskMeasurement currentMeasurement,
			IRiskMeasurement newMeasurement) {
		currentMeasurement.setCost(newMeasurement.getCost());
		currentMeasurement.setLikelihood(newMeasurement.getLikelihood());
		currentMeasurement.setMitigationAction(newMeasurement.getMitigationAction());
		currentMeasurement.setWeight(newMeasurement.getWeight());
		
		currentMeasurement.setVeryHigh(newMeasurement.getVeryHigh());
		currentMeasurement.setHigh(newMeasurement.getHigh());
		currentMeasurement.setMedium(newMeasurement.getMedium());
		currentMeasurement.setLow(newMeasurement.getLow());
		currentMeasurement.setVeryLow(newMeasurement.getVeryLow());
	}
	
	/**
	 * Recomputes the totals by fetching each attached measurement one at a time, then delegates to
	 * the three-argument overload.
	 */
	private void calculateSystemRisk(ISystemRiskAssessment systemRiskAssessment, int testCaseWeight) throws TeamRepositoryException {
		int totalWeight  = 0;
		int totalRisk = 0;
		systemRiskAssessment.getAssessElements();
		List<IRiskMeasurementHandle> handles = systemRiskAssessment.getAssessElements();
		for (IRiskMeasurementHandle assessElementHandle : handles) {
			IRiskMeasurement element = (IRiskMeasurement) (getService(IRepositoryItemService.class)).fetchItem(assessElementHandle, null);
			totalRisk = totalRisk + Integer.parseInt(element.getWeight()) * Integer.parseInt(element.getRiskScore());
			totalWeight = totalWeight + Integer.parseInt(element.getWeight());
		}
		calculateSystemRisk(systemRiskAssessment, totalWeight, totalRisk);
	}
	
	/**
	 * Both totals must be non-zero to divide, which avoids division by zero when there are no
	 * measurements or all weights are 0.
	 */
	private void calculateSystemRisk(ISystemRiskAssessment systemRiskAssessment, int totalWeight, int totalRisk) {		 
		if(totalWeight != 0 && totalRisk != 0){
			// Multiplying by 1.0f forces float division before rounding, so totalRisk 20 and
			// totalWeight 6 give 3.33 and round to 3, and 21 over 6 gives 3.5 and rounds to 4.
			int riskLevel = Math.round(1.0f * totalRisk/ totalWeight);
			systemRiskAssessment.setRiskLevel(riskLevel);
		}else{
			systemRiskAssessment.setRiskLevel(0);
		}
		
	}

	/**
	 * Returns a score from 0 to 5 by comparing the test case weight, with strict greater-than
	 * tests, against the thresholds from very high downward. With thresholds 20, 15, 10, 5, 1, a
	 * weight of 12 gives 3, a weight of 20 gives 4, 3 gives 1 and 1 gives 0.
	 */
	private int calculateRiskByTestCaseWeight(int testCaseWeight,
			IRiskMeasurement measurement) {
		try {
			int veryHigh = Integer.parseInt(measurement.getVeryHigh());
	        int high = Integer.parseInt(measurement.getHigh());
	        int medium = Integer.parseInt(measurement.getMedium());
	        int low = Integer.parseInt(measurement.getLow());
	        int veryLow = Integer.parseInt(measurement.getVeryLow());
	
	        if ( testCaseWeight > veryHigh ) {
	            return 5;
	        }else if ( testCaseWeight > high ) {
	            return 4;
	        }else if ( testCaseWeight > medium ) {
	            return 3;
	        }else if( testCaseWeight > low ) {
	            return 2;
	        }else if( testCaseWeight <= veryLow ) {
	            return 0;
	        }else {
	            return 1;
	        }
		} catch (Exception e) {
			getLog().warn("Exception occur while calculating risk by test case weight", e);
			return 0;
		}
	}
}
