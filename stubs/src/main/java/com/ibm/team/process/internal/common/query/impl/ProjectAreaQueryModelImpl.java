// Stand-in for the team-server platform's ProjectAreaQueryModelImpl: query model of project areas (name, archived, members, administrators).
package com.ibm.team.process.internal.common.query.impl;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ProjectAreaQueryModelImpl extends AuditableQueryModelImpl implements BaseProjectAreaQueryModel.ProjectAreaQueryModel,
        BaseProjectAreaQueryModel.ManyProjectAreaQueryModel {
    private StringField name;

    private BooleanField archived;

    private ContributorQueryModelImpl members;

    private ContributorQueryModelImpl administrators;

    public ProjectAreaQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("ProjectArea", ProcessPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField name() {
        return this.name;
    }

    public BooleanField archived() {
        return this.archived;
    }

    private ProjectAreaQueryModelImpl projectArea;

    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (this.projectArea == null) {
                this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
            }
            return this.projectArea;
        }
    }

    public ContributorQueryModelImpl members() {
        synchronized (this) {
            if (this.members == null) {
                this.members = new ContributorQueryModelImpl(this._implementation, "members"); //$NON-NLS-1$
            }
            return this.members;
        }
    }

    public ContributorQueryModelImpl administrators() {
        synchronized (this) {
            if (this.administrators == null) {
                this.administrators = new ContributorQueryModelImpl(this._implementation, "administrators"); //$NON-NLS-1$
            }
            return this.administrators;
        }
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
        allReferenceNames.add("members"); //$NON-NLS-1$
        allReferenceNames.add("administrators"); //$NON-NLS-1$
        allReferenceNames.add("processDefinition"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("members".equals(name)) { //$NON-NLS-1$
            return members();
        }
        if ("processDefinition".equals(name)) { //$NON-NLS-1$
            return processDefinition();
        }
        if ("administrators".equals(name)) { //$NON-NLS-1$
            return administrators();
        }
        return super.getReference(name);
    }

    private ProcessDefinitionQueryModelImpl processDefinition;

    public synchronized ProcessDefinitionQueryModelImpl processDefinition() {
        if (this.processDefinition == null) {
            this.processDefinition = new ProcessDefinitionQueryModelImpl(this._implementation, "processDefinition"); //$NON-NLS-1$
        }
        return this.processDefinition;
    }
}
