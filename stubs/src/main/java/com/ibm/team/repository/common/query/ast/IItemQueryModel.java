// Stand-in for the team-server platform's IItemQueryModel: a query path node that stands for an item (handle).
package com.ibm.team.repository.common.query.ast;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;

public interface IItemQueryModel extends IQueryModel, ISelectionElement {
    IPredicate _eq(IItemHandle handle);

    IPredicate _eq(IItemHandleInputArg arg);

    IPredicate _notEq(IItemHandle handle);

    IPredicate _in(IItemHandle[] handles);

    IPredicate _in(IItemHandleInputArg[] args);

    IPredicate _isNull();

    IPredicate _isTypeOf(IItemType type);

    IPredicate _isTypeOf(IItemTypeInputArg arg);

    /** This reference path seen as the target model's type (e.g. a subtype's query model). */
    <T extends IItemQueryModel> T _target(T targetModel);

    IUUIDField itemId();

    IUUIDField stateId();

    /**
     * Whether an item of the other model exists whose otherField equals this model's field and
     * that matches the predicate.
     */
    default IPredicate _exists(IItemQueryModel other, IField field, IField otherField, IPredicate predicate) {
        return com.ibm.team.repository.common.internal.query.Predicate.exists(other, field, otherField, predicate);
    }
}
