/*
 * Serves keyword artifacts for integration GET requests. getItem turns the id in a request URI
 * into a keyword lookup within that URI's project area. runQuery lists the project area's
 * keywords, optionally filtered by a tag taken from a "/tags" query. handleResourceRequest adds
 * updated, tags and title elements to a document that must already hold the keyword element.
 * getLinks emits testscript, defaultscript and remotescript links, the same relations the PUT
 * handler reads back. When an external id is missing, getId and getLinks build one from the IRI
 * prefix, a type part and the numeric id; getItem parses that shape back. Collection and section
 * requests return null.
 */
package com.ibm.rqm.keyword.service.integration.internal;

import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.keyword.common.service.rest.IKeywordRestService;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IRemoteExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class KeywordURLGETHandler extends
		AbstractKeywordGETXMLHandler {
	
	protected static final String KEYWORD_NAMESPACE_URL = "http://galbenia.net/xmlns/alm/qm/keyword/v0.1/"; //$NON-NLS-1$
		
	@Override
	protected String[] getExternalNamespaceUrl(IItemHandle item) {
		return null;
	}
	
	@Override
	protected String getId(IItemHandle item) {
		// The cast means the handle passed in must be a full IKeyword, not a bare handle.
		IKeyword keyword = (IKeyword) item;
		String id = keyword.getExternalId();

		// A null, empty or whitespace-only external id is replaced by IRI prefix + URI prefix +
		// ":" + numeric id, so a keyword with id 12 gets "<IRI><URI>:12".
		if (id == null || id.trim().length() == 0) {
			StringBuffer sb = new StringBuffer();
			if (sb.length() == 0) {
				sb.append(getIRIPrefix());
				sb.append(getURIPrefix());
				sb.append(":"); //$NON-NLS-1$
				sb.append(Integer.valueOf(keyword.getId()).toString());
			}

			id = sb.toString();
		}
		return id;
	}

	@Override
	protected String getResourceNamespaceUrl() {
		return "http://galbenia.net/xmlns/alm/qm/keyword/v0.1/";  //$NON-NLS-1$
	}

	@Override
	protected Document handleResourceCollectionRequest(
			Map<String, String> queryStrings) throws TeamRepositoryException {
		
		return null;
	}

	@Override
	protected Document handleResourceRequest(IItemHandle item, Document doc,
			Map<String, String> queryStrings) throws TeamRepositoryException {
		IKeyword keyword = (IKeyword)item;
		
		IRepositoryItemService service = getService(IRepositoryItemService.class);
		// The first element in the qm namespace whose local name is the URI prefix is taken
		// unchecked, so the document passed in must already contain it.
		NodeList nodes = doc.getElementsByTagNameNS(
				"http://galbenia.net/xmlns/alm/qm/v0.1/", getURIPrefix()); //$NON-NLS-1$
		Node keywordNode = nodes.item(0);
		
		Date modified = keyword.modified();
		// The updated element is added only when the keyword has a modified date, and its text
		// comes from the inherited formatDate.
		if (modified != null) {
			Node dateModified = doc.createElementNS(
					"http://purl.org/dc/elements/1.1/", "updated");	//$NON-NLS-1$ //$NON-NLS-2$					
			keywordNode.appendChild(dateModified);
			dateModified.setTextContent(formatDate(modified));			
		}
		
		// The tags string and the name are written as they are, after the optional updated
		// element.
		Node tags = doc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "tags"); //$NON-NLS-1$ //$NON-NLS-2$
		tags.setTextContent(keyword.getTags());
		keywordNode.appendChild(tags);
		
		Node title = doc.createElementNS("http://purl.org/dc/elements/1.1/", "title"); //$NON-NLS-1$ //$NON-NLS-2$
		title.setTextContent(keyword.getName());
		keywordNode.appendChild(title);
		
		return doc;
	}

	@Override
	protected Document handleResourceSectionRequest(IItemHandle item,
			String section, Map<String, String> queryStrings)
			throws TeamRepositoryException {

		return null;
	}

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query,	
			Map<String, String> requestHeaders)
			throws TeamRepositoryException {
		
		// run the query 
		if (query == null || query.length() == 0) {
			//return all the results
			IKeywordRestService.ParamsGetKeyword paramsGetKeyword = new IKeywordRestService.ParamsGetKeyword();
			
			//Follow URI mapping rules to get project area
			paramsGetKeyword.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
			
			return (getService(IKeywordRestService.class)).getKeywords(paramsGetKeyword);
		} 
		else {
			// A non-empty query that does not start with "/tags" leaves this empty, so the lookup
			// is sent with an empty tags value.
			String tagParameter=""; //$NON-NLS-1$
			
			if (query.startsWith("/tags")) { //$NON-NLS-1$
				// For "/tags(ui)" the split gives ["", "(ui)"], the only shape with two parts that
				// reaches the tag filter.
				String[] tags = query.split("/tags"); //$NON-NLS-1$

				// "/tags" alone splits to one element because trailing empty strings are dropped,
				// and a second "/tags" gives three. Either way every keyword in the project area
				// is returned.
				if (tags.length != 2) {
					// return error invalid tag
					// still return everything
					IKeywordRestService.ParamsGetKeyword paramsGetKeyword = new IKeywordRestService.ParamsGetKeyword();
					paramsGetKeyword.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
					return (getService(IKeywordRestService.class)).getKeywords(paramsGetKeyword);
				}
				// The first and last characters after "/tags" are dropped, so "(ui)" becomes "ui";
				// at least two characters must follow "/tags".
				tagParameter = tags[1].substring(1,tags[1].length()-1);				
			}
			
			// return everything that matches the tag
			IKeywordRestService.ParamsGetKeyword paramsGetKeyword = new IKeywordRestService.ParamsGetKeyword();
			// The tag filter and the project area are sent together, so matches come only from the
			// request URI's project area.
			paramsGetKeyword.tags = tagParameter;
			paramsGetKeyword.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
			
			
			return (getService(IKeywordRestService.class)).getKeywords(paramsGetKeyword);
		}		
	}


	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {

		IKeywordRestService.ParamsGetKeyword paramsGetKeyword = new IKeywordRestService.ParamsGetKeyword();

		String externalId = iuri.getId();
		// This prefix has no ':' on the end, which is why the id parse below skips one extra
		// character.
		String iriPrefix = getIRIPrefix() + getURIPrefix();
	
		//Follow URI mapping rules to get project area
		paramsGetKeyword.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		
		if (externalId.startsWith(iriPrefix)) {
			// For "<IRI><URI>:42" this skips the prefix and the ':' and parses 42. Any other text
			// after the prefix makes the Integer constructor throw NumberFormatException.
			int id = new Integer(externalId.substring(iriPrefix.length() + 1 /* skip the ':' separator */));
			paramsGetKeyword.id = id;
		} else {
			// Ids without the generated prefix are treated as external ids and matched as they
			// are.
			paramsGetKeyword.externalId = externalId; 
		}
			
		IKeyword[] keywords = getService(IKeywordRestService.class).getKeywords(paramsGetKeyword);
								
		// Only the first match is returned; null means no keyword matched in the project area.
		if (keywords != null && keywords.length > 0) {
			return keywords[0];
		}
		return null;
	}

	@Override @SuppressWarnings("deprecation")
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {

		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		List<IArtifactLink> links = new ArrayList<IArtifactLink>();
		
		//Adding link between this keyword and the manual script
		IKeyword keyword= (IKeyword)item; 

		// The versioned manual script is fetched, then resolved to its execution script through
		// the manual script service.
		IItemHandle manscriptHandle = keyword.getVManualScript();
		// Both script lookups are skipped when the keyword has no manual script.
		IVersionedExecutionScript vManualScript = manscriptHandle == null ? null : (IVersionedExecutionScript)itemService.fetchItem(manscriptHandle,null);
		IManualExecutionScript manScript = manscriptHandle == null ? null : (IManualExecutionScript)(getService(IManualExecutionScriptService.class)).getExecutionScript(vManualScript);
		
		
		if (manscriptHandle != null) {
			ArtifactLink link = new ArtifactLink();
			// Without an external id, the link target becomes "testscript/<IRI>testscript:<id>".
			String extId = manScript.getExternalId();

			if (extId == null || extId.length() == 0) {
				extId = getIRIPrefix() + "testscript:" + manScript.getId(); //$NON-NLS-1$ 
			}
			
			link.setLinkTargetURI("testscript/" + extId); //$NON-NLS-1$
			link.setRelation("testscript"); //$NON-NLS-1$
			links.add(link);
		}		
		
		//Adding link between this keyword and the default scripts
		IVersionedExecutionScript vDefaultScript = null;
		IItemHandle defaultScriptHandle = keyword.getVDefaultScript();
		// As with the manual script, the fetch and resolve are skipped when the handle is null.
		vDefaultScript = defaultScriptHandle == null ? null : (IVersionedExecutionScript)itemService.fetchItem(defaultScriptHandle,null);
		IExecutionScript defaultScript = defaultScriptHandle == null ? null : (getService(IManualExecutionScriptService.class)).getExecutionScript(vDefaultScript);
		// A remote default script gets "remotescript"; anything else gets "testscript", including
		// a null script. The suffix sets both the URI path and the fallback id type.
		String suffix = ""; //$NON-NLS-1$
		if (defaultScript instanceof IRemoteExecutionScript)
			suffix = "remotescript"; //$NON-NLS-1$
		else suffix = "testscript"; //$NON-NLS-1$
		
		if (defaultScriptHandle != null) {
			ArtifactLink link = new ArtifactLink();

			String extId = defaultScript.getExternalId();

			if (extId == null || extId.length() == 0) {
				extId = getIRIPrefix() +  suffix + ":" + defaultScript.getId(); //$NON-NLS-1$
			}

			link.setLinkTargetURI(suffix + "/" + extId); //$NON-NLS-1$
			// The relation stays "defaultscript" whatever the suffix, and the PUT handler keys on
			// this relation.
			link.setRelation("defaultscript"); //$NON-NLS-1$
			links.add(link);
		}



		//Adding link between this keyword and the remote scripts
		List executionScripts = keyword.getVExecutionScripts();
		// Every entry is fetched and resolved one at a time. Each becomes a "remotescript" link
		// whatever type it resolves to.
		Iterator iter = executionScripts.iterator();

		while(iter.hasNext()) {
			IVersionedExecutionScriptHandle execScriptHandle = (IVersionedExecutionScriptHandle)iter.next();
			IVersionedExecutionScript vExecScript = (IVersionedExecutionScript)itemService.fetchItem(execScriptHandle,null);
			IExecutionScript execScript = (getService(IManualExecutionScriptService.class)).getExecutionScript(vExecScript);
			ArtifactLink link = new ArtifactLink();
			String extId = execScript.getExternalId();

			if (extId == null || extId.length() == 0) {
				extId = getIRIPrefix() + "remotescript:" + execScript.getId(); //$NON-NLS-1$ 
			}

			link.setLinkTargetURI("remotescript/" + extId); //$NON-NLS-1$
			link.setRelation("remotescript"); //$NON-NLS-1$
			links.add(link);
		}

		// The list holds at most one manual link and one default link, in that order, followed by
		// one link per execution script.
		return links;
	}
}
