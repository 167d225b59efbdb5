// Stand-in for the test-lab framework's BaseFamilyQueryModel: query model of family items (catalog types: name, external id, project area).
package com.ibm.rational.test.lm.common.model.query;

import com.ibm.rational.test.lm.common.model.query.impl.FamilyQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseFamilyQueryModel extends BaseAuditableQueryModel {
    interface FamilyQueryModel extends BaseFamilyQueryModel, ISingleItemQueryModel {
        FamilyQueryModel ROOT = new FamilyQueryModelImpl(null, null);
    }

    IStringField name();

    IStringField externalId();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
}
