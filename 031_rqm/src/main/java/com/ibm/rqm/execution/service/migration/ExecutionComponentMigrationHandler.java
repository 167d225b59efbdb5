/*
 * Migrates execution items (test execution records, results, suites and result groups) while a
 * repository is imported, and adjusts which history is exported. preSaveRQM cleans each incoming
 * item and records weight, phase and test plan per result in fResultInfo. It then hands work
 * items, results, result groups and pre-2.0 suites to the migration data store as deferred items.
 * preDeferredSave reads that map and the unknown properties to attach versioned handles, request
 * and result lists. postImportRQM runs six ordered tasks over the imported data, collecting errors
 * and warnings in the static fStatus it returns. Most branches depend on bMigratesPre20Data, which
 * initializeMapping sets; migrations flagged by isMToMMigration skip nearly all of this work.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.service.rest.IDatapoolRestService;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;
import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskResult;
import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.rqm.execution.common.IExecutionWorkItem;
import com.ibm.rqm.execution.common.IExecutionWorkItemHandle;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.links.LinkEndpoints;
import com.ibm.rqm.execution.common.model.ExecutionRecordType;
import com.ibm.rqm.execution.common.model.KeywordStepType;
import com.ibm.rqm.execution.common.model.query.BaseExecutionResultQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseExecutionWorkItemQueryModel;
import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel;
import com.ibm.rqm.execution.common.service.IExecutionResultService;
import com.ibm.rqm.execution.common.service.IExecutionWorkItemService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.service.internal.query.ExecutionResultArtifact;
import com.ibm.rqm.execution.service.internal.query.TestExecutionSuiteArtifact;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptHandle;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.migration.MigrationUtil;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.service.util.LogUtil;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IDynamicElement;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.IWrappedElement;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

/**
 * Overrides the base migration handler's import and export hooks; all per-run state lives in
 * fResultInfo and bMigratesPre20Data, plus the static fStatus.
 */
