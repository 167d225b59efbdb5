package com.ibm.team.apt.web.ui.internal.common.viewer.plan.board;

import com.ibm.jdojo.base.ConnectHandle;
import com.ibm.jdojo.base.dojo;
import com.ibm.jdojo.dijit._Widget;
import com.ibm.jdojo.dijit.dijit;
import com.ibm.jdojo.dom.BrowserEnvironment;
import com.ibm.jdojo.dom.HTMLElement;
import com.ibm.jdojo.dom.HTMLTags;
import com.ibm.jdojo.dom.Window;
import com.ibm.jdojo.dom.events.Event;
import com.ibm.jdojo.dom.events.EventType;
import com.ibm.jdojo.dom.events.IEventHandler;
import com.ibm.jdojo.lang.Console;
import com.ibm.jdojo.util.JSArray;
import com.ibm.jdojo.util.JSMap;
import com.ibm.jdojo.util.NLS;
import com.ibm.team.apt.api.client.IPlanElement;
import com.ibm.team.apt.api.client.IPlanItem;
import com.ibm.team.apt.api.client.IPlanModel;
import com.ibm.team.apt.api.client.IPlanningAttributeDependent;
import com.ibm.team.apt.api.common.IServiceProvider;
import com.ibm.team.apt.api.common.IUIItem;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.workitem.IWorkflowAction;
import com.ibm.team.apt.api.common.workitem.IWorkflowInfo;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.api.common.workitem.IWorkflowStateGroup;
import com.ibm.team.apt.api.ui.essentials.IPlanModelContext;
import com.ibm.team.apt.api.ui.structure.IGroupElement;
import com.ibm.team.apt.api.ui.structure.IScrumBoardItemContainer;
import com.ibm.team.apt.api.ui.structure.ITaskboardItemContainer;
import com.ibm.team.apt.shared.client.internal.model.PlanElement;
import com.ibm.team.apt.shared.client.internal.model.attributes.WorkflowStateGroupAttribute;
import com.ibm.team.apt.shared.ui.internal.columns.BoardColumnDescriptorFactory;
import com.ibm.team.apt.shared.ui.internal.filters.QuickQueryTextFilter;
import com.ibm.team.apt.shared.ui.internal.viewmodes.BoardColumnsAndLimitsViewConfiguration;
import com.ibm.team.apt.shared.ui.internal.viewmodes.ScrumBoardViewMode;
import com.ibm.team.apt.web.client.internal.model.attributes.workitems.WorkflowInfosAttribute;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.CardDisplaySize;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.EmptyPlanPlaceholderGadget;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.GroupHeaderContainerGadget;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.GroupInfoGadget;
import com.ibm.team.apt.web.ui.internal.common.viewer.plan.gadgets.ResizeableColumnGadget;
import com.ibm.team.apt.web.ui.internal.editor.config.ResolvedPlanMode;
import com.ibm.team.apt.web.ui.internal.util.CardSizeManager;
import com.ibm.team.rtc.foundation.api.ui.model.IEntryColumn;
import com.ibm.team.rtc.foundation.api.ui.model.IPropertyColumn;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntry;
import com.ibm.team.rtc.foundation.api.ui.model.IViewEntryFilter;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelNavigator;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReadFunction;
import com.ibm.team.rtc.foundation.api.ui.model.IViewModelReader;
import com.ibm.team.rtc.foundation.web.ui.gadgets.AbstractWidgetHTMLGadget;
import com.ibm.team.rtc.foundation.web.ui.gadgets.ICollapsible;
import com.ibm.team.rtc.foundation.web.ui.gadgets.IHTMLGadget;
import com.ibm.team.rtc.foundation.web.ui.gadgets.IHideable;
import com.ibm.team.rtc.foundation.web.ui.gadgets.IRefreshable;
import com.ibm.team.rtc.foundation.web.ui.gadgets.factories.IHTMLGadgetFactory;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.AbstractTableElement;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.ListenerCollection;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.NativeDragHelper;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.OrderedMap;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.Table;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableColumn;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableRow;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TreeMap;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.model.TableViewer;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.ColumnResizeHelper;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.StyledTableColumn;
import com.ibm.team.rtc.foundation.web.ui.model.ViewModel;

import java.util.List;

public abstract class AbstractBoardViewer extends TableViewer {
	
	/**
	 * AbstractBoardViewer has the following initialization parameters
	 * 
	 *  <ul>
	 *  	<li>{@link #fResolvedPlanModeContext}
	 *  	<li>{@link #fPlanModelContext}
	 *  	<li>{@link #fPlanningAttributeDependent}
	 *  	<li>{@link #fCardSizeManager}
	 *  	<li>{@link #fServiceProvider}
	 *  	<li>{@link #fHasSecondaryScrollbar}
	 *  </ul>
	 */
	public static class AbstractBoardViewerParameters {
		/**
		 * Context to resolve the plan mode of the model
		 */
		public IResolvedPlanModeContext fResolvedPlanModeContext;
		
		/**
		 * Context for the planning context
		 */
		public IPlanModelContext fPlanModelContext;
		
		/**
		 * Service provider (optional)
		 */
		public IServiceProvider fServiceProvider;
		
		/**
		 * If dependended on planning attributes (optional)
		 */
		public IPlanningAttributeDependent fPlanningAttributeDependent;
		
		/**
		 * The card size manager
		 */
		public CardSizeManager fCardSizeManager;
		
		/**
		 * If secondary scrollbar should be added to the viewer
		 */
		public boolean fHasSecondaryScrollbar;
		
		/**
		 * Set the plan mode context
		 * 
		 * @param resolvedPlanModeContext
		 * @return
		 */
		public native AbstractBoardViewerParameters fResolvedPlanModeContext(IResolvedPlanModeContext resolvedPlanModeContext) /*-{
			this.fResolvedPlanModeContext = resolvedPlanModeContext;
			return this;
		}-*/;
		
		/**
		 * Set the plan model context
		 * 
		 * @param planModelContext
		 * @return
		 */
		public native AbstractBoardViewerParameters fPlanModelContext(IPlanModelContext planModelContext) /*-{
			this.fPlanModelContext = planModelContext;
			return this;
		}-*/;
		
		/**
		 * Set the service provider
		 * 
		 * @param serviceProvider
		 * @return
		 */
		public native AbstractBoardViewerParameters fServiceProvider(IServiceProvider serviceProvider) /*-{
			this.fServiceProvider = serviceProvider;
			return this;
		}-*/;
		
		/**
		 * Set the plannning attribute dependent. If null, the viewer is read only.
		 * 
		 * @param planningAttributeDependent
		 * @return
		 */
		public native AbstractBoardViewerParameters fPlanningAttributeDependent(IPlanningAttributeDependent planningAttributeDependent) /*-{
			this.fPlanningAttributeDependent = planningAttributeDependent;
			return this;
		}-*/;
		
		/**
		 * Set the card size manager
		 * 
		 * @param cardSizeManager
		 * @return
		 */
		public native AbstractBoardViewerParameters fCardSizeManager(CardSizeManager cardSizeManager) /*-{
			this.fCardSizeManager = cardSizeManager;
			return this;
		}-*/;
		
		/**
		 * True if the viewer needs a secondary scrollbar
		 * 
		 * @param hasSecondaryScrollbar
		 * @return this
		 */
		public native AbstractBoardViewerParameters fHasSecondaryScrollbar(boolean hasSecondaryScrollbar) /*-{
			this.fHasSecondaryScrollbar = hasSecondaryScrollbar;
			return this;
		}-*/;
	}
	
	/**
	 * Interface for providing plan mode context under the form of a {@link ResolvedPlanMode}
	 */
	public interface IResolvedPlanModeContext {
		ResolvedPlanMode getPlanMode();
	}
	
	/**
	 * The read-only CSS class
	 */
	public static final String READ_ONLY_CSS_CLASS = "read-only";

	/**
	 * CSS for the board card size
	 */
	protected static final String BOARD_CARD_SIZE_CLASS_PREFIX = "default-card-size-";

	/**
	 * CSS class to use for the empty board
	 */
	protected static final String EMPTY_BOARD_CSS_CLASS = "empty-board";

	/**
	 * CSS class to use if no task notes
	 */
	protected static final String NO_ITEM_ON_BOARD_CSS_CLASS = "no-item-board";

	/**
	 * CSS class for a group board, i.e. a board in a group
	 */
	protected static final String GROUP_BOARD_CSS_CLASS = "group-board";

	/**
	 * CSS class for a nested board, i.e. a board embedded in another board
	 */
	protected static final String NESTED_BOARD_CSS_CLASS = "nested-board";

	/**
	 * The main elements class name
	 */
	private static final String ABSTRACT_BOARD_VIEWER_CSS_CLASS = "com-ibm-team-apt-web-ui-internal-common-viewer-plan-board-AbstractBoardViewer";

	private static final String WIDGET_ID = "widgetid";

