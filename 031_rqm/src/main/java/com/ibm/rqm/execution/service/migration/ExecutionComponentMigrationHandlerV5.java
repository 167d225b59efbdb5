/*
 * Migrates execution-component data stored under model version 5. Each TestSuiteExecutionRecord
 * becomes a new versioned TestSuite, and legacy TER-to-configuration links become configuration
 * references on the records. During per-item pre-save, legacy type names are remapped and suite
 * data is collected. Two things are recorded for later: the earliest modified time of each record,
 * and the unknown properties stored against the new suite. The post-import pass then runs in a
 * fixed order. It fills result weights, converts any remaining configuration links, completes each
 * suite's template, creation date and steps, and finally adds suites to their test plans. Every
 * repository query in the post-import pass is read in pages of 512.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rational.test.lm.common.model.AssetConfigurationHandle;
import com.ibm.rational.test.lm.common.util.ModeledItemTypes;
import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestSuiteExecutionRecordQueryModel;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.ITestSuiteStep;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.rqm.template.common.service.ITemplateRestService;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.IWrappedElement;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExecutionComponentMigrationHandlerV5 extends ExecutionComponentMigrationHandlerV6 {
	/**
	 * Keys read from a legacy suite record's unknown properties when the new suite is built.
	 */
	private static final String DESCRIPTION = "description"; //$NON-NLS-1$
	private static final String SECTIONS = "sections"; //$NON-NLS-1$

	/**
	 * Link type of the legacy links whose source is a testcase execution record and whose target
	 * is its configuration.
	 */
	private static final String LEGACY_TER_CONFIGURATION_LINK = "com.ibm.rqm.execution.linktype.ewiconfiguration"; //$NON-NLS-1$
	private static final String LEGACY_SUITETYPENAME = "TestExecutionSuite"; //$NON-NLS-1$
	private static final String LEGACY_TERTYPENAME = "ExecutionWorkItem"; //$NON-NLS-1$

	private static final String MESSAGE_UPDATE_MISSINGWEIGHT = "Completed updating {0} Testcase Results for missing weight"; //$NON-NLS-1$


	/**
	 * Only used in the start and completion log messages of the post-import pass.
	 */
	public static final Integer MODEL_VERSION = Integer.valueOf(5);


	@Override
	protected final void initializeMappingPreV6() {
		// Items stored under these legacy type names are read as the current suite and testcase
		// execution record types.
		addTypeMapping(LEGACY_SUITETYPENAME, ITestSuiteExecutionRecord.ITEM_TYPE.getName());
		addTypeMapping(LEGACY_TERTYPENAME, ITestcaseExecutionRecord.ITEM_TYPE.getName());
	}


	/**
	 * Set on the first current testcase record seen while packages are reordered, so the legacy
	 * links are read and deleted only once per handler.
	 */
	private boolean gotEwiConfigurationLinks = false;
	/*
	 * Temp holder for all the new Ter-Configuration mapping.
	 */
	private Map<UUID, UUID> mapTerToConfig = new HashMap<UUID, UUID>();

	/**
	 * Reads every unregistered legacy configuration link and maps the source record's item id to
	 * the target configuration's item id, deleting each link as it goes. If two links share a
	 * source, the one read later wins.
	 */
	private void getAllTerConfigurationLinks() throws TeamRepositoryException {
		ILinkServiceLibrary linkSvc = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
		ILinkCollection links = linkSvc.findUnregisteredLinks(LEGACY_TER_CONFIGURATION_LINK);
		for (ILink link : links) {
			IItemHandle confH = (IItemHandle) link.getTargetRef().resolve();
			IItemHandle terH = (IItemHandle) link.getSourceRef().resolve();
			mapTerToConfig.put(terH.getItemId(), confH.getItemId());
			linkSvc.deleteLink(link);
		}
	}


	@Override
	protected final RQMMigrationHandler.PreSaveAction preSavePreV6(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// The subclass hook runs first, so its action is the one returned, with DELETE possibly
		// added for older suite states.
		RQMMigrationHandler.PreSaveAction action = preSavePreV5(item, isCurrent, unknownProperties);
		if (item instanceof ITestSuiteExecutionRecord) {
			// TestSuiteExecutionRecord
			final ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) item;
			// Runs for every state of a suite record, current or not, so the earliest modified
			// time over all states is known before the suite's creation date is set.
			mapSuiteCreationDateInfo(tser);
			// A suite is generated only from the current state, giving one suite per record; older
			// states are marked for deletion instead.
			if (isCurrent) {
				tser.setERecordType(ExecutionRecordType.TESTSUITEEXECUTIONRECORD_LITERAL);
				generateTestSuiteFromTSERPreSave(tser, unknownProperties);
			}
			else {
				action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DELETE);
			}

		}
		else if (item instanceof ITestcaseExecutionRecord && isCurrent && packagesAreReordered()) {
			// Checked only on this path, so the links are read only when packages are reordered;
			// otherwise the post-import pass converts them.
			if (!gotEwiConfigurationLinks) {
				gotEwiConfigurationLinks = true;
				getAllTerConfigurationLinks();
			}
			// A record with no legacy link gets no lookup hit and keeps its configuration
			// unchanged.
			UUID configUUID = mapTerToConfig.get(item.getItemId());
			if (configUUID != null) {
				AssetConfigurationHandle assetConfH = (AssetConfigurationHandle) ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(
						configUUID, null);
				((ITestcaseExecutionRecord) item).setConfiguration(assetConfH);
			}
		}
		return action;
	}


	@Override
	protected final void postImportPreV6() throws TeamRepositoryException {
		// The pre-save map is no longer needed; links left in the repository are handled by
		// convertTERConfigurationLinksToItemReference instead.
		mapTerToConfig = null;
		LogUtil.info(getLog(), "Starting ExecutionComponent postImport tasks for Version {0}", //$NON-NLS-1$
				new Object[] {MODEL_VERSION});
		// The subclass hook runs before this version's own steps.
		postImportPreV5();
		ILinkServiceLibrary linkSvc = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
		IQueryService querySvc = getService(IQueryService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		updateResultsWithMissingWeight(querySvc, rSvc);
		// When packages are reordered, pre-save has already copied and deleted these links, so
		// only the other case needs conversion here.
		if (!packagesAreReordered()) {
			convertTERConfigurationLinksToItemReference(rSvc, linkSvc);
		}
		// Must run after pre-save has filled suiteCreationDateMap and stored unknown properties
		// against each new suite.
		generateTestSuiteFromTSERPostImport(rSvc, querySvc);
		// Reads each suite record's versioned suite, which pre-save set, so it has to follow suite
		// generation.
		addSuitesToTestPlan(querySvc, rSvc);
		LogUtil.info(getLog(), "Completed ExecutionComponent postImport tasks for Version {0}", //$NON-NLS-1$
				new Object[] {MODEL_VERSION});
	}

	/**
	 * Walks every versioned test suite and completes its TestSuite. It sets the project area's
	 * default suite template, the creation date collected in pre-save, and steps rebuilt from the
	 * legacy "elements" unknown property. It then saves the versioned suite.
	 */
	private final void generateTestSuiteFromTSERPostImport(IRepositoryItemService rSvc, IQueryService querySvc) throws TeamRepositoryException {
		LogUtil.debug(LOG, "Starting postImport phase for generating TestSuite from legacy TestExecutionSuite"); //$NON-NLS-1$
		// Re-keys collected dates by the new TestSuite item id so each suite can be matched
		// directly; the record-keyed map is cleared since it is not read again.
		Map<UUID, Date> mapCreationDate = new HashMap<UUID, Date>();
		for (SuiteInfo suiteInfo : suiteCreationDateMap.values()) {
			mapCreationDate.put(suiteInfo.newSuiteItemId, suiteInfo.date);
		}
		suiteCreationDateMap.clear();

		IMigrationDataStore datsStoreSvc = getService(IMigrationDataStore.class);
		// Add steps to each TestSuite.
		BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel suiteModel = BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel.ROOT;
		// Caches one default template handle per project area, so the template service is called
		// once per area rather than once per suite.
		HashMap<UUID, ITemplateHandle> suiteDefaultTemplateMap = new HashMap<UUID, ITemplateHandle>();
		IItemQuery suiteQuery = IItemQuery.FACTORY.newInstance(suiteModel);
		// The query has no filter, so suites not generated from a record are visited too; they get
		// the default template and a creation-date warning.
		IItemQueryPage page = querySvc.queryItems(suiteQuery, IQueryService.EMPTY_PARAMETERS, 512);

		startPostImportProgressLogger("Populating TestSuite steps", page.getResultSize()); //$NON-NLS-1$
		while (true) {
			for (Object element : page.getItemHandles()) {
				IVersionedTestSuite vSuite = (IVersionedTestSuite) rSvc.fetchItem((IItemHandle) element, IRepositoryItemService.COMPLETE);

				IProjectAreaHandle projectAreaH = vSuite.getProjectArea();
				// The TestSuite is fetched from the versioned suite's reference and edited as a
				// working copy, then attached to the versioned suite's working copy before one
				// save.
				ITestSuite suite = (ITestSuite) rSvc.fetchItem(vSuite.getTestSuite(), null).getWorkingCopy();
				ITemplateHandle suiteDefaultTemplateH = suiteDefaultTemplateMap.get(projectAreaH.getItemId());
				if (suiteDefaultTemplateH == null) {
					suiteDefaultTemplateH = getDefaultSuiteTemplate(vSuite.getProjectArea());
					suiteDefaultTemplateMap.put(projectAreaH.getItemId(), suiteDefaultTemplateH);
				}
				// Replaces the placeholder template handle that pre-save gave the suite, which
				// used the suite's own item id and no state id.
				suite.setTemplate(suiteDefaultTemplateH);
				suite.setTemplateStateId(suiteDefaultTemplateH.getStateId());

				// Removing the entry means a second suite pointing at the same TestSuite would
				// find no date and log the warning.
				Date creationDate = mapCreationDate.remove(suite.getItemId());
				if (creationDate != null) {
					suite.setCreationDate(new Timestamp(creationDate.getTime()));
				}
				else {
					getLog().warn(new StringBuilder("Failed to set creation date for TestSuite ").append(suite.getName()).toString()); //$NON-NLS-1$
				}

				IVersionedTestSuite workingCopy = (IVersionedTestSuite) vSuite.getWorkingCopy();
				workingCopy.setTestSuite(suite);

				// Pre-save stored the unknown properties against a particular saved state, so the
				// states are searched for the one that carries them.
				IAuditableHandle[] vSuiteAllStatesH = rSvc.fetchAllStates((IAuditableHandle) element);
				IUnknownProperties unknownProperties = null;
				// Walks every state returned by fetchAllStates; the loop stops at the first
				// state that has stored unknown properties.
				for (int i = 0; unknownProperties == null && i < vSuiteAllStatesH.length; i++) {
					IVersionedTestSuite managedSuite = (IVersionedTestSuite) rSvc.fetchState(vSuiteAllStatesH[i], null);
					unknownProperties = datsStoreSvc.fetchUnknownProperties(managedSuite);
				}

				// Suites without stored properties are saved with only the template and date
				// changes.
				if (unknownProperties != null) {
					try {
						List<IWrappedElement> wElements = unknownProperties.getWrappedElements("elements"); //$NON-NLS-1$
						for (IWrappedElement wElement : wElements) {
							IHelper helper = wElement.getHelper();
							// Only wrapped elements whose helper is a legacy suite element become
							// steps; other elements are skipped.
							if (helper != null && helper instanceof ITestExecutionSuiteElement) {
								ITestExecutionSuiteElement element1 = (ITestExecutionSuiteElement) helper;

								// The step takes its test case and configuration from the record
								// that replaces the legacy one, not from the element itself.
								IExecutionRecordHandle terH = getExecutionRecordReplacement(element1.getExecutionRecord());
								ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);

								ITestSuiteStep step = (ITestSuiteStep) ITestSuiteStep.HELPER_TYPE.createHelper();
								step.setVTestCase(ter.getTestCase());
								step.setConfiguration(ter.getConfiguration());

								IVersionedExecutionScriptHandle vScriptH = element1.getVScript();
								if (vScriptH != null) {
									step.setVScript(vScriptH);
								}
								workingCopy.getSteps().add(step);
							}
						}
					}
					catch (PropertyNotFoundException e) {
						// ignore
					}
					catch (ItemNotFoundException infe) {
						// A missing record ends step creation for this suite at that element, but
						// steps already added are still saved below.
						getLog().warn(infe.getMessage());
					}
				}

				this.getService(ITestSuiteQueryService.class).save(workingCopy);
				incrementPostImportProgressLogger();
			}
			if (!page.hasNext()) {
				break;
			}
			// Continues from the last position with the same query token until no page remains.
			page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}
		LogUtil.debug(LOG, "Completed postImport phase for generating TestSuite from legacy TestExecutionSuite"); //$NON-NLS-1$
	}

	/**
	 * Finds every execution result whose weight is 0 and copies phase and weight from its testcase
	 * execution record. Results pointing at the placeholder record kept by
	 * ExecutionComponentMigrationHandlerV10, or whose record cannot be fetched, are left
	 * unchanged.
	 */
	private final void updateResultsWithMissingWeight(IQueryService querySvc, IRepositoryItemService rSvc) throws TeamRepositoryException {
		BaseExecutionResultQueryModel.ExecutionResultQueryModel model = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Weight 0 marks results migrated without a weight.
		query.filter(model.weight()._eq(Integer.valueOf(0)));
		IItemQueryPage page = querySvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		startPostImportProgressLogger("Updating results with weights", page.getResultSize()); //$NON-NLS-1$
		int totalResults = page.getResultSize();
		// With no matches nothing is fetched or logged beyond the progress logger start.
		if (totalResults > 0) {
			LogUtil.info(getLog(), "Starting to update {0} Testcase Results for missing weight", //$NON-NLS-1$
					new Object[] {totalResults});
			while (true) {
				IItem[] items = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
				for (IItem item : items) {
					IExecutionResult er = (IExecutionResult) item;
					ITestcaseExecutionRecordHandle terH = (ITestcaseExecutionRecordHandle) er.getExecutionRecord();
					// The placeholder record is never fetched; there is nothing to copy from it.
					if (!terH.sameItemId(ExecutionComponentMigrationHandlerV10.dummyTER.getItemHandle())) {
						ITestcaseExecutionRecord ter = (ITestcaseExecutionRecord) rSvc.fetchItem(terH, null);
						if (ter != null) {
							er = (IExecutionResult) er.getWorkingCopy();
							er.setPhase(ter.getPhase());
							er.setWeight(ter.getWeight());
							er = (IExecutionResult) rSvc.saveItem(er);
						}
					}
					// Counted for every result, updated or skipped, so progress reaches the total
					// from the first page.
					incrementPostImportProgressLogger();
				}
				if (!page.hasNext()) {
					break;
				}
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
			LogUtil.info(getLog(), "Completed updating {0} Testcase Results for missing weight", //$NON-NLS-1$
					new Object[] {totalResults});
		}
	}
	/*
	 * Call before saving the import Tser.
	 * If a new suite is created, just map the old tser item id with
	 * the new suite item id, so that post migration we can create and set the
	 * creation date to the suites.
	 */

	/**
	 * Procedure to create a new suite wrt. TSER at pre-save stage.
	 * @param tser {@link TestSuiteExecutionRecord}.
	 * @param unknownProperties {@link IUnknownProperties}
	 * @throws TeamRepositoryException
	 */
	protected final void generateTestSuiteFromTSERPreSave(ITestSuiteExecutionRecord tser, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// Builds and saves the new versioned suite for a current suite record, links the record to
		// it, and notes the new TestSuite item id for the post-import pass.
		IMigrationDataStore datsStoreSvc = getService(IMigrationDataStore.class);
		IVersionedTestSuite vSuite = createTestSuiteFromTSERPreSave(tser, unknownProperties);
		vSuite = getService(ITestSuiteQueryService.class).save(vSuite);
		// Stored against the saved suite, so the post-import pass can find these properties
		// through the suite's states and rebuild its steps.
		if (unknownProperties != null)
			datsStoreSvc.storeUnknownProperties(vSuite, unknownProperties);
		tser.setVSuite(vSuite);

		//Fill the data.
		SuiteInfo suiteInfo = suiteCreationDateMap.get(tser.getItemId());
		// Cannot be null here: preSavePreV6 calls mapSuiteCreationDateInfo for the same record
		// just before this method.
		suiteInfo.newSuiteItemId = vSuite.getTestSuite().getItemId();
	}

	/**
	 * Builds an unsaved TestSuite and its versioned wrapper from a suite record, copying identity,
	 * ownership and flags, and moving the record's collections. Optional state, description and
	 * sections come from the legacy unknown properties.
	 */
	protected IVersionedTestSuite createTestSuiteFromTSERPreSave(ITestSuiteExecutionRecord tser, IUnknownProperties unknownProperties)
			throws TeamRepositoryException {
		IProjectAreaHandle projectArea = tser.getProjectArea();
		ITestSuite suite = ITestSuite.ITEM_TYPE.createItem();
		TestArtifactCommon.setCreationDate(suite);
		// Every generated suite starts with weight 100.
		suite.setWeight(100);
		IVersionedTestSuite vSuite = IVersionedTestSuite.ITEM_TYPE.createItem();
		vSuite.setTestSuite(suite);
		vSuite.setArchived(tser.isArchived());
		vSuite.setProjectArea(projectArea);

		String suiteName = tser.getName();
		// A null or empty record name falls back to a localized "undefined" message, so the suite
		// always has a name.
		if (suiteName == null || suiteName.length() == 0) {
			suiteName = Messages.ExecutionComponentMigrationHandlerV5_Undefined;
		}
		suite.setName(suiteName);
		suite.setExternalId(tser.getExternalId());

		suite.setOriginator(tser.getOriginator());
		suite.setOwner(tser.getOwner());
		suite.setProjectArea(projectArea);
		// The cast means the record must be the concrete model class, which holds the
		// sequential-execution flag.
		suite.setSequentialExecution(((TestSuiteExecutionRecord) tser).isSequentialExecution());

		// Collections are moved rather than shared: they are added to the suite and then cleared
		// from the record.
		suite.getCollections().addAll(tser.getCollections());
		tser.getCollections().clear();
		// Setting Template to the suite item.
		suite.setTemplate((ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(suite.getItemId(), null));
		suite.setTemplateStateId(null);

		// Each property is read on its own, so a missing state does not stop the description or
		// sections from being copied.
		if (unknownProperties != null) {
			try {
				String state = unknownProperties.getString("state"); //$NON-NLS-1$
				suite.setState(state);
			}
			catch (PropertyNotFoundException e) {
				// ignore
			}
			try {
				String description = unknownProperties.getString(DESCRIPTION);
				suite.setDescription(description);
			}
			catch (PropertyNotFoundException e) {
				// ignore
			}
			try {
				List<IHelper> sections = unknownProperties.getReferencedHelpers(SECTIONS);
				for (IHelper section : sections) {
					suite.getSections().add((ISection) section);
				}
			}
			catch (PropertyNotFoundException e) {
				// Intended fall through
			}
		}

		// The fixed section for suite execution records is always appended after any sections
		// copied from the legacy data.
		ISection tserSection = (ISection) ISection.HELPER_TYPE.createHelper();
		tserSection.setId("com.ibm.rqm.execution.editor.section.sers"); //$NON-NLS-1$
		tserSection.setName("RQM-KEY-EXE-SER-TITLE"); //$NON-NLS-1$
		tserSection.setDescription("RQM-KEY-EXE-SER-DESC"); //$NON-NLS-1$
		suite.getSections().add(tserSection);
		return vSuite;
	}

	/**
	 * Used when packages are not reordered: each remaining legacy link's source record gets a
	 * configuration handle with the link target's item id and is saved. The links go through
	 * visitAndDelete with the legacy link type.
	 */
	private void convertTERConfigurationLinksToItemReference(final IRepositoryItemService rSvc, ILinkServiceLibrary linkSvc) throws TeamRepositoryException {
		LogUtil.debug(LOG, "Starting to convert TER -> Environment link to item reference"); //$NON-NLS-1$
		// Each visit fetches and saves its record separately; no state is kept between links.
		final ExecutionComponentMigrationHandlerMtoM.LinkVisitor configurationVisitor = new ExecutionComponentMigrationHandlerMtoM.LinkVisitor() {
			@Override
			protected boolean visit(ILink link) throws TeamRepositoryException {
				IItemHandle confH = (IItemHandle) link.getTargetRef().resolve();
				ITestcaseExecutionRecord terWorkingCopy = (ITestcaseExecutionRecord) rSvc.fetchItem(
						(IItemHandle) link.getSourceRef().resolve(), null).getWorkingCopy();

				AssetConfigurationHandle assetConfH = (AssetConfigurationHandle) ModeledItemTypes.ASSET_CONFIG_ITEM_TYPE.createItemHandle(
						confH.getItemId(), null);
				terWorkingCopy.setConfiguration(assetConfH);
				rSvc.saveItem(terWorkingCopy);
				return true;
			}
		};
		configurationVisitor.visitAndDelete(linkSvc, LEGACY_TER_CONFIGURATION_LINK, true);
		LogUtil.debug(LOG, "Completed converting TER -> Environment link to item reference"); //$NON-NLS-1$
	}

	/*
	 * Adds new suite to test plan.
	 */
	public void addSuitesToTestPlan(IQueryService querySvc, IRepositoryItemService rSvc) throws TeamRepositoryException {
		// Adds each suite record's versioned suite to its test plan, holding plan working copies
		// in a map keyed by plan item id. A plan with records spread over many pages is fetched
		// once and saved once, unless the map is flushed in between.
		LogUtil.debug(LOG, "Starting to associate TestSuite to TestPlan"); //$NON-NLS-1$
		ITestPlanService planSvc = getService(ITestPlanService.class);

		Map<UUID, IVersionedTestPlan> vTestPlanMap = new HashMap<UUID, IVersionedTestPlan>();
		BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel model = BaseTestSuiteExecutionRecordQueryModel.TestSuiteExecutionRecordQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Only records with a test plan are read; the null check below still guards each one.
		query.filter(model.testPlan()._isNull()._not());
		query.distinct();
		IItemQueryPage page = querySvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512);
		startPostImportProgressLogger("Adding TestSuites to TestPlans", page.getResultSize()); //$NON-NLS-1$
		if (page.getResultSize() > 0) {
			while (true) {
				IItem[] tsers = rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
				for (IItem item : tsers) {
					ITestSuiteExecutionRecord tser = (ITestSuiteExecutionRecord) item;
					IVersionedTestPlanHandle vPlanH = tser.getTestPlan();
					if (vPlanH != null) {
						UUID vPlanUuid = vPlanH.getItemId();
						// The first record for a plan fetches its working copy; later records for
						// the same plan add to that same copy.
						IVersionedTestPlan vPlan = vTestPlanMap.get(vPlanH.getItemId());
						if (vPlan == null) {
							vPlan = (IVersionedTestPlan) rSvc.fetchItem(vPlanH, IRepositoryItemService.COMPLETE).getWorkingCopy();
							vTestPlanMap.put(vPlanUuid, vPlan);
						}
						vPlan.getTestSuites().add(tser.getVSuite());
					}
				}
				// Checked once per page, so the map can exceed 128 by up to a page's worth. For
				// example, 130 cached plans are all saved and the map cleared; a later record for
				// one of those plans fetches it again.
				if (vTestPlanMap.size() > 128) {
					LogUtil.debug(LOG, "TestplanMap crossed theresold value of 128, saving it now."); //$NON-NLS-1$
					Collection<IVersionedTestPlan> vPlans = vTestPlanMap.values();
					for (IVersionedTestPlan planWorkingCopy : vPlans) {
						planSvc.save(planWorkingCopy);
					}
					vTestPlanMap.clear();
				}
				// Progress advances by the page size, so it matches the result size when the last
				// page is done.
				incrementPostImportProgressLogger(page.getSize());
				if (!page.hasNext()) {
					// The final flush saves plans still held, including when the threshold was
					// never crossed.
					Collection<IVersionedTestPlan> vPlans = vTestPlanMap.values();
					for (IVersionedTestPlan planWorkingCopy : vPlans) {
						planSvc.save(planWorkingCopy);
					}
					vTestPlanMap.clear();
					break;
				}
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			}
		}
		LogUtil.debug(LOG, "Completed associating TestSuite to TestPlan"); //$NON-NLS-1$
	}

	/**
	 * If this class is extended, subclasses that override this method need to respect the passed in {@link IUnknownProperties}, unless it is the highest version.
	 * The problem is subclasses will copy properties as they migrate. If your subclass removes a property, it needs to do so from the unknownProperties that it
	 * has generated, not the ones it has processed, so your unknownProperties may have new properties from the generated properties of those it processed.
	 * @param item
	 * @param isCurrent
	 * @param unknownProperties
	 * @return PreSaveAction
	 * @throws TeamRepositoryException
	 */
	protected RQMMigrationHandler.PreSaveAction preSavePreV5(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// Defaults to a plain save with no DELETE level added.
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	}

	/**
	 * Called at the start of this version's post-import pass, before any of its own steps; empty
	 * here.
	 */
	protected void postImportPreV5() throws TeamRepositoryException {
	}

	/*
	 * Temporary holder for the TestSuite as a result of migration of a TSER.
	 */
	private static class SuiteInfo {
		/**
		 * Earliest modified time seen for a suite record, later replaced by the id of the
		 * TestSuite generated from it.
		 */
		Date date;
		UUID newSuiteItemId;
	}

	/*
	 * Holder of the new suite generated wrt. tser.
	 * This will set the creation date of the suite
	 * as date of earliest physical TSER of the suite.
	 */
	private final Map<UUID, SuiteInfo> suiteCreationDateMap = new HashMap<UUID, SuiteInfo>();

	/**
	 * Keeps the earliest modified time across a record's states. If one state was modified later
	 * and another earlier, the entry ends with the earlier time regardless of arrival order.
	 */
	private void mapSuiteCreationDateInfo(ITestSuiteExecutionRecord tser) throws TeamRepositoryException {
		final UUID tserItemId = tser.getItemId();
		final Date tserModified = tser.modified();
		SuiteInfo suiteInfo = suiteCreationDateMap.get(tserItemId);
		if (suiteInfo == null) {
			suiteInfo = new SuiteInfo();
			suiteInfo.date = tserModified;
			suiteCreationDateMap.put(tserItemId, suiteInfo);
		}
		else if (tserModified.before(suiteInfo.date)) {
			suiteInfo.date = tserModified;
		}
	}

	/**
	 * Asks the template service for the project area's default template of the test suite editor
	 * and turns the returned ids into a handle carrying both item id and state id. That state id
	 * is then set on the suite along with the template.
	 */
	private ITemplateHandle getDefaultSuiteTemplate(IProjectAreaHandle projectArea) throws TeamRepositoryException {
		ITemplateRestService templateRestService = getService(ITemplateRestService.class);
		ITemplateRestService.GetDefaultParms parms = new ITemplateRestService.GetDefaultParms();
		parms.editorId = "com.ibm.rqm.planning.editor.testsuite"; //$NON-NLS-1$
		parms.processAreaUUID = projectArea.getItemId().getUuidValue();
		TemplateDTO template = templateRestService.getDefaultTemplate(parms);
		return (ITemplateHandle) ITemplate.ITEM_TYPE.createItemHandle(UUID.valueOf(template.getItemId()), UUID.valueOf(template.getStateId()));
	}
}
