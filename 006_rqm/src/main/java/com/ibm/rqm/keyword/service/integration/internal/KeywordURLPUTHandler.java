/*
 * Creates or updates a keyword from a PUT request. saveResource looks the request id up in the
 * URI's project area; no match or a missing id means a create (201), otherwise an update (200).
 * Each linked script is resolved to its item UUID: remotescript links fill the keyword's script
 * list, testscript sets the manual script, and defaultscript sets the default script. Everything
 * is sent in a single postKeyword call.
 */
package com.ibm.rqm.keyword.service.integration.internal;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class KeywordURLPUTHandler extends
		AbstractPUTHandler {

	/**
	 * Does nothing, so a missing id raises nothing here; saveResource then treats the request as a
	 * creation because isSet fails.
	 */
	@Override
	protected void handleMissingExternalId() {
	}

	@Override @SuppressWarnings("deprecation")
	protected int saveResource(IIntegrationServiceURI iuri,
			Map<String, String> attributes, List<IArtifactLink> links,
			List<IArtifactCategory> categories) throws TeamRepositoryException {
		
		IKeywordRestService keywordService = getService(IKeywordRestService.class);
		IKeywordRestService.ParamsPostKeyword postParams = new IKeywordRestService.ParamsPostKeyword();
		IKeywordRestService.ParamsGetKeyword getParams = new IKeywordRestService.ParamsGetKeyword();
		
		//Follow URI mapping rules to get project area
		postParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		
		// Set from the request now; on update it is replaced by the stored keyword's state when
		// the request gives none.
		postParams.stateId = attributes.get("stateId"); //$NON-NLS-1$
		
		String externalId = attributes.get("id"); //$NON-NLS-1$
		
		// Unlike the GET handler's getItem, this prefix ends with ':', so "<IRI><URI>:7" yields 7
		// directly. A non-numeric remainder makes Integer.valueOf throw NumberFormatException.
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":"; //$NON-NLS-1$
		
		if (externalId != null && externalId.startsWith(iriPrefix)) {			
			postParams.id =  Integer.valueOf(externalId.substring(iriPrefix.length())); 
			getParams.id = postParams.id; 
		
		
		} else {
			// With no "id" attribute, both external ids stay null and the lookup below runs
			// without an id.
			getParams.externalId = externalId;			
			postParams.externalId = externalId;
			
		}

				
		int responseCode = 0;
		
		IKeyword[] keywords = keywordService.getKeywords(getParams);			
		
		// Creation is chosen when nothing matches or the id is null or empty, even if the lookup
		// returned keywords.
		if (keywords == null || keywords.length < 1 || !isSet(externalId)) {
			
			//Creation
			responseCode = HttpServletResponse.SC_CREATED;
			
			postParams.newKeyword = true;
			
		} else {
			//Update
			responseCode = HttpServletResponse.SC_OK;
			
			// use the state id passed in the attributes, otherwise use the one of the keyword found
			if (attributes.get("stateId") != null && attributes.get("stateId").length() > 0) { //$NON-NLS-1$ //$NON-NLS-2$
				postParams.stateId = attributes.get("stateId"); //$NON-NLS-1$
			} else {
				// Only the first matching keyword supplies the fallback state.
				postParams.stateId = keywords[0].getStateId().getUuidValue();
			}
			
		}
		
		// update attributes
		postParams.name = attributes.get("title"); //$NON-NLS-1$
			
		// tags are sent space-separated and stored comma-separated
		if (attributes.get("tags") != null && attributes.get("tags").length() > 0) { //$NON-NLS-1$ //$NON-NLS-2$
				// Each single space becomes a comma, so "ui smoke" is stored as "ui,smoke" and "a
				// b" as "a,,b".
				postParams.tags = attributes.get("tags").replaceAll(" ", ","); //$NON-NLS-1$ //$NON-NLS-2$  
                                                                    
		}
			
		// FIXME : if no external id, we'll insert... we should report error
		
		ArrayList<String> execScripts = new ArrayList<String>(links.size());
		
		
		// Each relation is checked separately and other relations are ignored. Repeated
		// remotescript links are deduplicated, while a later testscript or defaultscript link
		// replaces an earlier one.
		for (IArtifactLink link : links) {
			if ("remotescript".equals(link.getRelation())) { //$NON-NLS-1$
				IIntegrationServiceURI linkURI = iuri.resolve(link);
				
				String id = linkURI.getId();
				
				IRemoteExecutionScriptRestService remoteExecRestService = getService(IRemoteExecutionScriptRestService.class);
				IRemoteExecutionScriptRestService.ParamsGetExecutionScripts params = new IRemoteExecutionScriptRestService.ParamsGetExecutionScripts();
				//Follow URI mapping rules to get project area
				params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
				
				// For "<IRI>remotescript:5" the text after the last ':' ("5") is used as the
				// internal id; ids without the prefix are looked up as external ids.
				if (id.startsWith(getIRIPrefix())) {
					// internal id follows the last ':'
					int start = id.lastIndexOf(":") + 1;  //$NON-NLS-1$
					params.id = id.substring(start);
				} else {
					params.externalId = id;
				}
				
				IVersionedExecutionScript[] remoteScripts = remoteExecRestService.getExecutionScripts(params);
				
				// An unresolved link is only logged and dropped; the save still goes ahead.
				if (remoteScripts.length > 0) {
					String uuid = remoteScripts[0].getItemId().getUuidValue();
					// The contains check keeps one UUID per script, in order of first appearance.
					if (! execScripts.contains(uuid)) {
						execScripts.add(uuid);
					}
				} else {
					log.warn("no target artifact found for link "); //$NON-NLS-1$
				}
				
				
			}
			if ("testscript".equals(link.getRelation())) { //$NON-NLS-1$
				IIntegrationServiceURI linkURI = iuri.resolve(link);
				
				String id = linkURI.getId();
				
				IManualExecutionScriptRestService manExecRestService = getService(IManualExecutionScriptRestService.class);
				IManualExecutionScriptRestService.ParamsGetExecutionScripts params = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
				//Follow URI mapping rules to get project area
				params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
				
				if (id.startsWith(getIRIPrefix())) {
					// internal id follows the last ':'
					int start = id.lastIndexOf(":") + 1;  //$NON-NLS-1$
					params.id = id.substring(start);
				} else {
					params.externalId = id;
				}
				
				IVersionedExecutionScript[] remoteScripts = manExecRestService.getExecutionScripts(params);
				
				if (remoteScripts.length > 0) {
					String uuid = remoteScripts[0].getItemId().getUuidValue();
					postParams.manualScript = uuid;
				} else {
					log.warn("no target artifact found for link "); //$NON-NLS-1$
				}
				
				
			}
			if ("defaultscript".equals(link.getRelation())) { //$NON-NLS-1$
				IIntegrationServiceURI linkURI = iuri.resolve(link);
				
				String id = linkURI.getId();
				
				// The default script is looked up through the remote script service, whatever path
				// the link uses.
				IRemoteExecutionScriptRestService remoteExecRestService = getService(IRemoteExecutionScriptRestService.class);
				IRemoteExecutionScriptRestService.ParamsGetExecutionScripts params = new IRemoteExecutionScriptRestService.ParamsGetExecutionScripts();
				//Follow URI mapping rules to get project area
				params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
				
				if (id.startsWith(getIRIPrefix())) {
					// internal id follows the last ':'
					int start = id.lastIndexOf(":") + 1;  //$NON-NLS-1$
					params.id = id.substring(start);
				} else {
					params.externalId = id;
				}
				
				IVersionedExecutionScript[] remoteScripts = remoteExecRestService.getExecutionScripts(params);
				
				if (remoteScripts.length > 0) {
					String uuid = remoteScripts[0].getItemId().getUuidValue();
					postParams.defaultScript = uuid;
				} else {
					log.warn("no target artifact found for link "); //$NON-NLS-1$
				}
				
				
			}			
		}
		
		// Always set; an empty array when no remotescript link resolved.
		postParams.scripts = execScripts.toArray(new String[execScripts.size()]);
		
		if(log.isDebugEnabled())
			log.debug("Saving keyword " + postParams.name);
		
		keywordService.postKeyword(postParams);
		
		if(log.isDebugEnabled())
			log.debug("Saved keyword " + postParams.name);
		
		// 201 for a creation or 200 for an update, decided before any link was resolved.
		return responseCode;
	}
	
	/**
	 * Only null and the empty string count as unset; a string of spaces is set.
	 */
	protected boolean isSet(String attribute) {
		if (attribute == null || "".equals(attribute)) { //$NON-NLS-1$
			return false;
		}
		return true;
	}
}
