// Stand-in for the team-server platform's IManyItemQueryModel: an item query path node reached through a many-valued reference.
package com.ibm.team.repository.common.query.ast;

import com.ibm.team.repository.common.IItemHandle;

public interface IManyItemQueryModel extends IItemQueryModel, IManyQueryModel {
    /** Whether one of the referenced items is the argument's. */
    IPredicate _contains(IItemHandleInputArg arg);

    IPredicate _contains(IItemHandle handle);

    /** Whether nothing is referenced. */
    IPredicate _isEmpty();
}
