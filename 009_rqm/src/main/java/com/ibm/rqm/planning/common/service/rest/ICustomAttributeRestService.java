package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.ISaveParticipant;
import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Custom attribute saves go through ParamsPostCustomAttribute. newCustomAttribute must be true
 * when creating and false when updating. identifier is required only on creation, and name must be
 * unique in the project area.
 */
public interface ICustomAttributeRestService extends ITeamModelledRestService, ISaveParticipant<ICustomAttributeRestService.ParamsPostCustomAttribute>
{
	/**
	 * The operation id for custom attribute saves. Every user of this constant depends on this
	 * exact string.
	 */
	public static final String CUSTOM_ATTRIBUTE_OPERATION_ID ="com.ibm.rqm.planning.customattribute.save";
	
	
	/**
	 * Wrapper for parameters for <code>getCustomAttributes</code>.
	 */
	public static final class ParamsGetCustomAttributes implements IParameterWrapper {

	    /**
	     * Id of the process area to retrieve custom attributes for
	     */
	    public UUID processAreaUUID;
	    
		/**
		 * Item id for the customAttribute to retrieve
		 */
		public String itemId; // optional

		/**
		 * The name of the customAttribute to look for. Any customAttributes
		 * that does not match the given name will be ignored. Optional.
		 */
		public String name;

		/**
		 * The identifier of the custom attribute to look for. Any custom attributes that
		 * do not match the given identifier will be ignored.  Optional.
		 */
		public String identifier;
		
		/**
		 * The scope of the customAttribute. 
		 */
		public String scope;

		/**
		 * Whether archived items should also be processed.
		 * Default: false. Optional.
		 */
		public boolean includeArchived; // optional
	    public boolean isArchived;
	    public boolean isPurged;
	    public boolean isNotPurged;
	    public boolean resolveValues;
	}

	/**
	 * Wrapper for parameters for <code>postCustomAttribute</code>.
	 */
	public static final class ParamsPostCustomAttribute extends TransactionParameterWrapper {
	    /**
		 * When creating a new CustomAttribute, newCustomAttribute must be true. Id must not be included
		 */
		public boolean newCustomAttribute;

		/**
		 * Name of the custom attribute. Required.
		 * Must be unique within the owning project area.
		 */
		public String name;

		/**
		 * Identifier for the custom attribute.  When creating a custom
		 * attribute, this is required.  When updating a custom attribute,
		 * this is not required.  Some examples of valid identifiers are: 
		 * 
		 * 1 - Defect.requiredByANM
		 * 2 - Defect.developerDollars
		 * 3 - Plan.releaseCandidate
		 * 
		 * Possible exceptions: invalid identifier name. 
		 */
		public String identifier;
		
		/**
		 * The description of the custom attribute.
		 */
		public String description;
		
		/**
		 * The scope of this custom attribute (for each artifact type,
		 * Defect/RTCWorkItem/Plan/Suite/Case/Result).
		 */
		public String scope;
		
		/**
		 * The type of this custom attribute.
		 */
		public String type;
		
		/**
		 * Whether to archive or unarchive this custom attribute.
		 * Default: false. Optional.
		 */
		public boolean archive;
		
		/**
		 * Whether this attribute is required.
		 */
		public boolean required;
		public String defaultEnumerationValueItemId;
		public String enumerationValueJson;
		public String externalURI;
		public String projectArea;
		public boolean removeDefault;
		public boolean resolveValues;
	}

	/**
	 * Get a custom attribute for this project area.
	 * 
	 * @param params parameters for this fetch
	 * @return  custom attribute
	 * @throws TeamRepositoryException
	 */
	public ICustomAttribute getCustomAttribute(ParamsGetCustomAttributes params) throws TeamRepositoryException;

	/**
	 * Fetches CustomAttributes for a project area based on input filters
	 * 
	 * @param params parameters for this fetch 
	 * @return customAttributes
	 * @throws TeamRepositoryException
	 */
	public ICustomAttribute[] getCustomAttributes(ParamsGetCustomAttributes params) throws TeamRepositoryException;

	/**
	 * Get the custom attributes for this project area.
	 * 
	 * @param params parameters for this fetch
	 * @return  custom attribute DTOs
	 * @throws TeamRepositoryException
	 */
	public CustomAttributeDTO[] getCustomAttributesDTO(ParamsGetCustomAttributes params) throws TeamRepositoryException;
	
	/**
	 * Create a new custom attribute for this project area.
	 * 
	 * @param params
	 * @return custom attribute
	 * @throws TeamRepositoryException
	 */
	public ICustomAttribute postCustomAttribute(ParamsPostCustomAttribute params) throws TeamRepositoryException;

	/**
	 * Create/update a new custom attribute for this project area, returning DTO result.
	 * When creating a custom attribute, "newCustomAttribute" must be set to true.
	 * Otherwise, it must be set to false.
	 * 
	 * @param params
	 * @return custom attribute
	 * @throws TeamRepositoryException
	 */
	public CustomAttributeDTO postCustomAttributeDTO(ParamsPostCustomAttribute params) throws TeamRepositoryException;

	
	

	public CustomAttributeDTO[] toDTO(ICustomAttribute[] customAttributes, boolean resolveValues) throws TeamRepositoryException;

	public CustomAttributeDTO customAttributeToDTO(ICustomAttribute customAttribute, boolean resolveValues) throws TeamRepositoryException;
}
