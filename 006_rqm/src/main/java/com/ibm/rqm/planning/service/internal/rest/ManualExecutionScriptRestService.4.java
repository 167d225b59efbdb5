package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.IPagedSearchParticipant;
import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.save.ITransactionStatus;
import com.ibm.rqm.common.service.save.TransactionStatus;
import com.ibm.rqm.common.service.util.JSONUtil;
import com.ibm.rqm.common.service.util.ProcessUtil;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ISectionEnabledItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.process.deployment.IPermissionService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.foundation.common.internal.text.HTML2TextReader;
import com.ibm.team.foundation.common.text.PlainTextHandler;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;

public class ManualExecutionScriptRestService extends TestArtifactCountRestCommon implements IManualExecutionScriptRestService, IPagedSearchParticipant {

	/**
	 * A pending edit to the step HTML at startPosition: either inserting literal there or, when
	 * isRemoval is set, deleting literal.length() characters starting there. Ordering uses only
	 * startPosition.
	 */
	private class Insertion implements Comparable<Insertion>{
		public int startPosition;
		public String literal; 
		public boolean isRemoval;
		
		public Insertion(int startPosition, String literal) {
			this.startPosition = startPosition;
			this.literal = literal;
		}
		public Insertion(int startPosition, String literal, boolean isRemoval) {
			this.startPosition = startPosition;
			this.literal = literal;
			this.isRemoval = isRemoval;
		}
		@Override
		public int compareTo(Insertion o) {
			if(startPosition < o.startPosition)
				return -1;
			else if(startPosition > o.startPosition)
				return 1;
			else
				return 0;
		}
	}
	
