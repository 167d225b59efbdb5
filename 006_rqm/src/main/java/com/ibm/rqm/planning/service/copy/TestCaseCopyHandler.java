/*
 * Copies test case items for the templatized copy framework by supplying the test-case-specific
 * callbacks that the base handler invokes. After custom attributes are copied,
 * copyAlways_AfterCustomAttrs duplicates the steps, clears datapool record selections and rebuilds
 * the sections. Only when the copy stays inside the same project area does it also copy the
 * execution variables and keep the process area. The constructor fixes the item type, editor id,
 * artifact type and the category, template and custom attribute correlation types, and registers
 * id, external id and state as deferred attributes. The accessors let the base class read and
 * write name, id, process area and project area generically.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IArtifactExecutionVariable;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.planning.common.model.query.BaseTestCaseQueryModel;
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

public final class TestCaseCopyHandler extends TemplatizedItemCopyHandler<TestCase, ITestCase> {

    /**
     * Root test case query model, used in the constructor to register the integer id query.
     */
    private static final BaseTestCaseQueryModel.TestCaseQueryModel MODEL = BaseTestCaseQueryModel.TestCaseQueryModel.ROOT;

    @Override
    protected IProcessAreaHandle getProcessAreaTyped(TestCase item) {
        return item.getProcessArea();
    }

    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, TestCase newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    @Override
    protected void copyAlways_AfterCustomAttrs(ICopyContext context, TestCase fromItem, TestCase toItem) throws TeamRepositoryException {
        // Steps are replaced by a duplicate made through the copy context rather than by the
        // source's own step content.
        toItem.setSteps(duplicate(context, fromItem.getSteps()));
        // the copy starts without datapool record selections
        toItem.getScriptDatapoolRecordSelectionMap().clear();

        // copy sections
        List<ISection> copiedSections = toItem.getSections();
        ICopyService cpSvc = context.getCopyService();

        // The copy's list is emptied first, so afterwards it holds exactly one copyHelper result
        // per source section, in source order.
        copiedSections.clear();
        for (Object section : fromItem.getSections()) {
            copiedSections.add(cpSvc.copyHelper((ISection)section, context));
        }

        // copy execution variables
        List<IArtifactExecutionVariable> copiedExecutionVariables = toItem.getExecutionVariables();

        // Cleared in every case, so a copy into a different project area ends with an empty
        // execution variable list.
        copiedExecutionVariables.clear();

        // Each variable is copied through the copy service's helper rather than added as the
        // source's own object.
        if(context.isSameProjectArea()) {
            for (Object variable : fromItem.getExecutionVariables()) {
                copiedExecutionVariables.add(cpSvc.copyHelper((IArtifactExecutionVariable) variable, context));
            }
        }

        // For a copy across project areas the process area is left as it is on the copy.
        if(context.isSameProjectArea()) {
            toItem.setProcessArea(fromItem.getProcessArea());
        }

    }

    @Override
    protected String getNameFromTypedItem(ICopyContext context, TestCase item) {
        return item.getName();
    }

    @Override
    protected void setNameOfTypedItem(ICopyContext context, TestCase item, String name) {
        item.setName(name);
    }

    @Override
    protected int getInternalId(TestCase item, IRepositoryItemService rSvc) {
        // The repository service argument is not used; the integer id is read straight from the
        // item.
        return item.getId();
    }
    
    /**
     * Asks the workflow service for the initial state of the TESTCASE workflow type in the given
     * project area and stores that state's id on the item.
     */
    protected void setWorkflowState(IProjectAreaHandle projectAreaHandle, ITestCase item) throws TeamRepositoryException {
        StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTCASE.name());
        item.setState(stateInfo.getId());
    }
       
    /**
     * Matches on feature name only. Any feature whose name equals the e-signature records name or
     * the locked name returns true, and every other feature returns false, which marks only those
     * two as excluded from the copy.
     */
    protected boolean isExcludedFromCopy(ICopyContext context, EStructuralFeature attribute) {
        if ( PlanningPackage.eINSTANCE.getTestCase_ESignatureRecords().getName().equals(attribute.getName()) )
        {
            return true;
        }
        if ( PlanningPackage.eINSTANCE.getTestCase_Locked().getName().equals(attribute.getName()) )
        {
            return true;
        }
        
        return false;
    }

    public TestCaseCopyHandler() {
        super(ITestCase.ITEM_TYPE, "com.ibm.rqm.planning.editor.testcase", IColumnMappingService.ArtifactType.TESTCASE, CopyCorrelationAlternatives.CorrelationType.CASE_CATEGORY, CopyCorrelationAlternatives.CorrelationType.CASE_TEMPLATE, //$NON-NLS-1$
                CopyCorrelationAlternatives.CorrelationType.CASE_CUSTOM_ATTR);
        PlanningPackage pkg = PlanningPackage.eINSTANCE;

        // Id, external id and state are handed to the base class as deferred attributes.
        registerDeferredAttribute(pkg.getTestCase_Id());
        registerDeferredAttribute(pkg.getTestCase_ExternalId());
        registerDeferredAttribute(pkg.getTestCase_State());
        
        // Registers the MODEL id field against ITestCase.ID_PROPERTY for integer id queries.
        registerIntegerIdQuery(MODEL, MODEL.id(), ITestCase.ID_PROPERTY);
    }
}
