/*
 * Builds a scrum board on top of the tree view mode, placing each plan item under a path of group
 * elements, then the column of its workflow state group, then (when that group shows states) the
 * container for its state. Items whose state group matches no column go under one special "unknown
 * states" group. On each input change the board moves its sorter to the current view model, and
 * that sorter puts special groups after all others. The header refresh builds the columns from the
 * board configuration. On new boards the content refresh first adds empty state containers so that
 * element paths have their columns in place.
 */
package com.ibm.team.apt.shared.ui.internal.viewmodes;

import com.ibm.jdojo.lang.DojoObject;
import com.ibm.jdojo.lang.reflection.Undefined;
import com.ibm.jdojo.util.IMappable;
import com.ibm.jdojo.util.JSArrays;
import com.ibm.jdojo.util.JSMap;
import com.ibm.team.apt.api.client.IPlanElement;
import com.ibm.team.apt.api.client.IPlanItem;
import com.ibm.team.apt.api.client.IPlanModel;
import com.ibm.team.apt.api.client.IPlanningAttributeIdentifier;
import com.ibm.team.apt.api.client.internal.IPlanningClient;
import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.planning.IConfigurationElement;
import com.ibm.team.apt.api.common.process.IProjectArea;
import com.ibm.team.apt.api.common.workitem.IWorkflowAction;
import com.ibm.team.apt.api.common.workitem.IWorkflowResolution;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.api.common.workitem.IWorkflowStateGroup;
import com.ibm.team.apt.api.ui.essentials.tags.StickyNoteTag;
import com.ibm.team.apt.api.ui.structure.GroupElementIdentifier;
import com.ibm.team.apt.api.ui.structure.IConfigurationElementFactory;
import com.ibm.team.apt.api.ui.structure.IGroupElement;
import com.ibm.team.apt.api.ui.structure.IGroupProvider;
import com.ibm.team.apt.api.ui.structure.IScrumBoardItemContainer;
import com.ibm.team.apt.shared.client.internal.model.attributes.IWorkflowInfosAttribute;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumnDescriptorFactory;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumnProvider;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumnsAndLimitsContainerFactory;
import com.ibm.team.apt.shared.ui.internal.structure.WorkflowGroupProvider;
import com.ibm.team.rtc.foundation.api.ui.essentials.IMoveHandler;
import com.ibm.team.rtc.foundation.api.ui.model.IEntryColumn;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntry;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntryComparator;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntryTag;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModel;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReadFunction;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReader;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelUpdater;
import com.ibm.team.rtc.foundation.api.ui.tags.PrimaryLocationTag;

import java.util.ArrayList;
import java.util.List;

/**
 * The board configuration, sorter and column provider are set once in the constructor and read by
 * all placement, filtering and expansion methods below.
 */
public abstract class ScrumBoardViewMode extends TreeViewMode {

	/**
	 * Makes the tree machinery create ScrumBoardNode instances, whose single flat path keeps items
	 * from nesting under their parents on the board.
	 */
	protected static class ScrumboardNodeCreator extends TreeViewMode.GraphNodeCreator {

		protected ScrumboardNodeCreator(ScrumBoardViewMode viewMode) {
			super(viewMode);
		}

		@Override
		protected ScrumBoardNode newInstance(IPlanElement planElement, JSMap<Object> attributeValues) {
			return new ScrumBoardNode(this, planElement, attributeValues);
		}	
	}
	
	/**
	 * Bundles an element with the workflow action and resolution to apply; setParent and newParent
	 * are not set by the constructor and start as false and null.
	 */
	static class WorkflowActionData {
		IPlanElement element;
		boolean ignore;
		IWorkflowAction adoptAction;
		IWorkflowResolution resolution;
		boolean setParent;
		IPlanElement newParent;
		
		public WorkflowActionData (IPlanElement element, boolean ignore, IWorkflowAction adoptAction, IWorkflowResolution resolution) {
			this.element = element;
			this.ignore = ignore;
			this.adoptAction = adoptAction;
			this.resolution = resolution;
		}
	}

	/**
	 * Compared by identity in computeTags and passed as the group id when an element lands in the
	 * unknown states group.
	 */
	private final SpecialGroupIdentifier UNKNOWN_STATES_GROUPID = new SpecialGroupIdentifier("_g1rrgZWPEd-pMb0BCC0_Cg"); //$NON-NLS-1$
	/**
	 * Root group for items whose state group matches no board column; the label is what the board
	 * shows as its header.
	 */
	public final IGroupElement UNKNOWN_STATES_GROUP = new SpecialGroupElement("Items with unknown states", UNKNOWN_STATES_GROUPID); //$NON-NLS-1$
	private final IViewEntryComparator fComparator;

