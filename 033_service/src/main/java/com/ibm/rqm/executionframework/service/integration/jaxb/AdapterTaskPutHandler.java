/*
 * Handles a posted adapter task document. Unmarshal reads the body and adds a namespace where
 * needed, and unmarshal turns the parsed task into a create-or-update call on the adapter request
 * REST service, then writes the task's href back. unmarshal takes the numeric request id from the
 * URI and answers 201 for a new request or 200 for an existing one. It also checks the selected
 * adapter, turns extra XML elements into property entries and a response JSON, and resolves linked
 * artifact hrefs to item ids. createHref builds the returned location, and isSet is the shared
 * empty-string test; the response given to unmarshal must be a servlet response wrapper, because
 * the final write goes to the wrapped response.
 */
package com.ibm.rqm.executionframework.service.integration.jaxb;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.service.rest.IToolAdapterRegistrationRestService;
import com.ibm.rqm.executionframework.common.utils.AdapterResponseJSONUtil;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestFactory;
import com.ibm.rqm.executionframework.service.internal.rest.Messages;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.handler.AbstractPostHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.xml.bind.Adaptertask;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;

/**
 * Typed on Adaptertask, the JAXB type that the Unmarshal override below returns and unmarshal
 * consumes.
 */
public class AdapterTaskPutHandler
	extends AbstractPostHandler<Adaptertask>
{
	
	/**
	 * Relation name for adapter tasks: it forms the "tasks:" segment of the id prefix stripped in
	 * unmarshal and is the relation passed to createHref.
	 */
	public static final String TASKS = "tasks";
	public static final String ALM_PREFIX = "alm";
	public static final String QM_TASK_PREFIX = "qmtask";
	/**
	 * Qualified names are built by joining a prefix and a local name with a colon, so this one is
	 * "qmtask:taken".
	 */
	public static final String QM_TASK_TAKEN = QM_TASK_PREFIX+":taken";
	public static final String QM_TASK_PROGRESS = QM_TASK_PREFIX+":progress";
	public static final String QM_TASK_RESULT = QM_TASK_PREFIX+":resultId";
	public static final String QM_TASK_RESULT_ITEM = QM_TASK_PREFIX+":resultItemId";
	public static final String QM_TASK_MESSAGE = QM_TASK_PREFIX+":message";
	public static final String QM_TASK_DATA = QM_TASK_PREFIX+":data";
	/**
	 * Unlike its neighbours this name uses the alm prefix, giving "alm:state".
	 */
	public static final String QM_TASK_STATE = ALM_PREFIX+":state";	
	public static final String QM_TASK_CODE = QM_TASK_PREFIX+":statusCode";
	public static final String QM_TASK_PROPS = QM_TASK_PREFIX+":properties";
	public static final String QM_TASK_PROP = QM_TASK_PREFIX+":property";
	/**
	 * The link names below pair the qmtask prefix with the same resource names that unmarshal uses
	 * to look up GET handlers, e.g. "qmtask:testsuite".
	 */
	public static final String QM_LINK_TASK_EWI = QM_TASK_PREFIX+":executionworkitem";
	public static final String QM_LINK_TASK_RESULT = QM_TASK_PREFIX+":executionresult";
	public static final String QM_LINK_TASK_RESULTGROUP = QM_TASK_PREFIX+":testsuitelog";
	public static final String QM_LINK_TASK_SCRIPT = QM_TASK_PREFIX+":testscript";
	public static final String QM_LINK_TASK_REMOTESCRIPT = QM_TASK_PREFIX+":remotescript";
	public static final String QM_LINK_TASK_SUITE = QM_TASK_PREFIX+":testsuite";

	/**
	 * Namespace given to property entries built from extra elements that carry no namespace of
	 * their own.
	 */
	public static final String ALM_QM_ADAPTER_TASK_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";
	
	/**
	 * Placeholder id that createHref resolves when no real id is given and then cuts back out of
	 * the resulting href.
	 */
	protected static final String DUMMY_ID = "DummyId35fssffu324u4324243rtgdxd";
	
    /**
     * Keeps no state; every service is looked up on demand through getService.
     */
    public AdapterTaskPutHandler() {
    
    }

	/**
	 * Builds the parameters for the adapter request service from the posted task and submits them.
	 * Failures in links, properties or response marshalling are logged and leave only that field
	 * unset, while a non-numeric id ends the call with 404.
	 */
	protected void unmarshal(Adaptertask jaxbTasks, IIntegrationServiceURI iuri, UUID stateID,
			HttpServletResponse response) throws TeamRepositoryException 
	{
		// Filled from the any-elements loop; if several data or statusCode elements appear, the
		// last one wins.
		String dataString = null;
		String statusCode = null;
		
		String externalId = iuri.getId();
		IProcessArea projectArea = iuri.getProjectArea();

		// Status starts at 200 and becomes 201 only when no stored request matches the id; the
		// same value is copied to the unwrapped response at the end.
		int status = HttpServletResponse.SC_OK;
		response.setStatus(status);

        IAdapterRequestRestService.ParamsSearchRequest params = new IAdapterRequestRestService.ParamsSearchRequest();
        // Ids may arrive as full IRIs, so everything up to and including "<IRI prefix>tasks:" is
        // cut off; e.g. an id ending in "tasks:42" becomes "42", while a bare "42" has no prefix
        // and is kept as is.
        String prefix = getIRIPrefix() + TASKS + ":";

        int index = (externalId==null) ? -1 : externalId.indexOf(prefix);
        if(index > -1) {
            externalId = externalId.substring(index + prefix.length());
        }
        
        try {
        	// Only integer ids are accepted; anything else, including null, gives 404 and nothing
        	// is stored.
        	params.requestId = Integer.valueOf(externalId);
        }catch(NumberFormatException e) {
        	response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        	return;
        }
        // The project area item id scopes both the lookup below and the stored request.
        String projectAreaItemId = projectArea.getItemId().getUuidValue(); 
        params.projectAreaItemId = projectAreaItemId;
        
        // The lookup is limited to the URI's project area, so the same number in another project
        // area counts as absent.
        IAdapterRequest[] getTasks = getAdapterRestService().getRequest(params);
        
        IAdapterRequestRestService.ParamsPostRequest paramsRequest = new IAdapterRequestRestService.ParamsPostRequest();
        
        // No match means a new request answered with 201; otherwise the existing id is set so the
        // post updates that request.
        if(getTasks.length == 0){

        	status = HttpServletResponse.SC_CREATED;
        	response.setStatus(status);
        	
            paramsRequest.isNew = true;
        }else {
		    paramsRequest.isNew = false;
		    paramsRequest.id = Integer.valueOf(externalId);
        }

        paramsRequest.projectAreaItemId = projectAreaItemId;

        paramsRequest.progress = jaxbTasks.getProgress();

        paramsRequest.state = jaxbTasks.getState();
        // The type string is mapped through AdapterCapability to its integer value; an empty or
        // missing type leaves requestType null.
        paramsRequest.requestType = (RestUtils.isParameterSet(jaxbTasks.getType()) ? Integer.valueOf(AdapterCapability.get(jaxbTasks.getType()).getValue()): null);

        String selectedAdapterId = jaxbTasks.getSelectedAdapterId();

        // A numeric selected adapter id is stored as an internal id, anything else (including
        // null, which makes parseInt throw) as an external id. Either way a missing adapter is
        // only logged and the task is still stored.
        try {
            paramsRequest.selectedAdapterId = Integer.parseInt(selectedAdapterId);
            
            // check it exists
    		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsTA = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
    		paramsTA.id = paramsRequest.selectedAdapterId;
    		paramsTA.projectAreaItemId = paramsRequest.projectAreaItemId;
            IToolAdapter[] adapters = getService(IToolAdapterRegistrationRestService.class).getAdapters(paramsTA);
            
            // No adapter has that internal id, so the lookup is retried treating the numeric text
            // as an external id, with the id field reset to 0.
            if(adapters.length == 0){
            	paramsTA.id = 0;
            	paramsTA.externalId = selectedAdapterId;
    		
            	IToolAdapter[] adaptersByExternalId = getService(IToolAdapterRegistrationRestService.class).getAdapters(paramsTA);
	    		if(adaptersByExternalId.length == 0) 
	    			getLog().error(MessageFormat.format(Messages.getString("AdapterTaskPutHandler.19"), selectedAdapterId)); //$NON-NLS-1$
            }
        }catch(NumberFormatException e) {
        	// Non-numeric ids are only ever looked up by external id.
        	paramsRequest.selectedAdapterExternalId = selectedAdapterId;
        	
            // check it exists
    		IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry paramsTA = new IToolAdapterRegistrationRestService.ParamsGetAdapterRegistry();
    		paramsTA.externalId = selectedAdapterId;
    		paramsTA.projectAreaItemId = paramsRequest.projectAreaItemId;
    		
    		IToolAdapter[] adaptersByExternalId = getService(IToolAdapterRegistrationRestService.class).getAdapters(paramsTA);
    		if(adaptersByExternalId.length == 0) 
    			getLog().error(MessageFormat.format(Messages.getString("AdapterTaskPutHandler.19"), selectedAdapterId)); //$NON-NLS-1$
        }
        
        // Only a true taken flag is copied, so a false value leaves isTaken at its default and
        // does not by itself trigger the post below.
        if(jaxbTasks.isTaken())
    		paramsRequest.isTaken = jaxbTasks.isTaken();

		// Execution Properties
		List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();
		
		// Wildcard elements: data and statusCode feed the response JSON. Every other element
		// becomes a property keyed by its local name, typed with the element's namespace or, when
		// it has none, the default task namespace.
		for(Element element : jaxbTasks.getAny()) {
			String localName = element.getLocalName();
			
			if(localName.equals("data")){
				dataString = element.getTextContent();
			}else if(localName.equals("statusCode")){
				statusCode = element.getTextContent();
			}else {
				String xmlNameSpace = element.getNamespaceURI();
				if(xmlNameSpace != null)
					props.add(createProperty(localName, element.getTextContent(), xmlNameSpace));
				else
					props.add(createProperty(localName, element.getTextContent(), ALM_QM_ADAPTER_TASK_NAMESPACE));
			}		
		}

		String propJson = null;
        try {
            // If marshalling fails, the error is logged and propsJsonString stays null.
            propJson = PropertyJSONUtil.createPropertiesJSONString(props);
        } catch (MarshallingException e1) {
            getLog().error(props, e1);
        }
        
		paramsRequest.propsJsonString = propJson;
        
        // Handlers
        IURIHandler<?> ewiGetHandler = getService(IIntegrationService.class).getHandler("executionworkitem", 	"GET");
        IURIHandler<?> testscriptGetHandler = getService(IIntegrationService.class).getHandler("testscript", 	"GET");
        IURIHandler<?> remoteScriptGetHandler = getService(IIntegrationService.class).getHandler("remotescript", 	"GET");
        IURIHandler<?> resultGetHandler = getService(IIntegrationService.class).getHandler("executionresult", 	"GET");
        IURIHandler<?> resultGroupGetHandler = getService(IIntegrationService.class).getHandler("testsuitelog", 	"GET");
        IURIHandler<?> testSuiteGetHandler = getService(IIntegrationService.class).getHandler("testsuite", 	"GET");
    	
		// Each link block follows the same steps: resolve the href against the request URI, check
		// it is in the same project area, load the item and keep its item id. An
		// IntegrationServiceURIException skips just that link with a warning.
		if(jaxbTasks.getEwi() != null){
        	String href = jaxbTasks.getEwi().getHref();
            if(isSet(href)) {
                IItemHandle ewiHandle = null;
                try {
                    IIntegrationServiceURI ewiUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(ewiUri);
                    ewiHandle = (IItem)ewiGetHandler.getItem(ewiUri);
                    if (ewiHandle != null) {
                    	paramsRequest.ewiItemId = ewiHandle.getItemId().getUuidValue();
                    }
                } catch (IntegrationServiceURIException e) {
                    this.log.warn("cannot create reference to ewi "+ href+ " from adapter task "+params.requestId,e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        
        if(jaxbTasks.getTestscript() != null){
    		String href = jaxbTasks.getTestscript().getHref();
            if(isSet(href)) {
                IItemHandle scriptHandle = null;
                try {
                    IIntegrationServiceURI scriptUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(scriptUri);
                    scriptHandle = (IItem)testscriptGetHandler.getItem(scriptUri);
                    if (scriptHandle != null) {
                    	paramsRequest.scriptItemId = scriptHandle.getItemId().getUuidValue();
                    }
                } catch (IntegrationServiceURIException e) {
                    this.log.warn("cannot create reference to test script "+ href+ " from adapter task "+params.requestId,e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        // Remote scripts share scriptItemId with test scripts and run afterwards, so when both
        // resolve the remote script's id is the one kept.
        if(jaxbTasks.getRemotescript() != null){
        	String href = jaxbTasks.getRemotescript().getHref();
            if(isSet(href)) {
            	IItemHandle remoteScriptHandle = null;
                try {
                	IIntegrationServiceURI remoteScriptUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(remoteScriptUri);
                    remoteScriptHandle = (IItem)remoteScriptGetHandler.getItem(remoteScriptUri);
                    if (remoteScriptHandle != null) {
                    	paramsRequest.scriptItemId = remoteScriptHandle.getItemId().getUuidValue();
                    }
                } catch (IntegrationServiceURIException e) {
                    this.log.warn("cannot create reference to remote script "+ href+ " from adapter task "+params.requestId,e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        
        if(jaxbTasks.getExecutionresult() != null) {
            String href = jaxbTasks.getExecutionresult().getHref();
            if(isSet(href)) {
            	IItemHandle resultHandle = null;

                try {
                    IIntegrationServiceURI resultUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(resultUri);
                    resultHandle = (IItem)resultGetHandler.getItem(resultUri);
                    if (resultHandle != null) {
                    	paramsRequest.resultItemId = resultHandle.getItemId().getUuidValue();
                    }
                } catch (IntegrationServiceURIException e) {
                    this.log.warn("cannot create reference to execution result "+ href+ " from adapter task "+params.requestId,e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        
        if(jaxbTasks.getTestsuitelog() != null) {
    		String href = jaxbTasks.getTestsuitelog().getHref();
            if(isSet(href)) {
                IItemHandle testSuiteLogHandle = null;
                try {
                    IIntegrationServiceURI testSuiteLogUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(testSuiteLogUri);
                    testSuiteLogHandle = (IItem)resultGroupGetHandler.getItem(testSuiteLogUri);
                    if (testSuiteLogHandle != null) {
                    	paramsRequest.resultGroupItemId = testSuiteLogHandle.getItemId().getUuidValue();
                    }
                } catch (IntegrationServiceURIException e) {
                    this.log.warn("cannot create reference to test suite log "+ href+ " from adapter task "+params.requestId,e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        
        if(jaxbTasks.getTestsuite() != null) {
            String href = jaxbTasks.getTestsuite().getHref();
            if(isSet(href)) {
                IItemHandle suiteHandle = null;
                try {
                    IIntegrationServiceURI suiteUri = iuri.resolveHref(href);
                    iuri.sameProjectArea(suiteUri);
                    suiteHandle = (IItem)testSuiteGetHandler.getItem(suiteUri);
                    if (suiteHandle != null) {
                    	paramsRequest.testSuiteItemId = suiteHandle.getItemId().getUuidValue();
                    }
                } catch (IntegrationServiceURIException e) {
                    this.log.warn("cannot create reference to test suite "+ href+ " from adapter task "+params.requestId,e);  //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            
        }

        AdapterResponseDTO responseDTO = null;
        MessageDTO messageDTO = null;
        
        // Created unconditionally, so every call that passes the id check carries a response DTO
        // even without data, message or properties.
        responseDTO = RestFactory.eINSTANCE.createAdapterResponseDTO();
        
        // The adapter sends URL-encoded values, so the data JSON is rebuilt with dataStoreLocation
        // and each resourceList entry decoded as UTF-8; e.g. "my%20dir" becomes "my dir", and a
        // plus sign also becomes a space.
        if(isSet(dataString)) {
            try{
            	StringReader sr = new StringReader(dataString);

                // Data from Adapter is URL encoded
                JSONObject newObject = new JSONObject();
                JSONObject job = JSONObject.parse(sr);

                String fileSeparator = (String)job.get("fileSeparator"); //$NON-NLS-1$
                if (isSet(fileSeparator) && fileSeparator.length()>0)
                	newObject.put("fileSeparator",fileSeparator); //$NON-NLS-1$

                String dirPath = (String)job.get("dataStoreLocation");
                if (isSet(dirPath))
                	newObject.put("dataStoreLocation",URLDecoder.decode(dirPath, "UTF-8")); //$NON-NLS-1$

                JSONArray newResourceList = new JSONArray();

                // resourceList is always written, as an empty array when the input has none;
                // fileSeparator is copied unchanged and any other keys are dropped.
                JSONArray resourceList = (JSONArray)job.get("resourceList");
                if(resourceList != null && resourceList.size()>0){
	                for(int i=0;i<resourceList.size();i++)
	                	newResourceList.add(URLDecoder.decode((String)resourceList.get(i), "UTF-8"));                	
                }
                newObject.put("resourceList", newResourceList);
                responseDTO.setData(newObject.toString());
            }catch (IOException e) {
            	// If reading the JSON throws IOException, the raw data string is stored without
            	// decoding.
            	responseDTO.setData(dataString);
            }
        }
        
        // A message entry is added when either a statusCode element or a message with its own
        // status code is present. The message's code takes precedence over the element's, and a
        // missing message text becomes an empty string.
        if(isSet(statusCode) || (jaxbTasks.getMessage() != null && jaxbTasks.getMessage().getStatusCode() != null)) {
   	        	
        	if(responseDTO == null)
                responseDTO = RestFactory.eINSTANCE.createAdapterResponseDTO();

            messageDTO = RestFactory.eINSTANCE.createMessageDTO();
    		
    		Message message = jaxbTasks.getMessage();
            
    		if(message != null) {
                String messageValue = message.getValue();
                messageDTO.setMessage(messageValue!=null ? messageValue:""); //$NON-NLS-1$
                if(message.getStatusCode() != null){
                	messageDTO.setStatusCode(Integer.parseInt(message.getStatusCode()));
                }else {
                    messageDTO.setStatusCode(Integer.parseInt(statusCode));

                }
    		}else {
                messageDTO.setStatusCode(Integer.parseInt(statusCode));
                
            }
            responseDTO.getMessages().add(messageDTO);
        }
        
        // Entries from the properties block go into the response JSON, not into propsJsonString;
        // for each one the text value is used when non-empty, otherwise its propertyValue.
        if(jaxbTasks.getProperties() != null && jaxbTasks.getProperties().getProperty().size() > 0) {

	    		List<Properties.Property> propertyList = jaxbTasks.getProperties().getProperty();  
	            
	    		new ArrayList<String>(propertyList.size());
	    		
	    		for(Iterator iterator = propertyList.iterator(); iterator.hasNext();) {
	                Properties.Property property = (Properties.Property) iterator.next();
	                ExecutionPropertyDTO propDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionPropertyDTO();
	                propDTO.setPropertyName(property.getPropertyName());
	                
	                String propValue = property.getValue();
	                if (isSet(propValue))
	                	propDTO.setPropertyValue(propValue); // has priority
	                else
	                	propDTO.setPropertyValue(property.getPropertyValue());
	                
	                if (responseDTO == null)
		                responseDTO = RestFactory.eINSTANCE.createAdapterResponseDTO();

	                responseDTO.getProperties().add(propDTO);
	            }
                
	    		
	    		
        }
        
        // On marshalling failure the error is logged and responseJsonString stays null.
        if (responseDTO != null) {

            try{
	            String responseString = AdapterResponseJSONUtil.responseToJSONObject(responseDTO).toString();
	        	paramsRequest.responseJsonString = responseString;
            } catch (MarshallingException e) {
                this.log.error(e.getMessage(), e);
            }
        }

        IAdapterRequest request = null;
        // The request is posted only if at least one of these fields was set; otherwise nothing is
        // stored and no body is written.
        if( (paramsRequest.isTaken != null) || (paramsRequest.responseJsonString != null) 
            || (paramsRequest.propsJsonString != null) || (paramsRequest.progress != null)) {
        	
            request = getAdapterRestService().postCreateRequest(paramsRequest);
        }

        if(request != null) {
        	
            // Status, header and body go to the response wrapped by the given one, so the given
            // response must be an HttpServletResponseWrapper or the cast throws
            // ClassCastException.
            HttpServletResponse servletResponse = (HttpServletResponse)( (HttpServletResponseWrapper) response).getResponse();
        	servletResponse.setStatus(status);
		    // Content-Location holds the IRI-prefixed task id, e.g. "<IRI prefix>tasks:42", while
		    // the body holds the full href built by createHref.
		    servletResponse.setHeader("Content-Location", prefix + request.getId());
		    servletResponse.setContentType("application/xml");
		    try{
			    // The body is written as UTF-8 and the writer is closed, which also closes the
			    // response stream; an IOException is logged and not rethrown.
			    OutputStreamWriter osw = new OutputStreamWriter(servletResponse.getOutputStream(), Charset.forName("utf-8"));
			    osw.write(createHref(iuri, TASKS, Integer.valueOf(request.getId()).toString(), true));
			    osw.flush();
			    osw.close();
		    }catch (IOException e) {
		    	getLog().error("", e); //$NON-NLS-1$
		    }
        }
	}
	
	private IAdapterRequestRestService getAdapterRestService() throws TeamRepositoryException {
		return getService(IAdapterRequestRestService.class);
	}

	/**
	 * Reads the whole body and adds the default QM namespace to an adaptertask root that lacks it.
	 * It then trims the text and unmarshals it with the v2 context path; a read failure is logged
	 * and null is returned.
	 */
	@Override
	protected Adaptertask Unmarshal(BufferedReader reader) throws JAXBException 
	{	
		try{
			// HACK to fix old xml requests				
			char[] read = new char[4096];
			StringBuilder sb = new StringBuilder();
			
			int reading;
			// Reads in 4096-character chunks until read returns -1, appending only the count
			// actually read from each chunk.
			while( (reading = reader.read(read)) > -1 ) 
				sb.append(read, 0, reading);

			// HACK to fix xmls that don't have ns.
			int index = sb.indexOf("<adaptertask"); //$NON-NLS-1$
			// A body with an <adaptertask root but no default QM namespace declaration gets one
			// inserted directly after the tag name, preceded by a space. The check looks at the whole body, so any
			// occurrence of the declaration anywhere stops the insertion.
			if (index > -1 && sb.indexOf("xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"") == -1) { //$NON-NLS-1$					
			    int start = index + "<adaptertask".length(); //$NON-NLS-1$
			    sb.replace(start, start, " xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"");  //$NON-NLS-1$
			}
			StringReader sreader = new StringReader(sb.toString().trim());
			return (Adaptertask) getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, sreader);
		}catch (IOException e) {
			log.error("", e);
			return null;
		}
	}

	/**
	 * True only for a non-null, non-empty string; a string of spaces counts as set.
	 */
	protected boolean isSet(String param) {
		if (param != null && param.length()>0)
			return true;
		return false;
	}

	/**
	 * Builds a property entry with the element's local name as key, its text as value and the
	 * namespace as its type.
	 */
	private IPropertyEntry createProperty(String propertyName, String propertyValue, String propertyType) {
		IPropertyEntry entry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();
		entry.setKey(propertyName);
		entry.setValue(propertyValue);
		entry.setPropertyType(propertyType);
		return entry;
	}
	
	/**
	 * Creates href from relation and values such as AdapterRequests:
	 * tasks:DUMMY-ID, suite/id, etc...
	 * if the id is not set, use dummy and remove dummy from url
	 * @param iuri
	 * @param relation
	 * @param id
	 * @param addIRIPrefix
	 * @return the href
	 * @throws IntegrationServiceURIException 
	 */
	private String createHref(IIntegrationServiceURI iuri, String relation, String id, boolean addIRIPrefix) throws IntegrationServiceURIException {
		// With the prefix flag and an id, the id is made IRI-shaped first: relation "tasks" and id
		// "42" give "<IRI prefix>tasks:42", which is resolved as "tasks/<IRI prefix>tasks:42".
		if(addIRIPrefix){
			if(isSet(id)){
				id = getIRIPrefix() + relation + ":" + id;	//$NON-NLS-1$
			}
		}
		boolean isDummy = false;
		// An empty id is swapped for DUMMY_ID so resolveHref gets a full path. Everything from its
		// last occurrence onward is then cut off, leaving the href ending at "tasks/".
		if(!isSet(id)){
			id = DUMMY_ID;
			isDummy = true;
		}

		IIntegrationServiceURI serviceUri = iuri.resolveHref(relation+"/"+id);		
		String href = serviceUri.toString();
		if(isDummy)
			href = href.substring(0, href.lastIndexOf(DUMMY_ID));
		return href;
	}
	
	/**
	 * Ids come from the current time in milliseconds narrowed to int, which keeps only the low 32
	 * bits, so the value can be negative; the URI, slug and request are ignored.
	 */
	protected String getExternalId(IIntegrationServiceURI uri, String slug,
			HttpServletRequest request) throws TeamRepositoryException 
	{
	    Long longId = System.currentTimeMillis();
	    int intId = longId.intValue();
		return Integer.toString(intId);
	}

	/**
	 * No item is ever treated as archived by this handler.
	 */
	protected boolean isArchived(IItem item) {
		return false;
	}


}
