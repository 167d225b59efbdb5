/*
 * Holds the EMF metadata for the datapool model: classifier ids, feature ids for each class, and
 * accessors that return the EClass, EAttribute and EReference objects. Code can switch on the int
 * ids or read the Literals objects, and both come from the single eINSTANCE built by
 * DatapoolPackageImpl.init(). Feature ids count inherited features first, so each class's own
 * features start after the shared ones.
 */
package com.ibm.rqm.datapool.common.model;

import com.ibm.rqm.datapool.common.model.impl.DatapoolPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DatapoolPackage extends EPackage {
    /**
     * Name, namespace URI and prefix identify the package. The URI is also the namespace that
     * IDatapool and IDatapoolVariable pass when resolving their item types.
     */
    public static final String eNAME = "datapool";
    public static final String eNS_URI = "com.ibm.rqm.datapool";
    public static final String eNS_PREFIX = "datapool";
    /**
     * Reading eINSTANCE, directly or through IDatapool.ITEM_TYPE or Literals, runs
     * DatapoolPackageImpl.init() once during interface initialization.
     */
    public static final DatapoolPackage eINSTANCE = DatapoolPackageImpl.init();
    /**
     * Classifier ids run from 0 to 9, one per EClass, and each class's feature ids restart at 0.
     */
    public static final int DATAPOOL_SUGGESTED_TYPE = 0;
    /**
     * The internal id is feature 0, so the two own attributes take 1 and 2, and the count is 3.
     */
    public static final int DATAPOOL_SUGGESTED_TYPE__INTERNAL_ID = 0;
    public static final int DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE = 1;
    public static final int DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME = 2;
    public static final int DATAPOOL_SUGGESTED_TYPE_FEATURE_COUNT = 3;
    /**
     * Facade classes declare no features, so their counts are 0.
     */
    public static final int DATAPOOL_SUGGESTED_TYPE_FACADE = 1;
    public static final int DATAPOOL_SUGGESTED_TYPE_FACADE_FEATURE_COUNT = 0;
    public static final int DATAPOOL_VARIABLE = 2;
    /**
     * Ids 0 to 19 are the auditable features, numbered the same way in DATAPOOL.
     */
    public static final int DATAPOOL_VARIABLE__STATE_ID = 0;
    public static final int DATAPOOL_VARIABLE__ITEM_ID = 1;
    public static final int DATAPOOL_VARIABLE__ORIGIN = 2;
    public static final int DATAPOOL_VARIABLE__IMMUTABLE = 3;
    public static final int DATAPOOL_VARIABLE__CONTEXT_ID = 4;
    public static final int DATAPOOL_VARIABLE__MODIFIED = 5;
    public static final int DATAPOOL_VARIABLE__MODIFIED_BY = 6;
    public static final int DATAPOOL_VARIABLE__WORKING_COPY = 7;
    public static final int DATAPOOL_VARIABLE__STRING_EXTENSIONS = 8;
    public static final int DATAPOOL_VARIABLE__INT_EXTENSIONS = 9;
    public static final int DATAPOOL_VARIABLE__BOOLEAN_EXTENSIONS = 10;
    public static final int DATAPOOL_VARIABLE__TIMESTAMP_EXTENSIONS = 11;
    public static final int DATAPOOL_VARIABLE__LONG_EXTENSIONS = 12;
    public static final int DATAPOOL_VARIABLE__LARGE_STRING_EXTENSIONS = 13;
    public static final int DATAPOOL_VARIABLE__MEDIUM_STRING_EXTENSIONS = 14;
    public static final int DATAPOOL_VARIABLE__BIG_DECIMAL_EXTENSIONS = 15;
    public static final int DATAPOOL_VARIABLE__MERGE_PREDECESSOR = 16;
    public static final int DATAPOOL_VARIABLE__WORKING_COPY_PREDECESSOR = 17;
    public static final int DATAPOOL_VARIABLE__WORKING_COPY_MERGE_PREDECESSOR = 18;
    public static final int DATAPOOL_VARIABLE__PREDECESSOR = 19;
    /**
     * Own features of the variable start at 20: role, suggested type, external id, name,
     * description and project area.
     */
    public static final int DATAPOOL_VARIABLE__ROLE = 20;
    public static final int DATAPOOL_VARIABLE__SUGGESTED_TYPE = 21;
    public static final int DATAPOOL_VARIABLE__EXTERNAL_ID = 22;
    public static final int DATAPOOL_VARIABLE__NAME = 23;
    public static final int DATAPOOL_VARIABLE__DESCRIPTION = 24;
    public static final int DATAPOOL_VARIABLE__PROJECT_AREA = 25;
    /**
     * Count is 20 inherited plus 6 own, giving 26. A new feature would take id 26 and raise the
     * count to 27.
     */
    public static final int DATAPOOL_VARIABLE_FEATURE_COUNT = 26;
    public static final int DATAPOOL_VARIABLE_HANDLE = 3;
    /**
     * A handle carries only the first four features, with the same ids 0 to 3 that full items
     * start with.
     */
    public static final int DATAPOOL_VARIABLE_HANDLE__STATE_ID = 0;
    public static final int DATAPOOL_VARIABLE_HANDLE__ITEM_ID = 1;
    public static final int DATAPOOL_VARIABLE_HANDLE__ORIGIN = 2;
    public static final int DATAPOOL_VARIABLE_HANDLE__IMMUTABLE = 3;
    public static final int DATAPOOL_VARIABLE_HANDLE_FEATURE_COUNT = 4;
    /**
     * Classifier ids interleave: each item class is followed by its handle, then the handle
     * facade, then its own facade.
     */
    public static final int DATAPOOL_VARIABLE_HANDLE_FACADE = 4;
    public static final int DATAPOOL_VARIABLE_HANDLE_FACADE_FEATURE_COUNT = 0;
    public static final int DATAPOOL_VARIABLE_FACADE = 5;
    public static final int DATAPOOL_VARIABLE_FACADE_FEATURE_COUNT = 0;
    public static final int DATAPOOL = 6;
    public static final int DATAPOOL__STATE_ID = 0;
    public static final int DATAPOOL__ITEM_ID = 1;
    public static final int DATAPOOL__ORIGIN = 2;
    public static final int DATAPOOL__IMMUTABLE = 3;
    public static final int DATAPOOL__CONTEXT_ID = 4;
    public static final int DATAPOOL__MODIFIED = 5;
    public static final int DATAPOOL__MODIFIED_BY = 6;
    public static final int DATAPOOL__WORKING_COPY = 7;
    public static final int DATAPOOL__STRING_EXTENSIONS = 8;
    public static final int DATAPOOL__INT_EXTENSIONS = 9;
    public static final int DATAPOOL__BOOLEAN_EXTENSIONS = 10;
    public static final int DATAPOOL__TIMESTAMP_EXTENSIONS = 11;
    public static final int DATAPOOL__LONG_EXTENSIONS = 12;
    public static final int DATAPOOL__LARGE_STRING_EXTENSIONS = 13;
    public static final int DATAPOOL__MEDIUM_STRING_EXTENSIONS = 14;
    public static final int DATAPOOL__BIG_DECIMAL_EXTENSIONS = 15;
    public static final int DATAPOOL__MERGE_PREDECESSOR = 16;
    public static final int DATAPOOL__WORKING_COPY_PREDECESSOR = 17;
    public static final int DATAPOOL__WORKING_COPY_MERGE_PREDECESSOR = 18;
    public static final int DATAPOOL__PREDECESSOR = 19;
    /**
     * Own datapool features start at 20 with variables and data. Both classes put external id,
     * name and description at 22 to 24, but project area is 26 here and 25 in the variable, so a
     * switch must use the class-specific constant.
     */
    public static final int DATAPOOL__VARIABLES = 20;
    public static final int DATAPOOL__DATA = 21;
    public static final int DATAPOOL__EXTERNAL_ID = 22;
    public static final int DATAPOOL__NAME = 23;
    public static final int DATAPOOL__DESCRIPTION = 24;
    public static final int DATAPOOL__ARCHIVED = 25;
    public static final int DATAPOOL__PROJECT_AREA = 26;
    /**
     * Count is 20 inherited plus 7 own, giving 27.
     */
    public static final int DATAPOOL_FEATURE_COUNT = 27;
    public static final int DATAPOOL_HANDLE = 7;
    /**
     * Handle ids match the first four ids of the full datapool.
     */
    public static final int DATAPOOL_HANDLE__STATE_ID = 0;
    public static final int DATAPOOL_HANDLE__ITEM_ID = 1;
    public static final int DATAPOOL_HANDLE__ORIGIN = 2;
    public static final int DATAPOOL_HANDLE__IMMUTABLE = 3;
    public static final int DATAPOOL_HANDLE_FEATURE_COUNT = 4;
    public static final int DATAPOOL_HANDLE_FACADE = 8;
    public static final int DATAPOOL_HANDLE_FACADE_FEATURE_COUNT = 0;
    public static final int DATAPOOL_FACADE = 9;
    public static final int DATAPOOL_FACADE_FEATURE_COUNT = 0;

    /**
     * Each accessor returns the metadata object for one classifier or feature id above, and
     * Literals stores their results.
     */
    EClass getDatapoolSuggestedType();

    EAttribute getDatapoolSuggestedType_SuggestedType();

    EAttribute getDatapoolSuggestedType_SuggestedClassName();

    EClass getDatapoolSuggestedTypeFacade();

    EClass getDatapoolVariable();

    EAttribute getDatapoolVariable_Role();

    /**
     * Suggested type is a reference, not an attribute, even though its value is a helper rather
     * than an item.
     */
    EReference getDatapoolVariable_SuggestedType();

    EAttribute getDatapoolVariable_ExternalId();

    EAttribute getDatapoolVariable_Name();

    EAttribute getDatapoolVariable_Description();

    EReference getDatapoolVariable_ProjectArea();

    EClass getDatapoolVariableHandle();

    EClass getDatapoolVariableHandleFacade();

    EClass getDatapoolVariableFacade();

    EClass getDatapool();

    /**
     * Variables, data and project area are references, and the rest are attributes.
     */
    EReference getDatapool_Variables();

    EReference getDatapool_Data();

    EAttribute getDatapool_ExternalId();

    EAttribute getDatapool_Name();

    EAttribute getDatapool_Description();

    EAttribute getDatapool_Archived();

    EReference getDatapool_ProjectArea();

    EClass getDatapoolHandle();

    EClass getDatapoolHandleFacade();

    EClass getDatapoolFacade();

    /**
     * Returns the factory paired with this package for creating model objects.
     */
    DatapoolFactory getDatapoolFactory();


    /**
     * Static shortcuts to each classifier and feature object, filled by calling the accessors on
     * eINSTANCE when Literals is first initialized.
     */
    public interface Literals {
        /**
         * Only features declared by these classes get literals, so the inherited ids above have
         * none here.
         */
        public static final EClass DATAPOOL_SUGGESTED_TYPE = DatapoolPackage.eINSTANCE.getDatapoolSuggestedType();
        public static final EAttribute DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE = DatapoolPackage.eINSTANCE.getDatapoolSuggestedType_SuggestedType();
        public static final EAttribute DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME = DatapoolPackage.eINSTANCE.getDatapoolSuggestedType_SuggestedClassName();
        /**
         * Facade classes get a classifier literal but no feature literals, matching their zero
         * feature counts.
         */
        public static final EClass DATAPOOL_SUGGESTED_TYPE_FACADE = DatapoolPackage.eINSTANCE.getDatapoolSuggestedTypeFacade();
        public static final EClass DATAPOOL_VARIABLE = DatapoolPackage.eINSTANCE.getDatapoolVariable();
        public static final EAttribute DATAPOOL_VARIABLE__ROLE = DatapoolPackage.eINSTANCE.getDatapoolVariable_Role();
        public static final EReference DATAPOOL_VARIABLE__SUGGESTED_TYPE = DatapoolPackage.eINSTANCE.getDatapoolVariable_SuggestedType();
        public static final EAttribute DATAPOOL_VARIABLE__EXTERNAL_ID = DatapoolPackage.eINSTANCE.getDatapoolVariable_ExternalId();
        public static final EAttribute DATAPOOL_VARIABLE__NAME = DatapoolPackage.eINSTANCE.getDatapoolVariable_Name();
        public static final EAttribute DATAPOOL_VARIABLE__DESCRIPTION = DatapoolPackage.eINSTANCE.getDatapoolVariable_Description();
        public static final EReference DATAPOOL_VARIABLE__PROJECT_AREA = DatapoolPackage.eINSTANCE.getDatapoolVariable_ProjectArea();
        public static final EClass DATAPOOL_VARIABLE_HANDLE = DatapoolPackage.eINSTANCE.getDatapoolVariableHandle();
        public static final EClass DATAPOOL_VARIABLE_HANDLE_FACADE = DatapoolPackage.eINSTANCE.getDatapoolVariableHandleFacade();
        public static final EClass DATAPOOL_VARIABLE_FACADE = DatapoolPackage.eINSTANCE.getDatapoolVariableFacade();
        public static final EClass DATAPOOL = DatapoolPackage.eINSTANCE.getDatapool();
        public static final EReference DATAPOOL__VARIABLES = DatapoolPackage.eINSTANCE.getDatapool_Variables();
        public static final EReference DATAPOOL__DATA = DatapoolPackage.eINSTANCE.getDatapool_Data();
        public static final EAttribute DATAPOOL__EXTERNAL_ID = DatapoolPackage.eINSTANCE.getDatapool_ExternalId();
        public static final EAttribute DATAPOOL__NAME = DatapoolPackage.eINSTANCE.getDatapool_Name();
        public static final EAttribute DATAPOOL__DESCRIPTION = DatapoolPackage.eINSTANCE.getDatapool_Description();
        public static final EAttribute DATAPOOL__ARCHIVED = DatapoolPackage.eINSTANCE.getDatapool_Archived();
        public static final EReference DATAPOOL__PROJECT_AREA = DatapoolPackage.eINSTANCE.getDatapool_ProjectArea();
        /**
         * Handle classes likewise have only classifier literals.
         */
        public static final EClass DATAPOOL_HANDLE = DatapoolPackage.eINSTANCE.getDatapoolHandle();
        public static final EClass DATAPOOL_HANDLE_FACADE = DatapoolPackage.eINSTANCE.getDatapoolHandleFacade();
        public static final EClass DATAPOOL_FACADE = DatapoolPackage.eINSTANCE.getDatapoolFacade();
    }
}
