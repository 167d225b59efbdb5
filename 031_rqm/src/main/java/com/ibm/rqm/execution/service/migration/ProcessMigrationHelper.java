/*
 * Migrates the execution component's process customization XML during import. migrateProcess
 * parses the customization, then runs two passes that add Replacement entries to one sorted set.
 * The first inserts missing sequencer and build-record change events after the behavior start tag.
 * The second inserts missing editActualResult, lock and unlock actions after the last action of
 * each role's result-save permission that has edit. If anything was found, processReplacements
 * applies it to the original text; otherwise the inherited migrateCustomization runs. The
 * operation-list methods tell the base class which operations to add or remove for data of model
 * version 7 or older.
 */
package com.ibm.rqm.execution.service.migration;

import com.ibm.rqm.process.migration.RQMProcessMigrationHelper;
import com.ibm.team.process.internal.common.model.settings.BehaviorElement;
import com.ibm.team.process.internal.common.model.settings.ChangeEventConfiguration;
import com.ibm.team.process.internal.common.model.settings.OperationPermissionsConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionActionElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsRoleElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.common.model.specification.ProjectConfigurationElement;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.SortedSet;
import java.util.TreeSet;

public final class ProcessMigrationHelper extends RQMProcessMigrationHelper
{

	/**
	 * Id of the build-record update change event; also matched when scanning the existing events.
	 */
	public static final String BUILD_COMPLETE_EVENT_CATEGORY_ID = "com.ibm.rqm.buildintegration.buildrecord.update"; //$NON-NLS-1$

	@Override
	protected String getComponentId()
	{
		return "com.ibm.rqm.execution"; //$NON-NLS-1$
	}

	/**
	 * XML fragment for the step execute change event with its two follow-up actions, inserted
	 * verbatim; it starts with a line feed so it begins on its own line.
	 */
	private static final String CHG_EVNT_SEQUENCER_STEP_EXEC = "\n"
			+ "\t\t\t<project-change-event id=\"com.ibm.rational.test.lm.sequencer.step.execute\">\n"+
			"\t\t\t<followup-actions>\n"+
			"\t\t\t\t<followup-action id=\"com.ibm.rqm.execution.service.eventhandler.TestStepExecutionEventHandler\" name=\"TestStepExecutionEventHandler\"/>\n"+
			"\t\t\t<followup-action id=\"com.ibm.rational.test.lm.service.spi.AutomationExecutionEventHandler\" name=\"AutomationExecutionEventHandler\"/>\n"+
			"\t\t\t</followup-actions>\n"+
			"\t\t</project-change-event>\n"; //$NON-NLS-1$

	private static final String CHG_EVNT_SEQUENCER_STEP_EXEC_UPD = "\n"+
			"\t\t\t<project-change-event id=\"com.ibm.rational.test.lm.sequencer.step.execute.update\">\n"+
			"\t\t\t<followup-actions>\n"+
			"\t\t\t\t<followup-action id=\"com.ibm.rational.test.lm.sequencer.service.eventhandlers.StepExecutionUpdateHandler\" name=\"StepExecutionUpdateHandler\"/>\n"+
			"\t\t\t</followup-actions>\n"+
			"\t\t</project-change-event>\n"; //$NON-NLS-1$

	/**
	 * Fragment for the build-record update event, tied to the build complete handler.
	 */
	private static final String CHG_EVNT_BUILDREC_UPD = "\n"+
			"\t\t\t<project-change-event id=\"com.ibm.rqm.buildintegration.buildrecord.update\">\n"+
			"\t\t\t<followup-actions>\n"+
			"\t\t\t\t<followup-action id=\"com.ibm.rational.test.lm.sequencer.service.eventhandlers.BuildCompleteHandler\" name=\"BuildCompleteEventHandler\"/>\n"+
			"\t\t\t</followup-actions>\n"+
			"\t\t</project-change-event>\n"; //$NON-NLS-1$


	/**
	 * Operation whose role permissions get the extra actions.
	 */
	private static final String PERM_EXEC_RESULT_SAVE_OPERATION = "com.ibm.rqm.execution.result.save"; //$NON-NLS-1$
	private static final String PERM_ACTION_ID = "action id="; //$NON-NLS-1$
	private static final String PERM_ACTION_EDIT_ACTUAL_RESULT = "editActualResult"; //$NON-NLS-1$
	private static final String PERM_ACTION_EDIT = "edit"; //$NON-NLS-1$
	private static final String PERM_ACTION_LOCK = "lock"; //$NON-NLS-1$
	private static final String PERM_ACTION_UNLOCK = "unlock"; //$NON-NLS-1$

