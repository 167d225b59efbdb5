/*
 * Operation advisor run when a work item is saved; it acts only on requirement-type work items.
 * When an old state exists, it asks isModifyForbidden whether the change must be refused and
 * records an exception info if so. It also copies a truncated description into a short-description
 * custom attribute. isModifyForbidden reads the source-id and status custom attributes through
 * getCustomAttribute, which fetches each attribute item from the repository service. It compares
 * summary and description as plain text through samePlainText.
 */
package com.ibm.rqm.requirement.sync;

import com.ibm.rqm.requirement.service.migration.RequirementMigrationHandler;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.advice.AdvisableOperation;
import com.ibm.team.process.common.advice.IAdvisorInfoCollector;
import com.ibm.team.process.common.advice.runtime.IOperationAdvisor;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.ISaveParameter;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.common.model.IAttributeHandle;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class RequirementWorkItemSaveAdvisor extends AbstractService implements IOperationAdvisor {
    public void run(AdvisableOperation operation, IProcessConfigurationElement advisorConfiguration, IAdvisorInfoCollector collector, IProgressMonitor monitor) throws TeamRepositoryException 
    {
    	ISaveParameter saveParameter = (ISaveParameter) operation.getOperationData();
        IAuditable newState = saveParameter.getNewState();
        if (newState instanceof IWorkItem) {
        	IWorkItem newWorkitem = (IWorkItem) newState.getWorkingCopy();        	
    		if (newWorkitem.getWorkItemType().equals(RequirementConst.WITYPE_REQUIREMENT)){
            	IAuditable oldState = saveParameter.getOldState();
            	// A newly created work item has no old state, so the forbidden-change check is
            	// skipped for creations.
            	if (oldState != null){
            		IWorkItem oldWorkitem = (IWorkItem) oldState.getWorkingCopy();
            		
    				if (isModifyForbidden(oldWorkitem, newWorkitem)){
    					String returnMsg = Messages.getClientString("Requirement_RequirementWorkItemSaveAdvisor_1");
    					TeamRepositoryException e = new TeamRepositoryException(returnMsg);
    					// The problem is recorded in the collector rather than thrown, so the
    					// short-description step below still runs.
    					collector.addInfo(collector.createExceptionInfo(returnMsg, e));
    					}
    				}
    			// set short description here
    			XMLString descXML = newWorkitem.getHTMLDescription();
    			// Without an HTML description the short-description attribute is left untouched.
    			if(descXML != null) {
    				IWorkItemServer workitemService = this.getService(IWorkItemServer.class);
    				// The attribute is looked up by identifier in the work item's project area; if
    				// the project does not define it, nothing is set.
    				IAttribute attr = workitemService.findAttribute(newWorkitem.getProjectArea(), "com.ibm.team.workitem.workItemType.requirement.shortDescription", null); //$NON-NLS-1$
    				if(attr != null) {		
    					// The custom attribute must be present on the work item before setValue
    					// can store a value for it.
    					if(!newWorkitem.hasAttribute(attr))
    					{
    						newWorkitem.addCustomAttribute(attr);
    					}
    					// The description is truncated according to the attribute's type, so the
    					// stored value fits that attribute.
    					String shortDesc = StringUtils.truncate(descXML, attr.getAttributeType());
						newWorkitem.setValue(attr, shortDesc);
    				}
    			}
        	}
        }
    }
    
    private boolean isModifyForbidden(IWorkItem oldWorkitem, IWorkItem newWorkItem) throws TeamRepositoryException{    		
		boolean forbidden = false;
		
		//During RM migration, Advisor shouldn't be triggered
		if (RequirementMigrationHandler.isMigrating()){
			return false;
		}
		
		//look up the source id and status attributes of the old work item
		IAttribute idAttr = getCustomAttribute(oldWorkitem, "com.ibm.team.workitem.workItemType.requirement.reqSrcId"); //$NON-NLS-1$
		IAttribute oldStatusAttr = getCustomAttribute(oldWorkitem, "com.ibm.team.workitem.workitemType.requirement.statusTrace"); //$NON-NLS-1$
		
		String isDoorsVal = (idAttr != null) ? 
				(String)oldWorkitem.getValue(idAttr) : null;
		// A source id such as "doors/123" marks the requirement as DOORS-exported; a missing
		// attribute or value counts as not exported.
		boolean isDoorsExported = (isDoorsVal != null && isDoorsVal.startsWith("doors/")); //$NON-NLS-1$
		
		String oldStatusVal = (oldStatusAttr != null) ? 
				(String)oldWorkitem.getValue(oldStatusAttr) : null;
		boolean isOldArchived = (oldStatusVal != null && RequirementConst.STATUS_ARCHIVED.equals(oldStatusVal));

		//only DOORS-exported or archived requirements can be locked against modification
		if (isDoorsExported || isOldArchived ){
			IAttribute newStatusAttr = getCustomAttribute(newWorkItem, "com.ibm.team.workitem.workitemType.requirement.statusTrace"); //$NON-NLS-1$

			// If neither old nor new work item carries a status attribute, the save is refused
			// even when nothing else changed.
			if (oldStatusAttr == null && newStatusAttr == null){
				// neither work item carries a status attribute: block the save
				return true;
			}
				
			// the new work item may not have the status attribute
			String newStatusVal = (newStatusAttr != null) ? 
					(String)newWorkItem.getValue(newStatusAttr) : null;			
			// Example: old status archived, new status archived, summary unchanged gives
			// isNewArchived true with equal statuses, so the save is forbidden. Old status
			// archived and new status set to another value makes the statuses differ, so the save
			// is allowed.
			boolean isNewArchived = (newStatusVal != null && RequirementConst.STATUS_ARCHIVED.equals(newStatusVal));
			
			//check if summary/description been changed
			boolean isToModify = (!samePlainText(oldWorkitem.getHTMLSummary(), newWorkItem.getHTMLSummary())) || 
			(!samePlainText(oldWorkitem.getHTMLDescription(), newWorkItem.getHTMLDescription()));

			//block archiving or summary/description changes
			if ( isNewArchived||isToModify ){
				//but only when the status value is present and unchanged
				if (oldStatusVal != null && newStatusVal != null && oldStatusVal.equals(newStatusVal))
					forbidden = true;
			}		
		}			
		// Remains false when the item is neither DOORS-exported nor archived, or when the status
		// value changes or is missing on either side.
		return forbidden;
    }
    
	private static boolean samePlainText(XMLString oldText, XMLString newText) {
		String oldPlain = (oldText != null) ? oldText.getPlainText() : null;
		String newPlain = (newText != null) ? newText.getPlainText() : null;
		// Two null texts count as equal; a null and a non-null text count as different.
		// Markup-only edits that leave the same plain text count as unchanged.
		return (oldPlain == null) ? newPlain == null : oldPlain.equals(newPlain);
	}
    
	/**
	 * Returns the first custom attribute whose identifier matches, or null if none does. Each
	 * handle is fetched from the repository until a match is found.
	 */
	private IAttribute getCustomAttribute(IWorkItem workItem, String identifier) throws TeamRepositoryException {
		List<IAttributeHandle> custAttrs = workItem.getCustomAttributes();
		for (Iterator iterator = custAttrs.iterator(); iterator.hasNext();) {
			IAttributeHandle attributeHandle = (IAttributeHandle) iterator
					.next();
			IAttribute attribute = (IAttribute)(getService(IRepositoryItemService.class)).fetchItem(attributeHandle, null);
			if (attribute.getIdentifier().equals(identifier)){
				return attribute;
			}
		}
		return null;
	}
}
