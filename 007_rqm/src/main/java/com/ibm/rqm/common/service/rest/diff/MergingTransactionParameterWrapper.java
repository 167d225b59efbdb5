package com.ibm.rqm.common.service.rest.diff;

import com.ibm.rqm.common.service.save.TransactionParameterWrapper;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of a save that merges an artifact from another configuration: the items it
 * refers to that the current configuration lacks are accepted from the merge source.
 * <p>
 * Items are named as <code>namespaceURI#typeName#itemId</code>.
 */
public class MergingTransactionParameterWrapper extends TransactionParameterWrapper {

    /** Item id of the configuration merged from; null outside a merge. */
    public UUID mergedFromConfigItemId;

    /** Whether the items the accepted items refer to are accepted too. */
    public boolean copyReferences;

    /** The item that scopes the accepted items (e.g. the parent artifact); optional. */
    public String parentScopingItem;

    /** Items reached only through other references, accepted with the artifact; optional. */
    public String[] indirectReferences;

    /** The handle of {@link #parentScopingItem}, null when unset. */
    public IItemHandle getParentScopingItem() throws TeamRepositoryException {
        // An empty string counts as unset, like null.
        return parentScopingItem == null || parentScopingItem.length() == 0 ? null : toHandle(parentScopingItem);
    }

    /** The handles of {@link #indirectReferences} that the current configuration lacks. */
    public List<IItemHandle> getIndirectReferences(IRepositoryItemService itemService) throws TeamRepositoryException {
        List<IItemHandle> handles = new ArrayList<IItemHandle>();
        // A null array gives an empty list.
        if (indirectReferences != null) {
            for (String reference : indirectReferences) {
                IItemHandle handle = toHandle(reference);
                // References the current configuration already has are left out. Each reference
                // costs one existence check.
                if (!itemService.itemExists(handle)) {
                    handles.add(handle);
                }
            }
        }
        return handles;
    }

    private static IItemHandle toHandle(String reference) throws TeamRepositoryException {
        // A reference needs exactly three parts, e.g. "ns#Type#id". A namespace containing '#' or
        // a trailing empty id (dropped by split) gives another count and is refused.
        String[] parts = reference.split("#"); //$NON-NLS-1$
        // The registry takes the type name first and the namespace second, the reverse of the
        // string's order.
        IItemType type = parts.length == 3 ? IItemType.IRegistry.INSTANCE.getItemType(parts[1], parts[0]) : null;
        if (type == null) {
            throw new TeamRepositoryException("Not an item reference: " + reference); //$NON-NLS-1$
        }
        return type.createItemHandle(UUID.valueOf(parts[2]), null);
    }
}
