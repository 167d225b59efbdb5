/*
 * Supplies the shared flow for advisors that check an edit which moves an item into a state group.
 * testSatisfyConstraint reads the requested workflow action and resolves its target state in the
 * workflow named by getWorkflowType. It then tests that state against five state groups in a fixed
 * order, and calls the subclass's adviseTransition for each group the state belongs to, provided
 * that group is enabled in the advisor configuration. The helpers look up state IDs and names in
 * the child workflow named by getWorkflowTypeOfChild, and reportProblem turns a QueryResult into
 * user-facing problems.
 */
package com.ibm.rqm.planning.service.internal.advisors;

import com.ibm.rqm.common.service.util.QueryDataHelper;
import com.ibm.rqm.common.service.util.TestArtifact;
import com.ibm.rqm.common.service.util.TestArtifactFactory;
import com.ibm.rqm.planning.common.IVersionableItem;
import com.ibm.rqm.planning.common.service.IWorkflowService.StateGroupCategory;
import com.ibm.rqm.planning.common.service.IWorkflowService.WorkflowType;
import com.ibm.rqm.planning.common.service.SaveOperationParameters;
import com.ibm.rqm.planning.common.web.workflow.dto.ActionInfo;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.StateGroupTransitionDataConverter;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.planning.service.internal.utils.ProcessWorkflowUtil;
import com.ibm.rqm.planning.service.utils.ProcessSpecificationNavigator;
import com.ibm.rqm.service.util.StringUtils;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessConfigurationElement;
import com.ibm.team.process.service.IProcessServerService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AbstractStateGroupTransitionAdvisor<T extends IVersionableItem> extends
    AbstractConstraintOperationAdvisor {

    public static final int QUERY_RESULT_LIMIT = 21;

    /**
     * Registers only "edit", so item creation never reaches this advisor.
     */
    public AbstractStateGroupTransitionAdvisor() {
        // Only the "edit" action is hooked.
        addSupportedAction("edit");
    }

    protected abstract WorkflowType getWorkflowType();

    protected abstract WorkflowType getWorkflowTypeOfChild();

    protected abstract void adviseTransition(OperationAdvisorContext context, StateGroupCategory stateGroup)
            throws TeamRepositoryException;

    @Override
    public boolean needsToSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException {
        // Always true, so the check runs on every edit; testSatisfyConstraint then returns early
        // when no workflow action was sent.
        return true;
    }

    @Override
    public void testSatisfyConstraint(OperationAdvisorContext context) throws TeamRepositoryException {
        Object data = context.getOperationData();
        // Unchecked cast; T is only nominal here, because only the "workflowAction" attribute is
        // read.
        SaveOperationParameters<T> saveParams = (SaveOperationParameters<T>)data;
        ProcessWorkflowUtil workflowUtil = getProcessWorkflowUtil(context);

        // The attribute holds the ID of the requested workflow action
        String workflowAction = (String)saveParams.getAttribute("workflowAction");

        // Unlike the subclass-free advisors, a whitespace-only action such as "  " also counts as
        // no transition.
        if (workflowAction == null || workflowAction.trim().length() == 0) {
            // No state transition is requested, so there is nothing to check
            return;
        }

        // Only the resulting state of the action matters here
        ActionInfo action = workflowUtil.getActionInfoById(workflowAction, getWorkflowType().name());
        // The action ID is resolved in the parent's own workflow, not in the child workflow the
        // helpers below use.
        StateInfo targetState = action.getStateInfo();

        // Advise in a fixed order of state groups
        adviseIfRequired(context, workflowUtil, targetState, StateGroupCategory.UNDERREVIEW);
        adviseIfRequired(context, workflowUtil, targetState, StateGroupCategory.REVIEWED);
        adviseIfRequired(context, workflowUtil, targetState, StateGroupCategory.APPROVED);
        adviseIfRequired(context, workflowUtil, targetState, StateGroupCategory.PUBLISHED);
        adviseIfRequired(context, workflowUtil, targetState, StateGroupCategory.CLOSED);
    }

    private void adviseIfRequired(OperationAdvisorContext context, ProcessWorkflowUtil workflowUtil,
            StateInfo targetState, StateGroupCategory targetStateGroup) throws TeamRepositoryException {
        if (shouldAdvise(workflowUtil, context, targetState, targetStateGroup)) {
            adviseTransition(context, targetStateGroup);
        }
    }

    private boolean shouldAdvise(ProcessWorkflowUtil workflowUtil, OperationAdvisorContext context,
            StateInfo targetState, StateGroupCategory compareTo) throws TeamRepositoryException {
        // Both conditions must hold: the target state is in the group, and the group is enabled in
        // the configuration.
        if (isTransitioningToStateGroup(workflowUtil, targetState, compareTo)
                && isAdvisorConfiguredForStateGroup(context, compareTo)) {
            return true;
        }
        return false;
    }

    private boolean isTransitioningToStateGroup(ProcessWorkflowUtil workflowUtil, StateInfo targetState,
            StateGroupCategory compareTo) throws TeamRepositoryException {
        return workflowUtil.stateBelongsToStateGroup(targetState.getId(), compareTo, getWorkflowType().name());
    }

    private boolean isAdvisorConfiguredForStateGroup(OperationAdvisorContext context, StateGroupCategory stateGroup) {
        ProcessSpecificationNavigator navigator = new ProcessSpecificationNavigator(
                context.getAdvisorConfiguration());
        IProcessConfigurationElement enabledStateGroups = navigator
                .getChildElement(StateGroupTransitionDataConverter.ENABLED_STATE_GROUPS.xmlName());
        // The attribute name is the enum name in lower case, e.g. APPROVED reads "approved". The
        // Locale.ROOT argument keeps that mapping the same on every server locale.
        String attributeValue = enabledStateGroups.getAttribute(stateGroup.name().toLowerCase(Locale.ROOT));

        if (attributeValue != null) {
            // Boolean.valueOf is true only for "true" in any letter case, so "yes" or "1" disable
            // the group just as a missing attribute does.
            return Boolean.valueOf(attributeValue).booleanValue();
        }

        return false;
    }

    protected ProcessWorkflowUtil getProcessWorkflowUtil(OperationAdvisorContext context)
            throws TeamRepositoryException {
        // Each call fetches the complete project area again; callers that loop, such as
        // getStateIdsEqualOrGreaterThanGroup, repeat this fetch per iteration.
        IProcessArea processArea = (IProcessArea)getRepoItemService().fetchItem(context.getProjectAreaHandle(),
                IRepositoryItemService.COMPLETE);
        ProcessWorkflowUtil workflowUtil = new ProcessWorkflowUtil(processArea, getProcessServerService());
        return workflowUtil;
    }

    /**
     * Converts a state group category to a suitable client string
     */
    protected String getStateGroupMessage(StateGroupCategory stateGroup) {
        // A null or unmatched category falls through to the empty string rather than throwing,
        // because equals is called on the constant.
        if (StateGroupCategory.UNDERREVIEW.equals(stateGroup)) {
            return Messages.getClientString("StateGroupUnderreview");
        } else if (StateGroupCategory.REVIEWED.equals(stateGroup)) {
            return Messages.getClientString("StateGroupReviewed");
        } else if (StateGroupCategory.APPROVED.equals(stateGroup)) {
            return Messages.getClientString("StateGroupApproved");
        } else if (StateGroupCategory.PUBLISHED.equals(stateGroup)) {
            return Messages.getClientString("StateGroupPublised");
        } else if (StateGroupCategory.CLOSED.equals(stateGroup)) {
            return Messages.getClientString("StateGroupClosed");
        } else {
            return "";
        }
    }

    /**
     * Fetches all state IDs that are greater than or equal the given state
     * group
     */
    protected String[] getStateIdsEqualOrGreaterThanGroup(OperationAdvisorContext context, StateGroupCategory stateGroup)
            throws TeamRepositoryException {
        List<String> stateIds = new ArrayList<String>();
        List<StateGroupCategory> groupCategories = new ArrayList<StateGroupCategory>();
        boolean found = false;
        // "Greater" means later in the enum's declaration order: the loop collects the given
        // category and every one declared after it. If the category never matches, for example
        // null, no groups are collected and an empty array is returned.
        for (StateGroupCategory currentCategory : StateGroupCategory.values()) {
            if (currentCategory.equals(stateGroup)) {
                found = true;
            }
            if (found) {
                groupCategories.add(currentCategory);
            }
        }

        for (StateGroupCategory currentCategory : groupCategories) {
            // States come from the child workflow, not from getWorkflowType.
            List<StateInfo> stateInfos = getProcessWorkflowUtil(context).getStateInfosByGroup(
                    getWorkflowTypeOfChild().name(), currentCategory);
            for (StateInfo stateInfo : stateInfos) {
                stateIds.add(stateInfo.getId());
            }
        }
        return stateIds.toArray(new String[stateIds.size()]);
    }

    /**
     * Fetches all state Names equal to the given state group
     */
    protected String[] getStateNamesByStateGroup(OperationAdvisorContext context, StateGroupCategory stateGroup,
            WorkflowType workflowType) throws TeamRepositoryException {
        List<String> stateNames = new ArrayList<String>();
        List<StateInfo> stateInfos = getProcessWorkflowUtil(context).getStateInfosByGroup(workflowType.name(),
                stateGroup);
        for (StateInfo stateInfo : stateInfos) {
            stateNames.add(stateInfo.getName());
        }
        return stateNames.toArray(new String[stateNames.size()]);
    }

    public void reportProblem(OperationAdvisorContext context, StateGroupCategory stateGroup, String clientMessageKey,
            QueryResult queryResult) throws TeamRepositoryException {
        String problemMessage = null;

        String advisorName = context.getAdvisorConfiguration().getAttribute("name");
        // The listed state names belong to the child workflow, matching the IDs the subclass
        // queried.
        String stateNamesInGroup[] = this.getStateNamesByStateGroup(context, stateGroup, this.getWorkflowTypeOfChild());
        String stateNames = StringUtils.createDelimitedList(stateNamesInGroup, ", ");

        // Found items produce two problems. The first uses clientMessageKey with the
        // comma-separated IDs, e.g. [3, 7] becomes "3, 7", and the group's display name. The
        // second lists the child states in that group.
        if (queryResult.resultIds.size() > 0) {
            problemMessage = Messages.getClientString(clientMessageKey,
                    StringUtils.createDelimitedList(queryResult.resultIds, ", "), this.getStateGroupMessage(stateGroup));

            reportProblem(context, advisorName, problemMessage);

            problemMessage = Messages.getClientString("AdvisorStatesWithinStateGroup", stateNames);

            reportProblem(context, advisorName, problemMessage);
        }

        // Add a message saying we found X (currently) uncommitted ID's
        if (queryResult.newUncommittedIds.size() > 0) {
            problemMessage = Messages.getClientString("AdvisorItemCountNeedsToBeSaved",
                    Integer.valueOf(queryResult.newUncommittedIds.size()), stateNames);

            reportProblem(context, advisorName, problemMessage);
        }
    }

    protected IProcessServerService getProcessServerService() {
        return getService(IProcessServerService.class);
    }

    protected IRepositoryItemService getRepoItemService() {
        return getService(IRepositoryItemService.class);
    }

    /**
     * Obtains the set of new uncommitted IDs from the given queryDataHelper and
     * adds these to the resultIds list.
     *
     * @param resultIds
     *            List with IDs. Will be extended with the new uncommitted IDs,
     *            if there are any.
     * @param queryHelper
     *            Helper to obtain new uncommitted Test Artifacts from.
     */
    protected void addNewUncommittedIds(List<Integer> resultIds, QueryDataHelper<?> queryHelper)
            throws TeamRepositoryException {
        List<TestArtifact> artifacts = TestArtifactFactory.INSTANCE.createList(
                queryHelper.getNewUncommittedItems(getRepoItemService()), getRepoItemService());
        for (TestArtifact artifact : artifacts) {
            // Appends to the caller's list in place; IDs already present are not removed, so
            // duplicates can appear.
            resultIds.add(new Integer(artifact.getId()));
        }
    }

    /**
     * A non-static inner class, so it can only be created through an instance of the advisor;
     * newUncommittedIds is package-private, while resultIds is public.
     */
    public class QueryResult {
        public final List<Integer> resultIds;
        final List<Integer> newUncommittedIds;

        public QueryResult() {
            this.resultIds = new ArrayList<Integer>();
            this.newUncommittedIds = new ArrayList<Integer>();
        }

        public boolean hasResults() {
            // True when either list holds at least one ID.
            return !(resultIds.size() <= 0 && newUncommittedIds.size() <= 0);
        }
    }
}
