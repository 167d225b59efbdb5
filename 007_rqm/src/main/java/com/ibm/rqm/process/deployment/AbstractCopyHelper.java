package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.List;

/**
 * 
 * This class is intended for use in cases where much of the {@link ICopyHelper}
 * is handled by abstract methods. Most of the time an implementation of this
 * interface should extend this class.
 * 
 * extender should implement getItemsContained
 * 
 *
 * @param <T> the item's type
 * @param <F> the item handle's type
 */
public abstract class AbstractCopyHelper<T extends IItem, F extends IItemHandle>
extends AbstractService
implements ICopyHelper<F> {

	/* (non-Javadoc)
	 * @see com.ibm.rqm.process.deployment.ICopyHelper#getItemsContained(com.ibm.rqm.process.deployment.ICopyContext, java.lang.Object)
	 */
	public final Iterable<F> getItemsContained(ICopyContext context,
											   Object item)
	throws TeamRepositoryException {
		// Unchecked cast; a wrong item type fails inside the subclass method.
		T typedItem = (T) item;
		return getItemsContained(typedItem, context);
	}
	
	/**
	 * 
	 * @param item the item to return contained artifacts for
	 * @param context the copy context
	 * @return the handles of the artifacts contained by item
	 * @throws TeamRepositoryException thrown if an error occurs while retrieving the contained
	 * items
	 * @see ICopyHelper#getItemsContained(ICopyContext, Object)
	 * 
	 */
	protected abstract List<F> getItemsContained(T item, ICopyContext context)
	throws TeamRepositoryException;
}
