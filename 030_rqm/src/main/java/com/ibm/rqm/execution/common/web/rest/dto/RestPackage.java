package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl;
import org.eclipse.emf.ecore.EPackage;

/**
 * Package constants for the execution REST DTO model: the package name,
 * the namespace constants, and the class and feature index constants.
 */
public interface RestPackage extends EPackage
{
  /**
   * The package name.
   */
  String eNAME = "rest";

  /**
   * The package namespace URI.
   */
  String eNS_URI = "com.ibm.rqm.execution.rest.dto";

  /**
   * The package namespace prefix.
   */
  String eNS_PREFIX = "execution.restDTO";

  /**
   * The singleton instance of the package.
   */
  RestPackage eINSTANCE = RestPackageImpl.init();

  /**
   * The meta object id for the '<em>Execution Work Item Summary DTO</em>' class.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO = 0;

  /**
   * The feature id for the '<em><b>Internal Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__INTERNAL_ID = 0;

  /**
   * The feature id for the '<em><b>Config Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID = 1;

  /**
   * The feature id for the '<em><b>Config Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME = 2;

  /**
   * The feature id for the '<em><b>Current Result Script Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID = 3;

  /**
   * The feature id for the '<em><b>Current Result State Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME = 4;

  /**
   * The feature id for the '<em><b>Current Result Start Time</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME = 5;

  /**
   * The feature id for the '<em><b>Default Script Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID = 6;

  /**
   * The feature id for the '<em><b>Default Script Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME = 7;

  /**
   * The feature id for the '<em><b>Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__ID = 8;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID = 9;

  /**
   * The feature id for the '<em><b>Modified</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED = 10;

  /**
   * The feature id for the '<em><b>Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME = 11;

  /**
   * The feature id for the '<em><b>Owner User Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID = 12;

  /**
   * The feature id for the '<em><b>Owner Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME = 13;

  /**
   * The feature id for the '<em><b>Phase Item Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID = 14;

  /**
   * The feature id for the '<em><b>Phase Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME = 15;

  /**
   * The feature id for the '<em><b>Test Case Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID = 16;

  /**
   * The feature id for the '<em><b>Test Case Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME = 17;

  /**
   * The feature id for the '<em><b>Test Case Script Ids</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS = 18;

  /**
   * The feature id for the '<em><b>Test Case Script Names</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES = 19;

  /**
   * The feature id for the '<em><b>Test Plan Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID = 20;

  /**
   * The feature id for the '<em><b>Test Plan Versionable Item Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = 21;

  /**
   * The feature id for the '<em><b>Test Plan Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME = 22;

  /**
   * The feature id for the '<em><b>State Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID = 23;

  /**
   * The feature id for the '<em><b>Defect Ids</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS = 24;

  /**
   * The feature id for the '<em><b>Defect Names</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES = 25;

  /**
   * The feature id for the '<em><b>Defect IResolutions</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS = 26;

  /**
   * The feature id for the '<em><b>Defect IStates</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES = 27;

  /**
   * The feature id for the '<em><b>Current Result Item Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID = 28;

  /**
   * The feature id for the '<em><b>Current Result State Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID = 29;

  /**
   * The feature id for the '<em><b>Defect IState IDs</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS = 30;

  /**
   * The feature id for the '<em><b>Weight</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT = 31;

  /**
   * The feature id for the '<em><b>Current Request Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID = 32;

  /**
   * The feature id for the '<em><b>Risk</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK = 33;

  /**
   * The feature id for the '<em><b>Test Case Versionable Item Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID = 34;

  /**
   * The feature id for the '<em><b>Results</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS = 35;

  /**
   * The feature id for the '<em><b>Test Plan Sections</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS = 36;

  /**
   * The feature id for the '<em><b>Test Case Item Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID = 37;

  /**
   * The feature id for the '<em><b>Cloned For Snapshot</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT = 38;

  /**
   * The feature id for the '<em><b>Test Case State</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE = 39;

  /**
   * The feature id for the '<em><b>Test Case Script Types</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES = 40;

  /**
   * The feature id for the '<em><b>Default Script Type</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE = 41;

  /**
   * The feature id for the '<em><b>Categories</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES = 42;

  /**
   * The number of structural features of the '<em>Execution Work Item Summary DTO</em>' class.
   */
  int EXECUTION_WORK_ITEM_SUMMARY_DTO_FEATURE_COUNT = 43;

