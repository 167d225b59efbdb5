/*
 * Exercises the plan view editor's card display tab against a live taskboard. Each test changes a
 * setting in the tab and checks that the taskboard shows it at once. It then saves the plan,
 * reopens the view editor and checks again. setUp opens the plan, switches to the taskboard and
 * records the current card attributes, which tests copy through getStartingAttributes to build
 * their expected lists. The visibility helpers resize all cards to each size in turn and match the
 * first task note's visible attributes against the expected list in order. Tests index the
 * starting attributes up to index 3, so the plan needs at least four of them.
 */
package com.ibm.team.apt.web.uitests.editor;

import com.ibm.team.apt.web.uitests.internal.pageobjects.AbstractBoardPageObject.CardSize;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorCardDisplayTabPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorCardDisplayTabPageObject.CardAttribute;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanViewEditorPageObject.DisplayType;
import com.ibm.team.apt.web.uitests.internal.pageobjects.PlanningEditorPageObject;
import com.ibm.team.apt.web.uitests.internal.pageobjects.TaskboardPageObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlanViewEditorCardDisplayTabTest extends AbstractPlanViewEditorBoardTabTest {

    /**
     * Card attributes as the card display tab listed them in setUp. Tests copy this array instead
     * of changing it, so every expected list starts from the same baseline.
     */
    private CardAttribute[] fStartingAttributes;
    
    /**
     * Editor and taskboard opened in setUp and shared by the tests; testDefaultCardSize replaces
     * both when it opens the plan in another window.
     */
    private PlanningEditorPageObject fEditor;
    private TaskboardPageObject fTaskboard;

    public PlanViewEditorCardDisplayTabTest(String name) {
        super(name);
    }
    
    @Override
    public void setUp() throws Exception { 
        super.setUp();
        fEditor = $.open(fPlan);
        fTaskboard = switchToTaskBoard(fEditor);
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        // The baseline is read before finish is called, so it reflects the plan's settings before
        // the test changes anything.
        fStartingAttributes = cardDisplayTab.getAttributes();
        planViewEditor.finish();
    }
    
    /**
     * Returns a new mutable list of the starting attributes, so callers may set, add or remove
     * entries without touching fStartingAttributes. The CardAttribute objects themselves are
     * shared, not copied.
     */
    public List<CardAttribute> getStartingAttributes() {
        List<CardAttribute> resultSet = new ArrayList<CardAttribute>();
        Collections.addAll(resultSet, fStartingAttributes);
        return resultSet;
    }
    
    public void testAddRemoveAttributeFromSmallCard() throws Exception {
        // Builds two states for the first starting attribute: one with the first flag cleared, and
        // one with all three flags set, which restores it in the second half.
        String attribute0 = fStartingAttributes[0].name;
        final CardAttribute attribute0_set = new CardAttribute(attribute0, false, true, true);
        final CardAttribute attribute0_reset = new CardAttribute(attribute0, true, true, true);
        
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        cardDisplayTab.setAttribute(attribute0_set);
        // Only index 0 of the expected list changes; every other attribute keeps its starting
        // flags.
        List<CardAttribute> expected = getStartingAttributes();
        expected.set(0, attribute0_set);
        // Checked before finish and save, so the taskboard must reflect the edit while the view
        // editor is still open.
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        // Reopens the view editor after the save. The earlier cardDisplayTab reference is then
        // used to read the attributes back and confirm the change was stored.
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
        
        // Second half sets attribute 0 back to all three flags and repeats the same check, save,
        // reopen and check cycle.
        cardDisplayTab.setAttribute(attribute0_reset);
        expected.set(0, attribute0_reset);
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
    }
    
    public void testAddRemoveAttributeFromMediumCard() throws Exception {
        String attribute0 = fStartingAttributes[0].name;
        // Same cycle as the test above, but the set state clears the second flag instead of the
        // first.
        final CardAttribute attribute0_set = new CardAttribute(attribute0, true, false, true);
        final CardAttribute attribute0_reset = new CardAttribute(attribute0, true, true, true);
        
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        cardDisplayTab.setAttribute(attribute0_set);
        List<CardAttribute> expected = getStartingAttributes();
        expected.set(0, attribute0_set);
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
        
        cardDisplayTab.setAttribute(attribute0_reset);
        expected.set(0, attribute0_reset);
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
    }
    
    public void testAddRemoveAttributeFromLargeCard() throws Exception {
        String attribute0 = fStartingAttributes[0].name;
        // Same cycle again, this time with the third flag cleared.
        final CardAttribute attribute0_set = new CardAttribute(attribute0, true, true, false);
        final CardAttribute attribute0_reset = new CardAttribute(attribute0, true, true, true);
        
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        cardDisplayTab.setAttribute(attribute0_set);
        List<CardAttribute> expected = getStartingAttributes();
        expected.set(0, attribute0_set);
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
        
        cardDisplayTab.setAttribute(attribute0_reset);
        expected.set(0, attribute0_reset);
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
    }
    
    public void testAddAttributes() throws Exception {
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        List<CardAttribute> expected = getStartingAttributes();
        List<CardAttribute> newAttributes = new ArrayList<CardAttribute>();
        // Five attributes with mixed flag combinations, including one with only the third flag set
        // and one with only the first, so each card size shows a different subset.
        newAttributes.add(new CardAttribute("Blocks", true, true, true));
        newAttributes.add(new CardAttribute("Children", true, false, true));
        newAttributes.add(new CardAttribute("Attachments", true, true, false));
        newAttributes.add(new CardAttribute("Due Date", false, false, true));
        newAttributes.add(new CardAttribute("Depends On", true, false, false));
        cardDisplayTab.addAttribute(newAttributes.toArray(new CardAttribute[0]));
        
        // The expected order assumes the tab appends the new attributes after the starting ones,
        // in the order they were passed.
        expected.addAll(newAttributes);  
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
    }
    
    public void testMoveUpAttibute() throws Exception {
        // The expected entry is rebuilt with all three flags set, so the test relies on the
        // starting attribute at index 2 having those flags.
        final CardAttribute attribute2 = new CardAttribute(fStartingAttributes[2].name, true, true, true);
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        cardDisplayTab.moveAttributeUp(attribute2.name);
        List<CardAttribute> expected = getStartingAttributes();
        // List.set returns the element it replaced, so these two lines swap indices 1 and 2.
        // Starting from [A, B, C, D], moving C up expects [A, C, B, D].
        CardAttribute attribute1 = expected.set(1, attribute2);
        expected.set(2, attribute1);  
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
    }
    
    public void testMoveDownAttibute() throws Exception {
        final CardAttribute attribute2 = new CardAttribute(fStartingAttributes[2].name, true, true, true);
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        cardDisplayTab.moveAttributeDown(attribute2.name);
        List<CardAttribute> expected = getStartingAttributes();
        // Swaps indices 2 and 3 the same way: from [A, B, C, D], moving C down expects [A, B, D,
        // C].
        CardAttribute attribute3 = expected.set(3, attribute2);
        expected.set(2, attribute3);  
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
    }
    
    public void testRemoveAttibute() throws Exception {
        final CardAttribute attribute1 = new CardAttribute(fStartingAttributes[1].name, true, true, true);
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        cardDisplayTab.removeAttribute(attribute1.name);
        List<CardAttribute> expected = getStartingAttributes();
        // Removes by index, so the second starting attribute drops out and every later one shifts
        // down one place.
        expected.remove(1);
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEqualAttributes(expected.toArray(new CardAttribute[0]), cardDisplayTab.getAttributes());
        assertAttributeVisibility(fTaskboard, expected);
    }

    public void testDefaultCardSize() throws Exception {
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        PlanViewEditorCardDisplayTabPageObject cardDisplayTab = planViewEditor.openCardDisplayTab();
        // Both the board's current size and the tab's default start at Medium.
        assertEquals(CardSize.Medium, fTaskboard.getCurrentCardSize());
        assertEquals(CardSize.Medium, cardDisplayTab.getDefaultCardSize());
        cardDisplayTab.setDefaultCardSize(CardSize.Small);
        assertEquals(CardSize.Small, fTaskboard.getCurrentCardSize());
        assertEquals(CardSize.Small, cardDisplayTab.getDefaultCardSize());
        // Choosing a size directly on the taskboard changes only the board's current size while
        // the tab's default stays Small. Setting the default to Large afterwards leaves the board
        // at Medium.
        fTaskboard.selectAllCardSizesTo(CardSize.Medium);
        assertEquals(CardSize.Medium, fTaskboard.getCurrentCardSize());
        assertEquals(CardSize.Small, cardDisplayTab.getDefaultCardSize());
        cardDisplayTab.setDefaultCardSize(CardSize.Large);
        assertEquals(CardSize.Medium, fTaskboard.getCurrentCardSize());
        assertEquals(CardSize.Large, cardDisplayTab.getDefaultCardSize());
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEquals(CardSize.Medium, fTaskboard.getCurrentCardSize());
        assertEquals(CardSize.Large, cardDisplayTab.getDefaultCardSize());
        
        // A plan refresh keeps the board at the size chosen on it and keeps the saved default.
        fEditor.refreshPlan();
        assertEquals(CardSize.Medium, fTaskboard.getCurrentCardSize());
        assertEquals(CardSize.Large, cardDisplayTab.getDefaultCardSize());
        
        // The new editor in another window replaces fEditor and fTaskboard. There the board starts
        // at the saved Large default, not the Medium chosen in the first window.
        fEditor = fEditor.openInAnotherWindow(null);
        fTaskboard = switchToTaskBoard(fEditor);
        planViewEditor = fEditor.editCurrentPlanView();
        cardDisplayTab = planViewEditor.openCardDisplayTab();
        assertEquals(CardSize.Large, fTaskboard.getCurrentCardSize());
        assertEquals(CardSize.Large, cardDisplayTab.getDefaultCardSize());
        
    }
    
    /**
     * Cycles through four display types and ends on TASKBOARD. Each is checked in both the view
     * editor and the planning editor, then saved and checked again after reopening.
     */
    public void testDisplayConfigurations() throws Exception {
        switchToTaskBoard(fEditor);
        PlanViewEditorPageObject planViewEditor = fEditor.editCurrentPlanView();
        planViewEditor.setDisplayType(DisplayType.KANBAN_BOARD);
        assertEquals(DisplayType.KANBAN_BOARD, planViewEditor.getDisplayType());
        assertEquals(DisplayType.KANBAN_BOARD, fEditor.getDisplayType());
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEquals(DisplayType.KANBAN_BOARD, planViewEditor.getDisplayType());
        assertEquals(DisplayType.KANBAN_BOARD, fEditor.getDisplayType());
        planViewEditor.setDisplayType(DisplayType.TREE);
        assertEquals(DisplayType.TREE, planViewEditor.getDisplayType());
        assertEquals(DisplayType.TREE, fEditor.getDisplayType());
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEquals(DisplayType.TREE, planViewEditor.getDisplayType());
        assertEquals(DisplayType.TREE, fEditor.getDisplayType());
        planViewEditor.setDisplayType(DisplayType.FLAT);
        assertEquals(DisplayType.FLAT, planViewEditor.getDisplayType());
        assertEquals(DisplayType.FLAT, fEditor.getDisplayType());
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEquals(DisplayType.FLAT, planViewEditor.getDisplayType());
        assertEquals(DisplayType.FLAT, fEditor.getDisplayType());
        planViewEditor.setDisplayType(DisplayType.TASKBOARD);
        assertEquals(DisplayType.TASKBOARD, planViewEditor.getDisplayType());
        assertEquals(DisplayType.TASKBOARD, fEditor.getDisplayType());
        planViewEditor.finish();
        fEditor.save();
        fEditor.editCurrentPlanView();
        assertEquals(DisplayType.TASKBOARD, planViewEditor.getDisplayType());
        assertEquals(DisplayType.TASKBOARD, fEditor.getDisplayType());
    }
    
    /**
     * Compares element by element on the name and all three flags, so both length and order must
     * match.
     */
    private void assertEqualAttributes(CardAttribute[] expected, CardAttribute[] actual) {
        assertEquals(expected.length, actual.length);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i].name, actual[i].name);
            assertEquals(expected[i].small, actual[i].small);
            assertEquals(expected[i].medium, actual[i].medium);
            assertEquals(expected[i].large, actual[i].large);
        }
    }
    
    /**
     * Sets every card to the given size, then reads the visible attributes of the first task note
     * only. Expected attributes that include this size must appear in the same relative order,
     * tracked by i, and those that exclude it must appear nowhere. For example, expected [A on all
     * sizes, B not on this size, C on all sizes] passes only for visible [A, C]. The fail message
     * reports i after its increment, so positions count from one.
     */
    private void assertAttributeVisibility(TaskboardPageObject taskboard, CardSize size, List<CardAttribute> expected) {
        int i = 0;
        String[] visibleAttributes = null;
        taskboard.selectAllCardSizesTo(size);
        visibleAttributes = taskboard.getAllTaskNotes().get(0).getVisibleAttributes().toArray(new String[0]);
        /* Expected Attributes should be visible in this Size */
        i = 0;
        for (CardAttribute attribute : expected) {
            if (attribute.hasSize(size)) {
                if (!visibleAttributes[i++].equals(attribute.name)) {
                    fail(attribute.name + " was not expected in position " + i + " for size " + size.name());
                }
            } else { /* Expected Attributes should not be visible in this Size */
                for (String visibleAttribute : visibleAttributes) {
                    if (visibleAttribute.equals(attribute.name)) {
                        fail(visibleAttribute + " was not expected to be visible for size " + size.name());
                    }
                }
            }
        }
        /* No attributes beyond the expected ones should be visible */
        if (i != visibleAttributes.length) {
            // Reached when more attributes are visible than the expected ones for this size; the
            // first unmatched one is reported.
            fail(visibleAttributes[i] + " was not an expected attribute");
        }
        
    }

    /**
     * Checks Small, Medium and Large in turn. Each pass resizes all cards, so the board is left at
     * Large afterwards.
     */
    private void assertAttributeVisibility(TaskboardPageObject taskboard, List<CardAttribute> expected) {
        assertAttributeVisibility(taskboard, CardSize.Small, expected);
        assertAttributeVisibility(taskboard, CardSize.Medium, expected);
        assertAttributeVisibility(taskboard, CardSize.Large, expected);
    }

}
