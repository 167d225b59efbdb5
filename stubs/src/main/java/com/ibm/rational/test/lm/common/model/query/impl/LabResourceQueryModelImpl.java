// Stand-in for the test-lab framework's LabResourceQueryModelImpl: query model of lab resource (machine) items, reached from the items that refer to them.
package com.ibm.rational.test.lm.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.query.BaseLabResourceQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class LabResourceQueryModelImpl extends AuditableQueryModelImpl implements BaseLabResourceQueryModel.LabResourceQueryModel {
    private StringField name;

    private StringField ipAddress;

    public LabResourceQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("LabResource", LmPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField name() {
        return this.name;
    }

    public StringField ipAddress() {
        return this.ipAddress;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", this.name); //$NON-NLS-1$
        this.ipAddress = new StringField(this._implementation, "ipAddress"); //$NON-NLS-1$
        allFieldNames.add("ipAddress"); //$NON-NLS-1$
        allFields.put("ipAddress", this.ipAddress); //$NON-NLS-1$
    }
}
