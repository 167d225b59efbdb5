/*
 * Declares the metadata contract of an EMF package: integer IDs for 59 classifiers (0 to 58),
 * integer feature IDs and feature counts for each classifier, typed getters that return the
 * EClass, EAttribute and EReference objects, and a nested Literals interface that keeps those
 * objects as constants. Everything is reached through the single eINSTANCE, whose creation is left
 * to the implementation class's init(). Most modeled types take four consecutive class IDs: the
 * full item, a handle with only the first four features, a handle facade and a facade, both with
 * no features. Feature IDs count inherited features first, so a shared block takes the low numbers
 * and each type's own features follow it. Literals and the getters cover only classifiers and own
 * features, not the shared block.
 */
package com.ibm.rqm.deployment.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, callers also get EMF's generic package API, such as looking up a
 * classifier by name, on top of the typed members declared here.
 */
public interface DeploymentPackage extends EPackage
{
    /**
     * Package name as EMF reports it through getName(); here it has the same text as the namespace
     * prefix two lines down.
     */
    String eNAME= "deployment";
    /**
     * Namespace URI under which EMF registers and looks up this package. Models serialized through
     * EMF record it, so changing it stops data written with the old value from resolving to this
     * package.
     */
    String eNS_URI= "com.ibm.rqm.deployment";
    /**
     * Prefix EMF writes for this package's namespace when it serializes models as XML.
     */
    String eNS_PREFIX= "deployment";
    /**
     * Shared package object. Reading it makes the Java runtime initialize this interface, which
     * runs DeploymentPackageImpl.init() once per class loader. The int IDs below are compile-time
     * constants that javac inlines, so reading them does not trigger this initialization. Any
     * Literals member does trigger it, because each one reads eINSTANCE.
     */
    DeploymentPackage eINSTANCE= com.ibm.rqm.deployment.model.impl.DeploymentPackageImpl.init();
    /**
     * In EMF a classifier ID is the classifier's position in the package's classifier list, so
     * these values run from 0 to 58 with no gaps and must keep that order. Because javac copies
     * int constants into the classes that use them, changing a value means recompiling every such
     * class.
     */
    int PROJECT= 0;
    /**
     * Feature IDs 0 to 16 form a layout shared by twelve full item classes here. The exceptions
     * are the quality approval and draft container, which have a 20-feature inherited block, and
     * the persistable string and e-signature record, which start from an internal id. EMF reads a
     * feature ID as a position in the class's full feature list, inherited features first.
     */
    int PROJECT__STATE_ID= 0;
    int PROJECT__ITEM_ID= 1;
    int PROJECT__ORIGIN= 2;
    int PROJECT__IMMUTABLE= 3;
    int PROJECT__CONTEXT_ID= 4;
    int PROJECT__MODIFIED= 5;
    int PROJECT__MODIFIED_BY= 6;
    int PROJECT__WORKING_COPY= 7;
    /**
     * Features 8 to 15 are eight extension features named by value kind. Every 17-slot class and
     * both 20-slot classes keep them at these same eight positions.
     */
    int PROJECT__STRING_EXTENSIONS= 8;
    int PROJECT__INT_EXTENSIONS= 9;
    int PROJECT__BOOLEAN_EXTENSIONS= 10;
    int PROJECT__TIMESTAMP_EXTENSIONS= 11;
    int PROJECT__LONG_EXTENSIONS= 12;
    int PROJECT__LARGE_STRING_EXTENSIONS= 13;
    int PROJECT__MEDIUM_STRING_EXTENSIONS= 14;
    int PROJECT__BIG_DECIMAL_EXTENSIONS= 15;
    int PROJECT__PREDECESSOR= 16;
    int PROJECT__PROJECT_AREA= 17;
    int PROJECT__PROJECT_AREA_ALIAS= 18;
    /**
     * Equals the next free feature ID: the 17 shared features (0 to 16), plus the project area at
     * 17 and its alias at 18, give 19. Adding a project feature means giving it ID 19 and raising
     * this count to 20.
     */
    int PROJECT_FEATURE_COUNT= 19;
    /**
     * A handle's class ID comes right after its item's class ID. The handle exposes only the first
     * four features, at the same positions as in the full item, so IDs 0 to 3 mean the same slot
     * on both classes.
     */
    int PROJECT_HANDLE= 1;
    int PROJECT_HANDLE__STATE_ID= 0;
    int PROJECT_HANDLE__ITEM_ID= 1;
    int PROJECT_HANDLE__ORIGIN= 2;
    int PROJECT_HANDLE__IMMUTABLE= 3;
    /**
     * Every handle class in this package has a count of four: state id, item id, origin and
     * immutable.
     */
    int PROJECT_HANDLE_FEATURE_COUNT= 4;
    /**
     * Facades take the two class IDs after the handle and declare no features, so their counts are
     * 0. The order item, handle, handle facade, facade repeats for each group of four class IDs,
     * which is why PROJECT to PROJECT_FACADE span 0 to 3.
     */
    int PROJECT_HANDLE_FACADE= 2;
    int PROJECT_HANDLE_FACADE_FEATURE_COUNT= 0;
    int PROJECT_FACADE= 3;
    int PROJECT_FACADE_FEATURE_COUNT= 0;
    /**
     * The seven classes from here to REF_TERM_ATTRIBUTE all put the attribute feature at 17. The
     * six typed variants after this one add a values feature at 18.
     */
    int SEARCH_TERM_ATTRIBUTE= 4;
    int SEARCH_TERM_ATTRIBUTE__STATE_ID= 0;
    int SEARCH_TERM_ATTRIBUTE__ITEM_ID= 1;
    int SEARCH_TERM_ATTRIBUTE__ORIGIN= 2;
    int SEARCH_TERM_ATTRIBUTE__IMMUTABLE= 3;
    int SEARCH_TERM_ATTRIBUTE__CONTEXT_ID= 4;
    int SEARCH_TERM_ATTRIBUTE__MODIFIED= 5;
    int SEARCH_TERM_ATTRIBUTE__MODIFIED_BY= 6;
    int SEARCH_TERM_ATTRIBUTE__WORKING_COPY= 7;
    int SEARCH_TERM_ATTRIBUTE__STRING_EXTENSIONS= 8;
    int SEARCH_TERM_ATTRIBUTE__INT_EXTENSIONS= 9;
    int SEARCH_TERM_ATTRIBUTE__BOOLEAN_EXTENSIONS= 10;
    int SEARCH_TERM_ATTRIBUTE__TIMESTAMP_EXTENSIONS= 11;
    int SEARCH_TERM_ATTRIBUTE__LONG_EXTENSIONS= 12;
    int SEARCH_TERM_ATTRIBUTE__LARGE_STRING_EXTENSIONS= 13;
    int SEARCH_TERM_ATTRIBUTE__MEDIUM_STRING_EXTENSIONS= 14;
    int SEARCH_TERM_ATTRIBUTE__BIG_DECIMAL_EXTENSIONS= 15;
    int SEARCH_TERM_ATTRIBUTE__PREDECESSOR= 16;
    /**
     * This is the only own feature here, so the count is 17 + 1 = 18, one less than each typed
     * variant below.
     */
    int SEARCH_TERM_ATTRIBUTE__ATTRIBUTE= 17;
    int SEARCH_TERM_ATTRIBUTE_FEATURE_COUNT= 18;
    int SEARCH_TERM_ATTRIBUTE_HANDLE= 5;
    int SEARCH_TERM_ATTRIBUTE_HANDLE__STATE_ID= 0;
    int SEARCH_TERM_ATTRIBUTE_HANDLE__ITEM_ID= 1;
    int SEARCH_TERM_ATTRIBUTE_HANDLE__ORIGIN= 2;
    int SEARCH_TERM_ATTRIBUTE_HANDLE__IMMUTABLE= 3;
    int SEARCH_TERM_ATTRIBUTE_HANDLE_FEATURE_COUNT= 4;
    int SEARCH_TERM_ATTRIBUTE_HANDLE_FACADE= 6;
    int SEARCH_TERM_ATTRIBUTE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int SEARCH_TERM_ATTRIBUTE_FACADE= 7;
    int SEARCH_TERM_ATTRIBUTE_FACADE_FEATURE_COUNT= 0;
    /**
     * Class IDs step by four per family. The search term attribute group starts at 4, this one at
     * 8, and the string, date, group, user and reference variants at 12, 16, 20, 24 and 28.
     */
    int INT_TERM_ATTRIBUTE= 8;
    int INT_TERM_ATTRIBUTE__STATE_ID= 0;
    int INT_TERM_ATTRIBUTE__ITEM_ID= 1;
    int INT_TERM_ATTRIBUTE__ORIGIN= 2;
    int INT_TERM_ATTRIBUTE__IMMUTABLE= 3;
    int INT_TERM_ATTRIBUTE__CONTEXT_ID= 4;
    int INT_TERM_ATTRIBUTE__MODIFIED= 5;
    int INT_TERM_ATTRIBUTE__MODIFIED_BY= 6;
    int INT_TERM_ATTRIBUTE__WORKING_COPY= 7;
    int INT_TERM_ATTRIBUTE__STRING_EXTENSIONS= 8;
    int INT_TERM_ATTRIBUTE__INT_EXTENSIONS= 9;
    int INT_TERM_ATTRIBUTE__BOOLEAN_EXTENSIONS= 10;
    int INT_TERM_ATTRIBUTE__TIMESTAMP_EXTENSIONS= 11;
    int INT_TERM_ATTRIBUTE__LONG_EXTENSIONS= 12;
    int INT_TERM_ATTRIBUTE__LARGE_STRING_EXTENSIONS= 13;
    int INT_TERM_ATTRIBUTE__MEDIUM_STRING_EXTENSIONS= 14;
    int INT_TERM_ATTRIBUTE__BIG_DECIMAL_EXTENSIONS= 15;
    int INT_TERM_ATTRIBUTE__PREDECESSOR= 16;
    int INT_TERM_ATTRIBUTE__ATTRIBUTE= 17;
    /**
     * The same slot 18 holds values in all six typed variants, but its kind differs. The getters
     * return an EAttribute for the int and date variants and an EReference for the string, group,
     * user and reference variants, so reflective code cannot handle all six the same way.
     */
    int INT_TERM_ATTRIBUTE__VALUES= 18;
    int INT_TERM_ATTRIBUTE_FEATURE_COUNT= 19;
    int INT_TERM_ATTRIBUTE_HANDLE= 9;
    int INT_TERM_ATTRIBUTE_HANDLE__STATE_ID= 0;
    int INT_TERM_ATTRIBUTE_HANDLE__ITEM_ID= 1;
    int INT_TERM_ATTRIBUTE_HANDLE__ORIGIN= 2;
    int INT_TERM_ATTRIBUTE_HANDLE__IMMUTABLE= 3;
    int INT_TERM_ATTRIBUTE_HANDLE_FEATURE_COUNT= 4;
    int INT_TERM_ATTRIBUTE_HANDLE_FACADE= 10;
    int INT_TERM_ATTRIBUTE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int INT_TERM_ATTRIBUTE_FACADE= 11;
    int INT_TERM_ATTRIBUTE_FACADE_FEATURE_COUNT= 0;
    int STR_TERM_ATTRIBUTE= 12;
    int STR_TERM_ATTRIBUTE__STATE_ID= 0;
    int STR_TERM_ATTRIBUTE__ITEM_ID= 1;
    int STR_TERM_ATTRIBUTE__ORIGIN= 2;
    int STR_TERM_ATTRIBUTE__IMMUTABLE= 3;
    int STR_TERM_ATTRIBUTE__CONTEXT_ID= 4;
    int STR_TERM_ATTRIBUTE__MODIFIED= 5;
    int STR_TERM_ATTRIBUTE__MODIFIED_BY= 6;
    int STR_TERM_ATTRIBUTE__WORKING_COPY= 7;
    int STR_TERM_ATTRIBUTE__STRING_EXTENSIONS= 8;
    int STR_TERM_ATTRIBUTE__INT_EXTENSIONS= 9;
    int STR_TERM_ATTRIBUTE__BOOLEAN_EXTENSIONS= 10;
    int STR_TERM_ATTRIBUTE__TIMESTAMP_EXTENSIONS= 11;
    int STR_TERM_ATTRIBUTE__LONG_EXTENSIONS= 12;
    int STR_TERM_ATTRIBUTE__LARGE_STRING_EXTENSIONS= 13;
    int STR_TERM_ATTRIBUTE__MEDIUM_STRING_EXTENSIONS= 14;
    int STR_TERM_ATTRIBUTE__BIG_DECIMAL_EXTENSIONS= 15;
    int STR_TERM_ATTRIBUTE__PREDECESSOR= 16;
    int STR_TERM_ATTRIBUTE__ATTRIBUTE= 17;
    int STR_TERM_ATTRIBUTE__VALUES= 18;
    int STR_TERM_ATTRIBUTE_FEATURE_COUNT= 19;
    int STR_TERM_ATTRIBUTE_HANDLE= 13;
    int STR_TERM_ATTRIBUTE_HANDLE__STATE_ID= 0;
    int STR_TERM_ATTRIBUTE_HANDLE__ITEM_ID= 1;
    int STR_TERM_ATTRIBUTE_HANDLE__ORIGIN= 2;
    int STR_TERM_ATTRIBUTE_HANDLE__IMMUTABLE= 3;
    int STR_TERM_ATTRIBUTE_HANDLE_FEATURE_COUNT= 4;
    int STR_TERM_ATTRIBUTE_HANDLE_FACADE= 14;
    int STR_TERM_ATTRIBUTE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int STR_TERM_ATTRIBUTE_FACADE= 15;
    int STR_TERM_ATTRIBUTE_FACADE_FEATURE_COUNT= 0;
    int DATE_TERM_ATTRIBUTE= 16;
    int DATE_TERM_ATTRIBUTE__STATE_ID= 0;
    int DATE_TERM_ATTRIBUTE__ITEM_ID= 1;
    int DATE_TERM_ATTRIBUTE__ORIGIN= 2;
    int DATE_TERM_ATTRIBUTE__IMMUTABLE= 3;
    int DATE_TERM_ATTRIBUTE__CONTEXT_ID= 4;
    int DATE_TERM_ATTRIBUTE__MODIFIED= 5;
    int DATE_TERM_ATTRIBUTE__MODIFIED_BY= 6;
    int DATE_TERM_ATTRIBUTE__WORKING_COPY= 7;
    int DATE_TERM_ATTRIBUTE__STRING_EXTENSIONS= 8;
    int DATE_TERM_ATTRIBUTE__INT_EXTENSIONS= 9;
    int DATE_TERM_ATTRIBUTE__BOOLEAN_EXTENSIONS= 10;
    int DATE_TERM_ATTRIBUTE__TIMESTAMP_EXTENSIONS= 11;
    int DATE_TERM_ATTRIBUTE__LONG_EXTENSIONS= 12;
    int DATE_TERM_ATTRIBUTE__LARGE_STRING_EXTENSIONS= 13;
    int DATE_TERM_ATTRIBUTE__MEDIUM_STRING_EXTENSIONS= 14;
    int DATE_TERM_ATTRIBUTE__BIG_DECIMAL_EXTENSIONS= 15;
    int DATE_TERM_ATTRIBUTE__PREDECESSOR= 16;
    int DATE_TERM_ATTRIBUTE__ATTRIBUTE= 17;
    int DATE_TERM_ATTRIBUTE__VALUES= 18;
    int DATE_TERM_ATTRIBUTE_FEATURE_COUNT= 19;
    int DATE_TERM_ATTRIBUTE_HANDLE= 17;
    int DATE_TERM_ATTRIBUTE_HANDLE__STATE_ID= 0;
    int DATE_TERM_ATTRIBUTE_HANDLE__ITEM_ID= 1;
    int DATE_TERM_ATTRIBUTE_HANDLE__ORIGIN= 2;
    int DATE_TERM_ATTRIBUTE_HANDLE__IMMUTABLE= 3;
    int DATE_TERM_ATTRIBUTE_HANDLE_FEATURE_COUNT= 4;
    int DATE_TERM_ATTRIBUTE_HANDLE_FACADE= 18;
    int DATE_TERM_ATTRIBUTE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int DATE_TERM_ATTRIBUTE_FACADE= 19;
    int DATE_TERM_ATTRIBUTE_FACADE_FEATURE_COUNT= 0;
    int GROUP_TERM_ATTRIBUTE= 20;
    int GROUP_TERM_ATTRIBUTE__STATE_ID= 0;
    int GROUP_TERM_ATTRIBUTE__ITEM_ID= 1;
    int GROUP_TERM_ATTRIBUTE__ORIGIN= 2;
    int GROUP_TERM_ATTRIBUTE__IMMUTABLE= 3;
    int GROUP_TERM_ATTRIBUTE__CONTEXT_ID= 4;
    int GROUP_TERM_ATTRIBUTE__MODIFIED= 5;
    int GROUP_TERM_ATTRIBUTE__MODIFIED_BY= 6;
    int GROUP_TERM_ATTRIBUTE__WORKING_COPY= 7;
    int GROUP_TERM_ATTRIBUTE__STRING_EXTENSIONS= 8;
    int GROUP_TERM_ATTRIBUTE__INT_EXTENSIONS= 9;
    int GROUP_TERM_ATTRIBUTE__BOOLEAN_EXTENSIONS= 10;
    int GROUP_TERM_ATTRIBUTE__TIMESTAMP_EXTENSIONS= 11;
    int GROUP_TERM_ATTRIBUTE__LONG_EXTENSIONS= 12;
    int GROUP_TERM_ATTRIBUTE__LARGE_STRING_EXTENSIONS= 13;
    int GROUP_TERM_ATTRIBUTE__MEDIUM_STRING_EXTENSIONS= 14;
    int GROUP_TERM_ATTRIBUTE__BIG_DECIMAL_EXTENSIONS= 15;
    int GROUP_TERM_ATTRIBUTE__PREDECESSOR= 16;
    int GROUP_TERM_ATTRIBUTE__ATTRIBUTE= 17;
    int GROUP_TERM_ATTRIBUTE__VALUES= 18;
    int GROUP_TERM_ATTRIBUTE_FEATURE_COUNT= 19;
    int GROUP_TERM_ATTRIBUTE_HANDLE= 21;
    int GROUP_TERM_ATTRIBUTE_HANDLE__STATE_ID= 0;
    int GROUP_TERM_ATTRIBUTE_HANDLE__ITEM_ID= 1;
    int GROUP_TERM_ATTRIBUTE_HANDLE__ORIGIN= 2;
    int GROUP_TERM_ATTRIBUTE_HANDLE__IMMUTABLE= 3;
    int GROUP_TERM_ATTRIBUTE_HANDLE_FEATURE_COUNT= 4;
    int GROUP_TERM_ATTRIBUTE_HANDLE_FACADE= 22;
    int GROUP_TERM_ATTRIBUTE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int GROUP_TERM_ATTRIBUTE_FACADE= 23;
    int GROUP_TERM_ATTRIBUTE_FACADE_FEATURE_COUNT= 0;
    int USER_TERM_ATTRIBUTE= 24;
    int USER_TERM_ATTRIBUTE__STATE_ID= 0;
    int USER_TERM_ATTRIBUTE__ITEM_ID= 1;
    int USER_TERM_ATTRIBUTE__ORIGIN= 2;
    int USER_TERM_ATTRIBUTE__IMMUTABLE= 3;
    int USER_TERM_ATTRIBUTE__CONTEXT_ID= 4;
    int USER_TERM_ATTRIBUTE__MODIFIED= 5;
    int USER_TERM_ATTRIBUTE__MODIFIED_BY= 6;
    int USER_TERM_ATTRIBUTE__WORKING_COPY= 7;
    int USER_TERM_ATTRIBUTE__STRING_EXTENSIONS= 8;
    int USER_TERM_ATTRIBUTE__INT_EXTENSIONS= 9;
    int USER_TERM_ATTRIBUTE__BOOLEAN_EXTENSIONS= 10;
    int USER_TERM_ATTRIBUTE__TIMESTAMP_EXTENSIONS= 11;
    int USER_TERM_ATTRIBUTE__LONG_EXTENSIONS= 12;
    int USER_TERM_ATTRIBUTE__LARGE_STRING_EXTENSIONS= 13;
    int USER_TERM_ATTRIBUTE__MEDIUM_STRING_EXTENSIONS= 14;
    int USER_TERM_ATTRIBUTE__BIG_DECIMAL_EXTENSIONS= 15;
    int USER_TERM_ATTRIBUTE__PREDECESSOR= 16;
    int USER_TERM_ATTRIBUTE__ATTRIBUTE= 17;
    int USER_TERM_ATTRIBUTE__VALUES= 18;
    int USER_TERM_ATTRIBUTE_FEATURE_COUNT= 19;
    int USER_TERM_ATTRIBUTE_HANDLE= 25;
    int USER_TERM_ATTRIBUTE_HANDLE__STATE_ID= 0;
    int USER_TERM_ATTRIBUTE_HANDLE__ITEM_ID= 1;
    int USER_TERM_ATTRIBUTE_HANDLE__ORIGIN= 2;
    int USER_TERM_ATTRIBUTE_HANDLE__IMMUTABLE= 3;
    int USER_TERM_ATTRIBUTE_HANDLE_FEATURE_COUNT= 4;
    int USER_TERM_ATTRIBUTE_HANDLE_FACADE= 26;
    int USER_TERM_ATTRIBUTE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int USER_TERM_ATTRIBUTE_FACADE= 27;
    int USER_TERM_ATTRIBUTE_FACADE_FEATURE_COUNT= 0;
    /**
     * Last of the term attribute family: its group ends with the facade at 31, which leaves 32 for
     * the search term.
     */
    int REF_TERM_ATTRIBUTE= 28;
    int REF_TERM_ATTRIBUTE__STATE_ID= 0;
    int REF_TERM_ATTRIBUTE__ITEM_ID= 1;
    int REF_TERM_ATTRIBUTE__ORIGIN= 2;
    int REF_TERM_ATTRIBUTE__IMMUTABLE= 3;
    int REF_TERM_ATTRIBUTE__CONTEXT_ID= 4;
    int REF_TERM_ATTRIBUTE__MODIFIED= 5;
    int REF_TERM_ATTRIBUTE__MODIFIED_BY= 6;
    int REF_TERM_ATTRIBUTE__WORKING_COPY= 7;
    int REF_TERM_ATTRIBUTE__STRING_EXTENSIONS= 8;
    int REF_TERM_ATTRIBUTE__INT_EXTENSIONS= 9;
    int REF_TERM_ATTRIBUTE__BOOLEAN_EXTENSIONS= 10;
    int REF_TERM_ATTRIBUTE__TIMESTAMP_EXTENSIONS= 11;
    int REF_TERM_ATTRIBUTE__LONG_EXTENSIONS= 12;
    int REF_TERM_ATTRIBUTE__LARGE_STRING_EXTENSIONS= 13;
    int REF_TERM_ATTRIBUTE__MEDIUM_STRING_EXTENSIONS= 14;
    int REF_TERM_ATTRIBUTE__BIG_DECIMAL_EXTENSIONS= 15;
    int REF_TERM_ATTRIBUTE__PREDECESSOR= 16;
    int REF_TERM_ATTRIBUTE__ATTRIBUTE= 17;
    int REF_TERM_ATTRIBUTE__VALUES= 18;
    int REF_TERM_ATTRIBUTE_FEATURE_COUNT= 19;
    int REF_TERM_ATTRIBUTE_HANDLE= 29;
    int REF_TERM_ATTRIBUTE_HANDLE__STATE_ID= 0;
    int REF_TERM_ATTRIBUTE_HANDLE__ITEM_ID= 1;
    int REF_TERM_ATTRIBUTE_HANDLE__ORIGIN= 2;
    int REF_TERM_ATTRIBUTE_HANDLE__IMMUTABLE= 3;
    int REF_TERM_ATTRIBUTE_HANDLE_FEATURE_COUNT= 4;
    int REF_TERM_ATTRIBUTE_HANDLE_FACADE= 30;
    int REF_TERM_ATTRIBUTE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int REF_TERM_ATTRIBUTE_FACADE= 31;
    int REF_TERM_ATTRIBUTE_FACADE_FEATURE_COUNT= 0;
    int SEARCH_TERM= 32;
    int SEARCH_TERM__STATE_ID= 0;
    int SEARCH_TERM__ITEM_ID= 1;
    int SEARCH_TERM__ORIGIN= 2;
    int SEARCH_TERM__IMMUTABLE= 3;
    int SEARCH_TERM__CONTEXT_ID= 4;
    int SEARCH_TERM__MODIFIED= 5;
    int SEARCH_TERM__MODIFIED_BY= 6;
    int SEARCH_TERM__WORKING_COPY= 7;
    int SEARCH_TERM__STRING_EXTENSIONS= 8;
    int SEARCH_TERM__INT_EXTENSIONS= 9;
    int SEARCH_TERM__BOOLEAN_EXTENSIONS= 10;
    int SEARCH_TERM__TIMESTAMP_EXTENSIONS= 11;
    int SEARCH_TERM__LONG_EXTENSIONS= 12;
    int SEARCH_TERM__LARGE_STRING_EXTENSIONS= 13;
    int SEARCH_TERM__MEDIUM_STRING_EXTENSIONS= 14;
    int SEARCH_TERM__BIG_DECIMAL_EXTENSIONS= 15;
    int SEARCH_TERM__PREDECESSOR= 16;
    /**
     * Own features 17 to 19 are family, attributes and label, so 17 + 3 gives the count of 20.
     * Family and attributes are EReferences and label is an EAttribute, per the getters below.
     */
    int SEARCH_TERM__FAMILY= 17;
    int SEARCH_TERM__ATTRIBUTES= 18;
    int SEARCH_TERM__LABEL= 19;
    int SEARCH_TERM_FEATURE_COUNT= 20;
    int SEARCH_TERM_HANDLE= 33;
    int SEARCH_TERM_HANDLE__STATE_ID= 0;
    int SEARCH_TERM_HANDLE__ITEM_ID= 1;
    int SEARCH_TERM_HANDLE__ORIGIN= 2;
    int SEARCH_TERM_HANDLE__IMMUTABLE= 3;
    int SEARCH_TERM_HANDLE_FEATURE_COUNT= 4;
    int SEARCH_TERM_HANDLE_FACADE= 34;
    int SEARCH_TERM_HANDLE_FACADE_FEATURE_COUNT= 0;
    int SEARCH_TERM_FACADE= 35;
    int SEARCH_TERM_FACADE_FEATURE_COUNT= 0;
    /**
     * The persistable string does not follow the four-ID pattern. It has no handle class, and its
     * feature layout starts from an internal id rather than the 17-slot block.
     */
    int PERSISTABLE_STRING= 36;
    int PERSISTABLE_STRING__INTERNAL_ID= 0;
    int PERSISTABLE_STRING__STRING= 1;
    /**
     * The internal id at 0 and the string at 1 give 2. Only the string has a getter, since the
     * internal id is inherited.
     */
    int PERSISTABLE_STRING_FEATURE_COUNT= 2;
    /**
     * The facade sits directly after its class, with no handle between them. The persistable
     * string therefore uses two class IDs instead of four, and the snapshot map begins at 38, not
     * 40.
     */
    int PERSISTABLE_STRING_FACADE= 37;
    int PERSISTABLE_STRING_FACADE_FEATURE_COUNT= 0;
    /**
     * The snapshot map returns to the four-ID pattern (38 to 41) and to the 17 shared features.
     */
    int SNAPSHOT_MAP= 38;
    int SNAPSHOT_MAP__STATE_ID= 0;
    int SNAPSHOT_MAP__ITEM_ID= 1;
    int SNAPSHOT_MAP__ORIGIN= 2;
    int SNAPSHOT_MAP__IMMUTABLE= 3;
    int SNAPSHOT_MAP__CONTEXT_ID= 4;
    int SNAPSHOT_MAP__MODIFIED= 5;
    int SNAPSHOT_MAP__MODIFIED_BY= 6;
    int SNAPSHOT_MAP__WORKING_COPY= 7;
    int SNAPSHOT_MAP__STRING_EXTENSIONS= 8;
    int SNAPSHOT_MAP__INT_EXTENSIONS= 9;
    int SNAPSHOT_MAP__BOOLEAN_EXTENSIONS= 10;
    int SNAPSHOT_MAP__TIMESTAMP_EXTENSIONS= 11;
    int SNAPSHOT_MAP__LONG_EXTENSIONS= 12;
    int SNAPSHOT_MAP__LARGE_STRING_EXTENSIONS= 13;
    int SNAPSHOT_MAP__MEDIUM_STRING_EXTENSIONS= 14;
    int SNAPSHOT_MAP__BIG_DECIMAL_EXTENSIONS= 15;
    int SNAPSHOT_MAP__PREDECESSOR= 16;
    /**
     * Own features 17 to 19 give 17 + 3 = 20. The snapshot item and target item are EReferences,
     * while the target state id is an EAttribute.
     */
    int SNAPSHOT_MAP__SNAPSHOT_ITEM= 17;
    int SNAPSHOT_MAP__TARGET_ITEM= 18;
    int SNAPSHOT_MAP__TARGET_STATE_ID= 19;
    int SNAPSHOT_MAP_FEATURE_COUNT= 20;
    int SNAPSHOT_MAP_HANDLE= 39;
    int SNAPSHOT_MAP_HANDLE__STATE_ID= 0;
    int SNAPSHOT_MAP_HANDLE__ITEM_ID= 1;
    int SNAPSHOT_MAP_HANDLE__ORIGIN= 2;
    int SNAPSHOT_MAP_HANDLE__IMMUTABLE= 3;
    int SNAPSHOT_MAP_HANDLE_FEATURE_COUNT= 4;
    int SNAPSHOT_MAP_HANDLE_FACADE= 40;
    int SNAPSHOT_MAP_HANDLE_FACADE_FEATURE_COUNT= 0;
    int SNAPSHOT_MAP_FACADE= 41;
    int SNAPSHOT_MAP_FACADE_FEATURE_COUNT= 0;
    int EXECUTION_VARIABLE= 42;
    int EXECUTION_VARIABLE__STATE_ID= 0;
    int EXECUTION_VARIABLE__ITEM_ID= 1;
    int EXECUTION_VARIABLE__ORIGIN= 2;
    int EXECUTION_VARIABLE__IMMUTABLE= 3;
    int EXECUTION_VARIABLE__CONTEXT_ID= 4;
    int EXECUTION_VARIABLE__MODIFIED= 5;
    int EXECUTION_VARIABLE__MODIFIED_BY= 6;
    int EXECUTION_VARIABLE__WORKING_COPY= 7;
    int EXECUTION_VARIABLE__STRING_EXTENSIONS= 8;
    int EXECUTION_VARIABLE__INT_EXTENSIONS= 9;
    int EXECUTION_VARIABLE__BOOLEAN_EXTENSIONS= 10;
    int EXECUTION_VARIABLE__TIMESTAMP_EXTENSIONS= 11;
    int EXECUTION_VARIABLE__LONG_EXTENSIONS= 12;
    int EXECUTION_VARIABLE__LARGE_STRING_EXTENSIONS= 13;
    int EXECUTION_VARIABLE__MEDIUM_STRING_EXTENSIONS= 14;
    int EXECUTION_VARIABLE__BIG_DECIMAL_EXTENSIONS= 15;
    int EXECUTION_VARIABLE__PREDECESSOR= 16;
    /**
     * Execution variable has the largest own block among the 17-slot classes: name, description,
     * project area, archived and default value at 17 to 21, so 17 + 5 = 22.
     */
    int EXECUTION_VARIABLE__NAME= 17;
    int EXECUTION_VARIABLE__DESCRIPTION= 18;
    int EXECUTION_VARIABLE__PROJECT_AREA= 19;
    int EXECUTION_VARIABLE__ARCHIVED= 20;
    int EXECUTION_VARIABLE__DEFAULT_VALUE= 21;
    int EXECUTION_VARIABLE_FEATURE_COUNT= 22;
    int EXECUTION_VARIABLE_HANDLE= 43;
    int EXECUTION_VARIABLE_HANDLE__STATE_ID= 0;
    int EXECUTION_VARIABLE_HANDLE__ITEM_ID= 1;
    int EXECUTION_VARIABLE_HANDLE__ORIGIN= 2;
    int EXECUTION_VARIABLE_HANDLE__IMMUTABLE= 3;
    int EXECUTION_VARIABLE_HANDLE_FEATURE_COUNT= 4;
    int EXECUTION_VARIABLE_HANDLE_FACADE= 44;
    int EXECUTION_VARIABLE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int EXECUTION_VARIABLE_FACADE= 45;
    int EXECUTION_VARIABLE_FACADE_FEATURE_COUNT= 0;
    int EXECUTION_VARIABLE_VALUE= 46;
    int EXECUTION_VARIABLE_VALUE__STATE_ID= 0;
    int EXECUTION_VARIABLE_VALUE__ITEM_ID= 1;
    int EXECUTION_VARIABLE_VALUE__ORIGIN= 2;
    int EXECUTION_VARIABLE_VALUE__IMMUTABLE= 3;
    int EXECUTION_VARIABLE_VALUE__CONTEXT_ID= 4;
    int EXECUTION_VARIABLE_VALUE__MODIFIED= 5;
    int EXECUTION_VARIABLE_VALUE__MODIFIED_BY= 6;
    int EXECUTION_VARIABLE_VALUE__WORKING_COPY= 7;
    int EXECUTION_VARIABLE_VALUE__STRING_EXTENSIONS= 8;
    int EXECUTION_VARIABLE_VALUE__INT_EXTENSIONS= 9;
    int EXECUTION_VARIABLE_VALUE__BOOLEAN_EXTENSIONS= 10;
    int EXECUTION_VARIABLE_VALUE__TIMESTAMP_EXTENSIONS= 11;
    int EXECUTION_VARIABLE_VALUE__LONG_EXTENSIONS= 12;
    int EXECUTION_VARIABLE_VALUE__LARGE_STRING_EXTENSIONS= 13;
    int EXECUTION_VARIABLE_VALUE__MEDIUM_STRING_EXTENSIONS= 14;
    int EXECUTION_VARIABLE_VALUE__BIG_DECIMAL_EXTENSIONS= 15;
    int EXECUTION_VARIABLE_VALUE__PREDECESSOR= 16;
    int EXECUTION_VARIABLE_VALUE__NAME= 17;
    /**
     * Project area and archived sit at 19 and 20 in both execution variable types, but slot 18 is
     * the description in the variable and this reference in the value. IDs therefore cannot be
     * copied between the two types without checking each one.
     */
    int EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE= 18;
    int EXECUTION_VARIABLE_VALUE__PROJECT_AREA= 19;
    int EXECUTION_VARIABLE_VALUE__ARCHIVED= 20;
    /**
     * Name, execution variable, project area and archived at 17 to 20 give 17 + 4 = 21.
     */
    int EXECUTION_VARIABLE_VALUE_FEATURE_COUNT= 21;
    int EXECUTION_VARIABLE_VALUE_HANDLE= 47;
    int EXECUTION_VARIABLE_VALUE_HANDLE__STATE_ID= 0;
    int EXECUTION_VARIABLE_VALUE_HANDLE__ITEM_ID= 1;
    int EXECUTION_VARIABLE_VALUE_HANDLE__ORIGIN= 2;
    int EXECUTION_VARIABLE_VALUE_HANDLE__IMMUTABLE= 3;
    int EXECUTION_VARIABLE_VALUE_HANDLE_FEATURE_COUNT= 4;
    int EXECUTION_VARIABLE_VALUE_HANDLE_FACADE= 48;
    int EXECUTION_VARIABLE_VALUE_HANDLE_FACADE_FEATURE_COUNT= 0;
    int EXECUTION_VARIABLE_VALUE_FACADE= 49;
    int EXECUTION_VARIABLE_VALUE_FACADE_FEATURE_COUNT= 0;
    /**
     * A helper like PERSISTABLE_STRING: the inherited internal id is feature 0, so its own
     * features start at 1.
     */
    int ESIGNATURE_RECORD= 50;
    int ESIGNATURE_RECORD__INTERNAL_ID= 0;
    int ESIGNATURE_RECORD__ACTION= 1;
    int ESIGNATURE_RECORD__COMMENT= 2;
    int ESIGNATURE_RECORD__REASON= 3;
    int ESIGNATURE_RECORD__SIGNED= 4;
    int ESIGNATURE_RECORD__SIGNER= 5;
    /**
     * The e-signature record takes the single class ID 50, with no handle or facade, so
     * QUALITY_APPROVAL follows directly at 51. The count of 6 is the internal id plus five own
     * features.
     */
    int ESIGNATURE_RECORD_FEATURE_COUNT= 6;
    /**
     * An auditable item: 20 inherited features (0 to 19), then its own at 20 to 23.
     */
    int QUALITY_APPROVAL= 51;
    int QUALITY_APPROVAL__STATE_ID= 0;
    int QUALITY_APPROVAL__ITEM_ID= 1;
    int QUALITY_APPROVAL__ORIGIN= 2;
    int QUALITY_APPROVAL__IMMUTABLE= 3;
    int QUALITY_APPROVAL__CONTEXT_ID= 4;
    int QUALITY_APPROVAL__MODIFIED= 5;
    int QUALITY_APPROVAL__MODIFIED_BY= 6;
    int QUALITY_APPROVAL__WORKING_COPY= 7;
    int QUALITY_APPROVAL__STRING_EXTENSIONS= 8;
    int QUALITY_APPROVAL__INT_EXTENSIONS= 9;
    int QUALITY_APPROVAL__BOOLEAN_EXTENSIONS= 10;
    int QUALITY_APPROVAL__TIMESTAMP_EXTENSIONS= 11;
    int QUALITY_APPROVAL__LONG_EXTENSIONS= 12;
    int QUALITY_APPROVAL__LARGE_STRING_EXTENSIONS= 13;
    int QUALITY_APPROVAL__MEDIUM_STRING_EXTENSIONS= 14;
    int QUALITY_APPROVAL__BIG_DECIMAL_EXTENSIONS= 15;
    /**
     * Slots 16 to 19 hold four predecessor features, where the 17-slot classes have one
     * predecessor at 16. The name PREDECESSOR is therefore 19 in this class and 16 in those, so a
     * feature ID is only meaningful together with its own class.
     */
    int QUALITY_APPROVAL__MERGE_PREDECESSOR= 16;
    int QUALITY_APPROVAL__WORKING_COPY_PREDECESSOR= 17;
    int QUALITY_APPROVAL__WORKING_COPY_MERGE_PREDECESSOR= 18;
    int QUALITY_APPROVAL__PREDECESSOR= 19;
    /**
     * All four own features here are EReferences, per the getters below.
     */
    int QUALITY_APPROVAL__ARTIFACT= 20;
    int QUALITY_APPROVAL__PROJECT_AREA= 21;
    int QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS= 22;
    int QUALITY_APPROVAL__INTERNAL_APPROVALS= 23;
    int QUALITY_APPROVAL_FEATURE_COUNT= 24;
    /**
     * The handle keeps the same four-feature layout as every other handle, even though the full
     * item's inherited block is 20 long. Its IDs 0 to 3 still match the item's first four.
     */
    int QUALITY_APPROVAL_HANDLE= 52;
    int QUALITY_APPROVAL_HANDLE__STATE_ID= 0;
    int QUALITY_APPROVAL_HANDLE__ITEM_ID= 1;
    int QUALITY_APPROVAL_HANDLE__ORIGIN= 2;
    int QUALITY_APPROVAL_HANDLE__IMMUTABLE= 3;
    int QUALITY_APPROVAL_HANDLE_FEATURE_COUNT= 4;
    int QUALITY_APPROVAL_HANDLE_FACADE= 53;
    int QUALITY_APPROVAL_HANDLE_FACADE_FEATURE_COUNT= 0;
    int QUALITY_APPROVAL_FACADE= 54;
    int QUALITY_APPROVAL_FACADE_FEATURE_COUNT= 0;
    /**
     * Draft container has the same 20-feature inherited block as the quality approval, with the
     * same four predecessor slots at 16 to 19.
     */
    int DRAFT_CONTAINER= 55;
    int DRAFT_CONTAINER__STATE_ID= 0;
    int DRAFT_CONTAINER__ITEM_ID= 1;
    int DRAFT_CONTAINER__ORIGIN= 2;
    int DRAFT_CONTAINER__IMMUTABLE= 3;
    int DRAFT_CONTAINER__CONTEXT_ID= 4;
    int DRAFT_CONTAINER__MODIFIED= 5;
    int DRAFT_CONTAINER__MODIFIED_BY= 6;
    int DRAFT_CONTAINER__WORKING_COPY= 7;
    int DRAFT_CONTAINER__STRING_EXTENSIONS= 8;
    int DRAFT_CONTAINER__INT_EXTENSIONS= 9;
    int DRAFT_CONTAINER__BOOLEAN_EXTENSIONS= 10;
    int DRAFT_CONTAINER__TIMESTAMP_EXTENSIONS= 11;
    int DRAFT_CONTAINER__LONG_EXTENSIONS= 12;
    int DRAFT_CONTAINER__LARGE_STRING_EXTENSIONS= 13;
    int DRAFT_CONTAINER__MEDIUM_STRING_EXTENSIONS= 14;
    int DRAFT_CONTAINER__BIG_DECIMAL_EXTENSIONS= 15;
    int DRAFT_CONTAINER__MERGE_PREDECESSOR= 16;
    int DRAFT_CONTAINER__WORKING_COPY_PREDECESSOR= 17;
    int DRAFT_CONTAINER__WORKING_COPY_MERGE_PREDECESSOR= 18;
    int DRAFT_CONTAINER__PREDECESSOR= 19;
    int DRAFT_CONTAINER__TITLE= 20;
    int DRAFT_CONTAINER__EXTERNAL_ID= 21;
    int DRAFT_CONTAINER__DRAFT_ITEM= 22;
    int DRAFT_CONTAINER__OWNER= 23;
    int DRAFT_CONTAINER__CREATION_DATE= 24;
    int DRAFT_CONTAINER__EXPIRY_DATE= 25;
    int DRAFT_CONTAINER__PROCESS_AREA= 26;
    int DRAFT_CONTAINER__ARTIFACT_TYPE= 27;
    /**
     * Eight own features at 20 to 27 give 20 + 8 = 28, the largest feature count in this package.
     * This group is also the last, ending at DRAFT_CONTAINER_FACADE 58.
     */
    int DRAFT_CONTAINER_FEATURE_COUNT= 28;
    int DRAFT_CONTAINER_HANDLE= 56;
    int DRAFT_CONTAINER_HANDLE__STATE_ID= 0;
    int DRAFT_CONTAINER_HANDLE__ITEM_ID= 1;
    int DRAFT_CONTAINER_HANDLE__ORIGIN= 2;
    int DRAFT_CONTAINER_HANDLE__IMMUTABLE= 3;
    int DRAFT_CONTAINER_HANDLE_FEATURE_COUNT= 4;
    int DRAFT_CONTAINER_HANDLE_FACADE= 57;
    int DRAFT_CONTAINER_HANDLE_FACADE_FEATURE_COUNT= 0;
    int DRAFT_CONTAINER_FACADE= 58;
    int DRAFT_CONTAINER_FACADE_FEATURE_COUNT= 0;
    /**
     * There is one getter for each classifier and one for each own feature, named as
     * class_Feature. Inherited features such as the state id or item id have no getter in this
     * interface.
     */
    EClass getProject();
    /**
     * Pairs with PROJECT__PROJECT_AREA (17). EMF gives a structural feature an ID equal to its
     * position in the class's full feature list, and that is the number the int constant records.
     */
    EReference getProject_ProjectArea();
    EAttribute getProject_ProjectAreaAlias();
    EClass getProjectHandle();
    EClass getProjectHandleFacade();
    EClass getProjectFacade();
    EClass getSearchTermAttribute();
    EReference getSearchTermAttribute_Attribute();
    EClass getSearchTermAttributeHandle();
    EClass getSearchTermAttributeHandleFacade();
    EClass getSearchTermAttributeFacade();
    EClass getIntTermAttribute();
    EAttribute getIntTermAttribute_Values();
    EClass getIntTermAttributeHandle();
    EClass getIntTermAttributeHandleFacade();
    EClass getIntTermAttributeFacade();
    EClass getStrTermAttribute();
    EReference getStrTermAttribute_Values();
    EClass getStrTermAttributeHandle();
    EClass getStrTermAttributeHandleFacade();
    EClass getStrTermAttributeFacade();
    EClass getDateTermAttribute();
    EAttribute getDateTermAttribute_Values();
    EClass getDateTermAttributeHandle();
    EClass getDateTermAttributeHandleFacade();
    EClass getDateTermAttributeFacade();
    EClass getGroupTermAttribute();
    EReference getGroupTermAttribute_Values();
    EClass getGroupTermAttributeHandle();
    EClass getGroupTermAttributeHandleFacade();
    EClass getGroupTermAttributeFacade();
    EClass getUserTermAttribute();
    EReference getUserTermAttribute_Values();
    EClass getUserTermAttributeHandle();
    EClass getUserTermAttributeHandleFacade();
    EClass getUserTermAttributeFacade();
    EClass getRefTermAttribute();
    EReference getRefTermAttribute_Values();
    EClass getRefTermAttributeHandle();
    EClass getRefTermAttributeHandleFacade();
    EClass getRefTermAttributeFacade();
    EClass getSearchTerm();
    EReference getSearchTerm_Family();
    EReference getSearchTerm_Attributes();
    EAttribute getSearchTerm_Label();
    EClass getSearchTermHandle();
    EClass getSearchTermHandleFacade();
    EClass getSearchTermFacade();
    EClass getPersistableString();
    /**
     * The only own feature of the persistable string. The internal id at 0 has no getter here,
     * since it is inherited.
     */
    EAttribute getPersistableString_String();
    EClass getPersistableStringFacade();
    EClass getSnapshotMap();
    EReference getSnapshotMap_SnapshotItem();
    EReference getSnapshotMap_TargetItem();
    EAttribute getSnapshotMap_TargetStateId();
    EClass getSnapshotMapHandle();
    EClass getSnapshotMapHandleFacade();
    EClass getSnapshotMapFacade();
    EClass getExecutionVariable();
    EAttribute getExecutionVariable_Name();
    EAttribute getExecutionVariable_Description();
    EReference getExecutionVariable_ProjectArea();
    EAttribute getExecutionVariable_Archived();
    /**
     * The value type refers back to its variable separately, through
     * getExecutionVariableValue_ExecutionVariable below, so the two links are distinct features.
     */
    EReference getExecutionVariable_DefaultValue();
    EClass getExecutionVariableHandle();
    EClass getExecutionVariableHandleFacade();
    EClass getExecutionVariableFacade();
    EClass getExecutionVariableValue();
    EAttribute getExecutionVariableValue_Name();
    EReference getExecutionVariableValue_ExecutionVariable();
    EReference getExecutionVariableValue_ProjectArea();
    EAttribute getExecutionVariableValue_Archived();
    EClass getExecutionVariableValueHandle();
    EClass getExecutionVariableValueHandleFacade();
    EClass getExecutionVariableValueFacade();
    /**
     * The e-signature record has no handle or facade getters, matching its single class ID.
     */
    EClass getESignatureRecord();
    EAttribute getESignatureRecord_Action();
    EAttribute getESignatureRecord_Comment();
    EAttribute getESignatureRecord_Reason();
    EAttribute getESignatureRecord_Signed();
    EReference getESignatureRecord_Signer();
    EClass getQualityApproval();
    EReference getQualityApproval_Artifact();
    EReference getQualityApproval_ProjectArea();
    EReference getQualityApproval_InternalApprovalDescriptors();
    EReference getQualityApproval_InternalApprovals();
    EClass getQualityApprovalHandle();
    EClass getQualityApprovalHandleFacade();
    EClass getQualityApprovalFacade();
    EClass getDraftContainer();
    EAttribute getDraftContainer_Title();
    EAttribute getDraftContainer_ExternalId();
    EReference getDraftContainer_DraftItem();
    EReference getDraftContainer_Owner();
    EAttribute getDraftContainer_CreationDate();
    /**
     * Creation and expiry dates are EAttributes, while the draft item, owner and process area are
     * EReferences. Reflective code has to use the API that matches each kind.
     */
    EAttribute getDraftContainer_ExpiryDate();
    EReference getDraftContainer_ProcessArea();
    EAttribute getDraftContainer_ArtifactType();
    EClass getDraftContainerHandle();
    EClass getDraftContainerHandleFacade();
    EClass getDraftContainerFacade();
    /**
     * Gives typed access to the package's factory, the object that creates instances of the
     * classes described above.
     */
    DeploymentFactory getDeploymentFactory();

