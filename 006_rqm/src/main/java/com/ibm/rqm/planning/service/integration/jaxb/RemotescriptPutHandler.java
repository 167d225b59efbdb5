/*
 * Handles a PUT of a remote script: `Unmarshal` reads the XML request body into a `Remotescript`,
 * and `unmarshal` turns that object into a create-or-update call on the remote execution script
 * REST service. The target script is looked up by the URI's internal id or by its external id. A
 * miss means a new script (201), a hit means an update (200). After posting, the stored script is
 * fetched to work out its public id. That id is returned in a Content-Location header and in a
 * small Atom entry whose link points at the resource within the project's alias.
 */
package com.ibm.rqm.planning.service.integration.jaxb;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IExecutionScriptHandle;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.model.ItemScope;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IRemoteExecutionScriptService;
import com.ibm.rqm.planning.common.service.rest.ICustomAttributeRestService;
import com.ibm.rqm.planning.common.service.rest.IRemoteExecutionScriptRestService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.bind.Remotescript;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;

public class RemotescriptPutHandler 
extends AbstractPlanningPostHandler<Remotescript> 
{

	/**
	 * Returns false only for null or zero-length strings, so a whitespace-only value still counts
	 * as set.
	 */
	private boolean isSet(String string) 
	{
		if ( (string == null) || (string.length() <= 0) ) 
			{
				return false;
			}
			return true;
	}
	
	
	/**
	 * Builds one `ParamsPostExecutionScript` from the request URI and JAXB fields, posts it, then
	 * writes status, headers and body to the underlying servlet response.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void unmarshal(Remotescript remoteScriptJaxb, IIntegrationServiceURI iuri, UUID stateID, HttpServletResponse response) throws TeamRepositoryException {

		IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
		IProcessRestService processService = this
		.getService(IProcessRestService.class);

		IVersionedExecutionScript vScript = null;
		
		// With an internal id, the URI id must parse as an integer for the numeric lookup;
		// otherwise the URI id is treated as the external id.
		if ( iuri.hasInternalId() )
			vScript = 
				this.getService(IExecutionScriptService.class).findExecutionScriptWithIdAsVersionable(Integer.valueOf(iuri.getInternalId()), false, iuri.getProjectArea());
		else
			vScript = 
				this.getService(IRemoteExecutionScriptService.class).findRemoteScriptByExternalId(iuri.getId(), false, iuri.getProjectArea());
		
		// A null lookup result decides both the create flag and the 201 versus 200 status set
		// below and again on the wrapped response.
		boolean isNewRemotescript = vScript == null;
	
		IRemoteExecutionScriptRestService.ParamsPostExecutionScript postParams =  new IRemoteExecutionScriptRestService.ParamsPostExecutionScript();

		if ( iuri.hasInternalId() )
			postParams.id = iuri.getInternalId();
		else
			postParams.externalId = iuri.getId();

		if ( isNewRemotescript ) {
			response.setStatus(HttpServletResponse.SC_CREATED);
			postParams.newScript = true;
		}
		else
		{
			response.setStatus(HttpServletResponse.SC_OK);
			postParams.newScript = false;
			// Updates must name the existing versionable item. A caller-supplied stateID takes
			// precedence over the script's current state id.
			postParams.versionableItemId = vScript.getItemId().getUuidValue();
		
			if ( stateID != null )
				postParams.stateId = stateID.getUuidValue();
			else
				postParams.stateId = vScript.getExecutionScript().getStateId().getUuidValue();
		}
		
		// Assigned after the branches, so in both the internal-id and external-id cases the posted
		// external id is the URI's id.
		postParams.externalId = iuri.getId();

		postParams.name = remoteScriptJaxb.getTitle();
		postParams.description = remoteScriptJaxb.getDescription();
		postParams.type = remoteScriptJaxb.getType();
		
		String state = remoteScriptJaxb.getState();
		// A null or empty state falls back to the fixed default state id.
		if ( isSet(state) ) 
			postParams.state = state; 
		else
			postParams.state = "com.ibm.rqm.planning.common.new";

		postParams.sharePrefix = remoteScriptJaxb.getShareprefix();
		postParams.relativePath = remoteScriptJaxb.getRelativepath();
		postParams.adapterId = remoteScriptJaxb.getAdapterid();
		postParams.fullPath = remoteScriptJaxb.getFullpath();

		String ownerUserId = null;
		Remotescript.Ownerid ownerid = remoteScriptJaxb.getOwnerid();
		if ( ownerid != null ) {
			ownerUserId = ownerid.getContent();
		}
		// `ownerUserId` stays null when the payload has no ownerid element.
		postParams.ownerId = userId2UUID(ownerUserId, this.getService(IContributorService.class));
		
		postParams.propertiesJsonString = extractProperties(remoteScriptJaxb);
		
		postParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		postParams.variableJson = JaxbUtils.toVariablesJson(remoteScriptJaxb.getVariables());
		
		// `managedByAdapter` is only overwritten when the element is present; otherwise the params
		// object keeps its own default.
		if ( remoteScriptJaxb.isManageadapter() != null )
			postParams.managedByAdapter = remoteScriptJaxb.isManageadapter();
		
		// Custom Attributes
		try {
			// Any failure here is logged and the post goes ahead with `customAttributesJson` left
			// unset.
			postParams.customAttributesJson = JaxbUtils.getCustomAttributeJSON(getService(ICustomAttributeRestService.class), iuri.getProjectArea(), ItemScope.TEST_SCRIPT_LITERAL, remoteScriptJaxb.getCustomAttributes()); 
		} catch (Exception e) {  log.warn("Error creating custom attributes for test script " + postParams.name, e); /* non-fatal */ }
	
		
		
		// Builds a comma-separated UUID list with a trailing comma; two categories give
		// "uuidA,uuidB,". Categories for which no item is returned are skipped and logged rather
		// than failing the request.
		postParams.categories = "";
		for (Remotescript.Category category : remoteScriptJaxb.getCategory())
		{
			String term = category.getTerm();
			String value = category.getValue();

			ICategory cat = getCategoryCreateIfNecessary(iuri.getProjectArea(), term, value, null, IManualExecutionScript.ITEM_TYPE, processService);
			if (cat != null)
			{
				postParams.categories += cat.getItemId().getUuidValue() + ",";
			}
			else
			
			{
				log.info("Not able to create reference from test case " + remoteScriptJaxb.getTitle() + " to category " + term + "/" + value + ".  Referenced category is archived." );
			}
			
		}
		
		
		
		// One call covers both creation and update, as chosen by `newScript`, and returns the
		// resulting versioned script.
		IVersionedExecutionScript remoteScript = super.getService(IRemoteExecutionScriptRestService.class).postExecutionScript(postParams);

		IExecutionScriptHandle remoteScriptHandle = remoteScript.getExecutionScript();
		// The full item is fetched because the handle alone does not expose the ids needed for the
		// response. Without an external id, the id becomes the IRI prefix plus "remotescript:"
		// plus the numeric id, e.g. prefix + "remotescript:42".
		IExecutionScript execScript = (IExecutionScript)itemService.fetchItem(remoteScriptHandle, null);
		String id = execScript.getExternalId();
		if ( (id == null) || (id.length() == 0 ) )
			id = getIRIPrefix() + "remotescript" + ":" + execScript.getId();

		// Response - ids:
		HttpServletResponse servletResponse = (HttpServletResponse)((HttpServletResponseWrapper) response).getResponse();
		if (isNewRemotescript)
			servletResponse.setStatus(HttpServletResponse.SC_CREATED);
		else
			servletResponse.setStatus(HttpServletResponse.SC_OK);
		servletResponse.setHeader("Content-Location", id);
		servletResponse.setContentType("application/xml");

		try {
		
			OutputStreamWriter osw = new OutputStreamWriter(servletResponse.getOutputStream(), Charset
					.forName("utf-8"));

			String repositoryUrl = getRepositoryURL();
			IProjectAliasService projectAliasService = getService(IProjectAliasService.class);
			String projectAlias = projectAliasService.getProjectAreaAlias(iuri.getProjectArea());
		
			// The link is the repository URL, the integration service resource path, the project
			// alias, "remotescript" and the id computed above, so it matches the Content-Location
			// header.
			osw.write(
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + 
					"<entry xmlns=\"http://www.w3.org/2005/Atom\">" +
					"<link href=\"" + repositoryUrl + "service/com.ibm.rqm.integration.service.IIntegrationService/resources/" + projectAlias + "/remotescript/" + id + "\" rel=\"remotescript\">" +
					"</link>" +
					"</entry>");
			osw.flush();
			osw.close();
		}
		catch (IOException e)
		{
			// By this point the status and headers are already set, so a write failure is only
			// logged.
			log.error("",e);
		}
	}

	/**
	 * Extract properties if defined in Remote Script 
	 */
	@SuppressWarnings("unchecked")
	private String extractProperties(Remotescript remoteScriptJaxb)
	{
		// Each wildcard child element becomes one property: local name as key, text content as
		// value, and its namespace (or the fixed fallback namespace when none) as property type. A
		// JSON conversion failure yields null instead of an exception.
		List<IPropertyEntry> props = new ArrayList<IPropertyEntry>();
		
		for (int i = 0; i < remoteScriptJaxb.getAny().size(); i++)
		{
			Element element = remoteScriptJaxb.getAny().get(i);

			IPropertyEntry propEntry = (IPropertyEntry) IPropertyEntry.HELPER_TYPE.createHelper();

			propEntry.setKey(element.getLocalName());
			propEntry.setValue(element.getTextContent());
			
			String xmlNameSpace = element.getNamespaceURI();
			
			if (xmlNameSpace != null)
			{
				propEntry.setPropertyType(xmlNameSpace);
			}
			else
			{
				propEntry.setPropertyType("http://galbenia.net/xmlns/alm/qm/remotescript/v0.1/");				
			}
			
			props.add(propEntry);
		}
		
		String propsJson = null;
		
		try
		{
			propsJson = PropertyJSONUtil.createPropertiesJSONString(props);
		}
		catch (Exception e)
		{
			//ignore exception and return null
		}
		
		return propsJson;
	}

	
	/**
	 * Reads the whole body and closes the reader. If the exact default-namespace attribute text
	 * appears nowhere, it is inserted after every "<remotescript" occurrence so the v2 JAXB
	 * context can bind the root element. The trimmed text is then unmarshalled. An IOException
	 * prints a stack trace and returns null.
	 */
	@Override
	protected Remotescript Unmarshal(BufferedReader reader) throws JAXBException
	{
		try {
		    StringBuffer xmlData = new StringBuffer();
		    char[] buf = new char[1024];
		    int numRead = 0;
		    while ((numRead = reader.read(buf)) != -1) {
		        xmlData.append(buf, 0, numRead);
		    }
		    reader.close();
		    
		    String xml = xmlData.toString();
		    
		    int index = xmlData.indexOf("xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\"");
		    if ( index == -1)
		    	xml = xml.replaceAll("<remotescript", "<remotescript xmlns=\"http://galbenia.net/xmlns/alm/qm/v0.1/\" ");
		    
			StringReader sreader = new StringReader(xml.trim());
			BufferedReader breader = new BufferedReader(sreader);
		
			
			final Object object = getJAXBContextService().unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, breader);
			
			
			return (Remotescript) object;	
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;

	}


	@Override
	protected boolean isArchived(IItem item) {
		// Assumes the item is an `IVersionedExecutionScript`; other item types fail the cast.
		IVersionedExecutionScript ves = (IVersionedExecutionScript) item;
		return ves.isArchived();
	}

}