  /**
   * The meta object id for the '<em>Execution Work Item DTO</em>' class.
   */
  int EXECUTION_WORK_ITEM_DTO = 1;

  /**
   * The feature id for the '<em><b>Internal Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__INTERNAL_ID = 0;

  /**
   * The feature id for the '<em><b>Originator</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__ORIGINATOR = 1;

  /**
   * The feature id for the '<em><b>Owner</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__OWNER = 2;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__ITEM_ID = 3;

  /**
   * The feature id for the '<em><b>Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__ID = 4;

  /**
   * The feature id for the '<em><b>Name</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__NAME = 5;

  /**
   * The feature id for the '<em><b>External Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__EXTERNAL_ID = 6;

  /**
   * The feature id for the '<em><b>Archived</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__ARCHIVED = 7;

  /**
   * The feature id for the '<em><b>Modified</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__MODIFIED = 8;

  /**
   * The feature id for the '<em><b>Project Area</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__PROJECT_AREA = 9;

  /**
   * The feature id for the '<em><b>Test Plan</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__TEST_PLAN = 10;

  /**
   * The feature id for the '<em><b>Phase</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__PHASE = 11;

  /**
   * The feature id for the '<em><b>Categories</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__CATEGORIES = 12;

  /**
   * The feature id for the '<em><b>Weight</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__WEIGHT = 13;

  /**
   * The feature id for the '<em><b>Default Script</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT = 14;

  /**
   * The feature id for the '<em><b>Test Case</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__TEST_CASE = 15;

  /**
   * The feature id for the '<em><b>Results</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__RESULTS = 16;

  /**
   * The feature id for the '<em><b>Work Items</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__WORK_ITEMS = 17;

  /**
   * The feature id for the '<em><b>Frequency</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__FREQUENCY = 18;

  /**
   * The feature id for the '<em><b>Current Result</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT = 19;

  /**
   * The feature id for the '<em><b>Configuration</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__CONFIGURATION = 20;

  /**
   * The feature id for the '<em><b>Priority</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__PRIORITY = 21;

  /**
   * The feature id for the '<em><b>Legacy Data</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__LEGACY_DATA = 22;

  /**
   * The feature id for the '<em><b>Reservation Request</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST = 23;

  /**
   * The feature id for the '<em><b>Defects</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__DEFECTS = 24;

  /**
   * The feature id for the '<em><b>Tags</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__TAGS = 25;

  /**
   * The feature id for the '<em><b>Regression</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__REGRESSION = 26;

  /**
   * The feature id for the '<em><b>Summary</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__SUMMARY = 27;

  /**
   * The feature id for the '<em><b>Notes</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__NOTES = 28;

  /**
   * The feature id for the '<em><b>State</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__STATE = 29;

  /**
   * The feature id for the '<em><b>State Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__STATE_ID = 30;

  /**
   * The feature id for the '<em><b>Current Request Id</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID = 31;

  /**
   * The feature id for the '<em><b>Cloned For Snapshot</b></em>' feature.
   */
  int EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT = 32;

  /**
   * The number of structural features of the '<em>Execution Work Item DTO</em>' class.
   */
  int EXECUTION_WORK_ITEM_DTO_FEATURE_COUNT = 33;

  /**
   * The meta object id for the '<em>Abstract Result DTO</em>' class.
   */
  int ABSTRACT_RESULT_DTO = 2;

