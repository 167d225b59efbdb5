// Stand-in for the team-server platform's Identifier: the id of a literal (severity, priority, ...) of a work item attribute, written "<type name>:<id>".
package com.ibm.team.workitem.common.model;

public final class Identifier<T> {
    private final Class<T> type;

    private final String id;

    private Identifier(Class<T> type, String id) {
        this.type = type;
        this.id = id;
    }

    public static <T> Identifier<T> create(Class<T> type, String id) {
        return new Identifier<T>(type, id);
    }

    public String getStringIdentifier() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && ((Identifier<?>) other).type == this.type && ((Identifier<?>) other).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName() + ":" + this.id; //$NON-NLS-1$
    }
}
