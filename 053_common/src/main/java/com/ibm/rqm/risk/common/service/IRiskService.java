package com.ibm.rqm.risk.common.service;

import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * <p>
 * A Risk is our base container for the modelling of how, using a Risk Profile and a set of Risk Factors, elements within the system
 * (Artifacts) are assessed thereby producing some measurement of that Artifact's risk pertaining to the Artifact's deviation from a baseline.
 * This baseline is configured by the Risk Model or Profile employed. <br>
 * <br>
 * Developer Guidelines
 * <br>
 * This service should be the only way by which a Risk can be manipulated<br>
 * </p>
 * <br>
 *
 */
public interface IRiskService {

	/** 
	 * Returns the Risk for the given handle.
	 */
	public IRisk getRisk(IRiskHandle riskHandle) throws TeamRepositoryException;
	
	
	/** 
	 * Deletes the Risk for the given handle.
	 */
	public void deleteRisk( IRiskHandle riskHandle ) throws TeamRepositoryException;

	/**
	 * Deletes the risk with all its states, as when the artifact that owns it is purged.
	 */
	public void deleteAllRisk(IRiskHandle riskHandle) throws TeamRepositoryException;
	
	
	/** 
	 *  This method will create a Risk entity with no Default Risk Profile associated
	 *  
	 * @param createAssessmentElements whether to create an initial SystemRiskAssessment within the new Risk
	 * 
	 */
	public IRisk createRisk( boolean createAssessmentElements ) throws TeamRepositoryException;
	
	/**
	 * This method will take the parameters and create a Risk object that is attached to the Default Risk Profile that has been defined 
	 * for the parameterized Artifact Type.
	 * 
	 * @param projectArea Identifies the Project Item Id to which this Risk Profile belongs.
	 * @param artifactType A String literal that specifies to which Artifact Type this Risk applies
	 * @param defaultImportance (Optional) The default importance that you want to assign to the Risk
	 * 
	 */
	public IRisk createRiskFromDefaultProfile(IProjectAreaHandle projectArea, String artifactType,  Integer defaultImportance) throws TeamRepositoryException;
	
	
	/**
	 * This call will create a new, unattached, empty System Risk.
	 * 
	 */
	public ISystemRisk createEmptySystemRisk() throws TeamRepositoryException;
	
	
	/**
	 * This call will create a new, unattached System Risk for the parameterized Risk Profile. 
	 * 
	 * The newly calculated Risk entity is returned to be persisted
	 * 
	 * @param riskProfile The Risk Profile to use in the calculation
	 * 					  and subsequent scored values used by the system
	 * @param importance (Optional) The importance used in configuration of the System Assessment.
	 * 
	 */
	public ISystemRisk createSystemRisk(IRiskProfile riskProfile, Integer importance) throws TeamRepositoryException;
	
	
	/** 
	 * Calling this method will calculate a System Risk that was not attached to any Risk and therefore, a Risk Profile.
	 * 
	 * @param contributions (Required) See the nested Risk Factor Contribution object for accepted values.
	 * @param importance (Optional) The importance used in configuration of the System Assessment.
	 * 
	 */
	public ISystemRisk createSystemRiskByFactors(RiskFactorValue[] contributions, Integer importance) throws TeamRepositoryException;
	
	/**
	 * This method will update a Risk measurement contained within the parameterized Assessment.
	 * 
	 * @param forAssessment (Required) This is the Assessment that contains the Measurement that is 
	 * 					to have its values updated with the passed parameters.
	 * @param riskFactor (Required) See the nested Risk Factor Contribution object for accepted values.
	 * @param importance (Optional) The importance used in configuration of the System Assessment.
	 * 
	 */
	public void updateRiskMeasurement( IRiskAssessment forAssessment, RiskFactorValue riskFactor, Integer importance ) throws TeamRepositoryException;
	
	
	/**
	 * This appends a System Assessment on the parameterized Risk.
	 *
	 * This new, appended, Assessment, is returned to the caller.
	 * 
	 * @param systemRisk (Required). This is the Risk to update through a System Assessment
	 * @param riskProfile (Required) The appended record (Risk) will be attached to the parameterized Risk Profile
	 * @param importance (Optional) The importance used in configuration of the System Assessment.
	 * 
	 */
	public ISystemRisk appendSystemRisk( ISystemRisk systemRisk,  IRiskProfile riskProfile,  Integer importance ) throws TeamRepositoryException;
	
	
	/**
	 * This updates a System Assessment.
	 * 
	 * The updated System Assessment is returned to the caller.
	 * 
	 * @param systemRisk (Required). This represents the System Assessment that is to be updated.
	 * @param importance (Optional) The importance used in configuration of the System Assessment.
	 * 
	 */
	public ISystemRisk updateSystemRisk( ISystemRisk systemRisk,  Integer importance ) throws TeamRepositoryException;
	
