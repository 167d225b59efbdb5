/*
 * Reports and records validity of links between test artifacts and requirements held on another
 * application. The single-item and bulk-post methods fetch platform services through getService
 * and hand everything to ValidityUtil. The two bulk reads check their parameters, then walk the
 * requirement URLs in chunks of at most 500. For each chunk they fetch the requirements' content
 * hashes from the remote application in one call. The validity read then asks for validity of
 * every pair that has a hash and fills in an entry for each pair that got none. The
 * deleted-requirement read reports requirements that came back without a hash; no state is kept
 * between calls.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.configmanagement.service.rest.IConfigurationManagementRawService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.IValidityRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.utils.ValidityUtil;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersions;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersionsWithError;
import com.ibm.team.repository.service.validity.IValidityClientService;
import com.ibm.team.repository.service.validity.IValidityClientService.IsValidQuery;
import com.ibm.team.repository.service.validity.IValidityClientService.QueryContentHash;
import com.ibm.team.repository.service.validity.IValidityClientService.ValidityInfoWithMetadata;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds no fields; every method looks up the services it needs on each call, so calls can run
 * independently.
 */
public class ValidityRestService extends AbstractService implements IValidityRestService{

    /**
     * Parameters are not checked here; they go straight to ValidityUtil together with the five
     * services it needs.
     */
    public ValidityInfoWithMetadata[] getTestCaseLinkValidity(ParamGetValidity param) throws TeamRepositoryException {
        ITestCaseService tcSvc = getService(ITestCaseService.class);
        IConfigurationManagementRawService configSvc = getService(IConfigurationManagementRawService.class);
        IQualityManagerConfigurationService qmConfigSvc = getService(IQualityManagerConfigurationService.class);
        IValidityClientService validitySvc = getService(IValidityClientService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        return ValidityUtil.getTestCaseLinkValidity(param.testArtifactVersionableItemId, param.requirementURLs, param.gcUrl, param.processArea, param.useFunctionalUser, tcSvc, configSvc, qmConfigSvc, validitySvc, itemService);
    }
	
	/**
	 * Same delegation as the read, plus the permission service and the new validity value and
	 * comment for the link.
	 */
	public boolean postTestCaseRequirementValidity(ParamPostValidity param) throws TeamRepositoryException {
        IPermissionService permSvc = getService(IPermissionService.class);
        ITestCaseService tcSvc = getService(ITestCaseService.class);
        IConfigurationManagementRawService configSvc = getService(IConfigurationManagementRawService.class);
        IQualityManagerConfigurationService qmConfigSvc = getService(IQualityManagerConfigurationService.class);
        IValidityClientService validitySvc = getService(IValidityClientService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        return ValidityUtil.postTestCaseRequirementValidity(param.testArtifactVersionableItemId, param.requirementURLs, param.gcUrl, param.processArea, param.validity, param.useFunctionalUser, param.comment, tcSvc, configSvc, qmConfigSvc, validitySvc, permSvc, itemService);
    }
	
	/**
	 * Bulk form of the post; the argument after the validities is passed as null and the rest
	 * match the single-item post.
	 */
	public boolean postTestCasesRequirementsValidity(ParamPostBulkValidity param) throws TeamRepositoryException {
        IPermissionService permSvc = getService(IPermissionService.class);
        ITestCaseService tcSvc = getService(ITestCaseService.class);
        IConfigurationManagementRawService configSvc = getService(IConfigurationManagementRawService.class);
        IQualityManagerConfigurationService qmConfigSvc = getService(IQualityManagerConfigurationService.class);
        IValidityClientService validitySvc = getService(IValidityClientService.class);
        IRepositoryItemService itemService = getService(IRepositoryItemService.class);
        return ValidityUtil.postTestCasesRequirementsValidity(param.testArtifactVersionableItemIds, param.requirementURLs, param.gcUrl, param.processArea, param.validities,null, param.useFunctionalUser, param.comment, tcSvc, configSvc, qmConfigSvc, validitySvc, permSvc, itemService);
    }
	
	/**
	 * Pairs requirementURLs[i] with testArtifactVersionableItemIds[i] by position, so the id array
	 * must be at least as long as the URL array. The result holds one entry per requirement URL,
	 * in input order.
	 */
	public ValidityInfoWithMetadata[] getTestCasesLinkValidities(ParamGetBulkValidity param) throws TeamRepositoryException {
		final int limit = 500;
		if (!RestUtils.isParameterSet(param.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4"));
		}
		if (!RestUtils.isParameterSet(param.gcUrl)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "gcUrl"));
		}
		if (!RestUtils.isParameterSet(param.testArtifactVersionableItemIds)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "testArtifactVersionableItemId"));
		}
		if (!RestUtils.isParameterSet(param.requirementURLs)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "requirementURL"));
		}
		if (!RestUtils.isParameterSet(param.linkType)) {
			// An unset link type defaults to the OSLC validatesRequirement predicate, which is
			// used for every query and every filled-in entry.
			param.linkType = "http://open-services.net/ns/qm#validatesRequirement";
		}
		ITestCaseService tcSvc = getService(ITestCaseService.class);
		IConfigurationManagementRawService configSvc = getService(IConfigurationManagementRawService.class);
		IQualityManagerConfigurationService qmConfigSvc = getService(IQualityManagerConfigurationService.class);
		IValidityClientService validitySvc = getService(IValidityClientService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		// Project area and configuration are resolved once and reused for every test case URI and
		// hash below.
		IProjectAreaHandle projectArea = ValidityUtil.getProjectAreaByProcessItemId(itemService, param.processArea);
		IConfigurationHandle configuration = ValidityUtil.getConfiguration(projectArea, param.gcUrl, configSvc, qmConfigSvc);
		//Validity queries are sent in chunks of at most 500
		int length = param.requirementURLs.length;
		// First chunk size: with 1200 URLs it is 500, with 3 it is 3.
		int validityLength = (length < limit) ? length : limit;
		QueryContentHash[] queryHashes = new QueryContentHash[validityLength];
		String[] sourceConceptIds = new String[validityLength];
		String[] sourceVersionIds = new String[validityLength];
		String[] sourceHashes = new String[validityLength];
		List<ValidityInfoWithMetadata> validityInfos = new ArrayList<ValidityInfoWithMetadata>();
		Map<String, HashAndVersions> errorMap = new HashMap<String, HashAndVersions>();
		int index = 0;
		// All requirement URLs are sent to the application whose base URL is cut from the first
		// URL only, so mixed servers in one request are not split.
		String appUrl = param.requirementURLs[0].substring(0, ValidityUtil.nthOccurrence(param.requirementURLs[0], '/', 3));
		for (int i = 0; i < length; i++) {
			String requirementUrl = param.requirementURLs[i];
			String testArtifactVersionableItemId = param.testArtifactVersionableItemIds[i];
			QueryContentHash query = new QueryContentHash(requirementUrl, param.gcUrl);
			queryHashes[index] = query;
			// The false flag gives the test case's concept URI and the true flag its version URI,
			// both resolved in the same configuration.
			sourceConceptIds[index] = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, false);
			sourceVersionIds[index] = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, true);
			sourceHashes[index] = tcSvc.getContentHashOfTestCase(testArtifactVersionableItemId, configuration, projectArea);
			// Flushes when the chunk is full or at the last URL. With 1200 URLs this happens at i
			// = 499, 999 and 1199, with index 500, 500 and 200.
			if (++index == limit || i == length - 1) {
				HashAndVersions[] result = null;
				// The functional-user flag switches both remote calls, so hash lookup and validity
				// lookup run as the same identity.
				if (!param.useFunctionalUser) {
					result = validitySvc.getBulkExternalContentHashAndVersion(appUrl, queryHashes);
				} else {
					result = validitySvc.functionalUserGetBulkExternalContentHashAndVersion(appUrl, queryHashes);
				}
				List<IsValidQuery> queries = new ArrayList<IsValidQuery>();
				for (int j = 0; j < index; j++) {
					// Three outcomes per position: a hash gives a validity query; an entry without
					// a hash is kept in errorMap under its returned concept id; no entry at all is
					// kept under the requested URL with a null value.
					if (result != null && result[j] != null && result[j].getContentHash() != null) {
						// Source and target version ids are passed so the validity can be checked
						// against specific versions, not just the concepts.
						IsValidQuery validityQuery = new IsValidQuery(param.linkType, sourceConceptIds[j], sourceHashes[j], result[j].getConceptId(), result[j].getContentHash(), "DEFAULT_CONTEXT", new String[] { sourceVersionIds[j] }, result[j].getVersionIds());
						queries.add(validityQuery);
					} else if (result != null && result[j] != null) {
						errorMap.put(result[j].getConceptId(), result[j]);
					} else {
						errorMap.put(queryHashes[j].conceptId, null);
					}
				}
				ValidityInfoWithMetadata[] infos = null;
				if (!param.useFunctionalUser) {
					// Only pairs that had a hash are sent, so infos can be shorter than the chunk.
					infos = validitySvc.getValidityInfo(queries.toArray(new IsValidQuery[queries.size()]));
				} else {
					infos = validitySvc.functionalUserGetValidityInfo(queries.toArray(new IsValidQuery[queries.size()]));
				}
				// A null reply is treated as empty, which sends every position of the chunk down
				// the filled-in path.
				int returnInfoLength = 0;
				if (infos != null) {
					returnInfoLength = infos.length;
				}
				// Each chunk position is matched to a returned info by both source and target
				// concept id; this nested search costs chunk size times reply size.
				for (int k = 0; k < index; k++) {
					boolean found = false;
					for (int j = 0; j < returnInfoLength; j++) {
						if (result[k] != null && infos[j].sourceConceptId.equals(sourceConceptIds[k]) && infos[j].targetConceptId.equals(result[k].getConceptId())) {
							validityInfos.add(infos[j]);
							found = true;
							break;
						}
					}
					// No matching info: an entry with code 3 and the requirement hash is made, or
					// code 4 with an empty hash when the requirement is in errorMap.
					if (!found) {
						String validityDescription = "";
						int validity = 3;
						String reqHash = "";
						String conceptId = "";
						if (result != null && result[k] != null) {
							reqHash = result[k].getContentHash();
							conceptId = result[k].getConceptId();
						} else {
							conceptId = queryHashes[k].conceptId;
						}
						if (errorMap.containsKey(conceptId)) {
							HashAndVersions hashError = errorMap.get(conceptId);
							// A null value means the remote returned nothing for this URL, so an
							// error object with code -1 and empty message stands in.
							if (hashError == null) {
								hashError = new HashAndVersionsWithError("", null, conceptId, param.gcUrl, -1, "");
							}
							reqHash = "";
							validity = 4;
							// Only error-carrying results add a message; a plain result without a
							// hash keeps an empty description.
							if (hashError instanceof HashAndVersionsWithError) {
								HashAndVersionsWithError hashError2 = (HashAndVersionsWithError) hashError;
								validityDescription = Messages.getClientString("Validity_Error_Message", hashError2.getErrorCode(), hashError2.getErrorMessage());
							}
						}
						ValidityInfoWithMetadata info = new ValidityInfoWithMetadata(param.linkType, validityDescription, sourceConceptIds[k], sourceHashes[k], conceptId, reqHash, validity, "DEFAULT_CONTEXT", "", null, null, null, null, null);
						validityInfos.add(info);
					}
				}
				// Size of the next chunk: with 1200 URLs it is 500 after i = 499, 200 after i =
				// 999 and 0 after i = 1199, where no arrays are allocated.
				validityLength = (length - (i + 1) < limit) ? length - (i + 1) : limit;
				if (validityLength > 0) {
					queryHashes = new QueryContentHash[validityLength];
					sourceConceptIds = new String[validityLength];
					sourceVersionIds = new String[validityLength];
					sourceHashes = new String[validityLength];
				}
				// Resetting index lets the next chunk overwrite the fresh arrays from position 0.
				index = 0;
			}
		}
		return validityInfos.toArray(new ValidityInfoWithMetadata[validityInfos.size()]);
	}

	/**
	 * Returns concept ids of requirements whose hash lookup gave no content hash. No test artifact
	 * ids or link type are needed here.
	 */
	public List<String> getDeletedRequirements(ParamGetBulkDeletedRequirement param) throws TeamRepositoryException {
		final int limit = 500;
		if (!RestUtils.isParameterSet(param.processArea)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4"));
		}
		if (!RestUtils.isParameterSet(param.gcUrl)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "gcUrl"));
		}
		if (!RestUtils.isParameterSet(param.requirementURLs)) {
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "requirementURL"));
		}
		// gets the base application url
		String appUrl = param.requirementURLs[0].substring(0, ValidityUtil.nthOccurrence(param.requirementURLs[0], '/', 3));
		// queries are sent in chunks of at most 500
		int length = param.requirementURLs.length;
		// Same chunking as the validity read, 500 URLs per remote call.
		int validityLength = (length < limit) ? length : limit;
		
		IValidityClientService validitySvc = getService(IValidityClientService.class);
		
		List<String> deletedRequirements = new ArrayList<String>();
		QueryContentHash[] queryHashes = new QueryContentHash[validityLength];
		int index = 0;
		for (int i = 0; i < length; i++) {
			String requirementUrl = param.requirementURLs[i];
			QueryContentHash query = new QueryContentHash(requirementUrl, param.gcUrl);
			queryHashes[index] = query;
			if (++index == limit || i == length - 1) {
				HashAndVersions[] result = null;
				// Always runs as the calling user; this method has no functional-user branch.
				result = validitySvc.getBulkExternalContentHashAndVersion(appUrl, queryHashes);
				for (int j = 0; j < index; j++) {
					// As in the validity method, a missing result or entry is skipped.
					if(result != null && result[j] != null && result[j].getContentHash() == null) {
					// An error result counts as deleted only for code 0, 404 Not Found or 410
					// Gone. Any other code, such as 403, is skipped, since it does not show the
					// requirement is gone.
					HashAndVersions hash = result[j];
					if (hash instanceof HashAndVersionsWithError) {
						int errorCode = ((HashAndVersionsWithError)hash).getErrorCode();
						if(errorCode != 0 && errorCode != HttpServletResponse.SC_NOT_FOUND && errorCode != HttpServletResponse.SC_GONE) {
							continue;
						}
					}
					// The concept id the remote returned is recorded, which need not equal the
					// requested URL.
					deletedRequirements.add(result[j].getConceptId());
					}
				}
				
				// Next chunk size, computed as in the validity read; nothing is allocated after
				// the last URL.
				validityLength = (length - (i + 1) < limit) ? length - (i + 1) : limit;
				if (validityLength > 0) {
					queryHashes = new QueryContentHash[validityLength];
				}
				index = 0;
			}
		}
		// The list may be empty and is not deduplicated, so a URL passed twice can appear twice.
		return deletedRequirements;
	}

}
