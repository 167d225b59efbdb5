/*
 * Renders an editable board-configuration table for a plan mode and writes every user edit back
 * into that plan mode's configuration. Input.create walks the plan model's workflows and state
 * groups once to build a snapshot: state labels per group id, a state per label, and the view
 * configuration taken from the plan mode's transformer. createBoard turns that snapshot into a
 * table with one column per state group, a row of per-state checkboxes, and, for Kanban view
 * modes, a row of work-in-progress limit inputs plus two combos above the table. Each checkbox,
 * input and combo listener edits the shared configuration object held by Input and then calls
 * Input.updateConfiguration. The widget also listens to the plan mode, and onChanged and setInput
 * rebuild the whole table through reloadBoard. WorkItemTypeFinder lazily works out which work item
 * types can reach each state, and that list is shown next to each state checkbox.
 */
package com.ibm.team.apt.web.ui.internal.editor.config;

import com.ibm.jdojo.base.dojo;
import com.ibm.jdojo.base.dojo.Mapper;
import com.ibm.jdojo.dijit._Widget;
import com.ibm.jdojo.dom.HTMLElement;
import com.ibm.jdojo.dom.HTMLElement.HTMLElementAttrs;
import com.ibm.jdojo.dom.HTMLTags;
import com.ibm.jdojo.lang.DojoObject;
import com.ibm.jdojo.lang.reflection.Types;
import com.ibm.jdojo.util.JSArrays;
import com.ibm.jdojo.util.JSArrays.IComparator;
import com.ibm.jdojo.util.JSMap;
import com.ibm.jdojo.util.JSNumbers;
import com.ibm.jdojo.util.JSSet;
import com.ibm.jdojo.util.JSStrings;
import com.ibm.team.apt.api.client.IPlanItem;
import com.ibm.team.apt.api.client.IPlanModel;
import com.ibm.team.apt.api.client.IPlanningAttributeValueSet;
import com.ibm.team.apt.api.common.IUIItemHandle;
import com.ibm.team.apt.api.common.planning.IConfigurationElement;
import com.ibm.team.apt.api.common.workitem.IWorkItemType;
import com.ibm.team.apt.api.common.workitem.IWorkflowInfo;
import com.ibm.team.apt.api.common.workitem.IWorkflowState;
import com.ibm.team.apt.api.common.workitem.IWorkflowStateGroup;
import com.ibm.team.apt.api.ui.essentials.IPlanModelContext;
import com.ibm.team.apt.shared.client.internal.model.attributes.WorkflowStateGroupAttribute;
import com.ibm.team.apt.shared.ui.internal.viewmodes.BoardColumnsAndLimitsViewConfiguration;
import com.ibm.team.apt.shared.ui.internal.viewmodes.KanbanViewConfiguration;
import com.ibm.team.apt.shared.ui.internal.viewmodes.KanbanViewConfiguration.Limit;
import com.ibm.team.apt.shared.ui.internal.viewmodes.KanbanViewConfiguration.LimitStrategy;
import com.ibm.team.apt.shared.ui.internal.viewmodes.ScrumBoardViewMode;
import com.ibm.team.apt.web.client.internal.model.attributes.workitems.WorkflowInfosAttribute;
import com.ibm.team.apt.web.ui.internal.editor.config.CheckboxLabelGadget.CheckListener;
import com.ibm.team.apt.web.ui.internal.editor.config.CheckboxLabelGadget.CheckboxLabelGadgetFactory;
import com.ibm.team.apt.web.ui.internal.editor.config.CheckboxLabelGadget.CheckboxLabelParams;
import com.ibm.team.apt.web.ui.internal.editor.config.ComboLabelGadget.ComboLabelParams;
import com.ibm.team.apt.web.ui.internal.editor.config.InputGadget.InputGadgetParams;
import com.ibm.team.apt.web.ui.internal.editor.config.InputGadget.InputValueChangeListener;
import com.ibm.team.apt.web.ui.internal.editor.config.PlanModeConfigWidget.PlanModeEditData;
import com.ibm.team.rtc.foundation.api.common.CallBacks.ICallback;
import com.ibm.team.rtc.foundation.web.ui.gadgets.factories.LabelGadgetFactory;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.TableCell;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.StyledTable;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.StyledTableColumn;
import com.ibm.team.rtc.foundation.web.ui.gadgets.table.styled.StyledTableRow;
import com.ibm.team.rtc.foundation.web.ui.views.AbstractView.ViewChangedEvent;
import com.ibm.team.workitem.web.mvvm.view.ComboView.ComboViewElement;

