package com.ibm.rqm.common.service.util;

import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.advice.IOperationReport;
import com.ibm.team.process.common.advice.IReportInfo;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.lang.reflect.Field;

/**
 * Process areas of requests and items: the process context a request names (its public
 * <code>teamArea</code> field, else its <code>processArea</code> field), the project area of a
 * process area, and the messages of a refused operation.
 */
public class ProcessUtil {

	/**
	 * Static helpers only; the private constructor keeps the class from being instantiated.
	 */
	private ProcessUtil() {
	}

	/**
	 * The handle of the team area the parameters name, else of their project area; null when they
	 * name neither.
	 */
	public static IProcessAreaHandle getProcessContextHandle(IParameterWrapper params) {
		// An empty teamArea counts as absent, and the search falls through to the process or
		// project area.
		String teamArea = getField(params, "teamArea"); //$NON-NLS-1$
		if (teamArea != null && teamArea.length() > 0) {
			return (IProcessAreaHandle) ITeamArea.ITEM_TYPE.createItemHandle(UUID.valueOf(teamArea), null);
		}
		String processArea = getField(params, "processArea"); //$NON-NLS-1$
		// projectArea is read only when there is no processArea field or it holds null; an empty
		// processArea ends the search with null.
		if (processArea == null) {
			processArea = getField(params, "projectArea"); //$NON-NLS-1$
		}
		if (processArea != null && processArea.length() > 0) {
			return (IProcessAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(processArea), null);
		}
		return null;
	}

	/** The UUID of the process context the parameters name. */
	public static UUID getProcessContext(IParameterWrapper params) {
		IProcessAreaHandle handle = getProcessContextHandle(params);
		return handle == null ? null : handle.getItemId();
	}

	public static IProjectAreaHandle getProjectAreaHandle(IRepositoryItemService itemService, IParameterWrapper params) throws TeamRepositoryException {
		return getProjectAreaHandle(itemService, getProcessContextHandle(params));
	}

	/** The project area of a project or team area (the handle itself for a project area). */
	public static IProjectAreaHandle getProjectAreaHandle(IRepositoryItemService itemService, IProcessAreaHandle processArea) throws TeamRepositoryException {
		if (processArea == null) {
			return null;
		}
		// A project area is its own project area, so no fetch is made.
		if (processArea instanceof IProjectAreaHandle) {
			return (IProjectAreaHandle) processArea;
		}
		// An argument that is already a full process area is used as is; a bare handle is fetched
		// complete first.
		IProcessArea area = processArea instanceof IProcessArea ? (IProcessArea) processArea
				: (IProcessArea) itemService.fetchItem(processArea, IRepositoryItemService.COMPLETE);
		return area.getProjectArea();
	}

	/** The UUID of the team area, or null when the process area is a project area. */
	public static String toTeamAreaUUID(IRepositoryItemService itemService, IProcessAreaHandle processArea) throws TeamRepositoryException {
		String[] data = getTeamAreaData(itemService, processArea);
		return data == null ? null : data[0];
	}

	/** The UUID and the name of the team area, or null when the process area is a project area. */
	public static String[] getTeamAreaData(IRepositoryItemService itemService, IProcessAreaHandle processArea) throws TeamRepositoryException {
		// Project area handles answer null without a fetch.
		if (processArea == null || processArea instanceof IProjectAreaHandle) {
			return null;
		}
		IProcessArea area = (IProcessArea) itemService.fetchItem(processArea, IRepositoryItemService.COMPLETE);
		// A handle not typed as a project area can still fetch a project area, which also answers
		// null.
		if (!(area instanceof ITeamArea)) {
			return null;
		}
		// Index 0 is the UUID and index 1 is the name.
		return new String[] { area.getItemId().getUuidValue(), area.getName() };
	}

	/** The summaries (and descriptions) of the report's infos, one a line. */
	public static String getDetailedErrorMessageFromOperationReport(IOperationReport report) {
		StringBuilder message = new StringBuilder();
		for (IReportInfo info : report.getInfos()) {
			// The newline goes between entries only, so the message never ends with one.
			if (message.length() > 0) {
				message.append('\n');
			}
			message.append(info.getSummary());
			if (info.getDescription() != null && info.getDescription().length() > 0) {
				message.append(": ").append(info.getDescription()); //$NON-NLS-1$
			}
		}
		// With no infos, or only empty summaries, the report's name stands in.
		return message.length() > 0 ? message.toString() : report.getName();
	}

	/**
	 * Only public fields are found, inherited ones included. A missing field answers null, and the
	 * field must be a String or the cast fails.
	 */
	private static String getField(IParameterWrapper params, String name) {
		try {
			Field field = params.getClass().getField(name);
			return (String) field.get(params);
		} catch (NoSuchFieldException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		}
	}
}
