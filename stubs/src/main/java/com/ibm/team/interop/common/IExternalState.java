// Stand-in for the team-server platform's IExternalState: the last known properties of an outside object.
package com.ibm.team.interop.common;

import com.ibm.team.interop.common.internal.InteropPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

import java.util.Map;

public interface IExternalState extends IAuditable, IExternalStateHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("ExternalState", InteropPackage.INSTANCE.getNsURI()); //$NON-NLS-1$

    Map<String, Object> getState();

    void setState(Map<String, Object> state);
}
