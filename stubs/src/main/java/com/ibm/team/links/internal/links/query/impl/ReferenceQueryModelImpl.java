// Stand-in for the team-server platform's link reference query model: the referenced item (handle) or URI of a link end.
package com.ibm.team.links.internal.links.query.impl;

import com.ibm.team.links.internal.links.query.BaseReferenceQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ReferenceQueryModelImpl extends AbstractQueryPathModel implements BaseReferenceQueryModel.ReferenceQueryModel {
    private StringField uri;

    private ItemHandleQueryModelImpl referencedItem;

    public ReferenceQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public StringField uri() {
        return this.uri;
    }

    public synchronized ItemHandleQueryModelImpl referencedItem() {
        if (this.referencedItem == null) {
            this.referencedItem = new ItemHandleQueryModelImpl(this._implementation, "referencedItem"); //$NON-NLS-1$
        }
        return this.referencedItem;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.uri = new StringField(this._implementation, "uri"); //$NON-NLS-1$
        allFieldNames.add("uri"); //$NON-NLS-1$
        allFields.put("uri", this.uri); //$NON-NLS-1$
        this.comment = new StringField(this._implementation, "comment"); //$NON-NLS-1$
        allFieldNames.add("comment"); //$NON-NLS-1$
        allFields.put("comment", this.comment); //$NON-NLS-1$
        allReferenceNames.add("referencedItem"); //$NON-NLS-1$
    }

    @Override
    protected AbstractQueryPathModel getReference(String name) {
        return "referencedItem".equals(name) ? referencedItem() : super.getReference(name); //$NON-NLS-1$
    }

    private StringField comment;

    public StringField comment() {
        return this.comment;
    }
}
