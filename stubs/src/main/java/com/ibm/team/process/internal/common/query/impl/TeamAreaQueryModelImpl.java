// Stand-in for the team-server platform's TeamAreaQueryModelImpl: query model of team areas (name, archived, project area, contributors).
package com.ibm.team.process.internal.common.query.impl;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.query.BaseTeamAreaQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;

import java.util.List;
import java.util.Map;

public class TeamAreaQueryModelImpl extends AuditableQueryModelImpl implements BaseTeamAreaQueryModel.TeamAreaQueryModel,
        BaseTeamAreaQueryModel.ManyTeamAreaQueryModel {
    private StringField name;

    private BooleanField archived;

    private ProjectAreaQueryModelImpl projectArea;

    private ContributorQueryModelImpl contributors;

    public TeamAreaQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("TeamArea", ProcessPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField name() {
        return this.name;
    }

    public BooleanField archived() {
        return this.archived;
    }

    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (this.projectArea == null) {
                this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
            }
            return this.projectArea;
        }
    }

    /** The members of the team area (feature "members"). */
    public synchronized ContributorQueryModelImpl contributors() {
        if (this.contributors == null) {
            this.contributors = new ContributorQueryModelImpl(this._implementation, "members"); //$NON-NLS-1$
        }
        return this.contributors;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", this.name); //$NON-NLS-1$
        this.archived = new BooleanField(this._implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", this.archived); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("contributors".equals(name)) { //$NON-NLS-1$
            return contributors();
        }
        return super.getReference(name);
    }
}
