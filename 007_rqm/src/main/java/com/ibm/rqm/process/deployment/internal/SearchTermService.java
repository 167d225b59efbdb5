/*
 * Saves, clears and deletes search terms in the repository, walking the tree they form. A term
 * owns attribute items, and a reference attribute's values are handles to further terms, so each
 * operation recurses through term, attribute and term again. Saving works bottom-up, storing
 * loaded children before their parent. Clearing and deleting remove referenced terms and
 * attributes before touching the owner. Every public method looks up the repository item service
 * and passes it down to the static helpers.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.rqm.common.IReferenceSearchTermAttribute;
import com.ibm.rqm.common.ISearchTerm;
import com.ibm.rqm.common.ISearchTermAttribute;
import com.ibm.rqm.common.ISearchTermAttributeHandle;
import com.ibm.rqm.common.ISearchTermHandle;
import com.ibm.rqm.deployment.model.SearchTerm;
import com.ibm.rqm.deployment.model.SearchTermAttribute;
import com.ibm.rqm.process.deployment.ISearchTermService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public final class SearchTermService extends AbstractService implements ISearchTermService
{
    /**
     * Runs the recursive save and returns the term as stored by the repository, not the given
     * working copy.
     */
    public ISearchTerm save(ISearchTerm workingCopy) throws TeamRepositoryException
    {
        return save(workingCopy, getService(IRepositoryItemService.class));
    }

    public void clear(ISearchTerm term) throws TeamRepositoryException
    {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        clear((SearchTerm) term, rSvc);
    }
    
    /**
     * The term is cleared before it is deleted, so its attribute items and any terms they
     * reference are deleted first.
     */
    public void delete(ISearchTerm term) throws TeamRepositoryException
    {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        clear((SearchTerm) term, rSvc);
        rSvc.deleteItem(term);
    }
    
    /**
     * Deletes every attribute item of the term and each term its reference attributes point to.
     * The term itself is changed only in memory, and nothing here saves it.
     */
    private static void clear(SearchTerm term, IRepositoryItemService rSvc) throws TeamRepositoryException
    {
        @SuppressWarnings("unchecked")
        List<ISearchTermAttributeHandle> attributes = term.getAttributes();
        term.setFamily(null);
        for (ISearchTermAttributeHandle attributeHandle : attributes)
        {
            // Uses the handle's loaded state when it has one and otherwise fetches the complete
            // item, so unloaded attributes are still cleared.
            SearchTermAttribute<?> attribute = (SearchTermAttribute<?>) (attributeHandle.hasFullState() ?
                attributeHandle.getFullState() :
                rSvc.fetchItem(attributeHandle, IRepositoryItemService.COMPLETE));
            clear(attribute, rSvc);
            rSvc.deleteItem(attribute);
        }
        // Empties the term's attribute list after the loop, so the term no longer lists the
        // handles of items just deleted.
        attributes.clear();
    }
    
    /**
     * Only reference attributes are acted on, and any other attribute kind passes through
     * unchanged.
     */
    private static void clear(SearchTermAttribute<?> termAttribute, IRepositoryItemService rSvc) throws TeamRepositoryException
    {
        List<?> terms = termAttribute.getValues();
        if (termAttribute instanceof IReferenceSearchTermAttribute<?>)
        {
            for (Object obj : terms)
            {
                ISearchTermHandle termHandle = (ISearchTermHandle) obj;
                SearchTerm term = (SearchTerm) (termHandle.hasFullState() ? 
                    termHandle.getFullState() : 
                    rSvc.fetchItem(termHandle, IRepositoryItemService.COMPLETE));
                // Clears a working copy of the referenced term, which recurses into that term's
                // own attributes, then deletes the referenced item itself.
                clear((SearchTerm) term.getWorkingCopy(), rSvc);
                rSvc.deleteItem(term);
            }
            return;
        }
    }
    
    @SuppressWarnings({"unchecked","rawtypes"})
    private static ISearchTerm save(ISearchTerm workingCopy, IRepositoryItemService rSvc) throws TeamRepositoryException
    {
        for (ISearchTermAttributeHandle attributeHandle : workingCopy.getAttributes())
        {
            // Only attributes whose full state is loaded are saved, and attributes present only as
            // handles are skipped.
            if (attributeHandle.hasFullState())
                save((ISearchTermAttribute) attributeHandle.getFullState().getWorkingCopy(), rSvc);
        }
        return (ISearchTerm) rSvc.saveItem(workingCopy);
    }
    
    /**
     * For a reference attribute, loaded referenced terms are saved first, so the saved attribute
     * points at stored terms.
     */
    @SuppressWarnings({"unchecked","rawtypes"})
    private static <T> ISearchTermAttribute<T> save(ISearchTermAttribute<T> workingCopy, IRepositoryItemService rSvc) throws TeamRepositoryException
    {
        if (workingCopy instanceof IReferenceSearchTermAttribute<?>)
        {
            IReferenceSearchTermAttribute refAttribute = (IReferenceSearchTermAttribute) workingCopy;
            for (ISearchTermHandle termHandle : (List<ISearchTermHandle>) refAttribute.getValues())
            {
                if (termHandle.hasFullState())
                    save((ISearchTerm) termHandle.getFullState().getWorkingCopy(), rSvc);
            }
        }
        return (ISearchTermAttribute<T>) rSvc.saveItem(workingCopy);
    }
}
