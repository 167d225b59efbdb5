package com.ibm.rqm.planning.service.internal.participants;

import com.ibm.rqm.planning.common.internal.model.DefaultModel;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.util.Arrays;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base for process participants that, when an item is created, assign the creating user as owner
 * if the item has none. Subclasses supply the type-specific lookup and REST post in save.
 */
public abstract class AbstractAssignOwnershipParticipant<T> extends AbstractService 
implements IOperationParticipant {
	/**
	 * The properties to fetch to get the owner of the item.
	 */
	public static final String[] FETCH_OWNER_PROPS = new String[]{"owner"};

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.process.common.advice.runtime.IOperationParticipant#run(com.ibm.team.process.common.advice.AdvisableOperation, com.ibm.team.process.common.IProcessConfigurationElement, com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(AdvisableOperation operation,
			IProcessConfigurationElement participantConfig,
			IParticipantInfoCollector collector, IProgressMonitor monitor)
	throws TeamRepositoryException {

		String[] actions = operation.getActions();
		// Only operations whose actions include "create" are handled; updates and other actions
		// pass through untouched.
		if ( Arrays.asList(actions).contains("create") ) {
			
			Object operationData = operation.getOperationData();
			// Operation data of any other type is ignored silently. The cast below is unchecked,
			// so T must match the item type the operation really carries, or save fails with a
			// ClassCastException.
			if ( operationData instanceof SaveOperationParameters<?>) {
				@SuppressWarnings("unchecked")
				SaveOperationParameters<T> params = (SaveOperationParameters<T>)operationData;
				save(params);
			}
		}
		
	}
	

	/**
	 * 
	 * Performs a save operation.
	 *  
	 * @param saveParams the parameters for the save operation.
	 * @throws TeamRepositoryException
	 */
	public abstract void save(final SaveOperationParameters<T> saveParams)
			throws TeamRepositoryException;

	/**
	 * Returns {@code true} if owner is <code>null</code> or owner has a null itemId.
	 * @param owner the owner
	 * @return as specified above
	 */
	public static boolean isOwnerUnassigned(final IContributorHandle owner) {
		if (owner != null) {
			// A non-null handle can still mean "no owner" when it points at the null contributor
			// item id, so both cases count as unassigned.
			return DefaultModel.NULL_CONTRIBUTOR_ITEM_ID.equals(owner.getItemId());
		}
		return true;
	}
	
	/**
	 * Gets the UUID value of the given item handle. 
	 * @param handle an item handle
	 * @return the UUID
	 */
	public static String getUuidValue(final IItemHandle handle) {
		// Throws NullPointerException on a null handle; callers pass handles obtained from the
		// saved item or the authenticated user.
		return handle.getItemId().getUuidValue();
	}
}
