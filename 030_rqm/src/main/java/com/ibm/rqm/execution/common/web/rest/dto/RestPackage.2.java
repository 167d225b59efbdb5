package com.ibm.rqm.execution.common.web.rest.dto;

import org.eclipse.emf.ecore.EPackage;

public interface RestPackage extends EPackage {

    final static int EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID = 5;
    final static int EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME = 6;
    final static int EXECUTION_RESULT_SUMMARY_DTO__STATE = 7;
    final static int EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME = 8;
    final static int EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID = 9;
    final static int EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME = 10;
    final static int EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID = 11;
    final static int EXECUTION_RESULT_SUMMARY_DTO__NAME = 12;
    final static int EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID = 13;
    final static int EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME = 14;
    final static int EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID = 15;
    final static int EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED = 16;
    final static int EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED = 17;
    final static int EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED = 18;
    final static int EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED = 19;
    final static int EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE = 20;
    final static int EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME = 21;
    final static int EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID = 22;
    final static int EXECUTION_RESULT_SUMMARY_DTO__EWI_ID = 23;
    final static int EXECUTION_RESULT_SUMMARY_DTO__START_TIME = 24;
    final static int EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID = 25;
    final static int EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME = 26;
    final static int EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID = 27;
    final static int EXECUTION_RESULT_SUMMARY_DTO__DEFECTS = 28;
    final static int EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME = 29;
    final static int EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME = 30;
    final static int EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID = 31;
    final static int EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = 32;
    final static int EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT = 33;
    final static int EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES = 34;
    final static int EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME = 35;
    final static int EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID = 36;
    final static int EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE = 37;
    final static int EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES = 38;
    final static int EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID = 39;