	/**
	 * Picks the lookup source by precedence: new script, then draftId, id, externalId, itemId,
	 * versionableItemId. Existing items are returned as working copies, so the caller can modify
	 * and save them.
	 */
	private IVersionedExecutionScript helperGetScript(IProcessArea processArea, ParamsPostExecutionScript params) throws TeamRepositoryException {
		IRepositoryItemService rSvc = (IRepositoryItemService) getService(IRepositoryItemService.class);

		IVersionedExecutionScript vScript = null;
		IManualExecutionScript script = null;

		IProjectAreaHandle projectArea = processArea.getProjectArea();
		
		if(params.newScript) {
			vScript = ((IManualExecutionScriptService)getService(IManualExecutionScriptService.class)).createExecutionScript(params.name, params.type, projectArea);
			vScript.setProcessArea(processArea);
			script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
			
			if (RestUtils.isParameterSet(params.originatorId))
				script.setOriginator((IContributorHandle)getItemHandle(IContributor.ITEM_TYPE, params.originatorId));
			else
				script.setOriginator(getAuthenticatedContributor());
			
			script.setProcessArea(processArea);
		} else {
			if(RestUtils.isParameterSet(params.draftId)) {
				vScript = getDraftItem(projectArea, params.draftId, null);
				script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
			} else if (RestUtils.isParameterSet(params.id)) {
				boolean includeArchived = params.archive;
				// id must be numeric, otherwise parseInt throws NumberFormatException.
				vScript = getExecutionScriptService().findExecutionScriptWithIdAsVersionable(Integer.parseInt(params.id), includeArchived, projectArea);
				if(vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}
				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				vScript = (IVersionedExecutionScript)vScript.getWorkingCopy();
			} else if (RestUtils.isParameterSet(params.externalId)) {
				boolean includeArchived = params.archive;
				vScript = ((IManualExecutionScriptService)getService(IManualExecutionScriptService.class)).findManualScriptByExternalId(params.externalId, includeArchived, projectArea);
				if(vScript == null) {
					throw new ItemNotFoundException(Messages.getClientString("Planning_Internal_Error"));
				}
				String itemId = vScript.getExecutionScript().getItemId().getUuidValue();
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemId, params.stateId);
				script = (IManualExecutionScript) rSvc.fetchState((IAuditableHandle) itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				vScript = (IVersionedExecutionScript)vScript.getWorkingCopy();
			} else if(RestUtils.isParameterSet(params.itemId)) {
				IItemHandle itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, params.itemId, params.stateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				// itemId may name either the versioned wrapper or the script itself, so the actual
				// item type decides how the counterpart is resolved.
				if(item.getItemType().equals(IVersionedExecutionScript.ITEM_TYPE)) {
					vScript = (IVersionedExecutionScript)item.getWorkingCopy();
					itemHandle = vScript.getExecutionScript();
					itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), params.stateId);
					script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				} else {
					script = (IManualExecutionScript) item.getWorkingCopy();
					vScript = (IVersionedExecutionScript) getExecutionScriptService().findVersionedTestScriptCurrentState(script, true).getWorkingCopy();
				}
			} else if(RestUtils.isParameterSet(params.versionableItemId)) {
				IItemHandle itemHandle = getItemHandle(IVersionedExecutionScript.ITEM_TYPE, params.versionableItemId, params.versionableStateId);
				IItem item = getUnknownItemTypeItem(itemHandle);
				vScript = (IVersionedExecutionScript)item.getWorkingCopy();
                itemHandle = vScript.getExecutionScript();
				itemHandle = getItemHandle(IManualExecutionScript.ITEM_TYPE, itemHandle.getItemId().getUuidValue(), null);
				script = (IManualExecutionScript) rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
			}
			// Links the versioned wrapper to the fetched script working copy. If no identifying
			// parameter is set, vScript is still null here and this line throws.
			vScript.setExecutionScript(script);
		}
	
		return vScript;
	}
	
	//returns one execution element per recognized step of the test case design
	private List<IExecutionElement2> convertTestCaseDesignToScriptElements(IVersionedExecutionScriptHandle vScriptH,String testCaseDesignHTML,String dictionaryJsonString,
			IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		// A null design returns null rather than an empty list, so callers must handle both.
		if (testCaseDesignHTML == null) return null;

		List<IExecutionElement2> elements = new ArrayList<IExecutionElement2>();				
		String[][] steps = findStepTypeUsingDictionary(testCaseDesignHTML,dictionaryJsonString);		
		
		if(!(steps == null || steps.length <= 0)){			
			
			for (int i = 0; i < steps.length; i++) {				
				if(!(steps[i] == null || steps[i][0] == null || steps[i][1]==null || steps[i][1].trim().length()<=0)){ //skip null or blank steps
					String SUMMARY_TEXT = "";

					SimpleExtensionType type = ExecutionElementTypeRegistry.getInstance().getTypeByName(steps[i][0]);
					
					PlainTextHandler textHandler = new PlainTextHandler();
					HTML2TextReader.parse(XMLString.createFromXMLText(steps[i][1]), textHandler);
					String plainText = textHandler.getText();
					// The summary is at most 50 characters of plain text, cut back to the last
					// space so no word is split. For example, "Open the login page and enter"
					// keeps "Open the login page and".
					SUMMARY_TEXT = plainText.length()<=50?plainText:plainText.substring(0, 50);
					//the summary may contain special text such as \n and tab, so trim it
					SUMMARY_TEXT = SUMMARY_TEXT.trim();
					
					final String SPACE = " ";
					int indexOfSpace = SUMMARY_TEXT.lastIndexOf(SPACE);
					if (indexOfSpace > -1) {
						SUMMARY_TEXT = SUMMARY_TEXT.substring(0, SUMMARY_TEXT.lastIndexOf(" "));//preserve full words and don't break a word
					}
					// Text with no usable plain content falls back to the raw HTML, which is still
					// capped at 50 characters.
					if (SUMMARY_TEXT.length() == 0) { //fall back to the first 50 characters of the raw step text
						SUMMARY_TEXT = steps[i][1].length()<=50?steps[i][1]:steps[i][1].substring(0, 50);
					}

					IExecutionElement2 element = ((IExecutionElement2Service) getService(IExecutionElement2Service.class)).createExecutionElement2(vScriptH, type.getId(), SUMMARY_TEXT, steps[i][1],null,null,null,null,null, projectArea);
					element.setContextId(IContext.PUBLIC);
					elements.add(element);
				}		
			}
			
			return elements;
		}

		return elements;	
	}
	
	/**
	 * Splits on closing paragraph tags and then splits each paragraph on br tags. Text with no
	 * closing p tag returns an empty array, and a single paragraph is returned whole.
	 */
	private String[] separateStringUsingP(String text){
		
		String[] pArray = new String[0];
		ArrayList<String> finalList = new ArrayList<String>();
		if(text.contains("</p>")||text.contains("</P>")){
			pArray = text.split("</p>|</P>");
			if(pArray.length>1){
				for(String line:pArray){					
					// The split consumes the closing tag, so it is put back; this also adds a
					// closing tag after the trailing piece.
					line = line+"</p>";
					String brTag = "</?br((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/?>";
					String[] brArray = line.split(brTag);
					if(brArray.length>1){
						for(String brLine:brArray){
							finalList.add(brLine);
						}
					}else{
						finalList.add(line);	
					}
				}
			}
			else{
				finalList.add(text);
			}
		}
		return finalList.toArray(new String[finalList.size()]);
	}
	
	//find the step type of each description using the dictionary
	private String[][] findStepTypeUsingDictionary(String testCaseDesignHTML,String dictionaryJsonString) throws TeamRepositoryException{
		
		if(this.getLog().isTraceEnabled())
			getLog().trace("ENTRY:" + ManualExecutionScriptRestService.class + "findStepTypeUsingDictionary(testCaseDesignHTML::>" + testCaseDesignHTML + "<::dictionaryJsonString::>" + dictionaryJsonString + "<:: "+")");
		// Without a dictionary no reporting phrases exist, so every step becomes an execution
		// step.
		String[] reportingPoints = dictionaryJsonString!=null?stepTypeFindersFromJSONString(dictionaryJsonString,"rpValues"):new String[0];		
		String[] descriptions = null;
		// Removes empty paragraphs that contain only a line break, so they do not produce blank
		// steps.
		testCaseDesignHTML = testCaseDesignHTML.replaceAll("<p><br(/>|>)</p>", "");
		String brTag = "</?br((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/?>";
		//br support
		if(testCaseDesignHTML.contains("</p>")||testCaseDesignHTML.contains("</P>")){
			descriptions = separateStringUsingP(testCaseDesignHTML);
		}
		else if(testCaseDesignHTML.split(brTag).length>1){
			descriptions = testCaseDesignHTML.split(brTag);
		}
		else if(testCaseDesignHTML.contains("<w:WordDocument>")||
				testCaseDesignHTML.contains("content=\"Word.Document\"")){
			// Drops the Word document header that comes before the first paragraph, so it is not
			// treated as a step.
			if(testCaseDesignHTML.indexOf("<p")>0){
				testCaseDesignHTML=testCaseDesignHTML.substring(testCaseDesignHTML.indexOf("<p"),testCaseDesignHTML.length());			
			}
			descriptions = testCaseDesignHTML.split("\n");
		}
		
		PlainTextHandler textHandler = new PlainTextHandler();
		if(descriptions == null || descriptions.length == 0){ //Default step
			descriptions = new String[1];
			descriptions[0] = testCaseDesignHTML;
		}
		else{
			descriptions = handleMissingFormatingTags(descriptions);
		}
		String[][] stepTypeDescriptionMapping = new String[descriptions.length][2];
		
		int stepNum = 0;
		for (int i = 0; i < descriptions.length; i++) {
			// The same handler is reused for every fragment. The match below relies on getText
			// returning only this fragment's text.
			HTML2TextReader.parse(XMLString.createFromXMLText(descriptions[i]), textHandler);
			String plainText = textHandler.getText().toLowerCase(Locale.ROOT);
			// Skips a fragment only when both its plain text and its raw HTML are blank.
			if(plainText.trim().length()==0 && descriptions[i].toString().trim().length()==0)
				continue;

			boolean foundMatch = false;
			// The dictionary phrases are already lower case, so the match against the lower-cased
			// text is case-insensitive. The first phrase found makes the step a reporting step.
			for (int j = 0; !foundMatch && j < reportingPoints.length; j++) {
				if(plainText.contains(reportingPoints[j])){
					foundMatch = true;
					stepTypeDescriptionMapping[stepNum][0] = "Reporting Step";
					break;
				}
			}
			if(!foundMatch)
				stepTypeDescriptionMapping[stepNum][0] = "Execution Step";
			stepTypeDescriptionMapping[stepNum][1] = descriptions[i];
			stepNum++;
			
		}
		return stepTypeDescriptionMapping;
	}

	/**
	 * Balances the tags of each step independently; the array is modified in place and also
	 * returned.
	 */
	private String[] handleMissingFormatingTags(String[] stepDescription){
		for (int i = 0; i < stepDescription.length; i++) {
			String normalizedText = stepDescription[i];
			// A step that cannot be balanced keeps its original text, so one bad step does not
			// drop the others.
			try {
				normalizedText =  cleanXml(stepDescription[i]);
			} catch (Exception e) {
				//The fall back is to use the text as is if we fail to parse the XML
				getLog().trace(Messages.getClientString("ManualExecutionScriptRestService.31",stepDescription[i]), e);
			}
			stepDescription[i]=normalizedText;
		}
		return stepDescription;
	}
	
	private String cleanXml(final String dirtyHtml) throws TeamRepositoryException  {
		List<Insertion> insertions = new ArrayList<Insertion>();
		Stack<String> tags = new Stack<String>();
		String startTag = "<\\s*\\w.*?>";
		String startAndEndTag = "<\\s*\\w.*?/>";
		String endTag = "</\\s*\\w.*?>";
		String anyTag = "</?\\s*\\w.*?>";

		Matcher matcher = Pattern.compile(anyTag)
				.matcher(dirtyHtml);
		while (matcher.find()) {
			String tag = matcher.group();
			// Self-closing tags such as "<br/>" need no partner, so they are neither pushed nor
			// matched.
			if (!tag.matches(startAndEndTag)) {
				if (tag.matches(startTag)) {
					tags.push(tag);
				} else if (tag.matches(endTag)) {
					normalizeRec(tags, tag, insertions, matcher);
				}
			}
		}
		// Any tag still open at the end of the text gets a closer appended at the very end,
		// innermost first since the stack pops in reverse opening order.
		while (!tags.empty()) {
			// The closer is built by turning "<" into "</", so an open tag with attributes yields
			// a closer that repeats those attributes.
			insertions.add(new Insertion(dirtyHtml.length(), tags.pop().replace("<", "</")));
		}

		// Insertions are applied from the highest position down so that edits at the end never
		// shift the offsets of edits still to be applied earlier in the text.
		Collections.sort(insertions);
		StringBuilder sb = new StringBuilder(dirtyHtml);
		for (int j = insertions.size() - 1; j >= 0; j--) {
			Insertion ins = insertions.get(j);
			if (ins.isRemoval) {
				sb.delete(ins.startPosition, ins.startPosition + ins.literal.length());
			} else {
				sb.insert(ins.startPosition, ins.literal);
			}
		}
		return sb.toString();
	}

	/**
	 * Recursively finds discrepancies between the start/end pairs by finding all the matching pairs
	 */
	private void normalizeRec(Stack<String> tags, String tag, List<Insertion> insertions, Matcher matcher) {
		// An end tag with no open tag left at all is stray, so it is recorded as a removal at its
		// own position.
		if (tags.isEmpty()) {
			insertions.add(new Insertion(matcher.start(), tag, true));
			return;
		}
		
		boolean startTagFound = false;
		String lastStartTag = tags.peek();		
		// Turns "</b>" into "<b" so it also matches open tags that carry attributes, such as "<b
		// class='x'>".
		String possibleStartTag = tag.replace("</","<");//Match the start tag to the end tag
		possibleStartTag = possibleStartTag.replace(">", "");
		Iterator<String> iterator = tags.iterator();
		while(iterator.hasNext()){
			String tagElement = iterator.next();
			if(tagElement.indexOf(possibleStartTag)>=0){//Only compare if the tagname is identical excluding the brackets
				startTagFound = true;//Matches were encountered
				// Compares the tag name of the top open tag (skipping "<") with the end tag's name
				// (skipping "</" and dropping ">"); when they differ the top tag is closed early
				// by inserting its closer before this end tag, then the check repeats with the
				// next open tag.
				if (!lastStartTag.regionMatches(1, tag, 2, tag.length() - 3)) {
					String possibleEndTag = lastStartTag.replace("<", "</");//if the last tag closure encountered has a different closure than the immediately seen end tag.
					insertions.add(new Insertion(matcher.start(), possibleEndTag));
					tags.pop();
					normalizeRec(tags, tag, insertions, matcher);
				}else{
					tags.pop();
				}
			}
		}
		// No open tag on the stack contains this end tag's name, so the end tag is stray and is
		// scheduled for removal.
		if(!startTagFound)//No Matches were encountered
			insertions.add(new Insertion(matcher.start(), tag, true));
		return;
	}
	
	@Override
	protected ISection findSection(ISectionEnabledItem item, String id) throws TeamRepositoryException {
		IManualExecutionScript testscript = (IManualExecutionScript) item;
		
		// look for section IDs in script sections or the template sections if they
		// don't exist yet in the script
		List<ISection> sections = testscript.getManualScriptSections();
		// A script with no sections of its own falls back to its template's sections, so section
		// IDs can resolve before the script has them.
		if(sections == null || sections.isEmpty()) {
			IManualExecutionScriptService msSvc = (IManualExecutionScriptService)getService(IManualExecutionScriptService.class);
			ITemplate template = msSvc.getTemplateFromScript(testscript);
			sections = ((IManualExecutionScriptService)getService(IManualExecutionScriptService.class)).getSectionFromScriptTemplate(template);
		}
		
		for (ISection section : sections) {
			if (section.getId().equals(id))
				return section;
		}

		return null;
	}
	
	/**
	 * Reads the values under data[0][type].value and lower-cases them for matching. An empty array
	 * or missing keys will raise an exception here.
	 */
	private String[] stepTypeFindersFromJSONString(String dictionaryJsonString,String type) throws TeamRepositoryException{
		
		JSONArray jsArray = JSONUtil.toJSONArray(dictionaryJsonString);
		JSONObject data = (JSONObject)jsArray.get(0);
		JSONObject itemObject = (JSONObject) data.get(type);		
		JSONArray values = (JSONArray) itemObject.get("value");
		
		String[] arrayvalues = new String[values.size()];
		int i = 0;
		
		for (Iterator<?> iterator = values.iterator(); iterator.hasNext();) {
			Object object = (Object) iterator.next();
			arrayvalues[i++] = object.toString().toLowerCase(Locale.ROOT);
		}
		
		return arrayvalues;
	}
	
	/**
	 * Checks the snapshot-create permission on the request's process context before creating
	 * anything.
	 */
	private IVersionedExecutionScript createSnapshot(ParamsPostExecutionScript params, IVersionedExecutionScript vScript) throws TeamRepositoryException {
		((IPermissionService) getService(IPermissionService.class)).assertPermissionProcessArea(ProcessUtil.getProcessContext(params).getUuidValue(), "com.ibm.rqm.planning.testscript.snapshot", "create");
		IRepositoryItemService service = (IRepositoryItemService) getService(IRepositoryItemService.class);
		IProcessArea processArea = (IProcessArea) service.fetchItem(vScript.getProcessArea(), IRepositoryItemService.COMPLETE);
		IExecutionScriptService testscriptService = (IExecutionScriptService) getService(IExecutionScriptService.class);
		IVersionedExecutionScript snapshot = 
				testscriptService.createSnapshot(vScript, params.snapshotName, params.snapshotDescription, processArea.getProjectArea(), null);
		return snapshot;
	}

	@Override
	public ITransactionStatus save(TransactionItem txItem, ParamsPostExecutionScript params) {
		try {
			ExecutionScriptDTO result = postExecutionScriptDTO(params);
			// Reports the versionable item ID as the transaction's item ID. Repository failures
			// become an ERROR status instead of being thrown.
			return new TransactionStatus(Status.OK_STATUS, UUID.valueOf(result.getVersionableItemId()), (EObject) result);
		} catch (TeamRepositoryException e) {
			return new TransactionStatus(txItem.getItemId(), IStatus.ERROR, "com.ibm.rqm.planning.service", Messages.getClientString("ManualExecutionScriptRestService.0") + e.getMessage(), e);
		}
	}
}
