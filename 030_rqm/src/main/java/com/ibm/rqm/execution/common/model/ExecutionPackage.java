/*
 * Declares the EMF metamodel interface for the execution model. It provides a singleton package
 * object, integer classifier IDs, per-class feature IDs and feature counts, typed getters for each
 * class, enum and own feature, and a nested Literals interface that caches those metadata objects.
 * ExecutionPackageImpl.init() builds eINSTANCE once, when the interface is first initialized, and
 * every Literals field reads from it. Feature IDs follow one scheme in every class: inherited
 * features first, then the class's own, with FEATURE_COUNT one past the last index. The int
 * constants serve switch-style dispatch; the getters and Literals hand out the EClass, EAttribute,
 * EReference or EEnum objects themselves.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.model.impl.ExecutionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets the singleton go to any EMF API that takes a package, such as a package
 * registry or a resource set. This interface adds typed getters for each classifier and each own
 * feature of the execution model, so callers need not look features up by name.
 */
public interface ExecutionPackage extends EPackage
{
	/**
	 * Short package name. In EMF the name, the namespace URI and the prefix are separate
	 * properties, and only the URI below is meant to identify the package.
	 */
	public static final String eNAME = "execution";
	/**
	 * Namespace URI of the package. EMF uses the nsURI as the key in an EPackage.Registry and as
	 * the XML namespace of serialized instances, so any change breaks every lookup and stored
	 * document that uses the old value.
	 */
	public static final String eNS_URI = "com.ibm.rqm.execution";
	/**
	 * XML namespace prefix written with eNS_URI when instances are serialized. It differs from
	 * eNAME, so neither value can be derived from the other.
	 */
	public static final String eNS_PREFIX = "test";
	/**
	 * Singleton package object. The first read of this field initializes the interface, and the
	 * JVM runs ExecutionPackageImpl.init() exactly once per class loader under its
	 * class-initialization lock. The Literals interface below reads eINSTANCE, so every Literal
	 * depends on this initialization having finished.
	 */
	public static final ExecutionPackage eINSTANCE = ExecutionPackageImpl.init();
	/**
	 * Classifier ID 0. In EMF a classifier ID is the classifier's index in the package's
	 * classifier list. These ints are compile-time constants, so callers inline them: a changed
	 * value needs every dependent class recompiled, and reading one does not run init().
	 */
	public static final int EXECUTION_ELEMENT_RESULT = 0;
	/**
	 * Feature IDs start here. In EMF a feature ID is the feature's position in the class's list of
	 * all structural features, inherited ones first. That is why STATE_ID, ITEM_ID, ORIGIN and
	 * IMMUTABLE hold 0 to 3 in every handle and item class of this package.
	 */
	public static final int EXECUTION_ELEMENT_RESULT__STATE_ID = 0;
	public static final int EXECUTION_ELEMENT_RESULT__ITEM_ID = 1;
	public static final int EXECUTION_ELEMENT_RESULT__ORIGIN = 2;
	public static final int EXECUTION_ELEMENT_RESULT__IMMUTABLE = 3;
	/**
	 * IDs 4 to 15 (CONTEXT_ID through BIG_DECIMAL_EXTENSIONS) repeat with the same names and
	 * values in every class here that has a CONTEXT_ID. One index therefore selects the same
	 * common feature across all those classes.
	 */
	public static final int EXECUTION_ELEMENT_RESULT__CONTEXT_ID = 4;
	public static final int EXECUTION_ELEMENT_RESULT__MODIFIED = 5;
	public static final int EXECUTION_ELEMENT_RESULT__MODIFIED_BY = 6;
	public static final int EXECUTION_ELEMENT_RESULT__WORKING_COPY = 7;
	/**
	 * Eight typed extension features occupy 8 to 15, one per value type named in the constant.
	 * They are part of the inherited block, so adding a feature in front of them would shift them
	 * and every later index.
	 */
	public static final int EXECUTION_ELEMENT_RESULT__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_ELEMENT_RESULT__INT_EXTENSIONS = 9;
	public static final int EXECUTION_ELEMENT_RESULT__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_ELEMENT_RESULT__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_ELEMENT_RESULT__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_ELEMENT_RESULT__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_ELEMENT_RESULT__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_ELEMENT_RESULT__BIG_DECIMAL_EXTENSIONS = 15;
	/**
	 * IDs 16 to 19 hold four predecessor features in this class and in the record and result
	 * classes. The result state, task, tool adapter, request and health classes carry only
	 * PREDECESSOR, at 16, so their own features start at 17 rather than 20.
	 */
	public static final int EXECUTION_ELEMENT_RESULT__MERGE_PREDECESSOR = 16;
	public static final int EXECUTION_ELEMENT_RESULT__WORKING_COPY_PREDECESSOR = 17;
	public static final int EXECUTION_ELEMENT_RESULT__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int EXECUTION_ELEMENT_RESULT__PREDECESSOR = 19;
	/**
	 * First feature this class adds itself, right after the inherited block. In the getter
	 * section, getExecutionElementResult_Result() stands for this index, 20. No getter is declared
	 * for the inherited indices 0 to 19.
	 */
	public static final int EXECUTION_ELEMENT_RESULT__RESULT = 20;
	public static final int EXECUTION_ELEMENT_RESULT__START_TIME = 21;
	public static final int EXECUTION_ELEMENT_RESULT__END_TIME = 22;
	public static final int EXECUTION_ELEMENT_RESULT__PROPERTIES = 23;
	/**
	 * ACTUAL_RESULT, EXPECTED_RESULT and DESCRIPTION (24 to 26) are read through EReference
	 * getters, while RESULT, START_TIME and END_TIME (20 to 22) use EAttribute getters. Adjacent
	 * indices therefore do not share a kind.
	 */
	public static final int EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT = 24;
	public static final int EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT = 25;
	public static final int EXECUTION_ELEMENT_RESULT__DESCRIPTION = 26;
	public static final int EXECUTION_ELEMENT_RESULT__STEP_TYPE = 27;
	public static final int EXECUTION_ELEMENT_RESULT__ATTACHMENTS = 28;
	public static final int EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS = 29;
	public static final int EXECUTION_ELEMENT_RESULT__COMPARE = 30;
	public static final int EXECUTION_ELEMENT_RESULT__COMMENT = 31;
	public static final int EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE = 32;
	/**
	 * INTERNAL_ID is the last own feature of this class, at 33. In the classes without an item
	 * base (suite element, map, adapter response, message, instruction) INTERNAL_ID sits at 0, so
	 * its index depends on the class.
	 */
	public static final int EXECUTION_ELEMENT_RESULT__INTERNAL_ID = 33;
	/**
	 * The count is one past the highest index: INTERNAL_ID is 33, so 33 + 1 = 34 features, made of
	 * 20 inherited and 14 own. Appending a feature means giving it index 34 and raising this count
	 * to 35.
	 */
	public static final int EXECUTION_ELEMENT_RESULT_FEATURE_COUNT = 34;
	/**
	 * Handle classifier, ID 1. Every handle class in this file has only the base features 0 to 3,
	 * so each handle's FEATURE_COUNT is 4.
	 */
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE = 1;
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE_FEATURE_COUNT = 4;
	/**
	 * Handle-facade classifier, ID 2. Every facade and handle-facade constant in this file has a
	 * FEATURE_COUNT of 0, so none of these classifiers has a feature index to dispatch on.
	 */
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE_FACADE = 2;
	public static final int EXECUTION_ELEMENT_RESULT_HANDLE_FACADE_FEATURE_COUNT = 0;
	/**
	 * Facade classifier for the element result, ID 3. The element result, its handle, handle
	 * facade and facade take the consecutive IDs 0 to 3.
	 */
	public static final int EXECUTION_ELEMENT_RESULT_FACADE = 3;
	public static final int EXECUTION_ELEMENT_RESULT_FACADE_FEATURE_COUNT = 0;
	/**
	 * Task result, classifier 35, although it is declared between IDs 3 and 4. Its handle, handle
	 * facade and facade take 36, 37 and 38 further down. Only the numeric values matter, so the
	 * order of declarations here does not follow classifier order.
	 */
	public static final int EXECUTION_TASK_RESULT = 35;
	public static final int EXECUTION_TASK_RESULT__STATE_ID = 0;
	public static final int EXECUTION_TASK_RESULT__ITEM_ID = 1;
	public static final int EXECUTION_TASK_RESULT__ORIGIN = 2;
	public static final int EXECUTION_TASK_RESULT__IMMUTABLE = 3;
	public static final int EXECUTION_TASK_RESULT__CONTEXT_ID = 4;
	public static final int EXECUTION_TASK_RESULT__MODIFIED = 5;
	public static final int EXECUTION_TASK_RESULT__MODIFIED_BY = 6;
	public static final int EXECUTION_TASK_RESULT__WORKING_COPY = 7;
	public static final int EXECUTION_TASK_RESULT__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_TASK_RESULT__INT_EXTENSIONS = 9;
	public static final int EXECUTION_TASK_RESULT__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_TASK_RESULT__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_TASK_RESULT__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_TASK_RESULT__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_TASK_RESULT__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_TASK_RESULT__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int EXECUTION_TASK_RESULT__MERGE_PREDECESSOR = 16;
	public static final int EXECUTION_TASK_RESULT__WORKING_COPY_PREDECESSOR = 17;
	public static final int EXECUTION_TASK_RESULT__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int EXECUTION_TASK_RESULT__PREDECESSOR = 19;
	/**
	 * The task result's own features begin at 20, after the shared block 0 to 19.
	 * getExecutionTaskResult_Id() stands for this index.
	 */
	public static final int EXECUTION_TASK_RESULT__ID = 20;
	public static final int EXECUTION_TASK_RESULT__EXTERNAL_ID = 21;
	public static final int EXECUTION_TASK_RESULT__NAME = 22;
	public static final int EXECUTION_TASK_RESULT__START_TIME = 23;
	public static final int EXECUTION_TASK_RESULT__END_TIME = 24;
	/**
	 * ARCHIVED (25) and LOCKED (26) are attributes according to their getters. OWNER,
	 * PROJECT_AREA, VTEST_PLAN and PHASE (27 to 30) are references.
	 */
	public static final int EXECUTION_TASK_RESULT__ARCHIVED = 25;
	public static final int EXECUTION_TASK_RESULT__LOCKED = 26;
	public static final int EXECUTION_TASK_RESULT__OWNER = 27;
	public static final int EXECUTION_TASK_RESULT__PROJECT_AREA = 28;
	public static final int EXECUTION_TASK_RESULT__VTEST_PLAN = 29;
	public static final int EXECUTION_TASK_RESULT__PHASE = 30;
	public static final int EXECUTION_TASK_RESULT__PHASE_STATE_ID = 31;
	public static final int EXECUTION_TASK_RESULT__VARIABLE_MAP = 32;
	/**
	 * Five point counters sit at the consecutive indices 33 to 37. Their getters return
	 * EAttribute, so they are plain values on the task result, not references to other objects.
	 */
	public static final int EXECUTION_TASK_RESULT__POINTS_PASSED = 33;
	public static final int EXECUTION_TASK_RESULT__POINTS_FAILED = 34;
	public static final int EXECUTION_TASK_RESULT__POINTS_BLOCKED = 35;
	public static final int EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE = 36;
	public static final int EXECUTION_TASK_RESULT__POINTS_ATTEMPTED = 37;
	public static final int EXECUTION_TASK_RESULT__WEIGHT = 38;
	public static final int EXECUTION_TASK_RESULT__DOCUMENT_STATE = 39;
	public static final int EXECUTION_TASK_RESULT__CREATION_DATE = 40;
	/**
	 * CUSTOM_ATTRIBUTES (41) is a reference according to its getter, despite its name.
	 * CLONED_FOR_SNAPSHOT (42) is an attribute.
	 */
	public static final int EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES = 41;
	public static final int EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT = 42;
	public static final int EXECUTION_TASK_RESULT__EXECUTION_RECORD = 43;
	public static final int EXECUTION_TASK_RESULT__COLLECTIONS = 44;
	public static final int EXECUTION_TASK_RESULT__BUILD_RECORD = 45;
	/**
	 * Fifty numbered reference features follow, S0 to S49. The index of Sn is 46 + n, so S10 is 56
	 * and S49 is 95. Every one of them is returned as an EReference by its getter.
	 */
	public static final int EXECUTION_TASK_RESULT__S0 = 46;
	public static final int EXECUTION_TASK_RESULT__S1 = 47;
	public static final int EXECUTION_TASK_RESULT__S2 = 48;
	public static final int EXECUTION_TASK_RESULT__S3 = 49;
	public static final int EXECUTION_TASK_RESULT__S4 = 50;
	public static final int EXECUTION_TASK_RESULT__S5 = 51;
	public static final int EXECUTION_TASK_RESULT__S6 = 52;
	public static final int EXECUTION_TASK_RESULT__S7 = 53;
	public static final int EXECUTION_TASK_RESULT__S8 = 54;
	public static final int EXECUTION_TASK_RESULT__S9 = 55;
	public static final int EXECUTION_TASK_RESULT__S10 = 56;
	public static final int EXECUTION_TASK_RESULT__S11 = 57;
	public static final int EXECUTION_TASK_RESULT__S12 = 58;
	public static final int EXECUTION_TASK_RESULT__S13 = 59;
	public static final int EXECUTION_TASK_RESULT__S14 = 60;
	public static final int EXECUTION_TASK_RESULT__S15 = 61;
	public static final int EXECUTION_TASK_RESULT__S16 = 62;
	public static final int EXECUTION_TASK_RESULT__S17 = 63;
	public static final int EXECUTION_TASK_RESULT__S18 = 64;
	public static final int EXECUTION_TASK_RESULT__S19 = 65;
	public static final int EXECUTION_TASK_RESULT__S20 = 66;
	public static final int EXECUTION_TASK_RESULT__S21 = 67;
	public static final int EXECUTION_TASK_RESULT__S22 = 68;
	public static final int EXECUTION_TASK_RESULT__S23 = 69;
	public static final int EXECUTION_TASK_RESULT__S24 = 70;
	public static final int EXECUTION_TASK_RESULT__S25 = 71;
	public static final int EXECUTION_TASK_RESULT__S26 = 72;
	public static final int EXECUTION_TASK_RESULT__S27 = 73;
	public static final int EXECUTION_TASK_RESULT__S28 = 74;
	public static final int EXECUTION_TASK_RESULT__S29 = 75;
	public static final int EXECUTION_TASK_RESULT__S30 = 76;
	public static final int EXECUTION_TASK_RESULT__S31 = 77;
	public static final int EXECUTION_TASK_RESULT__S32 = 78;
	public static final int EXECUTION_TASK_RESULT__S33 = 79;
	public static final int EXECUTION_TASK_RESULT__S34 = 80;
	public static final int EXECUTION_TASK_RESULT__S35 = 81;
	public static final int EXECUTION_TASK_RESULT__S36 = 82;
	public static final int EXECUTION_TASK_RESULT__S37 = 83;
	public static final int EXECUTION_TASK_RESULT__S38 = 84;
	public static final int EXECUTION_TASK_RESULT__S39 = 85;
	public static final int EXECUTION_TASK_RESULT__S40 = 86;
	public static final int EXECUTION_TASK_RESULT__S41 = 87;
	public static final int EXECUTION_TASK_RESULT__S42 = 88;
	public static final int EXECUTION_TASK_RESULT__S43 = 89;
	public static final int EXECUTION_TASK_RESULT__S44 = 90;
	public static final int EXECUTION_TASK_RESULT__S45 = 91;
	public static final int EXECUTION_TASK_RESULT__S46 = 92;
	public static final int EXECUTION_TASK_RESULT__S47 = 93;
	public static final int EXECUTION_TASK_RESULT__S48 = 94;
	public static final int EXECUTION_TASK_RESULT__S49 = 95;
	/**
	 * The count is 95 + 1 = 96: 20 inherited features, 26 named own features at 20 to 45, and the
	 * 50 numbered ones at 46 to 95.
	 */
	public static final int EXECUTION_TASK_RESULT_FEATURE_COUNT = 96;
	/**
	 * Execution result, classifier 4. Its indices 0 to 95 repeat the task result's names and
	 * values one for one, so an index in that range names the same feature on both classes. The
	 * two lists must stay aligned whenever either one changes.
	 */
	public static final int EXECUTION_RESULT = 4;
	public static final int EXECUTION_RESULT__STATE_ID = 0;
	public static final int EXECUTION_RESULT__ITEM_ID = 1;
	public static final int EXECUTION_RESULT__ORIGIN = 2;
	public static final int EXECUTION_RESULT__IMMUTABLE = 3;
	public static final int EXECUTION_RESULT__CONTEXT_ID = 4;
	public static final int EXECUTION_RESULT__MODIFIED = 5;
	public static final int EXECUTION_RESULT__MODIFIED_BY = 6;
	public static final int EXECUTION_RESULT__WORKING_COPY = 7;
	public static final int EXECUTION_RESULT__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_RESULT__INT_EXTENSIONS = 9;
	public static final int EXECUTION_RESULT__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_RESULT__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_RESULT__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_RESULT__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_RESULT__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_RESULT__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int EXECUTION_RESULT__MERGE_PREDECESSOR = 16;
	public static final int EXECUTION_RESULT__WORKING_COPY_PREDECESSOR = 17;
	public static final int EXECUTION_RESULT__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int EXECUTION_RESULT__PREDECESSOR = 19;
	/**
	 * From 20 onward the task result's names appear at the same indices, for example POINTS_PASSED
	 * at 33 and BUILD_RECORD at 45 in both classes.
	 */
	public static final int EXECUTION_RESULT__ID = 20;
	public static final int EXECUTION_RESULT__EXTERNAL_ID = 21;
	public static final int EXECUTION_RESULT__NAME = 22;
	public static final int EXECUTION_RESULT__START_TIME = 23;
	public static final int EXECUTION_RESULT__END_TIME = 24;
	public static final int EXECUTION_RESULT__ARCHIVED = 25;
	public static final int EXECUTION_RESULT__LOCKED = 26;
	public static final int EXECUTION_RESULT__OWNER = 27;
	public static final int EXECUTION_RESULT__PROJECT_AREA = 28;
	public static final int EXECUTION_RESULT__VTEST_PLAN = 29;
	public static final int EXECUTION_RESULT__PHASE = 30;
	public static final int EXECUTION_RESULT__PHASE_STATE_ID = 31;
	public static final int EXECUTION_RESULT__VARIABLE_MAP = 32;
	public static final int EXECUTION_RESULT__POINTS_PASSED = 33;
	public static final int EXECUTION_RESULT__POINTS_FAILED = 34;
	public static final int EXECUTION_RESULT__POINTS_BLOCKED = 35;
	public static final int EXECUTION_RESULT__POINTS_INCONCLUSIVE = 36;
	public static final int EXECUTION_RESULT__POINTS_ATTEMPTED = 37;
	public static final int EXECUTION_RESULT__WEIGHT = 38;
	public static final int EXECUTION_RESULT__DOCUMENT_STATE = 39;
	public static final int EXECUTION_RESULT__CREATION_DATE = 40;
	public static final int EXECUTION_RESULT__CUSTOM_ATTRIBUTES = 41;
	public static final int EXECUTION_RESULT__CLONED_FOR_SNAPSHOT = 42;
	public static final int EXECUTION_RESULT__EXECUTION_RECORD = 43;
	public static final int EXECUTION_RESULT__COLLECTIONS = 44;
	public static final int EXECUTION_RESULT__BUILD_RECORD = 45;
	/**
	 * Numbered features use 46 + n here as in the task result, so EXECUTION_RESULT__S49 and
	 * EXECUTION_TASK_RESULT__S49 are both 95.
	 */
	public static final int EXECUTION_RESULT__S0 = 46;
	public static final int EXECUTION_RESULT__S1 = 47;
	public static final int EXECUTION_RESULT__S2 = 48;
	public static final int EXECUTION_RESULT__S3 = 49;
	public static final int EXECUTION_RESULT__S4 = 50;
	public static final int EXECUTION_RESULT__S5 = 51;
	public static final int EXECUTION_RESULT__S6 = 52;
	public static final int EXECUTION_RESULT__S7 = 53;
	public static final int EXECUTION_RESULT__S8 = 54;
	public static final int EXECUTION_RESULT__S9 = 55;
	public static final int EXECUTION_RESULT__S10 = 56;
	public static final int EXECUTION_RESULT__S11 = 57;
	public static final int EXECUTION_RESULT__S12 = 58;
	public static final int EXECUTION_RESULT__S13 = 59;
	public static final int EXECUTION_RESULT__S14 = 60;
	public static final int EXECUTION_RESULT__S15 = 61;
	public static final int EXECUTION_RESULT__S16 = 62;
	public static final int EXECUTION_RESULT__S17 = 63;
	public static final int EXECUTION_RESULT__S18 = 64;
	public static final int EXECUTION_RESULT__S19 = 65;
	public static final int EXECUTION_RESULT__S20 = 66;
	public static final int EXECUTION_RESULT__S21 = 67;
	public static final int EXECUTION_RESULT__S22 = 68;
	public static final int EXECUTION_RESULT__S23 = 69;
	public static final int EXECUTION_RESULT__S24 = 70;
	public static final int EXECUTION_RESULT__S25 = 71;
	public static final int EXECUTION_RESULT__S26 = 72;
	public static final int EXECUTION_RESULT__S27 = 73;
	public static final int EXECUTION_RESULT__S28 = 74;
	public static final int EXECUTION_RESULT__S29 = 75;
	public static final int EXECUTION_RESULT__S30 = 76;
	public static final int EXECUTION_RESULT__S31 = 77;
	public static final int EXECUTION_RESULT__S32 = 78;
	public static final int EXECUTION_RESULT__S33 = 79;
	public static final int EXECUTION_RESULT__S34 = 80;
	public static final int EXECUTION_RESULT__S35 = 81;
	public static final int EXECUTION_RESULT__S36 = 82;
	public static final int EXECUTION_RESULT__S37 = 83;
	public static final int EXECUTION_RESULT__S38 = 84;
	public static final int EXECUTION_RESULT__S39 = 85;
	public static final int EXECUTION_RESULT__S40 = 86;
	public static final int EXECUTION_RESULT__S41 = 87;
	public static final int EXECUTION_RESULT__S42 = 88;
	public static final int EXECUTION_RESULT__S43 = 89;
	public static final int EXECUTION_RESULT__S44 = 90;
	public static final int EXECUTION_RESULT__S45 = 91;
	public static final int EXECUTION_RESULT__S46 = 92;
	public static final int EXECUTION_RESULT__S47 = 93;
	public static final int EXECUTION_RESULT__S48 = 94;
	public static final int EXECUTION_RESULT__S49 = 95;
	/**
	 * First feature the execution result adds beyond the 96 it shares, at index 96. Its getters
	 * cover only 96 to 108. MACHINE here is an attribute, while the tool adapter's MACHINE is a
	 * reference.
	 */
	public static final int EXECUTION_RESULT__MACHINE = 96;
	/**
	 * STATE is 97 here and getExecutionResult_State() returns an EReference. The result group's
	 * STATE (96) and the request's STATE (29) are attributes, so one name does not imply one kind
	 * of feature.
	 */
	public static final int EXECUTION_RESULT__STATE = 97;
	public static final int EXECUTION_RESULT__BUILD_ID = 98;
	public static final int EXECUTION_RESULT__LOG = 99;
	public static final int EXECUTION_RESULT__VSCRIPT = 100;
	/**
	 * STEP_RESULTS (101), LOG (99) and VSCRIPT (100) are references according to their getters.
	 * SCRIPT_STATE (102) is an attribute.
	 */
	public static final int EXECUTION_RESULT__STEP_RESULTS = 101;
	public static final int EXECUTION_RESULT__SCRIPT_STATE = 102;
	public static final int EXECUTION_RESULT__PROPERTIES = 103;
	public static final int EXECUTION_RESULT__TEST_CASE = 104;
	public static final int EXECUTION_RESULT__CONTENT = 105;
	public static final int EXECUTION_RESULT__DATAPOOL = 106;
	public static final int EXECUTION_RESULT__ATTACHMENTS = 107;
	/**
	 * ITERATIONS is the last own feature, at 108, and an attribute.
	 */
	public static final int EXECUTION_RESULT__ITERATIONS = 108;
	/**
	 * The count is 108 + 1 = 109: the 96 features shared with the task result plus 13 own.
	 */
	public static final int EXECUTION_RESULT_FEATURE_COUNT = 109;
	/**
	 * Task result handle, classifier 36. It is declared after the execution result's block,
	 * although its ID follows the task result's 35.
	 */
	public static final int EXECUTION_TASK_RESULT_HANDLE = 36;
	public static final int EXECUTION_TASK_RESULT_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_TASK_RESULT_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_TASK_RESULT_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_TASK_RESULT_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_TASK_RESULT_HANDLE_FEATURE_COUNT = 4;
	/**
	 * Classifier IDs 5, 6 and 7 give the execution result's handle, handle facade and facade,
	 * directly after the execution result's 4.
	 */
	public static final int EXECUTION_RESULT_HANDLE = 5;
	public static final int EXECUTION_RESULT_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_RESULT_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_RESULT_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_RESULT_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_RESULT_HANDLE_FEATURE_COUNT = 4;
	public static final int EXECUTION_RESULT_HANDLE_FACADE = 6;
	public static final int EXECUTION_RESULT_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int EXECUTION_RESULT_FACADE = 7;
	public static final int EXECUTION_RESULT_FACADE_FEATURE_COUNT = 0;
	/**
	 * Execution record, classifier 8. It shares 0 to 19 with the other item classes, then adds 16
	 * named features at 20 to 35 before its numbered references. Its S indices therefore sit 10
	 * below the task result's.
	 */
	public static final int EXECUTION_RECORD = 8;
	public static final int EXECUTION_RECORD__STATE_ID = 0;
	public static final int EXECUTION_RECORD__ITEM_ID = 1;
	public static final int EXECUTION_RECORD__ORIGIN = 2;
	public static final int EXECUTION_RECORD__IMMUTABLE = 3;
	public static final int EXECUTION_RECORD__CONTEXT_ID = 4;
	public static final int EXECUTION_RECORD__MODIFIED = 5;
	public static final int EXECUTION_RECORD__MODIFIED_BY = 6;
	public static final int EXECUTION_RECORD__WORKING_COPY = 7;
	public static final int EXECUTION_RECORD__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_RECORD__INT_EXTENSIONS = 9;
	public static final int EXECUTION_RECORD__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_RECORD__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_RECORD__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_RECORD__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_RECORD__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_RECORD__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int EXECUTION_RECORD__MERGE_PREDECESSOR = 16;
	public static final int EXECUTION_RECORD__WORKING_COPY_PREDECESSOR = 17;
	public static final int EXECUTION_RECORD__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int EXECUTION_RECORD__PREDECESSOR = 19;
	public static final int EXECUTION_RECORD__ID = 20;
	public static final int EXECUTION_RECORD__EXTERNAL_ID = 21;
	public static final int EXECUTION_RECORD__NAME = 22;
	/**
	 * ORIGINATOR (23) and OWNER (24) are references according to their getters. ID, EXTERNAL_ID
	 * and NAME (20 to 22) are attributes.
	 */
	public static final int EXECUTION_RECORD__ORIGINATOR = 23;
	public static final int EXECUTION_RECORD__OWNER = 24;
	public static final int EXECUTION_RECORD__PROJECT_AREA = 25;
	public static final int EXECUTION_RECORD__ARCHIVED = 26;
	/**
	 * ERECORD_TYPE (27) is read through an EAttribute getter. TEST_PLAN and PHASE (28, 29) are
	 * references, and PHASE_STATE_ID (30) is an attribute.
	 */
	public static final int EXECUTION_RECORD__ERECORD_TYPE = 27;
	public static final int EXECUTION_RECORD__TEST_PLAN = 28;
	public static final int EXECUTION_RECORD__PHASE = 29;
	public static final int EXECUTION_RECORD__PHASE_STATE_ID = 30;
	/**
	 * CONFIGURATION (31) is a reference. WEIGHT, CREATION_DATE and CLONED_FOR_SNAPSHOT (32 to 34)
	 * are attributes.
	 */
	public static final int EXECUTION_RECORD__CONFIGURATION = 31;
	public static final int EXECUTION_RECORD__WEIGHT = 32;
	public static final int EXECUTION_RECORD__CREATION_DATE = 33;
	public static final int EXECUTION_RECORD__CLONED_FOR_SNAPSHOT = 34;
	public static final int EXECUTION_RECORD__COLLECTIONS = 35;
	/**
	 * Numbered references start at 36 here: Sn = 36 + n, so S49 is 85. The task result's S49 is
	 * 95, so an S index is meaningful only together with its class.
	 */
	public static final int EXECUTION_RECORD__S0 = 36;
	public static final int EXECUTION_RECORD__S1 = 37;
	public static final int EXECUTION_RECORD__S2 = 38;
	public static final int EXECUTION_RECORD__S3 = 39;
	public static final int EXECUTION_RECORD__S4 = 40;
	public static final int EXECUTION_RECORD__S5 = 41;
	public static final int EXECUTION_RECORD__S6 = 42;
	public static final int EXECUTION_RECORD__S7 = 43;
	public static final int EXECUTION_RECORD__S8 = 44;
	public static final int EXECUTION_RECORD__S9 = 45;
	public static final int EXECUTION_RECORD__S10 = 46;
	public static final int EXECUTION_RECORD__S11 = 47;
	public static final int EXECUTION_RECORD__S12 = 48;
	public static final int EXECUTION_RECORD__S13 = 49;
	public static final int EXECUTION_RECORD__S14 = 50;
	public static final int EXECUTION_RECORD__S15 = 51;
	public static final int EXECUTION_RECORD__S16 = 52;
	public static final int EXECUTION_RECORD__S17 = 53;
	public static final int EXECUTION_RECORD__S18 = 54;
	public static final int EXECUTION_RECORD__S19 = 55;
	public static final int EXECUTION_RECORD__S20 = 56;
	public static final int EXECUTION_RECORD__S21 = 57;
	public static final int EXECUTION_RECORD__S22 = 58;
	public static final int EXECUTION_RECORD__S23 = 59;
	public static final int EXECUTION_RECORD__S24 = 60;
	public static final int EXECUTION_RECORD__S25 = 61;
	public static final int EXECUTION_RECORD__S26 = 62;
	public static final int EXECUTION_RECORD__S27 = 63;
	public static final int EXECUTION_RECORD__S28 = 64;
	public static final int EXECUTION_RECORD__S29 = 65;
	public static final int EXECUTION_RECORD__S30 = 66;
	public static final int EXECUTION_RECORD__S31 = 67;
	public static final int EXECUTION_RECORD__S32 = 68;
	public static final int EXECUTION_RECORD__S33 = 69;
	public static final int EXECUTION_RECORD__S34 = 70;
	public static final int EXECUTION_RECORD__S35 = 71;
	public static final int EXECUTION_RECORD__S36 = 72;
	public static final int EXECUTION_RECORD__S37 = 73;
	public static final int EXECUTION_RECORD__S38 = 74;
	public static final int EXECUTION_RECORD__S39 = 75;
	public static final int EXECUTION_RECORD__S40 = 76;
	public static final int EXECUTION_RECORD__S41 = 77;
	public static final int EXECUTION_RECORD__S42 = 78;
	public static final int EXECUTION_RECORD__S43 = 79;
	public static final int EXECUTION_RECORD__S44 = 80;
	public static final int EXECUTION_RECORD__S45 = 81;
	public static final int EXECUTION_RECORD__S46 = 82;
	public static final int EXECUTION_RECORD__S47 = 83;
	public static final int EXECUTION_RECORD__S48 = 84;
	public static final int EXECUTION_RECORD__S49 = 85;
	/**
	 * The count is 85 + 1 = 86: 20 inherited features, 16 named own features and 50 numbered ones.
	 */
	public static final int EXECUTION_RECORD_FEATURE_COUNT = 86;
	/**
	 * Record handle, classifier 9. The record's handle facade and facade (10 and 11) are declared
	 * further down, after the result group's classifier IDs.
	 */
	public static final int EXECUTION_RECORD_HANDLE = 9;
	public static final int EXECUTION_RECORD_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_RECORD_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_RECORD_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_RECORD_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_RECORD_HANDLE_FEATURE_COUNT = 4;
	/**
	 * The result group's classifier IDs 20 to 23 are declared here, while its feature IDs come
	 * much later in the file. The suite element, result state, task and map IDs 24 to 34 follow
	 * the same split.
	 */
	public static final int EXECUTION_RESULT_GROUP = 20;
	public static final int EXECUTION_RESULT_GROUP_HANDLE = 21;
	public static final int EXECUTION_RESULT_GROUP_HANDLE_FACADE = 22;
	public static final int EXECUTION_RESULT_GROUP_FACADE = 23;
	/**
	 * Suite element, classifier 24. It has a facade (25) but no handle classifier. Its features,
	 * listed further down, start with INTERNAL_ID at 0.
	 */
	public static final int TEST_EXECUTION_SUITE_ELEMENT = 24;
	public static final int TEST_EXECUTION_SUITE_ELEMENT_FACADE = 25;
	/**
	 * Result state uses IDs 26 to 29 for class, handle, handle facade and facade, the same
	 * four-part pattern as most classes here.
	 */
	public static final int EXECUTION_RESULT_STATE = 26;
	public static final int EXECUTION_RESULT_STATE_HANDLE = 27;
	public static final int EXECUTION_RESULT_STATE_HANDLE_FACADE = 28;
	public static final int EXECUTION_RESULT_STATE_FACADE = 29;
	/**
	 * Execution task uses IDs 30 to 33 in the same four-part pattern.
	 */
	public static final int EXECUTION_TASK = 30;
	public static final int EXECUTION_TASK_HANDLE = 31;
	public static final int EXECUTION_TASK_HANDLE_FACADE = 32;
	public static final int EXECUTION_TASK_FACADE = 33;
	/**
	 * Map, classifier 34, has no handle or facade ID declared for it.
	 */
	public static final int EXECUTION_MAP = 34;
	/**
	 * Record handle facade (10) and facade (11) complete the record's group of IDs 8 to 11.
	 */
	public static final int EXECUTION_RECORD_HANDLE_FACADE = 10;
	public static final int EXECUTION_RECORD_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int EXECUTION_RECORD_FACADE = 11;
	public static final int EXECUTION_RECORD_FACADE_FEATURE_COUNT = 0;
	/**
	 * Testcase execution record, classifier 12. Indices 0 to 85 repeat the execution record's
	 * names and values exactly, so a record-level index such as PHASE (29) selects the same
	 * feature on either class.
	 */
	public static final int TESTCASE_EXECUTION_RECORD = 12;
	public static final int TESTCASE_EXECUTION_RECORD__STATE_ID = 0;
	public static final int TESTCASE_EXECUTION_RECORD__ITEM_ID = 1;
	public static final int TESTCASE_EXECUTION_RECORD__ORIGIN = 2;
	public static final int TESTCASE_EXECUTION_RECORD__IMMUTABLE = 3;
	public static final int TESTCASE_EXECUTION_RECORD__CONTEXT_ID = 4;
	public static final int TESTCASE_EXECUTION_RECORD__MODIFIED = 5;
	public static final int TESTCASE_EXECUTION_RECORD__MODIFIED_BY = 6;
	public static final int TESTCASE_EXECUTION_RECORD__WORKING_COPY = 7;
	public static final int TESTCASE_EXECUTION_RECORD__STRING_EXTENSIONS = 8;
	public static final int TESTCASE_EXECUTION_RECORD__INT_EXTENSIONS = 9;
	public static final int TESTCASE_EXECUTION_RECORD__BOOLEAN_EXTENSIONS = 10;
	public static final int TESTCASE_EXECUTION_RECORD__TIMESTAMP_EXTENSIONS = 11;
	public static final int TESTCASE_EXECUTION_RECORD__LONG_EXTENSIONS = 12;
	public static final int TESTCASE_EXECUTION_RECORD__LARGE_STRING_EXTENSIONS = 13;
	public static final int TESTCASE_EXECUTION_RECORD__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int TESTCASE_EXECUTION_RECORD__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int TESTCASE_EXECUTION_RECORD__MERGE_PREDECESSOR = 16;
	public static final int TESTCASE_EXECUTION_RECORD__WORKING_COPY_PREDECESSOR = 17;
	public static final int TESTCASE_EXECUTION_RECORD__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int TESTCASE_EXECUTION_RECORD__PREDECESSOR = 19;
	/**
	 * The named record features 20 to 35 sit at the same indices as in EXECUTION_RECORD, for
	 * example CONFIGURATION at 31 in both.
	 */
	public static final int TESTCASE_EXECUTION_RECORD__ID = 20;
	public static final int TESTCASE_EXECUTION_RECORD__EXTERNAL_ID = 21;
	public static final int TESTCASE_EXECUTION_RECORD__NAME = 22;
	public static final int TESTCASE_EXECUTION_RECORD__ORIGINATOR = 23;
	public static final int TESTCASE_EXECUTION_RECORD__OWNER = 24;
	public static final int TESTCASE_EXECUTION_RECORD__PROJECT_AREA = 25;
	public static final int TESTCASE_EXECUTION_RECORD__ARCHIVED = 26;
	public static final int TESTCASE_EXECUTION_RECORD__ERECORD_TYPE = 27;
	public static final int TESTCASE_EXECUTION_RECORD__TEST_PLAN = 28;
	public static final int TESTCASE_EXECUTION_RECORD__PHASE = 29;
	public static final int TESTCASE_EXECUTION_RECORD__PHASE_STATE_ID = 30;
	public static final int TESTCASE_EXECUTION_RECORD__CONFIGURATION = 31;
	public static final int TESTCASE_EXECUTION_RECORD__WEIGHT = 32;
	public static final int TESTCASE_EXECUTION_RECORD__CREATION_DATE = 33;
	public static final int TESTCASE_EXECUTION_RECORD__CLONED_FOR_SNAPSHOT = 34;
	public static final int TESTCASE_EXECUTION_RECORD__COLLECTIONS = 35;
	/**
	 * The numbered references follow the record scheme, Sn = 36 + n, so S0 is 36 here as in the
	 * execution record.
	 */
	public static final int TESTCASE_EXECUTION_RECORD__S0 = 36;
	public static final int TESTCASE_EXECUTION_RECORD__S1 = 37;
	public static final int TESTCASE_EXECUTION_RECORD__S2 = 38;
	public static final int TESTCASE_EXECUTION_RECORD__S3 = 39;
	public static final int TESTCASE_EXECUTION_RECORD__S4 = 40;
	public static final int TESTCASE_EXECUTION_RECORD__S5 = 41;
	public static final int TESTCASE_EXECUTION_RECORD__S6 = 42;
	public static final int TESTCASE_EXECUTION_RECORD__S7 = 43;
	public static final int TESTCASE_EXECUTION_RECORD__S8 = 44;
	public static final int TESTCASE_EXECUTION_RECORD__S9 = 45;
	public static final int TESTCASE_EXECUTION_RECORD__S10 = 46;
	public static final int TESTCASE_EXECUTION_RECORD__S11 = 47;
	public static final int TESTCASE_EXECUTION_RECORD__S12 = 48;
	public static final int TESTCASE_EXECUTION_RECORD__S13 = 49;
	public static final int TESTCASE_EXECUTION_RECORD__S14 = 50;
	public static final int TESTCASE_EXECUTION_RECORD__S15 = 51;
	public static final int TESTCASE_EXECUTION_RECORD__S16 = 52;
	public static final int TESTCASE_EXECUTION_RECORD__S17 = 53;
	public static final int TESTCASE_EXECUTION_RECORD__S18 = 54;
	public static final int TESTCASE_EXECUTION_RECORD__S19 = 55;
	public static final int TESTCASE_EXECUTION_RECORD__S20 = 56;
	public static final int TESTCASE_EXECUTION_RECORD__S21 = 57;
	public static final int TESTCASE_EXECUTION_RECORD__S22 = 58;
	public static final int TESTCASE_EXECUTION_RECORD__S23 = 59;
	public static final int TESTCASE_EXECUTION_RECORD__S24 = 60;
	public static final int TESTCASE_EXECUTION_RECORD__S25 = 61;
	public static final int TESTCASE_EXECUTION_RECORD__S26 = 62;
	public static final int TESTCASE_EXECUTION_RECORD__S27 = 63;
	public static final int TESTCASE_EXECUTION_RECORD__S28 = 64;
	public static final int TESTCASE_EXECUTION_RECORD__S29 = 65;
	public static final int TESTCASE_EXECUTION_RECORD__S30 = 66;
	public static final int TESTCASE_EXECUTION_RECORD__S31 = 67;
	public static final int TESTCASE_EXECUTION_RECORD__S32 = 68;
	public static final int TESTCASE_EXECUTION_RECORD__S33 = 69;
	public static final int TESTCASE_EXECUTION_RECORD__S34 = 70;
	public static final int TESTCASE_EXECUTION_RECORD__S35 = 71;
	public static final int TESTCASE_EXECUTION_RECORD__S36 = 72;
	public static final int TESTCASE_EXECUTION_RECORD__S37 = 73;
	public static final int TESTCASE_EXECUTION_RECORD__S38 = 74;
	public static final int TESTCASE_EXECUTION_RECORD__S39 = 75;
	public static final int TESTCASE_EXECUTION_RECORD__S40 = 76;
	public static final int TESTCASE_EXECUTION_RECORD__S41 = 77;
	public static final int TESTCASE_EXECUTION_RECORD__S42 = 78;
	public static final int TESTCASE_EXECUTION_RECORD__S43 = 79;
	public static final int TESTCASE_EXECUTION_RECORD__S44 = 80;
	public static final int TESTCASE_EXECUTION_RECORD__S45 = 81;
	public static final int TESTCASE_EXECUTION_RECORD__S46 = 82;
	public static final int TESTCASE_EXECUTION_RECORD__S47 = 83;
	public static final int TESTCASE_EXECUTION_RECORD__S48 = 84;
	public static final int TESTCASE_EXECUTION_RECORD__S49 = 85;
	/**
	 * This record's own features start at 86, right after the 50 numbered references.
	 * getTestcaseExecutionRecord_Frequency() stands for index 86.
	 */
	public static final int TESTCASE_EXECUTION_RECORD__FREQUENCY = 86;
	public static final int TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT = 87;
	public static final int TESTCASE_EXECUTION_RECORD__CURRENT_RESULT = 88;
	public static final int TESTCASE_EXECUTION_RECORD__TEST_CASE = 89;
	public static final int TESTCASE_EXECUTION_RECORD__PRIORITY = 90;
	/**
	 * LEGACY_DATA (91) is read through an EReference getter, while RESERVATION_REQUEST (92) uses
	 * an EAttribute getter.
	 */
	public static final int TESTCASE_EXECUTION_RECORD__LEGACY_DATA = 91;
	public static final int TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST = 92;
	public static final int TESTCASE_EXECUTION_RECORD__TAGS = 93;
	public static final int TESTCASE_EXECUTION_RECORD__REGRESSION = 94;
	public static final int TESTCASE_EXECUTION_RECORD__SUMMARY = 95;
	/**
	 * NOTES (96) is a reference and the last own feature. TAGS, REGRESSION and SUMMARY (93 to 95)
	 * are attributes.
	 */
	public static final int TESTCASE_EXECUTION_RECORD__NOTES = 96;
	/**
	 * The count is 96 + 1 = 97: 86 shared with the execution record plus 11 own.
	 */
	public static final int TESTCASE_EXECUTION_RECORD_FEATURE_COUNT = 97;
	/**
	 * Classifiers 13 to 15 are the testcase record's handle, handle facade and facade.
	 */
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE = 13;
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE__STATE_ID = 0;
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE__ITEM_ID = 1;
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE__ORIGIN = 2;
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE__IMMUTABLE = 3;
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE_FEATURE_COUNT = 4;
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE_FACADE = 14;
	public static final int TESTCASE_EXECUTION_RECORD_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int TESTCASE_EXECUTION_RECORD_FACADE = 15;
	public static final int TESTCASE_EXECUTION_RECORD_FACADE_FEATURE_COUNT = 0;
	/**
	 * Test suite execution record, classifier 16. Like the testcase record, it repeats the
	 * execution record's 0 to 85 and adds its own features from 86.
	 */
	public static final int TEST_SUITE_EXECUTION_RECORD = 16;
	public static final int TEST_SUITE_EXECUTION_RECORD__STATE_ID = 0;
	public static final int TEST_SUITE_EXECUTION_RECORD__ITEM_ID = 1;
	public static final int TEST_SUITE_EXECUTION_RECORD__ORIGIN = 2;
	public static final int TEST_SUITE_EXECUTION_RECORD__IMMUTABLE = 3;
	public static final int TEST_SUITE_EXECUTION_RECORD__CONTEXT_ID = 4;
	public static final int TEST_SUITE_EXECUTION_RECORD__MODIFIED = 5;
	public static final int TEST_SUITE_EXECUTION_RECORD__MODIFIED_BY = 6;
	public static final int TEST_SUITE_EXECUTION_RECORD__WORKING_COPY = 7;
	public static final int TEST_SUITE_EXECUTION_RECORD__STRING_EXTENSIONS = 8;
	public static final int TEST_SUITE_EXECUTION_RECORD__INT_EXTENSIONS = 9;
	public static final int TEST_SUITE_EXECUTION_RECORD__BOOLEAN_EXTENSIONS = 10;
	public static final int TEST_SUITE_EXECUTION_RECORD__TIMESTAMP_EXTENSIONS = 11;
	public static final int TEST_SUITE_EXECUTION_RECORD__LONG_EXTENSIONS = 12;
	public static final int TEST_SUITE_EXECUTION_RECORD__LARGE_STRING_EXTENSIONS = 13;
	public static final int TEST_SUITE_EXECUTION_RECORD__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int TEST_SUITE_EXECUTION_RECORD__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int TEST_SUITE_EXECUTION_RECORD__MERGE_PREDECESSOR = 16;
	public static final int TEST_SUITE_EXECUTION_RECORD__WORKING_COPY_PREDECESSOR = 17;
	public static final int TEST_SUITE_EXECUTION_RECORD__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int TEST_SUITE_EXECUTION_RECORD__PREDECESSOR = 19;
	public static final int TEST_SUITE_EXECUTION_RECORD__ID = 20;
	public static final int TEST_SUITE_EXECUTION_RECORD__EXTERNAL_ID = 21;
	public static final int TEST_SUITE_EXECUTION_RECORD__NAME = 22;
	public static final int TEST_SUITE_EXECUTION_RECORD__ORIGINATOR = 23;
	public static final int TEST_SUITE_EXECUTION_RECORD__OWNER = 24;
	public static final int TEST_SUITE_EXECUTION_RECORD__PROJECT_AREA = 25;
	public static final int TEST_SUITE_EXECUTION_RECORD__ARCHIVED = 26;
	public static final int TEST_SUITE_EXECUTION_RECORD__ERECORD_TYPE = 27;
	public static final int TEST_SUITE_EXECUTION_RECORD__TEST_PLAN = 28;
	public static final int TEST_SUITE_EXECUTION_RECORD__PHASE = 29;
	public static final int TEST_SUITE_EXECUTION_RECORD__PHASE_STATE_ID = 30;
	public static final int TEST_SUITE_EXECUTION_RECORD__CONFIGURATION = 31;
	public static final int TEST_SUITE_EXECUTION_RECORD__WEIGHT = 32;
	public static final int TEST_SUITE_EXECUTION_RECORD__CREATION_DATE = 33;
	public static final int TEST_SUITE_EXECUTION_RECORD__CLONED_FOR_SNAPSHOT = 34;
	public static final int TEST_SUITE_EXECUTION_RECORD__COLLECTIONS = 35;
	/**
	 * Numbered references here again use 36 + n, ending with S49 at 85.
	 */
	public static final int TEST_SUITE_EXECUTION_RECORD__S0 = 36;
	public static final int TEST_SUITE_EXECUTION_RECORD__S1 = 37;
	public static final int TEST_SUITE_EXECUTION_RECORD__S2 = 38;
	public static final int TEST_SUITE_EXECUTION_RECORD__S3 = 39;
	public static final int TEST_SUITE_EXECUTION_RECORD__S4 = 40;
	public static final int TEST_SUITE_EXECUTION_RECORD__S5 = 41;
	public static final int TEST_SUITE_EXECUTION_RECORD__S6 = 42;
	public static final int TEST_SUITE_EXECUTION_RECORD__S7 = 43;
	public static final int TEST_SUITE_EXECUTION_RECORD__S8 = 44;
	public static final int TEST_SUITE_EXECUTION_RECORD__S9 = 45;
	public static final int TEST_SUITE_EXECUTION_RECORD__S10 = 46;
	public static final int TEST_SUITE_EXECUTION_RECORD__S11 = 47;
	public static final int TEST_SUITE_EXECUTION_RECORD__S12 = 48;
	public static final int TEST_SUITE_EXECUTION_RECORD__S13 = 49;
	public static final int TEST_SUITE_EXECUTION_RECORD__S14 = 50;
	public static final int TEST_SUITE_EXECUTION_RECORD__S15 = 51;
	public static final int TEST_SUITE_EXECUTION_RECORD__S16 = 52;
	public static final int TEST_SUITE_EXECUTION_RECORD__S17 = 53;
	public static final int TEST_SUITE_EXECUTION_RECORD__S18 = 54;
	public static final int TEST_SUITE_EXECUTION_RECORD__S19 = 55;
	public static final int TEST_SUITE_EXECUTION_RECORD__S20 = 56;
	public static final int TEST_SUITE_EXECUTION_RECORD__S21 = 57;
	public static final int TEST_SUITE_EXECUTION_RECORD__S22 = 58;
	public static final int TEST_SUITE_EXECUTION_RECORD__S23 = 59;
	public static final int TEST_SUITE_EXECUTION_RECORD__S24 = 60;
	public static final int TEST_SUITE_EXECUTION_RECORD__S25 = 61;
	public static final int TEST_SUITE_EXECUTION_RECORD__S26 = 62;
	public static final int TEST_SUITE_EXECUTION_RECORD__S27 = 63;
	public static final int TEST_SUITE_EXECUTION_RECORD__S28 = 64;
	public static final int TEST_SUITE_EXECUTION_RECORD__S29 = 65;
	public static final int TEST_SUITE_EXECUTION_RECORD__S30 = 66;
	public static final int TEST_SUITE_EXECUTION_RECORD__S31 = 67;
	public static final int TEST_SUITE_EXECUTION_RECORD__S32 = 68;
	public static final int TEST_SUITE_EXECUTION_RECORD__S33 = 69;
	public static final int TEST_SUITE_EXECUTION_RECORD__S34 = 70;
	public static final int TEST_SUITE_EXECUTION_RECORD__S35 = 71;
	public static final int TEST_SUITE_EXECUTION_RECORD__S36 = 72;
	public static final int TEST_SUITE_EXECUTION_RECORD__S37 = 73;
	public static final int TEST_SUITE_EXECUTION_RECORD__S38 = 74;
	public static final int TEST_SUITE_EXECUTION_RECORD__S39 = 75;
	public static final int TEST_SUITE_EXECUTION_RECORD__S40 = 76;
	public static final int TEST_SUITE_EXECUTION_RECORD__S41 = 77;
	public static final int TEST_SUITE_EXECUTION_RECORD__S42 = 78;
	public static final int TEST_SUITE_EXECUTION_RECORD__S43 = 79;
	public static final int TEST_SUITE_EXECUTION_RECORD__S44 = 80;
	public static final int TEST_SUITE_EXECUTION_RECORD__S45 = 81;
	public static final int TEST_SUITE_EXECUTION_RECORD__S46 = 82;
	public static final int TEST_SUITE_EXECUTION_RECORD__S47 = 83;
	public static final int TEST_SUITE_EXECUTION_RECORD__S48 = 84;
	public static final int TEST_SUITE_EXECUTION_RECORD__S49 = 85;
	/**
	 * Own features take 86 to 88. In the testcase record the same indices hold FREQUENCY,
	 * VDEFAULT_SCRIPT and CURRENT_RESULT, so an index from 86 up only has meaning together with
	 * its class.
	 */
	public static final int TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT = 86;
	public static final int TEST_SUITE_EXECUTION_RECORD__VSUITE = 87;
	/**
	 * SEQUENTIAL_EXECUTION (88) is an attribute according to its getter. CURRENT_RESULT and VSUITE
	 * are references.
	 */
	public static final int TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION = 88;
	/**
	 * The count is 88 + 1 = 89: 86 shared plus 3 own.
	 */
	public static final int TEST_SUITE_EXECUTION_RECORD_FEATURE_COUNT = 89;
	/**
	 * Classifiers 17 to 19 complete the suite record's group, and the result group follows at 20.
	 */
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE = 17;
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE__STATE_ID = 0;
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE__ITEM_ID = 1;
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE__ORIGIN = 2;
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE__IMMUTABLE = 3;
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE_FEATURE_COUNT = 4;
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE_FACADE = 18;
	public static final int TEST_SUITE_EXECUTION_RECORD_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int TEST_SUITE_EXECUTION_RECORD_FACADE = 19;
	public static final int TEST_SUITE_EXECUTION_RECORD_FACADE_FEATURE_COUNT = 0;
	/**
	 * Feature IDs of the result group, classifier 20. Indices 0 to 95 repeat the task result's
	 * list one for one, as the execution result's do, so three classes agree on this range.
	 */
	public static final int EXECUTION_RESULT_GROUP__STATE_ID = 0;
	public static final int EXECUTION_RESULT_GROUP__ITEM_ID = 1;
	public static final int EXECUTION_RESULT_GROUP__ORIGIN = 2;
	public static final int EXECUTION_RESULT_GROUP__IMMUTABLE = 3;
	public static final int EXECUTION_RESULT_GROUP__CONTEXT_ID = 4;
	public static final int EXECUTION_RESULT_GROUP__MODIFIED = 5;
	public static final int EXECUTION_RESULT_GROUP__MODIFIED_BY = 6;
	public static final int EXECUTION_RESULT_GROUP__WORKING_COPY = 7;
	public static final int EXECUTION_RESULT_GROUP__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_RESULT_GROUP__INT_EXTENSIONS = 9;
	public static final int EXECUTION_RESULT_GROUP__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_RESULT_GROUP__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_RESULT_GROUP__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_RESULT_GROUP__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_RESULT_GROUP__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_RESULT_GROUP__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int EXECUTION_RESULT_GROUP__MERGE_PREDECESSOR = 16;
	public static final int EXECUTION_RESULT_GROUP__WORKING_COPY_PREDECESSOR = 17;
	public static final int EXECUTION_RESULT_GROUP__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int EXECUTION_RESULT_GROUP__PREDECESSOR = 19;
	public static final int EXECUTION_RESULT_GROUP__ID = 20;
	public static final int EXECUTION_RESULT_GROUP__EXTERNAL_ID = 21;
	public static final int EXECUTION_RESULT_GROUP__NAME = 22;
	public static final int EXECUTION_RESULT_GROUP__START_TIME = 23;
	public static final int EXECUTION_RESULT_GROUP__END_TIME = 24;
	public static final int EXECUTION_RESULT_GROUP__ARCHIVED = 25;
	public static final int EXECUTION_RESULT_GROUP__LOCKED = 26;
	public static final int EXECUTION_RESULT_GROUP__OWNER = 27;
	public static final int EXECUTION_RESULT_GROUP__PROJECT_AREA = 28;
	public static final int EXECUTION_RESULT_GROUP__VTEST_PLAN = 29;
	public static final int EXECUTION_RESULT_GROUP__PHASE = 30;
	public static final int EXECUTION_RESULT_GROUP__PHASE_STATE_ID = 31;
	public static final int EXECUTION_RESULT_GROUP__VARIABLE_MAP = 32;
	public static final int EXECUTION_RESULT_GROUP__POINTS_PASSED = 33;
	public static final int EXECUTION_RESULT_GROUP__POINTS_FAILED = 34;
	public static final int EXECUTION_RESULT_GROUP__POINTS_BLOCKED = 35;
	public static final int EXECUTION_RESULT_GROUP__POINTS_INCONCLUSIVE = 36;
	public static final int EXECUTION_RESULT_GROUP__POINTS_ATTEMPTED = 37;
	public static final int EXECUTION_RESULT_GROUP__WEIGHT = 38;
	public static final int EXECUTION_RESULT_GROUP__DOCUMENT_STATE = 39;
	public static final int EXECUTION_RESULT_GROUP__CREATION_DATE = 40;
	public static final int EXECUTION_RESULT_GROUP__CUSTOM_ATTRIBUTES = 41;
	public static final int EXECUTION_RESULT_GROUP__CLONED_FOR_SNAPSHOT = 42;
	public static final int EXECUTION_RESULT_GROUP__EXECUTION_RECORD = 43;
	public static final int EXECUTION_RESULT_GROUP__COLLECTIONS = 44;
	public static final int EXECUTION_RESULT_GROUP__BUILD_RECORD = 45;
	/**
	 * The numbered references follow the task result scheme, Sn = 46 + n.
	 */
	public static final int EXECUTION_RESULT_GROUP__S0 = 46;
	public static final int EXECUTION_RESULT_GROUP__S1 = 47;
	public static final int EXECUTION_RESULT_GROUP__S2 = 48;
	public static final int EXECUTION_RESULT_GROUP__S3 = 49;
	public static final int EXECUTION_RESULT_GROUP__S4 = 50;
	public static final int EXECUTION_RESULT_GROUP__S5 = 51;
	public static final int EXECUTION_RESULT_GROUP__S6 = 52;
	public static final int EXECUTION_RESULT_GROUP__S7 = 53;
	public static final int EXECUTION_RESULT_GROUP__S8 = 54;
	public static final int EXECUTION_RESULT_GROUP__S9 = 55;
	public static final int EXECUTION_RESULT_GROUP__S10 = 56;
	public static final int EXECUTION_RESULT_GROUP__S11 = 57;
	public static final int EXECUTION_RESULT_GROUP__S12 = 58;
	public static final int EXECUTION_RESULT_GROUP__S13 = 59;
	public static final int EXECUTION_RESULT_GROUP__S14 = 60;
	public static final int EXECUTION_RESULT_GROUP__S15 = 61;
	public static final int EXECUTION_RESULT_GROUP__S16 = 62;
	public static final int EXECUTION_RESULT_GROUP__S17 = 63;
	public static final int EXECUTION_RESULT_GROUP__S18 = 64;
	public static final int EXECUTION_RESULT_GROUP__S19 = 65;
	public static final int EXECUTION_RESULT_GROUP__S20 = 66;
	public static final int EXECUTION_RESULT_GROUP__S21 = 67;
	public static final int EXECUTION_RESULT_GROUP__S22 = 68;
	public static final int EXECUTION_RESULT_GROUP__S23 = 69;
	public static final int EXECUTION_RESULT_GROUP__S24 = 70;
	public static final int EXECUTION_RESULT_GROUP__S25 = 71;
	public static final int EXECUTION_RESULT_GROUP__S26 = 72;
	public static final int EXECUTION_RESULT_GROUP__S27 = 73;
	public static final int EXECUTION_RESULT_GROUP__S28 = 74;
	public static final int EXECUTION_RESULT_GROUP__S29 = 75;
	public static final int EXECUTION_RESULT_GROUP__S30 = 76;
	public static final int EXECUTION_RESULT_GROUP__S31 = 77;
	public static final int EXECUTION_RESULT_GROUP__S32 = 78;
	public static final int EXECUTION_RESULT_GROUP__S33 = 79;
	public static final int EXECUTION_RESULT_GROUP__S34 = 80;
	public static final int EXECUTION_RESULT_GROUP__S35 = 81;
	public static final int EXECUTION_RESULT_GROUP__S36 = 82;
	public static final int EXECUTION_RESULT_GROUP__S37 = 83;
	public static final int EXECUTION_RESULT_GROUP__S38 = 84;
	public static final int EXECUTION_RESULT_GROUP__S39 = 85;
	public static final int EXECUTION_RESULT_GROUP__S40 = 86;
	public static final int EXECUTION_RESULT_GROUP__S41 = 87;
	public static final int EXECUTION_RESULT_GROUP__S42 = 88;
	public static final int EXECUTION_RESULT_GROUP__S43 = 89;
	public static final int EXECUTION_RESULT_GROUP__S44 = 90;
	public static final int EXECUTION_RESULT_GROUP__S45 = 91;
	public static final int EXECUTION_RESULT_GROUP__S46 = 92;
	public static final int EXECUTION_RESULT_GROUP__S47 = 93;
	public static final int EXECUTION_RESULT_GROUP__S48 = 94;
	public static final int EXECUTION_RESULT_GROUP__S49 = 95;
	/**
	 * The group's own features start at 96, the index that holds MACHINE in the execution result.
	 * STATE here is an attribute according to its getter.
	 */
	public static final int EXECUTION_RESULT_GROUP__STATE = 96;
	public static final int EXECUTION_RESULT_GROUP__CREATOR = 97;
	/**
	 * SEQUENTIAL_EXECUTION, PASS_VARIABLES and HALT_ON_FAILURE (98 to 100) are attributes. CREATOR
	 * (97) is a reference.
	 */
	public static final int EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION = 98;
	public static final int EXECUTION_RESULT_GROUP__PASS_VARIABLES = 99;
	public static final int EXECUTION_RESULT_GROUP__HALT_ON_FAILURE = 100;
	/**
	 * ELEMENTS (101) is read through an EReference getter and is the last own feature.
	 */
	public static final int EXECUTION_RESULT_GROUP__ELEMENTS = 101;
	/**
	 * The count is 101 + 1 = 102: 96 shared plus 6 own.
	 */
	public static final int EXECUTION_RESULT_GROUP_FEATURE_COUNT = 102;
	/**
	 * Result group handle, classifier 21, with the standard four base features.
	 */
	public static final int EXECUTION_RESULT_GROUP_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_RESULT_GROUP_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_RESULT_GROUP_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_RESULT_GROUP_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_RESULT_GROUP_HANDLE_FEATURE_COUNT = 4;
	/**
	 * The group's handle facade (22) and facade (23) carry no features.
	 */
	public static final int EXECUTION_RESULT_GROUP_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int EXECUTION_RESULT_GROUP_FACADE_FEATURE_COUNT = 0;
	/**
	 * Suite element features begin at 0 with INTERNAL_ID. This class has none of the base features
	 * 0 to 19, so its indices do not line up with any item class here.
	 */
	public static final int TEST_EXECUTION_SUITE_ELEMENT__INTERNAL_ID = 0;
	/**
	 * EXECUTION_RECORD (1) and VEXECUTION_RECORD (8) are separate references, each with its own
	 * getter below, and their indices must not be swapped.
	 */
	public static final int TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD = 1;
	/**
	 * ADAPTER_ID (2) and INDEX (4) are the only attributes among the suite element's features. The
	 * other six, from 1 to 8, are references.
	 */
	public static final int TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID = 2;
	public static final int TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT = 3;
	public static final int TEST_EXECUTION_SUITE_ELEMENT__INDEX = 4;
	public static final int TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT = 5;
	/**
	 * LEGACY_REQUEST (6) and EXECUTION_REQUEST (7) are separate references. The request class
	 * itself is classifier 45.
	 */
	public static final int TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST = 6;
	public static final int TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST = 7;
	public static final int TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD = 8;
	/**
	 * 8 + 1 = 9.
	 */
	public static final int TEST_EXECUTION_SUITE_ELEMENT_FEATURE_COUNT = 9;
	/**
	 * The suite element's facade has no features, like every facade here.
	 */
	public static final int TEST_EXECUTION_SUITE_ELEMENT_FACADE_FEATURE_COUNT = 0;
	/**
	 * Result state features. Indices 0 to 15 match the other item classes, but this class has no
	 * merge or working-copy predecessor features.
	 */
	public static final int EXECUTION_RESULT_STATE__STATE_ID = 0;
	public static final int EXECUTION_RESULT_STATE__ITEM_ID = 1;
	public static final int EXECUTION_RESULT_STATE__ORIGIN = 2;
	public static final int EXECUTION_RESULT_STATE__IMMUTABLE = 3;
	public static final int EXECUTION_RESULT_STATE__CONTEXT_ID = 4;
	public static final int EXECUTION_RESULT_STATE__MODIFIED = 5;
	public static final int EXECUTION_RESULT_STATE__MODIFIED_BY = 6;
	public static final int EXECUTION_RESULT_STATE__WORKING_COPY = 7;
	public static final int EXECUTION_RESULT_STATE__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_RESULT_STATE__INT_EXTENSIONS = 9;
	public static final int EXECUTION_RESULT_STATE__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_RESULT_STATE__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_RESULT_STATE__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_RESULT_STATE__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_RESULT_STATE__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_RESULT_STATE__BIG_DECIMAL_EXTENSIONS = 15;
	/**
	 * PREDECESSOR is 16 here, not 19 as in the record and result classes. The task, tool adapter,
	 * request and health classes use the same shorter layout.
	 */
	public static final int EXECUTION_RESULT_STATE__PREDECESSOR = 16;
	/**
	 * Own features start at 17. getExecutionResultState_Id() stands for this index.
	 */
	public static final int EXECUTION_RESULT_STATE__ID = 17;
	public static final int EXECUTION_RESULT_STATE__NAME = 18;
	/**
	 * SEVERITY (19) and VISIBLE (20) are attributes. PROJECT_AREA (21) is the only reference among
	 * this class's own features.
	 */
	public static final int EXECUTION_RESULT_STATE__SEVERITY = 19;
	public static final int EXECUTION_RESULT_STATE__VISIBLE = 20;
	public static final int EXECUTION_RESULT_STATE__PROJECT_AREA = 21;
	/**
	 * The count is 21 + 1 = 22: 17 inherited plus 5 own.
	 */
	public static final int EXECUTION_RESULT_STATE_FEATURE_COUNT = 22;
	/**
	 * Result state handle, with the four base features that every handle here has.
	 */
	public static final int EXECUTION_RESULT_STATE_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_RESULT_STATE_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_RESULT_STATE_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_RESULT_STATE_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_RESULT_STATE_HANDLE_FEATURE_COUNT = 4;
	public static final int EXECUTION_RESULT_STATE_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int EXECUTION_RESULT_STATE_FACADE_FEATURE_COUNT = 0;
	/**
	 * Execution task features follow the result state's layout: base 0 to 15, PREDECESSOR at 16,
	 * own features from 17.
	 */
	public static final int EXECUTION_TASK__STATE_ID = 0;
	public static final int EXECUTION_TASK__ITEM_ID = 1;
	public static final int EXECUTION_TASK__ORIGIN = 2;
	public static final int EXECUTION_TASK__IMMUTABLE = 3;
	public static final int EXECUTION_TASK__CONTEXT_ID = 4;
	public static final int EXECUTION_TASK__MODIFIED = 5;
	public static final int EXECUTION_TASK__MODIFIED_BY = 6;
	public static final int EXECUTION_TASK__WORKING_COPY = 7;
	public static final int EXECUTION_TASK__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_TASK__INT_EXTENSIONS = 9;
	public static final int EXECUTION_TASK__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_TASK__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_TASK__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_TASK__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_TASK__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_TASK__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int EXECUTION_TASK__PREDECESSOR = 16;
	public static final int EXECUTION_TASK__ID = 17;
	/**
	 * EXECUTION_RECORD (18) is a reference. The task result, suite element and versioned execution
	 * record also have features named for execution records, each at its own index.
	 */
	public static final int EXECUTION_TASK__EXECUTION_RECORD = 18;
	/**
	 * ADAPTER_MAP (19) and SCRIPT_MAP (20) are references according to their getters. The package
	 * also defines a map class (34) with a KEY attribute and a VALUE reference.
	 */
	public static final int EXECUTION_TASK__ADAPTER_MAP = 19;
	public static final int EXECUTION_TASK__SCRIPT_MAP = 20;
	/**
	 * ADAPTER_SELECTION (21) is an attribute. ORIGINATOR (22) and PROJECT_AREA (24) are
	 * references, and ARCHIVED (23) is an attribute.
	 */
	public static final int EXECUTION_TASK__ADAPTER_SELECTION = 21;
	public static final int EXECUTION_TASK__ORIGINATOR = 22;
	public static final int EXECUTION_TASK__ARCHIVED = 23;
	public static final int EXECUTION_TASK__PROJECT_AREA = 24;
	/**
	 * The count is 24 + 1 = 25: 17 inherited plus 8 own.
	 */
	public static final int EXECUTION_TASK_FEATURE_COUNT = 25;
	/**
	 * Task handle, with the base features only.
	 */
	public static final int EXECUTION_TASK_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_TASK_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_TASK_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_TASK_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_TASK_HANDLE_FEATURE_COUNT = 4;
	public static final int EXECUTION_TASK_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int EXECUTION_TASK_FACADE_FEATURE_COUNT = 0;
	/**
	 * Map features: INTERNAL_ID at 0, then KEY and VALUE. Like the suite element, this class has
	 * no base block.
	 */
	public static final int EXECUTION_MAP__INTERNAL_ID = 0;
	public static final int EXECUTION_MAP__KEY = 1;
	public static final int EXECUTION_MAP__VALUE = 2;
	/**
	 * The count is 2 + 1 = 3.
	 */
	public static final int EXECUTION_MAP_FEATURE_COUNT = 3;
	/**
	 * Task result handle facade (37) and facade (38) complete the group that starts at 35.
	 */
	public static final int EXECUTION_TASK_RESULT_HANDLE_FACADE = 37;
	public static final int EXECUTION_TASK_RESULT_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int EXECUTION_TASK_RESULT_FACADE = 38;
	public static final int EXECUTION_TASK_RESULT_FACADE_FEATURE_COUNT = 0;
	/**
	 * Adapter response, classifier 39: INTERNAL_ID at 0, then three features that are all
	 * references according to their getters.
	 */
	public static final int ADAPTER_RESPONSE = 39;
	public static final int ADAPTER_RESPONSE__INTERNAL_ID = 0;
	public static final int ADAPTER_RESPONSE__DATA = 1;
	public static final int ADAPTER_RESPONSE__MESSAGES = 2;
	public static final int ADAPTER_RESPONSE__PROPERTIES = 3;
	/**
	 * The count is 3 + 1 = 4.
	 */
	public static final int ADAPTER_RESPONSE_FEATURE_COUNT = 4;
	/**
	 * Adapter response facade, 40. No handle classifier is declared for this class.
	 */
	public static final int ADAPTER_RESPONSE_FACADE = 40;
	public static final int ADAPTER_RESPONSE_FACADE_FEATURE_COUNT = 0;
	/**
	 * Tool adapter, classifier 41: base 0 to 15, PREDECESSOR at 16, and own features 17 to 28.
	 */
	public static final int TOOL_ADAPTER = 41;
	public static final int TOOL_ADAPTER__STATE_ID = 0;
	public static final int TOOL_ADAPTER__ITEM_ID = 1;
	public static final int TOOL_ADAPTER__ORIGIN = 2;
	public static final int TOOL_ADAPTER__IMMUTABLE = 3;
	public static final int TOOL_ADAPTER__CONTEXT_ID = 4;
	public static final int TOOL_ADAPTER__MODIFIED = 5;
	public static final int TOOL_ADAPTER__MODIFIED_BY = 6;
	public static final int TOOL_ADAPTER__WORKING_COPY = 7;
	public static final int TOOL_ADAPTER__STRING_EXTENSIONS = 8;
	public static final int TOOL_ADAPTER__INT_EXTENSIONS = 9;
	public static final int TOOL_ADAPTER__BOOLEAN_EXTENSIONS = 10;
	public static final int TOOL_ADAPTER__TIMESTAMP_EXTENSIONS = 11;
	public static final int TOOL_ADAPTER__LONG_EXTENSIONS = 12;
	public static final int TOOL_ADAPTER__LARGE_STRING_EXTENSIONS = 13;
	public static final int TOOL_ADAPTER__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int TOOL_ADAPTER__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int TOOL_ADAPTER__PREDECESSOR = 16;
	public static final int TOOL_ADAPTER__ID = 17;
	public static final int TOOL_ADAPTER__NAME = 18;
	public static final int TOOL_ADAPTER__HOST_NAME = 19;
	/**
	 * POLLING_INTERVAL (20) is an attribute, like HOST_NAME (19) and NAME (18).
	 */
	public static final int TOOL_ADAPTER__POLLING_INTERVAL = 20;
	public static final int TOOL_ADAPTER__EXTERNAL_ID = 21;
	public static final int TOOL_ADAPTER__CREATOR = 22;
	public static final int TOOL_ADAPTER__DESCRIPTION = 23;
	public static final int TOOL_ADAPTER__INSTRUCTIONS = 24;
	public static final int TOOL_ADAPTER__ADAPTER_TYPE = 25;
	public static final int TOOL_ADAPTER__PROJECT_AREA = 26;
	/**
	 * HEALTH (27) is a reference according to its getter. The tool adapter health class (53) has
	 * its own item layout.
	 */
	public static final int TOOL_ADAPTER__HEALTH = 27;
	public static final int TOOL_ADAPTER__MACHINE = 28;
	/**
	 * The count is 28 + 1 = 29: 17 inherited plus 12 own.
	 */
	public static final int TOOL_ADAPTER_FEATURE_COUNT = 29;
	/**
	 * Classifiers 42 to 44 complete the tool adapter's group.
	 */
	public static final int TOOL_ADAPTER_HANDLE = 42;
	public static final int TOOL_ADAPTER_HANDLE__STATE_ID = 0;
	public static final int TOOL_ADAPTER_HANDLE__ITEM_ID = 1;
	public static final int TOOL_ADAPTER_HANDLE__ORIGIN = 2;
	public static final int TOOL_ADAPTER_HANDLE__IMMUTABLE = 3;
	public static final int TOOL_ADAPTER_HANDLE_FEATURE_COUNT = 4;
	public static final int TOOL_ADAPTER_HANDLE_FACADE = 43;
	public static final int TOOL_ADAPTER_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int TOOL_ADAPTER_FACADE = 44;
	public static final int TOOL_ADAPTER_FACADE_FEATURE_COUNT = 0;
	/**
	 * Execution request, classifier 45: base 0 to 15, PREDECESSOR at 16, then 25 own features at
	 * 17 to 41.
	 */
	public static final int EXECUTION_REQUEST = 45;
	public static final int EXECUTION_REQUEST__STATE_ID = 0;
	public static final int EXECUTION_REQUEST__ITEM_ID = 1;
	public static final int EXECUTION_REQUEST__ORIGIN = 2;
	public static final int EXECUTION_REQUEST__IMMUTABLE = 3;
	public static final int EXECUTION_REQUEST__CONTEXT_ID = 4;
	public static final int EXECUTION_REQUEST__MODIFIED = 5;
	public static final int EXECUTION_REQUEST__MODIFIED_BY = 6;
	public static final int EXECUTION_REQUEST__WORKING_COPY = 7;
	public static final int EXECUTION_REQUEST__STRING_EXTENSIONS = 8;
	public static final int EXECUTION_REQUEST__INT_EXTENSIONS = 9;
	public static final int EXECUTION_REQUEST__BOOLEAN_EXTENSIONS = 10;
	public static final int EXECUTION_REQUEST__TIMESTAMP_EXTENSIONS = 11;
	public static final int EXECUTION_REQUEST__LONG_EXTENSIONS = 12;
	public static final int EXECUTION_REQUEST__LARGE_STRING_EXTENSIONS = 13;
	public static final int EXECUTION_REQUEST__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int EXECUTION_REQUEST__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int EXECUTION_REQUEST__PREDECESSOR = 16;
	/**
	 * PROPERTIES_MAP is the first own feature, at 17, so ID lands on 18. In the other classes with
	 * the short layout, ID is at 17.
	 */
	public static final int EXECUTION_REQUEST__PROPERTIES_MAP = 17;
	public static final int EXECUTION_REQUEST__ID = 18;
	public static final int EXECUTION_REQUEST__SELECTED_ADAPTER = 19;
	public static final int EXECUTION_REQUEST__PROGRESS = 20;
	public static final int EXECUTION_REQUEST__RESPONSE = 21;
	public static final int EXECUTION_REQUEST__REQUEST_TYPE = 22;
	/**
	 * TAKEN (23) and SCRAPABLE (31) are attributes according to their getters. CREATOR (24) is a
	 * reference.
	 */
	public static final int EXECUTION_REQUEST__TAKEN = 23;
	public static final int EXECUTION_REQUEST__CREATOR = 24;
	/**
	 * The three resource path features, 25 to 27, are attributes.
	 */
	public static final int EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX = 25;
	public static final int EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH = 26;
	public static final int EXECUTION_REQUEST__RESOURCE_FULL_PATH = 27;
	public static final int EXECUTION_REQUEST__MANAGED_BY_ADAPTER = 28;
	/**
	 * STATE (29) is an attribute here, as in the result group, but a reference in the execution
	 * result.
	 */
	public static final int EXECUTION_REQUEST__STATE = 29;
	public static final int EXECUTION_REQUEST__PROJECT_AREA = 30;
	public static final int EXECUTION_REQUEST__SCRAPABLE = 31;
	/**
	 * TER (32), TER_RESULT (34), TSER (35) and TSER_RESULT (36) are references according to their
	 * getters, with VSCRIPT (33) also a reference between them.
	 */
	public static final int EXECUTION_REQUEST__TER = 32;
	public static final int EXECUTION_REQUEST__VSCRIPT = 33;
	public static final int EXECUTION_REQUEST__TER_RESULT = 34;
	public static final int EXECUTION_REQUEST__TSER = 35;
	public static final int EXECUTION_REQUEST__TSER_RESULT = 36;
	public static final int EXECUTION_REQUEST__EXECUTION_TASK = 37;
	public static final int EXECUTION_REQUEST__RESERVATIONS = 38;
	/**
	 * INDEX (39) is an attribute. The suite element also has an INDEX, at 4.
	 */
	public static final int EXECUTION_REQUEST__INDEX = 39;
	public static final int EXECUTION_REQUEST__VARIABLE_MAP = 40;
	public static final int EXECUTION_REQUEST__BUILD_RECORD = 41;
	/**
	 * The count is 41 + 1 = 42: 17 inherited plus 25 own.
	 */
	public static final int EXECUTION_REQUEST_FEATURE_COUNT = 42;
	/**
	 * Classifiers 46 to 48 complete the request's group.
	 */
	public static final int EXECUTION_REQUEST_HANDLE = 46;
	public static final int EXECUTION_REQUEST_HANDLE__STATE_ID = 0;
	public static final int EXECUTION_REQUEST_HANDLE__ITEM_ID = 1;
	public static final int EXECUTION_REQUEST_HANDLE__ORIGIN = 2;
	public static final int EXECUTION_REQUEST_HANDLE__IMMUTABLE = 3;
	public static final int EXECUTION_REQUEST_HANDLE_FEATURE_COUNT = 4;
	public static final int EXECUTION_REQUEST_HANDLE_FACADE = 47;
	public static final int EXECUTION_REQUEST_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int EXECUTION_REQUEST_FACADE = 48;
	public static final int EXECUTION_REQUEST_FACADE_FEATURE_COUNT = 0;
	/**
	 * Message, classifier 49: INTERNAL_ID at 0, then MESSAGE and STATUS_CODE at 1 and 2. MESSAGE
	 * is the classifier ID 49, while MESSAGE__MESSAGE is the feature ID 1.
	 */
	public static final int MESSAGE = 49;
	public static final int MESSAGE__INTERNAL_ID = 0;
	public static final int MESSAGE__MESSAGE = 1;
	public static final int MESSAGE__STATUS_CODE = 2;
	public static final int MESSAGE_FEATURE_COUNT = 3;
	/**
	 * Message facade, 50. No handle is declared for messages.
	 */
	public static final int MESSAGE_FACADE = 50;
	public static final int MESSAGE_FACADE_FEATURE_COUNT = 0;
	/**
	 * Instruction, classifier 51. ITEM_ID is 3 here but 1 in every handle and item class, so the
	 * index behind a feature name depends on the class.
	 */
	public static final int INSTRUCTION = 51;
	public static final int INSTRUCTION__INTERNAL_ID = 0;
	public static final int INSTRUCTION__REQUEST_ID = 1;
	public static final int INSTRUCTION__INSTRUCTION_TYPE = 2;
	public static final int INSTRUCTION__ITEM_ID = 3;
	/**
	 * The count is 3 + 1 = 4.
	 */
	public static final int INSTRUCTION_FEATURE_COUNT = 4;
	/**
	 * Instruction facade, 52. INSTRUCTION_TYPE at 64 is a separate classifier, an enum, not a
	 * feature.
	 */
	public static final int INSTRUCTION_FACADE = 52;
	public static final int INSTRUCTION_FACADE_FEATURE_COUNT = 0;
	/**
	 * Tool adapter health, classifier 53. It uses the short item layout and has a single own
	 * feature.
	 */
	public static final int TOOL_ADAPTER_HEALTH = 53;
	public static final int TOOL_ADAPTER_HEALTH__STATE_ID = 0;
	public static final int TOOL_ADAPTER_HEALTH__ITEM_ID = 1;
	public static final int TOOL_ADAPTER_HEALTH__ORIGIN = 2;
	public static final int TOOL_ADAPTER_HEALTH__IMMUTABLE = 3;
	public static final int TOOL_ADAPTER_HEALTH__CONTEXT_ID = 4;
	public static final int TOOL_ADAPTER_HEALTH__MODIFIED = 5;
	public static final int TOOL_ADAPTER_HEALTH__MODIFIED_BY = 6;
	public static final int TOOL_ADAPTER_HEALTH__WORKING_COPY = 7;
	public static final int TOOL_ADAPTER_HEALTH__STRING_EXTENSIONS = 8;
	public static final int TOOL_ADAPTER_HEALTH__INT_EXTENSIONS = 9;
	public static final int TOOL_ADAPTER_HEALTH__BOOLEAN_EXTENSIONS = 10;
	public static final int TOOL_ADAPTER_HEALTH__TIMESTAMP_EXTENSIONS = 11;
	public static final int TOOL_ADAPTER_HEALTH__LONG_EXTENSIONS = 12;
	public static final int TOOL_ADAPTER_HEALTH__LARGE_STRING_EXTENSIONS = 13;
	public static final int TOOL_ADAPTER_HEALTH__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int TOOL_ADAPTER_HEALTH__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int TOOL_ADAPTER_HEALTH__PREDECESSOR = 16;
	/**
	 * LAST_HEART_BEAT (17) is this class's only own feature and an attribute according to its
	 * getter.
	 */
	public static final int TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT = 17;
	/**
	 * The count is 17 + 1 = 18.
	 */
	public static final int TOOL_ADAPTER_HEALTH_FEATURE_COUNT = 18;
	/**
	 * Classifiers 54 to 56 complete the health group.
	 */
	public static final int TOOL_ADAPTER_HEALTH_HANDLE = 54;
	public static final int TOOL_ADAPTER_HEALTH_HANDLE__STATE_ID = 0;
	public static final int TOOL_ADAPTER_HEALTH_HANDLE__ITEM_ID = 1;
	public static final int TOOL_ADAPTER_HEALTH_HANDLE__ORIGIN = 2;
	public static final int TOOL_ADAPTER_HEALTH_HANDLE__IMMUTABLE = 3;
	public static final int TOOL_ADAPTER_HEALTH_HANDLE_FEATURE_COUNT = 4;
	public static final int TOOL_ADAPTER_HEALTH_HANDLE_FACADE = 55;
	public static final int TOOL_ADAPTER_HEALTH_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int TOOL_ADAPTER_HEALTH_FACADE = 56;
	public static final int TOOL_ADAPTER_HEALTH_FACADE_FEATURE_COUNT = 0;
	/**
	 * Temp migration execution record, classifier 57. Its 86 features repeat the execution
	 * record's indices one for one and it adds none, so its FEATURE_COUNT equals the record's.
	 */
	public static final int TEMP_MIGRATION_EXECUTION_RECORD = 57;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__STATE_ID = 0;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__ITEM_ID = 1;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__ORIGIN = 2;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__IMMUTABLE = 3;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__CONTEXT_ID = 4;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__MODIFIED = 5;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__MODIFIED_BY = 6;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__WORKING_COPY = 7;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__STRING_EXTENSIONS = 8;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__INT_EXTENSIONS = 9;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__BOOLEAN_EXTENSIONS = 10;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__TIMESTAMP_EXTENSIONS = 11;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__LONG_EXTENSIONS = 12;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__LARGE_STRING_EXTENSIONS = 13;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__MEDIUM_STRING_EXTENSIONS = 14;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__BIG_DECIMAL_EXTENSIONS = 15;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__MERGE_PREDECESSOR = 16;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__WORKING_COPY_PREDECESSOR = 17;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__WORKING_COPY_MERGE_PREDECESSOR = 18;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__PREDECESSOR = 19;
	/**
	 * The named features 20 to 35 match EXECUTION_RECORD exactly, for example ERECORD_TYPE at 27.
	 */
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__ID = 20;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__EXTERNAL_ID = 21;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__NAME = 22;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__ORIGINATOR = 23;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__OWNER = 24;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__PROJECT_AREA = 25;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__ARCHIVED = 26;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__ERECORD_TYPE = 27;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__TEST_PLAN = 28;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__PHASE = 29;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__PHASE_STATE_ID = 30;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__CONFIGURATION = 31;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__WEIGHT = 32;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__CREATION_DATE = 33;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__CLONED_FOR_SNAPSHOT = 34;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__COLLECTIONS = 35;
	/**
	 * The numbered references use Sn = 36 + n, ending at S49 = 85.
	 */
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S0 = 36;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S1 = 37;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S2 = 38;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S3 = 39;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S4 = 40;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S5 = 41;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S6 = 42;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S7 = 43;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S8 = 44;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S9 = 45;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S10 = 46;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S11 = 47;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S12 = 48;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S13 = 49;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S14 = 50;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S15 = 51;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S16 = 52;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S17 = 53;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S18 = 54;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S19 = 55;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S20 = 56;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S21 = 57;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S22 = 58;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S23 = 59;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S24 = 60;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S25 = 61;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S26 = 62;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S27 = 63;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S28 = 64;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S29 = 65;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S30 = 66;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S31 = 67;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S32 = 68;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S33 = 69;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S34 = 70;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S35 = 71;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S36 = 72;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S37 = 73;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S38 = 74;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S39 = 75;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S40 = 76;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S41 = 77;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S42 = 78;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S43 = 79;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S44 = 80;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S45 = 81;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S46 = 82;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S47 = 83;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S48 = 84;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD__S49 = 85;
	/**
	 * The count is 85 + 1 = 86, the same as EXECUTION_RECORD_FEATURE_COUNT. The getter section
	 * declares only classifier getters for this class.
	 */
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_FEATURE_COUNT = 86;
	/**
	 * Classifiers 58 to 60 complete the temp migration group.
	 */
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE = 58;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE__STATE_ID = 0;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE__ITEM_ID = 1;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE__ORIGIN = 2;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE__IMMUTABLE = 3;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE_FEATURE_COUNT = 4;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE_FACADE = 59;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_HANDLE_FACADE_FEATURE_COUNT = 0;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_FACADE = 60;
	public static final int TEMP_MIGRATION_EXECUTION_RECORD_FACADE_FEATURE_COUNT = 0;
	/**
	 * Classifiers 61 to 64 are the package's four enums. Their getters return EEnum, and no
	 * feature constants exist for them.
	 */
	public static final int ADAPTER_SELECTION_CRITERIA = 61;
	public static final int EXECUTION_RECORD_TYPE = 62;
	public static final int KEYWORD_STEP_TYPE = 63;
	public static final int INSTRUCTION_TYPE = 64;

