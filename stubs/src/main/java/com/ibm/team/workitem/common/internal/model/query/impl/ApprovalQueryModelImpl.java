// Stand-in for the team-server platform's ApprovalQueryModelImpl: query model of the approvals of work items (approver, state).
package com.ibm.team.workitem.common.internal.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.workitem.common.internal.model.query.BaseApprovalQueryModel;
import java.util.List;
import java.util.Map;

public class ApprovalQueryModelImpl extends AbstractQueryPathModel implements BaseApprovalQueryModel.ManyApprovalQueryModel {
    private StringField stateIdentifier;

    private ContributorQueryModelImpl approver;

    public ApprovalQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public StringField stateIdentifier() {
        return this.stateIdentifier;
    }

    public synchronized ContributorQueryModelImpl approver() {
        if (this.approver == null) {
            this.approver = new ContributorQueryModelImpl(this._implementation, "approver"); //$NON-NLS-1$
        }
        return this.approver;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.stateIdentifier = new StringField(this._implementation, "stateIdentifier"); //$NON-NLS-1$
        allFieldNames.add("stateIdentifier"); //$NON-NLS-1$
        allFields.put("stateIdentifier", this.stateIdentifier); //$NON-NLS-1$
        allReferenceNames.add("approver"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        return "approver".equals(name) ? approver() : super.getReference(name); //$NON-NLS-1$
    }
}
