package com.ibm.team.apt.web.uitests.internal.pageobjects;

import com.ibm.team.rtc.web.uitests.core.internal.SeleniumUtils;
import com.ibm.team.rtc.web.uitests.core.pageobjects.JazzPage;
import com.ibm.team.rtc.web.uitests.core.pageobjects.JazzPageContent;
import com.ibm.team.rtc.web.uitests.core.selenium.By;
import com.ibm.team.rtc.web.uitests.core.selenium.ExpectedCondition;
import com.ibm.team.rtc.web.uitests.core.selenium.WebElement;

import java.util.LinkedList;
import java.util.List;

import org.openqa.selenium.NoSuchElementException;

/**
 * TaskNote implementation for the Web UI.
 */
public abstract class AbstractTaskNotePageObject<BoardGroupType extends AbstractBoardGroupPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>, 
        BoardStateGroupType extends AbstractBoardStateGroupsPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
        BoardStateType extends AbstractBoardStatesPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
        BoardCellType extends AbstractBoardCellPageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>,
        TaskNoteType extends AbstractTaskNotePageObject<BoardGroupType, BoardStateGroupType, BoardStateType, BoardCellType, TaskNoteType>>
extends JazzPageContent {

    /*
     * Plan check
     */
    public enum PlanCheckStatus { none, info, warning, error }
    
    /*
     * XPath expressions
     */
    
    private static final String CARD_ATTRIBUTE_BLOCK = ".//*[contains(@class, 'com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-TaskNote-attributesContainer')]/*";
    
    /*
     * CSS properties
     */
    static final String TASK_NOTE_CLASS = "com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-TaskNote";
    
    static final String HEADER_GADGET_CLASS = "com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-TaskNoteHeaderGadget";
    
    static final String WORKITEM_ID = ".//*[contains(@class, '" + HEADER_GADGET_CLASS + "')]//*[contains(@class, 'jazz-ui-ResourceLink')]";
    
    static final String OUTPLACED_MARKER = ".//*[contains(@class, '" + HEADER_GADGET_CLASS + "')]//*[contains(@class, 'com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-CardOutplacedMarker"
            + "') and contains(@class, 'visible')]";
    
    static final String PLAN_CHECK_ICON = ".//*[contains(@class, '" + HEADER_GADGET_CLASS + "')]//*[contains(@class, 'com-ibm-team-apt-web-ui-internal-common-viewer-plan-gadgets-PlanCheckGadget-iconDiv"
            + "') and contains(@class, '$status$')]";
    
    /**
     * A card counts as dirty only when the dirty gadget shows an asterisk in its text.
     */
    static final String DIRTY_INDICATOR = ".//*[contains(@class, 'com-ibm-team-apt-web-ui-internal-common-viewer-plan-gadgets-DirtyGadget"
            + "') and contains(text(), '*')]";
    
    static final String DROPDOWN_VALUE = ".//*[contains(@class, 'dropdown')]/span[contains(@class, 'label')]";

    /**
     * An absolute path is used because the menu popup lies outside the card's element subtree.
     */
    static final String DROPDROWN_VALUE_SELECT = "//*[contains(@class, 'jazz-ui-MenuPopup')]//td[text() ='$attributeValue$']";
    
    /*
     * Properties
     */
    
    private static final int NEW_WORKITEM_ID = -1;

    protected abstract BoardCellType createBoardCell(JazzPage page, WebElement element);
    
    /*
     * Constructor
     */
    
    public AbstractTaskNotePageObject(JazzPage page, WebElement element) {
        super(page, element);
    }
    
    /**
     * @return The numeric Id of this work item, returns -1 if the work item is new
     */
    public int getId() {
        // The id is read as the inner HTML of the header link. Any text that does not parse as an
        // int, such as an empty id on an unsaved card, maps to NEW_WORKITEM_ID.
        WebElement workItemIdElement = this.getWorkItemIdElement();
        String workItemId = workItemIdElement.innerHTML();
        try {
            return Integer.parseInt(workItemId);
        } catch  (NumberFormatException e) {
            // no numeric id, the work item is new
        }
        return NEW_WORKITEM_ID;
     }

    
    /**
     * Is this a new work item, i.e. was the Id never set
     * @return True if the work item is new
     */
    public boolean isNew() {
        if (this.getId() ==  NEW_WORKITEM_ID) {
            return true;
        }
        return false;
    }
    
    /*
     * Work item editor
     */

    /**
     * Click on the work item id so the work item opens in the work item editor.
     * 
     * @return The work item editor page object
     */
    public WorkItemEditorPageObject openInWorkItemEditor() {
        this.getWorkItemIdElement().click();
        return new WorkItemEditorPageObject(this.getPage());
    }
    
    /*
     * Summary
     */
    
    public void setSummary(String summary) {
        // Looks up the summary field by its title attribute, so the title "Summary" must match the
        // page exactly.
        WebElement summaryElement = this.getElement().findElement(By.attribute("title", "Summary"));
        WebElement editArea = null;
        // The textarea exists only while the summary is being edited. Otherwise clicking the span
        // switches the field into edit mode.
        try {
            editArea = summaryElement.findElement(By.tagName("textarea"));            
        } catch (NoSuchElementException e) {
            summaryElement.findElement(By.tagName("span")).click();
            editArea = summaryElement.findElement(By.tagName("textarea"));  
        } 
        editArea.clear();
        editArea.type(summary);
        // Typing a space on the card itself moves input away from the textarea, so the edit gets
        // committed.
        this.getElement().type(" ");
    }
    
    public String getSummary() {
        // Reads the textarea value while editing, or the span text when the field is not in edit
        // mode.
        WebElement summaryElement = this.getElement().findElement(By.attribute("title", "Summary"));
        try {
            return summaryElement.findElement(By.tagName("textarea")).getAttribute("value");
        } catch  (NoSuchElementException e) {
            return summaryElement.findElement(By.tagName("span")).getText();
        }
    }
    
    /*
     * Plan check
     */
    
    public PlanCheckStatus getPlanCheckStatus() {
        // Plan check state
        for (PlanCheckStatus status: PlanCheckStatus.values()) {
            // The none status has no icon of its own, so it is only returned when no other status
            // icon matches.
            if (status == PlanCheckStatus.none) {
                continue;
            }
            // Fills in the status name as a CSS class. For example, warning yields a match on the
            // class 'warning' inside the PlanCheckGadget icon div. The first match in enum order
            // wins.
            String path = PLAN_CHECK_ICON.replace("$status$", status.name());
            try {
                this.getElement().findElement(By.xpath(path));
                return status;
            } catch (NoSuchElementException e) {
                // test next value
            }
        }
        return PlanCheckStatus.none;
    }
    
    /*
     * State
     */
    
    public boolean isVisible() {
        return this.getElement().isDisplayed();
    }
    
    public boolean isOutplaced() {
        try {
            // The marker element is always present in the header, and only its 'visible' class
            // signals an outplaced card.
            this.getElement().findElement(By.xpath(OUTPLACED_MARKER));
            return true;
        } catch (NoSuchElementException e) {
            return false;
        }
    }
    
    public boolean isDraggable() {
        return this.getElement().hasCSSClass("draggable");
    }    
    
    /*
     * Board cell
     */

    public BoardCellType getBoardCell() {
        // Walks up to the nearest enclosing board cell gadget. The concrete subclass decides which
        // cell page object wraps it.
        return createBoardCell(this.getPage(), this.getElement().findElement(By.xpath("./ancestor::*[contains(@class, 'com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-AbstractBoardCellGadget')]")));
    }
    
    /*
     * Size
     */
    
    public AbstractBoardPageObject.CardSize getCardSize() {
        // Returns the first size whose CSS class is on the card, or null when no size class is
        // present.
        for (AbstractBoardPageObject.CardSize size: AbstractBoardPageObject.CardSize.values()) {
            if (this.getElement().hasCSSClass(size.getCardCSSClass())) {
                return size;
            }
        }
        return null;
    }    
    
    /*
     * Drag and drop
     */
    
    /**
     * Drag the task note to the board cell.
     * 
     * @param boardCell 
     *      the board cell where the task note will be dropped
     * @throws InterruptedException
     */
    public void dragToCell(BoardCellType boardCell) throws InterruptedException {
        this.dragTo(boardCell.getElement());
    }
    
    /**
     * Drag the task note to the drop target of the board group.
     * 
     * @param boardGroup 
     *      the board group where the task note will be dropped
     * @throws InterruptedException
     */
    public void dragToGroup(BoardGroupType boardGroup) throws InterruptedException {
        this.dragTo(boardGroup.getDropTarget());
    }    
    
    /**
     * Drag the task note to the cross plan drop overlay of another planning editor.
     * 
     * @param editor 
     *      the planning editor target window where the task note will be dropped
     * @throws InterruptedException
     */    
    public void dragToWindow(PlanningEditorPageObject editor) throws InterruptedException {
        // Replays the HTML5 drag sequence by hand because the drop lands in a second editor
        // window. The data object returned by each event is passed on to the next one, so the same
        // drag payload reaches the final drop.
        SeleniumUtils.html5_simulateEvent(this.getWebDriver(), this.getElement(), "mousedown", SeleniumUtils.Position.Center, null);
        Object dragData = SeleniumUtils.html5_simulateEvent(this.getWebDriver(), this.getElement(), "dragstart", SeleniumUtils.Position.Center, null);
        dragData = SeleniumUtils.html5_simulateEvent(this.getWebDriver(), this.getElement(), "dragenter", SeleniumUtils.Position.Center, dragData);
        // Leaving the card and then the body of the source window makes the source page treat the
        // drag as gone outside it, before the target editor sees a dragenter.
        dragData = SeleniumUtils.html5_simulateEvent(this.getWebDriver(), this.getElement(), "dragleave", SeleniumUtils.Position.Left, dragData);
        dragData = SeleniumUtils.html5_simulateEvent(this.getWebDriver(), this.getWebDriver().findElement(By.tagName("body")), "dragleave", SeleniumUtils.Position.Left, dragData);
        // A dragenter on the target editor itself is what shows the cross-plan overlay, which is
        // why the overlay is looked up only after this event.
        SeleniumUtils.html5_simulateEvent(editor.getWebDriver(), editor.getWebElement(), "dragenter", SeleniumUtils.Position.Right, null);        
        WebElement crossPlanOverlay = editor.getWebDriver().waitForElement(By.className("com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-BoardCrossPlanDropOverlay"));
        crossPlanOverlay.waitUntil(ExpectedCondition.elementIsDisplayed());
        // The dragenter, dragover, drop order mirrors a real drop. Only the drop carries the drag
        // data, and dragend is then fired back on the source card to end the drag there.
        SeleniumUtils.html5_simulateEvent(editor.getWebDriver(), crossPlanOverlay, "dragenter", SeleniumUtils.Position.Right, null);
        SeleniumUtils.html5_simulateEvent(editor.getWebDriver(), crossPlanOverlay, "dragover", SeleniumUtils.Position.Center, null);
        dragData = SeleniumUtils.html5_simulateEvent(editor.getWebDriver(), crossPlanOverlay, "drop", SeleniumUtils.Position.Center, dragData);
        SeleniumUtils.html5_simulateEvent(this.getWebDriver(), this.getElement(), "dragend", SeleniumUtils.Position.Center, dragData);
        // The overlay hiding is taken as the sign that the drop was handled.
        crossPlanOverlay.waitUntil(ExpectedCondition.elementIsNotDisplayed());
        
        /*
         * Wait until the status message is gone.
         */
        Thread.sleep(100);
        // Both windows can show a status message after a cross-plan move, so each one is awaited
        // in turn.
        WebElement loadingMessage = editor.getWebDriver().findElement(By.dojoAttachPoint("_statusMessage"));
        if (loadingMessage != null) {
            loadingMessage.waitUntil(ExpectedCondition.elementIsNotDisplayed());            
        }
        loadingMessage = this.getWebDriver().findElement(By.dojoAttachPoint("_statusMessage"));
        if (loadingMessage != null) {
            loadingMessage.waitUntil(ExpectedCondition.elementIsNotDisplayed());            
        }        
    }
    
    /**
     * Drag the task note to the target
     * 
     * @param targetElement the WebElement to drop the task
     * @throws InterruptedException
     */
    protected void dragTo(WebElement targetElement) throws InterruptedException {
        // The short pause before looking for the status message lets it appear first. Without it
        // the wait could pass before any message is shown.
        SeleniumUtils.html5_DragAndDrop(this.getWebDriver(), this.getElement(), targetElement, SeleniumUtils.Position.Center, SeleniumUtils.Position.Center);
        
        /*
         * Wait until the status message is gone.
         */
        Thread.sleep(100);
        WebElement loadingMessage = this.getWebDriver().findElement(By.dojoAttachPoint("_statusMessage"));
        if (loadingMessage != null) {
            loadingMessage.waitUntil(ExpectedCondition.elementIsNotDisplayed());            
        }
    }
    
    /*
     * Task attributes
     */
    
    /**
     * Return the attribute names (attribute titles) that are shown on this card
     * @return The attribute names  
     */   
    public List<String> getVisibleAttributes() {
        List<String> attributes = new LinkedList<String>();
        // Children whose computed display is none are left out. The result keeps document order
        // and holds the title attribute of each shown child.
        for (WebElement attribute: this.getElement().findElements(By.xpath(CARD_ATTRIBUTE_BLOCK))) {
            if (!attribute.getCssValue("display").equals("none")) {
                attributes.add(attribute.getAttribute("title"));
            }
        }  
        return attributes;
    }
    
    /**
     * Get the current displayed value of a dropdown attribute 
     * @param attributeName The title of a dropdown attribute
     * @return The displayed value
     */
    public String getDropdownAttributeValue (String attributeName) {
        // The attribute is matched by its title, which is the same string that
        // getVisibleAttributes returns.
        WebElement attributeElement = this.getElement().findElement(By.attribute("title", attributeName));
        WebElement dropdownValue = attributeElement.findElement(By.xpath(DROPDOWN_VALUE));
        return dropdownValue.getText();
    }
    
    public void setDropdownAttributeValue (String attributeName, String value) {
        WebElement attributeElement = this.getElement().findElement(By.attribute("title", attributeName));
        System.out.println(attributeElement.getAttribute("title"));
        WebElement dropdownValue = attributeElement.findElement(By.xpath(DROPDOWN_VALUE));
        dropdownValue.click();
        // The value is put into the XPath text as is, so it must match the menu cell text exactly
        // and must not contain a single quote.
        String selectionPath = DROPDROWN_VALUE_SELECT.replace("$attributeValue$", value) ;
        // The popup menu is searched from the whole page rather than from the card, since the
        // XPath begins with // and the popup is not inside the card element.
        WebElement dropdownSelection = this.getWebDriver().findElement(By.xpath(selectionPath));
        dropdownSelection.click();        
    }
    
    /*
     * Dirty
     */
    
    public boolean isDirty() {
        try {
            this.getElement().findElement(By.xpath(DIRTY_INDICATOR));
            return true;
        } catch (NoSuchElementException e) {
            return false;
        }
    }    
    
    /*
     * Helpers
     */
    
    private WebElement getWorkItemIdElement() {
        return this.getElement().findElement(By.xpath(WORKITEM_ID));
    }    
}
