// Stand-in for the team-server platform's query engine: what a predicate is evaluated against (one candidate item, the parameter values, the store).
package com.ibm.team.repository.common.internal.query;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.ast.IInputArg;

public class EvalContext {
    private final IItemSource source;

    private final Object[] parameters;

    private IItem root;

    public EvalContext(IItemSource source, Object[] parameters) {
        this.source = source;
        this.parameters = parameters;
    }

    public IItem getRoot() {
        return this.root;
    }

    public void setRoot(IItem root) {
        this.root = root;
    }

    public Object parameter(IInputArg arg) {
        if (this.parameters == null || arg.getIndex() >= this.parameters.length) {
            throw new IllegalArgumentException("No value given for query parameter " + arg.getIndex()); //$NON-NLS-1$
        }
        Object value = this.parameters[arg.getIndex()];
        return arg instanceof InputArg ? ((InputArg) arg).adapt(value) : value;
    }

    /** The full state behind a value met on a query path: items and helpers as they are, handles fetched. */
    public Object full(Object value) {
        if (value instanceof IItem || !(value instanceof IItemHandle)) {
            return value;
        }
        IItemHandle handle = (IItemHandle) value;
        return handle.getFullState() != null ? handle.getFullState() : this.source.current(handle);
    }

    /** A context over the same items and parameters with another root. */
    public EvalContext withRoot(IItem newRoot) {
        EvalContext result = new EvalContext(this.source, this.parameters);
        result.setRoot(newRoot);
        return result;
    }

    public IItemSource getSource() {
        return this.source;
    }
}