public class BoardConfigWidget extends _Widget implements ResolvedPlanMode.IResolvedPlanModeListener {
    
    /**
     * With a maximum length of 4, the largest limit a user can type is 9999; the size is a string
     * because the input gadget parameter takes it that way.
     */
    private static final int WIP_INPUT_MAXLENGTH = 4;
    private static final String WIP_INPUT_SIZE = "3";
    private static final String CLASS_NAME = "com-ibm-team-apt-web-ui-internal-editor-config-BoardConfigWidget";
    
    /**
     * Stays null when Input.create finds no workflows in the plan model, and postCreate then
     * builds no table.
     */
    private Input fInput; // non-final because it can change after setInput()
    /**
     * Holds the table currently shown; createBoard destroys the previous one before it builds a
     * replacement.
     */
    private StyledTable fBoard;
    
    /**
     * The constructor dereferences both planModeData.planMode and planModeData.planModel, so both
     * must be set before the widget is created.
     */
    public static class BoardConfigParams extends _Widget._WidgetParameters {
        public PlanModeEditData planModeData;
        public native BoardConfigParams planModeData(PlanModeEditData data);
    }
    
    /**
     * Orders work item types by locale-aware comparison of their labels; WorkItemTypeFinder uses
     * it to sort the types listed under each state.
     */
    private static class WorkItemTypeComparator extends DojoObject implements IComparator<IWorkItemType> { 
        public int compare(IWorkItemType o1, IWorkItemType o2) {
            return JSStrings.localeCompare(o1.getLabel(), o2.getLabel());
        }
    }
    
    /**
     * Registers this widget as a plan mode listener before building the Input, so later plan mode
     * changes reach onChanged; fInput may come back null here.
     */
    public BoardConfigWidget(BoardConfigParams params) {
        super(params);
        
        // preparations
        params.planModeData.planMode.getListener().addListener(this);
        fInput = Input.create(params.planModeData.planModel, params.planModeData.planMode);
    }

    /**
     * domNode is only available after super.postCreate, so the CSS class and the table are added
     * here rather than in the constructor.
     */
    @Override
    public void postCreate() {
        super.postCreate();
        dojo.addClass(this.domNode, CLASS_NAME);
        if (fInput != null) {
            createBoard();
        }
    }
    
    /**
     * Rebuilds the whole view from fInput; destroying the old table and emptying domNode first
     * keeps repeated calls from reloadBoard from stacking several boards.
     */
    private void createBoard() {
        if (fBoard != null) {
            fBoard.destroy();
            dojo.empty(this.domNode);
        }
        
        HTMLElement boardContainer = (HTMLElement) dojo.create(HTMLTags.DIV,
                new HTMLElementAttrs().className("boardContainer"), this.domNode);
        
        // The strictness and limit-by combos sit in their own container above the table and only
        // exist for Kanban.
        if (fInput.isKanban()) {
            addKanbanWiPSettings(boardContainer);
        }

        // the board itself
        fBoard = new StyledTable(BoardConfigWidget.class.getName());
        
        // Column: Settings
        StyledTableColumn settingsColumn = fBoard.addColumn("labelSettings", null, new LabelGadgetFactory("Columns (State Groups):"), null);
        settingsColumn.addCellClass("settingsColumn");
        settingsColumn.addClass("settingsColumn");
        
        // Columns must exist before any row is added, because the rows below find their cells
        // through these columns, keyed by state group id.
        JSMap<StyledTableColumn> stateGroupColumns = addStateGroups();
        
        // Adding the limits row before the states row places the limits directly under the column
        // headers.
        if (fInput.isKanban()) {
            addKanbanWiP(fBoard, settingsColumn, stateGroupColumns);
        }
        
        addStates(settingsColumn, stateGroupColumns);
        
        HTMLElement columnMatrixContainer = (HTMLElement) dojo.create(HTMLTags.DIV, new HTMLElementAttrs().className("column-matrix-container"), boardContainer);
        // The table element is attached last, after all rows and columns are built.
        dojo.place(fBoard.getHTMLElement(), columnMatrixContainer);
    }

