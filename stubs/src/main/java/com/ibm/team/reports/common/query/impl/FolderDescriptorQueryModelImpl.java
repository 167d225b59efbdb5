// Stand-in for the team-server platform's FolderDescriptorQueryModelImpl: query model of FolderDescriptor items (sharing, project area, owner).
package com.ibm.team.reports.common.query.impl;

import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.reports.common.query.IBaseFolderDescriptorQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;

import java.util.List;
import java.util.Map;

public class FolderDescriptorQueryModelImpl extends AuditableQueryModelImpl implements IBaseFolderDescriptorQueryModel.IFolderDescriptorQueryModel {
    private BooleanField shared;

    private ProjectAreaQueryModelImpl projectArea;

    private ContributorQueryModelImpl owner;

    public FolderDescriptorQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("FolderDescriptor", ReportsPackage.INSTANCE.getNsURI()); //$NON-NLS-1$
    }

    public BooleanField shared() {
        return this.shared;
    }

    public synchronized ProjectAreaQueryModelImpl projectArea() {
        if (this.projectArea == null) {
            this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
        }
        return this.projectArea;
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
        this.shared = new BooleanField(this._implementation, "shared"); //$NON-NLS-1$
        allFieldNames.add("shared"); //$NON-NLS-1$
        allFields.put("shared", this.shared); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
        allReferenceNames.add("owner"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("owner".equals(name)) { //$NON-NLS-1$
            return owner();
        }
        return super.getReference(name);
    }
}
