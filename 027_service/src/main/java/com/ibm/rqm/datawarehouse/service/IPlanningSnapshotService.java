/*
 * Declares the contract of a planning snapshot service together with the fixed vocabulary it works
 * with: the snapshot's own name, table names in a plain set, a REMOTE_ set and a LIVE_ set, the
 * column names for those tables, and the source table, link table and schema names used under the
 * REMOTE_ prefix. Every field is an interface constant initialised with a string literal, so the
 * compiler copies each value into every class that reads it, and a changed value reaches another
 * class only once that class is recompiled as well. Many constants share one string, such as NAME,
 * PROJECT_ID, REFERENCE_ID, URL, ISSOFTDELETED or EXTERNAL_KEY2, so a value alone does not tell
 * which constant it came from. The four operations at the end fetch a descriptor, import from an
 * InputStream, run an update and export to an OutputStream, and each declares
 * TeamRepositoryException; what they do and what their long results mean is left to
 * implementations.
 */
package com.ibm.rqm.datawarehouse.service;

import com.ibm.team.datawarehouse.common.ISnapshotDescriptor;
import com.ibm.team.datawarehouse.service.ISnapshotService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Extends ISnapshotService, so an implementation takes on that parent's contract as well as the
 * four methods declared at the end. Interface fields are implicitly public, static and final, so
 * the explicit modifiers below, written in either order as public static final or public final
 * static, change nothing. A class that implements this interface inherits every constant and can
 * use it unqualified.
 */
public interface IPlanningSnapshotService extends ISnapshotService
{
    /**
     * Names the snapshot as a whole, as distinct from the table-level names that follow; like
     * every value here it is compared exactly and case-sensitively by String.equals, and callers
     * hold their own inlined copy of it.
     */
    public static final String SNAPSHOT_NAME = "PLANNING_SNAPSHOT";

    /**
     * Table names begin here, first in a set with no prefix. A value is usually the constant's
     * name without its suffix, but not always: this one holds PLAN_GROUP_COUNT, with no _FACT, so
     * code that looks tables up must use the constant itself rather than a string built from the
     * constant's name.
     */
    public static final String PLAN_GROUP_COUNT_FACT = "PLAN_GROUP_COUNT";
    public static final String PLAN_DIMENSION = "PLAN_DIMENSION";
    public static final String EWI_DIMENSION = "EWI_DIMENSION";
    public static final String EWI_FACT = "EWI_FACT";
    public static final String WORKITEM_FACT = "WORKITEM_FACT";
    public static final String DEFECT_VIEW = "DEFECT_FACT";
    public static final String GROUP_DIMENSION = "GROUP_DIMENSION";
    public static final String TESTCASE_DIMENSION = "TESTCASE_DIMENSION";
    public static final String TESTSCRIPT_DIMENSION = "TESTSCRIPT_DIMENSION";
    public static final String WORKITEM_STATES = "WORKITEM_STATES";
    public static final String WORKITEM_PRIORITIES = "WORKITEM_PRIORITIES";
    public static final String WORKITEM_SEVERITIES = "WORKITEM_SEVERITIES";
    public static final String EWI_EXECUTION_COUNTS = "EWI_EXECUTION_COUNTS";

    /**
     * The REMOTE_ set of table names begins here. Values mostly repeat the constant's name, but
     * some are cut short: this one drops the _DIMENSION suffix and yields REMOTE_ETL_INFO, and
     * REMOTE_CONTRIBUTOR_DIMENSION below yields only REMOTE_CONTRIBUTOR.
     */
    public final static String REMOTE_ETL_INFO_DIMENSION = "REMOTE_ETL_INFO";
    public final static String REMOTE_PROJECT_AREA_DIMENSION = "REMOTE_PROJECT_AREA_DIMENSION";

    public static final String REMOTE_TESTPLAN_DIMENSION = "REMOTE_TESTPLAN_DIMENSION";
    public static final String REMOTE_TESTCASE_DIMENSION = "REMOTE_TESTCASE_DIMENSION";
    public static final String REMOTE_CONTRIBUTOR_DIMENSION = "REMOTE_CONTRIBUTOR";
    public final static String REMOTE_WORKITEM_DIMENSION = "REMOTE_WORKITEM_DIMENSION";
    /**
     * Each _SMALL constant holds a string of its own, separate from its full counterpart, so
     * REMOTE_WORKITEM_DIMENSION and REMOTE_WORKITEM_DIMENSION_SMALL are two different keys; the
     * same split appears for the EWI dimension and for the result-and-work-item set.
     */
    public final static String REMOTE_WORKITEM_DIMENSION_SMALL = "REMOTE_WORKITEM_DIMENSION_SMALL";
    public final static String REMOTE_EWI_DIMENSION = "REMOTE_EWI_DIMENSION";
    public final static String REMOTE_EWI_DIMENSION_SMALL = "REMOTE_EWI_DIMENSION_SMALL";
    public static final String REMOTE_EXEC_RESULT_DIMENSION = "REMOTE_EXECUTION_RESULT_DIMENSION";
    public static final String REMOTE_CONFIGURATION_DIMENSION = "REMOTE_CONFIGURATION_DIMENSION";
    public final static String REMOTE_ITERATION_DIMENSION = "REMOTE_ITERATION_DIMENSION";
    public final static String REMOTE_ITERATION_DETAILS_DIMENSION = "REMOTE_ITERATION_DETAILS";
    public final static String REMOTE_REQUIREMENT_DIMENSION = "REMOTE_REQUIREMENT_DIMENSION";
    public static final String REMOTE_TESTSUITE_DIMENSION = "REMOTE_TESTSUITE_DIMENSION";
    public static final String REMOTE_LABREQUEST_DIMENSION = "REMOTE_LABREQUEST_DIMENSION";
    public static final String REMOTE_DATE_DIMENSION = "REMOTE_DATE_DIMENSION";
    public static final String REMOTE_WORKITEM_STATE_DIMENSION = "REMOTE_WORKITEM_STATE_DIMENSION";
    public static final String REMOTE_WORKITEM_TYPE_DIMENSION = "REMOTE_WORKITEM_TYPE_DIMENSION";
    public static final String REMOTE_WORKITEM_PRIORITY_DIMENSION = "REMOTE_WORKITEM_PRIORITY_DIMENSION";
    public static final String REMOTE_WORKITEM_SEVERITY_DIMENSION = "REMOTE_WORKITEM_SEVERITY_DIMENSION";

    public static final String REMOTE_TESTSUITE_EXECUTIONRECORD_DIMENSION = "REMOTE_TESTSUITE_EXECUTIONRECORD_DIMENSION";

    public static final String REMOTE_SUITELOG_AND_RESULT_AND_WORKITEM_DIMENSION = "REMOTE_SUITELOG_AND_RESULT_AND_WORKITEM_DIMENSION";

    public static final String REMOTE_TESTSUITE_AND_TESTCASE_DIMENSION = "REMOTE_TESTSUITE_AND TESTCASE_DIMENSION";

    /**
     * Names that join two or three entities with AND are separate table names, apart from the
     * single-entity ones above; EWI, result, work item, iteration, test plan, test case,
     * requirement and test suite turn up in several of these combinations.
     */
    public static final String REMOTE_EWI_AND_RESULT_DIMENSION = "REMOTE_EWI_AND_RESULT_DIMENSION";
    public static final String REMOTE_EWI_AND_RESULT_AND_WORKITEM_DIMENSION = "REMOTE_EWI_AND_RESULT_AND_WORKITEM_DIMENSION";

    public static final String REMOTE_RESULT_AND_WORKITEM_DIMENSION = "REMOTE_RESULT_AND_WORKITEM_DIMENSION";
    public static final String REMOTE_RESULT_AND_WORKITEM_DIMENSION_SMALL = "REMOTE_RESULT_AND_WORKITEM_DIMENSION_SMALL";
    public static final String REMOTE_EWI_AND_WORKITEM_DIMENSION = "REMOTE_EWI_AND_WORKITEM_DIMENSION";

    public final static String REMOTE_TESTPLAN_AND_ITERATION_DIMENSION = "REMOTE_TESTPLAN_AND_ITERATION_DIMENSION";
    public final static String REMOTE_TESTPLAN_AND_ITERATION_DETAILS_DIMENSION = "REMOTE_TESTPLAN_AND_ITERATION_DETAILS_DIMENSION";
    public static final String REMOTE_EWI_AND_ITERATION_DIMENSION = "REMOTE_EWI_AND_ITERATION_DIMENSION";

    public final static String REMOTE_TESTPLAN_AND_TESTCASE_DIMENSION = "REMOTE_TESTPLAN_AND_TESTCASE_DIMENSION";
    public final static String REMOTE_TESTPLAN_AND_REQUIREMENT_DIMENSION = "REMOTE_TESTPLAN_AND_REQUIREMENT_DIMENSION";
    public static final String REMOTE_TESTCASE_AND_REQUIREMENT_DIMENSION = "REMOTE_TESTCASE_AND_REQUIREMENT_DIMENSION";
    public static final String REMOTE_TESTCASE_AND_WORKITEM_DIMENSION = "REMOTE_TESTCASE_AND_WORKITEM_DIMENSION";
    /**
     * The value shortens the name here: REQUIREMENT becomes REQ, and on the next line WORKITEM
     * becomes WI, so these two values cannot be derived mechanically from the constant names.
     */
    public static final String REMOTE_TESTPLAN_AND_TESTCASE_AND_REQUIREMENT_DIMENSION = "REMOTE_TESTPLAN_AND_TESTCASE_AND_REQ_DIMENSION";
    public static final String REMOTE_TESTPLAN_AND_TESTCASE_AND_WORKITEM_DIMENSION = "REMOTE_TESTPLAN_AND_TESTCASE_AND_WI_DIMENSION";

    public static final String REMOTE_TESTSUITE_AND_EWI_DIMENSION = "REMOTE_TESTSUITE_AND_EWI_DIMENSION";

    public final static String REMOTE_PROJECT_AND_USER_DIMENSION = "REMOTE_PROJECT_AND_USER_DIMENSION";

    /**
     * Two of these three fact names hold values that differ from the constant name:
     * REMOTE_TESTPLAN_WORKITEM_FACT holds REMOTE_TESTPLAN_AND_WORKITEM_METRIC_FACT, and
     * REMOTE_LABREQUEST_STATECHANGE_FACT holds REMOTE_LABREQUEST_STATE_CHANGE_FACT with an extra
     * underscore; REMOTE_EWI_FACT holds its own name.
     */
    public static final String REMOTE_TESTPLAN_WORKITEM_FACT = "REMOTE_TESTPLAN_AND_WORKITEM_METRIC_FACT";
    public static final String REMOTE_LABREQUEST_STATECHANGE_FACT = "REMOTE_LABREQUEST_STATE_CHANGE_FACT";
    public static final String REMOTE_EWI_FACT = "REMOTE_EWI_FACT";


    /**
     * The LIVE_ set drops the _FACT or _DIMENSION suffix from its values, so LIVE_EWI_FACT holds
     * LIVE_EWI and LIVE_PLAN_DIMENSION holds LIVE_PLAN. Further down, LIVE_EWI_RESULTS_FACT holds
     * the singular LIVE_EWI_RESULT and LIVE_CURRENT_RESULT_FACT holds LIVE_CURRENT_EXEC_RESULT, so
     * none of these can be rebuilt from the constant name.
     */
    public static final String LIVE_EWI_FACT = "LIVE_EWI";
    public static final String LIVE_PLAN_DIMENSION = "LIVE_PLAN";
    public static final String LIVE_GROUP_DIMENSION = "LIVE_GROUP";
    public static final String LIVE_TESTSUITE_DIMENSION = "LIVE_TESTSUITE";
    public static final String LIVE_TEST_CASE_DIMENSION = "LIVE_TEST_CASE";
    public static final String LIVE_CONTRIBUTOR_DIMENSION = "LIVE_CONTRIBUTOR";
    public static final String LIVE_WORKITEM_DIMENSION = "LIVE_WORKITEM";
    public static final String LIVE_LINKS_DIMENSION = "LIVE_LINKS";
    public static final String LIVE_CATEGORY_DIMENSION = "LIVE_CATEGORY";
    public static final String LIVE_EXEC_STATE_DIMENSION = "LIVE_EXEC_STATE";
    public static final String LIVE_PHASE_DIMENSION = "LIVE_PHASE";
    public static final String LIVE_SIZING_DIMENSION = "LIVE_SIZING";
    public static final String LIVE_TEAM_DIMENSION = "LIVE_TEAM";
    public static final String LIVE_PROJECT_DIMENSION = "LIVE_PROJECT";
    public static final String LIVE_PLAN_HIERARCHY_FACT = "LIVE_PLAN_HIERARCHY";
    public static final String LIVE_EXEC_RESULT_FACT = "LIVE_EXEC_RESULT";
    public static final String LIVE_EWI_RESULTS_FACT = "LIVE_EWI_RESULT";
    public static final String LIVE_CURRENT_RESULT_FACT = "LIVE_CURRENT_EXEC_RESULT";

