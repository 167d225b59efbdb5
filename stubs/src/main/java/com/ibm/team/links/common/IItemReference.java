// Stand-in for the team-server platform's IItemReference: a link end that is an item.
package com.ibm.team.links.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IItemReference extends IReference {
    IItemHandle getReferencedItem();
}
