/*
 * Hands datapool suggested-type helpers to the generic helper copy logic, which supplies all of
 * their copy behavior.
 */
package com.ibm.rqm.datapool.service.copy;

import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.model.DatapoolSuggestedType;
import com.ibm.rqm.process.deployment.HelperCopyHandler;

public final class DatapoolSuggestedTypeCopyHandler extends HelperCopyHandler<DatapoolSuggestedType> {
    public DatapoolSuggestedTypeCopyHandler() {
        super(IDatapoolSuggestedType.HELPER_TYPE);
    }
}
