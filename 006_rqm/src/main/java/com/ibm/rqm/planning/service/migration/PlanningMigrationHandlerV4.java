/*
 * For planning data migrated from older models, fills in sortable category columns on test plans,
 * test cases and test suites, and after import creates suite category types and default categories
 * from each project area's setUpProject configuration. It overrides two hooks of
 * PlanningMigrationHandlerV5: a per-item column update and a post-import step. The post-import
 * step pages through every project area, reads its category follow-up configuration, and posts new
 * types and categories through the category REST services. Errors in the column update become
 * warning statuses instead of stopping the migration.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.planning.common.ICategorizedItem;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.ITestSuiteQueryService;
import com.ibm.rqm.planning.common.service.rest.ICategoryRestService;
import com.ibm.rqm.planning.common.service.rest.ICategoryTypeRestService;
import com.ibm.rqm.process.migration.MigrationUtil;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.text.MessageFormat;
import org.eclipse.core.runtime.IStatus;

/**
 * The planning migration handler that sets up category columns and default suite categories.
 */
public final class PlanningMigrationHandlerV4 extends PlanningMigrationHandlerV5 {
 
	// Planning setUpProject element names
	private static final String SETUP_CATEGORIES = "com.ibm.rqm.planning.service.setUpProject.categories";
	/**
	 * Element and attribute names looked up in the process configuration tree under
	 * SETUP_CATEGORIES.
	 */
	private static final String CATEGORIES = "categories";
	private static final String CATEGORY = "category";
	private static final String NAME = "name";
	private static final String SCOPE = "scope";
	private static final String VALUE = "value";
	
	@Override
	protected final void updateCategoryMappingPreV5(ICategorizedItem item,
			IVersionableItem vItem, IColumnMappingService.ArtifactType artifactType,
			IProjectAreaHandle projectArea, IColumnMappingService cmSvc,
			ITestCaseService tcSvc, ITestPlanService tpSvc, ITestSuiteQueryService tsSvc)
	{
		try {
			// Columns are set on the item before it is saved below, so the save persists them.
			cmSvc.setAllCategoryColumns(item, artifactType,
					item.getCollections(), projectArea);
			if (artifactType.equals(IColumnMappingService.ArtifactType.TESTPLAN)) {
				// vItem must be the versioned wrapper that matches artifactType; a mismatch throws
				// ClassCastException, which is caught below and reported as a warning.
				IVersionedTestPlan vTestPlan = (IVersionedTestPlan) vItem;
				ITestPlan testPlan = (ITestPlan) item;
				vTestPlan.setTestPlan(testPlan);
				tpSvc.save(vTestPlan);
			} else if (artifactType
					.equals(IColumnMappingService.ArtifactType.TESTCASE)) {
				IVersionedTestCase vTestCase = (IVersionedTestCase) vItem;
				ITestCase testCase = (ITestCase) item;
				vTestCase.setTestCase(testCase);
				tcSvc.save(vTestCase);
			} else if (!artifactType.equals(IColumnMappingService.ArtifactType.TESTSUITE)) {
				throw new IllegalStateException("Unknown artifact type: "
						+ artifactType.name());
			}
		} catch (Exception e) {
			// Any exception, including the unknown-type IllegalStateException, is reduced to a
			// warning holding the artifact type name and message, so migration of other items
			// continues.
			String objMsg = MessageFormat.format(
					"Error setting sortable columns for {0} categories: (Exception: {1})",
					artifactType.name(), e.getMessage());
			addStatusMessage(IStatus.WARNING, objMsg);
		}
		
	}

	@Override
	protected final void postImportPreV5() throws TeamRepositoryException {
		// Runs once after import to add suite category types and categories.
		createDefaultSuiteCategory();
	}

