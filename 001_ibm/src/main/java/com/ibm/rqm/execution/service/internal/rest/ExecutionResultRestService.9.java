package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.util.ContributorDTOManager;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionElementResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionRestServiceUtil;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.requirement.common.ICalmRequirement;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.IURIReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Converts execution results and their step results between repository items, REST DTOs and JSON.
 * Step-level defects are kept as links of type LINK_TYPE_DEFECT_RELATEDTO_EXECUTION_ELEMENT_RESULT
 * and shown to clients as properties of type "rtcdefectView"; they are never stored as property
 * entries.
 */
public class ExecutionResultRestService extends TestArtifactRestCommon implements IExecutionResultRestService {
	/**
	 * When true, fromJSONObject rejects a non-keyword step with an empty actual result, unless the
	 * owning result contains a remote script. It is public, static and mutable, so it applies to
	 * every instance.
	 */
	public static boolean IS_ACTUALSTEPRESULT_MUST = false;

	@Override
	public ExecutionElementResultDTO[] elementResultToDTO(IExecutionElementResult[] element) throws TeamRepositoryException {
		List<ExecutionElementResultDTO>  dtos = new ArrayList<ExecutionElementResultDTO>();
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IAttachmentRestService attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
		IQueryService qSvc = (IQueryService) getService(IQueryService.class);
 		// Each element gets its own row-number set, so rows are not collected across elements
 		// here; the sets are discarded after the call.
 		for (IExecutionElementResult executionElementResult : element) {
			Set<Integer> datapoolRowNumberSet = new HashSet<Integer>();
			dtos.add(executionElementResultToDTO(rSvc, attachService, qSvc, null, executionElementResult, datapoolRowNumberSet));
		}
		return dtos.toArray(new ExecutionElementResultDTO[dtos.size()]);
	}
	