    /**
     * Each combo offers every enum value, with the enum name as the element id; on selection, that
     * id is parsed back into the enum, stored in the Kanban configuration and pushed to the plan
     * mode.
     */
    private void addKanbanWiPSettings(HTMLElement parentContainer) {
        HTMLElement wipSettingsContainer = (HTMLElement) dojo.create(HTMLTags.DIV, new HTMLElementAttrs().className("wipSettingsContainer"), parentContainer);
        
        ComboViewElement[] limitStrategieValues = this.getInputForLimitStrategyCombo();
        // Preselects the element whose id matches the strategy already in the configuration, so
        // the combo opens on the saved value.
        final ComboViewElement currentStrategy = this.getCurrentStrategy(limitStrategieValues);
        ComboLabelGadget strictness = new ComboLabelGadget(new ComboLabelParams()
            .label("Strictness: ").className("wipStrategy")
            .selectionChangedCallback(new ICallback<ViewChangedEvent<ComboViewElement>>() {
                public void invokeCallback(ViewChangedEvent<ComboViewElement> arg) {
                    fInput.getKanbanConfiguration().setLimitStrategy(LimitStrategy.parseValue(arg.value.id));
                    fInput.updateConfiguration();
                }
            })
            .selectedValue(currentStrategy)
            .values(limitStrategieValues));
        dojo.place(strictness.getHTMLElement(), wipSettingsContainer);
        
        ComboViewElement[] limitByValues = this.getInputForLimitsByCombo();
        final ComboViewElement currentLimitBy = this.getCurrentLimitBy(limitByValues);
        ComboLabelGadget wipBy = new ComboLabelGadget(new ComboLabelParams()
            .label("Limit Work in Progress By: ").className("wipBy")
            .selectionChangedCallback(new ICallback<ViewChangedEvent<ComboViewElement>>() {
                public void invokeCallback(ViewChangedEvent<ComboViewElement> arg) {
                    fInput.getKanbanConfiguration().setLimitBy(Limit.parseValue(arg.value.id));
                    fInput.updateConfiguration();
                }
            })
            .selectedValue(currentLimitBy)
            .values(limitByValues));
        dojo.place(wipBy.getHTMLElement(), wipSettingsContainer);
    }
    
    /**
     * Builds one column per state group, in the order Input holds them; the header checkbox is
     * checked when the group is not filtered, and toggling it filters or unfilters the group.
     */
    private JSMap<StyledTableColumn> addStateGroups() {
        JSMap<StyledTableColumn> stateGroupColumns = new JSMap<StyledTableColumn>();
        for (IWorkflowStateGroup stateGroup : fInput.getStateGroups()) {
            CheckboxLabelParams params = new CheckboxLabelParams()
                    .label(stateGroup.getLabel())
                    .iconUri(stateGroup.getIconUri())
                    .checked( ! fInput.getConfiguration().isStateGroupFiltered(stateGroup))
                    .checkListener(createStateGroupListener(stateGroup));
            
            StyledTableColumn stateGroupColumn = fBoard.addColumn(stateGroup.getId(), null, new CheckboxLabelGadgetFactory(params), null);
            stateGroupColumn.addCellClass("stateGroupColumn");
            stateGroupColumn.addClass("stateGroupColumn");
            stateGroupColumns.put(stateGroup.getId(), stateGroupColumn);
        }
        return stateGroupColumns;
    }

    /**
     * Adds one numeric input per state group into that group's cell in the limits row, starting
     * from the value getExpectedWorkLimitOrEmptyFor returns for the group; edits are handled by
     * createWorkInProgressLimitListener.
     */
    private void addKanbanWiP(StyledTable board,
            StyledTableColumn settingsColumn, JSMap<StyledTableColumn> stateGroupColumns) {
        // Row: WIP
        StyledTableRow wipRow = fBoard.addRow("wip", null);
        addSettingLabel(wipRow.getCellByColumn(settingsColumn), "Work in Progress Limits:");
        for (IWorkflowStateGroup stateGroup : fInput.getStateGroups()) {
            HTMLElement contentContainer = wipRow.getCellByColumn(stateGroupColumns.get(stateGroup.getId())).getGadget().getHTMLElement();
            InputValueChangeListener inputValueChangeListener = createWorkInProgressLimitListener(stateGroup);
            InputGadgetParams inputParams = new InputGadgetParams().inputValueChangeListener(inputValueChangeListener)
                    .size(WIP_INPUT_SIZE)
                    .maxLength(WIP_INPUT_MAXLENGTH)
                    .value(fInput.getKanbanConfiguration().getExpectedWorkLimitOrEmptyFor(stateGroup));
            InputGadget input = new InputGadget(inputParams);
            input.placeAt(contentContainer);
        }
    }