	private static final String QUOTE= "\""; //$NON-NLS-1$
	/**
	 * OPEN_TAG, PERM_ACTION_ID, QUOTE, the action name and CLOSE_TAG build lines such as four tabs
	 * then <action id="lock"/>.
	 */
	private static final String OPEN_TAG = "\t\t\t\t<"; //$NON-NLS-1$
	private static final String CLOSE_TAG = "/>"; //$NON-NLS-1$


	public static final String LEGACY_SUITE_SAVE_OP = "com.ibm.rqm.execution.testsuite.save";
	public static final String LEGACY_SUITE_EXECUTE_OP = "com.ibm.rqm.execution.testsuite.execute";
	/**
	 * Data of version 7 or older gains the tser save operation and loses both legacy suite
	 * operations.
	 */
	private static final String[] NEW_PROJECT_OPS_IN_30 = new String[]{"com.ibm.rqm.execution.tser.save"};
	private static final String[] LEGACY_PROJECT_OPS_IN_30 = new String[]{LEGACY_SUITE_SAVE_OP, LEGACY_SUITE_EXECUTE_OP};


	@Override
	protected String[] getNewProjectOperations(String exportedDataVersion)
	{
		// Integer.valueOf throws NumberFormatException on a non-numeric version; the Integer
		// MODEL_VERSION is unboxed in the comparison below.
		int versionInt = Integer.valueOf(exportedDataVersion).intValue();

		// E.g. version 7 gives NEW_PROJECT_OPS_IN_30, version 8 the inherited EMPTY_RESULT.
		if (versionInt <=ExecutionComponentMigrationHandlerV7.MODEL_VERSION ){
			return NEW_PROJECT_OPS_IN_30;
		} else {
			return EMPTY_RESULT;
		}
	}

	@Override
	protected String[] getRemovedProjectOperations(String exportedDataVersion)
	{
		int versionInt = Integer.valueOf(exportedDataVersion).intValue();

		if (versionInt <=ExecutionComponentMigrationHandlerV7.MODEL_VERSION ){
			return LEGACY_PROJECT_OPS_IN_30;
		} else {
			return EMPTY_RESULT;
		}
	}

	@Override
	protected String migrateProcess(String exportedDataVersion, String originalCustomization, String originalXml) throws TeamRepositoryException
	{
		// Both passes add to this set, which orders entries by Replacement's own comparison and
		// does not add one that compares equal to an entry already present.
		final SortedSet<Replacement> replacements = new TreeSet<Replacement>();

		final ProcessSpecificationModel model = createSpecificationModel(originalCustomization);
		// Line break style of the customization, used only for the inserted permission actions;
		// the change-event fragments carry their own line feeds.
		final String newLine = getNewLine(originalCustomization);

		final ProjectConfigurationElement project = model.getProjectConfiguration();

		migrateProjectChangeEventId(project, originalCustomization, replacements, exportedDataVersion);
		migratePermissions(project, replacements, newLine);

		// Any insertion means the edited text is returned and the base migrateCustomization is not
		// called.
		if (!replacements.isEmpty()) {
			return processReplacements(originalCustomization, replacements);
		}
		// nothing to migrate
		return super.migrateCustomization(originalCustomization, originalXml);

	}