	/**
	 * Classes added after the enums take the IDs from 65 on.
	 */
	public static final int EXECUTION_WORK_ITEM = 65;
	/**
	 * Work item handle, handle facade and facade take 66 to 68. This interface declares no
	 * feature-ID constants for the classes from 65 to 80, so their features are reached through
	 * the getters and Literals.
	 */
	public static final int EXECUTION_WORK_ITEM_HANDLE = 66;
	public static final int EXECUTION_WORK_ITEM_HANDLE_FACADE = 67;
	public static final int EXECUTION_WORK_ITEM_FACADE = 68;
	/**
	 * Test execution suite, IDs 69 to 72, in the four-part pattern.
	 */
	public static final int TEST_EXECUTION_SUITE = 69;
	public static final int TEST_EXECUTION_SUITE_HANDLE = 70;
	public static final int TEST_EXECUTION_SUITE_HANDLE_FACADE = 71;
	public static final int TEST_EXECUTION_SUITE_FACADE = 72;
	/**
	 * Versionable item, IDs 73 to 76.
	 */
	public static final int VERSIONABLE_ITEM = 73;
	public static final int VERSIONABLE_ITEM_HANDLE = 74;
	public static final int VERSIONABLE_ITEM_HANDLE_FACADE = 75;
	public static final int VERSIONABLE_ITEM_FACADE = 76;
	/**
	 * Versioned execution record, IDs 77 to 80, the highest classifier IDs in the package.
	 */
	public static final int VERSIONED_EXECUTION_RECORD = 77;
	public static final int VERSIONED_EXECUTION_RECORD_HANDLE = 78;
	public static final int VERSIONED_EXECUTION_RECORD_HANDLE_FACADE = 79;
	public static final int VERSIONED_EXECUTION_RECORD_FACADE = 80;

