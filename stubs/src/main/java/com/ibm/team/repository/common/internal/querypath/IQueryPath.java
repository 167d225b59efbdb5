// Stand-in for the team-server platform's IQueryPath: a node of a query path (the queried item, or a reference followed from its parent node).
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.internal.query.IValueSource;

public interface IQueryPath extends IValueSource {
    /** Names the item type found at this node. */
    void setItemType(String name, String namespaceURI);

    IItemType getItemType();

    /** The node this one was reached from, or null for the queried item. */
    IQueryPath getParent();
}
