// Stand-in for the team-server platform's ItemQueryModelImpl: query model of the properties every item has.
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.BaseItemQueryModel;

import java.util.List;
import java.util.Map;

public class ItemQueryModelImpl extends ItemHandleQueryModelImpl implements BaseItemQueryModel {
    private UUIDField contextId;

    private DateTimeField modified;

    private ContributorQueryModelImpl modifiedBy;

    public ItemQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public UUIDField contextId() {
        return this.contextId;
    }

    public DateTimeField modified() {
        return this.modified;
    }

    public ContributorQueryModelImpl modifiedBy() {
        synchronized (this) {
            if (this.modifiedBy == null) {
                this.modifiedBy = new ContributorQueryModelImpl(this._implementation, "modifiedBy"); //$NON-NLS-1$
            }
            return this.modifiedBy;
        }
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.contextId = new UUIDField(this._implementation, "contextId"); //$NON-NLS-1$
        allFieldNames.add("contextId"); //$NON-NLS-1$
        allFields.put("contextId", this.contextId); //$NON-NLS-1$
        this.modified = new DateTimeField(this._implementation, "modified"); //$NON-NLS-1$
        allFieldNames.add("modified"); //$NON-NLS-1$
        allFields.put("modified", this.modified); //$NON-NLS-1$
        allReferenceNames.add("modifiedBy"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("modifiedBy".equals(name)) { //$NON-NLS-1$
            return modifiedBy();
        }
        return super.getReference(name);
    }
}
