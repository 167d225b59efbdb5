// Stand-in for the team-server platform's IUUIDField: a queryable UUID property.
package com.ibm.team.repository.common.query.ast;

import com.ibm.team.repository.common.UUID;

public interface IUUIDField extends IField {
    IPredicate _eq(UUID value);

    IPredicate _eq(IUUIDInputArg arg);

    IPredicate _notEq(UUID value);

    IPredicate _notEq(IUUIDInputArg arg);

    IPredicate _in(UUID[] values);

    IPredicate _in(IUUIDInputArg[] args);

    IPredicate _inLargeList(IInListValueSource<UUID> values);
}