    //PLAN COLUMNS
    public static final String PLAN_ITEMID_COLUMN = "PLAN_ITEMID";
    /**
     * Most plan values carry a PLAN_ prefix, but from the group count column on several do not,
     * such as GROUP_COUNT, TESTCASE_ITEMID and TEAMAREA_NAME. The owner constant holds
     * PLAN_OWNER_ITEMID rather than PLAN_OWNER_ID, a pattern repeated by the group, test suite and
     * test script owner columns.
     */
    public static final String PLAN_ID_COLUMN = "PLAN_ID";
    public static final String PLAN_IS_ARCHIVED_COLUMN = "PLAN_IS_ARCHIVED";
    public static final String PLAN_NAME_COLUMN = "PLAN_NAME";
    public static final String PLAN_STATE_COLUMN = "PLAN_STATE";
    public static final String PLAN_CATEGORY_NAME_COLUMN = "PLAN_CATEGORY_NAME";
    public static final String PLAN_CATEGORY_TYPE_COLUMN = "PLAN_CATEGORY_TYPE";
    public static final String PLAN_OWNER_ID_COLUMN = "PLAN_OWNER_ITEMID";
    public static final String PLAN_MODIFIED_COLUMN = "PLAN_MODIFIED";
    public static final String PLAN_GROUP_COUNT_COLUMN = "GROUP_COUNT";
    /**
     * These four values, TESTCASE_ITEMID, TESTCASE_ID, TESTCASE_NAME and TESTCASE_IS_ARCHIVED, are
     * the very strings held by TESTCASE_ITEMID_COLUMN, TESTCASE_ID_COLUMN, TESTCASE_NAME_COLUMN
     * and TESTCASE_IS_ARCHIVED_COLUMN in the test case group, so equals treats each plan-side
     * constant and its test-case-side twin as one column name.
     */
    public static final String PLAN_TESTCASE_ITEMID_COLUMN = "TESTCASE_ITEMID";
    public static final String PLAN_TESTCASE_ID_COLUMN = "TESTCASE_ID";
    public static final String PLAN_TESTCASE_NAME_COLUMN = "TESTCASE_NAME";
    public static final String PLAN_TESTCASE_IS_ARCHIVED_COLUMN = "TESTCASE_IS_ARCHIVED";
    public static final String PLAN_TEAMAREA_NAME_COLUMN = "TEAMAREA_NAME";
    public static final String PLAN_TEAMAREA_IS_ARCHIVED_COLUMN = "TEAMAREA_IS_ARCHIVED";
    public static final String PLAN_TEAMAREA_CONTRIBUTOR_ITEMID_COLUMN = "TEAMAREA_CONTRIBUTOR_ITEMID";
    public static final String PLAN_TEAMAREA_CONTRIBUTOR_NAME_COLUMN = "TEAMAREA_CONTRIBUTOR_NAME";
    public static final String PLAN_TEAMAREA_CONTRIBUTOR_USERID_COLUMN = "TEAMAREA_CONTRIBUTOR_USERID";
    public static final String PLAN_URL_COLUMN = "PLAN_URL";
    /**
     * Holds REFERENCE_ID, the same string as TESTCASE_REFERENCE_ID_COLUMN,
     * REQUIREMENT_REFERENCEID_COLUMN, WORKITEM_REFERENCEID_COLUMN and several REMOTE_ reference
     * columns; only the constant's name records which entity is meant.
     */
    public static final String PLAN_REFERENCE_ID_COLUMN = "REFERENCE_ID";
    /**
     * Listed with the plan columns but carries no PLAN_ prefix in either its name or its value,
     * and no other constant in this interface shares the string IS_SNAPSHOT.
     */
    public static final String IS_SNAPSHOT_COLUMN = "IS_SNAPSHOT";

    //GROUP COLUMNS
    public static final String GROUP_ITEMID_COLUMN = "GROUP_ITEMID";
    /**
     * Group columns follow the plan pattern with a GROUP_ prefix on every value, so unlike the
     * plan group none of these six strings collides with a column of another group.
     */
    public static final String GROUP_ID_COLUMN = "GROUP_ID";
    public static final String GROUP_NAME_COLUMN = "GROUP_NAME";
    public static final String GROUP_STATE_COLUMN = "GROUP_STATE";
    public static final String GROUP_OWNER_ID_COLUMN = "GROUP_OWNER_ITEMID";
    public static final String GROUP_MODIFIED_COLUMN = "GROUP_MODIFIED";

    //TESTSUITE COLUMNS
    public static final String TESTSUITE_ITEMID_COLUMN = "TESTSUITE_ITEMID";
    public static final String TESTSUITE_ID_COLUMN = "TESTSUITE_ID";
    public static final String TESTSUITE_NAME_COLUMN = "TESTSUITE_NAME";
    public static final String TESTSUITE_STATE_COLUMN = "TESTSUITE_STATE";
    /**
     * The test suite group is the only one here with an index column and one of two with a record
     * type column, the other being EWI_RECORDTYPE_COLUMN; both values keep the TESTSUITE_ prefix.
     */
    public static final String TESTSUITE_INDEX_COLUMN = "TESTSUITE_INDEX";
    public static final String TESTSUITE_OWNER_ID_COLUMN = "TESTSUITE_OWNER_ITEMID";
    public static final String TESTSUITE_MODIFIED_COLUMN = "TESTSUITE_MODIFIED";
    public static final String TESTSUITE_IS_ARCHIVED_COLUMN = "TESTSUITE_IS_ARCHIVED";
    public static final String TESTSUITE_RECORDTYPE_COLUMN = "TESTSUITE_RECORDTYPE";
    public static final String TESTSUITE_URL_COLUMN = "TESTSUITE_URL";

    //TESTSUITEEXECRECORD COLUMNS
    public static final String TESTSUITEEXERECORD_ITEMID_COLUMN = "TESTSUITE_EXECRECORD_ITEMID";
    /**
     * Constant names in this group are spelled TESTSUITEEXERECORD, while the first seven values
     * use TESTSUITE_EXECRECORD and the last two, on the reference id and weight lines, use
     * TESTSUITE_EXERECORD, so a text search for one spelling finds only part of the group.
     */
    public static final String TESTSUITEEXERECORD_ID_COLUMN = "TESTSUITE_EXECRECORD_ID";
    public static final String TESTSUITEEXERECORD_NAME_COLUMN = "TESTSUITE_EXECRECORD_NAME";
    public static final String TESTSUITEEXERECORD_OWNER_ID_COLUMN = "TESTSUITE_EXECRECORD_OWNER_ITEMID";
    public static final String TESTSUITEEXERECORD_MODIFIED_COLUMN = "TESTSUITE_EXECRECORD_MODIFIED";
    public static final String TESTSUITEEXERECORD_IS_ARCHIVED_COLUMN = "TESTSUITE_EXECRECORD_IS_ARCHIVED";
    public static final String TESTSUITEEXERECORD_URL_COLUMN = "TESTSUITE_EXECRECORD_URL";
    public static final String TESTSUITEEXERECORD_REFERENCE_ID_COLUMN = "TESTSUITE_EXERECORD_REFERENCEID";
    public static final String TESTSUITEEXERECORD_WEIGHT_COLUMN = "TESTSUITE_EXERECORD_WEIGHT";

    //TESTCASE COLUMNS
    public static final String TESTCASE_ITEMID_COLUMN = "TESTCASE_ITEMID";
    /**
     * Test case columns mirror the plan ones with a TESTCASE_ prefix and add category, collection,
     * owner name, weight and suspect columns; the owner appears twice, once as a name and once as
     * an item id.
     */
    public static final String TESTCASE_ID_COLUMN = "TESTCASE_ID";
    public static final String TESTCASE_IS_ARCHIVED_COLUMN = "TESTCASE_IS_ARCHIVED";
    public static final String TESTCASE_NAME_COLUMN = "TESTCASE_NAME";
    public static final String TESTCASE_CATEGORY_TYPE_COLUMN = "TESTCASE_CATEGORY_TYPE";
    public static final String TESTCASE_CATEGORY_NAME_COLUMN = "TESTCASE_CATEGORY_NAME";
    public static final String TESTCASE_COLLECTION_IS_ARCHIVED_COLUMN = "TESTCASE_COLLECTION_IS_ARCHIVED";
    public static final String TESTCASE_STATE_COLUMN = "TESTCASE_STATE";
    public static final String TESTCASE_OWNER_NAME_COLUMN = "TESTCASE_OWNER_NAME";
    public static final String TESTCASE_OWNER_ITEMID_COLUMN = "TESTCASE_OWNER_ITEMID";
    public static final String TESTCASE_MODIFIED_COLUMN = "TESTCASE_MODIFIED";
    public static final String TESTCASE_WEIGHT_COLUMN = "TESTCASE_WEIGHT";
    public static final String TESTCASE_SUSPECT_COLUMN = "TESTCASE_SUSPECT";
    public static final String TESTCASE_URL_COLUMN = "TESTCASE_URL";
    /**
     * Holds REFERENCE_ID without a TESTCASE_ prefix, the same string as PLAN_REFERENCE_ID_COLUMN
     * above, so this is the one test case column whose value is not unique to test cases.
     */
    public static final String TESTCASE_REFERENCE_ID_COLUMN = "REFERENCE_ID";

    //TESTSCRIPT COLUMNS
    public static final String TESTSCRIPT_ITEMID_COLUMN = "TESTSCRIPT_ITEMID";
    /**
     * Test script columns have the same prefix-plus-field form as the other groups; this group has
     * seven columns and no URL or reference id, unlike the plan and test case groups.
     */
    public static final String TESTSCRIPT_ID_COLUMN = "TESTSCRIPT_ID";
    public static final String TESTSCRIPT_NAME_COLUMN = "TESTSCRIPT_NAME";
    public static final String TESTSCRIPT_STATE_COLUMN = "TESTSCRIPT_STATE";
    public static final String TESTSCRIPT_OWNER_ID_COLUMN = "TESTSCRIPT_OWNER_ITEMID";
    public static final String TESTSCRIPT_MODIFIED_COLUMN = "TESTSCRIPT_MODIFIED";
    public static final String TESTSCRIPT_IS_ARCHIVED_COLUMN = "TESTSCRIPT_IS_ARCHIVED";

