// Stand-in for the team-server platform's ProjectLinkQueryModelImpl: query model of project links (project area, link type, target).
package com.ibm.team.process.internal.common.query.impl;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.query.BaseProjectLinkQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ProjectLinkQueryModelImpl extends AuditableQueryModelImpl implements BaseProjectLinkQueryModel.ProjectLinkQueryModel {
    private StringField linkType, targetUrl, label;

    private ProjectAreaQueryModelImpl projectArea;

    public ProjectLinkQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("ProjectLink", ProcessPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField linkType() {
        return this.linkType;
    }

    public StringField targetUrl() {
        return this.targetUrl;
    }

    public StringField label() {
        return this.label;
    }

    public synchronized ProjectAreaQueryModelImpl projectArea() {
        if (this.projectArea == null) {
            this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
        }
        return this.projectArea;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.linkType = new StringField(this._implementation, "linkType"); //$NON-NLS-1$
        allFieldNames.add("linkType"); //$NON-NLS-1$
        allFields.put("linkType", this.linkType); //$NON-NLS-1$
        this.targetUrl = new StringField(this._implementation, "targetUrl"); //$NON-NLS-1$
        allFieldNames.add("targetUrl"); //$NON-NLS-1$
        allFields.put("targetUrl", this.targetUrl); //$NON-NLS-1$
        this.label = new StringField(this._implementation, "label"); //$NON-NLS-1$
        allFieldNames.add("label"); //$NON-NLS-1$
        allFields.put("label", this.label); //$NON-NLS-1$
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        return super.getReference(name);
    }
}
