/*
 * Serves a raw HTTP endpoint that runs a registered CALM filter over a set of item URLs and
 * answers with an Atom feed of the URLs that remain. A request names the filter with queryFilterId
 * and passes items as repeated item parameters. Each URL is turned into an item handle by one of
 * three parsers: OSLC path, itemOid URL or legacy integration service path. The handle-to-URL map
 * is then given to the filter. createFilterUrl builds the address clients call, and the filter id
 * and title lookups delegate to the shared CalmFilterRegistry.
 */
package com.ibm.rqm.integration.service.calm;

import com.ibm.rqm.integration.calm.common.ICalmFilter;
import com.ibm.rqm.integration.calm.common.ICalmFilterService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.integration.service.oslc.OslcServiceUri;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CalmFilterService extends TeamRawService implements ICalmFilterService {
	
	private static final String SERVICE_URI = "service/"+ICalmFilterService.class.getName();
	
	private static final String oslcUriPrefix = "/oslc_qm/";
	private static final String legacyUriPrefix = "/com.ibm.rqm.integration.service.IIntegrationService/";
	
	private static final String REQUEST_PARAM_FILTER_ID = "queryFilterId";
	private static final String REQUEST_PARAM_ITEM = "item";
	
	private Pattern itemOidPattern;
	
	public CalmFilterService() {
		// The repository URL is quoted literally. The groups are namespace, item type id and UUID,
		// split at the last dot before the slash, so ".../resource/itemOid/ns.sub.Item/_x1?y"
		// gives "ns.sub", "Item" and "_x1".
		this.itemOidPattern = Pattern.compile(Pattern.quote(getRepositoryURL())+"resource/itemOid/([^/]+)\\.([^/\\.]+)/([^/\\?]+)");
	}
	
	/**
	 * For filter id "f1" this yields the repository URL followed by
	 * "service/com.ibm.rqm.integration.calm.common.ICalmFilterService?queryFilterId=f1".
	 */
	public String createFilterUrl(String filterId) {
		StringBuffer url = new StringBuffer(getRepositoryURL());
		url.append(SERVICE_URI);
		url.append("?");
		url.append(REQUEST_PARAM_FILTER_ID);
		url.append("=");
		url.append(filterId);
		
		return url.toString();
	}
	
	public String[] getFilterIds(String resourceType) {
		return CalmFilterRegistry.getInstance().getFilterIds(resourceType);
	}
	
	public String getFilterTitle(String filterId) {
		return CalmFilterRegistry.getInstance().getFilterTitle(filterId);
	}

	/**
	 * GET and POST share one handler, so items can also arrive as form parameters of a POST. A
	 * TeamRepositoryException is logged and turned into status 500.
	 */
	public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
		
		try {
			handleFilterRequest(uri, request, response);
		} catch (TeamRepositoryException e) {
			getLog().error("filter request failed", e);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}

	}
	
	public void perform_POST(String uri, HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		
		try {
			handleFilterRequest(uri, request, response);
		} catch (TeamRepositoryException e) {
			getLog().error("filter request failed", e);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		
	}

	private void handleFilterRequest(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException, TeamRepositoryException {
		
		IIntegrationService integrationService = this.getService(IIntegrationService.class);

		IProjectAliasService projectAliasService = this.getService(IProjectAliasService.class);
		IRepositoryItemService itemService = this.getService(IRepositoryItemService.class);
		
		// URI is ignored, we always use full HttpRequest
		String filterId = request.getParameter(REQUEST_PARAM_FILTER_ID);
		ICalmFilter filter = CalmFilterRegistry.getInstance().getCalmFilter(filterId);
		
		// An unknown filter id ends the request before any content type or body is written.
		if(filter == null) {
			getLog().info("invalid filter id: "+ filterId);
			return;
		}
		
		response.setContentType("application/atom+xml");
		response.setCharacterEncoding("UTF-8");
		response.getWriter().write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");

		// start feed
		response.getWriter().write("<feed xmlns=\"http://www.w3.org/2005/Atom\">\n");
		
		String[] itemUrls = request.getParameterValues(REQUEST_PARAM_ITEM);
		
		// Without item parameters the feed is still written, just with no entries.
		if(itemUrls == null) {
			getLog().info("no item urls provided");
			itemUrls = new String[0];
		}
		
		// Maps each resolved handle to the URL it came from; if two URLs resolve to equal handles,
		// the later URL replaces the earlier.
		Map<IItemHandle, String> handles = new HashMap<IItemHandle, String>();
		for(String itemUrl : itemUrls) {
			try {
				int idx = itemUrl.indexOf(oslcUriPrefix);
				Matcher m = itemOidPattern.matcher(itemUrl);
				
				// The OSLC prefix must appear after at least one character, as it does behind a
				// host name. Everything after it is parsed as an OSLC service path.
				if(idx > 0) {
					
					String path = itemUrl.substring(idx+oslcUriPrefix.length());
					
					// parse item url
					IOslcServiceUri intSvcUri = OslcServiceUri.create(getRepositoryURL(), path, null);
				
					IItemType itemType = intSvcUri.getItemType();
					UUID itemId = intSvcUri.getItemId();
					IItemHandle handle = itemType.createItemHandle(itemId, null);
					handles.put(handle, itemUrl);		
					
				} else if(m.find()) {
					String nsUri = m.group(1);
					String itemTypeId = m.group(2);
					String uuid = m.group(3);
					
					IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemTypeId, nsUri);
					IItemHandle handle = itemType.createItemHandle(UUID.valueOf(uuid), null);
					handles.put(handle, itemUrl);
				} else {

					// Reached only when neither the OSLC prefix nor the itemOid pattern matched.
					// The handler registered for the parsed resource type and GET resolves the
					// item, and a null result is skipped.
					idx = itemUrl.indexOf(legacyUriPrefix);
					if(idx > 0) {
						
						IIntegrationServiceURI intSvcUri = new IntegrationServiceURI(projectAliasService, itemService);
						
						String path = itemUrl.substring(idx+legacyUriPrefix.length());
						
						intSvcUri.parse(path);
						
						IURIHandler<?> itemHandler = integrationService.getHandler(intSvcUri.getResourceType(), "GET");
						
						IItemHandle actual = itemHandler.getItem(intSvcUri);
						if(actual != null) {
							handles.put(actual, itemUrl);
						}
					}
				}	
				
			} catch(Exception e) {
				// Any failure while parsing one URL skips only that URL, so one unusable item does
				// not stop the feed.
				getLog().info("invalid item URL provided to filter: "+ itemUrl);
			}
		}

		// The filter gets an iterator over the map's key set, so any handle it removes through
		// that iterator also leaves the map, and the loop below writes only what remains.
		filter.filter(handles.keySet().iterator());
		for(IItemHandle approved : handles.keySet()) {
			StringBuffer sb = new StringBuffer();
			sb.append("<entry><link rel=\"via\" href=\"");
			sb.append(scrubAttribute(handles.get(approved)));
			sb.append("\"/></entry>\n");
			response.getWriter().write(sb.toString());
		}
		
		// close feed
		response.getWriter().write("</feed>");
		
		response.getWriter().flush();
	}

	/**
	 * Escapes & before the quote so the ampersand introduced by &quot; is not escaped again: a&"b
	 * becomes a&amp;"b, then a&amp;&quot;b.
	 */
	private String scrubAttribute(String attribute) {
		if (attribute != null) {
			attribute = attribute.replace("&","&amp;");
			attribute = attribute.replace("\"", "&quot;");
		}
		
		return attribute;
	}
	
}
