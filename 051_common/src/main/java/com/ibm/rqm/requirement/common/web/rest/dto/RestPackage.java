/*
 * Describes a REST data model of 27 classes to EMF's reflective API. Each class gets an integer
 * classifier ID, and each of its features gets an integer feature ID counted from 0, closed by a
 * FEATURE_COUNT. Each class and feature also has a getter that returns its EClass, EAttribute or
 * EReference. The one package object comes from RestPackageImpl.init() and is kept in eINSTANCE,
 * and the nested Literals interface reads its constants from that object. The same identifier
 * therefore means an int in RestPackage and a metaobject in RestPackage.Literals.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.rqm.requirement.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This is the package which contains all the classes for the REST API.
 */
public interface RestPackage extends EPackage
{
	// Package meta data
	String eNAME = "rest";
	/**
	 * EMF uses the namespace URI as the key for this package in its package registry and to tag
	 * serialized instances, so data written under one value would not resolve to this package
	 * under another.
	 */
	String eNS_URI = "com.ibm.rqm.requirement.rest.dto";
	/**
	 * Namespace prefix that goes with eNS_URI when instances are written as XML.
	 */
	String eNS_PREFIX = "requirement.restDTO";

	/**
	 * Java builds this field by running RestPackageImpl.init() when the interface is initialized,
	 * which happens on the first read of a non-constant field such as eINSTANCE or any Literals
	 * constant. The int and String fields here are compile-time constants, so reading them does
	 * not trigger that setup.
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();
	/**
	 * Classifier ID 0. Classifier IDs run from 0 to 26, one per class, in the order the blocks
	 * appear here. After each class constant come that class's feature IDs and then its
	 * FEATURE_COUNT.
	 */
	int REQUIREMENT_WORK_ITEM_DTO = 0;
	/**
	 * Feature 0 of every class block is INTERNAL_ID. No getter or Literals entry in this interface
	 * names it, so code can reach it here only through this integer.
	 */
	int REQUIREMENT_WORK_ITEM_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_WORK_ITEM_DTO__ID = 1;
	int REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID = 2;
	int REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL = 3;
	int REQUIREMENT_WORK_ITEM_DTO__NAME = 4;
	int REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION = 5;
	int REQUIREMENT_WORK_ITEM_DTO__OWNER = 6;
	int REQUIREMENT_WORK_ITEM_DTO__ITEM_ID = 7;
	int REQUIREMENT_WORK_ITEM_DTO__STATUS = 8;
	int REQUIREMENT_WORK_ITEM_DTO__PRIORITY = 9;
	int REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS = 10;
	int REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG = 11;
	int REQUIREMENT_WORK_ITEM_DTO__STATE_ID = 12;
	int REQUIREMENT_WORK_ITEM_DTO__RISK = 13;
	int REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO = 14;
	/**
	 * The getters for these two features are spelled VersionedTCid and VersionedTPid, with a
	 * lower-case "id", while the constants are all upper case.
	 */
	int REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID = 15;
	int REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID = 16;
	/**
	 * ATTRIBUTES is a reference, as is OWNER at 6, since their getters return EReference. Every
	 * other feature of this class is an attribute.
	 */
	int REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES = 17;
	/**
	 * FEATURE_COUNT is one past the last feature ID: IDs 0 through 17 give 18. A new feature takes
	 * the next free ID, and this count must rise with it so the two stay in step.
	 */
	int REQUIREMENT_WORK_ITEM_DTO_FEATURE_COUNT = 18;
	/**
	 * Classifier ID 1. Feature IDs start again at 0 inside each class, so
	 * REQUIREMENT_CONNECTION_DTO__ID and REQUIREMENT_WORK_ITEM_DTO__ID are both 1. A feature ID
	 * means something only together with the class it belongs to.
	 */
	int REQUIREMENT_CONNECTION_DTO = 1;
	int REQUIREMENT_CONNECTION_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_CONNECTION_DTO__ID = 1;
	int REQUIREMENT_CONNECTION_DTO__NAME = 2;
	int REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE = 3;
	/**
	 * Here HOSTNAME is 4 and PORT is 5. REQUIREMENT_CONNECTION_INFO_DTO uses the same two names in
	 * the opposite order (PORT 4, HOSTNAME 5), so an ID taken from one class points at a different
	 * feature in the other.
	 */
	int REQUIREMENT_CONNECTION_DTO__HOSTNAME = 4;
	int REQUIREMENT_CONNECTION_DTO__PORT = 5;
	int REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED = 6;
	/**
	 * PROJECTS is the only reference in this class. LATEST_SYNC_STATUS after it, like every
	 * feature before it, is an attribute.
	 */
	int REQUIREMENT_CONNECTION_DTO__PROJECTS = 7;
	int REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS = 8;
	int REQUIREMENT_CONNECTION_DTO_FEATURE_COUNT = 9;
	/**
	 * Classifier ID 2. Of its seven features only TYPES at 4 is a reference, and IDs 0 to 6 give
	 * the count of 7 below.
	 */
	int REQUIREMENT_PROJECT_DTO = 2;
	int REQUIREMENT_PROJECT_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_PROJECT_DTO__ID = 1;
	int REQUIREMENT_PROJECT_DTO__NAME = 2;
	int REQUIREMENT_PROJECT_DTO__STATUS = 3;
	int REQUIREMENT_PROJECT_DTO__TYPES = 4;
	int REQUIREMENT_PROJECT_DTO__USERNAME = 5;
	int REQUIREMENT_PROJECT_DTO__PASSWORD = 6;
	int REQUIREMENT_PROJECT_DTO_FEATURE_COUNT = 7;
	/**
	 * Classifier ID 3. ITEMS at 5 is its one reference and closes the block, so the count is 6.
	 */
	int REQUIREMENT_TYPE_DTO = 3;
	int REQUIREMENT_TYPE_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_TYPE_DTO__ID = 1;
	int REQUIREMENT_TYPE_DTO__PREFIX = 2;
	int REQUIREMENT_TYPE_DTO__NAME = 3;
	int REQUIREMENT_TYPE_DTO__STATUS = 4;
	int REQUIREMENT_TYPE_DTO__ITEMS = 5;
	int REQUIREMENT_TYPE_DTO_FEATURE_COUNT = 6;
	/**
	 * Classifier ID 4. Its references are ATTRIBUTES at 11 and REQUIREMENT_TYPE at 12, and every
	 * other feature is an attribute.
	 */
	int REQUIREMENT_ITEM_DTO = 4;
	int REQUIREMENT_ITEM_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_ITEM_DTO__ID = 1;
	int REQUIREMENT_ITEM_DTO__REQ_KEY = 2;
	int REQUIREMENT_ITEM_DTO__NAME = 3;
	int REQUIREMENT_ITEM_DTO__TAG = 4;
	int REQUIREMENT_ITEM_DTO__DESCRIPTION = 5;
	int REQUIREMENT_ITEM_DTO__STATUS = 6;
	int REQUIREMENT_ITEM_DTO__PRIORITY = 7;
	int REQUIREMENT_ITEM_DTO__REVIEW_STATUS = 8;
	int REQUIREMENT_ITEM_DTO__REQ_TYPE = 9;
	int REQUIREMENT_ITEM_DTO__PACKAGE_INFO = 10;
	int REQUIREMENT_ITEM_DTO__ATTRIBUTES = 11;
	int REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE = 12;
	int REQUIREMENT_ITEM_DTO__VERSION = 13;
	int REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME = 14;
	int REQUIREMENT_ITEM_DTO__GUID = 15;
	int REQUIREMENT_ITEM_DTO__UPDATED = 16;
	/**
	 * The IDs run from 0 to 16, giving a count of 17. REQ_TYPE at 9 is an attribute and
	 * REQUIREMENT_TYPE at 12 is a reference, as their getters below show; the two are separate
	 * features.
	 */
	int REQUIREMENT_ITEM_DTO_FEATURE_COUNT = 17;
	/**
	 * Classifier ID 5. Unlike most blocks it has no ID feature, so CALM_LINK takes slot 1. All
	 * four named features are attributes, which with INTERNAL_ID gives 5.
	 */
	int CALM_REQUIREMENT_DTO = 5;
	int CALM_REQUIREMENT_DTO__INTERNAL_ID = 0;
	int CALM_REQUIREMENT_DTO__CALM_LINK = 1;
	int CALM_REQUIREMENT_DTO__STATUS = 2;
	int CALM_REQUIREMENT_DTO__RISK = 3;
	int CALM_REQUIREMENT_DTO__RISK_ITEM_ID = 4;
	int CALM_REQUIREMENT_DTO_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 6: a NAME and VALUE pair of attributes after INTERNAL_ID, three features in
	 * all.
	 */
	int REQUIREMENT_ATTRIBUTE_DTO = 6;
	int REQUIREMENT_ATTRIBUTE_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_ATTRIBUTE_DTO__NAME = 1;
	int REQUIREMENT_ATTRIBUTE_DTO__VALUE = 2;
	int REQUIREMENT_ATTRIBUTE_DTO_FEATURE_COUNT = 3;
	/**
	 * Classifier ID 7, with only ITEM_ID and TEST_CASE_NAME after INTERNAL_ID.
	 */
	int TEST_CASE_ITEM_DTO = 7;
	int TEST_CASE_ITEM_DTO__INTERNAL_ID = 0;
	int TEST_CASE_ITEM_DTO__ITEM_ID = 1;
	int TEST_CASE_ITEM_DTO__TEST_CASE_NAME = 2;
	int TEST_CASE_ITEM_DTO_FEATURE_COUNT = 3;
	/**
	 * Classifier ID 8. It repeats most of REQUIREMENT_CONNECTION_DTO's names but swaps PORT and
	 * HOSTNAME. It ends with two references, REQUIREMENT_PROJECTS at 7 and PROJECT_AREAS at 8.
	 */
	int REQUIREMENT_CONNECTION_INFO_DTO = 8;
	int REQUIREMENT_CONNECTION_INFO_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_CONNECTION_INFO_DTO__ID = 1;
	int REQUIREMENT_CONNECTION_INFO_DTO__NAME = 2;
	int REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE = 3;
	int REQUIREMENT_CONNECTION_INFO_DTO__PORT = 4;
	int REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME = 5;
	int REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED = 6;
	int REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS = 7;
	int REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS = 8;
	int REQUIREMENT_CONNECTION_INFO_DTO_FEATURE_COUNT = 9;
	/**
	 * Classifier ID 9. All four features are attributes, IS_ARCHIVED included.
	 */
	int BRIEF_PROJECT_AREA_DTO = 9;
	int BRIEF_PROJECT_AREA_DTO__INTERNAL_ID = 0;
	int BRIEF_PROJECT_AREA_DTO__ID = 1;
	int BRIEF_PROJECT_AREA_DTO__NAME = 2;
	int BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED = 3;
	int BRIEF_PROJECT_AREA_DTO_FEATURE_COUNT = 4;
	/**
	 * Classifier ID 10. ID 3 here is ITEM_ID, an attribute, so every feature of this class is a
	 * plain value.
	 */
	int BRIEF_REQUIREMENT_PROJECT_DTO = 10;
	int BRIEF_REQUIREMENT_PROJECT_DTO__INTERNAL_ID = 0;
	int BRIEF_REQUIREMENT_PROJECT_DTO__ID = 1;
	int BRIEF_REQUIREMENT_PROJECT_DTO__NAME = 2;
	int BRIEF_REQUIREMENT_PROJECT_DTO__ITEM_ID = 3;
	int BRIEF_REQUIREMENT_PROJECT_DTO_FEATURE_COUNT = 4;
	/**
	 * Classifier ID 11. COUNT at 4 is an attribute like the rest, which gives 5 features.
	 */
	int REQUIREMENT_PACKAGE_DTO = 11;
	int REQUIREMENT_PACKAGE_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_PACKAGE_DTO__ID = 1;
	int REQUIREMENT_PACKAGE_DTO__NAME = 2;
	int REQUIREMENT_PACKAGE_DTO__DESCRIPTION = 3;
	int REQUIREMENT_PACKAGE_DTO__COUNT = 4;
	int REQUIREMENT_PACKAGE_DTO_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 12. RESULTS at 5 is the only reference. The paging attributes sit on both
	 * sides of it: four before, three after.
	 */
	int PAGING_REQUIREMENTS_DTO = 12;
	int PAGING_REQUIREMENTS_DTO__INTERNAL_ID = 0;
	int PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE = 1;
	int PAGING_REQUIREMENTS_DTO__INIT_OFFSET = 2;
	int PAGING_REQUIREMENTS_DTO__END_OFFSET = 3;
	int PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS = 4;
	int PAGING_REQUIREMENTS_DTO__RESULTS = 5;
	int PAGING_REQUIREMENTS_DTO__CURRENT_PAGE = 6;
	int PAGING_REQUIREMENTS_DTO__PAGE_SIZE = 7;
	int PAGING_REQUIREMENTS_DTO__STATUS = 8;
	int PAGING_REQUIREMENTS_DTO_FEATURE_COUNT = 9;
	/**
	 * Classifier ID 13. VIEW_KEY takes slot 2 between ID and NAME, so NAME here is 3 and not 2 as
	 * in several other classes.
	 */
	int REQUIREMENT_VIEW_DTO = 13;
	int REQUIREMENT_VIEW_DTO__INTERNAL_ID = 0;
	int REQUIREMENT_VIEW_DTO__ID = 1;
	int REQUIREMENT_VIEW_DTO__VIEW_KEY = 2;
	int REQUIREMENT_VIEW_DTO__NAME = 3;
	int REQUIREMENT_VIEW_DTO__DESCRIPTION = 4;
	int REQUIREMENT_VIEW_DTO_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 14. IDs 1 to 5 (NAME, DESCRIPTION, REQ_PRO_PROJECT_ITEM_ID, REQ_PRO_KEY,
	 * ITEM_ID) match REQ_PRO_VIEW_DTO and REQ_PRO_PACKAGE_DTO exactly. This class adds five more
	 * attributes, 6 to 10, for a count of 11.
	 */
	int REQ_PRO_REQUIREMENT_DTO = 14;
	int REQ_PRO_REQUIREMENT_DTO__INTERNAL_ID = 0;
	int REQ_PRO_REQUIREMENT_DTO__NAME = 1;
	int REQ_PRO_REQUIREMENT_DTO__DESCRIPTION = 2;
	int REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID = 3;
	int REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY = 4;
	int REQ_PRO_REQUIREMENT_DTO__ITEM_ID = 5;
	int REQ_PRO_REQUIREMENT_DTO__STATUS = 6;
	int REQ_PRO_REQUIREMENT_DTO__SRC_ID = 7;
	int REQ_PRO_REQUIREMENT_DTO__GUID = 8;
	int REQ_PRO_REQUIREMENT_DTO__VERSION = 9;
	int REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME = 10;
	int REQ_PRO_REQUIREMENT_DTO_FEATURE_COUNT = 11;
	/**
	 * Classifier ID 15. Its feature layout is the same as REQ_PRO_PACKAGE_DTO's, so the same
	 * integers name the same features in both, and each has 6.
	 */
	int REQ_PRO_VIEW_DTO = 15;
	int REQ_PRO_VIEW_DTO__INTERNAL_ID = 0;
	int REQ_PRO_VIEW_DTO__NAME = 1;
	int REQ_PRO_VIEW_DTO__DESCRIPTION = 2;
	int REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID = 3;
	int REQ_PRO_VIEW_DTO__REQ_PRO_KEY = 4;
	int REQ_PRO_VIEW_DTO__ITEM_ID = 5;
	int REQ_PRO_VIEW_DTO_FEATURE_COUNT = 6;
	/**
	 * Classifier ID 16, with the same six feature IDs as REQ_PRO_VIEW_DTO.
	 */
	int REQ_PRO_PACKAGE_DTO = 16;
	int REQ_PRO_PACKAGE_DTO__INTERNAL_ID = 0;
	int REQ_PRO_PACKAGE_DTO__NAME = 1;
	int REQ_PRO_PACKAGE_DTO__DESCRIPTION = 2;
	int REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID = 3;
	int REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY = 4;
	int REQ_PRO_PACKAGE_DTO__ITEM_ID = 5;
	int REQ_PRO_PACKAGE_DTO_FEATURE_COUNT = 6;
	/**
	 * Classifier ID 17. NAME, USERNAME and PASSWORD at 1 to 3 and REQ_PRO_PROJECT_KEY at 6 match
	 * REQ_PRO_PROJECTS_AND_SERVER_DTO. Slot 4 differs: here it is REQ_PRO_SERVER_ITEM_ID, there
	 * ITEM_ID. Slot 5 differs too: here ITEM_ID, there the SERVER reference.
	 */
	int REQ_PRO_PROJECT_DTO = 17;
	int REQ_PRO_PROJECT_DTO__INTERNAL_ID = 0;
	int REQ_PRO_PROJECT_DTO__NAME = 1;
	int REQ_PRO_PROJECT_DTO__USERNAME = 2;
	int REQ_PRO_PROJECT_DTO__PASSWORD = 3;
	int REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID = 4;
	int REQ_PRO_PROJECT_DTO__ITEM_ID = 5;
	int REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY = 6;
	int REQ_PRO_PROJECT_DTO__IS_MIGRATED = 7;
	int REQ_PRO_PROJECT_DTO_FEATURE_COUNT = 8;
	/**
	 * Classifier ID 18. TYPES at 2 is its only reference, and IS_FOR_EXCLUDE and ITEM_ID follow as
	 * attributes.
	 */
	int REQ_PRO_TYPE_FILTER_DTO = 18;
	int REQ_PRO_TYPE_FILTER_DTO__INTERNAL_ID = 0;
	int REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID = 1;
	int REQ_PRO_TYPE_FILTER_DTO__TYPES = 2;
	int REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE = 3;
	int REQ_PRO_TYPE_FILTER_DTO__ITEM_ID = 4;
	int REQ_PRO_TYPE_FILTER_DTO_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 19. PROTOCOL, HOSTNAME, PORT and NAME have the same IDs as in
	 * REQ_PRO_SERVER_AND_PROJECTS_DTO, but SERVER_VERSION (4) and ITEM_ID (5) are swapped relative
	 * to that class.
	 */
	int REQ_PRO_SERVER_DTO = 19;
	int REQ_PRO_SERVER_DTO__INTERNAL_ID = 0;
	int REQ_PRO_SERVER_DTO__PROTOCOL = 1;
	int REQ_PRO_SERVER_DTO__HOSTNAME = 2;
	int REQ_PRO_SERVER_DTO__PORT = 3;
	int REQ_PRO_SERVER_DTO__SERVER_VERSION = 4;
	int REQ_PRO_SERVER_DTO__ITEM_ID = 5;
	int REQ_PRO_SERVER_DTO__NAME = 6;
	int REQ_PRO_SERVER_DTO_FEATURE_COUNT = 7;
	/**
	 * Classifier ID 20. All four named features are attributes, REQUIREMENT_NUM last at 4.
	 */
	int REQ_PRO_TYPE_DTO = 20;
	int REQ_PRO_TYPE_DTO__INTERNAL_ID = 0;
	int REQ_PRO_TYPE_DTO__NAME = 1;
	int REQ_PRO_TYPE_DTO__PREFIX = 2;
	int REQ_PRO_TYPE_DTO__ITEM_ID = 3;
	int REQ_PRO_TYPE_DTO__REQUIREMENT_NUM = 4;
	int REQ_PRO_TYPE_DTO_FEATURE_COUNT = 5;
	/**
	 * Classifier ID 21. Both of its non-internal features, REQ_PRO_PROJECT and PROJECT_AREAS, are
	 * references.
	 */
	int REQ_PRO_PROJECT_INFO_DTO = 21;
	int REQ_PRO_PROJECT_INFO_DTO__INTERNAL_ID = 0;
	int REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT = 1;
	int REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS = 2;
	int REQ_PRO_PROJECT_INFO_DTO_FEATURE_COUNT = 3;
	/**
	 * Classifier ID 22. It has the six server attributes of REQ_PRO_SERVER_DTO in a different
	 * order, plus the PROJECTS reference at 7, for a count of 8.
	 */
	int REQ_PRO_SERVER_AND_PROJECTS_DTO = 22;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__INTERNAL_ID = 0;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL = 1;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME = 2;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT = 3;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID = 4;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION = 5;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME = 6;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS = 7;
	int REQ_PRO_SERVER_AND_PROJECTS_DTO_FEATURE_COUNT = 8;
	/**
	 * Classifier ID 23. SERVER at 5 is its one reference, placed between ITEM_ID and
	 * REQ_PRO_PROJECT_KEY.
	 */
	int REQ_PRO_PROJECTS_AND_SERVER_DTO = 23;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO__INTERNAL_ID = 0;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME = 1;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME = 2;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD = 3;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID = 4;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER = 5;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY = 6;
	int REQ_PRO_PROJECTS_AND_SERVER_DTO_FEATURE_COUNT = 7;
	/**
	 * Classifier ID 24, with three attributes after INTERNAL_ID.
	 */
	int REQ_PRO_PROJECT_TEST_RESULT_DTO = 24;
	int REQ_PRO_PROJECT_TEST_RESULT_DTO__INTERNAL_ID = 0;
	int REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME = 1;
	int REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT = 2;
	int REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY = 3;
	int REQ_PRO_PROJECT_TEST_RESULT_DTO_FEATURE_COUNT = 4;
	/**
	 * Classifier ID 25. All six named features are attributes, and ORIGINAL_NAME and NEW_NAME are
	 * separate slots, 1 and 5.
	 */
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO = 25;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO__INTERNAL_ID = 0;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME = 1;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID = 2;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID = 3;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY = 4;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME = 5;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS = 6;
	int REQ_PRO_PROJECT_SYNC_RESULT_DTO_FEATURE_COUNT = 7;
	/**
	 * Classifier ID 26, the last one. A class added after it would take 27.
	 */
	int REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO = 26;
	int REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__INTERNAL_ID = 0;
	int REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID = 1;
	/**
	 * TEST_CASES is a reference and SRC_ID an attribute, so this block, at 3 features, has the
	 * fewest after the attribute and test case item classes.
	 */
	int REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES = 2;
	int REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO_FEATURE_COUNT = 3;

