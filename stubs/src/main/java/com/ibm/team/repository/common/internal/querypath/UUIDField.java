// Stand-in for the team-server platform's UUIDField: a queryable UUID property (item ids among them).
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IUUIDField;
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;

public class UUIDField extends AbstractField implements IUUIDField {

    public UUIDField(IQueryPath owner, String name) {
        super(owner, name);
    }

    public IPredicate _eq(UUID value) { return compare(Op.EQ, value); }
    public IPredicate _eq(IUUIDInputArg arg) { return compare(Op.EQ, arg); }
    public IPredicate _notEq(UUID value) { return compare(Op.NOT_EQ, value); }
    public IPredicate _notEq(IUUIDInputArg arg) { return compare(Op.NOT_EQ, arg); }
    public IPredicate _in(UUID[] values) { return compare(Op.IN, values); }
    public IPredicate _in(IUUIDInputArg[] args) { return compare(Op.IN, args); }
    public IPredicate _inLargeList(IInListValueSource<UUID> values) { return compare(Op.IN, values); }
}
