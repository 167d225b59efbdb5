// Stand-in for the team-server platform's ItemHandleQueryModelImpl: query model of a reference to any item (item and state ids).
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;

import java.util.List;
import java.util.Map;

public class ItemHandleQueryModelImpl extends AbstractQueryPathModel implements BaseItemHandleQueryModel.ItemHandleQueryModel,
        BaseItemHandleQueryModel.ManyItemHandleQueryModel {
    private UUIDField itemId;

    private UUIDField stateId;

    public ItemHandleQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public UUIDField itemId() {
        return this.itemId;
    }

    public UUIDField stateId() {
        return this.stateId;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.itemId = new UUIDField(this._implementation, "itemId"); //$NON-NLS-1$
        allFieldNames.add("itemId"); //$NON-NLS-1$
        allFields.put("itemId", this.itemId); //$NON-NLS-1$
        this.stateId = new UUIDField(this._implementation, "stateId"); //$NON-NLS-1$
        allFieldNames.add("stateId"); //$NON-NLS-1$
        allFields.put("stateId", this.stateId); //$NON-NLS-1$
    }
}