	/**
	 * Classifier and feature getters start here. Each Class_Feature getter stands for one own
	 * feature, so getExecutionElementResult_Result() matches EXECUTION_ELEMENT_RESULT__RESULT
	 * (20). Inherited features have no getter of their own in this interface.
	 */
	public EClass getExecutionElementResult();
	
	/**
	 * The return type shows the kind of feature: EAttribute for a data value, EReference for a
	 * link to another object. Result, StartTime and EndTime (20 to 22) are all attributes.
	 */
	public EAttribute getExecutionElementResult_Result();
	
	public EAttribute getExecutionElementResult_StartTime();
	
	public EAttribute getExecutionElementResult_EndTime();
	
	/**
	 * Properties (23) is an EReference. For a reference, eGet yields an object or a list of
	 * objects, not a plain value.
	 */
	public EReference getExecutionElementResult_Properties();
	
	public EReference getExecutionElementResult_ActualResult();
	
	public EReference getExecutionElementResult_ExpectedResult();
	
	public EReference getExecutionElementResult_Description();
	
	/**
	 * StepType (27) is an attribute between references. Attachments and StepAttachments (28, 29)
	 * are references.
	 */
	public EAttribute getExecutionElementResult_StepType();
	
	public EReference getExecutionElementResult_Attachments();
	
