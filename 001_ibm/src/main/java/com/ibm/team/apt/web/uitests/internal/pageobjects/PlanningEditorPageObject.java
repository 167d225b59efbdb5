/*
 * Drives the web plan editor through Selenium for UI tests. It finds the displayed plan editor and
 * scopes most element lookups to it, then clicks its tabs, toolbar actions, row context menus and
 * plan view settings, handing back smaller page objects that wrap the elements it found. Nearly
 * every method starts from getActiveEditorElement, so a plan must be open and shown first; open,
 * setLocation or get wait for the planning page to load. Refresh, save and work item creation
 * pause briefly and then wait for the shared status message element to hide. The window helpers
 * open a second browser window with a keyboard shortcut and move the driver between window
 * handles.
 */
package com.ibm.team.apt.web.uitests.internal.pageobjects;

import com.ibm.team.apt.common.IIterationPlanRecord;
import com.ibm.team.rtc.foundation.tests.core.PlatformUtils;
import com.ibm.team.rtc.web.uitests.core.internal.SeleniumUtils;
import com.ibm.team.rtc.web.uitests.core.pageobjects.Button;
import com.ibm.team.rtc.web.uitests.core.pageobjects.DashboardTabPageObject;
import com.ibm.team.rtc.web.uitests.core.pageobjects.JazzMessageBoxPageObject;
import com.ibm.team.rtc.web.uitests.core.pageobjects.JazzPage;
import com.ibm.team.rtc.web.uitests.core.pageobjects.PageDirtyIndicator;
import com.ibm.team.rtc.web.uitests.core.pageobjects.PlansWidgetConfiguration;
import com.ibm.team.rtc.web.uitests.core.selenium.Alert;
import com.ibm.team.rtc.web.uitests.core.selenium.By;
import com.ibm.team.rtc.web.uitests.core.selenium.ExpectedCondition;
import com.ibm.team.rtc.web.uitests.core.selenium.Select;
import com.ibm.team.rtc.web.uitests.core.selenium.WebDriver;
import com.ibm.team.rtc.web.uitests.core.selenium.WebElement;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.openqa.selenium.Keys;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriverException;

/**
 * page object to represent a UI element.
 */
// CHECKSTYLE:OFF
public class PlanningEditorPageObject extends JazzPage {

    /**
     * Base repository URL. open appends a plan hash fragment to it, and openInAnotherWindow passes
     * it on so the editor in the new window can open plans too.
     */
    private final String fRepoUrl;

