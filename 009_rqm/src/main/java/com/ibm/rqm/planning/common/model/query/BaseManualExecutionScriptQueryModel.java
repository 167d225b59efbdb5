package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptQueryModelImpl;

/**
 * Query API for com.ibm.rqm.planning.common.model.ManualExecutionScript
 * 
 */
public interface BaseManualExecutionScriptQueryModel extends
        com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel {

    /**
     * Gets a query path for the manualScriptSections reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseSectionQueryModel.ManySectionQueryModel manualScriptSections();

    /**
     * Gets a query path for the templateStateId attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IUUIDField templateStateId();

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
     * Collection-valued form. It inherits every execution script path, including s0 to s49 and the
     * collections path.
     */
    interface ManyManualExecutionScriptQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptQueryModel,
            com.ibm.team.repository.common.query.ast.IManyItemQueryModel {
    }

    /**
     * Single-valued form for manual scripts. The extension getters above redeclare ones already
     * inherited with identical return types, so callers see no difference between the two
     * declarations.
     */
    public interface ManualExecutionScriptQueryModel extends
            com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptQueryModel,
            com.ibm.team.repository.common.query.ast.ISingleItemQueryModel {

        /**
         * Root query model for manual scripts. It is separate from the execution script ROOT, so
         * queries built here start from this type's own model.
         */
        com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptQueryModel.ManualExecutionScriptQueryModel ROOT = new ManualExecutionScriptQueryModelImpl(
                null, null);
    }
}
