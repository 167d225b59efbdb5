/*
 * A taskboard view mode built on the scrum board places each work item card under a container for
 * its top-level ancestor, then under its state group column and any sub-columns. TaskboardNode
 * works out the ancestor by walking cached parents, and getTopLevelContainer turns that path into
 * a container. addStateEntries and modifyElement then build entry paths from the group path, the
 * container and a column. When the configuration yields a parent label, the column provider adds a
 * front column that shows the top-level item itself, and the move handler denies moves into or of
 * that column.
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
import com.ibm.team.apt.api.client.IResolvedPlan;
import com.ibm.team.apt.api.client.internal.IPlanningClient;
import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.planning.IColumnDescription;
import com.ibm.team.apt.api.common.planning.IConfigurationElement;
import com.ibm.team.apt.api.common.planning.IPlanInclusion;
import com.ibm.team.apt.api.common.repository.IReference;
import com.ibm.team.apt.api.common.repository.IReferences;
import com.ibm.team.apt.api.common.workitem.IWorkItemType;
import com.ibm.team.apt.api.ui.essentials.IColumnContext;
import com.ibm.team.apt.api.ui.structure.GroupElementIdentifier;
import com.ibm.team.apt.api.ui.structure.IConfigurationElementFactory;
import com.ibm.team.apt.api.ui.structure.IGroupElement;
import com.ibm.team.apt.api.ui.structure.IGroupProvider;
import com.ibm.team.apt.api.ui.structure.ITaskboardItemContainer;
import com.ibm.team.apt.shared.client.internal.RankingMode;
import com.ibm.team.apt.shared.client.internal.model.attributes.NewRankingAttribute;
import com.ibm.team.apt.shared.client.internal.model.attributes.RankingAttribute;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumnDescriptorFactory;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumnProvider;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumns;
import com.ibm.team.apt.shared.ui.internal.utils.MoveResponse;
import com.ibm.team.rtc.foundation.api.ui.essentials.IMoveHandler;
import com.ibm.team.rtc.foundation.api.ui.model.ColumnTag;
import com.ibm.team.rtc.foundation.api.ui.model.IColumn;
import com.ibm.team.rtc.foundation.api.ui.model.IEntryColumn;
import com.ibm.team.rtc.foundation.api.ui.model.IEntryColumnList;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntry;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntryComparator;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReader;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelUpdater;

public class TaskboardViewMode extends ScrumBoardViewMode {

	/**
	 * The same provider passed to super, kept with its own type so that fTopLevelItemColumn can be
	 * read directly.
	 */
	private final TaskboardColumnProvider fTaskboardColumnProvider;

	public static class TaskboardElementSorter extends ScrumboardElementSorter {

		@Override
		public int compare(IViewEntry<?> e1, IViewEntry<?> e2, IViewModelReader readAccessor, boolean forceResort) {
			// Undefined from the base sorter means it could not order the pair, so the container
			// rules below decide.
			int result= super.compare(e1, e2, readAccessor, forceResort);
			if (result == Undefined.INT()) {
				Object o1= e1.getElement();
				Object o2= e2.getElement();
				boolean t1= o1 instanceof TopLevelItemContainer;
				boolean t2= o2 instanceof TopLevelItemContainer;
				if (t1 != t2) {
					// The expression puts containers first: t1 true and t2 false gives 0 - 1 = -1,
					// so the container entry sorts before the other entry.
					result= (t1 ? 0 : 1) - (t2 ? 0 : 1);
				} else if (t1 && t2) {  // both containers
					IPlanElement p1= ((TopLevelItemContainer)o1).getTopLevelElement();
					IPlanElement p2= ((TopLevelItemContainer)o2).getTopLevelElement();
					if (p1 != null && p2 != null) {
						// Ranks decide first; equal ranks fall through to the work item ID.
						result= compareRank(p1, p2);
						if (result == 0) {
							int i1= (Integer)p1.getAttributeValue(IPlanItem.ID);
							int i2= (Integer)p2.getAttributeValue(IPlanItem.ID);
							// IDs 12 and 7 give 5, so the item with ID 7 comes first; only a
							// nonzero result matters here.
							result= i1 - i2;  // just not 0 is enough
						}
					} else {
						// A container without a top-level element sorts after one that has it: p1
						// null and p2 set gives 1 - 0 = 1.
						result= (p1 == null ? 1 : 0) - (p2 == null ? 1 : 0);
					}
				}
			}
			return result;
		}

		protected int compareRank(IPlanElement p1, IPlanElement p2) {
			int value;
			// The ranking mode is read from the first element's plan model only.
			IPlanModel planModel= p1.getPlanModel(); 
			if (isExplicitRanking(planModel)) {
				value= getExplicitRank(p1).compareTo(getExplicitRank(p2));
			} else {
				value= getAttributeRank(p1).compareTo(getAttributeRank(p2));
			}
			return value; 
		}
		
		protected boolean isExplicitRanking(IPlanModel planModel) {
			// The mode string comes from the plan record of the resolved plan that the model
			// adapts to.
			String rankingMode= ((IResolvedPlan)planModel.getAdapter(IResolvedPlan.class)).getPlanRecord().getRankingMode();
			boolean explicitRanking= RankingMode.isExplicitRanking(rankingMode);
			return explicitRanking;
		}

		protected RankingAttribute.Value getAttributeRank(IPlanElement planElement) {
			// A missing ranking becomes UNRANKED, so compareTo in compareRank never gets a null
			// operand.
			RankingAttribute.Value rank= planElement.getAttributeValue(IPlanItem.RANKING);
			if (rank == null) {
				rank= RankingAttribute.Value.UNRANKED;
			}
			return rank;
		}

		protected NewRankingAttribute.Value getExplicitRank(IPlanElement planElement) {
			// Same rule for the explicit ranking attribute: null becomes UNRANKED.
			NewRankingAttribute.Value rank= planElement.getAttributeValue(IPlanItem.NEW_RANKING);
			if (rank == null) {
				rank= NewRankingAttribute.Value.UNRANKED;
			}
			return rank;
		}

	}
	
	public static class TaskboardNodeCreator extends ScrumboardNodeCreator {

		public TaskboardNodeCreator(TaskboardViewMode viewMode) {
			super(viewMode);
		}

		@Override
		protected TaskboardNode newInstance(IPlanElement planElement, JSMap<Object> attributeValues) {
			return new TaskboardNode(this, planElement, attributeValues);
		}
	}

	
	public TaskboardViewMode(IPlanningClient planningClient, IConfigurationElement configuration,
			IGroupProvider groupProvider, TaskboardColumnProvider columnProvider,
			IConfigurationElementFactory factory) {
		super(planningClient, configuration, groupProvider, columnProvider, factory);
		this.fTaskboardColumnProvider= columnProvider;
		// Installing this creator makes every element info a TaskboardNode, which the casts in
		// includeInView and modifyElement rely on.
		setElementInfoCreator(new TaskboardNodeCreator(this));
	}

	@Override
	protected BoardColumnsAndLimitsViewConfiguration createBoardConfiguration(IConfigurationElement configuration,
			IConfigurationElementFactory factory) {
		return new TaskboardViewConfiguration(configuration, factory);
	}

	
	@Override
	protected IViewEntryComparator createComparator() {
		return new TaskboardElementSorter();
	}
	
	@Override
	public TaskboardViewConfiguration getConfiguration() {
		return (TaskboardViewConfiguration)fConfig;
	}
	
	@Override
	protected void doRefreshContent(IViewModelUpdater updateAccessor, ElementInfo[] elementInfos) {
		// On a new board, state entries are added before the base refresh runs.
		if (fConfig.isNewBoard()) {
			addStateEntries(updateAccessor, elementInfos);
		}
		super.doRefreshContent(updateAccessor, elementInfos);
	}
	
	@Override
	protected void addStateEntries(IViewModelUpdater updateAccessor, ElementInfo[] elementInfos) {
		for (ElementInfo elementInfo: elementInfos) {
			if (includeInView(elementInfo)) {
				// Each included element gets an entry at its group path, or at an empty path when
				// it is not grouped, with its top-level container appended.
				GroupElementIdentifier groupId= fGroupProvider.getGroupId(elementInfo);
				Object[] path= null;
				if (groupId != null) {
					path= getGroupPath(groupId);
				} else {
					path= JSArrays.create();
				}
				JSArrays.push(path, getTopLevelContainer(elementInfo));
				addStateEntry(updateAccessor, path);
			}
		}
	}

	/**
	 * Decides whether the element gets a state entry on the board.
	 */
	protected boolean includeInView(ElementInfo elementInfo) {
		// Returns false when the element has no state group. A non-top-level element is also
		// rejected when its top-level ancestor has no state group, when its state is excluded, or
		// when it is a filtered cross-project item. Any element that passes is shown if it is
		// included in the plan or has a referenced child that is.
		boolean isTopLevel = ((TaskboardNode)elementInfo).isIsTopLevel();
		IGroupElement state= getStateGroup(elementInfo.getPlanElement());
		if (state == null) {
			return false;  // invalid state group
		}
		if (!isTopLevel) {
			IPlanElement topLevelElement = getTopLevelContainer(elementInfo).getTopLevelElement();
			if (topLevelElement!=null) {
				state= getStateGroup(topLevelElement);
				if (state == null) {  // invalid state group of top level element
					return false;
				}
			}
			if (isStateOrStateGroupExcluded(elementInfo.getPlanElement())) {
				return false;
			}
			if (isCrossProjectItem(elementInfo.getPlanElement()) && isCrossProjectItemFiltered(elementInfo.getPlanElement())) {
				return false;
			}
		}
		IPlanInclusion inclusion= elementInfo.getAttributeValue(IPlanItem.INCLUSION);
		if (inclusion.isIncluded() || isChildInView(elementInfo)) {
			return true;
		}
		return false;
	}

	private boolean isChildInView(ElementInfo elementInfo) {
		// References come from the base's reference attribute. Each endpoint handle is resolved to
		// a plan element in the same model, and handles that are not in the model are skipped.
		IReferences references = elementInfo.getAttributeValue(fReferenceAttribute);
		for (IReference reference : references.getReferences()) {
			final IUIItemHandle<IUIItem> childHandle = reference.getLink().getItemHandle(reference.getEndpoint());
			IPlanModel planModel = elementInfo.getPlanElement().getPlanModel();
			IPlanElement childElement = planModel.getPlanElement(childHandle.getItemId());
			if (childElement != null) {
				IPlanInclusion inclusion= childElement.getAttributeValue(IPlanItem.INCLUSION);
				if (inclusion.isIncluded()) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void modifyElement(IViewModelUpdater updater, ElementInfo elementInfo, boolean remove) {
		// Without a state group column the element is handed to the base implementation unchanged.
		IEntryColumn stateGroup= getStateGroupColumn(elementInfo);
		if (stateGroup == null) {
			super.modifyElement(updater, elementInfo, remove);  // invalid state
			return;
		}
		IPlanElement planElement= elementInfo.getPlanElement();
		TopLevelItemContainer container= getTopLevelContainer(elementInfo);
		boolean isTopLevel = ((TaskboardNode)elementInfo).isIsTopLevel();
		// The element is modified once per group path it belongs to.
		for (IGroupElement[] groupElementPath : getGroupElementPaths(new IPlanElement[]{ planElement })) {
			IMappable[] path;
			// A card path is built unless the element is top-level and a parent column exists; in
			// that case the top-level item appears only in the parent column. With no parent
			// column, top-level items get a normal card.
			if (!isTopLevel || fTaskboardColumnProvider.fTopLevelItemColumn == null) {
				path= new IMappable[0];
				JSArrays.pushArray(path, groupElementPath);
				JSArrays.push(path, container, stateGroup);
				// State sub-columns are appended only when the state group does not hide its
				// states.
				if (!fConfig.isStateGroupHidingStates(((BoardColumnDescriptorFactory.StateGroupColumnDescriptor)stateGroup.getColumnDescriptor()).getStateGroup())) {
					JSArrays.pushArray(path, getSubColumnsPath(elementInfo));
				}
				// The group ID is taken from the last element of the group path, and stays null
				// for an empty path.
				GroupElementIdentifier groupId= null;
				if (groupElementPath.length > 0) {
					groupId= groupElementPath[groupElementPath.length-1].getGroupElementIdentifier();
				}
				doModifyElement(path, planElement, elementInfo.getChildrenResolveCallback(), groupId, remove, updater);
			}
			// The top-level element is also added or removed in the parent column inside the same
			// container, with no children callback.
			if (fTaskboardColumnProvider.fTopLevelItemColumn != null && container.getTopLevelElement() != null) {
				path= new IMappable[0];
				JSArrays.pushArray(path, groupElementPath);
				JSArrays.push(path, container, fTaskboardColumnProvider.fTopLevelItemColumn);
				GroupElementIdentifier groupId= null;
				if (groupElementPath.length > 0) {
					groupId= groupElementPath[groupElementPath.length-1].getGroupElementIdentifier();
				}
				doModifyElement(path, container.getTopLevelElement(), null, groupId, remove, updater);
			}
		}
	}

	private TopLevelItemContainer getTopLevelContainer(ElementInfo elementInfo) {
		// Only the first path is used. A top-level element's path is [self, self], so it gets a
		// container of itself. A child with a found ancestor has [ancestor, child], and a lone
		// element has [element], which yields a null container element.
		IPlanElement[] topLevelPath= elementInfo.computePaths()[0];
		IPlanElement topLevelItem= topLevelPath.length > 1 ? topLevelPath[0] : null;
		TopLevelItemContainer container= new TopLevelItemContainer(topLevelItem);
		return container;
	}
	@Override
	protected IMoveHandler createMoveHandler() {
		return new TaskBoardMoveHandler(this);
	}

	
	private static class TaskboardNode extends ScrumBoardNode {
		
		public TaskboardNode(TaskboardNodeCreator creator, IPlanElement planElement, JSMap<Object> attributeValues) {
			super(creator, planElement, attributeValues);
		}

		@Override
		public IPlanElement[][] computePaths() {
			// The path starts as [element], and the top-level parent is put in front. For a
			// top-level element that parent is the element itself, giving a path of length 2.
			IPlanElement[] path= { getPlanElement() };
			ElementInfo topLevelParent= getTopLevelParent();
			if (topLevelParent != null) {
				JSArrays.unshift(path, topLevelParent.getPlanElement());
			}
			return new IPlanElement[][] { path };
		}
		
		/**
		 * Walks up through the first parent only, using the creator cache. It returns null when
		 * there are no parents or a parent is not cached.
		 */
		private ElementInfo getTopLevelParent() {
			if (isIsTopLevel()) {
				return this;
			}
			if (fParents.length > 0) {
				TaskboardNode elementInfo= (TaskboardNode)fCreator.fromCache(fParents[0].getPlanElement());
				if (elementInfo != null) {
					return elementInfo.getTopLevelParent();
				}
			}
			return null;
		}

		public boolean isIsTopLevel() {
			// An element without an item type counts as not top-level.
			IWorkItemType type = getAttributeValue(IPlanItem.ITEM_TYPE);
			return type == null ? false : type.isTopLevel();
		}
	}

	private static class TaskBoardMoveHandler extends BoardCardMoveHandler {

		public TaskBoardMoveHandler(TaskboardViewMode viewMode) {
			super(viewMode);
		}

		@Override
		protected IMoveResponse canMoveIntoEntry(IViewEntry<?> candidateTarget) {
			// Identity comparison with the parent column: a card cannot be dropped into that
			// column.
			if (candidateTarget.getElement() == getTopLevelItemColumn()) {
				return MoveResponse.DENY;
			}
			return super.canMoveIntoEntry(candidateTarget);
		}

		@Override
		protected IMoveResponse canMoveEntry(IViewEntry<?> source) {
			// The parent column itself cannot be moved.
			if (source.getElement() == getTopLevelItemColumn()) {
				return MoveResponse.DENY;
			}
			return super.canMoveEntry(source);
		}

		protected IPlanElement getTopLevelParent(IViewEntry<?> entry, IViewModelReader readAccessor) {
			// Finds the nearest enclosing container entry. Returns null when the entry has none,
			// otherwise the container's top-level element, which may itself be null.
			final IViewEntry<TopLevelItemContainer> container = readAccessor.getEntryNavigator(false).parentEntryOfType(entry, TopLevelItemContainer.class);
			if (container == null) {
				return null;
			}
			return container.getElement().getTopLevelElement();
		}

		private IEntryColumn getTopLevelItemColumn() {
			TaskboardViewMode taskboardViewMode= (TaskboardViewMode)fViewMode;
			return taskboardViewMode.fTaskboardColumnProvider.getTopLevelItemColumn();
		}
	}
	
	public static class TaskboardColumnProvider extends BoardColumnProvider {
		private static final String PARENT_COLUMN_ID= "__parent_column"; //$NON-NLS-1$
		/**
		 * Width in em units, as applied in refreshScrumBoardHeader.
		 */
		private static final double PARENT_COLUMN_WIDTH= 11.7;
		private IEntryColumn fTopLevelItemColumn;

		public TaskboardColumnProvider(IColumnDescription[] columns, IColumnContext columnContext) {
			super(columns, columnContext);
		}

		/**
		 * Overrides method to add column for displaying top level container (e.g. Story)
		 */
		@Override
		public void refreshScrumBoardHeader(BoardColumnsAndLimitsViewConfiguration boardConfiguration, BoardColumnDescriptorFactory descriptorFactory, IGroupProvider groupProvider,
				IViewModelUpdater updateAccessor) {
			// After the base header is built, the parent column is inserted at the front of the
			// state group column list, only when the configuration supplies a label.
			super.refreshScrumBoardHeader(boardConfiguration, descriptorFactory, groupProvider, updateAccessor);
			BoardColumns columns= getColumns();
			IEntryColumnList stateGroupColumnList= columns.getStateGroupColumnList();
			if (((TaskboardViewConfiguration)boardConfiguration).getParentLabel() != null) {
				fTopLevelItemColumn= stateGroupColumnList.addColumnAtFront(PARENT_COLUMN_ID, ((TaskboardViewConfiguration)boardConfiguration).getParentLabel(), null, false, null, updateAccessor);
				fTopLevelItemColumn.setSize(new IColumn.Size(PARENT_COLUMN_WIDTH, IColumn.Unit.em), null, 1.0, updateAccessor);
			}
		}

		@Override
		public ColumnTag provideColumnInfo(IViewEntry<?> viewEntry, IViewModelReader readAccessor) {
			if (viewEntry.getElement() instanceof TopLevelItemContainer) {
				// Container entries get an empty column tag instead of the base lookup.
				return new ColumnTag(null, null);
			}
			return super.provideColumnInfo(viewEntry, readAccessor);
		}

		public IEntryColumn getTopLevelItemColumn() {
			return fTopLevelItemColumn;
		}


	}

	/**
	 * Transparent dummy for top level items
	 */
	public static class TopLevelItemContainer extends DojoObject implements ITaskboardItemContainer {
		private final String fId;
		private final IPlanElement fTopLevelElement;

		public TopLevelItemContainer(IPlanElement topLevelElement) {
			this.fTopLevelElement= topLevelElement;
			// IDs take the form "topLevelContainer_" plus the element identifier. Every container
			// with no top-level element shares the ID ending in "null".
			fId= new StringBuilder("topLevelContainer_").append(topLevelElement != null ? topLevelElement.getIdentifier() : "null").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public String getIdentifier() {
			return fId;
		}

		public IPlanElement getTopLevelElement() {
			return fTopLevelElement;
		}
	}

	private static class TaskboardViewConfiguration extends BoardColumnsAndLimitsViewConfiguration {


		private final String fParentLabel;

		public TaskboardViewConfiguration(IConfigurationElement config, IConfigurationElementFactory factory) {
			super(config, factory);
			// The parent column is shown when "showParent" is absent or "true". Its label comes
			// from "parentColumnLabel", with "Story" as the default. Any other value leaves the
			// label null, which suppresses the column.
			if (config.getParameter("showParent") == null || config.getParameter("showParent") == "true") { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				String parentColumnLabel = config.getParameter("parentColumnLabel"); //$NON-NLS-1$
				fParentLabel= parentColumnLabel != null ? parentColumnLabel : "Story"; //$NON-NLS-1$
			} else {
				this.fParentLabel= null;
			}
		}

		public String getParentLabel() {
			return fParentLabel;
		}


	}


}
