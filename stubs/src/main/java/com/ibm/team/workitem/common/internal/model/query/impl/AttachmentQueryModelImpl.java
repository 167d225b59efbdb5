// Stand-in for the team-server platform's AttachmentQueryModelImpl: query model of work item attachments (id).
package com.ibm.team.workitem.common.internal.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.internal.model.query.BaseAttachmentQueryModel;

import java.util.List;
import java.util.Map;

public class AttachmentQueryModelImpl extends AuditableQueryModelImpl implements BaseAttachmentQueryModel.AttachmentQueryModel {
    private NumericField id;

    public AttachmentQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("Attachment", ModelPackage.eNS_URI); //$NON-NLS-1$
    }

    public NumericField id() {
        return this.id;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.id = new NumericField(this._implementation, "id"); //$NON-NLS-1$
        allFieldNames.add("id"); //$NON-NLS-1$
        allFields.put("id", this.id); //$NON-NLS-1$
    }
}
