/*
 * Declares the query model for the result state items that an execution result points to through
 * state(). It exposes a string id and name, a numeric severity, a boolean visibility flag, a
 * project area link, and eight typed extension collections. The single form's ROOT is built once
 * with two null arguments, and the many form serves collection paths.
 */
package com.ibm.rqm.execution.common.model.query;

import com.ibm.rqm.execution.common.model.query.impl.ExecutionResultStateQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * base query model interface
 */
public interface BaseExecutionResultStateQueryModel extends BaseSimpleItemQueryModel {

    /**
     * id is a string field, unlike the numeric id on execution records and requests, so conditions
     * on it take text.
     */
    public IStringField id();

    public IStringField name();

    /**
     * severity is numeric, so it supports ordering comparisons; reached, for example, as
     * ExecutionResultQueryModel.ROOT.state().severity().
     */
    public INumericField severity();

    /**
     * visible is a boolean field.
     */
    public IBooleanField visible();

    /**
     * Uses the same project area model type as the execution request and the execution record.
     */
    public com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * The first of eight extension collections, one per value type, each in its many form,
     * matching those on the other models here.
     */
    public com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

    public com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

    public com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

    public com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

    public com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

    public com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

    public com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

    public com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

    /**
     * query model interface
     */
    public interface ExecutionResultStateQueryModel extends BaseExecutionResultStateQueryModel, ISingleItemQueryModel {
    
        /**
         * query model root
         */
        public static final ExecutionResultStateQueryModel ROOT = new ExecutionResultStateQueryModelImpl(null, null);
    }

    /**
     * query model interface
     */
    public interface ManyExecutionResultStateQueryModel extends BaseExecutionResultStateQueryModel, IManyItemQueryModel {

    }
}
