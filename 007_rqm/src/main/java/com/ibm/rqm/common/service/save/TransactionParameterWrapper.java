/*
 * Plain mutable holder for one transaction's parameters, with public fields for process area, item
 * and state ids, the new-item flag and snapshot settings.
 */
package com.ibm.rqm.common.service.save;

import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * A wrapper object for the parameters of a transaction.
 */
public class TransactionParameterWrapper implements IParameterWrapper {
    public String processArea;
    public String itemId;
    public String stateId;
    public boolean isNewItem;
    public boolean createSnapshot;
    public String snapshotName;
    public String snapshotDescription;
    public String snapshotContent;
    public boolean incrementStateOnly = false;
}
