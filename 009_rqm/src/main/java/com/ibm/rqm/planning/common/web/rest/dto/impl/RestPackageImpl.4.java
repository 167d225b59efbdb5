package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Ecore package of the REST DTOs.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {

	private EClass manualExecutionScriptDTOEClass = null;

	private EClass executionElementDTOEClass = null;

	private EClass testPlanDTOEClass = null;

	private EClass testPlanSummaryDTOEClass = null;

	private EClass testCaseDTOEClass = null;

	private EClass testCaseSummaryDTOEClass = null;

	private EClass executionScriptDTOEClass = null;

	private EClass executionScriptSummaryDTOEClass = null;

	private EClass executionEnvironmentDTOEClass = null;

	private EClass executionEnvironmentEntryDTOEClass = null;

	private EClass testArtifactWorkItemDTOEClass = null;

	private EClass testArtifactWorkItemSummaryDTOEClass = null;

	private EClass testArtifactLinkTypeDTOEClass = null;

	private EClass testArtifactLinkDTOEClass = null;

	private EClass simpleExtensionTypeEClass = null;

	private EClass snapshotInfoEClass = null;

	private EClass executionPropertyDTOEClass = null;

	private EClass snapshotOriginEClass = null;

	private EClass remoteExecutionScriptDTOEClass = null;
	
	private EClass categoryTypeDTOEClass = null;
	
	private EClass categoryTypeSummaryDTOEClass = null;
	
	private EClass categoryDTOEClass = null;

	private EClass categoryMinimalDTOEClass = null;
	
	private EClass categoryValueSetDTOEClass = null;

	private EClass categorySummaryDTOEClass = null;

	private EClass catalogTypeDTOEClass = null;

	private EClass catalogTypeValueDTOEClass = null;

	private EClass sectionDTOEClass = null;

	private EClass itemDTOEClass = null;
	
	private EClass executionStateExtensionTypeEClass = null;
	
	private EClass executionScriptTypeEClass = null;
	
	private EClass searchResultDTOEClass = null;

	private EClass objectiveStatusDTOEClass = null;

	private EClass objectiveDTOEClass = null;
	
	private EClass uiItemDTOEClass = null;

	private EClass testSuiteDTOEClass = null;

	private EClass suiteStepDTOEClass = null;

	private EClass customAttributeDTOEClass = null;

	private EClass customAttributeValueDTOEClass = null;

	private EClass variableMapEntryDTOEClass = null;
	
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. Only the first
	 * invocation has an effect.
	 */
	public void createPackageContents() {
		// The guard makes repeated calls harmless. The flag is set before any class is built, so a
		// call that fails partway is not retried on a later call.
		if (isCreated)
			return;
		isCreated = true;

		// Each createEClass number is the classifier ID. The calls run 0 to 39 in order, so each
		// ID also matches the class's position in the package's classifier list. Keep that order
		// when a class is inserted or removed, and renumber every later class.
		manualExecutionScriptDTOEClass = createEClass(0);
		// Feature IDs count from the first feature of the whole class, not from this class's own
		// list. These start at 24, directly after executionScriptDTO's features 0 to 23.
		createEReference(manualExecutionScriptDTOEClass, 24);
		createEReference(manualExecutionScriptDTOEClass, 25);
		createEReference(manualExecutionScriptDTOEClass, 26);

		// From here on, most classes number their own features from 1. That leaves ID 0 to a
		// feature that is not created in this block, so it is not a gap to fill.
		executionElementDTOEClass = createEClass(1);
		createEReference(executionElementDTOEClass, 1);
		createEAttribute(executionElementDTOEClass, 2);
		createEReference(executionElementDTOEClass, 3);
		createEAttribute(executionElementDTOEClass, 4);
		createEReference(executionElementDTOEClass, 5);
		createEAttribute(executionElementDTOEClass, 6);
		createEAttribute(executionElementDTOEClass, 7);
		createEAttribute(executionElementDTOEClass, 8);
		createEAttribute(executionElementDTOEClass, 9);
		createEAttribute(executionElementDTOEClass, 10);
		createEAttribute(executionElementDTOEClass, 11);
		createEAttribute(executionElementDTOEClass, 12);
		createEAttribute(executionElementDTOEClass, 13);
		createEReference(executionElementDTOEClass, 14);

		// This class numbers its features from 0, so it declares its own first feature. The
		// numbers must stay dense up to 28, or feature lookup by ID will not line up with the
		// created features.
		testPlanDTOEClass = createEClass(2);
		// An attribute/reference mix that changes here must change wherever the same feature ID is
		// read. A reference created with an attribute ID, or the reverse, produces the wrong kind
		// of feature.
		createEAttribute(testPlanDTOEClass, 0);
		createEAttribute(testPlanDTOEClass, 1);
		createEAttribute(testPlanDTOEClass, 2);
		createEAttribute(testPlanDTOEClass, 3);
		createEReference(testPlanDTOEClass, 4);
		createEReference(testPlanDTOEClass, 5);
		createEReference(testPlanDTOEClass, 6);
		createEReference(testPlanDTOEClass, 7);
		createEAttribute(testPlanDTOEClass, 8);
		createEAttribute(testPlanDTOEClass, 9);
		createEAttribute(testPlanDTOEClass, 10);
		createEReference(testPlanDTOEClass, 11);
		createEReference(testPlanDTOEClass, 12);
		createEAttribute(testPlanDTOEClass, 13);
		createEAttribute(testPlanDTOEClass, 14);
		createEReference(testPlanDTOEClass, 15);
		createEReference(testPlanDTOEClass, 16);
		createEReference(testPlanDTOEClass, 17);
		createEAttribute(testPlanDTOEClass, 18);
		createEAttribute(testPlanDTOEClass, 19);
		createEReference(testPlanDTOEClass, 20);
		createEAttribute(testPlanDTOEClass, 21);
		createEAttribute(testPlanDTOEClass, 22);
		createEAttribute(testPlanDTOEClass, 23);
		createEReference(testPlanDTOEClass, 24);
		createEAttribute(testPlanDTOEClass, 25);
		createEAttribute(testPlanDTOEClass, 26);
		createEReference(testPlanDTOEClass, 27);
		createEReference(testPlanDTOEClass, 28);

		// The summary classes repeat many of their full class's features under separate IDs.
		// Adding a field to one does not add it to the other.
		testPlanSummaryDTOEClass = createEClass(3);
		createEAttribute(testPlanSummaryDTOEClass, 1);
		createEAttribute(testPlanSummaryDTOEClass, 2);
		createEAttribute(testPlanSummaryDTOEClass, 3);
		createEAttribute(testPlanSummaryDTOEClass, 4);
		createEAttribute(testPlanSummaryDTOEClass, 5);
		createEAttribute(testPlanSummaryDTOEClass, 6);
		createEAttribute(testPlanSummaryDTOEClass, 7);
		createEAttribute(testPlanSummaryDTOEClass, 8);
		createEAttribute(testPlanSummaryDTOEClass, 9);
		createEAttribute(testPlanSummaryDTOEClass, 10);
		createEAttribute(testPlanSummaryDTOEClass, 11);
		createEAttribute(testPlanSummaryDTOEClass, 12);
		createEReference(testPlanSummaryDTOEClass, 13);
		createEAttribute(testPlanSummaryDTOEClass, 14);
		createEAttribute(testPlanSummaryDTOEClass, 15);
		createEReference(testPlanSummaryDTOEClass, 16);
		createEAttribute(testPlanSummaryDTOEClass, 17);
		createEAttribute(testPlanSummaryDTOEClass, 18);
		createEReference(testPlanSummaryDTOEClass, 19);
		createEReference(testPlanSummaryDTOEClass, 20);

		// This class has the longest run, 0 to 32. Any insertion shifts every later ID in it.
		testCaseDTOEClass = createEClass(4);
		createEAttribute(testCaseDTOEClass, 0);
		createEAttribute(testCaseDTOEClass, 1);
		createEAttribute(testCaseDTOEClass, 2);
		createEReference(testCaseDTOEClass, 3);
		createEAttribute(testCaseDTOEClass, 4);
		createEReference(testCaseDTOEClass, 5);
		createEAttribute(testCaseDTOEClass, 6);
		createEReference(testCaseDTOEClass, 7);
		createEAttribute(testCaseDTOEClass, 8);
		createEReference(testCaseDTOEClass, 9);
		createEReference(testCaseDTOEClass, 10);
		createEAttribute(testCaseDTOEClass, 11);
		createEAttribute(testCaseDTOEClass, 12);
		createEAttribute(testCaseDTOEClass, 13);
		createEReference(testCaseDTOEClass, 14);
		createEAttribute(testCaseDTOEClass, 15);
		createEAttribute(testCaseDTOEClass, 16);
		createEAttribute(testCaseDTOEClass, 17);
		createEAttribute(testCaseDTOEClass, 18);
		createEAttribute(testCaseDTOEClass, 19);
		createEAttribute(testCaseDTOEClass, 20);
		createEReference(testCaseDTOEClass, 21);
		createEAttribute(testCaseDTOEClass, 22);
		createEAttribute(testCaseDTOEClass, 23);
		createEAttribute(testCaseDTOEClass, 24);
		createEAttribute(testCaseDTOEClass, 25);
		createEAttribute(testCaseDTOEClass, 26);
		createEReference(testCaseDTOEClass, 27);
		createEReference(testCaseDTOEClass, 28);
		createEReference(testCaseDTOEClass, 29);
		createEReference(testCaseDTOEClass, 30);
		createEReference(testCaseDTOEClass, 31);
		createEReference(testCaseDTOEClass, 32);

		testCaseSummaryDTOEClass = createEClass(5);
		createEAttribute(testCaseSummaryDTOEClass, 1);
		createEAttribute(testCaseSummaryDTOEClass, 2);
		createEAttribute(testCaseSummaryDTOEClass, 3);
		createEAttribute(testCaseSummaryDTOEClass, 4);
		createEAttribute(testCaseSummaryDTOEClass, 5);
		createEAttribute(testCaseSummaryDTOEClass, 6);
		createEAttribute(testCaseSummaryDTOEClass, 7);
		createEAttribute(testCaseSummaryDTOEClass, 8);
		createEAttribute(testCaseSummaryDTOEClass, 9);
		createEAttribute(testCaseSummaryDTOEClass, 10);
		createEAttribute(testCaseSummaryDTOEClass, 11);
		createEReference(testCaseSummaryDTOEClass, 12);
		createEAttribute(testCaseSummaryDTOEClass, 13);
		createEAttribute(testCaseSummaryDTOEClass, 14);
		createEAttribute(testCaseSummaryDTOEClass, 15);
		createEAttribute(testCaseSummaryDTOEClass, 16);
		createEAttribute(testCaseSummaryDTOEClass, 17);
		createEAttribute(testCaseSummaryDTOEClass, 18);
		createEAttribute(testCaseSummaryDTOEClass, 19);
		createEAttribute(testCaseSummaryDTOEClass, 20);
		createEAttribute(testCaseSummaryDTOEClass, 21);
		createEReference(testCaseSummaryDTOEClass, 22);

		// IDs 0 to 23 here are the same range that manualExecutionScriptDTO and
		// remoteExecutionScriptDTO continue after. A feature added here pushes their first ID up
		// by one.
		executionScriptDTOEClass = createEClass(6);
		createEAttribute(executionScriptDTOEClass, 0);
		createEAttribute(executionScriptDTOEClass, 1);
		createEAttribute(executionScriptDTOEClass, 2);
		createEAttribute(executionScriptDTOEClass, 3);
		createEReference(executionScriptDTOEClass, 4);
		createEAttribute(executionScriptDTOEClass, 5);
		createEAttribute(executionScriptDTOEClass, 6);
		createEReference(executionScriptDTOEClass, 7);
		createEReference(executionScriptDTOEClass, 8);
		createEAttribute(executionScriptDTOEClass, 9);
		createEReference(executionScriptDTOEClass, 10);
		createEAttribute(executionScriptDTOEClass, 11);
		createEReference(executionScriptDTOEClass, 12);
		createEAttribute(executionScriptDTOEClass, 13);
		createEReference(executionScriptDTOEClass, 14);
		createEAttribute(executionScriptDTOEClass, 15);
		createEReference(executionScriptDTOEClass, 16);
		createEReference(executionScriptDTOEClass, 17);
		createEAttribute(executionScriptDTOEClass, 18);
		createEReference(executionScriptDTOEClass, 19);
		createEReference(executionScriptDTOEClass, 20);
		createEReference(executionScriptDTOEClass, 21);
		createEAttribute(executionScriptDTOEClass, 22);
		createEReference(executionScriptDTOEClass, 23);

		executionScriptSummaryDTOEClass = createEClass(7);
		createEAttribute(executionScriptSummaryDTOEClass, 0);
		createEAttribute(executionScriptSummaryDTOEClass, 1);
		createEAttribute(executionScriptSummaryDTOEClass, 2);
		createEAttribute(executionScriptSummaryDTOEClass, 3);
		createEAttribute(executionScriptSummaryDTOEClass, 4);
		createEAttribute(executionScriptSummaryDTOEClass, 5);
		createEAttribute(executionScriptSummaryDTOEClass, 6);
		createEAttribute(executionScriptSummaryDTOEClass, 7);
		createEAttribute(executionScriptSummaryDTOEClass, 8);
		createEAttribute(executionScriptSummaryDTOEClass, 9);
		createEAttribute(executionScriptSummaryDTOEClass, 10);
		createEAttribute(executionScriptSummaryDTOEClass, 11);
		createEAttribute(executionScriptSummaryDTOEClass, 12);
		createEAttribute(executionScriptSummaryDTOEClass, 13);
		createEAttribute(executionScriptSummaryDTOEClass, 14);
		createEAttribute(executionScriptSummaryDTOEClass, 15);
		createEAttribute(executionScriptSummaryDTOEClass, 16);
		createEReference(executionScriptSummaryDTOEClass, 17);
		createEReference(executionScriptSummaryDTOEClass, 18);

		// Small classes still number from 1. For example, an entry with two created features uses
		// IDs 1 and 2, so its total feature count is 3.
		executionEnvironmentDTOEClass = createEClass(8);
		createEAttribute(executionEnvironmentDTOEClass, 1);
		createEReference(executionEnvironmentDTOEClass, 2);

		executionEnvironmentEntryDTOEClass = createEClass(9);
		createEAttribute(executionEnvironmentEntryDTOEClass, 1);
		createEAttribute(executionEnvironmentEntryDTOEClass, 2);

		testArtifactWorkItemDTOEClass = createEClass(10);
		createEReference(testArtifactWorkItemDTOEClass, 1);
		createEAttribute(testArtifactWorkItemDTOEClass, 2);

		testArtifactWorkItemSummaryDTOEClass = createEClass(11);
		createEReference(testArtifactWorkItemSummaryDTOEClass, 1);
		createEReference(testArtifactWorkItemSummaryDTOEClass, 2);
		createEAttribute(testArtifactWorkItemSummaryDTOEClass, 3);

		testArtifactLinkTypeDTOEClass = createEClass(12);
		createEAttribute(testArtifactLinkTypeDTOEClass, 1);
		createEAttribute(testArtifactLinkTypeDTOEClass, 2);
		createEAttribute(testArtifactLinkTypeDTOEClass, 3);
		createEAttribute(testArtifactLinkTypeDTOEClass, 4);
		createEAttribute(testArtifactLinkTypeDTOEClass, 5);
		createEAttribute(testArtifactLinkTypeDTOEClass, 6);
		createEReference(testArtifactLinkTypeDTOEClass, 7);

		testArtifactLinkDTOEClass = createEClass(13);
		createEAttribute(testArtifactLinkDTOEClass, 1);
		createEAttribute(testArtifactLinkDTOEClass, 2);
		createEAttribute(testArtifactLinkDTOEClass, 3);
		createEAttribute(testArtifactLinkDTOEClass, 4);

		// This class creates IDs 1 to 4, so with ID 0 it has five features. The two extension-type
		// classes below start at 5, which is the next free ID after these.
		simpleExtensionTypeEClass = createEClass(14);
		createEAttribute(simpleExtensionTypeEClass, 1);
		createEAttribute(simpleExtensionTypeEClass, 2);
		createEAttribute(simpleExtensionTypeEClass, 3);
		createEAttribute(simpleExtensionTypeEClass, 4);

		snapshotInfoEClass = createEClass(15);
		createEAttribute(snapshotInfoEClass, 1);
		createEAttribute(snapshotInfoEClass, 2);
		// The trailing whitespace on this line does not affect the numbering.
		createEAttribute(snapshotInfoEClass, 3);	
		createEAttribute(snapshotInfoEClass, 4);
		createEAttribute(snapshotInfoEClass, 5);
		createEReference(snapshotInfoEClass, 6);
		createEReference(snapshotInfoEClass, 7);
		createEAttribute(snapshotInfoEClass, 8);
		createEAttribute(snapshotInfoEClass, 9);

		executionPropertyDTOEClass = createEClass(16);
		createEAttribute(executionPropertyDTOEClass, 1);
		createEAttribute(executionPropertyDTOEClass, 2);
		createEAttribute(executionPropertyDTOEClass, 3);

		snapshotOriginEClass = createEClass(17);
		createEAttribute(snapshotOriginEClass, 1);	
		createEAttribute(snapshotOriginEClass, 2);
		createEAttribute(snapshotOriginEClass, 3);
		createEAttribute(snapshotOriginEClass, 4);

		// The numbering continues at 24 after executionScriptDTO's 0 to 23, in the same way as
		// manualExecutionScriptDTO.
		remoteExecutionScriptDTOEClass = createEClass(18);
		// ID 24 is used by both this class and manualExecutionScriptDTO. Feature IDs are per
		// class, so a repeat across two classes is allowed, but within one class each ID must
		// appear exactly once.
		createEReference(remoteExecutionScriptDTOEClass, 24);
		createEAttribute(remoteExecutionScriptDTOEClass, 25);
		createEAttribute(remoteExecutionScriptDTOEClass, 26);
		createEAttribute(remoteExecutionScriptDTOEClass, 27);
		createEAttribute(remoteExecutionScriptDTOEClass, 28);
		createEAttribute(remoteExecutionScriptDTOEClass, 29);
		
		categoryTypeDTOEClass = createEClass(19);
		createEAttribute(categoryTypeDTOEClass, 1);
		createEAttribute(categoryTypeDTOEClass, 2);
		createEAttribute(categoryTypeDTOEClass, 3);
		createEReference(categoryTypeDTOEClass, 4);
		createEReference(categoryTypeDTOEClass, 5);
		createEAttribute(categoryTypeDTOEClass, 6);
		createEAttribute(categoryTypeDTOEClass, 7);
		createEReference(categoryTypeDTOEClass, 8);
		createEAttribute(categoryTypeDTOEClass, 9);
		createEAttribute(categoryTypeDTOEClass, 10);
		createEAttribute(categoryTypeDTOEClass, 11);
		createEAttribute(categoryTypeDTOEClass, 12);
		
		categoryTypeSummaryDTOEClass = createEClass(20);
		createEAttribute(categoryTypeSummaryDTOEClass, 1);
		createEAttribute(categoryTypeSummaryDTOEClass, 2);
		createEAttribute(categoryTypeSummaryDTOEClass, 3);
		createEAttribute(categoryTypeSummaryDTOEClass, 4);
		createEAttribute(categoryTypeSummaryDTOEClass, 5);
		
		categoryDTOEClass = createEClass(21);
		createEAttribute(categoryDTOEClass, 1);
		createEAttribute(categoryDTOEClass, 2);
		createEAttribute(categoryDTOEClass, 3);
		createEReference(categoryDTOEClass, 4);
		createEAttribute(categoryDTOEClass, 5);
		createEAttribute(categoryDTOEClass, 6);
		createEReference(categoryDTOEClass, 7);
		createEAttribute(categoryDTOEClass, 8);
		createEReference(categoryDTOEClass, 9);
		createEAttribute(categoryDTOEClass, 10);
		
		categoryMinimalDTOEClass = createEClass(22);
		createEAttribute(categoryMinimalDTOEClass, 1);
		createEAttribute(categoryMinimalDTOEClass, 2);
		
		categoryValueSetDTOEClass = createEClass(23);
		createEAttribute(categoryValueSetDTOEClass, 1);
		createEAttribute(categoryValueSetDTOEClass, 2);
		createEAttribute(categoryValueSetDTOEClass, 3);
		createEAttribute(categoryValueSetDTOEClass, 4);
		createEReference(categoryValueSetDTOEClass, 5);

		categorySummaryDTOEClass = createEClass(24);
		createEAttribute(categorySummaryDTOEClass, 1);
		createEAttribute(categorySummaryDTOEClass, 2);
		createEAttribute(categorySummaryDTOEClass, 3);
		
		catalogTypeDTOEClass = createEClass(25);
		createEAttribute(catalogTypeDTOEClass, 1);
		createEReference(catalogTypeDTOEClass, 2);
		
		catalogTypeValueDTOEClass = createEClass(26);
		createEAttribute(catalogTypeValueDTOEClass, 1);
		createEAttribute(catalogTypeValueDTOEClass, 2);

		sectionDTOEClass = createEClass(27);
		createEAttribute(sectionDTOEClass, 1);
		createEAttribute(sectionDTOEClass, 2);
		createEAttribute(sectionDTOEClass, 3);
		createEAttribute(sectionDTOEClass, 4);
		createEReference(sectionDTOEClass, 5);
	
		itemDTOEClass = createEClass(28);
		createEAttribute(itemDTOEClass, 1);
		createEAttribute(itemDTOEClass, 2);
		createEAttribute(itemDTOEClass, 3);
		createEAttribute(itemDTOEClass, 4);
		createEAttribute(itemDTOEClass, 5);
		createEAttribute(itemDTOEClass, 6);
		createEAttribute(itemDTOEClass, 7);
		
		// This class creates only ID 5, which continues after the five features of
		// simpleExtensionType.
		executionStateExtensionTypeEClass = createEClass(29);
		createEAttribute(executionStateExtensionTypeEClass, 5);
		
		// IDs 5 to 9 continue after the same five-feature range, so these IDs sit after the
		// inherited ones.
		executionScriptTypeEClass = createEClass(30);
		createEAttribute(executionScriptTypeEClass, 5);
		createEAttribute(executionScriptTypeEClass, 6);
		createEAttribute(executionScriptTypeEClass, 7);
		createEAttribute(executionScriptTypeEClass, 8);
		createEAttribute(executionScriptTypeEClass, 9);
		
		searchResultDTOEClass = createEClass(31);
		createEReference(searchResultDTOEClass, 1);
		createEAttribute(searchResultDTOEClass, 2);
		createEAttribute(searchResultDTOEClass, 3);
		createEAttribute(searchResultDTOEClass, 4);
		createEAttribute(searchResultDTOEClass, 5);
		createEAttribute(searchResultDTOEClass, 6);
		createEAttribute(searchResultDTOEClass, 7);
		createEAttribute(searchResultDTOEClass, 8);

		objectiveStatusDTOEClass = createEClass(32);
		createEAttribute(objectiveStatusDTOEClass, 1);
		createEReference(objectiveStatusDTOEClass, 2);
		createEAttribute(objectiveStatusDTOEClass, 3);
		createEAttribute(objectiveStatusDTOEClass, 4);
		createEAttribute(objectiveStatusDTOEClass, 5);
		createEAttribute(objectiveStatusDTOEClass, 6);
		createEAttribute(objectiveStatusDTOEClass, 7);
		
		objectiveDTOEClass = createEClass(33);
		createEAttribute(objectiveDTOEClass, 1);
		createEAttribute(objectiveDTOEClass, 2);
		createEAttribute(objectiveDTOEClass, 3);
		createEAttribute(objectiveDTOEClass, 4);		
		createEAttribute(objectiveDTOEClass, 5);
		createEAttribute(objectiveDTOEClass, 6);
		createEAttribute(objectiveDTOEClass, 7);
		createEAttribute(objectiveDTOEClass, 8);
		createEReference(objectiveDTOEClass, 9);
		
		// This class creates attributes only, IDs 1 to 11, and no references.
		uiItemDTOEClass = createEClass(34);
		
		createEAttribute(uiItemDTOEClass, 1);
		createEAttribute(uiItemDTOEClass, 2);
		createEAttribute(uiItemDTOEClass, 3);
		createEAttribute(uiItemDTOEClass, 4);
		createEAttribute(uiItemDTOEClass, 5);
		createEAttribute(uiItemDTOEClass, 6);
		createEAttribute(uiItemDTOEClass, 7);
		createEAttribute(uiItemDTOEClass, 8);
		createEAttribute(uiItemDTOEClass, 9);
		createEAttribute(uiItemDTOEClass, 10);
		createEAttribute(uiItemDTOEClass, 11);
		
		// This class numbers its features from 0, like testPlanDTO and testCaseDTO. The run 0 to
		// 30 must stay unbroken.
		testSuiteDTOEClass = createEClass(35);		
		createEAttribute(testSuiteDTOEClass, 0);
		createEReference(testSuiteDTOEClass, 1);
		createEAttribute(testSuiteDTOEClass, 2);
		createEAttribute(testSuiteDTOEClass, 3);
		createEAttribute(testSuiteDTOEClass, 4);
		createEAttribute(testSuiteDTOEClass, 5);
		createEAttribute(testSuiteDTOEClass, 6);
		createEReference(testSuiteDTOEClass, 7);
		createEAttribute(testSuiteDTOEClass, 8);
		createEReference(testSuiteDTOEClass, 9);
		createEReference(testSuiteDTOEClass, 10);
		createEReference(testSuiteDTOEClass, 11);
		createEReference(testSuiteDTOEClass, 12);
		createEAttribute(testSuiteDTOEClass, 13);
		createEAttribute(testSuiteDTOEClass, 14);
		createEReference(testSuiteDTOEClass, 15);
		createEAttribute(testSuiteDTOEClass, 16);
		createEAttribute(testSuiteDTOEClass, 17);
		createEAttribute(testSuiteDTOEClass, 18);
		createEReference(testSuiteDTOEClass, 19);
		createEAttribute(testSuiteDTOEClass, 20);
		createEAttribute(testSuiteDTOEClass, 21);
		createEAttribute(testSuiteDTOEClass, 22);
		createEReference(testSuiteDTOEClass, 23);
		createEReference(testSuiteDTOEClass, 24);
		createEAttribute(testSuiteDTOEClass, 25);
		createEAttribute(testSuiteDTOEClass, 26);
		createEReference(testSuiteDTOEClass, 27);
		createEReference(testSuiteDTOEClass, 28);
		createEAttribute(testSuiteDTOEClass, 29);
		createEAttribute(testSuiteDTOEClass, 30);
	
		suiteStepDTOEClass = createEClass(36);
		createEReference(suiteStepDTOEClass, 1);
		createEReference(suiteStepDTOEClass, 2);
		createEAttribute(suiteStepDTOEClass, 3);
		createEAttribute(suiteStepDTOEClass, 4);

		customAttributeDTOEClass = createEClass(37);
		createEAttribute(customAttributeDTOEClass, 1);
		createEAttribute(customAttributeDTOEClass, 2);
		createEAttribute(customAttributeDTOEClass, 3);
		createEAttribute(customAttributeDTOEClass, 4);
		createEAttribute(customAttributeDTOEClass, 5);
		createEAttribute(customAttributeDTOEClass, 6);
		createEAttribute(customAttributeDTOEClass, 7);
		createEReference(customAttributeDTOEClass, 8);
		createEAttribute(customAttributeDTOEClass, 9);
		createEAttribute(customAttributeDTOEClass, 10);
		
		customAttributeValueDTOEClass = createEClass(38);
		createEAttribute(customAttributeValueDTOEClass, 1); 
		createEAttribute(customAttributeValueDTOEClass, 2);
		
		// This is the last classifier, ID 39. A new class appended after it takes ID 40 and needs
		// a matching field above.
		variableMapEntryDTOEClass = createEClass(39);
		createEAttribute(variableMapEntryDTOEClass, 1);
		createEAttribute(variableMapEntryDTOEClass, 2);
	}
}
