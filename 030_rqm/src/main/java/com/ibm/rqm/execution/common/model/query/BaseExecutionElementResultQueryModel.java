/*
 * Describes the queryable fields of one execution element result, reached as a collection from an
 * execution result's stepResults(). The single form adds a shared ROOT, created once when that
 * nested interface is initialized, with two null arguments. The many form serves collection
 * navigation from a parent.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionElementResultQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * base query model interface
 */
public interface BaseExecutionElementResultQueryModel extends BaseAuditableQueryModel {

    public IStringField result();

    /**
     * startTime and endTime are numeric fields, not date-time fields like creationDate on the
     * execution record, so bounds on them must be given as numbers.
     */
    public INumericField startTime();

    public INumericField endTime();

    /**
     * Returns the many property entry model, the same type that the execution result's
     * properties() returns, so property conditions read alike on results and their steps.
     */
    public com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel.ManyPropertyEntryQueryModel properties();

    public IStringField stepType();

    /**
     * keywordType is an enum field, so conditions compare it against enum values, while stepType
     * above is a string field compared as text.
     */
    public IEnumField keywordType();

    /**
     * query model interface
     */
    public interface ExecutionElementResultQueryModel extends BaseExecutionElementResultQueryModel, ISingleItemQueryModel {
    
        /**
         * query model root
         */
        public static final ExecutionElementResultQueryModel ROOT = new ExecutionElementResultQueryModelImpl(null, null);
    }

    /**
     * query model interface
     */
    public interface ManyExecutionElementResultQueryModel extends BaseExecutionElementResultQueryModel, IManyItemQueryModel {

    }
}