    /**
     * Adds one checkbox per state label under each group. A state shows as checked only when its
     * group is not hiding states and the state itself is not filtered. Its info element lists the
     * work item types whose workflows put that state in that group.
     */
    private void addStates(StyledTableColumn settingsColumn, JSMap<StyledTableColumn> stateGroupColumns) {
        // Row: States
        StyledTableRow statesRow = fBoard.addRow("states-row", null);
        addSettingLabel(statesRow.getCellByColumn(settingsColumn), "Subcolumns (States):");
        statesRow.addClass("states-row");
        for (IWorkflowStateGroup stateGroup : fInput.getStateGroups()) {            
            String[] states = fInput.getStatesByStateGroups(stateGroup);
            HTMLElement statesContainer = statesRow.getCellByColumn(stateGroupColumns.get(stateGroup.getId())).getGadget().getHTMLElement();
            for (String state : states) {
                CheckboxLabelParams params = new CheckboxLabelParams()
                    .label(state)
                        .checked( ! fInput.getConfiguration().isStateGroupHidingStates(stateGroup) && 
                                  ! fInput.getConfiguration().isStateFiltered(stateGroup, state))
                        .iconUri(fInput.getStateIconUri(state))
                    .cssClass("stateLabel")
                    .checkListener(createStateListener(stateGroup, state))
                    .infoElement(new BoardConfigWorkItemsGadget(fInput.getWorkItemTypes(state, stateGroup)).getHTMLElement());
                HTMLElement stateLabel = new CheckboxLabelGadget(params).getHTMLElement();
                dojo.place(stateLabel, statesContainer);
            }
        }
    }

    /**
     * Returns the combo element whose id equals the name of the configured strategy, or null when
     * none matches; a match is expected because the ids are built from the same enum names in
     * getInputForLimitStrategyCombo.
     */
    private ComboViewElement getCurrentStrategy(ComboViewElement[] limitStrategies) {
        ComboViewElement currentStrategy = null;
        for (ComboViewElement strategy : limitStrategies) {
            if (strategy.id == fInput.getKanbanConfiguration().getLimitStrategy().name()) {
                currentStrategy = strategy;
                break;
            }
        }
        assert (currentStrategy != null);
        return currentStrategy;
    }
    
    /**
     * Same matching as getCurrentStrategy, against the configured limit-by value and the ids from
     * getInputForLimitsByCombo.
     */
    private ComboViewElement getCurrentLimitBy(ComboViewElement[] limitByValues) {
        ComboViewElement currentLimit = null;
        for (ComboViewElement limit : limitByValues) {
            if (limit.id == fInput.getKanbanConfiguration().getLimit().name()) {
                currentLimit = limit;
                break;
            }
        }
        assert (currentLimit != null);
        return currentLimit;
    }
    
    /**
     * The returned boolean tells the input gadget whether the typed value was taken. Blank or
     * whitespace-only text removes the group's limit, and a number of zero or more becomes the new
     * limit. Anything else, such as "abc" or "-2", returns false and leaves the configuration
     * unchanged.
     */
    private InputValueChangeListener createWorkInProgressLimitListener(final IWorkflowStateGroup stateGroup) {
        return new InputGadget.InputValueChangeListener() {
            public boolean onValueChanged(String oldValue, String newValue) {
                if (dojo.trim(newValue).length() == 0) {
                    fInput.getKanbanConfiguration().removeLimit(stateGroup);
                    fInput.updateConfiguration();
                    return true;
                } else if ( ! JSNumbers.isNaN(newValue)) {
                    int limitValue = JSNumbers.parseInt(newValue);
                    if (limitValue >= 0) {
                        fInput.getKanbanConfiguration().setLimit(stateGroup, limitValue);
                        fInput.updateConfiguration();
                        return true;
                    }
                }
                return false;
            }
        };
    }
    
    /**
     * A checked header means the group is shown, so the filter flag is the inverse of the
     * checkbox.
     */
    private CheckListener createStateGroupListener(final IWorkflowStateGroup stateGroup) {
        return new CheckListener() {
            public void check(boolean isChecked) {
                fInput.getConfiguration().filterStateGroup(stateGroup, ! isChecked);
                fInput.updateConfiguration();
            }
        };
    }
    
