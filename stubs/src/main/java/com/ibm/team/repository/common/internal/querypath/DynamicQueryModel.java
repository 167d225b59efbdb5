// Stand-in for the team-server platform's dynamic query models: looks up a generated query model's fields and references by name.
package com.ibm.team.repository.common.internal.querypath;

import com.ibm.team.repository.common.query.ast.IDynamicQueryModel;
import com.ibm.team.repository.common.query.ast.IField;

public class DynamicQueryModel implements IDynamicQueryModel {
    private final AbstractQueryPathModel model;

    public DynamicQueryModel(AbstractQueryPathModel model) {
        this.model = model;
    }

    public AbstractQueryPathModel getModel() {
        return this.model;
    }

    public IField getField(String name) {
        return this.model.field(name);
    }

    public IDynamicQueryModel getReference(String name) {
        AbstractQueryPathModel reference = this.model.reference(name);
        return reference == null ? null : new DynamicQueryModel(reference);
    }
}
