/*
 * Migrates requirement data from the older model into ReqPro server, project and requirement
 * items, in two phases. During pre-save, preSavePreCurVrsn marks old connection, project, type and
 * package items for deletion, records each connection's server and project areas in static maps
 * keyed by requirement project ID, and queues the projects themselves. After import,
 * postImportPreCurVrsn turns the queued projects into ReqPro projects and converts
 * ExternalRequirements whose source ID fits a ReqPro pattern. It then moves their test case, test
 * plan and RequirementItem links onto the new requirements and deletes the old items and links.
 * The static maps and the project cache carry state between these calls, so the code expects every
 * pre-save call to come before the post-import step, which clears them.
 */
package com.ibm.rqm.requirement.service.migration;

import com.ibm.icu.util.StringTokenizer;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.model.VersionedTestCase;
import com.ibm.rqm.process.migration.RQMMigrationHandler;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;
import com.ibm.rqm.requirement.common.IReqProRequirementHandle;
import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementProjectHandle;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.model.PackageInfo;
import com.ibm.rqm.requirement.common.model.ReqProRequirement;
import com.ibm.rqm.requirement.common.model.query.BaseExternalRequirementQueryModel;
import com.ibm.rqm.requirement.common.service.IReqProProjectService;
import com.ibm.rqm.requirement.common.service.IReqProRequirementService;
import com.ibm.rqm.requirement.common.service.IReqProServerService;
import com.ibm.rqm.requirement.sync.util.DesEncryptUtil;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkHandle;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.migration.blackboard.IUnknownProperties;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.IStatus;

@SuppressWarnings("deprecation")
public class RequirementMigrationHandlerV10 extends RequirementMigrationHandlerV11 {

	/**
	 * Link type whose links run from an ExternalRequirement to a RequirementItem;
	 * updateReqProRequirementVersions searches by it to find version data.
	 */
	private static final String LINKTYPE_REQUIREMENT_ITEM = "com.ibm.team.workitem.linktype.relatedartifact";
	private static final String HTTP = "http";
	private static final String HTTPS = "https";

	/**
	 * Fallback ports: 80 when the port can't be parsed, or when it is below 1 without https; 443
	 * when it is below 1 with https.
	 */
	private static final int DEFAULT_HTTP_PORT = 80;
	private static final int DEFAULT_HTTPS_PORT = 443;

	/**
	 * Filled in preSavePreCurVrsn from each RequirementConnection, keyed by requirement project
	 * item ID, then read and cleared in migrateDeferredProjects. It is static, so every handler
	 * instance shares it.
	 */
	private static final Map<UUID, IReqProServerHandle> projectToServerMap = new HashMap<UUID, IReqProServerHandle>();
	/**
	 * Project areas of the connection that owned each requirement project; all projects of one
	 * connection map to the same list returned by getProjectAreas.
	 */
	private static final Map<UUID, List<IProjectAreaHandle>> projectToProjectAreasMap = new HashMap<UUID, List<IProjectAreaHandle>>();
	/**
	 * Held back because a project may be seen before the connection that fills projectToServerMap
	 * for it; migrateDeferredProjects reads them only after pre-save.
	 */
	private static final List<IRequirementProject> deferredProjects = new ArrayList<IRequirementProject>();

	// Inner class ReqProProjectInfo will serve as the key to the reqproProjectCache
	private class ReqProProjectInfo {
		public String protocol;
		public String hostname;
		public String projectName = null;
		public int port;

		public ReqProProjectInfo(String protocol, String hostname, int port, String projectName) {
			this.protocol = protocol;
			this.hostname = hostname;
			this.projectName = projectName;
			this.port = port;
		}

		/**
		 * Mixes the enclosing handler's hash with all four fields using the usual 31 multiplier.
		 * It stays consistent with equals, which also compares the enclosing instance, so two keys
		 * with equal fields from different handler instances are different keys.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuter().hashCode();
			result = prime * result + ((hostname == null) ? 0 : hostname.hashCode());
			result = prime * result + port;
			result = prime * result + ((projectName == null) ? 0 : projectName.hashCode());
			result = prime * result + ((protocol == null) ? 0 : protocol.hashCode());
			return result;
		}

		/**
		 * A null field matches only a null field, so a key built with a null project name equals
		 * only another key whose project name is also null.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ReqProProjectInfo other = (ReqProProjectInfo) obj;
			if (!getOuter().equals(other.getOuter()))
				return false;
			if (hostname == null) {
				if (other.hostname != null)
					return false;
			} else if (!hostname.equals(other.hostname))
				return false;
			if (port != other.port)
				return false;
			if (projectName == null) {
				if (other.projectName != null)
					return false;
			} else if (!projectName.equals(other.projectName))
				return false;
			if (protocol == null) {
				if (other.protocol != null)
					return false;
			} else if (!protocol.equals(other.protocol))
				return false;
			return true;
		}

		/**
		 * Lets equals reach the enclosing instance of another key, which the outer-this form
		 * cannot do for a different object.
		 */
		private RequirementMigrationHandlerV10 getOuter() {
			return RequirementMigrationHandlerV10.this;
		}
	}

