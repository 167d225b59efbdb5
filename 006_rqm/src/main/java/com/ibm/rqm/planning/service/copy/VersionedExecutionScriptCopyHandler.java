/*
 * Copies versioned execution script proxies, each of which wraps an execution script referent, as
 * one step of a wider item copy driven through ICopyContext. The copy goes through several hooks.
 * dereferenceProxy chooses the referent state to copy and setReferent plugs the copied referent
 * back in. copyAlways_AfterReferentSet carries over the process area and copied status, and
 * checkAndBuildNameUniqueness renames the referent. saveItemInTxn persists the copy, and
 * setContainer attaches it to a versioned test case. Manual scripts are not saved in
 * saveItemInTxn; they are saved later in performFinalPostSave, together with the execution
 * elements that the context has gathered for the copy.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public final class VersionedExecutionScriptCopyHandler extends
		VersionableItemCopyHandler<VersionedExecutionScript, IVersionedExecutionScript, 
		BaseVersionedExecutionScriptQueryModel, IExecutionScriptHandle,
		IExecutionScript> {

	/**
	 * MODEL is the query root for versioned execution scripts, and REFERENT_MODEL is its path to
	 * the wrapped execution script; the constructor takes the referent id and name from it.
	 */
	static private final BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel MODEL = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
	static private final BaseExecutionScriptQueryModel.ExecutionScriptQueryModel REFERENT_MODEL = MODEL.executionScript();

	/**
	 * The operation id identifies the save action that copies of this item type are performed
	 * under.
	 */
	public String getOperationId() {
		return "com.ibm.rqm.planning.testscript.save";  //$NON-NLS-1$
	}

	@Override
	protected IExecutionScriptHandle dereferenceProxy(
			VersionedExecutionScript proxy) {
		// With no version state id on the proxy, the stored referent handle is returned as is.
		// With one, a new handle is built from the same item id and that state id, always using
		// the manual execution script item type.
		IExecutionScriptHandle handle = proxy.getExecutionScript();

		if (proxy.getVersionStateId() != null) {
			// update the handle since we have the version state id and the
			// referent state id
			handle = (IExecutionScriptHandle)IManualExecutionScript.ITEM_TYPE.createItemHandle(handle.getItemId(), proxy.getVersionStateId());
		}
		return handle;
	}

	@Override
	protected void setReferent(VersionedExecutionScript proxy, IExecutionScript referent) {
		proxy.setExecutionScript(referent);
	}

	@Override
	protected void copyAlways_AfterReferentSet(ICopyContext context, VersionedExecutionScript fromItem, VersionedExecutionScript toItem)
			throws TeamRepositoryException {

		if (context.isSameProjectArea())
		{
			toItem.setProcessArea(fromItem.getProcessArea());
		}
		setCopiedStatus (fromItem, toItem, context);
	}
	
	/**
	 * Returning the unsaved item here defers the save of a manual script to performFinalPostSave,
	 * where its execution elements are saved with it; any other referent is saved right away
	 * through the service.
	 */
	@Override
	protected IVersionedExecutionScript saveItemInTxn(VersionedExecutionScript item) throws TeamRepositoryException {

	    // ManualExecutionScript will be saved with VersionedTestScript, 
        // and it is set as VersionedExecutionScript.getExecutionScript(). 
	    if(item.getExecutionScript() instanceof IManualExecutionScriptHandle) {
	        return item;
	    }
	    
		IExecutionScriptService svc = getService(IExecutionScriptService.class);
		return svc.saveExecutionScript(item);
	}

	
	@Override
	protected void checkAndBuildNameUniqueness(VersionedExecutionScript item) throws TeamRepositoryException {
        // The referent is loaded in full so it can be renamed, and the renamed full state is set
        // back on the proxy so the later save carries the unique name.
        IExecutionScript executionScript = (IExecutionScript) item.getExecutionScript().getFullState();
        String uniqueName = getService(IExecutionScriptService.class).nameUniquenessConstraint(getProjectArea(item,getService(IRepositoryItemService.class)), 
        		executionScript, executionScript.getName(), true);
        executionScript.setName(uniqueName);
        item.setExecutionScript(executionScript);
	}

	@Override
	protected IItem setContainer(VersionedExecutionScript item, VersionedExecutionScript sourceItem, ICopyContext context,
			IItemHandle container) throws TeamRepositoryException {
		// The container must be a versioned test case handle. A working copy is fetched, and its
		// test case is refetched completely and set back, so the saved container holds the full
		// test case state.
		IRepositoryItemService rSvc = context.getRepoService();
    	IVersionedTestCaseHandle vTestCaseHandle = (IVersionedTestCaseHandle)container;
    	
    	IVersionedTestCase vTestCase  = (IVersionedTestCase)rSvc.fetchItem(vTestCaseHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
    	ITestCase testCase = (ITestCase) rSvc.fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE);
    	vTestCase.setTestCase(testCase);
    	
    	// In swap mode, a source that sits in only one test case returns the copy itself with no
    	// container change. Otherwise the first script handle whose UUID matches the source is
    	// removed, and the copy is added in its place.
    	if(context.isSwap()) {
    		boolean multiple = isItemInMultipleContainers(sourceItem);
    		if(multiple == false) {
    			return item;
    		}
    		for(IVersionedExecutionScriptHandle scriptHandle : vTestCase.getVScripts()) {
    			if (scriptHandle.getItemId().getUuidValue().equals (sourceItem.getItemId().getUuidValue())) {
    				vTestCase.getVScripts().remove(scriptHandle);
    				break;
    			}
    		}
    	}
    	
    	vTestCase.getVScripts().add(item);
    	return vTestCase;
	}
	
	/**
	 * The result is true only when the service finds more than one containing test case; zero or
	 * one gives false.
	 */
	private boolean isItemInMultipleContainers(VersionedExecutionScript item) throws TeamRepositoryException {
		boolean multiple = false;
		IExecutionScriptService scriptService = getService(IExecutionScriptService.class);
		IVersionedTestCase[] testcases = scriptService.findContainingTestCases(item, false);
		if (testcases.length > 1) {
			multiple = true;
		}
		return multiple;
	}

	public VersionedExecutionScriptCopyHandler() {

		// The referent id and name paths come from REFERENT_MODEL. Every deferred attribute of the
		// class is registered except copiedFrom and copiedRoot, and the requirement link is copied
		// from the source end every time.
		super(IVersionedExecutionScript.ITEM_TYPE, MODEL, REFERENT_MODEL.id(),
				IVersionedExecutionScript.EXECUTION_SCRIPT_PROPERTY, REFERENT_MODEL
				.name());
		registerAllDeferredAttributesFromClass(PlanningPackage.eINSTANCE.getVersionedExecutionScript());
		unRegisterDeferredAttribute(PlanningPackage.eINSTANCE.getVersionableItem_CopiedFrom());
		unRegisterDeferredAttribute(PlanningPackage.eINSTANCE.getVersionableItem_CopiedRoot());
		registerLinkType("com.ibm.rqm.oslc.linktype.testscript.validatesRequirement", ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.ALWAYS);//$NON-NLS-1$
	}
	

	@Override
	protected void performFinalPostSave(ICopyContext context,
			VersionedExecutionScript fromItem,
			VersionedExecutionScript toItem) throws TeamRepositoryException {
		
		// This branch runs only for manual scripts, which saveItemInTxn skipped. The working copy
		// is saved with the context's execution element list, and that list is then cleared.
		if (fromItem.getExecutionScript() instanceof IManualExecutionScriptHandle)  {
           	IExecutionScriptService svc = getService(IExecutionScriptService.class);
           	svc.fullSaveManualExecutionScript((IVersionedExecutionScript) toItem.getWorkingCopy(), context.getExecutionElement2List(toItem));
           	//Since the manual execution script has been saved above unset the previous set for the
           	//manual execution steps
           	context.getExecutionElement2List(toItem).clear();
		}
	}

}
