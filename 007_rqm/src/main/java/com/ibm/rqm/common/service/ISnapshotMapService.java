package com.ibm.rqm.common.service;

import com.ibm.rqm.common.ISnapshotMap;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Maps items and states within a context, which is either a test case handle or a snapshot handle.
 * Other handle types are not listed as supported.
 */
public interface ISnapshotMapService {

    /**
     * Create a snapshot map in the given context. 
     * 
     * @param context may be either a <code>ITestCaseHandle</code> or a <code>ISnapshotHandle</code>
     * @param snapshot any one of the supported <code>ISnapshot</code> subclasses
     * @return the snapshot map created
     * 
     * @throws TeamRepositoryException
     */
    public ISnapshotMap createSnapshotMap(IItemHandle context, IItem snapshot) throws TeamRepositoryException;

    /**
     * Find the snapshot map in the given context that belongs to the snapshot 
     * 
     * @param context may be either a <code>ITestCaseHandle</code> or a <code>ISnapshotHandle</code>
     * @param snapshot <code>ISnapshotHandle</code>
     * @return the snapshot map found
     *  
     * @throws TeamRepositoryException
     */
    public ISnapshotMap findSnapshotMap(IItemHandle context, IItemHandle snapshot) throws TeamRepositoryException;

    /**
     * Find a mapped state in the given context
     * 
     * @param context may be either a <code>ITestCaseHandle</code> or a <code>ISnapshotHandle</code>
     * @param state to find 
     * @return the mapped state
     *  
     * @throws TeamRepositoryException
     */
    public IAuditable findMappedState(IItemHandle context, IAuditableHandle state) throws TeamRepositoryException;

    /**
     * Find mapped states in the given context
     * 
     * @param context may be either a <code>ITestCaseHandle</code> or a <code>ISnapshotHandle</code>
     * @param type is the <code>IItemType</code> of the states to find 
     * @return array of mapped state handles
     *  
     * @throws TeamRepositoryException
     */
    public IAuditableHandle[] findMappedStates(IItemHandle context, IItemType type) throws TeamRepositoryException;

    /**
     * Find items mapped in the context
     * 
     * @param context may be either a <code>ITestCaseHandle</code> or a <code>ISnapshotHandle</code>
     * @param type is the <code>IItemType</code> of the items to find 
     * @return array of mapped items
     *  
     * @throws TeamRepositoryException
     */
    public IItemHandle[] findMappedItems(IItemHandle context, IItemType type) throws TeamRepositoryException;

}
