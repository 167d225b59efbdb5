// Stand-in for the team-server platform's IUnknownProperties: properties of an imported old item that the current model does not know.
package com.ibm.team.repository.migration.blackboard;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.util.List;

public interface IUnknownProperties {
    String getString(String property) throws PropertyNotFoundException;

    UUID getUUID(String property) throws PropertyNotFoundException;

    List<IItemHandle> getReferencedItems(String property);

    IDynamicItemHandle getDynamicReferencedItem(String property);

    List<IDynamicItemHandle> getDynamicReferencedItems(String property);

    List<IDynamicElement> getDynamicReferencedHelpers(String property);

    List<IWrappedElement> getWrappedElements(String property);

    IItemHandle getReferencedItem(String property) throws PropertyNotFoundException;

    List<com.ibm.team.repository.common.IHelper> getReferencedHelpers(String property);
}
