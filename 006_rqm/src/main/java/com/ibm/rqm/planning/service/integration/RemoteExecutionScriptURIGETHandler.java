/*
 * Serves remote execution scripts through the integration GET interface. runQuery picks the
 * scripts for a project area, and getItem resolves one script from the id in a request URI.
 * handleResourceRequest appends the script's fields as child elements to a document that the base
 * handler supplies. getId builds the id that getItem later parses back, so the two must keep the
 * same prefix-colon-number shape. Collection and section requests are answered with 501, and
 * scripts carry no links or external namespaces.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RemoteExecutionScriptURIGETHandler extends AbstractExecutionGETXMLHandler {

	protected String[] getExternalNamespaceUrl(IItemHandle item) {
		return null;
	}

	/**
	 * Prefers the script's external id. An id that is null or only whitespace falls back to the
	 * IRI prefix, the URI prefix, a colon and the numeric id, which is the form getItem strips
	 * back to the number.
	 */
	protected String getId(IItemHandle item) {
		IRemoteExecutionScript script = (IRemoteExecutionScript) item;
		String id = script.getExternalId();
		if (id == null || id.trim().length() == 0) {
			StringBuffer sb = new StringBuffer();
			if (sb.length() == 0) {
				sb.append(this.getIRIPrefix());
				sb.append(this.getURIPrefix());
				sb.append(":");
				sb.append(Integer.valueOf(script.getId()).toString());
			}
			id = sb.toString();
		}

		return id;
	}

	protected String getResourceNamespaceUrl() {
		return "http://galbenia.net/xmlns/alm/qm/remotescript/v0.1/";
	}

	/**
	 * Answers 501 Not Implemented without touching the document, so scripts are not listed as a
	 * collection through this handler.
	 */
	protected IResponseObject handleResourceCollectionRequest(HttpServletRequest request,
			IIntegrationServiceURI iuri, Map<String, String> queryStrings, IResponseObject respObject)
			throws TeamRepositoryException {
		respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
		return respObject;
	}

	/**
	 * Expects doc to already hold an element named by getURIPrefix in the qm namespace. The first
	 * such element receives every field appended below, in this order.
	 */
	protected IResponseObject handleResourceRequest(IIntegrationServiceURI iuri, IItemHandle item, Document doc,
			Map<String, String> queryStrings, IResponseObject respObject) throws TeamRepositoryException {
		IRemoteExecutionScript script = (IRemoteExecutionScript) item;
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		NodeList nodes = doc.getElementsByTagNameNS("http://galbenia.net/xmlns/alm/qm/v0.1/", this.getURIPrefix());
		Node scriptNode = nodes.item(0);

		Node summary = doc.createElementNS("http://purl.org/dc/elements/1.1/", "description");
		summary.setTextContent(script.getDescription());
		scriptNode.appendChild(summary);

		Node scriptType = doc.createElement("type");
		scriptType.setTextContent(script.getScriptType());
		scriptNode.appendChild(scriptType);

		// The updated element is written only when a modification date exists. Type, state, tags
		// and the path and adapter elements are always appended.
		Date modified = script.modified();
		if (modified != null) {
			Node dateModified = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "updated");
			scriptNode.appendChild(dateModified);
			dateModified.setTextContent(formatDate(modified));
		}

		Node stateNode = doc.createElementNS("http://galbenia.net/xmlns/alm/v0.1/", "state");
		scriptNode.appendChild(stateNode);
		stateNode.setTextContent(script.getState());
		// Originator and owner handles are fetched as contributors. A null fetch result leaves out
		// the matching authorid or ownerid element.
		IContributor author = (IContributor) itemService.fetchItem(script.getOriginator(), null);
		if (author != null) {
			Node authorId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "authorid");
			scriptNode.appendChild(authorId);
			authorId.setTextContent(author.getUserId());
		}

		IContributor owner = (IContributor) itemService.fetchItem(script.getOwner(), null);
		if (owner != null) {
			Node ownerId = doc.createElementNS("http://purl.org/dc/elements/1.1/", "ownerid");
			scriptNode.appendChild(ownerId);
			ownerId.setTextContent(owner.getUserId());
		}

		Node tags = doc.createElementNS(getResourceNamespaceUrl(), "tags");		
		tags.setTextContent(script.getTags());
		scriptNode.appendChild(tags);

		Node title = doc.createElementNS("http://purl.org/dc/elements/1.1/", "title");
		title.setTextContent(script.getName());
		scriptNode.appendChild(title);

		Node sharePrefixNode = doc.createElement("shareprefix");
		scriptNode.appendChild(sharePrefixNode);
		sharePrefixNode.setTextContent(script.getSharePrefix());

		Node relPathNode = doc.createElement("relativepath");
		scriptNode.appendChild(relPathNode);
		relPathNode.setTextContent(script.getRelativePath());

		Node manageAdapterNode = doc.createElement("manageadapter");
		scriptNode.appendChild(manageAdapterNode);
		manageAdapterNode.setTextContent(String.valueOf(script.isManagedByAdapter()));

		Node adapterIdNode = doc.createElement("adapterid");
		scriptNode.appendChild(adapterIdNode);
		adapterIdNode.setTextContent(script.getAdapterId());

		Node fullPathNode = doc.createElement("fullpath");
		scriptNode.appendChild(fullPathNode);
		fullPathNode.setTextContent(script.getFullPath());

		// Each custom property becomes one element whose local name is the property key and whose
		// text is its value.
		List<IPropertyEntry> properties = script.getProperties();
		Iterator<IPropertyEntry> iter = properties.iterator();
		while (iter.hasNext()) {
			IPropertyEntry property = iter.next();
			String nsuri = property.getPropertyType();
			// A property type is used as the element namespace only if it contains "http". A null
			// type, or a type such as "text", falls back to the resource namespace.
			if ((nsuri == null) || (nsuri.indexOf("http") < 0)) {

				nsuri = getResourceNamespaceUrl();
			}

			Node propertyType = doc.createElementNS(nsuri, property.getKey());
			propertyType.setTextContent(property.getValue());
			scriptNode.appendChild(propertyType);
		}

		respObject.setDocument(doc);
		respObject.setStatusCode(HttpServletResponse.SC_OK);
		return respObject;
	}

	protected IResponseObject handleResourceSectionRequest(IItemHandle item, String section,
			Map<String, String> queryStrings, IIntegrationServiceURI iuri, IResponseObject respObject)
			throws TeamRepositoryException {
		respObject.setStatusCode(HttpServletResponse.SC_NOT_IMPLEMENTED);
		return respObject;
	}

	/**
	 * Ignores query, because the modifiedSince request header alone selects the source. Without
	 * the header, the REST service returns the scripts of the project area. With it, the
	 * modified-since lookup is used and passed the params' default includeArchived flag.
	 */
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query, Map<String, String> requestHeaders)
			throws TeamRepositoryException {
		IProjectArea projectArea = iuri.getProjectArea();
		IRemoteExecutionScriptRestService.ParamsGetExecutionScripts params = new IRemoteExecutionScriptRestService.ParamsGetExecutionScripts();
		params.projectAreaItemId = projectArea.getItemId().getUuidValue();
		String date_str = requestHeaders.get("modifiedSince");
		IItemHandle[] remoteScripts;
		if (date_str == null) {
			IRemoteExecutionScriptRestService service = getService(IRemoteExecutionScriptRestService.class);
			remoteScripts = service.getExecutionScripts(params);
		} else {
			Date date;
			try {
				date = parseDate(date_str);
			} catch (IllegalArgumentException e) {
				log.warn("Cannot parse modifiedSince request parameter: " + date_str);
				throw e;
			}
			IRemoteExecutionScriptService service = getService(IRemoteExecutionScriptService.class);
			remoteScripts = service.findAllExecutionScriptByModifiedSince(date, params.includeArchived,
					projectArea);
		}
		return remoteScripts;
	}

	/**
	 * Reverses getId. An id that starts with the IRI prefix plus the URI prefix loses that prefix
	 * and one more character, the colon, so "<prefix>:17" becomes id "17". Any other id is looked
	 * up as an external id. Returns the first match, or null when nothing comes back.
	 */
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		IRemoteExecutionScriptRestService.ParamsGetExecutionScripts params = new IRemoteExecutionScriptRestService.ParamsGetExecutionScripts();
		IProjectArea projectArea = iuri.getProjectArea();
		params.projectAreaItemId = projectArea.getItemId().getUuidValue();
		String iriPrefix = this.getIRIPrefix() + this.getURIPrefix();
		String externalId = iuri.getId();
		if (externalId.startsWith(iriPrefix)) {
			params.id = externalId.substring(iriPrefix.length() + 1);
		} else {
			params.externalId = externalId;
		}
		IRemoteExecutionScriptRestService service = 
							getService(IRemoteExecutionScriptRestService.class);
		IItemHandle[] mes = service.getExecutionScripts(params);
		if ((mes != null) && (mes.length > 0)) {
			return mes[0];
		}
		return null;
	}

	/**
	 * Remote scripts report no links, so each call returns a new empty list.
	 */
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
		return new ArrayList();
	}
}