    /**
     * Keeps the group's hide-states flag in step with its per-state filters, so that unchecking
     * the last visible state hides the states and checking one after that shows only that state.
     */
    private CheckListener createStateListener(final IWorkflowStateGroup stateGroup, final String state) {
        return new CheckListener() {
            public void check(boolean isChecked) {
                // checkedCount is the number of states in the group not yet filtered; currentCount
                // is how many list entries equal the clicked state, which is 1 when the label
                // appears once.
                int checkedCount = 0;
                int currentCount = 0;
                for(String currentState : fInput.getStatesByStateGroups(stateGroup)) {
                    if ( ! fInput.getConfiguration().isStateFiltered(stateGroup, currentState)) {
                        checkedCount++;
                    }
                    if (currentState == state) {
                        currentCount++;
                    }
                }
                
                // Example: the group has New and Open, and only Open is unfiltered. Unchecking
                // Open gives checkedCount 1 and currentCount 1, so the group switches to hiding
                // its states, and Open is then filtered below.
                if ( ! isChecked && (checkedCount == currentCount)) {
                    fInput.getConfiguration().hideStateGroupStates(stateGroup, true);
                } else if (isChecked && (checkedCount == 0)) {
                    fInput.getConfiguration().hideStateGroupStates(stateGroup, false);
                    for (String stateName: fInput.getStatesByStateGroups(stateGroup)) {
                        fInput.getConfiguration().filterState(stateGroup, stateName, true);
                    }
                } 
                // Runs in every case, after either branch, so the clicked state's own filter
                // always ends up matching its checkbox.
                fInput.getConfiguration().filterState(stateGroup, state, ! isChecked);
                
                fInput.updateConfiguration();
            }
        };
    }

    /**
     * Display a label at the given table cell.
     * @param tableCell
     * @param text 
     */
    private void addSettingLabel(TableCell tableCell, String text) {
        tableCell.setGadgetFactory(new LabelGadgetFactory(text));
    }
    
    /**
     * Builds combo entries from every LimitStrategy value in enum order, using the enum name as id
     * and its label as display text; getCurrentStrategy and the selection callback rely on that
     * id.
     */
    private ComboViewElement[] getInputForLimitStrategyCombo() {
        ComboViewElement[] input = new ComboViewElement[] {};
        for (LimitStrategy limitStrategy : LimitStrategy.values()) {
            JSArrays.push(input, new ComboViewElement(limitStrategy.name(), limitStrategy.getLabel()), new ComboViewElement[] {});
        }
        return input;
    }
    
    /**
     * Same construction for the Limit enum, feeding the limit-by combo and getCurrentLimitBy.
     */
    private ComboViewElement[] getInputForLimitsByCombo() {
        ComboViewElement[] input = new ComboViewElement[] {};
        for (Limit limit : Limit.values()) {
            JSArrays.push(input, new ComboViewElement(limit.name(), limit.getLabel()), new ComboViewElement[] {});
        }
        return input;
    }
    
    /**
     * Holds a snapshot of the plan model's state groups and state labels, plus the view
     * configuration the listeners edit. It implements IPlanModelContext so it can be passed to the
     * plan mode's getViewModelTransformer.
     */
    public static class Input extends DojoObject implements IPlanModelContext {
        private final IWorkflowStateGroup[] fStateGroups;
        /**
         * Keys are state group ids; values are the distinct state labels found in that group
         * across all workflows.
         */
        private final JSMap<String[]> fStateLabelsByStateGroupIds;   
        private final IPlanModel fPlanModel;
        private final ResolvedPlanMode fPlanMode;
        /**
         * Maps a state label to the first resolved state seen with that label in Input.create.
         */
        private final JSMap<IWorkflowState> fStatesByLabel;
        private final BoardColumnsAndLimitsViewConfiguration fConfiguration;
        private final WorkItemTypeFinder fWorkItemTypeFinder;
        
