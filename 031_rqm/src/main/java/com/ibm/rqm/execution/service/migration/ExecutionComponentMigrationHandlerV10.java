/*
 * Reconnects execution results and result groups to their test case and test suite execution
 * records while exported data is imported into the current model. As current execution records are
 * pre-saved, their "results" references fill two static maps keyed by result or group item id.
 * Pre-save of results and groups then reads those maps, deferring items whose record is not yet
 * known and pointing the rest at the static dummyTER or dummyTSER placeholder. After import,
 * postImportPreCurVrsn clears the maps and handles every result and group still on a placeholder:
 * it finds a real record by test case, plan and phase or by name, creates one, or deletes the
 * item. It then rewrites related-suite links to point at test suites, and subclasses plug in
 * through the PreV10 hook methods.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rational.test.lm.common.model.AssetConfiguration;
import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rqm.common.service.util.ItemVisitor;
import com.ibm.rqm.common.service.util.PagedQueryUtil;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionElementResultHandle;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultGroupQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultGroupService;
import com.ibm.rqm.execution.common.service.ITestSuiteExecutionRecordService;
import com.ibm.rqm.execution.common.service.ITestcaseExecutionRecordService;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.internal.registry.ExecutionFrequencyTypeRegistry;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.InternalRepositoryException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;
import com.ibm.team.repository.migration.internal.blackboard.BlackboardFactory;
import com.ibm.team.repository.migration.internal.blackboard.DynamicItemHandle;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExecutionComponentMigrationHandlerV10 extends ExecutionComponentMigrationHandlerMtoM {
	/**
	 * Message patterns for MessageFormat: {0} is the result or group id, {1} its item id, {2} its
	 * name, and in the two assignment messages {3} to {5} are the same fields of the chosen
	 * execution record.
	 */
	private final String TERNOTFOUND = "TestcaseExecutionRecord not found for Execution Result[id:{0}, itemId: {1}] {2}";
	private final String TSERNOTFOUND = "TestSuiteExecutionRecord not found for Execution Result[id:{0}, itemId: {1}] {2}";
	private final String RANDOMTERASSIGNED = "Execution Result [id:{0}, itemId: {1}] {2} is assigned with random TestcaseExecutionRecord [id:{3}, itemId: {4}] {5}";
	private final String NEWTERASSIGNED = "Execution Result [id:{0}, itemId: {1}] {2} is assigned with new TestcaseExecutionRecord [id:{3}, itemId: {4}] {5}";
	/**
	 * Item type name used with the record's namespace URI and item id to look up the migrated
	 * replacement in getExecutionRecordReplacement.
	 */
	protected final static String VERSIONEDEXECUTIONRECORD = "VersionedExecutionRecord";
		
	/**
	 * Static, so the maps are shared by every handler instance and outlive one import unless
	 * postImportPreCurVrsn clears them; keys are result or group item ids, values the record that
	 * listed them first in its "results" property.
	 */
	private static HashMap<UUID, ITestcaseExecutionRecordHandle> mapERtoTER = new HashMap<UUID, ITestcaseExecutionRecordHandle>();
	private static HashMap<UUID, ITestSuiteExecutionRecordHandle> mapERGtoTSER = new HashMap<UUID, ITestSuiteExecutionRecordHandle>();
    private static final String RESULTS = "results";
    /**
     * Placeholder records created once; they are set as the execution record of results and groups
     * whose real record is unknown, and post-import queries for items referencing them in order to
     * replace them.
     */
    public static final ITestcaseExecutionRecord dummyTER = (ITestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
    public static final ITestSuiteExecutionRecord dummyTSER = (ITestSuiteExecutionRecord) ITestSuiteExecutionRecord.ITEM_TYPE.createItem();
	/**
	 * Exported model version, set in initializeMapping; it holds -1 until that runs, so the
	 * version comparisons in preSavePreCurVrsn depend on initializeMapping being called first.
	 */
	private int migratingFrom = -1;
	
	@Override
	protected final void initializeMapping() {
		// The subclass hook runs before the version is read.
		initializeMappingPreV10();
		migratingFrom = Integer.valueOf(getVersionOfExportedData());
	}
	
	/**
	 * Runs for each imported item before it is saved and returns the action from preSavePreV10,
	 * possibly raised to DEFER; a result handled here immediately only finds its record if that
	 * record was pre-saved earlier.
	 */
	protected final RQMMigrationHandler.PreSaveAction preSavePreCurVrsn(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException {
		RQMMigrationHandler.PreSaveAction action = preSavePreV10(item, isCurrent, unknownProperties);
		if ((item instanceof ITestcaseExecutionRecord) && isCurrent) {
			ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) item;
			if(unknownProperties != null){
				try {
					// Each referenced result id is mapped to this record unless another record
					// already claimed it, e.g. if records A then B both list result R, R stays
					// with A.
					List<IItemHandle> results = unknownProperties.getReferencedItems(RESULTS);
					for (IItemHandle result : results) {
						ITestcaseExecutionRecordHandle terH = mapERtoTER.get(result.getItemId());
						if(terH == null){
							mapERtoTER.put(result.getItemId(), (ITestcaseExecutionRecordHandle) ter.getItemHandle());
						}
					}
					// Returns early; a missing "results" property lands in the empty catch and
					// falls through to the final return with the same action.
					return action;
				} catch (PropertyNotFoundException e) {
				}
			}
		} else if ((item instanceof ITestSuiteExecutionRecord) && isCurrent) {
			// Suite records are only mapped for exports newer than V4's model version; groups from
			// exactly V4 get dummyTSER below, and for older versions the map stays empty, so
			// current groups are deferred and handled in the deferred pass.
			if( migratingFrom > ExecutionComponentMigrationHandlerV4.MODEL_VERSION.intValue()) {
				ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) item;
				if(unknownProperties != null){
					try {
						List<IItemHandle> results = unknownProperties.getReferencedItems(RESULTS);
						for (IItemHandle result : results) {
							ITestSuiteExecutionRecordHandle tserH = mapERGtoTSER.get(result.getItemId());
							if(tserH == null){
								mapERGtoTSER.put(result.getItemId(), (ITestSuiteExecutionRecordHandle) tser.getItemHandle());
							}
						}
						return action;
					} catch (PropertyNotFoundException e) {
					}
				}
			}
		} else if (item instanceof IExecutionResult) {
			if (isCurrent) {
				// Step results are cloned and saved before the result's own record is handled.
				saveResultSteps(item);
				// When packagesAreReordered() is true the record is assigned now; otherwise the
				// result is deferred and processEr runs from preDeferredSavePreCurVrsn instead, so
				// each current result is mapped once.
				if (packagesAreReordered()) {
					processEr((IExecutionResult)item);
				}
				else {
					action.addLevel(PreSaveActionLevel.DEFER);
				}
			} else {
				IExecutionResult er = (IExecutionResult) item;
				// Non-current results always get the placeholder, which RemoveDummyTERLinkFromER
				// later finds.
				er.setExecutionRecord(dummyTER);
			}
		} else if (item instanceof IExecutionResultGroup) {
			IExecutionResultGroup erg = (IExecutionResultGroup) item;
			if ( migratingFrom == ExecutionComponentMigrationHandlerV4.MODEL_VERSION.intValue() ) {
				erg.setExecutionRecord(dummyTSER);
			} else {
				// A current group whose suite record is not mapped yet is deferred so that suite
				// records saved later can still fill the map before the deferred pass.
				ITestSuiteExecutionRecordHandle tserH = mapERGtoTSER.get(erg.getItemId());
				if (tserH != null ) {
					erg.setExecutionRecord(tserH);
				} else {  // TSER not yet mapped
					if (isCurrent) {
						action.addLevel(PreSaveActionLevel.DEFER);
					} else { // not current -- ie deleted
						erg.setExecutionRecord(dummyTSER);
					}
				}
			}
		}
		return action;
	}
	
	/**
	 * Sets the mapped record; without a mapping it keeps any record already set, falls back to
	 * dummyTER only when none is set, and logs a warning in both of those cases.
	 */
	private void processEr(IExecutionResult er) {
		ITestcaseExecutionRecordHandle terH = mapERtoTER.get(er.getItemId());
		if(terH != null) {
			er.setExecutionRecord(terH);
		} else {
			if(er.getExecutionRecord() == null) {
				er.setExecutionRecord(dummyTER);
			}
			String message = MessageFormat.format(TERNOTFOUND, er.getId(), er.getItemId(), er.getName());
			getLog().warn(message);
		}
	}

	@Override
	protected final boolean preDeferredSavePreCurVrsn(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// A false from the subclass hook skips all reassignment below and is passed back
		// unchanged.
		boolean save = preDeferredSavePreV10(item, isCurrent, unknownProperties);
		if (isCurrent && save) {
			if (item instanceof IExecutionResult) {
				// Mirrors the check in preSavePreCurVrsn, so only results deferred there are
				// processed here.
				if (!packagesAreReordered()) {
					processEr((IExecutionResult)item);
				}
			} else if (item instanceof IExecutionResultGroup) {
				IExecutionResultGroup erg = (IExecutionResultGroup) item;
				ITestSuiteExecutionRecordHandle tserH = mapERGtoTSER.get(erg.getItemId());
				if (tserH != null ) {
					erg.setExecutionRecord(tserH);
				} else if (erg.getExecutionRecord() == null) {
					erg.setExecutionRecord(dummyTSER);
					String message = MessageFormat.format(TSERNOTFOUND, erg.getId(), erg.getItemId(), erg.getName());
					getLog().warn(message);
				}
			}
		}
		return save;
	}
    
	@Override
	protected final void postImportPreCurVrsn() throws TeamRepositoryException {
        // The static maps are emptied first so a later import starts with none of this import's
        // entries.
        mapERtoTER.clear();
		mapERGtoTSER.clear();
		postImportPreV10();
		// Order: subclass post-import work, then result placeholders, then group placeholders,
		// then the link migration.
		RemoveDummyTERLinkFromER();
		RemoveDummyTSERLinkFromERG();
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        ILinkServiceLibrary linkSvc = (getService(ILinkService.class)).getServiceLibrary(ILinkServiceLibrary.class);
		migrateTSERWorkitemLinksToTestSuite(rSvc, linkSvc); // Migrate TSERs's workitem links as well as relatedSuite links
	}
	
	
	/**
	 * Replaces dummyTER on every result that references it: non-archived results with a test case
	 * are matched to a record or given a new one, and all others are deleted.
	 */
	void RemoveDummyTERLinkFromER() throws TeamRepositoryException{
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        
		IExecutionResultHandle[] erhs = findExecutionResultWithTestcaseExecutionRecordForAnyProjectArea(dummyTER);
		if (erhs != null && erhs.length > 0) {
			ItemVisitor erVisitor = new ItemVisitor() {
				@Override
				public void processItem(IItem item) throws TeamRepositoryException{
					IExecutionResult er = (IExecutionResult) item;
					if(!er.isArchived() && er.getTestCase() != null ){
						IExecutionResult result = (IExecutionResult) item.getWorkingCopy();
						boolean isTERSet = false;
						// Only non-archived records in the result's project area are matched,
						// using the result's test case, test plan and phase as the query method
						// describes.
						ITestcaseExecutionRecordHandle[] terHandles = findExecutionWorkitemByTestCaseTestPlanTestPhase(result.getTestCase(),result.getVTestPlan(),result.getPhase(),false,result.getProjectArea());
						if (terHandles != null && terHandles.length > 0){
							if (terHandles != null && terHandles.length == 1) {
								result.setExecutionRecord(terHandles[0]);
								isTERSet = true;
							}
							else {
								// With several matches all are fetched to compare configuration
								// names, e.g. a result named "Login on Firefox" picks the record
								// whose configuration is named "Firefox".
								IItem[] ters = PagedQueryUtil.fetchItemsBulk(terHandles, rSvc);
								//Prefer the execution record whose configuration name appears in the result name; otherwise fall back to the first one.
								for(IItem testcaseExecutionRecord : ters){
									ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) testcaseExecutionRecord;
									AssetConfigurationHandle confH = ter.getConfiguration();
									if(confH != null)
									{
										AssetConfiguration config = (AssetConfiguration) rSvc.fetchItem(confH, null);
										if(result.getName().contains(config.getName())){
											result.setExecutionRecord(ter);
											isTERSet = true;
											break;
										}
									}									
								}							
								if(!isTERSet){
									// No configuration name matched, so the first fetched record
									// is used, with a warning that the choice was arbitrary when
									// more than one existed.
									if(ters != null && ters.length >0){
										ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) ters[0];
										result.setExecutionRecord(ter);
										isTERSet = true;
										if(ters.length > 1){
											String message = MessageFormat.format(RANDOMTERASSIGNED, result.getId(), result.getItemId(), result.getName(), ter.getId(), ter.getItemId(), ter.getName());
											getLog().warn(message);
										}
									}
								}
							}
						}
						if(isTERSet){
							ITestcaseExecutionRecordHandle terH =(ITestcaseExecutionRecordHandle) result.getExecutionRecord();
							// The chosen handle may already be a full item (from the configuration
							// match) or only a handle, in which case its state is fetched.
							ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) terH.getFullState();
							if(ter == null){
								ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);
							}
							// The record takes this result as its current result only if it has
							// none, so the first result processed for a record wins.
							if(ter.getCurrentResult() == null){
								ter = (ITestcaseExecutionRecord) ter.getWorkingCopy();
								ter.setCurrentResult(result);
								ter = (ITestcaseExecutionRecord) rSvc.saveItem(ter);
							}							
						}
						//We need to create a new one
						else{
							// No matching record: a new one is created from the result's fields
							// with this result as its current result, then set on the result.
							ITestcaseExecutionRecord ter = createExecutionWorkItemWithResult(result);
							result.setExecutionRecord(ter);
							isTERSet = true;							
							String message = MessageFormat.format(NEWTERASSIGNED, result.getId(), result.getItemId(), result.getName(), ter.getId(), ter.getItemId(), ter.getName());
							getLog().warn(message);
						}
						// The working copy is saved in every branch where the result is kept.
						result = (IExecutionResult) rSvc.saveItem(result);
					}
					else{
						// Archived results, and results with no test case, are deleted instead of
						// being relinked.
						rSvc.deleteItem(item);
					}
				}
			};
			erVisitor.fetchAndProcess(erhs, rSvc);
		}
	}
	
	/**
	 * Replaces dummyTSER on result groups with a non-archived suite record of the same name in the
	 * same project area; groups with no such record, and archived groups, are deleted.
	 */
	void RemoveDummyTSERLinkFromERG() throws TeamRepositoryException{
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IExecutionResultGroupService ergSvc = getService(IExecutionResultGroupService.class);
        ITestSuiteExecutionRecordService tserSvc = getService(ITestSuiteExecutionRecordService.class);

        IExecutionResultGroupHandle[] erghs = findExecutionResultGroupWithTestSuiteExecutionRecordForAnyProjectArea(dummyTSER);

		if (erghs != null && erghs.length > 0) {
			ItemVisitor ergVisitor = new ItemVisitor() {
				@Override
				public void processItem(IItem item) throws TeamRepositoryException{
					if(!((IExecutionResultGroup) item).isArchived()){
						IExecutionResultGroup resultGroup = (IExecutionResultGroup) item.getWorkingCopy();
						ITestSuiteExecutionRecordHandle[] tserHandles = findAllTSERByName(resultGroup.getProjectArea(), false, resultGroup.getName());						
						if (tserHandles != null && tserHandles.length > 0){
							// With several records of that name only the first one returned is
							// used.
							ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserHandles[0], null);
							resultGroup.setExecutionRecord(tser);
							resultGroup = ergSvc.save(resultGroup);
							// As with test case records, the group becomes the current result only
							// if the suite record has none.
							if(tser.getCurrentResult() == null){
								tser = (ITestSuiteExecutionRecord) tser.getWorkingCopy();
								tser.setCurrentResult(resultGroup);
								tserSvc.save(tser);
							}
						}
						else{ //We don't have a TSER any more
							rSvc.deleteItem(item);
							// Ends processItem for this group after deleting it.
							return;
						}
					}
					else{
						rSvc.deleteItem(item);
					}
				}
			};
			ergVisitor.fetchAndProcess(erghs, rSvc);
		}
	}
	
	/**
     * Executed at the beginning of {@link #preSavePreCurVrsn(IItem, boolean, IUnknownProperties)}.
     * 
     * Clients should override to do version specific pre-save processing
     * 
     * @throws TeamRepositoryException
     */
    protected RQMMigrationHandler.PreSaveAction preSavePreV10(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// The default keeps the item for normal saving; preSavePreCurVrsn may add DEFER to this
		// action.
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	}

	/**
     * Executed at the beginning of {@link #preDeferredSavePreCurVrsn(IItem, boolean, IUnknownProperties)}.
     * 
     * Clients should override to do version specific deferred save processing
     * 
     * @throws TeamRepositoryException
     */
    protected boolean preDeferredSavePreV10(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException{
    	// Returning false here would also skip the record assignment in preDeferredSavePreCurVrsn.
    	return true;
    }

    /**
     * Executed from {@link #postImportPreCurVrsn()} before the dummy execution records are replaced.
     * 
     * Clients should override to do post import processing
     * 
     * @throws TeamRepositoryException
     */
    protected void postImportPreV10() throws TeamRepositoryException{}

    /**
     * Executed at the beginning of {@link #initializeMapping()}.
     * 
     * Clients should override to make mapping initializations
     */
    protected void initializeMappingPreV10(){}
    
    @Override
    protected IExecutionRecordHandle getExecutionRecordReplacement(IExecutionRecordHandle record) {
        // Looks up the record through a dynamic handle that keeps the record's namespace and item
        // id but uses the VersionedExecutionRecord type name; a TeamRepositoryException from the
        // store is logged and turned into null, so callers must handle null.
        IMigrationDataStore datsStoreSvc = getService(IMigrationDataStore.class);
    	DynamicItemHandle handle = BlackboardFactory.eINSTANCE.createDynamicItemHandle(record.getItemType().getNamespaceURI(), 
    		VERSIONEDEXECUTIONRECORD, record.getItemId().getUuidValue(), null); 
		try {
			return (IExecutionRecordHandle) datsStoreSvc.fetchReplacement(handle);
		} catch (TeamRepositoryException e) {
			getLog().warn("No replacement found for: " + record.getItemType().getName() + " " + record.getItemId());
			return null;
		}
    } 
    
	/**
	 * Walks the related-suite links whose target was a suite execution record and re-points them
	 * at that record's versioned test suite.
	 */
	private void migrateTSERWorkitemLinksToTestSuite(final IRepositoryItemService rSvc, ILinkServiceLibrary linkSvc) throws TeamRepositoryException {
        LOG.info("Starting to migrate TestSuite's workitem link"); //$NON-NLS-1$
		LinkVisitor tserWorkitemLinkVisitor = new LinkVisitor() {
			@Override
			protected boolean visit(ILink link) throws TeamRepositoryException {
		        IItemHandle targetH = (IItemHandle)link.getTargetRef().resolve();
		        
		        // The target's item id is reused as a suite execution record handle only to look
		        // up its replacement.
		        IExecutionRecordHandle erH = (IExecutionRecordHandle) ITestSuiteExecutionRecord.ITEM_TYPE.createItemHandle(targetH.getItemId(), null);
		        IExecutionRecordHandle tserH = getExecutionRecordReplacement(erH);
		        // Replacement found and present: a new related-suite link from the same source to
		        // the record's versioned suite is saved, and true is returned.
		        if(tserH != null && rSvc.itemExists(tserH)){
			        ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) rSvc.fetchItem(tserH, null);
			        IItemReference target = IReferenceFactory.INSTANCE.createReferenceToItem(tser.getVSuite());
					ILink suiteLink  = ILinkFactory.INSTANCE.createLink("com.ibm.rqm.execution.linktype.relatedsuite", link.getSourceRef(), target); //$NON-NLS-1$
					linkSvc.saveLink(suiteLink);
					return true;
			    }
		        // Without a replacement, a target id that is already a versioned test suite
		        // returns false, the only false result of this visitor.
		        if(rSvc.itemExists(erH)){
		        	IItem vSuite = rSvc.fetchItem(erH, null);
			        if(vSuite instanceof IVersionedTestSuite){
			        	return false;
			        }
		        }
				// Any other target is logged as fatal and still returns true.
				LOG.fatal("The link could not be resolved to anything"+targetH.getItemId()); //$NON-NLS-1$
						
				return true;
			}			
		};
		tserWorkitemLinkVisitor.visitAndDelete(linkSvc, "com.ibm.rqm.execution.linktype.relatedsuite", false); //$NON-NLS-1$
		LOG.info("Completed migrating TestSuite's workitem link"); //$NON-NLS-1$
	}

    /**
     * Re-saves each step result held as a full item under its own item id through a fresh copy
     * from cloneElement; entries that are only handles are skipped.
     */
    private void saveResultSteps(IItem item) throws TeamRepositoryException {
		IExecutionResult result = (IExecutionResult) item;
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		List<IExecutionElementResultHandle> steps = result.getStepResults();
		for (IExecutionElementResultHandle stepH : steps) {
			if (stepH instanceof IExecutionElementResult) {
				IExecutionElementResult step = (IExecutionElementResult) stepH.getFullState();
				IExecutionElementResult element = cloneElement(step);
				try{
					element = (IExecutionElementResult) rSvc.saveItem(element);
				}catch (InternalRepositoryException e) {
					// If the save fails with an InternalRepositoryException, the step and its copy
					// both get one newly generated id and the copy is saved again; a second
					// failure propagates.
					UUID newUUID = UUID.generate();
					step.setItemId(newUUID);
					element.setItemId(newUUID);
					element = (IExecutionElementResult) rSvc.saveItem(element);
				}
			}
		}
	}
    
	/**
	 * Builds a new unsaved step result in the public context with the source's item id and its
	 * result, timing, text and type values; the new item's property and attachment lists receive
	 * the source's elements.
	 */
	private IExecutionElementResult cloneElement(IExecutionElementResult src){
	
		IExecutionElementResult element = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE.createItem();
		element.setItemId(src.getItemId());
		element.setContextId(IContext.PUBLIC);
		element.setActualResult(src.getActualResult());
		element.setStartTime(src.getStartTime());
		element.setEndTime(src.getEndTime());
		element.setResult(src.getResult());
		element.getProperties().addAll(src.getProperties());
		element.setExpectedResult(src.getExpectedResult());
		element.setComment(src.getComment());
		element.setCompare(src.getCompare());
		element.setDescription(src.getDescription());
		element.setKeywordType(src.getKeywordType());
		element.setStepType(src.getStepType());
		
		//attachments from the step itself
		element.getAttachments().addAll(src.getAttachments());
		//attachment from step_result
		element.getStepAttachments().addAll(src.getStepAttachments());
		
		return element;
	}
	
    private IExecutionResultHandle[] findExecutionResultWithTestcaseExecutionRecordForAnyProjectArea(ITestcaseExecutionRecordHandle terHandle) throws TeamRepositoryException {
    	if(terHandle != null){
            // Filters only on the execution record, so results from every project area are found;
            // the first page holds up to 1000 handles and the rest are collected by
            // getAllItemHandlesForPages.
            BaseExecutionResultQueryModel.ExecutionResultQueryModel queryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
            IPredicate predicate;
            predicate = queryModel.executionRecord()._eq(query.newItemHandleArg());
            query.filter(predicate);

            IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[]{ terHandle },
                    1000);            		
            
            List<IItemHandle> results = getAllItemHandlesForPages(page);
            return results.toArray(new IExecutionResultHandle[results.size()]);
    	}
    	else{
    		return null;
    	}
    }
    
    private ITestcaseExecutionRecordHandle[] findExecutionWorkitemByTestCaseTestPlanTestPhase(IVersionedTestCaseHandle testCase, IVersionedTestPlanHandle testPlan, ITestPhaseHandle testPhase, boolean includeArchived, IProjectAreaHandle projectArea) throws TeamRepositoryException
	{
    	// Without a test case nothing can match, so null is returned, which the caller treats like
    	// no match.
    	if(testCase == null) return null;
		ITestcaseExecutionRecordHandle[] results = null;	
		BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel queryModel = BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel.ROOT;
 
		IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
		IPredicate projectAreaPredicate = queryModel.projectArea()._eq(projectArea);
		IPredicate predicate = queryModel.testCase()._eq(query.newItemHandleArg());
		// A plan with a phase needs both equal, a plan without a phase needs a null phase, and no
		// plan needs a null plan with any phase; e.g. plan P and no phase only matches records on
		// P with no phase.
		if (testPlan != null){
			predicate = predicate._and(queryModel.testPlan()._eq(testPlan));
			if (testPhase != null)
				predicate = predicate._and(queryModel.phase()._eq(testPhase));
			else
				predicate = predicate._and(queryModel.phase()._isNull());
		}else
			predicate = predicate._and(queryModel.testPlan()._isNull());
		predicate = predicate._and(projectAreaPredicate);
			
		if(!includeArchived)
			predicate = predicate._and(queryModel.archived()._eq(false));
		query.filter(predicate);

		Object[] parmValues =  new Object[] {testCase};

		IItemQueryPage page;
		page = getService(IQueryService.class).queryItems(query, parmValues,
				10);

		List<IItemHandle> handleList = getAllItemHandlesForPages(page);

		results = handleList.toArray(new ITestcaseExecutionRecordHandle[handleList.size()]);
		return results;

	}
    
    /**
     * Collects handles from the given page and then from each following page, asking for all
     * remaining results at once; e.g. with 25 results and a first page of 10, the second fetch
     * starts at the next start position and requests the other 15.
     */
    private List<IItemHandle> getAllItemHandlesForPages(IItemQueryPage page) throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		// The total result size is used only to size the list.
		List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());

		for (; ; ) {
			@SuppressWarnings("unchecked") List<IItemHandle> handles = page.getItemHandles();
			results.addAll(handles);

    			/* Get next page */
			if (page.hasNext()) {
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(),
						Integer.MAX_VALUE);
			} else {
				break;
			}


		}
		return results;
	}    
  
    private IExecutionResultGroupHandle[] findExecutionResultGroupWithTestSuiteExecutionRecordForAnyProjectArea(ITestSuiteExecutionRecordHandle tserHandle) throws TeamRepositoryException {
    	// Same query shape as the result lookup, applied to result groups; a null handle returns
    	// null.
    	if(tserHandle != null){
	        BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel queryModel = BaseExecutionResultGroupQueryModel.ExecutionResultGroupQueryModel.ROOT;
	        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
	        IPredicate predicate;
	        predicate = queryModel.executionRecord()._eq(query.newItemHandleArg());
	        query.filter(predicate);
	
	        IItemQueryPage page = getService(IQueryService.class).queryItems(query, new Object[]{ tserHandle },
	                1000);            		
	        
	        List<IItemHandle> results = getAllItemHandlesForPages(page);
	        return results.toArray(new IExecutionResultGroupHandle[results.size()]);
	        
        } else{
    		return null;
    	}
    }

	/**
	 * Creates and saves a test case execution record copied from the result's creation date,
	 * project area, test case, owner, weight, plan and phase, with the current user as originator,
	 * the registry's default frequency and the result as current result.
	 */
	private ITestcaseExecutionRecord createExecutionWorkItemWithResult(IExecutionResult er) throws TeamRepositoryException{
        ITestcaseExecutionRecordService terSvc = getService(ITestcaseExecutionRecordService.class);
		ITestcaseExecutionRecord workItem = (ITestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
		workItem.setCreationDate(er.getCreationDate());
		workItem.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
		workItem.setProjectArea(er.getProjectArea());
		workItem.setTestCase(er.getTestCase());
		workItem.setOwner(er.getOwner());
		workItem.setWeight(er.getWeight());
		workItem.setOriginator(getAuthenticatedContributor());
		workItem.setFrequency(ExecutionFrequencyTypeRegistry.getInstance().getDefault().getName());
		workItem.setCurrentResult(er);
		workItem.setTestPlan(er.getVTestPlan());
		workItem.setPhase(er.getPhase());
		workItem = (ITestcaseExecutionRecord) terSvc.save(workItem);
       	return workItem;
	}
	
    public ITestSuiteExecutionRecordHandle[] findAllTSERByName(IProjectAreaHandle projectArea, boolean includeArchived, String tserName) throws TeamRepositoryException {

		// A null or blank name returns null, which RemoveDummyTSERLinkFromERG treats as no record
		// and so deletes the group.
		if (tserName == null || tserName.trim().length() == 0)
			return null;

		BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel qm = BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(qm);

		IPredicate projectAreaPredicate = qm.projectArea()._eq(projectArea);
		IPredicate predicate = qm.name()._eq(query.newStringArg());
		if(!includeArchived)
			predicate = predicate._and(qm.archived()._eq(false));
		query.filter(predicate._and(projectAreaPredicate));
		
    	// The whole result is requested in one page, and any further pages are still gathered by
    	// getAllItemHandlesForPages.
    	IItemQueryPage page = getService(IQueryService.class).queryItems(query,new Object[] {tserName}, Integer.MAX_VALUE );

		List<IItemHandle> results = getAllItemHandlesForPages(page);
		return results.toArray(new ITestSuiteExecutionRecordHandle[results.size()]);
	}
	
}
