/*
 * Copies manual test steps (ExecutionElement2 items) between project areas. Every copy replaces
 * the target's property entries and resets its content and expected result from the source. A deep
 * copy also copies attachments and the keyword. After the copy is saved, the step is pointed at
 * the copy of the versioned execution script being copied and added to that script's step list in
 * the context. The step itself is never saved through this handler's own transaction method.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.model.ExecutionElement2;
import com.ibm.rqm.planning.common.model.VersionedExecutionScript;
import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public final class ExecutionElement2CopyHandler extends CustomAttributeItemCopyHandler<ExecutionElement2, IExecutionElement2> {

    public String getOperationId() {
        return null;
    }

    public String getCopyActionId() {
        return null;
    }

    @Override
    protected IProjectAreaHandle getProcessAreaTyped(ExecutionElement2 item) {
        return item.getProjectArea();
    }

    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ExecutionElement2 newItem) {
        newItem.setProjectArea(targetProjectArea);
    }

    /**
     * Copies the properties and content of the step; execution variables are
     * dropped when copying into another project area.
     */
    @Override
    protected void copyAlways_AfterCustomAttrs(ICopyContext context, ExecutionElement2 fromItem, ExecutionElement2 toItem) throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();
        List<IPropertyEntry> toProps = toItem.getProperties();
        // Clearing first makes the target hold only copies of the source's entries, in source
        // order, so no entry appears twice.
        toProps.clear();
        for (Object prop : fromItem.getProperties()) {
            toProps.add(cpSvc.copyHelper((IPropertyEntry) prop, context));
        }

        // This is the target's own list, so clearing it removes the variables from toItem itself;
        // nothing is copied here from fromItem's variables.
        List<IExecutionVariable> copiedExecutionVariables = toItem.getExecutionVariables();
        if (!context.isSameProjectArea()) {
            copiedExecutionVariables.clear();
        }
        // Content and expected result are set to whatever duplicate returns for the source values,
        // replacing any values the target held.
        toItem.setContent(duplicate(context, fromItem.getContent()));
        toItem.setExpectedResult(duplicate(context, fromItem.getExpectedResult()));
    }

    /**
     * Copies the attachments and the keyword of the step.
     */
    @Override
    protected void copyDeep_AfterCustomAttrs(ICopyContext context, ExecutionElement2 fromItem, ExecutionElement2 toItem) throws TeamRepositoryException {

        ICopyService cpSvc = context.getCopyService();
        List<IAttachmentHandle> fromAttachments = fromItem.getAttachments();
        List<IAttachmentHandle> toAttachments = toItem.getAttachments();
        // Cleared for the same reason as the property list: the target ends up with exactly one
        // copyItem result per source attachment, in source order.
        toAttachments.clear();
        for (IAttachmentHandle attachment : fromAttachments) {
            toAttachments.add(cpSvc.copyItem(attachment, context));
        }
        toItem.setKeyword(cpSvc.copyItem(fromItem.getKeyword(), context));
    }

    @Override
    protected IExecutionElement2 saveItemInTxn(ExecutionElement2 item) {
        // Any direct save of a step through this handler fails with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * Default constructor that hooks up the handler.
     */
    public ExecutionElement2CopyHandler() {
        // Test-step requirement links are always copied from the source endpoint, while
        // datapool-to-step links follow the CONDITIONAL behavior.
        super(IExecutionElement2.ITEM_TYPE, CopyCorrelationAlternatives.CorrelationType.MANUAL_STEP_CUSTOM_ATTR);
        registerLinkType("com.ibm.rqm.calmrequirement.linkType.testStep", ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.ALWAYS);
        registerLinkType("com.ibm.rqm.datapool.linkType.executionElement", ManagedItemCopyHandler.Endpoint.SOURCE, ManagedItemCopyHandler.Behavior.CONDITIONAL);
    }

    /**
     * Sets the versioned execution script container of the step.
     */
    @Override
    protected IItem setContainer(ExecutionElement2 item, ExecutionElement2 sourceItem, ICopyContext context, IItemHandle container) throws TeamRepositoryException {
        // The container must be a versioned execution script handle; any other handle type fails
        // the cast with a ClassCastException.
        item.setVExecutionScript((IVersionedExecutionScriptHandle) container);
        return item;
    }

    @Override
    protected void performFinalPostSave(ICopyContext context, ExecutionElement2 fromItem, ExecutionElement2 toItem) throws TeamRepositoryException {
        //attach the copied step to the copy of its script and add it to that script's step list
        IVersionedExecutionScriptHandle vScript = (IVersionedExecutionScriptHandle) context.getCurrentSourceItemCopy(VersionedExecutionScript.class);
        // The copy is found by the source script's item id. The step is attached to it and added
        // to the context's step list for that copy before the superclass post-save runs.
        IVersionedExecutionScriptHandle newCopyofManuExeScript = (IVersionedExecutionScriptHandle) context.getCopy(vScript.getItemId());
        toItem.setVExecutionScript(newCopyofManuExeScript);
        context.getExecutionElement2List(newCopyofManuExeScript).add(toItem);
        super.performFinalPostSave(context, fromItem, toItem);
    }

}
