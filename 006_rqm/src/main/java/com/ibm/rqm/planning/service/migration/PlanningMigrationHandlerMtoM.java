/*
 * Migrates planning data in a repository migration. Before each item is saved, stateful items that
 * have no state get the registry's default state. After import, versioned test cases, test suites
 * and test plans are walked page by page: each item is queued for full-text indexing and passed to
 * updateCategoryMapping. Execution scripts are then indexed too when Lucene indexing is on.
 * Predefined quality objectives are deployed last, to every project area whose process definition
 * has the RQM process id. A static helper maps a localized objective state name back to its
 * ObjectiveState through a resource bundle.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.common.service.IStatefulItem;
import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.internal.registry.ArtifactStateTypeRegistry;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestCaseQueryModel.VersionedTestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestSuiteQueryModel.VersionedTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IColumnMappingService.ArtifactType;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.common.service.IObjectiveEvaluator.ObjectiveState;
import com.ibm.rqm.planning.common.service.IObjectiveService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.process.ObjectivesProjectParticipant;
import com.ibm.rqm.planning.service.internal.query.ExecutionScriptArtifact;
import com.ibm.rqm.planning.service.internal.query.TestCaseArtifact;
import com.ibm.rqm.planning.service.internal.query.TestPlanArtifact;
import com.ibm.rqm.planning.service.internal.query.TestSuiteArtifact;
import com.ibm.rqm.process.deployment.IndexingUtil;
import com.ibm.rqm.process.migration.MigrationUtil;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.eclipse.core.runtime.IStatus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Migration handler for the planning model, hooked into the base handler's pre-save and
 * post-import steps; subclasses may override updateCategoryMapping, which does nothing here.
 */
public class PlanningMigrationHandlerMtoM extends RQMMigrationHandler {
	public static final String DEPRECATED_VERIFICATION_POINT_ID = "com.ibm.rqm.execution.common.elementtype.verification";
	/**
	 * Bound as the query argument that selects project areas for objective deployment, and
	 * inserted into the missing follow-up warning.
	 */
	private static final String RQM_PROCESS_ID = "rqm.process.ibm.com";
	
	/**
	 * Id of the follow-up action looked up in each project area's process configuration to get the
	 * objectives setup.
	 */
	private static final String OBJECTIVES_FOLLOWUP_ID = "com.ibm.rqm.planning.service.setUpProject.objectives";
	/**
	 * MessageFormat pattern whose {0} is filled with RQM_PROCESS_ID.
	 */
	private static final String NO_FOLLOWUP_WARNING = "No 'followup-action' node found in process definition: {0}";
	/**
	 * Get a default migration handler instance
	 */
	public PlanningMigrationHandlerMtoM() {
		// Registers the handler for the Planning EMF package under the label "Planning".
		super(PlanningPackage.eINSTANCE, "Planning");
	}

	/**
	 * Resolved once when the class loads; its id is what preSaveMtoM writes into items that have
	 * no state.
	 */
	private static final SimpleExtensionType DEFAULT_STATE = ArtifactStateTypeRegistry.getInstance().getDefault();
	/*
	 * 
	 * Sets the default state on stateful items that have no state.
	 * 
	 */
	@Override
	protected final PreSaveAction preSaveMtoM(IItem item, boolean isCurrent, IUnknownProperties unknownProperties)
			throws TeamRepositoryException {

		// Only stateful items are touched; any other item type passes straight through to the save
		// action.
		if (item instanceof IStatefulItem) {
			IStatefulItem statefulItem = (IStatefulItem)item;
			// An item with a non-empty state keeps it, so the default never overwrites a real
			// value.
			if(StringUtils.isEmpty(statefulItem.getState())){
				statefulItem.setState(DEFAULT_STATE.getId());
			}
		}
		// Every item gets a SAVE action, whether or not its state was changed.
		return new PreSaveAction(PreSaveActionLevel.SAVE);
	}
	
