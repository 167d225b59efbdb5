package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.editor.dto.ActionMenu;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The menus and menu items of the web UI that a project area's process hides.
 */
public interface IHiddenMenusWebUIInitializerRestService extends ITeamModelledRestService {

	public static final class ParamsGetHiddenMenus implements IParameterWrapper {
		/**
		 * A UUID, under a name ProcessUtil does not look up, so that helper finds no process
		 * context for these parameters.
		 */
		public UUID projectAreaUUID;
	}

	public ActionMenu[] getHiddenMenusEntries(ParamsGetHiddenMenus params) throws TeamRepositoryException;
}
