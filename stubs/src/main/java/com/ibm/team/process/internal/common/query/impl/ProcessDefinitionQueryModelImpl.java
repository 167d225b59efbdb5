// Stand-in for the team-server platform's ProcessDefinitionQueryModelImpl: query model of process definitions (process id, name).
package com.ibm.team.process.internal.common.query.impl;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.query.BaseProcessDefinitionQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import java.util.List;
import java.util.Map;

public class ProcessDefinitionQueryModelImpl extends AuditableQueryModelImpl implements BaseProcessDefinitionQueryModel.ProcessDefinitionQueryModel {
    private StringField processId, name;

    public ProcessDefinitionQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("ProcessDefinition", ProcessPackage.eNS_URI); //$NON-NLS-1$
    }

    public StringField processId() {
        return this.processId;
    }

    public StringField name() {
        return this.name;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.processId = new StringField(this._implementation, "processId"); //$NON-NLS-1$
        allFieldNames.add("processId"); //$NON-NLS-1$
        allFields.put("processId", this.processId); //$NON-NLS-1$
        this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
        allFieldNames.add("name"); //$NON-NLS-1$
        allFields.put("name", this.name); //$NON-NLS-1$
    }
}