  /**
   * The feature id for the '<em><b>Internal Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__INTERNAL_ID = 0;

  /**
   * The feature id for the '<em><b>Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__ID = 1;

  /**
   * The feature id for the '<em><b>External Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__EXTERNAL_ID = 2;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__ITEM_ID = 3;

  /**
   * The feature id for the '<em><b>Name</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__NAME = 4;

  /**
   * The feature id for the '<em><b>Start Time</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__START_TIME = 5;

  /**
   * The feature id for the '<em><b>End Time</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__END_TIME = 6;

  /**
   * The feature id for the '<em><b>Points Passed</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__POINTS_PASSED = 7;

  /**
   * The feature id for the '<em><b>Points Failed</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__POINTS_FAILED = 8;

  /**
   * The feature id for the '<em><b>Points Blocked</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__POINTS_BLOCKED = 9;

  /**
   * The feature id for the '<em><b>Points Inconclusive</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE = 10;

  /**
   * The feature id for the '<em><b>Weight</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__WEIGHT = 11;

  /**
   * The feature id for the '<em><b>Document State</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__DOCUMENT_STATE = 12;

  /**
   * The feature id for the '<em><b>State Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__STATE_ID = 13;

  /**
   * The feature id for the '<em><b>Points Attempted</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED = 14;

  /**
   * The feature id for the '<em><b>Variable Map</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__VARIABLE_MAP = 15;

  /**
   * The feature id for the '<em><b>Modified</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__MODIFIED = 16;

  /**
   * The feature id for the '<em><b>Phase Name</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__PHASE_NAME = 17;

  /**
   * The feature id for the '<em><b>Phase Item Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__PHASE_ITEM_ID = 18;

  /**
   * The feature id for the '<em><b>Test Plan Name</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__TEST_PLAN_NAME = 19;

  /**
   * The feature id for the '<em><b>Test Plan Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__TEST_PLAN_ID = 20;

  /**
   * The feature id for the '<em><b>Archived</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__ARCHIVED = 21;

  /**
   * The feature id for the '<em><b>Locked</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__LOCKED = 22;

  /**
   * The feature id for the '<em><b>Project Area</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__PROJECT_AREA = 23;

  /**
   * The feature id for the '<em><b>Custom Attributes</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES = 24;

  /**
   * The feature id for the '<em><b>State</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__STATE = 25;

  /**
   * The feature id for the '<em><b>Owner</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__OWNER = 26;

  /**
   * The feature id for the '<em><b>Categories</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__CATEGORIES = 27;

  /**
   * The feature id for the '<em><b>Parent Build Def Name</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME = 28;

  /**
   * The feature id for the '<em><b>Build Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__BUILD_ID = 29;

  /**
   * The feature id for the '<em><b>Build Item Id</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__BUILD_ITEM_ID = 30;

  /**
   * The feature id for the '<em><b>Build Name</b></em>' feature.
   */
  int ABSTRACT_RESULT_DTO__BUILD_NAME = 31;

  /**
   * The number of structural features of the '<em>Abstract Result DTO</em>' class.
   */
  int ABSTRACT_RESULT_DTO_FEATURE_COUNT = 32;

  /**
   * The meta object id for the '<em>Execution Result DTO</em>' class.
   */
  int EXECUTION_RESULT_DTO = 3;

