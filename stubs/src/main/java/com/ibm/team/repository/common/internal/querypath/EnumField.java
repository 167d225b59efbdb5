// Stand-in for the team-server platform's EnumField: a queryable enumeration property (compared by literal).
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.internal.query.Predicate;
import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IEnumInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringInputArg;

import org.eclipse.emf.common.util.Enumerator;

public class EnumField extends AbstractField implements IEnumField {

    public EnumField(IQueryPath owner, String name) {
        super(owner, name);
    }

    public IPredicate _eq(Enumerator value) { return compare(Op.EQ, value); }
    public IPredicate _eq(int value) { return Predicate.enumValue(this, value); }
    public IPredicate _eq(IStringInputArg arg) { return compare(Op.EQ, arg); }
    public IPredicate _eq(IEnumInputArg arg) { return compare(Op.EQ, arg); }
    public IPredicate _notEq(Enumerator value) { return compare(Op.NOT_EQ, value); }
    public IPredicate _in(Enumerator[] values) { return compare(Op.IN, values); }
}