    //EWI COLUMNS
    public static final String EWI_ITEMID_COLUMN = "EWI_ITEMID";
    /**
     * Besides fields of the EWI itself, this group holds EWI_-prefixed columns for the related
     * plan, plan collection, phase, script, test case, test case collection and result, so related
     * entities are addressed through EWI column names rather than through their own groups' names.
     */
    public static final String EWI_COUNT_COLUMN = "EWI_COUNT";
    public static final String EWI_ID_COLUMN = "EWI_ID";
    public static final String EWI_NAME_COLUMN = "EWI_NAME";
    public static final String EWI_OWNER_ITEMID_COLUMN = "EWI_OWNER_ITEMID";
    public static final String EWI_FREQUENCY_COLUMN = "EWI_FREQUENCY";
    public static final String EWI_WEIGHT_COLUMN = "EWI_WEIGHT";
    public static final String EWI_IS_ARCHIVED_COLUMN = "EWI_IS_ARCHIVED";
    public static final String EWI_PLAN_NAME_COLUMN = "EWI_PLAN_NAME";
    public static final String EWI_PLAN_ID_COLUMN = "EWI_PLAN_ID";
    public static final String EWI_PLAN_ITEM_ID_COLUMN = "EWI_PLAN_ITEMID";
    public static final String EWI_PLAN_IS_ARCHIVED_COLUMN = "EWI_PLAN_IS_ARCHIVED";
    public static final String EWI_PLAN_COLLECTION_ITEMID_COLUMN = "EWI_PLAN_COLLECTION_ITEMID";
    public static final String EWI_PLAN_COLLECTION_TYPE_COLUMN = "EWI_PLAN_COLLECTION_TYPE";
    public static final String EWI_PLAN_COLLECTION_SCOPE_COLUMN = "EWI_PLAN_COLLECTION_SCOPE";
    public static final String EWI_PLAN_COLLECTION_NAME_COLUMN = "EWI_PLAN_COLLECTION_NAME";
    public static final String EWI_PLAN_COLLECTION_IS_ARCHIVED_COLUMN = "EWI_PLAN_COLLECTION_IS_ARCHVIED";
    public static final String EWI_PHASE_NAME_COLUMN = "EWI_PHASE_NAME";
    public static final String EWI_PHASE_ID_COLUMN = "EWI_PHASE_ID";
    public static final String EWI_PHASE_ITEMID_COLUMN = "EWI_PHASE_ITEMID";
    public static final String EWI_SCRIPT_ITEMID_COLUMN = "EWI_SCRIPT_ITEMID";
    public static final String EWI_SCRIPT_IS_ARCHIVED_COLUMN = "EWI_SCRIPT_IS_ARCHIVED";
    public static final String EWI_TESTCASE_ITEMID_COLUMN = "EWI_TESTCASE_ITEMID";
    public static final String EWI_TESTCASE_ID_COLUMN = "EWI_TESTCASE_ID";
    public static final String EWI_TESTCASE_IS_ARCHIVED_COLUMN = "EWI_TESTCASE_IS_ARCHIVED";
    public static final String EWI_TESTCASE_NAME_COLUMN = "EWI_TESTCASE_NAME";
    public static final String EWI_TESTCASE_STATE_COLUMN = "EWI_TESTCASE_STATE";
    public static final String EWI_TESTCASE_COLLECTION_ITEMID_COLUMN = "EWI_TESTCASE_COLLECTION_ITEMID";
    public static final String EWI_TESTCASE_COLLECTION_TYPE_COLUMN = "EWI_TESTCASE_COLLECTION_TYPE";
    public static final String EWI_TESTCASE_COLLECTION_SCOPE_COLUMN = "EWI_TESTCASE_COLLECTION_SCOPE";
    public static final String EWI_TESTCASE_COLLECTION_NAME_COLUMN = "EWI_TESTCASE_COLLECTION_NAME";
    public static final String EWI_TESTCASE_COLLECTION_IS_ARCHIVED_COLUMN = "EWI_TESTCASE_COLLECTION_IS_ARCHVIED";
    /**
     * Two separate columns cover the result state, one for the state value and one for its name,
     * as the exec result group also does with EXEC_RESULT_STATE_COLUMN and
     * EXEC_RESULT_STATE_NAME_COLUMN.
     */
    public static final String EWI_RESULT_STATE_COLUMN = "EWI_RESULT_STATE";
    public static final String EWI_RESULT_STATE_NAME_COLUMN = "EWI_RESULT_STATE_NAME";
    /**
     * Five points columns follow, for attempted, passed, failed, inconclusive and blocked; the
     * EWIFACT group below repeats these five strings and adds a sixth,
     * EWI_RESULT_POINTSPERMFAILED, which has no EWI_ counterpart.
     */
    public static final String EWI_RESULT_POINTSATTEMPTED_COLUMN = "EWI_RESULT_POINTSATTEMPTED";
    public static final String EWI_RESULT_POINTSPASSED_COLUMN = "EWI_RESULT_POINTSPASSED";
    public static final String EWI_RESULT_POINTSFAILED_COLUMN = "EWI_RESULT_POINTSFAILED";
    public static final String EWI_RESULT_POINTSINCONCLUSIVE_COLUMN = "EWI_RESULT_POINTSINCONCLUSIVE";
    public static final String EWI_RESULT_POINTSBLOCKED_COLUMN = "EWI_RESULT_POINTSBLOCKED";
    public static final String EWI_RESULT_MACHINE_COLUMN = "EWI_RESULT_MACHINE";
    public static final String EWI_RESULT_STARTTIME_COLUMN = "EWI_RESULT_STARTIME";
    public static final String EWI_RESULT_ENDTIME_COLUMN = "EWI_RESULT_ENDTIME";
    public static final String EWI_RESULT_IS_ARCHIVED_COLUMN = "EWI_RESULT_IS_ARCHIVED";
    /**
     * EWI_RESULTS_ITEMID with a plural RESULTS and EWI_RESULT_ITEMID two lines below with a
     * singular RESULT are different strings, so the two constants must not be swapped.
     */
    public static final String EWI_RESULTS_ITEMID_COLUMN = "EWI_RESULTS_ITEMID";
    public static final String EWI_RESULTS_IS_ARCHIVED_COLUMN = "EWI_RESULTS_IS_ARCHIVED";
    public static final String EWI_RESULT_ITEMID_COLUMN = "EWI_RESULT_ITEMID";
    public static final String EWI_RECORDTYPE_COLUMN = "EWI_RECORDTYPE";
    public static final String EWI_MODIFIED_COLUMN = "EWI_MODIFIED";
    public static final String EWI_URL_COLUMN = "EWI_URL";
    public static final String EWI_RESULT_URL_COLUMN = "EWI_RESULT_URL";;
    public static final String EWI_REFERENCE_ID_COLUMN = "EWI_REFERENCE_ID";

    //EWIFACT COLUMNS
    public static final String EWIFACT_PLAN_ITEM_ID_COLUMN = "EWI_PLAN_ITEMID";
    /**
     * Every EWIFACT column except the date and snapshot date holds the same string as an EWI_
     * column above, for example EWIFACT_PLAN_ITEM_ID_COLUMN and EWI_PLAN_ITEM_ID_COLUMN both
     * holding EWI_PLAN_ITEMID, so the fact columns reuse the EWI column names.
     */
    public static final String EWIFACT_PHASE_ID_COLUMN = "EWI_PHASE_ID";
    public static final String EWIFACT_RESULT_POINTSATTEMPTED_COLUMN = "EWI_RESULT_POINTSATTEMPTED";
    public static final String EWIFACT_RESULT_POINTSPASSED_COLUMN = "EWI_RESULT_POINTSPASSED";
    public static final String EWIFACT_RESULT_POINTSFAILED_COLUMN = "EWI_RESULT_POINTSFAILED";
    public static final String EWIFACT_RESULT_POINTSINCONCLUSIVE_COLUMN = "EWI_RESULT_POINTSINCONCLUSIVE";
    public static final String EWIFACT_RESULT_POINTSBLOCKED_COLUMN = "EWI_RESULT_POINTSBLOCKED";
    public static final String EWIFACT_RESULT_POINTSPERMFAILED_COLUMN = "EWI_RESULT_POINTSPERMFAILED";
    /**
     * DATE_ID is also held by TPWI_DATE_ID_COLUMN, REMOTE_EWIFACT_DATE_ID_COLUMN,
     * REMOTE_DATE_ID_COLUMN and REMOTE_TPWI_DATE_ID_COLUMN, making it one of the names shared
     * between local and REMOTE_ constants.
     */
    public static final String EWIFACT_DATE_ID_COLUMN = "DATE_ID";
    /**
     * SNAPSHOT_DATE is also held by TPWI_SNAPSHOTDATE_COLUMN, RESERVATION_SNAPSHOTDATE_COLUMN and
     * LRGU_SNAPSHOTDATE_COLUMN, while each REMOTE_ counterpart of these four holds REC_DATETIME
     * instead.
     */
    public static final String EWIFACT_SNAPSHOTDATE_COLUMN = "SNAPSHOT_DATE";


    /**
     * Exec result columns cover the result itself, its script, its test case with owner and state,
     * and step count, result and type, all under an EXEC_RESULT_ prefix; the iteration and script
     * id columns of this group sit further down among the remote exec result constants.
     */
    public static final String EXEC_RESULT_ITEMID_COLUMN = "EXEC_RESULT_ITEMID";
    public static final String EXEC_RESULT_NAME_COLUMN = "EXEC_RESULT_NAME";
    public static final String EXEC_RESULT_START_COLUMN = "EXEC_RESULT_START";
    public static final String EXEC_RESULT_END_COLUMN = "EXEC_RESULT_END";
    public static final String EXEC_RESULT_IS_ARCHIVED_COLUMN = "EXEC_RESULT_IS_ARCHIVED";
    public static final String EXEC_RESULT_STATE_COLUMN = "EXEC_RESULT_STATE";
    public static final String EXEC_RESULT_STATE_NAME_COLUMN = "EXEC_RESULT_STATE_NAME";
    public static final String EXEC_RESULT_MACHINE_COLUMN = "EXEC_RESULT_MACHINE";
    public static final String EXEC_RESULT_SCRIPT_ITEMID_COLUMN = "EXEC_RESULT_SCRIPT_ITEMID";
    public static final String EXEC_RESULT_SCRIPT_IS_ARCHIVED_COLUMN = "EXEC_RESULT_SCRIPT_IS_ARCHIVED";
    public static final String EXEC_RESULT_MODIFIED_COLUMN = "EXEC_RESULT_MODIFIED";
    public static final String EXEC_RESULT_STEP_COUNT_COLUMN = "EXEC_RESULT_STEP_COUNT";
    public static final String EXEC_RESULT_TESTCASE_ITEMID_COLUMN = "EXEC_RESULT_TESTCASE_ITEMID";
    public static final String EXEC_RESULT_TESTCASE_ID_COLUMN = "EXEC_RESULT_TESTCASE_ID";
    public static final String EXEC_RESULT_TESTCASE_NAME_COLUMN = "EXEC_RESULT_TESTCASE_NAME";
    public static final String EXEC_RESULT_TESTCASE_OWNER_NAME_COLUMN = "EXEC_RESULT_TESTCASE_OWNER_NAME";
    public static final String EXEC_RESULT_TESTCASE_OWNER_ID_COLUMN = "EXEC_RESULT_TESTCASE_OWNER_ID";
    public static final String EXEC_RESULT_TESTCASE_STATE_COLUMN = "EXEC_RESULT_TESTCASE_STATE";
    public static final String EXEC_RESULT_TESTCASE_IS_ARCHIVED_COLUMN = "EXEC_RESULT_TESTCASE_IS_ARCHIVED";
    public static final String EXEC_RESULT_STEP_RESULT_COLUMN = "EXEC_RESULT_STEP_RESULT";
    public static final String EXEC_RESULT_STEP_TYPE_COLUMN = "EXEC_RESULT_STEP_TYPE";

    /**
     * Requirement values use REQUIREMENT_OWNERID with no underscore before ID, and the created
     * date is REQUIREMENT_CREATED rather than REQUIREMENT_DATE_CREATED, so the value differs from
     * the constant name.
     */
    public static final String REQUIREMENT_ITEMID_COLUMN = "REQUIREMENT_ITEMID";
    public static final String REQUIREMENT_NAME_COLUMN = "REQUIREMENT_NAME";
    public static final String REQUIREMENT_TYPE_COLUMN = "REQUIREMENT_TYPE";
    public static final String REQUIREMENT_OWNERID_COLUMN = "REQUIREMENT_OWNERID";
    public static final String REQUIREMENT_DATE_CREATED_COLUMN = "REQUIREMENT_CREATED";
    public static final String REQUIREMENT_URL_COLUMN = "REQUIREMENT_URL";
    public static final String REQUIREMENT_REFERENCEID_COLUMN = "REFERENCE_ID";

