/*
 * Migrates a planning process specification XML by collecting text edits against offsets of the
 * parsed model and applying them together. migrateProcess and migrateProcessM2M parse the XML
 * once. Several passes then read that same model and add Replacement entries (start, end, text) to
 * one shared sorted set, which is handed to processReplacements with the unedited string. Every
 * offset therefore refers to the original text, not to text another pass has already changed, and
 * addSnapshotBehavior merges two inserts that land on the same offset. Inserted XML is assembled
 * from indented tag constants, and follow-up action names and descriptions are looked up for the
 * current locale.
 */
package com.ibm.rqm.planning.service.migration;

import com.ibm.rqm.process.migration.RQMProcessMigrationHelper;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.common.ModelElement;
import com.ibm.team.process.internal.common.model.settings.BehaviorElement;
import com.ibm.team.process.internal.common.model.settings.BehaviorRoleElement;
import com.ibm.team.process.internal.common.model.settings.ChangeEventConfiguration;
import com.ibm.team.process.internal.common.model.settings.OperationBehaviorConfiguration;
import com.ibm.team.process.internal.common.model.settings.OperationPermissionsConfiguration;
import com.ibm.team.process.internal.common.model.settings.PermissionActionElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsElement;
import com.ibm.team.process.internal.common.model.settings.PermissionsRoleElement;
import com.ibm.team.process.internal.common.model.specification.ConfigurationDataElement;
import com.ibm.team.process.internal.common.model.specification.ProcessSpecificationModel;
import com.ibm.team.process.internal.common.model.specification.ProjectConfigurationElement;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public final class ProcessMigrationHelper extends RQMProcessMigrationHelper {
	private static final Logger log = Logger.getLogger(ProcessMigrationHelper.class);

	/**
	 * Event id that addProjectChangeEventId searches for among the behavior's change events; it
	 * matches the id written inside CHG_EVNT_SCRIPT_ARCHIVE.
	 */
	public static final String SCRIPT_ARCHIVE_EVENT_CATEGORY_ID = "com.ibm.rqm.planning.script.archive"; //$NON-NLS-1$

	/**
	 * Complete change-event element inserted right after the behavior start tag; it begins and
	 * ends with a newline so it sits on its own lines.
	 */
	private static final String CHG_EVNT_SCRIPT_ARCHIVE = "\n\t\t\t<project-change-event id=\"com.ibm.rqm.planning.script.archive\">\n\t\t\t"
			+ "<followup-actions>\n\t\t\t\t<followup-action id=\"com.ibm.rqm.keyword.service.eventhandler.scriptArchiveEventHandler\" name=\"ScriptArchiveEventHandler\"/>\n\t\t\t"
			+ "</followup-actions>\n\t\t</project-change-event>\n"; //$NON-NLS-1$

	// Assumes that indentation is 2 tabs to match process.xml and beef up
	// additional tags
	private static final String INDENT = "\t\t"; //$NON-NLS-1$

	/**
	 * Role id of the behavior role that receives the plan and case snapshot operations.
	 */
	private static final String ROLE_ID_DEFAULT = "default"; //$NON-NLS-1$
	private static final String OP_ID_PLAN_SNAPSHOT = "com.ibm.rqm.planning.testplan.snapshot"; //$NON-NLS-1$
	private static final String OP_ID_CASE_SNAPSHOT = "com.ibm.rqm.planning.testcase.snapshot"; //$NON-NLS-1$
	private static final String OP_ID_SCRIPT_SNAPSHOT = "com.ibm.rqm.planning.testscript.snapshot"; //$NON-NLS-1$
	private static final String OP_ID_SUITE_SNAPSHOT = "com.ibm.rqm.planning.testsuite.snapshot"; //$NON-NLS-1$
	/**
	 * Action id that stands for every action of an operation; hasPermission and addPermission
	 * treat it as granting all of them.
	 */
	private static final String ACTION_ANY = "any"; //$NON-NLS-1$
	private static final String ACTION_SNAPSHOT = "snapshot"; //$NON-NLS-1$
	private static final String PERM_ACTION_EDIT = "edit"; //$NON-NLS-1$
	private static final String PERM_ACTION_LOCK = "lock"; //$NON-NLS-1$
	private static final String PERM_ACTION_UNLOCK = "unlock"; //$NON-NLS-1$

	/**
	 * Tag constants are indented by nesting depth: behavior two tabs, role three, operation four,
	 * followup-actions five, each followup-action six.
	 */
	private static final String TAG_BEHAVIOR = INDENT + "<behavior>"; //$NON-NLS-1$
	private static final String TAG_ROLE_DEFAULT = "\t\t\t<role id=\"" + ROLE_ID_DEFAULT + "\">"; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String TAG_OP_PLAN_SNAP = "\t\t\t\t<project-operation id=\"" //$NON-NLS-1$
			+ OP_ID_PLAN_SNAPSHOT + "\">"; //$NON-NLS-1$
	private static final String TAG_OP_CASE_SNAP = "\t\t\t\t<project-operation id=\"" //$NON-NLS-1$
			+ OP_ID_CASE_SNAPSHOT + "\">"; //$NON-NLS-1$
	private static final String TAG_FOLLOWUP_ACTNS = "\t\t\t\t\t<followup-actions>"; //$NON-NLS-1$
	/**
	 * The {0} and {1} placeholders are filled by translateNameDesc with the localized name and
	 * description.
	 */
	private static final String TAG_FOLLOWUP_ACTN_PHS = "\t\t\t\t\t\t"
			+ "<followup-action id=\"com.ibm.rqm.process.service.snapshotTestPhases\" name=\"{0}\" description=\"{1}\" />"; //$NON-NLS-1$
	private static final String TAG_FOLLOWUP_ACTN_SZG = "\t\t\t\t\t\t"
			+ "<followup-action id=\"com.ibm.rqm.process.service.snapshotSizing\" name=\"{0}\" description=\"{1}\" />"; //$NON-NLS-1$
	private static final String TAG_FOLLOWUP_ACTN_TER = "\t\t\t\t\t\t"
			+ "<followup-action id=\"com.ibm.rqm.execution.service.snapshotTestExecutionRecords\" name=\"{0}\" description=\"{1}\"/>"; //$NON-NLS-1$
	private static final String TAG_FOLLOWUP_ACTN_TSER = "\t\t\t\t\t\t"
			+ "<followup-action id=\"com.ibm.rqm.execution.service.snapshotTestSuiteExecutionRecords\" name=\"{0}\" description=\"{1}\" />"; //$NON-NLS-1$
	private static final String TAG_FOLLOWUP_ACTN_REQ = "\t\t\t\t\t\t"
			+ "<followup-action id=\"com.ibm.rqm.requirement.service.snapshotRequirements\" name=\"{0}\" description=\"{1}\" />"; //$NON-NLS-1$
	private static final String TAG_FOLLOWUP_ACTN_REQ_ARTIFACTS = "\t\t\t\t\t\t"
			+ "<followup-action id=\"com.ibm.rqm.requirement.service.snapshotRequirementArtifacts\" name=\"{0}\" description=\"{1}\" />"; //$NON-NLS-1$
	private static final String TAG_FOLLOWUP_ACTNS_END = "\t\t\t\t\t</followup-actions>"; //$NON-NLS-1$
	private static final String TAG_OP_END = "\t\t\t\t</project-operation>"; //$NON-NLS-1$
	private static final String TAG_ROLE_END = "\t\t\t</role>"; //$NON-NLS-1$
	private static final String TAG_BEHAVIOR_END = INDENT + "</behavior>"; //$NON-NLS-1$

	/**
	 * {0} is filled with the new operation id in mapActionToOperation; the action line below is
	 * fixed to "any".
	 */
	private static final String TAG_PERM_PROJ_OP = "\t\t\t\t<project-operation id=\"{0}\">"; //$NON-NLS-1$
	private static final String TAG_PERM_PROJ_OP_ACTION = "\t\t\t\t\t"
			+ "<action id=\"any\"/>"; //$NON-NLS-1$
	private static final String TAG_PERM_PROJ_OP_END = "\t\t\t\t</project-operation>"; //$NON-NLS-1$
	/**
	 * Open and close halves that addPermission wraps around an action id, e.g. unlock gives
	 * <action id="unlock"/>.
	 */
	private static final String TAG_PERM_OP_ACTION_OPEN = "\t\t\t\t\t"
			+ "<action id=\""; //$NON-NLS-1$
	private static final String TAG_PERM_OP_ACTION_CLOSE = "\"/>"; //$NON-NLS-1$

	@Override
	protected String getComponentId() {
		return "com.ibm.rqm.planning"; //$NON-NLS-1$
	}

	@Override
	protected String[] getNewProjectOperations(String exportedDataVersion) {
		// Integer.valueOf throws NumberFormatException if the exported version is not a plain
		// integer; both outcomes return the same array.
		if (Integer.valueOf(exportedDataVersion).intValue() < PlanningMigrationHandlerV6.MODEL_VERSION.intValue()) {
			return NEW_PROJECT_OPS_IN_30; 
		}

		return NEW_PROJECT_OPS_IN_30;
	}

	/**
	 * Three operation ids; the trailing comma in the initializer is legal Java and adds no
	 * element.
	 */
	private static final String[] NEW_PROJECT_OPS_IN_30 = {
			"com.ibm.rqm.login", //$NON-NLS-1$
			"com.ibm.rqm.planning.testsuite.save", "com.ibm.rqm.planning.testsuite.execute",//$NON-NLS-1$//$NON-NLS-2$
	};

	@Override
	protected String migrateProcess(String exportedDataVersion, String specificationXml, String originalXml)
			throws TeamRepositoryException {

		// TreeSet keeps Replacements in their compareTo order; adding one that compares equal to
		// an existing entry returns false and the new one is dropped.
		SortedSet replacements = new TreeSet();

		ProcessSpecificationModel specificationModel = createSpecificationModel(specificationXml);
		ProjectConfigurationElement projectConfiguration = specificationModel.getProjectConfiguration();

		// Passes run in this order on the same parsed model, so each uses offsets of the unedited
		// specificationXml.
		addProjectChangeEventId(specificationModel.getProjectConfiguration().getBehavior(), specificationXml,
				replacements, exportedDataVersion);

		mapExistingSnapshotActionsToNewOperations(specificationModel.getProjectConfiguration(), replacements,
				specificationXml);

		// Passes the current component version, not exportedDataVersion, as the version argument.
		addSnapshotBehavior(specificationModel.getProjectConfiguration(), replacements, specificationXml,
				getCurrentVersion(getComponentId()));

		updateDashboardName(projectConfiguration, replacements, specificationXml);

		// The line separator is taken once from the specification and reused for every inserted
		// block.
		String newLine = getNewLine(specificationXml);
		migratePermissions(projectConfiguration, replacements, newLine);

		String result = processReplacements(specificationXml, replacements);

		// Any edit from any pass counts; with none, the untouched specification goes to the
		// generic customization migration instead.
		if (replacements.size() > 0) {
			return (result);
		} else {
			// Nothing required, pass through to generic migration
			return (super.migrateCustomization(specificationXml, originalXml));
		}
	}

	private void updateDashboardName(ProjectConfigurationElement projectConfiguration, SortedSet<Replacement> replacements,
			String specificationXml) {
		// Only configuration data with the dashboard templates id is examined; other data entries
		// are skipped.
		ConfigurationDataElement[] allConfigData = (projectConfiguration.getData().getConfigurationData());
		for (ConfigurationDataElement configData : allConfigData) {
			if ("com.ibm.team.dashboard.configuration.templates".equals(configData.getId())) { //$NON-NLS-1$
				IProcessConfigurationElement[] configElements = configData.getElements();
				for (IProcessConfigurationElement configElement : configElements) {
					// Matches dashboard-template elements whose type attribute is "contributor";
					// each match gets its own start-tag replacement.
					if ("dashboard-template".equals(configElement.getName()) //$NON-NLS-1$
							&& "contributor".equals(configElement.getAttribute("type"))) { //$NON-NLS-1$//$NON-NLS-2$
						ModelElement configModelElement = (ModelElement) configElement;
						String closingTag = ""; //$NON-NLS-1$

						// When the element ends one character after its start tag closes, the
						// element is the start tag alone, i.e. self-closing like
						// <dashboard-template type="contributor"/>, so the "/" must be written
						// back.
						if (((configModelElement.getStartTagEndOffset()) + 1) == configModelElement.getEndOffset()) {
							closingTag = "/"; //$NON-NLS-1$
						}

						String dashboardTitleKey = "label.dashboardTitle"; //$NON-NLS-1$
						// The resource key is passed to getNLS both as key and as the second
						// argument.
						String dashboardTitle = getNLS(dashboardTitleKey, dashboardTitleKey, getLocale());

						// The apostrophe is written as the XML entity &apos; so the attribute
						// value stays well formed; ${scope} is kept literally in the text.
						String replacement = "<dashboard-template title=\"${scope}&apos;s " + dashboardTitle + "\" type=\"contributor\"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								+ closingTag;


						// title already exists, need to replace it.
						Replacement existingNextReplacment = new Replacement(configModelElement.getStartOffset(),
								configModelElement.getStartTagEndOffset(), replacement);
						replacements.add(existingNextReplacment);
					}
				}
			}
		}
	}

	@Override
	protected String migrateProcessM2M(String specificationXml, String originalXml) throws TeamRepositoryException {

		// Same passes as migrateProcess except the dashboard title and lock/unlock permission
		// updates.
		SortedSet replacements = new TreeSet();

		ProcessSpecificationModel specificationModel = createSpecificationModel(specificationXml);

		addProjectChangeEventId(specificationModel.getProjectConfiguration().getBehavior(), specificationXml, replacements,
				getCurrentVersion(getComponentId()));

		mapExistingSnapshotActionsToNewOperations(specificationModel.getProjectConfiguration(), replacements,
				specificationXml);

		addSnapshotBehavior(specificationModel.getProjectConfiguration(), replacements, specificationXml,
				getCurrentVersion(getComponentId()));

		String result = processReplacements(specificationXml, replacements);

		if (replacements.size() > 0) {
			// Unlike migrateProcess, the superclass M2M migration always runs, on the edited text
			// when there were edits.
			return super.migrateProcessM2M(result, originalXml);
		} else {
			return super.migrateProcessM2M(specificationXml, originalXml);
		}
	}

	private void addProjectChangeEventId(BehaviorElement behaviors, String customizationXml, SortedSet replacements,
			String exportedDataVersion) {
		// With no behavior element nothing is inserted here; the behavior skeleton from
		// addSnapshotBehavior does not contain this change event.
		if (behaviors != null) {
			// Look for the script archive change event and create it if it
			// does not exist.

			ChangeEventConfiguration[] changeEvents = behaviors.getChangeEventElements();
			boolean bFoundHandler = false;

			// One past the '>' of <behavior>, i.e. the first position inside the element;
			// addSnapshotBehavior inserts a default role at this same offset.
			int behaviorsElementStartTagEndOffset = behaviors.getStartTagEndOffset() + 1;

			for (int i = 0; i < changeEvents.length; i++) {
				if (SCRIPT_ARCHIVE_EVENT_CATEGORY_ID.equals(changeEvents[i].getId())) {
					bFoundHandler = true;
					break;
				}
			}

			// Insert-only replacement (start equals end), added at most once since the search
			// stops at the first match.
			if (!bFoundHandler) {
				replacements.add(new Replacement(behaviorsElementStartTagEndOffset, behaviorsElementStartTagEndOffset,
						CHG_EVNT_SCRIPT_ARCHIVE));
			}
		}
	}

	private void mapExistingSnapshotActionsToNewOperations(ProjectConfigurationElement projectConfiguration,
			SortedSet<Replacement> replacements, String customizationXml) throws TeamRepositoryException {

		PermissionsElement permissions = projectConfiguration.getPermissions();
		String newline = getNewLine(customizationXml);

		// The four mappings below rename per-role permissions and do not create a permissions
		// element when it is absent.
		if (permissions == null) { // no other updates if no permissions are set
			return;
		}

		// map from: <project-operation id="OLD_OPERATION">
		// <action id="OLD_ACTION"/>
		// </project-operation>
		//
		// to:
		//
		// <project-operation id="NEW_OPERATION">
		// <action id="any"/>
		// </project-operation>
		ActionToOpMap[] actionToOpMapping = { new ActionToOpMap("com.ibm.rqm.planning.testplan.save", ACTION_SNAPSHOT, //$NON-NLS-1$
				OP_ID_PLAN_SNAPSHOT, ACTION_ANY),

				new ActionToOpMap("com.ibm.rqm.planning.testcase.save", ACTION_SNAPSHOT, //$NON-NLS-1$
						OP_ID_CASE_SNAPSHOT, ACTION_ANY),

				new ActionToOpMap("com.ibm.rqm.planning.testscript.save", ACTION_SNAPSHOT, //$NON-NLS-1$
						OP_ID_SCRIPT_SNAPSHOT, ACTION_ANY),

				new ActionToOpMap("com.ibm.rqm.planning.testsuite.save", ACTION_SNAPSHOT, //$NON-NLS-1$
						OP_ID_SUITE_SNAPSHOT, ACTION_ANY) };

		PermissionsRoleElement[] roles = permissions.getRoleElements();
		for (PermissionsRoleElement role : roles) {
			// Collects every generated operation for this role so they go in as one insert after
			// the role start tag, rather than four inserts at the same offset.
			StringBuffer updatedOperations = new StringBuffer();

			for (ActionToOpMap actionToOp : actionToOpMapping) {
				String projectOperation = mapActionToOperation(role, actionToOp, newline, replacements);
				if (projectOperation != null) {
					updatedOperations.append(projectOperation);
				}
			}

			// Append back to role, new operations (if any) which enable the
			// actions as operations
			int startOffset = role.getStartTagEndOffset() + 1;
			// This is added only when something maps, so the caller's non-empty check reflects
			// real changes.
			if (updatedOperations.length() > 0) {
				replacements.add(new Replacement(startOffset, startOffset, updatedOperations.toString()));
			}
		}
	}

	private String mapActionToOperation(PermissionsRoleElement role, ActionToOpMap actionToOp, String newline,
			SortedSet<Replacement> replacements) {

		String updatedOperation = null;

		// A role without the old operation, or with neither the old action nor "any" in it, yields
		// null and no edit.
		OperationPermissionsConfiguration operation = role.getOperation(actionToOp.oldOperationId);
		if (operation != null && hasPermission(operation, actionToOp.oldActionId)) {

			List<String> tags = Arrays.asList(TAG_PERM_PROJ_OP, TAG_PERM_PROJ_OP_ACTION, TAG_PERM_PROJ_OP_END);
			// The joined tags start with a newline and have none at the end; MessageFormat fills
			// {0} of the operation tag with the new id.
			updatedOperation = MessageFormat.format(tagsToString(tags, newline), actionToOp.newOperationId);

			// strip the action from the old custom operation
			PermissionActionElement customAction = operation.getAction(actionToOp.oldActionId);
			if (customAction != null) { // not configured means never set, not
										// set to false
				Replacement replacement = new Replacement(customAction.getStartOffset(), customAction.getEndOffset() + 1, ""); //$NON-NLS-1$
				replacements.add(replacement);
			}
		}

		return updatedOperation;
	}

	/**
	 * Only the presence of an action element is checked: an explicit element for actionId, or else
	 * an "any" element, returns true; neither returns false.
	 */
	private boolean hasPermission(OperationPermissionsConfiguration operation, String actionId) {
		if (operation.getAction(actionId) == null) {
			if (operation.getAction(ACTION_ANY) != null) {
				return true;
			}
			// else no permissions are set in this operation
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Adds the snapshot behavior (behavior element, default role or snapshot
	 * operations) where it is missing from the process specification.
	 */
	private void addSnapshotBehavior(ProjectConfigurationElement projectConfiguration, SortedSet replacements,
			String customizationXml, String exportedDataVersion) {
		String newLine = getNewLine(customizationXml);
		String locale = this.getLocale();

		// The three cases below are exclusive: missing behavior, missing default role, or missing
		// snapshot operations in an existing default role.
		if (projectConfiguration == null) {
			return;
		}

		// Behaviors must exist prior to new or changed behaviors. If necessary,
		// need to add
		// as first entity in snapshots processes before more new Snapshot
		// behaviors are added.

		BehaviorElement behaviors = projectConfiguration.getBehavior();
		if (behaviors == null) {
			// Insert new behavior just after <project-configuration>. Note
			// replacement start/end offsets
			// designed to insert after tag close.
			int start = projectConfiguration.getStartTagEndOffset() + 1;
			Replacement behaviorReplacement = new Replacement(start, start, getTags(TAG_BEHAVIOR, newLine, locale));

			replacements.add(behaviorReplacement);
			return;
		}

		BehaviorRoleElement defaultRole = behaviors.getRoleElement(ROLE_ID_DEFAULT);
		if (defaultRole == null) {
			// No default role, so no default behaviors. Bring over a
			// skeleton--inserted right after <behavior>
			int start = behaviors.getStartTagEndOffset() + 1;
			Replacement roleReplacement = new Replacement(start, start, getTags(TAG_ROLE_DEFAULT, newLine, locale));

			// addProjectChangeEventId may already have inserted at this exact offset; if the set
			// rejects this entry as equal, the role text is prefixed to the existing entry's text
			// so the role comes first and the change event follows.
			if (!replacements.add(roleReplacement)) {
				// Jammed behavior on this offset already, add this change to it
				Iterator itr = replacements.iterator();
				while (itr.hasNext()) {
					Replacement preExisting = (Replacement) itr.next();
					// Matches on start offset only and stops at the first such entry.
					if (preExisting.start == roleReplacement.start) {
						preExisting.text = roleReplacement.text + preExisting.text;
						break;
					}
				}
			}
			return;
		}

		OperationBehaviorConfiguration newPlanSnap = null;
		OperationBehaviorConfiguration newCaseSnap = null;

		StringBuffer opsToAdd = new StringBuffer();

		// If operation exists, then new XML specification will be complete
		newPlanSnap = defaultRole.getOperation(OP_ID_PLAN_SNAPSHOT);
		if (newPlanSnap == null) {
			opsToAdd.append(getTags(TAG_OP_PLAN_SNAP, newLine, locale));
		}

		newCaseSnap = defaultRole.getOperation(OP_ID_CASE_SNAPSHOT);
		if (newCaseSnap == null) {
			opsToAdd.append(getTags(TAG_OP_CASE_SNAP, newLine, locale));
		}

		// Both missing operations are joined into one insert after the default role start tag;
		// when both already exist no edit is added.
		if (opsToAdd.length() > 0) {
			int startOffset = defaultRole.getStartTagEndOffset() + 1;
			Replacement operationReplacement = new Replacement(startOffset, startOffset, opsToAdd.toString());
			replacements.add(operationReplacement);
		}

	}

	/**
	 * The level argument must be one of the four start-tag constants; any other value leaves the
	 * list empty and the result is just the newline.
	 */
	private String getTags(String level, String newLine, String locale) {
		List<String> tags = new ArrayList<String>();

		if (TAG_BEHAVIOR.equals(level)) {
			// The behavior node with the default role
			tags.addAll(buildBehavior(newLine, locale));

		} else if (TAG_ROLE_DEFAULT.equals(level)) {
			// The default role with its snapshot operations
			tags.addAll(buildDefaultRole(newLine, locale));

		} else if (TAG_OP_PLAN_SNAP.equals(level)) {
			// Just this operation in question
			tags.addAll(buildPlanOp(newLine, locale));

		} else if (TAG_OP_CASE_SNAP.equals(level)) {
			// Just this operation in question
			tags.addAll(buildCaseOp(newLine, locale));
		}

		String tagged = tagsToString(tags, newLine);
		// The text is built before the level check, so formatting runs even when debug logging is
		// off.
		log.debug(MessageFormat.format("getTags: for [{0}] --> {1}", level, tagged)); //$NON-NLS-1$

		return tagged;

	}

	/**
	 * Nesting is behavior, default role, then plan and case snapshot operations, matching the
	 * indentation in each constant.
	 */
	private List<String> buildBehavior(String newLine, String locale) {
		List<String> tags = new ArrayList<String>();

		tags.add(TAG_BEHAVIOR);
		tags.addAll(buildDefaultRole(newLine, locale));
		tags.add(TAG_BEHAVIOR_END);

		return tags;
	}

	private List<String> buildDefaultRole(String newLine, String locale) {
		List<String> tags = new ArrayList<String>();
		tags.add(TAG_ROLE_DEFAULT);
		tags.addAll(buildPlanOp(newLine, locale));
		tags.addAll(buildCaseOp(newLine, locale));
		tags.add(TAG_ROLE_END);

		return tags;
	}

	private List<String> buildPlanOp(String newLine, String locale) {
		List<String> tags = new ArrayList<String>();

		tags.add(TAG_OP_PLAN_SNAP);
		tags.add(TAG_FOLLOWUP_ACTNS);
		// The plan snapshot operation gets five follow-up actions, each with a name and
		// description looked up by resource key.
		tags.add(translateNameDesc(TAG_FOLLOWUP_ACTN_PHS, "planSnapshot.TestPhases.name", "planSnapshot.TestPhases.desc",
				locale));
		tags.add(translateNameDesc(TAG_FOLLOWUP_ACTN_SZG, "planSnapshot.TestSizing.name", "planSnapshot.TestSizing.desc",
				locale));
		tags.add(translateNameDesc(TAG_FOLLOWUP_ACTN_TER, "planSnapshot.TER.name", "planSnapshot.TER.desc", locale));
		tags.add(translateNameDesc(TAG_FOLLOWUP_ACTN_TSER, "planSnapshot.TSER.name", "planSnapshot.TSER.desc", locale));
		tags.add(translateNameDesc(TAG_FOLLOWUP_ACTN_REQ_ARTIFACTS, "planSnapshot.Requirement.name",
				"planSnapshot.Requirement.desc", locale));
		tags.add(TAG_FOLLOWUP_ACTNS_END);

		tags.add(TAG_OP_END);

		return tags;
	}

	private List<String> buildCaseOp(String newLine, String locale) {
		List<String> tags = new ArrayList<String>();

		tags.add(TAG_OP_CASE_SNAP);
		tags.add(TAG_FOLLOWUP_ACTNS);
		// The case snapshot operation has a single follow-up action, the requirements one, not the
		// requirement artifacts action used for plans.
		tags.add(translateNameDesc(TAG_FOLLOWUP_ACTN_REQ, "caseSnapshot.Requirement.name",
				"caseSnapshot.Requirement.desc", locale));
		tags.add(TAG_FOLLOWUP_ACTNS_END);

		tags.add(TAG_OP_END);

		return tags;
	}

	private String translateNameDesc(String message, String nameResource, String descResource, String locale) {
		// Each resource key is also passed as the second argument to getNLS.
		String name = getNLS(nameResource, nameResource, locale);
		String desc = getNLS(descResource, descResource, locale);

		// Name and description are inserted as given, into the name and description attributes of
		// the template.
		String result = MessageFormat.format(message, name, desc);
		log.debug(MessageFormat.format("translateNameDesc: for name: [{0}]; desc: [{1}] --> {2}", nameResource, //$NON-NLS-1$
				descResource, result));

		return result;
	}

	/**
	 * Joins tags with a leading newline and separators but no trailing newline, e.g. ["a","b"]
	 * gives "\na\nb"; the text that followed the insert point then continues right after the last
	 * tag.
	 */
	private String tagsToString(List<String> tags, String newLine) {
		StringBuffer tagsStr = new StringBuffer();
		tagsStr.append(newLine);

		Iterator<String> itr = tags.iterator();
		while (itr.hasNext()) {
			tagsStr.append(itr.next());
			if (itr.hasNext()) { // no newline at end of tags
				tagsStr.append(newLine);
			}
		}

		return tagsStr.toString();
	}

	/**
	 * One mapping of an old operation and action to a new operation and action, used by
	 * mapExistingSnapshotActionsToNewOperations.
	 */
	private class ActionToOpMap {
		public String oldOperationId;
		public String oldActionId;
		public String newOperationId;
		public String newActionId;

		public ActionToOpMap(String oldOperationId, String oldActionId, String newOperationId, String newActionId) {
			this.oldOperationId = oldOperationId;
			this.oldActionId = oldActionId;
			this.newOperationId = newOperationId;
			this.newActionId = newActionId;
		}
	}
	
	private void migratePermissions(ProjectConfigurationElement projectConfiguration, SortedSet<Replacement> replacements,
			String newline) throws TeamRepositoryException {
		// Check if there are already permissions which need to be updated
		PermissionsElement permissions = projectConfiguration.getPermissions();

		// Without a permissions element no role can hold lock actions, so there is nothing to add.
		if (permissions == null) {
			return;
		}
		String[] ops = { //
		"com.ibm.rqm.planning.testcase.save", //$NON-NLS-1$
		"com.ibm.rqm.planning.testplan.save", //$NON-NLS-1$
		"com.ibm.rqm.planning.testscript.save", //$NON-NLS-1$
		"com.ibm.rqm.planning.testsuite.save" //$NON-NLS-1$
		};

		PermissionsRoleElement[] roles = permissions.getRoleElements();
		// Each of the four save operations in each role is checked; roles lacking an operation are
		// skipped inside addPermission.
		for (PermissionsRoleElement role : roles) {
			for (String opId : ops) {
				OperationPermissionsConfiguration operation = role.getOperation(opId);
				// Adds "unlock" only where "lock" is already granted, e.g. <action
				// id="edit"/><action id="lock"/> gains <action id="unlock"/> after the lock
				// element.
				addPermission(operation, PERM_ACTION_UNLOCK, PERM_ACTION_LOCK, replacements, newline);
			}
		}

	}
	
	private void addPermission(OperationPermissionsConfiguration operation, String tgtPermAction,
			String condPermAction, SortedSet<Replacement> replacements, String newline) throws TeamRepositoryException {
		if (operation == null) {
			return;
		}

		boolean foundTgtPermAction = false;
		boolean foundCondPermAction = false;
		// Stays 0 only when there are no actions, and in that case foundCondPermAction is false,
		// so 0 is never used as an offset.
		int lastActionEndOffset = 0;

		PermissionActionElement[] actions = operation.getActions();
		// A lone "any" action already covers unlock; if "any" appears alongside other actions the
		// loop still runs.
		if ((actions.length == 1) && (actions[0].getId().equals(ACTION_ANY))){
			// Any permission is fine
			return;
		}

		// Reads the parsed model, so actions that mapActionToOperation deletes in the same
		// migration still count here and can be the last action.
		for (int i = 0; i < actions.length; i++) {
			String actionId = actions[i].getId();
			if (actionId.equals(condPermAction)) {
				foundCondPermAction = true;
			}
			if (actionId.equals(tgtPermAction)) {
				foundTgtPermAction = true;
			}
			if (i == (actions.length - 1)) {
				lastActionEndOffset = actions[i].getEndOffset();
			}
		}

		// An operation that already has the target action gets no duplicate.
		if (foundTgtPermAction){
			return;
		}
		
		if (!foundCondPermAction){
			return;
		}
		
		String actionStr = newline + TAG_PERM_OP_ACTION_OPEN + tgtPermAction
				+ TAG_PERM_OP_ACTION_CLOSE;
		// Inserted one past the last action's end offset, i.e. right after that element, on a new
		// line at the action indentation.
		Replacement replacement = new Replacement(lastActionEndOffset + 1, lastActionEndOffset + 1, actionStr);
		replacements.add(replacement);
	}
}
