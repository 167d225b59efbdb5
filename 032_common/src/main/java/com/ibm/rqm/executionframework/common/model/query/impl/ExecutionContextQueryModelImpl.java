/*
 * A query-path node for the ExecutionContext item that serves as both the single and the many
 * navigation. The constructor records the item type, so every instance carries it, including ROOT,
 * which is built with a null extent and field. Its "requests" reference to RequestEntry nodes is
 * created lazily, marked many-valued, registered in initProperties, and resolved by name in
 * getReference.
 */
package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

/**
 * The query model for the ExecutionContext model object
 */
public class ExecutionContextQueryModelImpl
		extends
			com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl
		implements
			com.ibm.rqm.executionframework.common.model.query.BaseExecutionContextQueryModel.ManyExecutionContextQueryModel,
			com.ibm.rqm.executionframework.common.model.query.BaseExecutionContextQueryModel.ExecutionContextQueryModel {

	private com.ibm.rqm.executionframework.common.model.query.impl.RequestEntryQueryModelImpl requests;

	public ExecutionContextQueryModelImpl(IQueryPath anExtent,
			String aField) {
		super(anExtent, aField);
		_implementation.setItemType("ExecutionContext", "com.ibm.rqm.executionframework");
	}

	/**
	 * Synchronized so that racing callers get one shared child, which is built on this node's
	 * _implementation.
	 */
	public RequestEntryQueryModelImpl requests() {
		synchronized (this) {
			if (requests == null) {
				requests = new RequestEntryQueryModelImpl(_implementation,
						"requests"); //$NON-NLS-1$
				getImplementation(requests).setSingleValueRef(false);
			}
			return requests;
		}
	}

	protected void initProperties(java.util.List allFieldNames,
			java.util.List allReferenceNames, java.util.Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		allReferenceNames.add("requests"); //$NON-NLS-1$
	}

	/**
	 * Returns the cached requests child for "requests"; any other name falls through to the
	 * item-level references.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("requests".equals(name)) { //$NON-NLS-1$
			return requests();
		}
		return super.getReference(name);
	}
}
