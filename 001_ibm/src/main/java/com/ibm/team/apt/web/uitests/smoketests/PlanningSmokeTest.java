/*
 * Runs an end-to-end smoke scenario against the web planning editor through page objects,
 * asserting the visible UI state after each step. setUp uses the `$` builder to create a project
 * area with two iterations, the admin user as a Scrum team member, and a deliverable. The scenario
 * then creates plans, work items, columns, links, notes pages, a dashboard widget and a custom
 * view, and edits a shared plan tree step by step. Private helpers find tree nodes inside a named
 * group by a path of summaries or of indexes, act through context menus, and often check that the
 * dirty indicator appears after an edit and clears after saving. Steps share the open browser page
 * and the fields set in setUp, so their order matters: later lookups use names and tree positions
 * that earlier steps produced.
 */
package com.ibm.team.apt.web.uitests.smoketests;

import java.util.Arrays;

import com.ibm.team.apt.web.uitests.PlanningTestProperties;
import com.ibm.team.apt.web.uitests.PlanningWebUITestCase;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AddLinkDialog;
import com.ibm.team.apt.web.uitests.internal.pageobjects.AddNewNotesPageDialog;
import com.ibm.team.apt.web.uitests.internal.pageobjects.ColorPalette;
import com.ibm.team.apt.web.uitests.internal.pageobjects.CustomPlanTreeView;
import com.ibm.team.apt.web.uitests.internal.pageobjects.DialogBoxPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.DropDownTypePlanItemColumn;
import com.ibm.team.apt.web.uitests.internal.pageobjects.EditWorkItemDialog;
import com.ibm.team.apt.web.uitests.internal.pageobjects.JazzDropdown;
import com.ibm.team.apt.web.uitests.internal.pageobjects.NotesTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanDetailsPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanItem;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanItemColumns;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanItemTreeNode;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanItemsContainer;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanItemsContainerHeader;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanQueryPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanRowPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlannedItemSummaryColumn;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningDropdowns;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorViewPropertiesPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningNavigationBarMenu;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningNavigationBarMenuDefinition;
import com.ibm.team.apt.web.uitests.internal.pageobjects.SelectPlanItemDialog;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TextTypePlanItemColumn;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TreeSelectionDialog;
import com.ibm.team.apt.web.uitests.internal.pageobjects.ViewConfigurations;
import com.ibm.team.apt.web.uitests.internal.pageobjects.WorkBreakdownView;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.internal.setup.builders.Processes;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.rtc.foundation.tests.core.SuiteSetup;
import com.ibm.team.rtc.foundation.tests.core.TestProperties;
import com.ibm.team.rtc.web.uitests.core.pageobjects.DashboardCatalog;
import com.ibm.team.rtc.web.uitests.core.pageobjects.DashboardTabPageObject;
import com.ibm.team.rtc.web.uitests.core.pageobjects.JazzMessageBoxPageObject;
import com.ibm.team.rtc.web.uitests.core.pageobjects.NavigationBarPageObject;
import com.ibm.team.rtc.web.uitests.core.pageobjects.PlansWidgetConfiguration;
import com.ibm.team.rtc.web.uitests.core.pageobjects.PlansWidgetPreferencesConfiguration;
import com.ibm.team.rtc.web.uitests.core.selenium.Alert;
import com.ibm.team.workitem.common.model.IDeliverable;
import com.ibm.team.workitem.web.uitests.editor.Scrum;
import com.ibm.team.workitem.web.uitests.internal.pageobjects.AbstractWorkItemEditorTabContainer;
import com.ibm.team.workitem.web.uitests.internal.pageobjects.QueryableComboPresentation;
import com.ibm.team.workitem.web.uitests.internal.pageobjects.WorkItemEditorDetailsSectionContent;
import com.ibm.team.workitem.web.uitests.internal.pageobjects.WorkItemEditorPage;

import junit.framework.Assert;
import junit.framework.Test;

import org.openqa.selenium.Keys;
import org.openqa.selenium.TimeoutException;

@SuppressWarnings("nls")
public class PlanningSmokeTest extends PlanningWebUITestCase {

	/**
	 * Label of the group that holds items with no owner. It is also passed as the owner label when
	 * an item is assigned back to nobody.
	 */
	private static final String UNASSIGNED = "Unassigned";
	private static final String ALL_PLANS = "All Plans";
	private static final String CURRENT_PLANS = "Current Plans";
	private static final String STATUS_CHANGE_ACTION_START_WORKING = "Start Working";
	private static final String STATUS_IN_PROGRESS = "In Progress";
	private static final String COLUMN_FOUND_IN = "Found In";
	private static final String COLUMN_OWNED_BY = "Owned By";
	private static final String PRIORITY_HIGH = "High";
	private static final String PRIORITY_MEDIUM = "Medium";
	/**
	 * Finds the "Details" section of the work item editor, where the priority combo is read after
	 * the Edit Work Item dialog has set it.
	 */
	private static final AbstractWorkItemEditorTabContainer.SectionMapping<WorkItemEditorDetailsSectionContent> DETAILS_SECTION = new AbstractWorkItemEditorTabContainer.SectionMapping<WorkItemEditorDetailsSectionContent>("Details");

	/**
	 * Set in setUp from the builder's saved results; each is asserted non-null before any scenario
	 * step runs.
	 */
	private IDeliverable fDeliverable;
	private IProjectArea fProjectArea;
	/**
	 * Project area and deliverable names carry the class's simple name as a suffix, so they are
	 * specific to this test class.
	 */
	private String fDeliverableName;
	private String fProjectAreaName;
	/**
	 * The second iteration is the target of the Plan For steps and the iteration of the second
	 * plan created later.
	 */
	private String fIterationName;
	private String fIterationName2;
	private String fPlanName;
	/**
	 * Admin user id. It is used as a project member, as an owner value in dropdowns, and as the
	 * label of that owner's group in the plan tree.
	 */
	private String fTestUserName;

	/**
	 * Returns this class wrapped in SuiteSetup as the suite handed to the JUnit 3 runner.
	 */
	public static Test suite() {
		return new SuiteSetup(PlanningSmokeTest.class);
	}

	public PlanningSmokeTest(String name) {
		super(name);
	}

	/**
	 * Builds fixture data before each test method. Names get "_" plus the simple class name, so a
	 * property value "PA" becomes "PA_PlanningSmokeTest". The second iteration name is the first
	 * one plus "_2".
	 */
	public void setUp() throws Exception {	

		// Generate names specific to this test
		fDeliverableName = PlanningTestProperties.DELIVERABLE + "_" + getClass().getSimpleName();
		fProjectAreaName = PlanningTestProperties.PROJECT_AREA + "_" + getClass().getSimpleName();
		fIterationName = PlanningTestProperties.ITERATION;
		fIterationName2 = fIterationName + "_2";
		fPlanName = PlanningTestProperties.PLAN;
		fTestUserName = TestProperties.ADMIN_USER_NAME;
		// Looks up the admin user's contributor handle by user id; the project area below adds it
		// as a member with the Scrum team member role.
		IContributorHandle contributorHandle = fgTeamRepository.contributorManager().fetchContributorByUserId(fTestUserName, null);

		// One development line holds both iterations in this order. The plans use them through
		// fIterationName and fIterationName2.
		fProjectArea = $.projectArea()
				.name(fProjectAreaName)
				.projectDevelopmentLine(
						$.developmentLine()
							.name("Main Development Line")
							.iteration($.iteration().name(fIterationName))
							.iteration($.iteration().name(fIterationName2))
				)
				.member(contributorHandle, Processes.SCRUM.TeamMember())
				.save();
		// Without a saved project area, every UI step that opens or filters by it would fail, so
		// setUp stops here.
		Assert.assertNotNull(fProjectArea);

		// The deliverable is saved into the new project area so that it can be chosen later as the
		// Found In value of a plan item.
		fDeliverable = $.deliverable(fDeliverableName).projectArea(fProjectArea).name(fDeliverableName).save();
		Assert.assertNotNull(fDeliverable);
	}
	
	/**
	 * Empty test method. It passes without touching the browser.
	 */
	public void testDummy() {
	}

	/**
	 * Runs the full scenario in one method. Every step depends on the tree state left by the steps
	 * before it, so the calls cannot be reordered or split without changing the summary paths and
	 * indexes they use.
	 */
	public void _testPlanningSmoke() throws Exception {
		// Opens the project area created in setUp and starts from its navigation bar.
		NavigationBarPageObject navBar = $.open(fProjectArea).getNavigationBar();
		// Passing true makes createNewPlan first try to save without an iteration and check the
		// error message, then set the iteration and save.
		PlanningEditorPageObject planningEditor = createNewPlan(navBar, PlanningNavigationBarMenu.PlanTypes.SPRINT_BACKLOG, fPlanName, fProjectAreaName, fIterationName, true);
		
		// Verify that the plan gets created in All Plans ans Current Plans link
		navBar = planningEditor.getNavigationBar();
		// Each query asserts the tab title and checks that the row for fIterationName/fPlanName
		// shows the plan name, with the project area name as owner.
		PlanQueryPageObject plansQueryPage = queryPlansPage(navBar, PlanningNavigationBarMenu.PlansQueryTypes.ALL_PLANS, ALL_PLANS);
		navBar = plansQueryPage.getNavigationBar();		
		plansQueryPage = queryPlansPage(navBar, PlanningNavigationBarMenu.PlansQueryTypes.CURRENT_PLANS, CURRENT_PLANS);
		
		// Opens the plan from the Current Plans page so that the rest of the scenario runs in an
		// editor reached through a plan link.
		planningEditor = openPlan(plansQueryPage, fIterationName, fPlanName);

		// The new task has no owner, so it lands in the Unassigned group, where the following
		// lookups search for it.
		String taskName = PlanningTestProperties.TASK;
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, taskName);

