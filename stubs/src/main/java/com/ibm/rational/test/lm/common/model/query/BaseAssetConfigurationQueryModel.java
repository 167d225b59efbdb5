// Stand-in for the test-lab framework's BaseAssetConfigurationQueryModel: query model of asset configuration items.
package com.ibm.rational.test.lm.common.model.query;

import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

public interface BaseAssetConfigurationQueryModel extends BaseAuditableQueryModel {
    interface AssetConfigurationQueryModel extends BaseAssetConfigurationQueryModel, ISingleItemQueryModel {
    }
}
