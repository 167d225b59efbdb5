// Stand-in for the team-server platform's IExternalProxy: an item that stands for an object of an outside system, by URI, with its last known state.
package com.ibm.team.interop.common;

import com.ibm.team.interop.common.internal.InteropPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

public interface IExternalProxy extends IAuditable, IExternalProxyHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("ExternalProxy", InteropPackage.INSTANCE.getNsURI()); //$NON-NLS-1$

    String getUri();

    void setUri(String uri);

    IExternalStateHandle getExternalStateItemHandle();

    void setExternalState(IExternalStateHandle state);
}
