/*
 * Serves registered CALM filters over HTTP and builds their public URLs. A GET or POST names a
 * filter by the last path segment and passes candidate item URLs as repeated item parameters.
 * handleFilterRequest turns each URL into an item handle, hands the handles to the ICalmFilter
 * from CalmFilterRegistry, and writes an Atom feed with a via link for each handle the filter
 * keeps. The lookup methods simply forward to the registry singleton.
 */
package com.ibm.rqm.oslc.service.calm;

import com.ibm.rqm.execution.common.model.TestcaseExecutionRecord;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.oslc.calm.common.ICalmFilter;
import com.ibm.rqm.oslc.calm.common.ICalmFilterService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.service.OslcServiceUri;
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

	private static final String REQUEST_PARAM_ITEM = "item";
	private static final String SERVICE_URI = "service/com.ibm.rqm.oslc.calm.common.ICalmFilterService";

	private static final String oslcUriPrefix = "/oslc_qm/"; //$NON-NLS-1$
	private static final String legacyUriPrefix = "/com.ibm.rqm.integration.service.IIntegrationService/";

	private static final Pattern itemOidPattern = Pattern
			.compile(".+?/resource/itemOid/([^/]+)\\.([^/\\.]+)/([^/\\?]+)"); //$NON-NLS-1$

	
	public String createFilterUrl(String filterId) {
		// No separator is inserted between the public repository URL and the service path, so the
		// result is that URL, then the service path, a slash and the filter id.
		StringBuffer sb = new StringBuffer(getPublicRepositoryURL());
		sb.append(SERVICE_URI);
		sb.append("/");
		sb.append(filterId);
		return sb.toString();
	}

	public String[] getFilterIdsByResourceType(String  resourceType) {
		return CalmFilterRegistry.getInstance().getFilterIds(resourceType);
	}	
	
	public String[] getFilterIdsByItemType(IItemType  itemType) {
		return CalmFilterRegistry.getInstance().getFilterIds(itemType);
	}

	public String getFilterTitle(String filterId) {
		return CalmFilterRegistry.getInstance().getFilterTitle(filterId);
	}	
	

	/**
	 * Handle a filter request and return an Atom feed with links to items that
	 * meet the filtering criteria for the registered filter implementation.
	 */
	public void perform_GET(String id, HttpServletRequest request, HttpServletResponse response) throws IOException {
		// A TeamRepositoryException is logged and turned into status 500, while an IOException
		// from writing the response propagates to the caller.
		try {
			handleFilterRequest(id, request, response);
		} catch (TeamRepositoryException e) {
			getLog().error("filter request failed", e); //$NON-NLS-1$
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
	
	public void perform_POST(String id, HttpServletRequest request, HttpServletResponse response) throws IOException {
		try {
			handleFilterRequest (id, request, response);
		} catch (TeamRepositoryException e) {
			getLog().error ("filter request failed", e); //$NON-NLS-1$
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
	
	
	private void handleFilterRequest(String id, HttpServletRequest request, HttpServletResponse response) throws IOException, TeamRepositoryException {
		IIntegrationService integrationService = getService(IIntegrationService.class);
		IProjectAliasService projectAliasService = getService(IProjectAliasService.class);
		IRepositoryItemService repositoryItemService = getService(IRepositoryItemService.class);

		// Only the last path segment counts: path info "/x/myFilter" splits into "", "x" and
		// "myFilter", and selects "myFilter". The id argument is not consulted.
		String split[] = request.getPathInfo().split("/");
		String filterId = split[split.length - 1];
		
		final ICalmFilter calmFilter = CalmFilterRegistry.getInstance().getCalmFilter(filterId);
		
		// An unknown filter id returns before any content type or body is written.
		if (calmFilter == null)	{
			getLog().info("invalid filter id: " + filterId); //$NON-NLS-1$
			return;		
		}


		response.setContentType("application/atom+xml"); //$NON-NLS-1$
		response.setCharacterEncoding("UTF-8"); //$NON-NLS-1$

		response.getWriter().write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$
		response.getWriter().write("<feed xmlns=\"http://www.w3.org/2005/Atom\">\n"); //$NON-NLS-1$

		// Without item parameters the feed is still written, but with no entries.
		String[] itemUrls = request.getParameterValues(REQUEST_PARAM_ITEM);
		if (itemUrls == null) {
			getLog().info("no item urls provided"); //$NON-NLS-1$
			itemUrls = new String[0];
		}

		// Keyed by handle, so URLs that resolve to equal handles collapse to the last one seen.
		Map<IItemHandle, String> itemHandleToUrlMap = new HashMap<IItemHandle, String>();
		
		// Each URL is tried in turn as an OSLC URL, an itemOid URL and a legacy integration URL.
		// Any exception only logs and skips that URL, and a URL matching none of the forms is
		// dropped without a log entry.
		for (String itemUrl : itemUrls) {
			try {
				int prefixIndex = itemUrl.indexOf(oslcUriPrefix);
				
				Matcher oidMatcher = itemOidPattern.matcher(itemUrl);
				
				// The prefix must occur after position 0, so a URL that starts with "/oslc_qm/" is
				// not taken by this branch. The remainder after the prefix is parsed relative to
				// the public repository URL.
				if (prefixIndex > 0) {
					String oslcUrl = itemUrl.substring(prefixIndex + oslcUriPrefix.length());
					IOslcServiceUri oslcUri = OslcServiceUri.create(getPublicRepositoryURL(), oslcUrl, null);
					IItemType itemType = oslcUri.getItemType();
					UUID itemId = oslcUri.getItemId();
					IItemHandle ih = itemType.createItemHandle(itemId, null);
					itemHandleToUrlMap.put(ih, itemUrl);
				} else if (oidMatcher.find()) {
					String nameSpace = oidMatcher.group(1);
					String itemName = oidMatcher.group(2);
					// map the ExecutionWorkItem name to the execution record item type
					if ("ExecutionWorkItem".equals(itemName)) {
						itemName = TestcaseExecutionRecord.ITEM_TYPE.getName();
					
					}
					
					String itemIdStr = oidMatcher.group(3);
					
					IItemType itemType = IItemType.IRegistry.INSTANCE.getItemType(itemName, nameSpace);
					IItemHandle ih = itemType.createItemHandle(UUID.valueOf(itemIdStr), null);
					itemHandleToUrlMap.put(ih, itemUrl);
				} else {
					prefixIndex = itemUrl.indexOf(legacyUriPrefix);
					if (prefixIndex > 0){
						IIntegrationServiceURI intUri = new IntegrationServiceURI(projectAliasService, repositoryItemService);
						String legacyUrl = itemUrl.substring(prefixIndex + legacyUriPrefix.length());
						intUri.parse(legacyUrl);
					
						// The handler registered for the parsed resource type under GET resolves
						// the item. A null handle leaves the URL out of the feed.
						IURIHandler<?> urlHandler = integrationService.getHandler(intUri.getResourceType(), "GET");
						
						IItemHandle itemHandle = urlHandler.getItem(intUri);
						if (itemHandle != null) {
							itemHandleToUrlMap.put(itemHandle, itemUrl);
						}
					}
				}
			} catch (Exception ex) {
				getLog().info("invalid item URL provided to filter: " + itemUrl); //$NON-NLS-1$
			}
		}
				
		// Removing through a key-set iterator removes the mapping, so the entries written below
		// are exactly the handles the filter leaves in the map.
		calmFilter.filter (itemHandleToUrlMap.keySet().iterator());

		for (IItemHandle itemHandle : itemHandleToUrlMap.keySet()) {
			StringBuffer entryStr = new StringBuffer();
			entryStr.append("<entry><link rel=\"via\" href=\"");
			// The source URL, not the handle, becomes the link target, escaped for the
			// double-quoted href.
			entryStr.append(scrubAttribute(itemHandleToUrlMap.get(itemHandle)));
			entryStr.append("\"/></entry>\n");
			response.getWriter().write(entryStr.toString());
		}
		response.getWriter().write("</feed>"); //$NON-NLS-1$
		response.getWriter().flush();
	}
	
	/**
	 * Escapes only & and ", enough for a double-quoted attribute value; & is replaced first so the
	 * &quot; entity is not escaped again.
	 */
	private String scrubAttribute(String stringData) {
        //  Now process the value of the attribute for entities.
        if ( stringData != null ) {
                stringData = stringData.replace("&", "&amp;");
                stringData = stringData.replace("\"", "&quot;");
        }
        return stringData;
     }	

}
