package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.TestSuiteQueryModelImpl;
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
 * Query model for test suite items, used to build queries over test suite fields and their
 * references. Each method returns a field or nested model that a query predicate or ordering can
 * be built on, not a stored value.
 */
public interface BaseTestSuiteQueryModel extends  BaseAuditableQueryModel {

    /**
     * Gets a query path for the processArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel.ProcessAreaQueryModel processArea();

    /**
     * Gets a query path for the testCell reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel testCell();

    /**
     * Gets a query path for the executionVariables reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseArtifactExecutionVariableQueryModel.ManyArtifactExecutionVariableQueryModel executionVariables();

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
     * Gets a query path for the enumeratedCustomAttributeValues reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel.ManyCustomAttributeValueQueryModel enumeratedCustomAttributeValues();

    /**
     * Numeric id field, separate from the string external id below, so filters on the two must use
     * the matching field type.
     */
    public INumericField id();

    /**<em>ARTIFACT ID</em>*/
    public IStringField externalId();

    public IStringField name();

    /**
     * Originator and owner both navigate to contributor models, so a query joining both needs the
     * two paths kept apart.
     */
    public BaseContributorQueryModel.ContributorQueryModel originator();

    public BaseContributorQueryModel.ContributorQueryModel owner();

    public IDateTimeField creationDate();

    /**
     * The state of the artifact
     */
    public IStringField state();

    /**
     * Navigates to the owning project area, which is commonly used to scope a suite query to one
     * area.
     */
    public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    public IBooleanField archived();

    /**
     * Many-valued reference, so predicates on it match a suite when any of its sections match.
     */
    public BaseSectionQueryModel.ManySectionQueryModel sections();

    /**
     * Indicate if an artifact is locked or unlocked
     */
    public IBooleanField locked();

    /**<em>CATEGORY</em>*/
    public BaseCategoryQueryModel.ManyCategoryQueryModel collections();

    /**<em>WEIGHT</em>*/
    public INumericField weight();

    /**
     * Many-valued custom attributes, with the same any-element matching as sections.
     */
    public BaseCustomAttributeQueryModel.ManyCustomAttributeQueryModel customAttributes();

    /**
     * s0 through s49 each return a single category model. Shown code gives no mapping from index
     * to category, so callers must keep any such mapping themselves.
     */
    public BaseCategoryQueryModel.CategoryQueryModel s0();

    public BaseCategoryQueryModel.CategoryQueryModel s1();

    public BaseCategoryQueryModel.CategoryQueryModel s2();

    public BaseCategoryQueryModel.CategoryQueryModel s3();

    public BaseCategoryQueryModel.CategoryQueryModel s4();

    public BaseCategoryQueryModel.CategoryQueryModel s5();

    public BaseCategoryQueryModel.CategoryQueryModel s6();

    public BaseCategoryQueryModel.CategoryQueryModel s7();

    public BaseCategoryQueryModel.CategoryQueryModel s8();

    public BaseCategoryQueryModel.CategoryQueryModel s9();

    public BaseCategoryQueryModel.CategoryQueryModel s10();

    public BaseCategoryQueryModel.CategoryQueryModel s11();

    public BaseCategoryQueryModel.CategoryQueryModel s12();

    public BaseCategoryQueryModel.CategoryQueryModel s13();

    public BaseCategoryQueryModel.CategoryQueryModel s14();

    public BaseCategoryQueryModel.CategoryQueryModel s15();

    public BaseCategoryQueryModel.CategoryQueryModel s16();

    public BaseCategoryQueryModel.CategoryQueryModel s17();

    public BaseCategoryQueryModel.CategoryQueryModel s18();

    public BaseCategoryQueryModel.CategoryQueryModel s19();

    public BaseCategoryQueryModel.CategoryQueryModel s20();

    public BaseCategoryQueryModel.CategoryQueryModel s21();

    public BaseCategoryQueryModel.CategoryQueryModel s22();

    public BaseCategoryQueryModel.CategoryQueryModel s23();

    public BaseCategoryQueryModel.CategoryQueryModel s24();

    public BaseCategoryQueryModel.CategoryQueryModel s25();

    public BaseCategoryQueryModel.CategoryQueryModel s26();

    public BaseCategoryQueryModel.CategoryQueryModel s27();

    public BaseCategoryQueryModel.CategoryQueryModel s28();

    public BaseCategoryQueryModel.CategoryQueryModel s29();

    public BaseCategoryQueryModel.CategoryQueryModel s30();

    public BaseCategoryQueryModel.CategoryQueryModel s31();

    public BaseCategoryQueryModel.CategoryQueryModel s32();

    public BaseCategoryQueryModel.CategoryQueryModel s33();

    public BaseCategoryQueryModel.CategoryQueryModel s34();

    public BaseCategoryQueryModel.CategoryQueryModel s35();

    public BaseCategoryQueryModel.CategoryQueryModel s36();

    public BaseCategoryQueryModel.CategoryQueryModel s37();

    public BaseCategoryQueryModel.CategoryQueryModel s38();

    public BaseCategoryQueryModel.CategoryQueryModel s39();

    public BaseCategoryQueryModel.CategoryQueryModel s40();

    public BaseCategoryQueryModel.CategoryQueryModel s41();

    public BaseCategoryQueryModel.CategoryQueryModel s42();

    public BaseCategoryQueryModel.CategoryQueryModel s43();

    public BaseCategoryQueryModel.CategoryQueryModel s44();

    public BaseCategoryQueryModel.CategoryQueryModel s45();

    public BaseCategoryQueryModel.CategoryQueryModel s46();

    public BaseCategoryQueryModel.CategoryQueryModel s47();

    public BaseCategoryQueryModel.CategoryQueryModel s48();

    public BaseCategoryQueryModel.CategoryQueryModel s49();

    /**<em>BIG_DECIMAL</em>*/
    public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

    /**<em>BOOLEAN</em>*/
    public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

    /**<em>INT</em>*/
    public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

    /**<em>LARGE_STRING</em>*/
    public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

    /**<em>LONG</em>*/
    public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

    /**<em>MEDIUM_STRING</em>*/
    public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

    /**<em>STRING</em>*/
    public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

    /**<em>TIMESTAMP</em>*/
    public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

    /**
     * Single-item form of the suite model. ROOT is the starting point for building queries on test
     * suites.
     */
    public interface TestSuiteQueryModel extends BaseTestSuiteQueryModel, ISingleItemQueryModel {
        /**
         * Built with null arguments, which makes it a root with no parent path. One shared
         * instance serves all callers.
         */
        public final static TestSuiteQueryModel ROOT = new TestSuiteQueryModelImpl(null, null);
    }

    /**
     * Many-item form, returned where a reference can hold several suites.
     */
    public interface ManyTestSuiteQueryModel extends BaseTestSuiteQueryModel, IManyItemQueryModel {
    }
}
