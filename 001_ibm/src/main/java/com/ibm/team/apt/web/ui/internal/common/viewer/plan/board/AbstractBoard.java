/*
 * Presents a workflow plan board as a StyledTable in which each state group is a top-level column
 * and its states are sub-columns, each found by a string id built from the group id and the state
 * label. Callers add a group column with addStateGroup before adding its states with addState,
 * because addState looks up the parent column by the same id. Cells are then reached by column and
 * row, and task notes are placed into them. Collapsing works by toggling CSS classes on the table
 * and hiding the tables of dependent boards, and adjustColumnWidths shares out the element's
 * content width among the visible columns.
 */
package com.ibm.team.apt.web.ui.internal.common.viewer.plan.board;

import com.ibm.jdojo.base.dojo;
import com.ibm.jdojo.dom.CSSAttributeName;
import com.ibm.jdojo.dom.HTMLElement;
import com.ibm.jdojo.util.JSArray;
import com.ibm.jdojo.util.JSNumbers;
import com.ibm.team.apt.api.client.IPlanModel;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.api.common.workitem.IWorkflowStateGroup;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumnDescriptorFactory;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.GroupHeaderContainerGadget;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.factories.ResizeableColumnGadgetFactory;
import com.ibm.team.rtc.foundation.web.IDestroyable;
import com.ibm.team.rtc.foundation.web.ui.gadgets.AbstractDojoObjectHTMLGadget;
import com.ibm.team.rtc.foundation.web.ui.gadgets.ICollapsible;
import com.ibm.team.rtc.foundation.web.ui.gadgets.factories.IHTMLGadgetFactory;
import com.ibm.team.rtc.foundation.web.ui.gadgets.factories.LabelGadgetFactory;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.Table;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableColumn;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableRow;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.ColumnResizeHelper;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.SimpleTwistie;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.StyledTable;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.StyledTableColumn;

/**
 * Subclasses supply the header gadget for each state group and decide how state group properties
 * are applied.
 */
public abstract class AbstractBoard extends AbstractDojoObjectHTMLGadget implements ICollapsible, IDestroyable {

    /**
     * Marks the current last state column of a group and that column's cells; addState moves the
     * mark to each newly added state.
     */
    protected static final String LAST_STATE_IN_STATE_GROUP_CSS_CLASS = "lastStateInStateGroup"; //$NON-NLS-1$

	/**
	 * The table that holds all columns; the constructor makes it a child of this gadget, and
	 * destroy passes on to it.
	 */
	protected final StyledTable fBoard;
	protected final IPlanModel fModel;
	private static final String CLASS_NAME = "com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-AbstractBoard"; //$NON-NLS-1$
	protected static final String STATE_CLASS = "state"; //$NON-NLS-1$
	protected static final String STATE_GROUP_CLASS = "state-group"; //$NON-NLS-1$
	/**
	 * isCollapsed reports whether this class is on the table, and setIsCollapsed toggles it.
	 */
	private static final String NON_HEADER_COLLAPSE_CLASS = "nonGroupCollapse"; //$NON-NLS-1$
	/**
	 * isCollapsible reports whether this class is on the table; addDependentBoard turns it on.
	 */
	private static final String COLLAPSIBLE_CLASS = "collapsible"; //$NON-NLS-1$
	
	public AbstractBoard(String id, IPlanModel model) {
		fModel = model;
		fBoard = new StyledTable(id);
		fBoard.addClass(CLASS_NAME);
		fBoard.setParent(this);
	}

