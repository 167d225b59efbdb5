/*
 * Parsed view of an integration service request URI. parse fills its parts; the getters and
 * has-checks then expose the resource type, id, internal id, section, path, revision and query
 * parameters, and the boolean flags read request options such as JSON output, archived items, sort
 * order and rich text. The resolve methods each return another URI built relative to this one,
 * from a link, a type and id pair, a URL or an href. Project area access sits beside these, either
 * as a handle or as the loaded area.
 */
package com.ibm.rqm.integration.common;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.net.URL;

public interface IIntegrationServiceURI {

	/**
	 * The kind of request the URI addresses; there are seven kinds, ranging from a single project
	 * to an attachment.
	 */
	public static enum RequestType {
		PROJECT, PROJECTS, RESOURCES, HISTORY, SCHEMA, UUID, ATTACHMENT
	};

	public static final String INTERNAL_ID_PREFIX = "urn:com.ibm.rqm";
	public static final String HISTORY_QUERY_PARM_RESOURCE_ID = "resourceId";
	public static final String HISTORY_QUERY_PARM_JRS = "http://www.w3.org/1999/02/22-rdf-syntax-ns#about";
	public static final String HISTORY_QUERY_PARM_JRS_TOMCAT = "http:/www.w3.org/1999/02/22-rdf-syntax-ns#about";

	public void parse(String uri) throws IntegrationServiceURIException;

	public IIntegrationServiceURI clone();

	public String getResourceType();

	public String getId();

	public String getInternalId();

	public RequestType getRequestType();

	public String getPath();

	public String getSection();

	public boolean hasInternalId();

	public boolean hasArtifactType();

	public boolean hasId();

	public boolean hasSection();

	public IIntegrationServiceURI resolve(IArtifactLink artifactLink)
			throws IntegrationServiceURIException;

	public IIntegrationServiceURI resolve(String resourceType, String resourceId)
			throws IntegrationServiceURIException;

	public IIntegrationServiceURI resolve(URL url)
			throws IntegrationServiceURIException;

	public IIntegrationServiceURI resolveHref(String href)
			throws IntegrationServiceURIException;

	public IIntegrationServiceURI resolveHrefWithPath(String href, String path)
			throws IntegrationServiceURIException;

	public IProjectArea getProjectArea() throws TeamRepositoryException;

	public IProjectAreaHandle getProjectAreaHandle();

	public void setProjectAreaHandle(IProjectAreaHandle projectAreaHandle)
			throws TeamRepositoryException;

	public String getProjectAlias();

	public void setId(String artifactId);

	/**
	 * Has no return value, so its outcome reaches the caller only as a normal return or the
	 * declared exception.
	 */
	public void sameProjectArea(IIntegrationServiceURI otherURI)
			throws IntegrationServiceURIException;

	public String getParameter(String name);

	public String[] getParameters(String name);

	public boolean isJsonRequest();

	public String getRevision();

	public void setRevision(String revisionId);

	boolean isCalmLinksRequest();

	boolean isOslcLinksRequest();

	boolean isIncludeArchived();

	boolean isSortDescending();

	public boolean isNoSteps();

	public boolean isRichText();

	public boolean isStripRichTextTags();

	public boolean isWebUpload();

	public boolean isEtlMode();

	public boolean isAbbreviate();

	/** Whether the request asks for the labels of links to remote resources instead of their URLs. */
	public boolean isResolveLinkLabelMode();

	public boolean isIncludeTestPlanPhases();

	public String getFields();

	public String getMetadata();

}