	protected final BoardColumnsAndLimitsViewConfiguration fConfig;
	protected final BoardColumnProvider fBoardColumnProvider;

	/**
	 * The sorter is created once here so that inputChanged can remove and re-add the very same
	 * instance; the node creator is registered last, after the configuration and column provider
	 * fields are set.
	 */
	public ScrumBoardViewMode(IPlanningClient planningClient, IConfigurationElement configuration, IGroupProvider groupProvider, BoardColumnProvider columnProvider,
			IConfigurationElementFactory factory) {
		super(planningClient, configuration, groupProvider, columnProvider, factory);
		fConfig = createBoardConfiguration(configuration, factory);
		fComparator = createComparator();
		fBoardColumnProvider = columnProvider;
		setElementInfoCreator(new ScrumboardNodeCreator(this));
	}

	/**
	 * This board mode does not support fetching out-placed children on demand.
	 */
	protected boolean viewModeSupportsOutplacedChildrenOnDemand() {
		return false;
	}
	
	protected BoardColumnsAndLimitsViewConfiguration createBoardConfiguration(IConfigurationElement configuration, IConfigurationElementFactory factory) {
		return new BoardColumnsAndLimitsViewConfiguration(configuration, factory);
	}

	protected IViewEntryComparator createComparator() {
		return new ScrumboardElementSorter();
	}

	public BoardColumnsAndLimitsViewConfiguration getViewConfiguration() {
		return fConfig;
	}

	/**
	 * The null checks before and after the super call move the single comparator off whatever
	 * model was set before and onto the one set after, so a replaced model does not keep a sorter
	 * from this mode.
	 */
	@Override
	public void inputChanged(IViewModel model, Object newInput) {
		if (fViewModel != null) {
			fViewModel.removeComparator(fComparator);
		}
		super.inputChanged(model, newInput);
		if (fViewModel != null) {
			fViewModel.addComparator(fComparator);
		}
	}

	/**
	 * Extends the parent's attribute list with WORKFLOW_INFO and an array of workflow, inclusion,
	 * type, ranking, id and resolution attributes, mixing a single identifier and an array in one
	 * concat call.
	 */
	@Override
	public IPlanningAttributeIdentifier[] getDependentAttributes() {
		return JSArrays.concat(
				super.getDependentAttributes(), 
				IPlanItem.WORKFLOW_INFO,
				new IPlanningAttributeIdentifier[] { IPlanModel.WORKFLOW_INFOS , IPlanItem.WORKFLOW_STATE , IPlanItem.WORKFLOW_ACTION , IPlanItem.INCLUSION , IPlanItem.WORKFLOW_STATEGROUP , IPlanItem.ITEM_TYPE , IPlanItem.RANKING , IPlanItem.ID , IPlanItem.WORKFLOW_RESOLUTION }
		);
	}
	
	/**
	 * The state group column list is read only after refreshScrumBoardHeader has run against the
	 * configuration, descriptor factory and group provider.
	 */
	protected void doRefreshHeader(IViewModelUpdater updateAccessor) {
		fBoardColumnProvider.refreshScrumBoardHeader( fConfig, getDescriptorFactory(), fGroupProvider, updateAccessor );
		fBoardColumnProvider.configureScrumBoardColumns( fBoardColumnProvider.getColumns().getStateGroupColumnList(), updateAccessor );
	}	
	
	/**
	 * Returns a new factory on each call, always built over the current board configuration.
	 */
	protected BoardColumnDescriptorFactory getDescriptorFactory() {
		return new BoardColumnDescriptorFactory( fConfig );
	}

	/**
	 * On new boards the state containers are added before the parent adds element entries, so
	 * every state column appears under each group even when empty.
	 */
	@Override
	protected void doRefreshContent(IViewModelUpdater updateAccessor, ElementInfo[] elementInfos) {
		if( fConfig.isNewBoard() )
			addStateEntries( updateAccessor, elementInfos );
			
		super.doRefreshContent(updateAccessor, elementInfos);
	}
	