	/**
	 * Each getter returns the metaobject for the class or feature of the same name, and the return
	 * type tells attribute from reference. The getters follow the class order of the int
	 * constants, and within each class the order of its feature IDs.
	 */
	EClass getRequirementWorkItemDTO();

	EAttribute getRequirementWorkItemDTO_Id();

	EAttribute getRequirementWorkItemDTO_ExternalId();

	EAttribute getRequirementWorkItemDTO_ExternalUrl();

	EAttribute getRequirementWorkItemDTO_Name();

	EAttribute getRequirementWorkItemDTO_Description();

	EReference getRequirementWorkItemDTO_Owner();

	EAttribute getRequirementWorkItemDTO_ItemId();

	EAttribute getRequirementWorkItemDTO_Status();

	EAttribute getRequirementWorkItemDTO_Priority();

	EAttribute getRequirementWorkItemDTO_ReviewStatus();

	EAttribute getRequirementWorkItemDTO_ExternalTag();

	EAttribute getRequirementWorkItemDTO_StateId();

	EAttribute getRequirementWorkItemDTO_Risk();

	EAttribute getRequirementWorkItemDTO_PackageInfo();

	/**
	 * Returns the feature whose ID is REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID (15). Its spelling
	 * is matched exactly by the Literals call on it.
	 */
	EAttribute getRequirementWorkItemDTO_VersionedTCid();