	/**
	 * The outer element
	 */
	protected HTMLElement fOuterDiv;
	
	/**
	 * The initialization parameters
	 */
	protected final AbstractBoardViewerParameters fAbstractBoardViewerParamters;
	
	/**
	 * The current {@link ResolvedPlanMode}
	 */
	protected ResolvedPlanMode fPlanMode;
	
	/**
	 * The current card size
	 */
	private CardDisplaySize fCardSize;

	/**
	 * The keyboard handler
	 */
	private final AbstractBoardKeyboardNavigationHandler fKeyboardHandler;
	
	/**
	 * The expansion state of columns and boards by identifier
	 */
	protected JSMap<Boolean> fExpansionMap;

	/**
	 * The placeholder gadget for when the plan is empty
	 */
	protected EmptyPlanPlaceholderGadget fEmptyPlanPlaceholderGadget;

	/**
	 * The empty board gadget
	 */
	protected AbstractBoard fEmptyBoard;

	/**
	 * Handle of the global document drag enter listener
	 */
	protected ListenerCollection.IListenerHandle fDocumentEnterEvent;
	protected ConnectHandle fPageResizeEvent;

	protected int fTableWidthChangedTimeoutID;

	protected int fRemoveOverlayTimeoutID;

	
	/**
	 * The cross-plan board drop overlay
	 */
	protected BoardCrossPlanDropOverlay fDropOverlay;
	
	protected ListenerCollection.IListener<Void, NativeDragHelper.DragObject> onDragEnterDocument;
	protected ListenerCollection.IListener<Boolean, NativeDragHelper.DragObject> onDropPlanDropOverlay;
	protected ListenerCollection.IListener<Boolean, NativeDragHelper.DragObject> onDragLeavePlanDropOverlay;
	
	/**
	 * Cached all states
	 */
	private JSArray<IUIItem>[] fAllStates;

	/**
	 * Constructor
	 * 
	 * @param abstractBoardViewerParamters
	 */
	public AbstractBoardViewer(final AbstractBoardViewerParameters abstractBoardViewerParamters) {
		fAbstractBoardViewerParamters = abstractBoardViewerParamters;
		fExpansionMap = new JSMap<Boolean>();
		fTableContainer.toggleClass(READ_ONLY_CSS_CLASS, isReadOnly());
		fTableContainer.setShouldTablesLink(true);

		fKeyboardHandler = new AbstractBoardKeyboardNavigationHandler(this);
		fKeyboardHandler.initialize();

		if (abstractBoardViewerParamters.fHasSecondaryScrollbar) {
			addSecondaryScrollbar();
		}
		
		fDocumentEnterEvent = NativeDragHelper.addGlobalListener(NativeDragHelper.NativeDragHelperEvents.DOCUMENT_DRAG_ENTER,
				dojo.hitch(this, onDragEnterDocument));

		fTableWidthChangedTimeoutID = -1;
		fRemoveOverlayTimeoutID = -1;
	}
	
	protected void onDragEnterDocument(NativeDragHelper.DragObject data) {
		// Skipped when the viewer's root is not attached to the document body, so boards that are
		// not shown get no drop overlay.
		if(fDropOverlay == null && !isReadOnly() && BrowserEnvironment.window.document.body.contains(fRootElement)) {
			// The overlay is created only for drags that carry no in-page drag object, did not
			// start in this window and are accepted by canCrossPlanDrop returning null; a null
			// data object is also accepted.
			if(data == null || (data.getDragObject() == null && data.didDragStartInCurrentWindow() == false && BoardMoveHelper.canCrossPlanDrop(this, data) == null)) {
				fDropOverlay = new BoardCrossPlanDropOverlay(getPlanModel());
				fDropOverlay.setParent(this);
				fDropOverlay.onDrop = dojo.hitch(this, onDropPlanDropOverlay);
				fDropOverlay.onDragLeave = dojo.hitch(this, onDragLeavePlanDropOverlay);
				fRootElement.appendChild(fDropOverlay.getHTMLElement());
			}
		} else {
			if(fRemoveOverlayTimeoutID != -1) {
				BrowserEnvironment.window.clearTimeout(fRemoveOverlayTimeoutID);
				fRemoveOverlayTimeoutID = -1;
			}
		}
	}
	
	protected Boolean onDropPlanDropOverlay(NativeDragHelper.DragObject data) {
		if (fDropOverlay != null) {
			BoardMoveHelper.onPlanDrop(fDropOverlay, data);
			if(fRemoveOverlayTimeoutID != -1) {
				BrowserEnvironment.window.clearTimeout(fRemoveOverlayTimeoutID);
				fRemoveOverlayTimeoutID = -1;
			}
			// Removal is deferred with a zero delay so the overlay is torn down after the current
			// drop event has finished dispatching; the handle is kept so a later drag enter can
			// cancel it.
			fRemoveOverlayTimeoutID = BrowserEnvironment.window.setTimeout(new Window.IDeferredRunnable() {

				@Override
				public void run() {
					HTMLElement element = fDropOverlay.getHTMLElement();
					fDropOverlay.destroy();
					fDropOverlay = null;
					fRootElement.removeChild(element);
				};
			}, 0);
			return true;
		}
		return false;
	}

