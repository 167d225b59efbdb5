package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.rest.IOption;
import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.UIItemDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPreferenceEntry;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.impl.PropertyEntryImpl;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IPreferenceService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SearchResultDTO;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

	private enum ItemIdType {
		itemId, stateId
	}

	/**
	 * Returns the three execution constraint flags, each false unless the project option's JSON
	 * sets it. The "wiStatus" entry carries the blockOnDefects value.
	 */
	public Map<String, Boolean> getExecutionPreferences(String projectArea) throws TeamRepositoryException {

		IOptionRestService optSerive = (IOptionRestService) getService(IOptionRestService.class);
		IOptionRestService.GetOptionParameters optParams = new IOptionRestService.GetOptionParameters();
		optParams.category = "EXECUTION_SYSTEM_CONSTRAINTS";
		// Without a project area the option is looked up with no project id set.
		if (RestUtils.isParameterSet(projectArea)) {
			optParams.projectAreaItemId = UUID.valueOf(projectArea);
		}

		Map<String, Boolean> preferences = new HashMap<String, Boolean>();
		Boolean buildStatus = Boolean.FALSE;
		Boolean blockOnPlanitems = Boolean.FALSE;
		Boolean blockOnDefects = Boolean.FALSE;

		// The defaults are stored first so the map always holds all three keys, even when there is
		// no option or its value is empty.
		preferences.put("buildStatus", buildStatus);
		preferences.put("blockOnPlanitems", blockOnPlanitems);
		preferences.put("wiStatus", blockOnDefects);

		IOption opt = optSerive.getProjectOption(optParams);

		if (opt != null) {
			final String jsonPrefValue = opt.getValue();
			if (jsonPrefValue != null && jsonPrefValue.length() > 0) {

				JSONObject prefJSONArray = toJSONObject(jsonPrefValue);
				// A key that is absent gives false. Any value whose text is not "true", in any
				// letter case, also gives false.
				buildStatus = prefJSONArray.get("buildStatus") == null ? Boolean.FALSE
						: Boolean.valueOf(prefJSONArray.get("buildStatus").toString());
				blockOnPlanitems = prefJSONArray.get("blockOnPlanitems") == null ? Boolean.FALSE
						: Boolean.valueOf(prefJSONArray.get("blockOnPlanitems").toString());
				blockOnDefects = prefJSONArray.get("wiStatus") == null ? Boolean.FALSE
						: Boolean.valueOf(prefJSONArray.get("wiStatus").toString());
				preferences.put("buildStatus", buildStatus);
				preferences.put("blockOnPlanitems", blockOnPlanitems);
				preferences.put("wiStatus", blockOnDefects);
			}
		}

		return preferences;
	}

	/**
	 * Searches for execution work items (EWI). If resultStateId is set to
	 * "com.ibm.rqm.execution.common.state.notrun" then the method will return
	 * those EWIs whose ewi.result.resultStateId is NOT set.
	 */
	public SearchResultDTO getSearchEWIExeConsole(ParamsSearchEWIExeConsole params) throws TeamRepositoryException {
		// validate required parameters
		if (!RestUtils.isParameterSet(params.projectArea))
			throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
					.getClientString("Execution_ProjectAreaNotProvided"));

		// get the project area handle
		IProjectAreaHandle paHandle = createProjectAreaHandle(params.projectArea);

		String testCaseName = RestUtils.isParameterSet(params.testCaseName) ? params.testCaseName : null;
		String configuration = RestUtils.isParameterSet(params.configuration) ? params.configuration : null;
		String scriptName = RestUtils.isParameterSet(params.scriptName) ? params.scriptName : null;
		boolean isLocalComputer = params.isLocalComputer;
		String hostname = RestUtils.isParameterSet(params.hostname) ? params.hostname : null;
		String[] statusIds = RestUtils.removeEmptyElements(params.statusIds);
		String[] resultStateIds = RestUtils.removeEmptyElements(params.resultStateIds);
		List<String> resultStateIdsList = new ArrayList<String>();
		if (resultStateIds != null) {
			resultStateIdsList = Arrays.asList(resultStateIds);
		}
		Long modifiedFrom = params.modifiedFrom;
		Long modifiedTo = params.modifiedTo;

		// The range is checked only when both ends are given. Equal bounds pass, and only a "to"
		// earlier than "from" is rejected.
		if (modifiedFrom != null && modifiedTo != null) {
			if (modifiedTo.compareTo(modifiedFrom) < 0) {
				throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages
						.getClientString("Execution_RestService_Common_8"));
			}
		}

		ITestArtifactCommon.SearchLimitPolicy policy = ITestArtifactCommon.SearchLimitPolicy.ENFORCE;
		// The policy name is upper-cased with the English locale so the enum lookup does not
		// depend on the server locale. A name that is not a constant throws
		// IllegalArgumentException.
		if (RestUtils.isParameterSet(params.policy))
			policy = ITestArtifactCommon.SearchLimitPolicy.valueOf(params.policy.toUpperCase(Locale.ENGLISH));

		// find available adapter requests and create dtos
		IAdapterRequestService adapterSvc = (IAdapterRequestService) getService(IAdapterRequestService.class);
		IAdapterRequest[] adapterReqs = adapterSvc.findRequestByStateIdsAndModifiedRange(statusIds, modifiedFrom,
				modifiedTo, paHandle);

		IAdapterRequestRestService adapterRestSvc = (IAdapterRequestRestService) getService(
				IAdapterRequestRestService.class);

		AdapterRequestDTO[] adapterReqDTOs = addPropsToRequests(adapterRestSvc.toDTO(adapterReqs));
		List<AdapterRequestDTO> checkedAdapterReqDTOs = new ArrayList<AdapterRequestDTO>();
		// check each adapter request against the filter parameters
		if ((testCaseName != null) || (configuration != null) || (scriptName != null) || isLocalComputer
				|| (hostname != null) || (resultStateIds != null) || (!params.includeArchived)) {
			for (AdapterRequestDTO adapterReqDTO : adapterReqDTOs) {
				if (!params.includeArchived && isIncludeArchivedEWI(adapterReqDTO))
					continue;

				if (checkAdapterRequest(adapterReqDTO, testCaseName, configuration, scriptName, isLocalComputer,
						hostname, resultStateIdsList))
					checkedAdapterReqDTOs.add(adapterReqDTO);
			}
		} else {
			// The unfiltered path returns a fixed-size list view of the array. Later steps only
			// read it or take a subList, never add to it.
			checkedAdapterReqDTOs = Arrays.asList(adapterReqDTOs);
		}
		ISearchResult searchResult = (ISearchResult) ISearchResult.HELPER_TYPE.createHelper();
		// Size and total size start equal and differ only when the search limit cuts the list.
		searchResult.setSize(checkedAdapterReqDTOs.size());
		searchResult.setTotalSize(checkedAdapterReqDTOs.size());

		// -1 is kept only under IGNORE, where the limit check below is skipped, so it is never
		// compared with the result size.
		int searchLimit = -1;
		if (policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE) {
			IPreferenceService prefService = (IPreferenceService) getService(IPreferenceService.class);

			IPreferenceEntry pref = prefService.findPreferenceEntry(paHandle,
					"com.ibm.rqm.artifact.preferences.ExecutionWorkItem.searchResultLimit");

			// A missing preference falls back to 1000 matches. The stored value must parse as an
			// int, or a NumberFormatException leaves the search.
			searchLimit = pref != null ? Integer.parseInt(pref.getValue()) : 1000;

		}

		// Compare the results to the search limit
		if ((policy != ITestArtifactCommon.SearchLimitPolicy.IGNORE) && checkedAdapterReqDTOs.size() > searchLimit) {
			searchResult.setSize(searchLimit);
			searchResult.setTotalSize(checkedAdapterReqDTOs.size());

			switch (policy) {
			case ENFORCE:
				searchResult.setStatus(400);
				searchResult.setMessage(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
						"Execution_SearchLimitExceeded",
						new Object[] { Integer.valueOf(checkedAdapterReqDTOs.size()), Integer.valueOf(searchLimit) }));

				return toSearchResultDTO(searchResult);
			case TRUNCATE:
				// return truncated list
				checkedAdapterReqDTOs = checkedAdapterReqDTOs.subList(0, searchLimit);
				searchResult.setMessage(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString(
						"Execution_SearchTruncated", new Object[] { Integer.valueOf(searchLimit) }));
				break;
			default:
				break;
			}
		}

		SearchResultDTO dto = toSearchResultDTO(searchResult);
		dto.getResults().addAll(checkedAdapterReqDTOs);

		return dto;
	}

	/**
	 * Checks if the adapter request satisfies the other query parameters.
	 *
	 * @param dto
	 *            the adapter request
	 * @param testCaseName
	 *            the name of the test case
	 * @param configuration
	 *            the name of the configuration
	 * @param isLocalComputer
	 *            true, if the EWI must be running on localhost; false if the
	 *            hostname has to be taken into account
	 * @param hostname
	 *            the name of the host on which the EWI is running
	 * @param resultStateIds
	 *            the states of the result
	 * @return true, if and only if all the parameters are matching
	 */
	private boolean checkAdapterRequest(AdapterRequestDTO dto, String testCaseName, String configuration,
			String scriptName, boolean isLocalComputer, String hostname, List<String> resultStateIds) {
		Map<String, String> propKeyAndMatchMap = new HashMap<String, String>();
		if (testCaseName != null)
			propKeyAndMatchMap.put("testCaseName", testCaseName);

		if (configuration != null)
			propKeyAndMatchMap.put("configuration", configuration);

		if (scriptName != null)
			propKeyAndMatchMap.put("scriptName", scriptName);

		// The hostname filter applies only when a local run is not requested. Otherwise the
		// "localhost" check in checkAdapterReqDTOByProps takes its place.
		if (!isLocalComputer && hostname != null)
			propKeyAndMatchMap.put("machine", hostname);

		return checkAdapterReqDTOByProps(dto, propKeyAndMatchMap, isLocalComputer, resultStateIds);
	}

	/**
	 * Checks the adapter request.
	 *
	 * @param dto
	 *            the the adapter request
	 * @param propMatchMap
	 *            a map with names of properties and values that have to be
	 *            matched. If a property value is matched depends on the
	 *            property name. The default behavior is to check if the
	 *            property value contains the given value.
	 * @param isLocalComputer
	 *            true if the EWI has to run on the localhost; then the hostname
	 *            has to be ignored
	 * @return true if and only if all the parameters matches
	 */
	private boolean checkAdapterReqDTOByProps(AdapterRequestDTO dto, Map<String, String> propMatchMap,
			boolean isLocalComputer, List<String> resultStateIds) {
		// no properties, no hostname, then everything matches
		if (propMatchMap.isEmpty() && (!isLocalComputer) && resultStateIds.isEmpty())
			return true;

		boolean result = true;
		List<com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO> propsDTOList = dto.getPropertiesMap();

		// build a Map for easier search
		Map<String, String> propsKeyAndValueMap = new HashMap<String, String>(propsDTOList.size());
		for (com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO propDTO : propsDTOList)
			propsKeyAndValueMap.put(propDTO.getPropertyName(), propDTO.getPropertyValue());

		/*
		 * Check if the property with machine name is set then execution work
		 * item has to run on an agent. Otherwise, it can run on localhost.
		 */
		Set<String> allPropNames = propsKeyAndValueMap.keySet();

		// With isLocalComputer set, a request without a "machine" property also matches. Only a
		// machine value other than "localhost", in any letter case, rejects it.
		if (isLocalComputer && allPropNames.contains("machine")) {
			if (!"localhost".equalsIgnoreCase(propsKeyAndValueMap.get("machine")))
				return false;
		}

		// check resultStateIds
		if (resultStateIds != null && !resultStateIds.isEmpty()) {
			String resultStateId = propsKeyAndValueMap.get("resultResultStateId");
			// The "not run" state overrides every other requested state. When it is in the list,
			// only requests without a result state match, even if other ids are listed too.
			if (resultStateIds.contains("com.ibm.rqm.execution.common.state.notrun")) {
				// return those EWIs whose
				// ewi.result.resultStateId is NOT set
				if (resultStateId != null)
					return false;
			} else if (resultStateId == null || (!resultStateIds.contains(resultStateId)))
				return false;

		}

		// check other properties
		for (Iterator<Map.Entry<String, String>> entry = propMatchMap.entrySet().iterator(); entry.hasNext();) {
			String key = entry.next().getKey();
			final String comparedValue = propMatchMap.get(key);
			String value = propsKeyAndValueMap.get(key);

			// Special handle for configuration
			// if it is set as unassigned, a missing value also matches.
			if ("configuration".equals(key) && RestUtils.isUnassignedValue(comparedValue, false)) {
				if (value == null || (value.toLowerCase().indexOf(comparedValue.toLowerCase()) != -1))
					continue;
				result = false;
				break;
			}

			// Matching is a case-insensitive substring test, so a filter of "win" matches "Windows
			// 10".
			if (value == null || (value.toLowerCase().indexOf(comparedValue.toLowerCase()) == -1)) {
				result = false;
				break;
			}
		}

		return result;
	}

	/**
	 * Returns true only when the work item exists and is archived. A request whose work item
	 * handle cannot be built counts as not archived.
	 */
	private boolean isIncludeArchivedEWI(AdapterRequestDTO dto) throws TeamRepositoryException {
		IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) getItemHandle(
				IExecutionWorkItem.ITEM_TYPE, dto.getEwiItemId(), null);

		if (ewiHandle != null) {
			IExecutionWorkItem ewi = (IExecutionWorkItem) ((IRepositoryItemService) getService(IRepositoryItemService.class))
					.fetchItem(ewiHandle, null);

			return ewi.isArchived();
		}
		return false;
	}

	/**
	 * Fetches each attachment one at a time. The size is set only when the attachment has content.
	 */
	private List<UIItemDTO> toAttachmentDTO(List<IAttachmentHandle> attachments) throws TeamRepositoryException {
		List<UIItemDTO> uIItems = new ArrayList<UIItemDTO>();

		for (Iterator iterator = attachments.iterator(); iterator.hasNext();) {
			IAttachmentHandle attachmentHandle = (IAttachmentHandle) iterator.next();

			IAttachment att = (IAttachment) ((IRepositoryItemService) getService(IRepositoryItemService.class))
					.fetchItem(attachmentHandle, null);
			UIItemDTO _dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE.createUIItemDTO();
			_dto.setName(att.getName());
			_dto.setDescription(att.getDescription());
			_dto.setCustomField(att.getCustomField());
			_dto.setId(new Integer(att.getId()).toString());

			if (att.getContent() != null) {
				_dto.setSize(att.getContent().getRawLength());
			}

			_dto.setItemId(att.getItemId().getUuidValue());

			uIItems.add(_dto);

		}
		return uIItems;
	}

	/**
	 * Only PropertyEntryImpl entries are converted. Entries of other IPropertyEntry types are
	 * dropped without notice.
	 */
	private List<ExecutionPropertyDTO> toPropertyDTO(List<IPropertyEntry> properties) {
		List<ExecutionPropertyDTO> propertyItems = new ArrayList<ExecutionPropertyDTO>();
		Iterator<IPropertyEntry> iterator = properties.iterator();
		while (iterator.hasNext()) {
			IPropertyEntry mapValue = iterator.next();
			if (mapValue instanceof PropertyEntryImpl) {
				PropertyEntryImpl entry = (PropertyEntryImpl) mapValue;
				String propertyName = entry.getKey();
				String propertyType = entry.getPropertyType();
				String propertyValue = entry.getValue();

				ExecutionPropertyDTO _dto = com.ibm.rqm.execution.common.web.rest.dto.RestFactory.eINSTANCE
						.createExecutionPropertyDTO();
				_dto.setPropertyName(propertyName);
				_dto.setPropertyType(propertyType);
				_dto.setPropertyValue(propertyValue);

				propertyItems.add(_dto);
			}

		}
		return propertyItems;
	}

	/**
	 * This method checks if the keyword is using the Main datapool with its
	 * default script
	 *
	 * @param kwdElement
	 *            is the Keyword
	 * @param datapoolH
	 *            is the datapool to check
	 * @return boolean true if the datapool is used in the keyword script.
	 * @throws TeamRepositoryException
	 */
	private boolean isMainDatapoolUsedInKeyword(IExecutionElement kwdElement, IDatapoolHandle datapoolH)
			throws TeamRepositoryException {
		ILinkServiceLibrary linkSvc = (ILinkServiceLibrary) ((ILinkService) getService(ILinkService.class))
				.getServiceLibrary(ILinkServiceLibrary.class);
		String keyId = null;
		String keyExternalId = null;
		List<IPropertyEntry> properties = kwdElement.getProperties();
		IKeyword keyword = null;
		IExecutionScript keywordScript = null;
		boolean dataPoolused = false;
		int size = 0;

		// Find the keyword properties from the keyword element.
		for (IPropertyEntry propertyEntry : properties) {
			// If a key appears more than once, the last value wins. keywordId takes precedence
			// over keywordExternalId below.
			if (propertyEntry.getKey().equals("keywordId")) {
				keyId = propertyEntry.getValue();
			} else if (propertyEntry.getKey().equals("keywordExternalId")) {
				keyExternalId = propertyEntry.getValue();
			}

		}

		// Find the keyword, if not found throw an exception.
		if (keyId != null) {
			// keyId must be numeric, or new Integer throws NumberFormatException.
			keyword = ((IKeywordService) getService(IKeywordService.class)).findKeywordWithId(
					new Integer(keyId), true, kwdElement.getProjectArea());
		} else if (keyExternalId != null) {
			keyword = ((IKeywordService) getService(IKeywordService.class)).findKeywordWithExternalId(
					keyExternalId, true, kwdElement.getProjectArea());
		}

		if (keyword == null)
			throw new TeamRepositoryException(
					"Keyword with id:" + (keyId != null ? keyId : keyExternalId) + " not found");

		// Get the scripts for this keyword.
		IVersionedExecutionScriptHandle vScriptH = keyword.getVDefaultScript();
		keywordScript = ((IExecutionScriptService) getService(IExecutionScriptService.class))
				.getExecutionScriptByHandle(vScriptH);

		IReference reference = linkSvc.referenceFactory().createReferenceToItem(keywordScript);
		ILinkCollection links = linkSvc
				.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", reference)
				.getAllLinksFromHereOn();

		// Only the first datapool link of the keyword's default script is examined.
		if (links.size() > 0) {
			ILink link = (ILink) links.iterator().next();
			IDatapoolHandle keyDatapoolH = ((IDatapoolHandle) (link.getTargetRef()).resolve());
			// The datapool counts as used only for a manual script. One element with any datapool
			// link is enough, even if that link targets a different datapool.
			if (keyDatapoolH.sameItemId(datapoolH) && keywordScript instanceof IManualExecutionScript) {
				IManualExecutionScript manualScript = (IManualExecutionScript) keywordScript;
				List<IExecutionElement> elements = manualScript.getElements();
				for (IExecutionElement element : elements) {

					// A fresh handle is built from the element's id so the link lookup can
					// reference the element item.
					IItemHandle itemHandle = IExecutionElement.ITEM_TYPE.createItemHandle(element.getItemId(), null);
					IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
					size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef)
							.getResultSize();
					if (size > 0) {
						dataPoolused = true;
						break;
					}
				}
			}

		}

		return dataPoolused;

	}

	/**
	 * Cached data of a keyword: the keyword, its script and its datapool.
	 */
	final class KeywordCache {
		IKeyword keyword;
		IExecutionScript keywordScript;
		Map<String, Integer> keyDatapoolMap;
		List<RecordDTO> keyDatapoolRecords;
	}
}
