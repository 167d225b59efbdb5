/*
 * Handles an adapter's HTTP PUT of an adapter task by turning the XML body into a create-or-update
 * call on the adapter request service. Unmarshal reads the whole body, adds the default task
 * namespace when it is missing, and produces an Adaptertask. The lowercase unmarshal then takes
 * the numeric task id from the URI and checks whether that request already exists. It copies
 * state, progress, type, the selected adapter, variables, extra elements, linked items and the
 * adapter response into one ParamsPostRequest. It posts that request and writes the task href back
 * on the unwrapped servlet response.
 */
package com.ibm.rqm.execution.service.integration.jaxb;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IToolAdapter;
import com.ibm.rqm.execution.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.execution.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.execution.common.utils.AdapterResponseJSONUtil;
import com.ibm.rqm.execution.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.execution.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestFactory;
import com.ibm.rqm.execution.service.ExecutionFrameworkConstants;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.internal.registry.AdapterCapabilityTypeRegistry;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.integration.jaxb.JaxbUtils;
import com.ibm.rqm.xml.bind.Adaptertask;
import com.ibm.rqm.xml.bind.Buildrecord;
import com.ibm.rqm.xml.bind.tasks.Message;
import com.ibm.rqm.xml.bind.tasks.Properties;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;

/**
 * Handler for HTTP PUT of an adapter task from an adapter.
 */
public class AdapterTaskPutHandler extends AbstractPostHandler<Adaptertask> implements ExecutionFrameworkConstants {

    /**
     * Placeholder id used by createHref when no id is given: the relation is resolved with this
     * text appended, and the text is then cut off the end so the href stops at the relation path.
     */
    protected final static String DUMMY_ID = "DummyId35fssffu324u4324243rtgdxd"; //$NON-NLS-1$
    /**
     * Opening-tag text that Unmarshal searches for; only its first occurrence in the body gets the
     * namespace inserted.
     */
    private static final String LT_ADAPTERTASK = "<adaptertask"; //$NON-NLS-1$
    /**
     * Key of the path array inside the data JSON, read from the adapter's object and written
     * again, decoded, into the rebuilt one.
     */
    private static final String RESOURCElIST = "resourceList"; //$NON-NLS-1$