    /**
     * The work item group has more columns than any other local group here, including two
     * date-created and two date-resolved pairs: WORKITEM_CREATED with
     * WORKITEM_DATE_CREATED_COLUMN, and WORKITEM_RESOLVED with WORKITEM_DATE_RESOLVED_COLUMN, each
     * pair holding two different strings.
     */
    public static final String WORKITEM_ITEMID_COLUMN = "WORKITEM_ITEMID";
    public static final String WORKITEM_ID_COLUMN = "WORKITEM_ID";
    public static final String WORKITEM_NAME_COLUMN = "WORKITEM_NAME";
    public static final String WORKITEM_SUMMARY_COLUMN = "WORKITEM_SUMMARY";
    public static final String WORKITEM_TYPE_COLUMN = "WORKITEM_TYPE";
    public static final String WORKITEM_STATEID_COLUMN = "WORKITEM_STATEID";
    public static final String WORKITEM_STATENAME_COLUMN = "WORKITEM_STATENAME";
    public static final String WORKITEM_OWNERID_COLUMN = "WORKITEM_OWNERID";
    public static final String WORKITEM_PLAN_ITEMID_COLUMN = "WORKITEM_PLAN_ITEMID";
    public static final String WORKITEM_PHASE_ITEMID_COLUMN = "WORKITEM_PHASE_ITEMID";
    public static final String WORKITEM_CREATED_COLUMN = "WORKITEM_CREATED";
    public static final String WORKITEM_RESOLVED_COLUMN = "WORKITEM_RESOLVED";
    public static final String WORKITEM_OPEN_COLUMN = "WORKITEM_OPEN";
    public static final String WORKITEM_COUNT_COLUMN = "WORKITEM_COUNT";
    /**
     * These two constants lack the _COLUMN suffix in their names but hold column values in the
     * same form as the rest of the group.
     */
    public static final String WORKITEM_DUE_DATE = "WORKITEM_DUE_DATE";
    public static final String WORKITEM_RESOLVER = "WORKITEM_RESOLVER";
    public static final String WORKITEM_INTERNALSTATE_COLUMN = "WORKITEM_INTERNALSTATE_COLUMN";
    public static final String WORKITEM_INTERNALPRIORITY_COLUMN = "WORKITEM_INTERNALPRIORITY_COLUMN";
    public static final String WORKITEM_INTERNALSEVERITY_COLUMN = "WORKITEM_INTERNALSEVERITY_COLUMN";
    public static final String WORKITEM_DATE_CREATED_COLUMN = "WORKITEM_DATE_CREATED_COLUMN";
    public static final String WORKITEM_DATE_RESOLVED_COLUMN = "WORKITEM_DATE_RESOLVED_COLUMN";
    public static final String WORKITEM_OWNERITEMID_COLUMN = "WORKITEM_OWNERITEMID_COLUMN";
    public static final String WORKITEM_STRINGKEY_COLUMN = "WORKITEM_STRINGKEY_COLUMN";
    public static final String WORKITEM_STRINGVALUE_COLUMN = "WORKITEM_STRINGVALUE_COLUMN";
    /**
     * Priority and severity each have three columns: an id, a name and a plain WORKITEM_PRIORITY
     * or WORKITEM_SEVERITY, all six values distinct.
     */
    public static final String WORKITEM_PRIORITYID_COLUMN = "WORKITEM_PRIORITYID";
    public static final String WORKITEM_PRIORITYNAME_COLUMN = "WORKITEM_PRIORITYNAME";
    public static final String WORKITEM_SEVERITYID_COLUMN = "WORKITEM_SEVERITYID";
    public static final String WORKITEM_SEVERITYNAME_COLUMN = "WORKITEM_SEVERITYNAME";
    public static final String WORKITEM_PRIORITY_COLUMN = "WORKITEM_PRIORITY";
    public static final String WORKITEM_SEVERITY_COLUMN = "WORKITEM_SEVERITY";
    public static final String WORKITEM_IS_ARCHIVED_COLUMN = "WORKITEM_IS_ARCHIVED";
    public static final String WORKITEM_URL_COLUMN = "WORKITEM_URL";
    public static final String WORKITEM_REFERENCEID_COLUMN = "REFERENCE_ID";

    /**
     * The work item state, type, priority and severity groups share a shape: a key column ending
     * in _ID, a name column and an external id column, with a separate REMOTE_ name for the name
     * and external id where the source uses a different string.
     */
    public static final String REMOTE_WORKITEMSTATE_KEY_COLUMN = "WORKITEMSTATE_ID";
    public static final String WORKITEMSTATE_NAME_COLUMN = "WORKITEMSTATE_NAME";
    public static final String WORKITEMSTATE_EXTERNAL_ID_COLUMN = "WORKITEMSTATE_EXTERNAL_ID";

    public static final String REMOTE_WORKITEM_PRIORITY_KEY_COLUMN = "WORKITEMPRIORITY_ID";
    /**
     * REQUEST_PRIORITY_ID here is the same string as REMOTE_WORKITEM_PRIORITY_COLUMN in the remote
     * work item group, so the priority id column and the work item's priority reference share one
     * name; severity, state and type follow the same rule.
     */
    public static final String REMOTE_WORKITEM_PRIORITY_ITEM_ID_COLUMN = "REQUEST_PRIORITY_ID";
    public static final String WORKITEM_PRIORITY_EXTERNALID_COLUMN = "WORKITEMPRIORITY_EXTERNAL_ID";
    /**
     * EXTERNAL_ID is also held by REMOTE_WORKITEM_SEVERITY_EXTERNALID_COLUMN,
     * REMOTE_WORKITEMTYPE_EXTERNALID_COLUMN and REMOTE_ITERATION_EXTERNAL_ID_COLUMN, and NAME on
     * the following lines is shared even more widely across the remote groups.
     */
    public static final String REMOTE_WORKITEM_PRIORITY_EXTERNALID_COLUMN = "EXTERNAL_ID";
    public static final String WORKITEM_PRIORITY_NAME_COLUMN = "WORKITEMPRIORITY_NAME";
    public static final String REMOTE_WORKITEM_PRIORITY_NAME_COLUMN = "NAME";

    public static final String REMOTE_WORKITEM_SEVERITY_KEY_COLUMN = "WORKITEMSEVERITY_ID";
    public static final String REMOTE_WORKITEM_SEVERITY_ITEM_ID_COLUMN = "REQUEST_SEVERITY_ID";
    public static final String WORKITEM_SEVERITY_EXTERNALID_COLUMN = "WORKITEMSEVERITY_EXTERNAL_ID";
    public static final String REMOTE_WORKITEM_SEVERITY_EXTERNALID_COLUMN = "EXTERNAL_ID";
    public static final String WORKITEM_SEVERITY_NAME_COLUMN = "WORKITEMSEVERITY_NAME";
    public static final String REMOTE_WORKITEM_SEVERITY_NAME_COLUMN = "NAME";

    public static final String REMOTE_WORKITEMTYPE_KEY_COLUMN = "WORKITEMTYPE_ID";
    public static final String WORKITEMTYPE_NAME_COLUMN = "WORKITEMTYPE_NAME";
    public static final String WORKITEMTYPE_EXTERNAL_ID_COLUMN = "WORKITEMTYPE_EXTERNAL_ID";

    /**
     * Local TPWI columns mostly differ from their REMOTE_TPWI_ partners: the state id is
     * WORKITEM_STATE_ID against STATE_ID, the type id WORKITEM_TYPE_ID against REQUEST_TYPE_ID,
     * the count COUNT against TOTAL_REQUESTS, and the snapshot date SNAPSHOT_DATE against
     * REC_DATETIME; project, plan, date and iteration ids hold equal strings.
     */
    public static final String REMOTE_TPWI_KEY_COLUMN = "TESTPLAN_WORKITEM_METRIC_ID";
    public static final String TPWI_PROJECT_ITEM_ID_COLUMN = "PROJECT_ID";
    public static final String TPWI_PLAN_ITEM_ID_COLUMN = "TESTPLAN_ID";
    public static final String TPWI_DATE_ID_COLUMN = "DATE_ID";
    public static final String TPWI_STATE_ID_COLUMN = "WORKITEM_STATE_ID";
    public static final String TPWI_TYPE_ID_COLUMN = "WORKITEM_TYPE_ID";
    public static final String TPWI_ITERATION_ID_COLUMN = "ITERATION_ID";
    public static final String TPWI_COUNT_COLUMN = "COUNT";
    public static final String TPWI_SNAPSHOTDATE_COLUMN = "SNAPSHOT_DATE";


    /**
     * Link columns name a link by its item id and name and point at its two ends through source
     * and target item id columns.
     */
    public static final String LINK_ITEMID_COLUMN = "LINK_ITEMID";
    public static final String LINK_NAME_COLUMN = "LINK_NAME";
    public static final String LINK_SOURCE_ITEMID_COLUMN = "LINK_SOURCE_ITEMID";
    public static final String LINK_TARGET_ITEMID_COLUMN = "LINK_TARGET_ITEMID";

    public static final String CATEGORY_ITEMID_COLUMN  = "CATEGORY_ITEMID";
    public static final String CATEGORY_NAME_COLUMN = "CATEGORY_NAME";
    public static final String CATEGORY_TYPE_COLUMN = "CATEGORY_TYPE";
    public static final String CATEGORY_IS_ARCHIVED_COLUMN = "CATEGORY_IS_ARCHIVED";
    public static final String CATEGORY_SCOPE_COLUMN = "CATEGORY_SCOPE";
    public static final String CATEGORY_TYPE_IS_ARCHIVED_COLUMN = "CATEGORY_TYPE_IS_ARCHIVED";

    /**
     * Sizing columns pair an effort with a unit and name the sized target by item id and name; all
     * seven values keep the SIZING_ prefix.
     */
    public static final String SIZING_ITEMID_COLUMN = "SIZING_ITEMID";
    public static final String SIZING_ID_COLUMN = "SIZING_ID";
    public static final String SIZING_DESCRIPTION_COLUMN = "SIZING_DESCRIPTION";
    public static final String SIZING_EFFORT_COLUMN = "SIZING_EFFORT";
    public static final String SIZING_UNIT_COLUMN = "SIZING_UNIT";
    public static final String SIZING_TARGET_ITEMID_COLUMN = "SIZING_TARGET_ITEMID";
    public static final String SIZING_TARGET_NAME_COLUMN = "SIZING_TARGET_NAME";

    /**
     * Phase columns include three points columns, for a points total, an attempted count and a
     * completed count, plus a date for the points, and carry the owning plan's id, item id and
     * name.
     */
    public static final String PHASE_ITEMID_COLUMN = "PHASE_ITEMID";
    public static final String PHASE_ID_COLUMN = "PHASE_ID";
    public static final String PHASE_NAME_COLUMN = "PHASE_NAME";
    public static final String PHASE_TYPE_COLUMN = "PHASE_TYPE";
    public static final String PHASE_STARTDATE_COLUMN = "PHASE_STARTDATE";
    public static final String PHASE_ENDDATE_COLUMN = "PHASE_ENDDATE";
    public static final String PHASE_DURATION_COLUMN = "PHASE_DURATION";
    public static final String PHASE_POINTS_COLUMN = "PHASE_POINTS";
    public static final String PHASE_STATEID_COLUMN = "PHASE_STATEID";
    public static final String PHASE_POINTS_DATE_COLUMN = "PHASE_POINTS_DATE";
    public static final String PHASE_POINTS_ATTEMPTED_COLUMN = "PHASE_POINTS_ATTEMPTED";
    public static final String PHASE_POINTS_COMPLETED_COLUMN = "PHASE_POINTS_COMPLETED";
    public static final String PHASE_PLAN_ID_COLUMN = "PHASE_PLAN_ID";
    public static final String PHASE_PLAN_ITEMID_COLUMN = "PHASE_PLAN_ITEMID";
    public static final String PHASE_PLAN_NAME_COLUMN = "PHASE_PLAN_NAME";
    public static final String PHASE_IS_ARCHIVED_COLUMN = "PHASE_IS_ARCHIVED";

    public static final String CONTRIBUTOR_ITEMID_COLUMN = "CONTRIBUTOR_ITEMID";
    public static final String CONTRIBUTOR_USERID_COLUMN = "CONTRIBUTOR_USERID";
    public static final String CONTRIBUTOR_NAME_COLUMN = "CONTRIBUTOR_NAME";
    public static final String CONTRIBUTOR_IS_ARCHIVED_COLUMN = "CONTRIBUTOR_IS_ARCHIVED";

    public static final String EXEC_STATE_ITEMID_COLUMN = "EXEC_STATE_ITEMID";
    public static final String EXEC_STATE_ID_COLUMN = "EXEC_STATE_ID";
    public static final String EXEC_STATE_NAME_COLUMN = "EXEC_STATE_NAME";
    public static final String EXEC_STATE_SEVERITY_COLUMN = "EXEC_STATE_SEVERITY";
    public static final String EXEC_STATE_VISIBILITY_COLUMN = "EXEC_STATE_VISIBILITY";

    /**
     * Iteration start and end columns hold STARTDATE and ENDDATE with no prefix and no underscore,
     * whereas the REMOTE_ITERATION_ constants below use START_DATE and END_DATE, so the two sets
     * are not interchangeable. The project column holds PROJECT_AREA_ID, not an ITERATION_ name.
     */
    public static final String ITERATION_ITEMID_COLUMN = "ITERATION_ITEMID";
    public static final String ITERATION_ID_COLUMN = "ITERATION_ID";
    public static final String ITERATION_NAME_COLUMN = "ITERATION_NAME";
    public static final String ITERATION_ARCHIVED_COLUMN = "ITERATION_ARCHIVED";
    public static final String ITERATION_PROJECT_AREA_ID_COLUMN = "PROJECT_AREA_ID";
    public static final String ITERATION_STARTDATE_COLUMN = "STARTDATE";
    public static final String ITERATION_ENDDATE_COLUMN = "ENDDATE";
    public static final String ITERATION_EXPECTED_STARTDATE_COLUMN = "EXPECTED_STARTDATE";
    public static final String ITERATION_EXPECTED_ENDDATE_COLUMN = "EXPECTED_ENDDATE";
    public static final String ITERATION_URL_COLUMN = "ITERATION_URL";

