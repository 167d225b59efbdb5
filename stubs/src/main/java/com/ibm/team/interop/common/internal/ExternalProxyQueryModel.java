// Stand-in for the team-server platform's external proxy query model: proxies by URI.
package com.ibm.team.interop.common.internal;

import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExternalProxyQueryModel extends AuditableQueryModelImpl {
    public static final ExternalProxyQueryModel ROOT = new ExternalProxyQueryModel(null, null);

    private StringField uri;

    public ExternalProxyQueryModel(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("ExternalProxy", InteropPackage.INSTANCE.getNsURI()); //$NON-NLS-1$
    }

    public StringField uri() {
        return this.uri;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.uri = new StringField(this._implementation, "uri"); //$NON-NLS-1$
        allFieldNames.add("uri"); //$NON-NLS-1$
        allFields.put("uri", this.uri); //$NON-NLS-1$
    }
}
