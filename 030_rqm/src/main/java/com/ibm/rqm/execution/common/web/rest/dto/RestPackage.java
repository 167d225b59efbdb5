package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.execution.common.web.rest.dto.impl.RestPackageImpl;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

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

	EClass getExecutionDTO();

	EReference getExecutionDTO_Result();

	EAttribute getExecutionDTO_RequestId();

	EAttribute getExecutionDTO_ResultItemId();

	EClass getMachineDTO();

	EAttribute getMachineDTO_Name();

	EAttribute getMachineDTO_PrimarymacAddress();

	EAttribute getMachineDTO_IpAddress();

	EAttribute getMachineDTO_Fqdn();

	EAttribute getMachineDTO_ItemId();

	EAttribute getMachineDTO_Visibility();

	EClass getMessageDTO();

	EAttribute getMessageDTO_Message();

	EAttribute getMessageDTO_StatusCode();

	EClass getAdapterResponseDTO();

	EAttribute getAdapterResponseDTO_Data();

	EReference getAdapterResponseDTO_Messages();

	EReference getAdapterResponseDTO_Properties();

	EClass getResourceInfoDTO();

	EAttribute getResourceInfoDTO_ResourceName();

	EAttribute getResourceInfoDTO_ResourceType();

	EAttribute getResourceInfoDTO_ResourceIcon();

	EReference getResourceInfoDTO_ChildResource();

	EAttribute getResourceInfoDTO_ResourceURN();

	EAttribute getResourceInfoDTO_RelativePath();

	EAttribute getResourceInfoDTO_SharePrefix();

	EAttribute getAdapterRequestDTO_SuiteElementIndex();

	EAttribute getAdapterRequestDTO_Configuration();

	EAttribute getAdapterRequestDTO_ConfigId();

	EEnum getAdapterHealth();

	RestFactory getRestFactory();

	EClass getExecutionWorkItemSummaryDTO();

	EAttribute getExecutionWorkItemSummaryDTO_ConfigId();

	EAttribute getExecutionWorkItemSummaryDTO_ConfigName();

	EAttribute getExecutionWorkItemSummaryDTO_CurrentResultScriptId();

	EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStateName();

	EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStartTime();

	EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptId();

	EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptName();

	EAttribute getExecutionWorkItemSummaryDTO_Id();

	EAttribute getExecutionWorkItemSummaryDTO_ItemId();

	EAttribute getExecutionWorkItemSummaryDTO_Modified();

	EAttribute getExecutionWorkItemSummaryDTO_Name();

	EAttribute getExecutionWorkItemSummaryDTO_OwnerUserId();

	EAttribute getExecutionWorkItemSummaryDTO_OwnerName();

	EAttribute getExecutionWorkItemSummaryDTO_PhaseItemId();

	EAttribute getExecutionWorkItemSummaryDTO_PhaseName();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseId();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseName();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptIds();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptNames();

	EAttribute getExecutionWorkItemSummaryDTO_TestPlanId();

	EAttribute getExecutionWorkItemSummaryDTO_TestPlanVersionableItemId();

	EAttribute getExecutionWorkItemSummaryDTO_TestPlanName();

	EAttribute getExecutionWorkItemSummaryDTO_StateId();

	EAttribute getExecutionWorkItemSummaryDTO_DefectIds();

	EAttribute getExecutionWorkItemSummaryDTO_DefectNames();

	EAttribute getExecutionWorkItemSummaryDTO_DefectIResolutions();

	EAttribute getExecutionWorkItemSummaryDTO_DefectIStates();

	EAttribute getExecutionWorkItemSummaryDTO_CurrentResultItemId();

	EAttribute getExecutionWorkItemSummaryDTO_CurrentResultStateId();

	EAttribute getExecutionWorkItemSummaryDTO_DefectIStateIDs();

	EAttribute getExecutionWorkItemSummaryDTO_Weight();

	EAttribute getExecutionWorkItemSummaryDTO_CurrentRequestId();

	EAttribute getExecutionWorkItemSummaryDTO_Risk();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseVersionableItemId();

	EReference getExecutionWorkItemSummaryDTO_Results();

	EReference getExecutionWorkItemSummaryDTO_TestPlanSections();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseItemId();

	EAttribute getExecutionWorkItemSummaryDTO_ClonedForSnapshot();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseState();

	EAttribute getExecutionWorkItemSummaryDTO_TestCaseScriptTypes();

	EAttribute getExecutionWorkItemSummaryDTO_DefaultScriptType();

	EReference getExecutionWorkItemSummaryDTO_Categories();

	EClass getExecutionWorkItemDTO();

	EReference getExecutionWorkItemDTO_DefaultScript();

	EReference getExecutionWorkItemDTO_TestCase();

	EReference getExecutionWorkItemDTO_Results();

	EReference getExecutionWorkItemDTO_WorkItems();

	EReference getExecutionWorkItemDTO_Frequency();

	EReference getExecutionWorkItemDTO_CurrentResult();

	EAttribute getExecutionWorkItemDTO_Configuration();

	EAttribute getExecutionWorkItemDTO_Priority();

	EAttribute getExecutionWorkItemDTO_LegacyData();

	EAttribute getExecutionWorkItemDTO_ReservationRequest();

	EReference getExecutionWorkItemDTO_Defects();

	EAttribute getExecutionWorkItemDTO_Tags();

	EAttribute getExecutionWorkItemDTO_Regression();

	EAttribute getExecutionWorkItemDTO_Summary();

	EAttribute getExecutionWorkItemDTO_Notes();

	EAttribute getExecutionWorkItemDTO_State();

	EAttribute getExecutionWorkItemDTO_StateId();

	EAttribute getExecutionWorkItemDTO_CurrentRequestId();

	EAttribute getExecutionWorkItemDTO_ClonedForSnapshot();

	EClass getAbstractResultDTO();

	EAttribute getAbstractResultDTO_Id();

	EAttribute getAbstractResultDTO_ExternalId();

	EAttribute getAbstractResultDTO_ItemId();

	EAttribute getAbstractResultDTO_Name();

	EAttribute getAbstractResultDTO_StartTime();

	EAttribute getAbstractResultDTO_EndTime();

	EAttribute getAbstractResultDTO_PointsPassed();

	EAttribute getAbstractResultDTO_PointsFailed();

	EAttribute getAbstractResultDTO_PointsBlocked();

	EAttribute getAbstractResultDTO_PointsInconclusive();

	EAttribute getAbstractResultDTO_Weight();

	EAttribute getAbstractResultDTO_DocumentState();

	EAttribute getAbstractResultDTO_StateId();

	EAttribute getAbstractResultDTO_PointsAttempted();

	EReference getAbstractResultDTO_VariableMap();

	EAttribute getAbstractResultDTO_Modified();

	EAttribute getAbstractResultDTO_PhaseName();

	EAttribute getAbstractResultDTO_PhaseItemId();

	EAttribute getAbstractResultDTO_TestPlanName();

	EAttribute getAbstractResultDTO_TestPlanId();

	EAttribute getAbstractResultDTO_Archived();

	EAttribute getAbstractResultDTO_Locked();

	EReference getAbstractResultDTO_ProjectArea();

	EReference getAbstractResultDTO_CustomAttributes();

	EReference getAbstractResultDTO_State();

	EReference getAbstractResultDTO_Owner();

	EReference getAbstractResultDTO_Categories();

	EAttribute getAbstractResultDTO_ParentBuildDefName();

	EAttribute getAbstractResultDTO_BuildId();

	EAttribute getAbstractResultDTO_BuildItemId();

	EAttribute getAbstractResultDTO_BuildName();

	EClass getExecutionResultDTO();

	EReference getExecutionResultDTO_Defects();

	EAttribute getExecutionResultDTO_Log();

	EAttribute getExecutionResultDTO_Machine();

	EReference getExecutionResultDTO_ElementResults();

	EReference getExecutionResultDTO_Verdict();

	EReference getExecutionResultDTO_Properties();

	EReference getExecutionResultDTO_TestCase();

	EReference getExecutionResultDTO_Attachments();

	EAttribute getExecutionResultDTO_Content();

	EAttribute getExecutionResultDTO_MachineItemId();

	EAttribute getExecutionResultDTO_ConfigurationItemId();

	EAttribute getExecutionResultDTO_ConfigurationName();

	EAttribute getExecutionResultDTO_RequestId();

	EReference getExecutionResultDTO_BuildRecord();

	EAttribute getExecutionResultDTO_EwiName();

	EAttribute getExecutionResultDTO_EwiItemId();

	EAttribute getExecutionResultDTO_EwiId();

	EAttribute getExecutionResultDTO_RequestItemId();

	EAttribute getExecutionResultDTO_RequestStateId();

	EAttribute getExecutionResultDTO_EwiStateId();

	EAttribute getExecutionResultDTO_DatapoolName();

	EAttribute getExecutionResultDTO_DatapoolItemId();

	EAttribute getExecutionResultDTO_Iterations();

	EAttribute getExecutionResultDTO_IterationSize();

	EAttribute getExecutionResultDTO_ScriptVersionableItemId();

	EAttribute getExecutionResultDTO_ScriptId();

	EAttribute getExecutionResultDTO_ScriptName();

	EAttribute getExecutionResultDTO_ScriptTypeId();

	EAttribute getExecutionResultDTO_ScriptTypeName();

	EAttribute getExecutionResultDTO_ScriptSnapshotRevision();

	EAttribute getExecutionResultDTO_ScriptSnapshotName();

	EClass getExecutionResultGroupDTO();

	EReference getExecutionResultGroupDTO_Creator();

	EAttribute getExecutionResultGroupDTO_SequentialExecution();

	EAttribute getExecutionResultGroupDTO_PassVariables();

	EAttribute getExecutionResultGroupDTO_HaltOnFailure();

	EReference getExecutionResultGroupDTO_Elements();

	EAttribute getExecutionResultGroupDTO_TestSuiteId();

	EAttribute getExecutionResultGroupDTO_TestSuiteName();

	EAttribute getExecutionResultGroupDTO_TestSuiteVersionableItemId();

	EAttribute getExecutionResultGroupDTO_TestSuiteSnapshotRevision();

	EClass getExecutionResultSummaryDTO();

	EAttribute getExecutionResultSummaryDTO_EndTime();

	EAttribute getExecutionResultSummaryDTO_Id();

	EAttribute getExecutionResultSummaryDTO_ItemId();

	EAttribute getExecutionResultSummaryDTO_StateId();

	EAttribute getExecutionResultSummaryDTO_ScriptId();

	EAttribute getExecutionResultSummaryDTO_ScriptName();

	EAttribute getExecutionResultSummaryDTO_State();

	EAttribute getExecutionResultSummaryDTO_StateName();

	EAttribute getExecutionResultSummaryDTO_TestCaseId();

	EAttribute getExecutionResultSummaryDTO_TestCaseName();

	EAttribute getExecutionResultSummaryDTO_TestCaseVersionableItemId();

	EAttribute getExecutionResultSummaryDTO_Name();

	EAttribute getExecutionResultSummaryDTO_BuildItemId();

	EAttribute getExecutionResultSummaryDTO_BuildName();

	EAttribute getExecutionResultSummaryDTO_BuildId();

	EAttribute getExecutionResultSummaryDTO_PointsPassed();

	EAttribute getExecutionResultSummaryDTO_PointsFailed();

	EAttribute getExecutionResultSummaryDTO_PointsAttempted();

	EAttribute getExecutionResultSummaryDTO_PointsBlocked();

	EAttribute getExecutionResultSummaryDTO_PointsInconclusive();

	EAttribute getExecutionResultSummaryDTO_EwiName();

	EAttribute getExecutionResultSummaryDTO_EwiItemId();

	EAttribute getExecutionResultSummaryDTO_EwiId();

	EAttribute getExecutionResultSummaryDTO_StartTime();

	EAttribute getExecutionResultSummaryDTO_ScriptTypeId();

	EAttribute getExecutionResultSummaryDTO_ScriptTypeName();

	EAttribute getExecutionResultSummaryDTO_ScriptVersionableItemId();

	EReference getExecutionResultSummaryDTO_Defects();

	EAttribute getExecutionResultSummaryDTO_PhaseName();

	EAttribute getExecutionResultSummaryDTO_TestPlanName();

	EAttribute getExecutionResultSummaryDTO_TestPlanId();

	EAttribute getExecutionResultSummaryDTO_TestPlanVersionableItemId();

	EAttribute getExecutionResultSummaryDTO_TestCaseWeight();

	EReference getExecutionResultSummaryDTO_CustomAttributes();

	EAttribute getExecutionResultSummaryDTO_OwnerName();

	EAttribute getExecutionResultSummaryDTO_OwnerUserId();

	EAttribute getExecutionResultSummaryDTO_DocumentState();

	EReference getExecutionResultSummaryDTO_Categories();

	EAttribute getExecutionResultSummaryDTO_RequestId();

	EClass getExecutionResultStateDTO();

	EAttribute getExecutionResultStateDTO_ItemId();

	EAttribute getExecutionResultStateDTO_Id();

	EAttribute getExecutionResultStateDTO_Name();

	EAttribute getExecutionResultStateDTO_Severity();

	EAttribute getExecutionResultStateDTO_Visible();

	EClass getExecutionFrequencyDTO();

	EAttribute getExecutionFrequencyDTO_Value();

	EAttribute getExecutionFrequencyDTO_Name();

	EAttribute getExecutionFrequencyDTO_Literal();

	EAttribute getExecutionFrequencyDTO_Itemid();

	EClass getExecutionElementResultDTO();

	EAttribute getExecutionElementResultDTO_StartTime();

	EAttribute getExecutionElementResultDTO_EndTime();

	EReference getExecutionElementResultDTO_Result();

	EReference getExecutionElementResultDTO_Attachments();

	EReference getExecutionElementResultDTO_Properties();

	EAttribute getExecutionElementResultDTO_ResultStateId();

	EAttribute getExecutionElementResultDTO_ExpectedResult();

	EAttribute getExecutionElementResultDTO_ActualResult();

	EAttribute getExecutionElementResultDTO_Description();

	EAttribute getExecutionElementResultDTO_Compare();

	EAttribute getExecutionElementResultDTO_Comment();

	EAttribute getExecutionElementResultDTO_KeywordStepType();

	EAttribute getExecutionElementResultDTO_StepType();

	EReference getExecutionElementResultDTO_StepAttachments();

	EAttribute getExecutionElementResultDTO_InlineImages();

	EClass getTestCaseEWIMapDTO();

	EAttribute getTestCaseEWIMapDTO_TestCaseName();

	EAttribute getTestCaseEWIMapDTO_TestCaseItemId();

	EAttribute getTestCaseEWIMapDTO_Id();

	EReference getTestCaseEWIMapDTO_EwiList();

	EClass getExecutionPropertyDTO();

	EAttribute getExecutionPropertyDTO_PropertyType();

	EAttribute getExecutionPropertyDTO_PropertyName();

	EAttribute getExecutionPropertyDTO_PropertyValue();

	EClass getTestSuiteExecutionRecordDTO();

	EReference getTestSuiteExecutionRecordDTO_ResultGroups();

	EReference getTestSuiteExecutionRecordDTO_WorkItems();

	EAttribute getTestSuiteExecutionRecordDTO_State();

	EAttribute getTestSuiteExecutionRecordDTO_StateId();

	EReference getTestSuiteExecutionRecordDTO_CurrentResultGroup();

	EReference getTestSuiteExecutionRecordDTO_Results();

	EAttribute getTestSuiteExecutionRecordDTO_PhaseItemId();

	EAttribute getTestSuiteExecutionRecordDTO_PhaseName();

	EAttribute getTestSuiteExecutionRecordDTO_TestPlanId();

	EAttribute getTestSuiteExecutionRecordDTO_TestPlanVersionableItemId();

	EAttribute getTestSuiteExecutionRecordDTO_TestPlanName();

	EAttribute getTestSuiteExecutionRecordDTO_ConfigId();

	EAttribute getTestSuiteExecutionRecordDTO_ConfigName();

	EReference getTestSuiteExecutionRecordDTO_Steps();

	EAttribute getTestSuiteExecutionRecordDTO_TestSuiteVersionableId();

	EAttribute getTestSuiteExecutionRecordDTO_TestSuiteId();

	EAttribute getTestSuiteExecutionRecordDTO_TestSuiteName();

	EAttribute getTestSuiteExecutionRecordDTO_TestSuiteItemId();

	EAttribute getTestSuiteExecutionRecordDTO_TestSuiteState();

	EClass getTestSuiteExecutionRecordSummaryDTO();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_ItemId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_Id();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_Name();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_StateId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_Modified();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_OwnerName();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_OwnerUserId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateName();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_PhaseItemId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_PhaseName();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestPlanId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestPlanVersionableItemId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestPlanName();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_ConfigId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_ConfigName();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_Weight();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteName();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteVersionableItemId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteItemId();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_TestSuiteState();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_SnapshotName();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_SnapshotRevision();

	EReference getTestSuiteExecutionRecordSummaryDTO_Categories();

	EAttribute getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupEndTime();

	EClass getExecutionResultGroupSummaryDTO();

	EAttribute getExecutionResultGroupSummaryDTO_Id();

	EAttribute getExecutionResultGroupSummaryDTO_EndTime();

	EAttribute getExecutionResultGroupSummaryDTO_ItemId();

	EAttribute getExecutionResultGroupSummaryDTO_StateId();

	EAttribute getExecutionResultGroupSummaryDTO_Name();

	EAttribute getExecutionResultGroupSummaryDTO_ExternalId();

	EAttribute getExecutionResultGroupSummaryDTO_State();

	EAttribute getExecutionResultGroupSummaryDTO_StateName();

	EAttribute getExecutionResultGroupSummaryDTO_PointsPassed();

	EAttribute getExecutionResultGroupSummaryDTO_PointsFailed();

	EAttribute getExecutionResultGroupSummaryDTO_PointsAttempted();

	EAttribute getExecutionResultGroupSummaryDTO_PointsBlocked();

	EAttribute getExecutionResultGroupSummaryDTO_PointsInconclusive();

	EAttribute getExecutionResultGroupSummaryDTO_PhaseName();

	EAttribute getExecutionResultGroupSummaryDTO_TestPlanName();

	EAttribute getExecutionResultGroupSummaryDTO_TestPlanId();

	EReference getExecutionResultGroupSummaryDTO_CustomAttributes();

	EAttribute getExecutionResultGroupSummaryDTO_OwnerName();

	EAttribute getExecutionResultGroupSummaryDTO_OwnerUserId();

	EReference getExecutionResultGroupSummaryDTO_Categories();

	EAttribute getExecutionResultGroupSummaryDTO_DocumentState();

	EAttribute getExecutionResultGroupSummaryDTO_TestSuiteId();

	EAttribute getExecutionResultGroupSummaryDTO_TestSuiteName();

	EAttribute getExecutionResultGroupSummaryDTO_TestSuiteVersionableItemId();

	EAttribute getExecutionResultGroupSummaryDTO_TestSuiteSnapshotRevision();

	EAttribute getExecutionResultGroupSummaryDTO_Weight();

	EAttribute getExecutionResultGroupSummaryDTO_BuildId();

	EAttribute getExecutionResultGroupSummaryDTO_BuildName();

	EAttribute getExecutionResultGroupSummaryDTO_BuildItemId();

	EClass getTestExecutionSuiteElementDTO();

	EAttribute getTestExecutionSuiteElementDTO_AdapterId();

	EReference getTestExecutionSuiteElementDTO_Workitem();

	EReference getTestExecutionSuiteElementDTO_Script();

	EAttribute getTestExecutionSuiteElementDTO_HostName();

	EAttribute getTestExecutionSuiteElementDTO_Index();

	EReference getTestExecutionSuiteElementDTO_Request();

	EReference getTestExecutionSuiteElementDTO_Result();

	EClass getTestExecutionSuiteElementSummaryDTO();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiName();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiitemId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiStateId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiConfigurationItemId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiConfigurationName();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptName();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptItemId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptStateId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptTypeId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptName();

	EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptItemId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptStateId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_ScriptTypeId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_AdapterId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_Index();

	EReference getTestExecutionSuiteElementSummaryDTO_TestCase();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiIsArchived();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPlanName();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPlanVersionableItemId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPhaseName();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPhaseItemId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiPlanId();

	EAttribute getTestExecutionSuiteElementSummaryDTO_EwiWeight();

	EReference getTestExecutionSuiteElementSummaryDTO_Request();

	EReference getTestExecutionSuiteElementSummaryDTO_Result();

	EClass getExecutionTaskDTO();

	EReference getExecutionTaskDTO_Originator();

	EAttribute getExecutionTaskDTO_ItemId();

	EAttribute getExecutionTaskDTO_Id();

	EReference getExecutionTaskDTO_ExecutionRecord();

	EAttribute getExecutionTaskDTO_ExecutionRecordType();

	EAttribute getExecutionTaskDTO_AdapterSelectionCriteria();

	EReference getExecutionTaskDTO_Adapters();

	EReference getExecutionTaskDTO_Scripts();

	EClass getDefectsMapDTO();

	EReference getDefectsMapDTO_DefectsByTestCase();

	EReference getDefectsMapDTO_DefectsByTestScript();

	EAttribute getDefectsMapDTO_EsiItemId();

	EAttribute getDefectsMapDTO_EwiId();

	EAttribute getDefectsMapDTO_EwiName();

	EClass getExecutionRecordDTO();

	EReference getExecutionRecordDTO_Originator();

	EReference getExecutionRecordDTO_Owner();

	EAttribute getExecutionRecordDTO_ItemId();

	EAttribute getExecutionRecordDTO_Id();

	EAttribute getExecutionRecordDTO_Name();

	EAttribute getExecutionRecordDTO_ExternalId();

	EAttribute getExecutionRecordDTO_Archived();

	EAttribute getExecutionRecordDTO_Modified();

	EReference getExecutionRecordDTO_ProjectArea();

	EReference getExecutionRecordDTO_TestPlan();

	EReference getExecutionRecordDTO_Phase();

	EReference getExecutionRecordDTO_Categories();

	EAttribute getExecutionRecordDTO_Weight();

	EClass getExecutionTaskResultDTO();

	EAttribute getExecutionTaskResultDTO_Executable();

	EAttribute getExecutionTaskResultDTO_Machine();

	EAttribute getExecutionTaskResultDTO_ExecutionRecordType();

	EClass getToolAdapterDTO();

	EAttribute getToolAdapterDTO_Id();

	EAttribute getToolAdapterDTO_Uuid();

	EAttribute getToolAdapterDTO_Name();

	EAttribute getToolAdapterDTO_HostName();

	EAttribute getToolAdapterDTO_PollingInterval();

	EAttribute getToolAdapterDTO_LastHeartBeat();

	EAttribute getToolAdapterDTO_Busy();

	EAttribute getToolAdapterDTO_ExternalId();

	EReference getToolAdapterDTO_Creator();

	EAttribute getToolAdapterDTO_Description();

	EAttribute getToolAdapterDTO_Modified();

	EReference getToolAdapterDTO_Instructions();

	EReference getToolAdapterDTO_Machine();

	EAttribute getToolAdapterDTO_StateId();

	EAttribute getToolAdapterDTO_RequestsInQueue();

	EAttribute getToolAdapterDTO_ServerTime();

	EReference getToolAdapterDTO_AdapterType();

	EAttribute getToolAdapterDTO_Health();

	EClass getAdapterRequestDTO();

	EAttribute getAdapterRequestDTO_Id();

	EAttribute getAdapterRequestDTO_SelectedAdapterId();

	EAttribute getAdapterRequestDTO_Progress();

	EAttribute getAdapterRequestDTO_SuiteProgress();

	EReference getAdapterRequestDTO_Response();

	EReference getAdapterRequestDTO_PropertiesMap();

	EAttribute getAdapterRequestDTO_RequestType();

	EReference getAdapterRequestDTO_Creator();

	EAttribute getAdapterRequestDTO_Modified();

	EAttribute getAdapterRequestDTO_Taken();

	EAttribute getAdapterRequestDTO_ResourceSharePrefix();

	EAttribute getAdapterRequestDTO_ResourceRelativePath();

	EAttribute getAdapterRequestDTO_ResourceFullPath();

	EAttribute getAdapterRequestDTO_ManagedByAdapter();

	EAttribute getAdapterRequestDTO_StateId();

	EReference getAdapterRequestDTO_State();

	EAttribute getAdapterRequestDTO_EwiItemId();

	EAttribute getAdapterRequestDTO_TestCaseName();

	EAttribute getAdapterRequestDTO_TestPlan();

	EAttribute getAdapterRequestDTO_TestPhase();

	EAttribute getAdapterRequestDTO_TerName();

	EAttribute getAdapterRequestDTO_TserName();

	EAttribute getAdapterRequestDTO_ResultItemId();

	EAttribute getAdapterRequestDTO_ResultResultStateName();

	EAttribute getAdapterRequestDTO_ResultResultStateId();

	EAttribute getAdapterRequestDTO_TserItemId();

	EAttribute getAdapterRequestDTO_ResultGroupId();

	EAttribute getAdapterRequestDTO_ResultGroupItemId();

	EAttribute getAdapterRequestDTO_ResultGroupStateId();

	EAttribute getAdapterRequestDTO_ScriptItemId();

	EAttribute getAdapterRequestDTO_ScriptType();

	EAttribute getAdapterRequestDTO_ScriptId();

	EAttribute getAdapterRequestDTO_ScriptName();

	EAttribute getAdapterRequestDTO_ScriptTypeName();

	EAttribute getAdapterRequestDTO_ScriptRevision();

	EAttribute getAdapterRequestDTO_ScriptSnapshotName();

	EAttribute getAdapterRequestDTO_Machine();

	EAttribute getAdapterRequestDTO_Index();

	EReference getAdapterRequestDTO_VariableMap();

	EAttribute getAdapterRequestDTO_HaltOnFailure();

	int TEST_EXECUTION_SUITE_DTO = 28;

	int TEST_EXECUTION_SUITE_SUMMARY_DTO = 29;

	EClass getTestExecutionSuiteDTO();

	EReference getTestExecutionSuiteDTO_ResultGroups();

	EReference getTestExecutionSuiteDTO_Elements();

	EReference getTestExecutionSuiteDTO_Sections();

	EReference getTestExecutionSuiteDTO_WorkItems();

	EAttribute getTestExecutionSuiteDTO_State();

	EAttribute getTestExecutionSuiteDTO_Description();

	EAttribute getTestExecutionSuiteDTO_StateId();

	EReference getTestExecutionSuiteDTO_CurrentResultGroup();

	EAttribute getTestExecutionSuiteDTO_SequentialExecution();

	EReference getTestExecutionSuiteDTO_SnapshotInfo();

	EClass getTestExecutionSuiteSummaryDTO();

	EAttribute getTestExecutionSuiteSummaryDTO_ItemId();

	EAttribute getTestExecutionSuiteSummaryDTO_Id();

	EAttribute getTestExecutionSuiteSummaryDTO_Name();

	EAttribute getTestExecutionSuiteSummaryDTO_State();

	EAttribute getTestExecutionSuiteSummaryDTO_StateId();

	EAttribute getTestExecutionSuiteSummaryDTO_Modified();

	EAttribute getTestExecutionSuiteSummaryDTO_OwnerName();

	EAttribute getTestExecutionSuiteSummaryDTO_CurrentResultGroupId();

	EAttribute getTestExecutionSuiteSummaryDTO_CurrentResultGroupStateName();

	EAttribute getTestExecutionSuiteSummaryDTO_SnapshotInfoRevision();

	EAttribute getTestExecutionSuiteSummaryDTO_SnapshotInfoName();

	EAttribute getTestExecutionSuiteSummaryDTO_PhaseItemId();

	EAttribute getTestExecutionSuiteSummaryDTO_PhaseName();

	EAttribute getTestExecutionSuiteSummaryDTO_TestPlanId();

	EAttribute getTestExecutionSuiteSummaryDTO_TestPlanVersionableItemId();

	EAttribute getTestExecutionSuiteSummaryDTO_TestPlanName();

	EReference getTestExecutionSuiteSummaryDTO_Categories();

	EReference getExecutionResultDTO_Script();

	EReference getExecutionWorkItemDTO_Environment();

	public interface Literals {

		EClass EXECUTION_WORK_ITEM_SUMMARY_DTO = eINSTANCE.getExecutionWorkItemSummaryDTO();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_ConfigId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CONFIG_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_ConfigName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_SCRIPT_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultScriptId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_NAME = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultStateName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_START_TIME = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultStartTime();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefaultScriptId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_NAME = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefaultScriptName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__ID = eINSTANCE.getExecutionWorkItemSummaryDTO_Id();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__ITEM_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_ItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__MODIFIED = eINSTANCE.getExecutionWorkItemSummaryDTO_Modified();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_Name();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_OwnerUserId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__OWNER_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_OwnerName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_ITEM_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_PhaseItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__PHASE_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_PhaseName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_TestCaseId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_TestCaseName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_IDS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseScriptIds();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_NAMES = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseScriptNames();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_TestPlanId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestPlanVersionableItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE.getExecutionWorkItemSummaryDTO_TestPlanName();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__STATE_ID = eINSTANCE.getExecutionWorkItemSummaryDTO_StateId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IDS = eINSTANCE.getExecutionWorkItemSummaryDTO_DefectIds();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_NAMES = eINSTANCE.getExecutionWorkItemSummaryDTO_DefectNames();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_IRESOLUTIONS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefectIResolutions();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATES = eINSTANCE.getExecutionWorkItemSummaryDTO_DefectIStates();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_RESULT_STATE_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentResultStateId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFECT_ISTATE_IDS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefectIStateIDs();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__WEIGHT = eINSTANCE.getExecutionWorkItemSummaryDTO_Weight();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CURRENT_REQUEST_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_CurrentRequestId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__RISK = eINSTANCE.getExecutionWorkItemSummaryDTO_Risk();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseVersionableItemId();

		EReference EXECUTION_WORK_ITEM_SUMMARY_DTO__RESULTS = eINSTANCE.getExecutionWorkItemSummaryDTO_Results();

		EReference EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_PLAN_SECTIONS = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestPlanSections();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_ITEM_ID = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseItemId();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__CLONED_FOR_SNAPSHOT = eINSTANCE
				.getExecutionWorkItemSummaryDTO_ClonedForSnapshot();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_STATE = eINSTANCE.getExecutionWorkItemSummaryDTO_TestCaseState();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__TEST_CASE_SCRIPT_TYPES = eINSTANCE
				.getExecutionWorkItemSummaryDTO_TestCaseScriptTypes();

		EAttribute EXECUTION_WORK_ITEM_SUMMARY_DTO__DEFAULT_SCRIPT_TYPE = eINSTANCE
				.getExecutionWorkItemSummaryDTO_DefaultScriptType();

		EReference EXECUTION_WORK_ITEM_SUMMARY_DTO__CATEGORIES = eINSTANCE.getExecutionWorkItemSummaryDTO_Categories();

		EClass EXECUTION_WORK_ITEM_DTO = eINSTANCE.getExecutionWorkItemDTO();

		EReference EXECUTION_WORK_ITEM_DTO__RESULTS = eINSTANCE.getExecutionWorkItemDTO_Results();

		EReference EXECUTION_WORK_ITEM_DTO__DEFAULT_SCRIPT = eINSTANCE.getExecutionWorkItemDTO_DefaultScript();

		EReference EXECUTION_WORK_ITEM_DTO__TEST_CASE = eINSTANCE.getExecutionWorkItemDTO_TestCase();

		EReference EXECUTION_WORK_ITEM_DTO__WORK_ITEMS = eINSTANCE.getExecutionWorkItemDTO_WorkItems();

		EReference EXECUTION_WORK_ITEM_DTO__FREQUENCY = eINSTANCE.getExecutionWorkItemDTO_Frequency();

		EReference EXECUTION_WORK_ITEM_DTO__CURRENT_RESULT = eINSTANCE.getExecutionWorkItemDTO_CurrentResult();

		EAttribute EXECUTION_WORK_ITEM_DTO__CONFIGURATION = eINSTANCE.getExecutionWorkItemDTO_Configuration();

		EAttribute EXECUTION_WORK_ITEM_DTO__PRIORITY = eINSTANCE.getExecutionWorkItemDTO_Priority();

		EAttribute EXECUTION_WORK_ITEM_DTO__LEGACY_DATA = eINSTANCE.getExecutionWorkItemDTO_LegacyData();

		EAttribute EXECUTION_WORK_ITEM_DTO__RESERVATION_REQUEST = eINSTANCE.getExecutionWorkItemDTO_ReservationRequest();

		EReference EXECUTION_WORK_ITEM_DTO__DEFECTS = eINSTANCE.getExecutionWorkItemDTO_Defects();

		EAttribute EXECUTION_WORK_ITEM_DTO__TAGS = eINSTANCE.getExecutionWorkItemDTO_Tags();

		EAttribute EXECUTION_WORK_ITEM_DTO__REGRESSION = eINSTANCE.getExecutionWorkItemDTO_Regression();

		EAttribute EXECUTION_WORK_ITEM_DTO__SUMMARY = eINSTANCE.getExecutionWorkItemDTO_Summary();

		EAttribute EXECUTION_WORK_ITEM_DTO__NOTES = eINSTANCE.getExecutionWorkItemDTO_Notes();

		EAttribute EXECUTION_WORK_ITEM_DTO__STATE = eINSTANCE.getExecutionWorkItemDTO_State();

		EAttribute EXECUTION_WORK_ITEM_DTO__STATE_ID = eINSTANCE.getExecutionWorkItemDTO_StateId();

		EAttribute EXECUTION_WORK_ITEM_DTO__CURRENT_REQUEST_ID = eINSTANCE.getExecutionWorkItemDTO_CurrentRequestId();

		EAttribute EXECUTION_WORK_ITEM_DTO__CLONED_FOR_SNAPSHOT = eINSTANCE
				.getExecutionWorkItemDTO_ClonedForSnapshot();

		EClass ABSTRACT_RESULT_DTO = eINSTANCE.getAbstractResultDTO();

		EAttribute ABSTRACT_RESULT_DTO__ID = eINSTANCE.getAbstractResultDTO_Id();

		EAttribute ABSTRACT_RESULT_DTO__EXTERNAL_ID = eINSTANCE.getAbstractResultDTO_ExternalId();

		EAttribute ABSTRACT_RESULT_DTO__ITEM_ID = eINSTANCE.getAbstractResultDTO_ItemId();

		EAttribute ABSTRACT_RESULT_DTO__NAME = eINSTANCE.getAbstractResultDTO_Name();

		EAttribute ABSTRACT_RESULT_DTO__START_TIME = eINSTANCE.getAbstractResultDTO_StartTime();

		EAttribute ABSTRACT_RESULT_DTO__END_TIME = eINSTANCE.getAbstractResultDTO_EndTime();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_PASSED = eINSTANCE.getAbstractResultDTO_PointsPassed();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_FAILED = eINSTANCE.getAbstractResultDTO_PointsFailed();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_BLOCKED = eINSTANCE.getAbstractResultDTO_PointsBlocked();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_INCONCLUSIVE = eINSTANCE.getAbstractResultDTO_PointsInconclusive();

		EAttribute ABSTRACT_RESULT_DTO__WEIGHT = eINSTANCE.getAbstractResultDTO_Weight();

		EAttribute ABSTRACT_RESULT_DTO__DOCUMENT_STATE = eINSTANCE.getAbstractResultDTO_DocumentState();

		EAttribute ABSTRACT_RESULT_DTO__STATE_ID = eINSTANCE.getAbstractResultDTO_StateId();

		EAttribute ABSTRACT_RESULT_DTO__POINTS_ATTEMPTED = eINSTANCE.getAbstractResultDTO_PointsAttempted();

		EReference ABSTRACT_RESULT_DTO__VARIABLE_MAP = eINSTANCE.getAbstractResultDTO_VariableMap();

		EAttribute ABSTRACT_RESULT_DTO__MODIFIED = eINSTANCE.getAbstractResultDTO_Modified();

		EAttribute ABSTRACT_RESULT_DTO__PHASE_NAME = eINSTANCE.getAbstractResultDTO_PhaseName();

		EAttribute ABSTRACT_RESULT_DTO__PHASE_ITEM_ID = eINSTANCE.getAbstractResultDTO_PhaseItemId();

		EAttribute ABSTRACT_RESULT_DTO__TEST_PLAN_NAME = eINSTANCE.getAbstractResultDTO_TestPlanName();

		EAttribute ABSTRACT_RESULT_DTO__TEST_PLAN_ID = eINSTANCE.getAbstractResultDTO_TestPlanId();

		EAttribute ABSTRACT_RESULT_DTO__ARCHIVED = eINSTANCE.getAbstractResultDTO_Archived();

		EAttribute ABSTRACT_RESULT_DTO__LOCKED = eINSTANCE.getAbstractResultDTO_Locked();

		EReference ABSTRACT_RESULT_DTO__PROJECT_AREA = eINSTANCE.getAbstractResultDTO_ProjectArea();

		EReference ABSTRACT_RESULT_DTO__CUSTOM_ATTRIBUTES = eINSTANCE.getAbstractResultDTO_CustomAttributes();

		EReference ABSTRACT_RESULT_DTO__STATE = eINSTANCE.getAbstractResultDTO_State();

		EReference ABSTRACT_RESULT_DTO__OWNER = eINSTANCE.getAbstractResultDTO_Owner();

		EReference ABSTRACT_RESULT_DTO__CATEGORIES = eINSTANCE.getAbstractResultDTO_Categories();

		EAttribute ABSTRACT_RESULT_DTO__PARENT_BUILD_DEF_NAME = eINSTANCE.getAbstractResultDTO_ParentBuildDefName();

		EAttribute ABSTRACT_RESULT_DTO__BUILD_ID = eINSTANCE.getAbstractResultDTO_BuildId();

		EAttribute ABSTRACT_RESULT_DTO__BUILD_ITEM_ID = eINSTANCE.getAbstractResultDTO_BuildItemId();

		EAttribute ABSTRACT_RESULT_DTO__BUILD_NAME = eINSTANCE.getAbstractResultDTO_BuildName();

		EClass EXECUTION_RESULT_DTO = eINSTANCE.getExecutionResultDTO();

		EReference EXECUTION_RESULT_DTO__DEFECTS = eINSTANCE.getExecutionResultDTO_Defects();

		EAttribute EXECUTION_RESULT_DTO__LOG = eINSTANCE.getExecutionResultDTO_Log();

		EAttribute EXECUTION_RESULT_DTO__MACHINE = eINSTANCE.getExecutionResultDTO_Machine();

		EReference EXECUTION_RESULT_DTO__ELEMENT_RESULTS = eINSTANCE.getExecutionResultDTO_ElementResults();

		EReference EXECUTION_RESULT_DTO__VERDICT = eINSTANCE.getExecutionResultDTO_Verdict();

		EReference EXECUTION_RESULT_DTO__PROPERTIES = eINSTANCE.getExecutionResultDTO_Properties();

		EReference EXECUTION_RESULT_DTO__TEST_CASE = eINSTANCE.getExecutionResultDTO_TestCase();

		EReference EXECUTION_RESULT_DTO__ATTACHMENTS = eINSTANCE.getExecutionResultDTO_Attachments();

		EAttribute EXECUTION_RESULT_DTO__CONTENT = eINSTANCE.getExecutionResultDTO_Content();

		EAttribute EXECUTION_RESULT_DTO__MACHINE_ITEM_ID = eINSTANCE.getExecutionResultDTO_MachineItemId();

		EAttribute EXECUTION_RESULT_DTO__CONFIGURATION_ITEM_ID = eINSTANCE.getExecutionResultDTO_ConfigurationItemId();


		EAttribute EXECUTION_RESULT_DTO__CONFIGURATION_NAME = eINSTANCE.getExecutionResultDTO_ConfigurationName();
		EAttribute EXECUTION_RESULT_DTO__REQUEST_ID = eINSTANCE.getExecutionResultDTO_RequestId();
		EReference EXECUTION_RESULT_DTO__BUILD_RECORD = eINSTANCE.getExecutionResultDTO_BuildRecord();
		EAttribute EXECUTION_RESULT_DTO__EWI_NAME = eINSTANCE.getExecutionResultDTO_EwiName();
		EAttribute EXECUTION_RESULT_DTO__EWI_ID = eINSTANCE.getExecutionResultDTO_EwiId();
		EAttribute EXECUTION_RESULT_DTO__REQUEST_ITEM_ID = eINSTANCE.getExecutionResultDTO_RequestItemId();
		EAttribute EXECUTION_RESULT_DTO__REQUEST_STATE_ID = eINSTANCE.getExecutionResultDTO_RequestStateId();
		EAttribute EXECUTION_RESULT_DTO__EWI_STATE_ID = eINSTANCE.getExecutionResultDTO_EwiStateId();
		EAttribute EXECUTION_RESULT_DTO__DATAPOOL_NAME = eINSTANCE.getExecutionResultDTO_DatapoolName();
		EAttribute EXECUTION_RESULT_DTO__DATAPOOL_ITEM_ID = eINSTANCE.getExecutionResultDTO_DatapoolItemId();
		EAttribute EXECUTION_RESULT_DTO__ITERATIONS = eINSTANCE.getExecutionResultDTO_Iterations();
		EAttribute EXECUTION_RESULT_DTO__ITERATION_SIZE = eINSTANCE.getExecutionResultDTO_IterationSize();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultDTO_ScriptVersionableItemId();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_ID = eINSTANCE.getExecutionResultDTO_ScriptId();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_NAME = eINSTANCE.getExecutionResultDTO_ScriptName();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_TYPE_ID = eINSTANCE.getExecutionResultDTO_ScriptTypeId();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_TYPE_NAME = eINSTANCE.getExecutionResultDTO_ScriptTypeName();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_REVISION = eINSTANCE.getExecutionResultDTO_ScriptSnapshotRevision();
		EAttribute EXECUTION_RESULT_DTO__SCRIPT_SNAPSHOT_NAME = eINSTANCE.getExecutionResultDTO_ScriptSnapshotName();
		EAttribute EXECUTION_RESULT_DTO__EWI_ITEM_ID = eINSTANCE.getExecutionResultDTO_EwiItemId();

		EClass EXECUTION_RESULT_SUMMARY_DTO = eINSTANCE.getExecutionResultSummaryDTO();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__END_TIME = eINSTANCE.getExecutionResultSummaryDTO_EndTime();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__ID = eINSTANCE.getExecutionResultSummaryDTO_Id();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_ItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__STATE_ID = eINSTANCE.getExecutionResultSummaryDTO_StateId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_ID = eINSTANCE.getExecutionResultSummaryDTO_ScriptId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_NAME = eINSTANCE.getExecutionResultSummaryDTO_ScriptName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__STATE = eINSTANCE.getExecutionResultSummaryDTO_State();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__STATE_NAME = eINSTANCE.getExecutionResultSummaryDTO_StateName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_ID = eINSTANCE.getExecutionResultSummaryDTO_TestCaseId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_NAME = eINSTANCE.getExecutionResultSummaryDTO_TestCaseName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_TestCaseVersionableItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__NAME = eINSTANCE.getExecutionResultSummaryDTO_Name();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__BUILD_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_BuildItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__BUILD_NAME = eINSTANCE.getExecutionResultSummaryDTO_BuildName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__BUILD_ID = eINSTANCE.getExecutionResultSummaryDTO_BuildId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_PASSED = eINSTANCE.getExecutionResultSummaryDTO_PointsPassed();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_FAILED = eINSTANCE.getExecutionResultSummaryDTO_PointsFailed();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_ATTEMPTED = eINSTANCE.getExecutionResultSummaryDTO_PointsAttempted();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_BLOCKED = eINSTANCE.getExecutionResultSummaryDTO_PointsBlocked();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__POINTS_INCONCLUSIVE = eINSTANCE.getExecutionResultSummaryDTO_PointsInconclusive();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__EWI_NAME = eINSTANCE.getExecutionResultSummaryDTO_EwiName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__EWI_ID = eINSTANCE.getExecutionResultSummaryDTO_EwiId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__START_TIME = eINSTANCE.getExecutionResultSummaryDTO_StartTime();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_ID = eINSTANCE.getExecutionResultSummaryDTO_ScriptTypeId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_TYPE_NAME = eINSTANCE.getExecutionResultSummaryDTO_ScriptTypeName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__SCRIPT_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_ScriptVersionableItemId();
		EReference EXECUTION_RESULT_SUMMARY_DTO__DEFECTS = eINSTANCE.getExecutionResultSummaryDTO_Defects();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__PHASE_NAME = eINSTANCE.getExecutionResultSummaryDTO_PhaseName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE.getExecutionResultSummaryDTO_TestPlanName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE.getExecutionResultSummaryDTO_TestPlanId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_TestPlanVersionableItemId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__TEST_CASE_WEIGHT = eINSTANCE.getExecutionResultSummaryDTO_TestCaseWeight();
		EReference EXECUTION_RESULT_SUMMARY_DTO__CUSTOM_ATTRIBUTES = eINSTANCE.getExecutionResultSummaryDTO_CustomAttributes();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__OWNER_NAME = eINSTANCE.getExecutionResultSummaryDTO_OwnerName();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE.getExecutionResultSummaryDTO_OwnerUserId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__DOCUMENT_STATE = eINSTANCE.getExecutionResultSummaryDTO_DocumentState();
		EReference EXECUTION_RESULT_SUMMARY_DTO__CATEGORIES = eINSTANCE.getExecutionResultSummaryDTO_Categories();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__REQUEST_ID = eINSTANCE.getExecutionResultSummaryDTO_RequestId();
		EAttribute EXECUTION_RESULT_SUMMARY_DTO__EWI_ITEM_ID = eINSTANCE.getExecutionResultSummaryDTO_EwiItemId();

		EClass EXECUTION_RESULT_STATE_DTO = eINSTANCE.getExecutionResultStateDTO();
		EAttribute EXECUTION_RESULT_STATE_DTO__ITEM_ID = eINSTANCE.getExecutionResultStateDTO_ItemId();
		EAttribute EXECUTION_RESULT_STATE_DTO__ID = eINSTANCE.getExecutionResultStateDTO_Id();
		EAttribute EXECUTION_RESULT_STATE_DTO__NAME = eINSTANCE.getExecutionResultStateDTO_Name();
		EAttribute EXECUTION_RESULT_STATE_DTO__SEVERITY = eINSTANCE.getExecutionResultStateDTO_Severity();
		EAttribute EXECUTION_RESULT_STATE_DTO__VISIBLE = eINSTANCE.getExecutionResultStateDTO_Visible();

		EClass EXECUTION_FREQUENCY_DTO = eINSTANCE.getExecutionFrequencyDTO();
		EAttribute EXECUTION_FREQUENCY_DTO__VALUE = eINSTANCE.getExecutionFrequencyDTO_Value();
		EAttribute EXECUTION_FREQUENCY_DTO__NAME = eINSTANCE.getExecutionFrequencyDTO_Name();
		EAttribute EXECUTION_FREQUENCY_DTO__LITERAL = eINSTANCE.getExecutionFrequencyDTO_Literal();
		EAttribute EXECUTION_FREQUENCY_DTO__ITEMID = eINSTANCE.getExecutionFrequencyDTO_Itemid();

		EClass EXECUTION_ELEMENT_RESULT_DTO = eINSTANCE.getExecutionElementResultDTO();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__START_TIME = eINSTANCE.getExecutionElementResultDTO_StartTime();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__END_TIME = eINSTANCE.getExecutionElementResultDTO_EndTime();
		EReference EXECUTION_ELEMENT_RESULT_DTO__RESULT = eINSTANCE.getExecutionElementResultDTO_Result();
		EReference EXECUTION_ELEMENT_RESULT_DTO__ATTACHMENTS = eINSTANCE.getExecutionElementResultDTO_Attachments();
		EReference EXECUTION_ELEMENT_RESULT_DTO__PROPERTIES = eINSTANCE.getExecutionElementResultDTO_Properties();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__RESULT_STATE_ID = eINSTANCE.getExecutionElementResultDTO_ResultStateId();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__EXPECTED_RESULT = eINSTANCE.getExecutionElementResultDTO_ExpectedResult();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__ACTUAL_RESULT = eINSTANCE.getExecutionElementResultDTO_ActualResult();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__DESCRIPTION = eINSTANCE.getExecutionElementResultDTO_Description();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__COMPARE = eINSTANCE.getExecutionElementResultDTO_Compare();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__COMMENT = eINSTANCE.getExecutionElementResultDTO_Comment();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__KEYWORD_STEP_TYPE = eINSTANCE.getExecutionElementResultDTO_KeywordStepType();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__STEP_TYPE = eINSTANCE.getExecutionElementResultDTO_StepType();
		EReference EXECUTION_ELEMENT_RESULT_DTO__STEP_ATTACHMENTS = eINSTANCE.getExecutionElementResultDTO_StepAttachments();
		EAttribute EXECUTION_ELEMENT_RESULT_DTO__INLINE_IMAGES = eINSTANCE.getExecutionElementResultDTO_InlineImages();

		EClass TEST_CASE_EWI_MAP_DTO = eINSTANCE.getTestCaseEWIMapDTO();
		EAttribute TEST_CASE_EWI_MAP_DTO__TEST_CASE_NAME = eINSTANCE.getTestCaseEWIMapDTO_TestCaseName();
		EAttribute TEST_CASE_EWI_MAP_DTO__TEST_CASE_ITEM_ID = eINSTANCE.getTestCaseEWIMapDTO_TestCaseItemId();
		EAttribute TEST_CASE_EWI_MAP_DTO__ID = eINSTANCE.getTestCaseEWIMapDTO_Id();
		EReference TEST_CASE_EWI_MAP_DTO__EWI_LIST = eINSTANCE.getTestCaseEWIMapDTO_EwiList();

		EClass EXECUTION_PROPERTY_DTO = eINSTANCE.getExecutionPropertyDTO();
		EAttribute EXECUTION_PROPERTY_DTO__PROPERTY_TYPE = eINSTANCE.getExecutionPropertyDTO_PropertyType();
		EAttribute EXECUTION_PROPERTY_DTO__PROPERTY_NAME = eINSTANCE.getExecutionPropertyDTO_PropertyName();
		EAttribute EXECUTION_PROPERTY_DTO__PROPERTY_VALUE = eINSTANCE.getExecutionPropertyDTO_PropertyValue();

    EClass TEST_SUITE_EXECUTION_RECORD_DTO = eINSTANCE.getTestSuiteExecutionRecordDTO();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__RESULT_GROUPS = eINSTANCE.getTestSuiteExecutionRecordDTO_ResultGroups();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__WORK_ITEMS = eINSTANCE.getTestSuiteExecutionRecordDTO_WorkItems();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__STATE = eINSTANCE.getTestSuiteExecutionRecordDTO_State();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__STATE_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_StateId();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__CURRENT_RESULT_GROUP = eINSTANCE.getTestSuiteExecutionRecordDTO_CurrentResultGroup();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__RESULTS = eINSTANCE.getTestSuiteExecutionRecordDTO_Results();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_ITEM_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_PhaseItemId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__PHASE_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_PhaseName();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestPlanId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestPlanVersionableItemId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_PLAN_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_TestPlanName();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_ConfigId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__CONFIG_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_ConfigName();
    EReference TEST_SUITE_EXECUTION_RECORD_DTO__STEPS = eINSTANCE.getTestSuiteExecutionRecordDTO_Steps();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_VERSIONABLE_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteVersionableId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_NAME = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteName();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_ITEM_ID = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteItemId();
    EAttribute TEST_SUITE_EXECUTION_RECORD_DTO__TEST_SUITE_STATE = eINSTANCE.getTestSuiteExecutionRecordDTO_TestSuiteState();
        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO <em>Test Suite Execution Record Summary DTO</em>}' class
         */
        EClass TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getItemId <em>Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_ItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getId <em>Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__ID = eINSTANCE.getTestSuiteExecutionRecordSummaryDTO_Id();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getName <em>Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Name();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getStateId <em>State Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__STATE_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_StateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getModified <em>Modified</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__MODIFIED = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Modified();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getOwnerName <em>Owner Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_OwnerName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getOwnerUserId <em>Owner User Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_OwnerUserId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupId <em>Current Result Group Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupStateName <em>Current Result Group State Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupStateId <em>Current Result Group State Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getPhaseItemId <em>Phase Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_PhaseItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getPhaseName <em>Phase Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__PHASE_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_PhaseName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestPlanId <em>Test Plan Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestPlanId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestPlanVersionableItemId <em>Test Plan Versionable Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestPlanVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestPlanName <em>Test Plan Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestPlanName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getConfigId <em>Config Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_ConfigId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getConfigName <em>Config Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CONFIG_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_ConfigName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getWeight <em>Weight</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__WEIGHT = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Weight();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteId <em>Test Suite Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteName <em>Test Suite Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteVersionableItemId <em>Test Suite Versionable Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteItemId <em>Test Suite Item Id</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_ITEM_ID = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getTestSuiteState <em>Test Suite State</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__TEST_SUITE_STATE = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_TestSuiteState();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getSnapshotName <em>Snapshot Name</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_NAME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_SnapshotName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getSnapshotRevision <em>Snapshot Revision</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__SNAPSHOT_REVISION = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_SnapshotRevision();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCategories <em>Categories</em>}' reference
         */
        EReference TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CATEGORIES = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_Categories();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestSuiteExecutionRecordSummaryDTO#getCurrentResultGroupEndTime <em>Current Result Group End Time</em>}' attribute
         */
        EAttribute TEST_SUITE_EXECUTION_RECORD_SUMMARY_DTO__CURRENT_RESULT_GROUP_END_TIME = eINSTANCE
            .getTestSuiteExecutionRecordSummaryDTO_CurrentResultGroupEndTime();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO <em>Execution Result Group DTO</em>}' class
         */
        EClass EXECUTION_RESULT_GROUP_DTO = eINSTANCE.getExecutionResultGroupDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getCreator <em>Creator</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_DTO__CREATOR = eINSTANCE
            .getExecutionResultGroupDTO_Creator();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#isSequentialExecution <em>Sequential Execution</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__SEQUENTIAL_EXECUTION = eINSTANCE
            .getExecutionResultGroupDTO_SequentialExecution();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#isPassVariables <em>Pass Variables</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__PASS_VARIABLES = eINSTANCE
            .getExecutionResultGroupDTO_PassVariables();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#isHaltOnFailure <em>Halt On Failure</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__HALT_ON_FAILURE = eINSTANCE
            .getExecutionResultGroupDTO_HaltOnFailure();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getElements <em>Elements</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_DTO__ELEMENTS = eINSTANCE
            .getExecutionResultGroupDTO_Elements();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteId <em>Test Suite Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_ID = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteName <em>Test Suite Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_NAME = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteVersionableItemId <em>Test Suite Versionable Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO#getTestSuiteSnapshotRevision <em>Test Suite Snapshot Revision</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_DTO__TEST_SUITE_SNAPSHOT_REVISION = eINSTANCE
            .getExecutionResultGroupDTO_TestSuiteSnapshotRevision();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO <em>Execution Result Group Summary DTO</em>}' class
         */
        EClass EXECUTION_RESULT_GROUP_SUMMARY_DTO = eINSTANCE
            .getExecutionResultGroupSummaryDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getId <em>Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Id();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getEndTime <em>End Time</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__END_TIME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_EndTime();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getItemId <em>Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__ITEM_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_ItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getStateId <em>State Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_StateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getName <em>Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Name();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getExternalId <em>External Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__EXTERNAL_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_ExternalId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getState <em>State</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE = eINSTANCE
            .getExecutionResultGroupSummaryDTO_State();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getStateName <em>State Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__STATE_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_StateName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsPassed <em>Points Passed</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_PASSED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsPassed();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsFailed <em>Points Failed</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_FAILED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsFailed();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsAttempted <em>Points Attempted</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_ATTEMPTED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsAttempted();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsBlocked <em>Points Blocked</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_BLOCKED = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsBlocked();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPointsInconclusive <em>Points Inconclusive</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__POINTS_INCONCLUSIVE = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PointsInconclusive();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getPhaseName <em>Phase Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__PHASE_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_PhaseName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestPlanName <em>Test Plan Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestPlanName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestPlanId <em>Test Plan Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestPlanId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getCustomAttributes <em>Custom Attributes</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_SUMMARY_DTO__CUSTOM_ATTRIBUTES = eINSTANCE
            .getExecutionResultGroupSummaryDTO_CustomAttributes();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getOwnerName <em>Owner Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_OwnerName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getOwnerUserId <em>Owner User Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__OWNER_USER_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_OwnerUserId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getCategories <em>Categories</em>}' reference
         */
        EReference EXECUTION_RESULT_GROUP_SUMMARY_DTO__CATEGORIES = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Categories();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getDocumentState <em>Document State</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__DOCUMENT_STATE = eINSTANCE
            .getExecutionResultGroupSummaryDTO_DocumentState();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteId <em>Test Suite Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteName <em>Test Suite Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteVersionableItemId <em>Test Suite Versionable Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_VERSIONABLE_ITEM_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteVersionableItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getTestSuiteSnapshotRevision <em>Test Suite Snapshot Revision</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__TEST_SUITE_SNAPSHOT_REVISION = eINSTANCE
            .getExecutionResultGroupSummaryDTO_TestSuiteSnapshotRevision();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getWeight <em>Weight</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__WEIGHT = eINSTANCE
            .getExecutionResultGroupSummaryDTO_Weight();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getBuildId <em>Build Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_BuildId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getBuildName <em>Build Name</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_NAME = eINSTANCE
            .getExecutionResultGroupSummaryDTO_BuildName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupSummaryDTO#getBuildItemId <em>Build Item Id</em>}' attribute
         */
        EAttribute EXECUTION_RESULT_GROUP_SUMMARY_DTO__BUILD_ITEM_ID = eINSTANCE
            .getExecutionResultGroupSummaryDTO_BuildItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO <em>Test Execution Suite Element DTO</em>}' class
         */
        EClass TEST_EXECUTION_SUITE_ELEMENT_DTO = eINSTANCE.getTestExecutionSuiteElementDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getAdapterId <em>Adapter Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_DTO__ADAPTER_ID = eINSTANCE
            .getTestExecutionSuiteElementDTO_AdapterId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getWorkitem <em>Workitem</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__WORKITEM = eINSTANCE
            .getTestExecutionSuiteElementDTO_Workitem();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getScript <em>Script</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__SCRIPT = eINSTANCE
            .getTestExecutionSuiteElementDTO_Script();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getHostName <em>Host Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_DTO__HOST_NAME = eINSTANCE
            .getTestExecutionSuiteElementDTO_HostName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getIndex <em>Index</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_DTO__INDEX = eINSTANCE
            .getTestExecutionSuiteElementDTO_Index();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getRequest <em>Request</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__REQUEST = eINSTANCE
            .getTestExecutionSuiteElementDTO_Request();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementDTO#getResult <em>Result</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_DTO__RESULT = eINSTANCE
            .getTestExecutionSuiteElementDTO_Result();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO <em>Test Execution Suite Element Summary DTO</em>}' class
         */
        EClass TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiName <em>Ewi Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiId <em>Ewi Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiitemId <em>Ewiitem Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWIITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiitemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiStateId <em>Ewi State Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_STATE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiConfigurationItemId <em>Ewi Configuration Item Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_ITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiConfigurationItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiConfigurationName <em>Ewi Configuration Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_CONFIGURATION_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiConfigurationName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptName <em>Ewi Default Script Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptId <em>Ewi Default Script Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptItemId <em>Ewi Default Script Item Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_ITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptStateId <em>Ewi Default Script State Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_STATE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getEwiDefaultScriptTypeId <em>Ewi Default Script Type Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_DEFAULT_SCRIPT_TYPE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_EwiDefaultScriptTypeId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptName <em>Script Name</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_NAME = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptName();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptId <em>Script Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptItemId <em>Script Item Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_ITEM_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptItemId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptStateId <em>Script State Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_STATE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptStateId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getScriptTypeId <em>Script Type Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__SCRIPT_TYPE_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_ScriptTypeId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getAdapterId <em>Adapter Id</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__ADAPTER_ID = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_AdapterId();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getIndex <em>Index</em>}' attribute
         */
        EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__INDEX = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_Index();

        /**
         * Meta object literal for the '{@link com.ibm.rqm.execution.common.web.rest.dto.TestExecutionSuiteElementSummaryDTO#getTestCase <em>Test Case</em>}' reference
         */
        EReference TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__TEST_CASE = eINSTANCE
            .getTestExecutionSuiteElementSummaryDTO_TestCase();
		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_IS_ARCHIVED = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiIsArchived();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PLAN_NAME = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPlanName();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PLAN_VERSIONABLE_ITEM_ID = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPlanVersionableItemId();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PHASE_NAME = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPhaseName();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PHASE_ITEM_ID = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPhaseItemId();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_PLAN_ID = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiPlanId();

		EAttribute TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__EWI_WEIGHT = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_EwiWeight();

		EReference TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__REQUEST = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_Request();

		EReference TEST_EXECUTION_SUITE_ELEMENT_SUMMARY_DTO__RESULT = RestPackage.eINSTANCE
				.getTestExecutionSuiteElementSummaryDTO_Result();

		EClass EXECUTION_TASK_DTO = RestPackage.eINSTANCE.getExecutionTaskDTO();

		EReference EXECUTION_TASK_DTO__ORIGINATOR = RestPackage.eINSTANCE.getExecutionTaskDTO_Originator();

		EAttribute EXECUTION_TASK_DTO__ITEM_ID = RestPackage.eINSTANCE.getExecutionTaskDTO_ItemId();

		EAttribute EXECUTION_TASK_DTO__ID = RestPackage.eINSTANCE.getExecutionTaskDTO_Id();

		EReference EXECUTION_TASK_DTO__EXECUTION_RECORD = RestPackage.eINSTANCE.getExecutionTaskDTO_ExecutionRecord();

		EAttribute EXECUTION_TASK_DTO__EXECUTION_RECORD_TYPE = RestPackage.eINSTANCE
				.getExecutionTaskDTO_ExecutionRecordType();

		EReference EXECUTION_TASK_DTO__ADAPTERS = RestPackage.eINSTANCE.getExecutionTaskDTO_Adapters();

		EReference EXECUTION_TASK_DTO__SCRIPTS = RestPackage.eINSTANCE.getExecutionTaskDTO_Scripts();

		EAttribute EXECUTION_TASK_DTO__ADAPTER_SELECTION_CRITERIA = RestPackage.eINSTANCE
				.getExecutionTaskDTO_AdapterSelectionCriteria();

		EClass DEFECTS_MAP_DTO = RestPackage.eINSTANCE.getDefectsMapDTO();

		EReference DEFECTS_MAP_DTO__DEFECTS_BY_TEST_CASE = RestPackage.eINSTANCE.getDefectsMapDTO_DefectsByTestCase();

		EReference DEFECTS_MAP_DTO__DEFECTS_BY_TEST_SCRIPT = RestPackage.eINSTANCE
				.getDefectsMapDTO_DefectsByTestScript();

		EAttribute DEFECTS_MAP_DTO__ESI_ITEM_ID = RestPackage.eINSTANCE.getDefectsMapDTO_EsiItemId();

		EAttribute DEFECTS_MAP_DTO__EWI_ID = RestPackage.eINSTANCE.getDefectsMapDTO_EwiId();

		EAttribute DEFECTS_MAP_DTO__EWI_NAME = RestPackage.eINSTANCE.getDefectsMapDTO_EwiName();

		EClass EXECUTION_RECORD_DTO = RestPackage.eINSTANCE.getExecutionRecordDTO();

		EReference EXECUTION_RECORD_DTO__ORIGINATOR = RestPackage.eINSTANCE.getExecutionRecordDTO_Originator();

		EReference EXECUTION_RECORD_DTO__OWNER = RestPackage.eINSTANCE.getExecutionRecordDTO_Owner();

		EAttribute EXECUTION_RECORD_DTO__ITEM_ID = RestPackage.eINSTANCE.getExecutionRecordDTO_ItemId();

		EAttribute EXECUTION_RECORD_DTO__ID = RestPackage.eINSTANCE.getExecutionRecordDTO_Id();

		EAttribute EXECUTION_RECORD_DTO__NAME = RestPackage.eINSTANCE.getExecutionRecordDTO_Name();

		EAttribute EXECUTION_RECORD_DTO__EXTERNAL_ID = RestPackage.eINSTANCE.getExecutionRecordDTO_ExternalId();

		EAttribute EXECUTION_RECORD_DTO__ARCHIVED = RestPackage.eINSTANCE.getExecutionRecordDTO_Archived();

		EAttribute EXECUTION_RECORD_DTO__MODIFIED = RestPackage.eINSTANCE.getExecutionRecordDTO_Modified();

		EReference EXECUTION_RECORD_DTO__PROJECT_AREA = RestPackage.eINSTANCE.getExecutionRecordDTO_ProjectArea();

		EReference EXECUTION_RECORD_DTO__TEST_PLAN = RestPackage.eINSTANCE.getExecutionRecordDTO_TestPlan();

		EReference EXECUTION_RECORD_DTO__PHASE = RestPackage.eINSTANCE.getExecutionRecordDTO_Phase();

		EReference EXECUTION_RECORD_DTO__CATEGORIES = RestPackage.eINSTANCE.getExecutionRecordDTO_Categories();

		EAttribute EXECUTION_RECORD_DTO__WEIGHT = RestPackage.eINSTANCE.getExecutionRecordDTO_Weight();

		EClass EXECUTION_TASK_RESULT_DTO = RestPackage.eINSTANCE.getExecutionTaskResultDTO();

		EAttribute EXECUTION_TASK_RESULT_DTO__EXECUTABLE = RestPackage.eINSTANCE.getExecutionTaskResultDTO_Executable();

		EAttribute EXECUTION_TASK_RESULT_DTO__MACHINE = RestPackage.eINSTANCE.getExecutionTaskResultDTO_Machine();

		EAttribute EXECUTION_TASK_RESULT_DTO__EXECUTION_RECORD_TYPE = RestPackage.eINSTANCE
				.getExecutionTaskResultDTO_ExecutionRecordType();

		EClass TOOL_ADAPTER_DTO = RestPackage.eINSTANCE.getToolAdapterDTO();

		EAttribute TOOL_ADAPTER_DTO__ID = RestPackage.eINSTANCE.getToolAdapterDTO_Id();

		EAttribute TOOL_ADAPTER_DTO__UUID = RestPackage.eINSTANCE.getToolAdapterDTO_Uuid();

		EAttribute TOOL_ADAPTER_DTO__NAME = RestPackage.eINSTANCE.getToolAdapterDTO_Name();

		EAttribute TOOL_ADAPTER_DTO__HOST_NAME = RestPackage.eINSTANCE.getToolAdapterDTO_HostName();

		EAttribute TOOL_ADAPTER_DTO__POLLING_INTERVAL = RestPackage.eINSTANCE.getToolAdapterDTO_PollingInterval();

		EAttribute TOOL_ADAPTER_DTO__LAST_HEART_BEAT = RestPackage.eINSTANCE.getToolAdapterDTO_LastHeartBeat();

		EAttribute TOOL_ADAPTER_DTO__BUSY = RestPackage.eINSTANCE.getToolAdapterDTO_Busy();

		EAttribute TOOL_ADAPTER_DTO__EXTERNAL_ID = RestPackage.eINSTANCE.getToolAdapterDTO_ExternalId();

		EReference TOOL_ADAPTER_DTO__CREATOR = RestPackage.eINSTANCE.getToolAdapterDTO_Creator();

		EAttribute TOOL_ADAPTER_DTO__DESCRIPTION = RestPackage.eINSTANCE.getToolAdapterDTO_Description();

		EAttribute TOOL_ADAPTER_DTO__MODIFIED = RestPackage.eINSTANCE.getToolAdapterDTO_Modified();

		EReference TOOL_ADAPTER_DTO__INSTRUCTIONS = RestPackage.eINSTANCE.getToolAdapterDTO_Instructions();

		EReference TOOL_ADAPTER_DTO__MACHINE = RestPackage.eINSTANCE.getToolAdapterDTO_Machine();

		EAttribute TOOL_ADAPTER_DTO__STATE_ID = RestPackage.eINSTANCE.getToolAdapterDTO_StateId();

		EAttribute TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE = RestPackage.eINSTANCE.getToolAdapterDTO_RequestsInQueue();

		EAttribute TOOL_ADAPTER_DTO__SERVER_TIME = RestPackage.eINSTANCE.getToolAdapterDTO_ServerTime();

		EReference TOOL_ADAPTER_DTO__ADAPTER_TYPE = RestPackage.eINSTANCE.getToolAdapterDTO_AdapterType();

		EAttribute TOOL_ADAPTER_DTO__HEALTH = RestPackage.eINSTANCE.getToolAdapterDTO_Health();

		EClass ADAPTER_REQUEST_DTO = RestPackage.eINSTANCE.getAdapterRequestDTO();

		EAttribute ADAPTER_REQUEST_DTO__ID = RestPackage.eINSTANCE.getAdapterRequestDTO_Id();

		EAttribute ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_SelectedAdapterId();

		EAttribute ADAPTER_REQUEST_DTO__PROGRESS = RestPackage.eINSTANCE.getAdapterRequestDTO_Progress();

		EAttribute ADAPTER_REQUEST_DTO__SUITE_PROGRESS = RestPackage.eINSTANCE.getAdapterRequestDTO_SuiteProgress();

		EReference ADAPTER_REQUEST_DTO__RESPONSE = RestPackage.eINSTANCE.getAdapterRequestDTO_Response();

		EReference ADAPTER_REQUEST_DTO__PROPERTIES_MAP = RestPackage.eINSTANCE.getAdapterRequestDTO_PropertiesMap();

		EAttribute ADAPTER_REQUEST_DTO__REQUEST_TYPE = RestPackage.eINSTANCE.getAdapterRequestDTO_RequestType();

		EReference ADAPTER_REQUEST_DTO__CREATOR = RestPackage.eINSTANCE.getAdapterRequestDTO_Creator();

		EAttribute ADAPTER_REQUEST_DTO__MODIFIED = RestPackage.eINSTANCE.getAdapterRequestDTO_Modified();

		EAttribute ADAPTER_REQUEST_DTO__TAKEN = RestPackage.eINSTANCE.getAdapterRequestDTO_Taken();

		EAttribute ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResourceSharePrefix();

		EAttribute ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResourceRelativePath();

		EAttribute ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResourceFullPath();

		EAttribute ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ManagedByAdapter();

		EAttribute ADAPTER_REQUEST_DTO__STATE_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_StateId();

		EReference ADAPTER_REQUEST_DTO__STATE = RestPackage.eINSTANCE.getAdapterRequestDTO_State();

		EAttribute ADAPTER_REQUEST_DTO__EWI_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_EwiItemId();

		EAttribute ADAPTER_REQUEST_DTO__TEST_CASE_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_TestCaseName();

		EAttribute ADAPTER_REQUEST_DTO__TEST_PLAN = RestPackage.eINSTANCE.getAdapterRequestDTO_TestPlan();

		EAttribute ADAPTER_REQUEST_DTO__TEST_PHASE = RestPackage.eINSTANCE.getAdapterRequestDTO_TestPhase();

		EAttribute ADAPTER_REQUEST_DTO__TER_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_TerName();

		EAttribute ADAPTER_REQUEST_DTO__TSER_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_TserName();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ResultItemId();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_RESULT_STATE_NAME = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultResultStateName();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_RESULT_STATE_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultResultStateId();

		EAttribute ADAPTER_REQUEST_DTO__TSER_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_TserItemId();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_GROUP_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ResultGroupId();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptItemId();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_TYPE = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptType();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptId();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptName();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_TYPE_NAME = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptTypeName();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_REVISION = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptRevision();

		EAttribute ADAPTER_REQUEST_DTO__SCRIPT_SNAPSHOT_NAME = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ScriptSnapshotName();

		EAttribute ADAPTER_REQUEST_DTO__MACHINE = RestPackage.eINSTANCE.getAdapterRequestDTO_Machine();

		EAttribute ADAPTER_REQUEST_DTO__INDEX = RestPackage.eINSTANCE.getAdapterRequestDTO_Index();

		EReference ADAPTER_REQUEST_DTO__VARIABLE_MAP = RestPackage.eINSTANCE.getAdapterRequestDTO_VariableMap();

		EAttribute ADAPTER_REQUEST_DTO__HALT_ON_FAILURE = RestPackage.eINSTANCE.getAdapterRequestDTO_HaltOnFailure();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultGroupItemId();

		EAttribute ADAPTER_REQUEST_DTO__RESULT_GROUP_STATE_ID = RestPackage.eINSTANCE
				.getAdapterRequestDTO_ResultGroupStateId();

		EAttribute ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX = RestPackage.eINSTANCE
				.getAdapterRequestDTO_SuiteElementIndex();

		EAttribute ADAPTER_REQUEST_DTO__CONFIGURATION = RestPackage.eINSTANCE.getAdapterRequestDTO_Configuration();

		EAttribute ADAPTER_REQUEST_DTO__CONFIG_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ConfigId();

		EClass RESOURCE_INFO_DTO = RestPackage.eINSTANCE.getResourceInfoDTO();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_NAME = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceName();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_TYPE = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceType();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_ICON = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceIcon();

		EReference RESOURCE_INFO_DTO__CHILD_RESOURCE = RestPackage.eINSTANCE.getResourceInfoDTO_ChildResource();

		EAttribute RESOURCE_INFO_DTO__RESOURCE_URN = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceURN();

		EAttribute RESOURCE_INFO_DTO__RELATIVE_PATH = RestPackage.eINSTANCE.getResourceInfoDTO_RelativePath();

		EAttribute RESOURCE_INFO_DTO__SHARE_PREFIX = RestPackage.eINSTANCE.getResourceInfoDTO_SharePrefix();

		EClass ADAPTER_RESPONSE_DTO = RestPackage.eINSTANCE.getAdapterResponseDTO();

		EAttribute ADAPTER_RESPONSE_DTO__DATA = RestPackage.eINSTANCE.getAdapterResponseDTO_Data();

		EReference ADAPTER_RESPONSE_DTO__MESSAGES = RestPackage.eINSTANCE.getAdapterResponseDTO_Messages();

		EReference ADAPTER_RESPONSE_DTO__PROPERTIES = RestPackage.eINSTANCE.getAdapterResponseDTO_Properties();

		EClass MESSAGE_DTO = RestPackage.eINSTANCE.getMessageDTO();

		EAttribute MESSAGE_DTO__MESSAGE = RestPackage.eINSTANCE.getMessageDTO_Message();

		EAttribute MESSAGE_DTO__STATUS_CODE = RestPackage.eINSTANCE.getMessageDTO_StatusCode();

		EClass MACHINE_DTO = RestPackage.eINSTANCE.getMachineDTO();

		EAttribute MACHINE_DTO__NAME = RestPackage.eINSTANCE.getMachineDTO_Name();

		EAttribute MACHINE_DTO__PRIMARYMAC_ADDRESS = RestPackage.eINSTANCE.getMachineDTO_PrimarymacAddress();

		EAttribute MACHINE_DTO__IP_ADDRESS = RestPackage.eINSTANCE.getMachineDTO_IpAddress();

		EAttribute MACHINE_DTO__FQDN = RestPackage.eINSTANCE.getMachineDTO_Fqdn();

		EAttribute MACHINE_DTO__ITEM_ID = RestPackage.eINSTANCE.getMachineDTO_ItemId();

		EAttribute MACHINE_DTO__VISIBILITY = RestPackage.eINSTANCE.getMachineDTO_Visibility();

		EClass EXECUTION_DTO = RestPackage.eINSTANCE.getExecutionDTO();

		EAttribute EXECUTION_DTO__REQUEST_ID = RestPackage.eINSTANCE.getExecutionDTO_RequestId();

		EAttribute EXECUTION_DTO__RESULT_ITEM_ID = RestPackage.eINSTANCE.getExecutionDTO_ResultItemId();

		EReference EXECUTION_DTO__RESULT = RestPackage.eINSTANCE.getExecutionDTO_Result();

		EEnum ADAPTER_HEALTH = RestPackage.eINSTANCE.getAdapterHealth();
		EClass TEST_EXECUTION_SUITE_DTO = eINSTANCE.getTestExecutionSuiteDTO();

		EReference TEST_EXECUTION_SUITE_DTO__RESULT_GROUPS = eINSTANCE.getTestExecutionSuiteDTO_ResultGroups();

		EReference TEST_EXECUTION_SUITE_DTO__ELEMENTS = eINSTANCE.getTestExecutionSuiteDTO_Elements();

		EReference TEST_EXECUTION_SUITE_DTO__SECTIONS = eINSTANCE.getTestExecutionSuiteDTO_Sections();

		EReference TEST_EXECUTION_SUITE_DTO__WORK_ITEMS = eINSTANCE.getTestExecutionSuiteDTO_WorkItems();

		EAttribute TEST_EXECUTION_SUITE_DTO__STATE = eINSTANCE.getTestExecutionSuiteDTO_State();

		EAttribute TEST_EXECUTION_SUITE_DTO__DESCRIPTION = eINSTANCE.getTestExecutionSuiteDTO_Description();

		EAttribute TEST_EXECUTION_SUITE_DTO__STATE_ID = eINSTANCE.getTestExecutionSuiteDTO_StateId();

		EReference TEST_EXECUTION_SUITE_DTO__CURRENT_RESULT_GROUP = eINSTANCE.getTestExecutionSuiteDTO_CurrentResultGroup();

		EAttribute TEST_EXECUTION_SUITE_DTO__SEQUENTIAL_EXECUTION = eINSTANCE.getTestExecutionSuiteDTO_SequentialExecution();

		EReference TEST_EXECUTION_SUITE_DTO__SNAPSHOT_INFO = eINSTANCE.getTestExecutionSuiteDTO_SnapshotInfo();

		EClass TEST_EXECUTION_SUITE_SUMMARY_DTO = eINSTANCE.getTestExecutionSuiteSummaryDTO();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__ITEM_ID = eINSTANCE.getTestExecutionSuiteSummaryDTO_ItemId();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__ID = eINSTANCE.getTestExecutionSuiteSummaryDTO_Id();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__NAME = eINSTANCE.getTestExecutionSuiteSummaryDTO_Name();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__STATE = eINSTANCE.getTestExecutionSuiteSummaryDTO_State();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__STATE_ID = eINSTANCE.getTestExecutionSuiteSummaryDTO_StateId();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__MODIFIED = eINSTANCE.getTestExecutionSuiteSummaryDTO_Modified();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__OWNER_NAME = eINSTANCE.getTestExecutionSuiteSummaryDTO_OwnerName();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__CURRENT_RESULT_GROUP_ID = eINSTANCE.getTestExecutionSuiteSummaryDTO_CurrentResultGroupId();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__CURRENT_RESULT_GROUP_STATE_NAME = eINSTANCE.getTestExecutionSuiteSummaryDTO_CurrentResultGroupStateName();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__SNAPSHOT_INFO_REVISION = eINSTANCE.getTestExecutionSuiteSummaryDTO_SnapshotInfoRevision();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__SNAPSHOT_INFO_NAME = eINSTANCE.getTestExecutionSuiteSummaryDTO_SnapshotInfoName();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__PHASE_ITEM_ID = eINSTANCE.getTestExecutionSuiteSummaryDTO_PhaseItemId();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__PHASE_NAME = eINSTANCE.getTestExecutionSuiteSummaryDTO_PhaseName();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__TEST_PLAN_ID = eINSTANCE.getTestExecutionSuiteSummaryDTO_TestPlanId();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__TEST_PLAN_VERSIONABLE_ITEM_ID = eINSTANCE.getTestExecutionSuiteSummaryDTO_TestPlanVersionableItemId();

		EAttribute TEST_EXECUTION_SUITE_SUMMARY_DTO__TEST_PLAN_NAME = eINSTANCE.getTestExecutionSuiteSummaryDTO_TestPlanName();

		EReference TEST_EXECUTION_SUITE_SUMMARY_DTO__CATEGORIES = eINSTANCE.getTestExecutionSuiteSummaryDTO_Categories();

		EReference EXECUTION_RESULT_DTO__SCRIPT = eINSTANCE.getExecutionResultDTO_Script();

		EReference EXECUTION_WORK_ITEM_DTO__ENVIRONMENT = eINSTANCE.getExecutionWorkItemDTO_Environment();

}
}