    /**
     * The number of structural features of the '<em>EXECUTION RESULT SUMMARY DTO
     * </em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_SUMMARY_DTO_FEATURE_COUNT = 40;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_STATE_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_STATE_DTO__ITEM_ID = 1;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_STATE_DTO__ID = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_STATE_DTO__NAME = 3;

    /**
     * The feature id for the '<em><b>Severity</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_STATE_DTO__SEVERITY = 4;

    /**
     * The feature id for the '<em><b>Visible</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_STATE_DTO__VISIBLE = 5;

    /**
     * The number of structural features of the '<em>Execution Result State DTO</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_STATE_DTO_FEATURE_COUNT = 6;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_FREQUENCY_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Value</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_FREQUENCY_DTO__VALUE = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_FREQUENCY_DTO__NAME = 2;

    /**
     * The feature id for the '<em><b>Literal</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_FREQUENCY_DTO__LITERAL = 3;

    /**
     * The feature id for the '<em><b>ITEMID</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_FREQUENCY_DTO__ITEMID = 4;

    /**
     * The number of structural features of the '<em>Execution Frequency DTO</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_FREQUENCY_DTO_FEATURE_COUNT = 5;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Start Time</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__START_TIME = 1;

    /**
     * The feature id for the '<em><b>End Time</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__END_TIME = 2;

    /**
     * The feature id for the '<em><b>Result</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__RESULT = 3;

    /**
     * The feature id for the '<em><b>Attachments</b></em>' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS = 4;

    /**
     * The feature id for the '<em><b>Properties</b></em>' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES = 5;

    /**
     * The feature id for the '<em><b>Result State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID = 6;

    /**
     * The feature id for the '<em><b>Expected Result</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT = 7;

    /**
     * The feature id for the '<em><b>Actual Result</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT = 8;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION = 9;

    /**
     * The feature id for the '<em><b>Compare</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__COMPARE = 10;

    /**
     * The feature id for the '<em><b>Comment</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__COMMENT = 11;

    /**
     * The feature id for the '<em><b>Keyword Step Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE = 12;

    /**
     * The feature id for the '<em><b>Step Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE = 13;

    /**
     * The feature id for the '<em><b>Step Attachments</b></em>' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS = 14;

    /**
     * The feature id for the '<em><b>Inline Images</b></em>' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES = 15;

    /**
     * The number of structural features of the '<em>Execution Element Result DTO</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_ELEMENT_RESULT_DTO_FEATURE_COUNT = 16;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_CASE_EWI_MAP_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Test Case Name</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME = 1;

    /**
     * The feature id for the '<em><b>Test Case Item Id</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID = 2;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_CASE_EWI_MAP_DTO__ID = 3;

    /**
     * The feature id for the '<em><b>Ewi List</b></em>' attribute list. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_CASE_EWI_MAP_DTO__EWI_LIST = 4;

    /**
     * The number of structural features of the '<em>Test Case Ewi Map DTO</em>' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_CASE_EWI_MAP_DTO_FEATURE_COUNT = 5;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_PROPERTY_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Property Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_PROPERTY_DTO__PROPERTY_TYPE = 1;

    /**
     * The feature id for the '<em><b>Property Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_PROPERTY_DTO__PROPERTY_NAME = 2;

    /**
     * The feature id for the '<em><b>Property Value</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_PROPERTY_DTO__PROPERTY_VALUE = 3;

    /**
     * The number of structural features of the '<em>Execution Property DTO</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_PROPERTY_DTO_FEATURE_COUNT = 4;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Originator</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__ORIGINATOR = 1;

    /**
     * The feature id for the '<em><b>Owner</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__OWNER = 2;

    /**
     * The feature id for the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__ITEM_ID = 3;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__ID = 4;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__NAME = 5;

    /**
     * The feature id for the '<em><b>External Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__EXTERNAL_ID = 6;

    /**
     * The feature id for the '<em><b>Archived</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__ARCHIVED = 7;

    /**
     * The feature id for the '<em><b>Modified</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__MODIFIED = 8;

    /**
     * The feature id for the '<em><b>Project Area</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__PROJECT_AREA = 9;

    /**
     * The feature id for the '<em><b>Test Plan</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN = 10;

    /**
     * The feature id for the '<em><b>Phase</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__PHASE = 11;

    /**
     * The feature id for the '<em><b>Categories</b></em>' attribute list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__CATEGORIES = 12;

    /**
     * The feature id for the '<em><b>Weight</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__WEIGHT = 13;

    /**
     * The feature id for the '<em><b>Result Groups</b></em>' containment reference list. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS = 14;

    /**
     * The feature id for the '<em><b>Work Items</b></em>' attribute list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS = 15;

    /**
     * The feature id for the '<em><b>State</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__STATE = 16;

    /**
     * The feature id for the '<em><b>State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID = 17;

    /**
     * The feature id for the '<em><b>Current Result Group</b></em>' reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP = 18;

    /**
     * The feature id for the '<em><b>Results</b></em>' containment reference list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS = 19;

    /**
     * The feature id for the '<em><b>Phase Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID = 20;

    /**
     * The feature id for the '<em><b>Phase Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME = 21;

    /**
     * The feature id for the '<em><b>Test Plan Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID = 22;

    /**
     * The feature id for the '<em><b>Test Plan Versionable Item Id</b></em>' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = 23;

    /**
     * The feature id for the '<em><b>Test Plan Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME = 24;

    /**
     * The feature id for the '<em><b>Config Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID = 25;

    /**
     * The feature id for the '<em><b>Config Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME = 26;

    /**
     * The feature id for the '<em><b>Steps</b></em>' containment reference list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__STEPS = 27;

    /**
     * The feature id for the '<em><b>Test Suite Versionable ID</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID = 28;

    /**
     * The feature id for the '<em><b>Test Suite ID</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID = 29;

    /**
     * The feature id for the '<em><b>Test Suite Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME = 30;

    /**
     * The feature id for the '<em><b>Test Suite Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID = 31;

    /**
     * The feature id for the '<em><b>Test Suite State</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE = 32;

    /**
     * The number of structural features of the '<em>Test Suite Execution Record DTO</em>' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_DTO_FEATURE_COUNT = 33;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID = 1;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID = 2;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME = 3;

    /**
     * The feature id for the '<em><b>State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID = 4;

    /**
     * The feature id for the '<em><b>Modified</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED = 5;

    /**
     * The feature id for the '<em><b>Owner Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME = 6;

    /**
     * The feature id for the '<em><b>Owner User Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID = 7;

    /**
     * The feature id for the '<em><b>Current Result Group Id</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID = 8;

    /**
     * The feature id for the '<em><b>Current Result Group State Name</b></em>' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME = 9;

    /**
     * The feature id for the '<em><b>Current Result Group State Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID = 10;

    /**
     * The feature id for the '<em><b>Phase Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID = 11;

    /**
     * The feature id for the '<em><b>Phase Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME = 12;

    /**
     * The feature id for the '<em><b>Test Plan Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID = 13;

    /**
     * The feature id for the '<em><b>Test Plan Versionable Item Id</b></em>' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = 14;

    /**
     * The feature id for the '<em><b>Test Plan Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME = 15;

    /**
     * The feature id for the '<em><b>Config Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID = 16;

    /**
     * The feature id for the '<em><b>Config Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME = 17;

    /**
     * The feature id for the '<em><b>Weight</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT = 18;

    /**
     * The feature id for the '<em><b>Test Suite ID</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID = 19;

    /**
     * The feature id for the '<em><b>Test Suite Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME = 20;

    /**
     * The feature id for the '<em><b>Test Suite Versionable Item Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = 21;

    /**
     * The feature id for the '<em><b>Test Suite Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID = 22;

    /**
     * The feature id for the '<em><b>Test Suite State</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE = 23;

    /**
     * The feature id for the '<em><b>Snapshot Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME = 24;

    /**
     * The feature id for the '<em><b>Snapshot Revision</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION = 25;

    /**
     * The feature id for the '<em><b>Categories</b></em>' attribute list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES = 26;

    /**
     * The feature id for the '<em><b>Current Result Group End Time</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME = 27;

    /**
     * The number of structural features of the '<em>Test Suite Execution Record Summary DTO</em>' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO_FEATURE_COUNT = 28;

    /**
     * The meta object id for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO <em>Execution Result Group Summary DTO</em>}'
     * class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @see com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO = 13;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID = 1;

    /**
     * The feature id for the '<em><b>End Time</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME = 2;

    /**
     * The feature id for the '<em><b>Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID = 3;

    /**
     * The feature id for the '<em><b>State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID = 4;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME = 5;

    /**
     * The feature id for the '<em><b>External Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID = 6;

    /**
     * The feature id for the '<em><b>State</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE = 7;

    /**
     * The feature id for the '<em><b>State Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME = 8;

    /**
     * The feature id for the '<em><b>Points Passed</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED = 9;

    /**
     * The feature id for the '<em><b>Points Failed</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED = 10;

    /**
     * The feature id for the '<em><b>Points Attempted</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED = 11;

    /**
     * The feature id for the '<em><b>Points Blocked</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED = 12;

    /**
     * The feature id for the '<em><b>Points Inconclusive</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE = 13;

    /**
     * The feature id for the '<em><b>Phase Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME = 14;

    /**
     * The feature id for the '<em><b>Test Plan Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME = 15;

    /**
     * The feature id for the '<em><b>Test Plan Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID = 16;

    /**
     * The feature id for the '<em><b>Custom Attributes</b></em>' attribute list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES = 17;

    /**
     * The feature id for the '<em><b>Owner Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME = 18;

    /**
     * The feature id for the '<em><b>Owner User Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID = 19;

    /**
     * The feature id for the '<em><b>Categories</b></em>' attribute list. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES = 20;

    /**
     * The feature id for the '<em><b>Document State</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE = 21;

    /**
     * The feature id for the '<em><b>Test Suite ID</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID = 22;

    /**
     * The feature id for the '<em><b>Test Suite Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME = 23;

    /**
     * The feature id for the '<em><b>Test Suite Versionable Item Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = 24;

    /**
     * The feature id for the '<em><b>Test Suite Snapshot Revision</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION = 25;

    /**
     * The feature id for the '<em><b>Weight</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT = 26;

    /**
     * The feature id for the '<em><b>Build Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID = 27;

    /**
     * The feature id for the '<em><b>Build Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME = 28;

    /**
     * The feature id for the '<em><b>Build Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID = 29;

    /**
     * The number of structural features of the '<em>Execution Result Group Summary DTO</em>' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int EXECUTION_RESULT_GROUP_SUMMARY_DTO_FEATURE_COUNT = 30;

    /**
     * The meta object id for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO <em>Test Execution Suite Element DTO</em>}'
     * class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @see com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO = 14;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Adapter Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID = 1;

    /**
     * The feature id for the '<em><b>Workitem</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM = 2;

    /**
     * The feature id for the '<em><b>Script</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT = 3;

    /**
     * The feature id for the '<em><b>Host Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME = 4;

    /**
     * The feature id for the '<em><b>Index</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX = 5;

    /**
     * The feature id for the '<em><b>Request</b></em>' containment reference. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST = 6;

    /**
     * The feature id for the '<em><b>Result</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT = 7;

    /**
     * The number of structural features of the '<em>Test Execution Suite Element DTO</em>' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_DTO_FEATURE_COUNT = 8;

    /**
     * The meta object id for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO <em>Test Execution Suite Element
     * Summary DTO</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @see com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO = 15;

    /**
     * The feature id for the '<em><b>Internal Id</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__INTERNAL_ID = 0;

    /**
     * The feature id for the '<em><b>Ewi Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME = 1;

    /**
     * The feature id for the '<em><b>Ewi Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID = 2;

    /**
     * The feature id for the '<em><b>Ewiitem Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID = 3;

    /**
     * The feature id for the '<em><b>Ewi State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID = 4;

    /**
     * The feature id for the '<em><b>Ewi Configuration Item Id</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID = 5;

    /**
     * The feature id for the '<em><b>Ewi Configuration Name</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME = 6;

    /**
     * The feature id for the '<em><b>Ewi Default Script Name</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME = 7;

    /**
     * The feature id for the '<em><b>Ewi Default Script Id</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID = 8;

    /**
     * The feature id for the '<em><b>Ewi Default Script Item Id</b></em>' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID = 9;

    /**
     * The feature id for the '<em><b>Ewi Default Script State Id</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID = 10;

    /**
     * The feature id for the '<em><b>Ewi Default Script Type Id</b></em>' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID = 11;

    /**
     * The feature id for the '<em><b>Script Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME = 12;

    /**
     * The feature id for the '<em><b>Script Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID = 13;

    /**
     * The feature id for the '<em><b>Script Item Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID = 14;

    /**
     * The feature id for the '<em><b>Script State Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID = 15;

    /**
     * The feature id for the '<em><b>Script Type Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    final static int TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID = 16;

}
