// Stand-in for the team-server platform's ILink: a typed link between a source and a target reference.
package com.ibm.team.links.common;

import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

public interface ILink extends IAuditable, ILinkHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("Link", "com.ibm.team.links"); //$NON-NLS-1$ //$NON-NLS-2$

    ILinkType getLinkType();

    String getLinkTypeId();

    IReference getSourceRef();

    IReference getTargetRef();

    /** The end of the link that is not the given one. */
    IReference getOtherRef(IReference reference);
}
