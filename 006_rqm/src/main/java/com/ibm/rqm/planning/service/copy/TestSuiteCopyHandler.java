/*
 * Copies test suites for the templatized copy framework. After custom attributes are copied,
 * copyAlways_AfterCustomAttrs rebuilds the sections from helper copies. Only when the copy stays
 * inside the same project area does it copy the execution variables and keep the process area. The
 * constructor fixes the suite item type, editor id, artifact type and the category, template and
 * custom attribute correlation types. It also registers id, external id and state as deferred
 * attributes and sets up the integer id query. The accessors let the base class read and write
 * name, id, process area and project area.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestSuite;
import com.ibm.rqm.planning.common.model.query.BaseTestSuiteQueryModel;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

public final class TestSuiteCopyHandler extends TemplatizedItemCopyHandler<TestSuite, ITestSuite> {

    /**
     * Root test suite query model, used in the constructor for the integer id query.
     */
    private static final BaseTestSuiteQueryModel.TestSuiteQueryModel MODEL = BaseTestSuiteQueryModel.TestSuiteQueryModel.ROOT;
    @Override
    protected IProcessAreaHandle getProcessAreaTyped(TestSuite item) {
        return item.getProcessArea();
    }
 
    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, TestSuite newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    @Override
    protected void copyAlways_AfterCustomAttrs(ICopyContext context, TestSuite fromItem, TestSuite toItem) throws TeamRepositoryException {
        // copy sections
        List<ISection> copiedSections = toItem.getSections();

        ICopyService cpSvc = context.getCopyService();
        
        // Emptied first, so the copy holds exactly one copyHelper result per source section, in
        // source order.
        copiedSections.clear();
        for (Object section : fromItem.getSections()) {
            copiedSections.add(cpSvc.copyHelper((ISection)section, context));
        }

        // copy execution variables
        List<IArtifactExecutionVariable> copiedExecutionVariables = toItem.getExecutionVariables();

        // Cleared whatever the project areas are, so a copy into a different project area ends
        // with no execution variables.
        copiedExecutionVariables.clear();

        if(context.isSameProjectArea()) {
            for (Object variable : fromItem.getExecutionVariables()) {
                copiedExecutionVariables.add(cpSvc.copyHelper((IArtifactExecutionVariable)variable, context));
            }
        }

        // Across project areas the copy's process area is left unchanged.
        if(context.isSameProjectArea()) {
            toItem.setProcessArea(fromItem.getProcessArea());
        }

    }

    @Override
    protected String getNameFromTypedItem(ICopyContext context, TestSuite item) {
        return item.getName();
    }

    @Override
    protected void setNameOfTypedItem(ICopyContext context, TestSuite item, String name) {
        item.setName(name);
    }

    @Override
    protected int getInternalId(TestSuite item, IRepositoryItemService rSvc) {
        // The repository service argument is unused; the suite's integer id is returned directly.
        return item.getId();
    }
    
    /**
     * Name-only comparison. Only the suite's e-signature records and locked features return true,
     * and every other feature returns false.
     */
    protected boolean isExcludedFromCopy(ICopyContext context, EStructuralFeature attribute) {
        if ( PlanningPackage.eINSTANCE.getTestSuite_ESignatureRecords().getName().equals(attribute.getName()) )
        {
            return true;
        }
        if ( PlanningPackage.eINSTANCE.getTestSuite_Locked().getName().equals(attribute.getName()) )
        {
            return true;
        }
        return false;
    }
    /**
     * Looks up the initial state of the TESTSUITE workflow type in the given project area and sets
     * that state's id on the item.
     */
    protected void setWorkflowState(IProjectAreaHandle projectAreaHandle, ITestCase item) throws TeamRepositoryException {
        StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSUITE.name());
        item.setState(stateInfo.getId());
    };


    public TestSuiteCopyHandler() {
        super(ITestSuite.ITEM_TYPE, "com.ibm.rqm.planning.editor.testsuite", IColumnMappingService.ArtifactType.TESTSUITE, CopyCorrelationAlternatives.CorrelationType.SUITE_CATEGORY, CopyCorrelationAlternatives.CorrelationType.SUITE_TEMPLATE, //$NON-NLS-1$
                CopyCorrelationAlternatives.CorrelationType.SUITE_CUSTOM_ATTR);
        PlanningPackage pkg = PlanningPackage.eINSTANCE;

        registerDeferredAttribute(pkg.getTestSuite_Id());
        registerDeferredAttribute(pkg.getTestSuite_ExternalId());
        registerDeferredAttribute(pkg.getTestSuite_State());

        // Registers the MODEL id field against ITestSuite.ID_PROPERTY for integer id queries.
        registerIntegerIdQuery(MODEL, MODEL.id(), ITestSuite.ID_PROPERTY);
    }

}
