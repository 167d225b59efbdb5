/*
 * Creates, updates, saves and looks up execution elements of versioned execution scripts, and
 * lists the keywords their elements reference. createExecutionElement2 and updateExecutionElement
 * only build or change an item in memory. Each unescapes incoming text into XHTML content and
 * fills the element's execution-variable handles from the variables found in that text. The caller
 * then persists the item with save or saveAndUpdateLookup. save writes the item, inside the
 * versioned script's component when there is one, and emits one tracking event;
 * saveAndUpdateLookup also rewrites the step lookup that records which state of each element
 * belongs to a script state.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.configuration.IQualityManagerConfigurationExecutionService;
import com.ibm.rqm.history.common.service.ITrsEventService;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.IKeywordHandle;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.internal.registry.ExecutionElementTypeRegistry;
import com.ibm.rqm.planning.common.model.query.BaseExecutionElement2QueryModel;
import com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptStepLookupQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionElement2Service;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeValueRestService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.planning.service.utils.ExecutionVariableUtil;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IComponent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * This implementation of <code>IExecutionElement2Service</code> is responsible
 * for provisioning operations on execution elements.
 */
public class ExecutionElement2Service extends TestScriptArtifactCommon
                           implements IExecutionElement2Service
{
	/**
	 * Builds a new, unsaved execution element bound to the versioned script, so the result must
	 * still go through save or saveAndUpdateLookup. Keyword and attachment handles are made
	 * straight from the given ids, and the element's context is fixed to public whatever the
	 * project area.
	 */
	@Override
	public IExecutionElement2 createExecutionElement2(IVersionedExecutionScriptHandle vscriptHandle,
						                              String typeId,
						                              String summary,
						                              String strContent,
						                              String expectedResult,
						                              String comment,
						                              String compare,
						                              UUID keywordItemId, UUID[] attachmentItemIds, IProjectAreaHandle projectArea) 
	throws TeamRepositoryException
	{	
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		IExecutionElement2 element2 = (IExecutionElement2)IExecutionElement2.ITEM_TYPE.createItem();
		element2.setVExecutionScript(vscriptHandle);
		
		// The registry maps the incoming type id to a registered type, and the element stores that
		// type's id rather than the raw argument.
		SimpleExtensionType resolvedType = ExecutionElementTypeRegistry.getInstance().getTypeById(typeId);
		element2.setElementType(resolvedType.getId());
		element2.setSummary(Util.trimToSmallString(summary));
				
		element2.setProjectArea(projectArea);
		element2.setContextId(IContext.PUBLIC); // this is always public
		element2.setComment(comment);
		element2.setCompare(compare);
		
		if (keywordItemId != null)
		{
			IKeywordHandle keyH = (IKeywordHandle)IKeyword.ITEM_TYPE.createItemHandle(keywordItemId, null);
			element2.setKeyword(keyH);
		}		
		
		// use a set so we do not end up with duplicates
		Set<String> variables = new HashSet<String>();
		// This is the element's live list, so the handles added near the end of the method land
		// directly on the element.
		List<IExecutionVariableHandle> variableList = element2.getExecutionVariables();
		
		// The manual script is resolved even when both texts are blank; its execution variables
		// are the pool against which references in the text are validated.
		IManualExecutionScript script = getManualExecutionScript(vscriptHandle, rSvc);
		
		// Null or blank content leaves the new element without content; only non-blank text is
		// unescaped and stored.
		if (strContent != null && strContent.trim().length() > 0)
		{
			// undo the escaping and unicode escaping of the incoming text
			String unescapedStrContent = CommonUtils.unEscapeUnicode(CommonUtils.unescape(strContent));
			element2.setContent(createIContentObject(unescapedStrContent, "application/xhtml+xml"));
			// References are searched in the unescaped text, the same string that is stored as the
			// content.
			variables.addAll( ExecutionVariableUtil.findAndValidateProjectExecutionVariables(unescapedStrContent,
							                                                                 script.getExecutionVariables(),
							                                                                 rSvc));
		}
		
		if (expectedResult != null && expectedResult.trim().length() > 0)
		{
			// undo the escaping and unicode escaping of the incoming text
			String unescapedExpectedResult = CommonUtils.unEscapeUnicode(CommonUtils.unescape(expectedResult));
			element2.setExpectedResult(createIContentObject(unescapedExpectedResult, "application/xhtml+xml"));
			variables.addAll( ExecutionVariableUtil.findAndValidateProjectExecutionVariables(unescapedExpectedResult,
																						     	script.getExecutionVariables(),
																						     	rSvc));
		}

		//create attachment handlers and add it to element
		if (attachmentItemIds != null && attachmentItemIds.length > 0) {
			IAttachmentHandle attachmentH;
			// Attachment handles are appended to the element's list; a null or empty array leaves
			// the list untouched.
			for (int i = 0; i < attachmentItemIds.length; i++) {
				attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE
						.createItemHandle(attachmentItemIds[i], null);
				element2.getAttachments().add(attachmentH);
			}
		}
		
		// Each collected string is parsed with UUID.valueOf into an execution-variable handle, so
		// the set must hold item id strings. A variable referenced in both the content and the
		// expected result is therefore added only once.
		for( String variable: variables ){
			variableList.add(	(IExecutionVariableHandle)
								IExecutionVariable.ITEM_TYPE.createItemHandle(UUID.valueOf(variable),
																			   null) );
		}
			
		return element2;
	}

	/**
	 * Resolves the manual script behind a versioned script handle in two hops, first the versioned
	 * script and then its execution script. Each hop uses the full state already on the handle
	 * when present and fetches it otherwise; the final cast expects a manual script.
	 */
	protected IManualExecutionScript getManualExecutionScript(IVersionedExecutionScriptHandle vscriptHandle, IRepositoryItemService rSvc)
			throws TeamRepositoryException {
		IVersionedExecutionScript vScript = (IVersionedExecutionScript) vscriptHandle.getFullState();
		if (vScript == null) {
			vScript = (IVersionedExecutionScript) rSvc.fetchItem(vscriptHandle, null);
		}
		
		IManualExecutionScript script = (IManualExecutionScript) vScript.getExecutionScript().getFullState();
		if (script == null) {
			script = (IManualExecutionScript) rSvc.fetchItem(vScript.getExecutionScript(), null);
		}
		return script;
	}


	/**
	 * Persists the element and then emits one tracking event for it; if the save throws, no event
	 * is created.
	 */
	@Override
	public IExecutionElement2 save(final IExecutionElement2 workingCopy) throws TeamRepositoryException 
	{
		final IQualityManagerConfigurationExecutionService qmConfigExeSvc = getService(IQualityManagerConfigurationExecutionService.class);
		
		// get the versioned execution script 
		IVersionedExecutionScriptHandle vScriptH = workingCopy.getVExecutionScript();
		// A null component after the try block means the element is saved with no component
		// context.
		IComponent vscriptComp = null;
		try
		{
			// ItemNotFoundException is treated as having no component rather than as a failure;
			// any other exception propagates and aborts the save.
			vscriptComp = qmConfigExeSvc.getComponent(vScriptH);
		}
		catch (ItemNotFoundException e)
		{
			// no component; save without one
		}

		IExecutionElement2 element2;
		if (vscriptComp != null)
		{
			// When the versioned script belongs to a component, the save runs with that component
			// active. The anonymous Callable captures workingCopy, which is why the parameter is
			// final.
			element2 = qmConfigExeSvc.runWithActiveSubcomponent(new Callable<IExecutionElement2>(){
                @Override
                public IExecutionElement2 call() throws Exception {
                    return TransactionUtils.saveItem(getService(IRepositoryItemService.class), workingCopy);
                }
            }, vscriptComp);
		}
		else
		{
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			element2 = TransactionUtils.saveItem(rSvc, workingCopy);
		}
		
		// The event is chosen from the working copy, and archived is checked first: an item that
		// is both new and archived produces only an archived event. Otherwise new items get a
		// created event and all others a modified event.
		if (workingCopy.isArchived())
		{
			ITrsEventService eventService = getService(ITrsEventService.class);			
            eventService.createItemArchivedEvent(workingCopy, workingCopy.getProjectArea());
		} else if (workingCopy.isNewItem()){
			ITrsEventService eventService = getService(ITrsEventService.class);			
            eventService.createItemCreatedEvent(workingCopy, workingCopy.getProjectArea());
		} else {
			ITrsEventService eventService = getService(ITrsEventService.class);			
            eventService.createItemModifiedEvent(workingCopy, workingCopy.getProjectArea());								
		}
		
		return element2;
	}

	
	public IExecutionElement2 saveAndUpdateLookup(IExecutionElement2 workingCopy, boolean createNewLookupEntry)
			throws TeamRepositoryException {
		/*
		 * Basically what we do here is try and keep a running history of state changes for the element2 items. The element2
		 * helpers hold a state id for the element2 items. We need to add a new element2 helper which corresponds to the current
		 * state of the element2 item. We may be able to append this to an existing lookup item or we may need to create a new one.
		 */
		
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		// The pre-save state id must be resolved before save runs, because the lookup to update is
		// the one that still references the element's old state.
		IManualExecutionScriptStepLookupService lookupSvc = getService(IManualExecutionScriptStepLookupService.class);
		
		// get the state id associated with the element2 before we save
		UUID preStepStateId = CommonUtils.resolveStateId(workingCopy, itemSvc);

		//do save element2
		IExecutionElement2 element2 = save(workingCopy);

		//fetch lookup
		IItemHandle elem2ItemHandle = element2.getItemHandle();

		// The first query looks for the most recently modified lookup that has a helper pointing
		// at this element at its pre-save state.
		BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel lookupQueryModel = BaseManualExecutionScriptStepLookupQueryModel.ManualExecutionScriptStepLookupQueryModel.ROOT;
		
		IItemQuery query = IItemQuery.FACTORY.newInstance(lookupQueryModel);
		
		IPredicate predicate1 = lookupQueryModel.element2Helpers()
		.element2()._eq(query.newItemHandleArg());
		
		IPredicate predicate = predicate1._and(lookupQueryModel.element2Helpers()
				.element2StateIdentifier()._eq(query.newUUIDArg()));
		query.filter(predicate);

		query.distinct();
		query.orderByDsc(lookupQueryModel.modified());
		query.setResultLimit(1);

		// The ordering is important
		Object[] paramValues = { elem2ItemHandle, preStepStateId };

		// Arguments bind by position in the order they were created, the item handle arg in
		// predicate1 first and then the UUID arg, so the handle must precede the state id. With a
		// result limit of one, the page size of 5 only bounds fetching.
		IItemQueryPage page = getQueryService().queryItems(query, paramValues, 5);
		List<IItem> results = getAllItemsForPages(page);
		int resultSize = results.size();		

		// if no lookup holds the saved state, fall back to the latest lookup for the element2
		if (resultSize == 0)
		{
			// The fallback reuses predicate1 alone, so it takes the latest lookup that mentions
			// the element at any state; its single parameter is the element handle.
			IItemQuery query1 = IItemQuery.FACTORY.newInstance(lookupQueryModel);
			query1.filter(predicate1);
			query1.distinct();
			query1.orderByDsc(lookupQueryModel.modified());
			query1.setResultLimit(1);
			Object[] paramValues1 = { elem2ItemHandle };
			IItemQueryPage page1 = getQueryService().queryItems(query1, paramValues1, 5);
			results = getAllItemsForPages(page1);
			resultSize = results.size();
		}

		// When neither query finds a lookup, the save is the only change made.
		if (resultSize > 0) {
			IManualExecutionScriptStepLookup lookup = (IManualExecutionScriptStepLookup) results.get(0);
			
			IManualExecutionScriptHandle manScriptH = lookup.getManualExecutionScript();
			UUID scriptStateId = lookup.getScriptStateIdentifier();
			
			// Rebuilds the helper list in its existing order, giving this element the post-save
			// state and copying the others unchanged. For example, helpers [A at s1, B at s2]
			// after B is saved into state s3 become [A at s1, B at s3].
			List<IExecutionElement2Helper> helpers = lookup.getElement2Helpers();
			List<IExecutionElement2Helper> newHelpersList = new ArrayList<IExecutionElement2Helper>();
			
			for (int i = 0; i < helpers.size(); i++)
			{
				// Helpers are matched by item id only, so every helper for this element is
				// replaced, whatever state it had recorded.
				if( elem2ItemHandle.sameItemId(helpers.get(i).getElement2() ))
				{
					// element2 matches, we need to add a new helper with new state for the element2
					IExecutionElement2Helper newHelper = createExecutionElement2Helper(element2);
					newHelpersList.add(newHelper);
					continue;
				}
				else
				{
					// create a new helper which points to the old state of a given element2, it is not being modified
					IExecutionElement2Helper newelement2Helper = (IExecutionElement2Helper)IExecutionElement2Helper.HELPER_TYPE.createHelper();
					newelement2Helper.setElement2(helpers.get(i).getElement2());
					newelement2Helper.setElement2StateIdentifier(helpers.get(i).getElement2StateIdentifier());
					newHelpersList.add(newelement2Helper);
				}
			}
			
			// With createNewLookupEntry a fresh lookup is created for the same manual script and
			// script state id, and the found lookup stays as an earlier history entry; otherwise
			// the found lookup is overwritten in place.
			if(createNewLookupEntry)
			{
				// a new state change has occurred, add a new entry to the history
				IManualExecutionScriptStepLookup newlookup = (IManualExecutionScriptStepLookup) lookupSvc
						.createScriptStepLookup(manScriptH).getWorkingCopy();
				newlookup.setScriptStateIdentifier(scriptStateId);
				// link to the execution element2 items, they are conceptually linked to the state identifier
				newlookup.getElement2Helpers().addAll(newHelpersList);
				lookupSvc.saveScriptStepLookup(newlookup);
			}
			else
			{
				// reusing the existing entry
				lookup = (IManualExecutionScriptStepLookup) lookup.getWorkingCopy();
				// Clearing first makes the working copy hold exactly the rebuilt helpers rather
				// than the old ones plus the new.
				lookup.getElement2Helpers().clear();
				lookup.getElement2Helpers().addAll(newHelpersList);
				lookupSvc.saveScriptStepLookup(lookup);
			}
		}

		return element2;
	}
	
	/**
	 * Builds a helper pointing at the element's item handle and at the state id resolved from the
	 * given element, so it records the state that element is in, here the one just saved.
	 */
	private IExecutionElement2Helper createExecutionElement2Helper(IExecutionElement2 executionElement2) throws TeamRepositoryException
	{
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IExecutionElement2Helper element2Helper = (IExecutionElement2Helper) IExecutionElement2Helper.HELPER_TYPE.createHelper();
		element2Helper.setElement2((IExecutionElement2Handle) executionElement2.getItemHandle());
		element2Helper.setElement2StateIdentifier(CommonUtils.resolveStateId(executionElement2, rSvc));
		return element2Helper;
	}
	
	
	/**
	 * Builds a handle from the bare item id and fetches the element's current state with all
	 * properties.
	 */
	@Override
	public IExecutionElement2 fetchExecutionElement2ByItemId(UUID itemId) throws TeamRepositoryException
	{
		IExecutionElement2Handle element2Handle = (IExecutionElement2Handle)IExecutionElement2.ITEM_TYPE.createItemHandle(itemId, null);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IExecutionElement2 element2 = (IExecutionElement2)rSvc.fetchItem(element2Handle, IRepositoryItemService.COMPLETE);
		return element2;
	}
	
	
	/**
	 * Reports whether any element of the versioned script has the keyword element type, optionally
	 * ignoring archived ones; the versioned script handle is the query's only argument.
	 */
	@Override
	public boolean doesScriptHaveKeywordStep(IVersionedExecutionScriptHandle vScriptH, boolean includeArchived) throws TeamRepositoryException
	{
		Object[] paramValues = { vScriptH };
		IItemQueryPage page = getQueryService().queryItems(createElement2FindKeywordStepQuery(includeArchived), paramValues, 10);
		
		if (page.getResultSize() > 0)
		{
			return true;
		}

		return false;
	}
	
	
	/**
	 * Returns the keywords referenced by the script's steps. As with the predicate helper below,
	 * true includes archived steps along with the others, and false returns only the unarchived
	 * ones. Duplicate keywords are kept, one per step that
	 * references them.
	 */
	@Override
	public IKeyword[] getKeywordsForScriptSteps(IVersionedExecutionScriptHandle vScriptH, boolean includeArchived) throws TeamRepositoryException
	{
		ArrayList<Object> queryArgs = new ArrayList<Object>();

		queryArgs.add(vScriptH);

		BaseExecutionElement2QueryModel.ExecutionElement2QueryModel queryModel = BaseExecutionElement2QueryModel.ExecutionElement2QueryModel.ROOT;

		IDataQuery query = IDataQuery.FACTORY.newInstance(queryModel);
		// Only the keyword's item id is selected, and elements without a keyword are filtered out,
		// so each row yields one id and the keyword itself is fetched separately for each row.
		query.select(queryModel.keyword().itemId());
		IPredicate predicate = appendElement2ExcludePredicate(queryModel.vExecutionScript()._eq(query.newItemHandleArg())
				._and(queryModel.keyword()._isNull()._not()), includeArchived);
		query.filter(predicate);

		IDataQueryPage page = getQueryService().queryData(query, queryArgs.toArray(new Object[queryArgs.size()]),
				512);

		List<IKeyword> results = new ArrayList<IKeyword>();

		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

		// Pages of up to 512 rows are walked until hasNext is false, the first from queryData and
		// each later one from fetchPage with the page token and next start position.
		while (true)
		{
			for (int i = 0; i < page.getSize(); i++)
			{
				IDataRow row = page.getRow(i);
				IKeywordHandle kwH = (IKeywordHandle)IKeyword.ITEM_TYPE.createItemHandle(row.getUUID(0), null);
				IKeyword keyword = (IKeyword)rSvc.fetchItem(kwH, null);
				
				// A null fetch result is skipped, so the array can be shorter than the number of
				// matching elements.
				if( keyword != null)
				{
					results.add(keyword);
				}
			}

			if (page.hasNext())
			{
				page = (IDataQueryPage) getQueryService().fetchPage(page.getToken(), page.getNextStartPosition(),
						512);
			}
			else
			{
				break;
			}
		}
		
		return results.toArray(new IKeyword[results.size()]);
	}
	

	/**
	 * Builds the item query used by doesScriptHaveKeywordStep: elements of the versioned script,
	 * passed as the single handle argument, whose type is the keyword element type.
	 */
	private static IItemQuery createElement2FindKeywordStepQuery(boolean includeArchived)
	{
		BaseExecutionElement2QueryModel.ExecutionElement2QueryModel queryModel = BaseExecutionElement2QueryModel.ExecutionElement2QueryModel.ROOT;

		IItemQuery queryBuilder = IItemQuery.FACTORY.newInstance(queryModel);

		IPredicate predicate = queryModel.vExecutionScript()._eq(
				queryBuilder.newItemHandleArg())
				._and(
						queryModel.elementType()._eq(IManualExecutionScript.KEYWORD_ELEMENT_TYPE));

		predicate = appendElement2ExcludePredicate(predicate, includeArchived);
		
		queryBuilder.filter(predicate);

		return queryBuilder;
	}
	
	/**
	 *  Build a query that filters out archived elements2
	 *  
	 * @param predicate the predicate to append the new predicate to
	 * @param includeArchived whether archived element2 items are kept
	 */
	private static IPredicate appendElement2ExcludePredicate(IPredicate predicate, boolean includeArchived)
	{
		// Archived elements are excluded only when includeArchived is false; for true the
		// predicate is returned unchanged, so archived and unarchived elements both match.
		if (includeArchived == false)
		{
			IPredicate excludeArchivedPredicate = BaseExecutionElement2QueryModel.ExecutionElement2QueryModel.ROOT.archived()._eq(false);
			return predicate._and(excludeArchivedPredicate);
		}
		return predicate;
	}

	/**
	 * Changes the given element in memory without saving it, and a null argument generally leaves
	 * its field unchanged. The execution-variable list is the exception: it is always cleared and
	 * rebuilt only from the content and expected result passed in this call.
	 */
	@Override
	public IExecutionElement2 updateExecutionElement(IVersionedExecutionScriptHandle vscriptHandle,
			IExecutionElement2 element,
			String strContent,
			String expectedResult,
			String comment,
			String compare,
			UUID keywordItemId,
			UUID[] attachments,
			String customAttributeJson) throws TeamRepositoryException
	{
		List<IExecutionVariableHandle> variableList = element.getExecutionVariables();
		// always clear out value. The caller has to fetch the values first if they are to be preserved.
		variableList.clear();
		
		Set<String> variables = new HashSet<String>();
		
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		IManualExecutionScript script = getManualExecutionScript(vscriptHandle, rSvc);
		
		if (strContent != null && strContent.trim().length() > 0)
		{
			// undo the escaping and unicode escaping of the incoming text
			String unescapedStrContent = CommonUtils.unEscapeUnicode(CommonUtils.unescape(strContent));
			IContent oldContent = element.getContent();
			IContent newContent = null;
			if (oldContent != null)
			{
				// When content already exists, the overload taking the old IContent is used; only
				// an element with no content falls back to the XHTML content type.
				newContent = createIContentObject(unescapedStrContent, oldContent);
			}
			else
			{
				newContent = createIContentObject(unescapedStrContent, "application/xhtml+xml");
			}
			element.setContent(newContent);
			variables.addAll( ExecutionVariableUtil.findAndValidateProjectExecutionVariables(unescapedStrContent,
																							     script.getExecutionVariables(),
																						         rSvc));
		}
		
		// Expected result has three cases: null keeps the stored value, blank text removes it, and
		// any other text replaces it.
		if (expectedResult != null)
		{
			if (expectedResult.trim().length() > 0)
			{
				// undo the escaping and unicode escaping of the incoming text
				String unescapedExpectedResult = CommonUtils.unEscapeUnicode(CommonUtils.unescape(expectedResult));
				IContent oldExpResult = element.getExpectedResult();
				IContent newExpResult = null;
				if (oldExpResult != null)
				{
					newExpResult = createIContentObject(unescapedExpectedResult, oldExpResult);
				}
				else
				{
					newExpResult = createIContentObject(unescapedExpectedResult, "application/xhtml+xml");
				}
				element.setExpectedResult(newExpResult);
				variables.addAll( ExecutionVariableUtil.findAndValidateProjectExecutionVariables(unescapedExpectedResult,
																								     	script.getExecutionVariables(),
																								     	rSvc));
			}
			else
			{
				element.setExpectedResult(null);
			}
		}
		
		if( comment != null)
		{
			element.setComment(comment);
		}
		
		if (compare != null)
		{
			element.setCompare(compare);
		}

		// A null keyword id keeps the current keyword, so this method has no way to remove one.
		if (keywordItemId != null)
		{
			IKeywordHandle keyH = (IKeywordHandle) IKeyword.ITEM_TYPE.createItemHandle(keywordItemId, null);
			element.setKeyword(keyH);
		}
		
						
		// Setting attachments up.
		if (attachments != null) {
			//remove all attachments and set up new one
			element.getAttachments().clear();
			IAttachmentHandle attachmentH;
			// A non-null array replaces every attachment, so an empty array removes them all,
			// while null keeps the current ones.
			for (int i = 0; i < attachments.length; i++) {
				attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE
						.createItemHandle(attachments[i], null);
				element.getAttachments().add(attachmentH);
			}
		}
		
		for( String variable : variables )
		{
			variableList.add( 	(IExecutionVariableHandle) 
								 IExecutionVariable.ITEM_TYPE.createItemHandle(UUID.valueOf(variable),
																			   null) );
		}

		// check if we are setting custom attributes
		if (customAttributeJson != null) {
			// Enumerated custom attribute values are cleared before the JSON is processed, so
			// non-null JSON replaces them instead of merging; null leaves them as they are.
			element.getEnumeratedCustomAttributeValues().clear(); 
			PlanningRestUtil.processCustomAttributesWithEnumeration(element, customAttributeJson, rSvc,
					getService(ICustomAttributeValueRestService.class));
		}

		return element;
	}

	/**
	 * Returns the element a helper points to at its current state, using the full state already on
	 * the handle when present. The helper's recorded state id is not used here.
	 */
	@Override
	public IExecutionElement2 getExecutionElement2( IExecutionElement2Helper elem2helper )
													throws TeamRepositoryException {
		IExecutionElement2 elem2 = (IExecutionElement2) elem2helper.getElement2().getFullState();
		if( elem2 == null ){
			elem2 = (IExecutionElement2) (getService(IRepositoryItemService.class)).fetchItem(
					 elem2helper.getElement2(),
					 IRepositoryItemService.COMPLETE  );
		}
		
		return elem2;
	}
	/**
	 * Returns the element as it was in the state the helper recorded, by building a state handle
	 * from the item id and state id and fetching that state. Later saves of the element therefore
	 * do not change what this returns.
	 */
	public IExecutionElement2 getExecutionElement2State( IExecutionElement2Helper elem2helper ) throws TeamRepositoryException{
		IExecutionElement2Handle elem2handle = elem2helper.getElement2();
		UUID elem2StateId = elem2helper.getElement2StateIdentifier();
		IExecutionElement2Handle elem2StateHandle = (IExecutionElement2Handle)( getStateHandle(IExecutionElement2.ITEM_TYPE,
																					elem2handle.getItemId().getUuidValue(),
																					elem2StateId.getUuidValue()) );
		// fetch the element2 at the helper's state
		IExecutionElement2 element = (IExecutionElement2) (getService(IRepositoryItemService.class)).fetchState(
																		elem2StateHandle,
																		IRepositoryItemService.COMPLETE);
		
		
		return element;
	}
}
