/*
 * Accepts a posted list of instructions for an adapter and forwards them to the registration
 * service as a JSON array string. getItem resolves the adapter from the URI's first path segment,
 * by numeric id when that segment carries the IRI adapter prefix and by external id otherwise. An
 * unknown adapter yields 404. Each task href is reduced to an internal request id through
 * resolveTarget, stripProjectAlias and mapTask2InternalID, and entries lacking a type or that id
 * are dropped.
 */
package com.ibm.rqm.executionframework.service.integration.jaxb;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.xml.bind.Instructions;
import com.ibm.rqm.xml.bind.adapter.Instruction;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import javax.servlet.http.HttpServletResponse;




public class InstructionsPutHandler extends AbstractPostHandler<Instructions> {

	private static String TASKS = "tasks";
	
	protected void unmarshal(Instructions resource, IIntegrationServiceURI iuri, UUID stateID,
			HttpServletResponse response) throws TeamRepositoryException {
		
		IToolAdapter toolAdapter = (IToolAdapter)getItem(iuri);		

		if (toolAdapter == null) {
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
		params.id = toolAdapter.getId();
		
		// Reached only after the adapter lookup, so an unknown adapter still gets 404 even without
		// a body. A null body posts nothing.
		if (null == resource) return;

		StringBuilder instJson = new StringBuilder("[");

		// The counter marks whether an element has been written, so commas go only before later
		// elements. If no entry survives, the string is "[]".
		int i = 0;
		for (Instruction type : resource.getInstruction()) {
			
			String instructionType = type.getType();
			String requestId = type.getTaskId();
			// For example, an href ending in "tasks/" + IRI prefix + "tasks:42" gives "42".
			// resolveTarget starts at the first "tasks" in the href.
			String internalId = mapTask2InternalID(iuri, resolveTarget(requestId, TASKS));
			requestId = internalId != null ? internalId.trim() : null;
				
			if (!isSet(instructionType) || !isSet(requestId) ) {
				continue;
			}
			if (i != 0) {
				instJson.append(",");
			} else
				i++;
			instJson.append("{");
			instJson.append("\"instructionType\":\"");
			instJson.append(escapeJson(instructionType)).append("\",");
			instJson.append("\"requestId\":\"");
			instJson.append(escapeJson(requestId)).append("\"}");				
		}
		instJson.append("]");
		params.instructionsJson = instJson.toString();	
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		IToolAdapterRegistrationRestService taRegsRestService = getService(
				IToolAdapterRegistrationRestService.class);
		taRegsRestService.postRegister(params);
	}

	// Escapes backslashes and quotes so a value stays inside its JSON string.
	private static String escapeJson(String value) {
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IItemHandle itemHandle = null;

		IToolAdapterRegistrationRestService taRegsRestService = getService(
				IToolAdapterRegistrationRestService.class);
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry getParams = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		String externalId = null;
		String[] segments = iuri.getId().split("/");
		if (segments.length > 0) {
			externalId = segments[0];
		} else {
			externalId = iuri.getId();
		}
		String iriPrefix = getIRIPrefix() + "adapter";
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

		if (externalId != null && externalId.startsWith(iriPrefix)) {
			String idString = externalId.substring(iriPrefix.length()+1);
			getParams.id = Integer.valueOf(idString);
		} else {
			getParams.externalId = externalId;
		}

		try {

			if (isSet(getParams.externalId) || (getParams.id != 0)) {
				IToolAdapter[] results = taRegsRestService.getAdapters(getParams);
				if (null != results && results.length > 0) {
					// The assertion runs only when assertions are enabled; otherwise the first
					// result is used.
					assert results.length <= 1;
					itemHandle = (IItemHandle) results[0];
				}
			}
		} catch (ItemNotFoundException e) {
		}

		return itemHandle;
	}

	protected boolean isSet(String attribute) {
		if (attribute != null && !"".equals(attribute)) {
			return true;
		}
		return false;
	}

	protected String stripProjectAlias(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		// Only RESOURCES requests carry the project alias. The path is cut after the last
		// occurrence of the project area name plus one separator, so "Proj/tasks/x" becomes
		// "tasks/x".
		if (iuri.getRequestType() == IIntegrationServiceURI.RequestType.RESOURCES) {

			String projectAreaName = iuri.getProjectArea().getName();
			int nameIndex = linkId.lastIndexOf(projectAreaName);
			if (nameIndex != -1) {
				linkId = linkId.substring(nameIndex + projectAreaName.length() + 1 );
			}
		}

		return linkId;
	}

	protected String mapTask2InternalID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		String linkPrefix = null;
		linkId = stripProjectAlias(iuri, linkId);
		// Any other form returns null, and unmarshal then skips that instruction.
		if (linkId.startsWith(TASKS + "/" + getIRIPrefix() + TASKS + ":")) {
			linkPrefix = TASKS + "/" + getIRIPrefix() + TASKS + ":";
			return linkId.substring(linkPrefix.length());
		}
		return null;
	}

	private String resolveTarget(String configHref, String resource) {
		// Returns an empty string when the href is null or lacks the resource name. That empty
		// string maps to null and is skipped.
		if (null == configHref || -1 == configHref.indexOf(resource) ) {
			return "";
		}
		return configHref.substring(configHref.indexOf(resource));
	}	
	
	protected boolean isArchived(IItem item) {
		return false;
	}

}