	private static final Log fLog = LogFactory.getLog(RequirementMigrationHandlerMtoM.class);
	/**
	 * Maps protocol, host, port and project name to a ReqPro project handle, so every converted
	 * requirement of one project reuses a single lookup. findOrCreateReqProProject fills it, and
	 * postImportPreCurVrsn clears it as soon as conversion of the ExternalRequirements ends.
	 */
	private static final Map<ReqProProjectInfo, IReqProProjectHandle> reqproProjectCache = new HashMap<ReqProProjectInfo, IReqProProjectHandle>();

	/**
	 * Starts from the action the preSavePreV10 hook chooses and adds DELETE for the old type,
	 * package, connection and project items; any other item keeps what the hook returned. Being
	 * final, subclasses can only vary the hook.
	 */
	@Override
	protected final RQMMigrationHandler.PreSaveAction preSavePreCurVrsn(IItem item,
	boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {

		RQMMigrationHandler.PreSaveAction action = preSavePreV10(item, isCurrent, unknownProperties);

		if (item instanceof IRequirementType || item instanceof PackageInfo) {
			// These items are deleted from RQM
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DELETE);
		} else if (item instanceof IRequirementConnection) {
			// We need to save this information in a map, because in the 1.0 Rational Quality Manager model
			// each RequirementProject knows its own connection information, so we need to have this information
			// to reconstruct the ReqPro projects and associate them with the ReqPro server
			IRequirementConnection connection = (IRequirementConnection) item;

			/*
			 * hostname will be of form of http://host or https://host.
			 */
			String urlPrefix = connection.getHostname();
			String portS = connection.getPort();
			String name = connection.getName();
			String protocol;
			String hostname;

			StringTokenizer tokenizer = new StringTokenizer(urlPrefix, "://");
			if (tokenizer.countTokens() == 2) {
				protocol = tokenizer.nextToken().toLowerCase();
				hostname = tokenizer.nextToken();
			} else {
				protocol = "http"; //Default
				hostname = "unknown";
			}

			int port;
			try
			{
				// A null or non-numeric port throws and is caught here, giving 80 even for https.
				// Only a parsed value below 1, such as "0", is switched by protocol below; with
				// https that gives 443.
				port = Integer.valueOf(portS);
			} catch(Exception e) {
				port = DEFAULT_HTTP_PORT;
				fLog.info("Error determining port for RequirementConnection "+hostname+". Using default port "+port, e);
			}
			if (port < 1) {
				if (HTTPS.equals(protocol)) {
					port = DEFAULT_HTTPS_PORT;
				} else {
					port = DEFAULT_HTTP_PORT;
				}
			}

			IReqProServerService reqproServerSvc = getService(IReqProServerService.class);
			// One server per connection, named after the connection or, when it has no name, after
			// its host.
			IReqProServer server = reqproServerSvc.createServer(name != null? name : hostname, protocol, hostname, port, null);
			List<IRequirementProjectHandle> projects = connection.getRequirementProjects();
			// Each project of the connection is mapped to this server and to the connection's
			// project areas, for migrateDeferredProjects to use after import.
			for (IRequirementProjectHandle project : projects) {
				projectToServerMap.put(project.getItemId(), (IReqProServerHandle) server.getItemHandle());

				List<IProjectAreaHandle> projectAreas = connection.getProjectAreas();
				projectToProjectAreasMap.put(project.getItemId(), projectAreas);
			}
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DELETE);
		} else if (item instanceof IRequirementProject) {
			// Kept until post-import because its server may not be in projectToServerMap yet; the
			// old item itself is still deleted.
			deferredProjects.add((IRequirementProject) item);
			action.addLevel(RQMMigrationHandler.PreSaveActionLevel.DELETE);
		}

