// Stand-in for the test-lab framework's BaseLabResourceQueryModel: query model of lab resource (machine) items (name, IP address).
package com.ibm.rational.test.lm.common.model.query;

import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseLabResourceQueryModel extends BaseAuditableQueryModel {
    interface LabResourceQueryModel extends BaseLabResourceQueryModel, ISingleItemQueryModel {
    }

    IStringField name();

    IStringField ipAddress();
}