    /**
     * Team columns are the smallest group here, with an id and a name only.
     */
    public static final String TEAM_ID_COLUMN = "TEAM_ID";
    public static final String TEAM_NAME_COLUMN = "TEAM_NAME";

    public static final String PROJECT_AREA_ITEMID_COLUMN = "PROJECT_AREA_ITEMID";
    public static final String PROJECT_AREA_NAME_COLUMN = "PROJECT_AREA_NAME";
    public static final String PROJECT_AREA_ARCHIVED_COLUMN = "PROJECT_AREA_ARCHIVED";

    /**
     * Date columns hold unprefixed names; except for this first one, each holds the same string as
     * its REMOTE_DATE_ counterpart, while the date itself is DATE here and PERIOD_START_DATE on
     * the remote side.
     */
    public static final String DATE_DATE_COLUMN = "DATE";
    public static final String DATE_DAY_OF_WEEK_COLUMN = "DAY_OF_WEEK";
    public static final String DATE_DAY_OF_MONTH_COLUMN = "DAY_OF_MONTH";
    public static final String DATE_DAY_OF_YEAR_COLUMN = "DAY_OF_YEAR";
    public static final String DATE_WEEK_OF_YEAR_COLUMN = "WEEK_OF_YEAR";
    public static final String DATE_WEEK_OF_MONTH_COLUMN = "WEEK_OF_MONTH";
    public static final String DATE_MONTH_OF_YEAR_COLUMN = "MONTH_OF_YEAR";

    /**
     * The REMOTE_ key column for lab requests is declared here with the local lab request columns
     * rather than in the remote lab request group further down. The archived column holds
     * LABREQUEST_ARCHIVED, without IS_.
     */
    public static final String REMOTE_LABREQUEST_KEY_COLUMN = "LABREQUEST_KEY";
    public static final String LABREQUEST_ITEMID_COLUMN = "LABREQUEST_ITEMID";
    public static final String LABREQUEST_IS_ARCHIVED_COLUMN = "LABREQUEST_ARCHIVED";
    public static final String LABREQUEST_SUMMARY_COLUMN = "LABREQUEST_SUMMARY";
    public static final String LABREQUEST_REQUESTER_ID_COLUMN = "LABREQUEST_REQUESTER";
    public static final String LABREQUEST_FULFILLER_ID_COLUMN = "LABREQUEST_FULFILLER";
    public static final String LABREQUEST_RESERVE_FROM_COLUMN = "LABREQUEST_RESERVER_FROM";
    public static final String LABREQUEST_RESERVE_TO_COLUMN = "LABREQUEST_RESERVER_TO";
    public static final String LABREQUEST_PRIORITY_COLUMN = "LABREQUEST_PRIORITY";
    public static final String LABREQUEST_CURRENT_STATE_COLUMN = "LABREQUEST_CURRENT_STATE";
    public static final String LABREQUEST_URL_COLUMN = "LABREQUEST_URL";
    public static final String LABREQUEST_PROJECT_ID_COLUMN = "LABREQUEST_PROJECT";

    /**
     * Iteration details columns keep the full ITERATION_DETAILS_ prefix; their remote partners
     * hold short names such as COMMENT, EXEC_DATE and POINT_ATTEMPTED.
     */
    public static final String ITERATION_DETAILS_COMMENT_COLUMN = "ITERATION_DETAILS_COMMENT";
    public static final String ITERATION_DETAILS_DATE_COLUMN = "ITERATION_DETAILS_DATE";
    public static final String ITERATION_DETAILS_POINTSATTEMPTED_COLUMN = "ITERATION_DETAILS_PLANNED_POINTS_ATTEMPTED";
    public static final String ITERATION_DETAILS_POINTSCOMPLETE_COLUMN = "ITERATION_DETAILS_PLANNED_POINTS_COMPLETE";
    public static final String ITERATION_DETAILS_ARCHIVED_COLUMN = "ITERATION_DETAILS_ARCHIVED";

    /**
     * PROJECT_ID is held by this and by many REMOTE_ project columns, the TPWI project column and
     * the machine and reservation project columns; USER_ID on the next line is also held by
     * LRSC_USERID_COLUMN and REMOTE_LRSC_USERID_COLUMN.
     */
    public static final String PROJECT_ID_COLUMN = "PROJECT_ID";

    public static final String USER_ID_COLUMN = "USER_ID";

    //Remote plan columns

    public static final String REMOTE_PLAN_KEY_COLUMN = "PLAN_KEY";
    /**
     * Remote groups share a shape: a key column ending in _KEY, an id column, EXTERNAL_KEY2, NAME,
     * ISSOFTDELETED, PROJECT_ID and URL. The key and id hold different strings, as PLAN_KEY and
     * TESTPLAN_ID do here, so the two must not be swapped.
     */
    public static final String REMOTE_PLAN_ID_COLUMN = "TESTPLAN_ID";
    public static final String REMOTE_PLAN_EXTERNAL_KEY2_COLUMN = "EXTERNAL_KEY2";
    public static final String REMOTE_PLAN_NAME_COLUMN = "NAME";
    public static final String REMOTE_PLAN_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";
    public static final String REMOTE_PLAN_PROJECT_ID_COLUMN = "PROJECT_ID";
    public static final String REMOTE_PLAN_URL_COLUMN = "URL";
    public static final String REMOTE_PLAN_REFERENCE_ID_COLUMN = "REFERENCE_ID";

    //Remote test case columns
    public static final String REMOTE_TESTCASE_KEY_COLUMN = "TESTCASE_KEY";
    /**
     * Remote test case modification time is LAST_UPDATED and weight is WEIGHT; both strings recur
     * in the remote test suite and test suite execution record groups, and WEIGHT also in the
     * remote EWI group.
     */
    public static final String REMOTE_TESTCASE_ID_COLUMN = "TESTCASE_ID";
    public static final String REMOTE_TESTCASE_EXTERNAL_KEY2_COLUMN = "EXTERNAL_KEY2";
    public static final String REMOTE_TESTCASE_NAME_COLUMN = "NAME";
    public static final String REMOTE_TESTCASE_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";
    public static final String REMOTE_TESTCASE_OWNER_NAME_COLUMN = "OWNER_NAME";
    public static final String REMOTE_TESTCASE_OWNER_ID_COLUMN = "OWNER_ID";
    public static final String REMOTE_TESTCASE_STATE_COLUMN = "TESTCASE_STATE";
    public static final String REMOTE_TESTCASE_MODIFIED_COLUMN = "LAST_UPDATED";
    public static final String REMOTE_TESTCASE_WEIGHT_COLUMN = "WEIGHT";
    public static final String REMOTE_TESTCASE_PROJECT_ID_COLUMN = "PROJECT_ID";
    public static final String REMOTE_TESTCASE_URL_COLUMN = "URL";
    public static final String REMOTE_TESTCASE_REFERENCE_ID_COLUMN = "REFERENCE_ID";


    //Testsuite columns
    public static final String REMOTE_TESTSUITE_KEY_COLUMN="TESTSUITE_KEY";
    public static final String REMOTE_TESTSUITE_ID_COLUMN="TESTSUITE_ID";
    public static final String REMOTE_TESTSUITE_EXTERNAL_KEY2_COLUMN="EXTERNAL_KEY2";
    public static final String REMOTE_TESTSUITE_NAME_COLUMN="NAME";
    public static final String REMOTE_TESTSUITE_ISSOFTDELETED_COLUMN="ISSOFTDELETED";
    public static final String REMOTE_TESTSUITE_OWNER_ID_COLUMN="OWNER_ID";
    public static final String REMOTE_TESTSUITE_MODIFIED_COLUMN="LAST_UPDATED";
    public static final String REMOTE_TESTSUITE_PROJECT_ID_COLUMN="PROJECT_ID";
    public static final String REMOTE_TESTSUITE_URL_COLUMN="URL";

    /**
     * TESTSUITELOG_ID here differs from CURRENT_SUITELOG_ID held by
     * REMOTE_TESTSUITEEXERECORD_SUITELOG_ID_COLUMN below, so the suite log link column and the
     * record's current suite log column are distinct names.
     */
    public static final String REMOTE_SUITELOG_LINK_COLUMN = "TESTSUITELOG_ID";

    //Testsuiterecord columns
    public static final String REMOTE_TESTSUITEEXERECORD_KEY_COLUMN="TESTSUITE_EXECRECORD_KEY";
    /**
     * Besides the usual remote columns, a suite execution record carries TESTPLAN_ID, TESTCASE_ID,
     * TESTSUITE_ID and ITERATION_ID, each the same string as the id column of the matching remote
     * group or link column.
     */
    public static final String REMOTE_TESTSUITEEXERECORD_ID_COLUMN="TESTSUITE_EXECRECORD_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_EXTERNAL_KEY2_COLUMN="EXTERNAL_KEY2";
    public static final String REMOTE_TESTSUITEEXERECORD_NAME_COLUMN="NAME";
    public static final String REMOTE_TESTSUITEEXERECORD_ISSOFTDELETED_COLUMN="ISSOFTDELETED";
    public static final String REMOTE_TESTSUITEEXERECORD_OWNER_ID_COLUMN="OWNER_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_MODIFIED_COLUMN="LAST_UPDATED";
    public static final String REMOTE_TESTSUITEEXERECORD_PROJECT_ID_COLUMN="PROJECT_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_URL_COLUMN="URL";
    public static final String REMOTE_TESTSUITEEXERECORD_TESTPLAN_ID_COLUMN="TESTPLAN_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_TESTCASE_ID_COLUMN="TESTCASE_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_TESTSUITE_ID_COLUMN="TESTSUITE_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_ITERATION_ID_COLUMN="ITERATION_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_SUITELOG_ID_COLUMN="CURRENT_SUITELOG_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_REFERENCE_ID_COLUMN = "REFERENCE_ID";
    public static final String REMOTE_TESTSUITEEXERECORD_WEIGHT_COLUMN="WEIGHT";

    //EWI Remote columns
    public static final String REMOTE_EWI_KEY_COLUMN = "EWI_KEY";
    /**
     * The remote EWI key is EWI_KEY and its id EXECWORKITEM_ID. Only three sum-of-points columns
     * appear here, for attempted, passed and failed, while the remote EWI fact group below has
     * six.
     */
    public static final String REMOTE_EWI_ID_COLUMN = "EXECWORKITEM_ID";
    public static final String REMOTE_EWI_PLAN_ID_COLUMN = "TESTPLAN_ID";
    public static final String REMOTE_EWI_PLAN_ISSOFTDELETED_COLUMN = "ISSOFTDELETE";
    public static final String REMOTE_EWI_PHASE_ID_COLUMN = "ITERATION_ID";
    public static final String REMOTE_EWI_RESULT_POINTSATTEMPTED_COLUMN = "SUM_POINTS_ATTEMPTED";
    public static final String REMOTE_EWI_RESULT_POINTSPASSED_COLUMN = "SUM_POINTS_PASSED";
    public static final String REMOTE_EWI_RESULT_POINTSFAILED_COLUMN = "SUM_POINTS_FAILED";
    public static final String REMOTE_EWI_RESULT_PROJECT_ID_COLUMN = "PROJECT_ID";
    public static final String REMOTE_EWI_NAME_COLUMN = "NAME";
    public static final String REMOTE_EWI_FREQUENCY_COLUMN = "FREQUENCY";
    public static final String REMOTE_EWI_WEIGHT_COLUMN = "WEIGHT";
    public static final String REMOTE_EWI_OWNER_ID_COLUMN = "OWNER_ID";
    public static final String REMOTE_EWI_EXTERNAL_KEY2 = "EXTERNAL_KEY2";
    public static final String REMOTE_EWI_TESTCASE_ID_COLUMN = "TESTCASE_ID";
    /**
     * Local IS_ARCHIVED columns correspond to ISSOFTDELETED on the remote side, as with
     * REMOTE_EWI_IS_ARCHIVED_COLUMN here and the exec result, machine, machine group and
     * reservation groups.
     */
    public static final String REMOTE_EWI_CURRENTRESULT_ID_COLUMN = "CURRENT_RESULT_ID";
    public static final String REMOTE_EWI_PROJECT_ID_COLUMN = "PROJECT_ID";
    public static final String REMOTE_EWI_IS_ARCHIVED_COLUMN= "ISSOFTDELETED";
    public static final String REMOTE_EWI_URL_COLUMN = "URL";
    public static final String REMOTE_EWI_REFERENCE_ID_COLUMN = "REFERENCE_ID";

