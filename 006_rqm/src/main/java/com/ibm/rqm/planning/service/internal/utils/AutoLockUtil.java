/*
 * Decides from a project's auto-lock configuration whether a workflow state change should lock or
 * unlock an item. autoLockIfNecessary skips new items and empty or unchanged original states, then
 * doAutoLockAction maps the item type to a workflow, looks up the action for the target state and
 * writes true or false to the given feature. assertItemNotLocked stands apart: it throws when the
 * item's locked property is set.
 */
package com.ibm.rqm.planning.service.internal.utils;

import com.ibm.rqm.integration.common.LockException;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.service.IRepositoryItemService;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class AutoLockUtil {
	
	public static final String AUTOLOCK_CONFIGURATION_DATA_TYPE_ID = "com.ibm.rqm.process.configuration.autoLock"; //$NON-NLS-1$

	public static final String AUTOLOCK_ELEMENT = "autoLock"; //$NON-NLS-1$
	public static final String TRIGGERACTION_ELEMENT = "triggerAction"; //$NON-NLS-1$ 
	public static final String STATEID_ATTRIB = "stateId"; //$NON-NLS-1$
	public static final String ACTION_ATTRIB = "action"; //$NON-NLS-1$
	
	private static final String LOCK_ACTION_VALUE ="lock"; //$NON-NLS-1$
	private static final String UNLOCK_ACTION_VALUE ="unlock"; //$NON-NLS-1$

	private ProcessWorkflowUtil workflowUtil;
	
	/**
	 * Each instance serves one process area; its ProcessWorkflowUtil supplies both the bound
	 * workflow id and the configuration data that getAutoLockAction reads.
	 */
	public AutoLockUtil(IProcessArea processContainer, IProcessServerService processServer) throws TeamRepositoryException {
		this.workflowUtil = new ProcessWorkflowUtil(processContainer, processServer);
	}
	
	public static enum AutoLockAction {
		LOCK, 
		UNLOCK, 
		NO_OP;
	}

	
	/**
	 * Returns the action of the first triggerAction child whose stateId matches, inside an
	 * autoLock element for the bound workflow; for example, an action of "Lock" gives LOCK because
	 * the match ignores case.
	 */
	public AutoLockAction getAutoLockAction(String workflowType, String stateId) throws TeamRepositoryException {
		String workflowId = workflowUtil.getBoundWorkflowId(workflowType);

		ConfigurationDataElement configurationData = workflowUtil.getProjectConfigurationData(AUTOLOCK_CONFIGURATION_DATA_TYPE_ID);

		// look for an action tied to this specific state for this specific workflow
		if (configurationData != null && stateId != null) {
			IProcessConfigurationElement[] elements = configurationData.getElements();
			for (int i=0; i<elements.length; i++) {

				IProcessConfigurationElement elem = elements[i];
				// Elements with another name or another workflowId are skipped, so configuration
				// for other workflows never applies.
				if (AUTOLOCK_ELEMENT.equals(elem.getName()) && workflowId.equals(elem.getAttribute("workflowId"))) { //$NON-NLS-1$

					// there should be only one <triggerAction>, per target state - per <autoLock>, they are not unique in the element map
					IProcessConfigurationElement[] triggerActionElems = elem.getChildren();
					if (triggerActionElems != null) {
						for (int j = 0; j<triggerActionElems.length; j++) {
							if (TRIGGERACTION_ELEMENT.equals(triggerActionElems[j].getName()) && stateId.equals(triggerActionElems[j].getAttribute(STATEID_ATTRIB))) {
								// we have found a autoAction (check if it's lock/unlock
								String autoLockAction = triggerActionElems[j].getAttribute(ACTION_ATTRIB);
								if (LOCK_ACTION_VALUE.equalsIgnoreCase(autoLockAction))
									return AutoLockAction.LOCK;
								// A matching state whose action is neither lock nor unlock does
								// not end the search; later children or autoLock elements may
								// still match.
								if (UNLOCK_ACTION_VALUE.equalsIgnoreCase(autoLockAction))
									return AutoLockAction.UNLOCK;
							}
						}
					}
				}
			}
		}
		
		return AutoLockAction.NO_OP;

	}
	
	/**
	 * 
	 * @param item
	 * @param itemService
	 * @throws TeamRepositoryException is thrown if item is locked
	 */
	public static void assertItemNotLocked(IItem item, IRepositoryItemService itemService) throws TeamRepositoryException {
		// A missing locked value (null) counts as unlocked.
		Boolean locked = (Boolean)((Item)item).getPropertyValue("locked"); //$NON-NLS-1$
		if (locked != null && locked.booleanValue()){
			LockException le = new LockException();
			// The last modifier is named as the locking user; without one, a message with no name
			// is thrown, and the LockException is the cause either way.
			IContributorHandle lockingUser = item.getModifiedBy();
			if(null != lockingUser){
				IContributor lockedBy = (IContributor) itemService.fetchItem(lockingUser, IRepositoryItemService.COMPLETE);
				throw new TeamRepositoryException (com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_ArtifactLockedBy", new Object[] {lockedBy.getName()}), le); //$NON-NLS-1$
			}
			else{
				throw new TeamRepositoryException (com.ibm.rqm.process.deployment.internal.Messages.getClientString("Planning_ArtifactLocked"), le); //$NON-NLS-1$
			}
		}
	
	}
	
	public static void autoLockIfNecessary(IProcessArea processArea, IProcessServerService processService, IManagedItem item, final String originalState, final String newState, EStructuralFeature lockedFeature) throws TeamRepositoryException {
		// only act when the state actually changes, and never on newly created items
		if (!item.isNewItem() && originalState != null && !originalState.equals("") && !originalState.equals(newState)) { //$NON-NLS-1$
			doAutoLockAction(lockedFeature, item, newState, processArea, processService);
			
		}
	}
	
	private static void doAutoLockAction(EStructuralFeature lockedFeature, IItem item, String targetState, IProcessArea processArea, IProcessServerService processService) throws TeamRepositoryException {

		AutoLockUtil autoLockUtil = new AutoLockUtil(processArea, processService);

		// The workflow kind's enum name serves as the workflowType that getAutoLockAction resolves
		// to a bound workflow id.
		AutoLockAction  lockAction = autoLockUtil.getAutoLockAction(ProcessWorkflowUtil.getWorkflowForItemType(item.getItemType()).name(), targetState);
		
		// NO_OP leaves the locked value as it is, so an item keeps its current lock in states with
		// no configured action.
		switch(lockAction){
			case LOCK:
				((EObject) item.getAdapter(EObject.class)).eSet(lockedFeature, true);
				break;
			case UNLOCK:
				((EObject) item.getAdapter(EObject.class)).eSet(lockedFeature, false);
				break;
			default:
				break;
			
		}
	}

}
