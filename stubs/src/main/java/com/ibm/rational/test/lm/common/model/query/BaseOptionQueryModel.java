// Stand-in for the test-lab framework's BaseOptionQueryModel: query model of option items (category, project area).
package com.ibm.rational.test.lm.common.model.query;

import com.ibm.rational.test.lm.common.model.query.impl.OptionQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseOptionQueryModel extends BaseAuditableQueryModel {
    interface OptionQueryModel extends BaseOptionQueryModel, ISingleItemQueryModel {
        OptionQueryModel ROOT = new OptionQueryModelImpl(null, null);
    }

    IStringField category();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
}
