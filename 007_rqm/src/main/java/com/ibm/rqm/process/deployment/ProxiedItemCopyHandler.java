package com.ibm.rqm.process.deployment;

import com.ibm.team.repository.common.TeamRepositoryException;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.model.Auditable;

/**
 * Base for items that are copied as part of their owner and never saved on their own, so creation
 * and save entry points are closed off.
 */
public abstract class ProxiedItemCopyHandler<T extends Auditable, F extends IAuditable> extends ManagedItemCopyHandler<T, F> {
    /**
     * Intended for derivation only.
     */
    protected ProxiedItemCopyHandler(IItemType classOfItem) {
        super(classOfItem);
    }
    
    /**
     * Null by default: a proxied item is handled as though it is contained (subclasses whose items
     * have a copy operation of their own name it).
     */
    public String getOperationId() {
        // A null operation id marks the item as having no standalone copy operation of its own.
        return null;
    }
    
    /**
     * Throws UnsupportedOperationException by default, since a proxied item has no action-based
     * creation operation (subclasses naming an operation name its action).
     */
    public String getCopyActionId() {
        throw new UnsupportedOperationException();
    }

    /**
     * A proxied item is not persisted separately unless its handler saves it
     * ({@link #saveItemInTxn(Object)}, for handlers naming a copy operation).
     */
    @Override
    protected final F saveItem(T referent) throws TeamRepositoryException {
        return saveItemInTxn(referent);
    }

    @Override
    protected F saveItemInTxn(T referent) throws TeamRepositoryException {
        throw new UnsupportedOperationException("treat this item as though it is contained");
    }
}
