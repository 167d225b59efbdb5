package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.xml.bind.Instructions;
import com.ibm.rqm.xml.bind.adapter.Instruction;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.Iterator;

import javax.servlet.http.HttpServletResponse;

/**
 * Accepts instructions for an existing adapter and forwards them as a JSON array to the
 * registration service.
 */
public class InstructionsPutHandler extends AbstractPostHandler<Instructions> implements ExecutionFrameworkConstants {
 
	private static final String LEFT_BRACKET = "["; //$NON-NLS-1$
	private static final String RIGHT_BRACKET = "]"; //$NON-NLS-1$
	private static final String INSTRUCTION_TYPE = "{\"instructionType\":\""; //$NON-NLS-1$
	private static final String REQUESTID = "\",\"requestId\":\""; //$NON-NLS-1$
	private static final String CLOSING_BRACKET= "\"}"; //$NON-NLS-1$
	private static final String TASKS_FWDSLASH = "tasks/"; //$NON-NLS-1$
	private static final String TASKS_COLON = "tasks:"; //$NON-NLS-1$
		  
	@Override
	protected void unmarshal(Instructions resource, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response)
			throws TeamRepositoryException {
		//Instructions can only be set on an existing adapter
		IToolAdapter toolAdapter = (IToolAdapter) getItem(iuri);
		if (toolAdapter == null){
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
		params.id = toolAdapter.getId();
		
		if (resource != null) {
			StringBuilder instJson = new StringBuilder(LEFT_BRACKET);
			boolean ignoreFirst = false;
			// Instructions that lack a type or a task link of the expected form are silently left
			// out of the array.
			for (Iterator<Instruction> iterator = resource.getInstruction().iterator(); iterator.hasNext();) {
				Instruction instruction = iterator.next();
				String instructionType = instruction.getType();
				String requestId = instruction.getTaskId();
				
				// The link is trimmed to begin at "tasks" before the prefix match; if it has no
				// "tasks", the empty string leads to null.
				requestId = mapTask2InternalID(iuri, resolveTarget(requestId, "tasks"));
				if (requestId != null)
					requestId = requestId.trim();
				
				if (isSet(instructionType) &&  isSet(requestId)){
					// Adds a comma before every entry except the first accepted one.
					if (ignoreFirst){
						instJson.append(",");
					} else {
						ignoreFirst = true;
					}
					instJson.append(INSTRUCTION_TYPE)
							.append(escapeJson(instructionType))							
						    .append(REQUESTID)
						    .append(escapeJson(requestId))
						    .append(CLOSING_BRACKET);											
				}
			}
			// A resource with no valid instructions still posts "[]".
			instJson.append(RIGHT_BRACKET);
		
			// Values are escaped so quotes or backslashes cannot break the hand-built JSON.
			params.instructionsJson = instJson.toString();
			
			params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
			IToolAdapterRegistrationRestService taRegsRestService = getService(IToolAdapterRegistrationRestService.class);
			taRegsRestService.postRegister(params);
		}
		
	}
	
	/**
	 * Escapes backslashes and double quotes for use inside a JSON string value.
	 */
	private static String escapeJson(String value) {
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	/**
	 * Retrieves the tool adapter identified by the first segment of the URI id,
	 * either by its external id or by its IRI-prefixed numeric id.
	 * 
	 * @param iuri - IIntegrationServiceURI pointing to the adapter
	 * @return the tool adapter or null
	 * @throws TeamRepositoryException
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IItemHandle itemHandle = null;
		IToolAdapterRegistrationRestService taRegsRestService = getService(IToolAdapterRegistrationRestService.class);
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
	
		String externalId = null;
		//Split the id into its path segments
		String [] segments = iuri.getId().split("/");
		if (segments.length > 0)
			externalId = segments[0];
		else
			externalId = iuri.getId();
		String iriPrefix = getIRIPrefix() + "adapter";
		
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		if (externalId != null && externalId.startsWith(iriPrefix)){
			//this adapter is retrieved by Id
			String idString = externalId.substring(iriPrefix.length() + 1);
			getParams.id =  Integer.valueOf(idString); 
		} else
			getParams.externalId = externalId;

		try {
			// With neither an external id nor a non-zero id there is nothing to look up.
			if ((!isSet(getParams.externalId) && (getParams.id == 0)))
				return itemHandle;
			
			IToolAdapter[] results = taRegsRestService.getAdapters(getParams);
			// Unlike the GET handler, this takes the first result even when there are several
			// matches.
			if (results != null && results.length > 0) {
				assert results.length <=1;
				itemHandle = results[0];
			}
		} catch (ItemNotFoundException e){
			//may happen if the id string is not recognized. ignore
		}
		return itemHandle;
	}
	
	protected boolean isSet(String attribute){
		if (attribute == null || attribute.length() == 0){
			return false;
		}
		return true;
	}
	
	@Override
	protected boolean isArchived(IItem item) {
		return false; //No archives for instructions
	}
	/**
	 * For resource requests, drops everything up to and including the project area name and the
	 * one character that follows it.
	 */
	protected String stripProjectAlias(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		if (iuri.getRequestType() == IIntegrationServiceURI.RequestType.RESOURCES) {
			String projectAreaName = iuri.getProjectArea().getName();
			int nameIndex = linkId.lastIndexOf(projectAreaName);
			if (nameIndex != -1)
				linkId = linkId.substring(nameIndex + projectAreaName.length() + 1);
		}
		return linkId;
	}
	/**
	 * Maps a task link of the form tasks/&lt;IRI prefix&gt;tasks:&lt;id&gt; to its internal id.
	 * 
	 * @param iuri - IIntegrationServiceURI
	 * @param linkId - the task link we are mapping
	 * @return the internal id, or null if the link does not have the expected form
	 * @throws TeamRepositoryException
	 */
	protected String mapTask2InternalID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		String linkPrefix = null;
				
		linkId = stripProjectAlias(iuri, linkId);
				
		// Only links of the form tasks/<IRI prefix>tasks:<id> map; the returned value is just
		// <id>.
		if (linkId.startsWith("tasks/" + getIRIPrefix() + "tasks:")) {
			linkPrefix = "tasks/" + getIRIPrefix() + "tasks:";
		} 

		if (linkPrefix != null) {
			return linkId.substring(linkPrefix.length());
		} else {	
			return null;
		}
	}
	/**
	 * Given an href/IRI find the target reference for it.
	 * 
	 * @param configHref - the href
	 * @param resource - the resource type to look for, e.g. tasks
	 * @return the part of the href starting at the resource, or an empty string
	 */
	private String resolveTarget(String configHref, String resource)
	{
		if (configHref != null && configHref.indexOf(resource) != -1) {
			// Takes the first occurrence of the resource name, even one found inside an earlier
			// part of the href.
			return configHref.substring(configHref.indexOf(resource));
		}
		else
		{
			return "";
		}
	}
	
}