	EAttribute getRequirementWorkItemDTO_VersionedTPid();

	EReference getRequirementWorkItemDTO_Attributes();

	/**
	 * The getters below cover ID (1) through LATEST_SYNC_STATUS (8) in numeric order, after the
	 * class getter.
	 */
	EClass getRequirementConnectionDTO();

	EAttribute getRequirementConnectionDTO_Id();

	EAttribute getRequirementConnectionDTO_Name();

	EAttribute getRequirementConnectionDTO_ConnectionType();

	/**
	 * Hostname comes before Port here, matching IDs 4 and 5 of this class.
	 */
	EAttribute getRequirementConnectionDTO_Hostname();

	EAttribute getRequirementConnectionDTO_Port();

	EAttribute getRequirementConnectionDTO_SyncStopped();

	EReference getRequirementConnectionDTO_Projects();

	EAttribute getRequirementConnectionDTO_LatestSyncStatus();

	EClass getRequirementProjectDTO();

	EAttribute getRequirementProjectDTO_Id();

	EAttribute getRequirementProjectDTO_Name();

	EAttribute getRequirementProjectDTO_Status();

	EReference getRequirementProjectDTO_Types();

	EAttribute getRequirementProjectDTO_Username();

	EAttribute getRequirementProjectDTO_Password();

