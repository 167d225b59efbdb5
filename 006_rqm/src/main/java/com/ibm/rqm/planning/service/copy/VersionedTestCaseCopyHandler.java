/*
 * Copies versioned test case proxies and their wrapped test cases. copyDeep copies each live
 * script of the source and records the mapping from source script to copied script in the
 * context's script map. performFinalPostSave then reads that map to rebuild the test case's
 * datapool record selection map against the copied scripts and datapools.
 * copyAlways_AfterReferentSet copies the risk, process area and copied status. setContainer adds
 * the copy to a versioned test plan. The constructor registers the link types to carry over and
 * the risk state id as a deferred attribute.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.common.service.util.RepositoryUtils;
import com.ibm.rqm.configmanagement.service.IQualityManagerConfigurationService;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IScriptDatapoolRecordSelectionMap;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public class VersionedTestCaseCopyHandler
		extends
		VersionableItemCopyHandler<VersionedTestCase, IVersionedTestCase, BaseVersionedTestCaseQueryModel, ITestCaseHandle, ITestCase> {

	/**
	 * This key is looked up through Messages to get the localized name returned by
	 * getArtifactVisibleName.
	 */
	static private final String ARTIFACT_VISIBLE_NAME = "VersionedTestCaseCopyHandler.artifactVisibleName"; //$NON-NLS-1$

	public String getOperationId() {
		return "com.ibm.rqm.planning.testcase.save"; //$NON-NLS-1$
	}

	/**
	 * The edit action id reported for this item type is "edit".
	 */
	@Override
	public String getEditActionId() {
		return "edit";
	}

	@Override
	protected ITestCaseHandle dereferenceProxy(VersionedTestCase proxy) {
		ITestCaseHandle handle = proxy.getTestCase();

		if (proxy.getVersionStateId() != null) {
			// update the handle since we have the version state id and the
			// referent state id
			handle = (ITestCaseHandle) ITestCase.ITEM_TYPE.createItemHandle(
					handle.getItemId(), proxy.getVersionStateId());
		}
		return handle;
	}

	@Override
	protected void setReferent(VersionedTestCase proxy, ITestCase referent) {
		proxy.setTestCase(referent);
	}

	/**
	 * Only the vScripts feature is ever excluded, and only when the context does not include
	 * references; every other attribute is copied.
	 */
	public boolean isExcludedFromCopy(ICopyContext context,
			EStructuralFeature attribute) {
		if (!context.isIncludeReferences())
		{
			String name = attribute.getName();
			if (PlanningPackage.eINSTANCE.getVersionedTestCase_VScripts()
					.getName().equals(name))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The source's script list is read first. If it is empty the method returns before touching
	 * the target, so the target's vScripts stay as they were.
	 */
	@Override
	protected void copyDeep(ICopyContext context,
			VersionedTestCase fromItem, VersionedTestCase toItem)
			throws TeamRepositoryException {
		final IRepositoryItemService rSvc = context
				.getRepoService();

		List<IVersionedExecutionScriptHandle> inputScriptHandles = fromItem
				.getVScripts();
		
		// If the testcase has no scripts nothing to do here
		if (inputScriptHandles.size() == 0)
			return;

		List<IVersionedExecutionScriptHandle> outputScripts = toItem
				.getVScripts();
		
		// Once there are source scripts, the target list is cleared, so it ends up holding only
		// the copies made below.
		ICopyService cpSvc = context.getCopyService();

		// It is being copied so lets clear the associated scripts
		outputScripts.clear();

		// Fetch all the script fresh from the source
		IItem[] itemScripts = rSvc
				.fetchItems(
						inputScriptHandles
								.toArray(new IVersionedExecutionScriptHandle[inputScriptHandles
										.size()]), null);

		// Archived or purged scripts are skipped and leave no entry in the script map. Each live
		// script is copied through the copy service. In copy mode the copy is reread from the
		// target configuration; otherwise its full state is read from the repository.
		Map<String, IItemHandle> scriptMap = context.getScriptMap();
		// Loop through the versioned scripts
		for (IItem itemScript : itemScripts) {
			IVersionedExecutionScript fromScript = (IVersionedExecutionScript) itemScript;
			if (!fromScript.isArchived() && !fromScript.isPurged()) {
				IVersionedExecutionScriptHandle toScriptHandle = (IVersionedExecutionScriptHandle) cpSvc
						.copyItem(fromScript , context);
				
				
				IVersionedExecutionScript toScript = null;
				if (context.inCopyMode()) {
					toScript = (IVersionedExecutionScript) context.getConfigurationService().fetchItem(context.getTargetConfiguration(), toScriptHandle); 
	    		} else {
	    			toScript = (IVersionedExecutionScript) RepositoryUtils.getFullState(rSvc, toScriptHandle);
	    		}

				// Store off the copied scripts
				String key = createKeyForScriptSavedInContext(fromItem, fromScript.getExecutionScript());
				scriptMap.put(key, toScript.getExecutionScript());
				
				outputScripts.add((IVersionedExecutionScriptHandle)toScript.getItemHandle());
			}
		}
	}

	/**
	 * The key concatenates the two UUID strings with no separator. The same test case and script
	 * pair therefore always yields the same key for the lookup in selectExecutionScript.
	 */
	private String createKeyForScriptSavedInContext(VersionedTestCase fromItem,
			IExecutionScriptHandle iExecutionScriptHandle) {
		return new StringBuilder(String.valueOf(fromItem.getItemId().getUuidValue()))
		.append(iExecutionScriptHandle.getItemId().getUuidValue()).toString();
	}

	@Override
	protected void copyAlways_AfterReferentSet(ICopyContext context,
			VersionedTestCase fromItem, VersionedTestCase toItem)
			throws TeamRepositoryException {
		// A risk is copied through the copy service only when the source has one. A null risk
		// leaves the target's risk unset here.
		IRiskHandle origRisk = fromItem.getRisk();

		if (origRisk != null) {
			toItem.setRisk(context.getCopyService().copyItem(
					origRisk, context));
		}

		if (context.isSameProjectArea()) {
			toItem.setProcessArea(fromItem.getProcessArea());
		}
		setCopiedStatus(fromItem, toItem, context);
	}

	// Copies the datapool record selection criteria once the test case has been saved.
	@Override
	protected void performFinalPostSave(ICopyContext context,
			VersionedTestCase fromItem, VersionedTestCase toItem)
			throws TeamRepositoryException {
		// The source test case is read from the source configuration. With no script-to-criteria
		// mappings there is nothing to rebuild, and the target is not resaved.
		IRepositoryItemService rSvc = context
				.getRepoService();

		ITestCase fromTestCase = (ITestCase) (context.getConfigurationService())
			.fetchItem(context.getSourceConfiguration(), fromItem.getTestCase());
		List<IScriptDatapoolRecordSelectionMap> fromScriptAndCriteriaList = fromTestCase.getScriptDatapoolRecordSelectionMap();
		// If testcase has no mapping then finish now
		if (fromScriptAndCriteriaList.size() == 0) {
			return;
		}
		
		ILinkServiceLibrary lnSvcLib = context.getLinkServiceLibrary();
		IDatapoolRecordSelectionRestService drsSvc = getService(IDatapoolRecordSelectionRestService.class);
		
		// Both the proxy and its test case are taken as working copies, and the target map is
		// cleared. Only entries rebuilt in the loop below end up in it, and the proxy is then
		// saved with the updated test case.
		toItem = (VersionedTestCase) toItem.getWorkingCopy();
		ITestCase toTestCase = (ITestCase) (rSvc).fetchItem(toItem.getTestCase(), null).getWorkingCopy();
		toTestCase.getScriptDatapoolRecordSelectionMap().clear();
		
		for (IScriptDatapoolRecordSelectionMap fromScriptAndCriteria : fromScriptAndCriteriaList) {
			copyDatapoolRecordSelectionCriteria(context, fromItem, rSvc, lnSvcLib, drsSvc, toTestCase, fromScriptAndCriteria);
		}
		
		toItem.setTestCase(toTestCase);
		saveItemInTxn(toItem);
	}

	private void copyDatapoolRecordSelectionCriteria(ICopyContext context, VersionedTestCase fromItem,
			IRepositoryItemService rSvc, ILinkServiceLibrary lnSvcLib, IDatapoolRecordSelectionRestService drsSvc,
			ITestCase toTestCase, IScriptDatapoolRecordSelectionMap fromScriptAndCriteria) throws TeamRepositoryException {
		// A fresh map helper is built for each source entry. The entry is added to the target test
		// case only if createAndSetNewSelectionCriteria succeeds; otherwise it is dropped.
		IScriptDatapoolRecordSelectionMap toScriptAndCriteria = (IScriptDatapoolRecordSelectionMap) IScriptDatapoolRecordSelectionMap.HELPER_TYPE.createHelper();
		toScriptAndCriteria.setExecutionScript(selectExecutionScript(context, fromItem, fromScriptAndCriteria));
		
		IDatapoolRecordSelectionCriteriaHandle fromDrsHandle = fromScriptAndCriteria.getRecordSelectionCriteria();
		IDatapoolRecordSelectionCriteria fromDatapoolSelectionCriteria = (IDatapoolRecordSelectionCriteria) 
				context.getConfigurationService()
				.fetchItem(context.getSourceConfiguration(), fromDrsHandle);
		// The copied datapool is looked up in the context by the source datapool's item id. A null
		// result means no copy is recorded, so this mapping is not carried over.
		IItemHandle toDatapoolHandle = (IItemHandle) context.getCopy(fromDatapoolSelectionCriteria.getDatapool().getItemId());
		
		if (toDatapoolHandle != null) {
			createAndSetNewSelectionCriteria(context, rSvc, drsSvc, toTestCase, toScriptAndCriteria,
					fromDatapoolSelectionCriteria, toDatapoolHandle);
		}
	}

	private IExecutionScriptHandle selectExecutionScript(ICopyContext context,
			VersionedTestCase fromItem, IScriptDatapoolRecordSelectionMap fromMap) {
		// The copied script is found under the key stored by copyDeep. If none is recorded, for
		// example because the script was archived, the source handle is used.
		IExecutionScriptHandle fromScriptHandle = fromMap.getExecutionScript();
		String key = createKeyForScriptSavedInContext(fromItem, fromScriptHandle);
		Map<String, IItemHandle> scriptMap = context.getScriptMap();
		IExecutionScriptHandle toScriptHandle = (IExecutionScriptHandle) scriptMap.get(key);
		if (toScriptHandle == null) {
			toScriptHandle = fromScriptHandle;
		} else {
			// The key is removed once used. A second map entry for the same test case and script
			// would therefore find nothing and fall back to the source handle.
			scriptMap.remove(key);
		}
		return toScriptHandle;
	}

	private void createAndSetNewSelectionCriteria(ICopyContext context,
			IRepositoryItemService rSvc, IDatapoolRecordSelectionRestService drsSvc, ITestCase toTestCase, IScriptDatapoolRecordSelectionMap toScriptAndCriteria,
			IDatapoolRecordSelectionCriteria fromDatapoolSelectionCriteria, IItemHandle toDatapoolHandle) throws TeamRepositoryException {
		// The variable is matched by name: its name in the source configuration is resolved, then
		// a variable with the same name is searched for in the copied datapool.
		DatapoolNameVariableResolver copyHelper = new DatapoolNameVariableResolver(getService(IQualityManagerConfigurationService.class), getService(IRepositoryItemService.class));
		String fromDatapoolVarName = copyHelper.getDatapoolVariableNameInStream(context.getSourceConfiguration(),
				fromDatapoolSelectionCriteria.getDatapoolVariable());
		UUID toDatapoolVariableUUID = copyHelper.findDatapoolVariableByDPAndName(
				toDatapoolHandle, fromDatapoolVarName);
		
		// New criteria with the source value are posted only when a matching variable exists. The
		// map entry is added only when the post returns a handle.
		if (toDatapoolVariableUUID != null) {
			IDatapoolRecordSelectionCriteriaHandle drsc = drsSvc
					.postDatapoolRecordSelectionCriteria(
					toDatapoolHandle.getItemId(), toDatapoolVariableUUID,
					fromDatapoolSelectionCriteria.getValue());
			if (drsc != null) {
				toScriptAndCriteria.setRecordSelectionCriteria(drsc);
				toTestCase.getScriptDatapoolRecordSelectionMap().add(toScriptAndCriteria);
			}
		}
	}

    @Override
    protected IVersionedTestCase saveItemInTxn(VersionedTestCase item) throws TeamRepositoryException {
        // Saving goes through the test case service in the global configuration, passing null as
        // the second argument.
        return (getService(ITestCaseService.class)).saveInGlobalConfiguration(item, null);
    }
    
    @Override
    protected void checkAndBuildNameUniqueness(VersionedTestCase item) throws TeamRepositoryException {
        // As in the script handler, the test case is loaded in full, given a unique name within
        // the project area, and set back on the proxy.
        ITestCase testCase = (ITestCase) item.getTestCase().getFullState();
        String uniqueName = getService(ITestCaseService.class).nameUniquenessConstraint(getProjectArea(item,getService(IRepositoryItemService.class)), 
        		testCase, testCase.getName(), true);
        testCase.setName(uniqueName);
        item.setTestCase(testCase);
    }
    
	@Override
	protected IItem setContainer(VersionedTestCase item,
			VersionedTestCase sourceItem, ICopyContext context, IItemHandle container)
			throws TeamRepositoryException {
		IRepositoryItemService rSvc = context.getRepoService();
    	// The container must be a versioned test plan handle. Its working copy gets the completely
    	// fetched test plan set back before the test case list is changed.
    	IVersionedTestPlanHandle vTestPlanHandle = (IVersionedTestPlanHandle)container;
    	
    	IVersionedTestPlan vTestPlan  = (IVersionedTestPlan)rSvc.fetchItem(vTestPlanHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
    	ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE);
    	vTestPlan.setTestPlan(testPlan);
    	
    	// In swap mode, a source in only one plan returns the copy itself unchanged. Otherwise the
    	// first plan entry whose UUID matches the source is swapped for the copy.
    	if(context.isSwap()) {
    		boolean multiple = isItemInMultipleContainers(sourceItem);
    		if(multiple == false) {
    			return item;
    		}
    		for(IVersionedTestCaseHandle vcaseHandle : vTestPlan.getTestCases()) {
    			if (vcaseHandle.getItemId().getUuidValue().equals (sourceItem.getItemId().getUuidValue())) {
    				vTestPlan.getTestCases().remove(vcaseHandle);
    				break;
    			}
    		}
    	}
    	vTestPlan.getTestCases().add(item);
		return vTestPlan;
	}
	
	private boolean isItemInMultipleContainers(VersionedTestCase item) throws TeamRepositoryException {
		boolean multiple = false;
		ITestCaseService testCaseService = getService(ITestCaseService.class);
		// Returns true only when more than one containing test plan is found.
		IVersionedTestPlan[] plans = testCaseService.findContainingTestPlans(item, true, false);	
		if (plans.length > 1) {
			multiple = true;
		}
		return multiple;
	}

	public VersionedTestCaseCopyHandler() {
		// The referent id and name paths run through the test case of the versioned test case
		// query root.
		super(IVersionedTestCase.ITEM_TYPE, BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT,
				BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT.testCase().id(),
				IVersionedTestCase.TEST_CASE_PROPERTY,
				BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT.testCase().name());
		// testedByTestCase is registered at both ends: conditionally at the target end, and always
		// with a backlink at the source end. Requirement validation is always copied with a
		// backlink, and the requirement test case link is copied conditionally.
		registerLinkType("com.ibm.rqm.planning.linktype.testedByTestCase",
				ManagedItemCopyHandler.Endpoint.TARGET, ManagedItemCopyHandler.Behavior.CONDITIONAL);
		registerLinkType("com.ibm.rqm.planning.linktype.testedByTestCase",
				ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.ALWAYS_WITH_BACKLINK);
		registerLinkType(
				"com.ibm.rqm.planning.linktype.testcase.validatesRequirement",
				ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.ALWAYS_WITH_BACKLINK); // $NON-NLS-1$
		registerLinkType(
				"com.ibm.rqm.calmrequirement.linkType.testCase",
				ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.CONDITIONAL); // $NON-NLS-1$
		// The risk state id is deferred, following the risk that copyAlways_AfterReferentSet
		// copies.
		registerDeferredAttribute(PlanningPackage.eINSTANCE.getVersionedTestCase_RiskStateId());
	}

	@Override
	public String getArtifactVisibleName() throws TeamRepositoryException {
		return Messages.getClientString(ARTIFACT_VISIBLE_NAME);
	}
	
}