  /**
   * The feature id for the '<em><b>Internal Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__INTERNAL_ID = 0;

  /**
   * The feature id for the '<em><b>Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__ID = 1;

  /**
   * The feature id for the '<em><b>External Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__EXTERNAL_ID = 2;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__ITEM_ID = 3;

  /**
   * The feature id for the '<em><b>Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__NAME = 4;

  /**
   * The feature id for the '<em><b>Start Time</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__START_TIME = 5;

  /**
   * The feature id for the '<em><b>End Time</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__END_TIME = 6;

  /**
   * The feature id for the '<em><b>Points Passed</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__POINTS_PASSED = 7;

  /**
   * The feature id for the '<em><b>Points Failed</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__POINTS_FAILED = 8;

  /**
   * The feature id for the '<em><b>Points Blocked</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__POINTS_BLOCKED = 9;

  /**
   * The feature id for the '<em><b>Points Inconclusive</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__POINTS_INCONCLUSIVE = 10;

  /**
   * The feature id for the '<em><b>Weight</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__WEIGHT = 11;

  /**
   * The feature id for the '<em><b>Document State</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__DOCUMENT_STATE = 12;

  /**
   * The feature id for the '<em><b>State Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__STATE_ID = 13;

  /**
   * The feature id for the '<em><b>Points Attempted</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__POINTS_ATTEMPTED = 14;

  /**
   * The feature id for the '<em><b>Variable Map</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__VARIABLE_MAP = 15;

  /**
   * The feature id for the '<em><b>Modified</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__MODIFIED = 16;

  /**
   * The feature id for the '<em><b>Phase Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__PHASE_NAME = 17;

  /**
   * The feature id for the '<em><b>Phase Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__PHASE_ITEM_ID = 18;

  /**
   * The feature id for the '<em><b>Test Plan Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__TEST_PLAN_NAME = 19;

  /**
   * The feature id for the '<em><b>Test Plan Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__TEST_PLAN_ID = 20;

  /**
   * The feature id for the '<em><b>Archived</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__ARCHIVED = 21;

  /**
   * The feature id for the '<em><b>Locked</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__LOCKED = 22;

  /**
   * The feature id for the '<em><b>Project Area</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__PROJECT_AREA = 23;

  /**
   * The feature id for the '<em><b>Custom Attributes</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__CUSTOM_ATTRIBUTES = 24;

  /**
   * The feature id for the '<em><b>State</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__STATE = 25;

  /**
   * The feature id for the '<em><b>Owner</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__OWNER = 26;

  /**
   * The feature id for the '<em><b>Categories</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__CATEGORIES = 27;

  /**
   * The feature id for the '<em><b>Parent Build Def Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__PARENT_BUILD_DEF_NAME = 28;

  /**
   * The feature id for the '<em><b>Build Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__BUILD_ID = 29;

  /**
   * The feature id for the '<em><b>Build Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__BUILD_ITEM_ID = 30;

  /**
   * The feature id for the '<em><b>Build Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__BUILD_NAME = 31;

  /**
   * The feature id for the '<em><b>Defects</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__DEFECTS = 32;

  /**
   * The feature id for the '<em><b>Log</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__LOG = 33;

  /**
   * The feature id for the '<em><b>Machine</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__MACHINE = 34;

  /**
   * The feature id for the '<em><b>Element Results</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__ELEMENT_RESULTS = 35;

  /**
   * The feature id for the '<em><b>Verdict</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__VERDICT = 36;

  /**
   * The feature id for the '<em><b>Properties</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__PROPERTIES = 37;

  /**
   * The feature id for the '<em><b>Test Case</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__TEST_CASE = 38;

  /**
   * The feature id for the '<em><b>Attachments</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__ATTACHMENTS = 39;

  /**
   * The feature id for the '<em><b>Content</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__CONTENT = 40;

  /**
   * The feature id for the '<em><b>Machine Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__MACHINE_ITEM_ID = 41;

  /**
   * The feature id for the '<em><b>Configuration Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID = 42;

  /**
   * The feature id for the '<em><b>Configuration Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__CONFIGURATION_NAME = 43;

  /**
   * The feature id for the '<em><b>Request Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__REQUEST_ID = 44;

  /**
   * The feature id for the '<em><b>Build Record</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__BUILD_RECORD = 45;

  /**
   * The feature id for the '<em><b>EWI Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__EWI_NAME = 46;

  /**
   * The feature id for the '<em><b>EWI Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__EWI_ITEM_ID = 47;

  /**
   * The feature id for the '<em><b>EWI Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__EWI_ID = 48;

  /**
   * The feature id for the '<em><b>Request Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__REQUEST_ITEM_ID = 49;

  /**
   * The feature id for the '<em><b>Request State Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__REQUEST_STATE_ID = 50;

  /**
   * The feature id for the '<em><b>EWI State Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__EWI_STATE_ID = 51;

  /**
   * The feature id for the '<em><b>Datapool Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__DATAPOOL_NAME = 52;

  /**
   * The feature id for the '<em><b>Datapool Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID = 53;

  /**
   * The feature id for the '<em><b>Iterations</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__ITERATIONS = 54;

  /**
   * The feature id for the '<em><b>Iteration Size</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__ITERATION_SIZE = 55;

  /**
   * The feature id for the '<em><b>Script Versionable Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID = 56;

  /**
   * The feature id for the '<em><b>Script Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__SCRIPT_ID = 57;

  /**
   * The feature id for the '<em><b>Script Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__SCRIPT_NAME = 58;

  /**
   * The feature id for the '<em><b>Script Type Id</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID = 59;

  /**
   * The feature id for the '<em><b>Script Type Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME = 60;

  /**
   * The feature id for the '<em><b>Script Snapshot Revision</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION = 61;

  /**
   * The feature id for the '<em><b>Script Snapshot Name</b></em>' feature.
   */
  int EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME = 62;

