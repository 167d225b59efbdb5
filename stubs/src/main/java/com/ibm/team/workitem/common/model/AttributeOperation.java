// Stand-in for the team-server platform's AttributeOperation: an operation of an attribute expression (equals, pending by, …).
package com.ibm.team.workitem.common.model;

public final class AttributeOperation {
    public static final AttributeOperation EQUALS = new AttributeOperation("is"); //$NON-NLS-1$

    /** Approvals pending by the value (a contributor). */
    public static final AttributeOperation PENDING_BY = new AttributeOperation("pending by"); //$NON-NLS-1$

    private final String name;

    private AttributeOperation(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** The operation of the name, or null. */
    public static AttributeOperation find(String name) {
        return EQUALS.name.equals(name) ? EQUALS : PENDING_BY.name.equals(name) ? PENDING_BY : null;
    }
}
