/*
 * Five parameter wrappers serve the five methods, and each names requirement URLs, a global
 * configuration URL and a process area. The single read and write take one test artifact id; the
 * bulk ones take an array of ids. The reads answer ValidityInfoWithMetadata arrays, the writes a
 * boolean, and the deleted-requirement check a list of strings.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;
import com.ibm.team.repository.service.validity.IValidityClientService.ValidityInfoWithMetadata;

import java.util.List;

/**
 * The validity of the links between test cases and requirements over HTTP: read, set, and the
 * linked requirements that no longer exist.
 */
public interface IValidityRestService extends ITeamModelledRestService {

	public static final class ParamGetValidity implements IParameterWrapper {
		public String testArtifactVersionableItemId;
		public String[] requirementURLs;
		/** The global configuration URL. */
		public String gcUrl;
		public String processArea;
		public boolean useFunctionalUser;
	}

	public static final class ParamPostValidity implements IParameterWrapper {
		public String testArtifactVersionableItemId;
		public String[] requirementURLs;
		public String gcUrl;
		public String processArea;
		/**
		 * Validity is a plain int here; the bulk form carries an int array in validities.
		 */
		public int validity;
		public boolean useFunctionalUser;
		public String comment;
	}

	public static final class ParamPostBulkValidity implements IParameterWrapper {
		public String[] testArtifactVersionableItemIds;
		public String[] requirementURLs;
		public String gcUrl;
		public String processArea;
		public int[] validities;
		public boolean useFunctionalUser;
		public String comment;
	}

	public static final class ParamGetBulkValidity implements IParameterWrapper {
		/** Paired by index with requirementURLs. */
		public String[] testArtifactVersionableItemIds;
		public String[] requirementURLs;
		public String gcUrl;
		public String processArea;
		/** Defaults to the OSLC validatesRequirement predicate. */
		public String linkType;
		public boolean useFunctionalUser;
	}

	/**
	 * Has no test artifact id or useFunctionalUser flag: only requirement URLs, the configuration
	 * URL and the process area.
	 */
	public static final class ParamGetBulkDeletedRequirement implements IParameterWrapper {
		public String[] requirementURLs;
		public String gcUrl;
		public String processArea;
	}

	public ValidityInfoWithMetadata[] getTestCaseLinkValidity(ParamGetValidity param) throws TeamRepositoryException;

	/**
	 * The single and bulk writes both answer a boolean rather than the stored validity.
	 */
	public boolean postTestCaseRequirementValidity(ParamPostValidity param) throws TeamRepositoryException;

	public boolean postTestCasesRequirementsValidity(ParamPostBulkValidity param) throws TeamRepositoryException;

	public ValidityInfoWithMetadata[] getTestCasesLinkValidities(ParamGetBulkValidity param) throws TeamRepositoryException;

	/**
	 * Answers a List, unlike the array results of the other reads.
	 */
	public List<String> getDeletedRequirements(ParamGetBulkDeletedRequirement param) throws TeamRepositoryException;
}