  /**
   * The number of structural features of the '<em>Execution Result DTO</em>' class.
   */
  int EXECUTION_RESULT_DTO_FEATURE_COUNT = 63;

  /**
   * The meta object id for the '<em>Execution Result Summary DTO</em>' class.
   */
  int EXECUTION_RESULT_SUMMARY_DTO = 5;

  /**
   * The meta object id for the '<em>Execution Result State DTO</em>' class.
   */
  int EXECUTION_RESULT_STATE_DTO = 6;

  /**
   * The meta object id for the '<em>Execution Frequency DTO</em>' class.
   */
  int EXECUTION_FREQUENCY_DTO = 7;

  /**
   * The meta object id for the '<em>Execution Element Result DTO</em>' class.
   */
  int EXECUTION_ELEMENT_RESULT_DTO = 8;

  /**
   * The meta object id for the '<em>Test Case EWI Map DTO</em>' class.
   */
  int TEST_CASE_EWI_MAP_DTO = 9;

  /**
   * The meta object id for the '<em>Execution Property DTO</em>' class.
   */
  int EXECUTION_PROPERTY_DTO = 10;

  /**
   * The meta object id for the '<em>Test Suite Execution Record DTO</em>' class.
   */
  int TEST_SUITE_EXECUTION_RECORD_DTO = 11;

  /**
   * The meta object id for the '<em>Test Suite Execution Record Summary DTO</em>' class.
   */
  int TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO = 12;

  /**
   * The meta object id for the '<em>Execution Result Group DTO</em>' class.
   */
  int EXECUTION_RESULT_GROUP_DTO = 4;

