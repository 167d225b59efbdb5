// Stand-in for the team-server platform's IntExtensionEntryQueryModelImpl: query model of an item's int extension entries (key, value).
package com.ibm.team.repository.common.model.query.impl;

import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;

import java.util.List;
import java.util.Map;

public class IntExtensionEntryQueryModelImpl extends AbstractQueryPathModel implements BaseIntExtensionEntryQueryModel.IntExtensionEntryQueryModel,
        BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel {
    private StringField key;

    private NumericField value;

    public IntExtensionEntryQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
    }

    public StringField key() {
        return this.key;
    }

    public NumericField value() {
        return this.value;
    }

    @Override
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        this.key = new StringField(this._implementation, "key"); //$NON-NLS-1$
        allFieldNames.add("key"); //$NON-NLS-1$
        allFields.put("key", this.key); //$NON-NLS-1$
        this.value = new NumericField(this._implementation, "value"); //$NON-NLS-1$
        allFieldNames.add("value"); //$NON-NLS-1$
        allFields.put("value", this.value); //$NON-NLS-1$
    }

    public IPredicate _eqKeyValue(String key, Integer value) {
        return this.key._eq(key)._and(this.value._eq(value));
    }

    public IPredicate _eqKeyValue(String key, INumericInputArg value) {
        return this.key._eq(key)._and(this.value._eq(value));
    }

    public IPredicate _gtKeyValue(String key, int value) {
        return this.key._eq(key)._and(this.value._gt(Integer.valueOf(value)));
    }

    public IPredicate _gtOrEqKeyValue(String key, int value) {
        return this.key._eq(key)._and(this.value._gtOrEq(Integer.valueOf(value)));
    }

    public IPredicate _ltKeyValue(String key, int value) {
        return this.key._eq(key)._and(this.value._lt(Integer.valueOf(value)));
    }

    public IPredicate _ltOrEqKeyValue(String key, int value) {
        return this.key._eq(key)._and(this.value._ltOrEq(Integer.valueOf(value)));
    }
}
