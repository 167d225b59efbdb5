// Stand-in for the test-lab framework's FamilyQueryModelImpl: query model of family items.
package com.ibm.rational.test.lm.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.query.BaseFamilyQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class FamilyQueryModelImpl extends AuditableQueryModelImpl implements BaseFamilyQueryModel.FamilyQueryModel {
    private StringField name;

    private StringField externalId;

    private ProjectAreaQueryModelImpl projectArea;

    public FamilyQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("Family", LmPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField name() {
        return this.name;
    }

    public StringField externalId() {
        return this.externalId;
    }

    public ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (this.projectArea == null) {
                this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
            }
            return this.projectArea;
        }
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
        this.externalId = new StringField(this._implementation, "externalId"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFieldNames.add("externalId"); //$NON-NLS-1$
        allFields.put("name", this.name); //$NON-NLS-1$
        allFields.put("externalId", this.externalId); //$NON-NLS-1$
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