	public EReference getExecutionElementResult_StepAttachments();
	
	/**
	 * Compare, Comment, KeywordType and InternalId (30 to 33) are all attributes.
	 */
	public EAttribute getExecutionElementResult_Compare();
	
	public EAttribute getExecutionElementResult_Comment();
	
	public EAttribute getExecutionElementResult_KeywordType();
	
	/**
	 * InternalId is the last own feature, at 33. This class has a getter for it, whereas the suite
	 * element's INTERNAL_ID at 0 has none.
	 */
	public EAttribute getExecutionElementResult_InternalId();
	
	/**
	 * The three getters from here return the handle (1), handle facade (2) and facade (3) classes
	 * of the element result.
	 */
	public EClass getExecutionElementResultHandle();
	
	public EClass getExecutionElementResultHandleFacade();
	
	public EClass getExecutionElementResultFacade();
	
	/**
	 * Execution result getters cover only its own indices 96 to 108. For 0 to 95 this interface
	 * declares getters only under the task result, whose constants carry the same values.
	 */
	public EClass getExecutionResult();
	
	/**
	 * Machine (96) is an attribute here, while the tool adapter's Machine is a reference.
	 */
	public EAttribute getExecutionResult_Machine();
	
	/**
	 * State is an EReference, unlike the result group's and the request's State attributes.
	 */
	public EReference getExecutionResult_State();
	