		// Prefixes keep the summaries distinct, for example "S01" for the sibling and "C01"/"C02"
		// for the children.
		String siblingTaskName = "S01" + taskName;
		// Opens the first task's context menu to add a sibling. The result is a second top-level
		// item in Unassigned.
		addNewSiblingUsingContext(planningEditor, UNASSIGNED, new String[] { taskName },
				PlanningDropdowns.AddWorkItemDropdown.TASK, siblingTaskName);

		String childTaskName = "C01" + taskName;
		// Both children go under the sibling, so the tree becomes: task, sibling with children C01
		// and C02.
		addNewChildUsingContext(planningEditor, UNASSIGNED, new String[] { siblingTaskName },
				PlanningDropdowns.AddWorkItemDropdown.TASK, childTaskName);

		String childTaskName2 = "C02" + taskName;
		addNewChildUsingContext(planningEditor, UNASSIGNED, new String[] { siblingTaskName },
				PlanningDropdowns.AddWorkItemDropdown.TASK, childTaskName2);

		// Verify 'Found In' column
		addColumn(planningEditor, COLUMN_FOUND_IN);
		// Sets the sibling's Found In to the deliverable made in setUp. The helper asserts dirty
		// after the edit and clean after saving.
		editDropdownColumnInGrid(planningEditor, UNASSIGNED, new String[] { siblingTaskName }, COLUMN_FOUND_IN, PlanItemColumns.FOUND_IN, fDeliverableName);