    //EWIFact Remote columns
    public static final String REMOTE_EWIFACT_PLAN_ID_COLUMN = "TESTPLAN_ID";
    /**
     * The remote EWI fact group has six SUM_POINTS_ columns matching the six local EWIFACT points
     * columns; its key is EWIFACT_KEY, its item id EXECRES_METRIC_ID and its snapshot time
     * REC_DATETIME.
     */
    public static final String REMOTE_EWIFACT_PHASE_ID_COLUMN = "ITERATION_ID";
    public static final String REMOTE_EWIFACT_RESULT_POINTSATTEMPTED_COLUMN = "SUM_POINTS_ATTEMPTED";
    public static final String REMOTE_EWIFACT_RESULT_POINTSPASSED_COLUMN = "SUM_POINTS_PASSED";
    public static final String REMOTE_EWIFACT_RESULT_POINTSFAILED_COLUMN = "SUM_POINTS_FAILED";
    public static final String REMOTE_EWIFACT_RESULT_POINTSBLOCKED_COLUMN = "SUM_POINTS_BLOCKED";
    public static final String REMOTE_EWIFACT_RESULT_POINTSINCONCLUSIVE_COLUMN = "SUM_POINTS_INCONCLUSIVE";
    public static final String REMOTE_EWIFACT_RESULT_POINTSPERMFAILED_COLUMN = "SUM_POINTS_PERMFAILED";
    public static final String REMOTE_EWIFACT_KEY_COLUMN = "EWIFACT_KEY";
    public static final String REMOTE_EWIFACT_ITEM_ID_COLUMN = "EXECRES_METRIC_ID";
    public static final String REMOTE_EWIFACT_DATE_ID_COLUMN = "DATE_ID";
    public static final String REMOTE_EWIFACT_SNAPSHOTDATE_COLUMN = "REC_DATETIME";

    //Remote workitem columns
    public static final String REMOTE_WORKITEM_NAME_COLUMN = "NAME";
    /**
     * Remote work item values use REQUEST_ for the type, state, priority, severity and item id
     * columns. Both REMOTE_WORKITEM_OWNERID_COLUMN and REMOTE_WORKITEM_OWNERITEMID_COLUMN hold
     * OWNER_ID, so they name the same column.
     */
    public static final String REMOTE_WORKITEM_SUMMARY_COLUMN = "SUMMARY";
    public static final String REMOTE_WORKITEM_TYPE_COLUMN = "REQUEST_TYPE_ID";
    public static final String REMOTE_WORKITEM_STATE_COLUMN = "REQUEST_STATE_ID";
    public static final String REMOTE_WORKITEM_OWNERID_COLUMN = "OWNER_ID";
    public static final String REMOTE_WORKITEM_RESOLVER = "RESOLVER_ID";
    public static final String REMOTE_WORKITEM_PRIORITY_COLUMN = "REQUEST_PRIORITY_ID";
    public static final String REMOTE_WORKITEM_SEVERITY_COLUMN = "REQUEST_SEVERITY_ID";
    public static final String REMOTE_WORKITEM_KEY_COLUMN = "WORKITEM_KEY";
    public static final String REMOTE_WORKITEM_ITEM_ID_COLUMN = "REQUEST_ID";
    public static final String REMOTE_WORKITEM_EXTERNAL_KEY2 = "EXTERNAL_KEY2";
    public static final String REMOTE_WORKITEM_DATE_CREATED_COLUMN = "CREATION_DATE";
    public static final String REMOTE_WORKITEM_DATE_RESOLVED_COLUMN = "RESOLVED_DATE";
    public static final String REMOTE_WORKITEM_OWNERITEMID_COLUMN =  "OWNER_ID";
    public static final String REMOTE_WORKITEM_PROJECT_ID_COLUMN =  "PROJECT_ID";
    public static final String REMOTE_WORKITEM_ISSOFTDELETED_COLUMN =  "ISSOFTDELETED";
    public static final String REMOTE_WORKITEM_URL_COLUMN = "URL";
    public static final String REMOTE_WORKITEM_REFERENCEID_COLUMN = "REFERENCE_ID";

    /**
     * REQUEST_STATE_ID equals REMOTE_WORKITEM_STATE_COLUMN and, below, REQUEST_TYPE_ID equals
     * REMOTE_WORKITEM_TYPE_COLUMN, mirroring the priority and severity pairing above.
     */
    public static final String REMOTE_WORKITEMSTATE_ITEM_ID_COLUMN = "REQUEST_STATE_ID";
    public static final String REMOTE_WORKITEMSTATE_NAME_COLUMN = "NAME";
    public static final String REMOTE_WORKITEMSTATE_REFERENCEID_COLUMN = "REFERENCE_ID";


    public static final String REMOTE_WORKITEMTYPE_ITEM_ID_COLUMN = "REQUEST_TYPE_ID";
    public static final String REMOTE_WORKITEMTYPE_NAME_COLUMN = "NAME";
    public static final String REMOTE_WORKITEMTYPE_EXTERNALID_COLUMN = "EXTERNAL_ID";

 // Remote Project Columns

    public static final String REMOTE_PROJECT_KEY_COLUMN = "PROJECT_KEY";
    public static final String REMOTE_PROJECT_ID_COLUMN = "PROJECT_ID";
    public static final String REMOTE_PROJECT_EXTERNAL_KEY2_COLUMN = "EXTERNAL_KEY2";
    public static final String REMOTE_PROJECT_NAME_COLUMN = "NAME";
    public static final String REMOTE_PROJECT_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";
    /**
     * The remote project table name sits with the project columns, while most remote table names
     * are gathered in the list near the end; the resource table below is placed the same way.
     */
    public static final String REMOTE_PROJECT_TABLE = "PROJECT";

 // Remote Resource Columns

    public final static String REMOTE_RESOURCE_TABLE = "RESOURCE";
    public static final String REMOTE_RESOURCE_KEY_COLUMN = "RESOURCE_KEY";
    public static final String REMOTE_RESOURCE_ID_COLUMN = "RESOURCE_ID";
    public static final String REMOTE_RESOURCE_EXTERNAL_KEY2_COLUMN = "EXTERNAL_KEY2";
    public static final String REMOTE_RESOURCE_NAME_COLUMN = "NAME";
    /**
     * Resources carry a FULL_NAME beside NAME; REMOTE_USER_ID_COLUMN further down holds
     * RESOURCE_ID, the same string as REMOTE_RESOURCE_ID_COLUMN.
     */
    public static final String REMOTE_RESOURCE_FULL_NAME_COLUMN = "FULL_NAME";
    public static final String REMOTE_RESOURCE_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";

    /**
     * Remote exec result columns mix REMOTE_ and local constants.
     * REMOTE_EXEC_RESULT_STATE_NAME_COLUMN and REMOTE_EXEC_RESULT_VERDICT_COLUMN both hold
     * VERDICT, so they name one column.
     */
    public static final String REMOTE_EXEC_RESULT_KEY_COLUMN = "EXEC_RESULT_KEY";
    public static final String REMOTE_EXEC_RESULT_ID_COLUMN = "EXECUTION_RESULT_ID";
    public static final String REMOTE_EXEC_RESULT_EXTERNAL_KEY2 = "EXTERNAL_KEY2";
    public static final String REMOTE_EXEC_RESULT_NAME_COLUMN = "NAME";
    public static final String REMOTE_EXEC_RESULT_START_COLUMN = "START_DATE";
    public static final String REMOTE_EXEC_RESULT_END_COLUMN = "END_DATE";
    public static final String REMOTE_EXEC_RESULT_IS_ARCHIVED_COLUMN = "ISSOFTDELETED";
    public static final String EXEC_RESULT_SCRIPT_ID_COLUMN = "EXEC_RESULT_SCRIPT_ID";
    public static final String REMOTE_EXEC_RESULT_SCRIPT_ID_COLUMN = "TESTSCRIPT_ID";
    public static final String REMOTE_EXEC_RESULT_MACHINE_COLUMN = "MACHINE";
    public static final String REMOTE_EXEC_RESULT_STATE_NAME_COLUMN = "VERDICT";
    public static final String REMOTE_EXEC_RESULT_POINTSATTEMPTED_COLUMN = "POINTS_ATTEMPTED";
    public static final String REMOTE_EXEC_RESULT_POINTSPASSED_COLUMN = "POINTS_PASSED";
    public static final String REMOTE_EXEC_RESULT_POINTSFAILED_COLUMN = "POINTS_FAILED";
    public static final String REMOTE_EXEC_RESULT_POINTSINCONCLUSIVE_COLUMN = "POINTS_INCONCLUSIVE";
    public static final String REMOTE_EXEC_RESULT_POINTSBLOCKED_COLUMN = "POINTS_BLOCKED";
    public static final String REMOTE_EXEC_RESULT_PROJECT_ID_COLUMN = "PROJECT_ID";
    public static final String REMOTE_EXEC_RESULT_VERDICT_COLUMN = "VERDICT";
    /**
     * ITERATION_ID and ITERATION_NAME are held by both the local and REMOTE_ constants on these
     * four lines, so local and remote iteration columns of an exec result share names.
     */
    public static final String EWI_RESULT_ITERATION_ID_COLUMN = "ITERATION_ID";
    public static final String REMOTE_EXEC_RESULT_ITERATION_ID_COLUMN = "ITERATION_ID";
    public static final String EXEC_RESULT_ITERATION_NAME_COLUMN = "ITERATION_NAME";
    public static final String REMOTE_EXEC_RESULT_ITERATION_NAME_COLUMN = "ITERATION_NAME";
    public static final String REMOTE_EXEC_RESULT_URL_COLUMN = "URL";

    //Remote Configuration columns
    public final static String REMOTE_CONFIGURATION_KEY_COLUMN = "CONFIGURATION_KEY";
    public final static String REMOTE_CONFIGURATION_ID_COLUMN = "CONFIGURATION_ID";
    public final static String REMOTE_CONFIGURATION_EXTERNAL_KEY2_COLUMN = "EXTERNAL_KEY2";
    public final static String REMOTE_CONFIGURATION_NAME_COLUMN = "NAME";
    public final static String REMOTE_CONFIGURATION_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";

    /**
     * Local configuration columns are interleaved with two REMOTE_ ones; the project id holds
     * PROJECT_ID and the remote URL holds URL, while the local URL holds CONFIGURATION_URL.
     */
    public static final String CONFIGURATION_ITEMID_COLUMN = "CONFIGURATION_ITEMID";
    public static final String CONFIGURATION_IS_ARCHIVED_COLUMN = "CONFIGURATION_IS_ARCHIVED";
    public static final String CONFIGURATION_NAME_COLUMN = "CONFIGURATION_NAME";
    public static final String REMOTE_CONFIGURATION_PROJECT_ID_COLUMN = "PROJECT_ID";
    public static final String CONFIGURATION_URL_COLUMN = "CONFIGURATION_URL";
    public static final String REMOTE_CONFIGURATION_URL_COLUMN = "URL";

    //iteration columns
    public final static String REMOTE_ITERATION_KEY_COLUMN = "ITERATION_KEY";
    /**
     * The remote iteration group is one of few with both EXTERNAL_KEY2 and EXTERNAL_ID, and it
     * holds four date columns: actual and expected start and end.
     */
    public final static String REMOTE_ITERATION_ID_COLUMN = "ITERATION_ID";
    public final static String REMOTE_ITERATION_EXTERNAL_KEY2_COLUMN = "EXTERNAL_KEY2";
    public final static String REMOTE_ITERATION_EXTERNAL_ID_COLUMN = "EXTERNAL_ID";
    public final static String REMOTE_ITERATION_NAME_COLUMN = "NAME";
    public final static String REMOTE_ITERATION_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";
    public final static String REMOTE_ITERATION_PROJECT_ID_COLUMN = "PROJECT_ID";
    public final static String REMOTE_ITERATION_START_DATE_COLUMN = "START_DATE";
    public final static String REMOTE_ITERATION_END_DATE_COLUMN = "END_DATE";
    public final static String REMOTE_ITERATION_EXPECTED_START_DATE_COLUMN = "EXPECTED_START_DATE";
    public final static String REMOTE_ITERATION_EXPECTED_END_DATE_COLUMN = "EXPECTED_END_DATE";
    public final static String REMOTE_ITERATION_URL_COLUMN = "URL";