        private Input(
                IWorkflowStateGroup[] stateGroups,
                JSMap<String[]> statesByStateGroup,
                IPlanModel planModel,
                ResolvedPlanMode planMode,
                JSMap<IWorkflowState> statesByLabel,
                WorkItemTypeFinder workItemTypeFinder)
        {
            fStateGroups = stateGroups;
            fStateLabelsByStateGroupIds = statesByStateGroup;
            // fPlanModel is assigned before extractConfiguration runs, because that method passes
            // this object as the context whose getPlanModel returns the field.
            fPlanModel = planModel;
            fPlanMode = planMode;
            fStatesByLabel = statesByLabel;
            fConfiguration = extractConfiguration(planMode);
            fWorkItemTypeFinder = workItemTypeFinder;
        }
        
        private BoardColumnsAndLimitsViewConfiguration extractConfiguration(ResolvedPlanMode planMode) {
            // Casts the transformer to ScrumBoardViewMode and takes its view configuration; this
            // is the object later edited by the listeners and then handed to updateConfiguration.
            ScrumBoardViewMode boardViewMode = (ScrumBoardViewMode)Types.cast(planMode.getViewModelTransformer(this), ScrumBoardViewMode.class);
            return boardViewMode.getViewConfiguration();
        }

        /**
         * Looks the icon up by label only, so states in different workflows that share a label
         * show the icon of the first one stored by create.
         */
        public String getStateIconUri(String stateLabel) {
            return fStatesByLabel.get(stateLabel).getIconUri();
        }
        
        public BoardColumnsAndLimitsViewConfiguration getConfiguration() {
            return this.fConfiguration; 
        }
        
        /**
         * Only the Kanban-only paths call this: the combos, the limit inputs and their listeners.
         */
        public KanbanViewConfiguration getKanbanConfiguration() {
            assert isKanban();
            return (KanbanViewConfiguration)Types.cast(this.fConfiguration, KanbanViewConfiguration.class);
        }
        
        public IWorkflowStateGroup[] getStateGroups() {
            return fStateGroups;
        }
        
        /**
         * Returns an empty array for a group that no workflow reaches, so its states cell stays
         * empty instead of failing on a missing key.
         */
        public String[] getStatesByStateGroups(IWorkflowStateGroup stateGroup) {
            String[] states = fStateLabelsByStateGroupIds.get(stateGroup.getId());
            if (states == null) {
                return new String[]{};
            } else {
                return states;
            }
        }
        
        /**
         * Replaces the plan mode's configuration element with the updated configuration.
         */
        void updateConfiguration() {
            fPlanMode.replaceConfigurationElement(fConfiguration.getConfiguration(), fConfiguration.getUpdatedConfiguration());
        }
        
        public IWorkItemType[] getWorkItemTypes(String state, IWorkflowStateGroup stateGroup) {
            return fWorkItemTypeFinder.getWorkItemTypes(state, stateGroup);
        }
        
        /**
         * Returns null when the plan model reports no workflows, and both postCreate and
         * reloadBoard check for that. Every state group is kept as a column, even one that no
         * workflow uses.
         */
        public static Input create(IPlanModel planModel, ResolvedPlanMode planMode) {
            Input result = null;
            
            JSMap<JSSet> /* <String, Set<String>> */ stateLabelsByStateGroupIds = new JSMap<JSSet>();
            JSMap<IWorkflowState> statesByLabel = new JSMap<IWorkflowState>();
            
            WorkflowInfosAttribute workflowInfoAttribute = (WorkflowInfosAttribute)planModel.findAttribute(IPlanModel.WORKFLOW_INFOS);
            IWorkflowInfo[] allWorkflows = workflowInfoAttribute.getAllWorkflows(planModel);
            if (allWorkflows.length > 0) {
                WorkflowStateGroupAttribute stateGroupAttribute = 
                    (WorkflowStateGroupAttribute) planModel.findAttribute(IPlanItem.WORKFLOW_STATEGROUP);
                IWorkflowStateGroup[] allStateGroups = 
                    (IWorkflowStateGroup[]) stateGroupAttribute.getValueSet(null).getAllValues();
                
                for (IWorkflowInfo workflow : allWorkflows) {
                    for (IWorkflowStateGroup stateGroup : allStateGroups) {
                        for (IUIItemHandle<IWorkflowState> stateHandle : workflow.getStates()) {
                            if (stateGroup.containsState(stateHandle)) {
                                // The set per group merges labels across workflows. For example,
                                // if two workflows each have a state labelled Done in the same
                                // group, it yields one Done subcolumn.
                                if ( ! stateLabelsByStateGroupIds.contains(stateGroup.getId())) {
                                    stateLabelsByStateGroupIds.put(stateGroup.getId(), new JSSet());
                                }
                                JSSet grpStates = stateLabelsByStateGroupIds.get(stateGroup.getId());
                                IWorkflowState resolvedState = workflowInfoAttribute.getResolvedState(stateHandle);
                                grpStates.add(resolvedState.getLabel());
                                // Only the first resolved state per label is kept, so later
                                // workflows do not change the icon source.
                                if ( ! statesByLabel.contains(resolvedState.getLabel())) {
                                    statesByLabel.put(resolvedState.getLabel(), resolvedState);
                                }
                            }
                        }
                    }
                }
                
                JSMap<String[]> statesByStateGroup = new JSMap<String[]>();
                // Turns each label set into a plain array of its keys, which is the form
                // getStatesByStateGroups returns.
                for (String stateGroupId : stateLabelsByStateGroupIds.keys()) {
                    statesByStateGroup.put(stateGroupId, stateLabelsByStateGroupIds.get(stateGroupId).keys());
                }
                
                result = new Input(allStateGroups, statesByStateGroup, planModel, planMode, statesByLabel,
                        new WorkItemTypeFinder(planModel, allWorkflows, allStateGroups));
            }
            return result;
        }