	/**
	 * Builds the DTO for one step result. A handle that is already a full item is used as is;
	 * otherwise it is fetched. A null params means default resolve flags. Every non-zero datapool
	 * row number is added to datapoolRowNumberSet, which the caller owns.
	 */
	private ExecutionElementResultDTO executionElementResultToDTO(IRepositoryItemService rSvc, IAttachmentRestService attachService, IQueryService qSvc, ParamsToExecResultDTO params, IExecutionElementResultHandle executionElementResultH, Set<Integer> datapoolRowNumberSet) throws TeamRepositoryException {
		IExecutionElementResult executionElementResult = null;

		if (executionElementResultH instanceof IExecutionElementResult) {
			executionElementResult = (IExecutionElementResult) executionElementResultH;
		} else {
			executionElementResult = (IExecutionElementResult) rSvc.fetchItem(executionElementResultH, null);
		}

		if(params==null){
			params = new ParamsToExecResultDTO() ;
		}
		ExecutionElementResultDTO dto = RestFactory.eINSTANCE.createExecutionElementResultDTO();
		if(RestUtils.isParameterSet(executionElementResult.getItemId())){
			dto.setInternalId(executionElementResult.getItemId());
		}

		// Row number 0 is treated as "no datapool row", so it is neither collected nor set on the
		// DTO.
		if (executionElementResult.getDatapoolRowNumber() != 0) { 
			datapoolRowNumberSet.add(executionElementResult.getDatapoolRowNumber());
			dto.setDatapoolRow(executionElementResult.getDatapoolRowNumber());
		}

		// A result id that matches no default state leaves the DTO result unset rather than
		// failing.
		IExecutionResultStateService.DefaultExecutionState state = IExecutionResultStateService.DefaultExecutionState.getStateById(executionElementResult.getResult());
		if (state != null) {
			SimpleExtensionType stateType = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createSimpleExtensionType();
			stateType.setId(state.getId());
			stateType.setName(state.getName());
			dto.setResult(stateType);
		}
		
		dto.setStartTime(executionElementResult.getStartTime());
		dto.setEndTime(executionElementResult.getEndTime());
		
		IContributorHandle testedByHandle = executionElementResult.getTestedBy();
		if(testedByHandle != null){
			IContributor testedBy = (IContributor)getItemService().fetchItem(testedByHandle, null);
			dto.setTestedBy(ContributorDTOManager.getInstance().getContributorDTO(testedBy));
		}

		String description = fromIContent(executionElementResult.getDescription());
		dto.setDescription(description);

		// comment2 wins; the older comment field is only a fallback when comment2 is null or
		// blank.
		String comment = executionElementResult.getComment2();
		if (comment == null || comment.trim().length() == 0) {
			comment = executionElementResult.getComment();
		}
		dto.setComment(comment);
		dto.setCompare(executionElementResult.getCompare());
		dto.setKeywordStepType(executionElementResult.getKeywordType().getValue());

		String expectedResult = fromIContent(executionElementResult.getExpectedResult());
		dto.setExpectedResult(expectedResult);

		String actualResult = fromIContent(executionElementResult.getActualResult());
		dto.setActualResult(actualResult);

		dto.setStepType(executionElementResult.getStepType());

		
		// Filter RTC Defects 
		List<IPropertyEntry> localProps = new ArrayList<IPropertyEntry>();
		for(IPropertyEntry prop : executionElementResult.getProperties()){
			if(prop.getPropertyType()!=null && prop.getPropertyType().equals("rtcdefectView")){
				continue;
			} 
			localProps.add(prop);			
		}
		
		if(params.resolveProperties){
			dto.getProperties().addAll(toPropertyDTO(localProps));
		}
		
		
		// Defect links are added whatever resolveProperties says, so a DTO may carry defect
		// properties even when ordinary properties are not resolved.
		Collection<ILink> links = getExecutionResultService().findLinks(executionElementResultH, LinkEndpoints.LINK_TYPE_DEFECT_RELATEDTO_EXECUTION_ELEMENT_RESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
		List<ExecutionPropertyDTO> props = new ArrayList<ExecutionPropertyDTO>();
		for(ILink link : links){
			IURIReference sourceRef = (IURIReference)link.getSourceRef();
			if(sourceRef != null){
				String propertyName = sourceRef.getComment();
				URI defectUri = sourceRef.getURI();
				// A link that has no URI or no comment cannot form a name/value property, so it is
				// logged and skipped instead of failing the whole conversion.
				if(defectUri != null && propertyName != null){
					String propertyType = "rtcdefectView";
					String propertyValue = defectUri.toString();
					
					ExecutionPropertyDTO _dto = RestFactory.eINSTANCE.createExecutionPropertyDTO();
					_dto.setPropertyName(propertyName);
					_dto.setPropertyType(propertyType);
					_dto.setPropertyValue(propertyValue);
					props.add(_dto);
				} else {
					getLog().warn("Ommitting defect link to step result "+executionElementResult.getItemId().getUuidValue()+" with defectUri-> "+(defectUri==null?"null":defectUri)+", Defect Comment ->"+String.valueOf(propertyName));
				}
			}
		}
		dto.getProperties().addAll(props);
		
		// Both stepAttachments and attachments of the item end up in the DTO's stepAttachments
		// list.
		dto.getStepAttachments().addAll(toAttachmentDTO(executionElementResult.getStepAttachments()));
		dto.getStepAttachments().addAll(toAttachmentDTO(executionElementResult.getAttachments()));
		dto.getAttachments();
		
		// The services are looked up again only if the caller passed null. Inline images are taken
		// from the description, expected result and actual result texts.
		if(params.resolveInlineImages){
			if (attachService == null) {
				attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
			}
			if (qSvc == null) {
				qSvc = (IQueryService) getService(IQueryService.class);
			}
			  
			dto.getInlineImages().addAll(ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachService, qSvc, description));
			dto.getInlineImages().addAll(ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachService, qSvc, expectedResult));
			dto.getInlineImages().addAll(ExecutionRestServiceUtil.getInlineAttachments(rSvc, attachService, qSvc, actualResult));
		}	
		
