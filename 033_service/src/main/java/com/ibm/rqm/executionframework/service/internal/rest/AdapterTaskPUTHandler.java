/*
 * Applies a PUT update to one adapter task, named by an integer id within a project area, and
 * forwards the changes to IAdapterRequestRestService. handleResourceRequest reads qmtask and alm
 * child elements from the request element through xpath and builds a ParamsPostRequest. Link
 * elements go through getLink, relativeIRI2AbsoluteIRI and extractTargetURI to get a target URI,
 * and the matching GET handler turns that URI into an item id. Collection and section requests
 * answer 501. init must run before any lookup, because every qmtask: query relies on the prefix
 * binding it adds to the shared namespaces map.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService.ParamsPostRequest;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService.ParamsPostResponse;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService.ParamsSearchRequest;
import com.ibm.rqm.executionframework.common.utils.AdapterResponseJSONUtil;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestFactory;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.AbstractAbderaElementHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionPropertyDTO;
import com.ibm.rqm.planning.service.integration.ResponseObject;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.Abdera;
import org.apache.abdera.i18n.iri.IRI;
import org.apache.abdera.model.Element;

public class AdapterTaskPUTHandler extends AbstractExecutionPUTHandler{

	/**
	 * Prefix for the xpath expressions below; init binds it to ALM_QM_ADAPTER_TASK_NAMESPACE.
	 */
	public final static String QM_TASK_PREFIX = "qmtask";
	public final static String QM_TASK_TAKEN = QM_TASK_PREFIX+":taken";
	public final static String QM_TASK_PROGRESS = QM_TASK_PREFIX+":progress";



	public final static String QM_TASK_RESULT = QM_TASK_PREFIX+":resultId";
	public final static String QM_TASK_RESULT_ITEM = QM_TASK_PREFIX+":resultItemId";

	public final static String QM_TASK_MESSAGE = QM_TASK_PREFIX+":message";
	public final static String QM_TASK_DATA = QM_TASK_PREFIX+":data";
	/**
	 * Unlike the other element names, this one uses the alm prefix, so it matches only if the
	 * namespaces map already binds "alm".
	 */
	public final static String QM_TASK_STATE = "alm:state";
	public final static String QM_TASK_CODE = QM_TASK_PREFIX+":statusCode";
	public final static String QM_TASK_PROPS = QM_TASK_PREFIX+":properties";
	public final static String QM_TASK_PROP = QM_TASK_PREFIX+":property";

	/**
	 * Link element names; getLink stores their local part (e.g. "testscript") as the link
	 * relation.
	 */
	public final static String QM_LINK_TASK_EWI = QM_TASK_PREFIX+":executionworkitem";
	public final static String QM_LINK_TASK_RESULT = QM_TASK_PREFIX+":executionresult";
	public final static String QM_LINK_TASK_RESULTGROUP = QM_TASK_PREFIX+":testsuitelog";
	public final static String QM_LINK_TASK_SCRIPT = QM_TASK_PREFIX+":testscript";
	public final static String QM_LINK_TASK_REMOTESCRIPT = QM_TASK_PREFIX+":remotescript";
	public final static String QM_LINK_TASK_SUITE = QM_TASK_PREFIX+":testsuite";

	public static final String ALM_QM_ADAPTER_TASK_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1";

	/**
	 * Calls super.init first so the inherited namespaces map is set up before the qmtask binding
	 * is added.
	 */
	@Override
	protected void init() throws TeamRepositoryException {
		super.init();
		namespaces.put(QM_TASK_PREFIX, ALM_QM_ADAPTER_TASK_NAMESPACE);

	}

	/**
	 * Collection-level PUT is not supported and always returns 501 with no side effects.
	 */
	@Override
	protected ResponseObject handleResourceCollectionRequest(IIntegrationServiceURI parser, Element element, ResponseObject respObject)
			throws TeamRepositoryException {
		respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
		respObject.setResponseMessage("Method not implemented");
		return respObject;

	}

	/**
	 * Validates the id, gathers each optional field from the body, and posts an update only if at
	 * least one triggering field is present. Fields missing from the body stay null in the
	 * request.
	 */
	@Override
	protected ResponseObject handleResourceRequest(IIntegrationServiceURI iuri, IProjectArea projectArea, String externalId, Element element, Map<String, String> queryStrings,
			ResponseObject respObject) throws TeamRepositoryException {


		if(log.isTraceEnabled())
			log.trace(new StringBuilder("ENTRY:").append(AdapterTaskPUTHandler.class).append("handleResourceRequest(")
				.append(projectArea.getItemId().getUuidValue()).append(", ")
				.append(externalId).append(", ")
				.append(element.getQName()).append(", ")
				.append(queryStrings).append(")")
				.toString());

		// Starts at 200; only the two 404 early returns below change it.
		respObject.setStatusCode(HttpServletResponse.SC_OK);

		ParamsSearchRequest params = new ParamsSearchRequest();
		try {
			// "42" becomes 42, while "abc" throws NumberFormatException and the method returns 404
			// before any service call.
			params.requestId = Integer.valueOf(externalId);
		} catch (NumberFormatException e) {
			respObject.setStatusCode(HttpServletResponse.SC_NOT_FOUND);
			respObject.setResponseMessage(externalId+" is not a valid id for task. Provide a valid integer id");
			return respObject;
		}

		String projectAreaItemId = projectArea.getItemId().getUuidValue();
		params.projectAreaItemId = projectAreaItemId;

		// An empty result means no task with this id in this project area, giving 404; otherwise
		// only the first match is used.
		IAdapterRequest[] tasks = getService().getRequest(params);
		if(tasks.length == 0){
			respObject.setStatusCode(HttpServletResponse.SC_NOT_FOUND);
			respObject.setResponseMessage("Task not Found for id:"+externalId);
			return respObject;
		}

		ParamsPostRequest paramsRequest = new ParamsPostRequest();
		ParamsPostResponse paramsResponse = new ParamsPostResponse();
		paramsRequest.projectAreaItemId = projectAreaItemId;
		paramsResponse.projectAreaItemId = projectAreaItemId;
		Element node = null;

		// Cannot fail here, because the same string already parsed above.
		paramsRequest.id = Integer.valueOf(externalId);
		paramsResponse.requestId = externalId;
		paramsResponse.requestItemId = tasks[0].getItemId().getUuidValue();

		// Text that is not an integer throws NumberFormatException, which is not caught in this
		// method.
		node = (Element) xpath.selectSingleNode(QM_TASK_PROGRESS, element, namespaces);
		if(node != null){
			paramsRequest.progress = Integer.valueOf(node.getText());
			paramsResponse.progress = Integer.valueOf(node.getText());
		}

		node = (Element) xpath.selectSingleNode(QM_TASK_STATE, element, namespaces);
		if(node != null){
			paramsRequest.state = node.getText();
		}
		node = (Element) xpath.selectSingleNode(QM_TASK_TAKEN, element, namespaces);
		if(node != null){
			// Boolean.valueOf gives true only for "true" in any case; "yes" or "1" becomes false
			// rather than being left unset.
			paramsRequest.isTaken = Boolean.valueOf(node.getText());
		}
		List<IPropertyEntry> properties = new ArrayList<IPropertyEntry>();

		// resultId and resultItemId are both stored as String property entries and serialized
		// together into propsJsonString below.
		Element resultId = (Element) xpath.selectSingleNode(QM_TASK_RESULT, element, namespaces);
		if(resultId != null){
			IPropertyEntry propObject = (IPropertyEntry)IPropertyEntry.HELPER_TYPE.createHelper();
			propObject.setKey("resultId");
			propObject.setValue(resultId.getText());
			propObject.setPropertyType("String");
			properties.add(propObject);

			if(log.isTraceEnabled())
				log.trace(new StringBuilder("ResultIdAdded: ").append(resultId).append(" toAdapterRequest").toString());

		}

		Element resultItemId = (Element) xpath.selectSingleNode(QM_TASK_RESULT_ITEM, element, namespaces);
		if(resultItemId != null){
			IPropertyEntry propObject = (IPropertyEntry)IPropertyEntry.HELPER_TYPE.createHelper();
			propObject.setKey("resultItemId");
			propObject.setValue(resultItemId.getText());
			propObject.setPropertyType("String");
			properties.add(propObject);
			// The qmtask:executionresult link handled further down may overwrite this value if it
			// resolves.
			paramsRequest.resultItemId = resultItemId.getText();

			if(log.isTraceEnabled())
				log.trace(new StringBuilder("ResultItemIdAdded: ").append(resultItemId).append(" toAdapterRequest").toString());
		}

		try {
			paramsRequest.propsJsonString = PropertyJSONUtil.createPropertiesJSONString(properties);
		} catch (MarshallingException e) {
			// On a marshalling failure the error is only logged and propsJsonString stays null.
			log.error(e.getMessage(), e);
		}

		AdapterResponseDTO response = null;
		MessageDTO messageDTO = null;

		// Rebuilds the data JSON, keeping just fileSeparator, a URL-decoded dataStoreLocation and
		// a URL-decoded resourceList; every other key is dropped.
		Element data = (Element) xpath.selectSingleNode(QM_TASK_DATA, element, namespaces);
		if(data != null){
			response = RestFactory.eINSTANCE.createAdapterResponseDTO();
			String dataString = data.getText();
			try{
				StringReader sr = new StringReader(dataString);
				JSONObject newObject = new JSONObject();
				JSONObject job =JSONObject.parse(sr);
				String fileSeparator = (String)job.get("fileSeparator");
				// Both isSet and a non-zero length are required before the separator is copied.
				if(isSet(fileSeparator) && fileSeparator.length() > 0){
					newObject.put("fileSeparator", fileSeparator);
				}
				String dirPath = (String)job.get("dataStoreLocation");
				if(isSet(dirPath)){
					// URLDecoder turns "%2F" into "/" and also "+" into a space, so "a+b%2Fc"
					// becomes "a b/c".
					newObject.put("dataStoreLocation", URLDecoder.decode(dirPath,"UTF-8"));
				}

				JSONArray newResourceList = new JSONArray();
				JSONArray resourceList = (JSONArray)job.get("resourceList");
				if(resourceList != null && resourceList.size()>0){
					for(int i = 0; i< resourceList.size();i++){
						newResourceList.add(URLDecoder.decode((String)resourceList.get(i), "UTF-8"));
					}
				}
				// resourceList is always written, even as an empty array, when the source has
				// none.
				newObject.put("resourceList", newResourceList);
				response.setData(newObject.toString());
			}catch(IOException e){
				// If reading the data throws IOException, the raw text is stored unchanged
				// instead.
				response.setData(dataString);
			}
		}

		// A message is recorded only together with a status code; a qmtask:message without
		// qmtask:statusCode is ignored. A status code with no message gets an empty string.
		Element statusCode = (Element) xpath.selectSingleNode(QM_TASK_CODE, element, namespaces);
		if(statusCode != null){
			if(response ==null){
				response = RestFactory.eINSTANCE.createAdapterResponseDTO();
			}
			messageDTO = RestFactory.eINSTANCE.createMessageDTO();
			// Integer.parseInt throws NumberFormatException for non-numeric text, and it is not
			// caught here.
			messageDTO.setStatusCode(Integer.parseInt(statusCode.getText()));
			Element message = (Element) xpath.selectSingleNode(QM_TASK_MESSAGE, element, namespaces);
			messageDTO.setMessage(message==null?"":message.getText());
			response.getMessages().add(messageDTO);
		}

		// GET handlers are looked up by artifact type whether or not the matching link elements
		// are present.
		IURIHandler ewiGetHandler = this.getService(IIntegrationService.class).getHandler("executionworkitem", "GET");
   		IURIHandler testscriptGetHandler = this.getService(IIntegrationService.class).getHandler("testscript", "GET");
   		IURIHandler remoteScriptGetHandler = this.getService(IIntegrationService.class).getHandler("remotescript", "GET");
   		IURIHandler resultGetHandler = this.getService(IIntegrationService.class).getHandler("executionresult", "GET");
   		IURIHandler resultGroupGetHandler = this.getService(IIntegrationService.class).getHandler("testsuitelog", "GET");
   		IURIHandler testSuiteGetHandler = this.getService(IIntegrationService.class).getHandler("testsuite", "GET");

		// For each link: href to ArtifactLink, then resolved against the request URI, then the GET
		// handler's item. Its UUID is stored only when the handle is non-null.
		Element ewiElement = (Element) xpath.selectSingleNode(QM_LINK_TASK_EWI, element, namespaces);
		if(ewiElement != null){
			ArtifactLink ewiLink = this.getLink(ewiElement);
			IIntegrationServiceURI ewiLinkURI = iuri.resolve(ewiLink);
			IItemHandle ewiHandle = ewiGetHandler.getItem(ewiLinkURI);
			if(ewiHandle != null){
				paramsRequest.ewiItemId = ewiHandle.getItemId().getUuidValue();
			}
		}


		// Both script links write scriptItemId; qmtask:remotescript is read only when no
		// qmtask:testscript element exists, so testscript wins when both are sent.
		Element scriptElement = (Element) xpath.selectSingleNode(QM_LINK_TASK_SCRIPT, element, namespaces);
		if(scriptElement != null){
			ArtifactLink scriptLink = this.getLink(scriptElement);
			IIntegrationServiceURI scriptLinkURI = iuri.resolve(scriptLink);
			IItemHandle scriptHandle = testscriptGetHandler.getItem(scriptLinkURI);
			if(scriptHandle != null){
				paramsRequest.scriptItemId = scriptHandle.getItemId().getUuidValue();
			}
		} else {
	        Element remoteScriptElement = (Element) xpath.selectSingleNode(QM_LINK_TASK_REMOTESCRIPT, element, namespaces);
	        if (remoteScriptElement != null) {
	            ArtifactLink remoteScriptLink = this.getLink(remoteScriptElement);
	            IIntegrationServiceURI remoteScriptLinkURI = iuri.resolve(remoteScriptLink);
	            IItemHandle remoteScriptHandle =  remoteScriptGetHandler.getItem(remoteScriptLinkURI);
	            if (remoteScriptHandle != null) {
	                paramsRequest.scriptItemId = remoteScriptHandle.getItemId().getUuidValue();
	            }
	        }
		}

		// If this link resolves, it replaces any resultItemId taken from qmtask:resultItemId
		// above.
		Element resultElement = (Element) xpath.selectSingleNode(QM_LINK_TASK_RESULT, element, namespaces);
		if(resultElement != null){
			ArtifactLink resultLink = this.getLink(resultElement);
			IIntegrationServiceURI resultLinkURI = iuri.resolve(resultLink);
			IItemHandle resultHandle = resultGetHandler.getItem(resultLinkURI);
			if(resultHandle != null){
				paramsRequest.resultItemId = resultHandle.getItemId().getUuidValue();
			}
		}

		Element resultGroupElement = (Element) xpath.selectSingleNode(QM_LINK_TASK_RESULTGROUP, element, namespaces);
		if(resultGroupElement != null){
			ArtifactLink resultGroupLink = this.getLink(resultGroupElement);
			IIntegrationServiceURI resultGroupLinkURI = iuri.resolve(resultGroupLink);
			IItemHandle resultGroupHandle = resultGroupGetHandler.getItem(resultGroupLinkURI);
			if(resultGroupHandle != null){
				paramsRequest.resultGroupItemId = resultGroupHandle.getItemId().getUuidValue();
			}
		}

		Element suiteElement = (Element) xpath.selectSingleNode(QM_LINK_TASK_SUITE, element, namespaces);
		if(suiteElement != null){
			ArtifactLink suiteLink = this.getLink(suiteElement);
			IIntegrationServiceURI suiteLinkURI = iuri.resolve(suiteLink);
			IItemHandle suiteHandle = testSuiteGetHandler.getItem(suiteLinkURI);
			if(suiteHandle != null){
				paramsRequest.testSuiteItemId = suiteHandle.getItemId().getUuidValue();
			}
		}

		// Each qmtask:property child becomes an ExecutionPropertyDTO named by its propertyName
		// attribute.
		node = (Element) xpath.selectSingleNode(QM_TASK_PROPS, element, namespaces);
		if(node != null){

			List<Element> responseProperties = xpath.selectNodes(QM_TASK_PROP, node, namespaces);
			List<ExecutionPropertyDTO> propList = new ArrayList(responseProperties.size());
			if(responseProperties != null && responseProperties.size()>0){
				for(int i = 0; i<responseProperties.size(); i++){
					ExecutionPropertyDTO propDTO = com.ibm.rqm.planning.common.web.rest.dto.RestFactory.eINSTANCE.createExecutionPropertyDTO();
					Element property = responseProperties.get(i);
					propDTO.setPropertyName(property.getAttributeValue("propertyName"));

					// The element text is used when isSet accepts it; otherwise the propertyValue
					// attribute is the value.
					String propValue = property.getText();
					if(this.isSet(propValue)){
						propDTO.setPropertyValue(propValue);
					} else{
						propDTO.setPropertyValue(property.getAttributeValue("propertyValue"));
					}

					// The response DTO is created on demand, so properties alone are enough to
					// produce responseJsonString.
					if(response ==null){
						response = RestFactory.eINSTANCE.createAdapterResponseDTO();
					}
					response.getProperties().add(propDTO);
				}
			}

		}

		// A response exists only if data, a status code or at least one property was present.
		if(response != null){
			try {
				String responseString = AdapterResponseJSONUtil.responseToJSONObject(response).toString();
				paramsRequest.responseJsonString = responseString;
			} catch (MarshallingException e) {
				log.error(e.getMessage(), e);
			}
		}

		// Only these four fields trigger the post. A body with just alm:state and links leaves
		// them all null, so postCreateRequest is not called, yet the method still reports success
		// below.
		if((paramsRequest.isTaken != null) ||
				(paramsRequest.responseJsonString != null) ||
				(paramsRequest.propsJsonString != null) ||
				(paramsRequest.progress != null) ){

			getService().postCreateRequest(paramsRequest);
		}

		if(log.isTraceEnabled())
			log.trace(new StringBuilder("EXIT:").append(AdapterTaskPUTHandler.class).append("handleResourceRequest(")
				.append(projectArea.getItemId().getUuidValue()).append(", ")
				.append(externalId).append(", ")
				.append(element.getQName()).append(", ")
				.append(queryStrings).append(")")
				.toString());

		// Set on every path that reaches here, whether or not a post was made.
		respObject.setResponseMessage("Task updated successfully");
		return respObject;

	}

	/**
	 * Section-level PUT is not supported and always returns 501.
	 */
	@Override
	protected ResponseObject handleResourceSectionRequest(IProjectArea projectArea, String externalId, Element element, String section, Map<String, String> queryStrings,
			ResponseObject respObject) throws TeamRepositoryException {
		respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
		respObject.setResponseMessage("Method not implemented");
		return respObject;
	}

	/**
	 * Looks up the adapter request service on each call; nothing is cached.
	 */
	private IAdapterRequestRestService getService() throws TeamRepositoryException{
		return this.getService(IAdapterRequestRestService.class);		
	}

    /**
     * Returns null when href is not set. On any parse or URL failure it logs a warning and returns
     * the link with its relation but no target URI. The context class loader is switched to
     * Abdera's only while parsing, and the finally block restores it on both paths.
     */
    protected ArtifactLink getLink(Element element) {
        String href = element.getAttributeValue("href");
        String relation = element.getQName().getLocalPart();
        if (isSet(href)) {
            ArtifactLink link = new ArtifactLink();
            link.setRelation(relation);
            // parse the IRI with Abdera's class loader as context class loader
            ClassLoader saveContextClassloader = Thread.currentThread().getContextClassLoader();
            try {
                Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
                IRI iri = new IRI(href);
                // Relative hrefs are made absolute first, because toURL needs an absolute IRI.
                if (!iri.isAbsolute()) {
                    iri = relativeIRI2AbsoluteIRI(iri);
                }
                URL url = iri.toURL();
                String uri = extractTargetURI(url);
                link.setLinkTargetURI(uri);

            } catch (Exception e) {
                if (log.isWarnEnabled()) {
                    log.warn(new StringBuilder("cannot create link ").append(href).toString(), e);
                }
                return link;
            } finally {
                Thread.currentThread().setContextClassLoader(saveContextClassloader);
            }
            return link;
        } else {
            return null;
        }

    }

    /**
     * Builds repository URL + "service/" + the IIntegrationService class name + "/" + URI prefix +
     * "/" + the path with spaces as %20. normalize then resolves dot segments, so a path "a
     * b/../c" ends as ".../c".
     */
    protected IRI relativeIRI2AbsoluteIRI(IRI iri) {
        StringBuffer sb = new StringBuffer();
        sb.append(getRepositoryURL());
        sb.append("service/");
        sb.append(IIntegrationService.class.getName());
        sb.append("/");
        sb.append(getURIPrefix());
        sb.append("/");
        sb.append(iri.getPath().replaceAll(" ", "%20"));
        iri = new IRI(sb.toString());
        return iri.normalize();
    }

    /**
     * Returns the part of the URL after the IIntegrationService class-name segment, decoded.
     * "…/<name>/resources/x/testscript/5" yields "testscript/5", because "resources" and the next
     * segment are skipped. "…/<name>/p/testscript/5" yields "p/testscript/5". A URL without that
     * segment yields an empty string.
     */
    protected String extractTargetURI(URL url) {
        if (log.isTraceEnabled())
            log.trace(new StringBuilder("ENTRY:").append(AbstractAbderaElementHandler.class).append(":extractTargetURI(").append(url).append(")").toString());
        // if the URL contains the service name
        url.toString();
        // StringTokenizer skips empty segments, so "//" after the scheme adds no empty tokens.
        StringTokenizer st = new StringTokenizer(url.toString(), "/");
        StringBuffer sb = new StringBuffer();
        while (st.hasMoreTokens()) {
            String urlComponent = st.nextToken();
            if (IIntegrationService.class.getName().equals(urlComponent)) {
                if (st.hasMoreTokens()) {
                    urlComponent = st.nextToken();

                    if (urlComponent.equals("resources")) {
                        // skip resource
                        if (st.hasMoreTokens()) {
                            st.nextToken();
                        }
                        // skip artifacttype
                        if (st.hasMoreTokens()) {
                            urlComponent = st.nextToken();
                        }
                    }

                    sb.append(urlComponent);
                    if (st.hasMoreTokens()) {
                        // nextToken with an empty delimiter set returns the whole rest of the
                        // string, including its leading "/" and any query.
                        sb.append(st.nextToken(""));
                    }
                    break;
                }
            }
        }

        // Keeps the undecoded value if decoding throws, so the caller still gets a usable string.
        String targetURI = sb.toString(); // in case of exception, return undecoded URI
        try {
            targetURI = URLDecoder.decode(sb.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.warn(new StringBuilder("cannot decode URI ").append(sb).toString(), e);
        }

        if (log.isTraceEnabled())
            log.trace(new StringBuilder("EXIT:").append(AbstractAbderaElementHandler.class).append(":extractTargetURI(").append(url).append(")").toString());

        return targetURI;
    }
}
