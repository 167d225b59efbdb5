/*
 * Handles a posted adapter registration by replacing any adapter that has the same numeric id or
 * external id. The old registration is deleted, a new one is registered from the posted fields,
 * and the old adapter's requests are reassigned to the new one. The identity comes from the body's
 * identifier, or from the URI id when the identifier is absent. The response is 200 after a
 * replacement or 201 for a new adapter, and its body is the adapter URL. Unmarshal reads the raw
 * body and adds a default namespace to the tooladapter tag when the body lacks it, so that JAXB
 * can bind it.
 */
package com.ibm.rqm.executionframework.service.integration.jaxb;

import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.xml.bind.Tooladapter;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.charset.Charset;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.bind.JAXBException;

public class ToolAdapterPutHandler extends AbstractPostHandler<Tooladapter> {

	protected final static String ADAPTER_PATH = "adapter/";
	protected static final String ADAPTER = "adapter";

	protected void unmarshal(Tooladapter jaxbAdapter, IIntegrationServiceURI iuri, UUID stateID,
			HttpServletResponse response) throws TeamRepositoryException {
		IToolAdapterRegistrationRestService registrationService = getService(
				IToolAdapterRegistrationRestService.class);
		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsGet = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
		IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
		paramsGet.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		String externalId = (jaxbAdapter.getIdentifier() != null) ? jaxbAdapter.getIdentifier() : iuri.getId();
		if (externalId != null) {
			String iriPrefix = getIRIPrefix() + getURIPrefix() + ":";
			if (externalId.startsWith(iriPrefix)) {
				// The id starts right after the prefix's trailing ':', and non-digit text
				// throws NumberFormatException.
				paramsGet.id = Integer.valueOf(externalId.substring(iriPrefix.length()));
				params.id = paramsGet.id;
			} else {
				paramsGet.externalId = externalId;
			}
		}
		
		// With neither the numeric id nor the external id set, the lookup runs with only the
		// project area.
		IToolAdapter[] adapters = registrationService.getAdapters(paramsGet);
		
		boolean deleted = false;
		if (adapters != null && adapters.length > 0) {
			// Only the first match is replaced. Its id goes into both parameter sets, so the
			// delete and the later reassignment target that adapter.
			params.id = adapters[0].getId();
			paramsGet.id = adapters[0].getId();
			registrationService.postDeleteRegistry(paramsGet);
			deleted = true;
		}
		
		// Always marked new, even on replacement, because the old registration has just been
		// deleted.
		params.isNew = true;
		params.externalId = externalId;
		params.type = jaxbAdapter.getType();
		params.name = jaxbAdapter.getTitle();
		params.description = jaxbAdapter.getDescription();
		params.hostName = jaxbAdapter.getHostname();
		params.ipAddress = jaxbAdapter.getIpaddress();
		params.macAddress = jaxbAdapter.getMacaddress();
		params.fqdn = jaxbAdapter.getFqdn();
		params.pollingInterval = jaxbAdapter.getPollinginterval();
		IProjectArea area = iuri.getProjectArea();
		params.projectAreaItemId = area.getItemId().getUuidValue();
		IToolAdapter postedAdapter = registrationService.postRegister(params);

		if (deleted) {
			// Requests are moved only when the old adapter's numeric id is known, that is,
			// non-zero.
			if (paramsGet.id != 0) {
				IAdapterRequestService aRequestService = getService(IAdapterRequestService.class);
				aRequestService.reAssignRequest(paramsGet.id, postedAdapter.getId(), area);
			}
		}
		// The URL is the service URL plus "adapter/" plus the external id.
		StringBuffer url = new StringBuffer(getAdapterURL(iuri));
		url.append(params.externalId);

		// The response is expected to be a wrapper. Status, headers and body are written to the
		// wrapped response.
		HttpServletResponse servletResponse = (HttpServletResponse) ((HttpServletResponseWrapper) response)
				.getResponse();

		if (deleted)
			servletResponse.setStatus(HttpServletResponse.SC_OK);
		else
			servletResponse.setStatus(HttpServletResponse.SC_CREATED);

		servletResponse.setHeader("Content-Location", externalId);
		servletResponse.setContentType("application/xml");

		try {
			// An I/O failure is only printed, after the status and headers have already been set.
			OutputStreamWriter osw = new OutputStreamWriter(servletResponse.getOutputStream(),
					Charset.forName("utf-8"));
			osw.write(url.toString());
			osw.flush();
			osw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
    
	
	@Override
	protected Tooladapter Unmarshal(BufferedReader reader) throws JAXBException {
		try {
			char[] read = new char[4096];
			int reading = 0;
			StringBuilder sb = new StringBuilder();
			// Reads the whole body in 4096-character chunks until read returns -1.
			while ((reading = reader.read(read)) > -1) {
				sb.append(read, 0, reading);
			}
			
			
			int index = sb.indexOf("<tooladapter");
			if (index > -1) {
				// The namespace is searched for anywhere in the body, not just in the tooladapter
				// tag.
				if (sb.indexOf("xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"") == -1) {
					// The insertion goes directly after the tag name with a leading space, so it
					// also stays inside the start tag of "<tooladapter>".
					int start = index + "<tooladapter".length();
					sb.replace(start, start, 	" xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" ");
				}
			}
			
			StringReader sreader = new StringReader(sb.toString().trim());
			BufferedReader breader = new BufferedReader(sreader);
			
			return (Tooladapter)getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, breader);
		} catch (IOException e) {
			log.error("", e);
		}
		// Returns null only when reading the body fails.
		return null;
	}
	
	
	
	private String getAdapterURL(IIntegrationServiceURI iuri) {
		StringBuffer url = new StringBuffer(getServiceURL(iuri));
		url.append(ADAPTER_PATH);
		return url.toString();
	}

	protected String getServiceURL(IIntegrationServiceURI iuri) {
		String temp = iuri.toString();
		// Splits the URI string at each "adapter" and keeps the part before the first one, so
		// ".../service/adapter/x" gives ".../service/".
		String[] splits = temp.split(ADAPTER);
		return splits[0];
	}

	protected boolean isArchived(IItem item) {
		return false;
	}
}
