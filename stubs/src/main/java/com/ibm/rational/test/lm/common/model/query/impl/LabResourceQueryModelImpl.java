// Stand-in for the test-lab framework's LabResourceQueryModelImpl: query model of lab resource (machine) items, reached from the items that refer to them.
package com.ibm.rational.test.lm.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.query.BaseLabResourceQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

public class LabResourceQueryModelImpl extends AuditableQueryModelImpl implements BaseLabResourceQueryModel.LabResourceQueryModel {

    public LabResourceQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }
}
