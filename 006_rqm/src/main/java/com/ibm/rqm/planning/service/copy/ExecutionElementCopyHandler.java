/*
 * Supplies the execution-element specifics to the generic managed-item copy: how to read and set
 * the project area, what to copy for any target, and what more to copy across project areas. For
 * any target it replaces the new item's properties with copies of the source's and duplicates its
 * content and expected result. For another project area it also replaces the attachments with
 * copies and copies the keyword. Each copy goes through the context's copy service.
 */
package com.ibm.rqm.planning.service.copy;

import com.ibm.rqm.planning.common.IAttachmentHandle;
import com.ibm.rqm.planning.common.IExecutionElement;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.model.ExecutionElement;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.process.deployment.ManagedItemCopyHandler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public final class ExecutionElementCopyHandler 
    extends ManagedItemCopyHandler<ExecutionElement, IExecutionElement>
{

    @Override
    public String getOperationId()
    {
        return null;
    }

    @Override
    public String getCopyActionId()
    {
        return null;
    }

    @Override
    protected IProjectAreaHandle getProjectAreaTyped(ExecutionElement item)
    {
        return item.getProjectArea();
    }

    @Override
    protected void setTargetProjectArea(IProjectAreaHandle targetProjectArea, ExecutionElement newItem)
    {
        newItem.setProjectArea(targetProjectArea);
    }

    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, ExecutionElement fromItem, ExecutionElement toItem) 
        throws TeamRepositoryException
    {
        ICopyService cpSvc = context.getCopyService();
        
        // Clearing first leaves the target with exactly the source's entries, in source order, and
        // no leftover ones.
        List<IPropertyEntry> toProps = (List<IPropertyEntry>) toItem.getProperties();
        toProps.clear();
        for (Object prop : fromItem.getProperties())
        {
            toProps.add(cpSvc.copyHelper((IPropertyEntry)prop, context));
        }
        
        // Content and expected result are duplicated rather than shared with the source item.
        toItem.setContent(duplicate(context, fromItem.getContent()));
        toItem.setExpectedResult(duplicate(context, fromItem.getExpectedResult()));
    }
    
    @Override
    protected void copyToDifferentProjectArea(ICopyContext context, 
            ExecutionElement fromItem, ExecutionElement toItem) 
        throws TeamRepositoryException
    {
        ICopyService cpSvc = context.getCopyService();
        
        /*
         * Copy attachments.
         */
        List<IAttachmentHandle> fromAttachments = fromItem.getAttachments();
        // As with the properties, the target list is emptied and refilled with copies so that it
        // mirrors the source attachments.
        List<IAttachmentHandle> toAttachments = toItem.getAttachments();
        toAttachments.clear();
        for (IAttachmentHandle attachment : fromAttachments)
        {
            toAttachments.add(cpSvc.copyItem(attachment, context));
        }
        
        /*
         * Copy keyword.
         */
        toItem.setKeyword(cpSvc.copyItem(fromItem.getKeyword(), context));
    }

    @Override
    protected IExecutionElement saveItem(ExecutionElement item)
    {
        // Throws on every call, so this handler cannot persist an element itself.
        throw new UnsupportedOperationException();
    }
    
    public ExecutionElementCopyHandler()
    {
        // Registers the handler for the execution element item type.
        super(IExecutionElement.ITEM_TYPE);
    }
}