public final class ExecutionComponentMigrationHandler extends
		RQMMigrationHandler {

	// Model version of RQM 1.0 data
	public static final Integer MODEL_1_0_VERSION = 2;
	// Model version of RQM 1.0.1 data
	public static final Integer MODEL_1_0_1_VERSION = 3;
	// Model version of RQM 2.0 data
	public static final Integer MODEL_2_0_VERSION = 4;

	/**
	 * Property keys looked up in the unknown properties and dynamic elements of deferred items:
	 * default script and script references, the work item reference, the results and requests
	 * lists, and the element helpers of suites and result groups.
	 */
	private static final String DEFAULTSCRIPT = "defaultScript"; //$NON-NLS-1$
	private static final String SCRIPT = "script"; //$NON-NLS-1$
	private static final String WORKITEM = "workItem"; //$NON-NLS-1$
	private static final String RESULTS = "results"; //$NON-NLS-1$
	private static final String REQUESTS = "requests"; //$NON-NLS-1$
	private static final String ELEMENTS = "elements"; //$NON-NLS-1$

	/**
	 * Used both as the plugin id of every status added to fStatus and as the namespace when the
	 * suite item type is looked up in the item type registry.
	 */
	private static final String COMPONENT_ID = "com.ibm.rqm.execution"; //$NON-NLS-1$

	// IDs must be kept in sync w/ corresponding extension points defined in
	// planning plugin.
	private static final String CATEGORY_FOLLOWUP_ID= "com.ibm.rqm.planning.service.setUpProject.categories"; //$NON-NLS-1$

	/**
	 * preSaveRQM splits a suite's section carrying the summary id into a new summary section and
	 * the old section renamed with the design id.
	 */
	private static final String SUMMARY_SECTION_ID = "com.ibm.rqm.execution.editor.section.summary"; //$NON-NLS-1$
	private static final String DESIGN_SECTION_ID = "com.ibm.rqm.execution.editor.section.design"; //$NON-NLS-1$

	/**
	 * Tag and attribute names read while walking the category follow-up configuration in
	 * createDefaultSuiteCategory.
	 */
	public static final String TAG_CATEGORIES = "categories"; //$NON-NLS-1$
	public static final String TAG_CATEGORY = "category"; //$NON-NLS-1$
	public static final String TAG_CATEGORY_VALUE = "value"; //$NON-NLS-1$

	public static final String ATTR_NAME = "name"; //$NON-NLS-1$
	public static final String ATTR_SCOPE = "scope"; //$NON-NLS-1$

	/**
	 * Script elements of this type are written into step results as
	 * IManualExecutionScript.REPORTING_ELEMENT_TYPE.
	 */
	public static final String DEPRECATED_VERIFICATION_POINT_ID = "com.ibm.rqm.execution.common.elementtype.verification"; //$NON-NLS-1$

	/**
	 * MessageFormat patterns. Placeholder {0} is the result name and {1} its item id;
	 * EXTRA_STEP_WARNING adds the loop counters of migrateStepResults as {2} to {8}.
	 */
	private static final String STEPRESULT_MIGRATION_ERROR = "Error migrating step results for execution result #{0} (ItemId: {1}).";
	private static final String RESULT_MIGRATION_ERROR = "Error saving execution result #{0} (ItemId: {1}).";
	private static final String EXTRA_STEP_WARNING = "Removed extra stepResult from Result {0} (ItemId: {1}, index: {2}, isDatapool: {3}, scriptElemIndex: {4}, count: {5}, iteration: {6}, iterationSize: {7}, scriptElemssize: {8}) ";
	private static final String INVALID_ATTACH_ITEMID = "Results {0} (itemId: {1})'s stepResult contains invalid attachment itemId {2}";
	private static final String INVALID_SCRIPT_ITEMID = "Results {0} (itemId: {1})'s stepResult contains invalid script's steteId {2}";

	/**
	 * {0} in DEFAULTSCRIPT_WARNING is the number of work items that got a default script; {0} in
	 * UNABLETOSET_DEFAULTSCRIPT_WARNING is the item id of the work item that failed.
	 */
	private static final String DEFAULTSCRIPT_WARNING = "DefaultScript information was added to {0} TestExecutionRecord(s).";
	private static final String UNABLETOSET_DEFAULTSCRIPT_WARNING = "Unable to set the default script for Test Execution Record {0}";

	/**
	 * Marker that must appear inside a button tag, before its end, for replaceDatapool to treat
	 * the button as a datapool variable.
	 */
	private static final String NAME_VARIABLE = "name=\"variable\""; //$NON-NLS-1$

	/**
	 * Static, so every handler instance adds to the same status and no shown code clears it;
	 * postImportRQM returns this object.
	 */
	private static final MultiStatus fStatus = new MultiStatus(
			COMPONENT_ID, IStatus.OK, "Execution Migration Handler Status", //$NON-NLS-1$
			null);

	private final Log log = LogFactory
			.getLog(ExecutionComponentMigrationHandler.class);

	/**
	 * Logs that debug output is enabled, then defers to the base class for the actual pre-import
	 * work.
	 */
	public IStatus preImport() {
		LogUtil.debug(log, "{0}: DEBUG logging is enabled for {1}.", //$NON-NLS-1$
				new Object[] {
						"preImport", ExecutionComponentMigrationHandler.class.getSimpleName() }); //$NON-NLS-1$
		return super.preImport();
	};

	/**
	 * Returns the item to save now, or null after storing it as a deferred item in the migration
	 * data store. Dangling note references are cleared first, so that cleanup also applies to
	 * migrations for which isMToMMigration is true. Those migrations get the item back unchanged
	 * right after it.
	 */
	protected IItem preSaveRQM(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// Remove dangling content references in the notes field of ExecutionWorkItem items
		if (item instanceof IExecutionWorkItem) {
			IExecutionWorkItem ewi = (IExecutionWorkItem) item;
			// isDanglingContentReference comes from the base class; the notes are dropped only
			// when it reports true.
			if (isDanglingContentReference(ewi.getNotes())) {
				ewi.setNotes(null);
			}
		}

		// Set in each branch whose item must wait for the deferred pass. The last line returns any
		// item left undeferred so it is saved immediately.
		boolean defer = false;
		boolean isMToMMigration = isMToMMigration();
		if (isMToMMigration) {
			return item;
		}
		if (item instanceof IExecutionWorkItem) {
			IExecutionWorkItem ewi = (IExecutionWorkItem) item;
			// Collects weight, phase and plan from the work item before it is deferred, so
			// preDeferredSave can copy them onto the result it points to.
			visitResults(ewi);
			// For pre-2.0 data the record type is set, and only the current state gets a new
			// VersionedExecutionRecord that holds the record and its state id. Historical states
			// get no versioned record.
			if (bMigratesPre20Data) {
				ewi.setERecordType(ExecutionRecordType.EXECUTIONWORKITEM_LITERAL);
				if (isCurrent) {
					IVersionedExecutionRecord vWorkItem = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE
							.createItem();
					vWorkItem.setProjectArea(ewi.getProjectArea());
					vWorkItem.setExecutionRecord(ewi);
					vWorkItem.setVersionStateId(ewi.getStateId());
					vWorkItem = (IVersionedExecutionRecord) (getService(IRepositoryItemService.class))
							.saveItem(vWorkItem);
				}
			}
			// Work items are deferred in every case this branch reaches.
			defer = true;
		} else if (item instanceof IExecutionResult) {
			IExecutionResult er = (IExecutionResult) item;
			// Pre-2.0 results without an owner take the user who last modified them.
			if (bMigratesPre20Data && er.getOwner() == null) {
				er.setOwner(er.getModifiedBy());
			}
			defer = true;
		} else if (item instanceof ITestExecutionSuite) {
			ITestExecutionSuite suite = (ITestExecutionSuite) item;
			// Only the first section with the summary id is handled. A new summary section with
			// the same name and description is inserted at position 0, and the original is turned
			// into the design section with key strings as name and description.
			for (ISection section : suite.getSections()) {
				if (section.getId().equals(SUMMARY_SECTION_ID)) {
					ISection summarySection = (ISection) ISection.HELPER_TYPE
							.createHelper();
					summarySection.setId(SUMMARY_SECTION_ID);
					summarySection.setName(section.getName());
					summarySection.setDescription(section.getDescription());
					suite.getSections().add(0, summarySection);

					section.setId(DESIGN_SECTION_ID);
					section.setName("RQM-KEY-EXE-DESIGN-TITLE"); //$NON-NLS-1$
					section.setDescription("RQM-KEY-EXE-DESIGN-DESC"); //$NON-NLS-1$

					// Leaves the loop right after the section list gained an entry, so iteration
					// never continues over the changed list.
					break;
				}
			}
			// Unlike the other three types, suites are deferred only for pre-2.0 data; newer
			// suites are returned and saved at once.
			if (bMigratesPre20Data) {
				suite.setERecordType(ExecutionRecordType.TESTEXECUTIONSUITE_LITERAL);
				if (isCurrent) {
					IVersionedExecutionRecord vSuite = (IVersionedExecutionRecord) IVersionedExecutionRecord.ITEM_TYPE
							.createItem();
					vSuite.setProjectArea(suite.getProjectArea());
					vSuite.setExecutionRecord(suite);
					// The suite's versioned record also copies the archived flag, which the work
					// item's versioned record does not set.
					vSuite.setArchived(suite.isArchived());
					vSuite.setVersionStateId(suite.getStateId());
					vSuite = (IVersionedExecutionRecord) (getService(IRepositoryItemService.class))
							.saveItem(vSuite);
				}
				defer = true;
			}
		} else if (item instanceof IExecutionResultGroup) {
			IExecutionResultGroup erg = (IExecutionResultGroup) item;
			// Pre-2.0 groups without an owner take their creator.
			if (bMigratesPre20Data && erg.getOwner() == null) {
				erg.setOwner(erg.getCreator());
			}
			defer = true;
		}
		if (defer) {
			getService(IMigrationDataStore.class)
					.storeDeferredItem(item, isCurrent, unknownProperties);
			return null;
		}

		return item;
	}

	/**
	 * Keys the collected data by the item id of the work item's current result; a work item with
	 * no current result adds nothing. The first work item seen creates the entry. For pre-2.0 data
	 * an earlier-modified work item replaces weight, phase and date but not the plan. Example: A
	 * (modified at time 10, weight 5) then B (time 5, weight 3) leaves weight 3 with B's phase and
	 * the plan from A.
	 */
	private void visitResults(IExecutionWorkItem ewi)
			throws TeamRepositoryException {
		IExecutionResultHandle result = ewi.getCurrentResult();
		if (result != null) {
			ResultInfo info = fResultInfo.get(result.getItemId());
			if (info == null) {
				info = new ResultInfo(ewi.getWeight(), ewi.getPhase(),
						ewi.modified(), ewi.getTestPlan());
				fResultInfo.put(result.getItemId(), info);
			} else if (bMigratesPre20Data && ewi.modified().before(info.firstFound)) {
				// setting the weight of a result to only that of the earliest
				// work item
				info.weight = ewi.getWeight();
				info.phaseH = ewi.getPhase();
				info.firstFound = ewi.modified();
			}
		}
	}

	/**
	 * Links each dynamic element to the real suite element whose internal id equals the dynamic
	 * element's "blackboarditem.key" UUID. Each element then gets the current versioned state of
	 * its script and of its work item. A missing script or work item property skips only that
	 * assignment.
	 */
	private void mapDynamicElementsToRepositoryElements(
			List<IDynamicElement> dElements,
			List<ITestExecutionSuiteElement> oElements)
			throws TeamRepositoryException {
		// Indexes the real elements by internal id so each dynamic element is matched with one map
		// lookup instead of a scan.
		HashMap<UUID, ITestExecutionSuiteElement> elementsByInternalId = new HashMap<UUID, ITestExecutionSuiteElement>(
				oElements.size());
		for (ITestExecutionSuiteElement elem : oElements) {
			elementsByInternalId.put(elem.getInternalId(), elem);
		}
		for (IDynamicElement dElement : dElements) {
			ITestExecutionSuiteElement elem = elementsByInternalId
					.get(dElement
							.getUUID("blackboarditem.key")); //$NON-NLS-1$
			// here we add more setters to the element types if needed
			try {
				IWrappedElement wElement = dElement
						.getWrappedElement(SCRIPT);
				IItemHandle script = wElement.getReferencedItem();
				IVersionedExecutionScript vScript = getService(IExecutionScriptService.class)
						.findVersionedTestScriptCurrentState(
								(IExecutionScriptHandle) script, true);
				elem.setVScript(vScript);
			} catch (PropertyNotFoundException pe) {
				// do nothing
			}
			
			try {
				IWrappedElement wElement = dElement
						.getWrappedElement(WORKITEM);
				IExecutionWorkItemHandle ewi = (IExecutionWorkItemHandle) wElement
						.getReferencedItem();
				IVersionedExecutionRecord vEWI = getService(IExecutionWorkItemService.class)
						.findVersionedExecutionWorkItemCurrentState(ewi, true);
				elem.setVExecutionRecord(vEWI);
			} catch (PropertyNotFoundException pe) {
				// do nothing
			}
		}
	}

	/**
	 * Completes items that preSaveRQM deferred and always returns the same item object. Work items
	 * get their default script as a versioned current state. Results get data from fResultInfo and
	 * their script. Result groups get requests, task results and element mapping. Suites get
	 * element mapping. Reference resolution from unknown properties happens only for pre-2.0 data
	 * with non-null properties.
	 */
	public IItem preDeferredSave(IItem item, boolean isCurrent,
			IUnknownProperties unknownProperties) throws TeamRepositoryException {
		if (item instanceof IExecutionWorkItem) {
			IExecutionWorkItem ewi = (IExecutionWorkItem) item;
			if (bMigratesPre20Data && unknownProperties != null) {
				try {
					IExecutionScriptHandle defaultScript = (IExecutionScriptHandle) unknownProperties
							.getReferencedItem(DEFAULTSCRIPT);
					IVersionedExecutionScript vDefaultScript = getService(IExecutionScriptService.class)
							.findVersionedTestScriptCurrentState(
									defaultScript, true);
					ewi.setVDefaultScript(vDefaultScript);

				} catch (PropertyNotFoundException pe) {
					// do nothing
				}
			}
		} else if (item instanceof IExecutionResult) {			
			IExecutionResult er = (IExecutionResult) item;
			ResultInfo info = fResultInfo.get(er.getItemId());
			// Weight and phase are copied only for pre-2.0 data, while the versioned test plan is
			// copied whenever a work item pointed at this result.
			if (info != null) {
				if (bMigratesPre20Data) {
					 er.setWeight(info.weight);
					 er.setPhase(info.phaseH);
				}
			    er.setVTestPlan(info.vTestPlanH);
			}
			if (bMigratesPre20Data && unknownProperties != null) {
				try {
					IExecutionScriptHandle script = (IExecutionScriptHandle) unknownProperties
							.getReferencedItem(SCRIPT);
					IVersionedExecutionScript vScript = getService(IExecutionScriptService.class)
							.findVersionedTestScriptCurrentState(script, true);
					er.setVScript(vScript);
				} catch (PropertyNotFoundException pe) {
					// do nothing
				}
			}
		} else if (item instanceof IExecutionResultGroup) {
			IExecutionResultGroup erg = (IExecutionResultGroup) item;
			if (bMigratesPre20Data && unknownProperties != null) {
				// Stay null when the property is absent; the element loop then skips that list.
				List<IItemHandle> results = null;
				List<IItemHandle> requests = null;
				try {
					results = unknownProperties.getReferencedItems(RESULTS);
				} catch (PropertyNotFoundException pe) {
					// do nothing
				}
				try {
					requests = unknownProperties.getReferencedItems(REQUESTS);
				} catch (PropertyNotFoundException pe) {
					// do nothing
				}

				// here we map dynamic elements to actual elements
				try {
					mapDynamicElementsToRepositoryElements(
							unknownProperties.getDynamicReferencedHelpers(ELEMENTS),
							erg.getElements());
				} catch (PropertyNotFoundException pe) {
					//do nothing
				}
				// Each element's index selects its request and task result from the lists above.
				// An index not below the list size is left unset, so a requests list of size 2
				// leaves an element with index 2 without a request.
				List<ITestExecutionSuiteElement> elements = erg.getElements();
				for (ITestExecutionSuiteElement element : elements) {
					if (requests != null && element.getIndex() < requests.size()) {
						element.setRequest((IAdapterRequestHandle) requests
								.get(element.getIndex()));
					}
					if (results != null && element.getIndex() < results.size()) {
						element.setTaskResult((IExecutionTaskResultHandle) results
								.get(element.getIndex()));
					}
				}
			}
			// Runs for every result group, whether or not the data is pre-2.0 and whether or not
			// unknown properties were supplied.
			getService(IExecutionResultGroupRestService.class).setPlanAndPhase(erg);
		} else if (item instanceof ITestExecutionSuite) {
			ITestExecutionSuite suite = (ITestExecutionSuite) item;
			if (bMigratesPre20Data && unknownProperties != null) {
				// here we map dynamic elements to actual elements
				try {
					mapDynamicElementsToRepositoryElements(
							unknownProperties.getDynamicReferencedHelpers(ELEMENTS),
							suite.getElements());
				} catch (PropertyNotFoundException pe) {
					//do nothing
				}
			}	
		}
		return item;
	}

	/**
	 * Turns one fetched item into a full-text artifact; postImportRQM supplies one for suites and
	 * one for results, each paired with the matching query model.
	 */
	private interface IInfoArtifactCreator<T extends IItem> {
		IInformationArtifact create(T item, IRepositoryItemService rSvc,
				IContentService cSvc);
	}

	/**
	 * Queries all items of the model in pages of 512 and fetches each page completely. Each item
	 * becomes an artifact, and each page goes to the full-text service in one index call before
	 * the next page is fetched with the page token. Progress is logged every PROGRESS_INTERVAL
	 * items against the total result size.
	 */
	private static <T extends IItem> void indexItems(
			final IInfoArtifactCreator<T> creator, final IItemQueryModel model,
			final IQueryService qSvc, final IRepositoryItemService rSvc,
			final IContentService cSvc, final IFullTextService idxSvc,
			final Log log) throws TeamRepositoryException {
		LogUtil.debug(log, "{0}: entry for queryModel: {1}", new Object[] { //$NON-NLS-1$
				"indexItems", model.getClass().getSimpleName() }); //$NON-NLS-1$
		IItemQuery q = IItemQuery.FACTORY.newInstance(model);
		IItemQueryPage page = qSvc.queryItems(q,
				IQueryService.EMPTY_PARAMETERS, 512);
		long started = System.currentTimeMillis();
		int total = page.getResultSize();
		int visited = 0;
		LogUtil.debug(log,
				"{0}: query returned {1} results; begin indexing...", //$NON-NLS-1$
				new Object[] { "indexItems", total }); //$NON-NLS-1$
		// A do-while, so the first page is always processed; an empty result still makes one index
		// call with an empty list.
		do {
			ArrayList<IInformationArtifact> infoArtifacts = new ArrayList<IInformationArtifact>(
					page.getSize());
			LogUtil.debug(log, "{0}: fetch items for current page (size: {1})", //$NON-NLS-1$
					new Object[] {
							"indexItems", page.getSize() }); //$NON-NLS-1$
			for (IItem item : rSvc.fetchItems(page.handlesAsArray(),
					IRepositoryItemService.COMPLETE)) {
				// The raw cast lets a fetched IItem reach the typed creator; if the creator and
				// query model do not match, the anonymous create method throws ClassCastException.
				infoArtifacts.add(((IInfoArtifactCreator) creator).create(item, rSvc, cSvc));
				visited++;
				LogUtil.maybeLogProgress(log, started, visited, total, PROGRESS_INTERVAL);
			}
			LogUtil.debug(log,
					"{0}: invoke indexing service for {1} artifacts", //$NON-NLS-1$
					new Object[] {
							"indexItems", infoArtifacts.size() }); //$NON-NLS-1$
			idxSvc.index(infoArtifacts, false);
			if (page.hasNext()) {
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(),
						page.getNextStartPosition(), 512);
			} else {
				break;
			}
		} while (true);
	}

	/**
	 * Runs the post-import tasks in order: suite links to references, suite re-index, result
	 * re-index, result update from links and script state, weight fill-in, then category creation.
	 * Pre-2.0 data also gets default scripts between the last two. Migrations flagged by
	 * isMToMMigration skip all tasks but still clear fResultInfo and return fStatus.
	 */
	protected IStatus postImportRQM() throws TeamRepositoryException {
		long start = System.currentTimeMillis();
		LogUtil.debug(log, "{0}: entry.", //$NON-NLS-1$
				new Object[] { "postImportRQM" }); //$NON-NLS-1$
		boolean isMToMMigration = isMToMMigration();
		if (!isMToMMigration) {
			IQueryService querySvc = getService(IQueryService.class);
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IFullTextService fullTextSvc = getService(IFullTextService.class);
			IContentService contentSvc = getService(IContentService.class);
			ILinkServiceLibrary linkSvc = (getService(ILinkService.class))
					.getServiceLibrary(ILinkServiceLibrary.class);

			LogUtil.debug(log,
					"{0}: TASK (1/6) --> begin migrating Suite result groups from links to references.", //$NON-NLS-1$
					new Object[] { "postImportRQM" }); //$NON-NLS-1$
			long startCR = System.currentTimeMillis();
			// Runs before re-indexing, so the suites are indexed with the current result and
			// results already rewritten from links.
			convertSuitetoERGLinksToItemReference(rSvc, linkSvc, log);
			LogUtil.debug(
					log,
					"{0}: completed migrating Suite result groups from links to references in {1}", //$NON-NLS-1$
					new Object[] { "postImportRQM", LogUtil.elapsed(startCR) }); //$NON-NLS-1$

			long startIS = System.currentTimeMillis();
			LogUtil.debug(log, "{0}: TASK (2/6) --> begin re-indexing TestExecutionSuite items.", //$NON-NLS-1$
					new Object[] { "postImportRQM" }); //$NON-NLS-1$
			indexItems(
					new IInfoArtifactCreator<ITestExecutionSuite>() {
						public IInformationArtifact create(
								ITestExecutionSuite item,
								IRepositoryItemService rSvc, IContentService cSvc) {
							return new TestExecutionSuiteArtifact(item, rSvc,
									cSvc);
						}
					},
					BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel.ROOT,
					querySvc, rSvc, contentSvc, fullTextSvc, log);
			LogUtil.debug(log,
					"{0}: completed re-indexing TestExecutionSuite items in {1}", //$NON-NLS-1$
					new Object[] { "postImportRQM", LogUtil.elapsed(startIS) }); //$NON-NLS-1$

			long startIR = System.currentTimeMillis();
			LogUtil.debug(log, "{0}: TASK (3/6) --> begin re-indexing ExecutionResult items.", //$NON-NLS-1$
					new Object[] { "postImportRQM" }); //$NON-NLS-1$
			indexItems(
					new IInfoArtifactCreator<IExecutionResult>() {
						public IInformationArtifact create(
								IExecutionResult item,
								IRepositoryItemService rSvc, IContentService cSvc) {
							return new ExecutionResultArtifact(item, rSvc,
									cSvc);
						}
					},
					BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT,
					querySvc, rSvc, contentSvc, fullTextSvc, log);
			LogUtil.debug(log,
					"{0}: completed re-indexing ExecutionResult items in {1}", //$NON-NLS-1$
					new Object[] { "postImportRQM", LogUtil.elapsed(startIR) }); //$NON-NLS-1$

			long startQR = System.currentTimeMillis();
			LogUtil.debug(log, "{0}: TASK (4/6) --> begin update ExecutionResult items.", //$NON-NLS-1$
					new Object[] { "postImportRQM" }); //$NON-NLS-1$
			// Task 4 pages through every result, builds a working copy of each and saves it when
			// anything changed.
			BaseExecutionResultQueryModel.ExecutionResultQueryModel resultQryModel = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
			IItemQuery resultQuery = IItemQuery.FACTORY
					.newInstance(resultQryModel);
			IItemQueryPage resultPage = querySvc.queryItems(resultQuery,
					IQueryService.EMPTY_PARAMETERS, 512);
			// Shared across results and cleared only after a successful save; after a failed save
			// it stays set when the next result is handled.
			boolean isResultDirty = false;
			IDatapoolRestService dpSvc = getService(IDatapoolRestService.class);

			// Iterate over all execution results items and update their datapool info, build record, attachments and step results
			long total = resultPage.getResultSize();
			long visited = 0;
			LogUtil.debug(log, "{0}: query for all ExecutionResult items returned {1} results in {2}; begin iterating over results", //$NON-NLS-1$
					new Object[] { "postImportRQM", total, LogUtil.elapsed(startQR) }); //$NON-NLS-1$
			startQR = System.currentTimeMillis();
			do {
				IItemHandle[] handles = resultPage.handlesAsArray();
				LogUtil.debug(log, "{0}: begin fetchItems for next page; size: {1}", //$NON-NLS-1$
						new Object[] { "postImportRQM", handles != null ? handles.length : 0 }); //$NON-NLS-1$
				for (IItem erItem : rSvc.fetchItems(handles,
						IRepositoryItemService.COMPLETE)) {
					IExecutionResult item = (IExecutionResult) erItem;
					LogUtil.debug(log, "{0}: begin visiting IExecutionResult: {1}: {2}.", new Object[] { "postImportRQM", item.getId(), item.getItemId().getUuidValue() }); //$NON-NLS-1$
					IVersionedExecutionScriptHandle vScriptH = item.getVScript();
					IExecutionResult resultWCopy = (IExecutionResult) item
							.getWorkingCopy();
					IExecutionScriptHandle scriptStateH = null;
					// Results without a versioned script skip the datapool lookup and step result
					// migration, keeping only build and attachment moves.
					if (vScriptH != null) {
						LogUtil.debug(log, "{0}: begin fetching Script ({1}) for Result.", new Object[] { "postImportRQM", vScriptH.getItemId().getUuidValue() }); //$NON-NLS-1$
						IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc
								.fetchItem(vScriptH, null);
						// The state handle combines the script's item id with the result's stored
						// script state id, so the steps are rebuilt from the exact script state
						// that was run.
						scriptStateH = (IManualExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
								.createItemHandle(vScript
										.getExecutionScript().getItemId(),
										UUID
												.valueOf(resultWCopy
														.getScriptState()));
						IItemReference source = IReferenceFactory.INSTANCE
								.createReferenceToItem(scriptStateH);
						LogUtil.debug(log, "{0}: begin querying datapool Links for Script ({1}); LinkType ({2}).", new Object[] { "postImportRQM", scriptStateH.getItemId().getUuidValue(), "com.ibm.rqm.datapool.linkType.executionScript"}); //$NON-NLS-1$
						// Only the first datapool link of the script state is used; the loop
						// breaks right after setting it.
						ILinkQueryPage linkPage = linkSvc
								.findLinks(
										"com.ibm.rqm.datapool.linkType.executionScript", //$NON-NLS-1$
										source);						
						for (Iterator<ILink> linkIter = linkPage.getLinks()
								.iterator(); linkIter.hasNext();) {
							ILink link = linkIter.next();
							IDatapoolHandle dpHandle = ((IDatapoolHandle) link
									.getTargetRef().resolve());
							resultWCopy.setDatapool(dpHandle);
							isResultDirty = true;
							break;
						}
					}
					LogUtil.debug(log, "{0}: begin querying build Links for Result ({1}); LinkType ({2}).", new Object[] { "postImportRQM", item.getItemId().getUuidValue(), LinkEndpoints.ER_FOR_BUILD.getLinkType().getLinkTypeId() }); //$NON-NLS-1$
					Collection<ILink> buildLinks = getExecutionResultService()
							.findLinks(resultWCopy,
									LinkEndpoints.ER_FOR_BUILD.getLinkType(),
									ITestArtifactCommon.EndpointType.SOURCE);
					// Only the first build link is moved onto the result and deleted; any further
					// build links stay as links.
					for (Iterator iterator = buildLinks.iterator(); iterator
							.hasNext();) {
						ILink link = (ILink) iterator.next();
						IReference buildRef = link.getTargetRef();
						IItemHandle buildRecord = (IItemHandle) buildRef
								.resolve();
						resultWCopy.setBuildRecord((IBuildRecordHandle) buildRecord);
						linkSvc.deleteLink(link);
						isResultDirty = true;
						break;
					}
					LogUtil.debug(log, "{0}: begin querying attachment Links for Result ({1}); LinkType ({2}).", new Object[] { "postImportRQM", item.getItemId().getUuidValue(), LinkEndpoints.ER_ATTACHMENT.getLinkType().getLinkTypeId() }); //$NON-NLS-1$
					Collection<ILink> attachments = getExecutionResultService()
							.findLinks(resultWCopy,
									LinkEndpoints.ER_ATTACHMENT.getLinkType(),
									ITestArtifactCommon.EndpointType.SOURCE);
					// Every attachment link is moved into the result's attachment list and
					// deleted. migrateStepResults later moves those referenced by a step into that
					// step.
					for (Iterator<ILink> attachmentIter = attachments
							.iterator(); attachmentIter.hasNext();) {
						ILink attachment = attachmentIter.next();
						IAttachmentHandle attHandle = (IAttachmentHandle) attachment
								.getTargetRef().resolve();
						resultWCopy.getAttachments().add(attHandle);
						linkSvc.deleteLink(attachment);
						isResultDirty = true;
					}
					if (scriptStateH != null) {
						// fetch the script state for the result
						LogUtil.debug(log, "{0}: begin fetching Script state ({1}/{2}).", new Object[] { "postImportRQM", scriptStateH.getItemId(), scriptStateH.getStateId() }); //$NON-NLS-1$
						IExecutionScript scriptState = (IExecutionScript) rSvc
								.fetchState(scriptStateH, null);

						//fix the step results for the result
						try {
							LogUtil.debug(log, "{0}: begin migrateStepResults for Result {1}: {2}", new Object[] { "postImportRQM", resultWCopy.getId(), resultWCopy.getItemId() }); //$NON-NLS-1$
							migrateStepResults(resultWCopy, scriptState, rSvc,
									linkSvc, dpSvc);
							// Reached only when migrateStepResults returns normally, so a failed
							// step migration does not by itself force a save.
							isResultDirty = true;
						} catch (IndexOutOfBoundsException e) {
							fStatus.add(new MultiStatus(COMPONENT_ID,
									IStatus.ERROR, MessageFormat
											.format(STEPRESULT_MIGRATION_ERROR,
													resultWCopy.getName(),
													resultWCopy.getItemId()
															.getUuidValue()), e));
						} catch (TeamRepositoryException tre) {
							fStatus.add(new MultiStatus(COMPONENT_ID,
									IStatus.ERROR, MessageFormat
											.format(STEPRESULT_MIGRATION_ERROR,
													resultWCopy.getName(),
													resultWCopy.getItemId()
															.getUuidValue()),
									tre));
						}
					}

					// save the execution result
					if (isResultDirty) {
						try {
							rSvc.saveItem(resultWCopy);
							isResultDirty = false;
						} catch (TeamRepositoryException tre) {
							fStatus.add(new MultiStatus(COMPONENT_ID,
									IStatus.ERROR, MessageFormat
											.format(RESULT_MIGRATION_ERROR,
													resultWCopy.getName(),
													resultWCopy.getItemId()
															.getUuidValue()),
									tre));
						}
					}
					LogUtil.maybeLogProgress(log, startQR, ++visited, total, PROGRESS_INTERVAL);
				}
				if (resultPage.hasNext()) {
					resultPage = (IItemQueryPage) querySvc.fetchPage(
							resultPage.getToken(),
							resultPage.getNextStartPosition(),
							512);
				} else {
					break; // escape from for loop
				}
			} while (true);

			// set phase and weight for results whose weight is still 0
			long startW = System.currentTimeMillis();
			LogUtil.debug(log, "{0}: TASK (5/6) --> begin update ExecutionResult weights.", new Object[] { "postImportRQM" }); //$NON-NLS-1$
			BaseExecutionResultQueryModel.ExecutionResultQueryModel model = BaseExecutionResultQueryModel.ExecutionResultQueryModel.ROOT;
			IItemQuery query = IItemQuery.FACTORY
					.newInstance(model);
			// Task 5 selects results whose weight is still 0 after task 4 and copies phase and
			// weight from the work item that holds the result. Results with no such work item are
			// left unchanged.
			query.filter(model.weight()._eq(0));
			IItemQueryPage page = querySvc.queryItems(query,
					IQueryService.EMPTY_PARAMETERS, 512);
			if (page.getResultSize() > 0) {
				long rTotal = page.getResultSize();
				long rVisited = 0;
				do {
					for (IItem item : rSvc.fetchItems(page.handlesAsArray(),
							IRepositoryItemService.COMPLETE)) {
						IExecutionResult er = (IExecutionResult) item;
						IExecutionWorkItem ter = (getService(IExecutionWorkItemService.class))
								.findExecutionWorkitemsWithResult(er, true,
										er.getProjectArea());
						if (ter != null) {
							er = (IExecutionResult) er.getWorkingCopy();
							er.setPhase(ter.getPhase());
							er.setWeight(ter.getWeight());
							er = (IExecutionResult) rSvc.saveItem(er);
						}
						LogUtil.maybeLogProgress(log, startW, ++rVisited,
								rTotal, PROGRESS_INTERVAL);
					}
					if (page.hasNext()) {
						page = (IItemQueryPage) querySvc.fetchPage(page
								.getToken(), page.getNextStartPosition(),
								512);
					} else {
						break;
					}
				} while (true);
			}
			LogUtil.debug(log,
					"{0}: completed updating ExecutionResult weights in {1}", //$NON-NLS-1$
					new Object[] { "postImportRQM", LogUtil.elapsed(startW) }); //$NON-NLS-1$

			//set default script for execution workitem and display a warning
			//this is only performed when migrating from pre 2.0 database
			if (bMigratesPre20Data) { 
				setDefaultScriptForExecutionWorkitem(rSvc, querySvc);
			}
			
			LogUtil.debug(
					log,
					"{0}: TASK (6/6) --> begin creating default Categories for TestExecutionSuites.", //$NON-NLS-1$
					new Object[] { "postImportRQM" }); //$NON-NLS-1$
			createDefaultSuiteCategory(rSvc, querySvc);
		}
		// Clears the map on both paths, because the handler keeps it across calls and later runs
		// would otherwise see stale entries.
		fResultInfo.clear();
		LogUtil.debug(log, "{0}: completed postImport in {1}", //$NON-NLS-1$
				new Object[] { "postImportRQM", LogUtil.elapsed(start) }); //$NON-NLS-1$
		return fStatus;
	}

	/**
	 * Pages through work items without a default script and sets it to the first non-archived
	 * versioned script, in the order the test case lists them. Each failure is logged as a warning
	 * and the loop moves on. Work items whose scripts are all archived stay unchanged and are not
	 * counted. The success count is added to fStatus as an INFO status.
	 */
	private void setDefaultScriptForExecutionWorkitem(IRepositoryItemService rSvc, IQueryService querySvc) 
			throws TeamRepositoryException {
		int successCount = 0;
		// set default script and display warning
		BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel ewiModel = BaseExecutionWorkItemQueryModel.ExecutionWorkItemQueryModel.ROOT;
		IItemQuery ewiQuery = IItemQuery.FACTORY.newInstance(ewiModel);
		ewiQuery.filter(ewiModel.vDefaultScript()._isNull()); //optimization
		IItemQueryPage ewiPage = querySvc.queryItems(ewiQuery,
				IQueryService.EMPTY_PARAMETERS, 512);
				
		do {
			for (IItem ewiItem : rSvc.fetchItems(ewiPage.handlesAsArray(),
					IRepositoryItemService.COMPLETE)) {
				IExecutionWorkItem ewi = (IExecutionWorkItem) ewiItem;
				try {
					//get the first non-archived versioned execution script as the default one
					IVersionedTestCaseHandle vTestCaseHandle = ewi.getTestCase();
					IVersionedTestCase vTC = (IVersionedTestCase) rSvc.fetchItem(vTestCaseHandle, null);
					List<IVersionedExecutionScriptHandle> vScriptList = vTC.getVScripts();
					for (IVersionedExecutionScriptHandle versionedExecutionScriptHandle : vScriptList) {
						IVersionedExecutionScript vScript = (IVersionedExecutionScript) rSvc
								.fetchItem(versionedExecutionScriptHandle, new String[] {IVersionableItem.ARCHIVE_PROPERTY});
						if (vScript.isArchived()) {
							continue;			
						}
						IExecutionWorkItem workingCopyEWI = (IExecutionWorkItem) ewi.getWorkingCopy();
						workingCopyEWI.setVDefaultScript(versionedExecutionScriptHandle);
						rSvc.saveItem(workingCopyEWI);
						successCount++;
						break;
					}					
				} catch (Exception e) {
					getLog().warn(MessageFormat.format(UNABLETOSET_DEFAULTSCRIPT_WARNING, ewi.getItemId().getUuidValue()));
				}
			}
			if (ewiPage.hasNext()) {
				ewiPage = (IItemQueryPage) querySvc.fetchPage(ewiPage.getToken(), ewiPage.getNextStartPosition(), 
						512);
			} else {
				break;
			}
		} while (true);
		fStatus.add(new Status(IStatus.INFO, COMPONENT_ID,
				MessageFormat.format(DEFAULTSCRIPT_WARNING, successCount)));
	}
	/**
	 * Per-result data gathered from the work items that point at a result. firstFound is the
	 * modification date of the work item that supplied weight and phase, used to keep the earliest
	 * one for pre-2.0 data.
	 */
	private final class ResultInfo {
		public int weight;
		public ITestPhaseHandle phaseH;
		public Date firstFound;
		public IVersionedTestPlanHandle vTestPlanH;
		public ResultInfo(int newWeight, ITestPhaseHandle phase, Date first,  IVersionedTestPlanHandle vPlanH) {
			weight = newWeight;
			phaseH = phase;
			firstFound = first;
			vTestPlanH = vPlanH;
		}
	}

	/**
	 * Filled by preSaveRQM and read by preDeferredSave, keyed by result item id; postImportRQM
	 * clears it.
	 */
	private HashMap<UUID, ResultInfo> fResultInfo = new HashMap<UUID, ResultInfo>();

	/**
	 * For every project area, reads the category follow-up configuration and walks categories and
	 * category elements. Entries with a blank name or scope are skipped. The scope is cut to the
	 * text after its last dot, so "a.b.C" becomes "C". A category type and its categories are
	 * created only when that equals the suite type name and the item type is registered under
	 * COMPONENT_ID.
	 */
	protected void createDefaultSuiteCategory(IRepositoryItemService rSvc,
			IQueryService querySvc) throws TeamRepositoryException {
		// build project Area query
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT);
		IItemQueryPage page = querySvc.queryItems(query,
				IQueryService.EMPTY_PARAMETERS, 512);
		String suiteTypeName = ITestExecutionSuite.ITEM_TYPE.getName();
		do {
			for (IItem projectItem : rSvc.fetchItems(page.handlesAsArray(),
					IRepositoryItemService.COMPLETE)) {
				IProjectArea projectArea = (IProjectArea) projectItem;
				IProcessConfigurationElement config = MigrationUtil
						.getFollowUpConfig(projectArea, CATEGORY_FOLLOWUP_ID);
				for (IProcessConfigurationElement rootElement : config
						.getChildren()) {
					if (TAG_CATEGORIES.equals(rootElement.getName())) {
						for (IProcessConfigurationElement objElement : rootElement
								.getChildren()) {
							if (TAG_CATEGORY.equals(objElement.getName())) {
								String typeName = objElement
										.getAttribute(ATTR_NAME);
								if (typeName == null
										|| typeName.trim().length() == 0) {
									continue;
								}
								// The type name is trimmed before use, while category names below
								// are passed on untrimmed.
								typeName = typeName.trim();

								String scope = objElement
										.getAttribute(ATTR_SCOPE);
								if (scope == null
										|| scope.trim().length() == 0) {
									continue;
								}
								scope = scope.trim();
								if (scope.indexOf(".") != -1) //$NON-NLS-1$
									scope = scope
											.substring(scope.lastIndexOf(".") + 1); //$NON-NLS-1$
								if (scope.equals(suiteTypeName)) {
									IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(scope, COMPONENT_ID);
									if (itemType != null) {
										// create category type
										ICategoryType categoryType = createCategoryType(
												projectArea, scope, typeName);

										for (IProcessConfigurationElement propElement : objElement
												.getChildren()) {
											if (TAG_CATEGORY_VALUE
													.equals(propElement
															.getName())) {
												String categoryName = propElement
														.getAttribute(ATTR_NAME);
												if (categoryName == null
														|| categoryName.trim()
																.length() == 0) {
													continue;
												}
												// create category
												createCategory(projectArea,
														categoryName,
														categoryType);
											}
										}
									}
								}
							}
						}
					}
				}
			}

			if (page.hasNext()) {
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(),
						page.getNextStartPosition(), 512);
			} else {
				break;
			}
		} while (true);
	}

	/**
	 * Rebuilds the step results of a manual script's result from the script state; other script
	 * types are left untouched. Step results are matched to script elements in order, repeated
	 * once per datapool record. Keyword steps are expanded into their own elements. Entries beyond
	 * the script's elements are removed with a warning. Changes are made on the given working
	 * copy, and the caller saves it.
	 */
	private void migrateStepResults(IExecutionResult er,
			IExecutionScript script, IRepositoryItemService rSvc,
			ILinkServiceLibrary linkSvc, IDatapoolRestService dpSvc)
			throws TeamRepositoryException {
		LogUtil.debug(log, "{0}: entry", new Object[] { "migrateStepResults" });
		List<IExecutionElementResult> stepResults = (List) er.getStepResults();
		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript manual = (IManualExecutionScript) script;
			List scriptElems = manual.getElements();

			boolean isDatapool = false;
			int totalStepResults = stepResults.size();
			// Expected step count of the current iteration; it grows while keywords are expanded
			// and is reset to the element count at each new datapool iteration.
			int iterationSize = scriptElems.size();

			int iteration = 1; // counter that holds the run count of this Test Execution Record
			int count = 0; // holds the index of the current step.
			int totalIterations = 1;
			List<RecordDTO> records = null;
			RecordDTO record = null;
			Map<String, Integer> datapoolIdAndColumnMap = new HashMap<String, Integer>();
			IDatapoolHandle dpH = er.getDatapool();
			if (dpH != null) {
				isDatapool = true;
				IDatapoolRestService.ParamsGetDatapool datapoolParam = new IDatapoolRestService.ParamsGetDatapool();
				datapoolParam.isDataRequired = true;
				datapoolParam.isIterationRequired = true;
				datapoolParam.includeArchived = true;
				datapoolParam.itemId = dpH.getItemId().getUuidValue();
				LogUtil.debug(log, "{0}: begin getDatapoolDTOs ({1})", new Object[] { "migrateStepResults", datapoolParam.itemId });

				// Only the first returned datapool is read. Variables are mapped to column
				// positions in list order, so variables user, pwd give {user:0, pwd:1}.
				DatapoolDTO[] datapools = dpSvc.getDatapoolDTOs(datapoolParam);
				List<VariableDTO> variables = datapools[0].getVariables();
				records = datapools[0].getRecords();
				// A datapool with no records keeps a single iteration and no record.
				if (records.size() > 0) {
					record = records.get(iteration-1);
					totalIterations = records.size();
				}

				Integer datapoolIndex = 0;
				for (Iterator iter = variables.iterator(); iter.hasNext();) {
					VariableDTO variableDTO = (VariableDTO) iter.next();
					datapoolIdAndColumnMap.put(variableDTO.getName(),
							datapoolIndex);
					datapoolIndex++;
				}
			} // end if (isDatapool)

			// The number of datapool records, or 1 without a datapool or with an empty datapool.
			er.setIterations(totalIterations);

			int scriptElemIndex = 0;
			int keywordLevel = 0;
			IManualExecutionScript keywordScript = null;
			int keywordSteps = 0;
			// here we migrate each execution step
			LogUtil.debug(log, "{0}: begin iterating over stepResults (size: {1})", new Object[] { "migrateStepResults", stepResults.size() });
			for (int index = 0; index < stepResults.size(); index++) {
				LogUtil.debug(log, "{0}: visiting stepResult (index: [{1}], scrptIdx: [{2}]; kwLv: [{3}]; kwStp: [{4}]; it: [{5}])", new Object[] { "migrateStepResults", index, scriptElemIndex, keywordLevel, keywordSteps, iteration });
				// Starts the next datapool iteration once a full set of steps has been seen.
				// Example: 3 elements, 2 records, 6 step results: indexes 0-2 use record 0, and at
				// index 3 count is 3, so record 1 is used. Iterations beyond the record count make
				// records.get throw IndexOutOfBoundsException, which postImportRQM records as an
				// error.
				if (isDatapool && count >= iterationSize) {
					iteration++;
					iterationSize = scriptElems.size();
					// reset the step aka script element index
					count = 0;
					scriptElemIndex = 0;
					record = records.get(iteration-1);
				}
				// handling extra stepResults added to the ER for datapools
				if (scriptElemIndex < scriptElems.size()) {
					IExecutionElementResult executionElementResult = stepResults
							.get(index);
					List<IPropertyEntry> properties = executionElementResult
							.getProperties();

					boolean isKeyword = false;
					int scriptId = -1;
					UUID scriptState = null;
					String keywordName = null;
					String keywordId = null;
					String keywordExternalId = null;

					// parse all the properties
					LogUtil.debug(log, "{0}: begin iterating over step properties (size: {1})", new Object[] { "migrateStepResults", properties.size() });
					for (Iterator<IPropertyEntry> propertyIter = properties
							.iterator(); propertyIter.hasNext();) {
						// parse properties and set values in the er
						IPropertyEntry propertyEntry = propertyIter.next();
						String propKey = propertyEntry.getKey();
						LogUtil.debug(log, "{0}: visiting property (type: [{1}]; name: [{2}]; value: [{3}])", new Object[] { "migrateStepResults", propertyEntry.getPropertyType(), propKey, propertyEntry.getValue() });
						// Keyword properties carry the keyword reference, the script id, script
						// state and name. The first keywordId or keywordExternalId raises
						// keywordLevel. If an outer keyword is still being expanded, the level
						// reaches 2, the step is marked as a keyword element and the level is
						// restored. Otherwise the step becomes a keyword to expand.
						if (propertyEntry.getPropertyType().equals("keyword")) { //$NON-NLS-1$
							if (!isKeyword
									&& ("keywordId".equals(propKey) || "keywordExternalId" //$NON-NLS-1$ //$NON-NLS-2$
											.equals(propKey))) { //$NON-NLS-1$
								keywordLevel++;
								if ("keywordId".equals(propKey)) { //$NON-NLS-1$
									keywordId = propertyEntry.getValue();
								} else {
									keywordExternalId = propertyEntry.getValue();
								}
								if (keywordLevel >= 2) { // Nested keyword
									executionElementResult.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
									keywordLevel--;
								} else {
									isKeyword = true;
								}
							}
							if ("scriptId".equals(propKey)) { //$NON-NLS-1$
								scriptId = Integer.valueOf(propertyEntry
										.getValue());
							} else if ("scriptStateId".equals(propKey)) { //$NON-NLS-1$
								// An unparsable state id is only logged; scriptState stays null
								// and the current script is fetched instead of a state.
								try {
									scriptState = UUID.valueOf(propertyEntry
											.getValue());
								} catch (IllegalArgumentException e) {
									getLog()
											.warn(
													MessageFormat
															.format(
																	INVALID_SCRIPT_ITEMID,
																	er
																			.getName(),
																	er
																			.getItemId(),
																	propertyEntry
																			.getValue()));
								}
							} else if ("keywordName".equals(propKey)) { //$NON-NLS-1$
								keywordName = propertyEntry.getValue();
							}
						} else if (propertyEntry.getPropertyType().equals(
								"attachmentView")) { //$NON-NLS-1$
							// The attachment id is the text after the last colon, so a value of
							// "a:b:X" yields X. The attachment moves from the result's list into
							// the step's attachments; an unparsable id is logged and skipped.
							String value = propertyEntry.getValue();
							String[] exp = value.split(":"); //$NON-NLS-1$
							try {
								UUID attItemId = UUID
										.valueOf(exp[exp.length - 1]);
								IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE
										.createItemHandle(attItemId, null);
								executionElementResult.getAttachments().add(
										attachmentH);

								// remove attachment from ER attachment list if
								// referenced by a step result
								int attachIndex = er.getAttachments().indexOf(
										attachmentH);
								if (attachIndex != -1) {
									er.getAttachments().remove(attachIndex);
								}
							} catch (IllegalArgumentException e) {
								getLog()
										.warn(
												MessageFormat
														.format(
																INVALID_ATTACH_ITEMID,
																er.getName(),
																er.getItemId(),
																exp[exp.length - 1]));
							}
						} else if (propertyEntry.getPropertyType().equals(
								"result AttachmentView")) { //$NON-NLS-1$
							// Same parsing as above, but the attachment goes to the step's own
							// step attachments list.
							String value = propertyEntry.getValue();
							String[] exp = value.split(":"); //$NON-NLS-1$
							try {
								UUID attItemId = UUID
										.valueOf(exp[exp.length - 1]);
								IAttachmentHandle attachmentH = (IAttachmentHandle) IAttachment.ITEM_TYPE
										.createItemHandle(attItemId, null);
								executionElementResult.getStepAttachments()
										.add(attachmentH);

								// remove attachment from ER attachment list if
								// referenced by a step result
								int attachIndex = er.getAttachments().indexOf(
										attachmentH);
								if (attachIndex != -1) {
									er.getAttachments().remove(attachIndex);
								}
							} catch (IllegalArgumentException e) {
								getLog()
										.warn(
												MessageFormat
														.format(
																INVALID_ATTACH_ITEMID,
																er.getName(),
																er.getItemId(),
																exp[exp.length - 1]));
							}
						} else if ("comment".equals(propKey)) { //$NON-NLS-1$
							executionElementResult.setComment(propertyEntry
									.getValue());
						} else if ("compare".equals(propKey)) { //$NON-NLS-1$
							executionElementResult.setCompare(propertyEntry
									.getValue());
						} else if ("dataentry".equals(propKey)) { //$NON-NLS-1$
							executionElementResult.setCompare(propertyEntry
									.getValue());
						}
					}// end looping over stepResult properties

					// add keyword if exist
					if (isKeyword) {
						keywordSteps = 1;
						if (scriptId > 0) {
							// here we load the script
							LogUtil.debug(log, "{0}: begin fetching vScript (id: {1})", new Object[] { "migrateStepResults", scriptId }); //$NON-NLS-1$
							IVersionedExecutionScript vScript = getService(IExecutionScriptService.class)
									.findExecutionScriptWithIdAsVersionable(
											scriptId, true, er
													.getProjectArea());
							// The script state from the properties, which may be null, selects
							// between fetching that state and fetching the current script.
							IExecutionScriptHandle scriptH = (IExecutionScriptHandle) IManualExecutionScript.ITEM_TYPE
									.createItemHandle(vScript
											.getExecutionScript().getItemId(),
											scriptState);
							IExecutionScript fetchedScript = null;
							LogUtil.debug(log, "{0}: begin fetching aScript (itemId: {1})", new Object[] { "migrateStepResults", scriptH.getItemId().getUuidValue() }); //$NON-NLS-1$
							if (scriptState != null) {
								fetchedScript = (IExecutionScript) rSvc
										.fetchState(scriptH, null);
							} else {
								fetchedScript = (IExecutionScript) rSvc
										.fetchItem(scriptH, null);
							}
							if (fetchedScript instanceof IManualExecutionScript) {
								// For a manual keyword, a new keyword step named after the keyword
								// is inserted before the current step. index is advanced so it
								// still points at the original step, which becomes the first
								// keyword child.
								IExecutionElementResult manualKeywordStep = createManualKeywordStep();

								// resolve keyword name
								if (keywordName == null) {
									// Resolves a missing name by keyword id, then by external id;
									// a failed lookup or no reference at all gives "?".
									IKeywordService keySvc = getService(IKeywordService.class);
									IKeyword keyword;
									if (keywordId != null) {
										try {
											keyword = keySvc
													.findKeywordWithId(Integer
															.valueOf(keywordId),
															true, er
																	.getProjectArea());
											keywordName = keyword.getName();
										} catch (TeamRepositoryException e) {
											keywordName = "?"; //$NON-NLS-1$
										}
									} else if (keywordExternalId != null) {
										try {
											keyword = keySvc
													.findKeywordWithExternalId(
															keywordExternalId,
															true, er
																	.getProjectArea());
											keywordName = keyword.getName();
										} catch (TeamRepositoryException e) {
											keywordName = "?"; //$NON-NLS-1$
										}
									} else {
										keywordName = "?"; //$NON-NLS-1$
									}
								}

								manualKeywordStep
										.setDescription(createIContent(keywordName));
								stepResults.add(index++, manualKeywordStep);
								
								// Datapool values are substituted inside keyword steps only when
								// the keyword script's first datapool link targets the same
								// datapool as the result.
								boolean sameDatapool = false;
								keywordScript = (IManualExecutionScript) fetchedScript;
								if (dpH != null) {
									LogUtil.debug(log, "{0}: query datapool links for (script: {1})", new Object[] { "migrateStepResults", keywordScript.getItemId().getUuidValue() });
									IReference reference = (IReference) linkSvc
											.referenceFactory()
											.createReferenceToItem(
													keywordScript);
									ILinkCollection links = linkSvc
											.findLinksBySource(
													"com.ibm.rqm.datapool.linkType.executionScript", //$NON-NLS-1$
													reference)
											.getAllLinksFromHereOn();
									if (links.size() > 0) {
										ILink link = links.iterator().next();
										IDatapoolHandle keyDatapoolH = (IDatapoolHandle) link
												.getTargetRef().resolve();
										if (keyDatapoolH.sameItemId(dpH)) {
											sameDatapool = true;
										}
									}
								}
								// The next keywordSteps outer passes, counting this one, each
								// decrement it. Example: 3 elements inserted at i shift the step
								// to i+1 and fill i+1..i+3; those passes bring it to 0, then
								// keywordLevel drops and scriptElemIndex advances once.
								keywordSteps = ((IManualExecutionScript) fetchedScript)
										.getElements().size();
								keywordScript = (IManualExecutionScript) fetchedScript;
								List elements = keywordScript.getElements();
								int keywordoffset = index; // index refers to
								// current script
								// step
								LogUtil.debug(log, "{0}: iterate over keyword elements (size: {1})", new Object[] { "migrateStepResults", elements.size() });
								int debugIdx = 0;
								Iterator elementIter = elements.iterator();
								// step result index
								for (int iterationIdx = 0; elementIter.hasNext()
										&& keywordoffset < stepResults.size(); keywordoffset++) {
									IExecutionElement elem = (IExecutionElement) elementIter
											.next();
									// when created initially, a keyword is a
									// step (not a step result)
									// so when we add the steps that the keyword
									// contains
									// we won't forget that the keyword itself
									// was a step.
									if (iterationIdx != 0) {
										iterationSize++;
									}
									LogUtil.debug(log, "{0}: visiting keyword element {1}; kwOffset: [{2}]", new Object[] { "migrateStepResults", ++debugIdx, keywordoffset });
									iterationIdx++;

									// first we clone all the keyword steps
									// setting descriptions, expected results and attachments
									IExecutionElementResult stepResult = stepResults
											.get(keywordoffset);

									IContent clonedDescription = cloneContent(elem
											.getContent());
									if (sameDatapool) {
										clonedDescription = replaceDatapool(
												clonedDescription,
												datapoolIdAndColumnMap, record);
									}
									stepResult
											.setDescription(clonedDescription);
									
									String stepType = elem.getElementType();
									KeywordStepType keyStepType = KeywordStepType.KEYWORDSTEP_LITERAL;
									// Deprecated verification points become reporting steps, and
									// nested keyword elements are tagged as nested keywords; all
									// others keep their type as plain keyword steps.
									if (elem.getElementType().equals(DEPRECATED_VERIFICATION_POINT_ID))
										stepType = IManualExecutionScript.REPORTING_ELEMENT_TYPE;
									else if (elem.getElementType().equals(IManualExecutionScript.KEYWORD_ELEMENT_TYPE))
										keyStepType = KeywordStepType.NESTEDKEYWORD_LITERAL;
									stepResult.setKeywordType(keyStepType);
									stepResult
											.setStepType(stepType);

									IContent clonedExpResult = cloneContent(elem
											.getExpectedResult());
									if (sameDatapool) {
										clonedExpResult = replaceDatapool(
												clonedExpResult,
												datapoolIdAndColumnMap, record);
									}
									stepResult
											.setExpectedResult(clonedExpResult);

									stepResult.getAttachments().addAll(
											elem.getAttachments());
								}

							} else { // remote keyword
								// A non-manual script is a remote keyword: the step itself becomes
								// a reporting step named after the keyword and counts as the only
								// keyword step.
								IExecutionElementResult elemResult = stepResults
										.get(index);
								elemResult
										.setDescription(createIContent(keywordName));
								elemResult.setStepType(IManualExecutionScript.REPORTING_ELEMENT_TYPE);
								elemResult.setKeywordType(KeywordStepType.REMOTEKEYWORD_LITERAL);
								keywordSteps = 1;
							}
						}
					}

					// Only steps outside any keyword take description, expected result, type and
					// attachments from the script element at scriptElemIndex. With a datapool, the
					// variables are replaced using the current record.
					if (keywordLevel == 0) {
						// copy description and attachments
						IExecutionElement scriptElem = (IExecutionElement) scriptElems
								.get(scriptElemIndex);

						// with a datapool, the datapool variables are always
						// replaced
						if (isDatapool) {
							executionElementResult
									.setDescription(replaceDatapool(
											cloneContent(scriptElem.getContent()),
											datapoolIdAndColumnMap, record));
							// do the same for the expected result of the step
							// result
							executionElementResult
									.setExpectedResult(replaceDatapool(
											cloneContent(scriptElem
													.getExpectedResult()),
											datapoolIdAndColumnMap, record));
						} else {
							executionElementResult.setDescription(cloneContent(scriptElem
									.getContent()));
							executionElementResult
									.setExpectedResult(cloneContent(scriptElem
											.getExpectedResult()));
						}

						executionElementResult
								.setStepType(scriptElem.getElementType().equals(DEPRECATED_VERIFICATION_POINT_ID) ? 
										IManualExecutionScript.REPORTING_ELEMENT_TYPE : 
											scriptElem.getElementType());
						executionElementResult.getAttachments().addAll(
								scriptElem.getAttachments());

						scriptElemIndex++;
					}
					// Counts down the keyword's steps; at zero the keyword is finished, so its
					// level is left and the keyword's single script element is passed.
					if (keywordSteps > 0) {
						if (--keywordSteps == 0) {
							keywordLevel--;
							scriptElemIndex++;
						}
					}
					// Counts every kept step, keyword children included, toward the iteration size
					// compared at the top of the loop.
					count++;
				} else {
					// The same warning goes to the log and to fStatus, with all loop counters so
					// the mismatch can be traced.
					getLog()
							.warn(
									MessageFormat
											.format(
													EXTRA_STEP_WARNING,
													er.getName(),
													er.getItemId()
															.getUuidValue(),
													index, isDatapool,
													scriptElemIndex, count,
													iteration, iterationSize,
													scriptElems.size()));
					fStatus.add(new Status(IStatus.WARNING,
							COMPONENT_ID, MessageFormat
									.format(EXTRA_STEP_WARNING, er.getName(),
											er.getItemId().getUuidValue(),
											index, isDatapool, scriptElemIndex,
											count, iteration, iterationSize,
											scriptElems.size())));
					// index is decremented after removal so that the for loop increment lands on
					// the step result that moved into the removed entry's place.
					stepResults.remove(index);
					// Steps back after the removal, so the loop increment lands on the step result
					// that moved into the removed entry's place.
					index--;
					totalStepResults--;
				}
			}
		}
		LogUtil.debug(log, "{0}: exit", new Object[] { "migrateStepResults" });
	}

	/**
	 * Creates a fresh step result with a new item id, marked as a manual keyword and a keyword
	 * element; the caller sets its description.
	 */
	private IExecutionElementResult createManualKeywordStep() {
		IExecutionElementResult keywordElement = (IExecutionElementResult) IExecutionElementResult.ITEM_TYPE
				.createItem();
		keywordElement.setItemId(UUID.generate());
		keywordElement.setKeywordType(KeywordStepType.MANUALKEYWORD_LITERAL);		
		keywordElement.setStepType(IManualExecutionScript.KEYWORD_ELEMENT_TYPE);
		return keywordElement;
	}

	/**
	 * Reads the content and undoes URL and Unicode escaping. Each button element containing the
	 * variable marker is replaced by a bold value from the record. The text is re-escaped and
	 * stored as new content. The original content comes back unchanged when it is null or blank,
	 * has no button, or has an unterminated button, dropping any replacements already made.
	 */
	private IContent replaceDatapool(IContent content,
			Map<String, Integer> datapoolIdAndColumnMap, RecordDTO record)
			throws TeamRepositoryException {
		LogUtil.debug(log, "{0}: entry", new Object[] { "replaceDatapool" });
		try {
			if (content == null) {
				return content;
			}
			String description = fromIContent(content);
			description = Util.unEscapeURL(description);
			description = Util.unEscapeUnicode(description);
			if (description.trim().length() == 0) {
				return content;
			}
			LogUtil.debug(log, "{0}: description content: [{1}]", new Object[] { "replaceDatapool", description });
			int startIndex = description.indexOf("<button"); //$NON-NLS-1$
			if (startIndex == -1) {
				return content;
			}

			while (startIndex > -1) {
				LogUtil.debug(log, "{0}: in replacement loop; startIndex: [{1}]", new Object[] { "replaceDatapool", startIndex });
				// The end is the closing button tag, or failing that a self-closing "/>" after the
				// start; endIndex then points just past it.
				int endButtonIndex = description.indexOf("</button>", startIndex); //$NON-NLS-1$			
				int endIndex = endButtonIndex + "</button>".length();	 //$NON-NLS-1$
				if (endButtonIndex == -1) {
					endButtonIndex = description.indexOf("/>", startIndex);
					if (endButtonIndex == -1) {
						log.error(MessageFormat.format("{0}: ERROR --> Unable to find end tag for datapool variable!", 
								new Object[] { "replaceDatapool" }));
						return content;
					}
					else {
						endIndex = endButtonIndex + "/>".length();
					}
				}
				int varIndex = description.indexOf(NAME_VARIABLE, startIndex);
				// The variable name is the text between the last '>' before the end tag and the
				// end tag. Example: a button with the marker and text user, map {user:0} and first
				// cell X becomes <b>X</b>. An unknown name or missing record gives ?.
				if (varIndex != -1 && varIndex <= endButtonIndex) {
					// get the variable name
					String variable = description.substring(description
							.lastIndexOf(">", endButtonIndex) + 1, //$NON-NLS-1$
							endButtonIndex);
					variable = variable.trim();
					String data = "?"; //$NON-NLS-1$	
					Integer rowIndex = datapoolIdAndColumnMap.get(variable);
					if (rowIndex != null && record != null) {
						data = (record.getCells()
								.get(rowIndex)).getValue();
					} 
					description = description.substring(0, startIndex)
							+ "<b>" + data + "</b>" //$NON-NLS-1$ //$NON-NLS-2$
							+ description.substring(endIndex);
					// The search restarts at the beginning because the replacement changed the
					// string's length; buttons without the marker are skipped by searching after
					// their end.
					startIndex = description.indexOf("<button"); //$NON-NLS-1$
				} else {
					startIndex = description.indexOf("<button", endIndex); 
				}
			}
			description = Util.escapeAsUnicode(description);
			IContent newContent = createIContent(description);
			return newContent;
		} finally {
			LogUtil.debug(log, "{0}: exit.", new Object[] { "replaceDatapool" });
		}
	}

	/**
	 * Finds all unregistered links of one link type and passes each to visit. All visited links
	 * are deleted in one call only after every visit succeeded, so an exception from visit leaves
	 * every link in place.
	 */
	private static abstract class LinkVisitor {
		public final void visitAndDelete(ILinkServiceLibrary linkSvc, Log log,
				String linkTypeId) throws TeamRepositoryException {
			ArrayList<ILinkHandle> visitedLinks = new ArrayList<ILinkHandle>();
			long start = System.currentTimeMillis();
			ILinkCollection links = linkSvc.findUnregisteredLinks(linkTypeId);
			int total = links != null ? links.size() : 0;
			int seen = 0;
			log.info(MessageFormat
					.format(
							"Found {0} Test Suite references (using LinkType: {1}) in {2}.  Begin processing...", new Object[] { total, linkTypeId, LogUtil.asDuration(System.currentTimeMillis() - start) })); //$NON-NLS-1$
			long startP = System.currentTimeMillis();
			for (Iterator<ILink> i = links.iterator(); i.hasNext();) {
				ILink link = i.next();
				visit(link);
				visitedLinks.add(link);
				seen++;
				LogUtil.maybeLogProgress(log, startP, seen, total, PROGRESS_INTERVAL);
			}
			if (!visitedLinks.isEmpty()) {
				log
						.info(MessageFormat
								.format(
										"Deleting {0} AuditableLinks (LinkType: {1})...", new Object[] { total, linkTypeId }));
				linkSvc.deleteLinks(visitedLinks);
			}
			log
					.info(MessageFormat
							.format(
									"Finished processing {0} Test Suite references and removing links (using LinkType: {1}) in {2}.", new Object[] { total, linkTypeId, LogUtil.asDuration(System.currentTimeMillis() - start) })); //$NON-NLS-1$
		}

		protected abstract void visit(ILink link)
				throws TeamRepositoryException;
	}

	/**
	 * Moves suite-to-result-group links into suite fields in two passes and returns the number of
	 * suites saved. The first pass sets the current result on a suite working copy and caches it
	 * by item id. The second adds each linked group to the suite's results, reusing the cached
	 * working copy so both changes are saved together. Each suite is saved once in its own
	 * transaction.
	 */
	protected static Long convertSuitetoERGLinksToItemReference(
			final IRepositoryItemService rSvc, final ILinkServiceLibrary linkSvc, Log log)
			throws TeamRepositoryException {
		final HashMap<UUID,ITestExecutionSuite> suiteMap = new HashMap<UUID,ITestExecutionSuite>();
		final String[] currentResultProps = {
				ITestExecutionSuite.CURRENTRESULT_PROPERTY,
				ITestExecutionSuite.RESULTS_PROPERTY
		};
		LinkVisitor currentResultVisitor = new LinkVisitor() {
			protected void visit(ILink link) throws TeamRepositoryException {
				IExecutionResultGroupHandle resultGroupHandle = (IExecutionResultGroupHandle) link
						.getTargetRef().resolve();
				ITestExecutionSuite suite = (ITestExecutionSuite) rSvc
						.fetchItem((IItemHandle) link.getSourceRef().resolve(), currentResultProps)
						.getWorkingCopy();
				suite.setCurrentResult(resultGroupHandle);
				suiteMap.put(suite.getItemId(), suite);
			}
		};
		currentResultVisitor
				.visitAndDelete(
						linkSvc,
						log,
						"com.ibm.rqm.execution.common.testsuitecurrentresult"); //$NON-NLS-1$

		final String[] resultProps = {
				ITestExecutionSuite.RESULTS_PROPERTY
		};
		LinkVisitor resultVisitor = new LinkVisitor() {
			protected void visit(ILink link) throws TeamRepositoryException {
				IItemHandle suiteH = (IItemHandle) link.getSourceRef().resolve();
				IExecutionResultGroupHandle resultGroupHandle = (IExecutionResultGroupHandle) link
						.getTargetRef().resolve();
				UUID suiteId = suiteH.getItemId();
				ITestExecutionSuite suite = suiteMap.get(suiteId);
				// Suites not seen in the first pass are fetched here as working copies.
				if (suite == null) {
					// Suites not seen in the first pass are fetched here as working copies.
					suite = (ITestExecutionSuite) rSvc.fetchItem(suiteH, resultProps)
							.getWorkingCopy();
					suiteMap.put(suiteId, suite);
				}
				suite.getResults().add(resultGroupHandle);
			}
		};
		resultVisitor
				.visitAndDelete(
						linkSvc,
						log,
						"com.ibm.rqm.execution.common.testsuiteresults"); //$NON-NLS-1$
		// The collected suites are saved together in a single pass.
		long start = System.currentTimeMillis();
		long total = suiteMap != null ? suiteMap.size() : 0;
		int seen = 0;
		log.info(MessageFormat.format("Saving changes made to {0} Test Suite items...", new Object[] { total })); //$NON-NLS-1$
		for(ITestExecutionSuite testExecutionSuite : suiteMap.values()) {
			rSvc.saveItemInTxn(testExecutionSuite);
			seen++;
			LogUtil.maybeLogProgress(log, start, seen, total, PROGRESS_INTERVAL);
		}
		return total;
	}

	/**
	 * Creates the category type through the REST service for the project area, using the scope as
	 * the item type name.
	 */
	private ICategoryType createCategoryType(IProjectArea projectArea,
			String scope, String typeName) throws TeamRepositoryException {
		ICategoryTypeRestService.ParamsPostCategoryType param = new ICategoryTypeRestService.ParamsPostCategoryType();
		param.newCategoryType = true;
		param.isNewItem = true;
		param.name = typeName;
		param.itemType = scope;
		param.processArea = projectArea.getItemId().getUuidValue();
		return (getService(ICategoryTypeRestService.class))
				.postCategoryType(param);
	}

	/**
	 * Creates one category of the given type in the project area through the REST service.
	 */
	private ICategory createCategory(IProjectArea projectArea,
			String categoryName, ICategoryTypeHandle categoryType)
			throws TeamRepositoryException {
		ICategoryRestService.ParamsPostCategory param = new ICategoryRestService.ParamsPostCategory();
		param.processArea = projectArea.getItemId().getUuidValue();
		param.isNewItem = true;
		param.newCategory = true;
		param.name = categoryName;
		param.typeItemId = categoryType.getItemId().getUuidValue();
		return (getService(ICategoryRestService.class))
				.postCategory(param);
	}

	private IExecutionResultService getExecutionResultService() {
		return getService(IExecutionResultService.class);
	}

	/**
	 * Reads all bytes of the content into memory and decodes them with the content's own encoding.
	 * A null content gives null, and an unknown encoding is rethrown as TeamRepositoryException.
	 */
	private String fromIContent(IContent content)
			throws TeamRepositoryException {
		String contentStr = null;
		IContentService contentService = getService(IContentService.class);
		if (content != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			contentService.retrieveContent(content, stream);
			try {
				contentStr = new String(stream.toByteArray(), content
						.getCharacterEncoding());
			} catch (UnsupportedEncodingException e) {
				throw new TeamRepositoryException(e);
			}
		}
		return contentStr;
	}

	/**
	 * Stores the string as new text/plain content; the result is always a new content object.
	 */
	private IContent createIContent(String contentStr)
			throws TeamRepositoryException {
		IContentService contentService = getService(IContentService.class);
		return contentService.storeText("text/plain", contentStr, null); //$NON-NLS-1$
	}

	/**
	 * Copies the bytes into new content with the same type, encoding, line delimiter and raw hash.
	 * Step results therefore get their own content rather than sharing the script's; null gives
	 * null.
	 */
	private IContent cloneContent(IContent content)
			throws TeamRepositoryException {
		if (content == null) {
			return null;
		}
		LogUtil.debug(log, "{0}: entry. contentId: {1}", new Object[] { "cloneContent", content.getContentId() });
		ByteArrayOutputStream oStream = new ByteArrayOutputStream();
		getService(IContentService.class).retrieveContent(content,oStream);
		ByteArrayInputStream iStream = new ByteArrayInputStream(oStream.toByteArray());
		IContent clonedContent = getService(IContentService.class).storeContent3(
				content.getContentType(), content.getCharacterEncoding(),	content.getLineDelimiter(),
				iStream, oStream.size(),
				null, content.getRawHashCode());
		LogUtil.debug(log, "{0}: exit.", new Object[] { "cloneContent" });		
		return clonedContent;
	}
	
	private static final String MSG_BEGIN = "Found {0} Test Suite references (using LinkType: {1}) in {2}.  Begin processing..."; //$NON-NLS-1$
	private static final String MSG_COMPLETE = "Finished processing {0} Test Suite references and removing links (using LinkType: {1}) in {2}."; //$NON-NLS-1$
	private static final String MSG_DELETE = "Deleting {0} AuditableLinks (LinkType: {1})..."; //$NON-NLS-1$
	private static final String MSG_SAVING = "Saving changes made to {0} Test Suite items..."; //$NON-NLS-1$
	/**
	 * Number of items between progress messages logged through LogUtil.maybeLogProgress.
	 */
	private static final int PROGRESS_INTERVAL = 100;
	
	private static final String EXPORT_ARCHIVED_AUDITABLE_STATES =
		"com.ibm.rqm.migration.options.exportHistoricalArchivedStates"; //$NON-NLS-1$
	
	private static final String EXPORT_AUDITABLE_STATES =
		"com.ibm.rqm.migration.options.exportHistoricalStates"; //$NON-NLS-1$
	
	/**
	 * Read once when the class loads. An unset property gives true, and any value other than
	 * "true", ignoring case, gives false.
	 */
	private static final Boolean OPTION_EXPORT_ARCHIVED_AUDITABLE_STATES =
		Boolean.valueOf(
				System.getProperty(
						EXPORT_ARCHIVED_AUDITABLE_STATES, 
						Boolean.TRUE.toString()));
	private static final Boolean OPTION_EXPORT_AUDITABLE_STATES =
		Boolean.valueOf(
				System.getProperty(
						EXPORT_AUDITABLE_STATES, 
						Boolean.TRUE.toString()));


	// A migration mode variable to correctly handle migrations from 100 or 101
	private boolean bMigratesPre20Data;
	
	/**
	 * True only when the exported data's version string equals the 1.0 model version.
	 */
	protected boolean migratesPre101Data() {
		return getVersionOfExportedData().equals(String.valueOf(MODEL_1_0_VERSION));
	}
	
	/**
	 * Parses the exported version as an integer; versions 2 and 3 are pre-2.0. The flag stays
	 * false until this runs, and a non-numeric version throws NumberFormatException.
	 */
	protected void initializeMapping() {
		bMigratesPre20Data = Integer.valueOf(getVersionOfExportedData()) < MODEL_2_0_VERSION;	
	}
	
	/**
	 * Execution item type names in the order used when packages are reordered.
	 */
	private static final String[] rqmAuditableExecutionComponents = new String[] {
		"ExecutionWorkItem", //$NON-NLS-1$
		"ExecutionResult", //$NON-NLS-1$
		"TestExecutionSuite", //$NON-NLS-1$
		"ExecutionResultGroup", //$NON-NLS-1$
		"VersionedExecutionRecord"
	};
	
	/**
	 * Returns the execution auditable types in a fixed export order when the
	 * packages are reordered; otherwise the default order.
	 */
	public List<String> getAuditableTypeExportOrder() {
		// Arrays.asList gives a fixed-size view of the array, so callers cannot add or remove
		// entries.
		if (packagesAreReordered()) { 
			return Arrays.asList(rqmAuditableExecutionComponents);
		}
		return super.getAuditableTypeExportOrder();
	}
	
	/**
	 * Controls whether the history of an item is exported. History is always
	 * exported when both export options are set; otherwise the history of
	 * execution task results and execution work items is not exported if the
	 * EXPORT_AUDITABLE_STATES option is not set or the item is archived.
	 */
	public boolean shouldExportItemHistory(IItem current) throws TeamRepositoryException {
		// Both options default to true, so history is exported for every item unless one of the
		// system properties is set to something other than true. Item types other than the two
		// below always return true.
		if (OPTION_EXPORT_ARCHIVED_AUDITABLE_STATES && OPTION_EXPORT_AUDITABLE_STATES)
			return true;
		else if (current instanceof IExecutionTaskResult) {
			if (!OPTION_EXPORT_AUDITABLE_STATES ||
					((IExecutionTaskResult)current).isArchived())
				return false;
		}
		else if (current instanceof IExecutionWorkItem) {
			if (!OPTION_EXPORT_AUDITABLE_STATES ||
					((IExecutionWorkItem)current).isArchived())
				return false;
		}
		return true;
	}
	
	
}