    /**
     * Builds ParamsPostRequest from the task and posts it; the status is 200 for an update, 201
     * for a new request and 404 when the id is not an integer. A TeamRepositoryException, such as
     * the one for an unsupported type, aborts the call before anything is posted.
     */
    protected void unmarshal(Adaptertask jaxbTasks, IIntegrationServiceURI iuri, UUID stateID,
            HttpServletResponse response) throws TeamRepositoryException {

        String dataString = null;
        String statusCode = null;

        String externalId = iuri.getId();

        IProcessArea projectArea = iuri.getProjectArea();

        int status = HttpServletResponse.SC_OK;
        
        // The status is set before any early return, so paths that return without overriding it
        // still answer 200.
        response.setStatus(status);

        IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();

        // The URI id may carry the full IRI form: with id "<prefix>tasks:42" the prefix is found
        // and externalId becomes "42"; a plain "42" gives index -1 and is left as it is.
        String prefix = getIRIPrefix() + "tasks" + ":"; //$NON-NLS-1$ //$NON-NLS-2$
        int index = (externalId == null) ? -1 : externalId.indexOf(prefix);
        if (index > -1) {
            externalId = externalId.substring(index + prefix.length());
        }

        // Integer.valueOf also throws NumberFormatException on a null id, so a missing or
        // non-numeric id ends the call with 404 and nothing is looked up or posted.
        try {
            params.requestId = Integer.valueOf(externalId).intValue();
        } catch (NumberFormatException e) {
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
            return;
        }

        // Both the lookup and the post are scoped to this project area UUID; the URI is expected
        // to carry a project area, since getItemId is called on it directly.
        String projectAreaItemId = projectArea.getItemId().getUuidValue();
        params.projectAreaItemId = projectAreaItemId;

        // See if the task already exists.
        IExecutionRequest[] existingRequests = getAdapterRestService().getRequest(params);

        // The same params object is used for both a create and an update; isNew, filled in below,
        // tells postCreateRequest which one to do.
        IAdapterRequestRestService.ParamsPostRequest paramsRequest = new IAdapterRequestRestService.ParamsPostRequest();

        // No match means the adapter is creating the task under its chosen id, so 201 is reported;
        // otherwise the update targets that id, re-parsed from externalId, which is known to be
        // numeric by now.
        if (existingRequests.length == 0) {
            status = HttpServletResponse.SC_CREATED; // Report creation
            response.setStatus(status);
            paramsRequest.isNew = true;
        } else {
            paramsRequest.isNew = false;
            paramsRequest.id = Integer.valueOf(externalId).intValue();
        }

        paramsRequest.projectAreaItemId = projectAreaItemId;

        paramsRequest.progress = jaxbTasks.getProgress();

        paramsRequest.state = jaxbTasks.getState();

        // Copied only when the element is present, so an absent flag leaves the request's default
        // in place rather than writing null.
        if (jaxbTasks.isManagedbyadapter() != null) {
            paramsRequest.managedByAdapter = jaxbTasks.isManagedbyadapter();
        }
        String requestType = jaxbTasks.getType();
        if (requestType != null) {
            // Only registered type names are accepted, and the registry's canonical name is
            // stored. When the registry answers with an entry named "Unknown", an exception is
            // thrown and the PUT fails.
            SimpleExtensionType typeEntry = AdapterCapabilityTypeRegistry.getInstance().getTypeByName(
                    jaxbTasks.getType());
            if (typeEntry.getName().equals("Unknown")) { //$NON-NLS-1$
                throw new TeamRepositoryException(
                        com.ibm.rqm.execution.service.internal.rest.Messages.getClientString("ExecutionFramework.REQUEST_TYPE_NOT_SUPPORTED", new Object[] { requestType })); //$NON-NLS-1$
            } else {
                paramsRequest.requestType = typeEntry.getName();
            }
        }

        String selectedAdapterId = jaxbTasks.getSelectedAdapterId();
        // The adapter is resolved only for new requests. A numeric value is first tried as the
        // internal id and then as an external id. For example, "17" is looked up as id 17, and if
        // nothing matches it is retried as external id "17". A non-numeric value goes straight to
        // the external-id lookup.
        if (paramsRequest.isNew && selectedAdapterId != null) {
            IToolAdapter[] adapter = null;

            // Try to get the adapter based on the internal RQM ID
            try {
                IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsTA = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
                paramsTA.id = Integer.parseInt(selectedAdapterId);
                paramsTA.projectAreaItemId = paramsRequest.projectAreaItemId;

                adapter = getService(IToolAdapterRegistrationRestService.class)
                        .getAdapters(paramsTA);

                // If that failed, try using the ID as an external Id
                if (adapter.length == 0) {
                    // The numeric id is cleared to 0 before the second query so that the lookup is
                    // not constrained by the internal id that just failed.
                    paramsTA.id = 0;
                    paramsTA.externalId = selectedAdapterId;
                    adapter = getService(IToolAdapterRegistrationRestService.class)
                            .getAdapters(paramsTA);
                }
            } catch (NumberFormatException e) {
                // The ID wasn't an integer, so assume it's an external ID
                IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsTA = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();

                paramsTA.externalId = selectedAdapterId;
                paramsTA.projectAreaItemId = paramsRequest.projectAreaItemId;
                adapter = getService(IToolAdapterRegistrationRestService.class)
                        .getAdapters(paramsTA);
            }
            // If we found an adapter, record it in the new request.
            if (adapter != null && adapter.length == 1) {
                paramsRequest.selectedAdapterId = adapter[0].getItemId();
            } else {
                LogUtils.error("com.ibm.rqm.execution.service", //$NON-NLS-1$
                        "ADAPTER_TASK_PUT_HANDLER_NOT_FOUND_ERROR", new Object[] { selectedAdapterId }); //$NON-NLS-1$
            }
        }

        // Only a true value is copied; false or absent leaves isTaken null, so it does not count
        // toward the post condition further down.
        Boolean isTaken = jaxbTasks.isTaken();
        if (isTaken != null && isTaken) {
            paramsRequest.isTaken = isTaken;
        }
        
        // Task variables are serialized to JSON by JaxbUtils and stored on the request as they
        // are.
        paramsRequest.variableJson = JaxbUtils.toVariablesJson(jaxbTasks.getVariables());

        List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();

        // Read the element content
        List<Element> elements = jaxbTasks.getAny();

        // Unmapped child elements are sorted by local name. "data" and "statusCode" are held for
        // building the response, and "resultItemId" goes straight onto the request. Every other
        // element becomes a property typed by its namespace, or by the default task namespace when
        // it has none.
        for (Element element : elements) {
            String localName = element.getLocalName();
            if (localName.equals("data")) { //$NON-NLS-1$
                dataString = element.getTextContent();
            } else if (localName.equals("statusCode")) { //$NON-NLS-1$
                statusCode = element.getTextContent();
            } else if (localName.equals("resultItemId")) {
            	// This value can be replaced further down when the task also carries an execution
            	// result link that resolves to an item.
            	paramsRequest.resultItemId = element.getTextContent();
            } else {
                String xmlNameSpace = element.getNamespaceURI();
                if (xmlNameSpace != null) {
                    props.add(createProperty(localName, element.getTextContent(), xmlNameSpace));
                } else {
                    props.add(createProperty(localName, element.getTextContent(),
                            "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1")); //$NON-NLS-1$
                }
            }

        }
        // propJson stays null when marshalling fails, so the request is then posted without
        // properties JSON.
        String propJson = null;
        try {
            propJson = PropertyJSONUtil.createPropertiesJSONString(props);
        } catch (MarshallingException e) {
            LogUtils.error("com.ibm.rqm.execution.service", //$NON-NLS-1$
                    e, "ADAPTER_TASK_PUT_HANDLER_MARSHAL_ERROR", new Object[] { props }); //$NON-NLS-1$
        }
        paramsRequest.propsJsonString = propJson;

        //
        // Resolve the referenced ewi, scripts, results, test suite log, test suite and build record
        //
        IIntegrationService intSvc = getService(IIntegrationService.class);
        // Handlers are fetched once by resource name. Each link block below follows the same
        // steps: resolve the href against the request URI, call sameProjectArea, fetch the item
        // and store its UUID. A URI exception is logged and leaves that field unset.
        IURIHandler<?> ewiGetHandler = intSvc.getHandler("executionworkitem", "GET");
        IURIHandler<?> testscriptGetHandler = intSvc.getHandler("testscript", "GET");
        IURIHandler<?> remoteScriptGetHandler = intSvc.getHandler("remotescript", "GET");
        IURIHandler<?> resultGetHandler = intSvc.getHandler("executionresult", "GET");
        IURIHandler<?> resultGroupGetHandler = intSvc.getHandler("testsuitelog", "GET");
        IURIHandler<?> testSuiteGetHandler = intSvc.getHandler("testsuite", "GET");
        IURIHandler<Buildrecord> buildRecordGetHandler = intSvc.getHandler("buildrecord", "GET");
        if (jaxbTasks.getEwi() != null) {
            String href = jaxbTasks.getEwi().getHref();
            if (isSet(href)) {
                IItemHandle ewiHandle = null;
                try {
                    IIntegrationServiceURI ewiUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(ewiUri);
                    ewiHandle = (IItem) ewiGetHandler.getItem(ewiUri);
                    if (ewiHandle != null)
                        paramsRequest.ewiItemId = ewiHandle.getItemId().getUuidValue();
                } catch (IntegrationServiceURIException e) {
                    log.warn("cannot create reference to ewi " + href +
                            " from adapter task " + params.requestId, e); //$NON-NLS-1$
                }
            }
        }
        if (jaxbTasks.getTestscript() != null) {
            String href = jaxbTasks.getTestscript().getHref();
            if (isSet(href)) {
                IItemHandle scriptHandle = null;
                try {
                    IIntegrationServiceURI scriptUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(scriptUri);
                    scriptHandle = (IItem) testscriptGetHandler.getItem(scriptUri);
                    if (scriptHandle != null)
                        paramsRequest.scriptItemId = scriptHandle.getItemId().getUuidValue();
                } catch (IntegrationServiceURIException e) {
                    log.warn("cannot create reference to test script " + href +
                            " from adapter task " + params.requestId, e); //$NON-NLS-1$
                }
            }
        }
        // Writes the same scriptItemId field as the test script block, so when both links resolve,
        // the remote script, processed later, is the one kept.
        if (jaxbTasks.getRemotescript() != null) {
            String href = jaxbTasks.getRemotescript().getHref();
            if (isSet(href)) {
                IItemHandle remoteScriptHandle = null;
                try {
                    IIntegrationServiceURI remoteScriptUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(remoteScriptUri);
                    remoteScriptHandle = (IItem) remoteScriptGetHandler.getItem(remoteScriptUri);
                    if (remoteScriptHandle != null)
                        paramsRequest.scriptItemId = remoteScriptHandle.getItemId().getUuidValue();
                } catch (IntegrationServiceURIException e) {
                    log.warn("cannot create reference to remote script " + href +
                            " from adapter task " + params.requestId, e); //$NON-NLS-1$
                }
            }
        }
        // A resolved execution result overrides any resultItemId taken from a "resultItemId"
        // element above.
        if (jaxbTasks.getExecutionresult() != null) {
            String href = jaxbTasks.getExecutionresult().getHref();
            if (isSet(href)) {
                IItemHandle resultHandle = null;
                try {
                    IIntegrationServiceURI resultUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(resultUri);
                    resultHandle = (IItem) resultGetHandler.getItem(resultUri);
                    if (resultHandle != null)
                    	paramsRequest.resultItemId = resultHandle.getItemId().getUuidValue();
                } catch (IntegrationServiceURIException e) {
                    log.warn("cannot create reference to execution result " + href +
                            " from adapter task " + params.requestId, e); //$NON-NLS-1$
                }
            }
        }
        // The test suite log is stored in the resultGroupItemId field.
        if (jaxbTasks.getTestsuitelog() != null) {
            String href = jaxbTasks.getTestsuitelog().getHref();
            if (isSet(href)) {
                IItemHandle testSuiteLogHandle = null;
                try {
                    IIntegrationServiceURI testSuiteLogUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(testSuiteLogUri);
                    testSuiteLogHandle = (IItem) resultGroupGetHandler.getItem(testSuiteLogUri);
                    if (testSuiteLogHandle != null)
                    	paramsRequest.resultGroupItemId = testSuiteLogHandle.getItemId().getUuidValue();
                } catch (IntegrationServiceURIException e) {
                    log.warn("cannot create reference to test suite log " + href +
                            " from adapter task " + params.requestId, e); //$NON-NLS-1$
                }
            }
        }
        // The test suite's UUID is stored in tserItemId.
        if (jaxbTasks.getTestsuite() != null) {
            String href = jaxbTasks.getTestsuite().getHref();
            if (isSet(href)) {
                IItemHandle testSuiteHandle = null;
                try {
                    IIntegrationServiceURI suiteUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(suiteUri);
                    testSuiteHandle = (IItem) testSuiteGetHandler.getItem(suiteUri);
                    if (testSuiteHandle != null)
                    	paramsRequest.tserItemId = testSuiteHandle.getItemId().getUuidValue();
                } catch (IntegrationServiceURIException e) {
                    log.warn("cannot create reference to test suite " + href +
                            " from adapter task " + params.requestId, e); //$NON-NLS-1$
                }
            }
        }
    
    	// Unlike the links above, the build record is resolved only when a buildrecord GET handler
    	// is registered. Its UUID object, not a string, is stored, and an unresolved record is
    	// only logged.
    	Adaptertask.Buildrecord jaxbBuildRec = jaxbTasks.getBuildrecord();
        // find the related build record
        try {
            if (jaxbBuildRec!= null && buildRecordGetHandler != null) {
                IIntegrationServiceURI linkURI = iuri.resolveHref(jaxbBuildRec.getHref());
                IItemHandle buildRecordHandle = buildRecordGetHandler.getItem(linkURI);
                if (buildRecordHandle != null) {
                    paramsRequest.buildRecordItemId = buildRecordHandle.getItemId();
                } else {
                    log.warn("no target build record found for link " + linkURI.getPath() +
                            " from execution result " + jaxbTasks.getTitle()); //$NON-NLS-1$
                }
            }
        } catch (IntegrationServiceURIException e) {
            // if we have an invalid link, just report in the log
            log.warn("Invalid BuildRecord link " + jaxbBuildRec.getHref(), e); //$NON-NLS-1$
        }
        	
        //
        // Save off the response, messages, and properties so they can be attached to the request
        //
        AdapterResponseDTO responseDTO = null;
        MessageDTO messageDTO = null;

        // The response DTO is created unconditionally, so it exists even when the task has no
        // data, message or properties.
        responseDTO = RestFactory.eINSTANCE.createAdapterResponseDTO();
        
        // The data JSON is rebuilt. fileSeparator is copied, while dataStoreLocation and every
        // resourceList entry are URL-decoded as UTF-8, so "my%20dir" becomes "my dir". Other keys
        // are dropped, and resourceList is always written, empty when absent. If parsing fails
        // with an IOException, the raw text is stored instead.
        if (isSet(dataString)) {
            try {
                StringReader sr = new StringReader(dataString);
                // Decode the URL-encoded paths
                JSONObject newObject = new JSONObject();
                JSONObject job = JSONObject.parse(sr);
                String fileSeparator= (String)job.get("fileSeparator");
				if (isSet(fileSeparator) && fileSeparator.length() > 0)
                {
                	newObject.put("fileSeparator", fileSeparator);
                }
                String dirPath = (String)job.get("dataStoreLocation");
                if (isSet(dirPath))
                {
                	newObject.put("dataStoreLocation", URLDecoder.decode(dirPath, "UTF-8"));
                }
                JSONArray newResourceList = new JSONArray();
                JSONArray resourceList = (JSONArray)job.get(RESOURCElIST);
                if (resourceList != null && resourceList.size() > 0)
                {
                	for(int i = 0; i < resourceList.size(); i++)
                	{
                		newResourceList.add(URLDecoder.decode((String)resourceList.get(i),"UTF-8"));
                	}
                }
                newObject.put(RESOURCElIST, newResourceList);
                
            	responseDTO.setData(newObject.toString());
            }
            catch (java.io.IOException e)
            {
            	responseDTO.setData(dataString);
            }
        }
        
        // A status code on the message element wins over the statusCode element. For example,
        // message code "500" with element "200" gives 500. A missing message text is stored as an
        // empty string.
        if (isSet(statusCode) || (jaxbTasks.getMessage() != null && jaxbTasks.getMessage().getStatusCode() != null)) {
            if (responseDTO == null) {
                responseDTO = RestFactory.eINSTANCE.createAdapterResponseDTO();
            }
            messageDTO = RestFactory.eINSTANCE.createMessageDTO();

            Message message = jaxbTasks.getMessage();
            if (message != null) {
                String messageValue = message.getValue();
                messageDTO.setMessage(messageValue == null ? "" : messageValue); //$NON-NLS-1$

                if (message.getStatusCode() != null) {
                    int subStatus = Integer.parseInt(message.getStatusCode());
                    messageDTO.setStatusCode(subStatus);
                } else {
                    messageDTO.setStatusCode(Integer.parseInt(statusCode));
                }
            } else {
                messageDTO.setStatusCode(Integer.parseInt(statusCode));
            }

            responseDTO.getMessages().add(messageDTO);
        }

        // Process properties
        if (jaxbTasks.getProperties() != null && jaxbTasks.getProperties().getProperty().size() > 0) {
            List<Properties.Property> propertyList = jaxbTasks.getProperties().getProperty();
            List<ExecutionPropertyDTO> executionProperties = new ArrayList<ExecutionPropertyDTO>(
                    propertyList.size());
            for (Iterator iterator = propertyList.iterator(); iterator.hasNext();) {
                Properties.Property property = (Properties.Property) iterator.next();
                ExecutionPropertyDTO propDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionPropertyDTO();
                propDTO.setPropertyName(property.getPropertyName());
                String propValue = property.getValue();
                if (isSet(propValue)) {
                    propDTO.setPropertyValue(propValue);
                } else {
                    propDTO.setPropertyValue(property.getPropertyValue());
                }
                // if we have properties but no response yet, then create a
                // new response to hold the properties.

                if (responseDTO == null) {
                    responseDTO = RestFactory.eINSTANCE.createAdapterResponseDTO();
                }
                responseDTO.getProperties().add(propDTO);
            }
        }

        // If marshalling fails, responseJsonString stays null and the failure is only logged.
        if (responseDTO != null) {
            try {
                String responseString = AdapterResponseJSONUtil.responseToJSONObject(responseDTO).toString();
                paramsRequest.responseJsonString = responseString;
            } catch (MarshallingException e) {
                LogUtils.error("com.ibm.rqm.execution.service", //$NON-NLS-1$
                        e, "ADAPTER_TASK_PUT_HANDLER_MARSHAL_ERROR", new Object[] { e.getMessage() }); //$NON-NLS-1$
            }
        }

        IExecutionRequest request = null;
        // If nothing relevant in the request was set (taken flag, response,
        // properties or progress), don't do anything.
        if (paramsRequest.isTaken != null || paramsRequest.responseJsonString != null ||
        	paramsRequest.propsJsonString != null||paramsRequest.progress!=null) {
            // A single call covers both creating and updating; the returned request supplies the
            // id used in the reply.
            request = getAdapterRestService().postCreateRequest(paramsRequest);
        }

        // The reply is written only when a request came back. It goes to the wrapped response, so
        // the response passed in must be an HttpServletResponseWrapper, or the cast throws
        // ClassCastException.
        if (request != null) {
            // Write out the response.
            HttpServletResponse servletResponse = (HttpServletResponse) ((HttpServletResponseWrapper) response)
                    .getResponse();
            servletResponse.setStatus(status);
            // Content-Location is the IRI form of the task id, for example the prefix built above
            // followed by "42".
            servletResponse.setHeader("Content-Location", prefix + request.getId()); //$NON-NLS-1$

            servletResponse.setContentType("application/xml"); //$NON-NLS-1$

            try {
                OutputStreamWriter osw = new OutputStreamWriter(servletResponse.getOutputStream(),
                        Charset.forName("utf-8")); //$NON-NLS-1$
                // The body is the task's href, built from the same IRI-prefixed id as the
                // Content-Location header.
                osw.write(createHref(iuri, "tasks", Integer.valueOf(request.getId()).toString(), true)); //$NON-NLS-1$
                osw.flush();
                osw.close();
            } catch (IOException e) {
                LogUtils.error("com.ibm.rqm.execution.service", //$NON-NLS-1$
                        "EXEC_PUT_HANDLER_RESPONSE_ERROR", e); //$NON-NLS-1$
            }
        }
    }