		if(params.resolveStepRequirements){
			List<ILink> existingCalmReqLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testResultStep", executionElementResultH, (ILinkService)getService(ILinkService.class));
			
			TestArtifactLinkTypeDTO linkTypeDTO = linkTypeToDTO(ILinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.calmrequirement.linkType.testResultStep").getTargetEndPointDescriptor());
			for(ILink link : existingCalmReqLinks){
				IReference target = link.getTargetRef();
				// Only item references can be fetched as requirements; URI targets are skipped
				// without notice.
				if(target.isItemReference()){
					IItemReference ref = (IItemReference) link.getTargetRef();
					IItemHandle handle = ref.getReferencedItem();
					ICalmRequirement calmRqmt = (ICalmRequirement)rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
					
					TestArtifactLinkDTO linkDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createTestArtifactLinkDTO();
					linkDTO.setUrl(calmRqmt.getCalmLink());
					linkDTO.setComment(ref.getComment());
					
					linkTypeDTO.getLinkDTOs().add(linkDTO);
				}
			}
			// The link-type DTO is added even when no requirement links were found, so clients see
			// an empty group.
			dto.getLinkTypeDTOs().add(linkTypeDTO);
		}

		return dto;
	}
		
	/**
	 * Converts the handles in order, sharing one services lookup and one datapoolRowNumberSet
	 * across all of them.
	 */
	private ExecutionElementResultDTO[] executionElementResultDTOs(ParamsToExecResultDTO params, IExecutionElementResultHandle[] elementResults, Set<Integer> datapoolRowNumberSet) throws  TeamRepositoryException {
		List<ExecutionElementResultDTO> workItemDTOs = new ArrayList<ExecutionElementResultDTO>();
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		IAttachmentRestService attachService = (IAttachmentRestService) getService(IAttachmentRestService.class);
		IQueryService qSvc = (IQueryService) getService(IQueryService.class);
		
		for (IExecutionElementResultHandle executionElementResultH : elementResults) {			
			workItemDTOs.add(executionElementResultToDTO(rSvc, attachService, qSvc, params, executionElementResultH,datapoolRowNumberSet));
		}

		return workItemDTOs.toArray(new ExecutionElementResultDTO[workItemDTOs.size()]);
	}

	
	@Override
	public ExecutionResultDTO getExecutionResultDTO(ParamsGetExecResult params) throws TeamRepositoryException {
		IExecutionResult execResult = null;
		if(params.resultItemId != null) {
			IExecutionResultHandle resultHandle = (IExecutionResultHandle) getItemHandle(IExecutionResult.ITEM_TYPE,
			                                                                                                   params.resultItemId,
			                                                                                                   params.resultStateId);
			if (resultHandle != null) {
				execResult = (IExecutionResult) getItemService().fetchItem(resultHandle, null);
			}
		} else if(params.id != 0){
			IProjectAreaHandle projectArea = ProcessUtil.getProjectAreaHandle(getItemService(), params);
			execResult = getExecutionResultService().findExecutionResultWithId(params.id, params.includeArchived, projectArea);
		}
		
		if (execResult != null) {
			ExecutionResultDTO dto = executionResultToDTO(execResult, params);
			return dto;
		}
		return null;
	}
	
	/**
	 * Falls back to a service lookup when itemService is null.
	 */
	private IItem fetchItem(IItemHandle handle, IRepositoryItemService itemService) throws TeamRepositoryException {
		if (itemService == null) {
			itemService = (IRepositoryItemService) getService(IRepositoryItemService.class);
		}
		IItem item = (IItem) itemService.fetchItem(handle, null);
		return item;
	}
	

	private IAuditable fetchState(IAuditableHandle handle) throws TeamRepositoryException {
		IAuditable item = (IAuditable) getItemService().fetchState(handle, null);
		return item;
	}
		