    /**
     * Holds constant copies of the objects that the getters return, one per classifier and own
     * feature, usable wherever EMF takes an EClass or feature, such as eGet or eSet. These fields
     * are set once, when this nested interface is first initialized. Each one reads eINSTANCE, so
     * first use of Literals also forces the package initialization described at eINSTANCE.
     */
    interface Literals {

        /**
         * Each value is whatever the matching getter returned when Literals was initialized. The
         * constant keeps that object and does not call the getter again.
         */
        EClass PROJECT= eINSTANCE.getProject();
        EReference PROJECT__PROJECT_AREA= eINSTANCE.getProject_ProjectArea();
        EAttribute PROJECT__PROJECT_AREA_ALIAS= eINSTANCE.getProject_ProjectAreaAlias();
        EClass PROJECT_HANDLE= eINSTANCE.getProjectHandle();
        EClass PROJECT_HANDLE_FACADE= eINSTANCE.getProjectHandleFacade();
        EClass PROJECT_FACADE= eINSTANCE.getProjectFacade();
        EClass SEARCH_TERM_ATTRIBUTE= eINSTANCE.getSearchTermAttribute();
        EReference SEARCH_TERM_ATTRIBUTE__ATTRIBUTE= eINSTANCE.getSearchTermAttribute_Attribute();
        EClass SEARCH_TERM_ATTRIBUTE_HANDLE= eINSTANCE.getSearchTermAttributeHandle();
        EClass SEARCH_TERM_ATTRIBUTE_HANDLE_FACADE= eINSTANCE.getSearchTermAttributeHandleFacade();
        EClass SEARCH_TERM_ATTRIBUTE_FACADE= eINSTANCE.getSearchTermAttributeFacade();
        EClass INT_TERM_ATTRIBUTE= eINSTANCE.getIntTermAttribute();
        /**
         * Declared as EAttribute here and EReference for the string variant below, matching the
         * getters' return types. A constant whose declared type disagrees with its getter's return
         * type would not compile.
         */
        EAttribute INT_TERM_ATTRIBUTE__VALUES= eINSTANCE.getIntTermAttribute_Values();
        EClass INT_TERM_ATTRIBUTE_HANDLE= eINSTANCE.getIntTermAttributeHandle();
        EClass INT_TERM_ATTRIBUTE_HANDLE_FACADE= eINSTANCE.getIntTermAttributeHandleFacade();
        EClass INT_TERM_ATTRIBUTE_FACADE= eINSTANCE.getIntTermAttributeFacade();
        EClass STR_TERM_ATTRIBUTE= eINSTANCE.getStrTermAttribute();
        EReference STR_TERM_ATTRIBUTE__VALUES= eINSTANCE.getStrTermAttribute_Values();
        EClass STR_TERM_ATTRIBUTE_HANDLE= eINSTANCE.getStrTermAttributeHandle();
        EClass STR_TERM_ATTRIBUTE_HANDLE_FACADE= eINSTANCE.getStrTermAttributeHandleFacade();
        EClass STR_TERM_ATTRIBUTE_FACADE= eINSTANCE.getStrTermAttributeFacade();
        EClass DATE_TERM_ATTRIBUTE= eINSTANCE.getDateTermAttribute();
        EAttribute DATE_TERM_ATTRIBUTE__VALUES= eINSTANCE.getDateTermAttribute_Values();
        EClass DATE_TERM_ATTRIBUTE_HANDLE= eINSTANCE.getDateTermAttributeHandle();
        EClass DATE_TERM_ATTRIBUTE_HANDLE_FACADE= eINSTANCE.getDateTermAttributeHandleFacade();
        EClass DATE_TERM_ATTRIBUTE_FACADE= eINSTANCE.getDateTermAttributeFacade();
        EClass GROUP_TERM_ATTRIBUTE= eINSTANCE.getGroupTermAttribute();
        EReference GROUP_TERM_ATTRIBUTE__VALUES= eINSTANCE.getGroupTermAttribute_Values();
        EClass GROUP_TERM_ATTRIBUTE_HANDLE= eINSTANCE.getGroupTermAttributeHandle();
        EClass GROUP_TERM_ATTRIBUTE_HANDLE_FACADE= eINSTANCE.getGroupTermAttributeHandleFacade();
        EClass GROUP_TERM_ATTRIBUTE_FACADE= eINSTANCE.getGroupTermAttributeFacade();
        EClass USER_TERM_ATTRIBUTE= eINSTANCE.getUserTermAttribute();
        EReference USER_TERM_ATTRIBUTE__VALUES= eINSTANCE.getUserTermAttribute_Values();
        EClass USER_TERM_ATTRIBUTE_HANDLE= eINSTANCE.getUserTermAttributeHandle();
        EClass USER_TERM_ATTRIBUTE_HANDLE_FACADE= eINSTANCE.getUserTermAttributeHandleFacade();
        EClass USER_TERM_ATTRIBUTE_FACADE= eINSTANCE.getUserTermAttributeFacade();
        EClass REF_TERM_ATTRIBUTE= eINSTANCE.getRefTermAttribute();
        EReference REF_TERM_ATTRIBUTE__VALUES= eINSTANCE.getRefTermAttribute_Values();
        EClass REF_TERM_ATTRIBUTE_HANDLE= eINSTANCE.getRefTermAttributeHandle();
        EClass REF_TERM_ATTRIBUTE_HANDLE_FACADE= eINSTANCE.getRefTermAttributeHandleFacade();
        EClass REF_TERM_ATTRIBUTE_FACADE= eINSTANCE.getRefTermAttributeFacade();
        EClass SEARCH_TERM= eINSTANCE.getSearchTerm();
        EReference SEARCH_TERM__FAMILY= eINSTANCE.getSearchTerm_Family();
        EReference SEARCH_TERM__ATTRIBUTES= eINSTANCE.getSearchTerm_Attributes();
        EAttribute SEARCH_TERM__LABEL= eINSTANCE.getSearchTerm_Label();
        EClass SEARCH_TERM_HANDLE= eINSTANCE.getSearchTermHandle();
        EClass SEARCH_TERM_HANDLE_FACADE= eINSTANCE.getSearchTermHandleFacade();
        EClass SEARCH_TERM_FACADE= eINSTANCE.getSearchTermFacade();
        EClass PERSISTABLE_STRING= eINSTANCE.getPersistableString();
        EAttribute PERSISTABLE_STRING__STRING= eINSTANCE.getPersistableString_String();
        EClass PERSISTABLE_STRING_FACADE= eINSTANCE.getPersistableStringFacade();
        EClass SNAPSHOT_MAP= eINSTANCE.getSnapshotMap();
        EReference SNAPSHOT_MAP__SNAPSHOT_ITEM= eINSTANCE.getSnapshotMap_SnapshotItem();
        EReference SNAPSHOT_MAP__TARGET_ITEM= eINSTANCE.getSnapshotMap_TargetItem();
        EAttribute SNAPSHOT_MAP__TARGET_STATE_ID= eINSTANCE.getSnapshotMap_TargetStateId();
        EClass SNAPSHOT_MAP_HANDLE= eINSTANCE.getSnapshotMapHandle();
        EClass SNAPSHOT_MAP_HANDLE_FACADE= eINSTANCE.getSnapshotMapHandleFacade();
        EClass SNAPSHOT_MAP_FACADE= eINSTANCE.getSnapshotMapFacade();
        EClass EXECUTION_VARIABLE= eINSTANCE.getExecutionVariable();
        EAttribute EXECUTION_VARIABLE__NAME= eINSTANCE.getExecutionVariable_Name();
        EAttribute EXECUTION_VARIABLE__DESCRIPTION= eINSTANCE.getExecutionVariable_Description();
        EReference EXECUTION_VARIABLE__PROJECT_AREA= eINSTANCE.getExecutionVariable_ProjectArea();
        EAttribute EXECUTION_VARIABLE__ARCHIVED= eINSTANCE.getExecutionVariable_Archived();
        EReference EXECUTION_VARIABLE__DEFAULT_VALUE= eINSTANCE.getExecutionVariable_DefaultValue();
        EClass EXECUTION_VARIABLE_HANDLE= eINSTANCE.getExecutionVariableHandle();
        EClass EXECUTION_VARIABLE_HANDLE_FACADE= eINSTANCE.getExecutionVariableHandleFacade();
        EClass EXECUTION_VARIABLE_FACADE= eINSTANCE.getExecutionVariableFacade();
        EClass EXECUTION_VARIABLE_VALUE= eINSTANCE.getExecutionVariableValue();
        EAttribute EXECUTION_VARIABLE_VALUE__NAME= eINSTANCE.getExecutionVariableValue_Name();
        EReference EXECUTION_VARIABLE_VALUE__EXECUTION_VARIABLE= eINSTANCE.getExecutionVariableValue_ExecutionVariable();
        EReference EXECUTION_VARIABLE_VALUE__PROJECT_AREA= eINSTANCE.getExecutionVariableValue_ProjectArea();
        EAttribute EXECUTION_VARIABLE_VALUE__ARCHIVED= eINSTANCE.getExecutionVariableValue_Archived();
        EClass EXECUTION_VARIABLE_VALUE_HANDLE= eINSTANCE.getExecutionVariableValueHandle();
        EClass EXECUTION_VARIABLE_VALUE_HANDLE_FACADE= eINSTANCE.getExecutionVariableValueHandleFacade();
        EClass EXECUTION_VARIABLE_VALUE_FACADE= eINSTANCE.getExecutionVariableValueFacade();
        /**
         * The e-signature record appears here only as its class and five own features, with no
         * handle or facade entries, matching its lone class ID 50.
         */
        EClass ESIGNATURE_RECORD= eINSTANCE.getESignatureRecord();
        EAttribute ESIGNATURE_RECORD__ACTION= eINSTANCE.getESignatureRecord_Action();
        EAttribute ESIGNATURE_RECORD__COMMENT= eINSTANCE.getESignatureRecord_Comment();
        EAttribute ESIGNATURE_RECORD__REASON= eINSTANCE.getESignatureRecord_Reason();
        EAttribute ESIGNATURE_RECORD__SIGNED= eINSTANCE.getESignatureRecord_Signed();
        EReference ESIGNATURE_RECORD__SIGNER= eINSTANCE.getESignatureRecord_Signer();
        EClass QUALITY_APPROVAL= eINSTANCE.getQualityApproval();
        EReference QUALITY_APPROVAL__ARTIFACT= eINSTANCE.getQualityApproval_Artifact();
        EReference QUALITY_APPROVAL__PROJECT_AREA= eINSTANCE.getQualityApproval_ProjectArea();
        EReference QUALITY_APPROVAL__INTERNAL_APPROVAL_DESCRIPTORS= eINSTANCE.getQualityApproval_InternalApprovalDescriptors();
        EReference QUALITY_APPROVAL__INTERNAL_APPROVALS= eINSTANCE.getQualityApproval_InternalApprovals();
        EClass QUALITY_APPROVAL_HANDLE= eINSTANCE.getQualityApprovalHandle();
        EClass QUALITY_APPROVAL_HANDLE_FACADE= eINSTANCE.getQualityApprovalHandleFacade();
        EClass QUALITY_APPROVAL_FACADE= eINSTANCE.getQualityApprovalFacade();
        EClass DRAFT_CONTAINER= eINSTANCE.getDraftContainer();
        EAttribute DRAFT_CONTAINER__TITLE= eINSTANCE.getDraftContainer_Title();
        EAttribute DRAFT_CONTAINER__EXTERNAL_ID= eINSTANCE.getDraftContainer_ExternalId();
        EReference DRAFT_CONTAINER__DRAFT_ITEM= eINSTANCE.getDraftContainer_DraftItem();
        EReference DRAFT_CONTAINER__OWNER= eINSTANCE.getDraftContainer_Owner();
        EAttribute DRAFT_CONTAINER__CREATION_DATE= eINSTANCE.getDraftContainer_CreationDate();
        EAttribute DRAFT_CONTAINER__EXPIRY_DATE= eINSTANCE.getDraftContainer_ExpiryDate();
        EReference DRAFT_CONTAINER__PROCESS_AREA= eINSTANCE.getDraftContainer_ProcessArea();
        EAttribute DRAFT_CONTAINER__ARTIFACT_TYPE= eINSTANCE.getDraftContainer_ArtifactType();
        EClass DRAFT_CONTAINER_HANDLE= eINSTANCE.getDraftContainerHandle();
        EClass DRAFT_CONTAINER_HANDLE_FACADE= eINSTANCE.getDraftContainerHandleFacade();
        /**
         * Last entry. Adding a classifier means a new class ID after 58 in the outer interface,
         * its feature IDs and count, a getter, and a matching constant here.
         */
        EClass DRAFT_CONTAINER_FACADE= eINSTANCE.getDraftContainerFacade();
    }
}
