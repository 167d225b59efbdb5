// Stand-in for the team-server platform's query fields: a named property of a query path node.
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.internal.query.EvalContext;
import com.ibm.team.repository.common.internal.query.IValueSource;
import com.ibm.team.repository.common.internal.query.Predicate;
import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractField implements IField, IValueSource {
    protected final IQueryPath owner;

    protected final String name;

    protected AbstractField(IQueryPath owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public List<Object> values(EvalContext context) {
        List<Object> owners = this.owner.values(context);
        if ("itemId".equals(this.name) || "stateId".equals(this.name)) { //$NON-NLS-1$ //$NON-NLS-2$
            List<Object> result = new ArrayList<Object>();
            for (Object o : owners) {
                if (o instanceof IItemHandle) {
                    IItemHandle handle = (IItemHandle) o;
                    result.add("itemId".equals(this.name) ? handle.getItemId() : handle.getStateId()); //$NON-NLS-1$
                }
            }
            return result;
        }
        return QueryPath.featureValues(owners, this.name, context);
    }

    protected IPredicate compare(Op op, Object value) {
        return Predicate.compare(this, op, value);
    }

    public IPredicate _isNull() {
        return compare(Op.IS_NULL, null);
    }

    public IPredicate _isNotNull() {
        return compare(Op.IS_NOT_NULL, null);
    }

    /** Whether the field is reached through a many-valued reference. */
    public boolean joinsMany() {
        return this.owner instanceof QueryPath && ((QueryPath) this.owner).joinsMany();
    }
}
