/*
 * Serves the integration service's feed of project areas. A GET on a project URI goes through
 * handleProjectRequest into the inherited query handling, and this class supplies the hooks it
 * relies on: runPagedQuery and fetchPage to page through project areas, getItem to resolve a
 * single project from its alias, marshal to turn a project area into a JAXB Project, and
 * createEntry to wrap it. runPagedQuery filters by the URI, by archive state and by an optional
 * modifiedSince header. For clients whose User-Agent starts with "Java/", createEntry rewrites the
 * entry content to carry an extra title element.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.integration.service.Messages;
import com.ibm.rqm.integration.service.constants.Warning;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.bind.Project;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathExpressionException;

import org.apache.abdera.model.Content;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.w3c.dom.Document;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.InputSource;

public class ProjectGetHandler extends AbstractGetHandler<Project> implements
		IQueryPagingSupport, IntegrationFrameworkConstants,
		IProjectURIGetHandler {

	String namespace;

	/**
	 * Tracer keyed by the plug-in id; CLAZZ names this class in trace calls.
	 */
	private static final ITracer logger = RlmTracer.getTracer(PluginConstants.PLUGIN_ID);
	private static final Class<ProjectGetHandler> CLAZZ = ProjectGetHandler.class;

	@Override
	protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		// Returns null: this handler declares no predicate bindings, and its filter is assembled
		// directly in runPagedQuery.
		return null;
	}

	public void handleProjectRequest(IIntegrationServiceURI iuri,
			HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {
		// isXmlOutput decides from the request and URI whether the body is XML before the
		// inherited query handling runs.
		handleQueryRequest(iuri, request, response, isXmlOutput(request, iuri));
	}

	@Override
	protected int getMaxFeedEntries() {
		// No cap on the number of feed entries from this handler.
		return Integer.MAX_VALUE;
	}

	@Override
	protected String getResourceEnclosureUrl(IItemHandle handle, IProjectArea itemContext, HttpServletRequest request) throws TeamRepositoryException {
		// The handle itself is taken as the project area, overwriting the passed context; a handle
		// of any other type fails this cast with ClassCastException.
		itemContext = (IProjectArea)handle;
		String projectAreaName = itemContext.getName();
		StringBuffer sb = new StringBuffer();
		sb.append(getConsoleURL(request));
		try {
			// The name is form-encoded before being appended, so "My Project" becomes the console
			// URL followed by "My+Project"; UTF-8 is a charset every JVM must support, so the
			// catch that keeps the raw name is not expected to run.
			projectAreaName = URLEncoder.encode(projectAreaName, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.trace(CLAZZ, "getResourceEnclosureUrl", "URL Encoding failed", e);
		}
		sb.append(projectAreaName);
		return sb.toString();
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		IProjectAliasService asvc = getService(IProjectAliasService.class);
		IRepositoryItemService repoSvc = getService(IRepositoryItemService.class);
		String alias = iuri.getId();
		// exc keeps the first lookup failure so that it, not the retry's error, reaches the
		// caller.
		TeamRepositoryException exc = null;
		IItemHandle projectHandle = null;
		try {
			projectHandle = asvc.getProjectAreaByAlias(alias);
		} catch (TeamRepositoryException e) {
			exc = e;
			// could be the case that spaces in project name are not URL encoded
			try {
				// Plus signs become spaces and the result is form-encoded, so a raw alias "Team
				// Area" is retried as "Team+Area".
				String encodedAlias = alias.replace("+", " ");
				encodedAlias = URLEncoder.encode(encodedAlias, "UTF-8");
				projectHandle = asvc.getProjectAreaByAlias(encodedAlias);
			} catch (TeamRepositoryException e1) {
				// failed on retry, report original exception.
				throw exc;
			} catch (UnsupportedEncodingException e1) {
				// Same... fail.
				throw exc;
			}
		}
		// Whichever lookup succeeded, its handle is then fetched as a full item from the
		// repository.
		IItemHandle project = repoSvc.fetchItem(projectHandle, null);
		return project;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// Project areas are never reported as archived through this hook; archive filtering is
		// done in runPagedQuery's query instead.
		return false;
	}

	@Override
	protected Project marshal(IItemHandle item, IIntegrationServiceURI uri,
			boolean abbreviate, IFields fields) throws TeamRepositoryException {
		// The alias, not the name, drives the result: it becomes the single alias entry, fills the
		// localized description and is resolved under "projects" to form the identifier URI.
		IProjectAliasService svc = getService(IProjectAliasService.class);
		IProjectArea projectItem = (IProjectArea) item;
		String alias = svc.getProjectAreaAlias(projectItem);
		Project jaxbProject = new Project();
		jaxbProject.getAlias().add(createAlias(alias));
		String aliasHelp = Messages.getClientString(
				"Project_Area_Alias", new Object[] { alias });
		jaxbProject.setDescription(aliasHelp);
		IIntegrationServiceURI identifierUri = uri.resolve("projects", alias);
		jaxbProject.setIdentifier(identifierUri.toString());
		jaxbProject.setTitle(projectItem.getName());
		
		try{
			// On IOException the project is still returned, only without settings ids; the failure
			// is just traced.
			Project.Settingsids settingsIds = getSettingsIds();
			jaxbProject.setSettingsids(settingsIds);
		} catch (IOException e){
			// should not get here
			logger.trace(CLAZZ, "marshal",
					"PROJECT_SETTINGS_ERROR", e);
		}
		return jaxbProject;
	}

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> list, Map<String, String> requestHeaders, boolean includeArchived)
			throws TeamRepositoryException {
		// Throws unconditionally; listing goes through runPagedQuery.
		throw new TeamRepositoryException("method has been deprecated");
	}

	@Override
	public String getActionURLPart() {
		return "#action=com.ibm.team.process.editProjectArea";
	}

	@Override
	public String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {
		// Adds the project area's UUID string as an itemId parameter, beginning with "&" so it can
		// follow another parameter.
		return new StringBuilder("&itemId=").append(
				itemHandle.getItemId().getUuidValue()).toString();
	}

	@Override
	protected EntryWrapper createEntry(IIntegrationServiceURI uri, Project resource,
			IItem item, HttpServletRequest request, boolean abbreviate, boolean archived, IFields fields) throws TeamRepositoryException, XPathExpressionException {
		// Abbreviation is forced off, so project entries carry full content whatever the caller
		// asked.
		abbreviate = false;
		EntryWrapper wrapper = super.createEntry(uri, resource, item, request, abbreviate, archived, fields);

		// The wrapper holds this same Entry object, so setting its content below changes what the
		// wrapper returns.
		Entry entry = wrapper.entry;

		//for Java clients (execution adapters), add an extra qm:title element
		//to the project wrapper inside the feed
		try {
			// Only clients whose User-Agent begins with "Java/" get the extra element; a missing
			// header or any other agent gets the entry untouched.
			String userAgent = request.getHeader("User-Agent");
			if(userAgent == null || !userAgent.startsWith("Java/")){
				return wrapper;
			}
			Content content = entry.getContentElement();
			// With no content or no child the writer stays empty, the parse below throws, and the
			// catch leaves the entry as it was.
			Element projectElement = content != null ? content.getFirstChild() : null;
			StringWriter sw = new StringWriter();
			//write the abdera element out as a string
			if(projectElement != null){
				projectElement.writeTo(sw);
			}
			StringReader sr = new StringReader(sw.toString());

			// The Abdera element is round-tripped through text into a namespace-aware DOM so
			// namespaced lookups and element creation work; validation is off.
			DocumentBuilderFactory dbf =
					DocumentBuilderFactory.newInstance();
			dbf.setValidating(false);
			dbf.setNamespaceAware(true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			org.w3c.dom.Document w3cDoc =  db.parse( new InputSource(sr));

			// Takes the first Dublin Core title; if none exists item(0) is null, and the resulting
			// NullPointerException is caught below.
			org.w3c.dom.Element titleElement = (org.w3c.dom.Element) w3cDoc
					.getElementsByTagNameNS("http://purl.org/dc/elements/1.1/", "title").item(0);
			String title = titleElement.getTextContent();
			// The copy carries the same text in the qm namespace, is marked DEPRECATED="TRUE" and
			// is appended as the last child of the root element.
			org.w3c.dom.Element extraTitleElement = w3cDoc.createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "title");
			extraTitleElement.setTextContent(title);
			extraTitleElement.setAttribute("DEPRECATED", "TRUE");
			w3cDoc.getDocumentElement().appendChild(extraTitleElement);

			LSSerializer writer = null;

			// lsimpl supplies the DOM Load and Save serializer; the rewritten document then
			// replaces the entry content as application/xml, the final step, so any earlier
			// failure leaves the original content in place.
			writer = lsimpl.createLSSerializer();

			String tmp = writer.writeToString(w3cDoc);
			entry.setContent(tmp, "application/xml");
		}
		catch (Exception e) {
			// if this fails, log it and return the entry unchanged
			log.warn("cannot add extra qm:title element to project entry for execution adapters", e);
		}
		return wrapper;
	}
	
	/**
	 * 
	 * @return list of registered settings handler ids
	 * @throws TeamRepositoryException
	 * @throws IOException
	 */
	protected Project.Settingsids getSettingsIds() throws TeamRepositoryException, IOException {
    	// Copies every id the registry holds into the JAXB list; order follows the registry's
    	// HashMap key set and is not predictable, and with no handlers the element is present but
    	// empty.
    	SettingsHandlerRegistryReader registryReader = SettingsHandlerRegistryReader.getInstance();


    	Project.Settingsids settingsids = new Project.Settingsids();
		List<String> idList = settingsids.getSettingid();
		Set<String> ids = registryReader.getIds();
        for (String id : ids) {
            idList.add(id);  
        }
        return settingsids;
	}

	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
			Map<String, String> requestHeaders, int maxPageSize, boolean includeArchived, IFields fields)
			throws TeamRepositoryException {

		// Queries start at the project area root; each argument placeholder added to the predicate
		// must have its value appended to parameters in the same order.
		BaseProjectAreaQueryModel.ProjectAreaQueryModel queryModel = BaseProjectAreaQueryModel.ProjectAreaQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY
				.newInstance(queryModel);
		List<Object> parameters = new ArrayList<Object>();

		// resolveProjectAreasFilter builds the project-area restriction from the URI and may add
		// its own parameters; a null result means nothing qualifies, so an empty page is returned
		// without querying.
		IPredicate predicate = resolveProjectAreasFilter(iuri, query,
				parameters, queryModel.projectArea());
		if (predicate == null) {
			// no project areas to query
			return IItemQueryPage.EMPTY_RESULT;
		}
		// Unless archived areas are requested, only areas whose archived flag is false are kept.
		if (!includeArchived) {
			if (predicate == null) {
                predicate = queryModel.archived()._isFalse();
			} else {
                predicate = predicate._and(queryModel.archived()._isFalse());
			}
		}
        // The optional modifiedSince header becomes a "modified after ?" condition whose Timestamp
        // is appended after any parameters from the project filter, so one parseable date adds
        // exactly one placeholder and one value.
        String dateString = requestHeaders.get("modifiedSince");
        if (dateString != null) {
            try {
                Timestamp modifiedDate = new Timestamp(parseDate(dateString).getTime());
                if (predicate == null){
                    predicate = queryModel.modified()._gt(query.newDateTimeArg());
                } else {
                    predicate = predicate
                            ._and(queryModel.modified()._gt(query.newDateTimeArg()));
                            
                }
                parameters.add(new Timestamp(modifiedDate.getTime()));
            } catch(IllegalArgumentException e) {
                // A date that parseDate rejects with IllegalArgumentException is logged with the
                // raw header text and then rethrown, so no page is returned.
                logger.warning(ProjectGetHandler.class, "runPagedQuery", logger
                      .getMessage(Warning.API_MODIFIED_SINCE_PARSE_FAILURE.id(),
                      new Object[] { dateString }), new Object[]{ e });
                throw e;
            }
		}
		if (predicate != null) {
			query.filter(predicate);
		}

        // sortQueryResults applies any ordering requested by the URI before the query runs.
        sortQueryResults(iuri, query, queryModel, queryModel.projectArea() );

		IQueryService qSvc = getService(IQueryService.class);
		// The first page holds at most maxPageSize items; later pages are read through fetchPage
		// with the result's token.
		IItemQueryPage queryPage = qSvc.queryItems(query, parameters
						.toArray(new Object[parameters.size()]), maxPageSize);

		return queryPage;
	}
	
	public IItemQueryPage fetchPage(UUID token, final int startIndex, final int pageSize)
			throws TeamRepositoryException {
		IQueryService qSvc = getService(IQueryService.class);
		// Continues an earlier paged query: token identifies the result, startIndex and pageSize
		// select the slice, and the cast expects the query service to hand back an item query
		// page.
		return (IItemQueryPage) qSvc.fetchPage(token, startIndex, pageSize);
	}
}