	/**
	 * Creates suite category types and categories based on category information in the project area.
	 * 
	 * @throws TeamRepositoryException
	 */
	private void createDefaultSuiteCategory() throws TeamRepositoryException {
		IRepositoryItemService rSvc = getService(
				IRepositoryItemService.class);
		IQueryService querySvc = getService(
				IQueryService.class);
		// Queries every project area, fetched in pages of 512 handles.
		IItemQuery query = IItemQuery.FACTORY.newInstance(BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT);
		IItemQueryPage page = querySvc.queryItems(query,
					IQueryService.EMPTY_PARAMETERS,
					512);
		String suiteTypeName = ITestSuite.ITEM_TYPE.getName();
		ICategoryTypeRestService ctgTypeRestSvc = getService(ICategoryTypeRestService.class);
		ICategoryRestService ctgRestSvc = getService(ICategoryRestService.class);

		// The progress total comes from the query's result size and is advanced once per project
		// area.
		startPostImportProgressLogger("Creating default suite categories",
				page.getResultSize());
		
		// Outer loop: Query in chunks of pages
		while (true) {
	
			// Middle loop: Process Project Areas in a chunk 
			IItemHandle[] handles = page.handlesAsArray();
			IItem[] items = rSvc.fetchItems(handles,
					IRepositoryItemService.COMPLETE);
			for (IItem item : items) {
				// Each item is a project area because the query root is the project area model.
				IProjectArea projectArea = (IProjectArea) item;
				IProcessConfigurationElement config = MigrationUtil
						.getFollowUpConfig(projectArea, SETUP_CATEGORIES);
						for (IProcessConfigurationElement prop : config
								.getChildren()) {
							// Inner loop: Process categories in a project area
							if (CATEGORIES.equals(prop.getName())) {
								for (IProcessConfigurationElement objElement : prop
										.getChildren()) {
									if (CATEGORY.equals(objElement.getName())) {
										String typeName = objElement
												.getAttribute(NAME);
										if (typeName != null) {
											typeName = typeName.trim();
											if (typeName.length() != 0) {
												String scope = objElement
														.getAttribute(SCOPE);
												if (scope != null) {
													scope = scope.trim();
													if (scope.length() != 0) {
														// Keeps only the text after the last dot, so a scope
														// of "x.y.Z" becomes "Z" before it is compared with
														// the suite item type name.
														if (scope.indexOf(".") != -1) {
															scope = scope.substring(scope
																	.lastIndexOf(".") + 1);
														}

														// Only categories scoped to test suites are handled;
														// other scopes are skipped.
														if (scope.equals(suiteTypeName)) {
															IItemType itemType = IItemType.IRegistry.INSTANCE
																	.getItemType(
																			scope,
																			"com.ibm.rqm.planning");
															if (itemType != null) {
																// A new category type is posted for each matching
																// category element; no lookup for an existing type
																// is made first.
																ICategoryType categoryType = createCategoryType(
																		ctgTypeRestSvc,
																		projectArea,
																		scope,
																		typeName);
																// Each VALUE child under the category element
																// becomes a category of the type just created.
																for (IProcessConfigurationElement propElement : objElement
																		.getChildren()) {
																	if (VALUE
																			.equals(propElement
																					.getName())) {
																		// Create default category
																		String categoryName = propElement
																				.getAttribute(NAME);
																		// Blank names are skipped, but a nonblank name is
																		// passed untrimmed.
																		if (categoryName != null
																				&& categoryName
																						.trim()
																						.length() != 0) {
																			createCategory(
																					ctgRestSvc,
																					projectArea,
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
									}
								}
							}
						}
						
						// Counted per project area whether or not it produced any categories.
						incrementPostImportProgressLogger();
			}

			// Stops when the last page has been processed.
			if (!page.hasNext()) {
				break;
			}
			// The next page is fetched with the previous page's token and next start position,
			// again 512 at a time.
			page = (IItemQueryPage) querySvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
		}
	}

	/**
	 * Creates the specified category type
	 * @param ctgTypeRestSvc
	 * @param projectArea
	 * @param scope
	 * @param typeName
	 * @throws TeamRepositoryException 
	 */
	private ICategoryType createCategoryType(
			ICategoryTypeRestService ctgTypeRestSvc,
			IProjectArea projectArea, String scope, String typeName) throws TeamRepositoryException{

		ICategoryTypeRestService.ParamsPostCategoryType param = new ICategoryTypeRestService.ParamsPostCategoryType();

		// Both new-item flags are set so the post creates a category type.
		param.newCategoryType = true;
		param.isNewItem = true;
		param.name = typeName;
		param.itemType = scope;
		// The process area is given as the project area's UUID string.
		param.processArea = projectArea.getItemId().getUuidValue();

		return ctgTypeRestSvc.postCategoryType(param);

	}

	/**
	 * Creates the specified category
	 * @param ctgRestSvc
	 * @param projectArea
	 * @param categoryName
	 * @param categoryType
	 * @throws TeamRepositoryException 
	 */
	private ICategory createCategory(ICategoryRestService ctgRestSvc, IProjectArea projectArea,
			String categoryName, ICategoryTypeHandle categoryType) throws TeamRepositoryException {
		
		ICategoryRestService.ParamsPostCategory param = new ICategoryRestService.ParamsPostCategory();
		
		param.processArea = projectArea.getItemId().getUuidValue();
		param.isNewItem = true;
		param.newCategory = true;
		param.name = categoryName;
		// The category is tied to its type through the type's item UUID, so the type must already
		// exist from createCategoryType.
		param.typeItemId = categoryType.getItemId().getUuidValue();		
		
		return ctgRestSvc.postCategory(param);
	}
}