    private static final String FILTER_AREA = "//*[@dojoattachpoint='ftFilter']//input"; //$NON-NLS-1$
    private static final String ADD_WORK_ITEM_DROPDOWN = "//a[@title='Add Work Item']"; //$NON-NLS-1$
    /**
     * Takes one argument through String.format; for example, "Task" matches the popup menu cell
     * whose text is exactly Task. isExcluded, setExclude and createWorkItem all use it.
     */
    private static final String MENU_POPUP_ITEM = "//*[contains(@class, 'jazz-ui-MenuPopup')]//td[.='%1$s']"; //$NON-NLS-1$
    protected static final String PLAN_VIEW_DROPDOWN = "//span[@title='Edit Plan View']"; //$NON-NLS-1$
    protected static final String REFRESH_PLAN = "//span[contains(@title,'Refresh')]"; //$NON-NLS-1$
    protected static final String OK_BUTTON = "//button[.='OK']"; //$NON-NLS-1$
    protected static final String SAVE_BUTTON = "//button[.='Save']"; //$NON-NLS-1$
    protected static final String STATUS_MSG_DONE = "//div[@dojoattachpoint='_statusMessage' and .='Saving (100%)...']"; //$NON-NLS-1$
    protected static final String ADD_OPTION = "//div[@actionid='apt.config.configurationElement.add']//a[contains(@class, 'toolbarGadget-dropDown')]"; //$NON-NLS-1$
    protected static final String GROUP_OPTION = "//td[.='Group']"; //$NON-NLS-1$
    /**
     * Matches the select element that offers a Tree option by stepping from that option up to its
     * parent.
     */
    protected static final String DISPLAY_OPTION = "//select/option[text()='Tree']/..";
    protected static final String RANKING_SORT = "//select//option[.='Ranking']"; //$NON-NLS-1$
    protected static final String VIEW_OPTION = "//select[contains(@class, 'select') and @aria-label='View As:']"; //$NON-NLS-1$
    protected static final String RANKED_LIST_OPTION = "//select//option[.='Ranked List']"; //$NON-NLS-1$
    /**
     * Each rank action has an enabled and a disabled locator. The getters try the enabled one
     * first and record which one matched as a disabled flag.
     */
    protected static final String MIGRATE_RANK_BTN_ENABLED = "//div[contains(@class, 'button')]//a[@title='Migrate Rank']"; //$NON-NLS-1$ 
    protected static final String MIGRATE_RANK_BTN_DISABLED = "//div[contains(@class, 'button disabled')]//a[@title='The Migrate Rank action can be done in a flat view. Grouped and hierarchical views are not supported during migration.']"; //$NON-NLS-1$ 
    protected static final String APPLY_RANK_BTN_ENABLED = "//div[contains(@class, 'button')]//a[@title='Apply Rank']"; //$NON-NLS-1$ 
    protected static final String APPLY_RANK_BTN_DISABLED = "//div[contains(@class, 'button disabled')]//a[@title='The Apply Rank action is not supported for grouped or hierarchical views']"; //$NON-NLS-1$
    protected static final String EXPAND_ALL = "//span[@title='Expand All']"; //$NON-NLS-1$
    protected static final String PLAN_ITEM_ROW = "//div[contains(@class, 'entryChildren')]//tr[contains(@class, 'rowContent item')]"; //$NON-NLS-1$
    protected static final String CONTEXT_MENU = "//tr[contains(@class, 'rowContent')]//a[contains(@class, 'toolbarGadget-dropDown')]"; //$NON-NLS-1$
    protected static final String REMOVE = "//td[.='Remove']"; //$NON-NLS-1$
    /**
     * The enabled and disabled forms of these context menu entries differ only in the menu row's
     * aria-disabled attribute.
     */
    protected static final String REMOVE_BELOW_ENABLED = "//tr[contains(@class, 'com-ibm-team-rtc-gridDropDownMenu') and @aria-disabled='false']//td[.='Rank Below']"; //$NON-NLS-1$
    protected static final String REMOVE_BELOW_DISABLED = "//tr[contains(@class, 'com-ibm-team-rtc-gridDropDownMenu') and @aria-disabled='true']//td[.='Rank Below']"; //$NON-NLS-1$
    protected static final String RANK_ABOVE_ENABLED = "//tr[contains(@class, 'com-ibm-team-rtc-gridDropDownMenu') and @aria-disabled='false']//td[.='Apply Rank Above']"; //$NON-NLS-1$
    protected static final String RANK_ABOVE_DISABLED = "//tr[contains(@class, 'com-ibm-team-rtc-gridDropDownMenu') and @aria-disabled='true']//td[.='Apply Rank Above']"; //$NON-NLS-1$
    protected static final String REMOVE_RANK_ENABLED = "//tr[contains(@class, 'com-ibm-team-rtc-gridDropDownMenu') and @aria-disabled='false']//td[.='Rank']"; //$NON-NLS-1$
    protected static final String REMOVE_RANK_DISABLED = "//tr[contains(@class, 'com-ibm-team-rtc-gridDropDownMenu') and @aria-disabled='true']//td[.='Rank']"; //$NON-NLS-1$
    protected static final String MIGRATE_TO_NEW_RANK_BUTTON = "//a[contains(@class, 'action') and @title='Migrate Rank']"; //$NON-NLS-1$
    protected static final String PLAN_DETAILS_CSS = "div.planEditorDetails"; //$NON-NLS-1$
    /**
     * The name is inserted into a contains() test on a span's text, and the path then climbs to
     * the enclosing widget container div.
     */
    protected static final String PLANS_WIDGET_XPATH = "//div[@class='jazz-ensemble-WidgetPanel']//span[contains(text(), '%s')]/ancestor::div[contains(@class,'jazz-ensemble-internal-WidgetContainer')]";
    
    /**
     * Defines the options in the dropdown for the Scrum views
     *
     */
    public static enum ScrumViewOption {
        /**
         * Each constant pairs a view mode id with the label shown in the view selector.
         * changeViewModeTo selects by the label alone.
         */
        PlannedTime("com.ibm.team.apt.viewmodes.internal.plannedTime", "Planned Time"), //$NON-NLS-1$ //$NON-NLS-2$
        RankedList("com.ibm.team.apt.viewmodes.internal.backlog2", "Ranked List"), //$NON-NLS-1$ //$NON-NLS-2$
        Roadmap("com.ibm.team.apt.viewmodes.internal.milestone.roadmap", "Roadmap"), //$NON-NLS-1$ //$NON-NLS-2$
        Taskboard("com.ibm.team.apt.viewmodes.internal.developersTaskboard", "Taskboard"), //$NON-NLS-1$ //$NON-NLS-2$
        WorkBreakdown("com.ibm.team.apt.viewmodes.internal.workBreakdown", "Work Breakdown");  //$NON-NLS-1$ //$NON-NLS-2$
        
        private final String fId;
        private final String fLabel;
        private static final String XPATH_PLACEHOLDER = "//select//option[.='%s']"; //$NON-NLS-1$
        
        private ScrumViewOption(String id, String label) {
            this.fId = id;
            this.fLabel = label;
        }
        
        /**
         * Formats the label into an option locator; for example, RankedList gives
         * //select//option[.='Ranked List'].
         */
        By getXPath() {
            return By.xpath(String.format(XPATH_PLACEHOLDER, this.fLabel));
        }
        
        public String getLabel() {
            return this.fLabel;
        }
        
        public String getId() {
            return this.fId;
        }
    }
    
    /**
     * Loads nothing. Callers follow it with open, setLocation or get.
     */
    public PlanningEditorPageObject(final WebDriver webDriver, final String repoUrl) {
        super(webDriver);
        this.fRepoUrl = repoUrl;
    }
    
