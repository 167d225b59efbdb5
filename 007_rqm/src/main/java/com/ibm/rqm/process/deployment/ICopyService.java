package com.ibm.rqm.process.deployment;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface ICopyService {

	/**
	 * Create a new copy context for use by other methods.
	 * @return
	 * @throws TeamRepositoryException 
	 */
	ICopyContext createContext(IProjectAreaHandle from, IProjectAreaHandle to, UUID copyResponseId) throws TeamRepositoryException;
	
	/**
	 * Copy an item into the same project context.
	 * 
	 * @param fromId
	 * @param context
	 * @return
	 * @throws TeamRepositoryException 
	 */
	<T extends IItemHandle> T copyItem (T fromId, ICopyContext context) throws TeamRepositoryException;

	/**
	 * Copy an item into the same project context.
	 * 
	 * @param fromId
	 * @param container
	 * @param context
	 * @return
	 * @throws TeamRepositoryException
	 */
	<T extends IItemHandle> T copyItemWithContainerItem (T fromId, IItemHandle container, ICopyContext context) throws TeamRepositoryException;

	/**
	 * A synchronous copy of the given item.
	 * 
	 * @param fromItemHandle
	 * @throws TeamRepositoryException
	 */
	<T extends IItemHandle> T copyItemSynchronously(T fromItemHandle)throws TeamRepositoryException;
	
	/**
	 * Copies an item into the same or potentially a different project area.
	 * 
	 * @param fromId - an item in the SOURCE project area
	 * @param context - the copy context
	 * @return either the same, or a different copied item.
	 */
	<T extends IItemHandle> T copyContainedItem (IItem fromId, ICopyContext context) throws TeamRepositoryException;

	<T extends IItemHandle> T copyContainedItemSynchronously (IItem fromId, IProjectAreaHandle toId) throws TeamRepositoryException;

	/**
	 * Copy a helper item from source project area, to the target project area.
	 * @param source
	 * @param context
	 * @return
	 * @throws TeamRepositoryException
	 */
	public<T extends IHelper> T copyHelper(T source, ICopyContext context) throws TeamRepositoryException;
}
