/*
 * Provides the shared copy logic for execution scripts, with subclasses filling in type-specific
 * steps. Every copy rebuilds the target's section list from copies of the source sections, then
 * calls the subclass hook copyAlways_AfterExecutionScript. After that it copies the process area,
 * but only within the same project area. The class also supplies the name and integer id used by
 * the superclass, and sets a new script's state to the initial state of the test script workflow.
 * E-signature records and the locked flag are left out of the copy. The constructor registers id,
 * external id and state as deferred attributes and ties the integer id to a query on the script
 * query model.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.model.ExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseExecutionScriptQueryModel;
import com.ibm.rqm.planning.common.service.IColumnMappingService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.CategorizedItemCopyHandler;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.team.process.common.IProcessAreaHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

abstract class ExecutionScriptCopyHandler<T extends ExecutionScript, F extends IExecutionScript> extends CategorizedItemCopyHandler<T, F> {

    // ========================================================================
    // Basic & Simple Attributes Instance Fields & Methods
    // ========================================================================

    // ----------------------------------------------------------
    // Process Area Attribute
    // ----------------------------------------------------------

    @Override
    protected final IProcessAreaHandle getProcessAreaTyped(T item) {
        // The process area is what is read from the source, but setTargetProjectArea writes the
        // project area of the new item. The process area itself is carried over only in
        // copyAlways_AfterCustomAttrs, and only within the same project area.
        return item.getProcessArea();
    }

    @Override
    protected final void setTargetProjectArea(IProjectAreaHandle targetProjectArea, T newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    // ========================================================================
    // Complex Instance Fields & Methods
    // ========================================================================

    /**
     * Copy the Section list.
     */
    @Override
    protected final void copyAlways_AfterCustomAttrs(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();

        List<ISection> copiedSections = toItem.getSections();
        // Clearing before adding leaves the target with exactly one copyHelper result per source
        // section, in the source's order.
        copiedSections.clear();
        for (Object section : fromItem.getSections()) {
            copiedSections.add(cpSvc.copyHelper((ISection) section, context));
        }

        // The hook runs after the sections are in place and before this method sets the process
        // area, so subclasses see copied sections but not yet the source's process area.
        copyAlways_AfterExecutionScript(context, fromItem, toItem);

        // Across project areas toItem keeps whatever process area it already has.
        if (context.isSameProjectArea()) {
            toItem.setProcessArea(fromItem.getProcessArea());
        }
    }

    /**
     * Subclass hook for type-specific copying, called once per copy with the target's sections
     * already rebuilt.
     */
    abstract protected void copyAlways_AfterExecutionScript(ICopyContext context, T fromItem, T toItem) throws TeamRepositoryException;

    // ----------------------------------------------------------
    // Internal ID
    // ----------------------------------------------------------

    @Override
    protected final int getInternalId(T item, IRepositoryItemService rSvc) {
        return item.getId();
    }

    // ========================================================================
    // Implementation of TypedItemNamespaceCopyHandler
    // ========================================================================

    // ----------------------------------------------------------
    // Item Names
    // ----------------------------------------------------------

    @Override
    protected final String getNameFromTypedItem(ICopyContext context, ExecutionScript item) {
        return item.getName();
    }

    @Override
    protected final void setNameOfTypedItem(ICopyContext context, ExecutionScript item, String name) {
        item.setName(name);
    }

    @Override
    /**
     * set the initial test script workflow state
     */
    protected void setWorkflowState(IProjectAreaHandle projectAreaHandle, T item) throws TeamRepositoryException {
        // The initial state is looked up in the given project area for the TESTSCRIPT workflow,
        // and its id overwrites any state already on the item.
        if (item instanceof IExecutionScript) {
            StateInfo stateInfo = getService(IWorkflowService.class).getInitialStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTSCRIPT.name());
            ((IExecutionScript) item).setState(stateInfo.getId());
        }
    }

  
    /**
     * Features are matched against the execution script features by name only; returning true
     * leaves the feature out of the copy, and false lets it be copied as usual.
     */
    protected boolean isExcludedFromCopy(ICopyContext context, EStructuralFeature attribute) {

        //ESignature records are not carried over to the copy
        if (PlanningPackage.eINSTANCE.getExecutionScript_ESignatureRecords().getName().equals(attribute.getName())) {
            return true;
        }

        //to prevent this field from getting retained on execution script copy
        if (PlanningPackage.eINSTANCE.getExecutionScript_Locked().getName().equals(attribute.getName())) {
            return true;
        }
        //done to selectively exclude certain features from the copy handlers
        return false;
    }

    protected ExecutionScriptCopyHandler(IItemType itemType) {
        // Test scripts use the TESTSCRIPT artifact type, with script category and script custom
        // attribute correlation.
        super(itemType, IColumnMappingService.ArtifactType.TESTSCRIPT, CopyCorrelationAlternatives.CorrelationType.SCRIPT_CATEGORY, CopyCorrelationAlternatives.CorrelationType.SCRIPT_CUSTOM_ATTR);

        PlanningPackage pkg = PlanningPackage.eINSTANCE;
        // Id, external id and state are registered as deferred attributes with the superclass
        // rather than handled here.
        registerDeferredAttribute(pkg.getExecutionScript_Id());
        registerDeferredAttribute(pkg.getExecutionScript_ExternalId());
        registerDeferredAttribute(pkg.getExecutionScript_State());
        // The integer id query links the ROOT id field of the execution script query model to
        // ID_PROPERTY.
        registerIntegerIdQuery(BaseExecutionScriptQueryModel.ExecutionScriptQueryModel.ROOT, BaseExecutionScriptQueryModel.ExecutionScriptQueryModel.ROOT.id(), IExecutionScript.ID_PROPERTY);
    }
}