    /**
     * Each call looks up the adapter request REST service again through getService.
     */
    private IAdapterRequestRestService getAdapterRestService() throws TeamRepositoryException {
        return getService(IAdapterRequestRestService.class);
    }

    /**
     * Reads the whole body in 4096-character chunks before unmarshalling, so the namespace check
     * can see the full text. An IOException is logged and null is returned, while a JAXBException
     * from unmarshalling reaches the caller.
     */
    @Override
    protected Adaptertask Unmarshal(BufferedReader reader) throws JAXBException {
        try {
            char[] buffer = new char[4096];
            int reading = 0;
            StringBuilder builder = new StringBuilder();
            while ((reading = reader.read(buffer)) > -1) {
                builder.append(buffer, 0, reading);
            }
            // If the adapter task namespace isn't specified in the request, inject it
            int index = builder.indexOf(LT_ADAPTERTASK);
            // The namespace is injected only when the exact default-namespace declaration is
            // absent, so that unqualified request bodies still unmarshal into the namespaced
            // Adaptertask type. The insertion point is directly after "<adaptertask", and the
            // added attribute brings its own leading space; for "<adaptertask
            // state=..." the text becomes "<adaptertask xmlns=\"...\" state=...".
            if (index > -1 && builder.indexOf("xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"") == -1) //$NON-NLS-1$
            {
                // The insertion index lands directly after the tag name, and the added attribute
                // is preceded by a space that separates it from the tag name.
                int start = index + LT_ADAPTERTASK.length();
                builder.replace(start, start,
                        " xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\""); //$NON-NLS-1$
            }
            // Trimming removes leading whitespace, which an XML parser rejects before an XML
            // declaration.
            StringReader stringReader = new StringReader(builder.toString().trim());
            return (Adaptertask) getJAXBContextService().unmarshalReader(
                    IJAXBContextService.RQM_CONTEXT_PATH_v2, stringReader);

        } catch (IOException e) {
            LogUtils.error("com.ibm.rqm.execution.service", //$NON-NLS-1$
                    e, "EXEC_PUT_HANDLER_UNMARSHAL_ERROR", new Object[] { e.getMessage() }); //$NON-NLS-1$
        }
        return null;

    }

    /**
     * True for any non-null, non-empty string; whitespace-only text counts as set.
     */
    protected boolean isSet(String param) {
        if (param != null && param.length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds a property entry through the IPropertyEntry helper type; the namespace passed in
     * becomes the entry's property type.
     */
    private IPropertyEntry createProperty(String propertyName, String propertyValue, String propertyType) {
        IPropertyEntry entry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
        entry.setKey(propertyName);
        entry.setValue(propertyValue);
        entry.setPropertyType(propertyType);
        return entry;
    }

    /**
     * Builds a resource href. For example, relation "tasks", id "42" and addIRIPrefix true turn
     * the id into "<prefix>tasks:42", which is resolved as "tasks/<prefix>tasks:42". An empty id
     * resolves with the placeholder, which is then cut off so the href ends at "tasks/".
     */
    private String createHref(IIntegrationServiceURI iuri, String relation, String id, boolean addIRIPrefix)
            throws IntegrationServiceURIException {
        if (addIRIPrefix && isSet(id)) {
            id = this.getIRIPrefix() + relation + ":" + id; //$NON-NLS-1$
        }
        boolean isDummy = false;
        if (!isSet(id)) {
            id = DUMMY_ID;
            isDummy = true;
        }

        IIntegrationServiceURI serviceUri = iuri.resolveHref(relation + "/" + id); //$NON-NLS-1$
        String href = serviceUri.toString();
        if (isDummy) {
            href = href.substring(0, href.lastIndexOf(DUMMY_ID));
        }
        return href;
    }

    /**
     * Ignores the URI, slug and request. intValue keeps only the low 32 bits of the millisecond
     * clock, so the returned id can be negative.
     */
    protected String getExternalId(IIntegrationServiceURI uri, String slug, HttpServletRequest request)
            throws TeamRepositoryException {
        // Use the current time in milliseconds as the new id.
        Long longId = Long.valueOf(System.currentTimeMillis());
        int intId = longId.intValue();
        return Integer.toString(intId);
    }

    /**
     * Reports every item as not archived, whatever the item.
     */
    protected boolean isArchived(IItem item) {
        return false;
    }

}
