/*
 * Turns execution-result state handles into their string ids and turns a state id into an icon
 * URL. getStateId caches ids by item UUID in a static ConcurrentHashMap and fetches only the "id"
 * property from the repository on a miss; nothing ever removes an entry. getIconAbsoluteUrl joins
 * the repository URL, a fixed image-service path, the caller's base icon, and an overlay query
 * parameter. The overlay file is looked up in iconMap, with the inconclusive overlay used for
 * unknown ids. The static initializer fills both path constants and iconMap once.
 */
package com.ibm.rqm.oslc.xslt.extension;

import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.execution.common.service.IExecutionResultStateService;
import com.ibm.rqm.oslc.common.IImageContentService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StateUtilsExtension {

	/**
	 * Image-service path ending in the plugin's icons folder with a trailing "/", so the base icon
	 * name is appended directly after it.
	 */
	private static final String BASE_ICON_PREFIX;
	/**
	 * Query string that starts with "?" and the top-right overlay parameter name, and ends in the
	 * "ovr/" folder, so the overlay file name is appended directly after it.
	 */
	private static final String BASE_ICON_SUFFIX;
	/**
	 * Maps a state id to its overlay gif. It is written only in the static block and read only in
	 * getIconAbsoluteUrl.
	 */
	private static Map<String, String> iconMap;

	/**
	 * Cache from a state item's UUID to its id string. It fills on demand and is shared by all
	 * callers.
	 */
	private static Map<UUID, String> stateMap = new ConcurrentHashMap<UUID, String>();

	static {
		StringBuilder sb = new StringBuilder();
		sb.append("service/" + IImageContentService.class.getName() + "/");
		sb.append("plugin/");
		sb.append("com.ibm.asq.common.web");
		sb.append("/resources/ui/internal/images/icons/");
		BASE_ICON_PREFIX = sb.toString();
		sb = new StringBuilder();
		sb.append("?");
		sb.append(IImageContentService.OverlayPosition.TOP_RIGHT.getUrlParameterName());
		sb.append("=");
		sb.append("plugin/");
		sb.append("com.ibm.asq.common.web");
		sb.append("/resources/ui/internal/images/icons/ovr/");
		BASE_ICON_SUFFIX = sb.toString();

		// Thirteen entries are put below, and a capacity of 26 holds them without the map
		// resizing.
		iconMap = new HashMap<String, String>(26);

		iconMap.put(IExecutionResultStateService.DefaultExecutionState.FAILED.getId(), "fail_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.BLOCKED.getId(), "blocked_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId(), "inconclusive_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.ERROR.getId(), "error_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.PASSED.getId(), "success_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.IN_PROGRESS.getId(), "inprogress_ovr.gif");
		iconMap
				.put(IExecutionResultStateService.DefaultExecutionState.PARTIALLY_BLOCKED.getId(), "partblocked_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.INCOMPLETE.getId(), "incomplete_ovr.gif");
		// These two ids are string literals rather than enum lookups. They still have to match,
		// character for character, the ids that getStateId returns.
		iconMap.put("com.ibm.rqm.execution.common.state.complete", "complete_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.PERM_FAILED.getId(), "permfailed_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.DEFERRED.getId(), "deferred_ovr.gif");
		iconMap.put(IExecutionResultStateService.DefaultExecutionState.PAUSED.getId(), "paused_ovr.gif");
		iconMap.put("com.ibm.rqm.execution.common.state.notrun", "not-run_ovr.gif");
	}

	public static String getStateId(IExecutionResultStateHandle stateHandle, IRepositoryItemService repoService) throws TeamRepositoryException {

		// Two callers that miss at the same moment may each fetch the id; the later put simply
		// overwrites the earlier one.
		String stateId = stateMap.get(stateHandle.getItemId());
		if (stateId == null) {
			// Only the "id" property is requested. If the fetch throws TeamRepositoryException,
			// the exception propagates and nothing is cached.
			IExecutionResultState state = (IExecutionResultState) repoService.fetchItem(stateHandle, new String[] { "id" });
			stateId = state.getId();
			stateMap.put(stateHandle.getItemId(), stateId);
		}

		return stateId;
	}

	private static final Log logger = LogFactory.getLog(StateUtilsExtension.class);

	public static String getIconAbsoluteUrl(String publicRepositoryUrl, String baseIcon, String stateId) {
		// HashMap accepts a null key here, so a null stateId also gets null back and falls through
		// to the warning and the inconclusive overlay, "inconclusive_ovr.gif".
		String overlayIcon = iconMap.get(stateId);
		if (overlayIcon == null) {
			logger.warn("the given stateId was not recognized: " + stateId);
			overlayIcon = iconMap.get(IExecutionResultStateService.DefaultExecutionState.INCONCLUSIVE.getId());
		}

		// The result is publicRepositoryUrl + prefix + baseIcon + "?param=…/ovr/" + overlay file.
		// The prefix starts with "service/" and has no leading slash, so publicRepositoryUrl must
		// end with "/".
		StringBuilder sb = new StringBuilder(250);
		sb.append(publicRepositoryUrl);
		sb.append(BASE_ICON_PREFIX);
		sb.append(baseIcon);
		sb.append(BASE_ICON_SUFFIX);
		sb.append(overlayIcon);
		return sb.toString();
	}
}