    /*
     * Get the Plan Items Tab
     */
    public PlanItemsTabPageObject getPlanItemsTab() {
        // Switches to the Planned Items tab first, because the tab content element holds whichever
        // tab is currently shown.
        switchToTab(TabTypes.PLANNED_ITEMS);
        return new PlanItemsTabPageObject(this, getTabContent());
    }
    
    /*
     * Get the Dashboard Tab
     */
    public DashboardTabPageObject getDashboardTabPage() {
        // Does not switch tabs, so the caller must already have selected the Dashboard tab, or
        // this wraps whatever tab content is showing.
        return new DashboardTabPageObject(this, getTabContent());
    }
    
    /*
     * Get the Notes Tab
     */
    public NotesTabPageObject getNotesTabPage() {
        // Like the dashboard getter, this wraps the current tab content without switching to the
        // Notes tab.
        return new NotesTabPageObject(this, getTabContent());
    }
    
    /*
     * Get the Taskboard View
     */
    public TaskboardPageObject getTaskboardView() {
        return new TaskboardPageObject(this);
    }
    
    /*
     * Get the Plans Widget with the given name
     */
    public PlansWidgetConfiguration getPlansWidget(final String projectName) {
    	// The name is matched with contains() on the widget title text, so a name that is part of
    	// another widget's title can match that widget.
    	return new PlansWidgetConfiguration(this, 
    			this.getWebDriver().findElement(By.xpath(String.format(PLANS_WIDGET_XPATH, projectName))));
    }

    protected WebDriver getWebDriver() {
        return super.getWebDriver();
    }
    
    /**
     * Returns the page body, not the active editor.
     */
    protected WebElement getWebElement() {
        return super.getHtmlBody();
    }
    
    public void waitForDashboardTabPlaceholder() {
        WebDriver driver = getWebDriver();
        // Blocks until exactly one visible element carries the messageArea attach point.
        driver.waitUntil(ExpectedCondition.hasVisibleCount(By.dojoAttachPoint("messageArea"), 1)); //$NON-NLS-1$
    }
    
