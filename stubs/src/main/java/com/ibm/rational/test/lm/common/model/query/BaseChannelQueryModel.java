// Stand-in for the test-lab framework's BaseChannelQueryModel: query model of channel items (name, project area, deleted).
package com.ibm.rational.test.lm.common.model.query;

import com.ibm.rational.test.lm.common.model.query.impl.ChannelQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseChannelQueryModel extends BaseAuditableQueryModel {
    interface ChannelQueryModel extends BaseChannelQueryModel, ISingleItemQueryModel {
        ChannelQueryModel ROOT = new ChannelQueryModelImpl(null, null);
    }

    IStringField name();

    IBooleanField deleted();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
}