	/**
	 * This creates an Unattached Community Assessment, used to provide a user quality measurement of collected shared
	 * risk.
	 * 
	 */
	public ICommunityRisk createCommunityRisk() throws TeamRepositoryException ;;
	
	
	/** 
	 * Exposes a way to collect community wide assessment against a provided Risk object.
	 *  
	 * @param riskHandle (Required) The Persisted Risk Entity to which the Community Risk Assessment is to be associated
	 * @param rating (Required) An integer value representative of the community wide opinion about an Artifact
	 * @param comment (Optional) Remark/comment associated with the innate Community Risk Assessment
	 * @param anonymous True will indicate to the system that we do not wish to make visible the 
	 * 					contribution of the user making this update.
	 * 
	 */
	public IRisk addCommunityRating( IRiskHandle riskHandle, Integer rating, String comment,  boolean anonymous ) throws TeamRepositoryException;
	
	
	/**
	 * This method alters which Risk Profile is associated with the parameterized Risk.
	 *
	 * The updated Risk is returned to the caller
	 * 
	 * @param riskId (Required). The Risk to update.
	 * @param newRiskId (Required) The Risk Profile to associate with the Risk
	 * @param recalculateAssessment Whether the assessment is to be recalculated.
	 * 
	 */
	public IRisk changeRiskProfile(IRiskHandle riskId, IRiskProfileHandle newRiskId, boolean recalculateAssessment) throws TeamRepositoryException;
	
	
	/**
	 * This method alters which Risk Profile is associated with the parameterized Risk.
	 *
	 * The updated Risk is returned to the caller
	 * 
	 * @param riskId (Required). The Risk to update.
	 * @param newRiskId (Required) The Risk Profile to associate with the Risk
	 * @param importance (Optional) The importance used in configuration of the System Assessment.
	 * @param recalculateAssessment Whether the assessment is to be recalculated.
	 * 
	 */
	public IRisk changeRiskProfileWeighted(IRiskHandle riskId, IRiskProfileHandle newRiskId, Integer importance, boolean recalculateAssessment) throws TeamRepositoryException;
	
	
	/** 
	 * Returns a String literal representation of the Risk in persistence with the specific risk profile UUID. 
	 * 
	 * @param riskId The UUID of the risk
	 * @param riskProfileId The UUID of the persistent risk profile
	 * 
	 * @return The String literal representation of the entity in persistence
	 */
	@Deprecated
	public String getRiskSummary(UUID riskId, UUID riskProfileId) throws TeamRepositoryException;
	
	
	/**
	 * Calculates the overall risk but returns only the numeric value.
	 * 
	 * If you need a detailed System Assessment entity, then 
	 * use the {@link IRiskService#createSystemRisk(IRiskProfile, Integer)} instead.
	 *  
	 * @param assessement The fully loaded persistent IRiskAssessment instance that is to be used 
	 * 					to calculate the Risk
	 * @param overrideImportance (Optional) The importance used in configuration of the System Assessment.
	 * 
	 */
	public int calculateIndividualRisk(IRiskAssessment assessement,  final Integer overrideImportance) throws TeamRepositoryException;
	
	
	/**
	 * A facade class to hide the complexities surrounding the numeric values in the embedded Risk Factor contribution 
	 *
	 */
	final public static class RiskFactorValue {
		
		 /** The Item Id of the Risk Factor. */
		public UUID riskFactorItemId;
		
		/** 
		 * The importance or weighting factor of this Risk Factor instance. 
		 */
		 public Integer importance;
		 
		 /** 
		  * The likelihood value of this Risk Factor instance.
		  */
		 public Integer likelihood;
		 
		 /** 
		  * The impact value of this Risk Factor instance.
		  */
		 public Integer impact;
		 
		 /** 
		  * The current impact value of this Risk Factor instance.
		  */
		 public Integer currentImpact;

	    /**
	     * Unlike the Integer fields above, this is free text. It is public and mutable like every
	     * field in this holder.
	     */
	    public String mitigationAction;

		/** 
		 * The most recent dynamic data records received from the user.
		 */
		 public String[] dynamicRiskValues;

	}
	
	
}