	protected Boolean onDragLeavePlanDropOverlay(NativeDragHelper.DragObject data) {
		if (fDropOverlay != null) {
			if(fRemoveOverlayTimeoutID != -1) {
				BrowserEnvironment.window.clearTimeout(fRemoveOverlayTimeoutID);
				fRemoveOverlayTimeoutID = -1;
			}
			// Deferred for the same reason as a drop: a drag enter that follows the leave straight
			// away clears this timeout and keeps the same overlay alive.
			fRemoveOverlayTimeoutID = BrowserEnvironment.window.setTimeout(new Window.IDeferredRunnable() {

				@Override
				public void run() {
					HTMLElement element = fDropOverlay.getHTMLElement();
					fDropOverlay.destroy();
					fDropOverlay = null;
					fRootElement.removeChild(element);
				};
			}, 0);
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.rtc.foundation.web.ui.gadgets.table.model.TableViewer#evaluateViewEntry(com.ibm.team.rtc.foundation.api.ui.model.IViewModelReader, com.ibm.team.rtc.foundation.api.ui.model.IViewEntry)
	 */
	@Override
	protected void evaluateViewEntry(IViewModelReader readAccessor, IViewEntry<?> viewEntry) {
		if (viewEntry.isRootEntry()) {
			if (!viewEntry.isDisposed()) {
				List<IViewEntry<?>> entries = readAccessor.getChildren(viewEntry);
				// Only a live root entry with no children gets an empty board; when groups exist,
				// the group boards already provide the layout.
				if (entries.size() < 1) {
					if (fEmptyPlanPlaceholderGadget != null) {
						// The placeholder is shown only when the board is editable and has no
						// groups; hide(true) keeps it hidden otherwise.
						fEmptyPlanPlaceholderGadget.hide(isReadOnly() || hasGroups());
					}
					if (fEmptyBoard == null && !hasGroups()) {
						try {
							fEmptyBoard = instantiateBoard(EMPTY_BOARD_CSS_CLASS, getPlanModel());
							fEmptyBoard.getBoard().addClass(EMPTY_BOARD_CSS_CLASS);
							fEmptyBoard.setParent(this);
							if(fEmptyPlanPlaceholderGadget != null) {
								// The empty board is inserted in front of the placeholder so the
								// placeholder always renders below it.
								fRootElement.insertBefore(fEmptyBoard.getBoard().getHTMLElement(), fEmptyPlanPlaceholderGadget.getHTMLElement());
							} else {
								fRootElement.appendChild(fEmptyBoard.getBoard().getHTMLElement());
							}
							addStatesToBoard(fEmptyBoard, getAllStates());
						} catch (Exception e) {
							if (fEmptyBoard != null) {
								fEmptyBoard.getBoard().destroy();
							}
							fEmptyBoard = null;
						}
					}
				}
			}
		}
		// The base evaluation runs in every case, including after an empty board was added.
		super.evaluateViewEntry(readAccessor, viewEntry);
	}

	/**
	 * Check if the viewer has groups
	 * @return true if it has groups, otherwise false
	 */
	private boolean hasGroups() {
		// More than one table in the container is taken to mean the plan is grouped; a single
		// table counts as ungrouped.
		if (fTableContainer.getTables().length > 1) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.rtc.foundation.web.ui.gadgets.table.model.TableViewer#getHTMLElement()
	 */
	@Override
	public HTMLElement getHTMLElement() {
		// The base call builds fRootElement; the placeholder, the resize hook and the outer div
		// all rely on it and are each created only once across repeated calls.
		super.getHTMLElement();
		if (fEmptyPlanPlaceholderGadget == null) {
			fEmptyPlanPlaceholderGadget = new EmptyPlanPlaceholderGadget(new EmptyPlanPlaceholderGadget.EmptyPlanPlaceholderGadgetParameters()
			.fPlanModel(getPlanModel())
			.fPlanningAttributeDependent(fAbstractBoardViewerParamters.fPlanningAttributeDependent)
			.fServiceProvider(fAbstractBoardViewerParamters.fServiceProvider)
			.fViewModel(getViewModel()));
			fEmptyPlanPlaceholderGadget.setParent(this);
			fEmptyPlanPlaceholderGadget.hide(true);

			fRootElement.appendChild(fEmptyPlanPlaceholderGadget.getHTMLElement());
		}
	
		if (fPageResizeEvent == null) {
			final AbstractBoardViewer self = this;
			fPageResizeEvent = dojo.connect(BrowserEnvironment.window, EventType.RESIZE, new IEventHandler<Event>() {
				@Override
				public void handle(Event event) {
					// Debounces window resizes: each resize restarts a 200 ms timer, so the column
					// widths are recomputed once after resizing stops.
					if (fTableWidthChangedTimeoutID != -1) {
						BrowserEnvironment.window.clearTimeout(fTableWidthChangedTimeoutID);
						fTableWidthChangedTimeoutID = -1;
					}
					fTableWidthChangedTimeoutID = BrowserEnvironment.window.setTimeout(new Window.IDeferredRunnable() {
						@Override
						public void run() {
							tableWidthChanged();
							self.fTableWidthChangedTimeoutID = -1;
						}
					}, 200);
				}
			});
		}
		// The outer div wraps fRootElement only once; later calls return the same wrapper, whose
		// class name is the hook for the board styles.
		if (fOuterDiv == null) {
			fOuterDiv = (HTMLElement) dojo.create(HTMLTags.DIV,
					new HTMLElement.HTMLElementAttrs().className(ABSTRACT_BOARD_VIEWER_CSS_CLASS));
			fOuterDiv.appendChild(fRootElement);
		}
		return fOuterDiv;
	}

	/**
	 * Checks if the board is read only
	 * 
	 * @return true if read only, otherwise false
	 */
	public boolean isReadOnly() {
		// Read-only is decided solely by the absence of a planning attribute dependent.
		if (fAbstractBoardViewerParamters.fPlanningAttributeDependent == null) {
			return true;
		}
		return false;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.rtc.foundation.web.ui.gadgets.table.model.TableViewer#clear()
	 */
	@Override
	public void clear() {
		super.clear();
		// The expansion state is kept across clears only while the plan mode label stays the same;
		// switching plan modes drops all remembered collapse states. The labels are compared by
		// reference, not with equals.
		if (fPlanMode == null || fPlanMode.getLabel() != fAbstractBoardViewerParamters.fResolvedPlanModeContext.getPlanMode().getLabel()) {
			fExpansionMap.clear();
		}
		// The plan mode is read again on every clear, so fPlanMode is null until the first clear
		// and getPlanMode returns null before then.
		fPlanMode = fAbstractBoardViewerParamters.fResolvedPlanModeContext.getPlanMode();
		if (fEmptyPlanPlaceholderGadget != null) {
			fEmptyPlanPlaceholderGadget.hide(true);
		}
		if (fEmptyBoard != null) {
			fRootElement.removeChild(fEmptyBoard.getBoard().getHTMLElement());
			fEmptyBoard.getBoard().destroy();
			fEmptyBoard = null;
		}
	}
	
	/**
	 * Get the service provider
	 * 
	 * @return service provider
	 */
	public IServiceProvider getServiceProvider() {
		return fAbstractBoardViewerParamters.fServiceProvider;
	}
	
	/**
	 * Returns the planning attribute dependent. If null, plan is read only.
	 * @return planning attribute dependent
	 */
	public IPlanningAttributeDependent getPlanningAttributeDependent() {
		return fAbstractBoardViewerParamters.fPlanningAttributeDependent;
	}
	
	/**
	 * Returns the planning model context.
	 * @return planning model context
	 */
	public IPlanModelContext getPlanModelContext() { 
		return fAbstractBoardViewerParamters.fPlanModelContext;
	}

	/**
	 * Get the plan model
	 * 
	 * @return planModel
	 */
	protected IPlanModel getPlanModel() {
		return fAbstractBoardViewerParamters.fPlanModelContext.getPlanModel();
	}

	/**
	 * Get the board configurations
	 * 
	 * @return boardConfigurations
	 */
	protected BoardColumnsAndLimitsViewConfiguration getBoardConfigurations() {
		// Assumes the view model's transformer is a ScrumBoardViewMode; any other transformer
		// causes a class cast failure here.
		return ((ScrumBoardViewMode)(Object)getViewModel().getModelTransformer()).getViewConfiguration();
	}
	
	/**
	 * Get the IViewEntry to HTMLGadget map
	 * 
	 * @return fViewEntryIdtoHTMLGadget
	 */
	public TreeMap<TreeMapPair> getVisibleElementTree() {
		return fViewEntryIdtoHTMLGadget;
	}
	
	/**
	 * Checks whether the column or board of the given view entry is collapsed
	 */
	protected boolean getIsCollaspedViewEntry(IViewEntry<?> viewEntry) {
		// Collapse state is looked up first through the rendered gadget; an entry with no gadget
		// falls back to an id built from its state and state group.
		TreeMap.TreeMapElement<TableViewer.TreeMapPair> gadget = fViewEntryIdtoHTMLGadget.<TableViewer.TreeMapPair>getElementByIdentifier(viewEntry.getIdentifier());
		if (gadget != null && (gadget.getData().gadget instanceof ICollapsible && ((ICollapsible)gadget.getData().gadget).isCollapsible())) {
			if (gadget.getData().gadget instanceof TableColumn) {
				Boolean isExpanded = fExpansionMap.get(((TableColumn)gadget.getData().gadget).getIdentifier());
				if (isExpanded == null) {
					// Columns with no stored state default to expanded, and that default is
					// written to the map so later lookups agree.
					isExpanded = true;
					fExpansionMap.put(((TableColumn)gadget.getData().gadget).getIdentifier(), isExpanded);
				}
				return !isExpanded;
			} else if (gadget.getData().gadget instanceof AbstractBoard) {
				Boolean isExpanded = fExpansionMap.get(((AbstractBoard)gadget.getData().gadget).getBoard().getIdentifier());
				if (isExpanded == null) {
					// Boards with no stored state are expanded only if their view entry appears in
					// fInitialExpansionMap; otherwise they start collapsed.
					isExpanded = fInitialExpansionMap.get(gadget.getData().viewEntry.getIdentifier()) != null;
					fExpansionMap.put(((AbstractBoard)gadget.getData().gadget).getBoard().getIdentifier(), isExpanded);
				}
				return !isExpanded;
			}
		} else if (gadget == null) {
			// An unrendered state container is keyed by its state and state group id, and an
			// unrendered column by its state group id; these must match the ids the boards give
			// their columns.
			String id = null;
			if (viewEntry.getElement() instanceof IScrumBoardItemContainer) {
				IWorkflowState state = getState(viewEntry);
				IWorkflowStateGroup stateGroup = getStateGroupElement(viewEntry);
				id = AbstractBoard.getStateId(state, stateGroup);
			} else if (viewEntry.getElement() instanceof IEntryColumn) {
				id = AbstractBoard.getStateGroupId(getStateGroupElement(viewEntry));
			}  else {
				return false;
			}
			Boolean isExpanded = fExpansionMap.get(id);
			if (isExpanded == null) {
				isExpanded = true;
				fExpansionMap.put(id, isExpanded);
			}
			return !isExpanded;
		} 
 		return false;
	}
	
	/**
	 * Collapses or expands the column or board of the given view entry
	 */
	protected void setIsCollaspedViewEntry(IViewEntry<?> viewEntry, boolean collapse) {
		TreeMap.TreeMapElement<TableViewer.TreeMapPair> gadget = fViewEntryIdtoHTMLGadget.<TableViewer.TreeMapPair>getElementByIdentifier(viewEntry.getIdentifier());
		// Only gadgets that are currently collapsible can be toggled; other entries are silently
		// ignored.
		if (gadget != null && (gadget.getData().gadget instanceof ICollapsible && ((ICollapsible)gadget.getData().gadget).isCollapsible())) {
			if (collapse && (gadget.getData().gadget instanceof StyledTableColumn)) {
				StyledTableColumn column = (StyledTableColumn)gadget.getData().gadget;
				// A column is the last one still open if no sibling is a collapsible styled column
				// that is both visible and expanded.
				boolean isLast = true;
				for (TableColumn sibling : column.getSiblings()) {
					if (sibling != column) {
						if ((sibling instanceof StyledTableColumn) && 
								((ICollapsible)sibling).isCollapsible() &&
								!((IHideable)sibling).isHidden() &&
								!((ICollapsible)sibling).isCollapsed()
								) {
							isLast = false;
							break;
						}
					}
				}
				// Collapsing the last open sub-column collapses its parent column instead, or does
				// nothing at top level, so a group never ends up with every child collapsed.
				if (isLast) {
					if (column.getParentColumn() != null) {
						setIsCollaspedViewEntry(gadget.getParent().getData().viewEntry, collapse);
					}
					return;
				}
			}
			if (gadget.getData().gadget instanceof TableColumn) {
				fExpansionMap.put(((TableColumn)gadget.getData().gadget).getIdentifier(), !collapse);
			} else if (gadget.getData().gadget instanceof AbstractBoard) {
				fExpansionMap.put(((AbstractBoard)gadget.getData().gadget).getBoard().getIdentifier(), !collapse);
			}
			((ICollapsible)gadget.getData().gadget).setIsCollapsed(collapse);
		}
	}
	
	/**
	 * Get all the states possible for a plan mode.
	 * 
	 * @return states
	 */
	protected JSArray<IUIItem>[] getAllStates() {
		// Computed once and cached for the viewer's lifetime; later changes to workflows or state
		// groups are not picked up.
		if (fAllStates == null) {
			OrderedMap<JSArray<IUIItem>> states = new OrderedMap<JSArray<IUIItem>>();
			WorkflowInfosAttribute workflowInfosAttribute = (WorkflowInfosAttribute)getPlanModel().findAttribute(IPlanModel.WORKFLOW_INFOS);
			WorkflowStateGroupAttribute stateGroupAttribute = (WorkflowStateGroupAttribute)getPlanModel().findAttribute(IPlanItem.WORKFLOW_STATEGROUP);
			IWorkflowStateGroup[] stateGroups = stateGroupAttribute.getValueSet(null).getAllValues();
			// Each inner array starts with its state group at index 0, followed by its states;
			// addStatesToBoard depends on this layout.
			for (IWorkflowStateGroup stateGroup : stateGroups) {
				JSArray<IUIItem> stateGroupArray = new JSArray<IUIItem>();
				stateGroupArray.push(stateGroup);
				states.addElementAtEnd(stateGroup.getId(), stateGroupArray);
			}
			for (IWorkflowInfo info : workflowInfosAttribute.getValue(getPlanModel())) {
				for (IUIItemHandle<IWorkflowState> stateHandle : info.getStates()) {
					for (IWorkflowStateGroup stateGroup : stateGroups) {
						// A state handle is added to every group that contains it, and it is
						// pushed once for each workflow that lists it, so duplicates across
						// workflows are possible.
						if (stateGroup.containsState(stateHandle)) {
							IWorkflowState state = workflowInfosAttribute.getResolvedState(stateHandle);
							states.getElementByIdentifier(stateGroup.getId()).push(state);
						}
					}
				}
			}
			fAllStates = states.getValueArray();
		}
		return fAllStates;
	}
	
	/**
	 * Get the {@link IGroupElement} for the given view entry
	 * 
	 * @param viewEntry
	 * @return {@link IGroupElement} or null
	 */
	protected IGroupElement getGroupElement(IViewEntry<?> viewEntry) {
		if (viewEntry.getElement() instanceof IGroupElement) {
			return (IGroupElement)viewEntry.getElement();
		}
		return null;
	}
	
	/**
	 * Get the {@link IWorkflowStateGroup} for the given view entry
	 * 
	 * @param viewEntry
	 * @return
	 */
	protected IWorkflowStateGroup getStateGroupElement(final IViewEntry<?> viewEntry) {
		if (viewEntry.getElement() instanceof IEntryColumn) {
			if (((IEntryColumn)viewEntry.getElement()).getColumnDescriptor() == null) {
				// A column with no descriptor is itself treated as the state group.
				return (IWorkflowStateGroup)(IEntryColumn)viewEntry.getElement();
			} else if (((IEntryColumn)viewEntry.getElement()).getColumnDescriptor() instanceof BoardColumnDescriptorFactory.StateGroupColumnDescriptor){
				return ((BoardColumnDescriptorFactory.StateGroupColumnDescriptor)((IEntryColumn)viewEntry.getElement()).getColumnDescriptor()).getStateGroup();
			} else {
				return null;
			}
		} else if (viewEntry.getElement() instanceof IScrumBoardItemContainer) {
			// TODO: is there a better way?
			return viewEntry.getModel().readModel(new IViewModelReadFunction<IWorkflowStateGroup, RuntimeException>() {
				@Override
				public IWorkflowStateGroup run(IViewModelReader readAccessor) throws RuntimeException {
					return getStateGroupElement(readAccessor.getParent(viewEntry));
				}
			});
		} 
		return null;
	}

	/**
	 * 
	 * @param viewEntry
	 * @return
	 */
	protected IWorkflowState getStateElement(IViewEntry<?> viewEntry) {
		if (viewEntry.getElement() instanceof IScrumBoardItemContainer) {
			return (IWorkflowState)((IScrumBoardItemContainer)viewEntry.getElement()).getItem();
		}
		return null;
	}

	/**
	 * 
	 * @param viewEntry
	 * @return
	 */
	protected IWorkflowState getState(IViewEntry<?> viewEntry) {
		if (viewEntry.getElement() instanceof IScrumBoardItemContainer) {
			return (IWorkflowState)((IScrumBoardItemContainer)viewEntry.getElement()).getItem();
		}

		// TODO: is there a better way?
		PlanElement element = getPlanElement(viewEntry);
		if (element != null) {
			// Without a pending workflow action the stored state is used; with one, the action's
			// end state is shown instead.
			IWorkflowAction action = (IWorkflowAction)element.getAttributeValue(IPlanItem.WORKFLOW_ACTION);
			if (action == null) {
				return (IWorkflowState)element.getAttributeValue(IPlanItem.WORKFLOW_STATE);
			}
			WorkflowInfosAttribute workflowInfosAttribute = (WorkflowInfosAttribute)getPlanModel().findAttribute(IPlanModel.WORKFLOW_INFOS);
			return workflowInfosAttribute.getResolvedState((IUIItemHandle<IWorkflowState>)(Object)action.getEndState());
		}
		
		return null;
	}

	/**
	 * Get the first element of the view entry tree OR we have gone deep enough.
	 * 
	 * @param viewEntry
	 * @return
	 */
	protected PlanElement getPlanElement(IViewEntry<?> viewEntry) {
		// A taskboard container stands for its top-level element; other entries return null.
		if (viewEntry.getElement() instanceof ITaskboardItemContainer) {
			return (PlanElement)((ITaskboardItemContainer)viewEntry.getElement()).getTopLevelElement();
		} else if (viewEntry.getElement() instanceof PlanElement) {
			return (PlanElement)viewEntry.getElement();
		}
		return null;
	}
	
	/**
	 * Finds the {@link IViewEntry} of the task note or group header enclosing the given element
	 */
	public IViewEntry<?> getEnclosingIViewEntry(HTMLElement target) {
		// Walks up the DOM until an ancestor carries a widgetid attribute; the target must lie
		// inside a widget, or the loop reaches the document root and fails on a null parent.
		String widgetId = null;
		while (widgetId == null) {
			widgetId = target.getAttribute(WIDGET_ID);
			target = (HTMLElement)target.parentNode;
		}
		Object gadget = dijit.byId(widgetId);
		// Climbs the gadget parents until a task note or a group header or info gadget is reached;
		// any other kind of object in the chain ends the search with null.
		while ( !(gadget instanceof TaskNote) && !(gadget instanceof GroupHeaderContainerGadget) && !(gadget instanceof GroupInfoGadget)) {
			if (gadget instanceof AbstractWidgetHTMLGadget || gadget instanceof _Widget) {
				gadget = ((AbstractWidgetHTMLGadget)gadget).getParent();
			} else {
				return null;
			}
		}
		if (gadget instanceof TaskNote) {
			return fTaskNoteToIViewEntry.get(((TaskNote)gadget).getIdentifier());
		} else if (gadget instanceof GroupHeaderContainerGadget) {
			return ((GroupHeaderContainerGadget)gadget).getViewEntry();
		} else if (gadget instanceof GroupInfoGadget) {
			return ((GroupInfoGadget)gadget).getViewEntry();
		} 
		// Never reached, because the loop above exits only on one of the three types checked
		// before it.
		return getViewEntryForHTMLGadget((IHTMLGadget) gadget);
	}
	
	/**
	 * Gets an array of all the {@link AbstractBoardCellGadget}s that are rendered in the table (i.e. visible).
	 * @return allCells
	 * 		the array of all the {@link AbstractBoardCellGadget}s.
	 */
	public AbstractBoardCellGadget[] getAllCells() {
		JSArray<AbstractBoardCellGadget> allCells = new JSArray<AbstractBoardCellGadget>();
		for (Table table : fTableContainer.getTables()) {
			// Tables with no rows or columns are skipped; every cell gadget in the rest is assumed
			// to be an AbstractBoardCellGadget.
			if (table.getRows() != null && table.getColumns(null) != null) {
				for (TableRow row : table.getRows()) {
					for (TableColumn column : table.getColumns(null)) {
						allCells.push((AbstractBoardCellGadget)table.getCell(row, column).getGadget());
					}
				}
			}
		}
		return (AbstractBoardCellGadget[])allCells.toArray();
	}
	
	/**
	 * Get the resolved {@link ResolvedPlanMode}
	 * TODO: Should be able to access the model transformer for the plan mode directly
	 * 
	 * @return planMode
	 */
	public ResolvedPlanMode getPlanMode() {
		return fPlanMode;
	}

	/**
	 * Returns the CSS class for the given card size.
	 * 
	 * @param cardSize the given {@link CardDisplaySize}.
	 * @return the CSS class of the card size
	 */
	private String classForCardSize(CardDisplaySize cardSize) {
		// For example, a size id of "Small" gives the class "default-card-size-small".
		return BOARD_CARD_SIZE_CLASS_PREFIX + cardSize.getId().toLowerCase();
	}
	
	/**
	 * Get the task note attributes
	 * 
	 * @param readAccessor
	 * 		the read accessor to use
	 * @param task
	 * 		the task to render
	 * @return task note attributes
	 */
	protected IPropertyColumn[] getTaskNoteAttributes(IViewModelReader readAccessor, IViewEntry<?> task) {
		return getPlanMode().getColumnProvider(getPlanModelContext()).provideColumnInfo(task, readAccessor).getPropertyColumns().getColumns(readAccessor);
	}

	/**
	 * Instantiate a new board
	 * @param css
	 * @param aPlanModel 
	 * @return
	 */
	protected abstract AbstractBoard instantiateBoard(String css, IPlanModel aPlanModel);

	/**
	 * Create a new task note
	 * @param task
	 * @param cardSizeManager
	 * @param attributes
	 * @param taskEntry
	 * @return
	 */
	protected abstract TaskNote createTaskNote(PlanElement task, CardSizeManager cardSizeManager, IPropertyColumn[] attributes, IViewEntry<?> taskEntry);

	/**
	 * Creates a new board, adds it to the table container and fills it with all states
	 */
	protected AbstractBoard createBoard(String groupElementId, IPlanModel aPlanModel) {
		AbstractBoard board = instantiateBoard(groupElementId, aPlanModel);
		// The board's table is registered with the container before states are added, so hasGroups
		// and setCardSize see it.
		fTableContainer.addTable(board.getBoard(), null);
		board.setParent(fTableContainer);

		addStatesToBoard(board, getAllStates());
		// A new board starts marked as having no items; addTask removes this class from group
		// boards once a note arrives.
		board.getBoard().addClass(NO_ITEM_ON_BOARD_CSS_CLASS);
		
		return board;
	}

	/**
	 * Set the card size
	 */
	public void setCardSize() {
		CardDisplaySize cardSize = getCardSizeManager().getCardSize(null);
		// Size ids are compared by reference; only a change swaps the size class on every table
		// and schedules a width recalculation.
		if(fCardSize == null || cardSize.getId() != fCardSize.getId()) {
			for(Table table : fTableContainer.getTables()) {
				if(fCardSize != null) {
					table.removeClass(classForCardSize(fCardSize));
				}
				table.addClass(classForCardSize(cardSize));
			}
			fCardSize = cardSize;
			
			final AbstractBoardViewer self = this;
			if (fTableWidthChangedTimeoutID != -1) {
				BrowserEnvironment.window.clearTimeout(fTableWidthChangedTimeoutID);
				fTableWidthChangedTimeoutID = -1;
			}
			// Uses a 1 ms delay so the widths are measured after the new size class has taken
			// effect; any pending resize recalculation is replaced.
			fTableWidthChangedTimeoutID = BrowserEnvironment.window.setTimeout(new Window.IDeferredRunnable() {
				@Override
				public void run() {
					tableWidthChanged();
					self.fTableWidthChangedTimeoutID = -1;
				}
			}, 1);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.team.rtc.foundation.web.ui.gadgets.table.model.TableViewer#tableWidthChanged()
	 */
	@Override
	protected void tableWidthChanged() {
		for(Table table : fTableContainer.getTables()) {
			// Cached sizings are cleared before each board recomputes its column widths, and only
			// then does the base class run.
			ColumnResizeHelper.clearTableSizings(table);
			((AbstractBoard)table.getParent()).adjustColumnWidths();
		}
		super.tableWidthChanged();
	}

	
	/**
	 * State group collapse callback
	 */
	private final StyledTableColumn.onCollapseEvent stateGroupCollapseEvent = new StyledTableColumn.onCollapseEvent() {
		@Override
		public boolean onCollapse(StyledTableColumn stateGroupColumn, boolean collapsed) {
			// A collapsed group column takes the end-of-group marker itself; when expanded, the
			// marker moves to its last state column.
			if (collapsed) {
				stateGroupColumn.addCellClass("lastStateInStateGroup");
			} else {
				stateGroupColumn.removeCellClass("lastStateInStateGroup");
				TableColumn[] stateColumns = stateGroupColumn.getSubColumns();
				if (stateColumns.length > 0) {
					stateColumns[stateColumns.length - 1].addClass("lastStateInStateGroup");
					stateColumns[stateColumns.length - 1].addCellClass("lastStateInStateGroup");
				}
			}
			return true;
		}
	};

	private static final String AbstractBoardViewer_NOT_IMPLEMENTED_RESORT_ELEMENT = "Not Implemented Type: resortElement";
	
	private static final String AbstractBoardViewer_NOT_IMPLEMENTED_REMOVE_ELEMENT = "Not Implemented Type: removeElement";
	
	private static final String AbstractBoardViewer_NOT_IMPLEMENTED_UPDATE_ELEMENT = "Not Implemented Type: updateElement";
	
	private static final String AbstractBoardViewer_UNEXPECTED_TYPE_ADD_GROUP = "Unexpected Type: addGroup";

	private static final String AbstractBoardViewer_NOT_IMPLEMENTED_ADD_ELEMENT = "Not Implemented Type: addElement";

	private static final String AbstractBoardViewer_UNEXPECTED_TYPE_ADD_STATE_GROUP = "Unexpected Type: addStateGroup";
	
	private static final String AbstractBoardViewer_UNEXPECTED_TYPE_ADD_STATE = "Unexpected Type: addState";
	
	private static final String AbstractBoardViewer_UNEXPECTED_TYPE_RESORT_STATE_GROUP = "Unexpected Type: resortStateGroup";
	
	private static final String AbstractBoardViewer_UNEXPECTED_TYPE_RESORT_STATE = "Unexpected Type: resortState";

	/**
	 * Adds all the states on a board
	 */
	protected void addStatesToBoard(AbstractBoard board, JSArray<IUIItem>[] statesArray) {
		for (JSArray<IUIItem> states : statesArray) {
			// Index 0 holds the state group, as built by getAllStates; states start at index 1.
			IWorkflowStateGroup stateGroup = (IWorkflowStateGroup)states.get(0);
			if (!getBoardConfigurations().isStateGroupFiltered(stateGroup)) {
				StyledTableColumn stateGroupColumn = null;
				if (board.getStateGroup(stateGroup) == null) {
					stateGroupColumn = (StyledTableColumn)board.addStateGroup(new AbstractBoard.StateGroupProperties().stateGroup(stateGroup).excludedCount(new ViewEntryChildIntegers().total(0).visible(0)));
					stateGroupColumn.setData(states.get(0));
					stateGroupColumn.addCollapseEventCallback(stateGroupCollapseEvent);
				}
				// A group that hides its states gets one state column for the whole group; its
				// data maps every state id to its state so items in any of those states land
				// there.
				if (getBoardConfigurations().isStateGroupHidingStates(stateGroup)) {
					TableColumn column = board.addState(null, stateGroup);
					JSMap<IWorkflowState> states2 = new JSMap<IWorkflowState>();
					for (int i = 1; i < states.length; i++) {
						states2.put(((IUIItem)states.get(i)).getItemId(), (IWorkflowState)states.get(i));
					}
					column.setData(states2);
				} else {
					IWorkflowState state = null;
					TableColumn stateColumn = null;
					for (int i = 1; i < states.length; i++) {
						state = (IWorkflowState)states.get(i);
						if (!getBoardConfigurations().isStateFiltered(stateGroup, state.getLabel())) {
							stateColumn = board.getState(state, stateGroup);
							if (stateColumn == null) {
								stateColumn = board.addState(state, stateGroup);
								// Several states with the same column share one map, so the column
								// can hold more than one workflow state.
								stateColumn.setData(new JSMap<IWorkflowState>());
							}
							((JSMap<IWorkflowState>)stateColumn.getData()).put(state.getItemId(), state);
						}
					}
				}
			}
		}
		CardDisplaySize cardSize = getCardSizeManager().getCardSize(null);
		board.getBoard().addClass(classForCardSize(cardSize));
		// Adding a board also records the current card size, so a later setCardSize call with the
		// same size does not reapply it.
		fCardSize = cardSize;
		
		board.adjustColumnWidths();
	}

	/**
	 * Adds a group from the plan
	 * 
	 * @param readAccessor
	 * 		the read accessor to use
	 * @param rootTreeElement
	 * 		the rootTreeElement node whose children will contain the newly added board
	 * @param groupEntry
	 * 		the {@link IViewEntry} corresponding to the group's {@link IGroupElement}
	 */
	protected void addGroup(IViewModelReader readAccessor, TreeMap.TreeMapElement<TreeMapPair> rootTreeElement, IViewEntry<?> groupEntry) {
		if (groupEntry.getElement() instanceof IGroupElement) {
			AbstractBoard board = createBoard(groupEntry.getIdentifier(), getPlanModel());
			rootTreeElement.addChildAtEnd(groupEntry.getIdentifier(), new TreeMapPair().viewEntry(groupEntry).gadget(board));
			board.getBoard().setGroupHeaderFactory((IHTMLGadgetFactory)new GroupHeaderContainerGadget.GroupHeaderContainerGadgetFactory(groupEntry, getPlanModel(), getPlanningAttributeDependent(), getServiceProvider(), board));
			board.getBoard().addClass(GROUP_BOARD_CSS_CLASS);
			// The group's children are evaluated only after the board is in the tree map and has a
			// header factory, so child columns can find their board.
			evaluateViewEntry(readAccessor, groupEntry);

			// A root element that has a parent means the new board is nested inside another board.
			if(rootTreeElement.getParent() != null) {
				// if we have a parent, this board is in fact a nested board, i.e. a board in a board
				board.getBoard().addClass(NESTED_BOARD_CSS_CLASS);
				handleNestedGroup(rootTreeElement, board);
			}
		} else {
			Console.error(AbstractBoardViewer_UNEXPECTED_TYPE_ADD_GROUP);
		}
		
	}


	/**
	 * Handle the case when the new group is a nested group.
	 * @param rootTreeElement
	 * 			the treeMapElement containing the parent board, if parent is a board
	 * @param newBoard
	 */
	private void handleNestedGroup(TreeMap.TreeMapElement<TreeMapPair> rootTreeElement, AbstractBoard newBoard) {
		IHTMLGadget gadget = rootTreeElement.getData().gadget;
		// Only a parent that is itself a board records the new board as a dependent.
		if(gadget instanceof AbstractBoard) {
			AbstractBoard parentBoard = (AbstractBoard)gadget;
			parentBoard.addDependentBoard(newBoard);
		}
	}


	/**
	 * Total and visible counts of the plan elements in a view entry subtree, together with
	 * the included and excluded plan elements.
	 */
	public static class ViewEntryChildIntegers {
		public int total;
		public int visible;
		public JSMap<IPlanElement> inludedElements;
		public JSMap<IPlanElement> excludedElements;
		
		/**
		 * Set the included {@link IPlanElement}
		 * 
		 * @param elements
		 */
		public native ViewEntryChildIntegers inludedElements(JSMap<IPlanElement> elements) /*-{
			this.inludedElements = elements;
			return this;
		}-*/;

		/**
		 * Set the excluded {@link IPlanElement}
		 * 
		 * @param elements
		 */
		public native ViewEntryChildIntegers excludedElements(JSMap<IPlanElement> elements) /*-{
			this.excludedElements = elements;
			return this;
		}-*/;

		/**
		 * Set the total
		 * 
		 * @param total
		 * @return this
		 */
		public native ViewEntryChildIntegers total(int total) /*-{
			this.total = total;
			return this;
		}-*/;

		/**
		 * Set the visible
		 * 
		 * @param visible
		 * @return this
		 */
		public native ViewEntryChildIntegers visible(int visible) /*-{
			this.visible = visible;
			return this;
		}-*/;
	}

	/**
	 * Determines if a subtree contains PlanElements.
	 * 
	 * @param readAccessor
	 * 		the read accessor to use
	 * @param entry
	 * 		the root of the subtree
	 * @return true iff the subtree has PlanElements.
	 */
	protected boolean doesViewEntryContainTaskNotes(IViewModelReader readAccessor, IViewEntry<?> entry) {
		// The recursion looks only at leaves; an inner entry counts solely through its children.
		IViewModelNavigator navigator = readAccessor.getEntryNavigator(false);
		List<IViewEntry<?>> childEntries = navigator.childEntries(entry); 
		if (childEntries.size() > 0) {
			for (IViewEntry<?> childEntry : childEntries) {
				if (doesViewEntryContainTaskNotes(readAccessor, childEntry)) {
					return true;
				}
			}
		} else if (entry.getElement() instanceof PlanElement) {
			return true;
		}
		return false;
	}
	
	/**
	 * This method returns a "complete" list of PlanItemElements that are in a particular ViewEntry subtree on the application model.
	 * "Complete" in that once we get the list returned by this method it represents exactly the all the items that were found to be in this
	 * particular subtree at this point in time. This list can be then used in order to separate an existing collection into two collections,
	 * "included" and "excluded" types.
	 * 
	 * @param readAccessor
	 * 		the read accessor to use
	 * @param entry
	 * 		the root of the subtree
	 * @return a structure containing counts and the actual lists of included or excluded PlanElements in the ViewEntry subtree.
	 */
	protected ViewEntryChildIntegers getChildCounts(IViewModelReader readAccessor, IViewEntry<?> entry) {
		ViewEntryChildIntegers integers = new ViewEntryChildIntegers().total(0).visible(0).inludedElements(new JSMap<IPlanElement>()).excludedElements(new JSMap<IPlanElement>());
		IViewModelNavigator navigator = readAccessor.getEntryNavigator(false);
		List<IViewEntry<?>> childEntries = navigator.childEntries(entry); 
		if (childEntries.size() > 0) {
			for (IViewEntry<?> childEntry : childEntries) {
				ViewEntryChildIntegers childIntegers = getChildCounts(readAccessor, childEntry);
				integers.total += childIntegers.total;
				integers.visible += childIntegers.visible;
				// Sets are merged by identifier, so an element reached through several leaves is
				// listed once while total still counts each leaf.
				for (String key : childIntegers.inludedElements.keys()) {
					integers.inludedElements.put(key, childIntegers.inludedElements.get(key));
				}
				for (String key : childIntegers.excludedElements.keys()) {
					integers.excludedElements.put(key, childIntegers.excludedElements.get(key));
				}
			}
		} else if (entry.getElement() instanceof PlanElement) {
			integers.total++;
			IPlanElement element = (IPlanElement)entry.getElement();
			// Elements in a hidden state or state group are counted in total but excluded, and
			// never in visible.
			if(isViewEntryStateOrStateGroupHidden(entry)) {
				integers.excludedElements.put(element.getIdentifier(), element);
				return integers;
			}
			
			// an invisible entry is only excluded if a filter other than the quick query text filter rejects it
			if(!entry.isVisible()) {
				// An invisible leaf hidden only by the quick query text filter still counts as
				// visible and included.
				for(IViewEntryFilter filter : ((ViewModel)entry.getModel()).getFilters()) {
					if(!(filter instanceof QuickQueryTextFilter)) {
						if (!filter.select(entry, readAccessor)) {
							integers.excludedElements.put(element.getIdentifier(), element);
							return integers;
						}
					}
				}
			}
			
			integers.visible++;
			integers.inludedElements.put(element.getIdentifier(), element);
		}
		return integers;
	}


	/**
	 * @param readAccessor
	 * @param groupTreeElement
	 * @param stateGroupEntry
	 */
	protected void addStateGroup(IViewModelReader readAccessor, TreeMap.TreeMapElement<TreeMapPair> groupTreeElement, IViewEntry<?> stateGroupEntry) {
		// An ungrouped root has no board yet, so one untitled board is created the first time a
		// state group arrives.
		if (groupTreeElement.getData().gadget == null && groupTreeElement.getParent() == null) {
			groupTreeElement.getData().gadget = createBoard(null, getPlanModel());
		}
		
		if (stateGroupEntry.getElement() instanceof IEntryColumn) {
			AbstractBoard group = (AbstractBoard)(groupTreeElement.getData().gadget); 
			if (!(group instanceof AbstractBoard)) {
				group = (AbstractBoard)((AbstractTableElement)(Object)group).getTable().getParent();
			}
			IWorkflowStateGroup stateGroup = getStateGroupElement(stateGroupEntry);
			if (!getBoardConfigurations().isStateGroupFiltered(stateGroup)) {
				AbstractBoard.StateGroupProperties stateGroupProperties = new AbstractBoard.StateGroupProperties().stateGroup(stateGroup);
				stateGroupProperties.excludedCount = getChildCounts(readAccessor, stateGroupEntry);
				stateGroupProperties.columnDescriptor = (BoardColumnDescriptorFactory.StateGroupColumnDescriptor)((IEntryColumn)stateGroupEntry.getElement()).getColumnDescriptor();
				StyledTableColumn stateGroupColumn = (StyledTableColumn)group.getStateGroup(stateGroup); 
				if (stateGroupColumn == null) {
					// An empty board gets the full set of states first so the columns follow the
					// global order; the group column is added on its own only if that order does
					// not contain it.
					if (group.getBoard().getColumnCount(Integer.valueOf(0)) == 0) {
						addStatesToBoard(group, getAllStates());
						stateGroupColumn = (StyledTableColumn)group.getStateGroup(stateGroup);
						if(stateGroupColumn == null) {
							stateGroupColumn = (StyledTableColumn)group.addStateGroup(new AbstractBoard.StateGroupProperties().stateGroup(stateGroup).excludedCount(new ViewEntryChildIntegers().total(0).visible(0)));
						}
					} else {
						stateGroupColumn = (StyledTableColumn)group.addStateGroup(new AbstractBoard.StateGroupProperties().stateGroup(stateGroup).excludedCount(new ViewEntryChildIntegers().total(0).visible(0)));
					}
				}

				ViewEntryTwistie twistie = new ViewEntryTwistie(new ViewEntryTwistie.ViewEntryTwistieParameters()
						.fViewer(this)
						.fViewEntry(stateGroupEntry));
				String collapseTooltip = NLS.bind("Collapse State Group: ${0}", stateGroup.getLabel(), new Object[] { });
				String expandTooltip = NLS.bind("Expand State Group: ${0}", stateGroup.getLabel(), new Object[] { });
				twistie.setTooltips(collapseTooltip, expandTooltip);

				if(stateGroupColumn.getGadget() instanceof ResizeableColumnGadget) {
					((ResizeableColumnGadget)stateGroupColumn.getGadget()).setTwistie(twistie);	
				}
				
				groupTreeElement.addChildAtEnd(stateGroupEntry.getIdentifier(), new TreeMapPair().viewEntry(stateGroupEntry).gadget(stateGroupColumn));
				// Children of a collapsed group column are not evaluated, so its task notes are
				// not rendered until it is expanded.
				if (!stateGroupColumn.isCollapsed()) {
					evaluateViewEntry(readAccessor, stateGroupEntry);
				}
				// Properties, including the counts from getChildCounts, are applied after the
				// children have been evaluated.
				group.setStateGroupProperties(stateGroupProperties);
			}
		} else {
			Console.error(AbstractBoardViewer_UNEXPECTED_TYPE_ADD_STATE_GROUP);
		}
	}

	/**
	 * @param readAccessor
	 * @param stateGroupTreeElement
	 * @param stateEntry
	 */
	protected void addState(IViewModelReader readAccessor, TreeMap.TreeMapElement<TreeMapPair> stateGroupTreeElement, IViewEntry<?> stateEntry) {
		if (stateGroupTreeElement != null && ((stateGroupTreeElement.getData().gadget instanceof TableColumn) && stateEntry.getElement() instanceof IScrumBoardItemContainer)) {
			AbstractBoard group = (AbstractBoard)((TableColumn)stateGroupTreeElement.getData().gadget).getTable().getParent();
			// The state group is read from the column's data, which addStatesToBoard set to the
			// group.
			IWorkflowStateGroup stateGroup = (IWorkflowStateGroup)((TableColumn)stateGroupTreeElement.getData().gadget).getData();
			IWorkflowState state = getStateElement(stateEntry);
			// States inside a group that hides them, and filtered states, get no column, no tree
			// entry and no task notes.
			if (!getBoardConfigurations().isStateGroupHidingStates(stateGroup) && !getBoardConfigurations().isStateFiltered(stateGroup, state.getLabel())) {
				StyledTableColumn stateColumn = (StyledTableColumn)group.getState(state, stateGroup);
				if (stateColumn == null) {
					stateColumn = (StyledTableColumn)group.addState(state, stateGroup);
				}
				
				ViewEntryTwistie twistie = new ViewEntryTwistie(new ViewEntryTwistie.ViewEntryTwistieParameters()
						.fViewer(this)
						.fViewEntry(stateEntry));
	
				if (stateColumn.getGadget() instanceof ResizeableColumnGadget) {
					((ResizeableColumnGadget)stateColumn.getGadget()).setTwistie(twistie);
				}
				
				String collapseTooltip = NLS.bind("Collapse State: ${0}", state.getLabel(), new Object[] { });
				String expandTooltip = NLS.bind("Expand State: ${0}", state.getLabel(), new Object[] { });
				twistie.setTooltips(collapseTooltip, expandTooltip);

				stateGroupTreeElement.addChildAtEnd(stateEntry.getIdentifier(), new TreeMapPair().viewEntry(stateEntry).gadget(stateColumn));
				if (!stateColumn.isCollapsed()) {
					evaluateViewEntry(readAccessor, stateEntry);
				}
			}
		} else {
			Console.error(AbstractBoardViewer_UNEXPECTED_TYPE_ADD_STATE);
		}
	}

	/**
	 * @param group
	 * @param column
	 * @param row
	 * @param workItemEntry
	 */
	protected TaskNote addTask(IViewModelReader readAccessor, AbstractBoard group, TableColumn column, TableRow row, IViewEntry<?> workItemEntry) {
		PlanElement task = getPlanElement(workItemEntry);
		IPropertyColumn[] attributes = getTaskNoteAttributes(readAccessor, workItemEntry);
		TaskNote gadget = createTaskNote(task, getCardSizeManager(), attributes, workItemEntry);
		group.addTaskNote(column, row, gadget, null);
		// Only group boards become collapsible and lose their no-item marker when a note arrives;
		// the ungrouped board keeps its classes.
		if (group.getBoard().hasClass(GROUP_BOARD_CSS_CLASS)) {
			group.setIsCollapsible(true);
			group.getBoard().removeClass(NO_ITEM_ON_BOARD_CSS_CLASS);
		}
		if (fEmptyPlanPlaceholderGadget != null) {
			fEmptyPlanPlaceholderGadget.hide(true);
		}
		// The first task note makes the empty board and the placeholder unnecessary, so both are
		// removed.
		if (fEmptyBoard != null) {
			fRootElement.removeChild(fEmptyBoard.getBoard().getHTMLElement());
			fEmptyBoard.getBoard().destroy();
			fEmptyBoard = null;
		}
		fTaskNoteToIViewEntry.put(gadget.getIdentifier(), workItemEntry);
		
		return gadget;
	}

	/**
	 * Get the card size manager
	 * 
	 * @return cardSizeManager
	 */
	private CardSizeManager getCardSizeManager() {
		return fAbstractBoardViewerParamters.fCardSizeManager;
	}

	/**
	 * @param readAccessor
	 * @param stateGroupViewEntry
	 */
	protected void resortStateGroup(IViewModelReader readAccessor, IViewEntry<?> stateGroupViewEntry) {
		if (stateGroupViewEntry.getElement() instanceof IEntryColumn) {
			List<IViewEntry<?>> children = readAccessor.getChildren(stateGroupViewEntry);
			for (IViewEntry<?> child : children) {
				resortElement(readAccessor, child);
			}
			
		} else {
			Console.error(AbstractBoardViewer_UNEXPECTED_TYPE_RESORT_STATE_GROUP);
		}
	}

	/**
	 * @param readAccessor
	 * @param stateViewEntry
	 */
	protected void resortState(IViewModelReader readAccessor, IViewEntry<?> stateViewEntry) {
		if (stateViewEntry.getElement() instanceof IScrumBoardItemContainer) {
			List<IViewEntry<?>> children = readAccessor.getChildren(stateViewEntry);
			if (children.isEmpty()) {
				return;
			}
			// All children are taken to share the first child's tree
			// parent and cell, and are re-appended in model order.
			TreeMap.TreeMapElement<TreeMapPair> treeElement = fViewEntryIdtoHTMLGadget.getElementByIdentifier(children.get(0).getIdentifier()); 
			if (treeElement != null) {
				TreeMap.TreeMapElement<TreeMapPair> parentTreeElement = treeElement.getParent(); 
				AbstractBoardCellGadget cellGadget = (AbstractBoardCellGadget)treeElement.getData().gadget.getParent(); 
				for (IViewEntry<?> child : children) { 
					treeElement = fViewEntryIdtoHTMLGadget.getElementByIdentifier(child.getIdentifier());
					TreeMapPair task = treeElement.getData();
					treeElement.remove();
					parentTreeElement.addChildAtEnd(treeElement.getIdentifier(), task); 
					cellGadget.removeTask((TaskNote)task.gadget);
					cellGadget.addTask((TaskNote)task.gadget, null);
				}
			}
		} else {
			Console.error(AbstractBoardViewer_UNEXPECTED_TYPE_RESORT_STATE);
		}
	}

	/**
	 * @param readAccessor
	 * @param viewEntry
	 */
	protected void resortElement(IViewModelReader readAccessor, IViewEntry<?> viewEntry) {
		if (viewEntry.getElement() instanceof IEntryColumn) {
			if (!getBoardConfigurations().isStateGroupFiltered(getStateGroupElement(viewEntry))) {
				resortStateGroup(readAccessor, viewEntry);
			}
		} else if (viewEntry.getElement() instanceof IScrumBoardItemContainer) {
			// A state is resorted when its group hides states, since all its items then share one
			// column, or when the state itself is not filtered.
			if (getBoardConfigurations().isStateGroupHidingStates(getStateGroupElement(readAccessor.getParent(viewEntry))) || !getBoardConfigurations().isStateFiltered(getStateGroupElement(readAccessor.getParent(viewEntry)), getStateElement(viewEntry).getLabel())) {
				resortState(readAccessor, viewEntry);
			}
		} else {
			Console.error(AbstractBoardViewer_NOT_IMPLEMENTED_RESORT_ELEMENT);
		}
	}
	
	/**
	 * Will return true if the {@link IViewEntry} has an underlying PlannElement in a 
	 * state or state group which is filtered out based on the current board configurations
	 */
	protected boolean isViewEntryStateOrStateGroupHidden(IViewEntry<?> viewEntry)
	{
		if(viewEntry.getElement() instanceof PlanElement)
		{
			IWorkflowStateGroup stateGroup = (IWorkflowStateGroup)((PlanElement)viewEntry.getElement()).getAttributeValue(IPlanItem.WORKFLOW_STATEGROUP);
			IWorkflowState state = (IWorkflowState)((PlanElement)viewEntry.getElement()).getAttributeValue(IPlanItem.WORKFLOW_STATE);
			// Assumes that an element without a state has a workflow action; without one, the end
			// state lookup fails.
			if (state == null) {
				WorkflowInfosAttribute workflowInfosAttribute = (WorkflowInfosAttribute)(getPlanModel().findAttribute(IPlanModel.WORKFLOW_INFOS));
				IWorkflowAction action = (IWorkflowAction)((PlanElement)viewEntry.getElement()).getAttributeValue(IPlanItem.WORKFLOW_ACTION);
				state = workflowInfosAttribute.getResolvedState((IUIItemHandle<IWorkflowState>)(Object)action.getEndState());
			}
			
			if(getBoardConfigurations().isStateGroupFiltered(stateGroup)) {
				return true;
			}
			
			// A group that hides its states shows all its items, whatever the filter on individual
			// states.
			if(getBoardConfigurations().isStateGroupHidingStates(stateGroup) || !getBoardConfigurations().isStateFiltered(stateGroup, state.getLabel())) {
				return false;
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Override the table viewers method to check if we should show based on the current filter.
	 */
	@Override
	protected boolean isViewEntryVisible(IViewEntry<?> viewEntry) {
		return !isViewEntryStateOrStateGroupHidden(viewEntry) && super.isViewEntryVisible(viewEntry);
	}

	/**
	 * Handle adding elements to the tree
	 * 
	 * @param readAccessor
	 * 		the read accessor
	 * @param parentTreeElement
	 * 		the parent tree element
	 * @param viewEntry
	 * 		the viewEntry to add
	 */
	protected void addElement(IViewModelReader readAccessor, TreeMap.TreeMapElement<TreeMapPair> parentTreeElement, IViewEntry<?> viewEntry) {
		if (viewEntry.getElement() instanceof IGroupElement) {
			addGroup(readAccessor, parentTreeElement, viewEntry);
		} else if (viewEntry.getElement() instanceof IEntryColumn) {
			addStateGroup(readAccessor, parentTreeElement, viewEntry);
		} else if (viewEntry.getElement() instanceof IScrumBoardItemContainer) {
			addState(readAccessor, parentTreeElement, viewEntry);
		} else {
			Console.error(AbstractBoardViewer_NOT_IMPLEMENTED_ADD_ELEMENT);
		}
	}

	/**
	 * Removes the gadgets of the given tree element and of its children
	 */
	protected void removeElement(IViewModelReader readAccessor, TreeMap.TreeMapElement<TreeMapPair> treeElement) {
		if (treeElement != null) {
			for (TreeMap.TreeMapElement<TreeMapPair> child : treeElement.getChildren()) {
				removeElement(readAccessor, child);
			}
			IHTMLGadget gadget = (IHTMLGadget)treeElement.getData().gadget;
			if (gadget == null) {
				Console.error("Value does not exist, therefore it cannot be updated");
				return;
			} else if (gadget instanceof AbstractBoard) {
				fTableContainer.removeTable(((AbstractBoard)gadget).getBoard().getIdentifier());
				// Removing a board takes its whole subtree out of the tree map; columns and rows
				// stay in place.
				fViewEntryIdtoHTMLGadget.getElementByIdentifier(treeElement.getIdentifier()).remove();
				return;
			} else if (gadget instanceof TableColumn) {
				return;
			} else if (gadget instanceof TableRow) {
				Console.error(AbstractBoardViewer_NOT_IMPLEMENTED_REMOVE_ELEMENT);
				return;
			} else if (gadget instanceof TaskNote) {
				((AbstractBoardCellGadget)gadget.getParent()).removeTask((TaskNote)gadget);
				// Removed notes are queued in fGadgetsToRemove rather than destroyed here.
				fGadgetsToRemove.push(gadget);
				fViewEntryIdtoHTMLGadget.getElementByIdentifier(treeElement.getIdentifier()).remove();
				return;
			}
			Console.error(AbstractBoardViewer_NOT_IMPLEMENTED_REMOVE_ELEMENT);
		}
	}

	/**
	 * Updates the gadget of the given tree element
	 */
	protected void updateElement(IViewModelReader readAccessor, TreeMap.TreeMapElement<TreeMapPair> treeElement, String[] properties) {
		if (treeElement != null) {
			IHTMLGadget gadget = (IHTMLGadget)treeElement.getData().gadget;
			if (gadget == null) {
				Console.error("Value does not exist, therefore it cannot be updated");
			} else if (gadget instanceof AbstractBoard) {
				IHTMLGadget header = ((AbstractBoard)gadget).getBoard().getGroupHeader();
				if (header instanceof IRefreshable) {
					((IRefreshable)header).refreshGadget();
				} else {
					((AbstractBoard)gadget).getBoard().setGroupHeaderFactory((IHTMLGadgetFactory)new GroupHeaderContainerGadget.GroupHeaderContainerGadgetFactory(treeElement.getData().viewEntry, getPlanModel(), getPlanningAttributeDependent(), getServiceProvider(), (AbstractBoard)gadget));
				}
			} else if (gadget instanceof TableColumn) {
				// do nothing here, we render columns once and will not update them at a later point
			} else if (gadget instanceof TaskNote) {
				((TaskNote)gadget).update(properties);
			} else {
				Console.error(AbstractBoardViewer_NOT_IMPLEMENTED_UPDATE_ELEMENT);
			}
		}
	}

	/**
	 * Get the {@link IViewEntry} which has focus
	 * @return
	 * 			focused IViewHandle
	 */
	public IViewEntry<?> getFocusedIViewEntry() {
		return fKeyboardHandler.getFocusedIViewEntry();
	}

	/**
	 * Returns the HTML element of the table container
	 */
	public HTMLElement getContainingDomElement() {
		return fTableContainer.getHTMLElement();
	}

	/**
	 * Destroys the board viewer
	 */
	@Override
	public void destroy() {
		// The base teardown runs first; after that, the overlays, global listeners and pending
		// timers owned by this class are released.
		super.destroy();

		if (fEmptyPlanPlaceholderGadget != null) {
			fEmptyPlanPlaceholderGadget.destroyRecursive(false);
			fEmptyPlanPlaceholderGadget = null;
		}
		if (fEmptyBoard != null) {
			fRootElement.removeChild(fEmptyBoard.getBoard().getHTMLElement());
			fEmptyBoard.destroy();
			fEmptyBoard = null;
		}
		if (fDropOverlay != null) {
			fRootElement.removeChild(fDropOverlay.getHTMLElement());
			fDropOverlay.destroy();
			fDropOverlay=null;
		}
		
		if(fDocumentEnterEvent != null) {
			NativeDragHelper.removeGlobalListener(fDocumentEnterEvent);
			fDocumentEnterEvent = null;
		}

		if (fPageResizeEvent != null) {
			dojo.disconnect(fPageResizeEvent);
			fPageResizeEvent = null;
		}

		if(fTableWidthChangedTimeoutID != -1) {
			BrowserEnvironment.window.clearTimeout(fTableWidthChangedTimeoutID);
			fTableWidthChangedTimeoutID = -1;
		}

		if(fRemoveOverlayTimeoutID != -1) {
			BrowserEnvironment.window.clearTimeout(fRemoveOverlayTimeoutID);
			fRemoveOverlayTimeoutID = -1;
		}

	}

}
