/*
 * Copies test execution suites through the execution-record copy handler base. A copied suite's
 * state is reset to a fixed new-state id, whatever state the source had. On every copy, the
 * target's sections and suite elements are rebuilt from the source. Each section and each element
 * is copied through the copy service's copyHelper. The constructor marks current result and
 * results as deferred.
 */
package com.ibm.rqm.execution.service.copy;

import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.ITestExecutionSuiteElement;
import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.TestExecutionSuite;
import com.ibm.rqm.execution.common.model.query.BaseTestExecutionSuiteQueryModel;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

/**
 * A {@link IDeploymentCopyHandler} capable of copying a {@link TestExecutionSuite}.
 * 
 */
public final class TestExecutionSuiteCopyHandler
    extends ExecutionRecordCopyHandler<TestExecutionSuite,ITestExecutionSuite,BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel> {

    @Override
    protected void resetState(ICopyContext context, TestExecutionSuite item) {
        // This overwrites the state unconditionally, so a copy never keeps the source's workflow
        // state.
        item.setState("com.ibm.rqm.planning.common.new"); //$NON-NLS-1$
    }

    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, TestExecutionSuite fromItem, TestExecutionSuite toItem) throws TeamRepositoryException {
        List<ISection> copiedSections = toItem.getSections();
        
        ICopyService cpSvc = context.getCopyService();
        
        // sections as composite parts
        copiedSections.clear();
        // Sections are iterated as Object and cast to ISection, so a non-ISection entry throws
        // ClassCastException. Copies are appended in source order after the clear, so the target
        // holds only the copied sections.
        for(Object section: fromItem.getSections())
            copiedSections.add(cpSvc.copyHelper((ISection)section, context));
        
        // dependencies
        List<ITestExecutionSuiteElement> inputElements = fromItem.getElements();
        List<ITestExecutionSuiteElement> outputElements = toItem.getElements();
        // Elements are cleared and refilled the same way as the sections, so existing target
        // elements do not survive the copy.
        outputElements.clear();
        // for each input element, copy and add to output element list
        for(ITestExecutionSuiteElement executionSuiteElement : inputElements){
        	outputElements.add(cpSvc.copyHelper(executionSuiteElement, context));
        }
    }
    
    /**
     * These two attributes are marked deferred in addition to whatever the base constructor
     * registers.
     */
    public TestExecutionSuiteCopyHandler() {
        super(ITestExecutionSuite.ITEM_TYPE, BaseTestExecutionSuiteQueryModel.TestExecutionSuiteQueryModel.ROOT);
        // define deferred properties for this item
        ExecutionPackage pkg = ExecutionPackage.eINSTANCE;
        registerDeferredAttribute(pkg.getTestExecutionSuite_CurrentResult());
        registerDeferredAttribute(pkg.getTestExecutionSuite_Results());
    }

}
