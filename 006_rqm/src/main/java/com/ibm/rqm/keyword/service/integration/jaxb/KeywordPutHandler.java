/*
 * Creates or updates a keyword from a request body. unmarshal first looks the keyword up by
 * internal or external id: a miss sets status 201, a hit sets 200 and passes along a state id. It
 * then fills ParamsPostKeyword from the JAXB keyword, resolving script hrefs through the GET
 * handlers for testscript and remotescript, and posts it through the keyword REST service.
 * Unmarshal reads the raw body, adds the keyword namespace when it is missing, and parses it with
 * JAXB.
 */
package com.ibm.rqm.keyword.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.IKeywordService;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.xml.bind.Keyword;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

public class KeywordPutHandler extends AbstractPostHandler<Keyword>{

	protected void unmarshal (Keyword keyword, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException 
	{
		IKeyword existingkeyword = null;
		IIntegrationService integrationService = getService(IIntegrationService.class);
		// Both GET handlers are looked up once and reused for every script href below.
		IURIHandler testscriptGetHandler = integrationService.getHandler("testscript", "GET");
		IURIHandler remotescriptGetHandler = integrationService.getHandler("remotescript", "GET");
		
		// An internal id in the URI is parsed as an int; otherwise the URI id is used as an
		// external id.
		if ( iuri.hasInternalId()) {
			String id = iuri.getInternalId();
			existingkeyword = getService( IKeywordService.class).findKeywordWithId(Integer.parseInt(id), null, false, iuri.getProjectArea());
		} else {
			String externalId = iuri.getId();
			existingkeyword = getService( IKeywordService.class).findKeywordWithExternalId(externalId, null, false, iuri.getProjectArea());
		} 
		IKeywordRestService.ParamsPostKeyword postParam = new IKeywordRestService.ParamsPostKeyword(); 

		if ( existingkeyword == null ) {
			postParam.newKeyword = true;
			response.setStatus(HttpServletResponse.SC_CREATED);
		} else {
			postParam.newKeyword = false;
			response.setStatus(HttpServletResponse.SC_OK);
			// A state id supplied with the request takes precedence over the stored keyword's
			// current state id.
			if ( stateID != null) {
				postParam.stateId = stateID.getUuidValue();
			} else {
				postParam.stateId = existingkeyword.getStateId().getUuidValue();				
			}
		}
		
		// Set internal or external id based on the uri
		String sId = iuri.getId();
		// Here the colon is part of the prefix, so prefix + "7" yields internal id 7. Any other id
		// is sent as an external id.
		String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
		if (sId.startsWith(iriPrefix))
		{
			postParam.id = parseInt(sId.substring(iriPrefix.length()));  // internal keyword id
		}
		else {
			postParam.externalId = sId;			
		}
		postParam.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue(); 
		if(log.isDebugEnabled())
			log.debug("Saving Keyword " + keyword.getTitle());
		
		postParam.tags = keyword.getTags();
        postParam.name = keyword.getTitle();            
        Keyword.Defaultscript defaultScript = keyword.getDefaultscript();
        if (defaultScript != null) {
        	// Resolve the default script from its href
        	String href = defaultScript.getHref();
        	// If the href cannot be resolved, the exception is only logged, and the keyword is
        	// posted without a default script from this element.
        	try {
        		IIntegrationServiceURI defaultScriptUri = iuri.resolveHref(href);
        		iuri.sameProjectArea(defaultScriptUri);
        		// Find the script

        		IVersionedExecutionScript vscript = null;
        		// The resource type of the resolved URI decides which GET handler looks the script
        		// up.
        		if (defaultScriptUri.getResourceType().equals("remotescript")) {
        			vscript = (IVersionedExecutionScript)remotescriptGetHandler.getItem(defaultScriptUri);
        		} else {
        			vscript = (IVersionedExecutionScript) testscriptGetHandler.getItem(defaultScriptUri);
        		}

        		if (vscript != null)
           			postParam.defaultScript = vscript.getItemId().getUuidValue();
        	} catch (IntegrationServiceURIException e) {
        		log.warn("no target artifact found for link " + href + " from keyword " + postParam.name);
        		log.debug(e);        		
        	}
        }
        
        // Test script hrefs are resolved one by one. Unresolvable ones are logged and skipped, and
        // duplicate UUIDs are collected once.
        List<Keyword.Testscript> testScripts = keyword.getTestscript();
        // look up the test scripts and collect their distinct ids
        ArrayList<String> testScriptUuids = new ArrayList<String>(testScripts.size());
        for(Keyword.Testscript testScript: testScripts){
        	String testScriptHref = testScript.getHref();
        	try {
        		IIntegrationServiceURI manScriptUri = iuri.resolveHref(testScriptHref);
        		iuri.sameProjectArea(manScriptUri);
        		// Find testscript by Id
        		IVersionedExecutionScript vscript = (IVersionedExecutionScript)testscriptGetHandler.getItem(manScriptUri);
        		if (vscript != null) {
        			String uuid = vscript.getItemId().getUuidValue();
        			if (!testScriptUuids.contains(uuid))
        				testScriptUuids.add(uuid);
        		}
        	} catch (IntegrationServiceURIException e) {
    			log.warn("cannot create reference to testscript " + testScriptHref + " from testscript " + postParam.name, e);
    		}
        }
        // Only the first distinct UUID is sent: hrefs resolving to A, A, B give [A, B] and
        // manualScript A. With none resolved, it is null.
        postParam.manualScript = testScriptUuids.isEmpty() ? null : testScriptUuids.toArray(new String[testScriptUuids.size()])[0];

        //If no default script is provided then use the first remote script
        if (postParam.defaultScript == null) {
        	List<Keyword.Remotescript> remoteScripts = keyword.getRemotescript();
        	for(Keyword.Remotescript remoteScript: remoteScripts){
        		String remoteScriptHref = remoteScript.getHref();
            	try {
            		IIntegrationServiceURI remoteScriptUri = iuri.resolveHref(remoteScriptHref);
            		iuri.sameProjectArea(remoteScriptUri);
            		// Find remote script
            		IVersionedExecutionScript vscript =  (IVersionedExecutionScript)remotescriptGetHandler.getItem(remoteScriptUri);
            		if (vscript != null) {
            			postParam.defaultScript = vscript.getItemId().getUuidValue();
            			log.warn("Default Script not provided for keyword:" + postParam.name + " Using first remote script as default script.");
            			break;
            		}
            	} catch (IntegrationServiceURIException e) {
        			log.warn("cannot create reference to remotescript " + remoteScriptHref + " from testscript " + postParam.name, e);
        		}
            }
        }


		// The assembled parameters go out in a single post call.
		existingkeyword = getService(IKeywordRestService.class).postKeyword(postParam);
		if(log.isDebugEnabled())
			log.debug("Saved Keyword " + postParam.name);
		
	}

	@Override
	protected Keyword Unmarshal(BufferedReader reader) throws JAXBException {
		try {
			// The whole body is read into memory in 1024-character chunks.
			StringBuffer xmlData = new StringBuffer();
			char buf[] = new char[1024];
			int numRead = 0;
			while ((numRead = reader.read(buf)) != -1) {
				xmlData.append(buf, 0, numRead);
			}
			reader.close();
			String xml = xmlData.toString();
			// When the namespace declaration is absent anywhere in the body, every occurrence of
			// "<keyword" gets it. That includes any element whose name merely starts with
			// "keyword".
			int index = xmlData.indexOf("xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"");
	        if (index == -1)
		    	xml = xml.replaceAll("<keyword", "<keyword"+" xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" ");
			
			// Surrounding whitespace is trimmed before the string is parsed.
			StringReader sreader = new StringReader(xml.trim());
			BufferedReader breader = new BufferedReader(sreader);
			return (Keyword)this.getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, breader);
		} catch (IOException e) {
			e.printStackTrace();
		}	
		// A read failure prints the stack trace and returns null instead of throwing.
		return null;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// The cast assumes the handler is only given keyword items.
		IKeyword kw = (IKeyword)item;
		return kw.isArchived();
	}
	
}
