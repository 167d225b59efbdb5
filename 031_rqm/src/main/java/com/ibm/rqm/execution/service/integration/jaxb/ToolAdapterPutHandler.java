/*
 * Handles a tool adapter PUT: Unmarshal reads the request body, adds the default namespace to the
 * <tooladapter> element when it is missing and binds it to a Tooladapter. unmarshal then turns
 * that object into registration parameters for the project area named by the URI. The adapter is
 * looked up by a numeric id taken from a prefixed identifier, or else by its external id; a hit
 * leads to re-registration and a miss to a new registration. An Unknown script type is rejected
 * with 415 before anything is registered. On success the adapter's URL is written to the wrapped
 * response with 201 or 200.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.planning.common.internal.registry.ExecutionScriptTypeRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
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
import java.text.MessageFormat;

import javax.servlet.ServletResponse;
import javax.servlet.ServletResponseWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.bind.JAXBException;

public class ToolAdapterPutHandler extends AbstractPostHandler<Tooladapter> implements
		ExecutionFrameworkConstants {

	/**
	 * Appended to the text from getServiceURL to form the base of the adapter URL written in the
	 * response body.
	 */
	protected static final String ADAPTER_FWD_SLASH = "adapter/"; //$NON-NLS-1$
	/**
	 * Opening of the root element that Unmarshal searches for when deciding where to add the
	 * namespace; it has no closing bracket, so attributes may follow it.
	 */
	protected static final String LT_TOOLADAPTER = "<tooladapter"; //$NON-NLS-1$

    /**
     * Registers or re-registers the adapter described by the body and writes the result to the
     * response wrapped by the given one. That response must be a ServletResponseWrapper, and on
     * success an HttpServletResponseWrapper, or the casts below fail.
     */
    protected void unmarshal(Tooladapter jaxbAdapter, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response)
    		throws TeamRepositoryException {

        IToolAdapterRegistrationRestService registrationService = getService(IToolAdapterRegistrationRestService.class);
        IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsGet = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();

        IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry params = new IToolAdapterRegistrationRestService.ParamsPostAdapterRegistry();
        paramsGet.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
        params.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();

        // The identifier in the body wins over the id in the URI. Example: if the built prefix is
        // "pre:", the identifier "pre:12" sets id 12 on both parameter objects, while "myAdapter"
        // is looked up as an external id.
        String externalId = jaxbAdapter.getIdentifier() != null ? jaxbAdapter.getIdentifier() : iuri.getId();
        if (externalId != null) {
        	String iriPrefix = getIRIPrefix() + getURIPrefix() + ":"; //$NON-NLS-1$
        	if (externalId.startsWith(iriPrefix)) {
        		// The number follows the prefix directly; a non-numeric rest throws NumberFormatException.
        		paramsGet.id = Integer.valueOf(externalId.substring(iriPrefix.length()));
        		params.id = paramsGet.id;
        	}
        	else {
        		paramsGet.externalId = externalId;
        	}
        }

        // Only the first result is used: a non-empty result marks the request as a
        // re-registration, and a null or empty one as a new registration.
        IToolAdapter[] adapters = registrationService.getAdapters(paramsGet);
        IToolAdapterHandle itemHandle = null;
        if (null != adapters && adapters.length > 0){
            params.isNew = false;
            itemHandle = (IToolAdapterHandle)adapters[0].getItemHandle();
        } else {
        	params.isNew = true;
        }

        // The full identifier is stored even when a numeric id was extracted from it, and it is
        // also what the response URL ends with.
        params.externalId = externalId;

        params.type = jaxbAdapter.getType();
        // The type check runs before any registration call, so a rejected type leaves the registry
        // untouched.
        ExecutionScriptType scriptType = (ExecutionScriptType) ExecutionScriptTypeRegistry.getInstance().getTypeById(params.type);
        if (scriptType.getName().equals("Unknown")){ //$NON-NLS-1$
            ServletResponse servletReponse = ((ServletResponseWrapper) response).getResponse();
            // The body goes to the wrapped response, so the status is set there too.
            response.setStatus(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE);
            ((HttpServletResponse) servletReponse).setStatus(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE);
            servletReponse.setContentType("application/xml"); //$NON-NLS-1$
            try {
            	// The body is the localized message with the rejected type filled in. A write
            	// failure is only logged, and the handler still returns without registering.
            	OutputStreamWriter osw = new OutputStreamWriter(servletReponse.getOutputStream(),Charset.forName("utf-8")); //$NON-NLS-1$
            	osw.write(MessageFormat.format(com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("ExecutionFramework.ADAPTER_TYPE_NOT_SUPPORTED"), params.type)); //$NON-NLS-1$
            	osw.flush();
            	osw.close();
	        } catch (IOException e) {
	        	LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_PUT_HANDLER_RESPONSE_ERROR", new Object[]{e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
	        }

            return;
        }

        params.name = jaxbAdapter.getTitle();
        params.description = jaxbAdapter.getDescription();
        params.hostName = jaxbAdapter.getHostname();
        params.ipAddress = jaxbAdapter.getIpaddress();
        params.macAddress = jaxbAdapter.getMacaddress();
        params.fqdn = jaxbAdapter.getFqdn();
        // The polling interval is copied only when the body carries one; otherwise the parameter
        // keeps whatever value it already holds.
        Integer pollingInterval = jaxbAdapter.getPollinginterval();
        if (pollingInterval != null) {
        	params.pollingInterval = pollingInterval.intValue();
        }

        IProjectArea area = iuri.getProjectArea();
        params.projectAreaItemId = area.getItemId().getUuidValue();

        // isNew, set from the lookup above, chooses between creating and updating the
        // registration.
        if (params.isNew){
            registrationService.postRegister(params);
        } else {
            registrationService.postReregister(params);
        }

        // Example: for a request URI ending in .../service/adapter/x and external id abc,
        // getAdapterURL gives .../service/adapter/ and the body becomes .../service/adapter/abc.
        StringBuffer url = new StringBuffer(getAdapterURL(iuri));
        url.append(params.externalId);

        // Construct Response
		HttpServletResponse servletResponse = (HttpServletResponse) ((HttpServletResponseWrapper) response).getResponse();
		// 201 for a new adapter and 200 for a re-registration. Content-Location carries the bare
		// identifier, while the body carries the full URL.
		servletResponse.setStatus(params.isNew ? HttpServletResponse.SC_CREATED : HttpServletResponse.SC_OK);
		servletResponse.setHeader("Content-Location", externalId); //$NON-NLS-1$
		servletResponse.setContentType("application/xml"); //$NON-NLS-1$

		try {
			OutputStreamWriter osw = new OutputStreamWriter(servletResponse.getOutputStream(), Charset.forName("utf-8")); //$NON-NLS-1$
			osw.write(url.toString());
			osw.flush();
			osw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

    }

	@Override
	protected Tooladapter Unmarshal(BufferedReader reader) throws JAXBException {
        StringReader sreader;
		try {
			char[] read = new char[4096];
			StringBuilder sb = new StringBuilder();
	        int reading;
	        while ((reading = reader.read(read)) > -1) {
	            sb.append(read, 0, reading);
	        }

	        // Check if need to insert namespace
			int index = sb.indexOf(LT_TOOLADAPTER);
	        // The namespace is added only when the root tag is found and the default namespace
	        // declaration appears nowhere in the text.
	        if (index > -1 && sb.indexOf("xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"") == -1){ //$NON-NLS-1$
				// The namespace is inserted right after "<tooladapter", before any attribute or
				// the closing bracket.
				int start = index + LT_TOOLADAPTER.length();
				sb.replace(start, start, " xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\""); //$NON-NLS-1$
	        }
	        // Surrounding whitespace is trimmed before the text is bound with the v2 context path.
	        sreader = new StringReader(sb.toString().trim());
	        BufferedReader breader = new BufferedReader(sreader);
	        return (Tooladapter)this.getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, breader);
		} catch (IOException e) {
			LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_PUT_HANDLER_UNMARSHAL_ERROR", new Object[]{e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
    }

    private String getAdapterURL(IIntegrationServiceURI iuri) {
    	StringBuffer url = new StringBuffer(getServiceURL(iuri));
		url.append(ADAPTER_FWD_SLASH);
		return url.toString();
	}

    /**
     * Returns the text of the URI before its first occurrence of "adapter", or the whole text when
     * it has none.
     */
    protected String getServiceURL(IIntegrationServiceURI iuri){
    	String temp = iuri.toString();
		String[] splits = temp.split("adapter");      //$NON-NLS-1$
		return splits[0];
    }

	/**
	 * Tool adapters are never reported as archived.
	 */
	protected boolean isArchived(IItem item) {
		return false;
	}

}