	/**
	 * A pending workflow action wins over the stored state: its end state is resolved through the
	 * model's WORKFLOW_INFOS attribute. For example, an item in "New" with a pending action ending
	 * in "In Progress" is treated as "In Progress".
	 */
	protected IWorkflowState getState( IPlanElement planElement ) {
		IWorkflowAction action = (IWorkflowAction) planElement.getAttributeValue(IPlanItem.WORKFLOW_ACTION);
		if( action == null )
			return (IWorkflowState) planElement.getAttributeValue(IPlanItem.WORKFLOW_STATE);
		IWorkflowInfosAttribute infosattribute = (IWorkflowInfosAttribute) planElement.getPlanModel().findAttribute(IPlanModel.WORKFLOW_INFOS);
		return infosattribute.getResolvedState(action.getEndState());
	}

	protected IWorkflowStateGroup getStateGroup( IPlanElement planElement ) {
		return (IWorkflowStateGroup) planElement.getAttributeValue(IPlanItem.WORKFLOW_STATEGROUP);
	}
	
	/**
	 * Compares the item's project area id with that of the plan model; both attribute values are
	 * used without a null check.
	 */
	protected boolean isCrossProjectItem( IPlanElement planElement ) {
		
		IProjectArea itemProjectArea = (IProjectArea)planElement.getAttributeValue(IPlanItem.PROJECT_AREA);
		IProjectArea modelProjectArea = (IProjectArea)planElement.getPlanModel().getAttributeValue(IPlanItem.PROJECT_AREA);

		if( itemProjectArea.getItemId() != modelProjectArea.getItemId() )
			return true;
		return false;
	}
	
	/**
	 * Items missing a state group or state count as filtered. Otherwise the item's group and state
	 * are matched by label against this project's columns, since a cross-project item carries its
	 * own group and state objects. A filtered group gives true; a matched state is filtered only
	 * when its group shows states and the state is filtered; no match at all gives true.
	 */
	protected boolean isCrossProjectItemFiltered ( final IPlanElement planElement ) {
		
		final IWorkflowStateGroup stateGroup = getStateGroup(planElement);
		final IWorkflowState state = getState( planElement );

		if( stateGroup == null || state == null )
			return true;

		// Runs under a model reader because the state column list is read through the read
		// accessor.
		Boolean crossProjectItemFiltered = (Boolean) fViewModel.readModel( new IViewModelReadFunction<Boolean, RuntimeException>() {

			public Boolean run(IViewModelReader readAccessor) throws RuntimeException {
				
				for (IEntryColumn column : fBoardColumnProvider.getColumns().getStateGroupColumns()) {
					IWorkflowStateGroup inProjectStateGroup = ((BoardColumnDescriptorFactory.StateGroupColumnDescriptor)column.getColumnDescriptor()).getStateGroup();
					if( inProjectStateGroup.getLabel() == stateGroup.getLabel() ) {  // Found our state group

						if (fConfig.isStateGroupFiltered(inProjectStateGroup))
							return Boolean.TRUE;

						IEntryColumn[] stateColumns = fBoardColumnProvider.getColumns().getStateColumnList(inProjectStateGroup).getColumns(readAccessor);
						for( IEntryColumn stateColumn : stateColumns ) {
							IWorkflowState inProjectState = ((BoardColumnDescriptorFactory.StateColumnDescriptor)stateColumn.getColumnDescriptor()).getState();
							if( inProjectState.getLabel() == state.getLabel() ) {  // Found our state
								
								if (!fConfig.isStateGroupHidingStates(inProjectStateGroup) && fConfig.isStateFiltered(inProjectStateGroup, inProjectState.getLabel()))
									return Boolean.TRUE;
								
								return Boolean.FALSE;
							}
						}
					}
				}
				
				// Cross-project item group/state not visible in our project, hide by default.
				return Boolean.TRUE;
			}
		});

		return crossProjectItemFiltered.booleanValue();
	} 
	
	/**
	 * Unlike the cross-project check, this uses the item's own group and state objects directly.
	 * When the group hides its states, state filters are ignored, but a null state still excludes
	 * the item.
	 */
	protected boolean isStateOrStateGroupExcluded( IPlanElement planElement ) {
		IWorkflowStateGroup stateGroup = getStateGroup(planElement);
		IWorkflowState state = getState( planElement );
		if( stateGroup == null || fConfig.isStateGroupFiltered(stateGroup) ) 
			return true;
		
		return (state == null || (!fConfig.isStateGroupHidingStates(stateGroup) && fConfig.isStateFiltered(stateGroup, state.getLabel())));
	}


