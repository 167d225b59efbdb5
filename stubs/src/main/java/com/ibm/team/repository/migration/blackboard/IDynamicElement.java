// Stand-in for the team-server platform's IDynamicElement: an element of an imported old repository, by type name and namespace.
package com.ibm.team.repository.migration.blackboard;

public interface IDynamicElement {
    String getTypeName();

    String getNamespaceURI();

    String getString(String property) throws PropertyNotFoundException;

    com.ibm.team.repository.common.UUID getUUID(String property) throws PropertyNotFoundException;

    IWrappedElement getWrappedElement(String property) throws PropertyNotFoundException;

    int getInt(String property) throws PropertyNotFoundException;

    java.sql.Timestamp getTimestamp(String property) throws PropertyNotFoundException;

    java.util.List<IDynamicItemHandle> getDynamicReferencedItems(String property) throws PropertyNotFoundException;
}
