// Stand-in for the team-server platform's WorkItemQueryModelImpl: query model of work items (owner, type).
package com.ibm.team.workitem.common.internal.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;

import java.util.List;
import java.util.Map;

public class WorkItemQueryModelImpl extends AuditableQueryModelImpl implements BaseWorkItemQueryModel.WorkItemQueryModel {
    private StringField workItemType;

    private ContributorQueryModelImpl owner;

    public WorkItemQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("WorkItem", "com.ibm.team.workitem"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public StringField workItemType() {
        return this.workItemType;
    }

    public synchronized ContributorQueryModelImpl owner() {
        if (this.owner == null) {
            this.owner = new ContributorQueryModelImpl(this._implementation, "owner"); //$NON-NLS-1$
        }
        return this.owner;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.workItemType = new StringField(this._implementation, "workItemType"); //$NON-NLS-1$
        allFieldNames.add("workItemType"); //$NON-NLS-1$
        allFields.put("workItemType", this.workItemType); //$NON-NLS-1$
        allReferenceNames.add("owner"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("owner".equals(name)) { //$NON-NLS-1$
            return owner();
        }
        return super.getReference(name);
    }
}
