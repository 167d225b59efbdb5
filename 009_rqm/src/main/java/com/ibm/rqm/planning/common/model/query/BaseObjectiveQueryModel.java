package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ObjectiveQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query API for com.ibm.rqm.planning.common.model.Objective
 * 
 */
public interface BaseObjectiveQueryModel extends
        com.ibm.team.repository.common.model.query.BaseAuditableQueryModel {

    /**
     * Gets a query path for the id attribute
     * 
     * @return the query path
     */
    IStringField id();

    /**
     * Gets a query path for the name attribute
     * 
     * @return the query path
     */
    IStringField name();

    /**
     * Gets a query path for the targetValue attribute
     * 
     * @return the query path
     */
    com.ibm.team.repository.common.query.ast.INumericField targetValue();

    /**
     * Gets a query path for the evaluatorId attribute
     * 
     * @return the query path
     */
    IStringField evaluatorId();

    /**
     * Gets a query path for the archived attribute
     * 
     * @return the query path
     */
    IBooleanField archived();

    /**
     * Gets a query path for the projectArea attribute
     * 
     * @return the query path
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets a query path for the properties attribute
     * 
     * @return the query path
     */
    com.ibm.rqm.planning.common.model.query.BasePropertyEntryQueryModel.ManyPropertyEntryQueryModel properties();

    /**
     * Gets a query path for the externalId attribute
     * 
     * @return the query path
     */
    IStringField externalId();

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
     * Collection-valued form of the objective model.
     */
    interface ManyObjectiveQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Single-valued form; it is also the type returned by ObjectiveStatus.objective(), so status
     * queries can filter on any objective path.
     */
    public interface ObjectiveQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * Root query model for objectives; the null arguments give it no parent path.
         */
        com.ibm.rqm.planning.common.model.query.BaseObjectiveQueryModel.ObjectiveQueryModel ROOT = new ObjectiveQueryModelImpl(
                null, null);
    }
}
