/*
 * Two parameter wrappers drive the methods: ParamsGetCustomAttributeValue for reads and
 * ParamsPostCustomAttributeValue for writes. Reads answer either the values themselves or
 * CustomAttributeEnumerationValueDTOs, singly or in arrays; writes have the same two forms plus a
 * batch taking an array of post wrappers. CustomAttributeValueToDTO converts a value to its DTO.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.common.service.rest.IPagedSearchRestService;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeEnumerationValueDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The enumeration values of custom attributes: found, created, renamed, archived and made the
 * attribute's default.
 */
public interface ICustomAttributeValueRestService extends ITeamModelledRestService, IPagedSearchRestService {

	public static final class ParamsGetCustomAttributeValue implements IParameterWrapper {
		/** UUID of the project area. */
		public String processArea;
		public String itemId;
		public String customAttributeItemId;
		public String name;
		public boolean includeArchived;
		public boolean isArchived;
		/**
		 * isPurged and isNotPurged are separate flags, so a request can set both, either or
		 * neither.
		 */
		public boolean isPurged;
		public boolean isNotPurged;
		public boolean isSortAlphabetically;
		/** Whether the DTOs carry the values' execution variable. */
		public boolean includVariable;
	}

	public static final class ParamsPostCustomAttributeValue implements IParameterWrapper {
		/** UUID of the project area. */
		public String processArea;
		public String itemId;
		public String customAttributeItemId;
		public String name;
		/**
		 * newCustomAttributeValue, archive and setDefault are independent booleans, so one post
		 * can carry several of them.
		 */
		public boolean newCustomAttributeValue;
		public boolean archive;
		/** Make the value its attribute's default. */
		public boolean setDefault;
	}

	public ICustomAttributeValue[] getCustomAttributeValues(ParamsGetCustomAttributeValue params) throws TeamRepositoryException;

	public ICustomAttributeValue getCustomAttributeValue(ParamsGetCustomAttributeValue params) throws TeamRepositoryException;

	public CustomAttributeEnumerationValueDTO getCustomAttributeEnumerationValueDTO(ParamsGetCustomAttributeValue params) throws TeamRepositoryException;

	public CustomAttributeEnumerationValueDTO[] getCustomAttributeValuesDTO(ParamsGetCustomAttributeValue params) throws TeamRepositoryException;

	/**
	 * The batch form: one post wrapper per value, answering an array of DTOs.
	 */
	public CustomAttributeEnumerationValueDTO[] postCustomAttributeValuesDTO(ParamsPostCustomAttributeValue[] params) throws TeamRepositoryException;

	public ICustomAttributeValue postCustomAttributeValue(ParamsPostCustomAttributeValue params) throws TeamRepositoryException;

	public CustomAttributeEnumerationValueDTO postCustomAttributeEnumerationValueDTO(ParamsPostCustomAttributeValue params) throws TeamRepositoryException;

	/**
	 * Takes includeVariable directly, the choice the read wrapper carries as includVariable.
	 */
	public CustomAttributeEnumerationValueDTO CustomAttributeValueToDTO(ICustomAttributeValue value, boolean includeVariable) throws TeamRepositoryException;
}
