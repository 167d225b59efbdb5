/*
 * Lists project areas for the integration service. handleProjectRequest passes the request to the
 * inherited handleQueryRequest, and the overrides here supply the project-specific parts: runQuery
 * picks the project areas, getAttributes and getResourceEnclosureUrl describe each one, and the
 * action and subaction parts build an edit link. runQuery reads the userId field, so when it is
 * set, only areas that user belongs to are returned. getItem, categories, links and state changes
 * all return null for projects.
 */
package com.ibm.rqm.integration.service.internal;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProjectURIGetHandler extends AbstractGETHandler implements IntegrationFrameworkConstants,
		IProjectURIGetHandler {

	/**
	 * Set to the fixed projects schema on the first getXMLNamespace call and reused after that.
	 */
	String namespace;
	/**
	 * When null, runQuery lists every non-archived project area. Otherwise it lists only the areas
	 * where this user is a member.
	 */
	String userId;

	@Override
	protected String getXMLNamespace() {
		if (namespace == null) {
			namespace = "http://schema.ibm.com/rqm/2007#projects" ;
		}
		return namespace;
	}

	public void handleProjectRequest(IIntegrationServiceURI iuri,
			HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {
		
		handleQueryRequest(iuri, request, response);
	}

	@Override
	protected String getResourceEnclosureUrl(IItemHandle handle,
			IProjectArea projectArea, HttpServletRequest request)
			throws TeamRepositoryException {
	
		// The projectArea argument is ignored and replaced by the handle. A handle that is not a
		// project area throws ClassCastException here.
		projectArea = (IProjectArea) handle;
		String projectAreaName = projectArea.getName();
		StringBuffer sb = new StringBuffer();
		sb.append(getConsoleURL(request));
		try {
			// Form encoding turns spaces into '+', so "My Project" is appended as "My+Project". If
			// the encoding fails, the raw name is appended.
			projectAreaName = URLEncoder.encode(projectAreaName, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			log.error(e);
		}
		sb.append(projectAreaName);
		return sb.toString();
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		return null;
	}

	@Override
	protected Map<String, String> getAttributes(IItemHandle gitem)
			throws TeamRepositoryException {
		IProjectAliasService svc = getService(IProjectAliasService.class);
		IProjectArea item = (IProjectArea) gitem;
		HashMap<String, String> map = new HashMap<String, String>();

		String alias = svc.getProjectAreaAlias(item);
		map.put("alias",alias);
		map.put("title", item.getName());
		// The id comes from the alias, not from the item UUID, so alias and id always match.
		map.put("id", alias);
		map.put("summary", item.getDescription().getSummary());
		return map;
	}

	@Override
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri,
			IItemHandle item) throws TeamRepositoryException {
		return null;
	}

	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item)
			throws TeamRepositoryException {
		return null;
	}

	@Override
	public String getURIPrefix() {
		return "project";
	}

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri, String query,Map<String,String> requestHeaders)
			throws TeamRepositoryException {
		IProcessRestService prSvc = getService(IProcessRestService.class);
		IContributorService cSvc = getService(IContributorService.class);
		IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
		// Starts true so that, without a userId, every project passes the membership test. With a
		// userId it is reassigned for each project, so no result carries over.
		boolean bMember = true;
		ArrayList<IItemHandle> list = new ArrayList<IItemHandle>();
		for (IProjectArea curProject : prSvc.getProjectAreas()) {			
			//Check user against project
			if (this.userId != null) {
				
				// The contributor is looked up again for every project area in the loop.
				IContributorHandle authContribHandle = cSvc.fetchContributorByUserId(userId);
				IContributor authContrib = (IContributor) rSvc.fetchItem(authContribHandle,
                        IRepositoryItemService.COMPLETE);
				bMember = curProject.hasMember(authContrib);
								
			}
			// Archived project areas are not listed; others are listed only when the user is a member.
			if (!curProject.isArchived() && bMember) {
				list.add(curProject);
			}
		}
		// When no area qualifies, this returns a zero-length array rather than null.
		return list.toArray(new IItemHandle[0]);
	}

	@Override
	public String getActionURLPart() {
		return "#action=com.ibm.team.process.editProjectArea";
	}

	@Override
	public String getSubactionURLPart(IItemHandle itemHandle)
			throws TeamRepositoryException {
		// Builds "&itemId=" plus the project UUID, which follows the fragment from
		// getActionURLPart.
		return new StringBuilder("&itemId=").append(itemHandle.getItemId().getUuidValue()).toString();
	}

	@Override
	protected List<IStateChange> getStateChanges(IItemHandle item)
			throws TeamRepositoryException {
		return null;
	}

}