	EClass getRequirementTypeDTO();

	EAttribute getRequirementTypeDTO_Id();

	EAttribute getRequirementTypeDTO_Prefix();

	EAttribute getRequirementTypeDTO_Name();

	EAttribute getRequirementTypeDTO_Status();

	EReference getRequirementTypeDTO_Items();

	/**
	 * Getters for classifier 4 follow the feature IDs 1 through 16 in order, so ReqType (9) comes
	 * three calls before RequirementType (12).
	 */
	EClass getRequirementItemDTO();

	EAttribute getRequirementItemDTO_Id();

	EAttribute getRequirementItemDTO_ReqKey();

	EAttribute getRequirementItemDTO_Name();

	EAttribute getRequirementItemDTO_Tag();

	EAttribute getRequirementItemDTO_Description();

	EAttribute getRequirementItemDTO_Status();

	EAttribute getRequirementItemDTO_Priority();

	EAttribute getRequirementItemDTO_ReviewStatus();

	EAttribute getRequirementItemDTO_ReqType();

	EAttribute getRequirementItemDTO_PackageInfo();

	EReference getRequirementItemDTO_Attributes();

	EReference getRequirementItemDTO_RequirementType();

	EAttribute getRequirementItemDTO_Version();

	EAttribute getRequirementItemDTO_SuspectDateTime();

	EAttribute getRequirementItemDTO_Guid();

	EAttribute getRequirementItemDTO_Updated();

	/**
	 * The class's getters begin with CalmLink because this class has no Id feature.
	 */
	EClass getCalmRequirementDTO();

	EAttribute getCalmRequirementDTO_CalmLink();

	EAttribute getCalmRequirementDTO_Status();

	EAttribute getCalmRequirementDTO_Risk();

	EAttribute getCalmRequirementDTO_RiskItemID();

	EClass getRequirementAttributeDTO();

	EAttribute getRequirementAttributeDTO_Name();

	EAttribute getRequirementAttributeDTO_Value();

	EClass getTestCaseItemDTO();

	/**
	 * This getter ends in ItemID with a capital D, while most other classes use ItemId. The
	 * constant is still TEST_CASE_ITEM_DTO__ITEM_ID.
	 */
	EAttribute getTestCaseItemDTO_ItemID();

	EAttribute getTestCaseItemDTO_TestCaseName();

	EClass getRequirementConnectionInfoDTO();

	EAttribute getRequirementConnectionInfoDTO_Id();

	EAttribute getRequirementConnectionInfoDTO_Name();

	EAttribute getRequirementConnectionInfoDTO_ConnectionType();

	/**
	 * Port comes before Hostname here, matching this class's IDs 4 and 5, the reverse of
	 * REQUIREMENT_CONNECTION_DTO.
	 */
	EAttribute getRequirementConnectionInfoDTO_Port();

	EAttribute getRequirementConnectionInfoDTO_Hostname();

	EAttribute getRequirementConnectionInfoDTO_SyncStopped();

	EReference getRequirementConnectionInfoDTO_RequirementProjects();

	EReference getRequirementConnectionInfoDTO_ProjectAreas();

	EClass getBriefProjectAreaDTO();

	EAttribute getBriefProjectAreaDTO_Id();

	EAttribute getBriefProjectAreaDTO_Name();

	EAttribute getBriefProjectAreaDTO_IsArchived();

	EClass getBriefRequirementProjectDTO();

	EAttribute getBriefRequirementProjectDTO_Id();

	EAttribute getBriefRequirementProjectDTO_Name();

	EAttribute getBriefRequirementProjectDTO_ItemId();

	EClass getRequirementPackageDTO();

	EAttribute getRequirementPackageDTO_Id();

	EAttribute getRequirementPackageDTO_Name();

	EAttribute getRequirementPackageDTO_Description();

	EAttribute getRequirementPackageDTO_Count();

	/**
	 * Paging getters in ID order, 1 through 8. Results is the only one that returns EReference.
	 */
	EClass getPagingRequirementsDTO();

	EAttribute getPagingRequirementsDTO_ReqNumberOnThePage();

	EAttribute getPagingRequirementsDTO_InitOffset();

	EAttribute getPagingRequirementsDTO_EndOffset();

	/**
	 * The spelling TotalRequirments matches the constant
	 * PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS and the Literals call on it.
	 */
	EAttribute getPagingRequirementsDTO_TotalRequirments();

	EReference getPagingRequirementsDTO_Results();

	EAttribute getPagingRequirementsDTO_CurrentPage();

	EAttribute getPagingRequirementsDTO_PageSize();

	EAttribute getPagingRequirementsDTO_Status();

	EClass getRequirementViewDTO();

	EAttribute getRequirementViewDTO_Id();

	EAttribute getRequirementViewDTO_ViewKey();

	EAttribute getRequirementViewDTO_Name();

	EAttribute getRequirementViewDTO_Description();

	/**
	 * The first five feature getters of this class have the same names as those of ReqProViewDTO
	 * and ReqProPackageDTO further down.
	 */
	EClass getReqProRequirementDTO();

	EAttribute getReqProRequirementDTO_Name();

	EAttribute getReqProRequirementDTO_Description();

	EAttribute getReqProRequirementDTO_ReqProProjectItemId();

	EAttribute getReqProRequirementDTO_ReqProKey();

	EAttribute getReqProRequirementDTO_ItemId();

	EAttribute getReqProRequirementDTO_Status();

	EAttribute getReqProRequirementDTO_SrcId();

	EAttribute getReqProRequirementDTO_Guid();

	EAttribute getReqProRequirementDTO_Version();

	EAttribute getReqProRequirementDTO_LastSyncTime();

	EClass getReqProViewDTO();

	EAttribute getReqProViewDTO_Name();

	EAttribute getReqProViewDTO_Description();

	EAttribute getReqProViewDTO_ReqProProjectItemId();

	EAttribute getReqProViewDTO_ReqProKey();

	EAttribute getReqProViewDTO_ItemId();

	EClass getReqProPackageDTO();

	EAttribute getReqProPackageDTO_Name();

	EAttribute getReqProPackageDTO_Description();

