/*
 * Creates or updates a remote execution script from a PUT request. saveResource looks up existing
 * scripts by the URI's internal id, or by its plain id when no internal id is present.
 * shouldCreateNew decides between creating (201) and updating (200); saveResource then fills the
 * post parameters from the attribute map and posts them. Attributes whose keys are qualified names
 * in unrecognised namespaces are joined into an XML fragment, which createJsonString turns into a
 * JSON array. After posting, saveResource writes "extId" and "Id" back into the attribute map, and
 * getResposeLinks reads them to build the response link.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.AbstractPUTHandler;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class RemoteExecutionScriptURIPUTHandler extends AbstractPUTHandler {

	/**
	 * Namespace for script-specific properties. It is skipped when collecting custom properties
	 * and is the propertyType given to property elements that have no namespace.
	 */
	public static String ALM_QM_REMOTE_SCRIPT_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/remotescript/v0.1/";

	protected int saveResource(IIntegrationServiceURI iuri,
			Map<String, String> attributes, List<IArtifactLink> links,
			List<IArtifactCategory> categories) throws TeamRepositoryException {
		// 1st check if script exists. 
		IRemoteExecutionScriptRestService mesRestService = getService(IRemoteExecutionScriptRestService.class);
		// Later assigned to postParams.externalId, which overrides the value taken from the URI in
		// the else branch below.
		String sExternalId = attributes.get("id");
		IVersionedExecutionScript[] vScripts = null;


		IRemoteExecutionScriptRestService.ParamsPostExecutionScript postParams = new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();
		IRemoteExecutionScriptRestService.ParamsGetExecutionScripts getParams = new IRemoteExecutionScriptRestService.ParamsGetExecutionScripts();
		IProjectArea projectArea = iuri.getProjectArea();
		postParams.projectAreaItemId = projectArea.getItemId().getUuidValue();
		getParams.projectAreaItemId = projectArea.getItemId().getUuidValue();

		// The value is chosen by shouldCreateNew below.
		int responseCode = HttpServletResponse.SC_CREATED;

		// Only one of id or externalId is set on each params object; shouldCreateNew relies on
		// this when matching the lookup result.
		if( iuri.hasInternalId()) {
			getParams.id = iuri.getInternalId();
			postParams.id = iuri.getInternalId();
		}
		else {
			getParams.externalId = iuri.getId();
			postParams.externalId = iuri.getId();
		}
		// A failed lookup is logged and leaves vScripts null, which shouldCreateNew treats as
		// "create".
		try {
			vScripts = mesRestService.getExecutionScripts(getParams);
		} catch (TeamRepositoryException e) {
			log.error(e);
		}

		if(shouldCreateNew(vScripts, getParams)) {
			responseCode = HttpServletResponse.SC_CREATED;
			postParams.newScript = true;
		}
		else {
			responseCode = HttpServletResponse.SC_OK;
			postParams.newScript = false;
			// shouldCreateNew returns false only when exactly one script was found, so vScripts[0]
			// exists here.
			postParams.versionableItemId = vScripts[0].getItemId().getUuidValue();
			// A non-empty stateId from the request wins. Otherwise the current state of the
			// existing script is read and reused.
			if (isSet(attributes.get("stateId"))) {
				postParams.stateId = attributes.get("stateId");
			} else {
				IVersionedExecutionScript script = vScripts[0];
				IRemoteExecutionScriptService service = getService(IRemoteExecutionScriptService.class);				
				postParams.stateId = service.getExecutionScript(script).getStateId().getUuidValue();
			}
		}

		String owner = attributes.get("ownerid");
		postParams.ownerId = userId2UUID(owner,
				getService(IContributorService.class));

		postParams.name = attributes.get("title");
		postParams.description = attributes.get("summary");
		postParams.externalId = sExternalId;
		postParams.type = attributes.get("type");
		
		postParams.state = attributes.get("state");

		StringBuffer properties = new StringBuffer();
		List<String> knownNameSpaces = new ArrayList<String>();
		knownNameSpaces.add("http://galbenia.net/xmlns/alm/v0.1/");
		knownNameSpaces.add("http://galbenia.net/xmlns/alm/qm/v0.1/");
		knownNameSpaces.add("http://purl.org/dc/elements/1.1/");
		knownNameSpaces.add(ALM_QM_REMOTE_SCRIPT_NAMESPACE);
		// QName.valueOf parses keys of the form "{namespace}local". Plain keys have an empty
		// namespace and are skipped, as are the four known namespaces. A key that cannot be parsed
		// throws IllegalArgumentException and is also skipped. The values of the remaining keys
		// are appended as raw text, so together they must form well-formed XML elements. Otherwise
		// parsing fails and the properties become an empty array.
		for (Iterator iterator = attributes.keySet().iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			QName qname = null;
			try {
				qname = QName.valueOf(key);
				if (qname != null && qname.getNamespaceURI().length() > 0 && !knownNameSpaces.contains( qname.getNamespaceURI() )) {
					properties.append(attributes.get(key));
				}
			} catch (IllegalArgumentException e) {

			}
		}
		// The wrapping root element lets several appended fragments parse as a single document.
		String propertiesJsonStr = createJsonString("<properties>" + properties.toString() + "</properties>");
		postParams.propertiesJsonString = propertiesJsonStr;

		String attributeValue = "";
		
		// Only the exact value "true" sets managedByAdapter to true. Any other non-blank value
		// sets it to false, and a blank or missing value leaves the field untouched.
		attributeValue = attributes.get("manageadapter");
		if (attributeValue != null && attributeValue.trim().length() > 0) {
			if (attributeValue.equals("true")) {
				postParams.managedByAdapter = true;
			} else {
				postParams.managedByAdapter = false;
			}
		}
		
		// This and the following attributes are copied only when non-blank; otherwise the
		// parameter keeps its default.
		attributeValue = attributes.get("adapterid");
		if (attributeValue != null && attributeValue.trim().length() > 0) {
			postParams.adapterId = attributeValue;
		}
		
		attributeValue = attributes.get("shareprefix");
		if (attributeValue != null && attributeValue.trim().length() > 0) {
			postParams.sharePrefix = attributeValue;
		}
		
		attributeValue = attributes.get("relativepath");
		if (attributeValue != null && attributeValue.trim().length() > 0) {
			postParams.relativePath = attributeValue;
		}
		
		attributeValue = attributes.get("fullpath");
		if (attributeValue != null && attributeValue.trim().length() > 0) {
			postParams.fullPath = attributeValue;
		}

		// The posted script is read back so its actual external id and numeric id can be reported.
		IVersionedExecutionScript vScript = mesRestService.postExecutionScript(postParams);
		IRemoteExecutionScriptService remoteExecutionScriptService = getService(IRemoteExecutionScriptService.class);
		IExecutionScript script = remoteExecutionScriptService.getExecutionScript(vScript);
		// Both values are written into the caller's map for getResposeLinks to read.
		attributes.put("extId", script.getExternalId());
		attributes.put("Id", Integer.toString(script.getId()));
		return responseCode;
	}
	
	/**
	 * Builds one "remotescript" link. With no stored external id, one is composed from the IRI
	 * prefix and the numeric id. For example, Id 42 gives the target "remotescript/" + prefix +
	 * "remotescript:42".
	 */
	protected List<IArtifactLink> getResposeLinks(Map<String, String> attributes, List<IArtifactLink> links) throws TeamRepositoryException {
		ArrayList<IArtifactLink> responseLinks = new ArrayList<IArtifactLink>();
		ArtifactLink link = new ArtifactLink();
		String sExternalId = attributes.get("extId");
		if(sExternalId == null || sExternalId.length() == 0)
		{
			sExternalId = getIRIPrefix() + "remotescript:" + attributes.get("Id");
		}
		link.setLinkTargetURI("remotescript/" + sExternalId);
		link.setRelation("remotescript");
		responseLinks.add(link);
		return responseLinks;
	}
	
	protected void handleMissingExternalId() {
	}

	/**
	 * Returns true (create) when no script was found, or when more than one was found. With
	 * exactly one result it also returns true if neither id nor externalId was requested, or if
	 * the script matches neither of them. It returns false (update) when the numeric id or
	 * external id matches, or when the script itself cannot be loaded.
	 */
	private boolean shouldCreateNew(IVersionedExecutionScript[] scripts, IRemoteExecutionScriptRestService.ParamsGetExecutionScripts getParams) {
		if (scripts == null || scripts.length == 0) return true;
		if (scripts.length == 1) {
			if (!isSet(getParams.id) && !isSet(getParams.externalId)) return true;
			IExecutionScript script0 = null;
			try {
				script0 = getService(IRemoteExecutionScriptService.class).getExecutionScript(scripts[0]);
			} catch (TeamRepositoryException e) {
				e.printStackTrace();
				return false;
			}
			if ((isSet(getParams.id) && script0.getId() == Integer.valueOf(getParams.id)) || (isSet(getParams.externalId) && script0.getExternalId().equals(getParams.externalId))) return false;
			else return true;
		}
		if (scripts.length > 1) return true;
		return false;
	}

	/**
	 * Parses the XML with namespace awareness and with DOCTYPE declarations disallowed. A parse
	 * error is logged and leaves doc null, so the method ends with the empty array "[]".
	 */
	private String createJsonString(String xmlContent) {
		StringReader sr = new StringReader(xmlContent);
		InputSource iSrc = new InputSource(sr);

		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		DocumentBuilder db;
		Document doc = null;
		try {
			// no DTDs, so no external entities can be resolved
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			db = dbf.newDocumentBuilder();
			doc = db.parse(iSrc);
		} catch (Exception e) {
			//ignore parsing errors and keep custom properties empty
			log.error("cannot parse xml content ", e);
			createJSONArray( new HashMap[0] );
		}

		if (doc != null) {
			doc.getDocumentElement().normalize();
			// The content always begins with the <properties> element, so the first child is that
			// root element.
			Node firstChild = doc.getFirstChild();

			NodeList childNodes = firstChild.getChildNodes();

			ArrayList<HashMap> customProperties = new ArrayList<HashMap>();

			// Only element children of the root are included. Each one becomes
			// {propertyName: local name, propertyValue: text content, propertyType: namespace}.
			for (int k = 0; k < childNodes.getLength(); k++) {
				if (childNodes.item(k).getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				HashMap<String, Object> arr = new HashMap<String, Object>();
				arr.put("propertyName", childNodes.item(k).getLocalName());
				arr.put("propertyValue", childNodes.item(k).getTextContent());
				childNodes.item(k).getAttributes();

				String xmlNameSpace = childNodes.item(k).getNamespaceURI();
				if (xmlNameSpace != null) {
					arr.put("propertyType", xmlNameSpace);
				} else {
					arr.put("propertyType", ALM_QM_REMOTE_SCRIPT_NAMESPACE);
				}

				customProperties.add(arr);
			}

			// Copies the list into an array because createJSONArray takes an array; an empty list
			// gives "[]".
			HashMap[] newArray = new HashMap[customProperties.size()];
			if(!customProperties.isEmpty()) {
				for (int i = 0; i < customProperties.size(); i++) {
					newArray[i] = customProperties.get(i);
				}
			}
			return createJSONArray( newArray ); 

		} 

		HashMap[] blankMap = new HashMap[0];
		return createJSONArray( blankMap );  //blank array 

	}

	/**
	 * Joins the objects with ", " inside brackets; zero objects give "[]".
	 */
	private String createJSONArray(HashMap<String, Object>[] objects) {
		StringBuffer asJSON = new StringBuffer();

		asJSON.append("[");
		for (int i = 0; i < objects.length; i++) {
			asJSON.append(createJSONObject(objects[i]));
			if (i < objects.length - 1) {
				asJSON.append(", ");
			}
		}
		asJSON.append("]");

		return asJSON.toString();
	}

	/**
	 * Key order follows HashMap iteration, so the order of fields is not fixed, and keys are
	 * written without escaping. A value whose trimmed text starts and ends with brackets or braces
	 * is inserted raw. For example, the text "[1,2]" is written as [1,2]. Every other value is
	 * quoted and escaped.
	 */
	private String createJSONObject(HashMap<String, Object> objAsMap) {
		StringBuffer asJSON = new StringBuffer();
		asJSON.append("{");
		for (Iterator keyIt = objAsMap.keySet().iterator(); keyIt.hasNext();) {
			String key = (String) keyIt.next();
			asJSON.append("\"" + key + "\"");
			asJSON.append(":");
			String value = objAsMap.get(key).toString();
			// check if value is an array or json obj. If yes then add it to the json field w/o quotes
			if ( (value.trim().startsWith("[") && value.trim().endsWith("]")) || (value.trim().startsWith("{") && value.trim().endsWith("}")) ) {
				asJSON.append(value);
			} else {
				asJSON.append("\"" + escapeJson(value) + "\"");
			}
			if (keyIt.hasNext()) {
				asJSON.append(", ");
			}
		}
		asJSON.append("}");
		return asJSON.toString();
	}

	private static String escapeJson(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20) {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Only null and the empty string count as unset; a string of only spaces counts as set.
	 */
	private boolean isSet(String param) {
		if (param == null || param.length() <= 0) return false;
		return true;
	}
}