	public EAttribute getExecutionResult_BuildId();
	
	/**
	 * Log (99), VScript (100) and StepResults (101) are references.
	 */
	public EReference getExecutionResult_Log();
	
	public EReference getExecutionResult_VScript();
	
	public EReference getExecutionResult_StepResults();
	
	/**
	 * ScriptState (102) is an attribute. Properties, TestCase, Content, Datapool and Attachments
	 * (103 to 107) are references.
	 */
	public EAttribute getExecutionResult_ScriptState();
	
	public EReference getExecutionResult_Properties();
	
	public EReference getExecutionResult_TestCase();
	
	public EReference getExecutionResult_Content();
	
	public EReference getExecutionResult_Datapool();
	
	public EReference getExecutionResult_Attachments();
	
	/**
	 * Iterations is the last own feature, 108, matching FEATURE_COUNT 109.
	 */
	public EAttribute getExecutionResult_Iterations();
	
	/**
	 * Execution result handle (5), handle facade (6) and facade (7).
	 */
	public EClass getExecutionResultHandle();
	
	public EClass getExecutionResultHandleFacade();
	
	public EClass getExecutionResultFacade();
	
	/**
	 * Result group getters cover its own indices 96 to 101.
	 */
	public EClass getExecutionResultGroup();
	
	/**
	 * State (96) is an attribute and Creator (97) is a reference.
	 */
	public EAttribute getExecutionResultGroup_State();
	
	public EReference getExecutionResultGroup_Creator();
	
	/**
	 * SequentialExecution, PassVariables and HaltOnFailure (98 to 100) are attributes. The suite
	 * record and the test execution suite also have a SequentialExecution attribute.
	 */
	public EAttribute getExecutionResultGroup_SequentialExecution();
	
	public EAttribute getExecutionResultGroup_PassVariables();
	
	public EAttribute getExecutionResultGroup_HaltOnFailure();
	
	/**
	 * Elements (101) is a reference. The test execution suite also has an Elements reference.
	 */
	public EReference getExecutionResultGroup_Elements();
	
	/**
	 * Group handle (21), handle facade (22) and facade (23).
	 */
	public EClass getExecutionResultGroupHandle();
	
	public EClass getExecutionResultGroupHandleFacade();
	
	public EClass getExecutionResultGroupFacade();
	
	/**
	 * Suite element getters cover indices 1 to 8. INTERNAL_ID at 0 has no getter here.
	 */
	public EClass getTestExecutionSuiteElement();
	
	public EReference getTestExecutionSuiteElement_ExecutionRecord();
	
	/**
	 * AdapterId (2) is an attribute and VScript (3) a reference.
	 */
	public EAttribute getTestExecutionSuiteElement_AdapterId();
	
	public EReference getTestExecutionSuiteElement_VScript();
	
	/**
	 * Index (4) is an attribute, TaskResult (5) a reference.
	 */
	public EAttribute getTestExecutionSuiteElement_Index();
	
	public EReference getTestExecutionSuiteElement_TaskResult();
	
	public EReference getTestExecutionSuiteElement_LegacyRequest();
	
	public EReference getTestExecutionSuiteElement_ExecutionRequest();

	/**
	 * VExecutionRecord (8) is the highest suite element index, matching FEATURE_COUNT 9.
	 */
	public EReference getTestExecutionSuiteElement_VExecutionRecord();
	
	/**
	 * Suite element facade (25). The suite element has no handle getter.
	 */
	public EClass getTestExecutionSuiteElementFacade();
	
	/**
	 * Result state getters cover indices 17 to 21.
	 */
	public EClass getExecutionResultState();
	
	public EAttribute getExecutionResultState_Id();
	
	public EAttribute getExecutionResultState_Name();
	
	/**
	 * Severity and Visible are attributes. ProjectArea is the only reference among these.
	 */
	public EAttribute getExecutionResultState_Severity();
	
	public EAttribute getExecutionResultState_Visible();
	
	public EReference getExecutionResultState_ProjectArea();
	
	/**
	 * Result state handle (27), handle facade (28) and facade (29).
	 */
	public EClass getExecutionResultStateHandle();
	
	public EClass getExecutionResultStateHandleFacade();
	
	public EClass getExecutionResultStateFacade();
	
	/**
	 * Execution task getters cover indices 17 to 24.
	 */
	public EClass getExecutionTask();
	
	public EAttribute getExecutionTask_Id();
	
	public EReference getExecutionTask_ExecutionRecord();
	
	/**
	 * AdapterMap (19) and ScriptMap (20) are references.
	 */
	public EReference getExecutionTask_AdapterMap();
	
	public EReference getExecutionTask_ScriptMap();
	
	/**
	 * AdapterSelection (21) is an attribute, and Originator (22) is a reference.
	 */
	public EAttribute getExecutionTask_AdapterSelection();
	
	public EReference getExecutionTask_Originator();
	
	public EAttribute getExecutionTask_Archived();
	
	public EReference getExecutionTask_ProjectArea();
	
	/**
	 * Task handle (31), handle facade (32) and facade (33).
	 */
	public EClass getExecutionTaskHandle();
	
	public EClass getExecutionTaskHandleFacade();
	
	public EClass getExecutionTaskFacade();
	
	/**
	 * Map getters cover KEY (1) as an attribute and VALUE (2) as a reference. INTERNAL_ID (0) has
	 * no getter.
	 */
	public EClass getExecutionMap();
	
	public EAttribute getExecutionMap_Key();
	
	public EReference getExecutionMap_Value();
	
	/**
	 * Execution record getters cover its own indices 20 to 85: the named features first, then the
	 * numbered references. The testcase, suite and temp migration records share these indices but
	 * have no getters of their own for them.
	 */
	public EClass getExecutionRecord();
	
	/**
	 * Id, ExternalId and Name (20 to 22) are attributes.
	 */
	public EAttribute getExecutionRecord_Id();
	
	public EAttribute getExecutionRecord_ExternalId();
	
	public EAttribute getExecutionRecord_Name();
	
	/**
	 * Originator, Owner and ProjectArea (23 to 25) are references.
	 */
	public EReference getExecutionRecord_Originator();
	
	public EReference getExecutionRecord_Owner();
	
	public EReference getExecutionRecord_ProjectArea();
	
	public EAttribute getExecutionRecord_Archived();
	
	/**
	 * ERecordType (27) is an attribute, next to the Archived attribute at 26.
	 */
	public EAttribute getExecutionRecord_ERecordType();
	
	/**
	 * TestPlan and Phase (28, 29) are references, and PhaseStateId (30) is an attribute.
	 */
	public EReference getExecutionRecord_TestPlan();
	
	public EReference getExecutionRecord_Phase();
	
	public EAttribute getExecutionRecord_PhaseStateId();
	
	/**
	 * Configuration (31) is a reference. Weight, CreationDate and ClonedForSnapshot (32 to 34) are
	 * attributes.
	 */
	public EReference getExecutionRecord_Configuration();
	
	public EAttribute getExecutionRecord_Weight();
	
	public EAttribute getExecutionRecord_CreationDate();
	
	public EAttribute getExecutionRecord_ClonedForSnapshot();
	
	/**
	 * Collections (35) is a reference and the last named feature before the numbered ones.
	 */
	public EReference getExecutionRecord_Collections();
	
	/**
	 * getExecutionRecord_Sn() stands for index 36 + n, so S0 is 36.
	 */
	public EReference getExecutionRecord_S0();
	
	public EReference getExecutionRecord_S1();
	
	public EReference getExecutionRecord_S2();
	
	public EReference getExecutionRecord_S3();
	
	public EReference getExecutionRecord_S4();
	
	public EReference getExecutionRecord_S5();
	
	public EReference getExecutionRecord_S6();
	
	public EReference getExecutionRecord_S7();
	
	public EReference getExecutionRecord_S8();
	
	public EReference getExecutionRecord_S9();
	
	/**
	 * S10 is 46 here, the value the task result uses for its S0.
	 */
	public EReference getExecutionRecord_S10();
	
	public EReference getExecutionRecord_S11();
	
	public EReference getExecutionRecord_S12();
	
	public EReference getExecutionRecord_S13();
	
	public EReference getExecutionRecord_S14();
	
	public EReference getExecutionRecord_S15();
	
	public EReference getExecutionRecord_S16();
	
	public EReference getExecutionRecord_S17();
	
	public EReference getExecutionRecord_S18();
	
	public EReference getExecutionRecord_S19();
	
	public EReference getExecutionRecord_S20();
	
	public EReference getExecutionRecord_S21();
	
	public EReference getExecutionRecord_S22();
	
	public EReference getExecutionRecord_S23();
	
	public EReference getExecutionRecord_S24();
	
	public EReference getExecutionRecord_S25();
	
	public EReference getExecutionRecord_S26();
	
	public EReference getExecutionRecord_S27();
	
	public EReference getExecutionRecord_S28();
	
	public EReference getExecutionRecord_S29();
	
	/**
	 * S30 is 36 + 30 = 66.
	 */
	public EReference getExecutionRecord_S30();
	
	public EReference getExecutionRecord_S31();
	
	public EReference getExecutionRecord_S32();
	
	public EReference getExecutionRecord_S33();
	
	public EReference getExecutionRecord_S34();
	
	public EReference getExecutionRecord_S35();
	
	public EReference getExecutionRecord_S36();
	
	public EReference getExecutionRecord_S37();
	
	public EReference getExecutionRecord_S38();
	
	public EReference getExecutionRecord_S39();
	
	public EReference getExecutionRecord_S40();
	
	public EReference getExecutionRecord_S41();
	
	public EReference getExecutionRecord_S42();
	
	public EReference getExecutionRecord_S43();
	
	public EReference getExecutionRecord_S44();
	
	public EReference getExecutionRecord_S45();
	
	public EReference getExecutionRecord_S46();
	
	public EReference getExecutionRecord_S47();
	
	public EReference getExecutionRecord_S48();
	
	/**
	 * S49 is 85, the highest execution record index.
	 */
	public EReference getExecutionRecord_S49();
	
	/**
	 * Record handle (9), handle facade (10) and facade (11).
	 */
	public EClass getExecutionRecordHandle();
	
	public EClass getExecutionRecordHandleFacade();
	
	public EClass getExecutionRecordFacade();
	
	/**
	 * Testcase record getters cover its own indices 86 to 96.
	 */
	public EClass getTestcaseExecutionRecord();
	
	public EAttribute getTestcaseExecutionRecord_Frequency();
	
	/**
	 * VDefaultScript, CurrentResult and TestCase (87 to 89) are references. Priority (90) is an
	 * attribute.
	 */
	public EReference getTestcaseExecutionRecord_VDefaultScript();
	
	public EReference getTestcaseExecutionRecord_CurrentResult();
	
	public EReference getTestcaseExecutionRecord_TestCase();
	
	public EAttribute getTestcaseExecutionRecord_Priority();
	
	/**
	 * LegacyData (91) is a reference. ReservationRequest, Tags, Regression and Summary (92 to 95)
	 * are attributes.
	 */
	public EReference getTestcaseExecutionRecord_LegacyData();
	
	public EAttribute getTestcaseExecutionRecord_ReservationRequest();
	
	public EAttribute getTestcaseExecutionRecord_Tags();
	
	public EAttribute getTestcaseExecutionRecord_Regression();
	
	public EAttribute getTestcaseExecutionRecord_Summary();
	
	/**
	 * Notes is the last own feature, 96, matching FEATURE_COUNT 97.
	 */
	public EReference getTestcaseExecutionRecord_Notes();
	
	/**
	 * Testcase record handle (13), handle facade (14) and facade (15).
	 */
	public EClass getTestcaseExecutionRecordHandle();
	
	public EClass getTestcaseExecutionRecordHandleFacade();
	
	public EClass getTestcaseExecutionRecordFacade();
	
	/**
	 * Suite record getters cover 86 to 88.
	 */
	public EClass getTestSuiteExecutionRecord();
	
	/**
	 * CurrentResult and VSuite are references, and SequentialExecution is an attribute.
	 */
	public EReference getTestSuiteExecutionRecord_CurrentResult();
	
	public EReference getTestSuiteExecutionRecord_VSuite();
	
	public EAttribute getTestSuiteExecutionRecord_SequentialExecution();
	
	/**
	 * Suite record handle (17), handle facade (18) and facade (19).
	 */
	public EClass getTestSuiteExecutionRecordHandle();
	
	public EClass getTestSuiteExecutionRecordHandleFacade();
	
	public EClass getTestSuiteExecutionRecordFacade();
	
	/**
	 * Task result getters cover its own indices 20 to 95. The same indices belong to the execution
	 * result and the result group.
	 */
	public EClass getExecutionTaskResult();
	
	/**
	 * Id, ExternalId, Name, StartTime and EndTime (20 to 24) are attributes.
	 */
	public EAttribute getExecutionTaskResult_Id();
	
	public EAttribute getExecutionTaskResult_ExternalId();
	
	public EAttribute getExecutionTaskResult_Name();
	
	public EAttribute getExecutionTaskResult_StartTime();
	
	public EAttribute getExecutionTaskResult_EndTime();
	
