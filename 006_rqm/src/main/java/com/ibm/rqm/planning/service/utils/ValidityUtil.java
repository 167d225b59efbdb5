/*
 * Records and reads validity links between test artifacts and external requirements through a
 * validity service, using the "validatesRequirement" link type. The process area id is resolved to
 * its project area, whose first component gives the local configuration for the global
 * configuration URL. That configuration is used to build the test artifact's concept and versioned
 * URIs and its content hash. Requirement hashes and version ids come from one bulk call per
 * request or batch, sent to the application root taken from the first requirement URL. The result
 * entries are matched to requirements by array position. Each public method takes every service it
 * needs as an argument and keeps no state between calls.
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.configmanagement.service.rest.IConfigurationManagementRawService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersions;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersionsWithError;
import com.ibm.team.repository.service.validity.IValidityClientService;
import com.ibm.team.repository.service.validity.IValidityClientService.IsValidQuery;
import com.ibm.team.repository.service.validity.IValidityClientService.QueryContentHash;
import com.ibm.team.repository.service.validity.IValidityClientService.ValidityInfo;
import com.ibm.team.repository.service.validity.IValidityClientService.ValidityInfoWithMetadata;
import com.ibm.team.repository.service.vvc.model.IComponent;
import com.ibm.team.repository.service.vvc.model.IConfigurationHandle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and no fields, so each call depends only on its arguments and the
 * services passed in.
 */
public class ValidityUtil {

	/**
	 * Returns the digest as 32 lowercase hex characters, two per byte. The text is encoded with
	 * the platform default charset, so the same string can hash differently on hosts with
	 * different defaults.
	 */
	public static String calculateMD5Hash(String artifact) throws TeamRepositoryException {
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
		} catch (NoSuchAlgorithmException e) {
			// The MD5 lookup failure is wrapped so callers only have to handle the repository
			// exception type.
			throw new TeamRepositoryException(e);
		}
		md.update(artifact.getBytes());
		byte[] digest = md.digest();
		StringBuffer sb = new StringBuffer();
		for (byte b : digest) {
			// Masking with 0xff and padding to two digits keeps negative and small bytes aligned,
			// for example -1 becomes "ff" and 10 becomes "0a".
			sb.append(String.format("%02x", b & 0xff)); //$NON-NLS-1$
		}

