// Stand-in for the team-server platform's ContributorQueryModelImpl: query model of contributors (users).
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;

import java.util.List;
import java.util.Map;

public class ContributorQueryModelImpl extends AuditableQueryModelImpl implements BaseContributorQueryModel.ContributorQueryModel,
        BaseContributorQueryModel.ManyContributorQueryModel {
    private StringField userId;

    private StringField name;

    private StringField emailAddress;

    private BooleanField archived;

    public ContributorQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("Contributor", RepositoryPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField userId() {
        return this.userId;
    }

    public StringField name() {
        return this.name;
    }

    public StringField emailAddress() {
        return this.emailAddress;
    }

    public BooleanField archived() {
        return this.archived;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.userId = new StringField(this._implementation, "userId"); //$NON-NLS-1$
        allFieldNames.add("userId"); //$NON-NLS-1$
        allFields.put("userId", this.userId); //$NON-NLS-1$
        this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", this.name); //$NON-NLS-1$
        this.emailAddress = new StringField(this._implementation, "emailAddress"); //$NON-NLS-1$
        allFieldNames.add("emailAddress"); //$NON-NLS-1$
        allFields.put("emailAddress", this.emailAddress); //$NON-NLS-1$
        this.archived = new BooleanField(this._implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", this.archived); //$NON-NLS-1$
    }
}
