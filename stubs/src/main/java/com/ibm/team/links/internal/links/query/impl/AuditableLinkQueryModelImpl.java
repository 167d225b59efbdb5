// Stand-in for the team-server platform's AuditableLinkQueryModelImpl: query model of link items (type id, source and target).
package com.ibm.team.links.internal.links.query.impl;

import com.ibm.team.links.common.internal.LinksPackage;
import com.ibm.team.links.internal.links.query.BaseAuditableLinkQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class AuditableLinkQueryModelImpl extends AuditableQueryModelImpl implements BaseAuditableLinkQueryModel.AuditableLinkQueryModel {
    private StringField name;

    private ReferenceQueryModelImpl sourceRef;

    private ReferenceQueryModelImpl targetRef;

    public AuditableLinkQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("Link", LinksPackage.INSTANCE.getNsURI()); //$NON-NLS-1$
    }

    public StringField name() {
        return this.name;
    }

    public synchronized ReferenceQueryModelImpl sourceRef() {
        if (this.sourceRef == null) {
            this.sourceRef = new ReferenceQueryModelImpl(this._implementation, "sourceRef"); //$NON-NLS-1$
        }
        return this.sourceRef;
    }

    public synchronized ReferenceQueryModelImpl targetRef() {
        if (this.targetRef == null) {
            this.targetRef = new ReferenceQueryModelImpl(this._implementation, "targetRef"); //$NON-NLS-1$
        }
        return this.targetRef;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", this.name); //$NON-NLS-1$
        allReferenceNames.add("sourceRef"); //$NON-NLS-1$
        allReferenceNames.add("targetRef"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        if ("sourceRef".equals(name)) { //$NON-NLS-1$
            return sourceRef();
        }
        if ("targetRef".equals(name)) { //$NON-NLS-1$
            return targetRef();
        }
        return super.getReference(name);
    }
}
