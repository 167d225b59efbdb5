// Stand-in for the team-server platform's ReportQueryDescriptorQueryModelImpl: query model of report query descriptors (folder, report).
package com.ibm.team.reports.common.query.impl;

import com.ibm.team.reports.common.internal.ReportsPackage;
import com.ibm.team.reports.common.query.IBaseReportQueryDescriptorQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ReportQueryDescriptorQueryModelImpl extends AuditableQueryModelImpl
        implements IBaseReportQueryDescriptorQueryModel.IReportQueryDescriptorQueryModel {
    private FolderDescriptorQueryModelImpl folder;

    private ReportDescriptorQueryModelImpl report;

    public ReportQueryDescriptorQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("ReportQueryDescriptor", ReportsPackage.INSTANCE.getNsURI()); //$NON-NLS-1$
    }

    public synchronized FolderDescriptorQueryModelImpl folder() {
        if (this.folder == null) {
            this.folder = new FolderDescriptorQueryModelImpl(this._implementation, "folder"); //$NON-NLS-1$
        }
        return this.folder;
    }

    public synchronized ReportDescriptorQueryModelImpl report() {
        if (this.report == null) {
            this.report = new ReportDescriptorQueryModelImpl(this._implementation, "report"); //$NON-NLS-1$
        }
        return this.report;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("folder"); //$NON-NLS-1$
        allReferenceNames.add("report"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("folder".equals(name)) { //$NON-NLS-1$
            return folder();
        }
        if ("report".equals(name)) { //$NON-NLS-1$
            return report();
        }
        return super.getReference(name);
    }
}
