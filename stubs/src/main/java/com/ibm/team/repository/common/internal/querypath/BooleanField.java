// Stand-in for the team-server platform's BooleanField: a queryable boolean property.
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IBooleanInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;

public class BooleanField extends AbstractField implements IBooleanField {

    public BooleanField(IQueryPath owner, String name) {
        super(owner, name);
    }

    public IPredicate _eq(boolean value) { return compare(Op.EQ, Boolean.valueOf(value)); }
    public IPredicate _eq(IBooleanInputArg arg) { return compare(Op.EQ, arg); }
    public IPredicate _isTrue() { return _eq(true); }
    public IPredicate _isFalse() { return _eq(false); }
}
