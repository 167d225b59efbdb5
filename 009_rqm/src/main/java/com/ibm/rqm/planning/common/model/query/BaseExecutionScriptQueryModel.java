package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ExecutionScriptQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.ExecutionScript
 * 
 */
public interface BaseExecutionScriptQueryModel extends
        com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the processArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel.ProcessAreaQueryModel processArea();

    /**
     * Gets a query path for the executionVariables reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseArtifactExecutionVariableQueryModel.ManyArtifactExecutionVariableQueryModel executionVariables();

    /**
     * Gets a query path for the purged attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField purged();

    /**
     * Gets a query path for the includeBuiltInVars attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField includeBuiltInVars();

    /**
     * Gets a query path for the datapoolRecordSelectionCriteria reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseDatapoolRecordSelectionCriteriaQueryModel.DatapoolRecordSelectionCriteriaQueryModel datapoolRecordSelectionCriteria();

    /**
     * Gets a query path for the enumeratedCustomAttributeValues reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeValueQueryModel.ManyCustomAttributeValueQueryModel enumeratedCustomAttributeValues();

    /**
     * Gets a query path for the name attribute
     * 
     * @return the query path
     */
    IStringField name();

    /**
     * Gets a query path for the scriptType attribute
     * 
     * @return the query path
     */
    IStringField scriptType();

    /**
     * Gets a query path for the id attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.query.ast.INumericField id();

    /**
     * Gets a query path for the tags attribute
     * 
     * @return the query path
     */
    IStringField tags();

    /**
     * Gets a query path for the externalId attribute
     * 
     * @return the query path
     */
    IStringField externalId();

    /**
     * Gets a query path for the originator attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseContributorQueryModel.ContributorQueryModel originator();

    /**
     * Gets a query path for the owner attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseContributorQueryModel.ContributorQueryModel owner();

    /**
     * Gets a query path for the archived attribute
     * 
     * @return the query path
     */
    IBooleanField archived();

    /**
     * Gets a query path for the sections attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseSectionQueryModel.ManySectionQueryModel sections();

    /**
     * Gets a query path for the state attribute
     * 
     * @return the query path
     */
    IStringField state();

    /**
     * Gets a query path for the projectArea attribute
     * 
     * @return the query path
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets a query path for the locked attribute
     * 
     * @return the query path
     */
    IBooleanField locked();

    /**
     * Gets a query path for the customAttributes attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel.ManyCustomAttributeQueryModel customAttributes();

    /**
     * Gets a query path for the creationDate attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.query.ast.IDateTimeField creationDate();

    /**
     * Gets a query path for the collections attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.ManyCategoryQueryModel collections();

    /**
     * Gets a query path for the s0 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s0();

    /**
     * Gets a query path for the s1 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s1();

    /**
     * Gets a query path for the s2 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s2();

    /**
     * Gets a query path for the s3 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s3();

    /**
     * Gets a query path for the s4 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s4();

    /**
     * Gets a query path for the s5 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s5();

    /**
     * Gets a query path for the s6 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s6();

    /**
     * Gets a query path for the s7 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s7();

    /**
     * Gets a query path for the s8 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s8();

    /**
     * Gets a query path for the s9 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s9();

    /**
     * Gets a query path for the s10 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s10();

    /**
     * Gets a query path for the s11 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s11();

    /**
     * Gets a query path for the s12 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s12();

    /**
     * Gets a query path for the s13 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s13();

    /**
     * Gets a query path for the s14 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s14();

    /**
     * Gets a query path for the s15 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s15();

    /**
     * Gets a query path for the s16 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s16();

    /**
     * Gets a query path for the s17 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s17();

    /**
     * Gets a query path for the s18 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s18();

    /**
     * Gets a query path for the s19 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s19();

    /**
     * Gets a query path for the s20 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s20();

    /**
     * Gets a query path for the s21 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s21();

    /**
     * Gets a query path for the s22 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s22();

    /**
     * Gets a query path for the s23 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s23();

    /**
     * Gets a query path for the s24 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s24();

    /**
     * Gets a query path for the s25 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s25();

    /**
     * Gets a query path for the s26 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s26();

    /**
     * Gets a query path for the s27 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s27();

    /**
     * Gets a query path for the s28 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s28();

    /**
     * Gets a query path for the s29 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s29();

    /**
     * Gets a query path for the s30 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s30();

    /**
     * Gets a query path for the s31 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s31();

    /**
     * Gets a query path for the s32 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s32();

    /**
     * Gets a query path for the s33 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s33();

    /**
     * Gets a query path for the s34 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s34();

    /**
     * Gets a query path for the s35 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s35();

    /**
     * Gets a query path for the s36 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s36();

    /**
     * Gets a query path for the s37 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s37();

    /**
     * Gets a query path for the s38 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s38();

    /**
     * Gets a query path for the s39 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s39();

    /**
     * Gets a query path for the s40 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s40();

    /**
     * Gets a query path for the s41 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s41();

    /**
     * Gets a query path for the s42 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s42();

    /**
     * Gets a query path for the s43 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s43();

    /**
     * Gets a query path for the s44 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s44();

    /**
     * Gets a query path for the s45 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s45();

    /**
     * Gets a query path for the s46 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s46();

    /**
     * Gets a query path for the s47 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s47();

    /**
     * Gets a query path for the s48 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s48();

    /**
     * Gets a query path for the s49 attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s49();

    /**
     * Gets a query path for the usedKeywords attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ManyItemHandleQueryModel usedKeywords();

    /**
     * Gets a query path for the bigDecimalExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

    /**
     * Gets a query path for the booleanExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

    /**
     * Gets a query path for the intExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

    /**
     * Gets a query path for the largeStringExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

    /**
     * Gets a query path for the longExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

    /**
     * Gets a query path for the mediumStringExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

    /**
     * Gets a query path for the stringExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

    /**
     * Gets a query path for the timestampExtensions attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

    /**
     * Collection-valued form. BaseManualExecutionScriptQueryModel extends this base interface, so
     * any path added here is also visible on manual scripts.
     */
    interface ManyExecutionScriptQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Single-valued form of this model; its ROOT constant starts queries over execution scripts.
     */
    public interface ExecutionScriptQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * Root query model for execution scripts. Both null arguments mean there is no enclosing
         * path. Subtype models declare their own ROOT, so a query against this root is built on
         * this type's model rather than a subtype's.
         */
        com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel.ExecutionScriptQueryModel ROOT = new ExecutionScriptQueryModelImpl(
                null, null);
    }
}