	EAttribute getReqProPackageDTO_ReqProProjectItemId();

	EAttribute getReqProPackageDTO_ReqProKey();

	EAttribute getReqProPackageDTO_ItemId();

	EClass getReqProProjectDTO();

	EAttribute getReqProProjectDTO_Name();

	EAttribute getReqProProjectDTO_Username();

	EAttribute getReqProProjectDTO_Password();

	EAttribute getReqProProjectDTO_ReqProServerItemId();

	EAttribute getReqProProjectDTO_ItemId();

	EAttribute getReqProProjectDTO_ReqProProjectKey();

	EAttribute getReqProProjectDTO_IsMigrated();

	EClass getReqProTypeFilterDTO();

	EAttribute getReqProTypeFilterDTO_ReqProProjectItemId();

	EReference getReqProTypeFilterDTO_Types();

	EAttribute getReqProTypeFilterDTO_IsForExclude();

	EAttribute getReqProTypeFilterDTO_ItemId();

	/**
	 * ServerVersion is fetched before ItemId, following this class's IDs 4 and 5.
	 */
	EClass getReqProServerDTO();

	EAttribute getReqProServerDTO_Protocol();

	EAttribute getReqProServerDTO_Hostname();

	EAttribute getReqProServerDTO_Port();

	EAttribute getReqProServerDTO_ServerVersion();

	EAttribute getReqProServerDTO_ItemId();

	EAttribute getReqProServerDTO_Name();

	EClass getReqProTypeDTO();

	EAttribute getReqProTypeDTO_Name();

	EAttribute getReqProTypeDTO_Prefix();

	EAttribute getReqProTypeDTO_ItemId();

	EAttribute getReqProTypeDTO_RequirementNum();

	EClass getReqProProjectInfoDTO();

	EReference getReqProProjectInfoDTO_ReqProProject();

	EReference getReqProProjectInfoDTO_ProjectAreas();

	/**
	 * ItemId is fetched before ServerVersion, following this class's IDs 4 and 5, the reverse of
	 * ReqProServerDTO.
	 */
	EClass getReqProServerAndProjectsDTO();

	EAttribute getReqProServerAndProjectsDTO_Protocol();

	EAttribute getReqProServerAndProjectsDTO_Hostname();

	EAttribute getReqProServerAndProjectsDTO_Port();

	EAttribute getReqProServerAndProjectsDTO_ItemId();

	EAttribute getReqProServerAndProjectsDTO_ServerVersion();

	EAttribute getReqProServerAndProjectsDTO_Name();

	EReference getReqProServerAndProjectsDTO_Projects();

	EClass getReqProProjectsAndServerDTO();

	EAttribute getReqProProjectsAndServerDTO_Name();

	EAttribute getReqProProjectsAndServerDTO_Username();

	EAttribute getReqProProjectsAndServerDTO_Password();

	EAttribute getReqProProjectsAndServerDTO_ItemId();

	EReference getReqProProjectsAndServerDTO_Server();

	EAttribute getReqProProjectsAndServerDTO_ReqProProjectKey();

	EClass getReqProProjectTestResultDTO();

	EAttribute getReqProProjectTestResultDTO_Name();

	EAttribute getReqProProjectTestResultDTO_Result();

	EAttribute getReqProProjectTestResultDTO_ReqProProjectKey();

	EClass getReqProProjectSyncResultDTO();

	EAttribute getReqProProjectSyncResultDTO_OriginalName();

	EAttribute getReqProProjectSyncResultDTO_ReqProServerItemId();

	EAttribute getReqProProjectSyncResultDTO_ItemId();

	EAttribute getReqProProjectSyncResultDTO_ReqProProjectKey();

	EAttribute getReqProProjectSyncResultDTO_NewName();

	EAttribute getReqProProjectSyncResultDTO_Status();

	EClass getReqProRequirementWithTestCasesDTO();

	EAttribute getReqProRequirementWithTestCasesDTO_SrcId();

	EReference getReqProRequirementWithTestCasesDTO_TestCases();

	/**
	 * Gives the RestFactory that goes with this package, so code holding only the package object
	 * can reach it.
	 */
	RestFactory getRestFactory();

