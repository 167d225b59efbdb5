// Stand-in for the test-lab framework's OptionQueryModelImpl: query model of option items.
package com.ibm.rational.test.lm.common.model.query.impl;

import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.query.BaseOptionQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class OptionQueryModelImpl extends AuditableQueryModelImpl implements BaseOptionQueryModel.OptionQueryModel {
    private StringField category;

    private ProjectAreaQueryModelImpl projectArea;

    public OptionQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("Option", LmPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField category() {
        return this.category;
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
        this.category = new StringField(this._implementation, "category"); //$NON-NLS-1$
        allFieldNames.add("category"); //$NON-NLS-1$
        allFields.put("category", this.category); //$NON-NLS-1$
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
