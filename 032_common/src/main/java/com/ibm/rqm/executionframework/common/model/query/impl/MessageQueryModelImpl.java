/*
 * Implements the message helper model with two scalar fields, a string message and an
 * Integer-typed numeric status code, both created and registered in initProperties. It has no
 * references of its own, so it keeps the superclass getReference, and its accessors return null
 * until initProperties has run.
 */
package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.rqm.executionframework.common.model.query.BaseMessageQueryModel;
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

    public StringField message() {
        return message;
    }

    public NumericField statusCode() {
        return statusCode;
    }

    @Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);

        // Each field is stored in allFields under the same name passed to its constructor and also
        // listed in allFieldNames, so lookups by name and by accessor reach one object.
        message = new StringField(_implementation, "message");
        allFieldNames.add("message");
        allFields.put("message", message);

        statusCode = new NumericField(_implementation, "statusCode", Integer.class.getName());
        allFieldNames.add("statusCode");
        allFields.put("statusCode", statusCode);
    }

}
