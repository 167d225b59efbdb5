/*
 * Operation participant run on work item saves; it acts only on requirement-type work items. It
 * first hands the new state to the requirement item service. Then, when an old state exists, it
 * compares old and new summary, description and severity in that order. On the first difference
 * found, it asks the requirement work item REST service to mark associated artifacts as suspect
 * with STATUS_UPDATED.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.requirement.common.service.IRequirementItemService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.internal.rest.Util;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.runtime.IOperationParticipant;
import com.ibm.team.process.common.advice.runtime.IParticipantInfoCollector;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.workitem.common.ISaveParameter;
import com.ibm.team.workitem.common.model.IWorkItem;

import org.eclipse.core.runtime.IProgressMonitor;

public class RequirementWorkItemSaveParticipant extends AbstractService implements IOperationParticipant 
{ 
	private final static ITracer logger = RlmTracer.getTracer("com.ibm.rqm.requirement.service"); //$NON-NLS-1$
	private final static Class<RequirementWorkItemSaveParticipant> CLAZZ = RequirementWorkItemSaveParticipant.class;

	public void run(AdvisableOperation operation, IProcessConfigurationElement participantConfig, IParticipantInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException 
    {
		logger.trace(CLAZZ, "run", Util.paramsToString(operation, participantConfig, collector, monitor)); //$NON-NLS-1$
        ISaveParameter saveParameter = (ISaveParameter) operation.getOperationData();
        IAuditable newState = saveParameter.getNewState();
        if (newState instanceof IWorkItem) {
        	IWorkItem newWorkitem = (IWorkItem) newState.getWorkingCopy();        	
    		if (newWorkitem.getWorkItemType().equals(RequirementConst.WITYPE_REQUIREMENT)){
    			// update the stored requirement info
    			IRequirementItemService reqService = getService(IRequirementItemService.class);
    			// This runs for every saved requirement, including new ones with no old state.
    			reqService.updateRequirementInfo(newWorkitem);
    			
    			// mark associated artifacts as suspect when key fields changed
            	IAuditable oldState = saveParameter.getOldState();
            	// Creations have no old state, so suspect marking only happens on updates.
            	if (oldState != null){
            		IWorkItem oldWorkitem = (IWorkItem) oldState.getWorkingCopy();
            		doNotifyPostWISave(oldWorkitem, newWorkitem);    				
    			}
        	}
        }
		logger.trace(CLAZZ, "run", Util.paramsToString(operation, participantConfig, collector, monitor)); //$NON-NLS-1$
    }
	
	private void doNotifyPostWISave(IWorkItem oldWorkitem, IWorkItem newWorkItem){
		logger.trace(CLAZZ, "doNotifyPostWISave", Util.paramsToString(oldWorkitem, newWorkItem)); //$NON-NLS-1$
		boolean markAsSuspect = false;
		// If either work item is null, no comparison or suspect marking takes place.
		if(oldWorkitem != null && newWorkItem != null) {
			// Summaries are compared as plain text, so a change only in markup that yields the
			// same text does not mark artifacts as suspect.
			if(oldWorkitem.getHTMLSummary() != null && newWorkItem.getHTMLSummary() != null) {
				if (!oldWorkitem.getHTMLSummary().getPlainText().equals(newWorkItem.getHTMLSummary().getPlainText())){
							markAsSuspect = true;
							getLog().info("HTMLSummary changed from " + oldWorkitem.getHTMLSummary().getPlainText() + 
									"to " + newWorkItem.getHTMLSummary().getPlainText());
				}
			} else {
				getLog().info("oldWorkitem.getHTMLSummary() is : " + oldWorkitem.getHTMLSummary() +
						"; newWorkitem.getHTMLSummary() is : " + newWorkItem.getHTMLSummary() );
				// When exactly one side is null the summary counts as changed; when both are null
				// it does not.
				if(oldWorkitem.getHTMLSummary() != null || newWorkItem.getHTMLSummary () != null) {
					markAsSuspect = true;
				}
			}
		
			// Once one field has differed, the later checks are skipped; only the first differing
			// field is logged.
			if (!markAsSuspect) {
				// Descriptions use the same rule as summaries: plain-text comparison, with exactly
				// one null side counting as a change.
				if(oldWorkitem.getHTMLDescription() != null && newWorkItem.getHTMLDescription() != null) {
					if (!oldWorkitem.getHTMLDescription().getPlainText().equals(newWorkItem.getHTMLDescription().getPlainText())){
									markAsSuspect = true;
									getLog().info("getHTMLDescription changed from " + oldWorkitem.getHTMLDescription().getPlainText() + 
											"to " + newWorkItem.getHTMLDescription().getPlainText());
					}
				} else {
					getLog().info("oldWorkitem.getHTMLDescription is : " + oldWorkitem.getHTMLDescription() +
							"; newWorkitem.getHTMLDescription is : " + newWorkItem.getHTMLDescription() );
					if(oldWorkitem.getHTMLDescription() != null || newWorkItem.getHTMLDescription() != null) {
						markAsSuspect = true;
					}
				}
			}
			
			if (!markAsSuspect) {
				if(oldWorkitem.getSeverity() != null && newWorkItem.getSeverity() != null) {
					// Severity is compared by its string identifier, not by object identity.
					// Exactly one null severity also counts as a change.
					if (!oldWorkitem.getSeverity().getStringIdentifier().equals(newWorkItem.getSeverity().getStringIdentifier())){
									markAsSuspect = true;
									getLog().info("getSeverity changed from " + oldWorkitem.getSeverity().getStringIdentifier() + 
											"to " + newWorkItem.getSeverity().getStringIdentifier());
					}
				} else {
					getLog().info("oldWorkitem.getSeverity is : " + oldWorkitem.getSeverity() +
							"; newWorkitem.getSeverity is : " + newWorkItem.getSeverity() );
					if(oldWorkitem.getSeverity()!= null || newWorkItem.getSeverity() != null) {
						markAsSuspect = true;
					}
				}
			}
			
			if (markAsSuspect){
				try {
					// The cast requires the work item object to implement IExternalRequirement. A
					// TeamRepositoryException from the service is logged at info level and not
					// rethrown.
					getService(IRequirementWorkItemRestService.class).markAssociatedArtifactAsSuspect((com.ibm.rqm.requirement.common.IExternalRequirement) newWorkItem, RequirementConst.STATUS_UPDATED);
				} catch (TeamRepositoryException e) {
					getLog().info("Update suspect field failed due to " + e.getMessage());
				}
			}		
			logger.trace(CLAZZ, "doNotifyPostWISave", Util.paramsToString(oldWorkitem, newWorkItem)); //$NON-NLS-1$
		}	
	}
}
