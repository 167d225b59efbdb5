// Stand-in for the team-server platform's ItemNotFoundException: thrown when a handle names no stored item.
package com.ibm.team.repository.common;

public class ItemNotFoundException extends TeamRepositoryException {
    private static final long serialVersionUID = 1L;

    public ItemNotFoundException() {
        super();
    }

    public ItemNotFoundException(String message) {
        super(message);
    }

    public ItemNotFoundException(Throwable cause) {
        super(cause);
    }

    public ItemNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The handle names no stored item (or no stored state of it). */
    public ItemNotFoundException(IItemHandle handle) {
        super("Item not found: " + handle); //$NON-NLS-1$
    }
}
