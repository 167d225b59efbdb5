/*
 * Lists the item handles, typed by F, that a source item contains during a copy.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface ICopyHelper<F extends IItemHandle> {

	public Iterable<F> getItemsContained(ICopyContext context,
			Object fromItem) throws TeamRepositoryException;

}
