/*
 * Parses the paths of integration-service requests into a request type, a project alias, a
 * resource type, an id and an optional revision, and turns them back into URLs. parse splits the
 * path on slashes and picks a branch from the first segment. It URL-encodes any alias and maps it
 * to a project-area handle through a cache shared by all instances, retrying a failed lookup with
 * spaces changed to '+'. The resolve methods copy the current instance and parse a link target,
 * URL or relative href into the copy, leaving the original unchanged. toString rebuilds a URL from
 * the parsed fields and requestURL. Most of the is/get accessors read a query parameter once and
 * keep the result in a nullable field.
 */
package com.ibm.rqm.integration.service;

import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;

/**
 * parse assigns only the fields its branch reaches, so anything it does not touch keeps the value
 * set earlier or copied in by the copy constructor; for example the alias and project-area handle
 * survive a parse of a path that names no alias.
 */
public class IntegrationServiceURI implements IIntegrationServiceURI {

	/**
	 * This and the following keywords are matched against the first segment of the path in parse,
	 * except settings and json, which are checked on later segments, and descending, which is
	 * checked on a parameter.
	 */
	private static final String REQUEST_TYPE_HISTORY = "history";

	private static final String REQUEST_TYPE_SCHEMA = "schema";

	private static final String REQUEST_TYPE_ATTACHMENT = "attachment";

	private static final String REQUEST_TYPE_PROJECT = "project";

	private static final String REQUEST_TYPE_PROJECTS = "projects";

	private static final String REQUEST_TYPE_SETTINGS = "settings";

	private static final String REQUEST_TYPE_RESOURCES = "resources";

	/**
	 * Optional segment right after resources; when present, the alias is the segment after it and
	 * the request is marked as JSON.
	 */
	private static final String REQUEST_TYPE_JSON = "json";

	/**
	 * Serves both as a first path segment and as the metadata value getMetadata returns by default
	 * in ETL mode.
	 */
	private static final String REQUEST_TYPE_UUID = "UUID";

	/**
	 * Compared, ignoring case, with the sort parameter by isSortDescending.
	 */
	private static final String REQUEST_TYPE_DESCENDING = "descending";

	/**
	 * Shared by every instance; each call locks the map, and compound updates synchronize on it. Keys
	 * are the URL-encoded alias, plus the '+'-for-space form when the fallback lookup is used.
	 * Nothing in this class removes entries.
	 */
	private static final Map<String, IProjectAreaHandle> projectAreaCache = Collections.synchronizedMap(new HashMap<String, IProjectAreaHandle>());

	/**
	 * Set only by setRequestURL; when null, toString emits a relative ../type/id form, otherwise
	 * it takes the text up to the integration-service class name as the URL prefix.
	 */
	String requestURL;

	/**
	 * For history and resources requests, the segment after the alias; for other kinds a fixed
	 * keyword such as settings, projects or attachment. Also part of the prefix built by
	 * getPrefix.
	 */
	String resourceType;

	/**
	 * URL-encoded by parse (a space becomes '+'), but stored as returned by the alias service when
	 * set through setProjectAreaHandle.
	 */
	protected String projectAlias;

	/**
	 * Full id as it appeared in the path, which may contain slashes; parse rejects ids over 250
	 * bytes.
	 */
	protected String id;

	/**
	 * Raw path last given to parse; toString reuses it for PROJECTS requests.
	 */
	String path;

	/**
	 * Request parameters read by getParameter; parse(String) sets it to an empty immutable map.
	 */
	Map<String, String[]> parameterMap;

	String section;

	/**
	 * Text after the URN prefix of getPrefix inside id, or null when the prefix never appeared.
	 */
	String internalId;

	RequestType requestType;

	IProjectAliasService asvc;

	IRepositoryItemService rsvc;

	IProjectAreaHandle projectAreaHandle;

	/**
	 * Fetched lazily by getProjectArea from projectAreaHandle and cleared by setProjectAreaHandle.
	 */
	IProjectArea projectArea;

	boolean isJson = false;

	protected String revision;

    protected Log log = LogFactory.getLog(IntegrationServiceURI.class.getName());

    /**
     * These nullable Boolean fields mean not yet computed; each is filled on the first call of its
     * accessor and never recomputed, so the parameters must be in place before that first call.
     */
    private Boolean isCalmLinksRequest = null;

    private Boolean isOslcLinksRequest = null;

    private Boolean isIncludeArchiveRequest = null;

    private Boolean isSortDescending = null;

    private Boolean isNoSteps = null;

    private Boolean isRichText = null;

    private Boolean isStripRichTextTags = null;

    private Boolean isWebUpload = null;

    private Boolean isEtlMode = null;

    private Boolean isAbbreviate = null;

