/*
 * A query-path node for RequestEntry whose one own field, "key", is numeric with Integer values.
 * The field is created in initProperties rather than lazily, and it is registered under "key" in
 * both the field-name list and the field map. key() returns whatever initProperties stored,
 * without building anything itself.
 */
package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.IQueryPath;

/**
 * The query model for the RequestEntry model object
 */
public class RequestEntryQueryModelImpl
		extends
			com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl
		implements
			com.ibm.rqm.executionframework.common.model.query.BaseRequestEntryQueryModel.ManyRequestEntryQueryModel,
			com.ibm.rqm.executionframework.common.model.query.BaseRequestEntryQueryModel.RequestEntryQueryModel {

	private com.ibm.team.repository.common.internal.querypath.NumericField key;

	public RequestEntryQueryModelImpl(IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
	}

	public com.ibm.team.repository.common.internal.querypath.NumericField key() {
		return key;
	}

	protected void initProperties(java.util.List allFieldNames,
			java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// The type name passed in, java.lang.Integer, tells the numeric field which value type it
		// compares against.
		key = new com.ibm.team.repository.common.internal.querypath.NumericField(
				_implementation, "key", java.lang.Integer.class.getName()); //$NON-NLS-1$
		allFieldNames.add("key"); //$NON-NLS-1$
		allFields.put("key", key); //$NON-NLS-1$
	}
}
