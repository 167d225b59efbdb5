package com.ibm.rqm.execution.service.internal.rest;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TestcaseExecutionRecordRestService extends TestArtifactRestCommon implements ITestcaseExecutionRecordRestService {
    final class KeywordCache {
    	
    	IKeyword keyword;
    	IExecutionScript keywordScript;
    	Map<String, Integer> keyDatapoolMap;
    	List<RecordDTO> keyDatapoolRecords;
    	
    }
    
	/**
	 * Creates one saved step result for each manual script element and each datapool iteration,
	 * and appends them to the result working copy in element order, grouped by iteration. Step
	 * results are only produced for manual scripts. Other script types just get the iteration
	 * count set.
	 */
	private void generateStepResults(IExecutionResult resultWorkingCopy, IExecutionScript scriptState, String resultStepStateId) throws TeamRepositoryException {
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IDatapoolHandle datapoolH = null;
		boolean isDatapool = false;
		int iterations = 1;
		List<RecordDTO> records = null;
		Map<String, Integer> datapoolIdAndColumnMap = new HashMap<String, Integer>();
		Map<UUID, KeywordCache> keywordMap = new HashMap<UUID, KeywordCache>();
				
		//datapool variables
		if (resultWorkingCopy.getDatapool() != null) {
			isDatapool = true;
			datapoolH = resultWorkingCopy.getDatapool();
			IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
			datapoolParam.isDataRequired = true;
			datapoolParam.isIterationRequired = true;
			datapoolParam.includeArchived = false;
			datapoolParam.itemId = datapoolH.getItemId().getUuidValue();
			IDatapoolRestService dpSvc = (IDatapoolRestService) getService(IDatapoolRestService.class);
			DatapoolDTO[] datapools = dpSvc.getDatapoolDTOs(datapoolParam); 
			
			//Check if the datapool could be fetched
			if (datapools == null || datapools.length == 0) {
				isDatapool = false;
			} else {
				List<VariableDTO> variables = datapools[0].getVariables();
			
				records = datapools[0].getRecords();
				iterations = records.size();
				// More than 2000 records are rejected before any step result is created, which
				// bounds the number of saved items to records times steps.
				if (iterations > 2000) {
					throw new TeamRepositoryException(MessageFormat.format(Messages.getClientString("TestcaseExecutionRecordRestService.19"), new Object[] {Integer.valueOf(2000)}));
				}
				// The position of a variable in the variable list is used as its cell index in
				// every record, so the order of the variable list and the order of the cells in a
				// record must agree.
				Integer datapoolIndex = 0;
				for (VariableDTO variableDTO : variables) {
					datapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
					datapoolIndex = datapoolIndex + 1;
				}
			}
		}	
		
		resultWorkingCopy.setIterations(iterations);
		
		boolean datapoolUsed = false;
		if (scriptState instanceof IManualExecutionScript) {
			ILinkService lSvc = (ILinkService) getService(ILinkService.class);
			ILinkServiceLibrary linkSvc = (ILinkServiceLibrary) lSvc.getServiceLibrary(ILinkServiceLibrary.class);
			
			IManualExecutionScript manual = (IManualExecutionScript) scriptState;
			List<IExecutionElement> elements = manual.getElements();
			boolean [] datapoolUsedElements = new boolean[elements.size()];
			
			Map<UUID, boolean[]> keywordDatapoolUseMap = new HashMap<UUID, boolean[]>();
			if (isDatapool) {
				
				int elementIndex = 0;
				for (IExecutionElement element : elements) {
					IItemHandle keywordH = element.getKeyword();
					if (keywordH != null) {
						
						// Each keyword is checked only once. The helper records keywords that use
						// a datapool in keywordDatapoolUseMap, and that entry is later passed as
						// the per-element flags for the keyword's steps.
						if (keywordDatapoolUseMap.get(keywordH.getItemId()) == null) {
							if (updateDpUseInKeyowrsAndCheckIfMainDpUsedInKeyword(rSvc, linkSvc, keywordDatapoolUseMap, element, datapoolH)) {
								datapoolUsed = true;
							}
						}
					} else {
						// A plain step uses the datapool only if it has an executionElement
						// datapool link. That flag decides whether its text gets substituted.
						IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(element);
						int size = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionElement", sourceRef)
								.getResultSize();
						if (size > 0) {
							datapoolUsedElements[elementIndex] = true;
							datapoolUsed = true;
						}
					}
					elementIndex = elementIndex + 1;
				}
				if (!datapoolUsed) {
					//No step uses the datapool, so a single iteration is enough
					iterations = 1;
					resultWorkingCopy.setIterations(iterations);
				}
			}
			
			RecordDTO recordDTO = null;
			IExecutionScriptService scriptSvc = null;
			for (int iter = 0; iter < iterations; iter++) {
				
                // Without a datapool, recordDTO stays null and the loop runs once, so
                // replaceDatapool leaves the text unchanged.
                if(isDatapool)
                {
				    recordDTO = records.get(iter);
                }
				
				int elementIndex = 0;
				for (IExecutionElement executionElement : elements) {
					IItemHandle keywordItemH = executionElement.getKeyword();
					if (keywordItemH != null) {
						
						UUID keywordItemId = keywordItemH.getItemId();
						
						KeywordCache keyCache = keywordMap.get(keywordItemId);
						
						// Keywords are fetched and resolved once per call and reused across
						// iterations and across repeated uses of the same keyword.
						if (keyCache == null) {
						
							IExecutionScript keywordScript = null;
							IDatapoolHandle keyDatapoolH = null;
							IKeyword keyword = null;
							
							IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keywordItemH.getItemId(), null);
							keyword = (IKeyword) rSvc.fetchItem(keyH, IRepositoryItemService.COMPLETE);
							
							keyCache = new KeywordCache();
							keywordMap.put(keywordItemId, keyCache);
							keyCache.keyword = keyword;
							
							IVersionedExecutionScriptHandle vScriptH = keyword.getVDefaultScript();
							if (scriptSvc == null) {
								scriptSvc = (IExecutionScriptService) getService(IExecutionScriptService.class);
							}
							
							keywordScript = scriptSvc.getExecutionScriptByHandle(vScriptH);
							
							keyCache.keywordScript = keywordScript;
							
							if (keywordScript instanceof IManualExecutionScript ) {
								IReference reference = linkSvc.referenceFactory().createReferenceToItem(keywordScript);
						         
								ILinkCollection links = linkSvc.findLinksBySource("com.ibm.rqm.datapool.linkType.executionScript", reference).getAllLinksFromHereOn();
						         
						       
								if(links.size() > 0)
						        {
						        	// Only the first datapool link of the keyword script is
						        	// considered.
						        	ILink link = (ILink)links.iterator().next();
						        	IReference targetRef = link.getTargetRef();
						        	
						        	keyDatapoolH = (IDatapoolHandle)targetRef.resolve();
						        	
						        	// When the keyword shares the test's datapool, it reuses the
						        	// same column map and records, so keyword steps follow the
						        	// test's current row.
						        	if (datapoolH != null && keyDatapoolH.sameItemId(datapoolH)) {
                                        keyCache.keyDatapoolMap = datapoolIdAndColumnMap;
                                        keyCache.keyDatapoolRecords = records;
                                    } else {
                                    	boolean usesDatapool = keywordDatapoolUseMap.get(keyword.getItemId()) != null;
										// A keyword datapool other than the test's datapool is
										// loaded only if the keyword was found to use a datapool.
										// Unlike the main datapool, archived records are included
										// here. Otherwise keyDatapoolMap stays null and no
										// substitution happens in the keyword's steps.
										if (usesDatapool) {
                                            
                                            IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
                                            datapoolParam.isDataRequired = true;
                                            datapoolParam.isIterationRequired = true;
                                            datapoolParam.includeArchived = true;
                                            datapoolParam.itemId = keyDatapoolH.getItemId().getUuidValue();
                                            DatapoolDTO[] datapools = ((IDatapoolRestService) getService(IDatapoolRestService.class)).getDatapoolDTOs(datapoolParam); 
                                            
                                            List<VariableDTO> variables = datapools[0].getVariables();
                                            
                                            List<RecordDTO> keyRecords = datapools[0].getRecords();
                                            Integer datapoolIndex = 0;
                                            Map<String, Integer> keyDatapoolIdAndColumnMap = new HashMap<String, Integer>();
                                            for (Iterator<VariableDTO> keyIter = variables.iterator(); keyIter.hasNext(); datapoolIndex = datapoolIndex.intValue() + 1) {
                                                VariableDTO variableDTO = (VariableDTO)keyIter.next();
                                                
                                                keyDatapoolIdAndColumnMap.put(variableDTO.getName(), datapoolIndex);
                                            }
                                           
                                            keyCache.keyDatapoolMap = keyDatapoolIdAndColumnMap;
                                            keyCache.keyDatapoolRecords = keyRecords;
                                        }
                                    }
						           
						        }
						        
							}
						}
						
						addKeywordSteps(rSvc, resultWorkingCopy, executionElement, keyCache, iter, resultStepStateId, keywordDatapoolUseMap.get(keywordItemId));
						
					} else {
					
						IExecutionElementResult stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
						stepResult.setStepType(executionElement.getElementType());
						
						IContent description = executionElement.getContent();
						if (description != null) {
							
							String descr = fromIContent(description);
							// The datapoolUsed check comes first, so the per-element flags are
							// only consulted after at least one element was found to use the
							// datapool.
							if (datapoolUsed && datapoolUsedElements[elementIndex]) {	
									descr = replaceDatapool(descr, datapoolIdAndColumnMap, recordDTO);
							}
							stepResult.setDescription(createIContent(descr, "text/plain"));
						} 
						
						IContent expResult = executionElement.getExpectedResult();
						if (expResult != null) {
							String expectedResult = fromIContent(expResult);
							if (datapoolUsed && datapoolUsedElements[elementIndex]) {
								expectedResult = replaceDatapool(expectedResult, datapoolIdAndColumnMap, recordDTO);
							}
							stepResult.setExpectedResult(createIContent(expectedResult, "text/plain"));
						} 
						stepResult.setKeywordType(KeywordStepType.NOTKEYWORD_LITERAL);
						stepResult.setStartTime(0);
						stepResult.setEndTime(0);
						stepResult.setResult(resultStepStateId);
						stepResult.setComment(executionElement.getComment());
						stepResult.setCompare(executionElement.getCompare());
						stepResult.getAttachments().addAll(executionElement.getAttachments());
						
						stepResult = (IExecutionElementResult) rSvc.saveItem(stepResult);
						
						resultWorkingCopy.getStepResults().add(stepResult);
						
					} 
					elementIndex ++;
				}
		    }
			
		}
		
	}
	
	/**
	 * Adds the results for one keyword use. A manual keyword gets a header step named after the
	 * keyword, followed by one step for each of its elements. Any other keyword script is cast to
	 * a remote script and recorded as a single step that carries the script id and state id as
	 * properties.
	 */
	private void addKeywordSteps(IRepositoryItemService rSvc, IExecutionResult resultWorkingCopy, IExecutionElement executionElement, KeywordCache keyCache, int iter, String resultStepStateId, boolean[] datapoolUsedElements) throws TeamRepositoryException {
		
		if (keyCache.keywordScript instanceof IManualExecutionScript) {
			
			IManualExecutionScript manualScript = (IManualExecutionScript) keyCache.keywordScript;
			List<IExecutionElement> elements = manualScript.getElements();
			
			//Add execution element 
			IExecutionElementResult keyStepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
			keyStepResult.setStepType(executionElement.getElementType());
			keyStepResult.setDescription(createIContent(keyCache.keyword.getName(), "text/plain"));
			keyStepResult.setKeywordType(KeywordStepType.MANUALKEYWORD_LITERAL);
			keyStepResult.setStartTime(0);
			keyStepResult.setEndTime(0);
			
			keyStepResult.setResult(resultStepStateId);
			
			//Save the keyword step
			keyStepResult = (IExecutionElementResult) rSvc.saveItem(keyStepResult);
				
			//Add the keyword result
			resultWorkingCopy.getStepResults().add(keyStepResult);
			
			int index=0;
			//iterate over the element of the keyword
			for (IExecutionElement keyElement : elements) {
				IExecutionElementResult stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
				stepResult.setStepType(keyElement.getElementType());
				stepResult.setComment(keyElement.getComment());
				stepResult.setCompare(keyElement.getCompare());
				stepResult.setStartTime(0);
				stepResult.setEndTime(0);
				stepResult.setResult(resultStepStateId);
                stepResult.getAttachments().addAll(keyElement.getAttachments());
				
				IItemHandle nestedKeyH = keyElement.getKeyword();
				if (nestedKeyH != null) {
					// A nested keyword is only named, not expanded, so only its name property is
					// fetched.
					IKeyword nestedKeyword = (IKeyword) rSvc.fetchItem(nestedKeyH, new String[] {IKeyword.NAME_PROPERTY});
					stepResult.setDescription(createIContent(nestedKeyword.getName(), "text/plain"));
					stepResult.setKeywordType(KeywordStepType.NESTEDKEYWORD_LITERAL);
				} else {
					
					IContent keyContent = keyElement.getContent();
					if (keyContent != null) {
						String description = fromIContent(keyContent);
                        // datapoolUsedElements is indexed by keyword element position. Because the
                        // keyDatapoolMap check comes first, this array is only read when the
                        // keyword's datapool was resolved.
                        if (keyCache.keyDatapoolMap != null && datapoolUsedElements[index]) {
                        	try {
                                RecordDTO record = ((RecordDTO)keyCache.keyDatapoolRecords.get(iter));
                                description = replaceDatapool(description, keyCache.keyDatapoolMap, record);
                        	}
                        	catch (IndexOutOfBoundsException e){
                        		getLog().warn(MessageFormat.format(Messages.getClientString("TestcaseExecutionRecordRestService.21"), resultWorkingCopy.getName())); //$NON-NLS-1$
                        	}
                        }
						stepResult.setDescription(createIContent(description, "text/plain"));
					}
					
					IContent expectedResult = keyElement.getExpectedResult();
					if (expectedResult != null) {
						String sExpectedResult = fromIContent(expectedResult);
                        if (keyCache.keyDatapoolMap != null && datapoolUsedElements[index]) {
                        	try {
                                RecordDTO record = ((RecordDTO)keyCache.keyDatapoolRecords.get(iter));
                                sExpectedResult = replaceDatapool(sExpectedResult, keyCache.keyDatapoolMap, record);
                        	}
                        	catch (IndexOutOfBoundsException e){
                        		getLog().warn(MessageFormat.format(Messages.getClientString("TestcaseExecutionRecordRestService.21"), resultWorkingCopy.getName())); //$NON-NLS-1$
                        	}
                        }
						stepResult.setExpectedResult(createIContent(sExpectedResult, "text/plain"));
					}
					stepResult.setKeywordType(KeywordStepType.KEYWORDSTEP_LITERAL);
				}
				
				stepResult = (IExecutionElementResult) rSvc.saveItem(stepResult);
				
				resultWorkingCopy.getStepResults().add(stepResult);
				index++;
			}
			
		} else {
			
			IRemoteExecutionScript remoteScript = (IRemoteExecutionScript) keyCache.keywordScript;
			IExecutionElementResult stepResult = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
			stepResult.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
			stepResult.setStartTime(0);
			stepResult.setEndTime(0);
			stepResult.setKeywordType(KeywordStepType.REMOTEKEYWORD_LITERAL);
			stepResult.setResult(resultStepStateId);
			
			stepResult.setDescription(createIContent(keyCache.keyword.getName(), "text/plain"));
			IPropertyEntry propObject = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			propObject.setKey("scriptId");
			propObject.setValue(String.valueOf(remoteScript.getId()));
			propObject.setPropertyType("keyword");
			stepResult.getProperties().add(propObject);
			
			propObject = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
			propObject.setKey("scriptStateId");
			propObject.setValue(remoteScript.getStateId().getUuidValue());
			propObject.setPropertyType("keyword");
			stepResult.getProperties().add(propObject);
			
			stepResult = (IExecutionElementResult) rSvc.saveItem(stepResult);		
			resultWorkingCopy.getStepResults().add(stepResult);
		}
		
	}
	
	/**
	 * Turns each variable placeholder button in the text into the bold value of that variable from
	 * the given record, e.g. a button labelled "user" with column map {user=0} and cell 0 "bob"
	 * becomes "<b>bob</b>". Null text or a null record is returned unchanged, and text that has no
	 * button is returned after the unescaping steps but before the final escape.
	 */
	private String replaceDatapool(String description, Map<String, Integer> datapoolIdAndColumnMap, RecordDTO record) throws TeamRepositoryException {
		
		if (description == null || record == null) {
			return description;
		}
		String VARIABLE = "name=\"variable\"";
		String openingButtonTag = "<button";
		String closingButtonTag = "</button>";
		
		// The text is unescaped before searching so the button markup and variable names can be
		// matched literally. The result is escaped again as Unicode only on the path that reaches
		// the end of the loop.
		description = Util.unEscapeURL(description);
		description = Util.unEscapeUnicode(description);
		
		if (description.trim().length() == 0) {
			return description;
		}

		// Lower-case markup is looked for first. Upper-case markup is tried only when no
		// lower-case button exists, and it then switches the closing tag and the unquoted
		// attribute form to match.
		int startIndex = description.indexOf(openingButtonTag);
		if (startIndex == -1) {
			startIndex = description.indexOf("<BUTTON");
			if (startIndex != -1) {
				openingButtonTag = "<BUTTON";
				closingButtonTag = "</BUTTON>";
				VARIABLE = "name=variable";
			}
		}
		if (startIndex == -1) {
			return description;
		} 
		
		
		while (startIndex > -1) {
			int endButtonIndex = description.indexOf(closingButtonTag, startIndex);
			// When the closing tag is missing, endIndex is computed from -1 here but is
			// overwritten below before it is used.
			int endIndex =  endButtonIndex + closingButtonTag.length();
			if (endButtonIndex == -1) {
				// Could be a self-closing button tag
				String CKEDITOR_ENDTAG = "/>";
				// A button without a closing tag is accepted if a "/>" follows it. Without either
				// ending the whole text is returned as it stands, so later buttons stay
				// unreplaced.
				endButtonIndex = description.indexOf(CKEDITOR_ENDTAG, startIndex);
				if (endButtonIndex == -1) {
					// return the description as it is because of bad HTML
					return description;
				}
				endIndex = endButtonIndex + CKEDITOR_ENDTAG.length();
			}
			int varIndex = description.indexOf(VARIABLE, startIndex);
			// The variable attribute only counts if it lies within the current button. A match
			// further on belongs to a later button, and this one is skipped.
			if(varIndex !=-1 && varIndex <= endButtonIndex )
			{
				// The variable name is the text between the last '>' before the end of the button
				// and the end marker, i.e. the button label.
				String variable=description.substring(description.lastIndexOf(">", endButtonIndex)+1, endButtonIndex);
				
				
				variable = Util.unescapeHTML(variable.trim());
				
				// Names not present in the column map are shown as "?" rather than failing.
				String data = "?";
				Integer rowIndex = datapoolIdAndColumnMap.get(variable);
				if (rowIndex != null) {
					data = ((CellDTO)record.getCells().get(rowIndex)).getValue();
				}
				
				description = new StringBuilder(description.substring(0, startIndex)).append("<b>").
						append(data).append("</b>").
						append(description.substring(endIndex)).toString();
				
				// After a replacement the string has shrunk, so the search starts again from the
				// beginning. Skipped buttons are only passed over by searching past endIndex in
				// the else branch.
				startIndex = description.indexOf(openingButtonTag);
			}
			else
			{
				startIndex = description.indexOf(openingButtonTag, endIndex);
			}
		}
		

		description =  Util.escapeAsUnicode(description);
		return description;
	}

	/**
	 * Converts the results to DTOs in visit order and leaves out archived results unless
	 * includeArchived is set, so the returned array can be shorter than the handle array.
	 */
	private ExecutionResultDTO[] executionResultsToDTO(IExecutionResultHandle[] resultHandles, final boolean resolveDefects, final boolean includeArchived ) throws TeamRepositoryException {
		
		
		final List<ExecutionResultDTO> resultDTOs = new ArrayList<ExecutionResultDTO>();
		
		ItemVisitor iv = new ItemVisitor() {
			
			public void processItem(IItem item) throws TeamRepositoryException {
				IExecutionResult executionResult = (IExecutionResult) item;
				
				if (!executionResult.isArchived() || includeArchived) {
					IExecutionResultRestService.ParamsToExecResultDTO dtoParams = new IExecutionResultRestService.ParamsToExecResultDTO();
					dtoParams.resolveDefects = resolveDefects;
					// The service is called once per item with a single-element array, and only
					// the first DTO it returns is kept.
					ExecutionResultDTO[] rdtos = ((IExecutionResultRestService)TestcaseExecutionRecordRestService.this.getService(IExecutionResultRestService.class)).toDTO(new IExecutionResult[]{executionResult}, dtoParams);
					resultDTOs.add(rdtos[0]);
				}
			}
		};
		
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);
		iv.fetchAndProcess(resultHandles, rSvc);
		
		return resultDTOs.toArray(new ExecutionResultDTO[resultDTOs.size()]);
	}
	
}