    //requirement columns
    public final static String REMOTE_REQUIREMENT_NAME_COLUMN="NAME";
    public static final String REMOTE_REQUIREMENT_TYPE_COLUMN = "REQUIREMENT_TYPE";
    public static final String REMOTE_REQUIREMENT_OWNERID_COLUMN = "OWNER_ID";
    public static final String REMOTE_REQUIREMENT_KEY_COLUMN = "REQUIREMENT_KEY";
    public static final String REMOTE_REQUIREMENT_EXTERNAL_KEY2 = "EXTERNAL_KEY2";
    public static final String REMOTE_REQUIREMENT_DATE_CREATED_COLUMN = "CREATION_DATE";
    public final static String REMOTE_REQUIREMENT_PROJECT_ID_COLUMN="PROJECT_ID";
    public final static String REMOTE_REQUIREMENT_ITEM_ID_COLUMN="REQUIREMENT_ID";
    public static final String REMOTE_REQUIREMENT_URL_COLUMN = "URL";
    public static final String REMOTE_REQUIREMENT_REFERENCEID_COLUMN = "REFERENCE_ID";

    //Date dimension columns
    public final static String REMOTE_DATE_KEY_COLUMN="DATE_KEY";
    /**
     * Remote date columns use DATE_KEY as key and DATE_ID as id; DATE_ID also appears as the date
     * id in both fact groups.
     */
    public final static String REMOTE_DATE_ID_COLUMN="DATE_ID";
    public final static String REMOTE_DATE_DATE_COLUMN="PERIOD_START_DATE";
    public final static String REMOTE_DATE_DAY_OF_WEEK_COLUMN="DAY_OF_WEEK";
    public final static String REMOTE_DATE_DAY_OF_MONTH_COLUMN="DAY_OF_MONTH";
    public final static String REMOTE_DATE_DAY_OF_YEAR_COLUMN="DAY_OF_YEAR";
    public final static String REMOTE_DATE_WEEK_OF_YEAR_COLUMN="WEEK_OF_YEAR";
    public final static String REMOTE_DATE_WEEK_OF_MONTH_COLUMN="WEEK_OF_MONTH";
    public final static String REMOTE_DATE_MONTH_OF_YEAR_COLUMN="MONTH_OF_YEAR";

    /**
     * Remote lab request columns follow the common remote shape, with REMOTE_LABREQUEST_KEY_COLUMN
     * declared earlier among the local lab request columns.
     */
    public final static String REMOTE_LABREQUEST_ID_COLUMN = "LABREQUEST_ID";
    public final static String REMOTE_LABREQUEST_EXTERNAL_KEY2_COLUMN = "EXTERNAL_KEY2";
    public final static String REMOTE_LABREQUEST_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";
    public final static String REMOTE_LABREQUEST_SUMMARY_COLUMN = "SUMMARY";
    public final static String REMOTE_LABREQUEST_REQUESTER_ID_COLUMN = "REQUESTER_ID";
    public final static String REMOTE_LABREQUEST_FULFILLER_ID_COLUMN = "FULFILLER_ID";
    public final static String REMOTE_LABREQUEST_RESERVE_FROM_COLUMN = "RESERVE_FROM";
    public final static String REMOTE_LABREQUEST_RESERVE_TO_COLUMN = "RESERVE_TO";
    public final static String REMOTE_LABREQUEST_PRIORITY_COLUMN = "PRIORITY";
    public final static String REMOTE_LABREQUEST_CURRENT_STATE_COLUMN = "CURRENT_STATE";
    public final static String REMOTE_LABREQUEST_URL_COLUMN = "URL";
    public final static String REMOTE_LABREQUEST_PROJECT_ID_COLUMN = "PROJECT_ID";

    public final static String REMOTE_ITERATION_DETAILS_COMMENT_COLUMN = "COMMENT";
    public final static String REMOTE_ITERATION_DETAILS_DATE_COLUMN = "EXEC_DATE";
    public final static String REMOTE_ITERATION_DETAILS_POINTSATTEMPTED_COLUMN = "POINT_ATTEMPTED";
    public final static String REMOTE_ITERATION_DETAILS_POINTSCOMPLETE_COLUMN = "POINT_COMPLETED";
    public final static String REMOTE_ITERATION_DETAILS_ISSOFTDELETED_COLUMN = "ISSOFTDELETED";

    /**
     * Remote TPWI values differ from the local ones on state id, type id, count and snapshot date;
     * the count column here is TOTAL_REQUESTS.
     */
    public final static String REMOTE_TPWI_ITEM_ID_COLUMN = "REQUEST_METRIC_ID";
    public final static String REMOTE_TPWI_PROJECT_ID_COLUMN = "PROJECT_ID";
    public final static String REMOTE_TPWI_PLAN_ID_COLUMN = "TESTPLAN_ID";
    public final static String REMOTE_TPWI_DATE_ID_COLUMN = "DATE_ID";
    public final static String REMOTE_TPWI_STATE_ID_COLUMN = "STATE_ID";
    public final static String REMOTE_TPWI_TYPE_ID_COLUMN = "REQUEST_TYPE_ID";
    public final static String REMOTE_TPWI_ITERATION_ID_COLUMN = "ITERATION_ID";
    public final static String REMOTE_TPWI_COUNT_COLUMN = "TOTAL_REQUESTS";
    public final static String REMOTE_TPWI_SNAPSHOTDATE_COLUMN = "REC_DATETIME";

    /**
     * For from state, to state, from time, to time and user id, each local LRSC constant holds the
     * same string as its REMOTE_LRSC_ partner; only the lab request reference differs,
     * LABREQUEST_KEY locally against LABREQUEST_ID remotely.
     */
    public final static String REMOTE_LRSC_KEY_COLUMN = "LABREQUEST_STATECHANGE_ID";
    public final static String REMOTE_LRSC_ITEM_ID_COLUMN = "CHANGESTATE_ID";
    public final static String LRSC_FROM_STATE_COLUMN = "FROM_STATE";
    public final static String REMOTE_LRSC_FROM_STATE_COLUMN = "FROM_STATE";
    public final static String LRSC_TO_STATE_COLUMN = "TO_STATE";
    public final static String REMOTE_LRSC_TO_STATE_COLUMN = "TO_STATE";
    public final static String LRSC_FROMTIME_COLUMN = "FROM_TIME";
    public final static String REMOTE_LRSC_FROMTIME_COLUMN = "FROM_TIME";
    public final static String LRSC_TOTIME_COLUMN = "TO_TIME";
    public final static String REMOTE_LRSC_TOTIME_COLUMN = "TO_TIME";
    public final static String LRSC_USERID_COLUMN = "USER_ID";
    public final static String REMOTE_LRSC_USERID_COLUMN = "USER_ID";
    public final static String LRSC_LABREQUEST_KEY_COLUMN = "LABREQUEST_KEY";
    public final static String REMOTE_LRSC_LABREQUEST_ID_COLUMN = "LABREQUEST_ID";

        //machine columns
    public final static String REMOTE_MACHINE_KEY_COLUMN = "MACHINE_KEY";
    /**
     * The remote machine id is LAB_RESOURCE_ID. REMOTE_MACHINE_ITEMID_COLUMN holds MACHINE_ITEMID,
     * the same as MACHINE_ITEMID_COLUMN below, and REMOTE_MACHINE_GROUP_ITEM_ID_COLUMN holds
     * RESOURCE_GROUP_ID, the same as REMOTE_MACHINE_GROUP_ID_COLUMN and
     * REMOTE_LRGU_MACHINE_GROUP_ID_COLUMN.
     */
    public final static String REMOTE_MACHINE_ID_COLUMN = "LAB_RESOURCE_ID";
    public final static String REMOTE_MACHINE_ITEMID_COLUMN = "MACHINE_ITEMID";
    public final static String REMOTE_MACHINE_EXTERNAL_KEY2 = "EXTERNAL_KEY2";
    public final static String REMOTE_MACHINE_NAME_COLUMN = "NAME";
    public final static String REMOTE_MACHINE_GROUP_ITEM_ID_COLUMN = "RESOURCE_GROUP_ID";
    public final static String MACHINE_IS_ARCHIVED_COLUMN = "MACHINE_IS_ARCHIVED";
    public final static String REMOTE_MACHINE_IS_ARCHIVED_COLUMN = "ISSOFTDELETED";
    public final static String REMOTE_MACHINE_PROJECT_ID = "PROJECT_ID";

        //machine group columns
    public final static String REMOTE_MACHINE_GROUP_KEY_COLUMN = "MACHINE_GROUP_KEY";
    public final static String REMOTE_MACHINE_GROUP_ID_COLUMN = "RESOURCE_GROUP_ID";
    public final static String REMOTE_MACHINE_GROUP_ITEMID_COLUMN = "MACHINE_GROUP_ITEMID";
    public final static String REMOTE_MACHINE_GROUP_EXTERNAL_KEY2 = "EXTERNAL_KEY2";
    public final static String REMOTE_MACHINE_GROUP_NAME_COLUMN = "NAME";
    public final static String REMOTE_MACHINE_GROUP_PROJECT_ID = "PROJECT_ID";
    public final static String MACHINE_GROUP_IS_ARCHIVED_COLUMN = "MACHINE_GROUP_IS_ARCHIVED";
    public final static String REMOTE_MACHINE_GROUP_IS_ARCHIVED_COLUMN = "ISSOFTDELETED";

    /**
     * Local machine and machine group columns, with the machine group dimension table name among
     * them; MACHINE_PROJECT_ID and MACHINE_GROUP_PROJECT_ID both hold PROJECT_ID.
     */
    public final static String MACHINE_ITEMID_COLUMN = "MACHINE_ITEMID";
    public final static String MACHINE_NAME_COLUMN = "MACHINE_NAME";
    public final static String MACHINE_GROUP_DIMENSION_TABLE = "MACHINE_GROUP_DIMENSION";
    public final static String MACHINE_GROUP_ITEM_ID_COLUMN = "MACHINE_GROUP_ITEM_ID";
    public final static String MACHINE_GROUP_NAME_COLUMN = "MACHINE_GROUP_NAME";
    public final static String MACHINE_GROUP_SIZE_COLUMN = "MACHINE_GROUP_SIZE";
    public final static String MACHINE_PROJECT_ID = "PROJECT_ID";
    public final static String MACHINE_GROUP_PROJECT_ID = "PROJECT_ID";

    /**
     * Reservation local and remote pairs hold equal strings for reserve from, reserve to and
     * project id, and differ for archived, RESERVATION_IS_ARCHIVED against ISSOFTDELETED, and
     * snapshot date, SNAPSHOT_DATE against REC_DATETIME.
     */
    public final static String REMOTE_RESERVATION_KEY_COLUMN = "RESERVATION_KEY";
    public final static String REMOTE_RESERVATION_ID_COLUMN = "RESERVATION_ID";
    public final static String REMOTE_RESERVATION_ITEMID_COLUMN = "RESERVATION_ITEMID";
    public final static String REMOTE_RESERVATION_EXTERNAL_KEY2 = "EXTERNAL_KEY2";
    public final static String RESERVE_FROM_COLUMN = "RESERVE_FROM";
    public final static String REMOTE_RESERVE_FROM_COLUMN = "RESERVE_FROM";
    public final static String RESERVE_TO_COLUMN = "RESERVE_TO";
    public final static String REMOTE_RESERVE_TO_COLUMN = "RESERVE_TO";
    public final static String RESERVATION_IS_ARCHIVED_COLUMN = "RESERVATION_IS_ARCHIVED";
    public final static String REMOTE_RESERVATION_IS_ARCHIVED_COLUMN = "ISSOFTDELETED";
    public final static String RESERVATION_PROJECT_ID_COLUMN = "PROJECT_ID";
    public final static String REMOTE_RESERVATION_PROJECT_ID_COLUMN = "PROJECT_ID";
    public final static String REMOTE_RESERVATION_DIMENSION = "REMOTE_RESERVATION_DIMENSION";
    public final static String RESERVATION_SNAPSHOTDATE_COLUMN = "SNAPSHOT_DATE";
    public final static String REMOTE_RESERVATION_SNAPSHOTDATE_COLUMN = "REC_DATETIME";