		return sb.toString();
	}

	/**
	 * get resource uri
	 * 
	 * @param serviceUrl
	 * @param projectArea
	 * @param itemType
	 * @param itemId
	 * @param stateId
	 * @param isVersionedUri
	 * @return
	 */
	public static String getResourceUri(String serviceUrl, IProjectAreaHandle projectArea, IItemType itemType, String itemId, UUID stateId, boolean isVersionedUri) {
		// Produces serviceUrl + "oslc_qm/contexts/<project uuid>/resources/<namespace>.<type
		// name>/<itemId>[/<state uuid>]".
		StringBuffer path = new StringBuffer();

		// Nothing is inserted after serviceUrl, so it must already end with a slash to give a
		// well-formed path.
		path.append(serviceUrl);
		path.append("oslc_qm");
		path.append("/contexts/"); //$NON-NLS-1$
		path.append(projectArea.getItemId().getUuidValue());

		path.append("/resources/"); //$NON-NLS-1$
		path.append(itemType.getNamespaceURI());
		path.append('.');
		path.append(itemType.getName());
		path.append('/');
		// A null itemId still leaves the trailing slash from the step above.
		if (itemId != null) {
			path.append(itemId);
		}
		// The state segment is added only when a stateId is given and a versioned URI is
		// requested; otherwise the concept URI is returned.
		if (stateId != null && isVersionedUri) {
			path.append('/');
			path.append(stateId.getUuidValue());
		}
		return path.toString();
	}

	/**
	 * Get configuration by project area
	 * 
	 * @param projectAreaH
	 * @return
	 * @throws TeamRepositoryException
	 */
	public static IConfigurationHandle getConfiguration(IProjectAreaHandle projectAreaH, String configurationUrl, IConfigurationManagementRawService configSvc, IQualityManagerConfigurationService qmConfigSvc)
		throws TeamRepositoryException {
		IConfigurationHandle configuration = null;
		IComponent[] components = null;
		// Only the first component of the project area is used to resolve the configuration. Any
		// further components are ignored.
		components = qmConfigSvc.getComponentsForProjectArea(projectAreaH);
		if (components == null || components.length == 0) {
			// A project area with no components gives a null configuration, and callers pass it on
			// to the test case service unchanged.
			return null;
		}
		configuration = configSvc.getLocalConfigurationHandle(configurationUrl, components[0]);
		return configuration;
	}

	
	// finds the nth occurrence of a character in a specified string. This is used to extract the serviceurl from a requirement link.
	public static int nthOccurrence(String str, char c, int n) {
	    int pos = str.indexOf(c, 0);
	    while (n-- > 0 && pos != -1)
	        pos = str.indexOf(c, pos+1);
	    // The result is -1 when there are fewer than n+1 occurrences. A caller that passes this to
	    // substring gets StringIndexOutOfBoundsException.
	    return pos;
	}

	/**
	 * Posts Validity links between the Test cases and the Requirements
	 * 
	 * @param testArtifactVersionableItemId
	 * @param requirementURLs
	 * @param gcUrl
	 * @param processAreaItemId
	 * @param validity
	 * @param useFunctionalUser
	 * @param comment
	 * @param tcSvc
	 * @param configSvc
	 * @param qmConfigSvc
	 * @param validitySvc
	 * @param permSvc
	 * @return
	 * @throws TeamRepositoryException
	 */
	public static boolean postTestCaseRequirementValidity(String testArtifactVersionableItemId, String[] requirementURLs, String gcUrl, String processAreaItemId, int validity, boolean useFunctionalUser,
			String comment, ITestCaseService tcSvc, IConfigurationManagementRawService configSvc, IQualityManagerConfigurationService qmConfigSvc, IValidityClientService validitySvc, IPermissionService permSvc, IRepositoryItemService itemService)
		throws TeamRepositoryException {

		// parameter verification
		if (!RestUtils.isParameterSet(testArtifactVersionableItemId))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "testArtifactVersionableItemId")); //$NON-NLS-1$ //$NON-NLS-2$
		// processAreaItemId is not checked here. A missing value fails later, when it is parsed as
		// a UUID during the project area lookup.
		if (!RestUtils.isParameterSet(requirementURLs))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "requirementURLs")); //$NON-NLS-1$ //$NON-NLS-2$

		String linkType = "http://open-services.net/ns/qm#validatesRequirement"; //$NON-NLS-1$

		IProjectAreaHandle projectArea = getProjectAreaByProcessItemId(itemService, processAreaItemId);
		// The permission check runs before any configuration, hash or validity call, so a user
		// without setValidity permission changes nothing.
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.validity.setValidity", "assertValidity"); //$NON-NLS-1$ //$NON-NLS-2$

		// The concept URI (false) identifies the test artifact across versions, and the versioned
		// URI (true) pins the exact state being validated. Both, plus the content hash, describe
		// the source side of every link written below.
		IConfigurationHandle configuration = getConfiguration(projectArea, gcUrl, configSvc, qmConfigSvc);
		String sourceConceptId = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, false);
		String sourceVersionId = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, true);
		String sourceHash = tcSvc.getContentHashOfTestCase(testArtifactVersionableItemId, configuration, projectArea);
		String sourceVersionIds[] = new String[1];
		sourceVersionIds[0] = sourceVersionId;

		final int length = requirementURLs.length;
		List<ValidityInfo> validities = new ArrayList<ValidityInfo>();
		QueryContentHash[] queryHashes = new QueryContentHash[length];

		// Get the serviceUrl/appUrl from requirement uris
		String appUrl = requirementURLs[0].substring(0, nthOccurrence(requirementURLs[0], '/', 3));

		// get the list of query hashes for the set of requirement links.
		int index = 0;
		// Each requirement is queried in the same global configuration. The i-th query is expected
		// to produce result[i], which ties results back to requirementURLs by position.
		for (String requirementUrl : requirementURLs) {
			QueryContentHash query = new QueryContentHash(requirementUrl, gcUrl);
			queryHashes[index++] = query;
		}

		HashAndVersions result[] = null;
		// The functional-user variants make the same call through a separate service path. The
		// flag selects that path consistently for both the read and the write.
		if (!useFunctionalUser)
			result = validitySvc.getBulkExternalContentHashAndVersion(appUrl, queryHashes);
		else
			result = validitySvc.functionalUserGetBulkExternalContentHashAndVersion(appUrl, queryHashes);
		if (result != null) {
			for (int i = 0; i < length; i++) {
				// A requirement whose lookup failed or returned no version ids gets no link, and
				// it is dropped without an error.
				if (result[i] != null && result[i].getVersionIds() != null) {
					ValidityInfo info = new ValidityInfo(linkType, comment, sourceConceptId, sourceHash, result[i].getConceptId(), result[i].getContentHash(), validity, "DEFAULT_CONTEXT", "", sourceVersionIds, result[i].getVersionIds()); //$NON-NLS-1$ //$NON-NLS-2$
					validities.add(info);
				}
			}
			// The write call is skipped when nothing qualified. The method still returns true, so
			// true only means no exception was thrown.
			if (validities.size() > 0) {
				if (!useFunctionalUser)
					validitySvc.addValidityInfo(validities.toArray(new ValidityInfo[validities.size()]));
				else
					validitySvc.functionalUserAddValidityInfo(validities.toArray(new ValidityInfo[validities.size()]));
			}
		}
		return true;
	}

	/**
	 *
	 * @param testArtifactVersionableItemId
	 * @param requirementURLs
	 * @param gcUrl
	 * @param processAreaItemId
	 * @param useFunctionalUser
	 * @param tcSvc
	 * @param configSvc
	 * @param qmConfigSvc
	 * @param validitySvc
	 *
	 * @return
	 * @throws TeamRepositoryException
	 */
	public static ValidityInfoWithMetadata[] getTestCaseLinkValidity(String testArtifactVersionableItemId, String[] requirementURLs, String gcUrl, String processAreaItemId, boolean useFunctionalUser,
			ITestCaseService tcSvc, IConfigurationManagementRawService configSvc, IQualityManagerConfigurationService qmConfigSvc, IValidityClientService validitySvc, IRepositoryItemService itemService)
		throws TeamRepositoryException {

		// parameter verification
		if (!RestUtils.isParameterSet(processAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4")); //$NON-NLS-1$
		// Unlike the posting method, this read path checks no permission and also requires gcUrl
		// and processAreaItemId.
		if (!RestUtils.isParameterSet(gcUrl))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "gcUrl")); //$NON-NLS-1$ //$NON-NLS-2$ 
		if (!RestUtils.isParameterSet(testArtifactVersionableItemId))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "testArtifactVersionableItemId")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!RestUtils.isParameterSet(requirementURLs))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "requirementURL")); //$NON-NLS-1$ //$NON-NLS-2$

		String linkType = "http://open-services.net/ns/qm#validatesRequirement"; //$NON-NLS-1$

		IProjectAreaHandle projectArea = getProjectAreaByProcessItemId(itemService, processAreaItemId);
		IConfigurationHandle configuration = getConfiguration(projectArea, gcUrl, configSvc, qmConfigSvc);
		String sourceConceptId = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, false);
		String sourceVersionId = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, true);
		String sourceHash = tcSvc.getContentHashOfTestCase(testArtifactVersionableItemId, configuration, projectArea);

		// Get the serviceUrl/appUrl from requirement uris
		String appUrl = requirementURLs[0].substring(0, nthOccurrence(requirementURLs[0], '/', 3));

		final int length = requirementURLs.length;

		// Built exactly as in the single posting method, with one query per requirement URL in the
		// same order.
		QueryContentHash[] queryHashes;
		queryHashes = new QueryContentHash[length];

		int index = 0;
		for (String requirementUrl : requirementURLs) {
			QueryContentHash query = new QueryContentHash(requirementUrl, gcUrl);
			queryHashes[index++] = query;
		}

		HashAndVersions result[] = null;
		if (!useFunctionalUser)
			result = validitySvc.getBulkExternalContentHashAndVersion(appUrl, queryHashes);
		else
			result = validitySvc.functionalUserGetBulkExternalContentHashAndVersion(appUrl, queryHashes);

		// Maps a failed target to its hash result, or to null when the bulk call gave no entry at
		// all. The fallback step below uses it to mark those requirements with an error validity.
		Map<String, HashAndVersions> errorMap = new HashMap<String, HashAndVersions>();

		List<IsValidQuery> queries = new ArrayList<IsValidQuery>();
		for (int i = 0; i < length; i++) {
			// A requirement with a content hash becomes a validity query. Entries with no hash,
			// and missing entries, are recorded as errors instead of being queried.
			if (result != null && result[i] != null && result[i].getContentHash() != null) {
				IsValidQuery query = new IsValidQuery(linkType, sourceConceptId, sourceHash, result[i].getConceptId(), result[i].getContentHash(), "DEFAULT_CONTEXT", new String[] { sourceVersionId }, result[i].getVersionIds()); //$NON-NLS-1$
				queries.add(query);

			} else if (result != null && result[i] != null) // errors in calculating the target's hash
			{
				// The key here is the concept id reported by the lookup. The fallback finds this
				// error only when that id is identical to the requirement URL; otherwise the
				// requirement is treated as merely missing.
				errorMap.put(result[i].getConceptId(), result[i]);
			} else // strange errors where we don't have result[i] at all
			{
				errorMap.put(requirementURLs[i], null);
			}
		}

		ValidityInfoWithMetadata[] infos = null;
		if (queries.size() > 0) {
			if (!useFunctionalUser)
				infos = validitySvc.getValidityInfo(queries.toArray(new IsValidQuery[queries.size()]));
			else
				infos = validitySvc.functionalUserGetValidityInfo(queries.toArray(new IsValidQuery[queries.size()]));
		}

		int returnInfoLength = 0;
		if (infos != null) {
			returnInfoLength = infos.length;

			// A full-length answer is returned as the service ordered it, without matching it to
			// requirementURLs. Any shorter answer goes through the matching step below.
			if (length == returnInfoLength)
			{
				return infos; // everything was OK, so return infos
			}

		}

		// The fallback output always has one entry per requirement URL, in the same order as
		// requirementURLs.
		ValidityInfoWithMetadata[] validityInfos = new ValidityInfoWithMetadata[length];

		// Something wasn't right, we didn't get results for everything. So we create empty entries for these.
		for (int i = 0; i < length; i++) {
			boolean found = false;
			for (int j = 0; j < returnInfoLength; j++) {
				// A returned info is matched on both the source concept URI and the exact
				// requirement URL, so a target id in a different form is treated as not found.
				if (infos[j].sourceConceptId.equals(sourceConceptId) && infos[j].targetConceptId.equals(requirementURLs[i])) {
					validityInfos[i] = infos[j];
					found = true;
					break;
				}
			}
			if (!found) {
				// create one with empty values

				String validityDescription = ""; //$NON-NLS-1$
				// A requirement with no returned info and no recorded error gets validity 3 and an
				// empty hash. A requirement with a recorded error gets validity 4.
				int validity = 3;
				String reqHash = ""; //$NON-NLS-1$

				if (errorMap.containsKey(requirementURLs[i])) {
					HashAndVersions o = errorMap.get(requirementURLs[i]);

					if (o == null)
						o = new HashAndVersionsWithError("", null, requirementURLs[i], gcUrl, -1, ""); //$NON-NLS-1$

					reqHash = ""; //$NON-NLS-1$
					validity = 4;

					if (o instanceof HashAndVersionsWithError) {
						HashAndVersionsWithError hashError = (HashAndVersionsWithError) o;
						// Only error-carrying hash results produce a description. A plain
						// HashAndVersions in the error map leaves the description empty.
						validityDescription = Messages.getClientString("Validity_Error_Message", hashError.getErrorCode(), hashError.getErrorMessage()); //$NON-NLS-1$
					}

				}

				// Placeholder entries carry the test artifact's concept URI and hash, but null
				// version and metadata fields.
				ValidityInfoWithMetadata info = new ValidityInfoWithMetadata(linkType, validityDescription, sourceConceptId, sourceHash, requirementURLs[i], reqHash, validity, "DEFAULT_CONTEXT", "", null, null, null, null, null); //$NON-NLS-1$ //$NON-NLS-2$ 

				validityInfos[i] = info;
			}
		}

		return validityInfos;
	}

	/**
	 * Posts Validity information for the Test case/suite against the requirement
	 * 
	 * @param testArtifactVersionableItemIds
	 * @param requirementURLs
	 * @param gcUrl
	 * @param processAreaItemId
	 * @param linkValidities
	 * @param requirementHashes
	 * @param useFunctionalUser
	 * @return true
	 * @throws TeamRepositoryException
	 */
	public static boolean postTestCasesRequirementsValidity(String[] testArtifactVersionableItemIds, String[] requirementURLs, String gcUrl, String processAreaItemId, int[] linkValidities,
			HashAndVersions[] requirementHashes, boolean useFunctionalUser, String comment, ITestCaseService tcSvc, IConfigurationManagementRawService configSvc, IQualityManagerConfigurationService qmConfigSvc,
			IValidityClientService validitySvc, IPermissionService permSvc, IRepositoryItemService itemService)
			throws TeamRepositoryException {

		// parameter verification
		if (!RestUtils.isParameterSet(processAreaItemId))
			throw new TeamRepositoryException(Messages.getClientString("Planning_TestCaseRestService_4")); //$NON-NLS-1$
		if (!RestUtils.isParameterSet(gcUrl))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "gcUrl")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!RestUtils.isParameterSet(testArtifactVersionableItemIds))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "testArtifactVersionableItemIds")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!RestUtils.isParameterSet(requirementURLs))
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "requirementURLs")); //$NON-NLS-1$ //$NON-NLS-2$

		// Test artifacts and requirements are paired by index, so the i-th test artifact validates
		// the i-th requirement. linkValidities, and requirementHashes when given, must hold at
		// least as many entries.
		if (testArtifactVersionableItemIds.length != requirementURLs.length) // cannot proceed if we don't' have a 1:1 relationship between testcases and
																				// requirements
			throw new TeamRepositoryException(Messages.getClientString("Planning_MissingParameter", "testArtifactVersionableItemIds", "requirementURLs")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		String linkType = "http://open-services.net/ns/qm#validatesRequirement"; //$NON-NLS-1$

		IProjectAreaHandle projectArea = getProjectAreaByProcessItemId(itemService, processAreaItemId);
		permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.validity.setValidity", "assertValidity"); //$NON-NLS-1$ //$NON-NLS-2$

		IConfigurationHandle configuration = getConfiguration(projectArea, gcUrl, configSvc, qmConfigSvc);

		final int length = testArtifactVersionableItemIds.length;
		// Each batch is sized to its actual item count so the bulk hash call gets no trailing null
		// queries. For example, 1200 pairs give batches of 500, 500 and 200, and 300 pairs give a
		// single batch of 300.
		final int BATCH_SIZE = 500;
		int validityLength = BATCH_SIZE;
		if (length < BATCH_SIZE) {
			validityLength = length;
		}

		List<ValidityInfo> validities = new ArrayList<ValidityInfo>();

		QueryContentHash[] queryHashes = new QueryContentHash[validityLength];
		String[] sourceConceptIds = new String[validityLength];
		String[] sourceVersionIds = new String[validityLength];
		String[] sourceHashes = new String[validityLength];
		int[] validityValues = new int[validityLength];

		String appUrl = requirementURLs[0].substring(0, nthOccurrence(requirementURLs[0], '/', 3));

		int index = 0;
		// Slices of requirementHashes have to line up with the pairs of the current batch, so this
		// running offset lets slot j of a batch read requirementHashes[lastLoopIndex + j].
		int lastLoopIndex = 0; // offset of the current batch in requirementHashes
		for (int i = 0; i < length; i++) {
			String requirementUrl = requirementURLs[i];

			String testArtifactVersionableItemId = testArtifactVersionableItemIds[i];
			QueryContentHash query = new QueryContentHash(requirementUrl, gcUrl);

			queryHashes[index] = query;

			// The source URIs and hash are fetched one pair at a time, so a batch of 500 makes
			// 1500 test case service calls before the bulk request.
			sourceConceptIds[index] = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, false);
			sourceVersionIds[index] = tcSvc.createResourceUri(projectArea, testArtifactVersionableItemId, configuration, true);
			sourceHashes[index] = tcSvc.getContentHashOfTestCase(testArtifactVersionableItemId, configuration, projectArea);
			validityValues[index] = linkValidities[i];
			index++;
			// Flushes when a batch fills or at the last pair, so the final partial batch is also
			// sent.
			if (index == BATCH_SIZE || i == (length - 1)) // are we at 500 and ready to call, or are we at the end and have less than 500?
			{
				HashAndVersions result[] = null;
				// Hashes the caller already supplied replace the remote lookup entirely. A null or
				// empty array falls back to the bulk service call for this batch.
				if (requirementHashes != null && requirementHashes.length != 0) {
					result = new HashAndVersions[index]; // take the parts of the array specified and copy it as this iteration needs
					
					for (int j=0; j<index; j++) 
						result[j] = requirementHashes[lastLoopIndex+j]; // note the shift in here, starting at a different index
					
					
				} else {
					if (!useFunctionalUser)
						result = validitySvc.getBulkExternalContentHashAndVersion(appUrl, queryHashes);
					else
						result = validitySvc.functionalUserGetBulkExternalContentHashAndVersion(appUrl, queryHashes);
				}
				if (result != null) {
					for (int j = 0; j < index; j++) {
						// As in the single-test case path, pairs whose requirement lookup failed
						// or returned no version ids are skipped without an error.
						if (result[j] != null && result[j].getVersionIds() != null) {
							ValidityInfo info = new ValidityInfo(linkType, comment, sourceConceptIds[j], sourceHashes[j], result[j].getConceptId(), result[j].getContentHash(), validityValues[j], "DEFAULT_CONTEXT", "", //$NON-NLS-1$ //$NON-NLS-2$
									new String[] { sourceVersionIds[j] }, result[j].getVersionIds());
							validities.add(info);
						}
					}
					// Unlike the single posting method, the write runs even when no pair in the
					// batch qualified, so an empty array may be sent.
					if (!useFunctionalUser)
						validitySvc.addValidityInfo(validities.toArray(new ValidityInfo[validities.size()]));
					else
						validitySvc.functionalUserAddValidityInfo(validities.toArray(new ValidityInfo[validities.size()]));
				}
				// Sizes the next batch from the pairs still to come. After 1200 pairs are split at
				// 500 and 1000, the next sizes are 500 and then 200. After the last batch the size
				// is 0, and those arrays are never filled.
				validityLength = BATCH_SIZE;
				if ((length - (i + 1)) < BATCH_SIZE)
					validityLength = length - (i + 1);
				// Clearing here keeps infos already written from being sent again with the next
				// batch.
				validities.clear();
				queryHashes = new QueryContentHash[validityLength];
				sourceConceptIds = new String[validityLength];
				sourceVersionIds = new String[validityLength];
				sourceHashes = new String[validityLength];
				validityValues = new int[validityLength];
				lastLoopIndex += index;
				index = 0;
			}
		}

		// Returns true whenever every batch ran without an exception, even if some or all pairs
		// were skipped.
		return true;
	}

	public static IProjectAreaHandle getProjectAreaByProcessItemId(IRepositoryItemService itemService, String processAreaItemId) throws TeamRepositoryException {
		
		// The id is first tried as a project area. Team areas share the UUID format, so the same
		// id is reused in the fallback below.
		IProcessAreaHandle processAreaHandle = (IProcessAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaItemId), null);
		
		IProcessArea processArea;
		try {
			processArea = (IProcessArea) itemService.fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);
		} catch (ItemNotFoundException e) {
			// An id not found as a project area is retried as a team area. If that fetch also
			// fails, its ItemNotFoundException reaches the caller.
			processAreaHandle = (IProcessAreaHandle) ITeamArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processAreaItemId), null);
			processArea = (IProcessArea) itemService.fetchItem(processAreaHandle, IRepositoryItemService.COMPLETE);
		}
		
		// Both branches return the owning project area, so the permission, component and URI steps
		// in the other methods always work at project level.
		return processArea.getProjectArea();
	}

}
