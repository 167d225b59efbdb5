/*
 * Serves REST calls for risk items: it reads a risk by item and optional state, or builds one from
 * the default profile of a process area, and it scores ad hoc assessments without storing them.
 * For posts, postRisk (also reached through save and postRiskDTO) gets a working copy, merges the
 * posted assessments into its calculated system risk through postSystemRisk, adds the community
 * rating and saves the item. postMyRanking fetches or creates a risk and adds a community rating
 * to it. Read and write results are turned into DTOs by riskToDTO. The only field shared across
 * calls is the static tracer; services are looked up on each call through getService.
 */
package com.ibm.rqm.risk.service.internal.rest;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.service.IRiskService;
import com.ibm.rqm.risk.common.service.IRiskService.RiskFactorValue;
import com.ibm.rqm.risk.common.service.rest.IRiskProfileRestService;
import com.ibm.rqm.risk.common.service.rest.IRiskProfileRestService.ParametersGetRiskProfile;
import com.ibm.rqm.risk.common.service.rest.IRiskRestService;
import com.ibm.rqm.risk.common.web.rest.dto.CommunityRiskDTO;
import com.ibm.rqm.risk.common.web.rest.dto.RestFactory;
import com.ibm.rqm.risk.common.web.rest.dto.RiskDTO;
import com.ibm.rqm.risk.service.internal.RiskConstants;
import com.ibm.rqm.service.util.StaleDataUtil;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class RiskRestService extends AbstractService implements IRiskRestService{

    /**
     * Shared by every instance; CLAZZ is passed with each trace call so that entries are
     * attributed to this class.
     */
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.risk.service");  //$NON-NLS-1$
    private final static Class<RiskRestService> CLAZZ = RiskRestService.class;
    
    
    /**
     * {@inheritDoc}
     */
    public IRisk getRisk(ParametersGetRisk params) throws TeamRepositoryException {
        logger.traceEntry(CLAZZ, "getRisk"); //$NON-NLS-1$
        // The parameter string is built only when FINEST tracing is on, so normal calls do not pay
        // for formatting it.
        if (logger.isEnabled(Level.FINEST)) {
            logger.trace(CLAZZ, "getRisk", Util.paramsToString(params)); //$NON-NLS-1$
        }
        
        // Uses the read-only overload, so a missing itemId throws instead of creating a risk, and
        // the stored item is returned rather than a working copy.
        IRisk risk = internalGetRisk(params.itemId, params.stateId);
        logger.traceExit(CLAZZ, "getRisk"); //$NON-NLS-1$
        return risk;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public RiskDTO getRiskDTO(ParametersGetRisk params) throws TeamRepositoryException {
        
        IRisk risk = null;
        // An itemId selects a stored risk; without one, a fresh risk is built from the default
        // profile, and that path needs both processArea and artifactType.
        if (RestUtils.isParameterSet(params.itemId)) {    
            risk = getRisk(params);
        } else {
            
            // default
            if (!RestUtils.isParameterSet(params.processArea)) {
                throw new TeamRepositoryException(Messages.getClientString("Risk_MissingParameter", "processArea")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (!RestUtils.isParameterSet(params.artifactType)) {
                throw new TeamRepositoryException(Messages.getClientString("Risk_MissingParameter", "artifactType")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            // The handle has a null state, which names the project area's current state;
            // UUID.valueOf parses the posted string.
            IProjectAreaHandle project = (IProjectAreaHandle)IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null);
            risk = getService(IRiskService.class).createRiskFromDefaultProfile(project, params.artifactType, params.artifactWeight);
        }
        
        return riskToDTO(risk);
    }
    

    /**
     * {@inheritDoc}
     */
    public Integer getCalculateIndividualRisk(ParamsCalculateIndividual params) throws TeamRepositoryException {
        // The assessment is a transient helper used only for this calculation and is never
        // attached to a risk.
        IRiskAssessment assess = (IRiskAssessment)IRiskAssessment.HELPER_TYPE.createHelper();
        
        // Parameters that are not set leave the matching assessment fields at whatever the new
        // helper holds.
        if (RestUtils.isParameterSet(params.impact)) {
            assess.setCost(params.impact);
        }
        if (RestUtils.isParameterSet(params.currentImpact)){
            assess.setCurrentImpact(params.currentImpact);
        }
        if (RestUtils.isParameterSet(params.importance)) {
            assess.setWeight(params.importance);
        }
        if (RestUtils.isParameterSet(params.likelihood)) {
            assess.setLikelihood(params.likelihood);
        }
        
        // The dynamic check runs after the posted fields are copied in, because Util.isDynamicRisk
        // inspects the assessment itself.
        if(Util.isDynamicRisk(assess)){
            String[] dynVals = params.dynamicRiskValues;

            if(RestUtils.isParameterSet(dynVals)){
                // Values map by position from very high down to very low; a shorter array fills
                // only the leading levels, so three values set veryHigh, high and medium, and
                // anything past the fifth is ignored.
                int len = dynVals.length;
                if (len >= 1) assess.setVeryHigh(dynVals[0]);
                if (len >= 2) assess.setHigh(dynVals[1]);
                if (len >= 3) assess.setMedium(dynVals[2]);
                if (len >= 4) assess.setLow(dynVals[3]);
                if (len >= 5) assess.setVeryLow(dynVals[4]);

            }else{
                // A dynamic assessment cannot be scored without its level values, so their absence
                // is an error rather than a default.
                throw new TeamRepositoryException(Messages.getClientString("Risk_MissingParameter", "dynamicRiskValues")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        int score = getService(IRiskService.class).calculateIndividualRisk(assess, params.artifactWeight);
        return score;
    }

    
    /**
     * {@inheritDoc}
     */
    public Integer getCalculateAggregateRisk(ParamsCalculateAggregate params) throws TeamRepositoryException {
        IRiskService riskSvc = getService(IRiskService.class);
        RiskFactorValue[] values = Util.measurementsFromJSONAsArray(params.assessmentsJSON);
        
        // Starts at the no-risk level, which is returned unchanged when the JSON yields null or an
        // empty array.
        int score = RiskConstants.Assessment.NO_RISK.intVal();
        if (values != null && values.length > 0) {
            // The system risk is built only to read its level; it is not attached to any item.
            ISystemRisk systemRisk = riskSvc.createSystemRiskByFactors(values, params.artifactWeight );
            score = systemRisk.getRiskLevel();
        }
        
        return score;
    }

    /**
     * Gets the specified risk item.
     * @param itemId
     * @param stateId
     * @return
     * @throws TeamRepositoryException
     */
    private IRisk internalGetRisk(UUID itemId, UUID stateId) throws TeamRepositoryException {
        return internalGetRisk(itemId, stateId, false, false);
    }

    /**
     * Gets the specified risk item.
     * @param itemId
     * @param stateId
     * @param createIfNecessary true if a new IRisk should be created when 'itemId' is null, false if an exception should be thrown
     * @param workingCopy true if a working copy of the fetched risk should be returned
     * @return
     * @throws TeamRepositoryException
     */
    private IRisk internalGetRisk(UUID itemId, UUID stateId, boolean createIfNecessary,
            boolean workingCopy) throws TeamRepositoryException {

        // Serves both the read path (two-argument overload) and callers that need a new item or a
        // working copy, selected by the two flags.
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

        IRisk risk = null;
        if (!RestUtils.isParameterSet(itemId)) {
            if (createIfNecessary) {
                risk = (IRisk) IRisk.ITEM_TYPE.createItem();
            } else {
                throw new TeamRepositoryException(Messages.getClientString("Risk_MissingParameter", "itemId")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            // With a stateId, that exact historic state is fetched; without one, the item's
            // current state is fetched.
            if (RestUtils.isParameterSet(stateId)) {
                IRiskHandle handle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(
                        itemId, stateId);
                risk = (IRisk) itemSvc.fetchState(handle, IRepositoryItemService.COMPLETE);
            } else {
                IRiskHandle handle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(
                        itemId, null);
                risk = (IRisk) itemSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
            }
            // Stored items are read-only, so a working copy is required before the caller changes
            // the risk.
            if (workingCopy)
                risk = (IRisk) risk.getWorkingCopy();
        }

        return risk;
    }
        
    
    /**
     * Creates or updates the calculated system risk of the given risk from the posted assessments.
     * @param workingCopy
     * @param params
     * @throws TeamRepositoryException
     */
    private void postSystemRisk(IRisk workingCopy, IRiskRestService.ParamsPostRisk params)
            throws TeamRepositoryException {

        IRiskService riskSvc = getService(IRiskService.class);
        // With no calculated risk yet, one is created whole; otherwise the existing assessments
        // are brought in line with the posted values by deleting, adding or updating, and then
        // reordering them.
        ISystemRisk systemRisk = workingCopy.getCalculatedRisk();

        if (systemRisk == null) {
            // Posted assessments take priority; without them the risk is seeded from the default
            // profile with a value of 0, and that profile is null when the lookup failed.
            if (RestUtils.isParameterSet(params.assessmentsJSON)) {
                List<RiskFactorValue> values = Util.measurementsFromJSON(params.assessmentsJSON);
                systemRisk = riskSvc.createSystemRiskByFactors(
                    values.toArray(new RiskFactorValue[values.size()]), params.artifactWeight);
            }
            else {
                IRiskProfile profile = getDefaultRiskProfile(params.artifactType, params.processArea);
                systemRisk = riskSvc.createSystemRisk(profile, 0);
            }

            // Attaching it to the working copy is what makes postRisk's later save persist it.
            workingCopy.setCalculatedRisk(systemRisk);
        } else {

            List<RiskFactorValue> values = Util.measurementsFromJSON(params.assessmentsJSON);

            // delete measurements not in params
            Iterator<IRiskAssessment> it = systemRisk.getAssessments().iterator();
            // Removal goes through the iterator so that the list can shrink while it is being
            // walked.
            while (it.hasNext()) {
                IRiskAssessment measurement = it.next();
                String factorItemId = measurement.getRiskFactor().getItemId().getUuidValue();
                RiskFactorValue param = findRiskFactorValue(values, factorItemId);
                if (param == null) {
                    it.remove();
                }
            }

            // Grab all the measurements as they exist after the deletions
            List<IRiskAssessment> measurements = systemRisk.getAssessments();

            for (RiskFactorValue value : values) {

                IRiskAssessment msmt = findRiskAssessment(measurements, value.riskFactorItemId
                        .getUuidValue());
                if (msmt == null) {

                    // A posted factor with no assessment yet gets a new one bound to that factor's
                    // current state (null state id).
                    msmt = (IRiskAssessment) IRiskAssessment.HELPER_TYPE.createHelper();
                    msmt.setRiskFactor((IRiskFactorHandle) IRiskFactor.ITEM_TYPE.createItemHandle(
                        value.riskFactorItemId, null));
                    measurements.add(msmt);
                }

                // Each risk factor is referenced by only one assessment, so the assessments
                // in the list are updated one-by-one in place
                riskSvc.updateRiskMeasurement(msmt, value, params.artifactWeight);
            }

            // Sorts the assessments into the order their factors appear in the posted values; for
            // example, values posted as B then A leave the assessments ordered B, A. A factor not
            // found gets index -1 and would sort first, but after the sync above every assessment
            // has a posted value.
            Comparator<IRiskAssessment> orderComparator = new Comparator<IRiskAssessment>() {

                public int compare(IRiskAssessment rm1, IRiskAssessment rm2) {
                    Integer idx1 = new Integer(findIndex(values, rm1.getRiskFactor()));
                    Integer idx2 = new Integer(findIndex(values, rm2.getRiskFactor()));
                    return idx1.compareTo(idx2);
                }

                private int findIndex(List<RiskFactorValue> measurements, IRiskFactorHandle handle) {
                    for (int i = 0; i < measurements.size(); i++) {
                        String riskFactorItemId = handle.getItemId().getUuidValue();
                        if (riskFactorItemId.equals(measurements.get(i).riskFactorItemId.getUuidValue()))
                            return i;
                    }
                    return -1;
                }
            };
            Collections.sort(systemRisk.getAssessments(), orderComparator);

            // Recalculates the system risk from the synced and ordered assessments, using the
            // posted artifact weight.
            systemRisk = riskSvc.updateSystemRisk(systemRisk, params.artifactWeight);
        }
    }
    
    /**
     * Finds the posted value for the given risk factor, or null if there is none.
     * @param measurements
     * @param riskFactorItemId
     * @return
     */
    private RiskFactorValue findRiskFactorValue(List<RiskFactorValue> measurements, String riskFactorItemId) {
        // Linear search by factor UUID; the first match wins, and null means the stored assessment
        // for that factor should be deleted.
        for (Iterator iterator = measurements.iterator(); iterator.hasNext();) {
            RiskFactorValue msmt = (RiskFactorValue) iterator.next();
            if (riskFactorItemId.equals(msmt.riskFactorItemId.getUuidValue())) {
                return msmt;
            }
        }
        return null;
    }

    /**
     * Same lookup over assessments; a null result makes postSystemRisk create the assessment.
     */
    private IRiskAssessment findRiskAssessment(List<IRiskAssessment> measurements, String riskFactorItemId) {
        for (Iterator iterator = measurements.iterator(); iterator.hasNext();) {
            IRiskAssessment measurement = (IRiskAssessment) iterator.next();
            if (riskFactorItemId.equals(measurement.getRiskFactor().getItemId().getUuidValue())) {
                return measurement;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public CommunityRiskDTO postMyRankingDTO(ParamsPostMyRanking params) throws TeamRepositoryException {
        // Only the community part of the updated risk is returned, rendered for the authenticated
        // contributor.
        ICommunityRisk communityRisk = postMyRanking(params).getCommunityRisk();
        
        return Util.communityRiskToDTO(getService(IRepositoryItemService.class), getAuthenticatedContributor(), communityRisk);
    }

    public IRisk postMyRanking(ParamsPostMyRanking params)
            throws TeamRepositoryException {
        IRiskService riskSvc = getService(IRiskService.class);

        IRisk risk = null;
        // The current state is fetched (never a given state) and turned into a working copy so
        // that the rating can be added.
        if (RestUtils.isParameterSet(params.riskItemId) ){
            // param shouldn't be be state-enabled
            IRiskHandle handle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(params.riskItemId, null);    
            risk = (IRisk)(getService(IRepositoryItemService.class))
                        .fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();            
        } else {
            // create generic risk.
            risk = riskSvc.createRisk(false);
        }
        
        // Passes true as the last argument, where postRisk passes false for the same call.
        risk = getService(IRiskService.class).addCommunityRating(risk, params.ranking, params.comment, true);

        return risk;
    }
    
    public ITransactionStatus save(TransactionItem item, ParamsPostRisk wrapper)
            throws TeamRepositoryException {
        // The posted risk has been saved by postRisk, so the DTO's item and state ids are parsed
        // back into UUIDs for the status.
        RiskDTO result = postRiskDTO(wrapper);
        return new TransactionStatus(Status.OK_STATUS, 
                                     UUID.valueOf(result.getItemId()), 
                                     UUID.valueOf(result.getStateId()), 
                                     (EObject)result);
    }

    /**
     * Links need no handling for risks.
     */
    public void linkAdded(IReference source) throws TeamRepositoryException {
        // do nothing
    }
    
    /**
     * {@inheritDoc}
     */
    public RiskDTO postRiskDTO(ParamsPostRisk params) throws TeamRepositoryException {
        // Posts the risk, then converts the saved result.
        return riskToDTO(postRisk(params));
    }

    
    /**
     * {@inheritDoc}
     */
    public IRisk postRisk(ParamsPostRisk params) throws TeamRepositoryException {
        
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        
        IRisk risk = null;
        // No itemId means a brand new risk; an update must name the state it is based on, so the
        // save is made against that exact state.
        if (!RestUtils.isParameterSet(params.itemId)) {
            risk = (IRisk) IRisk.ITEM_TYPE.createItem();
        } else {    
            if (!RestUtils.isParameterSet(params.stateId)) {
                throw new TeamRepositoryException(Messages.getClientString("Risk_MissingParameter", "stateId")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // Item and state ids arrive as strings here, unlike the UUID parameters used by the
            // read path.
            IRiskHandle hdl = (IRiskHandle)IRisk.ITEM_TYPE.createItemHandle(UUID.valueOf(params.itemId), UUID.valueOf(params.stateId));
            risk = (IRisk)itemSvc.fetchState(hdl, IRepositoryItemService.COMPLETE);
            risk = (IRisk)risk.getWorkingCopy();
        }
        
        // The order matters: the system risk and the rating are both set on the working copy
        // before the single save.
        postSystemRisk(risk, params);        
        risk = getService(IRiskService.class).addCommunityRating(risk, params.ranking, params.comment, false);
        
        try {
            // saveItem returns the saved item, so the returned risk carries the new state id.
            risk = (IRisk)itemSvc.saveItem(risk);            
        } catch (StaleDataException e) {
            // A StaleDataException means the posted state is no longer current; it is handed to
            // StaleDataUtil for the risk item type.
            StaleDataUtil.process(IRisk.ITEM_TYPE, e, itemSvc);
        }
        
        return risk;
    }
    
    
    /**
     * Does NOT return the risk factors; the DTO contains just the risk factor IDs from the IRisk EMF object model.
     * Client must get the risk factor details on a per ID basis against the RiskFactor service
     * If the risk is not persistent, the DTO will contain the null ItemID/StateID for the risk.
     * 
     * @param risk - may be null, in which case null is returned
     * @return
     * @throws TeamRepositoryException
     */
    private RiskDTO riskToDTO(IRisk risk) throws TeamRepositoryException {
        if (risk == null) {
            return null;
        }
        
        IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
        
        RiskDTO dto = RestFactory.eINSTANCE.createRiskDTO();
        // New items have no stored ids, so the DTO's ids stay unset in that case.
        if (!risk.isNewItem()) {
            dto.setItemId(risk.getItemId().getUuidValue());
            dto.setStateId(risk.getStateId().getUuidValue());
        }
        
        // The community part is built for the calling user, while the system part does not depend
        // on who calls.
        dto.setCommunityRisk(Util.communityRiskToDTO(itemSvc, getAuthenticatedContributor(), risk.getCommunityRisk()));
        dto.setSystemRisk(Util.systemRiskToDTO(itemSvc, risk.getCalculatedRisk()));
        
        return dto;
    }

    
    private IRiskProfile getDefaultRiskProfile(String artifactType, String processAreaUUID) {
        ParametersGetRiskProfile params = new ParametersGetRiskProfile();
        params.artifactType = artifactType;
        params.processArea = processAreaUUID;
        // Asks only for the default profile; if several come back, the first is used.
        params.defaultProfileOnly = true;

        IRiskProfile profile = null;
        try {
            IRiskProfile[] profiles = getService(IRiskProfileRestService.class).getRiskProfiles(params);
            
            if (profiles != null && profiles.length > 0) {
                profile = profiles[0];
            }

        } catch (TeamRepositoryException e) {
            // The default profile could not be fetched; log it and carry on without a profile.
            getLog().warn(Messages.getClientString("Risk_ErrorFetchDefaultProfile", 
                    															params.artifactType, params.processArea), e);
        }
        
        return profile;
    }
    
   
}
