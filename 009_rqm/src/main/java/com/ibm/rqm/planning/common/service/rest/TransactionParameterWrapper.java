/*
 * Base parameter wrapper holding the fields a transactional save request shares: process area,
 * item and state ids, a new-item flag and snapshot details.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.transport.IParameterWrapper;

public class TransactionParameterWrapper implements IParameterWrapper{
    public String processArea;
    public String itemId;
    public String stateId;
    public boolean isNewItem;
    public boolean createSnapshot;
    public String snapshotName;
    public String snapshotDescription;
    public String snapshotContent;
}