	@Override
	protected final void postImportMtoM() throws TeamRepositoryException {
		VersionedTestCaseQueryModel model = VersionedTestCaseQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// Snapshots and archived versions are excluded, so only live, current test cases are
		// visited.
		query.filter(model.snapshot()._isFalse()._and(model.archived()._isFalse()));
		
		IFullTextService ftSvc = getService(IFullTextService.class);
		IQueryService qSvc = getService(IQueryService.class);
		// Results are fetched in pages of 512.
		int pageSize = 512;
		// This returns only the first page; later pages are fetched through its token in the loop
		// below.
		IItemQueryPage queryPage = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, pageSize);
		IRepositoryItemService rSvc  = getService(IRepositoryItemService.class);
		IContentService cSvc = getService(IContentService.class);
		IColumnMappingService mappingService = getService(IColumnMappingService.class);
		ITestCaseService tcSvc = getService(ITestCaseService.class);
		ITestPlanService tpSvc = getService(ITestPlanService.class);
		ITestSuiteQueryService tsSvc = getService(ITestSuiteQueryService.class);
		ILinkService linkSvc = getService(ILinkService.class);
		IManualExecutionScriptStepLookupService stepLookupSvc = getService(IManualExecutionScriptStepLookupService.class);
		
		// Iterate over TCs
		startPostImportProgressLogger("Updating TestCase category mapping", queryPage.getResultSize());
		while (true) {
			List<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
			// Loads the complete items for the current page's handles in one call, at most 512 at
			// a time.
			IItem[] vTestCases = rSvc.fetchItems(queryPage.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem vtcItem : vTestCases) {
				// A working copy is taken because updateCategoryMapping may change the item.
				IVersionedTestCase vTestCase = (IVersionedTestCase) vtcItem.getWorkingCopy();
				ITestCase testCase = (ITestCase) rSvc.fetchItem(vTestCase.getTestCase(), IRepositoryItemService.COMPLETE)
						.getWorkingCopy();
				// Index if Lucene indexing is enabled
				if (IndexingUtil.isCreateLuceneIndexEnabled() && !vTestCase.isSnapshot()) {
					TestCaseArtifact artifact = new TestCaseArtifact(vTestCase, rSvc, cSvc, linkSvc, true);
					artifacts.add(artifact);
				}
				// The project area comes from the process area that owns the test case, not from
				// the versioned item.
				IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(testCase.getProcessArea(), IRepositoryItemService.COMPLETE);
				updateCategoryMapping(testCase, vTestCase, ArtifactType.TESTCASE, processArea.getProjectArea(),
						mappingService, tcSvc, tpSvc, tsSvc);
				incrementPostImportProgressLogger();
			}
			// Commit the lucene index for this page.
			ftSvc.index(artifacts, false);
			// The token and next start position continue the same result set; when hasNext is
			// false, the loop ends after this page.
			if (queryPage.hasNext()) {
				queryPage = (IItemQueryPage)qSvc.fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(), pageSize);
			} else {
				break;
			}
		}
		// Iterate over TSs
		VersionedTestSuiteQueryModel testSuiteModel = VersionedTestSuiteQueryModel.ROOT;
		query = IItemQuery.FACTORY.newInstance(testSuiteModel);
		query.filter(testSuiteModel.snapshot()._isFalse()._and(testSuiteModel.archived()._isFalse()));
		
		queryPage = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, pageSize);
		while (true) {
			List<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
			IItem[] vTestSuites = rSvc.fetchItems(queryPage.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem vtsItem : vTestSuites) {
				IVersionedTestSuite vTestSuite = (IVersionedTestSuite) vtsItem.getWorkingCopy();
				ITestSuite suite = (ITestSuite) rSvc.fetchItem(vTestSuite.getTestSuite(), IRepositoryItemService.COMPLETE)
						.getWorkingCopy();
				// Index if Lucene indexing is enabled
				if (IndexingUtil.isCreateLuceneIndexEnabled() && !vTestSuite.isSnapshot()) {
					TestSuiteArtifact artifact = new TestSuiteArtifact(vTestSuite, rSvc, cSvc, linkSvc, true);
					artifacts.add(artifact);
				}
				// As with test cases, the mapping is keyed by the project area of the suite's
				// owning process area.
				IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(suite.getProcessArea(), IRepositoryItemService.COMPLETE);
				updateCategoryMapping(suite, vTestSuite, ArtifactType.TESTSUITE, processArea.getProjectArea(), mappingService,
						tcSvc, tpSvc, tsSvc);
			}
			// Commit the lucene index for this page.
			ftSvc.index(artifacts, false);
			if (queryPage.hasNext()) {
				queryPage = (IItemQueryPage)qSvc.fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(), pageSize);
			} else {
				break;
			}
		}
		// Iterate over TPs
		VersionedTestPlanQueryModel testPlanQuery = VersionedTestPlanQueryModel.ROOT;
		query = IItemQuery.FACTORY.newInstance(testPlanQuery);
		query.filter(testPlanQuery.snapshot()._isFalse()._and(testPlanQuery.archived()._isFalse()));
		
		queryPage = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, pageSize);
		// A new progress total is started for plans, sized by the plan query's result count.
		startPostImportProgressLogger("Updating TestPlan category mapping", queryPage.getResultSize());
		while (true) {
			List<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
			IItem[] vTestPlans = rSvc.fetchItems(queryPage.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem vtpItem : vTestPlans) {
				IVersionedTestPlan vTestPlan = (IVersionedTestPlan) vtpItem.getWorkingCopy();
				ITestPlan plan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), IRepositoryItemService.COMPLETE)
						.getWorkingCopy();

				// Index if Lucene indexing is enabled
				if (IndexingUtil.isCreateLuceneIndexEnabled() && !vTestPlan.isSnapshot()) {
					TestPlanArtifact artifact = new TestPlanArtifact(vTestPlan, rSvc, cSvc, linkSvc, true);
					artifacts.add(artifact);
				}
				// The owning process area is fetched again for each plan to find the plan's
				// project area.
				IProcessArea processArea = (IProcessArea) getService(IRepositoryItemService.class).fetchItem(plan.getProcessArea(), IRepositoryItemService.COMPLETE);
				updateCategoryMapping(plan, vTestPlan, ArtifactType.TESTPLAN, processArea.getProjectArea(), mappingService, tcSvc,
						tpSvc, tsSvc);
				incrementPostImportProgressLogger();
			}
			// Commit the lucene index for this page.
			ftSvc.index(artifacts, false);
			if (queryPage.hasNext()) {
				queryPage = (IItemQueryPage)qSvc.fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(), pageSize);
			} else {
				break;
			}
		}
		
		// Index Execution Scripts
		if(IndexingUtil.isCreateLuceneIndexEnabled()){
			// IVersionedExecutionScript
			VersionedExecutionScriptQueryModel testScripts = VersionedExecutionScriptQueryModel.ROOT;
			query = IItemQuery.FACTORY.newInstance(testScripts);
			query.filter(testScripts.snapshot()._isFalse()._and(testScripts.archived()._isFalse()));
			
			queryPage = qSvc.queryItems(query, IQueryService.EMPTY_PARAMETERS, pageSize);
			startPostImportProgressLogger("Iterating over Test Scripts", queryPage.getResultSize());
			while(true){
				List<IInformationArtifact> artifacts = new ArrayList<IInformationArtifact>();
				IItem[] vExecutionScripts = rSvc.fetchItems(queryPage.handlesAsArray(), IRepositoryItemService.COMPLETE);
				for(IItem vesItem : vExecutionScripts){
					// Unlike the other passes, the fetched item is used as is, with no working
					// copy, since it is only read for indexing.
					IVersionedExecutionScript ves = (IVersionedExecutionScript)vesItem;
					if(ves != null && !ves.isSnapshot()){
						IExecutionScriptHandle scriptHandle = ves.getExecutionScript();
						// A versioned script with no script handle is counted but not indexed.
						if(scriptHandle != null){
							IExecutionScript script = (IExecutionScript)rSvc.fetchItem(scriptHandle, IRepositoryItemService.COMPLETE);
							// The archived flag checked here is on the script itself; the query
							// filter only checked the versioned item's flag.
							if(!script.isArchived()){
								// The step lookup service is passed so the artifact can resolve
								// manual script steps for the index.
								ExecutionScriptArtifact artifact = new ExecutionScriptArtifact(ves, rSvc, cSvc, linkSvc, stepLookupSvc, true);
								artifacts.add(artifact);
							}
						}
					}
					// The counter advances for every item on the page, including ones skipped
					// above, so progress reaches the total.
					incrementPostImportProgressLogger();					
				}
				ftSvc.index(artifacts, false);
				if(queryPage.hasNext()){
					queryPage = (IItemQueryPage)qSvc.fetchPage(queryPage.getToken(), queryPage.getNextStartPosition(), pageSize);
				} else{
					break;
				}
			}
		}
		
		// Runs after all indexing passes, as the last post-import step.
		deployPredefinedQualityObjectives();
	}
	
	private void deployPredefinedQualityObjectives() throws TeamRepositoryException{
		ProjectAreaQueryModel model = ProjectAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(model);
		// The process id is a string parameter bound when the query runs, not a literal in the
		// filter.
		query.filter(model.processDefinition().processId()._eq(query.newStringArg()));
		
		IQueryService querySvc = getService(IQueryService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class); 
		IObjectiveService objSvc = getService(IObjectiveService.class);
		// Binds RQM_PROCESS_ID to the query's string argument and fetches the first 512 project
		// areas.
		IItemQueryPage page = querySvc.queryItems(query, new String[]{RQM_PROCESS_ID}, 512);
		startPostImportProgressLogger("Deploying QualityObjectives to project areas", page.getResultSize());
		
		while(true){
			for (Object h: page.getItemHandles()) {
				IProjectArea projectArea = (IProjectArea) itemSvc.fetchItem((IItemHandle)h, IRepositoryItemService.COMPLETE);

				// Looks up the objectives follow-up action in the project area's process
				// configuration.
				IProcessConfigurationElement config = MigrationUtil.getFollowUpConfig(projectArea, OBJECTIVES_FOLLOWUP_ID);
				// A missing follow-up only adds a warning to the migration status; the loop goes
				// on for the same project area.
				if (config == null) {
					String message = MessageFormat.format(NO_FOLLOWUP_WARNING, RQM_PROCESS_ID);
					addStatusMessage(IStatus.WARNING, message);
				}
				
				// Creates the objectives for this project area as the authenticated contributor;
				// the config may be null here when the warning above was raised.
				ObjectivesProjectParticipant.createObjectives(itemSvc, objSvc, config, projectArea, getAuthenticatedContributor(), null);
				incrementPostImportProgressLogger();
			}
			
			if(page.hasNext()){
				// Continues the same paged query through its token until no pages remain.
				page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
			} else{
				break;
			}
		}
	}

	/**
	 * Base name of the properties bundle that holds the objective state names per language.
	 */
	private static final String BUNDLE_NAME = "com.ibm.rqm.planning.service.migration.objective_status_nls"; //$NON-NLS-1$
	
	/**
	 * Loaded once at class initialization; if the bundle cannot be found, getBundle throws
	 * MissingResourceException and the class fails to load.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Finds the objective state whose localized name matches the given name
	 * 
	 * @param name name of objective state
	 * @return objective state
	 */
	public static ObjectiveState findStateForName(String name) {

		// The languages key holds a comma-separated list such as "en,de", which leads to lookups
		// of keys like stateId_en and stateId_de; this lookup sits outside the try, so a missing
		// key throws to the caller.
		String[] languages = RESOURCE_BUNDLE.getString("com.ibm.rqm.planning.objectives.languages").split(","); //$NON-NLS-1$ //$NON-NLS-2$

		// States are checked in enum order and languages in list order, so the first state with
		// any matching localized name wins.
		for (final ObjectiveState state : ObjectiveState.values()) {
			for (final String language : languages) {
				try {
					// A state that has no entry for a language throws MissingResourceException,
					// which is caught below so that only that pair is skipped.
					final String nlsName = RESOURCE_BUNDLE.getString(state.getId() + "_" + language); //$NON-NLS-1$
					if (nlsName != null) {
						if (name != null) {
							// cut off front and end spaces on name
							if (name.trim().equalsIgnoreCase(nlsName.trim())) {
								return state;
							}
						}
					}
				} catch (MissingResourceException e) {
					// ignore
				}
			}
		}
		// Returned when no state matches in any language, including when name is null.
		return ObjectiveState.UNRESOLVED;
	}
	
	
	/**
	 * 
	 * Update category mapping for uncategorized items. Does nothing by default.
	 * 
	 * @param item
	 */
	protected void updateCategoryMapping(ICategorizedItem item, IVersionableItem vItem, ArtifactType artifactType, IProjectAreaHandle projectArea, IColumnMappingService cmSvc, ITestCaseService tcSvc, ITestPlanService tpSvc, ITestSuiteQueryService tsSvc)  {
	}

}
