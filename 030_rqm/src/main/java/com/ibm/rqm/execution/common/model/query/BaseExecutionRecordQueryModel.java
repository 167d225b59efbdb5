/*
 * Defines the query model for execution records: scalar fields (numeric, string, boolean and one
 * date-time) plus navigations to related items such as contributors, project area, test plan,
 * phase, configuration and categories. Query code starts from the shared
 * ExecutionRecordQueryModel.ROOT, built once with two null arguments when that nested interface is
 * initialized, and chains accessors until it reaches a field. Each navigation accessor returns
 * another query model, while each scalar accessor returns a typed field that ends the path. The
 * many form is the type a parent returns for a collection of records. Auditing members come from
 * BaseAuditableQueryModel rather than being declared here.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionRecordQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * base query model interface
 */
public interface BaseExecutionRecordQueryModel extends BaseAuditableQueryModel {

    /**
     * id is a numeric field, whereas the execution result state declares its id as a string field,
     * so conditions on the two ids take different value types.
     */
    public INumericField id();

    /**
     * externalId and name are both string fields and are separate from the numeric id, so a lookup
     * by one never matches on the other.
     */
    public IStringField externalId();

    public IStringField name();

    /**
     * originator and owner return the same single contributor model type, so only the accessor
     * chosen tells which link a condition targets; for example, ROOT.owner() and ROOT.originator()
     * are distinct paths of identical type.
     */
    public com.ibm.team.repository.common.model.query.BaseContributorQueryModel.ContributorQueryModel originator();

    public com.ibm.team.repository.common.model.query.BaseContributorQueryModel.ContributorQueryModel owner();

    /**
     * Returns the project area model from the process component's internal query package, the same
     * type that the execution request and the result state return for their projectArea().
     */
    public com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * archived is a boolean field, as is clonedForSnapshot below; conditions on them take true or
     * false.
     */
    public IBooleanField archived();

    /**
     * eRecordType is an enum field, so it is compared against enum constants rather than text.
     */
    public IEnumField eRecordType();

    /**
     * Returns the single versioned test plan model, so a path through it reaches exactly one plan.
     */
    public com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel testPlan();

    /**
     * phase and configuration are single-valued navigations to test phase and asset configuration
     * models from other components.
     */
    public com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel.TestPhaseQueryModel phase();

    public com.ibm.rational.test.lm.common.model.query.BaseAssetConfigurationQueryModel.AssetConfigurationQueryModel configuration();

    /**
     * weight is numeric, so it supports numeric comparisons rather than text matching.
     */
    public INumericField weight();

    /**
     * creationDate is the only date-time field in this interface, so it is the only record field
     * compared as a point in time.
     */
    public IDateTimeField creationDate();

    public IBooleanField clonedForSnapshot();

    /**
     * collections is the only many-valued category link; s0 through s49 all return the single
     * category model instead.
     */
    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.ManyCategoryQueryModel collections();

    /**
     * s0 to s49 are fifty accessors with one identical return type, and each is its own path, so a
     * condition must name the exact slot it targets.
     */
    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s0();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s1();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s2();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s3();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s4();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s5();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s6();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s7();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s8();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s9();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s10();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s11();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s12();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s13();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s14();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s15();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s16();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s17();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s18();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s19();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s20();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s21();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s22();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s23();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s24();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s25();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s26();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s27();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s28();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s29();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s30();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s31();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s32();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s33();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s34();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s35();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s36();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s37();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s38();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s39();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s40();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s41();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s42();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s43();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s44();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s45();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s46();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s47();

    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s48();

    /**
     * s49 ends the slot range; the single nested form below carries ROOT, while the many form
     * declares nothing of its own.
     */
    public com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel.CategoryQueryModel s49();

    /**
     * query model interface
     */
    public interface ExecutionRecordQueryModel extends BaseExecutionRecordQueryModel, ISingleItemQueryModel {
    
        /**
         * query model root
         */
        public static final ExecutionRecordQueryModel ROOT = new ExecutionRecordQueryModelImpl(null, null);
    }

    /**
     * query model interface
     */
    public interface ManyExecutionRecordQueryModel extends BaseExecutionRecordQueryModel, IManyItemQueryModel {

    }
}
