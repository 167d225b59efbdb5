package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.ManualExecutionScriptStepLookupQueryModelImpl;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.ManualExecutionScriptStepLookup
 * @generated
 */
public interface BaseManualExecutionScriptStepLookupQueryModel extends com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel {

    /**
     * Gets a query path for the manualExecutionScript reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseManualExecutionScriptQueryModel.ManualExecutionScriptQueryModel manualExecutionScript();

    /**
     * Gets a query path for the scriptStateIdentifier attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IUUIDField scriptStateIdentifier();

    /**
     * Gets a query path for the element2Helpers reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseExecutionElement2HelperQueryModel.ManyExecutionElement2HelperQueryModel element2Helpers();

    /**
     * @generated
     */
    public interface ManyManualExecutionScriptStepLookupQueryModel extends BaseManualExecutionScriptStepLookupQueryModel, IManyItemQueryModel {
    }

    /**
     * @generated
     */
    public interface ManualExecutionScriptStepLookupQueryModel extends BaseManualExecutionScriptStepLookupQueryModel, ISingleItemQueryModel {

        /**
         * The root of queries of ManualExecutionScriptStepLookup items.
         * @generated
         */
        ManualExecutionScriptStepLookupQueryModel ROOT = new ManualExecutionScriptStepLookupQueryModelImpl(null, null);
    }
}