	/**
	 * Does nothing when there are no elements. With no default group ids, the containers go under
	 * the state group columns at the top level, using an empty group path.
	 */
	protected void addStateEntries(IViewModelUpdater updateAccessor, ElementInfo[] elementInfos) {
		if( elementInfos.length > 0 ) {
			GroupElementIdentifier[] groupIds= fGroupProvider.getDefaultGroupIds();
			if (groupIds.length > 0) {
				for (GroupElementIdentifier groupId : groupIds) {
					Object[] groupPath= getGroupPath(groupId);
					addStateEntry( updateAccessor, groupPath );
				}
			} else {
				addStateEntry( updateAccessor, JSArrays.<Object>create() );
			}
		}
	}
	
	/**
	 * Each state group column gets a fresh path array, so the caller's groupPath is never changed.
	 * For example, groupPath [Team A] and the "In Progress" group column give [Team A, column],
	 * and one container entry is added there for each state column of that group.
	 */
	protected void addStateEntry( IViewModelUpdater updateAccessor, Object[] groupPath ) {
		for( IEntryColumn stateGroupColumn : fBoardColumnProvider.getColumns().getStateGroupColumns() ) {
			IWorkflowStateGroup stateGroup = ((BoardColumnDescriptorFactory.StateGroupColumnDescriptor)stateGroupColumn.getColumnDescriptor()).getStateGroup();
			if( !fConfig.isStateGroupHidingStates(stateGroup) ) {
				Object[] stateGroupPath= new Object[0];
				JSArrays.pushArray(stateGroupPath, groupPath);
				JSArrays.push(stateGroupPath, stateGroupColumn, new Object[0]);
										
				for( IEntryColumn stateColumn : fBoardColumnProvider.getColumns().getStateColumnList(stateGroup).getColumns(updateAccessor) ) {
					IWorkflowState state = ((BoardColumnDescriptorFactory.StateColumnDescriptor)stateColumn.getColumnDescriptor()).getState();
					IScrumBoardItemContainer<IWorkflowState> container = BoardColumnsAndLimitsContainerFactory.INSTANCE.createContainer(state);
					updateAccessor.addEntry(IViewModel.Domain.Content, stateGroupPath, container);
				}
			}
		}
	}
	
	/**
	 * Walks up the parent chain, unshifting each parent so the root comes first, then appends the
	 * group itself. For example, C under B under A gives [A, B, C].
	 */
	protected Object[] getGroupPath(GroupElementIdentifier groupId) {
		Object[] path= new Object[0];
		GroupElementIdentifier parent= groupId.getParent();
		while (parent != null) {
			JSArrays.unshift( path, getGroupElement(parent), new Object[0] );
			parent= parent.getParent();
		}
		IGroupElement groupElement= getGroupElement(groupId);
		JSArrays.push( path, groupElement, new Object[0] );
		return path;
	}	
	
	/**
	 * With a matching column, one path per group path is built: the groups, then the state group
	 * column, then the state container when the group shows its states. The last group's
	 * identifier is passed on, or null when the element has no groups. The remove flag passes
	 * through unchanged.
	 */
	protected void modifyElement(IViewModelUpdater updater, ElementInfo elementInfo, boolean remove) {
		IPlanElement planElement= elementInfo.getPlanElement();
		
		IEntryColumn stateGroupColumn = getStateGroupColumn( elementInfo );
		if( stateGroupColumn != null ) {
			IGroupElement[][] groupElementPaths= getGroupElementPaths(new IPlanElement[] { planElement });
			
			for (IGroupElement[] groupElementPath : groupElementPaths ) {
				
				IMappable[] path = new IMappable[0];
				
				JSArrays.pushArray(path, groupElementPath);
				
				JSArrays.push( path, stateGroupColumn, new IMappable[0]);
								
				if( !fConfig.isStateGroupHidingStates( ((BoardColumnDescriptorFactory.StateGroupColumnDescriptor)stateGroupColumn.getColumnDescriptor()).getStateGroup() ) ) {
					JSArrays.pushArray(path, getSubColumnsPath(elementInfo));
				}
				GroupElementIdentifier groupId= null;
				if (groupElementPath.length > 0) {
					groupId= groupElementPath[groupElementPath.length - 1].getGroupElementIdentifier();
				}
				doModifyElement(path, planElement, elementInfo.getChildrenResolveCallback(), groupId, remove, updater);
			}
		}
		else {
			// No column matches the element's state group, so it goes under the special group
			// alone.
			Object[] path = new Object[] { UNKNOWN_STATES_GROUP };
			doModifyElement(path, planElement, elementInfo.getChildrenResolveCallback(), UNKNOWN_STATES_GROUPID, remove, updater);
		}
		
	}
	