    private Boolean isIncludeTestPlanPhases = null;

    /**
     * Stays null when the parameter is absent, so getFields and getMetadata reread the parameters
     * on each call until a value is found.
     */
    private String fields = null;

    private String metadata = null;

	/**
	 * Leaves all parsed fields null; parse or setProjectAreaHandle must run before the accessors
	 * that depend on them.
	 */
	public IntegrationServiceURI(IProjectAliasService asvc, IRepositoryItemService rsvc) {
		this.rsvc = rsvc;
		this.asvc = asvc;
	}

	/**
	 * Parses the link target with an empty parameter map, so revision and every flag come from
	 * their defaults.
	 */
	public IntegrationServiceURI(IArtifactLink link, IProjectAliasService asvc, IRepositoryItemService rsvc)
			throws IntegrationServiceURIException {
		this.rsvc = rsvc;
		this.asvc = asvc;
		parse(link.getLinkTargetURI());
	}

	/**
	 * Copies the parsed context but not id, internalId, isJson, revision or the lazily computed
	 * flags, fields and metadata, which start unset; the parameter map is copied into a new
	 * HashMap holding the same value arrays.
	 */
	protected IntegrationServiceURI(IntegrationServiceURI uri) {
		this.asvc = uri.asvc;
		this.requestType = uri.requestType;
		this.path = uri.path;
		this.projectAlias = uri.projectAlias;
		this.projectArea = uri.projectArea;
		this.projectAreaHandle = uri.projectAreaHandle;
		this.requestURL = uri.requestURL;
		this.resourceType = uri.resourceType;
		this.rsvc = uri.rsvc;
		this.section = uri.section;
		if (uri.parameterMap != null) {
			this.parameterMap = new HashMap<String, String[]>(uri.parameterMap);
		}
	}