		String siblingTaskName2 = "S02" + taskName;
		// A second top-level task, reassigned to the admin below.
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, siblingTaskName2);

		// Verify 'Owned By' column
		addColumn(planningEditor, COLUMN_OWNED_BY);
		// Once an owner is set, the item is looked up under the owner's group instead of
		// Unassigned.
		editDropdownColumnInGrid(planningEditor, UNASSIGNED, new String[] { siblingTaskName2 }, COLUMN_OWNED_BY, PlanItemColumns.OWNED_BY, fTestUserName);
		verifyItem(planningEditor, fTestUserName, new String[] { siblingTaskName2 });

		// Verify Set priority using the Edit Work Item Dialog
		setPriorityUsingEditWIDialog(planningEditor, UNASSIGNED, new String[] { taskName }, PRIORITY_HIGH, false);
		// Verify Set priority using the Edit Work Item Dialog - with verification in the workitem editor
		WorkItemEditorPage wiEditor = ((PlannedItemSummaryColumn) getPlannedItem(planningEditor, UNASSIGNED, new String[] { taskName }).getColumn(PlanItemColumns.SUMMARY)).click();
		String actualPriority = ((QueryableComboPresentation) wiEditor.findSection(DETAILS_SECTION).findPresentation(Scrum.PRIORITY_QCOMBO)).getValue().toString();
		String expectedPriority = PRIORITY_HIGH;
		assertEquals("Found priority " + actualPriority + ", instead of expected " + expectedPriority, expectedPriority, actualPriority);
		wiEditor.back();
		// Verify Set priority to another value using the Edit Work Item Dialog, along with 'Save and Close' button clicked
		setPriorityUsingEditWIDialog(planningEditor, UNASSIGNED, new String[] { taskName }, PRIORITY_MEDIUM, true);
		wiEditor = ((PlannedItemSummaryColumn) getPlannedItem(planningEditor, UNASSIGNED, new String[] { taskName }).getColumn(PlanItemColumns.SUMMARY)).click();
		actualPriority = ((QueryableComboPresentation) wiEditor.findSection(DETAILS_SECTION).findPresentation(Scrum.PRIORITY_QCOMBO)).getValue().toString();
		expectedPriority = PRIORITY_MEDIUM;
		assertEquals("Found priority " + actualPriority + ", instead of expected " + expectedPriority, expectedPriority, actualPriority);
		wiEditor.back();

		// Verify vaious combinations of demote/promote enablement based for
		// different positions in the tree
		validateDemotePromoteEnabled(planningEditor, UNASSIGNED, new int[] { 1 }, false, false);
		validateDemotePromoteEnabled(planningEditor, UNASSIGNED, new int[] { 2 }, true, false);
		validateDemotePromoteEnabled(planningEditor, UNASSIGNED, new int[] { 2, 1 }, false, true);
		validateDemotePromoteEnabled(planningEditor, UNASSIGNED, new int[] { 2, 2 }, true, true);

		// Demote the item at 2.2 so that it ends up at 2.1.1
		demote(planningEditor, UNASSIGNED, new int[] { 2, 2 }, new int[] { 2, 1, 1 });
		// Promote the item at 2.1 so that it ends up at 3
		promote(planningEditor, UNASSIGNED, new int[] { 2, 1 }, new int[] { 3 });

		planningEditor.getSaveButton().click();
		
		// Verify 'Assign To Owner'
		// Assigning leaf level item
		assignToOwner(planningEditor, UNASSIGNED, new String[] { siblingTaskName }, fTestUserName);
		// Setting it back to Unassigned
		assignToOwner(planningEditor, fTestUserName, new String[] { siblingTaskName }, UNASSIGNED);
		// Assign multiple to owner
		assignMultipleToOwner(planningEditor, UNASSIGNED, new String[][] { { taskName }, { siblingTaskName } }, fTestUserName);
		
		planningEditor.getSaveButton().click();

		// Verify drag and drop with Move Into
		dragAndDropToAnotherPlannedItem(planningEditor, fTestUserName, new String[] { siblingTaskName }, fTestUserName, new String[] { taskName });
		planningEditor.getSaveButton().click();
		
		// Promoting from path {task, sibling} should put the sibling back at the top of the admin
		// group.
		promote(planningEditor, fTestUserName, new String[] { taskName, siblingTaskName });

		planningEditor.getSaveButton().click();
		// Checks both items before dragging the task onto the Unassigned header. The verifications
		// after the drag expect both checked items to arrive in Unassigned.
		clickCheckBoxPlannedItem(planningEditor, fTestUserName, new String[] { taskName });
		clickCheckBoxPlannedItem(planningEditor, fTestUserName, new String[] { siblingTaskName });

		dragAndDropToAnotherGroup(planningEditor, fTestUserName, new String[] { taskName }, UNASSIGNED);

		verifyItem(planningEditor, UNASSIGNED, new String[] { taskName });
		verifyItem(planningEditor, UNASSIGNED, new String[] { siblingTaskName });

		planningEditor.getSaveButton().click();

		// With C01 checked, the checks below expect Move Above/Below/Into to be enabled on the
		// other top-level items and disabled on C01 itself and on its child C02.
		clickCheckBoxPlannedItem(planningEditor, UNASSIGNED, new String[] { childTaskName });

		// Verify enablement of Move Above/Move Below/Move into
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { taskName }, true, true, true);
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { siblingTaskName }, true, true, true);
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { childTaskName }, false, false, false);
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { childTaskName, childTaskName2 }, false, false, false);

		// The first click unchecks C01 and the second checks C02. With C02 as the selection, the
		// checks expect C01 to allow Move Above/Below but not Move Into, and C02 itself to allow
		// none.
		clickCheckBoxPlannedItem(planningEditor, UNASSIGNED, new String[] { childTaskName });
		clickCheckBoxPlannedItem(planningEditor, UNASSIGNED, new String[] { childTaskName, childTaskName2 });

		// Verify enablement of Move Above/Move Below/Move into
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { taskName }, true, true, true);
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { siblingTaskName }, true, true, true);
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { childTaskName }, true, true, false);
		validateMoveEnabled(planningEditor, UNASSIGNED, new String[] { childTaskName, childTaskName2 }, false, false, false);

		// Toggle the check boxes of these items again
		clickCheckBoxPlannedItem(planningEditor, UNASSIGNED, new String[] { childTaskName, childTaskName2 });
		clickCheckBoxPlannedItem(planningEditor, UNASSIGNED, new String[] { taskName });

		// Verify Move Into
		invokeMoveAction(planningEditor, UNASSIGNED, new String[] { siblingTaskName }, PlanningDropdowns.PlanItemContextDropdown.MOVE_INTO);
		verifyItem(planningEditor, UNASSIGNED, new String[] { siblingTaskName, taskName });

		planningEditor.getSaveButton().click();

		// Verify Move Above
		clickCheckBoxPlannedItem(planningEditor, UNASSIGNED, new String[] { siblingTaskName, taskName });
		invokeMoveAction(planningEditor, UNASSIGNED, new String[] { childTaskName, childTaskName2 }, PlanningDropdowns.PlanItemContextDropdown.MOVE_ABOVE);
		PlanItem firstChild = getPlannedItem(planningEditor, UNASSIGNED, new String[] { childTaskName }).getPlanItem(1);
		String actualSummary = firstChild.getSummary();
		assertEquals("Found " + actualSummary + " instead of " + taskName + " for first child of " + childTaskName, taskName, actualSummary);
		String actualRank = ((TextTypePlanItemColumn) firstChild.getColumn(PlanItemColumns.RANK)).getValue();
		assertEquals("Found rank as " + actualRank + " instead of expected 1", "1", actualRank);
		
		planningEditor.getSaveButton().click();

		// Verify Move Below
		clickCheckBoxPlannedItem(planningEditor, UNASSIGNED, new String[] { siblingTaskName });
		invokeMoveAction(planningEditor, UNASSIGNED, new String[] { childTaskName, taskName }, PlanningDropdowns.PlanItemContextDropdown.MOVE_BELOW);
		// The node is looked up again through the view, because the tree was rebuilt by the move.
		PlanItem secondChild = ((PlanItemTreeNode) ((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(UNASSIGNED).getPlanItem(
				childTaskName)).getPlanItem(2);
		actualSummary = secondChild.getSummary();
		assertEquals("Found " + actualSummary + " instead of " + siblingTaskName + " for second child of " + childTaskName, siblingTaskName, actualSummary);
		actualRank = ((TextTypePlanItemColumn) secondChild.getColumn(PlanItemColumns.RANK)).getValue();
		assertEquals("Found rank as " + actualRank + " instead of expected 2", "2", actualRank);

		planningEditor.getSaveButton().click();

		// Promotes C02 out of C01 through the context menu. Unlike the promote helpers, this does
		// not check where C02 ends up.
		PlanItem child2PlannedItem = ((PlanItemTreeNode) ((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(UNASSIGNED).getPlanItem(childTaskName)).getPlanItem(childTaskName2);
		((PlanningDropdowns.PlanItemContextDropdown) child2PlannedItem.getActionsDropdownButton().click()).getMenuItem(PlanningDropdowns.PlanItemContextDropdown.PROMOTE).click();

		planningEditor.getSaveButton().click();
		// Verify Plan For
		planFor(planningEditor, fTestUserName, new String[] { siblingTaskName2 }, fIterationName2, true);
		// C02 and the task under C01 are planned for the second iteration together. After saving,
		// the task is expected to stay visible under C01 with the out-place marker, and C02 is
		// expected to leave the plan.
		planMultipleFor(planningEditor, UNASSIGNED, new String[][] { { childTaskName2 }, { childTaskName, taskName } }, fIterationName2, new String[][] { { childTaskName, taskName } },
				new String[][] { { childTaskName2 } });
		// Verify Outplace Plan Item Indication
		String planName2 = fPlanName + "_2";
		planningEditor = createNewPlan(planningEditor.getNavigationBar(), PlanningNavigationBarMenu.PlanTypes.SPRINT_BACKLOG, planName2, fProjectAreaName, fIterationName2, false);
		// In the second plan, C01 is expected to show the out-place marker, with the task beneath
		// it once the node is expanded.
		validateOutPlacePlanIndicator(planningEditor, UNASSIGNED, new String[] { childTaskName });
		PlanItemTreeNode child01 = (PlanItemTreeNode) ((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(UNASSIGNED).getPlanItem(childTaskName);
		child01.expand();
		verifyItem(planningEditor, UNASSIGNED, new String[] { childTaskName, taskName });
		verifyItem(planningEditor, UNASSIGNED, new String[] { childTaskName2 });
		verifyItem(planningEditor, fTestUserName, new String[] { siblingTaskName2 });
		// Verify refresh Work Item
		// Open task 2 in another window and modify its title, status and owner
		PlanningEditorPageObject planningEditor2 = planningEditor.openInAnotherWindow(null);
		child01 = (PlanItemTreeNode)getPlannedItem(planningEditor2, UNASSIGNED, new String[] { childTaskName });
		child01.expand();
		
		child01 = (PlanItemTreeNode) ((WorkBreakdownView) planningEditor2.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(UNASSIGNED).getPlanItem(childTaskName);
		PlanItem task2 = getPlannedItem(planningEditor2, UNASSIGNED, new String[] { childTaskName, taskName });
		String newTaskName2 = taskName + "mod";
		((PlannedItemSummaryColumn) task2.getColumn(PlanItemColumns.SUMMARY)).selectSummary();
		((PlannedItemSummaryColumn) task2.getColumn(PlanItemColumns.SUMMARY)).setSummary(newTaskName2 + Keys.RETURN.toString());
		((DropDownTypePlanItemColumn) task2.getColumn(PlanItemColumns.STATUS)).click().selectValue(STATUS_CHANGE_ACTION_START_WORKING);
		((DropDownTypePlanItemColumn) task2.getColumn(PlanItemColumns.OWNED_BY)).click().selectValue(fTestUserName);

		planningEditor2.getSaveButton().click();
		// Switch back to planningEditor
		planningEditor2.closeAndSwitchBack();
		// Looked up by its old summary under Unassigned, because the first window has not yet
		// picked up the edits.
		task2 = getPlannedItem(planningEditor, UNASSIGNED, new String[] { childTaskName, taskName });
		((PlanningDropdowns.PlanItemContextDropdown) task2.getActionsDropdownButton().click()).getMenuItem(PlanningDropdowns.PlanItemContextDropdown.REFRESH_WORK_ITEM).click();

		// After the refresh, C01 is found in the admin group, with the renamed task under it.
		child01 =  getPlannedItem(planningEditor, fTestUserName, new String[] { childTaskName });
		child01.expand();
		task2 = getPlannedItem(planningEditor, fTestUserName, new String[] { childTaskName, newTaskName2 });
		String currentStatus = ((DropDownTypePlanItemColumn) task2.getColumn(PlanItemColumns.STATUS)).getCurrentValue();
		assertEquals("Found Current status as " + currentStatus + " instead of '" + STATUS_IN_PROGRESS + "'", STATUS_IN_PROGRESS, currentStatus);

		// Builds a story with two children, plus two more top-level stories that are later linked
		// to it with Tracks links.
		String storyName = PlanningTestProperties.STORY;
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.STORY, storyName);
		// Verify 'Create child work item' using context
		String childTaskName1 = "Child 01 of " + storyName;
		addNewChildUsingContext(planningEditor, UNASSIGNED, new String[] { storyName }, PlanningDropdowns.AddWorkItemDropdown.STORY, childTaskName1);
		childTaskName2 = "Child 02 of " + storyName;
		addNewChildUsingContext(planningEditor, UNASSIGNED, new String[] { storyName }, PlanningDropdowns.AddWorkItemDropdown.STORY, childTaskName2);
		// Create two more stories at the top level
		String siblingStoryName1 = "Sibling01 of " + storyName;
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.STORY, siblingStoryName1);
		String siblingStoryName2 = "Sibling02 of " + storyName;
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.STORY, siblingStoryName2);

		// Verify 'Links' with default Display of 'Parents'
		addNewLinkUsingContext(planningEditor, UNASSIGNED, new String[] { storyName }, siblingStoryName1);
		addNewLinkUsingContext(planningEditor, UNASSIGNED, new String[] { storyName }, siblingStoryName2);

		validateParentChildRelation(planningEditor, UNASSIGNED, new String[] { storyName }, 1, childTaskName1);
		validateParentChildRelation(planningEditor, UNASSIGNED, new String[] { storyName }, 2, childTaskName2);

		// Verify 'Links' after changing Display from 'Parents' to 'Contributes
		// to Tracks'
		inplaceEditDisplayContributesToTracks(planningEditor);

		validateParentChildRelation(planningEditor, UNASSIGNED, new String[] { storyName }, 1, siblingStoryName1);
		validateParentChildRelation(planningEditor, UNASSIGNED, new String[] { storyName }, 2, siblingStoryName2);

		// Saving and checking again confirms that the changed display survives the save.
		planningEditor.save();
		assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));

		validateParentChildRelation(planningEditor, UNASSIGNED, new String[] { storyName }, 1, siblingStoryName1);
		validateParentChildRelation(planningEditor, UNASSIGNED, new String[] { storyName }, 2, siblingStoryName2);
		
		// Switches to the Dashboard tab and back before saving again and checking the dirty
		// indicator a second time.
		planningEditor.switchToTab(PlanningEditorPageObject.TabTypes.DASHBOARD);
		planningEditor.waitForDashboardTabPlaceholder();
		planningEditor.switchToTab(PlanningEditorPageObject.TabTypes.PLANNED_ITEMS);
		
		planningEditor.save();
		assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));
			
		//Verify Dashboard Tab 
		planningEditor.switchToTab(PlanningEditorPageObject.TabTypes.DASHBOARD);
		// Adds a Plans widget from the catalog and confirms its preferences. The widget must then
		// list the first iteration.
		DashboardTabPageObject dashboardTabPage = planningEditor.getDashboardTabPage();
		DashboardCatalog dashboardCatalog = dashboardTabPage.addWidget();
		dashboardCatalog.selectCategory(DashboardCatalog.Category.PLANS);
		dashboardCatalog.getAddWidgetButton(DashboardCatalog.WidgetName.PLANS).click();
		dashboardCatalog.closeDashboardCatalog();
		assertNotNull(dashboardTabPage.getPlansWidget(fProjectAreaName));
		PlansWidgetConfiguration plansWidgetConfig = dashboardTabPage.getPlansWidget(fProjectAreaName);
		PlansWidgetPreferencesConfiguration plansPreferences = plansWidgetConfig.clickPreferences();
		plansPreferences.getOkButton().click();
		assertTrue("Iteration " + fIterationName + " not found in widget", plansWidgetConfig.isIterationPresent(fIterationName));
		
		// The Edit Notes toggle is expected to start checked. Clicking it after entering wiki text
		// leaves edit mode, and the entered text is then verified.
		planningEditor.switchToTab(PlanningEditorPageObject.TabTypes.NOTES);
		NotesTabPageObject notesTabPage = planningEditor.getNotesTabPage();
		NotesTabPageObject.EditNotesButton editNotesButton = notesTabPage.getEditsNotesButton();
		assertEquals("Edit notes button is clicked", Boolean.TRUE, editNotesButton.isChecked());
		notesTabPage.setWikiText();
		editNotesButton.click();
		assertEquals("Edit notes button is not clicked", Boolean.FALSE, editNotesButton.isChecked());
		notesTabPage.verifyWikiText();
		
		// Each new page must become the active tab immediately.
		AddNewNotesPageDialog newPageDialog = notesTabPage.getAddNewPageButton().click();
		newPageDialog.setPageName("SmokeTestPage1");
		newPageDialog.getOkButton().click();
		assertEquals("New page created is not the current tab", "SmokeTestPage1", planningEditor.getActiveTabName());
		
		newPageDialog = notesTabPage.getAddNewPageButton().click();
		newPageDialog.setPageName("SmokeTestPage2");
		newPageDialog.getOkButton().click();
		assertEquals("New page created is not the current tab", "SmokeTestPage2", planningEditor.getActiveTabName());
		
		// The confirmation alert names the active page. After it is accepted, the previous page,
		// SmokeTestPage1, becomes active again.
		Alert deleteAlertDialog = notesTabPage.getDeletePageButton().click();
		assertEquals("Deleting page not same as expected page", "Do you want to delete the attached page 'SmokeTestPage2'?", deleteAlertDialog.getText());
		deleteAlertDialog.accept();
		assertEquals("New page created is not the current tab", "SmokeTestPage1", planningEditor.getActiveTabName());
		
		planningEditor.save();
		
		planningEditor.switchToTab(PlanningEditorPageObject.TabTypes.PLANNED_ITEMS);
		
		//Create a new view using Create View
		final PlanningDropdowns.PlanViewDropdown planViewDropdown = planningEditor.getPlanItemsTab().getPlanViewDropdownButton().click();
		final PlanningEditorViewPropertiesPageObject newViewProperties = planViewDropdown.createView();
		newViewProperties.setViewName("Tracks" + Keys.TAB);
		newViewProperties.finish();
		planningEditor.save();
		
		// New work items are created in Work Breakdown, because createNewWorkItem and
		// inplaceEditOwnedBy look them up through that view.
		planningEditor.getPlanItemsTab().setViewAsValue("Work Breakdown");
		
		// The suffixes name each task's role in the checks below: resolved then filtered out,
		// ranks 1 to 3, and Major versus Normal severity.
		final String taskName1 = PlanningTestProperties.TASK + "_Resolved";
		final String taskName2 = PlanningTestProperties.TASK + "_Rank1";
		final String taskName3 = PlanningTestProperties.TASK + "_Rank2";
		final String taskName4 = PlanningTestProperties.TASK + "_Rank3";
		final String taskName5 = PlanningTestProperties.TASK + "_Major";
		final String taskName6 = PlanningTestProperties.TASK + "_Normal";
		
		//creating 6 different tasks
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, taskName1);
		inplaceEditOwnedBy(planningEditor, UNASSIGNED, taskName1, fTestUserName);
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, taskName4);
		inplaceEditOwnedBy(planningEditor, UNASSIGNED, taskName4, fTestUserName);
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, taskName2);
		inplaceEditOwnedBy(planningEditor, UNASSIGNED, taskName2, fTestUserName);
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, taskName3);
		inplaceEditOwnedBy(planningEditor, UNASSIGNED, taskName3, fTestUserName);
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, taskName5);
		inplaceEditOwnedBy(planningEditor, UNASSIGNED, taskName5, fTestUserName);
		createNewWorkItem(planningEditor, PlanningDropdowns.AddWorkItemDropdown.TASK, taskName6);
		inplaceEditOwnedBy(planningEditor, UNASSIGNED, taskName6, fTestUserName);
		
		//moving onto the Tracks view
		planningEditor.getPlanItemsTab().setViewAsValue("Tracks");
		final PlanningEditorViewPropertiesPageObject editViewProperties = planningEditor.getPlanItemsTab().editPlanViewProperties();
		PlanningEditorViewPropertiesPageObject.OptionsTab options = editViewProperties.getOptionsTab();
		//Verify filtering
		options.getMoreButton().click();
		// The row number returned for the chosen display setting is passed to the option setter
		// for that setting.
		Integer row = options.setDisplayListValue("Exclude");
		options.excludeOptions(PlanningEditorViewPropertiesPageObject.Exclude.RESOLVED_ITEMS, row);
		//verifying grouping
		options.getMoreButton().click();
		row = options.setDisplayListValue("Group");
		options.groupOptions(PlanningEditorViewPropertiesPageObject.Group.OWNER, row);
		editViewProperties.finish();
		((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(UNASSIGNED).collapseGroup();
		//adding columns status, rank and severity
		final PlanningEditorViewPropertiesPageObject newViewProperties1 = planningEditor.getPlanItemsTab().editPlanViewProperties();
		newViewProperties1.addColumn("Status");
		newViewProperties1.addColumn("Rank");
		newViewProperties1.addColumn("Severity");
		newViewProperties1.finish();
		planningEditor.save();
		
		//set status of the first task to complete and verify
		resolveWI(planningEditor, fTestUserName, taskName1);
		planningEditor.getSaveButton().click();
		verifyWIFiltered(planningEditor, fTestUserName, taskName1);
		
		//set severity of task5 to Major and verify dirty indicator is displayed
		setSeverity(planningEditor, fTestUserName, taskName5, "Major");
		assertTrue("Dirty indicator not set", planningEditor.getDirtyIndicator().isDisplayed(true));
		planningEditor.save();
		
		//set rank of task2, task3 and task4 and verify dirty indicator
		setRank(planningEditor, fTestUserName, taskName2, "1");
		setRank(planningEditor, fTestUserName, taskName3, "2");
		setRank(planningEditor, fTestUserName, taskName4, "3");
		assertTrue("Dirty indicator not set", planningEditor.getDirtyIndicator().isDisplayed(true));
		planningEditor.save();
		
		//Verifying ranked vs unranked when sorting
		final PlanningEditorViewPropertiesPageObject editViewProperties2 = planningEditor.getPlanItemsTab().editPlanViewProperties();
		options = editViewProperties2.getOptionsTab();
		options.getMoreButton().click();
		options.setDisplayListValue("Sorting");
		editViewProperties2.changeSortMode(PlanningEditorViewPropertiesPageObject.SortMode.RANKING);
		options.sortUnrankedBy(PlanningEditorViewPropertiesPageObject.UnrankedList.SEVERITY);
		editViewProperties2.finish();
		planningEditor.save();
		verifySortOrder(planningEditor, fTestUserName, taskName5, taskName6);
		
		//Verify color based on severity
		final PlanningEditorViewPropertiesPageObject newViewProperties3 = planningEditor.getPlanItemsTab().editPlanViewProperties();
		options = newViewProperties3.getOptionsTab();
		options.getMoreButton().click();
		options.setDisplayListValue("Colors");
		final ColorPalette palette = options.getColorPalette();
		palette.selectColor(ColorPalette.Colors.SEA_GREEN);
		options.setColorExpression("severity:Major");
		newViewProperties3.finish();
		planningEditor.save();
		verifyColor(planningEditor, fTestUserName, taskName5);
		
		//Modify Bars
		final PlanningEditorViewPropertiesPageObject editViewProperties3 = planningEditor.getPlanItemsTab().editPlanViewProperties();
		options = editViewProperties3.getOptionsTab();
		options.getMoreButton().click();
		row = options.setDisplayListValue("Bars");
		options.setBarType(PlanningEditorViewPropertiesPageObject.BarTypes.PROGRESS_HOUR, row);
		editViewProperties3.finish();
		planningEditor.save();
		verifyProgressBar(planningEditor, fTestUserName);
		
		// Modify Plan Check
		final PlanningEditorViewPropertiesPageObject planCheckViewProperties = planningEditor.getPlanItemsTab().editPlanViewProperties();
		options = planCheckViewProperties.getOptionsTab();
		options.getMoreButton().click();
		row = options.setDisplayListValue("Plan Check");
		options.setPlanCheck(PlanningEditorViewPropertiesPageObject.PlanCheckType.INVALID_ESTIMATE_CHECK, row);
		planCheckViewProperties.finish();
		planningEditor.save();
		planningEditor.refreshPlan();
		((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(UNASSIGNED).expandGroup();
	}

	/**
	 * Creates a plan of the given type from the navigation menu, names it, and picks the owner
	 * through a filtered tree dialog. When trySavingWithoutIteration is true, it first checks that
	 * saving is refused with an error message. It then picks the iteration, saves, and treats the
	 * appearance of the Planned Items tab as proof that the save worked.
	 */
	private PlanningEditorPageObject createNewPlan(NavigationBarPageObject navBar, PlanningNavigationBarMenu.PlanTypes planType, String planName, String owner, String iteration,
			boolean trySavingWithoutIteration) throws TimeoutException, InterruptedException {
		PlanningEditorPageObject planningEditor = navBar.getMenu(new PlanningNavigationBarMenuDefinition()).createPlan(planType);

		// RETURN commits the typed name before the details section is used.
		planningEditor.setPlanName(planName + Keys.RETURN);

		/*******************************************************************
		 * Select the owner of the plan
		 *******************************************************************/
		PlanDetailsPageObject details = planningEditor.getDetails();

		TreeSelectionDialog ownerSelectionDialog = details.getBrowseOwner().click();
		// The filter narrows the tree before the matching result is selected; the owner is matched
		// by its display text.
		ownerSelectionDialog.specifyFilterText(owner);
		ownerSelectionDialog.selectResult(owner);
		ownerSelectionDialog.getOkButton().click();

		// Ensure owner is reflected correctly
		String actualOwnerText = details.getOwnerLinkText();
		assertEquals("Found Owner value" + actualOwnerText + " instead of expected " + owner, owner, actualOwnerText);

		if (trySavingWithoutIteration) {
			// Verify that Save fails if no iteration is specified
			planningEditor.getSaveButton().click();
			// After the refused save, the dirty indicator element must not be stale, and an error
			// message box must report the missing iteration.
			Assert.assertFalse("Waiting untill dirty indicator ", planningEditor.getDirtyIndicator().isStale());
			JazzMessageBoxPageObject messageBox = planningEditor.getMessageBox();
			Assert.assertTrue("Message box is not of type ERROR", messageBox.isError());
			Assert.assertEquals("Error - Please select an iteration for the plan before saving", messageBox.getMessageSummary());
		}

		TreeSelectionDialog iterationSelectionDialog = details.getBrowseIteration().click();
		iterationSelectionDialog.specifyFilterText(iteration);
		iterationSelectionDialog.selectResult(iteration);
		iterationSelectionDialog.getOkButton().click();

		// Ensure iteration is reflected correctly
		String actualIterationText = details.getIterationLinkText();
		assertEquals("Found Iteration value" + actualIterationText + " instead of expected " + iteration, iteration, actualIterationText);

		// Verify that Save works
		planningEditor.getSaveButton().click();
		assertNotNull("Save failed, as Planned Items Tab did not appear", planningEditor.getPlanItemsTab());
		return planningEditor;
	}

	/**
	 * Opens the given plans query and checks its tab title. It then finds the row for the plan
	 * created by the scenario, using the fields rather than parameters, and asserts the plan name
	 * and the project area as owner.
	 */
	private PlanQueryPageObject queryPlansPage(NavigationBarPageObject navBar, PlanningNavigationBarMenu.PlansQueryTypes queryType, String expectedQueryType) {
		// Query plans using the navigation bar menu
		PlanQueryPageObject plansQueryPage = navBar.getMenu(new PlanningNavigationBarMenuDefinition()).query(queryType);

		String tabTitle = plansQueryPage.getActiveTabTitle();
		assertEquals("Found tab title as " + tabTitle + " instead of expected '" + expectedQueryType + "'", expectedQueryType, tabTitle);

		// Verify the created plan appears on the query page
		PlanRowPageObject planRow = plansQueryPage.getPlanRow(fIterationName, fPlanName);
		assertNotNull("Unable to find plan row on " + expectedQueryType + " page", planRow);

		String planName = planRow.getPlanName();
		assertEquals("On All Plans Page found plan name as " + planName + " instead of expected " + fPlanName, fPlanName, planName);

		String ownerName = planRow.getOwnerName();
		assertEquals("On All Plans Page found owner name as " + ownerName + " instead of expected " + fProjectAreaName, fProjectAreaName, ownerName);
		return plansQueryPage;
	}

	/**
	 * Finds the plan's row by iteration and plan name and follows its link. The returned editor
	 * replaces the caller's previous page object.
	 */
	private PlanningEditorPageObject openPlan(PlanQueryPageObject plansQueryPage, String iterationName, String planName) {
		// Verify ability to open a plan from the plans query page
		PlanRowPageObject planRow = plansQueryPage.getPlanRow(iterationName, planName);
		PlanningEditorPageObject planningEditor = planRow.clickPlanLink();
		return planningEditor;
	}

	/**
	 * Adds a work item of the given type from the Planned Items tab. The new item is expected to
	 * be the selected node in Unassigned of the Work Breakdown view. The dirty indicator must be
	 * absent before a summary is typed, present after it, and absent after saving.
	 */
	private void createNewWorkItem(PlanningEditorPageObject planningEditor, JazzDropdown.IMenuItemDefinition<Void> wiType, String wiName) throws TimeoutException,
			InterruptedException {
		// Verify 'Add Work Item'

		planningEditor.getPlanItemsTab().getAddWorkItemDropdownButton().click().getMenuItem(wiType).click();

		// Verify newly added workitem is in edit mode
		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);
		PlanItemsContainer<PlanItemTreeNode> group = workBreakdownView.getGroup(UNASSIGNED);
		PlanItem plannedItem = (PlanItem) group.getSelectedItem();
		assertNotNull(plannedItem);

		assertFalse("Dirty indicator displayed, when workitem summary has not been specified", planningEditor.getDirtyIndicator().isDisplayed(false));
		plannedItem.getColumn(PlanItemColumns.SUMMARY).selectSummary();
		plannedItem.getColumn(PlanItemColumns.SUMMARY).setSummary(wiName + Keys.RETURN.toString());
		assertTrue("Dirty indicator not displayed even after specifying workitem summary", planningEditor.getDirtyIndicator().isDisplayed(true));

		planningEditor.getSaveButton().click();
		assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));
	}

	/**
	 * Same flow as createNewWorkItem, but the item is created from an existing item's context
	 * menu, using Create Work Item and its type submenu. The new sibling is taken as the group's
	 * selected item.
	 */
	private void addNewSiblingUsingContext(PlanningEditorPageObject planningEditor, String groupName, String[] wiSummaries, JazzDropdown.IMenuItemDefinition<Void> wiType,
			String siblingTaskName) throws TimeoutException, InterruptedException {
		PlanItem plannedItem = getPlannedItem(planningEditor, groupName, wiSummaries);
		// Verify 'Create sibling work item' using context
		((PlanningDropdowns.AddWorkItemDropdown) ((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(
				PlanningDropdowns.PlanItemContextDropdown.CREATE_WORK_ITEM).getSubMenu()).getMenuItem(wiType).click();
		// Verify newly added workitem is in edit mode
		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);
		PlanItemsContainer<PlanItemTreeNode> group = workBreakdownView.getGroup(groupName);
		PlanItem siblingPlannedItem = (PlanItem) group.getSelectedItem();
		assertNotNull(siblingPlannedItem);

		assertFalse("Dirty indicator displayed, when workitem summary has not been specified", planningEditor.getDirtyIndicator().isDisplayed(false));
		(siblingPlannedItem.getColumn(PlanItemColumns.SUMMARY)).selectSummary().setSummary(siblingTaskName + Keys.RETURN.toString());
		assertTrue("Dirty indicator not displayed even after specifying workitem summary", planningEditor.getDirtyIndicator().isDisplayed(true));

		planningEditor.getSaveButton().click();
		assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));
	}

	/**
	 * Context-menu variant that creates a child. The selected item in the group after creation is
	 * the new child, which gets the summary and is saved.
	 */
	private void addNewChildUsingContext(PlanningEditorPageObject planningEditor, String groupName, String[] wiSummaries, JazzDropdown.IMenuItemDefinition<Void> wiType,
			String childTaskName) throws TimeoutException, InterruptedException {
		PlanItem plannedItem = getPlannedItem(planningEditor, groupName, wiSummaries);
		// Verify 'Create child work item' using context
		((PlanningDropdowns.AddWorkItemDropdown) ((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(
				PlanningDropdowns.PlanItemContextDropdown.CREATE_CHILD_WORK_ITEM).getSubMenu()).getMenuItem(wiType).click();
		// Verify newly added workitem is in edit mode
		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);
		PlanItemsContainer<PlanItemTreeNode> group = workBreakdownView.getGroup(groupName);
		PlanItem childPlannedItem = (PlanItem) group.getSelectedItem();
		assertNotNull(childPlannedItem);

		assertFalse("Dirty indicator displayed, when workitem summary has not been specified", planningEditor.getDirtyIndicator().isDisplayed(false));
		childPlannedItem.getColumn(PlanItemColumns.SUMMARY).selectSummary().setSummary(childTaskName + Keys.RETURN.toString());
		assertTrue("Dirty indicator not displayed even after specifying workitem summary", planningEditor.getDirtyIndicator().isDisplayed(true));

		planningEditor.getSaveButton().click();
		assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));
	}

	/**
	 * Adds one column through View Properties and finishes the dialog, without saving the editor.
	 */
	private void addColumn(PlanningEditorPageObject planningEditor, String column) throws TimeoutException, InterruptedException {
		// Verify Edit View using 'View Properties'
		PlanningEditorViewPropertiesPageObject properties = planningEditor.getPlanItemsTab().editPlanViewProperties();
		properties.addColumn(column);
		properties.finish();
	}

	/**
	 * Changes the tree's link display and asserts that the editor is dirty. Saving is left to the
	 * caller.
	 */
	private void inplaceEditDisplayContributesToTracks(PlanningEditorPageObject planningEditor) throws TimeoutException, InterruptedException {
		PlanningEditorViewPropertiesPageObject properties = planningEditor.getPlanItemsTab().editPlanViewProperties();
		properties.changeTreeDisplayLinkType(PlanningEditorViewPropertiesPageObject.TreeDisplayLinkType.CONTRIBUTES_TO_TRACKS);
		properties.finish();
		assertTrue("Dirty indicator not displayed even after changing 'Display' to " + PlanningEditorViewPropertiesPageObject.TreeDisplayLinkType.CONTRIBUTES_TO_TRACKS, planningEditor.getDirtyIndicator()
				.isDisplayed(true));
	}

	/**
	 * Gets the child at a position starting at 1 under the parent found by its summary path, and
	 * compares that child's summary.
	 */
	private void validateParentChildRelation(PlanningEditorPageObject planningEditor, String groupName, String[] parentItemSummaires, int index, String expectedChildSummary) {
		PlanItemTreeNode parentItem = getPlannedItem(planningEditor, groupName, parentItemSummaires);
		PlanItem childItem = parentItem.getPlanItem(index);
		String childSummary = childItem.getSummary();
		assertEquals("Found " + childSummary + " as a child at index " + index + " instead of expected " + expectedChildSummary, childSummary, expectedChildSummary);
	}

	/**
	 * Adds a Tracks link from the item at parentWorkItemSummaries to an existing item, found by
	 * filtering the selection dialog by its summary. It then switches back to the default content
	 * and saves the plan.
	 */
	private void addNewLinkUsingContext(PlanningEditorPageObject planningEditor, String groupName, String[] parentWorkItemSummaries, String childWorkItemName)
			throws TimeoutException, InterruptedException {
		PlanItem plannedItem = getPlannedItem(planningEditor, groupName, parentWorkItemSummaries);
		AddLinkDialog addLinkDialog = (AddLinkDialog) ((PlanningDropdowns.AddLinkDropdown) ((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click())
				.getMenuItem(PlanningDropdowns.PlanItemContextDropdown.ADD_LINK).getSubMenu()).getMenuItem(PlanningDropdowns.AddLinkDropdown.TRACKS).click();

		SelectPlanItemDialog selectPlanItemDialog = (SelectPlanItemDialog) addLinkDialog.selectLinkToAndGetOKButton(AddLinkDialog.LINK_TO_EXISTING).click();
		selectPlanItemDialog.setFilterText(childWorkItemName);
		selectPlanItemDialog.selectWorkItems(childWorkItemName);
		selectPlanItemDialog.getOkButton().click();
		selectPlanItemDialog.switchToDefaultContent();
		planningEditor.getSaveButton().click();
	}

	/**
	 * Walks a summary path inside one group: the first entry is a top-level item and each later
	 * entry is a child of the one before. For example, {"S01T", "C01T"} returns C01T under S01T.
	 * The array must have at least one entry.
	 */
	private PlanItemTreeNode getPlannedItem(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries) {
		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);
		PlanItemsContainer<PlanItemTreeNode> group1 = workBreakdownView.getGroup(group);
		PlanItemTreeNode plannedItem = group1.getPlanItem(itemSummaries[0]);
		for (int i = 1; i < itemSummaries.length; i++) {
			plannedItem = plannedItem.getPlanItem(itemSummaries[i]);
		}
		return plannedItem;
	}

	/**
	 * Index version of the lookup: {2, 1} returns the first child of the group's second top-level
	 * item. Indexes follow the page object's numbering, which the callers treat as starting at 1.
	 */
	private PlanItemTreeNode getPlannedItem(PlanningEditorPageObject planningEditor, String group, int[] itemIndices) {
		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);
		PlanItemsContainer<PlanItemTreeNode> group1 = workBreakdownView.getGroup(group);
		PlanItemTreeNode plannedItem = group1.getPlanItem(itemIndices[0]);
		for (int i = 1; i < itemIndices.length; i++) {
			plannedItem = plannedItem.getPlanItem(itemIndices[i]);
		}
		return plannedItem;
	}

	/**
	 * Opens a dropdown cell of the item and selects the new value, then checks dirty before save
	 * and clean after. columnName is used only in the assertion message.
	 */
	private void editDropdownColumnInGrid(PlanningEditorPageObject planningEditor, String groupName, String[] itemSummaries, String columnName,
			PlanItemColumns.DropDownTypePlanItemColumnFactory column, String newValue) throws TimeoutException, InterruptedException {
		PlanItem plannedItem = getPlannedItem(planningEditor, groupName, itemSummaries);
		((DropDownTypePlanItemColumn) plannedItem.getColumn(column)).click().selectValue(newValue);

		assertTrue("Dirty indicator not displayed even after changing '" + columnName + "' to " + newValue, planningEditor.getDirtyIndicator().isDisplayed(true));
		planningEditor.getSaveButton().click();
		assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));
	}

	/**
	 * Opens the Edit Work Item entry, whose menu label is built from the last summary in the path,
	 * and picks the priority. With bSaveAndClose the dialog saves and the editor must stay clean.
	 * Otherwise Close must leave the editor dirty until it is saved.
	 */
	private void setPriorityUsingEditWIDialog(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries, String priority, boolean bSaveAndClose)
			throws TimeoutException, InterruptedException {
		EditWorkItemDialog editWIDialog = (EditWorkItemDialog) ((PlanningDropdowns.PlanItemContextDropdown) getPlannedItem(planningEditor, group, itemSummaries)
				.getActionsDropdownButton().click()).getMenuItem(
				PlanningDropdowns.PlanItemContextDropdown.EDIT_WORK_ITEM.setWorkItemLabel(itemSummaries[itemSummaries.length - 1])).click();

		// Set the priority and click on Save/Close depending upon the boolean parameter value
		editWIDialog.getPriority().click().getOption(priority).click();

		if (bSaveAndClose) {
			editWIDialog.getSaveAndCloseButton().click();
			assertFalse("Dirty indicator displayed after clicking 'Save and Close' button on Edit Workitem Dialog", planningEditor.getDirtyIndicator().isDisplayed(false));
		} else {
			editWIDialog.getCloseButton().click();
			assertTrue("Dirty indicator not displayed even after Closing Edit Workitem Dialog", planningEditor.getDirtyIndicator().isDisplayed(true));
			planningEditor.getSaveButton().click();
			assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));
		}

	}

	/**
	 * Opens the item's actions menu, checks whether Demote and Promote are enabled as expected,
	 * then cancels the menu so that the next lookup starts with no menu open.
	 */
	private void validateDemotePromoteEnabled(PlanningEditorPageObject planningEditor, String group, int[] itemIndices, boolean bExpectedDemoteEnabled,
			boolean bExpectedPromoteEnabled) {
		PlanItem plannedItem = getPlannedItem(planningEditor, group, itemIndices);
		PlanningDropdowns.PlanItemContextDropdown dropdown = (PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click();

		validateMenuOptionEnabled(dropdown, PlanningDropdowns.PlanItemContextDropdown.DEMOTE, bExpectedDemoteEnabled);
		validateMenuOptionEnabled(dropdown, PlanningDropdowns.PlanItemContextDropdown.PROMOTE, bExpectedPromoteEnabled);
		plannedItem.getActionsDropdownButton().cancel();
	}

	/**
	 * Runs the Demote entry from the item's actions menu, with no checks.
	 */
	private void demote(PlanItem plannedItem) {
		((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(PlanningDropdowns.PlanItemContextDropdown.DEMOTE).click();
	}

	/**
	 * Remembers the summary at itemIndices, demotes that item, and asserts that the same summary
	 * is now at expectedItemIndices.
	 */
	private void demote(PlanningEditorPageObject planningEditor, String groupName, int[] itemIndices, int[] expectedItemIndices) {
		PlanItem planItem = getPlannedItem(planningEditor, groupName, itemIndices);
		String summary = planItem.getSummary();
		demote(planItem);
		planItem = getPlannedItem(planningEditor, groupName, expectedItemIndices);
		String summaryPostOperation = planItem.getSummary();
		assertEquals("After demote, found " + summaryPostOperation + " instead of expected " + summary, summary, summaryPostOperation);
	}

	/**
	 * Runs the Promote entry from the item's actions menu, with no checks.
	 */
	private void promote(PlanItem plannedItem) {
		((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(PlanningDropdowns.PlanItemContextDropdown.PROMOTE).click();
	}

	/**
	 * Same before/after summary check as the demote variant, for Promote.
	 */
	private void promote(PlanningEditorPageObject planningEditor, String groupName, int[] itemIndices, int[] expectedItemIndices) {
		PlanItem planItem = getPlannedItem(planningEditor, groupName, itemIndices);
		String summary = planItem.getSummary();
		promote(planItem);
		planItem = getPlannedItem(planningEditor, groupName, expectedItemIndices);
		String summaryPostOperation = planItem.getSummary();
		assertEquals("After promote, found " + summaryPostOperation + " instead of expected " + summary, summary, summaryPostOperation);
	}

	/**
	 * Promotes the item at a summary path and expects it one level higher. The parent entry is
	 * dropped from the path: {a, b, c} becomes {a, c}, and {task, sibling} becomes {sibling}. The
	 * path needs at least two entries; with one, the new array has length 0 and the last
	 * assignment throws.
	 */
	private void promote(PlanningEditorPageObject planningEditor, String group, String[] itemSummary) {
		PlanItemTreeNode plannedItem = getPlannedItem(planningEditor, group, itemSummary);
		promote(plannedItem);
		String[] newSummaries = new String[itemSummary.length - 1];
		// For a path of length 2 nothing is copied, and the item becomes top level.
		if (itemSummary.length > 2) {
			System.arraycopy(itemSummary, 0, newSummaries, 0, itemSummary.length - 2);
		}
		newSummaries[newSummaries.length - 1] = itemSummary[itemSummary.length - 1];
		plannedItem = getPlannedItem(planningEditor, group, newSummaries);
		assertNotNull("Unable to find promoted plan item " + plannedItem, plannedItem);
	}

	/**
	 * Uses the Assign To Owner submenu, labelled with the owner, and then expands the owner's
	 * group, which may be collapsed. verifyItem then finds the item under the same summary path in
	 * that group.
	 */
	private void assignToOwner(PlanningEditorPageObject planningEditor, String fromGroup, String[] itemSummaries, String owner) throws TimeoutException, InterruptedException {
		PlanItem plannedItem = getPlannedItem(planningEditor, fromGroup, itemSummaries);

		((PlanningDropdowns.OwnerSelectionDropdown) ((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(
				PlanningDropdowns.PlanItemContextDropdown.ASSIGN_TO_OWNER).getSubMenu()).getMenuItem(PlanningDropdowns.OwnerSelectionDropdown.OWNER.setLabel(owner)).click();

		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);

		PlanItemsContainer<PlanItemTreeNode> testUserGroup = workBreakdownView.getGroup(owner);
		PlanItemsContainerHeader header = testUserGroup.getHeader();

		// Expand this collapsed group, to be able to verify that the item is present
		header.expand();
		verifyItem(planningEditor, owner, itemSummaries);
	}

	/**
	 * Checks every listed item and opens the actions menu on the first one. The Assign To Owner
	 * entry label carries the number of items. Each path is then verified in the target group
	 * after its header is expanded.
	 */
	private void assignMultipleToOwner(PlanningEditorPageObject planningEditor, String fromGroup, String[][] itemSummariesList, String toGroup) {
		for (String[] itemSummaries : itemSummariesList) {
			clickCheckBoxPlannedItem(planningEditor, fromGroup, itemSummaries);
		}

		PlanItem plannedItem = getPlannedItem(planningEditor, fromGroup, itemSummariesList[0]);

		((PlanningDropdowns.OwnerSelectionDropdown) ((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(
				PlanningDropdowns.PlanItemContextDropdown.ASSIGN_TO_OWNER.setCount(itemSummariesList.length)).getSubMenu()).getMenuItem(
				PlanningDropdowns.OwnerSelectionDropdown.OWNER.setLabel(toGroup)).click();

		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);

		PlanItemsContainer<PlanItemTreeNode> targetGroup = workBreakdownView.getGroup(toGroup);
		PlanItemsContainerHeader header = targetGroup.getHeader();

		// Expand this collapsed group, to be able to verify that the item is present
		header.expand();
		for (String[] itemSummaries : itemSummariesList) {
			verifyItem(planningEditor, toGroup, itemSummaries);
		}
	}

	/**
	 * Clicks the item's checkbox, which toggles it, so calling this twice on the same item
	 * restores the earlier state.
	 */
	private void clickCheckBoxPlannedItem(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries) {
		PlanItemTreeNode plannedItem = getPlannedItem(planningEditor, group, itemSummaries);
		plannedItem.getCheckBox().click();
	}

	/**
	 * Walks the summary path like getPlannedItem, but asserts at each level. The message names the
	 * failing summary and its parent, so a missing node is reported where the walk stopped.
	 */
	private void verifyItem(PlanningEditorPageObject planningEditor, String group, String[] itemSummary) {
		PlanItemTreeNode plannedItem = ((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(group).getPlanItem(itemSummary[0]);
		assertNotNull("Unable to get planned item under group " + group, plannedItem);

		if (itemSummary.length == 1) {
			return;
		} else {
			for (int i = 1; i < itemSummary.length; i++) {
				plannedItem = plannedItem.getPlanItem(itemSummary[i]);
				assertNotNull("Unable to get planned item with summary " + itemSummary[i] + " under planned item with summary " + itemSummary[i - 1], plannedItem);
			}
		}
	}

	/**
	 * Drags an item onto another item and expects it to become that item's last-level child. The
	 * expected path is the target path plus the dragged item's own summary: target {task} and
	 * dragged {sibling} give {task, sibling}.
	 */
	private void dragAndDropToAnotherPlannedItem(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries, String targetGroup,
			String[] targetItemSummaries) throws Exception {
		PlanItemTreeNode plannedItem = getPlannedItem(planningEditor, group, itemSummaries);
		PlanItemTreeNode targetPlannedItem = getPlannedItem(planningEditor, targetGroup, targetItemSummaries);

		plannedItem.getDragGrip().dragAndDropOver(targetPlannedItem);
		// The new path is one entry longer than the target path, and only the last summary of the
		// dragged path is kept.
		String[] newPlannedItemSummaries = new String[targetItemSummaries.length + 1];
		System.arraycopy(targetItemSummaries, 0, newPlannedItemSummaries, 0, targetItemSummaries.length);
		newPlannedItemSummaries[newPlannedItemSummaries.length - 1] = itemSummaries[itemSummaries.length - 1];
		verifyItem(planningEditor, targetGroup, newPlannedItemSummaries);
	}

	/**
	 * Drops the item on another group's header. It checks nothing itself; the caller verifies
	 * where the items landed.
	 */
	private void dragAndDropToAnotherGroup(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries, String targetGroup) throws Exception {
		PlanItemTreeNode plannedItem = getPlannedItem(planningEditor, group, itemSummaries);
		PlanItemsContainerHeader targetHeader = ((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(targetGroup).getHeader();
		plannedItem.getDragGrip().dragAndDropOver(targetHeader);
	}

	/**
	 * Checks the enabled state of Move Above, Move Below and Move Into in one open menu, then
	 * cancels the menu.
	 */
	private void validateMoveEnabled(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries, boolean bMoveAbove, boolean bMoveBelow, boolean bMoveInto) {
		PlanItemTreeNode plannedItem = getPlannedItem(planningEditor, group, itemSummaries);
		PlanningDropdowns.PlanItemContextDropdown dropdown = (PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click();

		validateMenuOptionEnabled(dropdown, PlanningDropdowns.PlanItemContextDropdown.MOVE_ABOVE, bMoveAbove);
		validateMenuOptionEnabled(dropdown, PlanningDropdowns.PlanItemContextDropdown.MOVE_BELOW, bMoveBelow);
		validateMenuOptionEnabled(dropdown, PlanningDropdowns.PlanItemContextDropdown.MOVE_INTO, bMoveInto);
		plannedItem.getActionsDropdownButton().cancel();
	}

	/**
	 * Generic over the menu item type, so Demote, Promote and the move entries can share one
	 * enabled-state check.
	 */
	private <T> void validateMenuOptionEnabled(PlanningDropdowns.PlanItemContextDropdown dropdown, JazzDropdown.IMenuItemDefinition<T> moveOption, boolean bExpected) {
		JazzDropdown.IMenuItem<T> menuItem = dropdown.getMenuItem(moveOption);
		if (bExpected) {
			assertTrue("Context menu option is disabled, where it was expected to be enabled", menuItem.isEnabled());
		} else {
			assertFalse("Context menu option is enabled, where it was expected to be disabled", menuItem.isEnabled());
		}
	}

	/**
	 * Opens the item's actions menu and clicks the given move entry. The effect is verified by the
	 * caller.
	 */
	private void invokeMoveAction(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries, JazzDropdown.IMenuItemDefinition<Void> moveOption) {
		PlanItemTreeNode plannedItem = getPlannedItem(planningEditor, group, itemSummaries);
		((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(moveOption).click();
	}

	/**
	 * Plans one item for an iteration through Plan For, then Browse and a filtered tree dialog.
	 * The item must show the out-place marker before saving. After saving it must either have left
	 * the plan (bMovedOut) or still show the marker.
	 */
	private void planFor(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries, String iteration, boolean bMovedOut) throws TimeoutException,
			InterruptedException {
		PlanItem planItem = getPlannedItem(planningEditor, group, itemSummaries);
		TreeSelectionDialog selectIterationDialog = (TreeSelectionDialog) ((PlanningDropdowns.IterationSelectionDropdown) ((PlanningDropdowns.PlanItemContextDropdown) planItem
				.getActionsDropdownButton().click()).getMenuItem(PlanningDropdowns.PlanItemContextDropdown.PLAN_FOR).getSubMenu()).getMenuItem(
				PlanningDropdowns.IterationSelectionDropdown.BROWSE).click();

		selectIterationDialog.specifyFilterText(iteration);
		selectIterationDialog.selectResult(iteration);
		selectIterationDialog.getOkButton().click();

		validateOutPlacePlanIndicator(planningEditor, group, itemSummaries);
		planningEditor.getSaveButton().click();

		if (bMovedOut) {
			validatePlannedItemMovedOutOfPlan(planningEditor, group, itemSummaries);
		} else {
			validateOutPlacePlanIndicator(planningEditor, group, itemSummaries);
		}
	}

	/**
	 * Checks all listed items and picks the iteration directly from the Plan For submenu, whose
	 * label carries the count. Every item must be marked before saving. After saving, each path in
	 * expectedPresentWithOutPlace must still be marked and each in expectedMoveOutOfPlan must be
	 * gone.
	 */
	private void planMultipleFor(PlanningEditorPageObject planningEditor, String group, String[][] itemSummariesList, String iteration,
			String[][] expectedPresentWithOutPlace, String[][] expectedMoveOutOfPlan) throws TimeoutException, InterruptedException {

		for (String[] itemSummaries : itemSummariesList) {
			clickCheckBoxPlannedItem(planningEditor, group, itemSummaries);
		}

		PlanItem plannedItem = getPlannedItem(planningEditor, group, itemSummariesList[0]);

		((PlanningDropdowns.IterationSelectionDropdown) ((PlanningDropdowns.PlanItemContextDropdown) plannedItem.getActionsDropdownButton().click()).getMenuItem(
				PlanningDropdowns.PlanItemContextDropdown.PLAN_FOR.setCount(itemSummariesList.length)).getSubMenu()).getMenuItem(
				PlanningDropdowns.IterationSelectionDropdown.ITERATION.setLabel(iteration)).click();

		for (String[] itemSummaries : itemSummariesList) {
			validateOutPlacePlanIndicator(planningEditor, group, itemSummaries);
		}

		planningEditor.getSaveButton().click();

		for (String[] itemSummaries : expectedPresentWithOutPlace) {
			validateOutPlacePlanIndicator(planningEditor, group, itemSummaries);
		}

		for (String[] itemSummaries : expectedMoveOutOfPlan) {
			validatePlannedItemMovedOutOfPlan(planningEditor, group, itemSummaries);
		}
	}

	/**
	 * Asserts the out-place marker on the node at the summary path; the message names only the
	 * last summary.
	 */
	private void validateOutPlacePlanIndicator(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries) {
		PlanItemTreeNode plannedItem = getPlannedItem(planningEditor, group, itemSummaries);
		assertTrue("PlannedItem " + itemSummaries[itemSummaries.length - 1] + " is not marked with outplace-plan indicator", plannedItem.isOutPlaced());
	}

	/**
	 * Passes at once if the group reports the root summary as moved out. Otherwise it walks the
	 * middle entries only and returns when the current node reports the next summary as visible in
	 * plan. The last entry is never examined, so for a path of one or two entries only the root
	 * check can succeed; if nothing returns, the test fails.
	 */
	private void validatePlannedItemMovedOutOfPlan(PlanningEditorPageObject planningEditor, String group, String[] itemSummaries) {
		boolean rootMovedOut = ((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(group).hasItemMovedOutOfPlan(
				itemSummaries[0]);
		if (rootMovedOut) {
			return;
		}

		PlanItemTreeNode planItem = ((WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN)).getGroup(group).getPlanItem(itemSummaries[0]);
		for (int i = 1; i < itemSummaries.length - 1; i++) {
			if (planItem.isVisibleInPlan(itemSummaries[i])) {
				return;
			}
			planItem = planItem.getPlanItem(itemSummaries[i]);
		}

		fail("Planned item with summary " + Arrays.toString(itemSummaries) + " has not been moved out of the plan");
	}
	
	/**
	 * Works in the custom view, which the scenario has switched to the "Tracks" view, and sets the
	 * item's Status to "Complete".
	 */
	private void resolveWI(PlanningEditorPageObject planningEditor, String groupName, String workItemName) {
		final DropDownTypePlanItemColumn dropDown = (DropDownTypePlanItemColumn)((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(workItemName).getColumn(PlanItemColumns.STATUS);
		dropDown.click().selectValue("Complete");
	}

	/**
	 * Uses the group's moved-out check to confirm that the resolved item is no longer listed after
	 * the Exclude filter applies.
	 */
	private void verifyWIFiltered(PlanningEditorPageObject planningEditor, String groupName, String workItemName) {
		assertTrue("Resolved WI is not filtered", ((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).hasItemMovedOutOfPlan(workItemName));
	}

	/**
	 * Picks the given severity in the item's Severity column of the custom view. The editor is
	 * left dirty for the caller to check.
	 */
	private void setSeverity(PlanningEditorPageObject planningEditor, String groupName, String workItemName, String severity) {
		final DropDownTypePlanItemColumn dropDown = (DropDownTypePlanItemColumn)((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(workItemName).getColumn(PlanItemColumns.SEVERITY);
		dropDown.click().selectValue(severity);
	}

	/**
	 * Types the rank into the text cell, and ENTER commits it.
	 */
	private void setRank(PlanningEditorPageObject planningEditor, String groupName, String workItemName, String rank) {
		final TextTypePlanItemColumn text = (TextTypePlanItemColumn)((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(workItemName).getColumn(PlanItemColumns.RANK);
		text.setValue(rank + Keys.ENTER);
	}
	
	/**
	 * First requires rows 1 to 3 of the group to show ranks "1", "2" and "3". It then scans every
	 * displayed row, matching summaries without regard to case; the last match wins, and a summary
	 * that is not found keeps index 0. Major must end up above Normal, for example 5 < 6.
	 */
	private void verifySortOrder(PlanningEditorPageObject planningEditor, String groupName, String majorPlanItemSummary, String normalPlanItemSummary) {
		Integer indexMajor = 0;
		Integer indexNormal = 0;
		for (int i = 1; i <= 3 ; i++) {
			String rank = ((TextTypePlanItemColumn)((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(i).getColumn(PlanItemColumns.RANK)).getValue();
			assertEquals("Actual rank is " + rank + " expected rank is " + i, String.valueOf(i), rank);
		}
		final Integer number = ((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getNumberOfPlanItemsDisplayed();
		for (int i = 1; i <= number; i++) {
			if (((PlanItemTreeNode)((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(i)).getSummary().equalsIgnoreCase(majorPlanItemSummary)) {
				indexMajor = i;
			}
			if (((PlanItemTreeNode)((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(i)).getSummary().equalsIgnoreCase(normalPlanItemSummary)) {
				indexNormal = i;
			}
		}
		assertTrue("Priority sort order not as expected. Major is not placed higher than Normal priority", indexMajor.intValue() < indexNormal.intValue());
	}

	/**
	 * Tries to add the Owned By column. If adding it throws, the open dialog is closed and the
	 * method carries on. After finishing and refreshing the plan, it sets the owner in the Work
	 * Breakdown view and checks dirty before save and clean after.
	 */
	private void inplaceEditOwnedBy(PlanningEditorPageObject planningEditor, String groupName, String taskName, String newOwner) throws TimeoutException, InterruptedException {
		PlanningEditorViewPropertiesPageObject properties = planningEditor.getPlanItemsTab().editPlanViewProperties();
		try {
			properties.addColumn(COLUMN_OWNED_BY);
		} catch (Exception e) {
			e.getMessage();
			(new DialogBoxPageObject(properties.getPage())).closeDialog();
		}
		
		properties.finish();
		planningEditor.refreshPlan();

		WorkBreakdownView workBreakdownView = (WorkBreakdownView) planningEditor.getPlanItemsTab().getView(ViewConfigurations.WORK_BREAKDOWN);
		PlanItemsContainer<PlanItemTreeNode> group = workBreakdownView.getGroup(groupName);
		PlanItem plannedItem = (PlanItem) group.getPlanItem(taskName);
		
		((DropDownTypePlanItemColumn) plannedItem.getColumn(PlanItemColumns.OWNED_BY)).click().selectValue(newOwner);

		assertTrue("Dirty indicator not displayed even after changing 'Owned By' to " + newOwner, planningEditor.getDirtyIndicator().isDisplayed(true));
		planningEditor.getSaveButton().click();
		assertFalse("Dirty indicator displayed after Saving the changes", planningEditor.getDirtyIndicator().isDisplayed(false));

	}
	
	/**
	 * Reads the item's inline style in the custom view and compares it verbatim with the expected
	 * foreground and background style string.
	 */
	private void verifyColor(PlanningEditorPageObject planningEditor, String groupName, String workItemName) {
		String actualColor = ((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(workItemName).getColor();
		String expectedColor = "color: rgb(0, 0, 0); background-color: rgb(143, 188, 143);";
		assertEquals("Colors do not match", expectedColor, actualColor);
	}
	
	/**
	 * Reads the progress bar text in the group header and compares it verbatim with the expected
	 * hour text.
	 */
	private void verifyProgressBar(PlanningEditorPageObject planningEditor, String groupName) {
		String actualBarType = ((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getHeader().getProgressBarType();
		String expectedBarType = "Progress: 0/0 h";
		assertEquals("Bar type does not match", expectedBarType, actualBarType);
	}
	
	/**
	 * Asserts that the first item of the group in the custom view reports an invalid-estimate
	 * warning.
	 */
	private void verifyPlanCheck(PlanningEditorPageObject planningEditor, String groupName) {
		Boolean bool = ((PlanItemTreeNode)((CustomPlanTreeView)planningEditor.getPlanItemsTab().getView(ViewConfigurations.CUSTOM_VIEW)).getGroup(groupName).getPlanItem(1)).hasInvalidEstimateWarning();
		assertEquals("Warning message displayed", Boolean.TRUE, bool);
	}
}
