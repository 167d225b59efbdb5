// Stand-in for the team-server platform's ContentQueryModelImpl: query model of content (blob) references (content id, type).
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.model.query.BaseContentQueryModel;

import java.util.List;
import java.util.Map;

public class ContentQueryModelImpl extends HelperQueryModelImpl implements BaseContentQueryModel.ContentQueryModel,
        BaseContentQueryModel.ManyContentQueryModel {
    private UUIDField contentId;

    private StringField contentType;

    public ContentQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public UUIDField contentId() {
        return this.contentId;
    }

    public StringField contentType() {
        return this.contentType;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.contentId = new UUIDField(this._implementation, "contentId"); //$NON-NLS-1$
        allFieldNames.add("contentId"); //$NON-NLS-1$
        allFields.put("contentId", this.contentId); //$NON-NLS-1$
        this.contentType = new StringField(this._implementation, "contentType"); //$NON-NLS-1$
        allFieldNames.add("contentType"); //$NON-NLS-1$
        allFields.put("contentType", this.contentType); //$NON-NLS-1$
    }
}
