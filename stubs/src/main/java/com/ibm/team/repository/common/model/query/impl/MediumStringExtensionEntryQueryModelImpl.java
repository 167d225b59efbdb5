// Stand-in for the team-server platform's MediumStringExtensionEntryQueryModelImpl: query model of an item's mediumString extension entries (key, value).
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;

import java.util.List;
import java.util.Map;

public class MediumStringExtensionEntryQueryModelImpl extends AbstractQueryPathModel implements BaseMediumStringExtensionEntryQueryModel.MediumStringExtensionEntryQueryModel,
        BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel {
    private StringField key;

    private StringField value;

    public MediumStringExtensionEntryQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public StringField key() {
        return this.key;
    }

    public StringField value() {
        return this.value;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.key = new StringField(this._implementation, "key"); //$NON-NLS-1$
        allFieldNames.add("key"); //$NON-NLS-1$
        allFields.put("key", this.key); //$NON-NLS-1$
        this.value = new StringField(this._implementation, "value"); //$NON-NLS-1$
        allFieldNames.add("value"); //$NON-NLS-1$
        allFields.put("value", this.value); //$NON-NLS-1$
    }

    public IPredicate _ignoreCaseLike(String key, String pattern) {
        return this.key._eq(key)._and(this.value._ignoreCaseLike(pattern));
    }

    public IPredicate _ignoreCaseLike(String key, IStringInputArg pattern, char escape) {
        return this.key._eq(key)._and(this.value._ignoreCaseLike(pattern, escape));
    }
}