  /**
   * The feature id for the '<em><b>Internal Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__INTERNAL_ID = EXECUTION_RESULT_DTO__INTERNAL_ID;

  /**
   * The feature id for the '<em><b>Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__ID = EXECUTION_RESULT_DTO__ID;

  /**
   * The feature id for the '<em><b>External Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__EXTERNAL_ID = EXECUTION_RESULT_DTO__EXTERNAL_ID;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__ITEM_ID = EXECUTION_RESULT_DTO__ITEM_ID;

  /**
   * The feature id for the '<em><b>Name</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__NAME = EXECUTION_RESULT_DTO__NAME;

  /**
   * The feature id for the '<em><b>Start Time</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__START_TIME = EXECUTION_RESULT_DTO__START_TIME;

  /**
   * The feature id for the '<em><b>End Time</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__END_TIME = EXECUTION_RESULT_DTO__END_TIME;

  /**
   * The feature id for the '<em><b>Points Passed</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__POINTS_PASSED = EXECUTION_RESULT_DTO__POINTS_PASSED;

  /**
   * The feature id for the '<em><b>Points Failed</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__POINTS_FAILED = EXECUTION_RESULT_DTO__POINTS_FAILED;

  /**
   * The feature id for the '<em><b>Points Blocked</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__POINTS_BLOCKED = EXECUTION_RESULT_DTO__POINTS_BLOCKED;

  /**
   * The feature id for the '<em><b>Points Inconclusive</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__POINTS_INCONCLUSIVE = EXECUTION_RESULT_DTO__POINTS_INCONCLUSIVE;

  /**
   * The feature id for the '<em><b>Weight</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__WEIGHT = EXECUTION_RESULT_DTO__WEIGHT;

  /**
   * The feature id for the '<em><b>Document State</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__DOCUMENT_STATE = EXECUTION_RESULT_DTO__DOCUMENT_STATE;

  /**
   * The feature id for the '<em><b>State Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__STATE_ID = EXECUTION_RESULT_DTO__STATE_ID;

  /**
   * The feature id for the '<em><b>Points Attempted</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__POINTS_ATTEMPTED = EXECUTION_RESULT_DTO__POINTS_ATTEMPTED;

  /**
   * The feature id for the '<em><b>Variable Map</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__VARIABLE_MAP = EXECUTION_RESULT_DTO__VARIABLE_MAP;

  /**
   * The feature id for the '<em><b>Modified</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__MODIFIED = EXECUTION_RESULT_DTO__MODIFIED;

  /**
   * The feature id for the '<em><b>Phase Name</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__PHASE_NAME = EXECUTION_RESULT_DTO__PHASE_NAME;

  /**
   * The feature id for the '<em><b>Phase Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__PHASE_ITEM_ID = EXECUTION_RESULT_DTO__PHASE_ITEM_ID;

  /**
   * The feature id for the '<em><b>Test Plan Name</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__TEST_PLAN_NAME = EXECUTION_RESULT_DTO__TEST_PLAN_NAME;

  /**
   * The feature id for the '<em><b>Test Plan Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__TEST_PLAN_ID = EXECUTION_RESULT_DTO__TEST_PLAN_ID;

  /**
   * The feature id for the '<em><b>Archived</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__ARCHIVED = EXECUTION_RESULT_DTO__ARCHIVED;

  /**
   * The feature id for the '<em><b>Locked</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__LOCKED = EXECUTION_RESULT_DTO__LOCKED;

  /**
   * The feature id for the '<em><b>Project Area</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__PROJECT_AREA = EXECUTION_RESULT_DTO__PROJECT_AREA;

  /**
   * The feature id for the '<em><b>Custom Attributes</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__CUSTOM_ATTRIBUTES = EXECUTION_RESULT_DTO__CUSTOM_ATTRIBUTES;

  /**
   * The feature id for the '<em><b>State</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__STATE = EXECUTION_RESULT_DTO__STATE;

  /**
   * The feature id for the '<em><b>Owner</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__OWNER = EXECUTION_RESULT_DTO__OWNER;

  /**
   * The feature id for the '<em><b>Categories</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__CATEGORIES = EXECUTION_RESULT_DTO__CATEGORIES;

  /**
   * The feature id for the '<em><b>Parent Build Def Name</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__PARENT_BUILD_DEF_NAME = EXECUTION_RESULT_DTO__PARENT_BUILD_DEF_NAME;

  /**
   * The feature id for the '<em><b>Build Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__BUILD_ID = EXECUTION_RESULT_DTO__BUILD_ID;

  /**
   * The feature id for the '<em><b>Build Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__BUILD_ITEM_ID = EXECUTION_RESULT_DTO__BUILD_ITEM_ID;

  /**
   * The feature id for the '<em><b>Build Name</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__BUILD_NAME = EXECUTION_RESULT_DTO__BUILD_NAME;

  /**
   * The feature id for the '<em><b>Creator</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__CREATOR = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 0;

  /**
   * The feature id for the '<em><b>Sequential Execution</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 1;

  /**
   * The feature id for the '<em><b>Pass Variables</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 2;

  /**
   * The feature id for the '<em><b>Halt On Failure</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 3;

  /**
   * The feature id for the '<em><b>Elements</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__ELEMENTS = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 4;

  /**
   * The feature id for the '<em><b>Test Suite ID</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 5;

  /**
   * The feature id for the '<em><b>Test Suite Name</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 6;

  /**
   * The feature id for the '<em><b>Test Suite Versionable Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 7;

  /**
   * The feature id for the '<em><b>Test Suite Snapshot Revision</b></em>' feature.
   */
  int EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 8;

  /**
   * The number of structural features of the '<em>Execution Result Group DTO</em>' class.
   */
  int EXECUTION_RESULT_GROUP_DTO_FEATURE_COUNT = ABSTRACT_RESULT_DTO_FEATURE_COUNT + 9;

  /**
   * The feature id for the '<em><b>Internal Id</b></em>' feature.
   */
  int EXECUTION_RESULT_SUMMARY_DTO__INTERNAL_ID = 0;

  /**
   * The feature id for the '<em><b>End Time</b></em>' feature.
   */
  int EXECUTION_RESULT_SUMMARY_DTO__END_TIME = 1;

  /**
   * The feature id for the '<em><b>Id</b></em>' feature.
   */
  int EXECUTION_RESULT_SUMMARY_DTO__ID = 2;

  /**
   * The feature id for the '<em><b>Item Id</b></em>' feature.
   */
  int EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID = 3;

  /**
   * The feature id for the '<em><b>State Id</b></em>' feature.
   */
  int EXECUTION_RESULT_SUMMARY_DTO__STATE_ID = 4;

}
