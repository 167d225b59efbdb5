/*
 * Copies manual test scripts between project areas or within one, as the script-specific part of a
 * generic templatized item copy. During the copy it rebuilds the section beans and remaps their
 * custom attributes by correlation. It also copies each execution element from the exact version
 * state the source script uses and rebuilds execution variables and used keywords. It records, in
 * the copy context, the copied elements in source order, keyed by the source script's item id.
 * After the final save, performFinalPostSave reads that list back to recreate the datapool record
 * selection criteria and the element-to-datapool-variable links, pairing source and copied
 * elements by position. Reads of datapool data are wrapped so they are made against a given
 * configuration.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IArtifactAttribute;
import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.IDatapoolParent;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteria;
import com.ibm.rqm.planning.common.IDatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.IDatapoolVariableHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.INamedItem;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ManualExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IDatapoolRecordSelectionRestService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.utils.PlanningRestUtil;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Binds the templatized copy handler to ManualExecutionScript items and adds the steps the generic
 * attribute copy cannot do on its own.
 */
public final class ManualExecutionScriptCopyHandler extends
		TemplatizedItemCopyHandler<ManualExecutionScript, IManualExecutionScript> {
	/**
	 * Runs a fixed sequence: sections, then execution elements, then execution variables, then
	 * used keywords, then the context map and the process area; the keyword step reads the
	 * elements copied earlier in this method, so that order must hold.
	 */
	@Override
	protected void copyAlways_AfterCustomAttrs(ICopyContext context, ManualExecutionScript fromItemTyped,
			ManualExecutionScript toItemTyped) throws TeamRepositoryException {
		ICopyService cpSvc = context.getCopyService();

		// Manual Section is a bean. It has to be cloned.
		List<ISection> copiedManulScriptSections = toItemTyped.getManualScriptSections();
		// The target list is emptied first so that only the freshly cloned sections below end up
		// in it, with no leftover or duplicated entries.
		copiedManulScriptSections.clear();
		for (Object section : fromItemTyped.getManualScriptSections()) {
			ISection copiedSection = cpSvc.copyHelper((ISection) section, context);

			// the attributes referencing custom attributes need to be
			// re-mapped using the appropriate correlation
			if (copiedSection.getId().equals("com.ibm.rqm.planning.editor.section.testScript.manual")) {
				List<IArtifactAttribute> artifactAttributes = copiedSection.getArtifactAttributes();
				// Unmatched attributes are gathered here and removed after the loop, so the list
				// being iterated is not changed during the for-each.
				List<IArtifactAttribute> toRemove = new ArrayList<IArtifactAttribute>();
				for (IArtifactAttribute attribute : artifactAttributes) {
					ICustomAttributeHandle handle = attribute.getCustomAttribute();
					if (handle != null) {
						ICustomAttribute attr = (ICustomAttribute) context.getRepoService().fetchItem(handle, null);
						// Looks up the target project's custom attribute that correlates with the
						// source one, identified by the attribute's name; a null result means no
						// counterpart exists and the attribute is dropped.
						ICustomAttributeHandle toAttributeHandle = context.getCorrelatedItem(
								new ManagedItemKeyValuePair(attr),
								new CustomAttributeItemCopyHandler.CustomAttributeAlternativeRetriever(),
								CopyCorrelationAlternatives.CorrelationType.MANUAL_STEP_CUSTOM_ATTR,
								new ManagedItemCorrelationIdentifier<ICustomAttribute, ICustomAttributeHandle>() {
									@Override
									protected String getItemNameHelper(ICustomAttribute item) {
										return item.getName();
									}
								});
						if (toAttributeHandle != null) {
							attribute.setCustomAttribute(toAttributeHandle);
						} else {
							// no correlated attribute was found, so we
							// remove it
							// from the copy
							toRemove.add(attribute);
						}
					}
				}
				for (IArtifactAttribute attr : toRemove) {
					artifactAttributes.remove(attr);
				}
			}
			copiedManulScriptSections.add(copiedSection);
		}

		// Holds the copied elements in the same order as the source helpers; performFinalPostSave
		// later indexes this list by position, so that order must not change.
		List<IExecutionElement2> outputList = new ArrayList<IExecutionElement2>();
		outputList.clear();
		List<IExecutionElement2Helper> currentElem2Helpers = getExecutionElement2HelperByManualScript(context,
				fromItemTyped);

		for (IExecutionElement2Helper currElem2helper : currentElem2Helpers) {
			IExecutionElement2Handle elem2handle = currElem2helper.getElement2();
			UUID elem2StateId = currElem2helper.getElement2StateIdentifier();
			// Builds a handle carrying the state id, so fetchState returns the element as it was
			// in the script's version rather than its current state.
			IExecutionElement2Handle elem2StateHandle = (IExecutionElement2Handle) getStateHandle(
					IExecutionElement2.ITEM_TYPE, elem2handle.getItemId().getUuidValue(), elem2StateId.getUuidValue());
			IExecutionElement2 element = (IExecutionElement2) getService(IRepositoryItemService.class)
					.fetchState(elem2StateHandle, null);
			// The target versioned script is the copy of the element's own versioned script; if
			// none was copied, it falls back to the copy of the versioned script currently being
			// copied in the context.
			IVersionedExecutionScriptHandle toVersionedExecutionScript = (IVersionedExecutionScriptHandle) context
					.getCopy(element.getVExecutionScript().getItemId());

			if (toVersionedExecutionScript == null) {
				IVersionedExecutionScript copyToVersioned = (IVersionedExecutionScript) context
						.getCurrentSourceItemCopy(VersionedExecutionScript.class);
				toVersionedExecutionScript = (IVersionedExecutionScriptHandle) context
						.getCopy(copyToVersioned.getItemId());
			}
			List executionElementList = new ArrayList();

			// For a keyword element in a cross-project or deep copy, the context's element list
			// for the target versioned script is saved and emptied before copyContainedItem, then
			// restored in front. For example, a list [A, B] to which the copy adds C ends as [A,
			// B, C].
			boolean flag = element.getKeyword() != null && (!context.isSameProjectArea() || context.isDeepCopy());
			if (flag) {
				executionElementList.addAll(context.getExecutionElement2List(toVersionedExecutionScript));
				context.getExecutionElement2List(toVersionedExecutionScript).clear();
			}

			IExecutionElement2 output = (IExecutionElement2) cpSvc.copyContainedItem(element, context);

			if (flag) {
				context.getExecutionElement2List(toVersionedExecutionScript).addAll(0, executionElementList);
			}

			outputList.add(output);
		}

		// Execution variables are always cleared and are copied back only within the same project
		// area; in a cross-project copy the target ends with none.
		List<IArtifactExecutionVariable> copiedExecutionVariables = toItemTyped.getExecutionVariables();
		copiedExecutionVariables.clear();

		if (context.isSameProjectArea()) {
			for (Object variable : fromItemTyped.getExecutionVariables()) {
				copiedExecutionVariables.add(cpSvc.copyHelper(
						(IArtifactExecutionVariable) variable, context));
			}
		}

		// In a cross-project or deep copy, used keywords are rebuilt from the copied elements, so
		// they point to the keywords the copied elements reference.
		if (!(context.isSameProjectArea()) || context.isDeepCopy()) {
			List<IItemHandle> usedKeywords = toItemTyped.getUsedKeywords();
			usedKeywords.clear();
			for (IExecutionElement2Handle handle : outputList) {
				// getFullState may carry no state, in which case the complete item is fetched from
				// the repository.
				IExecutionElement2 elemI = (IExecutionElement2) handle.getFullState();
				if (elemI == null) {
					elemI = (IExecutionElement2) context.getRepoService().fetchItem(handle,
							IRepositoryItemService.COMPLETE);
				}

				IItemHandle keyword = elemI.getKeyword();
				if (keyword != null) {
					// make sure we don't add the same keyword multiple times
					// into the UsedKeywords list.
					boolean keywordAlreadyAdded = false;
					// Duplicates are found by item id, so two handles to one keyword count as one;
					// for three elements sharing keyword K, K is added once.
					for (IItemHandle keywordHandle : usedKeywords) {
						if (keyword.getItemId().equals(keywordHandle.getItemId())) {
							keywordAlreadyAdded = true;
							break;
						}
					}
					if (!keywordAlreadyAdded) {
						usedKeywords.add(keyword);
					}
				}
			}
		} else {
			// Otherwise the existing keywords are kept but de-duplicated by item id; for a
			// repeated id the later handle replaces the earlier, and the result follows HashMap
			// order rather than the original order.
			List<IItemHandle> usedKeywords = toItemTyped.getUsedKeywords();
			Map<UUID, IItemHandle> ContainedKeywords = new HashMap<UUID, IItemHandle>();

			for (IItemHandle keyword : usedKeywords) {
				ContainedKeywords.put(keyword.getItemId(), keyword);
			}
			usedKeywords.clear();
			usedKeywords.addAll(ContainedKeywords.values());
		}

		// Stores the copied elements under the source script's id; performFinalPostSave looks them
		// up here to attach datapool variable links.
		if (context.inCopyMode()) {
			context.getManualExecutionScriptToExecutionElement2Map().put(fromItemTyped.getItemId(), outputList);
		}

		// The process area is carried over only within the same project area.
		if (context.isSameProjectArea()) {
			toItemTyped.setProcessArea(fromItemTyped.getProcessArea());
		}
	}

	/**
	 * Returns true for three features (the manual script elements, the e-signature records and the
	 * locked flag) so that the generic copy skips them; features are matched by name only.
	 */
	protected boolean isExcludedFromCopy(ICopyContext context, EStructuralFeature attribute) {
		if (PlanningPackage.eINSTANCE.getManualExecutionScript_Elements().getName().equals(attribute.getName())) {
			return true;
		}

		if (PlanningPackage.eINSTANCE.getExecutionScript_ESignatureRecords().getName().equals(attribute.getName())) {
			return true;
		}

		if (PlanningPackage.eINSTANCE.getExecutionScript_Locked().getName().equals(attribute.getName())) {
			return true;
		}

		return false;
	}

	@Override
	protected final int getInternalId(ManualExecutionScript item, IRepositoryItemService rSvc) {
		return item.getId();
	}

	@Override
	protected final String getNameFromTypedItem(ICopyContext context, ManualExecutionScript item) {
		return item.getName();
	}

	@Override
	protected final void setNameOfTypedItem(ICopyContext context, ManualExecutionScript item, String name) {
		item.setName(name);
	}

	/**
	 * Only when the item is an IExecutionScript does it get a state, set to the initial state of
	 * the project area's test script workflow.
	 */
	@Override
	protected void setWorkflowState(IProjectAreaHandle projectAreaHandle, ManualExecutionScript item)
			throws TeamRepositoryException {
		if (item instanceof IExecutionScript) {
			IWorkflowService workflowSvc = getService(IWorkflowService.class);
			StateInfo stateInfo = workflowSvc.getInitialStateInfo(projectAreaHandle,
					IWorkflowService.WorkflowType.TESTSCRIPT.name());
			((IExecutionScript) item).setState(stateInfo.getId());
		}
	}

	/**
	 * Passes the item type, editor id, artifact type and the correlation types for categories,
	 * templates and custom attributes to the base handler. It then registers deferred attributes,
	 * the integer id query and the datapool-to-script link type with the script as source.
	 */
	public ManualExecutionScriptCopyHandler() {
		super(IManualExecutionScript.ITEM_TYPE, "com.ibm.rqm.planning.editor.manualtestscript", //$NON-NLS-1$
				IColumnMappingService.ArtifactType.TESTSCRIPT, CopyCorrelationAlternatives.CorrelationType.SCRIPT_CATEGORY, CopyCorrelationAlternatives.CorrelationType.MANUAL_SCRIPT_TEMPLATE, CopyCorrelationAlternatives.CorrelationType.SCRIPT_CUSTOM_ATTR);

		PlanningPackage pkg = PlanningPackage.eINSTANCE;
		registerDeferredAttribute(pkg.getExecutionScript_Id());
		registerDeferredAttribute(pkg.getExecutionScript_ExternalId());
		registerDeferredAttribute(pkg.getExecutionScript_State());
		registerDeferredAttribute(pkg.getManualExecutionScript_ManualScriptSections());
		registerIntegerIdQuery(BaseExecutionScriptQueryModel.ExecutionScriptQueryModel.ROOT,
				BaseExecutionScriptQueryModel.ExecutionScriptQueryModel.ROOT.id(), IExecutionScript.ID_PROPERTY);
		registerLinkType("com.ibm.rqm.datapool.linkType.executionScript", ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.CONDITIONAL);
		
		registerDeferredAttribute(PlanningPackage.eINSTANCE.getExecutionScript_State());
	}

	/**
	 * Link type joining an execution element, as source, to a datapool variable, as target;
	 * performFinalPostSave reads and recreates links of this type.
	 */
	final String LINK_TYPE_DATAPOOL_VARIALBE_EXECUTION_ELEMENT = "com.ibm.rqm.datapool.linkType.executionElement";

	/**
	 * Runs only when the copied script has record selection criteria that resolve in the target
	 * configuration. It finds the source script's datapool and creates new criteria with the
	 * source's value. It then links each copied element to the datapool variables its source
	 * element was linked to.
	 */
	@Override
	protected void performFinalPostSave(final ICopyContext context, final ManualExecutionScript fromItem,
			final ManualExecutionScript toItem) throws TeamRepositoryException {
		final ILinkService lnSvc = getService(ILinkService.class);
		final ILinkServiceLibrary lnSvcLib = context.getLinkServiceLibrary();
		if (toItem.isSetDatapoolRecordSelectionCriteria() &&
				getDatapoolRecordSelectionCriteriaInStream(context.getTargetConfiguration(), toItem) != null) {
			IDatapoolRecordSelectionCriteria fromDrs = getDatapoolRecordSelectionCriteriaInStream(context.getSourceConfiguration(), fromItem);
			String dpVarName = getDatapoolVariableNameInStream(context.getSourceConfiguration(), fromDrs);
			IReference sourceRef = IReferenceFactory.INSTANCE.createReferenceToItem(fromItem.getItemHandle());
			// Only the first link found is used to find the datapool; any further links are
			// ignored.
			ILinkQueryPage page = lnSvcLib.findLinks("com.ibm.rqm.datapool.linkType.executionScript", sourceRef);

			// Get datapool reference
			Iterator<ILink> iter = page.getAllLinksFromHereOn().iterator();
			if(iter.hasNext()) {
				IItemHandle dpHandle = (IItemHandle) iter.next().getTargetRef().resolve();
				if (dpHandle != null) {
					// The variable is located by name inside the datapool in the source
					// configuration; if no name matches, nothing further is done.
					UUID dpVarID = findDatapoolVariableByDPAndName(context.getSourceConfiguration(), dpHandle, dpVarName);

					if (dpVarID != null) {
						//Create record selection criteria
						IDatapoolRecordSelectionRestService drsSvc = getService(IDatapoolRecordSelectionRestService.class);
						// New criteria are posted for the same datapool and variable, carrying
						// over the source criteria's value; a null result stops the rest of the
						// step.
						IDatapoolRecordSelectionCriteriaHandle drsc = drsSvc.postDatapoolRecordSelectionCriteria(dpHandle.getItemId(), dpVarID, fromDrs.getValue());
						
						if (drsc != null) {
							//Attach the new record selection criteria to the copy
							toItem.setDatapoolRecordSelectionCriteria(drsc);

							//Recreate the datapool variable links of each execution element
							List<IExecutionElement2Helper> fromElemHelpers = getExecutionElement2HelperByManualScript(context, fromItem);
							// Pairs the source helper at position i with the copied element at
							// position i of the list stored during copyAlways_AfterCustomAttrs;
							// for example, the third source step, index 2, links from the third
							// copied element. It is incremented for every helper, even one with no
							// links, to keep the pairing aligned.
							int elemIndex = 0;


							for (IExecutionElement2Helper fromElemHelper : fromElemHelpers){
								IReference fromElemRef = IReferenceFactory.INSTANCE.createReferenceToItem(fromElemHelper.getElement2());

								ILinkQueryPage dpVarLinkspage = lnSvcLib.findLinksBySource(
										LINK_TYPE_DATAPOOL_VARIALBE_EXECUTION_ELEMENT, fromElemRef);
								Iterator<ILink> dpVarIter = dpVarLinkspage.getAllLinksFromHereOn().iterator();

								while(dpVarIter.hasNext()) {
									ILink dpVarLink = dpVarIter.next();
									IItemHandle dpVarHandle = (IItemHandle) dpVarLink.getTargetRef().resolve();

									if(dpVarHandle != null) {
										// The resolved link target is the datapool variable, whose
										// name is read in the source configuration.
										dpVarName = getDatapoolVariableNameByHandleInStream(context.getSourceConfiguration(), dpVarHandle);
										dpVarID = findDatapoolVariableByDPAndName(context.getSourceConfiguration(), dpHandle, dpVarName);
										// The variable's id is looked up again by name in the
										// datapool, and a handle without a state is built from the
										// item type of the link target.
										IItemHandle dpVarH = dpVarHandle.getItemType().createItemHandle(dpVarID, null);
										IReference dpVarRef = IReferenceFactory.INSTANCE.createReferenceToItem(dpVarH);

										IReference toElemRef = IReferenceFactory.INSTANCE.createReferenceToItem(context.getManualExecutionScriptToExecutionElement2Map().get(
												fromItem.getItemId()).get(elemIndex));

										// link from the copied element to the datapool variable
										ILink newLnk = lnSvcLib.createLink(
												LINK_TYPE_DATAPOOL_VARIALBE_EXECUTION_ELEMENT, toElemRef, dpVarRef);
										// Each new link is saved on its own as soon as it is
										// created.
										lnSvc.saveAuditableLinkInTxn(newLnk);
									}
								}
								elemIndex++;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Reads the name of the variable the criteria point to, with the read passed through
	 * runWithActiveConfiguration for the given stream.
	 */
	private String getDatapoolVariableNameInStream(final IConfiguration stream,  final IDatapoolRecordSelectionCriteria fromDrs) throws TeamRepositoryException {
		return (String) runWithActiveConfiguration(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				return PlanningRestUtil.getDatapoolvariableName(getService(IRepositoryItemService.class), fromDrs.getDatapoolVariable());
			}
		}, stream);
	}

	/**
	 * Fetches the variable behind the handle in the given stream and returns its name.
	 */
	private String getDatapoolVariableNameByHandleInStream(final IConfiguration stream, final IItemHandle dpVarHandle) throws TeamRepositoryException {
		return (String) runWithActiveConfiguration(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				INamedItem dpVar = (INamedItem) getService(IRepositoryItemService.class).fetchItem(dpVarHandle, null);
				return dpVar.getName();
			}
		}, stream);
	}

	/**
	 * Returns null when the script has no criteria handle; otherwise it returns the complete
	 * criteria item fetched in the given stream.
	 */
	private IDatapoolRecordSelectionCriteria getDatapoolRecordSelectionCriteriaInStream(final IConfiguration stream, final ManualExecutionScript script) throws TeamRepositoryException {
		return (IDatapoolRecordSelectionCriteria) runWithActiveConfiguration(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				IItem item = null;
				IRepositoryItemService itemService = getService(IRepositoryItemService.class);
				if (script.getDatapoolRecordSelectionCriteria() != null) {
					item = itemService.fetchItem(script.getDatapoolRecordSelectionCriteria(),
							IRepositoryItemService.COMPLETE);
				}
				return item;
			}
		}, stream);

	}
	
	/**
	 * Returns null when dpHandle is null, the datapool cannot be fetched, or no variable matches.
	 * It fetches each variable in turn and returns the first one whose name equals the given name,
	 * so with duplicate names the earlier variable wins.
	 */
	private UUID findDatapoolVariableByDPAndName(final IConfiguration stream, final IItemHandle dpHandle, final String name) throws TeamRepositoryException {
		if (dpHandle == null) {
			return null;
		}
		return (UUID) runWithActiveConfiguration(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				IRepositoryItemService itemService = getService(IRepositoryItemService.class);
				IDatapoolParent dp = (IDatapoolParent)itemService.fetchItem(dpHandle, null);
				if (dp != null) {
					for(Iterator iterator=dp.getVariables().iterator(); iterator.hasNext();) {
						IDatapoolVariableHandle dpVarHandle = (IDatapoolVariableHandle) iterator.next();
						INamedItem dpVar = (INamedItem) itemService.fetchItem(dpVarHandle, null);
						if(dpVar.getName().equals(name)) {
							return dpVarHandle.getItemId();
						}
					}
				}
				return null;
			}
		}, stream);

	}
	
	/**
	 * First takes the version state id from the versioned script being copied in the context. On
	 * any exception, such as a missing or non-matching context item, it instead uses the script's
	 * current versioned state from the execution script service. Both paths return the step
	 * helpers for that version state.
	 */
	private List<IExecutionElement2Helper> getExecutionElement2HelperByManualScript(ICopyContext context, ManualExecutionScript script) throws TeamRepositoryException{
		Object vesObj =  null;
		List<IExecutionElement2Helper> currentElem2Helpers = null;
		try {
			vesObj = context.getCurrentSourceItemCopy(VersionedExecutionScript.class);
			currentElem2Helpers = getService(IManualExecutionScriptStepLookupService.class).getScriptStepHelpers(script,((VersionedExecutionScript) vesObj).getVersionStateId());
			
		}catch(Exception e) {
			vesObj = getService(IExecutionScriptService.class).findVersionedTestScriptCurrentState((IExecutionScriptHandle) script.getItemHandle(), false);
			currentElem2Helpers = getService(IManualExecutionScriptStepLookupService.class).getScriptStepHelpers(script,((VersionedExecutionScript) vesObj).getVersionStateId());			
		}

		return currentElem2Helpers;
	}
	
	/**
	 * Returns null if either id string is null or empty; otherwise both are parsed to UUIDs and a
	 * handle is built for that exact item state.
	 */
	private IItemHandle getStateHandle(IItemType itemType, String itemId, String stateId) {
		if (itemId==null || itemId.length()==0 || stateId==null || stateId.length()==0)
			return null;

		UUID _itemId = UUID.valueOf(itemId);
		UUID _stateId = UUID.valueOf(stateId);
		return itemType.createItemHandle(_itemId, _stateId);
	}

	@Override
	protected final IProcessAreaHandle getProcessAreaTyped(ManualExecutionScript item) {
		return (item).getProcessArea();
	}

	@Override
	protected final void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ManualExecutionScript newItem) {
		newItem.setProjectArea(targetProjectArea);
	}
}
