// Stand-in for the team-server platform's WorkItemQueryModelImpl: query model of work items (owner, type, dates, state, project area, ...).
package com.ibm.team.workitem.common.internal.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.DateTimeField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.StringExtensionEntryQueryModelImpl;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;

import java.util.List;
import java.util.Map;

public class WorkItemQueryModelImpl extends AuditableQueryModelImpl implements BaseWorkItemQueryModel.WorkItemQueryModel {
    private StringField workItemType, summary, internalPriority, internalSeverity, internalState;

    private NumericField id;

    private DateTimeField creationDate, resolutionDate;

    private ContributorQueryModelImpl owner, resolver;

    private ProjectAreaQueryModelImpl projectArea;

    private StringExtensionEntryQueryModelImpl stringExtensions;

    public WorkItemQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("WorkItem", "com.ibm.team.workitem"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public StringField workItemType() {
        return this.workItemType;
    }

    public NumericField id() { return this.id; }

    public StringField summary() { return this.summary; }

    public DateTimeField creationDate() { return this.creationDate; }

    public DateTimeField resolutionDate() { return this.resolutionDate; }

    public StringField internalPriority() { return this.internalPriority; }

    public StringField internalSeverity() { return this.internalSeverity; }

    public StringField internalState() { return this.internalState; }

    public synchronized ProjectAreaQueryModelImpl projectArea() {
        if (this.projectArea == null) {
            this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
        }
        return this.projectArea;
    }

    public synchronized ContributorQueryModelImpl resolver() {
        if (this.resolver == null) {
            this.resolver = new ContributorQueryModelImpl(this._implementation, "resolver"); //$NON-NLS-1$
        }
        return this.resolver;
    }

    public synchronized StringExtensionEntryQueryModelImpl stringExtensions() {
        if (this.stringExtensions == null) {
            this.stringExtensions = new StringExtensionEntryQueryModelImpl(this._implementation, "stringExtensions"); //$NON-NLS-1$
        }
        return this.stringExtensions;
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
        this.workItemType = string("workItemType", allFieldNames, allFields); //$NON-NLS-1$
        this.summary = string("summary", allFieldNames, allFields); //$NON-NLS-1$
        this.internalPriority = string("internalPriority", allFieldNames, allFields); //$NON-NLS-1$
        this.internalSeverity = string("internalSeverity", allFieldNames, allFields); //$NON-NLS-1$
        this.internalState = string("internalState", allFieldNames, allFields); //$NON-NLS-1$
        this.id = new NumericField(this._implementation, "id"); //$NON-NLS-1$
        this.creationDate = new DateTimeField(this._implementation, "creationDate"); //$NON-NLS-1$
        this.resolutionDate = new DateTimeField(this._implementation, "resolutionDate"); //$NON-NLS-1$
        for (Object[] field : new Object[][] { { "id", this.id }, { "creationDate", this.creationDate }, { "resolutionDate", this.resolutionDate } }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            allFieldNames.add(field[0]);
            allFields.put(field[0], field[1]);
        }
        allReferenceNames.add("owner"); //$NON-NLS-1$
        allReferenceNames.add("resolver"); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
        allReferenceNames.add("internalApprovals"); //$NON-NLS-1$
        this.archived = new BooleanField(this._implementation, "archived"); //$NON-NLS-1$
        allFieldNames.add("archived"); //$NON-NLS-1$
        allFields.put("archived", this.archived); //$NON-NLS-1$
    }

    private StringField string(String name, List allFieldNames, Map allFields) {
        StringField field = new StringField(this._implementation, name);
        allFieldNames.add(name);
        allFields.put(name, field);
        return field;
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("owner".equals(name)) { //$NON-NLS-1$
            return owner();
        }
        if ("resolver".equals(name)) { //$NON-NLS-1$
            return resolver();
        }
        if ("internalApprovals".equals(name)) { //$NON-NLS-1$
            return internalApprovals();
        }
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        return super.getReference(name);
    }

    private BooleanField archived;

    private ApprovalQueryModelImpl internalApprovals;

    public BooleanField archived() {
        return this.archived;
    }

    public synchronized ApprovalQueryModelImpl internalApprovals() {
        if (this.internalApprovals == null) {
            this.internalApprovals = new ApprovalQueryModelImpl(this._implementation, "internalApprovals"); //$NON-NLS-1$
        }
        return this.internalApprovals;
    }

    private StringExtensionEntryQueryModelImpl mediumStringExtensions;

    public synchronized StringExtensionEntryQueryModelImpl mediumStringExtensions() {
        if (this.mediumStringExtensions == null) {
            this.mediumStringExtensions = new StringExtensionEntryQueryModelImpl(this._implementation, "mediumStringExtensions"); //$NON-NLS-1$
        }
        return this.mediumStringExtensions;
    }
}