		return action;
	}

	// This method is overridden by subclasses to allow different versions to compute the action level in different ways.
	// If nothing is overridden, save the changes
	protected RQMMigrationHandler.PreSaveAction preSavePreV10(IItem item,
	boolean isCurrent, IUnknownProperties unknownProperties) throws TeamRepositoryException {
		// The default hook keeps the item with SAVE, to which preSavePreCurVrsn may add DELETE.
		return new RQMMigrationHandler.PreSaveAction(RQMMigrationHandler.PreSaveActionLevel.SAVE);
	};

	/**
	 * This method is responsible for gathering the ReqProRequirement references from the ExternalRequirementIds on ExternalRequirements, updating the
	 * ExternalRequirement object in memory with the correct ReqProRequirement reference, creating a mapping between the ReqProRequirement and
	 * ExternalRequirement objects and then creating collecting the weblinks of type ReqPro test case -> ReqPro requirement and finally, deleting the weblinks
	 * and then re-adding the ReqProRequirement reference (the ExternalRequirement object will be deleted) to the versionedTestCase object
	 */
	@Override
	protected final void postImportPreCurVrsn() throws TeamRepositoryException {
		// The subclass hook runs before any of the conversion below.
		postImportPreV10();

		// Consumes and clears the state collected during pre-save.
		migrateDeferredProjects();

		// Maps each converted ExternalRequirement item ID to its new ReqProRequirement item ID;
		// every later step uses it to tell which links and items belong to converted requirements.
		Map<UUID, UUID> extReqToReqProReqMap = updateExternalRequirements();
		// The cache is static, so it is emptied here and later runs start fresh.
		reqproProjectCache.clear();

		relinkTestCaseRequirements(extReqToReqProReqMap);
		relinkTestPlanRequirements(extReqToReqProReqMap);
		updateReqProRequirementVersions(extReqToReqProReqMap);
		// Deletion comes last: the relink and version steps resolve links whose ends are these
		// ExternalRequirements and match them by item ID against the map.
		deleteExternalRequirements(extReqToReqProReqMap.keySet());
		extReqToReqProReqMap.clear();
	}

	/**
	 * For each deferred project with a known server, creates a ReqPro project with the same name,
	 * user and password, then adds the old connection's project areas. A project with no server
	 * entry is skipped. All three static collections are cleared at the end, whether or not each
	 * entry was used.
	 */
	protected void migrateDeferredProjects() throws TeamRepositoryException {
		IReqProProjectService reqproProjectSvc = getService(IReqProProjectService.class);

		for (IRequirementProject project : deferredProjects) {
			IReqProServerHandle serverHandle = projectToServerMap.get(project.getItemId());
			if (serverHandle != null) {
				String password = project.getPassword();
				String encryptedPassword;
				// An RQM-encrypted password was keyed by the old project's UUID. It is decrypted
				// with that key and encrypted again with the server's UUID as the key; any other
				// password is passed through unchanged.
				if (DesEncryptUtil.isRQMErypted(password)) {
					String unencryptedPassword = DesEncryptUtil.getDesString(password, project.getItemId().getUuidValue());
					encryptedPassword = DesEncryptUtil.getEncryptString(unencryptedPassword, serverHandle.getItemId().getUuidValue());
				} else {
					encryptedPassword = password;
				}

				IReqProProject reqproProject = reqproProjectSvc.createProject(project.getName(), project.getUsername(), encryptedPassword, serverHandle,
						null);
				// The project areas list is changed on a working copy, which is saved only when
				// there are areas to add.
				reqproProject = (IReqProProject) reqproProject.getWorkingCopy();
				List<IProjectAreaHandle> projectAreas = reqproProject.getRqmProjectAreas();
				List<IProjectAreaHandle> projectAreasToAdd = projectToProjectAreasMap.get(project.getItemId());
				if (projectAreasToAdd != null) {
					projectAreas.addAll(projectAreasToAdd);

					reqproProjectSvc.save(reqproProject);
				}
			}
		}

		projectToServerMap.clear();
		projectToProjectAreasMap.clear();
		deferredProjects.clear();
	}

	/**
	 * This method is to be overridden by subclasses to do the work necessary to prepare for import in the version of Rational Quality Manager the
	 * migration code is working from.
	 */
	@SuppressWarnings("unused")
	protected void postImportPreV10() throws TeamRepositoryException {
	}

	/**
	 * Pages through ExternalRequirements whose source ID is non-null and passes the filter, parses
	 * each source ID into protocol, host, port, project and key, and creates a ReqProRequirement
	 * for it. It returns a map from ExternalRequirement ID to new ReqProRequirement ID; items
	 * whose source ID fails the regex are logged and left out.
	 */
	private Map<UUID, UUID> updateExternalRequirements() throws TeamRepositoryException {
		IQueryService qrySvc = getService(IQueryService.class);
		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		BaseExternalRequirementQueryModel.ExternalRequirementQueryModel reqModel = BaseExternalRequirementQueryModel.ExternalRequirementQueryModel.ROOT;
		IItemQuery query = IItemQuery.FACTORY.newInstance(reqModel);

		Map<UUID, UUID> extReqToReqProReqMap = new HashMap<UUID, UUID>();

		// The filter lowercases the source ID and compares where the query's string argument
		// occurs in it; that argument is bound to "reqpro" by the profile array passed to
		// queryItems.
		IPredicate predicate = reqModel.requirementInfo().srcId()._isNull()._not()._and(
				reqModel.requirementInfo().srcId()._lower()._indexOf(query.newStringArg())._eq(1));
		query.filter(predicate);

		String[] profile = new String[] { "reqpro" };
		// Results come 512 handles per page; the loop below fetches the full items one page at a
		// time.
		IItemQueryPage wiPage = qrySvc.queryItems(query, profile, 512);
		startPostImportProgressLogger("Updating Requisite Pro requirements", wiPage.getResultSize());
		// Groups: 1 server type starting with reqpro, 2 host, 3 port, 4 encoded project name, 5
		// requirement key. For "reqprohttps/host:443/Proj/PR1/a" the groups are "reqprohttps",
		// "host", "443", "Proj" and "PR1/a", since group 5 takes the rest, slashes included.
		String regexPattern = "^(reqpro[^/]*)/([^:]+):([^/]+)/([^/]+)/(.+)";
		Pattern p = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE);
		do {
			IItem[] items = itemSvc.fetchItems(wiPage.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (IItem item: items) {
				IExternalRequirement extern = (IExternalRequirement) item;

				//We have been querying against the lowercase version of the srcId (to make the query case-insensitive)
				//The actual value may have any combination of upper and lower case. We really need to know the value of
				//the prefix (e.g., "reqpro()" in one of the loops below, so we always need to use the original value of
				//the srcId.
				String srcId = extern.getRequirementInfo().getSrcId();

				Matcher matcher = p.matcher(srcId);

				if (matcher.find() && matcher.groupCount() == 5) {
					String servertype = matcher.group(1);
					String protocol = "http";
					// Only a server type of reqprohttps, in any letter case, selects https; any
					// other reqpro prefix means http.
					if ("reqprohttps".equals(servertype.toLowerCase())) {
						protocol = "https";
					}
					String hostname = matcher.group(2);
					String projectName = matcher.group(4);

					try {
						// If decoding fails, the raw group value assigned just above is kept.
						projectName = LocationUtil.decode(matcher.group(4));
					} catch (UnsupportedEncodingException e) {
						fLog.error("Error decoding project name " + projectName + ". Using encoded project name", e);
					}

					int port = DEFAULT_HTTP_PORT;
					try {
						port = Integer.valueOf(matcher.group(3));
					} catch (NumberFormatException nfe) {
						fLog.error("Error converting port number for project " + projectName + " to an int. Using default port " + port, nfe);
					}
					// A port of 0 or less becomes 443 for https and 80 otherwise, while an
					// unparsable port stays at 80.
					if (port < 1) {
						if (HTTPS.equals(protocol)) {
							port = DEFAULT_HTTPS_PORT;
						} else {
							port = DEFAULT_HTTP_PORT;
						}
					}

					String key = matcher.group(5);

					String guid = extern.getExternalUID();
					IReqProRequirementHandle reqProRequirement = createReqProRequirement(protocol, hostname, port, projectName, key, srcId, guid, extern);
					extReqToReqProReqMap.put(extern.getItemId(), reqProRequirement.getItemId());
				} else {
					fLog.info("Cannot convert ExternalRequirement '" + extern.getId() + ":" + extern.getRequirementInfo().getName()
							+ "' to a ReqProRequirement.  srcId " + srcId + " does not match regex pattern: " + regexPattern);
				}
				// Counted for each item, converted or not, so progress reaches the result size.
				incrementPostImportProgressLogger();
			}

			// fetchPage continues from the current page's token; the loop ends when no page
			// follows.
			if (wiPage.hasNext()) {
				wiPage = (IItemQueryPage) qrySvc.fetchPage(wiPage.getToken(), wiPage.getNextStartPosition(), 512);
			} else {
				break;
			}
		} while (true);

		return extReqToReqProReqMap;
	}

	/**
	 * Finds or creates the ReqPro project for the parsed location, then creates the requirement
	 * with the key, source ID, external UID and the ExternalRequirement's project area. The name
	 * is the source tag, a colon and the requirement name, or the short description when the name
	 * is null or empty: tag "PR1" with name "Login" gives "PR1:Login".
	 */
	private IReqProRequirementHandle createReqProRequirement(String protocol, String hostname, int port, String projectName, String key, String srcId,
			String guid, IExternalRequirement extern) throws TeamRepositoryException {
		IReqProRequirementService reqproReqSvc = getService(IReqProRequirementService.class);

		IRequirementHelper helper = extern.getRequirementInfo();
		IReqProProjectHandle reqproProject = findOrCreateReqProProject(protocol, hostname, port, projectName);
		String name = null;
		if (helper.getName() != null && !helper.getName().equals("")) {
			name = helper.getSrcTag() + ":" + helper.getName();
		} else {
			name = helper.getSrcTag() + ":" + helper.getShortDescription();
		}

		IReqProRequirement reqproReq = reqproReqSvc.createRequirement(key, reqproProject, name, helper.getShortDescription(), srcId, null, guid,
				new Timestamp(0), extern.getProjectArea());

		return reqproReq;
	}

	/**
	 * Checks reqproProjectCache first, then looks the project up by name on the found or created
	 * server, and creates it with no user or password if it is absent. The result, found or
	 * created, is cached, so each distinct location and name costs one lookup per conversion pass.
	 */
	private IReqProProjectHandle findOrCreateReqProProject(String protocol, String hostname, int port, String projectName) throws TeamRepositoryException {

		ReqProProjectInfo projectInfo = new ReqProProjectInfo(protocol, hostname, port, projectName);
		IReqProProjectHandle projectHandle = reqproProjectCache.get(projectInfo);
		if (projectHandle == null) {
			IReqProServerHandle server = findOrCreateReqProServer(protocol, hostname, port);
			IReqProProjectService projectSvc = getService(IReqProProjectService.class);
			projectHandle = projectSvc.findReqProProject(projectName, server);

			if (projectHandle == null) {
				projectHandle = projectSvc.createProject(projectName, null, null, server, null);
			}

			reqproProjectCache.put(projectInfo, projectHandle);
		}

		return projectHandle;
	}

	/**
	 * The lookup matches on protocol, host and port; a new server is named after its host.
	 */
	private IReqProServerHandle findOrCreateReqProServer(String protocol, String hostname, int port) throws TeamRepositoryException {
		IReqProServerService serverSvc = getService(IReqProServerService.class);
		// find server based on protocol, hostname, port; if not found, create it
		Object serverObj = serverSvc.findServer(protocol, hostname, port);

		if (serverObj == null) {
			serverObj = serverSvc.createServer(hostname, protocol, hostname, port, null);
		}
		return (IReqProServerHandle) serverObj;
	}

	/**
	 * Reads every testCase-type link from a versioned test case to an ExternalRequirement and
	 * groups the test case IDs per ExternalRequirement without duplicates. It then adds them to
	 * the test case list of the matching ReqProRequirement. Each such link is deleted afterwards,
	 * including links whose ExternalRequirement is not in the map.
	 */
	private void relinkTestCaseRequirements(Map<UUID, UUID> extReqToReqProReqMap) throws TeamRepositoryException {
		if (extReqToReqProReqMap.size() < 1) {
			return; //Nothing to do
		}

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		ILinkService linkSvc = getService(ILinkService.class);
		ILinkServiceLibrary linkSvcLibrary = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);

		List<ILinkHandle> linksToDelete = new ArrayList<ILinkHandle>();

		// Collect the WebLinks of type com.ibm.rqm.requirement.linkType.testCase (from VTC to Extern Req). All links are collected first
		// and deleted after the iteration over the query results
		ILinkQueryPage linkPage = linkSvcLibrary.findLinks(new String[] { "com.ibm.rqm.requirement.linkType.testCase" });
		Map<UUID, List<UUID>> extReqToTestCaseMap = new HashMap<UUID, List<UUID>>();
		int resultSize = linkPage.getResultSize();
		if (resultSize > 0) {
			startPostImportProgressLogger("Relinking Requisite Pro requirements to test cases", resultSize);
		}
		while (true) {
			ILinkCollection linkCollection = linkPage.getLinks();

			for (Iterator<ILink> iter = linkCollection.iterator(); iter.hasNext();) {
				ILink link = iter.next();
				IItemHandle vtcHandle = (IItemHandle) link.getSourceRef().resolve();
				IItemHandle extReqHandle = (IItemHandle) link.getTargetRef().resolve();
				// Both ends must resolve and carry the expected item types; any other link is only
				// counted for progress.
				if (vtcHandle != null && extReqHandle != null && IVersionedTestCase.ITEM_TYPE == vtcHandle.getItemType()
						&& IExternalRequirement.ITEM_TYPE == extReqHandle.getItemType()) {
					List<UUID> vtcs = extReqToTestCaseMap.get(extReqHandle.getItemId());
					if (vtcs == null) {
						vtcs = new ArrayList<UUID>();
						extReqToTestCaseMap.put(extReqHandle.getItemId(), vtcs);
					}

					if (!vtcs.contains(vtcHandle.getItemId())) {
						vtcs.add(vtcHandle.getItemId());
					}

					linksToDelete.add((ILinkHandle) link.getItemHandle());
				}
				incrementPostImportProgressLogger();
			}

			if (!linkPage.hasNext()) {
				break;
			}

			linkPage = linkPage.next();
		}

		for (UUID extReqUuid : extReqToTestCaseMap.keySet()) {
			UUID reqproReqUUID = extReqToReqProReqMap.get(extReqUuid);
			// ExternalRequirements that were not converted get no new test cases.
			if (reqproReqUUID != null) {
				List<UUID> vtcUuids = extReqToTestCaseMap.get(extReqUuid);
				List<IVersionedTestCaseHandle> vtcs = new ArrayList<IVersionedTestCaseHandle>(vtcUuids.size());
				for (UUID vtcUuid : vtcUuids) {
					IVersionedTestCaseHandle vtc = (IVersionedTestCaseHandle) VersionedTestCase.ITEM_TYPE.createItemHandle(vtcUuid, null);
					vtcs.add(vtc);
				}

				IReqProRequirementHandle reqProReqHandle = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(reqproReqUUID, null);
				// Edits go to the working copy of the fetched requirement, which is then saved.
				IReqProRequirement reqProReq = (IReqProRequirement) itemSvc.fetchItem(reqProReqHandle, IRepositoryItemService.COMPLETE).getWorkingCopy();
				reqProReq.getTestCases().addAll(vtcs);
				itemSvc.saveItem(reqProReq);
			}
		}

		/*
		 * At this point, we are done with the extReqToTestCaseMap and the extReqToReqProReqMap and can discard the contents We do not need to discard the maps
		 * themselves as the calling code will do that
		 */
		extReqToTestCaseMap.clear();

		/* Delete the old test case links */
		int numLinksToDelete = linksToDelete.size();
		if (numLinksToDelete > 0) {
			// Runs only when at least one link matched, and the status message reports that count.
			linkSvc.deleteAuditableLinks(linksToDelete.toArray(new ILinkHandle[numLinksToDelete]));
			addStatusMessage(IStatus.INFO,
					MessageFormat.format("Successfully removed {0} vestigial requirement links to test cases)", Integer.valueOf(numLinksToDelete)));
			linksToDelete.clear();
		}
	}

	/**
	 * Groups, per versioned test plan, the ReqProRequirement IDs that replace the
	 * ExternalRequirements it links to, and sets them on the plan through the requirement service.
	 * Unlike the test case step, only links whose ExternalRequirement was converted are deleted.
	 */
	private void relinkTestPlanRequirements(Map<UUID, UUID> extReqToReqProReqMap) throws TeamRepositoryException {
		if (extReqToReqProReqMap.size() < 1) {
			return; //Nothing to do
		}

		ILinkService linkSvc = getService(ILinkService.class);
		ILinkServiceLibrary linkSvcLibrary = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
		Map<UUID, List<UUID>> testplanToReqProReqsMap = new HashMap<UUID, List<UUID>>();
		List<ILinkHandle> linksToDelete = new ArrayList<ILinkHandle>();

		// Collect the WebLinks of type com.ibm.rqm.requirement.linkType.testPlan (from VTP to Extern Req). All links are collected first
		// and deleted after the iteration over the query results
		ILinkQueryPage linkPage = linkSvcLibrary.findLinks(new String[] { "com.ibm.rqm.requirement.linkType.testPlan" });
		int resultSize = linkPage.getResultSize();
		if (resultSize > 0) {
			startPostImportProgressLogger("Relinking Requisite Pro requirements to test plans", resultSize);
		}
		while (true) {
			ILinkCollection linkCollection = linkPage.getLinks();

			for (Iterator<ILink> iter = linkCollection.iterator(); iter.hasNext();) {
				ILink link = iter.next();

				/*
				 * Link goes from VTP --> Extern Req
				 */
				IItemHandle extReqHandle = (IItemHandle) link.getTargetRef().resolve();
				IItemHandle vtpHandle = (IItemHandle) link.getSourceRef().resolve();
				if (vtpHandle != null && extReqHandle != null && IVersionedTestPlan.ITEM_TYPE == vtpHandle.getItemType()
						&& IExternalRequirement.ITEM_TYPE == extReqHandle.getItemType()) {
					// A link to an unconverted ExternalRequirement is neither recorded nor
					// deleted.
					UUID reqproReqItemId = extReqToReqProReqMap.get(extReqHandle.getItemId());
					if (reqproReqItemId != null) {
						List<UUID> reqProReqs = testplanToReqProReqsMap.get(vtpHandle.getItemId());
						if (reqProReqs == null) {
							reqProReqs = new ArrayList<UUID>();
							testplanToReqProReqsMap.put(vtpHandle.getItemId(), reqProReqs);
						}

						if (!reqProReqs.contains(reqproReqItemId)) {
							reqProReqs.add(reqproReqItemId);
						}

						linksToDelete.add((ILinkHandle) link.getItemHandle());
					}
				}
				incrementPostImportProgressLogger();
			}

			if (!linkPage.hasNext()) {
				break;
			}

			linkPage = linkPage.next();
		}

		IReqProRequirementService reqproReqSvc = getService(IReqProRequirementService.class);
		for (UUID vtpUUID : testplanToReqProReqsMap.keySet()) {
			List<UUID> reqProReqUuids = testplanToReqProReqsMap.get(vtpUUID);
			IReqProRequirementHandle[] reqproReqHandles = new IReqProRequirementHandle[reqProReqUuids.size()];
			// Builds handles in list order, one per ID, since duplicates were already dropped
			// while grouping.
			for (int i = 0; i < reqproReqHandles.length; i++) {
				UUID reqproItemId = reqProReqUuids.get(i);
				reqproReqHandles[i] = (IReqProRequirementHandle) IReqProRequirement.ITEM_TYPE.createItemHandle(reqproItemId, null);
			}

			// The list is emptied once its handles exist, as nothing reads it again.
			reqProReqUuids.clear();
			IVersionedTestPlanHandle vtp = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(vtpUUID, null);
			reqproReqSvc.setRequirementsForTestPlan(vtp, reqproReqHandles, false);
		}

		/*
		 * At this point, we are done with the testplanToReqProReqsMap and the extReqToReqProReqMap and can discard the contents We do not need to discard the
		 * maps themselves as the calling code will do that
		 */
		testplanToReqProReqsMap.clear();

		/* Delete the old test plan links */
		int numLinksToDelete = linksToDelete.size();
		if (numLinksToDelete > 0) {
			linkSvc.deleteAuditableLinks(linksToDelete.toArray(new ILinkHandle[numLinksToDelete]));
			addStatusMessage(IStatus.INFO,
					MessageFormat.format("Successfully removed {0} vestigial requirement links to test plans)", Integer.valueOf(numLinksToDelete)));
			linksToDelete.clear();
		}
	}

	/*
	 * Deletes the ExternalRequirement items that were converted to ReqProRequirements.
	 */
	private void deleteExternalRequirements(Set<UUID> uuids) throws TeamRepositoryException {
		// Deletes one item per converted ID and reports the count; an empty set does nothing.
		if (uuids.size() < 1) {
			return; //Nothing to do
		}

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);

		/* Delete the old ExternalRequirement items */
		for (UUID extReqUUID : uuids) {
			IItemHandle itemHandle = IExternalRequirement.ITEM_TYPE.createItemHandle(extReqUUID, null);
			itemSvc.deleteItem(itemHandle);
		}

		addStatusMessage(IStatus.INFO,
				MessageFormat.format("Successfully removed {0} vestigial ExternalRequirement items)", Integer.valueOf(uuids.size())));

	}

	// Each of the ReqProRequirements that was created takes its version (and, if present, its last sync time) from the
	// RequirementItem which is linked to the ExternalRequirement; the RequirementItem is deleted afterwards
	private void updateReqProRequirementVersions(Map<UUID, UUID> extReqToReqProReqMap) throws TeamRepositoryException {
		// Links from a converted ExternalRequirement to a RequirementItem are queued for deletion.
		// If the item exists, its version is copied onto the ReqProRequirement, and the item is
		// deleted even when it has no version.
		if (extReqToReqProReqMap.size() < 1) {
			return; //Nothing to do
		}

		IRepositoryItemService itemSvc = getService(IRepositoryItemService.class);
		ILinkService linkSvc = getService(ILinkService.class);
		ILinkServiceLibrary linkSvcLibrary = linkSvc.getServiceLibrary(ILinkServiceLibrary.class);
		List<ILinkHandle> linksToDelete = new ArrayList<ILinkHandle>();

		// Collect the WebLinks of type LINKTYPE_REQUIREMENT_ITEM (from Extern Req to RequirementItem).
		// All links are collected first and deleted after the iteration over the query results
		ILinkQueryPage linkPage = linkSvcLibrary.findLinks(new String[] { LINKTYPE_REQUIREMENT_ITEM });
		int resultSize = linkPage.getResultSize();
		if (resultSize > 0) {
			startPostImportProgressLogger("Inspecting RequirementItem links", resultSize);
		}
		int numRequirementItemsDeleted = 0;
		while (true) {
			ILinkCollection linkCollection = linkPage.getLinks();

			for (Iterator<ILink> iter = linkCollection.iterator(); iter.hasNext();) {
				ILink link = iter.next();

				IItemHandle reqItemHandle = (IItemHandle) link.getTargetRef().resolve();
				IItemHandle extReqHandle = (IItemHandle) link.getSourceRef().resolve();

				if (extReqHandle != null && reqItemHandle != null && IExternalRequirement.ITEM_TYPE == extReqHandle.getItemType()
						&& IRequirementItem.ITEM_TYPE == reqItemHandle.getItemType()) {
					UUID reqProReqUuid = extReqToReqProReqMap.get(extReqHandle.getItemId());
					if (reqProReqUuid != null) {
						linksToDelete.add((ILinkHandle) link.getItemHandle());

						// A missing RequirementItem still loses its link; progress is counted here
						// because continue skips the count at the end of the loop.
						if (!itemSvc.itemExists(reqItemHandle))
						{
							// requirement item does not exist!
							incrementPostImportProgressLogger();
							continue;
						}

						IRequirementItem reqItem = (IRequirementItem) itemSvc.fetchItem(reqItemHandle, IRepositoryItemService.COMPLETE);
						String version = reqItem.getVersion();

						if (version != null) {
							IReqProRequirementHandle reqproHandle = (IReqProRequirementHandle) ReqProRequirement.ITEM_TYPE.createItemHandle(reqProReqUuid, null);
							IReqProRequirement reqProReq = (IReqProRequirement) itemSvc.fetchItem(reqproHandle, IRepositoryItemService.COMPLETE)
									.getWorkingCopy();

							// The delimiter is a set of characters, so each '&' splits and
							// "3&&<time text>" gives version "3" and the time text. Any count
							// other than exactly two tokens keeps the whole string as the version,
							// as with a plain "3".
							StringTokenizer tokenizer = new StringTokenizer(version, "&&");
							if (tokenizer.countTokens() == 2) {
								reqProReq.setVersion(tokenizer.nextToken());
								String suspectTimeStr = tokenizer.nextToken();
								try {
									// Timestamp.valueOf needs the JDBC escape form yyyy-[m]m-[d]d
									// hh:mm:ss[.f...]; text that fails to parse leaves the last
									// sync time unset, and the version is still saved.
									Timestamp suspectTime = Timestamp.valueOf(suspectTimeStr);
									reqProReq.setLastSyncTime(suspectTime);
								} catch (Exception e) {
									fLog.debug(
											"cannot convert timestamp " + suspectTimeStr + " for RequirementItem " + reqItem.getItemId().getUuidValue(), e);
								}
							} else {
								reqProReq.setVersion(version);
							}

							itemSvc.saveItem(reqProReq);
						}
						// Deleted whether or not a version was found.
						itemSvc.deleteItem(reqItemHandle);
						numRequirementItemsDeleted++;
					}
				}
				incrementPostImportProgressLogger();
			}

			if (!linkPage.hasNext()) {
				break;
			}

			linkPage = linkPage.next();
		}

		/* Delete the old RequirementItem links */
		int numLinksToDelete = linksToDelete.size();
		if (numLinksToDelete > 0) {
			linkSvc.deleteAuditableLinks(linksToDelete.toArray(new ILinkHandle[numLinksToDelete]));
			// The message counts deleted RequirementItems, not links, and appears only when at
			// least one link was queued.
			addStatusMessage(IStatus.INFO,
					MessageFormat.format("Successfully removed {0} vestigial RequirementItem items)", Integer.valueOf(numRequirementItemsDeleted)));
			linksToDelete.clear();
		}

		return;

	}

}
