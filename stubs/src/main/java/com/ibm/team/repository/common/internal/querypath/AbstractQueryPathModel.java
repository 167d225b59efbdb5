// Stand-in for the team-server platform's AbstractQueryPathModel: base of the generated query models (one per queried class or reference).
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.internal.query.Predicate;
import com.ibm.team.repository.common.internal.query.Predicate.Op;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemHandleInputArg;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IItemTypeInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISelectionElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractQueryPathModel implements ISelectionElement {
    protected final QueryPath _implementation;

    private final List<String> allFieldNames = new ArrayList<String>();

    private final List<String> allReferenceNames = new ArrayList<String>();

    private final Map<String, IField> allFields = new HashMap<String, IField>();

    protected AbstractQueryPathModel(IQueryPath parent, String fieldName) {
        this._implementation = new QueryPath(parent, fieldName);
        initProperties(this.allFieldNames, this.allReferenceNames, this.allFields);
    }

    /** Generated models add their fields and reference names here. */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        // the base has none
    }

    /** Generated models answer their references by name. */
    protected AbstractQueryPathModel getReference(String name) {
        return null;
    }

    /** The path node of a model (generated models mark many-valued references through it). */
    protected static QueryPath getImplementation(AbstractQueryPathModel model) {
        return model._implementation;
    }

    public QueryPath getQueryPath() {
        return this._implementation;
    }

    IField field(String name) {
        return this.allFields.get(name);
    }

    AbstractQueryPathModel reference(String name) {
        return getReference(name);
    }

    public IPredicate _eq(IItemHandle handle) {
        return Predicate.compare(this._implementation, Op.EQ, handle);
    }

    public IPredicate _eq(IItemHandleInputArg arg) {
        return Predicate.compare(this._implementation, Op.EQ, arg);
    }

    public IPredicate _notEq(IItemHandle handle) {
        return Predicate.compare(this._implementation, Op.NOT_EQ, handle);
    }

    public IPredicate _in(IItemHandle[] handles) {
        return Predicate.compare(this._implementation, Op.IN, handles);
    }

    public IPredicate _in(IItemHandleInputArg[] args) {
        return Predicate.compare(this._implementation, Op.IN, args);
    }

    public IPredicate _contains(IItemHandleInputArg arg) {
        return Predicate.compare(this._implementation, Op.EQ, arg);
    }

    public IPredicate _contains(IItemHandle handle) {
        return Predicate.compare(this._implementation, Op.EQ, handle);
    }

    public IPredicate _isEmpty() {
        return Predicate.compare(this._implementation, Op.IS_NULL, null);
    }

    /** A model of the target's class on the same path node. */
    @SuppressWarnings("unchecked")
    public <T extends IItemQueryModel> T _target(T targetModel) {
        try {
            return (T) targetModel.getClass().getConstructor(IQueryPath.class, String.class)
                    .newInstance(this._implementation.getParent(), this._implementation.getFieldName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot retarget to " + targetModel.getClass().getName(), e); //$NON-NLS-1$
        }
    }

    public IPredicate _isNull() {
        return Predicate.compare(this._implementation, Op.IS_NULL, null);
    }

    public IPredicate _isTypeOf(IItemType type) {
        return Predicate.compare(this._implementation, Op.IS_TYPE_OF, type);
    }

    public IPredicate _isTypeOf(IItemTypeInputArg arg) {
        return Predicate.compare(this._implementation, Op.IS_TYPE_OF, arg);
    }
}
