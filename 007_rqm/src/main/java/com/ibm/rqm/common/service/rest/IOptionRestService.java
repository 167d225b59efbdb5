/*
 * Declares a REST service that creates, updates and reads options at three scopes: per user, per
 * project area and global (server-wide). Each scope has a create, an update and a get method, each
 * taking its own parameter wrapper. Create and get select an option by category string, while
 * update selects it by the option's UUID and carries the new value. The global create and update
 * methods declare only TeamRepositoryException, while the user and project ones also declare
 * TeamOperationCanceledException.
 */
package com.ibm.rqm.common.service.rest;

import com.ibm.team.process.common.advice.TeamOperationCanceledException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IOptionRestService extends ITeamModelledRestService {
	/**
	 * Constant names here are category keys for global (server-wide) options.
	 */
	public enum GlobalCategory {
		/** Set once the saved queries have been migrated. */
		SAVED_QUERY_MIGRATION,
		/** Set while the saved script type names still wait to be turned into ids. */
		SAVED_SCRIPT_TYPE_UPDATION
	}

	/**
	 * Category keys for options kept per project area, set alongside the global keys in
	 * GlobalCategory.
	 */
	public enum ProjectCategory {
		ARTIFACT_STATE_TRANSITION_CONSTRAINTS,
		RQM_RELATED_LINKS,
		RQM_REPORT_SERVER,
		EXECUTION_SYSTEM_CONSTRAINTS,
		MANUALSCRIPT_CONVERTOR_DICTIONARY_CATEGORY,
		SHARED_RESOURCES_LOCATION_CATEGORY,
		TESTCASE_SYSTEM_PREFERENCE,
		TESTSCRIPT_SYSTEM_PREFERENCE,
		REQUIREMENT_RISK_PREFERENCE,
		PROJECT_TABLE_SETTINGS,
		CONFIGURATION_PREFERENCE
	}

	public IOption postCreateUserOption(CreateOptionParameters parameters) throws TeamOperationCanceledException, TeamRepositoryException;

	public IOption postCreateProjectOption(CreateOptionParameters parameters) throws TeamOperationCanceledException, TeamRepositoryException;

	public IOption postCreateGlobalOption(CreateOptionParameters parameters) throws TeamRepositoryException;

	public IOption postUpdateUserOption(UpdateOptionParameters parameters) throws TeamOperationCanceledException, TeamRepositoryException;

	public IOption postUpdateProjectOption(UpdateOptionParameters parameters) throws TeamOperationCanceledException, TeamRepositoryException;

	public IOption postUpdateGlobalOption(UpdateOptionParameters parameters) throws TeamRepositoryException;

	public IOption getUserOption(GetOptionParameters parameters) throws TeamRepositoryException;

	public IOption getProjectOption(GetOptionParameters parameters) throws TeamRepositoryException;

	public IOption getGlobalOption(GetOptionParameters parameters) throws TeamRepositoryException;

	/**
	 * Carries a category and value for the new option; projectAreaItemId names the project area
	 * for project-scoped calls.
	 */
	public final class CreateOptionParameters implements IParameterWrapper {
		public UUID projectAreaItemId;
		public String category;
		public String value;
	}

	public final class UpdateOptionParameters implements IParameterWrapper {
		public UUID projectAreaItemId;
		public String value;
		/**
		 * Identifies the option to change directly, so unlike the create and get parameters no
		 * category is carried.
		 */
		public UUID optionUuid;
	}

	public final class GetOptionParameters implements IParameterWrapper {
		public UUID projectAreaItemId;
		public String category;
	}
}
