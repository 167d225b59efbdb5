package com.ibm.rqm.process.deployment;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface ICopyHandler {

	/**
	 * Gets an item by internal id.
	 * 
	 * @param internalId
	 * @param queryService
	 * @return
	 * @throws TeamRepositoryException
	 */
	public IItemHandle getHandle(int internalId, IQueryService queryService)
			throws TeamRepositoryException;

	/**
	 * Get the internal ID of an item
	 * 
	 * @param workItemHandle
	 * @param repoService
	 * @return
	 * @throws TeamRepositoryException
	 */
	public int getInternalId(IItemHandle workItemHandle,
			IRepositoryItemService repoService) throws TeamRepositoryException;

	/**
	 * @param handle
	 * @param repoService
	 * @return
	 * @throws TeamRepositoryException 
	 */
	public IProjectAreaHandle getProjectArea(IItemHandle handle,
			IRepositoryItemService repoService) throws TeamRepositoryException;

	/**
	 * Get the operation id when saving the item
	 * 
	 * @return the operation id of the action, or null if no permission is
	 *         required
	 */
	public String getOperationId();

	/**
	 * Get the action id to perform this action
	 * 
	 * @return the String of the actionID
	 */
	public String getCopyActionId();

	/**
	 * Get the action id to edit an item in 'edit' mode.
	 * 
	 * @return the action id
	 */
	public String getEditActionId();

	/**
	 * Create a new empty item to copy to.
	 * 
	 * @return
	 */
	public Object newItem();

	/**
	 * 
	 * @param definition
	 * @return
	 */
	public boolean isDeferredFromBasicCopy(EStructuralFeature definition);

	/**
	 * Copy custom settings between from and to
	 * 
	 * @param context
	 * @param sourceItem
	 * @param targetItem
	 * @throws TeamRepositoryException
	 */
	public void copyCustom(ICopyContext context, Object sourceItem,
			Object targetItem) throws TeamRepositoryException;

	/**
	 * Handle setting the container for the item being copied
	 * 
	 * @param context
	 * @param toItem
	 * @param fromItemHandle
	 * @return
	 * @throws TeamRepositoryException
	 *             if some error occurs
	 */
	public IItem setContainer(ICopyContext context, IItem toItem,
			IItemHandle fromItemHandle) throws TeamRepositoryException;

	/**
	 * Save the item and return the [saved] handle
	 * 
	 * @param toItem
	 * @param notifyListeners
	 * @return
	 */
	public Object saveItem(Object toItem, boolean notifyListeners)
			throws TeamRepositoryException;

	/**
	 * Perform post save
	 * 
	 * @param fromItemHandle
	 * @param toItem
	 * @param context
	 * @throws TeamRepositoryException
	 */
	public void performPostSave(Object fromItemHandle, Object toItem,
			ICopyContext context) throws TeamRepositoryException;

	/**
	 * 
	 * @param context
	 * @param item
	 * @return
	 * @throws TeamRepositoryException
	 */
	public String getName(ICopyContext context, Object item)
			throws TeamRepositoryException;

	/**
	 * Get the max name length
	 * 
	 * @param context
	 * @param item
	 * @return
	 * @throws TeamRepositoryException
	 */
	public int getMaxNameLength(ICopyContext context, Object item)
	throws TeamRepositoryException;
	
	/**
	 * Set the name of the item
	 * 
	 * @param context
	 * @param item
	 * @param name
	 * @throws TeamRepositoryException
	 */
	public void setName(ICopyContext context, Object item, String name)
			throws TeamRepositoryException;

	/**
	 * Handle any errors related to this object.
	 * 
	 * @param context
	 * @param objectCopied
	 * @param e
	 * @return an exception or null if the items can be ignored
	 * @throws TeamRepositoryException
	 */
	public Exception handleError(ICopyContext context, Object objectCopied, Exception e) throws TeamRepositoryException;

	/**
	 * @return the type of the item
	 */
	public String getItemType();

}
