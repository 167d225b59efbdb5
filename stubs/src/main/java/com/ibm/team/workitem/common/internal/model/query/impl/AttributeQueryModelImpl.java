// Stand-in for the team-server platform's AttributeQueryModelImpl: query model of work item attributes (identifier).
package com.ibm.team.workitem.common.internal.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.internal.model.query.BaseAttributeQueryModel;

import java.util.List;
import java.util.Map;

public class AttributeQueryModelImpl extends AuditableQueryModelImpl implements BaseAttributeQueryModel.AttributeQueryModel {
    private StringField identifier;

    public AttributeQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("Attribute", ModelPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField identifier() {
        return this.identifier;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.identifier = new StringField(this._implementation, "identifier"); //$NON-NLS-1$
        allFieldNames.add("identifier"); //$NON-NLS-1$
        allFields.put("identifier", this.identifier); //$NON-NLS-1$
    }
}
