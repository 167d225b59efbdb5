// Stand-in for the team-server platform's DynamicItemHandle: a handle to an item of the migration blackboard by type and ids.
package com.ibm.team.repository.migration.internal.blackboard;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.migration.blackboard.IDynamicItemHandle;
import com.ibm.team.repository.migration.blackboard.IWrappedElement;
import com.ibm.team.repository.migration.blackboard.PropertyNotFoundException;

public class DynamicItemHandle implements IDynamicItemHandle {
    private final String namespaceURI, typeName;

    private final UUID itemId, stateId;

    public DynamicItemHandle(String namespaceURI, String typeName, UUID itemId, UUID stateId) {
        this.namespaceURI = namespaceURI;
        this.typeName = typeName;
        this.itemId = itemId;
        this.stateId = stateId;
    }

    public String getNamespaceURI() { return this.namespaceURI; }
    public String getTypeName() { return this.typeName; }
    public UUID getItemId() { return this.itemId; }
    public UUID getStateId() { return this.stateId; }

    /** A handle carries no properties. */
    public String getString(String property) throws PropertyNotFoundException {
        throw new PropertyNotFoundException(property);
    }

    public UUID getUUID(String property) throws PropertyNotFoundException {
        throw new PropertyNotFoundException(property);
    }

    public IWrappedElement getWrappedElement(String property) throws PropertyNotFoundException {
        throw new PropertyNotFoundException(property);
    }

    public int getInt(String property) throws PropertyNotFoundException {
        throw new PropertyNotFoundException(property);
    }

    public java.sql.Timestamp getTimestamp(String property) throws PropertyNotFoundException {
        throw new PropertyNotFoundException(property);
    }

    public java.util.List<IDynamicItemHandle> getDynamicReferencedItems(String property) throws PropertyNotFoundException {
        throw new PropertyNotFoundException(property);
    }
}