	/**
	 * Adds the id, internal id, JSON marker and revision that the copy constructor leaves out; the
	 * cached flags are still recomputed from the copied parameters.
	 */
	public IIntegrationServiceURI clone() {
		IntegrationServiceURI uri = new IntegrationServiceURI(this);
		uri.id = id;
		uri.internalId = internalId;
		uri.isJson = isJson;
		uri.revision = revision;
		return uri;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public RequestType getRequestType() {
		return requestType;
	}

	public String getPath() {
		return path;
	}

	public boolean hasSection() {
		if (this.section != null) {
			return true;
		}
		return false;
	}

	public String getSection() {
		return this.section;
	}

	/**
	 * With an empty parameter map, history paths, which read their target from parameters, always
	 * fail through this overload.
	 */
	public void parse(String path) throws IntegrationServiceURIException {
		Map<String, String[]> empty = Collections.emptyMap();
		parse(path, empty);
	}

	/**
	 * StringTokenizer skips empty tokens, so leading or doubled slashes are ignored. A missing
	 * required segment raises NoSuchElementException, which, like every exception in the body
	 * including an IntegrationServiceURIException thrown inside it, is wrapped in a new
	 * IntegrationServiceURIException.
	 */
	public void parse(String path, Map<String, String[]> parameterMap) throws IntegrationServiceURIException {
		this.path = path;
		this.parameterMap = parameterMap;
		StringTokenizer st = new StringTokenizer(path, "/");
		String originalUncodedAlias = null;
		try {
			// Example: resources/json/Alpha Beta/testplan/a/b sets isJson, alias Alpha+Beta, type
			// testplan and id a/b.
			String sURIKind = st.nextToken();
			if (sURIKind.equals(REQUEST_TYPE_HISTORY)) {
				this.requestType = RequestType.HISTORY;
				// For history, the alias, type and id come from a parameter, not the path; the RDF
				// about key is tried with two slashes, then with one, then resourceId.
				String[] resourcePaths = parameterMap.get("http://www.w3.org/1999/02/22-rdf-syntax-ns#about");
				if (resourcePaths == null) {
					resourcePaths = parameterMap.get("http:/www.w3.org/1999/02/22-rdf-syntax-ns#about"); //incoming GET string truncates the 2nd / before calling the iiService.
				}
				if (resourcePaths == null) {
					resourcePaths = parameterMap.get("resourceId");
				}
				
				// The first segment of the parameter value is skipped whatever it holds; e.g.
				// resources/Alpha/testcase/42 gives alias Alpha, type testcase and id 42.
				StringTokenizer resourcePathSt = new StringTokenizer(resourcePaths[0], "/");				

				// get the first token to get rid of the path leading "resources"
				resourcePathSt.nextToken();
				// get the next token for the project area alias
				originalUncodedAlias = resourcePathSt.nextToken();
				// URL-encode the alias
				projectAlias = URLEncoder.encode(originalUncodedAlias, "UTF-8");
				// get the next token for the resource type
				resourceType = resourcePathSt.nextToken();
				if (resourcePathSt.hasMoreTokens()) {
					// nextToken with an empty delimiter set returns the rest of the string
					// starting with its slash, which substring(1) drops; the id may therefore
					// contain further slashes.
					id = resourcePathSt.nextToken("").substring(1);
				}
			} else if (sURIKind.equals(REQUEST_TYPE_RESOURCES)) {
				// With only one segment after resources, that segment is the resource type and no
				// alias is set, e.g. resources/testplan.
				String resourceScope = st.nextToken();
				if (st.hasMoreTokens()) {
					originalUncodedAlias = resourceScope;
					// The json marker is only recognised when at least one more segment follows
					// it.
					if (originalUncodedAlias.equals(REQUEST_TYPE_JSON)) {
						this.isJson=true;
						// Get the JSON extension header out
						originalUncodedAlias = st.nextToken();
					}
					projectAlias = URLEncoder.encode(originalUncodedAlias, "UTF-8");
					// Without the json marker at least one segment still follows the alias, so
					// SCHEMA is only reached for paths of the form resources/json/alias.
					if (!st.hasMoreTokens()) {
						this.requestType = RequestType.SCHEMA;
					} else {
						this.requestType = RequestType.RESOURCES;
						resourceType = st.nextToken();
						if (st.hasMoreTokens()) {
							this.id = st.nextToken("").substring(1);
						}
						// Here the revision comes only from the parameter map; resolveWithPath
						// reads it from the URL query instead.
						String[] revisions = parameterMap.get("revision");
						if (revisions != null && revisions.length > 0)
							this.revision = revisions[0];
					}
				} else {
					this.requestType = RequestType.RESOURCES;
					resourceType = resourceScope;
				}
			} else if (sURIKind.equals(REQUEST_TYPE_PROJECT)) {
				this.requestType = RequestType.PROJECT;
				originalUncodedAlias = st.nextToken();
				projectAlias = URLEncoder.encode(originalUncodedAlias, "UTF-8");
				// The segment after the alias must be settings; e.g. project/Alpha/settings/a/b
				// gives id a/b, rejoined from tokens so doubled slashes collapse to one.
				String settingsString = st.nextToken();
				if ( !REQUEST_TYPE_SETTINGS.equals(settingsString) ) {
					throw new IntegrationServiceURIException("Invalid URL.  Project URL must contain setting token.");
				}
				resourceType = settingsString;
				if (st.hasMoreTokens()) {
					StringBuffer buffer = new StringBuffer();
					buffer.append(st.nextToken());
					while (st.hasMoreTokens()) {
						buffer.append("/");
						buffer.append(st.nextToken());
					}
					this.id = buffer.toString();
				}
			} else if (sURIKind.equals(REQUEST_TYPE_PROJECTS)) {
				this.requestType = RequestType.PROJECTS;
				resourceType = sURIKind;
				if (st.hasMoreTokens()) {
					// The rest of the path is taken as the project alias
					id = st.nextToken("").substring(1);
					originalUncodedAlias = id;
					projectAlias = URLEncoder.encode(originalUncodedAlias, "UTF-8");
				}
			} else if (sURIKind.equals(REQUEST_TYPE_SCHEMA)) {
				this.requestType = RequestType.SCHEMA;
				if (st.hasMoreTokens()) {
					// No alias is read for schema, so for schema/a/b (id a/b) the project lookup
					// below uses only an alias already on the instance.
					StringBuffer buffer = new StringBuffer();
					buffer.append(st.nextToken());
					while (st.hasMoreTokens()) {
						buffer.append("/");
						buffer.append(st.nextToken());
					}
					this.id = buffer.toString();
				}
			} else if (sURIKind.equals(REQUEST_TYPE_ATTACHMENT)) {
				this.requestType = RequestType.ATTACHMENT;
				resourceType = REQUEST_TYPE_ATTACHMENT;
				if (st.hasMoreTokens()) {
					// Only the single next segment is taken; anything after it is ignored.
					this.id = st.nextToken();
				}
			} else if (sURIKind.equals(REQUEST_TYPE_UUID)) {
				this.requestType = RequestType.UUID;
			} else {
				throw new IntegrationServiceURIException("Invalid URL.  Unrecognized format.");
			}
			if (projectAlias != null) {
				// The first lookup holds the lock only for the get so that hits avoid contention. A miss is
				// checked again under the lock before anything is written.
				projectAreaHandle = projectAreaCache.get(projectAlias);
				if (projectAreaHandle == null) {
					// We must do a cache mutation, so lock the cache.
					synchronized (projectAreaCache) {
						// Re-check under the lock; another thread may have added the entry.
						projectAreaHandle = projectAreaCache.get(projectAlias);
						if (projectAreaHandle == null) {
							try {
								projectAreaHandle = asvc.getProjectAreaByAlias(projectAlias);
							} catch (TeamRepositoryException e) {
								// Example: R&D Team is first tried encoded as R%26D+Team and then
								// as R&D+Team; projectAlias keeps the '+' form afterwards, and a
								// failure of this second lookup escapes to the outer catch.
								String savedAlias = projectAlias;
								// Try replacing space with a "+" sign.
								projectAlias = originalUncodedAlias.replaceAll(" ", "\\+");
								// Ensure we re-get the handle for new alias.
								projectAreaHandle = projectAreaCache.get(projectAlias);
								if (projectAreaHandle == null) {
									// Get it with the new alias
									projectAreaHandle = asvc.getProjectAreaByAlias(projectAlias);
									// Put in the cache using the old alias
									projectAreaCache.put(savedAlias, projectAreaHandle);
								}
							}
							// Ensure there is an entry in the cache with the alias used.
							projectAreaCache.put(projectAlias, projectAreaHandle);
						}
					}
				}
			}
			if (id != null) {
				// getBytes uses the platform default charset; under UTF-8, 126 two-byte characters
				// give 252 bytes and are rejected, while 250 ASCII characters pass.
				int idLength = id.getBytes().length;
				if (idLength > 250) {
					throw new java.lang.IllegalArgumentException("byte length of id (" + idLength
							+ ") exceeds maximum byte length allowed by database (250)");
				}
				// getPrefix depends on resourceType, so this must follow the branch that sets it;
				// with type testcase, an id holding that prefix followed by 42 gives internalId
				// 42, and any text before the prefix is dropped as well.
				int beginIndex = id.indexOf(getPrefix());
				if (beginIndex != -1) {
					this.internalId = id.substring(beginIndex + getPrefix().length());
				}
				// The full ID is kept unchanged.
				beginIndex = id.indexOf("/");
			}
		} catch (Exception e) {
			if(log.isDebugEnabled()) {
				log.debug("invalid URI " + path, e);
			}
			throw new IntegrationServiceURIException(e);
		}
	}

	/**
	 * Builds a URN prefix from a fixed namespace and resourceType, ending in a colon; a null
	 * resourceType is appended as the text null.
	 */
	protected String getPrefix() {
		StringBuffer prefix = new StringBuffer();
		prefix.append("urn:com.ibm.rqm");
		prefix.append(":");
		prefix.append(resourceType);
		prefix.append(":");
		return prefix.toString();
	}

	public String getInternalId() {
		return internalId;
	}

	public boolean hasId() {
		if (id != null) {
			return true;
		}
		return false;
	}

	public boolean hasArtifactType() {
		if (resourceType != null) {
			return true;
		}
		return false;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getId() {
		return id;
	}

	/**
	 * A null id is ignored. Unlike parse, no length check is made, and when the prefix is absent
	 * internalId keeps whatever value it had.
	 */
	public void setId(String id) {
		if (id != null) {
			int beginIndex = id.indexOf(getPrefix());
			if (beginIndex != -1) {
				this.internalId = id.substring(beginIndex + getPrefix().length());
			}
			this.id = id;
		}
	}

	/**
	 * An empty internalId, as when id equals the prefix exactly, counts as absent, so toString
	 * falls back to the raw id.
	 */
	public boolean hasInternalId() {
		if (internalId != null && internalId.length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Works on a copy, so this instance is unchanged. For a PROJECTS request the link target is
	 * parsed as a whole path; otherwise it is taken as type/id under resources and this instance's
	 * decoded alias, which parse encodes again. For example, alias Alpha+Beta and target
	 * testcase/42 give resources/Alpha Beta/testcase/42.
	 */
	public IIntegrationServiceURI resolve(IArtifactLink link) throws IntegrationServiceURIException {
		IntegrationServiceURI copy = new IntegrationServiceURI(this);
		try {
			if (requestType == RequestType.PROJECTS) {
				copy.parse(link.getLinkTargetURI());
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append(REQUEST_TYPE_RESOURCES);
				sb.append("/");
				if (this.projectAlias != null) {
					sb.append(URLDecoder.decode(projectAlias, "UTF-8"));
					sb.append("/");
				}
				sb.append(link.getLinkTargetURI());
				copy.parse(sb.toString());
			}
			return copy;
		} catch (UnsupportedEncodingException e) {
			throw new IntegrationServiceURIException(e);
		}
	}

	public IIntegrationServiceURI resolve(URL url) throws IntegrationServiceURIException {
		return resolveWithPath(url, null);
	}

	/**
	 * Resolve the url
	 * 
	 * @param url
	 * @param validPath
	 *            Maybe used to further validate the resolve for the specified resource type.
	 * @return IIntegrationServiceURI
	 * @throws IntegrationServiceURIException
	 */
	public IIntegrationServiceURI resolveWithPath(URL url, String validPath) throws IntegrationServiceURIException {
		// Everything up to and including the IIntegrationService class name and the slash after it
		// is cut off, so a path ending in that name followed by /resources/Alpha/testcase/42
		// becomes resources/Alpha/testcase/42; a path without the name is parsed whole.
		String path = url.getPath();
		int index = path.indexOf(IIntegrationService.class.getName());
		if (index > -1 && path.length() > index + 1) {
			index = index + IIntegrationService.class.getName().length();
			// Remove the path leading "/"
			path = path.substring(index + 1);
		}
		if (validPath != null && validPath.length() > 0) {
			String[] pathElements = path.split("/");
			// validPath must equal the second-to-last segment, which is the resource type for a
			// path ending in type/id.
			if (!validPath.equals(pathElements[pathElements.length - 2])) {
				String message = MessageFormat.format(Messages.getClientString("IntegrationServiceURI.0"), validPath, path); //$NON-NLS-1$
				if (log.isTraceEnabled()) log.trace(message);
				throw new IntegrationServiceURIException(message);
			}
		}
		IntegrationServiceURI copy = new IntegrationServiceURI(this);
		// The single-argument parse installs an empty parameter map, so of the query only revision
		// reaches the copy.
		copy.parse(path);
		String query = url.getQuery();
		if (query != null) {
			// Pairs that do not split into exactly two parts are skipped. The first revision that
			// parses as an int is normalised, e.g. 007 becomes 7, and ends the loop; a non-numeric
			// one is logged and the next pair is tried.
			String[] reqParms = query.split("&");
			for (String reqParm : reqParms) {
				String[] parts = reqParm.split("=");
				if (parts.length == 2) {
					if ("revision".equals(parts[0])) {
						try {
							String revision = Integer.valueOf(parts[1]).toString();
							copy.setRevision(revision);
							break;
						} catch (NumberFormatException e) {
							// An invalid revision is logged and skipped.
							log.warn("invalid revision " + parts[1], e);
						}
					}
				}
			}
		}
		return copy;
	}

	public IIntegrationServiceURI resolve(String resourceType, String resourceId) throws IntegrationServiceURIException {
		ArtifactLink link = new ArtifactLink();
		link.setRelation(resourceType);
		// The relation is set but resolve reads only the target, which becomes type/id.
		link.setLinkTargetURI(resourceType + "/" + resourceId);
		IIntegrationServiceURI iuri = resolve(link);
		return iuri;
	}

	/**
	 * Fetched once through the repository item service and kept until setProjectAreaHandle
	 * replaces the handle; null when there is no handle.
	 */
	public IProjectArea getProjectArea() throws TeamRepositoryException {
		if (projectArea == null && projectAreaHandle != null) {
			projectArea = (IProjectArea) rsvc.fetchItem(projectAreaHandle, null);
		}
		return projectArea;
	}

	public IProjectAreaHandle getProjectAreaHandle() {
		return projectAreaHandle;
	}

	/**
	 * Clears the cached project area so the next getProjectArea fetches the new one. The alias
	 * comes from the alias service unencoded and is cached only when absent, so an existing
	 * mapping for it is kept.
	 */
	public void setProjectAreaHandle(IProjectAreaHandle projectAreaHandle) throws TeamRepositoryException {
		this.projectAreaHandle = projectAreaHandle;
		projectArea = null;
		if (projectAreaHandle != null) {
			projectAlias = asvc.getProjectAreaAlias(projectAreaHandle);
			synchronized (projectAreaCache) {
				if (!projectAreaCache.containsKey(projectAlias)) {
					projectAreaCache.put(projectAlias, projectAreaHandle);
				}
			}
		} else {
			projectAlias = null;
		}
	}

	public String getProjectAlias() {
		return projectAlias;
	}

	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}

	/**
	 * Four forms: with no requestURL, ../type/id, which resolveHref accepts; for PROJECTS,
	 * prefix/path; for HISTORY, prefix/history/type/id; otherwise prefix/resources/alias/type/id,
	 * plus ?revision=n when a revision is set. The prefix is requestURL cut just after the
	 * integration-service class name and is left out when the name is not found past the first
	 * character.
	 */
	public String toString() {
		StringBuffer url = new StringBuffer();
		if (requestURL == null) {
			url.append("../");
			url.append(getResourceType());
			url.append("/");
			// The internal id is written behind a freshly built prefix, so an id that had text
			// before the prefix comes out without it.
			if (hasInternalId()) {
				url.append(getPrefix());
				url.append(getInternalId());
			} else {
				url.append(getId());
			}
		} else if (requestType == RequestType.PROJECTS) {
			// rather than just find "resources", we must make sure it finds "resources" in the servlet path.
			// search for the servlet name instead.
			int loc = requestURL.indexOf(IIntegrationService.class.getName());
			if (loc > 0) {
				String prefix = requestURL.substring(0, loc + IIntegrationService.class.getName().length());
				url.append(prefix);
			}
			url.append("/");
			url.append(getPath());
		} else if (requestType == RequestType.HISTORY) {
			int loc = requestURL.indexOf(IIntegrationService.class.getName());
			if (loc > 0) {
				String prefix = requestURL.substring(0, loc + IIntegrationService.class.getName().length());
				url.append(prefix);
			}
			url.append("/history/");
			
			url.append(getResourceType());
			url.append("/");
			if (hasInternalId()) {
				url.append(getPrefix());
				url.append(getInternalId());
			} else {
				url.append(getId());
			}
		} else {
			// rather than just find "resources", we must make sure it finds "resources" in the servlet path.
			// search for the servlet name instead.
			int loc = requestURL.indexOf(IIntegrationService.class.getName());
			if (loc > 0) {
				String prefix = requestURL.substring(0, loc + IIntegrationService.class.getName().length());
				url.append(prefix);
			}
			url.append("/");
			url.append(REQUEST_TYPE_RESOURCES);
			url.append("/");
			if (this.projectAlias != null) {
				// Spaces can only come from aliases set through setProjectAreaHandle, since parse
				// stores encoded or '+'-joined forms.
				url.append(projectAlias.replaceAll(" ", "+"));
				url.append("/");
			}
			url.append(resourceType);
			url.append("/");
			if (hasInternalId()) {
				url.append(getPrefix());
				url.append(getInternalId());
			} else if (getId() != null) {
				url.append(getId());
			}
			if (this.revision != null) {
				url.append("?");
				url.append("revision");
				url.append("=");
				url.append(this.revision);
			}
		}
		return url.toString();
	}

	public IIntegrationServiceURI resolveHref(String href) throws IntegrationServiceURIException {
		return resolveHrefWithPath(href, null);
	}

	/**
	 * Resolve the href
	 * 
	 * @param href
	 * @param validPath
	 *            If given, the resource type the href must have.
	 * @return the resolved URI
	 * @throws IntegrationServiceURIException
	 */
	public IIntegrationServiceURI resolveHrefWithPath(String href, String validPath) throws IntegrationServiceURIException {
		if (log.isTraceEnabled()) log.trace("ENTRY:" + IIntegrationServiceURI.class + ":resolveHref(" + href + ")");
		URL url = null;
		try {
			url = new URL(href);
		} catch (MalformedURLException e) {
			// maybe it's a relative URI?
			log.debug(e);
		}
		IIntegrationServiceURI integrationServiceUri;
		// An absolute URL goes through resolveWithPath; anything else is read as a relative
		// type/id href, e.g. ../testcase/42 from toString becomes type testcase and id 42.
		if (url != null) {
			integrationServiceUri = resolveWithPath(url, validPath);
		} else {
			// Compatible with URIs generated as "../" + uri.toString()
			if (href.startsWith("../") && href.length() > 3) {
				href = href.substring(3);
			}
			int index = href.indexOf("/");
			// Rejects an href with no slash, or with a type of fewer than two characters.
			if (index <= 1) {
				if (log.isTraceEnabled()) log.trace("EXIT:" + IIntegrationServiceURI.class + ":resolveHref(" + href + ")");
				throw new IntegrationServiceURIException("malformed href:" + href);
			}
			String type = href.substring(0, index);
			// Here validPath is compared with the type segment directly rather than with the
			// second-to-last path segment.
			if (validPath != null && validPath.length() > 0 && !validPath.equals(type)) {
				String message = MessageFormat.format(Messages.getClientString("IntegrationServiceURI.0"), validPath, type); //$NON-NLS-1$
				if (log.isTraceEnabled()) log.trace(message);
				throw new IntegrationServiceURIException(message);
			}
			String id = href.substring(index + 1);
			integrationServiceUri = resolve(type, id);
		}
		if (log.isTraceEnabled()) log.trace("EXIT:" + IIntegrationServiceURI.class + ":resolveHref(" + href + ")");
		return integrationServiceUri;
	}

	/**
	 * Compares id, internal id, raw path, alias, request type and resource type; revision, the
	 * JSON marker, parameters and project handles are not compared.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof IntegrationServiceURI))
			return false;
		IntegrationServiceURI uri = (IntegrationServiceURI) obj;
		if (!Objects.equals(id, uri.id))
			return false;
		if (!Objects.equals(internalId, uri.internalId))
			return false;
		if (!Objects.equals(path, uri.path))
			return false;
		if (!Objects.equals(projectAlias, uri.projectAlias))
			return false;
		if (requestType != uri.requestType)
			return false;
		if (!Objects.equals(resourceType, uri.resourceType))
			return false;
		return true;
	}

	public void sameProjectArea(IIntegrationServiceURI uri) throws IntegrationServiceURIException {
		// Both this and the other URI must carry a project-area handle; the areas are compared by
		// item id, not by handle identity.
		UUID projectArea1 = projectAreaHandle.getItemId();
		UUID projectArea2 = uri.getProjectAreaHandle().getItemId();
		if (!projectArea1.equals(projectArea2)) {
			throw new IntegrationServiceURIException("references between resources in different project areas: " + projectArea1 + " "
					+ projectArea2);
		}
	}

	/**
	 * Returns the first value, or null when the map, the name or its values are missing.
	 */
	public String getParameter(String name) {
		String value = null;
		if (this.parameterMap != null) {
			String[] params = this.parameterMap.get(name);
			if (params != null && params.length > 0) {
				value = params[0];
			}
		}
		return value;
	}

	public String[] getParameters(String name) {
		String[] values = (String[])null;
		if (this.parameterMap != null) {
			values = this.parameterMap.get(name);
		}
		return values;
	}

	public boolean isJsonRequest() {
		return this.isJson;
	}

    public boolean isCalmLinksRequest() {
    	if (this.isCalmLinksRequest == null) {
    		// An explicit calmlinks value is read with Boolean.parseBoolean, so anything but true
    		// in any case, such as yes, gives false.
    		String calmLinksParameterValue = getParameter("calmlinks");
    		if ((calmLinksParameterValue != null) && (calmLinksParameterValue.trim().length() > 0)) {
    			this.isCalmLinksRequest = Boolean.parseBoolean(calmLinksParameterValue);
    		} else {
    			// Calm Links default on only for fields or ETL requests.
    			if ((getFields() == null) && !isEtlMode())
					this.isCalmLinksRequest = false;
				else
					this.isCalmLinksRequest = true;
			}
    	}
        return this.isCalmLinksRequest;
    }

    public boolean isOslcLinksRequest() {
    	// OSLC Links should be the default for ETL mode requests only.
    	if (this.isOslcLinksRequest == null) {
    		// An explicit oslclinks value overrides the ETL-based default, with the same
    		// parseBoolean rule.
    		String oslcLinksParameterValue = getParameter("oslclinks");
    		if ((oslcLinksParameterValue != null) && (oslcLinksParameterValue.trim().length() > 0)) {
    			this.isOslcLinksRequest = Boolean.parseBoolean(oslcLinksParameterValue);
    		} else {
    			if (isEtlMode()) {
    				this.isOslcLinksRequest = true;
    			} else
    				this.isOslcLinksRequest = false;
    		}
    	}
    	return this.isOslcLinksRequest;
	}

    public boolean isIncludeArchived() {
		if (this.isIncludeArchiveRequest == null) {
			String includeArchiveParameterValue = getParameter("includeArchived");
			if ((includeArchiveParameterValue != null) && (includeArchiveParameterValue.trim().length() > 0)) {
				this.isIncludeArchiveRequest = Boolean.parseBoolean(includeArchiveParameterValue);
			} else {
				this.isIncludeArchiveRequest = false; // default
			}
		}
		return this.isIncludeArchiveRequest;
	}

    public boolean isSortDescending() {
		if (this.isSortDescending == null) {
			String sortParameterValue = getParameter("sort");
			if ((sortParameterValue != null) && (sortParameterValue.trim().length() > 0)) {
				// Only the value descending, ignoring case, turns sorting descending; asc or any
				// other value gives false.
				this.isSortDescending = REQUEST_TYPE_DESCENDING.equalsIgnoreCase(sortParameterValue);
			} else {
				this.isSortDescending = false;
			}
		}
		return this.isSortDescending;
	}

	@Override
	public boolean isNoSteps() {
		if (this.isNoSteps == null) {
			String noStepsParameterValue = getParameter("nosteps");
			if ((noStepsParameterValue != null) && (noStepsParameterValue.trim().length() > 0)) {
				this.isNoSteps = Boolean.parseBoolean(noStepsParameterValue);
			} else {
				this.isNoSteps = false; // default
			}
		}
		return this.isNoSteps;
	}

	@Override
	public boolean isRichText() {
		// Unlike the other flags, rich text defaults to true; only an explicit value other than
		// true turns it off.
		if (this.isRichText == null) {
			String richTextParameterValue = getParameter("richtext");
			if ((richTextParameterValue != null) && (richTextParameterValue.trim().length() > 0)) {
				this.isRichText = Boolean.parseBoolean(richTextParameterValue);
			} else {
				this.isRichText = true; // default
			}
		}
		return this.isRichText;	
	}

    public boolean isStripRichTextTags() {
		if (this.isStripRichTextTags == null) {
			String stripRichTextTagsParameterValue = getParameter("stripRichtextTags");
			if ((stripRichTextTagsParameterValue != null) && (stripRichTextTagsParameterValue.trim().length() > 0)) {
				this.isStripRichTextTags = Boolean.parseBoolean(stripRichTextTagsParameterValue);
			} else {
				this.isStripRichTextTags = false; // default
			}
		}
		return this.isStripRichTextTags;
	}

    public boolean isWebUpload() {
		if (this.isWebUpload == null) {
			String webUploadParameterValue = getParameter("webUpload");
			if ((webUploadParameterValue != null) && (webUploadParameterValue.trim().length() > 0)) {
				this.isWebUpload = Boolean.parseBoolean(webUploadParameterValue);
			} else {
				this.isWebUpload = false; // default
			}
		}
		return this.isWebUpload;
	}

    public boolean isEtlMode() {
		// Several other defaults depend on this value, so its first evaluation also shapes theirs.
		if (this.isEtlMode == null) {
			String etlModeParameterValue = getParameter("etlmode");
			if ((etlModeParameterValue != null) && (etlModeParameterValue.trim().length() > 0)) {
				this.isEtlMode = Boolean.parseBoolean(etlModeParameterValue);
			} else {
				this.isEtlMode = false; // default
			}
		}
		return this.isEtlMode;
	}

    /** The request's resolveLinkLabels parameter; false when absent. */
    public boolean isResolveLinkLabelMode() {
        // Not cached: the parameter is read again on every call.
        String value = getParameter("resolveLinkLabels"); //$NON-NLS-1$
        return value != null && Boolean.parseBoolean(value.trim());
    }

    public boolean isAbbreviate() {
		// Abbreviation defaults on only for bulk requests without fields or ETL mode.
		if (this.isAbbreviate == null) {
			String abbreviateParameterValue = getParameter("abbreviate");
			if ((abbreviateParameterValue != null) && (abbreviateParameterValue.trim().length() > 0)) {
				this.isAbbreviate = Boolean.parseBoolean(abbreviateParameterValue);
			} else {
				// hasId is read on the first call only, so an id set later with setId does not
				// change the stored result; e.g. resources/Alpha/testcase with no fields gives
				// true, while adding /42 gives false.
				if ((getFields() == null) && !isEtlMode() && !hasId()) {
					this.isAbbreviate = true;
				} else {
					this.isAbbreviate = false;
				}
			}
		}
		return this.isAbbreviate;
	}

	public boolean isIncludeTestPlanPhases() {
		if (this.isIncludeTestPlanPhases == null) {
			String includeTestPlanPhasesParameterValue = getParameter("includeTestPlanPhases");
			if ((includeTestPlanPhasesParameterValue != null) && (includeTestPlanPhasesParameterValue.trim().length() > 0)) {
				this.isIncludeTestPlanPhases = Boolean.parseBoolean(includeTestPlanPhasesParameterValue);
			} else {
				// Test plan phases default on only for fields or ETL requests.
				if ((getFields() == null) && !isEtlMode()) {
					this.isIncludeTestPlanPhases = false;
				} else {
					this.isIncludeTestPlanPhases = true;
				}
			}
		}
		return this.isIncludeTestPlanPhases;
	}

	public String getFields() {
		if (this.fields == null) {
			String fieldsParameterValue = getParameter("fields");
			// A blank fields value is treated as absent.
			if ((fieldsParameterValue != null) && (fieldsParameterValue.trim().length() > 0)) {
				this.fields = fieldsParameterValue;
			}
		}
		return this.fields;
	}

	public String getMetadata() {
		if (this.metadata == null) {
			// An explicit metadata parameter wins; otherwise ETL mode supplies UUID, and with
			// neither the result is null and the lookup repeats on the next call.
			String metadataParameterValue = getParameter("metadata");
			if ((metadataParameterValue != null) && (metadataParameterValue.trim().length() > 0)) {
				this.metadata = metadataParameterValue;
			} else if (isEtlMode()) {
				this.metadata = REQUEST_TYPE_UUID;
			}
		}
		return this.metadata;
	}


	/** Forgets the project areas of the aliases parsed so far: a server started anew in this JVM has other ones. */
	public static void clearProjectAreaCache() {
		// Locks the map for the clear so it cannot interleave with the compound check-and-put in
		// parse; handles already stored in instances are not affected.
		synchronized (projectAreaCache) {
			projectAreaCache.clear();
		}
	}
}
