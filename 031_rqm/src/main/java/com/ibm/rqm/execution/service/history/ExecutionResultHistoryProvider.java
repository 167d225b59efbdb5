/*
 * Builds the change history shown for a test execution result and its per-step results. When
 * activated, it registers which execution result attributes and references are tracked. Step
 * results get their own entries labelled by 1-based step number, which is found from the step's
 * position in the owning result's list. Referenced items such as test cases, plans, scripts, build
 * records and categories are turned into readable "id: name" or name labels, with type-specific
 * fetches. The detailed history of a result is assembled by asking each existing step's own
 * history provider for its history and merging the change logs.
 */
package com.ibm.rqm.execution.service.history;

import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.service.internal.rest.Messages;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.HistoryDTO;
import com.ibm.rqm.integration.service.history.AbstractHistoryProvider;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.rqm.integration.service.history.IHistoryService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.service.history.PlanningHistoryUtils;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExecutionResultHistoryProvider extends AbstractHistoryProvider<IExecutionResult> {

	/**
	 * Suffix appended to "History_" to form the message key for a step's actual-result entry; the
	 * message takes the step number as its argument.
	 */
	private static final String ACTUAL_RESULT = "actualResult";

	/**
	 * Suffix for the per-step result message key, used both when a step result is added and when
	 * it is removed.
	 */
	private static final String STEP_RESULT = "stepResult";

	private static final String COMMENT = "Comment";
	
	/**
	 * Suffix for the expected half of a step's compare value, which is the text before the first
	 * colon.
	 */
	private static final String COMPARE_EXPECTED = "compareExpected";

	/**
	 * Suffix for the actual half of a step's compare value, which is the text after the first
	 * colon; it is only emitted when that part exists.
	 */
	private static final String COMPARE_ACTUAL = "compareActual";


	private static final String DATAENTRY = "AssistedDataEntry";

	/**
	 * Puts each tracked execution result feature as a key, with a null value, into the inherited
	 * attributes map (plain values) or references map (linked items); only the keys are set here.
	 */
	protected void activate() {
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionResult_Machine(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsAttempted(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsBlocked(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsFailed(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsInconclusive(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsPassed(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Weight(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_StartTime(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_EndTime(), null); 
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Name(), null);
		attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_ExternalId(), null);
       	attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_DocumentState(), null);
       	attributes.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked(), null);

		
		// Step results are listed here as a reference, which routes their changes through the
		// referenceItemAdded and referenceItemRemoved overrides below.
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_Content(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_Log(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_VTestPlan(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Phase(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_Properties(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_State(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_StepResults(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_TestCase(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_VScript(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_BuildRecord(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_Datapool(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Owner(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionResult_Attachments(), null);
        // Custom attribute changes on this reference are computed in referenceItemModified via
        // PlanningHistoryUtils.
        references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_CustomAttributes(), null);
		references.put(ExecutionPackage.eINSTANCE.getExecutionTaskResult_Collections(), null);

	}
	
	/**
	 * Returns null when the result has no step results or none of them still exist, because dto is
	 * only assigned inside the loop.
	 */
	protected HistoryDTO GetDetailedHistoryOfReferenceItem(IAuditableHandle itemHandle, Options options) throws TeamRepositoryException
	{
		HistoryDTO dto = null;
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		
		IExecutionResult er = (IExecutionResult)rSvc.fetchItem(itemHandle, null);
		
		IHistoryService historyService = getService(IHistoryService.class);
		
		// The step counter only advances for steps that still exist, so with steps A (deleted), B
		// and C, B is numbered 1 and C is numbered 2.
		int step = 1;
		
		for ( IExecutionElementResultHandle eerh : er.getStepResults()){
			// step results may no longer exist, so check before fetching
			if (rSvc.itemExists(eerh)){
				IHistoryProvider<? extends IAuditable> historyProvider = historyService.getHistoryProvider(eerh);
				// The step number is written into the shared options and stored in _options before
				// each call, so the step's provider sees the current number while it builds its
				// history.
				options.step = step++;
			    _options.set(options);
				HistoryDTO ereDTO = historyProvider.getHistory(eerh, options);
				
				// The first change log of each step's history is dropped before merging.
				ereDTO.getChangeLogs().remove(0);
	
			
				// The first surviving step's DTO becomes the merged result, and later steps only
				// add their change logs to it.
				if(dto == null){
					dto = ereDTO;
				}else{
					dto.getChangeLogs().addAll(ereDTO.getChangeLogs());
				}
			}
		}
		return dto;
	}

	/**
	 * Produces a fresh, empty execution result to serve as the predecessor of the given one; the
	 * context argument is not read.
	 */
	protected IExecutionResult createPredecessor(IExecutionResult context) {
		IExecutionResult er = (IExecutionResult) IExecutionResult.ITEM_TYPE.createItem();
		// Avoid any difference between that and the original ER
		setCreationDate(er);
		return er;
	}


	/**
	 * Turns a referenced item handle into a display label and value by testing its item type in
	 * turn. Null handles and unlisted types fall through to the base implementation.
	 */
	@Override
	public ResolvedReference resolveItemReference(IItemHandle itemHandle) throws TeamRepositoryException {
		if(itemHandle == null){
			return super.resolveItemReference(itemHandle);
		}

		// Versioned items take two fetches: the versioned item, then the underlying test case,
		// plan or script, whose id and name form the value, e.g. id 12 named "Login" gives "12:
		// Login".
		if ( ItemUtil.isSameItemType(IVersionedTestCase.ITEM_TYPE, itemHandle.getItemType())){
			IVersionedTestCase item = (IVersionedTestCase)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			ITestCase testCase = (ITestCase)(getService(IRepositoryItemService.class)).fetchItem(item.getTestCase(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(testCase.getId()) + ": " + testCase.getName());
		} 
		else 
		if(  ItemUtil.isSameItemType(ITestPhase.ITEM_TYPE, itemHandle.getItemType()) ){
			ITestPhase item = (ITestPhase)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(item.getId()) + ": " + item.getName());
		} 
		else 
		if(  ItemUtil.isSameItemType(IVersionedTestPlan.ITEM_TYPE, itemHandle.getItemType()) ){
			IVersionedTestPlan item = (IVersionedTestPlan)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			ITestPlan plan = (ITestPlan)(getService(IRepositoryItemService.class)).fetchItem(item.getTestPlan(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle), Integer.toString(plan.getId()) + ": " + plan.getName());
		} 
		else 
		if(  ItemUtil.isSameItemType(IVersionedExecutionScript.ITEM_TYPE, itemHandle.getItemType()) ){
			IVersionedExecutionScript item = (IVersionedExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			IExecutionScript script = (IExecutionScript)(getService(IRepositoryItemService.class)).fetchItem(item.getExecutionScript(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle), script.getId() + ": " + script.getName());
		} 
		else 
		if(  ItemUtil.isSameItemType(IExecutionResultState.ITEM_TYPE, itemHandle.getItemType()) ){
			IExecutionResultState item = (IExecutionResultState)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName(itemHandle), item.getName());
		} 
		else 
		if(  ItemUtil.isSameItemType(IBuildRecord.ITEM_TYPE, itemHandle.getItemType()) ){
			// Build records, datapools, contributors and attachments are fetched with only their
			// name property or profile, because only the name is shown.
			IBuildRecord bRecord = (IBuildRecord)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, new String[] {IBuildRecord.NAME_PROPERTY});
			return new ResolvedReference(getDisplayName(itemHandle), bRecord.getName());
		} 
		else 
		if(  ItemUtil.isSameItemType(IDatapool.ITEM_TYPE, itemHandle.getItemType()) ){
			IDatapool datapool = (IDatapool)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, IDatapool.NAME_PROFILE);
			return new ResolvedReference(getDisplayName(itemHandle), datapool.getName());
		} else if (ItemUtil.isSameItemType(IContributor.ITEM_TYPE, itemHandle.getItemType()))
		{
			IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, new String[] {IContributor.NAME_PROPERTY});
			return new ResolvedReference(getDisplayName(itemHandle), contributor.getName());
		}
		else if (ItemUtil.isSameItemType(IAttachment.ITEM_TYPE, itemHandle.getItemType()))
		{
			IAttachment attachment = (IAttachment) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, new String[] {IAttachment.NAME_PROPERTY});
			return new ResolvedReference(getDisplayName(itemHandle), attachment.getName());
		}
		else 
	    if(  ItemUtil.isSameItemType(ICustomAttribute.ITEM_TYPE, itemHandle.getItemType()) )
	    {
    		final ICustomAttribute attribute = (ICustomAttribute)(getService(IRepositoryItemService.class)).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
    		
	        // The custom attribute value is left empty here and filled in later by
	        // enhanceWithRefOwnerInfo, because it depends on the item that owns the attribute
	        // rather than on the attribute itself.
	        return new ResolvedReference(getDisplayName(itemHandle)  + " [" + attribute.getName() + "]: ", "") {
	    		
	    		public void enhanceWithRefOwnerInfo(IItem refOwner){
	    			// Owners that are not custom attribute items leave the value as the empty
	    			// string.
	    			if ( refOwner instanceof ICustomAttributeItem ) {
		    			value = PlanningHistoryUtils.getAttributeStringValue((ICustomAttributeItem)refOwner, attribute);
	    			}
	    		}
	        };
	    } else if (ItemUtil.isSameItemType(IExecutionElementResult.ITEM_TYPE, itemHandle.getItemType())){
	    	// A step result that cannot be found resolves to NULL_REFERENCE instead of throwing;
	    	// other repository errors still propagate.
	    	try {
		    	IExecutionElementResult element = (IExecutionElementResult) (getService(IRepositoryItemService.class)).fetchItem(itemHandle, new String[] {IExecutionElementResult.RESULT_PROPERTY});
		    	return new ResolvedReference(getDisplayName(itemHandle), element.getResult());
	    	} catch (ItemNotFoundException e) {
	    		return NULL_REFERENCE;
			}
	    }
	    
	    else if( ItemUtil.isSameItemType(ICategory.ITEM_TYPE, itemHandle.getItemType()))
	    {
			// Category labels include the category type name, so a category "Linux" of type
			// "Platform" reads as the display name plus " [Platform]: " with value "Linux".
			ICategory item = (ICategory) (getService(IRepositoryItemService.class))
					.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			ICategoryType type = (ICategoryType) (getService(IRepositoryItemService.class))
					.fetchItem(item.getCategoryType(), IRepositoryItemService.COMPLETE);

	    	return new ResolvedReference(getDisplayName(itemHandle) + " [" + type.getName() + "]: ", item.getName());	    	
	    }

		return super.resolveItemReference(itemHandle);
	}
	

	/**
	 * Emits add entries only for step result references that still exist; any other non-null
	 * reference type yields an empty list, and only a null handle is passed to the base class.
	 */
	@Override
	protected List<Object> referenceItemAdded(IItemHandle referenceItemH, IItem item) throws TeamRepositoryException {
		if(referenceItemH == null){
			return super.referenceItemAdded(referenceItemH, item);
		}
		
		List<Object> entries = new ArrayList<Object>();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		

		// Handle steps alone
		if (IExecutionElementResult.ITEM_TYPE.equals(referenceItemH.getItemType())) {
			if ( rSvc.itemExists(referenceItemH)) {
			  
			  // A handle carrying a state id is resolved to that exact stored state, so the
			  // history shows the step as it was at that point; otherwise the current item is
			  // fetched.
			  IExecutionElementResult elementResult = referenceItemH.getStateId() != null ? 
							(IExecutionElementResult) rSvc.fetchState((IExecutionElementResultHandle)referenceItemH, null)
				  : (IExecutionElementResult) rSvc.fetchItem(referenceItemH, null);
			  
			// The step number comes from the step's position in the owning result's list, so item
			// must be the execution result that owns this step.
			int step = getStepId(elementResult, (IExecutionResult) item);

				// A blank result creates no entry. The result string is itself used as a message
				// key after the "History_" prefix to obtain its label.
				String result = elementResult.getResult();
				if (result.trim().length() > 0) {
					String name = Messages.getClientString("History_" + STEP_RESULT, new Object[]{Integer.valueOf(step)});
					ChangeEntry entry = HistoryUtils.doCreateEntry(name, null, Messages.getClientString("History_" + result));
					if (entry != null) {
						entries.add(entry);
					}
				}
			
				// The actual result content is converted to text and unescaped before it is stored
				// as the new value.
				if (elementResult.getActualResult() != null) {
					String actualResult = fromIContent(elementResult.getActualResult()); 
					String name = Messages.getClientString("History_" + ACTUAL_RESULT, new Object[]{Integer.valueOf(step)});
					ChangeEntry entry = HistoryUtils.doCreateEntry(name, null, unEscapeAll(actualResult));
					if (entry != null) {
						entries.add(entry);
					}
				}
				
				String comment = elementResult.getComment();
				if (comment != null) {
					String name = Messages.getClientString("History_" + COMMENT, new Object[]{Integer.valueOf(step)});
					ChangeEntry entry = HistoryUtils.doCreateEntry(name, null, comment);
					if (entry != null) {
						entries.add(entry);
					}
				}

			
				if (elementResult.getCompare() != null) {
					// A compare value of "5:7" splits into expected "5" and actual "7". A value
					// with no colon yields only the expected entry.
					String[] compare = elementResult.getCompare().split(":");
					if (compare != null && compare.length > 0) {
						boolean isDataEntry = compare[0].startsWith("dataentry:");
						if (isDataEntry) {
							compare[0] = compare[0].replaceFirst("dataentry:", "");
							String name = Messages.getClientString("History_" + DATAENTRY, new Object[]{Integer.valueOf(step)});
							ChangeEntry entry = HistoryUtils.doCreateEntry(name, null, compare[0]);
							if (entry != null) {
								entries.add(entry);
							}
						} else {
							String name = Messages.getClientString("History_" + COMPARE_EXPECTED, new Object[]{Integer.valueOf(step)});
							ChangeEntry entry = HistoryUtils.doCreateEntry(name, null, compare[0]);
							if (entry != null) {
								entries.add(entry);
							}
						
							if (compare.length > 1) {
								name = Messages.getClientString("History_" + COMPARE_ACTUAL, new Object[]{Integer.valueOf(step)});
								entry = HistoryUtils.doCreateEntry(name, null, compare[1]);
								if (entry != null) {
									entries.add(entry);
								}
							}
						}
					}
				}
			}
		}

		return entries;
	}

	
	/**
	 * Like referenceItemAdded, but a removed step yields a single REMOVED event named after its
	 * step number and carries no old values.
	 */
	@Override
	protected List<Object> referenceItemRemoved(IItemHandle referenceItemH, IItem item) throws TeamRepositoryException {
		if(referenceItemH == null){
			return super.referenceItemRemoved(referenceItemH, item);
		}
		
		List<Object> entries = new ArrayList<Object>();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		

		// Handle steps alone
		if (IExecutionElementResult.ITEM_TYPE.equals(referenceItemH.getItemType())) {
			if ( rSvc.itemExists(referenceItemH)) {
			  
			  IExecutionElementResult elementResult = referenceItemH.getStateId() != null ? 
							(IExecutionElementResult) rSvc.fetchState((IExecutionElementResultHandle)referenceItemH, null)
				  : (IExecutionElementResult) rSvc.fetchItem(referenceItemH, null);
			  
			int step = getStepId(elementResult, (IExecutionResult) item);

					String name = Messages.getClientString("History_" + STEP_RESULT, new Object[]{Integer.valueOf(step)});
					ChangeEvent entry = HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, name);
					if (entry != null) {
						entries.add(entry);
					}
				}
			}
		

		return entries;
	}

	
	
	/**
	 * Modified references are handed to PlanningHistoryUtils, which computes any custom attribute
	 * differences between the old and new owner and item.
	 */
	protected List<Object> referenceItemModified(IItem oldRefOwner, Object oldRefItem, IItem newRefOwner, Object newRefItem) throws TeamRepositoryException {
		return PlanningHistoryUtils.computeCustomAttributeChanges(getService(IRepositoryItemService.class), oldRefOwner, oldRefItem, newRefOwner, newRefItem);
	}

	/**
	 * Scans the result's step list for a handle with the same item id and returns its index plus
	 * one. For example, a match at index 2 gives step 3, and no match gives 0.
	 */
	private int getStepId(IExecutionElementResult helper, IExecutionResult result)
			throws TeamRepositoryException {
		int indexHit = -1;
		List<IExecutionElementResultHandle> stepResults = result.getStepResults();
		for (int i = 0; i < stepResults.size(); i++) {
			IExecutionElementResultHandle eer = stepResults.get(i);
			if (eer.getItemId().equals( helper.getItemId())) {
				indexHit = i;
				break;
			}
		}
		indexHit++;// index starts at 0;
		return indexHit;
	}

	
	/**
	 * Maps the step's type to a localized label for the reporting, execution and keyword element
	 * types, and returns any other type string unchanged.
	 */
	private String getStepType(IExecutionElementResult helper) {
			String type = helper.getStepType();

			if (type.equals(IManualExecutionScript.REPORTING_ELEMENT_TYPE)) {
				return Messages.getClientString("History_reporting");
			} else if (type
					.equals(IManualExecutionScript.EXECUTION_ELEMENT_TYPE)) {
				return Messages.getClientString("History_execution");
			} else if (type
					.equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE)) {
				return Messages.getClientString("History_keyword");
			} else {
				return type;
			}
	}
	
	/**
	 * Loads the execution result behind the handle and uses its name as the artifact name.
	 */
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException {
		 IExecutionResult executionresult= (IExecutionResult) initializeItem(itemHandle);
		 return executionresult.getName();
	}
	
	/**
	 * Provides the class from which this provider's history labels are loaded.
	 */
	public Class<?> getMessagesClass() {
		return Messages.class;
	}
	
	/**
	 * Start and end times are stored as epoch-millisecond strings and shown with a long date and
	 * long time format in the default locale, e.g. "0" becomes the epoch instant. A value that is
	 * not a number throws NumberFormatException.
	 */
	@Override
	protected String getValueDisplayName(String key, String value) {
		if(key.equals("startTime") || key.equals("endTime")){
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(Long.valueOf(value));
			Date dTime = calendar.getTime();
			DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
			return formatter.format(dTime);
		}else if(ExecutionPackage.eINSTANCE.getExecutionTaskResult_DocumentState().getName().equals(key)){
			return PlanningHistoryUtils.getDocumentStateValueDisplayName(value);
		}
		return super.getValueDisplayName(key, value);
	}
	
	/**
	 * Enables comparison of referenced items, which is what brings step result changes to the
	 * reference add, remove and modify methods above.
	 */
	protected boolean supportsReferenceItemComparison() {
		return true;
	}
	
	/**
	 * Only step result handles produce events as referenced items; every other referenced object
	 * is ignored here.
	 */
	protected boolean supportEventForReferencedItem(Object item) {
		
		if (item instanceof IExecutionElementResultHandle) {			
			return true;
		}
		return false;				
	}
	
	protected boolean supportsReferenceItemDetailedComparison() {
		return true;
	}
}