	/**
	 * Returns an empty path when the board has no state columns, or when the element's container
	 * is unknown or not present in the configuration; otherwise it returns just that container.
	 */
	protected IMappable[] getSubColumnsPath(ElementInfo elementInfo) {
		IMappable[] path = new IMappable[0];
		if( fBoardColumnProvider.getColumns().getStateColumns().length > 0 ) {
			IScrumBoardItemContainer<IWorkflowState> stateContainer = getStateContainer( elementInfo );
			if( stateContainer != null && fConfig.isContainerExists( stateContainer ))
				JSArrays.push( path, stateContainer, new IMappable[0]);
		}
		return path;
	}
	

	/**
	 * Adds every entry of each state group column and its direct children (the state entries) to
	 * the parent's list, so the board opens with its columns expanded.
	 */
	@Override
	public List<IViewEntry<?>> getElementsToExpandInitially() {
		List<IViewEntry<?>> elementsToExpand = super.getElementsToExpandInitially();
	
		List<IViewEntry<?>> additional = fViewModel.readModel(new IViewModelReadFunction<List<IViewEntry<?>>, RuntimeException>() {

			public List<IViewEntry<?>> run(IViewModelReader readAccessor) throws RuntimeException {
				List<IViewEntry<?>> statesToExpand = new ArrayList<IViewEntry<?>>();
				for( IEntryColumn stateGroupColumn : fBoardColumnProvider.getColumns().getStateGroupColumns() ) {
					List<IViewEntry<?>> stateGroupEntries = readAccessor.getElementEntries(stateGroupColumn);
					for( IViewEntry<?> stateGroupEntry : stateGroupEntries ) {
						statesToExpand.add( stateGroupEntry );
						List<IViewEntry<?>> stateEntries = readAccessor.getChildren(stateGroupEntry);
						for( IViewEntry<?> stateEntry : stateEntries ) {
							statesToExpand.add( stateEntry );
						}
					}
				}
				
				return statesToExpand;
			}
		});
		
		elementsToExpand.addAll(additional);
		
		return elementsToExpand;
	}
	
	

	/**
	 * Elements in the unknown states group get only the primary location tag, without the parent's
	 * tags or a sticky note. All others get the parent's tags plus a sticky note tag carrying the
	 * new-board flag.
	 */
	@Override
	protected IViewEntryTag<?>[] computeTags(GroupElementIdentifier groupId, ElementInfo elementInfo) {
		if (groupId != UNKNOWN_STATES_GROUPID) {
			IViewEntryTag[] result = super.computeTags(groupId, elementInfo);
			JSArrays.push(result, new StickyNoteTag(this, getViewConfiguration().isNewBoard() ), new IViewEntryTag[0]);
			return result;
		} else {
			return new IViewEntryTag[] { PrimaryLocationTag.INSTANCE };
		}
	}

	/**
	 * Matches the element's state group object by identity against each column descriptor. A null
	 * result sends the element to the unknown states group in modifyElement.
	 */
	protected IEntryColumn getStateGroupColumn( ElementInfo elementInfo ) {
		
		IWorkflowStateGroup stateGroup = (IWorkflowStateGroup) elementInfo.getAttributeValue(IPlanItem.WORKFLOW_STATEGROUP);
		
		for( IEntryColumn column : fBoardColumnProvider.getColumns().getStateGroupColumns() ) {
			if( ((BoardColumnDescriptorFactory.StateGroupColumnDescriptor)column.getColumnDescriptor()).getStateGroup() == stateGroup )
				return column;
		}
		
		return null;
	}
	
	/**
	 * Board cards are moved by a BoardCardMoveHandler bound to this mode.
	 */
	protected IMoveHandler createMoveHandler() {
		return new BoardCardMoveHandler(this);
	}