	/**
	 * Both adding and looking up a group column use this id, so the format must stay the same in
	 * both places; a group id g1 gives "StateGroup <g1>".
	 */
	public static String getStateGroupId(IWorkflowStateGroup stateGroup) {
		return "StateGroup <" + stateGroup.getId() + ">"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A null state gives "StateGroup <g1> No States" and a labelled state gives "StateGroup <g1>
	 * State <Done>"; because the id uses the label, two states in one group with the same label
	 * map to the same id.
	 */
	public static String getStateId(IWorkflowState state, IWorkflowStateGroup stateGroup) {
		if (state == null) {
			return "StateGroup <" + stateGroup.getId() + "> No States"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return "StateGroup <" + stateGroup.getId() + "> State <" + state.getLabel() + ">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	public TableColumn getStateGroup(IWorkflowStateGroup stateGroup) {
		return fBoard.getColumn(getStateGroupId(stateGroup));
	}

	public TableColumn getState(IWorkflowState state, IWorkflowStateGroup stateGroup) {
		return fBoard.getColumn(getStateId(state, stateGroup));
	}

	/**
	 * A chainable holder: each native setter writes its field on the JavaScript object and returns
	 * this, so calls such as stateGroup(g).excludedCount(c) can be chained.
	 */
	public static class StateGroupProperties {
		
		public native StateGroupProperties stateGroup(IWorkflowStateGroup stateGroup) /*-{
			this.stateGroup = stateGroup;
			return this;
		}-*/;
		
		public native StateGroupProperties excludedCount(AbstractBoardViewer.ViewEntryChildIntegers count) /*-{
			this.excludedCount = count;
			return this;
		}-*/;

		public native StateGroupProperties columnDescriptor(BoardColumnDescriptorFactory.StateGroupColumnDescriptor descriptor) /*-{
			this.columnDescriptor = descriptor;
			return this;
		}-*/;
		
		public IWorkflowStateGroup stateGroup;
		public AbstractBoardViewer.ViewEntryChildIntegers excludedCount;
		public BoardColumnDescriptorFactory.StateGroupColumnDescriptor columnDescriptor;
	}

	/**
	 * Makes this board collapsible and registers the other board's table as dependent, so that
	 * setIsCollapsed later hides or shows it together with this board.
	 */
	public void addDependentBoard(AbstractBoard dependentBoard){
		setIsCollapsible(true);
		fBoard.addDependentTable(dependentBoard.getBoard());
	}
	
	/**
	 * Adds a top-level column, since a null parent is passed, whose header gadget comes from the
	 * subclass factory inside a resizable wrapper; addState for this group relies on this column
	 * already existing.
	 */
	public TableColumn addStateGroup(StateGroupProperties stateGroupProperties) {
		// Add the StateGroup Header Column 
		StyledTableColumn stateGroupColumn = fBoard.addColumn(getStateGroupId(stateGroupProperties.stateGroup), null, new ResizeableColumnGadgetFactory().setInternalGadgetFactory(getStateGroupHeaderFactory(stateGroupProperties)), null);
		stateGroupColumn.addClass(STATE_GROUP_CLASS);
		stateGroupColumn.setIsResizable(true);
		stateGroupColumn.setIsCollapsible(true);
		return stateGroupColumn;
	}


	/**
	 * Returns the factory for the header gadget of a state group column.
	 */
	protected abstract IHTMLGadgetFactory<?> getStateGroupHeaderFactory(StateGroupProperties properties);

	/**
	 * Expects the group column to have been added already, because its sub-columns are read
	 * straight from the lookup result.
	 */
	public TableColumn addState(IWorkflowState state, IWorkflowStateGroup stateGroupInfo) {
		TableColumn stateGroupColumn = fBoard.getColumn(getStateGroupId(stateGroupInfo));
		/* The last state in a state group may have different shading than other states to offset
		   the board visually and delineate the state group, but since a new state is
		   being added to the state group, any state that was formerly last must have the
		   last class removed. */ 
		TableColumn[] sibilingStateColumns = stateGroupColumn.getSubColumns();
		if (sibilingStateColumns.length > 0) {
			sibilingStateColumns[sibilingStateColumns.length - 1].removeClass(LAST_STATE_IN_STATE_GROUP_CSS_CLASS);
			sibilingStateColumns[sibilingStateColumns.length - 1].removeCellClass(LAST_STATE_IN_STATE_GROUP_CSS_CLASS);
		}
		StyledTableColumn stateColumn = null;
		// A group with no states gets a single column with an empty label so it still has a place
		// for cells.
		if (state == null) {
			stateColumn = fBoard.addColumn(getStateId(null, stateGroupInfo), stateGroupColumn, new ResizeableColumnGadgetFactory().setInternalGadgetFactory(new LabelGadgetFactory("")), null); //$NON-NLS-1$
		} else {
			stateColumn = fBoard.addColumn(getStateId(state, stateGroupInfo), stateGroupColumn, new ResizeableColumnGadgetFactory().setInternalGadgetFactory(new LabelGadgetFactory(state.getLabel(),state.getIconUri())), null);
		}
		stateColumn.addClass(STATE_CLASS);
		// Every state is the last at time of addition because additions are inherently front to back order
		stateColumn.addClass(LAST_STATE_IN_STATE_GROUP_CSS_CLASS);
		stateColumn.addCellClass(LAST_STATE_IN_STATE_GROUP_CSS_CLASS);
		stateColumn.setIsResizable(true);
		stateColumn.setIsCollapsible(true);

		return stateColumn;
	}

	/**
	 * The cast assumes every board cell gadget is an AbstractBoardCellGadget.
	 */
	public AbstractBoardCellGadget getCellGadget(TableColumn column, TableRow row) {
		AbstractBoardCellGadget stateCell = (AbstractBoardCellGadget)column.getCellByRow(row).getGadget();
		return stateCell;
	}

	public void addTaskNote(TableColumn column, TableRow row,  
			TaskNote taskNote, Integer position) {
		getCellGadget(column, row).addTask(taskNote, position);
	}

	/**
	 * Returns null when the table has no group header gadget, and callers check for that.
	 */
	protected SimpleTwistie getTwistie() {
		GroupHeaderContainerGadget headerGadget = (GroupHeaderContainerGadget)fBoard.getGroupHeader();
		if (headerGadget != null) {
			return headerGadget.getTwistie();
		}
		return null;
	}
	
	public Table getBoard() {
		return fBoard;
	}

	@Override
	public HTMLElement getHTMLElement() {
		return fBoard.getHTMLElement();
	}

	@Override
	public boolean isCollapsed() {
		return fBoard.hasClass(NON_HEADER_COLLAPSE_CLASS);
	}

	@Override
	public boolean isCollapsible() {
		return fBoard.hasClass(COLLAPSIBLE_CLASS);
	}

	@Override
	public void setIsCollapsed(boolean isCollapsed) {
		// The class is toggled first so the twistie refresh below shows the new state; after that,
		// dependent tables are hidden while collapsed and shown again on expand.
		fBoard.toggleClass(NON_HEADER_COLLAPSE_CLASS, isCollapsed);
		SimpleTwistie twistie = getTwistie();
		if (twistie != null) {
			twistie.refreshGadget();
		}
		for(Table table : fBoard.getDependentTables().toArray()){
			table.setIsHidden(isCollapsed);
		}
	}

	public void setIsCollapsible(boolean isCollapsible) {
		fBoard.toggleClass(COLLAPSIBLE_CLASS, isCollapsible);
	}

	public abstract void setStateGroupProperties(StateGroupProperties properties);

	/**
	 * Gives each visible column a minimum width, then shares the content width left over equally
	 * among the resizable ones. With width 1000 and four visible columns of minimum 100, 600
	 * remains; if three of them are resizable, each gets 600/3+100 = 300px. The remainder of the
	 * integer division goes unused.
	 */
	public void adjustColumnWidths() {
		TableColumn[] cols = getBoard().getColumns(null);
		if(cols == null){
			return;
		}
		int columnWidthArea = dojo.contentBox(getHTMLElement()).w;
		JSArray<StyledTableColumn> usableColumns = new JSArray<StyledTableColumn>();
		int minimumColumnSize = 0;
		for(int i = 0; i<cols.length;i++){
			// A column that is collapsed, or whose parent is collapsed, is skipped and gets no
			// width in this pass.
			if(cols[i].getParentColumn() instanceof StyledTableColumn && ((StyledTableColumn)cols[i].getParentColumn()).isCollapsed()){
				continue;
			}
			if(cols[i] instanceof StyledTableColumn && ((StyledTableColumn)cols[i]).isCollapsed()){
				continue;
			}
			// The minimum width is read once, from the first visible column, and is then used for
			// every column.
			if(minimumColumnSize == 0){
				minimumColumnSize = ColumnResizeHelper.getColumnMinimumWidth(cols[i]);
			}
			columnWidthArea -= minimumColumnSize;
			dojo.style(cols[i].getHTMLElement(), CSSAttributeName.WIDTH, minimumColumnSize+"px"); //$NON-NLS-1$
			if(ColumnResizeHelper.isResizable(cols[i])){
				usableColumns.push((StyledTableColumn)cols[i]);
			}
		}
		// When the minimums fill or overflow the content width, the columns keep their minimum
		// width.
		if(columnWidthArea > 0){
			for(StyledTableColumn column : usableColumns.toArray()){
				dojo.style(column.getHTMLElement(), CSSAttributeName.WIDTH, ((columnWidthArea/usableColumns.length) + minimumColumnSize) +"px"); //$NON-NLS-1$
			}
		}
		// Each column from getColumns(0) is set to the sum of its sub-columns' widths, so
		// sub-columns of "300px" and "200px" make it 500px.
		TableColumn[] boardColumns = getBoard().getColumns(0);
		for(TableColumn column: boardColumns){
			int totalWidth = 0;
			TableColumn[] subColumns = column.getSubColumns();
			for(TableColumn subColumn:subColumns){
				String width = dojo.style(subColumn.getHTMLElement(), CSSAttributeName.WIDTH);
				try{
					// The "px" ending is cut off only when the style value is a string; other
					// values are parsed as they are.
					if(dojo.isString(width)){
						// remove the 'px'
						width = width.substring(0, width.length() - 2);
					}
					totalWidth =  totalWidth + JSNumbers.parseInt(width);
				}catch(Exception e ){}
			}
			dojo.style(column.getHTMLElement(), CSSAttributeName.WIDTH, totalWidth +"px"); //$NON-NLS-1$
		}
	}

	public void destroy() {
		// Destroys only the table this board owns.
		if(fBoard != null){
			fBoard.destroy();
		}
	}

}