	/**
	 * Archived and Locked (25, 26) are attributes.
	 */
	public EAttribute getExecutionTaskResult_Archived();
	
	public EAttribute getExecutionTaskResult_Locked();
	
	/**
	 * Owner, ProjectArea, VTestPlan and Phase (27 to 30) are references, and PhaseStateId (31) is
	 * an attribute.
	 */
	public EReference getExecutionTaskResult_Owner();
	
	public EReference getExecutionTaskResult_ProjectArea();
	
	public EReference getExecutionTaskResult_VTestPlan();
	
	public EReference getExecutionTaskResult_Phase();
	
	public EAttribute getExecutionTaskResult_PhaseStateId();
	
	/**
	 * VariableMap (32) is a reference. The execution request also has a VariableMap reference, at
	 * 40.
	 */
	public EReference getExecutionTaskResult_VariableMap();
	
	/**
	 * The point counters 33 to 37 are attributes.
	 */
	public EAttribute getExecutionTaskResult_PointsPassed();
	
	public EAttribute getExecutionTaskResult_PointsFailed();
	
	public EAttribute getExecutionTaskResult_PointsBlocked();
	
	public EAttribute getExecutionTaskResult_PointsInconclusive();
	
	public EAttribute getExecutionTaskResult_PointsAttempted();
	
	/**
	 * Weight, DocumentState and CreationDate (38 to 40) are attributes.
	 */
	public EAttribute getExecutionTaskResult_Weight();
	
	public EAttribute getExecutionTaskResult_DocumentState();
	
	public EAttribute getExecutionTaskResult_CreationDate();
	
	/**
	 * CustomAttributes (41) is a reference, and ClonedForSnapshot (42) is an attribute.
	 */
	public EReference getExecutionTaskResult_CustomAttributes();
	
	public EAttribute getExecutionTaskResult_ClonedForSnapshot();
	
	/**
	 * ExecutionRecord, Collections and BuildRecord (43 to 45) are references.
	 */
	public EReference getExecutionTaskResult_ExecutionRecord();
	
	public EReference getExecutionTaskResult_Collections();
	
	public EReference getExecutionTaskResult_BuildRecord();
	
	/**
	 * getExecutionTaskResult_Sn() stands for index 46 + n, so S0 is 46.
	 */
	public EReference getExecutionTaskResult_S0();
	
	public EReference getExecutionTaskResult_S1();
	
	public EReference getExecutionTaskResult_S2();
	
	public EReference getExecutionTaskResult_S3();
	
	public EReference getExecutionTaskResult_S4();
	
	public EReference getExecutionTaskResult_S5();
	
	public EReference getExecutionTaskResult_S6();
	
	public EReference getExecutionTaskResult_S7();
	
	public EReference getExecutionTaskResult_S8();
	
	public EReference getExecutionTaskResult_S9();
	
	public EReference getExecutionTaskResult_S10();
	
	public EReference getExecutionTaskResult_S11();
	
	public EReference getExecutionTaskResult_S12();
	
	public EReference getExecutionTaskResult_S13();
	
	public EReference getExecutionTaskResult_S14();
	
	public EReference getExecutionTaskResult_S15();
	
	public EReference getExecutionTaskResult_S16();
	
	public EReference getExecutionTaskResult_S17();
	
	public EReference getExecutionTaskResult_S18();
	
	public EReference getExecutionTaskResult_S19();
	
	/**
	 * S20 is 46 + 20 = 66.
	 */
	public EReference getExecutionTaskResult_S20();
	
	public EReference getExecutionTaskResult_S21();
	
	public EReference getExecutionTaskResult_S22();
	
	public EReference getExecutionTaskResult_S23();
	
	public EReference getExecutionTaskResult_S24();
	
	public EReference getExecutionTaskResult_S25();
	
	public EReference getExecutionTaskResult_S26();
	
	public EReference getExecutionTaskResult_S27();
	
	public EReference getExecutionTaskResult_S28();
	
	public EReference getExecutionTaskResult_S29();
	
	public EReference getExecutionTaskResult_S30();
	
	public EReference getExecutionTaskResult_S31();
	
	public EReference getExecutionTaskResult_S32();
	
	public EReference getExecutionTaskResult_S33();
	
	public EReference getExecutionTaskResult_S34();
	
	public EReference getExecutionTaskResult_S35();
	
	public EReference getExecutionTaskResult_S36();
	
	public EReference getExecutionTaskResult_S37();
	
	public EReference getExecutionTaskResult_S38();
	
	public EReference getExecutionTaskResult_S39();
	
	public EReference getExecutionTaskResult_S40();
	
	public EReference getExecutionTaskResult_S41();
	
	public EReference getExecutionTaskResult_S42();
	
	public EReference getExecutionTaskResult_S43();
	
	public EReference getExecutionTaskResult_S44();
	
	public EReference getExecutionTaskResult_S45();
	
	public EReference getExecutionTaskResult_S46();
	
	public EReference getExecutionTaskResult_S47();
	
	public EReference getExecutionTaskResult_S48();
	
	/**
	 * S49 is 95, the last task result feature.
	 */
	public EReference getExecutionTaskResult_S49();
	
	/**
	 * Task result handle (36), handle facade (37) and facade (38).
	 */
	public EClass getExecutionTaskResultHandle();
	
	public EClass getExecutionTaskResultHandleFacade();
	
	public EClass getExecutionTaskResultFacade();
	
	/**
	 * Adapter response getters cover 1 to 3, and all three are references.
	 */
	public EClass getAdapterResponse();
	
	public EReference getAdapterResponse_Data();
	
	public EReference getAdapterResponse_Messages();
	
	public EReference getAdapterResponse_Properties();
	
	/**
	 * Adapter response facade (40).
	 */
	public EClass getAdapterResponseFacade();
	
	/**
	 * Tool adapter getters cover 17 to 28.
	 */
	public EClass getToolAdapter();
	
	public EAttribute getToolAdapter_Id();
	
	public EAttribute getToolAdapter_Name();
	
	public EAttribute getToolAdapter_HostName();
	
	public EAttribute getToolAdapter_PollingInterval();
	
	public EAttribute getToolAdapter_ExternalId();
	
	/**
	 * Creator, Instructions, ProjectArea, Health and Machine are the references among these. The
	 * other seven are attributes.
	 */
	public EReference getToolAdapter_Creator();
	
	public EAttribute getToolAdapter_Description();
	
	public EReference getToolAdapter_Instructions();
	
	public EAttribute getToolAdapter_AdapterType();
	
	public EReference getToolAdapter_ProjectArea();
	
	public EReference getToolAdapter_Health();
	
	/**
	 * Machine (28) is a reference here, while the execution result's Machine (96) is an attribute.
	 */
	public EReference getToolAdapter_Machine();
	
	/**
	 * Tool adapter handle (42), handle facade (43) and facade (44).
	 */
	public EClass getToolAdapterHandle();
	
	public EClass getToolAdapterHandleFacade();
	
	public EClass getToolAdapterFacade();
	
	/**
	 * Execution request getters cover 17 to 41, starting with PropertiesMap rather than Id.
	 */
	public EClass getExecutionRequest();
	
	public EReference getExecutionRequest_PropertiesMap();
	
	/**
	 * Id (18) is an attribute and SelectedAdapter (19) a reference.
	 */
	public EAttribute getExecutionRequest_Id();
	
	public EReference getExecutionRequest_SelectedAdapter();
	
	/**
	 * Progress (20) is an attribute and Response (21) a reference.
	 */
	public EAttribute getExecutionRequest_Progress();
	
	public EReference getExecutionRequest_Response();
	
	/**
	 * RequestType and Taken (22, 23) are attributes, and Creator (24) is a reference.
	 */
	public EAttribute getExecutionRequest_RequestType();
	
	public EAttribute getExecutionRequest_Taken();
	
	public EReference getExecutionRequest_Creator();
	
	/**
	 * The three resource path features, 25 to 27, are attributes, and so is ManagedByAdapter at
	 * 28.
	 */
	public EAttribute getExecutionRequest_ResourceSharePrefix();
	
	public EAttribute getExecutionRequest_ResourceRelativePath();
	
	public EAttribute getExecutionRequest_ResourceFullPath();
	
	public EAttribute getExecutionRequest_ManagedByAdapter();
	
	/**
	 * State (29) is an attribute and ProjectArea (30) a reference.
	 */
	public EAttribute getExecutionRequest_State();
	
	public EReference getExecutionRequest_ProjectArea();
	
	/**
	 * Scrapable (31) is an attribute.
	 */
	public EAttribute getExecutionRequest_Scrapable();
	
	/**
	 * Ter, VScript, TerResult, Tser and TserResult (32 to 36) are references.
	 */
	public EReference getExecutionRequest_Ter();
	
	public EReference getExecutionRequest_VScript();
	
	public EReference getExecutionRequest_TerResult();
	
	public EReference getExecutionRequest_Tser();
	
	public EReference getExecutionRequest_TserResult();
	
	/**
	 * ExecutionTask and Reservations (37, 38) are references, and Index (39) is an attribute.
	 */
	public EReference getExecutionRequest_ExecutionTask();
	
	public EReference getExecutionRequest_Reservations();
	
	public EAttribute getExecutionRequest_Index();
	
	public EReference getExecutionRequest_VariableMap();
	
	/**
	 * BuildRecord (41) is the last request feature, matching FEATURE_COUNT 42. The task result
	 * also has a BuildRecord reference, at 45.
	 */
	public EReference getExecutionRequest_BuildRecord();
	
	/**
	 * Request handle (46), handle facade (47) and facade (48).
	 */
	public EClass getExecutionRequestHandle();
	
	public EClass getExecutionRequestHandleFacade();
	
	public EClass getExecutionRequestFacade();
	
	/**
	 * Message getters cover MESSAGE (1) and STATUS_CODE (2), both attributes.
	 */
	public EClass getMessage();
	
	public EAttribute getMessage_Message();
	
	public EAttribute getMessage_StatusCode();
	
	public EClass getMessageFacade();
	
	/**
	 * Instruction getters cover 1 to 3, all attributes, including ItemId at 3.
	 */
	public EClass getInstruction();
	
	public EAttribute getInstruction_RequestId();
	
	public EAttribute getInstruction_InstructionType();
	
	public EAttribute getInstruction_ItemId();
	
	public EClass getInstructionFacade();
	
	/**
	 * Health class getter and the getter for its one own feature, index 17.
	 */
	public EClass getToolAdapterHealth();
	
	public EAttribute getToolAdapterHealth_LastHeartBeat();
	
	/**
	 * Health handle (54), handle facade (55) and facade (56).
	 */
	public EClass getToolAdapterHealthHandle();
	
	public EClass getToolAdapterHealthHandleFacade();
	
	public EClass getToolAdapterHealthFacade();
	
	/**
	 * Only classifier getters are declared for the temp migration record. Its features share the
	 * execution record's indices 0 to 85.
	 */
	public EClass getTempMigrationExecutionRecord();
	
	public EClass getTempMigrationExecutionRecordHandle();
	
	public EClass getTempMigrationExecutionRecordHandleFacade();
	
	public EClass getTempMigrationExecutionRecordFacade();
	
	/**
	 * Enum getters for classifiers 61 to 64. Each returns an EEnum, which in Ecore looks up its
	 * literals by name or by value.
	 */
	public EEnum getAdapterSelectionCriteria();
	
	public EEnum getExecutionRecordType();
	
	public EEnum getKeywordStepType();
	
	public EEnum getInstructionType();
	
	/**
	 * Work item getters. No feature-ID constants go with them, so the returned EAttribute or
	 * EReference is how callers address these features.
	 */
	public EClass getExecutionWorkItem();

	/**
	 * Frequency is an attribute, as in the testcase record. Results, VDefaultScript, Environment
	 * and CurrentResult are references.
	 */
	public EAttribute getExecutionWorkItem_Frequency();

	public EReference getExecutionWorkItem_Results();

	public EReference getExecutionWorkItem_VDefaultScript();

	public EReference getExecutionWorkItem_Environment();

	public EReference getExecutionWorkItem_CurrentResult();

	/**
	 * Weight is an attribute, like the Weight of the execution record and the task result.
	 */
	public EAttribute getExecutionWorkItem_Weight();

	public EReference getExecutionWorkItem_TestCase();

	/**
	 * Priority, ReservationRequest, Tags, Regression and Summary are attributes, while LegacyData
	 * and Notes are references, matching the kinds in the testcase record.
	 */
	public EAttribute getExecutionWorkItem_Priority();

	public EReference getExecutionWorkItem_LegacyData();

	public EAttribute getExecutionWorkItem_ReservationRequest();

	public EAttribute getExecutionWorkItem_Tags();

	public EAttribute getExecutionWorkItem_Regression();

	public EAttribute getExecutionWorkItem_Summary();

	public EReference getExecutionWorkItem_Notes();

	/**
	 * ClonedForSnapshot is the last work item getter and an attribute.
	 */
	public EAttribute getExecutionWorkItem_ClonedForSnapshot();

	/**
	 * Work item handle (66), handle facade (67) and facade (68).
	 */
	public EClass getExecutionWorkItemHandle();

	public EClass getExecutionWorkItemHandleFacade();

	public EClass getExecutionWorkItemFacade();

	/**
	 * Test execution suite getters: Elements, CurrentResult, Results and Sections are references,
	 * and Description, SequentialExecution and State are attributes.
	 */
	public EClass getTestExecutionSuite();

	public EReference getTestExecutionSuite_Elements();

	public EReference getTestExecutionSuite_CurrentResult();

	public EReference getTestExecutionSuite_Results();

	public EReference getTestExecutionSuite_Sections();

	public EAttribute getTestExecutionSuite_Description();

	public EAttribute getTestExecutionSuite_SequentialExecution();

	public EAttribute getTestExecutionSuite_State();

	/**
	 * Suite handle (70), handle facade (71) and facade (72).
	 */
	public EClass getTestExecutionSuiteHandle();

	public EClass getTestExecutionSuiteHandleFacade();

	public EClass getTestExecutionSuiteFacade();

	/**
	 * Versionable item getters: OriginItem and ProjectArea are the references, and Revision, Name,
	 * VersionStateId, Description, Archived and Snapshot are attributes.
	 */
	public EClass getVersionableItem();

	public EAttribute getVersionableItem_Revision();

	public EAttribute getVersionableItem_Name();

	public EAttribute getVersionableItem_VersionStateId();

	public EAttribute getVersionableItem_Description();

	public EReference getVersionableItem_OriginItem();

	public EAttribute getVersionableItem_Archived();

	public EReference getVersionableItem_ProjectArea();

	public EAttribute getVersionableItem_Snapshot();

	/**
	 * Versionable handle (74), handle facade (75) and facade (76).
	 */
	public EClass getVersionableItemHandle();

	public EClass getVersionableItemHandleFacade();

	public EClass getVersionableItemFacade();

	/**
	 * The versioned execution record declares one own getter, ExecutionRecord, which is a
	 * reference.
	 */
	public EClass getVersionedExecutionRecord();

	public EReference getVersionedExecutionRecord_ExecutionRecord();

	/**
	 * Versioned record handle (78), handle facade (79) and facade (80).
	 */
	public EClass getVersionedExecutionRecordHandle();

	public EClass getVersionedExecutionRecordHandleFacade();

	public EClass getVersionedExecutionRecordFacade();

	/**
	 * Typed access to the package's factory. EPackage's inherited getEFactoryInstance() returns
	 * the untyped EFactory.
	 */
	public ExecutionFactory getExecutionFactory();