        /**
         * Matches the view mode by its fully qualified implementation name; every other board,
         * such as a taskboard, gets no work-in-progress controls.
         */
        public boolean isKanban() {
            if (fPlanMode.getViewMode().getImplementationName() == "com.ibm.team.apt.shared.ui.internal.viewmodes.KanbanViewMode") {
                return true;
            }
            return false;
        }
        
        @Override
        public IPlanModel getPlanModel() {
            return fPlanModel;
        }
        
    }
    
    /**
     * Answers which work item types can be in a given state of a given group. The lookup maps are
     * built by _load on the first getWorkItemTypes call, and later calls reuse them.
     */
    static class WorkItemTypeFinder extends DojoObject {
        
        private final IPlanModel fPlanModel;
        private final IWorkflowInfo[] fAllWorkflows;
        private final IWorkflowStateGroup[] fAllStateGroups;
        private final WorkItemTypeComparator fTypeComparator;

        private IWorkItemType[] allValues;
        /**
         * Maps a workflow id to a work item type that uses it; when several types share a
         * workflow, the last one in the value set wins.
         */
        JSMap<IWorkItemType> /* <String, IWorkItemType> */ fWorkItemTypeByWorkflowId;
        /**
         * Keys come from _createLookupKey, for example "StateGroup:g1-State:New", and each maps to
         * the workflows that have that labelled state in that group.
         */
        private JSMap<IWorkflowInfo[]> /* <String, IWorkflowInfo[]> */ fWorkflowByStateGroupAndState;

        public WorkItemTypeFinder(IPlanModel planModel,
                IWorkflowInfo[] allWorkflows, IWorkflowStateGroup[] allStateGroups) {
            fPlanModel = planModel;
            fAllWorkflows = allWorkflows;
            fAllStateGroups = allStateGroups;
            fTypeComparator = new WorkItemTypeComparator();
        }

        /**
         * Maps each matching workflow to its type through fWorkItemTypeByWorkflowId and returns
         * the result sorted by label.
         */
        public IWorkItemType[] getWorkItemTypes(String state, IWorkflowStateGroup stateGroup) {
            if (fWorkflowByStateGroupAndState == null) {
                _load();
            }
            IWorkflowInfo[] infos = (IWorkflowInfo[]) fWorkflowByStateGroupAndState.get(_createLookupKey(stateGroup, state));
            IWorkItemType[] types = (IWorkItemType[]) dojo.map(infos, new Mapper<IWorkflowInfo, IWorkItemType>() {
                public IWorkItemType map(IWorkflowInfo element, int index, IWorkflowInfo[] array) {
                    return fWorkItemTypeByWorkflowId.get(element.getId());
                }
            });
            return JSArrays.sort(types, fTypeComparator);
        }
        
        /**
         * Combines group id and state label into one key, so equal labels in different groups stay
         * apart.
         */
        private String _createLookupKey(IWorkflowStateGroup stateGroup, String stateLabel) {
            StringBuilder sb = new StringBuilder();
            sb.append("StateGroup:").append(stateGroup.getId()).append("-State:").append(stateLabel);
            return sb.toString();
        }

