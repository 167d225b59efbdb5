// Stand-in for the team-server platform's BaseItemHandleQueryModel: query model of a reference to any item.
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IUUIDField;

public interface BaseItemHandleQueryModel extends IItemQueryModel {
    interface ItemHandleQueryModel extends BaseItemHandleQueryModel, ISingleItemQueryModel {
        ItemHandleQueryModel ROOT = new ItemHandleQueryModelImpl(null, null);
    }

    interface ManyItemHandleQueryModel extends BaseItemHandleQueryModel, IManyItemQueryModel {
    }

    IUUIDField itemId();

    IUUIDField stateId();
}
