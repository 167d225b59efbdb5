/*
 * Describes the queryable shape of a message helper value with two scalar fields, a string message
 * and an integer status code. initProperties creates and registers them after the inherited ones.
 * The type has no references of its own, so it does not override getReference.
 */
package com.ibm.rqm.execution.common.model.query.impl;

import com.ibm.rqm.execution.common.model.query.BaseMessageQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class MessageQueryModelImpl extends HelperQueryModelImpl implements BaseMessageQueryModel.ManyMessageQueryModel, BaseMessageQueryModel.MessageQueryModel {

    private StringField message;
    private NumericField statusCode;

    public MessageQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * Both getters return null until initProperties has assigned the field.
     */
    public StringField message() {
        return message;
    }

    public NumericField statusCode() {
        return statusCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        message = new StringField(_implementation, "message"); //$NON-NLS-1$
        allFieldNames.add("message"); //$NON-NLS-1$
        allFields.put("message", message); //$NON-NLS-1$
        // java.lang.Integer is passed as the numeric type, which makes statusCode an integer
        // field.
        statusCode = new NumericField(_implementation, "statusCode", Integer.class.getName()); //$NON-NLS-1$
        allFieldNames.add("statusCode"); //$NON-NLS-1$
        allFields.put("statusCode", statusCode); //$NON-NLS-1$
    }
}