        /**
         * Linear search for the workflow whose id equals the type's workflow; returns null when
         * the type uses none of the plan's workflows, and _load then skips that type.
         */
        private IWorkflowInfo _getWorkflow(IWorkflowInfo[] allWorkflows, IWorkItemType type) {
            for (IWorkflowInfo info : allWorkflows) {
                if (type.getWorkflow().equals(info.getId())) {
                    return info;
                }
            }
            return null;
        }
        
        /**
         * Both maps are created before they are filled, and fWorkflowByStateGroupAndState being
         * non-null is what marks the finder as loaded.
         */
        private void _load() {
            fWorkItemTypeByWorkflowId = new JSMap<IWorkItemType>();
            fWorkflowByStateGroupAndState = new JSMap<IWorkflowInfo[]>();
            
            IPlanningAttributeValueSet valueSet = fPlanModel.findAttribute(IPlanItem.ITEM_TYPE)
                .getValueSet(null);
            allValues = (IWorkItemType[]) valueSet.getAllValues();
            for (IWorkItemType type : allValues) {
                IWorkflowInfo workflow = _getWorkflow(fAllWorkflows, type);
                if (workflow != null) {
                    fWorkItemTypeByWorkflowId.put(workflow.getId(), type);
                }
            }
            
            WorkflowInfosAttribute workflowInfoAttribute = 
                (WorkflowInfosAttribute)fPlanModel.findAttribute(IPlanModel.WORKFLOW_INFOS);
            
            for (IWorkflowInfo workflow : fAllWorkflows) {
                
                for (IWorkflowStateGroup stateGroup : fAllStateGroups) {
                    
                    for (IUIItemHandle<IWorkflowState> stateHandle : workflow.getStates()) {
                        
                        if (stateGroup.containsState(stateHandle)) {
                            
                            // Uses the same resolved-label rule as Input.create, so the keys match
                            // the labels passed in from the state checkboxes.
                            String key = _createLookupKey(stateGroup, workflowInfoAttribute.getResolvedState(stateHandle).getLabel());
                            
                            IWorkflowInfo[] infos = fWorkflowByStateGroupAndState.get(key);
                            if (infos == null) {
                                infos = JSArrays.<IWorkflowInfo>create();
                            }
                            // The array is pushed to and then put back, because a newly created
                            // array is not in the map yet.
                            JSArrays.push(infos, workflow, new IWorkflowInfo[] {});
                            fWorkflowByStateGroupAndState.put(key, infos);
                        }
                    }
                }
            }
        }
        
    }
    
    /**
     * Treats only Kanban and taskboard view modes, compared by implementation name, as boards; a
     * null view mode is not a board.
     */
    private static boolean isBoard(IConfigurationElement viewMode) {
        if (viewMode == null) {
            return false;
        }
        
        if ((viewMode.getImplementationName() == "com.ibm.team.apt.shared.ui.internal.viewmodes.KanbanViewMode") 
           || (viewMode.getImplementationName() == "com.ibm.team.apt.shared.ui.internal.structure.TaskboardViewMode")) {
            return true;
        }

        return false;
    }
    
    /**
     * The listener must be moved while fInput still points to the old plan mode, because
     * updatePlanModeListener unregisters through fInput; reloadBoard then replaces fInput.
     */
    public void setInput(IPlanModel planModel, ResolvedPlanMode planMode) {
        updatePlanModeListener(planMode);
        reloadBoard(planModel, planMode);
        
    }

    
    /**
     * Leaves the current input and table in place when the view mode is not a board or no Input
     * can be built from the plan model.
     */
    private void reloadBoard(IPlanModel planModel, ResolvedPlanMode planMode) {
        if (isBoard(planMode.getViewMode())) {
            Input newInput = Input.create(planModel, planMode);
            if (newInput != null) {
                fInput = newInput;
                createBoard();
            }
        }
    }
    
    /**
     * Unregisters from the plan mode held by the current input, then registers with the given one,
     * so that the new plan mode's changes reach onChanged.
     */
    private void updatePlanModeListener(ResolvedPlanMode planMode) {
        if (fInput != null) {
            fInput.fPlanMode.getListener().removeListener(this);
        }
        
        planMode.getListener().addListener(this);
    }
    
    /**
     * Ignores the change type and rebuilds the whole table from the current plan model and the
     * plan mode that fired.
     */
    public void onChanged(int type, ResolvedPlanMode planMode) {
        reloadBoard(fInput.getPlanModel(), planMode);
    }
    
}
