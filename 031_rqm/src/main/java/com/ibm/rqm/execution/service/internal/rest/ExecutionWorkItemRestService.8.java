package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultRestService;
import com.ibm.rqm.execution.common.service.rest.IExecutionWorkItemRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultDTO;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.rest.TestArtifactRestCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExecutionWorkItemRestService extends TestArtifactRestCommon implements IExecutionWorkItemRestService
{
    /**
     * Per-keyword data used while expanding steps. keyDatapoolMap and keyDatapoolRecords are
     * either both set, or the map is null.
     */
    final class KeywordCache
    {
        IKeyword keyword;
        IExecutionScript keywordScript;
        Map<String,Integer> keyDatapoolMap;
        List<RecordDTO> keyDatapoolRecords;        
    }
    
    /**
     * Appends the keyword's steps to the result working copy. A manual script gets a heading entry
     * followed by one entry per element. Any other script is cast to a remote script and becomes a
     * single entry that carries its id and state id as properties.
     */
    private void addKeywordSteps(IExecutionResult resultWorkingCopy, IExecutionElement executionElement,
        KeywordCache keyCache, int iter) throws TeamRepositoryException
    {        
        if (keyCache.keywordScript instanceof IManualExecutionScript)
        {            
            IManualExecutionScript manualScript = (IManualExecutionScript)keyCache.keywordScript;
            List<IExecutionElement> elements = manualScript.getElements();
            
            // create a result entry heading the keyword's steps
            IExecutionElementResult keyStepResult = ((IExecutionResultService)getService(IExecutionResultService.class)).createElementResult();
            keyStepResult.setStepType(executionElement.getElementType());
            keyStepResult.setDescription(createIContent(keyCache.keyword.getName(), "text/plain"));
            keyStepResult.setKeywordType(KeywordStepType.MANUALKEYWORD_LITERAL);
            keyStepResult.setStartTime(0);
            keyStepResult.setEndTime(0);
            keyStepResult.setResult("com.ibm.rqm.execution.common.state.notrun");
            resultWorkingCopy.getStepResults().add(keyStepResult);
            
            for (Iterator iterator = elements.iterator(); iterator.hasNext();)
            {
                IExecutionElement keyElement = (IExecutionElement)iterator.next();
                boolean isKeyword = false;
                String nestedKeyId = null;
                String dataEntry = null;
                String comment = null;
                String compare = null;
                
                if (keyElement.getElementType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE))
                {
                    isKeyword = true;
                }
                
                List<IPropertyEntry> properties = keyElement.getProperties();
                List<IAttachmentHandle> attachsList = new ArrayList<IAttachmentHandle>(2);
                
                
                for (Iterator iterator2 = properties.iterator(); iterator2.hasNext();)
                {
                    IPropertyEntry propertyEntry = (IPropertyEntry)iterator2.next();
                    // keywordId is read only for nested-keyword elements. On other elements it
                    // falls through to the remaining checks.
                    if (isKeyword && propertyEntry.getKey().equals("keywordId"))
                    {
                        nestedKeyId = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getKey().equals("dataentry"))
                    {
                        dataEntry = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getKey().equals("comment"))
                    {
                        comment = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getKey().equals("compare"))
                    {
                        compare = propertyEntry.getValue();
                    }
                    else if (propertyEntry.getPropertyType().equals("attachmentView"))
                    {
                        String value = propertyEntry.getValue();
                        String[] exp = value.split(":");
                        UUID attItemId = UUID.valueOf(exp[exp.length - 1]);
                        IAttachmentHandle attachmentH = (IAttachmentHandle)IAttachment.ITEM_TYPE
                            .createItemHandle(attItemId, null);
                        attachsList.add(attachmentH);
                    }
                }
                
                IExecutionElementResult stepResult = ((IExecutionResultService)getService(IExecutionResultService.class)).createElementResult();
                stepResult.setStepType(keyElement.getElementType());
                stepResult.setStartTime(0);
                stepResult.setEndTime(0);
                stepResult.setResult("com.ibm.rqm.execution.common.state.notrun");
                stepResult.setComment(comment);
                // A dataentry value takes priority over compare and is stored with a "dataentry:"
                // prefix.
                stepResult.setCompare(dataEntry != null ? "dataentry:" + dataEntry : compare);
                if(attachsList.size()>0)
                {
                    stepResult.getAttachments().addAll(attachsList);
                }
                
                if (isKeyword)
                {
                    if (nestedKeyId != null)
                    {
                        // The keyword id is parsed as an integer, so a non-numeric id throws. If
                        // the keyword is not found, the step keeps no description.
                        IKeyword nestedKeyword = ((IKeywordService)getService(IKeywordService.class)).findKeywordWithId(Integer.valueOf(nestedKeyId), true, resultWorkingCopy.getProjectArea());
                        if (nestedKeyword != null)
                        {
                            stepResult.setDescription(createIContent(nestedKeyword.getName(), "text/plain"));
                        }
                    }
                    stepResult.setKeywordType(KeywordStepType.NESTEDKEYWORD_LITERAL);
                }
                else
                {
                    IContent description = cloneContent(keyElement.getContent());
                    if (keyCache.keyDatapoolMap != null)
                    {
                        // iter selects which datapool record fills this iteration's variables. It
                        // must be a valid index into keyDatapoolRecords whenever keyDatapoolMap is
                        // set.
                        description = replaceDatapool(description, keyCache.keyDatapoolMap, keyCache.keyDatapoolRecords.get(iter));                        
                    }
                    stepResult.setDescription(description);                
                    
                    IContent expectedResult = cloneContent(keyElement.getExpectedResult());
                    if (keyCache.keyDatapoolMap != null)
                    {
                        expectedResult = replaceDatapool(expectedResult, keyCache.keyDatapoolMap, keyCache.keyDatapoolRecords.get(iter));
                    }
                    stepResult.setExpectedResult(expectedResult);                
                    stepResult.setKeywordType(KeywordStepType.KEYWORDSTEP_LITERAL);

                }
                resultWorkingCopy.getStepResults().add(stepResult);
            }
        }
        else
        {
            // This cast throws if the script is neither manual nor remote.
            IRemoteExecutionScript remoteScript = (IRemoteExecutionScript)keyCache.keywordScript;
            IExecutionElementResult stepResult = ((IExecutionResultService)getService(IExecutionResultService.class)).createElementResult();
            stepResult.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
            stepResult.setStartTime(0);
            stepResult.setEndTime(0);
            stepResult.setKeywordType(KeywordStepType.REMOTEKEYWORD_LITERAL);
            stepResult.setResult("com.ibm.rqm.execution.common.state.notrun");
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
            
            resultWorkingCopy.getStepResults().add(stepResult);
        }
    }

    /**
     * Replaces datapool variable buttons in the content with values from the given record. Null
     * content is returned as is.
     */
    private IContent replaceDatapool(IContent content, Map<String, Integer> datapoolIdAndColumnMap, RecordDTO record) throws TeamRepositoryException
    {
        if (content == null)
        {
            return content;
        }

        // The stored text is unescaped before searching, so the markers can be matched literally.
        // It is escaped again before it is returned.
        String description = fromIContent(content);
        description = Util.unEscapeURL(description);
        description = Util.unEscapeUnicode(description);        
        // Blank, button-free or unterminated content is returned as the same object, not as a
        // rewritten copy.
        if (description.trim().length() == 0)
        {
            return content;
        }
        
        int startIndex = description.indexOf("<button");
        if (startIndex == -1)
        {
            return content;
        }
        else
        {
            // Each pass replaces or skips one button. After a replacement the search restarts from
            // the top of the rewritten string, because the earlier offsets are no longer valid.
            // Buttons that are not variables are stepped over from their end, so the loop always
            // makes progress.
            while (startIndex > -1)
            {
                // A button may end in "</button>" or, failing that, in "/>". If neither follows,
                // the content is returned unchanged rather than partly substituted.
                int endButtonIndex = description.indexOf("</button>", startIndex);
                int endIndex = endButtonIndex + "</button>".length();
                if (endButtonIndex == -1)
                {
                    endButtonIndex = description.indexOf("/>", startIndex);
                    if (endButtonIndex == -1)
                    {
                        return content;
                    }
                    endIndex = endButtonIndex + "/>".length();
                }
                
                int varIndex = description.indexOf("name=\"variable\"", startIndex);
                // The marker only counts if it lies inside the current button, before its end. A
                // match past the end belongs to a later button.
                if (varIndex != -1 && varIndex <= endButtonIndex)
                {
                    // the button is a datapool variable: replace it by the record's value
                    String variable = description.substring(description.lastIndexOf(">", endButtonIndex) + 1, endButtonIndex);
                    variable = Util.unEscapeCleanCode(variable.trim());
                    String data = "?";
                    // The map's value is a position in the record's cell list. A name missing from
                    // the map is shown as "?" instead of failing.
                    Integer rowIndex = datapoolIdAndColumnMap.get(variable);
                    if (rowIndex != null)
                    {
                        data = ((CellDTO) record.getCells().get(rowIndex)).getValue();
                    }
                    // The whole button, from "<button" up to endIndex, becomes bold text holding
                    // the value.
                    description = description.substring(0, startIndex) + "<b>" + data + "</b>" + description.substring(endIndex);
                    startIndex = description.indexOf("<button");
                }
                else
                {
                    startIndex = description.indexOf("<button", endIndex);
                }
            }
        }
        description = Util.escapeAsUnicode(description);
        return createIContent(description, "text/plain");
    }

    /**
     * Only the first latest-build link is used. The result is fetched to get its id, and then
     * updated through the REST service to point at that build.
     */
    private void setBuildInResult(IExecutionWorkItemHandle ewiHandle, IExecutionResultHandle resultH) throws TeamRepositoryException
    {
        Collection<ILink> links = getExecutionWorkitemService().findLinks(ewiHandle, LinkEndpoints.LATEST_BUILD_FOR_TER.getLinkType(), ITestArtifactCommon.EndpointType.SOURCE);
        if (links.size() > 0)
        {
            ILink link = links.iterator().next();
            IBuildRecordHandle buildRecord = (IBuildRecordHandle)link.getTargetRef().resolve();
            if (buildRecord != null)
            {
                IExecutionResult result = (IExecutionResult)((IRepositoryItemService) getService(IRepositoryItemService.class)).fetchItem(resultH, null);
                IExecutionResultRestService.ParamsPostExecResult resultParam = new IExecutionResultRestService.ParamsPostExecResult();
                // false makes the post update the existing result instead of creating a new one.
                resultParam.newExecutionResult = false; //update
                resultParam.id = result.getId();
                resultParam.buildRecordItemId = buildRecord.getItemId().getUuidValue();
                result = ((IExecutionResultRestService)getService(IExecutionResultRestService.class)).postExecutionResult(resultParam);                
            }
        }
    }

    /**
     * Exactly one of id or itemId must be set. If both or neither are set, nothing is deleted and
     * no error is raised.
     */
    public void postDelete(ParametersGetExecWorkItem params) throws TeamRepositoryException
    {
        if (!RestUtils.isParameterSet(params.projectAreaItemId))
        {
            throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_ProjectAreaNotProvided")); 
        }

        if (params.id == null && params.itemId != null)
        {
            IExecutionWorkItemHandle ewiHandle = (IExecutionWorkItemHandle)getItemHandle(IExecutionWorkItem.ITEM_TYPE, params.itemId, params.ewiStateId);
            
            IExecutionWorkItem ewi = (IExecutionWorkItem)((IRepositoryItemService)getService(IRepositoryItemService.class)).fetchItem(ewiHandle, IRepositoryItemService.COMPLETE);
            // Deletion is refused when the item belongs to a different project area than the one
            // supplied.
            if (!ewi.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId))
            {
                throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_6")); 
            }

            getExecutionWorkitemService().delete(ewiHandle);
        }
        else if (params.id != null && params.itemId == null)
        {
            // Items are checked and deleted one at a time. A mismatch throws partway through,
            // after earlier items have already been deleted.
            for (IExecutionWorkItem executionWorkItem : getWorkItem(params))
            {
                if (!executionWorkItem.getProjectArea().getItemId().getUuidValue().equals(params.projectAreaItemId))
                {
                    throw new TeamRepositoryException(com.ibm.rqm.planning.service.internal.rest.Messages.getClientString("Execution_RestService_Common_6")); 
                }
    
                getExecutionWorkitemService().delete(executionWorkItem);
            }
        }
    }

    /**
     * Converts results to DTOs, leaving out archived ones unless includeArchived is set.
     */
    private ExecutionResultDTO[] executionResultsToDTO(IExecutionResultHandle[] resultHandles, boolean resolveDefects, boolean includeArchived) throws TeamRepositoryException
    {
        IRepositoryItemService repositoryItemService = ((IRepositoryItemService)getService(IRepositoryItemService.class));
        List<ExecutionResultDTO> resultDTOs = new ArrayList<ExecutionResultDTO>();
    
        List<IExecutionResultHandle> handleList = Arrays.asList(resultHandles);
    
        // results are fetched in chunks
        int stepSize = 2048;
        for (int cursor = 0; cursor < resultHandles.length;)
        {
            int toIndex = Math.min(cursor + stepSize, resultHandles.length);
            IItemHandle[] handleChunk = handleList.subList(cursor, toIndex).toArray(new IItemHandle[toIndex - cursor]);
            for (IItem item : repositoryItemService.fetchItems(handleChunk, IRepositoryItemService.COMPLETE))
            {
                IExecutionResult executionResult = (IExecutionResult) item;
                if (!executionResult.isArchived() || includeArchived)
                {
                    ExecutionResultDTO rdto = executionResultToDTO(executionResult, resolveDefects);
                    resultDTOs.add(rdto);
                }
            }
            
            // The cursor moves to the chunk end, which the last chunk clamps to the array length,
            // and this ends the loop.
            cursor = toIndex;
        }
        
        return (ExecutionResultDTO[]) resultDTOs.toArray(new ExecutionResultDTO[resultDTOs.size()]);
    }
}
