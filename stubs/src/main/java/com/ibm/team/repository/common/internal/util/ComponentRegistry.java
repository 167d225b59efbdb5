// Stand-in for the team-server platform's ComponentRegistry: the item types known to the server.
package com.ibm.team.repository.common.internal.util;

import com.ibm.team.repository.common.IItemType;

public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private ComponentRegistry() {
    }

    /** The id of the component an item type belongs to: its namespace. */
    public String getComponentId(IItemType itemType) {
        return itemType.getNamespaceURI();
    }

    public IItemType[] getAllItemTypes() {
        return IItemType.IRegistry.INSTANCE.getAllItemTypes();
    }

    /** The registered components (none are declared as components here). */
    public java.util.List<IComponentElementDescriptor> getComponentDescriptors() {
        return java.util.Collections.emptyList();
    }
}
