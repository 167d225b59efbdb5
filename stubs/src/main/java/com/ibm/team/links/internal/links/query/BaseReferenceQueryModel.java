// Stand-in for the team-server platform's BaseReferenceQueryModel: query model of a link end (referenced item, URI, comment).
package com.ibm.team.links.internal.links.query;

import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseReferenceQueryModel extends IQueryModel {
    interface ReferenceQueryModel extends BaseReferenceQueryModel {
    }

    IStringField uri();

    IStringField comment();

    ItemHandleQueryModelImpl referencedItem();
}