	/**
	 * Cached metadata objects. Each field calls a getter on eINSTANCE once, when Literals is first
	 * initialized, so using any Literal initializes the package first. Unlike the int constants,
	 * these fields are not compile-time constants and are not inlined into callers.
	 */
	public interface Literals
	{
		/**
		 * Element result class and its own features, in getter order. These fields share their
		 * names with the outer int feature IDs but hold the Ecore objects. Inside Literals an
		 * unqualified name resolves to the Literals field.
		 */
		public EClass EXECUTION_ELEMENT_RESULT = ExecutionPackage.eINSTANCE.getExecutionElementResult();
		public EAttribute EXECUTION_ELEMENT_RESULT__RESULT = ExecutionPackage.eINSTANCE.getExecutionElementResult_Result();
		public EAttribute EXECUTION_ELEMENT_RESULT__START_TIME = ExecutionPackage.eINSTANCE.getExecutionElementResult_StartTime();
		public EAttribute EXECUTION_ELEMENT_RESULT__END_TIME = ExecutionPackage.eINSTANCE.getExecutionElementResult_EndTime();
		public EReference EXECUTION_ELEMENT_RESULT__PROPERTIES = ExecutionPackage.eINSTANCE.getExecutionElementResult_Properties();
		public EReference EXECUTION_ELEMENT_RESULT__ACTUAL_RESULT = ExecutionPackage.eINSTANCE.getExecutionElementResult_ActualResult();
		public EReference EXECUTION_ELEMENT_RESULT__EXPECTED_RESULT = ExecutionPackage.eINSTANCE.getExecutionElementResult_ExpectedResult();
		public EReference EXECUTION_ELEMENT_RESULT__DESCRIPTION = ExecutionPackage.eINSTANCE.getExecutionElementResult_Description();
		public EAttribute EXECUTION_ELEMENT_RESULT__STEP_TYPE = ExecutionPackage.eINSTANCE.getExecutionElementResult_StepType();
		public EReference EXECUTION_ELEMENT_RESULT__ATTACHMENTS = ExecutionPackage.eINSTANCE.getExecutionElementResult_Attachments();
		public EReference EXECUTION_ELEMENT_RESULT__STEP_ATTACHMENTS = ExecutionPackage.eINSTANCE.getExecutionElementResult_StepAttachments();
		public EAttribute EXECUTION_ELEMENT_RESULT__COMPARE = ExecutionPackage.eINSTANCE.getExecutionElementResult_Compare();
		public EAttribute EXECUTION_ELEMENT_RESULT__COMMENT = ExecutionPackage.eINSTANCE.getExecutionElementResult_Comment();
		public EAttribute EXECUTION_ELEMENT_RESULT__KEYWORD_TYPE = ExecutionPackage.eINSTANCE.getExecutionElementResult_KeywordType();
		public EAttribute EXECUTION_ELEMENT_RESULT__INTERNAL_ID = ExecutionPackage.eINSTANCE.getExecutionElementResult_InternalId();
		/**
		 * Handle, handle facade and facade literals of the element result, each an EClass.
		 */
		public EClass EXECUTION_ELEMENT_RESULT_HANDLE = ExecutionPackage.eINSTANCE.getExecutionElementResultHandle();
		public EClass EXECUTION_ELEMENT_RESULT_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionElementResultHandleFacade();
		public EClass EXECUTION_ELEMENT_RESULT_FACADE = ExecutionPackage.eINSTANCE.getExecutionElementResultFacade();
		/**
		 * Execution result literals, covering only its own features 96 to 108.
		 */
		public EClass EXECUTION_RESULT = ExecutionPackage.eINSTANCE.getExecutionResult();
		public EAttribute EXECUTION_RESULT__MACHINE = ExecutionPackage.eINSTANCE.getExecutionResult_Machine();
		public EReference EXECUTION_RESULT__STATE = ExecutionPackage.eINSTANCE.getExecutionResult_State();
		public EAttribute EXECUTION_RESULT__BUILD_ID = ExecutionPackage.eINSTANCE.getExecutionResult_BuildId();
		public EReference EXECUTION_RESULT__LOG = ExecutionPackage.eINSTANCE.getExecutionResult_Log();
		public EReference EXECUTION_RESULT__VSCRIPT = ExecutionPackage.eINSTANCE.getExecutionResult_VScript();
		public EReference EXECUTION_RESULT__STEP_RESULTS = ExecutionPackage.eINSTANCE.getExecutionResult_StepResults();
		public EAttribute EXECUTION_RESULT__SCRIPT_STATE = ExecutionPackage.eINSTANCE.getExecutionResult_ScriptState();
		public EReference EXECUTION_RESULT__PROPERTIES = ExecutionPackage.eINSTANCE.getExecutionResult_Properties();
		public EReference EXECUTION_RESULT__TEST_CASE = ExecutionPackage.eINSTANCE.getExecutionResult_TestCase();
		public EReference EXECUTION_RESULT__CONTENT = ExecutionPackage.eINSTANCE.getExecutionResult_Content();
		public EReference EXECUTION_RESULT__DATAPOOL = ExecutionPackage.eINSTANCE.getExecutionResult_Datapool();
		public EReference EXECUTION_RESULT__ATTACHMENTS = ExecutionPackage.eINSTANCE.getExecutionResult_Attachments();
		public EAttribute EXECUTION_RESULT__ITERATIONS = ExecutionPackage.eINSTANCE.getExecutionResult_Iterations();
		/**
		 * Execution result handle, handle facade and facade classes.
		 */
		public EClass EXECUTION_RESULT_HANDLE = ExecutionPackage.eINSTANCE.getExecutionResultHandle();
		public EClass EXECUTION_RESULT_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionResultHandleFacade();
		public EClass EXECUTION_RESULT_FACADE = ExecutionPackage.eINSTANCE.getExecutionResultFacade();
		/**
		 * Result group literals for its own features 96 to 101.
		 */
		public EClass EXECUTION_RESULT_GROUP = ExecutionPackage.eINSTANCE.getExecutionResultGroup();
		public EAttribute EXECUTION_RESULT_GROUP__STATE = ExecutionPackage.eINSTANCE.getExecutionResultGroup_State();
		public EReference EXECUTION_RESULT_GROUP__CREATOR = ExecutionPackage.eINSTANCE.getExecutionResultGroup_Creator();
		public EAttribute EXECUTION_RESULT_GROUP__SEQUENTIAL_EXECUTION = ExecutionPackage.eINSTANCE.getExecutionResultGroup_SequentialExecution();
		public EAttribute EXECUTION_RESULT_GROUP__PASS_VARIABLES = ExecutionPackage.eINSTANCE.getExecutionResultGroup_PassVariables();
		public EAttribute EXECUTION_RESULT_GROUP__HALT_ON_FAILURE = ExecutionPackage.eINSTANCE.getExecutionResultGroup_HaltOnFailure();
		public EReference EXECUTION_RESULT_GROUP__ELEMENTS = ExecutionPackage.eINSTANCE.getExecutionResultGroup_Elements();
		public EClass EXECUTION_RESULT_GROUP_HANDLE = ExecutionPackage.eINSTANCE.getExecutionResultGroupHandle();
		public EClass EXECUTION_RESULT_GROUP_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionResultGroupHandleFacade();
		public EClass EXECUTION_RESULT_GROUP_FACADE = ExecutionPackage.eINSTANCE.getExecutionResultGroupFacade();
		/**
		 * Suite element literals. No literal is declared for its INTERNAL_ID.
		 */
		public EClass TEST_EXECUTION_SUITE_ELEMENT = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement();
		public EReference TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_ExecutionRecord();
		public EAttribute TEST_EXECUTION_SUITE_ELEMENT__ADAPTER_ID = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_AdapterId();
		public EReference TEST_EXECUTION_SUITE_ELEMENT__VSCRIPT = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_VScript();
		public EAttribute TEST_EXECUTION_SUITE_ELEMENT__INDEX = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_Index();
		public EReference TEST_EXECUTION_SUITE_ELEMENT__TASK_RESULT = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_TaskResult();
		public EReference TEST_EXECUTION_SUITE_ELEMENT__LEGACY_REQUEST = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_LegacyRequest();
		public EReference TEST_EXECUTION_SUITE_ELEMENT__EXECUTION_REQUEST = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_ExecutionRequest();
		public EReference TEST_EXECUTION_SUITE_ELEMENT__VEXECUTION_RECORD = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElement_VExecutionRecord();
		public EClass TEST_EXECUTION_SUITE_ELEMENT_FACADE = ExecutionPackage.eINSTANCE.getTestExecutionSuiteElementFacade();
		/**
		 * Result state literals.
		 */
		public EClass EXECUTION_RESULT_STATE = ExecutionPackage.eINSTANCE.getExecutionResultState();
		public EAttribute EXECUTION_RESULT_STATE__ID = ExecutionPackage.eINSTANCE.getExecutionResultState_Id();
		public EAttribute EXECUTION_RESULT_STATE__NAME = ExecutionPackage.eINSTANCE.getExecutionResultState_Name();
		public EAttribute EXECUTION_RESULT_STATE__SEVERITY = ExecutionPackage.eINSTANCE.getExecutionResultState_Severity();
		public EAttribute EXECUTION_RESULT_STATE__VISIBLE = ExecutionPackage.eINSTANCE.getExecutionResultState_Visible();
		public EReference EXECUTION_RESULT_STATE__PROJECT_AREA = ExecutionPackage.eINSTANCE.getExecutionResultState_ProjectArea();
		public EClass EXECUTION_RESULT_STATE_HANDLE = ExecutionPackage.eINSTANCE.getExecutionResultStateHandle();
		public EClass EXECUTION_RESULT_STATE_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionResultStateHandleFacade();
		public EClass EXECUTION_RESULT_STATE_FACADE = ExecutionPackage.eINSTANCE.getExecutionResultStateFacade();
		/**
		 * Execution task literals.
		 */
		public EClass EXECUTION_TASK = ExecutionPackage.eINSTANCE.getExecutionTask();
		public EAttribute EXECUTION_TASK__ID = ExecutionPackage.eINSTANCE.getExecutionTask_Id();
		public EReference EXECUTION_TASK__EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getExecutionTask_ExecutionRecord();
		public EReference EXECUTION_TASK__ADAPTER_MAP = ExecutionPackage.eINSTANCE.getExecutionTask_AdapterMap();
		public EReference EXECUTION_TASK__SCRIPT_MAP = ExecutionPackage.eINSTANCE.getExecutionTask_ScriptMap();
		public EAttribute EXECUTION_TASK__ADAPTER_SELECTION = ExecutionPackage.eINSTANCE.getExecutionTask_AdapterSelection();
		public EReference EXECUTION_TASK__ORIGINATOR = ExecutionPackage.eINSTANCE.getExecutionTask_Originator();
		public EAttribute EXECUTION_TASK__ARCHIVED = ExecutionPackage.eINSTANCE.getExecutionTask_Archived();
		public EReference EXECUTION_TASK__PROJECT_AREA = ExecutionPackage.eINSTANCE.getExecutionTask_ProjectArea();
		public EClass EXECUTION_TASK_HANDLE = ExecutionPackage.eINSTANCE.getExecutionTaskHandle();
		public EClass EXECUTION_TASK_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionTaskHandleFacade();
		public EClass EXECUTION_TASK_FACADE = ExecutionPackage.eINSTANCE.getExecutionTaskFacade();
		/**
		 * Map literals for KEY and VALUE.
		 */
		public EClass EXECUTION_MAP = ExecutionPackage.eINSTANCE.getExecutionMap();
		public EAttribute EXECUTION_MAP__KEY = ExecutionPackage.eINSTANCE.getExecutionMap_Key();
		public EReference EXECUTION_MAP__VALUE = ExecutionPackage.eINSTANCE.getExecutionMap_Value();
		/**
		 * Execution record literals: its named features, then the 50 numbered references.
		 */
		public EClass EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getExecutionRecord();
		public EAttribute EXECUTION_RECORD__ID = ExecutionPackage.eINSTANCE.getExecutionRecord_Id();
		public EAttribute EXECUTION_RECORD__EXTERNAL_ID = ExecutionPackage.eINSTANCE.getExecutionRecord_ExternalId();
		public EAttribute EXECUTION_RECORD__NAME = ExecutionPackage.eINSTANCE.getExecutionRecord_Name();
		public EReference EXECUTION_RECORD__ORIGINATOR = ExecutionPackage.eINSTANCE.getExecutionRecord_Originator();
		public EReference EXECUTION_RECORD__OWNER = ExecutionPackage.eINSTANCE.getExecutionRecord_Owner();
		public EReference EXECUTION_RECORD__PROJECT_AREA = ExecutionPackage.eINSTANCE.getExecutionRecord_ProjectArea();
		public EAttribute EXECUTION_RECORD__ARCHIVED = ExecutionPackage.eINSTANCE.getExecutionRecord_Archived();
		public EAttribute EXECUTION_RECORD__ERECORD_TYPE = ExecutionPackage.eINSTANCE.getExecutionRecord_ERecordType();
		public EReference EXECUTION_RECORD__TEST_PLAN = ExecutionPackage.eINSTANCE.getExecutionRecord_TestPlan();
		public EReference EXECUTION_RECORD__PHASE = ExecutionPackage.eINSTANCE.getExecutionRecord_Phase();
		public EAttribute EXECUTION_RECORD__PHASE_STATE_ID = ExecutionPackage.eINSTANCE.getExecutionRecord_PhaseStateId();
		public EReference EXECUTION_RECORD__CONFIGURATION = ExecutionPackage.eINSTANCE.getExecutionRecord_Configuration();
		public EAttribute EXECUTION_RECORD__WEIGHT = ExecutionPackage.eINSTANCE.getExecutionRecord_Weight();
		public EAttribute EXECUTION_RECORD__CREATION_DATE = ExecutionPackage.eINSTANCE.getExecutionRecord_CreationDate();
		public EAttribute EXECUTION_RECORD__CLONED_FOR_SNAPSHOT = ExecutionPackage.eINSTANCE.getExecutionRecord_ClonedForSnapshot();
		public EReference EXECUTION_RECORD__COLLECTIONS = ExecutionPackage.eINSTANCE.getExecutionRecord_Collections();
		/**
		 * Here EXECUTION_RECORD__S0 is an EReference, while the outer constant of that name is the
		 * int 36.
		 */
		public EReference EXECUTION_RECORD__S0 = ExecutionPackage.eINSTANCE.getExecutionRecord_S0();
		public EReference EXECUTION_RECORD__S1 = ExecutionPackage.eINSTANCE.getExecutionRecord_S1();
		public EReference EXECUTION_RECORD__S2 = ExecutionPackage.eINSTANCE.getExecutionRecord_S2();
		public EReference EXECUTION_RECORD__S3 = ExecutionPackage.eINSTANCE.getExecutionRecord_S3();
		public EReference EXECUTION_RECORD__S4 = ExecutionPackage.eINSTANCE.getExecutionRecord_S4();
		public EReference EXECUTION_RECORD__S5 = ExecutionPackage.eINSTANCE.getExecutionRecord_S5();
		public EReference EXECUTION_RECORD__S6 = ExecutionPackage.eINSTANCE.getExecutionRecord_S6();
		public EReference EXECUTION_RECORD__S7 = ExecutionPackage.eINSTANCE.getExecutionRecord_S7();
		public EReference EXECUTION_RECORD__S8 = ExecutionPackage.eINSTANCE.getExecutionRecord_S8();
		public EReference EXECUTION_RECORD__S9 = ExecutionPackage.eINSTANCE.getExecutionRecord_S9();
		public EReference EXECUTION_RECORD__S10 = ExecutionPackage.eINSTANCE.getExecutionRecord_S10();
		public EReference EXECUTION_RECORD__S11 = ExecutionPackage.eINSTANCE.getExecutionRecord_S11();
		public EReference EXECUTION_RECORD__S12 = ExecutionPackage.eINSTANCE.getExecutionRecord_S12();
		public EReference EXECUTION_RECORD__S13 = ExecutionPackage.eINSTANCE.getExecutionRecord_S13();
		public EReference EXECUTION_RECORD__S14 = ExecutionPackage.eINSTANCE.getExecutionRecord_S14();
		public EReference EXECUTION_RECORD__S15 = ExecutionPackage.eINSTANCE.getExecutionRecord_S15();
		public EReference EXECUTION_RECORD__S16 = ExecutionPackage.eINSTANCE.getExecutionRecord_S16();
		public EReference EXECUTION_RECORD__S17 = ExecutionPackage.eINSTANCE.getExecutionRecord_S17();
		public EReference EXECUTION_RECORD__S18 = ExecutionPackage.eINSTANCE.getExecutionRecord_S18();
		public EReference EXECUTION_RECORD__S19 = ExecutionPackage.eINSTANCE.getExecutionRecord_S19();
		public EReference EXECUTION_RECORD__S20 = ExecutionPackage.eINSTANCE.getExecutionRecord_S20();
		public EReference EXECUTION_RECORD__S21 = ExecutionPackage.eINSTANCE.getExecutionRecord_S21();
		public EReference EXECUTION_RECORD__S22 = ExecutionPackage.eINSTANCE.getExecutionRecord_S22();
		public EReference EXECUTION_RECORD__S23 = ExecutionPackage.eINSTANCE.getExecutionRecord_S23();
		public EReference EXECUTION_RECORD__S24 = ExecutionPackage.eINSTANCE.getExecutionRecord_S24();
		public EReference EXECUTION_RECORD__S25 = ExecutionPackage.eINSTANCE.getExecutionRecord_S25();
		public EReference EXECUTION_RECORD__S26 = ExecutionPackage.eINSTANCE.getExecutionRecord_S26();
		public EReference EXECUTION_RECORD__S27 = ExecutionPackage.eINSTANCE.getExecutionRecord_S27();
		public EReference EXECUTION_RECORD__S28 = ExecutionPackage.eINSTANCE.getExecutionRecord_S28();
		public EReference EXECUTION_RECORD__S29 = ExecutionPackage.eINSTANCE.getExecutionRecord_S29();
		public EReference EXECUTION_RECORD__S30 = ExecutionPackage.eINSTANCE.getExecutionRecord_S30();
		public EReference EXECUTION_RECORD__S31 = ExecutionPackage.eINSTANCE.getExecutionRecord_S31();
		public EReference EXECUTION_RECORD__S32 = ExecutionPackage.eINSTANCE.getExecutionRecord_S32();
		public EReference EXECUTION_RECORD__S33 = ExecutionPackage.eINSTANCE.getExecutionRecord_S33();
		public EReference EXECUTION_RECORD__S34 = ExecutionPackage.eINSTANCE.getExecutionRecord_S34();
		public EReference EXECUTION_RECORD__S35 = ExecutionPackage.eINSTANCE.getExecutionRecord_S35();
		public EReference EXECUTION_RECORD__S36 = ExecutionPackage.eINSTANCE.getExecutionRecord_S36();
		public EReference EXECUTION_RECORD__S37 = ExecutionPackage.eINSTANCE.getExecutionRecord_S37();
		public EReference EXECUTION_RECORD__S38 = ExecutionPackage.eINSTANCE.getExecutionRecord_S38();
		public EReference EXECUTION_RECORD__S39 = ExecutionPackage.eINSTANCE.getExecutionRecord_S39();
		public EReference EXECUTION_RECORD__S40 = ExecutionPackage.eINSTANCE.getExecutionRecord_S40();
		public EReference EXECUTION_RECORD__S41 = ExecutionPackage.eINSTANCE.getExecutionRecord_S41();
		public EReference EXECUTION_RECORD__S42 = ExecutionPackage.eINSTANCE.getExecutionRecord_S42();
		public EReference EXECUTION_RECORD__S43 = ExecutionPackage.eINSTANCE.getExecutionRecord_S43();
		public EReference EXECUTION_RECORD__S44 = ExecutionPackage.eINSTANCE.getExecutionRecord_S44();
		public EReference EXECUTION_RECORD__S45 = ExecutionPackage.eINSTANCE.getExecutionRecord_S45();
		public EReference EXECUTION_RECORD__S46 = ExecutionPackage.eINSTANCE.getExecutionRecord_S46();
		public EReference EXECUTION_RECORD__S47 = ExecutionPackage.eINSTANCE.getExecutionRecord_S47();
		public EReference EXECUTION_RECORD__S48 = ExecutionPackage.eINSTANCE.getExecutionRecord_S48();
		public EReference EXECUTION_RECORD__S49 = ExecutionPackage.eINSTANCE.getExecutionRecord_S49();
		/**
		 * Record handle, handle facade and facade literals.
		 */
		public EClass EXECUTION_RECORD_HANDLE = ExecutionPackage.eINSTANCE.getExecutionRecordHandle();
		public EClass EXECUTION_RECORD_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionRecordHandleFacade();
		public EClass EXECUTION_RECORD_FACADE = ExecutionPackage.eINSTANCE.getExecutionRecordFacade();
		/**
		 * Testcase record literals for its own features 86 to 96.
		 */
		public EClass TESTCASE_EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord();
		public EAttribute TESTCASE_EXECUTION_RECORD__FREQUENCY = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Frequency();
		public EReference TESTCASE_EXECUTION_RECORD__VDEFAULT_SCRIPT = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_VDefaultScript();
		public EReference TESTCASE_EXECUTION_RECORD__CURRENT_RESULT = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_CurrentResult();
		public EReference TESTCASE_EXECUTION_RECORD__TEST_CASE = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_TestCase();
		public EAttribute TESTCASE_EXECUTION_RECORD__PRIORITY = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Priority();
		public EReference TESTCASE_EXECUTION_RECORD__LEGACY_DATA = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_LegacyData();
		public EAttribute TESTCASE_EXECUTION_RECORD__RESERVATION_REQUEST = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_ReservationRequest();
		public EAttribute TESTCASE_EXECUTION_RECORD__TAGS = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Tags();
		public EAttribute TESTCASE_EXECUTION_RECORD__REGRESSION = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Regression();
		public EAttribute TESTCASE_EXECUTION_RECORD__SUMMARY = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Summary();
		public EReference TESTCASE_EXECUTION_RECORD__NOTES = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecord_Notes();
		public EClass TESTCASE_EXECUTION_RECORD_HANDLE = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecordHandle();
		public EClass TESTCASE_EXECUTION_RECORD_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecordHandleFacade();
		public EClass TESTCASE_EXECUTION_RECORD_FACADE = ExecutionPackage.eINSTANCE.getTestcaseExecutionRecordFacade();
		/**
		 * Suite record literals.
		 */
		public EClass TEST_SUITE_EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecord();
		public EReference TEST_SUITE_EXECUTION_RECORD__CURRENT_RESULT = ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecord_CurrentResult();
		public EReference TEST_SUITE_EXECUTION_RECORD__VSUITE = ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecord_VSuite();
		public EAttribute TEST_SUITE_EXECUTION_RECORD__SEQUENTIAL_EXECUTION = ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecord_SequentialExecution();
		public EClass TEST_SUITE_EXECUTION_RECORD_HANDLE = ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecordHandle();
		public EClass TEST_SUITE_EXECUTION_RECORD_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecordHandleFacade();
		public EClass TEST_SUITE_EXECUTION_RECORD_FACADE = ExecutionPackage.eINSTANCE.getTestSuiteExecutionRecordFacade();
		/**
		 * Task result literals: the named features, then the 50 numbered ones.
		 */
		public EClass EXECUTION_TASK_RESULT = ExecutionPackage.eINSTANCE.getExecutionTaskResult();
		public EAttribute EXECUTION_TASK_RESULT__ID = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Id();
		public EAttribute EXECUTION_TASK_RESULT__EXTERNAL_ID = ExecutionPackage.eINSTANCE.getExecutionTaskResult_ExternalId();
		public EAttribute EXECUTION_TASK_RESULT__NAME = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Name();
		public EAttribute EXECUTION_TASK_RESULT__START_TIME = ExecutionPackage.eINSTANCE.getExecutionTaskResult_StartTime();
		public EAttribute EXECUTION_TASK_RESULT__END_TIME = ExecutionPackage.eINSTANCE.getExecutionTaskResult_EndTime();
		public EAttribute EXECUTION_TASK_RESULT__ARCHIVED = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Archived();
		public EAttribute EXECUTION_TASK_RESULT__LOCKED = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Locked();
		public EReference EXECUTION_TASK_RESULT__OWNER = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Owner();
		public EReference EXECUTION_TASK_RESULT__PROJECT_AREA = ExecutionPackage.eINSTANCE.getExecutionTaskResult_ProjectArea();
		public EReference EXECUTION_TASK_RESULT__VTEST_PLAN = ExecutionPackage.eINSTANCE.getExecutionTaskResult_VTestPlan();
		public EReference EXECUTION_TASK_RESULT__PHASE = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Phase();
		public EAttribute EXECUTION_TASK_RESULT__PHASE_STATE_ID = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PhaseStateId();
		public EReference EXECUTION_TASK_RESULT__VARIABLE_MAP = ExecutionPackage.eINSTANCE.getExecutionTaskResult_VariableMap();
		public EAttribute EXECUTION_TASK_RESULT__POINTS_PASSED = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsPassed();
		public EAttribute EXECUTION_TASK_RESULT__POINTS_FAILED = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsFailed();
		public EAttribute EXECUTION_TASK_RESULT__POINTS_BLOCKED = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsBlocked();
		public EAttribute EXECUTION_TASK_RESULT__POINTS_INCONCLUSIVE = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsInconclusive();
		public EAttribute EXECUTION_TASK_RESULT__POINTS_ATTEMPTED = ExecutionPackage.eINSTANCE.getExecutionTaskResult_PointsAttempted();
		public EAttribute EXECUTION_TASK_RESULT__WEIGHT = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Weight();
		public EAttribute EXECUTION_TASK_RESULT__DOCUMENT_STATE = ExecutionPackage.eINSTANCE.getExecutionTaskResult_DocumentState();
		public EAttribute EXECUTION_TASK_RESULT__CREATION_DATE = ExecutionPackage.eINSTANCE.getExecutionTaskResult_CreationDate();
		public EReference EXECUTION_TASK_RESULT__CUSTOM_ATTRIBUTES = ExecutionPackage.eINSTANCE.getExecutionTaskResult_CustomAttributes();
		public EAttribute EXECUTION_TASK_RESULT__CLONED_FOR_SNAPSHOT = ExecutionPackage.eINSTANCE.getExecutionTaskResult_ClonedForSnapshot();
		public EReference EXECUTION_TASK_RESULT__EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getExecutionTaskResult_ExecutionRecord();
		public EReference EXECUTION_TASK_RESULT__COLLECTIONS = ExecutionPackage.eINSTANCE.getExecutionTaskResult_Collections();
		public EReference EXECUTION_TASK_RESULT__BUILD_RECORD = ExecutionPackage.eINSTANCE.getExecutionTaskResult_BuildRecord();
		/**
		 * Task result numbered literals, S0 (index 46) to S49 (index 95).
		 */
		public EReference EXECUTION_TASK_RESULT__S0 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S0();
		public EReference EXECUTION_TASK_RESULT__S1 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S1();
		public EReference EXECUTION_TASK_RESULT__S2 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S2();
		public EReference EXECUTION_TASK_RESULT__S3 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S3();
		public EReference EXECUTION_TASK_RESULT__S4 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S4();
		public EReference EXECUTION_TASK_RESULT__S5 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S5();
		public EReference EXECUTION_TASK_RESULT__S6 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S6();
		public EReference EXECUTION_TASK_RESULT__S7 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S7();
		public EReference EXECUTION_TASK_RESULT__S8 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S8();
		public EReference EXECUTION_TASK_RESULT__S9 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S9();
		public EReference EXECUTION_TASK_RESULT__S10 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S10();
		public EReference EXECUTION_TASK_RESULT__S11 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S11();
		public EReference EXECUTION_TASK_RESULT__S12 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S12();
		public EReference EXECUTION_TASK_RESULT__S13 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S13();
		public EReference EXECUTION_TASK_RESULT__S14 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S14();
		public EReference EXECUTION_TASK_RESULT__S15 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S15();
		public EReference EXECUTION_TASK_RESULT__S16 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S16();
		public EReference EXECUTION_TASK_RESULT__S17 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S17();
		public EReference EXECUTION_TASK_RESULT__S18 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S18();
		public EReference EXECUTION_TASK_RESULT__S19 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S19();
		public EReference EXECUTION_TASK_RESULT__S20 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S20();
		public EReference EXECUTION_TASK_RESULT__S21 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S21();
		public EReference EXECUTION_TASK_RESULT__S22 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S22();
		public EReference EXECUTION_TASK_RESULT__S23 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S23();
		public EReference EXECUTION_TASK_RESULT__S24 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S24();
		public EReference EXECUTION_TASK_RESULT__S25 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S25();
		public EReference EXECUTION_TASK_RESULT__S26 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S26();
		public EReference EXECUTION_TASK_RESULT__S27 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S27();
		public EReference EXECUTION_TASK_RESULT__S28 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S28();
		public EReference EXECUTION_TASK_RESULT__S29 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S29();
		public EReference EXECUTION_TASK_RESULT__S30 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S30();
		public EReference EXECUTION_TASK_RESULT__S31 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S31();
		public EReference EXECUTION_TASK_RESULT__S32 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S32();
		public EReference EXECUTION_TASK_RESULT__S33 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S33();
		public EReference EXECUTION_TASK_RESULT__S34 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S34();
		public EReference EXECUTION_TASK_RESULT__S35 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S35();
		public EReference EXECUTION_TASK_RESULT__S36 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S36();
		public EReference EXECUTION_TASK_RESULT__S37 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S37();
		public EReference EXECUTION_TASK_RESULT__S38 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S38();
		public EReference EXECUTION_TASK_RESULT__S39 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S39();
		public EReference EXECUTION_TASK_RESULT__S40 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S40();
		public EReference EXECUTION_TASK_RESULT__S41 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S41();
		public EReference EXECUTION_TASK_RESULT__S42 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S42();
		public EReference EXECUTION_TASK_RESULT__S43 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S43();
		public EReference EXECUTION_TASK_RESULT__S44 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S44();
		public EReference EXECUTION_TASK_RESULT__S45 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S45();
		public EReference EXECUTION_TASK_RESULT__S46 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S46();
		public EReference EXECUTION_TASK_RESULT__S47 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S47();
		public EReference EXECUTION_TASK_RESULT__S48 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S48();
		public EReference EXECUTION_TASK_RESULT__S49 = ExecutionPackage.eINSTANCE.getExecutionTaskResult_S49();
		/**
		 * Task result handle, handle facade and facade literals.
		 */
		public EClass EXECUTION_TASK_RESULT_HANDLE = ExecutionPackage.eINSTANCE.getExecutionTaskResultHandle();
		public EClass EXECUTION_TASK_RESULT_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionTaskResultHandleFacade();
		public EClass EXECUTION_TASK_RESULT_FACADE = ExecutionPackage.eINSTANCE.getExecutionTaskResultFacade();
		/**
		 * Adapter response literals.
		 */
		public EClass ADAPTER_RESPONSE = ExecutionPackage.eINSTANCE.getAdapterResponse();
		public EReference ADAPTER_RESPONSE__DATA = ExecutionPackage.eINSTANCE.getAdapterResponse_Data();
		public EReference ADAPTER_RESPONSE__MESSAGES = ExecutionPackage.eINSTANCE.getAdapterResponse_Messages();
		public EReference ADAPTER_RESPONSE__PROPERTIES = ExecutionPackage.eINSTANCE.getAdapterResponse_Properties();
		public EClass ADAPTER_RESPONSE_FACADE = ExecutionPackage.eINSTANCE.getAdapterResponseFacade();
		/**
		 * Tool adapter literals.
		 */
		public EClass TOOL_ADAPTER = ExecutionPackage.eINSTANCE.getToolAdapter();
		public EAttribute TOOL_ADAPTER__ID = ExecutionPackage.eINSTANCE.getToolAdapter_Id();
		public EAttribute TOOL_ADAPTER__NAME = ExecutionPackage.eINSTANCE.getToolAdapter_Name();
		public EAttribute TOOL_ADAPTER__HOST_NAME = ExecutionPackage.eINSTANCE.getToolAdapter_HostName();
		public EAttribute TOOL_ADAPTER__POLLING_INTERVAL = ExecutionPackage.eINSTANCE.getToolAdapter_PollingInterval();
		public EAttribute TOOL_ADAPTER__EXTERNAL_ID = ExecutionPackage.eINSTANCE.getToolAdapter_ExternalId();
		public EReference TOOL_ADAPTER__CREATOR = ExecutionPackage.eINSTANCE.getToolAdapter_Creator();
		public EAttribute TOOL_ADAPTER__DESCRIPTION = ExecutionPackage.eINSTANCE.getToolAdapter_Description();
		public EReference TOOL_ADAPTER__INSTRUCTIONS = ExecutionPackage.eINSTANCE.getToolAdapter_Instructions();
		public EAttribute TOOL_ADAPTER__ADAPTER_TYPE = ExecutionPackage.eINSTANCE.getToolAdapter_AdapterType();
		public EReference TOOL_ADAPTER__PROJECT_AREA = ExecutionPackage.eINSTANCE.getToolAdapter_ProjectArea();
		public EReference TOOL_ADAPTER__HEALTH = ExecutionPackage.eINSTANCE.getToolAdapter_Health();
		public EReference TOOL_ADAPTER__MACHINE = ExecutionPackage.eINSTANCE.getToolAdapter_Machine();
		public EClass TOOL_ADAPTER_HANDLE = ExecutionPackage.eINSTANCE.getToolAdapterHandle();
		public EClass TOOL_ADAPTER_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getToolAdapterHandleFacade();
		public EClass TOOL_ADAPTER_FACADE = ExecutionPackage.eINSTANCE.getToolAdapterFacade();
		/**
		 * Execution request literals, the longest own-feature list among the classes with the
		 * short layout.
		 */
		public EClass EXECUTION_REQUEST = ExecutionPackage.eINSTANCE.getExecutionRequest();
		public EReference EXECUTION_REQUEST__PROPERTIES_MAP = ExecutionPackage.eINSTANCE.getExecutionRequest_PropertiesMap();
		public EAttribute EXECUTION_REQUEST__ID = ExecutionPackage.eINSTANCE.getExecutionRequest_Id();
		public EReference EXECUTION_REQUEST__SELECTED_ADAPTER = ExecutionPackage.eINSTANCE.getExecutionRequest_SelectedAdapter();
		public EAttribute EXECUTION_REQUEST__PROGRESS = ExecutionPackage.eINSTANCE.getExecutionRequest_Progress();
		public EReference EXECUTION_REQUEST__RESPONSE = ExecutionPackage.eINSTANCE.getExecutionRequest_Response();
		public EAttribute EXECUTION_REQUEST__REQUEST_TYPE = ExecutionPackage.eINSTANCE.getExecutionRequest_RequestType();
		public EAttribute EXECUTION_REQUEST__TAKEN = ExecutionPackage.eINSTANCE.getExecutionRequest_Taken();
		public EReference EXECUTION_REQUEST__CREATOR = ExecutionPackage.eINSTANCE.getExecutionRequest_Creator();
		public EAttribute EXECUTION_REQUEST__RESOURCE_SHARE_PREFIX = ExecutionPackage.eINSTANCE.getExecutionRequest_ResourceSharePrefix();
		public EAttribute EXECUTION_REQUEST__RESOURCE_RELATIVE_PATH = ExecutionPackage.eINSTANCE.getExecutionRequest_ResourceRelativePath();
		public EAttribute EXECUTION_REQUEST__RESOURCE_FULL_PATH = ExecutionPackage.eINSTANCE.getExecutionRequest_ResourceFullPath();
		public EAttribute EXECUTION_REQUEST__MANAGED_BY_ADAPTER = ExecutionPackage.eINSTANCE.getExecutionRequest_ManagedByAdapter();
		public EAttribute EXECUTION_REQUEST__STATE = ExecutionPackage.eINSTANCE.getExecutionRequest_State();
		public EReference EXECUTION_REQUEST__PROJECT_AREA = ExecutionPackage.eINSTANCE.getExecutionRequest_ProjectArea();
		public EAttribute EXECUTION_REQUEST__SCRAPABLE = ExecutionPackage.eINSTANCE.getExecutionRequest_Scrapable();
		public EReference EXECUTION_REQUEST__TER = ExecutionPackage.eINSTANCE.getExecutionRequest_Ter();
		public EReference EXECUTION_REQUEST__VSCRIPT = ExecutionPackage.eINSTANCE.getExecutionRequest_VScript();
		public EReference EXECUTION_REQUEST__TER_RESULT = ExecutionPackage.eINSTANCE.getExecutionRequest_TerResult();
		public EReference EXECUTION_REQUEST__TSER = ExecutionPackage.eINSTANCE.getExecutionRequest_Tser();
		public EReference EXECUTION_REQUEST__TSER_RESULT = ExecutionPackage.eINSTANCE.getExecutionRequest_TserResult();
		public EReference EXECUTION_REQUEST__EXECUTION_TASK = ExecutionPackage.eINSTANCE.getExecutionRequest_ExecutionTask();
		public EReference EXECUTION_REQUEST__RESERVATIONS = ExecutionPackage.eINSTANCE.getExecutionRequest_Reservations();
		public EAttribute EXECUTION_REQUEST__INDEX = ExecutionPackage.eINSTANCE.getExecutionRequest_Index();
		public EReference EXECUTION_REQUEST__VARIABLE_MAP = ExecutionPackage.eINSTANCE.getExecutionRequest_VariableMap();
		public EReference EXECUTION_REQUEST__BUILD_RECORD = ExecutionPackage.eINSTANCE.getExecutionRequest_BuildRecord();
		public EClass EXECUTION_REQUEST_HANDLE = ExecutionPackage.eINSTANCE.getExecutionRequestHandle();
		public EClass EXECUTION_REQUEST_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionRequestHandleFacade();
		public EClass EXECUTION_REQUEST_FACADE = ExecutionPackage.eINSTANCE.getExecutionRequestFacade();
		/**
		 * Message literals. MESSAGE here is the EClass, while MESSAGE__MESSAGE is the attribute.
		 */
		public EClass MESSAGE = ExecutionPackage.eINSTANCE.getMessage();
		public EAttribute MESSAGE__MESSAGE = ExecutionPackage.eINSTANCE.getMessage_Message();
		public EAttribute MESSAGE__STATUS_CODE = ExecutionPackage.eINSTANCE.getMessage_StatusCode();
		public EClass MESSAGE_FACADE = ExecutionPackage.eINSTANCE.getMessageFacade();
		/**
		 * Instruction literals.
		 */
		public EClass INSTRUCTION = ExecutionPackage.eINSTANCE.getInstruction();
		public EAttribute INSTRUCTION__REQUEST_ID = ExecutionPackage.eINSTANCE.getInstruction_RequestId();
		public EAttribute INSTRUCTION__INSTRUCTION_TYPE = ExecutionPackage.eINSTANCE.getInstruction_InstructionType();
		public EAttribute INSTRUCTION__ITEM_ID = ExecutionPackage.eINSTANCE.getInstruction_ItemId();
		public EClass INSTRUCTION_FACADE = ExecutionPackage.eINSTANCE.getInstructionFacade();
		/**
		 * Tool adapter health literals.
		 */
		public EClass TOOL_ADAPTER_HEALTH = ExecutionPackage.eINSTANCE.getToolAdapterHealth();
		public EAttribute TOOL_ADAPTER_HEALTH__LAST_HEART_BEAT = ExecutionPackage.eINSTANCE.getToolAdapterHealth_LastHeartBeat();
		public EClass TOOL_ADAPTER_HEALTH_HANDLE = ExecutionPackage.eINSTANCE.getToolAdapterHealthHandle();
		public EClass TOOL_ADAPTER_HEALTH_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getToolAdapterHealthHandleFacade();
		public EClass TOOL_ADAPTER_HEALTH_FACADE = ExecutionPackage.eINSTANCE.getToolAdapterHealthFacade();
		/**
		 * Temp migration record literals, which are classifiers only.
		 */
		public EClass TEMP_MIGRATION_EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getTempMigrationExecutionRecord();
		public EClass TEMP_MIGRATION_EXECUTION_RECORD_HANDLE = ExecutionPackage.eINSTANCE.getTempMigrationExecutionRecordHandle();
		public EClass TEMP_MIGRATION_EXECUTION_RECORD_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getTempMigrationExecutionRecordHandleFacade();
		public EClass TEMP_MIGRATION_EXECUTION_RECORD_FACADE = ExecutionPackage.eINSTANCE.getTempMigrationExecutionRecordFacade();
		/**
		 * Enum literals, each an EEnum.
		 */
		public EEnum ADAPTER_SELECTION_CRITERIA = ExecutionPackage.eINSTANCE.getAdapterSelectionCriteria();
		public EEnum EXECUTION_RECORD_TYPE = ExecutionPackage.eINSTANCE.getExecutionRecordType();
		public EEnum KEYWORD_STEP_TYPE = ExecutionPackage.eINSTANCE.getKeywordStepType();
		public EEnum INSTRUCTION_TYPE = ExecutionPackage.eINSTANCE.getInstructionType();
		/**
		 * Work item literals. Together with the getters they are the only named access to its
		 * features.
		 */
		public EClass EXECUTION_WORK_ITEM = ExecutionPackage.eINSTANCE.getExecutionWorkItem();
		public EAttribute EXECUTION_WORK_ITEM__FREQUENCY = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Frequency();
		public EReference EXECUTION_WORK_ITEM__RESULTS = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Results();
		public EReference EXECUTION_WORK_ITEM__VDEFAULT_SCRIPT = ExecutionPackage.eINSTANCE.getExecutionWorkItem_VDefaultScript();
		public EReference EXECUTION_WORK_ITEM__ENVIRONMENT = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Environment();
		public EReference EXECUTION_WORK_ITEM__CURRENT_RESULT = ExecutionPackage.eINSTANCE.getExecutionWorkItem_CurrentResult();
		public EAttribute EXECUTION_WORK_ITEM__WEIGHT = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Weight();
		public EReference EXECUTION_WORK_ITEM__TEST_CASE = ExecutionPackage.eINSTANCE.getExecutionWorkItem_TestCase();
		public EAttribute EXECUTION_WORK_ITEM__PRIORITY = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Priority();
		public EReference EXECUTION_WORK_ITEM__LEGACY_DATA = ExecutionPackage.eINSTANCE.getExecutionWorkItem_LegacyData();
		public EAttribute EXECUTION_WORK_ITEM__RESERVATION_REQUEST = ExecutionPackage.eINSTANCE.getExecutionWorkItem_ReservationRequest();
		public EAttribute EXECUTION_WORK_ITEM__TAGS = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Tags();
		public EAttribute EXECUTION_WORK_ITEM__REGRESSION = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Regression();
		public EAttribute EXECUTION_WORK_ITEM__SUMMARY = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Summary();
		public EReference EXECUTION_WORK_ITEM__NOTES = ExecutionPackage.eINSTANCE.getExecutionWorkItem_Notes();
		public EAttribute EXECUTION_WORK_ITEM__CLONED_FOR_SNAPSHOT = ExecutionPackage.eINSTANCE.getExecutionWorkItem_ClonedForSnapshot();
		public EClass EXECUTION_WORK_ITEM_HANDLE = ExecutionPackage.eINSTANCE.getExecutionWorkItemHandle();
		public EClass EXECUTION_WORK_ITEM_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getExecutionWorkItemHandleFacade();
		public EClass EXECUTION_WORK_ITEM_FACADE = ExecutionPackage.eINSTANCE.getExecutionWorkItemFacade();
		/**
		 * Test execution suite literals.
		 */
		public EClass TEST_EXECUTION_SUITE = ExecutionPackage.eINSTANCE.getTestExecutionSuite();
		public EReference TEST_EXECUTION_SUITE__ELEMENTS = ExecutionPackage.eINSTANCE.getTestExecutionSuite_Elements();
		public EReference TEST_EXECUTION_SUITE__CURRENT_RESULT = ExecutionPackage.eINSTANCE.getTestExecutionSuite_CurrentResult();
		public EReference TEST_EXECUTION_SUITE__RESULTS = ExecutionPackage.eINSTANCE.getTestExecutionSuite_Results();
		public EReference TEST_EXECUTION_SUITE__SECTIONS = ExecutionPackage.eINSTANCE.getTestExecutionSuite_Sections();
		public EAttribute TEST_EXECUTION_SUITE__DESCRIPTION = ExecutionPackage.eINSTANCE.getTestExecutionSuite_Description();
		public EAttribute TEST_EXECUTION_SUITE__SEQUENTIAL_EXECUTION = ExecutionPackage.eINSTANCE.getTestExecutionSuite_SequentialExecution();
		public EAttribute TEST_EXECUTION_SUITE__STATE = ExecutionPackage.eINSTANCE.getTestExecutionSuite_State();
		public EClass TEST_EXECUTION_SUITE_HANDLE = ExecutionPackage.eINSTANCE.getTestExecutionSuiteHandle();
		public EClass TEST_EXECUTION_SUITE_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getTestExecutionSuiteHandleFacade();
		public EClass TEST_EXECUTION_SUITE_FACADE = ExecutionPackage.eINSTANCE.getTestExecutionSuiteFacade();
		/**
		 * Versionable item literals.
		 */
		public EClass VERSIONABLE_ITEM = ExecutionPackage.eINSTANCE.getVersionableItem();
		public EAttribute VERSIONABLE_ITEM__REVISION = ExecutionPackage.eINSTANCE.getVersionableItem_Revision();
		public EAttribute VERSIONABLE_ITEM__NAME = ExecutionPackage.eINSTANCE.getVersionableItem_Name();
		public EAttribute VERSIONABLE_ITEM__VERSION_STATE_ID = ExecutionPackage.eINSTANCE.getVersionableItem_VersionStateId();
		public EAttribute VERSIONABLE_ITEM__DESCRIPTION = ExecutionPackage.eINSTANCE.getVersionableItem_Description();
		public EReference VERSIONABLE_ITEM__ORIGIN_ITEM = ExecutionPackage.eINSTANCE.getVersionableItem_OriginItem();
		public EAttribute VERSIONABLE_ITEM__ARCHIVED = ExecutionPackage.eINSTANCE.getVersionableItem_Archived();
		public EReference VERSIONABLE_ITEM__PROJECT_AREA = ExecutionPackage.eINSTANCE.getVersionableItem_ProjectArea();
		public EAttribute VERSIONABLE_ITEM__SNAPSHOT = ExecutionPackage.eINSTANCE.getVersionableItem_Snapshot();
		public EClass VERSIONABLE_ITEM_HANDLE = ExecutionPackage.eINSTANCE.getVersionableItemHandle();
		public EClass VERSIONABLE_ITEM_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getVersionableItemHandleFacade();
		public EClass VERSIONABLE_ITEM_FACADE = ExecutionPackage.eINSTANCE.getVersionableItemFacade();
		/**
		 * Versioned record literals, the last classifiers of the package.
		 */
		public EClass VERSIONED_EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getVersionedExecutionRecord();
		public EReference VERSIONED_EXECUTION_RECORD__EXECUTION_RECORD = ExecutionPackage.eINSTANCE.getVersionedExecutionRecord_ExecutionRecord();
		public EClass VERSIONED_EXECUTION_RECORD_HANDLE = ExecutionPackage.eINSTANCE.getVersionedExecutionRecordHandle();
		public EClass VERSIONED_EXECUTION_RECORD_HANDLE_FACADE = ExecutionPackage.eINSTANCE.getVersionedExecutionRecordHandleFacade();
		public EClass VERSIONED_EXECUTION_RECORD_FACADE = ExecutionPackage.eINSTANCE.getVersionedExecutionRecordFacade();
	}
}
