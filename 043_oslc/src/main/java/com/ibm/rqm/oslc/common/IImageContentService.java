package com.ibm.rqm.oslc.common;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.ITeamRestService;
import com.ibm.team.repository.common.transport.TeamContent;

import java.io.IOException;

/**
 * Raw service serving the images of plug-ins and bundles (icons), optionally with overlay images
 * on its corners (request parameters named by {@link OverlayPosition}) and dimmed ("dim=true").
 */
public interface IImageContentService extends ITeamRestService {

	/**
	 * The corners an overlay image can be drawn on, each with the request parameter naming the
	 * overlay image's URI.
	 */
	public enum OverlayPosition {
		/**
		 * Each name is the request parameter that carries the overlay URI for that corner.
		 * Changing one changes the URLs the service accepts.
		 */
		TOP_LEFT("tl"), //$NON-NLS-1$
		TOP_RIGHT("tr"), //$NON-NLS-1$
		BOTTOM_LEFT("bl"), //$NON-NLS-1$
		BOTTOM_RIGHT("br"); //$NON-NLS-1$

		private final String urlParameterName;

		/**
		 * Enum constructors are implicitly private, so these four corners are the only positions.
		 */
		private OverlayPosition(String urlParameterName) {
			this.urlParameterName = urlParameterName;
		}

		public String getUrlParameterName() {
			return urlParameterName;
		}
	}

	/**
	 * The image a URI ("plugin/&lt;bundle&gt;/&lt;path&gt;" or "bundleentry/&lt;bundle&gt;/&lt;path&gt;") names,
	 * with the overlays the current request asks for; null when there is none.
	 */
	public TeamContent get(String uri) throws IOException, TeamRepositoryException;

	/**
	 * Images are read only.
	 */
	public void put(TeamContent content) throws IOException, TeamRepositoryException;
}
