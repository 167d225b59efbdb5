package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService {

	final class KeywordCache {
		IKeyword keyword;
		IExecutionScript keywordScript;
		Map<String, Integer> keyDatapoolMap;
		List<RecordDTO> keyDatapoolRecords;
	}
	
	public ExecutionResultDTO postExecute(IExecutionWorkItemRestService.ParametersPostExecute params) throws TeamRepositoryException
	{
		if (!RestUtils.isParameterSet(params.projectAreaItemId)) {
			throw new TeamRepositoryException(
				com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); //$NON-NLS-1$
		}
		IProjectAreaHandle projectArea = (IProjectAreaHandle) getItemHandle(IProjectArea.ITEM_TYPE, params.projectAreaItemId, null);
		IPermissionService permSvc = (IPermissionService) getService(IPermissionService.class);
		// The work item execute permission is tried first. Only when it fails is the test case
		// execute permission checked, and a failure there propagates to the caller.
		try {
			// fall back to the test case execute permission when the work item execute permission is missing
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.execution.ewi.execute", //$NON-NLS-1$
					"execute"); //$NON-NLS-1$
		} catch (TeamRepositoryException e) {
			permSvc.assertPermissionProcessAreaHandle(projectArea, "com.ibm.rqm.planning.testcase.execute", //$NON-NLS-1$
					"execute"); //$NON-NLS-1$
		}
		
		// With no work item id nothing is created and null is returned, though the permission
		// check has already run.
		if (params.ewiItemId == null) {
			return null;
		}
		
		IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle) 
			getItemHandle(IExecutionWorkItem.ITEM_TYPE, params.ewiItemId, params.ewiStateId);
		IExecutionWorkItem workItem = null;
		if (ewiHandle != null) {
			// A state id selects that historical state of the work item; otherwise the current
			// item is fetched. Both are turned into working copies because they are modified and
			// saved below.
			if (params.ewiStateId != null) {
				workItem = (IExecutionWorkItem) getItemService().fetchState(ewiHandle, null).getWorkingCopy();	
			} else {
				workItem = (IExecutionWorkItem) getItemService().fetchItem(ewiHandle, null).getWorkingCopy();
			}
			
			IVersionedExecutionScript vScript = null;
			// An explicit script id takes precedence over the work item's default script.
			if (params.testScriptItemid != null)
			{
				IVersionedExecutionScriptHandle handle = (IVersionedExecutionScriptHandle) getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.testScriptItemid, null);
				vScript = (IVersionedExecutionScript) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(handle, null);
			}
			else if (workItem.getVDefaultScript() != null) {
				vScript = (IVersionedExecutionScript) ((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(workItem.getVDefaultScript(), null);
			}

			IExecutionResult execResult = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
			if (params.buildId != null) {
				execResult.setBuildId(params.buildId);
			}
			// A start time of zero means none was supplied, so the current time is used.
			if (params.startTime != 0L ) {
				execResult.setStartTime(params.startTime);
			} else {
				execResult.setStartTime(System.currentTimeMillis());
			}

			if (vScript != null) {
				execResult.setVScript(vScript);
				// Without an explicit script state, the result is tied to the script version's
				// current state.
				execResult.setScriptState(params.scriptStateId != null? params.scriptStateId : vScript.getVersionStateId().getUuidValue());
			}

			if (params.resultName != null) {
				execResult.setName(params.resultName);
			} else if (workItem != null) {
				execResult.setName(workItem.getName());
			}
			if (workItem != null) {
				execResult.setTestCase(workItem.getTestCase());
			}
			
			if (params.machine != null) {
				execResult.setMachine(params.machine);
			}

			execResult.setWeight(workItem.getWeight());
			if (workItem.getPhase() != null) {
				execResult.setPhase(workItem.getPhase());	
			}
			if (workItem.getTestPlan() != null) {
				execResult.setVTestPlan(workItem.getTestPlan());	
			}

			if (params.owner != null) {
				IContributorHandle owner = ((IContributorService) getService(IContributorService.class)).fetchContributorByUserId(params.owner);
				if (owner != null) {
					execResult.setOwner(owner);
				}
			}
			execResult.setProjectArea(projectArea);

			if (vScript != null) {
				// The script is fetched at the state recorded on the result, so step results match
				// the script version the result points to.
				IExecutionScriptHandle scriptStateH = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE.
						createItemHandle(vScript.getExecutionScript().getItemId(), UUID.valueOf(execResult.getScriptState()));
				IExecutionScript scriptState = (IExecutionScript)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchState(scriptStateH, null);

				IItemReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(scriptStateH);
				ILinkServiceLibrary linkSvc = (ILinkServiceLibrary)((ILinkService) getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
				ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", sourceRef).getAllLinksFromHereOn();
				// Only the first datapool link of the script is used, even if several exist.
				if (links.size() > 0) {
					ILink link = (ILink) links.iterator().next();
					IDatapoolHandle dpHandle = (IDatapoolHandle) link.getTargetRef().resolve();
					execResult.setDatapool(dpHandle);
				}

				generateStepResults(execResult, scriptState);
			}

			IAdapterRequest adapterRequest = null;
			// A positive request id marks the call as coming from an adapter request, which is
			// updated to the taken state and given the new result's item id as a property.
			if (params.requestId > 0) {
				IAdapterRequestRestService.ParamsPostRequest paramsRequest;
				paramsRequest = new IAdapterRequestRestService.ParamsPostRequest();
				paramsRequest.isNew = false;
				paramsRequest.id = params.requestId;
				paramsRequest.projectAreaItemId = params.projectAreaItemId;
				
				List<IPropertyEntry> properties = new ArrayList<IPropertyEntry>();
				IPropertyEntry propObject = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
				propObject.setKey("resultItemId");
				propObject.setValue(execResult.getItemId().getUuidValue());
				propObject.setPropertyType("String");
				properties.add(propObject);
				
				if (getLog().isTraceEnabled()) {
					getLog().trace(new StringBuilder().append("ResultItemIdAdded: ").append(execResult.getId()).append(" toAdapterRequest").toString());
				}
				
				try {
					// If the properties cannot be marshalled, the error is only logged and the
					// request is still posted without them.
					paramsRequest.propsJsonString = PropertyJSONUtil.createPropertiesJSONString(properties);
				} catch (MarshallingException e) {
					getLog().error(e.getMessage(),e);
				}
				paramsRequest.state = "com.ibm.rqm.executionframework.common.requeststate.taken"; //$NON-NLS-1$
				adapterRequest = ((IAdapterRequestRestService) getService(IAdapterRequestRestService.class)).postCreateRequest(paramsRequest);
				
				// replace any previous link to the current adapter request
				ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.execution.linktype.ewicurrentrequest"); //$NON-NLS-1$
				final ItemType referencedItemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();
				
				// Existing current-request links are deleted before the new one is created, so the
				// work item keeps a single link to its current adapter request.
				getExecutionWorkitemService()
						.deleteAuditableLinks(workItem, linkType,
								ITestArtifactCommon.EndpointType.SOURCE);
				
				getExecutionWorkitemService()
						.createAuditableLink("com.ibm.rqm.execution.linktype.ewicurrentrequest", workItem.getItemHandle(), //$NON-NLS-1$
								adapterRequest.getItemHandle());
			}
			

			// The result is saved in progress before it is added to the work item, so the work
			// item refers to a stored result.
			IExecutionResultStateHandle stateHandle = getExecutionStateHandle(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS, projectArea);
			execResult.setState(stateHandle);
			execResult = ((IExecutionResultService) getService(IExecutionResultService.class)).save(execResult);
			workItem.getResults().add(execResult);
			workItem.setCurrentResult(execResult);
			
			// A stale work item is passed to processStaleDataException instead of failing the
			// call, after the result has already been saved.
			try {
				workItem = getExecutionWorkitemService().saveEWI(workItem);
			} catch (StaleDataException e) {
				processStaleDataException(workItem, e);
			}
			// Failure to set the build on the result is logged only, and the result DTO is still
			// returned.
			try {
				setBuildInResult(workItem, execResult);
			} catch (TeamRepositoryException e) {
				getLog().error("", e);
			}
			ExecutionResultDTO dto = executionResultToDTO(execResult, false);

			return dto;
		}
		return null;
	}

	
	/**
	 * Builds the step results for a manual script, repeating all elements once per datapool
	 * iteration. Keyword elements expand through addKeywordSteps, and other elements become one
	 * not-run step each with datapool variables substituted from the current record.
	 */
	private void generateStepResults(IExecutionResult resultWorkingCopy, IExecutionScript scriptState) throws TeamRepositoryException {
		IDatapoolHandle datapoolH =  null;
		boolean isDatapool = false;
		int iterations = 1;
		List<RecordDTO> records = null;
		// Map<column name, column index>
		Map<String, Integer> datapoolIdAndColumnMap = new HashMap<String, Integer>();
		Map<String, KeywordCache> keywordMap = new HashMap<String, KeywordCache>();
		
		if (resultWorkingCopy.getDatapool() != null) {
			isDatapool = true; 
			datapoolH = resultWorkingCopy.getDatapool();
			
			IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
			datapoolParam.isDataRequired = true;
			datapoolParam.isIterationRequired = true;
			datapoolParam.includeArchived = true;
			datapoolParam.itemId = datapoolH.getItemId().getUuidValue();
			DatapoolDTO[] datapools = ((IDatapoolRestService) getService(IDatapoolRestService.class)).getDatapoolDTOs(datapoolParam);
			List<VariableDTO> variables = datapools[0].getVariables();
			records = datapools[0].getRecords();
			iterations = records.size();
			// The limit bounds the step results generated: 1000 rows times the number of elements
			// could already produce many thousands of step results in one save.
			if (iterations > 1000) { // This will result into large number of execution step results! not realistic
				throw new TeamRepositoryException("Datapool with more then 1000 rows is unrealistic usecase. It will result into large number of execution step results.");
			}
			
			// records.get(0) throws when the datapool has no records, so an empty datapool fails
			// the whole call here.
			RecordDTO dto = records.get(0);
			
			// column names are mapped to their index in the order of the variables
			Integer datapoolIndex = 0;
			Iterator<VariableDTO> iter = variables.iterator();            
            while(iter.hasNext()) {
                VariableDTO variableDTO = iter.next();
                datapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
                datapoolIndex++;
            }
		}
		
		resultWorkingCopy.setIterations(iterations);
		boolean datapoolUsed = false;
		
		if (scriptState instanceof IManualExecutionScript) {
			ILinkServiceLibrary linkSvc = (ILinkServiceLibrary)((ILinkService) getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
			IManualExecutionScript manual = (IManualExecutionScript) scriptState;
			List<IExecutionElement> elements = manual.getElements();
			
			// check if the datapool is used by at least one element
			if (isDatapool) {
				for (IExecutionElement element : elements) {
					IItemHandle itemHandle = IExecutionElement.ITEM_TYPE.createItemHandle(element.getItemId(), null);
					IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(itemHandle);
					
					// check if main datapool is used as parameter in keyword
					if (element.getElementType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE) && isMainDatapoolUsedInKeyword(element, datapoolH)) {
						datapoolUsed = true;
						break; // no need to go further
					}
					
					// check if a datapool is linked to this element
					int size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef).getResultSize();
					if ( size > 0 ) {
						datapoolUsed = true;
						break; // no need to go further
					}
				}
				
				if (!datapoolUsed) {
					iterations = 1; // no need to iterate, records are not used by anything.
					resultWorkingCopy.setIterations(iterations);
				}
			}
			
			RecordDTO recordDTO = null;
			// Step results are laid out iteration-major: all elements for record 0, then all
			// elements for record 1, and so on. With 3 records and 4 elements the result gets 12
			// step results in that order.
			for(int iter=0; iter < iterations; iter++) {
				
				if (isDatapool) {
					recordDTO = records.get(iter);
				}
				
				Iterator<IExecutionElement> iterator = elements.iterator(); 
				while(iterator.hasNext()) {
					IExecutionElement executionElement = iterator.next();
					IExecutionElementResult stepResult;
					
					List<IPropertyEntry> properties = executionElement.getProperties();
					List<IAttachmentHandle> attachsList = new ArrayList<IAttachmentHandle>(2);
					boolean isKeyword = false;
					String keyId = null;
					String keyExternalId = null;
					String dataEntry = null;
					String comment = null;
					String compare = null;
					
					if (executionElement.getElementType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE)) {
						isKeyword = true;
					}

					for(IPropertyEntry propertyEntry : properties) {
						if (isKeyword && propertyEntry.getKey().equals("keywordId")) { //$NON-NLS-1$
							keyId = propertyEntry.getValue();
						} else if (isKeyword && propertyEntry.getKey().equals("keywordExternalId")) { //$NON-NLS-1$
							keyExternalId = propertyEntry.getValue();
						} else if (propertyEntry.getKey().equals("dataentry")){ //$NON-NLS-1$
							dataEntry = propertyEntry.getValue();
						} else if (propertyEntry.getKey().equals("comment")) { //$NON-NLS-1$
							comment = propertyEntry.getValue();
						} else if (propertyEntry.getKey().equals("compare")) { //$NON-NLS-1$
							compare = propertyEntry.getValue();
						} else if (propertyEntry.getPropertyType().equals("attachmentView")) { //$NON-NLS-1$
							String value = propertyEntry.getValue();
							// The attachment item id is taken from the last colon-separated part
							// of the value, so a value without a colon is parsed whole as the id.
							String[] exp = value.split(":"); //$NON-NLS-1$
							UUID attItemId = UUID.valueOf(exp[exp.length - 1]);
							IAttachmentHandle attachmentH = (IAttachmentHandle) 
									IAttachment.ITEM_TYPE.createItemHandle(attItemId, null);
							attachsList.add(attachmentH);
						}
					}
					
					if (isKeyword) {

						IExecutionScript keywordScript = null;
						IDatapoolHandle keyDatapoolH = null;
						IKeyword keyword = null;
						// Keywords are cached per id, or per external id when no id property
						// exists, so each keyword, its script and its datapool are looked up once
						// for the whole run rather than once per step and iteration.
						KeywordCache keyCache = keywordMap.get(keyId != null ? keyId: keyExternalId);
						
						if (keyCache == null) {
							
							if (keyId != null) {
								keyword = ((IKeywordService) getService(IKeywordService.class)).findKeywordWithId(Integer.valueOf(keyId), true, resultWorkingCopy.getProjectArea());
							} else if (keyExternalId != null) {
								keyword = ((IKeywordService) getService(IKeywordService.class)).findKeywordWithExternalId(keyExternalId, true, resultWorkingCopy.getProjectArea());
							}
							// A keyword element whose keyword cannot be found aborts generation of
							// all step results.
							if (keyword == null)
								throw new TeamRepositoryException(new StringBuilder().append("Keyword with id:").append(keyId != null ? keyId : keyExternalId).append(" not found").toString());
							
							keyCache = new KeywordCache();
							keywordMap.put(keyId != null ? keyId: keyExternalId, keyCache);
							keyCache.keyword = keyword;
							IVersionedExecutionScriptHandle vScriptH = keyword.getVDefaultScript();
							keywordScript = ((IExecutionScriptService) getService(IExecutionScriptService.class)).getExecutionScriptByHandle(vScriptH);
							keyCache.keywordScript = keywordScript;
							
							if (keywordScript instanceof IManualExecutionScript) {
								
								IReference reference = linkSvc.referenceFactory().createReferenceToItem(keywordScript);
								ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", reference).getAllLinksFromHereOn();
								if (links.size() > 0) {
									ILink link = (ILink) links.iterator().next();
									keyDatapoolH = (IDatapoolHandle) link.getTargetRef().resolve();
									// A keyword script linked to the same datapool as the main
									// script reuses the main column map and records, so both
									// advance through the same row in each iteration.
									if (datapoolH != null && keyDatapoolH.getItemId().equals(datapoolH.getItemId())) {
										keyCache.keyDatapoolMap = datapoolIdAndColumnMap;
										keyCache.keyDatapoolRecords = records;
									} else {
										IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
										datapoolParam.isDataRequired = true;
										datapoolParam.isIterationRequired = true;
										datapoolParam.includeArchived = true;
										datapoolParam.itemId = keyDatapoolH.getItemId().getUuidValue();
										DatapoolDTO[] datapools = ((IDatapoolRestService) getService(IDatapoolRestService.class)).getDatapoolDTOs(datapoolParam);
										List<VariableDTO> variables = datapools[0].getVariables();
										List<RecordDTO> keyRecords = datapools[0].getRecords();
										
										// use the keyword datapool only if it has at least as many records as there are iterations
										boolean useDatapool = (keyRecords.size() >= iterations);
										if (useDatapool) { 
											Integer datapoolIndex = 0;
											Map<String, Integer> keyDatapoolIdAndColumnMap = new HashMap<String, Integer>();
											Iterator<VariableDTO> keyIter = variables.iterator();            
								            while(keyIter.hasNext()) {
								                VariableDTO variableDTO = keyIter.next();
								                keyDatapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
								                datapoolIndex++;
								            }
											keyCache.keyDatapoolMap = keyDatapoolIdAndColumnMap;
											keyCache.keyDatapoolRecords = keyRecords;
										}
									}
								}
							}
						}
						
						addKeywordSteps(resultWorkingCopy, executionElement, keyCache, iter);
						
					} else {
						stepResult = ((IExecutionResultService) getService(IExecutionResultService.class)).createElementResult();
						stepResult.setStepType(executionElement.getElementType());
						// Content is cloned before substitution so that replacing datapool
						// variables does not change the script's own element content.
						stepResult.setDescription(replaceDatapool(cloneContent(executionElement.getContent()), datapoolIdAndColumnMap, recordDTO));
						stepResult.setExpectedResult(replaceDatapool(cloneContent(executionElement.getExpectedResult()), datapoolIdAndColumnMap, recordDTO));
						stepResult.setKeywordType(KeywordStepType.NOTKEYWORD_LITERAL);
						stepResult.setStartTime(0L);
						stepResult.setEndTime(0L);
						stepResult.setResult("com.ibm.rqm.execution.common.state.notrun"); //$NON-NLS-1$

						stepResult.setComment(comment);
						// A data entry property takes precedence over the compare property and is
						// stored with a "dataentry:" prefix so the two can be told apart later.
						stepResult.setCompare((dataEntry != null? "dataentry:"+dataEntry : compare));
						
						resultWorkingCopy.getStepResults().add(stepResult);
						if (attachsList.size() > 0) {
							stepResult.getAttachments().addAll(attachsList);
						}
						stepResult.getAttachments().addAll(executionElement.getAttachments());
					}
				}
			}
		} 
		return;
	}

}