	/**
	 * Constants that each hold what one getter returned on eINSTANCE when Literals was
	 * initialized. Java runs these initializers in the order written. Reading any of them forces
	 * RestPackage's own initialization first, because each initializer reads eINSTANCE.
	 */
	public interface Literals
	{
		/**
		 * Inside Literals this name means the EClass and hides the int of the same name in
		 * RestPackage, so code here that needs the classifier ID 0 has to write
		 * RestPackage.REQUIREMENT_WORK_ITEM_DTO.
		 */
		EClass REQUIREMENT_WORK_ITEM_DTO = eINSTANCE.getRequirementWorkItemDTO();
		/**
		 * Feature literals start at ID, because no Literals constant exists for INTERNAL_ID.
		 */
		EAttribute REQUIREMENT_WORK_ITEM_DTO__ID = eINSTANCE.getRequirementWorkItemDTO_Id();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID = eINSTANCE.getRequirementWorkItemDTO_ExternalId();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL = eINSTANCE.getRequirementWorkItemDTO_ExternalUrl();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__NAME = eINSTANCE.getRequirementWorkItemDTO_Name();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION = eINSTANCE.getRequirementWorkItemDTO_Description();
		EReference REQUIREMENT_WORK_ITEM_DTO__OWNER = eINSTANCE.getRequirementWorkItemDTO_Owner();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__ITEM_ID = eINSTANCE.getRequirementWorkItemDTO_ItemId();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__STATUS = eINSTANCE.getRequirementWorkItemDTO_Status();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__PRIORITY = eINSTANCE.getRequirementWorkItemDTO_Priority();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS = eINSTANCE.getRequirementWorkItemDTO_ReviewStatus();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG = eINSTANCE.getRequirementWorkItemDTO_ExternalTag();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__STATE_ID = eINSTANCE.getRequirementWorkItemDTO_StateId();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__RISK = eINSTANCE.getRequirementWorkItemDTO_Risk();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO = eINSTANCE.getRequirementWorkItemDTO_PackageInfo();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID = eINSTANCE.getRequirementWorkItemDTO_VersionedTCid();
		EAttribute REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID = eINSTANCE.getRequirementWorkItemDTO_VersionedTPid();
		EReference REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES = eINSTANCE.getRequirementWorkItemDTO_Attributes();
		/**
		 * Each block opens with its EClass and then lists its features in feature-ID order. The
		 * field type, EAttribute or EReference, matches the getter it calls.
		 */
		EClass REQUIREMENT_CONNECTION_DTO = eINSTANCE.getRequirementConnectionDTO();
		EAttribute REQUIREMENT_CONNECTION_DTO__ID = eINSTANCE.getRequirementConnectionDTO_Id();
		EAttribute REQUIREMENT_CONNECTION_DTO__NAME = eINSTANCE.getRequirementConnectionDTO_Name();
		EAttribute REQUIREMENT_CONNECTION_DTO__CONNECTION_TYPE = eINSTANCE.getRequirementConnectionDTO_ConnectionType();
		EAttribute REQUIREMENT_CONNECTION_DTO__HOSTNAME = eINSTANCE.getRequirementConnectionDTO_Hostname();
		EAttribute REQUIREMENT_CONNECTION_DTO__PORT = eINSTANCE.getRequirementConnectionDTO_Port();
		EAttribute REQUIREMENT_CONNECTION_DTO__SYNC_STOPPED = eINSTANCE.getRequirementConnectionDTO_SyncStopped();
		EReference REQUIREMENT_CONNECTION_DTO__PROJECTS = eINSTANCE.getRequirementConnectionDTO_Projects();
		EAttribute REQUIREMENT_CONNECTION_DTO__LATEST_SYNC_STATUS = eINSTANCE.getRequirementConnectionDTO_LatestSyncStatus();
		EClass REQUIREMENT_PROJECT_DTO = eINSTANCE.getRequirementProjectDTO();
		EAttribute REQUIREMENT_PROJECT_DTO__ID = eINSTANCE.getRequirementProjectDTO_Id();
		EAttribute REQUIREMENT_PROJECT_DTO__NAME = eINSTANCE.getRequirementProjectDTO_Name();
		EAttribute REQUIREMENT_PROJECT_DTO__STATUS = eINSTANCE.getRequirementProjectDTO_Status();
		EReference REQUIREMENT_PROJECT_DTO__TYPES = eINSTANCE.getRequirementProjectDTO_Types();
		EAttribute REQUIREMENT_PROJECT_DTO__USERNAME = eINSTANCE.getRequirementProjectDTO_Username();
		EAttribute REQUIREMENT_PROJECT_DTO__PASSWORD = eINSTANCE.getRequirementProjectDTO_Password();
		EClass REQUIREMENT_TYPE_DTO = eINSTANCE.getRequirementTypeDTO();
		EAttribute REQUIREMENT_TYPE_DTO__ID = eINSTANCE.getRequirementTypeDTO_Id();
		EAttribute REQUIREMENT_TYPE_DTO__PREFIX = eINSTANCE.getRequirementTypeDTO_Prefix();
		EAttribute REQUIREMENT_TYPE_DTO__NAME = eINSTANCE.getRequirementTypeDTO_Name();
		EAttribute REQUIREMENT_TYPE_DTO__STATUS = eINSTANCE.getRequirementTypeDTO_Status();
		EReference REQUIREMENT_TYPE_DTO__ITEMS = eINSTANCE.getRequirementTypeDTO_Items();
		/**
		 * RestPackage.REQUIREMENT_ITEM_DTO is the int 4, while this constant is the EClass
		 * returned by getRequirementItemDTO().
		 */
		EClass REQUIREMENT_ITEM_DTO = eINSTANCE.getRequirementItemDTO();
		EAttribute REQUIREMENT_ITEM_DTO__ID = eINSTANCE.getRequirementItemDTO_Id();
		EAttribute REQUIREMENT_ITEM_DTO__REQ_KEY = eINSTANCE.getRequirementItemDTO_ReqKey();
		EAttribute REQUIREMENT_ITEM_DTO__NAME = eINSTANCE.getRequirementItemDTO_Name();
		EAttribute REQUIREMENT_ITEM_DTO__TAG = eINSTANCE.getRequirementItemDTO_Tag();
		EAttribute REQUIREMENT_ITEM_DTO__DESCRIPTION = eINSTANCE.getRequirementItemDTO_Description();
		EAttribute REQUIREMENT_ITEM_DTO__STATUS = eINSTANCE.getRequirementItemDTO_Status();
		EAttribute REQUIREMENT_ITEM_DTO__PRIORITY = eINSTANCE.getRequirementItemDTO_Priority();
		EAttribute REQUIREMENT_ITEM_DTO__REVIEW_STATUS = eINSTANCE.getRequirementItemDTO_ReviewStatus();
		EAttribute REQUIREMENT_ITEM_DTO__REQ_TYPE = eINSTANCE.getRequirementItemDTO_ReqType();
		EAttribute REQUIREMENT_ITEM_DTO__PACKAGE_INFO = eINSTANCE.getRequirementItemDTO_PackageInfo();
		EReference REQUIREMENT_ITEM_DTO__ATTRIBUTES = eINSTANCE.getRequirementItemDTO_Attributes();
		EReference REQUIREMENT_ITEM_DTO__REQUIREMENT_TYPE = eINSTANCE.getRequirementItemDTO_RequirementType();
		EAttribute REQUIREMENT_ITEM_DTO__VERSION = eINSTANCE.getRequirementItemDTO_Version();
		EAttribute REQUIREMENT_ITEM_DTO__SUSPECT_DATE_TIME = eINSTANCE.getRequirementItemDTO_SuspectDateTime();
		EAttribute REQUIREMENT_ITEM_DTO__GUID = eINSTANCE.getRequirementItemDTO_Guid();
		EAttribute REQUIREMENT_ITEM_DTO__UPDATED = eINSTANCE.getRequirementItemDTO_Updated();
		EClass CALM_REQUIREMENT_DTO = eINSTANCE.getCalmRequirementDTO();
		EAttribute CALM_REQUIREMENT_DTO__CALM_LINK = eINSTANCE.getCalmRequirementDTO_CalmLink();
		EAttribute CALM_REQUIREMENT_DTO__STATUS = eINSTANCE.getCalmRequirementDTO_Status();
		EAttribute CALM_REQUIREMENT_DTO__RISK = eINSTANCE.getCalmRequirementDTO_Risk();
		EAttribute CALM_REQUIREMENT_DTO__RISK_ITEM_ID = eINSTANCE.getCalmRequirementDTO_RiskItemID();
		EClass REQUIREMENT_ATTRIBUTE_DTO = eINSTANCE.getRequirementAttributeDTO();
		EAttribute REQUIREMENT_ATTRIBUTE_DTO__NAME = eINSTANCE.getRequirementAttributeDTO_Name();
		EAttribute REQUIREMENT_ATTRIBUTE_DTO__VALUE = eINSTANCE.getRequirementAttributeDTO_Value();
		EClass TEST_CASE_ITEM_DTO = eINSTANCE.getTestCaseItemDTO();
		EAttribute TEST_CASE_ITEM_DTO__ITEM_ID = eINSTANCE.getTestCaseItemDTO_ItemID();
		EAttribute TEST_CASE_ITEM_DTO__TEST_CASE_NAME = eINSTANCE.getTestCaseItemDTO_TestCaseName();
		/**
		 * This block follows the connection info class's own order, so PORT is listed before
		 * HOSTNAME here.
		 */
		EClass REQUIREMENT_CONNECTION_INFO_DTO = eINSTANCE.getRequirementConnectionInfoDTO();
		EAttribute REQUIREMENT_CONNECTION_INFO_DTO__ID = eINSTANCE.getRequirementConnectionInfoDTO_Id();
		EAttribute REQUIREMENT_CONNECTION_INFO_DTO__NAME = eINSTANCE.getRequirementConnectionInfoDTO_Name();
		EAttribute REQUIREMENT_CONNECTION_INFO_DTO__CONNECTION_TYPE = eINSTANCE.getRequirementConnectionInfoDTO_ConnectionType();
		EAttribute REQUIREMENT_CONNECTION_INFO_DTO__PORT = eINSTANCE.getRequirementConnectionInfoDTO_Port();
		EAttribute REQUIREMENT_CONNECTION_INFO_DTO__HOSTNAME = eINSTANCE.getRequirementConnectionInfoDTO_Hostname();
		EAttribute REQUIREMENT_CONNECTION_INFO_DTO__SYNC_STOPPED = eINSTANCE.getRequirementConnectionInfoDTO_SyncStopped();
		EReference REQUIREMENT_CONNECTION_INFO_DTO__REQUIREMENT_PROJECTS = eINSTANCE.getRequirementConnectionInfoDTO_RequirementProjects();
		EReference REQUIREMENT_CONNECTION_INFO_DTO__PROJECT_AREAS = eINSTANCE.getRequirementConnectionInfoDTO_ProjectAreas();
		EClass BRIEF_PROJECT_AREA_DTO = eINSTANCE.getBriefProjectAreaDTO();
		EAttribute BRIEF_PROJECT_AREA_DTO__ID = eINSTANCE.getBriefProjectAreaDTO_Id();
		EAttribute BRIEF_PROJECT_AREA_DTO__NAME = eINSTANCE.getBriefProjectAreaDTO_Name();
		EAttribute BRIEF_PROJECT_AREA_DTO__IS_ARCHIVED = eINSTANCE.getBriefProjectAreaDTO_IsArchived();
		EClass BRIEF_REQUIREMENT_PROJECT_DTO = eINSTANCE.getBriefRequirementProjectDTO();
		EAttribute BRIEF_REQUIREMENT_PROJECT_DTO__ID = eINSTANCE.getBriefRequirementProjectDTO_Id();
		EAttribute BRIEF_REQUIREMENT_PROJECT_DTO__NAME = eINSTANCE.getBriefRequirementProjectDTO_Name();
		EAttribute BRIEF_REQUIREMENT_PROJECT_DTO__ITEM_ID = eINSTANCE.getBriefRequirementProjectDTO_ItemId();
		EClass REQUIREMENT_PACKAGE_DTO = eINSTANCE.getRequirementPackageDTO();
		EAttribute REQUIREMENT_PACKAGE_DTO__ID = eINSTANCE.getRequirementPackageDTO_Id();
		EAttribute REQUIREMENT_PACKAGE_DTO__NAME = eINSTANCE.getRequirementPackageDTO_Name();
		EAttribute REQUIREMENT_PACKAGE_DTO__DESCRIPTION = eINSTANCE.getRequirementPackageDTO_Description();
		EAttribute REQUIREMENT_PACKAGE_DTO__COUNT = eINSTANCE.getRequirementPackageDTO_Count();
		/**
		 * Paging literals in ID order. RESULTS is typed EReference, and the rest are EAttribute.
		 */
		EClass PAGING_REQUIREMENTS_DTO = eINSTANCE.getPagingRequirementsDTO();
		EAttribute PAGING_REQUIREMENTS_DTO__REQ_NUMBER_ON_THE_PAGE = eINSTANCE.getPagingRequirementsDTO_ReqNumberOnThePage();
		EAttribute PAGING_REQUIREMENTS_DTO__INIT_OFFSET = eINSTANCE.getPagingRequirementsDTO_InitOffset();
		EAttribute PAGING_REQUIREMENTS_DTO__END_OFFSET = eINSTANCE.getPagingRequirementsDTO_EndOffset();
		EAttribute PAGING_REQUIREMENTS_DTO__TOTAL_REQUIRMENTS = eINSTANCE.getPagingRequirementsDTO_TotalRequirments();
		EReference PAGING_REQUIREMENTS_DTO__RESULTS = eINSTANCE.getPagingRequirementsDTO_Results();
		EAttribute PAGING_REQUIREMENTS_DTO__CURRENT_PAGE = eINSTANCE.getPagingRequirementsDTO_CurrentPage();
		EAttribute PAGING_REQUIREMENTS_DTO__PAGE_SIZE = eINSTANCE.getPagingRequirementsDTO_PageSize();
		EAttribute PAGING_REQUIREMENTS_DTO__STATUS = eINSTANCE.getPagingRequirementsDTO_Status();
		EClass REQUIREMENT_VIEW_DTO = eINSTANCE.getRequirementViewDTO();
		EAttribute REQUIREMENT_VIEW_DTO__ID = eINSTANCE.getRequirementViewDTO_Id();
		EAttribute REQUIREMENT_VIEW_DTO__VIEW_KEY = eINSTANCE.getRequirementViewDTO_ViewKey();
		EAttribute REQUIREMENT_VIEW_DTO__NAME = eINSTANCE.getRequirementViewDTO_Name();
		EAttribute REQUIREMENT_VIEW_DTO__DESCRIPTION = eINSTANCE.getRequirementViewDTO_Description();
		/**
		 * First of the ReqPro blocks. The ReqPro literal blocks appear in classifier order 14 to
		 * 26, like the int constants.
		 */
		EClass REQ_PRO_REQUIREMENT_DTO = eINSTANCE.getReqProRequirementDTO();
		EAttribute REQ_PRO_REQUIREMENT_DTO__NAME = eINSTANCE.getReqProRequirementDTO_Name();
		EAttribute REQ_PRO_REQUIREMENT_DTO__DESCRIPTION = eINSTANCE.getReqProRequirementDTO_Description();
		EAttribute REQ_PRO_REQUIREMENT_DTO__REQ_PRO_PROJECT_ITEM_ID = eINSTANCE.getReqProRequirementDTO_ReqProProjectItemId();
		EAttribute REQ_PRO_REQUIREMENT_DTO__REQ_PRO_KEY = eINSTANCE.getReqProRequirementDTO_ReqProKey();
		EAttribute REQ_PRO_REQUIREMENT_DTO__ITEM_ID = eINSTANCE.getReqProRequirementDTO_ItemId();
		EAttribute REQ_PRO_REQUIREMENT_DTO__STATUS = eINSTANCE.getReqProRequirementDTO_Status();
		EAttribute REQ_PRO_REQUIREMENT_DTO__SRC_ID = eINSTANCE.getReqProRequirementDTO_SrcId();
		EAttribute REQ_PRO_REQUIREMENT_DTO__GUID = eINSTANCE.getReqProRequirementDTO_Guid();
		EAttribute REQ_PRO_REQUIREMENT_DTO__VERSION = eINSTANCE.getReqProRequirementDTO_Version();
		EAttribute REQ_PRO_REQUIREMENT_DTO__LAST_SYNC_TIME = eINSTANCE.getReqProRequirementDTO_LastSyncTime();
		EClass REQ_PRO_VIEW_DTO = eINSTANCE.getReqProViewDTO();
		EAttribute REQ_PRO_VIEW_DTO__NAME = eINSTANCE.getReqProViewDTO_Name();
		EAttribute REQ_PRO_VIEW_DTO__DESCRIPTION = eINSTANCE.getReqProViewDTO_Description();
		EAttribute REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID = eINSTANCE.getReqProViewDTO_ReqProProjectItemId();
		EAttribute REQ_PRO_VIEW_DTO__REQ_PRO_KEY = eINSTANCE.getReqProViewDTO_ReqProKey();
		EAttribute REQ_PRO_VIEW_DTO__ITEM_ID = eINSTANCE.getReqProViewDTO_ItemId();
		EClass REQ_PRO_PACKAGE_DTO = eINSTANCE.getReqProPackageDTO();
		EAttribute REQ_PRO_PACKAGE_DTO__NAME = eINSTANCE.getReqProPackageDTO_Name();
		EAttribute REQ_PRO_PACKAGE_DTO__DESCRIPTION = eINSTANCE.getReqProPackageDTO_Description();
		EAttribute REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID = eINSTANCE.getReqProPackageDTO_ReqProProjectItemId();
		EAttribute REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY = eINSTANCE.getReqProPackageDTO_ReqProKey();
		EAttribute REQ_PRO_PACKAGE_DTO__ITEM_ID = eINSTANCE.getReqProPackageDTO_ItemId();
		/**
		 * IS_MIGRATED, feature 7 of this class, is the last literal of the block.
		 */
		EClass REQ_PRO_PROJECT_DTO = eINSTANCE.getReqProProjectDTO();
		EAttribute REQ_PRO_PROJECT_DTO__NAME = eINSTANCE.getReqProProjectDTO_Name();
		EAttribute REQ_PRO_PROJECT_DTO__USERNAME = eINSTANCE.getReqProProjectDTO_Username();
		EAttribute REQ_PRO_PROJECT_DTO__PASSWORD = eINSTANCE.getReqProProjectDTO_Password();
		EAttribute REQ_PRO_PROJECT_DTO__REQ_PRO_SERVER_ITEM_ID = eINSTANCE.getReqProProjectDTO_ReqProServerItemId();
		EAttribute REQ_PRO_PROJECT_DTO__ITEM_ID = eINSTANCE.getReqProProjectDTO_ItemId();
		EAttribute REQ_PRO_PROJECT_DTO__REQ_PRO_PROJECT_KEY = eINSTANCE.getReqProProjectDTO_ReqProProjectKey();
		EAttribute REQ_PRO_PROJECT_DTO__IS_MIGRATED = eINSTANCE.getReqProProjectDTO_IsMigrated();
		EClass REQ_PRO_TYPE_FILTER_DTO = eINSTANCE.getReqProTypeFilterDTO();
		EAttribute REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID = eINSTANCE.getReqProTypeFilterDTO_ReqProProjectItemId();
		EReference REQ_PRO_TYPE_FILTER_DTO__TYPES = eINSTANCE.getReqProTypeFilterDTO_Types();
		EAttribute REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE = eINSTANCE.getReqProTypeFilterDTO_IsForExclude();
		EAttribute REQ_PRO_TYPE_FILTER_DTO__ITEM_ID = eINSTANCE.getReqProTypeFilterDTO_ItemId();
		EClass REQ_PRO_SERVER_DTO = eINSTANCE.getReqProServerDTO();
		EAttribute REQ_PRO_SERVER_DTO__PROTOCOL = eINSTANCE.getReqProServerDTO_Protocol();
		EAttribute REQ_PRO_SERVER_DTO__HOSTNAME = eINSTANCE.getReqProServerDTO_Hostname();
		EAttribute REQ_PRO_SERVER_DTO__PORT = eINSTANCE.getReqProServerDTO_Port();
		EAttribute REQ_PRO_SERVER_DTO__SERVER_VERSION = eINSTANCE.getReqProServerDTO_ServerVersion();
		EAttribute REQ_PRO_SERVER_DTO__ITEM_ID = eINSTANCE.getReqProServerDTO_ItemId();
		EAttribute REQ_PRO_SERVER_DTO__NAME = eINSTANCE.getReqProServerDTO_Name();
		EClass REQ_PRO_TYPE_DTO = eINSTANCE.getReqProTypeDTO();
		EAttribute REQ_PRO_TYPE_DTO__NAME = eINSTANCE.getReqProTypeDTO_Name();
		EAttribute REQ_PRO_TYPE_DTO__PREFIX = eINSTANCE.getReqProTypeDTO_Prefix();
		EAttribute REQ_PRO_TYPE_DTO__ITEM_ID = eINSTANCE.getReqProTypeDTO_ItemId();
		EAttribute REQ_PRO_TYPE_DTO__REQUIREMENT_NUM = eINSTANCE.getReqProTypeDTO_RequirementNum();
		EClass REQ_PRO_PROJECT_INFO_DTO = eINSTANCE.getReqProProjectInfoDTO();
		EReference REQ_PRO_PROJECT_INFO_DTO__REQ_PRO_PROJECT = eINSTANCE.getReqProProjectInfoDTO_ReqProProject();
		EReference REQ_PRO_PROJECT_INFO_DTO__PROJECT_AREAS = eINSTANCE.getReqProProjectInfoDTO_ProjectAreas();
		/**
		 * ITEM_ID precedes SERVER_VERSION here, following the int IDs 4 and 5 of this class.
		 */
		EClass REQ_PRO_SERVER_AND_PROJECTS_DTO = eINSTANCE.getReqProServerAndProjectsDTO();
		EAttribute REQ_PRO_SERVER_AND_PROJECTS_DTO__PROTOCOL = eINSTANCE.getReqProServerAndProjectsDTO_Protocol();
		EAttribute REQ_PRO_SERVER_AND_PROJECTS_DTO__HOSTNAME = eINSTANCE.getReqProServerAndProjectsDTO_Hostname();
		EAttribute REQ_PRO_SERVER_AND_PROJECTS_DTO__PORT = eINSTANCE.getReqProServerAndProjectsDTO_Port();
		EAttribute REQ_PRO_SERVER_AND_PROJECTS_DTO__ITEM_ID = eINSTANCE.getReqProServerAndProjectsDTO_ItemId();
		EAttribute REQ_PRO_SERVER_AND_PROJECTS_DTO__SERVER_VERSION = eINSTANCE.getReqProServerAndProjectsDTO_ServerVersion();
		EAttribute REQ_PRO_SERVER_AND_PROJECTS_DTO__NAME = eINSTANCE.getReqProServerAndProjectsDTO_Name();
		EReference REQ_PRO_SERVER_AND_PROJECTS_DTO__PROJECTS = eINSTANCE.getReqProServerAndProjectsDTO_Projects();
		/**
		 * SERVER is the only EReference in this block, as its getter declares.
		 */
		EClass REQ_PRO_PROJECTS_AND_SERVER_DTO = eINSTANCE.getReqProProjectsAndServerDTO();
		EAttribute REQ_PRO_PROJECTS_AND_SERVER_DTO__NAME = eINSTANCE.getReqProProjectsAndServerDTO_Name();
		EAttribute REQ_PRO_PROJECTS_AND_SERVER_DTO__USERNAME = eINSTANCE.getReqProProjectsAndServerDTO_Username();
		EAttribute REQ_PRO_PROJECTS_AND_SERVER_DTO__PASSWORD = eINSTANCE.getReqProProjectsAndServerDTO_Password();
		EAttribute REQ_PRO_PROJECTS_AND_SERVER_DTO__ITEM_ID = eINSTANCE.getReqProProjectsAndServerDTO_ItemId();
		EReference REQ_PRO_PROJECTS_AND_SERVER_DTO__SERVER = eINSTANCE.getReqProProjectsAndServerDTO_Server();
		EAttribute REQ_PRO_PROJECTS_AND_SERVER_DTO__REQ_PRO_PROJECT_KEY = eINSTANCE.getReqProProjectsAndServerDTO_ReqProProjectKey();
		EClass REQ_PRO_PROJECT_TEST_RESULT_DTO = eINSTANCE.getReqProProjectTestResultDTO();
		EAttribute REQ_PRO_PROJECT_TEST_RESULT_DTO__NAME = eINSTANCE.getReqProProjectTestResultDTO_Name();
		EAttribute REQ_PRO_PROJECT_TEST_RESULT_DTO__RESULT = eINSTANCE.getReqProProjectTestResultDTO_Result();
		EAttribute REQ_PRO_PROJECT_TEST_RESULT_DTO__REQ_PRO_PROJECT_KEY = eINSTANCE.getReqProProjectTestResultDTO_ReqProProjectKey();
		EClass REQ_PRO_PROJECT_SYNC_RESULT_DTO = eINSTANCE.getReqProProjectSyncResultDTO();
		EAttribute REQ_PRO_PROJECT_SYNC_RESULT_DTO__ORIGINAL_NAME = eINSTANCE.getReqProProjectSyncResultDTO_OriginalName();
		EAttribute REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_SERVER_ITEM_ID = eINSTANCE.getReqProProjectSyncResultDTO_ReqProServerItemId();
		EAttribute REQ_PRO_PROJECT_SYNC_RESULT_DTO__ITEM_ID = eINSTANCE.getReqProProjectSyncResultDTO_ItemId();
		EAttribute REQ_PRO_PROJECT_SYNC_RESULT_DTO__REQ_PRO_PROJECT_KEY = eINSTANCE.getReqProProjectSyncResultDTO_ReqProProjectKey();
		EAttribute REQ_PRO_PROJECT_SYNC_RESULT_DTO__NEW_NAME = eINSTANCE.getReqProProjectSyncResultDTO_NewName();
		EAttribute REQ_PRO_PROJECT_SYNC_RESULT_DTO__STATUS = eINSTANCE.getReqProProjectSyncResultDTO_Status();
		/**
		 * Last class literal, for classifier ID 26.
		 */
		EClass REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO = eINSTANCE.getReqProRequirementWithTestCasesDTO();
		EAttribute REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__SRC_ID = eINSTANCE.getReqProRequirementWithTestCasesDTO_SrcId();
		/**
		 * Last constant Literals initializes, so once it is set, every getter called in Literals
		 * has been called once.
		 */
		EReference REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO__TEST_CASES = eINSTANCE.getReqProRequirementWithTestCasesDTO_TestCases();
	}
}