	private void migratePermissions(ProjectConfigurationElement project, SortedSet<Replacement> replacements, String newline) throws TeamRepositoryException
	{
		PermissionsElement perms = project.getPermissions();
		// No permissions element means no role to update.
		if (perms == null) {
			return;
		}
		PermissionsRoleElement [] roleElements = perms.getRoleElements();
		for (int j = 0; j < roleElements.length; j++) {

			PermissionsRoleElement roleElement = roleElements [j];

			OperationPermissionsConfiguration	operation = roleElement.getOperation(PERM_EXEC_RESULT_SAVE_OPERATION);
			// Roles without the result-save operation are left as they are.
			if (operation == null) continue;

			PermissionActionElement [] actions = operation.getActions();
			// A single any action already allows all actions; the length check also keeps
			// actions[0] from being read on an empty list.
			if (actions.length == 1 && actions[0].getId().equals("any")) { //$NON-NLS-1$
				//Nothing to do.
				continue;
			}
			boolean add_edit_actual_result = false;
			boolean add_lock = false;
			boolean add_unlock = false;

			boolean found_ear = false;
			boolean found_edit = false;
			boolean found_lock = false;
			boolean found_unlock = false;


			// Stays 0 when there are no actions, and then found_edit is false, so nothing is
			// inserted.
			int lastActionEndOffset = 0;
			for (int i = 0; i < actions.length; i ++) {
				String actionId = actions[i].getId();

				if (actionId.equals(PERM_ACTION_EDIT_ACTUAL_RESULT)) {
					found_ear = true;
				}
				if (actionId.equals(PERM_ACTION_EDIT)) {
					found_edit = true;
				}
				if (actionId.equals(PERM_ACTION_LOCK)) {
					found_lock = true;
				}
				if (actionId.equals(PERM_ACTION_UNLOCK)) {
					found_unlock = true;
				}
				// Only the final action's end offset is kept, so new actions go after it.
				if (i == actions.length -1) {
					lastActionEndOffset = actions[i].getEndOffset();
				}

			}
			// Missing actions are added only when edit is present; a role without edit is
			// untouched.
			if (!found_ear && found_edit) {
				add_edit_actual_result = true;
			}
			if (!found_lock && found_edit) {
				add_lock = true;
			}
			if (!found_unlock && found_edit) {
				add_unlock = true;
			}
			if (!add_edit_actual_result && !add_lock && !add_unlock) {
				//Nothing to do.
				continue;
			}

			// Each added action starts on a new line using the customization's line break.
			String actionStr = ""; //$NON-NLS-1$
			if (add_edit_actual_result) {
				actionStr += newline + OPEN_TAG+PERM_ACTION_ID+QUOTE+PERM_ACTION_EDIT_ACTUAL_RESULT+QUOTE+CLOSE_TAG; //$NON-NLS-1$
			}
			if (add_lock) {
				actionStr += newline + OPEN_TAG+PERM_ACTION_ID+QUOTE+PERM_ACTION_LOCK+QUOTE+CLOSE_TAG; //$NON-NLS-1$
			}
			if (add_unlock) {
				actionStr += newline + OPEN_TAG+PERM_ACTION_ID+QUOTE+PERM_ACTION_UNLOCK+QUOTE+CLOSE_TAG; //$NON-NLS-1$
			}
			// Start and end are equal, so this is an insertion one past the last action's end
			// offset; e.g. end offset 500 with edit and editActualResult present inserts the lock
			// and unlock lines at 501.
			replacements.add(new Replacement(lastActionEndOffset + 1, lastActionEndOffset + 1, actionStr));
		}
	}

	private void migrateProjectChangeEventId(ProjectConfigurationElement project, String originalCustomization, SortedSet<Replacement> replacements, String exportedDataVersion) {

		// Without a behavior element nothing is inserted.
		BehaviorElement behaviors = project.getBehavior();
		if (behaviors != null) {
			ChangeEventConfiguration[] changeEvents = behaviors.getChangeEventElements();
			boolean stepExecuteFound = false;
			boolean stepUpdateFound = false;
			boolean buildUpdateFound = false;
			// One past the behavior start tag's end offset, so new events become its first
			// children.
			int behaviorsStartTagEnd = behaviors.getStartTagEndOffset() + 1;
			// An event id found anywhere in the list counts as present.
			for (int i =0;i< changeEvents.length; i++ ) {
				ChangeEventConfiguration changeEvent = changeEvents [i];
				if ("com.ibm.rational.test.lm.sequencer.step.execute".equals(changeEvent.getId())) { //$NON-NLS-1$
					stepExecuteFound = true;
				} else if ("com.ibm.rational.test.lm.sequencer.step.execute.update".equals(changeEvent.getId())) { //$NON-NLS-1$
					stepUpdateFound = true;
				} else if (BUILD_COMPLETE_EVENT_CATEGORY_ID.equals(changeEvent.getId())) {
					buildUpdateFound = true;
				}
			}

			// Missing events are concatenated in the fixed order execute, execute update, build
			// update.
			String replacement = ""; //$NON-NLS-1$
			if (!stepExecuteFound) {
				replacement += CHG_EVNT_SEQUENCER_STEP_EXEC;
			}
			if (!stepUpdateFound) {
				replacement += CHG_EVNT_SEQUENCER_STEP_EXEC_UPD;
			}
			if (!buildUpdateFound) {
				replacement += CHG_EVNT_BUILDREC_UPD;
			}
			// E.g. with only the build update event present, both step fragments are inserted
			// together as one replacement.
			if (replacement.length() > 0) {
				replacements.add(new Replacement(behaviorsStartTagEnd, behaviorsStartTagEnd, replacement));
			}

		}
	}
}
