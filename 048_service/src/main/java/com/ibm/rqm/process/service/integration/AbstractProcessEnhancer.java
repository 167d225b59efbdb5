package com.ibm.rqm.process.service.integration;

import com.ibm.rqm.integration.service.AbstractURIEnhancer;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.service.IWorkItemServer;

/**
 * Helper for creating process integration enhancers.
 * 
 */
public abstract class AbstractProcessEnhancer extends AbstractURIEnhancer {

	/**
	 * Get the attribute with the given id, creating it if it does not exist yet
	 * 
	 * @param attributeId
	 * @param area
	 * @return IAttribute
	 * @throws TeamRepositoryException
	 */
	private IAttribute getAttribute(String attributeId, IProjectAreaHandle area) throws TeamRepositoryException {
		IWorkItemServer workItemService = this.getService(IWorkItemServer.class);
		IAttribute attribute = workItemService.findAttribute(area, attributeId, null);
		//if we couldn't find it, create it
		if(attribute == null){
			// Remembered so that, if the attribute still cannot be found, the creation failure is
			// what gets reported.
			Exception saveE = null;
			try{
				attribute = workItemService.createAttribute(area, attributeId, "smallString", attributeId, null);
			}catch(Exception e){
				saveE = e;
				//do nothing, will try to find the attribute again below
			}
			// A failed create may mean the attribute was created meanwhile by another caller, so
			// look it up once more before giving up.
			if(attribute == null){
				attribute = workItemService.findAttribute(area, attributeId, null);
			}
			if(attribute == null){
				// Reached only when both create and lookup came up empty; the cause is null if
				// create returned null without throwing.
				throw new TeamRepositoryException(saveE);
			}
		}
        return attribute;
	}
}