    public String getActiveTabName() {
        WebElement activeEditor = getActiveEditorElement();
        WebElement tabContainer = activeEditor.findElement(By.dojoAttachPoint("ftTabContainerElement")); //$NON-NLS-1$
        
        // Reads the title text of the tab marked with the selected class inside the active
        // editor's tab container.
        return tabContainer.findElement(By.className("selected")).findElement(By.className("title")).getText(); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public void switchToTab(final TabTypes tabType) {
        WebElement activeEditor = getActiveEditorElement();
        WebElement tabContainer = activeEditor.findElement(By.dojoAttachPoint("ftTabContainerElement")); //$NON-NLS-1$
        
        String targetTabName = tabType.getTabName();
        String activeTabName = tabContainer.findElement(By.className("selected")).findElement(By.className("title")).getText(); //$NON-NLS-1$ //$NON-NLS-2$
        // Clicks only when the target differs from the selected tab, so asking for the current tab
        // does nothing.
        if (!activeTabName.equals(targetTabName)) {
            String tabSelector = ".//a[@title='%s']"; //$NON-NLS-1$
            // The tab label is placed into the title test; for example, NOTES gives
            // .//a[@title='Notes'].
            tabSelector = tabSelector.replace("%s", targetTabName); //$NON-NLS-1$
            WebElement tabElement = tabContainer.findElement(By.xpath(tabSelector));
            tabElement.click();
        }
    }
    
    /**
     * Scoped to the active editor, so the tab page objects built from it see only the shown plan's
     * content.
     */
    private WebElement getTabContent() {
        return getActiveEditorElement().findElement(By.dojoAttachPoint("ftTabContentElement")); //$NON-NLS-1$
    }
    
    public void refreshPlan() throws InterruptedException {
        // With isDirty false no discard prompt is expected, but an alert that still appears is
        // accepted by the check after the pause.
        refreshPlan(false);
    }
    /**
     * @param isDirty - true if we expect the plan to be modified
     * @throws InterruptedException
     */
    public void refreshPlan(boolean isDirty) throws InterruptedException {
        WebElement activeEditor = getActiveEditorElement();
        WebElement refreshButton = activeEditor.findElement(By.xpath(REFRESH_PLAN));
        refreshButton.click();
        // A dirty plan raises a discard prompt on refresh. Accepting it drops the unsaved changes,
        // and the alert is fetched without a check, so pass true only when the plan has unsaved
        // edits.
        if (isDirty) {
            // Accept the alert
            Alert discardChangesAlert = this.getWebDriver().getAlert();
            discardChangesAlert.accept();
        }
        // The short pause gives a second alert time to appear before hasAlert is checked.
        Thread.sleep(100);
        if (this.getWebDriver().hasAlert()) {
            this.getWebDriver().getAlert().accept();
            Thread.sleep(100);
        }
        // The _statusMessage element shows while the plan loads, so waiting for it to hide marks
        // the refresh as finished.
        WebElement loadingMessage = this.getWebDriver().findElement(By.dojoAttachPoint("_statusMessage"));
        if (loadingMessage != null) {
            loadingMessage.waitUntil(ExpectedCondition.elementIsNotDisplayed());
        }
    }
    
    public void setLocation(final String queryString, final String hashString) {
        // Changes the query and hash of the current page. The navigation and mini dashboard bars
        // are hidden only after the load wait returns.
        SeleniumUtils.updateLocation(this.getWebDriver(), queryString, hashString);
        waitUntilLoaded();
        // Hide the nav and mini dashboard bars
        SeleniumUtils.setJazzNavigationBarVisibility(this.getWebDriver(), false);
        SeleniumUtils.setJazzMiniDashboardVisibility(this.getWebDriver(), false);
    }
    
    public void open(final IIterationPlanRecord item) throws TimeoutException, InterruptedException {
        // Opens the plan on the Planned Items page by putting the record's UUID string into the id
        // parameter of the hash.
        openUrl(fRepoUrl + "#action=com.ibm.team.apt.viewPlan&page=com.ibm.team.apt.web.ui.plannedItems&id=" + item.getItemId().getUuidValue()); //$NON-NLS-1$
    }
    
    public void get() {
        // Only waits for the planning page; it does not navigate.
        waitUntilLoaded();
    }
    
    protected WebElement getActiveEditorElement() {
        // The container can hold several planEditor elements. The first displayed one is used; if
        // none is displayed, the IllegalStateException below reaches every method that starts
        // here.
        List<WebElement> elements = getContentContainer().findElements(By.className("planEditor")); //$NON-NLS-1$
        for (WebElement element : elements) {
            if (element.isDisplayed()) {
                return element;
            }
        }
        throw new IllegalStateException("No Active Editor found"); //$NON-NLS-1$
    }
    
    /**
     * Wait until PlanningPage has loaded
     */
    protected void waitUntilLoaded() {
        // The presence of this element id is taken as the sign that the planning page has loaded.
        getWebDriver().waitForElement(By.id("com_ibm_team_apt_web_ui_internal_page_PlanningPageMain_0")); //$NON-NLS-1$
    }
    
    /**
     * Get the Apply Rank action
     */
    public ApplyRankButton getApplyRankAction() {
    	WebElement applyRankButton;
        // A failed enabled lookup throws WebDriverException, which moves on to the disabled
        // locator. If both fail the result is null, so callers must check for it. The third
        // constructor argument is true for the disabled form.
        try {
            applyRankButton = getActiveEditorElement().findElement(By.xpath(APPLY_RANK_BTN_ENABLED));
            return new ApplyRankButton(this, applyRankButton, false);
        } catch (WebDriverException e) {
            try {
               applyRankButton = getActiveEditorElement().findElement(By.xpath(APPLY_RANK_BTN_DISABLED));
               return new ApplyRankButton(this, applyRankButton, true);
            } catch (WebDriverException e1) {
            	//The rank button is not avaialble
            	return null;
            }
        }
    }
    
    /**
     * 
     * Get the Migrate Rank action
     */
    public ApplyRankButton getMigrateRankAction() {
        // Same fallback as getApplyRankAction, using the migrate locators and the same
        // ApplyRankButton type.
        WebElement applyRankButton;
        try {
            applyRankButton = getActiveEditorElement().findElement(By.xpath(MIGRATE_RANK_BTN_ENABLED));
            return new ApplyRankButton(this, applyRankButton, false);
        } catch (WebDriverException e) {
            try {
               applyRankButton = getActiveEditorElement().findElement(By.xpath(MIGRATE_RANK_BTN_DISABLED));
               return new ApplyRankButton(this, applyRankButton, true);
            } catch (WebDriverException e1) {
                //The rank button is not avaialble
                return null;
            }
        }
    }
    
    /**
     * Select the given view mode
     * @param viewOption
     */
    public void changeViewModeTo(final ScrumViewOption viewOption) {
        WebElement selectElement = getActiveEditorElement().findElement(By.xpath(VIEW_OPTION));
        Select select = new Select(selectElement);
        // Selects by visible label within the View As select; the option's id plays no part.
        select.selectByVisibleText(viewOption.getLabel());
    }
    
    /**
     * Get the Remove Rank action for a remove_rank_enabled_plan item
     * @throws InterruptedException 
     * @throws TimeoutException 
     */
    public ContextMenuItem getRemoveRankAction() throws TimeoutException, InterruptedException {
        // The order matters: expand all so nested rows exist as visible rows, select row 1, open
        // its context menu, open the Remove submenu, then look up the Rank entry in its enabled or
        // disabled form. It always acts on the first row.
        expandAllElementsInPlan();
        getPlanItemRowElement(1).click();
        getPlanItemContextMenu().click();
        
        WebElement remove = getActiveEditorElement().findElement(By.xpath(REMOVE));
        remove.click();
        WebElement removeRank = null;
        
        try {
        	removeRank = getActiveEditorElement().findElement(By.xpath(REMOVE_RANK_ENABLED));
        	return new ContextMenuItem(this, removeRank, false);
        } catch (WebDriverException e) {
            try {
               removeRank = getActiveEditorElement().findElement(By.xpath(REMOVE_RANK_DISABLED));
               return new ContextMenuItem(this, removeRank, true);
            } catch (WebDriverException e1) {
            	//The Remove Rank action is not avaialble
            	return null;
            }
        }
    }
    
    /**
     * Get the Remove Rank Below action for a remove_rank_below_enabled_plan item
     * @throws InterruptedException 
     * @throws TimeoutException 
     */
    public ContextMenuItem getRemoveRankBelowAction() throws TimeoutException, InterruptedException {
        // Same steps as getRemoveRankAction, ending at the Rank Below entry of the Remove submenu.
        expandAllElementsInPlan();
        getPlanItemRowElement(1).click();
        getPlanItemContextMenu().click();
        
        WebElement remove = getActiveEditorElement().findElement(By.xpath(REMOVE));
        remove.click();
        WebElement removeRankBelow = null;
        
        try {
        	removeRankBelow = getActiveEditorElement().findElement(By.xpath(REMOVE_BELOW_ENABLED));
        	return new ContextMenuItem(this, removeRankBelow, false);
        } catch (WebDriverException e) {
            try {
               removeRankBelow = getActiveEditorElement().findElement(By.xpath(REMOVE_BELOW_DISABLED));
               return new ContextMenuItem(this, removeRankBelow, true);
            } catch (WebDriverException e1) {
            	//The Remove Rank Below action is not avaialble
            	return null;
            }
        }
    }
    
    /**
     * Get the Apply Rank Above action for an apply_rank_above_enabled_plan item
     * @throws InterruptedException 
     * @throws TimeoutException 
     */
    public ContextMenuItem getApplyRankAboveAction() throws TimeoutException, InterruptedException {
        // Same steps without opening the Remove submenu, because Apply Rank Above is looked up
        // directly in the row's context menu.
        expandAllElementsInPlan();
        getPlanItemRowElement(1).click();
        getPlanItemContextMenu().click();
        
        WebElement applyRankAbove = null;
        
        try {
        	applyRankAbove = getActiveEditorElement().findElement(By.xpath(RANK_ABOVE_ENABLED));
        	return new ContextMenuItem(this, applyRankAbove, false);
        } catch (WebDriverException e) {
            try {
               applyRankAbove = getActiveEditorElement().findElement(By.xpath(RANK_ABOVE_DISABLED));
               return new ContextMenuItem(this, applyRankAbove, true);
            } catch (WebDriverException e1) {
            	//The Apply Rank Above action is not avaialble
            	return null;
            }
        }
    }
    
    /**
     * Get all WorkItemRows as PageObjects
     */
    public WorkItemRowPageObject[] getPlanItemRows() {
        // Unlike getPlanItemRowElement, this includes hidden rows. getPlanItemsTab runs once per
        // row; after the first call the tab is already selected, so the switch does nothing.
        List<WebElement> elements = getActiveEditorElement().findElements(By.xpath(PLAN_ITEM_ROW));
        WorkItemRowPageObject[] rows = new WorkItemRowPageObject[elements.size()];
        int count = 0;
        for (WebElement element : elements) {
            rows[count++] = new WorkItemRowPageObject(getPlanItemsTab(), element, null);
        }
        return rows;
    }
    
    /*
     * Returns the plan item row web element at the given position in the tree/tree
     */
    private WebElement getPlanItemRowElement(int index) {
        List<WebElement> elements = getActiveEditorElement().findElements(By.xpath(PLAN_ITEM_ROW));
        // The index is 1-based and counts every row, hidden or not. A row is returned only if it
        // sits at that position and is displayed. For example, with rows visible, hidden, visible,
        // index 3 returns the third row, while index 2, or any index past the end, gives null.
        int count = 1;
        for (WebElement element : elements) {
            if (element.isDisplayed() && count == index) {
                return element;
            }
            count++;
        }
        return null;
    }
    
    /*
     * Get a plan item row at the given position in the tree/tree
     */
    public WorkItemRowPageObject getPlanItemRow(int index) {
        // Can wrap a null element when no displayed row sits at the index.
        return new WorkItemRowPageObject(this.getPlanItemsTab(), getPlanItemRowElement(index), null);
    }
    
    /*
     * Expand all plan items in the plan
     */
    private void expandAllElementsInPlan() {
        // Clicks Expand All and does not wait for the tree to finish expanding.
        WebElement expandAll = getActiveEditorElement().findElement(By.xpath(EXPAND_ALL));  
        expandAll.click();
    }
    
    /*
     * Returns the Context menu for a selected plan item
     */
    private WebElement getPlanItemContextMenu() {
    	//There is a separate context menu for each plan item in the plan;
        List<WebElement> elements = getActiveEditorElement().findElements(By.xpath(CONTEXT_MENU)); 
        // Takes the first displayed row dropdown, relying on the selected row's menu being the one
        // shown. It returns null if none is displayed.
        for (WebElement element : elements) {
            if (element.isDisplayed()) {
                return element;
            }
        }
        return null;
    }
    
    /**
     * Opens the Plan View editor in the current plan, and returns a PlanViewEditorPageObject.
     */
    public PlanViewEditorPageObject editCurrentPlanView() {
        WebElement editPlanViewOption = getActiveEditorElement().findElement(By.xpath(PLAN_VIEW_DROPDOWN));
        editPlanViewOption.click();
        // Opens the plan view dropdown and returns the editor page object without waiting for it
        // to render.
        return new PlanViewEditorPageObject(this);
    }
    
    /*
     * Edit the plan view to add a 'Group By' parameter
     */
    public void addGroupParameterInPlan() throws TimeoutException, InterruptedException {
        // Opens the plan view editor, opens its Add dropdown, picks Group and confirms with OK, in
        // that order. The local named sortOption holds the Group entry.
        WebElement editPlanViewOption = getActiveEditorElement().findElement(By.xpath(PLAN_VIEW_DROPDOWN));
        editPlanViewOption.click();
        WebElement addOption = getActiveEditorElement().findElement(By.xpath(ADD_OPTION));
        addOption.click(); 
        WebElement sortOption = getActiveEditorElement().findElement(By.xpath(GROUP_OPTION));
        sortOption.click(); 
        WebElement okButton = getActiveEditorElement().findElement(By.xpath(OK_BUTTON));
        okButton.click();
    }
    
    /*
     * Edit the plan view to set the 'Display' parameter to Tree
     */
    public void removeDisplayParameterInPlan() throws TimeoutException, InterruptedException {
        // Despite its name, this sets the Display select to the label of DisplayType.TREE and
        // confirms with OK.
        WebElement editPlanViewOption = getActiveEditorElement().findElement(By.xpath(PLAN_VIEW_DROPDOWN));
        editPlanViewOption.click();
        
        Select displayOption = new Select(getActiveEditorElement().findElement(By.xpath(DISPLAY_OPTION)));
        displayOption.selectByVisibleText(PlanViewEditorPageObject.DisplayType.TREE.getName());
        
        WebElement okButton = getActiveEditorElement().findElement(By.xpath(OK_BUTTON));
        okButton.click();
        
    }
    
    /*
     * Get the save button
     */
    public Button<Void> getSaveButton() {
        // Waits for a visible Save button inside the active editor and wraps it with no result
        // value.
        final WebElement saveButtonElement = getActiveEditorElement().waitUntil(ExpectedCondition.hasVisibleElement(By.xpath(SAVE_BUTTON)));
        return new Button<Void>(this, saveButtonElement, null);
    }
    
    /*
     * Saves the current plan.
     */
    public void save() throws InterruptedException {
        getSaveButton().click();
        // Uses the same pause and status message wait as refreshPlan, but does not check for
        // alerts.
        Thread.sleep(100);
        WebElement loadingMessage = this.getWebDriver().findElement(By.dojoAttachPoint("_statusMessage"));
        if (loadingMessage != null) {
            loadingMessage.waitUntil(ExpectedCondition.elementIsNotDisplayed());
        }
    }
    
    /*
     * Migrate to new ranking
     */
    public void migrateToNewRanking() throws TimeoutException, InterruptedException {
        // Clicks the migrate action and accepts its confirmation prompt. The enabled Apply Rank
        // locator appearing is then treated as the end of the migration.
        WebElement migrateRankingButton = getActiveEditorElement().findElement(By.xpath(MIGRATE_TO_NEW_RANK_BUTTON));
        migrateRankingButton.click();
        
        // Accept the migrate ranking prompt
        Alert migrateConfirmationAlert = this.getWebDriver().getAlert();
        migrateConfirmationAlert.accept(); 
        
        //Wait for the migrate process to complete and for the Apply Rank action to appear
        this.getWebDriver().waitForElement(By.xpath(APPLY_RANK_BTN_ENABLED));
    }

    /**
     * Dismiss the leave page popup notification
     */
    public void dismissPopup() {
        // Change the onbeforeunload popup
        this.getWebDriver().executeScript("window.onbeforeunload = function(e){};"); //$NON-NLS-1$
        
    }
    
    /**
     * Selectors for the plan name label, its text child and the input that appears while the name
     * is being edited.
     */
    private static String PLAN_NAME_LABEL_CSS = "div.planEditorHeader div.label[dojoattachpoint='ftPlanName']"; //$NON-NLS-1$
    private static String PLAN_NAME_LABEL_TEXT_CSS = "div.text"; //$NON-NLS-1$
    private static String PLAN_NAME_INPUT_CSS = "input.input"; //$NON-NLS-1$
    
    /**
     * Get the plan name
     * 
     * @return The plan name
     */
    public String getPlanNameLabel() {
        return getPlanNameLabelElement().getText();
    }
    
    private WebElement getPlanNameLabelElement() {
        // Waits for the label on the whole page each time it is called, so every call fetches the
        // element afresh.
        return this.getWebDriver().waitForElement(By.cssSelector(PLAN_NAME_LABEL_CSS));
    }
    
    private WebElement selectPlanName() {
        boolean bAlreadyEditing = false;
        // The text div carries the class hidden while the name is in edit mode. The class
        // attribute is split on spaces; for example, "text hidden" gives [text, hidden], which
        // counts as already editing.
        String[] classes = getPlanNameLabelElement().findElement(By.cssSelector(PLAN_NAME_LABEL_TEXT_CSS)).getAttribute("class").split(" "); //$NON-NLS-1$ //$NON-NLS-2$
        for (String clazz : classes) {
            // Already in the edit mode.
            if ("hidden".equals(clazz)) { //$NON-NLS-1$
                bAlreadyEditing = true;
                break;
            }
        }
        
        // Clicking the text switches to edit mode. Skipping the click when already editing keeps
        // the click from landing on a hidden element.
        if (!bAlreadyEditing) {
            // Switch to the edit mode
            getPlanNameLabelElement().findElement(By.cssSelector(PLAN_NAME_LABEL_TEXT_CSS)).click();
        }
        
        // The input is awaited inside the label element because it appears there only once edit
        // mode starts.
        return getPlanNameLabelElement().waitForElement(By.cssSelector(PLAN_NAME_INPUT_CSS));
    }
    
    /**
     * Set the plan name
     * 
     * @param planName The plan name
     */
    public void setPlanName(final String planName) {
        // selectPlanName ensures edit mode before the text is cleared and typed. Nothing here
        // confirms or saves the new name.
        WebElement nameInputElement = selectPlanName();
        nameInputElement.clear();
        nameInputElement.type(planName);
    }
    
    /**
     * Get the details page
     * 
     * @return The details page
     */
    public PlanDetailsPageObject getDetails() {
        // Searches the whole page rather than the active editor.
        return new PlanDetailsPageObject(this, this.getWebDriver().findElement(By.cssSelector(PLAN_DETAILS_CSS)));
    }
    
    public JazzMessageBoxPageObject getMessageBox() {
        return new JazzMessageBoxPageObject(this);
    }
    
    public PageDirtyIndicator getDirtyIndicator() {
        return new PageDirtyIndicator(this);
    }

    /**
     * Open this plan editor page in another browser window.
     * 
     * @param item The plan to open. If null, open the current URL in new window.
     *             Otherwise, open the given plan in new window.
     *             
     * @return The opened page object.
     *         
     * @throws TimeoutException
     * @throws InterruptedException
     */
    public PlanningEditorPageObject openInAnotherWindow(final IIterationPlanRecord item) throws TimeoutException, InterruptedException {
        // Records the URL before the shortcut, because the new window loads it when item is null.
        final String currentUrl = this.getWebDriver().getURL();
        
        // The new window shortcut is Command+N on Mac and Control+N elsewhere, typed into the page
        // body.
        if (PlatformUtils.isMac()) {
            this.getWebDriver().findElement(By.cssSelector("body")).type(Keys.COMMAND + "n"); //$NON-NLS-1$
        } else {
            this.getWebDriver().findElement(By.cssSelector("body")).type(Keys.CONTROL + "n"); //$NON-NLS-1$
        }

        String newWin = this.getWebDriver().waitUntil(
            new ExpectedCondition<WebDriver, String>() {
                // The condition yields null while only the current window exists, and otherwise a
                // handle other than the current one. If several other windows are open, which one
                // it picks is not determined.
                public String apply(final WebDriver driver) {
                    Set<String> handles = driver.getWindowHandles();
                    String current = driver.getWindowHandle();
                    handles.remove(current);
                    Iterator<String> handlesIter = handles.iterator();
                    if (handlesIter.hasNext()) {
                        return handles.iterator().next();
                    } else {
                        return null;
                    }
                }
            });
        
        WebDriver newDriver = this.getWebDriver().switchToWindow(newWin);
        // A null item reloads the recorded URL in the new window. Otherwise a fresh editor on the
        // new driver opens the given plan through open.
        if (item == null) {
            newDriver.setURL(currentUrl);
            return new PlanningEditorPageObject(newDriver, this.fRepoUrl);
        } else {            
            PlanningEditorPageObject editor = new PlanningEditorPageObject(newDriver, this.fRepoUrl);
            editor.open(item);
            
            return editor;
        }
    }
    
    /**
     * Close this window and switch back to another open browser window.
     *         
     */
    public void closeAndSwitchBack() {
        // Picks a handle other than the current one; with more than two windows, which one is not
        // determined. If only this window is open, next() throws NoSuchElementException.
        Set<String> handles = this.getWebDriver().getWindowHandles();
        String current = this.getWebDriver().getWindowHandle();
        handles.remove(current);
        String oldWin = handles.iterator().next();
        
        // close acts on the current window, so it must run before switching away.
        this.getWebDriver().close(); // Close this window.

        this.getWebDriver().switchToWindow(oldWin);  // Switch back to the old window.
    }

    public PlanViewEditorPageObject.DisplayType getDisplayType() {
        // The checks run in order: a taskboard inside the table container gives TASKBOARD, any
        // table inside it gives KANBAN_BOARD, an entry with children and without the nochildren
        // class gives TREE, and anything else gives FLAT. The taskboard check must come first.
        if (getActiveEditorElement().findElements(By.xpath(".//*[contains(@class, 'com-ibm-team-rtc-foundation-web-ui-gadgets-table-TableContainer')]//*[contains(@class, 'com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-taskboard-Taskboard')]")).size() > 0) { //$NON-NLS-1$
            return PlanViewEditorPageObject.DisplayType.TASKBOARD;
        } else if (getActiveEditorElement().findElements(By.xpath(".//*[contains(@class, 'com-ibm-team-rtc-foundation-web-ui-gadgets-table-TableContainer')]//*[contains(@class, 'com-ibm-team-rtc-foundation-web-ui-gadgets-table-Table')]")).size() > 0) { //$NON-NLS-1$
            return PlanViewEditorPageObject.DisplayType.KANBAN_BOARD;
        } else if (getActiveEditorElement().findElements(By.xpath(".//div[contains(@class, 'planningTableStyle')]//*[contains(@class, 'entryChildren')]/*[not(contains(@class, 'nochildren')) and contains(@class, 'children')]")).size() > 0) { //$NON-NLS-1$
            return PlanViewEditorPageObject.DisplayType.TREE;
        } else {
            return PlanViewEditorPageObject.DisplayType.FLAT;
        }
    }
    
    public TaskboardPageObject getTaskboard() {
        return new TaskboardPageObject(this);
    }

    public KanbanBoardPageObject getKanbanBoard() {
        return new KanbanBoardPageObject(this);
    }
    
        
    /**
     * Set the plan items filter text
     * 
     * @param filterText
     */
    public void setFilter(final String filterText) {
        // Looks up the filter input on the whole page, clears it, types the text and presses
        // Enter.
        WebElement element = getWebDriver().findElement(By.xpath(FILTER_AREA));
        element.clear();
        element.type(filterText);
        element.type(Keys.ENTER);
        
        //sleep and wait for the filter result.
        try{
            // A fixed one second pause stands in for waiting on results. The method declares no
            // exception, so an interrupt is caught here and the method returns.
            Thread.sleep(1000);
        }catch (InterruptedException e){
            
        }
    }

    public boolean isExcluded(final String excludeFilterName) {
        // Opens the Exclude menu and reports whether the named item's parent row carries the
        // dijitChecked class. The menu is left open.
        getWebDriver().findElement(By.attribute("aria-label", "Exclude")).click(); //$NON-NLS-1$ //$NON-NLS-2$
        return getWebDriver().findElement(By.xpath(String.format(MENU_POPUP_ITEM, excludeFilterName))).findElement(By.xpath("./..")).hasCSSClass("dijitChecked"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void setExclude(final String excludeFilterName, final boolean checked) {
        // Toggles only when the current state differs from the requested one. isExcluded has
        // already clicked Exclude once, so the button is clicked again before the item is chosen.
        if (isExcluded(excludeFilterName) != checked) {
            getWebDriver().findElement(By.attribute("aria-label", "Exclude")).click(); //$NON-NLS-1$ //$NON-NLS-2$
            getWebDriver().findElement(By.xpath(String.format(MENU_POPUP_ITEM, excludeFilterName))).click();
        }
    } 
    
    /**
     * Select a new work item in the dropdown
     * @param type
     */
    public void createWorkItem(final String type) throws InterruptedException {
        // Opens the Add Work Item dropdown, picks the type by its exact menu label, then waits for
        // the status message to hide, as save does.
        getWebDriver().findElement(By.xpath(ADD_WORK_ITEM_DROPDOWN)).click();
        getWebDriver().findElement(By.xpath(String.format(MENU_POPUP_ITEM, type))).click();
        Thread.sleep(100);
        WebElement loadingMessage = this.getWebDriver().findElement(By.dojoAttachPoint("_statusMessage"));
        if (loadingMessage != null) {
            loadingMessage.waitUntil(ExpectedCondition.elementIsNotDisplayed());
        }
    }
    
    /**
     * The supported tab types.
     */
    public static enum TabTypes {
        /**
         * The labels must equal the tab link title attributes, because switchToTab builds its
         * locator from them.
         */
        PLANNED_ITEMS("Planned Items"), LINKS("Links"), SNAPSHOTS("Snapshots"),  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
        DASHBOARD("Dashboard"), NOTES("Notes"); //$NON-NLS-1$  //$NON-NLS-2$
        
        String fTabName;
        
        TabTypes(final String tabName) {
            this.fTabName = tabName;
        }
        
        String getTabName() {
            return this.fTabName;
        }
        
        /**
         * Returns the respective TabType from the string form
         * @param text - name of the tab type
         * @return - respective TabType from the string form. null if the string does not match any tab type.
         */
        static TabTypes fromString(final String text) {
            // Matching ignores case; for example, "planned items" gives PLANNED_ITEMS. Null or
            // unmatched text gives null.
            if (text != null) {
                for (TabTypes t : TabTypes.values()) {
                    if (text.equalsIgnoreCase(t.fTabName)) {
                        return t;
                    }
                }
                return null;
            }

            return null;
        }
    }
}
// CHECKSTYLE:ON
