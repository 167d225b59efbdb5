package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.common.service.util.ConnectionHelper;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.internal.IntegrationService;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactLinkTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.oauth.IAuthenticatingClientService;
import com.ibm.team.workitem.common.internal.web.rest.dto.WorkItemDTO;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Resolves display labels for links to remote artifacts by fetching the artifact as JSON and
 * combining its dc:identifier and dc:title; on any failure or when the feature is off, the link
 * URL is kept as the label.
 */
public class RemoteLinkLabelResolver {

	private final Log log;
	private IAuthenticatingClientService authenticatingClientService;

	private static final String CALM_REMOTE_LINK_LABEL_LOOKUP_ERROR = "CALM_REMOTE_LINK_LABEL_LOOKUP_ERROR";

	/**
	 * Creates a new {@link RemoteLinkLabelResolver}.
	 */
	public RemoteLinkLabelResolver(IAuthenticatingClientService authenticatingClientService) {
		this(LogFactory.getLog(RemoteLinkLabelResolver.class), authenticatingClientService);
	}

	/**
	 * Creates a new {@link RemoteLinkLabelResolver} using the given log.
	 *
	 * @param log
	 */
	public RemoteLinkLabelResolver(Log log, IAuthenticatingClientService authenticatingClientService) {
		this.log = log;
		this.authenticatingClientService = authenticatingClientService;
	}

	/**
	 * Only links whose type id is in getSupportedLinkTypes get their comment replaced; other link
	 * types are left untouched.
	 */
	public void updateRemoteLinkLabelsUsingTestArtifactLinkTypeDTOs(List<TestArtifactLinkTypeDTO> linkTypeDTOs) {
		for (TestArtifactLinkTypeDTO linkTypeDTO : linkTypeDTOs) {
			if (this.linkNeedsRemoteLabel(linkTypeDTO.getId())) {
				this._updateRemoteLinkLabels(linkTypeDTO.getLinkDTOs());
			}
		}
	}

	/**
	 * Updates the summary for the given TestArtifactWorkItemDTOs with the
	 * info of the underlying remote linked artifact
	 *
	 * @param workItemDTOs should contain only resolved artifacts (ie not OSLC links, not
	 *                     broken)
	 */
	public void updateRemoteLinkLabelsUsingWorkItemDTOs(List<TestArtifactWorkItemDTO> workItemDTOs) {
		for (TestArtifactWorkItemDTO testArtifactWorkItemDTO : workItemDTOs) {
			WorkItemDTO workItemDTO = testArtifactWorkItemDTO.getWorkItem();
			// The work item's item id is passed as the URL, so the summary becomes "id: title" or,
			// if lookup fails, that id itself.
			workItemDTO.setSummary(getRemoteLinkLabel(workItemDTO.getItemId()));
		}
	}

	/**
	 * Updates the comment for all of the given link DTOs with the info of the underlying
	 * remote linked artifact
	 *
	 * @param linkDTOs should contain only resolved artifacts (ie not OSLC links, not
	 *                 broken)
	 */
	private void _updateRemoteLinkLabels(List<TestArtifactLinkDTO> linkDTOs) {
		for (TestArtifactLinkDTO linkDTO : linkDTOs) {
			// Overwrites the existing comment on every link, even when the lookup fails and the
			// label falls back to the URL.
			linkDTO.setComment(this.getRemoteLinkLabel(linkDTO.getUrl()));
		}
	}

	/**
	 * Gets the remote link label for the given URL. If there is no resolvable label for the
	 * URL, the URL itself is returned.
	 *
	 * @param url the URL at which the requested information can be found
	 * @return the remote link label or, if there is no resolvable label, the input URL
	 */
	public String getRemoteLinkLabel(String url) {
		RemoteArtifactInfo artifactInfo = null;

		// When the server property is off, no remote request is made at all.
		if (this.isServerPropertyEnabledForRemoteLinkLabels()) {
			try {
				artifactInfo = this._getRemoteArtifactInfo(url);
				return formatLabel(artifactInfo);
			} catch (Throwable e) {
				this.log.error(LogUtils.getMessage(
					"com.ibm.rational.test.lm.logging",
					CALM_REMOTE_LINK_LABEL_LOOKUP_ERROR,
					new Object[] { url, e }));
				return url;
			}
		}
		return url;

	}

