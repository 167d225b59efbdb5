// Stand-in for the team-server platform's HelperQueryModelImpl: base of the generated query models of helpers.
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;

import java.util.List;
import java.util.Map;

public class HelperQueryModelImpl extends AbstractQueryPathModel implements BaseHelperQueryModel.HelperQueryModel,
        BaseHelperQueryModel.ManyHelperQueryModel {
    private UUIDField internalId;

    public HelperQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public UUIDField internalId() {
        return this.internalId;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.internalId = new UUIDField(this._implementation, "internalId"); //$NON-NLS-1$
        allFieldNames.add("internalId"); //$NON-NLS-1$
        allFields.put("internalId", this.internalId); //$NON-NLS-1$
    }
}
