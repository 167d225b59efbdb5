// Stand-in for the team-server platform's IItemType: an item kind (EMF class name + namespace) that makes items and handles.
package com.ibm.team.repository.common;

import com.ibm.team.repository.common.model.ItemType;

public interface IItemType {
    String getName();

    String getNamespaceURI();

    /** A new item of this type (typed as the caller's item interface). */
    <T extends IItem> T createItem();

    IItemHandle createItemHandle(UUID itemId, UUID stateId);

    boolean isAbstract();

    boolean isUnmanaged();

    boolean isAuditable();

    boolean isSubtypeOf(IItemType other);

    interface IRegistry {
        IRegistry INSTANCE = new ItemType.Registry();

        /** The item type named so; one instance per name and namespace. */
        IItemType getItemType(String name, String namespaceURI);

        IItemType[] getAllItemTypes();
    }

    /** The query model of items of this type. */
    com.ibm.team.repository.common.query.ast.IDynamicQueryModel getQueryModel();
}
