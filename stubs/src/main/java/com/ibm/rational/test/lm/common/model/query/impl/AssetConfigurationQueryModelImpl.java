// Stand-in for the test-lab framework's AssetConfigurationQueryModelImpl: query model of asset configuration items, reached from the items that refer to them.
package com.ibm.rational.test.lm.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.query.BaseAssetConfigurationQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

public class AssetConfigurationQueryModelImpl extends AuditableQueryModelImpl implements BaseAssetConfigurationQueryModel.AssetConfigurationQueryModel {

    public AssetConfigurationQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }
}
