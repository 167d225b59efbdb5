/*
 * Copies test plans for the templatized copy framework. copyAlways_AfterCustomAttrs duplicates the
 * plan content, rebuilds sections and objectives from helper copies and clears the iteration.
 * Within the same project area it also keeps the process area and recreates the catalog type
 * entries. copyDeep_AfterTemplates clears the catalog entries again and correlates the source team
 * area with a team area in the target project. For that step the inner retriever lists the target
 * project's team areas and picks a hint by name. The constructor sets up the plan correlation
 * types and the deferred attributes, and it registers the integer id query.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.model.PlanningFactory;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestPlan;
import com.ibm.rqm.planning.common.model.query.BaseTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.common.ITeamArea;
import com.ibm.team.process.common.ITeamAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

public final class TestPlanCopyHandler extends TemplatizedItemCopyHandler<TestPlan, ITestPlan> {

    /**
     * Supplies the candidates and a preferred candidate when the context correlates a source team
     * area with a target one; copyDeep_AfterTemplates creates a new instance for each call.
     */
    private class TeamAreaAlternativeRetriever implements com.ibm.rqm.process.deployment.ICopyContext.IAlternativeRetriever<ITeamAreaHandle> {

        @Override
        public final HashMap<UUID, ITeamAreaHandle> getAlternatives(IProjectAreaHandle projectArea, ICopyContext context, ITeamAreaHandle sourceItem)
                throws TeamRepositoryException {
            // The projectArea and sourceItem arguments are ignored. Candidates always come from
            // the context's target project area, fetched in full.
            IProjectArea targetProjectItem = (IProjectArea) context.getRepoService().fetchItem(context.getTargetProjectArea(),
                    IRepositoryItemService.COMPLETE);

            List<ITeamAreaHandle> results = targetProjectItem.getTeamAreas();
            // Keyed by item id, so a handle that appears twice in the team area list ends up as
            // one entry.
            HashMap<UUID, ITeamAreaHandle> resultsHash = new HashMap<UUID, ITeamAreaHandle>();

            for (ITeamAreaHandle teamAreaHandle : results) {
                resultsHash.put(teamAreaHandle.getItemId(), teamAreaHandle);

            }

            return resultsHash;
        }

        @Override
        public ITeamAreaHandle getHintItem(ITeamAreaHandle sourceItem, HashMap<?, ITeamAreaHandle> alternatives, ICopyContext context)
                throws TeamRepositoryException {
            // Stays null when no candidate matches, and is returned at once when no alternatives
            // are given.
            ITeamAreaHandle hintItem = (ITeamAreaHandle) null;
            if (alternatives == null) {
                return hintItem;
            }

            IRepositoryItemService rSvc = context.getRepoService();

            // The source team area is read through the configuration service in the source
            // configuration, while each candidate is read from the repository.
            ITeamArea sourceTeamArea = (ITeamArea) context.getConfigurationService().fetchItem(context.getSourceConfiguration(), sourceItem);

            String name = sourceTeamArea.getName();

            for (ITeamAreaHandle teamAreaHandle : alternatives.values()) {
                ITeamArea teamArea = (ITeamArea) rSvc.fetchItem(teamAreaHandle, IRepositoryItemService.COMPLETE);
                // An exact, case-sensitive name match returns at once and ends the search.
                if (teamArea.getName().equals(name)) {
                    return teamAreaHandle;
                }

                // A case-insensitive match is only remembered, and a later one overwrites it. For
                // example, with source "Team A" and candidates "TEAM A" and "team a", the result
                // is whichever of those two the map yields last. If "Team A" itself is present, it
                // wins.
                if (teamArea.getName().equalsIgnoreCase(name)) {
                    hintItem = teamAreaHandle;
                }
            }

            return hintItem;
        }
    }

    @Override
    protected IProcessAreaHandle getProcessAreaTyped(TestPlan item) {
        return item.getProcessArea();
    }

    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, TestPlan newItem) {
        newItem.setProjectArea(targetProjectArea);

    }

    @Override
    protected void copyAlways_AfterCustomAttrs(ICopyContext context, TestPlan fromItem, TestPlan toItem) throws TeamRepositoryException {
        // The plan content is replaced by a duplicate made through the copy context.
        toItem.setPlanContent(duplicate(context, fromItem.getPlanContent()));

        ICopyService cpSvc = context.getCopyService();

        // copy sections
        List<ISection> copiedSections = toItem.getSections();

        // Emptied first, so the copy ends with exactly one helper-made copy per source section, in
        // source order.
        copiedSections.clear();
        for (Object section : fromItem.getSections()) {
                copiedSections.add(cpSvc.copyHelper((ISection)section, context));
        }

        List<IObjectiveStatus> outputObjectives = toItem.getObjectives();

        // copy objectives
        outputObjectives.clear();

        // Each objective status is copied through the copy service's helper, one per source entry.
        for (Object objectiveStatus : fromItem.getObjectives()) {
                outputObjectives.add(cpSvc.copyHelper((IObjectiveStatus)objectiveStatus, context));
        }

        // natively we do not copy over iterations
        toItem.setIteration(null);

        // Process area and catalog types are carried over only when source and copy share a
        // project area; otherwise both are left as they are on the copy.
        if (context.isSameProjectArea()) {
            toItem.setProcessArea(fromItem.getProcessArea());
            List fromCatalogTypeEntries = fromItem.getCatalogTypeEntries();
            List toCatalogTypeEntries = toItem.getCatalogTypeEntries();
            for (Object obj : fromCatalogTypeEntries) {
                ICatalogType fromCatType = (ICatalogType) obj;
                // Each entry becomes a new catalog type object holding the same whitchItem value,
                // rather than the source's own entry.
                ICatalogType toCatType = PlanningFactory.eINSTANCE.createCatalogType();
                toCatType.setWhitchItem(fromCatType.getWhitchItem());
                // The value handles themselves are reused as they are; only the list that holds
                // them is new. The new entries are appended to the copy's list.
                for (IItemHandle val : fromCatType.getValues()) {
                    toCatType.getValues().add(val);
                }
                toCatalogTypeEntries.add(toCatType);
            }
        } 
    }

    @Override
    protected void copyDeep_AfterTemplates(ICopyContext context, TestPlan fromItem, TestPlan toItem) throws TeamRepositoryException {
        // The copy's catalog type entries are cleared before the team area is resolved.
        toItem.getCatalogTypeEntries().clear();
        ITeamAreaHandle fromTeam = fromItem.getTeamArea();

        // With no source team area the copy's team area is not touched.
        if (fromTeam == null) {
            return;
        }

        // Resolves the target team area through the context's correlation, using the TEAM_AREA
        // type, the retriever above for candidates and a name-based identifier.
        toItem.setTeamArea(context.getCorrelatedItem(new ManagedItemKeyValuePair(fromTeam), new TeamAreaAlternativeRetriever(),
                CopyCorrelationAlternatives.CorrelationType.TEAM_AREA, new ManagedItemCorrelationIdentifier<ITeamArea, ITeamAreaHandle>() {

                    // Team areas are identified by their name for correlation.
                    @Override
                    protected String getItemNameHelper(ITeamArea item) {
                        return item.getName();
                    }
                }));
    }

    @Override
    protected String getNameFromTypedItem(ICopyContext context, TestPlan item) {
        return item.getName();
    }

    @Override
    protected void setNameOfTypedItem(ICopyContext context, TestPlan item, String name) {
        item.setName(name);
    }

    @Override
    protected int getInternalId(TestPlan item, IRepositoryItemService rSvc) {
        // The repository service is not used; the plan's integer id is returned directly.
        return item.getId();
    }

    /**
     * Fetches the initial state of the TESTPLAN workflow type in the given project area and sets
     * that state's id on the item.
     */
    protected void setWorkflowState(IProjectAreaHandle projectAreaHandle, ITestCase item) throws TeamRepositoryException {
        StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle,
                IWorkflowService.WorkflowType.TESTPLAN.name());
        item.setState(stateInfo.getId());
    }

    /**
     * Compares by feature name. Only the test plan's e-signature records and locked features give
     * true, which marks them as excluded from the copy.
     */
    protected boolean isExcludedFromCopy(ICopyContext context, EStructuralFeature attribute) {
        if (PlanningPackage.eINSTANCE.getTestPlan_ESignatureRecords().getName().equals(attribute.getName())) {
            return true;
        }
        if (PlanningPackage.eINSTANCE.getTestPlan_Locked().getName().equals(attribute.getName())) {
            return true;
        }

        return false;
    }

    public TestPlanCopyHandler() {
        super(ITestPlan.ITEM_TYPE, "com.ibm.rqm.planning.editor.testplan", IColumnMappingService.ArtifactType.TESTPLAN, CopyCorrelationAlternatives.CorrelationType.PLAN_CATEGORY, //$NON-NLS-1$
                CopyCorrelationAlternatives.CorrelationType.PLAN_TEMPLATE, CopyCorrelationAlternatives.CorrelationType.PLAN_CUSTOM_ATTR);
        PlanningPackage pkg = PlanningPackage.eINSTANCE;

        // Besides id, external id and state, the plan's catalog type entries are also registered
        // as a deferred attribute.
        registerDeferredAttribute(pkg.getTestPlan_Id());
        registerDeferredAttribute(pkg.getTestPlan_ExternalId());
        registerDeferredAttribute(pkg.getTestPlan_State());
        registerDeferredAttribute(pkg.getTestPlan_CatalogTypeEntries());

        // Registers the root plan query model's id field against ITestPlan.ID_PROPERTY for integer
        // id queries.
        registerIntegerIdQuery(BaseTestPlanQueryModel.TestPlanQueryModel.ROOT, BaseTestPlanQueryModel.TestPlanQueryModel.ROOT.id(),
                ITestPlan.ID_PROPERTY);
    }
}