    /**
     * LRGU local columns use _KEY names where the remote ones use ids: MACHINE_GROUP_KEY against
     * RESOURCE_GROUP_ID, OWNER_KEY against OWNER_ID. Reservation date and both machine totals hold
     * equal strings, and LRGU_PROJECT_KEY_COLUMN has no REMOTE_ partner here.
     */
    public final static String REMOTE_LRGU_KEY_COLUMN = "LRGU_KEY";
    public final static String REMOTE_LRGU_ID_COLUMN = "LAB_RESUTIL_ID";
    public final static String LRGU_MACHINE_GROUP_KEY_COLUMN = "MACHINE_GROUP_KEY";
    public final static String REMOTE_LRGU_MACHINE_GROUP_ID_COLUMN = "RESOURCE_GROUP_ID";
    public final static String LRGU_OWNER_KEY_COLUMN = "OWNER_KEY";
    public final static String REMOTE_LRGU_OWNER_ID_COLUMN = "OWNER_ID";
    public final static String LRGU_RESERVATION_DATE_KEY_COLUMN = "RESERVATION_DATE_ID";
    public final static String REMOTE_LRGU_RESERVATION_DATE_ID_COLUMN = "RESERVATION_DATE_ID";
    public final static String LRGU_TOTAL_MACHINES_COLUMN = "TOTAL_MACHINES";
    public final static String REMOTE_LRGU_TOTAL_MACHINES_COLUMN = "TOTAL_MACHINES";
    public final static String LRGU_TOTAL_RESERVED_MACHINES_COLUMN = "TOTAL_RESERVED_MACHINES";
    public final static String REMOTE_LRGU_TOTAL_RESERVED_MACHINES_COLUMN = "TOTAL_RESERVED_MACHINES";
    public final static String LRGU_PROJECT_KEY_COLUMN = "PROJECT_KEY";
    public final static String LRGU_SNAPSHOTDATE_COLUMN = "SNAPSHOT_DATE";
    public final static String REMOTE_LRGU_SNAPSHOTDATE_COLUMN = "REC_DATETIME";

    /**
     * Lab resource table names; REMOTE_LRGU_FACT holds REMOTE_LAB_RES_GROUP_UTILIZATION_FACT, not
     * its constant name, while the three REMOTE_ table constants that follow name source tables.
     */
    public final static String REMOTE_MACHINE_GROUP_DIMENSION = "REMOTE_MACHINE_GROUP_DIMENSION";
    public final static String REMOTE_MACHINE_DIMENSION = "REMOTE_MACHINE_DIMENSION";
    public final static String REMOTE_LRGU_FACT = "REMOTE_LAB_RES_GROUP_UTILIZATION_FACT";

    public final static String REMOTE_LRGU_TABLE = "F_LAB_RESUTILIZATION_METRICS";
    public final static String REMOTE_MACHINE_GROUP_TABLE = "VW_RESOURCE_GROUP";
    public final static String REMOTE_MACHINE_TABLE = "VW_LAB_RESOURCE";

    public final static String REMOTE_USER_ID_COLUMN = "RESOURCE_ID";

    /**
     * Each ETL info field has a _COLUMN and a _NAME constant. For start and end dates they differ,
     * START_DATETIME against START_DATE and END_DATETIME against END_DATE; for ETL id, status,
     * datasource and load type they are equal.
     */
    public final static String REMOTE_ETLINFO_ETLID_COLUMN = "ETL_ID";
    public final static String REMOTE_ETLINFO_ETLID_NAME = "ETL_ID";
    public final static String REMOTE_ETLINFO_START_DATE_COLUMN = "START_DATETIME";
    public final static String REMOTE_ETLINFO_START_DATE_NAME = "START_DATE";
    public final static String REMOTE_ETLINFO_END_DATE_COLUMN = "END_DATETIME";
    public final static String REMOTE_ETLINFO_END_DATE_NAME = "END_DATE";
    /**
     * MAX_DATE has only a _NAME constant, with no _COLUMN partner.
     */
    public final static String REMOTE_ETLINFO_MAX_DATE_NAME = "MAX_DATE";
    public final static String REMOTE_ETLINFO_STATUS_COLUMN = "STATUS";
    public final static String REMOTE_ETLINFO_STATUS_NAME = "STATUS";
    public final static String REMOTE_ETLINFO_DATASOURCE_COLUMN = "DATASOURCE_ID";
    public final static String REMOTE_ETLINFO_DATASOURCE_NAME = "DATASOURCE_ID";
    public final static String REMOTE_ETLINFO_LOAD_TYPE_COLUMN = "LOAD_TYPE";
    public final static String REMOTE_ETLINFO_LOAD_TYPE_NAME = "LOAD_TYPE";

    /**
     * Link table names; their values omit the REMOTE_ prefix, for example RESULT_TO_WORKITEM_LINK.
     */
    public final static String REMOTE_EXEC_RESULT_TO_WI_LINK = "RESULT_TO_WORKITEM_LINK";
    public static final String REMOTE_EXEC_RESULT_TO_EWI_LINK = "RESULT_TO_EWI_LINK";
    public static final String REMOTE_EWI_TO_ITERATION_LINK = "EWI_TO_ITERATION_LINK";
    public static final String REMOTE_TESTPLAN_TO_ITERATION_LINK = "TESTPLAN_TO_ITERATION_LINK";

    /**
     * Each link column holds the same string as an id column elsewhere: EXECUTION_RESULT_ID as
     * REMOTE_EXEC_RESULT_ID_COLUMN, REQUEST_ID as REMOTE_WORKITEM_ITEM_ID_COLUMN, EXECWORKITEM_ID
     * as REMOTE_EWI_ID_COLUMN, TESTPLAN_ID as REMOTE_PLAN_ID_COLUMN, and likewise for iteration,
     * test case, requirement and test suite.
     */
    public static final String REMOTE_RESULT_LINK_COLUMN = "EXECUTION_RESULT_ID";
    public static final String REMOTE_WORKITEM_LINK_COLUMN = "REQUEST_ID";
    public static final String REMOTE_WORKITEM_LINK_NAME_COLUMN = "REQUEST_NAME";
    public static final String REMOTE_EWI_LINK_COLUMN = "EXECWORKITEM_ID";
    public static final String REMOTE_ITERATION_LINK_COLUMN = "ITERATION_ID";
    public static final String REMOTE_ITERATION_LINK_NAME_COLUMN = "ITERATION_NAME";
    public static final String REMOTE_TESTPLAN_LINK_COLUMN = "TESTPLAN_ID";
    public static final String REMOTE_TESTPLAN_LINK_NAME_COLUMN = "TESTPLAN_NAME";
    public static final String REMOTE_TESTCASE_LINK_COLUMN = "TESTCASE_ID";
    public static final String REMOTE_REQUIREMENT_LINK_COLUMN = "REQUIREMENT_ID";
    public static final String REMOTE_TESTSUITE_LINK_COLUMN = "TESTSUITE_ID";

    //names of remote tables to load from
    public final static String REMOTE_ETL_INFO_TABLE = "ETL_INFO";
    public final static String REMOTE_PLAN_TABLE = "TESTPLAN";
    public final static String REMOTE_TESTCASE_VIEW_TABLE = "TESTCASE";
    public final static String REMOTE_EWI_TABLE= "EXECUTION_WORKITEM";
    public final static String REMOTE_EXEC_RESULT_TABLE = "EXECUTION_RESULT";
    /**
     * The lookup tables here each pair two entities, such as result with request or EWI with
     * iteration, matching the AND-joined names in the REMOTE_ table set.
     */
    public final static String REMOTE_RESULT_REQUEST_LOOKUP_TABLE = "EXECRES_REQUEST_LOOKUP";
    public static final String REMOTE_EWI_REQUEST_LOOKUP_TABLE = "EXECWORKITEM_REQUEST_LOOKUP";
    public static final String REMOTE_RESULT_EWI_LOOKUP_TABLE = "EXECRES_EXECWKITEM_LOOKUP";
    public static final String REMOTE_EWI_ITERATION_LOOKUP_TABLE = "EXECWORKITEM_ITERATION_LOOKUP";
    public static final String REMOTE_WORKITEM_TABLE = "REQUEST";
    public static final String REMOTE_TESTPLAN_ITERATION_LOOKUP_TABLE = "TESTPLAN_ITERATION_LOOKUP";
    public final static String REMOTE_CONFIGURATION_VIEW_TABLE = "VW_CONFIGURATION";
    public final static String REMOTE_ITERATION_TABLE = "ITERATION";
    public final static String REMOTE_TESTPLAN_TESTCASE_LOOKUP_TABLE = "TESTPLAN_TESTCASE_LOOKUP";
    public final static String REMOTE_REQUIREMENT_TABLE = "VW_REQUIREMENT";
    public final static String REMOTE_TESTPLAN_REQUIREMENT_LOOKUP_TABLE = "VW_REQUIREMENT_TESTPLAN_LOOKUP";
    public final static String REMOTE_TESTCASE_REQUIREMENT_LOOKUP_TABLE = "REQUIREMENT_TESTCASE_LOOKUP";
    public static final String REMOTE_TESTCASE_WORKITEM_LOOKUP_TABLE = "REQUEST_TESTCASE_LOOKUP";
    public static final String REMOTE_TESTSUITE_TABLE = "TESTSUITE";
    public static final String REMOTE_TESTSUITEEXERECORD_TABLE = "TESTSUITE_EXECUTION_RECORD";
    public static final String REMOTE_SUITELOG_AND_RESULT_LOOKUP_TABLE = "TESTSUITELOG_EXECRESULT_LOOKUP";
    public static final String REMOTE_TESTSUITE_EWI_LOOKUP_TABLE = "EXECWORKITEM_TESTSUITE_LOOKUP";
    public static final String REMOTE_TESTSUITE_TESTCASE_LOOKUP_TABLE = "TESTSUITE_TESTCASE_LOOKUP";

    /**
     * Further remote tables: date, work item state, type, priority and severity, a test plan
     * request metrics table and lab request tables.
     */
    public final static String REMOTE_DATE_TABLE = "D_DATE";
    public final static String REMOTE_WORKITEM_STATE_VIEW_TABLE = "REQUEST_STATE";
    public final static String REMOTE_WORKITEM_TYPE_VIEW_TABLE = "REQUEST_TYPE";
    public final static String REMOTE_WORKITEM_PRIORITY_TABLE = "REQUEST_PRIORITY";
    public final static String REMOTE_WORKITEM_SEVERITY_TABLE = "REQUEST_SEVERITY";
    public final static String REMOTE_TESTPLAN_REQUEST_CREATION_DATE_TABLE = "F_REQUEST_TPLN_METRICS";
    public final static String REMOTE_LABREQUEST_VIEW_TABLE = "VW_LABREQUEST";
    public final static String REMOTE_LABREQUEST_STATECHANGE_TABLE = "VW_LABREQUEST_CHANGESTATE";

    /**
     * Two more remote table names, for execution result iteration metrics and iteration execution
     * details.
     */
    public final static String REMOTE_EXECUTION_RESULTS_ITER_METRIC_TABLE = "F_EXECRESPOINTS_ITER_METRICS";
    public final static String REMOTE_ITERATION_DETAILS_TABLE = "ITERATION_EXEC_DETAIL";

    public final static String REMOTE_PROJECT_USER_LOOKUP_TABLE = "PROJECT_RESOURCE_LOOKUP";

    public final static String REMOTE_RESERVATION_TABLE = "RESERVATION";

    /**
     * These four schema names sit alongside the table constants above, which hold bare table names
     * with no schema part.
     */
    public final static String REMOTE_CONFIGSCHEMA = "CONFIG";
    public final static String REMOTE_SCHEMA = "RIODS";
    public final static String REMOTE_DWSCHEMA = "RIDW";
    public final static String REMOTE_CALMSCHEMA = "RICALM";;

    /**
     * Returns the snapshot's descriptor; the call may throw TeamRepositoryException.
     */
    public ISnapshotDescriptor getSnapshotDescriptor() throws TeamRepositoryException;
    /**
     * Reads a snapshot from the given stream, with a file name and a creation time, and returns a
     * long; the meaning of that long is left to implementations.
     */
    public long importData(InputStream snapshot,String fileName, long creationTime ) throws TeamRepositoryException;
    /**
     * Takes no arguments and returns nothing; any outcome is reported only through
     * TeamRepositoryException or side effects in implementations.
     */
    public void updateData() throws TeamRepositoryException;
    /**
     * Writes a snapshot to the given stream for the given creation time and returns a long; it may
     * throw TeamRepositoryException.
     */
    public long exportData(OutputStream snapshot, long creationTime ) throws TeamRepositoryException;
}
