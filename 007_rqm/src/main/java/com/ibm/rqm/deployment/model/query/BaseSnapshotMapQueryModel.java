/*
 * Describes how queries reach SnapshotMap items: single-item and many-item variants share two
 * item-handle references, one to a snapshot item and one to a target item.
 */
package com.ibm.rqm.deployment.model.query;

import com.ibm.rqm.deployment.model.query.impl.SnapshotMapQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseSnapshotMapQueryModel extends BaseSimpleItemQueryModel {
    public interface SnapshotMapQueryModel extends BaseSnapshotMapQueryModel, ISingleItemQueryModel {
        /**
         * Shared root model with no parent path and no field name, where SnapshotMap queries
         * start.
         */
        SnapshotMapQueryModel ROOT = new SnapshotMapQueryModelImpl(null, null);
    }

    public interface ManySnapshotMapQueryModel extends BaseSnapshotMapQueryModel, IManyItemQueryModel {
    }

    BaseItemHandleQueryModel.ItemHandleQueryModel snapshotItem();

    BaseItemHandleQueryModel.ItemHandleQueryModel targetItem();
}
