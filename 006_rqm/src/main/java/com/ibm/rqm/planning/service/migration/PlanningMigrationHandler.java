/*
 * Migrates imported planning data from older model versions into the current test case, test plan,
 * execution script and objective model. preSaveRQM runs for each imported item. It wraps current
 * scripts in versioned scripts, turns test plan section JSON into objectives, records current
 * state IDs, and hands versioned test cases and plans to the migration data store. preDeferredSave
 * reads the static maps filled by preSaveRQM, so it depends on those items having passed through
 * preSaveRQM first. postImportRQM then fixes up and indexes the live items, deploys predefined
 * objectives, clears the maps and returns the shared status.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.ExecutionElement;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.process.ObjectivesProjectParticipant;
import com.ibm.rqm.planning.service.internal.query.ExecutionScriptArtifact;
import com.ibm.rqm.planning.service.internal.query.TestCaseArtifact;
import com.ibm.rqm.planning.service.internal.query.TestPlanArtifact;
import com.ibm.rqm.process.deployment.IQMRepoInitializerService;
import com.ibm.rqm.process.migration.MigrationUtil;
import com.ibm.rqm.process.migration.DeprecatedRQMMigrationHandler;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContext;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IMigrationDataStore;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

@SuppressWarnings("restriction")
public final class PlanningMigrationHandler extends DeprecatedRQMMigrationHandler {

	/**
	 * Element type of old verification points; postImportRQM rewrites manual script elements of
	 * this type into reporting elements.
	 */
	public static final String DEPRECATED_VERIFICATION_POINT_ID = "com.ibm.rqm.execution.common.elementtype.verification"; //$NON-NLS-1$

	/**
	 * Exported-data version that migratesPre101Data treats as Model 1.0 data (value 2).
	 */
	private static final Integer MODEL_1_0_VERSION = Integer.valueOf(2);

	/**
	 * Exported data with a version below this value (4) gets the pre-2.0 treatment.
	 */
	public static final Integer MODEL_2_0_VERSION = Integer.valueOf(4);
	
	/**
	 * Exported data with a version below this value (5) gets the category column workaround in
	 * postImportRQM.
	 */
	private static final Integer MODEL_2_0_1_VERSION = Integer.valueOf(5);
	
	/**
	 * Reference name under which a pre-2.0 test case's unknown properties list its execution
	 * scripts.
	 */
	private static final String PRE_20_SCRIPTS_REFNAME = "scripts"; //$NON-NLS-1$
	
	/**
	 * Plugin ID used for every Status added to fStatus.
	 */
	private static final String COMPONENT_ID = "com.ibm.rqm.planning"; //$NON-NLS-1$
	
	/**
	 * Process ID used to select the project areas that receive predefined objectives.
	 */
	private static final String RQM_PROCESS_ID = "rqm.process.ibm.com"; //$NON-NLS-1$
	
	/**
	 * Follow-up action ID looked up in each selected project area's process configuration.
	 */
	private static final String OBJECTIVES_FOLLOWUP_ID = "com.ibm.rqm.planning.service.setUpProject.objectives"; //$NON-NLS-1$
	
	/**
	 * MessageFormat pattern; {0} is filled with RQM_PROCESS_ID.
	 */
	private static final String NO_FOLLOWUP_WARNING = "No 'followup-action' node found in process definition: {0}"; //$NON-NLS-1$
	
	/**
	 * Stored as the objective name and description when a JSON row has no description or only
	 * whitespace.
	 */
	private static final String EMPTY_DESCRIPTION_PLACEHOLDER = "-"; //$NON-NLS-1$

	/**
	 * Static and shared by every phase; warnings and info entries accumulate here, and
	 * postImportRQM returns it. Unlike the maps, the shown code never clears it.
	 */
	private static final MultiStatus fStatus = new MultiStatus(COMPONENT_ID, IStatus.OK, "Planning Migration Handler Status", null); //$NON-NLS-1$
	
	// keep objective mapping; key is the Project Area ID and the hash code of the objective description
	private static final HashMap<String, IObjective> fCreatedObjectives = new HashMap<String, IObjective>();
	
	// keep ID mapping of IExecutionScript to its IVersionedExecutionScript
	private static final HashMap<UUID, IVersionedExecutionScript> fVersionedScriptMap = new HashMap<UUID, IVersionedExecutionScript>();
	
	// identify the "current" state ID of most artifacts during pre-save during migration
	// Map: (Current ITestCase or ITestPlan ItemId)->(StateId)
	private static final HashMap<UUID, UUID> auditableCurrentMap = new HashMap<UUID,UUID>();
	
	/**
	 * Set by initializeMapping; true when the exported version is below 4. It gates almost all of
	 * the pre-save and deferred-save work.
	 */
	private boolean bMigratesPre20Data;
	
	/**
	 * Set by initializeMapping; true when the exported version is below 5. It gates the category
	 * column fix in postImportRQM.
	 */
	private boolean bMigratesPre201Data;
	
	/**
	 * Package order that getDelayedPackages returns when packagesAreReordered() is true.
	 */
	private static final String rqmPackages[] = new String[] {
		"com.ibm.rqm.buildintegration",
		"com.ibm.rational.test.lm.sequencer",
		"com.ibm.rqm.keyword",
		"com.ibm.rqm.planning",
		"com.ibm.rqm.executionframework",
		"com.ibm.rqm.process",
		"com.ibm.rqm.datapool",
		"com.ibm.rqm.execution",
		"com.ibm.rational.test.lm",
		"com.ibm.rqm.reporting",
		"com.ibm.rqm.risk",
		"com.ibm.asq.catalog",
		"com.ibm.rqm.history",
		"com.ibm.rqm.defects",
		"com.ibm.rqm.template",
		"com.ibm.rqm.deployment",
		"com.ibm.rqm.requirement",
		"com.ibm.rqm.integrationprovider"
	};

	/**
	 * Returns the fixed rqmPackages order only when the packages are reordered; otherwise it
	 * defers to the superclass list.
	 */
	public List<String> getDelayedPackages() {
		if(packagesAreReordered()) {
			return Arrays.asList(rqmPackages);
		} else {
			return super.getDelayedPackages();
		}
	}
	
	@Override
	protected void initializeMapping() {
		// determine which pre-2.0 and pre-2.0.1 data workarounds apply
		int version = Integer.valueOf(getVersionOfExportedData());
		this.bMigratesPre20Data = (version < MODEL_2_0_VERSION.intValue());
		this.bMigratesPre201Data = (version < MODEL_2_0_1_VERSION.intValue());
	}

	@Override
	protected boolean migratesPre101Data() {
		// True only when the exported version is exactly 2. Versions 3 and up, and 1, return
		// false.
		return (MODEL_1_0_VERSION.equals(Integer.valueOf(getVersionOfExportedData())));
	}
	
	@Override
	protected IItem preSaveRQM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// For M-to-M migration the item passes through untouched, so none of the static maps are
		// filled.
		if (isMToMMigration()) return item;
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		
		// determine if processing is required based on model version of Rel 1.0 data
		if (item instanceof IExecutionScript && isCurrent) {
			// Only current script states get a wrapper. The map is keyed by the script's item ID
			// so that preDeferredSave can resolve script handles found in test case unknown
			// properties.
			if (bMigratesPre20Data) {
				// Build a IVersionedExecutionScript object for each current IExecutionScript
				IExecutionScript script = (IExecutionScript) item;
				IVersionedExecutionScript current = (IVersionedExecutionScript) IVersionedExecutionScript.ITEM_TYPE.createItem(); 
				current.setContextId(IContext.PUBLIC);
				current.setProjectArea(script.getProjectArea());
				current.setExecutionScript(script);
				current.setArchived(script.isArchived());
				// The wrapper's version state ID points at the script state being imported; the
				// wrapper is saved right away, before the script itself.
				current.setVersionStateId(script.getStateId());
				fVersionedScriptMap.put(script.getItemId(), current);
				itemSvc.saveItem(current);
			}
		} else if (item instanceof ITestPlan) { 
			// Convert Model 1.0 quality objectives from section content into actual objectives
			if (bMigratesPre20Data) {
				// Adds objective statuses to the plan in place, so they are saved with the plan
				// when this method returns it.
				convertQualityObjectives((ITestPlan) item, isCurrent, itemSvc);
				if (isCurrent) {
					// Records the current plan's state ID so preDeferredSave can fill in a
					// versioned plan whose version state ID is null.
					auditableCurrentMap.put(item.getItemId(), item.getStateId());
				}
			}
		} else if (item instanceof ITestCase) {
			// Add the unknownProperties to the migrationDataStore so that they can be
			// modified/migrated later in the processing flow by a new version of the ITestCase
			if (bMigratesPre20Data) {
				// Without unknown properties there are no pre-2.0 script references to carry
				// forward.
				if (unknownProperties != null) {
					try {
						List<IItemHandle> scripts = unknownProperties.getReferencedItems(PRE_20_SCRIPTS_REFNAME);
						if (scripts != null && scripts.size() > 0) {
							// only save the ones that need the 2.0 scripts treatment
							IItemHandle handle = ITestCase.ITEM_TYPE.createItemHandle(item.getItemId(), item.getStateId()); 
							IMigrationDataStore migrationStore = getService(IMigrationDataStore.class);
							migrationStore.storeUnknownProperties(handle, unknownProperties);
						}
					} catch (PropertyNotFoundException e) {
						// skip; ITestCase doesn't have referenced items
					}
				}
				if (isCurrent) {
					// Same purpose as for test plans: a current versioned test case with no
					// version state ID is matched to this state ID later.
					auditableCurrentMap.put(item.getItemId(), item.getStateId());
				}
			}
		} else if (item instanceof IVersionedTestCase) {
			// Will need the ITestCase values for each snapshot to process the UnknownProperties
			if (bMigratesPre20Data) {
				// The versioned test case is not saved here. It goes to the data store along with
				// isCurrent and its unknown properties, and null is returned in its place.
				item = setAsSnapshotIfNecessary((IVersionableItem)item);
				IMigrationDataStore migrationStore = getService(IMigrationDataStore.class);
				migrationStore.storeDeferredItem(item, isCurrent, unknownProperties);
				return null;
			}
		} else if (item instanceof IVersionedTestPlan) {
			if (bMigratesPre20Data) {
				// Handled the same way as versioned test cases: flagged as a snapshot if needed,
				// then deferred.
				item = setAsSnapshotIfNecessary((IVersionableItem)item);
				IMigrationDataStore migrationStore = getService(IMigrationDataStore.class);
				migrationStore.storeDeferredItem(item, isCurrent, unknownProperties);
				return null;
			}
		} else if (item instanceof IVersionedExecutionScript) {
			if (bMigratesPre20Data) {
				// Versioned scripts are only flagged; they are returned and saved normally.
				item = setAsSnapshotIfNecessary((IVersionableItem)item);
			}
		}
		return item;
	}
	
	/**
	 * Marks the item as a snapshot when it has a non-zero revision and a version state ID, and
	 * returns the same object. Example: revision 3 with a state ID is flagged; revision 0, or a
	 * null state ID, leaves it unchanged.
	 */
	private IItem setAsSnapshotIfNecessary(IVersionableItem item) {
		if (item.getRevision() != 0 && item.getVersionStateId() != null) {
			item.setSnapshot(true);
		}
		return item;
	}

	@Override
	public IItem preDeferredSave(IItem item, boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// Runs on the items deferred in preSaveRQM and relies on the maps filled there.
		if (item instanceof IVersionedTestCase) {
			if (bMigratesPre20Data) {
				IVersionedTestCase vCase = (IVersionedTestCase) item;
				UUID stateId = vCase.getVersionStateId();
				// A null version state ID marks the current version; the state ID recorded for its
				// test case in preSaveRQM is used instead, and may itself be null if none was
				// recorded.
				if (stateId == null) { 
					// current
					stateId = auditableCurrentMap.get(vCase.getTestCase().getItemId());
				}
				// Only a missing version state ID is filled in; an existing one is kept.
				if (vCase.getVersionStateId() == null) {
					((IVersionedTestCase) item).setVersionStateId(stateId);
				}
				// The handle matches the one built in preSaveRQM, so the fetch finds properties
				// only for test cases that had a non-empty scripts reference.
				IItemHandle handle = ITestCase.ITEM_TYPE.createItemHandle(vCase.getTestCase().getItemId(), stateId);
				IMigrationDataStore migrationStore = getService(IMigrationDataStore.class);
				IUnknownProperties testCaseUnknownProps = migrationStore.fetchUnknownProperties(handle);
				if (testCaseUnknownProps == null) 
					return item; // no unknown properties to process
				List<IItemHandle> scripts = null;
				try {
					scripts = testCaseUnknownProps.getReferencedItems(PRE_20_SCRIPTS_REFNAME);
				} catch (PropertyNotFoundException e) {}
				if (scripts != null && scripts.size() > 0) {
					for (IItemHandle scriptHandle : scripts) {
						// The lookup succeeds only for scripts whose current state went through
						// preSaveRQM with pre-2.0 data in this run. Any other script reference is
						// dropped and reported as a warning.
						IVersionedExecutionScript vScript = fVersionedScriptMap.get(scriptHandle.getItemId());
						if (vScript != null) {
							// use the reference to the previously stored IVersionedExecutionScript
							vCase.getVScripts().add(vScript);
						} else {
							String objMsg = MessageFormat.format("Unable to find new IVersionedExecutionScript for IExecutionScript (ItemId: {0})", //$NON-NLS-1$
									scriptHandle.getItemId().getUuidValue());
							fStatus.add(new Status(IStatus.WARNING, COMPONENT_ID, objMsg));
						}
					}
				}
			}
		} else if (item instanceof IVersionedTestPlan) {
			if (bMigratesPre20Data) {
				IVersionedTestPlan vPlan = (IVersionedTestPlan) item;
				// Current plan version: the state ID recorded during pre-save is copied in, as for
				// test cases.
				if (vPlan.getVersionStateId() == null) {
					// current version: use the state ID recorded during pre-save
					UUID stateId = auditableCurrentMap.get(vPlan.getTestPlan().getItemId());
					((IVersionedTestPlan) item).setVersionStateId(stateId);
				}
			}
		}
		return item;
	}
	
	/**
	 * Walks three paged queries of 512 items each: versioned test cases, versioned test plans,
	 * then versioned scripts. It collects a full-text artifact per item, applies data fixes along
	 * the way, then indexes, deploys objectives, reports counts and clears the maps.
	 */
	protected IStatus postImportRQM() throws TeamRepositoryException {
		BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel testCaseQryModel = BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel.ROOT;
		IItemQuery testCaseQuery = IItemQuery.FACTORY.newInstance(testCaseQryModel); 
		// Only live versions are visited: neither snapshot nor archived.
		testCaseQuery.filter((testCaseQryModel.snapshot()._isFalse()._and(testCaseQryModel.archived()._isFalse())));
		IQueryService qSvc = getService(IQueryService.class);
		IItemQueryPage testCasePage = qSvc.queryItems(testCaseQuery, IQueryService.EMPTY_PARAMETERS, 512);
		List<IInformationArtifact> list = new ArrayList<IInformationArtifact>();
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		IContentService cSvc = getService(IContentService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IColumnMappingService mappingService = getService(IColumnMappingService.class);
		ITestCaseService tcSvc = getService(ITestCaseService.class);
		// Processes one page, stops when hasNext is false, and otherwise fetches the next page
		// using the previous page's token and start position.
		while (true) {
			for (Object handle : testCasePage.getItemHandles() ) {
				// Working copies are fetched so the category fix can modify and save them.
				IVersionedTestCase vTestCase = (IVersionedTestCase) rSvc.fetchItem((IItemHandle)handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				ITestCase testCase = (ITestCase) rSvc.fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE).getWorkingCopy();
				// Each test case is queued for indexing whether or not the category fix below runs
				// or fails.
				list.add(new TestCaseArtifact(testCase, rSvc, cSvc));
				
				if (bMigratesPre201Data) {
					// workaround for TestCase category columns and category values
					try {
						// A failure is recorded as a warning and the loop continues, so one bad
						// test case does not stop the migration.
						mappingService.setAllCategoryColumns(testCase, IColumnMappingService.ArtifactType.TESTCASE, testCase.getCollections(), testCase.getProjectArea());
						// The versioned test case is pointed at the updated test case before being
						// saved through the test case service.
						vTestCase.setTestCase(testCase);
						tcSvc.save(vTestCase);
					} catch (TeamRepositoryException e) {
						String objMsg = MessageFormat.format("Error setting sortable columns for TestCase categories: (Exception: {0})", e.getMessage()); //$NON-NLS-1$
						fStatus.add(new Status(IStatus.WARNING, COMPONENT_ID, objMsg));
					}
				}
			}
						
			if (!testCasePage.hasNext()) break;
			testCasePage = (IItemQueryPage) qSvc.fetchPage(testCasePage.getToken(), testCasePage.getNextStartPosition(), 512);
		}
		
		BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlanQryModel = BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel.ROOT;
		ITestPlanService tpSvc = getService(ITestPlanService.class);
		IItemQuery testPlanQuery = IItemQuery.FACTORY.newInstance(testPlanQryModel); 
		testPlanQuery.filter((testPlanQryModel.snapshot()._isFalse()._and(testPlanQryModel.archived()._isFalse())));
		IItemQueryPage testPlanPage = qSvc.queryItems(testPlanQuery, IQueryService.EMPTY_PARAMETERS, 512);
		while (true) {
			for (Object handle : testPlanPage.getItemHandles() ) {
				IVersionedTestPlan vTestPlan = (IVersionedTestPlan) rSvc.fetchItem((IItemHandle)handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				ITestPlan plan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE).getWorkingCopy();
				list.add(new TestPlanArtifact(plan, rSvc, cSvc));
				
				if (bMigratesPre201Data) {
					// 2.0.1 workaround for TestPlan category columns and category values
					try {
						// Same per-item fix as for test cases; failures become warnings and do not
						// stop the loop.
						mappingService.setAllCategoryColumns(plan, IColumnMappingService.ArtifactType.TESTPLAN, plan.getCollections(), plan.getProjectArea());
						vTestPlan.setTestPlan(plan);
						tpSvc.save(vTestPlan);
					} catch (TeamRepositoryException e) {
						String objMsg = MessageFormat.format("Error setting sortable columns for TestPlan categories: (Exception: {0})", e.getMessage()); //$NON-NLS-1$
						fStatus.add(new Status(IStatus.WARNING, COMPONENT_ID, objMsg));
					}
				}
			}
						
			if (!testPlanPage.hasNext()) break;
			testPlanPage = (IItemQueryPage) qSvc.fetchPage(testPlanPage.getToken(), testPlanPage.getNextStartPosition(), 512);
		}
						
		BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel scriptQryModel = BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel.ROOT;
		IItemQuery scriptQuery = IItemQuery.FACTORY.newInstance(scriptQryModel); 
		// Scripts are filtered only on the archived flag, so snapshot versions are visited too.
		scriptQuery.filter((scriptQryModel.archived()._isFalse()));
		IItemQueryPage scriptPage = qSvc.queryItems(scriptQuery, IQueryService.EMPTY_PARAMETERS, 512);
		
		// Localized prefix placed in front of each migrated verification point's old text.
		String verificationPointString = Messages.getString("PlanningMigrationHandler.2");  //$NON-NLS-1$

		IContentService service = getService(IContentService.class);
		
		while (true) {
			for (Object handle : scriptPage.getItemHandles() ) {
				// Not a working copy here; a working copy is taken only if the script actually
				// changes.
				IVersionedExecutionScript ves = (IVersionedExecutionScript) rSvc.fetchItem((IItemHandle)handle, IRepositoryItemService.COMPLETE); 
				
				IExecutionScriptHandle scriptHandle = ves.getExecutionScript();
				if (scriptHandle != null) {
					IExecutionScript script = (IExecutionScript) rSvc.fetchItem(scriptHandle, IRepositoryItemService.COMPLETE);
					// Verification point rewriting applies only to manual scripts in pre-2.0 data.
					if (bMigratesPre20Data && script instanceof IManualExecutionScript) {
						boolean bFoundVP = false;
						IManualExecutionScript manualScript = (IManualExecutionScript) script.getWorkingCopy();
						List<ExecutionElement> elements = (List) manualScript.getElements();
						for (ExecutionElement executionElement : elements) {
							if (executionElement.getElementType().equals(DEPRECATED_VERIFICATION_POINT_ID)) {
						
								// Example: content "Total is 10" becomes the expected result
								// "<prefix> Total is 10", and the step text is replaced with
								// "Verify expected results". With null content the expected result
								// is just the prefix followed by a space.
								executionElement.setElementType(IManualExecutionScript.REPORTING_ELEMENT_TYPE);
								String description = "";
								if (executionElement.getContent() != null) {
									description = fromIContent(executionElement.getContent());
								}
								
								StringBuilder expectedResult = new StringBuilder(verificationPointString);
								expectedResult.append(" ");
								expectedResult.append(description);
								IContent expectedResultContent = createIContent(expectedResult.toString());
								executionElement.setExpectedResult(expectedResultContent);
								IContent migratedDescription = createIContent("Verify expected results");
								executionElement.setContent(migratedDescription);
								bFoundVP = true;
							}
						}
						
						// Saved only when at least one element changed. The versioned wrapper is
						// then moved to the new script state, so it does not keep pointing at the
						// old one.
						if (bFoundVP) {
							script = (IExecutionScript) itemSvc.saveItem(manualScript);
												
							ves = (IVersionedExecutionScript) ves.getWorkingCopy();
							ves.setExecutionScript(script);
							ves.setVersionStateId(script.getStateId());
							itemSvc.saveItem(ves);						
						}
					}
					
					// The query filtered on the wrapper's archived flag; the script's own flag is
					// checked again here before indexing.
					if (!script.isArchived()) {
						list.add(new ExecutionScriptArtifact(script, rSvc, cSvc));		
					}
				}		
			}
			
			if (!scriptPage.hasNext()) break;
			scriptPage = (IItemQueryPage) qSvc.fetchPage(scriptPage.getToken(), scriptPage.getNextStartPosition(), 512);
		}
		
		// Index the new items
		IFullTextService fullTextService = getService(IFullTextService.class);
		// All collected artifacts are indexed in one call after every query has finished.
		fullTextService.index(list, false);
				
		// deploy any pre-defined objectives to the project areas using the RQM process
		deployPredefinedQualityObjectives();
		
		// The counts cover everything added to the maps during this run's preSaveRQM calls.
		if (!fCreatedObjectives.isEmpty()) {
			String objMsg = MessageFormat.format("Created {0} new IObjective items from TestPlan section JSON", fCreatedObjectives.size()); //$NON-NLS-1$
			fStatus.add(new Status(IStatus.INFO, COMPONENT_ID, objMsg));
		}
		
		if (!fVersionedScriptMap.isEmpty()) {
			String scriptMsg = MessageFormat.format("Created {0} new IVersionedExecutionScript items from IExecutionScript current states", fVersionedScriptMap.size()); //$NON-NLS-1$
			fStatus.add(new Status(IStatus.INFO, COMPONENT_ID, scriptMsg));
		}
		
		// Free memory
		fCreatedObjectives.clear();
		// The maps are cleared only here, so postImportRQM must come after every preSaveRQM and
		// preDeferredSave call that needs them.
		fVersionedScriptMap.clear();
		auditableCurrentMap.clear();
		return fStatus;
	}
	
	// Test plan sections whose content holds Model 1.0 quality objectives
	private static final List<String> QUAL_SECTIONS = Arrays.asList(
			"com.ibm.rqm.process.web.qualityGoalSection",   //$NON-NLS-1$
			"com.ibm.rqm.process.web.entryCriteria",        //$NON-NLS-1$
			"com.ibm.rqm.process.web.exitCriteria");        //$NON-NLS-1$
	
	/**
	 * Placeholders: plan ID, plan state ID, section ID, old length, new length, and the name of
	 * the target column.
	 */
	private static final String STRING_SIZE_WARN = "Test Plan {0} (StateId: {1}): Section {2}: Truncated old 'description' from {3} to {4} characters to fit in column \"{5}\"."; //$NON-NLS-1$

	/**
	 * Bundle holding the language list and the localized objective state names read by
	 * findStateForName.
	 */
	private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.migration.objective_status_nls"; //$NON-NLS-1$
					
	/**
	 * Parses each quality section's content as a JSON array of rows, each read as [description,
	 * currentValue, state, comment]. Each row creates or reuses an IObjective and adds an
	 * IObjectiveStatus that links it to the plan.
	 */
	private void convertQualityObjectives(ITestPlan plan, boolean isCurrent, IRepositoryItemService itemSvc) throws TeamRepositoryException {
		// Counts across every section of the plan, so each status in one plan gets a distinct ID.
		int id = 0;
		for (ISection section : plan.getSections()) {
			if (QUAL_SECTIONS.contains(section.getId())) {
				String content = fromIContent(section.getContent());
				// Sections with missing or blank content produce no objectives.
				if (content == null || content.trim().length() == 0) continue;
				try {
					JSONArray outer = JSONArray.parse(new StringReader(content));
					// Restarts at 0 for each section, giving the row order within that group.
					int groupOrder = 0;
					for (Object outerElement : outer) {
						JSONArray inner = (JSONArray) outerElement;
						String description = (String) inner.get(0);
						//  description may be missing or an empty string
						if (description == null || description.trim().length() == 0) description = EMPTY_DESCRIPTION_PLACEHOLDER;
						String currentValue = (String)inner.get(1);
						String state = (String) inner.get(2);
						String comment = (String) inner.get(3);
	
						// Create the Objective from section content
						IObjective objective = (IObjective) IObjective.ITEM_TYPE.createItem();
						// must check for null Project Area; the content can be present, but reference to PA is missing.
						if (plan.getProjectArea() != null) {
							objective.setProjectArea(plan.getProjectArea());
						} else {
							// Falls back to a handle for the default project area.
							objective.setProjectArea((IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(IQMRepoInitializerService.DEFAULT_PROJECT_AREA_UUID, null));
						}
						objective.setId("com.ibm.rqm.objectives._" + System.currentTimeMillis()); //$NON-NLS-1$
						// Truncated to the smallString column for the name; any change is reported
						// with the old and new lengths.
						String shortDesc = StringUtils.truncate(description, "smallString"); //$NON-NLS-1$
						if (!shortDesc.equals(description)) {
							String message = MessageFormat.format(STRING_SIZE_WARN, plan.getId(), plan.getStateId().getUuidValue(), section.getId(),
									description.length(), shortDesc.length(), "name"); //$NON-NLS-1$
							fStatus.add(new Status(IStatus.WARNING, COMPONENT_ID, message));
						}
						objective.setName(shortDesc);

						// The description goes to the larger mediumString column, with its own
						// truncation warning.
						String longDesc = StringUtils.truncate(description, "mediumString"); //$NON-NLS-1$
						if (!longDesc.equals(description)) {
							String message = MessageFormat.format(STRING_SIZE_WARN, plan.getId(), plan.getStateId().getUuidValue(), section.getId(),
									description.length(), longDesc.length(), "description"); //$NON-NLS-1$
							fStatus.add(new Status(IStatus.WARNING, COMPONENT_ID, message));
						}
						objective.setDescription(longDesc);

						objective.setOperator(TestArtifactCommon.NumericComparator.EQUAL.getOperator());
						objective.setTargetValue(0);
						// Objectives built from non-current plan states are archived.
						objective.setArchived(!isCurrent); // only current state of plan goes into current objective

						// Key example: project area UUID "A" with description " Pass rate " gives
						// "A:" plus the hash code of "Pass rate". Every row in that project area,
						// across plans and states, whose trimmed description matches shares one
						// objective.
						String hashKey = new StringBuilder(String.valueOf(objective.getProjectArea().getItemId().getUuidValue())).append(":").append( //$NON-NLS-1$
								Integer.toString(description.trim().hashCode())).toString();

						// may need to save object to store the stateId
						IObjective existing = fCreatedObjectives.get(hashKey);
						// Reusing the first saved objective means the name, description and
						// archived flag set above are discarded for later rows with the same key.
						if (existing != null) {
							// use existing Objective item and link it
							objective = existing;
						} else {
							// Saved before it is linked, so the status below can record the
							// objective's state ID.
							objective = (IObjective) itemSvc.saveItem(objective);
							fCreatedObjectives.put(hashKey, objective);
						}

						// ObjectiveState helper, and link it to the Objective and ITestPlan
						IObjectiveStatus objStatus = (IObjectiveStatus) IObjectiveStatus.HELPER_TYPE.createHelper();
						((ObjectiveStatus)objStatus).setId(id++);
						objStatus.setObjective(objective);
						objStatus.setObjectiveStateId(objective.getStateId());
						objStatus.setGroup(section.getId());
						objStatus.setGroupOrder(groupOrder);
						groupOrder++;

						// assign 'state' value by matching the LOCALIZED state name from the resource file
						if (state != null) {
							// A name that matches no localized entry resolves to UNRESOLVED; a
							// missing state resolves to NOT_STARTED.
							IObjectiveEvaluator.ObjectiveState resolved = findStateForName(state);
							objStatus.setState(resolved.getId());
						} else {
							objStatus.setState(IObjectiveEvaluator.ObjectiveState.NOT_STARTED.getId());
						}

						// A blank or missing current value leaves the actual value unset.
						if (currentValue != null && currentValue.trim().length() > 0) {
							try {
								int c = Integer.parseInt(currentValue);
								objStatus.setActualValue(c);
							} catch (NumberFormatException e) {
								// keep the data, but use zero as the Actual Value
								objStatus.setActualValue(0);
								// Example: current value "about 90" and comment "ok" give actual
								// value 0 and the comment "[Value was: about 90]: ok". A null
								// comment is appended as the text "null".
								comment = new StringBuilder("[Value was: ").append(currentValue).append("]: ").append(comment).toString(); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
						String shortComment = StringUtils.truncate(comment, "string"); //$NON-NLS-1$
						if (!shortComment.equals(comment)) {
							String message = MessageFormat.format(STRING_SIZE_WARN, plan.getId(), plan.getStateId().getUuidValue(), section.getId(),
									comment.length(), shortComment.length(), "comment"); //$NON-NLS-1$
							fStatus.add(new Status(IStatus.WARNING, COMPONENT_ID, message));
						}
						objStatus.setComment(shortComment);

						// The plan is modified in place; the caller saves it after preSaveRQM
						// returns.
						plan.getObjectives().add(objStatus);
					}
				} catch(IOException e) {
					// A parse error logs a warning and skips the rest of that section; other
					// sections still run.
					getLog().warn("convertQualityObjectives: unable to parse IContent for Section: " + section.getId(), e); //$NON-NLS-1$
				}
			}
		}
	}
	
	/*
	 * Retrieves the String value from the IContent
	 */
	private String fromIContent(IContent content) throws TeamRepositoryException {
		// Returns null for null content; otherwise it reads the bytes and decodes them with the
		// content's own character encoding, wrapping an unsupported encoding in a
		// TeamRepositoryException.
		String contentStr = null;
		IContentService contentService = getService(IContentService.class);
		if (content != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			contentService.retrieveContent(content, stream);
			try {
				contentStr = new String(stream.toByteArray(), content.getCharacterEncoding());
			} catch (UnsupportedEncodingException e) {
				throw new TeamRepositoryException(e);
			}
		}
		return contentStr;
	}
	
	/**
	 * Visits, page by page, every project area whose process definition ID equals RQM_PROCESS_ID,
	 * and creates its predefined objectives from the follow-up configuration.
	 */
	private void deployPredefinedQualityObjectives() throws TeamRepositoryException {
		BaseProjectAreaQueryModel.ProjectAreaQueryModel model= BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
		IItemQuery query= IItemQuery.FACTORY.newInstance(model);
		query.filter(model.processDefinition().processId()._eq(query.newStringArg()));

		IQueryService querySvc = getService(IQueryService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		IObjectiveService objSvc = getService(IObjectiveService.class);
		IItemQueryPage page= querySvc.queryItems(query, new String[] {RQM_PROCESS_ID}, 512);
		while (true) {
			for (IItemHandle h : page.getItemHandles()) {
				IProjectArea projectArea = (IProjectArea) itemSvc.fetchItem(h, IRepositoryItemService.COMPLETE);
				IProcessConfigurationElement config = MigrationUtil.getFollowUpConfig(projectArea, OBJECTIVES_FOLLOWUP_ID);
				// A missing follow-up configuration is only reported; createObjectives is still
				// called, with a null config.
				if (config == null) {
					String message = MessageFormat.format(NO_FOLLOWUP_WARNING, RQM_PROCESS_ID);
					fStatus.add(new Status(IStatus.WARNING, COMPONENT_ID, message));
				}
				ObjectivesProjectParticipant.createObjectives(itemSvc, objSvc, config, projectArea, getAuthenticatedContributor(), null);
			}

			if (!page.hasNext()) break;
			page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}
	}

	/**
	 * Loaded when the class is initialized, so a missing bundle fails class loading.
	 */
	private static ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	@SuppressWarnings("nls")
	public static IObjectiveEvaluator.ObjectiveState findStateForName(String name) {
		String[] languages = RESOURCE_BUNDLE.getString("com.ibm.rqm.planning.objectives.languages").split(",");
		
		for (IObjectiveEvaluator.ObjectiveState state : IObjectiveEvaluator.ObjectiveState.values()) {
			for (String language : languages) {
				try {
					String nlsName = RESOURCE_BUNDLE.getString(new StringBuilder(String.valueOf(state.getId())).append("_").append(language).toString());
					if (nlsName != null && name != null && name.trim().equalsIgnoreCase(nlsName.trim())) {
						return state;
					}
				} catch (MissingResourceException e) {}
			}
		}
		return IObjectiveEvaluator.ObjectiveState.UNRESOLVED;
	}
	
	/**
	 * Stores the string as new text/plain content and returns the resulting IContent.
	 */
	private IContent createIContent(String contentStr) throws TeamRepositoryException {
		IContentService contentService = getService(IContentService.class);
		IContent content = contentService.storeText("text/plain", contentStr, null);
		return content;
	}
}