	/**
	 * Applies one step result in JSON form to a new or existing working copy. When saveElement is
	 * true, the item is saved before defect links are moved and saved again after the properties
	 * change. Missing or empty fields leave the existing values unchanged, except where noted.
	 */
	private IExecutionElementResult fromJSONObject(IRepositoryItemService rSvc, JSONObject asJSON, boolean saveElement, IExecutionResult executionResult)throws TeamRepositoryException {
		String result = (String) asJSON.get("result");
		String startTime = null;
		if(asJSON.get("startTime") != null){
			startTime = asJSON.get("startTime").toString();
		}

		String endTime = null;
		if(asJSON.get("endTime")!= null){
			endTime = asJSON.get("endTime").toString();
		}
		String actualResult = (String) asJSON.get("actualResult");
		String expectedResult = (String) asJSON.get("expectedResult");
		String description = (String) asJSON.get("description");
		String comment = (String) asJSON.get("comment");
		String compare = (String) asJSON.get("compare");
		String stepType = (String) asJSON.get("stepType");
		String keyworsStepType = null;
		if (asJSON.get("keywordStepType") !=null ){
			keyworsStepType = asJSON.get("keywordStepType").toString();
		}
		
		// Keyword steps may omit the result; every other step must supply one.
		if ((result == null || result.length() == 0) && !IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(stepType)) {
			throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] { "result" }));
		} 
		
		// A missing start or end time is stored as 0 so that new Long() below does not fail on
		// null. A non-numeric value still throws NumberFormatException.
		if(startTime == null || startTime.length() == 0) {
			startTime = "0";
		}
		if (endTime == null || endTime.length() == 0) {
			endTime = "0";
		}
		
		String elementId = (String) asJSON.get("elementID");
		IExecutionElementResult element = null;
		IExecutionElementResultHandle existingElementH = null;
		if (elementId != null) {
			try {
				// An elementID that is not a valid UUID is ignored, and a new element is created
				// in its place.
				existingElementH = (IExecutionElementResultHandle) IExecutionElementResult.ITEM_TYPE
						.createItemHandle(UUID.valueOf(elementId), null);
				element = (IExecutionElementResult) ((IExecutionElementResult) rSvc.fetchItem(existingElementH, null)
						.getWorkingCopy());
			} catch (IllegalArgumentException e) {
			}
		}
		
		if (element == null) {
			element = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
		}

		IExecutionResultStateService.DefaultExecutionState resolvedType = IExecutionResultStateService.DefaultExecutionState.getStateById(result);
		// An unknown result id keeps the element's previous result, or the default for a new
		// element.
		if (resolvedType != null) {
			element.setResult(resolvedType.getId());
		}
		
		element.setStartTime(new Long(startTime));
		element.setEndTime(new Long(endTime));
		
	
		// An empty expectedResult string clears the field; a null one leaves it unchanged.
		if (expectedResult != null) {
			if(RestUtils.isParameterSet(expectedResult)){
				element.setExpectedResult(createIContent(expectedResult, "application/xhtml+xml"));
			}else{
				element.setExpectedResult(null);
			}
		}
		
		// This reads the stored step type, before the stepType from the JSON is applied below, so
		// a step whose type changes in this request is judged by its old type.
		boolean isKeywordStep = IManualExecutionScript.KEYWORD_ELEMENT_TYPE.equals(element.getStepType());
		if (actualResult != null) {
			if (IS_ACTUALSTEPRESULT_MUST && !isResultContainRemoteScript(executionResult) && !RestUtils.isParameterSet(actualResult) && !isKeywordStep) {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{""}));
			} 
				
			if(RestUtils.isParameterSet(actualResult)){
				element.setActualResult(createIContent(actualResult, "application/xhtml+xml"));
			}else{
				element.setActualResult(null);
			}
		} else {
			// With no actualResult, only new elements are rejected; existing elements keep their
			// stored value.
			if (IS_ACTUALSTEPRESULT_MUST && !isResultContainRemoteScript(executionResult) && element.isNewItem() && !isKeywordStep) {
				throw new TeamRepositoryException(Messages.getClientString("ExecutionResultRestService.30", new Object[]{""}));
			}
		}
		
		if (description != null) {
			element.setDescription(createIContent(description, "application/xhtml+xml"));
		}
		if (comment != null) {
			element.setComment2(comment);
		}
		
		if (compare != null) {
			element.setCompare(compare);
		}
		if (stepType != null) {
			element.setStepType(stepType);
		}
		if (keyworsStepType != null) {
			element.setKeywordType(KeywordStepType.get(keyworsStepType));
		}
		extractAttachmentsfromJsonArray((JSONArray) asJSON.get("stepAttachments"), element.getStepAttachments());
		extractAttachmentsfromJsonArray((JSONArray) asJSON.get("attachments"), element.getAttachments());
		
		// The first save gives a new element a persisted handle, so the link target built below
		// points at a saved item.
		if(saveElement) {
			element = (IExecutionElementResult) ((IExecutionElementResult) TransactionUtils.saveItem(rSvc, element)).getWorkingCopy();
		}
		
		// update links accordingly
		ILinkService linkService = (ILinkService)getService(ILinkService.class);
		ILinkServiceLibrary linkServiceLibrary = (ILinkServiceLibrary) (linkService.getServiceLibrary(ILinkServiceLibrary.class));
		IReferenceFactory factory = linkServiceLibrary.referenceFactory();
		IItemReference target = factory.createReferenceToItem(element.getItemHandle());
		
		String internalId = (String) asJSON.get("internalId");
		IExecutionElementResultHandle previousElementH = null;
		if (internalId != null) {
			// internalId names the element that previously held the defect links, which may differ
			// from the element being written. A malformed value throws IllegalArgumentException,
			// because this call is not wrapped in a try block.
			previousElementH = (IExecutionElementResultHandle) IExecutionElementResult.ITEM_TYPE.createItemHandle(UUID.valueOf(internalId), null);
		}
		
		JSONArray properties = (JSONArray) asJSON.get("properties");
		if (properties != null) {
			// Only update if not empty
			if(properties.size()>0){
				List<IPropertyEntry> propertyMap = element.getProperties();
				propertyMap.clear();
				for (int i = 0; i < properties.size(); i++) {
					String name = (String) ((JSONObject) properties.get(i)).get("propertyName");
					String value = (String) ((JSONObject) properties.get(i)).get("propertyValue");
					String pType = (String) ((JSONObject) properties.get(i)).get("propertyType");
					if (name == null || name.length() == 0) {
						throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] { "propertyName" }));
					}
					if (value == null || value.length() == 0) {
						throw new TeamRepositoryException(Messages.getClientString("Execution_RestService_Common_5", new Object[] { "propertyValue" }));
					}
					// A matching defect link is moved from the previous element to this one by
					// creating a new link and deleting the old one. Only the first link whose URI
					// equals the value is moved.
					if(pType != null && pType.equals("rtcdefectView")){
						Collection<ILink> prevLinks = getExecutionResultService().findLinks(previousElementH,LinkEndpoints.LINK_TYPE_DEFECT_RELATEDTO_EXECUTION_ELEMENT_RESULT.getLinkType(), ITestArtifactCommon.EndpointType.TARGET);
						
						for(ILink link : prevLinks){
							IReference sourceReference = link.getSourceRef();
							IURIReference defectUri = null;
							if(sourceReference != null && sourceReference.isURIReference()){
								defectUri = (IURIReference) sourceReference;
								if(defectUri != null && value != null){
									if (defectUri.getURI().toString().equals(value)) {
										ILink newLink = linkServiceLibrary.createLink("com.ibm.rqm.execution.linktype.defect.relatedToExecutionElementResult", sourceReference, target);
										linkService.saveAuditableLinkInTxn(newLink);
										linkServiceLibrary.deleteLink(link);
										break;
									}
						         }
							}
						}
					}

			        // skip saving RTC defects as properties.
			        if(pType != null && pType.equals("rtcdefectView")){
			        	continue;
			        }
				
			        IPropertyEntry propertyEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
					propertyEntry.setKey(name);
					propertyEntry.setValue(value);
					propertyEntry.setPropertyType(pType);
					propertyMap.add(propertyEntry);
				}	
			}	
		}
		
		// The second save persists the rebuilt property list. Without it, property changes made
		// after the first save would be lost when saveElement is true.
		if(saveElement) {
			element = (IExecutionElementResult) TransactionUtils.saveItem(rSvc, element);
		}
		
		return element;
	}

}
