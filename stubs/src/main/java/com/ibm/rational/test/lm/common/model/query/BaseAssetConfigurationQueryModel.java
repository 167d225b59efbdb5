// Stand-in for the test-lab framework's BaseAssetConfigurationQueryModel: query model of asset configuration items (name, deleted, project area).
package com.ibm.rational.test.lm.common.model.query;

import com.ibm.rational.test.lm.common.model.query.impl.AssetConfigurationQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseAssetConfigurationQueryModel extends BaseAuditableQueryModel {
    interface AssetConfigurationQueryModel extends BaseAssetConfigurationQueryModel, ISingleItemQueryModel {
        AssetConfigurationQueryModel ROOT = new AssetConfigurationQueryModelImpl(null, null);
    }

    IStringField name();

    IBooleanField deleted();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();
}
