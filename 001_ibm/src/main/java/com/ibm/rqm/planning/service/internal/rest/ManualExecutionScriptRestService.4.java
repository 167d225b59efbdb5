package com.ibm.rqm.planning.service.internal.rest;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionElementDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptSummaryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ManualExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RemoteExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.rqm.planning.common.web.rest.dto.VariableMapEntryDTO;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.team.foundation.common.internal.text.HTML2TextReader;
import com.ibm.team.foundation.common.text.PlainTextHandler;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.links.common.IReference;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("restriction")
public class ManualExecutionScriptRestService extends TestArtifactRestCommon implements
IManualExecutionScriptRestService {

    private class Insertion implements Comparable<Insertion>
    {
        public int startPosition;
        public String literal;
        public boolean isRemoval;

        public Insertion(int startPosition, String literal)
        {
            this.startPosition = startPosition;
            this.literal = literal;
        }
        
        public Insertion(int startPosition, String literal, boolean isRemoval)
        {
            this.startPosition = startPosition;
            this.literal = literal;
            this.isRemoval = isRemoval;
        }

        @Override
        public int compareTo(Insertion o)
        {
            if (this.startPosition < o.startPosition)
            {
                return -1;
            }
            else if (this.startPosition > o.startPosition)
            {
                return 1;
            }
            return 0;
        }
    }
    /**
     * @param text
     * @return An array of Strings, one element per step. Empty when the text
     *         contains no closing paragraph tag.
     * We split the element by the “</p>” tag. Then for each item found, we split it by the “<br/>”
     * or “</br>” tags.
     */
    private String[] separateStringUsingP(String text) {
        // Only called when the text contains a closing paragraph tag, so the result is never empty
        // there.
        String[] pArray = new String[0];
        ArrayList<String> finalList = new ArrayList<String>();

        if ( text.contains("</p>") || text.contains("</P>") ) {
            // The split drops the delimiter and any trailing empty piece. "<p>a</p><p>b</p>" gives
            // "<p>a" and "<p>b", which are then closed again as "<p>a</p>" and "<p>b</p>".
            pArray = text.split("</p>|</P>");
            if ( pArray.length > 1 ) {
                for (String line : pArray) { 
                    // Every piece gets a lower-case "</p>", including text that followed the last
                    // paragraph and pieces that ended in "</P>".
                    line += "</p>"; 
                    // Matches <br>, <br/>, </br> and <br> with attributes. Split pieces lose the
                    // break tag itself.
                    String brTag = "</?br((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/?>";
                    String[] brArray = line.split(brTag);
                    if ( brArray.length > 1 ) {
                        for (String brLine : brArray) {
                            finalList.add(brLine);
                        }
                    }
                    else {
                        finalList.add(line);
                    }
                }
            }
            else {
                // A single piece means nothing follows the only "</p>", so the text is kept whole.
                finalList.add(text);
            }
        }

        return finalList.toArray(new String[finalList.size()]);
    }
    /**
     * Returns one {type, html} row per non-blank step. The array is sized by the number of split
     * pieces, so rows for skipped blank pieces stay null at the end and callers must stop at the
     * first null row.
     */
    private String[][] findStepTypeUsingDictionary(String testCaseDesignHTML, String dictionaryJsonString)
            throws TeamRepositoryException {
        /*
         * Reads the Test Case Description and determines what type of steps are present. We parse the actual HTML of the description.
         * A step whose text contains one of the reporting points is a "Reporting Step", everything else is an "Execution Step".
         * 
         * The <p> tags within Test Case Description correspond to an HTML Step
         * ::<p><img>\\.</img>JTextPane1\\is a paragraph containing a text panel an icon and \\perspective</p><p> another paragraph</p>:: => 
         * paragraph 0   returns<p><img>\\.</img>JTextPane1\\is a paragraph containing a text panel an icon and \\perspective</p> 
         * paragraph 1   returns<p> another paragraph</p>
         */
        if (getLog().isTraceEnabled()) {
            getLog().trace(
                    new StringBuilder("ENTRY:").append(ManualExecutionScriptRestService.class)
                    .append("findStepTypeUsingDictionary(testCaseDesignHTML::>").append(testCaseDesignHTML)
                    .append("<::dictionaryJsonString::>").append(dictionaryJsonString).append("<:: ").append(")")
                    .toString());
        }
        // A null dictionary gives no reporting points, so every step becomes an Execution Step.
        String[] reportingPoints = ((null != dictionaryJsonString) ? stepTypeFindersFromJSONString(dictionaryJsonString,
                "rpValues") : new String[0]);

        String[] descriptions = (String[]) null;

        // Remove empty paragraphs that only hold a line break.
        testCaseDesignHTML = testCaseDesignHTML.replaceAll("<p><br(/>|>)</p>", "");

        // Pattern matching the <br> tag, used when splitting a string.
        String brTag = "</?br((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/?>";

        /*
         * The test case desc is built in 3 forms: 
           - With <P> tags that make the splitting very easy
           - With <BR/s> tags but no <P>
           - With escaped Word Document.. \n as delimiters are all we have now..
         */
        if (testCaseDesignHTML.contains("</p>") || testCaseDesignHTML.contains("</P>") ) {
            descriptions = separateStringUsingP(testCaseDesignHTML);
        } else if (testCaseDesignHTML.split(brTag).length > 1) {
            descriptions = testCaseDesignHTML.split(brTag);
        } else if(testCaseDesignHTML.contains("<w:WordDocument>") || testCaseDesignHTML.contains("content=\"Word.Document\"")) {
            // Skip the escaped source that comes before the first paragraph
            if(testCaseDesignHTML.indexOf("<p") > 0) {
                testCaseDesignHTML = testCaseDesignHTML.substring(testCaseDesignHTML.indexOf("<p"), testCaseDesignHTML.length());
            }
            
            descriptions = testCaseDesignHTML.split("\n");
        }
        
        String plainText;
        PlainTextHandler textHandler = new PlainTextHandler();

        // Unsplit text becomes a single step and is not tag-repaired.
        if (descriptions == null || descriptions.length == 0) {
            descriptions = new String[1];
            descriptions[0] = testCaseDesignHTML;
        } else {
            // Repair unbalanced tags in each step.
            handleMissingFormatingTags(descriptions);
        }

        String[][] stepTypeDescriptionMapping = new String[descriptions.length][2];
        int stepNum = 0;
        for (int i = 0; i < descriptions.length; i++) {
            HTML2TextReader.parse(XMLString.createFromXMLText(descriptions[i]), textHandler); 
            plainText = (textHandler.getText()).toLowerCase();
            // Skip blank lines
            if (plainText.trim().length() == 0 && descriptions[i].toString().trim().length() == 0)
                continue;
            boolean foundMatch = false;
            if (!foundMatch)
                for (int j = 0; j < reportingPoints.length; j++) {
                    // Case-insensitive, because both the plain text and the dictionary values are
                    // lower-cased. Any substring match makes a Reporting Step.
                    if (plainText.contains(reportingPoints[j])) {
                        foundMatch = true;
                        stepTypeDescriptionMapping[stepNum][0] = "Reporting Step"; // ExecutionStepType.ReportingStep;
                        break;
                    }
                }
            if (!foundMatch) {
                stepTypeDescriptionMapping[stepNum][0] = "Execution Step"; // ExecutionStepType.ExecutionStep;
            }
            
            stepTypeDescriptionMapping[stepNum][1] = descriptions[i];
            stepNum++;
        }

        return stepTypeDescriptionMapping;
    }
    
    /**
     * @param stepDescription
     * @return String[]: Original list of steps with incorrectly formated tags fixed.
     * Loops through the steps and determines if
     * there are any missing opening tags or closing tags (which shouldn't happen
     * when copying from the HTML view of the test case design) and fixes it by
     * adding the tag. Including closing tags at the end of the step for those
     * unclosed and before the opening tag for closing tags that never opened.
     * We don't do this on the actual string broken by the separateStringUsingP
     * method because closing tags might show up in the next step if there isn't
     * an opening tag in the same string. If we fix the strings broken there we
     * would be fixing other steps and then when we created a new one we would be
     * doing the same fixes again. So we run this method after the step are broken
     * up for each of the physical steps.
     */
    private String[] handleMissingFormatingTags(String[] stepDescription) 
    {
        for (int i = 0; i < stepDescription.length; i++) {
            String normalizedText = stepDescription[i];
            try 
            {
                // Any exception from the repair keeps the step text unchanged and is only traced.
                normalizedText = cleanXml(stepDescription[i]);
            }
            catch (Exception e) 
            {
                getLog().trace(Messages.getClientString("ManualExecutionScriptRestService.31", new Object[]{stepDescription[i]}), e); //$NON-NLS-1$
            }
            stepDescription[i] = normalizedText;
        }

        return stepDescription;
    }

    /**
     * Inserts closing tags for open tags that were never closed and removes closing tags that have
     * no open tag. All positions refer to the unmodified input, for example a missing "</i>" goes
     * at the offset of the "</b>" that ends the outer "<b>". Self-closing tags are ignored.
     */
    private String cleanXml(String dirtyHtml) throws TeamRepositoryException {
        List<Insertion> insertions = new ArrayList<>();
        Stack<String> tags = new Stack<>();
        String startTag = "<\\s*\\w.*?>"; //$NON-NLS-1$
        String startAndEndTag = "<\\s*\\w.*?/>"; //$NON-NLS-1$
        String endTag = "</\\s*\\w.*?>"; //$NON-NLS-1$
        String anyTag = "</?\\s*\\w.*?>"; //$NON-NLS-1$

        // First repair and store all tags (opening, closing) which are not ok
        Pattern pattern = Pattern.compile(anyTag);
        Matcher matcher = pattern.matcher(dirtyHtml);
        while (matcher.find())
        {
            String tag = matcher.group();
            // Ignore start+end tags (e.g. <img hmtl_id="abc133"/>
            if ( tag.matches(startAndEndTag) )
            {
                continue;
            }
            if( tag.matches(startTag) )
            {
                tags.push(tag);
            }
            else if(tag.matches(endTag))
            {
                // Try to repair the tag. Create a Insertion instance which stores the info
                // for inserting the repaired tag into the dirty html.
                normalizeRec(tags, tag, insertions, matcher);
            }
        }

        // handle the case where open tags where remaining at the
        // end and therefore where never closed
        while (!tags.empty())
        {
            String closeTag = tags.pop();
            // change the open tag to a close tag
            insertions.add(new Insertion(dirtyHtml.length(), closeTag.replace("<", "</"))); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Sort the insertions according to their position
        Collections.sort(insertions);
        // Copy the dirty html
        StringBuilder sb = new StringBuilder(dirtyHtml);
        // apply the insertions and removals starting from the last position
        for (int i = insertions.size() - 1; i >= 0; i--)
        {
            Insertion ins = insertions.get(i);
            if (ins.isRemoval)
            {
                sb.delete(ins.startPosition, ins.startPosition + ins.literal.length());
            }
            else
            {
                sb.insert(ins.startPosition, ins.literal);
            }
        }
        return sb.toString();    
    }
    /**
     * Resolves one closing tag against the open-tag stack. If its name is open somewhere, every
     * open tag above it is closed first, innermost first. Otherwise the closing tag is marked for
     * removal.
     */
    private void normalizeRec(Stack<String> tags, String tag, List<Insertion> insertions, Matcher matcher) {
        if ( tags.isEmpty() ) 
        {
            // tags not opened --> close tag must be removed
            insertions.add(new Insertion(matcher.start(), tag, true));
            return;
        }
        boolean startTagFound = false;
        String lastStartTag = tags.peek();
        String possibleStartTag = tag.replace("</", "<"); //$NON-NLS-1$ //$NON-NLS-2$
        possibleStartTag = possibleStartTag.replace(">", ""); //$NON-NLS-1$ //$NON-NLS-2$
        for (String tagElement: tags)
        {
            if( tagElement.indexOf(possibleStartTag) >= 0)
            {
                startTagFound = true;
                // Compares the tag name only. For "</b>" (length 4) one character is compared:
                // index 1 of the open tag against index 2 of the closing tag.
                if ( !lastStartTag.regionMatches(1, tag, 2, tag.length()-3) )
                {
                    // The closer is made from the open tag text, so "<i>" becomes "</i>" and any
                    // attributes are kept.
                    String possibleEndTag = lastStartTag.replace("<", "</"); //$NON-NLS-1$ //$NON-NLS-2$
                    // insert the missing end tag before the current end tag
                    insertions.add(new Insertion(matcher.start(),possibleEndTag));
                    tags.pop();
                    // Recurses with the same closing tag until the stack top matches it or the
                    // stack is empty.
                    normalizeRec(tags,tag, insertions, matcher);
                }
                else 
                {
                    // => no insertion needed because tags open and close tags are equal
                    // => this tag can be removed from tags because we have found the matching tag
                    tags.pop();
                }
                break;
            }
        }
        if ( ! startTagFound )
        {
            // tag not present in tags --> close tag must be removed
            insertions.add(new Insertion(matcher.start(),tag,true));
        }
    }
    /**
     * Reads only the first element of the JSON array, then its entry named by type, then that
     * entry's "value" array. The values are lower-cased so they can be matched against lower-cased
     * step text.
     */
    private String[] stepTypeFindersFromJSONString(String dictionaryJsonString, String type) 
            throws TeamRepositoryException {
        JSONArray jsArray = JSONUtil.toJSONArray(dictionaryJsonString);
        JSONObject data = (JSONObject)jsArray.get(0);
        JSONObject itemObject = (JSONObject)data.get(type);
        JSONArray values = (JSONArray) itemObject.get("value");
        String[] arrayvalues = 
            new String[values.size()];
        int i=0;
        
        
        for (Iterator<?> iterator = values.iterator(); iterator.hasNext();) {
            String object = iterator.next().toString();
            arrayvalues[i++] = object.toLowerCase();
        }
        
        return arrayvalues;
    }

    private IVersionedExecutionScript createSnapshot(
            IManualExecutionScriptRestService.ParamsPostExecutionScript params, IVersionedExecutionScript vScript)
                    throws TeamRepositoryException {
        // Permission is asserted before anything is fetched or created.
        IPermissionService permissionService = getService(IPermissionService.class);
        permissionService.assertPermissionProcessArea(
                ProcessUtil.getProcessContext(params).getUuidValue(),
                "com.ibm.rqm.planning.testscript.snapshot", "create"); //$NON-NLS-1$ //$NON-NLS-2$

        IRepositoryItemService repoItemService = getService(IRepositoryItemService.class);
        // Fetched COMPLETE so its project area is available for the snapshot.
        IProcessArea processArea = (IProcessArea) repoItemService.fetchItem(vScript.getProcessArea(),
                IRepositoryItemService.COMPLETE);

        IVersionedExecutionScript vSnapshot = getExecutionScriptService().createSnapshot(vScript,
                params.snapshotName, params.snapshotDescription, processArea.getProjectArea(), null);
        return vSnapshot;
    }

    @Override
    public ITransactionStatus save(TransactionItem item, IManualExecutionScriptRestService.ParamsPostExecutionScript wrapper) {

        try {
            ExecutionScriptDTO result = postExecutionScriptDTO(wrapper);
            return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getVersionableItemId()), (EObject) result);
        } catch (TeamRepositoryException e) {
            return new TransactionStatus(item.getItemId(), IStatus.ERROR, "com.ibm.rqm.planning.service", //$NON-NLS-1$
                    Messages.getClientString("ManualExecutionScriptRestService.0") + e.getMessage(), e); //$NON-NLS-1$
        }
    }

    /**
     * Adding a link needs no action here.
     */
    public void linkAdded(IReference link) throws TeamRepositoryException {
    }

    @Override
    public ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] scripts)
            throws TeamRepositoryException {
        return this.toSummaryDTO(scripts, false);
    }

    private ExecutionScriptSummaryDTO[] toSummaryDTO(IVersionedExecutionScript[] scripts,
            boolean traceabilityViewType) throws TeamRepositoryException {
        return this.toSummaryDTO(scripts, traceabilityViewType, null);
    }

    private ExecutionScriptSummaryDTO[] toSummaryDTO(
    		IVersionedExecutionScript[] scripts, 
    		boolean traceabilityViewType,
    		ITestCase testCase) throws TeamRepositoryException {
    	  String clazz = ManualExecutionScriptRestService.class.getSimpleName();
          String method = "toSummaryDTO"; //$NON-NLS-1$
        
          long start = System.currentTimeMillis();
          
    	   List<ExecutionScriptSummaryDTO> dtos = new ArrayList<ExecutionScriptSummaryDTO>();
    	
    	   for (IVersionedExecutionScript script : scripts) {
    	   		dtos.add(scriptToSummaryDTO(script, false, traceabilityViewType, testCase));
    	   }
          
          getLog().debug(new StringBuilder(clazz).append(".").append(method).append(": completed (for ") //$NON-NLS-1$ //$NON-NLS-2$
                  .append(dtos.size()).append(" test scripts): ").append(System.currentTimeMillis()-start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$
    	  
    	  return dtos.toArray(new ExecutionScriptSummaryDTO[dtos.size()]);
	}
    
    /**
     * Same as toSummaryDTO except that true is passed as the second argument to
     * scriptToSummaryDTO.
     */
    public ExecutionScriptSummaryDTO[] toMinimalDTO(IVersionedExecutionScript[] scripts)
            throws TeamRepositoryException {
    	String clazz = ManualExecutionScriptRestService.class.getSimpleName();
        String method = "toMinimalDTO"; //$NON-NLS-1$
      
        long start = System.currentTimeMillis();
        
 	   List<ExecutionScriptSummaryDTO> dtos = new ArrayList<ExecutionScriptSummaryDTO>();
 	
 	   for (IVersionedExecutionScript script : scripts) {
 	   		dtos.add(scriptToSummaryDTO(script, true, false, null));
 	   }
        
        getLog().debug(new StringBuilder(clazz).append(".").append(method).append(": completed (for ") //$NON-NLS-1$ //$NON-NLS-2$
                .append(dtos.size()).append(" test scripts): ").append(System.currentTimeMillis()-start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$
 	  
	  return dtos.toArray(new ExecutionScriptSummaryDTO[dtos.size()]);
    }

    public ExecutionScriptDTO[] toDTO(IVersionedExecutionScript[] scripts,
            IManualExecutionScriptRestService.ParamsScriptToDTO dtoParam) throws TeamRepositoryException {
    	String clazz = ManualExecutionScriptRestService.class.getSimpleName(); 
        String method = "toDTO[]";  //$NON-NLS-1$
      
        long start = System.currentTimeMillis();
        
  	   List<ExecutionScriptDTO> dtos = new ArrayList<ExecutionScriptDTO>();
  	
  	   for (IVersionedExecutionScript script : scripts) {
  	   		dtos.add(toDTO(script, dtoParam, false));
  	   }
        
        getLog().debug(new StringBuilder(clazz).append(".").append(method).append(": completed (for ")  //$NON-NLS-1$//$NON-NLS-2$
                .append(dtos.size()).append(" test scripts): ").append(System.currentTimeMillis()-start).append("ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$
  	  
  	  return dtos.toArray(new ExecutionScriptDTO[dtos.size()]);
    }

    /**
     * scriptState must be a UUID string; it selects the historical state to fetch. The result
     * holds the common fields plus the manual elements or the remote details, depending on the
     * state's type.
     */
    public ExecutionScriptDTO executionScriptStateToDTO(IVersionedExecutionScript vScript,
            String scriptState) throws TeamRepositoryException {
        IExecutionScriptHandle statehandle = (IExecutionScriptHandle) getStateHandle(vScript.getExecutionScript()
                .getItemType(), vScript.getExecutionScript().getItemId().getUuidValue(), scriptState);
        IExecutionScript stateScript = (IExecutionScript) getService(IRepositoryItemService.class).fetchState(
                statehandle, null);
        ExecutionScriptDTO dto = this.toDTOCommon(vScript, stateScript, null);
        // A purged item has no stored state beyond the common fields.
        if (dto.isPurged()) {
            // no further state information can be returned when the item is
            // purged
            return dto;
        }
        if (stateScript instanceof IManualExecutionScript) {
            IManualExecutionScript manual = (IManualExecutionScript) stateScript;
            IManualExecutionScriptStepLookup lookup = getService(IManualExecutionScriptStepLookupService.class)
                    .findScriptStepLookupByScript_StateId(manual, UUID.valueOf(scriptState));
            List<IExecutionElement2Helper> elem2helpers = lookup.getElement2Helpers();
            // Elements are added only when the lookup holds helpers; otherwise the element list
            // stays as toDTOCommon left it.
            if (elem2helpers != null && elem2helpers.size() > 0) {
                ExecutionElementDTO[] elementsDTO = this.element2sToDTOs(elem2helpers, vScript,
                        manual.getExecutionVariables(), lookup.getManualExecutionScript(), lookup
                                .getScriptStateIdentifier(), vScript.isArchived());
                ((ManualExecutionScriptDTO) dto).getElements().addAll(Arrays.asList(elementsDTO));
            }
        } else if (stateScript instanceof IRemoteExecutionScript) {
            IRemoteExecutionScript remote = (IRemoteExecutionScript) stateScript;
            RemoteExecutionScriptDTO remoteDto = (RemoteExecutionScriptDTO) dto;

            remoteDto.getProperties().addAll(this.propertiesToDTO(remote.getProperties()));
            remoteDto.setAdapterId(remote.getAdapterId());
            remoteDto.setFullPath(remote.getFullPath());
            remoteDto.setManagedByAdapter(remote.isManagedByAdapter());
            remoteDto.setRelativePath(remote.getRelativePath());
            remoteDto.setSharePrefix(remote.getSharePrefix());

            Map<String, IVariableValue> inputParamMap = remote.getInputParameters();
            Set<String> inputParams = inputParamMap.keySet();
            // Only the name and the value of each input parameter are copied.
            for (String paramName : inputParams) {
                IVariableValue value = (IVariableValue) inputParamMap.get(paramName);    
                // Create the VariableMapEntryDTO and add it the DTO
                VariableMapEntryDTO varDto = RestFactory.eINSTANCE.createVariableMapEntryDTO();
                varDto.setName(paramName);
                varDto.setValue(value.getValue());
                remoteDto.getInputParameters().add(varDto);
            }
            return dto;
        }
        return dto;
    }

    private IExecutionScriptService getExecutionScriptService() {
        return getService(IExecutionScriptService.class);
    }


}
