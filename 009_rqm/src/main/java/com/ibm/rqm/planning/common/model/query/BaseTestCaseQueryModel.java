package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.TestCaseQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query model for test cases; each method returns a field or relation usable in a query condition
 * or path.
 */
public interface BaseTestCaseQueryModel extends BaseAuditableQueryModel {

    /**
     * Gets a query path for the processArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel.ProcessAreaQueryModel processArea();

    /**
     * Gets a query path for the suspectedByCalmLinks reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ManyItemHandleQueryModel suspectedByCalmLinks();

    /**
     * Gets a query path for the executionVariables reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseArtifactExecutionVariableQueryModel.ManyArtifactExecutionVariableQueryModel executionVariables();

    /**
     * Gets a query path for the scripts reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel.ManyExecutionScriptQueryModel scripts();

    /**
     * Gets a query path for the estimate attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.INumericField estimate();

    /**
     * Gets a query path for the priority attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField priority();

    /**
     * Gets a query path for the risk attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField risk();

    /**
     * Gets a query path for the scriptDatapoolRecordSelectionMap reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseScriptDatapoolRecordSelectionMapQueryModel.ManyScriptDatapoolRecordSelectionMapQueryModel scriptDatapoolRecordSelectionMap();

    /**
     * Gets a query path for the templateItemId attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IUUIDField templateItemId();

    /**
     * Gets a query path for the enumeratedCustomAttributeValues reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel.ManyCustomAttributeValueQueryModel enumeratedCustomAttributeValues();
    
    public abstract IStringField name();
    
    /**
     * Returns a single contributor model, so a query can test fields of the originator through
     * this path.
     */
    public abstract BaseContributorQueryModel.ContributorQueryModel originator();
    
    public abstract IDateTimeField creationDate();
    
    /**
     * Weight and id are numeric fields, so conditions on them compare numbers rather than strings.
     */
    public abstract INumericField weight();
    
    public abstract INumericField id();
    
    public abstract BaseContributorQueryModel.ContributorQueryModel owner();
    
    public abstract IStringField state();
    
    /**
     * Collections are many-valued category relations, while s0 to s49 below each reach one
     * category.
     */
    public abstract BaseCategoryQueryModel.ManyCategoryQueryModel collections();
    
    public abstract IStringField externalId();
    
    public abstract IBooleanField regressionTest();
    
    /**
     * Sections come back as the many-valued helper model, so a condition on a section matches a
     * test case when any of its sections meets it.
     */
    public abstract BaseSectionQueryModel.ManySectionQueryModel sections();
    
    public abstract IBooleanField suspect();
    
    public abstract BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
    
    public abstract IBooleanField locked();
    
    public abstract BaseObjectiveStatusQueryModel.ManyObjectiveStatusQueryModel objectives();
    
    public abstract IStringField trigger();
    
    public abstract IStringField activity();
    
    /**
     * Custom attributes are many-valued, so one test case can match through any of its attributes.
     */
    public abstract BaseCustomAttributeQueryModel.ManyCustomAttributeQueryModel customAttributes();
    
    /**
     * s0 to s49 form fifty separate single category slots, each with its own accessor; a query on
     * a category must name the slot it is in.
     */
    public abstract BaseCategoryQueryModel.CategoryQueryModel s0();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s1();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s2();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s3();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s4();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s5();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s6();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s7();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s8();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s9();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s10();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s11();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s12();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s13();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s14();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s15();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s16();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s17();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s18();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s19();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s20();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s21();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s22();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s23();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s24();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s25();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s26();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s27();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s28();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s29();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s30();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s31();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s32();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s33();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s34();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s35();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s36();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s37();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s38();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s39();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s40();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s41();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s42();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s43();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s44();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s45();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s46();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s47();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s48();
    
    public abstract BaseCategoryQueryModel.CategoryQueryModel s49();
    
    /**
     * Each extension accessor covers extension entries of one value type only; a condition must
     * use the accessor for the entry's type.
     */
    public abstract BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
    
    public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
    
    public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
    
    public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
    
    public abstract BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
    
    public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
    
    public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
    
    public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
    
    /**
     * Single-valued view of the model, used when a query is rooted at one test case.
     */
    public static interface TestCaseQueryModel extends BaseTestCaseQueryModel, ISingleItemQueryModel {
        
        /**
         * Shared root for test case queries; built with two null arguments, so it has no parent
         * and starts every path.
         */
        BaseTestCaseQueryModel.TestCaseQueryModel ROOT = new TestCaseQueryModelImpl(null, null);
        
    }
    
    /**
     * Many-valued view, returned where another model refers to a collection of test cases.
     */
    public static interface ManyTestCaseQueryModel extends BaseTestCaseQueryModel, IManyItemQueryModel {
    }
    
}