	/**
	 * @return whether the server property to enable remote link label resolution is true
	 */
	boolean isServerPropertyEnabledForRemoteLinkLabels() {
		return IntegrationService.resolveRemoteLinkLabels();
	}

	/**
	 * With id "42" and title "Login", this gives "42: Login"; with id only, "42: "; with no id,
	 * the title, which may be null or empty.
	 */
	protected String formatLabel(RemoteArtifactInfo artifactInfo) {
		if (artifactInfo.id != null && artifactInfo.id.length() != 0 && artifactInfo.title != null && artifactInfo.title.length() != 0) {
			return new StringBuilder(artifactInfo.id).append(": ").append(artifactInfo.title).toString();
		} else if (artifactInfo.id != null && artifactInfo.id.length() != 0) {
			// This branch is only reached when the title is null or empty, so the null return
			// never happens.
			if (artifactInfo.title != null && artifactInfo.title.length() != 0) {
				return null;
			} else {
				return new StringBuilder(artifactInfo.id).append(": ").toString();
			}
		}
		return artifactInfo.title;
	}

	/**
	 * Takes an integration URI and returns the remote resource label for the specified
	 * `resourceURL` if resolveLabelMode is true. Otherwise it returns the `resourceURL`.
	 *
	 * @param uri
	 * @param resourceURL
	 */
	public String resolveLabelIfEnabled(IIntegrationServiceURI uri, String resourceURL) {
		if (uri.isResolveLinkLabelMode()) {
			return getRemoteLinkLabel(resourceURL);
		} else {
			return resourceURL;
		}
	}

	/**
	 * Subclasses can override this to widen or narrow which link types get remote labels.
	 */
	protected String[] getSupportedLinkTypes() {
		return new String[] {
			"com.ibm.rqm.planning.linktype.testplan.testsDevelopmentPlan",
			"com.ibm.rqm.planning.linktype.testedByTestCase",
			"com.ibm.rqm.planning.linktype.testedByTestScriptStep"
		};
	}

	/**
	 * @param linkId
	 * @return true if remote link label is needed
	 */
	boolean linkNeedsRemoteLabel(String linkId) {
		String[] remoteLinkTypes = this.getSupportedLinkTypes();
		// The array is rebuilt on each call, so lookups see any override of getSupportedLinkTypes.
		List<String> remoteLinkList = Arrays.asList(remoteLinkTypes);

		return remoteLinkList.contains(linkId);
	}

	/**
	 * Fetches the title of the remote artifact identified by the given url.
	 *
	 * @param url
	 * @throws TeamRepositoryException
	 */
	private RemoteArtifactInfo _getRemoteArtifactInfo(String url) throws TeamRepositoryException {
		JSONObject remoteItem = this.getResponseFromRemoteServer(url);
		RemoteArtifactInfo artifactInfo = new RemoteArtifactInfo(remoteItem);
		return artifactInfo;
	}

	/**
	 * Fetches the JSONObject response from the remote application identified by the given url.
	 *
	 * @param url
	 * @throws TeamRepositoryException
	 */
	JSONObject getResponseFromRemoteServer(String url) throws TeamRepositoryException {
		return ConnectionHelper.getHttpResponseAsJsonFromApplication(url, this.authenticatingClientService);
	}

	public static class RemoteArtifactInfo {
		public final String title;
		public final String id;

		public RemoteArtifactInfo(JSONObject remoteJSON) {
			// A dc:title that is not a String throws ClassCastException here, which
			// getRemoteLinkLabel turns into the URL fallback; HTML entities in the title are
			// decoded for display.
			this.title = StringEscapeUtils.unescapeHtml4((String) remoteJSON.get("dc:title"));
			Object identifier = remoteJSON.get("dc:identifier");
			if (identifier != null) {
				// Any identifier type, numeric or string, is kept as its toString form.
				this.id = identifier.toString();
			} else {
				this.id = null;
			}
		}
	}

}