	/**
	 * Resolves the state like getState, but from the ElementInfo's attribute values and the
	 * WORKFLOW_INFOS attribute of fInput. It returns null for a null state or one whose id is the
	 * string "null".
	 */
	private IScrumBoardItemContainer<IWorkflowState> getStateContainer(ElementInfo elementInfo) {
		IWorkflowState state = null;
		IWorkflowAction action = (IWorkflowAction) elementInfo.getAttributeValue(IPlanItem.WORKFLOW_ACTION);
		if( action == null ) {
			state = (IWorkflowState) elementInfo.getAttributeValue(IPlanItem.WORKFLOW_STATE);
		} else {
			IWorkflowInfosAttribute workflowAttribute = (IWorkflowInfosAttribute) fInput.findAttribute(IPlanModel.WORKFLOW_INFOS);
			state = workflowAttribute.getResolvedState(action.getEndState());
		}
		if( state != null && state.getId() != "null")
			return BoardColumnsAndLimitsContainerFactory.INSTANCE.createContainer(state);
		else 
			return null;
	}

	/**
	 * Only a WorkflowGroupProvider can group by item; in that case the answer is whether the
	 * configuration holds a container for the item.
	 */
	public <T extends IUIItem> boolean isGroupedByItem(IWorkflowStateGroup stateGroup, T item) {
		if (fGroupProvider instanceof WorkflowGroupProvider) {
			IScrumBoardItemContainer<T> itemContainer= BoardColumnsAndLimitsContainerFactory.INSTANCE.createContainer(item);
			return fConfig.isContainerExists(itemContainer);
		}
		return false;
	}
		
	/**
	 * Each element's only path is itself, so its parents are never part of its placement.
	 */
	protected static class ScrumBoardNode extends TreeViewMode.GraphElementInfo {

		public ScrumBoardNode(ScrumboardNodeCreator creator, IPlanElement planElement, JSMap<Object> attributeValues) {
			super(creator, planElement, attributeValues);
		}

		@Override
		public IPlanElement[][] computePaths() {
			// A single one-element path; the tree parent chain is not consulted.
			IPlanElement[] path= { getPlanElement() };
			return new IPlanElement[][] { path };
		}

	}

	/**
	 * Sorter registered on the view model with priority 200. It only orders special groups and
	 * leaves all other pairs to the model.
	 */
	protected static class ScrumboardElementSorter extends DojoObject implements IViewEntryComparator {

		public static final int DEFAULT_SORT_PRIORITY = 200;

		public int getPriority() {
			return DEFAULT_SORT_PRIORITY;
		}

		public void inputChanged(IViewModel model, Object newInput) {
		}

		public boolean isComparatorProperty(String property) {
			return false;
		}

		/**
		 * A special group against a normal entry gives 1 - 0 = 1, so special groups sort last. Two
		 * special groups compare by label, ignoring case. Any other pair returns Undefined.INT()
		 * instead of a number.
		 */
		public int compare(IViewEntry<?> e1, IViewEntry<?> e2, IViewModelReader readAccessor, boolean forceResort) {
			Object o1= e1.getElement();
			Object o2= e2.getElement();
			boolean g1= o1 instanceof SpecialGroupElement;
			boolean g2= o2 instanceof SpecialGroupElement;
			if (g1 != g2) {
				return (g1 ? 1 : 0) - (g2 ? 1 : 0);
			}
			if (g1 && g2) {
				return ((IGroupElement) o1).getLabel().compareToIgnoreCase(((IGroupElement) o2).getLabel());
			}
			return Undefined.INT();
		}

	}

	
	
	/**
	 * Has no parent, so getGroupPath for it yields just its own group element.
	 */
	private static class SpecialGroupIdentifier extends DojoObject implements GroupElementIdentifier {
		private final String fId;

		public SpecialGroupIdentifier(String id) {
			fId= id;
		}

		public String getIdentifier() {
			return fId;
		}

		public GroupElementIdentifier getParent() {
			return null;
		}
	}

	/**
	 * A group with a fixed label, no group value and no adapters, used for items the board cannot
	 * place in a column.
	 */
	private static class SpecialGroupElement extends DojoObject implements IGroupElement {

		private final SpecialGroupIdentifier fIdentifier;
		private final String fLabel;

		public SpecialGroupElement(String label, SpecialGroupIdentifier identifier) {
			fIdentifier= identifier;
			fLabel= label;
		}

		public String getIdentifier() {
			return fIdentifier.getIdentifier();
		}

		public GroupElementIdentifier getGroupElementIdentifier() {
			return fIdentifier;
		}

		public String getLabel() {
			return fLabel;
		}

		public <T> T getAdapter(Class<T> interfaceType) {
			return null;
		}
		
		public Object getGroupValue() {
			return null;
		}

	}
	
}
